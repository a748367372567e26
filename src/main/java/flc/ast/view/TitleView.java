/*
 * Builds a title bar: it inflates its layout into this FrameLayout and looks up a root container
 * and four TextViews (back, title, end and a second end). It then applies text, icons, background
 * and text colours from the TitleView styleable attributes. The constructor runs setText, setImg
 * and setTextColor on one TypedArray and recycles the array afterwards. Public setters change the
 * same parts at run time, setAllSelected toggles the selected state across all of them, and
 * onMeasure forces an exact width and caps the height at the parent's size.
 */
package flc.ast.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import flc.ast.R;

public class TitleView extends FrameLayout {
    /**
     * Root container from the inflated layout; it receives the tv_background drawable.
     */
    public final FrameLayout root;
    public final TextView titleView;
    public final TextView endView;
    public final TextView end2View;
    public final TextView backView;

    public FrameLayout getRoot() {
        return root;
    }

    public TitleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // This fixed tag lets other code find the view with findViewWithTag.
        setTag("TitleView");
        // inflate
        inflate(getContext(), 2131494447, this);
        // The lookups must come after inflation, which attaches the layout as children of this
        // view.
        root = findViewById(R.id.root);
        backView = findViewById(R.id.back_view);
        titleView = findViewById(R.id.title_view);
        endView = findViewById(R.id.end_view);
        end2View = findViewById(R.id.end_view2);

        // 自定义属性
        final TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.TitleView);

        // All three helpers read the same array, so they must run before the recycle call below.
        setText(array);
        setImg(array);
        setTextColor(array);

        array.recycle();// 回收TypedArray
    }

    /**
     * Reads nine optional drawable attributes: a start icon and an end icon for each of the four
     * TextViews, plus the background.
     */
    private void setImg(TypedArray array) {

        // -1 marks an absent attribute, because getResourceId returns the given default when the
        // attribute is not set.
        int bs = array.getResourceId(R.styleable.TitleView_tv_back_start_icon, -1);
        int be = array.getResourceId(R.styleable.TitleView_tv_back_end_icon, -1);

        int ts = array.getResourceId(R.styleable.TitleView_tv_title_start_icon, -1);
        int te = array.getResourceId(R.styleable.TitleView_tv_title_end_icon, -1);

        int es = array.getResourceId(R.styleable.TitleView_tv_end_start_icon, -1);
        int ee = array.getResourceId(R.styleable.TitleView_tv_end_end_icon, -1);

        int echs = array.getResourceId(R.styleable.TitleView_tv_end2_start_icon, -1);
        int eche = array.getResourceId(R.styleable.TitleView_tv_end2_end_icon, -1);

        int bg = array.getResourceId(R.styleable.TitleView_tv_background, -1);

        // Each icon setter replaces all four compound drawables of its TextView. So when a start
        // and an end icon are both given for one view, the end call runs second and leaves only
        // the end icon.
        if (bs != -1) {
            setBackViewStart(bs);
        }
        if (be != -1) {
            setBackViewEnd(be);
        }


        if (ts != -1) {
            setTitleViewStart(ts);
        }

        if (te != -1) {
            setTitleViewEnd(te);
        }

        if (es != -1) {
            setEndViewStart(es);
        }

        if (ee != -1) {
            setEndViewEnd(ee);
        }

        if (echs != -1) {
            setEndView2Start(echs);
        }

        if (eche != -1) {
            setEndView2End(eche);
        }

        if (bg != -1) {
            // The background goes on the inflated root, not on this container.
            root.setBackground(ContextCompat.getDrawable(getContext(), bg));
        }
    }

    private void setText(TypedArray array) {
        // getString yields null for an absent attribute, and TextView shows null as empty text, so
        // an unset attribute clears any text that the layout had.
        String backText = array.getString(R.styleable.TitleView_tv_back_text);
        String titleText = array.getString(R.styleable.TitleView_tv_title_text);
        String endText = array.getString(R.styleable.TitleView_tv_end_text);
        String endText2 = array.getString(R.styleable.TitleView_tv_end2_text);

        setBackText(backText);
        setTitleText(titleText);
        setEndText(endText);
        setEnd2Text(endText2);
    }

    private void setTextColor(TypedArray array) {
        // -1101 is the marker for "not set", so an explicit colour whose int value equals it is
        // also skipped.
        int bc = array.getColor(R.styleable.TitleView_tv_back_text_color, -1101);
        int tc = array.getColor(R.styleable.TitleView_tv_title_text_color, -1101);
        int ec = array.getColor(R.styleable.TitleView_tv_end_text_color, -1101);
        if (bc != -1101) {
            setBackTextColor(bc);
        }
        if (tc != -1101) {
            setTitleTextColor(tc);
        }
        if (ec != -1101) {
            setEndTextColor(ec);
        }
    }


    public void setBackText(@StringRes int id) {
        backView.setText(id);
    }

    public void setSelectedBack(boolean m) {
        backView.setSelected(m);
    }

    public void setBackText(String text) {
        backView.setText(text);
    }

    public void setBackViewStart(@DrawableRes int iconResId) {
        // The zeros clear the other three drawable slots, and intrinsic bounds size the icon to
        // its own dimensions.
        backView.setCompoundDrawablesWithIntrinsicBounds(iconResId, 0, 0, 0);
    }

    public void setBackViewEnd(@DrawableRes int iconResId) {
        backView.setCompoundDrawablesWithIntrinsicBounds(0, 0, iconResId, 0);

    }

    /**
     * Gives direct access to the view, for example to add click listeners, which this class never
     * sets itself.
     */
    public TextView getBack() {
        return backView;
    }

    public void setBackTextColor(@ColorInt int c) {
        backView.setTextColor(c);
    }

    public void setSelectedTitle(boolean m) {
        titleView.setSelected(m);
    }

    public void setTitleTextColor(@ColorInt int c) {
        if (titleView != null)
            titleView.setTextColor(c);
    }

    public void setTitleText(@StringRes int id) {
        titleView.setText(id);
    }

    public void setTitleText(String text) {
        titleView.setText(text);
    }

    public TextView getTitle() {
        return titleView;
    }

    public void setTitleViewStart(@DrawableRes int iconResId) {
        titleView.setCompoundDrawablesWithIntrinsicBounds(iconResId, 0, 0, 0);
    }

    public void setTitleViewEnd(@DrawableRes int iconResId) {
        titleView.setCompoundDrawablesWithIntrinsicBounds(0, 0, iconResId, 0);

    }


    public void setEndText(@StringRes int id) {
        endView.setText(id);
    }

    public void setSelectedEnd(boolean m) {
        endView.setSelected(m);
    }

    public void setEndText(String text) {
        endView.setText(text);
    }

    public void setEndViewStart(@DrawableRes int iconResId) {
        endView.setCompoundDrawablesWithIntrinsicBounds(iconResId, 0, 0, 0);
    }

    public void setEndViewEnd(@DrawableRes int iconResId) {
        endView.setCompoundDrawablesWithIntrinsicBounds(0, 0, iconResId, 0);

    }


    public TextView getEnd() {
        return endView;
    }

    public void setEndTextColor(@ColorInt int c) {
        if (endView != null)
            endView.setTextColor(c);
    }


    public void setEnd2Text(@StringRes int id) {
        end2View.setText(id);
    }

    public void setSelectedEnd2(boolean m) {
        end2View.setSelected(m);
    }

    public void setEnd2Text(String text) {
        end2View.setText(text);
    }

    public void setEndView2Start(@DrawableRes int iconResId) {
        end2View.setCompoundDrawablesWithIntrinsicBounds(iconResId, 0, 0, 0);
    }

    public void setEndView2End(@DrawableRes int iconResId) {
        end2View.setCompoundDrawablesWithIntrinsicBounds(0, 0, iconResId, 0);
    }

    public TextView getEnd2() {
        return end2View;
    }


    /**
     * 状态选择器
     */
    public void setAllSelected(boolean m) {
        // Selection is applied to each child and to the container itself, so state-list drawables
        // and colours on any of them switch together.
        setSelectedTitle(m);
        setSelectedEnd2(m);
        setSelectedEnd(m);
        setSelectedBack(m);
        setSelected(m);
    }

    /**
     * 宽度强制为精确值，高度最多为给定值
     */
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);

        int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);


        // A parent's AT_MOST 1080 width becomes EXACTLY 1080, so the bar fills the offered width.
        // An EXACTLY 150 height becomes AT_MOST 150, so the content may be shorter. An UNSPECIFIED
        // spec keeps its size, so a size of 0 turns into an exact width of 0 and a height of at
        // most 0.
        int widthMeasureSpec_ = widthSpecMode == MeasureSpec.EXACTLY ? widthMeasureSpec : MeasureSpec.makeMeasureSpec(widthSpecSize, MeasureSpec.EXACTLY);
        int heightMeasureSpec_ = heightSpecMode == MeasureSpec.AT_MOST ? heightMeasureSpec : MeasureSpec.makeMeasureSpec(heightSpecSize, MeasureSpec.AT_MOST);

        super.onMeasure(widthMeasureSpec_, heightMeasureSpec_);
    }
}
