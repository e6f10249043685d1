/*
 * Shows the BuildInjuries vocabulary topics as an animated card grid, with a caption in a second
 * language the user picks. The user can mark favorites, filter the grid to them, and tap a card to
 * open a dialog with its text, image and sound. Favorite flags live on the shared
 * BuildInjuries.topics entries and are mirrored into local int arrays that the card adapters read.
 * loadFavorite fills them from SharedPreferences in onCreate, and saveFavorite writes them back in
 * onPause and finish. Picking a language stores its index under "pref" in "preffer_lang" and calls
 * langAdapter, which rebuilds the arrays, installs a fresh adapter and rewires the favorites
 * toggle.
 */
package com.tortator.vivoapp.vocabulary.Learn.SubHealth;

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
import java.util.Locale;

import jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter;

/**
 * In the full grid every array built here has one slot per BuildInjuries.topics entry, so a row
 * index is also a topic index. In the favorites grid, rows are a subset and posit translates a row
 * back to its topic.
 */
public class InjuryActivity extends AppCompatActivity {

    /**
     * Caption per topic in the chosen language. langAdapter reassigns it only when the stored
     * index is 0 to 11, so any other value leaves the previous array in place, or null before the
     * first build.
     */
    public String[] english;
    /**
     * Topic names in topic order, passed as the adapter's first array.
     */
    public String[] mainLang;
    /**
     * 0/1 favorite flag per topic, mirroring getFav. Each heart handler writes the same value here
     * and on the topic, so the full-list adapter and the data that saveFavorite persists stay
     * equal.
     */
    public int[] favorite;
    public int[] mainImages;

    /**
     * Working lists for the favorites filter, collected row by row and then copied into the
     * parallel primitive arrays below, because the adapter takes arrays. Entry i of every list
     * belongs to the same favorite topic.
     */
    public List<String> mainLangF;
    public String[] mainLangFav;
    public List<Integer> mainImagesF;
    public int[] mainImagesFav;
    public List<Integer> favoriteF;
    public int[] favoriteFav;

    /**
     * One MediaPlayer shared by every sound button in every dialog. Each click releases and nulls
     * the previous player before creating a new one, so this field holds at most one player at a
     * time.
     */
    MediaPlayer player;
    RecyclerView pizzaRecycler;
    /**
     * Topic index that explanation reads. Card listeners set it just before calling explanation;
     * in the favorites grid it is translated through posit first.
     */
    public int position2;
    /**
     * Preferences file for favorites. Each topic's flag is stored under "array_" plus its index,
     * for example array_0, array_1.
     */
    final String key = "BuildInjuries";
    public String[] englishFav;
    /**
     * Allocated in the favorites filter only so its length can bound the loop over all topics.
     */
    public String[] unused;
    public List<String> englishF;
    /**
     * For each favorites row, the topic index it came from. For example, if only topics 2 and 5
     * are favorites, posit is {2, 5} and row 1 opens or toggles topic 5.
     */
    public List<Integer> favPos;
    public int[] posit;

    ToggleButton toggleFavorite;
    AdView mAdview;
    AdRequest adRequest;


    public int[] pizzaImages;

    /**
     * Writes every topic's flag under its index. Each key gets its own editor and synchronous
     * commit, so this does one write per topic on the calling thread. The keys are positional, so
     * reordering topics would attach saved flags to different words.
     */
    public void saveFavorite() {
        SharedPreferences sps = this.getSharedPreferences(key, Context.MODE_PRIVATE);

        final int size = BuildInjuries.topics.length;
        for (int i = 0; i < size; i++) {
            sps.edit().putInt("array_" + i, BuildInjuries.topics[i].getFav()).commit();
        }
    }

    /**
     * A missing key reads as 0, so a first run starts with no favorites. This must run before
     * langAdapter copies flags into favorite, which onCreate guarantees by calling it first.
     */
    public void loadFavorite() {
        SharedPreferences sps = this.getSharedPreferences(key, Context.MODE_PRIVATE);
        final int size = BuildInjuries.topics.length;
        for (int i = 0; i < size; i++) {
            BuildInjuries.topics[i].setFav(sps.getInt("array_" + i, 0));
        }
    }



    /**
     * Rebuilds the full-grid arrays from topics, including the captions for the stored language,
     * then installs a new adapter chain on the recycler. It also resets and rewires the favorites
     * toggle. It is called only from the language spinner callback in onCreate, so the grid has no
     * adapter until that callback runs.
     */
    public void langAdapter() {
        {
            mainLang = new String[BuildInjuries.topics.length];
            mainImages = new int[BuildInjuries.topics.length];
            favorite = new int[BuildInjuries.topics.length];


            // Copies name, image id and current favorite flag per topic. This picks up any flags
            // changed since the last build, because the heart handlers write to the topics.
            for (int i = 0; i < mainLang.length; i++) {
                mainLang[i] = BuildInjuries.topics[i].getName();
                mainImages[i] = BuildInjuries.topics[i].getImageResourceId();
                favorite[i] = BuildInjuries.topics[i].getFav();
            }
            // Reads the index the spinner listener committed just before calling this method.
            SharedPreferences prefs = getSharedPreferences("preffer_lang", MODE_PRIVATE);
            int lang = prefs.getInt("pref", 0);

            // Exactly one branch matches an index from 0 to 11 and picks the matching getter. For
            // example, lang = 2 fills english from getEsp and lang = 0 from getNone.
            if (lang == 0) {
                english = new String[BuildInjuries.topics.length];
                for (int d = 0; d < english.length; d++) {

                    english[d] = BuildInjuries.topics[d].getNone();

                }
            }
            if (lang == 1) {
                english = new String[BuildInjuries.topics.length];
                for (int d = 0; d < english.length; d++) {

                    english[d] = BuildInjuries.topics[d].getGer();

                }
            }
            if (lang == 2) {
                english = new String[BuildInjuries.topics.length];
                for (int d = 0; d < english.length; d++) {

                    english[d] = BuildInjuries.topics[d].getEsp();

                }
            }
            if (lang == 3) {
                english = new String[BuildInjuries.topics.length];
                for (int d = 0; d < english.length; d++) {

                    english[d] = BuildInjuries.topics[d].getFra();

                }
            }
            if (lang == 4) {
                english = new String[BuildInjuries.topics.length];
                for (int d = 0; d < english.length; d++) {

                    english[d] = BuildInjuries.topics[d].getRus();

                }
            }
            if (lang == 5) {
                english = new String[BuildInjuries.topics.length];
                for (int d = 0; d < english.length; d++) {

                    english[d] = BuildInjuries.topics[d].getTur();

                }
            }
            if (lang == 6) {
                english = new String[BuildInjuries.topics.length];
                for (int d = 0; d < english.length; d++) {

                    english[d] = BuildInjuries.topics[d].getIta();

                }
            }
            if (lang == 7) {
                english = new String[BuildInjuries.topics.length];
                for (int d = 0; d < english.length; d++) {

                    english[d] = BuildInjuries.topics[d].getPor();

                }
            }
            if (lang == 8) {
                english = new String[BuildInjuries.topics.length];
                for (int d = 0; d < english.length; d++) {

                    english[d] = BuildInjuries.topics[d].getHin();

                }
            }
            if (lang == 9) {
                english = new String[BuildInjuries.topics.length];
                for (int d = 0; d < english.length; d++) {

                    english[d] = BuildInjuries.topics[d].getJap();

                }
            }
            if (lang == 10) {
                english = new String[BuildInjuries.topics.length];
                for (int d = 0; d < english.length; d++) {

                    english[d] = BuildInjuries.topics[d].getKor();

                }
            }
            if (lang == 11) {
                english = new String[BuildInjuries.topics.length];
                for (int d = 0; d < english.length; d++) {

                    english[d] = BuildInjuries.topics[d].getChin();

                }
            }
        }

        // The captions in english line up with mainLang by topic index. The scale-in wrapper uses
        // a mild overshoot of 0.5 over 500 ms. setFirstOnly(false) replays the animation on every
        // bind, not just on first appearance, and the alpha wrapper adds a fade on top.
        CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLang, english, mainImages, favorite);
        ScaleInAnimationAdapter alphaAdapter = new ScaleInAnimationAdapter(adapterNone);
        alphaAdapter.setInterpolator(new OvershootInterpolator(.5f));
        alphaAdapter.setDuration(500);
        alphaAdapter.setFirstOnly(false);
        pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaAdapter));
        // In the full grid the adapter position is the topic index itself, so it goes straight
        // into position2.
        adapterNone.setListener(new CaptionedImagesAdapterFavor.Listener() {
            public void onClick(int position) {
                position2 = position;
                explanation();
            }
        });
        // Flips the flag on both the topic and the mirror array, keeping them equal. Nothing is
        // persisted until saveFavorite runs.
        adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener() {
            @Override
            public void onClick(int position) {
                int res = favorite[position];
                if (res == 0) {
                    BuildInjuries.topics[position].setFav(1);
                    favorite[position] = 1;
                } else {
                    BuildInjuries.topics[position].setFav(0);
                    favorite[position] = 0;
                }
            }
        });

        // The toggle is set to unchecked before the new listener is attached, so a language change
        // always lands on the full list. If it was checked, the old listener runs once with false
        // and installs a full-list adapter built from the fields just rebuilt above.
        toggleFavorite = (ToggleButton) findViewById(R.id.toggle_favor);
        toggleFavorite.setChecked(false);
        toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(this.getApplicationContext(), R.drawable.ic_like_white));
        toggleFavorite.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The favorites subset is rebuilt from topics on every check, so it reflects
                // hearts changed in the full grid. A fresh lang read keeps captions in the current
                // language.
                if (isChecked) {
                    SharedPreferences prefs = getSharedPreferences("preffer_lang", MODE_PRIVATE);
                    int lang = prefs.getInt("pref", 0);
                    unused = new String[BuildInjuries.topics.length];
                    mainLangF = new ArrayList<String>();
                    mainImagesF = new ArrayList<Integer>();
                    favoriteF = new ArrayList<Integer>();
                    favPos = new ArrayList<Integer>();
                    englishF = new ArrayList<String>();


                    // Walks all topics in order, so favorites rows keep topic order. Each matching
                    // topic adds one entry to every list, keeping them parallel.
                    for (int d = 0; d < unused.length; d++) {
                        int res = BuildInjuries.topics[d].getFav();
                        if (res == 1) {
                            favPos.add(d);
                            mainLangF.add(BuildInjuries.topics[d].getName());
                            mainImagesF.add(BuildInjuries.topics[d].getImageResourceId());
                            favoriteF.add(BuildInjuries.topics[d].getFav());
                            // Same index-to-getter mapping as langAdapter, applied only to the
                            // favorite topic being added.
                            if (lang == 0) {
                                englishF.add(BuildInjuries.topics[d].getNone());
                            }
                            if (lang == 1) {
                                englishF.add(BuildInjuries.topics[d].getGer());
                            }
                            if (lang == 2) {
                                englishF.add(BuildInjuries.topics[d].getEsp());
                            }
                            if (lang == 3) {
                                englishF.add(BuildInjuries.topics[d].getFra());
                            }
                            if (lang == 4) {
                                englishF.add(BuildInjuries.topics[d].getRus());
                            }
                            if (lang == 5) {
                                englishF.add(BuildInjuries.topics[d].getTur());
                            }
                            if (lang == 6) {
                                englishF.add(BuildInjuries.topics[d].getIta());
                            }
                            if (lang == 7) {
                                englishF.add(BuildInjuries.topics[d].getPor());
                            }
                            if (lang == 8) {
                                englishF.add(BuildInjuries.topics[d].getHin());
                            }
                            if (lang == 9) {
                                englishF.add(BuildInjuries.topics[d].getJap());
                            }
                            if (lang == 10) {
                                englishF.add(BuildInjuries.topics[d].getKor());
                            }
                            if (lang == 11) {
                                englishF.add(BuildInjuries.topics[d].getChin());
                            }

                        }
                    }
                    // Unboxes the lists into the arrays the adapter constructor takes. If there
                    // are no favorites, every array is empty and the grid shows no cards.
                    englishFav = englishF.toArray(new String[englishF.size()]);
                    mainLangFav = mainLangF.toArray(new String[mainLangF.size()]);
                    mainImagesFav = new int[mainImagesF.size()];
                    for (int d = 0; d < mainImagesFav.length; d++) {
                        mainImagesFav[d] = mainImagesF.get(d);
                    }
                    favoriteFav = new int[favoriteF.size()];
                    for (int d = 0; d < favoriteFav.length; d++) {
                        favoriteFav[d] = favoriteF.get(d);
                    }
                    // Records each row's topic index, so the click handlers below can reach the
                    // right topic.
                    posit = new int[favPos.size()];
                    for (int d = 0; d < posit.length; d++) {
                        posit[d] = favPos.get(d);
                    }

                    toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_liked));
                    // The favorites adapter reads its own copied arrays, so un-hearting a card
                    // here changes its flag but does not remove the row until the toggle is
                    // checked again.
                    CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLangFav, englishFav, mainImagesFav, favoriteFav);
                    ScaleInAnimationAdapter alphaAdapter = new ScaleInAnimationAdapter(adapterNone);
                    alphaAdapter.setInterpolator(new OvershootInterpolator(.5f));
                    alphaAdapter.setDuration(500);
                    alphaAdapter.setFirstOnly(false);
                    pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaAdapter));
                    adapterNone.setListener(new CaptionedImagesAdapterFavor.Listener() {
                        public void onClick(int position) {
                            // Row position is not a topic index here, so it goes through posit
                            // before explanation reads it.
                            position2 = posit[position];
                            explanation();
                        }
                    });
                    adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener() {
                        @Override
                        public void onClick(int position) {
                            // Updates three places at once: the topic, the full-list mirror at the
                            // topic index, and the favorites array at the row index. This keeps
                            // the full grid correct when the toggle is switched back.
                            int res = favoriteFav[position];
                            if (res == 0) {
                                BuildInjuries.topics[posit[position]].setFav(1);
                                favorite[posit[position]] = 1;
                                favoriteFav[position] = 1;
                            } else {
                                BuildInjuries.topics[posit[position]].setFav(0);
                                favorite[posit[position]] = 0;
                                favoriteFav[position] = 0;
                            }
                        }
                    });

                } else {
                    // Returns to the full grid using the arrays langAdapter built. favorite
                    // already carries any changes made in the favorites view, because that handler
                    // wrote to it by topic index.
                    toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_like_white));
                    CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLang, english, mainImages, favorite);
                    ScaleInAnimationAdapter alphaAdapter = new ScaleInAnimationAdapter(adapterNone);
                    alphaAdapter.setInterpolator(new OvershootInterpolator(.5f));
                    alphaAdapter.setDuration(500);
                    alphaAdapter.setFirstOnly(false);
                    pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaAdapter));
                    adapterNone.setListener(new CaptionedImagesAdapterFavor.Listener() {
                        public void onClick(int position) {
                            position2 = position;
                            explanation();
                        }
                    });
                    adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener() {
                        @Override
                        public void onClick(int position) {
                            int res = favorite[position];
                            if (res == 0) {
                                BuildInjuries.topics[position].setFav(1);
                                favorite[position] = 1;
                            } else {
                                BuildInjuries.topics[position].setFav(0);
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

        // Flags are restored before anything copies them out of topics.
        loadFavorite();
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        // One request is built here and reused by the ad view of each dialog that explanation
        // opens.
        adRequest = new AdRequest.Builder().build();
        pizzaRecycler = (RecyclerView) findViewById(R.id.pizza_recycler);
        // Two-column grid by default. The reference is kept final so the span toggle's animation
        // callbacks can change the column count.
        final GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        pizzaRecycler.setLayoutManager(layoutManager);

        // The stored language index preselects the spinner, so the last choice persists across
        // launches.
        SharedPreferences prefs = getSharedPreferences("preffer_lang", MODE_PRIVATE);
        int lang = prefs.getInt("pref", 0);


        // Spinner entries in the order of their stored index, 0 through 11. The selected position
        // is saved as "pref" unchanged.
        final ArrayList<ItemData> list = new ArrayList<>();
        list.add(new ItemData("English", Integer.valueOf(R.drawable.ic_unitedkingdom)));
        list.add(new ItemData("Deutsch", Integer.valueOf(R.drawable.ic_germany)));
        list.add(new ItemData("Español", Integer.valueOf(R.drawable.ic_spain)));
        list.add(new ItemData("Français", Integer.valueOf(R.drawable.ic_france)));
        list.add(new ItemData("Русский", Integer.valueOf(R.drawable.ic_russia)));
        list.add(new ItemData("Türkçe", Integer.valueOf(R.drawable.ic_turkey)));
        list.add(new ItemData("العربية", Integer.valueOf(R.drawable.ic_arabic)));
        list.add(new ItemData("Português", Integer.valueOf(R.drawable.ic_brazil)));
        list.add(new ItemData("हिन्दी", Integer.valueOf(R.drawable.ic_india)));
        list.add(new ItemData("日本語", Integer.valueOf(R.drawable.ic_japan)));
        list.add(new ItemData("한국어", Integer.valueOf(R.drawable.ic_korea)));
        list.add(new ItemData("中文 (简体)", Integer.valueOf(R.drawable.ic_china)));
        final Spinner sp = (Spinner) findViewById(R.id.spinner_lang);
        final SpinnerAdapter adapter = new SpinnerAdapter(this, R.layout.spinner_layout, R.id.txt, list);
        sp.setAdapter(adapter);
        sp.setSelection(lang);
        // Each branch commits the selected position and rebuilds the grid through langAdapter, so
        // captions switch immediately. A position above 11 matches no branch and changes nothing.
        sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                SharedPreferences sps = getSharedPreferences("preffer_lang", MODE_PRIVATE);
                SharedPreferences.Editor editor = sps.edit();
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

        // Goes through the overridden finish, which saves favorites and sets the exit transition.
        Button back = (Button) findViewById(R.id.back_button);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        // Switches between a one-column and a two-column grid, with the drawable showing the
        // current mode.
        final ToggleButton toggleSpan = (ToggleButton) findViewById(R.id.toggle_span);
        toggleSpan.setChecked(false);
        toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(this.getApplicationContext(), R.drawable.span1));

        toggleSpan.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // The toggle is enabled
                    toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span2));

                    // Exit half of the switch: the grid scales up to 1.3 about its center and
                    // fades to transparent over 200 ms. The column count changes only when this
                    // ends, so the reflow happens while the grid is invisible.
                    AnimationSet set = new AnimationSet(true);
                    Animation scale = new ScaleAnimation(1, 1.3f, 1, 1.3f,
                            Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                    scale.setInterpolator(new DecelerateInterpolator());
                    scale.setDuration(200);

                    Animation alpha = new AlphaAnimation(1, 0);
                    alpha.setInterpolator(new DecelerateInterpolator());
                    alpha.setDuration(200);

                    set.addAnimation(scale);
                    set.addAnimation(alpha);
                    set.setDuration(200);
                    set.setInterpolator(new DecelerateInterpolator());
                    set.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            // Switches to one column, then plays the entry half: the grid scales
                            // back from 1.3 to 1 and fades in over 300 ms.
                            layoutManager.setSpanCount(1);
                            AnimationSet set2 = new AnimationSet(true);
                            Animation translate2 = new ScaleAnimation(1.3f, 1, 1.3f, 1,
                                    Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                            translate2.setDuration(300);
                            translate2.setInterpolator(new DecelerateInterpolator());

                            Animation alpha2 = new AlphaAnimation(0, 1);
                            alpha2.setDuration(300);
                            alpha2.setInterpolator(new DecelerateInterpolator());
                            set2.addAnimation(translate2);
                            set2.addAnimation(alpha2);
                            set2.setDuration(300);
                            set2.setInterpolator(new DecelerateInterpolator());


                            pizzaRecycler.startAnimation(set2);
                        }


                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });

                    pizzaRecycler.startAnimation(set);

                } else {

                    // The toggle is disabled
                    toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span1));

                    // Same two-phase animation as the checked branch, but the end callback
                    // restores two columns.
                    AnimationSet set = new AnimationSet(true);
                    Animation scale = new ScaleAnimation(1, 1.3f, 1, 1.3f,
                            Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                    scale.setInterpolator(new DecelerateInterpolator());
                    scale.setDuration(200);

                    Animation alpha = new AlphaAnimation(1, 0);
                    alpha.setInterpolator(new DecelerateInterpolator());
                    alpha.setDuration(200);

                    set.addAnimation(scale);
                    set.addAnimation(alpha);
                    set.setDuration(200);
                    set.setInterpolator(new DecelerateInterpolator());
                    set.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            layoutManager.setSpanCount(2);
                            AnimationSet set2 = new AnimationSet(true);
                            Animation translate2 = new ScaleAnimation(1.3f, 1, 1.3f, 1,
                                    Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                            translate2.setDuration(300);
                            translate2.setInterpolator(new DecelerateInterpolator());

                            Animation alpha2 = new AlphaAnimation(0, 1);
                            alpha2.setDuration(300);
                            alpha2.setInterpolator(new DecelerateInterpolator());
                            set2.addAnimation(translate2);
                            set2.addAnimation(alpha2);
                            set2.setDuration(300);
                            set2.setInterpolator(new DecelerateInterpolator());


                            pizzaRecycler.startAnimation(set2);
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
     * Builds and shows a detail dialog for the topic at position2. position2 must be a valid index
     * into topics, so callers set it first. Each call inflates a new view and creates a new
     * Dialog; only the media player is shared between dialogs.
     */
    public void explanation()
    {

        String fruit = BuildInjuries.topics[position2].getName();
        String transcript = BuildInjuries.topics[position2].getTrans();
        String wordmeaning = BuildInjuries.topics[position2].getDesc();
        String example = BuildInjuries.topics[position2].getUsage();
        Drawable drawable = getResources().getDrawable(BuildInjuries.topics[position2].getImageResourceId());
        // The sound resource id is read once here and captured by all four play listeners.
        int sound = BuildInjuries.topics[position2].getSound();

        LayoutInflater alert = LayoutInflater.from(this);
        // Inflated with no parent, because the dialog supplies its own window as the container.
        final View ExitDialogView = alert.inflate(R.layout.learn_cards_hea, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);

        exitDialog.setContentView(ExitDialogView);
        AssetManager am = getAssets();
        // Loads the bold font from assets at "fonts/bariolbold2.otf" on every call. Locale.US
        // keeps the path formatting independent of the device locale.
        Typeface bariol = Typeface.createFromAsset(am,
                String.format(Locale.US, "fonts/%s", "bariolbold2.otf"));

        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");

        mAdview = (AdView) ExitDialogView.findViewById(R.id.adView);
        // When this preference holds 77, the dialog's ad view is hidden. Any other value,
        // including the default 0, loads the shared request built in onCreate.
        SharedPreferences sps = getSharedPreferences("request", MODE_PRIVATE);
        int req = sps.getInt("pref", 0);
        if(req == 77)
        {
            mAdview.setVisibility(View.GONE);
        }
        else {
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
        // Plays at normal speed. Releasing the old player first stops any sound still playing, so
        // repeated taps restart from the beginning instead of overlapping.
        infoSound.setOnClickListener(new View.OnClickListener() {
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

        ImageView slowSound = (ImageView) ExitDialogView.findViewById(R.id.slow_play);

        // Slow playback needs PlaybackParams, available from API 23. It sets the speed to 0.5
        // before starting. On older devices the button is hidden instead of being left without a
        // handler.
        if (Build.VERSION.SDK_INT >= 23) {
            slowSound.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    if (player != null) {
                        player.reset();
                        player.release();
                        player = null;
                    }

                    player = MediaPlayer.create(getApplicationContext(), sound);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        player.setPlaybackParams(player.getPlaybackParams().setSpeed(0.5f));
                    }
                    player.start();
                }
            });
        }
        else
            {
            slowSound.setVisibility(View.GONE);
        }

        // Tapping the card or the transcription plays the same normal-speed sound, with the same
        // release-first handling as the sound button.
        CardView cardView = (CardView) ExitDialogView.findViewById(R.id.card_view);
        cardView.setOnClickListener(new View.OnClickListener() {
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

        // Only dismisses the dialog; the shared player field is left as it is.
        ImageView close = (ImageView) ExitDialogView.findViewById(R.id.close_menu);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                exitDialog.dismiss();
            }
        });



        // The window is adjusted after show. A transparent background lets the card's own shape
        // show through, and the layout fills the screen width while the height wraps the content.
        exitDialog.show();

        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

    }


    /**
     * Persists flags whenever the activity leaves the foreground, so hearts survive even if the
     * process is later killed.
     */
    @Override
    protected void onPause() {
        super.onPause();
        saveFavorite();
    }

    /**
     * Routes back presses through the overridden finish, so they save favorites and use the same
     * exit transition as the back button.
     */
    @Override
    public void onBackPressed() {
        this.finish();
    }

    /**
     * Saves before the activity is torn down, then sets the exit transition. Together with
     * onPause, the flags are written twice on exit; since both writes hold the same values, the
     * outcome is the same.
     */
    @Override
    public void finish() {
        super.finish();
        saveFavorite();
        overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
    }
}
