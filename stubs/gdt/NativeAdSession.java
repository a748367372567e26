// Stand-in for the ad mediation adapter glue around the GDT SDK: the app shows no ads; these hold
// what the ad callbacks in app/callbacks/CallbackDispatcher.kt read and write.
package gdt;

public class NativeAdSession {
    public AdCallback callback;
}
