/*
 * Runs a store screen offering three in-app purchases (ad removal and two verb packs) through
 * IabHelper, with labels localized from a saved language index. onCreate wires each item view to
 * launch a purchase flow with a SKU-specific payload, then starts billing setup and, only if setup
 * succeeds, queries the inventory. Both the inventory listener and the purchase listener accept a
 * purchase only when verifyDeveloperPayload matches its payload, then call the matching unlock
 * method. Each unlock method writes a marker to the "request" preferences, hides the item's view
 * and sets its flag. onActivityResult hands results to the helper, and onDestroy disposes it and
 * nulls the field so late callbacks are ignored.
 */
package com.tortator.vivoapp.vocabulary;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import androidx.appcompat.app.AlertDialog;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.tortator.vivoapp.vocabulary.util.IabHelper;
import com.tortator.vivoapp.vocabulary.util.IabResult;
import com.tortator.vivoapp.vocabulary.util.Inventory;
import com.tortator.vivoapp.vocabulary.util.Purchase;

public class StoreActivity extends Activity {

	/**
	 * Ownership flags, set true once a purchase of the matching SKU is confirmed, either by the
	 * inventory query or by a finished purchase.
	 */
	Boolean isAdsDisabled = false;
	Boolean isPeoVDisabled = false;
	Boolean isVP2Disabled = false;
	/**
	 * Item views that also act as buy buttons; each is set to GONE once its item is owned.
	 */
	View remove_ads;
	View peopleV;
	View verbs2;
	
	IabHelper mHelper;
	/**
	 * Each SKU has exactly one payload in expectedPayload, and the click listener for that SKU
	 * must send that same string.
	 */
	static final String SKU_ADS = "remove_all_ads";
	static final String SKU_PackV = "people_verbs";
	static final String SKU_PackV2 = "verbs_pack_2";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.store_layout_2);

		// language() looks up views by id, so it has to run after setContentView.
		language();
		Button back = (Button) findViewById(R.id.back_button);

		back.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				StoreActivity.this.finish();
				overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
			}
		});
		remove_ads = (View) findViewById(R.id.buy_ads);
		peopleV = (View) findViewById(R.id.buy_people_verbs);
		verbs2 = (View) findViewById(R.id.buy_pack2);

		// The payload sent here, "payload_VP2", is what expectedPayload returns for SKU_PackV2; a
		// mismatch would make verification reject the finished purchase.
		verbs2.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				String payload = "payload_VP2";
				mHelper.launchPurchaseFlow(StoreActivity.this, SKU_PackV2,
						RC_REQUEST, mPurchaseFinishedListener, payload);
			}
		});
		peopleV.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				String payload = "payload_PV";
				mHelper.launchPurchaseFlow(StoreActivity.this, SKU_PackV,
						RC_REQUEST, mPurchaseFinishedListener, payload);
			}
		});
		remove_ads.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				String payload = "payload_ads";
				mHelper.launchPurchaseFlow(StoreActivity.this, SKU_ADS,
						RC_REQUEST, mPurchaseFinishedListener, payload);

			}
		});

		// The key string is handed unchanged to the IabHelper constructor.
		String base64EncodedPublicKey = "YOUR_BASE64_ENCODED_PUBLIC_KEY";

		Log.d(TAG, "Creating IAB helper.");
		mHelper = new IabHelper(this, base64EncodedPublicKey);

	
		mHelper.enableDebugLogging(false);

		Log.d(TAG, "Starting setup.");
		// Setup completes asynchronously; on failure complain shows a dialog and no inventory is
		// queried, so all three item views stay visible.
		mHelper.startSetup(new IabHelper.OnIabSetupFinishedListener() {
			public void onIabSetupFinished(IabResult result) {
				Log.d(TAG, "Setup finished.");

				if (!result.isSuccess()) {

					complain("Problem setting up in-app billing: " + result);
					return;
				}

				Log.d(TAG, "Setup successful. Querying inventory.");
				mHelper.queryInventoryAsync(mGotInventoryListener);
			}
		});
	}

	static final String TAG = "VisualVocabulary";

	/**
	 * Every purchase flow uses this same request code; the result returns through
	 * onActivityResult.
	 */
	static final int RC_REQUEST = 10001;

	/**
	 * Returns early if the activity was destroyed (mHelper set to null in onDestroy) or if the
	 * query failed; in both cases the flags stay false.
	 */
	IabHelper.QueryInventoryFinishedListener mGotInventoryListener = new IabHelper.QueryInventoryFinishedListener() {
		public void onQueryInventoryFinished(IabResult result,
				Inventory inventory) {
			Log.d(TAG, "Query inventory finished.");
			if (mHelper == null)
				return;

			if (result.isFailure()) {

				return;
			}

			Log.d(TAG, "Query inventory was successful.");

			Purchase removeAdsPurchase = inventory.getPurchase(SKU_ADS);
			Purchase addPVPurchase = inventory.getPurchase(SKU_PackV);
			Purchase addVP2Purchase = inventory.getPurchase(SKU_PackV2);

			// An item counts as owned only when a purchase exists and its payload verifies; for
			// example a remove_all_ads purchase carrying "payload_PV" yields false.
			isAdsDisabled = (removeAdsPurchase != null && verifyDeveloperPayload(removeAdsPurchase));
			isPeoVDisabled = (addPVPurchase != null && verifyDeveloperPayload(addPVPurchase));
			isVP2Disabled = (addVP2Purchase != null && verifyDeveloperPayload(addVP2Purchase));
			// These run on every successful query, so the thank-you toast and preference write
			// repeat each time the store opens for an item already owned.
			if (isAdsDisabled) {
				removeAds();
			}
			if (isPeoVDisabled) {
				addPackV();
			}
			if (isVP2Disabled) {
				addPackV2();
			}

			Log.d(TAG, "User is " + (isAdsDisabled ? "NO ADS" : "ADS NOT REMOVED"));

			Log.d(TAG,
					"Initial inventory query finished; enabling main UI.");
		}
	};
	/**
	 * Handles the end of a purchase flow: returns if the activity is gone, reports a failed result
	 * or a failed payload check through complain, and otherwise unlocks the bought item.
	 */
	IabHelper.OnIabPurchaseFinishedListener mPurchaseFinishedListener = new IabHelper.OnIabPurchaseFinishedListener() {
		public void onIabPurchaseFinished(IabResult result, Purchase purchase) {
			Log.d(TAG, "Purchase finished: " + result + ", purchase: " + purchase);

			if (mHelper == null)
				return;

			if (result.isFailure()) {
				complain("Error purchasing: " + result);

				return;
			}
			if (!verifyDeveloperPayload(purchase)) {
				complain("Error purchasing. Authenticity verification failed.");

				return;
			}

			Log.d(TAG, "Purchase successful.");

			// The SKU picks the unlock method; a SKU matching none of the three constants is
			// accepted but unlocks nothing.
			if (purchase.getSku().equals(SKU_ADS)) {

				removeAds();
			} else if (purchase.getSku().equals(SKU_PackV)) {

				addPackV();
			} else if (purchase.getSku().equals(SKU_PackV2)) {

				addPackV2();
			}
		}
	};
	/**
	 * Stores 7771 under "pack_verbs" in the "request" preferences; commit() writes synchronously,
	 * so the value is saved before the view is hidden.
	 */
	private void addPackV() {
		Toast.makeText(getApplicationContext(),
				"Thanks for purchasing.",
				Toast.LENGTH_SHORT).show();
		SharedPreferences sps = getSharedPreferences("request",
				MODE_PRIVATE);
		final SharedPreferences.Editor editor = sps.edit();
		editor.putInt("pack_verbs", 7771);
		editor.commit();
		peopleV.setVisibility(View.GONE);
		isPeoVDisabled = true;
	}
	/**
	 * Same steps as addPackV, but stores 7772 under "pack_verbs2" and hides the second pack's
	 * view.
	 */
	private void addPackV2() {
		Toast.makeText(getApplicationContext(),
				"Thanks for purchasing.",
				Toast.LENGTH_SHORT).show();
		SharedPreferences sps = getSharedPreferences("request",
				MODE_PRIVATE);
		final SharedPreferences.Editor editor = sps.edit();
		editor.putInt("pack_verbs2", 7772);
		editor.commit();
		verbs2.setVisibility(View.GONE);
		isVP2Disabled = true;
	}

	/**
	 * Stores 77 under "pref" in the "request" file, which is a different key from "pref" in the
	 * "main_lang" file read by language().
	 */
	private void removeAds() {
		Toast.makeText(getApplicationContext(),
				"Thanks for purchasing, Ads removed.",
				Toast.LENGTH_SHORT).show();
		SharedPreferences sps = getSharedPreferences("request",
				MODE_PRIVATE);
		final SharedPreferences.Editor editor = sps.edit();
		editor.putInt("pref", 77);
		editor.commit();
		remove_ads.setVisibility(View.GONE);
		isAdsDisabled = true;
	}
	// The payload must match the one sent when the purchase flow for its SKU was launched.
	boolean verifyDeveloperPayload(Purchase p) {
		String payload = p.getDeveloperPayload();
		String expected = expectedPayload(p.getSku());

        // The null check on expected covers an unknown SKU; a null payload also fails because
        // equals(null) is false.
        return expected != null && expected.equals(payload);
	}

	/**
	 * Maps a SKU to the payload string its click listener sends, or null for any other SKU.
	 */
	private static String expectedPayload(String sku) {
		if (SKU_ADS.equals(sku))
			return "payload_ads";
		if (SKU_PackV.equals(sku))
			return "payload_PV";
		if (SKU_PackV2.equals(sku))
			return "payload_VP2";
		return null;
	}

	/**
	 * Logs the message as an error and then shows it to the user in a dialog.
	 */
	void complain(String message) {
		Log.e(TAG, "Visual Vocabulary Error: " + message);
		alert("Error: " + message);
	}
	
	void alert(final String message) {
		// Posting through runOnUiThread means the dialog is built on the UI thread, whatever
		// thread complain is called from.
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				AlertDialog.Builder bld = new AlertDialog.Builder(
						StoreActivity.this);
				bld.setMessage(message);
				bld.setNeutralButton("OK", null);
				Log.d(TAG, "Showing alert dialog: " + message);
				bld.create().show();
			}
		});
	}

	public void language() {		
		Typeface bariol = Typeface.createFromAsset(getAssets(),
				"fonts/bariolbold2.otf");
		
		SharedPreferences restoreLanguage = getSharedPreferences(
				"main_lang", MODE_PRIVATE);

		// Language index from the "main_lang" preferences, defaulting to 0 (English); values 0 to
		// 11 each set the four labels, and any other value leaves the layout's own text.
		int language = restoreLanguage.getInt("pref", 0);
		
		// The custom font is applied to the labels before, and independently of, the language
		// branch.
		TextView tx1 = (TextView) findViewById(R.id.text_remove_ads);
		tx1.setTypeface(bariol);
		TextView tx2 = (TextView) findViewById(R.id.text_store);
		tx2.setTypeface(bariol);
		TextView tx1_2 = (TextView) findViewById(R.id.text_learn_verbs_1);
		TextView tx1_3 = (TextView) findViewById(R.id.text_learn_verbs_2);
		TextView tx1_p = (TextView) findViewById(R.id.info_price_1);
		TextView tx2_p = (TextView) findViewById(R.id.info_price_2);
		TextView tx3_p = (TextView) findViewById(R.id.info_price_3);
		tx1_2.setTypeface(bariol);
		tx1_3.setTypeface(bariol);
		tx1_p.setTypeface(bariol);
		tx2_p.setTypeface(bariol);
		tx3_p.setTypeface(bariol);
		TextView tx3 = (TextView) findViewById(R.id.text_people_verbs);
		TextView tx4 = (TextView) findViewById(R.id.text_pack2);
		if (language == 0) {
			tx1.setText("Remove Ads");
			tx2.setText("Store");
			tx3.setText("People (Verbs) " + "\nSchool (Verbs) "
					+ "\nHome (Verbs)2" + " \nSport (Verbs)");
			tx4.setText("People (Verbs)2" + " \nSchool (Verbs)2"
					+ " \nLeisure (Verbs)" + " \nHygiene (Verbs)");
		}
		if (language == 1) {
			tx1.setText("Werbung entfernen");
			tx2.setText("Store");
			tx3.setText("Die Menschen (Verben) " + "\nDie Schule (Verben) "
					+ "\nDas Haus (Verben)2" + " \nDer Sport (Verben)");
			tx4.setText("Die Menschen (Verben)2" + " \nDie Schule (Verben)2"
					+ " \nDie Freizeit (Verben)" + " \nDie Hygiene (Verben)");
		}
		if (language == 2) {
			tx1.setText("Elimina los Anuncios");
			tx2.setText("Tienda");
			tx3.setText("La Gente (Verbos) " + "\nEl Colegio (Verbos) "
					+ "\nLa Casa (Verbos)2" + " \nLos Deportes (Verbos)");
			tx4.setText("La Gente (Verbos)2" + " \nEl Colegio (Verbos)2"
					+ " \nEl Ocio (Verbos)" + " \nLa Higiene (Verbos)");
		}
		if (language == 3) {
			tx1.setText("Enlever les Annonces");
			tx2.setText("Magasin");

			tx3.setText("Les Gens (Verbes) " + "\nL'Ecole (Verbes) "
					+ "\nLa Maison (Verbes)2" + " \nLes Sports (Verbes)");
			tx4.setText("Les Gens (Verbes)2" + " \nL'Ecole (Verbes)2"
					+ " \nLe Loisir (Verbes)" + " \nHygiène (Verbes)");
		}
		if (language == 4) {
			tx1.setText("Убрать рекламу");
			tx2.setText("Магазин");

			tx3.setText("Люди (Глаголы) " + "\nШкола (Глаголы) "
					+ "\nДом (Глаголы)2" + " \nСпорт (Глаголы)");
			tx4.setText("Люди (Глаголы)2" + " \nШкола (Глаголы)2"
					+ " \nДосуг (Глаголы)" + " \nГигиена (Глаголы)");
		}
		if (language == 5) {
			tx1.setText("Reklamları Kaldır");
			tx2.setText("Dükkan");
			tx3.setText("Insanlar (Fiiller) "
					+ "\nOkul (Fiiller) " + "\nEv (Fiiller)2"
					+ " \nSpor (Fiiller)");
			tx4.setText("Insanlar (Fiiller)2"
					+ " \nOkul (Fiiller)2" + " \nSerbest Vakit (Fiiller)"
					+ " \nHijyen (Fiiller)");
		}
		if (language == 6) {
			tx1.setText("ازل كل الاعلانات");
			tx2.setText("متجر");
			tx3.setText(" الناس (أفعال) " + "\nالمدرسة (أفعال) "
					+ "\n المنزل (أفعال)2" + " \nالرياضة (أفعال) ");
			tx4.setText("الناس (أفعال)2"
					+ " \nالمدرسة (أفعال)2" + " \nالترفيه (أفعال)" + " \nالنظافة (أفعال)");
		}
		if (language == 7) {
			tx1.setText("Remover anúncios");
			tx2.setText("Loja");
			tx3.setText("Seres Humanos (Verbos) "
					 + "\nEscola (Verbos) " + "\nCasa (Verbos)2"
					+ " \nEsporte (Verbos)");
			tx4.setText("Seres Humanos (Verbos)2" + " \nEscola (Verbos)2"
					+ " \nTempo Livre (Verbos)" + " \nHigiene (Verbos)");
		}
		if (language == 8) {
			tx1.setText("Remove ads");
			tx2.setText("Store");
			tx3.setText("लोग (क्रिया) " + "\nविधालय (क्रिया) " + "\nमकान (क्रिया)2"
					+ " \nखेलकूद (क्रिया)");
			tx4.setText("लोग (क्रिया)2" + " \nविधालय (क्रिया)2"
					+ " \nमनोरंजन (क्रिया)" + " \nस्वच्छता (क्रिया)");
		}
		if (language == 9) {
			tx1.setText("広告を削除");
			tx2.setText("ストア");
			tx3.setText("人 (動詞) " + "\n学校 (動詞) "
					+ "\n住宅 (動詞)" + " \nスポーツ (動詞)");
			tx4.setText("人 (動詞)2" + " \n学校 (動詞)2"
					+ " \n娯楽 (動詞)" + " \n衛生 (動詞)");
		}
		if (language == 10) {
			tx1.setText("모든 광고 제거");
			tx2.setText("상점");

			tx3.setText("인간 (동사) " + "\n학교 (동사) "
					+ "\n집 (동사)2" + " \n스포츠 (동사)");
			tx4.setText("인간 (동사)2" + " \n학교 (동사)2"
					+ " \n여가 (동사)" + " \n위생 (동사)");
		}
		if (language == 11) {
			tx1.setText("移除广告");
			tx2.setText("商店");

			tx3.setText("人 (动词) " + "\n学校 (动词) " + "\n房屋 (动词)"
					+ " \n体育运动 (动词)");
			tx4.setText("人 (动词)2" + " \n学校 (动词)2"
					+ " \n休闲 (动词)" + " \n卫生 (动词)");
		}
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// The helper gets the result first; only a result it does not handle is passed to the
		// superclass.
		if (!mHelper.handleActivityResult(requestCode, resultCode, data)) {
			super.onActivityResult(requestCode, resultCode, data);
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Dispose is called only on an existing helper, and the field is then nulled so the
		// listeners' null checks drop any callbacks that arrive after destruction.
		if (mHelper != null)
			mHelper.dispose();
		mHelper = null;

	}

	/**
	 * The system back key does the same as the on-screen back button: it finishes with the same
	 * transition animations.
	 */
	public void onBackPressed() {
		StoreActivity.this.finish();
		overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
	}
	
}
