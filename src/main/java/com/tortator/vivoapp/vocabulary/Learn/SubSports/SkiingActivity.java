/*
 * Shows a grid of skiing vocabulary cards, each with its name, a translation, an image and a
 * favorite flag, and opens a detail dialog with sound playback when a card is tapped. All word
 * data comes from the static BuildSkiing.topics array, and every parallel array here is indexed
 * the same way. onCreate loads saved favorite flags first; the language spinner then stores the
 * chosen index and calls langAdapter, which builds the translation array and the adapter. The
 * favorites toggle swaps in a filtered adapter whose rows map back to topic indexes through posit.
 * Favorite flags are written back to preferences in onPause and finish.
 */
package com.tortator.vivoapp.vocabulary.Learn.SubSports;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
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

public class SkiingActivity extends AppCompatActivity {

    /**
     * Grid of cards; its adapter is replaced wholesale on each language change and each favorites
     * toggle, never updated in place.
     */
    RecyclerView pizzaRecycler;
    ToggleButton toggleFavorite;
    /**
     * Translations for the current language preference, parallel to BuildSkiing.topics; rebuilt by
     * langAdapter.
     */
    public String[] english;
    /**
     * Index into BuildSkiing.topics that explanation reads; in favorites mode it is mapped through
     * posit before being set.
     */
    public int position2;
    public int[] mainImages;
    public int[] pizzaImages;
    public String[] mainLang;
    /**
     * 0/1 favorite flags parallel to topics, shared with the full-list adapter so flips made in
     * either view show up there.
     */
    public int[] favorite;
    public List<Integer> favoriteF;
    public List<String> mainLangF;
    public List<Integer> mainImagesF;
    public List<String> englishF;
    public List<Integer> favPos;
    /**
     * Sized to the topic count only so the favorites loop has a bound; its elements are never
     * filled.
     */
    public String[] unused;
    public int[] favoriteFav;
    public int[] mainImagesFav;
    public String[] mainLangFav;
    public String[] englishFav;
    /**
     * Maps a row in the favorites grid to its topic index, e.g. favorites at topics 2 and 5 give
     * posit {2, 5}.
     */
    public int[] posit;
    /**
     * Single player shared by all sound buttons; each button releases the previous one before
     * creating a new one, so at most one is held.
     */
    MediaPlayer player;
    /**
     * Name of the preferences file that holds one "array_<i>" int per topic index.
     */
    final String key = "BuildSkiing";

    /**
     * Writes each topic's favorite flag under "array_" plus its index. Keys depend only on
     * position, so reordering BuildSkiing.topics would attach saved flags to different words.
     * commit runs synchronously once per topic.
     */
    public void saveFavorite(){

        SharedPreferences sps = this.getSharedPreferences(key, MODE_PRIVATE);

        int size = BuildSkiing.topics.length;

        for(int i = 0; i < size; i++)
        {
            sps.edit().putInt("array_"+i, BuildSkiing.topics[i].getFav()).commit();
        }
    }

    /**
     * Restores favorite flags by index; a topic with no saved key gets 0. Must run before
     * langAdapter, which copies getFav into the favorite array.
     */
    public void loadFavorite(){

        SharedPreferences sps = this.getSharedPreferences(key, MODE_PRIVATE);

        int size = BuildSkiing.topics.length;

        for(int i = 0; i < size; i++)
        {
            BuildSkiing.topics[i].setFav(sps.getInt("array_"+i,0));
        }
    }

    /**
     * Rebuilds the full-list arrays from BuildSkiing.topics, picks the translation getter for the
     * stored language index, installs a new animated adapter, and resets the favorites toggle to
     * off. If the stored index is outside 0 to 11, no branch runs and english keeps its previous
     * array, which is null on the first call.
     */
    public void langAdapter() {

        mainLang = new String[BuildSkiing.topics.length];
        mainImages = new int[BuildSkiing.topics.length];
        favorite = new int[BuildSkiing.topics.length];

        for (int i = 0; i < mainLang.length; i++) {
            mainLang[i] = BuildSkiing.topics[i].getName();
            mainImages[i] = BuildSkiing.topics[i].getImageResourceId();
            favorite[i] = BuildSkiing.topics[i].getFav();
        }

        // Read again here rather than passed in; the spinner listener commits the new value before
        // calling this method, so the read sees it.
        SharedPreferences langPrefs = getSharedPreferences("preffer_lang", MODE_PRIVATE);
        int lang = langPrefs.getInt("pref",0);

        int size = BuildSkiing.topics.length;

        if(lang == 0) {

            english = new String[size];

            for (int i = 0; i < english.length; i++) {
                english[i] = BuildSkiing.topics[i].getNone();
            }
        }
        if(lang == 1) {

            english = new String[size];

            for (int i = 0; i < english.length; i++) {
                english[i] = BuildSkiing.topics[i].getGer();
            }
        }
        if(lang == 2) {

            english = new String[size];

            for (int i = 0; i < english.length; i++) {
                english[i] = BuildSkiing.topics[i].getEsp();
            }
        }
        if(lang == 3) {

            english = new String[size];

            for (int i = 0; i < english.length; i++) {
                english[i] = BuildSkiing.topics[i].getFra();
            }
        }
        if(lang == 4) {

            english = new String[size];

            for (int i = 0; i < english.length; i++) {
                english[i] = BuildSkiing.topics[i].getRus();
            }
        }
        if(lang == 5) {

            english = new String[size];

            for (int i = 0; i < english.length; i++) {
                english[i] = BuildSkiing.topics[i].getTur();
            }
        }
        if(lang == 6) {

            english = new String[size];

            for (int i = 0; i < english.length; i++) {
                english[i] = BuildSkiing.topics[i].getIta();
            }
        }
        if(lang == 7) {

            english = new String[size];

            for (int i = 0; i < english.length; i++) {
                english[i] = BuildSkiing.topics[i].getPor();
            }
        }
        if(lang == 8) {

            english = new String[size];

            for (int i = 0; i < english.length; i++) {
                english[i] = BuildSkiing.topics[i].getHin();
            }
        }
        if(lang == 9) {

            english = new String[size];

            for (int i = 0; i < english.length; i++) {
                english[i] = BuildSkiing.topics[i].getJap();
            }
        }
        if(lang == 10) {

            english = new String[size];

            for (int i = 0; i < english.length; i++) {
                english[i] = BuildSkiing.topics[i].getKor();
            }
        }
        if(lang == 11) {

            english = new String[size];

            for (int i = 0; i < english.length; i++) {
                english[i] = BuildSkiing.topics[i].getChin();
            }
        }

        // The full list is wrapped twice: a scale-in with slight overshoot over 500 ms, then an
        // alpha fade-in. setFirstOnly(false) replays the animation each time a card is bound, not
        // only the first time.
        CaptionedImagesAdapterFavor adapterNone =
                new CaptionedImagesAdapterFavor(mainLang, english, mainImages, favorite);

        ScaleInAnimationAdapter scaleInAnimationAdapter = new ScaleInAnimationAdapter(adapterNone);
        scaleInAnimationAdapter.setInterpolator(new OvershootInterpolator(0.5f));
        scaleInAnimationAdapter.setDuration(500);
        scaleInAnimationAdapter.setFirstOnly(false);

        pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(scaleInAnimationAdapter));

        adapterNone.setListener(new CaptionedImagesAdapterFavor.Listener() {
            // In the full list the row position equals the topic index, so it is used directly.
            public void onClick(int position) {

                position2 = position;
                explanation();

            }
        });

        // A favorite tap flips 0 and 1 in both the topic object and the local array. The change
        // reaches disk when onPause() or finish() calls saveFavorite().
        adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener() {
            public void onClick(int position) {

                int fav = favorite[position];

                if(fav == 0){
                    BuildSkiing.topics[position].setFav(1);
                    favorite[position] = 1;
                }
                else{
                    BuildSkiing.topics[position].setFav(0);
                    favorite[position] = 0;
                }

            }
        });

        // setChecked(false) runs while the listener from any earlier call is still attached. If
        // the toggle was on, that old listener's else branch rebuilds the full list from the
        // fields just refreshed above, so the grid shows all topics in the new language. The new
        // listener then replaces it.
        toggleFavorite = (ToggleButton) findViewById(R.id.toggle_favor);
        toggleFavorite.setChecked(false);
        toggleFavorite.setBackgroundDrawable(ContextCompat
                .getDrawable(getApplicationContext(), R.drawable.ic_like_white));

        toggleFavorite.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // Turning favorites on collects every topic whose flag is 1, in topic order, into
                // parallel lists, converts them to arrays, and installs an adapter over just those
                // rows. If nothing is marked, all arrays are empty and the grid shows no cards.
                if (isChecked) {

                    // The language is read again here so the filtered translations match the
                    // current preference.
                    SharedPreferences langPrefs = getSharedPreferences("preffer_lang", MODE_PRIVATE);
                    int lang = langPrefs.getInt("pref", 0);

                    unused = new String[BuildSkiing.topics.length];
                    mainLangF = new ArrayList<>();
                    mainImagesF = new ArrayList<>();
                    favoriteF = new ArrayList<>();
                    favPos = new ArrayList<>();
                    englishF = new ArrayList<>();

                    for (int w = 0; w < unused.length; w++) {

                        // Reads the topic objects rather than the favorite array; both are kept
                        // equal by the favorite listeners.
                        int fav = BuildSkiing.topics[w].getFav();

                        if (fav == 1) {

                            favPos.add(w);

                            mainLangF.add(BuildSkiing.topics[w].getName());
                            mainImagesF.add(BuildSkiing.topics[w].getImageResourceId());
                            favoriteF.add(BuildSkiing.topics[w].getFav());

                            if(lang == 0) {
                                englishF.add(BuildSkiing.topics[w].getNone());
                            }

                            if(lang == 1) {
                                englishF.add(BuildSkiing.topics[w].getGer());
                            }

                            if(lang == 2) {
                                englishF.add(BuildSkiing.topics[w].getEsp());
                            }

                            if(lang == 3) {
                                englishF.add(BuildSkiing.topics[w].getFra());
                            }

                            if(lang == 4) {
                                englishF.add(BuildSkiing.topics[w].getRus());
                            }

                            if(lang == 5) {
                                englishF.add(BuildSkiing.topics[w].getTur());
                            }

                            if(lang == 6) {
                                englishF.add(BuildSkiing.topics[w].getIta());
                            }

                            if(lang == 7) {
                                englishF.add(BuildSkiing.topics[w].getPor());
                            }

                            if(lang == 8) {
                                englishF.add(BuildSkiing.topics[w].getHin());
                            }

                            if(lang == 9) {
                                englishF.add(BuildSkiing.topics[w].getJap());
                            }

                            if(lang == 10) {
                                englishF.add(BuildSkiing.topics[w].getKor());
                            }

                            if(lang == 11) {
                                englishF.add(BuildSkiing.topics[w].getChin());
                            }
                        }
                    }

                    // The adapter takes arrays, so the lists are copied out; the Integer lists are
                    // unboxed by hand because toArray cannot yield int[].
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

                    CaptionedImagesAdapterFavor adapterNone =
                            new CaptionedImagesAdapterFavor(mainLangFav, englishFav, mainImagesFav, favoriteFav);


                    ScaleInAnimationAdapter scaleInAnimationAdapter = new ScaleInAnimationAdapter(adapterNone);
                    scaleInAnimationAdapter.setInterpolator(new OvershootInterpolator(0.5f));
                    scaleInAnimationAdapter.setDuration(500);
                    scaleInAnimationAdapter.setFirstOnly(false);

                    pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(scaleInAnimationAdapter));

                    adapterNone.setListener(new CaptionedImagesAdapterFavor.Listener() {
                        public void onClick(int position) {

                            // Translates the filtered row into its topic index before opening the
                            // dialog, e.g. row 1 with posit {2, 5} opens topic 5.
                            position2 = posit[position];
                            explanation();

                        }
                    });

                    // Un-favoriting here does not remove the card from the filtered grid; it stays
                    // until the toggle is switched off and on again. The flip goes through posit
                    // to update the topic object, the full-list array and the filtered array
                    // together, so switching back to the full list shows the change.
                    adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener() {
                        public void onClick(int position) {

                            int fav = favoriteFav[position];

                            if(fav == 0){
                                BuildSkiing.topics[posit[position]].setFav(1);
                                favorite[posit[position]] = 1;
                                favoriteFav[position] = 1;
                            }
                            else{
                                BuildSkiing.topics[posit[position]].setFav(0);
                                favorite[posit[position]] = 0;
                                favoriteFav[position] = 0;
                            }
                        }
                    });

                } else {

                    // Switching favorites off rebuilds the full-list adapter from the existing
                    // fields, so favorite already reflects any changes made in the filtered view.
                    toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(),
                            R.drawable.ic_like_white));

                    CaptionedImagesAdapterFavor adapterNone =
                            new CaptionedImagesAdapterFavor(mainLang, english, mainImages, favorite);


                    ScaleInAnimationAdapter scaleInAnimationAdapter = new ScaleInAnimationAdapter(adapterNone);
                    scaleInAnimationAdapter.setInterpolator(new OvershootInterpolator(0.5f));
                    scaleInAnimationAdapter.setDuration(500);
                    scaleInAnimationAdapter.setFirstOnly(false);

                    pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(scaleInAnimationAdapter));

                    adapterNone.setListener(new CaptionedImagesAdapterFavor.Listener() {
                        public void onClick(int position) {

                            position2 = position;
                            explanation();

                        }
                    });

                    adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener() {
                        public void onClick(int position) {

                            int fav = favorite[position];

                            if(fav == 0){
                                BuildSkiing.topics[position].setFav(1);
                                favorite[position] = 1;
                            }
                            else{
                                BuildSkiing.topics[position].setFav(0);
                                favorite[position] = 0;
                            }

                        }
                    });
                }
            }
        });
    }

    /**
     * Order matters: flags are loaded before anything reads them, and the ad request is built here
     * so explanation can reuse it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_learn_favor);

        loadFavorite();

        MobileAds.initialize(getApplicationContext()
                , "ca-app-pub-0000000000000000~0000000000");
        // Kept in a field and reused for every banner load in explanation.
        adRequest = new AdRequest.Builder()
                .build();

        pizzaRecycler = (RecyclerView) findViewById(R.id.pizza_recycler);

        // Starts at two columns; the span toggle switches between 1 and 2 through this same
        // manager.
        final GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        pizzaRecycler.setLayoutManager(layoutManager);


        SharedPreferences langPrefs = getSharedPreferences("preffer_lang", MODE_PRIVATE);
        int lang = langPrefs.getInt("pref", 0);

        // Spinner entries are in the order of the stored index, so setSelection(lang) shows the
        // saved choice.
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
        sp.setSelection(lang);

        // Spinner position and stored preference use the same number. Android reports the initial
        // selection once the spinner is laid out, and that call to langAdapter is what first fills
        // the grid.
        sp.setOnItemSelectedListener(new android.widget.AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {


                SharedPreferences sps = getSharedPreferences("preffer_lang", MODE_PRIVATE);
                SharedPreferences.Editor editor = sps.edit();

                // Each branch commits the index synchronously before langAdapter, which reads it
                // back from preferences. A position above 11 stores nothing and does not rebuild.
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
        back.setOnClickListener(new Button.OnClickListener() {
            public void onClick(View v) {

                // Goes through the overridden finish, so favorites are saved and the custom exit
                // transition plays.
                finish();

            }
        });

        // Switches the grid between one and two columns, with a two-phase animation that hides the
        // relayout.
        final ToggleButton toggleSpan = (ToggleButton) findViewById(R.id.toggle_span);
        toggleSpan.setChecked(false);
        toggleSpan.setBackgroundDrawable(ContextCompat
                .getDrawable(getApplicationContext(), R.drawable.span1));

        toggleSpan.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // Phase one scales the grid to 130% about its center while fading it out over 200
                // ms. When it ends, the span count changes while the grid is invisible. Phase two
                // scales it back from 130% and fades it in over 300 ms.
                if (isChecked) {

                    toggleSpan.setBackgroundDrawable(ContextCompat
                            .getDrawable(getApplicationContext(), R.drawable.span2));

                    // The true argument makes the set's interpolator apply to both child
                    // animations.
                    AnimationSet set = new AnimationSet(true);
                    ScaleAnimation scaleUp = new ScaleAnimation(1, 1.3f, 1, 1.3f,
                            Animation.RELATIVE_TO_SELF, 0.5f,
                            Animation.RELATIVE_TO_SELF, 0.5f);
                    scaleUp.setInterpolator(new DecelerateInterpolator());
                    scaleUp.setDuration(200);


                    AlphaAnimation fadeOut = new AlphaAnimation(1, 0);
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
                            // Set only after the fade-out ends, so the grid reflows while it is
                            // fully transparent.
                            layoutManager.setSpanCount(1);


                            AnimationSet set2 = new AnimationSet(true);
                            ScaleAnimation scaleDown = new ScaleAnimation(1.3f, 1, 1.3f, 1,
                                    Animation.RELATIVE_TO_SELF, 0.5f,
                                    Animation.RELATIVE_TO_SELF, 0.5f);
                            scaleDown.setDuration(300);
                            scaleDown.setInterpolator(new DecelerateInterpolator());


                            AlphaAnimation fadeIn = new AlphaAnimation(0, 1);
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

                    // Same two-phase animation as above, but it restores two columns.
                    toggleSpan.setBackgroundDrawable(ContextCompat
                            .getDrawable(getApplicationContext(), R.drawable.span1));

                    AnimationSet set = new AnimationSet(true);
                    ScaleAnimation scaleUp = new ScaleAnimation(1, 1.3f, 1, 1.3f,
                            Animation.RELATIVE_TO_SELF, 0.5f,
                            Animation.RELATIVE_TO_SELF, 0.5f);
                    scaleUp.setInterpolator(new DecelerateInterpolator());
                    scaleUp.setDuration(200);


                    AlphaAnimation fadeOut = new AlphaAnimation(1, 0);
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
                            layoutManager.setSpanCount(2);


                            AnimationSet set2 = new AnimationSet(true);
                            ScaleAnimation scaleDown = new ScaleAnimation(1.3f, 1, 1.3f, 1,
                                    Animation.RELATIVE_TO_SELF, 0.5f,
                                    Animation.RELATIVE_TO_SELF, 0.5f);
                            scaleDown.setDuration(300);
                            scaleDown.setInterpolator(new DecelerateInterpolator());


                            AlphaAnimation fadeIn = new AlphaAnimation(0, 1);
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

    AdView mAdview;
    AdRequest adRequest;

    /**
     * Opens a dialog for the topic at position2, showing its name, transcription, meaning, usage,
     * image and sound controls. position2 must be a valid index into BuildSkiing.topics, which
     * both click listeners ensure. A new Dialog and view are inflated on every call.
     */
    public void explanation() {

        String fruit = BuildSkiing.topics[position2].getName();
        String transcript = BuildSkiing.topics[position2].getTrans();
        String wordmeaning = BuildSkiing.topics[position2].getDesc();
        String example = BuildSkiing.topics[position2].getUsage();
        Drawable drawable = getResources().getDrawable(BuildSkiing.topics[position2].getImageResourceId());
        // Final because the sound listeners below capture it.
        final int sound = BuildSkiing.topics[position2].getSound();

        LayoutInflater alert = LayoutInflater.from(this);
        View ExitDialogView = alert.inflate(R.layout.learn_cards_spo, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        AssetManager am = this.getAssets();

        Typeface bariol = Typeface.createFromAsset(am, "fonts/bariolbold2.otf");

        MobileAds.initialize(getApplicationContext()
                , "ca-app-pub-0000000000000000~0000000000");

        // The banner lives inside the dialog layout, so it is looked up and loaded each time a
        // dialog opens.
        mAdview = (AdView) ExitDialogView.findViewById(R.id.adView);

        SharedPreferences sps = getSharedPreferences("request", 0);
        int req = sps.getInt("pref", 0);

        // When the int stored under "pref" in the "request" preferences equals 77, the banner is
        // hidden and no ad is requested; any other value, including the default 0, loads it.
        if(req == 77){
            mAdview.setVisibility(View.GONE);
        }
        else{
            // Reuses the request built in onCreate.
            mAdview.loadAd(adRequest);
        }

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
        // Tapping the sound icon, the card or the transcription all play the same clip at normal
        // speed. Each stops and releases the previous player first, so repeated taps restart
        // rather than overlap.
        infoSound.setOnClickListener(new ImageView.OnClickListener() {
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

        ImageView slowSound = (ImageView) ExitDialogView.findViewById(R.id.slow_play);
        // setPlaybackParams exists from API 23, so on older devices the slow-play button is hidden
        // instead of wired up.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M){
            slowSound.setOnClickListener(new ImageView.OnClickListener() {
                public void onClick(View v) {



                    if (player != null) {
                        player.reset();
                        player.release();
                        player = null;
                    }

                    player = MediaPlayer.create(getApplicationContext(), sound);
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M){
                        // Speed 0.5 plays the clip at half its normal rate.
                        player.setPlaybackParams(player.getPlaybackParams().setSpeed(0.5f));}
                    player.start();

                }
            });
        } else {
            slowSound.setVisibility(View.GONE);
        }


        CardView cardView = (CardView) ExitDialogView.findViewById(R.id.card_view);
        cardView.setOnClickListener(new CardView.OnClickListener() {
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

        transcription.setOnClickListener(new ImageView.OnClickListener() {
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

        // Only closes the dialog; a clip that is playing keeps the player until the next tap
        // replaces it.
        final ImageView close = (ImageView) ExitDialogView.findViewById(R.id.close_menu);
        close.setOnClickListener(new ImageView.OnClickListener() {
            public void onClick(View v) {

                exitDialog.dismiss();

            }
        });

        // The window background and size are set after show: the transparent background lets the
        // card's own shape show, and the width fills the screen while the height wraps the
        // content.
        exitDialog.show();
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void onPause() {
        super.onPause();
        saveFavorite();
    }

    @Override
    public void onBackPressed() {
        // Routed through finish so back presses also save and use the custom transition.
        finish();
    }

    @Override
    public void finish() {
        super.finish();
        // Favorites are saved on every exit path that calls finish(). onPause() keeps changes if
        // the process ends without it.
        saveFavorite();
        // Called straight after finish so these animations replace the default exit transition.
        overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
    }
}
