/*
 * Loads one full-screen interstitial ad into a static slot and shows it on request; show only
 * works after a load from initSmartFS has succeeded, and the slot is emptied once the ad is shown,
 * dismissed or fails, so another ad needs another initSmartFS call.
 */
package com.belrerix.nepalRadio.wblibs.smartad;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class SmartFS {
    private static SmartFS instance;
    private final String TAG = "SmartFS";

    private SmartFS() {
    }

    public static SmartFS getInstance() {
        if (instance == null) {
            instance = new SmartFS();
        }
        return instance;
    }

    /**
     * Shared slot for the ready ad, where null means nothing can be shown; onAdLoaded fills it and
     * every other callback clears it.
     */
    public static InterstitialAd mInterstitialAd;

    /**
     * Skips silently when no ad is loaded, so an early or repeated call does nothing.
     */
    public void show(Activity activity) {
        if (mInterstitialAd != null) {
            mInterstitialAd.show(activity);
        }
    }

    public void initSmartFS(Context context) {
        AdRequest adRequest = new AdRequest.Builder().build();
        // The load is asynchronous: this method returns at once, and the slot is filled later by
        // onAdLoaded.
        InterstitialAd.load(context, "ca-app-pub-0000000000000000/0000000000", adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        Log.e(TAG, "onAdLoaded: ");
                        mInterstitialAd = interstitialAd;
                        // Attached before any show so that each outcome of showing empties the
                        // slot.
                        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                super.onAdDismissedFullScreenContent();
                                Log.e(TAG, "The ad was dismissed.");
                                mInterstitialAd = null;
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                super.onAdFailedToShowFullScreenContent(adError);
                                Log.e(TAG, "The ad failed to show: " + adError.getMessage());
                                mInterstitialAd = null;
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                super.onAdShowedFullScreenContent();
                                Log.e(TAG, "The ad was shown.");
                                // Clearing here, not only on dismissal, keeps the same ad from
                                // being shown twice.
                                mInterstitialAd = null;
                            }
                        });
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // The slot stays empty, so show keeps skipping until a later load
                        // succeeds.
                        mInterstitialAd = null;
                        Log.e(TAG, "onAdFailedToLoad: " + loadAdError.getMessage());
                    }
                });

    }
}
