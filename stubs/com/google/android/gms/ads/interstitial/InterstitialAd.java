/*
 * Stand-in for the Google Mobile Ads SDK (not served here): no ad is ever loaded or shown.
 */
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAd {

    /**
     * Never fills: the callback is told the load failed.
     */
    public static void load(Context context, String adUnitId, AdRequest adRequest,
                            InterstitialAdLoadCallback callback) {
        // Reports failure at once on the calling thread; the SDK loads asynchronously and may call
        // onAdLoaded.
        callback.onAdFailedToLoad(new LoadAdError("No ad service here"));
    }

    public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);

    public abstract void show(Activity activity);
}
