package app.aidl;

import android.os.IInterface;

/**
 * OpenID 服务的 Binder 接口。
 */
public interface OpenIdInterface extends IInterface {
}
