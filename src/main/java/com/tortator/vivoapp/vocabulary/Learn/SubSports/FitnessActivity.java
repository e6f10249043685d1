/*
 * Shows the fitness word topics from the shared BuildFitness.topics array as an animated grid,
 * with the translation language picked from a spinner and stored under "pref" in the
 * "preffer_lang" preferences. Favorite flags live on the topic objects themselves. They are read
 * from the "BuildFitness" preferences in onCreate and written back in onPause and finish.
 * langAdapter rebuilds parallel name, translation, image and favorite arrays and installs a new
 * adapter each time the language changes, and a heart toggle switches between the full list and a
 * favorites-only list. Tapping a card stores its topic index in position2 and calls explanation,
 * which opens a detail dialog with sound playback and an ad banner.
 */
package com.tortator.vivoapp.vocabulary.Learn.SubSports;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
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
import android.widget.CheckBox;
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
import java.util.Locale;

import jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter;

/**
 * Activity state is kept in parallel arrays: for the full list, index i of each array describes
 * BuildFitness.topics[i], while the favorites-only arrays are indexed by row and translated back
 * to topic indices through posit.
 */
public class FitnessActivity extends AppCompatActivity{

    /**
     * Grid that shows the cards; its adapter is replaced, not updated, on every language change
     * and favorites toggle.
     */
    RecyclerView pizzaRecycler;
    /**
     * Word names for the full list, indexed like BuildFitness.topics and rebuilt by langAdapter.
     */
    public String [] mainLang;
    /**
     * Translations in the chosen language, despite the name; index i matches mainLang[i]. If the
     * stored language is outside 0 to 11, langAdapter leaves this array as it was, which is null
     * before the first valid pick.
     */
    public String [] english;
    /**
     * Topic index read by explanation; every click listener sets it before calling explanation,
     * and in the favorites view it is first mapped through posit.
     */
    public int position2;
    /**
     * Favorite flags (0 or 1) for the full list, kept in step with the flags on
     * BuildFitness.topics so both views agree.
     */
    public int [] favorite;
    public int [] mainImages;
    /**
     * Single player shared by every sound button in every dialog; each handler releases the
     * previous one before creating a new one, so at most one clip plays at a time.
     */
    MediaPlayer player;
    /**
     * Only its length is used: it is sized to the topic count and bounds the favorites filter
     * loop.
     */
    public String [] unused;
    /**
     * Growable lists filled while filtering favorites, then copied into the fixed arrays the
     * adapter takes.
     */
    public List<String> mainLangF;
    public List<Integer> mainImagesF;
    public List<Integer> favoriteF;
    public List<String> englishF;
    /**
     * Topic index of each favorite, in list order; copied into posit.
     */
    public List<Integer> favPos;
    public String [] mainLangFav;
    public String [] englishFav;
    public int [] mainImagesFav;
    public int [] favoriteFav;
    /**
     * Maps a row in the favorites view to its topic index. Example: if topics 2 and 5 are
     * favorites, posit is {2, 5}, so row 1 opens topic 5.
     */
    public int [] posit;
    public int [] pizzaImages;
    ToggleButton toggleFavorite;
    /**
     * Name of the preferences file that holds one favorite flag per topic index.
     */
    final String key = "BuildFitness";
    AdRequest adRequest;
    AdView mAdview;


    /**
     * Writes each topic's favorite flag under "array_" plus its index, e.g. topic 3 flagged 1
     * becomes "array_3" = 1. Each write is committed on its own, synchronously. Flags are stored
     * by position, so reordering BuildFitness.topics would attach saved flags to other words.
     */
    public void saveFavorite() {
        SharedPreferences sps = getSharedPreferences(key, Context.MODE_PRIVATE);
        int size = BuildFitness.topics.length;

        for (int i = 0; i < size; i++) {
            sps.edit().putInt("array_" + i, BuildFitness.topics[i].getFav()).commit();
        }
    }

    /**
     * Restores the flags written by saveFavorite into the shared topic objects. A missing key
     * reads as 0, so on first launch nothing is a favorite. It must run before any list is built,
     * since the arrays copy the flags from the topics.
     */
    public void loadFavorite() {
        SharedPreferences sps = getSharedPreferences(key, Context.MODE_PRIVATE);
        int size = BuildFitness.topics.length;

        for (int i = 0; i < size; i++) {
            BuildFitness.topics[i].setFav(sps.getInt("array_" + i, 0));
        }
    }

    /**
     * Rebuilds the full list for the language stored under "pref": it copies name, image and flag
     * from each topic, picks one translation getter per language value, then wraps a new adapter
     * in scale and alpha animation adapters and installs it. It also resets the favorites toggle
     * and reattaches its listener, so after a language change the full list is always shown.
     */
    public void langAdapter() {
        mainLang = new String[BuildFitness.topics.length];
        mainImages = new int[mainLang.length];
        favorite = new int[mainLang.length];

        for (int i = 0; i < mainLang.length; i++) {
            mainLang[i] = BuildFitness.topics[i].getName();
            mainImages[i] = BuildFitness.topics[i].getImageResourceId();
            favorite[i] = BuildFitness.topics[i].getFav();
        }

        // The language is reread from preferences rather than passed in; the spinner handler
        // commits the new value before calling this method.
        SharedPreferences sharedPreferences = getSharedPreferences("preffer_lang", Context.MODE_PRIVATE);
        int lang = sharedPreferences.getInt("pref", 0);
        int size = BuildFitness.topics.length;

        // Values 0 to 11 each choose one translation getter; only one branch can match, and any
        // other value skips them all.
        if (lang == 0) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildFitness.topics[i].getNone();
            }
        }
        if (lang == 1) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildFitness.topics[i].getGer();
            }
        }
        if (lang == 2) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildFitness.topics[i].getEsp();
            }
        }
        if (lang == 3) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildFitness.topics[i].getFra();
            }
        }
        if (lang == 4) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildFitness.topics[i].getRus();
            }
        }
        if (lang == 5) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildFitness.topics[i].getTur();
            }
        }
        if (lang == 6) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildFitness.topics[i].getIta();
            }
        }

        if (lang == 7) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildFitness.topics[i].getPor();
            }
        }
        if (lang == 8) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildFitness.topics[i].getHin();
            }
        }
        if (lang == 9) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildFitness.topics[i].getJap();
            }
        }
        if (lang == 10) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildFitness.topics[i].getKor();
            }
        }
        if (lang == 11) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildFitness.topics[i].getChin();
            }
        }

        // A new adapter is built from the arrays just filled. It holds these arrays, so the
        // favorite listener below must update favorite[] in place for redraws to show the change.
        final CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLang, english, mainImages, favorite);

        // setFirstOnly(false) makes the scale-in replay each time a card is bound, for example
        // while scrolling, not only on first display. The 0.5 overshoot tension gives a slight
        // bounce over 500 ms.
        ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapterNone);
        alphaIn.setInterpolator(new OvershootInterpolator(.5f));
        alphaIn.setDuration(500);
        alphaIn.setFirstOnly(false);

        // The alpha wrapper goes around the scale wrapper, so each card fades and scales in
        // together.
        pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));

        // In the full list, the row position equals the topic index, so it is passed straight to
        // explanation.
        adapterNone.setListener(new CaptionedImagesAdapterFavor.Listener() {
            public void onClick(int position) {
                position2 = position;
                explanation();
            }
        });

        // Flips the flag between 0 and 1 on both the shared topic and the local array. The topic
        // copy is the one saved and the one the favorites filter reads.
        adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener() {
            @Override
            public void onClick(int position) {
                int fav = favorite[position];
                if (fav == 0){
                    BuildFitness.topics[position].setFav(1);
                    favorite[position]=1;
                }
                else {
                    BuildFitness.topics[position].setFav(0);
                    favorite[position]=0;
                }
            }
        });

        // The view is looked up again on each call. If the toggle was checked, calling
        // setChecked(false) here fires the listener left from the previous call, whose unchecked
        // branch installs another full-list adapter from these same arrays.
        toggleFavorite = (ToggleButton) findViewById(R.id.toggle_favor);
        toggleFavorite.setChecked(false);
        toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext() , R.drawable.ic_like_white));
        toggleFavorite.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // Checked means favorites only: every topic whose flag is 1 is collected, with its
                // translation in the current language and its original index.
                if(isChecked) {
                    // The language is reread so the favorites list matches whatever the spinner
                    // last stored.
                    SharedPreferences sharedPreferences = getSharedPreferences("preffer_lang", Context.MODE_PRIVATE);
                    int lang = sharedPreferences.getInt("pref", 0);

                    unused = new String[BuildFitness.topics.length];
                    mainLangF = new ArrayList<>();
                    mainImagesF = new ArrayList<>();
                    favoriteF = new ArrayList<>();
                    favPos = new ArrayList<>();
                    englishF = new ArrayList<>();

                    for (int j = 0; j < unused.length; j++) {
                        int fav = BuildFitness.topics[j].getFav();
                        // Only flag value 1 counts as a favorite; any other value is skipped.
                        if (fav == 1) {
                            favPos.add(j);
                            mainLangF.add(BuildFitness.topics[j].getName());
                            mainImagesF.add(BuildFitness.topics[j].getImageResourceId());
                            favoriteF.add(BuildFitness.topics[j].getFav());

                            if (lang == 0)
                                englishF.add(BuildFitness.topics[j].getNone());
                            if (lang == 1)
                                englishF.add(BuildFitness.topics[j].getGer());
                            if (lang == 2)
                                englishF.add(BuildFitness.topics[j].getEsp());
                            if (lang == 3)
                                englishF.add(BuildFitness.topics[j].getFra());
                            if (lang == 4)
                                englishF.add(BuildFitness.topics[j].getRus());
                            if (lang == 5)
                                englishF.add(BuildFitness.topics[j].getTur());
                            if (lang == 6)
                                englishF.add(BuildFitness.topics[j].getIta());
                            if (lang == 7)
                                englishF.add(BuildFitness.topics[j].getPor());
                            if (lang == 8)
                                englishF.add(BuildFitness.topics[j].getHin());
                            if (lang == 9)
                                englishF.add(BuildFitness.topics[j].getJap());
                            if (lang == 10)
                                englishF.add(BuildFitness.topics[j].getKor());
                            if (lang == 11)
                                englishF.add(BuildFitness.topics[j].getChin());
                        }

                    }

                    // The lists are copied into arrays because the adapter constructor takes
                    // arrays. Unboxing is done one element at a time for the int arrays.
                    englishFav = englishF.toArray(new String[englishF.size()]);
                    mainLangFav = mainLangF.toArray(new String[mainLangF.size()]);
                    mainImagesFav = new int[mainImagesF.size()];
                    for(int i = 0 ;i < mainImagesFav.length; i++){
                        mainImagesFav[i]= mainImagesF.get(i);
                    }
                    favoriteFav = new int [favoriteF.size()];
                    for(int i = 0 ;i < favoriteFav.length; i++){
                        favoriteFav[i]= favoriteF.get(i);
                    }
                    posit = new int [favPos.size()];
                    for(int i = 0 ;i < posit.length; i++){
                        posit[i]= favPos.get(i);
                    }

                    // The filled heart icon marks favorites mode; the unchecked branch restores
                    // the outline icon.
                    toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext() , R.drawable.ic_liked));


                    // If no topic is a favorite, every array is empty and the grid shows no cards.
                    final CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLangFav, englishFav, mainImagesFav, favoriteFav);

                    ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapterNone);
                    alphaIn.setInterpolator(new OvershootInterpolator(.5f));
                    alphaIn.setDuration(500);
                    alphaIn.setFirstOnly(false);

                    pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));

                    // The row is mapped through posit so the dialog shows the right topic, not the
                    // topic at the row's position in the full list.
                    adapterNone.setListener(new CaptionedImagesAdapterFavor.Listener() {
                        public void onClick(int position) {
                            position2 = posit[position];
                            explanation();
                        }
                    });

                    // Updates three copies of the flag: the shared topic, the full-list array for
                    // when the toggle is turned off, and the row array this adapter shows. A row
                    // whose flag is cleared stays visible until the favorites view is rebuilt.
                    adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener() {
                        @Override
                        public void onClick(int position) {
                            int fav = favoriteFav[position];
                            if (fav == 0){
                                BuildFitness.topics[posit[position]].setFav(1);
                                favorite[posit[position]]=1;
                                favoriteFav[position]=1;
                            }
                            else {
                                BuildFitness.topics[posit[position]].setFav(0);
                                favorite[posit[position]]=0;
                                favoriteFav[position]=0;
                            }
                        }
                    });
                } else {

                    // Turning the toggle off reinstalls a full-list adapter from the existing
                    // arrays without rereading the topics; the favorites handler keeps favorite[]
                    // current, so flags changed in favorites mode still show.
                    toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext() , R.drawable.ic_like_white));

                    final CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLang, english, mainImages, favorite);

                    ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapterNone);
                    alphaIn.setInterpolator(new OvershootInterpolator(.5f));
                    alphaIn.setDuration(500);
                    alphaIn.setFirstOnly(false);

                    pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));

                    adapterNone.setListener(new CaptionedImagesAdapterFavor.Listener() {
                        public void onClick(int position) {
                            position2 = position;
                            explanation();
                        }
                    });

                    adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener() {
                        @Override
                        public void onClick(int position) {
                            int fav = favorite[position];
                            if (fav == 0){
                                BuildFitness.topics[position].setFav(1);
                                favorite[position]=1;
                            }
                            else {
                                BuildFitness.topics[position].setFav(0);
                                favorite[position]=0;
                            }
                        }
                    });
                }
            }
        });

    }

    /**
     * Sets up the grid, the language spinner, the back button and the span toggle. The list itself
     * is not built here: it is first filled when the spinner reports its selection and the handler
     * calls langAdapter.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_learn_favor);
        // Flags must be on the topics before langAdapter copies them.
        loadFavorite();
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");

        // One request is built here and reused by every dialog's banner.
        adRequest = new AdRequest.Builder().build();

        pizzaRecycler = (RecyclerView) findViewById(R.id.pizza_recycler);
        // The layout manager is final so the span toggle's animation callbacks can change its
        // column count later.
        final GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        pizzaRecycler.setLayoutManager(layoutManager);
        SharedPreferences sharedPreferences = getSharedPreferences("preffer_lang", Context.MODE_PRIVATE);
        int lang = sharedPreferences.getInt("pref", 0);

        // Spinner entries in order; an entry's position is the number stored as "pref", so their
        // order must match the language branches in langAdapter.
        ArrayList<ItemData> list = new ArrayList<ItemData>();
        list.add(new ItemData("English", R.drawable.ic_unitedkingdom));
        list.add(new ItemData("Deutsch", R.drawable.ic_germany));
        list.add(new ItemData("Español", R.drawable.ic_spain));
        list.add(new ItemData("Français", R.drawable.ic_france));
        list.add(new ItemData("Русский", R.drawable.ic_russia));
        list.add(new ItemData("Türkçe", R.drawable.ic_turkey));
        list.add(new ItemData("العربية", R.drawable.ic_arabic));
        list.add(new ItemData("Português", R.drawable.ic_brazil));
        list.add(new ItemData("हिन्दी", R.drawable.ic_india));
        list.add(new ItemData("日本語", R.drawable.ic_japan));
        list.add(new ItemData("한국어", R.drawable.ic_korea));
        list.add(new ItemData("中文 (简体)", R.drawable.ic_china));

        Spinner sp = (Spinner) findViewById(R.id.spinner_lang);
        SpinnerAdapter adapter2 = new SpinnerAdapter(this, R.layout.spinner_layout, R.id.txt,  list);
        sp.setAdapter(adapter2);
        // Shows the stored language; the saved value is assumed to be a valid entry index.
        sp.setSelection(lang);

        sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                SharedPreferences sps = getSharedPreferences("preffer_lang", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sps.edit();
                if (i==0) {
                    editor.putInt("pref", 0);
                    editor.commit();
                    langAdapter();
                }
                if (i==1) {
                    editor.putInt("pref", 1);
                    editor.commit();
                    langAdapter();
                }
                if (i==2) {
                    editor.putInt("pref", 2);
                    editor.commit();
                    langAdapter();
                }
                if (i==3) {
                    editor.putInt("pref", 3);
                    editor.commit();
                    langAdapter();
                }
                if (i==4) {
                    editor.putInt("pref", 4);
                    editor.commit();
                    langAdapter();
                }
                if (i==5) {
                    editor.putInt("pref", 5);
                    editor.commit();
                    langAdapter();
                }
                if (i==6) {
                    editor.putInt("pref", 6);
                    editor.commit();
                    langAdapter();
                }
                if (i==7) {
                    editor.putInt("pref", 7);
                    editor.commit();
                    langAdapter();
                }
                if (i==8) {
                    editor.putInt("pref", 8);
                    editor.commit();
                    langAdapter();
                }
                if (i==9) {
                    editor.putInt("pref", 9);
                    editor.commit();
                    langAdapter();
                }
                if (i==10) {
                    editor.putInt("pref", 10);
                    editor.commit();
                    langAdapter();
                }
                if (i==11) {
                    editor.putInt("pref", 11);
                    editor.commit();
                    langAdapter();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Back goes through finish, which also saves favorites and plays the exit transition.
        Button back = (Button) findViewById(R.id.back_button);

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Switches the grid between one and two columns. Each press runs a two-stage animation:
        // the grid grows to 130% and fades out over 200 ms; when that ends, the span count changes
        // and the grid shrinks back from 130% while fading in over 300 ms. The change happens at
        // the end of the first stage, so the reflow happens while the grid is invisible.
        final ToggleButton toggleSpan = (ToggleButton) findViewById(R.id.toggle_span);
        toggleSpan.setChecked(false);
        toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext() , R.drawable.span1));
        toggleSpan.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span2));

                    //Animation logic
                    AnimationSet animSet = new AnimationSet(true);
                    Animation scaleDown = new ScaleAnimation(1f,1.3f,1f,1.3f,
                            Animation.RELATIVE_TO_SELF,0.5f, Animation.RELATIVE_TO_SELF,0.5f);
                    scaleDown.setInterpolator(new DecelerateInterpolator());
                    scaleDown.setDuration(200);
                    Animation fadeOut = new AlphaAnimation(1f,0f);
                    fadeOut.setInterpolator(new DecelerateInterpolator());
                    fadeOut.setDuration(200);
                    animSet.addAnimation(scaleDown);
                    animSet.addAnimation(fadeOut);
                    animSet.setDuration(200);
                    animSet.setInterpolator(new DecelerateInterpolator());
                    animSet.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            // One column when checked; the unchecked branch below restores two,
                            // matching the count set in onCreate.
                            layoutManager.setSpanCount(1);
                            AnimationSet animSet2 = new AnimationSet(true);
                            Animation scaleUp = new ScaleAnimation( 1.3f,1f,1.3f,1f,
                                    Animation.RELATIVE_TO_SELF,0.5f, Animation.RELATIVE_TO_SELF,0.5f);
                            scaleUp.setDuration(300);
                            scaleUp.setInterpolator(new DecelerateInterpolator());
                            Animation fadeIn = new AlphaAnimation(0f,1f);
                            fadeIn.setDuration(300);
                            fadeIn.setInterpolator(new DecelerateInterpolator());
                            animSet2.addAnimation(scaleUp);
                            animSet2.addAnimation(fadeIn);
                            animSet2.setDuration(300);
                            animSet2.setInterpolator(new DecelerateInterpolator());
                            pizzaRecycler.startAnimation(animSet2);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                    // The span change does not happen here; the listener makes it when this
                    // fade-out ends.
                    pizzaRecycler.startAnimation(animSet);

                } else {
                    toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span1));
                    //Animation logic
                    AnimationSet animSet = new AnimationSet(true);
                    Animation scaleDown = new ScaleAnimation(1f,1.3f,1f,1.3f,
                            Animation.RELATIVE_TO_SELF,0.5f, Animation.RELATIVE_TO_SELF,0.5f);
                    scaleDown.setInterpolator(new DecelerateInterpolator());
                    scaleDown.setDuration(200);
                    Animation fadeOut = new AlphaAnimation(1f,0f);
                    fadeOut.setInterpolator(new DecelerateInterpolator());
                    fadeOut.setDuration(200);
                    animSet.addAnimation(scaleDown);
                    animSet.addAnimation(fadeOut);
                    animSet.setDuration(200);
                    animSet.setInterpolator(new DecelerateInterpolator());
                    animSet.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            layoutManager.setSpanCount(2);
                            AnimationSet animSet2 = new AnimationSet(true);
                            Animation scaleUp = new ScaleAnimation( 1.3f,1f,1.3f,1f,
                                    Animation.RELATIVE_TO_SELF,0.5f, Animation.RELATIVE_TO_SELF,0.5f);
                            scaleUp.setDuration(300);
                            scaleUp.setInterpolator(new DecelerateInterpolator());
                            Animation fadeIn = new AlphaAnimation(0f,1f);
                            fadeIn.setDuration(300);
                            fadeIn.setInterpolator(new DecelerateInterpolator());
                            animSet2.addAnimation(scaleUp);
                            animSet2.addAnimation(fadeIn);
                            animSet2.setDuration(300);
                            animSet2.setInterpolator(new DecelerateInterpolator());
                            pizzaRecycler.startAnimation(animSet2);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                    pizzaRecycler.startAnimation(animSet);
                }
            }
        });
    }

    /**
     * Shows a dialog for the topic at position2, so callers must set that field first. Word,
     * transcription, meaning, usage, image and sound id are read from the topic, the card layout
     * is inflated and filled, and its tap targets are wired to play the sound. The bold font is
     * loaded from assets each time the dialog opens.
     */
    public void explanation(){

        String fruit = BuildFitness.topics[position2].getName();
        String transcript = BuildFitness.topics[position2].getTrans();
        String wordmeaning = BuildFitness.topics[position2].getDesc();
        String example = BuildFitness.topics[position2].getUsage();
        // The image resource comes from the topic; the same id is also used for the grid card.
        Drawable drawable = getResources().getDrawable(BuildFitness.topics[position2].getImageResourceId());
        // The sound id is final because the click handlers below capture it.
        final int sound = BuildFitness.topics[position2].getSound();

        LayoutInflater alert = LayoutInflater.from(this);
        View ExitDialogView = alert.inflate(R.layout.learn_cards_spo, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);
        AssetManager am = getAssets();
        Typeface bariol = Typeface.createFromAsset(am,
                String.format(Locale.US, "fonts/%s", "bariolbold2.otf"));

        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");

        mAdview = (AdView)ExitDialogView.findViewById(R.id.adView);

        // The banner is hidden when the int stored under "pref" in the "request" preferences is
        // exactly 77; with any other value, including the default 0, it loads the shared request.
        SharedPreferences sps = getSharedPreferences("request", Context.MODE_PRIVATE);
        int req = sps.getInt("pref", 0);

        if (req ==77){
            mAdview.setVisibility(View.GONE);
        } else mAdview.loadAd(adRequest);

        TextView name = (TextView) ExitDialogView.findViewById(R.id.text_menu);
        name.setTypeface(bariol);

        TextView name_example = (TextView) ExitDialogView.findViewById(R.id.name_example);
        TextView name_meaning = (TextView) ExitDialogView.findViewById(R.id.name_meaning);

        name_example.setTypeface(bariol);
        name_meaning.setTypeface(bariol);

        TextView transcription = (TextView) ExitDialogView.findViewById(R.id.transcription);
        transcription.setText(transcript);

        TextView info = (TextView) ExitDialogView.findViewById(R.id.info_text);
        info.setTypeface(bariol);
        info.setText(fruit);

        TextView meaning = (TextView) ExitDialogView.findViewById(R.id.descr);
        meaning.setTypeface(bariol);
        meaning.setText(wordmeaning);

        TextView usage = (TextView) ExitDialogView.findViewById(R.id.usage);
        usage.setTypeface(bariol);
        usage.setText(example);

        ImageView infoImage = (ImageView) ExitDialogView.findViewById(R.id.info_image);
        infoImage.setImageDrawable(drawable);
        ImageView infoSound = (ImageView) ExitDialogView.findViewById(R.id.sound);

        // Every playback handler releases the current player first, so a tap during playback stops
        // the old clip and starts the sound again from the beginning.
        infoSound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(player != null){
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(getApplicationContext(), sound);
                player.start();
            }
        });

        final ImageView slowSound = (ImageView) ExitDialogView.findViewById(R.id.slow_play);

        // Slowed playback uses setPlaybackParams, which needs API 23 (M); on older devices the
        // slow button is hidden. The check inside the handler repeats the outer one.
        if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            slowSound.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (player != null) {
                        player.reset();
                        player.release();
                        player = null;
                    }
                    player = MediaPlayer.create(getApplicationContext(), sound);
                    if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                        // Half speed: a clip of two seconds plays for about four.
                        player.setPlaybackParams(player.getPlaybackParams().setSpeed(0.5f));
                    }
                    player.start();
                }
            });
        } else {
            slowSound.setVisibility(View.GONE);
        }

        // The whole card and the transcription text also play the sound at normal speed, just like
        // the sound icon.
        CardView cardView = (CardView) ExitDialogView.findViewById(R.id.card_view);
        cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(player != null){
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(getApplicationContext(), sound);
                player.start();
            }
        });

        transcription.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(player != null){
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(getApplicationContext(), sound);
                player.start();
            }
        });

        ImageView close = (ImageView) ExitDialogView.findViewById(R.id.close_menu);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing closes the dialog but does not release the player; a clip that is
                // playing runs to its end.
                exitDialog.dismiss();
            }
        });

        // The window settings come after show(). The transparent background leaves only the
        // inflated layout visible; width fills the screen, height wraps the content.
        exitDialog.show();
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Saves favorites whenever the activity leaves the foreground, so flags changed in any dialog
     * or view are kept even if the process is later killed.
     */
    @Override
    protected void onPause() {
        super.onPause();
        saveFavorite();
    }

    /**
     * Routed through finish so the back key also saves favorites and plays the custom transition.
     */
    @Override
    public void onBackPressed() {
        finish();
    }
    @Override
    public void finish(){
        super.finish();
        saveFavorite();
        overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
    }

}
