package callback;

/**
 * Work posted to a view so it runs once the view is laid out. Type 0 (the date dialog's wheel) needs
 * nothing more: the wheel is ready as soon as it is laid out.
 */
public class ViewPostTask implements Runnable {

    public final int type;

    public ViewPostTask(int type) {
        this.type = type;
    }

    /**
     * Does nothing for any type; type is only kept.
     */
    @Override
    public void run() {
    }
}
