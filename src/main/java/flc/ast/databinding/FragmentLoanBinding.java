/*
 * Holds a TabLayout and a ViewPager2 for the loan layout under the names tabLayout and viewPager.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class FragmentLoanBinding extends ViewDataBinding {

    public final TabLayout tabLayout;

    public final ViewPager2 viewPager;

    public FragmentLoanBinding(DataBindingComponent bindingComponent, View root,
        TabLayout loanTabLayout, ViewPager2 loanViewPager) {
        // Passes 0 observed local fields, so no data object here is watched.
        super((Object) bindingComponent, root, 0);
        this.tabLayout = loanTabLayout;
        this.viewPager = loanViewPager;
    }
}
