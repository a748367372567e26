/*
 * Shared base for the calculator screens. It takes an activity-scoped ExpressionViewModel and
 * gives it a speaker whose on/off state comes from the stored voice preference. It then observes
 * four streams: expression text, result text, inverse mode and radian mode. Subclasses supply the
 * expression, result and memory TextViews, and a null return turns the matching update into a
 * no-op. Key buttons are found by the CalKey stored as their view tag. Clicks on tagged keys go to
 * the view model, and the new state comes back through the observers. initView must run before any
 * voice method, because it assigns mExpressionViewModel.
 */
package flc.ast.fragment.science;

import app.task.FragmentRunnable;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.valtaza.calculator.science.CalKey;
import com.valtaza.calculator.science.ExpressionViewModel;
import com.valtaza.calculator.util.CalPrefUtil;

import flc.ast.R;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.sound.BaseSpeaker;

public abstract class BaseCalculatorFragment<DB extends ViewDataBinding> extends BaseNoModelFragment<DB> {
    /**
     * Null until initView runs. Because it is scoped to the activity, every calculator fragment in
     * the same activity shares this instance and its expression state.
     */
    protected ExpressionViewModel mExpressionViewModel;

    /**
     * Searches the binding root's view tree for the view whose tag equals the key. It does nothing
     * when the key is null, when no view matches, or when the match is not a TextView, so layouts
     * may leave out any key.
     */
    private void setViewText(CalKey key, @StringRes int res) {
        if (key == null) return;
        // 找到它对应到TextView
        View viewClicked = mDataBinding.getRoot().findViewWithTag(key);
        if (!(viewClicked instanceof TextView)) {
            return;
        }

        ((TextView) viewClicked).setText(res);
    }

    @Override
    public void initView() {
        mExpressionViewModel = new ViewModelProvider(requireActivity()).get(ExpressionViewModel.class);
        CalSpeaker calSpeaker = new CalSpeaker();
        // The speaker starts in the state saved by setVoiceEnabled, so the voice choice survives
        // recreating the fragment.
        calSpeaker.enabled(CalPrefUtil.isCalVoiceEnabled());
        mExpressionViewModel.setSpeaker(calSpeaker);

        // 公式livedata
        mExpressionViewModel.getContentLiveData().observe(getViewLifecycleOwner(), this::setExpressionText);
        // 计算结果livedata
        mExpressionViewModel.getCalRetLiveData().observe(getViewLifecycleOwner(), this::setResultText);
        // 反函数livedata
        mExpressionViewModel.getInverseLiveData().observe(getViewLifecycleOwner(), this::onInverseStateChanged);
        // 弧度livedata
        mExpressionViewModel.getRadLiveData().observe(getViewLifecycleOwner(), this::onRadStateChanged);
        // Queued on the root view's message queue, so it runs after initView has returned.
        mDataBinding.getRoot().post(new FragmentRunnable(this, 22));
    }

    /**
     * 展示公式（由子类去持有Textview）
     *
     * @param expressionText
     */
    private void setExpressionText(String expressionText) {
        // Subclasses may return null here to opt out of showing the expression.
        TextView textView = getExpressionTextView();
        if (textView != null) {
            textView.setText(expressionText);
        }
    }

    /**
     * 展示结果（由子类去持有Textview）
     *
     * @param result
     */
    private void setResultText(String result) {
        TextView textView = getResultTextView();
        if (textView != null) {
            textView.setText(result);
        }
    }

    public abstract TextView getExpressionTextView();

    public abstract TextView getResultTextView();

    /**
     * Holds the memory indicator. Returning null turns off the M/empty updates in onClickCallback.
     */
    public abstract TextView getStateMemory();

    /**
     * 通过遍历整棵树，给相应按键设置合适的text
     *
     * @param inverse
     */
    private void onInverseStateChanged(boolean inverse) {
        // When inverse is true, the five function keys switch to their inverse labels; otherwise
        // they go back to the normal labels. Keys missing from the layout are skipped by
        // setViewText.
        if (inverse) {
            setKeyText(this, CalKey.LN, R.string.ex_inverse_ln);
            setKeyText(this, CalKey.LOG, R.string.ex_inverse_log);
            setKeyText(this, CalKey.SIN, R.string.ex_inverse_sin);
            setKeyText(this, CalKey.COS, R.string.ex_inverse_cos);
            setKeyText(this, CalKey.TAN, R.string.ex_inverse_tan);
        } else {
            setKeyText(this, CalKey.LN, R.string.ex_ln);
            setKeyText(this, CalKey.LOG, R.string.ex_log);
            setKeyText(this, CalKey.SIN, R.string.ex_sin);
            setKeyText(this, CalKey.COS, R.string.ex_cos);
            setKeyText(this, CalKey.TAN, R.string.ex_tan);
        }
    }

    /**
     * The RAD key keeps the tag CalKey.RAD in both modes; only its label changes between the rad
     * and deg strings.
     */
    private void onRadStateChanged(boolean isRad) {
        if (isRad) {
            setKeyText(this, CalKey.RAD, R.string.ex_rad);
        } else {
            setKeyText(this, CalKey.RAD, R.string.ex_deg);
        }
    }

    /**
     * Static bridge that lets other classes, such as CalculatorStateObserver, reach the private
     * setViewText.
     */
    public static void setKeyText(BaseCalculatorFragment fragment, CalKey key, int res) {
        fragment.setViewText(key, res);
    }

    @Override
    public void onClickCallback(View viewClicked) {
        // Views with no tag or a tag that is not a CalKey are ignored here.
        Object o = viewClicked.getTag();
        if (o == null) return;
        if (o instanceof CalKey) {
            CalKey calKey = (CalKey) o;
            // 传递给公共事件分发类去计算新的结果
            mExpressionViewModel.handleClickCalKey(calKey);
            // 顺便刷新记忆局部信息
            TextView textView = getStateMemory();
            if (textView != null) {
                // The view model handles the key first, then the indicator updates. MC clears it,
                // M_ADD and M_MINUS show "M", and any other key leaves it unchanged.
                if (calKey == CalKey.MC) {
                    textView.setText("");
                } else if (calKey == CalKey.M_ADD || calKey == CalKey.M_MINUS) {
                    textView.setText("M");
                }
            }
        }
    }

    public boolean isVoiceEnabled() {
        // Reads the live state from the speaker, not from the preference.
        return mExpressionViewModel.getSpeaker().isEnabled();
    }

    public void setVoiceEnabled(boolean enabled) {
        // The preference is written before the speaker is switched, so the next initView restores
        // the same state.
        CalPrefUtil.setCalVoiceEnabledOrNot(enabled);
        BaseSpeaker speaker = mExpressionViewModel.getSpeaker();
        speaker.enabled(enabled);
    }

    /**
     * @return 当前的语音播报状态
     */
    public boolean toggleVoice() {
        // Example: if voice is currently on, enabled becomes false; that is saved, applied and
        // returned.
        boolean enabled = !isVoiceEnabled();
        setVoiceEnabled(enabled);
        return enabled;
    }
}
