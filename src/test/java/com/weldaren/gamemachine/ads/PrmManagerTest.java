/*
 * Robolectric tests of PrmManager's smart-wall ad flow. They count how many log entries carry each
 * ad callback name. The ad library posts its callbacks to the main looper, so each idle step lets
 * loading, showing or closing take effect, and fake time lets the tests check when a reload
 * happens.
 */
package com.weldaren.gamemachine.ads;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.tkyd.kczq221051.AdConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

@RunWith(RobolectricTestRunner.class)
public class PrmManagerTest {
    /**
     * Built with a set-up activity; the tests expect a load to be queued at once, which is why the
     * first show call is dropped.
     */
    private final PrmManager prmManager = new PrmManager(Robolectric.setupActivity(Activity.class));

    private static long logged(String message) {
        return ShadowLog.getLogs().stream().filter(log -> log.msg.equals(message)).count();
    }

    @Test
    public void showsTheCachedAdAndReloadsOnlyAfterTheWait() {
        prmManager.showSmartWallAd(); // dropped: loading
        // Runs the queued load, which delivers onAdCached.
        ShadowLooper.idleMainLooper();
        prmManager.showSmartWallAd();
        prmManager.showSmartWallAd(); // dropped: showing
        // Delivers onAdClosed for the ad just shown.
        ShadowLooper.idleMainLooper();
        prmManager.showSmartWallAd(); // dropped: waiting to reload
        // Ten seconds of fake time after the close bring no reload, as the single onAdCached below
        // shows.
        ShadowLooper.idleMainLooper(10000, MILLISECONDS);
        assertEquals(1, logged("onAdCached"));
        assertEquals(1, logged("onAdShowing"));
        assertEquals(1, logged("onAdClosed"));

        // By 10.5 seconds after the close the reload has delivered a second onAdCached.
        ShadowLooper.idleMainLooper(500, MILLISECONDS);
        assertEquals(2, logged("onAdCached"));
    }

    @Test
    public void reloadsOnShowAfterAnErrorAndNotAfterRelease() {
        // The load queued at construction reads the key only when it runs, so an empty key set now
        // makes it fail with onAdError.
        AdConfig.setApiKey("");
        ShadowLooper.idleMainLooper();
        assertEquals(1, logged("onAdError"));

        // With a key set, the next show after the error should start a reload instead of calling
        // showCachedAd on an empty cache.
        AdConfig.setApiKey("key");
        PrintStream err = System.err;
        ByteArrayOutputStream trace = new ByteArrayOutputStream();
        // Capturing System.err around the call lets the test see any stack trace printed during
        // the show.
        System.setErr(new PrintStream(trace));
        prmManager.showSmartWallAd();
        System.setErr(err);
        assertEquals("", trace.toString()); // nothing cached: no show tried
        ShadowLooper.idleMainLooper();
        assertEquals(1, logged("onAdCached"));

        // Show, then idle to deliver the close, which starts the reload wait that release should
        // cancel.
        prmManager.showSmartWallAd();
        ShadowLooper.idleMainLooper();
        prmManager.release();
        prmManager.showSmartWallAd();
        // This goes past the 10.5 seconds that gave a reload in the other test, so a count still
        // at 1 means release stopped the reload.
        ShadowLooper.idleMainLooper(10500, MILLISECONDS);
        assertEquals(1, logged("onAdCached"));
    }
}
