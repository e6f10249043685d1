/*
 * Shows a grid of word cards built from the shared BuildDescribingThings.topics array. Each card's
 * caption is in the language chosen in a spinner, a toggle filters the grid to favorites only, a
 * second toggle switches between one and two columns, and tapping a card opens a detail dialog
 * with audio. Favorite flags live on the topic objects themselves: loadFavorite fills them at
 * creation, the card listeners flip them, and saveFavorite writes them back on pause and on
 * finish. Each spinner selection is stored and then calls langAdapter, which rebuilds the card
 * arrays and adapter; a card tap stores the topic index in position2 and calls explanation.
 */
package com.tortator.vivoapp.vocabulary.Learn.SubAppearance;

import android.annotation.SuppressLint;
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

/**
 * Keeps two views of the same topics: full-length arrays indexed by topic index, and a filtered
 * set indexed by position in the favorites-only list, which posit maps back to topic indexes.
 */
public class DescribingThingsActivity extends AppCompatActivity {

    /**
     * Banner inside the detail dialog; it is looked up again each time explanation inflates a new
     * dialog.
     */
    AdView mAdview;
    AdRequest adRequest;

    /**
     * Topic indexes of the favorites, gathered in topic order while the favorites filter is built
     * and then copied into posit.
     */
    public List<Integer> favPos;
    /**
     * Only its length is read, as the loop bound over all topics when the favorites filter is
     * built.
     */
    public String[] unused;
    /**
     * Growable lists filled during the favorites scan, then copied into the matching *Fav arrays
     * the adapter takes.
     */
    public List<String> mainLangF;
    public List<Integer> mainImagesF;
    public List<Integer> favoriteF;
    public List<String> englishF;

    /**
     * Filtered arrays for the favorites-only grid; entry i belongs to topic posit[i], so they all
     * have the same length as posit.
     */
    public String[] mainLangFav;
    public int[] mainImagesFav;
    public int[] favoriteFav;
    /**
     * Full-grid arrays filled by langAdapter, one entry per topic, with the same index as
     * BuildDescribingThings.topics.
     */
    public String[] mainLang;
    public int[] mainImages;
    public int[] favorite;
    public String[] english;
    public String[] englishFav;

    /**
     * Maps a position in the favorites-only grid to a topic index. For example, with favorites at
     * topics 2 and 5, posit is {2, 5}, and tapping filtered card 1 opens topic 5.
     */
    public int[] posit;

    ToggleButton toggleFavorite;

    /**
     * Topic index that explanation reads; it must be set before explanation is called.
     */
    public int position2;
    /**
     * Single player shared by all sound buttons of the dialog, so starting a new sound first
     * releases the one before.
     */
    MediaPlayer player;
    public int[] pizzaImages;
    RecyclerView pizzaRecycler;

    /**
     * Name of the preferences file that holds this screen's favorite flags.
     */
    final String key = "Describing_Things";
    /**
     * Writes each topic's flag under "array_" plus its index, so the stored values only line up
     * with topics as long as the topics array keeps the same order. Each put is committed on its
     * own, synchronously.
     */
    public void saveFavorite(){
        SharedPreferences sps = getSharedPreferences(key, Context.MODE_PRIVATE);

        int size = BuildDescribingThings.topics.length;

        // For example, topic 3 marked as a favorite is stored as "array_3" = 1.
        for (int i = 0; i < size; i++)
            sps.edit().putInt("array_"+i, BuildDescribingThings.topics[i].getFav()).commit();
    }

    /**
     * Restores each topic's flag from the same positional keys. A topic with no stored key gets 0,
     * so on first launch every topic starts as not a favorite.
     */
    public void loadFavorite(){
        SharedPreferences sps = getSharedPreferences(key, Context.MODE_PRIVATE);

        int size = BuildDescribingThings.topics.length;

        for (int i = 0; i < size; i++)
            BuildDescribingThings.topics[i].setFav(sps.getInt("array_"+i, (0)));
    }

    /**
     * Rebuilds the full grid for the current language setting and re-arms both the card listeners
     * and the favorites toggle. It runs every time the spinner reports a selection, so its state
     * is replaced rather than added to.
     */
    public void langAdapter() {
        mainLang = new String[BuildDescribingThings.topics.length];
        mainImages = new int[BuildDescribingThings.topics.length];
        favorite = new int[BuildDescribingThings.topics.length];
        for (int i = 0; i < mainLang.length; i++) {
            mainLang[i] = BuildDescribingThings.topics[i].getName();
            mainImages[i] = BuildDescribingThings.topics[i].getImageResourceId();
            favorite[i] = BuildDescribingThings.topics[i].getFav();
        }

        // Reads the language number the spinner listener has just stored; a missing value counts
        // as 0.
        SharedPreferences sps = getSharedPreferences("preffer_lang", Context.MODE_PRIVATE);

        int lang = sps.getInt("pref", 0);

        int size = BuildDescribingThings.topics.length;

        // Exactly one branch runs for a stored number 0 to 11, and each picks a different topic
        // getter for the caption. For any other number no branch runs, and english keeps what it
        // held before, which is null on the first call.
        if (lang == 0) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildDescribingThings.topics[i].getNone();
            }

        }

        if (lang == 1) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildDescribingThings.topics[i].getGer();
            }

        }

        if (lang == 2) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildDescribingThings.topics[i].getEsp();
            }

        }

        if (lang == 3) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildDescribingThings.topics[i].getFra();
            }

        }

        if (lang == 4) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildDescribingThings.topics[i].getRus();
            }

        }

        if (lang == 5) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildDescribingThings.topics[i].getTur();
            }

        }

        if (lang == 6) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildDescribingThings.topics[i].getIta();
            }

        }

        if (lang == 7) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildDescribingThings.topics[i].getPor();
            }

        }

        if (lang == 8) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildDescribingThings.topics[i].getHin();
            }

        }

        if (lang == 9) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildDescribingThings.topics[i].getJap();
            }

        }

        if (lang == 10) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildDescribingThings.topics[i].getKor();
            }

        }

        if (lang == 11) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildDescribingThings.topics[i].getChin();
            }

        }

        // Gives the adapter the four parallel arrays, so card i shows topic i's name, caption,
        // image and favorite state.
        CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLang, english, mainImages, favorite);

        // Wraps the card adapter twice, scale-in inside alpha-in, so new cards grow with a slight
        // overshoot and fade in over 500 ms.
        ScaleInAnimationAdapter alphaInAnimationAdapter = new ScaleInAnimationAdapter(adapterNone);
        alphaInAnimationAdapter.setInterpolator(new OvershootInterpolator(.5f));
        alphaInAnimationAdapter.setDuration(500);
        // With false, the animation plays every time a card is bound while scrolling, not only the
        // first time it appears.
        alphaInAnimationAdapter.setFirstOnly(false);

        pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaInAnimationAdapter));

        // In the full grid the adapter position equals the topic index, so it is passed straight
        // to explanation.
        adapterNone.setListener(new CaptionedImagesAdapterFavor.Listener() {
            public void onClick(int position) {
                position2 = position;
                explanation();

            }
        });
        // Flips the favorite flag on both the topic object and the favorite array, keeping the two
        // in step. The object is what saveFavorite persists and the favorites filter reads.
        adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener() {
            public void onClick(int position) {
                int fav = favorite[position];

                if( fav == 0){
                    BuildDescribingThings.topics[position].setFav(1);
                    favorite[position] = 1;
                }

                else{
                    BuildDescribingThings.topics[position].setFav(0);
                    favorite[position] = 0;
                }


            }
        });

        // The toggle is reset on every langAdapter call, so after a language change the grid
        // always comes back unfiltered.
        toggleFavorite = (ToggleButton)findViewById(R.id.toggle_favor);
        // If the toggle was checked, this change still reaches the listener set by the previous
        // call, so that listener's unchecked branch also runs before the new listener is attached.
        toggleFavorite.setChecked(false);
        toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_like_white));
        // The checked branch scans all topics into a favorites-only grid, and the unchecked branch
        // restores the full grid from the arrays langAdapter built.
        toggleFavorite.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Reads the language number again rather than reusing english, and takes captions
                // straight from the topics.
                if(isChecked) {
                    SharedPreferences sps = getSharedPreferences("preffer_lang", Context.MODE_PRIVATE);

                    int lang = sps.getInt("pref", 0);

                    // New lists are created on every check, so the filtered arrays reflect the
                    // favorite flags as they are at that moment.
                    unused = new String[BuildDescribingThings.topics.length];

                    mainLangF = new ArrayList<String>();
                    mainImagesF = new ArrayList<Integer>();
                    favoriteF = new ArrayList<Integer>();
                    favPos = new ArrayList<Integer>();
                    englishF = new ArrayList<String>();

                    // Walks topics in index order, so the filtered list keeps the same relative
                    // order as the full grid.
                    for (int i = 0; i < unused.length; i++) {
                        int fav = BuildDescribingThings.topics[i].getFav();
                        // Only topics whose flag is exactly 1 are kept, so every entry added to
                        // favoriteF is 1.
                        if(fav == 1){
                            favPos.add(i);
                            mainLangF.add(BuildDescribingThings.topics[i].getName());
                            mainImagesF.add(BuildDescribingThings.topics[i].getImageResourceId());
                            favoriteF.add(BuildDescribingThings.topics[i].getFav());

                            // Same number-to-getter choice as in langAdapter, but appended only
                            // for the kept topics.
                            if (lang == 0) {
                                englishF.add(BuildDescribingThings.topics[i].getNone());
                            }

                            if (lang == 1) {
                                englishF.add( BuildDescribingThings.topics[i].getGer());
                            }

                            if (lang == 2) {
                                englishF.add( BuildDescribingThings.topics[i].getEsp());
                            }

                            if (lang == 3) {
                                englishF.add(BuildDescribingThings.topics[i].getFra());
                            }

                            if (lang == 4) {
                                englishF.add( BuildDescribingThings.topics[i].getRus());
                            }

                            if (lang == 5) {
                                englishF.add(BuildDescribingThings.topics[i].getTur());
                            }

                            if (lang == 6) {
                                englishF.add( BuildDescribingThings.topics[i].getIta());
                            }

                            if (lang == 7) {
                                englishF.add( BuildDescribingThings.topics[i].getPor());
                            }

                            if (lang == 8) {
                                englishF.add(BuildDescribingThings.topics[i].getHin());
                            }

                            if (lang == 9) {
                                englishF.add(BuildDescribingThings.topics[i].getJap());
                            }

                            if (lang == 10) {
                                englishF.add( BuildDescribingThings.topics[i].getKor());
                            }

                            if (lang == 11) {
                                englishF.add( BuildDescribingThings.topics[i].getChin());
                            }

                        }

                    }

                    // Turns the lists into arrays because the card adapter takes arrays; an empty
                    // favorites set gives zero-length arrays and an empty grid.
                    englishFav = englishF.toArray(new String[englishF.size()]);
                    mainLangFav = mainLangF.toArray(new String[mainLangF.size()]);

                    mainImagesFav = new int[mainImagesF.size()];
                    for (int i = 0; i < mainImagesFav.length; i++) {
                        mainImagesFav[i] = mainImagesF.get(i);
                    }

                    favoriteFav = new int[favoriteF.size()];
                    for (int i = 0; i < favoriteFav.length; i++) {
                        favoriteFav[i] = favoriteF.get(i);
                    }

                    // Built last from favPos, so posit[i] is the topic index of filtered card i.
                    posit = new int[favPos.size()];
                    for(int i = 0; i < posit.length; i++){
                        posit[i] = favPos.get(i);
                    }

                    toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_liked));

                    // Uses the same double animation wrapper as the full grid, but with the
                    // filtered arrays.
                    CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLangFav, englishFav, mainImagesFav, favoriteFav);

                    ScaleInAnimationAdapter alphaInAnimationAdapter2 = new ScaleInAnimationAdapter(adapterNone);
                    alphaInAnimationAdapter2.setInterpolator(new OvershootInterpolator(.5f));
                    alphaInAnimationAdapter2.setDuration(500);
                    alphaInAnimationAdapter2.setFirstOnly(false);

                    pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaInAnimationAdapter2));

                    // Translates the filtered position through posit before opening the dialog, so
                    // the right topic is shown.
                    adapterNone.setListener(new CaptionedImagesAdapterFavor.Listener() {
                        public void onClick(int position) {
                            position2 = posit[position];
                            explanation();

                        }

                    });

                    // Updates three places at once: the topic object, the full-grid favorite array
                    // (through posit), and the filtered array. That way the full grid is already
                    // right when the toggle is turned off. The filtered list is not rebuilt, so an
                    // un-favorited card stays visible until the toggle is switched again.
                    adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener() {
                        public void onClick(int position) {
                            int fav = favoriteFav[position];

                            if( fav == 0){
                                BuildDescribingThings.topics[posit[position]].setFav(1);
                                favorite[posit[position]] = 1;
                                favoriteFav[position] = 1;
                            }

                            else{
                                BuildDescribingThings.topics[posit[position]].setFav(0);
                                favorite[posit[position]] = 0;
                                favoriteFav[position] = 0;
                            }
                        }
                    });

                } else {

                    // Turning the filter off reuses the full-grid arrays from langAdapter, whose
                    // favorite entries the filtered listener has kept current.
                    toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_like_white));


                    CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLang, english, mainImages, favorite);

                    ScaleInAnimationAdapter alphaInAnimationAdapter3 = new ScaleInAnimationAdapter(adapterNone);
                    alphaInAnimationAdapter3.setInterpolator(new OvershootInterpolator(.5f));
                    alphaInAnimationAdapter3.setDuration(500);
                    alphaInAnimationAdapter3.setFirstOnly(false);

                    pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaInAnimationAdapter3));

                    // Back in the full grid, the position is the topic index again.
                    adapterNone.setListener(new CaptionedImagesAdapterFavor.Listener() {
                        public void onClick(int position) {
                            position2 = position;
                            explanation();

                        }
                    });
                    // Same flip as in langAdapter, applied to the full-grid arrays.
                    adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener() {
                        public void onClick(int position) {
                            int fav = favorite[position];

                            if( fav == 0){
                                BuildDescribingThings.topics[position].setFav(1);
                                favorite[position] = 1;
                            }

                            else{
                                BuildDescribingThings.topics[position].setFav(0);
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
        // Order matters: favorites are loaded before the spinner listener first runs langAdapter,
        // so the grid's favorite array reflects saved flags.
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_learn_favor);

        // Must run before langAdapter copies each topic's flag into the favorite array.
        loadFavorite();

        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");

        // Built once here and reused by every banner explanation loads, so explanation depends on
        // onCreate having run.
        adRequest = new AdRequest.Builder().build();

        pizzaRecycler = findViewById(R.id.pizza_recycler);

        // Starts with two columns; the span toggle switches between 2 and 1.
        final GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        pizzaRecycler.setLayoutManager(layoutManager);

        // Restores the saved spinner position so the caption language matches the last choice.
        SharedPreferences sps = getSharedPreferences("preffer_lang", Context.MODE_PRIVATE);

        int lang = sps.getInt("pref", 0);

        // Twelve entries, matching stored numbers 0 to 11; the spinner position is stored as-is
        // and langAdapter reads it as the language number.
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

        Spinner sp = findViewById(R.id.spinner_lang);
        SpinnerAdapter adapter2 = new SpinnerAdapter(
                this, R.layout.spinner_layout,
                R.id.txt, list
        );

        sp.setAdapter(adapter2);

        // langAdapter is never called directly in onCreate; the grid and favorites toggle are
        // first set up when the spinner reports its selection.
        sp.setSelection(lang);
        // Each selection persists the position and then rebuilds the grid, so the stored value is
        // committed before langAdapter reads it back.
        sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, final int position, long id) {
                SharedPreferences sps = getSharedPreferences("preffer_lang", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sps.edit();
                // Each branch stores its own position and rebuilds; a position outside 0 to 11
                // would store nothing and leave the grid unchanged.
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

        // Goes through the overridden finish, so leaving by this button also saves favorites and
        // plays the exit transition.
        Button back = findViewById(R.id.back_button);
        back.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
            }

        });

        // Swaps between one and two columns behind a short animation: the grid grows and fades
        // out, the span count changes while it is invisible, then it shrinks back and fades in.
        final  ToggleButton toggleSpan = findViewById(R.id.toggle_span);
        toggleSpan.setChecked(false);
        toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span1));
        toggleSpan.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span2));

                    // Passing true makes the set's own interpolator apply to both child
                    // animations.
                    final AnimationSet animationSet = new AnimationSet(true);

                    // Scales from 1.0 to 1.3 around the grid's centre (pivot 0.5, 0.5 relative to
                    // itself).
                    Animation alphaAnimation = new ScaleAnimation(1.0f, 1.3f, 1.0f, 1.3f,
                            Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                    alphaAnimation.setInterpolator(new DecelerateInterpolator());
                    alphaAnimation.setDuration(200);
                    animationSet.addAnimation(alphaAnimation);

                    Animation animation = new AlphaAnimation(1.0f, 0.0f);
                    animation.setInterpolator(new DecelerateInterpolator());
                    animation.setDuration(200);
                    animationSet.addAnimation(animation);

                    // The set's 200 ms matches its children, so the scale-up and fade-out end
                    // together and trigger onAnimationEnd once.
                    animationSet.setDuration(200);
                    animationSet.setInterpolator(new DecelerateInterpolator());

                    animationSet.setAnimationListener(new Animation.AnimationListener() {

                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }

                        // Runs after the grid is fully transparent, so the layout jump from
                        // changing columns is hidden.
                        @Override
                        public void onAnimationEnd(Animation animation) {
                            // One column here; the unchecked branch sets it back to 2.
                            layoutManager.setSpanCount(1);
                            AnimationSet animationSet = new AnimationSet(true);

                            Animation alphaAnimation = new ScaleAnimation(1.3f, 1.0f, 1.3f, 1.0f,
                                    Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                            alphaAnimation.setDuration(300);
                            alphaAnimation.setInterpolator(new DecelerateInterpolator());
                            animationSet.addAnimation(alphaAnimation);

                            Animation fadeIn = new AlphaAnimation(0.0f, 1.0f);
                            fadeIn.setDuration(300);
                            fadeIn.setInterpolator(new DecelerateInterpolator());
                            animationSet.addAnimation(fadeIn);

                            animationSet.setDuration(300);
                            animationSet.setInterpolator(new DecelerateInterpolator());

                            pizzaRecycler.startAnimation(animationSet);
                        }
                    });

                    // Starts the first half; the second half is started only from its end
                    // callback.
                    pizzaRecycler.startAnimation(animationSet);

                }

                else{
                    // Mirror of the checked branch, differing only in the icon and the final span
                    // count of 2.
                    toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span1));

                    final AnimationSet animationSet = new AnimationSet(true);

                    Animation alphaAnimation = new ScaleAnimation(1.0f, 1.3f, 1.0f, 1.3f,
                            Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                    alphaAnimation.setInterpolator(new DecelerateInterpolator());
                    alphaAnimation.setDuration(200);
                    animationSet.addAnimation(alphaAnimation);

                    Animation animation = new AlphaAnimation(1.0f, 0.0f);
                    animation.setInterpolator(new DecelerateInterpolator());
                    animation.setDuration(200);
                    animationSet.addAnimation(animation);

                    animationSet.setDuration(200);
                    animationSet.setInterpolator(new DecelerateInterpolator());

                    animationSet.setAnimationListener(new Animation.AnimationListener() {

                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            // Back to the two-column layout from onCreate, applied while the grid
                            // is invisible.
                            layoutManager.setSpanCount(2);
                            AnimationSet animationSet = new AnimationSet(true);

                            Animation alphaAnimation = new ScaleAnimation(1.3f, 1.0f, 1.3f, 1.0f,
                                    Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                            alphaAnimation.setDuration(300);
                            alphaAnimation.setInterpolator(new DecelerateInterpolator());
                            animationSet.addAnimation(alphaAnimation);

                            Animation fadeIn = new AlphaAnimation(0.0f, 1.0f);
                            fadeIn.setDuration(300);
                            fadeIn.setInterpolator(new DecelerateInterpolator());
                            animationSet.addAnimation(fadeIn);

                            animationSet.setDuration(300);
                            animationSet.setInterpolator(new DecelerateInterpolator());

                            pizzaRecycler.startAnimation(animationSet);
                        }
                    });

                    pizzaRecycler.startAnimation(animationSet);
                }
            }
        });



    }
    /**
     * Builds and shows a dialog for the topic at position2, with its name, transcription,
     * description, usage example, image, an optional banner and sound buttons. A new dialog view
     * is inflated on every call.
     */
    public void explanation(){
        // All fields come from the same topic index, so position2 must already be a valid index
        // into topics.
        String fruit = BuildDescribingThings.topics[position2].getName();
        String transcript = BuildDescribingThings.topics[position2].getTrans();
        String wordmeaning = BuildDescribingThings.topics[position2].getDesc();
        String example = BuildDescribingThings.topics[position2].getUsage();
        Drawable drawable = getResources().getDrawable(BuildDescribingThings.topics[position2].getImageResourceId());
        final int sound = BuildDescribingThings.topics[position2].getSound();

        LayoutInflater alert = LayoutInflater.from(this);
        // Inflated with no parent because the view becomes the dialog's content, which is why the
        // lint warning is suppressed.
        @SuppressLint("InflateParams") final View ExitDialogView = alert.inflate(R.layout.learn_cards_app, null);

        // Uses the app's Dialog style for the card window.
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);

        exitDialog.setContentView(ExitDialogView);


        AssetManager am = getAssets();
        // The font is loaded from assets on every call and applied to the title and text fields
        // below.
        Typeface bariol = Typeface.createFromAsset(am, "fonts/bariolbold2.otf");

        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");


        // Reassigns the shared field to this dialog's banner.
        mAdview =  ExitDialogView.findViewById(R.id.adView);

        // Read from a separate "request" preferences file; a missing value counts as 0, so the
        // banner loads.
        SharedPreferences sps = getSharedPreferences("request", Context.MODE_PRIVATE);
        int req = sps.getInt("pref", 0);

        // a stored value of 77 hides the banner instead of loading it
        if(req == 77)
            mAdview.setVisibility(View.GONE);

        else

            mAdview.loadAd(adRequest);

        TextView name = ExitDialogView.findViewById(R.id.text_menu);
        name.setTypeface(bariol);

        TextView name_example =  ExitDialogView.findViewById(R.id.name_example);
        TextView name_meaning =  ExitDialogView.findViewById(R.id.name_meaning);
        name_example.setTypeface(bariol);
        name_meaning.setTypeface(bariol);


        TextView transcription =  ExitDialogView.findViewById(R.id.transcription);
        transcription.setText(transcript);

        TextView info =  ExitDialogView.findViewById(R.id.info_text);
        info.setTypeface(bariol);
        info.setText(fruit);

        TextView meaning = ExitDialogView.findViewById(R.id.descr);
        meaning.setTypeface(bariol);
        meaning.setText(wordmeaning);

        TextView usage = ExitDialogView.findViewById(R.id.usage);
        usage.setTypeface(bariol);
        usage.setText(example);

        ImageView infoImage =  ExitDialogView.findViewById(R.id.info_image);

        // The drawable was loaded from the topic's image resource id at the top of this method.
        infoImage.setImageDrawable(drawable);

        ImageView infoSound = ExitDialogView.findViewById(R.id.sound);
        // Each sound button follows the same sequence: reset and release any current player,
        // create a new one for this topic's sound, then start it. Because of this, sounds never
        // overlap.
        infoSound.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                // Releasing before create frees the previous player; without it, each tap would
                // leave an earlier player holding its resources.
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }

                player = MediaPlayer.create(getApplicationContext(), sound);
                player.start();

            }
        });

        ImageView slowSound = ExitDialogView.findViewById(R.id.slow_play);
        // setPlaybackParams exists only from API 23 (M), so on older versions the slow button is
        // hidden instead of wired.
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
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                        player.setPlaybackParams(player.getPlaybackParams().setSpeed((float) 0.5));
                    player.start();

                }

            });

        } else

            slowSound.setVisibility(View.GONE);

        // Tapping anywhere on the card replays the sound at normal speed.
        CardView cardView = ExitDialogView.findViewById(R.id.card_view);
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

        // The transcription text also plays the sound at normal speed.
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

        // Only dismisses the dialog; the shared player is left as is until the next sound tap
        // replaces it.
        ImageView close = ExitDialogView.findViewById(R.id.close_menu);
        close.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                exitDialog.dismiss();

            }
        });

        // The window is adjusted after show, with a transparent background so only the card's own
        // shape is visible.
        exitDialog.show();

        // MATCH_PARENT width stretches the dialog across the screen, and WRAP_CONTENT height fits
        // the card's content.
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);



    }

    /**
     * Saving here covers leaving the screen by any route, including being covered by another
     * activity.
     */
    @Override
    protected void onPause() {
        super.onPause();
        saveFavorite();
    }

    /**
     * Finishes through the overridden finish, which saves favorites, then sets the same transition
     * again.
     */
    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
    }

    /**
     * Every route that closes the activity through finish saves favorites and plays the slide
     * transition.
     */
    @Override
    public void finish() {
        super.finish();
        saveFavorite();
        overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
    }

}
