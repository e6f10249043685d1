/*
 * Shows a grid of music-topic cards built from the static BuildMusic.topics array, with a caption
 * language picked from a spinner, a favourites-only filter, a one-or-two-column switch and a
 * detail dialog that plays each topic's sound. onCreate loads saved favourite flags into the
 * topics and sets up the RecyclerView and spinner. Picking a spinner item stores its index under
 * "pref" in "preffer_lang" and calls langAdapter, which rebuilds the index-aligned arrays and the
 * adapter. The topics' fav values are the shared state: heart taps change them, and saveFavorite
 * writes them back on pause and on finish. explanation reads position2, which each card click
 * listener sets just before calling it.
 */
package com.tortator.vivoapp.vocabulary.Learn.SubArt;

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
import android.widget.FrameLayout;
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

public class MusicActivity extends AppCompatActivity {

    /**
     * Caption texts in the chosen language, one slot per topic, index-aligned with mainLang,
     * mainImages and favorite; langAdapter refills it on every call.
     */
    public String[] english;
    public int[] pizzaImages;
    public String[] mainLang;
    AdRequest adRequest;

    /**
     * Copies each topic's stored flag, read from key "array_" + i, back into BuildMusic.topics. A
     * missing key reads as 0, so topics never saved start unmarked. Keys go by array index, so
     * they stay matched only while the topics keep their order.
     */
    public void loadFavorite(){

        SharedPreferences sps = getSharedPreferences(key, Context.MODE_PRIVATE);

        for (int i=0; i < BuildMusic.topics.length; i++) {
            BuildMusic.topics[i].setFav(sps.getInt("array_" + i, 0));
        }
    }

    /**
     * Name of the preferences file holding the favourite flags; loadFavorite and saveFavorite must
     * use the same name for saved flags to be found again.
     */
    final String key = "BuildMusic";

    /**
     * Writes every topic's current fav value under the same "array_" + i keys that loadFavorite
     * reads, committing once per topic.
     */
    public void saveFavorite(){
        SharedPreferences sps = getSharedPreferences(key, Context.MODE_PRIVATE);

        for (int i=0; i < BuildMusic.topics.length; i++) {
            sps.edit().putInt("array_" + i, BuildMusic.topics[i].getFav()).commit();
        }
    }

    /**
     * The Fav arrays and posit are the filtered copies built when the favourites toggle is
     * checked. posit[j] is the topics index of the j-th shown row: with topics 1 and 4 marked,
     * posit = {1, 4}, so row 1 of the filtered grid stands for topic 4.
     */
    public int [] mainImages;
    public int [] mainImagesFav;
    public int [] favorite;
    public int [] favoriteFav;
    public int [] posit;
    /**
     * Topic index that explanation reads. Click listeners must set it before calling explanation,
     * mapping through posit when the filtered list is shown.
     */
    public int position2;
    ToggleButton toggleFavorite;
    /**
     * One MediaPlayer shared by every sound button in the dialog; each tap resets and releases the
     * previous player before creating a new one, so only one clip plays at a time.
     */
    MediaPlayer player;

    /**
     * Allocated in the favourites branch only so its length bounds the loop over topics.
     */
    public String[] unused;

    public String[] englishFav;
    public String[] mainLangFav;

    /**
     * Growable lists for the favourites pass, because the number of marked topics is not known
     * until the loop ends; they are then copied into the plain arrays the adapter takes.
     */
    public List<String> englishF;
    public List<String> mainLangF;

    public List<Integer> mainImagesF;
    public List<Integer> favoriteF;
    public List<Integer> favPos;

    AdView mAdview;

    /**
     * Rebuilds the full, unfiltered grid: fills name, image and fav arrays from the topics, picks
     * the caption getter from the stored language index, installs an animated adapter and rewires
     * the favourites toggle. It reads pizzaRecycler, so it must run after onCreate has assigned
     * it.
     */
    public void langAdapter(){
//*************************************************** ALL ********************************************

        mainLang = new String[BuildMusic.topics.length];
        mainImages = new int[BuildMusic.topics.length];
        favorite = new int[BuildMusic.topics.length];

        for (int i =0; i<mainLang.length; i++){
            mainLang[i] = BuildMusic.topics[i].getName();
            mainImages[i] = BuildMusic.topics[i].getImageResourceId();
            favorite[i] = BuildMusic.topics[i].getFav();
        }

        // Stored language index; 0 when nothing has been saved yet. Each index from 0 to 11 has
        // its own branch below; any other value matches none, leaving english as it was before
        // this call.
        SharedPreferences sps = getSharedPreferences("preffer_lang", Context.MODE_PRIVATE);
        int lang = sps.getInt("pref", 0);

//************************************ NONE **************************************

        if (lang == 0){
            english = new String[BuildMusic.topics.length];

            for (int i =0; i<english.length; i++){
                english[i] = BuildMusic.topics[i].getNone();
            }
        }

//*************************************** GERMANY ********************************

        if (lang == 1){
            english = new String[BuildMusic.topics.length];

            for (int i =0; i<english.length; i++){
                english[i] = BuildMusic.topics[i].getGer();
            }
        }

//*********************************** SPAIN *************************************

        if (lang == 2){
            english = new String[BuildMusic.topics.length];

            for (int i =0; i<english.length; i++){
                english[i] = BuildMusic.topics[i].getEsp();
            }
        }

//*********************************** FRANCE *************************************

        if (lang == 3){
            english = new String[BuildMusic.topics.length];

            for (int i =0; i<english.length; i++){
                english[i] = BuildMusic.topics[i].getFra();
            }
        }

//*********************************** RUSSIA *************************************

        if (lang == 4){
            english = new String[BuildMusic.topics.length];

            for (int i =0; i<english.length; i++){
                english[i] = BuildMusic.topics[i].getRus();
            }
        }

//*********************************** TURKEY *************************************

        if (lang == 5){
            english = new String[BuildMusic.topics.length];

            for (int i =0; i<english.length; i++){
                english[i] = BuildMusic.topics[i].getTur();
            }
        }

//*********************************** ITALY **************************************

        if (lang == 6){
            english = new String[BuildMusic.topics.length];

            for (int i =0; i<english.length; i++){
                english[i] = BuildMusic.topics[i].getIta();
            }
        }

//*********************************** PORTUGAL  ***********************************

        if (lang == 7){
            english = new String[BuildMusic.topics.length];

            for (int i =0; i<english.length; i++){
                english[i] = BuildMusic.topics[i].getPor();
            }
        }

//*********************************** INDIA  ***********************************

        if (lang == 8){
            english = new String[BuildMusic.topics.length];

            for (int i =0; i<english.length; i++){
                english[i] = BuildMusic.topics[i].getHin();
            }
        }

//*********************************** JAPAN  ***********************************

        if (lang == 9){
            english = new String[BuildMusic.topics.length];

            for (int i =0; i<english.length; i++){
                english[i] = BuildMusic.topics[i].getJap();
            }
        }

//*********************************** KOREA  ***********************************

        if (lang == 10){
            english = new String[BuildMusic.topics.length];

            for (int i =0; i<english.length; i++){
                english[i] = BuildMusic.topics[i].getKor();
            }
        }

//*********************************** CHINA  ***********************************

        if (lang == 11){
            english = new String[BuildMusic.topics.length];

            for (int i =0; i<english.length; i++){
                english[i] = BuildMusic.topics[i].getChin();
            }
        }

        // The same favorite array that the heart listener below updates is handed to the adapter,
        // so toggles made here are also in the array the unchecked branch later reuses.
        CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLang, english, mainImages, favorite);

        // Items scale in with a light overshoot (tension 0.5) over 500 ms, inside an alpha
        // fade-in. setFirstOnly(false) replays the effect each time an item is bound, not just on
        // its first appearance.
        ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapterNone);
        alphaIn.setInterpolator(new OvershootInterpolator(0.5f));
        alphaIn.setDuration(500);
        alphaIn.setFirstOnly(false);
        pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));

        // In the full list a row position is already the topics index, so it goes straight into
        // position2.
        adapterNone.setListener(new CaptionedImagesAdapterFavor.Listener() {
            @Override
            public void onClick(int position) {
                position2 = position;
                explanation();
            }
        });

        // Flips a topic between 0 and 1 in both the topic object and the local array. Nothing is
        // written to storage here; that waits for saveFavorite in onPause or finish.
        adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener() {
            @Override
            public void onClick(int position) {
                if (favorite[position] == 0){
                    BuildMusic.topics[position].setFav(1);
                    favorite[position] = 1;
                }

                else{
                    BuildMusic.topics[position].setFav(0);
                    favorite[position] = 0;
                }
            }
        });

        // The toggle is set back to unchecked with the outline icon, matching the full list just
        // installed, and then gets its listener.
        toggleFavorite = (ToggleButton)findViewById(R.id.toggle_favor);
        toggleFavorite.setChecked(false);
        toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_like_white));

        toggleFavorite.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // Checked: gathers the topics whose fav is 1 into parallel lists, using the same
                // language index as the full list, and shows only those.
                if (isChecked){

                    SharedPreferences sps = getSharedPreferences("preffer_lang", Context.MODE_PRIVATE);
                    int lang = sps.getInt("pref", 0);

                    unused = new String[BuildMusic.topics.length];

                    mainLangF = new ArrayList<>();
                    mainImagesF = new ArrayList<>();
                    favoriteF = new ArrayList<>();
                    favPos = new ArrayList<>();
                    englishF = new ArrayList<>();

                    for (int i = 0; i < unused.length; i++) {

                        int fav = BuildMusic.topics[i].getFav();

                        // Only flag value 1 counts as a favourite; posit records each match's
                        // original index so clicks can be mapped back.
                        if (fav == 1) {

                            favPos.add(i);

                            mainLangF.add(BuildMusic.topics[i].getName());

                            mainImagesF.add(BuildMusic.topics[i].getImageResourceId());

                            favoriteF.add(BuildMusic.topics[i].getFav());

                            if (lang == 0) {
                                englishF.add(BuildMusic.topics[i].getNone());
                            }
                            if (lang == 1) {
                                englishF.add(BuildMusic.topics[i].getGer());
                            }

                            if (lang == 2) {
                                englishF.add(BuildMusic.topics[i].getEsp());
                            }

                            if (lang == 3) {
                                englishF.add(BuildMusic.topics[i].getFra());
                            }

                            if (lang == 4) {
                                englishF.add(BuildMusic.topics[i].getRus());
                            }

                            if (lang == 5) {
                                englishF.add(BuildMusic.topics[i].getTur());
                            }

                            if (lang == 6) {
                                englishF.add(BuildMusic.topics[i].getIta());
                            }

                            if (lang == 7) {
                                englishF.add(BuildMusic.topics[i].getPor());
                            }

                            if (lang == 8) {
                                englishF.add(BuildMusic.topics[i].getHin());
                            }

                            if (lang == 9) {
                                englishF.add(BuildMusic.topics[i].getJap());
                            }

                            if (lang == 10) {
                                englishF.add(BuildMusic.topics[i].getKor());
                            }

                            if (lang == 11) {
                                englishF.add(BuildMusic.topics[i].getChin());
                            }

                        }
                    }

                    // The adapter takes arrays, so the lists are copied out. The int arrays need
                    // element-by-element loops because List<Integer> cannot become int[] through
                    // toArray.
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

                    posit = new int[favPos.size()];

                    for (int i = 0; i < posit.length; i++) {
                        posit[i] = favPos.get(i);
                    }

                    // The filled-heart icon marks that the filtered view is active.
                    toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_liked));

                    CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLangFav, englishFav, mainImagesFav, favoriteFav);

                    ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapterNone);
                    alphaIn.setInterpolator(new OvershootInterpolator(0.5f));
                    alphaIn.setDuration(500);
                    alphaIn.setFirstOnly(false);
                    pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));

                    adapterNone.setListener(new CaptionedImagesAdapterFavor.Listener() {
                        @Override
                        public void onClick(int position) {
                            // Filtered row positions differ from topics indices, so posit
                            // translates them; for posit = {1, 4}, tapping row 1 opens topic 4.
                            position2 = posit[position];
                            explanation();
                        }
                    });

                    // A heart tap here updates three copies: the topic, the full-list favorite
                    // array at the original index, and the filtered array. An unmarked row stays
                    // visible until the toggle is switched again and the filter reruns.
                    adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener() {
                        @Override
                        public void onClick(int position) {
                            if (favoriteFav[position] == 0) {
                                BuildMusic.topics[posit[position]].setFav(1);
                                favorite[posit[position]] = 1;
                                favoriteFav[position] = 1;
                            } else {
                                BuildMusic.topics[posit[position]].setFav(0);
                                favorite[posit[position]] = 0;
                                favoriteFav[position] = 0;
                            }
                        }
                    });
                }

                else{
                    // Unchecked: the full list is rebuilt from the existing arrays, and favorite
                    // already holds any changes made in the filtered view because those listeners
                    // wrote to it too.
                    toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_like_white));

                    CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLang, english, mainImages, favorite);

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
                            if (favorite[position] == 0){
                                BuildMusic.topics[position].setFav(1);
                                favorite[position] = 1;
                            }

                            else{
                                BuildMusic.topics[position].setFav(0);
                                favorite[position] = 0;
                            }
                        }
                    });

                }
            }
        });
    }

    /**
     * Assigned in onCreate before the spinner listener can fire, which is what langAdapter relies
     * on.
     */
    RecyclerView pizzaRecycler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_learn_favor);
        // Flags are loaded before any adapter exists, so the first favorite array built by
        // langAdapter reflects what was saved.
        loadFavorite();

        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        adRequest = new AdRequest.Builder().build();

        pizzaRecycler = (RecyclerView)findViewById(R.id.pizza_recycler);
        // The grid starts with two columns; toggleSpan switches the same layoutManager between one
        // and two.
        final GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        pizzaRecycler.setLayoutManager(layoutManager);

        SharedPreferences sps1 = getSharedPreferences("preffer_lang", Context.MODE_PRIVATE);
        int lang = sps1.getInt("pref", 0);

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

        // langAdapter is not called directly in onCreate; the first grid comes from the selection
        // callback the Spinner makes for its initial selection.
        sp.setSelection(lang);
        sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The chosen position is stored as the language index and the grid rebuilt.
                // Positions 0 to 11 match the twelve list entries; any other position does
                // nothing. commit runs before langAdapter so its read of "pref" sees the new
                // value.
                SharedPreferences sps = getSharedPreferences("preffer_lang", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sps.edit();

                if (position == 0){
                    editor.putInt("pref", 0);
                    editor.commit();
                    langAdapter();
                }

                if (position == 1){
                    editor.putInt("pref", 1);
                    editor.commit();
                    langAdapter();
                }

                if (position == 2){
                    editor.putInt("pref", 2);
                    editor.commit();
                    langAdapter();
                }

                if (position == 3){
                    editor.putInt("pref", 3);
                    editor.commit();
                    langAdapter();
                }

                if (position == 4){
                    editor.putInt("pref", 4);
                    editor.commit();
                    langAdapter();
                }

                if (position == 5){
                    editor.putInt("pref", 5);
                    editor.commit();
                    langAdapter();
                }

                if (position == 6){
                    editor.putInt("pref", 6);
                    editor.commit();
                    langAdapter();
                }

                if (position == 7){
                    editor.putInt("pref", 7);
                    editor.commit();
                    langAdapter();
                }

                if (position == 8){
                    editor.putInt("pref", 8);
                    editor.commit();
                    langAdapter();
                }

                if (position == 9){
                    editor.putInt("pref", 9);
                    editor.commit();
                    langAdapter();
                }

                if (position == 10){
                    editor.putInt("pref", 10);
                    editor.commit();
                    langAdapter();
                }

                if (position == 11){
                    editor.putInt("pref", 11);
                    editor.commit();
                    langAdapter();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        //back button

        Button back = (Button) findViewById(R.id.back_button);
        // Going through finish saves favourites and plays the custom exit transition.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MusicActivity.this.finish();
            }
        });

        //span count toggle: one or two columns

        final ToggleButton toggleSpan = (ToggleButton)findViewById(R.id.toggle_span);
        toggleSpan.setChecked(false);
        toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span1));

        // Switches between one and two columns behind an animation. The grid grows to 1.3x while
        // fading out over 200 ms; when that ends the span count changes, so the relayout happens
        // while the grid is invisible, and it then shrinks back to 1x while fading in over 300 ms.
        toggleSpan.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (isChecked){

                    toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span2));
                    AnimationSet s = new AnimationSet (true);

                    // The pivot at 0.5 relative to the view itself keeps the scale centred on the
                    // grid.
                    Animation scaleOut = new ScaleAnimation(1f, 1.3f, 1f, 1.3f, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
                    scaleOut.setInterpolator(new DecelerateInterpolator());
                    scaleOut.setDuration(200);

                    Animation fadeOut = new AlphaAnimation(1.0f, 0.0f);
                    fadeOut.setInterpolator(new DecelerateInterpolator());
                    fadeOut.setDuration(200);

                    s.addAnimation(scaleOut);
                    s.addAnimation(fadeOut);

                    s.setDuration(200);
                    s.setInterpolator(new DecelerateInterpolator());
                    s.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {

                            // Changed inside onAnimationEnd rather than before the animation
                            // starts, so the reflow is hidden by the fade-out.
                            layoutManager.setSpanCount(1);

                            AnimationSet s = new AnimationSet (true);

                            Animation scaleIn = new ScaleAnimation(1.3f, 1f, 1.3f, 1f,
                                    Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
                            scaleIn.setDuration(300);
                            scaleIn.setInterpolator(new DecelerateInterpolator());

                            Animation fadeIn = new AlphaAnimation(0.0f, 1.0f);
                            fadeIn.setDuration(300);
                            fadeIn.setInterpolator(new DecelerateInterpolator());

                            s.addAnimation(scaleIn);
                            s.addAnimation(fadeIn);

                            s.setDuration(300);
                            s.setInterpolator(new DecelerateInterpolator());

                            pizzaRecycler.startAnimation(s);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });

                    pizzaRecycler.startAnimation(s);
                }

                else{
                    // Unchecked mirrors the checked path but returns to two columns and the
                    // single-column icon.
                    toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span1));
                    AnimationSet s = new AnimationSet (true);

                    Animation scaleOut = new ScaleAnimation(1f, 1.3f, 1f, 1.3f, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
                    scaleOut.setInterpolator(new DecelerateInterpolator());
                    scaleOut.setDuration(200);

                    Animation fadeOut = new AlphaAnimation(1.0f, 0.0f);
                    fadeOut.setInterpolator(new DecelerateInterpolator());
                    fadeOut.setDuration(200);

                    s.addAnimation(scaleOut);
                    s.addAnimation(fadeOut);

                    s.setDuration(200);
                    s.setInterpolator(new DecelerateInterpolator());
                    s.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {

                            layoutManager.setSpanCount(2);

                            AnimationSet s = new AnimationSet (true);

                            Animation scaleIn = new ScaleAnimation(1.3f, 1f, 1.3f, 1f,
                                    Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
                            scaleIn.setDuration(300);
                            scaleIn.setInterpolator(new DecelerateInterpolator());

                            Animation fadeIn = new AlphaAnimation(0.0f, 1.0f);
                            fadeIn.setDuration(300);
                            fadeIn.setInterpolator(new DecelerateInterpolator());

                            s.addAnimation(scaleIn);
                            s.addAnimation(fadeIn);

                            s.setDuration(300);
                            s.setInterpolator(new DecelerateInterpolator());

                            pizzaRecycler.startAnimation(s);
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
     * Saving here covers the activity being left without finish, such as going to the background.
     */
    @Override
    protected void onPause() {
        super.onPause();
        saveFavorite();
    }

    /**
     * Routed to finish, not super.onBackPressed, so the save and the transition override in finish
     * also run for the back key.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * saveFavorite can run twice on exit, once here and once in onPause; both writes store the
     * same values. The transition override follows super.finish as Android expects.
     */
    @Override
    public void finish() {
        super.finish();
        saveFavorite();
        overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
    }

    /**
     * Builds and shows a dialog card for topic position2 with name, transcription, meaning, usage,
     * image and sound controls. position2 must be a valid topics index before the call.
     */
    public void explanation(){

        String fruit = BuildMusic.topics[position2].getName();

        String transcript = BuildMusic.topics[position2].getTrans();

        String wordmeaning = BuildMusic.topics[position2].getDesc();

        String example = BuildMusic.topics[position2].getUsage();

        Drawable drawable = this.getResources().getDrawable(BuildMusic.topics[position2].getImageResourceId());

        // Final so the click listeners below can capture the raw resource id of the sound.
        final int sound = BuildMusic.topics[position2].getSound();

        LayoutInflater alert = LayoutInflater.from(MusicActivity.this);
        View ExitDialogView = alert.inflate(R.layout.learn_cards_art, null);
        // The inflated card layout becomes the content of a dialog using the app's Dialog style.
        final Dialog exitDialog = new Dialog(MusicActivity.this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        AssetManager am = this.getAssets();
        Typeface bariol = Typeface.createFromAsset(am,"fonts/bariolbold2.otf");

        MobileAds.initialize(this.getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        mAdview = (AdView)ExitDialogView.findViewById(R.id.adView);


        // When the "pref" value in "request" equals 77, the banner is hidden; otherwise it loads
        // using the adRequest built in onCreate.
        SharedPreferences sps = getSharedPreferences("request", Context.MODE_PRIVATE);
        int req = sps.getInt("pref", 0);
        if (req == 77){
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
            public void onClick(View view) {

                // Resetting and releasing the previous player frees its resources and stops any
                // clip still playing before the new one starts.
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

        // Slowed playback uses PlaybackParams, available from API 23; on older devices the button
        // is hidden instead of doing nothing.
        if(Build.VERSION.SDK_INT >= 23){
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
        }

        else slowSound.setVisibility(View.GONE);


        // Tapping the card or the transcription plays the sound at normal speed, like the sound
        // icon.
        final CardView cardView= (CardView)ExitDialogView.findViewById(R.id.card_view);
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
        // Only closes the dialog; a playing clip keeps going until the next tap or until the
        // player is replaced.
        ImageView close = (ImageView) ExitDialogView.findViewById(R.id.close_menu);
        close.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                exitDialog.dismiss();
            }
        });

        exitDialog.show();
        // Window changes come after show: the window background becomes transparent and the dialog
        // fills the screen width, with height wrapping the card.
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
    }
}
