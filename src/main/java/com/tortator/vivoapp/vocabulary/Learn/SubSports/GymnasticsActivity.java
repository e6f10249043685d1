/*
 * Shows a grid of gymnastics vocabulary cards built from BuildGymnastics.topics, each card with a
 * name, an image, a 0/1 favourite flag and a translation picked by a language index stored under
 * "pref" in the "preffer_lang" preferences. onCreate restores the saved favourite flags, sets up
 * the grid and a language spinner, and that spinner's selection stores the index and calls
 * langAdapter, which rebuilds the adapter and wires the favourites-only toggle. Tapping a card
 * sets position2 and opens explanation(), a dialog with transcription, meaning, usage, image and
 * sound playback. Favourite flags live on the topic objects themselves and are written back to the
 * "BuildGymnastics" preferences in onPause and finish.
 */
package com.tortator.vivoapp.vocabulary.Learn.SubSports;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.graphics.Color;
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

public class GymnasticsActivity extends AppCompatActivity {
    /**
     * Grid of cards whose adapter is replaced every time langAdapter runs or the favourites toggle
     * changes state.
     */
    RecyclerView pizzaRecycler;
    /**
     * Index into BuildGymnastics.topics of the card the dialog should show; in the favourites view
     * a row number is first mapped through posit, so it always refers to the full topic list.
     */
    public int position2;
    /**
     * Single player shared by every sound button of the dialog; each click resets and releases the
     * previous one before creating a new one, so only one clip plays at a time.
     */
    MediaPlayer player;
    ToggleButton toggleFavorite;

    /**
     * Translation column parallel to mainLang, filled from whichever getter the stored language
     * index selects, not only English.
     */
    public String[] english;
    public String[] mainLang;
    public int[] mainImages;
    /**
     * 0/1 favourite flags parallel to mainLang; the favourite listeners keep this array and the
     * topic objects in step.
     */
    public int[] favorite;
    /**
     * Filtered copies built only while the favourites toggle is on; they hold just the topics
     * whose flag was 1 when the toggle was switched on.
     */
    public String[] mainLangFav;
    public int[] mainImagesFav;
    public int[] pizzaImages;

    public String[] englishFav;
    public int[] favoriteFav;

    /**
     * Allocated in the favourites filter with one slot per topic; only its length is read, as the
     * loop bound.
     */
    public String[] unused;
    /**
     * Growable staging lists filled while filtering favourites, then copied into the arrays the
     * adapter constructor takes.
     */
    public List<String> mainLangF;
    public List<Integer> mainImagesF;
    public List<Integer> favoriteF;
    public List<String> englishF;

    /**
     * Maps a row of the filtered list back to its topic index, e.g. if only topics 2 and 5 are
     * favourites, posit is {2, 5} and a tap on row 1 opens topic 5.
     */
    public int[] posit;

    /**
     * Banner inside the most recently opened dialog; reassigned on every explanation() call.
     */
    AdView mAdview;
    /**
     * Built once in onCreate and reused for each dialog's banner, so explanation() relies on
     * onCreate having run first.
     */
    AdRequest adRequest;

    /**
     * Preferences file name under which the favourite flags are stored.
     */
    final String key = "BuildGymnastics";


    /**
     * Topic indices collected while filtering, in topic order, before being copied into posit.
     */
    public List<Integer> favPos;
    /**
     * Writes each topic's flag under "array_" plus its index, so stored flags are tied to array
     * positions; reordering topics would attach saved flags to other words. A new editor is opened
     * and committed for every entry.
     */
    public void saveFavorite() {
        SharedPreferences sps = getSharedPreferences(key, Context.MODE_PRIVATE);
        for (int i=0, size = BuildGymnastics.topics.length;i<size;i++) {
            sps.edit().putInt("array_" + i, BuildGymnastics.topics[i].getFav()).commit();
        }
    }
    /**
     * A missing key reads as 0, so topics never saved start as not favourite; onCreate runs this
     * before the spinner triggers langAdapter, which reads these flags.
     */
    public void loadFavorite() {
        SharedPreferences sps = getSharedPreferences(key, Context.MODE_PRIVATE);
        for (int i=0, size = BuildGymnastics.topics.length;i<size;i++) {
            BuildGymnastics.topics[i].setFav(sps.getInt("array_" + i, 0));
        }
    }
    /**
     * Rebuilds the name, image, flag and translation arrays from the topics, installs a fresh
     * animated adapter, and re-registers the favourites toggle listener; it runs each time the
     * spinner reports a selection.
     */
    public void langAdapter(){
        mainLang = new String[BuildGymnastics.topics.length];
        mainImages = new int[BuildGymnastics.topics.length];
        favorite = new int[BuildGymnastics.topics.length];
        for (int i = 0; i < mainLang.length; i++) {
            mainLang[i] = BuildGymnastics.topics[i].getName();
            mainImages[i] = BuildGymnastics.topics[i].getImageResourceId();
            favorite[i] = BuildGymnastics.topics[i].getFav();
        }
        // The index is read back from preferences, which the spinner listener has just committed,
        // rather than passed in.
        SharedPreferences sp = getSharedPreferences("preffer_lang", MODE_PRIVATE);
        int lang = sp.getInt("pref", 0);
        int size = BuildGymnastics.topics.length;
        // Each index from 0 to 11 selects one getter, with 0 using getNone; a stored index outside
        // that range matches no branch, so english keeps its earlier value.
        if( lang == 0){
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildGymnastics.topics[i].getNone();
            }
        }
        if( lang == 1){
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildGymnastics.topics[i].getGer();
            }
        }
        if( lang == 2){
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildGymnastics.topics[i].getEsp();
            }
        }
        if( lang == 3){
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildGymnastics.topics[i].getFra();
            }
        }
        if( lang == 4){
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildGymnastics.topics[i].getRus();
            }
        }
        if( lang == 5){
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildGymnastics.topics[i].getTur();
            }
        }
        if( lang == 6){
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildGymnastics.topics[i].getIta();
            }
        }
        if( lang == 7){
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildGymnastics.topics[i].getPor();
            }
        }
        if( lang == 8){
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildGymnastics.topics[i].getHin();
            }
        }
        if( lang == 9){
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildGymnastics.topics[i].getJap();
            }
        }
        if( lang == 10){
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildGymnastics.topics[i].getKor();
            }
        }
        if( lang == 11){
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildGymnastics.topics[i].getChin();
            }
        }

        // The favourite listener below changes both favorite and the topic object, so the
        // unfiltered view and the later save agree.
        final CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor (mainLang, english, mainImages, favorite);


        // The scale adapter is wrapped by the alpha adapter, so each card grows with an overshoot
        // of 0.5 over 500 ms while fading in; setFirstOnly(false) replays this on every bind, not
        // only the first time a row appears.
        ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapterNone);
        alphaIn.setInterpolator(new OvershootInterpolator(.5f));
        alphaIn.setDuration(500);
        alphaIn.setFirstOnly(false);
        pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));
        // In the unfiltered list the row number equals the topic index, so it is stored directly.
        adapterNone.setListener(new CaptionedImagesAdapterFavor.Listener() {
            @Override
            public void onClick(int position) {
                position2 = position;
                explanation();
            }
        });
        // Flips the flag between 0 and 1 in the local array and on the topic, which is what
        // saveFavorite later persists.
        adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener(){
            @Override
            public void onClick(int position) {
                int fav = favorite[position];
                if (fav == 0){
                    BuildGymnastics.topics[position].setFav(1);
                    favorite[position] = 1;
                } else {
                    BuildGymnastics.topics[position].setFav(0);
                    favorite[position] = 0;
                }
            }

        });

        // setChecked(false) runs while the listener from an earlier langAdapter call is still
        // attached, so if the toggle was on, that older listener's else branch fires first; the
        // new listener is registered afterwards.
        toggleFavorite = (ToggleButton)findViewById(R.id.toggle_favor);
        toggleFavorite.setChecked(false);
        toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_like_white));
        toggleFavorite.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Filter from the topic objects rather than from favorite, so flags changed in
                // either view are counted.
                if (isChecked){
                    SharedPreferences sp = getSharedPreferences("preffer_lang", MODE_PRIVATE);
                    int lang = sp.getInt("pref", 0);
                    // The language index is read again here so the filtered translations match the
                    // current spinner choice.
                    unused = new String[BuildGymnastics.topics.length];
                    mainLangF = new ArrayList<>();
                    mainImagesF = new ArrayList<> ();
                    favoriteF = new ArrayList<> ();
                    favPos = new ArrayList<> ();
                    englishF = new ArrayList <> ();
                    // Collects, in topic order, every topic whose flag is exactly 1, storing its
                    // index in favPos next to its name, image and flag.
                    for (int i = 0; i < unused.length; i++) {
                        int fav = BuildGymnastics.topics[i].getFav();
                        if (fav == 1){
                            favPos.add(i);
                            mainLangF.add(BuildGymnastics.topics[i].getName());
                            mainImagesF.add(BuildGymnastics.topics[i].getImageResourceId());
                            favoriteF.add(BuildGymnastics.topics[i].getFav());
                            // Same index-to-getter mapping as langAdapter; an index outside 0 to
                            // 11 adds nothing here, so englishF would end up shorter than the
                            // other lists.
                            if( lang == 0){
                                englishF.add(BuildGymnastics.topics[i].getNone());
                            }
                            if( lang == 1){
                                englishF.add(BuildGymnastics.topics[i].getGer());
                            }
                            if( lang == 2){
                                englishF.add(BuildGymnastics.topics[i].getEsp());
                            }
                            if( lang == 3){
                                englishF.add(BuildGymnastics.topics[i].getFra());
                            }
                            if( lang == 4){
                                englishF.add(BuildGymnastics.topics[i].getRus());
                            }
                            if( lang == 5){
                                englishF.add(BuildGymnastics.topics[i].getTur());
                            }
                            if( lang == 6){
                                englishF.add(BuildGymnastics.topics[i].getIta());
                            }
                            if( lang == 7){
                                englishF.add(BuildGymnastics.topics[i].getPor());
                            }
                            if( lang == 8){
                                englishF.add(BuildGymnastics.topics[i].getHin());
                            }
                            if( lang == 9){
                                englishF.add(BuildGymnastics.topics[i].getJap());
                            }
                            if( lang == 10){
                                englishF.add(BuildGymnastics.topics[i].getKor());
                            }
                            if( lang == 11){
                                englishF.add(BuildGymnastics.topics[i].getChin());
                            }
                        }
                    }
                    // The adapter takes arrays, so the lists are copied out; the Integer lists are
                    // unboxed one element at a time.
                    englishFav = englishF.toArray(new String[englishF.size()]);
                    mainLangFav = mainLangF.toArray(new String[mainLangF.size()]);
                    mainImagesFav = new int[mainImagesF.size()];
                    for (int i = 0; i < mainImagesFav.length; i++) {
                        mainImagesFav[i] = mainImagesF.get(i);
                    }
                    favoriteFav = new int[favoriteF.size()];
                    for (int i = 0; i < favoriteFav.length; i++) {
                        favoriteFav[i] = favoriteF.get(i);
                    }
                    // posit keeps favPos in array form so the click listeners can translate
                    // filtered rows to topic indices.
                    posit = new int [favPos.size()];
                    for (int i = 0; i < posit.length; i++) {
                        posit[i] = favPos.get(i);
                    }

                    // The filled heart icon marks that only favourites are shown.
                    toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_liked));
                    final CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor (mainLangFav, englishFav, mainImagesFav, favoriteFav);

                    ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapterNone);
                    alphaIn.setInterpolator(new OvershootInterpolator(.5f));
                    alphaIn.setDuration(500);
                    alphaIn.setFirstOnly(false);
                    pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));

                    // Filtered row numbers differ from topic indices, so the tap is mapped through
                    // posit before the dialog opens.
                    adapterNone.setListener(new CaptionedImagesAdapterFavor.Listener() {
                        @Override
                        public void onClick(int position) {
                            position2 = posit[position];
                            explanation();
                        }
                    });
                    // Updates the topic, the full-list favorite array and favoriteFav together;
                    // un-favouriting keeps the card in this filtered list until the toggle is
                    // switched off and on again.
                    adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener(){
                        @Override
                        public void onClick(int position) {
                            int fav = favoriteFav[position];
                            if (fav == 0){
                                BuildGymnastics.topics[posit[position]].setFav(1);
                                favorite[posit[position]] = 1;
                                favoriteFav[position] = 1;
                            } else {
                                BuildGymnastics.topics[posit[position]].setFav(0);
                                favorite[posit[position]] = 0;
                                favoriteFav[position] = 0;
                            }
                        }

                    });
                } else {
                    // Switching off restores the full list from the existing arrays without
                    // rereading the topics; favorite is already current because the filtered
                    // listener also writes to it.
                    toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_like_white));
                    final CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor (mainLang, english, mainImages, favorite);

                    ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapterNone);
                    alphaIn.setInterpolator(new OvershootInterpolator(.5f));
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
                    adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener(){
                        @Override
                        public void onClick(int position) {
                            int fav = favorite[position];
                            if (fav == 0){
                                BuildGymnastics.topics[position].setFav(1);
                                favorite[position] = 1;
                            } else {
                                BuildGymnastics.topics[position].setFav(0);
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
        // loadFavorite must run before the spinner's first callback reaches langAdapter, which
        // copies the flags into the grid arrays.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_learn_favor);

        loadFavorite();

        //Admob
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        // One request is built here and reused by every dialog's banner.
        adRequest = new AdRequest.Builder().build();

        //Pizza adapter
        pizzaRecycler = (RecyclerView)findViewById(R.id.pizza_recycler);
        // Starts with two columns; the instance is captured so the span toggle's animation
        // callbacks can change the column count later.
        final GridLayoutManager layoutManager =  new GridLayoutManager(this, 2);
        pizzaRecycler.setLayoutManager(layoutManager);


        // The stored language index preselects the spinner so the grid opens in the last chosen
        // language.
        SharedPreferences sp = getSharedPreferences("preffer_lang", MODE_PRIVATE);
        int lang = sp.getInt("pref", 0);

        // List order must match the index scheme of langAdapter: the entry at position n is saved
        // as pref n and read back by the same index.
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

        Spinner sp2 = (Spinner)findViewById(R.id.spinner_lang);
        SpinnerAdapter adapter = new SpinnerAdapter(this,
                R.layout.spinner_layout,
                R.id.txt,
                list);
        sp2.setAdapter(adapter);
        // The listener is attached after setSelection; langAdapter is not called directly here, so
        // the grid and the favourites toggle get set up when the spinner reports its selection to
        // this listener.
        sp2.setSelection(lang);
        sp2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                SharedPreferences sp = getSharedPreferences("preffer_lang", MODE_PRIVATE);
                SharedPreferences.Editor editor = sp.edit();
                if (position == 0) {
                    editor.putInt("pref", 0);
                    editor.commit();
                    langAdapter();}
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

        // Goes through finish(), which saves favourites and plays the exit transition.
        Button back = (Button)findViewById(R.id.back_button);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Switches between two and one column with a two-stage animation: the grid grows to 1.3
        // times around its centre and fades out over 200 ms, the span changes when that ends, then
        // it shrinks back to normal size and fades in over 300 ms.
        final ToggleButton toggleSpan = (ToggleButton)findViewById(R.id.toggle_span);
        toggleSpan.setChecked(false);
        toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(),R.drawable.span1));
        toggleSpan.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checked means single-column mode, shown by the span2 icon; unchecked returns to
                // two columns with span1.
                if (isChecked){
                    toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(),R.drawable.span2));
                    //Animation
                    AnimationSet anim = new AnimationSet(true);
                    Animation scale = new ScaleAnimation(1.0f,1.3f,1.0f,1.3f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                    scale.setInterpolator(new DecelerateInterpolator());
                    scale.setDuration(200);
                    Animation alpha = new AlphaAnimation(1.0f, 0.0f);
                    alpha.setInterpolator(new DecelerateInterpolator());
                    alpha.setDuration(200);
                    anim.addAnimation(scale);
                    anim.addAnimation(alpha);
                    anim.setDuration(200);
                    anim.setInterpolator(new DecelerateInterpolator());
                    anim.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            // The column count is changed only after the fade-out ends, so the
                            // grid is re-laid out while it is invisible.
                            layoutManager.setSpanCount(1);

                            //Animation
                            AnimationSet anim = new AnimationSet(true);
                            Animation scale = new ScaleAnimation(1.3f,1.0f,1.3f,1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                            scale.setDuration(300);
                            scale.setInterpolator(new DecelerateInterpolator());
                            Animation alpha = new AlphaAnimation(0.0f, 1.0f);
                            alpha.setDuration(300);
                            alpha.setInterpolator(new DecelerateInterpolator());
                            anim.addAnimation(scale);
                            anim.addAnimation(alpha);
                            anim.setDuration(300);
                            anim.setInterpolator(new DecelerateInterpolator());
                            pizzaRecycler.startAnimation(anim);

                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                    pizzaRecycler.startAnimation(anim);
                } else {
                    toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(),R.drawable.span1));
                    //Animation
                    AnimationSet anim = new AnimationSet(true);
                    Animation scale = new ScaleAnimation(1.0f,1.3f,1.0f,1.3f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                    scale.setInterpolator(new DecelerateInterpolator());
                    scale.setDuration(200);
                    Animation alpha = new AlphaAnimation(1.0f, 0.0f);
                    alpha.setInterpolator(new DecelerateInterpolator());
                    alpha.setDuration(200);
                    anim.addAnimation(scale);
                    anim.addAnimation(alpha);
                    anim.setDuration(200);
                    anim.setInterpolator(new DecelerateInterpolator());
                    anim.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            // Same sequence as the single-column branch, here restoring two
                            // columns before the fade-in starts.
                            layoutManager.setSpanCount(2);

                            //Animation
                            AnimationSet anim = new AnimationSet(true);
                            Animation scale = new ScaleAnimation(1.3f,1.0f,1.3f,1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                            scale.setDuration(300);
                            scale.setInterpolator(new DecelerateInterpolator());
                            Animation alpha = new AlphaAnimation(0.0f, 1.0f);
                            alpha.setDuration(300);
                            alpha.setInterpolator(new DecelerateInterpolator());
                            anim.addAnimation(scale);
                            anim.addAnimation(alpha);
                            anim.setDuration(300);
                            anim.setInterpolator(new DecelerateInterpolator());
                            pizzaRecycler.startAnimation(anim);

                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                    pizzaRecycler.startAnimation(anim);

                }
            }
        });

    }

    //Method for showing info dialog
    public void explanation(){
        //Getting values from main topics
        final String fruit = BuildGymnastics.topics[position2].getName();
        // Every value comes from topics[position2], so callers set position2 before calling; sound
        // is a raw resource id later passed to MediaPlayer.create.
        final String transcript = BuildGymnastics.topics[position2].getTrans();
        final String wordmeaning = BuildGymnastics.topics[position2].getDesc();
        final String example = BuildGymnastics.topics[position2].getUsage();
        final Drawable drawable = getResources().getDrawable(BuildGymnastics.topics[position2].getImageResourceId());
        final int sound = BuildGymnastics.topics[position2].getSound();

        //Creating font for our dialog and dialog
        LayoutInflater alert = LayoutInflater.from(this);
        // The layout is inflated without a parent and then set as the content of a dialog styled
        // with R.style.Dialog.
        View ExitDialogView = alert.inflate(R.layout.learn_cards_spo,null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);
        AssetManager am = getAssets();
        // The typeface is loaded from assets on every call and applied to the title, labels and
        // text fields below.
        final Typeface bariol = Typeface.createFromAsset(am, "fonts/bariolbold2.otf");
        //Admob
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        // The banner view belongs to the newly inflated layout, so it is looked up on every call.
        mAdview = (AdView)ExitDialogView.findViewById(R.id.adView);
        SharedPreferences sps = getSharedPreferences("request", MODE_PRIVATE);
        int req = sps.getInt("pref", 0);
        // When the value stored under "pref" in the "request" preferences equals 77, the banner is
        // hidden and no ad is requested; any other value, including the default 0, loads the
        // shared request.
        if (req == 77) {
            mAdview.setVisibility(View.GONE);
        }
        else {
            mAdview.loadAd(adRequest);
        }

        //Setting for all fonts
        TextView name = (TextView)ExitDialogView.findViewById(R.id.text_menu);
        name.setTypeface(bariol);
        TextView name_example = (TextView)ExitDialogView.findViewById(R.id.name_example);
        TextView name_meaning = (TextView)ExitDialogView.findViewById(R.id.name_meaning);
        name_example.setTypeface(bariol);
        name_meaning.setTypeface(bariol);

        //Main layout explanation
        //Setting transcription and sound for it
        final TextView transcription = (TextView)ExitDialogView.findViewById(R.id.transcription);
        transcription.setText(transcript);
        //Name in card view
        TextView info = (TextView)ExitDialogView.findViewById(R.id.info_text);
        info.setTypeface(bariol);
        info.setText(fruit);
        //Description
        TextView meaning = (TextView)ExitDialogView.findViewById(R.id.descr);
        meaning.setTypeface(bariol);
        meaning.setText(wordmeaning);
        //Example with this word
        TextView usage = (TextView)ExitDialogView.findViewById(R.id.usage);
        usage.setTypeface(bariol);
        usage.setText(example);
        //Image for main layout
        ImageView infoImage = (ImageView)ExitDialogView.findViewById(R.id.info_image);
        infoImage.setImageDrawable(drawable);
        //Fast sound
        ImageView infoSound = (ImageView)ExitDialogView.findViewById(R.id.sound);
        // Normal-speed playback: any earlier player is reset and released first so clips never
        // overlap and old players are not kept.
        infoSound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (player != null){
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(getApplicationContext(), sound);
                player.start();
            }
        });

        //Slow sound (API 23 and higher)
        ImageView slowSound = (ImageView)ExitDialogView.findViewById(R.id.slow_play);
        // setPlaybackParams needs API 23, so below that the slow button is hidden instead of being
        // wired.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            slowSound.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (player != null){
                        player.reset();
                        player.release();
                        player = null;
                    }
                    player = MediaPlayer.create(getApplicationContext(), sound);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // Speed 0.5 plays the clip at half speed; the check repeats the outer API
                        // test around the call that needs API 23.
                        player.setPlaybackParams(player.getPlaybackParams().setSpeed(0.5f));
                    }
                    player.start();
                }
            });
        } else {
            slowSound.setVisibility(View.GONE);
        }

        //Make sound clickable at those areas
        CardView cardView = (CardView)ExitDialogView.findViewById(R.id.card_view);
        // The card and the transcription text repeat the normal-speed handler, so tapping them
        // also plays the word.
        cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (player != null){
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
                if (player != null){
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(getApplicationContext(), sound);
                player.start();
            }
        });

        //Close button
        ImageView close = (ImageView)ExitDialogView.findViewById(R.id.close_menu);
        // Closing only dismisses the dialog; the shared player is left as it is.
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                exitDialog.dismiss();
            }
        });

        // Window settings are applied after show(): a transparent background leaves only the
        // layout's own shape visible, with full width and content height.
        exitDialog.show();
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void onPause() {
        // Saving here persists flags even when the activity is left without finish(), for example
        // when another app comes to the front.
        super.onPause();
        saveFavorite();
    }

    @Override
    public void onBackPressed() {
        // Calls finish() directly so the save and the custom exit transition run on back as well.
        finish();
    }
    @Override
    public void finish() {
        super.finish();
        // Flags are saved here and again in the following onPause; both writes store the same
        // values.
        saveFavorite();
        // Replaces the default exit transition with the pull_right2 and push_left2 animations.
        overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
    }
}
