/*
 * Typed holder for the kinship calculator's views: the chain text, the answer text, two gender
 * buttons, the reverse toggle and the reverse label. All six are final and set only by the
 * constructor. The binding declares no variables or listener, so the page code registers clicks
 * and updates the texts itself.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the kinship calculator: the chain, the answer, the two spouse buttons that depend on
 * the last person's gender, the reverse toggle and the reverse-mode label.
 */
public abstract class FragmentRelationshipBinding extends ViewDataBinding {
    public final TextView inputText;
    public final AppCompatTextView femaleGenderButton;
    public final AppCompatTextView maleGenderButton;
    public final AppCompatTextView reverseToggle;
    public final AppCompatTextView resultText;
    public final AppCompatTextView reverseLayout;

    /**
     * inputText is a plain TextView, while the other five, including reverseLayout, are
     * AppCompatTextView. Those five are positional and must keep this order.
     */
    public FragmentRelationshipBinding(DataBindingComponent bindingComponent, View root, TextView inputText,
                                       AppCompatTextView femaleGenderButton, AppCompatTextView maleGenderButton,
                                       AppCompatTextView reverseToggle, AppCompatTextView resultText,
                                       AppCompatTextView reverseLayout) {
        super((Object) bindingComponent, root, 0);
        this.inputText = inputText;
        this.femaleGenderButton = femaleGenderButton;
        this.maleGenderButton = maleGenderButton;
        this.reverseToggle = reverseToggle;
        this.resultText = resultText;
        this.reverseLayout = reverseLayout;
    }
}
