// Stand-in for the vendor base library's view model base class (stark.common.basic); written from
// its callers, which only extend it.
package stark.common.basic.lifecycle;

import androidx.lifecycle.ViewModel;

public class BaseViewModel extends ViewModel {
}
