/*
 * Shows a grid of camping vocabulary cards taken from BuildCamping.topics, with the translation
 * column chosen by a language index stored in the "preffer_lang" preferences under "pref".
 * Favorite flags live on the topic objects and are copied into a parallel favorite array. They are
 * loaded per index from the preferences file named by key in onCreate and written back in onPause
 * and finish. The grid is filled only by langAdapter, which runs when the spinner reports a
 * selection. A favorites toggle swaps in a filtered list whose rows map back to topics through
 * posit, and every card click sets position2 and opens explanation, a detail dialog whose sound
 * buttons share one MediaPlayer. A second toggle animates the grid between one and two columns.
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

public class CampingActivity extends AppCompatActivity {

    /**
     * mainLang, english, mainImages and favorite are rebuilt together by langAdapter and share the
     * index order of BuildCamping.topics, so row i of the full grid is topic i.
     */
    public String[] mainLang;
    /**
     * The Fav arrays hold only favorited topics, in topic order, and are rebuilt each time the
     * favorites toggle is switched on.
     */
    public String[] mainLangFav;
    public String[] english;
    public String[] englishFav;
    /**
     * Allocated only so its length can bound the filtering loop; its elements are never filled.
     */
    public String[] unused;

    public int[] pizzaImages;
    public int[] mainImages;
    public int[] mainImagesFav;

    /**
     * Holds 0 or 1 per topic, kept equal to each topic's getFav() by every favorite click listener
     * so that a rebuilt adapter shows current hearts.
     */
    public int[] favorite;
    public int[] favoriteFav;

    /**
     * Growable lists collect matches during filtering and are then copied into the fixed arrays
     * the adapter takes.
     */
    public List<Integer> favoriteF;
    public List<Integer> favPos;
    public List<String> mainLangF;
    public List<String> englishF;
    public List<Integer> mainImagesF;

    RecyclerView pizzaRecycler;


    /**
     * Maps a row in the favorites-only grid to its topic index. If topics 2 and 5 are the only
     * favorites, posit is {2, 5}, so a tap on row 1 opens topic 5.
     */
    public int[] posit;
    /**
     * Topic index read by explanation(). Click listeners must set it before calling explanation,
     * and the filtered view translates it through posit first.
     */
    public int position2;

    /**
     * One player shared by all sound buttons in every dialog. Each click releases the previous
     * instance before creating a new one, so clips never overlap.
     */
    MediaPlayer player;

    ToggleButton toggleFavorite;

    /**
     * mAdview is reassigned for each dialog, while adRequest is built once in onCreate and reused
     * by every loadAd call.
     */
    AdView mAdview;
    AdRequest adRequest;
    /**
     * Preferences file that stores the favorite flags, one int per topic index.
     */
    final String key = "BuildCamping";


    /**
     * Writes each topic's flag under "array_" plus its index. A new editor commits per entry, so N
     * topics cost N synchronous writes. Because keys are positional, saved flags only line up with
     * the right words while the order of BuildCamping.topics stays the same.
     */
    public void saveFavorite() {

        SharedPreferences sps = getSharedPreferences(key, MODE_PRIVATE);

        int size = BuildCamping.topics.length;
        for (int i = 0; i < size; i++) {

            sps.edit().putInt("array_" + i, BuildCamping.topics[i].getFav()).commit();
        }
    }

    /**
     * Absent keys default to 0, so on first run nothing is a favorite. This must run before
     * langAdapter copies getFav() into the favorite array, which is why onCreate calls it first.
     */
    public void loadFavorite() {
        SharedPreferences sps = getSharedPreferences(key, MODE_PRIVATE);
        int size = BuildCamping.topics.length;
        for (int i = 0; i < size; i++) {
            BuildCamping.topics[i].setFav(sps.getInt("array_" + i, 0));
        }
    }


    /**
     * Rebuilds the full-list arrays from the topics, picks the translation getter that matches the
     * stored language index, installs a fresh adapter and listeners, and resets the favorites
     * toggle. If the stored index is outside 0 to 11, no branch runs and english keeps its
     * previous array, or null on the first call.
     */
    public void langAdapter() {

        // The arrays are reallocated on every call, so flags changed earlier are reread from the
        // topics rather than carried over.
        mainLang = new String[BuildCamping.topics.length];
        mainImages = new int[BuildCamping.topics.length];
        favorite = new int[BuildCamping.topics.length];

        for (int i = 0; i < mainLang.length; i++) {
            mainLang[i] = BuildCamping.topics[i].getName();
            mainImages[i] = BuildCamping.topics[i].getImageResourceId();
            favorite[i] = BuildCamping.topics[i].getFav();
        }

        SharedPreferences sps;


        sps = this.getSharedPreferences("preffer_lang", Context.MODE_PRIVATE);
        // Read back from preferences, which is why the spinner listener commits the new value
        // before calling this method.
        int lang = sps.getInt("pref", 0);

        int size = BuildCamping.topics.length;

        // Each index from 0 to 11 selects one translation getter. Index 0 uses getNone.
        if (lang == 0) {

            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildCamping.topics[i].getNone();
            }
        }

        if (lang == 1) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildCamping.topics[i].getGer();
            }
        }

        if (lang == 2) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildCamping.topics[i].getEsp();
            }
        }

        if (lang == 3) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildCamping.topics[i].getFra();
            }
        }

        if (lang == 4) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildCamping.topics[i].getRus();
            }
        }
        if (lang == 5) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildCamping.topics[i].getTur();
            }
        }

        if (lang == 6) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildCamping.topics[i].getIta();
            }
        }

        if (lang == 7) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildCamping.topics[i].getPor();
            }
        }

        if (lang == 8) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildCamping.topics[i].getHin();
            }
        }

        if (lang == 9) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildCamping.topics[i].getJap();
            }
        }
        if (lang == 10) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildCamping.topics[i].getKor();
            }
        }

        if (lang == 11) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildCamping.topics[i].getChin();
            }
        }


        // The adapter is wrapped twice. Scale-in with a mild overshoot (tension 0.5) over 500 ms,
        // with setFirstOnly(false) so rows animate each time they are bound and not just on first
        // display, then an alpha fade on top.
        CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLang, english, mainImages,favorite);
        ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapterNone);
        alphaIn.setInterpolator(new OvershootInterpolator(.5f));
        alphaIn.setDuration(500);
        alphaIn.setFirstOnly(false);
        pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));

        // In the full list the row position equals the topic index, so it is passed straight
        // through.
        adapterNone.setListener(new CaptionedImagesAdapterFavor.Listener() {
            @Override
            public void onClick(int position) {
                position2 = position;
                explanation();
            }
        });


        // Flips the flag on both the topic and the favorite array so the two copies stay in step.
        // The change reaches storage only when saveFavorite runs.
        adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener() {
            @Override
            public void onClick(int position) {

                int fav = favorite[position];


                if (fav == 0) {
                    BuildCamping.topics[position].setFav(1);
                    favorite[position] = 1;

                } else {
                    BuildCamping.topics[position].setFav(0);
                    favorite[position] = 0;
                }

            }
        });


        // On repeat calls the listener from the previous call is still attached when
        // setChecked(false) runs. If the favorites view was on, its else branch first restores the
        // full list, and then the listener below replaces it.
        toggleFavorite = (ToggleButton) findViewById(R.id.toggle_favor);
        toggleFavorite.setChecked(false);
        toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_like_white));
        // Checked builds a favorites-only grid from the current topic flags. Unchecked restores
        // the full arrays.
        toggleFavorite.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {

                    SharedPreferences sps;
                    sps = getSharedPreferences("preffer_lang", Context.MODE_PRIVATE);
                    // The language is read again here because the toggle can be pressed after a
                    // spinner change.
                    int lang = sps.getInt("pref", 0);


                    unused = new String[BuildCamping.topics.length];
                    mainLangF = new ArrayList<String>();
                    mainImagesF = new ArrayList<Integer>();
                    favoriteF = new ArrayList<Integer>();
                    favPos = new ArrayList<Integer>();
                    englishF = new ArrayList<String>();

                    // A topic is kept only when its flag is exactly 1.
                    for (int i = 0; i < unused.length; i++) {

                        int fav = BuildCamping.topics[i].getFav();

                        if (fav == 1) {

                            favPos.add(i);
                            mainLangF.add(BuildCamping.topics[i].getName());
                            mainImagesF.add(BuildCamping.topics[i].getImageResourceId());
                            favoriteF.add(BuildCamping.topics[i].getFav());

                            // For indices 0 to 11 exactly one branch adds a translation, which
                            // keeps englishF the same length and order as mainLangF.
                            if (lang == 0) {
                                englishF.add(BuildCamping.topics[i].getNone());
                            }

                            if (lang == 1) {
                                englishF.add(BuildCamping.topics[i].getGer());
                            }

                            if (lang == 2) {
                                englishF.add(BuildCamping.topics[i].getEsp());
                            }

                            if (lang == 3) {
                                englishF.add(BuildCamping.topics[i].getFra());
                            }

                            if (lang == 4) {
                                englishF.add(BuildCamping.topics[i].getRus());
                            }
                            if (lang == 5) {
                                englishF.add(BuildCamping.topics[i].getTur());
                            }

                            if (lang == 6) {
                                englishF.add(BuildCamping.topics[i].getIta());
                            }

                            if (lang == 7) {
                                englishF.add(BuildCamping.topics[i].getPor());
                            }

                            if (lang == 8) {
                                englishF.add(BuildCamping.topics[i].getHin());
                            }

                            if (lang == 9) {
                                englishF.add(BuildCamping.topics[i].getJap());
                            }
                            if (lang == 10) {
                                englishF.add(BuildCamping.topics[i].getKor());
                            }

                            if (lang == 11) {
                                englishF.add(BuildCamping.topics[i].getChin());
                            }

                        }
                    }

                    // The Integer lists below are unboxed element by element because the adapter
                    // takes int arrays.
                    englishFav = (String[]) englishF.toArray(new String[englishF.size()]);
                    mainLangFav = (String[]) mainLangF.toArray(new String[mainLangF.size()]);
                    mainImagesFav = new int[mainImagesF.size()];

                    for (int i = 0; i < mainImagesFav.length; i++) {
                        mainImagesFav[i] = mainImagesF.get(i);

                    }

                    favoriteFav = new int[favoriteF.size()];

                    for (int i = 0; i < favoriteFav.length; i++) {
                        favoriteFav[i] = favoriteF.get(i);

                    }

                    // Records the topic index of each kept row, used by both listeners of the
                    // filtered adapter.
                    posit = new int[favPos.size()];
                    for (int i = 0; i < posit.length; i++) {
                        posit[i] = favPos.get(i);

                    }


                    // The filled heart icon marks the favorites view as active.
                    toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_liked));
                    CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLangFav, englishFav, mainImagesFav,favoriteFav);
                    ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapterNone);
                    alphaIn.setInterpolator(new OvershootInterpolator(.5f));
                    alphaIn.setDuration(500);
                    alphaIn.setFirstOnly(false);
                    pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));


                    // The filtered row position is translated through posit before explanation
                    // reads the topic.
                    adapterNone.setListener(new CaptionedImagesAdapterFavor.Listener() {
                        @Override
                        public void onClick(int position) {
                            position2 = posit[position];
                            explanation();

                        }
                    });

                    // Updates the topic, the full favorite array at the mapped index, and
                    // favoriteFav, so hearts stay consistent after switching back. An unfavorited
                    // row stays visible until the filter is rebuilt.
                    adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener() {
                        @Override
                        public void onClick(int position) {
                            int fav = favoriteFav[position];
                            if (fav == 0) {
                                BuildCamping.topics[posit[position]].setFav(1);
                                favorite[posit[position]] = 1;
                                favoriteFav[position] = 1;

                            } else {
                                BuildCamping.topics[posit[position]].setFav(0);
                                favorite[posit[position]] = 0;
                                favoriteFav[position] = 0;
                            }

                        }
                    });
                } else {
                    // Rebuilds the full grid from the existing arrays rather than rereading the
                    // topics. Every favorite listener keeps favorite current, so hearts changed in
                    // the filtered view still show.
                    toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_like_white));
                    CaptionedImagesAdapterFavor adapterNone2 = new CaptionedImagesAdapterFavor(mainLang, english, mainImages,favorite);
                    ScaleInAnimationAdapter alphaIn2 = new ScaleInAnimationAdapter(adapterNone2);
                    alphaIn2.setInterpolator(new OvershootInterpolator(.5f));
                    alphaIn2.setDuration(500);
                    alphaIn2.setFirstOnly(false);
                    pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn2));
                    adapterNone2.setListener(new CaptionedImagesAdapterFavor.Listener() {
                        @Override
                        public void onClick(int position) {
                            position2 = position;
                            explanation();
                        }
                    });
                    adapterNone2.setListenerFav(new CaptionedImagesAdapterFavor.Listener() {
                        @Override
                        public void onClick(int position) {

                            int fav = favorite[position];
                            if (fav == 0) {
                                BuildCamping.topics[position].setFav(1);
                                favorite[position] = 1;

                            } else {
                                BuildCamping.topics[position].setFav(0);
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
        // Order matters: flags are loaded before any adapter is built, and the RecyclerView and
        // its layout manager exist before the spinner listener can call langAdapter.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_learn_favor);
        loadFavorite();

        // настройка Google AdMob
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        // Built once and reused for every dialog's banner.
        adRequest = new AdRequest.Builder().build();

        pizzaRecycler = (RecyclerView) findViewById(R.id.pizza_recycler);
        // Starts with two columns. It is final so the column toggle's animation callbacks can
        // change its span count.
        final GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        pizzaRecycler.setLayoutManager(layoutManager);

        SharedPreferences sps;
        sps = this.getSharedPreferences("preffer_lang", Context.MODE_PRIVATE);
        // The stored index preselects the spinner, so the spinner position doubles as the language
        // index.
        int lang = sps.getInt("pref", 0);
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
        // The selection is set before the listener is attached. The grid is filled when the
        // spinner reports its selection.
        sp.setSelection(lang);

        // Each branch stores the selected position as "pref" and rebuilds the grid. Positions
        // outside 0 to 11 do nothing. commit() is synchronous, so langAdapter reads the new value
        // back.
        sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                SharedPreferences sps;
                sps = getSharedPreferences("preffer_lang", Context.MODE_PRIVATE);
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
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });


        // Ends the screen through finish(), which also persists favorites.
        Button back = (Button) findViewById(R.id.back_button);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Checked means one column, unchecked two, starting from two with the span1 icon.
        final ToggleButton toggleSpan = (ToggleButton) findViewById(R.id.toggle_span);
        toggleSpan.setChecked(false);
        toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span1));


        // Two-phase transition. The grid scales to 1.3 from its centre while fading out over 200
        // ms, then onAnimationEnd changes the column count and plays a 300 ms scale back to 1.0
        // with a fade in, so the relayout happens while the grid is invisible.
        toggleSpan.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {


                    toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span2));
                    // AnimationSet(true) shares the set's interpolator with its children, and the
                    // set's own setDuration overrides the children's 200 ms values.
                    AnimationSet set = new AnimationSet(true);
                    Animation animation = new ScaleAnimation(
                            1.0f, 1.3f, 1.0f, 1.3f,
                            Animation.RELATIVE_TO_SELF, .5f,
                            Animation.RELATIVE_TO_SELF, .5f);

                    animation.setInterpolator(new DecelerateInterpolator());
                    animation.setDuration(200);

                    Animation animation2 = new AlphaAnimation(1.0f, 0.0f);
                    animation2.setInterpolator(new DecelerateInterpolator());
                    animation2.setDuration(200);

                    set.addAnimation(animation);
                    set.addAnimation(animation2);

                    set.setDuration(200);
                    set.setInterpolator(new DecelerateInterpolator());

                    set.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {


                            // Runs once the fade-out ends, so the jump from two columns to one is
                            // hidden at alpha 0.
                            layoutManager.setSpanCount(1);

                            AnimationSet set = new AnimationSet(true);
                            Animation animation3 = new ScaleAnimation(
                                    1.3f, 1f, 1.3f, 1f,
                                    Animation.RELATIVE_TO_SELF, .5f,
                                    Animation.RELATIVE_TO_SELF, .5f);

                            animation3.setDuration(300);
                            animation3.setInterpolator(new DecelerateInterpolator());

                            Animation animation2 = new AlphaAnimation(0.0f, 1.0f);
                            animation2.setDuration(300);
                            animation2.setInterpolator(new DecelerateInterpolator());

                            set.addAnimation(animation3);
                            set.addAnimation(animation2);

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

                    // Mirrors the checked branch with the span1 icon and returns to two columns
                    // after the fade-out.
                    toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span1));

                    AnimationSet set = new AnimationSet(true);
                    Animation animation = new ScaleAnimation(
                            1.0f, 1.3f, 1.0f, 1.3f,
                            Animation.RELATIVE_TO_SELF, .5f,
                            Animation.RELATIVE_TO_SELF, .5f);

                    animation.setInterpolator(new DecelerateInterpolator());
                    animation.setDuration(200);

                    Animation animation2 = new AlphaAnimation(1.0f, 0.0f);
                    animation2.setInterpolator(new DecelerateInterpolator());
                    animation2.setDuration(200);

                    set.addAnimation(animation);
                    set.addAnimation(animation2);

                    set.setDuration(200);
                    set.setInterpolator(new DecelerateInterpolator());

                    set.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {

                            // The two-column layout is restored while the grid is fully faded out,
                            // before the fade-in starts.
                            layoutManager.setSpanCount(2);

                            AnimationSet set2 = new AnimationSet(true);
                            Animation animation3 = new ScaleAnimation(
                                    1.3f, 1f, 1.3f, 1f,
                                    Animation.RELATIVE_TO_SELF, .5f,
                                    Animation.RELATIVE_TO_SELF, .5f);
                            animation3.setDuration(300);
                            animation3.setInterpolator(new DecelerateInterpolator());

                            Animation animation4 = new AlphaAnimation(0.0f, 1.0f);
                            animation4.setDuration(300);
                            animation4.setInterpolator(new DecelerateInterpolator());

                            set2.addAnimation(animation3);
                            set2.addAnimation(animation4);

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
     * Builds a new card dialog on each call for the topic at position2, filling name,
     * transcription, meaning, usage, image and sound. position2 must already hold a valid topic
     * index.
     */
    public void explanation() {

        String fruit = BuildCamping.topics[position2].getName();
        String transcript = BuildCamping.topics[position2].getTrans();
        String wordmeaning = BuildCamping.topics[position2].getDesc();
        String example = BuildCamping.topics[position2].getUsage();
        Drawable drawable = getResources().getDrawable(BuildCamping.topics[position2].getImageResourceId());
        final int sound = BuildCamping.topics[position2].getSound();

        LayoutInflater alert = LayoutInflater.from(this);
        // Inflated with a null parent, so the dialog's content view supplies the layout
        // parameters.
        final View ExitDialogView = alert.inflate(R.layout.learn_cards_lei, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);


        AssetManager am = getAssets();
        // The bold typeface is created from assets each time a dialog opens and applied to the
        // headings and text fields below.
        Typeface bariol = Typeface.createFromAsset(am, "fonts/bariolbold2.otf");


        //Google AdMob
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        mAdview = (AdView) ExitDialogView.findViewById(R.id.adView);

        SharedPreferences sps = getSharedPreferences("request",Context.MODE_PRIVATE);
        // The banner is hidden when the "request" preferences hold 77 under "pref". Otherwise it
        // loads with the request built in onCreate.
        int req = sps.getInt("pref", 0);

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

        //Button sound click
        ImageView infoSound = (ImageView) ExitDialogView.findViewById(R.id.sound);
        infoSound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stops and frees any clip still held, including one started from an earlier
                // dialog, before a new player is created for this word's sound resource.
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
        // Playback speed control needs API 23, so below that the slow button is hidden instead of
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
        } else {
            slowSound.setVisibility(View.GONE);
        }


        // Tapping the card or the transcription plays the word at normal speed, the same as the
        // sound button.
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


                // Only closes the dialog. The shared player is not touched, so a clip keeps
                // playing to its end.
                exitDialog.dismiss();

            }
        });


        // The window is styled after show(): transparent background, full screen width, and height
        // wrapped to the card.
        exitDialog.show();

        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    }

    @Override
    protected void onPause() {
        // Persists flags whenever the screen loses focus, including when it is backgrounded
        // without finishing.
        super.onPause();
        saveFavorite();
    }

    /**
     * super is not called, so the back key always goes through the overridden finish() with its
     * custom exit animation.
     */
    @Override
    public void onBackPressed() {
        finish();


    }

    /**
     * Favorites are saved from finish(), so both the back button and the back key persist them.
     * Leaving by any path that does not call finish is saved by onPause.
     */
    @Override
    public void finish() {
        // overridePendingTransition must come right after finish to replace this exit's animation.
        // The save here and the one in onPause write the same values, so running both is harmless.
        super.finish();
        saveFavorite();
        overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
    }


}
