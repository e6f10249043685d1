// Stand-in for the Google Mobile Ads SDK, which is not served here. No ad is ever served.
package com.google.android.gms.ads;

import android.content.Context;

/** A banner size; no banner is ever shown, so none is measured. */
public final class AdSize {

    private AdSize() {
    }

    /**
     * Unlike the SDK, ignores width.
     */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize();
    }
}
