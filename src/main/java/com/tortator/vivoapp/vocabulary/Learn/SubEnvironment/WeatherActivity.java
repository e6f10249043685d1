/*
 * Shows a grid of weather vocabulary cards drawn from the static BuildWeather.topics array,
 * captioned in the language chosen in a spinner, with a heart on each card that flips that topic's
 * favourite flag. Favourite flags are read from preferences in onCreate and written back in
 * onPause and finish, while the chosen language is stored in "preffer_lang" and read again
 * whenever the grid adapter is rebuilt. Picking a spinner entry stores its index and calls
 * langAdapter, which fills arrays parallel to topics and installs a fresh adapter; a heart toggle
 * swaps in a list of favourites only, whose rows map back to topics through posit. Tapping a card
 * opens explanation(), a dialog with the word's details, an ad and sound buttons that share one
 * MediaPlayer. A second toggle animates the grid between two columns and one.
 */
package com.tortator.vivoapp.vocabulary.Learn.SubEnvironment;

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

public class WeatherActivity extends AppCompatActivity {

    /**
     * Parallel arrays rebuilt by langAdapter: index i of mainImages, mainLang, english and
     * favorite all describe BuildWeather.topics[i], so they must keep the same length and order as
     * topics.
     */
    public int[] mainImages;
    public String[] mainLang;
    public String[] english;
    /**
     * One player shared by every sound button of the dialog; each button resets and releases the
     * current player before creating a new one, so at most one clip plays at a time.
     */
    MediaPlayer player;
    /**
     * Preferences file for favourite flags, one int per topic under the key "array_" plus the
     * topic's index.
     */
    final String key = "BuildWeather";
    RecyclerView pizzaRecycler;
    /**
     * Index into BuildWeather.topics of the card last tapped; explanation() reads it, so it has to
     * be set before that call. In the favourites view it is translated through posit, never taken
     * from the row position directly.
     */
    public int position2;
    AdView mAdview;
    /**
     * Built once in onCreate and reused by every dialog that explanation() opens.
     */
    AdRequest adRequest;
    /**
     * Mirror of each topic's favourite flag (0 or 1) for the full list; every heart listener
     * writes both this array and the topic, which keeps them equal.
     */
    public int[] favorite;
    /**
     * Compacted copies holding only the favourited topics, rebuilt each time the favourites toggle
     * is switched on; they stay aligned with posit and with each other.
     */
    public String[] mainLangFav;
    public int[] mainImagesFav;
    public int[] favoriteFav;
    public String[] englishFav;
    public String[] unused;
    /**
     * Growable buffers filled while scanning topics for favourites, then copied into the fixed
     * arrays the adapter takes.
     */
    public List<Integer> favoriteF;
    public List<Integer> favPos;
    public List<String> mainLangF;
    public List<Integer> mainImagesF;
    public List<String> englishF;
    /**
     * Maps a row in the favourites view to its topic index; for example, if only topics 2 and 5
     * are favourites, posit is {2, 5} and a tap on row 1 opens topic 5.
     */
    public int[] posit;

    /**
     * Switches the grid between all topics and favourites only; its listener is replaced on every
     * langAdapter call.
     */
    ToggleButton toggleFavorite;

    /**
     * Persists the favourite flag of every topic under the "BuildWeather" preferences file. It is
     * called from onPause() and finish(), so changes made on this screen are saved whenever the
     * activity pauses or finishes.
     */
    public void saveFavorite() {
        SharedPreferences sps = getSharedPreferences(key, Context.MODE_PRIVATE);
        int size2 = BuildWeather.topics.length;
        for (int i = 0; i < size2; i++) {
            // Each flag is committed on its own. The key depends only on the index, so reordering
            // topics would attach stored flags to different words.
            sps.edit().putInt("array_" + i, BuildWeather.topics[i].getFav()).commit();
        }
    }

    /**
     * Restores each topic's favourite flag from the "BuildWeather" file; a key never written reads
     * as 0, so on first run no topic is a favourite. It runs in onCreate before any adapter copies
     * the flags.
     */
    public void loadFavorite() {
        SharedPreferences sps = getSharedPreferences(key, Context.MODE_PRIVATE);
        int size2 = BuildWeather.topics.length;
        for (int i = 0; i < size2; i++) {
            BuildWeather.topics[i].setFav(sps.getInt("array_" + i, 0));
        }
    }

    /**
     * Rebuilds the full-list arrays from topics, picks the caption for each card from the saved
     * language, installs a new animated adapter and rewires the favourites toggle. It is called
     * only from the spinner listener, so the grid gets its adapter through a spinner selection.
     */
    public void langAdapter() {

        mainLang = new String[BuildWeather.topics.length];
        mainImages = new int[BuildWeather.topics.length];
        favorite = new int[BuildWeather.topics.length];

        for (int i = 0; i < mainLang.length; i++) {
            mainLang[i] = BuildWeather.topics[i].getName();
        }
        for (int i = 0; i < mainImages.length; i++) {
            mainImages[i] = BuildWeather.topics[i].getImageResourceId();
        }
        for (int i = 0; i < favorite.length; i++) {
            favorite[i] = BuildWeather.topics[i].getFav();
        }

        // The saved language index, 0 when never set; it selects the translation getter in the
        // same order as the spinner entries, for example 3 gives getFra for the entry shown as
        // "Français".
        SharedPreferences sp2 = getSharedPreferences("preffer_lang", Context.MODE_PRIVATE);
        int pref = sp2.getInt("pref", 0);
        int lengths = BuildWeather.topics.length;
        if (pref == 0) {
            english = new String[lengths];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildWeather.topics[i].getNone();
            }
        }
        if (pref == 1) {
            english = new String[lengths];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildWeather.topics[i].getGer();
            }
        }
        if (pref == 2) {
            english = new String[lengths];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildWeather.topics[i].getEsp();
            }
        }
        if (pref == 3) {
            english = new String[lengths];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildWeather.topics[i].getFra();
            }
        }
        if (pref == 4) {
            english = new String[lengths];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildWeather.topics[i].getRus();
            }
        }
        if (pref == 5) {
            english = new String[lengths];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildWeather.topics[i].getTur();
            }
        }
        if (pref == 6) {
            english = new String[lengths];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildWeather.topics[i].getIta();
            }
        }
        if (pref == 7) {
            english = new String[lengths];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildWeather.topics[i].getPor();
            }
        }
        if (pref == 8) {
            english = new String[lengths];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildWeather.topics[i].getHin();
            }
        }
        if (pref == 9) {
            english = new String[lengths];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildWeather.topics[i].getJap();
            }
        }
        if (pref == 10) {
            english = new String[lengths];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildWeather.topics[i].getKor();
            }
        }
        if (pref == 11) {
            english = new String[lengths];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildWeather.topics[i].getChin();
            }
        }

        // Create the adapter
        CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLang, english, mainImages, favorite);
        // The card adapter is wrapped twice: a scale-in with a 0.5 overshoot over 500 ms, applied
        // on every bind rather than only the first (setFirstOnly(false)), and an alpha fade-in
        // around it.
        ScaleInAnimationAdapter scaleAdapter = new ScaleInAnimationAdapter(adapterNone);
        scaleAdapter.setInterpolator(new OvershootInterpolator(0.5f));
        scaleAdapter.setDuration(500);
        scaleAdapter.setFirstOnly(false);
        AlphaInAnimationAdapter alphaInAnimationAdapter = new AlphaInAnimationAdapter(scaleAdapter);
        pizzaRecycler.setAdapter(alphaInAnimationAdapter);
        // In the full list a row position equals the topic index, so it is stored unchanged before
        // the dialog opens.
        adapterNone.setListener(new CaptionedImagesAdapterFavor.Listener() {
            @Override
            public void onClick(int position) {
                position2 = position;
                explanation();
            }
        });
        // The heart flips the flag: 0 becomes 1 and any other value becomes 0, on both the topic
        // and the favorite array. Nothing is written to storage here; saveFavorite does that on
        // pause or finish.
        adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener() {
            @Override
            public void onClick(int position) {
                int h = favorite[position];
                if (h == 0) {
                    BuildWeather.topics[position].setFav(1);
                    favorite[position] = 1;
                } else {
                    BuildWeather.topics[position].setFav(0);
                    favorite[position] = 0;
                }
            }
        });

        // Every rebuild resets the toggle to unchecked with the outline icon. setChecked runs
        // before the new listener is attached, so if the toggle was checked, the listener from an
        // earlier call still reacts to this change.
        toggleFavorite = (ToggleButton) findViewById(R.id.toggle_favor);
        toggleFavorite.setChecked(false);
        toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_like_white));
        toggleFavorite.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checked: build a list of favourites only. The language index is read again here
                // so the captions match the current spinner choice.
                if (isChecked) {
                    SharedPreferences sp2 = getSharedPreferences("preffer_lang", Context.MODE_PRIVATE);
                    int pref = sp2.getInt("pref", 0);
                    // This array is allocated only for its length, which bounds the scan over
                    // topics.
                    unused = new String[BuildWeather.topics.length];
                    mainLangF = new ArrayList<String>();
                    mainImagesF = new ArrayList<Integer>();
                    favoriteF = new ArrayList<Integer>();
                    favPos = new ArrayList<Integer>();
                    englishF = new ArrayList<String>();

                    // Topics are scanned in order and each one with flag 1 appends its index and
                    // its fields to every list at once, so all lists stay aligned and posit comes
                    // out ascending. With topics 0..4 and favourites 1 and 3, each list gets two
                    // entries and posit ends as {1, 3}.
                    for (int i = 0; i < unused.length; i++) {
                        int h = BuildWeather.topics[i].getFav();
                        if (h == 1) {
                            favPos.add(i);
                            mainLangF.add(BuildWeather.topics[i].getName());
                            mainImagesF.add(BuildWeather.topics[i].getImageResourceId());
                            favoriteF.add(BuildWeather.topics[i].getFav());
                            // Same index-to-getter mapping as in langAdapter, so captions in both
                            // views use the same language.
                            if (pref == 0) {
                                englishF.add(BuildWeather.topics[i].getNone());
                            }
                            if (pref == 1) {
                                englishF.add(BuildWeather.topics[i].getGer());
                            }
                            if (pref == 2) {
                                englishF.add(BuildWeather.topics[i].getEsp());
                            }
                            if (pref == 3) {
                                englishF.add(BuildWeather.topics[i].getFra());
                            }
                            if (pref == 4) {
                                englishF.add(BuildWeather.topics[i].getRus());
                            }
                            if (pref == 5) {
                                englishF.add(BuildWeather.topics[i].getTur());
                            }
                            if (pref == 6) {
                                englishF.add(BuildWeather.topics[i].getIta());
                            }
                            if (pref == 7) {
                                englishF.add(BuildWeather.topics[i].getPor());
                            }
                            if (pref == 8) {
                                englishF.add(BuildWeather.topics[i].getHin());
                            }
                            if (pref == 9) {
                                englishF.add(BuildWeather.topics[i].getJap());
                            }
                            if (pref == 10) {
                                englishF.add(BuildWeather.topics[i].getKor());
                            }
                            if (pref == 11) {
                                englishF.add(BuildWeather.topics[i].getChin());
                            }
                        }
                    }
                    // toArray fills the presized array and returns it; with no favourites the
                    // array is empty and the grid shows no cards.
                    englishFav = new String[englishF.size()];
                    englishFav = englishF.toArray(englishFav);

                    mainLangFav = new String[mainLangF.size()];
                    mainLangFav = mainLangF.toArray(mainLangFav);

                    // The Integer lists are unboxed one by one because the adapter takes int
                    // arrays.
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
                    // Filled heart icon marks that the grid is showing favourites only.
                    toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_liked));

                    // Same wrapping and animation settings as the full-list adapter, but over the
                    // compacted arrays.
                    CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLangFav, englishFav, mainImagesFav, favoriteFav);
                    ScaleInAnimationAdapter scaleAdapter = new ScaleInAnimationAdapter(adapterNone);
                    scaleAdapter.setInterpolator(new OvershootInterpolator(0.5f));
                    scaleAdapter.setDuration(500);
                    scaleAdapter.setFirstOnly(false);
                    AlphaInAnimationAdapter alphaInAnimationAdapter = new AlphaInAnimationAdapter(scaleAdapter);
                    pizzaRecycler.setAdapter(alphaInAnimationAdapter);
                    adapterNone.setListener(new CaptionedImagesAdapterFavor.Listener() {
                        @Override
                        public void onClick(int position) {
                            // The row position refers to the compacted arrays, so posit turns it
                            // into the topic index that explanation() reads.
                            position2 = posit[position];
                            explanation();
                        }
                    });
                    adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener() {
                        @Override
                        public void onClick(int position) {
                            // Un-hearting here updates the topic, the full-list favorite entry at
                            // posit[position] and this view's own array, but the row stays visible
                            // until the favourites list is rebuilt by switching the toggle again.
                            int h = favoriteFav[position];
                            if (h == 0) {
                                BuildWeather.topics[posit[position]].setFav(1);
                                favorite[posit[position]] = 1;
                                favoriteFav[position] = 1;
                            } else {
                                BuildWeather.topics[posit[position]].setFav(0);
                                favorite[posit[position]] = 0;
                                favoriteFav[position] = 0;
                            }
                        }
                    });
                } else {
                    // Unchecked: show the full list again. It reuses the existing arrays, which
                    // already hold any hearts changed in the favourites view because that view
                    // also wrote to favorite.
                    toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_like_white));
                    CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLang, english, mainImages, favorite);
                    ScaleInAnimationAdapter scaleAdapter = new ScaleInAnimationAdapter(adapterNone);
                    scaleAdapter.setInterpolator(new OvershootInterpolator(0.5f));
                    scaleAdapter.setDuration(500);
                    scaleAdapter.setFirstOnly(false);
                    AlphaInAnimationAdapter alphaInAnimationAdapter = new AlphaInAnimationAdapter(scaleAdapter);
                    pizzaRecycler.setAdapter(alphaInAnimationAdapter);
                    // Back in the full list, row positions again equal topic indexes.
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
                            int h = favorite[position];
                            if (h == 0) {
                                BuildWeather.topics[position].setFav(1);
                                favorite[position] = 1;
                            } else {
                                BuildWeather.topics[position].setFav(0);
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
        // Favourites are loaded right after the layout is set, before any adapter exists to copy
        // them.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_learn_favor);
        loadFavorite();
        // The ads SDK is initialised here and the request built once for later dialogs.
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        adRequest = new AdRequest.Builder().build();

        pizzaRecycler = (RecyclerView) findViewById(R.id.pizza_recycler);
        // Kept final so the span toggle's animation listeners can change the column count; the
        // grid starts with two columns.
        final GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        pizzaRecycler.setLayoutManager(layoutManager);

        SharedPreferences sp2 = getSharedPreferences("preffer_lang", Context.MODE_PRIVATE);
        int pref = sp2.getInt("pref", 0);
        // The order of these entries defines the stored language index: entry i is saved as pref i
        // and selects the matching translation getter.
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
        final SpinnerAdapter adapter2 = new SpinnerAdapter(this, R.layout.spinner_layout, R.id.txt, list);
        sp.setAdapter(adapter2);
        // Restores the last chosen language so the spinner matches the stored preference.
        sp.setSelection(pref);
        sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Each branch stores the selected position as pref, commits it synchronously and
                // rebuilds the grid; the commit must finish first because langAdapter reads pref
                // back from the same file. A position above 11 stores nothing and does not
                // rebuild.
                SharedPreferences sps2 = getSharedPreferences("preffer_lang", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor2;
                editor2 = sps2.edit();
                if (position == 0) {
                    editor2.putInt("pref", 0);
                    editor2.commit();
                    langAdapter();
                }
                if (position == 1) {
                    editor2.putInt("pref", 1);
                    editor2.commit();
                    langAdapter();
                }
                if (position == 2) {
                    editor2.putInt("pref", 2);
                    editor2.commit();
                    langAdapter();
                }
                if (position == 3) {
                    editor2.putInt("pref", 3);
                    editor2.commit();
                    langAdapter();
                }
                if (position == 4) {
                    editor2.putInt("pref", 4);
                    editor2.commit();
                    langAdapter();
                }
                if (position == 5) {
                    editor2.putInt("pref", 5);
                    editor2.commit();
                    langAdapter();
                }
                if (position == 6) {
                    editor2.putInt("pref", 6);
                    editor2.commit();
                    langAdapter();
                }
                if (position == 7) {
                    editor2.putInt("pref", 7);
                    editor2.commit();
                    langAdapter();
                }
                if (position == 8) {
                    editor2.putInt("pref", 8);
                    editor2.commit();
                    langAdapter();
                }
                if (position == 9) {
                    editor2.putInt("pref", 9);
                    editor2.commit();
                    langAdapter();
                }
                if (position == 10) {
                    editor2.putInt("pref", 10);
                    editor2.commit();
                    langAdapter();
                }
                if (position == 11) {
                    editor2.putInt("pref", 11);
                    editor2.commit();
                    langAdapter();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // The back button goes through finish(), so favourites are saved and the custom exit
        // transition runs.
        Button back = (Button) findViewById(R.id.back_button);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Switches the grid between one column (checked) and two (unchecked) with two animation
        // phases: an out phase that grows the grid to 1.3 times its size while fading it out over
        // 200 ms, then an in phase that shrinks it back from 1.3 to 1.0 while fading in over 300
        // ms.
        final ToggleButton toggleSpan = (ToggleButton) findViewById(R.id.toggle_span);
        toggleSpan.setChecked(false);
        toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span1));
        toggleSpan.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // The icon is swapped at once; the column change waits for the out animation.
                    toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span2));

                    // The AnimationSet shares its interpolator, so scale and fade move together
                    // from the centre (pivots at 0.5 of the view's own size).
                    AnimationSet setOut_one = new AnimationSet(true);
                    Animation scaleDown = new ScaleAnimation(
                            1.0f, 1.3f,
                            1.0f, 1.3f,
                            Animation.RELATIVE_TO_SELF, 0.5f,
                            Animation.RELATIVE_TO_SELF, 0.5f);
                    scaleDown.setInterpolator(new DecelerateInterpolator());
                    scaleDown.setDuration(200);
                    Animation fadeOut = new AlphaAnimation(1.0f, 0.0f);
                    fadeOut.setInterpolator(new DecelerateInterpolator());
                    fadeOut.setDuration(200);

                    setOut_one.addAnimation(scaleDown);
                    setOut_one.addAnimation(fadeOut);

                    setOut_one.setDuration(200);
                    setOut_one.setInterpolator(new DecelerateInterpolator());
                    setOut_one.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                        }

                        // The span count changes only when the out animation ends, so the relayout
                        // happens while the grid is fully faded, and the in animation then reveals
                        // the new layout.
                        @Override
                        public void onAnimationEnd(Animation animation) {
                            layoutManager.setSpanCount(1);

                            AnimationSet setIn_one = new AnimationSet(true);
                            Animation scaleDown = new ScaleAnimation(
                                    1.3f, 1.0f,
                                    1.3f, 1.0f,
                                    Animation.RELATIVE_TO_SELF, 0.5f,
                                    Animation.RELATIVE_TO_SELF, 0.5f);
                            scaleDown.setDuration(300);
                            scaleDown.setInterpolator(new DecelerateInterpolator());
                            Animation fadeIn = new AlphaAnimation(0.0f, 1.0f);
                            fadeIn.setDuration(300);
                            fadeIn.setInterpolator(new DecelerateInterpolator());
                            setIn_one.addAnimation(scaleDown);
                            setIn_one.addAnimation(fadeIn);

                            setIn_one.setDuration(300);
                            setIn_one.setInterpolator(new DecelerateInterpolator());
                            pizzaRecycler.startAnimation(setIn_one);

                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {
                        }
                    });
                    pizzaRecycler.startAnimation(setOut_one);

                } else {
                    // Same sequence as the checked branch, ending with two columns.
                    toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span1));

                    AnimationSet setOut_one = new AnimationSet(true);
                    Animation scaleDown = new ScaleAnimation(
                            1.0f, 1.3f,
                            1.0f, 1.3f,
                            Animation.RELATIVE_TO_SELF, 0.5f,
                            Animation.RELATIVE_TO_SELF, 0.5f);
                    scaleDown.setInterpolator(new DecelerateInterpolator());
                    scaleDown.setDuration(200);
                    Animation fadeOut = new AlphaAnimation(1.0f, 0.0f);
                    fadeOut.setInterpolator(new DecelerateInterpolator());
                    fadeOut.setDuration(200);

                    setOut_one.addAnimation(scaleDown);
                    setOut_one.addAnimation(fadeOut);

                    setOut_one.setDuration(200);
                    setOut_one.setInterpolator(new DecelerateInterpolator());
                    setOut_one.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            // Back to the starting two columns before the fade-in starts.
                            layoutManager.setSpanCount(2);

                            AnimationSet setIn_one = new AnimationSet(true);
                            Animation scaleDown = new ScaleAnimation(
                                    1.3f, 1.0f,
                                    1.3f, 1.0f,
                                    Animation.RELATIVE_TO_SELF, 0.5f,
                                    Animation.RELATIVE_TO_SELF, 0.5f);
                            scaleDown.setDuration(300);
                            scaleDown.setInterpolator(new DecelerateInterpolator());
                            Animation fadeIn = new AlphaAnimation(0.0f, 1.0f);
                            fadeIn.setDuration(300);
                            fadeIn.setInterpolator(new DecelerateInterpolator());
                            setIn_one.addAnimation(scaleDown);
                            setIn_one.addAnimation(fadeIn);

                            setIn_one.setDuration(300);
                            setIn_one.setInterpolator(new DecelerateInterpolator());
                            pizzaRecycler.startAnimation(setIn_one);

                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {
                        }
                    });
                    pizzaRecycler.startAnimation(setOut_one);
                }
            }
        });
    }

    /**
     * Builds and shows a dialog for the topic at position2 with its name, transcription,
     * description, usage example, picture and sound. position2 must be a valid topic index, which
     * every caller sets just before the call.
     */
    public void explanation() {
        String fruit = BuildWeather.topics[position2].getName();
        String transcript = BuildWeather.topics[position2].getTrans();
        String wordmeaning = BuildWeather.topics[position2].getDesc();
        String example = BuildWeather.topics[position2].getUsage();
        // The picture comes from the topic's image resource id, the same id the grid card uses.
        Drawable picture = getResources().getDrawable(BuildWeather.topics[position2].getImageResourceId());
        // Final so the click listeners below can capture the sound resource id.
        final int sounds = BuildWeather.topics[position2].getSound();

        LayoutInflater alert = LayoutInflater.from(this);
        // Inflated with no parent, so the dialog sets the root's size through setContentView and
        // the window settings after show().
        View ExitDialogView = alert.inflate(R.layout.learn_cards, null);

        final Dialog exitDialog = new Dialog(this,R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        AssetManager am = getAssets();
        // The bold font is created from assets each time a dialog opens and applied to most text
        // views below; the transcription keeps the layout's font.
        Typeface bariol = Typeface.createFromAsset(am, "fonts/bariolbold2.otf");

        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        mAdview = (AdView) ExitDialogView.findViewById(R.id.adView);
        // The ad view is hidden when the "request" file holds 77 under "pref"; any other stored
        // value, including the default 0, loads the request built in onCreate.
        SharedPreferences sps = getSharedPreferences("request", Context.MODE_PRIVATE);
        int req = sps.getInt("pref", 0);
        if (req == 77) {
            mAdview.setVisibility(View.GONE);
        } else {
            mAdview.loadAd(adRequest);
        }

        TextView name = (TextView) (ExitDialogView.findViewById(R.id.text_menu));
        name.setTypeface(bariol);

        TextView name_example = (TextView) ExitDialogView.findViewById(R.id.name_example);
        TextView name_meaning = (TextView) ExitDialogView.findViewById(R.id.name_meaning);
        name_example.setTypeface(bariol);
        name_meaning.setTypeface(bariol);

        TextView transcription = (TextView) (ExitDialogView.findViewById(R.id.transcription));
        transcription.setText(transcript);

        TextView info = (TextView) (ExitDialogView.findViewById(R.id.info_text));
        info.setTypeface(bariol);
        info.setText(fruit);

        TextView meaning = (TextView) (ExitDialogView.findViewById(R.id.descr));
        meaning.setTypeface(bariol);
        meaning.setText(wordmeaning);

        TextView usage = (TextView) ExitDialogView.findViewById(R.id.usage);
        usage.setTypeface(bariol);
        usage.setText(example);

        ImageView infoImage = (ImageView) (ExitDialogView.findViewById(R.id.info_image));
        infoImage.setImageDrawable(picture);

        // Plays the word at normal speed.
        ImageView infoSound = (ImageView) (ExitDialogView.findViewById(R.id.sound));
        infoSound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Any earlier clip is stopped and freed first, so repeated taps restart the sound
                // rather than overlapping it.
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }

                // MediaPlayer.create prepares the player from the raw resource id, so start() can
                // follow directly.
                player = MediaPlayer.create(getApplicationContext(), sounds);
                player.start();

            }
        });

        ImageView slowSound = (ImageView) (ExitDialogView.findViewById(R.id.slow_play));
        // Slow playback needs setPlaybackParams, which exists from API 23, so on older versions
        // the button is hidden and has no listener.
        if (Build.VERSION.SDK_INT >= 23) {
            slowSound.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (player != null) {
                        player.reset();
                        player.release();
                        player = null;
                    }
                    player = MediaPlayer.create(getApplicationContext(), sounds);
                    if (Build.VERSION.SDK_INT >= 23) {
                        float floats = 0.5f;
                        // Speed 0.5 plays the clip at half speed; the other playback parameters
                        // are kept as the player reports them.
                        player.setPlaybackParams(player.getPlaybackParams().setSpeed(floats));
                    }
                    player.start();
                }
            });
        } else {
            slowSound.setVisibility(View.GONE);
        }

        // Tapping anywhere on the card also replays the word at normal speed, using the same
        // release-then-create steps.
        CardView cardView = (CardView) ExitDialogView.findViewById(R.id.card_view);
        cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }

                player = MediaPlayer.create(getApplicationContext(), sounds);
                player.start();

            }
        });

        // Tapping the transcription does the same, so the written pronunciation doubles as a play
        // button.
        transcription.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }

                player = MediaPlayer.create(getApplicationContext(), sounds);
                player.start();

            }
        });

        ImageView close = (ImageView) ExitDialogView.findViewById(R.id.close_menu);
        // Closing only dismisses the dialog; the shared player stays as it is.
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                exitDialog.dismiss();
            }
        });
        exitDialog.show();
        Window window = exitDialog.getWindow();
        // A transparent window lets the card layout's own background and shape show, and the
        // window spans the full width with height fitted to its content.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Saving on pause writes the current flags whenever the activity leaves the foreground,
        // not only when it finishes.
        saveFavorite();
    }

    @Override
    public void onBackPressed() {
        // Back is routed through finish(), so it also saves favourites and plays the custom exit
        // transition.
        finish();
    }

    @Override
    public void finish() {
        // Favourites are saved here as well as in onPause, so every exit routed through finish(),
        // including back and the back button, persists them.
        super.finish();
        saveFavorite();
        // The exit transition is set immediately after finishing, which is when the platform
        // applies it to the closing activity.
        overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
    }
}
