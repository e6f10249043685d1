/*
 * Shows a grid of word cards taken from BuildHair.topics, where the user can mark favorites,
 * filter to favorites only, switch the caption language, switch between one and two columns, and
 * open a detail dialog that plays each word's sound. onCreate loads the saved favorite flags, sets
 * up the grid, language spinner and span toggle, and relies on the spinner's selection callback to
 * call langAdapter, which builds the card arrays and installs the adapter. The favorite flags live
 * both in the topic objects and in the activity's arrays, and every click listener updates both.
 * They are written to the "hair" preferences file from onPause and finish. The caption language is
 * an index stored under "pref" in the "preffer_lang" preferences, and both the spinner and
 * langAdapter read and write it.
 */
package com.tortator.vivoapp.vocabulary.Learn.SubAppearance;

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

public class HairActivity extends AppCompatActivity {


    /**
     * Name of the preferences file that holds the favorite flags; loadFavorite and saveFavorite
     * must both use this same name, or saved favorites are never found again.
     */
    final String key = "hair";
    public int[] pizzaImages;
    public int[] mainImagesFav;

    /**
     * Shared by every play handler in the detail dialog. Each handler resets and releases the
     * previous instance before creating a new one, so this activity holds at most one player at a
     * time.
     */
    MediaPlayer player;
    /**
     * Built once in onCreate and reused for every banner loaded in explanation(), so it is always
     * set before any dialog can open.
     */
    AdRequest adRequest;
    AdView mAdview;
    public String[] unused;

    /**
     * mainLang, mainImages, english and favorite are parallel arrays indexed by topic position,
     * and each call to langAdapter rebuilds them together.
     */
    public int[] mainImages;

    public String[] mainLang;
    /**
     * Maps a row of the favorites-only list back to its index in BuildHair.topics. For example, if
     * only topics 1 and 3 are favorites, posit is [1, 3], and tapping the second card opens topic
     * 3.
     */
    public int[] posit;

    public String[] mainLangFav;

    public String[] englishFav;
    /**
     * Topic index that explanation() reads. Every click listener sets it immediately before
     * calling explanation(), translating through posit when the favorites filter is on.
     */
    public int position2;

    /**
     * Caption per topic in the currently saved language, filled by the getter that langAdapter
     * picks from the stored index.
     */
    public String[] english;

    /**
     * Favorite flag per topic, 1 for marked and 0 for not. The click listeners keep it equal to
     * the topic objects' flags so the full list shows the current state when it is rebuilt.
     */
    public int[] favorite;
    /**
     * Flags for the favorites-only rows. They start at 1 and are flipped in place when a card is
     * unmarked, so an unmarked card stays in the filtered grid until the toggle rebuilds the list.
     */
    public int[] favoriteFav;
    ToggleButton toggleFavorite;
    /**
     * Scratch lists that collect the favorite topics during filtering; they are copied into the
     * matching arrays before the adapter is built.
     */
    public List<String> mainLangF;
    public List<Integer> mainImagesF;
    public List<Integer> favoriteF;
    public List<Integer> favPos;
    public List<String> englishF;


    /**
     * Writes every topic's current favorite flag to the "hair" preferences file. Called from
     * onPause() and finish(), so pausing, the back button and the back key all persist.
     */
    public void saveFavorite() {
        SharedPreferences sps = getSharedPreferences(key, MODE_PRIVATE);
        int size = BuildHair.topics.length;

        for (int i = 0; i < size; i++) {
            // Uses the same "array_" + index key scheme that loadFavorite reads. Each flag is
            // committed separately, one write per topic.
            sps.edit().putInt("array_" + i, BuildHair.topics[i].getFav()).commit();
        }
    }

    /**
     * Restores each topic's flag from the key "array_" + index. A missing key yields 0, so on
     * first launch no topic is a favorite. Keys are positional, so reordering BuildHair.topics
     * would attach saved flags to different topics. onCreate calls this before any adapter exists,
     * so langAdapter copies the loaded flags.
     */
    public void loadFavorite() {
        SharedPreferences sps = getSharedPreferences(key, MODE_PRIVATE);
        int size = BuildHair.topics.length;

        for (int i = 0; i < size; i++) {
            BuildHair.topics[i].setFav(sps.getInt("array_" + i, 0));
        }
    }

    /**
     * Rebuilds the full card list for the saved language, installs it in pizzaRecycler and rewires
     * the favorites toggle. It runs from the spinner listener after every language change,
     * including the first selection the spinner reports, so pizzaRecycler must already be
     * assigned.
     */
    public void langAdapter() {
        //these images and favorite value
        mainLang = new String[BuildHair.topics.length];
        mainImages = new int[BuildHair.topics.length];
        favorite = new int[BuildHair.topics.length];
        for (int i = 0; i < mainLang.length; i++) {
            mainLang[i] = BuildHair.topics[i].getName();
            mainImages[i] = BuildHair.topics[i].getImageResourceId();
            favorite[i] = BuildHair.topics[i].getFav();
        }

        //from here it is divide by language  for loop  Look BuildHair To  see languages
        SharedPreferences sps = getSharedPreferences("preffer_lang", MODE_PRIVATE);
        // A missing value gives 0, which selects the getNone captions.
        int lang = sps.getInt("pref", 0);
        int size = BuildHair.topics.length;

        // Each stored index from 0 to 11 picks one topic getter. For example, a stored 2 fills
        // english from getEsp for every topic.
        if (lang == 0) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildHair.topics[i].getNone();
            }
        }
        if (lang == 1) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildHair.topics[i].getGer();
            }
        }
        if (lang == 2) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildHair.topics[i].getEsp();
            }
        }
        if (lang == 3) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildHair.topics[i].getFra();
            }
        }
        if (lang == 4) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildHair.topics[i].getRus();
            }
        }
        if (lang == 5) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildHair.topics[i].getTur();
            }
        }
        if (lang == 6) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildHair.topics[i].getIta();
            }
        }
        if (lang == 7) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildHair.topics[i].getPor();
            }
        }
        if (lang == 8) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildHair.topics[i].getHin();
            }
        }
        if (lang == 9) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildHair.topics[i].getJap();
            }
        }
        if (lang == 10) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildHair.topics[i].getKor();
            }
        }
        if (lang == 11) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildHair.topics[i].getChin();
            }
        }


        //Creating adapter
        CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLang, english, mainImages, favorite);
        //  Adapter Animation


        // Alpha Animation
        ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapterNone);
        // The scale adapter uses an overshoot tension of 0.5 and 500 ms per item.
        // setFirstOnly(false) animates items every time they are bound, not only on first
        // appearance, and the outer AlphaInAnimationAdapter adds a fade on top.
        alphaIn.setInterpolator(new OvershootInterpolator(.5f));
        alphaIn.setDuration(500);
        alphaIn.setFirstOnly(false);
        pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));


        //Creating the Listener adapter (Explanation)
        adapterNone.setListener(new CaptionedImagesAdapterFavor.Listener() {
            // In the full list the adapter position equals the topic index, so it is passed on
            // unchanged.
            public void onClick(int position) {
                position2 = position;
                explanation();
            }
        });
        //Creating the Listener adapter (Fav)
        adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener() {
            public void onClick(int position) {
                // Flips the flag in the topic object, which saveFavorite persists, and in
                // favorite[], which this adapter was built from. Updating only one would let the
                // saved state and the displayed state drift apart.
                int fav = favorite[position];
                if (fav == 0) {
                    BuildHair.topics[position].setFav(1);
                    favorite[position] = 1;
                } else {
                    BuildHair.topics[position].setFav(0);
                    favorite[position] = 0;
                }
            }
        });

        //toggle favorite All/Favorites
        toggleFavorite = (ToggleButton) findViewById(R.id.toggle_favor);
        // Each language change restarts in all-items mode. If the toggle was on, setChecked(false)
        // fires the previously attached listener's all-items branch, which reads the fields just
        // refreshed above.
        toggleFavorite.setChecked(false);
        toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_like_white));
        toggleFavorite.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isCheck) {
                if (isCheck) {
                    SharedPreferences sps = getSharedPreferences("preffer_lang", MODE_PRIVATE);
                    int lang = sps.getInt("pref", 0);

                    // Only its length is read, as the loop bound equal to the topic count.
                    unused = new String[BuildHair.topics.length];
                    mainLangF = new ArrayList<>();
                    mainImagesF = new ArrayList<>();
                    favoriteF = new ArrayList<>();
                    favPos = new ArrayList<>();
                    englishF = new ArrayList<>();

                    // for loop that check that favorite
                    for (int i = 0; i < unused.length; i++) {
                        // Scans every topic in order, so the favorites keep their topic order.
                        // Each match appends to all five lists together, keeping them parallel
                        // with favPos.
                        int fav = BuildHair.topics[i].getFav();
                        if (fav == 1) {
                            favPos.add(i);
                            mainLangF.add(BuildHair.topics[i].getName());
                            mainImagesF.add(BuildHair.topics[i].getImageResourceId());
                            favoriteF.add(BuildHair.topics[i].getFav());

                            // Uses the same index-to-getter mapping as langAdapter, so the
                            // filtered captions match the full list's language.
                            if (lang == 0) {
                                englishF.add(BuildHair.topics[i].getNone());
                            }
                            if (lang == 1) {
                                englishF.add(BuildHair.topics[i].getGer());
                            }
                            if (lang == 2) {
                                englishF.add(BuildHair.topics[i].getEsp());
                            }
                            if (lang == 3) {
                                englishF.add(BuildHair.topics[i].getFra());
                            }
                            if (lang == 4) {
                                englishF.add(BuildHair.topics[i].getRus());
                            }
                            if (lang == 5) {
                                englishF.add(BuildHair.topics[i].getTur());
                            }
                            if (lang == 6) {
                                englishF.add(BuildHair.topics[i].getIta());
                            }
                            if (lang == 7) {
                                englishF.add(BuildHair.topics[i].getPor());
                            }
                            if (lang == 8) {
                                englishF.add(BuildHair.topics[i].getHin());
                            }
                            if (lang == 9) {
                                englishF.add(BuildHair.topics[i].getJap());
                            }
                            if (lang == 10) {
                                englishF.add(BuildHair.topics[i].getKor());
                            }
                            if (lang == 11) {
                                englishF.add(BuildHair.topics[i].getChin());
                            }
                        }
                    }
                    // The lists are copied into arrays because the adapter constructor takes
                    // arrays. With no favorites every array has length 0 and the grid shows no
                    // cards.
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


                    toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_liked));
                    //Create adapter for favorites
                    CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLangFav, englishFav, mainImagesFav, favoriteFav);

                    ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapterNone);
                    alphaIn.setInterpolator(new OvershootInterpolator(.5f));
                    alphaIn.setDuration(500);
                    alphaIn.setFirstOnly(false);
                    pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));


                    //Creating the Listener adapter (Explanation)
                    adapterNone.setListener(new CaptionedImagesAdapterFavor.Listener() {
                        public void onClick(int position) {
                            // Translates the filtered row to its topic index before opening the
                            // dialog.
                            position2 = posit[position];
                            explanation();
                        }
                    });
                    //Creating the Listener adapter (Fav)
                    adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener() {
                        public void onClick(int position) {
                            // Updates three places: the topic, favorite[] at the topic index so
                            // the full list stays correct, and favoriteFav at the row so this grid
                            // redraws correctly.
                            int fav = favoriteFav[position];
                            if (fav == 0) {
                                BuildHair.topics[posit[position]].setFav(1);
                                favorite[posit[position]] = 1;
                                favoriteFav[position] = 1;
                            } else {
                                BuildHair.topics[posit[position]].setFav(0);
                                favorite[posit[position]] = 0;
                                favoriteFav[position] = 0;
                            }
                        }
                    });

                } else {
                    // Turning the filter off rebuilds the full list from the arrays langAdapter
                    // kept. Changes made in the favorites view were already written into
                    // favorite[], so they show up here.
                    toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_like_white));

                    CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLang, english, mainImages, favorite);

                    ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapterNone);
                    alphaIn.setInterpolator(new OvershootInterpolator(.5f));
                    alphaIn.setDuration(500);
                    alphaIn.setFirstOnly(false);
                    pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));


                    //Creating the Listener adapter (Explanation)
                    adapterNone.setListener(new CaptionedImagesAdapterFavor.Listener() {
                        public void onClick(int position) {
                            position2 = position;
                            explanation();
                        }
                    });
                    //Creating the Listener adapter (Fav)
                    adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener() {
                        public void onClick(int position) {
                            int fav = favorite[position];
                            if (fav == 0) {
                                BuildHair.topics[position].setFav(1);
                                favorite[position] = 1;
                            } else {
                                BuildHair.topics[position].setFav(0);
                                favorite[position] = 0;
                            }
                        }
                    });
                }
            }
        });
    }

    RecyclerView pizzaRecycler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before the findViewById calls below.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_learn_favor);
        //loading the favorites from previous user sessions
        loadFavorite();
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        adRequest = new AdRequest.Builder().build();


        pizzaRecycler = findViewById(R.id.pizza_recycler);
        // The grid starts with two columns; the span toggle switches between 2 and 1.
        final GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        pizzaRecycler.setLayoutManager(layoutManager);

        //Spinner for switching languages
        SharedPreferences sps = getSharedPreferences("preffer_lang", MODE_PRIVATE);
        // The stored language index restores the spinner's selection below.
        int lang = sps.getInt("pref", 0);


        // Spinner positions are saved directly as the language index, so the order of these
        // entries decides which getter langAdapter uses for each choice.
        final ArrayList<ItemData> list = new ArrayList<ItemData>();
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


        // The spinner reports its selection on its first layout, after the listener below is
        // attached. That callback is what first calls langAdapter and gives the grid its adapter.
        sp.setSelection(lang);
        sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, final int position, long id) {

                SharedPreferences sps = getSharedPreferences("preffer_lang", MODE_PRIVATE);
                SharedPreferences.Editor editor = sps.edit();

                // Each branch commits the position as the language index before langAdapter reads
                // it back from the same preferences. A position above 11 saves nothing and does
                // not rebuild.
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
        back.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // finish saves the favorites and plays the exit transition.
                finish();

            }
        });

        final ToggleButton toggleSpan = (ToggleButton) findViewById(R.id.toggle_span);
        // Starts unchecked to match the two-column layout set above.
        toggleSpan.setChecked(false);
        toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span1));
        toggleSpan.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isCheck) {


                if (isCheck) {
                    toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span2));

                    // Phase one grows the grid to 130% around its centre while fading it out over
                    // 200 ms.
                    AnimationSet spanSOne = new AnimationSet(true);
                    //scale
                    Animation scaleOne = new ScaleAnimation(1.0f, 1.3f, 1.0f, 1.3f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
                    scaleOne.setInterpolator(new DecelerateInterpolator());
                    scaleOne.setDuration(200);
                    //alpha
                    Animation alphaOne = new AlphaAnimation(1.0f, 0.0f);
                    alphaOne.setInterpolator(new DecelerateInterpolator());
                    alphaOne.setDuration(200);


                    spanSOne.addAnimation(scaleOne);
                    spanSOne.addAnimation(alphaOne);
                    spanSOne.setDuration(200);
                    spanSOne.setInterpolator(new DecelerateInterpolator());
                    spanSOne.setAnimationListener(new Animation.AnimationListener() {
                        public void onAnimationStart(Animation animation) {
                        }

                        public void onAnimationRepeat(Animation animation) {

                        }

                        // Once the grid is invisible, it switches to one column. Phase two then
                        // shrinks from 130% back to full size and fades in over 300 ms, so the
                        // relayout is hidden.
                        public void onAnimationEnd(Animation animation) {
                            layoutManager.setSpanCount(1);
                            AnimationSet spanSTwo = new AnimationSet(true);
                            //scale
                            Animation scaleTwo = new ScaleAnimation(1.3f, 1.0f, 1.3f, 1.0f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
                            scaleTwo.setDuration(300);
                            scaleTwo.setInterpolator(new DecelerateInterpolator());
                            //alpha
                            Animation alphaTwo = new AlphaAnimation(0.0f, 1.0f);
                            alphaTwo.setDuration(300);
                            alphaTwo.setInterpolator(new DecelerateInterpolator());

                            spanSTwo.addAnimation(scaleTwo);
                            spanSTwo.addAnimation(alphaTwo);
                            spanSTwo.setDuration(300);
                            spanSTwo.setInterpolator(new DecelerateInterpolator());
                            pizzaRecycler.startAnimation(spanSTwo);
                        }
                    });
                    pizzaRecycler.startAnimation(spanSOne);


                } else {
                    toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span1));


                    // Same two-phase animation as the checked branch, ending in two columns
                    // instead of one.
                    AnimationSet spanSOne = new AnimationSet(true);
                    //scale
                    Animation scaleOne = new ScaleAnimation(1.0f, 1.3f, 1.0f, 1.3f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
                    scaleOne.setInterpolator(new DecelerateInterpolator());
                    scaleOne.setDuration(200);
                    //alpha
                    Animation alphaOne = new AlphaAnimation(1.0f, 0.0f);
                    alphaOne.setInterpolator(new DecelerateInterpolator());
                    alphaOne.setDuration(200);


                    spanSOne.addAnimation(scaleOne);
                    spanSOne.addAnimation(alphaOne);
                    spanSOne.setDuration(200);
                    spanSOne.setInterpolator(new DecelerateInterpolator());
                    spanSOne.setAnimationListener(new Animation.AnimationListener() {
                        public void onAnimationStart(Animation animation) {
                        }

                        public void onAnimationRepeat(Animation animation) {

                        }

                        public void onAnimationEnd(Animation animation) {
                            // The column count changes only after the fade-out ends, so the reflow
                            // happens while the grid is invisible.
                            layoutManager.setSpanCount(2);


                            AnimationSet spanSTwo = new AnimationSet(true);
                            //scale
                            Animation scaleTwo = new ScaleAnimation(1.3f, 1.0f, 1.3f, 1.0f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
                            scaleTwo.setDuration(300);
                            scaleTwo.setInterpolator(new DecelerateInterpolator());
                            //alpha
                            Animation alphaTwo = new AlphaAnimation(0.0f, 1.0f);
                            alphaTwo.setDuration(300);
                            alphaTwo.setInterpolator(new DecelerateInterpolator());

                            spanSTwo.addAnimation(scaleTwo);
                            spanSTwo.addAnimation(alphaTwo);
                            spanSTwo.setDuration(300);
                            spanSTwo.setInterpolator(new DecelerateInterpolator());
                            pizzaRecycler.startAnimation(spanSTwo);
                        }
                    });
                    pizzaRecycler.startAnimation(spanSOne);


                }
            }
        });

    }

    public void explanation() {
        // Reads all dialog content from the topic at position2, which the calling listener has
        // just set.
        final String fruit = BuildHair.topics[position2].getName();
        String trans = BuildHair.topics[position2].getTrans();
        final String wordmeaning = BuildHair.topics[position2].getDesc();
        final String example = BuildHair.topics[position2].getUsage();

        Drawable fruitPhoto = getResources().getDrawable(BuildHair.topics[position2].getImageResourceId());
        int playSound = BuildHair.topics[position2].getSound();
        final int sound = playSound;

        LayoutInflater alert = LayoutInflater.from(this);
        // Inflated with no parent because the dialog supplies its own window.
        View ExitDialogView = alert.inflate(R.layout.learn_cards_app, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);


        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        mAdview = ExitDialogView.findViewById(R.id.adView);

        // The banner is hidden when the "request" preferences hold 77 under "pref"; otherwise it
        // loads using the request built in onCreate.
        SharedPreferences sps = getSharedPreferences("request", 0);
        int request = sps.getInt("pref", 0);
        if (request == 77) {
            mAdview.setVisibility(View.GONE);
        } else {
            mAdview.loadAd(adRequest);
        }




        AssetManager am = getAssets();
        // The font is loaded from the assets each time a dialog opens.
        Typeface bariol = Typeface.createFromAsset(am, "fonts/bariolbold2.otf");

        TextView menu_text = (TextView) ExitDialogView.findViewById(R.id.text_menu);
        menu_text.setTypeface(bariol);

        TextView name_example = (TextView) ExitDialogView.findViewById(R.id.name_example);
        TextView name_meaning = (TextView) ExitDialogView.findViewById(R.id.name_meaning);

        name_example.setTypeface(bariol);
        name_meaning.setTypeface(bariol);


        TextView tran = (TextView) ExitDialogView.findViewById(R.id.transcription);
        tran.setText(trans);


        TextView info = (TextView) ExitDialogView.findViewById(R.id.info_text);
        info.setTypeface(bariol);
        info.setText(fruit);

        TextView descr = (TextView) ExitDialogView.findViewById(R.id.descr);
        descr.setTypeface(bariol);
        descr.setText(wordmeaning);

        TextView usage = (TextView) ExitDialogView.findViewById(R.id.usage);
        usage.setTypeface(bariol);
        usage.setText(example);

        ImageView photo = (ImageView) ExitDialogView.findViewById(R.id.info_image);
        photo.setImageDrawable(fruitPhoto);
        ImageView sndic = (ImageView) ExitDialogView.findViewById(R.id.sound);
        sndic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Releases the previous player first, so overlapping taps stop the old sound
                // instead of layering a second one.
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                // sound is the topic's resource id, captured as a final value for use inside the
                // listener.
                player = MediaPlayer.create(getApplicationContext(), sound);
                player.start();
            }
        });

        ImageView slow = (ImageView) ExitDialogView.findViewById(R.id.slow_play);
        //Slow Play available in Marshmallow

        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {


            // Playback speed needs setPlaybackParams, which exists from API 23. Below that level
            // the slow button is hidden instead of wired.
            slow.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    if (player != null) {
                        player.reset();
                        player.release();
                        player = null;
                    }
                    player = MediaPlayer.create(getApplicationContext(), sound);
                    if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                        // Plays the same sound at half speed.
                        player.setPlaybackParams(player.getPlaybackParams().setSpeed(0.5f));
                    }

                    player.start();
                }
            });
        } else {
            slow.setVisibility(View.GONE);
        }


        // Tapping the card or the transcription text also plays the sound at normal speed, using
        // the same release-then-create steps.
        CardView sndicTwo = (CardView) ExitDialogView.findViewById(R.id.card_view);
        sndicTwo.setOnClickListener(new View.OnClickListener() {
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

        tran.setOnClickListener(new View.OnClickListener() {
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
            public void onClick(View v) {
                exitDialog.dismiss();
            }
        });

        // The window is adjusted after show(). The transparent background lets the layout's own
        // background show, and the dialog spans the full width while its height wraps the content.
        exitDialog.show();
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void onPause() {
        // Saving on every pause keeps the favorites if the process is ended while in the
        // background.
        super.onPause();
        saveFavorite();
    }

    /**
     * Routes the back key through finish so it gets the same save and exit transition as the back
     * button.
     */
    public void onBackPressed() {
        finish();
    }

    @Override
    public void finish() {
        super.finish();
        // Saving here as well as in onPause() means favorites are persisted when the activity is
        // finished through this method.
        saveFavorite();
        // Exit animation pair applied as this activity closes.
        overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
    }
}
