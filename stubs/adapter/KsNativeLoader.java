// Stand-in for the ad mediation (GroMore / Kuaishou) adapter glue: the app shows no ads; this only
// declares what app/task/FragmentRunnable.kt calls.
package adapter;

public class KsNativeLoader {
    public Ad ad;

    public interface Ad {
        void setVideoPlayListener(Object listener);
    }
}
