/*
 * Shows the chemist vocabulary topics held in BuildChemist.topics as a grid of cards, each with a
 * name, a translation in a chosen language, an image and a favorite flag. onCreate loads the saved
 * favorite flags, sets up the grid and a language spinner, and the spinner's selection listener
 * stores the language index and calls langAdapter, which builds parallel arrays and attaches the
 * adapter and click listeners. A toggle can narrow the grid to favorites, using posit to map
 * filtered positions back to topic indices, and another toggle switches between one and two
 * columns. Tapping a card stores the topic index in position2 and calls explanation, which opens a
 * detail dialog with sound playback. Favorite flags are written back to SharedPreferences in
 * onPause and finish.
 */
package com.tortator.vivoapp.vocabulary.Learn.SubShopping;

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
import android.widget.LinearLayout;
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

public class ChemistActivity extends AppCompatActivity {
    AdView mAdview;
    AdRequest adRequest;
    RecyclerView pizzaRecycler;
    /**
     * Translation for each topic in the current language, rebuilt by langAdapter, where index i
     * always belongs to BuildChemist.topics[i].
     */
    public String[] english;
    /**
     * Favorite flags, 0 or 1, by topic index; every heart listener updates this array together
     * with the topic's own flag.
     */
    public int[] favorite;
    public String[] mainLang;
    public int[] pizzaImages;
    public int[] mainImages;
    /**
     * Index into BuildChemist.topics of the card last tapped, read by explanation; in the
     * favorites view it is taken from posit, so it is always a full-list index.
     */
    public int position2;
    /**
     * This and the three arrays below hold only the favorite topics, in topic order, and are
     * rebuilt each time the favorites toggle is switched on.
     */
    public String[] mainLangFav;
    public int[] favoriteFav;
    public int[] mainImagesFav;
    public String[] englishFav;
    public String[] unused;
    /**
     * Topic indices of the favorites found while filtering, later copied into posit.
     */
    public List<Integer> favPos;
    public List<String> mainLangF;
    public List<Integer> mainImagesF;
    public List<Integer> favoriteF;
    public List<String> englishF;
    /**
     * Maps a position in the filtered grid to a topic index: if only topics 2 and 5 are favorites,
     * posit is {2, 5}, so filtered position 1 means topic 5.
     */
    public int[] posit;
    ToggleButton toggleFavorite;
    /**
     * The single player in use; each sound listener resets and releases it before creating a new
     * one, so clips never overlap.
     */
    MediaPlayer player;
    /**
     * Name of the SharedPreferences file that holds the favorite flags.
     */
    final String key = "BuildChemist";

    /**
     * Writes each topic's favorite flag under the key "array_" plus its index, so flag i always
     * pairs with topics[i] and depends on the topic order staying the same.
     */
    public void saveFavorite() {
        SharedPreferences sps = getSharedPreferences(key, Context.MODE_PRIVATE);
        final int size = BuildChemist.topics.length;
        for (int i = 0; i < size; i++) {
            // A new editor is opened and committed for every entry, so each flag is written
            // synchronously before the next one.
            sps.edit().putInt("array_" + i, BuildChemist.topics[i].getFav()).commit();
        }
    }
    /**
     * Restores each topic's flag from the same "array_" keys; a missing key gives 0, so topics
     * never saved start as not favorite.
     */
    public void loadFavorite() {
        SharedPreferences sps = getSharedPreferences(key, Context.MODE_PRIVATE);
        final int size = BuildChemist.topics.length;
        for (int i = 0; i < size; i++) {
            BuildChemist.topics[i].setFav(sps.getInt("array_" + i, 0));
        }
    }
    /**
     * Rebuilds the full grid for the language saved in "preffer_lang", then replaces the adapter
     * and reattaches the favorites toggle listener.
     */
    public void langAdapter(){
        // Names, images and flags are copied from the topics again on each call, so flags changed
        // since the last call are picked up.
        mainLang = new String [BuildChemist.topics.length];
        mainImages = new int[BuildChemist.topics.length];
        favorite = new int [BuildChemist.topics.length];
        for(int i=0; i<mainLang.length ; i++){
            mainLang[i] = BuildChemist.topics[i].getName();
            mainImages[i] = BuildChemist.topics[i].getImageResourceId();
            favorite[i] = BuildChemist.topics[i].getFav();
        }
        // Only indices 0 to 11 match a branch below; any other value leaves english as it was
        // before this call.
        SharedPreferences sp = getSharedPreferences("preffer_lang", MODE_PRIVATE);
        final int lang = sp.getInt("pref", 0);
        final int size = BuildChemist.topics.length;
        // Index 0 takes each topic's getNone text; every other branch fills the same array from a
        // different getter.
        if(lang == 0){
            english = new String [size];
            for(int i=0; i<english.length ; i++){
                english[i] = BuildChemist.topics[i].getNone();
            }
        }
        if(lang == 1){
            english = new String [size];
            for(int i=0; i<english.length ; i++){
                english[i] = BuildChemist.topics[i].getGer();
            }
        }
        if(lang == 2){
            english = new String [size];
            for(int i=0; i<english.length ; i++){
                english[i] = BuildChemist.topics[i].getEsp();
            }
        }
        if(lang == 3){
            english = new String [size];
            for(int i=0; i<english.length ; i++){
                english[i] = BuildChemist.topics[i].getFra();
            }
        }
        if(lang == 4){
            english = new String [size];
            for(int i=0; i<english.length ; i++){
                english[i] = BuildChemist.topics[i].getRus();
            }
        }
        if(lang == 5){
            english = new String [size];
            for(int i=0; i<english.length ; i++){
                english[i] = BuildChemist.topics[i].getTur();
            }
        }
        if(lang == 6){
            english = new String [size];
            for(int i=0; i<english.length ; i++){
                english[i] = BuildChemist.topics[i].getIta();
            }
        }
        if(lang == 7){
            english = new String [size];
            for(int i=0; i<english.length ; i++){
                english[i] = BuildChemist.topics[i].getPor();
            }
        }
        if(lang == 8){
            english = new String [size];
            for(int i=0; i<english.length ; i++){
                english[i] = BuildChemist.topics[i].getHin();
            }
        }
        if(lang == 9){
            english = new String [size];
            for(int i=0; i<english.length ; i++){
                english[i] = BuildChemist.topics[i].getJap();
            }
        }
        if(lang == 10){
            english = new String [size];
            for(int i=0; i<english.length ; i++){
                english[i] = BuildChemist.topics[i].getKor();
            }
        }
        if(lang == 11){
            english = new String [size];
            for(int i=0; i<english.length ; i++){
                english[i] = BuildChemist.topics[i].getChin();
            }
        }
        // The four arrays are passed in parallel, so entry i of each must describe the same topic.
        CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLang, english, mainImages, favorite);
        // The adapter is wrapped for a scale-in with a slight overshoot (tension 0.5) over 500 ms,
        // then for a fade-in; setFirstOnly(false) replays the animation whenever an item is bound
        // again, not only on its first appearance.
        ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapterNone);
        alphaIn.setInterpolator(new OvershootInterpolator(0.5f));
        alphaIn.setDuration(500);
        alphaIn.setFirstOnly(false);
        pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));
        // In the full grid the adapter position equals the topic index, so it goes straight into
        // position2.
        adapterNone.setListener(new CaptionedImagesAdapterFavor.Listener() {
            public void onClick(int position) {
                position2 = position;
                explanation();
            }
        });
        // Flips the flag between 0 and 1 on both the topic and the local array; nothing is saved
        // until saveFavorite runs.
        adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener() {
            public void onClick(int position) {
                int fav = favorite[position];
                if(fav == 0){
                    BuildChemist.topics[position].setFav(1);
                    favorite[position] = 1;
                }
                else {
                    BuildChemist.topics[position].setFav(0);
                    favorite[position] = 0;
                }
            }
        });
        // setChecked(false) runs while any listener from an earlier call is still attached, so if
        // the toggle was on, that older listener first runs its unchecked branch before the new
        // one is set.
        toggleFavorite = (ToggleButton) findViewById(R.id.toggle_favor);
        toggleFavorite.setChecked(false);
        toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_like_white));
        // Checked shows only favorites; unchecked restores the full grid built by the last
        // langAdapter call.
        toggleFavorite.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    // The language is read again at toggle time, so the filtered translations
                    // follow the saved choice even if it changed since the full grid was built.
                    SharedPreferences sp = getSharedPreferences("preffer_lang", MODE_PRIVATE);
                    final int lang = sp.getInt("pref", 0);
                    unused = new String[BuildChemist.topics.length];
                    mainLangF = new ArrayList<>() ;
                    mainImagesF = new ArrayList<>() ;
                    favoriteF = new ArrayList<>() ;
                    favPos = new ArrayList<>() ;
                    englishF  = new ArrayList<>() ;
                    // Walks every topic in order and keeps those whose flag is 1; with favorites
                    // at topics 2 and 5, favPos becomes [2, 5] and the other lists get two entries
                    // each.
                    for(int i=0; i<unused.length; i++){
                        int fav = BuildChemist.topics[i].getFav();
                        if(fav == 1){
                            favPos.add(i);
                            mainLangF.add(BuildChemist.topics[i].getName());
                            mainImagesF.add(BuildChemist.topics[i].getImageResourceId());
                            favoriteF.add(BuildChemist.topics[i].getFav());
                            if(lang == 0){
                                englishF.add(BuildChemist.topics[i].getNone());
                            }
                            if(lang == 1){
                                englishF.add(BuildChemist.topics[i].getGer());
                            }
                            if(lang == 2){
                                englishF.add(BuildChemist.topics[i].getEsp());
                            }
                            if(lang == 3){
                                englishF.add(BuildChemist.topics[i].getFra());
                            }
                            if(lang == 4){
                                englishF.add(BuildChemist.topics[i].getRus());
                            }
                            if(lang == 5){
                                englishF.add(BuildChemist.topics[i].getTur());
                            }
                            if(lang == 6){
                                englishF.add(BuildChemist.topics[i].getIta());
                            }
                            if(lang == 7){
                                englishF.add(BuildChemist.topics[i].getPor());
                            }
                            if(lang == 8){
                                englishF.add(BuildChemist.topics[i].getHin());
                            }
                            if(lang == 9){
                                englishF.add(BuildChemist.topics[i].getJap());
                            }
                            if(lang == 10){
                                englishF.add(BuildChemist.topics[i].getKor());
                            }
                            if(lang == 11){
                                englishF.add(BuildChemist.topics[i].getChin());
                            }
                        }
                    }
                    // The lists are turned into arrays for the adapter; at this point every entry
                    // of favoriteFav is 1, and with no favorites every array is empty and the grid
                    // shows nothing.
                    englishFav  = englishF.toArray(new String[englishF.size()]);
                    mainLangFav = mainLangF.toArray(new String[mainLangF.size()]);
                    mainImagesFav = new int[mainImagesF.size()];
                    for (int i = 0; i < mainImagesFav.length; i++) {
                        mainImagesFav[i] = mainImagesF.get(i);
                    }
                    favoriteFav = new int[favoriteF.size()];
                    for (int i = 0; i < favoriteFav.length; i++) {
                        favoriteFav[i] = favoriteF.get(i);
                    }
                    posit = new int [favPos.size()];
                    for (int i = 0; i < posit.length; i++) {
                        posit[i] = favPos.get(i);
                    }
                    toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_liked));
                    // Filtered adapter; its positions run from 0 to the favorite count minus 1 and
                    // must go through posit before use as topic indices.
                    CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLangFav, englishFav, mainImagesFav, favoriteFav);
                    ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapterNone);
                    alphaIn.setInterpolator(new OvershootInterpolator(0.5f));
                    alphaIn.setDuration(500);
                    alphaIn.setFirstOnly(false);
                    pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));
                    adapterNone.setListener(new CaptionedImagesAdapterFavor.Listener() {
                        public void onClick(int position) {
                            // Turns the filtered position into a topic index, so explanation
                            // always reads the right topic: position 1 with posit {2, 5} opens
                            // topic 5.
                            position2 = posit[position];
                            explanation();
                        }
                    });
                    adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener() {
                        public void onClick(int position) {
                            // Updates the topic, the full array and the filtered array; turning a
                            // heart off here does not remove the card, which stays until the
                            // toggle is switched again.
                            int fav = favoriteFav[position];
                            if(fav == 0){
                                BuildChemist.topics[posit[position]].setFav(1);
                                favorite[posit[position]] = 1;
                                favoriteFav[position] = 1;
                            }
                            else {
                                BuildChemist.topics[posit[position]].setFav(0);
                                favorite[posit[position]] = 0;
                                favoriteFav[position] = 0;
                            }
                        }
                    });
                }
                else {
                    // Rebuilds from mainLang, english, mainImages and favorite; favorite has
                    // already taken any heart changes made in the filtered view, so the full grid
                    // shows them.
                    toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_like_white));
                    CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLang, english, mainImages, favorite);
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
                            if(fav == 0){
                                BuildChemist.topics[position].setFav(1);
                                favorite[position] = 1;
                            }
                            else {
                                BuildChemist.topics[position].setFav(0);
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
        // loadFavorite must run before langAdapter reads any getFav, or every topic would show its
        // default flag.
        setContentView(R.layout.activity_learn_favor);
        loadFavorite();
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        // One request is built here and reused by every dialog opened in explanation.
        adRequest = new AdRequest.Builder().build();
        pizzaRecycler = (RecyclerView) findViewById(R.id.pizza_recycler);
        // Starts with two columns; the span toggle changes this same manager, which is why it is
        // final and captured by the listeners.
        final GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        pizzaRecycler.setLayoutManager(layoutManager);
        SharedPreferences sp = getSharedPreferences("preffer_lang", MODE_PRIVATE);
        final int lang = sp.getInt("pref", 0);
        // Twelve spinner entries at positions 0 to 11, the same range that langAdapter and the
        // selection listener handle.
        ArrayList<ItemData> mList = new ArrayList<ItemData>();
        mList.add(new ItemData("English", R.drawable.ic_unitedkingdom));
        mList.add(new ItemData("Deutsch", R.drawable.ic_germany));
        mList.add(new ItemData("Español", R.drawable.ic_spain));
        mList.add(new ItemData("Français", R.drawable.ic_france));
        mList.add(new ItemData("Русский", R.drawable.ic_russia));
        mList.add(new ItemData("Türkçe", R.drawable.ic_turkey));
        mList.add(new ItemData("العربية", R.drawable.ic_arabic));
        mList.add(new ItemData("Português", R.drawable.ic_brazil));
        mList.add(new ItemData("हिन्दी", R.drawable.ic_india));
        mList.add(new ItemData("日本語", R.drawable.ic_japan));
        mList.add(new ItemData("한국어", R.drawable.ic_korea));
        mList.add(new ItemData("中文 (简体)", R.drawable.ic_china));
        final Spinner sp2 = (Spinner) findViewById(R.id.spinner_lang);
        SpinnerAdapter spinnerAdapter = new SpinnerAdapter(this, R.layout.spinner_layout , R.id.txt , mList);
        sp2.setAdapter(spinnerAdapter);
        // Restores the saved language in the spinner before the listener is attached.
        sp2.setSelection(lang);
        // Stores the chosen position as "pref" and rebuilds the grid; langAdapter is called only
        // from here, so the grid is first filled when the spinner reports its selection.
        sp2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                SharedPreferences sps = getSharedPreferences("preffer_lang", MODE_PRIVATE);
                SharedPreferences.Editor editor = sps.edit();
                // Each branch writes its own position and calls langAdapter; a position outside 0
                // to 11 writes nothing and leaves the grid unchanged.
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
            public void onNothingSelected(AdapterView<?> parent) {
                // can leave this empty
            }
        });
        Button back = (Button) findViewById(R.id.back_button);
        back.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Goes through the overridden finish, so favorites are saved and the exit
                // transition runs.
                finish();
            }
        });
        // Unchecked means two columns, checked means one; the background drawable is swapped in
        // step.
        final ToggleButton toggleSpan = (ToggleButton) findViewById(R.id.toggle_span);
        toggleSpan.setChecked(false);
        toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span1));
        toggleSpan.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span2));
                    // First phase: over 200 ms the grid grows to 130 % around its centre while
                    // fading out.
                    AnimationSet set = new AnimationSet(true);
                    Animation scaleUp = new ScaleAnimation(1f, 1.3f, 1f, 1.3f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                    scaleUp.setInterpolator(new DecelerateInterpolator());
                    scaleUp.setDuration(200);
                    Animation fadeOut = new AlphaAnimation(1, 0);
                    fadeOut.setInterpolator(new DecelerateInterpolator());
                    fadeOut.setDuration(200);
                    set.addAnimation(scaleUp);
                    set.addAnimation(fadeOut);
                    set.setDuration(200);
                    set.setInterpolator(new DecelerateInterpolator());
                    set.setAnimationListener(new Animation.AnimationListener()
                    {
                        @Override
                        public void onAnimationStart(Animation animation)
                        {

                        }
                        @Override
                        public void onAnimationEnd(Animation animation)
                        {
                            // The column count changes only when the fade-out ends, then a 300 ms
                            // second set shrinks the grid from 130 % back to full size while
                            // fading it in.
                            layoutManager.setSpanCount(1);
                            AnimationSet secondSet = new AnimationSet(true);
                            Animation scaleDown = new ScaleAnimation(1.3f, 1f, 1.3f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                            scaleDown.setDuration(300);
                            scaleDown.setInterpolator(new DecelerateInterpolator());
                            Animation fadeIn = new AlphaAnimation(0, 1);
                            fadeIn.setDuration(300);
                            fadeIn.setInterpolator(new DecelerateInterpolator());
                            secondSet.addAnimation(scaleDown);
                            secondSet.addAnimation(fadeIn);
                            secondSet.setDuration(300);
                            secondSet.setInterpolator(new DecelerateInterpolator());
                            pizzaRecycler.startAnimation(secondSet);

                        }
                        @Override
                        public void onAnimationRepeat(Animation animation)
                        {
                        }
                    });
                    pizzaRecycler.startAnimation(set);
                }
                else {
                    // Same two-phase animation as the checked branch, but ending on two columns.
                    toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span1));
                    AnimationSet set = new AnimationSet(true);
                    Animation scaleUp = new ScaleAnimation(1f, 1.3f, 1f, 1.3f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                    scaleUp.setInterpolator(new DecelerateInterpolator());
                    scaleUp.setDuration(200);
                    Animation fadeOut = new AlphaAnimation(1, 0);
                    fadeOut.setInterpolator(new DecelerateInterpolator());
                    fadeOut.setDuration(200);
                    set.addAnimation(scaleUp);
                    set.addAnimation(fadeOut);
                    set.setDuration(200);
                    set.setInterpolator(new DecelerateInterpolator());
                    set.setAnimationListener(new Animation.AnimationListener()
                    {
                        @Override
                        public void onAnimationStart(Animation animation)
                        {

                        }
                        @Override
                        public void onAnimationEnd(Animation animation)
                        {
                            // Back to two columns at the end of the fade-out, before the 300 ms
                            // fade-in.
                            layoutManager.setSpanCount(2);
                            AnimationSet secondSet = new AnimationSet(true);
                            Animation scaleDown = new ScaleAnimation(1.3f, 1f, 1.3f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                            scaleDown.setDuration(300);
                            scaleDown.setInterpolator(new DecelerateInterpolator());
                            Animation fadeIn = new AlphaAnimation(0, 1);
                            fadeIn.setDuration(300);
                            fadeIn.setInterpolator(new DecelerateInterpolator());
                            secondSet.addAnimation(scaleDown);
                            secondSet.addAnimation(fadeIn);
                            secondSet.setDuration(300);
                            secondSet.setInterpolator(new DecelerateInterpolator());
                            pizzaRecycler.startAnimation(secondSet);

                        }
                        @Override
                        public void onAnimationRepeat(Animation animation)
                        {
                        }
                    });
                    pizzaRecycler.startAnimation(set);
                }
            }
        });
    }
    /**
     * Opens a card dialog for the topic at position2, so position2 must hold a full-list index
     * before this is called.
     */
    public void explanation() {
        // Text, image and sound are all read from the same topic, so the dialog always describes a
        // single entry.
        String fruit = BuildChemist.topics[position2].getName();
        String transcript = BuildChemist.topics[position2].getTrans();
        String wordmeaning = BuildChemist.topics[position2].getDesc();
        String example = BuildChemist.topics[position2].getUsage();
        Drawable drawable = getResources().getDrawable(BuildChemist.topics[position2].getImageResourceId());
        final int sound = BuildChemist.topics[position2].getSound();
        LayoutInflater alert = LayoutInflater.from(this);
        // Inflated with no parent; the dialog window is sized after show below.
        final View ExitDialogView = alert.inflate(R.layout.learn_cards_sho, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);
        AssetManager am = this.getAssets();
        // The bold font is loaded from the app's assets on each call and applied to the dialog's
        // text views.
        Typeface bariol = Typeface.createFromAsset(am, "fonts/bariolbold2.otf");
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        mAdview = (AdView) ExitDialogView.findViewById(R.id.adView);
        // When the int stored under "pref" in "request" equals 77 the banner is hidden; any other
        // value, including the default 0, loads the shared ad request.
        SharedPreferences sps = getSharedPreferences("request", MODE_PRIVATE);
        final int req = sps.getInt("pref", 0);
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
        // Tapping the speaker icon plays the topic's sound at normal speed, replacing any clip
        // already playing.
        infoSound.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                // The sound resource id is captured as final so all the listeners play the same
                // topic's clip.
                player = MediaPlayer.create(getApplicationContext(), sound);
                player.start();
            }
        });
        ImageView slowSound = (ImageView) ExitDialogView.findViewById(R.id.slow_play);
        // Playback speed uses setPlaybackParams, which exists only from API 23, so older devices
        // hide the slow button instead.
        if (Build.VERSION.SDK_INT >= 23) {
            slowSound.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    if (player != null) {
                        player.reset();
                        player.release();
                        player = null;
                    }
                    // The new player is set to half speed with setSpeed(0.5f) before start.
                    player = MediaPlayer.create(getApplicationContext(), sound);
                    if (Build.VERSION.SDK_INT >= 23)
                        player.setPlaybackParams(player.getPlaybackParams().setSpeed(0.5f));
                    player.start();
                }
            });
        } else {slowSound.setVisibility(View.GONE);}
        // Tapping the card or the transcription plays the same sound as the speaker icon, with the
        // same release step first.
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
        ImageView close = (ImageView) ExitDialogView.findViewById(R.id.close_menu);
        close.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Dismisses the dialog; the player is not released here and stays in the field
                // until the next sound click.
                exitDialog.dismiss();
            }
        });
        // The window is changed after show, then given a transparent background and full width
        // with height fitted to its content.
        exitDialog.show();
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
    }
    @Override
    public void onBackPressed() {
        // Routes the back key through the overridden finish so the save and transition are not
        // skipped.
        finish();
    }

    @Override
    protected void onPause() {
        // Saves the favorite flags whenever the activity leaves the foreground, including when a
        // dialog or another app covers it.
        super.onPause();
        saveFavorite();
    }

    @Override
    public void finish() {
        super.finish();
        saveFavorite();
        overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
    }
}
