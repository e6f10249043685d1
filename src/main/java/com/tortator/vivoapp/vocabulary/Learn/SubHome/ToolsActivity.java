/*
 * Shows a grid of vocabulary topics, each with a name, image, favorite flag and a translation in a
 * language picked from a spinner. Tapping an item opens a detail card with audio. All item data
 * comes from the shared BuildTools.topics array. Favorite flags are loaded into that array in
 * onCreate, flipped in place by the heart buttons, and written back in onPause and finish. Picking
 * a language stores its index and calls langAdapter, which rebuilds the parallel arrays and the
 * adapter and wires a toggle that swaps to a favorites-only list whose rows map back to topic
 * indexes through posit.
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

public class ToolsActivity extends AppCompatActivity {

    /**
     * Grid that receives every adapter built in langAdapter and in the favorites toggle; its
     * GridLayoutManager switches between one and two columns.
     */
    RecyclerView pizzaRecycler;

    ToggleButton toggleFavorite;

    /**
     * Maps each row of the favorites-only list to its index in BuildTools.topics, in ascending
     * topic order; rebuilt each time the favorites toggle is switched on.
     */
    public int [] posit;

    /**
     * Parallel arrays for the full list, all sized to BuildTools.topics.length and indexed by
     * topic: names, image resource ids, the translation for the chosen language (held in english),
     * and 0/1 favorite flags.
     */
    public String [] mainLang;
    public int [] mainImages;
    public String [] english;
    public int [] favorite;
    /**
     * Same four columns for the favorites-only list, holding only topics whose flag was 1 when the
     * toggle was switched on, indexed by filtered row.
     */
    public String [] mainLangFav;
    public int [] mainImagesFav;
    public String [] englishFav;
    public int [] favoriteFav;
    /**
     * Topic index that explanation reads; set from the adapter position in the full list, or
     * through posit in the filtered list.
     */
    public int position2;
    /**
     * Name of the preferences file holding one favorite flag per topic under keys array_0, array_1
     * and so on.
     */
    final String key = "Tools";
    /**
     * Growable buffers filled while scanning topics for favorites, since the count isn't known in
     * advance; afterwards copied into the ...Fav arrays, and favPos into posit.
     */
    public List<String> mainLangF;
    public List<Integer> mainImagesF;
    public List<String> englishF;
    public List<Integer> favoriteF;
    public List<Integer> favPos;
    public String [] unused;
    public int[] pizzaImages;
    /**
     * Single player shared by all sound buttons in the detail card; each play click releases the
     * previous one before creating a new one, so at most one instance is held.
     */
    MediaPlayer player;

    AdView mAdview;
    /**
     * Built once in onCreate and reused for every banner loaded in explanation.
     */
    AdRequest adRequest;

    /**
     * Sets up the layout, ad request, grid, language spinner, back button and column toggle; the
     * item list itself comes from langAdapter.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_learn_favor);
        // Flags must be in BuildTools.topics before langAdapter reads them with getFav, so they
        // are loaded before any list is built.
        loadFavorite();

        // Initializes the ads SDK; the request built next adds nothing to the builder and is
        // shared by each detail card.
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        adRequest = new AdRequest.Builder().build();

        pizzaRecycler = (RecyclerView)findViewById(R.id.pizza_recycler);

        // Two columns by default, matching toggleSpan starting unchecked; the span animations
        // below change this same manager, which is why it is final.
        final GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        pizzaRecycler.setLayoutManager(layoutManager);

        // Index of the last chosen language, 0 when nothing is stored. It doubles as the spinner
        // position, so the order of the list below lines up with the numbered translation branches
        // in langAdapter.
        SharedPreferences sp = getSharedPreferences("preffer_lang", MODE_PRIVATE);
        int lang = sp.getInt("pref", 0);

        // Twelve entries, positions 0 to 11, each a label and flag image for the custom spinner
        // row layout.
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
        Spinner sp1 = (Spinner) findViewById(R.id.spinner_lang);

        SpinnerAdapter adapter = new SpinnerAdapter(this, R.layout.spinner_layout, R.id.txt, list);
        sp1.setAdapter(adapter);

        // The grid is not filled here: langAdapter first runs when the spinner reports a
        // selection, and Android reports the initial one to the listener after layout.
        sp1.setSelection(lang);
        sp1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // Each of the twelve positions writes its own index as the pref value and rebuilds the
            // list; a position outside 0 to 11 changes nothing. commit stores the value before
            // langAdapter reads it back from the same preferences.
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                SharedPreferences sps = getSharedPreferences("preffer_lang", MODE_PRIVATE);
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

            // When the selection is cleared, nothing changes and the previous list stays.
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Closes through the overridden finish, which also saves favorites and plays the exit
        // transition.
        Button back = (Button)findViewById(R.id.back_button);
        back.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
            }
        });

        // Unchecked means two columns and the span1 icon; checked means one column and span2.
        final ToggleButton toggleSpan = (ToggleButton) findViewById(R.id.toggle_span);
        toggleSpan.setChecked(false);
        toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span1));
        toggleSpan.setOnCheckedChangeListener(new ToggleButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // Switching layout takes two steps. First the grid grows to 130 percent and fades
                // out over 200 ms. Then, in onAnimationEnd, the span count changes while the grid
                // is invisible, and a 300 ms animation shrinks it back to full size and fades it
                // in.
                if (isChecked){
                    toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span2));
                    // true makes the children share the set's interpolator; the set's 200 ms
                    // duration also applies to both children.
                    AnimationSet set = new AnimationSet(true);

                    Animation animation = new ScaleAnimation(
                            1.0f, 1.3f, 1.0f, 1.3f,
                            Animation.RELATIVE_TO_SELF, 0.5f,
                            Animation.RELATIVE_TO_SELF, 0.5f
                    );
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
                        public void onAnimationEnd(Animation anim) {

                            // Changing the span count only after the fade-out keeps the reflow of
                            // the grid out of sight.
                            layoutManager.setSpanCount(1);

                            AnimationSet set = new AnimationSet(true);
                            // Starts from the enlarged 1.3 scale reached by the first set, so the
                            // grid returns to normal size without a jump.
                            Animation animation = new ScaleAnimation(
                                    1.3f, 1.0f, 1.3f, 1.0f,
                                    Animation.RELATIVE_TO_SELF, 0.5f,
                                    Animation.RELATIVE_TO_SELF, 0.5f
                            );
                            animation.setDuration(300);
                            animation.setInterpolator(new DecelerateInterpolator());
                            set.addAnimation(animation);
                            animation = new AlphaAnimation(0.0f, 1.0f);
                            animation.setDuration(300);
                            animation.setInterpolator(new DecelerateInterpolator());
                            set.addAnimation(animation);

                            set.setDuration(300);
                            set.setInterpolator(new DecelerateInterpolator());
                            pizzaRecycler.startAnimation(set);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                    // Starting the animation on the recycler itself animates the whole grid as one
                    // view, not each item.
                    pizzaRecycler.startAnimation(set);
                }else{
                    // Mirror of the checked branch, ending with two columns instead of one.
                    toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span1));

                    AnimationSet set = new AnimationSet(true);

                    Animation animation = new ScaleAnimation(
                            1.0f, 1.3f, 1.0f, 1.3f,
                            Animation.RELATIVE_TO_SELF, 0.5f,
                            Animation.RELATIVE_TO_SELF, 0.5f
                    );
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
                        public void onAnimationEnd(Animation anim) {

                            // Back to the two-column layout used at startup.
                            layoutManager.setSpanCount(2);

                            AnimationSet set = new AnimationSet(true);
                            Animation animation = new ScaleAnimation(
                                    1.3f, 1.0f, 1.3f, 1.0f,
                                    Animation.RELATIVE_TO_SELF, 0.5f,
                                    Animation.RELATIVE_TO_SELF, 0.5f
                            );
                            animation.setDuration(300);
                            animation.setInterpolator(new DecelerateInterpolator());
                            set.addAnimation(animation);
                            animation = new AlphaAnimation(0.0f, 1.0f);
                            animation.setDuration(300);
                            animation.setInterpolator(new DecelerateInterpolator());
                            set.addAnimation(animation);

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
     * Writes each topic's flag under array_ plus its index, so a stored flag follows the topic's
     * position in BuildTools.topics, not its name. Each key gets its own edit and commit, so
     * writes happen one by one on the calling thread.
     */
    public void saveFavorite() {
        SharedPreferences sps = getSharedPreferences(key, MODE_PRIVATE);
        int size = BuildTools.topics.length;

        for (int i = 0; i < size; i++) {
            sps.edit().putInt("array_" + i, BuildTools.topics[i].getFav()).commit();
        }

    }

    /**
     * Reads back the flags written by saveFavorite. Any index with no stored key, such as on first
     * launch or for topics beyond those last saved, gets 0, meaning not a favorite.
     */
    public void loadFavorite() {
        SharedPreferences sps = getSharedPreferences(key, MODE_PRIVATE);
        int size = BuildTools.topics.length;

        for(int i = 0; i < size; i++ )
        {
            BuildTools.topics[i].setFav(sps.getInt("array_" + i, 0));
        }
    }

    /**
     * Rebuilds the full list from BuildTools.topics for the stored language and attaches it with
     * the item and heart listeners, then resets the favorites toggle to off and installs its
     * listener. It runs on every spinner selection, so each call replaces the adapter and all
     * three listeners.
     */
    public void langAdapter(){

        // The arrays are recreated on each call, so the favorites toggle and the full list built
        // afterwards see the current language and flags.
        mainLang = new String[BuildTools.topics.length];
        mainImages = new int[BuildTools.topics.length];
        favorite = new int[BuildTools.topics.length];

        for(int i = 0; i < mainLang.length; i++){

            mainLang[i] = BuildTools.topics[i].getName();
            mainImages[i] = BuildTools.topics[i].getImageResourceId();
            favorite[i] = BuildTools.topics[i].getFav();

        }

        // Chooses which translation getter fills english. Each branch allocates its own array, so
        // for a stored value outside 0 to 11 english keeps the array from the previous call, or
        // stays null on the first.
        SharedPreferences sp = getSharedPreferences("preffer_lang", MODE_PRIVATE);
        int lang = sp.getInt("pref", 0);
        int size = BuildTools.topics.length;

        if (lang == 0){
            english = new String[size];
            for(int i = 0; i < english.length; i++){
                english[i] = BuildTools.topics[i].getNone();
            }
        }

        if (lang == 1){
            english = new String[size];
            for(int i = 0; i < english.length; i++){
                english[i] = BuildTools.topics[i].getGer();
            }
        }

        if (lang == 2){
            english = new String[size];
            for(int i = 0; i < english.length; i++){
                english[i] = BuildTools.topics[i].getEsp();
            }
        }

        if (lang == 3){
            english = new String[size];
            for(int i = 0; i < english.length; i++){
                english[i] = BuildTools.topics[i].getFra();
            }
        }

        if (lang == 4){
            english = new String[size];
            for(int i = 0; i < english.length; i++){
                english[i] = BuildTools.topics[i].getRus();
            }
        }

        if (lang == 5){
            english = new String[size];
            for(int i = 0; i < english.length; i++){
                english[i] = BuildTools.topics[i].getTur();
            }
        }

        if (lang == 6){
            english = new String[size];
            for(int i = 0; i < english.length; i++){
                english[i] = BuildTools.topics[i].getIta();
            }
        }

        if (lang == 7){
            english = new String[size];
            for(int i = 0; i < english.length; i++){
                english[i] = BuildTools.topics[i].getPor();
            }
        }

        if (lang == 8){
            english = new String[size];
            for(int i = 0; i < english.length; i++){
                english[i] = BuildTools.topics[i].getHin();
            }
        }

        if (lang == 9){
            english = new String[size];
            for(int i = 0; i < english.length; i++){
                english[i] = BuildTools.topics[i].getJap();
            }
        }

        if (lang == 10){
            english = new String[size];
            for(int i = 0; i < english.length; i++){
                english[i] = BuildTools.topics[i].getKor();
            }
        }

        if (lang == 11){
            english = new String[size];
            for(int i = 0; i < english.length; i++){
                english[i] = BuildTools.topics[i].getChin();
            }
        }

        final CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLang, english, mainImages, favorite);

        // Wrapped first in a scale-in and then in an alpha-in animation adapter.
        // setFirstOnly(false) replays the 500 ms overshoot animation every time a row is bound,
        // not only on its first appearance.
        ScaleInAnimationAdapter alphaAdapter = new ScaleInAnimationAdapter(adapterNone);
        alphaAdapter.setInterpolator(new OvershootInterpolator(0.5f));
        alphaAdapter.setDuration(500);
        alphaAdapter.setFirstOnly(false);

        pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaAdapter));

        // In the full list the adapter position equals the topic index, so it is used directly.
        adapterNone.setListener(new CaptionedImagesAdapterFavor.Listener() {
            public void onClick(int position) {
                position2 = position;
                explanation();
            }
        });

        // A heart click flips the flag in both BuildTools.topics and the favorite array, keeping
        // them equal; the flag reaches storage only when saveFavorite runs. Any value other than 0
        // counts as set and becomes 0.
        adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener() {
            @Override
            public void onClick(int position) {

                final int fav = favorite[position];

                if (fav == 0){
                    BuildTools.topics[position].setFav(1);
                    favorite[position] = 1;
                }else{
                    BuildTools.topics[position].setFav(0);
                    favorite[position] = 0;
                }
            }
        });

        // If the toggle was still checked from an earlier call, setChecked(false) first runs that
        // call's listener. Its else branch rebuilds the full list from the arrays just refreshed,
        // and only afterwards is the new listener attached.
        toggleFavorite = (ToggleButton) findViewById(R.id.toggle_favor);
        toggleFavorite.setChecked(false);
        toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_like_white));
        toggleFavorite.setOnCheckedChangeListener(new ToggleButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // Builds the favorites-only list by scanning every topic in index order, keeping
                // those whose flag is exactly 1 and recording each kept index in favPos. Example:
                // flags 0,1,0,1,1 give posit 1,3,4, so row 2 of the filtered grid is topic 4.
                if (isChecked){

                    SharedPreferences sp = getSharedPreferences("preffer_lang", MODE_PRIVATE);
                    int lang = sp.getInt("pref", 0);

                    // Sized to the topic count, and its length bounds the scan loop below.
                    unused = new String[BuildTools.topics.length];
                    mainLangF = new ArrayList<>();
                    mainImagesF = new ArrayList<>();
                    favoriteF = new ArrayList<>();
                    favPos = new ArrayList<>();
                    englishF = new ArrayList<>();

                    for(int i = 0; i < unused.length; i++){
                        final int fav = BuildTools.topics[i].getFav();

                        if (fav == 1){
                            favPos.add(i);
                            mainLangF.add(BuildTools.topics[i].getName());
                            mainImagesF.add(BuildTools.topics[i].getImageResourceId());
                            favoriteF.add(BuildTools.topics[i].getFav());
                            // Same language-to-getter mapping as the branches in langAdapter.
                            if (lang == 0){
                                englishF.add(BuildTools.topics[i].getNone());
                            }
                            if (lang == 1){
                                englishF.add(BuildTools.topics[i].getGer());
                            }
                            if (lang == 2){
                                englishF.add(BuildTools.topics[i].getEsp());
                            }
                            if (lang == 3){
                                englishF.add(BuildTools.topics[i].getFra());
                            }
                            if (lang == 4){
                                englishF.add(BuildTools.topics[i].getRus());
                            }
                            if (lang == 5){
                                englishF.add(BuildTools.topics[i].getTur());
                            }
                            if (lang == 6){
                                englishF.add(BuildTools.topics[i].getIta());
                            }
                            if (lang == 7){
                                englishF.add(BuildTools.topics[i].getPor());
                            }
                            if (lang == 8){
                                englishF.add(BuildTools.topics[i].getHin());
                            }
                            if (lang == 9){
                                englishF.add(BuildTools.topics[i].getJap());
                            }
                            if (lang == 10){
                                englishF.add(BuildTools.topics[i].getKor());
                            }
                            if (lang == 11){
                                englishF.add(BuildTools.topics[i].getChin());
                            }
                        }
                    }

                    // Lists are converted to the array types the adapter takes; Integer values are
                    // unboxed one by one, since List.toArray cannot produce an int[].
                    englishFav = englishF.toArray(new String[englishF.size()]);
                    mainLangFav = mainLangF.toArray(new String[mainLangF.size()]);

                    mainImagesFav = new int[mainImagesF.size()];
                    for(int i = 0; i < mainImagesFav.length; i++){
                        mainImagesFav[i] = mainImagesF.get(i);
                    }

                    favoriteFav = new int[favoriteF.size()];
                    for(int i = 0; i < favoriteFav.length; i++){
                        favoriteFav[i] = favoriteF.get(i);
                    }

                    posit = new int[favPos.size()];
                    for(int i = 0; i < posit.length; i++){
                        posit[i] = favPos.get(i);
                    }

                    // With no favorites, every filtered array is empty and the grid shows nothing.
                    toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_liked));
                    final CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLangFav, englishFav, mainImagesFav, favoriteFav);

                    ScaleInAnimationAdapter alphaAdapter = new ScaleInAnimationAdapter(adapterNone);
                    alphaAdapter.setInterpolator(new OvershootInterpolator(0.5f));
                    alphaAdapter.setDuration(500);
                    alphaAdapter.setFirstOnly(false);

                    pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaAdapter));

                    adapterNone.setListener(new CaptionedImagesAdapterFavor.Listener() {
                        public void onClick(int position) {
                            // The filtered row is mapped back to its topic index, so the detail
                            // card shows the topic that was tapped.
                            position2 = posit[position];
                            explanation();
                        }
                    });

                    // Flips the flag in three places at once: the topic, the full-list array at
                    // the mapped index, and the filtered array at the row, so switching the toggle
                    // off shows the change. A topic unmarked here stays in the filtered list until
                    // the toggle is switched on again, since that list is built only then.
                    adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener() {
                        @Override
                        public void onClick(int position) {

                            final int fav = favoriteFav[position];

                            if (fav == 0){
                                BuildTools.topics[posit[position]].setFav(1);
                                favorite[posit[position]] = 1;
                                favoriteFav[position] = 1;
                            }else{
                                BuildTools.topics[posit[position]].setFav(0);
                                favorite[posit[position]] = 0;
                                favoriteFav[position] = 0;
                            }
                        }
                    });

                }else{

                    // Restores the full list from the arrays built by the last langAdapter call;
                    // favorite already holds any changes made while the list was filtered.
                    toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_like_white));
                    final CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLang, english, mainImages, favorite);

                    ScaleInAnimationAdapter alphaAdapter = new ScaleInAnimationAdapter(adapterNone);
                    alphaAdapter.setInterpolator(new OvershootInterpolator(0.5f));
                    alphaAdapter.setDuration(500);
                    alphaAdapter.setFirstOnly(false);

                    pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaAdapter));

                    adapterNone.setListener(new CaptionedImagesAdapterFavor.Listener() {
                        public void onClick(int position) {
                            position2 = position;
                            explanation();
                        }
                    });

                    // Same flip as the heart listener set earlier in langAdapter, indexed directly
                    // by topic.
                    adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener() {
                        @Override
                        public void onClick(int position) {

                            final int fav = favorite[position];

                            if (fav == 0){
                                BuildTools.topics[position].setFav(1);
                                favorite[position] = 1;
                            }else{
                                BuildTools.topics[position].setFav(0);
                                favorite[position] = 0;
                            }
                        }
                    });

                }

            }
        });

    }

    /**
     * Opens a dialog card for the topic at position2 with its name, transcription, meaning, usage,
     * image and sound, plus a banner ad. position2 must be a valid index into BuildTools.topics,
     * set by a row listener just before the call.
     */
    public void explanation(){

        final String fruit = BuildTools.topics[position2].getName();
        String transcript = BuildTools.topics[position2].getTrans();
        String wordmeaning = BuildTools.topics[position2].getDesc();
        String example = BuildTools.topics[position2].getUsage();
        Drawable drawable = getResources().getDrawable(BuildTools.topics[position2].getImageResourceId());
        // Raw resource id of the topic's audio, captured for all four play listeners below.
        final int sound = BuildTools.topics[position2].getSound();

        LayoutInflater alert = LayoutInflater.from(ToolsActivity.this);
        View ExitDialogView = alert.inflate(R.layout.learn_cards, null);
        // Each call inflates a new view and creates a new dialog; nothing is reused from earlier
        // cards.
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        mAdview = (AdView)ExitDialogView.findViewById(R.id.adView);

        // A stored value of exactly 77 under this key hides the banner; any other value, including
        // the default 0, loads an ad with the shared request.
        SharedPreferences sps = getSharedPreferences("request",MODE_PRIVATE);
        int req = sps.getInt("pref", 0);

        if (req == 77){
            mAdview.setVisibility(View.GONE);
        }else{
            mAdview.loadAd(adRequest);
        }

        AssetManager am = getAssets();
        // Font is loaded from assets on each call and applied to the title, labels and text
        // fields.
        Typeface bold = Typeface.createFromAsset(am, "fonts/bariolbold2.otf");

        final TextView name = (TextView) ExitDialogView.findViewById(R.id.text_menu);
        name.setTypeface(bold);

        final TextView name_example = (TextView) ExitDialogView.findViewById(R.id.name_example);
        final TextView name_meaning = (TextView) ExitDialogView.findViewById(R.id.name_meaning);
        name_example.setTypeface(bold);
        name_meaning.setTypeface(bold);

        final TextView transcription = (TextView) ExitDialogView.findViewById(R.id.transcription);
        transcription.setText(transcript);

        final TextView info = (TextView) ExitDialogView.findViewById(R.id.info_text);
        info.setTypeface(bold);
        info.setText(fruit);

        final TextView meaning = (TextView) ExitDialogView.findViewById(R.id.descr);
        meaning.setTypeface(bold);
        meaning.setText(wordmeaning);

        final TextView usage = (TextView) ExitDialogView.findViewById(R.id.usage);
        usage.setTypeface(bold);
        usage.setText(example);

        final ImageView infoImage = (ImageView) ExitDialogView.findViewById(R.id.info_image);
        infoImage.setImageDrawable(drawable);

        final ImageView infoSound = (ImageView) ExitDialogView.findViewById(R.id.sound);
        infoSound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Releases any earlier player, whichever button started it, before creating a new
                // one, so only one clip plays at a time and its resources are freed.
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

        // setPlaybackParams needs API 23, so on older devices the slow button is hidden instead of
        // wired.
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
                    if (Build.VERSION.SDK_INT >= 23) {
                        // A speed of 0.5 plays the clip at half its normal rate.
                        player.setPlaybackParams(player.getPlaybackParams().setSpeed(0.5f));
                    }
                    player.start();
                }
            });
        }else{
            slowSound.setVisibility(View.GONE);
        }

        // Tapping the card body or the transcription plays the same clip at normal speed, as the
        // sound icon does.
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
            @Override
            public void onClick(View view) {
                // Closing leaves the shared player as it is; the next play click releases it.
                exitDialog.dismiss();
            }
        });

        // Window settings follow show: a transparent background so only the inflated card is
        // drawn, at full width and content height.
        exitDialog.show();
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

    }

    @Override
    protected void onPause() {
        // Saving on pause stores the flags when the activity goes to the background, not only when
        // it is closed explicitly.
        super.onPause();
        saveFavorite();
    }

    @Override
    public void onBackPressed() {
        // Routes Back through the overridden finish, so favorites are saved and the custom
        // transition plays.
        finish();
    }

    @Override
    public void finish() {
        super.finish();
        // Saving here writes favorites as the activity closes; onPause saves them again as the
        // activity goes away.
        saveFavorite();
        // Called right after finish, so it replaces the default exit animation.
        overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
    }

}
