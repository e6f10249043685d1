/*
 * Shows a two-column grid of cosmetics vocabulary cards. Each card holds a word, its translation
 * in the language picked from a spinner, an image and a favorite flag, and tapping a card opens a
 * dialog with transcription, description, usage and sound playback. Favorite flags live on the
 * elements of the shared topics array: loadFavorite fills them from the "cosmetics" preferences
 * file in onCreate, and saveFavorite writes them back on pause and on finish. The grid gets its
 * adapter only from langAdapter, which the spinner listener calls after storing the chosen
 * language index. A heart toggle swaps between the full list and a favorites-only list, and a span
 * toggle switches between one and two columns with an animation.
 */
package com.tortator.vivoapp.vocabulary.Learn.SubAppearance;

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

import static com.tortator.vivoapp.vocabulary.Learn.SubAppearance.BuildCosmetics.topics;

/**
 * Parallel arrays describe the full list, where index i of mainLang, english, mainImages and
 * favorite all belong to topics[i]. The ...Fav arrays and posit describe only the favorites, in
 * topics order.
 */
public class CosmeticsActivity extends AppCompatActivity {
    /**
     * Index into topics of the card that explanation() shows. Every card click listener sets it
     * just before calling explanation().
     */
    public int position2;
    /**
     * Maps a position in the favorites-only grid to its topics index. If only topics 2 and 5 are
     * favorites, posit is {2, 5}, and a tap at position 1 opens topics[5].
     */
    public int [] posit;
    /**
     * Holds one translation per topic, built by langAdapter from the stored language index. If
     * that index matches none of 0 to 11, no branch assigns it and it keeps its earlier value.
     */
    public String [] english;
    public String [] mainLang;
    public String [] englishFav;
    public String [] mainLangFav;
    public int [] mainImages;
    public int [] mainImagesFav;
    /**
     * Holds 0 or 1 per topic, copied from topics[i].getFav(). The favorite listeners update it
     * together with the topic, so the two stay in step.
     */
    public int [] favorite;
    public int [] favoriteFav;
    public int [] pizzaImages;
    /**
     * Sized to topics.length and used only as the bound of the favorites filtering loop.
     */
    public String [] unused;
    /**
     * These lists grow while favorites are collected, then are copied into the fixed-size ...Fav
     * arrays and posit.
     */
    public List<Integer> mainImagesF;
    public List<String> mainLangF;
    public List<String> englishF;
    public List<Integer> favoriteF;
    public List<Integer> favPos;

    RecyclerView pizzaRecycler;
    ToggleButton toggleFavorite;
    /**
     * One player shared by every sound button in the dialog. Each listener releases the previous
     * player before creating a new one, so only one sound plays at a time.
     */
    MediaPlayer player;
    /**
     * Built once in onCreate and reused by the banner of every dialog opened later.
     */
    AdRequest adRequest;
    AdView mAdview;

    /**
     * Name of the preferences file for favorite flags. Flags are stored under "array_0", "array_1"
     * and so on by topics index, so changing the order of topics would attach saved flags to
     * different words.
     */
    final String key = "cosmetics";
    /**
     * Writes every topic's flag. Each pass opens a new editor and commits it at once, so the flag
     * for topics[i] is written synchronously under "array_" + i.
     */
    public void saveFavorite(){

        SharedPreferences sps = getSharedPreferences(key, MODE_PRIVATE);
        int size =  topics.length;
        for(int i = 0; i < size; i++){

            sps.edit().putInt("array_" + i, topics[i].getFav()).commit();
        }
    }
    /**
     * Restores each topic's flag from the same keys. A missing key reads as 0, so on first run no
     * topic is a favorite. It must run before langAdapter copies the flags into favorite.
     */
    public void loadFavorite(){
        SharedPreferences sps = getSharedPreferences(key, MODE_PRIVATE);
        int size =  topics.length;

        for(int i = 0; i < size; i++){
            topics[i].setFav(sps.getInt("array_" + i, 0));
        }

    }

    /**
     * Rebuilds the full-list arrays from topics and picks the translation getter by the stored
     * language index. It then installs a new animated adapter with click and favorite listeners,
     * and resets the favorite toggle to unchecked. The spinner listener runs it on each selection.
     */
    public void langAdapter(){
        // The arrays are reallocated on every call, so their length always follows topics.length.
        mainLang = new String[topics.length];
        mainImages = new int[topics.length];
        favorite = new int[topics.length];
        for(int i = 0; i<mainLang.length; i++){
            mainLang[i] = topics[i].getName();
            mainImages[i] = topics[i].getImageResourceId();
            favorite[i] = topics[i].getFav();
        }

        int lang;
        SharedPreferences spsF = getSharedPreferences("preffer_lang",MODE_PRIVATE);

        // With no stored value the index is 0, so the first branch and getNone are used.
        lang = spsF.getInt("pref",0);

        // lang select
        int size =  topics.length;
        // Each branch fills english from one getter. Since lang holds a single value, at most one
        // branch runs. For example, lang 4 fills english from getRus.
        if(lang == 0){
            english = new String[size];
            for(int i = 0; i<english.length; i++){
                english[i] = topics[i].getNone();
            }

        }
        if(lang == 1){
            english = new String[size];
            for(int i = 0; i<english.length; i++){
                english[i] = topics[i].getGer();
            }

        }
        if(lang == 2){
            english = new String[size];
            for(int i = 0; i<english.length; i++){
                english[i] = topics[i].getEsp();
            }

        }
        if(lang == 3){
            english = new String[size];
            for(int i = 0; i<english.length; i++){
                english[i] = topics[i].getFra();
            }

        }
        if(lang == 4){
            english = new String[size];
            for(int i = 0; i<english.length; i++){
                english[i] = topics[i].getRus();
            }

        }
        if(lang == 5){
            english = new String[size];
            for(int i = 0; i<english.length; i++){
                english[i] = topics[i].getTur();
            }

        }
        if(lang == 6){
            english = new String[size];
            for(int i = 0; i<english.length; i++){
                english[i] = topics[i].getIta();
            }

        }
        if(lang == 7){
            english = new String[size];
            for(int i = 0; i<english.length; i++){
                english[i] = topics[i].getPor();
            }

        }
        if(lang == 8){
            english = new String[size];
            for(int i = 0; i<english.length; i++){
                english[i] = topics[i].getHin();
            }

        }
        if(lang == 9){
            english = new String[size];
            for(int i = 0; i<english.length; i++){
                english[i] = topics[i].getJap();
            }

        }
        if(lang == 10){
            english = new String[size];
            for(int i = 0; i<english.length; i++){
                english[i] = topics[i].getKor();
            }

        }
        if(lang == 11){
            english = new String[size];
            for(int i = 0; i<english.length; i++){
                english[i] = topics[i].getChin();
            }

        }

        // The favorite listener below writes into this same favorite array object that the adapter
        // is built with.
        CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLang, english, mainImages, favorite);
        // The base adapter is wrapped in a scale-in adapter, with a 0.5 overshoot over 500 ms, and
        // then in an alpha-in adapter. setFirstOnly(false) animates items every time they are
        // bound, not only on first appearance.
        ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapterNone);
        alphaIn.setInterpolator(new OvershootInterpolator(0.5f));
        alphaIn.setDuration(500);
        alphaIn.setFirstOnly(false);
        pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));
        // In the full list a grid position equals a topics index, so it is stored directly.
        adapterNone.setListener(new CaptionedImagesAdapterFavor.Listener() {
            public void onClick(int position) {
                position2 = position;
                explanation();
            }
        });


        // Flips the flag: 0 becomes 1 and any other value becomes 0. It updates both topics and
        // favorite, so saveFavorite and the favorites filter see the change.
        adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener() {
            @Override
            public void onClick(int position) {
                int fav;
                fav = favorite[position];
                if(fav == 0){
                    topics[position].setFav(1);
                    favorite[position] = 1;
                }else{
                    topics[position].setFav(0);
                    favorite[position] = 0;
                }

            }
        });

        //Toggle
        toggleFavorite = (ToggleButton)findViewById(R.id.toggle_favor);

        // This unchecking runs while the listener from any earlier call is still attached. So if
        // the toggle was on, that listener's unchecked branch also runs once and rebuilds the full
        // list.
        toggleFavorite.setChecked(false);
        // The outline heart marks the full-list state.
        toggleFavorite.setBackgroundDrawable( ContextCompat.getDrawable(getApplicationContext(),R.drawable.ic_like_white ));
        toggleFavorite.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // Checked means show favorites only. The filtered arrays are rebuilt from topics
                // at this moment.
                if(isChecked){

                    // lang select
                    int lang;
                    // The language is read again here, so the filtered list uses the currently
                    // stored choice.
                    SharedPreferences spsF = getSharedPreferences("preffer_lang",MODE_PRIVATE);

                    lang = spsF.getInt("pref",0);


                    unused = new String[topics.length];
                    mainLangF = new ArrayList<String>();
                    mainImagesF= new ArrayList<Integer>();
                    favoriteF = new ArrayList<Integer>();
                    favPos = new ArrayList<Integer>();
                    englishF = new ArrayList<String>();

                    // Topics are walked in order, so favorites keep topic order and posit is
                    // ascending.
                    for(int i = 0; i<unused.length;i++){
                        int fav;
                        fav = topics[i].getFav();


                        // Only a flag of exactly 1 counts as a favorite.
                        if(fav == 1){
                            favPos.add(i);
                            mainLangF.add(topics[i].getName());
                            mainImagesF.add(topics[i].getImageResourceId());
                            // Only topics whose flag is 1 reach this line, so every entry added
                            // here is 1.
                            favoriteF.add(topics[i].getFav());
                            if(lang == 0){
                                englishF.add(topics[i].getNone());
                            }
                            if(lang == 1){
                                englishF.add(topics[i].getGer());
                            }
                            if(lang == 2){
                                englishF.add(topics[i].getEsp());
                            }
                            if(lang == 3){
                                englishF.add(topics[i].getFra());
                            }
                            if(lang == 4){
                                englishF.add(topics[i].getRus());
                            }
                            if(lang == 5){
                                englishF.add(topics[i].getTur());
                            }
                            if(lang == 6){
                                englishF.add(topics[i].getIta());
                            }
                            if(lang == 7){
                                englishF.add(topics[i].getPor());
                            }
                            if(lang == 8){
                                englishF.add(topics[i].getHin());
                            }
                            if(lang == 9){
                                englishF.add(topics[i].getJap());
                            }
                            if(lang == 10){
                                englishF.add(topics[i].getKor());
                            }
                            if(lang == 11){
                                englishF.add(topics[i].getChin());
                            }
                        }

                    }

                    // toArray fills the presized array and returns it.
                    englishFav = new String[englishF.size()];
                    englishFav = englishF.toArray(englishFav);

                    mainLangFav = new String[mainLangF.size()];
                    mainLangFav = mainLangF.toArray(mainLangFav);

                    // Integer lists are unboxed by hand into the int arrays the adapter takes.
                    mainImagesFav = new int[mainImagesF.size()];
                    for(int i = 0; i<mainImagesFav.length; i++){
                        mainImagesFav[i] = mainImagesF.get(i);
                    }

                    favoriteFav = new int[favoriteF.size()];
                    for(int i = 0; i<favoriteFav.length; i++){
                        favoriteFav[i] = favoriteF.get(i);
                    }

                    // posit[k] records which topic the k-th favorite came from.
                    posit = new int[favPos.size()];
                    for(int i = 0; i<posit.length; i++){
                        posit[i] = favPos.get(i);
                    }


                    toggleFavorite.setBackgroundDrawable( ContextCompat.getDrawable(getApplicationContext(),R.drawable.ic_liked ));
                    // Built from the filtered arrays. With no favorites, all of them are empty and
                    // the grid shows nothing.
                    CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLangFav, englishFav, mainImagesFav, favoriteFav);
                    ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapterNone);
                    alphaIn.setInterpolator(new OvershootInterpolator(0.5f));
                    alphaIn.setDuration(500);
                    alphaIn.setFirstOnly(false);
                    pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));
                    adapterNone.setListener(new CaptionedImagesAdapterFavor.Listener() {
                        public void onClick(int position) {
                            // Filtered positions go through posit, so explanation() still receives
                            // a topics index.
                            position2 = posit[position];
                            explanation();
                        }
                    });
                    adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener() {
                        @Override
                        public void onClick(int position) {
                            int fav;
                            // Unfavoriting here keeps the card in view until the list is rebuilt.
                            // The change is written to three places. With posit {2, 5}, a heart
                            // tap at position 1 sets topics[5], favorite[5] and favoriteFav[1].
                            fav = favoriteFav[position];
                            if(fav == 0){
                                topics[posit[position]].setFav(1);
                                favorite[posit[position]] = 1;
                                favoriteFav[position] = 1;

                            }else{
                                topics[posit[position]].setFav(0);
                                favorite[posit[position]] = 0;
                                favoriteFav[position] = 0;
                            }

                        }
                    });



                }else {
                    // Unchecked brings back the full list. Its favorite array already holds any
                    // changes made in the filtered view, because that view also writes favorite at
                    // the topics index.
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
                        @Override
                        public void onClick(int position) {
                            int fav;
                            fav = favorite[position];
                            if (fav == 0) {
                                topics[position].setFav(1);
                                favorite[position] = 1;
                            } else {
                                topics[position].setFav(0);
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

        // Flags are loaded before any code reads them through getFav.
        loadFavorite();

        // Initialises the ads library before the shared request is built.
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        adRequest = new AdRequest.Builder().build();

        pizzaRecycler = (RecyclerView) findViewById(R.id.pizza_recycler);
        final GridLayoutManager layoutManager;
        // Starts with two columns, which matches the unchecked span toggle and its span1 icon.
        layoutManager = new GridLayoutManager(this, 2);
        pizzaRecycler.setLayoutManager(layoutManager);

        final int lang;
        SharedPreferences spsF = getSharedPreferences("preffer_lang",MODE_PRIVATE);

        // The stored index is read only to preselect the spinner below.
        lang = spsF.getInt("pref",0);

        // Spinner position i is the value stored under "pref" and used as the language index in
        // langAdapter. There are twelve entries, positions 0 to 11.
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

        final Spinner sp =(Spinner) findViewById(R.id.spinner_lang);
        SpinnerAdapter adapter2 = new SpinnerAdapter(this, R.layout.spinner_layout, R.id.txt, list);
        sp.setAdapter(adapter2);

        // Preselects the stored language, so a selection event at that position writes back the
        // same value.
        sp.setSelection(lang);

        // Stores the chosen position under "pref" and rebuilds the grid. Each branch stores its
        // own position, so choosing the fourth entry (position 3) stores 3, and langAdapter then
        // uses getFra. Positions above 11 change nothing.
        sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                SharedPreferences sps = getSharedPreferences("preffer_lang", MODE_PRIVATE);
                SharedPreferences.Editor editor = sps.edit();
                if(position == 0){
                    editor.putInt("pref", 0);
                    // commit writes before returning, and langAdapter then reads this value back
                    // from the same file.
                    editor.commit();
                    langAdapter();
                }if(position == 1){
                    editor.putInt("pref", 1);
                    editor.commit();
                    langAdapter();
                }if(position == 2){
                    editor.putInt("pref", 2);
                    editor.commit();
                    langAdapter();
                }if(position == 3){
                    editor.putInt("pref", 3);
                    editor.commit();
                    langAdapter();
                }if(position == 4){
                    editor.putInt("pref", 4);
                    editor.commit();
                    langAdapter();
                }if(position == 5){
                    editor.putInt("pref", 5);
                    editor.commit();
                    langAdapter();
                }if(position == 6){
                    editor.putInt("pref", 6);
                    editor.commit();
                    langAdapter();
                }if(position == 7){
                    editor.putInt("pref", 7);
                    editor.commit();
                    langAdapter();
                }if(position == 8){
                    editor.putInt("pref", 8);
                    editor.commit();
                    langAdapter();
                }if(position == 9){
                    editor.putInt("pref", 9);
                    editor.commit();
                    langAdapter();
                }if(position == 10){
                    editor.putInt("pref", 10);
                    editor.commit();
                    langAdapter();
                }if(position == 11){
                    editor.putInt("pref", 11);
                    editor.commit();
                    langAdapter();
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // back
        Button back = (Button) findViewById(R.id.back_button);
        // finish() is overridden below to also save favorites and set the exit transition.
        back.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // toggle span
        final ToggleButton toggleSpan = (ToggleButton) findViewById(R.id.toggle_span);
        // Starts unchecked with the span1 icon, matching the initial two columns.
        toggleSpan.setChecked(false);
        toggleSpan.setBackgroundDrawable( ContextCompat.getDrawable(getApplicationContext(),R.drawable.span1 ));
        toggleSpan.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checked switches to one column. The grid scales from 1.0 to 1.3 and fades out
                // over 200 ms, and only when that ends is the span changed and the grid faded back
                // in.
                if(isChecked){

                    toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span2));
                    AnimationSet set = new AnimationSet(true);

                    // Pivot 0.5 RELATIVE_TO_SELF on both axes scales about the grid's centre.
                    Animation animation = new ScaleAnimation(
                            1.0f, 1.3f, 1.0f, 1.3f,
                            Animation.RELATIVE_TO_SELF, 0.5f,
                            Animation.RELATIVE_TO_SELF, 0.5f);
                    animation.setInterpolator(new DecelerateInterpolator());
                    animation.setDuration(200);
                    set.addAnimation(animation);

                    animation = new AlphaAnimation(1.0f, 0.0f);
                    animation.setInterpolator(new DecelerateInterpolator());
                    animation.setDuration(200);
                    set.addAnimation(animation);

                    // AnimationSet(true) makes the children share the set's interpolator, and the
                    // set's duration also applies to its children.
                    set.setDuration(200);
                    set.setInterpolator(new DecelerateInterpolator());
                    set.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            // The span changes while the grid is fully transparent, so the
                            // relayout is hidden. It then scales from 1.3 back to 1.0 and fades in
                            // over 300 ms.
                            layoutManager.setSpanCount(1);

                            AnimationSet set = new AnimationSet(true);
                            Animation anim = new ScaleAnimation(
                                    1.3f, 1.0f, 1.3f, 1.0f,
                                    Animation.RELATIVE_TO_SELF, 0.5f,
                                    Animation.RELATIVE_TO_SELF, 0.5f);
                            anim.setDuration(300);
                            anim.setInterpolator(new DecelerateInterpolator());
                            set.addAnimation(anim);

                            anim = new AlphaAnimation(0.0f, 1.0f);
                            anim.setDuration(300);
                            anim.setInterpolator(new DecelerateInterpolator());
                            set.addAnimation(anim);

                            set.setDuration(300);
                            set.setInterpolator(new DecelerateInterpolator());
                            pizzaRecycler.startAnimation(set);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {
                        }

                    });

                    pizzaRecycler.startAnimation(set);
                }else {
                    // Unchecked runs the same fade-out, fade-in sequence but restores two columns.
                    toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span1));

                    AnimationSet set = new AnimationSet(true);

                    Animation animation = new ScaleAnimation(
                            1.0f, 1.3f, 1.0f, 1.3f,
                            Animation.RELATIVE_TO_SELF, 0.5f,
                            Animation.RELATIVE_TO_SELF, 0.5f);
                    animation.setInterpolator(new DecelerateInterpolator());
                    animation.setDuration(200);
                    set.addAnimation(animation);

                    animation = new AlphaAnimation(1.0f, 0.0f);
                    animation.setInterpolator(new DecelerateInterpolator());
                    animation.setDuration(200);
                    set.addAnimation(animation);

                    set.setDuration(200);
                    set.setInterpolator(new DecelerateInterpolator());
                    set.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            // Two columns again, matching the span1 icon set above.
                            layoutManager.setSpanCount(2);

                            AnimationSet set = new AnimationSet(true);
                            Animation anim = new ScaleAnimation(
                                    1.3f, 1.0f, 1.3f, 1.0f,
                                    Animation.RELATIVE_TO_SELF, 0.5f,
                                    Animation.RELATIVE_TO_SELF, 0.5f);
                            anim.setDuration(300);
                            anim.setInterpolator(new DecelerateInterpolator());
                            set.addAnimation(anim);

                            anim = new AlphaAnimation(0.0f, 1.0f);
                            anim.setDuration(300);
                            anim.setInterpolator(new DecelerateInterpolator());
                            set.addAnimation(anim);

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
     * Builds and shows a dialog for topics[position2]. position2 must hold a topics index, not a
     * filtered position, and every caller sets it first.
     */
    public void explanation(){
        final String fruit = topics[position2].getName();
        final String transcript = topics[position2].getTrans();
        final String wordmeaning = topics[position2].getDesc();
        final String example = topics[position2].getUsage();
        final Drawable drawable = getResources().getDrawable(topics[position2].getImageResourceId());
        final int sound = topics[position2].getSound();

        LayoutInflater alert = LayoutInflater.from(this);
        // Inflated with no parent; the Dialog becomes its container below.
        View ExitDialogView = alert.inflate(R.layout.learn_cards_app, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

     // Font path
        AssetManager am = getAssets();
        // The font is loaded from assets each time a dialog opens.
        Typeface bariol = Typeface.createFromAsset(am, "fonts/bariolbold2.otf");


// AD
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        mAdview = (AdView) ExitDialogView.findViewById(R.id.adView);
        SharedPreferences sps = getSharedPreferences("request",0);
        // A stored value of exactly 77 in the "request" file hides the banner. Any other value,
        // including a missing key read as 0, loads an ad using the request built in onCreate.
        int req = sps.getInt("pref",0);
        if(req == 77){
            mAdview.setVisibility(View.GONE);
        }else{
            mAdview.loadAd(adRequest);
        }


    // text
        TextView name = (TextView) ExitDialogView.findViewById(R.id.text_menu);
        name.setTypeface(bariol);

        TextView name_example = (TextView) ExitDialogView.findViewById(R.id.name_example);

        TextView name_meaning = (TextView) ExitDialogView.findViewById(R.id.name_meaning);

        name_example.setTypeface(bariol);
        name_meaning.setTypeface(bariol);

    // transcript
        TextView transcription = (TextView) ExitDialogView.findViewById(R.id.transcription);
        transcription.setText(transcript);

    // word name
        TextView info = (TextView) ExitDialogView.findViewById(R.id.info_text);
        info.setTypeface(bariol);
        info.setText(fruit);

    // description
        TextView meaning = (TextView) ExitDialogView.findViewById(R.id.descr);
        meaning.setTypeface(bariol);
        meaning.setText(wordmeaning);

    // usage
        TextView usage = (TextView) ExitDialogView.findViewById(R.id.usage);
        usage.setTypeface(bariol);
        usage.setText(example);

    // image
        ImageView infoImage = (ImageView) ExitDialogView.findViewById(R.id.info_image);
        infoImage.setImageDrawable(drawable);

    // normal-speed play
        ImageView infoSound = (ImageView) ExitDialogView.findViewById(R.id.sound);
        infoSound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Releasing the previous player first means repeated taps restart the sound
                // instead of overlapping.
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }

                // A fresh player is created for each tap, from the sound resource captured when
                // the dialog was built.
                player = MediaPlayer.create(getApplicationContext(), sound);
                player.start();
            }
        });

    //slow play
        ImageView slowSound = (ImageView) ExitDialogView.findViewById(R.id.slow_play);

        // PlaybackParams exist only from API 23 (M), so older devices hide the slow-play button
        // instead of wiring it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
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
                        // A speed of 0.5 plays the same sound at half speed.
                        player.setPlaybackParams(player.getPlaybackParams().setSpeed(0.5f));
                    }

                    player.start();

                }
            });
        } else {
            slowSound.setVisibility(View.GONE);
        }

    // tapping the card replays the sound
        CardView cardView = (CardView) ExitDialogView.findViewById(R.id.card_view);
        // Tapping the card or the transcription does the same as the normal-speed sound button.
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

    // close menu
        ImageView close = (ImageView) ExitDialogView.findViewById(R.id.close_menu);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only this button closes the dialog explicitly. The player is not released on
                // dismiss.
                exitDialog.dismiss();
            }
        });

        // The window is sized after show(), so these layout settings apply to the shown dialog.
        exitDialog.show();

        Window window = exitDialog.getWindow();
        // A transparent window background lets the card's own shape show. The width fills the
        // screen and the height wraps the content.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);


    }

    @Override
    protected void onPause() {
        super.onPause();
        // Saving on pause keeps favorite changes when the activity leaves the foreground without
        // finishing.
        saveFavorite();
    }

    @Override
    public void onBackPressed() {
        // Back goes through the overridden finish(), so it saves and uses the custom transition.
        finish();
    }
    @Override
    public void finish() {
        super.finish();
        // Flags are saved again here, and the pull_right2 and push_left2 animations replace the
        // default exit transition.
        saveFavorite();
        overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
    }

}
