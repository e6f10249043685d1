/*
 * Shows the vocabulary topics held in BuildCalendar.topics as an animated grid of cards, each with
 * a translation in the language picked in a spinner. Users can mark favourites, filter the grid
 * down to favourites, switch between one and two columns, and open a card dialog that plays the
 * topic's sound at normal or half speed. Favourite flags live on the shared topic objects. They
 * are read from the "BuildCalendar" preferences before the grid is built and written back on pause
 * and on finish. The language index is stored under "pref" in "preffer_lang". The only caller of
 * langAdapter is the spinner's selection callback, which Android also delivers for the initial
 * selection, so that callback is what first fills the grid.
 */
package com.tortator.vivoapp.vocabulary.Learn.SubReference;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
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
 * Fields hold the arrays passed to the card adapters. The ...Fav/...F members describe the
 * favourites-only view, and posit maps each of its rows back to an index in BuildCalendar.topics.
 * position2 is the topic index that explanation() shows, and player is the single MediaPlayer
 * shared by every sound button in the dialog.
 */
public class CalendarActivity extends AppCompatActivity {
    RecyclerView pizzaRecycler;
    ToggleButton toggleFavorite;
    AdView mAdview;
    AdRequest adRequest;
    MediaPlayer player;

    public int[] posit;
    public String[] mainLangFav, englishFav;
    public int[] mainImagesFav, favoriteFav;
    public List<String> mainLangF,englishF;
    public List<Integer> mainImagesF, favoriteF, favPos;

    public String[] unused, mainLang, english;
    public int[] mainImages, favorite, pizzaImages;
    public int position2;
    /**
     * Name of the preferences file where favourite flags are kept, one int per topic index.
     */
    final String key = "BuildCalendar";

    /**
     * Writes each topic's favourite flag under "array_" plus its index, committing each write
     * synchronously. Flags are keyed by array position, so the stored values only line up with
     * topics while BuildCalendar.topics keeps its order.
     */
    public void saveFavorite()
    {
        SharedPreferences sps = getSharedPreferences(key,Context.MODE_PRIVATE);
        int size = BuildCalendar.topics.length;
        for(int i=0;i<size;i++) {
            sps.edit().putInt("array_"+i, BuildCalendar.topics[i].getFav()).commit();
        }
    }
    /**
     * Restores each topic's favourite flag from the keys written by saveFavorite(). A topic with
     * no stored key gets 0, meaning not a favourite, so a first run starts with no favourites.
     */
    public void loadFavorite() {
        SharedPreferences sps = getSharedPreferences(key, Context.MODE_PRIVATE);
        int size = BuildCalendar.topics.length;
        for(int i=0;i<size;i++) {
            BuildCalendar.topics[i].setFav(sps.getInt("array_"+i, 0));
        }
    }
    /**
     * Builds the full, unfiltered grid for the current language and wires both card listeners and
     * the favourites toggle. mainLang, mainImages and favorite are parallel arrays indexed exactly
     * like BuildCalendar.topics, so a card position is also a topic index here.
     */
    public void langAdapter()
    {
        int i;
        mainLang = new String[BuildCalendar.topics.length];
        mainImages= new int[BuildCalendar.topics.length];
        favorite = new int[BuildCalendar.topics.length];
        for (i = 0; i < mainLang.length; i++) {
            mainLang[i] = BuildCalendar.topics[i].getName();
            mainImages[i] = BuildCalendar.topics[i].getImageResourceId();
            favorite[i] = BuildCalendar.topics[i].getFav();
        }
        // The language index is read again from preferences, not taken from the spinner, so this
        // method always uses the value the spinner callback has just committed.
        SharedPreferences sps = this.getSharedPreferences("preffer_lang", MODE_PRIVATE);
        int language = sps.getInt("pref", 0);
        int size = BuildCalendar.topics.length;
        // Each branch fills english with one translation getter. The index must match the spinner
        // order built in onCreate: 0 is getNone(), 1 is getGer(), and so on up to 11, which is
        // getChin(). A stored value outside 0 to 11 matches no branch, so english keeps whatever
        // array it held before.
        if (language == 0) {
            english = new String[size];
            for (i = 0; i < english.length; i++) {
                english[i] = BuildCalendar.topics[i].getNone();
            }
        }
        if (language == 1){
            english = new String[size];
            for (i = 0; i < english.length; i++) {
                english[i] = BuildCalendar.topics[i].getGer();
            }
        }
        if (language == 2){
            english = new String[size];
            for (i = 0; i < english.length; i++) {
                english[i] = BuildCalendar.topics[i].getEsp();
            }
        }
        if (language == 3){
            english = new String[size];
            for (i = 0; i < english.length; i++) {
                english[i] = BuildCalendar.topics[i].getFra();
            }
        }
        if (language == 4){
            english = new String[size];
            for (i = 0; i < english.length; i++) {
                english[i] = BuildCalendar.topics[i].getRus();
            }
        }
        if (language == 5){
            english = new String[size];
            for (i = 0; i < english.length; i++) {
                english[i] = BuildCalendar.topics[i].getTur();
            }
        }
        if (language == 6){
            english = new String[size];
            for (i = 0; i < english.length; i++) {
                english[i] = BuildCalendar.topics[i].getIta();
            }
        }
        if (language == 7){
            english = new String[size];
            for (i = 0; i < english.length; i++) {
                english[i] = BuildCalendar.topics[i].getPor();
            }
        }
        if (language == 8){
            english = new String[size];
            for (i = 0; i < english.length; i++) {
                english[i] = BuildCalendar.topics[i].getHin();
            }
        }
        if (language == 9){
            english = new String[size];
            for (i = 0; i < english.length; i++) {
                english[i] = BuildCalendar.topics[i].getJap();
            }
        }
        if (language == 10){
            english = new String[size];
            for (i = 0; i < english.length; i++) {
                english[i] = BuildCalendar.topics[i].getKor();
            }
        }
        if (language == 11){
            english = new String[size];
            for (i = 0; i < english.length; i++) {
                english[i] = BuildCalendar.topics[i].getChin();
            }
        }
        // The card adapter is wrapped twice: a scale-in animator using a gentle overshoot (tension
        // 0.5) over 500 ms, then an alpha-in animator. setFirstOnly(false) makes cards animate
        // each time they are bound, including while scrolling back, not only on their first
        // appearance.
        final CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLang, english, mainImages,favorite);
        ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapterNone);
        alphaIn.setInterpolator(new OvershootInterpolator(0.5f));
        alphaIn.setDuration(500);
        alphaIn.setFirstOnly(false);
        pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));
        // A card tap stores the tapped index as the topic to show and opens the detail dialog. In
        // the full grid no index mapping is needed.
        adapterNone.setListener(new CaptionedImagesAdapterFavor.Listener() {
            public void onClick(int position) {
                position2 = position;
                explanation();
            }
        });
        // The heart tap flips the flag on the shared topic and in the local favorite array, so the
        // next tap reads the new state. For example, a card at 0 becomes 1 and a second tap
        // returns it to 0. The flag reaches storage only when saveFavorite() runs.
        adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener() {
            public void onClick(int position) {
                int fav = favorite[position];
                if (fav==0)
                {
                    BuildCalendar.topics[position].setFav(1);
                    favorite[position]=1;
                }
                else
                {
                    BuildCalendar.topics[position].setFav(0);
                    favorite[position]=0;
                }

            }
        });
        // Each call resets the toggle to unchecked with the empty-heart icon before attaching a
        // new listener, so after a language change the grid always shows all topics, not the
        // favourites filter.
        toggleFavorite = (ToggleButton) findViewById(R.id.toggle_favor);
        toggleFavorite.setChecked(false);
        toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_like_white));
        toggleFavorite.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checked state: build a favourites-only grid by scanning every topic and keeping
                // those whose flag is exactly 1.
                if (isChecked) {
                    SharedPreferences sps = getSharedPreferences("preffer_lang", MODE_PRIVATE);
                    int language = sps.getInt("pref", 0);
                    // unused is allocated only so its length can bound the loop below; it equals
                    // the topic count.
                    unused = new String[BuildCalendar.topics.length];
                    mainLangF = new ArrayList<String>();
                    mainImagesF = new ArrayList<Integer>();
                    favoriteF = new ArrayList<Integer>();
                    favPos = new ArrayList<Integer>();
                    int i;
                    englishF = new ArrayList<String>();
                    for(i = 0; i < unused.length; i++)
                    {
                        int fav = BuildCalendar.topics[i].getFav();
                        if (fav==1) {
                            // favPos records the original topic index of each kept row. For
                            // example, if only topics 2 and 5 are favourites, the filtered rows
                            // are 0 and 1 and posit becomes {2, 5}.
                            favPos.add(i);
                            mainLangF.add(BuildCalendar.topics[i].getName());
                            mainImagesF.add(BuildCalendar.topics[i].getImageResourceId());
                            favoriteF.add(BuildCalendar.topics[i].getFav());
                            // The translation is chosen with the same 0 to 11 language mapping as
                            // langAdapter's branches. With any other index, nothing is added to
                            // englishF, and it ends up shorter than the other lists.
                            if (language == 0)englishF.add(BuildCalendar.topics[i].getNone());
                            if (language == 1)englishF.add(BuildCalendar.topics[i].getGer());
                            if (language == 2)englishF.add(BuildCalendar.topics[i].getEsp());
                            if (language == 3)englishF.add(BuildCalendar.topics[i].getFra());
                            if (language == 4)englishF.add(BuildCalendar.topics[i].getRus());
                            if (language == 5)englishF.add(BuildCalendar.topics[i].getTur());
                            if (language == 6)englishF.add(BuildCalendar.topics[i].getIta());
                            if (language == 7)englishF.add(BuildCalendar.topics[i].getPor());
                            if (language == 8)englishF.add(BuildCalendar.topics[i].getHin());
                            if (language == 9)englishF.add(BuildCalendar.topics[i].getJap());
                            if (language == 10)englishF.add(BuildCalendar.topics[i].getKor());
                            if (language == 11)englishF.add(BuildCalendar.topics[i].getChin());
                        }
                    }
                    // The lists are copied into the array types the card adapter takes. The
                    // Integer lists are unboxed one by one because toArray cannot produce an
                    // int[].
                    String[] temp = new String[englishF.size()];
                    englishFav = (String[])englishF.toArray(temp);
                    temp = new String[mainLangF.size()];
                    mainLangFav = (String[])mainLangF.toArray(temp);
                    mainImagesFav = new int[mainImagesF.size()];
                    for (i = 0; i < mainImagesFav.length; i++) {
                        mainImagesFav[i] = mainImagesF.get(i);
                    }
                    favoriteFav = new int[favoriteF.size()];
                    for (i = 0; i < favoriteFav.length; i++) {
                        favoriteFav[i] = favoriteF.get(i);
                    }
                    posit = new int[favPos.size()];
                    for (i = 0; i < posit.length; i++) {
                        posit[i] = favPos.get(i);
                    }
                    toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_liked));
                    // This adapter shows only favourites, so both of its listeners must translate
                    // the row position through posit before touching BuildCalendar.topics.
                    final CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLangFav, englishFav, mainImagesFav, favoriteFav);
                    ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapterNone);
                    alphaIn.setInterpolator(new OvershootInterpolator(0.5f));
                    alphaIn.setDuration(500);
                    alphaIn.setFirstOnly(false);
                    pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));
                    adapterNone.setListener(new CaptionedImagesAdapterFavor.Listener() {
                        public void onClick(int position) {
                            // Row to topic mapping: with posit = {2, 5}, tapping row 1 shows topic
                            // 5.
                            position2 = posit[position];
                            explanation();
                        }
                    });
                    // Un-favouriting here updates three places: the shared topic, the full-grid
                    // favorite array at the mapped index, and the filtered favoriteFav row. That
                    // keeps the full grid correct when the toggle is switched off. The row stays
                    // in the filtered grid until the filter is built again.
                    adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener() {
                        public void onClick(int position) {
                            int fav = favoriteFav[position];
                            if (fav==0)
                            {
                                BuildCalendar.topics[posit[position]].setFav(1);
                                favorite[posit[position]]=1;
                                favoriteFav[position] = 1;
                            }
                            else
                            {
                                BuildCalendar.topics[posit[position]].setFav(0);
                                favorite[posit[position]]=0;
                                favoriteFav[position] = 0;
                            }
                        }
                    });
                } else
                    {
                        // Unchecked state: rebuild the full grid from the arrays langAdapter
                        // created. They already reflect any changes made in the favourites view,
                        // because that view also writes favorite[posit[...]].
                        toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_like_white));
                        final CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLang, english, mainImages, favorite);
                        ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapterNone);
                        alphaIn.setInterpolator(new OvershootInterpolator(0.5f));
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
                                if (fav==0)
                                {
                                    BuildCalendar.topics[position].setFav(1);
                                    favorite[position]=1;
                                }
                                else
                                {
                                    BuildCalendar.topics[position].setFav(0);
                                    favorite[position]=0;
                                }
                            }
                        });
                    }
            }
        });
    }
    /**
     * Sets up the screen in a fixed order. Favourites are loaded first so that langAdapter,
     * reached later through the spinner callback, reads restored flags. The ad request is built
     * once here and reused by every detail dialog.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_learn_favor);
        loadFavorite();

        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        adRequest = new AdRequest.Builder().build();
        pizzaRecycler = (RecyclerView) findViewById(R.id.pizza_recycler);
        // Two-column grid by default. The span toggle below swaps the count between 1 and 2 on
        // this same layout manager.
        final GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        pizzaRecycler.setLayoutManager(layoutManager);
        SharedPreferences sps = this.getSharedPreferences("preffer_lang", MODE_PRIVATE);
        int language = sps.getInt("pref", 0);
        // Spinner entries in the order of the language indices stored under "pref". Position 0 is
        // English and position 11 is simplified Chinese, so a selected position is saved and used
        // as-is.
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
        // Restores the saved language before the listener is attached. The selection callback then
        // rebuilds the grid for that index.
        sp.setSelection(language);
        sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                SharedPreferences sps = getSharedPreferences("preffer_lang", MODE_PRIVATE);
                SharedPreferences.Editor editor = sps.edit();
                // Each branch saves the selected position as the language index, commits it
                // synchronously so langAdapter reads the new value, and rebuilds the grid. A
                // position outside 0 to 11 changes nothing.
                if(position==0) {
                    editor.putInt("pref", 0);
                    editor.commit();
                    langAdapter();
                }
                if(position==1) {
                    editor.putInt("pref", 1);
                    editor.commit();
                    langAdapter();
                }
                if(position==2) {
                    editor.putInt("pref", 2);
                    editor.commit();
                    langAdapter();
                }
                if(position==3) {
                    editor.putInt("pref", 3);
                    editor.commit();
                    langAdapter();
                }
                if(position==4) {
                    editor.putInt("pref", 4);
                    editor.commit();
                    langAdapter();
                }
                if(position==5) {
                    editor.putInt("pref", 5);
                    editor.commit();
                    langAdapter();
                }
                if(position==6) {
                    editor.putInt("pref", 6);
                    editor.commit();
                    langAdapter();
                }
                if(position==7) {
                    editor.putInt("pref", 7);
                    editor.commit();
                    langAdapter();
                }
                if(position==8) {
                    editor.putInt("pref", 8);
                    editor.commit();
                    langAdapter();
                }
                if(position==9) {
                    editor.putInt("pref", 9);
                    editor.commit();
                    langAdapter();
                }
                if(position==10) {
                    editor.putInt("pref", 10);
                    editor.commit();
                    langAdapter();
                }
                if(position==11) {
                    editor.putInt("pref", 11);
                    editor.commit();
                    langAdapter();
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        Button back = (Button) findViewById(R.id.back_button);
        back.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v) {
                finish();
            }
        });
        // The span toggle starts unchecked, with two columns and the span1 icon.
        final ToggleButton toggleSpan = (ToggleButton) findViewById(R.id.toggle_span);
        toggleSpan.setChecked(false);
        toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span1));
        toggleSpan.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Column changes run in two phases: 200 ms in which the grid grows to 130% around
                // its centre and fades out, then, in onAnimationEnd, the span count changes and a
                // 300 ms animation shrinks it back from 130% while fading in. The change therefore
                // happens while the grid is invisible.
                if (isChecked) {
                    toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span2));
                    final AnimationSet set = new AnimationSet(true);
                    Animation scaleUp = new ScaleAnimation(1, 1.3f, 1, 1.3f,
                            Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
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
                            // Checked means a single column.
                            layoutManager.setSpanCount(1);
                            AnimationSet set = new AnimationSet(true);
                            Animation scaleDown = new ScaleAnimation(1.3f, 1, 1.3f, 1, Animation.RELATIVE_TO_SELF,
                                    .5f, Animation.RELATIVE_TO_SELF, .5f);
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

                    // Unchecked mirrors the checked branch, but ends with two columns and the
                    // span1 icon.
                    toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span1));
                    final AnimationSet set = new AnimationSet(true);
                    Animation scaleUp = new ScaleAnimation(1, 1.3f, 1, 1.3f,
                            Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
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
                            layoutManager.setSpanCount(2);
                            AnimationSet set = new AnimationSet(true);
                            Animation scaleDown = new ScaleAnimation(1.3f, 1, 1.3f, 1, Animation.RELATIVE_TO_SELF,
                                    .5f, Animation.RELATIVE_TO_SELF, .5f);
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
    /**
     * Opens a dialog card for the topic at position2, which the card listeners set just before
     * calling this. It shows the name, transcription, meaning, usage and image, and makes several
     * views play the topic's sound.
     */
    public void explanation() {
        String fruit = BuildCalendar.topics[position2].getName();
        final String transcript = BuildCalendar.topics[position2].getTrans();
        String wordmeaning = BuildCalendar.topics[position2].getDesc();
        String example = BuildCalendar.topics[position2].getUsage();
        // Every text and resource id is read up front from the one topic, so position2 may change
        // later without affecting this dialog.
        Drawable drawable = getResources().getDrawable(BuildCalendar.topics[position2].getImageResourceId());
        final int sound = BuildCalendar.topics[position2].getSound();
        LayoutInflater alert = LayoutInflater.from(this);
        View ExitDialogView = alert.inflate(R.layout.learn_cards_ref, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);
        AssetManager am = getAssets();
        // The bold font is loaded from the app's assets each time a dialog opens.
        Typeface bariol = Typeface.createFromAsset(am, "fonts/bariolbold2.otf");
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        mAdview = (AdView) ExitDialogView.findViewById(R.id.adView);
        // When the "request" preferences hold 77 under "pref", the dialog's banner is hidden.
        // Otherwise it loads the request built in onCreate.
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
        final TextView info = (TextView) ExitDialogView.findViewById(R.id.info_text);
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
        // The sound icon, the card and the transcription all play at normal speed. Each first
        // resets and releases any earlier player and clears the field before creating a new one,
        // so the activity holds at most one player at a time.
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
        final ImageView slowSound = (ImageView) ExitDialogView.findViewById(R.id.slow_play);
        // Half-speed playback uses PlaybackParams, which exists from API 23 (M), the same level
        // the inner check tests. Below that level the slow-play button is hidden.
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
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // Speed 0.5 plays the clip at half its normal rate.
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
            public void onClick(View v) {
                exitDialog.dismiss();
            }
        });
        // The window background and size are applied once the dialog is shown: transparent, so the
        // card layout's own shape shows, and full screen width with height wrapped to the content.
        exitDialog.show();

        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Saving on pause keeps favourite changes when the activity goes to the background or is
     * destroyed.
     */
    @Override
    protected void onPause() {
        super.onPause();
        saveFavorite();
    }

    /**
     * Routing Back through finish() means the favourites save and the custom slide transition also
     * happen on Back.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * Saves favourites again and replaces the default exit animation with the
     * pull_right2/push_left2 pair. overridePendingTransition takes effect because it is called
     * right after finish().
     */
    @Override
    public void finish() {
        super.finish();
        saveFavorite();
        overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
    }
}
