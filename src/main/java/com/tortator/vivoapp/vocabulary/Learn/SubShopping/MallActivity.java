/*
 * Shows the mall vocabulary from BuildMall.topics as a card grid, captioned in a language chosen
 * from a spinner, with a heart toggle that narrows the grid to favorites and a span toggle that
 * switches between two columns and one. Favorite flags live on the topic objects: loadFavorite
 * restores them in onCreate before any list is built, and onPause and finish write them back. The
 * grid gets its adapter from langAdapter, which only the spinner's selection callback calls; it
 * copies the topics into parallel arrays and wires the row and heart listeners. Tapping a card
 * stores the topic index in position2 and calls explanation(), which opens a detail dialog with a
 * banner ad and pronunciation playback through one shared MediaPlayer.
 */
package com.tortator.vivoapp.vocabulary.Learn.SubShopping;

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
 * Holds parallel arrays copied from BuildMall.topics; an index into the full arrays always equals
 * the topic index, while the favorites arrays need posit to get back to it.
 */
public class MallActivity extends AppCompatActivity {

    RecyclerView pizzaRecycler;

    /**
     * Name of the SharedPreferences file that holds favorite flags. The keys are "array_" plus the
     * topic index, so reordering BuildMall.topics would attach saved flags to different words.
     */
    final String key = "BuildMall";

    /**
     * Writes every topic's flag under its index, so with three topics the keys are array_0,
     * array_1 and array_2. Each put gets its own synchronous commit(), so the loop performs one
     * disk write per topic.
     */
    public void saveFavorite() {
        SharedPreferences sps = getSharedPreferences(key, MODE_PRIVATE);
        int size = BuildMall.topics.length;
        for (int i = 0; i < size; i++) {
            sps.edit().putInt("array_" + i, BuildMall.topics[i].getFav()).commit();
        }

    }

    /**
     * Reads the flags back in topic order; a key that was never saved yields 0, not a favorite. It
     * must run before langAdapter copies the flags into favorite, or the grid would show stale
     * hearts.
     */
    public void loadFavorite() {
        SharedPreferences sps = getSharedPreferences(key, MODE_PRIVATE);
        int size = BuildMall.topics.length;
        for (int i = 0; i < size; i++) {

            BuildMall.topics[i].setFav(sps.getInt("array_" + i, 0));

        }
    }

    /**
     * Maps a row in the favorites-only list to its index in BuildMall.topics. If topics 2 and 5
     * are favorites, posit is {2, 5}, and tapping row 1 opens topic 5.
     */
    public int[] posit;

    /**
     * Captions in the chosen language, one per topic and aligned index by index with mainLang.
     */
    public String[] english;
    public String[] mainLang;
    public int[] mainImages;
    /**
     * Copy of each topic's flag taken when langAdapter ran. Both heart listeners keep it in step
     * with the topics so the full list can be shown again without rereading them.
     */
    public int[] favorite;

    ToggleButton toggleFavorite;

    /**
     * Favorites-only arrays, rebuilt each time the heart toggle is checked. They stay parallel to
     * posit.
     */
    public int[] favoriteFav;
    public String[] englishFav;
    public int[] mainImagesFav;
    public String[] mainLangFav;

    public int[] pizzaImages;
    public String[] unused;

    /**
     * Index into BuildMall.topics of the word explanation() shows; every caller sets it just
     * before calling.
     */
    public int position2;

    /**
     * Growable lists that collect favorites while their number is still unknown, before they are
     * copied into the fixed-size arrays above.
     */
    public List<String> mainLangF;
    public List<String> englishF;
    public List<Integer> mainImagesF;
    public List<Integer> favoriteF;
    public List<Integer> favPos;


    /**
     * One player shared by all sound buttons in the dialog. Each click releases the previous
     * player before creating a new one, so only one clip plays at a time.
     */
    MediaPlayer player;

    /**
     * Rebuilds the full-list arrays, picks the caption getter from the stored language value (0 to
     * 11), installs a new animated adapter and replaces the heart toggle's listener. A stored
     * value outside 0 to 11 matches no branch and leaves english as it was.
     */
    public void langAdapter() {

        mainLang = new String[BuildMall.topics.length];
        mainImages = new int[BuildMall.topics.length];
        favorite = new int[BuildMall.topics.length];
        for (int i = 0; i < mainLang.length; i++) {
            mainLang[i] = BuildMall.topics[i].getName();
            mainImages[i] = BuildMall.topics[i].getImageResourceId();
            favorite[i] = BuildMall.topics[i].getFav();

        }

        // The spinner listener commits this value just before it calls langAdapter, so the read
        // sees the new choice.
        SharedPreferences sps = getSharedPreferences("preffer_lang", MODE_PRIVATE);
        int lang = sps.getInt("pref", 0);
        // Topic count; each language branch allocates english at this size so captions line up
        // with mainLang.
        int intd = BuildMall.topics.length;

        // LANGUAGE
        if (lang == 0) {
            english = new String[intd];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildMall.topics[i].getNone();
            }
        }
        if (lang == 1) {
            english = new String[intd];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildMall.topics[i].getGer();
            }
        }
        if (lang == 2) {
            english = new String[intd];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildMall.topics[i].getEsp();
            }
        }
        if (lang == 3) {
            english = new String[intd];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildMall.topics[i].getFra();
            }
        }
        if (lang == 4) {
            english = new String[intd];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildMall.topics[i].getRus();
            }
        }
        if (lang == 5) {
            english = new String[intd];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildMall.topics[i].getTur();
            }
        }
        if (lang == 6) {
            english = new String[intd];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildMall.topics[i].getIta();
            }
        }
        if (lang == 7) {
            english = new String[intd];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildMall.topics[i].getPor();
            }
        }
        if (lang == 8) {
            english = new String[intd];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildMall.topics[i].getHin();
            }
        }
        if (lang == 9) {
            english = new String[intd];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildMall.topics[i].getJap();
            }
        }
        if (lang == 10) {
            english = new String[intd];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildMall.topics[i].getKor();
            }
        }
        if (lang == 11) {
            english = new String[intd];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildMall.topics[i].getChin();
            }
        }

        // The heart listener below updates favorite and the topic objects directly; it never
        // touches the adapter itself.
        CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLang, english, mainImages, favorite);
        // The card adapter is wrapped in a scale-in adapter with a slight overshoot (tension 0.5)
        // lasting 500 ms, then in a fade-in adapter. setFirstOnly(false) replays the effect
        // whenever a row binds, not only on its first appearance.
        ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapterNone);
        alphaIn.setInterpolator(new OvershootInterpolator(.5f));
        alphaIn.setDuration(500);
        alphaIn.setFirstOnly(false);
        pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));
        // In the full list a row index is already a topic index, because the arrays were filled in
        // topic order.
        adapterNone.setListener(new CaptionedImagesAdapterFavor.Listener() {
            public void onClick(int position) {
                position2 = position;
                explanation();
            }

        });

        // Flips the flag between 0 and 1 on both the topic and the local array; any value other
        // than 0 counts as set and becomes 0. The change reaches disk only when saveFavorite runs
        // from onPause or finish.
        adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener() {
            public void onClick(int position) {

                int fav = favorite[position];
                if (fav == 0) {
                    BuildMall.topics[position].setFav(1);
                    favorite[position] = 1;
                } else {
                    BuildMall.topics[position].setFav(0);
                    favorite[position] = 0;
                }


            }

        });

        // Each langAdapter call resets the toggle to unchecked with the outline icon to match the
        // full list it just installed, then attaches a fresh listener.
        toggleFavorite = (ToggleButton) findViewById(R.id.toggle_favor);
        toggleFavorite.setChecked(false);
        toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_like_white));
        toggleFavorite.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Builds the favorites list from the topics' current flags, and only a flag equal
                // to 1 counts. The language is read again here, at click time.
                if (isChecked) {

                    // LANGUAGE
                    SharedPreferences sps = getSharedPreferences("preffer_lang", MODE_PRIVATE);
                    int lang = sps.getInt("pref", 0);

                    // Only this array's length is used, as the topic count for the loop below.
                    unused = new String[BuildMall.topics.length];
                    mainLangF = new ArrayList<String>();
                    mainImagesF = new ArrayList<Integer>();
                    favoriteF = new ArrayList<Integer>();
                    favPos = new ArrayList<Integer>();
                    englishF = new ArrayList<String>();
                    // Walks the topics in order, so posit ends up ascending and the favorites
                    // appear in the same order as in the full list.
                    for (int i = 0; i < unused.length; i++) {
                        int fav = BuildMall.topics[i].getFav();
                        if (fav == 1) {
                            favPos.add(i);
                            mainLangF.add(BuildMall.topics[i].getName());
                            mainImagesF.add(BuildMall.topics[i].getImageResourceId());
                            favoriteF.add(BuildMall.topics[i].getFav());

                            if (lang == 0) {
                                englishF.add(BuildMall.topics[i].getNone());
                            }
                            if (lang == 1) {
                                englishF.add(BuildMall.topics[i].getGer());
                            }
                            if (lang == 2) {
                                englishF.add(BuildMall.topics[i].getEsp());
                            }
                            if (lang == 3) {
                                englishF.add(BuildMall.topics[i].getFra());
                            }
                            if (lang == 4) {
                                englishF.add(BuildMall.topics[i].getRus());
                            }
                            if (lang == 5) {
                                englishF.add(BuildMall.topics[i].getTur());
                            }
                            if (lang == 6) {
                                englishF.add(BuildMall.topics[i].getIta());
                            }
                            if (lang == 7) {
                                englishF.add(BuildMall.topics[i].getPor());
                            }
                            if (lang == 8) {
                                englishF.add(BuildMall.topics[i].getHin());
                            }
                            if (lang == 9) {
                                englishF.add(BuildMall.topics[i].getJap());
                            }
                            if (lang == 10) {
                                englishF.add(BuildMall.topics[i].getKor());
                            }
                            if (lang == 11) {
                                englishF.add(BuildMall.topics[i].getChin());
                            }


                        }
                    }

                    // toArray with an array of the right size fills that array and returns it.
                    englishFav = (String[]) englishF.toArray(new String[englishF.size()]);
                    mainLangFav = (String[]) mainLangF.toArray(new String[mainLangF.size()]);

                    // The adapter takes int arrays, so the boxed lists are unboxed one element at
                    // a time.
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
                    // When there are no favorites, every array is empty and the grid shows
                    // nothing.
                    CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLangFav, englishFav, mainImagesFav, favoriteFav);

                    ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapterNone);
                    alphaIn.setInterpolator(new OvershootInterpolator(.5f));
                    alphaIn.setDuration(500);
                    alphaIn.setFirstOnly(false);
                    pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));

                    adapterNone.setListener(new CaptionedImagesAdapterFavor.Listener() {
                        public void onClick(int position) {
                            // Converts the filtered row to its topic index before opening the
                            // dialog, so explanation() always reads BuildMall.topics directly.
                            position2 = posit[position];
                            explanation();
                        }

                    });

                    // Updates three places: the topic, the full-list favorite array at the mapped
                    // index, and favoriteFav. An unhearted row stays in this list until the toggle
                    // is checked again and the list is rebuilt.
                    adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener() {
                        public void onClick(int position) {

                            int fav = favoriteFav[position];
                            if (fav == 0) {
                                BuildMall.topics[posit[position]].setFav(1);
                                favorite[posit[position]] = 1;
                                favoriteFav[position] = 1;
                            } else {
                                BuildMall.topics[posit[position]].setFav(0);
                                favorite[posit[position]] = 0;
                                favoriteFav[position] = 0;
                            }

                        }
                    });

                } else {
                    // Restores the full list from the arrays built by langAdapter. favorite
                    // already holds changes made in either view, because both heart listeners
                    // write to it.
                    toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_like_white));
                    CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLang, english, mainImages, favorite);
                    ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapterNone);
                    alphaIn.setInterpolator(new OvershootInterpolator(.5f));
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

                            int fav = favorite[position];
                            if (fav == 0) {
                                BuildMall.topics[position].setFav(1);
                                favorite[position] = 1;
                            } else {
                                BuildMall.topics[position].setFav(0);
                                favorite[position] = 0;
                            }

                        }

                    });
                }
            }

        });

    }

    /**
     * Order matters: layout first, then saved favorites, then ads, grid, spinner, back button and
     * span toggle. The grid stays without an adapter until the spinner reports a selection.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_learn_favor);

        // Must come before anything copies flags out of BuildMall.topics.
        loadFavorite();

        // adRequest is built once here and reused for the banner in every dialog explanation()
        // opens.
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");

        adRequest = new AdRequest.Builder().build();

        pizzaRecycler = (RecyclerView) findViewById(R.id.pizza_recycler);
        // Declared final so the span toggle's animation callbacks can change the column count
        // later.
        final GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        pizzaRecycler.setLayoutManager(layoutManager);

        SharedPreferences sps = getSharedPreferences("preffer_lang", MODE_PRIVATE);
        int lang = sps.getInt("pref", 0);


        // The entry order is the value stored as pref: the entry at index 3 is stored as 3, and
        // langAdapter maps each value to a caption getter.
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
        // Shows the saved language without writing it; the list itself is built in the selection
        // callback.
        sp.setSelection(lang);

        sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {

                // Each branch stores the selected position as pref, commits it synchronously so
                // langAdapter reads it back, and rebuilds the grid. A position outside 0 to 11
                // stores nothing and changes nothing.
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


        // Closes through finish(), which also saves favorites and plays the exit transition.
        Button back = (Button)findViewById(R.id.back_button);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        // Checked means one column and unchecked means two. The span change waits until a 200 ms
        // zoom-out-and-fade has hidden the grid, then a 300 ms shrink-back-and-fade-in reveals the
        // new layout.
        final ToggleButton toggleSpan = (ToggleButton) findViewById(R.id.toggle_span);
        toggleSpan.setChecked(false);
        toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span1));
        toggleSpan.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span2));

                    AnimationSet set = new AnimationSet(true);

                    // Grows the view from 1 to 1.3 times its size around its own centre (pivots at
                    // 0.5 relative to self).
                    Animation scaleUp = new ScaleAnimation(
                            1, 1.3f, 1, 1.3f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                    scaleUp.setInterpolator(new DecelerateInterpolator());
                    scaleUp.setDuration(200);
                    Animation fadeOut = new AlphaAnimation(1, 0);
                    fadeOut.setInterpolator(new DecelerateInterpolator());
                    fadeOut.setDuration(200);
                    set.addAnimation(scaleUp);
                    set.addAnimation(fadeOut);
                    // A duration set on the AnimationSet is pushed down to its children, so both
                    // parts take 200 ms.
                    set.setDuration(200);
                    set.setInterpolator(new DecelerateInterpolator());
                    set.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            // The column count changes only at the end of the fade-out, so the
                            // relayout happens while the grid is invisible.
                            layoutManager.setSpanCount(1);
                            // This second set shadows the outer one; it shrinks the grid from 1.3
                            // back to 1 while fading it from 0 to 1.
                            AnimationSet set = new AnimationSet(true);
                            Animation scaleDown = new ScaleAnimation(1.3f, 1f, 1.3f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                            scaleDown.setDuration(300);
                            scaleDown.setInterpolator(new DecelerateInterpolator());
                            Animation fadeIn = new AlphaAnimation(0, 1);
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
                    // Same two-step animation as the checked branch, but it restores two columns.
                    toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span1));

                    AnimationSet set = new AnimationSet(true);

                    Animation scaleUp = new ScaleAnimation(
                            1, 1.3f, 1, 1.3f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                    scaleUp.setInterpolator(new DecelerateInterpolator());
                    scaleUp.setDuration(200);
                    Animation fadeOut = new AlphaAnimation(1, 0);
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
                            // Back to two columns, switched while the grid is faded out, as in the
                            // checked branch.
                            layoutManager.setSpanCount(2);
                            AnimationSet set = new AnimationSet(true);
                            Animation scaleDown = new ScaleAnimation(1.3f, 1f, 1.3f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                            scaleDown.setDuration(300);
                            scaleDown.setInterpolator(new DecelerateInterpolator());
                            Animation fadeIn = new AlphaAnimation(0, 1);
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

    AdView mAdview;



    /**
     * Shared by every banner that explanation() loads.
     */
    AdRequest adRequest;

    /**
     * Reads the topic at position2 and fills a freshly inflated card dialog with its name,
     * transcription, meaning, usage, image and sound. position2 must be set first, because the
     * method reads no other input.
     */
    public void explanation() {

        String fruit = BuildMall.topics[position2].getName();
        String transcript = BuildMall.topics[position2].getTrans();
        String wordmeaning = BuildMall.topics[position2].getDesc();
        String example = BuildMall.topics[position2].getUsage();
        Drawable drawable = getResources().getDrawable(BuildMall.topics[position2].getImageResourceId());
        // Resource id of the word's audio; it is final so the click listeners below can capture
        // it.
        final int sound = BuildMall.topics[position2].getSound();

        LayoutInflater alert = LayoutInflater.from(MallActivity.this);
        View ExitDialogView = alert.inflate(R.layout.learn_cards_sho, null);
        // Each call makes a new Dialog with the app's Dialog style; dismissing it does not affect
        // the list.
        final Dialog exitDialog = new Dialog(MallActivity.this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        // The banner lives inside the dialog layout, so each dialog has its own AdView; mAdview is
        // overwritten on every call.
        mAdview = (AdView) ExitDialogView.findViewById(R.id.adView);

        // A stored request value of 77 hides the ad instead of loading it
        SharedPreferences sps = getSharedPreferences("request", 0);
        int req = sps.getInt("pref", 0);
        if (req == 77) {
            mAdview.setVisibility(View.GONE);
        } else {
            mAdview.loadAd(adRequest);
        }


        AssetManager am = getAssets();
        // The bold font is loaded from assets each time a dialog opens and applied to the title,
        // headings and text fields.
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

        // Plays the word at normal speed; the card and transcription listeners below repeat the
        // same steps.
        ImageView infoSound = (ImageView) ExitDialogView.findViewById(R.id.sound);
        infoSound.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // Releasing the previous player first stops any clip still playing, so repeated
                // taps never overlap.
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

        // Slow playback relies on PlaybackParams, which exist only from API 23 (M); on older
        // versions the slow button is hidden.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            slowSound.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    if (player != null) {
                        player.reset();
                        player.release();
                        player = null;
                    }


                    player = MediaPlayer.create(getApplicationContext(), sound);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // A speed of 0.5 plays the clip at half its normal rate.
                        player.setPlaybackParams(player.getPlaybackParams().setSpeed(0.5f));
                    }

                    player.start();


                }
            });

        } else {
            slowSound.setVisibility(View.GONE);
        }


        // Tapping anywhere on the card also replays the word at normal speed.
        CardView cardView = (CardView) ExitDialogView.findViewById(R.id.card_view);
        cardView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(getApplicationContext(), sound);
                player.start();

            }
        });

        // Tapping the transcription text does the same as the card.
        transcription.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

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
            public void onClick(View v) {
                // Closing only dismisses the dialog; the player keeps any clip that is still
                // playing.
                exitDialog.dismiss();

            }
        });
        exitDialog.show();
        // A transparent window background lets the inflated card set the visible shape. The width
        // fills the screen and the height wraps the content.
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);


    }

    /**
     * Saves flags whenever the activity leaves the foreground, including when another app covers
     * it.
     */
    @Override
    protected void onPause() {
        super.onPause();
        saveFavorite();
    }

    /**
     * Sends Back through finish() so the save and the custom transition run on this path too.
     */
    @Override
    public void onBackPressed() {
        MallActivity.this.finish();
    }

    @Override
    public void finish() {
        super.finish();
        // Flags changed while the screen was open exist only in memory until onPause() or this
        // call writes them.
        saveFavorite();
        // Custom exit animation pair applied after the activity finishes.
        overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
    }

}
