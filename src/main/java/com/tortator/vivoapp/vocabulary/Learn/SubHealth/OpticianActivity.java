/*
 * Shows a grid of vocabulary cards for the topics in BuildOptician.topics, each with a name, a
 * translation in a chosen language, an image and a favourite flag. onCreate first restores the
 * favourite flags into the topics, then sets up a two-column grid, a flag spinner, a back button
 * and a toggle that switches between one and two columns. Picking a spinner entry stores a
 * language index under "pref" in the "preffer_lang" preferences and calls langAdapter, which
 * copies topic data into parallel arrays, installs the grid adapter and wires the card and heart
 * listeners. A heart toggle swaps the grid to a list of favourites only, and the posit array maps
 * filtered rows back to topic indices. Tapping a card puts its topic index in position2 and opens
 * explanation(), a dialog with the word's details and sound playback, and the flags are written
 * back in onPause and finish.
 */
package com.tortator.vivoapp.vocabulary.Learn.SubHealth;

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
import androidx.appcompat.app.ActionBar;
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

public class OpticianActivity extends AppCompatActivity {
    /**
     * Grid of cards, filled by langAdapter and the favourites toggle, and the target of the
     * span-change animations.
     */
    RecyclerView pizzaRecycler;
    /**
     * The single MediaPlayer shared by every play button in the dialog; each button releases it
     * before creating a new one, so at most one player is held at a time.
     */
    MediaPlayer player;
    public String[] mainLang;
    public String[] english;
    public int[] mainImages;
    public int[] pizzaImages;
    public int[] favorite;
    AdView mAdview;
    AdRequest adRequest;
    /**
     * Index into BuildOptician.topics of the tapped card, set just before explanation() and read
     * by it. In the favourites view it is translated through posit first.
     */
    public int position2;
    ToggleButton toggleFavorite;
    public List<String> mainLangF;
    public List<String> englishF;
    public List<Integer> mainImagesF;
    public List<Integer> favoriteF;
    public List<Integer> favPos;
    public String[] unused;
    public String[] mainLangFav;
    public String[] englishFav;
    public int[] mainImagesFav;
    public int[] favoriteFav;
    /**
     * Maps each row of the favourites-only list to its index in BuildOptician.topics, for example
     * posit = {1, 3} when topics 1 and 3 are the only favourites.
     */
    public int[] posit;
    /**
     * Name of the preferences file that holds one favourite flag per topic, under the keys
     * "array_0", "array_1" and so on.
     */
    final String key = "BuildOptician";

    /**
     * Favourites must be loaded before anything reads getFav(), because langAdapter builds the
     * favorite array from the topics.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_learn_favor);
        loadFavorite();
        MobileAds.initialize(getApplicationContext(), "YOUR_ADMOB_APP_ID");
        // Built once here and reused by explanation() each time a dialog loads its ad.
        adRequest = new AdRequest.Builder().build();

        pizzaRecycler = (RecyclerView) findViewById(R.id.pizza_recycler);
        // Starts at two columns, which matches toggleSpan starting unchecked with the span1
        // background.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        pizzaRecycler.setLayoutManager(layoutManager);

        // spinner with flags
        int lang;
        SharedPreferences sp = getSharedPreferences("preffer_lang", MODE_PRIVATE);
        // Stored language index, 0 to 11, in the same order as the spinner entries below. It
        // defaults to 0 when nothing has been saved yet.
        lang = sp.getInt("pref", 0);
        // The order of these entries is the language index: the spinner position is saved as
        // "pref", and langAdapter picks a translation getter by that number.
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
        Spinner sp2 = (Spinner) findViewById(R.id.spinner_lang);
        SpinnerAdapter adapter2 = new SpinnerAdapter(this, R.layout.spinner_layout,
                R.id.txt, list);
        sp2.setAdapter(adapter2);
        // langAdapter is only called from this listener. The grid is therefore first filled when
        // the Spinner reports this initial selection to its listener after layout.
        sp2.setSelection(lang);

        sp2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                SharedPreferences sps = getSharedPreferences("preffer_lang", MODE_PRIVATE);
                SharedPreferences.Editor editor = sps.edit();
                // Each branch saves the new position with a synchronous commit() before calling
                // langAdapter. langAdapter re-reads "pref" from the preferences, so the value must
                // be stored first. A position outside 0 to 11 saves nothing and does not rebuild
                // the grid.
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
            public void onNothingSelected(AdapterView<?> parentView) {
            }
        });

        // Goes through the overridden finish(), so favourites are saved and the custom exit
        // transition plays.
        Button back = (Button) findViewById(R.id.back_button);
        back.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
            }
        });
        final ToggleButton toggleSpan = (ToggleButton) findViewById(R.id.toggle_span);
        // The checked state means one column and span2 is its icon; unchecked means two columns
        // with span1.
        toggleSpan.setChecked(false);
        toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span1));
        toggleSpan.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span2));
                    // Phase one scales the grid from 1.0 to 1.3 about its centre, the 0.5 relative
                    // pivots, while fading it from opaque to transparent over 200 ms. The span
                    // count only changes when this phase ends, so the relayout happens while the
                    // grid is invisible.
                    AnimationSet animSet = new AnimationSet(true);
                    Animation animation = new ScaleAnimation(1.0f, 1.3f, 1.0f, 1.3f, Animation.RELATIVE_TO_SELF,
                            .5f, Animation.RELATIVE_TO_SELF, .5f);
                    animation.setInterpolator(new DecelerateInterpolator());
                    animation.setDuration(200);
                    Animation animation2 = new AlphaAnimation(1.0f, 0.0f);
                    animation2.setInterpolator(new DecelerateInterpolator());
                    animation2.setDuration(200);
                    animSet.addAnimation(animation);
                    animSet.addAnimation(animation2);
                    animSet.setDuration(200);
                    animSet.setInterpolator(new DecelerateInterpolator());
                    animSet.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            // Switches to one column, then plays phase two: the grid scales back
                            // from 1.3 to 1.0 and fades in over 300 ms. Without this second
                            // animation the grid would jump back from its enlarged, transparent
                            // end state.
                            layoutManager.setSpanCount(1);
                            AnimationSet animSet2 = new AnimationSet(true);
                            Animation animation2 = new ScaleAnimation(1.3f, 1.0f, 1.3f, 1.0f, Animation.RELATIVE_TO_SELF,
                                    .5f, Animation.RELATIVE_TO_SELF, .5f);
                            animation2.setDuration(300);
                            animation2.setInterpolator(new DecelerateInterpolator());
                            Animation animation3 = new AlphaAnimation(0.0f, 1.0f);
                            animation3.setDuration(300);
                            animation3.setInterpolator(new DecelerateInterpolator());
                            animSet2.addAnimation(animation2);
                            animSet2.addAnimation(animation3);
                            animSet2.setDuration(300);
                            animSet2.setInterpolator(new DecelerateInterpolator());
                            pizzaRecycler.startAnimation(animSet2);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {
                        }
                    });
                    pizzaRecycler.startAnimation(animSet);
                } else {
                    toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span1));
                    // Same two-phase animation as the checked branch, but it restores two columns
                    // when the fade-out ends.
                    AnimationSet animSet = new AnimationSet(true);
                    Animation animation = new ScaleAnimation(1.0f, 1.3f, 1.0f, 1.3f, Animation.RELATIVE_TO_SELF,
                            .5f, Animation.RELATIVE_TO_SELF, .5f);
                    animation.setInterpolator(new DecelerateInterpolator());
                    animation.setDuration(200);
                    Animation animation2 = new AlphaAnimation(1.0f, 0.0f);
                    animation2.setInterpolator(new DecelerateInterpolator());
                    animation2.setDuration(200);
                    animSet.addAnimation(animation);
                    animSet.addAnimation(animation2);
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
                            Animation animation2 = new ScaleAnimation(1.3f, 1.0f, 1.3f, 1.0f, Animation.RELATIVE_TO_SELF,
                                    .5f, Animation.RELATIVE_TO_SELF, .5f);
                            animation2.setDuration(300);
                            animation2.setInterpolator(new DecelerateInterpolator());
                            Animation animation3 = new AlphaAnimation(0.0f, 1.0f);
                            animation3.setDuration(300);
                            animation3.setInterpolator(new DecelerateInterpolator());
                            animSet2.addAnimation(animation2);
                            animSet2.addAnimation(animation3);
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
     * Writes each topic's flag under "array_" plus its array index, committing each key
     * separately. Flags are keyed only by position, so reordering BuildOptician.topics would
     * attach saved flags to different words.
     */
    public void saveFavorite() {
        SharedPreferences sps = getSharedPreferences(key, MODE_PRIVATE);
        int size = BuildOptician.topics.length;
        for (int i = 0; i < size; i++) {
            sps.edit().putInt("array_" + i, BuildOptician.topics[i].getFav()).commit();
        }
    }

    /**
     * Reads the flag for every topic index back into the topics. Indices with no saved key get 0,
     * which the heart listeners treat as not a favourite.
     */
    public void loadFavorite() {
        SharedPreferences sps = getSharedPreferences(key, MODE_PRIVATE);
        int size = BuildOptician.topics.length;
        for (int i = 0; i < size; i++) {
            BuildOptician.topics[i].setFav(sps.getInt("array_" + i, 0));
        }
    }

    /**
     * Rebuilds the full grid from BuildOptician.topics in the current language. It fills parallel
     * arrays, where index i in mainLang, mainImages, favorite and english always refers to topic
     * i. It then installs a fresh adapter and re-registers the favourites toggle, and it runs
     * again on every spinner selection.
     */
    public void langAdapter() {
        mainLang = new String[BuildOptician.topics.length];
        mainImages = new int[BuildOptician.topics.length];
        favorite = new int[BuildOptician.topics.length];
        int i1;
        // Names, images and flags come straight from the topics, whatever the language.
        for (i1 = 0; i1 < mainLang.length; i1++) {
            mainLang[i1] = BuildOptician.topics[i1].getName();
            mainImages[i1] = BuildOptician.topics[i1].getImageResourceId();
            favorite[i1] = BuildOptician.topics[i1].getFav();
        }
        int lang;
        SharedPreferences sp = getSharedPreferences("preffer_lang", MODE_PRIVATE);
        lang = sp.getInt("pref", 0);
        int size = BuildOptician.topics.length;
        // lang picks which topic getter fills english, one block per index from 0 to 11. For any
        // other value english keeps its previous array, or stays null on the first call.
        if (lang == 0) {
            english = new String[size];
            for (int j = 0; j < english.length; j++) {
                english[j] = BuildOptician.topics[j].getNone();
            }
        }
        if (lang == 1) {
            english = new String[size];
            for (int j = 0; j < english.length; j++) {
                english[j] = BuildOptician.topics[j].getGer();
            }
        }
        if (lang == 2) {
            english = new String[size];
            for (int j = 0; j < english.length; j++) {
                english[j] = BuildOptician.topics[j].getEsp();
            }
        }
        if (lang == 3) {
            english = new String[size];
            for (int j = 0; j < english.length; j++) {
                english[j] = BuildOptician.topics[j].getFra();
            }
        }
        if (lang == 4) {
            english = new String[size];
            for (int j = 0; j < english.length; j++) {
                english[j] = BuildOptician.topics[j].getRus();
            }
        }
        if (lang == 5) {
            english = new String[size];
            for (int j = 0; j < english.length; j++) {
                english[j] = BuildOptician.topics[j].getTur();
            }
        }
        if (lang == 6) {
            english = new String[size];
            for (int j = 0; j < english.length; j++) {
                english[j] = BuildOptician.topics[j].getIta();
            }
        }
        if (lang == 7) {
            english = new String[size];
            for (int j = 0; j < english.length; j++) {
                english[j] = BuildOptician.topics[j].getPor();
            }
        }
        if (lang == 8) {
            english = new String[size];
            for (int j = 0; j < english.length; j++) {
                english[j] = BuildOptician.topics[j].getHin();
            }
        }
        if (lang == 9) {
            english = new String[size];
            for (int j = 0; j < english.length; j++) {
                english[j] = BuildOptician.topics[j].getJap();
            }
        }
        if (lang == 10) {
            english = new String[size];
            for (int j = 0; j < english.length; j++) {
                english[j] = BuildOptician.topics[j].getKor();
            }
        }
        if (lang == 11) {
            english = new String[size];
            for (int j = 0; j < english.length; j++) {
                english[j] = BuildOptician.topics[j].getChin();
            }
        }
        // The base adapter is wrapped twice: first by a scale-in animator, then by an alpha-in
        // animator. Each row therefore pops in with a slight overshoot of 0.5 over 500 ms while
        // fading in.
        CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLang, english, mainImages, favorite);
        ScaleInAnimationAdapter animate = new ScaleInAnimationAdapter(adapterNone);
        animate.setInterpolator(new OvershootInterpolator(0.5f));
        animate.setDuration(500);
        // With false, rows animate every time they are bound, including when scrolled back into
        // view, not only on first display.
        animate.setFirstOnly(false);
        pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(animate));
        // In the full list the adapter position equals the topic index, so it can be stored in
        // position2 directly.
        adapterNone.setListener(new CaptionedImagesAdapterFavor.Listener() {
            public void onClick(int position) {
                position2 = position;
                explanation();
            }
        });
        // Flips the flag in the topic, which saveFavorite persists, and in the favorite array,
        // which the favourites filter and the full adapter share. A 0 becomes 1, and any other
        // value becomes 0.
        adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener() {
            public void onClick(int position) {
                int favChange = favorite[position];
                if (favChange == 0) {
                    BuildOptician.topics[position].setFav(1);
                    favorite[position] = 1;
                } else {
                    BuildOptician.topics[position].setFav(0);
                    favorite[position] = 0;
                }
            }
        });
        toggleFavorite = (ToggleButton) findViewById(R.id.toggle_favor);
        // The previous call's listener is still attached at this point. If the toggle was checked,
        // this fires that listener's else branch, which rebuilds the full list from the fields
        // just refreshed above. Then the new listener replaces it.
        toggleFavorite.setChecked(false);
        toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_like_white));
        toggleFavorite.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Builds the favourites-only view by scanning every topic for a flag of 1. The
                // language index is read fresh here, so the translations match the current spinner
                // choice.
                if (isChecked) {
                    int lang;
                    SharedPreferences sp = getSharedPreferences("preffer_lang", MODE_PRIVATE);
                    lang = sp.getInt("pref", 0);
                    unused = new String[BuildOptician.topics.length];
                    mainLangF = new ArrayList<>();
                    mainImagesF = new ArrayList<>();
                    favoriteF = new ArrayList<>();
                    favPos = new ArrayList<>();
                    englishF = new ArrayList<>();
                    // unused is sized to topics.length, so this loop visits every topic. For
                    // example, flags [0, 1, 0, 1] collect topics 1 and 3, in order, with favPos =
                    // [1, 3].
                    for (int i = 0; i < unused.length; i++) {
                        int c = BuildOptician.topics[i].getFav();
                        if (c == 1) {
                            favPos.add(i);
                            mainLangF.add(BuildOptician.topics[i].getName());
                            mainImagesF.add(BuildOptician.topics[i].getImageResourceId());
                            favoriteF.add(BuildOptician.topics[i].getFav());
                            if (lang == 0) {
                                englishF.add(BuildOptician.topics[i].getNone());
                            }
                            if (lang == 1) {
                                englishF.add(BuildOptician.topics[i].getGer());
                            }
                            if (lang == 2) {
                                englishF.add(BuildOptician.topics[i].getEsp());
                            }
                            if (lang == 3) {
                                englishF.add(BuildOptician.topics[i].getFra());
                            }
                            if (lang == 4) {
                                englishF.add(BuildOptician.topics[i].getRus());
                            }
                            if (lang == 5) {
                                englishF.add(BuildOptician.topics[i].getTur());
                            }
                            if (lang == 6) {
                                englishF.add(BuildOptician.topics[i].getIta());
                            }
                            if (lang == 7) {
                                englishF.add(BuildOptician.topics[i].getPor());
                            }
                            if (lang == 8) {
                                englishF.add(BuildOptician.topics[i].getHin());
                            }
                            if (lang == 9) {
                                englishF.add(BuildOptician.topics[i].getJap());
                            }
                            if (lang == 10) {
                                englishF.add(BuildOptician.topics[i].getKor());
                            }
                            if (lang == 11) {
                                englishF.add(BuildOptician.topics[i].getChin());
                            }
                        }
                    }
                    // Lists are converted to arrays because the adapter takes arrays. Every list
                    // got one entry per collected topic, so all five arrays have the same length.
                    // englishF stays shorter only when lang is outside 0 to 11.
                    englishFav = englishF.toArray(new String[englishF.size()]);
                    mainLangFav = mainLangF.toArray(new String[mainLangF.size()]);
                    mainImagesFav = new int[mainImagesF.size()];
                    for (int x = 0; x < mainImagesFav.length; x++) {
                        mainImagesFav[x] = mainImagesF.get(x);
                    }
                    favoriteFav = new int[favoriteF.size()];
                    for (int x = 0; x < favoriteFav.length; x++) {
                        favoriteFav[x] = favoriteF.get(x);
                    }
                    // posit keeps the original topic index of each filtered row, so clicks in this
                    // view can reach the right topic.
                    posit = new int[favPos.size()];
                    for (int x = 0; x < posit.length; x++) {
                        posit[x] = favPos.get(x);
                    }
                    toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_liked));
                    // When there are no favourites, all the arrays are empty and the grid shows no
                    // rows.
                    CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLangFav, englishFav, mainImagesFav, favoriteFav);
                    ScaleInAnimationAdapter animate = new ScaleInAnimationAdapter(adapterNone);
                    animate.setInterpolator(new OvershootInterpolator(0.5f));
                    animate.setDuration(500);
                    animate.setFirstOnly(false);
                    pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(animate));
                    // A filtered row position is not a topic index, so it is translated through
                    // posit; row 1 with posit {1, 3} opens topic 3.
                    adapterNone.setListener(new CaptionedImagesAdapterFavor.Listener() {
                        public void onClick(int position) {
                            position2 = posit[position];
                            explanation();
                        }
                    });
                    // Updates the topic, the full-list favorite array and this view's favoriteFav,
                    // so a second tap undoes the first and the full list reflects the change when
                    // the toggle is turned off. The row stays visible until the filter is rebuilt,
                    // because posit is not recomputed here.
                    adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener() {
                        public void onClick(int position) {
                            int f = favoriteFav[position];
                            if (f == 0) {
                                BuildOptician.topics[posit[position]].setFav(1);
                                favorite[posit[position]] = 1;
                                favoriteFav[position] = 1;
                            } else {
                                BuildOptician.topics[posit[position]].setFav(0);
                                favorite[posit[position]] = 0;
                                favoriteFav[position] = 0;
                            }
                        }
                    });
                } else {
                    // Restores the full list from the arrays built by the latest langAdapter call.
                    // Those arrays already hold any heart changes made in the favourites view.
                    toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_like_white));
                    CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLang, english, mainImages, favorite);
                    ScaleInAnimationAdapter animate = new ScaleInAnimationAdapter(adapterNone);
                    animate.setInterpolator(new OvershootInterpolator(0.5f));
                    animate.setDuration(500);
                    animate.setFirstOnly(false);
                    pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(animate));
                    adapterNone.setListener(new CaptionedImagesAdapterFavor.Listener() {
                        public void onClick(int position) {
                            position2 = position;
                            explanation();
                        }
                    });
                    adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener() {
                        public void onClick(int position) {
                            int favChange = favorite[position];
                            if (favChange == 0) {
                                BuildOptician.topics[position].setFav(1);
                                favorite[position] = 1;
                            } else {
                                BuildOptician.topics[position].setFav(0);
                                favorite[position] = 0;
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Shows the details dialog for topic position2, so callers must set position2 first. Every
     * text, the image and the sound resource are read from that topic up front, and the play
     * buttons keep the sound id through the final local.
     */
    public void explanation() {
        String fruit = BuildOptician.topics[position2].getName();
        String transcript = BuildOptician.topics[position2].getTrans();
        String wordmeaning = BuildOptician.topics[position2].getDesc();
        String example = BuildOptician.topics[position2].getUsage();
        Drawable drawable = getResources().getDrawable(BuildOptician.topics[position2].getImageResourceId());
        final int sound = BuildOptician.topics[position2].getSound();
        LayoutInflater alert = LayoutInflater.from(this);
        View ExitDialogView = alert.inflate(R.layout.learn_cards_hea, null);
        // The inflated card becomes the dialog's content, and every view lookup below searches
        // that inflated view, not the activity layout.
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);
        AssetManager am = getAssets();
        Typeface bariol = Typeface.createFromAsset(am, "fonts/bariolbold2.otf");
        MobileAds.initialize(getApplicationContext(), "YOUR_ADMOB_APP_ID");
        mAdview = (AdView) ExitDialogView.findViewById(R.id.adView);
        // When the stored "request" value equals 77 the ad view is hidden; otherwise an ad is
        // loaded with the request built in onCreate.
        SharedPreferences sps = getSharedPreferences("request", MODE_PRIVATE);
        int req = sps.getInt("pref", 0);
        if (req == 77) {
            mAdview.setVisibility(View.GONE);
        } else {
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
        infoSound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Releases any sound still held from an earlier tap before creating a new player,
                // so repeated taps restart playback instead of piling up players.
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
        // Slow playback needs setPlaybackParams, which exists from API 23. Below that level the
        // slow button is hidden rather than left without a listener.
        if (Build.VERSION.SDK_INT >= 23) {
            slowSound.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (player != null) {
                        player.reset();
                        player.release();
                        player = null;
                    }
                    player = MediaPlayer.create(getApplicationContext(), sound);
                    if (Build.VERSION.SDK_INT >= 23) {
                        // Plays the same recording at half speed, 0.5, before start().
                        player.setPlaybackParams(player.getPlaybackParams().setSpeed(0.5f));
                    }
                    player.start();
                }
            });
        } else {
            slowSound.setVisibility(View.GONE);
        }
        // Tapping the card, the speaker icon or the transcription all play the sound at normal
        // speed, using the same release-then-create steps.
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
        ImageView close = (ImageView) ExitDialogView.findViewById(R.id.close_menu);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only closes the dialog; a sound already playing keeps going in the shared
                // player.
                exitDialog.dismiss();
            }
        });
        exitDialog.show();
        // The window's transparent background and full-width layout are applied after show(), and
        // the dialog's height wraps its content.
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Flags are saved whenever the screen leaves the foreground, so toggled hearts persist even
     * without finish().
     */
    @Override
    protected void onPause() {
        super.onPause();
        saveFavorite();
    }

    /**
     * Routes the back key through the overridden finish() so the save and transition run.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void finish() {
        // Saving here too means closing through the back button or the back key writes the flags,
        // in addition to the save in onPause. The transition is set right after finish() so the
        // custom exit animation replaces the default one.
        super.finish();
        saveFavorite();
        overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
    }
}
