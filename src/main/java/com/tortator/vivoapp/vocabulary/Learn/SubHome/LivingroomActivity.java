/*
 * Shows the living-room vocabulary topics held in BuildLivingroom.topics as a grid of cards. The
 * user can mark favourites, filter the grid down to favourites, pick the translation language,
 * switch between one and two columns, and open a detail dialog that plays the word's sound.
 * onCreate first loads the stored favourite flags into the shared topics. It then sets up the
 * language spinner, whose selection handler is the only caller of langAdapter; that method fills
 * the parallel arrays and installs the grid adapter and the filter toggle. Every card click stores
 * a topic index in position2 before calling explanation(), which reads it. Favourite flags live
 * both in the topics and in the favorite array, and are written to preferences in onPause and
 * finish.
 */
package com.tortator.vivoapp.vocabulary.Learn.SubHome;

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

import static android.graphics.Color.TRANSPARENT;
import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

public class LivingroomActivity  extends AppCompatActivity {
    /**
     * mainLang, english, mainImages and favorite are parallel arrays built by langAdapter, with
     * index i describing BuildLivingroom.topics[i].
     */
    public String[] mainLang;
    public String[] english;
    /**
     * englishF, favoriteF, mainLangF, mainImagesF and favPos are rebuilt from scratch each time
     * the filter toggle is checked. They collect one entry per favourite topic, in topic order,
     * and are then copied into the matching *Fav arrays and posit.
     */
    public List<String> englishF;
    public int[] mainImages;
    public int[] favorite;
    public List<Integer> favoriteF;
    public List<String> mainLangF;
    public List<Integer> mainImagesF;
    /**
     * The *Fav arrays feed the filtered grid, so their index is a position in the filtered list
     * rather than a topic index; posit converts one into the other.
     */
    public String[] mainLangFav;
    public int[] mainImagesFav;
    public int[] favoriteFav;
    public String[] englishFav;
    public List<Integer> favPos;
    /**
     * Maps a filtered position to its topic index. For example, if only topics 2 and 5 are
     * favourites, posit is {2, 5}, so tapping the second filtered card sets position2 to 5.
     */
    public int[] posit;
    /**
     * Only its length is read, as the bound of the filter loop; its entries are never filled.
     */
    public String[] unused;
    public int[] pizzaImages;
    /**
     * Reassigned to the ad view of each newly opened dialog.
     */
    AdView mAdview;
    RecyclerView pizzaRecycler;
    /**
     * Topic index read by explanation(); each click handler sets it immediately before calling
     * that method.
     */
    public int position2;
    /**
     * Name of the preferences file that stores one favourite flag per topic, under the keys
     * "array_0", "array_1" and so on.
     */
    final String key = "livinRoom";
    /**
     * One player is shared by every sound button. Each handler releases the previous player before
     * creating a new one, so at most one clip is held at a time.
     */
    MediaPlayer player;

    /**
     * Built once in onCreate and reused by every dialog's ad view, so explanation() depends on
     * onCreate having run first.
     */
    AdRequest adRequest;
    /**
     * Fetched again and reset to unchecked on every langAdapter call.
     */
    ToggleButton toggleFavorite;


    /**
     * Writes each topic's flag under "array_" plus its index, committing once per topic. Because
     * the key is the array position, a saved flag belongs to whatever topic sits at that index.
     * For example, a favourite at topic 3 is stored as "array_3" = 1.
     */
    public void saveFavorite() {
        SharedPreferences sps = getSharedPreferences(key, Context.MODE_PRIVATE);

        for (int i = 0, l = BuildLivingroom.topics.length; i < l; ++i) {
            sps.edit().putInt("array_" + i, BuildLivingroom.topics[i].getFav()).commit();
        }
    }

    /**
     * Restores every topic's flag from the keys written by saveFavorite. A missing key reads as 0,
     * so on first run no topic is a favourite. onCreate calls this before any adapter reads the
     * flags.
     */
    public void loadFavorite() {

        SharedPreferences sps = getSharedPreferences(key, Context.MODE_PRIVATE);
        for (int i = 0, l = BuildLivingroom.topics.length; i < l; ++i) {
            BuildLivingroom.topics[i].setFav(sps.getInt("array_" + i, 0));
        }
    }

    /**
     * Rebuilds the full-list arrays from the topics and picks each topic's translation by the
     * stored "pref" index. It then installs a fresh animated adapter with its click and favourite
     * listeners, and resets the filter toggle together with its listener. It runs on every spinner
     * selection, so changing language always returns to the unfiltered grid.
     */
    public void langAdapter() {
        mainLang = new String[BuildLivingroom.topics.length];
        mainImages = new int[BuildLivingroom.topics.length];
        favorite = new int[BuildLivingroom.topics.length];

        for (int i = 0; i < mainLang.length; i++) {
            mainLang[i] = BuildLivingroom.topics[i].getName();
            mainImages[i] = BuildLivingroom.topics[i].getImageResourceId();
            favorite[i] = BuildLivingroom.topics[i].getFav();
        }
        // Index written by the spinner handler in onCreate, in the same 0 to 11 order as the
        // spinner entries. A value that matches none of the branches below leaves english holding
        // its previous array, or null on the first call.
        SharedPreferences sps = getSharedPreferences("preffer_lang", Context.MODE_PRIVATE);
        final int lang = sps.getInt("pref", 0);
        if (lang == 0) {
            english = new String[BuildLivingroom.topics.length];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildLivingroom.topics[i].getNone();
            }
        }
        if (lang == 1) {
            english = new String[BuildLivingroom.topics.length];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildLivingroom.topics[i].getGer();
            }
        }
        if (lang == 2) {
            english = new String[BuildLivingroom.topics.length];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildLivingroom.topics[i].getEsp();
            }
        }

        if (lang == 3) {
            english = new String[BuildLivingroom.topics.length];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildLivingroom.topics[i].getFra();
            }
        }
        if (lang == 4) {
            english = new String[BuildLivingroom.topics.length];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildLivingroom.topics[i].getRus();
            }
        }
        if (lang == 5) {
            english = new String[BuildLivingroom.topics.length];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildLivingroom.topics[i].getTur();
            }
        }
        if (lang == 6) {
            english = new String[BuildLivingroom.topics.length];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildLivingroom.topics[i].getIta();
            }
        }
        if (lang == 7) {
            english = new String[BuildLivingroom.topics.length];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildLivingroom.topics[i].getPor();
            }
        }
        if (lang == 8) {
            english = new String[BuildLivingroom.topics.length];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildLivingroom.topics[i].getHin();
            }
        }
        if (lang == 9) {
            english = new String[BuildLivingroom.topics.length];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildLivingroom.topics[i].getJap();
            }
        }
        if (lang == 10) {
            english = new String[BuildLivingroom.topics.length];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildLivingroom.topics[i].getKor();
            }
        }
        if (lang == 11) {
            english = new String[BuildLivingroom.topics.length];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildLivingroom.topics[i].getChin();
            }
        }

        // The scale animator wraps the real adapter and the alpha animator wraps the scale
        // animator, so cards grow with a 0.5 overshoot and fade in over 500 ms.
        // setFirstOnly(false) replays the animation each time a card is bound, not only on its
        // first appearance.
        final CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLang, english, mainImages, favorite);
        ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapterNone);
        alphaIn.setInterpolator(new OvershootInterpolator(0.5f));
        alphaIn.setDuration(500);
        alphaIn.setFirstOnly(false);
        pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));

        // In the full grid a card's adapter position equals its topic index, so the position is
        // stored unchanged.
        adapterNone.setListener(new CaptionedImagesAdapterFavor.Listener() {
            public void onClick(int position) {
                position2 = position;
                explanation();

            }
        });

        // A favourite flip writes to both the topic and the local favorite array, so the card and
        // the later filter stay in step. Nothing is persisted until onPause() or finish() calls
        // saveFavorite().
        adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener() {
            public void onClick(int position) {
                final int fav = favorite[position];
                if (fav == 0) {
                    BuildLivingroom.topics[position].setFav(1);
                    favorite[position] = 1;

                } else {
                    BuildLivingroom.topics[position].setFav(0);
                    favorite[position] = 0;
                }

            }
        });


        // Set to unchecked because the adapter just installed shows every topic, so the toggle
        // must show the unfiltered state.
        toggleFavorite = (ToggleButton) findViewById(R.id.toggle_favor);
        toggleFavorite.setChecked(false);
        toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_like_white));
        toggleFavorite.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The checked branch scans the topics themselves rather than the favorite array,
                // keeping each topic whose flag is 1. It builds lists first because the number of
                // favourites is not known in advance.
                if (isChecked) {
                    SharedPreferences sps2 = getSharedPreferences("preffer_lang", Context.MODE_PRIVATE);
                    final int lang1 = sps2.getInt("pref", 0);
                    unused = new String[BuildLivingroom.topics.length];
                    mainLangF = new ArrayList<>();
                    mainImagesF = new ArrayList<>();
                    favoriteF = new ArrayList<>();
                    favPos = new ArrayList<>();
                    englishF = new ArrayList<>();
                    for (int i = 0; i < unused.length; i++) {
                        final int fav = BuildLivingroom.topics[i].getFav();
                        if (fav == 1) {
                            favPos.add(i);
                            mainLangF.add(BuildLivingroom.topics[i].getName());
                            mainImagesF.add(BuildLivingroom.topics[i].getImageResourceId());
                            favoriteF.add(BuildLivingroom.topics[i].getFav());
                            // Uses the same index-to-getter mapping as langAdapter, reading "pref"
                            // afresh. With no matching index, englishF stays shorter than the
                            // other lists.
                            if (lang1 == 0) englishF.add(BuildLivingroom.topics[i].getNone());
                            if (lang1 == 1) englishF.add(BuildLivingroom.topics[i].getGer());
                            if (lang1 == 2) englishF.add(BuildLivingroom.topics[i].getEsp());
                            if (lang1 == 3) englishF.add(BuildLivingroom.topics[i].getFra());
                            if (lang1 == 4) englishF.add(BuildLivingroom.topics[i].getRus());
                            if (lang1 == 5) englishF.add(BuildLivingroom.topics[i].getTur());
                            if (lang1 == 6) englishF.add(BuildLivingroom.topics[i].getIta());
                            if (lang1 == 7) englishF.add(BuildLivingroom.topics[i].getPor());
                            if (lang1 == 8) englishF.add(BuildLivingroom.topics[i].getHin());
                            if (lang1 == 9) englishF.add(BuildLivingroom.topics[i].getJap());
                            if (lang1 == 10) englishF.add(BuildLivingroom.topics[i].getKor());
                            if (lang1 == 11) englishF.add(BuildLivingroom.topics[i].getChin());
                        }
                    }
                    // Converted to arrays because the adapter constructor takes arrays. With no
                    // favourites, every array and posit is empty, and the grid shows no cards.
                    englishFav = englishF.toArray(new String[englishF.size()]);
                    mainLangFav = mainLangF.toArray(new String[mainLangF.size()]);
                    mainImagesFav = new int[mainImagesF.size()];
                    for (int i = 0; i < mainImagesFav.length; i++)
                        mainImagesFav[i] = mainImagesF.get(i);

                    favoriteFav = new int[favoriteF.size()];
                    for (int i = 0; i < favoriteFav.length; i++)
                        favoriteFav[i] = favoriteF.get(i);
                    posit = new int[favPos.size()];
                    for (int i = 0; i < posit.length; i++)
                        posit[i] = favPos.get(i);


                    toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_liked));

                    // This adapter and its listeners shadow the ones from langAdapter and are used
                    // only while the filter is on.
                    final CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLangFav, englishFav, mainImagesFav, favoriteFav);
                    ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapterNone);
                    alphaIn.setInterpolator(new OvershootInterpolator(0.5f));
                    alphaIn.setDuration(500);
                    alphaIn.setFirstOnly(false);
                    pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));

                    adapterNone.setListener(new CaptionedImagesAdapterFavor.Listener() {
                        public void onClick(int position) {
                            // Filtered positions must go through posit before explanation() can
                            // index the topics.
                            position2 = posit[position];

                            explanation();

                        }
                    });

                    // Flipping a heart in the filtered grid updates the topic, the full favorite
                    // array and the filtered array alike. The card stays visible after
                    // unfavouriting until the filter is toggled again. For example, unfavouriting
                    // filtered position 1 with posit {2, 5} clears topic 5 and favorite[5].
                    adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener() {
                        public void onClick(int position) {
                            final int fav = favoriteFav[position];
                            if (fav == 0) {
                                BuildLivingroom.topics[posit[position]].setFav(1);
                                favorite[posit[position]] = 1;
                                favoriteFav[position] = 1;

                            } else {
                                BuildLivingroom.topics[posit[position]].setFav(0);
                                favorite[posit[position]] = 0;
                                favoriteFav[position] = 0;
                            }

                        }
                    });


                } else {
                    // Unchecking reuses the full arrays from the last langAdapter call. Because
                    // heart flips made in the filtered view also wrote into favorite, the full
                    // grid shows those changes.
                    toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_like_white));

                    // Rebuilds the same adapter and listeners that langAdapter installs, with the
                    // same animation settings.
                    final CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLang, english, mainImages, favorite);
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
                            final int fav = favorite[position];
                            if (fav == 0) {
                                BuildLivingroom.topics[position].setFav(1);
                                favorite[position] = 1;

                            } else {
                                BuildLivingroom.topics[position].setFav(0);
                                favorite[position] = 0;
                            }

                        }
                    });
                }
            }
        });


    }


    /**
     * Order matters here: favourites are loaded before anything reads the topic flags, and the
     * layout manager is attached before the spinner handler can install an adapter.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_learn_favor);
        loadFavorite();

        // Initialises the ads SDK with an application id string; explanation() repeats this call
        // each time a dialog opens.
        MobileAds.initialize(getApplicationContext(),
                "YOUR_ADMOB_APP_ID");

        adRequest = new AdRequest.Builder().build();

        pizzaRecycler = (RecyclerView) findViewById(R.id.pizza_recycler);

        // Two columns by default. The variable is final so the span toggle's animation callbacks
        // can switch it between 2 and 1.
        final GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        pizzaRecycler.setLayoutManager(layoutManager);

        SharedPreferences sps = getSharedPreferences("preffer_lang", Context.MODE_PRIVATE);
        final int lang = sps.getInt("pref", 0);


        // The entry order defines the "pref" values: the selected position is stored as the
        // language index that langAdapter and the filter map to translation getters.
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

        final Spinner sp = (Spinner) findViewById(R.id.spinner_lang);
        SpinnerAdapter adapter2 = new SpinnerAdapter(this, R.layout.spinner_layout, R.id.txt, list);
        sp.setAdapter(adapter2);
        // Shows the stored language as the current selection.
        sp.setSelection(lang);
        sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                SharedPreferences sps = getSharedPreferences("preffer_lang", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sps.edit();
                // Each branch stores the selected position and rebuilds the grid, so together they
                // handle positions 0 through 11. Any other position stores nothing and leaves the
                // grid unchanged.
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


        // Going through finish() also saves favourites and plays the exit transition.
        Button back = (Button) findViewById(R.id.back_button);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Switches between two columns (unchecked) and one column (checked). Each change runs in
        // two phases: a 200 ms scale-up to 1.3 with a fade-out, then a 300 ms scale-down with a
        // fade-in. The column change happens between the phases, while the grid is invisible.
        final ToggleButton toggleSpan = (ToggleButton) findViewById(R.id.toggle_span);
        toggleSpan.setChecked(false);
        toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span1));
        toggleSpan.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span2));

                    // Passing true makes every child animation share the set's interpolator.
                    AnimationSet set = new AnimationSet(true);

                    Animation scale = new ScaleAnimation(
                            1.0f, 1.3f,
                            1.0f, 1.3f,
                            Animation.RELATIVE_TO_SELF, .5f,
                            Animation.RELATIVE_TO_SELF, .5f);
                    scale.setInterpolator(new DecelerateInterpolator());
                    scale.setDuration(200);
                    set.addAnimation(scale);

                    Animation animation = new AlphaAnimation(1f, 0f);
                    animation.setInterpolator(new DecelerateInterpolator());
                    animation.setDuration(200);
                    set.addAnimation(animation);

                    set.setDuration(200);
                    set.setInterpolator(new DecelerateInterpolator());

                    set.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {

                            // The span count changes only after the fade-out ends, so the grid's
                            // relayout to one column happens out of sight.
                            layoutManager.setSpanCount(1);

                            AnimationSet set = new AnimationSet(true);

                            Animation scale = new ScaleAnimation(
                                    1.3f, 1.0f,
                                    1.3f, 1.0f,
                                    Animation.RELATIVE_TO_SELF, .5f,
                                    Animation.RELATIVE_TO_SELF, .5f);
                            scale.setDuration(300);
                            scale.setInterpolator(new DecelerateInterpolator());
                            set.addAnimation(scale);

                            Animation fadeIn = new AlphaAnimation(0f, 1f);
                            fadeIn.setDuration(300);
                            fadeIn.setInterpolator(new DecelerateInterpolator());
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

                    // Reverse of the checked branch: the same fade-out, then a return to two
                    // columns.
                    toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span1));

                    AnimationSet set = new AnimationSet(true);

                    Animation scale = new ScaleAnimation(
                            1.0f, 1.3f,
                            1.0f, 1.3f,
                            Animation.RELATIVE_TO_SELF, .5f,
                            Animation.RELATIVE_TO_SELF, .5f);
                    scale.setInterpolator(new DecelerateInterpolator());
                    scale.setDuration(200);
                    set.addAnimation(scale);

                    Animation animation = new AlphaAnimation(1f, 0f);
                    animation.setInterpolator(new DecelerateInterpolator());
                    animation.setDuration(200);
                    set.addAnimation(animation);

                    set.setDuration(200);
                    set.setInterpolator(new DecelerateInterpolator());

                    set.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {

                            // Restores the default two columns before the fade-in starts.
                            layoutManager.setSpanCount(2);

                            AnimationSet set = new AnimationSet(true);

                            Animation scale = new ScaleAnimation(
                                    1.3f, 1.0f,
                                    1.3f, 1.0f,
                                    Animation.RELATIVE_TO_SELF, .5f,
                                    Animation.RELATIVE_TO_SELF, .5f);
                            scale.setDuration(300);
                            scale.setInterpolator(new DecelerateInterpolator());
                            set.addAnimation(scale);

                            Animation fadeIn = new AlphaAnimation(0f, 1f);
                            fadeIn.setDuration(300);
                            fadeIn.setInterpolator(new DecelerateInterpolator());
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
     * Builds and shows a detail dialog for the topic at position2. The dialog holds the word,
     * transcription, meaning, usage, image, an ad and the sound controls. Each call inflates a new
     * view and creates a new dialog, so the listeners below belong to that dialog alone. An
     * invalid position2 would fail at the first array access, before anything is shown.
     */
    public void explanation() {
        final String fruit = BuildLivingroom.topics[position2].getName();
        final String transcript = BuildLivingroom.topics[position2].getTrans();
        final String wordmeaning = BuildLivingroom.topics[position2].getDesc();
        final String example = BuildLivingroom.topics[position2].getUsage();
        final Drawable drawable = getResources().getDrawable(BuildLivingroom.topics[position2].getImageResourceId());
        final int sound = BuildLivingroom.topics[position2].getSound();
        LayoutInflater alert = LayoutInflater.from(LivingroomActivity.this);
        View ExitDialogView = alert.inflate(R.layout.learn_cards, null);
        final Dialog exitDialog = new Dialog(LivingroomActivity.this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);


        MobileAds.initialize(getApplicationContext(),
                "YOUR_ADMOB_APP_ID");
        // Picks up the ad view of this dialog's own layout; the shared adRequest from onCreate is
        // loaded into it.
        mAdview = (AdView) ExitDialogView.findViewById(R.id.adView);

        // A stored value of 77 hides the ad
        SharedPreferences sps = getSharedPreferences("request", Context.MODE_PRIVATE);
        final int req = sps.getInt("pref", 0);
        if (req == 77) {
            mAdview.setVisibility(View.GONE);
        } else {
            mAdview.loadAd(adRequest);
        }
        AssetManager am = getAssets();
        // The font is loaded from the app's assets again on every dialog open, then applied to
        // most of the text views.
        Typeface bariol = Typeface.createFromAsset(am, "fonts/bariolbold2.otf");

        final TextView name = (TextView) ExitDialogView.findViewById(R.id.text_menu);
        name.setTypeface(bariol);
        final TextView name_example = (TextView) ExitDialogView.findViewById(R.id.name_example);
        final TextView name_meaning = (TextView) ExitDialogView.findViewById(R.id.name_meaning);
        name_example.setTypeface(bariol);
        name_meaning.setTypeface(bariol);

        final TextView transcription = (TextView) ExitDialogView.findViewById(R.id.transcription);
        transcription.setText(transcript);

        final TextView info = (TextView) ExitDialogView.findViewById(R.id.info_text);
        info.setTypeface(bariol);
        info.setText(fruit);

        final TextView meaning = (TextView) ExitDialogView.findViewById(R.id.descr);
        meaning.setTypeface(bariol);
        meaning.setText(wordmeaning);

        TextView usage = (TextView) ExitDialogView.findViewById(R.id.usage);
        usage.setTypeface(bariol);
        usage.setText(example);

        ImageView infoImage = (ImageView) ExitDialogView.findViewById(R.id.info_image);
        infoImage.setImageDrawable(drawable);

        ImageView infoSound = (ImageView) ExitDialogView.findViewById(R.id.sound);
        // Releases any clip that is still held, from this or another button, before creating a new
        // player for the topic's sound resource.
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

        ImageView slowSound = (ImageView) ExitDialogView.findViewById(R.id.slow_play);
        // The slow-play button needs PlaybackParams, which exist only from API 23, so it is hidden
        // on older devices.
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
                        // Speed 0.5 plays the clip at half its normal rate.
                        player.setPlaybackParams(player.getPlaybackParams().setSpeed(0.5f));
                    }
                    player.start();
                }
            });
        } else {
            slowSound.setVisibility(View.GONE);
        }

        // Tapping the card or the transcription plays the sound at normal speed, just like the
        // sound icon.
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

        final ImageView close = (ImageView) ExitDialogView.findViewById(R.id.close_menu);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Dismisses the dialog only; the player keeps any clip it holds until the next
                // sound tap replaces it.
                exitDialog.dismiss();

            }
        });


        // The window is adjusted after show(): its background becomes transparent so only the
        // card's own shape is visible, and it fills the screen width while its height wraps the
        // content.
        exitDialog.show();

        final Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(TRANSPARENT));
        window.setLayout(MATCH_PARENT, WRAP_CONTENT);

    }


    /**
     * Persists favourites each time the activity leaves the foreground, covering exits that do not
     * go through finish().
     */
    @Override
    protected void onPause() {
        super.onPause();
        saveFavorite();
    }

    /**
     * Sends the back key through this class's finish() override, so the save and the custom exit
     * transition both happen; super is not called.
     */
    @Override
    public void onBackPressed() {

        LivingroomActivity.this.finish();


    }

    /**
     * Saves favourites, then sets the exit animations; overridePendingTransition must follow
     * finish() to take effect for this transition.
     */
    @Override
    public void finish() {
        super.finish();
        saveFavorite();
        overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
    }
}
