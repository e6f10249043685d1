/*
 * Shows a grid of vocabulary topics held in BuildMedia.topics. The user picks a translation
 * language from a spinner, marks topics as favorites, and opens a detail dialog that plays the
 * topic's sound. Favorite flags are loaded from preferences in onCreate, changed in place on the
 * topic objects by the grid's heart callbacks, and written back in onPause and finish. Each
 * spinner selection stores a language code under "preffer_lang"/"pref" and calls langAdapter,
 * which rebuilds parallel name, translation, image and favorite arrays and installs a fresh
 * adapter. A favorites toggle swaps in a filtered adapter whose rows map back to topic indices
 * through posit, and every grid click sets position2 before calling explanation.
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
 * List state lives in fields so that the adapter callbacks, the favorites toggle, the span toggle
 * and the dialog all see the arrays built by the latest langAdapter call.
 */
public class MediaActivity extends AppCompatActivity  {

    /**
     * A single player is shared by all sound buttons of every dialog opened here. Each tap
     * releases the previous instance before creating a new one, so only one clip is held at a
     * time.
     */
    MediaPlayer player;
    AdView mAdview;
    /**
     * Built once in onCreate and reused by each dialog that loads an ad.
     */
    AdRequest adRequest;


    /**
     * Holds the translation of each topic in the stored language, indexed like BuildMedia.topics.
     * langAdapter replaces the whole array.
     */
    public String[] english;
    /**
     * Array form of englishF that is passed to the favorites-only adapter.
     */
    public String[] englishFav;
    /**
     * Collects the translations of favorite topics in topic order while the favorites filter is
     * built.
     */
    public List<String> englishF;

    /**
     * Holds topic names, indexed like BuildMedia.topics.
     */
    public String[] mainLang;
    /**
     * Array form of mainLangF for the filtered adapter.
     */
    public String[] mainLangFav;
    public List<String> mainLangF;

    /**
     * Holds image resource ids, with the same indexing as mainLang.
     */
    public int[] mainImages;
    /**
     * Boxed image ids of favorite topics, later unboxed into mainImagesFav.
     */
    public List<Integer> mainImagesF;
    public int[] mainImagesFav;

    public int[] pizzaImages;
    /**
     * Maps each row of the favorites-only grid to the topic index it shows. For example, with
     * favorites at topics 2 and 5, posit is [2, 5], so row 1 stands for topic 5.
     */
    public int[] posit;
    /**
     * Topic index that explanation reads. Each grid click handler sets it immediately before
     * calling explanation.
     */
    public int position2;

    /**
     * Holds a 0/1 favorite flag per topic, mirrored from the topic objects so the full-grid heart
     * callback can read the current state by adapter position.
     */
    public int[] favorite;
    public List<Integer> favoriteF;
    /**
     * Favorite flags of the filtered rows, indexed by row rather than by topic.
     */
    public int[] favoriteFav;

    /**
     * Topic indices of favorites, in the order they were found; copied into posit.
     */
    public List<Integer> favPos;

    public String[] unused;

    /**
     * Name of the preferences file that holds the favorite flags.
     */
    final String key = "media";


    /**
     * Stores each topic's flag under "array_<index>". A saved flag is therefore bound to a
     * position in BuildMedia.topics, so reordering the topics moves saved flags onto different
     * topics.
     */
    public void saveFavorite() {
        SharedPreferences sps = getSharedPreferences(key, MODE_PRIVATE);

        for (int i = 0; i < BuildMedia.topics.length; i++) {
            // Each put opens its own editor and commits synchronously, so the method returns only
            // after every flag has been written.
            sps.edit().putInt("array_" + i, BuildMedia.topics[i].getFav()).commit();
        }
    }

    /**
     * Reads the same "array_<index>" keys back onto the topics. A key that was never written
     * yields 0, so such a topic starts as not favorite.
     */
    public void loadFavorite() {
        SharedPreferences sps = getSharedPreferences(key, MODE_PRIVATE);

        for (int i = 0; i < BuildMedia.topics.length; i++) {
            BuildMedia.topics[i].setFav(sps.getInt("array_" + i, 0));
        }
    }







    /**
     * Rebuilds the full-grid arrays from BuildMedia.topics, chooses the translation getter from
     * the stored language code, installs a new adapter with its callbacks, and resets the
     * favorites toggle to off. It reads the language from preferences instead of taking a
     * parameter, so callers must store the new code first, as the spinner listener does.
     */
    public void langAdapter() {

        // All three arrays have the topic count as their length, and index i belongs to topic i.
        // The click callbacks rely on this when they treat the adapter position as a topic index.
        mainLang = new String[BuildMedia.topics.length];
        mainImages = new int[BuildMedia.topics.length];
        favorite = new int[BuildMedia.topics.length];



        for (int i = 0; i < mainLang.length; i++) {
            mainLang[i] = BuildMedia.topics[i].getName();
            mainImages[i] = BuildMedia.topics[i].getImageResourceId();
            favorite[i] = BuildMedia.topics[i].getFav();

        }





        SharedPreferences settings_prefer = getSharedPreferences("preffer_lang", MODE_PRIVATE);
        // Falls back to code 0 when no language has been stored yet.
        int lang = settings_prefer.getInt("pref", 0);


        int size = BuildMedia.topics.length;

        // Each code from 0 to 11 selects exactly one getter. A code outside that range matches no
        // branch, so english keeps the array from the previous call.
        if (lang == 0) {
            english = new String[size];

            for (int i = 0; i < english.length; i++) {
                english[i] = BuildMedia.topics[i].getNone();
            }
        }

        if (lang == 1) {
            english = new String[size];

            for (int i = 0; i < english.length; i++) {
                english[i] = BuildMedia.topics[i].getGer();
            }
        }

        if (lang == 2) {
            english = new String[size];

            for (int i = 0; i < english.length; i++) {
                english[i] = BuildMedia.topics[i].getEsp();
            }
        }

        if (lang == 3) {
            english = new String[size];

            for (int i = 0; i < english.length; i++) {
                english[i] = BuildMedia.topics[i].getFra();
            }
        }

        if (lang == 4) {
            english = new String[size];

            for (int i = 0; i < english.length; i++) {
                english[i] = BuildMedia.topics[i].getRus();
            }
        }


        if (lang == 5) {
            english = new String[size];

            for (int i = 0; i < english.length; i++) {
                english[i] = BuildMedia.topics[i].getTur();
            }
        }

        if (lang == 6) {
            english = new String[size];

            for (int i = 0; i < english.length; i++) {
                english[i] = BuildMedia.topics[i].getIta();
            }
        }

        if (lang == 7) {
            english = new String[size];

            for (int i = 0; i < english.length; i++) {
                english[i] = BuildMedia.topics[i].getPor();
            }
        }

        if (lang == 8) {
            english = new String[size];

            for (int i = 0; i < english.length; i++) {
                english[i] = BuildMedia.topics[i].getHin();
            }
        }

        if (lang == 9) {
            english = new String[size];

            for (int i = 0; i < english.length; i++) {
                english[i] = BuildMedia.topics[i].getJap();
            }
        }

        if (lang == 10) {
            english = new String[size];

            for (int i = 0; i < english.length; i++) {
                english[i] = BuildMedia.topics[i].getKor();
            }
        }

        if (lang == 11) {
            english = new String[size];

            for (int i = 0; i < english.length; i++) {
                english[i] = BuildMedia.topics[i].getChin();
            }
        }









        // The adapter receives the four parallel arrays. The favorite array passed here is the
        // same object that the heart callback below updates.
        CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLang, english, mainImages, favorite);

        // The scale-in adapter is wrapped in an alpha-in adapter, so rows scale with a slight
        // overshoot and fade in together. setFirstOnly(false) replays the effect each time a row
        // is bound, not only on its first appearance.
        ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapterNone);
        alphaIn.setInterpolator(new OvershootInterpolator(.5f));
        alphaIn.setDuration(500);
        alphaIn.setFirstOnly(false);

        pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));



        adapterNone.setListener(new CaptionedImagesAdapterFavor.Listener() {
            @Override
            public void onClick(int position) {


                // In the full grid the adapter position equals the topic index, so it is passed
                // through unchanged.
                position2 = position;
                explanation();


            }
        });



        adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener() {
            @Override
            public void onClick(int position) {


                // The new state is decided from the local flag, then written both to the topic and
                // to the array. This keeps the two in step for the next tap and for saveFavorite.
                int fav = favorite[position];

                if (fav == 0) {

                    BuildMedia.topics[position].setFav(1);
                    favorite[position] = 1;

                } else {

                    BuildMedia.topics[position].setFav(0);
                    favorite[position] = 0;

                }


            }
        });










        // The toggle is looked up and reset on every call, so changing the language always returns
        // to the full grid with the empty-heart icon.
        toggleFavorite = (ToggleButton) findViewById(R.id.toggle_favor);
        // setChecked runs before the new listener is attached. If the toggle was checked, the
        // listener from the previous call fires with false and installs a full-grid adapter built
        // from the fields that were just refilled.
        toggleFavorite.setChecked(false);
        toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_like_white));


        toggleFavorite.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {


                // Checked branch: it builds favorites-only arrays from the flags stored on the
                // topic objects, then installs an adapter over them.
                if (b) {

                    SharedPreferences settings_prefer = getSharedPreferences("preffer_lang", MODE_PRIVATE);
                    int lang = settings_prefer.getInt("pref", 0);



                    unused = new String[BuildMedia.topics.length];

                    mainLangF = new ArrayList<String>();
                    mainImagesF = new ArrayList<Integer>();
                    favoriteF = new ArrayList<Integer>();
                    favPos = new ArrayList<>();


                    englishF = new ArrayList<String>();


                    // Scans all topics in order and appends one entry to each list for every
                    // favorite. Entry j of each list then belongs to topic favPos.get(j).
                    for (int m=0; m < unused.length; m++) {

                        int favItem = BuildMedia.topics[m].getFav();


                        if (favItem == 1) {


                            favPos.add(m);
                            mainLangF.add(BuildMedia.topics[m].getName());
                            mainImagesF.add(BuildMedia.topics[m].getImageResourceId());
                            favoriteF.add(BuildMedia.topics[m].getFav());


                            // Uses the same code-to-getter mapping as langAdapter, applied only to
                            // favorite topics.
                            if (lang == 0) {
                                englishF.add(BuildMedia.topics[m].getNone());
                            }

                            if (lang == 1) {
                                englishF.add(BuildMedia.topics[m].getGer());
                            }

                            if (lang == 2) {
                                englishF.add(BuildMedia.topics[m].getEsp());
                            }

                            if (lang == 3) {
                                englishF.add(BuildMedia.topics[m].getFra());
                            }

                            if (lang == 4) {
                                englishF.add(BuildMedia.topics[m].getRus());
                            }


                            if (lang == 5) {
                                englishF.add(BuildMedia.topics[m].getTur());
                            }

                            if (lang == 6) {
                                englishF.add(BuildMedia.topics[m].getIta());
                            }

                            if (lang == 7) {
                                englishF.add(BuildMedia.topics[m].getPor());
                            }

                            if (lang == 8) {
                                englishF.add(BuildMedia.topics[m].getHin());
                            }

                            if (lang == 9) {
                                englishF.add(BuildMedia.topics[m].getJap());
                            }

                            if (lang == 10) {
                                englishF.add(BuildMedia.topics[m].getKor());
                            }

                            if (lang == 11) {
                                englishF.add(BuildMedia.topics[m].getChin());
                            }


                        }
                    }


                    // The adapter takes arrays, so the lists are copied out. The Integer lists are
                    // unboxed element by element because List.toArray cannot produce an int[].
                    englishFav = englishF.toArray(new String[englishF.size()]);
                    mainLangFav = mainLangF.toArray(new String[mainLangF.size()]);
                    mainImagesFav = new int[mainImagesF.size()];

                    for (int j=0; j < mainImagesFav.length; j++) {
                        mainImagesFav[j] = mainImagesF.get(j);
                    }

                    favoriteFav = new int[favoriteF.size()];

                    for (int k=0; k < favoriteFav.length; k++) {
                        favoriteFav[k] = favoriteF.get(k);
                    }

                    // posit is filled from favPos and has the same length as the filtered arrays.
                    // With no favorites, every array is empty and the grid shows no rows.
                    posit = new int[favPos.size()];

                    for (int i=0; i < posit.length; i++) {
                        posit[i] = favPos.get(i);
                    }







                    // The filled heart marks the filter as active.
                    toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_liked));

                    // This local adapter shadows the field-free name used in langAdapter and
                    // exists only while the filter is on.
                    CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLangFav, englishFav, mainImagesFav, favoriteFav);

                    ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapterNone);
                    alphaIn.setInterpolator(new OvershootInterpolator(.5f));
                    alphaIn.setDuration(500);
                    alphaIn.setFirstOnly(false);

                    pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));


                    adapterNone.setListener(new CaptionedImagesAdapterFavor.Listener() {
                        @Override
                        public void onClick(int position) {


                            // Filtered rows are translated through posit so the dialog shows the
                            // right topic. With posit [2, 5], tapping row 0 opens topic 2.
                            position2 = posit[position];
                            explanation();


                        }
                    });


                    adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener() {
                        @Override
                        public void onClick(int position) {


                            // Updates three places: the topic, the full-grid flag at the mapped
                            // topic index, and the filtered flag at the row. Turning the filter
                            // off then shows the same state. An unfavorited row stays in the
                            // filtered grid until the toggle is flipped again, because the lists
                            // are rebuilt only then.
                            int fav = favoriteFav[position];

                            if (fav == 0) {

                                BuildMedia.topics[posit[position]].setFav(1);
                                favorite[posit[position]] = 1;
                                favoriteFav[position] = 1;

                            } else {

                                BuildMedia.topics[posit[position]].setFav(0);
                                favorite[posit[position]] = 0;
                                favoriteFav[position] = 0;

                            }


                        }
                    });









                } else {


                    // Unchecked branch: it restores the empty-heart icon and reinstalls an adapter
                    // over the full-grid fields, with the same callbacks that langAdapter
                    // attaches.
                    toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_like_white));

                    CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLang, english, mainImages, favorite);

                    ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapterNone);
                    alphaIn.setInterpolator(new OvershootInterpolator(.5f));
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


                            // Same flip as the full-grid callback in langAdapter, working directly
                            // on topic indices.
                            int fav = favorite[position];

                            if (fav == 0) {

                                BuildMedia.topics[position].setFav(1);
                                favorite[position] = 1;

                            } else {

                                BuildMedia.topics[position].setFav(0);
                                favorite[position] = 0;

                            }


                        }
                    });




                }






            }
        });








    }












    /**
     * The grid shared by langAdapter, the favorites toggle and the span animation.
     */
    RecyclerView pizzaRecycler;

    ToggleButton toggleFavorite;








    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // The layout must be set before any of the findViewById calls below.
        setContentView(R.layout.activity_learn_favor);


        // Flags are loaded before the spinner callback runs langAdapter, so the first grid already
        // shows saved favorites.
        loadFavorite();


        // Initializes the ad library before any AdView in the dialogs loads a request.
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        adRequest = new AdRequest.Builder().build();



        pizzaRecycler = (RecyclerView) findViewById(R.id.pizza_recycler);
        // Starts with two columns; the span toggle switches between one and two columns by
        // changing this manager's span count.
        final GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        pizzaRecycler.setLayoutManager(layoutManager);




        SharedPreferences settings_prefer = getSharedPreferences("preffer_lang", MODE_PRIVATE);
        // Used here only to preselect the spinner row.
        int lang = settings_prefer.getInt("pref", 0);





        /* Spinner with languages*/


        ArrayList<ItemData> list = new ArrayList<>();
        // Row order defines the stored language code: the row at position i is saved as pref i,
        // which langAdapter maps to a getter. Inserting or reordering rows therefore changes what
        // existing stored codes select.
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

        /* Spinner with languages*/

        sp.setSelection(lang);

        // onCreate never calls langAdapter directly; the grid is filled through this callback once
        // the spinner reports its selection.
        sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                SharedPreferences settings = getSharedPreferences("preffer_lang", MODE_PRIVATE);
                SharedPreferences.Editor editor = settings.edit();


                // The spinner has twelve rows and each position from 0 to 11 has its own branch,
                // so every selection stores its position and commits it before langAdapter reads
                // the code back from the same preferences.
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



        // finish is overridden below, so this button also saves favorites and plays the slide
        // transition.
        final Button back = (Button) findViewById(R.id.back_button);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                finish();

            }
        });



        /*Span button*/
        final ToggleButton toggleSpan = (ToggleButton) findViewById(R.id.toggle_span);
        // Starts unchecked with the one-icon state, matching the two-column layout set above.
        toggleSpan.setChecked(false);
        toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span1));


        toggleSpan.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                // Both branches run the same two-step animation and differ only in the icon and
                // the target span count: checked gives one column, unchecked gives two.
                if (b) {

                    toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span2));

                    AnimationSet animSet = new AnimationSet(true);
                    // The first step scales from 1.0 to 1.3 around the grid's center while fading
                    // from opaque to transparent, over 200 ms.
                    Animation scale = new ScaleAnimation(1.0f, 1.3f, 1.0f, 1.3f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                    scale.setInterpolator(new DecelerateInterpolator());
                    scale.setDuration(200);
                    Animation alpha = new AlphaAnimation(1.0f, 0.0f);
                    alpha.setInterpolator(new DecelerateInterpolator());
                    alpha.setDuration(200);
                    animSet.addAnimation(scale);
                    animSet.addAnimation(alpha);
                    animSet.setDuration(200);
                    animSet.setInterpolator(new DecelerateInterpolator());
                    animSet.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            // The column count changes only after the grid has faded out, so the
                            // relayout is not seen. A second set then scales back from 1.3 to 1.0
                            // and fades in over 300 ms.
                            layoutManager.setSpanCount(1);


                            AnimationSet animSet = new AnimationSet(true);
                            Animation scale = new ScaleAnimation(1.3f, 1.0f, 1.3f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                            scale.setDuration(300);
                            scale.setInterpolator(new DecelerateInterpolator());
                            Animation alpha = new AlphaAnimation(0.0f, 1.0f);
                            alpha.setDuration(300);
                            alpha.setInterpolator(new DecelerateInterpolator());
                            animSet.addAnimation(scale);
                            animSet.addAnimation(alpha);
                            animSet.setDuration(300);
                            animSet.setInterpolator(new DecelerateInterpolator());
                            pizzaRecycler.startAnimation(animSet);

                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {
                        }
                    });
                    // Only the outgoing animation is started here; the incoming one is started
                    // from its end callback, so the two never overlap.
                    pizzaRecycler.startAnimation(animSet);


                } else {

                    toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span1));

                    AnimationSet animSet = new AnimationSet(true);
                    Animation scale = new ScaleAnimation(1.0f, 1.3f, 1.0f, 1.3f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                    scale.setInterpolator(new DecelerateInterpolator());
                    scale.setDuration(200);
                    Animation alpha = new AlphaAnimation(1.0f, 0.0f);
                    alpha.setInterpolator(new DecelerateInterpolator());
                    alpha.setDuration(200);
                    animSet.addAnimation(scale);
                    animSet.addAnimation(alpha);
                    animSet.setDuration(200);
                    animSet.setInterpolator(new DecelerateInterpolator());
                    animSet.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            // Returns to two columns, then plays the same 300 ms scale-down and
                            // fade-in as the checked branch.
                            layoutManager.setSpanCount(2);

                            AnimationSet animSet = new AnimationSet(true);
                            Animation scale = new ScaleAnimation(1.3f, 1.0f, 1.3f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                            scale.setDuration(300);
                            scale.setInterpolator(new DecelerateInterpolator());
                            Animation alpha = new AlphaAnimation(0.0f, 1.0f);
                            alpha.setDuration(300);
                            alpha.setInterpolator(new DecelerateInterpolator());
                            animSet.addAnimation(scale);
                            animSet.addAnimation(alpha);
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






    /*Explanation dialog*/
    public void explanation() {


        // A stored value of 77 under "request"/"pref" hides the dialog's ad. Any other value,
        // including the default 0, loads the shared request into it.
        SharedPreferences sps = getSharedPreferences("request", MODE_PRIVATE);
        int req = sps.getInt("pref",0);



        // Builds and shows a detail card for topic position2, which the caller must already have
        // set to a valid topic index. All topic data is read up front, and the sound id is
        // captured as a final so the click listeners can use it.
        final String back = BuildMedia.topics[position2].getName();
        final String transcript = BuildMedia.topics[position2].getTrans();
        final String wordmeaning = BuildMedia.topics[position2].getDesc();
        final String example = BuildMedia.topics[position2].getUsage();
        Drawable image_back = getResources().getDrawable(BuildMedia.topics[position2].getImageResourceId());
        final int sound = BuildMedia.topics[position2].getSound();




        /* Alert */

        final LayoutInflater alert = LayoutInflater.from(this);
        // A new view and dialog are created on every call. Only the player field carries over
        // between openings.
        View ExitDialogView = alert.inflate(R.layout.learn_cards_wor, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);


        /* Fonts for exercises */
        final AssetManager am = getAssets();
        // The bold font is loaded from assets on every call and applied to the dialog's title,
        // headings and text fields.
        final Typeface bariol = Typeface.createFromAsset(am, "fonts/bariolbold2.otf");



        /*Ad*/
        if (req == 77) {

            MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
            mAdview = (AdView) ExitDialogView.findViewById(R.id.adView);
            // GONE hides the ad view and also removes its space from the card layout.
            mAdview.setVisibility(View.GONE);


        } else {


            MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
            mAdview = (AdView) ExitDialogView.findViewById(R.id.adView);


            // Loads the request that was built once in onCreate.
            mAdview.loadAd(adRequest);

        }
        /*Ad*/



        TextView name = (TextView) ExitDialogView.findViewById(R.id.text_menu);
        name.setTypeface(bariol);



        TextView name_example = (TextView) ExitDialogView.findViewById(R.id.name_example);
        TextView name_meaning = (TextView) ExitDialogView.findViewById(R.id.name_meaning);


        name_example.setTypeface(bariol);
        name_meaning.setTypeface(bariol);

        TextView transcription = (TextView) ExitDialogView.findViewById(R.id.transcription);
        // The transcription is shown in the layout's default font, unlike the other text fields.
        transcription.setText(transcript);


        TextView info = (TextView) ExitDialogView.findViewById(R.id.info_text);
        info.setTypeface(bariol);
        info.setText(back);


        TextView meaning = (TextView) ExitDialogView.findViewById(R.id.descr);
        meaning.setTypeface(bariol);
        meaning.setText(wordmeaning);


        TextView usage = (TextView) ExitDialogView.findViewById(R.id.usage);
        usage.setTypeface(bariol);
        usage.setText(example);


        ImageView infoImage = (ImageView) ExitDialogView.findViewById(R.id.info_image);
        infoImage.setImageDrawable(image_back);


        // Plays the clip at normal speed. The card and the transcription text start the same clip
        // in the same way.
        ImageView infoSound = (ImageView) ExitDialogView.findViewById(R.id.sound);

        infoSound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A player left from an earlier tap, even from a dialog that is already closed, is
                // reset and released first. A new tap therefore restarts the clip instead of
                // overlapping it.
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





        // setPlaybackParams exists only from API 23. On older devices the slow button is hidden
        // instead of given a listener.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            slowSound.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {


                    if (player != null) {

                        player.reset();
                        player.release();
                        player = null;


                    }

                    player = MediaPlayer.create(getApplicationContext(), sound);

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // Takes the new player's current params and changes only the speed, to
                        // 0.5, so the clip plays at half speed.
                        player.setPlaybackParams(player.getPlaybackParams().setSpeed(0.5f));
                    }

                    player.start();


                }
            });

        } else {

            slowSound.setVisibility(View.GONE);

        }




        CardView cardView = (CardView) ExitDialogView.findViewById(R.id.card_view);

        // Tapping anywhere on the card replays the clip at normal speed.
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


        ImageView close = (ImageView) ExitDialogView.findViewById(R.id.close_menu);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes the dialog without touching the player; any held player is released on
                // the next sound tap.
                exitDialog.dismiss();
            }
        });






        /* Show alert */
        exitDialog.show();
        // Window settings are applied after show. The background is transparent so only the
        // inflated layout is drawn, the width fills the screen, and the height fits the content.
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);


    }






    @Override
    protected void onPause() {
        super.onPause();
        // Saving on pause keeps the flags however the activity is left, not only through finish.
        saveFavorite();
    }

    /**
     * Finish the activity when the user presses Back.
     */
    @Override
    public void onBackPressed() {
        // Routed through finish so favorites are saved and the custom transition plays.
        finish();
    }


    @Override
    public void finish() {
        super.finish();

        // Saved here as well as in onPause; since the flags are unchanged in between, the second
        // write stores the same values.
        saveFavorite();

        // Slide transition when leaving the screen
        overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
    }





}
