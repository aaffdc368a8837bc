/*
 * Runs SmartFS against the ad stub under Robolectric; each test clears the static mInterstitialAd,
 * loads, idles the main looper so the stub's posted load result arrives, then checks whether the
 * ad was kept or cleared.
 */
package com.belrerix.nepalRadio.wblibs.smartad;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.ConnectivityManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SmartFSTest {
    private final Activity activity = Robolectric.setupActivity(Activity.class);

    private void load() {
        SmartFS.mInterstitialAd = null;
        SmartFS.getInstance().initSmartFS(activity);
        // Without idling, the posted load callback never runs and mInterstitialAd stays null.
        shadowOf(activity.getMainLooper()).idle();
    }

    @Test
    public void onlineLoadIsShownOnce() {
        load();
        assertNotNull(SmartFS.mInterstitialAd);
        SmartFS.getInstance().show(activity);
        assertNull(SmartFS.mInterstitialAd);
    }

    @Test
    public void offlineLoadLeavesNoAd() {
        // With no active network the stub reports a load failure.
        shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        load();
        assertNull(SmartFS.mInterstitialAd);
        SmartFS.getInstance().show(activity);
    }

    @Test
    public void failedShowDropsAd() {
        load();
        // A finishing activity makes the stub report a show failure instead of showing.
        activity.finish();
        SmartFS.getInstance().show(activity);
        assertNull(SmartFS.mInterstitialAd);
    }
}
