package app.aidl;

import android.os.IBinder;

/**
 * 通过 IBinder 与远程 OpenID 服务通信的代理。
 */
public final class BinderProxy implements OpenIdInterface {
    public IBinder remote;

    @Override
    public IBinder asBinder() {
        // Returns whatever was assigned to remote, null if it was never set.
        return remote;
    }
}
