/*
 * Shows one vocabulary set, the static BuildHouseVerbs2.topics array, as an animated grid of image
 * cards, each captioned in a second language the user picks from a spinner. The user can mark
 * favorites, filter the grid down to them, and open a detail dialog that plays each word's sound.
 * onCreate loads the saved favorite flags and sets up the grid, spinner, back button and column
 * toggle. The spinner's selection callback stores a language index and calls langAdapter, which
 * builds the parallel arrays and the adapter. A card tap stores a topics index in position2 and
 * calls explanation. Favorite flags live in the shared static topics entries and are written back
 * to preferences in onPause and finish.
 */
package com.tortator.vivoapp.vocabulary.Learn.SubHome;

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

public class HouseVerbs2Activity extends AppCompatActivity {
    /**
     * Banner view inside the dialog opened most recently; explanation reassigns it each time a
     * dialog is built.
     */
    AdView mAdview;
    /**
     * Built once in onCreate and reused for every dialog's ad load, so explanation depends on
     * onCreate having run first.
     */
    AdRequest adRequest;
    /**
     * A single player shared by every sound button in every dialog; each play releases the
     * previous instance before creating a new one, so this field holds at most one.
     */
    MediaPlayer player;
    /**
     * Maps a row of the filtered favorites view to its index in topics; for example, favorites at
     * indexes 2 and 5 give {2, 5}.
     */
    public int[] posit;
    /**
     * Caption per topic in the chosen language, parallel to mainLang, mainImages and favorite, so
     * index i of each describes topics[i].
     */
    public String[] english;
    public String[] englishFav;
    /**
     * Per-topic favorite flags (0 or 1) for the full view, kept in step with the topics entries by
     * the favorite listeners.
     */
    public int[] favorite;
    /**
     * Flags for the filtered view, parallel to posit, so favoriteFav[row] belongs to
     * topics[posit[row]].
     */
    public int[] favoriteFav;
    public int [] mainImages;
    public int [] mainImagesFav;
    public String [] mainLang;
    public String [] mainLangFav;
    /**
     * Topics index that explanation reads; every card listener sets it before calling explanation.
     */
    public int position2;
    ToggleButton toggleFavorite;
    /**
     * Growable lists filled while filtering favorites, then copied into the *Fav arrays and posit.
     */
    public List<Integer> mainImagesF;
    public List<String> mainLangF;
    public List <Integer> favoriteF;
    public List <Integer> favPos;
    public List<String> englishF;
    /**
     * Only its length is read, and it is sized to topics.length, so it bounds the filtering loop.
     */
    public String [] unused;
    RecyclerView pizzaRecycler;
    /**
     * Preferences file that holds the favorite flags, one int per topic under the key "array_"
     * followed by its index.
     */
    final String key = "house_verbs2";

    /**
     * Writes every topic's flag under its index key. Each putInt is committed on its own, and
     * commit is synchronous, so n topics cost n blocking writes on the calling thread.
     */
    public void saveFavorite(){
        SharedPreferences sps = getSharedPreferences(key,MODE_PRIVATE);
        int size = BuildHouseVerbs2.topics.length;
        for (int i=0;i<size;i++){
            sps.edit().putInt("array_"+i, BuildHouseVerbs2.topics[i].getFav()).commit();
        }
    }

    /**
     * Restores flags by index; a key that was never saved reads as 0, meaning not a favorite. If
     * the number of topics changes, flags still map by position, and stored keys past the current
     * length are ignored.
     */
    public void loadFavorite(){
        SharedPreferences sps = getSharedPreferences(key,MODE_PRIVATE);
        int size = BuildHouseVerbs2.topics.length;
        for (int i=0;i<size;i++){
            BuildHouseVerbs2.topics[i].setFav(sps.getInt("array_"+i,0));
        }
    }

    /**
     * Rebuilds the full-list arrays and adapter from topics and the stored language index, then
     * resets the favorites toggle to unchecked. Each spinner selection calls it, so changing
     * language always returns the grid to the full view.
     */
    public void langAdapter(){

        mainLang = new String [BuildHouseVerbs2.topics.length];
        mainImages = new int[BuildHouseVerbs2.topics.length];
        favorite = new int[BuildHouseVerbs2.topics.length];
        for(int i=0;i<mainLang.length;i++){
            mainLang[i] = BuildHouseVerbs2.topics[i].getName();
            mainImages[i] = BuildHouseVerbs2.topics[i].getImageResourceId();
            favorite[i] = BuildHouseVerbs2.topics[i].getFav();
        }

        // Same file and key the spinner writes, so this reads the index committed just before the
        // call.
        SharedPreferences sps = getSharedPreferences("preffer_lang",MODE_PRIVATE);
        int lang = sps.getInt("pref",0);
        int size = BuildHouseVerbs2.topics.length;

        // At most one of the twelve branches matches. An index outside 0..11 leaves english
        // holding its previous array, which is null on the first call.
        if(lang == 0) {
            english = new String[size];
            for (int j = 0; j < english.length; j++) {
                english[j] = BuildHouseVerbs2.topics[j].getNone();
            }
        }
        if(lang == 1) {
            english = new String[size];
            for (int j = 0; j < english.length; j++) {
                english[j] = BuildHouseVerbs2.topics[j].getGer();
            }
        }
        if(lang == 2) {
            english = new String[size];
            for (int j = 0; j < english.length; j++) {
                english[j] = BuildHouseVerbs2.topics[j].getEsp();
            }
        }
        if(lang == 3) {
            english = new String[size];
            for (int j = 0; j < english.length; j++) {
                english[j] = BuildHouseVerbs2.topics[j].getFra();
            }
        }
        if(lang == 4) {
            english = new String[size];
            for (int j = 0; j < english.length; j++) {
                english[j] = BuildHouseVerbs2.topics[j].getRus();
            }
        }
        if(lang == 5) {
            english = new String[size];
            for (int j = 0; j < english.length; j++) {
                english[j] = BuildHouseVerbs2.topics[j].getTur();
            }
        }
        if(lang == 6) {
            english = new String[size];
            for (int j = 0; j < english.length; j++) {
                english[j] = BuildHouseVerbs2.topics[j].getIta();
            }
        }
        if(lang == 7) {
            english = new String[size];
            for (int j = 0; j < english.length; j++) {
                english[j] = BuildHouseVerbs2.topics[j].getPor();
            }
        }
        if(lang == 8) {
            english = new String[size];
            for (int j = 0; j < english.length; j++) {
                english[j] = BuildHouseVerbs2.topics[j].getHin();
            }
        }
        if(lang == 9) {
            english = new String[size];
            for (int j = 0; j < english.length; j++) {
                english[j] = BuildHouseVerbs2.topics[j].getJap();
            }
        }
        if(lang == 10) {
            english = new String[size];
            for (int j = 0; j < english.length; j++) {
                english[j] = BuildHouseVerbs2.topics[j].getKor();
            }
        }
        if(lang == 11) {
            english = new String[size];
            for (int j = 0; j < english.length; j++) {
                english[j] = BuildHouseVerbs2.topics[j].getChin();
            }
        }

        // The card adapter is wrapped twice, so cards both scale in with a slight overshoot
        // (tension 0.5) and fade in over 500 ms. setFirstOnly(false) replays the effect whenever a
        // card is bound again, including when scrolling back.
        CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLang, english, mainImages, favorite);
        ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapterNone);
        alphaIn.setInterpolator(new OvershootInterpolator(.5f));
        alphaIn.setDuration(500);
        alphaIn.setFirstOnly(false);
        pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));

        // In the full view a row position equals its topics index, so it is used directly.
        adapterNone.setListener(new CaptionedImagesAdapterFavor.Listener() {
            public void onClick(int position) {
                position2 = position;
                explanation();
            }
        });

        // Flips the flag between 0 and 1 in both the static topic and the local array. Any nonzero
        // value counts as a favorite and is cleared to 0.
        adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener() {
            @Override
            public void onClick(int position) {
                int fav2 = favorite[position];
                if (fav2 == 0){
                    BuildHouseVerbs2.topics[position].setFav(1);
                    favorite[position] = 1;
                }else{
                    BuildHouseVerbs2.topics[position].setFav(0);
                    favorite[position] = 0;
                }

            }
        });

        // Unchecking the toggle and restoring the white icon makes each rebuild start in the full
        // view; a new listener replaces the one set by any earlier call.
        toggleFavorite = (ToggleButton) findViewById(R.id.toggle_favor);
        toggleFavorite.setChecked(false);
        toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_like_white));
        toggleFavorite.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton toggleFavorite, boolean isChecked) {
                // Checked means filter: the favorites are collected from topics at this moment, so
                // later flag changes do not appear until the toggle is checked again.
                if (isChecked) {
                    // Reads the stored index again instead of reusing langAdapter's local, so the
                    // captions follow whatever language is stored when the toggle is pressed.
                    SharedPreferences sps = getSharedPreferences("preffer_lang",MODE_PRIVATE);
                        int lang = sps.getInt("pref",0);

                    unused = new String [BuildHouseVerbs2.topics.length];
                    mainLangF = new ArrayList<>();
                    mainImagesF = new ArrayList<>();
                    favoriteF = new ArrayList<>();
                    favPos = new ArrayList<>();
                    englishF = new ArrayList<>();

                    // Keeps only topics whose flag is exactly 1, in topics order. For example,
                    // flags {0, 1, 0, 1} give favPos {1, 3}.
                    for (int f=0;f<unused.length;f++){
                        int favs = BuildHouseVerbs2.topics[f].getFav();

                        if(favs == 1){
                            favPos.add(f);
                            mainLangF.add(BuildHouseVerbs2.topics[f].getName());
                            mainImagesF.add(BuildHouseVerbs2.topics[f].getImageResourceId());
                            favoriteF.add(BuildHouseVerbs2.topics[f].getFav());

                            // Caption choice mirrors langAdapter's branches, so the filtered
                            // captions use the same accessor for the same index.
                            if(lang == 0) {
                                englishF.add(BuildHouseVerbs2.topics[f].getNone());
                            }
                            if(lang == 1) {
                                englishF.add(BuildHouseVerbs2.topics[f].getGer());
                            }
                            if(lang == 2) {
                                englishF.add(BuildHouseVerbs2.topics[f].getEsp());
                            }
                            if(lang == 3) {
                                englishF.add(BuildHouseVerbs2.topics[f].getFra());
                            }
                            if(lang == 4) {
                                englishF.add(BuildHouseVerbs2.topics[f].getRus());
                            }
                            if(lang == 5) {
                                englishF.add(BuildHouseVerbs2.topics[f].getTur());
                            }
                            if(lang == 6) {
                                englishF.add(BuildHouseVerbs2.topics[f].getIta());
                            }
                            if(lang == 7) {
                                englishF.add(BuildHouseVerbs2.topics[f].getPor());
                            }
                            if(lang == 8) {
                                englishF.add(BuildHouseVerbs2.topics[f].getHin());
                            }
                            if(lang == 9) {
                                englishF.add(BuildHouseVerbs2.topics[f].getJap());
                            }
                            if(lang == 10) {
                                englishF.add(BuildHouseVerbs2.topics[f].getKor());
                            }
                            if(lang == 11) {
                                englishF.add(BuildHouseVerbs2.topics[f].getChin());
                            }

                        }
                    }

                    // The lists become arrays because the adapter takes arrays. Integer lists are
                    // unboxed element by element, since a List<Integer> cannot be turned into an
                    // int[] by toArray.
                    englishFav = (String [])englishF.toArray(new String[englishF.size()]);
                    mainLangFav = (String [])mainLangF.toArray(new String[mainLangF.size()]);
                    mainImagesFav = new int [mainImagesF.size()];
                    for (int p=0;p<mainImagesFav.length;p++){
                        mainImagesFav[p]=mainImagesF.get(p);
                    }
                    favoriteFav = new int [favoriteF.size()];
                    for (int v=0;v<favoriteFav.length;v++){
                        favoriteFav[v]=favoriteF.get(v);
                    }

                    // Built in the same order as the filtered rows, so posit[row] is that row's
                    // topics index. With favorites at 2 and 5, tapping row 1 opens topics[5].
                    posit = new int[favPos.size()];
                    for (int w = 0;w < posit.length;w++){
                        posit[w] = favPos.get(w);
                    }

                    toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_liked));
                    // The adapter for the filtered subset uses the same double animation wrapping
                    // as the full view.
                    CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLangFav, englishFav, mainImagesFav, favoriteFav);
                    ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapterNone);
                    alphaIn.setInterpolator(new OvershootInterpolator(.5f));
                    alphaIn.setDuration(500);
                    alphaIn.setFirstOnly(false);
                    pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));

                    // Translates the filtered row back to its topics index before opening the
                    // dialog.
                    adapterNone.setListener(new CaptionedImagesAdapterFavor.Listener() {
                        public void onClick(int position) {
                            position2 = posit[position];
                            explanation();
                        }
                    });

                    // Un-favoriting here keeps the row on screen until the filter is rebuilt. The
                    // flag is updated in the topic, the full-view array and the filtered array, so
                    // unchecking the toggle later shows the current state.
                    adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener() {
                        @Override
                        public void onClick(int position) {
                            int fav2 = favoriteFav[position];
                            if (fav2 == 0){
                                BuildHouseVerbs2.topics[posit[position]].setFav(1);
                                favorite[posit[position]] = 1;
                                favoriteFav[position] = 1;
                            }else{
                                BuildHouseVerbs2.topics[posit[position]].setFav(0);
                                favorite[posit[position]] = 0;
                                favoriteFav[position] = 0;
                            }
                        }
                    });
                }else{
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
                        @Override
                        public void onClick(int position) {
                            int fav2 = favorite[position];
                            if (fav2 == 0){
                                BuildHouseVerbs2.topics[position].setFav(1);
                                favorite[position] = 1;
                            }else{
                                BuildHouseVerbs2.topics[position].setFav(0);
                                favorite[position] = 0;
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * loadFavorite runs before anything reads the flags, so the first langAdapter call copies the
     * saved state.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_learn_favor);

        loadFavorite();

        // Initializes the mobile ads library and prepares the shared request that each detail
        // dialog uses.
        MobileAds.initialize(getApplicationContext(),"ca-app-pub-0000000000000000~0000000000");
        adRequest = new AdRequest.Builder().build();

        pizzaRecycler = (RecyclerView) findViewById(R.id.pizza_recycler);

        // Two columns by default. The span toggle changes this same manager's count, which is why
        // the listener below captures it.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        pizzaRecycler.setLayoutManager(layoutManager);

        // The stored index preselects the spinner, so the captions open in the last chosen
        // language.
        SharedPreferences sps = getSharedPreferences("preffer_lang",MODE_PRIVATE);
        int lang = sps.getInt("pref",0);

        // List order defines the index stored as "pref": the spinner position i is saved as i, and
        // langAdapter reads it back as its language index.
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

        Spinner sp = (Spinner) findViewById(R.id.spinner_lang);
        SpinnerAdapter adapter2 = new SpinnerAdapter(this,R.layout.spinner_layout,R.id.txt,list);
        sp.setAdapter(adapter2);
        // The selection is set before the listener is attached. A Spinner reports its initial
        // selection after layout, which calls langAdapter; onCreate does not call it directly.
        sp.setSelection(lang);
        sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
                // Every branch stores the position and commits synchronously before calling
                // langAdapter, so the rebuild reads the new value. A position above 11 stores
                // nothing and does not rebuild.
                SharedPreferences sps = getSharedPreferences("preffer_lang",MODE_PRIVATE);
                SharedPreferences.Editor editor = sps.edit();
                if(position == 0){
                    editor.putInt("pref",0);
                    editor.commit();
                    langAdapter();
                }
                if(position == 1){
                    editor.putInt("pref",1);
                    editor.commit();
                    langAdapter();
                }
                if(position == 2){
                    editor.putInt("pref",2);
                    editor.commit();
                    langAdapter();
                }
                if(position == 3){
                    editor.putInt("pref",3);
                    editor.commit();
                    langAdapter();
                }
                if(position == 4){
                    editor.putInt("pref",4);
                    editor.commit();
                    langAdapter();
                }
                if(position == 5){
                    editor.putInt("pref",5);
                    editor.commit();
                    langAdapter();
                }
                if(position == 6){
                    editor.putInt("pref",6);
                    editor.commit();
                    langAdapter();
                }
                if(position == 7){
                    editor.putInt("pref",7);
                    editor.commit();
                    langAdapter();
                }
                if(position == 8){
                    editor.putInt("pref",8);
                    editor.commit();
                    langAdapter();
                }
                if(position == 9){
                    editor.putInt("pref",9);
                    editor.commit();
                    langAdapter();
                }
                if(position == 10){
                    editor.putInt("pref",10);
                    editor.commit();
                    langAdapter();
                }
                if(position == 11){
                    editor.putInt("pref",11);
                    editor.commit();
                    langAdapter();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Goes through finish, which saves the flags and plays the exit transition.
        Button back = (Button) findViewById(R.id.back_button);
        back.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view){
                finish();
            }
        });

        // Checked means one column and unchecked means two; the icon swaps between span1 and span2
        // to match.
        final ToggleButton toggleSpan = (ToggleButton) findViewById(R.id.toggle_span);
        toggleSpan.setChecked(false);
        toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span1));
        toggleSpan.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton toggleSpan, boolean isChecked) {
                if (isChecked) {
                    toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span2));
                    // The true argument shares one interpolator across the set, and the set's 200
                    // ms duration applies to both child animations.
                    AnimationSet animSet = new AnimationSet(true);

                    // Scales the grid from 1 to 1.3 about its center while it fades out, hiding
                    // the relayout that follows.
                    Animation scale1 = new ScaleAnimation(1f, 1.3f, 1f, 1.3f, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
                    scale1.setInterpolator(new DecelerateInterpolator());
                    scale1.setDuration(200);

                    Animation alpha = new AlphaAnimation(1f, 0f);
                    alpha.setInterpolator(new DecelerateInterpolator());
                    alpha.setDuration(200);

                    animSet.addAnimation(scale1);
                    animSet.addAnimation(alpha);
                    animSet.setDuration(200);
                    animSet.setInterpolator(new DecelerateInterpolator());
                    animSet.setAnimationListener(new Animation.AnimationListener() {

                        @Override
                        public void onAnimationStart(Animation animation) {
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            // The column count changes only after the fade-out ends, while the
                            // grid is invisible. It then scales from 1.3 back to 1 and fades in
                            // over 300 ms, about 500 ms in all.
                            layoutManager.setSpanCount(1);
                            AnimationSet animSet2 = new AnimationSet(true);
                            Animation scale2 = new ScaleAnimation(1.3f, 1f, 1.3f, 1f, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
                            scale2.setDuration(300);
                            scale2.setInterpolator(new DecelerateInterpolator());

                            Animation alpha = new AlphaAnimation(0f, 1f);
                            alpha.setDuration(300);
                            alpha.setInterpolator(new DecelerateInterpolator());

                            animSet2.addAnimation(scale2);
                            animSet2.addAnimation(alpha);
                            animSet2.setDuration(300);
                            animSet2.setInterpolator(new DecelerateInterpolator());
                            pizzaRecycler.startAnimation(animSet2);
                        }
                    });

                    pizzaRecycler.startAnimation(animSet);
                } else {
                    // Mirrors the checked branch but restores two columns.
                    toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span1));
                    AnimationSet animSet = new AnimationSet(true);

                    Animation scale1 = new ScaleAnimation(1f, 1.3f, 1f, 1.3f, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
                    scale1.setInterpolator(new DecelerateInterpolator());
                    scale1.setDuration(200);

                    Animation alpha = new AlphaAnimation(1f, 0f);
                    alpha.setInterpolator(new DecelerateInterpolator());
                    alpha.setDuration(200);

                    animSet.addAnimation(scale1);
                    animSet.addAnimation(alpha);
                    animSet.setDuration(200);
                    animSet.setInterpolator(new DecelerateInterpolator());
                    animSet.setAnimationListener(new Animation.AnimationListener() {

                        @Override
                        public void onAnimationStart(Animation animation) {
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            layoutManager.setSpanCount(2);
                            AnimationSet animSet2 = new AnimationSet(true);
                            Animation scale2 = new ScaleAnimation(1.3f, 1f, 1.3f, 1f, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
                            scale2.setDuration(300);
                            scale2.setInterpolator(new DecelerateInterpolator());

                            Animation alpha = new AlphaAnimation(0f, 1f);
                            alpha.setDuration(300);
                            alpha.setInterpolator(new DecelerateInterpolator());

                            animSet2.addAnimation(scale2);
                            animSet2.addAnimation(alpha);
                            animSet2.setDuration(300);
                            animSet2.setInterpolator(new DecelerateInterpolator());
                            pizzaRecycler.startAnimation(animSet2);
                        }
                    });

                    pizzaRecycler.startAnimation(animSet);
                }
            }
        });

    }

    /**
     * Builds a new dialog on every call from topics[position2]. position2 must already hold a
     * valid topics index, and adRequest must already be built by onCreate.
     */
    public void explanation(){
        // Shows a card dialog with the details and sound of the selected word.
        final String fruit = BuildHouseVerbs2.topics[position2].getName();
        final String transcript = BuildHouseVerbs2.topics[position2].getTrans();
        final String wordmeaning = BuildHouseVerbs2.topics[position2].getDesc();
        final String example = BuildHouseVerbs2.topics[position2].getUsage();
        // All values are read into finals up front, so the dialog's listeners keep this topic's
        // data even if position2 changes while the dialog is open.
        final Drawable drawable = getResources().getDrawable(BuildHouseVerbs2.topics[position2].getImageResourceId());
        final int sound = BuildHouseVerbs2.topics[position2].getSound();
        LayoutInflater alert = LayoutInflater.from(this);
        View ExitDialogView = alert.inflate(R.layout.learn_cards, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        // Initialization runs again on each dialog open before the banner is looked up.
        MobileAds.initialize(getApplicationContext(),"ca-app-pub-0000000000000000~0000000000");
        mAdview = (AdView) ExitDialogView.findViewById(R.id.adView);
        // When the "pref" value in the "request" file equals 77, the banner is hidden; any other
        // value, including the default 0, loads an ad with the shared request.
        SharedPreferences sps = getSharedPreferences("request",MODE_PRIVATE);
        int req = sps.getInt("pref",0);

        if(req == 77){
            mAdview.setVisibility(View.GONE);
        }else {
            mAdview.loadAd(adRequest);
        }

        AssetManager am = getAssets();
        // The font is created from assets on each dialog open and applied to the title, labels and
        // text fields.
        Typeface bariol = Typeface.createFromAsset(am, "fonts/bariolbold2.otf");
        TextView name = (TextView)ExitDialogView.findViewById(R.id.text_menu);
        name.setTypeface(bariol);
        TextView name_example = (TextView)ExitDialogView.findViewById(R.id.name_example);
        TextView name_meaning = (TextView)ExitDialogView.findViewById(R.id.name_meaning);
        name_example.setTypeface(bariol);
        name_meaning.setTypeface(bariol);

        TextView transcription = (TextView)ExitDialogView.findViewById(R.id.transcription);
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

        ImageView infoImage = (ImageView)ExitDialogView.findViewById(R.id.info_image);
        infoImage.setImageDrawable(drawable);

        ImageView infoSound = (ImageView)ExitDialogView.findViewById(R.id.sound);
        // Each tap releases any existing player first, so replays restart from the beginning
        // instead of overlapping.
        infoSound.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view){
                if(player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(getApplicationContext(), sound);
                player.start();
            }
        });

        ImageView slowSound = (ImageView)ExitDialogView.findViewById(R.id.slow_play);
        // setPlaybackParams exists only from API 23 (M), so older devices hide the slow button
        // rather than attach a listener that could not change the speed.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            slowSound.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    if (player != null) {
                        player.reset();
                        player.release();
                        player = null;
                    }
                    player = MediaPlayer.create(getApplicationContext(), sound);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // A speed of 0.5 plays the same clip at half speed; the player is created
                        // fresh, so the normal speed of other buttons is unaffected.
                        player.setPlaybackParams(player.getPlaybackParams().setSpeed(.5f));

                    }
                    player.start();
                }
            });
        }
        else{
            slowSound.setVisibility(View.GONE);
        }

        CardView cardView = (CardView) ExitDialogView.findViewById(R.id.card_view);
        // Tapping anywhere on the card plays the word at normal speed, using the same
        // release-then-create pattern.
        cardView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view){
                if(player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(getApplicationContext(), sound);
                player.start();
            }
        });

        // The transcription text also acts as a play button at normal speed.
        transcription.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view){
                if(player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(getApplicationContext(), sound);
                player.start();
            }
        });

        ImageView close = (ImageView)ExitDialogView.findViewById(R.id.close_menu);

        // Closing only dismisses this dialog; the shared player field is left as it is.
        close.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view){
                exitDialog.dismiss();
            }
        });

        // The window is configured after show. A transparent background lets the card's own shape
        // show, and the dialog fills the screen width with height fitted to its content.
        exitDialog.show();
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void onPause() {
        // Saving on every pause keeps favorites even if the process is later killed without finish
        // running.
        super.onPause();
        saveFavorite();
    }

    /**
     * Sends the back key through finish so the flags are saved and the custom exit animation runs.
     */
    public void onBackPressed(){
        finish();
    }

    /**
     * Every exit path, the back button included, ends here, and the favorite flags are written to
     * storage here as well as in onPause().
     */
    public void finish() {
        super.finish();
        // Saving after super.finish still runs, because finish only asks the system to close the
        // activity. The following call sets the enter and exit animations for that close.
        saveFavorite();
        overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);

    }
}
