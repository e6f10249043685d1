/*
 * Shows the painting vocabulary topics held in BuildPainting.topics as an animated two-column grid
 * of image cards. A spinner picks the caption language, a toggle filters the grid to favorites
 * only, and tapping a card opens a detail dialog with audio. Favorite flags live on the topic
 * objects and in the parallel favorite array; they are loaded from SharedPreferences in onCreate
 * and written back in onPause and finish. The spinner stores the language number under "pref" and
 * calls langAdapter, which rebuilds the caption array and the adapter and rewires the favorites
 * toggle. Card taps store a topic index in position2 and then call explanation, which reads that
 * index.
 */
package com.tortator.vivoapp.vocabulary.Learn.SubArt;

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

/**
 * Indexes here refer to positions in BuildPainting.topics. The full-list arrays (mainLang,
 * english, mainImages, favorite) hold one entry per topic in that order. The *Fav arrays and posit
 * describe only the favorite subset built when the favorites toggle is on.
 */
public class PaintingActivity extends AppCompatActivity {

    public String[] unused;
    /**
     * favoriteF, mainLangF, mainImagesF, englishF and favPos are growable lists filled in one pass
     * over the topics when the favorite filter turns on; they are then copied into the matching
     * fixed arrays handed to the adapter.
     */
    public List<Integer> favoriteF;
    /**
     * Topic index the detail dialog shows. Each click listener writes it just before calling
     * explanation, so it must already be a topic index, not a row of the filtered list.
     */
    public int position2;
    public List<Integer> favPos;
    /**
     * mainLangFav, englishFav, mainImagesFav and favoriteFav are the array forms of the filtered
     * lists, with one entry per favorite topic in topic order.
     */
    public String[] mainLangFav;

    public List<String> mainLangF;
    public String[] mainLang;

    public List<Integer> mainImagesF;
    public List<String> englishF;
    public String[] englishFav;
    public int[] mainImages;
    public int[] mainImagesFav;

    /**
     * Mirrors getFav() of each topic. Heart taps update it together with the topic, so switching
     * back to the full list shows the current flags without reloading them.
     */
    public int[] favorite;
    public int[] favoriteFav;
    /**
     * Maps a row of the filtered list to its topic index. For example, with flags [0,1,0,1] posit
     * is [1,3], so filtered row 1 opens topic 3.
     */
    public int[] posit;
    public int[] pizzaImages;


    RecyclerView pizzaRecycler;
    ToggleButton toggleFavorite;

    /**
     * Name of the SharedPreferences file that holds one favorite flag per topic under the keys
     * array_0, array_1 and so on.
     */
    final String key = "BuildPainting";
    /**
     * Caption text per topic in the chosen language, parallel to mainLang; langAdapter replaces
     * the whole array each time it runs.
     */
    public String[] english;

    AdRequest adRequest;
    AdView mAdview;
    /**
     * One MediaPlayer shared by every play control in the dialog. Each control releases the
     * previous instance before creating a new one, so only one sound plays at a time.
     */
    MediaPlayer player;

    /**
     * Writes each topic's flag under its index, committing every put synchronously. The keys only
     * match the right topic while the order and count of BuildPainting.topics stay the same.
     */
    public void saveFavorite() {
        SharedPreferences sps = this.getSharedPreferences(key, Context.MODE_PRIVATE);
        int length = BuildPainting.topics.length;
        for (int i = 0; i < length; i++) {
            sps.edit().putInt("array_" + i, BuildPainting.topics[i].getFav()).commit();
        }
    }

    /**
     * Copies stored flags back onto the topics; a topic with no stored key gets 0, so with nothing
     * saved there are no favorites. It must run before langAdapter reads getFav().
     */
    public void loadFavorite() {
        SharedPreferences sps = this.getSharedPreferences(key, Context.MODE_PRIVATE);
        int length = BuildPainting.topics.length;
        for (int i = 0; i < length; i++) {
            BuildPainting.topics[i].setFav(sps.getInt("array_" + i, 0));
        }
    }

    /**
     * Rebuilds the full-list arrays from the topics and picks the caption text for the stored
     * language number. It then installs a new animated adapter and resets the favorites toggle to
     * unchecked with fresh listeners. The spinner listener calls it whenever a selection is
     * reported.
     */
    public void langAdapter() {

        mainLang = new String[BuildPainting.topics.length];
        mainImages = new int[BuildPainting.topics.length];
        favorite = new int[BuildPainting.topics.length];

        for (int i = 0; i < mainLang.length; i++) {
            mainLang[i] = BuildPainting.topics[i].getName();
            mainImages[i] = BuildPainting.topics[i].getImageResourceId();
            favorite[i] = BuildPainting.topics[i].getFav();
        }

        // Language number written by the spinner listener; 0 is the default when nothing has been
        // chosen yet.
        SharedPreferences prefs = getSharedPreferences("preffer_lang", Context.MODE_PRIVATE);
        int langNum = prefs.getInt("pref", 0);

        // Each branch below fills english with one getter's text for every topic. A number outside
        // 0..11 matches no branch and leaves english as it was.
        int length = BuildPainting.topics.length;
        if (langNum == 0) {
            english = new String[length];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildPainting.topics[i].getNone();
            }
        }
        if (langNum == 1) {
            english = new String[length];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildPainting.topics[i].getGer();
            }
        }
        if (langNum == 2) {
            english = new String[length];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildPainting.topics[i].getEsp();
            }
        }
        if (langNum == 3) {
            english = new String[length];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildPainting.topics[i].getFra();
            }
        }
        if (langNum == 4) {
            english = new String[length];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildPainting.topics[i].getRus();
            }
        }
        if (langNum == 5) {
            english = new String[length];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildPainting.topics[i].getTur();
            }
        }

        if (langNum == 6) {
            english = new String[length];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildPainting.topics[i].getIta();
            }
        }
        if (langNum == 7) {
            english = new String[length];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildPainting.topics[i].getPor();
            }
        }
        if (langNum == 8) {
            english = new String[length];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildPainting.topics[i].getHin();
            }
        }
        if (langNum == 9) {
            english = new String[length];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildPainting.topics[i].getJap();
            }
        }
        if (langNum == 10) {
            english = new String[length];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildPainting.topics[i].getKor();
            }
        }
        if (langNum == 11) {
            english = new String[length];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildPainting.topics[i].getChin();
            }
        }

        // The adapter receives these arrays, and the heart listener below writes into favorite, so
        // the cards and the activity work from one flags array.
        CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLang,
                english, mainImages, favorite);
        // ScaleInAnimationAdapter wraps the base adapter and AlphaInAnimationAdapter wraps that,
        // so rows both scale with a slight overshoot and fade in over 500 ms. setFirstOnly(false)
        // repeats the effect every time a row is bound, not only the first time it appears.
        ScaleInAnimationAdapter alphaAdapter = new ScaleInAnimationAdapter(adapterNone);
        alphaAdapter.setInterpolator(new OvershootInterpolator(.5f));
        alphaAdapter.setDuration(500);
        alphaAdapter.setFirstOnly(false);

        pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaAdapter));
        // In the full list the row position already equals the topic index, so it is stored
        // unchanged.
        adapterNone.setListener(new CaptionedImagesAdapterFavor.Listener() {
            @Override
            public void onClick(int position2) {
                PaintingActivity.this.position2 = position2;
                explanation();
            }

        });

        // Flips the flag between 0 and 1 on both the topic and the local array; 0 becomes 1 and
        // any other value becomes 0.
        adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener() {
            @Override
            public void onClick(int position) {
                int fav = favorite[position];
                if (fav == 0) {
                    BuildPainting.topics[position].setFav(1);
                    favorite[position] = 1;
                } else {
                    BuildPainting.topics[position].setFav(0);
                    favorite[position] = 0;
                }
            }
        });

        /*
        ToggleButton Favorite
         */
        toggleFavorite = findViewById(R.id.toggle_favor);
        // The toggle is unchecked before the new listener is attached, so a language change always
        // returns the grid to the full list. A listener from an earlier call, if still attached,
        // sees that change and rebuilds the full list from the arrays just refreshed.
        toggleFavorite.setChecked(false);
        toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_like_white));
        toggleFavorite.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Filter on: the language is read again so the filtered captions match the current
                // choice, and only topics whose flag is exactly 1 are collected.
                if (isChecked) {
                    SharedPreferences prefs = getSharedPreferences("preffer_lang", Context.MODE_PRIVATE);
                    int langNum = prefs.getInt("pref", 0);

                    // This array only supplies the topic count for the loop below.
                    unused = new String[BuildPainting.topics.length];


                    mainLangF = new ArrayList<>();
                    mainImagesF = new ArrayList<>();
                    favoriteF = new ArrayList<>();
                    favPos = new ArrayList<>();
                    englishF = new ArrayList<>();

                    for (int i = 0; i < unused.length; i++) {
                        int fav = BuildPainting.topics[i].getFav();

                        // Only the value 1 is collected. The five lists grow together, so index k
                        // in each refers to the same favorite topic.
                        switch (fav) {
                            case 1:
                                favPos.add(i);
                                mainLangF.add(BuildPainting.topics[i].getName());
                                mainImagesF.add(BuildPainting.topics[i].getImageResourceId());
                                favoriteF.add(BuildPainting.topics[i].getFav());
                                if (langNum == 0) {
                                    englishF.add(BuildPainting.topics[i].getNone());
                                }
                                if (langNum == 1) {
                                    englishF.add(BuildPainting.topics[i].getGer());
                                }
                                if (langNum == 2) {
                                    englishF.add(BuildPainting.topics[i].getEsp());
                                }
                                if (langNum == 3) {
                                    englishF.add(BuildPainting.topics[i].getFra());
                                }
                                if (langNum == 4) {
                                    englishF.add(BuildPainting.topics[i].getRus());
                                }
                                if (langNum == 5) {
                                    englishF.add(BuildPainting.topics[i].getTur());
                                }
                                if (langNum == 6) {
                                    englishF.add(BuildPainting.topics[i].getIta());
                                }
                                if (langNum == 7) {
                                    englishF.add(BuildPainting.topics[i].getPor());
                                }
                                if (langNum == 8) {
                                    englishF.add(BuildPainting.topics[i].getHin());
                                }
                                if (langNum == 9) {
                                    englishF.add(BuildPainting.topics[i].getJap());
                                }
                                if (langNum == 10) {
                                    englishF.add(BuildPainting.topics[i].getKor());
                                }
                                if (langNum == 11) {
                                    englishF.add(BuildPainting.topics[i].getChin());
                                }
                                break;
                        }

                    }


                    // The lists are copied into arrays because the adapter constructor takes
                    // arrays. An empty favorite set gives zero-length arrays and an empty grid.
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

                    posit = new int[favPos.size()];
                    for (int i = 0; i < posit.length; i++) {
                        posit[i] = favPos.get(i);
                    }

                    toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(),
                            R.drawable.ic_liked));

                    CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLangFav,
                            englishFav, mainImagesFav, favoriteFav);
                    ScaleInAnimationAdapter alphaAdapter = new ScaleInAnimationAdapter(adapterNone);
                    alphaAdapter.setInterpolator(new OvershootInterpolator(.5f));
                    alphaAdapter.setDuration(500);
                    alphaAdapter.setFirstOnly(false);

                    pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaAdapter));
                    // Rows here are positions in the filtered list, so posit turns them into topic
                    // indexes before explanation reads position2.
                    adapterNone.setListener(new CaptionedImagesAdapterFavor.Listener() {
                        @Override
                        public void onClick(int position2) {
                            PaintingActivity.this.position2 = posit[position2];
                            explanation();
                        }

                    });

                    // Unfavoriting here updates the topic, the full-list array and favoriteFav,
                    // but it does not rebuild the filtered list. The card therefore stays visible
                    // until the filter is toggled again.
                    adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener() {
                        @Override
                        public void onClick(int position) {
                            int fav = favoriteFav[position];
                            if (fav == 0) {
                                BuildPainting.topics[posit[position]].setFav(1);
                                PaintingActivity.this.favorite[(posit[position])] = 1;
                                favoriteFav[position] = 1;
                            } else {
                                BuildPainting.topics[posit[position]].setFav(0);
                                PaintingActivity.this.favorite[posit[position]] = 0;
                                favoriteFav[position] = 0;
                            }
                        }
                    });
                } else {
                    // Filter off: the full list is shown again from the arrays langAdapter built,
                    // which favorite taps in either mode have kept current.
                    toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(),
                            R.drawable.ic_like_white));

                    CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLang,
                            english, mainImages, PaintingActivity.this.favorite);
                    ScaleInAnimationAdapter alphaAdapter = new ScaleInAnimationAdapter(adapterNone);
                    alphaAdapter.setInterpolator(new OvershootInterpolator(.5f));
                    alphaAdapter.setDuration(500);
                    alphaAdapter.setFirstOnly(false);

                    pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaAdapter));
                    adapterNone.setListener(new CaptionedImagesAdapterFavor.Listener() {
                        @Override
                        public void onClick(int position2) {
                            PaintingActivity.this.position2 = position2;
                            explanation();
                        }

                    });

                    adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener() {
                        @Override
                        public void onClick(int position) {
                            int fav = PaintingActivity.this.favorite[position];
                            if (fav == 0) {
                                BuildPainting.topics[position].setFav(1);
                                PaintingActivity.this.favorite[position] = 1;
                            } else {
                                BuildPainting.topics[position].setFav(0);
                                PaintingActivity.this.favorite[position] = 0;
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

        // Runs before any adapter is built so the grid starts with the stored favorites.
        loadFavorite();

        // The ad request built once here is reused by every detail dialog.
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        adRequest = new AdRequest.Builder().build();

        pizzaRecycler = findViewById(R.id.pizza_recycler);

        // Kept final so the span toggle's animation callbacks can switch between one and two
        // columns.
        final GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        pizzaRecycler.setLayoutManager(layoutManager);

        // The spinner position and the stored language number are the same integer, so selecting
        // that position restores the saved choice.
        SharedPreferences prefs = getSharedPreferences("preffer_lang", Context.MODE_PRIVATE);
        int spinner_pos = prefs.getInt("pref", 0);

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
        final Spinner sp = findViewById(R.id.spinner_lang);
        SpinnerAdapter adapter2 = new SpinnerAdapter(this, R.layout.spinner_layout, R.id.txt, list);
        sp.setAdapter(adapter2);
        sp.setSelection(spinner_pos);

        // onCreate never calls langAdapter directly; the grid gets its adapter through this
        // listener, which the spinner also invokes for its initial selection. Each of the twelve
        // branches stores the position as "pref", commits it and rebuilds the list, and positions
        // beyond 11 do nothing.
        sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                SharedPreferences sps = getSharedPreferences("preffer_lang", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sps.edit();
                if (i == 0) {
                    editor.putInt("pref", 0);
                    editor.commit();
                    langAdapter();
                }
                if (i == 1) {
                    editor.putInt("pref", 1);
                    editor.commit();
                    langAdapter();
                }
                if (i == 2) {
                    editor.putInt("pref", 2);
                    editor.commit();
                    langAdapter();
                }
                if (i == 3) {
                    editor.putInt("pref", 3);
                    editor.commit();
                    langAdapter();
                }
                if (i == 4) {
                    editor.putInt("pref", 4);
                    editor.commit();
                    langAdapter();
                }
                if (i == 5) {
                    editor.putInt("pref", 5);
                    editor.commit();
                    langAdapter();
                }
                if (i == 6) {
                    editor.putInt("pref", 6);
                    editor.commit();
                    langAdapter();
                }
                if (i == 7) {
                    editor.putInt("pref", 7);
                    editor.commit();
                    langAdapter();
                }
                if (i == 8) {
                    editor.putInt("pref", 8);
                    editor.commit();
                    langAdapter();
                }
                if (i == 9) {
                    editor.putInt("pref", 9);
                    editor.commit();
                    langAdapter();
                }
                if (i == 10) {
                    editor.putInt("pref", 10);
                    editor.commit();
                    langAdapter();
                }
                if (i == 11) {
                    editor.putInt("pref", 11);
                    editor.commit();
                    langAdapter();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


        Button back = findViewById(R.id.back_button);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Switches the grid between two columns (unchecked) and one column (checked), starting
        // unchecked to match the two-column layout manager.
        final ToggleButton toggleSpan = findViewById(R.id.toggle_span);
        toggleSpan.setChecked(false);
        toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(),R.drawable.span1));

        toggleSpan.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(),
                            R.drawable.span2));
                    // The grid grows to 130% around its centre and fades out over 200 ms. The
                    // column change waits for onAnimationEnd so that it happens while the grid is
                    // invisible.
                    AnimationSet animationSet = new AnimationSet(true);
                    Animation animation1 =
                            new ScaleAnimation(1, 1.3f, 1, 1.3f, Animation.RELATIVE_TO_SELF, .5f,
                                    Animation.RELATIVE_TO_SELF, .5f);
                    animation1.setInterpolator(new DecelerateInterpolator());
                    animation1.setDuration(200);

                    Animation fadeOut = new AlphaAnimation(1.0f, 0.0f);
                    fadeOut.setInterpolator(new DecelerateInterpolator());
                    fadeOut.setDuration(200);

                    animationSet.addAnimation(animation1);
                    animationSet.addAnimation(fadeOut);
                    animationSet.setDuration(200);
                    animationSet.setInterpolator(new DecelerateInterpolator());
                    animationSet.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {

                            // With the grid hidden, it switches to one column and plays the
                            // reverse: shrinking from 130% back to full size while fading in over
                            // 300 ms.
                            layoutManager.setSpanCount(1);

                            AnimationSet scaleDown = new AnimationSet(true);
                            ScaleAnimation expand = new ScaleAnimation(1.3f, 1, 1.3f, 1,
                                    Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
                            expand.setDuration(300);
                            expand.setInterpolator(new DecelerateInterpolator());

                            final Animation fadeIn = new AlphaAnimation(0.0f, 1.0f);
                            fadeIn.setDuration(300);
                            fadeIn.setInterpolator(new DecelerateInterpolator());

                            scaleDown.addAnimation(expand);
                            scaleDown.addAnimation(fadeIn);
                            scaleDown.setDuration(300);
                            scaleDown.setInterpolator(new DecelerateInterpolator());
                            pizzaRecycler.startAnimation(scaleDown);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {
                        }
                    });

                    pizzaRecycler.startAnimation(animationSet);
                } else {
                    toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(),
                            R.drawable.span1));

                    // Same hide, relayout and reveal sequence as the checked branch, ending in two
                    // columns.
                    AnimationSet animationSet = new AnimationSet(true);
                    Animation animation1 =
                            new ScaleAnimation(1, 1.3f, 1, 1.3f, Animation.RELATIVE_TO_SELF, .5f,
                                    Animation.RELATIVE_TO_SELF, .5f);
                    animation1.setInterpolator(new DecelerateInterpolator());
                    animation1.setDuration(200);

                    Animation fadeOut = new AlphaAnimation(1.0f, 0.0f);
                    fadeOut.setInterpolator(new DecelerateInterpolator());
                    fadeOut.setDuration(200);

                    animationSet.addAnimation(animation1);
                    animationSet.addAnimation(fadeOut);
                    animationSet.setDuration(200);
                    animationSet.setInterpolator(new DecelerateInterpolator());
                    animationSet.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {

                            layoutManager.setSpanCount(2);

                            AnimationSet scaleDown = new AnimationSet(true);
                            ScaleAnimation expand = new ScaleAnimation(1.3f, 1, 1.3f, 1, Animation.RELATIVE_TO_SELF, .5f,
                                    Animation.RELATIVE_TO_SELF, .5f);
                            expand.setDuration(300);
                            expand.setInterpolator(new DecelerateInterpolator());

                            final Animation fadeIn = new AlphaAnimation(0.0f, 1.0f);
                            fadeIn.setDuration(300);
                            fadeIn.setInterpolator(new DecelerateInterpolator());

                            scaleDown.addAnimation(expand);
                            scaleDown.addAnimation(fadeIn);
                            scaleDown.setDuration(300);
                            scaleDown.setInterpolator(new DecelerateInterpolator());
                            pizzaRecycler.startAnimation(scaleDown);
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
     * Builds and shows a card dialog for the topic at position2. It fills the name, transcription,
     * description, usage and image from that topic and wires four controls to play its sound
     * resource. position2 must be a valid topic index before the call.
     */
    public void explanation() {

        String fruit = BuildPainting.topics[position2].getName();
        String transcript = BuildPainting.topics[position2].getTrans();
        String wordmeaning = BuildPainting.topics[position2].getDesc();
        String example = BuildPainting.topics[position2].getUsage();
        Drawable drawable = getResources().getDrawable(BuildPainting.topics[position2].getImageResourceId());
        final int sound = BuildPainting.topics[position2].getSound();

        LayoutInflater alert = LayoutInflater.from(this);
        // The card layout is inflated without a parent and becomes the content of a dialog that
        // uses the app's Dialog style.
        View ExitDialogView = alert.inflate(R.layout.learn_cards_art, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        AssetManager am = this.getAssets();
        // The bold font is loaded from the app's assets each time a dialog opens and is applied to
        // the heading and text views.
        Typeface bariol = Typeface.createFromAsset(am, "fonts/bariolbold2.otf");

        MobileAds.initialize(this.getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");

        mAdview = ExitDialogView.findViewById(R.id.adView);
        // A stored value of 77 under "pref" in the "request" file hides the banner; any other
        // value, including the default 0, loads the shared ad request.
        SharedPreferences sps = this.getSharedPreferences("request", Context.MODE_PRIVATE);
        int req = sps.getInt("pref", 0);
        if (req == 77) {
            mAdview.setVisibility(View.GONE);
        } else {
            mAdview.loadAd(adRequest);
        }

        TextView name = ExitDialogView.findViewById(R.id.text_menu);
        name.setTypeface(bariol);
        TextView name_example = ExitDialogView.findViewById(R.id.name_example);
        TextView name_meaning = ExitDialogView.findViewById(R.id.name_meaning);
        name_example.setTypeface(bariol);
        name_meaning.setTypeface(bariol);

        final TextView transcription = ExitDialogView.findViewById(R.id.transcription);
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
            @Override
            public void onClick(View view) {

                // Releasing the previous player first keeps repeated taps from stacking players.
                // The new one is created from the topic's sound resource and started at once.
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }

                player = MediaPlayer.create(getApplicationContext(), sound);
                player.start();
            }
        });


        final ImageView slowSound = ExitDialogView.findViewById(R.id.slow_play);
        // Playback speed control needs API 23 (Build.VERSION_CODES.M), so devices below that hide
        // the slow button.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            slowSound.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (player != null) {
                        player.reset();
                        player.release();
                        player = null;
                    }

                    player = MediaPlayer.create(getApplicationContext(),
                            sound);

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // Halves the playback speed of the newly created player before it starts.
                        player.setPlaybackParams(player.getPlaybackParams().setSpeed(0.5f));
                    }

                    player.start();
                }
            });
        } else {
            slowSound.setVisibility(View.GONE);
        }

        // Tapping the card or the transcription plays the same sound at normal speed, as the sound
        // icon does.
        CardView cardView = ExitDialogView.findViewById(R.id.card_view);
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

        ImageView close = ExitDialogView.findViewById(R.id.close_menu);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                exitDialog.dismiss();
            }

        });

        exitDialog.show();

        // The window settings are applied after show. A transparent background lets the layout's
        // own card shape show, and the width spans the screen while the height fits the content.
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Saving here persists favorite changes whenever the activity leaves the foreground.
     */
    @Override
    protected void onPause() {
        super.onPause();
        saveFavorite();
    }

    /**
     * Routes Back through finish so the save and the custom exit transition run.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * Saves again and replaces the default exit animation with the slide pair;
     * overridePendingTransition is called right after finish so that it applies to this exit.
     */
    @Override
    public void finish() {
        super.finish();
        saveFavorite();
        overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);

    }
}
