/*
 * Shows a grid of topic cards from BuildLeisureVerbs.topics, each captioned in a language picked
 * from a spinner, and lets the user mark favourites, filter to them, switch between one and two
 * columns, and open a detail dialog with sound playback. Favourite flags live on the topic entries
 * themselves. They are read from a private preferences file in onCreate and written back by index
 * in onPause and finish. Picking a spinner entry stores its index under "pref" in "preffer_lang"
 * and calls langAdapter, which builds parallel arrays and installs the recycler adapter and the
 * favourites toggle. Card taps put a topic index into position2 and then call explanation, which
 * reads that entry to fill the dialog.
 */
package com.tortator.vivoapp.vocabulary.Learn.SubLeisure;

import android.app.Activity;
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

public class LeisureVerbsActivity extends AppCompatActivity {

    /**
     * Grid whose adapter is replaced on every language change and every favourites toggle; its
     * GridLayoutManager is created in onCreate and also captured by the span toggle.
     */
    RecyclerView pizzaRecycler;
    ToggleButton toggleFavorite;
    /**
     * position2 is the topic index that explanation() shows; every card listener writes it just
     * before calling explanation, translating filtered rows through posit first.
     */
    public int position2, pizzaImages[];
    /**
     * One player shared by all sound controls of all dialogs; each tap resets and releases the
     * previous instance before creating a new one.
     */
    MediaPlayer player;
    /**
     * mainLang and english are parallel to topics: index i holds the name and the caption of topic
     * i in the chosen language, and both are rebuilt by langAdapter.
     */
    public String mainLang[], english[], unused[];
    /**
     * favorite holds each topic's flag (0 or 1) for the full-list adapter; the listeners update it
     * together with the topic so the two stay equal.
     */
    public int mainImages[], favorite[], posit[];
    /**
     * Growing lists used while filtering favourites, then copied into the Fav arrays and posit,
     * because the adapter takes arrays.
     */
    public List<String> mainLangF, englishF;
    public List<Integer> mainImagesF, favoriteF, favPos;
    /**
     * Row-aligned arrays for the favourites-only view: row r describes topic posit[r].
     */
    public String mainLangFav[], englishFav[];
    public int mainImagesFav[], favoriteFav[];

    /**
     * Name of the preferences file that holds the favourite flags as "array_" plus topic index.
     */
    final String key = "leisure_verbs";

    /**
     * adRequest is built once in onCreate and reused for the banner of every dialog; mAdview
     * points at the banner of the most recently opened dialog.
     */
    AdView mAdview;
    AdRequest adRequest;

    public LeisureVerbsActivity() {
    }

    /**
     * Writes the flag of every topic under "array_" plus its index, so a saved flag is tied to a
     * position in topics and reordering that array would attach saved favourites to other entries.
     * Each put is committed synchronously in its own edit.
     */
    public void saveFavorite() {
        SharedPreferences sps = getSharedPreferences(key, Activity.MODE_PRIVATE);
        int size = BuildLeisureVerbs.topics.length;
        for (int i = 0; i < size; i++) {
            sps.edit().putInt("array_" + i, BuildLeisureVerbs.topics[i].getFav()).commit();
        }
    }

    /**
     * Restores flags by the same index keys; a missing key yields 0, so on first run no topic is a
     * favourite. It must run before langAdapter copies the flags into favorite.
     */
    public void loadFavorite() {
        SharedPreferences sps = getSharedPreferences(key, Activity.MODE_PRIVATE);
        int size = BuildLeisureVerbs.topics.length;
        for (int i = 0; i < size; i++) {
            BuildLeisureVerbs.topics[i].setFav(sps.getInt("array_" + i, 0));
        }
    }

    /**
     * Reads the stored language index, fills the parallel arrays from topics, installs a fresh
     * full-list adapter and re-registers the favourites toggle. Indexes 0 to 11 each pick one
     * getter. For any other value english is not reassigned, so it keeps the previous captions, or
     * stays null on the first call.
     */
    public void langAdapter() {
        SharedPreferences sps = getSharedPreferences("preffer_lang", Activity.MODE_PRIVATE);
        int lang = sps.getInt("pref", 0);
        mainLang = new String[BuildLeisureVerbs.topics.length];
        mainImages = new int[BuildLeisureVerbs.topics.length];
        favorite = new int[BuildLeisureVerbs.topics.length];
        for (int i = 0; i < mainLang.length; i++) {
            mainLang[i] = BuildLeisureVerbs.topics[i].getName();
            mainImages[i] = BuildLeisureVerbs.topics[i].getImageResourceId();
            favorite[i] = BuildLeisureVerbs.topics[i].getFav();
        }
        int size = BuildLeisureVerbs.topics.length;
        // At most one of these twelve blocks matches, and each allocates english anew with one
        // caption per topic, in topic order.
        if (lang == 0) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildLeisureVerbs.topics[i].getNone();
            }
        }
        if (lang == 1) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildLeisureVerbs.topics[i].getGer();
            }
        }
        if (lang == 2) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildLeisureVerbs.topics[i].getEsp();
            }
        }
        if (lang == 3) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildLeisureVerbs.topics[i].getFra();
            }
        }
        if (lang == 4) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildLeisureVerbs.topics[i].getRus();
            }
        }
        if (lang == 5) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildLeisureVerbs.topics[i].getTur();
            }
        }
        if (lang == 6) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildLeisureVerbs.topics[i].getIta();
            }
        }
        if (lang == 7) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildLeisureVerbs.topics[i].getPor();
            }
        }
        if (lang == 8) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildLeisureVerbs.topics[i].getHin();
            }
        }
        if (lang == 9) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildLeisureVerbs.topics[i].getJap();
            }
        }
        if (lang == 10) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildLeisureVerbs.topics[i].getKor();
            }
        }
        if (lang == 11) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildLeisureVerbs.topics[i].getChin();
            }
        }
        // The base adapter is wrapped twice. ScaleInAnimationAdapter scales items in with a slight
        // overshoot over 500 ms, and setFirstOnly(false) replays that each time an item is bound
        // again, not only on its first appearance. AlphaInAnimationAdapter adds a fade on top.
        CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLang, english, mainImages, favorite);
        ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapterNone);
        alphaIn.setInterpolator(new OvershootInterpolator(0.5f));
        alphaIn.setDuration(500);
        alphaIn.setFirstOnly(false);
        pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));

        // In the full list the adapter position equals the topic index, so it is used directly.
        adapterNone.setListener(new CaptionedImagesAdapterFavor.Listener() {
            @Override
            public void onClick(int position) {
                position2 = position;
                explanation();
            }
        });

        // Flips the flag on both the topic and favorite; 0 becomes 1, and any other value counts
        // as set and is cleared to 0.
        adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener() {
            @Override
            public void onClick(int position) {
                int fav = favorite[position];
                if (fav == 0) {
                    BuildLeisureVerbs.topics[position].setFav(1);
                    favorite[position] = 1;
                } else {
                    BuildLeisureVerbs.topics[position].setFav(0);
                    favorite[position] = 0;
                }
            }
        });

        toggleFavorite = (ToggleButton) findViewById(R.id.toggle_favor);
        // Unchecking happens before the new listener is attached. If the toggle was on, the
        // listener from the previous call runs its unchecked branch and rebuilds the full list
        // from the new arrays, so a language change always leaves the full list showing.
        toggleFavorite.setChecked(false);
        toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_like_white));
        toggleFavorite.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checked: keeps only topics whose flag is exactly 1 and shows them in topic
                // order.
                if (isChecked) {
                    SharedPreferences sps = getSharedPreferences("preffer_lang", Activity.MODE_PRIVATE);
                    int lang = sps.getInt("pref", 0);
                    unused = new String[BuildLeisureVerbs.topics.length];
                    mainLangF = new ArrayList<>();
                    mainImagesF = new ArrayList<>();
                    favoriteF = new ArrayList<>();
                    favPos = new ArrayList<>();
                    englishF = new ArrayList<>();

                    // Only the length of unused is read, so the loop visits each topic once and
                    // favPos records matching indexes in ascending order. Example: flags 0,1,0,1
                    // give favPos 1,3, so row 0 shows topic 1 and row 1 shows topic 3.
                    for (int i = 0; i < unused.length; i++) {
                        int fav = BuildLeisureVerbs.topics[i].getFav();
                        if (fav == 1) {
                            favPos.add(i);
                            mainLangF.add(BuildLeisureVerbs.topics[i].getName());
                            mainImagesF.add(BuildLeisureVerbs.topics[i].getImageResourceId());
                            favoriteF.add(BuildLeisureVerbs.topics[i].getFav());
                            // For lang 0 to 11, exactly one caption is added per favourite, which
                            // keeps englishF aligned with mainLangF row by row.
                            if (lang == 0) {
                                englishF.add(BuildLeisureVerbs.topics[i].getNone());
                            }
                            if (lang == 1) {
                                englishF.add(BuildLeisureVerbs.topics[i].getGer());
                            }
                            if (lang == 2) {
                                englishF.add(BuildLeisureVerbs.topics[i].getEsp());
                            }
                            if (lang == 3) {
                                englishF.add(BuildLeisureVerbs.topics[i].getFra());
                            }
                            if (lang == 4) {
                                englishF.add(BuildLeisureVerbs.topics[i].getRus());
                            }
                            if (lang == 5) {
                                englishF.add(BuildLeisureVerbs.topics[i].getTur());
                            }
                            if (lang == 6) {
                                englishF.add(BuildLeisureVerbs.topics[i].getIta());
                            }
                            if (lang == 7) {
                                englishF.add(BuildLeisureVerbs.topics[i].getPor());
                            }
                            if (lang == 8) {
                                englishF.add(BuildLeisureVerbs.topics[i].getHin());
                            }
                            if (lang == 9) {
                                englishF.add(BuildLeisureVerbs.topics[i].getJap());
                            }
                            if (lang == 10) {
                                englishF.add(BuildLeisureVerbs.topics[i].getKor());
                            }
                            if (lang == 11) {
                                englishF.add(BuildLeisureVerbs.topics[i].getChin());
                            }
                        }
                    }
                    // The adapter takes arrays, so the lists are copied out; the Integer lists are
                    // unboxed element by element.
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

                    // posit maps a row of the favourites list back to its topic index
                    posit = new int[favPos.size()];
                    for (int i = 0; i < posit.length; i++) {
                        posit[i] = favPos.get(i);
                    }
                    toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_liked));


                    // Same animated wrapping as the full list, but over the filtered arrays; when
                    // no topic is a favourite, every array is empty and the grid shows no cards.
                    CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLangFav, englishFav, mainImagesFav, favoriteFav);
                    ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapterNone);
                    alphaIn.setInterpolator(new OvershootInterpolator(0.5f));
                    alphaIn.setDuration(500);
                    alphaIn.setFirstOnly(false);
                    pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));

                    adapterNone.setListener(new CaptionedImagesAdapterFavor.Listener() {
                        @Override
                        public void onClick(int position) {
                            // Rows here are not topic indexes; posit converts them, so in the
                            // example above tapping row 1 opens topic 3.
                            position2 = posit[position];
                            explanation();
                        }
                    });

                    adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener() {
                        @Override
                        public void onClick(int position) {
                            // Updates the topic, the full-list copy and the row copy together. An
                            // unmarked row stays in this list, because filtering happens only when
                            // the toggle is checked again.
                            int fav = favoriteFav[position];
                            if (fav == 0) {
                                BuildLeisureVerbs.topics[posit[position]].setFav(1);
                                favorite[posit[position]] = 1;
                                favoriteFav[position] = 1;
                            } else {
                                BuildLeisureVerbs.topics[posit[position]].setFav(0);
                                favorite[posit[position]] = 0;
                                favoriteFav[position] = 0;

                            }
                        }
                    });
                } else {
                    // Unchecked: rebuilds the full list from the arrays of the last langAdapter
                    // call, whose favorite entries were kept current by the listeners of both
                    // views.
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
                            int fav = favorite[position];
                            if (fav == 0) {
                                BuildLeisureVerbs.topics[position].setFav(1);
                                favorite[position] = 1;
                            } else {
                                BuildLeisureVerbs.topics[position].setFav(0);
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

        // Loaded before any adapter is built, since langAdapter copies the flags from the topics.
        loadFavorite();

        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        adRequest = new AdRequest.Builder().build();

        pizzaRecycler = (RecyclerView) findViewById(R.id.pizza_recycler);
        // Kept final so the span toggle's animation callbacks can switch this same manager between
        // two columns and one.
        final GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        pizzaRecycler.setLayoutManager(layoutManager);

        SharedPreferences sps = getSharedPreferences("preffer_lang", Activity.MODE_PRIVATE);
        // Stored language index, default 0, used as the spinner's starting position.
        int lang = sps.getInt("pref", 0);

        // The position of each entry is the value stored under "pref" when that entry is picked,
        // so the order here must match the branches in langAdapter.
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
        SpinnerAdapter spinAdapter = new SpinnerAdapter(this, R.layout.spinner_layout, R.id.txt, list);
        sp.setAdapter(spinAdapter);
        sp.setSelection(lang);

        // langAdapter is called only from here, so the grid and the favourites toggle are first
        // set up when the spinner reports its initial selection, and again on every change. The
        // value is committed before langAdapter reads it back.
        sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                SharedPreferences sps = getSharedPreferences("preffer_lang", Activity.MODE_PRIVATE);
                SharedPreferences.Editor editor = sps.edit();
                // Each branch stores the position itself, so together they store any position from
                // 0 to 11; a position outside that range stores nothing and rebuilds nothing.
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

        Button back = (Button) findViewById(R.id.back_button);
        // Goes through finish(), which saves favourites and applies the slide transition.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Checked gives one column, unchecked gives two; the change is hidden inside a two-phase
        // animation of the whole grid.
        final ToggleButton toggleSpan = (ToggleButton) findViewById(R.id.toggle_span);
        toggleSpan.setChecked(false);
        toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span1));
        toggleSpan.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span2));
                    // First phase, 200 ms: the grid grows to 130% around its centre while fading
                    // out. AnimationSet(true) makes the set's decelerate interpolator apply to
                    // both children.
                    AnimationSet set = new AnimationSet(true);
                    Animation scaleUp = new ScaleAnimation(1f, 1.3f, 1f, 1.3f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                    scaleUp.setInterpolator(new DecelerateInterpolator());
                    scaleUp.setDuration(200);
                    Animation fadeOut = new AlphaAnimation(1.0f, 0.0f);
                    fadeOut.setInterpolator(new DecelerateInterpolator());
                    fadeOut.setDuration(200);
                    set.addAnimation(scaleUp);
                    set.addAnimation(fadeOut);
                    set.setDuration(200);
                    set.setInterpolator(new DecelerateInterpolator());
                    set.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            // The span count changes only once the first phase has ended, while
                            // the grid is fully faded. The second phase then shrinks it back from
                            // 130% and fades it in over 300 ms.
                            layoutManager.setSpanCount(1);
                            AnimationSet set = new AnimationSet(true);
                            Animation scaleDown = new ScaleAnimation(1.3f, 1f, 1.3f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                            scaleDown.setDuration(300);
                            scaleDown.setInterpolator(new DecelerateInterpolator());
                            Animation fadeIn = new AlphaAnimation(0.0f, 1.0f);
                            fadeIn.setDuration(300);
                            fadeIn.setInterpolator(new DecelerateInterpolator());
                            set.addAnimation(scaleDown);
                            set.addAnimation(fadeIn);
                            set.setDuration(300);
                            set.setInterpolator(new DecelerateInterpolator());
                            pizzaRecycler.startAnimation(set);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {
                        }
                    });
                    pizzaRecycler.startAnimation(set);
                } else {
                    // Same two-phase animation as the checked branch, ending with two columns.
                    toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span1));
                    AnimationSet set = new AnimationSet(true);
                    Animation scaleUp = new ScaleAnimation(1f, 1.3f, 1f, 1.3f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                    scaleUp.setInterpolator(new DecelerateInterpolator());
                    scaleUp.setDuration(200);
                    Animation fadeOut = new AlphaAnimation(1.0f, 0.0f);
                    fadeOut.setInterpolator(new DecelerateInterpolator());
                    fadeOut.setDuration(200);
                    set.addAnimation(scaleUp);
                    set.addAnimation(fadeOut);
                    set.setDuration(200);
                    set.setInterpolator(new DecelerateInterpolator());
                    set.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            layoutManager.setSpanCount(2);
                            AnimationSet set = new AnimationSet(true);
                            Animation scaleDown = new ScaleAnimation(1.3f, 1f, 1.3f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                            scaleDown.setDuration(300);
                            scaleDown.setInterpolator(new DecelerateInterpolator());
                            Animation fadeIn = new AlphaAnimation(0.0f, 1.0f);
                            fadeIn.setDuration(300);
                            fadeIn.setInterpolator(new DecelerateInterpolator());
                            set.addAnimation(scaleDown);
                            set.addAnimation(fadeIn);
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
     * Builds and shows a dialog for the topic at position2, so callers must set position2 first.
     * Name, transcription, description, usage, image and sound id all come from that one entry.
     */
    public void explanation() {
        String fruit = BuildLeisureVerbs.topics[position2].getName();
        String transcript = BuildLeisureVerbs.topics[position2].getTrans();
        String wordmeaning = BuildLeisureVerbs.topics[position2].getDesc();
        String example = BuildLeisureVerbs.topics[position2].getUsage();

        Drawable drawable = getResources().getDrawable(BuildLeisureVerbs.topics[position2].getImageResourceId());
        // Final so the click listeners below can capture the sound resource id.
        final int sound = BuildLeisureVerbs.topics[position2].getSound();

        LayoutInflater alert = LayoutInflater.from(this);
        View ExitDialogView = alert.inflate(R.layout.learn_cards, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);


        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        mAdview = (AdView) ExitDialogView.findViewById(R.id.adView);
        // The banner depends on an int stored under "pref" in the "request" file; any other value,
        // including the default 0 when unset, loads the shared adRequest.
        SharedPreferences sps = getSharedPreferences("request", Activity.MODE_PRIVATE);
        int req = sps.getInt("pref", 0);
        // a stored value of 77 hides the banner instead of loading it
        if(req == 77){
            mAdview.setVisibility(View.GONE);
        }
        else{
            mAdview.loadAd(adRequest);
        }

        AssetManager am = getAssets();
        // The font is created from assets on every call and applied to the heading and text views;
        // the transcription view keeps its layout font.
        Typeface bariol = Typeface.createFromAsset(am, "fonts/bariolbold2.otf");

        TextView name = (TextView) ExitDialogView.findViewById(R.id.text_menu);
        name.setTypeface(bariol);

        TextView name_example = (TextView)ExitDialogView.findViewById(R.id.name_example);
        TextView name_meaning = (TextView)ExitDialogView.findViewById(R.id.name_meaning);
        name_example.setTypeface(bariol);
        name_meaning.setTypeface(bariol);

        TextView transcription = (TextView)ExitDialogView.findViewById(R.id.transcription);
        transcription.setText(transcript);

        TextView info = (TextView) ExitDialogView.findViewById(R.id.info_text);
        info.setTypeface(bariol);
        info.setText(fruit);

        TextView meaning = (TextView)ExitDialogView.findViewById(R.id.descr);
        meaning.setTypeface(bariol);
        meaning.setText(wordmeaning);

        TextView usage = (TextView)ExitDialogView.findViewById(R.id.usage);
        usage.setTypeface(bariol);
        usage.setText(example);

        ImageView infoImage = (ImageView) ExitDialogView.findViewById(R.id.info_image);
        infoImage.setImageDrawable(drawable);

        // Four controls play the same clip: the sound icon, the slow icon, the card and the
        // transcription. Each first resets and releases the shared player, so a new tap stops a
        // clip still playing, including one started from an earlier dialog.
        final ImageView infoSound = (ImageView)ExitDialogView.findViewById(R.id.sound);
        infoSound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(player != null){
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(getApplicationContext(), sound);
                player.start();
            }
        });

        ImageView slowSound = (ImageView)ExitDialogView.findViewById(R.id.slow_play);
        // PlaybackParams needs API 23, so on older devices the slow button is hidden instead of
        // getting a listener; speed 0.5 plays the clip at half rate.
        if (Build.VERSION.SDK_INT >= 23){
            slowSound.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (player != null) {
                        player.reset();
                        player.release();
                        player = null;
                    }
                    player = MediaPlayer.create(getApplicationContext(), sound);
                    if (Build.VERSION.SDK_INT >= 23){
                        player.setPlaybackParams(player.getPlaybackParams().setSpeed(0.5f));
                    }
                    player.start();
                }
            });
        }
        else{
            slowSound.setVisibility(View.GONE);
        }

        CardView cardView = (CardView)ExitDialogView.findViewById(R.id.card_view);
        cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(player != null){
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
                if(player != null){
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
            public void onClick(View v) {
                exitDialog.dismiss();
            }
        });

        exitDialog.show();
        // Window changes come after show(). The transparent drawable removes the dialog theme's
        // background behind the inflated layout. The width is stretched to the screen while the
        // height wraps the content.
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

    }

    @Override
    protected void onPause() {
        super.onPause();
        saveFavorite();
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void finish() {
        super.finish();
        saveFavorite();
        overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
    }
}
