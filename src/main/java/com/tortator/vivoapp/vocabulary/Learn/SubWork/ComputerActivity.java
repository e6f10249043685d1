/*
 * Shows the vocabulary entries held in the static BuildComputer.topics array as an animated grid,
 * with a name, a translation, an image and a favourite flag for each entry, and opens a detail
 * dialog with sound playback when an entry is tapped. Favourite flags live on the topic objects
 * themselves: loadFavorite fills them from the "computer" preferences in onCreate, and
 * saveFavorite writes them back in onPause and finish. A language spinner stores its index as
 * "pref" in "preffer_lang" and calls langAdapter, which rebuilds the parallel arrays and the
 * adapter and wires the favourites-only toggle. Every tap path sets position2 before calling
 * explanation, which reads the topic at that index.
 */
package com.tortator.vivoapp.vocabulary.Learn.SubWork;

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
import android.widget.LinearLayout;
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

public class ComputerActivity extends AppCompatActivity {
    /**
     * Name of the SharedPreferences file that holds one favourite flag per topic, stored under the
     * key "array_" followed by the topic's index.
     */
    final String key = "computer";
    /**
     * Grid of entries; onCreate gives it its GridLayoutManager, and langAdapter and the favourites
     * toggle replace its adapter each time they rebuild the list.
     */
    RecyclerView pizzaRecycler;
    ToggleButton toggleFavorite;
    /**
     * One MediaPlayer shared by every sound control in the dialog; each click releases the current
     * one before creating a new one, so only one clip plays at a time.
     */
    MediaPlayer player;
    /**
     * Built once in onCreate and reused for the banner in each dialog that explanation opens.
     */
    AdRequest adRequest;
    AdView mAdview;
    public int[] pizzaImages;
    /**
     * Parallel arrays filled by langAdapter, in the same order as BuildComputer.topics, so index i
     * in each describes topic i.
     */
    public String[] mainLang, english;
    public int[] mainImages;
    /**
     * favorite mirrors the topic flags for the full list; posit maps a row of the favourites-only
     * list back to its topic index, and favoriteFav holds the flags for those rows. For example,
     * if only topics 2 and 5 are favourites, posit is {2, 5}, so a tap on row 1 opens topic 5.
     */
    public int[] favorite, posit, favoriteFav;
    /**
     * Working lists filled by the favourites toggle while it scans the topics, then copied into
     * the matching ...Fav arrays and posit.
     */
    public List<String> mainLangF;
    public List<String> englishF;
    public List<Integer> mainImagesF;
    public List<Integer> favoriteF;
    public List<Integer> favPos;
    public String[]  mainLangFav, englishFav, unused;
    public int[] mainImagesFav;
    /**
     * Topic index that explanation reads; every click listener sets it first, translating a
     * favourites row through posit.
     */
    public int position2;

    /**
     * Writes each topic's current flag under "array_<i>", committing once per entry. The keys are
     * positional, so saved flags attach to whichever topic sits at that index the next time they
     * are loaded.
     */
    public void saveFavorite() {
        SharedPreferences sps = getSharedPreferences(key, MODE_PRIVATE);

        for (int i = 0; i < BuildComputer.topics.length; i++) {
            sps.edit().putInt("array_" + i, BuildComputer.topics[i].getFav()).commit();
        }
    }

    /**
     * Copies the stored flags back onto the topics, and a missing key defaults to 0 (not a
     * favourite). onCreate calls this before it installs the spinner listener that triggers
     * langAdapter, so langAdapter copies flags that are already loaded.
     */
    public void loadFavorite() {
        SharedPreferences sps = getSharedPreferences(key, MODE_PRIVATE);
        for (int i = 0; i < BuildComputer.topics.length; i++) {
            BuildComputer.topics[i].setFav(sps.getInt("array_" + i, 0));
        }
    }

    /**
     * Rebuilds the full list: it copies names, images and flags from the topics, picks the
     * translation getter from the saved language, installs a new animated adapter and resets the
     * favourites toggle. Only the spinner's selection callback calls it, so the grid gets its
     * first adapter only when that callback fires.
     */
    public void langAdapter(){
        mainLang = new String[BuildComputer.topics.length];
        mainImages = new int[BuildComputer.topics.length];
        favorite = new int[BuildComputer.topics.length];
        for (int i = 0; i < mainLang.length; i++) {
            mainLang[i] = BuildComputer.topics[i].getName();
            mainImages[i] = BuildComputer.topics[i].getImageResourceId();
            favorite[i] = BuildComputer.topics[i].getFav();
        }
        // The language is read back from preferences rather than passed in; the spinner listener
        // commits the new value synchronously just before calling here, so the value read is
        // current.
        SharedPreferences sp1 = this.getSharedPreferences("preffer_lang", MODE_PRIVATE);
        // pref picks one translation getter, 0 through 11, in the branches below. A value outside
        // that range matches no branch, so english keeps the array from the previous call, or
        // stays null on the first call.
        int pref = sp1.getInt("pref", 0);

        //Select language (Выбор языка)
        if(pref == 0){
            english = new String[BuildComputer.topics.length];
            for (int u = 0; u < english.length; u++) {
                english[u] = BuildComputer.topics[u].getNone();
            }
        }

        if(pref == 1){
            english = new String[BuildComputer.topics.length];
            for (int s = 0; s < english.length; s++) {
                english[s] = BuildComputer.topics[s].getGer();
            }
        }

        if(pref == 2){
            english = new String[BuildComputer.topics.length];
            for (int g = 0; g < english.length; g++) {
                english[g] = BuildComputer.topics[g].getEsp();
            }
        }

        if(pref == 3){
            english = new String[BuildComputer.topics.length];
            for (int h = 0; h < english.length; h++) {
                english[h] = BuildComputer.topics[h].getFra();
            }
        }


        if(pref == 4){
            english = new String[BuildComputer.topics.length];
            for (int k= 0; k < english.length; k++) {
                english[k] = BuildComputer.topics[k].getRus();
            }
        }

        if(pref == 5){
            english = new String[BuildComputer.topics.length];
            for (int l= 0; l < english.length; l++) {
                english[l] = BuildComputer.topics[l].getTur();
            }
        }


        if(pref == 6){
            english = new String[BuildComputer.topics.length];
            for (int m= 0; m < english.length; m++) {
                english[m] = BuildComputer.topics[m].getIta();
            }
        }

        if(pref == 7){
            english = new String[BuildComputer.topics.length];
            for (int n= 0; n < english.length; n++) {
                english[n] = BuildComputer.topics[n].getPor();
            }
        }


        if(pref == 8){
            english = new String[BuildComputer.topics.length];
            for (int o= 0; o < english.length; o++) {
                english[o] = BuildComputer.topics[o].getHin();
            }
        }


        if(pref == 9){
            english = new String[BuildComputer.topics.length];
            for (int p= 0; p < english.length; p++) {
                english[p] = BuildComputer.topics[p].getJap();
            }
        }


        if(pref == 10){
            english = new String[BuildComputer.topics.length];
            for (int q= 0; q < english.length; q++) {
                english[q] = BuildComputer.topics[q].getKor();
            }
        }


        if(pref == 11){
            english = new String[BuildComputer.topics.length];
            for (int d= 0; d < english.length; d++) {
                english[d] = BuildComputer.topics[d].getChin();
            }
        }

        // The adapter receives the four parallel arrays, and the positions it reports to its
        // listeners index into them. In the full list those positions are the topic indexes
        // themselves.
        CaptionedImagesAdapterFavor adapter = new CaptionedImagesAdapterFavor(mainLang, english, mainImages, favorite);
        // The adapter is wrapped twice: the inner wrapper scales rows in with an overshoot tension
        // of 0.5 over 500 ms, and the outer one adds a fade. setFirstOnly(false) replays the
        // animation every time a row is bound, including after scrolling, not only the first time
        // it appears.
        ScaleInAnimationAdapter scaleInAnimationAdapter =
                new ScaleInAnimationAdapter(adapter);
        scaleInAnimationAdapter.setInterpolator(new OvershootInterpolator(.5f));
        scaleInAnimationAdapter.setDuration(500);
        scaleInAnimationAdapter.setFirstOnly(false);
        AlphaInAnimationAdapter alphaInAnimationAdapter = new AlphaInAnimationAdapter(scaleInAnimationAdapter);
        pizzaRecycler.setAdapter(alphaInAnimationAdapter);

        // A row tap in the full list passes the position straight through as the topic index.
        adapter.setListener(new CaptionedImagesAdapterFavor.Listener() {
            public void onClick(int position) {
                position2 = position;
                explanation();
            }
        });

        // The favourite button flips the flag between 0 and 1 in two places: the topic object,
        // which saveFavorite persists, and the local favorite array, which is the one the
        // full-list adapter was given.
        adapter.setListenerFav(new CaptionedImagesAdapterFavor.Listener() {
            public void onClick(int position) {
                int num = favorite[position];
                if (num == 0) {
                    BuildComputer.topics[position].setFav(1);
                    favorite[position] = 1;
                } else {
                    BuildComputer.topics[position].setFav(0);
                    favorite[position] = 0;
                }

            }
        });


        // The toggle is set back to unchecked with the white icon so that it matches the full list
        // just installed above.
        toggleFavorite = (ToggleButton) findViewById(R.id.toggle_favor);
        toggleFavorite.setChecked(false);
        toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_like_white));
        // When checked, the toggle builds a favourites-only list from the current topic flags.
        // When unchecked, it reinstalls the full list from the arrays that langAdapter built last.
        toggleFavorite.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // The language is read again here because this callback can run long after
                    // langAdapter, and the favourites rows need the same translation as the full
                    // list.
                    SharedPreferences sp1 = getSharedPreferences("preffer_lang", MODE_PRIVATE);
                    int pref = sp1.getInt("pref", 0);
                    // This array is only allocated to give the scan below its bound, the number of
                    // topics.
                    unused = new String[BuildComputer.topics.length];
                    mainLangF = new ArrayList<String>();
                    mainImagesF = new ArrayList<Integer>();
                    favoriteF = new ArrayList<Integer>();
                    favPos = new ArrayList<Integer>();
                    englishF = new ArrayList<String>();

                    // Collects every topic whose flag is 1, in topic order, recording its original
                    // index in favPos. With flags {0,0,1,0,0,1}, favPos becomes [2, 5] and the
                    // other lists get two entries each.
                    for (int i = 0; i < unused.length; i++) {
                        int z = BuildComputer.topics[i].getFav();
                        if (z == 1) {
                            favPos.add(i);
                            mainLangF.add(BuildComputer.topics[i].getName());
                            mainImagesF.add(BuildComputer.topics[i].getImageResourceId());
                            favoriteF.add(BuildComputer.topics[i].getFav());

                            // Uses the same pref-to-getter mapping as langAdapter. For a pref
                            // outside 0..11 nothing is added here, so englishF can end up shorter
                            // than mainLangF.
                            if (pref == 0) {
                                englishF.add(BuildComputer.topics[i].getNone());
                            }
                            if (pref == 1) {
                                englishF.add(BuildComputer.topics[i].getGer());
                            }
                            if (pref == 2) {
                                englishF.add(BuildComputer.topics[i].getEsp());
                            }
                            if (pref == 3) {
                                englishF.add(BuildComputer.topics[i].getFra());
                            }
                            if (pref == 4) {
                                englishF.add(BuildComputer.topics[i].getRus());
                            }

                            if (pref == 5) {
                                englishF.add(BuildComputer.topics[i].getTur());
                            }
                            if (pref == 6) {
                                englishF.add(BuildComputer.topics[i].getIta());
                            }
                            if (pref == 7) {
                                englishF.add(BuildComputer.topics[i].getPor());
                            }
                            if (pref == 8) {
                                englishF.add(BuildComputer.topics[i].getHin());
                            }

                            if (pref == 9) {
                                englishF.add(BuildComputer.topics[i].getJap());
                            }
                            if (pref == 10) {
                                englishF.add(BuildComputer.topics[i].getKor());
                            }
                            if (pref == 11) {
                                englishF.add(BuildComputer.topics[i].getChin());
                            }
                        }
                    }


                    // The adapter takes arrays, so the lists are copied out, and the Integer lists
                    // are unboxed one element at a time.
                    englishFav = englishF.toArray(new String[englishF.size()]);
                    mainLangFav = mainLangF.toArray(new String[mainLangF.size()]);
                    mainImagesFav = new int[mainImagesF.size()];
                    for (int h = 0; h < mainImagesFav.length; h++) {
                        mainImagesFav[h] = mainImagesF.get(h);
                    }
                    favoriteFav = new int[favoriteF.size()];
                    for (int o = 0; o < favoriteFav.length; o++) {
                        favoriteFav[o] = favoriteF.get(o);
                    }
                    posit = new int[favPos.size()];
                    for (int p = 0; p < posit.length; p++) {
                        posit[p] = favPos.get(p);
                    }

                    // The liked icon marks that the grid is now showing favourites only.
                    toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_liked));
                    CaptionedImagesAdapterFavor adapter = new CaptionedImagesAdapterFavor(mainLangFav, englishFav, mainImagesFav, favoriteFav);
                    ScaleInAnimationAdapter scaleInAnimationAdapter =
                            new ScaleInAnimationAdapter(adapter);
                    scaleInAnimationAdapter.setInterpolator(new OvershootInterpolator(.5f));
                    scaleInAnimationAdapter.setDuration(500);
                    scaleInAnimationAdapter.setFirstOnly(false);
                    AlphaInAnimationAdapter alpha = new AlphaInAnimationAdapter(scaleInAnimationAdapter);
                    pizzaRecycler.setAdapter(alpha);
                    // Favourites rows are numbered from 0 within the filtered list, so posit
                    // converts a row number to its topic index before explanation reads it.
                    adapter.setListener(new CaptionedImagesAdapterFavor.Listener() {
                        public void onClick(int position) {
                            position2 = posit[position];
                            explanation();
                        }
                    });

                    // Unfavouriting here updates the topic, the full-list favorite array at the
                    // mapped index (so switching back to the full list shows the change) and
                    // favoriteFav. The row stays in this list until the toggle rebuilds it.
                    adapter.setListenerFav(new CaptionedImagesAdapterFavor.Listener() {
                        public void onClick(int position) {
                            int num = favoriteFav[position];
                            if (num == 0) {
                                BuildComputer.topics[posit[position]].setFav(1);
                                favorite[posit[position]] = 1;
                                favoriteFav[position] = 1;
                            } else {
                                BuildComputer.topics[posit[position]].setFav(0);
                                favorite[posit[position]] = 0;
                                favoriteFav[position] = 0;
                            }

                        }
                    });
                } else {
                    // Restores the full list from the fields that langAdapter built last. The
                    // favorite array already reflects any flags changed while the favourites view
                    // was shown.
                    toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_like_white));
                    CaptionedImagesAdapterFavor adapter = new CaptionedImagesAdapterFavor(mainLang, english, mainImages, favorite);
                    ScaleInAnimationAdapter scaleInAnimationAdapter =
                            new ScaleInAnimationAdapter(adapter);
                    scaleInAnimationAdapter.setInterpolator(new OvershootInterpolator(.5f));
                    scaleInAnimationAdapter.setDuration(500);
                    scaleInAnimationAdapter.setFirstOnly(false);
                    AlphaInAnimationAdapter alphaInAnimationAdapter = new AlphaInAnimationAdapter(scaleInAnimationAdapter);
                    pizzaRecycler.setAdapter(alphaInAnimationAdapter);

                    // Same listeners as in langAdapter: in the full list, positions are topic
                    // indexes.
                    adapter.setListener(new CaptionedImagesAdapterFavor.Listener() {
                        public void onClick(int position) {
                            position2 = position;
                            explanation();
                        }
                    });

                    adapter.setListenerFav(new CaptionedImagesAdapterFavor.Listener() {
                        public void onClick(int position) {
                            int num = favorite[position];
                            if (num == 0) {
                                BuildComputer.topics[position].setFav(1);
                                favorite[position] = 1;
                            } else {
                                BuildComputer.topics[position].setFav(0);
                                favorite[position] = 0;
                            }

                        }
                    });
                }
            }
        });
    }


    /**
     * Sets up the screen in a fixed order: layout, stored favourites, ads, a two-column grid, the
     * language spinner, the back button, then the column toggle.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_learn_favor);
        loadFavorite();
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        adRequest = new AdRequest.Builder().build();
        pizzaRecycler = (RecyclerView) findViewById(R.id.pizza_recycler);
        // Declared final because the column toggle's animation callbacks change its span count
        // later.
        final GridLayoutManager layoutManager = new GridLayoutManager(this,2);

        pizzaRecycler.setLayoutManager(layoutManager);
        SharedPreferences sp1 = this.getSharedPreferences("preffer_lang", MODE_PRIVATE);
        int pref = sp1.getInt("pref", 0);

        //Select language (Выбор языка)
        ArrayList<ItemData> list = new ArrayList<>();
        // The order of this list defines the spinner index that is stored as pref and that
        // langAdapter uses to choose a translation getter.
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
        // Restores the saved language, so the spinner opens on the last choice.
        sp.setSelection(pref);
        sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // Each branch stores the chosen position as pref and commits synchronously before
            // calling langAdapter, which reads pref back from preferences. A position outside
            // 0..11 changes nothing.
            public void onItemSelected(AdapterView<?> adapterView, View myView, int position, long id) {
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
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        // Closing goes through the overridden finish, which also saves favourites and plays the
        // exit transition.
        Button back = (Button) findViewById(R.id.back_button);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        // Switches the grid between one and two columns in two steps: a 200 ms zoom to 1.3x with a
        // fade-out, then, when that ends, the span count changes and a 300 ms zoom back from 1.3x
        // with a fade-in plays. The column count changes only at the end of the first step, when
        // the grid has faded out.
        ToggleButton toggleSpan = (ToggleButton) findViewById(R.id.toggle_span);
        toggleSpan.setChecked(false);
        toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span1));
        toggleSpan.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            // Checked means one column with the span2 icon; unchecked means two columns with the
            // span1 icon.
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span2));
                    // The true argument makes the set share its interpolator with both children,
                    // and the set's own duration of 200 ms applies to both of them.
                    AnimationSet hide = new AnimationSet(true);
                    final Animation zoomOut = new ScaleAnimation(1f, 1.3f, 1f, 1.3f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                    zoomOut.setInterpolator(new DecelerateInterpolator());
                    zoomOut.setDuration(200);
                    final Animation fadeOut = new AlphaAnimation(1f, 0f);
                    fadeOut.setInterpolator(new DecelerateInterpolator());
                    fadeOut.setDuration(200);
                    hide.addAnimation(zoomOut);
                    hide.addAnimation(fadeOut);
                    hide.setDuration(200);
                    hide.setInterpolator(new DecelerateInterpolator());
                    hide.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        // Runs after the fade-out finishes, so the grid is laid out again while it
                        // is invisible, and then it is zoomed and faded back in.
                        @Override
                        public void onAnimationEnd(Animation animation) {
                            layoutManager.setSpanCount(1);
                            AnimationSet show = new AnimationSet(true);
                            final Animation zoomIn = new ScaleAnimation(1.3f, 1f, 1.3f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                            zoomIn.setDuration(300);
                            zoomIn.setInterpolator(new DecelerateInterpolator());
                            final Animation fadeIn = new AlphaAnimation(0f, 1f);
                            fadeIn.setDuration(300);
                            fadeIn.setInterpolator(new DecelerateInterpolator());
                            show.addAnimation(zoomIn);
                            show.addAnimation(fadeIn);
                            show.setDuration(300);
                            show.setInterpolator(new DecelerateInterpolator());
                            pizzaRecycler.startAnimation(show);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                    pizzaRecycler.startAnimation(hide);

                } else {
                    // Mirror of the checked branch, ending with two columns.
                    toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span1));
                    AnimationSet hide = new AnimationSet(true);
                    final Animation zoomOut = new ScaleAnimation(1f, 1.3f, 1f, 1.3f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                    zoomOut.setInterpolator(new DecelerateInterpolator());
                    zoomOut.setDuration(200);
                    final Animation fadeOut = new AlphaAnimation(1f, 0f);
                    fadeOut.setInterpolator(new DecelerateInterpolator());
                    fadeOut.setDuration(200);
                    hide.addAnimation(zoomOut);
                    hide.addAnimation(fadeOut);
                    hide.setDuration(200);
                    hide.setInterpolator(new DecelerateInterpolator());
                    hide.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            layoutManager.setSpanCount(2);
                            AnimationSet show = new AnimationSet(true);
                            final Animation zoomIn = new ScaleAnimation(1.3f, 1f, 1.3f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                            zoomIn.setDuration(300);
                            zoomIn.setInterpolator(new DecelerateInterpolator());
                            final Animation fadeIn = new AlphaAnimation(0f, 1f);
                            fadeIn.setDuration(300);
                            fadeIn.setInterpolator(new DecelerateInterpolator());
                            show.addAnimation(zoomIn);
                            show.addAnimation(fadeIn);
                            show.setDuration(300);
                            show.setInterpolator(new DecelerateInterpolator());
                            pizzaRecycler.startAnimation(show);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                    pizzaRecycler.startAnimation(hide);
                }
            }
        });
    }

    /**
     * Opens a dialog for the topic at position2, which must be a valid index into
     * BuildComputer.topics. It inflates the card layout, fills the text fields in the bundled bold
     * font, shows or hides the banner, wires the sound controls and then shows the dialog.
     */
    public void explanation(){
        String title = BuildComputer.topics[position2].getName();
        String transcript = BuildComputer.topics[position2].getTrans();
        String wordmeaning = BuildComputer.topics[position2].getDesc();
        String example = BuildComputer.topics[position2].getUsage();
        Drawable drawable = getResources().getDrawable(BuildComputer.topics[position2].getImageResourceId());
        // Final because the sound click listeners below capture it.
        final int sound = BuildComputer.topics[position2].getSound();
        LayoutInflater inflater = LayoutInflater.from(ComputerActivity.this);
        View subView = inflater.inflate(R.layout.learn_cards_wor, null);
        final Dialog exitDialog = new Dialog(ComputerActivity.this, R.style.Dialog);
        exitDialog.setContentView(subView);
        AssetManager am = this.getAssets();
        // The font is loaded from the app's assets each time a dialog opens.
        Typeface bariol = Typeface.createFromAsset(am, "fonts/bariolbold2.otf");
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        mAdview = (AdView) subView.findViewById(R.id.adView);
        // A stored value of 77 under "pref" in the "request" preferences hides the banner. Any
        // other value, including the default 0 for a missing key, loads an ad with the adRequest
        // built in onCreate.
        SharedPreferences sps = getSharedPreferences("request", 0);
        int req = sps.getInt("pref", 0);
        if(req == 77) {
            mAdview.setVisibility(View.GONE);
        }
        else{
            mAdview.loadAd(adRequest);
        }


        TextView menuText = (TextView) subView.findViewById(R.id.text_menu);
        menuText.setTypeface(bariol);
        TextView name_example = (TextView) subView.findViewById(R.id.name_example);
        TextView name_meaning = (TextView) subView.findViewById(R.id.name_meaning);
        name_example.setTypeface(bariol);
        name_meaning.setTypeface(bariol);
        TextView transcription = (TextView) subView.findViewById(R.id.transcription);
        transcription.setText(transcript);
        TextView info = (TextView) subView.findViewById(R.id.info_text);
        info.setTypeface(bariol);
        info.setText(title);
        TextView meaning = (TextView) subView.findViewById(R.id.descr);
        meaning.setTypeface(bariol);
        meaning.setText(wordmeaning);
        TextView usage = (TextView) subView.findViewById(R.id.usage);
        usage.setTypeface(bariol);
        usage.setText(example);
        ImageView infoImage = (ImageView) subView.findViewById(R.id.info_image);
        infoImage.setImageDrawable(drawable);

        // Plays the word at normal speed. Any previous clip is reset and released first, so
        // repeated taps restart the sound instead of stacking players.
        ImageView infoSound = (ImageView) subView.findViewById(R.id.sound);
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

        // Slow playback needs PlaybackParams, which exists from API 23 (M). On older devices the
        // button is hidden instead of doing nothing.
        ImageView slowSound = (ImageView) subView.findViewById(R.id.slow_play);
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
                        // A speed of 0.5 plays the clip at half speed.
                        player.setPlaybackParams(player.getPlaybackParams().setSpeed(0.5f));
                    }
                    player.start();
                }
            });
        }
        else{
            slowSound.setVisibility(View.GONE);
        }



        // Tapping the card or the transcription plays the word at normal speed, exactly like the
        // sound button.
        CardView cardView = (CardView) subView.findViewById(R.id.card_view);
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

        // Closing only dismisses the dialog; a clip that is already playing is not stopped here.
        ImageView close = (ImageView) subView.findViewById(R.id.close_menu);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitDialog.dismiss();
            }
        });


        // The background and size are set on the dialog's window after show: the transparent
        // background replaces the window's default, the width fills the screen and the height
        // wraps the card.
        exitDialog.show();
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        exitDialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
    }
    /**
     * Saves flags whenever the activity leaves the foreground, so changes survive the process
     * being stopped.
     */
    @Override
    protected void onPause() {
        super.onPause();
        saveFavorite();
    }

    /**
     * Back is routed through finish so it saves favourites and uses the custom exit transition.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * Saves the flags after super.finish, while the topic objects still hold them, and then sets
     * the exit animations, which take effect because they are requested right after finish.
     */
    @Override
    public void finish() {

        super.finish();
        saveFavorite();
        overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
    }
}
