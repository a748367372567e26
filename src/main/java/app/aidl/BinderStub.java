/*
 * Abstract Binder base for the OpenID interface, holding one static code.
 */
package app.aidl;

import android.os.Binder;

/**
 * OpenID 服务接口的 Binder 基类。
 */
public abstract class BinderStub extends Binder implements OpenIdInterface {

    public static final int interfaceCode;

    static {
        interfaceCode = 0;
    }
}
