/*
 * Shows a hub screen for four art topics in listening practice, animating each topic's saved score
 * into a progress bar and sending taps on the topic cards or the favourite button to other
 * activities. Scores come from the "art2" preferences, which the clear dialog wipes while
 * animating the bars back to zero. Navigation goes through goActivity, which uses the
 * "ads_clicked" counter to alternate between opening the target at once and showing an
 * interstitial first. When the ad is shown, the listener set there opens the target only after the
 * ad closes. The interstitial is created in onCreate before any click handler can reach
 * goActivity.
 */
package com.tortator.vivoapp.vocabulary.Listening.SubListeningArt;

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
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class ActivityArtListening extends AppCompatActivity {
	/**
	 * One interstitial is reused for every navigation. It is created and, unless the "request"
	 * preference turns it off, loaded in onCreate, and it is reloaded each time it closes.
	 */
	InterstitialAd mInterstetialAd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.test_art);
	    // The window's root view is passed with the bundled font to Parameters.setAppFont.
	    ViewGroup mContaner = (ViewGroup)findViewById(android.R.id.content).getRootView();
	    Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
	    Parameters.setAppFont(mContaner,bariol);

	    TextView testT = (TextView) findViewById(R.id.test_text);
	    testT.setText("Listening");

		Button back = (Button) findViewById(R.id.back_button);
		Button favorite = (Button) findViewById(R.id.favorite_button);

		favorite.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				goActivity(FavoriteArtListening.class);
			}
		});

		back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The transition override comes right after finish so that the given closing
				// animation plays in place of the default one.
				finish();
				overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
			}
		});

		// Missing keys default to 0, so a store that is new or was cleared shows all four bars
		// empty.
		SharedPreferences sp = getSharedPreferences("art2",MODE_PRIVATE);

		final int musicScore = sp.getInt("music_score", 0);
		final int filmScore = sp.getInt("film_score", 0);
		final int paintScore = sp.getInt("paint_score", 0);
		final int photoScore = sp.getInt("photo_score", 0);

		final ProgressBar mprogresMus = (ProgressBar) findViewById(R.id.progress_music);
		final ProgressBar mprogresFil = (ProgressBar) findViewById(R.id.progress_film);
		final ProgressBar mprogrespai = (ProgressBar) findViewById(R.id.progress_painting);
		final ProgressBar mprogresPho = (ProgressBar) findViewById(R.id.progress_photo);

		// Each bar animates up from 0 to its stored score. For example, a filmScore of 7 sweeps
		// the film bar from 0 to 7 over 2.5 seconds.
		animProgress(mprogresFil, 0, filmScore);
		animProgress(mprogresMus, 0, musicScore);
		animProgress(mprogrespai, 0, paintScore);
		animProgress(mprogresPho, 0, photoScore);

		Button clear = (Button) findViewById(R.id.clear_button);

		clear.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The confirmation reuses this dialog layout, overwriting its message and the
				// label of its yes button.
				View ExitDialogView = LayoutInflater.from(ActivityArtListening.this).inflate(R.layout.speech_download, null);
				final Dialog exitDialog = new Dialog(ActivityArtListening.this,R.style.Dialog);
				exitDialog.setContentView(ExitDialogView);

				Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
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
						// The bars animate down to 0 from the scores read when the screen opened,
						// because the handler sees only those captured values.
						animProgress(mprogresFil, filmScore, 0);
						animProgress(mprogresMus, musicScore, 0);
						animProgress(mprogrespai, paintScore, 0);
						animProgress(mprogresPho, photoScore, 0);
						SharedPreferences sp = getSharedPreferences("art2",MODE_PRIVATE);
						SharedPreferences.Editor editor = sp.edit();
						// clear removes every key in the "art2" file, not only the four score
						// keys. commit writes synchronously before the dialog closes.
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
				// The window is styled after show(), with a transparent background, full width and
				// a height that wraps the content.
				exitDialog.show();
				Window window = exitDialog.getWindow();
				window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
				window.setLayout( ViewGroup.LayoutParams.MATCH_PARENT,
						ViewGroup.LayoutParams.WRAP_CONTENT
				);
			}
		});

		mInterstetialAd = new InterstitialAd(this);
		mInterstetialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		SharedPreferences sps  = getSharedPreferences("request",0);
		int req = sps.getInt("pref",0);
		// A stored value of 77 skips the first load, so isLoaded stays false and goActivity opens
		// targets directly without an ad.
		if (!(req==77)){
			requestNewInterstetial();
		}

		final CardView music = (CardView) findViewById(R.id.music);
		final CardView photo = (CardView) findViewById(R.id.photography);
		final CardView film = (CardView) findViewById(R.id.film);
		final CardView paint = (CardView) findViewById(R.id.painting);


		// The card labels are set for the chosen language before the click handlers are attached.
		language();

		photo.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				goActivity(PhotoListening.class);
			}
		});

		film.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				goActivity(FilmListening.class);
			}
		});

		paint.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				goActivity(PaintingListening.class);
			}
		});

		music.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				goActivity(MusicListening.class);
			}
		});

	}
	/**
	 * ObjectAnimator drives the bar through its "progress" property, calling setProgress on each
	 * frame between the two values over 2500 ms and slowing toward the end.
	 */
	private void animProgress(ProgressBar progressObj, Integer fromscore, Integer toscore) {

		String progress = "progress";

		ObjectAnimator anim = ObjectAnimator.ofInt(progressObj, progress,
				fromscore, toscore);
		anim.setDuration(2500); //in milliseconds
		anim.setInterpolator(new DecelerateInterpolator());
		anim.start();
	}
	private void colorChange(ImageView drawable, String color) {
		drawable.getDrawable().setColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_IN);
	}
	/**
	 * Decides whether an interstitial plays before activityClass opens, using the counter stored
	 * in "ads_clicked".
	 */
	private void goActivity(final Class activityClass) {
		final SharedPreferences sp  = getSharedPreferences("ads_clicked",MODE_PRIVATE);
		final int ads = sp.getInt("ads_number",0);

		// The listener is replaced on every call, so the activity opened after an ad closes is the
		// one from the latest tap. The listener also starts loading the next ad.
		mInterstetialAd.setAdListener(new AdListener() {
			@Override
			public void onAdClosed() {
				requestNewInterstetial();

				Intent intent = new Intent(ActivityArtListening.this,activityClass);
				startActivity(intent);
				overridePendingTransition(R.anim.pull_right, R.anim.push_left);
				// Finishing here removes this hub from the back stack, the same as on the direct
				// path.
				finish();
			}
		});

		// With the counter at 0, it is set to 1 and the target opens at once, so the next call
		// sees 1.
		if (ads==0){
			checkAd1();
			Intent intent = new Intent(this,activityClass);
			startActivity(intent);
			overridePendingTransition(R.anim.pull_right, R.anim.push_left);
			finish();
		}

		// With the counter at 1, it is reset to 0 and the ad shows if it is loaded; otherwise the
		// target opens directly. Repeated taps therefore go direct, ad, direct, ad.
		if (ads==1){
			checkAd0();
			if (mInterstetialAd.isLoaded()) {
				mInterstetialAd.show();
			}else{
				Intent intent = new Intent(this,activityClass);
				startActivity(intent);
				overridePendingTransition(R.anim.pull_right, R.anim.push_left);
				finish();
			}

		}

		// A counter of 2 takes the same path as 1.
		if (ads==2){
			checkAd0();
			if (mInterstetialAd.isLoaded()) {
				mInterstetialAd.show();
			}else{
				Intent intent = new Intent(this,activityClass);
				startActivity(intent);
				overridePendingTransition(R.anim.pull_right, R.anim.push_left);
				finish();
			}
		}

	}
	/**
	 * Builds a default request and starts an asynchronous load. isLoaded becomes true only once
	 * that load completes.
	 */
	private void requestNewInterstetial() {
		AdRequest adRequest = new AdRequest.Builder().build();
		mInterstetialAd.loadAd(adRequest);
	}
	/**
	 * Writes the counter synchronously, so the next goActivity reads the updated value.
	 */
	public void checkAd0() {
		SharedPreferences  sp = getSharedPreferences("ads_clicked",MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		editor.putInt("ads_number",0);
		editor.commit();
	}
	public void checkAd1() {
		SharedPreferences  sp = getSharedPreferences("ads_clicked",MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		editor.putInt("ads_number",1);
		editor.commit();
	}
	public void checkAd2() {
		SharedPreferences  sp = getSharedPreferences("ads_clicked",MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		editor.putInt("ads_number",2);
		editor.commit();
	}

	/**
	 * Reads the language index from "main_lang", defaulting to 0, and sets the four card labels
	 * from one of twelve fixed sets for indexes 0 to 11. Any other index leaves the texts from the
	 * layout.
	 */
	public void language() {
		SharedPreferences sp = getSharedPreferences("main_lang", MODE_PRIVATE);
		int lang = sp.getInt("pref", 0);

		TextView tx1 = (TextView) findViewById(R.id.music_tx);
		TextView tx2 = (TextView) findViewById(R.id.film_tx);
		TextView tx3 = (TextView) findViewById(R.id.painting_tx);
		TextView tx4 = (TextView) findViewById(R.id.photography_tx);

		//Listening ***************************************************************
		if (lang == 0) {
			tx1.setText("Music");
			tx2.setText("Film");
			tx3.setText("Painting");
			tx4.setText("Photography");
		}
		if (lang == 1) {
			tx1.setText("Die Musik");
			tx2.setText("Der Film");
			tx3.setText("Die Malerei");
			tx4.setText("Die Fotografie");
		}
		if (lang == 2) {
			tx1.setText("La M\u00fasica");
			tx2.setText("La Pel\u00edcula");
			tx3.setText("La Pintura");
			tx4.setText("La Fotograf\u00eda");
		}
		if (lang == 3) {
			tx1.setText("La Musique");
			tx2.setText("Le Film");
			tx3.setText("La Peinture");
			tx4.setText("La Photographie");
		}
		if (lang == 4) {
			tx1.setText("M\u0443\u0437\u044b\u043a\u0430");
			tx2.setText("\u0424\u0438\u043b\u044c\u043c");
			tx3.setText("\u041a\u0430\u0440\u0442\u0438\u043d\u0430");
			tx4.setText("\u0424\u043e\u0442\u043e\u0433\u0440\u0430\u0444\u0438\u044f");
		}
		if (lang == 5) {
			tx1.setText("M\u00fczik");
			tx2.setText("Film");
			tx3.setText("Resim");
			tx4.setText("Foto\u011fraf\u00e7\u0131l\u0131k");
		}
		if (lang == 6) {
			tx1.setText("\u0645\u0648\u0633\u064a\u0642\u0649");
			tx2.setText("\u0641\u064a\u0644\u0645");
			tx3.setText("\u0644\u0648\u062d\u0629");
			tx4.setText("\u0627\u0644\u062a\u0635\u0648\u064a\u0631");
		}
		if (lang == 7) {
			tx1.setText("M\u00fasica");
			tx2.setText("Filme");
			tx3.setText("Quadro");
			tx4.setText("Fotografia");
		}
		if (lang == 8) {
			tx1.setText("\u0938\u0902\u0917\u0940\u0924");
			tx2.setText("\u092b\u093c\u093f\u0932\u094d\u092e");
			tx3.setText("\u091a\u093f\u0924\u094d\u0930");
			tx4.setText("\u095e\u094b\u091f\u094b\u0917\u094d\u0930\u093e\u095e\u0940");
		}
		if (lang == 9) {
			tx1.setText("\u97f3\u697d");
			tx2.setText("\u6620\u753b");
			tx3.setText("\u7d75");
			tx4.setText("\u5199\u771f");
		}
		if (lang == 10) {
			tx1.setText("\uc74c\uc545");
			tx2.setText("\uc601\ud654");
			tx3.setText("\uadf8\ub9bc");
			tx4.setText("\uc0ac\uc9c4\ucd2c\uc601");
		}
		if (lang == 11) {
			tx1.setText("\u97f3\u4e50");
			tx2.setText("\u7535\u5f71");
			tx3.setText("\u753b");
			tx4.setText("\u6444\u5f71");
		}
	}

	@Override
	public void onBackPressed() {
		finish();
		overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
	}
}
