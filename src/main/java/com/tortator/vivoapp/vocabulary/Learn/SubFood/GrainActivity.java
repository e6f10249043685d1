/*
 * Shows a grid of vocabulary cards built from BuildGrains.topics, each with a word, its
 * translation in a language picked from a spinner, an image and a favorite flag, and opens a
 * detail dialog with transcription, meaning, usage and audio when a card is tapped. Favorite flags
 * live on the topic objects: loadFavorite copies them in from SharedPreferences in onCreate, and
 * saveFavorite writes them back in onPause and finish. Each spinner selection stores the language
 * index and calls langAdapter, which rebuilds the parallel arrays and the recycler adapter and
 * rewires the favorites toggle. That toggle swaps between the full list and a favorites-only list
 * whose rows map back to topic indices through posit. Item listeners put the chosen topic index in
 * position2 before calling explanation, which reads it to fill the dialog.
 */
package com.tortator.vivoapp.vocabulary.Learn.SubFood;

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

/**
 * The list content, the favorites view and the detail dialog all index into BuildGrains.topics, so
 * every array here is either the same length as topics or is translated to a topic index through
 * posit.
 */
public class GrainActivity extends AppCompatActivity {

    public int[] pizzaImages;
    RecyclerView pizzaRecycler;
    /**
     * Index into BuildGrains.topics of the card whose dialog explanation() builds; each item
     * listener sets it immediately before calling explanation().
     */
    public int position2;
    /**
     * Parallel arrays filled by langAdapter: entry i of mainLang, mainImages and favorite always
     * describes BuildGrains.topics[i].
     */
    public String[] mainLang;
    public int[] mainImages;
    public int[] favorite;
    /**
     * Holds the translation column for whichever language index is stored under "pref", not only
     * English.
     */
    public String[] english;
    /**
     * One player shared by every sound button; each click resets and releases the previous
     * instance before creating a new one, so only the latest sound plays.
     */
    MediaPlayer player;
    ToggleButton toggleFavorite;
    /**
     * Compacted favorites-only arrays built when the favorites toggle is checked; entry i belongs
     * to topic posit[i].
     */
    public int [] mainImagesFav;
    public String[] mainLangFav;
    public int [] favoriteFav;
    public String[] englishFav;
    public String[] unused;
    /**
     * Growable lists that gather the favorites before they are copied into the arrays above,
     * because the adapter constructor takes arrays.
     */
    public List<Integer> mainImagesF;
    public List<String> mainLangF;
    public List<Integer> favoriteF;
    public List<String> englishF;
    public List<Integer> favPos;
    public int [] posit;
    /**
     * Built once in onCreate and reused for every dialog's banner, so explanation() depends on
     * onCreate having run first.
     */
    AdRequest adRequest;
    AdView mAdview;
    /**
     * Name of the SharedPreferences file that holds the favorite flags, kept apart from the
     * "preffer_lang" file that stores the language index.
     */
    final String key = "BuildGrains";

    /**
     * Persists each topic's flag under "array_" plus its index, so a stored flag belongs to a
     * position in topics, not to a word; reordering topics would attach old flags to different
     * entries.
     */
    public void saveFavorite(){
        SharedPreferences sps = getSharedPreferences(key, MODE_PRIVATE);
        int size = BuildGrains.topics.length;
        for(int i = 0; i < size; i++){
            // A new editor is opened and committed synchronously for every topic, so the loop does
            // one disk write per entry.
            sps.edit().putInt("array_" + i, BuildGrains.topics[i].getFav()).commit();
        }
    }

    /**
     * Must run before langAdapter, since langAdapter copies getFav() into the favorite array; a
     * key that was never saved reads as 0, so on first launch no topic is a favorite.
     */
    public void loadFavorite(){
        SharedPreferences sps = getSharedPreferences(key, MODE_PRIVATE);
        int size = BuildGrains.topics.length;
        for(int i = 0; i < size; i++){
            BuildGrains.topics[i].setFav(sps.getInt("array_" + i, 0));
        }
    }

    /**
     * Rebuilds the full list: copies names, images and flags from topics, picks the translation
     * getter for the stored language index, installs a fresh animated adapter, and resets the
     * favorites toggle with new listeners.
     */
    public void langAdapter() {

        // Sized to topics so that array index and topic index stay identical, which the listeners
        // below rely on.
        mainLang = new String[BuildGrains.topics.length];
        mainImages = new int[BuildGrains.topics.length];
        favorite = new int [BuildGrains.topics.length];

        for (int i = 0; i < mainLang.length; i++) {

            mainLang[i] = BuildGrains.topics[i].getName();
            mainImages[i] = BuildGrains.topics[i].getImageResourceId();
            favorite[i] = BuildGrains.topics[i].getFav();
        }

        // Reads the language index written by the spinner listener; 0 is the default when nothing
        // was stored yet.
        SharedPreferences preffs = getSharedPreferences("preffer_lang", MODE_PRIVATE);
        int position = preffs.getInt("pref", 0);

        int size = BuildGrains.topics.length;

        // Only one branch can match, replacing english with a fresh array filled from that
        // language's getter; for example a stored 2 fills english[i] with getEsp(). A value
        // outside 0 to 11 matches no branch and leaves english as it was.
        if (position == 0) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildGrains.topics[i].getNone();
            }
        }
        if (position == 1) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildGrains.topics[i].getGer();
            }
        }
        if (position == 2) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildGrains.topics[i].getEsp();
            }
        }
        if (position == 3) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildGrains.topics[i].getFra();
            }
        }
        if (position == 4) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildGrains.topics[i].getRus();
            }
        }
        if (position == 5) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildGrains.topics[i].getTur();
            }
        }
        if (position == 6) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildGrains.topics[i].getIta();
            }
        }
        if (position == 7) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildGrains.topics[i].getPor();
            }
        }
        if (position == 8) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildGrains.topics[i].getHin();
            }
        }
        if (position == 9) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildGrains.topics[i].getJap();
            }
        }
        if (position == 10) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildGrains.topics[i].getKor();
            }
        }
        if (position == 11) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildGrains.topics[i].getChin();
            }
        }

        // The adapter is given the four parallel arrays; the favorite listener below updates both
        // the topic and this same favorite array.
        CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLang, english, mainImages, favorite);

        // Cards scale in with a slight overshoot (tension 0.5) over 500 ms; setFirstOnly(false)
        // replays the effect each time a row is bound, not just on first appearance, and the outer
        // AlphaInAnimationAdapter adds a fade on top.
        ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapterNone);
        alphaIn.setInterpolator(new OvershootInterpolator(0.5f));
        alphaIn.setDuration(500);
        alphaIn.setFirstOnly(false);

        pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));

        // In the full list the adapter position is already the topic index, so it goes straight
        // into position2.
        adapterNone.setListener(new CaptionedImagesAdapterFavor.Listener(){
            public void onClick(int position) {
                position2 = position;
                explanation();
            }
        });

        // Flips the flag between 0 and 1 on both the topic and the local array; any non-zero
        // stored value counts as set and becomes 0.
        adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener(){
            @Override
            public void onClick(int position) {

                int news = favorite[position];
                if (news == 0){
                    BuildGrains.topics[position].setFav(1);
                    favorite[position] = 1;
                }
                else {
                    BuildGrains.topics[position].setFav(0);
                    favorite[position] = 0;
                }
            }
        });

        // The toggle is forced back to unchecked with the outline icon on every call, so after a
        // language change the full list built above is what shows.
        toggleFavorite = (ToggleButton)findViewById (R.id.toggle_favor);
        toggleFavorite.setChecked(false);
        toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_like_white));

        toggleFavorite.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton CompoundButton, boolean b) {

                // Checked means show only favorites: the filtered arrays and posit are rebuilt
                // from the current topic flags each time.
                if (b) {

                    // Re-read here so the favorites list uses the same translation column as the
                    // full list.
                    SharedPreferences preffs = getSharedPreferences("preffer_lang", MODE_PRIVATE);
                    int position = preffs.getInt("pref", 0);

                    // The array is only used for its length, which equals topics.length and bounds
                    // the scan below.
                    unused = new String [BuildGrains.topics.length];
                    mainLangF = new ArrayList<>();
                    mainImagesF = new ArrayList<>();
                    favoriteF = new ArrayList<>();
                    favPos = new ArrayList<>();
                    englishF = new ArrayList<>();

                    // Collects every topic whose flag is exactly 1, recording its original index
                    // in favPos; for example favorites at topics 1 and 4 give rows 0 and 1 with
                    // favPos [1, 4].
                    for (int i = 0; i < unused.length; i++) {
                        int fav = BuildGrains.topics[i].getFav();
                        if (fav == 1) {
                            favPos.add(i);
                            mainLangF.add(BuildGrains.topics[i].getName());
                            mainImagesF .add(BuildGrains.topics[i].getImageResourceId());
                            favoriteF.add(BuildGrains.topics[i].getFav());

                            // Uses the same index-to-getter mapping as langAdapter, so a given
                            // stored index yields the same language in both views.
                            if (position == 0 )englishF.add(BuildGrains.topics[i].getNone());
                            if (position == 1 )englishF .add(BuildGrains.topics[i].getGer());
                            if (position == 2 )englishF .add(BuildGrains.topics[i].getEsp());
                            if (position == 3 )englishF .add(BuildGrains.topics[i].getFra());
                            if (position == 4 )englishF .add(BuildGrains.topics[i].getRus());
                            if (position == 5 )englishF .add(BuildGrains.topics[i].getTur());
                            if (position == 6 )englishF .add(BuildGrains.topics[i].getIta());
                            if (position == 7 )englishF .add(BuildGrains.topics[i].getPor());
                            if (position == 8 )englishF .add(BuildGrains.topics[i].getHin());
                            if (position == 9 )englishF .add(BuildGrains.topics[i].getJap());
                            if (position == 10 )englishF .add(BuildGrains.topics[i].getKor());
                            if (position == 11 )englishF .add(BuildGrains.topics[i].getChin());
                        }
                    }

                    // Lists are converted to arrays because the adapter constructor takes arrays;
                    // the int arrays need explicit loops to unbox each Integer.
                    englishFav = englishF.toArray(new String[englishF.size()]);
                    mainLangFav = mainLangF.toArray(new String[mainLangF.size()]);

                    mainImagesFav = new int [mainImagesF.size()];
                    for (int j = 0; j < mainImagesFav.length; j++){
                        mainImagesFav[j] = mainImagesF.get(j);
                    }

                    favoriteFav = new int [favoriteF.size()];
                    for (int j = 0; j < favoriteFav.length; j++){
                        favoriteFav [j] = favoriteF.get(j);
                    }

                    // maps each row of the favorites list back to its index in BuildGrains.topics
                    posit = new int [favPos.size()];
                    for (int j = 0; j < posit.length; j++){
                        posit[j] = favPos.get(j);
                    }

                    // The filled heart icon marks that the favorites view is active.
                    toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_liked));

                    // The adapter sees only the favorite rows; with no favorites it gets empty
                    // arrays and the grid shows nothing.
                    CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLangFav, englishFav, mainImagesFav, favoriteFav);

                    ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapterNone);
                    alphaIn.setInterpolator(new OvershootInterpolator(0.5f));
                    alphaIn.setDuration(500);
                    alphaIn.setFirstOnly(false);

                    pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));

                    // Row positions here are offsets into the filtered list, so posit turns them
                    // back into the topic index that explanation() expects.
                    adapterNone.setListener(new CaptionedImagesAdapterFavor.Listener() {
                        public void onClick(int position) {
                            position2 = posit[position];
                            explanation();
                        }
                    });

                    // Flipping a flag here updates the topic, the full-list favorite array at the
                    // original index and the filtered array, so both views agree; an unfavored row
                    // stays visible until the toggle rebuilds the list.
                    adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener() {
                        public void onClick(int i) {
                            int fav = favoriteFav[i];
                            if (fav == 0) {
                                BuildGrains.topics[posit[i]].setFav(1);
                                favorite[posit[i]] = 1;
                                favoriteFav[i] = 1;
                            } else {
                                BuildGrains.topics[posit[i]].setFav(0);
                                favorite[posit[i]] = 0;
                                favoriteFav[i] = 0;
                            }
                        }
                    });
                }
                else {
                    // Unchecked restores the full list from the arrays langAdapter built; the
                    // favorite array already reflects any changes made in the favorites view.
                    toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_like_white));

                    CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor (mainLang, english, mainImages, favorite);

                    ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapterNone);
                    alphaIn.setInterpolator(new OvershootInterpolator(0.5f));
                    alphaIn.setDuration(500);
                    alphaIn.setFirstOnly(false);

                    pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));

                    // Same listeners as the first full-list adapter, because a new adapter
                    // instance has no listeners attached.
                    adapterNone.setListener(new CaptionedImagesAdapterFavor.Listener(){
                        public void onClick(int position) {
                        position2 = position;
                        explanation();
                        }
                    });


                    adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener(){
                        @Override
                        public void onClick(int position) {

                            int news = favorite[position];
                            if (news == 0){
                                BuildGrains.topics[position].setFav(1);
                                favorite[position] = 1;

                            }
                            else {
                                BuildGrains.topics[position].setFav(0);
                                favorite[position] = 0;

                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * langAdapter is only called from the spinner listener, so the initial grid appears when the
     * spinner reports its starting selection after layout.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_learn_favor);

        // Flags are loaded before any adapter is built, so the first list shows the saved
        // favorites.
        loadFavorite();

        // The ads SDK is initialized before the shared request is built.
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");

        adRequest = new AdRequest.Builder().build();

        pizzaRecycler = (RecyclerView)findViewById(R.id.pizza_recycler);
        // Two columns by default; toggleSpan switches between 1 and 2, and the variable is final
        // so the animation listeners can reach it.
        final GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        pizzaRecycler.setLayoutManager(layoutManager);

        // The saved language index selects the matching spinner entry, so the list reopens in the
        // last chosen language.
        SharedPreferences preffs = getSharedPreferences("preffer_lang", MODE_PRIVATE);
        int position = preffs.getInt("pref", 0);

        // The order of these entries defines the index stored as "pref", which langAdapter and the
        // favorites scan translate into getters; the two mappings must stay aligned with this
        // list.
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

        Spinner sp = (Spinner)findViewById(R.id.spinner_lang);
        SpinnerAdapter adapter2=new SpinnerAdapter(this, R.layout.spinner_layout, R.id.txt,list);

        sp.setAdapter(adapter2);
        sp.setSelection(position);

        // Each branch stores the selected index and commits it before calling langAdapter, because
        // langAdapter reads the value back from preferences rather than taking it as an argument;
        // an index outside 0 to 11 stores nothing.
        sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, final int position, long id) {
                SharedPreferences sps = getSharedPreferences("preffer_lang", MODE_PRIVATE);
                SharedPreferences.Editor editor = sps.edit();
                if (position == 0) {
                    editor.putInt("pref", 0);
                    editor.commit();
                    langAdapter();
                }

                if(position ==1){
                    editor.putInt("pref", 1);
                    editor.commit();
                    langAdapter();
                }

                if(position ==2){
                    editor.putInt("pref", 2);
                    editor.commit();
                    langAdapter();
                }

                if(position ==3){
                    editor.putInt("pref", 3);
                    editor.commit();
                    langAdapter();
                }

                if(position ==4){
                    editor.putInt("pref", 4);
                    editor.commit();
                    langAdapter();
                }
                if(position ==5){
                    editor.putInt("pref", 5);
                    editor.commit();
                    langAdapter();
                }
                if(position ==6){
                    editor.putInt("pref", 6);
                    editor.commit();
                    langAdapter();
                }

                if(position ==7){
                    editor.putInt("pref", 7);
                    editor.commit();
                    langAdapter();
                }

                if(position ==8){
                    editor.putInt("pref", 8);
                    editor.commit();
                    langAdapter();
                }
                if(position ==9){
                    editor.putInt("pref", 9);
                    editor.commit();
                    langAdapter();
                }
                if(position ==10){
                    editor.putInt("pref", 10);
                    editor.commit();
                    langAdapter();
                }
                if(position ==11){
                    editor.putInt("pref", 11);
                    editor.commit();
                    langAdapter();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // finish() is overridden below, so this path also saves favorites and plays the exit
        // transition.
        Button back = (Button) findViewById(R.id.back_button);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Starts unchecked with the span1 icon, matching the two-column layout manager.
        final ToggleButton toggleSpan = (ToggleButton) findViewById (R.id.toggle_span);
        toggleSpan.setChecked(false);
        toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span1));

        toggleSpan.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton CompoundButton, boolean b) {
                // Checked switches to one column in two stages: the grid grows to 1.3x and fades
                // out over 200 ms, then the end listener changes the span count and the grid
                // shrinks back from 1.3x to 1x while fading in over 300 ms.
                if (b) {

                    toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span2));

                    // Passing true makes the set apply its own interpolator to both child
                    // animations.
                    AnimationSet animationSet = new AnimationSet(true);
                    Animation Scale = new ScaleAnimation(1f, 1.3f, 1f, 1.3f, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
                    Scale.setInterpolator(new DecelerateInterpolator());
                    Scale.setDuration(200);
                    Animation fadeOut = new AlphaAnimation(1.f, .0f);
                    fadeOut.setInterpolator(new DecelerateInterpolator());
                    fadeOut.setDuration(200);
                    animationSet.addAnimation(Scale);
                    animationSet.addAnimation(fadeOut);
                    animationSet.setDuration(200);
                    animationSet.setInterpolator(new DecelerateInterpolator());

                    animationSet.setAnimationListener(new Animation.AnimationListener() {

                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            // The span count changes only after the fade-out ends, so the relayout
                            // happens while the grid is invisible.
                            layoutManager.setSpanCount(1);

                            AnimationSet as = new AnimationSet(true);
                            Animation Scale = new ScaleAnimation(1.3f, 1.0f, 1.3f, 1.0f, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
                            Scale.setDuration(300);
                            Scale.setInterpolator(new DecelerateInterpolator());
                            Animation fadeOut = new AlphaAnimation(.0f, 1.f);
                            fadeOut.setDuration(300);
                            fadeOut.setInterpolator(new DecelerateInterpolator());
                            as.addAnimation(Scale);
                            as.addAnimation(fadeOut);
                            as.setDuration(300);
                            as.setInterpolator(new DecelerateInterpolator());
                            pizzaRecycler.startAnimation(as);

                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                    pizzaRecycler.startAnimation(animationSet);

                } else {

                    toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span1));

                    AnimationSet animationSet = new AnimationSet(true);
                    Animation Scale = new ScaleAnimation(1f, 1.3f, 1f, 1.3f, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
                    Scale.setInterpolator(new DecelerateInterpolator());
                    Scale.setDuration(200);
                    Animation fadeOut = new AlphaAnimation(1.f, .0f);
                    fadeOut.setInterpolator(new DecelerateInterpolator());
                    fadeOut.setDuration(200);
                    animationSet.addAnimation(Scale);
                    animationSet.addAnimation(fadeOut);
                    animationSet.setDuration(200);
                    animationSet.setInterpolator(new DecelerateInterpolator());

                    animationSet.setAnimationListener(new Animation.AnimationListener() {

                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            // As in the checked case, the column change waits for the end of the
                            // fade-out.
                            layoutManager.setSpanCount(2);

                            AnimationSet as = new AnimationSet(true);
                            Animation Scale = new ScaleAnimation(1.3f, 1.0f, 1.3f, 1.0f, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
                            Scale.setDuration(300);
                            Scale.setInterpolator(new DecelerateInterpolator());
                            Animation fadeOut = new AlphaAnimation(.0f, 1.f);
                            fadeOut.setDuration(300);
                            fadeOut.setInterpolator(new DecelerateInterpolator());
                            as.addAnimation(Scale);
                            as.addAnimation(fadeOut);
                            as.setDuration(300);
                            as.setInterpolator(new DecelerateInterpolator());
                            pizzaRecycler.startAnimation(as);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {
                        }
                    });
                    pizzaRecycler.startAnimation(animationSet);
                }
            };
        });
    }

    /**
     * Builds a new dialog on every call from the topic at position2, so position2 must be a valid
     * topic index when this runs.
     */
    public void explanation() {

        String fruit = BuildGrains.topics[position2].getName();
        String transcript = BuildGrains.topics[position2].getTrans();
        String wordmeaning = BuildGrains.topics[position2].getDesc();
        String example  = BuildGrains.topics[position2].getUsage();
        // All topic data is read up front; sound is final so the click listeners below can capture
        // it.
        Drawable image = getResources().getDrawable(BuildGrains.topics[position2].getImageResourceId());
        final int sound = BuildGrains.topics[position2].getSound();

        LayoutInflater alert = LayoutInflater.from(this);
        // The layout is inflated with no parent because the dialog supplies its own window as the
        // container.
        View ExitDialogView = alert.inflate(R.layout.learn_cards, null);

        final Dialog exitDialog = new Dialog (this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        AssetManager am = this.getAssets();
        // The typeface is loaded from assets on each call, for each dialog.
        final Typeface bariol = Typeface.createFromAsset(am, "fonts/bariolbold2.otf");

        // The ads SDK is initialized again before the banner in this dialog is used.
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        mAdview = (AdView) ExitDialogView.findViewById(R.id.adView);

        // A stored value of 77 under "pref" in the "request" file hides the banner; any other
        // value, including the default 0, loads an ad using the request built in onCreate.
        SharedPreferences sps = getSharedPreferences("request", 0);
        int req = sps.getInt("pref", 0);

        if (req == 77) {
            mAdview.setVisibility(View.GONE);
        }
        else{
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
        infoImage.setImageDrawable(image);

        ImageView infoSound = (ImageView) ExitDialogView.findViewById(R.id.sound);
        // Tapping the sound icon releases any previous player first, so repeated taps restart the
        // clip rather than layering copies.
        infoSound.setOnClickListener(new View.OnClickListener() {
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

        ImageView slowSound = (ImageView) ExitDialogView.findViewById(R.id.slow_play);

        // Playback speed control needs API 23 (M), where setPlaybackParams was added; on older
        // devices the slow button is hidden instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            slowSound.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (player != null) {
                        player.reset();
                        player.release();
                        player = null;
                    }
                    player = MediaPlayer.create(getApplicationContext(), sound);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // A speed of 0.5 plays the clip at half tempo, roughly doubling its
                        // length.
                        player.setPlaybackParams(player.getPlaybackParams().setSpeed(0.5f));
                    }
                    player.start();
                }
            });
        } else {
            slowSound.setVisibility(View.GONE);
        }

        CardView cardView = (CardView) ExitDialogView.findViewById(R.id.card_view);

        // Tapping the card or the transcription replays the sound at normal speed, with the same
        // release-then-create sequence.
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

        // Closing dismisses only this dialog; the shared player is left as it is.
        ImageView close = (ImageView) ExitDialogView.findViewById(R.id.close_menu);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitDialog.dismiss();
            }
        });

        exitDialog.show();

        // A transparent window background lets the card layout's own shape show, and the window
        // spans the screen width while its height follows the content.
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

    }

    /**
     * Saving on pause writes the flags whenever the activity leaves the foreground.
     */
    @Override
    protected void onPause() {
        super.onPause();
        saveFavorite();
    }

    /**
     * Routed through finish() so back presses get the custom exit transition and a save.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * Flags are saved here as well as in onPause, and the transition override is applied right
     * after finishing so it replaces the default exit animation.
     */
    @Override
    public void finish () {
        super.finish();
        saveFavorite();
        overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
    }
}
