package flc.ast;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

/**
 * The app: hands itself to AndroidUtilCode, whose helpers (app context, toasts, top activity) the
 * pages use.
 */
public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // Must come before anything calls Utils.getApp, such as CalPrefUtil or TtSpeaker.
        Utils.init(this);
    }
}
