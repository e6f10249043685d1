/*
 * Shows clothing vocabulary cards from the shared BuildWomenCloth.topics array in a grid. Each
 * card carries a caption in a second language picked from a spinner, and the screen also offers a
 * favourites filter, a one/two column toggle and a detail dialog with audio. Favourite flags live
 * on the topic objects themselves: loadFavorite restores them in onCreate, and saveFavorite writes
 * them back on pause and finish. The spinner's selection callback, the only caller of langAdapter
 * shown, rebuilds the grid and rewires the favourites toggle. In filtered mode posit maps grid
 * positions back to topic indices, so position2 and explanation() address the full topic array in
 * both modes.
 */
package com.tortator.vivoapp.vocabulary.Learn.SubAppearance;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.Build;
import android.os.Bundle;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.appcompat.app.ActionBar;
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

public class WomenClothesActivity extends AppCompatActivity {
    /**
     * Captions for the full grid, one per topic, taken from the getter picked by the stored
     * language index; langAdapter replaces this array on each call.
     */
    public String[] english;
    /**
     * 0/1 favourite flag per topic for the full grid, kept equal to each topic's getFav() by the
     * heart listeners in both modes.
     */
    public int[] favorite;
    /**
     * Maps a position in the filtered favourites grid to the topic index it came from; rebuilt
     * each time the favourites toggle is switched on.
     */
    public int[] posit;
    /**
     * Only sized to the topic count and used as the loop bound when favourites are collected.
     */
    public String[] unused;
    /**
     * Growable list of favourite topic indices, copied into posit once collection ends.
     */
    public List<Integer> favPos;

    /**
     * Growable lists that gather the favourite rows in topic order; they are copied into the
     * arrays below because the adapter constructor takes arrays.
     */
    public List<String> englishF;
    public List<String> mainLangF;
    public List<Integer> mainImagesF;
    public List<Integer> favoriteF;

    /**
     * Arrays handed to the filtered adapter; favoriteFav is also written by the filtered heart
     * listener so the shown flags stay in step.
     */
    public String[] mainLangFav;
    public int[] mainImagesFav;
    public String[] englishFav;
    public int[] favoriteFav;

    public int[] pizzaImages;
    public String[] mainLang;
    public int[] mainImages;
    /**
     * Topic index of the card whose detail dialog should open; every card listener sets it
     * immediately before calling explanation().
     */
    public int position2;
    RecyclerView pizzaRecycler;
    ToggleButton toggleFavorite;
    /**
     * One MediaPlayer shared by all sound buttons in the dialog, so starting any sound first
     * releases whichever player is still held.
     */
    MediaPlayer player;
    /**
     * Name of the SharedPreferences file that holds the favourite flags.
     */
    final String key = "women_cloth";

    /**
     * Writes each topic's flag under "array_" plus its index. Saved flags are tied to array order,
     * so reordering topics would attach them to different words. Each iteration opens its own
     * editor and commits before the next one.
     */
    public void saveFavorite() {
        SharedPreferences sps = getSharedPreferences(key, MODE_PRIVATE);
        for (int i = 0, length = BuildWomenCloth.topics.length; i < length; i++) {
            sps.edit().putInt("array_" + i, BuildWomenCloth.topics[i].getFav()).commit();
        }
    }

    /**
     * Keys never written read as 0, so on first launch no word is a favourite. This must run
     * before langAdapter copies the flags into favorite.
     */
    public void loadFavorite() {
        SharedPreferences sps = getSharedPreferences(key, MODE_PRIVATE);
        for (int i = 0, length = BuildWomenCloth.topics.length; i < length; i++) {
            BuildWomenCloth.topics[i].setFav(sps.getInt("array_" + i, 0));
        }
    }

    /**
     * Copies name, image and flag of every topic into three parallel arrays. It then fills english
     * from the getter selected by the stored language index and installs a fresh animated adapter.
     * If the stored index is outside 0 to 11, no branch matches and english keeps whatever array
     * it held before.
     */
    public void langAdapter() {
        mainLang = new String[BuildWomenCloth.topics.length];
        mainImages = new int[BuildWomenCloth.topics.length];
        favorite = new int[BuildWomenCloth.topics.length];
        for (int i = 0; i < mainLang.length; i++) {
            mainLang[i] = BuildWomenCloth.topics[i].getName();
            mainImages[i] = BuildWomenCloth.topics[i].getImageResourceId();
            favorite[i] = BuildWomenCloth.topics[i].getFav();
        }
        // Reads the same file and key the spinner commits just before calling this method, so the
        // captions follow the latest selection.
        SharedPreferences sps = getSharedPreferences("preffer_lang", MODE_PRIVATE);
        int lang = sps.getInt("pref", 0);
        int size = BuildWomenCloth.topics.length;

        if (lang == 0) {
            english = new String[size];
            for (int i = 0; i < english.length; i++)
                english[i] = BuildWomenCloth.topics[i].getNone();
        }
        if (lang == 1) {
            english = new String[size];
            for (int i = 0; i < english.length; i++)
                english[i] = BuildWomenCloth.topics[i].getGer();
        }
        if (lang == 2) {
            english = new String[size];
            for (int i = 0; i < english.length; i++)
                english[i] = BuildWomenCloth.topics[i].getEsp();
        }
        if (lang == 3) {
            english = new String[size];
            for (int i = 0; i < english.length; i++)
                english[i] = BuildWomenCloth.topics[i].getFra();
        }
        if (lang == 4) {
            english = new String[size];
            for (int i = 0; i < english.length; i++)
                english[i] = BuildWomenCloth.topics[i].getRus();
        }
        if (lang == 5) {
            english = new String[size];
            for (int i = 0; i < english.length; i++)
                english[i] = BuildWomenCloth.topics[i].getTur();
        }
        if (lang == 6) {
            english = new String[size];
            for (int i = 0; i < english.length; i++)
                english[i] = BuildWomenCloth.topics[i].getIta();
        }
        if (lang == 7) {
            english = new String[size];
            for (int i = 0; i < english.length; i++)
                english[i] = BuildWomenCloth.topics[i].getPor();
        }
        if (lang == 8) {
            english = new String[size];
            for (int i = 0; i < english.length; i++)
                english[i] = BuildWomenCloth.topics[i].getHin();
        }
        if (lang == 9) {
            english = new String[size];
            for (int i = 0; i < english.length; i++)
                english[i] = BuildWomenCloth.topics[i].getJap();
        }
        if (lang == 10) {
            english = new String[size];
            for (int i = 0; i < english.length; i++)
                english[i] = BuildWomenCloth.topics[i].getKor();
        }
        if (lang == 11) {
            english = new String[size];
            for (int i = 0; i < english.length; i++)
                english[i] = BuildWomenCloth.topics[i].getChin();
        }
        // The adapter is wrapped twice: a scale-in with a 0.5 overshoot lasting 500 ms, then an
        // alpha-in. setFirstOnly(false) makes the entry animation replay whenever a card is bound
        // while scrolling, not only the first time.
        CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLang, english, mainImages, favorite);
        ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapterNone);
        alphaIn.setInterpolator(new OvershootInterpolator(.5f));
        alphaIn.setDuration(500);
        alphaIn.setFirstOnly(false);
        pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));
        // In the full grid the clicked position is already the topic index.
        adapterNone.setListener(new CaptionedImagesAdapterFavor.Listener() {
            public void onClick(int position) {
                position2 = position;
                explanation();
            }
        });
        // Flips both the topic's flag and the local mirror. The favourites filter reads the topic
        // flags, so a change made here shows up the next time the toggle is switched on.
        adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener() {
            public void onClick(int position) {
                int fav = favorite[position];
                if (fav == 0) {
                    BuildWomenCloth.topics[position].setFav(1);
                    favorite[position] = 1;
                } else {
                    BuildWomenCloth.topics[position].setFav(0);
                    favorite[position] = 0;
                }
            }
        });
        // Every langAdapter call resets the toggle to unchecked with the outlined heart and
        // attaches a new listener, so after a language change the full list is what shows.
        toggleFavorite = findViewById(R.id.toggle_favor);
        toggleFavorite.setChecked(false);
        toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_like_white));
        toggleFavorite.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // The filtered captions use whatever language index is stored at the moment
                    // the toggle is switched on.
                    SharedPreferences sps = getSharedPreferences("preffer_lang", MODE_PRIVATE);
                    int lang = sps.getInt("pref", 0);

                    unused = new String[BuildWomenCloth.topics.length];
                    mainLangF = new ArrayList<>();
                    mainImagesF = new ArrayList<>();
                    favoriteF = new ArrayList<>();
                    favPos = new ArrayList<>();
                    englishF = new ArrayList<>();

                    // collect only the words marked as favourite, remembering their original positions
                    for (int i = 0; i < unused.length; i++) {
                        // Flags are read from the topic objects, not from favorite, though the
                        // listeners keep both equal.
                        int fav = BuildWomenCloth.topics[i].getFav();
                        if (fav == 1) {
                            favPos.add(i);
                            mainLangF.add(BuildWomenCloth.topics[i].getName());
                            mainImagesF.add(BuildWomenCloth.topics[i].getImageResourceId());
                            favoriteF.add(BuildWomenCloth.topics[i].getFav());

                            // For a stored value from 0 to 11, exactly one of these branches adds
                            // a caption, which keeps englishF aligned index by index with
                            // mainLangF.
                            if (lang == 0) {
                                englishF.add(BuildWomenCloth.topics[i].getNone());
                            }

                            if (lang == 1) {
                                englishF.add(BuildWomenCloth.topics[i].getGer());
                            }

                            if (lang == 2) {
                                englishF.add(BuildWomenCloth.topics[i].getEsp());
                            }

                            if (lang == 3) {
                                englishF.add(BuildWomenCloth.topics[i].getFra());
                            }

                            if (lang == 4) {
                                englishF.add(BuildWomenCloth.topics[i].getRus());
                            }

                            if (lang == 5) {
                                englishF.add(BuildWomenCloth.topics[i].getTur());
                            }

                            if (lang == 6) {
                                englishF.add(BuildWomenCloth.topics[i].getIta());
                            }

                            if (lang == 7) {
                                englishF.add(BuildWomenCloth.topics[i].getPor());
                            }

                            if (lang == 8) {
                                englishF.add(BuildWomenCloth.topics[i].getHin());
                            }

                            if (lang == 9) {
                                englishF.add(BuildWomenCloth.topics[i].getJap());
                            }

                            if (lang == 10) {
                                englishF.add(BuildWomenCloth.topics[i].getKor());
                            }

                            if (lang == 11) {
                                englishF.add(BuildWomenCloth.topics[i].getChin());
                            }
                        }
                    }

                    // toArray is given a correctly sized array, so it is filled in place; the int
                    // arrays below are unboxed one element at a time.
                    englishFav = englishF.toArray(new String[englishF.size()]);
                    mainLangFav = mainLangF.toArray(new String[mainLangF.size()]);

                    mainImagesFav = new int[mainImagesF.size()];
                    for (int z = 0; z < mainImagesFav.length; z++)
                        mainImagesFav[z] = mainImagesF.get(z);

                    favoriteFav = new int[favoriteF.size()];
                    for (int z = 0; z < favoriteFav.length; z++)
                        favoriteFav[z] = favoriteF.get(z);

                    // Example: if only topics 1 and 4 are favourites, favPos is [1, 4] and posit
                    // becomes [1, 4], so tapping the second filtered card opens topic 4.
                    posit = new int[favPos.size()];
                    for (int z = 0; z < posit.length; z++)
                        posit[z] = favPos.get(z);

            // The filled heart marks that the grid now shows favourites only.
            toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(),R.drawable.ic_liked));

                    // With no favourites all four arrays are empty and the grid shows no cards.
                    CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLangFav, englishFav, mainImagesFav, favoriteFav);
                    ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapterNone);
                    alphaIn.setInterpolator(new OvershootInterpolator(.5f));
                    alphaIn.setDuration(500);
                    alphaIn.setFirstOnly(false);
                    pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));

                    // Filtered positions are translated through posit, because explanation()
                    // indexes the full topics array.
                    adapterNone.setListener(new CaptionedImagesAdapterFavor.Listener() {
                        public void onClick(int position) {
                            position2 = posit[position];
                            explanation();
                        }
                    });

                    // Un-hearting here updates the topic, the full-grid mirror and the filtered
                    // copy. The card stays in the filtered grid until the toggle is switched on
                    // again and the lists are rebuilt.
                    adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener() {
                        public void onClick(int position) {
                            int fav = favoriteFav[position];
                            if (fav == 0) {
                                BuildWomenCloth.topics[posit[position]].setFav(1);
                                favorite[posit[position]] = 1;
                                favoriteFav[position] = 1;
                            } else {
                                BuildWomenCloth.topics[posit[position]].setFav(0);
                                favorite[posit[position]] = 0;
                                favoriteFav[position] = 0;
                            }
                        }
                    });
                } else {
                    // Switching the filter off rebuilds the full grid from favorite. That array
                    // already holds any changes made in filtered mode, because the filtered
                    // listener also writes into it.
                    toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(),R.drawable.ic_like_white));

                    CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLang, english, mainImages, favorite);
                    ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapterNone);
                    alphaIn.setInterpolator(new OvershootInterpolator(.5f));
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
                                BuildWomenCloth.topics[position].setFav(1);
                                favorite[position] = 1;
                            } else {
                                BuildWomenCloth.topics[position].setFav(0);
                                favorite[position] = 0;
                            }
                        }
                    });
                }
            }
        });

    }

    /**
     * Banner inside the detail dialog; a new view is looked up each time the dialog is inflated.
     */
    AdView mAdview;
    /**
     * Built once in onCreate and reused by every banner load in explanation().
     */
    AdRequest adRequest;

    /**
     * Restores favourites, prepares ads and the grid, and wires the language spinner, back button
     * and column toggle. The grid adapter itself is installed by the spinner's selection callback
     * through langAdapter.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_learn_favor);

        // Runs before any adapter is built, so the first grid already shows the saved hearts.
        loadFavorite();

        // The Mobile Ads SDK is initialised before the shared request is built and before any
        // banner loads it.
        MobileAds.initialize(this.getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        adRequest = new AdRequest.Builder().build();

        pizzaRecycler = findViewById(R.id.pizza_recycler);
        // Kept final so the column toggle's animation callbacks can change the column count later.
        final GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        pizzaRecycler.setLayoutManager(layoutManager);

        SharedPreferences sps = getSharedPreferences("preffer_lang", MODE_PRIVATE);
        final int lang = sps.getInt("pref", 0);

        // The order of these twelve entries is the language index: spinner position n is stored as
        // pref n and selects branch n in langAdapter.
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
        Spinner sp = findViewById(R.id.spinner_lang);
        SpinnerAdapter adapter2 = new SpinnerAdapter(this, R.layout.spinner_layout, R.id.txt, list);
        sp.setAdapter(adapter2);
        // Shows the saved choice; setSelection is called before the listener is attached.
        sp.setSelection(lang);
        sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                SharedPreferences sps = getSharedPreferences("preffer_lang", MODE_PRIVATE);
                SharedPreferences.Editor editor = sps.edit();
                // Each branch stores the chosen position as the language index and then rebuilds
                // the grid, so the commit has finished before langAdapter reads the value back.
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
        Button back = findViewById(R.id.back_button);
        back.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // finish() is overridden below, so leaving by this button also saves favourites
                // and plays the slide transition.
                finish();
            }
        });

        // Unchecked means two columns, checked means one. The grid starts unchecked, matching the
        // span of 2 given above.
        final ToggleButton toggleSpan = findViewById(R.id.toggle_span);
        toggleSpan.setChecked(false);

        toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(),R.drawable.span1));

        toggleSpan.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Two-phase switch: over 200 ms the grid grows to 130% and fades out, the column
                // count changes while it is invisible, then over 300 ms it shrinks back and fades
                // in. This hides the abrupt relayout.
                if (isChecked) {
                    toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(),R.drawable.span2));

                    // AnimationSet(true) shares one interpolator across its children, and the
                    // set's own setDuration overrides the children's durations.
                    AnimationSet set = new AnimationSet(true);
                    // Pivot values of 0.5 relative to the view itself scale the grid around its
                    // centre.
                    Animation scaleUp = new ScaleAnimation(1.0f, 1.3f, 1.0f, 1.3f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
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
                        public void onAnimationStart(Animation animation) {
                        }

                        public void onAnimationEnd(Animation animation) {
                            // Runs only after the fade-out has finished, so the column change
                            // happens while the grid is transparent.
                            layoutManager.setSpanCount(1);

                            AnimationSet set = new AnimationSet(true);
                            Animation scaleDown = new ScaleAnimation(1.3f, 1.0f, 1.3f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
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

                        public void onAnimationRepeat(Animation animation) {
                        }
                    });
                    pizzaRecycler.startAnimation(set);
                } else {

                    // Same two-phase animation as above, but ending at two columns.
                    toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(),R.drawable.span1));

                    AnimationSet set = new AnimationSet(true);
                    Animation scaleUp = new ScaleAnimation(1.0f, 1.3f, 1.0f, 1.3f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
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
                        public void onAnimationStart(Animation animation) {
                        }

                        public void onAnimationEnd(Animation animation) {
                            // Restores two columns while the grid is still faded out.
                            layoutManager.setSpanCount(2);

                            AnimationSet set = new AnimationSet(true);
                            Animation scaleDown = new ScaleAnimation(1.3f, 1.0f, 1.3f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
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

                        public void onAnimationRepeat(Animation animation) {
                        }
                    });
                    pizzaRecycler.startAnimation(set);
                }
            }
        });
    }

    /**
     * Builds and shows a new dialog card for the topic at position2. The card shows name,
     * transcription, meaning, usage and image, three controls play the word's sound at normal
     * speed, and on API 23 and above a further button plays it at half speed.
     */
    public void explanation() {
        String fruit = BuildWomenCloth.topics[position2].getName();
        String transcript = BuildWomenCloth.topics[position2].getTrans();
        String wordmeaning = BuildWomenCloth.topics[position2].getDesc();
        String example = BuildWomenCloth.topics[position2].getUsage();
        Drawable drawable = getResources().getDrawable(BuildWomenCloth.topics[position2].getImageResourceId());
        // Final so the click listeners below can capture the sound resource id.
        final int sound = BuildWomenCloth.topics[position2].getSound();

        LayoutInflater alert = LayoutInflater.from(this);
        View ExitDialogView = alert.inflate(R.layout.learn_cards_app, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);
        AssetManager am = getAssets();
        // The bold font is loaded from assets on each dialog open and applied to every label on
        // the card.
        Typeface bariol = Typeface.createFromAsset(am, "fonts/bariolbold2.otf");

        // The SDK is initialised again on each dialog open, before the banner below loads the
        // request built in onCreate.
        MobileAds.initialize(this.getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");

        mAdview = ExitDialogView.findViewById(R.id.adView);
        // A separate preferences file from the language one, although the key is also "pref".
        SharedPreferences sps = getSharedPreferences("request", 0);
        int req = sps.getInt("pref", 0);

        // a stored value of 77 hides the ad instead of loading it
        if (req == 77) {
            mAdview.setVisibility(AdView.GONE);
        } else mAdview.loadAd(adRequest);

        TextView name = ExitDialogView.findViewById(R.id.text_menu);
        name.setTypeface(bariol);

        TextView name_example = ExitDialogView.findViewById(R.id.name_example);
        TextView name_meaning = ExitDialogView.findViewById(R.id.name_meaning);

        name_example.setTypeface(bariol);
        name_meaning.setTypeface(bariol);

        TextView transcription = ExitDialogView.findViewById(R.id.transcription);
        transcription.setText(transcript);

        TextView info = ExitDialogView.findViewById(R.id.info_text);
        info.setTypeface(bariol);

        info.setText(fruit);
        TextView meaning = ExitDialogView.findViewById(R.id.descr);
        meaning.setTypeface(bariol);

        meaning.setText(wordmeaning);
        TextView usage = ExitDialogView.findViewById(R.id.usage);
        usage.setTypeface(bariol);

        usage.setText(example);
        ImageView infoImage = ExitDialogView.findViewById(R.id.info_image);
        infoImage.setImageDrawable(drawable);

        ImageView infoSound = ExitDialogView.findViewById(R.id.sound);
        infoSound.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Any player still held is reset and released before a new one is created, so
                // sounds never overlap and the old native player is freed.
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(getApplicationContext(), sound);
                player.start();

            }
        });

        ImageView slowSound = ExitDialogView.findViewById(R.id.slow_play);

        // Playback speed control needs API 23, so on older devices the slow button is removed from
        // the layout.
        if (Build.VERSION.SDK_INT >= 23) {
            slowSound.setOnClickListener(new View.OnClickListener() {
                @RequiresApi(api = Build.VERSION_CODES.M)
                public void onClick(View view) {
                    if (player != null) {
                        player.reset();
                        player.release();
                        player = null;
                    }
                    player = MediaPlayer.create(getApplicationContext(), sound);
                    if (Build.VERSION.SDK_INT >= 23) {
                        // setSpeed(0.5f) plays the word at half its normal rate.
                        PlaybackParams params = player.getPlaybackParams().setSpeed(0.5f);
                        player.setPlaybackParams(params);
                    }
                    player.start();
                }
            });
        } else {
            slowSound.setVisibility(ImageView.GONE);
        }


        // Tapping the card or the transcription plays the same normal-speed sound as the sound
        // icon.
        CardView cardView = ExitDialogView.findViewById(R.id.card_view);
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

        ImageView close = ExitDialogView.findViewById(R.id.close_menu);
        close.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Dismissing does not touch player; a sound that is playing keeps running until it
                // ends or the next play releases it.
                exitDialog.dismiss();
            }
        });

        exitDialog.show();
        Window window = exitDialog.getWindow();
        // The background is fully transparent, so only the card layout itself is drawn.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Width fills the screen while height wraps the card; these window settings are applied
        // after show().
        window.setLayout(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Saving on every pause keeps the flags when the app is backgrounded without this screen
        // being finished.
        saveFavorite();
    }

    @Override
    public void onBackPressed() {
        // Routed through finish() so the back key also saves favourites and plays the same exit
        // transition.
        finish();
    }

    public void finish() {
        super.finish();
        // Favourites are saved here as well as in onPause, so every exit path that calls finish()
        // persists them.
        saveFavorite();
        overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
    }
}
