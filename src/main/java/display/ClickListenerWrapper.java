package display;

import android.view.View;

import com.valtaza.calculator.general.AbsCalFragment;

/**
 * Passes a key click of a calculator fragment on to that fragment's key handler.
 */
public class ClickListenerWrapper implements View.OnClickListener {
    private final View.OnClickListener listener;

    public ClickListenerWrapper(AbsCalFragment<?> fragment, View.OnClickListener listener) {
        // Only the listener is kept; the fragment is not stored.
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // A null listener throws here on the first click.
        listener.onClick(v);
    }
}
