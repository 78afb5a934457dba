// Stand-in for the AirPush SDK (see Main).
package com.tkyd.kczq221051;

public interface AdListener {
    void onAdError(String error);
    void onAdCached(AdConfig.AdType adType);
    void onAdShowing();
    void onAdClosed();
}
