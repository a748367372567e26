/*
 * Holds the three views of a screen that hosts a fragment: two event containers and a fragment
 * container. All three are final and set once by the constructor. The superclass gets the binding
 * component, the root and a count of 0 observed fields.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

public abstract class ActivityFragmentBinding extends ViewDataBinding {

    public ActivityFragmentBinding(
            DataBindingComponent bindingComponent, View root, StkEvent1Container event1Container,
            StkEvent5Container event5Container, FragmentContainerView fragmentContainer) {
        super((Object) bindingComponent, root, 0);

        this.event1Container = event1Container;
        this.event5Container = event5Container;
        this.fragmentContainer = fragmentContainer;
    }
    public final StkEvent1Container event1Container;
    public final StkEvent5Container event5Container;
    public final FragmentContainerView fragmentContainer;
}
