/*
 * Shows reptile vocabulary cards from BuildReptiles.topics in a RecyclerView grid, with captions
 * in a language picked from a spinner, a filter that lists only favourites, a one-or-two column
 * switch and a detail dialog that plays each word's sound. Favourite flags live on the topic
 * objects and are mirrored in the favorite array; loadFavorite reads them in onCreate, and
 * saveFavorite writes them back in onPause and finish. The spinner listener is the only caller of
 * langAdapter, so the grid gets its first adapter, and the favourites toggle gets its listener,
 * only when the spinner reports a selection. Tapping a card sets position2 to a topic index and
 * calls explanation, which builds and shows the dialog for that topic.
 */
package com.tortator.vivoapp.vocabulary.Learn.SubEnvironment;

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

public class ReptleActivity extends AppCompatActivity {

    /**
     * Grid of cards; its adapter is replaced as a whole whenever the language or the favourites
     * filter changes.
     */
    RecyclerView pizzaRecycler;
    /**
     * One player shared by every play button in the dialog; each press releases the previous
     * player before creating a new one, so only one sound plays at a time.
     */
    MediaPlayer player;
    /**
     * Index into BuildReptiles.topics of the word explanation shows; in the favourites view the
     * row index is first mapped through posit.
     */
    public int position2;
    ToggleButton toggleFavorite;
    AdRequest adRequest;

    /**
     * Captions in the language chosen by pref, parallel to mainLang: english[j] belongs to
     * topics[j].
     */
    public String [] english;
    /**
     * mainImages, mainLang and favorite are rebuilt in langAdapter with one slot per topic, so
     * index j always means topics[j].
     */
    public int [] mainImages;
    public String [] mainLang;
    public String [] unused;
    /**
     * Favourite flags for the full list, 0 or 1, kept in step with the topic objects by the heart
     * listeners.
     */
    public int [] favorite;

    /**
     * Arrays for the favourites-only view: row k shows the k-th favourite, and posit[k] holds that
     * word's index in topics.
     */
    public String [] englishFav;
    public int [] mainImagesFav;
    public String [] mainLangFav;
    public int [] favoriteFav;
    public int [] posit;
    /**
     * Lists filled while scanning topics for favourites and then copied into the arrays above.
     */
    public List<String> mainLangF;
    public List<Integer> mainImagesF;
    public List<Integer> favoriteF;
    public List<Integer> favPos;
    public List<String> englishF;

    AdView mAdview;

    /**
     * Name of the preferences file for favourite flags; each flag is stored under "array_" plus
     * the topic index, so stored flags follow position in topics, not the word.
     */
    final String key = "reptiles";

    /**
     * Writes every topic's flag, committing one key at a time; called from onPause and finish so
     * toggles survive leaving the screen.
     */
    public void saveFavorite() {
        SharedPreferences sps = getSharedPreferences(key, Context.MODE_PRIVATE);

        int size = BuildReptiles.topics.length;

        for (int i = 0; i < size; i++){

            sps.edit().putInt("array_"+i, BuildReptiles.topics[i].getFav()).commit();

        }

    }

    /**
     * Restores each topic's flag; a key that was never saved reads as 0, so every word starts as
     * not favourite. It must run before langAdapter copies getFav into favorite.
     */
    public void loadFavorite() {


        SharedPreferences sps = getSharedPreferences(key, Context.MODE_PRIVATE);

        int size = BuildReptiles.topics.length;

        for (int i = 0; i < size; i++){

            BuildReptiles.topics[i].setFav( sps.getInt("array_"+i, 0));

        }


    }


    /**
     * Rebuilds the full-list arrays for the current language, installs a new adapter, attaches the
     * row and heart listeners and resets the favourites toggle.
     */
    public void langAdapter(){

        // Built fresh from the topic objects on each call, so flags changed earlier through setFav
        // show up after a language change.
        mainLang = new String[BuildReptiles.topics.length];
        mainImages = new int[BuildReptiles.topics.length];
        favorite = new int[BuildReptiles.topics.length];

        for (int j = 0; j < mainLang.length; j++) {
            mainLang[j] = BuildReptiles.topics[j].getName();
            mainImages[j] = BuildReptiles.topics[j].getImageResourceId();
            favorite[j] = BuildReptiles.topics[j].getFav();
        }


        // pref is the spinner position saved by onCreate's listener; it picks which translation
        // getter fills english.
        SharedPreferences sp = getSharedPreferences("preffer_lang", Context.MODE_PRIVATE);
        int pref = sp.getInt("pref", 0);

        final int count = BuildReptiles.topics.length;

        // Each branch fills english from one getter; pref values 0 to 11 match the twelve spinner
        // rows in order.
        if (pref == 0){


            english = new String[count];

            for (int j = 0; j < english.length; j++) {
                english[j] = BuildReptiles.topics[j].getNone();
            }

        }

        if (pref == 1){

            english = new String[count];

            for (int j = 0; j < english.length; j++) {
                english[j] = BuildReptiles.topics[j].getGer();
            }

        }

        if (pref == 2){

            english = new String[count];

            for (int j = 0; j < english.length; j++) {
                english[j] = BuildReptiles.topics[j].getEsp();
            }

        }

        if (pref == 3){

            english = new String[count];

            for (int j = 0; j < english.length; j++) {
                english[j] = BuildReptiles.topics[j].getFra();
            }

        }

        if (pref == 4){

            english = new String[count];

            for (int j = 0; j < english.length; j++) {
                english[j] = BuildReptiles.topics[j].getRus();
            }

        }

        if (pref == 5){

            english = new String[count];

            for (int j = 0; j < english.length; j++) {
                english[j] = BuildReptiles.topics[j].getTur();
            }

        }

        if (pref == 6){

            english = new String[count];

            for (int j = 0; j < english.length; j++) {
                english[j] = BuildReptiles.topics[j].getIta();
            }

        }

        if (pref == 7){

            english = new String[count];

            for (int j = 0; j < english.length; j++) {
                english[j] = BuildReptiles.topics[j].getPor();
            }

        }

        if (pref == 8){

            english = new String[count];

            for (int j = 0; j < english.length; j++) {
                english[j] = BuildReptiles.topics[j].getHin();
            }

        }

        if (pref == 9){

            english = new String[count];

            for (int j = 0; j < english.length; j++) {
                english[j] = BuildReptiles.topics[j].getJap();
            }

        }

        if (pref == 10){

            english = new String[count];

            for (int j = 0; j < english.length; j++) {
                english[j] = BuildReptiles.topics[j].getKor();
            }

        }

        if (pref == 11){

            english = new String[count];

            for (int j = 0; j < english.length; j++) {
                english[j] = BuildReptiles.topics[j].getChin();
            }

        }

        // The heart listener below writes into this same favorite array object, so the full list
        // and this adapter's input stay in step.
        final CaptionedImagesAdapterFavor adapterESP = new CaptionedImagesAdapterFavor(mainLang, english, mainImages, favorite);

        // ScaleIn is wrapped in AlphaIn so each card grows with a slight overshoot while it fades
        // in over 500 ms; setFirstOnly(false) plays the effect every time a card is bound, not
        // only the first time.
        ScaleInAnimationAdapter alphaAdapter = new ScaleInAnimationAdapter(adapterESP);
        alphaAdapter.setInterpolator(new OvershootInterpolator(0.5f));
        alphaAdapter.setDuration(500);
        alphaAdapter.setFirstOnly(false);
        pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaAdapter));

        // In the full list a row position equals the topic index, so it goes straight into
        // position2.
        adapterESP.setListener(new CaptionedImagesAdapterFavor.Listener() {
            public void onClick(int position) {

                position2 = position;

                explanation();

            }

        });


        // Flips the tapped word's flag between 0 and 1 in both the topic object and favorite; for
        // example a word at row 3 with flag 0 becomes 1 in topics[3] and favorite[3].
        adapterESP.setListenerFav(new CaptionedImagesAdapterFavor.Listener() {

            public void onClick(int position) {

                int likes = favorite[position];

                if (likes == 0) {
                    BuildReptiles.topics[position].setFav(1);
                    favorite[position] = 1;
                } else {

                    BuildReptiles.topics[position].setFav(0);
                    favorite[position] = 0;
                }

            }

        });

        // Resetting the toggle to unchecked makes each language change show the full list; if it
        // was checked, the listener attached by the previous call sees this change and rebuilds
        // the full list from the arrays just filled.
        toggleFavorite = (ToggleButton) findViewById(R.id.toggle_favor);
        toggleFavorite.setChecked(false);
        toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_like_white));
        // Checked shows only favourites; unchecked goes back to the full list. Each branch builds
        // its own adapter and listeners.
        toggleFavorite.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // Checked: gather every topic whose flag is 1, with its caption in the current
                // language, and keep its topic index in favPos.
                if (isChecked) {

                    // show only the words marked as favourite; posit maps list rows back to topic indexes
                    SharedPreferences sp = getSharedPreferences("preffer_lang", Context.MODE_PRIVATE);
                    int pref = sp.getInt("pref", 0);

                    // Sized to the topic count and used only as the loop bound below.
                    unused = new String[BuildReptiles.topics.length];



                    mainLangF = new ArrayList<String>();
                    mainImagesF = new ArrayList<Integer>();
                    favoriteF = new ArrayList<Integer>();
                    favPos = new ArrayList<Integer>();
                    englishF = new ArrayList<String>();



                    for (int j = 0; j < unused.length; j++) {

                        int likes = BuildReptiles.topics[j].getFav();


                        // Only flag 1 counts; favPos records j so a row in this view can be traced
                        // back to topics[j].
                        if (likes == 1){

                            favPos.add(j);
                            mainLangF.add(BuildReptiles.topics[j].getName());
                            mainImagesF.add(BuildReptiles.topics[j].getImageResourceId());
                            favoriteF.add(BuildReptiles.topics[j].getFav());

                            // Same pref to getter mapping as in langAdapter, one caption per
                            // favourite.
                            if (pref == 0){
                                englishF.add(BuildReptiles.topics[j].getNone());
                            }

                            if (pref == 1){
                                englishF.add(BuildReptiles.topics[j].getGer());
                            }

                            if (pref == 2){
                                englishF.add(BuildReptiles.topics[j].getEsp());
                            }

                            if (pref == 3){
                                englishF.add(BuildReptiles.topics[j].getFra());
                            }

                            if (pref == 4){
                                englishF.add(BuildReptiles.topics[j].getRus());
                            }


                            if (pref == 5){
                                englishF.add(BuildReptiles.topics[j].getTur());
                            }

                            if (pref == 6){
                                englishF.add(BuildReptiles.topics[j].getIta());
                            }

                            if (pref == 7){
                                englishF.add(BuildReptiles.topics[j].getPor());
                            }

                            if (pref == 8){
                                englishF.add(BuildReptiles.topics[j].getHin());
                            }

                            if (pref == 9){
                                englishF.add(BuildReptiles.topics[j].getJap());
                            }

                            if (pref == 10){
                                englishF.add(BuildReptiles.topics[j].getKor());
                            }

                            if (pref == 11){
                                englishF.add(BuildReptiles.topics[j].getChin());
                            }


                        }


                    }


                    // The adapter takes arrays, so the lists are copied; with no favourites every
                    // array is empty and the grid shows nothing.
                    englishFav = englishF.toArray(new String[englishF.size()]);
                    mainLangFav = mainLangF.toArray(new String[mainLangF.size()]);

                    mainImagesFav = new int[mainImagesF.size()];

                    for (int j = 0; j < mainImagesFav.length; j++) {
                        mainImagesFav[j] = mainImagesF.get(j);
                    }

                    favoriteFav = new int[favoriteF.size()];

                    for (int j = 0; j < favoriteFav.length; j++) {
                        favoriteFav[j] = favoriteF.get(j);
                    }

                    // posit maps a row to its topic: if topics 2 and 5 are the favourites, posit
                    // is {2, 5} and tapping row 1 opens topic 5.
                    posit = new int[favPos.size()];

                    for (int j = 0; j < posit.length; j++) {
                        posit[j] = favPos.get(j);
                    }


                    toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_liked));

                    final CaptionedImagesAdapterFavor adapterESP = new CaptionedImagesAdapterFavor(mainLangFav, englishFav, mainImagesFav, favoriteFav);

                    ScaleInAnimationAdapter alphaAdapter = new ScaleInAnimationAdapter(adapterESP);
                    alphaAdapter.setInterpolator(new OvershootInterpolator(0.5f));
                    alphaAdapter.setDuration(500);
                    alphaAdapter.setFirstOnly(false);
                    pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaAdapter));

                    adapterESP.setListener(new CaptionedImagesAdapterFavor.Listener() {
                        public void onClick(int position) {

                            // Convert the row position to a topic index before explanation reads
                            // topics[position2].
                            int the_pos = posit[position];
                            position2 = the_pos;

                            explanation();

                        }

                    });


                    adapterESP.setListenerFav(new CaptionedImagesAdapterFavor.Listener() {

                        public void onClick(int position) {

                            // Un-liking here updates the topic, the full-list favorite array and
                            // favoriteFav; the row stays visible because the filtered list is
                            // rebuilt only when the toggle is checked again.
                            int likes = favoriteFav[position];

                            if (likes == 0) {
                                BuildReptiles.topics[posit[position]].setFav(1);
                                favorite[posit[position]] = 1;
                                favoriteFav[position] = 1;
                            } else {

                                BuildReptiles.topics[posit[position]].setFav(0);
                                favorite[posit[position]] = 0;
                                favoriteFav[position] = 0;
                            }

                        }

                    });

                } else {

                    // Unchecked: rebuild the full list from the arrays kept by langAdapter, which
                    // already hold changes made in the favourites view through favorite.
                    toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_like_white));

                    final CaptionedImagesAdapterFavor adapterESP = new CaptionedImagesAdapterFavor(mainLang, english, mainImages, favorite);

                    ScaleInAnimationAdapter alphaAdapter = new ScaleInAnimationAdapter(adapterESP);
                    alphaAdapter.setInterpolator(new OvershootInterpolator(0.5f));
                    alphaAdapter.setDuration(500);
                    alphaAdapter.setFirstOnly(false);
                    pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaAdapter));

                    adapterESP.setListener(new CaptionedImagesAdapterFavor.Listener() {
                        public void onClick(int position) {

                            // Full list again, so the row position is the topic index.
                            position2 = position;

                            explanation();

                        }
                    });


                    adapterESP.setListenerFav(new CaptionedImagesAdapterFavor.Listener() {

                        public void onClick(int position) {

                            // Same 0 to 1 flip as in langAdapter's heart listener.
                            int likes = favorite[position];

                            if (likes == 0) {
                                BuildReptiles.topics[position].setFav(1);
                                favorite[position] = 1;
                            } else {

                                BuildReptiles.topics[position].setFav(0);
                                favorite[position] = 0;
                            }

                        }

                    });



                }
            }

        });


    }

    /**
     * Sets up the grid, the language spinner, the back button and the column toggle; the card
     * adapter itself comes from the spinner listener.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_learn_favor);

        // Flags must be on the topic objects before langAdapter copies them into favorite.
        loadFavorite();

        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        // Built once here and reused by every dialog explanation opens, so explanation depends on
        // onCreate having run.
        adRequest = new AdRequest.Builder().build();

        pizzaRecycler = (RecyclerView) findViewById(R.id.pizza_recycler);

        // Starts with two columns; kept final so the column toggle's animation callbacks can
        // change its span count.
        final GridLayoutManager layoutManager = new GridLayoutManager(this, 2);

        pizzaRecycler.setLayoutManager(layoutManager);

        // Reads the saved language so the spinner opens on the last choice.
        SharedPreferences sp = getSharedPreferences("preffer_lang", Context.MODE_PRIVATE);
        int pref = sp.getInt("pref", 0);

        // The order of these entries gives the positions 0 to 11 that are stored as pref and used
        // to pick translation getters.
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

        Spinner sp2 = (Spinner) findViewById(R.id.spinner_lang);
        SpinnerAdapter adapter2 = new SpinnerAdapter(ReptleActivity.this, R.layout.spinner_layout, R.id.txt, list);
        sp2.setAdapter(adapter2);
        // Setting the saved position before adding the listener means the listener's first report
        // is that saved position, and it then fills the grid in that language.
        sp2.setSelection(pref);

        sp2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                SharedPreferences sps = getSharedPreferences("preffer_lang", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sps.edit();

                // Each branch saves the position as pref and rebuilds the grid; a position outside
                // 0 to 11 changes nothing.
                if (position == 0) {

                    editor.putInt("pref", 0);
                    // commit writes at once, so langAdapter reads the new pref rather than the old
                    // one.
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

            }

        });


        Button back = (Button) findViewById(R.id.back_button);

        back.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                // Goes through the overridden finish, so favourites are saved and the custom exit
                // transition plays.
                finish();
            }

        });


        // Switches the grid between one column when checked and two when unchecked, hiding the
        // relayout behind a short animation.
        final ToggleButton toggleSpan = (ToggleButton) findViewById(R.id.toggle_span);
        toggleSpan.setChecked(false);
        toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span1));
        toggleSpan.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (isChecked) {

                    toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span2));


                    // First phase: over 200 ms the grid grows to 1.3 times its size and fades out;
                    // the span change waits for it to end.
                    AnimationSet animSet = new AnimationSet(true);

                    // Pivot values of 0.5 relative to the view itself make the grid scale around
                    // its centre.
                    Animation scale = new ScaleAnimation(1f, 1.3f, 1f, 1.3f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                    scale.setInterpolator(new DecelerateInterpolator());
                    scale.setDuration(200);

                    AlphaAnimation alpha = new AlphaAnimation(1f, 0f);
                    alpha.setInterpolator(new DecelerateInterpolator());
                    alpha.setDuration(200);

                    animSet.addAnimation(scale);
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

                            // Changing the span while the grid is invisible hides the cards
                            // jumping to new places.
                            layoutManager.setSpanCount(1);


                            // Second phase: over 300 ms the grid shrinks from 1.3 back to full
                            // size and fades in, undoing the first phase.
                            AnimationSet animSetEnd = new AnimationSet(true);

                            Animation scaleEnd = new ScaleAnimation(1.3f, 1f, 1.3f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                            scaleEnd.setDuration(300);
                            scaleEnd.setInterpolator(new DecelerateInterpolator());

                            AlphaAnimation alphaEnd = new AlphaAnimation(0f, 1f);
                            alphaEnd.setDuration(300);
                            alphaEnd.setInterpolator(new DecelerateInterpolator());

                            animSetEnd.addAnimation(scaleEnd);
                            animSetEnd.addAnimation(alphaEnd);

                            animSetEnd.setDuration(300);
                            animSetEnd.setInterpolator(new DecelerateInterpolator());

                            pizzaRecycler.startAnimation(animSetEnd);

                        }


                    });

                    pizzaRecycler.startAnimation(animSet);



                } else {

                    // Unchecked: the same two-phase animation, but the grid returns to two
                    // columns.
                    toggleSpan. setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span1));


                    AnimationSet animSet = new AnimationSet(true);

                    Animation scale = new ScaleAnimation(1f, 1.3f, 1f, 1.3f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                    scale.setInterpolator(new DecelerateInterpolator());
                    scale.setDuration(200);

                    AlphaAnimation alpha = new AlphaAnimation(1f, 0f);
                    alpha.setInterpolator(new DecelerateInterpolator());
                    alpha.setDuration(200);

                    animSet.addAnimation(scale);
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

                            // Two columns again, set while the grid is faded out.
                            layoutManager.setSpanCount(2);


                            AnimationSet animSetEnd = new AnimationSet(true);

                            Animation scaleEnd = new ScaleAnimation(1.3f, 1f, 1.3f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                            scaleEnd.setDuration(300);
                            scaleEnd.setInterpolator(new DecelerateInterpolator());

                            AlphaAnimation alphaEnd = new AlphaAnimation(0f, 1f);
                            alphaEnd.setDuration(300);
                            alphaEnd.setInterpolator(new DecelerateInterpolator());

                            animSetEnd.addAnimation(scaleEnd);
                            animSetEnd.addAnimation(alphaEnd);

                            animSetEnd.setDuration(300);
                            animSetEnd.setInterpolator(new DecelerateInterpolator());

                            pizzaRecycler.startAnimation(animSetEnd);

                        }


                    });

                    pizzaRecycler.startAnimation(animSet);


                }
            }

        });

    }


    /**
     * Shows a dialog for topics[position2] with the word, transcription, meaning, usage example,
     * picture, ad banner and buttons that play the word's sound at normal or half speed.
     */
    public void explanation(){

        // All fields come from the same topic index, so position2 must be a topic index, not a row
        // in the favourites view.
        final String fruit = BuildReptiles.topics[position2].getName();
        final String transcript = BuildReptiles.topics[position2].getTrans();
        final String wordmeaning = BuildReptiles.topics[position2].getDesc();
        final String example = BuildReptiles.topics[position2].getUsage();
        Drawable drawable = getResources().getDrawable(BuildReptiles.topics[position2].getImageResourceId());
        final int sound = BuildReptiles.topics[position2].getSound();

        LayoutInflater alert = LayoutInflater.from(ReptleActivity.this);
        View ExitDialogView = alert.inflate(R.layout.learn_cards, null);
        // The dialog is built fresh on each call and uses the app's Dialog style.
        final Dialog exitDialog = new Dialog(ReptleActivity.this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        final AssetManager am = getAssets();

        // The font file is loaded from assets each time a dialog opens and is applied to the
        // dialog's text views.
        final Typeface bariol = Typeface.createFromAsset(am ,"fonts/bariolbold2.otf");


        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");

        mAdview = (AdView) ExitDialogView.findViewById(R.id.adView);

        // When the stored value under "request" is 77 the banner is removed from the layout; any
        // other value, including the default 0, loads an ad.
        SharedPreferences sps = getSharedPreferences("request", Context.MODE_PRIVATE);
        int req = sps.getInt("pref", 0);

        if (req == 77) {

            mAdview.setVisibility(View.GONE);

        } else {

            // Uses the request built in onCreate.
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


        // Normal-speed playback: any earlier player is reset and released first, so repeated taps
        // restart the sound instead of stacking players.
        infoSound.setOnClickListener(new View.OnClickListener() {

            public void onClick(View arg0) {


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
        // Playback speed can only be set from API 23 (M), so below that the slow button is hidden
        // instead of wired up.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
        slowSound.setOnClickListener(new View.OnClickListener() {

            public void onClick(View arg0) {


                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }

                player = MediaPlayer.create(getApplicationContext(), sound);

                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                    // A speed of 0.5 plays the word at half its normal rate; the pitch field of
                    // the params is left as it is.
                    player.setPlaybackParams(player.getPlaybackParams().setSpeed(0.5f));
                }
                player.start();

            }

        });}else {

            slowSound.setVisibility(View.GONE);

        }

        // Tapping the card or the transcription replays the word at normal speed, with the same
        // release-then-create step.
        CardView cardView = (CardView) ExitDialogView.findViewById(R.id.card_view);

        cardView.setOnClickListener(new View.OnClickListener() {

            public void onClick(View arg0) {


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

            public void onClick(View arg0) {


                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }

                player = MediaPlayer.create(getApplicationContext(), sound);

                player.start();

            }

        });


        // Closing the dialog does not stop or release player; the next play press releases it.
        ImageView close = (ImageView) ExitDialogView.findViewById(R.id.close_menu);

        close.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                exitDialog.dismiss();

            }

        });


        exitDialog.show();


        // After show, the window's background is made transparent and its width set to fill the
        // screen, so only the card layout is visible.
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

    }

    /**
     * Saves flags whenever the screen leaves the foreground, so changes are kept even if the
     * activity is later killed without finish.
     */
    @Override
    protected void onPause() {
        super.onPause();
        saveFavorite();
    }

    /**
     * Routes the back key through finish so saving and the exit transition happen there as well.
     */
    public void onBackPressed() {

        finish();

    }

    /**
     * Saves flags and replaces the default exit animation; overridePendingTransition is called
     * right after super.finish so it applies to this exit.
     */
    public void finish() {
        super.finish();

        saveFavorite();

        overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
    }


}
