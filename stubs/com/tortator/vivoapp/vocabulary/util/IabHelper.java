// Stand-in for Google Play billing (the Play billing service and its helper cannot be had here).
// Setup succeeds, the inventory holds no purchase, and every purchase flow ends as not paid.
// Only a test's own call to recordPurchase puts an owned product in the inventory, and
// clearPurchases empties it again; nothing in the app calls either.
package com.tortator.vivoapp.vocabulary.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.LinkedHashMap;
import java.util.Map;

public class IabHelper {
	public static final int BILLING_RESPONSE_RESULT_OK = 0;
	public static final int BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE = 3;

	/**
	 * Static: purchases outlive each helper and test until clearPurchases.
	 */
	private static final Map<String, Purchase> recorded = new LinkedHashMap<>();

	public interface OnIabSetupFinishedListener {
		void onIabSetupFinished(IabResult result);
	}

	public interface QueryInventoryFinishedListener {
		void onQueryInventoryFinished(IabResult result, Inventory inv);
	}

	public interface OnIabPurchaseFinishedListener {
		void onIabPurchaseFinished(IabResult result, Purchase info);
	}

	public IabHelper(Context ctx, String base64PublicKey) {
	}

	public void enableDebugLogging(boolean enable) {
	}

	/**
	 * Also synchronous here.
	 */
	public void startSetup(OnIabSetupFinishedListener listener) {
		listener.onIabSetupFinished(new IabResult(BILLING_RESPONSE_RESULT_OK, "Setup successful."));
	}

	/**
	 * Calls back before returning, unlike the real helper's background query.
	 */
	public void queryInventoryAsync(QueryInventoryFinishedListener listener) {
		Inventory inv = new Inventory();
		for (Purchase p : recorded.values())
			inv.addPurchase(p);
		listener.onQueryInventoryFinished(
				new IabResult(BILLING_RESPONSE_RESULT_OK, "Inventory refresh successful."), inv);
	}

	/** No payment can be made here: the flow ends at once as not paid. */
	public void launchPurchaseFlow(Activity act, String sku, int requestCode,
			OnIabPurchaseFinishedListener listener, String extraData) {
		listener.onIabPurchaseFinished(new IabResult(BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE,
				"Billing service unavailable on device."), null);
	}

	/** No purchase screen is ever started, so no result belongs to this helper. */
	public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
		return false;
	}

	public void dispose() {
	}

	/** For tests only: records sku as owned, bought with the given developer payload. */
	public static void recordPurchase(String sku, String developerPayload) {
		recorded.put(sku, new Purchase(sku, developerPayload));
	}

	/** For tests only: forgets every recorded purchase. */
	public static void clearPurchases() {
		recorded.clear();
	}
}
