/*
 * Shows every entry of BuildNumbers.topics in a RecyclerView grid, with each card captioned in a
 * secondary language picked from a spinner. The user can mark favorites, filter the grid down to
 * favorites only, switch between one and two columns, and tap a card to open a dialog with the
 * word's details, an ad banner and sound buttons. Favorite flags live on the shared topic objects,
 * and the local arrays mirror them. The flags are read from the "BuildNumbers" preferences in
 * onCreate and written back in onPause and finish. The language index lives in "preffer_lang", and
 * each spinner selection stores it and then rebuilds the grid through langAdapter.
 */
package com.tortator.vivoapp.vocabulary.Learn.SubReference;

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

public class NumbersActivity extends AppCompatActivity {

    /**
     * Name of the SharedPreferences file for favorites. One int per topic is kept under "array_"
     * plus the topic's index, so a stored flag belongs to whichever topic sits at that index in
     * BuildNumbers.topics.
     */
    final String key = "BuildNumbers";

    /**
     * Parallel arrays filled by langAdapter, one slot per topic in BuildNumbers.topics order:
     * headword, image resource and favorite flag. The english array holds the caption in the
     * language that the "pref" setting selects, whatever that language is.
     */
    public String[] mainLang;
    public String[] english;
    public int[] mainImages;
    public int[] pizzaImages;
    public int[] favorite;
    /**
     * Maps each row of the favorites-only grid back to its index in BuildNumbers.topics. For
     * example, if topics 2 and 5 are favorites, posit is {2, 5}.
     */
    public int[] posit;
    /**
     * Index in BuildNumbers.topics of the word whose dialog explanation() builds. Each click
     * listener sets it just before calling explanation().
     */
    public int position2;
    ToggleButton toggleFavorite;
    /**
     * Only its length is read, as the bound of the loop that scans the topics for favorites.
     */
    public String[] unused;
    /**
     * Growable lists filled while scanning favorites. They are then copied into the fixed-size
     * *Fav arrays, because the adapter takes arrays.
     */
    public List<String> mainLangF;
    public List<String> englishF;
    public List<Integer> mainImagesF;
    public List<Integer> favoriteF;
    public List<Integer> favPos;
    public String[] mainLangFav;
    public String[] englishFav;
    public int[] mainImagesFav;
    public int[] favoriteFav;

    RecyclerView pizzaRecycler;

    /**
     * One player shared by every sound button in the dialog. Each tap releases the previous
     * instance before creating a new one, so clips never overlap.
     */
    MediaPlayer player;

    /** Admob banner of the word dialog */
    AdView mAdview;
    /**
     * Built once in onCreate and reused for every dialog's banner, so explanation() depends on
     * onCreate having run first.
     */
    AdRequest adRequest;

    // saving numbers favorites
    public void saveFavorite() {
        // Each pass opens its own editor and commits synchronously, storing the topic's current
        // fav value under its index.
        SharedPreferences sps = this.getSharedPreferences(key, Context.MODE_PRIVATE);
        for (int i = 0; i < BuildNumbers.topics.length; i++) {
            sps.edit().putInt("array_" + i, BuildNumbers.topics[i].getFav()).commit();
        }
    }

    // loading saved numbers favorites
    public void loadFavorite() {
        // Keys that were never written default to 0, so on first launch no topic is a favorite.
        // Every topic's flag is overwritten, including any value set in memory before this call.
        SharedPreferences sps = this.getSharedPreferences(key, Context.MODE_PRIVATE);
        for (int i = 0; i < BuildNumbers.topics.length; i++) {
            BuildNumbers.topics[i].setFav(sps.getInt("array_" + i, 0));
        }
    }

    // main array
    public void langAdapter() {
        // Rebuilds the full list from the topics, picks captions for the saved language, installs
        // a fresh adapter and rewires the favorites toggle. Only the spinner's selection listener
        // calls it, and onCreate does not, so the grid is filled when the spinner reports a
        // selection.
        mainLang = new String[BuildNumbers.topics.length];
        mainImages = new int[BuildNumbers.topics.length];
        favorite = new int[BuildNumbers.topics.length];

        for (int i = 0; i < mainLang.length; i++) {
            mainLang[i] = BuildNumbers.topics[i].getName();
            mainImages[i] = BuildNumbers.topics[i].getImageResourceId();
            favorite[i] = BuildNumbers.topics[i].getFav();
        }
        // load Pref Language from SharedPreferences
        SharedPreferences spLang = getSharedPreferences("preffer_lang", Context.MODE_PRIVATE);
        // "pref" holds the spinner position stored by onItemSelected. Values 0 to 11 each select
        // one getter below. Any other value matches no branch and leaves english as it was, which
        // is null on the first call.
        int lang = spLang.getInt("pref", 0);

        int size = BuildNumbers.topics.length;

        // adding description on secondary language
        if (lang == 0) {
            // Each branch allocates a fresh array of the topic count and fills it from one getter.
            // For example, lang 2 gives english[i] = topics[i].getEsp() for every i.
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildNumbers.topics[i].getNone();
            }
        }
        if (lang == 1) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildNumbers.topics[i].getGer();
            }
        }
        if (lang == 2) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildNumbers.topics[i].getEsp();
            }
        }
        if (lang == 3) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildNumbers.topics[i].getFra();
            }
        }
        if (lang == 4) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildNumbers.topics[i].getRus();
            }
        }
        if (lang == 5) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildNumbers.topics[i].getTur();
            }
        }
        if (lang == 6) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildNumbers.topics[i].getIta();
            }
        }
        if (lang == 7) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildNumbers.topics[i].getPor();
            }
        }
        if (lang == 8) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildNumbers.topics[i].getHin();
            }
        }
        if (lang == 9) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildNumbers.topics[i].getJap();
            }
        }
        if (lang == 10) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildNumbers.topics[i].getKor();
            }
        }
        if (lang == 11) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildNumbers.topics[i].getChin();
            }
        }

        // The four arrays are passed by position and share length and order, so row i shows
        // mainLang[i], english[i], mainImages[i] and favorite[i].
        CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLang, english, mainImages, favorite);
        // The scale adapter is wrapped in the alpha adapter, so rows grow with a slight overshoot
        // and fade in over 500 ms. setFirstOnly(false) replays this every time a row is bound, not
        // only on its first appearance.
        ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapterNone);
        alphaIn.setInterpolator(new OvershootInterpolator(.5f));
        alphaIn.setDuration(500);
        alphaIn.setFirstOnly(false);
        pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));
        adapterNone.setListener(new CaptionedImagesAdapterFavor.Listener() {

            @Override
            public void onClick(int position) {
                // In the full list the row position equals the topic index, so it is stored
                // unchanged.
                position2 = position;
                explanation();
            }
        });
        adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener() {

            @Override
            public void onClick(int position) {
                // Flips the flag both on the shared topic, which saveFavorite persists, and in the
                // local array the adapter reads, keeping the two in step. Only 0 counts as "not
                // favorite"; any other value is reset to 0.
                int fav = favorite[position];
                if (fav == 0) {
                    BuildNumbers.topics[position].setFav(1);
                    favorite[position] = 1;
                } else {
                    BuildNumbers.topics[position].setFav(0);
                    favorite[position] = 0;
                }
            }
        });
        // favorites array
        toggleFavorite = (ToggleButton) findViewById(R.id.toggle_favor);
        // Each run resets the toggle to off and attaches a new listener, so changing the language
        // always ends on the full list with the white icon.
        toggleFavorite.setChecked(false);
        toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_like_white));

        toggleFavorite.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // load Pref Language from SharedPreferences
                    SharedPreferences spLang = getSharedPreferences("preffer_lang", Context.MODE_PRIVATE);
                    // The language is read again from preferences when the filter is turned on, so
                    // it matches the last spinner choice.
                    int lang = spLang.getInt("pref", 0);
                    unused = new String[BuildNumbers.topics.length];
                    mainLangF = new ArrayList<String>();
                    mainImagesF = new ArrayList<Integer>();
                    favoriteF = new ArrayList<Integer>();
                    favPos = new ArrayList<Integer>();
                    // adding description on secondary language
                    englishF = new ArrayList<String>();
                    // Walks the topics in order and keeps only those whose fav is 1. The filtered
                    // arrays therefore keep the original order, and favPos records where each
                    // entry came from.
                    for (int i = 0; i < unused.length; i++) {
                        int fav = BuildNumbers.topics[i].getFav();
                        if (fav == 1) {
                            favPos.add(i);
                            mainLangF.add(BuildNumbers.topics[i].getName());
                            mainImagesF.add(BuildNumbers.topics[i].getImageResourceId());
                            favoriteF.add(BuildNumbers.topics[i].getFav());
                            if (lang == 0) {
                                englishF.add(BuildNumbers.topics[i].getNone());
                            }
                            if (lang == 1) {
                                englishF.add(BuildNumbers.topics[i].getGer());
                            }
                            if (lang == 2) {
                                englishF.add(BuildNumbers.topics[i].getEsp());
                            }
                            if (lang == 3) {
                                englishF.add(BuildNumbers.topics[i].getFra());
                            }
                            if (lang == 4) {
                                englishF.add(BuildNumbers.topics[i].getRus());
                            }
                            if (lang == 5) {
                                englishF.add(BuildNumbers.topics[i].getTur());
                            }
                            if (lang == 6) {
                                englishF.add(BuildNumbers.topics[i].getIta());
                            }
                            if (lang == 7) {
                                englishF.add(BuildNumbers.topics[i].getPor());
                            }
                            if (lang == 8) {
                                englishF.add(BuildNumbers.topics[i].getHin());
                            }
                            if (lang == 9) {
                                englishF.add(BuildNumbers.topics[i].getJap());
                            }
                            if (lang == 10) {
                                englishF.add(BuildNumbers.topics[i].getKor());
                            }
                            if (lang == 11) {
                                englishF.add(BuildNumbers.topics[i].getChin());
                            }
                        }
                    }
                    // If no topic is a favorite, every list is empty and the grid shows no cards.
                    englishFav = englishF.toArray(new String[englishF.size()]);
                    mainLangFav = mainLangF.toArray(new String[mainLangF.size()]);
                    // The boxed Integer lists are unboxed element by element, because the adapter
                    // takes int[].
                    mainImagesFav = new int[mainImagesF.size()];
                    for (int i = 0; i < mainImagesFav.length; i++) {
                        mainImagesFav[i] = mainImagesF.get(i);
                    }
                    favoriteFav = new int[favoriteF.size()];
                    for (int i = 0; i < favoriteFav.length; i++) {
                        favoriteFav[i] = favoriteF.get(i);
                    }
                    posit = new int[favPos.size()];
                    for (int i = 0; i < posit.length; i++) {
                        posit[i] = favPos.get(i);
                    }


                    toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_liked));

                    // The same adapter class is given the filtered arrays, so its positions are
                    // filtered row numbers, which is why the listeners below go through posit.
                    CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLangFav, englishFav, mainImagesFav, favoriteFav);
                    ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapterNone);
                    alphaIn.setInterpolator(new OvershootInterpolator(.5f));
                    alphaIn.setDuration(500);
                    alphaIn.setFirstOnly(false);
                    pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));
                    adapterNone.setListener(new CaptionedImagesAdapterFavor.Listener() {

                        @Override
                        public void onClick(int position) {
                            // Converts the filtered row into a topic index. With posit {2, 5},
                            // tapping row 1 opens the dialog for topic 5.
                            position2 = posit[position];
                            explanation();
                        }
                    });

                    adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener() {

                        @Override
                        public void onClick(int position) {
                            // Updates three places: the shared topic, the full-list favorite array
                            // (so turning the filter off shows the change) and favoriteFav for
                            // this adapter. The row stays in the filtered grid until the filter is
                            // rebuilt.
                            int fav = favoriteFav[position];
                            if (fav == 0) {
                                BuildNumbers.topics[posit[position]].setFav(1);
                                favorite[posit[position]] = 1;
                                favoriteFav[position] = 1;
                            } else {
                                BuildNumbers.topics[posit[position]].setFav(0);
                                favorite[posit[position]] = 0;
                                favoriteFav[position] = 0;
                            }
                        }
                    });

                } else {

                    // Turning the filter off rebinds the full arrays. favorite already carries any
                    // change made while filtered, because the filtered listener writes into it
                    // through posit.
                    toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_like_white));

                    CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLang, english, mainImages, favorite);
                    ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapterNone);
                    alphaIn.setInterpolator(new OvershootInterpolator(.5f));
                    alphaIn.setDuration(500);
                    alphaIn.setFirstOnly(false);
                    pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));
                    adapterNone.setListener(new CaptionedImagesAdapterFavor.Listener() {

                        @Override
                        public void onClick(int position) {
                            position2 = position;
                            explanation();
                        }
                    });
                    adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener() {

                        @Override
                        public void onClick(int position) {
                            int fav = favorite[position];
                            if (fav == 0) {
                                BuildNumbers.topics[position].setFav(1);
                                favorite[position] = 1;
                            } else {
                                BuildNumbers.topics[position].setFav(0);
                                favorite[position] = 0;
                            }
                        }
                    });

                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_learn_favor);

        // Must run before the spinner triggers langAdapter, which copies each topic's fav into
        // favorite. Otherwise the grid would show the default flags instead of the saved ones.
        loadFavorite();

        /**Add AdMob*/
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        adRequest = new AdRequest.Builder().build();

        pizzaRecycler = (RecyclerView) findViewById(R.id.pizza_recycler);

        // The grid starts with two columns. The variable is final so the span-toggle animation
        // listeners can switch it between 1 and 2.
        final GridLayoutManager layoutManager = new GridLayoutManager(this,2);

        pizzaRecycler.setLayoutManager(layoutManager);

        // load Pref Language from SharedPreferences
        SharedPreferences spLang = getSharedPreferences("preffer_lang", Context.MODE_PRIVATE);
        int lang = spLang.getInt("pref", 0);
        // The order of these entries defines the spinner positions. A position is saved as "pref"
        // and matched by number to the getter branches in langAdapter.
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

        final Spinner sp = (Spinner) findViewById(R.id.spinner_lang);
        SpinnerAdapter adapter2 = new SpinnerAdapter(this, R.layout.spinner_layout, R.id.txt, list);
        sp.setAdapter(adapter2);
        // Restores the saved position. The spinner reports its selection to the listener once it
        // is laid out, and that report is what first fills the grid.
        sp.setSelection(lang);
        sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // shared preferences
                SharedPreferences sps = getSharedPreferences("preffer_lang", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sps.edit();
                // Each branch stores its own position and rebuilds the grid. Positions 0 to 11
                // cover the twelve entries, and the value is written before langAdapter reads it
                // back.
                if (position == 0) {
                    editor.putInt("pref", 0);
                    editor.commit();
                    langAdapter();
                }
                if (position == 1) {
                    editor.putInt("pref", 1);
                    editor.commit();
                    langAdapter();
                }
                if (position == 2) {
                    editor.putInt("pref", 2);
                    editor.commit();
                    langAdapter();
                }
                if (position == 3) {
                    editor.putInt("pref", 3);
                    editor.commit();
                    langAdapter();
                }
                if (position == 4) {
                    editor.putInt("pref", 4);
                    editor.commit();
                    langAdapter();
                }
                if (position == 5) {
                    editor.putInt("pref", 5);
                    editor.commit();
                    langAdapter();
                }
                if (position == 6) {
                    editor.putInt("pref", 6);
                    editor.commit();
                    langAdapter();
                }
                if (position == 7) {
                    editor.putInt("pref", 7);
                    editor.commit();
                    langAdapter();
                }
                if (position == 8) {
                    editor.putInt("pref", 8);
                    editor.commit();
                    langAdapter();
                }
                if (position == 9) {
                    editor.putInt("pref", 9);
                    editor.commit();
                    langAdapter();
                }
                if (position == 10) {
                    editor.putInt("pref", 10);
                    editor.commit();
                    langAdapter();
                }
                if (position == 11) {
                    editor.putInt("pref", 11);
                    editor.commit();
                    langAdapter();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        Button back = (Button) findViewById(R.id.back_button);
        back.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {
                // Goes through the overridden finish, so favorites are saved and the custom exit
                // transition is used.
                finish();
            }
        });

        final ToggleButton toggleSpan = (ToggleButton) findViewById(R.id.toggle_span);
        toggleSpan.setChecked(false);
        // Unchecked means two columns, matching the layout manager's starting span, and is shown
        // with the span1 drawable.
        toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span1));

        toggleSpan.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span2));

                    // First phase: the grid scales to 1.3 around its centre while fading to
                    // transparent over 200 ms. The column change waits for this phase to end.
                    AnimationSet set = new AnimationSet(true);
                    Animation scaleUp = new ScaleAnimation(1, 1.3f, 1, 1.3f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                    scaleUp.setInterpolator(new DecelerateInterpolator());
                    scaleUp.setDuration(200);
                    Animation fadeOut = new AlphaAnimation(1.0f, 0.0f);
                    fadeOut.setInterpolator(new DecelerateInterpolator());
                    fadeOut.setDuration(200);
                    set.addAnimation(scaleUp);
                    set.addAnimation(fadeOut);
                    set.setDuration(200);
                    set.setInterpolator(new DecelerateInterpolator());
                    set.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            // Switches to one column once the fade-out ends. A 300 ms reverse
                            // phase then scales from 1.3 back to 1 while fading in, so the
                            // relayout happens between the two phases.
                            layoutManager.setSpanCount(1);
                            AnimationSet set = new AnimationSet(true);
                            Animation scaleDown = new ScaleAnimation(1.3f, 1, 1.3f, 1, Animation.RELATIVE_TO_SELF,0.5f, Animation.RELATIVE_TO_SELF,0.5f);
                            scaleDown.setDuration(300);
                            scaleDown.setInterpolator(new DecelerateInterpolator());
                            Animation fadeIn = new AlphaAnimation(0,1);
                            fadeIn.setDuration(300);
                            fadeIn.setInterpolator(new DecelerateInterpolator());
                            set.addAnimation(scaleDown);
                            set.addAnimation(fadeIn);
                            set.setDuration(300);
                            set.setInterpolator(new DecelerateInterpolator());
                            pizzaRecycler.startAnimation(set);

                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                    pizzaRecycler.startAnimation(set);
                } else {

                    // Mirrors the checked branch but restores two columns and the span1 drawable.
                    toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span1));
                    AnimationSet set = new AnimationSet(true);
                    Animation scaleUp = new ScaleAnimation(1, 1.3f, 1, 1.3f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                    scaleUp.setInterpolator(new DecelerateInterpolator());
                    scaleUp.setDuration(200);
                    Animation fadeOut = new AlphaAnimation(1.0f, 0.0f);
                    fadeOut.setInterpolator(new DecelerateInterpolator());
                    fadeOut.setDuration(200);
                    set.addAnimation(scaleUp);
                    set.addAnimation(fadeOut);
                    set.setDuration(200);
                    set.setInterpolator(new DecelerateInterpolator());
                    set.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            layoutManager.setSpanCount(2);
                            AnimationSet set = new AnimationSet(true);
                            Animation scaleDown = new ScaleAnimation(1.3f, 1, 1.3f, 1, Animation.RELATIVE_TO_SELF,0.5f, Animation.RELATIVE_TO_SELF,0.5f);
                            scaleDown.setDuration(300);
                            scaleDown.setInterpolator(new DecelerateInterpolator());
                            Animation fadeIn = new AlphaAnimation(0,1);
                            fadeIn.setDuration(300);
                            fadeIn.setInterpolator(new DecelerateInterpolator());
                            set.addAnimation(scaleDown);
                            set.addAnimation(fadeIn);
                            set.setDuration(300);
                            set.setInterpolator(new DecelerateInterpolator());
                            pizzaRecycler.startAnimation(set);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                    pizzaRecycler.startAnimation(set);
                }
            }
        });

    }

    public void explanation() {

        // All dialog values are read once from the topic at position2 when the dialog opens. They
        // are final so the click listeners can use them.
        final String fruit = BuildNumbers.topics[position2].getName();
        final String transcript = BuildNumbers.topics[position2].getTrans();
        final String wordmeaning = BuildNumbers.topics[position2].getDesc();
        final String example = BuildNumbers.topics[position2].getUsage();
        final Drawable drawable = this.getResources().getDrawable(BuildNumbers.topics[position2].getImageResourceId());
        final int sound = BuildNumbers.topics[position2].getSound();

        LayoutInflater alert = LayoutInflater.from(this);
        // Inflated with no parent. The dialog window's size is set after show() at the end of this
        // method.
        View ExitDialogView = alert.inflate(R.layout.learn_cards_ref, null);


        // Set custom layout in alert dialog
        final Dialog exitDialog = new Dialog(this , R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        // custom font

        AssetManager am = this.getAssets();
        // The font is loaded from assets each time a dialog opens and is applied to the headings
        // and text fields below.
        final Typeface bariol = Typeface.createFromAsset(am, "fonts/bariolbold2.otf");

        /**Add AdMob*/
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        mAdview = (AdView) ExitDialogView.findViewById(R.id.adView);

        // load ad status from SharedPreferences; 77 hides the ad
        SharedPreferences sps = getSharedPreferences("request", Context.MODE_PRIVATE);
        int req = sps.getInt("pref",0);
        // Any other value, including the default 0 when nothing is stored, loads the banner with
        // the request built in onCreate.
        if (req == 77) {
            mAdview.setVisibility(View.GONE);
        } else {
            mAdview.loadAd(adRequest);
        }

        TextView name = (TextView)ExitDialogView.findViewById(R.id.text_menu);
        name.setTypeface(bariol);

        TextView name_example = (TextView) ExitDialogView.findViewById(R.id.name_example);
        TextView name_meaning = (TextView) ExitDialogView.findViewById(R.id.name_meaning);
        name_example.setTypeface(bariol);
        name_meaning.setTypeface(bariol);


        final TextView transcription = (TextView) ExitDialogView.findViewById(R.id.transcription);
        // The transcription text also plays the sound when tapped; its listener is set further
        // down.
        transcription.setText(transcript);

        TextView info = (TextView)ExitDialogView.findViewById(R.id.info_text);
        info.setTypeface(bariol);
        info.setText(fruit);

        TextView meaning = (TextView)ExitDialogView.findViewById(R.id.descr);
        meaning.setTypeface(bariol);
        meaning.setText(wordmeaning);

        TextView usage = (TextView)ExitDialogView.findViewById(R.id.usage);
        usage.setTypeface(bariol);
        usage.setText(example);

        ImageView infoImage = (ImageView)ExitDialogView.findViewById(R.id.info_image);
        infoImage.setImageDrawable(drawable);

        ImageView infoSound = (ImageView)ExitDialogView.findViewById(R.id.sound);
        infoSound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Releasing the previous player before creating a new one means repeated taps
                // restart the clip instead of overlapping it.
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(getApplicationContext(), sound);
                player.start();
            }
        });

        ImageView slowSound = (ImageView)ExitDialogView.findViewById(R.id.slow_play);
        // Playback speed through PlaybackParams exists from API 23 (M), so older devices hide the
        // slow button instead of wiring it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            slowSound.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (player != null) {
                        player.reset();
                        player.release();
                        player = null;
                    }
                    player = MediaPlayer.create(getApplicationContext(), sound);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // A speed of 0.5f plays the same clip at half speed.
                        player.setPlaybackParams(player.getPlaybackParams().setSpeed(0.5f));
                    }
                    player.start();
                }
            });
        } else { slowSound.setVisibility(View.GONE); }

        CardView cardView = (CardView) ExitDialogView.findViewById(R.id.card_view);
        // Tapping the card, the sound icon or the transcription all play the clip at normal speed
        // through the same release-then-create steps.
        cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (player != null) {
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
            public void onClick(View view) {
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(getApplicationContext(), sound);
                player.start();
            }
        });

        ImageView close = (ImageView)ExitDialogView.findViewById(R.id.close_menu);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing does not touch the player. The next sound tap, in this dialog or a
                // later one, releases it.
                exitDialog.dismiss();
            }
        });


        // Show alert dialog
        exitDialog.show();

        // transparency
        Window window = exitDialog.getWindow();
        // The window is adjusted after show(): the background is made transparent, the width fills
        // the screen and the height wraps the content.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // set width and height
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Saves whenever the activity leaves the foreground, so favorites persist even if the
        // activity is not finished through finish.
        saveFavorite();
    }

    @Override
    public void onBackPressed(){
        // Calls finish directly so the back key also saves favorites and uses the custom
        // transition.
        finish();
    }

    @Override
    public void finish() {
        super.finish();
        // Saves once here, after super.finish, and onPause saves again as the activity closes.
        saveFavorite();


        // Replaces the default exit animation. It is called right after finish, which is where the
        // platform expects it.
        overridePendingTransition(R.anim.pull_right2,R.anim.push_left2);
    }

}
