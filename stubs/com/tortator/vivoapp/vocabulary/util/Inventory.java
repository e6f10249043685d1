// Stand-in for Google Play billing (the Play billing service and its helper cannot be had here):
// the products owned, by SKU.
package com.tortator.vivoapp.vocabulary.util;

import java.util.HashMap;
import java.util.Map;

public class Inventory {
	private final Map<String, Purchase> mPurchaseMap = new HashMap<>();

	Inventory() {
	}

	/** The purchase of sku, or null when it is not owned. */
	public Purchase getPurchase(String sku) {
		return mPurchaseMap.get(sku);
	}

	void addPurchase(Purchase p) {
		mPurchaseMap.put(p.getSku(), p);
	}
}
