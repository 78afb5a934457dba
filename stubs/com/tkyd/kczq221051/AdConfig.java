// Stand-in for the AirPush SDK (see Main).
package com.tkyd.kczq221051;

public class AdConfig {
    public enum AdType { smartwall }

    static String apiKey;
    static AdListener listener;

    /**
     * The id is ignored in this stub, while the AirPush SDK uses it to identify the app.
     */
    public static void setAppId(int id) {
    }

    public static void setApiKey(String key) {
        apiKey = key;
    }

    public static void setAdListener(AdListener adListener) {
        listener = adListener;
    }

    public static void setCachingEnabled(boolean enabled) {
    }
}
