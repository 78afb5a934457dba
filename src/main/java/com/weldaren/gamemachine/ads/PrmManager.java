/*
 * Manages a full-screen smartwall ad from the ad SDK using three flags: showing, cached and
 * caching. The SDK's listener callbacks and the handler both update these flags. The constructor
 * configures the SDK from string resources and starts caching the first ad. showSmartWallAd either
 * shows the cached ad or posts a message, and handling that message starts a new fetch. After an
 * ad closes, the listener schedules another fetch AD_TIMEOUT milliseconds later, and release
 * cancels pending messages and drops the handler.
 */
package com.weldaren.gamemachine.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import com.thinkingtrivia.openyourmindtriviagame.R;
import com.tkyd.kczq221051.AdConfig;
import com.tkyd.kczq221051.AdListener;
import com.tkyd.kczq221051.Main;
import com.weldaren.gamemachine.utils.L;

/**
 * Manager for AirPush smartwall ads
 */
public class PrmManager {

    /**
     * Delay in milliseconds, 10.5 seconds, between an ad closing and the next smartwall fetch.
     */
    private static final int AD_TIMEOUT = 10500;
    private Handler handler = new Handler() {

        // Every message, whatever its code, marks the manager as caching and starts a fetch; if
        // the SDK call throws, isCaching stays true until onAdError or onAdCached clears it.
        public void dispatchMessage(Message msg) {
            isShowing = false;
            isCached = false;
            isCaching = true;
            try {
                airPush.startInterstitialAd(AdConfig.AdType.smartwall);
            } catch (Exception ignore) {
            }
        }
    };
    private boolean isShowing = false;
    private boolean isCached = false;
    private boolean isCaching = false;
    private Main airPush;

    public PrmManager(Activity activity) {
        // Get the App ID and API Key from the string resources.
        AdConfig.setAppId(Integer.parseInt(activity.getString(R.string.airPushAppId)));
        // The app id resource must parse as an int, otherwise parseInt throws
        // NumberFormatException and the constructor fails.
        AdConfig.setApiKey(activity.getString(R.string.airPushApiKey));

        AdConfig.setAdListener(new AirPushAdListener());
        AdConfig.setCachingEnabled(true);

        airPush = new Main(activity);

        // Smartwall
        isCaching = true;
        airPush.startInterstitialAd(AdConfig.AdType.smartwall);
    }

    public void showSmartWallAd() {
        // Does nothing while an ad is on screen or being fetched; with nothing cached it only
        // requests a fetch, so a later call is needed to actually show an ad.
        if ((!isShowing) && (!isCaching)) {
            if (!isCached) {
                sendMessage(0);
            } else {
                try {
                    airPush.showCachedAd(AdConfig.AdType.smartwall);
                } catch (Exception e) {
                    // If showing the cached ad fails, fall back to fetching a fresh one.
                    sendMessage(0);
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * After release has set the handler to null, requests are silently dropped, so no fetch can be
     * scheduled any more.
     */
    private void sendMessage(int delay) {
        if (handler != null)
            handler.sendEmptyMessageDelayed(0, delay);
    }

    /**
     * Cancels a pending delayed fetch and resets every flag to idle.
     */
    public void release() {
        if (handler != null) {
            handler.removeMessages(0);
            handler = null;
        }
        isCached = false;
        isShowing = false;
        isCaching = false;
    }

    class AirPushAdListener implements AdListener {
        public void onIntegrationError(String error) {
        }

        public void onAdError(String error) {
            L.e("onAdError");
            // Any ad error returns to idle, so the next showSmartWallAd call requests a fresh
            // fetch.
            isShowing = false;
            isCached = false;
            isCaching = false;
        }

        public void noAdListener() {
        }

        public void onAdShowing() {
            L.e("onAdShowing");
            isShowing = true;
        }

        public void onAdCached(AdConfig.AdType adtype) {
            L.e("onAdCached");
            isCaching = false;
            isCached = true;
        }

        public void onAdClosed() {
            L.e("onAdClosed");
            isShowing = false;
            // Set right away so show calls are ignored during the delay before the scheduled
            // fetch.
            isCaching = true;
            sendMessage(AD_TIMEOUT);
        }

        public void onAdLoadingListener() {
        }

        public void onAdLoadedListener() {
        }

        public void onCloseListener() {
        }

        public void onAdExpandedListner() {
        }

        public void onAdClickedListener() {
        }
    }

}
