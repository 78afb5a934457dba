// Stand-in for the TapJoy SDK, an outside ad service not rebuilt here.
package com.tapjoy;

public class TapjoyConnect {
    private static final TapjoyConnect instance = new TapjoyConnect();

    private TapjoyViewNotifier viewNotifier;
    private int tapPoints;

    public static TapjoyConnect getTapjoyConnectInstance() {
        return instance;
    }

    public void setTapjoyViewNotifier(TapjoyViewNotifier notifier) {
        viewNotifier = notifier;
    }

    public void showOffers() {
        viewNotifier.viewDidClose(0);
    }

    public void getTapPoints(TapjoyNotifier notifier) {
        notifier.getUpdatePoints("coins", tapPoints);
    }

    /** In place of TapJoy's server, when the player completes an offer. */
    public void awardTapPoints(int amount) {
        tapPoints += amount;
    }
}
