/*
 * Shows the speaking menu for the people topic: six cards, each with a progress bar animated up to
 * a score read from the "people7" preferences. The favorite button and four cards go through
 * goActivity, which uses a stored counter in "ads_clicked" to switch between navigating at once
 * and showing an interstitial first, navigating when it closes. The two verb cards check a
 * purchase flag in "request" and open either their activity or the store. A clear button asks for
 * confirmation, animates the bars back to zero and wipes the score file, while language() sets the
 * card titles from an index saved in "main_lang".
 */
package com.tortator.vivoapp.vocabulary.Speaking.People;

import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.tortator.vivoapp.vocabulary.StoreActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class ActivityPeopleSpeaking extends AppCompatActivity {

	/**
	 * Shared by requestNewInterstetial, which loads it, and goActivity, which shows it; it is
	 * created in onCreate before any click listener can reach goActivity.
	 */
	InterstitialAd mInterstetialAd;

	/**
	 * Opens the first verb activity and closes this one; it is reached only from the PV card after
	 * its unlock check, so it bypasses the interstitial rotation in goActivity.
	 */
	private void goPV() {
		Intent intent = new Intent(ActivityPeopleSpeaking.this, PeopleVerbsSpeaking.class);
		startActivity(intent);
		overridePendingTransition(R.anim.pull_right, R.anim.push_left);
		finish();
	}

	private void goPV2() {
		Intent intent = new Intent(ActivityPeopleSpeaking.this, PeopleVerbs2Speaking.class);
		startActivity(intent);
		overridePendingTransition(R.anim.pull_right, R.anim.push_left);
		finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.test_people);

		// The window's root view is taken so the font helper walks the whole view tree rather than
		// only the content layout.
		ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
		Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/" + "bariolbold2.otf");

		// set app font
		Parameters.setAppFont(mContaner, bariol);

		final TextView testT = (TextView) findViewById(R.id.test_text);
		testT.setText("Speaking");

		Button back = (Button) findViewById(R.id.back_button);
		Button favorite = (Button) findViewById(R.id.favorite_button);

		favorite.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				goActivity(FavoritePeopleSpeaking.class);
			}
		});

		back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The override is called after finish() so it applies to the exit animation that
				// finish() starts.
				finish();
				overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
			}
		});

		// check score save in Shared Preferences

		SharedPreferences sp = getSharedPreferences("people7", MODE_PRIVATE);

		// Missing keys read as 0, so a fresh install or a cleared file shows empty bars; the
		// values are final because the clear dialog's listener captures them to animate back down.
		final int Score1 = sp.getInt("org_score", 0);
		final int Score2 = sp.getInt("emot_score", 0);
		final int Score3 = sp.getInt("body_score", 0);
		final int Score4 = sp.getInt("family_score", 0);
		final int Score5 = sp.getInt("PV_score", 0);
		final int Score6 = sp.getInt("PV2_score", 0);

		final ProgressBar mprogress1 = (ProgressBar) findViewById(R.id.progress_organs);
		final ProgressBar mprogress2 = (ProgressBar) findViewById(R.id.progress_emotions);
		final ProgressBar mprogress3 = (ProgressBar) findViewById(R.id.progress_body);
		final ProgressBar mprogress4 = (ProgressBar) findViewById(R.id.progress_family);
		final ProgressBar mprogress5 = (ProgressBar) findViewById(R.id.progress_people_verbs);
		final ProgressBar mprogress6 = (ProgressBar) findViewById(R.id.progress_people_verbs2);

		// Each bar runs from 0 to its stored score, which is used directly as the bar's progress
		// value, so the bar's max from the layout bounds what is shown.
		animProgress(mprogress1, 0, Score1);
		animProgress(mprogress2, 0, Score2);
		animProgress(mprogress3, 0, Score3);
		animProgress(mprogress4, 0, Score4);
		animProgress(mprogress5, 0, Score5);
		animProgress(mprogress6, 0, Score6);

		Button clear = (Button) findViewById(R.id.clear_button);

		clear.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Show Dialog
				View ExitDialogView = LayoutInflater.from(ActivityPeopleSpeaking.this).inflate(R.layout.speech_download, null);
				final Dialog exitDialog = new Dialog(ActivityPeopleSpeaking.this, R.style.Dialog);
				exitDialog.setContentView(ExitDialogView);

				Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/" + "bariolbold2.otf");

				TextView bar = (TextView) ExitDialogView.findViewById(R.id.swipetx);
				bar.setText("Do you want to clear your achievements?");
				bar.setTypeface(bariol);

				Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
				yes.setText("Yes");
				yes.setTypeface(bariol);

				Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
				no.setTypeface(bariol);

				ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// The bars run down from the scores read in onCreate, not from wherever
						// they currently stand.
						animProgress(mprogress1, Score1, 0);
						animProgress(mprogress2, Score2, 0);
						animProgress(mprogress3, Score3, 0);
						animProgress(mprogress4, Score4, 0);
						animProgress(mprogress5, Score5, 0);
						animProgress(mprogress6, Score6, 0);

						// clear() removes every key in the people7 file, not only the six scores
						// read above; commit() writes synchronously before the dialog is
						// dismissed.
						SharedPreferences sp2 = getSharedPreferences("people7", MODE_PRIVATE);
						SharedPreferences.Editor editor = sp2.edit();
						editor.clear();
						editor.commit();
						exitDialog.dismiss();
					}
				});

				ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						exitDialog.dismiss();
					}
				});

				exitDialog.show();

				// The window is adjusted after show(); the transparent background lets the
				// inflated layout draw its own shape, and MATCH_PARENT stretches the dialog across
				// the screen width.
				Window window = exitDialog.getWindow();

				window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
				window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

			}
		});

		// -------- Interstetial----------------------

		mInterstetialAd = new InterstitialAd(this);
		mInterstetialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

		// A stored pref of exactly 77 skips the first ad load, so the interstitial is never loaded
		// on this screen and goActivity always falls back to plain navigation.
		SharedPreferences sps = getSharedPreferences("request", 0);
		int req = sps.getInt("pref", 0);

		if (req == 77) {
			// Do Nottig
		} else {
			// ----------------- Interstetial Code---------

			requestNewInterstetial();
		}

		CardView organs = (CardView) findViewById(R.id.organs);
		CardView emotions = (CardView) findViewById(R.id.emotions);
		CardView body = (CardView) findViewById(R.id.body);
		CardView family = (CardView) findViewById(R.id.family);
		CardView PV = (CardView) findViewById(R.id.people_verbs);
		CardView PV2 = (CardView) findViewById(R.id.people_verbs2);

		language();

		PV2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The flag is reread on every tap rather than once in onCreate, so an unlock made
				// in StoreActivity takes effect when the user returns. Any value other than the
				// exact expected number opens the store, and this activity stays open beneath it
				// because finish() is not called.
				SharedPreferences sp = getSharedPreferences("request", 0);
				int cat3 = sp.getInt("pack_verbs2", 0);

				if (cat3 == 7772) {
					goPV2();
				} else {
					Intent intent = new Intent(ActivityPeopleSpeaking.this, StoreActivity.class);
					startActivity(intent);
					overridePendingTransition(R.anim.pull_right, R.anim.push_left);
				}
			}
		});

		PV.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Same check as the PV2 card, against its own key and expected value.
				SharedPreferences sp = getSharedPreferences("request", 0);
				int cat3 = sp.getInt("pack_verbs", 0);

				if (cat3 == 7771) {
					goPV();
				} else {
					Intent intent = new Intent(ActivityPeopleSpeaking.this, StoreActivity.class);
					startActivity(intent);
					overridePendingTransition(R.anim.pull_right, R.anim.push_left);
				}
			}
		});

		family.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// Like the other free cards, this goes through goActivity, which may show an
				// interstitial before opening the activity.
				goActivity(FamilySpeaking.class);

			}
		});

		organs.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				goActivity(OrgansSpeaking.class);

			}
		});

		emotions.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				goActivity(EmotionsSpeaking.class);
			}
		});

		body.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				goActivity(BodySpeaking.class);
			}
		});

	}

	// ----- Animate Progress Bar Cod---------------

	private void animProgress(ProgressBar progressObj, Integer fromscore, Integer toscore)

	{

		// ObjectAnimator finds ProgressBar.setProgress through this property name by reflection,
		// so a misspelled name would leave the bar unchanged.
		String progress = "progress";

		ObjectAnimator anim = ObjectAnimator.ofInt(progressObj, progress, fromscore, toscore);

		// For example, going from 0 to 40 over 2500 ms with deceleration makes most of the climb
		// happen early and then ease into 40.
		anim.setDuration(2500);

		anim.setInterpolator(new DecelerateInterpolator());

		anim.start();

	}

	// ----------- Change Image Color Code-------------------------------------

	private void colorChange(ImageView drawable, String color) {
		// Parses a string such as "#FF0000" and tints the image's current drawable with SRC_IN,
		// which keeps the drawable's shape and replaces its colors; an unparsable string makes
		// parseColor throw.
		drawable.getDrawable().setColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_IN);
	}

	/**
	 * Navigates to activityClass, showing an interstitial on every second call. A stored counter
	 * of 0 means navigate now and store 1; a counter of 1 or 2 means store 0 and show the ad if it
	 * is loaded. Because the counter is persisted, the pattern carries across app restarts.
	 * Example: a tap with counter 0 opens the activity and stores 1; the next tap reads 1, stores
	 * 0 and shows the ad.
	 */
	private void goActivity(final Class activityClass) {

		SharedPreferences sp = getSharedPreferences("ads_clicked", MODE_PRIVATE);
		int ads = sp.getInt("ads_number", 0);

		// The listener is replaced on each call so that closing the ad opens the class from this
		// latest tap; it also starts loading the next ad before leaving.
		mInterstetialAd.setAdListener(new AdListener() {
			@Override
			public void onAdClosed() {

				requestNewInterstetial();

				Intent intent = new Intent(ActivityPeopleSpeaking.this, activityClass);
				startActivity(intent);
				overridePendingTransition(R.anim.pull_right, R.anim.push_left);
				finish();

			}
		});

		// Each branch resets the counter before navigating. The ad branches store 0 even when no
		// ad is loaded, so a missed ad is not tried again on the next tap.
		if (ads == 0) {
			checkAd1();
			Intent intent = new Intent(this, activityClass);
			startActivity(intent);
			overridePendingTransition(R.anim.pull_right, R.anim.push_left);
			finish();

		}

		if (ads == 1) {
			checkAd0();
			// show() does not navigate by itself; navigation happens in onAdClosed above.
			if (mInterstetialAd.isLoaded()) {
				mInterstetialAd.show();
			} else {
				Intent intent = new Intent(ActivityPeopleSpeaking.this, activityClass);
				startActivity(intent);
				overridePendingTransition(R.anim.pull_right, R.anim.push_left);
				finish();
			}

		}

		if (ads == 2) {
			checkAd0();
			if (mInterstetialAd.isLoaded()) {
				mInterstetialAd.show();
			} else {
				Intent intent = new Intent(ActivityPeopleSpeaking.this, activityClass);
				startActivity(intent);
				overridePendingTransition(R.anim.pull_right, R.anim.push_left);
				finish();
			}

		}
	}

	// ------------- Interstetial Request Code -------------------------------
	private void requestNewInterstetial() {
		// Loading is asynchronous: isLoaded() in goActivity stays false until the request
		// completes, and taps made before then navigate without an ad.
		AdRequest adRequest = new AdRequest.Builder().build();

		mInterstetialAd.loadAd(adRequest);
	}

	/**
	 * checkAd0, checkAd1 and checkAd2 write the ads_number counter with commit(), which is
	 * synchronous, so the next goActivity call reads the new value.
	 */
	public void checkAd0() {
		SharedPreferences sp = getSharedPreferences("ads_clicked", MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		editor.putInt("ads_number", 0);
		editor.commit();
	}

	public void checkAd1() {
		SharedPreferences sp = getSharedPreferences("ads_clicked", MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		editor.putInt("ads_number", 1);
		editor.commit();
	}

	public void checkAd2() {
		SharedPreferences sp = getSharedPreferences("ads_clicked", MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		editor.putInt("ads_number", 2);
		editor.commit();
	}

	/**
	 * Reads the chosen language index, defaulting to 0, and sets all six card titles from the
	 * matching block. The blocks are independent if-tests, so an index outside 0 to 11 leaves the
	 * titles from the layout untouched.
	 */
	public void language() {
		// Language Code
		SharedPreferences sp = getSharedPreferences("main_lang", MODE_PRIVATE);
		int lang = sp.getInt("pref", 0);

		final TextView tx1 = (TextView) findViewById(R.id.body_tx);
		final TextView tx2 = (TextView) findViewById(R.id.emotions_tx);
		final TextView tx3 = (TextView) findViewById(R.id.organs_tx);
		final TextView tx4 = (TextView) findViewById(R.id.family_tx);
		final TextView tx5 = (TextView) findViewById(R.id.people_verbs_tx);
		final TextView tx6 = (TextView) findViewById(R.id.people_verbs2_tx);

		if (lang == 0) {
			tx1.setText("Body");
			tx2.setText("Emotions");
			tx3.setText("Internal Organs");
			tx4.setText("Family");
			tx5.setText("People (verbs)");
			tx6.setText("People (verbs)2");

		}
		if (lang == 1) {
			tx1.setText("Der K\u00f6rper");
			tx2.setText("Die Gef\u00fchle");
			tx3.setText("Die inneren Organe");
			tx4.setText("Die Familie");
			tx5.setText("Die Menschen (Verben)");
			tx6.setText("Die Menschen (Verben)2");
		}
		if (lang == 2) {
			tx1.setText("El Cuerpo");
			tx2.setText("Las Emociones");
			tx3.setText("Los \u00f3rganos Internos");
			tx4.setText("La Familia");
			tx5.setText("La Gente (Verbos)");
			tx6.setText("La Gente (Verbos)2");
		}
		if (lang == 3) {
			tx1.setText("Le Corps");
			tx2.setText("Les \u00e8motions");
			tx3.setText("Les Organes Internes");
			tx4.setText("La Famille");
			tx5.setText("Les Gens (Verbes)");
			tx6.setText("Les Gens (Verbes)2");
		}
		if (lang == 4) {
			tx1.setText("\u0422\u0435\u043b\u043e");
			tx2.setText("\u042d\u043c\u043e\u0446\u0438\u0438");
			tx3.setText("\u0412\u043d\u0443\u0442\u0440\u0435\u043d\u043d\u0438\u0435 \u041e\u0440\u0433\u0430\u043d\u044b");
			tx4.setText("\u0421\u0435\u043c\u044c\u044f");
			tx5.setText("\u041b\u044e\u0434\u0438 (\u0413\u043b\u0430\u0433\u043e\u043b\u044b)");
			tx6.setText("\u041b\u044e\u0434\u0438 (\u0413\u043b\u0430\u0433\u043e\u043b\u044b)2");
		}
		if (lang == 5) {
			tx1.setText("Beden");
			tx2.setText("Duygular");
			tx3.setText("I\u00e7 Organlar");
			tx4.setText("Aile");
			tx5.setText("Insanlar (Fiiller)");
			tx6.setText("Insanlar (Fiiller)2");
		}
		if (lang == 6) {
			tx1.setText("\u0627\u0644\u0628\u062f\u0646");
			tx2.setText("\u0627\u0644\u0639\u0648\u0627\u0637\u0641");
			tx3.setText("\u0627\u0644\u0623\u0639\u0636\u0627\u0621 \u0627\u0644\u062f\u0627\u062e\u0644\u064a\u0629");
			tx4.setText("\u0627\u0644\u0639\u0627\u0626\u0644\u0629");
			tx5.setText("\u0627\u0644\u0646\u0627\u0633 (\u0623\u0641\u0639\u0627\u0644)");
			tx6.setText("\u0627\u0644\u0646\u0627\u0633 (\u0623\u0641\u0639\u0627\u0644)2");
		}
		if (lang == 7) {
			tx1.setText("Corpo");
			tx2.setText("Emo\u00e7\u00f5es");
			tx3.setText("Internal Organs");
			tx4.setText("Fam\u00edlia");
			tx5.setText("Seres Humanos (Verbos)");
			tx6.setText("Seres Humanos (Verbos)2");
		}
		if (lang == 8) {
			tx1.setText("\u0936\u0930\u0940\u0930");
			tx2.setText("\u092d\u093e\u0935\u0928\u093e\u090f\u0902");
			tx3.setText("\u0906\u0902\u0924\u0930\u093f\u0915 \u0905\u0902\u0917");
			tx4.setText("\u092a\u0930\u093f\u0935\u093e\u0930");
			tx5.setText("\u0932\u094b\u0917 (\u0915\u094d\u0930\u093f\u092f\u093e)");
			tx6.setText("\u0932\u094b\u0917 (\u0915\u094d\u0930\u093f\u092f\u093e)2");
		}
		if (lang == 9) {
			tx1.setText("\u8eab\u4f53");
			tx2.setText("\u611f\u60c5");
			tx3.setText("\u5185\u8535");
			tx4.setText("\u5bb6\u65cf");
			tx5.setText("\u4eba (\u52d5\u8a5e)");
			tx6.setText("\u4eba (\u52d5\u8a5e)2");
		}
		if (lang == 10) {
			tx1.setText("\uc2e0\uccb4");
			tx2.setText("\uac10\uc815");
			tx3.setText("\ub0b4\uc7a5 \uae30\uad00");
			tx4.setText("\uac00\uc871");
			tx5.setText("\uc778\uac04 (\ub3d9\uc0ac)");
			tx6.setText("\uc778\uac04 (\ub3d9\uc0ac)2");
		}
		if (lang == 11) {
			tx1.setText("\u4eba\u4f53");
			tx2.setText("\u60c5\u611f");
			tx3.setText("\u5185\u810f");
			tx4.setText("\u5bb6\u5ead");
			tx5.setText("\u4eba (\u52a8\u8bcd)");
			tx6.setText("\u4eba (\u52a8\u8bcd)2");
		}
	}

	@Override
	public void onBackPressed() {
		finish();
	}
}
