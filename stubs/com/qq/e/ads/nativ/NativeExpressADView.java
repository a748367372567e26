// Stand-in for the GDT (Tencent) ad SDK: the app shows no ads, so this only declares what the
// ad callbacks in app/callbacks/CallbackDispatcher.kt implement.
package com.qq.e.ads.nativ;

public class NativeExpressADView {
}
