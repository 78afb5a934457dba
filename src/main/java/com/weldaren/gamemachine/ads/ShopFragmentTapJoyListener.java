/*
 * Tapjoy view and points listener that, after any Tapjoy view closes, asks for the current point
 * total and hands it to the coins manager. Its other callbacks do nothing.
 */
package com.weldaren.gamemachine.ads;

import com.tapjoy.TapjoyConnect;
import com.tapjoy.TapjoyNotifier;
import com.tapjoy.TapjoyViewNotifier;
import com.weldaren.gamemachine.GameApplication;

public class ShopFragmentTapJoyListener implements TapjoyViewNotifier, TapjoyNotifier {
    @Override
    public void viewWillClose(int viewType) {

    }

    @Override
    public void viewDidClose(int viewType) {
        // Passes itself as the notifier, so the result comes back in getUpdatePoints below.
        TapjoyConnect.getTapjoyConnectInstance().getTapPoints(this);
    }

    @Override
    public void viewWillOpen(int viewType) {

    }

    @Override
    public void viewDidOpen(int viewType) {

    }

    @Override
    public void getUpdatePoints(String currencyName, int pointTotal) {
        // pointTotal is the total reported by getTapPoints, passed unchanged to addTapJoyCoins.
        GameApplication.getInstance().getGameManager().getCoinsManager().addTapJoyCoins(pointTotal);
    }

    @Override
    public void getUpdatePointsFailed(String error) {

    }
}
