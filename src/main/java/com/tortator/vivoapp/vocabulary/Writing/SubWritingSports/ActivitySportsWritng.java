/*
 * Shows a sports writing menu with six cards, each with a progress bar that animates from zero up
 * to a score saved in the "sport3" preferences, plus back, favorite and clear buttons. Card labels
 * come from a saved language index. Most card taps go through goActivity, which uses a counter
 * persisted in "ads_clicked" to switch between opening the chosen screen at once and first showing
 * an interstitial ad. When an ad is shown, its close listener does the navigation. onCreate must
 * build mInterstetialAd before any card tap, because goActivity uses it unconditionally.
 */
package com.tortator.vivoapp.vocabulary.Writing.SubWritingSports;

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
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.tortator.vivoapp.vocabulary.StoreActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class ActivitySportsWritng extends AppCompatActivity {
	
	/**
	 * Shared by onCreate, goActivity and requestNewInterstetial; it is only assigned in onCreate.
	 */
	InterstitialAd mInterstetialAd;
	
	/**
	 * Opens the verbs screen directly, bypassing the ad counter in goActivity, and finishes this
	 * screen so Back from there does not return here.
	 */
	private void goSportVerbs(){
		Intent intent = new Intent(this, WritingSportVerbs.class);
		startActivity(intent);
		overridePendingTransition(R.anim.pull_right, R.anim.push_left);
		finish();
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.test_sports);
				
		/*
		Setting Font
		 */
		ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
		// The font is loaded once and applied by Parameters.setAppFont to the whole root view
		// tree, so views added later are not covered.
		Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
		Parameters.setAppFont(mContaner, bariol);
		
		TextView testT = (TextView) findViewById(R.id.test_text);
		testT.setText("Writing");
		
		Button back = (Button)findViewById(R.id.back_button);
		Button favorite = (Button) findViewById(R.id.favorite_button);
		
		favorite.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				goActivity(FavoriteSportsWriting.class);
				
			}
		});
		back.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
				overridePendingTransition(R.anim.pull_right2,R.anim.push_left2);
			}
		});
		
		// Every score defaults to 0, so a missing key draws an empty bar; the values are final so
		// the clear dialog can animate each bar back down from them.
		final SharedPreferences sp = getSharedPreferences("sport3",MODE_PRIVATE);
		final int Score1 = sp.getInt("base_score3",0);
		final int Score2 = sp.getInt("hock_score3",0);
		final int Score3 = sp.getInt("socc_score3",0);
		final int Score4 = sp.getInt("foot_score3",0);
		final int Score5 = sp.getInt("fitt_score3",0);
		final int Score6 = sp.getInt("SV_score3",0);
		
		/*
		Animating the progress bars up to the saved scores
		 */
		final ProgressBar mprogres1 = (ProgressBar)findViewById(R.id.progress_baseball);
		final ProgressBar mprogres2 = (ProgressBar)findViewById(R.id.progress_hockey);
		final ProgressBar mprogres3 = (ProgressBar)findViewById(R.id.progress_soccer);
		final ProgressBar mprogres4 = (ProgressBar)findViewById(R.id.progress_football);
		final ProgressBar mprogres5 = (ProgressBar)findViewById(R.id.progress_fitness);
		final ProgressBar mprogres6 = (ProgressBar)findViewById(R.id.progress_sport_verbs);
		// Each bar animates from 0 to its stored score, for example 0 to 40 over 2.5 seconds,
		// easing out as it nears 40.
		animProgress(mprogres1, 0, Score1);
		animProgress(mprogres2, 0, Score2);
		animProgress(mprogres3, 0, Score3);
		animProgress(mprogres4, 0, Score4);
		animProgress(mprogres5, 0, Score5);
		animProgress(mprogres6, 0, Score6);
		
		Button clear = (Button)findViewById(R.id.clear_button);
		clear.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				
				// Reuses the speech_download layout for a confirm dialog and overwrites its
				// message and button texts below.
				View ExitDialogView = LayoutInflater.from(ActivitySportsWritng.this).inflate(R.layout.speech_download, null);
				final Dialog exitDialog = new Dialog(ActivitySportsWritng.this, R.style.Dialog);
				exitDialog.setContentView(ExitDialogView);
				
				Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
				
				TextView bar = (TextView)ExitDialogView.findViewById(R.id.swipetx);
				bar.setText("Do you want to clear your achievements?");
				bar.setTypeface(bariol);
				
				Button yes = (Button)ExitDialogView.findViewById(R.id.btn_yes);
				yes.setText("Yes");
				yes.setTypeface(bariol);
				
				Button no = (Button)ExitDialogView.findViewById(R.id.btn_no);
				no.setTypeface(bariol);
				
				ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {

						// The reverse animation starts from the scores read in onCreate, not from
						// the bars' current values, so a bar still rising will jump to that score
						// before falling.
						animProgress(mprogres1, Score1, 0);
						animProgress(mprogres2, Score2, 0);
						animProgress(mprogres3, Score3, 0);
						animProgress(mprogres4, Score4, 0);
						animProgress(mprogres5, Score5, 0);
						animProgress(mprogres6, Score6, 0);
						
						final SharedPreferences sp = getSharedPreferences("sport3",MODE_PRIVATE);
						final SharedPreferences.Editor editor = sp.edit();
						// clear() removes every key in "sport3", not only the six score keys;
						// commit() writes synchronously before the dialog closes.
						editor.clear();
						editor.commit();
						
						exitDialog.dismiss();
					}
				});
				
				ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						exitDialog.dismiss();
					}
				});
				exitDialog.show();
				
				// The window is adjusted after show(): the transparent background leaves only the
				// inflated view drawn, and the width fills the screen while the height wraps the
				// content.
				Window window = exitDialog.getWindow();
				window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
				window.setLayout(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
				
			}
		});
		
		// Only the ad object and unit id are set here; goActivity attaches a fresh listener on
		// each tap.
		mInterstetialAd = new InterstitialAd(this);
		mInterstetialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
		
		SharedPreferences sps = getSharedPreferences("request",0);
		int req = sps.getInt("pref", 0);
		
		// When "pref" equals 77 no ad is loaded, so isLoaded() stays false and goActivity always
		// navigates directly.
		if(req != 77){
		requestNewInterstetial();
		}
		
		//Card View
		
		CardView weather = (CardView) findViewById(R.id.baseball);
		CardView earth= (CardView) findViewById(R.id.hockey);
		CardView plants = (CardView) findViewById(R.id.soccer);
		CardView wildA = (CardView) findViewById(R.id.football);
		CardView domestic = (CardView) findViewById(R.id.fitness);
		CardView SV = (CardView) findViewById(R.id.sport_verbs);
		
		
		language();
		
		SV.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {

				SharedPreferences sp = getSharedPreferences("request",0);
				// Only the exact value 7771 opens the verbs screen; any other value, including the
				// default 0, opens the store instead.
				int pack = sp.getInt("pack_verbs", 0);

				if (pack == 7771) {
					goSportVerbs();
				} else {

					// The store is opened without finish(), so Back from the store returns to this
					// menu.
					Intent intent = new Intent(ActivitySportsWritng.this, StoreActivity.class);
					startActivity(intent);
					overridePendingTransition(R.anim.pull_right, R.anim.push_left);
				}
			}
		});
		
		weather.setOnClickListener(new OnClickListener() {
			@SuppressWarnings("unchecked")
			@Override
			public void onClick(View v) {
				
				goActivity(WritingBaseball.class);
			}
		});
		
		earth.setOnClickListener(new OnClickListener() {
			@SuppressWarnings("unchecked")
			@Override
			public void onClick(View v) {
				
				goActivity(WritingHockey.class);
			}
			});
		
		plants.setOnClickListener(new OnClickListener() {
			@SuppressWarnings("unchecked")
			@Override
			public void onClick(View v) {
					
					goActivity(WritingSoccer.class);
			}
			});
		
		wildA.setOnClickListener(new OnClickListener() {
			@SuppressWarnings("unchecked")
			@Override
			public void onClick(View v) {
				
				goActivity(WritingFootball.class);
			}
			});
		domestic.setOnClickListener(new OnClickListener() {
			@SuppressWarnings("unchecked")
			@Override
			public void onClick(View v) {
				
				goActivity(WritingFitness.class);
			}
			});
	}
	
	/**
	 * ObjectAnimator drives the bar through its "progress" property, so setProgress is called on
	 * each frame; the Integer arguments are unboxed into ofInt's int varargs, so a null would
	 * throw.
	 */
	private void animProgress(final ProgressBar progressObj, Integer fromscore, Integer toscore) {
		String progress = "progress";

		ObjectAnimator anim = ObjectAnimator.ofInt(progressObj, progress,
				fromscore,
				toscore);
		anim.setDuration(2500);
		anim.setInterpolator(new DecelerateInterpolator());
		
		anim.start();
		
	}
	
	private void colorChange(ImageView drawable, String color){
		
		// Tints the image's drawable in place with SRC_IN; Color.parseColor throws
		// IllegalArgumentException for a string it cannot parse.
		drawable.getDrawable().setColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_IN);
	}
	/*
	Intent method
	 */
	private void goActivity(final Class activityClass) {
		
		// The counter is read once into a local, so it alternates between calls. With 0 it stores
		// 1 and navigates at once. With 1 or 2 it stores 0 and shows the ad if it is loaded.
		// Starting from 0, taps go direct, ad, direct, ad.
		SharedPreferences sp = getSharedPreferences("ads_clicked", MODE_PRIVATE);
		int ads = sp.getInt("ads_number", 0);
		
		// The listener is replaced on each call, so closing the ad opens the most recently
		// requested class, and it starts loading the next ad before leaving.
		mInterstetialAd.setAdListener(new AdListener() {
			@Override
			public void onAdClosed() {
				requestNewInterstetial();
				Intent intent = new Intent(ActivitySportsWritng.this, activityClass);
				startActivity(intent);
				overridePendingTransition(R.anim.pull_right, R.anim.push_left);
				finish();
			}
		});
		
		// Although these are separate ifs, only one branch runs. checkAd1 changes the stored value
		// but not the local ads, so the ads == 1 branch is not entered afterwards.
		if(ads == 0) {
			checkAd1();
			
			Intent intent = new Intent(this, activityClass);
			startActivity(intent);
			overridePendingTransition(R.anim.pull_right, R.anim.push_left);
			finish();
		}
		if (ads == 1) {
			
			
			checkAd0();
			// isLoaded() is false while a load is pending, after a failed load, or when loading
			// was skipped in onCreate; in those cases navigation happens immediately instead of
			// waiting for onAdClosed.
			if (mInterstetialAd.isLoaded()) {
				
				
				mInterstetialAd.show();
				
			} else {
				
				Intent intent = new Intent(this, activityClass);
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

				Intent intent = new Intent(ActivitySportsWritng.this, activityClass);
				startActivity(intent);
				overridePendingTransition(R.anim.pull_right, R.anim.push_left);
				finish();
			}
			
		}
	}
	
	/*
	Request AdMob
	 */
	private void requestNewInterstetial() {
		
		// Builds a default request; loadAd returns immediately and loads in the background, so
		// readiness is checked later through isLoaded().
		AdRequest adRequest = new AdRequest.Builder().build();
		
		mInterstetialAd.loadAd(adRequest);
		
		
	}
	/**
	 * checkAd0, checkAd1 and checkAd2 each overwrite "ads_number" with one fixed value; commit()
	 * is synchronous, so the next goActivity call reads the new value.
	 */
	public void checkAd0 () {

		SharedPreferences sp = getSharedPreferences("ads_clicked", MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		editor.putInt("ads_number", 0);
		editor.commit();

	}
	
	public void checkAd1 () {

		SharedPreferences sp = getSharedPreferences("ads_clicked", MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		editor.putInt("ads_number", 1);
		editor.commit();

	}
	
	public void checkAd2 () {

		SharedPreferences sp = getSharedPreferences("ads_clicked", MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		editor.putInt("ads_number", 2);
		editor.commit();

	}

	/*
	Language
	reads the saved language choice from SharedPreferences and sets the labels
	 */
	public void language(){

		// The index defaults to 0, so English labels are shown when nothing is saved; an index
		// outside 0–11 matches no branch and leaves the layout's own texts.
		SharedPreferences sp = getSharedPreferences("main_lang", MODE_PRIVATE);
		int lang = sp.getInt("pref", 0);

		// The tx variables are not in card order: tx1 is soccer, tx2 baseball, tx3 football, tx4
		// hockey, tx5 fitness and tx6 sport verbs, and every branch below follows that order.
		TextView tx1 = (TextView) findViewById(R.id.soccer_tx);
		TextView tx2 = (TextView) findViewById(R.id.baseball_tx);
		TextView tx3 = (TextView) findViewById(R.id.football_tx);
		TextView tx4 = (TextView) findViewById(R.id.hockey_tx);
		TextView tx5 = (TextView) findViewById(R.id.fitness_tx);
		TextView tx6 = (TextView) findViewById(R.id.sport_verbs_tx);


		if(lang == 0){
			tx1.setText("Soccer");
			tx2.setText("Baseball");
			tx3.setText("American Football");
			tx4.setText("Hockey");
			tx5.setText("Fitness");
			tx6.setText("Sport (Verbs)");
		}
		if(lang == 1){
			tx1.setText("Der Fußball");
			tx2.setText("Der Baseball");
			tx3.setText("Der Football");
			tx4.setText("Das Hockey");
			tx5.setText("Die Fitness");
			tx6.setText("Der Sport (Verben)");
		}
		if(lang == 2){
			tx1.setText("El Fútbol");
			tx2.setText("El Béisbol");
			tx3.setText("El Fútbol Americano");
			tx4.setText("El Hockey");
			tx5.setText("La Forma Física");
			tx6.setText("Los Deportes (Verbos)");
		}

		if(lang == 3){
			tx1.setText("Le Football");
			tx2.setText("Le Baseball");
			tx3.setText("Le Football Américain");
			tx4.setText("Le Hockey");
			tx5.setText("Le Conditionnement Physique");
			tx6.setText("Les Sports (Verbes)");
		}
		if(lang == 4){
			tx1.setText("Футбол");
			tx2.setText("Бейсбол");
			tx3.setText("Американский Футбол");
			tx4.setText("Хоккей");
			tx5.setText("Фитнес");
			tx6.setText("Спорт (Глаголы)");
		}
		if(lang == 5){
			tx1.setText("Futbol");
			tx2.setText("Beyzbol");
			tx3.setText("Amerikan Futbolu");
			tx4.setText("Hokey");
			tx5.setText("Fitnes");
			tx6.setText("Spor (Fiiller)");
		}
		if(lang == 6){
			tx1.setText("كرة القدم");
			tx2.setText("البيسبول");
			tx3.setText("كرة القدم الأمريكية");
			tx4.setText("الهوكي");
			tx5.setText("اللياقة البدنية");
			tx6.setText("الرياضة (أفعال)");
		}

		if(lang == 7){
			tx1.setText("Futebol");
			tx2.setText("Basebol");
			tx3.setText("Futebol Americano");
			tx4.setText("Hóquei");
			tx5.setText("Condicionamento Físico");
			tx6.setText("Esporte (Verbos)");
		}

		if(lang == 8){
			tx1.setText("सॉकर");
			tx2.setText("बेसबॉल");
			tx3.setText("अमेरिकन \u095eुटबॉल");
			tx4.setText("हॉकी");
			tx5.setText("स्वास्थता");
			tx6.setText("खेलकूद (क्रिया)");
		}
		if(lang == 9){
			tx1.setText("サッカー");
			tx2.setText("野球");
			tx3.setText("アメリカンフットボール");
			tx4.setText("ホッケー");
			tx5.setText("フィットネス");
			tx6.setText("スポーツ (動詞)");
		}
		if(lang == 10){
			tx1.setText("축구");
			tx2.setText("야구");
			tx3.setText("미식 축구");
			tx4.setText("하키");
			tx5.setText("건강관리");
			tx6.setText("스포츠 (동사)");
		}
		if(lang == 11){
			tx1.setText("足球");
			tx2.setText("棒球");
			tx3.setText("美式橄榄球");
			tx4.setText("曲棍类运动");
			tx5.setText("健身");
			tx6.setText("体育运动 (动词)");
		}
	}
	
	@Override
	public void onBackPressed() {
		// Matches the back button: finish, then the same reverse transition.
		finish();
		overridePendingTransition(R.anim.pull_right2,R.anim.push_left2);
	}
}
