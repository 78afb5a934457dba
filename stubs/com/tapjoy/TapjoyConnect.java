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

    /** No wall can show here: it opens and closes at once. */
    public void showOffers() {
        viewNotifier.viewWillOpen(0);
        viewNotifier.viewDidOpen(0);
        viewNotifier.viewWillClose(0);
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
