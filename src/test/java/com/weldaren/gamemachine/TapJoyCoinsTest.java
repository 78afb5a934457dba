/*
 * Robolectric tests of how TapJoy points become coins: on opening TapJoyActivity, when the offer
 * wall closes through the notifier GameApplication registers, and through CoinsManager's rule of
 * crediting only rises of the point total. Balances are read straight from the preferences file.
 * The TapjoyConnect singleton's point count carries over between tests, so the screen tests
 * measure coins against a baseline.
 */
package com.weldaren.gamemachine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.tapjoy.TapjoyConnect;
import com.weldaren.gamemachine.core.game.CoinsManager;
import com.weldaren.gamemachine.ui.activities.TapJoyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class TapJoyCoinsTest {
    // The stand-in's balance outlives a test.
    private final TapjoyConnect tapjoy = TapjoyConnect.getTapjoyConnectInstance();

    /**
     * Reads the same file and key that CoinsManager writes; mode 0 is MODE_PRIVATE.
     */
    private static int coins() {
        return GameApplication.getInstance().getSharedPreferences("coins", 0).getInt("coins", 0);
    }

    @Test
    public void offerWallScreenCreditsNewPointsAndBackFinishes() {
        // This first run lets the screen credit any total that earlier tests left, so the baseline
        // taken next counts only the 30 awarded here.
        Robolectric.buildActivity(TapJoyActivity.class).setup();
        int coins = coins();
        tapjoy.awardTapPoints(30);

        TapJoyActivity activity = Robolectric.buildActivity(TapJoyActivity.class).setup().get();
        assertEquals(coins + 30, coins());

        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void listenerRegisteredAtStartCreditsPointsWhenWallCloses() {
        // Creating and destroying a screen first credits any earlier points, so only the 20
        // awarded below should move the balance.
        Robolectric.buildActivity(TapJoyActivity.class).setup().destroy();
        int coins = coins();
        tapjoy.awardTapPoints(20);

        // Closing the offer wall, with no screen open, should credit the 20 points.
        tapjoy.showOffers();
        assertEquals(coins + 20, coins());
        assertEquals(1, ShadowLog.getLogsForTag("TapJoyActivity").size()); // not the destroyed screen
    }

    @Test
    public void creditsOnlyTheRiseOfTheTotalAndKeepsItAcrossInstances() {
        // Robolectric gives each test fresh preferences, so 50 is the whole balance here.
        CoinsManager coinsManager = new CoinsManager(GameApplication.getInstance());
        coinsManager.addTapJoyCoins(50);
        assertEquals(50, coins());
        // Repeating 50 and dropping to 40 both add nothing.
        coinsManager.addTapJoyCoins(50);
        coinsManager.addTapJoyCoins(40);
        assertEquals(50, coins());

        // A new manager reads the stored credited total of 50, so 70 adds only 20 and the balance
        // becomes 70.
        new CoinsManager(GameApplication.getInstance()).addTapJoyCoins(70);
        assertEquals(70, coins());
    }
}
