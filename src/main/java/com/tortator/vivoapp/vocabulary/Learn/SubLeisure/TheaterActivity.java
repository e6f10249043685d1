/*
 * Shows one vocabulary topic set, read from the shared BuildTheater.topics array, as an animated
 * grid of picture cards with a caption in a chosen second language. Tapping a card opens a dialog
 * with the word's details and sound. A toggle limits the grid to favourites, and another switches
 * between one and two columns. The language spinner saves its choice to preferences and rebuilds
 * the grid through langAdapter, which also installs the favourites toggle. Favourite flags live on
 * the topic objects: they are loaded from preferences in onCreate and saved in onPause and finish.
 */
package com.tortator.vivoapp.vocabulary.Learn.SubLeisure;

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

public class TheaterActivity extends AppCompatActivity {

    /**
     * Name of the preferences file that holds the favourite flags, one int per topic under keys
     * "array_0", "array_1" and so on.
     */
    final String key = "BuildTheater";
    RecyclerView pizzaRecycler;
    /**
     * Captions for the full grid, both indexed by topic index; english holds the translation for
     * the saved language choice.
     */
    public String[] mainLang;
    public String[] english;
    public String[] unused;
    /**
     * Favourites-only copies, compacted so that index k is the k-th favourite in topic order, not
     * a topic index.
     */
    public String[] mainLangFav;
    public String[] englishFav;
    public List<String> mainLangF;
    public List<String> englishF;
    public int[] mainImages;
    public List<Integer> mainImagesF;
    public int[] mainImagesFav;
    public int[] pizzaImages;
    /**
     * Filled from favPos each time the favourites view is built; posit[k] is the topic index of
     * the k-th favourite card.
     */
    public int[] posit;
    public List<Integer> favPos;
    /**
     * Favourite flags (0 or 1) for the full grid, kept in step with the topics so the full list
     * shows current flags after leaving the favourites view.
     */
    public int[] favorite;
    public int[] favoriteFav;
    public List<Integer> favoriteF;
    /**
     * Topic index of the card last tapped; explanation() reads it, so every click handler sets it
     * first.
     */
    public int position2;
    ToggleButton toggleFavorite;
    /**
     * One player is shared by every sound button in every dialog; each tap releases the previous
     * instance before creating a new one.
     */
    MediaPlayer player;
    AdView mAdview;
    /**
     * Built once in onCreate and reused by each dialog in explanation(), which therefore depends
     * on onCreate having run.
     */
    AdRequest adRequest;

    /**
     * Writes every topic's flag under "array_" plus its index, so topic order in
     * BuildTheater.topics must stay the same between a save and the next load.
     */
    public void saveFavorite() {
        SharedPreferences sps = getSharedPreferences(key, MODE_PRIVATE);
        int size = BuildTheater.topics.length;
        for (int i = 0; i < size; i++) {
            // Each pass opens its own editor and commits right away, so the writes are synchronous
            // and one per topic.
            sps.edit().putInt("array_" + i, BuildTheater.topics[i].getFav()).commit();
        }

    }

    /**
     * Restores the flags onto the shared topic objects; a missing key reads as 0, meaning not a
     * favourite.
     */
    public void loadFavorite() {
        SharedPreferences sps = getSharedPreferences(key, MODE_PRIVATE);
        int size = BuildTheater.topics.length;
        for (int i = 0; i < size; i++) {
            BuildTheater.topics[i].setFav(sps.getInt("array_" + i, 0));
        }

    }

    /**
     * Rebuilds the full grid for the current language and installs fresh click, favourite and
     * toggle listeners. It is called only from the spinner listener, after the new choice has been
     * committed.
     */
    public void langAdapter() {
        mainLang = new String[BuildTheater.topics.length];
        mainImages = new int[BuildTheater.topics.length];
        favorite = new int[BuildTheater.topics.length];

        // Names, images and flags are copied from the topics at call time, so flag changes made
        // since the last call are picked up here.
        for (int i = 0; i < mainLang.length; i++) {
            mainLang[i] = BuildTheater.topics[i].getName();
            mainImages[i] = BuildTheater.topics[i].getImageResourceId();
            favorite[i] = BuildTheater.topics[i].getFav();
        }

        // The language index is read back from preferences rather than passed in, which is why the
        // spinner commits before calling.
        SharedPreferences sps2 = getSharedPreferences("preffer_lang", MODE_PRIVATE);
        int lang = sps2.getInt("pref", 0);


        // Values 0 to 11 each pick one translation getter; for any other value no block runs and
        // english keeps its earlier array, which is null before the first assignment.
        if(lang==0)
        {
            english = new String[BuildTheater.topics.length];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildTheater.topics[i].getNone();
            }
        }

        if(lang==1)
        {
            english = new String[BuildTheater.topics.length];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildTheater.topics[i].getGer();
            }
        }

        if(lang==2)
        {
            english = new String[BuildTheater.topics.length];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildTheater.topics[i].getEsp();
            }
        }

        if(lang==3)
        {
            english = new String[BuildTheater.topics.length];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildTheater.topics[i].getFra();
            }
        }
        if(lang==4)
        {
            english = new String[BuildTheater.topics.length];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildTheater.topics[i].getRus();
            }
        }

        if(lang==5)
        {
            english = new String[BuildTheater.topics.length];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildTheater.topics[i].getTur();
            }
        }

        if(lang==6)
        {
            english = new String[BuildTheater.topics.length];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildTheater.topics[i].getIta();
            }
        }

        if(lang==7)
        {
            english = new String[BuildTheater.topics.length];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildTheater.topics[i].getPor();
            }
        }

        if(lang==8)
        {
            english = new String[BuildTheater.topics.length];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildTheater.topics[i].getHin();
            }
        }

        if(lang==9)
        {
            english = new String[BuildTheater.topics.length];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildTheater.topics[i].getJap();
            }
        }

        if(lang==10)
        {
            english = new String[BuildTheater.topics.length];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildTheater.topics[i].getKor();
            }
        }

        if(lang==11)
        {
            english = new String[BuildTheater.topics.length];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildTheater.topics[i].getChin();
            }
        }


        // The card adapter is wrapped twice: a scale-in with a 0.5 overshoot over 500 ms, then an
        // alpha fade. setFirstOnly(false) replays the animation whenever a card is bound again,
        // not only on its first appearance.
        CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLang, english, mainImages, favorite);
        ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapterNone);
        alphaIn.setInterpolator(new OvershootInterpolator(.5f));
        alphaIn.setDuration(500);
        alphaIn.setFirstOnly(false);
        pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));


        // In the full grid the adapter position is the topic index, so it is used directly.
        adapterNone.setListener(new CaptionedImagesAdapterFavor.Listener() {
            public void onClick(int position) {

                position2 = position;

                explanation();

            }
        });

        // Flips the flag on the topic and in the local array together; any value other than 0 is
        // treated as set and becomes 0.
        adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener() {
            public void onClick(int position) {

                int fav = favorite[position];

                if (fav == 0) {
                    BuildTheater.topics[position].setFav(1);
                    favorite[position] = 1;
                } else {
                    BuildTheater.topics[position].setFav(0);
                    favorite[position] = 0;
                }

            }
        });

        // setChecked(false) runs before the new listener is attached. If the toggle was on, the
        // listener from an earlier call handles that uncheck, and it rebuilds the full grid from
        // the fields this call has just refreshed.
        toggleFavorite = (ToggleButton) findViewById(R.id.toggle_favor);
        toggleFavorite.setChecked(false);
        toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_like_white));
        toggleFavorite.setOnCheckedChangeListener(new ToggleButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // Checked: build the favourites-only grid from the current flags on the topics,
                // reading the language choice again.
                if (isChecked) {

                    //---------------translation----------------------------
                    SharedPreferences sps = getSharedPreferences("preffer_lang", MODE_PRIVATE);
                    int lang = sps.getInt("pref", 0);


                    unused = new String[BuildTheater.topics.length];

                    // New lists on every check, so results from an earlier filter don't carry
                    // over.
                    mainLangF = new ArrayList<String>();
                    mainImagesF = new ArrayList<Integer>();
                    favoriteF = new ArrayList<Integer>();
                    favPos = new ArrayList<Integer>();
                    englishF = new ArrayList<String>();

                    // Keeps topics whose flag is exactly 1, in topic order. For example, flags
                    // 0,1,0,1 give favPos [1,3], the names and images of topics 1 and 3, and posit
                    // {1,3}.
                    for (int i = 0; i < unused.length; i++) {
                        int fav = BuildTheater.topics[i].getFav();
                        if (fav == 1) {

                            favPos.add(i);
                            mainLangF.add(BuildTheater.topics[i].getName());
                            mainImagesF.add(BuildTheater.topics[i].getImageResourceId());
                            favoriteF.add(BuildTheater.topics[i].getFav());
                            // As in langAdapter, a language index outside 0 to 11 adds no
                            // translation for that topic.
                            if(lang==0)
                                englishF.add(BuildTheater.topics[i].getNone());
                            if(lang==1)
                                englishF.add(BuildTheater.topics[i].getGer());
                            if(lang==2)
                                englishF.add(BuildTheater.topics[i].getEsp());
                            if(lang==3)
                                englishF.add(BuildTheater.topics[i].getFra());
                            if(lang==4)
                                englishF.add(BuildTheater.topics[i].getRus());
                            if(lang==5)
                                englishF.add(BuildTheater.topics[i].getTur());
                            if(lang==6)
                                englishF.add(BuildTheater.topics[i].getIta());
                            if(lang==7)
                                englishF.add(BuildTheater.topics[i].getPor());
                            if(lang==8)
                                englishF.add(BuildTheater.topics[i].getHin());
                            if(lang==9)
                                englishF.add(BuildTheater.topics[i].getJap());
                            if(lang==10)
                                englishF.add(BuildTheater.topics[i].getKor());
                            if(lang==11)
                                englishF.add(BuildTheater.topics[i].getChin());

                        }
                    }

                    // The adapter takes arrays, so each list is copied out; the int lists are
                    // unboxed one element at a time.
                    englishFav = englishF.toArray(new String[englishF.size()]);
                    mainLangFav = mainLangF.toArray(new String[mainLangF.size()]);

                    mainImagesFav = new int[mainImagesF.size()];
                    for(int i = 0;i<mainImagesFav.length;i++)
                        mainImagesFav[i] = mainImagesF.get(i);

                    favoriteFav = new int[favoriteF.size()];
                    for(int i = 0;i<favoriteFav.length;i++)
                        favoriteFav[i] = favoriteF.get(i);

                    // maps positions in the favourites list back to topic indices
                    posit = new int[favPos.size()];
                    for(int i = 0;i<posit.length;i++)
                        posit[i] = favPos.get(i);

                    // The filled heart marks the favourites view; the unchecked branch restores
                    // the outline icon.
                    toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_liked));

                    // Same animation wrapping as the full grid, but fed the compacted arrays.
                    CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLangFav, englishFav, mainImagesFav, favoriteFav);
                    ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapterNone);
                    alphaIn.setInterpolator(new OvershootInterpolator(.5f));
                    alphaIn.setDuration(500);
                    alphaIn.setFirstOnly(false);
                    pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));



                    adapterNone.setListener(new CaptionedImagesAdapterFavor.Listener() {
                        public void onClick(int position) {

                            // Card positions here count favourites only, so posit translates them.
                            // With posit {1,3}, tapping the second card opens topic 3.
                            position2 = posit[position];

                            explanation();
                        }
                    });

                    adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener() {
                        public void onClick(int position) {


                            // Updates the topic, the full-grid array and the favourites array, so
                            // both views agree. The favourites list itself is not rebuilt, so an
                            // unmarked card stays visible until the toggle is checked again.
                            int fav = favoriteFav[position];

                            if (fav == 0) {
                                BuildTheater.topics[posit[position]].setFav(1);
                                favorite[posit[position]] = 1;
                                favoriteFav[position] = 1;
                            } else {
                                BuildTheater.topics[posit[position]].setFav(0);
                                favorite[posit[position]] = 0;
                                favoriteFav[position] = 0;

                            }

                        }
                    });
                } else {

                    // Unchecked: restore the full grid from the fields langAdapter filled.
                    // favorite already carries changes made in the favourites view through
                    // favorite[posit[position]].
                    toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_like_white));

                    // Listeners are re-created because the adapter is new; they match the ones set
                    // at the top of langAdapter.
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
                                BuildTheater.topics[position].setFav(1);
                                favorite[position] = 1;
                            } else {
                                BuildTheater.topics[position].setFav(0);
                                favorite[position] = 0;
                            }

                        }
                    });

                }
            }
        });


    }


    /**
     * Order matters: flags are loaded before the spinner can trigger langAdapter, and the recycler
     * and its layout manager exist before any adapter is set.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_learn_favor);

        loadFavorite();


        // Initialises the Mobile Ads SDK and builds the one request that every detail dialog
        // reuses.
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        adRequest = new AdRequest.Builder().build();



        pizzaRecycler = (RecyclerView) findViewById(R.id.pizza_recycler);
        // Starts at two columns, which matches the span toggle's unchecked state.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        pizzaRecycler.setLayoutManager(layoutManager);


        SharedPreferences sps2 = getSharedPreferences("preffer_lang", MODE_PRIVATE);
        int lang = sps2.getInt("pref", 0);

        // Spinner entries are listed in the order of the stored language index 0 to 11 that
        // langAdapter and the favourites filter switch on.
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
        SpinnerAdapter adapter2 = new SpinnerAdapter(this,
                R.layout.spinner_layout, R.id.txt, list);

        sp.setAdapter(adapter2);
        // Preselects the saved language. The grid is filled only when the spinner reports a
        // selection to the listener below.
        sp.setSelection(lang);

        // Each position from 0 to 11 stores the same number and rebuilds the grid; any other
        // position changes nothing.
        sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {


                SharedPreferences sps = getSharedPreferences("preffer_lang", MODE_PRIVATE);
                SharedPreferences.Editor editor = sps.edit();
                if (position == 0) {
                    editor.putInt("pref", 0);
                    // commit() writes synchronously, so langAdapter reads the new value back from
                    // preferences.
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
                if (position ==8) {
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

            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Back goes through the overridden finish(), so flags are saved and the slide transition
        // runs.
        final Button back = (Button) findViewById(R.id.back_button);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The span toggle switches the grid between one column (checked) and two (unchecked) with
        // a two-phase animation on the recycler.
        final ToggleButton toggleSpan = (ToggleButton) findViewById(R.id.toggle_span);
        toggleSpan.setChecked(false);
        toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span1));
        toggleSpan.setOnCheckedChangeListener(new ToggleButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (isChecked) {
                    toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span2));

                    // Phase one: grow to 130% about the centre while fading out over 200 ms; the
                    // column count changes only when this ends, while the grid is invisible.
                    AnimationSet set = new AnimationSet(true);

                    Animation scaleUp = new ScaleAnimation(1.0f, 1.3f, 1.0f, 1.3f,
                            Animation.RELATIVE_TO_SELF, 0.5f,
                            Animation.RELATIVE_TO_SELF, 0.5f);
                    scaleUp.setInterpolator(new DecelerateInterpolator());
                    scaleUp.setDuration(200);

                    Animation fadeOut = new AlphaAnimation(1.0f, 0.0f);
                    fadeOut.setInterpolator(new DecelerateInterpolator());
                    fadeOut.setDuration(200);

                    set.addAnimation(scaleUp);
                    set.addAnimation(fadeOut);

                    // A duration set on the AnimationSet applies to its children, so both parts
                    // run 200 ms together.
                    set.setDuration(200);
                    set.setInterpolator(new DecelerateInterpolator());

                    set.setAnimationListener(new Animation.AnimationListener() {
                        public void onAnimationStart(Animation animation) {
                        }

                        // Switch to one column, then play phase two: shrink from 130% back to
                        // normal while fading in over 300 ms.
                        public void onAnimationEnd(Animation animation) {

                            layoutManager.setSpanCount(1);

                            AnimationSet set = new AnimationSet(true);


                            Animation scaleDown = new ScaleAnimation(1.3f, 1.0f, 1.3f, 1.0f,
                                    Animation.RELATIVE_TO_SELF, 0.5f,
                                    Animation.RELATIVE_TO_SELF, 0.5f);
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
                else
                {
                    // Mirror of the checked branch that returns to two columns once the fade-out
                    // ends.
                    toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span1));

                    AnimationSet set = new AnimationSet(true);

                    Animation scaleUp = new ScaleAnimation(1.0f, 1.3f, 1.0f, 1.3f,
                            Animation.RELATIVE_TO_SELF, 0.5f,
                            Animation.RELATIVE_TO_SELF, 0.5f);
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

                            // Two columns again, matching the count set in onCreate.
                            layoutManager.setSpanCount(2);

                            AnimationSet set = new AnimationSet(true);


                            Animation scaleDown = new ScaleAnimation(1.3f, 1.0f, 1.3f, 1.0f,
                                    Animation.RELATIVE_TO_SELF, 0.5f,
                                    Animation.RELATIVE_TO_SELF, 0.5f);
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
     * Builds and shows a detail dialog for the topic at position2, which each card click listener
     * sets before calling this. Each call inflates a new dialog and attaches its own sound, close
     * and ad handlers.
     */
    public  void explanation(){
        final String fruit = BuildTheater.topics[position2].getName();
        final String transcript = BuildTheater.topics[position2].getTrans();
        final String wordmeaning = BuildTheater.topics[position2].getDesc();
        final String example = BuildTheater.topics[position2].getUsage();
        // All card data is read from the shared topic before the view is built; position2 must be
        // a valid topic index.
        final Drawable drawable = getResources().getDrawable(BuildTheater.topics[position2].getImageResourceId());
        final int sound = BuildTheater.topics[position2].getSound();

        LayoutInflater alert = LayoutInflater.from(TheaterActivity.this);

        View ExitDialogView = alert.inflate(R.layout.learn_cards_lei, null);
        // A plain Dialog with the app's Dialog style holds the inflated card layout.
        final Dialog exitDialog = new Dialog(TheaterActivity.this, R.style.Dialog);

        exitDialog.setContentView(ExitDialogView);

        AssetManager am = getAssets();
        // The bold font is loaded from the app's assets on each call and applied to the text views
        // below.
        Typeface bariol = Typeface.createFromAsset(am, "fonts/bariolbold2.otf");


        // The Ads SDK is initialised again here before the dialog's banner is used.
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        mAdview = (AdView) ExitDialogView.findViewById(R.id.adView);
        SharedPreferences sps = getSharedPreferences("request", MODE_PRIVATE);
        int req = sps.getInt("pref", 0);

        // The banner is hidden when the int stored under "pref" in the "request" preferences
        // equals 77; any other value, including the default 0, loads the shared request.
        if (req == 77)
            mAdview.setVisibility(View.GONE);
        else
            mAdview.loadAd(adRequest);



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

        // Releasing the old player first stops the shared instance and frees it before a new one
        // is created for this word's sound, so repeated taps restart playback.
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

        final ImageView slowSound = (ImageView) ExitDialogView.findViewById(R.id.slow_play);
        // Slow play needs setPlaybackParams, which exists from API 23 (M) on; on older devices the
        // button is hidden.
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
                               if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                                   player.setPlaybackParams(player.getPlaybackParams().setSpeed(.5f));
                               player.start();
                           }
                       }
            );
        }
        else
            slowSound.setVisibility(View.GONE);


        // Tapping the card and tapping the transcription both replay the sound at normal speed, in
        // the same way as the sound icon.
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

        // The close icon only dismisses this dialog.
        ImageView close = (ImageView) ExitDialogView.findViewById(R.id.close_menu);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitDialog.dismiss();
            }
        });

        // show dialog
        exitDialog.show();

        // Window settings are applied after show(): a transparent background lets the layout's own
        // card shape show, with full width and content height.
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

    }

    /**
     * Flags are saved whenever the activity leaves the foreground, so changes persist even if
     * finish() is never reached.
     */
    @Override
    protected void onPause() {
        super.onPause();
        saveFavorite();
    }

    /**
     * Routed through finish() so the save and the custom transition also happen on the back key.
     */
    public void onBackPressed() {
        finish();
    }

    /**
     * Saves the flags after super.finish() and replaces the default exit animation with the app's
     * slide pair.
     */
    public void finish(){
        super.finish();
        saveFavorite();
        overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
    }
}
