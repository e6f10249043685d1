/*
 * Shows a grid of vocabulary topics from BuildContainers.topics with names, images, a translation
 * column in the language picked in a spinner, and a favorite flag per topic, and opens a detail
 * dialog with sound playback when a card is tapped. Favorite flags live on the topic objects:
 * loadFavorite copies them in from a preferences file in onCreate, and saveFavorite writes them
 * back on pause and finish, each keyed by topic index. langAdapter builds parallel arrays indexed
 * like the topics and installs an animated adapter; a favorites toggle swaps in a filtered copy
 * plus a map from filtered row to topic index. Both adapters hand a topic index to explanation
 * through the shared field position2. A second toggle switches the grid between two columns and
 * one behind a scale-and-fade animation.
 */
package com.tortator.vivoapp.vocabulary.Learn.SubReference;

import android.app.Dialog;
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
import android.view.ViewGroup;
import android.view.Window;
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
 * Every index held in favorite, mainLang, english, mainImages and position2 refers to a slot in
 * BuildContainers.topics, while indices into the *Fav arrays refer to rows of the filtered
 * favorites view.
 */
public class ContainersActivity extends AppCompatActivity{

    /**
     * Sized to the topic count when the favorites view is built; only its length is read, as the
     * bound of the loop that scans the topics.
     */
    public String[] unused;
    /**
     * Topic index that explanation reads. Each caller sets it just before calling explanation, and
     * in the favorites view it is first mapped through posit, so it still names a slot in
     * BuildContainers.topics.
     */
    public int position2;
    /**
     * Translation column for the full grid, one entry per topic, filled by langAdapter from the
     * getter that matches the stored language value.
     */
    public String[] english;
    public String[] mainLang;
    /**
     * Parallel to mainLang and english: entry i holds the image resource of topic i.
     */
    public int[] mainImages;
    /**
     * favorite
     */
    public int[] favorite;
    /**
     * Growable lists filled while scanning for topics whose flag is 1; they are then copied into
     * the plain arrays below, which is the form the adapter constructor takes.
     */
    public List<String> mainLangF;
    public List<Integer> mainImagesF;
    public List<Integer> favoriteF;
    /**
     * For each favorite, in scan order, its index in BuildContainers.topics.
     */
    public List<Integer> favPos;
    public List<String> englishF;
    public String[] mainLangFav;
    public int[] mainImagesFav;
    /**
     * Favorite flags shown by the filtered view; a tap there updates this array together with
     * favorite and the topic itself.
     */
    public int[] favoriteFav;
    /**
     * Maps a row of the filtered view to its topic index. Example: flags 0,1,0,1 give posit {1,
     * 3}, so a tap on filtered row 1 opens topic 3.
     */
    public int[] posit;
    public String[] englishFav;
    /**
     * ad
     */
    AdRequest adRequest;
    /**
     * Banner found inside the dialog view; it is reassigned each time explanation inflates a new
     * dialog.
     */
    AdView mAdview;
    /**
     * Grid that receives a new adapter each time the language or the favorites toggle changes.
     */
    RecyclerView pizzaRecycler;
    /**
     * Holds at most one player. Each sound handler releases the previous player before creating
     * the next, so repeated taps do not leave earlier players running.
     */
    MediaPlayer player;
    ToggleButton toggleFavorite;
    /**
     * Name of the preferences file that holds one favorite flag per topic index.
     */
    final String key= "BuildContainers";

    /**
     * Writes each topic's flag under "array_" plus its index, so the stored flags follow the order
     * of BuildContainers.topics. Reordering or inserting topics would move saved favorites onto
     * other topics.
     */
    public void saveFavorite() {
        SharedPreferences sps;
        sps = getSharedPreferences(key, MODE_PRIVATE);
        int size = BuildContainers.topics.length;
        // commit() is synchronous and is called once per topic, so a list of n topics does n disk
        // writes on the calling thread. This runs from onPause() and finish().
        for (int i = 0; i < size; i++) sps.edit().putInt("array_" + i, BuildContainers.topics[i].getFav()).commit();
    }

    /**
     * Restores each topic's flag from the same keys. A key never written yields 0, so on a first
     * run every topic starts unmarked. onCreate calls this before the grid is built, so the arrays
     * start from the stored values.
     */
    public void loadFavorite() {
        SharedPreferences sps;
        sps = getSharedPreferences(key, MODE_PRIVATE);
        int size = BuildContainers.topics.length;
        for (int i = 0; i < size; i++) BuildContainers.topics[i].setFav(sps.getInt("array_"+i, 0));
    }

    /**
     * Rebuilds the full grid. It copies the name, image and flag of each topic into parallel
     * arrays, picks the translation column from the language value stored under "pref", installs
     * the adapter and its listeners, and resets the favorites toggle. onCreate never calls it
     * directly; the spinner's selection callback does.
     */
    public void langAdapter() {
        /**
         * adapter init
         */
        mainLang = new String[BuildContainers.topics.length];
        mainImages = new int[BuildContainers.topics.length];
        favorite = new int[BuildContainers.topics.length];
        int i;
        for (i = 0; i < mainLang.length; i++) {
            mainLang[i] = (BuildContainers.topics[i]).getName();
            mainImages[i] = (BuildContainers.topics[i]).getImageResourceId();
            // Snapshot of the flags at build time; from here on the listeners below keep this
            // array and the topics in step.
            favorite[i] = (BuildContainers.topics[i]).getFav();
        }

        /**
         * shared prefer lang
         */
        SharedPreferences sps;
        // Same preferences file and key that the spinner writes, so the value read here is the
        // position just chosen.
        sps = getSharedPreferences("preffer_lang", MODE_PRIVATE);
        int lang = sps.getInt("pref", 0);
        int size = BuildContainers.topics.length;

        // Each value from 0 to 11 selects one translation getter. Any other stored value matches
        // no branch and leaves english as it was, which is null if no earlier call set it.
        if (lang == 0) {
            english = new String[size];
            for (i=0; i<english.length; i++){
                english[i] = (BuildContainers.topics[i].getNone());
            }
        }
        if (lang == 1) {
            english = new String[size];
            for (i=0; i<english.length; i++){
                english[i] = (BuildContainers.topics[i].getGer());
            }
        }
        if (lang == 2) {
            english = new String[size];
            for (i=0; i<english.length; i++){
                english[i] = (BuildContainers.topics[i].getEsp());
            }
        }
        if (lang == 3) {
            english = new String[size];
            for (i=0; i<english.length; i++){
                english[i] = (BuildContainers.topics[i].getFra());
            }
        }
        if (lang == 4) {
            english = new String[size];
            for (i=0; i<english.length; i++){
                english[i] = (BuildContainers.topics[i].getRus());
            }
        }
        if (lang == 5) {
            english = new String[size];
            for (i=0; i<english.length; i++){
                english[i] = (BuildContainers.topics[i].getTur());
            }
        }
        if (lang == 6) {
            english = new String[size];
            for (i=0; i<english.length; i++){
                english[i] = (BuildContainers.topics[i].getIta());
            }
        }
        if (lang == 7) {
            english = new String[size];
            for (i=0; i<english.length; i++){
                english[i] = (BuildContainers.topics[i].getPor());
            }
        }
        if (lang == 8) {
            english = new String[size];
            for (i=0; i<english.length; i++){
                english[i] = (BuildContainers.topics[i].getHin());
            }
        }
        if (lang == 9) {
            english = new String[size];
            for (i=0; i<english.length; i++){
                english[i] = (BuildContainers.topics[i].getJap());
            }
        }
        if (lang == 10) {
            english = new String[size];
            for (i=0; i<english.length; i++){
                english[i] = (BuildContainers.topics[i].getKor());
            }
        }
        if (lang == 11) {
            english = new String[size];
            for (i=0; i<english.length; i++){
                english[i] = (BuildContainers.topics[i].getChin());
            }
        }

        // Adapter columns are name, translation, image and flag, all indexed by topic.
        CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLang, english, mainImages, favorite);

        // Cards scale in with a slight overshoot over 500 ms and also fade in through the outer
        // alpha wrapper. setFirstOnly(false) replays the effect each time a card is bound again
        // while scrolling, not only on its first appearance.
        ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapterNone);
        alphaIn.setInterpolator(new OvershootInterpolator(0.5f));
        alphaIn.setDuration(500);
        alphaIn.setFirstOnly(false);
        pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));

        adapterNone.setListener(new CaptionedImagesAdapterFavor.Listener() {
            public void onClick(int position) {
                // Full-grid rows match topic indices one to one, so the row is used as is.
                position2 = position;
                explanation();
            }
        });

        adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener() {
            public void onClick(int position) {
                // Flips 0 to 1 and anything else to 0. The topic is updated so saveFavorite
                // persists the change, and favorite is updated so the next tap reads the new
                // value.
                int fav = favorite[position];
                if (fav == 0) {

                    (BuildContainers.topics[position]).setFav(1);
                    favorite[position] = 1;

                } else {
                    (BuildContainers.topics[position]).setFav(0);
                    favorite[position] = 0;

                }
            }
        });

        // Looked up on every call. setChecked(false) runs while any listener from an earlier call
        // is still attached, so a checked toggle first fires that listener's uncheck branch. That
        // branch redraws the full grid from the arrays just rebuilt, and then the new listener
        // replaces it. A language change therefore always ends in the full, unfiltered list.
        toggleFavorite = (ToggleButton) findViewById(R.id.toggle_favor);
        toggleFavorite.setChecked(false);
        toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_like_white));
        toggleFavorite.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checked shows only favorites. The list is taken from the topic flags at this
                // moment, so a flag changed later in this view stays visible until the toggle is
                // switched again.
                if (isChecked) {

                    /**
                     * shared prefer lang
                     */
                    SharedPreferences sps;
                    sps = getSharedPreferences("preffer_lang", MODE_PRIVATE);
                    // The filtered view reads the language value again, so its column matches the
                    // last spinner choice.
                    int lang = sps.getInt("pref", 0);
                    unused = new String[BuildContainers.topics.length];
                    mainLangF = new ArrayList<>();
                    mainImagesF = new ArrayList<>();
                    favoriteF = new ArrayList<>();
                    favPos =  new ArrayList<>();
                    englishF = new ArrayList<>();
                    int i;
                    for ( i = 0; i < unused.length; i++) {
                        int fav = (BuildContainers.topics[i]).getFav();
                        // Only a flag of exactly 1 counts as a favorite. favPos, mainLangF,
                        // mainImagesF and favoriteF each gain an entry together, so index k in
                        // each describes the same topic. englishF gains one only when the language
                        // value is 0 to 11.
                        if (fav == 1) {
                            favPos.add(i);
                            mainLangF.add((BuildContainers.topics[i]).getName());
                            mainImagesF.add((BuildContainers.topics[i]).getImageResourceId());
                            favoriteF.add((BuildContainers.topics[i]).getFav());

                            if (lang == 0) {
                                englishF.add((BuildContainers.topics[i]).getNone());
                            }
                            if (lang == 1) {
                                englishF.add((BuildContainers.topics[i]).getGer());
                            }
                            if (lang == 2) {
                                englishF.add((BuildContainers.topics[i]).getEsp());
                            }
                            if (lang == 3) {
                                englishF.add((BuildContainers.topics[i]).getFra());
                            }
                            if (lang == 4) {
                                englishF.add((BuildContainers.topics[i]).getRus());
                            }
                            if (lang == 5) {
                                englishF.add((BuildContainers.topics[i]).getTur());
                            }
                            if (lang == 6) {
                                englishF.add((BuildContainers.topics[i]).getIta());
                            }
                            if (lang == 7) {
                                englishF.add((BuildContainers.topics[i]).getPor());
                            }
                            if (lang == 8) {
                                englishF.add((BuildContainers.topics[i]).getHin());
                            }
                            if (lang == 9) {
                                englishF.add((BuildContainers.topics[i]).getJap());
                            }
                            if (lang == 10) {
                                englishF.add((BuildContainers.topics[i]).getKor());
                            }
                            if (lang == 11) {
                                englishF.add((BuildContainers.topics[i]).getChin());
                            }
                        }
                    }

                    // The int lists are unboxed element by element, because there is no direct
                    // toArray into a primitive array.
                    englishFav = englishF.toArray(new String[englishF.size()]);
                    mainLangFav = mainLangF.toArray(new String[mainLangF.size()]);
                    mainImagesFav = new int[mainImagesF.size()];

                    for (i = 0; i < mainImagesFav.length; i++) mainImagesFav[i] = (mainImagesF.get(i));
                    favoriteFav = new int[favoriteF.size()];

                    for (i = 0; i < favoriteFav.length; i++) favoriteFav[i] = (favoriteF.get(i));
                    posit = new int[favPos.size()];

                    for (i = 0; i < posit.length; i++) {
                        posit[i] = (favPos.get(i));

                    }

                    // The filled icon marks the filtered mode; the else branch restores the
                    // outline icon.
                    toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_liked));
                    CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLangFav, englishFav, mainImagesFav, favoriteFav);

                    ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapterNone);
                    alphaIn.setInterpolator(new OvershootInterpolator(0.5f));
                    alphaIn.setDuration(500);
                    alphaIn.setFirstOnly(false);
                    pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));

                    adapterNone.setListener(new CaptionedImagesAdapterFavor.Listener() {
                        public void onClick(int position) {
                            // Filtered rows are translated through posit before explanation reads
                            // position2.
                            position2 = (posit[position]);
                            explanation();
                        }
                    });

                    adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener() {
                        public void onClick(int position) {
                            // Updates three places: the filtered flags by row, and favorite and
                            // the topic by the mapped index. The full grid and the saved flags
                            // therefore agree when the user switches back.
                            int fav = favoriteFav[position];
                            if (fav == 0) {
                                (BuildContainers.topics[(posit[position])]).setFav(1);
                                favorite[(posit[position])] = 1;
                                favoriteFav[position] = 1;

                            } else {
                                (BuildContainers.topics[(posit[position])]).setFav(0);
                                favorite[(posit[position])] = 0;
                                favoriteFav[position] = 0;
                            }
                        }
                    });
                } else {
                    // Unchecking rebuilds the full grid from the arrays of the last langAdapter
                    // call. favorite already holds any changes made in the filtered view, so they
                    // show here.
                    toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_like_white));
                    CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLang, english, mainImages, favorite);

                    ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapterNone);
                    alphaIn.setInterpolator(new OvershootInterpolator(0.5f));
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
                        public void onClick(int position) {
                            // Same flip as in langAdapter's full-grid listener, applied to the
                            // topic and to favorite by row index.
                            int fav = favorite[position];
                            if (fav == 0) {

                                (BuildContainers.topics[position]).setFav(1);
                                favorite[position] = 1;

                            } else {
                                (BuildContainers.topics[position]).setFav(0);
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
        // Setup order matters. Flags are loaded before any adapter reads them, the ad request is
        // built before a dialog can use it, and the layout manager exists before the spinner
        // callback installs an adapter.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_learn_favor);
        loadFavorite();

        // The single request built on the next line is reused by every dialog banner.
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        adRequest = new AdRequest.Builder().build();

        pizzaRecycler = (RecyclerView)findViewById(R.id.pizza_recycler);
        // Starts with two columns. The span toggle switches between this and one, and its
        // listeners capture this instance to change its span count.
        final GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        pizzaRecycler.setLayoutManager(layoutManager);

        /**
         * spinner lang init
         */
        SharedPreferences sps;
        sps = getSharedPreferences("preffer_lang", MODE_PRIVATE);
        // The spinner position is stored directly as the language value, so the order of the list
        // below must follow the values 0 to 11 that langAdapter tests.
        int lang = sps.getInt("pref", 0);
        ArrayList<ItemData> list = new ArrayList<>();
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
        final Spinner sp = (Spinner)findViewById(R.id.spinner_lang);
        SpinnerAdapter adapter = new SpinnerAdapter(this, R.layout.spinner_layout, R.id.txt, list);
        sp.setAdapter(adapter);
        // The saved position is selected before the listener is attached, so the selection the
        // spinner later reports is the stored one.
        sp.setSelection(lang);
        sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                SharedPreferences sps;
                sps = getSharedPreferences("preffer_lang", MODE_PRIVATE);
                final SharedPreferences.Editor editor = sps.edit();
                // Each branch stores the chosen position as the language value and commits it
                // before langAdapter reads it back, then rebuilds the grid. Positions above 11
                // change nothing.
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
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        /**
         * back button
         */
        Button back = (Button) findViewById(R.id.back_button);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes through the overridden finish, so favorites are saved and the slide
                // transition plays.
                finish();
            }
        });

        /**
         * span
         */
        final ToggleButton toggleSpan = (ToggleButton) findViewById(R.id.toggle_span);
        // Starts unchecked to match the two-column layout set above.
        toggleSpan.setChecked(false);
        toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span1));
        toggleSpan.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span2));

                    // Cards grow to 130 percent around their center while fading out over 200 ms.
                    // The span count changes only once the grid is invisible; then the second set
                    // shrinks back from 130 percent while fading in over 300 ms, so the relayout
                    // itself is never seen.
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
                    set.setAnimationListener(new Animation.AnimationListener() {

                        public void onAnimationStart(Animation animation) {

                        }

                        public void onAnimationRepeat(Animation animation) {
                        }

                        // Runs after the fade-out ends; switching to one column here makes each
                        // card full width.
                        public void onAnimationEnd(Animation animation) {
                            layoutManager.setSpanCount(1);
                            AnimationSet set2 = new AnimationSet(true);
                            Animation scaleDown = new ScaleAnimation(1.3f, 1.0f, 1.3f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                            scaleDown.setDuration(300);
                            scaleDown.setInterpolator(new DecelerateInterpolator());
                            Animation fadeIn = new AlphaAnimation(0.0f, 1.0f);
                            fadeIn.setDuration(300);
                            fadeIn.setInterpolator(new DecelerateInterpolator());
                            set2.addAnimation(scaleDown);
                            set2.addAnimation(fadeIn);
                            set2.setDuration(300);
                            set2.setInterpolator(new DecelerateInterpolator());
                            pizzaRecycler.startAnimation(set2);

                        }

                    });
                    pizzaRecycler.startAnimation(set);
                } else {
                    // Mirror of the checked branch, ending in two columns.
                    toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span1));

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
                    set.setAnimationListener(new Animation.AnimationListener() {

                        public void onAnimationStart(Animation animation) {

                        }

                        public void onAnimationRepeat(Animation animation) {
                        }

                        public void onAnimationEnd(Animation animation) {
                            layoutManager.setSpanCount(2);
                            AnimationSet set2 = new AnimationSet(true);
                            Animation scaleDown = new ScaleAnimation(1.3f, 1.0f, 1.3f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                            scaleDown.setDuration(300);
                            scaleDown.setInterpolator(new DecelerateInterpolator());
                            Animation fadeIn = new AlphaAnimation(0.0f, 1.0f);
                            fadeIn.setDuration(300);
                            fadeIn.setInterpolator(new DecelerateInterpolator());
                            set2.addAnimation(scaleDown);
                            set2.addAnimation(fadeIn);
                            set2.setDuration(300);
                            set2.setInterpolator(new DecelerateInterpolator());
                            pizzaRecycler.startAnimation(set2);

                        }

                    });
                    pizzaRecycler.startAnimation(set);
                }
            }
        });
    }

    /**
     * Shows the detail dialog for the topic in position2, which the caller must set first. In the
     * favorites view it already holds the mapped topic index, not the row.
     */
    public void explanation() {
        int position=position2;
        final String fruit = BuildContainers.topics[position].getName();
        final String transcript = BuildContainers.topics[position].getTrans();
        final String wordmeaning = BuildContainers.topics[position].getDesc();
        final String example = BuildContainers.topics[position].getUsage();
        final Drawable drawable = getResources().getDrawable(BuildContainers.topics[position].getImageResourceId());
        // Raw sound resource shared by all four play handlers below.
        final int sound = BuildContainers.topics[position].getSound();
        LayoutInflater alert = LayoutInflater.from(this);
        // A new dialog view is inflated on every call, so its listeners capture this topic's
        // values; the only state shared across dialogs is player and mAdview.
        View ExitDialogView = alert.inflate(R.layout.learn_cards_ref, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);
        AssetManager am = getAssets();
        // The font is loaded from assets each time a dialog opens and applied to most text views;
        // the transcription text keeps the font from its layout.
        Typeface bariol = Typeface.createFromAsset(am, "fonts/bariolbold2.otf");

        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");

        mAdview = (AdView) ExitDialogView.findViewById(R.id.adView);
        SharedPreferences sps;
        sps = getSharedPreferences("request", MODE_PRIVATE);
        // Reads a separate preferences file. When its "pref" value equals 77 the banner is hidden;
        // any other value, including the default 0, loads the banner with the request built in
        // onCreate.
        int req = sps.getInt("pref", 0);
        // hide ad
        if (req == 77) mAdview.setVisibility(View.GONE);
            // show ad
        else mAdview.loadAd(adRequest);

        TextView name = (TextView)ExitDialogView.findViewById(R.id.text_menu);
        name.setTypeface(bariol);
        TextView name_example = (TextView)ExitDialogView.findViewById(R.id.name_example);
        TextView name_meaning = (TextView)ExitDialogView.findViewById(R.id.name_meaning);
        name_example.setTypeface(bariol);
        name_meaning.setTypeface(bariol);
        TextView transcription = (TextView)ExitDialogView.findViewById(R.id.transcription);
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

        // Tapping the speaker, the card or the transcription plays the word at normal speed; each
        // of these handlers releases the current player first.
        final ImageView infoSound = (ImageView)ExitDialogView.findViewById(R.id.sound);
        infoSound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (player != null) {
                    // reset then release frees the old player's resources before the field points
                    // to a new one, and setting it to null keeps the field from referring to a
                    // released player in the meantime.
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(getApplicationContext(), sound);
                player.start();
            }
        });
        ImageView slowSound = (ImageView)ExitDialogView.findViewById(R.id.slow_play);
        // setPlaybackParams exists only from API 23, so older devices lose the slow button instead
        // of showing one that could not work.
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.M) {
            slowSound.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (player != null) {
                        player.reset();
                        player.release();
                        player = null;
                    }
                    player = MediaPlayer.create(getApplicationContext(), sound);
                    if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.M) {
                        // Speed 0.5 plays the clip at half speed. The params are set before start,
                        // so playback begins already slowed.
                        player.setPlaybackParams(player.getPlaybackParams().setSpeed(0.5f));
                    }
                    player.start();
                }
            });
        } else slowSound.setVisibility(View.GONE);

        CardView cardView = (CardView)ExitDialogView.findViewById(R.id.card_view);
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
            public void onClick(View view) {
                exitDialog.dismiss();
            }
        });

        // The window is adjusted after show(). The background is made transparent so only the card
        // shows, the width fills the screen, and the height fits the content.
        exitDialog.show();
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void onBackPressed() {
        // Same as the back button: routes through finish, so favorites are saved and the custom
        // transition plays.
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Saving here as well covers the case where the activity goes to the background and is
        // killed without finish running.
        saveFavorite();
    }

    /**
     * Favorites are saved whenever the activity finishes, whether from the back button, the back
     * key or a system call to finish(). They are also saved whenever the activity pauses.
     */
    public void finish() {
        super.finish();
        saveFavorite();
        // Replaces the default exit animation; the platform requires this call directly after
        // finish.
        overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
    }
}
