/*
 * Shows the outdoor-activity vocabulary from BuildOutdooractivities.topics as an animated grid,
 * with captions in a language picked from a spinner. Tapping a card opens a word card dialog with
 * the image, meaning, usage, audio buttons and an ad banner. Favourite flags live on the topics
 * themselves: loadFavorite copies them in from a private preferences file at creation, and
 * saveFavorite writes them back on pause and on finish. The spinner listener stores the chosen
 * language and calls langAdapter, which rebuilds the arrays, the adapter and the favourites
 * toggle. That toggle switches between the full list and a filtered list whose rows posit maps
 * back to topic indexes. explanation reads the chosen topic through position2 and shares one
 * MediaPlayer across all its sound buttons.
 */
package com.tortator.vivoapp.vocabulary.Learn.SubLeisure;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import androidx.core.content.ContextCompat;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.tortator.vivoapp.vocabulary.CaptionedImagesAdapterFavor;
import com.tortator.vivoapp.vocabulary.ItemData;
import com.tortator.vivoapp.vocabulary.R;
import com.tortator.vivoapp.vocabulary.SpinnerAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter;

public class OutdoorActivity extends AppCompatActivity {

	/**
	 * mainLang, mainImages and favorite are parallel arrays with one slot per topic, where index i
	 * always means topics[i]; langAdapter fills them.
	 */
	public String[] mainLang;
	public int[] mainImages, favorite;
	public String[] english;
	/**
	 * unused is allocated only for its length, which bounds the favourites scan; the Fav arrays
	 * hold just the favourite topics, in topic order.
	 */
	public String[] unused, mainLangFav;
	public int[] mainImagesFav, favoriteFav;
	public String[] englishFav;
	/**
	 * Scratch lists filled during the favourites scan and then copied into the Fav arrays and
	 * posit.
	 */
	public List<String> englishF;
	public List<String> mainLangF;
	public List<Integer> mainImagesF;
	public List<Integer> favoriteF;
	/**
	 * Topic index that explanation reads; every tap listener sets it just before calling
	 * explanation.
	 */
	public int position2;

	RecyclerView pizzaRecycler;
	ToggleButton toggleFavorite;
	AdView mAdview;
	AdRequest adRequest;
	/**
	 * Maps a row of the filtered grid to its topic index, so favourites at topics 2 and 5 give
	 * posit = {2, 5}.
	 */
	public int[] posit;
	public List<Integer> favPos;
	public int[] pizzaImages;
	/**
	 * Name of the preferences file that holds the favourite flags under the keys array_0, array_1
	 * and so on.
	 */
	final String key = "BuildOutdooractivities";
	/**
	 * One player is shared by every sound button of every card, so each button releases the
	 * previous one before creating its own.
	 */
	MediaPlayer player;



	//Save Preferences
	public void saveFavorite() {

		// Each flag is stored under its topic index with its own synchronous commit, so the stored
		// flags line up with the topics only while the topic order stays the same.
		SharedPreferences sps = getSharedPreferences(key,Context.MODE_PRIVATE);
		int size = BuildOutdooractivities.topics.length;

		for (int i= 0;i<size;i++){

			sps.edit().
					putInt("array_"+i,
							BuildOutdooractivities.topics[i].getFav()).
					commit();}
	}

	//Load Preferences
	public void loadFavorite() {

		SharedPreferences sps = getSharedPreferences(key,Context.MODE_PRIVATE);
		int size = BuildOutdooractivities.topics.length;


		for (int i= 0;i<size;i++){

			// A missing key reads as 0, so a topic that was never saved starts as not favourite;
			// loading overwrites whatever flag the topic held in memory.
			BuildOutdooractivities.topics[i].
					setFav(sps.getInt("array_"+i, 0));
		}
	}

	/**
	 * Rebuilds the full grid for the language stored in preffer_lang. It must run before the
	 * favourites toggle works, because it is the code that finds the toggle and installs its
	 * listener.
	 */
	public void langAdapter(){
		// Fill main array
		mainLang = new String[BuildOutdooractivities.topics.length];
		mainImages = new int[BuildOutdooractivities.topics.length];
		favorite = new int[BuildOutdooractivities.topics.length];

		// Because index i in each array stands for topics[i], the full-list listeners below can
		// use the row position directly as a topic index.
		for (int i=0;i < mainLang.length;i++){
			mainLang[i] = BuildOutdooractivities.topics[i].getName();
			mainImages[i]=BuildOutdooractivities.topics[i].getImageResourceId();
			favorite[i]=BuildOutdooractivities.topics[i].getFav();
		}

		//Load preferences language
		SharedPreferences sps = getSharedPreferences("preffer_lang",Context.MODE_PRIVATE);
		// The spinner listener in onCreate is the only writer of pref shown here and stores 0 to
		// 11, which the twelve branches cover; any other value would leave english as it was
		// before the call.
		int lang = sps.getInt("pref", 0);

		int size = BuildOutdooractivities.topics.length;
		//English
		if (lang == 0 ){
			english = new String[size];
			for (int i=0;i < english.length;i++){
				english[i] = BuildOutdooractivities.topics[i].getNone();
			}}
		//German
		if (lang == 1 ){
			english = new String[size];
			for (int i=0;i < english.length;i++){
				english[i] = BuildOutdooractivities.topics[i].getGer();
			}}
		//Spanish
		if (lang == 2 ){
			english = new String[size];
			for (int i=0;i < english.length;i++){
				english[i] = BuildOutdooractivities.topics[i].getEsp();
			}}
		//French
		if (lang == 3 ){
			english = new String[size];
			for (int i=0;i < english.length;i++){
				english[i] = BuildOutdooractivities.topics[i].getFra();
			}}
		//Russian
		if (lang == 4 ){
			english = new String[size];
			for (int i=0;i < english.length;i++){
				english[i] = BuildOutdooractivities.topics[i].getRus();
			}}
		//Turkish
		if (lang == 5 ){
			english = new String[size];
			for (int i=0;i < english.length;i++){
				english[i] = BuildOutdooractivities.topics[i].getTur();
			}}
		//Italian
		if (lang == 6 ){
			english = new String[size];
			for (int i=0;i < english.length;i++){
				english[i] = BuildOutdooractivities.topics[i].getIta();
			}}
		// Portuguese
		if (lang == 7 ){
			english = new String[size];
			for (int i=0;i < english.length;i++){
				english[i] = BuildOutdooractivities.topics[i].getPor();
			}}
		//Hindi
		if (lang == 8 ){
			english = new String[size];
			for (int i=0;i < english.length;i++){
				english[i] = BuildOutdooractivities.topics[i].getHin();
			}}
		//Japan
		if (lang == 9 ){
			english = new String[size];
			for (int i=0;i < english.length;i++){
				english[i] = BuildOutdooractivities.topics[i].getJap();
			}}
		//Korean
		if (lang == 10 ){
			english = new String[size];
			for (int i=0;i < english.length;i++){
				english[i] = BuildOutdooractivities.topics[i].getKor();
			}}
		//Chinese
		if (lang == 11 ){
			english = new String[size];
			for (int i=0;i < english.length;i++){
				english[i] = BuildOutdooractivities.topics[i].getChin();
			}}

		CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLang,english,mainImages,
				favorite);
		// The item adapter is wrapped twice, scale-in inside alpha-in, so cards grow with a slight
		// overshoot and fade in over 500 ms; setFirstOnly(false) replays this every time a card is
		// bound, not only the first time.
		ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapterNone);
		alphaIn.setInterpolator(new OvershootInterpolator(0.5f));
		alphaIn.setDuration(500);
		alphaIn.setFirstOnly(false);
		// Setting a new adapter replaces the one from any earlier language or filter.
		pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));
		adapterNone.setListener(new CaptionedImagesAdapterFavor.Listener() {
			public void onClick(int position) {
				// In the full list the row index equals the topic index, so it can go straight
				// into position2.
				position2 = position;
				explanation();
			}});


		adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener() {
			public void onClick(int position) {
				// Flips the flag both on the topic, which saveFavorite persists, and in the
				// favorite array given to this adapter, so the two stay equal.
				int fav = favorite[position];
				if (fav == 0){
					BuildOutdooractivities.topics[position].setFav(1);
					favorite[position] = 1;
				} else {
					BuildOutdooractivities.topics[position].setFav(0);
					favorite[position] = 0;}
			}});


		toggleFavorite = (ToggleButton) findViewById(R.id.toggle_favor);

		// Each langAdapter call resets the toggle to unchecked before installing a new listener,
		// so the filter is dropped after a language change. If the toggle was checked, the
		// listener from the earlier call is still attached at this point and runs its unchecked
		// branch.
		toggleFavorite.setChecked(false);
		// Set up it's background drawable
		toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(),
				R.drawable.ic_like_white));
		toggleFavorite.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (isChecked) {
					// The language is read again here rather than captured, so the captions match
					// whatever the spinner stored last.
					SharedPreferences sps = getSharedPreferences("preffer_lang",Context.MODE_PRIVATE);
					int lang = sps.getInt("pref", 0);

					unused = new String[BuildOutdooractivities.topics.length];
					mainLangF = new ArrayList<>();
					mainImagesF = new ArrayList<>();
					favoriteF= new ArrayList<>();
					favPos = new ArrayList<>();
					englishF = new ArrayList<>();

					// Scans the topics in order and keeps only those flagged 1, recording each
					// kept topic index in favPos so filtered rows can be traced back.
					for(int i =0; i < unused.length;i++){
						int fav = BuildOutdooractivities.topics[i].getFav();
						if (fav == 1){
							favPos.add(i);
							mainLangF.add(BuildOutdooractivities.topics[i].getName());
							mainImagesF.add(BuildOutdooractivities.topics[i].getImageResourceId());
							favoriteF.add(BuildOutdooractivities.topics[i].getFav());
							//English
							if (lang == 0 ){englishF.add(BuildOutdooractivities.topics[i].getNone());}
							//German
							if (lang == 1 ){englishF.add(BuildOutdooractivities.topics[i].getGer());}
							//Spanish
							if (lang == 2 ){englishF.add(BuildOutdooractivities.topics[i].getEsp());}
							//French
							if (lang == 3 ){englishF.add(BuildOutdooractivities.topics[i].getFra());}
							//Russian
							if (lang == 4 ){englishF.add(BuildOutdooractivities.topics[i].getRus());}
							//Turkish
							if (lang == 5 ){englishF.add(BuildOutdooractivities.topics[i].getTur());}
							//Italian
							if (lang == 6 ){englishF.add(BuildOutdooractivities.topics[i].getIta());}
							// Portuguese
							if (lang == 7 ){englishF.add(BuildOutdooractivities.topics[i].getPor());}
							//Hindi
							if (lang == 8 ){englishF.add(BuildOutdooractivities.topics[i].getHin());}
							//Japan
							if (lang == 9 ){englishF.add(BuildOutdooractivities.topics[i].getJap());}
							//Korean
							if (lang == 10 ){englishF.add(BuildOutdooractivities.topics[i].getKor());}
							//Chinese
							if (lang == 11 ){englishF.add(BuildOutdooractivities.topics[i].getChin());}
						}}
					// The lists are copied into arrays because the adapter takes arrays; with lang
					// in 0 to 11, all five end up with one entry per favourite.
					englishFav = (String[]) englishF.toArray(new String[englishF.size()]);
					mainLangFav = (String[]) mainLangF.toArray(new String[mainLangF.size()]);
					mainImagesFav = new int[mainImagesF.size()];
					for (int i = 0; i < mainImagesFav.length; i++) {
						mainImagesFav[i] = mainImagesF.get(i);
					}
					favoriteFav = new int[favoriteF.size()];
					for (int i = 0; i < favoriteFav.length; i++) {
						favoriteFav[i] = favoriteF.get(i);
					}
					// For favourites at topics 2 and 5, favPos is [2, 5] and posit becomes {2, 5}.
					posit = new int[favPos.size()];
					for (int i = 0; i < posit.length; i++) {
						posit[i] = favPos.get(i);
					}


					toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(),

							R.drawable.ic_liked));

					// With no favourites the arrays are empty, and the grid shows no cards.
					CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLangFav,
							englishFav,mainImagesFav,
							favoriteFav);
					ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapterNone);
					alphaIn.setInterpolator(new OvershootInterpolator(0.5f));
					alphaIn.setDuration(500);
					alphaIn.setFirstOnly(false);
					pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));
					adapterNone.setListener(new CaptionedImagesAdapterFavor.Listener() {
						public void onClick(int position) {
							// Filtered row numbers are translated through posit, so with posit =
							// {2, 5} a tap on row 1 opens the card for topic 5.
							position2 =posit[position];

							explanation();
						}});


					adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener() {

						public void onClick(int position) {
							// Un-favouriting here clears the flag on the topic and in both arrays,
							// but the card stays in the filtered grid until the filter is rebuilt
							// by toggling again.
							int fav = favoriteFav[position];
							if (fav == 0){
								BuildOutdooractivities.topics[posit[position]].setFav(1);
								favorite[posit[position]] = 1;
								favoriteFav[position] = 1;
							}
							else {
								BuildOutdooractivities.topics[posit[position]].setFav(0);
								favorite[posit[position]] = 0;
								favoriteFav[position] = 0;
							}
						}});


				}  else {
					// Unchecking restores the full list from the arrays already built, which the
					// filtered branch kept in step through favorite.
					toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(),

							R.drawable.ic_like_white));
					CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLang,english,mainImages,
							favorite);
					ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapterNone);
					alphaIn.setInterpolator(new OvershootInterpolator(0.5f));
					alphaIn.setDuration(500);
					alphaIn.setFirstOnly(false);
					pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));
					adapterNone.setListener(new CaptionedImagesAdapterFavor.Listener() {
						public void onClick(int position) {
							position2 = position;
							explanation();
						}});


					adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener() {

						public void onClick(int position) {
							int fav = favorite[position];
							if (fav == 0){
								BuildOutdooractivities.topics[position].setFav(1);
								favorite[position] = 1;
							}
							else {
								BuildOutdooractivities.topics[position].setFav(0);
								favorite[position] = 0;}
						}});

				}
			}
		});


	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The favourite flags are loaded next, before any adapter exists, because langAdapter
		// copies them from the topics into the favorite array.
		setContentView(R.layout.activity_learn_favor);

		// Load Favorite
		loadFavorite();


		//Initialize AdMob
		MobileAds.initialize(getApplicationContext(),"ca-app-pub-0000000000000000~0000000000" );
		// The request is built once here and reused by every word card, so explanation depends on
		// onCreate having run.
		adRequest = new AdRequest.Builder()
				.build();


		//Initialize RecyclerView
		pizzaRecycler = (RecyclerView)findViewById(R.id.pizza_recycler);
		// The grid starts with two columns; the span toggle switches it between one and two.
		final GridLayoutManager layoutManager = new GridLayoutManager(this,2);
		pizzaRecycler.setLayoutManager(layoutManager);


		//Load preferences language
		SharedPreferences sps = getSharedPreferences("preffer_lang",Context.MODE_PRIVATE);
		// Here lang is used only to preselect the spinner; langAdapter reads the preference on its
		// own.
		final int lang = sps.getInt("pref", 0);


		// The entries are added in the order of the pref values, so the entry at position n stores
		// n when picked.
		ArrayList<ItemData> list = new ArrayList<>();
		//set Image and Texts to ArrayList
		list.add(new ItemData("English",R.drawable.ic_unitedkingdom));
		list.add(new ItemData("Deutsch",R.drawable.ic_germany));
		list.add(new ItemData("Español",R.drawable.ic_spain));
		list.add(new ItemData("Français",R.drawable.ic_france));
		list.add(new ItemData("Русский",R.drawable.ic_russia));
		list.add(new ItemData("Türkçe",R.drawable.ic_turkey));
		list.add(new ItemData("العربية",R.drawable.ic_arabic));
		list.add(new ItemData("Português",R.drawable.ic_brazil));
		list.add(new ItemData("हिन्दी",R.drawable.ic_india));
		list.add(new ItemData("日本語",R.drawable.ic_japan));
		list.add(new ItemData("한국어",R.drawable.ic_korea));
		list.add(new ItemData("中文 (简体)",R.drawable.ic_china));

		//Initialize Spinner(CreateSpinner)
		Spinner sp = (Spinner) findViewById(R.id.spinner_lang);
		SpinnerAdapter adapter2 = new SpinnerAdapter(this,R.layout.spinner_layout,R.id.txt,list);
		sp.setAdapter(adapter2);

		// onCreate never calls langAdapter itself. The grid gets its first adapter when the
		// spinner reports its selection, which it also does for this initial one.
		sp.setSelection(lang);

		sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

				SharedPreferences sps = getSharedPreferences("preffer_lang",Context.MODE_PRIVATE);
				SharedPreferences.Editor editor = sps.edit();

				// Each branch stores the position itself as pref and rebuilds the grid, so picking
				// position 3 writes 3 and shows captions from getFra.
				if (position == 0) {
					editor.putInt("pref",0);
					// The commit has to come before langAdapter, which reads pref back from the
					// same file instead of receiving the position.
					editor.commit();
					langAdapter();
				}

				if (position == 1) {
					editor.putInt("pref",1);
					editor.commit();
					langAdapter();
				}

				if (position == 2) {
					editor.putInt("pref",2);
					editor.commit();
					langAdapter();
				}

				if (position == 3) {
					editor.putInt("pref",3);
					editor.commit();
					langAdapter();
				}

				if (position == 4) {
					editor.putInt("pref",4);
					editor.commit();
					langAdapter();
				}
				if (position == 5) {
					editor.putInt("pref",5);
					editor.commit();
					langAdapter();
				}
				if (position == 6) {
					editor.putInt("pref",6);
					editor.commit();
					langAdapter();
				}
				if (position == 7) {

					editor.putInt("pref",7);
					editor.commit();
					langAdapter();
				}

				if (position == 8) {

					editor.putInt("pref",8);
					editor.commit();
					langAdapter();
				}

				if (position == 9) {

					editor.putInt("pref",9);
					editor.commit();
					langAdapter();
				}
				if (position == 10) {

					editor.putInt("pref",10);
					editor.commit();
					langAdapter();
				}
				if (position == 11) {

					editor.putInt("pref",11);
					editor.commit();
					langAdapter();
				}

			}

			public void onNothingSelected(AdapterView<?> parent) {
			}
		});


		//set onClick back button
		final Button back = (Button) findViewById(R.id.back_button);
		back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Goes through the overridden finish, so the favourites are saved and the slide
				// transition is used.
				finish();
			}});


		final ToggleButton toggleSpan = (ToggleButton) findViewById(R.id.toggle_span);

		// Unchecked means two columns, matching the layout manager's starting span.
		toggleSpan.setChecked(false);
		// Set up it's background drawable
		toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(),
				R.drawable.span1));

		// Switch the grid between one and two columns
		toggleSpan.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (isChecked) {

					toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(),
							R.drawable.span2));

					// Create the animation.
					AnimationSet set = new AnimationSet(true);
					// Phase one enlarges the grid about its centre to 1.3 times its size and fades
					// it out over 200 ms.
					Animation scaleUp = new ScaleAnimation(1.0f, 1.3f, 1.0f, 1.3f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
					scaleUp.setInterpolator(new DecelerateInterpolator());
					scaleUp.setDuration(200);
					Animation fadeOut = new AlphaAnimation(1.0f, 0.0f);
					fadeOut.setInterpolator(new DecelerateInterpolator());
					fadeOut.setDuration(200);
					set.addAnimation(scaleUp);
					set.addAnimation(fadeOut);
					set.setDuration(200);
					set.setInterpolator(new DecelerateInterpolator());

					// Add animation listener
					set.setAnimationListener(new Animation.AnimationListener() {

						public void onAnimationStart(Animation animation) {

						}

						public void onAnimationEnd(Animation animation) {

							// The column count changes only once the grid is invisible. Phase two
							// then shrinks it from 1.3 back to 1.0 while fading it in over 300 ms,
							// which hides the jump of the relayout.
							layoutManager.setSpanCount(1);

							AnimationSet set = new AnimationSet(true);
							Animation scaleDown = new ScaleAnimation(1.3f, 1.0f, 1.3f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
							scaleDown.setDuration(300);
							scaleDown.setInterpolator(new DecelerateInterpolator());
							Animation fadeIn = new AlphaAnimation(0.0f, 1.0f);
							fadeIn.setDuration(300);
							fadeIn.setInterpolator(new DecelerateInterpolator());
							set.addAnimation(scaleDown);
							set.addAnimation(fadeIn);
							set.setDuration(300);
							set.setInterpolator(new DecelerateInterpolator());
							pizzaRecycler.startAnimation(set);
						}
						public void onAnimationRepeat(Animation animation) {
						}
					});

					// Start the animation.
					pizzaRecycler.startAnimation(set);


				}
				else { toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(),
						R.drawable.span1));

					// Create the animation.
					AnimationSet set = new AnimationSet(true);
					Animation scaleUp = new ScaleAnimation(1.0f, 1.3f, 1.0f, 1.3f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
					scaleUp.setInterpolator(new DecelerateInterpolator());
					scaleUp.setDuration(200);
					Animation fadeOut = new AlphaAnimation(1.0f, 0.0f);
					fadeOut.setInterpolator(new DecelerateInterpolator());
					fadeOut.setDuration(200);
					set.addAnimation(scaleUp);
					set.addAnimation(fadeOut);
					set.setDuration(200);
					set.setInterpolator(new DecelerateInterpolator());

					// Add animation listener
					set.setAnimationListener(new Animation.AnimationListener() {

						public void onAnimationStart(Animation animation) {

						}

						public void onAnimationEnd(Animation animation) {

							// Same two-phase animation as the checked branch, this time returning
							// to two columns.
							layoutManager.setSpanCount(2);

							AnimationSet set = new AnimationSet(true);
							Animation scaleDown = new ScaleAnimation(1.3f, 1.0f, 1.3f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
							scaleDown.setDuration(300);
							scaleDown.setInterpolator(new DecelerateInterpolator());
							Animation fadeIn = new AlphaAnimation(0.0f, 1.0f);
							fadeIn.setDuration(300);
							fadeIn.setInterpolator(new DecelerateInterpolator());
							set.addAnimation(scaleDown);
							set.addAnimation(fadeIn);
							set.setDuration(300);
							set.setInterpolator(new DecelerateInterpolator());
							pizzaRecycler.startAnimation(set);
						}
						public void onAnimationRepeat(Animation animation) {
						}
					});

					// Start the animation.
					pizzaRecycler.startAnimation(set);

				}
			}
		});

	}



	// Show the word card dialog
	public void explanation(){

		// Every value comes from topics[position2], so position2 must already be a topic index,
		// never a filtered row number.
		final String fruit = BuildOutdooractivities.topics[position2].getName();
		final String transcript = BuildOutdooractivities.topics[position2].getTrans();
		final String wordmeaning = BuildOutdooractivities.topics[position2].getDesc();
		final String example = BuildOutdooractivities.topics[position2].getUsage();
		Drawable drawable = getResources().getDrawable(BuildOutdooractivities.topics[position2].getImageResourceId());
		final int sound = BuildOutdooractivities.topics[position2].getSound();


		LayoutInflater alert = LayoutInflater.from(this);
		// A new layout and Dialog are created on each call; nothing here reuses an earlier card.
		View ExitDialogView =alert.inflate(R.layout.learn_cards_lei,null);
		final Dialog exitDialog = new Dialog(this,R.style.Dialog);
		exitDialog.setContentView(ExitDialogView);


		AssetManager am = getAssets();
		// The bold typeface is loaded from the app assets on every call and applied to the title,
		// the headings and the texts below.
		Typeface bariol = Typeface.createFromAsset(am,"fonts/bariolbold2.otf");





		//Initialize AdMob
		MobileAds.initialize(getApplicationContext(),"ca-app-pub-0000000000000000~0000000000" );
		mAdview = (AdView)ExitDialogView.findViewById(R.id.adView);


		//Initialize PrefMob
		SharedPreferences sps = getSharedPreferences("request",Context.MODE_PRIVATE);
		int req = sps.getInt("pref", 0);

		// When the request preference holds 77 the banner is hidden and no ad is loaded; any other
		// value, including the default 0, loads the adRequest built in onCreate.
		if (req == 77){
			mAdview.setVisibility(View.GONE);
		}else {
			// Load an ad into the AdMob banner view.
			mAdview.loadAd(adRequest);}




		//Name
		TextView name = (TextView) ExitDialogView.findViewById(R.id.text_menu);
		name.setTypeface(bariol);
		//Meaning and Example Title with bariol Style
		TextView name_example = (TextView) ExitDialogView.findViewById(R.id.name_example);
		TextView name_meaning = (TextView) ExitDialogView.findViewById(R.id.name_meaning);
		name_example.setTypeface(bariol);
		name_meaning.setTypeface(bariol);
		TextView transcription = (TextView)ExitDialogView.findViewById(R.id.transcription);
		transcription.setText(transcript);

		//Fill info_text with bariol style and the name of the word
		TextView info = (TextView)ExitDialogView.findViewById(R.id.info_text);
		info.setTypeface(bariol);
		info.setText(fruit);

		//Fill descr text
		TextView meaning =(TextView)ExitDialogView.findViewById(R.id.descr);
		meaning.setTypeface(bariol);
		meaning.setText(wordmeaning);

		//Fill usage text
		TextView usage =(TextView)ExitDialogView.findViewById(R.id.usage);
		usage.setTypeface(bariol);
		usage.setText(example);


		//Get image
		ImageView infoImage = (ImageView) ExitDialogView.findViewById(R.id.info_image);
		infoImage.setImageDrawable(drawable);

		//Set Listener to customize sound
		ImageView infoSound = (ImageView) ExitDialogView.findViewById(R.id.sound);
		infoSound.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// Any earlier clip, possibly started from another card, is reset and released
				// before a new player is created, so only one clip plays at a time.
				if(player!=null){
					player.reset();
					player.release();
					player = null;
				}
				player = MediaPlayer.create(getApplicationContext(), sound);
				player.start();
			}
		});


		// Set Speaker when click on CardView
		CardView cardView = (CardView) ExitDialogView.findViewById(R.id.card_view);
		// Tapping anywhere on the card plays the same sound as the speaker icon.
		cardView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				if(player!=null){
					player.reset();
					player.release();
					player = null;
				}
				player = MediaPlayer.create(getApplicationContext(), sound);
				player.start();
			}
		});


		//Slow Playback, only available from API 23 on

		final ImageView slowSound = (ImageView) ExitDialogView.findViewById(R.id.slow_play);
		// setPlaybackParams exists only from API 23, so on older devices the slow button is hidden
		// instead of wired.
		if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

			slowSound.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {

					if(player!=null){
						player.reset();
						player.release();
						player = null;
					}
					player = MediaPlayer.create(getApplicationContext(), sound);
					if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
						// A speed of 0.5 plays the clip at half its normal rate.
						player.setPlaybackParams(player.getPlaybackParams().setSpeed(0.5f));}
					player.start();
				}
			});
		} else {
			slowSound.setVisibility(View.GONE);
		}


		//Set sound onClick
		transcription.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// Same release-then-create order as the other sound buttons, so the transcription
				// acts as a fourth play control.
				if(player!=null){
					player.reset();
					player.release();
					player = null;
				}
				player = MediaPlayer.create(getApplicationContext(), sound);
				player.start();
			}
		});


		//Set Listener and dismiss for X image
		ImageView close = (ImageView) ExitDialogView.findViewById(R.id.close_menu);
		close.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Dismissing leaves the shared player alone, so a clip that is playing runs to its
				// end.
				exitDialog.dismiss();
			}
		});

		// The window is adjusted after show(): its background is made transparent so only the
		// layout's own shape shows, and it is stretched to full width with a height that fits the
		// content.
		exitDialog.show();
		Window window = exitDialog.getWindow();
		window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
				WindowManager.LayoutParams.WRAP_CONTENT);
	}




	@Override
	protected void onPause() {
		// Favourites are saved whenever the activity loses the foreground, which covers exits that
		// do not pass through finish.
		super.onPause();
		saveFavorite();
	}

	@Override
	public void onBackPressed() {
		// Back goes through finish so it gets the same save and slide transition.
		finish();
	}



	@Override
	public void finish() {
		// Every exit through finish() writes the favourite flags and applies the custom slide
		// transition. Leaving the activity any other way is saved by onPause().
		super.finish();
		saveFavorite();
		// The transition is set right after super.finish(), so it replaces the default exit
		// animation for this activity.
		overridePendingTransition(R.anim.pull_right2,R.anim.push_left2);
	}
}
