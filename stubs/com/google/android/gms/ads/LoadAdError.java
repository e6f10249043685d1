// Stand-in for the Google Mobile Ads SDK, which is not served here. No ad is ever served.
package com.google.android.gms.ads;

/** Why an ad did not load: here always that there is no ad to serve. */
public class LoadAdError {

    /** The SDK's code for "the request succeeded but no ad was returned". */
    static final int ERROR_CODE_NO_FILL = 3;

    private final int code;
    private final String message;
    private final String domain;

    private LoadAdError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    static LoadAdError noFill() {
        return new LoadAdError(ERROR_CODE_NO_FILL, "No ad is served here.", "com.google.android.gms.ads");
    }
}
