/*
 * Shows a two-column grid of education-verb cards taken from the static
 * BuildEducationVerbs2.topics array, with captions in the language picked in a spinner and a heart
 * flag per card. Favorite flags are loaded from private preferences before the grid is built and
 * written back on pause and on finish. The spinner saves its choice and rebuilds the adapter
 * through langAdapter, which also wires a toggle that swaps the grid to a favorites-only subset
 * mapped back to topic indexes. Tapping a card stores the topic index in position2 and opens a
 * dialog with text, image and sound for it.
 */
package com.tortator.vivoapp.vocabulary.Learn.SubEducation;

import android.app.Dialog;
import android.content.Context;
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
 * Single activity that owns all list, favorite and playback state for one topic set; every row
 * index it handles goes back to an index into BuildEducationVerbs2.topics.
 */
public class EducationVerbs2Activity extends AppCompatActivity {

    //Store instance variables
    public String[] mainLang; //title string Array
    public int[] mainImages; //image resource id array
    public String[] english; //content string Array
    /**
     * Preference file name for this topic set's favorite flags; each flag is stored under "array_"
     * plus the topic index.
     */
    final String key = "edu_verbs2";
    public  int[] favorite; //favorite flags (one or zero)

    public List<String> mainLangF; //title list
    public List<Integer> mainImagesF; //image resource id list
    public List<String> englishF; //content list
    /**
     * Favorites-only image ids copied out of mainImagesF so they can be passed to the adapter as
     * an int array.
     */
    public int[] mainImagesFav;
    /**
     * Favorites-only titles, in the same order as mainImagesFav.
     */
    public String[] mainLangFav;
    /**
     * Favorites-only captions in the chosen language, in the same order as mainLangFav.
     */
    public String[] englishFav;
    /**
     * Sized to the topic count only so its length can bound the scan that builds the favorites
     * lists.
     */
    public String[] unused;
    /**
     * Flags of the favorited topics as they are collected; every entry is 1 when built.
     */
    public List<Integer> favoriteF;
    /**
     * Flags shown by the favorites-only adapter; its heart taps flip these along with the topic
     * and the full favorite array.
     */
    public int[] favoriteFav;
    /**
     * Topic indexes of the favorites in ascending order, collected during the scan.
     */
    public List<Integer> favPos;
    /**
     * Topic index that explanation reads; it must be set before explanation is called.
     */
    public int position2;
    /**
     * Maps a row of the favorites-only grid to its topic index, e.g. favorites at topics 1 and 4
     * give {1, 4}.
     */
    public int[] posit;

    /**
     * Switches the grid between all topics and favorites only; looked up and wired in langAdapter.
     */
    ToggleButton toggleFavorite;

    /**
     * Only player kept alive; each sound tap releases it before creating the next one.
     */
    MediaPlayer player;

    //Define this as recycler view variable
    RecyclerView pizzaRecycler;

    /**
     * Built once in onCreate and reused for every dialog's banner.
     */
    AdRequest adRequest;
    /**
     * Banner of the most recently opened dialog.
     */
    AdView mAdview;


    /**
     * Writes each topic's flag under "array_" plus its index, e.g. with three topics the keys are
     * array_0, array_1 and array_2.
     */
    public void saveFavorite(){
        SharedPreferences sps = getSharedPreferences(key, Context.MODE_PRIVATE);
        int favored;
        for(int a = 0; a < BuildEducationVerbs2.topics.length; a++) {
            favored = BuildEducationVerbs2.topics[a].getFav();
            // A new editor is committed for each topic, so every flag is written to disk
            // synchronously before the loop moves on.
            sps.edit().putInt("array_" + a, favored).commit();
        }
    }
    /**
     * Copies stored flags back into the topics; an index never saved reads as 0, so a first run
     * starts with no favorites.
     */
    public void loadFavorite(){
        SharedPreferences sps = getSharedPreferences(key, Context.MODE_PRIVATE);

        for(int a = 0; a < BuildEducationVerbs2.topics.length; a++) {
            // Uses the same "array_" plus index keys as saveFavorite, so both must change
            // together.
            BuildEducationVerbs2.topics[a].setFav(sps.getInt("array_"+a, 0));
        }
    }

    /**
     * Rebuilds the full grid for the language stored in preferences and rewires the favorites
     * toggle, switching it off so the full list shows.
     */
    public void langAdapter(){

        // Title, image and flag arrays are parallel, so position i in the adapter is always topic
        // i.
        mainLang = new String[BuildEducationVerbs2.topics.length];
        mainImages = new int[BuildEducationVerbs2.topics.length];
        favorite = new int[BuildEducationVerbs2.topics.length];
        for (int i = 0; i < mainLang.length; i++) {
            mainLang[i] = BuildEducationVerbs2.topics[i].getName();
            mainImages[i] = BuildEducationVerbs2.topics[i].getImageResourceId();
            favorite[i] = BuildEducationVerbs2.topics[i].getFav();
        }

        // The language index is shared with the spinner, which writes it just before calling this
        // method.
        SharedPreferences sps = getSharedPreferences("preffer_lang", Context.MODE_PRIVATE);
        int lang = sps.getInt("pref",0);

        // Each branch below picks one per-language getter; index 0 uses getNone.
        int size = BuildEducationVerbs2.topics.length;
        // For a value outside 0 to 11 no branch runs and english keeps whatever array it held
        // before.
        if(lang == 0)
        {
            english = new String[size];
            for (int q = 0; q < english.length; q++) {
                english[q] = BuildEducationVerbs2.topics[q].getNone();
            }
        }
        if(lang == 1)
        {
            english = new String[size];
            for (int q = 0; q < english.length; q++) {
                english[q] = BuildEducationVerbs2.topics[q].getGer();
            }
        }
        if(lang == 2)
        {
            english = new String[size];
            for (int q = 0; q < english.length; q++) {
                english[q] = BuildEducationVerbs2.topics[q].getEsp();
            }
        }
        if(lang == 3)
        {
            english = new String[size];
            for (int q = 0; q < english.length; q++) {
                english[q] = BuildEducationVerbs2.topics[q].getFra();
            }
        }
        if(lang == 4)
        {
            english = new String[size];
            for (int q = 0; q < english.length; q++) {
                english[q] = BuildEducationVerbs2.topics[q].getRus();
            }
        }
        if(lang == 5)
        {
            english = new String[size];
            for (int q = 0; q < english.length; q++) {
                english[q] = BuildEducationVerbs2.topics[q].getTur();
            }
        }
        if(lang == 6)
        {
            english = new String[size];
            for (int q = 0; q < english.length; q++) {
                english[q] = BuildEducationVerbs2.topics[q].getIta();
            }
        }
        if(lang == 7)
        {
            english = new String[size];
            for (int q = 0; q < english.length; q++) {
                english[q] = BuildEducationVerbs2.topics[q].getPor();
            }
        }
        if(lang == 8)
        {
            english = new String[size];
            for (int q = 0; q < english.length; q++) {
                english[q] = BuildEducationVerbs2.topics[q].getHin();
            }
        }
        if(lang == 9)
        {
            english = new String[size];
            for (int q = 0; q < english.length; q++) {
                english[q] = BuildEducationVerbs2.topics[q].getJap();
            }
        }
        if(lang == 10)
        {
            english = new String[size];
            for (int q = 0; q < english.length; q++) {
                english[q] = BuildEducationVerbs2.topics[q].getKor();
            }
        }
        if(lang == 11)
        {
            english = new String[size];
            for (int q = 0; q < english.length; q++) {
                english[q] = BuildEducationVerbs2.topics[q].getChin();
            }
        }

        // Adapter over the full lists, so the row position it reports equals the topic index.
        final CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLang, english, mainImages, favorite);

        // Rows scale in with a slight overshoot over 500 ms, and the result is wrapped again so
        // they also fade in.
        ScaleInAnimationAdapter alphaInAnimationAdapter = new ScaleInAnimationAdapter(adapterNone);
        alphaInAnimationAdapter.setInterpolator(new OvershootInterpolator(.5f));
        alphaInAnimationAdapter.setDuration(500);
        // With first-only off the entry animation replays each time a row is bound again, not just
        // on first display.
        alphaInAnimationAdapter.setFirstOnly(false);
        // Replaces any adapter already set, so switching language discards the favorites-only
        // view.
        pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaInAnimationAdapter));

        // Row taps open the detail dialog for the same index, because this adapter lists every
        // topic.
        adapterNone.setListener(new CaptionedImagesAdapterFavor.Listener() {
            public void onClick(int position) {
                position2 = position;
                explanation();
            }
        });

        // Heart taps flip the flag in both the topic and the local favorite array so the two stay
        // in step; saving happens later in saveFavorite.
        adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener() {
            public void onClick(int position) {
                int favored = favorite[position];
                // Any value other than 0 counts as favorited and is cleared to 0.
                if(favored == 0) {
                    BuildEducationVerbs2.topics[position].setFav(1);
                    favorite[position] = 1;
                } else {
                    BuildEducationVerbs2.topics[position].setFav(0);
                    favorite[position] = 0;
                }
            }
        });

        // Unchecking here before a listener is attached keeps the stale one from firing, then the
        // plain heart icon is shown.
        toggleFavorite = (ToggleButton) findViewById(R.id.toggle_favor);
        toggleFavorite.setChecked(false);
        toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_like_white));
        // The listener is set again on each langAdapter call, replacing the one from the previous
        // language.
        toggleFavorite.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checked builds the favorites-only view from the current topic flags; unchecked
                // restores the full arrays from the last langAdapter call.
                if(isChecked) {
                    SharedPreferences sps = getSharedPreferences("preffer_lang", Context.MODE_PRIVATE);
                    int lang = sps.getInt("pref",0);

                    // The language is reread so the captions match the spinner's current choice.
                    unused = new String[BuildEducationVerbs2.topics.length];
                    mainLangF = new ArrayList<>();
                    mainImagesF = new ArrayList<>();
                    favoriteF = new ArrayList<>();
                    favPos = new ArrayList<>();
                    englishF = new ArrayList<>();

                    // Scans in index order, so posit is ascending and the filtered rows keep topic
                    // order.
                    for(int a = 0; a < unused.length; a++) {
                        int favored = BuildEducationVerbs2.topics[a].getFav();
                        // Only flags equal to 1 are collected; other non-zero values are skipped
                        // here.
                        if (favored == 1) {
                            favPos.add(a);
                            mainLangF.add(BuildEducationVerbs2.topics[a].getName());
                            mainImagesF.add(BuildEducationVerbs2.topics[a].getImageResourceId());
                            favoriteF.add(BuildEducationVerbs2.topics[a].getFav());
                            // At most one of these checks matches; for an unknown index no caption
                            // is added and englishF can end up shorter than mainLangF.
                            if(lang == 0) englishF.add(BuildEducationVerbs2.topics[a].getNone());
                            if(lang == 1) englishF.add(BuildEducationVerbs2.topics[a].getGer());
                            if(lang == 2) englishF.add(BuildEducationVerbs2.topics[a].getEsp());
                            if(lang == 3) englishF.add(BuildEducationVerbs2.topics[a].getFra());
                            if(lang == 4) englishF.add(BuildEducationVerbs2.topics[a].getRus());
                            if(lang == 5) englishF.add(BuildEducationVerbs2.topics[a].getTur());
                            if(lang == 6) englishF.add(BuildEducationVerbs2.topics[a].getIta());
                            if(lang == 7) englishF.add(BuildEducationVerbs2.topics[a].getPor());
                            if(lang == 8) englishF.add(BuildEducationVerbs2.topics[a].getHin());
                            if(lang == 9) englishF.add(BuildEducationVerbs2.topics[a].getJap());
                            if(lang == 10) englishF.add(BuildEducationVerbs2.topics[a].getKor());
                            if(lang == 11) englishF.add(BuildEducationVerbs2.topics[a].getChin());
                        }
                    }
                    // Lists are turned into arrays because the adapter takes arrays.
                    englishFav = englishF.toArray(new String[englishF.size()]);
                    mainLangFav = mainLangF.toArray(new String[mainLangF.size()]);

                    // Boxed Integer lists are unboxed one by one into int arrays.
                    mainImagesFav = new int[mainImagesF.size()];
                    for(int q = 0; q < mainImagesFav.length; q++) {
                        mainImagesFav[q] = mainImagesF.get(q);
                    }

                    favoriteFav = new int[favoriteF.size()];
                    for(int q = 0; q < favoriteFav.length; q++) {
                        favoriteFav[q] = favoriteF.get(q);
                    }

                    // posit must be built before any row tap, since the listeners below index it.
                    posit = new int[favPos.size()];
                    for(int q = 0; q < posit.length; q++) {
                        posit[q] = favPos.get(q);
                    }

                    toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_liked));
                    // New adapter over the favorites only; with no favorites the grid is empty.
                    final CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLangFav, englishFav, mainImagesFav, favoriteFav);

                    ScaleInAnimationAdapter alphaInAnimationAdapter = new ScaleInAnimationAdapter(adapterNone);
                    alphaInAnimationAdapter.setInterpolator(new OvershootInterpolator(.5f));
                    alphaInAnimationAdapter.setDuration(500);
                    alphaInAnimationAdapter.setFirstOnly(false);
                    pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaInAnimationAdapter));

                    // Filtered row positions are translated through posit, e.g. row 1 with posit
                    // {1, 4} opens topic 4.
                    adapterNone.setListener(new CaptionedImagesAdapterFavor.Listener() {
                        public void onClick(int position) {
                            position2 = posit[position];
                            explanation();
                        }
                    });

                    // Flips the flag in the topic, the full array and the filtered array at once;
                    // the row stays in the grid until the toggle is switched off and on.
                    adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener() {
                        public void onClick(int position) {
                            int favored = favoriteFav[position];
                            if(favored == 0) {
                                BuildEducationVerbs2.topics[posit[position]].setFav(1);
                                favorite[posit[position]] = 1;
                                favoriteFav[position] = 1;
                            } else {
                                BuildEducationVerbs2.topics[posit[position]].setFav(0);
                                favorite[posit[position]] = 0;
                                favoriteFav[position] = 0;
                            }
                        }
                    });
                }
                else
                {
                    // Uses the full arrays from the last langAdapter call, so hearts toggled in
                    // favorites mode show up because favorite was updated there too.
                    toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_like_white));
                    // Same wiring as the initial full grid, where positions equal topic indexes.
                    final CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLang, english, mainImages, favorite);

                    ScaleInAnimationAdapter alphaInAnimationAdapter = new ScaleInAnimationAdapter(adapterNone);
                    alphaInAnimationAdapter.setInterpolator(new OvershootInterpolator(.5f));
                    alphaInAnimationAdapter.setDuration(500);
                    alphaInAnimationAdapter.setFirstOnly(false);
                    pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaInAnimationAdapter));

                    adapterNone.setListener(new CaptionedImagesAdapterFavor.Listener() {
                        public void onClick(int position) {
                            position2 = position;
                            explanation();
                        }
                    });

                    adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener() {
                        public void onClick(int position) {
                            int favored = favorite[position];
                            if(favored == 0) {
                                BuildEducationVerbs2.topics[position].setFav(1);
                                favorite[position] = 1;
                            } else {
                                BuildEducationVerbs2.topics[position].setFav(0);
                                favorite[position] = 0;
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Loads favorites, sets up the grid, the language spinner, the back button and the column
     * toggle; the grid is filled only when the spinner reports a selection.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_learn_favor);

        // Flags must be in the topics before langAdapter copies them into the favorite array.
        loadFavorite();

        // Ads are initialised before the request that explanation later loads.
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        adRequest = new AdRequest.Builder().build();

        pizzaRecycler = (RecyclerView) findViewById( R.id.pizza_recycler);
        //Set its layout
        final GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        pizzaRecycler.setLayoutManager(layoutManager);

        SharedPreferences sps = getSharedPreferences("preffer_lang", Context.MODE_PRIVATE);
        int lang = sps.getInt("pref",0);

        // Spinner rows are listed in the same order as the language indexes langAdapter handles,
        // so spinner position equals the stored index.
        ArrayList<ItemData> list = new ArrayList<ItemData>();
        list.add(new ItemData("English", R.drawable.ic_unitedkingdom));
        list.add(new ItemData("Deutsch", R.drawable.ic_germany));
        list.add(new ItemData("Español", R.drawable.ic_spain));
        list.add(new ItemData("Français", R.drawable.ic_france));
        list.add(new ItemData("Русский", R.drawable.ic_russia));
        list.add(new ItemData("Türkçe", R.drawable.ic_turkey));
        list.add(new ItemData("\u0627\u0644\u0639\u0631\u0628\u064a\u0629", R.drawable.ic_arabic));
        list.add(new ItemData("Português", R.drawable.ic_brazil));
        list.add(new ItemData("हिन्दी", R.drawable.ic_india));
        list.add(new ItemData("日本語", R.drawable.ic_japan));
        list.add(new ItemData("한국어", R.drawable.ic_korea));
        list.add(new ItemData("中文 (简体)", R.drawable.ic_china));

        Spinner sp= (Spinner) findViewById(R.id.spinner_lang);
        SpinnerAdapter adapter2= new SpinnerAdapter(this,R.layout.spinner_layout,R.id.txt,list);
        sp.setAdapter(adapter2);

        // Preselects the saved language so the spinner opens on the current choice.
        sp.setSelection(lang);
        // Each pick stores the index and rebuilds the grid; commit writes it synchronously so
        // langAdapter reads the new value at once.
        sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id){

                SharedPreferences sps = getSharedPreferences("preffer_lang", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sps.edit();

                // Positions 0 through 11 each store their own number; any other position changes
                // nothing.
                if(position == 0) { editor.putInt("pref", 0); editor.commit(); langAdapter(); }
                if(position == 1) {editor.putInt("pref", 1); editor.commit(); langAdapter(); }
                if(position == 2) {editor.putInt("pref", 2); editor.commit(); langAdapter();  }
                if(position == 3) {editor.putInt("pref", 3); editor.commit(); langAdapter(); }
                if(position == 4) {editor.putInt("pref", 4); editor.commit(); langAdapter();  }
                if(position == 5) {editor.putInt("pref", 5); editor.commit(); langAdapter(); }
                if(position == 6) {editor.putInt("pref", 6); editor.commit(); langAdapter(); }
                if(position == 7) {editor.putInt("pref", 7); editor.commit(); langAdapter(); }
                if(position == 8) {editor.putInt("pref", 8); editor.commit(); langAdapter();  }
                if(position == 9) {editor.putInt("pref", 9); editor.commit(); langAdapter();  }
                if(position == 10) {editor.putInt("pref", 10); editor.commit(); langAdapter();  }
                if(position == 11) {editor.putInt("pref", 11); editor.commit(); langAdapter();  }
            }
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Back button goes through finish, which also saves favorites.
        Button back = (Button) findViewById(R.id.back_button);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();

            }
        });

        // Final so the anonymous listener can change its own background.
        final ToggleButton toggleSpan = (ToggleButton) findViewById(R.id.toggle_span);
        toggleSpan.setChecked(false);
        toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span1));
        toggleSpan.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked) {

                    toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span2));
                    AnimationSet animationSet = new AnimationSet(true);

                    // Outgoing half: scales up to 1.3 times around the centre while fading to
                    // invisible over 200 ms.
                    Animation scale = new ScaleAnimation(1, 1.3f, 1, 1.3f, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
                    scale.setInterpolator(new DecelerateInterpolator());
                    scale.setDuration(200);

                    // Fade from fully visible to invisible, running together with the scale.
                    Animation fade = new AlphaAnimation(1, 0);
                    fade.setInterpolator(new DecelerateInterpolator());
                    fade.setDuration(200);

                    animationSet.addAnimation(scale);
                    animationSet.addAnimation(fade);
                    animationSet.setDuration(200);
                    animationSet.setInterpolator(new DecelerateInterpolator());
                    // The column count changes only when the outgoing animation ends, so the
                    // relayout happens while the grid is invisible.
                    animationSet.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            // One column when checked.
                            layoutManager.setSpanCount(1);
                            AnimationSet animationSet = new AnimationSet(true);

                            Animation scale = new ScaleAnimation(1.3f, 1, 1.3f, 1, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
                            scale.setDuration(300);
                            scale.setInterpolator(new DecelerateInterpolator());

                            Animation fade = new AlphaAnimation(0, 1);
                            fade.setDuration(300);
                            fade.setInterpolator(new DecelerateInterpolator());

                            animationSet.addAnimation(scale);
                            animationSet.addAnimation(fade);

                            animationSet.setDuration(300);
                            animationSet.setInterpolator(new DecelerateInterpolator());

                            // Incoming half reverses the effect over 300 ms, shrinking from 1.3
                            // back to 1 and fading in.
                            pizzaRecycler.startAnimation(animationSet);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });

                    // Starts the outgoing animation; the incoming one follows from its end
                    // callback.
                    pizzaRecycler.startAnimation(animationSet);
                }
                else
                {
                    toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span1));
                    AnimationSet animationSet = new AnimationSet(true);

                    Animation scale = new ScaleAnimation(1, 1.3f, 1, 1.3f, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
                    scale.setInterpolator(new DecelerateInterpolator());
                    scale.setDuration(200);

                    Animation fade = new AlphaAnimation(1, 0);
                    fade.setInterpolator(new DecelerateInterpolator());
                    fade.setDuration(200);

                    animationSet.addAnimation(scale);
                    animationSet.addAnimation(fade);
                    animationSet.setDuration(200);
                    animationSet.setInterpolator(new DecelerateInterpolator());
                    animationSet.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            // Back to two columns when unchecked, then the same 300 ms fade-in.
                            layoutManager.setSpanCount(2);
                            AnimationSet animationSet = new AnimationSet(true);

                            Animation scale = new ScaleAnimation(1.3f, 1, 1.3f, 1, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
                            scale.setDuration(300);
                            scale.setInterpolator(new DecelerateInterpolator());

                            Animation fade = new AlphaAnimation(0, 1);
                            fade.setDuration(300);
                            fade.setInterpolator(new DecelerateInterpolator());

                            animationSet.addAnimation(scale);
                            animationSet.addAnimation(fade);

                            animationSet.setDuration(300);
                            animationSet.setInterpolator(new DecelerateInterpolator());

                            pizzaRecycler.startAnimation(animationSet);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });

                    // Same two-step transition as the checked branch, ending in two columns.
                    pizzaRecycler.startAnimation(animationSet);
                }
            }
        });

    }

    /**
     * Builds and shows a dialog for topic position2 with its name, transcription, description,
     * usage, image and sound, plus a banner ad.
     */
    public void explanation(){
        // All fields come from the same topic, read once before the views are filled.
        final String topicName = BuildEducationVerbs2.topics[position2].getName();
        final String transcript = BuildEducationVerbs2.topics[position2].getTrans();
        final String description = BuildEducationVerbs2.topics[position2].getDesc();
        final String usageText = BuildEducationVerbs2.topics[position2].getUsage();
        // The image id is resolved into a drawable here and shown in the dialog's image view.
        final Drawable drawable = getResources().getDrawable(BuildEducationVerbs2.topics[position2].getImageResourceId());
        final int sound = BuildEducationVerbs2.topics[position2].getSound();

        LayoutInflater inflater = LayoutInflater.from(EducationVerbs2Activity.this);
        final View dialogView = inflater.inflate(R.layout.learn_cards_edu, null);
        // The content view is inflated separately so its children can be found before the dialog
        // is shown.
        final Dialog exitDialog = new Dialog(EducationVerbs2Activity.this, R.style.Dialog);
        exitDialog.setContentView(dialogView);

        AssetManager am = getAssets();
        final Typeface Bariol = Typeface.createFromAsset(am, "fonts/bariolbold2.otf");

        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");

        mAdview = (AdView)dialogView.findViewById(R.id.adView);
        // When the stored value under "pref" in "request" equals 77 the banner is hidden; any
        // other value, including the default 0, loads an ad.
        SharedPreferences sps = getSharedPreferences("request", Context.MODE_PRIVATE);
        int req = sps.getInt("pref", 0);
        // Relies on adRequest built in onCreate.
        if (req == 77) {
            mAdview.setVisibility(View.GONE);
        } else {
            mAdview.loadAd(adRequest);
        }

        TextView name = (TextView) dialogView.findViewById(R.id.text_menu);
        name.setTypeface(Bariol);

        TextView name_example = (TextView) dialogView.findViewById(R.id.name_example);
        TextView name_meaning = (TextView) dialogView.findViewById(R.id.name_meaning);
        name_example.setTypeface(Bariol);
        name_meaning.setTypeface(Bariol);

        TextView transcription = (TextView) dialogView.findViewById(R.id.transcription);
        transcription.setText(transcript);

        TextView info = (TextView) dialogView.findViewById(R.id.info_text);
        info.setTypeface(Bariol);
        info.setText(topicName);

        TextView meaning = (TextView) dialogView.findViewById(R.id.descr);
        meaning.setTypeface(Bariol);
        meaning.setText(description);

        TextView usage = (TextView) dialogView.findViewById(R.id.usage);
        usage.setTypeface(Bariol);
        usage.setText(usageText);

        ImageView infoImage = (ImageView) dialogView.findViewById(R.id.info_image);
        infoImage.setImageDrawable(drawable);

        // Each play release the current player first, so taps never stack overlapping sounds.
        ImageView infoSound = (ImageView) dialogView.findViewById(R.id.sound);
        infoSound.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // reset then release frees the previous player before the field is replaced.
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                // The sound id is captured once for this dialog, so later taps replay the same
                // topic.
                player = MediaPlayer.create(getApplicationContext(), sound);
                player.start();
            }
        });

        ImageView slowSound = (ImageView) dialogView.findViewById(R.id.slow_play);

        // Playback speed control needs API 23+
        if (Build.VERSION.SDK_INT >= 23) {
            // Slow play needs PlaybackParams, which exists only from API 23.
            slowSound.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    if (player != null) {
                        player.reset();
                        player.release();
                        player = null;
                    }
                    player = MediaPlayer.create(getApplicationContext(), sound);
                    if (Build.VERSION.SDK_INT >= 23) {
                        // A speed of 0.5 plays the clip at half rate; the inner version check
                        // repeats the outer one.
                        player.setPlaybackParams(player.getPlaybackParams().setSpeed(0.5f));
                    }
                    player.start();
                }
            });
        }else{
            // On older versions the slow button is hidden rather than left without an action.
            slowSound.setVisibility(View.GONE);
        }


        // Tapping anywhere on the card plays the sound at normal speed.
        CardView cardView = (CardView) dialogView.findViewById(R.id.card_view);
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

        // Tapping the transcription plays the sound too.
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

        // Closing only dismisses the dialog; a player that is still running keeps playing.
        ImageView close = (ImageView) dialogView.findViewById(R.id.close_menu);
        close.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                exitDialog.dismiss();
            }
        });

        // The window is adjusted after show, when it exists with the dialog's layout.
        exitDialog.show();

        // A transparent background lets the card's own shape show, and the width fills the screen
        // while the height wraps the content.
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

    }

    /**
     * Saves favorites whenever the activity leaves the foreground, so heart taps persist even
     * without finish.
     */
    @Override
    protected void onPause() {
        super.onPause();
        saveFavorite();
    }

    /**
     * Routes back through finish so saving and the exit transition also happen on the back key.
     */
    @Override
    public void onBackPressed(){
        finish();
    }

    /**
     * Ends the activity, saves favorites and plays the custom exit transition.
     */
    @Override
    public void finish() {
        super.finish();
        // Saves after super.finish so every exit path through finish writes the flags.
        saveFavorite();
        overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);

    }

}
