/*
 * Shows the construction topics as a grid of cards whose captions follow the language chosen in a
 * spinner, and opens a detail dialog with picture, text, banner ad and sound when a card is
 * tapped. Favorite flags live on the shared BuildConstruction.topics array. loadFavorite fills
 * them from preferences in onCreate, heart taps flip them, and saveFavorite writes them back from
 * onPause and finish. Each spinner selection stores a language index and calls langAdapter, which
 * rebuilds the grid and wires the favorites filter. While filtered, rows map back to topic indexes
 * through posit before explanation reads position2. A second toggle switches between one and two
 * columns behind a fade-and-scale animation.
 */
package com.tortator.vivoapp.vocabulary.Learn.SubWork;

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

public class ConstructionActivity extends AppCompatActivity {

    /**
     * Name of the preferences file that holds one favorite flag per topic.
     */
    final String key = "construction";
    /**
     * Captions in the chosen language, one per topic, filled by langAdapter and parallel to
     * mainLang, mainImages and favorite.
     */
    public String[] english;
    public String[] mainLang;
    public int[] pizzaImages;

    /**
     * Filtered counterparts of the full-list arrays, built only when the favorites toggle is
     * checked; they hold the favorited topics in topic order.
     */
    public String[] englishFav, unused;
    public String[] mainLangFav;
    public int[] mainImagesFav, favoriteFav;
    /**
     * position2 is the topic index that explanation shows. favorite mirrors the 0/1 flags of the
     * full list by topic index. posit maps a row of the filtered list to its topic index.
     */
    public int position2, favorite[], posit[];

    RecyclerView pizzaRecycler;
    ToggleButton toggleFavorite;
    /**
     * Growable lists that collect favorited topics during filtering, later copied into the plain
     * arrays the adapter takes.
     */
    public List<String> englishF, mainLangF;
    public List<Integer> mainImagesF, favoriteF, favPos;

    /**
     * One player shared by every sound button of every dialog; each handler releases the previous
     * one before creating the next.
     */
    MediaPlayer player;

    public int[] mainImages;
    AdView mAdview;
    /**
     * Built once in onCreate and reused for the banner of each detail dialog.
     */
    AdRequest adRequest;

    /**
     * Persists the favorite flag of every topic into the "construction" preferences file;
     * onPause() and finish() call it so flags toggled on screen survive the activity.
     */
    public void saveFavorite() {
        // Each flag is stored under "array_" plus the topic's index and committed one at a time.
        // For example, a favorited topic 3 writes array_3 = 1. Flags are tied to array positions,
        // so they follow a topic's index in topics and not its name.
        SharedPreferences sps = getSharedPreferences(key, Context.MODE_PRIVATE);
        int length = BuildConstruction.topics.length;
        for (int i = 0; i < length; i++)
        sps.edit().putInt("array_"+i,  BuildConstruction.topics[i].getFav()).commit();
    }

    /**
     * Reads the flags back under the same keys, and a topic with no stored key gets 0, not
     * favorite. It has to run before langAdapter copies the flags into favorite, and onCreate
     * calls it first.
     */
    public void loadFavorite() {
        SharedPreferences sps = getSharedPreferences(key, Context.MODE_PRIVATE);
        int length = BuildConstruction.topics.length;
        for (int i = 0; i < length; i++)
        BuildConstruction.topics[i].setFav(sps.getInt("array_"+i, 0));
    }

    /**
     * Rebuilds the full list from the topics. It copies names, images and flags into parallel
     * arrays indexed by topic, fills english from the stored language, and installs an adapter
     * wrapped in scale and fade animators. It then sets the card and heart listeners and resets
     * the favorites toggle. In the shown code it runs only from the spinner listener, so each
     * language change rebuilds everything.
     */
    public void langAdapter() {
        mainLang = new String[BuildConstruction.topics.length];
        mainImages = new int[BuildConstruction.topics.length];
        favorite = new int[BuildConstruction.topics.length];
        for (int i = 0; i < mainLang.length; i++) {
            mainLang[i] = BuildConstruction.topics[i].getName();
            mainImages[i] = BuildConstruction.topics[i].getImageResourceId();
            favorite[i] = BuildConstruction.topics[i].getFav();
        }
        // The spinner listener commits the new index before calling here, so this read already
        // sees the user's latest choice.
        SharedPreferences sp = getSharedPreferences("preffer_lang", Context.MODE_PRIVATE);
        int pref = sp.getInt("pref", 0);
        int length = BuildConstruction.topics.length;
        // Values 0 through 11 match the positions of the spinner entries. Each branch fills
        // english from one translation getter of every topic.
        if (pref == 0) {
            english = new String[length];
            for (int i = 0; i < english.length; i++)
                english[i] = BuildConstruction.topics[i].getNone();

        } if (pref == 1) {
            english = new String[length];
            for (int i = 0; i < english.length; i++)
                english[i] = BuildConstruction.topics[i].getGer();

        } if (pref == 2) {
            english = new String[length];
            for (int i = 0; i < english.length; i++)
                english[i] = BuildConstruction.topics[i].getEsp();

        } if (pref == 3) {
            english = new String[length];
            for (int i = 0; i < english.length; i++)
                english[i] = BuildConstruction.topics[i].getFra();

        } if (pref == 4) {
            english = new String[length];
            for (int i = 0; i < english.length; i++)
                english[i] = BuildConstruction.topics[i].getRus();

        } if (pref == 5) {
            english = new String[length];
            for (int i = 0; i < english.length; i++)
                english[i] = BuildConstruction.topics[i].getTur();

        } if (pref == 6) {
            english = new String[length];
            for (int i = 0; i < english.length; i++)
                english[i] = BuildConstruction.topics[i].getIta();

        } if (pref == 7) {
            english = new String[length];
            for (int i = 0; i < english.length; i++)
                english[i] = BuildConstruction.topics[i].getPor();

        } if (pref == 8) {
            english = new String[length];
            for (int i = 0; i < english.length; i++)
                english[i] = BuildConstruction.topics[i].getHin();

        } if (pref == 9) {
            english = new String[length];
            for (int i = 0; i < english.length; i++)
                english[i] = BuildConstruction.topics[i].getJap();

        } if (pref == 10) {
            english = new String[length];
            for (int i = 0; i < english.length; i++)
                english[i] = BuildConstruction.topics[i].getKor();

        } if (pref == 11) {
            english = new String[length];
            for (int i = 0; i < english.length; i++)
                english[i] = BuildConstruction.topics[i].getChin();
        }

        CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLang, english, mainImages, favorite);
        // Rows scale in with a 0.5 overshoot over 500 ms, and an outer AlphaInAnimationAdapter
        // adds a fade. setFirstOnly(false) replays the effect every time a row is bound, not only
        // on its first appearance.
        ScaleInAnimationAdapter alpha_in = new ScaleInAnimationAdapter(adapterNone);
        alpha_in.setInterpolator(new OvershootInterpolator(0.5f));
        alpha_in.setDuration(500);
        alpha_in.setFirstOnly(false);
        pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alpha_in));

        adapterNone.setListener(new CaptionedImagesAdapterFavor.Listener() {
            public void onClick(int position) {
                // In the full list a row's position equals its topic index, so it can be passed to
                // explanation unchanged.
                position2 = position;
                explanation();
            }
        });

        adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener() {
            public void onClick(int position) {
                // Flags are 0 or 1 and a tap flips them. For example, a flag of 0 on row 2 sets
                // topic 2 and favorite[2] to 1. Both are updated so that saveFavorite and a later
                // rebuild of the full list see the change.
                int fav = favorite[position];
                if (fav == 0) {
                    BuildConstruction.topics[position].setFav(1);
                    favorite[position] = 1;
                } else {
                    BuildConstruction.topics[position].setFav(0);
                    favorite[position] = 0;
                }
            }
        });

        toggleFavorite = (ToggleButton)findViewById(R.id.toggle_favor);
        // Unchecking the toggle and showing the white heart before the new listener is attached
        // means a language change always lands on the full list.
        toggleFavorite.setChecked(false);
        toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_like_white));

        // Checked swaps in an adapter over favorited topics only. Unchecked swaps back to the full
        // list built from the arrays above.
        toggleFavorite.setOnCheckedChangeListener(new ToggleButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    SharedPreferences sp = getSharedPreferences("preffer_lang", Context.MODE_PRIVATE);
                    // The language index is read again so the filtered rows are captioned the same
                    // way as the full list.
                    int pref = sp.getInt("pref", 0);

                    unused = new String[BuildConstruction.topics.length];
                    mainLangF = new ArrayList<String>();
                    mainImagesF = new ArrayList<Integer>();
                    favoriteF = new ArrayList<Integer>();
                    favPos = new ArrayList<Integer>();
                    englishF = new ArrayList<String>();

                    // Walks every topic (unused is sized to topics) and keeps those with flag 1 in
                    // their original order. For example, flags {0,1,0,0,1} give favPos {1,4} and
                    // two rows.
                    for (int i = 0; i < unused.length; i++) {
                        int fav = BuildConstruction.topics[i].getFav();
                        if (fav == 1) {
                            favPos.add(i);
                            mainLangF.add(BuildConstruction.topics[i].getName());
                            mainImagesF.add(BuildConstruction.topics[i].getImageResourceId());
                            favoriteF.add(BuildConstruction.topics[i].getFav());

                            // Uses the same 0 to 11 language mapping as langAdapter, adding one
                            // caption per kept topic.
                            if (pref == 0)
                                englishF.add(BuildConstruction.topics[i].getNone());
                            if (pref == 1)
                                englishF.add(BuildConstruction.topics[i].getGer());
                            if (pref == 2)
                                englishF.add(BuildConstruction.topics[i].getEsp());
                            if (pref == 3)
                                englishF.add(BuildConstruction.topics[i].getFra());
                            if (pref == 4)
                                englishF.add(BuildConstruction.topics[i].getRus());
                            if (pref == 5)
                                englishF.add(BuildConstruction.topics[i].getTur());
                            if (pref == 6)
                                englishF.add(BuildConstruction.topics[i].getIta());
                            if (pref == 7)
                                englishF.add(BuildConstruction.topics[i].getPor());
                            if (pref == 8)
                                englishF.add(BuildConstruction.topics[i].getHin());
                            if (pref == 9)
                                englishF.add(BuildConstruction.topics[i].getJap());
                            if (pref == 10)
                                englishF.add(BuildConstruction.topics[i].getKor());
                            if (pref == 11)
                                englishF.add(BuildConstruction.topics[i].getChin());
                        }
                    }

                    // Copies the lists into arrays for the adapter; the loops below unbox the
                    // Integer lists one element at a time.
                    englishFav = englishF.toArray(new String[englishF.size()]);
                    mainLangFav = mainLangF.toArray(new String[mainLangF.size()]);
                    mainImagesFav = new int[mainImagesF.size()];

                    for (int i = 0; i < mainImagesFav.length; i++)
                        mainImagesFav[i] = mainImagesF.get(i);

                    favoriteFav = new int[favoriteF.size()];
                    for (int i = 0; i < favoriteFav.length; i++)
                        favoriteFav[i] = favoriteF.get(i);

                    // posit[row] holds the topic index of that row. With the example above, posit
                    // is {1,4}.
                    posit = new int[favPos.size()];
                    for (int i = 0; i < posit.length; i++)
                        posit[i] = favPos.get(i);

                    toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_liked));
                    // The filtered adapter is built once, when the toggle is checked.
                    // Un-favoriting a row here changes its heart but keeps the row until the
                    // filter is switched off and on again.
                    final CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLangFav, englishFav, mainImagesFav, favoriteFav);
                    ScaleInAnimationAdapter alpha_in = new ScaleInAnimationAdapter(adapterNone);
                    alpha_in.setInterpolator(new OvershootInterpolator(0.5f));
                    alpha_in.setDuration(500);
                    alpha_in.setFirstOnly(false);
                    pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alpha_in));

                    adapterNone.setListener(new CaptionedImagesAdapterFavor.Listener() {
                        public void onClick(int position) {
                            // Turns the row back into a topic index. Row 1 with posit {1,4} gives
                            // position2 = 4, so topic 4 is shown.
                            position2 = posit[position];
                            explanation();
                        }
                    });

                    adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener() {
                        public void onClick(int position) {
                            // Flips the flag in three places: on the topic, in the full-list
                            // mirror at the topic index, and in the filtered array at the row.
                            // Leaving the filter then shows the same state.
                            int fav = favoriteFav[position];
                            if (fav == 0) {
                                BuildConstruction.topics[posit[position]].setFav(1);
                                favorite[posit[position]] = 1;
                                favoriteFav[position] = 1;
                            } else {
                                BuildConstruction.topics[posit[position]].setFav(0);
                                favorite[posit[position]] = 0;
                                favoriteFav[position] = 0;
                            }
                        }
                    });
                }

                else {
                    toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_like_white));
                    // Rebuilds the full list from mainLang, english, mainImages and favorite,
                    // which already carry any heart taps made while filtered.
                    CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLang, english, mainImages, favorite);
                    ScaleInAnimationAdapter alpha_in = new ScaleInAnimationAdapter(adapterNone);
                    alpha_in.setInterpolator(new OvershootInterpolator(0.5f));
                    alpha_in.setDuration(500);
                    alpha_in.setFirstOnly(false);
                    pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alpha_in));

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
                                BuildConstruction.topics[position].setFav(1);
                                favorite[position] = 1;
                            } else {
                                BuildConstruction.topics[position].setFav(0);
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
        // Flags must be on the topics before the spinner callback runs langAdapter and copies
        // them.
        loadFavorite();

        /* Admob initialization */
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        // The request is built here once and reused by every dialog's banner in explanation.
        adRequest = new AdRequest.Builder().build();

        /* Making RecyclerView (Grid View) */
        pizzaRecycler = (RecyclerView)findViewById(R.id.pizza_recycler);
        // The grid starts with two columns, which matches toggleSpan starting unchecked.
        final GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        pizzaRecycler.setLayoutManager(layoutManager);

        /* Language selection by the user in the spinner */
        SharedPreferences sharedpreferences = getSharedPreferences("preffer_lang", Context.MODE_PRIVATE);
        // Last saved language index, 0 (the first entry) when nothing is stored yet.
        final int pref = sharedpreferences.getInt("pref", 0);

        // The order of these entries sets the index stored under "pref" and the getter langAdapter
        // picks, so adding or moving a language means keeping both in step.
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
        // Preselects the saved language so the spinner and the captions agree on start.
        sp.setSelection(pref);

        // onCreate never calls langAdapter itself. The grid is first filled when the spinner
        // reports its initial selection to this listener after layout.
        sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                SharedPreferences sharedpreferences = getSharedPreferences("preffer_lang", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedpreferences.edit();

                // Each branch stores its own position and rebuilds the grid. commit() writes
                // synchronously, so langAdapter reads the new value straight away.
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
        Button back = (Button)findViewById(R.id.back_button);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes through the overridden finish, which saves favorites and applies the exit
                // transition.
                finish();
            }
        });

        // Unchecked means two columns (span1 icon); checked means one column (span2 icon).
        final ToggleButton toggleSpan = (ToggleButton)findViewById(R.id.toggle_span);
        toggleSpan.setChecked(false);
        toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span1));
        toggleSpan.setOnCheckedChangeListener(new ToggleButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span2));

                    // The first half of the switch grows the grid from 1.0 to 1.3 around its
                    // centre while fading it out over 200 ms. The set shares one decelerate
                    // interpolator with its children.
                    AnimationSet set = new AnimationSet(true);

                    Animation scale = new ScaleAnimation(1.0f, 1.3f, 1.0f, 1.3f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                    scale.setInterpolator(new DecelerateInterpolator());
                    scale.setDuration(200);
                    set.addAnimation(scale);

                    Animation alpha = new AlphaAnimation(1, 0);
                    alpha.setInterpolator(new DecelerateInterpolator());
                    alpha.setDuration(200);
                    set.addAnimation(alpha);

                    set.setDuration(200);
                    set.setInterpolator(new DecelerateInterpolator());
                    set.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }
                        @Override
                        public void onAnimationEnd(Animation animation) {
                            // The column count changes only after the fade-out ends, so the
                            // re-layout happens while the grid is invisible. The grid then shrinks
                            // from 1.3 back to 1.0 and fades in over 300 ms.
                            layoutManager.setSpanCount(1);
                            AnimationSet set = new AnimationSet(true);

                            Animation scale = new ScaleAnimation(1.3f, 1.0f, 1.3f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                            scale.setDuration(300);
                            scale.setInterpolator(new DecelerateInterpolator());
                            set.addAnimation(scale);

                            Animation alpha = new AlphaAnimation(0.0f, 1.0f);
                            alpha.setDuration(300);
                            alpha.setInterpolator(new DecelerateInterpolator());
                            set.addAnimation(alpha);

                            set.setDuration(300);
                            set.setInterpolator(new DecelerateInterpolator());

                            pizzaRecycler.startAnimation(set);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {}
                    });
                    pizzaRecycler.startAnimation(set);
                }
                else {
                    // Mirror of the checked branch: the same fade-out, then a return to two
                    // columns and the same fade-in.
                    toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span1));
                    AnimationSet set = new AnimationSet(true);
                    Animation scale = new ScaleAnimation(1.0f, 1.3f, 1.0f, 1.3f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                    scale.setInterpolator(new DecelerateInterpolator());
                    scale.setDuration(200);
                    set.addAnimation(scale);

                    Animation alpha = new AlphaAnimation(1, 0);
                    alpha.setInterpolator(new DecelerateInterpolator());
                    alpha.setDuration(200);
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

                            AnimationSet set = new AnimationSet(true);
                            Animation scale = new ScaleAnimation(1.3f, 1.0f, 1.3f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                            scale.setDuration(300);
                            scale.setInterpolator(new DecelerateInterpolator());
                            set.addAnimation(scale);

                            Animation alpha = new AlphaAnimation(0.0f, 1.0f);
                            alpha.setDuration(300);
                            alpha.setInterpolator(new DecelerateInterpolator());
                            set.addAnimation(alpha);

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

    public void explanation() {
        // Precondition: position2 is a valid topic index, set by a grid listener just before the
        // call. Every shown value comes from that one topic.
        final String fruit = BuildConstruction.topics[position2].getName();
        final String transcript = BuildConstruction.topics[position2].getTrans();
        final String wordmeaning = BuildConstruction.topics[position2].getDesc();
        final String example = BuildConstruction.topics[position2].getUsage();

        final Drawable drawable = getResources().getDrawable(BuildConstruction.topics[position2].getImageResourceId());
        final int sound = BuildConstruction.topics[position2].getSound();

        LayoutInflater alert = LayoutInflater.from(ConstructionActivity.this);
        final View ExitDialogView = alert.inflate(R.layout.learn_cards_wor, null);
        final Dialog exitDialog = new Dialog(ConstructionActivity.this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        /* Typeface loaded from assets */
        AssetManager am = getAssets();
        // The typeface is loaded from the app's assets each time a dialog opens.
        Typeface bariol = Typeface.createFromAsset(am, "fonts/bariolbold2.otf");

        /* Banner ad initialization */
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        // The banner lives inside the dialog layout, so a new one is found and loaded for each
        // dialog.
        mAdview = (AdView)ExitDialogView.findViewById(R.id.adView);
        SharedPreferences sps = getSharedPreferences("request", 0);
        int req = sps.getInt("pref", 0);

        // A stored value of exactly 77 under "pref" in the "request" file hides the banner. Any
        // other value, including the default 0, loads an ad with the request built in onCreate.
        if (req == 77) mAdview.setVisibility(View.GONE);
        else mAdview.loadAd(adRequest);

        TextView name = (TextView)ExitDialogView.findViewById(R.id.text_menu);
        name.setTypeface(bariol);

        TextView name_example = (TextView)ExitDialogView.findViewById(R.id.name_example);
        TextView name_meaning = (TextView)ExitDialogView.findViewById(R.id.name_meaning);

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

        /* Normal Sound Play */
        final ImageView infoSound = (ImageView)ExitDialogView.findViewById(R.id.sound);
        infoSound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resetting and releasing the earlier player first keeps only one clip playing and
                // frees its resources. The slow, card and transcription handlers repeat the same
                // steps.
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(getApplicationContext(), sound);
                player.start();
            }
        });

        /* Slow Sound Play After SDK (Marshmallow) */
        final ImageView slow_sound = (ImageView)ExitDialogView.findViewById(R.id.slow_play);
        // setPlaybackParams needs API 23 (M), so on older devices the slow button is hidden
        // instead of wired.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            slow_sound.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    if (player != null) {
                        player.reset();
                        player.release();
                        player = null;
                    }
                    player = MediaPlayer.create(getApplicationContext(), sound);
                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // A speed of 0.5 plays the same clip at half speed.
                        player.setPlaybackParams(player.getPlaybackParams().setSpeed(0.5f));
                    }
                    player.start();
                }
            });
        } else {
            slow_sound.setVisibility(View.GONE);
        }

        /* Normal Sound Play by Clicking on the Card */
        CardView card = (CardView)ExitDialogView.findViewById(R.id.card_view);
        // Tapping the card plays the word at normal speed, the same as the sound icon.
        card.setOnClickListener(new View.OnClickListener() {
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

        /* Normal Sound Play by Clicking on a Transcription*/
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

        /* Close Dialog Box */
        ImageView cancelSet = (ImageView) ExitDialogView.findViewById(R.id.close_menu);
        cancelSet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing only dismisses the dialog view.
                exitDialog.dismiss();
            }
        });

        exitDialog.show();
        Window window = exitDialog.getWindow();
        // After show(), the window gets a transparent background and stretches to full width while
        // its height wraps the content.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Flags are written whenever the activity leaves the foreground, so heart taps are kept
        // even if it is never finished normally.
        saveFavorite();
    }

    @Override
    public void onBackPressed() {
        // Back is routed through finish so the favorites are saved and the custom transition is
        // used.
        finish();
    }

    @Override
    public void finish() {
        super.finish();
        // Saving after super.finish still works, since the preference writes do not depend on the
        // activity staying in front.
        saveFavorite();
        // The custom enter and exit animations must be set right after finish to replace the
        // default transition.
        overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
    }
}
