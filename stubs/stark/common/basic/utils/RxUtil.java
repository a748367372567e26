// Stand-in for the vendor base library's RxUtil callback type: work run in the background
// (doBackground) whose result reaches accept on the main thread.
package stark.common.basic.utils;

import io.reactivex.rxjava3.core.ObservableEmitter;

public class RxUtil {

    public interface Callback<T> {
        void doBackground(ObservableEmitter<T> emitter);

        void accept(T result);
    }
}
