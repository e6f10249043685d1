/*
 * Shows dessert vocabulary cards in a grid built from the shared static BuildDessert.topics array,
 * each captioned with a translation in the language chosen from a spinner and stored as "pref" in
 * the "preffer_lang" preferences. Favorite flags live on the topics themselves. loadFavorite reads
 * them from preferences in onCreate, heart taps flip them, and saveFavorite writes them back in
 * onPause and finish. langAdapter runs on every spinner selection: it rebuilds the parallel arrays
 * and the animated adapter, and it installs the favorites toggle, which switches between the full
 * list and a filtered list mapped back through posit. Tapping a card sets position2 and calls
 * explanation, which opens a detail dialog with sound playback and a banner; a second toggle
 * switches the grid between two columns and one.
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

public class DessertActivity extends AppCompatActivity {
    /**
     * The grid of cards. Its adapter is replaced on every langAdapter call and on every change of
     * the favorites toggle, so no adapter instance outlives those events.
     */
    RecyclerView pizzaRecycler;
    /**
     * mainLang, mainImages and favorite are parallel arrays indexed exactly like
     * BuildDessert.topics, and langAdapter refills them on each call.
     */
    public String[] mainLang;
    public int[] mainImages;
    /**
     * Mirrors each topic's favorite flag (0 or 1). Heart taps in both views keep it in step with
     * the topic, so the full-list adapter rebuilt in the toggle's unchecked branch shows current
     * flags.
     */
    public int[] favorite;
    /**
     * Index into BuildDessert.topics of the card that explanation() shows. It must be set before
     * explanation() is called; in the filtered view it is taken from posit rather than from the
     * row position.
     */
    public int position2;
    /**
     * Maps a row of the filtered view to its topic index. If only topics 2 and 5 are favorites,
     * posit is {2, 5}, so a tap on row 1 means topic 5.
     */
    public int[] posit;
    /**
     * Holds the captions in the selected language, not only English, and is indexed like mainLang.
     * A stored language value outside 0 to 11 matches no branch in langAdapter and leaves the
     * array from the previous call.
     */
    public String[] english;
    /**
     * One player is shared by every sound button in every dialog. Each press releases the old
     * player before it creates a new one, so at most one clip plays at a time.
     */
    MediaPlayer player;
    AdView mAdview;
    /**
     * Built once in onCreate and passed to the banner of every dialog that explanation() opens.
     */
    AdRequest adRequest;
    ToggleButton toggleFavorite;
    /**
     * Only the length of this array is used, as the loop bound when favorites are filtered, and it
     * equals the number of topics.
     */
    public String[] unused;
    /**
     * The List fields collect favorite topics in topic order while the filter runs. The matching
     * array fields are what the filtered adapter and its listeners index by row.
     */
    public String[] mainLangFav;
    public List<String> mainLangF;
    public int[] mainImagesFav;
    public List<Integer> mainImagesF;
    /**
     * Only topics whose flag is 1 are collected, so every entry starts at 1 when the filter is
     * built; heart taps in the filtered view then change it per row.
     */
    public int[] favoriteFav;
    public List<Integer> favoriteF;
    public List<String> englishF;
    public List<Integer> favPos;
    public String[] englishFav;

    /**
     * Name of the preferences file for favorite flags, stored as "array_0", "array_1", and so on.
     */
    final String key = "BuildDessert";

    /**
     * Writes each topic's flag under "array_" plus its index. Flags are keyed by position only, so
     * reordering the topics would attach saved flags to different words.
     */
    public void saveFavorite() {
        SharedPreferences sps = getSharedPreferences(key, MODE_PRIVATE);
        int size = BuildDessert.topics.length;
        for (int i = 0; i < size; i++) {
            // A separate edit and commit runs for each topic, and each commit writes to disk
            // synchronously before the loop moves on.
            sps.edit().putInt("array_" + i, BuildDessert.topics[i].getFav()).commit();
        }
    }

    /**
     * Restores the flags saved by saveFavorite. A topic with no stored entry gets 0, that is, not
     * a favorite. It must run before langAdapter copies the flags into favorite.
     */
    public void loadFavorite() {
        SharedPreferences sps = getSharedPreferences(key, MODE_PRIVATE);
        int size = BuildDessert.topics.length;
        for (int i = 0; i < size; i++) {
            BuildDessert.topics[i].setFav(sps.getInt("array_" + i, 0));
        }
    }

    /**
     * Rebuilds the full-list arrays from BuildDessert.topics, picks captions for the stored
     * language, installs a new animated adapter and resets the favorites toggle. It is called only
     * from the spinner listener, so the grid gets its first adapter when the spinner reports a
     * selection.
     */
    public void langAdapter() {
        mainLang = new String[BuildDessert.topics.length];
        mainImages = new int[BuildDessert.topics.length];
        favorite = new int[BuildDessert.topics.length];
        for (int i = 0; i < mainLang.length; i++) {
            mainLang[i] = BuildDessert.topics[i].getName();
            mainImages[i] = BuildDessert.topics[i].getImageResourceId();
            favorite[i] = BuildDessert.topics[i].getFav();
        }
        // The language is re-read from preferences rather than passed in. The spinner listener
        // commits the new value before calling this, so the read sees the selection just made.
        SharedPreferences prefs = getSharedPreferences("preffer_lang", MODE_PRIVATE);
        int lang = prefs.getInt("pref", 0);
        int size = BuildDessert.topics.length;
        // Each value 0 to 11 selects one getter on the topic (getNone for 0, getGer for 1, and so
        // on), and the ifs are exclusive because each tests a different value.
        if (lang == 0) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildDessert.topics[i].getNone();
            }
        }
        if (lang == 1) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildDessert.topics[i].getGer();
            }
        }
        if (lang == 2) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildDessert.topics[i].getEsp();
            }
        }
        if (lang == 3) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildDessert.topics[i].getFra();
            }
        }
        if (lang == 4) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildDessert.topics[i].getRus();
            }
        }
        if (lang == 5) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildDessert.topics[i].getTur();
            }
        }
        if (lang == 6) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildDessert.topics[i].getIta();
            }
        }
        if (lang == 7) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildDessert.topics[i].getPor();
            }
        }
        if (lang == 8) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildDessert.topics[i].getHin();
            }
        }
        if (lang == 9) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildDessert.topics[i].getJap();
            }
        }
        if (lang == 10) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildDessert.topics[i].getKor();
            }
        }
        if (lang == 11) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildDessert.topics[i].getChin();
            }
        }



        // Wraps the adapter twice, so rows scale in with a slight overshoot over 500 ms and also
        // fade in. setFirstOnly(false) replays the effect whenever a row is bound again, not only
        // on its first appearance.
        CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLang, english, mainImages, favorite);
        ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapterNone);
        alphaIn.setInterpolator(new OvershootInterpolator(0.5f));
        alphaIn.setDuration(500);
        alphaIn.setFirstOnly(false);
        pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));


        // Full-list rows map one to one onto topics, so the row position is used directly as the
        // topic index.
        adapterNone.setListener(new CaptionedImagesAdapterFavor.Listener() {
            public void onClick(int position) {
                position2 = position;
                explanation();

            }
        });

        // A heart tap flips the flag on the topic, which saveFavorite later persists, and in the
        // favorite array, which later full-list adapters read. For example, flag 0 becomes 1 and
        // flag 1 becomes 0.
        adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener() {
            public void onClick(int position) {

                int fav = favorite[position];
                if (fav == 0) {
                    BuildDessert.topics[position].setFav(1);
                    favorite[position] = 1;
                } else {
                    BuildDessert.topics[position].setFav(0);
                    favorite[position] = 0;
                }
            }
        });

        // The toggle is reset to unchecked each time the language changes, so the grid returns to
        // the full list. setChecked runs before the new listener is attached, so any resulting
        // change event goes to the listener left by the previous call.
        toggleFavorite = (ToggleButton) findViewById(R.id.toggle_favor);
        toggleFavorite.setChecked(false);
        toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(DessertActivity.this.getApplicationContext(), R.drawable.ic_like_white));
        toggleFavorite.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checked: builds a favorites-only view from the current topic flags, so hearts
                // set since the last filter are included.
                if (isChecked) {
                    // The language is read again here because the captions are collected afresh
                    // rather than taken from english.
                    SharedPreferences prefs = getSharedPreferences("preffer_lang", MODE_PRIVATE);
                    int lang = prefs.getInt("pref", 0);
                    unused = new String[BuildDessert.topics.length];
                    mainLangF = new ArrayList<String>();
                    mainImagesF = new ArrayList<Integer>();
                    favoriteF = new ArrayList<Integer>();
                    favPos = new ArrayList<Integer>();
                    englishF = new ArrayList<String>();
                    // Keeps topic order and adds only topics whose flag is exactly 1. With no
                    // favorites every list stays empty and the grid shows no cards.
                    for (int i = 0; i < unused.length; i++) {
                        int fav = BuildDessert.topics[i].getFav();
                        if (fav == 1) {
                            favPos.add(i);
                            mainLangF.add(BuildDessert.topics[i].getName());
                            mainImagesF.add(BuildDessert.topics[i].getImageResourceId());
                            favoriteF.add(BuildDessert.topics[i].getFav());
                            // Exactly one of these branches adds a caption, so englishF stays the
                            // same length as mainLangF.
                            if (lang == 0) {
                                englishF.add(BuildDessert.topics[i].getNone());
                            }
                            if (lang == 1) {
                                englishF.add(BuildDessert.topics[i].getGer());
                            }
                            if (lang == 2) {
                                englishF.add(BuildDessert.topics[i].getEsp());
                            }
                            if (lang == 3) {
                                englishF.add(BuildDessert.topics[i].getFra());
                            }
                            if (lang == 4) {
                                englishF.add(BuildDessert.topics[i].getRus());
                            }
                            if (lang == 5) {
                                englishF.add(BuildDessert.topics[i].getTur());
                            }
                            if (lang == 6) {
                                englishF.add(BuildDessert.topics[i].getIta());
                            }
                            if (lang == 7) {
                                englishF.add(BuildDessert.topics[i].getPor());
                            }
                            if (lang == 8) {
                                englishF.add(BuildDessert.topics[i].getHin());
                            }
                            if (lang == 9) {
                                englishF.add(BuildDessert.topics[i].getJap());
                            }
                            if (lang == 10) {
                                englishF.add(BuildDessert.topics[i].getKor());
                            }
                            if (lang == 11) {
                                englishF.add(BuildDessert.topics[i].getChin());
                            }

                        }
                    }
                    // The adapter takes arrays, so the lists are copied out. The Integer lists are
                    // unboxed element by element because toArray cannot produce an int array.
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
                    // Records the topic index of each filtered row in row order. Row clicks and
                    // heart taps below rely on it to reach the right topic.
                    posit = new int[favPos.size()];
                    for (int i = 0; i < posit.length; i++) {
                        posit[i] = favPos.get(i);
                    }

                    // The filled heart icon marks the filtered state, and the else branch restores
                    // the outline icon.
                    toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(DessertActivity.this.getApplicationContext(), R.drawable.ic_liked));
                    CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLangFav, englishFav, mainImagesFav, favoriteFav);
                    ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapterNone);
                    alphaIn.setInterpolator(new OvershootInterpolator(0.5f));
                    alphaIn.setDuration(500);
                    alphaIn.setFirstOnly(false);
                    pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));

                    // Translates the row through posit before opening the dialog, because
                    // explanation() indexes BuildDessert.topics directly.
                    adapterNone.setListener(new CaptionedImagesAdapterFavor.Listener() {
                        public void onClick(int position) {
                            position2 = posit[position];
                            explanation();
                        }
                    });
                    // Updates all three copies of the flag: the topic, the full-list favorite
                    // array at the mapped index, and the filtered row. An unhearted card stays
                    // visible until the toggle is turned off and on again.
                    adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener() {
                        public void onClick(int position) {
                            int fav = favoriteFav[position];
                            if (fav == 0) {
                                BuildDessert.topics[posit[position]].setFav(1);
                                favorite[posit[position]] = 1;
                                favoriteFav[position] = 1;
                            } else {
                                BuildDessert.topics[posit[position]].setFav(0);
                                favorite[posit[position]] = 0;
                                favoriteFav[position] = 0;
                            }
                        }
                    });
                } else {
                    // Unchecked: restores the full list from the arrays built by the last
                    // langAdapter call. The favorite array has followed every heart tap made in
                    // the filtered view, so flags shown here are current.
                    toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(DessertActivity.this.getApplicationContext(), R.drawable.ic_like_white));
                    CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLang, english, mainImages, favorite);
                    ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapterNone);
                    alphaIn.setInterpolator(new OvershootInterpolator(0.5f));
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
                        public void onClick(int position) {

                            int fav = favorite[position];
                            if (fav == 0) {
                                BuildDessert.topics[position].setFav(1);
                                favorite[position] = 1;
                            } else {
                                BuildDessert.topics[position].setFav(0);
                                favorite[position] = 0;
                            }
                        }
                    });
                }

            }
        });
    }


    /**
     * Builds the screen. Favorites are loaded first, and the grid, language spinner, back button
     * and column toggle are then wired up.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_learn_favor);
        // Loads flags before anything reads them, because langAdapter copies them into favorite
        // when the spinner first reports a selection.
        loadFavorite();
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        // One ad request is built here and reused by every dialog banner.
        adRequest = new AdRequest.Builder().build();

        pizzaRecycler = (RecyclerView) findViewById(R.id.pizza_recycler);
        // Starts with two columns. The manager is final so the column toggle's animation callbacks
        // can change its span count later.
        final GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        pizzaRecycler.setLayoutManager(layoutManager);

        SharedPreferences prefs = getSharedPreferences("preffer_lang", MODE_PRIVATE);
        // Used only to preselect the spinner entry matching the stored language.
        final int lang = prefs.getInt("pref", 0);

        // The order of these entries is the language index saved as "pref": entry n is stored as n
        // and read back by langAdapter.
        ArrayList<ItemData> list = new ArrayList<ItemData>();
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
        // Restores the saved language as the spinner's selection, so the first reported selection
        // rebuilds the grid in that language.
        sp.setSelection(lang);
        // Spinner item selection Listener
        sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // Each branch stores the chosen position as "pref" and commits it before calling
            // langAdapter, because langAdapter reads the value back from preferences. A position
            // with no branch would change nothing.
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                SharedPreferences sps = getSharedPreferences("preffer_lang", MODE_PRIVATE);
                SharedPreferences.Editor editor = sps.edit();
                if (position == 0) {
                    editor.putInt("pref", 0);
                    editor.commit();
                    DessertActivity.this.langAdapter();
                }
                if (position == 1) {
                    editor.putInt("pref", 1);
                    editor.commit();
                    DessertActivity.this.langAdapter();
                }
                if (position == 2) {
                    editor.putInt("pref", 2);
                    editor.commit();
                    DessertActivity.this.langAdapter();
                }
                if (position == 3) {
                    editor.putInt("pref", 3);
                    editor.commit();
                    DessertActivity.this.langAdapter();
                }
                if (position == 4) {
                    editor.putInt("pref", 4);
                    editor.commit();
                    DessertActivity.this.langAdapter();
                }
                if (position == 5) {
                    editor.putInt("pref", 5);
                    editor.commit();
                    DessertActivity.this.langAdapter();
                }
                if (position == 6) {
                    editor.putInt("pref", 6);
                    editor.commit();
                    DessertActivity.this.langAdapter();
                }
                if (position == 7) {
                    editor.putInt("pref", 7);
                    editor.commit();
                    DessertActivity.this.langAdapter();
                }
                if (position == 8) {
                    editor.putInt("pref", 8);
                    editor.commit();
                    DessertActivity.this.langAdapter();
                }
                if (position == 9) {
                    editor.putInt("pref", 9);
                    editor.commit();
                    DessertActivity.this.langAdapter();
                }
                if (position == 10) {
                    editor.putInt("pref", 10);
                    editor.commit();
                    DessertActivity.this.langAdapter();
                }
                if (position == 11) {
                    editor.putInt("pref", 11);
                    editor.commit();
                    DessertActivity.this.langAdapter();
                }

            }

            // Nothing selected leaves the current language and grid as they are.
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        // Leaves through finish(), which also saves favorites and plays the exit transition.
        Button back = (Button) findViewById(R.id.back_button);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Starts unchecked, showing the two-column icon to match the two-column grid set up above.
        final ToggleButton toggleSpan = (ToggleButton) findViewById(R.id.toggle_span);
        toggleSpan.setChecked(false);
        toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span1));

        toggleSpan.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checked switches the grid to one column. The unchecked branch below mirrors it
                // with two.
                if (isChecked) {
                    toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(DessertActivity.this.getApplicationContext(), R.drawable.span2));
                    // Phase one scales the grid from 1.0 to 1.3 around its centre while fading it
                    // from opaque to transparent over 200 ms. The span count changes only when
                    // this phase ends, so the layout jump happens while the grid is faded out.
                    AnimationSet animSet = new AnimationSet(true);
                    ScaleAnimation scale = new ScaleAnimation(1.0f, 1.3f, 1.0f, 1.3f, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
                    scale.setInterpolator(new DecelerateInterpolator());
                    scale.setDuration(200);
                    AlphaAnimation anim = new AlphaAnimation((float) 1.0, (float) 0.0);
                    anim.setInterpolator(new DecelerateInterpolator());
                    anim.setDuration(200);
                    animSet.addAnimation(scale);
                    animSet.addAnimation(anim);
                    animSet.setDuration(200);
                    animSet.setInterpolator(new DecelerateInterpolator());
                    animSet.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            // Once the grid is faded out it drops to one column, and phase two
                            // scales it back from 1.3 to 1.0 while fading it in over 300 ms.
                            layoutManager.setSpanCount(1);

                            AnimationSet animSet2 = new AnimationSet(true);
                            ScaleAnimation scale2 = new ScaleAnimation(1.3f, 1.0f, 1.3f, 1.0f, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
                            scale2.setDuration(300);
                            scale2.setInterpolator(new DecelerateInterpolator());
                            AlphaAnimation anim2 = new AlphaAnimation((float) 0.0, (float) 1.0);
                            anim2.setDuration(300);
                            anim2.setInterpolator(new DecelerateInterpolator());
                            animSet2.addAnimation(scale2);
                            animSet2.addAnimation(anim2);
                            animSet2.setDuration(300);
                            animSet2.setInterpolator(new DecelerateInterpolator());
                            pizzaRecycler.startAnimation(animSet2);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                    pizzaRecycler.startAnimation(animSet);

                } else{
                    // Same two-phase animation as the checked branch, ending in two columns.
                    toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(DessertActivity.this.getApplicationContext(), R.drawable.span1));
                    AnimationSet animSet = new AnimationSet(true);
                    ScaleAnimation scale = new ScaleAnimation(1.0f, 1.3f, 1.0f, 1.3f, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
                    scale.setInterpolator(new DecelerateInterpolator());
                    scale.setDuration(200);
                    AlphaAnimation anim = new AlphaAnimation((float) 1.0, (float) 0.0);
                    anim.setInterpolator(new DecelerateInterpolator());
                    anim.setDuration(200);
                    animSet.addAnimation(scale);
                    animSet.addAnimation(anim);
                    animSet.setDuration(200);
                    animSet.setInterpolator(new DecelerateInterpolator());
                    animSet.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            // Restores two columns while the grid is faded out, then plays the 300
                            // ms scale-down and fade-in.
                            layoutManager.setSpanCount(2);

                            AnimationSet animSet2 = new AnimationSet(true);
                            ScaleAnimation scale2 = new ScaleAnimation(1.3f, 1.0f, 1.3f, 1.0f, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
                            scale2.setDuration(300);
                            scale2.setInterpolator(new DecelerateInterpolator());
                            AlphaAnimation anim2 = new AlphaAnimation((float) 0.0, (float) 1.0);
                            anim2.setDuration(300);
                            anim2.setInterpolator(new DecelerateInterpolator());
                            animSet2.addAnimation(scale2);
                            animSet2.addAnimation(anim2);
                            animSet2.setDuration(300);
                            animSet2.setInterpolator(new DecelerateInterpolator());
                            pizzaRecycler.startAnimation(animSet2);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                    pizzaRecycler.startAnimation(animSet);
                }
            }
        });



    }
        /**
         * Opens a detail dialog for the topic at position2, showing its name, transcription,
         * description, usage example and image, plus a banner and buttons that play its sound at
         * normal or half speed. Every open inflates a fresh layout and builds new listeners.
         */
        public void explanation () {
        String fruit = BuildDessert.topics[position2].getName();
        String transcript = BuildDessert.topics[position2].getTrans();
        String wordmeaning = BuildDessert.topics[position2].getDesc();
        String example = BuildDessert.topics[position2].getUsage();
            Drawable drawable = getResources().getDrawable(BuildDessert.topics[position2].getImageResourceId());
            // Final because the sound listeners below capture it. Every play button uses this same
            // resource.
            final int sound = BuildDessert.topics[position2].getSound();

        LayoutInflater alert = LayoutInflater.from(this);
        View ExitDialogView = alert.inflate(R.layout.learn_cards, null);
        // Uses the app's Dialog style. The close icon dismisses it, and the dialog holds no
        // reference back to the grid.
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);
        AssetManager am = getAssets();
        Typeface bariol = Typeface.createFromAsset(am, "fonts/bariolbold2.otf");

        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        mAdview = (AdView)ExitDialogView. findViewById(R.id.adView);
        // A stored value of 77 under "pref" in the "request" preferences hides the banner. Any
        // other value, including the default 0, loads an ad with the shared request.
        SharedPreferences sps = getSharedPreferences("request",MODE_PRIVATE);
        int req = sps.getInt("pref", 0);
        if(req == 77) {
            mAdview.setVisibility(View.GONE);
        }
        else {
            mAdview.loadAd(adRequest);
        }

        TextView name = (TextView)ExitDialogView.findViewById(R.id.text_menu);
        name.setTypeface(bariol);
        final TextView name_example = (TextView)ExitDialogView.findViewById(R.id.name_example);
        final TextView name_meaning = (TextView)ExitDialogView.findViewById(R.id.name_meaning);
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

            // Releases any player still running from an earlier press before creating a new one
            // from the sound resource, so repeated presses restart the clip rather than overlap.
            ImageView infoSound = (ImageView)ExitDialogView.findViewById(R.id.sound);
            infoSound.setOnClickListener(new View.OnClickListener() {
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

            ImageView slowSound = (ImageView)ExitDialogView.findViewById(R.id.slow_play);
            // setPlaybackParams exists only from API 23 (M), so on older systems the slow button
            // is hidden instead of wired.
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
                        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            // Speed 0.5 plays the clip at half its normal speed.
                            player.setPlaybackParams(player.getPlaybackParams().setSpeed(0.5f));
                        }
                        player.start();
                    }
                });
            } else {
                slowSound.setVisibility(View.GONE);
            }

            // Tapping the card or the transcription also plays the sound at normal speed, with the
            // same release-then-recreate steps.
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

        ImageView close = (ImageView)ExitDialogView.findViewById(R.id.close_menu);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                exitDialog.dismiss();
        }});



        // The window is adjusted after show(). A transparent background leaves only the inflated
        // card visible, and the layout fills the screen width while the height wraps the content.
        exitDialog.show();
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
    /**
     * Persists favorite flags whenever the screen loses the foreground, so heart taps survive the
     * process being killed in the background.
     */
    @Override
    protected void onPause() {
        super.onPause();
        saveFavorite();
    }

    /**
     * Routes back presses through finish() so the flags are saved and the custom exit transition
     * plays.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * Saves flags again on close, so leaving by the back button or the back icon writes them
     * before onPause runs. It then replaces the default exit animation with pull_right2 and
     * push_left2.
     */
    @Override
    public void finish() {
        super.finish();
        saveFavorite();
        overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
    }
}
