/*
 * Shows the footwear vocabulary from BuildFootwear.topics as a two-column grid of cards, with each
 * caption in the language picked in a spinner, and opens a detail dialog with text, an image and
 * sound when a card is tapped. The topics' favorite flags (0 or 1) are read from the "footwear"
 * preference file in onCreate and written back in onPause and finish, keyed by array index. The
 * spinner saves its position as the language index under "preffer_lang"/"pref" and calls
 * langAdapter, which rebuilds the parallel arrays and the adapter from topics. A favorite toggle
 * swaps in a filtered adapter, and a span toggle switches between one and two columns behind a
 * fade animation. position2 carries the tapped topic index from the click listeners into
 * explanation(), and the player field is shared by every sound button in the dialog.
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

public class FootwearActivity extends AppCompatActivity {

    //Names of the words
    public String[] mainLang;

    //Translations of the words
    public String[] english;

    //Word images
    public int[] mainImages;
    /**
     * Favorite flag per topic, 0 or 1, at the same index as mainLang and mainImages; it mirrors
     * BuildFootwear.topics[i].getFav() and is updated together with it on each heart tap.
     */
    public int[] favorite;
    /**
     * Name of the SharedPreferences file that holds the favorite flags; entries inside it are
     * keyed "array_" plus the topic index.
     */
    final String key = "footwear";
    /**
     * Grid that shows the word cards; its adapter is replaced on every language change and on
     * every favorites-filter toggle.
     */
    RecyclerView pizzaRecycler;
    /**
     * Switches the grid between all words (unchecked) and only favorites (checked); langAdapter
     * looks it up and resets it.
     */
    ToggleButton toggleFavorite;
    /**
     * Index into BuildFootwear.topics of the card to show; click listeners set it right before
     * calling explanation(), which reads it.
     */
    public int position2;
    AdView mAdview;
    /**
     * Single MediaPlayer shared by every sound control in the dialog; each control releases the
     * previous instance before creating a new one, so at most one player is held at a time.
     */
    MediaPlayer player;
    /**
     * Built once in onCreate and reused by every detail dialog's banner, so explanation() depends
     * on onCreate having run first.
     */
    AdRequest adRequest;


    public int[] pizzaImages;
    public String[] unused;
    /**
     * Captions of favorite topics only, in topic order; rebuilt from scratch each time the
     * favorites filter is switched on.
     */
    public List<String> mainLangF;
    /**
     * Translations of the favorite topics, in the same order as mainLangF; one entry is added per
     * favorite only while the language index is 0 to 11.
     */
    public List<String> englishF;
    /**
     * Image resource ids of the favorite topics, parallel to mainLangF.
     */
    public List<Integer> mainImagesF;
    /**
     * Favorite flags of the favorite topics; every entry starts as 1 because only topics with
     * getFav() == 1 are collected.
     */
    public List<Integer> favoriteF;
    /**
     * Array form of mainLangF, passed to the filtered adapter.
     */
    public String[] mainLangFav;
    /**
     * Array form of englishF, passed to the filtered adapter.
     */
    public String[] englishFav;
    /**
     * Unboxed copy of mainImagesF for the filtered adapter.
     */
    public int[] mainImagesFav;
    /**
     * Unboxed copy of favoriteF; the filtered heart listener flips its entries so the filtered
     * view stays in step with the user's taps.
     */
    public int[] favoriteFav;
    /**
     * Original topic index of each favorite, in filtered-row order; filled in the same loop as
     * mainLangF.
     */
    public List<Integer> favPos;
    /**
     * Maps a filtered row to its topic index. Example: if topics 1 and 4 are favorites, posit is
     * {1, 4}, and tapping filtered row 1 shows topics[4].
     */
    public int[] posit;



    /**
     * Saves each topic's favorite flag under "array_" + index. With 3 topics the keys are array_0,
     * array_1 and array_2, so the order of BuildFootwear.topics must stay stable or the saved
     * flags land on other words.
     */
    public void saveFavorite() {
        SharedPreferences sps = getSharedPreferences(key, MODE_PRIVATE);


        final int size = BuildFootwear.topics.length;
        for (int i = 0; i < size; i++) {
            final int score = BuildFootwear.topics[i].getFav();
            // A new editor and a synchronous commit for each index, so every flag is on disk
            // before the loop moves on.
            sps.edit().putInt("array_" + i, score).commit();


        }


    }

    /**
     * Restores each topic's favorite flag from the same "array_" + index keys that saveFavorite
     * writes. An index with no stored value reads 0, so a first run starts with no favorites.
     */
    public void loadFavorite() {
        SharedPreferences sps = getSharedPreferences(key, MODE_PRIVATE);
        final int size = BuildFootwear.topics.length;
        for (int i = 0; i < size; i++) {
            final int value = sps.getInt("array_" + i, 0);
            // Runs in onCreate before any langAdapter call, so the favorite[] copy that
            // langAdapter takes already holds the stored flags.
            BuildFootwear.topics[i].setFav(value);


        }

    }

    /**
     * Rebuilds the full-list arrays from BuildFootwear.topics, picks the translation getter from
     * the stored language index, and installs a fresh animated adapter with click and favorite
     * listeners. It also resets and rewires the favorites toggle, so after a language change the
     * grid always starts on the full list.
     */
    public void langAdapter(){

        // The three arrays are new on each call and sized to topics, so index i here is always
        // topics index i.
        mainLang = new String[BuildFootwear.topics.length];
        mainImages = new int[BuildFootwear.topics.length];
        favorite = new int[BuildFootwear.topics.length];

        for (int i = 0; i < mainLang.length; i++) {
            mainLang[i] = BuildFootwear.topics[i].getName();
            mainImages[i] = BuildFootwear.topics[i].getImageResourceId();
            favorite[i] = BuildFootwear.topics[i].getFav();
        }

        // The language index is read back from preferences and not passed in. The spinner commits
        // it synchronously just before calling here, so this read sees the new value.
        final SharedPreferences sps = getSharedPreferences("preffer_lang", MODE_PRIVATE);
        // 0 is the default when nothing is stored, which selects getNone(); an index outside 0 to
        // 11 matches no branch and leaves english as it was before the call.
        int lang = sps.getInt("pref", 0);

        if (lang == 0) {
            english = new String[BuildFootwear.topics.length];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildFootwear.topics[i].getNone();
            }
        }
        if (lang == 1) {
            english = new String[BuildFootwear.topics.length];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildFootwear.topics[i].getGer();
            }
        }

        if (lang == 2) {
            english = new String[BuildFootwear.topics.length];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildFootwear.topics[i].getEsp();
            }
        }

        if (lang == 3) {
            english = new String[BuildFootwear.topics.length];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildFootwear.topics[i].getFra();
            }
        }
        if (lang == 4) {
            english = new String[BuildFootwear.topics.length];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildFootwear.topics[i].getRus();
            }
        }
        if (lang == 5) {
            english = new String[BuildFootwear.topics.length];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildFootwear.topics[i].getTur();
            }
        }
        if (lang == 6) {
            english = new String[BuildFootwear.topics.length];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildFootwear.topics[i].getIta();
            }
        }

        if (lang == 7) {
            english = new String[BuildFootwear.topics.length];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildFootwear.topics[i].getPor();
            }
        }
        if (lang == 8) {
            english = new String[BuildFootwear.topics.length];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildFootwear.topics[i].getHin();
            }
        }
        if (lang == 9) {
            english = new String[BuildFootwear.topics.length];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildFootwear.topics[i].getJap();
            }
        }
        if (lang == 10) {
            english = new String[BuildFootwear.topics.length];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildFootwear.topics[i].getKor();
            }
        }
        if (lang == 11) {
            english = new String[BuildFootwear.topics.length];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildFootwear.topics[i].getChin();
            }
        }

        // The adapter takes the four parallel arrays, so they must all have the same length, which
        // is topics.length here.
        final CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLang, english, mainImages, favorite);
        // Rows scale in with a mild overshoot (tension 0.5) over 500 ms, and the scale wrapper is
        // then wrapped again in an alpha fade-in.
        ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapterNone);
        alphaIn.setInterpolator(new OvershootInterpolator(.5f));
        alphaIn.setDuration(500);
        // With firstOnly false the animation runs each time a row is bound, including while
        // scrolling back up, not only on the first display.
        alphaIn.setFirstOnly(false);
        pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));

        adapterNone.setListener(new CaptionedImagesAdapterFavor.Listener() {
            // In the full list the row position equals the topics index, so it goes straight into
            // position2.
            public void onClick(int position) {
                position2 = position;
                explanation();
            }

        });

        adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener() {
            public void onClick(int position) {

                // Toggles between 0 and 1 in both the shared topic and the local favorite[] array;
                // nothing is written to disk here, which waits for saveFavorite in onPause or
                // finish.
                int favo = favorite[position];
                if (favo == 0) {
                    BuildFootwear.topics[position].setFav(1);
                    favorite[position] = 1;

                } else {
                    BuildFootwear.topics[position].setFav(0);
                    favorite[position] = 0;

                }
            }
        });


        // setChecked(false) runs before the new listener is attached, so this call does not
        // trigger the new listener while the grid switches back to the full list.
        toggleFavorite = (ToggleButton) findViewById(R.id.toggle_favor);
        toggleFavorite.setChecked(false);
        // The white heart icon marks the unfiltered state; the checked branch swaps in ic_liked.
        toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_like_white));
        toggleFavorite.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // Checked: collect every topic whose stored flag is 1, in topic order, and show
                // only those.
                if (isChecked) {

                    // The language index is read again when the toggle fires, so the filtered
                    // captions follow the current preference and not the english array.
                    final SharedPreferences sps = getSharedPreferences("preffer_lang", MODE_PRIVATE);
                    int lang = sps.getInt("pref", 0);

                    // Only the length of this array is used, as the loop bound, which equals
                    // topics.length.
                    unused = new String[BuildFootwear.topics.length];
                    mainLangF = new ArrayList<>();
                    mainImagesF = new ArrayList<>();
                    favoriteF = new ArrayList<>();
                    favPos = new ArrayList<>();
                    englishF = new ArrayList<>();

                    for (int i = 0; i < unused.length; i++) {
                        int favor = BuildFootwear.topics[i].getFav();
                        if (favor == 1) {
                            // The original index is recorded before anything else so that filtered
                            // row k can be mapped back to topics[posit[k]].
                            favPos.add(i);
                            mainLangF.add(BuildFootwear.topics[i].getName());
                            mainImagesF.add(BuildFootwear.topics[i].getImageResourceId());
                            favoriteF.add(BuildFootwear.topics[i].getFav());
                        // Exactly one branch adds a translation per favorite for indices 0 to 11,
                        // keeping englishF the same length as mainLangF.
                        if (lang == 0) {
                            englishF.add(BuildFootwear.topics[i].getNone());
                        }
                            if (lang == 1) {
                                englishF.add(BuildFootwear.topics[i] .getGer());
                            }
                            if (lang == 2) {
                                englishF.add(BuildFootwear.topics[i] .getEsp());
                            }
                            if (lang == 3) {
                                englishF.add(BuildFootwear.topics[i] .getFra());
                            }
                            if (lang == 4) {
                                englishF.add(BuildFootwear.topics[i] .getRus());
                            }
                            if (lang == 5) {
                                englishF.add(BuildFootwear.topics[i] .getTur());
                            }
                            if (lang == 6) {
                                englishF.add(BuildFootwear.topics[i] .getIta());
                            }
                            if (lang == 7) {
                                englishF.add(BuildFootwear.topics[i] .getPor());
                            }
                            if (lang == 8) {
                                englishF.add(BuildFootwear.topics[i] .getHin());
                            }
                            if (lang == 9) {
                                englishF.add(BuildFootwear.topics[i] .getJap());
                            }
                            if (lang == 10) {
                                englishF.add(BuildFootwear.topics[i] .getKor());
                            }
                            if (lang == 11) {
                                englishF.add(BuildFootwear.topics[i] .getChin());
                            }
                        }
                    }

                    // The lists become arrays because the adapter takes arrays; with no favorites
                    // every array is empty and the grid shows no cards.
                    englishFav = englishF.toArray(new String[englishF.size()]);
                    mainLangFav = mainLangF.toArray(new String[mainLangF.size()]);

                    // The Integer lists are unboxed element by element into int arrays, since
                    // toArray cannot produce an int[].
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


                    // This filtered adapter is built from the snapshot arrays; hearts cleared here
                    // keep their row until the filter is switched off and on again.
                    final CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLangFav, englishFav, mainImagesFav, favoriteFav);
                    ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapterNone);
                    alphaIn.setInterpolator(new OvershootInterpolator(.5f));
                    alphaIn.setDuration(500);
                    alphaIn.setFirstOnly(false);
                    pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));

                    adapterNone.setListener(new CaptionedImagesAdapterFavor.Listener() {
                        public void onClick(int position) {
                            // Filtered row positions are translated through posit, because
                            // explanation() indexes BuildFootwear.topics directly.
                            position2 = posit[position];
                            explanation();
                        }

                    });

                    adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener() {
                        public void onClick(int position) {

                            // The flip is written to three places: the topic (for saving), the
                            // full-list favorite[] (so the unfiltered view agrees when the toggle
                            // is switched back), and favoriteFav (for this filtered view).
                            int fav = favoriteFav[position];
                            if (fav == 0) {

                                BuildFootwear.topics[posit[position]].setFav(1);
                                favorite[posit[position]] = 1;
                                favoriteFav[position] = 1;

                            } else {

                                BuildFootwear.topics[posit[position]].setFav(0);
                                favorite[posit[position]] = 0;
                                favoriteFav[position] = 0;


                            }
                        }
                    });

                } else {

                    // Unchecked: restore the full list from the arrays of the last langAdapter
                    // call, including favorites changed while filtered, because the filtered
                    // listener also updated favorite[].
                    toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_like_white));

                    // Same wiring as the first full-list adapter above, so row positions are again
                    // direct topics indices.
                    final CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLang, english, mainImages, favorite);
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

                            int favo = favorite[position];
                            if (favo == 0) {
                                BuildFootwear.topics[position].setFav(1);
                                favorite[position] = 1;

                            } else {
                                BuildFootwear.topics[position].setFav(0);
                                favorite[position] = 0;

                            }
                        }
                    });

                }
            }
        });
    }

    /**
     * Loads saved favorites, prepares the banner request, builds the grid and the language
     * spinner, and wires the back and column-span buttons. No grid adapter is set here; the first
     * one comes from langAdapter through the spinner's selection callback.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_learn_favor);

        // Must come before any langAdapter call, because langAdapter copies the flags into
        // favorite[].
        loadFavorite();

        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        // One request object built here is reused by every detail dialog.
        adRequest = new AdRequest.Builder().build();

        //Initialize the RecyclerView
        pizzaRecycler = (RecyclerView) findViewById(R.id.pizza_recycler);
        //Set the layout manager
        final GridLayoutManager layoutManager = new GridLayoutManager(this, 2);

        pizzaRecycler.setLayoutManager(layoutManager);
        final SharedPreferences sps = getSharedPreferences("preffer_lang", MODE_PRIVATE);
        int lang = sps.getInt("pref", 0);


        /*Languages offered in the spinner*/
        ArrayList<ItemData> list = new ArrayList<>();
        // The order of this list defines the language index: spinner position n is stored as
        // "pref" = n and read by langAdapter as the same n, so entries must stay aligned with
        // langAdapter's branches 0 to 11.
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
        // Selecting the stored index restores the user's last choice before the listener is
        // attached.
        sp.setSelection(lang);

        sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Every branch stores the spinner position as the language index and rebuilds the
                // grid; a position above 11 matches no branch and changes nothing.
                SharedPreferences sps = getSharedPreferences("preffer_lang", MODE_PRIVATE);
                SharedPreferences.Editor editor = sps.edit();

                if (position == 0) {
                    editor.putInt("pref", 0);
                    // commit() is synchronous, so the value is in preferences before langAdapter
                    // reads it back.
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

        // Leaves through finish(), which is overridden below to save favorites and play the exit
        // transition.
        Button back = (Button) findViewById(R.id.back_button);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Checked means one column and unchecked means two; the icon switches between span1 and
        // span2 to match.
        final ToggleButton toggleSpan = (ToggleButton) findViewById(R.id.toggle_span);
        toggleSpan.setChecked(false);
        toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span1));
        toggleSpan.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (isChecked) {
                    toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span2));
                    // Phase one: the grid grows to 1.3 times its size around its center and fades
                    // out over 200 ms.
                    AnimationSet animationSet = new AnimationSet(true);

                    ScaleAnimation scaleAnimation = new ScaleAnimation(1f, 1.3f, 1f, 1.3f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                    scaleAnimation.setInterpolator(new DecelerateInterpolator());
                    scaleAnimation.setDuration(200);

                    AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0);
                    alphaAnimation.setInterpolator(new DecelerateInterpolator());
                    alphaAnimation.setDuration(200);

                    animationSet.addAnimation(scaleAnimation);
                    animationSet.addAnimation(alphaAnimation);

                    animationSet.setDuration(200);
                    animationSet.setInterpolator(new DecelerateInterpolator());
                    animationSet.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        // The span count changes only after the fade-out ends, so the grid is
                        // relaid out while invisible and then scaled back from 1.3 to 1 and faded
                        // in over 300 ms.
                        @Override
                        public void onAnimationEnd(Animation animation) {
                            layoutManager.setSpanCount(1);

                            AnimationSet animationSet1 = new AnimationSet(true);

                            ScaleAnimation scaleAnimation2 = new ScaleAnimation(1.3f, 1f, 1.3f, 1, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                            scaleAnimation2.setDuration(300);
                            scaleAnimation2.setInterpolator(new DecelerateInterpolator());


                            AlphaAnimation alphaAnimation2 = new AlphaAnimation(0, 1);
                            alphaAnimation2.setDuration(300);
                            alphaAnimation2.setInterpolator(new DecelerateInterpolator());


                            animationSet1.addAnimation(scaleAnimation2);
                            animationSet1.addAnimation(alphaAnimation2);

                            animationSet1.setDuration(300);
                            animationSet1.setInterpolator(new DecelerateInterpolator());

                            pizzaRecycler.startAnimation(animationSet1);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });

                    // The first animation starts here; the column change and the second animation
                    // follow from its end callback.
                    pizzaRecycler.startAnimation(animationSet);
                } else {
                    // Mirror of the checked branch, returning to two columns with the same
                    // two-phase animation.
                    toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span1));
                    AnimationSet animationSet = new AnimationSet(true);

                    ScaleAnimation scaleAnimation = new ScaleAnimation(1f, 1.3f, 1f, 1.3f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                    scaleAnimation.setInterpolator(new DecelerateInterpolator());
                    scaleAnimation.setDuration(200);

                    AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0);
                    alphaAnimation.setInterpolator(new DecelerateInterpolator());
                    alphaAnimation.setDuration(200);

                    animationSet.addAnimation(scaleAnimation);
                    animationSet.addAnimation(alphaAnimation);

                    animationSet.setDuration(200);
                    animationSet.setInterpolator(new DecelerateInterpolator());
                    animationSet.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            layoutManager.setSpanCount(2);

                            AnimationSet animationSet1 = new AnimationSet(true);

                            ScaleAnimation scaleAnimation2 = new ScaleAnimation(1.3f, 1f, 1.3f, 1, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                            scaleAnimation2.setDuration(300);
                            scaleAnimation2.setInterpolator(new DecelerateInterpolator());


                            AlphaAnimation alphaAnimation2 = new AlphaAnimation(0, 1);
                            alphaAnimation2.setDuration(300);
                            alphaAnimation2.setInterpolator(new DecelerateInterpolator());


                            animationSet1.addAnimation(scaleAnimation2);
                            animationSet1.addAnimation(alphaAnimation2);

                            animationSet1.setDuration(300);
                            animationSet1.setInterpolator(new DecelerateInterpolator());

                            pizzaRecycler.startAnimation(animationSet1);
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
     * Fills and shows a full-width dialog for the topic at position2: name, transcription,
     * meaning, usage example, image, a banner, and sound controls. position2 must hold a topics
     * index, as every caller sets it just before calling here.
     */
    public void explanation() {
        String fruit = BuildFootwear.topics[position2].getName();
        String transcript = BuildFootwear.topics[position2].getTrans();
        String wordmeaning = BuildFootwear.topics[position2].getDesc();
        String example = BuildFootwear.topics[position2].getUsage();
        // The image and the sound are taken from the same topic, so the dialog always matches the
        // tapped card even when it came from the filtered list.
        Drawable drawable = getResources().getDrawable(BuildFootwear.topics[position2].getImageResourceId());
        final int sound = BuildFootwear.topics[position2].getSound();
        LayoutInflater alert = LayoutInflater.from(this);
        View ExitDialogView = alert.inflate(R.layout.learn_cards_app, null);
        // A new dialog and view are inflated on each tap, so no state carries over between dialogs
        // except the shared player field.
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);

        exitDialog.setContentView(ExitDialogView);
        AssetManager am = this.getAssets();
        // The font is loaded from assets on every call and applied to all the labelled text views
        // below.
        Typeface bariol = Typeface.createFromAsset(am, "fonts/bariolbold2.otf");


        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        mAdview = (AdView) ExitDialogView.findViewById(R.id.adView);
        final SharedPreferences sps = getSharedPreferences("request", MODE_PRIVATE);
        // The banner is hidden when the "request" preference holds 77; any other value, including
        // the default 0, loads the request built in onCreate.
        final int req = sps.getInt("pref", 0);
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

        final TextView transcription = (TextView) ExitDialogView.findViewById(R.id.transcription);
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

        // The speaker icon, the card and the transcription text all play the same sound at normal
        // speed with the same release-then-create sequence.
        infoSound.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The previous player is reset and released before a new one is created, so rapid
                // taps do not stack overlapping players.
                if(player!=null){
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(getApplicationContext(), sound);
                player.start();
            }
        });

        ImageView slowSound = (ImageView) ExitDialogView.findViewById(R.id.slow_play);
        // Below API 23 the slow-play button is hidden, because changing playback speed needs the
        // PlaybackParams API added in that level.
        if (Build.VERSION.SDK_INT >= 23) {
            slowSound.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    if(player!=null){
                        player.reset();
                        player.release();
                        player = null;
                    }
                    player = MediaPlayer.create(getApplicationContext(), sound);
                    // Playback speed control needs API 23
                    if (Build.VERSION.SDK_INT >= 23) {
                        // A speed of 0.5 plays the clip at half speed.
                        player.setPlaybackParams(player.getPlaybackParams().setSpeed(0.5f));
                    }
                    player.start();
                }
            });
        } else {
            slowSound.setVisibility(View.GONE);
        }

        CardView cardView = (CardView) ExitDialogView.findViewById(R.id.card_view);
        cardView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if(player!=null){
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
                if(player!=null){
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
            public void onClick(View view) {
                exitDialog.dismiss();
            }
        });
        // The window is styled after show(): transparent background so the card's own shape shows,
        // full screen width, and height wrapped to the content.
        exitDialog.show();
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Saves favorites whenever the activity leaves the foreground, so flags survive even if the
     * process is later killed without reaching finish().
     */
    @Override
    protected void onPause() {
        super.onPause();
        saveFavorite();
    }

    /**
     * Goes through the overridden finish() so the back key also saves favorites and plays the
     * custom exit animation.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * Every exit path shown here (back key, back button) runs through this method, which saves
     * favorites and sets the slide transition.
     */
    @Override
    public void finish() {
        super.finish();
        saveFavorite();
        // The pending transition is set after finish(), so the two animations apply to this
        // activity's exit.
        overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);

    }

}
