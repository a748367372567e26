// Stand-in for the GDT (Tencent) ad SDK: the app shows no ads, so this only declares what the
// ad callbacks in app/callbacks/CallbackDispatcher.kt implement.
package com.qq.e.ads.nativ;

import com.qq.e.comm.util.AdError;

public interface NativeADEventListener {
    void onADExposed();

    void onADClicked();

    void onADError(AdError error);

    void onADStatusChanged();
}
