/*
 * Shows the insect vocabulary as an animated grid of captioned images. Each card has a translation
 * line in the language picked from a spinner, the grid can be narrowed to favourite words, and
 * each word opens a detail dialog with audio. All word data comes from the static array
 * BuildInsects.topics. The favourite flag lives on each topic and is mirrored in the favorite
 * array for the adapter; it is loaded from preferences in onCreate and written back in onPause and
 * finish. The spinner's selection callback is the only caller of langAdapter, which builds the
 * arrays, attaches the adapter and wires the favourites toggle, and the click listeners it
 * installs set position2 before calling explanation().
 */
package com.tortator.vivoapp.vocabulary.Learn.SubEnvironment;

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

public class InsectsActivity extends AppCompatActivity {

    public int pizzaImages[];
    /**
     * Grid that every adapter built in langAdapter and in the favourites toggle is attached to; it
     * is looked up in onCreate before the spinner listener that triggers langAdapter is
     * registered.
     */
    RecyclerView pizzaRecycler;
    /**
     * Favourite flags (0 or 1) for the full list, indexed like BuildInsects.topics; passed to the
     * full-list adapter and updated together with the topic's own flag by every favourite click,
     * including clicks made in the filtered view.
     */
    public int favorite[];
    /**
     * Flags for the filtered list only, indexed by position in that list; a favourite click in the
     * filtered view updates it and, through posit, the matching favorite entry and topic as well.
     */
    public int favoriteFav[];
    public int mainImages[];
    public int mainImagesFav[];
    /**
     * Translation line shown under each word, filled from whichever per-language getter the stored
     * language value selects.
     */
    public String english [];
    /**
     * Translations for the filtered list, collected in topic order so index k lines up with
     * posit[k].
     */
    public String englishFav [];
    public String mainLang [];
    public String mainLangFav [];

    /**
     * Index into BuildInsects.topics of the word whose card explanation() shows; every item click
     * listener sets it immediately before calling explanation(), and the filtered-view listener
     * converts its list position through posit first.
     */
    public int position2;
    ToggleButton toggleFavorite;
    /**
     * Allocated by the favourites toggle with one slot per topic; only its length is read, as the
     * bound of the collecting loop.
     */
    public String unused[];
    /**
     * Growable lists filled while scanning for favourites, then copied into the matching fixed
     * arrays, because the adapter takes arrays.
     */
    public List<Integer> favoriteF;
    public List<String> mainLangF;
    public List<String> englishF;
    public List<Integer> mainImagesF;
    /**
     * Topics indices of the favourites in the order they were found; copied into posit.
     */
    public List<Integer> favPos;
    /**
     * Player shared by every sound button of every dialog; each button resets and releases the
     * previous instance before creating a new one, so only one clip plays at a time.
     */
    MediaPlayer player;
    AdView mAdview;
    /**
     * Name of the preferences file that holds this screen's favourite flags.
     */
    final String key = "insects";
    /**
     * Built once in onCreate and reused for the banner of every card opened by explanation().
     */
    AdRequest adRequest;
    /**
     * Maps a position in the filtered grid to its index in BuildInsects.topics; for example, if
     * only topics 2 and 5 are favourites, posit is {2, 5} and a click on the second card shows
     * topic 5.
     */
    public int posit[];

    //SAVE FAVOR
    public void saveFavorite() {
        // Writes each topic's flag under the key array_ plus its index, so a saved flag is tied to
        // a position in BuildInsects.topics rather than to the word itself.
        SharedPreferences sps  = getSharedPreferences(key, MODE_PRIVATE);
        int size = BuildInsects.topics.length;

        for (int i = 0; i < size; i ++) {
            // A fresh editor and a synchronous commit() per topic: with 40 topics this is 40
            // separate writes, each finished before the loop moves on.
            sps.edit().putInt("array_"+i, BuildInsects.topics[i].getFav()).commit();
        }
    }
    //LOAD FAVOR
    public void loadFavorite() {
        // Reads the flags back under the same index keys that saveFavorite writes.
        SharedPreferences sps  = getSharedPreferences(key, MODE_PRIVATE);
        int size = BuildInsects.topics.length;

        for (int i = 0; i < size; i ++) {
            // A key that was never written yields 0, so on a first run no word is a favourite.
            BuildInsects.topics[i].setFav(sps.getInt("array_"+i, 0));
        }
    }

    /**
     * Rebuilds the full-list arrays from BuildInsects.topics and picks the translation getter from
     * the stored language value. It then installs a fresh adapter with its click handlers and
     * resets the favourites toggle. It runs on every spinner selection, so changing language
     * always lands on the unfiltered grid.
     */
    public void langAdapter(){
        //CREATE ARRAY LANG NAME
        mainLang = new String[BuildInsects.topics.length];
        mainImages = new int[BuildInsects.topics.length];
        favorite = new int[BuildInsects.topics.length];
        // Copies name, image and current favourite flag for each topic; favorite is rebuilt here
        // from the topic flags, which the click handlers keep in step with it.
        for (int i = 0; i < mainLang.length; i++) {
            mainLang[i] = BuildInsects.topics[i].getName();
            mainImages[i] = BuildInsects.topics[i].getImageResourceId();
            favorite[i] = BuildInsects.topics[i].getFav();
        }


        //LANG PREF
        SharedPreferences sps  = getSharedPreferences("preffer_lang", MODE_PRIVATE);
        // The value the spinner listener committed just before calling this method; the default 0
        // applies only when nothing is stored.
        final int lang = sps.getInt("pref",0);
        final int size = BuildInsects.topics.length;

        // At most one of these twelve branches runs, each filling english from a different
        // per-language getter; a stored value outside 0 to 11 skips all of them and leaves english
        // as the previous call left it, or null on the first call.
        if (lang == 0) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildInsects.topics[i].getNone();
            }
        }
        if (lang == 1) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildInsects.topics[i].getGer();
            }
        }
        if (lang == 2) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildInsects.topics[i].getEsp();
            }
        }
        if (lang == 3) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildInsects.topics[i].getFra();
            }
        }
        if (lang == 4) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildInsects.topics[i].getRus();
            }
        }
        if (lang == 5) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildInsects.topics[i].getTur();
            }
        }
        if (lang == 6) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildInsects.topics[i].getIta();
            }
        }
        if (lang == 7) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildInsects.topics[i].getPor();
            }
        }
        if (lang == 8) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildInsects.topics[i].getHin();
            }
        }
        if (lang == 9) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildInsects.topics[i].getJap();
            }
        }
        if (lang == 10) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildInsects.topics[i].getKor();
            }
        }
        if (lang == 11) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildInsects.topics[i].getChin();
            }
        }

        // All four arrays share the topics index order, which lets the full-list listeners below
        // use the adapter position directly as a topics index.
        CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLang,english,mainImages,favorite);

        // Wraps the adapter twice: items scale in with a mild overshoot (tension 0.5) over 500 ms,
        // and the outer wrapper fades them in; setFirstOnly(false) replays the effect whenever an
        // item is bound, not only the first time.
        ScaleInAnimationAdapter alphaInAdapterNone = new ScaleInAnimationAdapter(adapterNone);
        alphaInAdapterNone.setInterpolator(new OvershootInterpolator((float) .5));
        alphaInAdapterNone.setDuration(500);
        alphaInAdapterNone.setFirstOnly(false);
        pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaInAdapterNone));
        adapterNone.setListener(new CaptionedImagesAdapterFavor.Listener() {
            @Override
            public void onClick(int position) {
                // In the full list the adapter position equals the topics index, so no translation
                // is needed.
                position2 =  position;
                explanation();
            }
        });

        adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener() {
            @Override
            public void onClick(int position) {
                // Flips the flag between 0 and 1 on both the topic and the mirror. The value is
                // persisted when onPause() or finish() runs.
                int fav = favorite[position];
                if (fav == 0) {
                    BuildInsects.topics[position].setFav(1);
                    favorite[position] = 1;
                }
                else {
                    BuildInsects.topics[position].setFav(0);
                    favorite[position] = 0;
                }
            }
        });

        //FAVORITES FILTER
        toggleFavorite = (ToggleButton)findViewById(R.id.toggle_favor);
        // The reset happens before the new listener is attached. If the toggle was checked, the
        // listener from the previous langAdapter call sees the change and rebuilds the full grid
        // from the arrays just refreshed above. Nothing fires if it was already unchecked.
        toggleFavorite.setChecked(false);
        toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_like_white));
        // Checked shows only favourites and unchecked restores the full grid; both branches build
        // a new adapter and new listeners rather than changing the current one.
        toggleFavorite.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (isChecked) {
                    //LANG PREF
                    SharedPreferences sps  = getSharedPreferences("preffer_lang", MODE_PRIVATE);
                    // Read at toggle time, so the filtered translations use whatever language is
                    // stored at that moment.
                    int lang = sps.getInt("pref",0);


                    //FAVOR------------------------------
                    unused = new String[BuildInsects.topics.length];
                    mainLangF = new ArrayList<String>();
                    mainImagesF = new ArrayList<Integer>();
                    favoriteF = new ArrayList<Integer>();
                    favPos = new ArrayList<Integer>();
                    englishF = new ArrayList<String>();
                    // Scans every topic in order and keeps those whose live flag is 1. All five
                    // lists grow in the same branch, so they stay aligned; the exception is
                    // englishF, which gets nothing when lang is outside 0 to 11.
                    for (int i = 0; i < unused.length; i++) {
                        int fav = BuildInsects.topics[i].getFav();
                        if (fav == 1) {
                            favPos.add(i);
                            mainLangF.add(BuildInsects.topics[i].getName());
                            mainImagesF.add(BuildInsects.topics[i].getImageResourceId());
                            favoriteF.add(BuildInsects.topics[i].getFav());
                            if (lang == 0) {
                                englishF.add(BuildInsects.topics[i].getNone());
                            }
                            if (lang == 1) {
                                englishF.add(BuildInsects.topics[i].getGer());
                            }
                            if (lang == 2) {
                                englishF.add(BuildInsects.topics[i].getEsp());
                            }
                            if (lang == 3) {
                                englishF.add(BuildInsects.topics[i].getFra());
                            }
                            if (lang == 4) {
                                englishF.add(BuildInsects.topics[i].getRus());
                            }
                            if (lang == 5) {
                                englishF.add(BuildInsects.topics[i].getTur());
                            }
                            if (lang == 6) {
                                englishF.add(BuildInsects.topics[i].getIta());
                            }
                            if (lang == 7) {
                                englishF.add(BuildInsects.topics[i].getPor());
                            }
                            if (lang == 8) {
                                englishF.add(BuildInsects.topics[i].getHin());
                            }
                            if (lang == 9) {
                                englishF.add(BuildInsects.topics[i].getJap());
                            }
                            if (lang == 10) {
                                englishF.add(BuildInsects.topics[i].getKor());
                            }
                            if (lang == 11) {
                                englishF.add(BuildInsects.topics[i].getChin());
                            }

                        }
                    }
                    // toArray with an array of exactly the right size fills and returns that
                    // array; with no favourites every array here is empty and the grid shows no
                    // cards.
                    englishFav = englishF.toArray(new String[englishF.size()]);

                    mainLangFav = mainLangF.toArray(new String[mainLangF.size()]);

                    // Unboxed element by element because the adapter takes int arrays rather than
                    // lists.
                    mainImagesFav = new int[mainImagesF.size()];
                    for (int i = 0; i < mainImagesFav.length; i ++) {
                        mainImagesFav[i] = mainImagesF.get(i);
                    }

                    favoriteFav = new int[favoriteF.size()];
                    for (int i = 0; i < favoriteFav.length; i ++) {
                        favoriteFav[i] = favoriteF.get(i);
                    }
                    // Built last, from favPos, so posit[k] is the topics index of the k-th
                    // filtered card.
                    posit = new int[favPos.size()];
                    for (int i = 0; i < posit.length; i ++) {
                        posit[i] = favPos.get(i);
                    }

                    toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_liked));
                    // Shadows the outer adapterNone; this adapter holds only favourites, so its
                    // positions must go through posit before touching topics or favorite.
                    CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLangFav,englishFav,mainImagesFav,favoriteFav);

                    ScaleInAnimationAdapter alphaInAdapterNone = new ScaleInAnimationAdapter(adapterNone);
                    alphaInAdapterNone.setInterpolator(new OvershootInterpolator((float) .5));
                    alphaInAdapterNone.setDuration(500);
                    alphaInAdapterNone.setFirstOnly(false);
                    pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaInAdapterNone));
                    adapterNone.setListener(new CaptionedImagesAdapterFavor.Listener() {
                        @Override
                        public void onClick(int position) {
                            // Converts the filtered position into the topics index that
                            // explanation() reads.
                            position2 =  posit[position];
                            explanation();
                        }
                    });

                    adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener() {
                        @Override
                        public void onClick(int position) {
                            // Updates the topic, the full-list mirror and this list's flag
                            // together; the filtered list is not rebuilt here, so an unstarred
                            // card stays in the grid until the toggle is switched again.
                            int fav = favoriteFav[position];
                            if (fav == 0) {
                                BuildInsects.topics[posit[position]].setFav(1);
                                favorite[posit[position]] = 1;
                                favoriteFav[position] = 1;
                            }
                            else {
                                BuildInsects.topics[posit[position]].setFav(0);
                                favorite[posit[position]] = 0;
                                favoriteFav[position] = 0;
                            }
                        }
                    });
                } else {
                    // Back on the full list; favorite already carries any changes made in the
                    // filtered view, so the stars match the topic flags.
                    toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_like_white));
                    CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLang,english,mainImages,favorite);

                    ScaleInAnimationAdapter alphaInAdapterNone = new ScaleInAnimationAdapter(adapterNone);
                    alphaInAdapterNone.setInterpolator(new OvershootInterpolator((float) .5));
                    alphaInAdapterNone.setDuration(500);
                    alphaInAdapterNone.setFirstOnly(false);
                    pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaInAdapterNone));
                    adapterNone.setListener(new CaptionedImagesAdapterFavor.Listener() {
                        @Override
                        public void onClick(int position) {
                            position2 =  position;
                            explanation();
                        }
                    });

                    adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener() {
                        @Override
                        public void onClick(int position) {
                            int fav = favorite[position];
                            if (fav == 0) {
                                BuildInsects.topics[position].setFav(1);
                                favorite[position] = 1;
                            }
                            else {
                                BuildInsects.topics[position].setFav(0);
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
        // The layout must be set before any findViewById below; the favourite flags are then
        // loaded before any adapter copies them.
        setContentView(R.layout.activity_learn_favor);

        //LOAD FAVOR-------------------------------------------
        loadFavorite();

        //ADMOB SHOW---------------------------------------------
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        adRequest = new AdRequest.Builder().build();

        pizzaRecycler = (RecyclerView)findViewById(R.id.pizza_recycler);
        // Two columns by default; the span toggle switches between 2 and 1. Declared final so the
        // animation callbacks can reach it.
        final GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        pizzaRecycler.setLayoutManager(layoutManager);

        //LANG PREF
        SharedPreferences sps  = getSharedPreferences("preffer_lang", MODE_PRIVATE);
        // Stored language index, 0 when none has been saved; used below to preselect the spinner.
        int lang = sps.getInt("pref",0);

        //FILL SPINNER
        ArrayList<ItemData> list = new ArrayList<>();

        // The order of these rows defines the stored language value: the row at position n is
        // saved as n and later selects langAdapter's n-th getter branch.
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
        SpinnerAdapter adapter = new SpinnerAdapter(InsectsActivity.this, R.layout.spinner_layout, R.id.txt, list);
        sp.setAdapter(adapter);
        //SELECT SAVED LANGUAGE
        sp.setSelection(lang);
        // Every selection stores its position and then rebuilds the grid; since langAdapter is
        // called only from here, the grid is filled when the spinner reports a selection.
        sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                SharedPreferences sps  = getSharedPreferences("preffer_lang", MODE_PRIVATE);
                SharedPreferences.Editor editor = sps.edit();

                // Each branch stores a number equal to position itself and commits it before
                // langAdapter reads the value back from the same preferences.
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

        // Goes through the overridden finish(), which also saves the favourites and sets the exit
        // transition.
        Button back = (Button)findViewById(R.id.back_button);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        final ToggleButton toggleSpan = (ToggleButton)findViewById(R.id.toggle_span);
        // Starts unchecked to match the two-column layout set above.
        toggleSpan.setChecked(false);
        toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span1));
        toggleSpan.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {

                    // Change toggle span icon
                    toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span2));

                    // Animation declaration (1st)
                    AnimationSet animationSet = new AnimationSet(true);
                    // Scales the grid from 1 to 1.3 about its centre while fading it to
                    // transparent; AnimationSet(true) makes both children share the set's
                    // decelerate interpolator.
                    Animation scaleAnimation = new ScaleAnimation(1,1.3f,1,1.3f, ScaleAnimation.RELATIVE_TO_SELF, (float).5, ScaleAnimation.RELATIVE_TO_SELF, (float).5);
                    scaleAnimation.setInterpolator(new DecelerateInterpolator());
                    scaleAnimation.setDuration(200);
                    Animation alphaAnim = new AlphaAnimation(1,0);
                    alphaAnim.setInterpolator(new DecelerateInterpolator());
                    alphaAnim.setDuration(200);

                    animationSet.addAnimation(scaleAnimation);
                    animationSet.addAnimation(alphaAnim);

                    // The duration set on the set is pushed down to its children, so both parts
                    // run for 200 ms.
                    animationSet.setDuration(200);
                    animationSet.setInterpolator(new DecelerateInterpolator());

                    // Start animation and add next one
                    animationSet.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {}

                        @Override
                        public void onAnimationEnd(Animation animation) {

                            // Change spancount
                            layoutManager.setSpanCount(1);

                            // Animation declaration (2nd)
                            AnimationSet animationSet2 = new AnimationSet(true);
                            // The span count changes only after the fade-out ends, so the relayout
                            // to one column happens while the grid is invisible. This second set
                            // then reverses the first, shrinking from 1.3 back to 1 and fading in
                            // over 300 ms.
                            Animation scaleAnimation2 = new ScaleAnimation(1.3f,1,1.3f,1, ScaleAnimation.RELATIVE_TO_SELF, (float).5, ScaleAnimation.RELATIVE_TO_SELF, (float).5);
                            scaleAnimation2.setDuration(300);
                            scaleAnimation2.setInterpolator(new DecelerateInterpolator());
                            Animation alphaAnim2 = new AlphaAnimation(0,1);
                            alphaAnim2.setDuration(300);
                            alphaAnim2.setInterpolator(new DecelerateInterpolator());

                            animationSet2.addAnimation(scaleAnimation2);
                            animationSet2.addAnimation(alphaAnim2);

                            animationSet2.setDuration(300);
                            animationSet2.setInterpolator(new DecelerateInterpolator());
                            pizzaRecycler.startAnimation(animationSet2);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {}
                    });
                    // The end listener is attached before starting, so the column change and the
                    // second animation follow this run.
                    pizzaRecycler.startAnimation(animationSet);

                } else {
                    // Same two-step sequence as the checked branch, ending with two columns
                    // instead of one.
                    toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span1));

                    AnimationSet animationSet = new AnimationSet(true);
                    Animation scaleAnimation = new ScaleAnimation(1,1.3f,1,1.3f, ScaleAnimation.RELATIVE_TO_SELF, (float).5, ScaleAnimation.RELATIVE_TO_SELF, (float).5);
                    scaleAnimation.setInterpolator(new DecelerateInterpolator());
                    scaleAnimation.setDuration(200);
                    Animation alphaAnim = new AlphaAnimation(1,0);
                    alphaAnim.setInterpolator(new DecelerateInterpolator());
                    alphaAnim.setDuration(200);
                    animationSet.addAnimation(scaleAnimation);
                    animationSet.addAnimation(alphaAnim);
                    animationSet.setDuration(200);
                    animationSet.setInterpolator(new DecelerateInterpolator());
                    animationSet.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {}

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            layoutManager.setSpanCount(2);

                            AnimationSet animationSet2 = new AnimationSet(true);
                            Animation scaleAnimation2 = new ScaleAnimation(1.3f,1,1.3f,1, ScaleAnimation.RELATIVE_TO_SELF, (float).5, ScaleAnimation.RELATIVE_TO_SELF, (float).5);
                            scaleAnimation2.setDuration(300);
                            scaleAnimation2.setInterpolator(new DecelerateInterpolator());
                            Animation alphaAnim2 = new AlphaAnimation(0,1);
                            alphaAnim2.setDuration(300);
                            alphaAnim2.setInterpolator(new DecelerateInterpolator());

                            animationSet2.addAnimation(scaleAnimation2);
                            animationSet2.addAnimation(alphaAnim2);

                            animationSet2.setDuration(300);
                            animationSet2.setInterpolator(new DecelerateInterpolator());
                            pizzaRecycler.startAnimation(animationSet2);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {}
                    });
                    pizzaRecycler.startAnimation(animationSet);
                }
            }
        });
    }

    /**
     * Opens a card dialog for BuildInsects.topics[position2], so callers must set position2 first;
     * every value the handlers need is read into finals up front and captured by them.
     */
    public void explanation() {
        final String fruit = BuildInsects.topics[position2].getName();
        final String transcript =  BuildInsects.topics[position2].getTrans();
        final String wordmeaning = BuildInsects.topics[position2].getDesc();
        final String example = BuildInsects.topics[position2].getUsage();
        final Drawable drawable=getResources().getDrawable(BuildInsects.topics[position2].getImageResourceId());
        final int sound =  BuildInsects.topics[position2].getSound();

        final LayoutInflater alert = LayoutInflater.from(this);
        // Inflated without a parent so it becomes the dialog's content root; each call builds a
        // new dialog with new views.
        View ExitDialogView = alert.inflate(R.layout.learn_cards, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        //ADMOB SHOW---------------------------------------------
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        // The banner sits inside the card layout, so this field always points at the ad view of
        // the most recently opened dialog.
        mAdview = (AdView) ExitDialogView.findViewById(R.id.adView);
        //LOAD ADmOB
        SharedPreferences sps1  = getSharedPreferences("request", MODE_PRIVATE);
        // A stored value of 77 under pref in the request file hides the banner; any other value,
        // including the default 0, loads adRequest, which onCreate must already have built.
        int req = sps1.getInt("pref",0);
        if (req == 77) {
            // Hide ad when the stored request flag is set
            mAdview.setVisibility(View.GONE);
        } else {
            mAdview.loadAd(adRequest);
        }

        AssetManager am = getAssets();
        // The font is created from assets on each dialog open and applied to the text views below,
        // except transcription, which keeps its layout font.
        Typeface bariol=Typeface.createFromAsset(am, "fonts/bariolbold2.otf");

        //MENU NAME
        TextView name = (TextView)ExitDialogView.findViewById(R.id.text_menu);
        name.setTypeface(bariol);

        //EXAMPLE NAME
        TextView name_example = (TextView)ExitDialogView.findViewById(R.id.name_example);
        TextView name_meaning = (TextView)ExitDialogView.findViewById(R.id.name_meaning);
        name_example.setTypeface(bariol);
        name_meaning.setTypeface(bariol);

        //TRANSCRIPTION
        TextView transcription = (TextView)ExitDialogView.findViewById(R.id.transcription);
        transcription.setText(transcript);

        //INFO
        TextView info = (TextView)ExitDialogView.findViewById(R.id.info_text);
        info.setTypeface(bariol);
        info.setText(fruit);

        TextView meaning = (TextView)ExitDialogView.findViewById(R.id.descr);
        meaning.setTypeface(bariol);
        meaning.setText(wordmeaning);

        //USAGE
        TextView usage = (TextView)ExitDialogView.findViewById(R.id.usage);
        usage.setTypeface(bariol);
        usage.setText(example);

        //IMAGE
        ImageView infoImage = (ImageView)ExitDialogView.findViewById(R.id.info_image);
        infoImage.setImageDrawable(drawable);

        //SOUND
        ImageView infoSound = (ImageView)ExitDialogView.findViewById(R.id.sound);
        // Each tap releases any previous player, even one still playing or one left by another
        // card, then creates and starts a new one for this word's sound resource.
        infoSound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(getApplicationContext(),sound);
                player.start();
            }
        });

        //SOUND SLOW
        ImageView slowSound = (ImageView)ExitDialogView.findViewById(R.id.slow_play);
        // Slow playback needs PlaybackParams, available from API level 23 (M); on older devices
        // the slow button is hidden instead of wired.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            slowSound.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (player != null) {
                        player.reset();
                        player.release();
                        player = null;
                    }
                    player = MediaPlayer.create(getApplicationContext(), sound);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // Half speed: a clip of 2 seconds plays for about 4 seconds.
                        player.setPlaybackParams(player.getPlaybackParams().setSpeed((float) 0.5));
                    }
                    player.start();
                }
            });
        }
        else {
            slowSound.setVisibility(View.GONE);
        }

        //SOUND ON CLICK
        CardView cardView = (CardView)ExitDialogView.findViewById(R.id.card_view);
        // Tapping the card plays the word at normal speed, following the same release-then-create
        // steps as the sound button.
        cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(getApplicationContext(),sound);
                player.start();
            }
        });
        // Tapping the transcription also plays the word at normal speed, in the same way.
        transcription.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(getApplicationContext(),sound);
                player.start();
            }
        });

        //CLOSE
        ImageView close = (ImageView)ExitDialogView.findViewById(R.id.close_menu);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitDialog.dismiss();
            }
        });

        // The window is adjusted after show(): a transparent background around the inflated
        // layout, full screen width and height wrapping its content.
        exitDialog.show();
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void onPause() {
        // Saves on every pause, so flags changed here survive when the screen goes to the
        // background.
        super.onPause();
        saveFavorite();
    }

    @Override
    public void onBackPressed() {
        // Calls finish() directly, so the back key takes the same exit path as the back button,
        // including its save and transition.
        finish();
    }

    @Override
    public void finish() {
        super.finish();
        // Every way out of the screen ends here: the back button, the back key and other finish()
        // calls. Favourite changes are persisted here and in onPause().
        saveFavorite();
        // Set right after finish() so these animations replace the default transition for closing
        // this screen.
        overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
    }
}
