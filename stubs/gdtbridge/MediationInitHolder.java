// Stand-in for the ad mediation adapter glue around the GDT SDK: the app shows no ads; these hold
// what the ad callbacks in app/callbacks/CallbackDispatcher.kt read and write.
package gdtbridge;

import gdt.AdCallback;

public class MediationInitHolder {
    public InitConfig initConfig;

    public static class InitConfig {
        public AdCallback initCallback;

        public AdCallback getInitCallback() {
            return initCallback;
        }
    }
}
