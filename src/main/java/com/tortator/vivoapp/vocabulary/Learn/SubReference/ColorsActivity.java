/*
 * Shows the color vocabulary from the static BuildColors.topics array as a grid of picture cards
 * whose captions are in the language chosen in a spinner, with a favourites filter, a one- or
 * two-column switch and a detail dialog that plays the word's sound. Favourite flags live on the
 * topic objects: loadFavorite restores them from preferences in onCreate, and saveFavorite writes
 * them back in onPause and finish. Choosing a language stores its index and calls langAdapter,
 * which rebuilds the card arrays and adapter and wires the favourites toggle. A card tap stores
 * the topic index in position2 and then calls explanation, which reads that field. One shared
 * MediaPlayer serves every sound button.
 */
package com.tortator.vivoapp.vocabulary.Learn.SubReference;

import android.app.ActionBar;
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

public class ColorsActivity extends AppCompatActivity {
    /**
     * Name of the preferences file that holds one favourite flag per topic, written by
     * saveFavorite and read by loadFavorite.
     */
    final String key = "BuildColors";

    /**
     * The single player shared by every sound button in every dialog. Each button releases it
     * before creating a new one, so only one clip plays at a time.
     */
    MediaPlayer player;

    /**
     * Writes each topic's favourite flag under "array_" plus its index and commits each entry at
     * once. Because flags are keyed by position, they only match the right word while the order of
     * BuildColors.topics stays the same.
     */
    public void saveFavorite() {
        SharedPreferences sps = getSharedPreferences(key, MODE_PRIVATE);

        int size = BuildColors.topics.length;

        for (int i = 0; i < size; i++) {
            sps.edit().putInt("array_" + i, BuildColors.topics[i].getFav()).commit();
        }
    }

    /**
     * Copies the stored flags back onto the topics. A topic with no saved entry gets 0, meaning
     * not a favourite, so a first run starts with no favourites. It must run before any adapter is
     * built, because the card arrays read getFav() from the topics.
     */
    public void loadFavorite() {
        SharedPreferences sps = getSharedPreferences(key, MODE_PRIVATE);

        int size = BuildColors.topics.length;

        for (int i = 0; i < size; i++) {
            BuildColors.topics[i].setFav(sps.getInt("array_" + i, 0));
        }
    }

    /**
     * Grid that shows the cards. Its adapter is replaced whenever the language or the favourites
     * filter changes.
     */
    RecyclerView pizzaRecycler;

    /**
     * Parallel arrays for the full list, filled by langAdapter. Entry i of each describes topic i:
     * its name, its caption in the chosen language, its image resource and its favourite flag.
     */
    public String[] mainLang;
    public String[] english;
    public int[] mainImages;

    public int[] pizzaImages;
    /**
     * Index into BuildColors.topics of the card last tapped. explanation reads it, so it must be
     * set before that call.
     */
    public int position2;

    /**
     * favorite mirrors the topic flags for the full list. posit is filled only while the
     * favourites filter is on.
     */
    public int[] favorite;
    public int[] posit;

    ToggleButton toggleFavorite;
    /**
     * Sized to the topic count only to bound the loop that collects favourites.
     */
    public String[] unused;

    /**
     * Growable lists filled while scanning for favourites and then turned into the ...Fav arrays.
     * favPos holds the topic index of each collected entry.
     */
    public List<String> mainLangF;
    public List<String> englishF;
    public List<Integer> mainImagesF;
    public List<Integer> favoriteF;
    public List<Integer> favPos;

    /**
     * Parallel arrays for the filtered list, holding only the topics flagged as favourites at the
     * moment the filter was switched on.
     */
    public int[] mainImagesFav;
    public String[] mainLangFav;
    public String[] englishFav;
    public int[] favoriteFav;

    /**
     * adRequest is built once in onCreate and reused by every detail dialog. mAdview is looked up
     * again in each new dialog.
     */
    AdView mAdview;
    AdRequest adRequest;

    /**
     * Rebuilds the full card list for the stored language and installs a fresh adapter. It then
     * resets the favourites toggle to off and gives it a new listener, so changing the language
     * always returns to the unfiltered list. The spinner listener calls it after saving the
     * language index.
     */
    public void langAdapter () {
        mainLang = new String[BuildColors.topics.length];
        mainImages = new int[BuildColors.topics.length];
        favorite = new int[BuildColors.topics.length];

        for (int i = 0; i < mainLang.length; i++) {
            mainLang[i] = BuildColors.topics[i].getName();
            mainImages[i] = BuildColors.topics[i].getImageResourceId();
            favorite[i] = BuildColors.topics[i].getFav();
        }

        // Reads the language index the spinner listener committed just before this call.
        SharedPreferences preferences = getSharedPreferences("preffer_lang", MODE_PRIVATE);
        int lang = preferences.getInt("pref", 0);
        int size = BuildColors.topics.length;

        // Indices 0 to 11 each pick one translation getter. With any other stored value english is
        // not reassigned and keeps whatever it last held.
        if (lang == 0) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildColors.topics[i].getNone();
            }
        }
        if (lang == 1) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildColors.topics[i].getGer();
            }
        }
        if (lang == 2) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildColors.topics[i].getEsp();
            }
        }
        if (lang == 3) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildColors.topics[i].getFra();
            }
        }
        if (lang == 4) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildColors.topics[i].getRus();
            }
        }
        if (lang == 5) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildColors.topics[i].getTur();
            }
        }
        if (lang == 6) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildColors.topics[i].getIta();
            }
        }
        if (lang == 7) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildColors.topics[i].getPor();
            }
        }
        if (lang == 8) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildColors.topics[i].getHin();
            }
        }
        if (lang == 9) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildColors.topics[i].getJap();
            }
        }
        if (lang == 10) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildColors.topics[i].getKor();
            }
        }
        if (lang == 11) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildColors.topics[i].getChin();
            }
        }

        // The caption array passed here is the translation just chosen, not the word itself, which
        // goes in mainLang.
        CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLang, english, mainImages, favorite);

        // The scale-in adapter wraps the real adapter and is itself wrapped by an alpha-in
        // adapter, so cards grow and fade in together over 500 ms. An overshoot tension of 0.5
        // lets them scale slightly past full size before settling.
        ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapterNone);
        alphaIn.setInterpolator(new OvershootInterpolator(0.5f));
        alphaIn.setDuration(500);
        // false replays the animation every time a card is bound, for example while scrolling
        // back, not only the first time it appears.
        alphaIn.setFirstOnly(false);

        pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));

        // Listeners are set on the inner adapter; the wrappers only add animation. In the full
        // list, the position is the topic index itself.
        adapterNone.setListener(new CaptionedImagesAdapterFavor.Listener() {
            public void onClick(int position) {
                position2 = position;
                explanation();
            }
        });

        // Flips the favourite flag on the topic, which is what saveFavorite persists, and in the
        // local favorite array, which is handed to the adapter again when the filter is switched
        // off.
        adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener() {
            public void onClick(int position) {

                int fav = favorite[position];

                if (fav == 0) {
                    BuildColors.topics[position].setFav(1);
                    favorite[position] = 1;
                } else {
                    BuildColors.topics[position].setFav(0);
                    favorite[position] = 0;
                }
            }
        });

        // Unchecking before the listener is replaced puts the toggle in its off state, with the
        // white heart icon, to match the full list just installed.
        toggleFavorite = (ToggleButton) findViewById(R.id.toggle_favor);
        toggleFavorite.setChecked(false);
        toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_like_white));
        toggleFavorite.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // On: scans every topic and builds a list of the favourites only. Off: reinstalls
                // the full-list arrays from the last langAdapter run.
                if (isChecked) {
                    SharedPreferences preferences = getSharedPreferences("preffer_lang", MODE_PRIVATE);
                    // Reads the language again so the filtered captions match the full list.
                    int lang = preferences.getInt("pref", 0);

                    unused = new String[BuildColors.topics.length];

                    mainLangF = new ArrayList<>();
                    mainImagesF = new ArrayList<>();
                    favoriteF = new ArrayList<>();
                    favPos = new ArrayList<>();
                    englishF = new ArrayList<>();

                    // Keeps topics in their original order. For example, if only topics 2 and 5
                    // are favourites, favPos becomes [2, 5] and each of the four lists gets two
                    // entries.
                    for (int i = 0; i < unused.length; i++) {
                        int fav = BuildColors.topics[i].getFav();

                        if (fav == 1) {

                            favPos.add(i);
                            mainLangF.add(BuildColors.topics[i].getName());
                            mainImagesF.add(BuildColors.topics[i].getImageResourceId());
                            // Only topics with flag 1 reach this point, so every entry in
                            // favoriteF is 1 and every filtered card starts out marked.
                            favoriteF.add(BuildColors.topics[i].getFav());

                            // Same index-to-getter choice as in langAdapter. For a value outside 0
                            // to 11 nothing is added, and englishF ends up shorter than the other
                            // lists.
                            if (lang == 0) {
                                englishF.add(BuildColors.topics[i].getNone());
                            }
                            if (lang == 1) {
                                englishF.add(BuildColors.topics[i].getGer());
                            }
                            if (lang == 2) {
                                englishF.add(BuildColors.topics[i].getEsp());
                            }
                            if (lang == 3) {
                                englishF.add(BuildColors.topics[i].getFra());
                            }
                            if (lang == 4) {
                                englishF.add(BuildColors.topics[i].getRus());
                            }
                            if (lang == 5) {
                                englishF.add(BuildColors.topics[i].getTur());
                            }
                            if (lang == 6) {
                                englishF.add(BuildColors.topics[i].getIta());
                            }
                            if (lang == 7) {
                                englishF.add(BuildColors.topics[i].getPor());
                            }
                            if (lang == 8) {
                                englishF.add(BuildColors.topics[i].getHin());
                            }
                            if (lang == 9) {
                                englishF.add(BuildColors.topics[i].getJap());
                            }
                            if (lang == 10) {
                                englishF.add(BuildColors.topics[i].getKor());
                            }
                            if (lang == 11) {
                                englishF.add(BuildColors.topics[i].getChin());
                            }
                        }
                    }

                    // The lists are turned into arrays because the adapter constructor takes
                    // arrays. The int lists are unboxed one entry at a time in the loops below.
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

                    // maps positions in the favourites list back to topic indices
                    posit = new int[favPos.size()];
                    for (int i = 0; i < posit.length; i++) {
                        posit[i] = favPos.get(i);
                    }
                    // The filled heart shows that the filter is on.
                    toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_liked));

                    // When no topic is a favourite, every array is empty and the grid shows no
                    // cards.
                    CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLangFav, englishFav, mainImagesFav, favoriteFav);

                    ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapterNone);
                    alphaIn.setInterpolator(new OvershootInterpolator(0.5f));
                    alphaIn.setDuration(500);
                    alphaIn.setFirstOnly(false);

                    pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));

                    adapterNone.setListener(new CaptionedImagesAdapterFavor.Listener() {
                        public void onClick(int position) {
                            // Turns the filtered position into a topic index. With posit [2, 5],
                            // tapping the second card sets position2 to 5, so the dialog shows
                            // topic 5.
                            position2 = posit[position];
                            explanation();
                        }
                    });

                    // Updates three places at once: the topic flag that gets saved, the full-list
                    // favorite array used when the filter turns off, and favoriteFav for this
                    // adapter. A card that is unmarked here stays on screen until the filtered
                    // list is built again.
                    adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener() {
                        public void onClick(int position) {
                            int fav = favoriteFav[position];
                            if (fav == 0) {
                                BuildColors.topics[posit[position]].setFav(1);
                                favorite[posit[position]] = 1;
                                favoriteFav[position] = 1;
                            } else {
                                BuildColors.topics[posit[position]].setFav(0);
                                favorite[posit[position]] = 0;
                                favoriteFav[position] = 0;
                            }
                        }
                    });

                } else {
                    // Off: back to the white heart and the full arrays. Those already include any
                    // changes made while filtered, because the filtered listener also wrote
                    // favorite[posit[...]].
                    toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_like_white));

                    CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLang, english, mainImages, favorite);

                    ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapterNone);
                    alphaIn.setInterpolator(new OvershootInterpolator(0.5f));
                    alphaIn.setDuration(500);
                    alphaIn.setFirstOnly(false);

                    pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));

                    adapterNone.setListener(new CaptionedImagesAdapterFavor.Listener() {
                        public void onClick(int position) {
                            // As in the full list built by langAdapter, the position is the topic
                            // index directly.
                            position2 = position;
                            explanation();
                        }
                    });

                    // Same toggle as in langAdapter, so the flag changes on the topic and in the
                    // favorite array.
                    adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener() {
                        public void onClick(int position) {

                            int fav = favorite[position];

                            if (fav == 0) {
                                BuildColors.topics[position].setFav(1);
                                favorite[position] = 1;
                            } else {
                                BuildColors.topics[position].setFav(0);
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

        // Restores the saved favourites first, because the card arrays copy the flags from the
        // topics when they are built.
        loadFavorite();

        // Starts the Google Mobile Ads library. The request built next is kept in a field and
        // loaded by each detail dialog.
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        adRequest = new AdRequest.Builder().build();

        pizzaRecycler = (RecyclerView) findViewById(R.id.pizza_recycler);

        // The layout manager is final so the column-switch animation callbacks can change its span
        // count. The grid starts with two columns.
        final GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        pizzaRecycler.setLayoutManager(layoutManager);

        // The stored language index, used only to preselect the spinner entry.
        SharedPreferences preferences2 = getSharedPreferences("preffer_lang", MODE_PRIVATE);
        int lang = preferences2.getInt("pref", 0);


        // Spinner entries in display order. The position of the selected entry is what gets stored
        // as "pref".
        ArrayList<ItemData> list = new ArrayList<> ();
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
        SpinnerAdapter adapter = new SpinnerAdapter(this,
                R.layout.spinner_layout, R.id.txt, list);
        sp.setAdapter(adapter);
        // onCreate never calls langAdapter itself. The grid is first filled when the spinner
        // reports this initial selection to the listener set below.
        sp.setSelection(lang);
        sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {

                SharedPreferences sps = getSharedPreferences("preffer_lang", MODE_PRIVATE);
                SharedPreferences.Editor editor = sps.edit();

                // Positions 0 to 11 each store their own index and rebuild. The commit must finish
                // before langAdapter runs, because langAdapter reads the value back from
                // preferences. Any other position changes nothing.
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
            public void onNothingSelected(AdapterView<?> parentView) {}
        });

        // The back button goes through this class's finish, so favourites are saved and the custom
        // transition runs.
        Button back = (Button) findViewById(R.id.back_button);
        back.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                finish();
            }
        });

        // Switches the grid between two columns (unchecked) and one column (checked). It starts
        // unchecked to match the two-column layout set above.
        final ToggleButton toggleSpan = (ToggleButton) findViewById(R.id.toggle_span);
        toggleSpan.setChecked(false);
        toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span1));
        toggleSpan.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // Checked: swap the icon, then animate the grid out. The column count changes only
                // once the grid is hidden.
                if(isChecked)
                {
                    toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span2));

                    // true makes the set apply its own interpolator to both child animations.
                    AnimationSet set = new AnimationSet(true);

                    // Scales the grid up to 130% around its centre while it fades to transparent.
                    // Both run for 200 ms.
                    Animation scaleUp = new ScaleAnimation(1, 1.3f, 1, 1.3f,
                            Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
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
                            // Runs after the fade-out ends, so the switch to one column happens
                            // while the grid is invisible. The grid then scales back from 130% to
                            // full size and fades in over 300 ms.
                            layoutManager.setSpanCount(1);
                            AnimationSet set2 = new AnimationSet(true);

                            Animation scaleDown = new ScaleAnimation(1.3f, 1, 1.3f, 1,
                                    Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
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

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });

                    // Starts the 200 ms exit phase. The 300 ms entry phase is started from its end
                    // callback.
                    pizzaRecycler.startAnimation(set);
                }
                else {
                    // Unchecked: the same two-phase animation, but it switches back to two columns
                    // while the grid is hidden.
                    toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span1));

                    AnimationSet set = new AnimationSet(true);

                    Animation scaleUp = new ScaleAnimation(1, 1.3f, 1, 1.3f,
                            Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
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
                            // Two columns, matching the layout manager set up in onCreate.
                            layoutManager.setSpanCount(2);
                            AnimationSet set2 = new AnimationSet(true);

                            Animation scaleDown = new ScaleAnimation(1.3f, 1, 1.3f, 1,
                                    Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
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

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });

                    pizzaRecycler.startAnimation(set);
                }

            }
        });
    }

    /**
     * Builds and shows a detail dialog for the topic at position2: its name, transcription,
     * meaning, usage example and image, plus buttons that play its sound at normal or half speed.
     * A new dialog and view tree are built on every call.
     */
    public void explanation() {
        String fruit = BuildColors.topics[position2].getName();
        String transcript = BuildColors.topics[position2].getTrans();
        String wordmeaning = BuildColors.topics[position2].getDesc();
        String example = BuildColors.topics[position2].getUsage();
        Drawable drawable = getResources().getDrawable(BuildColors.topics[position2].getImageResourceId());
        // Final so the click listeners below can capture the sound resource.
        final int sound = BuildColors.topics[position2].getSound();

        LayoutInflater alert = LayoutInflater.from(this);
        // Inflated with no parent because the dialog becomes its parent through setContentView.
        final View ExitDialogView = alert.inflate(R.layout.learn_cards_ref, null);

        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        AssetManager am = getAssets();
        Typeface bariol = Typeface.createFromAsset(am, "fonts/bariolbold2.otf");
        // Initializes the ads library again before the banner in this dialog is used.
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");

        mAdview = (AdView) ExitDialogView.findViewById(R.id.adView);

        // The banner uses the request built once in onCreate.
        SharedPreferences sps = getSharedPreferences("request", MODE_PRIVATE);
        int req = sps.getInt("pref", 0);

        // a stored value of 77 hides the banner instead of loading an ad
        if (req == 77) {
            mAdview.setVisibility(View.GONE);
        }
        else{
            mAdview.loadAd(adRequest);
        }

        TextView name = (TextView) ExitDialogView.findViewById(R.id.text_menu);
        name.setTypeface(bariol);

        TextView name_example = (TextView) ExitDialogView.findViewById(R.id.name_example);
        TextView name_meaning = (TextView) ExitDialogView.findViewById(R.id.name_meaning);

        name_example.setTypeface(bariol);
        name_meaning.setTypeface(bariol);

        final TextView transcription = (TextView) ExitDialogView.findViewById(R.id.transcription);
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
        // Each sound button first resets and releases any player still held, whether it is playing
        // or finished, and only then creates one for this word. This keeps a single player in use
        // across taps and dialogs.
        infoSound.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (player != null){
                    player.reset();
                    player.release();
                    player = null;
                }

                player = MediaPlayer.create(getApplicationContext(), sound);
                player.start();
            }
        });

        final ImageView slowSound = (ImageView) ExitDialogView.findViewById(R.id.slow_play);
        // Playback speed control needs PlaybackParams, which exists only from API 23 (M). On older
        // versions the slow-play button is hidden instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            slowSound.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    if (player != null){
                        player.reset();
                        player.release();
                        player = null;
                    }

                    player = MediaPlayer.create(getApplicationContext(), sound);

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // 0.5 plays the clip at half its normal speed.
                        player.setPlaybackParams(player.getPlaybackParams().setSpeed(0.5f));
                    }
                    player.start();
                }
            });
        }
        else{
            slowSound.setVisibility(View.GONE);
        }

        // Tapping anywhere on the card, or on the transcription below, plays the word at normal
        // speed, just like the sound icon.
        CardView cardView = (CardView) ExitDialogView.findViewById(R.id.card_view);
        cardView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (player != null){
                    player.reset();
                    player.release();
                    player = null;
                }

                player = MediaPlayer.create(getApplicationContext(), sound);
                player.start();
            }
        });

        transcription.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (player != null){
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
            public void onClick(View view) {
                exitDialog.dismiss();
            }
        });

        // The window is set up after show(). The transparent background removes the default dialog
        // frame so only the inflated layout is drawn.
        exitDialog.show();

        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Full screen width, height sized to the content.
        window.setLayout(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Saves favourites whenever the activity leaves the foreground, so flags changed here survive
     * even without going through finish.
     */
    @Override
    protected void onPause() {
        super.onPause();
        saveFavorite();
    }

    /**
     * Sends the system back action through finish so favourites are saved and the custom exit
     * transition is used.
     */
    public void onBackPressed() {
        finish();
    }

    /**
     * Saves the favourites at once when the activity is closed. onPause will save them again as
     * the activity goes away.
     */
    public void finish() {
        super.finish();
        saveFavorite();
        // The transition override is called right after finish so that it applies to this
        // activity's exit.
        overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
    }
}
