/*
 * Shows the fruit vocabulary from BuildFruits.topics as an animated card grid, each card captioned
 * in a second language the user picks, and lets the user mark favorites, filter to them and open a
 * detail dialog with audio. onCreate restores the favorite flags from preferences and wires the
 * language spinner. A spinner selection saves the language index and calls langAdapter, which
 * builds parallel arrays from topics and installs a fresh adapter. The fields english, favorite,
 * posit and position2 are shared by the adapter listeners, the favorite toggle and explanation.
 * Every favorite change is written into topics, which saveFavorite persists in onPause and finish.
 */
package com.tortator.vivoapp.vocabulary.Learn.SubFood;

import android.app.Dialog;
import android.content.Context;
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

public class FruitActivity extends AppCompatActivity {

    /**
     * One player is shared by every sound button of every dialog, so starting a new clip first
     * releases the one before it.
     */
    MediaPlayer player;
    /**
     * Index into BuildFruits.topics of the card to show; every click listener sets it before
     * calling explanation, which reads nothing else to pick its entry.
     */
    public int position2;
    RecyclerView pizzaRecycler;
    /**
     * Parallel to mainLang, english and favorite: slot i of each describes BuildFruits.topics[i]
     * while the full list is shown.
     */
    public int[] mainImages;
    ToggleButton toggleFavorite;
    /**
     * Only its length is read, as the bound of the favorites filter loop, and it is sized to
     * topics.length each time the filter runs.
     */
    public String[] unused;
    /**
     * Maps a row of the filtered favorites list back to its index in topics; for example, if only
     * entries 2 and 5 are favorites, posit is {2, 5}, and tapping filtered row 1 opens entry 5.
     */
    public int[] posit;
    /**
     * 1 marks a favorite and 0 does not, the same flags langAdapter copied from topics; the
     * favorite listeners keep it in step with topics by hand.
     */
    public int[] favorite;
    public int[] favoriteFav;
    public List<Integer> favoriteF;
    public int[] mainImagesFav;
    public List<Integer> mainImagesF;
    public String[] mainLang;
    public List<String> mainLangF;
    public String[] mainLangFav;
    public List<Integer> favPos;
    public String[] english;
    public List<String> englishF;
    public String[] englishFav;
    public int[] pizzaImages;
    /**
     * Name of the preferences file that holds one favorite flag per topic index.
     */
    final String key = "BuildFruits";
    AdView mAdview;
    AdRequest adRequest;


    /**
     * Writes the flag of each topic under the key "array_" plus its index, so a flag belongs to a
     * position in topics and not to a word; reordering topics would move saved favorites onto
     * other words. Each entry gets its own edit and commit, so each write reaches storage before
     * the next one starts.
     */
    public void saveFavorite() {
        SharedPreferences sps = getSharedPreferences(key, Context.MODE_PRIVATE);
        int size = BuildFruits.topics.length;
        for (int i = 0; i < size; i++) {
            sps.edit().putInt("array_" + i, BuildFruits.topics[i].getFav()).commit();
        }
    }


    /**
     * Copies saved flags back into topics by index, using 0 for any key never written, so a first
     * run starts with no favorites. It must run before langAdapter, which reads getFav to fill the
     * favorite array.
     */
    public void loadFavorite() {
        SharedPreferences sps = getSharedPreferences(key, Context.MODE_PRIVATE);
        int size = BuildFruits.topics.length;
        for (int i = 0; i < size; i++) {
            BuildFruits.topics[i].setFav(sps.getInt("array_" + i, 0));
        }
    }

    /**
     * Rebuilds the full list for the language stored under "pref" in "preffer_lang" and installs a
     * new adapter on pizzaRecycler, which onCreate must already have set. It is called only from
     * the spinner listener in this file, so the grid stays empty until the spinner reports a
     * selection. It then resets the favorites toggle and attaches a fresh listener to it.
     */
    public void langAdapter() {
        //Populate the names
        mainLang = new String[BuildFruits.topics.length];
        mainImages = new int[BuildFruits.topics.length];
        favorite = new int[BuildFruits.topics.length];

        // Fills the name, image and favorite arrays in topics order, so an adapter position equals
        // a topics index.
        for (int i = 0; i < mainLang.length; i++) {
            mainLang[i] = BuildFruits.topics[i].getName();
            mainImages[i] = BuildFruits.topics[i].getImageResourceId();
            favorite[i] = BuildFruits.topics[i].getFav();
        }

        // Reads the language again rather than taking it as an argument, so the value the spinner
        // listener has just committed is the one used.
        SharedPreferences sp = getSharedPreferences("preffer_lang", Context.MODE_PRIVATE);
        int lang = sp.getInt("pref", 0);
        // Exactly one of the twelve branches below matches an index from 0 to 11 and rebuilds
        // english from the matching getter. Any other stored value matches none, and english keeps
        // whatever it held before, which is null on the first call.
        int size = BuildFruits.topics.length;


        //none lang
        if (lang == 0) {
            english = new String[size];

            for (int i = 0; i < english.length; i++) {
                english[i] = BuildFruits.topics[i].getNone();
            }
        }

        //german
        if (lang == 1) {
            english = new String[size];

            for (int i = 0; i < english.length; i++) {
                english[i] = BuildFruits.topics[i].getGer();
            }
        }

        //Spanish
        if (lang == 2) {
            english = new String[size];

            for (int i = 0; i < english.length; i++) {
                english[i] = BuildFruits.topics[i].getEsp();
            }
        }

        //French
        if (lang == 3) {
            english = new String[size];

            for (int i = 0; i < english.length; i++) {
                english[i] = BuildFruits.topics[i].getFra();
            }
        }

        //RUS
        if (lang == 4) {
            english = new String[size];

            for (int i = 0; i < english.length; i++) {
                english[i] = BuildFruits.topics[i].getRus();
            }
        }

        //TUR
        if (lang == 5) {
            english = new String[size];

            for (int i = 0; i < english.length; i++) {
                english[i] = BuildFruits.topics[i].getTur();
            }
        }

        //ITA
        if (lang == 6) {
            english = new String[size];

            for (int i = 0; i < english.length; i++) {
                english[i] = BuildFruits.topics[i].getIta();
            }
        }

        //POR
        if (lang == 7) {
            english = new String[size];

            for (int i = 0; i < english.length; i++) {
                english[i] = BuildFruits.topics[i].getPor();
            }
        }

        //Hin
        if (lang == 8) {
            english = new String[size];

            for (int i = 0; i < english.length; i++) {
                english[i] = BuildFruits.topics[i].getHin();
            }
        }

        //Jap
        if (lang == 9) {
            english = new String[size];

            for (int i = 0; i < english.length; i++) {
                english[i] = BuildFruits.topics[i].getJap();
            }
        }
        //Kor
        if (lang == 10) {
            english = new String[size];

            for (int i = 0; i < english.length; i++) {
                english[i] = BuildFruits.topics[i].getKor();
            }
        }
        //Chin
        if (lang == 11) {
            english = new String[size];

            for (int i = 0; i < english.length; i++) {
                english[i] = BuildFruits.topics[i].getChin();
            }
        }


        // The four arrays are handed over in parallel and must have equal lengths, which holds
        // because all four are sized from topics.length above.
        CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLang, english, mainImages, favorite);

        // Two animation wrappers are stacked: items scale in with a mild overshoot (tension .5)
        // over 500 ms and also fade in.
        ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapterNone);
        alphaIn.setInterpolator(new OvershootInterpolator(.5f));
        alphaIn.setDuration(500);
        // With firstOnly off, items animate every time they are bound while scrolling, not only on
        // their first appearance.
        alphaIn.setFirstOnly(false);

        pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));

        // In the full list an adapter position is already a topics index, so it is stored as is.
        adapterNone.setListener(new CaptionedImagesAdapterFavor.Listener() {
            @Override
            public void onClick(int position) {
                position2 = position;
                explanation();
            }
        });

        // Flips the flag in topics and in favorite alike. The filter below reads topics and the
        // full list is rebuilt from favorite, so both must change for either view to show it.
        adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener() {
            @Override
            public void onClick(int position) {

                if (favorite[position] == 0) {
                    BuildFruits.topics[position].setFav(1);
                    favorite[position] = 1;
                } else {
                    BuildFruits.topics[position].setFav(0);
                    favorite[position] = 0;
                }

            }
        });


        //Implementaion of toggle button on activity
        toggleFavorite = (ToggleButton) findViewById(R.id.toggle_favor);
        // This runs before the new listener is attached, so if the toggle was on, the listener
        // from the previous call sees the change to off. It rebuilds the full list from the arrays
        // just refreshed, which means a language change always returns the grid to the full list
        // with the toggle off.
        toggleFavorite.setChecked(false);
        toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_like_white));

        // Checked shows only favorites and unchecked shows the full list; each state installs its
        // own adapter and click listeners.
        toggleFavorite.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // The filtered view is built from the flags in topics at the moment of the toggle,
                // so changes made while it is shown alter the flags but not which rows are listed.
                if (isChecked) {

                    SharedPreferences sp = getSharedPreferences("preffer_lang", Context.MODE_PRIVATE);
                    int lang = sp.getInt("pref", 0);
                    // Fresh lists on every toggle keep rows from an earlier filter out of the new
                    // one.
                    unused = new String[BuildFruits.topics.length];

                    mainLangF = new ArrayList<String>();
                    mainImagesF = new ArrayList<Integer>();
                    favoriteF = new ArrayList<Integer>();
                    favPos = new ArrayList<>();
                    englishF = new ArrayList<>();


                    for (int i = 0; i < unused.length; i++) {

                        // Only entries flagged 1 are taken, in topics order, and each one appends
                        // its topics index to favPos at the same position as its name, image, flag
                        // and caption.
                        int fav = BuildFruits.topics[i].getFav();
                        if (fav == 1) {
                            favPos.add(i);
                            mainLangF.add(BuildFruits.topics[i].getName());
                            mainImagesF.add(BuildFruits.topics[i].getImageResourceId());
                            favoriteF.add(BuildFruits.topics[i].getFav());

                            //none lang
                            if (lang == 0) {
                                englishF.add(BuildFruits.topics[i].getNone());

                            }
                            //german
                            if (lang == 1) {
                                englishF.add(BuildFruits.topics[i].getGer());

                            }
                            //Spanish
                            if (lang == 2) {
                                englishF.add(BuildFruits.topics[i].getEsp());
                            }

                            //France
                            if (lang == 3) {
                                englishF.add(BuildFruits.topics[i].getFra());
                            }

                            //RUS
                            if (lang == 4) {
                                englishF.add(BuildFruits.topics[i].getRus());
                            }

                            //TUR
                            if (lang == 5) {
                                englishF.add(BuildFruits.topics[i].getTur());
                            }

                            //ITA
                            if (lang == 6) {
                                englishF.add(BuildFruits.topics[i].getIta());
                            }

                            //POR
                            if (lang == 7) {
                                englishF.add(BuildFruits.topics[i].getPor());
                            }

                            //HIN
                            if (lang == 8) {
                                englishF.add(BuildFruits.topics[i].getHin());
                            }

                            //JAP
                            if (lang == 9) {
                                englishF.add(BuildFruits.topics[i].getJap());
                            }

                            //KOR
                            if (lang == 10) {
                                englishF.add(BuildFruits.topics[i].getKor());
                            }

                            //CHIN
                            if (lang == 11) {
                                englishF.add(BuildFruits.topics[i].getChin());
                            }
                        }


                    }

                    //Converting all lists to arrays
                    englishFav = englishF.toArray(new String[englishF.size()]);
                    // The lists become arrays because the adapter constructor takes arrays. With
                    // no favorites all of them are empty, and the grid shows no cards.
                    mainLangFav = mainLangF.toArray(new String[mainLangF.size()]);

                    // Integer lists are unboxed one element at a time, since toArray cannot
                    // produce an int array.
                    mainImagesFav = new int[mainImagesF.size()];
                    for (int i = 0; i < mainImagesFav.length; i++) {
                        mainImagesFav[i] = mainImagesF.get(i);
                    }

                    favoriteFav = new int[favoriteF.size()];
                    for (int i = 0; i < favoriteFav.length; i++) {
                        favoriteFav[i] = favoriteF.get(i);
                    }

                    // Built last from favPos; the listeners below rely on posit[row] to reach the
                    // topics entry behind a filtered row.
                    posit = new int[favPos.size()];
                    for (int i = 0; i < posit.length; i++) {
                        posit[i] = favPos.get(i);
                    }

                    toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_liked));


                    // Same wrapper stack and settings as the full list, so the switch looks the
                    // same in both directions.
                    CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLangFav, englishFav, mainImagesFav, favoriteFav);

                    ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapterNone);
                    alphaIn.setInterpolator(new OvershootInterpolator(.5f));
                    alphaIn.setDuration(500);
                    alphaIn.setFirstOnly(false);

                    pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));

                    adapterNone.setListener(new CaptionedImagesAdapterFavor.Listener() {
                        @Override
                        public void onClick(int position) {
                            // A filtered row must be translated through posit before it can serve
                            // as a topics index for explanation.
                            position2 = posit[position];
                            explanation();
                        }
                    });

                    // Updates three places for one click: topics for saving, favorite so the full
                    // list shows it after toggling back, and favoriteFav for this filtered list.
                    // An unmarked row stays listed until the filter is rebuilt.
                    adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener() {
                        @Override
                        public void onClick(int position) {
                            // The test reads favoriteFav, not favorite, because position counts
                            // rows of the filtered list.
                            if (favoriteFav[position] == 0) {
                                BuildFruits.topics[posit[position]].setFav(1);
                                favorite[posit[position]] = 1;
                                favoriteFav[position] = 1;
                            } else {
                                BuildFruits.topics[posit[position]].setFav(0);
                                favorite[posit[position]] = 0;
                                favoriteFav[position] = 0;
                            }

                        }
                    });


                } else {
                    // Going back to the full list reuses the arrays from the last langAdapter
                    // call. Their flags are current because the filtered listener also wrote into
                    // favorite.
                    toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_like_white));

                    // A new adapter is built over the same arrays as the first one in langAdapter,
                    // so positions again equal topics indexes.
                    CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLang, english, mainImages, favorite);

                    ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapterNone);
                    alphaIn.setInterpolator(new OvershootInterpolator(.5f));
                    alphaIn.setDuration(500);
                    alphaIn.setFirstOnly(false);

                    pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));

                    // These listeners do the same as the ones in langAdapter; they are attached
                    // again because the adapter they were on has been replaced.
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

                            if (favorite[position] == 0) {
                                BuildFruits.topics[position].setFav(1);
                                favorite[position] = 1;
                            } else {
                                BuildFruits.topics[position].setFav(0);
                                favorite[position] = 0;
                            }

                        }
                    });

                }


            }
        });


    }

    /**
     * Restores favorites, prepares the ad request used later by explanation, and sets up the grid,
     * language spinner, back button and column toggle. The grid gets its contents only when the
     * spinner listener calls langAdapter.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_learn_favor);

        // Runs before any langAdapter call, so the favorite arrays start from the saved flags.
        loadFavorite();

        //Add Admob App ID
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");

        //Create an ad request
        adRequest = new AdRequest.Builder().build();


        //Initializing the recyclerview by id
        pizzaRecycler = (RecyclerView) findViewById(R.id.pizza_recycler);

        //Grid layout at first load
        final GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        // The grid starts with two columns; the manager is final so the column toggle's animation
        // callback can change its span count.
        pizzaRecycler.setLayoutManager(layoutManager);

        // The saved language index chooses the spinner's starting row and, through the listener,
        // the captions shown.
        SharedPreferences sp = getSharedPreferences("preffer_lang", Context.MODE_PRIVATE);
        int lang = sp.getInt("pref", 0);
        // The order of this list defines the spinner positions, and a position is saved as is as
        // the language index used by langAdapter.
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


        //Setting spinner
        final Spinner sp2 = (Spinner) findViewById(R.id.spinner_lang);
        SpinnerAdapter spinnerArrayAdapter = new SpinnerAdapter(this, R.layout.spinner_layout, R.id.txt, list);
        sp2.setAdapter(spinnerArrayAdapter);
        // Setting the saved row before attaching the listener keeps the listener from writing the
        // language back during setup.
        sp2.setSelection(lang);
        // Each branch below does the same for its index: it commits the index under "pref" and
        // calls langAdapter. An index outside 0 to 11 changes nothing.
        sp2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {


                // The editor is taken before the branches, so a commit only happens when one of
                // them matches.
                SharedPreferences sps = getSharedPreferences("preffer_lang", Context.MODE_PRIVATE);
                SharedPreferences.Editor edit = sps.edit();

                if (i == 0) {
                    edit.putInt("pref", 0);
                    // commit writes synchronously, so langAdapter, which reads the preference
                    // back, sees the new index.
                    edit.commit();
                    langAdapter();

                }

                if (i == 1) {
                    edit.putInt("pref", 1);
                    edit.commit();
                    langAdapter();

                }

                if (i == 2) {
                    edit.putInt("pref", 2);
                    edit.commit();
                    langAdapter();
                }

                if (i == 3) {
                    edit.putInt("pref", 3);
                    edit.commit();
                    langAdapter();

                }

                if (i == 4) {
                    edit.putInt("pref", 4);
                    edit.commit();
                    langAdapter();

                }

                if (i == 5) {
                    edit.putInt("pref", 5);
                    edit.commit();
                    langAdapter();

                }

                if (i == 6) {
                    edit.putInt("pref", 6);
                    edit.commit();
                    langAdapter();

                }

                if (i == 7) {
                    edit.putInt("pref", 7);
                    edit.commit();
                    langAdapter();

                }

                if (i == 8) {
                    edit.putInt("pref", 8);
                    edit.commit();
                    langAdapter();

                }

                if (i == 9) {
                    edit.putInt("pref", 9);
                    edit.commit();
                    langAdapter();

                }
                //KOR
                if (i == 10) {
                    edit.putInt("pref", 10);
                    edit.commit();
                    langAdapter();

                }
                //CHIN
                if (i == 11) {
                    edit.putInt("pref", 11);
                    edit.commit();
                    langAdapter();

                }
            }


            // Nothing is done when the selection is cleared; the current list stays as it is.
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


        //Implementation of Back Button
        Button back = (Button) findViewById(R.id.back_button);
        // Uses the overridden finish, which also saves favorites and plays the exit transition.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


        //Implementation of toggle button on activity
        final ToggleButton toggleSpan = (ToggleButton) findViewById(R.id.toggle_span);
        // Off means two columns and on means one; the icon is switched to match in each branch.
        toggleSpan.setChecked(false);
        toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span1));

        // Both branches run the same two-step animation and differ only in icon and target span
        // count, 1 when checked and 2 when not.
        toggleSpan.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span2));

                    // The first step enlarges the list from 1 to 1.3 times around its center while
                    // fading it from opaque to transparent over 200 ms.
                    AnimationSet set = new AnimationSet(true);

                    // The pivot values .5 relative to self keep the zoom centered on the list
                    // instead of its top-left corner.
                    Animation scale = new ScaleAnimation(1f, 1.3f, 1f, 1.3f, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
                    scale.setInterpolator(new DecelerateInterpolator());
                    scale.setDuration(200);

                    AlphaAnimation fade = new AlphaAnimation(1f, 0f);
                    fade.setInterpolator(new DecelerateInterpolator());
                    fade.setDuration(200);

                    set.addAnimation(scale);
                    set.addAnimation(fade);
                    set.setDuration(200);
                    set.setInterpolator(new DecelerateInterpolator());

                    // The span count changes only when the first step has ended, so the new layout
                    // appears just as the second step starts from full transparency.
                    set.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            //Toggle our layout manager's span size
                            layoutManager.setSpanCount(1);

                            // The second step reverses the first over 300 ms: it shrinks from 1.3
                            // to 1 and fades back in, so the regrid appears to settle into place.
                            AnimationSet set2 = new AnimationSet(true);

                            Animation scale2 = new ScaleAnimation(1.3f, 1f, 1.3f, 1f, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
                            scale2.setDuration(300);
                            scale2.setInterpolator(new DecelerateInterpolator());

                            AlphaAnimation fade2 = new AlphaAnimation(0f, 1f);
                            fade2.setDuration(300);
                            fade2.setInterpolator(new DecelerateInterpolator());

                            set2.addAnimation(scale2);
                            set2.addAnimation(fade2);
                            set2.setDuration(300);
                            set2.setInterpolator(new DecelerateInterpolator());

                            // Starting this animation on the list replaces the one that has just
                            // ended.
                            pizzaRecycler.startAnimation(set2);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });

                    // Nothing else waits on this animation; the span change and the second step
                    // happen later in its end callback.
                    pizzaRecycler.startAnimation(set);

                } else {

                    // Mirrors the checked branch, but its end callback restores two columns.
                    toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span1));

                    AnimationSet set = new AnimationSet(true);

                    Animation scale = new ScaleAnimation(1f, 1.3f, 1f, 1.3f, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
                    scale.setInterpolator(new DecelerateInterpolator());
                    scale.setDuration(200);

                    AlphaAnimation fade = new AlphaAnimation(1f, 0f);
                    fade.setInterpolator(new DecelerateInterpolator());
                    fade.setDuration(200);

                    set.addAnimation(scale);
                    set.addAnimation(fade);
                    set.setDuration(200);
                    set.setInterpolator(new DecelerateInterpolator());

                    set.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            //Toggle our layout manager's span size
                            layoutManager.setSpanCount(2);

                            // Same settle-in step as in the checked branch, applied after the grid
                            // is back to two columns.
                            AnimationSet set2 = new AnimationSet(true);

                            Animation scale2 = new ScaleAnimation(1.3f, 1f, 1.3f, 1f, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
                            scale2.setDuration(300);
                            scale2.setInterpolator(new DecelerateInterpolator());

                            AlphaAnimation fade2 = new AlphaAnimation(0f, 1f);
                            fade2.setDuration(300);
                            fade2.setInterpolator(new DecelerateInterpolator());

                            set2.addAnimation(scale2);
                            set2.addAnimation(fade2);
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
     * Shows a dialog for the topic at position2 with its name, transcription, meaning, usage,
     * image, an ad and sound buttons. Callers must set position2 first. It uses the adRequest
     * built in onCreate, so it can only run after onCreate.
     */
    public void explanation() {
        // Every value is read before the dialog is built, so later changes to position2 do not
        // affect a dialog that is already open.
        final String fruit = BuildFruits.topics[position2].getName();
        final String transcript = BuildFruits.topics[position2].getTrans();
        final String wordmeaning = BuildFruits.topics[position2].getDesc();
        final String example = BuildFruits.topics[position2].getUsage();

        Drawable drawable = getResources().getDrawable(BuildFruits.topics[position2].getImageResourceId());
        // The sound id is final so the click listeners below can capture it and replay the same
        // clip on every tap.
        final int sound = BuildFruits.topics[position2].getSound();

        LayoutInflater alert = LayoutInflater.from(this);
        // Inflated with no parent because a Dialog becomes its container through setContentView.
        View ExitDialogView = alert.inflate(R.layout.learn_cards, null);

        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);


        //Font
        AssetManager am = getAssets();
        // The font is loaded from the app's assets each time a dialog opens and is applied to
        // every text view below.
        Typeface bariol = Typeface.createFromAsset(am, "fonts/bariolbold2.otf");


        //Implementation of Google AdMob

        //Add Admob App ID
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");

        mAdview = (AdView) ExitDialogView.findViewById(R.id.adView);
        // A value of 77 under "pref" in the "request" preferences hides the ad view; any other
        // value, including a missing key read as 0, loads an ad.
        SharedPreferences sps = getSharedPreferences("request", Context.MODE_PRIVATE);
        int req = sps.getInt("pref", 0);

        if (req == 77) {
            mAdview.setVisibility(View.GONE);
        } else {
            // Reuses the single request built in onCreate rather than building a new one for each
            // dialog.
            mAdview.loadAd(adRequest);
        }


        //Applying Bariol font
        TextView name = (TextView) ExitDialogView.findViewById(R.id.text_menu);
        name.setTypeface(bariol);
        TextView name_example = (TextView) ExitDialogView.findViewById(R.id.name_example);
        TextView name_meaning = (TextView) ExitDialogView.findViewById(R.id.name_meaning);
        name_example.setTypeface(bariol);
        name_meaning.setTypeface(bariol);


        //Applying data in elements
        final TextView transcription = (TextView) ExitDialogView.findViewById(R.id.transcription);
        // The transcription view is final because its click listener below replays the sound.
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

        // Each tap stops and releases any clip still held by player before creating a new one, so
        // two clips never play at once through this field.
        ImageView infoSound = (ImageView) ExitDialogView.findViewById(R.id.sound);
        infoSound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // reset then release frees the player's native resources, and nulling the field
                // makes the check true only while a player is held.
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(getApplicationContext(), sound);
                player.start();
            }
        });

        // Slow playback uses setPlaybackParams, which exists from Android M on.
        ImageView slowSound = (ImageView) ExitDialogView.findViewById(R.id.slow_play);
        //Slow playback needs Android M; hide the button on older versions
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {

            slowSound.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (player != null) {
                        player.reset();
                        player.release();
                        player = null;
                    }
                    player = MediaPlayer.create(getApplicationContext(), sound);
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                        // Speed .5 plays the word at half its normal rate.
                        player.setPlaybackParams(player.getPlaybackParams().setSpeed(.5f));
                    }
                    player.start();

                }
            });

        } else {
            slowSound.setVisibility(View.GONE);
        }

        //making element clickable
        CardView cardView = (CardView) ExitDialogView.findViewById(R.id.card_view);
        // Tapping anywhere on the card plays the clip at normal speed, the same as the sound
        // button.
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

        // Tapping the transcription text also replays the clip at normal speed.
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


        //explanation exit dialog close method
        ImageView close = (ImageView) ExitDialogView.findViewById(R.id.close_menu);
        // Closing only dismisses the dialog; a clip that is playing keeps playing, and player
        // keeps it until the next tap replaces it.
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                exitDialog.dismiss();
            }
        });

        exitDialog.show();

        //Setting width
        Window window = exitDialog.getWindow();
        // The transparent window background lets the card layout's own edges show instead of the
        // default dialog frame.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The dialog fills the screen width and takes only the height its content needs.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Saves on every pause, so favorite changes survive when the activity goes to the background
     * or is killed there.
     */
    @Override
    protected void onPause() {
        super.onPause();
        saveFavorite();
    }

    /**
     * Routed through finish so the back key also gets the custom exit transition and a save.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * Both the back button and the back key end up here, so this save and transition run on every
     * user-triggered exit.
     */
    @Override
    public void finish() {
        super.finish();
        saveFavorite();
        // Replaces the default exit animation with the app's enter and exit transition resources.
        overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
    }
}
