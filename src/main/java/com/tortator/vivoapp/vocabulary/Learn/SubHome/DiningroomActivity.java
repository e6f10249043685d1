/*
 * Shows a grid of vocabulary cards built from BuildDiningroom.topics, each with a word, a
 * translation in the language picked in a spinner, an image and a favourite flag, and opens a
 * detail dialog with text and sound for a tapped card. The chosen language index is kept in the
 * "preffer_lang" preferences under "pref". Favourite flags live on the topic objects and in the
 * "diningroom" preferences; they are loaded in onCreate and written back on pause and on finish.
 * langAdapter builds arrays indexed like topics and installs an animated adapter, and a favourites
 * toggle swaps in filtered copies plus a map back to topic indices. Every card tap stores a topic
 * index in position2 and then calls explanation, which reads it.
 */
package com.tortator.vivoapp.vocabulary.Learn.SubHome;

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
 * One screen whose state is held in the fields below and rebuilt from BuildDiningroom.topics
 * whenever the language or the favourites filter changes.
 */
public class DiningroomActivity extends AppCompatActivity {

    /**
     * Grid of cards; langAdapter calls setAdapter on it, so it has to be assigned in onCreate
     * before any spinner selection reaches langAdapter.
     */
    RecyclerView pizzaRecycler;
    ToggleButton toggleFavorite;
    public int[] pizzaImages;
    MediaPlayer player;
    /**
     * Index into BuildDiningroom.topics of the card to show; click listeners set it right before
     * calling explanation(), which has no other input.
     */
    public int position2;
    /**
     * Full-list arrays, all sized to topics.length so that entry i always describes topic i;
     * english holds the translation for the chosen language.
     */
    public String[] mainLang;
    public String[] english;
    /**
     * Allocated with topics' length; only that length is read, as the bound of the favourites
     * scan.
     */
    public String[] unused;
    /**
     * Growable lists filled while scanning for favourites, then copied into the matching ...Fav
     * arrays for the adapter.
     */
    public List<String> englishF;
    /**
     * Maps a position in the filtered grid to a topic index, for example favourites at topics 1, 3
     * and 4 give {1, 3, 4}, so filtered card 2 is topic 4.
     */
    public int[] posit;
    /**
     * Flags for the full list, 0 or 1, kept in step with the topics' own flags by every favourite
     * listener, including the filtered one.
     */
    public int[] favorite;
    public List<Integer> favoriteF;
    /**
     * Topic indices of the favourites, in ascending order, later unboxed into posit.
     */
    public List<Integer> favPos;
    public int[] favoriteFav;
    public int[] mainImages;
    public List<Integer> mainImagesF;
    public int[] mainImagesFav;
    public String[] mainLangFav;
    public List<String> mainLangF;
    public String[] englishFav;
    /**
     * Built once in onCreate and reused by every detail dialog's banner.
     */
    AdRequest adRequest;
    /**
     * Replaced by the banner of the dialog opened most recently.
     */
    AdView mAdview;
    /**
     * Name of the preferences file for favourite flags, holding keys "array_0" up to "array_" plus
     * topics.length minus one.
     */
    final String key = "diningroom";

    /**
     * Persists each topic's flag under its index, so a saved flag belongs to whatever topic sits
     * at that index when it is loaded again.
     */
    public void saveFavorite() {
        SharedPreferences sps = getSharedPreferences(key, MODE_PRIVATE);
        int size = BuildDiningroom.topics.length;
        for (int i = 0; i < size; i++){
            // Each entry gets its own editor and a synchronous commit, so the writes happen one
            // after another on the calling thread.
            sps.edit().putInt("array_" + i, BuildDiningroom.topics[i].getFav()).commit();
        }
    }

    /**
     * Restores flags by index; a missing key gives 0, so on a first run no word is a favourite.
     * onCreate calls it before any code reads getFav().
     */
    public void loadFavorite() {
        SharedPreferences sps = getSharedPreferences(key, MODE_PRIVATE);
        int size = BuildDiningroom.topics.length;
        for (int i = 0; i < size; i++){
            BuildDiningroom.topics[i].setFav(sps.getInt("array_" + i, 0));
        }
    }

    /**
     * Rebuilds the full-list arrays and the adapter from topics for the language saved in
     * preferences, then resets the favourites toggle to unchecked, so a language change always
     * returns to the full list.
     */
    public void langAdapter(){
        mainLang = new String[BuildDiningroom.topics.length];
        mainImages = new int[BuildDiningroom.topics.length];
        favorite = new int[BuildDiningroom.topics.length];
        // Names, images and flags come from the topic objects directly, so flags flipped in either
        // view since the last call are picked up here.
        for (int i = 0; i < mainLang.length; i++) {
            mainLang[i]=BuildDiningroom.topics[i].getName();
            mainImages[i]=BuildDiningroom.topics[i].getImageResourceId();
            favorite[i]=BuildDiningroom.topics[i].getFav();
        }

        // The language index is read back from preferences rather than passed in; the spinner
        // listener commits it before calling here. A missing value gives 0.
        SharedPreferences prefs = getSharedPreferences("preffer_lang", MODE_PRIVATE);
        int lang = prefs.getInt("pref",0);
        int size = BuildDiningroom.topics.length;

        // For lang 0 to 11 exactly one branch runs and fills english[i] from topic i with that
        // index's getter; any other value matches no branch and leaves english unchanged.
        if (lang == 0) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i]=BuildDiningroom.topics[i].getNone();
            }
        }
        if (lang == 1) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i]=BuildDiningroom.topics[i].getGer();
            }
        }
        if (lang == 2) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i]=BuildDiningroom.topics[i].getEsp();
            }
        }
        if (lang == 3) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i]=BuildDiningroom.topics[i].getFra();
            }
        }
        if (lang == 4) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i]=BuildDiningroom.topics[i].getRus();
            }
        }
        if (lang == 5) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i]=BuildDiningroom.topics[i].getTur();
            }
        }
        if (lang == 6) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i]=BuildDiningroom.topics[i].getIta();
            }
        }
        if (lang == 7) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i]=BuildDiningroom.topics[i].getPor();
            }
        }
        if (lang == 8) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i]=BuildDiningroom.topics[i].getHin();
            }
        }
        if (lang == 9) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i]=BuildDiningroom.topics[i].getJap();
            }
        }
        if (lang == 10) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i]=BuildDiningroom.topics[i].getKor();
            }
        }
        if (lang == 11) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i]=BuildDiningroom.topics[i].getChin();
            }
        }
        // The base adapter gets the four full-list arrays; a ScaleInAnimationAdapter wraps it and
        // an AlphaInAnimationAdapter wraps that, so cards scale with a slight overshoot and fade
        // in.
        final CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLang, english, mainImages, favorite);
        ScaleInAnimationAdapter alphaAdapter = new ScaleInAnimationAdapter(adapterNone);
        alphaAdapter.setInterpolator(new OvershootInterpolator(0.5f));
        alphaAdapter.setDuration(500);
        // With firstOnly false the entry animation plays each time a card is bound, including on
        // scrolling back, not only on its first appearance.
        alphaAdapter.setFirstOnly(false);
        AlphaInAnimationAdapter animationAdapter = new AlphaInAnimationAdapter(alphaAdapter);
        pizzaRecycler.setAdapter(animationAdapter);

        // In the full list a grid position equals the topic index, so it is stored as is.
        adapterNone.setListener(new CaptionedImagesAdapterFavor.Listener() {
            @Override
            public void onClick(int position) {
                position2 = position;
                explanation();
            }
        });
        // Flips the flag between 0 and 1 on both the topic and the favorite array; any value other
        // than 0 becomes 0. Nothing is written to storage until saveFavorite runs.
        adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener(){
            public void onClick(int position){
                int fav = favorite[position];
                if (fav == 0){
                    BuildDiningroom.topics[position].setFav(1);
                    favorite[position] = 1;
                }
                else {
                    BuildDiningroom.topics[position].setFav(0);
                    favorite[position] = 0;
                }
            }
        });

        // If the toggle was checked, setChecked(false) fires the listener set by the previous
        // call, which installs another full-list adapter over the arrays just rebuilt; the
        // listener is replaced only after that.
        toggleFavorite = (ToggleButton) findViewById(R.id.toggle_favor);
        toggleFavorite.setChecked(false);
        toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_like_white));
        toggleFavorite.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView,
                                         boolean isChecked) {
                // Turning the filter on rebuilds every filtered list from scratch by scanning
                // topics for flag 1, so the view reflects the flags as they are now.
                if (isChecked) {
                    // The language is re-read from preferences for the filtered translations,
                    // using the same index-to-getter mapping as langAdapter.
                    SharedPreferences prefs = getSharedPreferences("preffer_lang", MODE_PRIVATE);
                    int lang = prefs.getInt("pref",0);
                    unused = new String[BuildDiningroom.topics.length];
                    mainLangF = new ArrayList<>();
                    mainImagesF = new ArrayList<>();
                    favoriteF = new ArrayList<>();
                    favPos = new ArrayList<>();
                    englishF = new ArrayList<>();
                    // Topics are scanned in order; for example flags {0,1,0,1,1} give favPos
                    // {1,3,4} and three filtered cards for topics 1, 3 and 4.
                    for (int i = 0; i < unused.length; i++) {
                        int fav = BuildDiningroom.topics[i].getFav();
                        if (fav == 1) {
                            favPos.add(i);
                            mainLangF.add(BuildDiningroom.topics[i].getName());
                            mainImagesF.add(BuildDiningroom.topics[i].getImageResourceId());
                            favoriteF.add(BuildDiningroom.topics[i].getFav());
                            if (lang == 0) {
                                englishF.add(BuildDiningroom.topics[i].getNone());
                            }
                            if (lang == 1) {
                                englishF.add(BuildDiningroom.topics[i].getGer());
                            }
                            if (lang == 2) {
                                englishF.add(BuildDiningroom.topics[i].getEsp());
                            }
                            if (lang == 3) {
                                englishF.add(BuildDiningroom.topics[i].getFra());
                            }
                            if (lang == 4) {
                                englishF.add(BuildDiningroom.topics[i].getRus());
                            }
                            if (lang == 5) {
                                englishF.add(BuildDiningroom.topics[i].getTur());
                            }
                            if (lang == 6) {
                                englishF.add(BuildDiningroom.topics[i].getIta());
                            }
                            if (lang == 7) {
                                englishF.add(BuildDiningroom.topics[i].getPor());
                            }
                            if (lang == 8) {
                                englishF.add(BuildDiningroom.topics[i].getHin());
                            }
                            if (lang == 9) {
                                englishF.add(BuildDiningroom.topics[i].getJap());
                            }
                            if (lang == 10) {
                                englishF.add(BuildDiningroom.topics[i].getKor());
                            }
                            if (lang == 11) {
                                englishF.add(BuildDiningroom.topics[i].getChin());
                            }
                        }
                    }
                    // toArray with an array of the exact size fills and returns that array, so the
                    // String lists convert directly.
                    englishFav = new String[englishF.size()];
                    englishFav = englishF.toArray(englishFav);
                    mainLangFav = new String[mainLangF.size()];
                    mainLangFav = mainLangF.toArray(mainLangFav);
                    // Integer lists are unboxed by hand, because List.toArray cannot produce an
                    // int array.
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
                    // A fresh adapter over the filtered arrays, wrapped in the same two
                    // animations; with no favourites all arrays are empty and the grid shows no
                    // cards.
                    final CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLangFav, englishFav, mainImagesFav, favoriteFav);
                    ScaleInAnimationAdapter alphaAdapter = new ScaleInAnimationAdapter(adapterNone);
                    alphaAdapter.setInterpolator(new OvershootInterpolator(0.5f));
                    alphaAdapter.setDuration(500);
                    alphaAdapter.setFirstOnly(false);
                    AlphaInAnimationAdapter animationAdapter = new AlphaInAnimationAdapter(alphaAdapter);
                    pizzaRecycler.setAdapter(animationAdapter);
                    adapterNone.setListener(new CaptionedImagesAdapterFavor.Listener() {
                        @Override
                        public void onClick(int position) {
                            // Converts the filtered position into a topic index through posit, for
                            // example posit {1,3,4} and a tap on card 2 set position2 to 4.
                            position2 = posit[position];
                            explanation();
                        }
                    });
                    // Flips the flag in three places at once: the topic, the full-list favorite
                    // array and favoriteFav. The card stays in the filtered grid, because the
                    // filtered arrays are rebuilt only when the toggle is turned on again.
                    adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener(){
                        public void onClick(int position){
                            int fav = favoriteFav[position];
                            if (fav == 0){
                                BuildDiningroom.topics[posit[position]].setFav(1);
                                favorite[posit[position]] = 1;
                                favoriteFav[position] = 1;
                            }
                            else {
                                BuildDiningroom.topics[posit[position]].setFav(0);
                                favorite[posit[position]] = 0;
                                favoriteFav[position] = 0;
                            }
                        }
                    });
                } else {
                    // Turning the filter off reuses the full-list arrays from the last langAdapter
                    // call; flags changed while filtered already show there because favorite was
                    // updated through posit.
                    toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_like_white));
                    final CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLang, english, mainImages, favorite);
                    ScaleInAnimationAdapter alphaAdapter = new ScaleInAnimationAdapter(adapterNone);
                    alphaAdapter.setInterpolator(new OvershootInterpolator(0.5f));
                    alphaAdapter.setDuration(500);
                    alphaAdapter.setFirstOnly(false);
                    AlphaInAnimationAdapter animationAdapter = new AlphaInAnimationAdapter(alphaAdapter);
                    pizzaRecycler.setAdapter(animationAdapter);
                    // Same listeners as in langAdapter, since each new base adapter needs its own.
                    adapterNone.setListener(new CaptionedImagesAdapterFavor.Listener() {
                        @Override
                        public void onClick(int position) {
                            position2 = position;
                            explanation();
                        }
                    });
                    adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener(){
                        public void onClick(int position){
                            int fav = favorite[position];
                            if (fav == 0){
                                BuildDiningroom.topics[position].setFav(1);
                                favorite[position] = 1;
                            }
                            else {
                                BuildDiningroom.topics[position].setFav(0);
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
        // Flags are loaded before the spinner selection leads to langAdapter, which reads them
        // from the topics.
        loadFavorite();
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        // Built once and reused by each banner that explanation() loads.
        adRequest = new AdRequest.Builder().build();
        pizzaRecycler = (RecyclerView) findViewById(R.id.pizza_recycler);
        // Held in a final local so the column toggle's animation callbacks can change its span
        // count later.
        final GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        pizzaRecycler.setLayoutManager(layoutManager);
        // The saved language index selects the spinner's starting item.
        SharedPreferences prefs = getSharedPreferences("preffer_lang", MODE_PRIVATE);
        int lang = prefs.getInt("pref",0);

        // The order of this list fixes the spinner positions 0 to 11, which are stored as "pref"
        // and picked up as lang in langAdapter and the favourites filter.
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

        Spinner sp = (Spinner) findViewById(R.id.spinner_lang);

        SpinnerAdapter adapter2 = new SpinnerAdapter(this, R.layout.spinner_layout, R.id.txt, list);
        sp.setAdapter(adapter2);
        // onCreate never calls langAdapter itself, so the grid gets its adapter only after the
        // spinner reports a selection through the listener below.
        sp.setSelection(lang);

        sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(final AdapterView<?> parent, View view, final int position, long id) {
                SharedPreferences sps=getSharedPreferences("preffer_lang", MODE_PRIVATE);
                final SharedPreferences.Editor editor = sps.edit();
                if (position==0) {
                    editor.putInt("pref", 0);
                    editor.commit();
                    langAdapter();
                }
                if (position==1) {
                    editor.putInt("pref", 1);
                    editor.commit();
                    langAdapter();
                }
                if (position==2) {
                    editor.putInt("pref", 2);
                    editor.commit();
                    langAdapter();
                }
                if (position==3) {
                    editor.putInt("pref", 3);
                    editor.commit();
                    langAdapter();
                }
                if (position==4) {
                    editor.putInt("pref", 4);
                    editor.commit();
                    langAdapter();
                }
                if (position==5) {
                    editor.putInt("pref", 5);
                    editor.commit();
                    langAdapter();
                }
                if (position==6) {
                    editor.putInt("pref", 6);
                    editor.commit();
                    langAdapter();
                }
                if (position==7) {
                    editor.putInt("pref", 7);
                    editor.commit();
                    langAdapter();
                }
                if (position==8) {
                    editor.putInt("pref", 8);
                    editor.commit();
                    langAdapter();
                }
                if (position==9) {
                    editor.putInt("pref", 9);
                    editor.commit();
                    langAdapter();
                }
                if (position==10) {
                    editor.putInt("pref", 10);
                    editor.commit();
                    langAdapter();
                }
                if (position==11) {
                    editor.putInt("pref", 11);
                    editor.commit();
                    langAdapter();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Leaves through finish(), so the override at the end saves favourites and plays the exit
        // animation.
        final Button back = (Button) findViewById(R.id.back_button);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Switches the grid between two columns (unchecked) and one column (checked), hiding the
        // change inside a two-step animation.
        final ToggleButton toggleSpan = (ToggleButton) findViewById(R.id.toggle_span);
        toggleSpan.setChecked(false);
        toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span1));
        toggleSpan.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView,
                                         boolean isChecked) {

                // Step one lasts 200 ms, scaling the grid up to 1.3 around its centre while fading
                // it out; the span changes only after it ends, so the new layout appears while
                // invisible.
                if (isChecked) {
                    toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span2));
                    AnimationSet fadeAnimSet = new AnimationSet(true);
                    Animation scaleAnim = new ScaleAnimation(1f, 1.3f, 1f, 1.3f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
                    scaleAnim.setInterpolator(new DecelerateInterpolator());
                    scaleAnim.setDuration(200);
                    Animation fadeOutAnim = new AlphaAnimation(1.0f, 0.0f);
                    fadeOutAnim.setInterpolator(new DecelerateInterpolator());
                    fadeOutAnim.setDuration(200);
                    fadeAnimSet.addAnimation(scaleAnim);
                    fadeAnimSet.addAnimation(fadeOutAnim);
                    fadeAnimSet.setDuration(200);
                    fadeAnimSet.setInterpolator(new DecelerateInterpolator());
                    fadeAnimSet.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                        }
                        @Override
                        public void onAnimationEnd(Animation animation) {
                            // One column while checked; step two then scales back from 1.3 to 1
                            // and fades in over 300 ms.
                            layoutManager.setSpanCount(1);
                            AnimationSet fadeAnimSet2 = new AnimationSet(true);
                            Animation scaleDownAnim = new ScaleAnimation(1.3f, 1f, 1.3f, 1f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
                            scaleDownAnim.setDuration(300);
                            scaleDownAnim.setInterpolator(new DecelerateInterpolator());
                            Animation fadeInAnim = new AlphaAnimation(0.0f, 1.0f);
                            fadeInAnim.setDuration(300);
                            fadeInAnim.setInterpolator(new DecelerateInterpolator());
                            fadeAnimSet2.addAnimation(scaleDownAnim);
                            fadeAnimSet2.addAnimation(fadeInAnim);
                            fadeAnimSet2.setDuration(300);
                            fadeAnimSet2.setInterpolator(new DecelerateInterpolator());
                            pizzaRecycler.startAnimation(fadeAnimSet2);
                        }
                        @Override
                        public void onAnimationRepeat(Animation animation) {
                        }
                    });
                    // Only step one starts here; step two starts from the end callback above.
                    pizzaRecycler.startAnimation(fadeAnimSet);

                } else {
                    // Unchecking runs the same two steps but restores two columns in between.
                    toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span1));
                    AnimationSet fadeAnimSet = new AnimationSet(true);
                    Animation scaleAnim = new ScaleAnimation(1f, 1.3f, 1f, 1.3f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
                    scaleAnim.setInterpolator(new DecelerateInterpolator());
                    scaleAnim.setDuration(200);
                    Animation fadeOutAnim = new AlphaAnimation(1.0f, 0.0f);
                    fadeOutAnim.setInterpolator(new DecelerateInterpolator());
                    fadeOutAnim.setDuration(200);
                    fadeAnimSet.addAnimation(scaleAnim);
                    fadeAnimSet.addAnimation(fadeOutAnim);
                    fadeAnimSet.setDuration(200);
                    fadeAnimSet.setInterpolator(new DecelerateInterpolator());
                    fadeAnimSet.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                        }
                        @Override
                        public void onAnimationEnd(Animation animation) {
                            layoutManager.setSpanCount(2);
                            AnimationSet fadeAnimSet2 = new AnimationSet(true);
                            Animation scaleDownAnim = new ScaleAnimation(1.3f, 1f, 1.3f, 1f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
                            scaleDownAnim.setDuration(300);
                            scaleDownAnim.setInterpolator(new DecelerateInterpolator());
                            Animation fadeInAnim = new AlphaAnimation(0.0f, 1.0f);
                            fadeInAnim.setDuration(300);
                            fadeInAnim.setInterpolator(new DecelerateInterpolator());
                            fadeAnimSet2.addAnimation(scaleDownAnim);
                            fadeAnimSet2.addAnimation(fadeInAnim);
                            fadeAnimSet2.setDuration(300);
                            fadeAnimSet2.setInterpolator(new DecelerateInterpolator());
                            pizzaRecycler.startAnimation(fadeAnimSet2);
                        }
                        @Override
                        public void onAnimationRepeat(Animation animation) {
                        }
                    });
                    pizzaRecycler.startAnimation(fadeAnimSet);
                }

            }

        });
    }

    /**
     * Opens a detail dialog for the topic at position2, which the caller must set to a valid topic
     * index. Each call inflates a new view and builds a new Dialog.
     */
    public void explanation(){
        final String fruit = BuildDiningroom.topics[position2].getName();
        final String transcript = BuildDiningroom.topics[position2].getTrans();
        final String wordmeaning = BuildDiningroom.topics[position2].getDesc();
        final String example = BuildDiningroom.topics[position2].getUsage();
        Drawable drawable = this.getResources().getDrawable(BuildDiningroom.topics[position2].getImageResourceId());
        final int sound = BuildDiningroom.topics[position2].getSound();
        LayoutInflater alert = LayoutInflater.from(this);
        // Inflated with no parent because the view becomes the dialog's content.
        View ExitDialogView = alert.inflate(R.layout.learn_cards, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        mAdview =(AdView)ExitDialogView.findViewById(R.id.adView);
        // A stored value of 77 under "pref" in the "request" preferences hides the banner; any
        // other value, including a missing one read as 0, loads an ad with the shared request.
        SharedPreferences sps = getSharedPreferences("request", 0);
        int req = sps.getInt("pref", 0);
        if (req==77){
            mAdview.setVisibility(View.GONE);
        } else {mAdview.loadAd(adRequest);}
        AssetManager am = getAssets();
        // The typeface is created from the asset on every call and applied to each title and text
        // view.
        Typeface bariol = Typeface.createFromAsset(am, "fonts/bariolbold2.otf");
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
        final ImageView infoSound = (ImageView) ExitDialogView.findViewById(R.id.sound);
        // Each sound control first resets and releases the player held in the field, so only one
        // MediaPlayer is kept at a time and a new tap cuts off the sound still playing.
        infoSound.setOnClickListener(new View.OnClickListener() {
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
        ImageView slowSound = (ImageView) ExitDialogView.findViewById(R.id.slow_play);
        // PlaybackParams needs API level 23, so the slow control is wired only there and hidden on
        // older devices.
        if (android.os.Build.VERSION.SDK_INT >= 23) {
        slowSound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(getApplicationContext(), sound);
                    if (android.os.Build.VERSION.SDK_INT >= 23) {
                        // A speed of 0.5 plays the word's sound at half its normal speed.
                        player.setPlaybackParams(player.getPlaybackParams().setSpeed(0.5f));
                    }
                    player.start();
            }
        });
        } else slowSound.setVisibility(View.GONE);
        // Tapping the card or the transcription plays the word at normal speed in the same way as
        // the sound icon.
        CardView cardView = (CardView) ExitDialogView.findViewById(R.id.card_view);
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

        final ImageView close = (ImageView) ExitDialogView.findViewById(R.id.close_menu);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                exitDialog.dismiss();
            }
        });

        // The window's transparent background and full width with wrapped height are set after
        // show(), on the window the dialog now uses.
        exitDialog.show();
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable((new ColorDrawable(Color.TRANSPARENT)));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Saves on every pause, so flags survive even when the activity does not end through
        // finish().
        saveFavorite();
    }

    @Override
    public void onBackPressed() {
        // Calls finish() directly instead of super.onBackPressed().
        this.finish();
    }

    /**
     * Every exit comes through here, including the back button and the back control, so favourites
     * are saved on each exit. onPause() also saves them, for a process killed without finish().
     */
    @Override
    public void finish() {
        super.finish();
        // Favourites are written after super.finish(), still inside the same call.
        saveFavorite();
        // Called right after finish() so these two animations replace the default transition for
        // leaving this screen.
        overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
    }
}
