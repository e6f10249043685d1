/*
 * Shows the vocabulary topics held in BuildDescribingCloth.topics as a grid of cards, each with
 * its word, a translation in the chosen language, an image and a favorite flag, and opens a
 * learning card dialog with transcription, meaning, usage and sound when a card is tapped.
 * Favorite flags live on the topic objects, are read from the "describing_cloth" preferences in
 * onCreate, and are written back in onPause and finish. A language spinner stores its index under
 * "pref" in "preffer_lang" and calls langAdapter, which rebuilds the parallel arrays and the
 * adapter and rewires the favorites-only toggle. The field position2 carries the chosen topic
 * index from the click listeners into explanation, so it must be set before each call.
 */
package com.tortator.vivoapp.vocabulary.Learn.SubAppearance;

import android.app.Dialog;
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

public class DescribingClothActivity extends AppCompatActivity {

    /**
     * Grid of topic cards; its adapter is replaced each time the language or the favorites filter
     * changes, and the span toggle animates it.
     */
    RecyclerView pizzaRecycler;
    ToggleButton toggleFavorite;
    AdView mAdview;
    AdRequest adRequest;
    /**
     * Sized to the topic count only so the favorites filter can loop over every topic index.
     */
    public String[] unused;
    /**
     * Parallel arrays for the full list, all indexed by topic index: word, translation, image
     * resource and favorite flag (0 or 1).
     */
    public String[] mainLang;
    public String[] english;
    public int[] mainImages;
    public int[] favorite;
    /**
     * Growable lists gathered while filtering favorites; they are copied into the *Fav arrays once
     * the scan ends.
     */
    public List<String> mainLangF;
    public List<String> englishF;
    public List<Integer> mainImagesF;
    public List<Integer> favoriteF;
    /**
     * Parallel arrays for the favorites-only list, indexed by row in the filtered grid rather than
     * by topic index.
     */
    public String[] englishFav;
    public String[] mainLangFav;
    public int[] mainImagesFav;
    public int[] favoriteFav;
    /**
     * Topic indexes of the favorites, in topic order; copied into posit so a filtered row can be
     * mapped back to its topic.
     */
    public List<Integer> favPos;
    public int[] posit;
    public int[] pizzaImages;
    /**
     * Topic index read by explanation; every click listener sets it just before calling
     * explanation.
     */
    public int position2;
    /**
     * Name of the preferences file that holds one favorite flag per topic index.
     */
    final String key = "describing_cloth";
    /**
     * Single shared player, so starting a sound from any card or dialog releases the previous one
     * first.
     */
    MediaPlayer player;



    /**
     * Writes each topic's flag as "array_<index>", committing once per topic; for example, a
     * favorite at topic 3 is stored as "array_3" = 1. The keys depend on topic order, so
     * reordering topics moves saved flags onto other words.
     */
    public void saveFavorite(){
        SharedPreferences sps = getSharedPreferences(key, MODE_PRIVATE);
        for (int i = 0; i < BuildDescribingCloth.topics.length; i++) {
            sps.edit().putInt("array_" + i, BuildDescribingCloth.topics[i].getFav()).commit();

        }
    }
    /**
     * Restores the flags onto the topic objects, defaulting to 0 for a missing key, so on a first
     * run no topic is a favorite. It runs in onCreate before langAdapter reads getFav.
     */
    public void loadFavorite(){
        SharedPreferences sps = getSharedPreferences(key, MODE_PRIVATE);
            for (int i = 0; i < BuildDescribingCloth.topics.length; i++) {
                BuildDescribingCloth.topics[i].setFav(sps.getInt("array_" + i, 0));
            }
    }

    /**
     * Builds the full-list arrays from the topics, picks the translation getter matching the
     * stored language index, installs a fresh animated adapter with click handlers, and resets the
     * favorites toggle to off. It is only called from the spinner listener, so the grid is first
     * filled once the spinner reports a selection.
     */
    public void langAdapter(){

        mainLang = new String[BuildDescribingCloth.topics.length];
        mainImages = new int[BuildDescribingCloth.topics.length];
        favorite = new int[BuildDescribingCloth.topics.length];
        // Copies name, image and favorite flag per topic so all four arrays share the same index.
        for (int i = 0; i < mainLang.length; i++) {
            mainLang[i] = BuildDescribingCloth.topics[i].getName();
            mainImages[i] = BuildDescribingCloth.topics[i].getImageResourceId();
            favorite[i] = BuildDescribingCloth.topics[i].getFav();
        }
        // Read again here rather than taken from the spinner, so the value just committed by the
        // spinner listener decides the translation column.
        int lang = getSharedPreferences("preffer_lang", MODE_PRIVATE).getInt("pref", 0);
        // Exactly one branch matches a stored value from 0 to 11; any other value matches none,
        // and english keeps whatever it held before.
        if (lang == 0) {
            english = new String[BuildDescribingCloth.topics.length];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildDescribingCloth.topics[i].getNone();
            }
        }
        if (lang == 1) {
            english = new String[BuildDescribingCloth.topics.length];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildDescribingCloth.topics[i].getGer();
            }
        }
        if (lang == 2) {
            english = new String[BuildDescribingCloth.topics.length];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildDescribingCloth.topics[i].getEsp();
            }
        }
        if (lang == 3) {
            english = new String[BuildDescribingCloth.topics.length];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildDescribingCloth.topics[i].getFra();
            }
        }
        if (lang == 4) {
            english = new String[BuildDescribingCloth.topics.length];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildDescribingCloth.topics[i].getRus();
            }
        }
        if (lang == 5) {
            english = new String[BuildDescribingCloth.topics.length];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildDescribingCloth.topics[i].getTur();
            }
        }
        if (lang == 6) {
            english = new String[BuildDescribingCloth.topics.length];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildDescribingCloth.topics[i].getIta();
            }
        }
        if (lang == 7) {
            english = new String[BuildDescribingCloth.topics.length];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildDescribingCloth.topics[i].getPor();
            }
        }
        if (lang == 8) {
            english = new String[BuildDescribingCloth.topics.length];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildDescribingCloth.topics[i].getHin();
            }
        }
        if (lang == 9) {
            english = new String[BuildDescribingCloth.topics.length];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildDescribingCloth.topics[i].getJap();
            }
        }
        if (lang == 10) {
            english = new String[BuildDescribingCloth.topics.length];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildDescribingCloth.topics[i].getKor();
            }
        }
        if (lang == 11) {
            english = new String[BuildDescribingCloth.topics.length];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildDescribingCloth.topics[i].getChin();
            }
        }
        //Create an adapter
        CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLang, english, mainImages, favorite);
        //Wrap the adapter of ALL items in animations
        ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapterNone);
        // Overshoot tension 0.5 gives a slight bounce past full size before settling.
        alphaIn.setInterpolator(new OvershootInterpolator(.5f));
        alphaIn.setDuration(500);
        // With first-only off, items animate each time they are bound while scrolling, not only on
        // their first appearance.
        alphaIn.setFirstOnly(false);
        //Apply the adapter to the recycler
        pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));
        // Click for open
        adapterNone.setListener(new CaptionedImagesAdapterFavor.Listener() {
            @Override
            public void onClick(int position) {
                position2 = position;
                explanation();
            }
        });
        // Click for setting favorite
        adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener() {
            @Override
            public void onClick(int position) {
                int fav = favorite[position];
                if (fav == 0) {
                    // if not favorite
                    BuildDescribingCloth.topics[position].setFav(1);
                    favorite[position] = 1;
                } else {
                    //if favorite
                    BuildDescribingCloth.topics[position].setFav(0);
                    favorite[position] = 0;
                }
            }

        });

        //Create switch toggle button
        toggleFavorite = (ToggleButton) findViewById(R.id.toggle_favor);
        toggleFavorite.setChecked(false);
        // White heart marks the filter as off; the filled heart is set when it turns on.
        toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_like_white));
        toggleFavorite.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            // Checked builds a favorites-only adapter from the current topic flags; unchecked
            // rebuilds the full-list adapter from the arrays built in langAdapter.
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (isChecked) {
                    // The language is re-read so the filtered translations match the one chosen in
                    // the spinner.
                    int lang = getSharedPreferences("preffer_lang", MODE_PRIVATE).getInt("pref", 0);
                    unused = new String[BuildDescribingCloth.topics.length];
                    mainLangF = new ArrayList<String>();
                    mainImagesF = new ArrayList<Integer>();
                    favoriteF = new ArrayList<Integer>();
                    favPos = new ArrayList<Integer>();
                    englishF = new ArrayList<String>();
                    //switch is on
                    for (int i = 0; i < unused.length; i++) {

                        int fav = BuildDescribingCloth.topics[i].getFav();
                        if (fav == 1) {
                            favPos.add(i);
                            mainLangF.add(BuildDescribingCloth.topics[i].getName());
                            mainImagesF.add(BuildDescribingCloth.topics[i].getImageResourceId());
                            favoriteF.add(BuildDescribingCloth.topics[i].getFav());
                            if (lang == 0) {
                                englishF.add(BuildDescribingCloth.topics[i].getNone());
                            }
                            if (lang == 1) {
                                englishF.add(BuildDescribingCloth.topics[i].getGer());
                            }
                            if (lang == 2) {
                                englishF.add(BuildDescribingCloth.topics[i].getEsp());
                            }
                            if (lang == 3) {
                                englishF.add(BuildDescribingCloth.topics[i].getFra());
                            }
                            if (lang == 4) {
                                englishF.add(BuildDescribingCloth.topics[i].getRus());
                            }
                            if (lang == 5) {
                                englishF.add(BuildDescribingCloth.topics[i].getTur());
                            }
                            if (lang == 6) {
                                englishF.add(BuildDescribingCloth.topics[i].getIta());
                            }
                            if (lang == 7) {
                                englishF.add(BuildDescribingCloth.topics[i].getPor());
                            }
                            if (lang == 8) {
                                englishF.add(BuildDescribingCloth.topics[i].getHin());
                            }
                            if (lang == 9) {
                                englishF.add(BuildDescribingCloth.topics[i].getJap());
                            }
                            if (lang == 10) {
                                englishF.add(BuildDescribingCloth.topics[i].getKor());
                            }
                            if (lang == 11) {
                                englishF.add(BuildDescribingCloth.topics[i].getChin());
                            }
                        }
                    }
                    //Favorite list arrays
                    englishFav = englishF.toArray(new String[englishF.size()]);
                    mainLangFav = mainLangF.toArray(new String[mainLangF.size()]);
                    mainImagesFav = new int[mainImagesF.size()];
                    for (int i = 0; i < mainImagesFav.length; i++)
                    {
                        mainImagesFav[i] = mainImagesF.get(i);
                    }
                    favoriteFav = new int[favoriteF.size()];
                    for (int i = 0; i < favoriteFav.length; i++)
                    {
                        favoriteFav[i] = favoriteF.get(i);
                    }
                    // Maps each filtered row to its topic index; for example, favorites at topics
                    // 2 and 5 give posit = {2, 5}, so row 1 refers to topic 5.
                    posit = new int[favPos.size()];
                    for (int i = 0; i < posit.length; i++)
                    {
                        posit[i] = favPos.get(i);
                    }

                    toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_liked));
                    //Create an adapter
                    final CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLangFav, englishFav, mainImagesFav, favoriteFav);
                    //Wrap the adapter of favorite items in animations
                    ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapterNone);
                    alphaIn.setInterpolator(new OvershootInterpolator(.5f));
                    alphaIn.setDuration(500);
                    alphaIn.setFirstOnly(false);
                    //Apply the adapter to the recycler
                    pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));
                    adapterNone.setListener(new CaptionedImagesAdapterFavor.Listener() {
                        @Override
                        public void onClick(int position) {
                            // Map the favorite list position back to the topic index
                            position2 = posit[position];
                            explanation();
                        }
                    });

                    // Un-favoriting here updates the topic, the full-list array and the filtered
                    // array together, but the row stays in the list until the toggle is turned on
                    // again and the filter is rebuilt.
                    adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener() {
                        @Override
                        public void onClick(int position) {
                            int fav = favoriteFav[position];
                            if (fav == 0) {
                                // if not favorite
                                BuildDescribingCloth.topics[posit[position]].setFav(1);
                                favorite[posit[position]] = 1;
                                favoriteFav[position] = 1;
                            } else {
                                //if favorite
                                BuildDescribingCloth.topics[posit[position]].setFav(0);
                                favorite[posit[position]] = 0;
                                favoriteFav[position] = 0;
                            }
                        }
                    });
                } else {
                    // switch is off
                    toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_like_white));
                    //Create an adapter
                    CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLang, english, mainImages, favorite);
                    //Wrap the adapter of ALL items in animations
                    ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapterNone);
                    alphaIn.setInterpolator(new OvershootInterpolator(.5f));
                    alphaIn.setDuration(500);
                    alphaIn.setFirstOnly(false);
                    //Apply the adapter to the recycler
                    pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));
                    // Click for open
                    adapterNone.setListener(new CaptionedImagesAdapterFavor.Listener() {
                        @Override
                        public void onClick(int position) {
                            // Full-list rows map one to one onto topic indexes.
                            position2 = position;
                            explanation();
                        }
                    });
                    // Click for setting favorite
                    adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener() {
                        @Override
                        public void onClick(int position) {
                            // Same toggle as in the full list: topic and local array change
                            // together.
                            int fav = favorite[position];
                            if (fav == 0) {
                                // if not favorite
                                BuildDescribingCloth.topics[position].setFav(1);
                                favorite[position] = 1;
                            } else {
                                //if favorite
                                BuildDescribingCloth.topics[position].setFav(0);
                                favorite[position] = 0;
                            }
                        }
                    });
                }
            }
        });
    }

    @Override
    protected  void onCreate(Bundle savedInstanceState){

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_learn_favor);
        loadFavorite();

        MobileAds.initialize(getApplicationContext(),"ca-app-pub-0000000000000000~0000000000");
        // Built once and kept in a field so each learning card dialog can load an ad without
        // building a new request.
        adRequest = new AdRequest.Builder().build();

        // Declare RecyclerView
        pizzaRecycler = (RecyclerView) findViewById(R.id.pizza_recycler);

        //Set a Grid Layout Manager
        final GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        pizzaRecycler.setLayoutManager(layoutManager);

        // Languages
        int lang = getSharedPreferences("preffer_lang", MODE_PRIVATE).getInt("pref", 0);
        //Create a list of languages
        final ArrayList<ItemData> list = new ArrayList<>();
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

        //Find the spinner
        final Spinner sp = (Spinner) findViewById(R.id.spinner_lang);
        //Prepare Spinner Adapter
        SpinnerAdapter adapter2 = new SpinnerAdapter(this, R.layout.spinner_layout, R.id.txt, list);
        sp.setAdapter(adapter2);
        // Preselects the saved language; the listener below then stores the selected index and
        // rebuilds the grid.
        sp.setSelection(lang);
        // Each branch commits its position as "pref" before calling langAdapter, since langAdapter
        // reads that preference to choose the translation.
        sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                SharedPreferences sps = getSharedPreferences("preffer_lang", MODE_PRIVATE);
                SharedPreferences.Editor editor = sps.edit();
                // Positions 0 to 11 match one branch each; any other position stores nothing and
                // leaves the grid as it was.
                if(position == 0){
                    editor.putInt("pref", 0);
                    editor.commit();
                    langAdapter();
                }
                if(position == 1){
                    editor.putInt("pref", 1);
                    editor.commit();
                    langAdapter();
                }
                if(position == 2){
                    editor.putInt("pref", 2);
                    editor.commit();
                    langAdapter();
                }
                if(position == 3){
                    editor.putInt("pref", 3);
                    editor.commit();
                    langAdapter();
                }
                if(position == 4){
                    editor.putInt("pref", 4);
                    editor.commit();
                    langAdapter();
                }
                if(position == 5){
                    editor.putInt("pref", 5);
                    editor.commit();
                    langAdapter();
                }
                if(position == 6){
                    editor.putInt("pref", 6);
                    editor.commit();
                    langAdapter();
                }
                if(position == 7){
                    editor.putInt("pref", 7);
                    editor.commit();
                    langAdapter();
                }
                if(position == 8){
                    editor.putInt("pref", 8);
                    editor.commit();
                    langAdapter();
                }
                if(position == 9){
                    editor.putInt("pref", 9);
                    editor.commit();
                    langAdapter();
                }
                if(position == 10){
                    editor.putInt("pref", 10);
                    editor.commit();
                    langAdapter();
                }
                if(position == 11){
                    editor.putInt("pref", 11);
                    editor.commit();
                    langAdapter();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        //Button back
        Button back = (Button) findViewById(R.id.back_button);
        // Closing goes through finish, which saves favorites and plays the exit transition.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //Create switch toggle button Span
        final ToggleButton toggleSpan = (ToggleButton) findViewById(R.id.toggle_span);
        toggleSpan.setChecked(false);
        // span1 stands for the two-column state and span2 for one column, matching the count each
        // branch sets.
        toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span1));
        toggleSpan.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (isChecked) {
                    toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span2));

                    //Add an animation
                    AnimationSet animSet = new AnimationSet(true);
                    // Scales from 1.0 to 1.3 about the view's centre, since both pivots are half
                    // of the view's own size.
                    Animation scaleOut = new ScaleAnimation(1.0f,1.3f, 1.0f, 1.3f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                    scaleOut.setInterpolator(new DecelerateInterpolator());
                    scaleOut.setDuration(200);

                    // Fades to fully transparent while scaling, so the reflow to the new column
                    // count happens out of sight.
                    Animation fadeOut = new AlphaAnimation(1.0f,0f);
                    fadeOut.setInterpolator(new DecelerateInterpolator());
                    fadeOut.setDuration(200);

                    animSet.addAnimation(scaleOut);
                    animSet.addAnimation(fadeOut);
                    animSet.setDuration(200);
                    animSet.setInterpolator(new DecelerateInterpolator());
                    animSet.setAnimationListener(new Animation.AnimationListener(){

                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            //Switch the grid to one column
                            layoutManager.setSpanCount(1);

                            //Add an animation
                            AnimationSet animSet2 = new AnimationSet(true);
                            // Reverses the scale-up, 1.3 back to 1.0 about the centre, while
                            // fading in over a slightly longer 300 ms.
                            Animation scaleIn = new ScaleAnimation(1.3f, 1.0f, 1.3f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                            scaleIn.setDuration(300);
                            scaleIn.setInterpolator(new DecelerateInterpolator());

                            Animation fadeIn = new AlphaAnimation(0f,1.0f);
                            fadeIn.setDuration(300);
                            fadeIn.setInterpolator(new DecelerateInterpolator());

                            animSet2.addAnimation(scaleIn);
                            animSet2.addAnimation(fadeIn);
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

                    // Same two-step animation as the checked branch, but ends by restoring two
                    // columns.
                    toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span1));

                    //Add an animation
                    AnimationSet animSet = new AnimationSet(true);
                    Animation scaleOut = new ScaleAnimation(1.0f,1.3f, 1.0f, 1.3f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                    scaleOut.setInterpolator(new DecelerateInterpolator());
                    scaleOut.setDuration(200);

                    Animation fadeOut = new AlphaAnimation(1.0f,0f);
                    fadeOut.setInterpolator(new DecelerateInterpolator());
                    fadeOut.setDuration(200);

                    animSet.addAnimation(scaleOut);
                    animSet.addAnimation(fadeOut);
                    animSet.setDuration(200);
                    animSet.setInterpolator(new DecelerateInterpolator());
                    animSet.setAnimationListener(new Animation.AnimationListener(){

                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            //Switch the grid back to two columns
                            layoutManager.setSpanCount(2);
                            //Add an animation
                            AnimationSet animSet2 = new AnimationSet(true);
                            Animation scaleIn = new ScaleAnimation(1.3f, 1.0f, 1.3f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                            scaleIn.setDuration(300);
                            scaleIn.setInterpolator(new DecelerateInterpolator());

                            Animation fadeIn = new AlphaAnimation(0f,1.0f);
                            fadeIn.setDuration(300);
                            fadeIn.setInterpolator(new DecelerateInterpolator());

                            animSet2.addAnimation(scaleIn);
                            animSet2.addAnimation(fadeIn);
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
     * Builds and shows a learning card dialog for the topic at position2: word, transcription,
     * meaning, usage, image, sound controls and an ad. Each call inflates a new dialog, and all
     * sound controls share the player field, so starting any sound stops whatever played before.
     */
    public void explanation(){


        // Every value is read from the topic at position2, so a caller must set that index first;
        // an index outside the topics array throws here.
        final String fruit = BuildDescribingCloth.topics[position2].getName();
        final String transcript = BuildDescribingCloth.topics[position2].getTrans();
        final String wordmeaning = BuildDescribingCloth.topics[position2].getDesc();
        final String example = BuildDescribingCloth.topics[position2].getUsage();
        final Drawable drawable = getResources().getDrawable(BuildDescribingCloth.topics[position2].getImageResourceId());
        final int sound = BuildDescribingCloth.topics[position2].getSound();


        //Show exit dialog and "learn cards"
        LayoutInflater alert = LayoutInflater.from(this);
        // Inflated with no parent, so the dialog's content view has no parent layout params until
        // it is set into the dialog.
        View ExitDialogView = alert.inflate(R.layout.learn_cards_app, null);
        // Uses the app's own Dialog style rather than the platform default.
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        MobileAds.initialize(getApplicationContext(),"ca-app-pub-0000000000000000~0000000000");
        mAdview = (AdView) ExitDialogView.findViewById(R.id.adView);
        // The ad is hidden only when the stored "request" preference equals 77; any other value,
        // including the default 0, loads the ad with the request built in onCreate.
        SharedPreferences sps = getSharedPreferences("request", 0);
        int req = sps.getInt("pref", 0);
        if ( req == 77)
        {
            // no ad for this request flag
            mAdview.setVisibility(View.GONE);
        }
        else
        {
            mAdview.loadAd(adRequest);
        }

        //Set font bariol Bold into the dialog
        AssetManager am = this.getAssets();
        // Loaded from the app's assets on every dialog open and applied to the title, headings,
        // word, meaning and usage texts; the transcription keeps its default face.
        Typeface bariol = Typeface.createFromAsset(am, "fonts/bariolbold2.otf");
        TextView name = (TextView) ExitDialogView.findViewById(R.id.text_menu);
        name.setTypeface(bariol);
        TextView name_example = (TextView) ExitDialogView.findViewById(R.id.name_example);
        TextView name_meaning = (TextView) ExitDialogView.findViewById(R.id.name_meaning);
        name_example.setTypeface(bariol);
        name_meaning.setTypeface(bariol);

        //Show text into dialog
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

        //Show the picture into dialog
        ImageView infoImage = (ImageView) ExitDialogView.findViewById(R.id.info_image);
        infoImage.setImageDrawable(drawable);
        //Listener for sound pic
        ImageView infoSound = (ImageView) ExitDialogView.findViewById(R.id.sound);
        // Tapping the speaker, the card itself or the transcription all play the same sound at
        // normal speed using the same release-then-create steps.
        infoSound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Resets and releases any earlier player before replacing it, so sounds never
                // overlap and the old native player is freed.
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                // Created with the application context so the player is not tied to this dialog's
                // views.
                player = MediaPlayer.create(getApplicationContext(), sound);
                player.start();
            }
        });

        //Listener for sound slow pic
        ImageView slowSound = (ImageView) ExitDialogView.findViewById(R.id.slow_play);
        // Playback speed control needs API 23 (Android M); below that, the slow button is hidden
        // rather than given a listener.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            slowSound.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (player != null) {
                        player.reset();
                        player.release();
                        player = null;
                    }
                    player = MediaPlayer.create(getApplicationContext(), sound);
                    if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // Play at half speed
                        player.setPlaybackParams(player.getPlaybackParams().setSpeed(0.5F));
                    }
                    player.start();
                }
            });

        }
        else {
           //Hide sound slow pic below api 23
           slowSound.setVisibility(View.GONE);
        }

        //Listener on whole cards
        CardView cardView = (CardView) ExitDialogView.findViewById(R.id.card_view);
        // A tap anywhere on the card replays the word, as the speaker button does.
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

        //Listener for transcription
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

        //Listener for close button
        ImageView close = (ImageView) ExitDialogView.findViewById(R.id.close_menu);
        // Dismissing leaves the player field alone, so a sound already started keeps playing until
        // the next one replaces it.
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                exitDialog.dismiss();
            }
        });

        //Show exit dialog and call the "learn cards"
        exitDialog.show();
        // Adjusted after show, once the dialog's window exists: the transparent background removes
        // the window's default backdrop, and the layout spans the full screen width while fitting
        // the content's height.
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void onPause() {
        super.onPause();
        saveFavorite();
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void finish() {
        super.finish();
        saveFavorite();
        // Transition out
        overridePendingTransition(R.anim.pull_right2,R.anim.push_left2);
    }
}
