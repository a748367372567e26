// Stand-in for the ad mediation adapter glue around the GDT SDK: the app shows no ads; these hold
// what the ad callbacks in app/callbacks/CallbackDispatcher.kt read and write.
package gdtbridge;

import gdt.AdCallback;

public class MediationAdAdapter {
    public AdCallback mGMAd;
    public boolean resultNotified;
    public BannerView bannerView;
    public Session session;
    public double cpm;
    public String cpmLevel;

    public void setCpm(double cpm) {
        this.cpm = cpm;
    }

    public void setCpmLevel(String cpmLevel) {
        this.cpmLevel = cpmLevel;
    }

    public static class BannerView {
        public int ecpm;
        public String ecpmLevel;

        public int getECPM() {
            return ecpm;
        }

        public String getECPMLevel() {
            return ecpmLevel;
        }
    }

    public static class Session {
        public Loader loader;
    }

    /** The mediation loader the adapter reports its result to. */
    public interface Loader {
        boolean isClientBidding();

        boolean isMultiBidding();

        void notifyAdSuccess(MediationAdAdapter adapter, AdCallback ad);

        void notifyAdFailed(int code, String message);
    }
}
