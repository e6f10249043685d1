/*
 * Shows a two-column grid of vegetable vocabulary cards taken from the static
 * BuildVegetables.topics array. Each card has a name, a translation in the language chosen in a
 * spinner, an image and a favorite flag. Choosing a language stores its index under "pref" in the
 * "preffer_lang" preferences and calls langAdapter, which rebuilds the parallel arrays and
 * installs a fresh animated adapter. A heart toggle swaps in a second adapter that holds only the
 * favorited topics, and posit maps its rows back to topic indexes. Tapping a card sets position2
 * and calls explanation, which opens a dialog whose playback buttons share one MediaPlayer.
 * Favorite flags live on the topics themselves; they are read from the "BuildVegetables"
 * preferences file in onCreate and written back in onPause and finish.
 */
package com.tortator.vivoapp.vocabulary.Learn.SubFood;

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

public class VegetablesActivity extends AppCompatActivity {

    /**
     * Parallel arrays for the full list, each sized to BuildVegetables.topics.length and indexed
     * by topic index: mainLang holds names, english the translations for the stored language,
     * mainImages the drawable ids and favorite the 0/1 flags that the full-list adapter shows.
     */
    public String[] mainLang;
    public String[] english;
    /**
     * Allocated each time the favorites filter is switched on so that its length can bound the
     * loop over topics; its slots are not filled.
     */
    public String[] unused;
    /**
     * Filtered counterparts built when the favorites toggle is checked: mainLangFav, englishFav,
     * mainImagesFav and favoriteFav share one index, which is the row number in the favorites
     * grid.
     */
    public String[] mainLangFav;
    public int[] mainImages;
    public int[] mainImagesFav;
    public int[] favorite;
    public int[] favoriteFav;
    /**
     * Growable lists filled while filtering and then copied into the Fav arrays, because the
     * adapter constructor takes arrays and the number of favorites is not known in advance.
     */
    public List<Integer> mainImagesF;
    public List<String> mainLangF;
    public List<String> englishF;
    public List<Integer> favoriteF;
    public int[] pizzaImages;
    /**
     * Topic index read by explanation; every card listener sets it just before calling
     * explanation, translating the row through posit when the favorites view is shown.
     */
    public int position2;
    /**
     * posit[row] is the topic index of that row in the favorites grid; for example, favorites at
     * topics 2 and 5 give posit {2, 5}, so row 1 maps back to topic 5.
     */
    public int[] posit;
    public List<Integer> favPos;
    public String[] englishFav;

    /**
     * The single grid on screen; each adapter built in langAdapter or in the favorites toggle
     * replaces the one before it here.
     */
    RecyclerView pizzaRecycler;
    ToggleButton toggleFavorite;

    /**
     * Shared by every sound button of every dialog; each click releases the instance held here
     * before creating a new one, so the field holds at most one player.
     */
    MediaPlayer player;

    /**
     * Name of the preferences file that keeps the favorite flags, one int per topic under the keys
     * array_0, array_1 and so on.
     */
    final String key = "BuildVegetables";

    /*==Save UpdateValue===================*/
    public void saveFavorite() {
        // Writes each topic's flag under "array_" plus its index, calling commit on a new editor
        // for every entry, so there is one synchronous commit per topic. Flags are keyed by array
        // position, not by word, so reordering topics would attach saved flags to other words.
        SharedPreferences sps = getSharedPreferences(key, MODE_PRIVATE);
        for (int i = 0, size = BuildVegetables.topics.length; i < size; i++) {
            sps.edit().putInt("array_" + i, BuildVegetables.topics[i].getFav()).commit();
        }
    }

    //================Update Array===================//
    public void loadFavorite() {
        // Missing keys read as 0, so on first run every topic starts unfavorited; this must run
        // before langAdapter copies the flags into favorite.
        SharedPreferences sps = getSharedPreferences(key, MODE_PRIVATE);
        for (int i = 0, size = BuildVegetables.topics.length; i < size; i++) {
            BuildVegetables.topics[i].setFav(sps.getInt("array_" + i, 0));
        }
    }

    //================Arrays===================//
    public void langAdapter() {
        // Rebuilds the full-list arrays from the topics on every call, so a language change also
        // picks up flags changed from the favorites view.
        mainLang = new String[BuildVegetables.topics.length];
        mainImages = new int[BuildVegetables.topics.length];
        favorite = new int[BuildVegetables.topics.length];

        for (int i = 0; i < mainLang.length; i++) {
            mainLang[i] = BuildVegetables.topics[i].getName();
            mainImages[i] = BuildVegetables.topics[i].getImageResourceId();
            favorite[i] = BuildVegetables.topics[i].getFav();
        }

        // Reads back the index that the spinner listener has just committed. Each value from 0 to
        // 11 selects one getter for the translation column; for any other value no branch runs and
        // english keeps the array it held before.
        SharedPreferences sp = getSharedPreferences("preffer_lang", Context.MODE_PRIVATE);
        int lang = sp.getInt("pref", 0);
        int size = BuildVegetables.topics.length;
        if (lang == 0) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildVegetables.topics[i].getNone();
            }
        }

        if (lang == 1) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildVegetables.topics[i].getGer();
            }
        }

        if (lang == 2) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildVegetables.topics[i].getEsp();
            }
        }

        if (lang == 3) {

            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildVegetables.topics[i].getFra();
            }
        }

        if (lang == 4) {

            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildVegetables.topics[i].getRus();
            }
        }

        if (lang == 5) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildVegetables.topics[i].getTur();
            }
        }

        if (lang == 6) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildVegetables.topics[i].getIta();
            }
        }

        if (lang == 7) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildVegetables.topics[i].getPor();
            }
        }

        if (lang == 8) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildVegetables.topics[i].getHin();
            }
        }

        if (lang == 9) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildVegetables.topics[i].getJap();
            }
        }

        if (lang == 10) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildVegetables.topics[i].getKor();
            }
        }

        if (lang == 11) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildVegetables.topics[i].getChin();
            }
        }

        // Wraps the adapter twice: the ScaleInAnimationAdapter grows each row in over 500 ms with
        // a slight overshoot, and the outer AlphaInAnimationAdapter fades it in.
        // setFirstOnly(false) replays the effect whenever a row is bound again while scrolling,
        // not only the first time it appears.
        CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLang, english, mainImages, favorite);
        ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapterNone);
        alphaIn.setInterpolator(new OvershootInterpolator(0.5f));
        alphaIn.setDuration(500);
        alphaIn.setFirstOnly(false);
        pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));
        // In the full list the row position already is the topic index, so it goes straight into
        // position2 before explanation reads it.
        adapterNone.setListener(new CaptionedImagesAdapterFavor.Listener() {
            @Override
            public void onClick(int position) {
                position2 = position;
                explanation();
            }
        });

        /*---------Favorite---------*/
        adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener() {
            @Override
            public void onClick(int position) {
                // Flips the flag both in the static topic and in the favorite array this adapter
                // was built from; any value other than 0 counts as set and becomes 0.
                int fav = favorite[position];
                if (fav == 0) {
                    BuildVegetables.topics[position].setFav(1);
                    favorite[position] = 1;
                } else {
                    BuildVegetables.topics[position].setFav(0);
                    favorite[position] = 0;
                }
            }
        });
        // Each call resets the heart to unchecked with the white icon, matching the full-list
        // adapter just installed. setChecked(false) runs before the new listener is attached, so
        // if the filter was on, the listener from the previous call still fires once and takes its
        // unchecked branch.
        toggleFavorite = (ToggleButton) findViewById(R.id.toggle_favor);
        toggleFavorite.setChecked(false);
        toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_like_white));
        toggleFavorite.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // Re-reads the stored language so the filtered translations match the current
                    // spinner choice.
                    SharedPreferences sp = getSharedPreferences("preffer_lang", Context.MODE_PRIVATE);
                    final int lang = sp.getInt("pref", 0);

                    unused = new String[BuildVegetables.topics.length];
                    mainLangF = new ArrayList<String>();
                    mainImagesF = new ArrayList<Integer>();
                    favoriteF = new ArrayList<Integer>();
                    favPos = new ArrayList<Integer>();
                    englishF = new ArrayList<String>();

                    // Collects only topics whose flag is exactly 1, in topic order, appending the
                    // index to favPos and the name, image, flag and translation to their lists in
                    // step so that list indexes stay aligned.
                    for (int i = 0; i < unused.length; i++) {
                        int fav = BuildVegetables.topics[i].getFav();
                        if (fav == 1) {
                            favPos.add(i);
                            mainLangF.add(BuildVegetables.topics[i].getName());
                            mainImagesF.add(BuildVegetables.topics[i].getImageResourceId());
                            favoriteF.add(BuildVegetables.topics[i].getFav());
                            // Uses the same index-to-getter mapping as the full list to decide
                            // which translation is added.
                            if (lang == 0) {
                                englishF.add(BuildVegetables.topics[i].getNone());
                            }
                            if (lang == 1) {
                                englishF.add(BuildVegetables.topics[i].getGer());
                            }
                            if (lang == 2) {
                                englishF.add(BuildVegetables.topics[i].getEsp());
                            }
                            if (lang == 3) {
                                englishF.add(BuildVegetables.topics[i].getFra());
                            }

                            if (lang == 4) {
                                englishF.add(BuildVegetables.topics[i].getRus());
                            }

                            if (lang == 5) {
                                englishF.add(BuildVegetables.topics[i].getTur());
                            }

                            if (lang == 6) {
                                englishF.add(BuildVegetables.topics[i].getIta());
                            }

                            if (lang == 7) {
                                englishF.add(BuildVegetables.topics[i].getPor());
                            }

                            if (lang == 8) {
                                englishF.add(BuildVegetables.topics[i].getHin());
                            }

                            if (lang == 9) {
                                englishF.add(BuildVegetables.topics[i].getJap());
                            }

                            if (lang == 10) {
                                englishF.add(BuildVegetables.topics[i].getKor());
                            }

                            if (lang == 11) {
                                englishF.add(BuildVegetables.topics[i].getChin());
                            }
                        }
                    }

                    // Copies the lists into arrays, unboxing the Integer lists one element at a
                    // time; with no favorites every array is empty and the grid shows no rows.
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

                    // Turns favPos into posit so the listeners below can map a favorites-grid row
                    // back to its topic.
                    posit = new int[favPos.size()];

                    for (int i = 0; i < posit.length; i++) {
                        posit[i] = favPos.get(i);
                    }

                    toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_liked));
                    // The favorites adapter is built from these snapshots. Unfavoriting a card
                    // here changes its flag but keeps it in the grid until the toggle is switched
                    // off and on again, which reruns this filter.
                    final CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLangFav, englishFav, mainImagesFav, favoriteFav);
                    ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapterNone);
                    alphaIn.setInterpolator(new OvershootInterpolator(0.5f));
                    alphaIn.setDuration(500);
                    alphaIn.setFirstOnly(false);
                    pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));
                    adapterNone.setListener(new CaptionedImagesAdapterFavor.Listener() {
                        @Override
                        public void onClick(int position) {
                            // Translates the row into a topic index: with posit {2, 5}, tapping
                            // row 1 sets position2 to 5, so explanation shows topic 5.
                            position2 = posit[position];
                            explanation();
                        }
                    });
                    /*---------Favorite---------*/
                    adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener() {
                        @Override
                        public void onClick(int position) {

                            // Updates three places at once: the topic itself, the full-list
                            // favorite array at the mapped index so the full view is correct when
                            // the filter is switched off, and favoriteFav for this grid's own row.
                            int fav = favoriteFav[position];
                            if (fav == 0) {
                                BuildVegetables.topics[posit[position]].setFav(1);
                                favorite[posit[position]] = 1;
                                favoriteFav[position] = 1;
                            } else {
                                BuildVegetables.topics[posit[position]].setFav(0);
                                favorite[posit[position]] = 0;
                                favoriteFav[position] = 0;
                            }
                        }
                    });
                } else {
                    // Switching the filter off reinstalls an adapter over the full-list arrays
                    // from the last langAdapter call; those arrays already hold any flag changes
                    // made in the favorites view.
                    toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_like_white));
                    final CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLang, english, mainImages, favorite);
                    ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapterNone);
                    alphaIn.setInterpolator(new OvershootInterpolator(0.5f));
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

                    /*---------Favorite---------*/
                    adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener() {
                        @Override
                        public void onClick(int position) {
                            int fav = favorite[position];
                            if (fav == 0) {
                                BuildVegetables.topics[position].setFav(1);
                                favorite[position] = 1;
                            } else {
                                BuildVegetables.topics[position].setFav(0);
                                favorite[position] = 0;
                            }
                        }
                    });
                }
            }
        });
    }

    //================onCreate===================//
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_learn_favor);

        // Restores saved flags into the static topics before anything reads them; the grid itself
        // is filled later, by langAdapter.
        loadFavorite();

        //==========AdBanner================//
        MobileAds.initialize(getApplicationContext(),"ca-app-pub-0000000000000000~0000000000");
        // Built once and kept in the field because every dialog opened by explanation loads its
        // banner with this same request, so explanation must not run before this point.
        adRequest = new AdRequest.Builder().build();

        pizzaRecycler = (RecyclerView) findViewById(R.id.pizza_recycler);
        // Starts with two columns; the span toggle below switches between 2 and 1 through this
        // same instance, which is why it is a final local.
        final GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        pizzaRecycler.setLayoutManager(layoutManager);


        // The stored index selects the spinner's starting entry and, through the selection
        // listener, also decides the translation column.
        SharedPreferences sp = getSharedPreferences("preffer_lang", Context.MODE_PRIVATE);
        int lang = sp.getInt("pref", 0);

        // Spinner entries in list order; an entry's position is the value stored under pref, so
        // adding, removing or reordering entries changes which index langAdapter receives.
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

        final Spinner sp1 = (Spinner) findViewById(R.id.spinner_lang);
        SpinnerAdapter adapter2 = new SpinnerAdapter
                (this, R.layout.spinner_layout, R.id.txt, list);

        sp1.setAdapter(adapter2);
        // Spinner reports this initial selection to the listener below, which is how langAdapter
        // first runs; onCreate does not call it directly.
        sp1.setSelection(lang);
        sp1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Commits the chosen position synchronously before calling langAdapter, because
                // langAdapter reads the language back from the same preferences instead of taking
                // it as a parameter. A position beyond 11 writes nothing and does not refresh the
                // grid.
                SharedPreferences sps = getSharedPreferences("preffer_lang", MODE_PRIVATE);
                SharedPreferences.Editor editor = sps.edit();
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

        // finish is overridden below, so this button also saves favorites and plays the slide
        // transition.
        final Button back = (Button) findViewById(R.id.back_button);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Grid or list switch: checked shows one column, unchecked two. The change runs in two
        // stages so that the column count changes while the grid is invisible.
        final ToggleButton toggleSpan = (ToggleButton) findViewById(R.id.toggle_span);
        toggleSpan.setChecked(false);
        toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span1));
        toggleSpan.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span2));
                    Animation disappearAnimation = new AnimationSet(true);

                    // Grows the grid to 130 percent around its centre while fading it out, both
                    // over 200 ms; the set was created with true, so its own interpolator is
                    // shared by both children.
                    Animation scale = new ScaleAnimation(1, 1.3f, 1, 1.3f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                    scale.setInterpolator(new DecelerateInterpolator());
                    scale.setDuration(200);

                    Animation disappear = new AlphaAnimation(1.0f, 0.0f);
                    disappear.setInterpolator(new DecelerateInterpolator());
                    disappear.setDuration(200);

                    ((AnimationSet) disappearAnimation).addAnimation(scale);
                    ((AnimationSet) disappearAnimation).addAnimation(disappear);

                    disappearAnimation.setDuration(200);
                    disappearAnimation.setInterpolator(new DecelerateInterpolator());
                    disappearAnimation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            // Only once the fade-out has ended is the span set to 1; the grid then
                            // shrinks back from 130 percent and fades in over 300 ms, which hides
                            // the relayout.
                            layoutManager.setSpanCount(1);
                            Animation appearAnimation = new AnimationSet(true);

                            Animation scale = new ScaleAnimation(1.3f, 1, 1.3f, 1, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                            scale.setDuration(300);
                            scale.setInterpolator(new DecelerateInterpolator());

                            Animation appear = new AlphaAnimation(0.0f, 1.0f);
                            appear.setDuration(300);
                            appear.setInterpolator(new DecelerateInterpolator());

                            ((AnimationSet) appearAnimation).addAnimation(scale);
                            ((AnimationSet) appearAnimation).addAnimation(appear);

                            appearAnimation.setDuration(300);
                            appearAnimation.setInterpolator(new DecelerateInterpolator());

                            pizzaRecycler.startAnimation(appearAnimation);

                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                    // This branch only starts the out animation; the span change waits for
                    // onAnimationEnd.
                    pizzaRecycler.startAnimation(disappearAnimation);
                } else {
                    toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span1));
                    Animation disappearAnimation = new AnimationSet(true);

                    Animation scale = new ScaleAnimation(1, 1.3f, 1, 1.3f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                    scale.setInterpolator(new DecelerateInterpolator());
                    scale.setDuration(200);

                    Animation disappear = new AlphaAnimation(1.0f, 0.0f);
                    disappear.setInterpolator(new DecelerateInterpolator());
                    disappear.setDuration(200);

                    ((AnimationSet) disappearAnimation).addAnimation(scale);
                    ((AnimationSet) disappearAnimation).addAnimation(disappear);

                    disappearAnimation.setDuration(200);
                    disappearAnimation.setInterpolator(new DecelerateInterpolator());
                    disappearAnimation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            // Mirrors the checked branch and restores two columns between the same
                            // out and in animations.
                            layoutManager.setSpanCount(2);
                            Animation appearAnimation = new AnimationSet(true);

                            Animation scale = new ScaleAnimation(1.3f, 1, 1.3f, 1, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                            scale.setDuration(300);
                            scale.setInterpolator(new DecelerateInterpolator());

                            Animation appear = new AlphaAnimation(0.0f, 1.0f);
                            appear.setDuration(300);
                            appear.setInterpolator(new DecelerateInterpolator());

                            ((AnimationSet) appearAnimation).addAnimation(scale);
                            ((AnimationSet) appearAnimation).addAnimation(appear);

                            appearAnimation.setDuration(300);
                            appearAnimation.setInterpolator(new DecelerateInterpolator());

                            pizzaRecycler.startAnimation(appearAnimation);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                    pizzaRecycler.startAnimation(disappearAnimation);
                }
            }
        });
    }

    //================Window===================//
    public void explanation() {

        // Reads every field of the topic at position2, so callers must set position2 to a valid
        // topic index first; an out-of-range value throws ArrayIndexOutOfBoundsException here.
        final String fruit = BuildVegetables.topics[position2].getName();
        final String transcript = BuildVegetables.topics[position2].getTrans();
        final String wordmeaning = BuildVegetables.topics[position2].getDesc();
        final String example = BuildVegetables.topics[position2].getUsage();
        final Drawable drawable = getResources().getDrawable(BuildVegetables.topics[position2].getImageResourceId());
        // A raw resource id that the playback listeners below capture.
        final int sound = BuildVegetables.topics[position2].getSound();

        LayoutInflater alert = LayoutInflater.from(this);
        // Each call inflates a new view with no parent, so every card tap builds fresh views,
        // listeners and a fresh typeface.
        View ExitDialogView = alert.inflate(R.layout.learn_cards, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        AssetManager am = getAssets();
        // Loaded from the assets folder on every call and applied to the headings and texts below;
        // the transcription view keeps its default font.
        Typeface bariol = Typeface.createFromAsset(am, "fonts/bariolbold2.otf");

        // Initializes the ads SDK again before the dialog's banner loads; the request it then uses
        // is the one built in onCreate.
        MobileAds.initialize(getApplicationContext(),"ca-app-pub-0000000000000000~0000000000");
        mAdview = (AdView) ExitDialogView.findViewById(R.id.adView);
        final SharedPreferences sps = getSharedPreferences("request", MODE_PRIVATE);
        // Reads the int stored under "pref" in a separate preferences file named "request"; it
        // shares its key name with the language setting but not the file.
        int req = sps.getInt("pref", 0);

        // A stored request value of 77 hides the banner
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

        final ImageView infoImage = (ImageView) ExitDialogView.findViewById(R.id.info_image);
        infoImage.setImageDrawable(drawable);

        // The sound icon, the whole card and the transcription text each restart normal-speed
        // playback of the same sound, while slowSound plays it at half speed.
        final ImageView infoSound=(ImageView) ExitDialogView.findViewById(R.id.sound);
        infoSound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Resets and releases any player still held, from this dialog or an earlier one,
                // before a new one is created, so repeated taps do not leave two players running.
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                // MediaPlayer.create returns an already prepared player, so start can follow at
                // once; if creation fails it returns null and start would throw
                // NullPointerException.
                player = MediaPlayer.create(getApplicationContext(), sound);
                player.start();
            }
        });
        final ImageView slowSound = (ImageView) ExitDialogView.findViewById(R.id.slow_play);
        // PlaybackParams exist only from API 23, so on older devices the slow button is hidden
        // instead of being given a listener; the inner check repeats the outer one.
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
                        // Halves the speed of the newly created player before it starts; for
                        // example, a 2-second clip then lasts about 4 seconds.
                        player.setPlaybackParams(player.getPlaybackParams().setSpeed(0.5f));
                    }
                    player.start();
                }
            });
        } else {
            slowSound.setVisibility(View.GONE);
        }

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
                // Closes only the window; a sound that is still playing continues, because player
                // is not touched here.
                exitDialog.dismiss();
            }
        });
        exitDialog.show();
        // After show, the window background is made transparent so only the inflated card's own
        // background is drawn, and the dialog spans the full width with a height that fits its
        // content.
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    //-----------Advertising-----------

    AdView mAdview;
    /**
     * adRequest is set once per activity in onCreate, while mAdview is reassigned by each
     * explanation call, so it points at the banner of the most recent dialog.
     */
    AdRequest adRequest;

    //================onPause===================//
    @Override
    protected void onPause() {
        // Saving here covers leaving the activity by routes other than back, such as switching to
        // another app, where finish does not run.
        super.onPause();
        saveFavorite();
    }

    //================onBack===================//
    @Override
    public void onBackPressed() {
        // Routes the back key through the overridden finish so it gets the same save and
        // transition as the on-screen back button.
        finish();
    }

    //================Back===================//
    @Override
    public void finish() {
        // super.finish only requests closing, so the save after it still runs; onPause will then
        // save the same flags again.
        super.finish();
        saveFavorite();
        // Replaces the default exit animation with the app's two slide animations; it takes effect
        // because it is called right after finish.
        overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
    }
}
