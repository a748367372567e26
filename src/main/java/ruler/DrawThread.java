package ruler;

import flc.ast.view.RulerView;

/**
 * Draws the ruler off the main thread once its surface is ready.
 */
public class DrawThread extends Thread {

    public final RulerView rulerView;

    public DrawThread(RulerView rulerView) {
        this.rulerView = rulerView;
    }

    @Override
    public void run() {
        // Draws on this thread, not the main thread.
        rulerView.drawRuler();
    }
}
