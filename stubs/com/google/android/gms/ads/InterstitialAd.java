// Stand-in for the Google Mobile Ads SDK, which is not served here. No ad is ever served.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** A full-screen ad that never loads: each load reports to the listener that no ad was served. */
public class InterstitialAd {

    private AdListener adListener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /** As with the SDK, the outcome reaches the listener later, on the main thread. */
    public void loadAd(AdRequest adRequest) {
        // Unlike the SDK, needs no ad unit ID set first.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adListener != null) {
                adListener.onAdFailedToLoad(LoadAdError.noFill());
            }
        });
    }

    /** No ad is ever loaded here. */
    public boolean isLoaded() {
        return false;
    }

    /** Like the SDK's show() before a load has finished, this shows nothing. */
    public void show() {
    }
}
