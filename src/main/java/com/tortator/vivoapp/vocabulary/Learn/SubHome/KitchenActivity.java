/*
 * Shows a grid of kitchen vocabulary cards built from the shared BuildKitchen.topics array, with
 * each card's caption taken from the translation language chosen in a spinner. Favorite flags live
 * on the topic objects themselves. They are restored from preferences when the screen is created,
 * flipped by the heart button on each card, and written back on pause and on finish. A toggle
 * switches the grid between all topics and only the favorites, and a second toggle switches
 * between one and two columns. Tapping a card records its topic index in position2 and opens a
 * dialog with the word's details and audio playback.
 */
package com.tortator.vivoapp.vocabulary.Learn.SubHome;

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

/**
 * Lifecycle order matters: onCreate restores favorites before any adapter copies them, the spinner
 * drives langAdapter to build the grid, and onPause or finish persists the flags again.
 */
public class KitchenActivity extends AppCompatActivity {

    /**
     * mainLang, english, mainImages and favorite are parallel arrays indexed exactly like
     * BuildKitchen.topics, rebuilt on each langAdapter call; english holds the caption in the
     * selected language.
     */
    public String [] mainLang;
    public String [] unused;
    public String [] english;
    public int [] pizzaImages;
    public int [] mainImages;
    public int [] posit;
    /**
     * Working lists filled only while the favorites filter is turned on, one entry per topic whose
     * flag is 1, in topic order.
     */
    public List<String> englishF;
    public List<String> mainLangF;
    public List<Integer> mainImagesF;
    /**
     * Array copies of the favorites lists, handed to the adapter in place of the full arrays while
     * the filter is on.
     */
    public String [] englishFav;
    public String [] mainLangFav;
    public int [] mainImagesFav;
    /**
     * Index into BuildKitchen.topics of the card whose dialog explanation() builds; in favorites
     * mode it is translated through posit before being stored.
     */
    public int position2;
    public int [] favorite;
    public int []favoriteFav;
    public List<Integer> favoriteF;
    RecyclerView pizzaRecycler;
    public List<Integer> favPos;
    ToggleButton toggleFavorite;
    /**
     * Name of the preferences file holding one "array_<index>" entry per topic's favorite flag.
     */
    final String key = "kitchen";
    /**
     * Single player shared by every sound button, so starting a new clip first releases the
     * previous one and only one clip plays at a time.
     */
    MediaPlayer player;
    AdView mAdview;
    AdRequest adRequest;

    /**
     * Builds the static parts of the screen; the grid adapter itself is created by langAdapter
     * once the spinner reports a selection.
     */
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_learn_favor);

        // Must run before langAdapter copies getFav() into the favorite array, or saved favorites
        // would not show on the first grid.
        loadFavorite();

        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        // Built once and reused by every dialog opened in explanation().
        adRequest = new AdRequest.Builder().build();

        pizzaRecycler = (RecyclerView)findViewById(R.id.pizza_recycler);
        // Starts at two columns; the span toggle below changes this same manager's span count
        // between 1 and 2.
        GridLayoutManager layoutManager = new GridLayoutManager(this,2);
        pizzaRecycler.setLayoutManager(layoutManager);

        // Stored language index, 0 by default; it matches the order of the spinner entries added
        // below.
        int lang = (getSharedPreferences("preffer_lang",MODE_PRIVATE)).getInt("pref",0);

        ArrayList<ItemData> list = new ArrayList<>();
        list.add(new ItemData("English",R.drawable.ic_unitedkingdom));
        list.add(new ItemData("Deutsch",R.drawable.ic_germany));
        list.add(new ItemData("Español",R.drawable.ic_spain));
        list.add(new ItemData("Français",R.drawable.ic_france));
        list.add(new ItemData("Русский",R.drawable.ic_russia));
        list.add(new ItemData("Türkçe",R.drawable.ic_turkey));
        list.add(new ItemData("العربية",R.drawable.ic_arabic));
        list.add(new ItemData("Português",R.drawable.ic_brazil));
        list.add(new ItemData("हिन्दी",R.drawable.ic_india));
        list.add(new ItemData("日本語",R.drawable.ic_japan));
        list.add(new ItemData("한국어",R.drawable.ic_korea));
        list.add(new ItemData("中文 (简体)",R.drawable.ic_china));

        Spinner sp = (Spinner)findViewById(R.id.spinner_lang);
        SpinnerAdapter adapter = new SpinnerAdapter(this,R.layout.spinner_layout,R.id.txt,list);
        sp.setAdapter(adapter);
        // The selection is set before the listener is attached, so the first adapter is built from
        // the spinner's report of this initial selection rather than from this call.
        sp.setSelection(lang);
        // Each handled position stores its own index under "pref" and rebuilds the grid, so
        // langAdapter always reads the language just chosen; commit() writes synchronously, which
        // guarantees the read inside langAdapter sees the new value.
        sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                SharedPreferences sps = getSharedPreferences("preffer_lang",MODE_PRIVATE);
                final SharedPreferences.Editor editor = sps.edit();
                // Positions 0 through 11 follow the twelve entries of the list above; any other
                // position neither saves nor rebuilds.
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

        // The back button goes through the overridden finish(), so favorites are saved and the
        // exit transition runs.
        Button back = findViewById(R.id.back_button);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Unchecked means two columns with the span1 background; checked means one column with
        // span2.
        final ToggleButton toggleSpan = (ToggleButton) findViewById(R.id.toggle_span);
        toggleSpan.setChecked(false);
        toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span1));
        toggleSpan.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(final CompoundButton buttonView, boolean isChecked) {
                // Checking swaps the icon at once, but the column change waits until the grid has
                // faded out.
                if (isChecked) {toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span2));
                    AnimationSet set = new AnimationSet(true);
                    // Grows the grid to 130% around its own center (pivot 0.5, 0.5) while it fades
                    // out.
                    Animation scale = new ScaleAnimation(1.0f, 1.3f, 1.0f, 1.3f, Animation.RELATIVE_TO_SELF, 0.5f,
                            Animation.RELATIVE_TO_SELF, 0.5f);
                    scale.setInterpolator(new DecelerateInterpolator());
                    scale.setDuration(200);

                    Animation fadeOut = new AlphaAnimation(1.0f, 0.0f);
                    fadeOut.setInterpolator(new DecelerateInterpolator());
                    fadeOut.setDuration(200);

                    set.addAnimation(scale);
                    set.addAnimation(fadeOut);
                    // The set's own 200 ms duration and interpolator are applied to both children,
                    // so scale and fade finish together.
                    set.setDuration(200);
                    set.setInterpolator(new DecelerateInterpolator());
                    set.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            // The span count changes only after the grid is fully transparent, so
                            // the rows reflowing into one column are not seen; the grid then
                            // shrinks back from 130% and fades in over 300 ms.
                            layoutManager.setSpanCount(1);

                            AnimationSet set = new AnimationSet(true);
                            Animation scale2 = new ScaleAnimation(1.3f, 1.0f,1.3f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                            scale2.setDuration(300);
                            scale2.setInterpolator(new DecelerateInterpolator());
                            Animation fade = new AlphaAnimation(0.0f, 1.0f);
                            fade.setDuration(300);
                            fade.setInterpolator(new DecelerateInterpolator());
                            set.addAnimation(scale2);
                            set.addAnimation(fade);
                            set.setDuration(300);
                            set.setInterpolator(new DecelerateInterpolator());
                            pizzaRecycler.startAnimation(set);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                    pizzaRecycler.startAnimation(set);
                } else {toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span1));
                    AnimationSet set = new AnimationSet(true);
                    Animation scale = new ScaleAnimation(1.0f, 1.3f, 1.0f, 1.3f, Animation.RELATIVE_TO_SELF, 0.5f,
                            Animation.RELATIVE_TO_SELF, 0.5f);
                    scale.setInterpolator(new DecelerateInterpolator());
                    scale.setDuration(200);

                    Animation fadeOut = new AlphaAnimation(1.0f, 0.0f);
                    fadeOut.setInterpolator(new DecelerateInterpolator());
                    fadeOut.setDuration(200);

                    set.addAnimation(scale);
                    set.addAnimation(fadeOut);
                    set.setDuration(200);
                    set.setInterpolator(new DecelerateInterpolator());
                    set.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            // Same timing as the one-column branch: reflow happens while
                            // invisible, then a 300 ms scale-down and fade-in.
                            layoutManager.setSpanCount(2);

                            AnimationSet set2 = new AnimationSet(true);
                            Animation scale2 = new ScaleAnimation(1.3f, 1.0f,1.3f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                            scale2.setDuration(300);
                            scale2.setInterpolator(new DecelerateInterpolator());
                            Animation fade = new AlphaAnimation(0.0f, 1.0f);
                            fade.setDuration(300);
                            fade.setInterpolator(new DecelerateInterpolator());
                            set2.addAnimation(scale2);
                            set2.addAnimation(fade);
                            set2.setDuration(300);
                            set2.setInterpolator(new DecelerateInterpolator());
                            pizzaRecycler.startAnimation(set2);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                    pizzaRecycler.startAnimation(set);}
            }
        });
    }
    /**
     * Rebuilds the full grid for the current language and resets the favorites toggle. Names,
     * images and flags are copied from BuildKitchen.topics, and captions come from the getter
     * picked by the stored "pref" value.
     */
    public void langAdapter(){
        // All three arrays take the length of topics, so an index in any of them is also a topic
        // index.
        mainLang = new String[BuildKitchen.topics.length];
        mainImages = new int[BuildKitchen.topics.length];
        favorite = new int[BuildKitchen.topics.length];
        int i;
        for (i = 0;i < mainLang.length;i++){
            mainLang[i] = BuildKitchen.topics[i].getName();
            mainImages[i] = BuildKitchen.topics[i].getImageResourceId();
            favorite[i] = BuildKitchen.topics[i].getFav();
        }
        // Read back from preferences rather than passed in; the spinner commits the value just
        // before calling here.
        int lang = (getSharedPreferences("preffer_lang",MODE_PRIVATE)).getInt("pref",0);
        int size = BuildKitchen.topics.length;
        // Only one of these branches runs for a value in 0 to 11; for any other value english is
        // not reassigned and keeps whatever it held before.
        if (lang == 0) {
            english = new String[size];
            for (i = 0; i < english.length; i++) {
                english[i] = BuildKitchen.topics[i].getNone();
            }
        }
        if (lang == 1) {
            english = new String[size];
            for (i = 0; i < english.length; i++) {
                english[i] = BuildKitchen.topics[i].getGer();
            }
        }
        if (lang == 2) {
            english = new String[size];
            for (i = 0; i < english.length; i++) {
                english[i] = BuildKitchen.topics[i].getEsp();
            }
        }
        if (lang == 3) {
            english = new String[size];
            for (i = 0; i < english.length; i++) {
                english[i] = BuildKitchen.topics[i].getFra();
            }
        }
        if (lang == 4) {
            english = new String[size];
            for (i = 0; i < english.length; i++) {
                english[i] = BuildKitchen.topics[i].getRus();
            }
        }
        if (lang == 5) {
            english = new String[size];
            for (i = 0; i < english.length; i++) {
                english[i] = BuildKitchen.topics[i].getTur();
            }
        }
        if (lang == 6) {
            english = new String[size];
            for (i = 0; i < english.length; i++) {
                english[i] = BuildKitchen.topics[i].getIta();
            }
        }
        if (lang == 7) {
            english = new String[size];
            for (i = 0; i < english.length; i++) {
                english[i] = BuildKitchen.topics[i].getPor();
            }
        }
        if (lang == 8) {
            english = new String[size];
            for (i = 0; i < english.length; i++) {
                english[i] = BuildKitchen.topics[i].getHin();
            }
        }
        if (lang == 9) {
            english = new String[size];
            for (i = 0; i < english.length; i++) {
                english[i] = BuildKitchen.topics[i].getJap();
            }
        }
        if (lang == 10) {
            english = new String[size];
            for (i = 0; i < english.length; i++) {
                english[i] = BuildKitchen.topics[i].getKor();
            }
        }
        if (lang == 11) {
            english = new String[size];
            for (i = 0; i < english.length; i++) {
                english[i] = BuildKitchen.topics[i].getChin();
            }
        }

        // The adapter is wrapped twice, scale-in inside alpha-in, so items both grow (with a
        // slight overshoot of 0.5) and fade in over 500 ms.
        final CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLang,english,mainImages,favorite);
        ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapterNone);
        alphaIn.setInterpolator(new OvershootInterpolator(.5f));
        alphaIn.setDuration(500);
        // With firstOnly false the entrance animation replays each time a row is bound again while
        // scrolling, not just the first time.
        alphaIn.setFirstOnly(false);
        pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));
        // In the full list the row position is already a topic index, so it goes straight into
        // position2.
        adapterNone.setListener(new CaptionedImagesAdapterFavor.Listener(){
            public void onClick(int position){
                position2 = position;
                explanation();
            }
        });
        // Flips the flag in two places, on the topic object so it is saved and on the favorite
        // array the adapter was given, e.g. a row at 0 becomes 1 in both.
        adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener(){
            public void onClick(int position){
                int fav = favorite[position];
                if(fav == 0){
                    BuildKitchen.topics[position].setFav(1);
                    favorite[position] = 1;
                }else{
                    BuildKitchen.topics[position].setFav(0);
                    favorite[position] = 0;
                }
            }
        });
        // Looked up again on every rebuild, so a language change always leaves the grid in
        // full-list mode with the white heart.
        toggleFavorite = (ToggleButton) findViewById(R.id.toggle_favor);
        // This runs before the new listener is attached, so if the toggle was checked it fires the
        // previous listener's unchecked branch, which rebuilds from the arrays just refreshed; the
        // grid set at the end of that branch is replaced right after by this method's own listener
        // wiring only on the next toggle.
        toggleFavorite.setChecked(false);
        toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_like_white));
        toggleFavorite.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Turning the filter on rescans every topic's current flag, so favorites changed
                // since the last rebuild are included.
                if (isChecked) {
                    int lang = (getSharedPreferences("preffer_lang",MODE_PRIVATE)).getInt("pref",0);
                    unused = new String [BuildKitchen.topics.length];
                    mainLangF = new ArrayList<String>();
                    mainImagesF = new ArrayList<Integer>();
                    favoriteF = new ArrayList<Integer>();
                    favPos = new ArrayList<Integer>();
                    englishF = new ArrayList<String>();
                    int i;
                    // Collects favorites in topic order; e.g. flags [0,0,1,0,0,1] give favPos
                    // [2,5] and two rows.
                    for (i = 0; i < unused.length; i++) {
                        int fav = BuildKitchen.topics[i].getFav();
                        if (fav == 1) {
                            favPos.add(i);
                            mainLangF.add(BuildKitchen.topics[i].getName());
                            mainImagesF.add(BuildKitchen.topics[i].getImageResourceId());
                            favoriteF.add(BuildKitchen.topics[i].getFav());
                            // The caption uses the same getter-per-language choice as langAdapter,
                            // read again from preferences.
                            if (lang == 0) {
                                englishF.add(BuildKitchen.topics[i].getNone());
                            }
                            if (lang == 1) {
                                englishF.add(BuildKitchen.topics[i].getGer());
                            }
                            if (lang == 2) {
                                englishF.add(BuildKitchen.topics[i].getEsp());
                            }
                            if (lang == 3) {
                                englishF.add(BuildKitchen.topics[i].getFra());
                            }
                            if (lang == 4) {
                                englishF.add(BuildKitchen.topics[i].getRus());
                            }
                            if (lang == 5) {
                                englishF.add(BuildKitchen.topics[i].getTur());
                            }
                            if (lang == 6) {
                                englishF.add(BuildKitchen.topics[i].getIta());
                            }
                            if (lang == 7) {
                                englishF.add(BuildKitchen.topics[i].getPor());
                            }
                            if (lang == 8) {
                                englishF.add(BuildKitchen.topics[i].getHin());
                            }
                            if (lang == 9) {
                                englishF.add(BuildKitchen.topics[i].getJap());
                            }
                            if (lang == 10) {
                                englishF.add(BuildKitchen.topics[i].getKor());
                            }
                            if (lang == 11) {
                                englishF.add(BuildKitchen.topics[i].getChin());
                            }
                        }
                    }
                    // Converts the lists to the plain arrays the adapter constructor takes; with
                    // no favorites every array is empty and the grid shows nothing.
                    englishFav = (String[]) englishF.toArray(new String[englishF.size()]);
                    mainLangFav = (String[]) mainLangF.toArray(new String[mainLangF.size()]);
                    mainImagesFav = new int[mainImagesF.size()];
                    for (i = 0; i < mainImagesFav.length; i++) {
                        mainImagesFav[i] = mainImagesF.get(i);
                    }
                    favoriteFav = new int[favoriteF.size()];
                    for (i = 0; i < favoriteFav.length; i++) {
                        favoriteFav[i] = favoriteF.get(i);
                    }
                    // posit maps a row of the favorites list back to its index in BuildKitchen.topics
                    posit = new int[favPos.size()];
                    for (i = 0; i < posit.length; i++) {
                        posit[i] = favPos.get(i);
                    }
                    // The filled heart shows that the grid now holds only favorites.
                    toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_liked));
                    final CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLangFav, englishFav, mainImagesFav,favoriteFav);
                    ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapterNone);
                    alphaIn.setInterpolator(new OvershootInterpolator(.5f));
                    alphaIn.setDuration(500);
                    alphaIn.setFirstOnly(false);
                    pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));
                    adapterNone.setListener(new CaptionedImagesAdapterFavor.Listener() {
                        public void onClick(int position) {
                            // Rows are positions in the filtered list, so they are mapped back:
                            // with posit [2,5], tapping row 1 opens topics[5].
                            position2 = posit[position];
                            explanation();
                        }
                    });
                    // Unfavoriting here clears the flag on the topic and in both arrays but keeps
                    // the row visible; it disappears only when the filter is rebuilt.
                    adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener(){
                        public void onClick(int position){
                            // favoriteFav tracks each row's current state, so a second tap on the
                            // same row sets the flag back to 1.
                            int fav = favoriteFav[position];
                            if(fav == 0){
                                BuildKitchen.topics[posit[position]].setFav(1);
                                favorite[posit[position]] = 1;
                                favoriteFav[position] = 1;
                            }else{
                                BuildKitchen.topics[posit[position]].setFav(0);
                                favorite[posit[position]] = 0;
                                favoriteFav[position] = 0;
                            }
                        }
                    });
                } else {
                    // Turning the filter off reuses the arrays from the last langAdapter call;
                    // favorite has been kept in step by both heart listeners, so flags changed in
                    // either mode are shown.
                    toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_like_white));
                    final CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLang, english, mainImages,favorite);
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
                    adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener(){
                        public void onClick(int position){
                            int fav = favorite[position];
                            if(fav == 0){
                                BuildKitchen.topics[position].setFav(1);
                                favorite[position] = 1;
                            }else{
                                BuildKitchen.topics[position].setFav(0);
                                favorite[position] = 0;
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Writes each topic's flag under "array_<index>"; e.g. flags [1,0,1] become array_0=1,
     * array_1=0, array_2=1.
     */
    public void saveFavorite(){
        SharedPreferences sps = getSharedPreferences(key,MODE_PRIVATE);
        int size = BuildKitchen.topics.length;
        for (int i = 0; i < size; i++) {
            // A new editor is committed for every index, so each write is synchronous and complete
            // before the next one starts.
            sps.edit().putInt("array_" + i, BuildKitchen.topics[i].getFav()).commit();
        }
    }

    /**
     * Restores flags by the same index keys saveFavorite writes.
     */
    public void loadFavorite(){
        SharedPreferences sps = getSharedPreferences(key,MODE_PRIVATE);
        int size = BuildKitchen.topics.length;
        for (int i = 0; i < size; i++) {
            // A topic with no saved entry gets 0, so on first launch no topic is a favorite.
            BuildKitchen.topics[i].setFav(sps.getInt("array_" + i, 0));
        }
    }

    /**
     * Builds and shows a detail dialog for topics[position2]; callers must set position2 to a
     * topic index first, which both click listeners do.
     */
    public void explanation(){
        final String fruit = BuildKitchen.topics[position2].getName();
        String transcript = BuildKitchen.topics[position2].getTrans();
        String wordmeaning = BuildKitchen.topics[position2].getDesc();
        String example = BuildKitchen.topics[position2].getUsage();
        // The image resource is read from the same topic as the text, so card and dialog images
        // match.
        Drawable drawable = getResources().getDrawable(BuildKitchen.topics[position2].getImageResourceId());
        final int sound = BuildKitchen.topics[position2].getSound();
        final LayoutInflater alert = LayoutInflater.from(this);
        final View ExitDialogView = alert.inflate(R.layout.learn_cards, null);
        // The dialog is created from the learn_cards layout each time, so listeners below are
        // bound to this dialog's views only.
        final Dialog exitDialog = new Dialog(this,R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);
        // The banner in the dialog reuses the adRequest built in onCreate.
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        mAdview = ExitDialogView.findViewById(R.id.adView);
        SharedPreferences sps = getSharedPreferences("request",MODE_PRIVATE);
        int req = sps.getInt("pref",0);
        // a stored value of 77 hides the banner instead of loading an ad
        if(req == 77){
            mAdview.setVisibility(View.GONE);
        }else {
            mAdview.loadAd(adRequest);
        }

        AssetManager am = getAssets();
        // The font is loaded from assets on every dialog open and applied to each label below.
        final Typeface bariol = Typeface.createFromAsset(am,"fonts/bariolbold2.otf");
        final TextView name = (TextView)ExitDialogView.findViewById(R.id.text_menu);
        name.setTypeface(bariol);
        final TextView name_example = (TextView)ExitDialogView.findViewById(R.id.name_example);
        final TextView name_meaning = (TextView)ExitDialogView.findViewById(R.id.name_meaning);
        name_example.setTypeface(bariol);
        name_meaning.setTypeface(bariol);

        final TextView transcription = (TextView)ExitDialogView.findViewById(R.id.transcription);
        transcription.setText(transcript);

        TextView info = (TextView)ExitDialogView.findViewById(R.id.info_text);
        info.setTypeface(bariol);
        info.setText(fruit);

        TextView meaning = (TextView)ExitDialogView.findViewById(R.id.descr);
        meaning.setTypeface(bariol);
        meaning.setText(wordmeaning);

        TextView usage = (TextView)ExitDialogView.findViewById(R.id.usage);
        usage.setTypeface(bariol);
        usage.setText(example);

        ImageView imageView = (ImageView)ExitDialogView.findViewById(R.id.info_image);
        imageView.setImageDrawable(drawable);

        ImageView cartButton2 = (ImageView)ExitDialogView.findViewById(R.id.sound);
        // Each playback button follows the same pattern: release any earlier player, create a
        // fresh one for this topic's sound resource, and start it.
        cartButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // reset() and release() free the earlier clip's resources before the field is
                // overwritten; setting it to null keeps the check valid if creation below fails.
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(getApplicationContext(), sound);
                player.start();
            }
        });

        ImageView slowPlay = (ImageView)ExitDialogView.findViewById(R.id.slow_play);
        // Playback speed control (setPlaybackParams) exists only from API 23 (M), so on older
        // versions the slow-play button is hidden instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            slowPlay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (player != null) {
                        player.reset();
                        player.release();
                        player = null;
                    }
                    player = MediaPlayer.create(getApplicationContext(), sound);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // Halves playback speed; the check repeats the outer one so the call stays
                        // inside a version guard.
                        player.setPlaybackParams(player.getPlaybackParams().setSpeed(0.5f));
                    }
                    player.start();
                }
            });
        }else{
            slowPlay.setVisibility(View.GONE);
        }

        // Tapping the card area plays the sound at normal speed, like the sound button.
        CardView cartButton = (CardView)ExitDialogView.findViewById(R.id.card_view);
        cartButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(getApplicationContext(), sound);
                player.start();
            }
        });

        // Tapping the transcription also replays the sound.
        transcription.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(getApplicationContext(), sound);
                player.start();
            }
        });

        // Closing only dismisses the dialog; any clip that is playing keeps playing in the shared
        // player.
        ImageView closeMenu = (ImageView)ExitDialogView.findViewById(R.id.close_menu);
        closeMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitDialog.dismiss();
            }
        });

        // The window background and size are set after show(), so the transparent background and
        // full-width, content-height layout apply to the window the dialog actually shows.
        exitDialog.show();
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void onPause() {
        super.onPause();
        saveFavorite();
    }

    /**
     * Saves again on finish and replaces the default exit animation with pull_right2 and
     * push_left2.
     */
    public void finish() {
        super.finish();
        saveFavorite();
        overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
    }

    @Override
    public void onBackPressed() {
        finish();
    }
}
