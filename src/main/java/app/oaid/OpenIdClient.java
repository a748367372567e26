/*
 * Asks a bound remote service for an identifier string. It first caches the app's package name and
 * the SHA-1 hex of the app's first signing certificate. It then sends both, plus a fixed request
 * string, in one Binder transaction and reads back a string. The service field is filled in by
 * OpenIdConnection, which also notifies lock once the service is set.
 */
package app.oaid;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import app.aidl.BinderProxy;
import app.aidl.OpenIdInterface;

//OpenID 服务的客户端。
public final class OpenIdClient {
    //已连接的服务实例。
    public OpenIdInterface service = null;
    //应用程序的包名
    public String pkgName = null;
    //包签名的 SHA1 十六进制字符串
    public String pkgSignatureStr = null;

    //服务连接成功时用于通知的锁对象。
    public final Object lock = new Object();

    //绑定服务所用的连接。
    public final OpenIdConnection serviceConnection = new OpenIdConnection(this);

    //获取 OUID 标识符。
    public String getOuid(Context context) throws RemoteException {
        // Both cached values are recomputed only while empty, so a failed signature lookup is
        // retried on the next call.
        if (TextUtils.isEmpty(pkgName)) {
            pkgName = context.getPackageName();
        }
        if (TextUtils.isEmpty(pkgSignatureStr)) {
            PackageInfo packageInfo = null;
            try {
                packageInfo = context.getPackageManager().getPackageInfo(pkgName, PackageManager.GET_SIGNATURES);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            Signature[] sigs = null;
            if (packageInfo != null) {
                sigs = packageInfo.signatures;
            }
            // Only the first certificate is hashed; with no package info or no signatures,
            // pkgSignatureStr stays null and is sent as null.
            if (sigs != null && sigs.length > 0) {
                byte[] certBytes = sigs[0].toByteArray();
                try {
                    MessageDigest sha1 = MessageDigest.getInstance("SHA1");
                    if (sha1 != null) {
                        byte[] digest = sha1.digest(certBytes);
                        StringBuilder sb = new StringBuilder();
                        for (byte b : digest) {
                            // OR-ing with 0x100 forces three hex digits, and the substring keeps
                            // the last two: byte 0x0A becomes 10a, which gives 0a, and byte -1
                            // becomes 1ff, which gives ff.
                            String digestStr = Integer
                                    .toHexString(((int) b) & 0xFF | 0x100).substring(1, 3);
                            sb.append(digestStr);
                        }
                        pkgSignatureStr = sb.toString();
                    }
                } catch (NoSuchAlgorithmException e) {
                    e.printStackTrace();
                }
            }
        }
        // Precondition: service must already hold the BinderProxy set by OpenIdConnection;
        // otherwise the cast or the remote call throws.
        BinderProxy proxy = (BinderProxy) this.service;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        String ouid;
        try {
            data.writeInterfaceToken("com.heytap.openid.IOpenID");
            data.writeString(pkgName);
            data.writeString(pkgSignatureStr);
            data.writeString("OUID");
            proxy.remote.transact(1, data, reply, 0);
            // Rethrows any exception the remote side wrote into the reply before the result string
            // is read.
            reply.readException();
            ouid = reply.readString();
        } finally {
            // Both parcels come from Parcel.obtain, so they are recycled even when the transaction
            // throws.
            reply.recycle();
            data.recycle();
        }
        // A null or empty reply becomes an empty string, so callers never receive null.
        return TextUtils.isEmpty(ouid) ? "" : ouid;
    }
}
