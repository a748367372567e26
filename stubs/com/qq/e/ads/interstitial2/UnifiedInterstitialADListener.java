// Stand-in for the GDT (Tencent) ad SDK: the app shows no ads, so this only declares what the
// ad callbacks in app/callbacks/CallbackDispatcher.kt implement.
package com.qq.e.ads.interstitial2;

import com.qq.e.comm.util.AdError;

public interface UnifiedInterstitialADListener {
    void onADReceive();

    void onVideoCached();

    void onNoAD(AdError error);

    void onADOpened();

    void onADExposure();

    void onADClicked();

    void onADLeftApplication();

    void onADClosed();

    void onRenderSuccess();

    void onRenderFail();
}
