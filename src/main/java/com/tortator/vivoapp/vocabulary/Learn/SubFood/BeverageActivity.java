/*
 * Shows beverage vocabulary from BuildBeverages.topics as a grid of cards, with a second caption
 * in a language chosen from a spinner and stored as "pref" in the "preffer_lang" preferences.
 * onCreate loads the favorite flags, builds the spinner and wires the buttons. The grid adapter is
 * set only inside langAdapter, and langAdapter runs only from the spinner's selection callback.
 * Tapping a card stores a topic index in position2 and calls explanation(), which opens a detail
 * dialog with sound playback and an ad. Favorite flags live on the static topics and in the
 * favorite array, and are written back by saveFavorite from finish and onSaveInstanceState.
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

public class BeverageActivity extends AppCompatActivity {

    RecyclerView pizzaRecycler;
    /**
     * Index into BuildBeverages.topics of the card that explanation() will show. In the full grid
     * it is the adapter position. In the favorites grid it is that position mapped through posit.
     */
    public int position2;
    ToggleButton toggleFavorite;
    public int[] pizzaImages;
    /**
     * The next four arrays run parallel to BuildBeverages.topics and are rebuilt on each
     * langAdapter call. The same index means the same topic in all of them, and favorite holds
     * that topic's 0/1 flag.
     */
    public String[] mainLang;
    public String[] english;
    public int[] mainImages;
    public int[] favorite;
    AdView mAdview;
    /**
     * A single player shared by every sound control in the dialog. Each click releases the
     * previous instance before creating a new one, so a repeated tap restarts the sound instead of
     * overlapping it.
     */
    MediaPlayer player;
    /**
     * Built once in onCreate and reused by every dialog's AdView in explanation().
     */
    AdRequest adRequest;
    /**
     * Allocated with the topics' length in the favorites filter. Only its length is read, as the
     * bound of the scan loop.
     */
    public String[] unused;

    /**
     * Name of the preferences file that holds one int flag per topic, under the keys "array_0",
     * "array_1" and so on.
     */
    final String key = "BuildBeverages";

    /**
     * Writes each topic's flag under "array_" plus its index. Every put gets its own commit, so
     * with 3 topics this performs three synchronous writes, to array_0, array_1 and array_2.
     */
    public void saveFavorite() {
        SharedPreferences sps = getSharedPreferences(key, Context.MODE_PRIVATE);
        int size = BuildBeverages.topics.length;
        for (int i = 0; i < size; i++) {
            sps.edit().putInt("array_" + i, BuildBeverages.topics[i].getFav()).commit();
        }
    }

    /**
     * Reads the flags back into the static topics by the same key scheme. A key that was never
     * written yields 0, meaning not a favorite. This must run before langAdapter copies the flags
     * into favorite, which onCreate guarantees by calling it first.
     */
    public void loadFavorite() {
        SharedPreferences sps  = getSharedPreferences(key, Context.MODE_PRIVATE);
        int size = BuildBeverages.topics.length;
        for (int i = 0; i < size; i++) {
            BuildBeverages.topics[i].setFav(sps.getInt("array_" + i, 0));
        }
    }

    /**
     * Compacted arrays holding only favorite topics, built when the favorites toggle is checked.
     * posit maps a position in that filtered grid back to an index in BuildBeverages.topics.
     */
    public String[] englishFav;
    public String[] mainLangFav;
    public int[] mainImagesFav;
    public int[] favoriteFav;
    public int[] posit;

    /**
     * Growable lists that gather favorite entries during the scan, before they are copied into the
     * arrays above.
     */
    public List<String> mainLangF;
    public List<Integer> mainImagesF;
    public List<Integer> favoriteF;
    public List<Integer> favPos;
    public List<String> englishF;


    /**
     * Rebuilds the full grid from BuildBeverages.topics. It copies names, image ids and flags into
     * the parallel arrays and picks the caption getter from the stored language code. It then
     * wraps the adapter in scale and alpha animation adapters, installs the card and heart
     * listeners, and resets the favorites toggle with a fresh listener. The spinner listener calls
     * it on every selection, so the grid always matches the chosen language.
     */
    public void langAdapter() {

        mainLang = new String[BuildBeverages.topics.length];
        mainImages = new int[BuildBeverages.topics.length];
        favorite = new int[BuildBeverages.topics.length];

        int i;

        for (i = 0; i < mainLang.length; i++) {
            mainLang[i] = BuildBeverages.topics[i].getName();
            mainImages[i] = BuildBeverages.topics[i].getImageResourceId();
            favorite[i] = BuildBeverages.topics[i].getFav();
        }

        // The spinner listener commits the new code before calling this method, so the read here
        // already sees the user's current choice.
        SharedPreferences sp = getSharedPreferences("preffer_lang", Context.MODE_PRIVATE);
        int lang = sp.getInt("pref", 0);
        int size = BuildBeverages.topics.length;

        // Each code from 0 to 11 allocates english and fills it from one getter. For code 2, for
        // example, every caption comes from getEsp(). Any other code skips all twelve blocks, so
        // english keeps its previous array, or stays null if none was ever built.
        if (lang == 0) {
            english = new String[size];
            for (i = 0; i < english.length; i++) {
                english[i] = BuildBeverages.topics[i].getNone();
            }
        }
        if (lang == 1) {
            english = new String[size];
            for (i = 0; i < english.length; i++) {
                english[i] = BuildBeverages.topics[i].getGer();
            }
        }
        if (lang == 2) {
            english = new String[size];
            for (i = 0; i < english.length; i++) {
                english[i] = BuildBeverages.topics[i].getEsp();
            }
        }
        if (lang == 3) {
            english = new String[size];
            for (i = 0; i < english.length; i++) {
                english[i] = BuildBeverages.topics[i].getFra();
            }
        }
        if (lang == 4) {
            english = new String[size];
            for (i = 0; i < english.length; i++) {
                english[i] = BuildBeverages.topics[i].getRus();
            }
        }
        if (lang == 5) {
            english = new String[size];
            for (i = 0; i < english.length; i++) {
                english[i] = BuildBeverages.topics[i].getTur();
            }
        }
        if (lang == 6) {
            english = new String[size];
            for (i = 0; i < english.length; i++) {
                english[i] = BuildBeverages.topics[i].getIta();
            }
        }
        if (lang == 7) {
            english = new String[size];
            for (i = 0; i < english.length; i++) {
                english[i] = BuildBeverages.topics[i].getPor();
            }
        }
        if (lang == 8) {
            english = new String[size];
            for (i = 0; i < english.length; i++) {
                english[i] = BuildBeverages.topics[i].getHin();
            }
        }
        if (lang == 9) {
            english = new String[size];
            for (i = 0; i < english.length; i++) {
                english[i] = BuildBeverages.topics[i].getJap();
            }
        }
        if (lang == 10) {
            english = new String[size];
            for (i = 0; i < english.length; i++) {
                english[i] = BuildBeverages.topics[i].getKor();
            }
        }
        if (lang == 11) {
            english = new String[size];
            for (i = 0; i < english.length; i++) {
                english[i] = BuildBeverages.topics[i].getChin();
            }
        }


        // The base adapter gets the four parallel arrays. ScaleInAnimationAdapter scales items in
        // with an overshoot tension of 0.5 over 500 ms, and setFirstOnly(false) makes it animate
        // on every bind rather than only on first appearance. The outer AlphaInAnimationAdapter
        // adds a fade on top.
        final CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLang, english, mainImages, favorite);
        ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapterNone);
        alphaIn.setInterpolator(new OvershootInterpolator(0.5f));
        alphaIn.setDuration(500);
        alphaIn.setFirstOnly(false);
        pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));

        // In the full grid the adapter position equals the topic index, so it is stored directly
        // before the dialog opens.
        adapterNone.setListener(new CaptionedImagesAdapterFavor.Listener() {

            @Override
            public void onClick(int position) {
                position2 = position;
                explanation();

            }
        });

        // Flips the flag in both the static topic and the favorite array so the two stay equal.
        // Nothing is written to preferences here; that waits for saveFavorite.
        adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener() {
            @Override
            public void onClick(int position) {
                int fav = favorite[position];
                if (fav == 0) {
                    BuildBeverages.topics[position].setFav(1);
                    favorite[position] = 1;

                } else {
                    BuildBeverages.topics[position].setFav(0);
                    favorite[position] = 0;
                }
            }
        });

        toggleFavorite = (ToggleButton) findViewById(R.id.toggle_favor);
        // The old listener from a previous langAdapter call is still attached at this point. If
        // the toggle was checked, this call fires that listener's unchecked branch, which installs
        // a full-grid adapter again before the new listener replaces it.
        toggleFavorite.setChecked(false);
        toggleFavorite.setBackgroundDrawable( ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_like_white ) );
        toggleFavorite.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // Checked state: re-reads the language code, then scans every topic in order and
                // keeps only those whose flag is exactly 1.
                if ( isChecked ) {

                    SharedPreferences sp = getSharedPreferences("preffer_lang", Context.MODE_PRIVATE);
                    final int lang = sp.getInt("pref", 0);

                    unused = new String[BuildBeverages.topics.length];

                    mainLangF = new ArrayList<String>();

                    mainImagesF = new ArrayList<Integer>();
                    favoriteF = new ArrayList<Integer>();
                    favPos = new ArrayList<Integer>();
                    englishF = new ArrayList<String>();

                    int i;

                    for (i = 0; i < unused.length; i++) {

                        int fav = BuildBeverages.topics[i].getFav();

                        if (fav == 1) {

                            // The topic index is recorded first, so posit lines up one-to-one with
                            // the other filtered lists.
                            favPos.add(i);

                            mainLangF.add(BuildBeverages.topics[i].getName());

                            mainImagesF.add(BuildBeverages.topics[i].getImageResourceId());
                            favoriteF.add(BuildBeverages.topics[i].getFav());

                            // Uses the same code-to-getter mapping as langAdapter. For a code
                            // outside 0 to 11 nothing is added, so englishF ends up shorter than
                            // the other lists.
                            if (lang == 0) {
                                englishF.add(BuildBeverages.topics[i].getNone());
                            }
                            if (lang == 1) {
                                englishF.add(BuildBeverages.topics[i].getGer());
                            }
                            if (lang == 2) {
                                englishF.add(BuildBeverages.topics[i].getEsp());
                            }
                            if (lang == 3) {
                                englishF.add(BuildBeverages.topics[i].getFra());
                            }
                            if (lang == 4) {
                                englishF.add(BuildBeverages.topics[i].getRus());
                            }
                            if (lang == 5) {
                                englishF.add(BuildBeverages.topics[i].getTur());
                            }
                            if (lang == 6) {
                                englishF.add(BuildBeverages.topics[i].getIta());
                            }
                            if (lang == 7) {
                                englishF.add(BuildBeverages.topics[i].getPor());
                            }
                            if (lang == 8) {
                                englishF.add(BuildBeverages.topics[i].getHin());
                            }
                            if (lang == 9) {
                                englishF.add(BuildBeverages.topics[i].getJap());
                            }
                            if (lang == 10) {
                                englishF.add(BuildBeverages.topics[i].getKor());
                            }
                            if (lang == 11) {
                                englishF.add(BuildBeverages.topics[i].getChin());
                            }
                        }
                    }

                    // The lists are copied into plain arrays for the adapter; the int arrays need
                    // explicit unboxing loops.
                    englishFav = englishF.toArray(new String[englishF.size()]);
                    mainLangFav = mainLangF.toArray(new String[mainLangF.size()]);

                    mainImagesFav = new int[mainImagesF.size()];
                    for (i = 0; i < mainImagesFav.length; i++) {
                        mainImagesFav[i] = mainImagesF.get(i);
                    }

                    favoriteFav = new int[favoriteF.size()];
                    for (i = 0; i < favoriteFav.length; i++) {
                        favoriteFav[i] = favoriteF.get(i);
                    }

                    // Worked example: if only topics 2 and 5 are favorites, posit is {2, 5}, so
                    // tapping the second filtered card shows topic 5.
                    posit = new int[favPos.size()];
                    for (i = 0; i < posit.length; i++) {
                        posit[i] = favPos.get(i);
                    }

                    toggleFavorite.setBackgroundDrawable( ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_liked ) );

                    final CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLangFav, englishFav, mainImagesFav, favoriteFav);
                    ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapterNone);
                    alphaIn.setInterpolator(new OvershootInterpolator(0.5f));
                    alphaIn.setDuration(500);
                    alphaIn.setFirstOnly(false);
                    pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));
                    // Filtered positions differ from topic indices, so the tap is translated
                    // through posit before the dialog reads position2.
                    adapterNone.setListener(new CaptionedImagesAdapterFavor.Listener() {

                        @Override
                        public void onClick(int position) {
                            position2 = posit[position];
                            explanation();
                        }
                    });

                    // Updates three places: the static topic, the full favorite array at the
                    // mapped index, and the filtered array. The filtered list is not rebuilt here,
                    // so an un-liked card stays visible until the toggle is checked again.
                    adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener() {
                        @Override
                        public void onClick(int position) {
                            int fav = favoriteFav[position];
                            if (fav == 0) {
                                BuildBeverages.topics[posit[position]].setFav(1);
                                favorite[posit[position]] = 1;
                                favoriteFav[position] = 1;

                            } else {
                                BuildBeverages.topics[posit[position]].setFav(0);
                                favorite[posit[position]] = 0;
                                favoriteFav[position] = 0;
                            }
                        }
                    });

                } else {

                    // Unchecked state: restores the full grid from the arrays langAdapter built.
                    // Those arrays already include any flag changes made in the favorites view,
                    // because its heart listener also writes to favorite.
                    toggleFavorite.setBackgroundDrawable( ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_like_white ) );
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

                    adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener() {
                        @Override
                        public void onClick(int position) {
                            int fav = favorite[position];
                            if (fav == 0) {
                                BuildBeverages.topics[position].setFav(1);
                                favorite[position] = 1;

                            } else {
                                BuildBeverages.topics[position].setFav(0);
                                favorite[position] = 0;
                            }
                        }
                    });
                }
            }
        });

    }

    /**
     * The order matters. Flags are loaded before any adapter copies them, and adRequest is built
     * before any dialog can use it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_learn_favor);

        loadFavorite();

        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        adRequest = new AdRequest.Builder().build();

        pizzaRecycler = (RecyclerView) findViewById(R.id.pizza_recycler);
        // Starts with two columns. The manager is final so the span toggle's animation callbacks
        // can change its column count.
        final GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        pizzaRecycler.setLayoutManager(layoutManager);

        // The stored code is used only to preselect the spinner. The selection callback then
        // writes it back and builds the grid.
        SharedPreferences sp = getSharedPreferences("preffer_lang", Context.MODE_PRIVATE);
        final int lang = sp.getInt("pref", 0);

        // ----- Create  spinner
        ArrayList<ItemData> list = new ArrayList<ItemData>();
        // The position of each entry here is the code that gets stored and then mapped to a
        // caption getter in langAdapter, so reordering this list changes which translation each
        // entry selects.
        list.add(new ItemData("English", R.drawable.ic_unitedkingdom));
        list.add(new ItemData("Deutsch", R.drawable.ic_germany));
        list.add(new ItemData("Español", R.drawable.ic_spain));
        list.add(new ItemData("Français", R.drawable.ic_france));
        list.add(new ItemData("Русский", R.drawable.ic_russia));
        list.add(new ItemData("Türkçe", R.drawable.ic_turkey));
        list.add(new ItemData("العربية", R.drawable.ic_arabic));
        list.add(new ItemData("Português", R.drawable.ic_brazil));
        list.add(new ItemData("\u0939\u093f\u0928\u094d\u0926\u0940", R.drawable.ic_india));
        list.add(new ItemData("日本語", R.drawable.ic_japan));
        list.add(new ItemData("한국어", R.drawable.ic_korea));
        list.add(new ItemData("中文 (简体)", R.drawable.ic_china));

        // Custom adapter with spinner item layout
        Spinner sp2 = (Spinner) findViewById(R.id.spinner_lang);
        SpinnerAdapter adapter2 = new SpinnerAdapter(this, R.layout.spinner_layout, R.id.txt, list);
        sp2.setAdapter(adapter2);
        // The selection is set before the listener is attached.
        sp2.setSelection(lang);
        sp2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {


                SharedPreferences sps = getSharedPreferences("preffer_lang", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sps.edit();

                // Each position from 0 to 11 stores the same number and rebuilds the grid.
                // commit() writes synchronously, so langAdapter reads the new value. A position
                // outside 0 to 11 changes nothing.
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



        // finish() is overridden below, so leaving through this button also saves the favorite
        // flags.
        Button back = (Button) findViewById(R.id.back_button);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();

            }
        });



        // Checked switches the grid to one column and unchecked switches it back to two. Both use
        // a two-phase animation, so the column change happens while the grid is faded out.
        final ToggleButton toggleSpan = (ToggleButton) findViewById(R.id.toggle_span);
        toggleSpan.setChecked(false);
        toggleSpan.setBackgroundDrawable( ContextCompat.getDrawable(getApplicationContext(), R.drawable.span1 ) );

        toggleSpan.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {


                if ( isChecked ) {

                    toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span2));

                    AnimationSet animSet = new AnimationSet(true);

                    // Phase one: over 200 ms the grid scales from 1 to 1.3 about its own center
                    // (pivot 0.5 relative to itself) while alpha drops from 1 to 0.
                    Animation animation1 = new ScaleAnimation(1f, 1.3f, 1f, 1.3f,Animation.RELATIVE_TO_SELF, 0.5f,Animation.RELATIVE_TO_SELF, 0.5f);
                    animation1.setInterpolator(new DecelerateInterpolator());
                    animation1.setDuration(200);
                    animSet.addAnimation(animation1);

                    Animation animation2 = new AlphaAnimation(1f, 0f);
                    animation2.setInterpolator(new DecelerateInterpolator());
                    animation2.setDuration(200);
                    animSet.addAnimation(animation2);

                    animSet.setDuration(200);
                    animSet.setInterpolator(new DecelerateInterpolator());
                    animSet.setAnimationListener(new Animation.AnimationListener() {
                        public void onAnimationStart(Animation animation) {
                        }

                        public void onAnimationRepeat(Animation animation) {
                        }

                        public void onAnimationEnd(Animation animation) {

                            // The span is changed only after the fade-out ends. Phase two then
                            // scales from 1.3 back to 1 and fades in over 300 ms.
                            layoutManager.setSpanCount(1);

                            AnimationSet animSet = new AnimationSet(true);

                            Animation animation1 = new ScaleAnimation(1.3f, 1f, 1.3f, 1f,Animation.RELATIVE_TO_SELF, 0.5f,Animation.RELATIVE_TO_SELF, 0.5f);
                            animation1.setDuration(300);
                            animation1.setInterpolator(new DecelerateInterpolator());
                            animSet.addAnimation(animation1);

                            Animation animation2 = new AlphaAnimation(0f, 1f);
                            animation2.setDuration(300);
                            animation2.setInterpolator(new DecelerateInterpolator());
                            animSet.addAnimation(animation2);

                            animSet.setDuration(300);
                            animSet.setInterpolator(new DecelerateInterpolator());

                            pizzaRecycler.startAnimation(animSet);

                        }
                    });
                    pizzaRecycler.startAnimation(animSet);


                } else {

                    // This mirrors the checked branch, ending with two columns instead of one.
                    toggleSpan.setBackgroundDrawable( ContextCompat.getDrawable(getApplicationContext(), R.drawable.span1 ) );

                    AnimationSet animSet = new AnimationSet(true);

                    Animation animation1 = new ScaleAnimation(1f, 1.3f, 1f, 1.3f,Animation.RELATIVE_TO_SELF, 0.5f,Animation.RELATIVE_TO_SELF, 0.5f);
                    animation1.setInterpolator(new DecelerateInterpolator());
                    animation1.setDuration(200);
                    animSet.addAnimation(animation1);

                    Animation animation2 = new AlphaAnimation(1f, 0f);
                    animation2.setInterpolator(new DecelerateInterpolator());
                    animation2.setDuration(200);
                    animSet.addAnimation(animation2);

                    animSet.setDuration(200);
                    animSet.setInterpolator(new DecelerateInterpolator());
                    animSet.setAnimationListener(new Animation.AnimationListener() {
                        public void onAnimationStart(Animation animation) {
                        }

                        public void onAnimationRepeat(Animation animation) {
                        }

                        public void onAnimationEnd(Animation animation) {

                            layoutManager.setSpanCount(2);

                            AnimationSet animSet = new AnimationSet(true);

                            Animation animation1 = new ScaleAnimation(1.3f, 1f, 1.3f, 1f,Animation.RELATIVE_TO_SELF, 0.5f,Animation.RELATIVE_TO_SELF, 0.5f);
                            animation1.setDuration(300);
                            animation1.setInterpolator(new DecelerateInterpolator());
                            animSet.addAnimation(animation1);

                            Animation animation2 = new AlphaAnimation(0f, 1f);
                            animation2.setDuration(300);
                            animation2.setInterpolator(new DecelerateInterpolator());
                            animSet.addAnimation(animation2);

                            animSet.setDuration(300);
                            animSet.setInterpolator(new DecelerateInterpolator());

                            pizzaRecycler.startAnimation(animSet);

                        }
                    });
                    pizzaRecycler.startAnimation(animSet);


                }
            }
        });

    }

    /**
     * Shows the detail dialog for BuildBeverages.topics[position2], so callers must set position2
     * first. It inflates learn_cards into a Dialog, fills the texts, image and font, and binds
     * sound controls that share the player field. The font is loaded from assets on every call.
     */
    public void explanation() {

        final String fruit = BuildBeverages.topics[position2].getName();
        final String transcript = BuildBeverages.topics[position2].getTrans();
        final String wordmeaning = BuildBeverages.topics[position2].getDesc();
        final String example = BuildBeverages.topics[position2].getUsage();
        final Drawable drawable = getResources().getDrawable(BuildBeverages.topics[position2].getImageResourceId());
        final int sound = BuildBeverages.topics[position2].getSound();


        LayoutInflater alert = LayoutInflater.from(this);

        View ExitDialogView = alert.inflate(R.layout.learn_cards, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        AssetManager am = this.getAssets();
        Typeface bariol = Typeface.createFromAsset(am, "fonts/bariolbold2.otf");

        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");

        mAdview = (AdView) ExitDialogView.findViewById(R.id.adView);

        // When "pref" in the "request" preferences equals 77, the ad view is hidden. Any other
        // value, including the default 0, loads the shared adRequest.
        SharedPreferences sps = getSharedPreferences("request", Context.MODE_PRIVATE);
        int req = sps.getInt("pref", 0);
        if (req == 77){
            mAdview.setVisibility(View.GONE);}
        else {
            mAdview.loadAd(adRequest);
        }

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

        ImageView infoImage = (ImageView) ExitDialogView.findViewById(R.id.info_image);                    // Find the info image
        infoImage.setImageDrawable(drawable);

        // Four views play the same sound: this icon, the slow icon, the card itself and the
        // transcription text. Each releases any existing player before creating a new one.
        ImageView infoSound = (ImageView) ExitDialogView.findViewById(R.id.sound);
        infoSound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                if(player!=null){
                    player.reset();
                    player.release();
                    player=null;}

                player = MediaPlayer.create(getApplicationContext(), sound);
                player.start();

            }
        });

        ImageView slowSound = (ImageView) ExitDialogView.findViewById(R.id.slow_play);
        // setPlaybackParams needs API 23 (M), so on older devices the slow button is hidden
        // instead of wired. A speed of 0.5 plays the word at half speed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            slowSound.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {


                    if(player!=null){
                        player.reset();
                        player.release();
                        player=null;}

                    player = MediaPlayer.create(getApplicationContext(), sound);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        player.setPlaybackParams(player.getPlaybackParams().setSpeed(0.5f));
                    }
                    player.start();
                }
            });
        }
        else {
            slowSound.setVisibility(View.GONE);
        }

        CardView cardView = (CardView)  ExitDialogView.findViewById(R.id.card_view);
        cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                if(player!=null){
                    player.reset();
                    player.release();
                    player=null;}

                player = MediaPlayer.create(getApplicationContext(), sound);
                player.start();

            }
        });

        transcription.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                if(player!=null){
                    player.reset();
                    player.release();
                    player=null;}

                player = MediaPlayer.create(getApplicationContext(), sound);
                player.start();

            }
        });


        // Closing only dismisses the dialog; the player keeps its last instance until the next tap
        // replaces it.
        ImageView close = (ImageView) ExitDialogView.findViewById(R.id.close_menu);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                exitDialog.dismiss();
            }
        });

        exitDialog.show();

        // The window is adjusted after show(): a transparent background so the card's own shape
        // shows, full screen width, and height that wraps the content.
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }


    @Override
    public void onBackPressed() {
        // Routes the back key through the overridden finish(), so the favorite flags are saved.
        finish();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the current flags so a recreated activity loads them in onCreate.
        saveFavorite();
    }




    /**
     * Saves the flags after super.finish() and replaces the default exit transition with the app's
     * own pull and push animations.
     */
    @Override
    public void finish() {
        super.finish();
        saveFavorite();
        overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
    }



}
