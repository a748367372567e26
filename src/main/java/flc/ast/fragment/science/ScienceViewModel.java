/*
 * Activity-shared holder that the calculator fragments' switchMode buttons use to ask for a mode
 * change.
 */
package flc.ast.fragment.science;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class ScienceViewModel extends ViewModel {
    // 发出切换请求的Fragment类名
    public final MutableLiveData<String> clickLiveData = new MutableLiveData<>();
}
