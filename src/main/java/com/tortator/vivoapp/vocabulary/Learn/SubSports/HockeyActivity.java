/*
 * Shows hockey vocabulary from BuildHockey.topics as an animated card grid, with translations in
 * the language picked from a spinner, and opens a detail dialog with the word's picture, text and
 * audio when a card is tapped. onCreate restores each topic's favorite flag from
 * SharedPreferences, sets up the grid, spinner, back button and column toggle. The spinner
 * listener stores the chosen language index and calls langAdapter, which rebuilds the parallel
 * display arrays, installs the adapter and wires the favorites-only toggle. Favorite flags live in
 * the topic objects and are mirrored in the favorite arrays, which the heart listeners update
 * together. saveFavorite writes the flags back on pause and on finish, and position2 carries the
 * tapped topic index from the card listeners to explanation.
 */
package com.tortator.vivoapp.vocabulary.Learn.SubSports;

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
import jp.wasabeef.recyclerview.adapters.AnimationAdapter;
import jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

public class HockeyActivity extends AppCompatActivity {

    /**
     * Index into BuildHockey.topics of the card that explanation shows; in favorites mode it is
     * translated through posit before being stored.
     */
    public int position2;
    /**
     * SharedPreferences file holding one int per topic under the key "array_" plus the topic
     * index.
     */
    final String key = "BuildHockey";
    /**
     * mainLang, english, mainImages and favorite are parallel arrays with one slot per topic, so
     * slot i always describes topics[i].
     */
    public String[] mainLang;
    public String[] english;
    public String[] mainLangFav;
    /**
     * In favorites mode, maps a row of the filtered grid back to its topic index; for example with
     * topics 2 and 5 marked, posit is {2, 5}.
     */
    public int[] posit;
    /**
     * englishFav, mainLangFav, mainImagesFav and favoriteFav are the favorites-only counterparts
     * of the full-list arrays, indexed by filtered row.
     */
    public String[] englishFav;
    public int[] mainImages;
    public int[] pizzaImages, favorite, favoriteFav;
    public int[] mainImagesFav;

    /**
     * Growable lists filled in topic order while filtering favorites, then copied into the arrays
     * the adapter takes.
     */
    public List<String> mainLangF;
    public List<String> englishF;
    public List<Integer> favoriteF;
    public List<Integer> mainImagesF;
    public List<Integer> favPos;
    /**
     * Reallocated on each favorites pass; only its length, the topic count, is read, as the filter
     * loop bound.
     */
    public String[] unused;

    ToggleButton toggleFavorite;

    /**
     * Keys depend on the topic's position in the array, so reordering topics would attach saved
     * flags to different words.
     */
    public void saveFavorite() {
        SharedPreferences sps = getSharedPreferences(key, MODE_PRIVATE);
        int size = BuildHockey.topics.length;
        for (int i = 0; i < size; i++) {
            // Each iteration opens a new editor and commits it at once, so N topics cost N
            // synchronous writes.
            sps.edit().putInt("array_" + i, BuildHockey.topics[i].getFav()).commit();
        }
    }

    /**
     * Must run before any adapter is built, since the display arrays read getFav; a topic with no
     * saved key defaults to 0, meaning not a favorite.
     */
    public void loadFavorite() {
        SharedPreferences sps = getSharedPreferences(key, MODE_PRIVATE);
        int size = BuildHockey.topics.length;
        for (int i = 0; i < size; i++) {
            BuildHockey.topics[i].setFav(sps.getInt("array_" + i, 0));
        }
    }

    /**
     * Rebuilds every full-list array from the topics, picks the translation column from the stored
     * language index, installs a fresh animated adapter and re-wires the favorites toggle, so it
     * can be called again whenever the language changes.
     */
    public void langAdapter() {
        mainLang = new String[BuildHockey.topics.length];
        mainImages = new int[BuildHockey.topics.length];
        favorite = new int[BuildHockey.topics.length];

        for (int i = 0; i < mainLang.length; i++) {
            mainLang[i] = BuildHockey.topics[i].getName();
            mainImages[i] = BuildHockey.topics[i].getImageResourceId();
            favorite[i] = BuildHockey.topics[i].getFav();
        }

        // Language index written by the spinner listener; values 0 to 11 each select one getter
        // below, and any other value assigns nothing here.
        SharedPreferences shared = getSharedPreferences("preffer_lang", Context.MODE_PRIVATE);
        int lang = shared.getInt("pref", 0);

        int size = BuildHockey.topics.length;
        if (lang == 0) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildHockey.topics[i].getNone();
            }
        }
        if (lang == 1) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildHockey.topics[i].getGer();
            }
        }
        if (lang == 2) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildHockey.topics[i].getEsp();
            }
        }
        if (lang == 3) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildHockey.topics[i].getFra();
            }
        }
        if (lang == 4) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildHockey.topics[i].getRus();
            }
        }
        if (lang == 5) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildHockey.topics[i].getTur();
            }
        }
        if (lang == 6) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildHockey.topics[i].getIta();
            }
        }
        if (lang == 7) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildHockey.topics[i].getPor();
            }
        }
        if (lang == 8) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildHockey.topics[i].getHin();
            }
        }
        if (lang == 9) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildHockey.topics[i].getJap();
            }
        }
        if (lang == 10) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildHockey.topics[i].getKor();
            }
        }
        if (lang == 11) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildHockey.topics[i].getChin();
            }
        }

        // The adapter gets the same favorite array that the heart listener below writes into.
        final CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLang, english, mainImages, favorite);
        // The base adapter is wrapped twice so each bound card scales in with a slight overshoot
        // over 500 ms and also fades in.
        AnimationAdapter scaleAdapter = new ScaleInAnimationAdapter(adapterNone);
        ((ScaleInAnimationAdapter) scaleAdapter).setInterpolator(new OvershootInterpolator(.5f));
        ((ScaleInAnimationAdapter) scaleAdapter).setDuration(500);
        // Replays the scale on every bind, including cards scrolled back into view, not only the
        // first time.
        scaleAdapter.setFirstOnly(false);
        AnimationAdapter alphaAdapter = new AlphaInAnimationAdapter(scaleAdapter);
        pizzaRecycler.setAdapter(alphaAdapter);
        // In the full list the row position equals the topic index, so it is stored as is.
        adapterNone.setListener(new CaptionedImagesAdapterFavor.Listener() {
            public void onClick(int position) {
                position2 = position;
                explanation();
            }
        });

        // Flips a heart between 0 and 1 in both the topic and the mirror array; any nonzero value
        // counts as set and becomes 0. The change reaches storage only when saveFavorite runs.
        adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener() {
            @Override
            public void onClick(int position) {
                int fav = favorite[position];
                if (fav == 0) {
                    BuildHockey.topics[position].setFav(1);
                    favorite[position] = 1;
                } else {
                    BuildHockey.topics[position].setFav(0);
                    favorite[position] = 0;
                }
            }
        });

        // Favorite with animation
        toggleFavorite = findViewById(R.id.toggle_favor);
        // On a repeat call with the toggle checked, this fires the listener from the previous
        // call, whose unchecked branch installs the full list from the arrays just rebuilt; either
        // way the grid ends on the full list.
        toggleFavorite.setChecked(false);
        toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_like_white));
        toggleFavorite.setOnCheckedChangeListener(new ToggleButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // Language is read again at toggle time so the filtered captions match the
                    // current choice.
                    SharedPreferences shared = getSharedPreferences("preffer_lang", Context.MODE_PRIVATE);
                    int lang = shared.getInt("pref", 0);

                    unused = new String[BuildHockey.topics.length];

                    mainLangF = new ArrayList<String>();
                    mainImagesF = new ArrayList<Integer>();
                    favoriteF = new ArrayList<Integer>();
                    favPos = new ArrayList<Integer>();
                    englishF = new ArrayList<String>();

                    // Scans topics in order and keeps only those flagged exactly 1, recording each
                    // one's topic index in favPos.
                    for (int i = 0; i < unused.length; i++) {
                        int fav = BuildHockey.topics[i].getFav();
                        if (fav == 1) {
                            favPos.add(i);
                            mainLangF.add(BuildHockey.topics[i].getName());
                            mainImagesF.add(BuildHockey.topics[i].getImageResourceId());
                            favoriteF.add(BuildHockey.topics[i].getFav());
                            // For lang 0 to 11 exactly one of these adds per favorite, keeping
                            // englishF aligned index by index with mainLangF.
                            if (lang == 0) {
                                englishF.add(BuildHockey.topics[i].getNone());
                            }
                            if (lang == 1) englishF.add(BuildHockey.topics[i].getGer());
                            if (lang == 2) englishF.add(BuildHockey.topics[i].getEsp());
                            if (lang == 3) englishF.add(BuildHockey.topics[i].getFra());
                            if (lang == 4) englishF.add(BuildHockey.topics[i].getRus());
                            if (lang == 5) englishF.add(BuildHockey.topics[i].getTur());
                            if (lang == 6) englishF.add(BuildHockey.topics[i].getIta());
                            if (lang == 7) englishF.add(BuildHockey.topics[i].getPor());
                            if (lang == 8) englishF.add(BuildHockey.topics[i].getHin());
                            if (lang == 9) englishF.add(BuildHockey.topics[i].getJap());
                            if (lang == 10) englishF.add(BuildHockey.topics[i].getKor());
                            if (lang == 11) englishF.add(BuildHockey.topics[i].getChin());
                        }
                    }

                    // The sized target arrays give results whose lengths equal the number of
                    // favorites.
                    englishFav = (String[]) englishF.toArray(new String[englishF.size()]);
                    mainLangFav = (String[]) mainLangF.toArray(new String[mainLangF.size()]);

                    // The adapter takes int arrays, so the boxed Integer lists are unboxed element
                    // by element.
                    mainImagesFav = new int[mainImagesF.size()];
                    for (int i = 0; i < mainImagesFav.length; i++) {
                        mainImagesFav[i] = mainImagesF.get(i);
                    }
                    favoriteFav = new int[favoriteF.size()];
                    for (int i = 0; i < favoriteFav.length; i++) {
                        favoriteFav[i] = favoriteF.get(i);
                    }
                    // Example: if topics 2 and 5 are the only favorites, posit becomes {2, 5}, and
                    // row 1 refers to topic 5.
                    posit = new int[favPos.size()];
                    for (int i = 0; i < posit.length; i++) {
                        posit[i] = favPos.get(i);
                    }

                    // The filled heart marks that the grid now shows only favorites.
                    toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_liked));

                    // With no favorites all arrays are empty and the grid shows no cards.
                    final CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLangFav, englishFav, mainImagesFav, favoriteFav);

                    AnimationAdapter scaleAdapter = new ScaleInAnimationAdapter(adapterNone);
                    ((ScaleInAnimationAdapter) scaleAdapter).setInterpolator(new OvershootInterpolator(.5f));
                    ((ScaleInAnimationAdapter) scaleAdapter).setDuration(500);
                    scaleAdapter.setFirstOnly(false);
                    AnimationAdapter alphaAdapter = new AlphaInAnimationAdapter(scaleAdapter);
                    pizzaRecycler.setAdapter(alphaAdapter);

                    adapterNone.setListener(new CaptionedImagesAdapterFavor.Listener() {
                        public void onClick(int position) {
                            // Row index is mapped back through posit so the dialog shows the right
                            // topic.
                            position2 = posit[position];
                            explanation();
                        }
                    });

                    // Writes three places so both views agree: the topic, the full-list favorite
                    // slot at the topic index, and the filtered slot at the row. For row 1 with
                    // posit {2, 5}, it changes topics[5], favorite[5] and favoriteFav[1]. An
                    // unmarked card stays listed until the filter is rebuilt.
                    adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener() {
                        @Override
                        public void onClick(int position) {
                            int fav = favoriteFav[position];
                            if (fav == 0) {
                                BuildHockey.topics[posit[position]].setFav(1);
                                favorite[posit[position]] = 1;
                                favoriteFav[position] = 1;
                            } else {
                                BuildHockey.topics[posit[position]].setFav(0);
                                favorite[posit[position]] = 0;
                                favoriteFav[position] = 0;
                            }
                        }
                    });


                } else {

                    // Reinstalls the full list from the existing arrays without rereading topics;
                    // favorite already holds any heart taps made in either mode.
                    toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_like_white));

                    final CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLang, english, mainImages, favorite);
                    AnimationAdapter scaleAdapter = new ScaleInAnimationAdapter(adapterNone);
                    ((ScaleInAnimationAdapter) scaleAdapter).setInterpolator(new OvershootInterpolator(.5f));
                    ((ScaleInAnimationAdapter) scaleAdapter).setDuration(500);
                    scaleAdapter.setFirstOnly(false);
                    AnimationAdapter alphaAdapter = new AlphaInAnimationAdapter(scaleAdapter);
                    pizzaRecycler.setAdapter(alphaAdapter);
                    adapterNone.setListener(new CaptionedImagesAdapterFavor.Listener() {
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
                                BuildHockey.topics[position].setFav(1);
                                favorite[position] = 1;
                            } else {
                                BuildHockey.topics[position].setFav(0);
                                favorite[position] = 0;
                            }
                        }
                    });
                }
            }
        });
    }


    /**
     * Grid of word cards; all adapters built in this class are installed here.
     */
    RecyclerView pizzaRecycler;
    AdView mAdview;
    /**
     * Single player shared by every sound button in every dialog; it is released before each new
     * sound is created.
     */
    MediaPlayer player;
    /**
     * Built once in onCreate and reused for each banner load in explanation.
     */
    AdRequest adRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_learn_favor);

        // Runs before the spinner can trigger langAdapter, so the display arrays see the stored
        // flags.
        loadFavorite();

        // Initializes the Mobile Ads SDK with the app id before any banner is loaded.
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        // Banner ad request, shared by the word dialogs
        adRequest = new AdRequest.Builder().build();
        pizzaRecycler = findViewById(R.id.pizza_recycler);
        // Starts with two columns; the column toggle listeners below change this same manager's
        // span count.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        pizzaRecycler.setLayoutManager(layoutManager);

        //Spinner update
        SharedPreferences shared = getSharedPreferences("preffer_lang", Context.MODE_PRIVATE);
        // Read only to preselect the spinner; the grid itself is filled by langAdapter when the
        // spinner reports a selection.
        int lang = shared.getInt("pref", 0);

        // A row's position in this list is what gets stored as the language index, so this order
        // must stay in step with the index-to-getter mapping in langAdapter and in the favorites
        // filter.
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

        Spinner sp = (Spinner) this.findViewById(R.id.spinner_lang);
        SpinnerAdapter adapter2 = new SpinnerAdapter(this, R.layout.spinner_layout, R.id.txt, list);
        sp.setAdapter(adapter2);

        // Restores the saved language in the spinner.
        sp.setSelection(lang);
        sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // Every position from 0 to 11 stores itself as the language index and rebuilds the
            // grid.
            public void onItemSelected(AdapterView<?> platform, View view, int position, long id) {

                SharedPreferences sps = getSharedPreferences("preffer_lang", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sps.edit();
                if (position == 0) {
                    editor.putInt("pref", 0);
                    // commit writes synchronously, so the value langAdapter reads back on the next
                    // line is already the new one.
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

            public void onNothingSelected(AdapterView<?> platform) {
            }
        });

        //Back button
        Button back = (Button) findViewById(R.id.back_button);
        // Leaves through finish, which also saves the favorites.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //Span size adapter with animation
        final ToggleButton toggleSpan = findViewById(R.id.toggle_span);
        // Starts unchecked, matching the two columns set in onCreate.
        toggleSpan.setChecked(false);
        toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span1));
        toggleSpan.setOnCheckedChangeListener(new ToggleButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Two-phase switch to one column: the grid scales up to 1.3 and fades out over 200
                // ms, then the span changes and the grid scales back and fades in over 300 ms.
                if (isChecked) {
                    toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span2));
                    final AnimationSet set = new AnimationSet(true);
                    Animation animation = new ScaleAnimation(1, 1.3f, 1, 1.3f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                    animation.setInterpolator(new DecelerateInterpolator());
                    animation.setDuration(200);
                    Animation animation2 = new AlphaAnimation(1f, 0.0f);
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
                            // Changing the span at the midpoint means the column change happens
                            // while the grid is faded out.
                            layoutManager.setSpanCount(1);
                            AnimationSet set = new AnimationSet(true);
                            Animation scaleDown = new ScaleAnimation(1.3f, 1, 1.3f, 1, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                            scaleDown.setDuration(300);
                            scaleDown.setInterpolator(new DecelerateInterpolator());
                            Animation animation2 = new AlphaAnimation(0.0f, 1f);
                            animation2.setDuration(300);
                            animation2.setInterpolator(new DecelerateInterpolator());
                            set.addAnimation(scaleDown);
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
                    // Mirror of the checked branch, returning to two columns.
                    toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span1));
                    final AnimationSet set = new AnimationSet(true);
                    Animation animation = new ScaleAnimation(1, 1.3f, 1, 1.3f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                    animation.setInterpolator(new DecelerateInterpolator());
                    animation.setDuration(200);
                    Animation animation2 = new AlphaAnimation(1f, 0.0f);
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

                            // Same midpoint swap, back to two columns.
                            layoutManager.setSpanCount(2);
                            AnimationSet set = new AnimationSet(true);
                            Animation scaleDown = new ScaleAnimation(1.3f, 1, 1.3f, 1, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                            scaleDown.setDuration(300);
                            scaleDown.setInterpolator(new DecelerateInterpolator());
                            Animation animation2 = new AlphaAnimation(0.0f, 1f);
                            animation2.setDuration(300);
                            animation2.setInterpolator(new DecelerateInterpolator());
                            set.addAnimation(scaleDown);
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
                }

            }
        });
    }

    /**
     * Builds and shows a new dialog for the topic at position2 each time it is called, so
     * position2 must be set first.
     */
    public void explanation() {

        String fruit = BuildHockey.topics[position2].getName();
        String transcript = BuildHockey.topics[position2].
                getTrans();
        String wordmeaning = BuildHockey.topics[position2].getDesc();
        String example = BuildHockey.topics[position2].getUsage();
        final Drawable drawable = getResources().getDrawable(BuildHockey.topics[position2].getImageResourceId());
        final int sound = BuildHockey.topics[position2].getSound();

        LayoutInflater alert = LayoutInflater.from(this);
        View ExitDialogView = alert.inflate(R.layout.learn_cards_spo, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        AssetManager am = getAssets();
        // The font is loaded from assets on each dialog open.
        final Typeface bariol = Typeface.createFromAsset(am, "fonts/bariolbold2.otf");

        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        mAdview = (AdView) ExitDialogView.findViewById(R.id.adView);
        SharedPreferences sps = getSharedPreferences("request", Context.MODE_PRIVATE);
        // Reads an int from the "request" preferences; when it equals 77 the banner is hidden,
        // otherwise the shared request is loaded into it.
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
        ImageView infoSound = (ImageView) ExitDialogView.findViewById(R.id.sound);

        // Releases any earlier player before creating a new one, so a tap always restarts the
        // sound from the start.
        infoSound.setOnClickListener(new View.OnClickListener() {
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
        // Playback speed control needs API level 23 or newer, so the slow button is hidden on
        // older devices.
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
                        // Speed 0.5 plays the word at half its normal rate.
                        player.setPlaybackParams(player.getPlaybackParams().setSpeed(0.5f));
                    }
                    player.start();
                }
            });
        } else slowSound.setVisibility(View.GONE);

        // Tapping the card or the transcription plays the word at normal speed, the same way as
        // the sound icon.
        CardView cardView = (CardView) ExitDialogView.findViewById(R.id.card_view);
        cardView.setOnClickListener(new View.OnClickListener() {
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

        transcription.setOnClickListener(new View.OnClickListener() {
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

        ImageView close = (ImageView) ExitDialogView.findViewById(R.id.close_menu);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitDialog.dismiss();
            }
        });

        // Background and size are applied after show, making the dialog full width with a
        // transparent backing behind the card layout.
        exitDialog.show();

        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(MATCH_PARENT, WRAP_CONTENT);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Saves flags whenever the screen leaves the foreground, covering exits that do not pass
        // through finish.
        saveFavorite();
    }

    @Override
    public void onBackPressed() {
        // Routes back presses through the overridden finish, so the save and custom transition
        // also apply there.
        finish();
    }

    @Override
    public void finish() {
        // overridePendingTransition takes effect because it comes right after the finish call;
        // flags are saved here and again in onPause.
        super.finish();
        saveFavorite();
        overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
    }
}
