// Stand-in for the ad mediation (GroMore / Kuaishou) adapter glue: the app shows no ads; this only
// declares what app/task/FragmentRunnable.kt calls.
package bidding;

public class BidWinReporter {
    public Ad ad;
    public double cpm;

    public double getCpm() {
        return cpm;
    }

    public interface Ad {
        void sendWinNotification(int price);
    }
}
