package app.loan;

import flc.ast.fragment.loan.GroupFragment;

import stark.common.basic.view.InputUnitView;

/**
 * 输入变化时通知分组页面刷新。
 */
public final class GroupInputListener implements InputUnitView.IListener {

    public final GroupFragment fragment;

    public GroupInputListener(GroupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onInputChange(String input) {
        // The new text is ignored; the refresh is left to GroupFragment.updateLpr.
        GroupFragment.updateLpr(fragment);
    }

}
