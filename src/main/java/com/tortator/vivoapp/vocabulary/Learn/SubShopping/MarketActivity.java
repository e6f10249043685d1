/*
 * Shows the market vocabulary topics from BuildMarket.topics as a grid of cards, each with a name,
 * a translation in the language picked in the spinner, an image and a favourite flag. Choosing a
 * language stores its index under "pref" in "preffer_lang" and calls langAdapter, which rebuilds
 * the grid and wires a toggle that switches between every topic and only the favourites; in
 * favourites mode, posit maps each row back to its topic index. Tapping a card sets position2 and
 * calls explanation, which opens a dialog with transcription, description, usage, image, sound
 * playback and an ad. Favourite flags live on the topic objects, are read from the "market"
 * preferences in onCreate and written back in onPause and finish. A second toggle switches the
 * grid between two columns and one, behind a fade-and-scale animation.
 */
package com.tortator.vivoapp.vocabulary.Learn.SubShopping;

import android.app.Dialog;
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

public class MarketActivity extends AppCompatActivity {

    /**
     * Grid of topic cards; its adapter is replaced whenever the language changes or the favourites
     * toggle flips, so nothing holds on to an older adapter.
     */
    RecyclerView pizzaRecycler;

    /**
     * Parallel arrays for the full list, filled by langAdapter; entry i of each belongs to
     * BuildMarket.topics[i], so a row position in the full grid is also a topic index.
     */
    public String[] mainLang;
    public String[] english;
    public int[] mainImages;
    public int[] pizzaImages;
    public int[] favorite;

    /**
     * Lists built up while the favourites toggle is on, holding only topics whose flag is 1 in
     * topic order; they are then copied into the matching *Fav arrays.
     */
    public List<String> mainLangF;
    public List<String> englishF;
    public List<Integer> mainImagesF;
    public List<Integer> favoriteF;

    /**
     * Topic index of each collected favourite, in the same order as the other favourite lists; it
     * is copied into posit.
     */
    public List<Integer> favPos;

    /**
     * Arrays given to the adapter in favourites mode; row i of these describes topic posit[i], not
     * topic i.
     */
    public String[] mainLangFav;
    public String[] englishFav;
    public int[] mainImagesFav;
    public int[] favoriteFav;

    /**
     * Index into BuildMarket.topics of the topic that explanation shows; every card listener sets
     * it just before calling explanation.
     */
    public int position2;

    public String[] unused;

    /**
     * Maps a favourites-grid row to its topic index. For example, if only topics 2 and 5 are
     * flagged, posit is {2, 5}, so tapping row 1 opens topic 5.
     */
    public int[] posit;

    ToggleButton toggleFavorite;

    /**
     * Name of the preferences file that holds one favourite flag per topic.
     */
    final String key = "market";

    /**
     * Writes the in-memory favourite flags of every topic to the "market" preferences file;
     * onPause() and finish() call it so toggles made on this screen survive the activity.
     */
    public void saveFavorite() {

        SharedPreferences sps = getSharedPreferences(key, MODE_PRIVATE);

        int size_arr = BuildMarket.topics.length;

        for (int i = 0; i < size_arr; i++) {
            // Each flag is stored under "array_" plus the topic index, for example topic 3 under
            // "array_3". loadFavorite reads the same keys, so a stored flag only stays with its
            // topic while the order of topics stays the same.
            sps.edit().putInt("array_" + i, BuildMarket.topics[i].getFav()).commit();
        }
    }

    /**
     * Restores each topic's favourite flag from the "market" file, with 0 (not a favourite) for
     * any key never written. onCreate calls it before the grid is built, so the first adapter
     * already shows the saved hearts.
     */
    public void loadFavorite() {

        SharedPreferences sps = getSharedPreferences(key, MODE_PRIVATE);

        int size_arr = BuildMarket.topics.length;

        for (int i = 0; i < size_arr; i++) {
            BuildMarket.topics[i].setFav(sps.getInt("array_" + i, 0));
        }

    }

    /**
     * Rebuilds the full-list arrays from the topics, picks the translation getter that matches the
     * stored language code, installs a new adapter with both card and heart listeners, and resets
     * the favourites toggle. The only caller shown is the spinner's selection listener, so the
     * grid is filled once the spinner reports a selection.
     */
    public void langAdapter() {

        mainLang = new String[BuildMarket.topics.length];
        mainImages = new int[BuildMarket.topics.length];
        favorite = new int[BuildMarket.topics.length];

        for (int i = 0; i < mainLang.length; i++) {
            mainLang[i] = BuildMarket.topics[i].getName();
            mainImages[i] = BuildMarket.topics[i].getImageResourceId();
            // Copies the current flag of each topic; the heart listeners below then keep this
            // array and the topic objects equal as they change.
            favorite[i] = BuildMarket.topics[i].getFav();
        }

        SharedPreferences rasm = getSharedPreferences("preffer_lang", MODE_PRIVATE);
        // Language code saved by the spinner, 0 when none has been saved yet.
        int lang = rasm.getInt("pref", 0);

        //None
        int size_arr = BuildMarket.topics.length;
        // Each branch fills english with one getter per topic. A code outside 0 to 11 matches no
        // branch and leaves english as the previous call left it.
        if (lang == 0) {
            english = new String[size_arr];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildMarket.topics[i].getNone();
            }
        }
        //Germany
        if (lang == 1) {
            english = new String[size_arr];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildMarket.topics[i].getGer();
            }
        }
        //Spain
        if (lang == 2) {
            english = new String[size_arr];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildMarket.topics[i].getEsp();
            }
        }
        //France
        if (lang == 3) {
            english = new String[size_arr];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildMarket.topics[i].getFra();
            }
        }
        //Russia
        if (lang == 4) {
            english = new String[size_arr];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildMarket.topics[i].getRus();
            }
        }
        //Turkey
        if (lang == 5) {
            english = new String[size_arr];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildMarket.topics[i].getTur();
            }
        }
        //Italy
        if (lang == 6) {
            english = new String[size_arr];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildMarket.topics[i].getIta();
            }
        }
        //Brazil
        if (lang == 7) {
            english = new String[size_arr];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildMarket.topics[i].getPor();
            }
        }
        //India
        if (lang == 8) {
            english = new String[size_arr];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildMarket.topics[i].getHin();
            }
        }
        //Japan
        if (lang == 9) {
            english = new String[size_arr];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildMarket.topics[i].getJap();
            }
        }
        //Korea
        if (lang == 10) {
            english = new String[size_arr];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildMarket.topics[i].getKor();
            }
        }
        //China
        if (lang == 11) {
            english = new String[size_arr];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildMarket.topics[i].getChin();
            }
        }

        // The adapter takes the four full-list arrays, so a card at position p shows topic p.
        CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLang,
                english,
                mainImages, favorite);

        // The adapter is wrapped twice: the inner wrapper scales cards in with a light overshoot
        // (tension 0.5) over 500 ms, the outer one fades them in. setFirstOnly(false) makes the
        // animation run each time a card is bound, not just the first time.
        ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapterNone);
        alphaIn.setInterpolator(new OvershootInterpolator(0.5f));
        alphaIn.setDuration(500);
        alphaIn.setFirstOnly(false);

        pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));
        // In the full list the row position is the topic index itself, so it can go straight into
        // position2.
        adapterNone.setListener(new CaptionedImagesAdapterFavor.Listener() {
            @Override
            public void onClick(int position) {
                position2 = position;
                explanation();
            }
        });

        // Flips the tapped topic's flag between 0 and 1 on both the topic object and the favorite
        // array. Any value other than 0 counts as set and is cleared to 0.
        adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener() {
            @Override
            public void onClick(int position) {
                int value = favorite[position];
                if (value == 0) {
                    BuildMarket.topics[position].setFav(1);
                    favorite[position] = 1;

                } else {
                    BuildMarket.topics[position].setFav(0);
                    favorite[position] = 0;
                }
            }
        });

        // Every call resets the toggle to unchecked with the white heart, to match the full-list
        // adapter just installed. setChecked runs before the new listener is attached, so if the
        // toggle was on, the listener from the previous call sees the change and rebuilds the full
        // list once more.
        toggleFavorite = (ToggleButton) findViewById(R.id.toggle_favor);

        toggleFavorite.setChecked(false);
        toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_like_white));

        toggleFavorite.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView,
                                         boolean isChecked) {

                // Checked: build a favourites-only list from the flags the topics hold now, which
                // includes hearts tapped since the last rebuild.
                if (isChecked) {

                    SharedPreferences rasm = getSharedPreferences("preffer_lang", MODE_PRIVATE);
                    int lang = rasm.getInt("pref", 0);

                    unused = new String[BuildMarket.topics.length];

                    mainLangF = new ArrayList<>();
                    mainImagesF = new ArrayList<>();
                    favoriteF = new ArrayList<>();
                    favPos = new ArrayList<>();
                    englishF = new ArrayList<>();

                    // Walks every topic in order and keeps those with flag 1, so favourite rows
                    // keep the topics' order and favPos stays ascending.
                    for (int i = 0; i < unused.length; i++) {

                        int fav = BuildMarket.topics[i].getFav();
                        if (fav == 1) {
                            favPos.add(i);
                            mainLangF.add(BuildMarket.topics[i].getName());
                            mainImagesF.add(BuildMarket.topics[i].getImageResourceId());
                            favoriteF.add(BuildMarket.topics[i].getFav());
                            //None
                            if (lang == 0) {
                                englishF.add(BuildMarket.topics[i].getNone());
                            }
                            //Germany
                            if (lang == 1) {
                                englishF.add(BuildMarket.topics[i].getGer());
                            }
                            //Spain
                            if (lang == 2) {
                                englishF.add(BuildMarket.topics[i].getEsp());
                            }
                            //France
                            if (lang == 3) {
                                englishF.add(BuildMarket.topics[i].getFra());
                            }
                            //Russia
                            if (lang == 4) {
                                englishF.add(BuildMarket.topics[i].getRus());
                            }
                            //Turkey
                            if (lang == 5) {
                                englishF.add(BuildMarket.topics[i].getTur());
                            }
                            //Italy
                            if (lang == 6) {
                                englishF.add(BuildMarket.topics[i].getIta());
                            }
                            //Brazil
                            if (lang == 7) {
                                englishF.add(BuildMarket.topics[i].getPor());
                            }
                            //India
                            if (lang == 8) {
                                englishF.add(BuildMarket.topics[i].getHin());
                            }
                            //Japan
                            if (lang == 9) {
                                englishF.add(BuildMarket.topics[i].getJap());
                            }
                            //Korea
                            if (lang == 10) {
                                englishF.add(BuildMarket.topics[i].getKor());
                            }
                            //China
                            if (lang == 11) {
                                englishF.add(BuildMarket.topics[i].getChin());
                            }
                        }
                    }

                    // The adapter takes arrays, so the lists are copied out; the Integer lists are
                    // unboxed one element at a time into int arrays.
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

                    // Freezes the row-to-topic mapping for the listeners below. It stays valid
                    // only while this favourites adapter is shown, because it is rebuilt each time
                    // the toggle is checked.
                    posit = new int[favPos.size()];
                    for (int i = 0; i < posit.length; i++) {
                        posit[i] = favPos.get(i);
                    }


                    toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_liked));

                    // New adapter over the favourites arrays only. With no flagged topic all
                    // arrays are empty and the grid shows no cards.
                    CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLangFav,
                            englishFav,
                            mainImagesFav, favoriteFav);

                    ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapterNone);
                    alphaIn.setInterpolator(new OvershootInterpolator(0.5f));
                    alphaIn.setDuration(500);
                    alphaIn.setFirstOnly(false);

                    pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));
                    adapterNone.setListener(new CaptionedImagesAdapterFavor.Listener() {
                        @Override
                        public void onClick(int position) {
                            // Translates the favourites row into a topic index before explanation
                            // reads BuildMarket.topics[position2].
                            position2 = posit[position];
                            explanation();

                        }
                    });

                    // Un-hearting a card here clears the flag on the topic, in the full-list
                    // favorite array and in favoriteFav. The card stays in the grid until the list
                    // is rebuilt, so tapping it again restores the flag.
                    adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener() {
                        @Override
                        public void onClick(int position) {

                            // Reads the row's own flag rather than the topic's, so favoriteFav
                            // must change together with the other two stores, as both branches do.
                            int po = favoriteFav[position];
                            if (po == 0) {
                                BuildMarket.topics[posit[position]].setFav(1);
                                favorite[posit[position]] = 1;
                                favoriteFav[position] = 1;

                            } else {
                                BuildMarket.topics[posit[position]].setFav(0);
                                favorite[posit[position]] = 0;
                                favoriteFav[position] = 0;
                            }


                        }
                    });


                } else {

                    // Unchecked: goes back to the full list using the arrays from the last
                    // langAdapter call. The heart listeners kept favorite up to date, so hearts
                    // changed in favourites mode show correctly here.
                    toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_like_white));
                    CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLang,
                            english,
                            mainImages, favorite);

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

                            // Same flip as the full-list heart listener set in langAdapter, since
                            // this adapter shows the same full list.
                            int value = favorite[position];
                            if (value == 0) {
                                BuildMarket.topics[position].setFav(1);
                                favorite[position] = 1;

                            } else {
                                BuildMarket.topics[position].setFav(0);
                                favorite[position] = 0;
                            }
                        }
                    });


                }

            }
        });
    }


    /**
     * The request is built once in onCreate and reused by every explanation dialog; mAdview points
     * at the ad view of the most recently opened dialog.
     */
    AdRequest adRequest;
    AdView mAdview;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_learn_favor);

        // Runs before the grid exists, so the topic flags are restored before langAdapter copies
        // them into favorite.
        loadFavorite();

        MobileAds.initialize(getApplicationContext(), "YOUR_ADMOB_APP_ID");
        // Built here because explanation passes this request to loadAd; it must exist before any
        // card can be tapped.
        adRequest = new AdRequest.Builder().build();

        //Language settings
        pizzaRecycler = (RecyclerView) findViewById(R.id.pizza_recycler);
        // Starts as a two-column grid. It is final so the span toggle's animation callbacks can
        // change the column count later.
        final GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        pizzaRecycler.setLayoutManager(layoutManager);

        SharedPreferences rasm = getSharedPreferences("preffer_lang", MODE_PRIVATE);
        // Saved language code, used to preselect the spinner entry.
        int lang = rasm.getInt("pref", 0);

        // The spinner position is stored unchanged as the language code, so the order of these
        // entries must match the order of the getter branches in langAdapter.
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
        SpinnerAdapter adapter2 = new SpinnerAdapter(this, R.layout.spinner_layout, R.id.txt, list);
        sp.setAdapter(adapter2);
        // Preselects the saved language so the spinner and the translations langAdapter shows
        // agree.
        sp.setSelection(lang);
        sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                SharedPreferences sps = getSharedPreferences("preffer_lang", MODE_PRIVATE);
                SharedPreferences.Editor editor = sps.edit();

                // Each known position is saved under "pref" and the grid is rebuilt. commit writes
                // the value before langAdapter reads the same key back. A position above 11
                // changes nothing.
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

        // Goes through the overridden finish, which saves the favourites and plays the exit
        // transition.
        Button back = (Button) findViewById(R.id.back_button);
        back.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Switches the grid between two columns (unchecked) and one column (checked), with a new
        // icon each time.
        final ToggleButton toggleSpan = (ToggleButton) findViewById(R.id.toggle_span);

        toggleSpan.setChecked(false);
        toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span1));
        toggleSpan.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView,
                                         boolean isChecked) {
                // Checked: a 200 ms phase grows the grid to 130% around its centre while fading it
                // out. When that ends, the grid switches to one column and a 300 ms phase shrinks
                // it back while fading it in, so the layout change happens while the grid is
                // invisible.
                if (isChecked) {

                    toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span2));

                    AnimationSet animSet = new AnimationSet(true);

                    Animation scale = new ScaleAnimation(1.0f, 1.3f, 1.0f, 1.3f,
                            Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                    scale.setInterpolator(new DecelerateInterpolator());
                    scale.setDuration(200);

                    Animation fade = new AlphaAnimation(1.0f, 0.0f);
                    fade.setInterpolator(new DecelerateInterpolator());
                    fade.setDuration(200);

                    animSet.addAnimation(scale);
                    animSet.addAnimation(fade);
                    animSet.setDuration(200);
                    animSet.setInterpolator(new DecelerateInterpolator());
                    animSet .setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {

                            // Changed only after the fade-out ends; changing it before the first
                            // animation would show the cards jumping to the new layout.
                            layoutManager.setSpanCount(1);

                            AnimationSet animSet = new AnimationSet(true);

                            Animation scale = new ScaleAnimation(1.3f, 1.0f, 1.3f, 1.0f,
                                    Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                            scale.setDuration(300);
                            scale.setInterpolator(new DecelerateInterpolator());

                            Animation fade = new AlphaAnimation(0.0f, 1.0f);
                            fade.setDuration(300);
                            fade.setInterpolator(new DecelerateInterpolator());

                            animSet.addAnimation(scale);
                            animSet.addAnimation(fade);

                            animSet.setDuration(300);
                            animSet.setInterpolator(new DecelerateInterpolator());

                            pizzaRecycler.startAnimation(animSet);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {
                        }
                    });

                    pizzaRecycler.startAnimation(animSet);

                } else {

                    // Unchecked: the same two-phase animation, but it returns the grid to two
                    // columns.
                    toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span1));

                    AnimationSet animSet = new AnimationSet(true);

                    Animation scale = new ScaleAnimation(1.0f, 1.3f, 1.0f, 1.3f,
                            Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                    scale.setInterpolator(new DecelerateInterpolator());
                    scale.setDuration(200);

                    Animation fade = new AlphaAnimation(1.0f, 0.0f);
                    fade.setInterpolator(new DecelerateInterpolator());
                    fade.setDuration(200);

                    animSet.addAnimation(scale);
                    animSet.addAnimation(fade);
                    animSet.setDuration(200);
                    animSet.setInterpolator(new DecelerateInterpolator());
                    animSet .setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {

                            layoutManager.setSpanCount(2);

                            AnimationSet animSet = new AnimationSet(true);

                            Animation scale = new ScaleAnimation(1.3f, 1.0f, 1.3f, 1.0f,
                                    Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                            scale.setDuration(300);
                            scale.setInterpolator(new DecelerateInterpolator());

                            Animation fade = new AlphaAnimation(0.0f, 1.0f);
                            fade.setDuration(300);
                            fade.setInterpolator(new DecelerateInterpolator());

                            animSet.addAnimation(scale);
                            animSet.addAnimation(fade);

                            animSet.setDuration(300);
                            animSet.setInterpolator(new DecelerateInterpolator());

                            pizzaRecycler.startAnimation(animSet);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {
                        }
                    });

                    pizzaRecycler.startAnimation(animSet);

                }

            }
        });
    }

    /**
     * One player shared by every sound button of every dialog. Each button releases the previous
     * player before creating a new one, so only one clip plays at a time.
     */
    MediaPlayer player;


    /**
     * Reads the topic at position2, which the caller must set first, and shows it in a full-width
     * dialog with an ad and normal and half-speed audio playback.
     */
    public void explanation() {

        String name = BuildMarket.topics[position2].getName();
        String transcript = BuildMarket.topics[position2].getTrans();
        String description = BuildMarket.topics[position2].getDesc();
        String usage = BuildMarket.topics[position2].getUsage();
        Drawable img = getResources().getDrawable(BuildMarket.topics[position2].getImageResourceId());
        // Final so the sound listeners created below can use the topic's sound resource after this
        // method returns.
        final int sound = BuildMarket.topics[position2].getSound();

        LayoutInflater factory = LayoutInflater.from(this);
        View ExitDialogView = factory.inflate(R.layout.learn_cards_sho, null);
        // The dialog uses the R.style.Dialog theme; its window is made transparent and resized
        // after show further down.
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);

        exitDialog.setContentView(ExitDialogView);

        final AssetManager am = getAssets();
        // Bold typeface loaded from the app's assets, applied to the title, headings and body
        // texts of the dialog.
        Typeface bariol = Typeface.createFromAsset(am, "fonts/bariolbold2.otf");

        MobileAds.initialize(getApplicationContext(), "YOUR_ADMOB_APP_ID");
        mAdview = (AdView) ExitDialogView.findViewById(R.id.adView);

        SharedPreferences sps = getSharedPreferences("request", MODE_PRIVATE);
        // When the value stored under "pref" in the "request" preferences equals 77, the ad view
        // is hidden; any other value, including the default 0, loads the request built in
        // onCreate.
        int req = sps.getInt("pref", 0);

        if (req == 77) {
            mAdview.setVisibility(View.GONE);

        } else {
            mAdview.loadAd(adRequest);
        }

        TextView name_of_menu = (TextView) ExitDialogView.findViewById(R.id.text_menu);
        name_of_menu.setTypeface(bariol);

        TextView name_of_example = (TextView) ExitDialogView.findViewById(R.id.name_example);
        TextView name_of_meaning = (TextView) ExitDialogView.findViewById(R.id.name_meaning);

        name_of_example.setTypeface(bariol);
        name_of_meaning.setTypeface(bariol);

        TextView transcr = (TextView) ExitDialogView.findViewById(R.id.transcription);
        transcr.setText(transcript);

        TextView stext = (TextView) ExitDialogView.findViewById(R.id.info_text);
        stext.setTypeface(bariol);
        stext.setText(name);

        TextView descr = (TextView) ExitDialogView.findViewById(R.id.descr);
        descr.setTypeface(bariol);
        descr.setText(description);

        TextView exmp = (TextView) ExitDialogView.findViewById(R.id.usage);
        exmp.setTypeface(bariol);
        exmp.setText(usage);

        ImageView simage = (ImageView) ExitDialogView.findViewById(R.id.info_image);
        simage.setImageDrawable(img);

        ImageView play = (ImageView) ExitDialogView.findViewById(R.id.sound);
        play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Resets and frees the previous clip before starting this one, so repeated taps
                // restart the sound instead of stacking players.
                if(player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }

                player = MediaPlayer.create(getApplicationContext(), sound);
                player.start();
            }
        });

        ImageView playSlow = (ImageView) ExitDialogView.findViewById(R.id.slow_play);

        // Speed control through PlaybackParams needs API 23 (Marshmallow); on older devices the
        // slow button is hidden instead of wired.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            playSlow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if(player != null) {
                        player.reset();
                        player.release();
                        player = null;
                    }

                    player = MediaPlayer.create(getApplicationContext(), sound);

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // A speed of 0.50 plays the clip at half its normal rate.
                        player.setPlaybackParams(player.getPlaybackParams().setSpeed(0.50f));
                    }

                    player.start();

                }
            });

        } else {
            playSlow.setVisibility(View.GONE);
        }

        // Tapping the card area plays the clip at normal speed, just like the play button.
        CardView playNoImage = (CardView) ExitDialogView.findViewById(R.id.card_view);
        playNoImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if(player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(getApplicationContext(), sound);
                player.start();
            }
        });

        // The transcription text is also a play button at normal speed.
        transcr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if(player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(getApplicationContext(), sound);
                player.start();
            }
        });

        // Closing only dismisses the dialog; the shared player is left as it is.
        ImageView close = (ImageView) ExitDialogView.findViewById(R.id.close_menu);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                exitDialog.dismiss();
            }
        });

        // Window settings are applied after show. The background becomes transparent so only the
        // inflated layout is drawn, and the width fills the screen while the height wraps the
        // content.
        exitDialog.show();

        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    }


    /**
     * Saves on every pause, so flags changed on this screen persist even when the activity is left
     * without finish being called.
     */
    @Override
    protected void onPause() {
        super.onPause();
        saveFavorite();
    }

    /**
     * Sends the system back action through the overridden finish so it saves and animates like the
     * on-screen back button.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void finish() {
        // Favourites are saved here as well as in onPause, so they are written on every path that
        // calls finish, including back and the back button.
        super.finish();

        saveFavorite();
        // Custom transition played as this screen closes.
        overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
    }

}
