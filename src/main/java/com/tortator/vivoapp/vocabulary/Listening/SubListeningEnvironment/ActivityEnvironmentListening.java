/*
 * Shows listening-progress bars for eleven environment topics and routes to each topic's screen.
 * onCreate reads the saved scores from the "environment2" preferences and animates each bar up
 * from 0. It also wires a dialog that animates the bars back down and wipes those scores, and it
 * sets the card labels from a saved language index. Every card tap and the favorite button go
 * through goActivity. goActivity keeps an "ads_number" counter in the "ads_clicked" preferences,
 * so navigation alternates between going straight to the target and first showing the interstitial
 * loaded in onCreate.
 */
package com.tortator.vivoapp.vocabulary.Listening.SubListeningEnvironment;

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

public class ActivityEnvironmentListening extends AppCompatActivity {

	/**
	 * Created once in onCreate and shared by goActivity and requestNewInterstetial. goActivity
	 * replaces its listener on every call, so closing the ad always opens the most recently chosen
	 * screen.
	 */
	InterstitialAd mInterstetialAd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.test_environment);

		/*returns the root view of the activity. */
		ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
		/* set the font to activity*/
		Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
		Parameters.setAppFont(mContaner, bariol);
		TextView testT = (TextView)findViewById(R.id.test_text);
		testT.setText("Listening");

		Button back = (Button)findViewById(R.id.back_button);
		Button favorite = (Button)findViewById(R.id.favorite_button);
		favorite.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				goActivity(FavoriteEnvironmentListening.class);
			}
		});
		back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The screen finishes first, and then a custom exit animation replaces the default
				// one. onBackPressed repeats this pair so the hardware back key looks the same.
				finish();
				overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
			}
		});


		// A topic never scored reads as 0, so its bar animates from 0 to 0 and stays empty. The
		// values are used directly as progress, and ProgressBar clamps them to the bar's own
		// min/max range from the layout.
		SharedPreferences sp = getSharedPreferences("environment2", MODE_PRIVATE);
		// These are final because the dialog's Yes listener captures them later. Clearing
		// therefore animates down from the scores read when the screen was created, not from
		// anything saved afterwards.
		final int Score1 = sp.getInt("weather_score", 0);
		final int Score2 = sp.getInt("earth_score", 0);
		final int Score3 = sp.getInt("plants_score", 0);
		final int Score4 = sp.getInt("wild_score", 0);
		final int Score5 = sp.getInt("domestic_score", 0);
		final int Score6 = sp.getInt("birds_score", 0);
		final int Score7 = sp.getInt("reptiles_score", 0);
		final int Score8 = sp.getInt("sea_score", 0);
		final int Score9 = sp.getInt("insect_score", 0);
		final int Score10 = sp.getInt("space_score", 0);
		final int Score11 = sp.getInt("AP_score", 0);


		final ProgressBar mprogres1 = (ProgressBar)findViewById(R.id.progress_weather);
		final ProgressBar mprogres2 = (ProgressBar)findViewById(R.id.progress_earth);
		final ProgressBar mprogres3 = (ProgressBar)findViewById(R.id.progress_plants);
		final ProgressBar mprogres4 = (ProgressBar)findViewById(R.id.progress_wildA);
		final ProgressBar mprogres5 = (ProgressBar)findViewById(R.id.progress_domestic);
		final ProgressBar mprogres6 = (ProgressBar)findViewById(R.id.progress_birds);
		final ProgressBar mprogres7 = (ProgressBar)findViewById(R.id.progress_reptile);
		final ProgressBar mprogres8 = (ProgressBar)findViewById(R.id.progress_sea);
		final ProgressBar mprogres9 = (ProgressBar)findViewById(R.id.progress_insect);
		final ProgressBar mprogres10 = (ProgressBar)findViewById(R.id.progress_space);
		final ProgressBar mprogres11 = (ProgressBar)findViewById(R.id.progress_anim_parts);

		// Each call starts its own 2.5 s animator, so all eleven bars fill at the same time rather
		// than one after another.
		animProgress(mprogres1,0,Score1);
		animProgress(mprogres2,0,Score2);
		animProgress(mprogres3,0,Score3);
		animProgress(mprogres4,0,Score4);
		animProgress(mprogres5,0,Score5);
		animProgress(mprogres6,0,Score6);
		animProgress(mprogres7,0,Score7);
		animProgress(mprogres8,0,Score8);
		animProgress(mprogres9,0,Score9);
		animProgress(mprogres10,0,Score10);
		animProgress(mprogres11,0,Score11);


		Button clear = (Button)findViewById(R.id.clear_button);

		clear.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// A new dialog is inflated on every tap of clear. The shared speech_download
				// layout is reused, and its message and Yes text are overwritten here.
				View ExitDialogView = LayoutInflater.from(ActivityEnvironmentListening.this).inflate(R.layout.speech_download, null);
				final Dialog exitDialog = new Dialog(ActivityEnvironmentListening.this, R.style.Dialog);
				exitDialog.setContentView(ExitDialogView);
				Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
				TextView bar = (TextView) ExitDialogView.findViewById(R.id.swipetx);
				bar.setText("Do you want to clear your achievements?");
				bar.setTypeface(bariol);

				Button yes = (Button)ExitDialogView.findViewById(R.id.btn_yes);
				yes.setText("Yes");
				yes.setTypeface(bariol);

				Button no = (Button)ExitDialogView.findViewById(R.id.btn_no);
				no.setTypeface(bariol);

				ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// Bars go from each stored score down to 0, mirroring the fill animation
						// from onCreate.
						animProgress(mprogres1, Score1, 0);
						animProgress(mprogres2, Score2, 0);
						animProgress(mprogres3, Score3, 0);
						animProgress(mprogres4, Score4, 0);
						animProgress(mprogres5, Score5, 0);
						animProgress(mprogres6, Score6, 0);
						animProgress(mprogres7, Score7, 0);
						animProgress(mprogres8, Score8, 0);
						animProgress(mprogres9, Score9, 0);
						animProgress(mprogres10, Score10, 0);
						animProgress(mprogres11, Score11, 0);

						SharedPreferences sp = getSharedPreferences("environment2", MODE_PRIVATE);
						SharedPreferences.Editor editor = sp.edit();
						// clear() removes every key in the "environment2" file, not only the
						// eleven score keys. commit() writes synchronously, so a reopened screen
						// reads 0 for every topic.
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

				// The window is adjusted only after show(). The transparent background lets the
				// layout's own shape show, and MATCH_PARENT width stretches the dialog across the
				// screen.
				exitDialog.show();
				final Window window = exitDialog.getWindow();
				window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
				window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			}
		});

		mInterstetialAd = new InterstitialAd(this);
		mInterstetialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

		// When the stored "pref" equals 77 no ad is ever requested. isLoaded() then stays false,
		// so goActivity always falls through to direct navigation.
		SharedPreferences sps =getSharedPreferences("request", MODE_PRIVATE);
		int req = sps.getInt("pref", 0);
		if (!(req ==77)){
			requestNewInterstetial();
		}


		CardView weather = (CardView)findViewById(R.id.weather);
		CardView earth = (CardView)findViewById(R.id.earth);
		CardView plants = (CardView)findViewById(R.id.plants);
		CardView wildA = (CardView)findViewById(R.id.wildA);
		CardView domestic= (CardView)findViewById(R.id.domesticA);
		CardView birds = (CardView)findViewById(R.id.birds);
		CardView reptile = (CardView)findViewById(R.id.reptiles);
		CardView seaA = (CardView)findViewById(R.id.seaanimals);
		CardView insect = (CardView)findViewById(R.id.insects);
		CardView space= (CardView)findViewById(R.id.space);
		CardView AP= (CardView)findViewById(R.id.anim_parts);

		// Fills the eleven card titles before the click listeners are attached. It depends on
		// setContentView having already run.
		language();

		AP.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				goActivity(AnimPartsListening.class);
			}
		});

		weather.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				goActivity(WeatherListening.class);
			}
		});
		earth.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				goActivity(EarthListening.class);
			}
		});
		plants.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				goActivity(PlantsListening.class);
			}
		});
		wildA.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				goActivity(WildAListening.class);
			}
		});
		domestic.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				goActivity(DomesticAListening.class);
			}
		});
		birds.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				goActivity(BirdsListening.class);
			}
		});
		reptile.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				goActivity(ReptileListening.class);
			}
		});
		seaA.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				goActivity(SeaAListening.class);
			}
		});
		insect.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				goActivity(InsectsListening.class);
			}
		});
		space.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				goActivity(SpaceListening.class);
			}
		});
	}
	/**
	 * ObjectAnimator finds the progress setter by the property name "progress" and calls it on
	 * every frame. DecelerateInterpolator makes the motion fast at first and slow near the end.
	 * For example, a score of 40 moves from 0 to 40 over 2500 ms, covering most of the distance
	 * early.
	 */
	private void animProgress(ProgressBar progressObj, Integer fromscore,
							  Integer toscore) {
		String progress = "progress";
		ObjectAnimator anim = ObjectAnimator.ofInt(progressObj, progress,
				fromscore, toscore);
		anim.setDuration(2500);
		anim.setInterpolator(new DecelerateInterpolator());
		anim.start();
	}
	/**
	 * Tints the ImageView's current drawable with the given colour string, such as "#FF0000".
	 * SRC_IN keeps the drawable's alpha shape and replaces its colour. Color.parseColor throws
	 * IllegalArgumentException for a string it cannot parse.
	 */
	private void colorChange(ImageView drawable, String color) {
		drawable.getDrawable().setColorFilter(Color.parseColor(color),
				PorterDuff.Mode.SRC_IN);

	}
	/**
	 * Reads the counter before any branch writes it. Because the local value is fixed, only one of
	 * the three if blocks runs per call. A stored value other than 0, 1 or 2 matches none of them.
	 */
	private void goActivity(final Class activityClass) {

		SharedPreferences sp = getSharedPreferences("ads_clicked", MODE_PRIVATE);
		int ads= sp.getInt("ads_number", 0);


		// The listener is installed before deciding whether to show the ad. When a shown ad is
		// closed, it requests the next ad and then performs the same start/animate/finish
		// navigation as the direct branches.
		mInterstetialAd.setAdListener(new AdListener(){
			@Override
			public void onAdClosed() {
				requestNewInterstetial();
				Intent intent = new Intent(ActivityEnvironmentListening.this, activityClass);
				startActivity(intent);
				overridePendingTransition(R.anim.pull_right, R.anim.push_left);
				finish();
			}
		});

		// Here is the trace from a fresh install. The counter is 0, so it writes 1 and opens the
		// target at once. On the next tap it reads 1, writes 0, and tries the ad. So every second
		// navigation attempts an interstitial.
		if(ads==0) {
			checkAd1();
			Intent intent = new Intent(ActivityEnvironmentListening.this, activityClass);
			startActivity(intent);
			overridePendingTransition(R.anim.pull_right, R.anim.push_left);
			finish();
		}
		if(ads==1) {
			checkAd0();

			// If the ad has not finished loading, or was never requested, the user goes straight
			// on. The counter has still been reset to 0, so the following tap is direct again.
			if (mInterstetialAd.isLoaded()) {
				mInterstetialAd.show();
			} else {
				Intent intent = new Intent(ActivityEnvironmentListening.this, activityClass);
				startActivity(intent);
				overridePendingTransition(R.anim.pull_right, R.anim.push_left);
				finish();
			}
		}
		// A counter of 2 is handled exactly like 1: it resets to 0 and tries the ad. checkAd2 is
		// the method that writes this value.
		if(ads==2) {
			checkAd0();

			if (mInterstetialAd.isLoaded()) {
				mInterstetialAd.show();
			} else {
				Intent intent = new Intent(ActivityEnvironmentListening.this, activityClass);
				startActivity(intent);
				overridePendingTransition(R.anim.pull_right, R.anim.push_left);
				finish();
			}
		}
	}
	/**
	 * Builds a default request and starts an asynchronous load. isLoaded() turns true only once
	 * the load completes, so an ad tapped too soon is skipped by goActivity.
	 */
	private void requestNewInterstetial() {
		AdRequest adRequest = new AdRequest.Builder()
				.build();

		mInterstetialAd.loadAd(adRequest);
	}

	/**
	 * checkAd0, checkAd1 and checkAd2 each store a fixed counter value with commit(). This is a
	 * synchronous write, so the value is saved before goActivity calls finish().
	 */
	public void checkAd0(){
		SharedPreferences sp = getSharedPreferences("ads_clicked", MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		editor.putInt("ads_number", 0);
		editor.commit();

	}
	public void checkAd1(){
		SharedPreferences sp = getSharedPreferences("ads_clicked", MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		editor.putInt("ads_number", 1);
		editor.commit();

	}
	public void checkAd2(){
		SharedPreferences sp = getSharedPreferences("ads_clicked", MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		editor.putInt("ads_number", 2);
		editor.commit();

	}

	/**
	 * The index comes from the "main_lang" file under "pref", and it defaults to 0, which is
	 * English. Indexes 1 to 11 select German, Spanish, French, Russian, Turkish, Arabic,
	 * Portuguese, Hindi, Japanese, Korean and Chinese. Any other value leaves the text that the
	 * layout already set.
	 */
	public void language(){
		SharedPreferences sp = getSharedPreferences("main_lang", MODE_PRIVATE);
		int lang = sp.getInt("pref", 0);

		// The tx numbering does not follow the score and card numbering. For example, tx3 is wild
		// animals and tx5 is plants, so match views by id when editing a language block.
		TextView tx1 = (TextView)findViewById(R.id.weather_tx);
		TextView tx2 = (TextView)findViewById(R.id.earth_tx);
		TextView tx3 = (TextView)findViewById(R.id.wildA_tx);
		TextView tx4 = (TextView)findViewById(R.id.domesticA_tx);
		TextView tx5 = (TextView)findViewById(R.id.plants_tx);
		TextView tx6 = (TextView)findViewById(R.id.birds_tx);
		TextView tx7 = (TextView)findViewById(R.id.reptiles_tx);
		TextView tx8 = (TextView)findViewById(R.id.insects_tx);
		TextView tx9 = (TextView)findViewById(R.id.space_tx);
		TextView tx10 = (TextView)findViewById(R.id.seaanimals_tx);
		TextView tx11 = (TextView)findViewById(R.id.anim_parts_tx);
		if (lang==0){
			tx1.setText("Weather");
			tx2.setText("Earth");
			tx3.setText("Wild Animals");
			tx4.setText("Domestic Animals");
			tx5.setText("Plants");
			tx6.setText("Birds");
			tx7.setText("Reptiles & Amphibians");
			tx8.setText("Insects");
			tx9.setText("Space");
			tx10.setText("Sea Animals");
			tx11.setText("Animal Parts");
		}
		if (lang==1){
			tx1.setText("Das Wetter");
			tx2.setText("Die Erde");
			tx3.setText("Die wilden Tiere");
			tx4.setText("Die Haustiere");
			tx5.setText("Die Pflanzen");
			tx6.setText("Die Vögel");
			tx7.setText("Die Reptilien und Amphibien");
			tx8.setText("Die Insekten");
			tx9.setText("Der Weltraum");
			tx10.setText("Die Meerestiere");
			tx11.setText("Die Körperteile");
		}
		if (lang==2){
			tx1.setText("El Tiempo");
			tx2.setText("La Tierra");
			tx3.setText("El Animal Salvaje");
			tx4.setText("Los Animales Domésticos");
			tx5.setText("Las Plantas");
			tx6.setText("Las Aves");
			tx7.setText("Los Reptiles y los Anfibios");
			tx8.setText("Los Insectos");
			tx9.setText("El Espacio");
			tx10.setText("Animales Marinos");
			tx11.setText("Partes del cuerpo");
		}
		if (lang==3){
			tx1.setText("Les Temps");
			tx2.setText("La Terre");
			tx3.setText("Les Animaux Sauvages");
			tx4.setText("Les Animaux Domestiques");
			tx5.setText("Les Plantes");
			tx6.setText("Les Oiseaux");
			tx7.setText("Les Reptiles et les Amphibiens");
			tx8.setText("Les Insectes");
			tx9.setText("L'Espace");
			tx10.setText("Animaux Marins");
			tx11.setText("Parties du corps");
		}
		if (lang==4){
			tx1.setText("Погода");
			tx2.setText("Земля");
			tx3.setText("Дикие Животные");
			tx4.setText("Домашние Животные");
			tx5.setText("Растения");
			tx6.setText("Птицы");
			tx7.setText("Рептилий и Aмфибий");
			tx8.setText("Насекомые");
			tx9.setText("Космос");
			tx10.setText("Морские Животные");
			tx11.setText("Части тела животных");
		}
		if (lang==5){
			tx1.setText("Hava Durumu");
			tx2.setText("Dünya");
			tx3.setText("Vahşi Hayvanlar");
			tx4.setText("Evcil Hayvanlar");
			tx5.setText("Bitkiler");
			tx6.setText("Kuşlar");
			tx7.setText("Sürüngenler ve Amfibiler");
			tx8.setText("Haşarat");
			tx9.setText("Uzay");
			tx10.setText("Deniz Hayvanları");
			tx11.setText("Vücut bölümleri");
		}
		if (lang==6){
			tx1.setText("الجو");
			tx2.setText("الكرة الأرضية");
			tx3.setText("الحيوانات البرية");
			tx4.setText("الحيوانات الأليفة");
			tx5.setText("النباتات");
			tx6.setText("الطيور");
			tx7.setText("الزواحف والبرمائيات");
			tx8.setText("الحشرات");
			tx9.setText("الفضاء");
			tx10.setText("حيوانات البحر");
			tx11.setText("أجزاء الجسم");
		}
		if (lang==7){
			tx1.setText("Clima");
			tx2.setText("Terra");
			tx3.setText("Animais Selvagens");
			tx4.setText("Animais Domésticos");
			tx5.setText("Plantas");
			tx6.setText("Aves");
			tx7.setText("Répteis");
			tx8.setText("Insects");
			tx9.setText("Espaço");
			tx10.setText("Animais Marinhos");
			tx11.setText("Partes do corpo");
		}

		if (lang==8){
			tx1.setText("मौसम");
			tx2.setText("पृथ्वी");
			tx3.setText("जंगली जानवर");
			tx4.setText("घरेलु जानवर");
			tx5.setText("वनस्पति");
			tx6.setText("पक्षी");
			tx7.setText("सरीसृप");
			tx8.setText("कीड़े");
			tx9.setText("अंतरिक्ष");
			tx10.setText("समुद्री जानवर");
			tx11.setText("शरीर के अंग");
		}
		if (lang==9){
			tx1.setText("気象");
			tx2.setText("地球");
			tx3.setText("野生動物");
			tx4.setText("家畜");
			tx5.setText("植物");
			tx6.setText("鳥類");
			tx7.setText("爬虫類");
			tx8.setText("昆虫");
			tx9.setText("宇宙空間");
			tx10.setText("海洋性動物");
			tx11.setText("体の部分");
		}
		if (lang==10){
			tx1.setText("기상");
			tx2.setText("지구");
			tx3.setText("야생 동물");
			tx4.setText("가축");
			tx5.setText("식물");
			tx6.setText("새");
			tx7.setText("파충류");
			tx8.setText("곤충");
			tx9.setText("우주");
			tx10.setText("해양 동물");
			tx11.setText("신체 부위");
		}
		if (lang==11){
			tx1.setText("天气");
			tx2.setText("地球");
			tx3.setText("野生动物");
			tx4.setText("家畜");
			tx5.setText("植物");
			tx6.setText("鸟");
			tx7.setText("爬行动物");
			tx8.setText("昆虫");
			tx9.setText("宇宙空间");
			tx10.setText("海洋动物");
			tx11.setText("身体部位");
		}
	}
	/**
	 * The back key calls finish() directly instead of super.onBackPressed(), which lets it apply
	 * the same reverse transition as the on-screen back button.
	 */
	@Override
	public void onBackPressed() {
		finish();
		overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
	}


}
