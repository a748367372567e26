/*
 * Holds a date wheel, cancel and confirm images and a title text as final fields. The constructor
 * stores the cancel and confirm images as ivCancel and ivConfirm and the title text as tvDate. The
 * superclass is told there are no observed fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;

/**
 * The date wheel, the two image buttons and the text are fixed for the life of the binding.
 */
public abstract class DialogDateSelectBinding extends ViewDataBinding {
    public final DateWheelLayout dateWheelLayout;

    public final AppCompatImageView ivCancel;

    public final AppCompatImageView ivConfirm;

    public final TextView tvDate;

    public DialogDateSelectBinding(DataBindingComponent bindingComponent, View root, DateWheelLayout dateWheelLayout, AppCompatImageView cancelImage, AppCompatImageView confirmImage, TextView titleText) {
        super((Object) bindingComponent, root, 0);
        this.dateWheelLayout = dateWheelLayout;
        this.ivCancel = cancelImage;
        this.ivConfirm = confirmImage;
        this.tvDate = titleText;
    }
}
