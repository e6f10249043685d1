/*
 * Shows the topics of the static BuildSpace.topics array as a grid of cards and opens a detail
 * dialog with sound playback when a card is tapped. Each card has a name, a translated caption, an
 * image and a favourite flag. The flags live on the topic objects themselves: loadFavorite() reads
 * them from preferences before the grid is first built, the adapter's favourite listener flips
 * them in memory, and saveFavorite() writes them back on pause and on finish. The caption language
 * is an index stored under "pref" in the "preffer_lang" file; the spinner writes it and
 * langAdapter() reads it to rebuild the grid. One toggle filters the grid to favourites through an
 * index map back to the topics, and another animates a switch between one and two columns.
 */
package com.tortator.vivoapp.vocabulary.Learn.SubEnvironment;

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

public class SpaceActivity extends AppCompatActivity {

    public int[] pizzaImages;
    /**
     * mainLang and english hold names and captions for every topic in topic order. englishFav and
     * mainLangFav hold the same for the favourites subset, in the order recorded in posit.
     */
    public String[] mainLang, unused, english, englishFav, mainLangFav;
    public List<String> mainLangF, englishF;
    /**
     * These are scratch lists filled by the favourites toggle and then copied into the arrays the
     * adapter takes; favPos collects the topic index of each favourite.
     */
    public List<Integer> mainImagesF, favoriteF, favPos;
    /**
     * posit[k] is the BuildSpace.topics index shown at position k of the favourites grid, so
     * clicks there must map through it. favorite mirrors every topic's flag for the full grid, and
     * favoriteFav holds the flags of the filtered grid.
     */
    public int[] posit, mainImages, favorite, mainImagesFav, favoriteFav;
    /**
     * Index into BuildSpace.topics of the card the dialog should show; each click listener sets it
     * just before calling explanation(), which uses nothing else to pick the topic.
     */
    public int position2;
    RecyclerView pizzaRecycler;
    /**
     * One player is shared by the sound buttons of every dialog; each handler releases the current
     * one before creating a new one, so the field holds at most one player at a time.
     */
    MediaPlayer player;
    ToggleButton toggleFavorite;
    /**
     * Name of the preferences file for favourite flags. Keys inside are "array_" plus the topic
     * index, so a flag is tied to an array position, not to the topic's content.
     */
    final String key = "space"; //СОХРАНЕНИЕ ИЗБРАННОГО///////////////////////////
    /**
     * Writes each topic's favourite flag to the "space" preferences file under the key "array_"
     * plus the topic index. It runs from onPause() and finish(), so flags toggled on screen
     * persist whenever the activity pauses or closes. Each iteration calls commit() on a new
     * editor, so a list of N topics does N synchronous disk writes on the UI thread.
     */
    public void saveFavorite() {
        SharedPreferences sps = getSharedPreferences(key, MODE_PRIVATE);
        int size = BuildSpace.topics.length;
        for (int i = 0; i < size; i++) {
            sps.edit().putInt("array_" + i, BuildSpace.topics[i].getFav()).commit();
        }
    }
    /**
     * Copies the stored flags onto the topic objects. A key that was never written yields 0, so on
     * first launch no topic is a favourite. It has to run before langAdapter() reads getFav(),
     * which is why onCreate() calls it first.
     */
    public void loadFavorite() {
        SharedPreferences sps = getSharedPreferences(key, MODE_PRIVATE);
        int size = BuildSpace.topics.length;
        for (int i = 0; i < size; i++) {
            BuildSpace.topics[i].setFav(sps.getInt("array_" + i, 0));
        }
    }

    /**
     * Built once in onCreate() and reused for the banner of every dialog that explanation() opens.
     */
    AdRequest adRequest;
    AdView mAdview;
    /**
     * Rebuilds the full, unfiltered grid for the current caption language and reinstalls the
     * listeners on it and on the favourites toggle. The spinner calls it each time a language is
     * selected, including the selection the spinner reports after setSelection() in onCreate();
     * that callback is what first fills the grid, since onCreate() never calls this directly.
     */
    public void langAdapter() {

        mainLang = new String[BuildSpace.topics.length]; //НАЗВАНИЯ
        mainImages = new int[BuildSpace.topics.length]; //ОБЛОЖКИ
        favorite = new int[BuildSpace.topics.length]; //ИЗБРАННОЕ 0/1

        // The arrays are filled from the current topic objects, so favorite picks up any flags
        // changed since the previous rebuild.
        for (int i = 0; i < mainLang.length; i++) {
            mainLang[i] = BuildSpace.topics[i].getName();
            mainImages[i] = BuildSpace.topics[i].getImageResourceId();
            favorite[i] = BuildSpace.topics[i].getFav();
        }
        SharedPreferences sps2 = getSharedPreferences("preffer_lang", MODE_PRIVATE); //ПЕРЕВЕДЕННЫЕ НАЗВАНИЯ
        // The stored index picks which translation getter fills english: 0 uses getNone(), 1
        // getGer(), and so on up to 11 for getChin(). A value outside 0 to 11 matches no branch,
        // and english keeps whatever it held before.
        int lang = sps2.getInt("pref", 0);
        int size = BuildSpace.topics.length;

        if (lang == 0) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildSpace.topics[i].getNone();
            }
        }
        if (lang == 1) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildSpace.topics[i].getGer();
            }
        }
        if (lang == 2) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildSpace.topics[i].getEsp();
            }
        }
        if (lang == 3) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildSpace.topics[i].getFra();
            }
        }
        if (lang == 4) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildSpace.topics[i].getRus();
            }
        }
        if (lang == 5) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildSpace.topics[i].getTur();
            }
        }
        if (lang == 6) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildSpace.topics[i].getIta();
            }
        }
        if (lang == 7) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildSpace.topics[i].getPor();
            }
        }
        if (lang == 8) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildSpace.topics[i].getHin();
            }
        }
        if (lang == 9) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildSpace.topics[i].getJap();
            }
        }
        if (lang == 10) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildSpace.topics[i].getKor();
            }
        }
        if (lang == 11) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildSpace.topics[i].getChin();
            }
        }
        CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLang, english, mainImages, favorite);
        // The wrappers layer a 500 ms scale-in with a slight overshoot over an alpha fade.
        // setFirstOnly(false) replays the effect every time an item is bound, not only the first
        // time it appears.
        ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapterNone);
        alphaIn.setInterpolator(new OvershootInterpolator(0.5f));
        alphaIn.setDuration(500);
        alphaIn.setFirstOnly(false);
        // Setting a new adapter replaces whatever the grid showed before, including a filtered
        // view.
        pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));

        adapterNone.setListener(new CaptionedImagesAdapterFavor.Listener() {
            public void onClick(int position) {

                // In the full grid the adapter position equals the topic index, so it is stored
                // directly.
                position2 = position;
                explanation(); //ВВОД КАРТОЧКИ
            }
        });
        adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener() {
            // Flips the flag both on the topic object, which saveFavorite() persists, and in
            // favorite, which this listener reads to decide the next flip. Keeping both in step is
            // what makes repeated taps alternate 0, 1, 0.
            public void onClick(int position) { //ЕСЛИ FAV=0/1 СТАВИМ ЗНАЧЕНИЕ 1/0
                int fav = favorite[position];
                if (fav == 0) {
                    BuildSpace.topics[position].setFav(1);
                    favorite[position] = 1;
                } else {
                    BuildSpace.topics[position].setFav(0);
                    favorite[position] = 0;
                }
            }
        });

        toggleFavorite = (ToggleButton) findViewById(R.id.toggle_favor);
        // A rebuild always returns to the unfiltered view, so the toggle is reset to off and to
        // the ic_like_white icon before the new listener is attached.
        toggleFavorite.setChecked(false);
        toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_like_white));
        // This replaces the previous listener on each rebuild. Its branches read the activity's
        // fields rather than local copies, so they see the arrays built for the latest language.
        toggleFavorite.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) { //ИЗБРАННОЕ
                // Filtering scans every topic and keeps those with flag 1, collecting name, image,
                // flag, caption and topic index in matching order. Example: with flags [0, 1, 0,
                // 1], favPos becomes [1, 3], so the filtered grid shows two cards and posit maps
                // its positions 0 and 1 to topics 1 and 3.
                if (isChecked) {
                    SharedPreferences sps2 = getSharedPreferences("preffer_lang", MODE_PRIVATE);
                    // The language index is read again and selects the same getter as in
                    // langAdapter(), but captions are collected only for favourite topics.
                    int lang = sps2.getInt("pref", 0);
                    unused = new String[BuildSpace.topics.length];
                    mainLangF = new ArrayList<>();
                    mainImagesF = new ArrayList<>();
                    favoriteF = new ArrayList<>();
                    favPos = new ArrayList<>();
                    englishF = new ArrayList<>();
                    // unused serves only to size this loop to the number of topics.
                    for (int i = 0; i < unused.length; i++) {
                        int fav = BuildSpace.topics[i].getFav();
                        if (fav == 1) {
                            favPos.add(i);
                            mainLangF.add(BuildSpace.topics[i].getName());
                            mainImagesF.add(BuildSpace.topics[i].getImageResourceId());
                            favoriteF.add(BuildSpace.topics[i].getFav());
                            if (lang == 0) {
                                englishF.add(BuildSpace.topics[i].getNone());
                            }
                            if (lang == 1) {
                                englishF.add(BuildSpace.topics[i].getGer());
                            }
                            if (lang == 2) {
                                englishF.add(BuildSpace.topics[i].getEsp());
                            }
                            if (lang == 3) {
                                englishF.add(BuildSpace.topics[i].getFra());
                            }
                            if (lang == 4) {
                                englishF.add(BuildSpace.topics[i].getRus());
                            }
                            if (lang == 5) {
                                englishF.add(BuildSpace.topics[i].getTur());
                            }
                            if (lang == 6) {
                                englishF.add(BuildSpace.topics[i].getIta());
                            }
                            if (lang == 7) {
                                englishF.add(BuildSpace.topics[i].getPor());
                            }
                            if (lang == 8) {
                                englishF.add(BuildSpace.topics[i].getHin());
                            }
                            if (lang == 9) {
                                englishF.add(BuildSpace.topics[i].getJap());
                            }
                            if (lang == 10) {
                                englishF.add(BuildSpace.topics[i].getKor());
                            }
                            if (lang == 11) {
                                englishF.add(BuildSpace.topics[i].getChin());
                            }
                        }
                    }
                    // The adapter takes arrays, so the lists are converted here; the Integer lists
                    // are unboxed element by element.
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
                    CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLangFav, englishFav, mainImagesFav, favoriteFav);
                    ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapterNone);
                    alphaIn.setInterpolator(new OvershootInterpolator(0.5f));
                    alphaIn.setDuration(500);
                    alphaIn.setFirstOnly(false);
                    pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));

                    adapterNone.setListener(new CaptionedImagesAdapterFavor.Listener() {
                        public void onClick(int position) {
                            // Positions in the filtered grid differ from topic indices, so the
                            // click maps through posit before explanation() looks the topic up.
                            position2 = posit[position];
                            explanation();
                        }
                    });
                    adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener() {
                        public void onClick(int position) {
                            // Besides the topic object and the filtered flag, the matching entry
                            // of favorite is updated as well. That way the full grid built when
                            // the toggle is switched off shows the change.
                            int fav = favoriteFav[position];
                            if (fav == 0) {
                                BuildSpace.topics[posit[position]].setFav(1);
                                favorite[posit[position]] = 1;
                                favoriteFav[position] = 1;
                            }
                            else {
                                BuildSpace.topics[posit[position]].setFav(0);
                                favorite[posit[position]] = 0;
                                favoriteFav[position] = 0;
                            }
                        }
                    });
                }
                else {
                    // Switching off rebuilds the full grid from mainLang, english, mainImages and
                    // favorite as they stand, without re-reading the topics. It therefore relies
                    // on favorite having been kept in step by the listeners of both grids.
                    toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_like_white));
                    CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLang, english, mainImages, favorite);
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
                            int fav = favorite[position];
                            if (fav == 0) {
                                BuildSpace.topics[position].setFav(1);
                                favorite[position] = 1;
                            }
                            else {
                                BuildSpace.topics[position].setFav(0);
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

        // Flags must be on the topic objects before the spinner's first selection triggers
        // langAdapter(), which reads them.
        loadFavorite();
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        // The request is built once here and reused by each detail dialog.
        adRequest = new AdRequest.Builder()
                .build();

        pizzaRecycler = (RecyclerView) findViewById(R.id.pizza_recycler);

        // Two columns is the starting layout; the span toggle switches between two and one through
        // this same manager.
        final GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        pizzaRecycler.setLayoutManager(layoutManager);

        SharedPreferences sps = getSharedPreferences("preffer_lang", MODE_PRIVATE); //FLAG
        // The stored language index doubles as the spinner position, so the list order below must
        // follow the index order langAdapter() uses.
        int lang = sps.getInt("pref", 0);

        ArrayList<ItemData> list = new ArrayList<>();
        // Twelve entries give positions 0 to 11, the same range the spinner listener's branches
        // cover.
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
        sp.setSelection(lang);
        sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Each branch writes the chosen position as the new language index, commits it
                // with commit(), which writes before returning, and then rebuilds the grid. The
                // branches differ only in the number written; a position above 11 does nothing.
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
        // The on-screen button goes through finish(), so it saves flags and plays the same exit
        // transition as the back key.
        back.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
            }
        });

        // Each state change plays two phases on the grid. First, for 200 ms, it grows to 1.3 times
        // its size about its centre while fading out. When that ends, the span count is changed
        // and a 300 ms phase shrinks it back from 1.3 while fading in.
        final ToggleButton toggleSpan = (ToggleButton) findViewById(R.id.toggle_span);
        toggleSpan.setChecked(false);
        toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span1));
        toggleSpan.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) { //ПЕРЕКЛЮЧЕНИЕ СТОЛБЦОВ
                if (isChecked) {
                    toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span2));
                    AnimationSet set = new AnimationSet(true);
                    // Pivots of 0.5 relative to the view itself keep the scale centred on the grid
                    // rather than its top-left corner.
                    Animation scaleUp = new ScaleAnimation(1, 1.3f, 1, 1.3f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                    scaleUp.setInterpolator(new DecelerateInterpolator());
                    scaleUp.setDuration(200);

                    Animation fadeOut = new AlphaAnimation(1, 0);
                    fadeOut.setInterpolator(new DecelerateInterpolator());
                    fadeOut.setDuration(200);

                    set.addAnimation(scaleUp);
                    set.addAnimation(fadeOut);
                    // A duration set on an AnimationSet is pushed down to its children, so both
                    // parts run exactly 200 ms.
                    set.setDuration(200);
                    set.setInterpolator(new DecelerateInterpolator());
                    set.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {

                            // Changing the span in onAnimationEnd makes the re-layout happen
                            // between the fade-out and the fade-in, rather than while the grid is
                            // fully shown.
                            layoutManager.setSpanCount(1); //МЕНЯЕМ НА 1 СТОЛБЕЦ

                            AnimationSet set = new AnimationSet(true);
                            // The second phase starts from the 1.3 scale and zero alpha where the
                            // first one ended, so the grid appears to settle back into place.
                            Animation scaleDown = new ScaleAnimation(1.3f, 1, 1.3f, 1, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                            scaleDown.setDuration(300);
                            scaleDown.setInterpolator(new DecelerateInterpolator());

                            Animation fadeIn = new AlphaAnimation(0,1);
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
                else {
                    // The off state mirrors the on branch, except that it restores the span1 icon
                    // and ends with two columns.
                    toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span1));
                    AnimationSet set = new AnimationSet(true);
                    Animation scaleUp = new ScaleAnimation(1, 1.3f, 1, 1.3f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                    scaleUp.setInterpolator(new DecelerateInterpolator());
                    scaleUp.setDuration(200);

                    Animation fadeOut = new AlphaAnimation(1, 0);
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

                            layoutManager.setSpanCount(2); //МЕНЯЕМ НА 2 СТОЛБЦА (ДЕФОЛТ)

                            AnimationSet set = new AnimationSet(true);
                            Animation scaleDown = new ScaleAnimation(1.3f, 1, 1.3f, 1, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                            scaleDown.setDuration(300);
                            scaleDown.setInterpolator(new DecelerateInterpolator());

                            Animation fadeIn = new AlphaAnimation(0,1);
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

    @Override
    protected void onPause() {
        super.onPause();
        // Saving here covers the activity leaving the foreground for another screen or app, not
        // only finishing.
        saveFavorite();
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void finish() {
        // Every exit path, whether the back button or the on-screen button, goes through this
        // method, so favourite flags are written to storage here as well as in onPause().
        super.finish();

        // Saving still works after super.finish(), because that call only requests closing; the
        // activity and its preferences stay usable for the rest of this method.
        saveFavorite();
        // The override has to follow the finish() call to replace the default exit animation.
        overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
    }

    /**
     * Builds and shows a card dialog for topics[position2] with its name, transcription,
     * description, usage text and image, plus several views that play its sound. position2 must
     * already hold a valid topic index when this is called.
     */
    public void explanation(){ //ИНФОРМАЦИОННОЕ ОКНО
//получаем данные статьи
        String fator = BuildSpace.topics[position2].getName();
        String transcript = BuildSpace.topics[position2].getTrans();
        String wordmeaning = BuildSpace.topics[position2].getDesc();
        String example = BuildSpace.topics[position2].getUsage();
        Drawable drawable = getResources().getDrawable(BuildSpace.topics[position2].getImageResourceId());
        // getSound() supplies the resource id passed to MediaPlayer.create(). It is kept final so
        // the click handlers below can still use it after this method returns.
        final int sound = BuildSpace.topics[position2].getSound();

//создание диалогового окна
        LayoutInflater alert = LayoutInflater.from(this);
        // Inflated without a parent because the dialog supplies its own window.
        View ExitDialogView = alert.inflate(R.layout.learn_cards, null);
        final Dialog exitDialog = new Dialog(this,R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        final AssetManager am = getAssets();
        // The font is loaded from assets on every call and applied to the title, labels and texts;
        // the transcription keeps the font from its layout.
        Typeface bariol = Typeface.createFromAsset(am,"fonts/bariolbold2.otf");

        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        mAdview = (AdView) ExitDialogView.findViewById(R.id.adView);
        SharedPreferences sps = getSharedPreferences("request", MODE_PRIVATE);
        // When the int stored under "pref" in the "request" file equals 77, the banner is hidden.
        // Any other value, including the default 0, loads an ad with the shared request.
        int req = sps.getInt("pref", 0);

        if(req==77){
            mAdview.setVisibility(View.GONE);
        }else{
            mAdview.loadAd(adRequest);};
//ищем id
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
        info.setText(fator);
        TextView meaning = (TextView) ExitDialogView.findViewById(R.id.descr);
        meaning.setTypeface(bariol);
        meaning.setText(wordmeaning);
        TextView usage = (TextView) ExitDialogView.findViewById(R.id.usage);
        usage.setTypeface(bariol);
        usage.setText(example);
        ImageView infoImage = (ImageView) ExitDialogView.findViewById(R.id.info_image);
        infoImage.setImageDrawable(drawable); //ПОДСТАВЛЯЕМ ПЕРЕМЕННЫЕ

        ImageView infoSound = (ImageView) ExitDialogView.findViewById(R.id.sound);
        infoSound.setOnClickListener(new View.OnClickListener() { //ПРОГРЫВАТЕЛЬ


            public void onClick(View view) {
                // Releasing any earlier player first means repeated taps restart the sound instead
                // of stacking players, and the previous player's resources are freed.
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
        // setPlaybackParams exists only from API 23 (M), so on older devices the slow button is
        // hidden instead of wired.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            slowSound.setOnClickListener(new View.OnClickListener() { //ПРОГРЫВАТЕЛЬ

                public void onClick(View view) {
                    if (player != null) {
                        player.reset();
                        player.release();
                        player = null;
                    }
                    player = MediaPlayer.create(getApplicationContext(), sound);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // A speed of 0.5 plays the same resource at half rate.
                        player.setPlaybackParams(player.getPlaybackParams().setSpeed(0.5f));
                    }
                    player.start();

                }
            });
        }
        else {
            slowSound.setVisibility(View.GONE);
        }

        CardView cardView = (CardView) ExitDialogView.findViewById(R.id.card_view);
        // Tapping the card itself, like tapping the transcription text below, plays the sound at
        // normal speed, just as the sound icon does.
        cardView.setOnClickListener(new View.OnClickListener() { //ПРОГРЫВАТЕЛЬ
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

        transcription.setOnClickListener(new View.OnClickListener() { //ПРОГРЫВАТЕЛЬ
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

//кнопочка закрыть
        ImageView close = (ImageView) ExitDialogView.findViewById(R.id.close_menu);
        close.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Dismissing leaves player as it is; the next play in any dialog releases it.
                exitDialog.dismiss();
            }
        });


//выводим диалоговое окно на экран
        exitDialog.show(); //размеры
        // Window settings are applied after show(). A transparent background means only the
        // layout's own content is drawn, and the window spans the full width while its height
        // wraps the content.
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);


    }
}
