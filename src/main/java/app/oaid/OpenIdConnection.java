/*
 * Service connection for the OpenID binding. On connect it turns the bound IBinder into an
 * OpenIdInterface, stores it in the owning OpenIdClient and wakes one thread waiting on the
 * client's lock. On disconnect it clears the stored service.
 */
package app.oaid;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

import app.aidl.BinderProxy;
import app.aidl.BinderStub;
import app.aidl.OpenIdInterface;

/**
 * 处理 OpenID 服务的绑定。
 */
public final class OpenIdConnection implements ServiceConnection {
    public final OpenIdClient connection;

    /**
     * 准备绑定服务。
     *
     * @param connection 接收服务实例的客户端。
     */
    public OpenIdConnection(OpenIdClient connection) {
        this.connection = connection;
    }

    /**
     * 当服务绑定成功时调用，将 IBinder 包装为 {@link OpenIdInterface} 实例并唤醒等待的线程。
     *
     * @param componentName 已与其建立连接的服务的具体类名。
     * @param iBinder       服务端的通信通道，可能为空。
     */
    @Override
    public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        // 触发 BinderStub 的类初始化
        int stubCode = BinderStub.interfaceCode;
        OpenIdInterface service;
        if (iBinder == null) {
            service = null;
        } else {
            // An object in the same process is used directly; a remote binder is wrapped in a
            // BinderProxy, which is the type OpenIdClient expects.
            IInterface local = iBinder.queryLocalInterface("com.heytap.openid.IOpenID");
            if (local != null && local instanceof OpenIdInterface) {
                service = (OpenIdInterface) local;
            } else {
                BinderProxy proxy = new BinderProxy();
                proxy.remote = iBinder;
                service = proxy;
            }
        }
        // The service is stored before the notify, so a woken waiter already sees the new value.
        connection.service = service;
        // notify must hold the lock's monitor, or it throws IllegalMonitorStateException, and it
        // wakes only one waiter.
        synchronized (connection.lock) {
            connection.lock.notify();
        }
    }

    /**
     * 当服务绑定断开时调用，此时将 {@link OpenIdClient#service} 置空。
     *
     * @param componentName 已与其断开连接的服务的具体类名。
     */
    @Override
    public void onServiceDisconnected(ComponentName componentName) {
        // After a disconnect, getOuid cannot run until a new connection sets service again.
        connection.service = null;
    }
}
