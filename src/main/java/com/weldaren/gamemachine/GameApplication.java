/*
 * Android Application subclass that, when the process starts, publishes itself through a static
 * accessor, builds one GameManager (and with it the coin store), and registers a view notifier on
 * TapJoy's shared instance.
 */
package com.weldaren.gamemachine;

import android.app.Application;

import com.tapjoy.TapjoyConnect;
import com.weldaren.gamemachine.ads.ShopFragmentTapJoyListener;
import com.weldaren.gamemachine.core.game.GameManager;

public class GameApplication extends Application {
    /**
     * Set in onCreate, so getInstance returns null until the platform has created the application.
     */
    private static GameApplication instance;

    private GameManager gameManager;

    public static GameApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        gameManager = new GameManager(this);
        // Registered once at startup, before any activity runs, so offer-wall close events reach
        // this notifier even when no screen is open.
        TapjoyConnect.getTapjoyConnectInstance().setTapjoyViewNotifier(new ShopFragmentTapJoyListener());
    }

    public GameManager getGameManager() {
        return gameManager;
    }
}
