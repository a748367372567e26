package A1;

import android.view.View;

/**
 * Binding adapters of the app's layouts, picked by number.
 */
public class AdLogger {

    /**
     * Applies binding adapter {@code kind} to the view. 20 is the magnifier's camera preview, which
     * needs nothing set: the preview is started by MagnifierFragment.
     */
    public static void apply(int kind, View view) {
    }
}
