/*
 * Opens the Tapjoy offer wall as soon as the screen is created and credits points earned there.
 * While the screen is alive, a view notifier requests the point total whenever an offer view
 * closes. tapjoyNotifier then forwards that total to the coins manager. On destroy, a
 * ShopFragmentTapJoyListener replaces the notifier, so views closing after this screen is gone
 * still update coins.
 */
package com.weldaren.gamemachine.ui.activities;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.util.Log;

import com.tapjoy.TapjoyConnect;
import com.tapjoy.TapjoyNotifier;
import com.tapjoy.TapjoyViewNotifier;
import com.thinkingtrivia.openyourmindtriviagame.R;
import com.weldaren.gamemachine.GameApplication;
import com.weldaren.gamemachine.ads.ShopFragmentTapJoyListener;
import com.weldaren.gamemachine.core.game.CoinsManager;

public class TapJoyActivity extends FragmentActivity {
    private static final String TAG = "TapJoyActivity";

    private CoinsManager coinsManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tap_joy);

        // Must be set before any points callback arrives, because tapjoyNotifier uses it.
        coinsManager = GameApplication.getInstance().getGameManager().getCoinsManager();

        TapjoyConnect.getTapjoyConnectInstance().setTapjoyViewNotifier(new TapjoyViewNotifier() {
            @Override
            public void viewWillClose(int viewType) {

            }

            @Override
            public void viewDidClose(int viewType) {
                TapjoyConnect.getTapjoyConnectInstance().getTapPoints(tapjoyNotifier);
            }

            @Override
            public void viewWillOpen(int viewType) {

            }

            @Override
            public void viewDidOpen(int viewType) {

            }
        });
        // Opened only after the view notifier is registered, so the close of this offer view is
        // caught.
        TapjoyConnect.getTapjoyConnectInstance().showOffers();
    }




    /**
     * Initialised when the activity is constructed, before onCreate, so it exists when
     * viewDidClose passes it; coinsManager is only assigned later in onCreate.
     */
    TapjoyNotifier tapjoyNotifier = new TapjoyNotifier() {
        @Override
        public void getUpdatePoints(String currencyName, int pointTotal) {
            coinsManager.addTapJoyCoins(pointTotal);
            Log.d(TAG, "earned coins" + currencyName + " : " + pointTotal);
        }

        @Override
        public void getUpdatePointsFailed(String error) {
        }
    };


    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Swaps out the anonymous notifier, which points at this activity's tapjoyNotifier, for a
        // standalone listener that reaches the coins manager through GameApplication.
        TapjoyConnect.getTapjoyConnectInstance().setTapjoyViewNotifier(new ShopFragmentTapJoyListener());
        super.onDestroy();
    }
}
