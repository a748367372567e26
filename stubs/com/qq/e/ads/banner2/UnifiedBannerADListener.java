// Stand-in for the GDT (Tencent) ad SDK: the app shows no ads, so this only declares what the
// ad callbacks in app/callbacks/CallbackDispatcher.kt implement.
package com.qq.e.ads.banner2;

import com.qq.e.comm.util.AdError;

public interface UnifiedBannerADListener {
    void onNoAD(AdError error);

    void onADReceive();

    void onADExposure();

    void onADClosed();

    void onADClicked();

    void onADLeftApplication();
}
