/*
 * Holds one shared OpenIdClient, created when this class is initialized.
 */
package app.oaid;

public abstract class OpenIdClientHolder {

    /**
     * 共享的 OpenIdClient 实例。
     */
    public static final OpenIdClient instance = new OpenIdClient();

}
