/*
 * Shows the underwear and sleepwear vocabulary as a grid of picture cards, built from the static
 * topics array in BuildUnderwearandsleepwear, with a caption in a second language picked from a
 * spinner whose index is stored in the preffer_lang preferences. Favourite flags live on each
 * topic object: they are read from disk on create, flipped by the heart on each card, and written
 * back on pause and on finish. One toggle narrows the grid to favourite topics, using a position
 * map back to topic indices, and another toggle switches between two columns and one. Tapping a
 * card opens a dialog with the word's details and buttons that play its sound at normal or half
 * speed.
 */
package com.tortator.vivoapp.vocabulary.Learn.SubAppearance;

import android.annotation.SuppressLint;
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

public class UnderwearandSleepwearActivity extends AppCompatActivity {

    RecyclerView pizzaRecycler;
    public int[] pizzaImages;
    public String[] mainLang;
    public int[] mainImages;
    /**
     * Favourite flag per topic, index for index with mainLang and mainImages; the full-grid
     * adapter is built from this array and the heart listeners change it in place.
     */
    public int[] favorite;
    /**
     * Captions in the chosen spinner language for each topic; it is replaced as a whole each time
     * langAdapter runs.
     */
    public String[] english;
    /**
     * Topic index that explanation() reads; the click listeners set it just before calling
     * explanation().
     */
    public int position2;
    /**
     * The one player shared by every sound button in every dialog; each button releases it before
     * making a new one, so at most one plays at a time.
     */
    MediaPlayer player;
    ToggleButton toggleFavorite;
    /**
     * Name of the preferences file that holds one favourite flag per topic index.
     */
    final String key = "underwear";
    public List<Integer> favoriteF;
    public List<String> englishF;
    public List<String> mainLangF;
    public List<Integer> mainImagesF;
    /**
     * Topic indices of the favourite topics, in topic order, while the favourites view is being
     * built.
     */
    public List<Integer> favPos;
    public String[] englishFav;
    public String[] mainLangFav;
    public int[] mainImagesFav;
    public int[] favoriteFav;
    /**
     * Maps a row in the favourites grid to its topic index; for example, if only topics 2 and 5
     * are favourites, posit is {2, 5}.
     */
    public int[] posit;
    public String[] unused;

    AdView mAdview;
    AdRequest adRequest;

    /**
     * Writes one int per topic under the key "array_" plus its index, so a flag belongs to a
     * position in topics rather than to a word, and reordering topics would move flags to other
     * words. Each commit() writes to disk at once, once per topic.
     */
    public void saveFavorite() {

        SharedPreferences sps = getSharedPreferences(key, MODE_PRIVATE);
        int size = BuildUnderwearandsleepwear.topics.length;


        for (int i = 0; i < size; i++) {
            sps.edit().putInt("array_" + i, BuildUnderwearandsleepwear.topics[i].getFav()).commit();
        }
    }

    /**
     * A key that has never been written reads as 0, so on first run every topic starts as not
     * favourite. onCreate calls this before the spinner fills the grid, so the favorite array
     * copied in langAdapter sees the stored flags.
     */
    public void loadFavorite() {

        SharedPreferences sps = getSharedPreferences(key, MODE_PRIVATE);
        int size = BuildUnderwearandsleepwear.topics.length;

        for (int i = 0; i < size; i++) {
            BuildUnderwearandsleepwear.topics[i].setFav(sps.getInt("array_" + i, 0));

        }
    }

    /**
     * Rebuilds the full grid from the topics array and the stored language index. It also resets
     * the favourites toggle and registers its listener again, so any language change returns the
     * user to the unfiltered grid.
     */
    public void langAdapter() {
        mainLang = new String[BuildUnderwearandsleepwear.topics.length];
        mainImages = new int[BuildUnderwearandsleepwear.topics.length];
        favorite = new int[BuildUnderwearandsleepwear.topics.length];


        // Builds parallel arrays in which slot i always describes topic i; the adapter and the
        // click listeners rely on that match.
        for (int i = 0; i < mainLang.length; i++) {
            mainLang[i] = BuildUnderwearandsleepwear.topics[i].getName();
            mainImages[i] = BuildUnderwearandsleepwear.topics[i].getImageResourceId();
            favorite[i] = BuildUnderwearandsleepwear.topics[i].getFav();

        }


        // Reads the index that the spinner listener has just committed; 0 to 11 each select one
        // caption getter, and a value outside that range matches no branch, so english keeps
        // whatever it held before.
        SharedPreferences sp = getSharedPreferences("preffer_lang", MODE_PRIVATE);
        int spinnerValue = sp.getInt("pref", 0);
        int size = BuildUnderwearandsleepwear.topics.length;


        if (spinnerValue == 0) {

            english = new String[size];

            for (int i = 0; i < english.length; i++) {

                english[i] = BuildUnderwearandsleepwear.topics[i].getNone();

            }

        }

        if (spinnerValue == 1) {

            english = new String[size];

            for (int i = 0; i < english.length; i++) {

                english[i] = BuildUnderwearandsleepwear.topics[i].getGer();

            }

        }


        if (spinnerValue == 2) {

            english = new String[size];

            for (int i = 0; i < english.length; i++) {

                english[i] = BuildUnderwearandsleepwear.topics[i].getEsp();

            }


        }

        if (spinnerValue == 3) {

            english = new String[size];

            for (int i = 0; i < english.length; i++) {

                english[i] = BuildUnderwearandsleepwear.topics[i].getFra();

            }


        }

        if (spinnerValue == 4) {

            english = new String[size];

            for (int i = 0; i < english.length; i++) {

                english[i] = BuildUnderwearandsleepwear.topics[i].getRus();

            }


        }

        if (spinnerValue == 5) {

            english = new String[size];

            for (int i = 0; i < english.length; i++) {

                english[i] = BuildUnderwearandsleepwear.topics[i].getTur();

            }


        }


        if (spinnerValue == 6) {

            english = new String[size];

            for (int i = 0; i < english.length; i++) {

                english[i] = BuildUnderwearandsleepwear.topics[i].getIta();

            }


        }

        if (spinnerValue == 7) {

            english = new String[size];

            for (int i = 0; i < english.length; i++) {

                english[i] = BuildUnderwearandsleepwear.topics[i].getPor();

            }


        }

        if (spinnerValue == 8) {

            english = new String[size];

            for (int i = 0; i < english.length; i++) {

                english[i] = BuildUnderwearandsleepwear.topics[i].getHin();

            }


        }


        if (spinnerValue == 9) {

            english = new String[size];

            for (int i = 0; i < english.length; i++) {

                english[i] = BuildUnderwearandsleepwear.topics[i].getJap();

            }


        }

        if (spinnerValue == 10) {

            english = new String[size];

            for (int i = 0; i < english.length; i++) {

                english[i] = BuildUnderwearandsleepwear.topics[i].getKor();

            }


        }


        if (spinnerValue == 11) {

            english = new String[size];

            for (int i = 0; i < english.length; i++) {

                english[i] = BuildUnderwearandsleepwear.topics[i].getChin();

            }


        }


        // The card adapter is wrapped twice: the inner wrapper scales cards in with a mild
        // overshoot over 500 ms, and the outer one fades them in as well.
        CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLang, english, mainImages, favorite);
        ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapterNone);
        alphaIn.setInterpolator(new OvershootInterpolator(0.5f));
        alphaIn.setDuration(500);
        // With firstOnly set to false the animation replays each time a card is bound, including
        // cards scrolled back into view, not only on the first layout.
        alphaIn.setFirstOnly(false);
        pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));

        adapterNone.setListener(new CaptionedImagesAdapterFavor.Listener() {
            @Override
            public void onClick(int position) {
                // In the full grid the row position is the topic index, so it can be stored
                // unchanged.
                position2 = position;

                explanation();

            }
        });


        // Flips the flag in the shared topics data and in the local copy the adapter was built
        // from. It is written to disk when onPause() or finish() calls saveFavorite.
        adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener() {
            @Override
            public void onClick(int position) {


                // The current state is read from the local array instead of the topic object, so
                // both copies must always be flipped together, as both branches below do.
                int fav = favorite[position];

                if (fav == 0) {

                    BuildUnderwearandsleepwear.topics[position].setFav(1);

                    favorite[position] = 1;

                } else {

                    BuildUnderwearandsleepwear.topics[position].setFav(0);
                    favorite[position] = 0;

                }


            }
        });


        toggleFavorite = findViewById(R.id.toggle_favor);
        // On a later call the listener from the previous call is still attached, so if the toggle
        // was checked this fires that listener's unchecked branch, which rebuilds the full grid
        // before the new listener replaces it.
        toggleFavorite.setChecked(false);
        toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_like_white));


        toggleFavorite.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // Checked means the favourites-only view: it scans every topic, keeps those
                // flagged 1, and builds a fresh adapter over just those rows.
                if (isChecked) {

                    SharedPreferences sp = getSharedPreferences("preffer_lang", MODE_PRIVATE);
                    // The language index is read again here because the favourites lists are built
                    // separately from english and have to use the same caption getter as
                    // langAdapter.
                    int spinnerValue = sp.getInt("pref", 0);


                    // The array is only sized to the topic count and serves as the loop bound; its
                    // elements are never set.
                    unused = new String[BuildUnderwearandsleepwear.topics.length];

                    mainLangF = new ArrayList<>();
                    mainImagesF = new ArrayList<>();
                    favoriteF = new ArrayList<>();
                    favPos = new ArrayList<>();
                    englishF = new ArrayList<>();

                    // Flags are read from the topic objects rather than from favorite, which is
                    // kept equal to them by every heart listener.
                    for (int i = 0; i < unused.length; i++) {
                        int fav = BuildUnderwearandsleepwear.topics[i].getFav();
                        if (fav == 1) {
                            // The index is recorded first so that posit lines up with the name,
                            // image and caption lists added for the same topic.
                            favPos.add(i);
                            mainLangF.add(BuildUnderwearandsleepwear.topics[i].getName());
                            mainImagesF.add(BuildUnderwearandsleepwear.topics[i].getImageResourceId());
                            favoriteF.add(BuildUnderwearandsleepwear.topics[i].getFav());

                            if (spinnerValue == 0) {
                                englishF.add(BuildUnderwearandsleepwear.topics[i].getNone());
                            }


                            if (spinnerValue == 1) {

                                englishF.add(BuildUnderwearandsleepwear.topics[i].getGer());

                            }


                            if (spinnerValue == 2) {

                                englishF.add(BuildUnderwearandsleepwear.topics[i].getEsp());

                            }


                            if (spinnerValue == 3) {


                                englishF.add(BuildUnderwearandsleepwear.topics[i].getFra());

                            }


                            if (spinnerValue == 4) {


                                englishF.add(BuildUnderwearandsleepwear.topics[i].getRus());

                            }


                            if (spinnerValue == 5) {


                                englishF.add(BuildUnderwearandsleepwear.topics[i].getTur());

                            }


                            if (spinnerValue == 6) {


                                englishF.add(BuildUnderwearandsleepwear.topics[i].getIta());

                            }


                            if (spinnerValue == 7) {


                                englishF.add(BuildUnderwearandsleepwear.topics[i].getPor());

                            }


                            if (spinnerValue == 8) {


                                englishF.add(BuildUnderwearandsleepwear.topics[i].getHin());

                            }


                            if (spinnerValue == 9) {


                                englishF.add(BuildUnderwearandsleepwear.topics[i].getJap());

                            }


                            if (spinnerValue == 10) {


                                englishF.add(BuildUnderwearandsleepwear.topics[i].getKor());

                            }


                            if (spinnerValue == 11) {


                                englishF.add(BuildUnderwearandsleepwear.topics[i].getChin());

                            }


                        }
                    }


                    // The lists are turned into arrays because the adapter constructor takes
                    // arrays; ints are unboxed one by one since List<Integer> has no direct route
                    // to int[].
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


                    // The filled heart marks that the grid now shows favourites only; the
                    // unchecked branch puts back the white one.
                    toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_liked));

                    CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLangFav, englishFav, mainImagesFav, favoriteFav);
                    ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapterNone);
                    alphaIn.setInterpolator(new OvershootInterpolator(0.5f));
                    alphaIn.setDuration(500);
                    alphaIn.setFirstOnly(false);
                    pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));

                    adapterNone.setListener(new CaptionedImagesAdapterFavor.Listener() {
                        @Override
                        public void onClick(int position) {

                            // Filtered row positions are turned back into topic indices through
                            // posit; in the example where posit is {2, 5}, tapping row 1 opens
                            // topic 5.
                            position2 = posit[position];

                            explanation();


                        }
                    });

                    adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener() {
                        @Override
                        public void onClick(int position) {

                            // Un-hearting a card here flips three copies, the topic object, the
                            // full-grid array at the topic index and the filtered array at the
                            // row, but the row stays in this grid until the favourites view is
                            // built again.
                            int fav = favoriteFav[position];
                            if (fav == 0) {

                                BuildUnderwearandsleepwear.topics[posit[position]].setFav(1);
                                favorite[posit[position]] = 1;
                                favoriteFav[position] = 1;
                            } else {
                                BuildUnderwearandsleepwear.topics[posit[position]].setFav(0);
                                favorite[posit[position]] = 0;
                                favoriteFav[position] = 0;
                            }

                        }
                    });


                } else {


                    // Unchecked returns to the full grid; its adapter is built from favorite,
                    // which the filtered view's listeners kept up to date, so hearts changed there
                    // show correctly.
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


                            // Same flip as the full-grid listener in the body of langAdapter; both
                            // copies must change together.
                            int fav = favorite[position];

                            if (fav == 0) {

                                BuildUnderwearandsleepwear.topics[position].setFav(1);

                                favorite[position] = 1;

                            } else {

                                BuildUnderwearandsleepwear.topics[position].setFav(0);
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

        // The layout must be set before any findViewById call below, and the favourite flags must
        // be loaded before the spinner's first selection callback copies them.
        setContentView(R.layout.activity_learn_favor);

        loadFavorite();

        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        // One ad request is built here and reused by every dialog opened through explanation().
        adRequest = new AdRequest.Builder().build();

        pizzaRecycler = findViewById(R.id.pizza_recycler);

        // Two columns by default; the span toggle switches between 2 and 1 on this same manager.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        pizzaRecycler.setLayoutManager(layoutManager);

        SharedPreferences sp = getSharedPreferences("preffer_lang", MODE_PRIVATE);

        int spinnerValue = sp.getInt("pref", 0);


        // Position in this list is the stored language index, so any change in order here also
        // changes which caption getter langAdapter and the favourites branch choose.
        final ArrayList<ItemData> list = new ArrayList<>();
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

        Spinner sp2 = findViewById(R.id.spinner_lang);

        final SpinnerAdapter adapter2 = new SpinnerAdapter(this, R.layout.spinner_layout, R.id.txt, list);

        sp2.setAdapter(adapter2);

        // The selection is restored before the listener is attached; the grid itself is filled
        // when the spinner reports its first selection, since onCreate never calls langAdapter
        // directly.
        sp2.setSelection(spinnerValue);

        sp2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {


                // Each branch stores the chosen position as the language index and rebuilds the
                // grid; commit() finishes before langAdapter reads the value back, and a position
                // above 11 would store nothing and rebuild nothing.
                SharedPreferences sps = getSharedPreferences("preffer_lang", MODE_PRIVATE);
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
            public void onNothingSelected(AdapterView<?> parent) {

            }


        });


        Button back = (Button) findViewById(R.id.back_button);

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Leaving through finish() runs the save and the custom transition that the
                // overridden finish() adds.
                finish();

            }
        });


        // The span toggle starts unchecked to match the two-column layout set above; checked means
        // one column.
        final ToggleButton toggleSpan = findViewById(R.id.toggle_span);
        toggleSpan.setChecked(false);
        toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span1));

        toggleSpan.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (isChecked) {

                    toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span2));

                    // The grid grows to 1.3 times its size and fades out in 200 ms, and only when
                    // that ends does the span change, so the new layout appears while the grid is
                    // invisible.
                    AnimationSet set = new AnimationSet(true);
                    Animation scaleUp = new ScaleAnimation(1.0f, 1.3f,
                            1.0f, 1.3f,
                            Animation.RELATIVE_TO_SELF, .5f,
                            Animation.RELATIVE_TO_SELF, .5f);
                    scaleUp.setInterpolator(new DecelerateInterpolator());
                    scaleUp.setDuration(200);


                    Animation fadeOut = new AlphaAnimation(1.0f, 0f);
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
                            // Switching to one column here, after the fade-out, is followed by a
                            // 300 ms scale back from 1.3 and fade-in so the new layout comes into
                            // view.
                            layoutManager.setSpanCount(1);

                            AnimationSet set2 = new AnimationSet(true);
                            Animation scaleDown = new ScaleAnimation(1.3f, 1.0f,
                                    1.3f, 1.0f,
                                    Animation.RELATIVE_TO_SELF, .5f,
                                    Animation.RELATIVE_TO_SELF, .5f);
                            scaleDown.setDuration(300);
                            scaleDown.setInterpolator(new DecelerateInterpolator());


                            Animation fadeIn = new AlphaAnimation(0.0f, 1.0f);
                            fadeIn.setDuration(300);
                            fadeIn.setInterpolator(new DecelerateInterpolator());

                            set2.addAnimation(scaleDown);
                            set2.addAnimation(fadeIn);

                            set2.setDuration(300);
                            set2.setInterpolator(new DecelerateInterpolator());

                            pizzaRecycler.startAnimation(set2);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {
                        }
                    });

                    pizzaRecycler.startAnimation(set);


                } else {

                    toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span1));


                    // Same two-stage animation as the checked branch, ending in two columns.
                    AnimationSet set = new AnimationSet(true);
                    Animation scaleUp = new ScaleAnimation(1.0f, 1.3f,
                            1.0f, 1.3f,
                            Animation.RELATIVE_TO_SELF, .5f,
                            Animation.RELATIVE_TO_SELF, .5f);
                    scaleUp.setInterpolator(new DecelerateInterpolator());
                    scaleUp.setDuration(200);


                    Animation fadeOut = new AlphaAnimation(1.0f, 0f);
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
                            // Restores the two-column layout that onCreate set at the start.
                            layoutManager.setSpanCount(2);

                            AnimationSet set2 = new AnimationSet(true);
                            Animation scaleDown = new ScaleAnimation(1.3f, 1.0f,
                                    1.3f, 1.0f,
                                    Animation.RELATIVE_TO_SELF, .5f,
                                    Animation.RELATIVE_TO_SELF, .5f);
                            scaleDown.setDuration(300);
                            scaleDown.setInterpolator(new DecelerateInterpolator());


                            Animation fadeIn = new AlphaAnimation(0.0f, 1.0f);
                            fadeIn.setDuration(300);
                            fadeIn.setInterpolator(new DecelerateInterpolator());

                            set2.addAnimation(scaleDown);
                            set2.addAnimation(fadeIn);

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
     * Opens a dialog for the topic at position2, so the caller must set position2 first; every
     * click listener in this class does that just before calling.
     */
    public void explanation() {

        final String fruit = BuildUnderwearandsleepwear.topics[position2].getName();
        final String transcript = BuildUnderwearandsleepwear.topics[position2].getTrans();
        final String wordmeaning = BuildUnderwearandsleepwear.topics[position2].getDesc();
        final String example = BuildUnderwearandsleepwear.topics[position2].getUsage();
        // The image resource id of the topic gives the drawable shown in the dialog, the same
        // image as on the card.
        final Drawable drawable = getResources().getDrawable(BuildUnderwearandsleepwear.topics[position2].getImageResourceId());

        final int sound = BuildUnderwearandsleepwear.topics[position2].getSound();


        LayoutInflater factory = LayoutInflater.from(this);
        @SuppressLint("InflateParams")
        final View ExitDialogView = factory.inflate(R.layout.learn_cards_app, null);
        // A new dialog and view are inflated on each call; nothing from an earlier dialog is
        // reused except the shared player and ad request.
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        AssetManager am = this.getAssets();
        // The font is loaded from assets on each call and applied to the word, the headings, the
        // meaning and the usage text.
        Typeface bariol = Typeface.createFromAsset(am, "fonts/bariolbold2.otf");

        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        mAdview = ExitDialogView.findViewById(R.id.adView);

        SharedPreferences sps = this.getSharedPreferences("request", MODE_PRIVATE);
        // The banner is hidden when the int stored under pref in the request file equals 77;
        // otherwise it loads the request built in onCreate.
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
        // The transcription text keeps the layout's default typeface, unlike the other text views.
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
        infoSound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // The earlier player is reset and released before a new one is made, so repeated
                // taps restart the sound rather than overlapping it.
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }


                player = MediaPlayer.create(getApplicationContext(), sound);
                player.start();

            }
        });


        final ImageView slowSound = (ImageView) ExitDialogView.findViewById(R.id.slow_play);

        // Slow playback needs setPlaybackParams, which exists only from API 23 (M), so on older
        // devices the slow button is hidden rather than given a listener.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            slowSound.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    if (player != null) {
                        player.reset();
                        player.release();
                        player = null;
                    }

                    player = MediaPlayer.create(getApplicationContext(), sound);

                    if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // Speed 0.5 plays the clip at half its normal rate.
                        player.setPlaybackParams(player.getPlaybackParams().setSpeed(0.5f));
                    }

                    player.start();

                }
            });
        } else {

            slowSound.setVisibility(View.GONE);
        }


        // Tapping the card itself plays the sound at normal speed, the same as the sound button.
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

        // The transcription text also plays the sound at normal speed.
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


        // The window is changed after show(); the transparent background lets the card's own shape
        // show, and the width fills the screen while the height fits the content.
        exitDialog.show();

        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);


    }


    @Override
    protected void onPause() {
        super.onPause();
        // Saving here covers the activity going to the background as well as it closing, so heart
        // changes persist even if it is never finished.
        saveFavorite();
    }

    @Override
    public void onBackPressed() {

        // Sends the back key through finish() so the favourites save and the custom exit
        // transition also run there.
        finish();
    }


    /**
     * Every way of closing this activity ends here, so favourite flags are written to disk here as
     * well as in onPause().
     */
    @Override
    public void finish() {
        super.finish();

        // The flags are written after super.finish(); the activity is still usable until it is
        // destroyed, so the save still reaches disk.
        saveFavorite();

        // The exit animation pair must be set right after finish() to replace the default
        // transition.
        overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);

    }


}
