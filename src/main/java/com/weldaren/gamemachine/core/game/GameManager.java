/*
 * Builds one CoinsManager from the given context and hands it to callers.
 */
package com.weldaren.gamemachine.core.game;

import android.content.Context;

public class GameManager {
    private final CoinsManager coinsManager;

    public GameManager(Context context) {
        coinsManager = new CoinsManager(context);
    }

    public CoinsManager getCoinsManager() {
        return coinsManager;
    }
}
