/*
 * Shows a grid of topics taken from the shared BuildGames.topics array, each with a caption in a
 * language the user picks, and lets the user mark favourites, filter to them and open a detail
 * card with sound. onCreate restores the favourite flags into the topic objects, wires the
 * language spinner, and sets up the column toggle; the spinner callback calls langAdapter, which
 * builds the full list's parallel arrays, attaches the adapter and wires the favourites filter. A
 * tapped row's topic index goes into position2, and explanation reads it to fill the card.
 * Favourite flags live in the topic objects and are written back to SharedPreferences in onPause
 * and finish.
 */
package com.tortator.vivoapp.vocabulary.Learn.SubLeisure;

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

/**
 * Rows in the grid are addressed by topic index in the full list, but by position in the filtered
 * list, so the two modes need different index handling.
 */
public class GamesActivity extends AppCompatActivity {

    /**
     * Parallel arrays for the full list, all indexed by topic index and all sized
     * BuildGames.topics.length; langAdapter rebuilds them on every language change.
     */
    public String[] mainLang;
    public int[] mainImages;
    public int[] favorite;

    /**
     * Holds the translation shown under each full-list row in the chosen language; langAdapter
     * reassigns it only when the stored language index is 0 to 11, otherwise the previous array
     * stays in place (null before any assignment).
     */
    public String[] english;

    /**
     * Used as the SharedPreferences file name for the favourite flags, kept apart from the
     * "preffer_lang" file that holds the language index.
     */
    final String key = "BuildGames";
    public String[] unused;
    /**
     * One player is shared by every sound button on the card, so starting a new sound first
     * releases the one before it.
     */
    MediaPlayer player;
    RecyclerView pizzaRecycler;
    /**
     * Scratch lists filled while building the favourites view; they are turned into the plain
     * arrays below because the adapter takes arrays.
     */
    public List<String> mainLangF;
    public List<Integer> mainImagesF;
    public List<Integer> favoriteF;
    public List<Integer> favPos;
    public List<String> englishF;

    /**
     * Filtered counterparts of the full-list arrays, holding only topics whose flag is 1, in topic
     * order; posit keeps the matching topic index for each entry.
     */
    public String[] mainLangFav;
    public int[] mainImagesFav;
    public int[] favoriteFav;
    public String[] englishFav;
    public int[] posit;

    AdView mAdview;
    AdRequest adRequest;

    /**
     * Topic index, not grid position, of the row the user last opened; set just before explanation
     * is called so the card reads the right topic.
     */
    public int position2;

    ToggleButton toggleFavorite;

    /**
     * The recycler gets no adapter here; it is attached in langAdapter, which runs when the
     * spinner reports a selection, including the selection set from the saved preference.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_learn_favor);

        // Must run before langAdapter so the restored favourite flags are already in the topic
        // objects when the full-list arrays copy them.
        loadFavorite();

        // The ad request is built once and reused each time a detail card loads its banner.
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        adRequest = new AdRequest.Builder().build();

        pizzaRecycler = (RecyclerView) findViewById(R.id.pizza_recycler);
        // Kept final so the column toggle's animation callbacks can change its span count later;
        // the grid starts with two columns.
        final GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        pizzaRecycler.setLayoutManager(layoutManager);

        // The saved language index defaults to 0 on first launch and is used both for the
        // spinner's starting row and for choosing which translation getter fills the captions.
        SharedPreferences sp2 = this.getSharedPreferences("preffer_lang", MODE_PRIVATE);
        int lang = sp2.getInt("pref", 0);

        ArrayList<ItemData> listVDabc = new ArrayList<>();

        listVDabc.add(new ItemData("English", R.drawable.ic_unitedkingdom));
        listVDabc.add(new ItemData("Deutsch", R.drawable.ic_germany));
        listVDabc.add(new ItemData("Español", R.drawable.ic_spain));
        listVDabc.add(new ItemData("Français", R.drawable.ic_france));
        listVDabc.add(new ItemData("Русский", R.drawable.ic_russia));
        listVDabc.add(new ItemData("Türkçe", R.drawable.ic_turkey));
        listVDabc.add(new ItemData("العربية", R.drawable.ic_arabic));
        listVDabc.add(new ItemData("Português", R.drawable.ic_brazil));
        listVDabc.add(new ItemData("हिन्दी", R.drawable.ic_india));
        listVDabc.add(new ItemData("日本語", R.drawable.ic_japan));
        listVDabc.add(new ItemData("한국어", R.drawable.ic_korea));
        listVDabc.add(new ItemData("中文 (简体)", R.drawable.ic_china));

        // The twelve entries are added in a fixed order, so a spinner position 0 to 11 is the
        // value stored under "pref" and later matched in langAdapter.
        Spinner sp = (Spinner) findViewById(R.id.spinner_lang);
        SpinnerAdapter adapter2 = new SpinnerAdapter(this, R.layout.spinner_layout, R.id.txt, listVDabc);
        sp.setAdapter(adapter2);
        sp.setSelection(lang);
        // Each branch stores the chosen position under "pref" and rebuilds the list; commit writes
        // synchronously, so langAdapter reads the new value back from the same file. A position
        // outside 0 to 11 stores nothing and rebuilds nothing.
        sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int possi, long l) {

                SharedPreferences sps = GamesActivity.this.getSharedPreferences("preffer_lang", MODE_PRIVATE);
                SharedPreferences.Editor editor = sps.edit();

                if (possi == 0) {
                    editor.putInt("pref", 0);
                    editor.commit();
                    langAdapter();
                }
                if (possi == 1) {
                    editor.putInt("pref", 1);
                    editor.commit();
                    langAdapter();
                }
                if (possi == 2) {
                    editor.putInt("pref", 2);
                    editor.commit();
                    langAdapter();
                }
                if (possi == 3) {
                    editor.putInt("pref", 3);
                    editor.commit();
                    langAdapter();
                }
                if (possi == 4) {
                    editor.putInt("pref", 4);
                    editor.commit();
                    langAdapter();
                }
                if (possi == 5) {
                    editor.putInt("pref", 5);
                    editor.commit();
                    langAdapter();
                }
                if (possi == 6) {
                    editor.putInt("pref", 6);
                    editor.commit();
                    langAdapter();
                }
                if (possi == 7) {
                    editor.putInt("pref", 7);
                    editor.commit();
                    langAdapter();
                }
                if (possi == 8) {
                    editor.putInt("pref", 8);
                    editor.commit();
                    langAdapter();
                }
                if (possi == 9) {
                    editor.putInt("pref", 9);
                    editor.commit();
                    langAdapter();
                }
                if (possi == 10) {
                    editor.putInt("pref", 10);
                    editor.commit();
                    langAdapter();
                }
                if (possi == 11) {
                    editor.putInt("pref", 11);
                    editor.commit();
                    langAdapter();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Goes through finish, so leaving by this button also saves favourites and plays the exit
        // transition.
        Button back = (Button) findViewById(R.id.back_button);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Starts unchecked with the two-column icon, matching the layout manager's initial span
        // count of two.
        final ToggleButton toggleSpan = (ToggleButton) findViewById(R.id.toggle_span);
        toggleSpan.setChecked(false);
        toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span1));
        toggleSpan.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Checked switches to one column, unchecked back to two; both paths run the same
                // two-phase animation and differ only in the icon and the span count set in the
                // middle.
                if (b) {

                    toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(GamesActivity.this.getApplicationContext(), R.drawable.span2));

                    // First phase grows the grid to 130 percent around its centre while fading it
                    // to invisible over 200 ms; passing true shares the set's interpolator with
                    // both children.
                    AnimationSet animationSet = new AnimationSet(true);

                    Animation animation1 = new ScaleAnimation(1f, 1.3f, 1f, 1.3f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                    animation1.setInterpolator(new DecelerateInterpolator());
                    animation1.setDuration(200);

                    Animation animation2 = new AlphaAnimation(1.0f, 0.0f);
                    animation2.setInterpolator(new DecelerateInterpolator());
                    animation2.setDuration(200);

                    animationSet.addAnimation(animation1);
                    animationSet.addAnimation(animation2);

                    animationSet.setDuration(200);
                    animationSet.setInterpolator(new DecelerateInterpolator());
                    animationSet.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            // The span count changes only once the grid has faded out, so the
                            // reflow to one column is hidden, and then a 300 ms shrink from 130
                            // percent with a fade in brings it back.
                            layoutManager.setSpanCount(1);

                            AnimationSet animationSet = new AnimationSet(true);

                            Animation animation1 = new ScaleAnimation(1.3f, 1f, 1.3f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                            animation1.setDuration(300);
                            animation1.setInterpolator(new DecelerateInterpolator());

                            Animation animation2 = new AlphaAnimation(0.0f, 1.0f);
                            animation2.setDuration(300);
                            animation2.setInterpolator(new DecelerateInterpolator());

                            animationSet.addAnimation(animation1);
                            animationSet.addAnimation(animation2);

                            animationSet.setDuration(300);
                            animationSet.setInterpolator(new DecelerateInterpolator());

                            // Starting the second set on the same view replaces the finished first
                            // set, so the grid settles at normal size and full opacity.
                            pizzaRecycler.startAnimation(animationSet);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });

                    pizzaRecycler.startAnimation(animationSet);
                } else {

                    toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(GamesActivity.this.getApplicationContext(), R.drawable.span1));

                    AnimationSet animationSet = new AnimationSet(true);

                    Animation animation1 = new ScaleAnimation(1f, 1.3f, 1f, 1.3f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                    animation1.setInterpolator(new DecelerateInterpolator());
                    animation1.setDuration(200);

                    Animation animation2 = new AlphaAnimation(1.0f, 0.0f);
                    animation2.setInterpolator(new DecelerateInterpolator());
                    animation2.setDuration(200);

                    animationSet.addAnimation(animation1);
                    animationSet.addAnimation(animation2);

                    animationSet.setDuration(200);
                    animationSet.setInterpolator(new DecelerateInterpolator());
                    animationSet.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            // Same hidden reflow as the checked path, here back to two columns.
                            layoutManager.setSpanCount(2);

                            AnimationSet animationSet = new AnimationSet(true);

                            Animation animation1 = new ScaleAnimation(1.3f, 1f, 1.3f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                            animation1.setDuration(300);
                            animation1.setInterpolator(new DecelerateInterpolator());

                            Animation animation2 = new AlphaAnimation(0.0f, 1.0f);
                            animation2.setDuration(300);
                            animation2.setInterpolator(new DecelerateInterpolator());

                            animationSet.addAnimation(animation1);
                            animationSet.addAnimation(animation2);

                            animationSet.setDuration(300);
                            animationSet.setInterpolator(new DecelerateInterpolator());

                            pizzaRecycler.startAnimation(animationSet);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });

                    pizzaRecycler.startAnimation(animationSet);
                }
            }
        });

    }

    /**
     * Writes each topic's flag under "array_" plus its index, so the stored flags stay correct
     * only while the topic array keeps the same order and length.
     */
    public void saveFavorite() {
        SharedPreferences shared = getSharedPreferences(key, Context.MODE_PRIVATE);

        int size = BuildGames.topics.length;

        for (int i = 0; i < size; i++) {
            // Each entry gets its own edit and synchronous commit, so the loop does one disk write
            // per topic; for 40 topics that is 40 commits.
            shared.edit().putInt("array_" + i, BuildGames.topics[i].getFav()).commit();
        }
    }

    /**
     * Reads back the flags written by saveFavorite; a topic with no stored key, such as on first
     * run, gets 0, meaning not a favourite.
     */
    public void loadFavorite() {
        SharedPreferences shared = getSharedPreferences(key, Context.MODE_PRIVATE);

        int size = BuildGames.topics.length;

        for (int i = 0; i < size; i++) {
            // If the topic array has grown, the new trailing indexes find no key and start as 0;
            // if it has shrunk, stored keys past the end are ignored.
            int fav = shared.getInt("array_" + i, 0);
            BuildGames.topics[i].setFav(fav);
        }
    }

    /**
     * Rebuilds the full list for the stored language and resets the favourites filter; because it
     * replaces the adapter and listeners, it is safe to call again on every spinner change.
     */
    public void langAdapter() {

        // The three arrays are fresh copies of the topic data, so later favourite taps must update
        // both favorite and the topic object to keep them in step.
        mainLang = new String[BuildGames.topics.length];
        mainImages = new int[BuildGames.topics.length];
        favorite = new int[BuildGames.topics.length];

        for (int i = 0; i < mainLang.length; i++) {
            mainLang[i] = BuildGames.topics[i].getName();
            mainImages[i] = BuildGames.topics[i].getImageResourceId();
            favorite[i] = BuildGames.topics[i].getFav();
        }

        // Reads the index just committed by the spinner callback rather than taking it as a
        // parameter.
        SharedPreferences prefe = GamesActivity.this.getSharedPreferences("preffer_lang", MODE_PRIVATE);
        int langPos = prefe.getInt("pref", 0);

        int size = BuildGames.topics.length;

        // Exactly one branch matches an index from 0 to 11 and fills english with that language's
        // getter for every topic, in topic order, so english[i] pairs with mainLang[i].
        if (langPos == 0) {

            english = new String[size];

            for (int i = 0; i < english.length; i++) {
                english[i] = BuildGames.topics[i].getNone();
            }
        }
        if (langPos == 1) {
            english = new String[size];

            for (int i = 0; i < english.length; i++) {
                english[i] = BuildGames.topics[i].getGer();
            }
        }
        if (langPos == 2) {
            english = new String[size];

            for (int i = 0; i < english.length; i++) {
                english[i] = BuildGames.topics[i].getEsp();
            }
        }
        if (langPos == 3) {
            english = new String[size];

            for (int i = 0; i < english.length; i++) {
                english[i] = BuildGames.topics[i].getFra();
            }
        }
        if (langPos == 4) {
            english = new String[size];

            for (int i = 0; i < english.length; i++) {
                english[i] = BuildGames.topics[i].getRus();
            }
        }
        if (langPos == 5) {
            english = new String[size];

            for (int i = 0; i < english.length; i++) {
                english[i] = BuildGames.topics[i].getTur();
            }
        }
        if (langPos == 6) {
            english = new String[size];

            for (int i = 0; i < english.length; i++) {
                english[i] = BuildGames.topics[i].getIta();
            }
        }
        if (langPos == 7) {
            english = new String[size];

            for (int i = 0; i < english.length; i++) {
                english[i] = BuildGames.topics[i].getPor();
            }
        }
        if (langPos == 8) {
            english = new String[size];

            for (int i = 0; i < english.length; i++) {
                english[i] = BuildGames.topics[i].getHin();
            }
        }
        if (langPos == 9) {
            english = new String[size];

            for (int i = 0; i < english.length; i++) {
                english[i] = BuildGames.topics[i].getJap();
            }
        }
        if (langPos == 10) {
            english = new String[size];

            for (int i = 0; i < english.length; i++) {
                english[i] = BuildGames.topics[i].getKor();
            }
        }
        if (langPos == 11) {
            english = new String[size];

            for (int i = 0; i < english.length; i++) {
                english[i] = BuildGames.topics[i].getChin();
            }
        }

        // The same favorite array is handed to the adapter and to the tap listener below, so a
        // flag flipped by the listener is the value the adapter was given.
        final CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLang, english, mainImages, favorite);

        // Items scale in with a slight overshoot over 500 ms and, with first-only off, animate
        // every time they are bound again on scroll, not only on first appearance; the alpha
        // wrapper adds a fade on top.
        ScaleInAnimationAdapter alphaAdapter = new ScaleInAnimationAdapter((adapterNone));
        alphaAdapter.setInterpolator(new OvershootInterpolator(0.5f));
        alphaAdapter.setDuration(500);
        alphaAdapter.setFirstOnly(false);

        // Setting a new adapter replaces whatever list was shown, including a filtered favourites
        // list.
        pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaAdapter));

        // In the full list a grid position equals the topic index, so it can be used directly as
        // position2.
        adapterNone.setListener(new CaptionedImagesAdapterFavor.Listener() {
            public void onClick(int position) {
                position2 = position;
                explanation();

            }
        });
        // A tap toggles between 0 and 1; any other stored value counts as set and becomes 0.
        adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener() {
            @Override
            public void onClick(int position) {

                // The flag is flipped both in the topic model and in the local favorite array,
                // which the full-list adapter was built from. It is written to storage when the
                // activity pauses or finishes.
                int favo = favorite[position];

                if (favo == 0) {
                    BuildGames.topics[position].setFav(1);
                    favorite[position] = 1;
                } else {
                    BuildGames.topics[position].setFav(0);
                    favorite[position] = 0;
                }

            }
        });

        // The favourites toggle is looked up and rewired on each rebuild, so its listener always
        // refers to the arrays built by this call.
        toggleFavorite = (ToggleButton) findViewById(R.id.toggle_favor);
        // Unchecking runs before the new listener is attached, so any listener from an earlier
        // call is the one notified of that change; after each language change the full list is
        // shown with the empty heart icon.
        toggleFavorite.setChecked(false);
        toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_like_white));
        toggleFavorite.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Checked builds and shows a list of only the favourite topics; unchecked restores
                // the full list from the arrays built at the start of langAdapter.
                if (b) {

                    // Language is read again at the moment of filtering so the favourites captions
                    // match the language currently stored.
                    SharedPreferences sp2 = GamesActivity.this.getSharedPreferences("preffer_lang", MODE_PRIVATE);
                    int langPos = sp2.getInt("pref", 0);

                    unused = new String[BuildGames.topics.length];

                    mainLangF = new ArrayList<>();
                    mainImagesF = new ArrayList<>();
                    favoriteF = new ArrayList<>();
                    favPos = new ArrayList<>();
                    englishF = new ArrayList<>();
                    // Walks topics in index order and keeps those whose flag is exactly 1, so the
                    // filtered list keeps their relative order; with flags 0,1,0,1 it keeps topics
                    // 1 and 3.
                    for (int i = 0; i < unused.length; i++) {
                        int favo = BuildGames.topics[i].getFav();
                        // The flag is read from the topic object, not from the favorite array,
                        // though both are updated together by the tap listeners.
                        if (favo == 1) {
                            favPos.add(i);
                            mainLangF.add(BuildGames.topics[i].getName());
                            mainImagesF.add(BuildGames.topics[i].getImageResourceId());
                            favoriteF.add(BuildGames.topics[i].getFav());

                            // Adds one caption per kept topic only when the language index is 0 to
                            // 11; otherwise englishF ends up shorter than the other lists.
                            if (langPos == 0) {
                                englishF.add(BuildGames.topics[i].getNone());
                            }
                            if (langPos == 1) {
                                englishF.add(BuildGames.topics[i].getGer());
                            }
                            if (langPos == 2) {
                                englishF.add(BuildGames.topics[i].getEsp());
                            }
                            if (langPos == 3) {
                                englishF.add(BuildGames.topics[i].getFra());
                            }
                            if (langPos == 4) {
                                englishF.add(BuildGames.topics[i].getRus());
                            }
                            if (langPos == 5) {
                                englishF.add(BuildGames.topics[i].getTur());
                            }
                            if (langPos == 6) {
                                englishF.add(BuildGames.topics[i].getIta());
                            }
                            if (langPos == 7) {
                                englishF.add(BuildGames.topics[i].getPor());
                            }
                            if (langPos == 8) {
                                englishF.add(BuildGames.topics[i].getHin());
                            }
                            if (langPos == 9) {
                                englishF.add(BuildGames.topics[i].getJap());
                            }
                            if (langPos == 10) {
                                englishF.add(BuildGames.topics[i].getKor());
                            }
                            if (langPos == 11) {
                                englishF.add(BuildGames.topics[i].getChin());
                            }
                        }
                    }

                    // Copies the scratch lists into arrays in the same order, so index j of every
                    // Fav array and of posit refers to the same topic; an empty filter gives empty
                    // arrays and an empty grid.
                    englishFav = (String[]) englishF.toArray(new String[englishF.size()]);
                    mainLangFav = (String[]) mainLangF.toArray(new String[mainLangF.size()]);
                    // Integer lists are unboxed element by element because the adapter takes int
                    // arrays.
                    mainImagesFav = new int[mainImagesF.size()];
                    for (int i = 0; i < mainImagesFav.length; i++) {
                        mainImagesFav[i] = mainImagesF.get(i);
                    }
                    favoriteFav = new int[favoriteF.size()];
                    for (int j = 0; j < favoriteFav.length; j++) {
                        favoriteFav[j] = favoriteF.get(j);
                    }
                    // posit maps positions in the favourites list back to topic indexes
                    posit = new int[favPos.size()];
                    for (int k = 0; k < posit.length; k++) {
                        posit[k] = favPos.get(k);
                    }

                    toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(GamesActivity.this.getApplicationContext(), R.drawable.ic_liked));

                    // Built from the filtered arrays, so the adapter's positions count only
                    // favourite topics.
                    final CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLangFav, englishFav, mainImagesFav, favoriteFav);

                    ScaleInAnimationAdapter alphaAdapter = new ScaleInAnimationAdapter((adapterNone));
                    alphaAdapter.setInterpolator(new OvershootInterpolator(0.5f));
                    alphaAdapter.setDuration(500);
                    alphaAdapter.setFirstOnly(false);

                    pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaAdapter));

                    // Translates the filtered position back to a topic index before opening the
                    // card; with posit = {1, 3}, tapping row 1 opens topic 3.
                    adapterNone.setListener(new CaptionedImagesAdapterFavor.Listener() {
                        public void onClick(int position) {
                            // posit is a field, so this lookup uses the array built by the most
                            // recent filter pass.
                            position2 = posit[position];
                            explanation();

                        }
                    });
                    // Unmarking a topic here flips its flag in the topic, the full-list array and
                    // the filtered array, but does not remove the row; the list is rebuilt only
                    // when the filter is toggled again.
                    adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener() {
                        @Override
                        public void onClick(int position) {

                            // Reads from favoriteFav by filtered position, while the topic and
                            // full-list updates go through posit, keeping all three copies equal.
                            int favo = favoriteFav[position];

                            if (favo == 0) {
                                BuildGames.topics[posit[position]].setFav(1);
                                favorite[posit[position]] = 1;
                                favoriteFav[position] = 1;
                            } else {
                                BuildGames.topics[posit[position]].setFav(0);
                                favorite[posit[position]] = 0;
                                favoriteFav[position] = 0;
                            }

                        }
                    });

                } else {
                    // Returning to the full list reuses the arrays from the start of langAdapter,
                    // which the favourite listeners have kept current, so flags changed while
                    // filtered show correctly.
                    toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(GamesActivity.this.getApplicationContext(), R.drawable.ic_like_white));

                    // A new adapter and new listeners are created, identical in behaviour to the
                    // ones set when langAdapter first built the list.
                    final CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLang, english, mainImages, favorite);

                    ScaleInAnimationAdapter alphaAdapter = new ScaleInAnimationAdapter((adapterNone));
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
                    // Same toggle as the first full-list listener: position is the topic index,
                    // and the topic and the favorite array are updated together.
                    adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener() {
                        @Override
                        public void onClick(int position) {

                            int favo = favorite[position];

                            if (favo == 0) {
                                BuildGames.topics[position].setFav(1);
                                favorite[position] = 1;
                            } else {
                                BuildGames.topics[position].setFav(0);
                                favorite[position] = 0;
                            }

                        }
                    });

                }
            }
        });
    }

    /**
     * Builds and shows a detail card for the topic at position2; the caller must set position2 to
     * a topic index first.
     */
    public void explanation() {

        // All card content is read from the topic object up front, so the card shows the topic's
        // data as it was when opened.
        String fruit = BuildGames.topics[position2].getName();
        String transcript = BuildGames.topics[position2].getTrans();
        String wordmeaning = BuildGames.topics[position2].getDesc();
        String example = BuildGames.topics[position2].getUsage();
        // The image is resolved through the topic's resource id, the same id the grid uses for its
        // picture.
        Drawable drawable = this.getResources().getDrawable(BuildGames.topics[position2].getImageResourceId());
        final int sound = BuildGames.topics[position2].getSound();

        //Вывод AlertDialog
        LayoutInflater alert = LayoutInflater.from(this);
        // Inflated with no parent because the dialog becomes its container through setContentView.
        View ExitDialogView = alert.inflate(R.layout.learn_cards_lei, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        AssetManager am = getAssets();
        // The font file is loaded from assets each time a card opens and applied to the title and
        // text views below.
        final Typeface bariol = Typeface.createFromAsset(am, "fonts/bariolbold2.otf");

        MobileAds.initialize(GamesActivity.this.getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");

        mAdview = (AdView) ExitDialogView.findViewById(R.id.adView);
        // Reads an int from a separate "request" preferences file; when it equals 77 the banner is
        // hidden and no ad is loaded, otherwise the shared request is loaded into it.
        SharedPreferences shar = GamesActivity.this.getSharedPreferences("request", Context.MODE_PRIVATE);
        int req = shar.getInt("pref", 0);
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

        // Sound buttons, the card itself and the transcription all play the same topic sound at
        // normal speed, except the slow button.
        ImageView infoSound = (ImageView) ExitDialogView.findViewById(R.id.sound);
        infoSound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Releasing the previous player before creating a new one stops overlapping
                // playback when the user taps several sound triggers in a row.
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                // A new player is created from the sound resource id on every tap rather than
                // rewinding the old one.
                player = MediaPlayer.create(GamesActivity.this.getApplicationContext(), sound);
                player.start();
            }
        });

        ImageView slowSound = (ImageView) ExitDialogView.findViewById(R.id.slow_play);
        // Playback speed control needs API 23, so on older devices the slow button is hidden
        // instead of wired.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            slowSound.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (player != null) {
                        player.reset();
                        player.release();
                        player = null;
                    }
                    player = MediaPlayer.create(GamesActivity.this.getApplicationContext(), sound);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // Sets the speed to half through the current playback parameters before
                        // start, so the clip plays at 0.5x; the inner version check repeats the
                        // outer one.
                        player.setPlaybackParams(player.getPlaybackParams().setSpeed(0.5f));
                    }
                    player.start();
                }
            });
        } else {
            slowSound.setVisibility(View.GONE);
        }

        // The whole card acts as a play button, using the same release-then-create steps as the
        // sound icon.
        CardView cardView = (CardView) ExitDialogView.findViewById(R.id.card_view);
        cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(GamesActivity.this.getApplicationContext(), sound);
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
                player = MediaPlayer.create(GamesActivity.this.getApplicationContext(), sound);
                player.start();
            }
        });

        // Closing dismisses only the dialog; a sound that is playing keeps running on the shared
        // player.
        ImageView close = (ImageView) ExitDialogView.findViewById(R.id.close_menu);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Закрываем AlertDialog
                exitDialog.dismiss();
            }
        });

        // The window is resized after show, which is when the dialog's window has its layout
        // applied, so the card fills the width and wraps its height over a transparent background.
        exitDialog.show();

        //Установка размера
        Window window = exitDialog.getWindow();
        // The transparent background lets the card layout's own shape show instead of the dialog's
        // default frame.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Saving here writes the flags whenever the activity leaves the foreground, not only when it
     * finishes.
     */
    @Override
    protected void onPause() {
        super.onPause();
        saveFavorite();
    }

    /**
     * Routes the back key through finish so it gets the same save and exit transition as the back
     * button.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * Every exit path shown calls this, so favourites are saved and the custom exit transition
     * runs.
     */
    @Override
    public void finish() {
        super.finish();
        // Saving after super.finish still works because the activity is not yet destroyed and its
        // preferences are reachable.
        saveFavorite();

        // Must come right after finish so the given enter and exit animations replace the default
        // transition.
        overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
    }

}
