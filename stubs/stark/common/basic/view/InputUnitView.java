// Stand-in for the vendor base library's InputUnitView (stark.common.basic.view): a number field
// with its unit label behind it. Written from its callers: getInputValue/setInputValue,
// getEtInput, and an IListener told of every change of the text. The layout gives the unit as
// android:text, and android:hint and android:inputType for the field.
package stark.common.basic.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

public class InputUnitView extends LinearLayout {

    /** Told of the new text after every change of the field. */
    public interface IListener {
        void onInputChange(String input);
    }

    // sorted ascending, as obtainStyledAttributes needs
    private static final int[] ATTRS = {android.R.attr.text, android.R.attr.hint, android.R.attr.inputType};

    private final AppCompatEditText mEtInput;
    private IListener mListener;

    public InputUnitView(Context context) {
        this(context, null);
    }

    public InputUnitView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        mEtInput = new AppCompatEditText(context);
        mEtInput.setBackground(null);
        mEtInput.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        TextView unitView = new TextView(context);
        TypedArray a = context.obtainStyledAttributes(attrs, ATTRS);
        unitView.setText(a.getText(0));
        mEtInput.setHint(a.getText(1));
        mEtInput.setInputType(a.getInt(2, android.text.InputType.TYPE_CLASS_TEXT));
        a.recycle();
        addView(mEtInput, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(unitView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        mEtInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (mListener != null) {
                    mListener.onInputChange(s.toString());
                }
            }
        });
    }

    public AppCompatEditText getEtInput() {
        return mEtInput;
    }

    public String getInputValue() {
        return mEtInput.getText() == null ? "" : mEtInput.getText().toString();
    }

    public void setInputValue(String value) {
        mEtInput.setText(value);
    }

    public void setListener(IListener listener) {
        mListener = listener;
    }
}
