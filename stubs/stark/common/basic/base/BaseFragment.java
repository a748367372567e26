// Stand-in for the vendor base library's fragment base class with a view model (stark.common.basic);
// written from its callers: before the page's initView/initData, mViewModel is taken from
// initViewModel() and initObserve() registers the page's observers.
package stark.common.basic.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.lifecycle.BaseViewModel;

public abstract class BaseFragment<VM extends BaseViewModel, DB extends ViewDataBinding>
        extends BaseNoModelFragment<DB> {

    public VM mViewModel;

    protected abstract VM initViewModel();

    protected void initObserve() {
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        mViewModel = initViewModel();
        initObserve();
        super.onViewCreated(view, savedInstanceState);
    }
}
