/*
 * Shows the house-verb topics from BuildHouseVerbs.topics as a grid of cards, each with the word,
 * a translation in the language picked from a spinner, an image and a favorite flag, and opens a
 * detail dialog with audio when a card is tapped. Favorite flags live on the topic objects:
 * loadFavorite copies them in from the "houseVerbs" preferences in onCreate, and saveFavorite
 * writes them back in onPause and finish. Each spinner selection stores the language and calls
 * langAdapter, which rebuilds the parallel arrays and a new adapter and rewires the favorites
 * toggle. That toggle switches between the full list and a filtered list whose positions map back
 * to topics through posit. explanation reads position2, so every card-click listener sets
 * position2 before calling it.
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

public class HouseVerbsActivity extends AppCompatActivity {

    /**
     * One player is shared by all sound buttons in the dialog; each click resets and releases the
     * previous one before creating another, so only one clip is held at a time.
     */
    MediaPlayer player;
    /**
     * The mainLang, mainImages and favorite arrays run in parallel, indexed by topic position;
     * favorite mirrors each topic's getFav() and the favorite listeners keep both in step.
     */
    public String[] mainLang;
    public int[] mainImages;
    public int[] favorite;
    /**
     * Index into BuildHouseVerbs.topics of the card that explanation() shows; it is always a
     * full-list index, and the filtered view converts to it through posit.
     */
    public int position2;
    ToggleButton toggleFavorite;
    /**
     * Allocated only so its length can bound the favorites filtering loop.
     */
    public String[] unused;
    /**
     * These lists are filled while filtering favorites and then copied into the matching *Fav
     * arrays and posit.
     */
    public List<String> mainLangF;
    public List<Integer> mainImagesF;
    public List<Integer> favoriteF;
    /**
     * Filtered arrays: entry j belongs to topic posit[j].
     */
    public String[] mainLangFav;
    public int[] mainImagesFav;
    public int[] favoriteFav;
    public List<String> englishF;
    public List<Integer> favPos;
    /**
     * Maps a filtered card position to its topic index; if only topics 2 and 5 are favorites,
     * posit is {2, 5}, so tapping the second filtered card sets position2 to 5.
     */
    public int[] posit;
    /**
     * Holds the translation column for the language stored under "pref" in "preffer_lang"; a pref
     * outside 0 to 11 leaves it unassigned.
     */
    public String[] english;
    public String[] englishFav;

    public int[] pizzaImages;

    RecyclerView pizzaRecycler;

    /**
     * Name of the preferences file holding the favorite flags; saveFavorite and loadFavorite must
     * use the same name.
     */
    final String key = "houseVerbs";

    AdView mAdview;
    /**
     * Built once in onCreate and reused by the ad view of every dialog that explanation() opens.
     */
    AdRequest adRequest;

    /**
     * Writes each topic's favorite flag under "array_<index>"; the keys are positional, so
     * reordering topics would attach saved flags to different words. Each put is committed on its
     * own, synchronously.
     */
    public void saveFavorite() {
        SharedPreferences sps = getSharedPreferences(key, MODE_PRIVATE );
        int size = BuildHouseVerbs.topics.length;
        for(int i = 0; i < size; i++)
        {
            sps.edit().putInt("array_" +i, BuildHouseVerbs.topics[i].getFav()).commit();
        }
    }

    /**
     * Reverse of saveFavorite: each topic gets the flag stored under its index, and a topic with
     * no stored key gets 0, so a first launch starts with no favorites.
     */
    public void loadFavorite() {
        SharedPreferences sps = getSharedPreferences(key, MODE_PRIVATE);
        int size = BuildHouseVerbs.topics.length;
        for(int i = 0; i< size; i++)
        {
            BuildHouseVerbs.topics[i].setFav(sps.getInt("array_"+i,0));
        }
    }

    /**
     * Rebuilds the full-list arrays from the topics, chooses the translation getter from the
     * stored "pref" language, installs a new animated adapter and resets the favorites toggle. Its
     * only caller is the spinner listener in onCreate, and nothing else in onCreate sets an
     * adapter, so the grid stays empty until that listener has run.
     */
    public void langAdapter(){
        mainLang = new String[BuildHouseVerbs.topics.length];
        mainImages = new int[BuildHouseVerbs.topics.length];
        favorite = new int[BuildHouseVerbs.topics.length];


        for (int i = 0; i < mainLang.length; i++) {

            mainLang[i] = BuildHouseVerbs.topics[i].getName();
            mainImages[i] = BuildHouseVerbs.topics[i].getImageResourceId();
            // Favorite flags come from the topics, not from the old array, so favorites changed
            // before a language switch carry over.
            favorite[i] = BuildHouseVerbs.topics[i].getFav();
        }

        // The language is reread from preferences rather than passed in; the spinner listener
        // commits the new value before calling, so this sees it.
        SharedPreferences sps = getSharedPreferences("preffer_lang", MODE_PRIVATE);
        int lang = sps.getInt("pref", 0);

        // Each branch replaces english with a fresh array of the topic count; only one branch can
        // match, and a value outside 0 to 11 matches none.
        if (lang == 0) {
            int size = BuildHouseVerbs.topics.length;
            english = new String[size];
            for (int i = 0; i< english.length; i++){
                english[i] = BuildHouseVerbs.topics[i].getNone();
            }
        }

        if (lang == 1) {
            int size = BuildHouseVerbs.topics.length;
            english = new String[size];
            for (int i = 0; i< english.length; i++){
                english[i] = BuildHouseVerbs.topics[i].getGer();
            }
        }

        if (lang == 2) {
            int size = BuildHouseVerbs.topics.length;
            english = new String[size];
            for (int i = 0; i< english.length; i++){
                english[i] = BuildHouseVerbs.topics[i].getEsp();
            }
        }

        if (lang == 3) {
            int size = BuildHouseVerbs.topics.length;
            english = new String[size];
            for (int i = 0; i< english.length; i++){
                english[i] = BuildHouseVerbs.topics[i].getFra();
            }
        }

        if (lang == 4) {
            int size = BuildHouseVerbs.topics.length;
            english = new String[size];
            for (int i = 0; i< english.length; i++){
                english[i] = BuildHouseVerbs.topics[i].getRus();
            }
        }

        if (lang == 5) {
            int size = BuildHouseVerbs.topics.length;
            english = new String[size];
            for (int i = 0; i< english.length; i++){
                english[i] = BuildHouseVerbs.topics[i].getTur();
            }
        }

        if (lang == 6) {
            int size = BuildHouseVerbs.topics.length;
            english = new String[size];
            for (int i = 0; i< english.length; i++){
                english[i] = BuildHouseVerbs.topics[i].getIta();
            }
        }

        if (lang == 7) {
            int size = BuildHouseVerbs.topics.length;
            english = new String[size];
            for (int i = 0; i< english.length; i++){
                english[i] = BuildHouseVerbs.topics[i].getPor();
            }
        }

        if (lang == 8) {
            int size = BuildHouseVerbs.topics.length;
            english = new String[size];
            for (int i = 0; i< english.length; i++){
                english[i] = BuildHouseVerbs.topics[i].getHin();
            }
        }

        if (lang == 9) {
            int size = BuildHouseVerbs.topics.length;
            english = new String[size];
            for (int i = 0; i< english.length; i++){
                english[i] = BuildHouseVerbs.topics[i].getJap();
            }
        }

        if (lang == 10) {
            int size = BuildHouseVerbs.topics.length;
            english = new String[size];
            for (int i = 0; i< english.length; i++){
                english[i] = BuildHouseVerbs.topics[i].getKor();
            }
        }

        if (lang == 11) {
            int size = BuildHouseVerbs.topics.length;
            english = new String[size];
            for (int i = 0; i< english.length; i++){
                english[i] = BuildHouseVerbs.topics[i].getChin();
            }
        }

        // The favorite listener below updates this same favorite array by position, along with the
        // topic.
        CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLang, english, mainImages, favorite);

        // Cards are wrapped twice: a scale-in with a mild overshoot (tension 0.5) over 500 ms, run
        // on every bind because setFirstOnly(false), inside an outer alpha fade-in.
        ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapterNone);
        alphaIn.setInterpolator(new OvershootInterpolator(.5f));
        alphaIn.setDuration(500);
        alphaIn.setFirstOnly(false);

        pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));

        adapterNone.setListener(new CaptionedImagesAdapterFavor.Listener() {
            @Override
            public void onClick(int position) {

                // Positions in the full list equal topic indices, so no mapping is needed.
                position2 = position;
                explanation();


            }
        });

        adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener() {
            @Override
            public void onClick(int position) {

                // Flips the flag: 0 becomes 1 and any other value becomes 0, written to both the
                // topic, which is what gets saved, and the favorite array used when the full list
                // is shown again.
                int fav;
                fav = favorite[position];

                if (fav == 0){
                    BuildHouseVerbs.topics[position].setFav(1);
                    favorite[position] = 1;
                } else {
                    BuildHouseVerbs.topics[position].setFav(0);
                    favorite[position] = 0;
                }

            }
        });

        // Every call unchecks the toggle and shows the unliked icon, so a language change always
        // lands on the full list; the listener set below replaces the one from the previous call.
        toggleFavorite = (ToggleButton) findViewById(R.id.toggle_favor);
        toggleFavorite.setChecked(false);
        toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_like_white));
        toggleFavorite.setOnCheckedChangeListener(new ToggleButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // Checked: filter the topics whose flag is 1, reading the topics themselves so
                // favorites changed in either view are included.
                if (isChecked) {

                    SharedPreferences sps = getSharedPreferences("preffer_lang", MODE_PRIVATE);
                    // Same language lookup as langAdapter, so the filtered translations match the
                    // full list.
                    int lang = sps.getInt("pref", 0);


                    unused = new String[BuildHouseVerbs.topics.length];
                    mainLangF = new ArrayList<>();
                    mainImagesF = new ArrayList<>();
                    favoriteF = new ArrayList<>();
                    favPos = new ArrayList<>();
                    englishF = new ArrayList<>();


                    // Only an exact flag of 1 counts; each match appends to all six lists together
                    // so they stay aligned by filtered index.
                    for (int i = 0; i < unused.length; i++) {
                        int fav = BuildHouseVerbs.topics[i].getFav();
                        if (fav == 1){
                            favPos.add(i);
                            mainLangF.add(BuildHouseVerbs.topics[i].getName());
                            mainImagesF.add(BuildHouseVerbs.topics[i].getImageResourceId());
                            favoriteF.add(BuildHouseVerbs.topics[i].getFav());
                            if (lang == 0) {
                                englishF.add(BuildHouseVerbs.topics[i].getNone());
                            }
                            if (lang == 1) {
                                englishF.add(BuildHouseVerbs.topics[i].getGer());
                            }
                            if (lang == 2) {
                                englishF.add(BuildHouseVerbs.topics[i].getEsp());
                            }
                            if (lang == 3) {
                                englishF.add(BuildHouseVerbs.topics[i].getFra());
                            }
                            if (lang == 4) {
                                englishF.add(BuildHouseVerbs.topics[i].getRus());
                            }
                            if (lang == 5) {
                                englishF.add(BuildHouseVerbs.topics[i].getTur());
                            }
                            if (lang == 6) {
                                englishF.add(BuildHouseVerbs.topics[i].getIta());
                            }
                            if (lang == 7) {
                                englishF.add(BuildHouseVerbs.topics[i].getPor());
                            }
                            if (lang == 8) {
                                englishF.add(BuildHouseVerbs.topics[i].getHin());
                            }
                            if (lang == 9) {
                                englishF.add(BuildHouseVerbs.topics[i].getJap());
                            }
                            if (lang == 10) {
                                englishF.add(BuildHouseVerbs.topics[i].getKor());
                            }
                            if (lang == 11) {
                                englishF.add(BuildHouseVerbs.topics[i].getChin());
                            }
                        }
                    }

                    // The adapter takes arrays, so the lists are copied; toArray fills the passed
                    // array because it is already the exact size.
                    englishFav = new String[englishF.size()];
                    englishFav = englishF.toArray(englishFav);
                    mainLangFav = new String[mainLangF.size()];
                    mainLangFav = mainLangF.toArray(mainLangFav);
                    mainImagesFav = new int[mainImagesF.size()];
                    for (int j = 0; j < mainImagesFav.length; j++){
                        mainImagesFav[j] = mainImagesF.get(j);
                    }
                    favoriteFav = new int[favoriteF.size()];
                    for (int j = 0; j < favoriteFav.length; j++){
                        favoriteFav[j] = favoriteF.get(j);
                    }

                    // posit is filled in the same order as the other filtered arrays, so posit[j]
                    // is the topic shown at filtered position j.
                    posit = new int[favPos.size()];
                    for (int j = 0; j < posit.length; j++) {
                        posit[j] = favPos.get(j);
                    }

                    toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_liked));

                    // With no favorites every array has length zero and the grid has no cards.
                    CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLangFav, englishFav, mainImagesFav, favoriteFav);

                    ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapterNone);
                    alphaIn.setInterpolator(new OvershootInterpolator(.5f));
                    alphaIn.setDuration(500);
                    alphaIn.setFirstOnly(false);

                    pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));

                    adapterNone.setListener(new CaptionedImagesAdapterFavor.Listener() {
                        @Override
                        public void onClick(int position) {

                            // Filtered position translated to the topic index before explanation()
                            // reads it.
                            position2 = posit[position];
                            explanation();
                        }
                    });

                    adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener() {
                        @Override
                        public void onClick(int position) {

                            int fav;
                            // Reads the filtered copy; un-favoriting here changes the icon state
                            // but keeps the card until the toggle is checked again and the list is
                            // rebuilt.
                            fav = favoriteFav[position];

                            if (fav == 0) {
                                // All three copies are updated: the topic for saving, favorite for
                                // when the full list returns, and favoriteFav for this view.
                                BuildHouseVerbs.topics[posit[position]].setFav(1);
                                favorite[posit[position]] = 1;
                                favoriteFav[position] = 1;
                            } else {
                                BuildHouseVerbs.topics[posit[position]].setFav(0);
                                favorite[posit[position]] = 0;
                                favoriteFav[position] = 0;
                            }

                        }
                    });

                } else {

                    // Unchecked: reuses the arrays langAdapter built instead of rereading topics;
                    // they still reflect changes made in the filtered view because that listener
                    // also wrote to favorite.
                    toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_like_white));

                    // Same adapter, animation wrapping and listeners as in langAdapter, since the
                    // full list uses topic indices directly.
                    CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLang, english, mainImages, favorite);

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

                    adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener() {
                        @Override
                        public void onClick(int position) {

                            int fav;
                            fav = favorite[position];

                            if (fav == 0) {
                                BuildHouseVerbs.topics[position].setFav(1);
                                favorite[position] = 1;
                            } else {
                                BuildHouseVerbs.topics[position].setFav(0);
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


        // Flags are loaded before any array is built, so the first langAdapter call sees the saved
        // favorites.
        loadFavorite();



        // Mobile ads are initialized here and again in explanation(); adRequest is built once here
        // and reused.
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");

        //Define AdRequest
        adRequest = new AdRequest.Builder().build();


        pizzaRecycler = (RecyclerView) findViewById(R.id.pizza_recycler);
        // The grid starts with two columns; the manager is final so the span toggle's animation
        // listener can change its span count.
        final GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        pizzaRecycler.setLayoutManager(layoutManager);

        SharedPreferences pref = getSharedPreferences("preffer_lang", MODE_PRIVATE);

        // Read only to preselect the spinner; langAdapter reads the value again itself.
        final int lang = pref.getInt("pref", 0);

        // Spinner positions are stored directly as the "pref" value, and langAdapter maps 0 to 11
        // to the getters in its own order, so entries must stay in step with those branches.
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

        // Preselects the saved language.
        sp.setSelection(lang);

        sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Every selection stores its position under "pref", commits, then rebuilds; the
                // commit must come first because langAdapter rereads the value. The list has 12
                // entries, so one branch always matches.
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

                if (position == 2 ){
                    editor.putInt("pref", 2);
                    editor.commit();
                    langAdapter();
                }

                if (position == 3){
                    editor.putInt("pref", 3);
                    editor.commit();
                    langAdapter();
                }

                if (position == 4 ){
                    editor.putInt("pref", 4);
                    editor.commit();
                    langAdapter();
                }

                if (position == 5){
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

                if (position == 10){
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

        // Back goes through finish(), which saves favorites and plays the exit transition.
        Button back = (Button) findViewById(R.id.back_button);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Final so its own listener can change its background.
        final ToggleButton toggleSpan = (ToggleButton) findViewById(R.id.toggle_span);
        toggleSpan.setChecked(false);
        toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span1));
        toggleSpan.setOnCheckedChangeListener(new ToggleButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // Checked switches to one column in two stages: the grid scales to 130% about its
                // centre while fading out over 200 ms, and when that ends the span count changes
                // and a 300 ms animation scales it back from 130% while fading in, so the relayout
                // happens between the two halves.
                if (isChecked) {
                    toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span2));

                    AnimationSet set = new AnimationSet(true);

                    Animation scaleUp = new ScaleAnimation(1.0f, 1.3f, 1.0f, 1.3f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                    scaleUp.setInterpolator(new DecelerateInterpolator());
                    scaleUp.setDuration(200);


                    Animation fadeOut = new AlphaAnimation(1.0f, 0.0f);
                    fadeOut.setInterpolator(new DecelerateInterpolator());
                    fadeOut.setDuration(200);


                    set.addAnimation(scaleUp);
                    set.addAnimation(fadeOut);

                    // The set's own duration and interpolator are applied to both children,
                    // matching their 200 ms.
                    set.setDuration(200);
                    set.setInterpolator(new DecelerateInterpolator());
                    set.setAnimationListener(new Animation.AnimationListener()
                    {

                        @Override
                        public void onAnimationStart(Animation arg0) {}

                        @Override
                        public void onAnimationRepeat(Animation arg0) {}

                        @Override
                        public void onAnimationEnd(Animation arg0) {


                            // Span changes only after the fade-out finishes; changing it earlier
                            // would relayout the grid while it is still visible.
                            layoutManager.setSpanCount(1);

                            AnimationSet set2 = new AnimationSet(true);
                            Animation scaleDown = new ScaleAnimation(1.3f, 1.0f, 1.3f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                            scaleDown.setDuration(300);
                            scaleDown.setInterpolator(new DecelerateInterpolator());

                            Animation fadeIn = new AlphaAnimation(0.0f, 1.0f);
                            fadeIn.setDuration(300);
                            fadeIn.setInterpolator(new DecelerateInterpolator());

                            set2.addAnimation(scaleDown);
                            set2.addAnimation(fadeIn);
                            set2.setDuration(300);
                            set2.setInterpolator(new DecelerateInterpolator());

                            pizzaRecycler.startAnimation(set2);



                        }
                    });

                    pizzaRecycler.startAnimation(set);



                } else {
                    // Unchecked runs the same two-stage animation but restores two columns.
                    toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span1));

                    AnimationSet set = new AnimationSet(true);

                    Animation scaleUp = new ScaleAnimation(1.0f, 1.3f, 1.0f, 1.3f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                    scaleUp.setInterpolator(new DecelerateInterpolator());
                    scaleUp.setDuration(200);


                    Animation fadeOut = new AlphaAnimation(1.0f, 0.0f);
                    fadeOut.setInterpolator(new DecelerateInterpolator());
                    fadeOut.setDuration(200);


                    set.addAnimation(scaleUp);
                    set.addAnimation(fadeOut);

                    set.setDuration(200);
                    set.setInterpolator(new DecelerateInterpolator());
                    set.setAnimationListener(new Animation.AnimationListener()
                    {

                        @Override
                        public void onAnimationStart(Animation arg0) {}

                        @Override
                        public void onAnimationRepeat(Animation arg0) {}

                        @Override
                        public void onAnimationEnd(Animation arg0) {


                            layoutManager.setSpanCount(2);

                            AnimationSet set2 = new AnimationSet(true);
                            Animation scaleDown = new ScaleAnimation(1.3f, 1.0f, 1.3f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                            scaleDown.setDuration(300);
                            scaleDown.setInterpolator(new DecelerateInterpolator());

                            Animation fadeIn = new AlphaAnimation(0.0f, 1.0f);
                            fadeIn.setDuration(300);
                            fadeIn.setInterpolator(new DecelerateInterpolator());

                            set2.addAnimation(scaleDown);
                            set2.addAnimation(fadeIn);
                            set2.setDuration(300);
                            set2.setInterpolator(new DecelerateInterpolator());

                            pizzaRecycler.startAnimation(set2);



                        }
                    });

                    pizzaRecycler.startAnimation(set);




                }
            }
        });


    }

    /**
     * Builds and shows a card dialog for the topic at position2: name, transcription, description,
     * usage, image and sound resource are read first, then bound to the inflated layout. position2
     * must be set before calling, as every card listener does.
     */
    public void explanation() {


        String fruit = BuildHouseVerbs.topics[position2].getName();
        String transcript = BuildHouseVerbs.topics[position2].getTrans();
        String wordmeaning = BuildHouseVerbs.topics[position2].getDesc();
        String example = BuildHouseVerbs.topics[position2].getUsage();
        final Drawable drawable = getResources().getDrawable(BuildHouseVerbs.topics[position2].getImageResourceId());
        final int sound = BuildHouseVerbs.topics[position2].getSound();


        LayoutInflater alert = LayoutInflater.from(this);
        // Inflated without a parent because the dialog takes the view as its content.
        View ExitDialogView = alert.inflate(R.layout.learn_cards_hom, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);


        // Initialization runs again on each dialog open, before the ad view is loaded.
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");

        mAdview = (AdView) ExitDialogView.findViewById(R.id.adView);

        // The ad view is hidden only when "pref" in the "request" preferences equals 77; any other
        // value, including the default 0 when nothing is stored, loads the shared adRequest. This
        // class only reads that value.
        SharedPreferences sps = getSharedPreferences( "request", MODE_PRIVATE );
        int req = sps.getInt("pref", 0);


        if (req == 77) {
            mAdview.setVisibility(View.GONE);
        } else {
            mAdview.loadAd(adRequest);
        }



        AssetManager am = getAssets();
        // The font is loaded from assets each time a dialog opens and applied to the labels below;
        // the transcription text keeps its layout font.
        Typeface bariol = Typeface.createFromAsset(am, "fonts/bariolbold2.otf");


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

        // Normal-speed playback: the previous player is reset and released first so repeated taps
        // don't leave clips playing or players held.
        ImageView infoSound = (ImageView) ExitDialogView.findViewById(R.id.sound);
        infoSound.setOnClickListener(new View.OnClickListener(){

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
        // Slow playback uses PlaybackParams, which needs API 23 (M); on older devices the slow
        // button is hidden instead of wired.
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
                        // Speed 0.5 plays the clip at half its normal rate.
                        player.setPlaybackParams(player.getPlaybackParams().setSpeed(0.5f));
                    }
                    player.start();
                }
            });
        } else {
            slowSound.setVisibility(View.GONE);
        }

        // Tapping the card or the transcription plays the same sound at normal speed, with the
        // same release-first step.
        CardView cardView = (CardView) ExitDialogView.findViewById(R.id.card_view);
        cardView.setOnClickListener(new View.OnClickListener(){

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

        transcription.setOnClickListener(new View.OnClickListener(){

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


        // Press close -> dismiss the dialog
        ImageView close = (ImageView) ExitDialogView.findViewById(R.id.close_menu);
        // Closing dismisses the dialog only; the shared player field is not touched.
        close.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                exitDialog.dismiss();
            }
        });


        // Window settings are applied after show(): the transparent background lets the layout's
        // own card shape show, and the width fills the screen while height wraps the content.
        exitDialog.show();
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);


    }

    /**
     * Saves flags whenever the activity leaves the foreground, so favorites toggled in this
     * session persist even if the activity is not finished normally.
     */
    @Override
    protected void onPause() {
        super.onPause();
        saveFavorite();
    }

    /**
     * Routes the back key through finish() so the save and custom transition also apply there.
     */
    public void onBackPressed() {
        finish();
    }

    /**
     * Saves again and sets the exit animation; overridePendingTransition takes effect only when
     * called right after finish(), so the order here matters.
     */
    public void finish() {
        super.finish();

        saveFavorite();
        overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
    }


}
