// Stand-in for the AirPush SDK, an outside ad service not rebuilt here.
package com.tkyd.kczq221051;

import android.app.Activity;
import android.os.Handler;

public class Main {
    private final Handler handler;
    private AdConfig.AdType cached;

    public Main(Activity activity) {
        handler = new Handler(activity.getMainLooper());
    }

    public void startInterstitialAd(AdConfig.AdType type) {
        cached = null;
        // The ad is marked cached right away with no network request, while the AirPush SDK
        // downloads an ad before reporting it cached.
        handler.post(() -> {
            if (AdConfig.apiKey == null || AdConfig.apiKey.isEmpty()) {
                AdConfig.listener.onAdError("no API key");
            } else {
                cached = type;
                AdConfig.listener.onAdCached(type);
            }
        });
    }

    public void showCachedAd(AdConfig.AdType type) {
        if (cached != type)
            throw new IllegalStateException("no " + type + " ad cached");
        cached = null;
        AdConfig.listener.onAdShowing();
        handler.post(() -> AdConfig.listener.onAdClosed());
    }
}
