package flc.ast;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import stark.common.api.RateServer;
import stark.common.api.StkResApi;

/**
 * Starts the local rate service and the app under Robolectric, the host, and leaves a picture of
 * the start screen in target/start-screen.png (README: the start command). Not part of the suite.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // The server's URL goes under RATE_URL_KEY before the activity is built, so the app finds
        // it on start.
        System.setProperty(StkResApi.RATE_URL_KEY, RateServer.start(0));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        // visible() attaches the window so the decor view has a size. Idling then runs the posted
        // layout work before the draw.
        shadowOf(Looper.getMainLooper()).idle();
        View screen = activity.getWindow().getDecorView();
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        File file = new File("target", "start-screen.png");
        // Creates target when it does not exist yet.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            assertTrue(picture.compress(Bitmap.CompressFormat.PNG, 100, out));
        }
        System.out.println("Start screen: " + file.getAbsolutePath());
        RateServer.stop();
    }
}
