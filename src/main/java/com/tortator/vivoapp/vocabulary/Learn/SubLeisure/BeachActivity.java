/*
 * Shows the beach vocabulary topics held in BuildBeach.topics as a grid of cards. Captions use the
 * language picked in a spinner, a toggle filters the grid to favorites, a second toggle switches
 * between one and two columns, and tapping a card opens a dialog with details and audio. Favorite
 * flags live on the shared topic objects: loadFavorite copies them from the "BuildBeach"
 * preferences at creation, and saveFavorite writes them back on pause and on finish. langAdapter
 * rebuilds parallel arrays from the topics on every language change and sets position2 before
 * calling explanation.
 */
package com.tortator.vivoapp.vocabulary.Learn.SubLeisure;

import android.app.Dialog;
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

public class BeachActivity extends AppCompatActivity {

    /**
     * Grid of word cards. Its adapter is replaced whenever the language or the favorite filter
     * changes, so nothing here keeps a reference to one adapter for long.
     */
    RecyclerView pizzaRecycler;
    /**
     * Holds the player created by the most recent sound tap in the dialog. Each tap overwrites it
     * with a new instance.
     */
    MediaPlayer player;
    ToggleButton toggleFavorite;

    /**
     * Translations for the current language, parallel to mainLang by topic index. If the stored
     * language is outside 0 to 11, langAdapter leaves this array with its previous value, which is
     * null before the first successful build.
     */
    public String[] english;
    public String[] unused;
    /**
     * Image resource ids, parallel to mainLang. Index i always belongs to BuildBeach.topics[i] in
     * the full list.
     */
    public int[] mainImages;
    public String[] mainLang;
    /**
     * Favorite flags (0 or 1) for the full list. The favorite listeners keep this array and the
     * topic objects in step, so switching the filter off shows current flags without a rebuild.
     */
    public int[] favorite;
    /**
     * Topic index that explanation reads. Every click listener assigns it just before calling
     * explanation, translating filtered rows through posit first.
     */
    public int position2;

    //favorite
    public List<String> mainLangF;
    /**
     * Working lists filled while the favorite filter is built. They are then copied into the
     * arrays below, because the adapter takes arrays.
     */
    public List<String> englishF;
    /**
     * Topic index of each favorite, in topic order. It is copied into posit.
     */
    public List<Integer> favPos;
    public List<Integer> mainImagesF;
    public List<Integer> favoriteF;
    /**
     * Arrays handed to the favorites-only adapter. Row r of that adapter shows topic posit[r], not
     * topic r.
     */
    public String[] englishFav;
    public String[] mainLangFav;
    public int[] mainImagesFav;
    public int[] favoriteFav;
    /**
     * Maps a favorites row back to its topic index. Example: if only topics 2 and 5 are favorites,
     * posit is {2, 5}, so tapping row 1 opens topic 5.
     */
    public int[] posit;
    //favorite

    //admob
    AdView mAdview;
    /**
     * Built once in onCreate and reused for the banner in every explanation dialog.
     */
    AdRequest adRequest;
    //admob

    final String key = "BuildBeach";

    public int[] pizzaImages;

    //save fav
    public void saveFavorite() {
        // Writes one int per topic under the key "array_" plus the index. Keys depend only on
        // position, so changing the order or count of topics attaches saved flags to different
        // words.
        SharedPreferences sps = getSharedPreferences(key, MODE_PRIVATE);

        // Each iteration opens its own editor and calls commit, which writes synchronously on the
        // calling thread. For N topics this means N separate writes.
        for (int i = 0; i < BuildBeach.topics.length; i++)
            sps.edit().putInt("array_" + i, BuildBeach.topics[i].getFav()).commit();


    }

    //load fav
    public void loadFavorite() {
        // Missing keys default to 0, so on first run no topic is a favorite. This runs in onCreate
        // before the spinner callback calls langAdapter, so the favorite array is built from
        // loaded flags.
        SharedPreferences sps = getSharedPreferences(key, MODE_PRIVATE);

        // The loop count comes from the current topics array. Saved keys beyond its length are
        // ignored, and topics without a key get 0.
        for (int i = 0; i < BuildBeach.topics.length; i++)
            BuildBeach.topics[i].setFav(sps.getInt("array_" + i, 0));


    }

    //ADAPTERS
    public void langAdapter() {

        // These three arrays are sized to the topic count, so a grid position in the full list is
        // the topic index itself.
        mainLang = new String[BuildBeach.topics.length];

        mainImages = new int[BuildBeach.topics.length];

        favorite = new int[BuildBeach.topics.length];

        for (int i = 0; i < mainLang.length; i++) {

            mainLang[i] = BuildBeach.topics[i].getName();
            mainImages[i] = BuildBeach.topics[i].getImageResourceId();
            favorite[i] = BuildBeach.topics[i].getFav();

        }

        // The language index is stored under "pref" in the "preffer_lang" file, written by the
        // spinner in onCreate. It defaults to 0 when unset.
        SharedPreferences sps = getSharedPreferences("preffer_lang", MODE_PRIVATE);
        int lang = sps.getInt("pref", 0);


        // Each of the twelve blocks picks one getter on the topic, for example 0 uses getNone and
        // 2 uses getEsp. The branch numbers must follow the order of the spinner list built in
        // onCreate.
        if (lang == 0) {
            english = new String[BuildBeach.topics.length];

            for (int j = 0; j < english.length; j++) {
                english[j] = BuildBeach.topics[j].getNone();
            }

        }


        if (lang == 1) {
            english = new String[BuildBeach.topics.length];

            for (int j = 0; j < english.length; j++) {
                english[j] = BuildBeach.topics[j].getGer();
            }

        }

        if (lang == 2) {
            english = new String[BuildBeach.topics.length];

            for (int j = 0; j < english.length; j++) {
                english[j] = BuildBeach.topics[j].getEsp();
            }

        }

        if (lang == 3) {
            english = new String[BuildBeach.topics.length];

            for (int j = 0; j < english.length; j++) {
                english[j] = BuildBeach.topics[j].getFra();
            }

        }

        if (lang == 4) {
            english = new String[BuildBeach.topics.length];

            for (int j = 0; j < english.length; j++) {
                english[j] = BuildBeach.topics[j].getRus();
            }

        }

        if (lang == 5) {
            english = new String[BuildBeach.topics.length];

            for (int j = 0; j < english.length; j++) {
                english[j] = BuildBeach.topics[j].getTur();
            }

        }

        if (lang == 6) {
            english = new String[BuildBeach.topics.length];

            for (int j = 0; j < english.length; j++) {
                english[j] = BuildBeach.topics[j].getIta();
            }

        }

        if (lang == 7) {
            english = new String[BuildBeach.topics.length];

            for (int j = 0; j < english.length; j++) {
                english[j] = BuildBeach.topics[j].getPor();
            }

        }

        if (lang == 8) {
            english = new String[BuildBeach.topics.length];

            for (int j = 0; j < english.length; j++) {
                english[j] = BuildBeach.topics[j].getHin();
            }

        }

        if (lang == 9) {
            english = new String[BuildBeach.topics.length];

            for (int j = 0; j < english.length; j++) {
                english[j] = BuildBeach.topics[j].getJap();
            }

        }

        if (lang == 10) {
            english = new String[BuildBeach.topics.length];

            for (int j = 0; j < english.length; j++) {
                english[j] = BuildBeach.topics[j].getKor();
            }

        }

        if (lang == 11) {
            english = new String[BuildBeach.topics.length];

            for (int j = 0; j < english.length; j++) {
                english[j] = BuildBeach.topics[j].getChin();
            }

        }


        // The listeners below change favorite and the topic objects directly. No notify call is
        // made, so the adapter must read flags from the array it was given for a change to show.
        final CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLang, english, mainImages, favorite);

        // Two animation wrappers are stacked: cards scale in with a slight overshoot (tension 0.5)
        // over 500 ms, and the alpha wrapper fades them in as well. setFirstOnly(false) replays
        // the effect each time a card is bound, including on scroll, not only on first display.
        ScaleInAnimationAdapter alphaAdapter = new ScaleInAnimationAdapter(adapterNone);
        alphaAdapter.setInterpolator(new OvershootInterpolator(.5f));
        alphaAdapter.setDuration(500);
        alphaAdapter.setFirstOnly(false);
        AlphaInAnimationAdapter alphaAdapter2 = new AlphaInAnimationAdapter(alphaAdapter);

        pizzaRecycler.setAdapter(alphaAdapter2);

        adapterNone.setListener(new CaptionedImagesAdapterFavor.Listener() {
            @Override
            public void onClick(int position) {

                // In the full list the adapter position equals the topic index, so no mapping is
                // needed here.
                position2 = position;
                explanation();

            }
        });

        adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener() {
            @Override
            public void onClick(int position) {

                // Flips the flag: 0 becomes 1, and any other value becomes 0. Both the topic
                // object and the local array change, so a later saveFavorite and a later filter
                // both see the new value.
                int fav = favorite[position];

                if (fav == 0) {
                    BuildBeach.topics[position].setFav(1);
                    favorite[position] = 1;
                } else {
                    BuildBeach.topics[position].setFav(0);
                    favorite[position] = 0;
                }

            }
        });



        // The toggle is reset to unchecked with the outline icon on each language change, because
        // the adapter just set shows the full list. Setting a new change listener replaces the one
        // from any earlier call.
        toggleFavorite = (ToggleButton) findViewById(R.id.toggle_favor);
        toggleFavorite.setChecked(false);
        toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_like_white));

        toggleFavorite.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // The toggle is enabled
                if (isChecked) {

                    // The language is read again when the filter turns on, so the favorite
                    // captions match the language current at that moment.
                    SharedPreferences sps = getSharedPreferences("preffer_lang", MODE_PRIVATE);
                    int lang = sps.getInt("pref", 0);
                    //region
                    unused = new String[BuildBeach.topics.length];
                    mainLangF = new ArrayList<String>();
                    mainImagesF = new ArrayList<Integer>();
                    favoriteF = new ArrayList<Integer>();
                    favPos = new ArrayList<>();

                    englishF = new ArrayList<>();

                    // unused has the same length as topics, so this loop visits every topic once.
                    // Only a flag exactly equal to 1 puts a topic into the filtered view.
                    for (int i = 0; i < unused.length; i++) {

                        int fav = BuildBeach.topics[i].getFav();

                        // Each favorite appends to all five lists in the same iteration, so the
                        // lists stay parallel. Example: favorites at topics 1 and 4 give favPos
                        // {1, 4} and two entries in each of the other lists.
                        if (fav == 1) {
                            favPos.add(i);
                            mainLangF.add(BuildBeach.topics[i].getName());
                            mainImagesF.add(BuildBeach.topics[i].getImageResourceId());
                            favoriteF.add(BuildBeach.topics[i].getFav());

                            // The caption getter is chosen by the same index scheme as in
                            // langAdapter. For an index outside 0 to 11, englishF stays shorter
                            // than mainLangF.
                            if (lang == 0) {
                                englishF.add(BuildBeach.topics[i].getNone());
                            }
                            if (lang == 1) {
                                englishF.add(BuildBeach.topics[i].getGer());
                            }
                            if (lang == 2) {
                                englishF.add(BuildBeach.topics[i].getEsp());
                            }
                            if (lang == 3) {
                                englishF.add(BuildBeach.topics[i].getFra());
                            }
                            if (lang == 4) {
                                englishF.add(BuildBeach.topics[i].getRus());
                            }
                            if (lang == 5) {
                                englishF.add(BuildBeach.topics[i].getTur());
                            }
                            if (lang == 6) {
                                englishF.add(BuildBeach.topics[i].getIta());
                            }
                            if (lang == 7) {
                                englishF.add(BuildBeach.topics[i].getPor());
                            }
                            if (lang == 8) {
                                englishF.add(BuildBeach.topics[i].getHin());
                            }
                            if (lang == 9) {
                                englishF.add(BuildBeach.topics[i].getJap());
                            }
                            if (lang == 10) {
                                englishF.add(BuildBeach.topics[i].getKor());
                            }
                            if (lang == 11) {
                                englishF.add(BuildBeach.topics[i].getChin());
                            }
                        }

                    }


                    // toArray is given an array of the exact size, so the list contents are copied
                    // into it directly.
                    englishFav = englishF.toArray(new String[englishF.size()]);
                    mainLangFav = mainLangF.toArray(new String[mainLangF.size()]);

                    // The three loops unbox the Integer lists into int arrays of the same length,
                    // in the same order.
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

                    //endregion

                    toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_liked));

                    // With no favorites, every array is empty and the grid shows no cards.
                    final CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLangFav, englishFav, mainImagesFav, favoriteFav);

                    ScaleInAnimationAdapter alphaAdapter = new ScaleInAnimationAdapter(adapterNone);
                    alphaAdapter.setInterpolator(new OvershootInterpolator(.5f));
                    alphaAdapter.setDuration(500);
                    alphaAdapter.setFirstOnly(false);
                    AlphaInAnimationAdapter alphaAdapter2 = new AlphaInAnimationAdapter(alphaAdapter);

                    pizzaRecycler.setAdapter(alphaAdapter2);

                    adapterNone.setListener(new CaptionedImagesAdapterFavor.Listener() {
                        @Override
                        public void onClick(int position) {
                            // Filtered rows are translated to topic indices through posit before
                            // the dialog opens.
                            position2 = posit[position];
                            explanation();
                        }
                    });

                    adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener() {
                        @Override
                        public void onClick(int position) {

                            // A change is written in three places: the topic object (saved later),
                            // the full-list array (used when the filter turns off), and
                            // favoriteFav (used by this adapter). A card that is unfavorited stays
                            // visible until the filter is switched on again.
                            int fav = favoriteFav[position];

                            if (fav == 0) {
                                BuildBeach.topics[posit[position]].setFav(1);
                                favorite[posit[position]] = 1;

                                favoriteFav[position] = 1;

                            } else {
                                BuildBeach.topics[posit[position]].setFav(0);
                                favorite[posit[position]] = 0;

                                favoriteFav[position] = 0;
                            }
                        }
                    });



                    // The toggle is disabled
                } else {

                    // Turning the filter off rebuilds the full list from the arrays of the last
                    // langAdapter call. Changes made while filtered are already in favorite,
                    // because the filtered listener wrote them there.
                    toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_like_white));

                    final CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLang, english, mainImages, favorite);

                    ScaleInAnimationAdapter alphaAdapter = new ScaleInAnimationAdapter(adapterNone);
                    alphaAdapter.setInterpolator(new OvershootInterpolator(.5f));
                    alphaAdapter.setDuration(500);
                    alphaAdapter.setFirstOnly(false);
                    AlphaInAnimationAdapter alphaAdapter2 = new AlphaInAnimationAdapter(alphaAdapter);

                    pizzaRecycler.setAdapter(alphaAdapter2);

                    // Same wiring as in langAdapter: in the full list, the position is the topic
                    // index.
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

                            int fav = favorite[position];

                            if (fav == 0) {
                                BuildBeach.topics[position].setFav(1);
                                favorite[position] = 1;

                            } else {
                                BuildBeach.topics[position].setFav(0);
                                favorite[position] = 0;
                            }
                        }
                    });

                }
            }
        });


    }


    //ADAPTERS


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // The layout must be set before any findViewById call below. Favorites are loaded next so
        // that the first langAdapter call sees them.
        super.onCreate(savedInstanceState);


        setContentView(R.layout.activity_learn_favor);

        loadFavorite();

        //ADMOB
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        // A single request object is created here and later passed to loadAd for every dialog
        // banner.
        adRequest = new AdRequest.Builder().build();
        //ADMOB


        pizzaRecycler = (RecyclerView) findViewById(R.id.pizza_recycler);

        // Starts with two columns. The manager is final so the column toggle's animation callbacks
        // can change its span count.
        final GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        pizzaRecycler.setLayoutManager(layoutManager);

        // Read only to preselect the spinner entry that matches the saved language.
        SharedPreferences sps2 = getSharedPreferences("preffer_lang", MODE_PRIVATE);
        int lang2 = sps2.getInt("pref", 0);

        // The order of this list defines the index saved under "pref". Position k here selects
        // branch k in langAdapter and in the favorite filter.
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
        SpinnerAdapter adapter = new SpinnerAdapter(this, R.layout.spinner_layout, R.id.txt, list);
        sp.setAdapter(adapter);
        // The selection is set before the listener is attached. Android still delivers a selection
        // callback for the initial selection after layout, and that callback's call to langAdapter
        // is what first fills the grid, since onCreate never calls it directly.
        sp.setSelection(lang2);
        sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                SharedPreferences sps = getSharedPreferences("preffer_lang", MODE_PRIVATE);
                SharedPreferences.Editor editor = sps.edit();


                // Each of the twelve blocks stores its position, commits synchronously so
                // langAdapter reads the new value, and rebuilds the grid. A position above 11
                // would match no block and change nothing.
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


        // Back calls finish, and the overridden finish saves favorites and plays the exit
        // animation.
        Button back = (Button) findViewById(R.id.back_button);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();

            }
        });





        // Switches the grid between two columns (unchecked, icon span1) and one column (checked,
        // icon span2).
        final ToggleButton toggleSpan = (ToggleButton) findViewById(R.id.toggle_span);
        toggleSpan.setChecked(false);
        toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span1));

        toggleSpan.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
            {

                // The toggle is enabled
                if (isChecked)
                {

                    toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span2));

                    // Two-phase switch: the grid first grows to 1.3 times its size around its
                    // centre while fading out over 200 ms. Only when that ends is the span changed
                    // and the reverse animation played over 300 ms, so the reflow of cards happens
                    // while the grid is invisible.
                    AnimationSet as = new AnimationSet(true);
                    Animation scale = new ScaleAnimation(1f, 1.3f, 1f, 1.3f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                    scale.setInterpolator(new DecelerateInterpolator());
                    scale.setDuration(200);
                    Animation fade = new AlphaAnimation(1f, 0f);
                    fade.setInterpolator(new DecelerateInterpolator());
                    fade.setDuration(200);
                    as.addAnimation(scale);
                    as.addAnimation(fade);
                    as.setDuration(200);
                    as.setInterpolator(new DecelerateInterpolator());

                    as.setAnimationListener(new Animation.AnimationListener() {

                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {


                            // The span changes only after the fade-out completes. Changing it
                            // earlier would show the cards jumping before the grid disappears.
                            layoutManager.setSpanCount(1);

                            AnimationSet as = new AnimationSet(true);
                            // The reverse of the first phase: the grid shrinks from 1.3 back to
                            // normal size and fades from transparent to opaque.
                            Animation scale = new ScaleAnimation(1.3f, 1f, 1.3f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                            scale.setDuration(300);
                            scale.setInterpolator(new DecelerateInterpolator());
                            Animation fade = new AlphaAnimation(0f, 1f);
                            fade.setDuration(300);
                            fade.setInterpolator(new DecelerateInterpolator());
                            as.addAnimation(scale);
                            as.addAnimation(fade);
                            as.setDuration(300);
                            as.setInterpolator(new DecelerateInterpolator());
                            pizzaRecycler.startAnimation(as);

                        }
                    });

                    pizzaRecycler.startAnimation(as);


                    // The toggle is disabled
                }
                else
                {

                    // Mirror of the checked branch: the same two-phase animation, ending with two
                    // columns.
                    toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span1));

                    AnimationSet as = new AnimationSet(true);
                    Animation scale = new ScaleAnimation(1f, 1.3f, 1f, 1.3f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                    scale.setInterpolator(new DecelerateInterpolator());
                    scale.setDuration(200);
                    Animation fade = new AlphaAnimation(1f, 0f);
                    fade.setInterpolator(new DecelerateInterpolator());
                    fade.setDuration(200);
                    as.addAnimation(scale);
                    as.addAnimation(fade);
                    as.setDuration(200);
                    as.setInterpolator(new DecelerateInterpolator());

                    as.setAnimationListener(new Animation.AnimationListener() {

                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {


                            // Restores the two-column grid set up in onCreate.
                            layoutManager.setSpanCount(2);

                            AnimationSet as = new AnimationSet(true);
                            Animation scale = new ScaleAnimation(1.3f, 1f, 1.3f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                            scale.setDuration(300);
                            scale.setInterpolator(new DecelerateInterpolator());
                            Animation fade = new AlphaAnimation(0f, 1f);
                            fade.setDuration(300);
                            fade.setInterpolator(new DecelerateInterpolator());
                            as.addAnimation(scale);
                            as.addAnimation(fade);
                            as.setDuration(300);
                            as.setInterpolator(new DecelerateInterpolator());
                            pizzaRecycler.startAnimation(as);

                        }
                    });

                    pizzaRecycler.startAnimation(as);

                }
            }
        });


    }


    //region EXPLANATION
    public void explanation() {

        // position2 must be a valid topic index. The click listeners set it from the adapter
        // position, or from posit when the favorite filter is on.
        String fruit = BuildBeach.topics[position2].getName();
        String transcript = BuildBeach.topics[position2].getTrans();
        String wordmeaning = BuildBeach.topics[position2].getDesc();
        String example = BuildBeach.topics[position2].getUsage();

        // The topic's image id is resolved to a drawable before the dialog is inflated.
        Drawable drawable = getResources().getDrawable(BuildBeach.topics[position2].getImageResourceId());

        // sound is a raw resource id. It is final so the four playback listeners below can capture
        // it.
        final int sound = BuildBeach.topics[position2].getSound();

        LayoutInflater li = LayoutInflater.from(this);
        // The card layout is inflated without a parent and then becomes the dialog's whole
        // content.
        View ExitDialogView = li.inflate(R.layout.learn_cards_lei, null);
        // A new dialog and a new view tree are created on every tap, so no state carries over
        // between cards.
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);


        AssetManager am = getAssets();
        // The font is loaded from assets each time a card opens and applied to the name, heading
        // and body text views.
        Typeface bariol = Typeface.createFromAsset(am, "fonts/bariolbold2.otf");

        //admob
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        // The banner lives inside the inflated card, so it is looked up on the dialog view, not on
        // the activity.
        mAdview = (AdView) ExitDialogView.findViewById(R.id.adView);

        // This reads a separate "request" preferences file. Its "pref" key defaults to 0, which
        // loads the banner.
        SharedPreferences sps = getSharedPreferences("request", MODE_PRIVATE);
        final int req = sps.getInt("pref", 0);

        // a stored value of 77 hides the banner
        if (req == 77) {

            mAdview.setVisibility(View.GONE);
        } else mAdview.loadAd(adRequest);
        //admob



        TextView name = (TextView) ExitDialogView.findViewById(R.id.text_menu);
        name.setTypeface(bariol);

        TextView name_example = (TextView) ExitDialogView.findViewById(R.id.name_example);
        TextView name_meaning = (TextView) ExitDialogView.findViewById(R.id.name_meaning);
        name_example.setTypeface(bariol);
        name_meaning.setTypeface(bariol);


        // Transcription text keeps the default font, unlike the other text views.
        TextView transcription = (TextView) ExitDialogView.findViewById(R.id.transcription);
        transcription.setText(transcript);

        TextView info = (TextView) ExitDialogView.findViewById(R.id.info_text);
        info.setTypeface(bariol);
        // info shows the topic name. The other fields show the transcription, description and
        // usage read above.
        info.setText(fruit);

        TextView meaning = (TextView) ExitDialogView.findViewById(R.id.descr);

        meaning.setTypeface(bariol);

        meaning.setText(wordmeaning);

        TextView usage = (TextView) ExitDialogView.findViewById(R.id.usage);

        usage.setTypeface(bariol);

        usage.setText(example);


        ImageView infoImage = (ImageView) ExitDialogView.findViewById(R.id.info_image);
        // The drawable resolved at the top of the method is shown on the card.
        infoImage.setImageDrawable(drawable);

        ImageView infoSound = (ImageView) ExitDialogView.findViewById(R.id.sound);
        infoSound.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // Each tap creates a new player and overwrites the field. If the clip is still
                // playing, the earlier player is released only by its own completion callback, and
                // that callback resets and releases the player that finished.
                player = MediaPlayer.create(BeachActivity.this, sound);
                player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    public void onCompletion(MediaPlayer mp) {
                        mp.reset();
                        mp.release();
                    }
                });
                player.start();
            }
        });

        //sound slow
        ImageView slowSound = (ImageView) ExitDialogView.findViewById(R.id.slow_play);

        // The slow-play button is wired only on API 23 (M) and later, because
        // MediaPlayer.setPlaybackParams exists only from that level. On older devices the button
        // is hidden.
        int currentapiVersion = Build.VERSION.SDK_INT;
        if (currentapiVersion >= Build.VERSION_CODES.M) {


        slowSound.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // This listener builds the player from the application context, while the others
                // use the activity.
                player = MediaPlayer.create(getApplicationContext(), sound);

                int currentapiVersion = android.os.Build.VERSION.SDK_INT;
                if (currentapiVersion >= Build.VERSION_CODES.M){
                    // Plays at half speed. The version check repeats the outer one, which already
                    // guarantees API 23 or later here.
                    player.setPlaybackParams(player.getPlaybackParams().setSpeed(0.5f));
                }

                // As with normal playback, each player resets and releases itself when its clip
                // ends.
                player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    public void onCompletion(MediaPlayer mp) {
                        mp.reset();
                        mp.release();
                    }
                });
                player.start();
            }
        });

        } else {

            slowSound.setVisibility(View.GONE);
        }
        //sound slow


        CardView cardView = (CardView) ExitDialogView.findViewById(R.id.card_view);
        // Tapping anywhere on the card plays the word at normal speed, in the same way as the
        // sound icon.
        cardView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                player = MediaPlayer.create(BeachActivity.this, sound);
                player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    public void onCompletion(MediaPlayer mp) {
                        mp.reset();
                        mp.release();
                    }
                });
                player.start();
            }
        });


        // Tapping the transcription also plays the word at normal speed.
        transcription.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                player = MediaPlayer.create(BeachActivity.this, sound);
                player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    public void onCompletion(MediaPlayer mp) {
                        mp.reset();
                        mp.release();
                    }
                });
                player.start();
            }
        });


        ImageView close = (ImageView) ExitDialogView.findViewById(R.id.close_menu);
        close.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {

                // Dismissing only closes the card. A clip already started keeps its player until
                // that player's completion callback runs.
                exitDialog.dismiss();


            }
        });


        // The dialog is shown before its window is styled.
        exitDialog.show();
        Window window = exitDialog.getWindow();
        // The background is fully transparent, so only the inflated card is visible. getWindow()
        // is used after show(), and the layout is set to full width and content height.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);


    }

    //EXPLANATION

    @Override
    protected void onPause() {
        // Saves favorites whenever the activity leaves the foreground, including when the
        // explanation dialog is not involved.
        super.onPause();
        saveFavorite();
    }

    //FINISH
    @Override
    public void onBackPressed() {

        // Goes through the overridden finish so that back-key exits also save and animate.
        finish();
    }

    @Override
    public void finish() {
        // super.finish is called first, then favorites are written.
        super.finish();
        // Favorites are saved on every exit path that calls finish(), including the back button
        // and the back key. Exits that skip finish() are saved by onPause().
        saveFavorite();
        // overridePendingTransition is called after finish, so the pull_right2 and push_left2
        // animations are used for this exit.
        overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);

    }



}
