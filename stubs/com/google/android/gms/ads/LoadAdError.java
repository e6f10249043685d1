// Stand-in for the Google Mobile Ads SDK, which is not served here. No ad is ever served.
package com.google.android.gms.ads;

/** Why an ad did not load: here always that there is no ad to serve. */
public class LoadAdError {

    private LoadAdError() {
    }

    /**
     * Unlike the SDK's, carries no code.
     */
    static LoadAdError noFill() {
        return new LoadAdError();
    }
}
