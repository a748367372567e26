package popup;

import com.lxj.xpopup.interfaces.OnSelectListener;

import flc.ast.activity.BaseWithFragmentActivity;
import flc.ast.fragment.ConvertFragment;
import flc.ast.fragment.science.BaseCalculatorFragment;
import flc.ast.fragment.science.HistoryFragment;

/**
 * The convert page's more menu: item 0 opens the calculation history, item 1 turns the key voice of
 * the shown calculator on or off.
 */
public final class MoreMenuSelectListener implements OnSelectListener {
    public final int type;
    public final ConvertFragment fragment;
    /**
     * calculator is fixed at construction, so item 1 toggles that calculator.
     */
    public final BaseCalculatorFragment calculator;

    public MoreMenuSelectListener(int type, ConvertFragment fragment, BaseCalculatorFragment calculator) {
        this.type = type;
        this.fragment = fragment;
        this.calculator = calculator;
    }

    @Override
    public void onSelect(int position, String text) {
        // Only positions 0 and 1 act; any other position is ignored.
        if (position == 0) {
            BaseWithFragmentActivity.goTo(fragment.requireContext(), text, HistoryFragment.class);
        } else if (position == 1) {
            calculator.toggleVoice();
        }
    }
}
