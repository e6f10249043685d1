// Stand-in for the Google Mobile Ads SDK, which is not served here. No ad is ever served.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    private MobileAds() {
    }

    /** There is no ad service to start: the loads of AdView and InterstitialAd report failure. */
    public static void initialize(Context context, String applicationCode) {
    }
}
