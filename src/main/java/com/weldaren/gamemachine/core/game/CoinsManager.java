/*
 * Keeps the player's coin balance in a private SharedPreferences file and credits TapJoy points to
 * it, storing the highest TapJoy total already credited so the same points are not counted twice.
 */
package com.weldaren.gamemachine.core.game;

import android.content.Context;
import android.content.SharedPreferences;

public class CoinsManager {
    private static final String COINS = "coins";
    /**
     * Stored in the same file as the balance; it holds the last point total turned into coins.
     */
    private static final String TAP_JOY_TOTAL = "tapJoyTotal";

    private final SharedPreferences preferences;

    public CoinsManager(Context context) {
        preferences = context.getSharedPreferences(COINS, Context.MODE_PRIVATE);
    }

    /** Adds what TapJoy's running point total gained since the last total credited. */
    public void addTapJoyCoins(int pointTotal) {
        // With 50 already credited, a total of 70 adds 20 coins and stores 70, while 50 or 40 adds
        // nothing; a falling total is ignored, and only rises above 50 count later.
        int credited = preferences.getInt(TAP_JOY_TOTAL, 0);
        if (pointTotal <= credited)
            return;
        // One editor and one apply write the balance and the credited total together; apply saves
        // to disk asynchronously.
        preferences.edit()
                .putInt(COINS, preferences.getInt(COINS, 0) + pointTotal - credited)
                .putInt(TAP_JOY_TOTAL, pointTotal)
                .apply();
    }
}
