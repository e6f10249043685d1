/*
 * Shows the plant vocabulary from BuildPlants.topics as an animated card grid with a caption in
 * the language picked in a spinner, plus a favourites-only filter, a one- or two-column switch and
 * a detail dialog that plays each word's sound. Favourite flags live on the topic objects:
 * loadFavorite fills them in onCreate, the heart taps change them, and saveFavorite writes them
 * back on pause and on finish. langAdapter builds arrays that run parallel to topics and installs
 * the grid adapter and the filter toggle; it runs only from the spinner's selection listener. Card
 * taps store a topic index in position2 and then call explanation, which reads that index. One
 * MediaPlayer field is shared by every sound button, so starting a sound first releases the one
 * before it.
 */
package com.tortator.vivoapp.vocabulary.Learn.SubEnvironment;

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
import android.view.ViewGroup;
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

public class PlantsActivity extends AppCompatActivity {
    /**
     * Name of the preferences file that saveFavorite and loadFavorite share; both must use the
     * same name or saved flags are not found again.
     */
    final String key = "plants";
    /**
     * Filled by langAdapter in topic order, so index i of mainLang, english, mainImages and
     * favorite all describe BuildPlants.topics[i].
     */
    public String[] mainLang; 
    public String[] english; 
    /**
     * Fav arrays hold only the favourite topics, in topic order, and are rebuilt each time the
     * filter toggle is switched on.
     */
    public String[] mainLangFav;
    public String[] englishFav;
    public int[] mainImages; 
    /**
     * Local copy of each topic's favourite flag, 1 for liked and 0 otherwise; the heart listeners
     * change it together with the topic itself.
     */
    public int[] favorite; 
    public int[] pizzaImages;
    public int[] mainImagesFav;
    public int[] favoriteFav;

    /**
     * Lists that gather favourite topics while the filter is built, before they are turned into
     * the Fav arrays.
     */
    public List<String> mainLangF;
    public List<String> englishF;
    public List<Integer> mainImagesF;
    public List<Integer> favoriteF;

    /**
     * Topic index of each favourite, in the order the favourites appear in the filtered grid.
     */
    public List<Integer> favPos;
    /**
     * Only its length, set to the topic count, is used, as the bound of the filter loop.
     */
    public String[] unused;
    /**
     * Array form of favPos: posit[p] is the topic index shown at position p of the filtered grid.
     */
    public int[] posit;

    /**
     * Topic index that explanation reads; every card listener sets it just before calling
     * explanation.
     */
    public int position2;
    /**
     * Shared by all sound buttons of every dialog; each handler releases the current player before
     * creating a new one, so at most one is kept.
     */
    MediaPlayer player;
    RecyclerView pizzaRecycler;

    /**
     * Filter toggle; langAdapter resets it to unchecked and attaches its listener each time it
     * runs.
     */
    ToggleButton toggleFavorite;

    /**
     * adRequest is built once in onCreate and reused by every dialog's banner.
     */
    AdView mAdview;
    AdRequest adRequest;


    /**
     * Writes each topic's flag under "array_" plus its index, so flags follow positions in topics
     * rather than words; reordering the topics would attach saved flags to other words.
     */
    public void saveFavorite() {
        SharedPreferences sps;
        // The "plants" file keeps this screen's favourites apart from
        // other topics.
        sps = (getSharedPreferences(key, MODE_PRIVATE));
        // commit runs once per topic and writes synchronously, so with 40 topics this makes 40
        // blocking writes on the calling thread.
        for (int i = 0; i < (BuildPlants.topics.length); i++) {
            sps.edit()
                    .putInt("array_" + i, (BuildPlants.topics[i].getFav()))
                    .commit();
        }
    }

    /**
     * Restores the flags written by saveFavorite; a key that was never saved reads as 0, so on
     * first use nothing is liked.
     */
    public void loadFavorite() {
        SharedPreferences sps;
        sps = (getSharedPreferences(key, MODE_PRIVATE));
        for (int i = 0; i < (BuildPlants.topics.length); i++) {
            // Must run before langAdapter copies the flags into favorite, otherwise the grid would
            // show the flags held in memory instead of the saved ones.
            BuildPlants.topics[i].setFav(sps.getInt("array_" + i, 0));
        }
    }

    /**
     * Rebuilds the full-list arrays for the current language preference, installs a new animated
     * adapter on pizzaRecycler, wires card and heart taps, and resets the favourites filter; it is
     * called again each time the spinner reports a selection.
     */
    public void langAdapter(){

        // All three arrays are sized from topics, so an empty topics array gives an empty grid
        // without errors.
        mainLang = new String[BuildPlants.topics.length];
        mainImages = new int[BuildPlants.topics.length];
        favorite = new int[BuildPlants.topics.length];

        for (int i = 0; i < mainLang.length; i++) {
            mainLang[i] = BuildPlants.topics[i].getName();
            mainImages[i] = BuildPlants.topics[i].getImageResourceId();
            favorite[i] = BuildPlants.topics[i].getFav();
        }

        // Reads the language index the spinner listener has just committed; 0 is the default when
        // nothing is stored.
        SharedPreferences  sps1 = getSharedPreferences("preffer_lang", MODE_PRIVATE);
        int indexAnswer = sps1.getInt("pref", 0);

        int size = (BuildPlants.topics.length);
        // Only values 0 to 11 assign english, with the same index order as the spinner list; any
        // other value leaves english as an earlier call set it.
        if (indexAnswer == 0) {
            english = new String[size];
            for (int k = 0; k < english.length; k++) {
                english[k] = BuildPlants.topics[k].getNone();
            }
        }
        if (indexAnswer == 1) {
            english = new String[size];
            for (int k = 0; k < english.length; k++) {
                english[k] = BuildPlants.topics[k].getGer();
            }
        }
        if (indexAnswer == 2) {
            english = new String[size];
            for (int k = 0; k < english.length; k++) {
                english[k] = BuildPlants.topics[k].getEsp();
            }
        }
        if (indexAnswer == 3) {
            english = new String[size];
            for (int k = 0; k < english.length; k++) {
                english[k] = BuildPlants.topics[k].getFra();
            }
        }
        if (indexAnswer == 4) {
            english = new String[size];
            for (int k = 0; k < english.length; k++) {
                english[k] = BuildPlants.topics[k].getRus();
            }
        }
        if (indexAnswer == 5) {
            english = new String[size];
            for (int k = 0; k < english.length; k++) {
                english[k] = BuildPlants.topics[k].getTur();
            }
        }
        if (indexAnswer == 6) {
            english = new String[size];
            for (int k = 0; k < english.length; k++) {
                english[k] = BuildPlants.topics[k].getIta();
            }
        }
        if (indexAnswer == 7) {
            english = new String[size];
            for (int k = 0; k < english.length; k++) {
                english[k] = BuildPlants.topics[k].getPor();
            }
        }
        if (indexAnswer == 8) {
            english = new String[size];
            for (int k = 0; k < english.length; k++) {
                english[k] = BuildPlants.topics[k].getHin();
            }
        }
        if (indexAnswer == 9) {
            english = new String[size];
            for (int k = 0; k < english.length; k++) {
                english[k] = BuildPlants.topics[k].getJap();
            }
        }
        if (indexAnswer == 10) {
            english = new String[size];
            for (int k = 0; k < english.length; k++) {
                english[k] = BuildPlants.topics[k].getKor();
            }
        }
        if (indexAnswer == 11) {
            english = new String[size];
            for (int k = 0; k < english.length; k++) {
                english[k] = BuildPlants.topics[k].getChin();
            }
        }

        // The adapter receives the four parallel arrays; a card's position equals the topic index
        // because nothing is filtered here.
        final CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLang, english, mainImages,favorite);
            /**@ AnimationAdapter for Recycle View*/

            ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapterNone);
            // Tension 0.5 makes each card scale slightly past full size before settling, over 500
            // ms.
            alphaIn.setInterpolator(new OvershootInterpolator(.5f));
            alphaIn.setDuration(500);
            // false makes items animate every time they are bound while scrolling, not only the
            // first time they appear.
            alphaIn.setFirstOnly(false);
            // The scale adapter is wrapped in an alpha adapter so each card fades in while it
            // scales.
            pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));

        // In the full list the tapped position is already the topic index, so it goes straight to
        // position2 with no mapping.
        adapterNone.setListener(new CaptionedImagesAdapterFavor.Listener() {
                @Override
                public void onClick(int position) {
                    position2 = position;
                    explanation();
                }
            });
        /*
        @Use To Like functions
        */

        adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener() {
            @Override
            public void onClick(int position) {
                // Toggles between 0 and 1: a card whose flag is 0 becomes 1 and any other value
                // becomes 0, on both the topic and the local favorite array so the full list and
                // the later filter agree.
                int p = favorite[position];
                if (p == 0) {
                    BuildPlants.topics[position].setFav(1);
                    favorite[position] = 1;
                } else {
                    BuildPlants.topics[position].setFav(0);
                    favorite[position] = 0;
                }
            }
        });

        /**@Use To Show Favorite items
         */

        toggleFavorite = (ToggleButton) findViewById(R.id.toggle_favor);
        // Reset happens before this call's listener is attached; if the toggle was checked, the
        // listener from the previous call still fires here and restores the full list.
        toggleFavorite.setChecked(false);
        toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_like_white));
        // Checked builds a grid of favourites only; unchecked puts back the full-list arrays from
        // the last langAdapter call.
        toggleFavorite.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView,  boolean isChecked) {
                if (isChecked) {

                    // The language is read again here because the filter is built after the
                    // spinner may have changed it.
                    SharedPreferences  sps1 = getSharedPreferences("preffer_lang", MODE_PRIVATE);
                    int indexAnswer = sps1.getInt("pref", 0);

                    unused = new String[(BuildPlants.topics.length)];
                    mainLangF = new ArrayList<>();
                    mainImagesF = new ArrayList<>();
                    favoriteF = new ArrayList<>();
                    favPos = new ArrayList<>();
                    englishF = new ArrayList<>();

                    // Walks every topic in order and keeps those whose flag is exactly 1, so the
                    // filtered grid keeps the topic order; with no favourites every list stays
                    // empty and the grid shows nothing.
                    for (int d = 0; d < (unused.length); d++) {
                        int p = BuildPlants.topics[d].getFav();
                        if (p == 1) {
                            favPos.add(d);
                            mainLangF.add(BuildPlants.topics[d].getName());
                            mainImagesF.add(BuildPlants.topics[d].getImageResourceId());
                            favoriteF.add(BuildPlants.topics[d].getFav());
                            // Same index-to-language mapping as langAdapter, so captions match the
                            // full list.
                            if (indexAnswer == 0) {
                                englishF.add(BuildPlants.topics[d].getNone());
                            }
                            if (indexAnswer == 1) {
                                englishF.add(BuildPlants.topics[d].getGer());
                            }
                            if (indexAnswer == 2) {
                                englishF.add(BuildPlants.topics[d].getEsp());
                            }
                            if (indexAnswer == 3) {
                                englishF.add(BuildPlants.topics[d].getFra());
                            }
                            if (indexAnswer == 4) {
                                englishF.add(BuildPlants.topics[d].getRus());
                            }
                            if (indexAnswer == 5) {
                                englishF.add(BuildPlants.topics[d].getTur());
                            }
                            if (indexAnswer == 6) {
                                englishF.add(BuildPlants.topics[d].getIta());
                            }
                            if (indexAnswer == 7) {
                                englishF.add(BuildPlants.topics[d].getPor());
                            }
                            if (indexAnswer == 8) {
                                englishF.add(BuildPlants.topics[d].getHin());
                            }
                            if (indexAnswer == 9) {
                                englishF.add(BuildPlants.topics[d].getJap());
                            }
                            if (indexAnswer == 10) {
                                englishF.add(BuildPlants.topics[d].getKor());
                            }
                            if (indexAnswer == 11) {
                                englishF.add(BuildPlants.topics[d].getChin());
                            }
                        }
                    }

                    /**
                     * Converting lists to arrays*/
                    englishFav = new String[englishF.size()];
                    // toArray fills the array it is given when the size fits, so these two lines
                    // copy each list into a String array of the same length.
                    englishFav = englishF.toArray(englishFav);
                    mainLangFav = new String[mainLangF.size()];
                    mainLangFav = mainLangF.toArray(mainLangFav);
                    mainImagesFav = new int[mainImagesF.size()];
                    for (int f = 0; f < mainImagesFav.length; f++) {
                        mainImagesFav[f] = mainImagesF.get(f);
                    }
                    favoriteFav = new int[favoriteF.size()];
                    for (int f = 0; f < favoriteFav.length; f++) {
                        favoriteFav[f] = favoriteF.get(f);
                    }

                    // Example: with favourites at topics 2 and 5, favPos is [2, 5], so posit is
                    // [2, 5] and tapping the second filtered card (position 1) opens topic 5.
                    posit = new int[favPos.size()];
                    for (int f = 0; f < posit.length; f++) {
                        posit[f] = favPos.get(f);
                    }

                    // The filled heart marks that only favourites are shown.
                    toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_liked));
                    // New adapter over the filtered arrays; positions it reports are filtered
                    // positions and must go through posit before touching topics or favorite.
                    final CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLangFav, englishFav, mainImagesFav,favoriteFav);
                      /**@ AnimationAdapter for Recycle View*/

                        ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapterNone);
                        alphaIn.setInterpolator(new OvershootInterpolator(.5f));
                        alphaIn.setDuration(500);
                        alphaIn.setFirstOnly(false);
                        pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));

                    adapterNone.setListener(new CaptionedImagesAdapterFavor.Listener() {
                            @Override
                            public void onClick(int position) {
                                // Maps the filtered position to the real topic index, since
                                // explanation reads BuildPlants.topics by index.
                                position2 = posit[position];
                                explanation();
                            }
                        });
                    /*
                    @Use To Like functions
                    */

                    adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener() {
                        @Override
                        public void onClick(int position) {
                            // Writes through posit to the topic and to favorite, and to
                            // favoriteFav at the filtered position, so all three stay in step; an
                            // unliked card stays in this grid until the filter is built again by
                            // switching the toggle.
                            int p = favoriteFav[position];
                            if (p == 0) {
                                BuildPlants.topics[posit[position]].setFav(1);
                                favorite[posit[position]] = 1;
                                favoriteFav[position] = 1;
                            } else {
                                BuildPlants.topics[posit[position]].setFav(0);
                                favorite[posit[position]] = 0;
                                favoriteFav[position] = 0;
                            }
                        }
                    });
                } else {
                    // The full list reuses the arrays from the last langAdapter call; changes made
                    // in the filtered view show here because they were also written to favorite.
                    toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_like_white));
                    // Same wiring as in langAdapter: positions equal topic indexes, so no posit
                    // mapping is needed.
                    final CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLang, english, mainImages, favorite);
                    /**@ AnimationAdapter for Recycle View*/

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
        /*
        @Use To Like functions
        */

                    adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener() {
                        @Override
                        public void onClick(int position) {
                            int p = favorite[position];
                            if (p == 0) {
                                BuildPlants.topics[position].setFav(1);
                                favorite[position] = 1;
                            } else {
                                BuildPlants.topics[position].setFav(0);
                                favorite[position] = 0;
                            }
                        }
                    });
                }
            }
        });

    }


    /**
     * Sets up the layout, favourites, ads, grid, language spinner, back button and column toggle;
     * the grid adapter itself is installed when the spinner listener calls langAdapter.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, or they all return null.
        setContentView(R.layout.activity_learn_favor);

        // Loading here, before the spinner can call langAdapter, makes the first grid show the
        // saved favourites.
        loadFavorite();

        // Initialised once here and again in each dialog before the banner loads.
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");

        // Built once and kept in the field so every dialog can load its banner with it.
        adRequest = new AdRequest.Builder().build();

        pizzaRecycler = (RecyclerView) findViewById(R.id.pizza_recycler);

        // Starts with two columns; the variable is final so the column toggle's animation
        // callbacks can change its span count later.
        final GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        pizzaRecycler.setLayoutManager(layoutManager);
        SharedPreferences sp1 = getSharedPreferences("preffer_lang", MODE_PRIVATE);
        // The stored language index picks the spinner's starting item, so the spinner's list order
        // must match the index order used in langAdapter.
        int pref = sp1.getInt("pref", 0);

        /*
         *@ SPINNER
         * language selection
         * */

        ArrayList<ItemData> list = new ArrayList<>();
        // Twelve items at positions 0 to 11, one for each index that langAdapter handles.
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
        SpinnerAdapter adapter2 = new
                SpinnerAdapter(this, R.layout.spinner_layout, R.id.txt, list);

        sp.setAdapter(adapter2);
        // Selects the saved language so the spinner opens on the stored choice instead of item 0.
        sp.setSelection(pref);

        sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                SharedPreferences sps1 = getSharedPreferences("preffer_lang", MODE_PRIVATE);
                SharedPreferences.Editor editor1 = sps1.edit();

                // Each branch stores its own position under "pref", so a selection of 3 stores 3;
                // positions outside 0 to 11 store nothing and do not rebuild the grid.
                if (position == 0) {
                    editor1.putInt("pref", 0);
                    // commit writes synchronously, so langAdapter, which reads "pref" back from
                    // the same file, sees the new value.
                    editor1.commit();
                    langAdapter();
                }
                if (position == 1) {
                    editor1.putInt("pref", 1);
                    editor1.commit();
                    langAdapter();
                }
                if (position == 2) {
                    editor1.putInt("pref", 2);
                    editor1.commit();
                    langAdapter();
                }
                if (position == 3) {
                    editor1.putInt("pref", 3);
                    editor1.commit();
                    langAdapter();
                }
                if (position == 4) {
                    editor1.putInt("pref", 4);
                    editor1.commit();
                    langAdapter();
                }
                if (position == 5) {
                    editor1.putInt("pref", 5);
                    editor1.commit();
                    langAdapter();
                }
                if (position == 6) {
                    editor1.putInt("pref", 6);
                    editor1.commit();
                    langAdapter();
                }
                if (position == 7) {
                    editor1.putInt("pref", 7);
                    editor1.commit();
                    langAdapter();
                }
                if (position == 8) {
                    editor1.putInt("pref", 8);
                    editor1.commit();
                    langAdapter();
                }
                if (position == 9) {
                    editor1.putInt("pref", 9);
                    editor1.commit();
                    langAdapter();
                }
                if (position == 10) {
                    editor1.putInt("pref", 10);
                    editor1.commit();
                    langAdapter();
                }
                if (position == 11) {
                    editor1.putInt("pref", 11);
                    editor1.commit();
                    langAdapter();
                }
            }


            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        /*
         * Back Button
         * */

        Button back = (Button) findViewById(R.id.back_button);
        // finish is overridden below, so this path also saves favourites and plays the exit
        // transition.
        back.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
            }
        });

        /*
        ToggleButton Span
         */

        final ToggleButton toggleSpan = (ToggleButton) findViewById(R.id.toggle_span);
        // Starts unchecked with the two-column icon before the listener is attached, matching the
        // grid's initial two spans.
        toggleSpan.setChecked(false);
        toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span1));
        toggleSpan.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span2));
                    // Two-stage change: a 200 ms scale-up with fade-out, the span change at its
                    // end, then a 300 ms scale-down with fade-in, so the columns switch while the
                    // grid is faded.
                    AnimationSet set = new AnimationSet(true);

                    // Scales from 1 to 1.3 about the grid's centre, since 0.5 with
                    // RELATIVE_TO_SELF is the middle of the view.
                    Animation ScaleUp = new ScaleAnimation(1, (float) 1.3, 1,
                            (float) 1.3, Animation.RELATIVE_TO_SELF, (float) 0.5,
                            Animation.RELATIVE_TO_SELF, (float) 0.5);
                    ScaleUp.setInterpolator(new DecelerateInterpolator());
                    ScaleUp.setDuration(200);

                    Animation FadeOut = new AlphaAnimation(1, 0);
                    FadeOut.setInterpolator(new DecelerateInterpolator());
                    FadeOut.setDuration(200);

                    set.addAnimation(ScaleUp);
                    set.addAnimation(FadeOut);
                    // The set's own duration and interpolator are applied to both child
                    // animations, so both run for 200 ms.
                    set.setDuration(200);
                    set.setInterpolator(new DecelerateInterpolator());
                    set.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {


                            // Span is changed only after the fade-out ends, so the new one-column
                            // layout is laid out while the grid is at zero opacity.
                            layoutManager.setSpanCount(1);

                            AnimationSet set = new AnimationSet(true);
                            Animation ScaleDown = new ScaleAnimation((float) 1.3, 1, (float) 1.3, 1,
                                    Animation.RELATIVE_TO_SELF, (float) 0.5,
                                    Animation.RELATIVE_TO_SELF, (float) 0.5);
                            ScaleDown.setDuration(300);
                            ScaleDown.setInterpolator(new DecelerateInterpolator());

                            Animation FadeIn = new AlphaAnimation(0, 1);
                            FadeIn.setDuration(300);
                            FadeIn.setInterpolator(new DecelerateInterpolator());


                            set.addAnimation(ScaleDown);
                            set.addAnimation(FadeIn);
                            set.setDuration(300);
                            set.setInterpolator(new DecelerateInterpolator());
                            // Reverses the first stage: from 1.3 back to 1 and from transparent to
                            // opaque over 300 ms.
                            pizzaRecycler.startAnimation(set);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {
                        }
                    });
                    // Starts the first stage; the span change and second stage follow only from
                    // onAnimationEnd.
                    pizzaRecycler.startAnimation(set);

                } else {

                    // Unchecked runs the same two stages but returns the grid to two columns.
                    toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span1));
                    AnimationSet set = new AnimationSet(true);
                    Animation ScaleUp = new ScaleAnimation(1, (float) 1.3, 1,
                            (float) 1.3, Animation.RELATIVE_TO_SELF, (float) 0.5,
                            Animation.RELATIVE_TO_SELF, (float) 0.5);
                    ScaleUp.setInterpolator(new DecelerateInterpolator());
                    ScaleUp.setDuration(200);

                    Animation FadeOut = new AlphaAnimation(1, 0);
                    FadeOut.setInterpolator(new DecelerateInterpolator());
                    FadeOut.setDuration(200);

                    set.addAnimation(ScaleUp);
                    set.addAnimation(FadeOut);
                    set.setDuration(200);
                    set.setInterpolator(new DecelerateInterpolator());
                    set.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            // Back to two columns, again while the grid is faded out.
                            layoutManager.setSpanCount(2);

                            AnimationSet set = new AnimationSet(true);
                            Animation ScaleDown = new ScaleAnimation((float) 1.3, 1, (float) 1.3, 1,
                                    Animation.RELATIVE_TO_SELF, (float) 0.5,
                                    Animation.RELATIVE_TO_SELF, (float) 0.5);
                            ScaleDown.setDuration(300);
                            ScaleDown.setInterpolator(new DecelerateInterpolator());

                            Animation FadeIn = new AlphaAnimation(0, 1);
                            FadeIn.setDuration(300);
                            FadeIn.setInterpolator(new DecelerateInterpolator());


                            set.addAnimation(ScaleDown);
                            set.addAnimation(FadeIn);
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
     * Opens a dialog for the topic at position2, which the caller must set first; an index outside
     * topics throws before anything is shown.
     */
    public void explanation() {
        // All fields come from one topic, so name, transcription, meaning, example, image and
        // sound always belong to the same word.
        String fruit = BuildPlants.topics[position2].getName();
        String transcript = BuildPlants.topics[position2].getTrans();
        String wordmeaning = BuildPlants.topics[position2].getDesc();
        String example = BuildPlants.topics[position2].getUsage();
        Drawable drawable = getResources().getDrawable(BuildPlants.topics[position2].getImageResourceId());
        // Final so the sound click handlers, which run later, can use it.
        final int sound = BuildPlants.topics[position2].getSound();

        LayoutInflater alert = LayoutInflater.from(PlantsActivity.this);
        // Inflated with no parent because the dialog becomes its container through setContentView.
        View ExitDialogView = alert.inflate(R.layout.learn_cards, null);
        final Dialog exitDialog = new Dialog(PlantsActivity.this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        AssetManager am = this.getAssets();
        // The font is loaded from assets on each call and applied to the dialog's text views
        // below.
        Typeface bariol = Typeface.createFromAsset(am, "fonts/bariolbold2.otf");

        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        mAdview = (AdView) ExitDialogView.findViewById(R.id.adView);
        SharedPreferences sps = getSharedPreferences("request", 0);
        // Reads the "request" preferences file, separate from the language one, though both use
        // the key "pref".
        int req = sps.getInt("pref", 0);

        // 77 marks that ads are disabled
        if (req == 77) {
            mAdview.setVisibility(View.GONE);
        } else {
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

        /*
        @use Mediaplayer for Sound services
         */

        ImageView infoSound = (ImageView) ExitDialogView.findViewById(R.id.sound);
        // Every sound handler follows one pattern: reset and release the shared player if one
        // exists, then create a new one for this word and start it, so repeated taps restart the
        // sound instead of overlapping.
        infoSound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                // MediaPlayer.create returns an already prepared player, so start can follow at
                // once.
                player = MediaPlayer.create(getApplicationContext(), sound);
                player.start();
            }
        });

        ImageView slowSound = (ImageView) ExitDialogView.findViewById(R.id.slow_play);
        // Slow playback uses PlaybackParams, which exist only from API 23 (M); on older devices
        // the slow button is hidden.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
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
                        // Speed 0.5 plays the word at half its normal rate.
                        player.setPlaybackParams(player.getPlaybackParams().setSpeed(0.5f));
                    }
                    player.start();
                }
            });
        } else {
            slowSound.setVisibility(View.GONE);
        }

        CardView cardView = (CardView) ExitDialogView.findViewById(R.id.card_view);
        // Tapping the card itself, or the transcription below, plays the word at normal speed
        // through the same shared player.
        cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(getApplicationContext(), sound);
                player.start(); // no need to call prepare(); create() does that for you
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
                player.start(); // no need to call prepare(); create() does that for you
            }
        });

        /*
        @Close dialog button
        */

        ImageView close = (ImageView) ExitDialogView.findViewById(R.id.close_menu);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing only dismisses the dialog; any sound still playing keeps going in the
                // shared player.
                exitDialog.dismiss();
            }
        });

        // Window settings are applied after show.
        exitDialog.show();
        Window window = exitDialog.getWindow();
        // A transparent window background leaves only the inflated layout visible; width fills the
        // screen and height wraps the content.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }


    /**
     * Saves whenever the screen leaves the foreground, so flags changed by heart taps reach
     * storage even if the app is stopped afterwards.
     */
    @Override
    protected void onPause() {
        super.onPause();
        saveFavorite();
    }

    /**
     * Routed through finish so the back key also saves and uses the custom exit transition.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * Reached from the back key and the back button; flags are saved here as well as in onPause.
     */
    @Override
    public void finish() {
        super.finish();
        saveFavorite();
        // Called right after finish so the exit uses these two animations instead of the default
        // transition.
        overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
    }
}
