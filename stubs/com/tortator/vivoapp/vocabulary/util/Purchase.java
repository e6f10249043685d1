// Stand-in for Google Play billing (the Play billing service and its helper cannot be had here):
// one owned product and the developer payload it was bought with.
package com.tortator.vivoapp.vocabulary.util;

public class Purchase {
	private final String mSku;
	private final String mDeveloperPayload;

	Purchase(String sku, String developerPayload) {
		mSku = sku;
		mDeveloperPayload = developerPayload;
	}

	public String getSku() {
		return mSku;
	}

	public String getDeveloperPayload() {
		return mDeveloperPayload;
	}

	@Override
	public String toString() {
		return "Purchase(sku:" + mSku + ")";
	}
}
