/*
 * Shows a grid of bakery vocabulary cards, each with a word, its translation in a chosen language,
 * a picture and a favorite flag, and opens a detail dialog with pronunciation audio when a card is
 * tapped. Word data comes from the shared BuildBkery.topics array: langAdapter() copies it into
 * parallel arrays for CaptionedImagesAdapterFavor and runs again whenever the language spinner
 * changes. A heart toggle narrows the grid to favorites, and posit maps each filtered row back to
 * its topic index. A second toggle animates the grid between one and two columns. Favorite flags
 * live on the topics, are loaded at creation and are written back to SharedPreferences on pause
 * and on finish.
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
import android.media.PlaybackParams;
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

public class BakeryActivity extends AppCompatActivity {

    /**
     * Grid of word cards; its adapter is replaced, not updated, on each language change and each
     * favorites-filter toggle.
     */
    RecyclerView pizzaRecycler;
    public int[] pizzaImages;
    /**
     * Favorite flags (0 or 1) of the full list, index-aligned with mainLang, english and
     * mainImages; the heart listeners write here and to the topic together.
     */
    public int[] favorite;
    /**
     * Single player shared by every sound button in every detail dialog; each click releases the
     * previous instance before creating a new one.
     */
    MediaPlayer player;
    public String[] mainLang;
    /**
     * Translations in the selected language, one per topic, whatever the language.
     */
    public String[] english;
    public int[] mainImages;
    public String[] unused;
    /**
     * Growable lists that collect the favorite-only rows while filtering; they are then copied
     * into the matching *Fav arrays for the adapter.
     */
    public List<Integer> mainImagesF;
    public List<String> mainLangF;
    public List<String> englishF;
    public List<Integer> favoriteF;
    /**
     * Topic index of each favorite in the order found, later copied into posit.
     */
    public List<Integer> favPos;
    public String[] mainLangFav;
    public int[] mainImagesFav;
    public int[] favoriteFav;
    public String[] englishFav;
    /**
     * Maps a row of the filtered grid to its index in BuildBkery.topics, for example {2, 5} when
     * only topics 2 and 5 are favorites.
     */
    public int[] posit;

    ToggleButton toggleFavorite;

    /**
     * Name of the SharedPreferences file that stores this screen's favorite flags.
     */
    final String key = "bakery";

    /**
     * Writes each topic's flag under "array_" plus its index, so with three topics the keys are
     * array_0, array_1 and array_2; the keys follow array position, so topics must keep the same
     * order between runs for each flag to return to its own word.
     */
    public void saveFavorite() {
        SharedPreferences sps = getSharedPreferences(key, Context.MODE_PRIVATE);
        int size = BuildBkery.topics.length;
        for(int i = 0; i < size; i++)
        {
            sps.edit().putInt("array_" + i, BuildBkery.topics[i].getFav()).commit();
        }
    }

    /**
     * Reads back the flags written by saveFavorite() into the topics; a missing key yields 0, so
     * on first run no word is a favorite. Must run before anything reads getFav(), which is why
     * onCreate calls it first.
     */
    public void loadFavorite() {
        SharedPreferences sps = getSharedPreferences(key, Context.MODE_PRIVATE);
        int size = BuildBkery.topics.length;
        for(int i = 0; i < size; i++) {
            BuildBkery.topics[i].setFav(sps.getInt("array_" + i, 0));
        }
    }


    /**
     * Topic index of the card to show, set by the click listeners just before explanation(), which
     * reads it instead of taking a parameter.
     */
    public int position2;

    /**
     * Builds the full-list adapter for the current language and rewires both card listeners and
     * the favorites toggle; it reads the language from SharedPreferences rather than a parameter,
     * so the caller must commit the new value first.
     */
    public void langAdapter() {

        mainLang = new String[BuildBkery.topics.length];
        mainImages = new int[BuildBkery.topics.length];
        favorite = new int[BuildBkery.topics.length];

        // Copies name, image and flag of each topic into parallel arrays so that a grid row i
        // always refers to topic i.
        for (int i = 0; i < mainLang.length; i++) {
            mainLang[i] = BuildBkery.topics[i].getName();
            mainImages[i] = BuildBkery.topics[i].getImageResourceId();
            favorite[i] = BuildBkery.topics[i].getFav();

        }


        final int lang;
        // Language index stored by the spinner under "pref" in "preffer_lang"; 0 when nothing has
        // been saved yet.
        SharedPreferences lngPreff = getSharedPreferences("preffer_lang", Context.MODE_PRIVATE);
        lang = lngPreff.getInt("pref", 0);
        int size = BuildBkery.topics.length;
        // Each index 0 to 11 selects one translation getter; a value outside that range matches no
        // branch and leaves english as it was.
        if (lang == 0) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildBkery.topics[i].getNone();
            }
        }
        if (lang == 1) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildBkery.topics[i].getGer();
            }
        }
        if (lang == 2) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildBkery.topics[i].getEsp();
            }
        }
        if (lang == 3) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildBkery.topics[i].getFra();
            }
        }
        if (lang == 4) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildBkery.topics[i].getRus();
            }
        }
        if (lang == 5) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildBkery.topics[i].getTur();
            }
        }
        if (lang == 6) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildBkery.topics[i].getIta();
            }
        }
        if (lang == 7) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildBkery.topics[i].getPor();
            }
        }
        if (lang == 8) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildBkery.topics[i].getHin();
            }
        }
        if (lang == 9) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildBkery.topics[i].getJap();
            }
        }
        if (lang == 10) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildBkery.topics[i].getKor();
            }
        }
        if (lang == 11) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildBkery.topics[i].getChin();
            }
        }


        // The adapter receives the four parallel arrays, so they must all have the same length,
        // one entry per topic.
        CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLang, english, mainImages, favorite);

        // Items scale in with a slight overshoot over 500 ms, and the outer wrapper fades them in;
        // with setFirstOnly(false) the animation replays each time a row is bound while scrolling,
        // not only on its first appearance.
        ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapterNone);
        alphaIn.setInterpolator(new OvershootInterpolator(0.5f));
        alphaIn.setDuration(500);
        alphaIn.setFirstOnly(false);

        pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));

        // In the full list a grid position is already the topic index, so it is stored directly in
        // position2 before the dialog is built.
        adapterNone.setListener(new CaptionedImagesAdapterFavor.Listener() {
            public void onClick(int position) {
                position2 = position;
                explanation();
            }
        });
        // Flips the flag between 0 and 1 on both the topic and the local favorite array, keeping
        // the two in step so the favorites filter and the next saveFavorite() see the change.
        adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener() {
            public void onClick(int position) {
                final int fav;
                fav =  favorite[position];
                if (fav==0) {
                    BuildBkery.topics[position].setFav(1);
                    favorite[position] = 1;
                } else {
                    BuildBkery.topics[position].setFav(0);
                    favorite[position] = 0;
                }

            }
        });
        // As this runs on every language change, the toggle is reset to unchecked and given a
        // fresh listener each time, so switching language always returns to the full list with the
        // hollow heart icon.
        toggleFavorite = (ToggleButton) findViewById(R.id.toggle_favor);
        toggleFavorite.setChecked(false);
        toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_like_white));
        toggleFavorite.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checked: rebuilds a favorite-only list from the topics, whose flags are current
                // because every heart click writes them there.
                if (isChecked) {
                    final int lang;
                    SharedPreferences lngPreff = getSharedPreferences("preffer_lang", Context.MODE_PRIVATE);
                    lang = lngPreff.getInt("pref", 0);
                    unused = new String [BuildBkery.topics.length];
                    mainLangF = new ArrayList<>();
                    mainImagesF = new ArrayList<>();
                    favoriteF = new ArrayList<>();
                    favPos = new ArrayList<>();

                    englishF = new ArrayList<>();
                    // Scans every topic and keeps those whose flag is 1, appending its fields to
                    // the growable lists and its index to favPos; with no favorites all lists stay
                    // empty and the grid shows no cards.
                    for (int i = 0; i < unused.length; i++) {
                        int fav;
                        fav =  BuildBkery.topics[i].getFav();
                        if (fav==1) {
                            favPos.add(i);
                            mainLangF.add(BuildBkery.topics[i].getName());
                            mainImagesF.add(BuildBkery.topics[i].getImageResourceId());
                            favoriteF.add(BuildBkery.topics[i].getFav());

                            // Same language-to-getter mapping as in langAdapter(), read again here
                            // so the filtered view uses the language current at toggle time.
                            if (lang == 0) {
                                englishF.add(BuildBkery.topics[i].getNone());
                            }
                            if (lang == 1) {
                                englishF.add(BuildBkery.topics[i].getGer());
                            }
                            if (lang == 2) {
                                englishF.add(BuildBkery.topics[i].getEsp());
                            }
                            if (lang == 3) {
                                englishF.add(BuildBkery.topics[i].getFra());
                            }
                            if (lang == 4) {
                                englishF.add(BuildBkery.topics[i].getRus());
                            }
                            if (lang == 5) {
                                englishF.add(BuildBkery.topics[i].getTur());
                            }
                            if (lang == 6) {
                                englishF.add(BuildBkery.topics[i].getIta());
                            }
                            if (lang == 7) {
                                englishF.add(BuildBkery.topics[i].getPor());
                            }
                            if (lang == 8) {
                                englishF.add(BuildBkery.topics[i].getHin());
                            }
                            if (lang == 9) {
                                englishF.add(BuildBkery.topics[i].getJap());
                            }
                            if (lang == 10) {
                                englishF.add(BuildBkery.topics[i].getKor());
                            }
                            if (lang == 11) {
                                englishF.add(BuildBkery.topics[i].getChin());
                            }
                        }
                    }


                    // The adapter takes arrays, so the lists are copied out; the Integer lists are
                    // unboxed one element at a time because toArray cannot produce an int[].
                    englishFav = englishF.toArray(new String[englishF.size()]);
                    mainLangFav = mainLangF.toArray(new String[mainLangF.size()]);
                    mainImagesFav = new int[mainImagesF.size()];
                    for(int i = 0; i < mainImagesFav.length; i++) {
                        mainImagesFav[i] = mainImagesF.get(i);
                    }
                    favoriteFav = new int[favoriteF.size()];
                    for(int i = 0; i < favoriteFav.length; i++) {
                        favoriteFav[i] = favoriteF.get(i);
                    }
                    posit = new int[favPos.size()];
                    for(int i = 0; i < posit.length; i++) {
                        posit[i] = favPos.get(i);
                    }

                    toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_liked));
                    // Every array in this filtered adapter holds one entry per favorite, so row
                    // positions here are not topic indices.
                    CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLangFav, englishFav, mainImagesFav, favoriteFav );

                    ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapterNone);
                    alphaIn.setInterpolator(new OvershootInterpolator(0.5f));
                    alphaIn.setDuration(500);
                    alphaIn.setFirstOnly(false);

                    pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));

                    adapterNone.setListener(new CaptionedImagesAdapterFavor.Listener(){
                        public void onClick(int position){
                            // Translates the filtered row to its topic through posit, for example
                            // row 1 with posit {2, 5} opens topic 5.
                            position2 = posit[position];
                            explanation();


                        }
                    });
                    // Writes the new flag to the topic, to the full-list array at the mapped index
                    // and to favoriteFav at the row; the filtered list is not rebuilt, so a card
                    // whose heart is cleared stays shown until the filter is toggled again.
                    adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener() {
                        public void onClick(int position) {
                            final int fav;
                            fav =  favoriteFav[position];
                            if (fav==0) {
                                BuildBkery.topics[posit[position]].setFav(1);
                                favorite[posit[position]] = 1;
                                favoriteFav[position] = 1;
                            } else {
                                BuildBkery.topics[posit[position]].setFav(0);
                                favorite[posit[position]] = 0;
                                favoriteFav[position] = 0;
                            }

                        }
                    });
                } else {

                    toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_like_white));
                    CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLang, english, mainImages, favorite);

                    ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapterNone);
                    alphaIn.setInterpolator(new OvershootInterpolator(0.5f));
                    alphaIn.setDuration(500);
                    alphaIn.setFirstOnly(false);

                    pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));

                    adapterNone.setListener(new CaptionedImagesAdapterFavor.Listener(){
                        public void onClick(int position) {
                            position2 = position;
                            explanation();
                        }
                    });
                    // Same full-list heart handling as above, where the row position is the topic
                    // index.
                    adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener() {
                        public void onClick(int position) {
                            final int fav;
                            fav =  favorite[position];
                            if (fav==0) {
                                BuildBkery.topics[position].setFav(1);
                                favorite[position] = 1;
                            } else {
                                BuildBkery.topics[position].setFav(0);
                                favorite[position] = 0;
                            }

                        }
                    });
                }

            }

        });

    }

    /**
     * Banner inside the most recently opened detail dialog.
     */
    AdView mAdview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, and favorites must be loaded
        // before the grid is first built.
        setContentView(R.layout.activity_learn_favor);
        loadFavorite();

        MobileAds.initialize(getApplicationContext(),"ca-app-pub-0000000000000000~0000000000");
        // Built once here and reused for every banner load in explanation().
        adRequest = new AdRequest.Builder().build();
        pizzaRecycler = (RecyclerView) findViewById(R.id.pizza_recycler);
        // Starts with two columns; the span toggle switches between 2 and 1.
        final GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        pizzaRecycler.setLayoutManager(layoutManager);

        final int lang;
        SharedPreferences lngPreff = getSharedPreferences("preffer_lang", Context.MODE_PRIVATE);
        lang = lngPreff.getInt("pref", 0);

        // Spinner entries are listed in the same order as the stored language indices 0 to 11, so
        // setSelection(lang) shows the saved choice.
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

        final Spinner sp = (Spinner) findViewById(R.id.spinner_lang);

        SpinnerAdapter adapter2 = new SpinnerAdapter(this,
                R.layout.spinner_layout, R.id.txt, list);
        sp.setAdapter(adapter2);
        // onCreate does not call langAdapter() itself; the grid is first filled when the spinner
        // reports this initial selection to the listener below.
        sp.setSelection(lang);
        sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Stores the picked index and rebuilds the grid; commit() writes synchronously,
                // which is needed because langAdapter() reads the value straight back from the
                // same preferences. Positions outside 0 to 11 change nothing.
                SharedPreferences sps = getSharedPreferences("preffer_lang", Context.MODE_PRIVATE);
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



        Button back = (Button) findViewById( R.id.back_button);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Toggles between two columns and one with a two-stage animation so the span change
        // happens while the grid is invisible.
        final ToggleButton toggleSpan = (ToggleButton)findViewById(R.id.toggle_span);
        toggleSpan.setChecked(false);
        toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span1));
        toggleSpan.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span2));
                    // Stage one: over 200 ms the grid grows to 1.3 times its size around its
                    // centre while fading to fully transparent; the true argument makes all
                    // children share the set's interpolator.
                    AnimationSet s = new AnimationSet(true);
                    Animation anim = new ScaleAnimation(
                            1, 1.3f, // Start and end values for the X axis scaling
                            1, 1.3f, // Start and end values for the Y axis scaling
                            Animation.RELATIVE_TO_SELF, 0.5f, // Pivot point of X scaling
                            Animation.RELATIVE_TO_SELF, 0.5f);
                    anim.setInterpolator(new DecelerateInterpolator());
                    anim.setDuration(200);
                    Animation alpha = new AlphaAnimation(1, 0);
                    alpha.setInterpolator(new DecelerateInterpolator());
                    alpha.setDuration(200);
                    s.addAnimation(anim);
                    s.addAnimation(alpha);
                    s.setDuration(200);
                    s.setInterpolator(new DecelerateInterpolator());
                    s.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }
                        @Override
                        public void onAnimationEnd(Animation animation) {
                            // Runs once the grid is invisible: switches to one column, then plays
                            // stage two, shrinking from 1.3 back to normal size and fading in over
                            // 300 ms.
                            layoutManager.setSpanCount(1);
                            AnimationSet s2 = new AnimationSet(true);
                            Animation anim2 = new ScaleAnimation(
                                    1.3f, 1, // Start and end values for the X axis scaling
                                    1.3f, 1, // Start and end values for the Y axis scaling
                                    Animation.RELATIVE_TO_SELF, 0.5f, // Pivot point of X scaling
                                    Animation.RELATIVE_TO_SELF, 0.5f);
                            anim2.setDuration(300);
                            anim2.setInterpolator(new DecelerateInterpolator());
                            Animation alpha2 = new AlphaAnimation(0, 1);
                            alpha2.setDuration(300);
                            alpha2.setInterpolator(new DecelerateInterpolator());
                            s2.addAnimation(anim2);
                            s2.addAnimation(alpha2);
                            s2.setDuration(300);
                            s2.setInterpolator(new DecelerateInterpolator());

                            pizzaRecycler.startAnimation(s2);
                        }
                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });

                    pizzaRecycler.startAnimation(s);
                } else {
                    toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span1));
                    // Same fade-out as the checked branch, followed by a return to two columns.
                    AnimationSet s = new AnimationSet(true);
                    Animation anim = new ScaleAnimation(
                            1, 1.3f, // Start and end values for the X axis scaling
                            1, 1.3f, // Start and end values for the Y axis scaling
                            Animation.RELATIVE_TO_SELF, 0.5f, // Pivot point of X scaling
                            Animation.RELATIVE_TO_SELF, 0.5f);
                    anim.setInterpolator(new DecelerateInterpolator());
                    anim.setDuration(200);
                    Animation alpha = new AlphaAnimation(1, 0);
                    alpha.setInterpolator(new DecelerateInterpolator());
                    alpha.setDuration(200);
                    s.addAnimation(anim);
                    s.addAnimation(alpha);
                    s.setDuration(200);
                    s.setInterpolator(new DecelerateInterpolator());
                    s.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }
                        @Override
                        public void onAnimationEnd(Animation animation) {
                            // Back to two columns while invisible, then the same 300 ms scale-down
                            // and fade-in.
                            layoutManager.setSpanCount(2);
                            AnimationSet s2 = new AnimationSet(true);
                            Animation anim2 = new ScaleAnimation(
                                    1.3f, 1, // Start and end values for the X axis scaling
                                    1.3f, 1, // Start and end values for the Y axis scaling
                                    Animation.RELATIVE_TO_SELF, 0.5f, // Pivot point of X scaling
                                    Animation.RELATIVE_TO_SELF, 0.5f);
                            anim2.setDuration(300);
                            anim2.setInterpolator(new DecelerateInterpolator());
                            Animation alpha2 = new AlphaAnimation(0, 1);
                            alpha2.setDuration(300);
                            alpha2.setInterpolator(new DecelerateInterpolator());
                            s2.addAnimation(anim2);
                            s2.addAnimation(alpha2);
                            s2.setDuration(300);
                            s2.setInterpolator(new DecelerateInterpolator());

                            pizzaRecycler.startAnimation(s2);
                        }
                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });

                    pizzaRecycler.startAnimation(s);
                }
            }
        });



    }

    /**
     * Reused request object; see onCreate.
     */
    AdRequest adRequest;

    /**
     * Opens a dialog card for the topic at position2 showing name, transcription, meaning, usage
     * and picture, with buttons that play its sound at normal or half speed. The caller must set
     * position2 first.
     */
    public void explanation()  {

        // All fields are read from the topic once; the listeners below capture sound and drawable
        // as final locals, so each dialog stays tied to the word it was opened for.
        String fruit = BuildBkery.topics[position2].getName();
        String transcript = BuildBkery.topics[position2].getTrans();
        String wordmeaning = BuildBkery.topics[position2].getDesc();
        String example = BuildBkery.topics[position2].getUsage();
        final Drawable drawable = this.getResources().getDrawable(BuildBkery.topics[position2].getImageResourceId());
        final int sound = BuildBkery.topics[position2].getSound();

        LayoutInflater alert = LayoutInflater.from(this);
        View ExitDialogView = alert.inflate(R.layout.learn_cards,null);
        final Dialog ExitDialog = new Dialog(this,R.style.Dialog);
        ExitDialog.setContentView(ExitDialogView);
        MobileAds.initialize(getApplicationContext(),"ca-app-pub-0000000000000000~0000000000");
        mAdview = (AdView) ExitDialogView.findViewById(R.id.adView);

        final int req;
        SharedPreferences lngPreff = getSharedPreferences("request", Context.MODE_PRIVATE);
        // When the "pref" value in the "request" preferences equals 77 the banner is hidden; any
        // other value, including the default 0, loads an ad with the shared request.
        req = lngPreff.getInt("pref", 0);
        if(req == 77) {
            mAdview.setVisibility(View.GONE);
        } else {
            mAdview.loadAd(adRequest);
        }

        //font
        AssetManager am = getAssets();
        // The font is created from assets on every dialog open and applied to the title and text
        // views.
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
        // Each sound button first resets and releases any player still held, so at most one clip
        // plays and no player is left unreleased when a new one is created.
        infoSound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }


                player = MediaPlayer.create(getApplicationContext(), sound);
                player.start();

            }

        });
        ImageView slowSound = (ImageView) ExitDialogView.findViewById(R.id.slow_play);
        // PlaybackParams, and so speed control, exists only from API 23 (M); on older devices the
        // slow button is hidden instead of left without a listener.
        if(android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            slowSound.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(player != null) {
                        player.reset();
                        player.release();
                        player = null;
                    }

                    player = MediaPlayer.create(getApplicationContext(), sound);

                    if(android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        PlaybackParams myPlaybackParams = player.getPlaybackParams();
                        // Playback at 0.5 runs the clip at half speed.
                        myPlaybackParams.setSpeed(0.50f);
                        player.setPlaybackParams(myPlaybackParams);
                    }
                    player.start();
                }
            });
        } else {
            slowSound.setVisibility(View.GONE);
        }
        // Tapping anywhere on the card, or on the transcription, plays the word at normal speed,
        // just like the sound icon.
        CardView cardView = (CardView) ExitDialogView.findViewById(R.id.card_view);
        cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(player != null) {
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
                if(player != null) {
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
                ExitDialog.dismiss();
            }
        });

        // Window background and size are set after show(); the transparent background and
        // full-width, content-height layout let the card fill the screen width.
        ExitDialog.show();
        Window window = ExitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

    }

    @Override
    protected void onPause() {
        super.onPause();
        saveFavorite();
    }

    @Override
    public void onBackPressed() {

        // Routes the back key through the finish() override so the save and the custom exit
        // transition also run here.
        finish();
    }


    /**
     * Favorites are saved in finish(), so they persist on the back button, the back arrow and any
     * other path that calls finish(); onPause() saves them when the activity ends without it.
     */
    @Override
    public void finish() {
        // The pending transition must be set right after finish() for the system to apply these
        // animations to this activity's exit.
        super.finish();
        saveFavorite();
        overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
    }

}
