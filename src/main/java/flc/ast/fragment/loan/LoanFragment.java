/*
 * Hosts three GroupFragment pages, one each for commercial, fund and group mortgages, in a pager
 * joined to a tab bar. TabLayoutMediator keeps the two in step, and each tab's label comes from
 * the mort_tab_item array.
 */
package flc.ast.fragment.loan;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayoutMediator;

import app.loan.TabPagerAdapter;
import app.loan.TabLabelStrategy;
import app.loan.TabStyleListener;

import flc.ast.R;
import flc.ast.databinding.FragmentLoanBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;

import mortgage.MortgageType;

public class LoanFragment extends BaseNoModelFragment<FragmentLoanBinding>
{

    @Override
    public int onCreate()
    {
        return R.layout.fragment_loan;
    }

    @Override
    public void initView()
    {
        mDataBinding.tabLayout.addOnTabSelectedListener(new TabStyleListener());
        ArrayList<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(GroupFragment.getInstance(MortgageType.COMMERCIAL_ONLY));
        fragmentList.add(GroupFragment.getInstance(MortgageType.FUND_ONLY));
        fragmentList.add(GroupFragment.getInstance(MortgageType.GROUP_ONLY));
        // The limit equals the page count, so the pages are kept alive while switching tabs
        // instead of being recreated, and their inputs stay.
        mDataBinding.viewPager.setOffscreenPageLimit(fragmentList.size());
        mDataBinding.viewPager.setAdapter(new TabPagerAdapter(this, fragmentList));
        // Titles are taken by position, so the array must list the pages in the same order as
        // fragmentList.
        String[] mTitles = getResources().getStringArray(R.array.mort_tab_item);
        new TabLayoutMediator(
                mDataBinding.tabLayout,
                mDataBinding.viewPager,
                new TabLabelStrategy(this, mTitles)
        ).attach();
    }

    @Override
    public void initData()
    {
    }
}
