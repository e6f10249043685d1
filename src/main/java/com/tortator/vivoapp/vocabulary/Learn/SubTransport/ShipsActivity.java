/*
 * Shows a grid of vocabulary cards for the topics in BuildShips.topics, with captions in a
 * language picked from a spinner and a switch that narrows the grid to cards marked as favorites.
 * onCreate restores each topic's favorite flag from preferences and sets up the spinner. The
 * spinner's selection stores the language and calls langAdapter, which fills parallel arrays from
 * the topics and installs the adapter and click listeners. Tapping a card stores its topic index
 * in position2 and calls explanation(), which opens a detail dialog with text, image, an ad and
 * audio. Favorite flags live on the shared topic objects and are written back to preferences on
 * pause and on finish.
 */
package com.tortator.vivoapp.vocabulary.Learn.SubTransport;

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

public class ShipsActivity extends AppCompatActivity {
    /**
     * Name of the preferences file that holds one favorite flag per topic index.
     */
    final String key = "ships";
    /**
     * Index into BuildShips.topics of the card to show; explanation() reads it, so every card
     * listener sets it just before calling explanation().
     */
    public int position2;
    public String[] mainLang;
    public String[] english;
    /**
     * Only this array's length is read, as the bound of the favorites filter loop, so it always
     * matches BuildShips.topics.length.
     */
    public String[] unused;
    public int[] mainImages;
    public int[] pizzaImages;
    /**
     * Favorite flags (0 or 1) kept in step with BuildShips.topics by index; the full-grid adapter
     * receives this array and both favorite listeners write to it.
     */
    public int[] favorite;
    public List<String> mainLangF;
    public List<Integer> mainImagesF;
    public List<Integer> favoriteF;
    /**
     * Topic indexes of the favorites, in topic order, collected while building the filtered grid;
     * posit is its int[] copy.
     */
    public List<Integer> favPos;
    public List<String> englishF;
    public String[] englishFav;
    public String[] mainLangFav;
    public int[] mainImagesFav;
    public int[] favoriteFav;
    /**
     * Maps a row of the filtered favorites grid back to a topic index, so listeners on that grid
     * can reach the right topic.
     */
    public int[] posit;
    RecyclerView pizzaRecycler;
    ToggleButton toggleFavorite;
    /**
     * Single player shared by every audio button in the dialog; each handler releases the old one
     * before creating a new one, so only one clip plays at a time.
     */
    MediaPlayer player;
    AdView mAdview;
    /**
     * Built once in onCreate and reused by every dialog's ad, so explanation() depends on onCreate
     * having run first.
     */
    AdRequest adRequest;

    /**
     * Writes every topic's favorite flag to the "ships" preferences, one synchronous commit per
     * topic; onPause() and finish() call this on every exit from the screen.
     */
    public void saveFavorite() {
        SharedPreferences sps = getSharedPreferences(key, Context.MODE_PRIVATE);
        for (int i = 0; i < BuildShips.topics.length; i++) {
            // Each flag goes under "array_" plus the topic index, so the saved values depend on
            // the order of BuildShips.topics.
            sps.edit().putInt("array_" + i, BuildShips.topics[i].getFav()).commit();
        }
    }

    /**
     * Restores each topic's flag from the "array_<index>" keys; an index with no saved value gets
     * 0, so on a first run no topic is a favorite.
     */
    public void loadFavorite() {
        SharedPreferences sps = getSharedPreferences(key, Context.MODE_PRIVATE);
        for (int i = 0; i < BuildShips.topics.length; i++) {
            BuildShips.topics[i].setFav(sps.getInt("array_" + i, 0));

        }
    }

    /**
     * Rebuilds the full grid for the current caption language: it copies name, image and flag from
     * each topic into parallel arrays, fills english with the matching translation, installs a
     * fresh adapter and resets the favorites switch. The spinner callback calls it each time a
     * language is chosen, so it also runs when a new language replaces the old one.
     */
    public void langAdapter() {
        mainLang = new String[BuildShips.topics.length];
        mainImages = new int[BuildShips.topics.length];
        favorite = new int[BuildShips.topics.length];

        for (int i = 0; i < mainLang.length; i++) {
            mainLang[i] = BuildShips.topics[i].getName();
            mainImages[i] = BuildShips.topics[i].getImageResourceId();
            favorite[i] = BuildShips.topics[i].getFav();
        }

        // The language is read from preferences rather than passed in, so the spinner listener
        // must commit "pref" before calling this method.
        SharedPreferences sps = getSharedPreferences("preffer_lang", Context.MODE_PRIVATE);
        int lang = sps.getInt("pref", 0);
        int size = BuildShips.topics.length;
        // Each stored value 0–11 selects one translation getter. For a value outside that range no
        // branch runs and english keeps what it held before.
        if (lang == 0) { //ENGLISH
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildShips.topics[i].getNone();
            }
        }

        if (lang == 1) { //DEUTSCHE
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildShips.topics[i].getGer();
            }
        }
        if (lang == 2) { //ESPANOL
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildShips.topics[i].getEsp();
            }
        }

        if (lang == 3) { //FRANCE
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildShips.topics[i].getFra();
            }
        }

        if (lang == 4) { //RUSSIA
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildShips.topics[i].getRus();
            }
        }
        if (lang == 5) { //TURKEY
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildShips.topics[i].getTur();
            }
        }


        if (lang == 6) { //ITALY
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildShips.topics[i].getIta();
            }
        }

        if (lang == 7) { //PORTUGUESE
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildShips.topics[i].getPor();
            }
        }
        if (lang == 8) { //HINDI
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildShips.topics[i].getHin();
            }
        }


        if (lang == 9) { //JAPANSES
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildShips.topics[i].getJap();
            }
        }
        if (lang == 10) { //KOREAN
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildShips.topics[i].getKor();
            }
        }

        if (lang == 11) { //CHINESE
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildShips.topics[i].getChin();


            }


        }

        // The adapter receives four parallel arrays; entry i of each describes topic i, so they
        // must stay the same length and order.
        CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLang, english, mainImages, favorite);
        ScaleInAnimationAdapter alphaAdapter = new ScaleInAnimationAdapter(adapterNone);
        alphaAdapter.setInterpolator(new OvershootInterpolator(.5f));
        alphaAdapter.setDuration(500);
        // With setFirstOnly(false) cards animate every time they are bound, not only the first
        // time they appear.
        alphaAdapter.setFirstOnly(false);
        // The scale-in adapter is wrapped again in an alpha-in adapter, so cards fade and grow in
        // together.
        pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaAdapter));
        // In the full grid a row position equals the topic index, so it can be used as position2
        // directly.
        adapterNone.setListener(new CaptionedImagesAdapterFavor.Listener() {
            @Override
            public void onClick(int position) {
                position2 = position;
                explanation();
            }

        });
        adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener() {
            @Override
            public void onClick(int pos) {

                // Flips the flag on both the topic object, which saveFavorite persists, and the
                // favorite array, so the two agree.
                int fav = favorite[pos];

                if (fav == 0) {
                    BuildShips.topics[pos].setFav(1);
                    favorite[pos] = 1;
                } else {
                    BuildShips.topics[pos].setFav(0);
                    favorite[pos] = 0;
                }

            }
        });

        // The view is looked up again on every call, so the listener attached below replaces the
        // one from the previous call.
        toggleFavorite = (ToggleButton) findViewById(R.id.toggle_favor);
        // On a language change this unchecks the switch; if it was checked, the listener from the
        // previous call fires its unchecked branch and shows the full grid again, so the grid
        // never shows favorites in the old language.
        toggleFavorite.setChecked(false);
        toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_like_white));

        // Checked builds and shows a grid of favorites only; unchecked restores the full grid from
        // mainLang, english, mainImages and favorite.
        toggleFavorite.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    SharedPreferences sps = getSharedPreferences("preffer_lang", Context.MODE_PRIVATE);
                    // The language is read again here, so the filtered captions follow the last
                    // value committed by the spinner.
                    int lang = sps.getInt("pref", 0);

                    unused = new String[BuildShips.topics.length];

                    // New lists on every check, so favorites are collected from the current topic
                    // flags each time the switch is turned on.
                    mainLangF = new ArrayList<String>();
                    mainImagesF = new ArrayList<Integer>();
                    favoriteF = new ArrayList<Integer>();
                    favPos = new ArrayList<Integer>();
                    englishF = new ArrayList<String>();


                    for (int i = 0; i < unused.length; i++) {
                        int fav = BuildShips.topics[i].getFav();

                        // Only topics flagged 1 pass; the five lists grow together, so index k in
                        // each describes the same favorite.
                        if (fav == 1) {
                            favPos.add(i);
                            mainLangF.add(BuildShips.topics[i].getName());
                            mainImagesF.add(BuildShips.topics[i].getImageResourceId());
                            favoriteF.add(BuildShips.topics[i].getFav());

                            if (lang == 0) { //ENGLISH
                                englishF.add(BuildShips.topics[i].getNone());
                            }

                            if (lang == 1) { //DEUTSCHE
                                englishF.add(BuildShips.topics[i].getGer());
                            }
                            if (lang == 2) { //SPANISH
                                englishF.add(BuildShips.topics[i].getEsp());
                            }

                            if (lang == 3) { //FRANCE
                                englishF.add(BuildShips.topics[i].getFra());
                            }

                            if (lang == 4) { //RUSSIA

                                englishF.add(BuildShips.topics[i].getRus());
                            }
                            if (lang == 5) { //TURKEY

                                englishF.add(BuildShips.topics[i].getTur());
                            }

                            if (lang == 6) { //ITALY
                                englishF.add(BuildShips.topics[i].getIta());
                            }

                            if (lang == 7) { //PORTUGUESE
                                englishF.add(BuildShips.topics[i].getPor());
                            }
                            if (lang == 8) { //HINDI

                                englishF.add(BuildShips.topics[i].getHin());
                            }


                            if (lang == 9) { //JAPANSES
                                englishF.add(BuildShips.topics[i].getJap());
                            }
                            if (lang == 10) { //KOREAN
                                englishF.add(BuildShips.topics[i].getKor());
                            }

                            if (lang == 11) { //CHINESE
                                englishF.add(BuildShips.topics[i].getChin());
                            }

                        }

                    }

                    // toArray fills the array it is given when that array is big enough, so the
                    // sized array becomes the result.
                    englishFav = new String[englishF.size()];
                    englishFav = englishF.toArray(englishFav);
                    mainLangFav = new String[mainLangF.size()];
                    mainLangFav = mainLangF.toArray(mainLangFav);
                    // The Integer lists are unboxed by hand because the adapter takes int[]
                    // arrays.
                    mainImagesFav = new int[mainImagesF.size()];
                    for (int i = 0; i < mainImagesFav.length; i++) {
                        mainImagesFav[i] = mainImagesF.get(i);
                    }

                    favoriteFav = new int[favoriteF.size()];
                    for (int i = 0; i < favoriteFav.length; i++) {
                        favoriteFav[i] = favoriteF.get(i);
                    }

                    // Example: flags [0,1,0,1,1] give favPos [1,3,4], so filtered row 1 opens
                    // topic 3 and row 2 opens topic 4.
                    posit = new int[favPos.size()];
                    for (int i = 0; i < posit.length; i++) {
                        posit[i] = favPos.get(i);
                    }


                    toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_liked));


                    CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLangFav, englishFav, mainImagesFav, favoriteFav);
                    ScaleInAnimationAdapter alphaAdapter = new ScaleInAnimationAdapter(adapterNone);
                    alphaAdapter.setInterpolator(new OvershootInterpolator(.5f));
                    alphaAdapter.setDuration(500);
                    alphaAdapter.setFirstOnly(false);
                    pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaAdapter));
                    adapterNone.setListener(new CaptionedImagesAdapterFavor.Listener() {
                        @Override
                        public void onClick(int position) {
                            // Filtered row numbers are not topic indexes, so they are mapped
                            // through posit before explanation() reads position2.
                            position2 = posit[position];
                            explanation();

                        }

                    });
                    adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener() {
                        @Override
                        public void onClick(int pos) {
                            // The flag is flipped in the topic, the full-grid array and the
                            // filtered array together, so both grids and the saved state agree;
                            // this listener does not rebuild the list.
                            int fav = favoriteFav[pos];

                            if (fav == 0) {
                                BuildShips.topics[posit[pos]].setFav(1);
                                favorite[posit[pos]] = 1;
                                favoriteFav[pos] = 1;
                            } else {
                                BuildShips.topics[posit[pos]].setFav(0);
                                favorite[posit[pos]] = 0;
                                favoriteFav[pos] = 0;
                            }

                        }
                    });


                } else {
                    // Unchecked: the full grid is rebuilt from the arrays langAdapter filled,
                    // which the favorites listeners have kept up to date.
                    toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_like_white));

                    CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLang, english, mainImages, favorite);
                    ScaleInAnimationAdapter alphaAdapter = new ScaleInAnimationAdapter(adapterNone);
                    alphaAdapter.setInterpolator(new OvershootInterpolator(.5f));
                    alphaAdapter.setDuration(500);
                    alphaAdapter.setFirstOnly(false);
                    pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaAdapter));


                    adapterNone.setListener(new CaptionedImagesAdapterFavor.Listener() {
                        @Override
                        public void onClick(int position) {
                            position2 = position;
                            explanation();

                        }

                    });
                    adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener() {
                        @Override
                        public void onClick(int pos) {

                            // Same toggle as in langAdapter: the row position is the topic index.
                            int fav = favorite[pos];

                            if (fav == 0) {
                                BuildShips.topics[pos].setFav(1);
                                favorite[pos] = 1;
                            } else {
                                BuildShips.topics[pos].setFav(0);
                                favorite[pos] = 0;
                            }

                        }
                    });


                }
            }
        });

    }

    /**
     * Loads the layout, restores favorites, prepares ads and the two-column grid, and wires the
     * language spinner, back button and column toggle. langAdapter is not called here; the grid
     * gets its adapter from the spinner's selection callback.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_learn_favor);

        // Flags must be restored before any adapter reads BuildShips.topics, or every card would
        // start unmarked.
        loadFavorite();

        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        adRequest = new AdRequest.Builder().build();


        pizzaRecycler = (RecyclerView) findViewById(R.id.pizza_recycler);
        // Final so the column toggle's animation callbacks can change its span count later.
        final GridLayoutManager layoutManager = new GridLayoutManager(this, 2);

        pizzaRecycler.setLayoutManager(layoutManager);

        // The saved language sets the spinner's starting selection, defaulting to 0 when nothing
        // is stored.
        SharedPreferences sps = getSharedPreferences("preffer_lang", Context.MODE_PRIVATE);
        int lang = sps.getInt("pref", 0);

        // List position is the value stored as "pref", so entries must stay in this order to match
        // the branches in langAdapter.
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
        // Shows the saved language; the grid is then built from the selection callback, not here.
        sp.setSelection(lang);


        // Each branch commits the chosen position as "pref" before langAdapter runs, because
        // langAdapter reads the value back from preferences. Positions outside 0–11 change
        // nothing.
        sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                SharedPreferences sps = getSharedPreferences("preffer_lang", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sps.edit();

                if (i == 0) {
                    editor.putInt("pref", 0);
                    editor.commit();
                    langAdapter();
                }


                if (i == 1) {
                    editor.putInt("pref", 1);
                    editor.commit();
                    langAdapter();
                }

                if (i == 2) {
                    editor.putInt("pref", 2);
                    editor.commit();
                    langAdapter();
                }

                if (i == 3) {
                    editor.putInt("pref", 3);
                    editor.commit();
                    langAdapter();
                }

                if (i == 4) {
                    editor.putInt("pref", 4);
                    editor.commit();
                    langAdapter();
                }
                if (i == 5) {
                    editor.putInt("pref", 5);
                    editor.commit();
                    langAdapter();
                }

                if (i == 6) {
                    editor.putInt("pref", 6);
                    editor.commit();
                    langAdapter();
                }

                if (i == 7) {
                    editor.putInt("pref", 7);
                    editor.commit();
                    langAdapter();
                }
                if (i == 8) {
                    editor.putInt("pref", 8);
                    editor.commit();
                    langAdapter();
                }


                if (i == 9) {
                    editor.putInt("pref", 9);
                    editor.commit();
                    langAdapter();
                }
                if (i == 10) {
                    editor.putInt("pref", 10);
                    editor.commit();
                    langAdapter();
                }

                if (i == 11) {
                    editor.putInt("pref", 11);
                    editor.commit();
                    langAdapter();
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Back goes through finish(), which saves favorites and applies the exit transition.
        Button back = (Button) findViewById(R.id.back_button);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Switches the grid between two columns (unchecked) and one column (checked), hiding the
        // change behind an animation.
        final ToggleButton toggleSpan = (ToggleButton) findViewById(R.id.toggle_span);
        toggleSpan.setChecked(false);
        toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span1));

        toggleSpan.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span2));

                    AnimationSet s = new AnimationSet(true);
                    // First stage: the grid grows to 130% around its centre and fades out over 200
                    // ms, so the span change is not seen.
                    Animation anim = new ScaleAnimation(
                            1f, 1.3f, // Start and end values for the X axis scaling
                            1f, 1.3f, // Start and end values for the Y axis scaling
                            Animation.RELATIVE_TO_SELF, 0.5f, // Pivot point of X scaling
                            Animation.RELATIVE_TO_SELF, 0.5f); // Pivot point of Y scaling
                    anim.setInterpolator(new DecelerateInterpolator());
                    anim.setDuration(200);
                    Animation alphaAnim = new AlphaAnimation(1.0f, 0.0f);
                    alphaAnim.setInterpolator(new DecelerateInterpolator());
                    alphaAnim.setDuration(200);

                    s.addAnimation(anim);
                    s.addAnimation(alphaAnim);
                    s.setDuration(200);
                    s.setInterpolator(new DecelerateInterpolator());


                    s.setAnimationListener(new Animation.AnimationListener() {
                        public void onAnimationStart(Animation a) {

                        }

                        public void onAnimationRepeat(Animation a) {

                        }

                        // The span count changes only once the grid is invisible, then a second
                        // 300 ms stage shrinks it from 130% back to full size while fading it in.
                        public void onAnimationEnd(Animation a) {


                            layoutManager.setSpanCount(1);
                            AnimationSet s = new AnimationSet(true);
                            Animation anim = new ScaleAnimation(
                                    1.3f, 1f, // Start and end values for the X axis scaling
                                    1.3f, 1f, // Start and end values for the Y axis scaling
                                    Animation.RELATIVE_TO_SELF, 0.5f, // Pivot point of X scaling
                                    Animation.RELATIVE_TO_SELF, 0.5f); // Pivot point of Y scaling
                            anim.setDuration(300);
                            anim.setInterpolator(new DecelerateInterpolator());
                            Animation alphaAnim = new AlphaAnimation(0.0f, 1.0f);
                            alphaAnim.setDuration(300);
                            alphaAnim.setInterpolator(new DecelerateInterpolator());

                            s.addAnimation(anim);
                            s.addAnimation(alphaAnim);
                            s.setDuration(300);
                            s.setInterpolator(new DecelerateInterpolator());

                            pizzaRecycler.startAnimation(s);
                        }
                    });

                    pizzaRecycler.startAnimation(s);
                } else {
                    // Same two-stage animation as the checked branch, ending with two columns
                    // instead of one.
                    toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span1));
                    AnimationSet s = new AnimationSet(true);
                    Animation anim = new ScaleAnimation(
                            1f, 1.3f, // Start and end values for the X axis scaling
                            1f, 1.3f, // Start and end values for the Y axis scaling
                            Animation.RELATIVE_TO_SELF, 0.5f, // Pivot point of X scaling
                            Animation.RELATIVE_TO_SELF, 0.5f); // Pivot point of Y scaling
                    anim.setInterpolator(new DecelerateInterpolator());
                    anim.setDuration(200);

                    Animation alphaAnim = new AlphaAnimation(1.0f, 0.0f);
                    alphaAnim.setInterpolator(new DecelerateInterpolator());
                    alphaAnim.setDuration(200);
                    s.addAnimation(anim);
                    s.addAnimation(alphaAnim);
                    s.setDuration(200);
                    s.setInterpolator(new DecelerateInterpolator());

                    s.setAnimationListener(new Animation.AnimationListener() {
                        public void onAnimationStart(Animation a) {

                        }

                        public void onAnimationRepeat(Animation a) {

                        }

                        public void onAnimationEnd(Animation a) {

                            layoutManager.setSpanCount(2);
                            AnimationSet s = new AnimationSet(true);
                            Animation anim = new ScaleAnimation(
                                    1.3f, 1f, // Start and end values for the X axis scaling
                                    1.3f, 1f, // Start and end values for the Y axis scaling
                                    Animation.RELATIVE_TO_SELF, 0.5f, // Pivot point of X scaling
                                    Animation.RELATIVE_TO_SELF, 0.5f); // Pivot point of Y scaling
                            anim.setDuration(300);
                            anim.setInterpolator(new DecelerateInterpolator());
                            Animation alphaAnim = new AlphaAnimation(0.0f, 1.0f);
                            alphaAnim.setDuration(300);
                            alphaAnim.setInterpolator(new DecelerateInterpolator());

                            s.addAnimation(anim);
                            s.addAnimation(alphaAnim);
                            s.setDuration(300);
                            s.setInterpolator(new DecelerateInterpolator());

                            pizzaRecycler.startAnimation(s);
                        }
                    });


                    pizzaRecycler.startAnimation(s);
                }
            }
        });

    }


    /**
     * Opens a dialog for the topic at position2 with its name, transcription, meaning, usage
     * example, image, an ad and audio buttons. Callers must set position2 to a valid topic index
     * first.
     */
    public void explanation() {
        String fruit = BuildShips.topics[position2].getName();
        String transcript = BuildShips.topics[position2].getTrans();
        String wordmeaning = BuildShips.topics[position2].getDesc();
        String example = BuildShips.topics[position2].getUsage();
        Drawable drawable = this.getResources().getDrawable(BuildShips.topics[position2].getImageResourceId());
        // Final because the audio listeners below capture it.
        final int sound = BuildShips.topics[position2].getSound();


        final LayoutInflater factory = LayoutInflater.from(this);
        final View ExitDialogView = factory.inflate(R.layout.learn_cards_tra, null);
        // The dialog is created fresh on each call, with its own views inflated from the card
        // layout.
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        //Changing FONTS
        AssetManager am = getAssets();
        // The font is loaded from assets on each call and applied to the text views below.
        Typeface bariol = Typeface.createFromAsset(am, "fonts/bariolbold2.otf");
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        mAdview = (AdView) ExitDialogView.findViewById(R.id.adView);
        // Ads are hidden when the stored request flag is 77
        SharedPreferences sps = getSharedPreferences("request", Context.MODE_PRIVATE);
        int req = sps.getInt("pref", 0);
        if (req == 77) {
            mAdview.setVisibility(View.GONE);
        } else {
            // Uses the request built in onCreate.
            mAdview.loadAd(adRequest);

        }
        TextView name = (TextView) ExitDialogView.findViewById(R.id.text_menu);
        name.setTypeface(bariol);

        TextView name_example = (TextView) ExitDialogView.findViewById(R.id.name_example);
        TextView name_meaning = (TextView) ExitDialogView.findViewById(R.id.name_meaning);

        name_example.setTypeface(bariol);
        name_meaning.setTypeface(bariol);
        //TEXT VIEW WITH TRANSCRIPTION
        final TextView transcription = (TextView) ExitDialogView.findViewById(R.id.transcription);
        transcription.setText(transcript);
        //TEXT VIEW WITH MAIN WORD
        TextView info = (TextView) ExitDialogView.findViewById(R.id.info_text);
        info.setTypeface(bariol);
        info.setText(fruit);
        //TEXT VIEW WITH MEANING
        TextView meaning = (TextView) ExitDialogView.findViewById(R.id.descr);
        meaning.setTypeface(bariol);
        meaning.setText(wordmeaning);
        //TEXT VIEW WITH EXAMPLE
        TextView usage = (TextView) ExitDialogView.findViewById(R.id.usage);
        usage.setTypeface(bariol);
        usage.setText(example);
        //IMAGE VIEW
        ImageView infoImage = (ImageView) ExitDialogView.findViewById(R.id.info_image);
        infoImage.setImageDrawable(drawable);

        //PLAY AUDIO
        final ImageView infoSound = (ImageView) ExitDialogView.findViewById(R.id.sound);
        // Tapping the sound icon replays the clip at normal speed.
        infoSound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The old player is reset and released before a new one is made, so repeated taps
                // do not stack players.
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

        // The slow-play button is wired only from API 23 up; on older devices it is hidden.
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
                    if (android.os.Build.VERSION.SDK_INT >= 23) {
                        // Sets playback to half speed before starting.
                        player.setPlaybackParams(player.getPlaybackParams().setSpeed(.5f));
                    }
                    player.start();
                }
            });
        } else {

            slowSound.setVisibility(View.GONE);
        }


        //PLAY AUDIO

        CardView cardView = (CardView) ExitDialogView.findViewById(R.id.card_view);
        // Tapping the card itself plays the clip at normal speed.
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


        //PLAY AUDIO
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
        //CLOSING DIALOG
        ImageView close = (ImageView) ExitDialogView.findViewById(R.id.close_menu);
        // Close dismisses the dialog; a clip already playing is not stopped.
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                exitDialog.dismiss();

            }

        });

        exitDialog.show();

        // The window is styled after show(), once the dialog is on screen.
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The card spans the screen width. The transparent background lets the card's own corners show.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    }

    /**
     * Saves on every pause, so flags set here survive the process being killed while the screen is
     * in the background.
     */
    @Override
    protected void onPause() {
        super.onPause();
        saveFavorite();
    }

    /**
     * Routes Back through finish() so the save and the exit transition run.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * Saves favorites and sets the exit transition; onBackPressed and the back button both come
     * here.
     */
    @Override
    public void finish() {
        super.finish();
        saveFavorite();
        overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
    }


}
