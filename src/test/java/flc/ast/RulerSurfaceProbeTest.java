package flc.ast;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Canvas;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import flc.ast.activity.RulerActivity;
import flc.ast.view.RulerView;

// temporary probe, to be deleted
@RunWith(RobolectricTestRunner.class)
public class RulerSurfaceProbeTest {
    private void probe(String mode) throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tabTools).performClick();
        main.findViewById(0x7f09025e).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        RulerActivity activity = Robolectric.buildActivity(RulerActivity.class, intent).setup().get();
        RulerView ruler = activity.mDataBinding.rulerView;
        Thread.sleep(300);
        ShadowLooper.idleMainLooper();
        Canvas c = ruler.getHolder().lockCanvas();
        System.out.println("PROBE " + mode + " holder=" + ruler.getHolder().getClass().getName()
                + " lockCanvas=" + c + " surface=" + ruler.getHolder().getSurface()
                + " maxLineX=" + ruler.maxLineX + " value='" + activity.mDataBinding.valueText.getText() + "'");
        ruler.drawRuler();
        ShadowLooper.idleMainLooper();
        System.out.println("PROBE " + mode + " after drawRuler maxLineX=" + ruler.maxLineX + " value='" + activity.mDataBinding.valueText.getText() + "'");
    }

    @Test @GraphicsMode(GraphicsMode.Mode.LEGACY)
    public void legacy() throws Exception { probe("LEGACY"); }

    @Test @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void nativeMode() throws Exception { probe("NATIVE"); }
}
