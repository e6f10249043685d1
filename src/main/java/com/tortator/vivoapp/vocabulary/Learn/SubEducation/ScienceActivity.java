/*
 * Shows the science topics as an animated grid whose captions use the language picked in a
 * spinner, with a filter that shows only favourited topics and a detail dialog with sound for a
 * tapped topic. All data comes from the shared BuildScience.topics array, whose per-topic
 * favourite flags are loaded from the "science" preferences file in onCreate and written back in
 * onPause and finish. Choosing a language stores its index in "preffer_lang" and calls
 * langAdapter, which rebuilds the parallel caption, image and favourite arrays and installs a
 * fresh adapter and favourites toggle. A tap stores the topic index in position2 before
 * explanation reads it to fill the dialog.
 */
package com.tortator.vivoapp.vocabulary.Learn.SubEducation;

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

public class ScienceActivity extends AppCompatActivity {
    /**
     * Single player shared by every sound button in the dialog; each button releases the previous
     * instance before creating a new one, so at most one is held at a time.
     */
    MediaPlayer player;
    /**
     * Index into BuildScience.topics for the topic the dialog shows; every tap listener sets it
     * immediately before calling explanation, which reads nothing else to choose the topic.
     */
    public int position2;
    /**
     * Built once in onCreate and reused for every banner loaded in explanation.
     */
    AdRequest adRequest;
    AdView mAdview;
    ToggleButton toggleFavorite;
    /**
     * Filtered arrays built by the checked branch of the favourites toggle; they are parallel to
     * each other and to posit, so row k in the filtered grid maps to topic posit[k].
     */
    public String[] englishFav;
    public String[] unused;
    public String[] mainLangFav;
    public int[] mainImagesFav;
    public int[] favoriteFav;
    /**
     * Full-list arrays built by langAdapter, indexed by the same index as BuildScience.topics; the
     * unchecked branch of the toggle reuses them without rebuilding.
     */
    public String[] mainLang;
    public String[] english;
    public int[] mainImages;
    public int[] favorite;
    /**
     * Growable lists used only while collecting favourites, before being copied into the
     * fixed-size arrays above.
     */
    public List<String> mainLangF;
    public List<Integer> mainImagesF;
    public List<Integer> favoriteF;
    public List<String> englishF;
    public int[] pizzaImages;
    public List<Integer> favPos;
    /**
     * Maps a row of the filtered favourites grid to its index in BuildScience.topics, e.g. flags
     * [0,1,0,1] give posit [1,3].
     */
    public int[] posit;
    RecyclerView pizzaRecycler;


        /**
         * Name of the preferences file that holds one favourite flag per topic.
         */
        final String key = "science";


        /**
         * Writes each topic's flag under "array_" plus its index, calling commit once per topic so
         * each write is finished before the next; because keys are positional, the order of
         * BuildScience.topics must stay the same between save and load.
         */
        public void saveFavorite() {

            SharedPreferences sps = getSharedPreferences(key, MODE_PRIVATE);
            int size = BuildScience.topics.length;
            for (int i = 0; i < size; i++) {
                sps.edit().putInt("array_" +i, BuildScience.topics[i].getFav()).commit();
            }

        }

        /**
         * Restores each topic's flag from the same "array_" keys, using 0 (not a favourite) for
         * any key never saved, such as on first launch.
         */
        public void loadFavorite() {

            SharedPreferences sps = getSharedPreferences(key, MODE_PRIVATE);
            int size = BuildScience.topics.length;
            for (int i = 0; i < size; i++) {
                BuildScience.topics[i].setFav(sps.getInt("array_" +i, 0));
            }

        }

    /**
     * Rebuilds the full grid for the current language preference and rewires the tap, favourite
     * and filter-toggle listeners; it is called from the spinner callback after the new preference
     * has been committed.
     */
    public void langAdapter(){
        // Captures names, images and flags from the topics at call time, so favourites toggled
        // earlier are shown correctly in the rebuilt grid.
        mainLang = new String[BuildScience.topics.length];
        mainImages = new int[BuildScience.topics.length];
        favorite = new int[BuildScience.topics.length];

        for (int i = 0; i < mainLang.length; i++) {
            mainLang[i] = BuildScience.topics[i].getName();
            mainImages[i] = BuildScience.topics[i].getImageResourceId();
            favorite[i] = BuildScience.topics[i].getFav();

        }

        // Re-reads the stored language index instead of taking a parameter, so the value committed
        // by the spinner just before this call is the one applied.
        final SharedPreferences spPref = getSharedPreferences("preffer_lang", MODE_PRIVATE);
        int lang = spPref.getInt("pref", 0);

        int size = BuildScience.topics.length;

        // Each index from 0 to 11 picks one translation getter for the caption array; e.g. a
        // stored 3 fills english with getFra for every topic.
        if (lang == 0) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildScience.topics[i].getNone();
            }
        }

        if (lang == 1) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildScience.topics[i].getGer();
            }
        }

        if (lang == 2) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildScience.topics[i].getEsp();
            }
        }

        if (lang == 3) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildScience.topics[i].getFra();
            }
        }

        if (lang == 4) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildScience.topics[i].getRus();
            }
        }

        if (lang == 5) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildScience.topics[i].getTur();
            }
        }

        if (lang == 6) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildScience.topics[i].getIta();
            }
        }

        if (lang == 7) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildScience.topics[i].getPor();
            }
        }

        if (lang == 8) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildScience.topics[i].getHin();
            }
        }

        if (lang == 9) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildScience.topics[i].getJap();
            }
        }

        if (lang == 10) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildScience.topics[i].getKor();
            }
        }

        if (lang == 11) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildScience.topics[i].getChin();
            }
        }




        // The adapter receives four parallel arrays of equal length, one entry per topic.
        final CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLang, english, mainImages, favorite);
        // The card adapter is wrapped first in a scale-in animation and then in an alpha-in one,
        // so rows grow with a slight overshoot while fading in over 500 ms.
        ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapterNone);

        alphaIn.setInterpolator(new OvershootInterpolator(.5f));
        alphaIn.setDuration(500);
        // With first-only turned off, rows animate again each time they are bound while scrolling,
        // not only on their first appearance.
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
                int fav = favorite[position];

                if (fav == 0) {
                    BuildScience.topics[position].setFav(1);
                    favorite[position] = 1;

                } else {
                    BuildScience.topics[position].setFav(0);
                    favorite[position] = 0;
                }
            }
        });


        // The toggle is looked up and reset on every langAdapter call, so each language change
        // starts the grid unfiltered.
        toggleFavorite = (ToggleButton) findViewById(R.id.toggle_favor);
        // This runs while any listener from an earlier call is still attached, so if the toggle
        // was checked that listener fires its unchecked branch and installs a full-list adapter
        // before the one above is replaced by the new listener.
        toggleFavorite.setChecked(false);

        toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_like_white));


        toggleFavorite.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checked means show only favourites; the filtered arrays are rebuilt from the
                // current topic flags each time it is switched on.
                if (isChecked) {

                    // Language is read again here because the preference may have been committed
                    // after this listener was created.
                    SharedPreferences spPref = getSharedPreferences("preffer_lang", MODE_PRIVATE);
                    int lang = spPref.getInt("pref", 0);

                    // This array is used only for its length, which drives the loop over all
                    // topics.
                    unused = new String[BuildScience.topics.length];
                    mainLangF = new ArrayList<>();
                    mainImagesF = new ArrayList<>();
                    favoriteF = new ArrayList<>();
                    favPos = new ArrayList<>();
                    englishF = new ArrayList<>();

                    int fav;
                    for (int i = 0; i < unused.length; i++) {
                        fav = BuildScience.topics[i].getFav();


                        // Only topics with a flag of 1 are kept, and their indices are recorded in
                        // favPos so filtered rows can be mapped back; with no favourites every
                        // list stays empty and the grid shows nothing.
                        if(fav == 1) {
                            favPos.add(i);
                            mainLangF.add(BuildScience.topics[i].getName());
                            mainImagesF.add(BuildScience.topics[i].getImageResourceId());
                            favoriteF.add(BuildScience.topics[i].getFav());

                            if (lang == 0) {
                            englishF.add(BuildScience.topics[i].getNone());
                        }

                        if (lang == 1) {
                            englishF.add(BuildScience.topics[i].getGer());
                        }

                        if (lang == 2) {
                            englishF.add(BuildScience.topics[i].getEsp());
                        }

                        if (lang == 3) {
                            englishF.add(BuildScience.topics[i].getFra());
                        }

                        if (lang == 4) {
                            englishF.add(BuildScience.topics[i].getRus());
                        }

                        if (lang == 5) {
                            englishF.add(BuildScience.topics[i].getTur());
                        }

                        if (lang == 6) {
                            englishF.add(BuildScience.topics[i].getIta());
                        }

                        if (lang == 7) {
                            englishF.add(BuildScience.topics[i].getPor());
                        }

                        if (lang == 8) {
                            englishF.add(BuildScience.topics[i].getHin());
                        }

                        if (lang == 9) {
                            englishF.add(BuildScience.topics[i].getJap());
                        }

                        if (lang == 10) {
                            englishF.add(BuildScience.topics[i].getKor());
                        }

                        if (lang == 11) {
                            englishF.add(BuildScience.topics[i].getChin());
                        }

                        }




                    }

                    // The lists are copied to arrays because the adapter constructor takes arrays;
                    // the int arrays are unboxed element by element.
                    englishFav = englishF.toArray(new String[englishF.size()]);
                    mainLangFav = mainLangF.toArray(new String[mainLangF.size()]);
                    mainImagesFav = new int[mainImagesF.size()];
                    for (int i = 0; i < mainImagesFav.length; i++)
                        mainImagesFav[i] = mainImagesF.get(i);

                    favoriteFav = new int[favoriteF.size()];
                    for (int i = 0; i < favoriteFav.length; i++)
                        favoriteFav[i] = favoriteF.get(i);


                    posit = new int[favPos.size()];
                    for (int i = 0; i < posit.length; i++)
                        posit[i] = favPos.get(i);







                    toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_liked));


                    // A new adapter is created over the filtered arrays, wrapped in the same scale
                    // and alpha animations as the full grid.
                    final CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLangFav, englishFav, mainImagesFav, favoriteFav);
                    ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapterNone);

                    alphaIn.setInterpolator(new OvershootInterpolator(.5f));
                    alphaIn.setDuration(500);
                    alphaIn.setFirstOnly(false);
                    pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));

                    adapterNone.setListener(new CaptionedImagesAdapterFavor.Listener() {
                        @Override
                        public void onClick(int position) {
                            // Translates the filtered row to its topic index through posit, e.g.
                            // row 1 with posit [1,3] opens topic 3.
                            position2 = posit[position];
                            explanation();
                        }
                    });

                    adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener() {
                        @Override
                        public void onClick(int position) {
                            // Updates three places: the topic, the full-list favorite array at the
                            // mapped index, and the filtered array at the row, so the full grid
                            // stays consistent when the filter is turned off. A topic unfavourited
                            // here stays listed until the filter is switched on again.
                            int fav = favoriteFav[position];

                            if (fav == 0) {


                                BuildScience.topics[posit[position]].setFav(1);
                                favorite[posit[position]] = 1;
                                favoriteFav[position] = 1;

                            } else {
                                BuildScience.topics[posit[position]].setFav(0);
                                favorite[posit[position]] = 0;
                                favoriteFav[position] = 0;
                            }
                        }
                    });


                } else {

                    // Unchecked restores the full grid from the arrays langAdapter built, which
                    // already reflect any flags changed in the filtered view.
                    toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_like_white));


                    final CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLang, english, mainImages, favorite);
                    ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapterNone);

                    alphaIn.setInterpolator(new OvershootInterpolator(.5f));
                    alphaIn.setDuration(500);
                    alphaIn.setFirstOnly(false);
                    pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));

                    adapterNone.setListener(new CaptionedImagesAdapterFavor.Listener() {
                        @Override
                        public void onClick(int position) {
                            // Row position equals topic index again in the full grid.
                            position2 = position;
                            explanation();
                        }
                    });

                    adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener() {
                        @Override
                        public void onClick(int position) {
                            int fav = favorite[position];

                            if (fav == 0) {
                                BuildScience.topics[position].setFav(1);
                                favorite[position] = 1;

                            } else {
                                BuildScience.topics[position].setFav(0);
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

        // Favourites are loaded before any list is built so the first grid and the filter start
        // from the saved flags.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_learn_favor);

        loadFavorite();



        // The SDK is initialised before the request object is built; explanation initialises it
        // again before loading a banner.
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");


        adRequest = new AdRequest.Builder().build();




        pizzaRecycler = (RecyclerView) findViewById(R.id.pizza_recycler);


        // Two columns by default; the manager is kept final so the span toggle listener below can
        // change its column count.
        final GridLayoutManager layoutManager = new GridLayoutManager(this, 2);



        pizzaRecycler.setLayoutManager(layoutManager);


        // The saved language index both preselects the spinner and, through the selection
        // callback, picks the captions.
        final SharedPreferences spPref = getSharedPreferences("preffer_lang", MODE_PRIVATE);
        int lang = spPref.getInt("pref", 0);

        // Spinner entries in the order whose positions are stored as the language index.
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


        Spinner sp = (Spinner) findViewById(R.id.spinner_lang);


        SpinnerAdapter adapter = new SpinnerAdapter(this, R.layout.spinner_layout, R.id.txt, list);

        sp.setAdapter(adapter);


        // The grid is first filled through the selection callback: Spinner reports its selection
        // after layout, and onCreate never calls langAdapter itself.
        sp.setSelection(lang);

        sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {


                // Every selected position from 0 to 11 stores that same number as the language
                // index, commits it synchronously and rebuilds the grid, so langAdapter reads the
                // new value.
                SharedPreferences sps = getSharedPreferences("preffer_lang", MODE_PRIVATE);
                SharedPreferences.Editor editor = sps.edit();

                if(position == 0) {
                    editor.putInt("pref", 0);
                    editor.commit();
                    langAdapter();
                }

                if(position == 1) {
                    editor.putInt("pref", 1);
                    editor.commit();
                    langAdapter();
                }

                if(position == 2) {
                    editor.putInt("pref", 2);
                    editor.commit();
                    langAdapter();
                }

                if(position == 3) {
                    editor.putInt("pref", 3);
                    editor.commit();
                    langAdapter();
                }

                if(position == 4) {
                    editor.putInt("pref", 4);
                    editor.commit();
                    langAdapter();
                }

                if(position == 5) {
                    editor.putInt("pref", 5);
                    editor.commit();
                    langAdapter();
                }

                if(position == 6) {
                    editor.putInt("pref", 6);
                    editor.commit();
                    langAdapter();
                }

                if(position == 7) {
                    editor.putInt("pref", 7);
                    editor.commit();
                    langAdapter();
                }

                if(position == 8) {
                    editor.putInt("pref", 8);
                    editor.commit();
                    langAdapter();
                }

                if(position == 9) {
                    editor.putInt("pref", 9);
                    editor.commit();
                    langAdapter();
                }

                if(position == 10) {
                    editor.putInt("pref", 10);
                    editor.commit();
                    langAdapter();
                }

                if(position == 11) {
                    editor.putInt("pref", 11);
                    editor.commit();
                    langAdapter();
                }





            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // The back button only finishes the activity; the overridden finish saves favourites and
        // plays the exit transition.
        Button back = (Button) findViewById(R.id.back_button);
        back.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                finish();
            }
        });







        // Switches between one and two columns with an out-and-in animation; starts unchecked to
        // match the two-column manager.
        final ToggleButton toggleSpan = (ToggleButton) findViewById(R.id.toggle_span);
        toggleSpan.setChecked(false);

        toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span1));

        toggleSpan.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checked means one column.
                if (isChecked) {

                    toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span2));



                    //first layout animation
                    final AnimationSet set = new AnimationSet(true);
                    // Scales the whole grid up to 130% about its centre while fading it out, so
                    // the column change happens while nothing is visible.
                    Animation ac1 = new ScaleAnimation(1f, 1.3f, 1f, 1.3f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                    ac1.setInterpolator(new DecelerateInterpolator());
                    ac1.setDuration(200);

                    Animation aa1 = new AlphaAnimation(1, 0);
                    aa1.setInterpolator(new DecelerateInterpolator());
                    aa1.setDuration(200);


                    set.addAnimation(ac1);
                    set.addAnimation(aa1);

                    // Setting the set's duration overrides its children, so both parts run for 200
                    // ms.
                    set.setDuration(200);
                    set.setInterpolator(new DecelerateInterpolator());

                    set.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            // The column count is changed only once the fade-out ends, then the
                            // grid scales back from 130% to full size while fading in over 300 ms.
                            layoutManager.setSpanCount(1);

                            //second layout animation
                            final AnimationSet set2 = new AnimationSet(true);


                            Animation ac2 = new ScaleAnimation(1.3f, 1f, 1.3f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                            ac2.setDuration(300);
                            ac2.setInterpolator(new DecelerateInterpolator());

                            Animation aa2 = new AlphaAnimation(0, 1);
                            aa2.setDuration(300);
                            aa2.setInterpolator(new DecelerateInterpolator());

                            set2.addAnimation(ac2);


                            set2.addAnimation(aa2);


                            set2.setDuration(300);
                            set2.setInterpolator(new DecelerateInterpolator());

                            pizzaRecycler.startAnimation(set2);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });


                    pizzaRecycler.startAnimation(set);

                }else{

                    // Unchecked returns to two columns using the same two-step animation.
                    toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span1));



                    //first layout animation
                    final AnimationSet set = new AnimationSet(true);
                    Animation ac1 = new ScaleAnimation(1f, 1.3f, 1f, 1.3f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                    ac1.setInterpolator(new DecelerateInterpolator());
                    ac1.setDuration(200);

                    Animation aa1 = new AlphaAnimation(1, 0);
                    aa1.setInterpolator(new DecelerateInterpolator());
                    aa1.setDuration(200);


                    set.addAnimation(ac1);
                    set.addAnimation(aa1);

                    set.setDuration(200);
                    set.setInterpolator(new DecelerateInterpolator());

                    set.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            // Restores the two-column layout after the grid has faded out.
                            layoutManager.setSpanCount(2);

                            //second layout animation
                            final AnimationSet set2 = new AnimationSet(true);


                            Animation ac2 = new ScaleAnimation(1.3f, 1f, 1.3f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                            ac2.setDuration(300);
                            ac2.setInterpolator(new DecelerateInterpolator());

                            Animation aa2 = new AlphaAnimation(0, 1);
                            aa2.setDuration(300);
                            aa2.setInterpolator(new DecelerateInterpolator());

                            set2.addAnimation(ac2);


                            set2.addAnimation(aa2);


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
         * Fills a dialog with the name, transcription, meaning, usage example, image and sound of
         * the topic at position2; position2 must already hold a valid topic index when this is
         * called.
         */
        public void explanation() {

            String fruit = BuildScience.topics[position2].getName();
            String transcript = BuildScience.topics[position2].getTrans();
            String wordmeaning = BuildScience.topics[position2].getDesc();
            String example = BuildScience.topics[position2].getUsage();
            Drawable drawable = getResources().getDrawable(BuildScience.topics[position2].getImageResourceId());
            // The sound resource id is captured as final so the click listeners created below can
            // use it after this method returns.
            final int sound = BuildScience.topics[position2].getSound();


            LayoutInflater alert = LayoutInflater.from(this);

            // No parent is passed when inflating, as the view becomes the dialog's whole content.
            View ExitDialogView = alert.inflate(R.layout.learn_cards_edu, null);
            final Dialog exitDialog = new Dialog(this, R.style.Dialog);
            exitDialog.setContentView(ExitDialogView);





            AssetManager am = this.getAssets();
            // The font is loaded from assets on each call and applied to the title and every text
            // field.
            Typeface bariol = Typeface.createFromAsset(am, "fonts/bariolbold2.otf");

            MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");



            mAdview = (AdView) ExitDialogView.findViewById(R.id.adView);

            // The banner is hidden when the "request" preference holds 77; otherwise it loads with
            // the request built in onCreate.
            SharedPreferences sps = getSharedPreferences("request", MODE_PRIVATE);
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


            // Each sound control releases any running player before creating a new one from the
            // same resource, so rapid taps restart playback instead of overlapping.
            ImageView infoSound = (ImageView) ExitDialogView.findViewById(R.id.sound);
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

            ImageView slowSound = (ImageView) ExitDialogView.findViewById(R.id.slow_play);

            // Playback speed control needs API 23 (Marshmallow), so below that level the slow-play
            // button is hidden instead of wired.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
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
                        // A speed of 0.5 plays the recording at half its normal rate.
                        player.setPlaybackParams(player.getPlaybackParams().setSpeed(0.5f));
                    }
                    player.start();
                }

            });
            else{
                slowSound.setVisibility(View.GONE);
            }

            // Tapping the card or the transcription text also plays the sound at normal speed.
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



            // The close icon only dismisses the dialog; any player started here stays held in the
            // field until the next sound tap replaces it.
            ImageView close = (ImageView) ExitDialogView.findViewById(R.id.close_menu);
            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    exitDialog.dismiss();

                }

            });

            exitDialog.show();

            // The window is adjusted after show: the transparent background lets the card's own
            // shape show through, and the width spans the screen while the height fits the
            // content.
            Window window = exitDialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        }

    @Override
    protected void onPause() {
        super.onPause();
        // Saving on pause persists favourite changes even when the activity is left without finish
        // being called.
        saveFavorite();
    }

    @Override
    public void onBackPressed() {
        // Routed through finish so the system back key also saves and plays the custom exit
        // transition.
        finish();
    }

    @Override
    public void finish() {
        super.finish();
                // Favourites are saved again here, after super.finish, then the exit transition is
                // set.
                saveFavorite();
        overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);

    }
}
