// Stand-in for the app's QuickJS query task (com.quickjs, not available): runs an asset script with the
// given options through script.ScriptRunner (Mozilla Rhino) and hands the answer, or the failure, to
// the callback on the main thread.
package com.quickjs;

import android.os.Handler;
import android.os.Looper;

import result.ResultCallback;
import script.ScriptRunner;

public class QueryTask implements Runnable {

    private final ResultCallback mCallback;
    private final String mOptions;
    private final String mScriptName;
    private final int mRequestCode;

    /**
     * @param options     the script's options as a JavaScript object literal
     * @param scriptName  the script in assets/
     * @param requestCode handed back to the callback as its third argument
     */
    public QueryTask(ResultCallback callback, String options, String scriptName, int requestCode) {
        mCallback = callback;
        mOptions = options;
        mScriptName = scriptName;
        mRequestCode = requestCode;
    }

    @Override
    public void run() {
        boolean success;
        String answer;
        try {
            answer = ScriptRunner.run(mScriptName, mOptions);
            success = true;
        } catch (Exception e) {
            answer = e.getMessage();
            success = false;
        }
        boolean ok = success;
        String text = answer;
        new Handler(Looper.getMainLooper()).post(() -> mCallback.onResult(ok, text, mRequestCode));
    }
}
