/*
 * Shows the words of BuildHospital.topics as an animated card grid, with captions in a language
 * chosen from a spinner, per-word favorites, a favorites-only filter and a detail dialog that
 * plays each word's sound. The favorite flags live on the topic objects themselves. onCreate reads
 * them from SharedPreferences, and onPause and finish write them back. The spinner stores the
 * chosen language index and calls langAdapter, which builds the parallel arrays, installs the grid
 * adapter and wires the favorites toggle. Tapping a card sets position2 to a topic index and calls
 * explanation, which reads that topic and shows the dialog.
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
 * All state sits in instance fields that the listeners built in onCreate and langAdapter read and
 * rewrite, so those listeners and the arrays must stay in step.
 */
public class HospitalActivity extends AppCompatActivity {

    /**
     * Grid of word cards. Its adapter is replaced each time the language changes or the favorites
     * toggle flips.
     */
    RecyclerView pizzaRecycler;
    ToggleButton toggleFavorite;
    /**
     * Index into BuildHospital.topics of the card last tapped. explanation reads it, so it must be
     * set before that call. In the filtered view the row is first translated through posit.
     */
    public int position2;
    /**
     * One player shared by every sound button of every dialog. Each button releases the previous
     * player before creating a new one, so only one clip plays at a time.
     */
    MediaPlayer player;
    /**
     * mainLang, english, mainImages and favorite are parallel arrays for the full list, where
     * index i matches BuildHospital.topics[i]; english holds captions in whichever language is
     * selected.
     */
    public String[] mainLang;
    public String[] english;
    /**
     * Only its length is read, as the bound of the favorites filter loop.
     */
    public String[] unused;
    public int[] mainImages;
    /**
     * A value of 1 marks a favorite and 0 does not. The heart listeners keep this array in step
     * with the topic objects.
     */
    public int[] favorite;

    AdView mAdview;
    /**
     * Built once in onCreate and reused for every banner the detail dialog loads, so explanation
     * depends on onCreate having run.
     */
    AdRequest adRequest;

    /**
     * Parallel arrays for the favorites-only view, rebuilt each time the filter toggle is switched
     * on.
     */
    public String[] englishFav;
    public String[] mainLangFav;
    public int[] mainImagesFav;
    public int[] favoriteFav;
    /**
     * Maps a row of the favorites-only view to its index in BuildHospital.topics. For example,
     * with only topics 2 and 5 marked, posit is {2, 5}, so row 1 means topic 5.
     */
    public int[] posit;
    public int[]pizzaImages;
    /**
     * Growable lists filled by the filter loop, then copied into the arrays above because the
     * adapter takes arrays.
     */
    public List<String> mainLangF;
    public List<String> englishF;
    public List<Integer> mainImagesF;
    public List<Integer> favoriteF;
    public List<Integer> favPos;
    /**
     * Name of the SharedPreferences file that holds the favorite flags.
     */
    final String key = "BuildHospital";

    /**
     * Writes each topic's flag under "array_" plus its index, with a synchronous commit for every
     * topic. Keys are by position, so if BuildHospital.topics were reordered, saved flags would
     * land on other words.
     */
    public void saveFavorite(){
        SharedPreferences sps = getSharedPreferences(key, MODE_PRIVATE);
        int size =  BuildHospital.topics.length;
        for (int i = 0; i < size; i++) {
            sps.edit().putInt("array_" + i, BuildHospital.topics[i].getFav()).commit();
        }
    }
    /**
     * Reads each flag back into the topics. An index with no stored key gets 0, so on first launch
     * nothing is a favorite. This must run before langAdapter reads getFav, and onCreate calls it
     * before the spinner is wired.
     */
    public void loadFavorite(){
        SharedPreferences sps = getSharedPreferences(key, MODE_PRIVATE);
        int size =  BuildHospital.topics.length;
        for (int i = 0; i < size; i++) {
            BuildHospital.topics[i].setFav(sps.getInt("array_" + i, 0));

        }
    }

    /**
     * Builds the full-list arrays from the topics and the saved language index, installs a fresh
     * animated adapter and rewires the favorites toggle. It runs from the spinner listener. On
     * onCreate's path, this is the only place where the grid gets an adapter and the toggle gets a
     * listener.
     */
    public void langAdapter (){
        mainLang = new String[BuildHospital.topics.length];
        mainImages = new int[BuildHospital.topics.length];
        favorite = new int[BuildHospital.topics.length];

        for (int i = 0; i < mainLang.length; i++) {
            mainLang[i] = BuildHospital.topics[i].getName();
            mainImages[i] = BuildHospital.topics[i].getImageResourceId();
            favorite[i] = BuildHospital.topics[i].getFav();
        }

        // Language index saved by the spinner, or 0 if nothing has been saved yet.
        SharedPreferences sps = getSharedPreferences("preffer_lang", MODE_PRIVATE);
        int lang = sps.getInt("pref", 0);

        // An index from 0 to 11 matches exactly one branch below, which picks the getter that
        // fills english; for example, index 3 fills it from getFra. Any other value leaves english
        // as it was before the call.
        int size = BuildHospital.topics.length;
        if (lang == 0) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildHospital.topics[i].getNone();
            }
        }
        if (lang == 1) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildHospital.topics[i].getGer();
            }
        }
        if (lang == 2) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildHospital.topics[i].getEsp();
            }
        }
        if (lang == 3) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildHospital.topics[i].getFra();
            }
        }
        if (lang == 4) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildHospital.topics[i].getRus();
            }
        }
        if (lang == 5) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildHospital.topics[i].getTur();
            }
        }
        if (lang == 6) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildHospital.topics[i].getIta();
            }
        }
        if (lang == 7) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildHospital.topics[i].getPor();
            }
        }
        if (lang == 8) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildHospital.topics[i].getHin();
            }
        }
        if (lang == 9) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildHospital.topics[i].getJap();
            }
        }
        if (lang == 10) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildHospital.topics[i].getKor();
            }
        }
        if (lang == 11) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildHospital.topics[i].getChin();
            }
        }
        // The adapter receives the same favorite array that the heart listener below changes.
        final CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLang, english, mainImages, favorite);
        // Set the adapter properties
        ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapterNone);
        // Two wrappers are stacked: cards scale in with a slight overshoot (tension 0.5) over 500
        // ms, and the outer wrapper fades them in. setFirstOnly(false) replays the animation every
        // time a card is bound, not only on its first appearance.
        alphaIn.setInterpolator(new OvershootInterpolator(0.5f));
        alphaIn.setDuration(500);
        alphaIn.setFirstOnly(false);
        pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));

        adapterNone.setListener(new CaptionedImagesAdapterFavor.Listener() {
            @Override
            public void onClick(int position) {
                // In the full list a row position already equals a topic index, so no mapping is
                // needed.
                position2 = position;
                explanation();
            }
        });

        // Flipping a heart updates both the topic and the local favorite array, so a later rebuild
        // of the list sees the same value. Nothing is persisted here; saving happens in onPause()
        // and finish().
        adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener() {
            @Override
            public void onClick(int position) {
                // Flips between 0 and 1. Any stored value other than 0 is treated as set and
                // cleared to 0.
                int fav = favorite[position];
                if (fav == 0){
                    BuildHospital.topics[position].setFav(1);
                    favorite[position] = 1;
                }else {
                    BuildHospital.topics[position].setFav(0);
                    favorite[position] = 0;
                }
            }
        });

        toggleFavorite = (ToggleButton) findViewById(R.id.toggle_favor);
        // This unchecking happens while a listener from an earlier langAdapter call may still be
        // attached. If the filter was on, that old listener first rebuilds the full list from the
        // new arrays, and the listener below then replaces it. Either way, changing language
        // always returns to the full list.
        toggleFavorite.setChecked(false);
        toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_like_white));
        // Checked shows only favorites; unchecked restores the full list.
        toggleFavorite.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){

                    // The language is read again here because the filtered captions are taken
                    // straight from the topics, not from english.
                    SharedPreferences sps = getSharedPreferences("preffer_lang", MODE_PRIVATE);
                    int lang = sps.getInt("pref", 0);

                    unused = new String[BuildHospital.topics.length];

                    mainLangF = new ArrayList<String>();
                    mainImagesF = new ArrayList<>();
                    favoriteF = new ArrayList<Integer>();
                    favPos = new ArrayList<>();
                    englishF = new ArrayList<String>();

                    // Walks every topic in order and keeps those flagged 1, recording each kept
                    // index in favPos so rows can be mapped back. With no favorites, every list
                    // stays empty and the grid shows no cards.
                    for (int i = 0; i < unused.length; i++) {
                        int fav = BuildHospital.topics[i].getFav();
                        if (fav == 1) {
                            favPos.add(i);
                            mainLangF.add(BuildHospital.topics[i].getName());
                            mainImagesF.add(BuildHospital.topics[i].getImageResourceId());
                            favoriteF.add(BuildHospital.topics[i].getFav());

                            // Uses the same index-to-getter choice as langAdapter, so filtered
                            // captions match the full list.
                            if (lang == 0) englishF.add(BuildHospital.topics[i].getNone());
                            if (lang == 1) englishF.add(BuildHospital.topics[i].getGer());
                            if (lang == 2) englishF.add(BuildHospital.topics[i].getEsp());
                            if (lang == 3) englishF.add(BuildHospital.topics[i].getFra());
                            if (lang == 4) englishF.add(BuildHospital.topics[i].getRus());
                            if (lang == 5) englishF.add(BuildHospital.topics[i].getTur());
                            if (lang == 6) englishF.add(BuildHospital.topics[i].getIta());
                            if (lang == 7) englishF.add(BuildHospital.topics[i].getPor());
                            if (lang == 8) englishF.add(BuildHospital.topics[i].getHin());
                            if (lang == 9) englishF.add(BuildHospital.topics[i].getJap());
                            if (lang == 10) englishF.add(BuildHospital.topics[i].getKor());
                            if (lang == 11) englishF.add(BuildHospital.topics[i].getChin());
                        }
                    }

                    // Converts the lists to arrays, unboxing the Integer lists one element at a
                    // time, because the adapter takes arrays.
                    englishFav = englishF.toArray(new String[englishF.size()]);
                    mainLangFav = mainLangF.toArray(new String[mainLangF.size()]);

                    mainImagesFav = new int[mainImagesF.size()];
                    for (int i = 0; i< mainImagesFav.length; i++){
                        mainImagesFav[i] = mainImagesF.get(i);
                    }

                    favoriteFav = new int[favoriteF.size()];
                    for (int i = 0; i< favoriteFav.length; i++){
                        favoriteFav[i] = favoriteF.get(i);
                    }
                    posit = new int[favPos.size()];
                    for (int i = 0; i< posit.length; i++){
                        posit[i] = favPos.get(i);
                    }
                    // A filled heart shows that the filter is on.
                    toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_liked));

                    // The filtered adapter receives favoriteFav, so its hearts reflect that array
                    // rather than favorite.
                    final CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLangFav, englishFav, mainImagesFav, favoriteFav);
                    // Set the adapter properties
                    ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapterNone);
                    alphaIn.setInterpolator(new OvershootInterpolator(0.5f));
                    alphaIn.setDuration(500);
                    alphaIn.setFirstOnly(false);
                    pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));

                    adapterNone.setListener(new CaptionedImagesAdapterFavor.Listener() {
                        @Override
                        public void onClick(int position) {
                            // position is a row of the filtered list, so it is translated through
                            // posit before the dialog reads it.
                            position2 = posit[position];
                            explanation();
                        }
                    });
                    adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener() {
                        @Override
                        public void onClick(int position) {

                            // Updates all three copies of the flag: the topic, the full-list array
                            // at the mapped index, and the filtered array. A row that is unmarked
                            // here stays visible until the filter is switched on again and
                            // rebuilt.
                            int fav = favoriteFav[position];
                            if (fav == 0){
                                BuildHospital.topics[posit[position]].setFav(1);
                                favorite[posit[position]] = 1;
                                favoriteFav[position] = 1;
                            }else {
                                BuildHospital.topics[posit[position]].setFav(0);
                                favorite[posit[position]] = 0;
                                favoriteFav[position] = 0;
                            }
                        }
                    });
                }else{
                    // Switching the filter off rebuilds the full list from mainLang, english,
                    // mainImages and favorite, which already hold any flags changed while
                    // filtering.
                    toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_like_white));

                    final CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLang, english, mainImages, favorite);
                    // Set the adapter properties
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
                            if (fav == 0){
                                BuildHospital.topics[position].setFav(1);
                                favorite[position] = 1;
                            }else {
                                BuildHospital.topics[position].setFav(0);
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
        // Flags are loaded before any listener or adapter reads them.
        loadFavorite();
        // The ad SDK is initialized and one request is built here; explanation reuses both for its
        // banner.
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        adRequest = new  AdRequest.Builder().build();

        pizzaRecycler = (RecyclerView) findViewById(R.id.pizza_recycler);
        // The grid starts at two columns, matching the unchecked span toggle.
        final GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        pizzaRecycler.setLayoutManager(layoutManager);

        // The saved language index, used to preselect the spinner.
        SharedPreferences sps = getSharedPreferences("preffer_lang", MODE_PRIVATE);
        int lang = sps.getInt("pref", 0);

        //Spinner
        ArrayList<ItemData> list = new ArrayList<ItemData>();
        // Entries are in spinner order. Each entry's position is the index saved as "pref" and
        // matched against getters in langAdapter.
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
        // Preselecting the saved index carries the chosen language across launches.
        sp.setSelection(lang);

        // Saves the picked position, then rebuilds the grid. Each branch commits synchronously
        // before calling langAdapter, so langAdapter's own read of "pref" sees the new value. A
        // position outside 0 to 11 would save nothing and leave the grid unchanged.
        sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                SharedPreferences sps = getSharedPreferences("preffer_lang", MODE_PRIVATE);
                SharedPreferences.Editor editor = sps.edit();

                if (position == 0){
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


        Button back = (Button) findViewById(R.id.back_button);
        // Leaves through finish, which saves the flags and plays the exit transition.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Switches the grid between two columns (unchecked) and one column (checked), hiding the
        // change behind a fade.
        final ToggleButton toggleSpan = (ToggleButton) findViewById(R.id.toggle_span);
        toggleSpan.setChecked(false);
        toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span1));
        toggleSpan.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span2));

                    // Out phase: over 200 ms the grid grows from its normal size to 1.3 times that
                    // size about its center while fading to transparent.
                    AnimationSet scaleOut = new AnimationSet(true);
                    Animation s00 = new ScaleAnimation(1, 1.3f, 1, 1.3f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                    s00.setInterpolator(new DecelerateInterpolator());
                    s00.setDuration(200);
                    Animation fadeOut00 = new AlphaAnimation(1.0f, 0.0f);
                    fadeOut00.setInterpolator(new DecelerateInterpolator());
                    fadeOut00.setDuration(200);
                    scaleOut.addAnimation(s00);
                    scaleOut.addAnimation(fadeOut00);
                    scaleOut.setDuration(200);
                    scaleOut.setInterpolator(new DecelerateInterpolator());
                    scaleOut.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            // The span count changes only once the grid has faded out, so the
                            // relayout is not visible.
                            layoutManager.setSpanCount(1);
                            // In phase: over 300 ms the grid shrinks from 1.3 back to normal size
                            // while fading back in.
                            AnimationSet scaleIn = new AnimationSet(true);
                            Animation s01 = new ScaleAnimation(1.3f, 1, 1.3f, 1, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                            s01.setDuration(300);
                            s01.setInterpolator(new DecelerateInterpolator());
                            Animation fadeIn01 = new AlphaAnimation( 0.0f,1.0f);
                            fadeIn01.setDuration(300);
                            fadeIn01.setInterpolator(new DecelerateInterpolator());
                            scaleIn.addAnimation(s01);
                            scaleIn.addAnimation(fadeIn01);
                            scaleIn.setDuration(300);
                            scaleIn.setInterpolator(new DecelerateInterpolator());

                            pizzaRecycler.startAnimation(scaleIn);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                    pizzaRecycler.startAnimation(scaleOut);
                } else {
                    // Runs the same out and in sequence, ending at two columns.
                    toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span1));

                    AnimationSet scaleOut = new AnimationSet(true);
                    Animation s01 = new ScaleAnimation(1, 1.3f, 1, 1.3f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                    s01.setInterpolator(new DecelerateInterpolator());
                    s01.setDuration(200);
                    Animation fadeOut01 = new AlphaAnimation(1.0f, 0.0f);
                    fadeOut01.setInterpolator(new DecelerateInterpolator());
                    fadeOut01.setDuration(200);
                    scaleOut.addAnimation(s01);
                    scaleOut.addAnimation(fadeOut01);
                    scaleOut.setDuration(200);
                    scaleOut.setInterpolator(new DecelerateInterpolator());
                    scaleOut.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            layoutManager.setSpanCount(2);

                            AnimationSet scaleIn = new AnimationSet(true);
                            Animation s12 = new ScaleAnimation(1.3f, 1, 1.3f, 1, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                            s12.setDuration(300);
                            s12.setInterpolator(new DecelerateInterpolator());
                            Animation fadeIn12 = new AlphaAnimation( 0.0f,1.0f);
                            fadeIn12.setDuration(300);
                            fadeIn12.setInterpolator(new DecelerateInterpolator());
                            scaleIn.addAnimation(s12);
                            scaleIn.addAnimation(fadeIn12);
                            scaleIn.setDuration(300);
                            scaleIn.setInterpolator(new DecelerateInterpolator());
                            pizzaRecycler.startAnimation(scaleIn);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                    pizzaRecycler.startAnimation(scaleOut);
                }
            }
        });
    }

    /**
     * Builds and shows the detail dialog for the topic at position2: name, transcription, meaning,
     * usage example, image and sound. Each call inflates a new dialog and loads the font again.
     * The only state it shares with earlier dialogs is the player field.
     */
    public void explanation(){
        String fruit = BuildHospital.topics[position2].getName();
        String transcript = BuildHospital.topics[position2].getTrans();
        String wordmeaning = BuildHospital.topics[position2].getDesc();
        String example = BuildHospital.topics[position2].getUsage();
        final Drawable drawable = getResources().getDrawable(BuildHospital.topics[position2].getImageResourceId());
        // The sound resource id, final so the click listeners below can use it.
        final int sound = BuildHospital.topics[position2].getSound();


        LayoutInflater alert = LayoutInflater.from(this);
        final View ExitDialogView = alert.inflate(R.layout.learn_cards_hea, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        AssetManager am = getAssets();
        // Font loaded from the app's assets and applied to most text views below. The
        // transcription keeps the font from its layout.
        Typeface bariol = Typeface.createFromAsset(am, "fonts/bariolbold2.otf");


        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        mAdview = ((AdView) ExitDialogView.findViewById(R.id.adView));
        // A value of 77 stored under "request" hides the banner. Any other value, including the
        // default 0, loads an ad with the request built in onCreate.
        SharedPreferences sps = getSharedPreferences("request", MODE_PRIVATE);
        int req = sps.getInt("pref", 0);
        if (req == 77){
            mAdview.setVisibility(View.GONE);
        }else{
            mAdview.loadAd(adRequest);
        }

        // These three labels only get the font; their text comes from the layout.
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

        ImageView infoSound = (ImageView) ExitDialogView.findViewById(R.id.sound);
        infoSound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Plays at normal speed. Any previous player is reset and released first, so clips
                // never overlap and its resources are freed.
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                // MediaPlayer.create returns a prepared player, so start can follow at once.
                player = MediaPlayer.create(getApplicationContext(), sound);
                player.start();
            }
        });

        ImageView slowSound = (ImageView) ExitDialogView.findViewById(R.id.slow_play);
        // Slow playback uses playback params, which need API 23 or later. On older devices the
        // button is hidden.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            slowSound.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (player != null) {
                        player.reset();
                        player.release();
                        player = null;
                    }
                    player = MediaPlayer.create(getApplicationContext(), sound);
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                        // A speed of 0.5 plays the clip at half its normal rate.
                        player.setPlaybackParams(player.getPlaybackParams().setSpeed(0.5f));
                    }
                    player.start();
                }
            });
        }else{
            slowSound.setVisibility(View.GONE);
        }

        // Tapping the card or the transcription replays the clip at normal speed, using the same
        // release-then-create sequence.
        CardView cardView = (CardView) ExitDialogView.findViewById(R.id.card_view);
        cardView.setOnClickListener(new View.OnClickListener() {
            @Override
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
        transcription.setOnClickListener(new View.OnClickListener() {
            @Override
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

        ImageView close= (ImageView) ExitDialogView.findViewById(R.id.close_menu);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissing the dialog leaves player alone, so a clip that is still playing keeps
                // going.
                exitDialog.dismiss();
            }
        });

        exitDialog.show();
        // The window gets a transparent background so only the inflated card is drawn. Its width
        // matches the parent and its height fits the content. These settings are applied after
        // show().
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);

    }

    @Override
    protected void onPause() {
        // Saves the flags whenever the activity leaves the foreground, so changes survive even if
        // finish is never reached.
        super.onPause();
        saveFavorite();
    }

    @Override
    public void onBackPressed(){
        // Back goes through finish, so it gets the same save and transition as the back button.
        finish();
    }
    @Override
    public void finish(){
        // Saves the flags once more, then replaces the default exit animation with the two custom
        // ones.
        super.finish();
        saveFavorite();
        overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
    }
}
