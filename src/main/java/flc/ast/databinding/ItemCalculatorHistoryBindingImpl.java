/*
 * Shows one CalRecord as a single line of text that joins its expression and ret with an equals
 * sign. setVariable accepts variable id 3, stores the record, sets dirty bit 0x1 and requests a
 * rebind; invalidateAll sets bit 0x2 instead. executeBindings takes and clears the bits under the
 * object lock and rewrites the text when either bit is set.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valtaza.calculator.science.CalRecord;

import stark.common.basic.view.RoundImageView;

public class ItemCalculatorHistoryBindingImpl extends ItemCalculatorHistoryBinding {

    /**
     * Places the two listed ids at slots 2 and 3 of the four-slot bindings array.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296863, 2);
        sViewsWithIds.put(2131298079, 3);
    }
    public final TextView expressionText;
    /**
     * Starts with all bits set; the constructor's invalidateAll then sets it to 0x2.
     */
    public long dirtyFlags = -1;
    public ItemCalculatorHistoryBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array has four slots: 0 holds the root LinearLayout, 1 the bound text, and 2 and 3
        // the listed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ItemCalculatorHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            )
        ;
        // the views without bindings are only checked for their type
        RoundImageView roundImage = (RoundImageView) bindings[2];
        TextView dateText = (TextView) bindings[3];
        ((LinearLayout) bindings[0]).setTag(null);
        this.expressionText = (TextView) bindings[1];
        this.expressionText.setTag(null);
        // invalidateAll comes after the text field is assigned, so the first rebind can write it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        if (3 == variableId) {
            // A value that is not a CalRecord throws ClassCastException here. Null is accepted.
            this.record = (CalRecord) variable;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
            return true;
        }
        // Any other variable id is rejected without changing the record.
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing under the lock keeps a concurrent setVariable from being lost:
            // it sets a new bit and requests another rebind.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String javaLangStringExpressionJavaLangStringRet = null;
        CalRecord record = this.record;
        String androidxDatabindingViewDataBindingSafeUnboxRecordExpression = null;
        String androidxDatabindingViewDataBindingSafeUnboxRecordRet = null;

        // Example: expression "2*3" and ret "6" give "2*3=6". A null record leaves both parts
        // null, and string concatenation turns them into "null=null".
        if ((dirtyFlags & 0x3L) != 0) {
                androidxDatabindingViewDataBindingSafeUnboxRecordExpression = (record != null) ? record.expression : null;
                androidxDatabindingViewDataBindingSafeUnboxRecordRet = (record != null) ? record.ret : null;
                // shows "expression=ret"
                javaLangStringExpressionJavaLangStringRet = androidxDatabindingViewDataBindingSafeUnboxRecordExpression + "=" + androidxDatabindingViewDataBindingSafeUnboxRecordRet;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.expressionText, javaLangStringExpressionJavaLangStringRet);
        }
    }
}
