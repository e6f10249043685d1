/*
 * Shows the meat vocabulary words from BuildMeat.topics as a RecyclerView grid of cards, with
 * captions in the language chosen in a spinner and stored as "pref" in the "preffer_lang"
 * preferences. Favorite flags live on the topic objects themselves: onCreate loads them from the
 * "BuildMeat" preferences, and onPause and finish write them back. langAdapter rebuilds the
 * parallel caption, image and flag arrays and installs an animated adapter. A heart toggle swaps
 * in a favorites-only adapter, whose rows map back to full-list indexes through posit. Tapping a
 * card sets position2 and calls explanation, which opens a word card dialog with playback at
 * normal and half speed.
 */
package com.tortator.vivoapp.vocabulary.Learn.SubFood;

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

public class MeatActivity extends AppCompatActivity {

    //variables
    public String mainLang[]; // list of actions in menu
    /**
     * Captions in the selected language, index-aligned with mainLang and mainImages. A new array
     * is only assigned when the stored preference is between 0 and 11, so any other value keeps
     * the previous array.
     */
    public String english[];
    public String unused[];
    /**
     * Filtered copies of the caption arrays: entry i describes the topic at full-list index
     * posit[i], not topic i.
     */
    public String englishFav[];// en of actions in menu
    public String mainLangFav[];// en of actions in menu
    /**
     * Growable builders, filled only while the favorites toggle is checked and then copied into
     * the plain arrays the adapter constructor takes.
     */
    public List<String> englishF;// en of actions in menu
    public List<String> mainLangF;// en of actions in menu
    public int pizzaImages[]; // list of picture of menu's actions
    public int mainImages[];
    public int mainImagesFav[];
    public List<Integer> mainImagesF;
    /**
     * Full-list index into BuildMeat.topics that explanation reads. Every click listener must
     * store a full-list index here before calling explanation, so the filtered view converts its
     * row through posit first.
     */
    public int position2;
    /**
     * One 0/1 flag per full-list index, copied from the topics and passed to the full-list
     * adapter. The heart listeners update it together with the topic so both stay in step.
     */
    public int favorite[]; // array for boolean type of value of favorite adapter
    public int favoriteFav[]; // array for boolean type of value of favorite adapter
    public List<Integer> favoriteF; // array for boolean type of value of favorite adapter
    /**
     * Maps a filtered row to its full-list index. For example, if only topics 2 and 5 are
     * favorites, posit is {2, 5}, so tapping filtered row 1 opens topic 5 and hearting it changes
     * favorite[5].
     */
    public int posit[];
    public List<Integer> favPos; // positions of the favorite items in the full list
    /**
     * Name of the preferences file that holds the favorite flags, one int per topic under the key
     * "array_" plus its index.
     */
    final String key = "BuildMeat";

    //buttons
    ToggleButton toggleFavorite;
    /**
     * One player shared by every sound control in the dialog. Each click resets and releases the
     * old instance before creating a new one, so only one clip plays at a time.
     */
    MediaPlayer player;
    /**
     * Its adapter is replaced on every language change and every favorites toggle. The layout
     * manager set in onCreate stays in place across those swaps.
     */
    RecyclerView pizzaRecycler; // recycler view for menu

    //add AdMob
    AdRequest adRequest;

    /**
     * Rebound each time explanation inflates a new dialog, so it always points at the banner in
     * the most recently opened card.
     */
    AdView mAdview;

    //create method for saving parameters favorite
    //Save states of likes
    public void saveFavorite() {

        // Flags are keyed by array position, so a saved flag belongs to whichever topic is at that
        // index when the values are loaded again.
        SharedPreferences sps = getSharedPreferences(key, MODE_PRIVATE);

        //save array of positions
        for (int i=0; i < BuildMeat.topics.length; i++){
            // The loop commits once per topic. Each commit writes synchronously before the next
            // topic is handled.
            sps.edit().putInt("array_" + i, BuildMeat.topics[i].getFav()).commit();
        }
    }

    public void loadFavorite() {

        // Must run before langAdapter copies the flags into the favorite array. Otherwise the
        // first grid would show every heart as empty.
        SharedPreferences sps = getSharedPreferences(key, MODE_PRIVATE);
        for (int i=0; i < BuildMeat.topics.length; i++){
            // A key that was never saved defaults to 0, so on the first run no topic is a
            // favorite.
            BuildMeat.topics[i].setFav(sps.getInt("array_" + i, 0));

        }
    }

    /**
     * Rebuilds the full-list arrays from BuildMeat.topics and picks the caption getter that
     * matches the stored language. It then installs a fresh animated adapter and re-wires both
     * click listeners and the favorites toggle. The spinner's selection callback calls it each
     * time, including when the spinner reports its initial selection after onCreate.
     */
    public void langAdapter(){

        //declare variables for activity
        mainLang = new String[BuildMeat.topics.length];

        //Inicialize arrays
        mainImages = new int[BuildMeat.topics.length];
        // A snapshot of the topic flags. From here on, the heart listeners keep it and the topics
        // in sync by hand.
        favorite = new int[BuildMeat.topics.length];

        //check options in for loop
        for (int i = 0; i < mainLang.length; i++) {
            mainLang[i] = BuildMeat.topics[i].getName();
            mainImages[i] = BuildMeat.topics[i].getImageResourceId();
            favorite[i] = BuildMeat.topics[i].getFav();
        }

        //make menu on selected language
        SharedPreferences shPr0 = getSharedPreferences("preffer_lang", MODE_PRIVATE);
        // The value follows the spinner's row order, 0 to 11. The default 0 picks getNone.
        int pref0 = shPr0.getInt("pref", 0);
        int num = BuildMeat.topics.length;

        // Each branch allocates its own array of topics.length entries before filling it, so the
        // caption count always matches mainLang.
        if(pref0 == 0) {
            english = new String[num];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildMeat.topics[i].getNone();
            }
        }
        if(pref0 == 1) {
            english = new String[num];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildMeat.topics[i].getGer();
            }
        }
        if(pref0 == 2) {
            english = new String[num];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildMeat.topics[i].getEsp();
            }
        }
        if(pref0 == 3) {
            english = new String[num];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildMeat.topics[i].getFra();
            }
        }
        if(pref0 == 4) {
            english = new String[num];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildMeat.topics[i].getRus();
            }
        }
        if(pref0 == 5) {
            english = new String[num];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildMeat.topics[i].getTur();
            }
        }
        if(pref0 == 6) {
            english = new String[num];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildMeat.topics[i].getIta();
            }
        }
        if(pref0 == 7) {
            english = new String[num];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildMeat.topics[i].getPor();
            }
        }
        if(pref0 == 8) {
            english = new String[num];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildMeat.topics[i].getHin();
            }
        }
        if(pref0 == 9) {
            english = new String[num];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildMeat.topics[i].getJap();
            }
        }
        if(pref0 == 10) {
            english = new String[num];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildMeat.topics[i].getKor();
            }
        }
        if(pref0 == 11) {
            english = new String[num];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildMeat.topics[i].getChin();
            }
        }


        // Gets the full-list arrays, so position i in this adapter is topic i.
        final CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLang, english, mainImages, favorite);
        CaptionedImagesAdapterFavor heart = adapterNone;
        // The adapter is wrapped twice. The inner wrapper scales items in with a mild overshoot
        // (tension 0.5) over 500 ms, and setFirstOnly(false) replays the effect on every bind, not
        // just the first time an item appears.
        ScaleInAnimationAdapter animAdapter = new ScaleInAnimationAdapter(heart);
        animAdapter.setInterpolator(new OvershootInterpolator(.5f));
        animAdapter.setDuration(500);
        animAdapter.setFirstOnly(false);

        // The alpha wrapper sits around the scale wrapper, so each item fades in while it scales.
        AlphaInAnimationAdapter animationAdapter = new AlphaInAnimationAdapter(animAdapter);
        pizzaRecycler.setAdapter(animationAdapter);


        adapterNone.setListener(new CaptionedImagesAdapterFavor.Listener() {
            @Override
            public void onClick(int position2) {
                // In the full list the adapter position already is the topic index, so it is
                // stored as is.
                MeatActivity.this.position2 = position2;
                explanation();
            }
        });

        //Listone onClick on the heart
        adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener() {
            @Override
            public void onClick(int position) {
                //check current fav option
                int tem = favorite[position];

                // Flips between 0 and 1. Any nonzero flag counts as set and is cleared to 0. The
                // change reaches storage only when saveFavorite runs in onPause or finish.
                if (tem == 0) {
                    BuildMeat.topics[position].setFav(1);
                    favorite[position] = 1;

                } else {
                    BuildMeat.topics[position].setFav(0);
                    favorite[position] = 0;
                }

            }
        });

        //Listener for button Toggle - Favorite
        toggleFavorite = (ToggleButton) findViewById(R.id.toggle_favor);
        // If the toggle is still checked from an earlier call, this fires the previously attached
        // listener's unchecked branch. That branch rebuilds the full list from the arrays just
        // refilled above, and only afterwards is the new listener attached.
        toggleFavorite.setChecked(false);
        toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_like_white));
        toggleFavorite.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (isChecked) {

                    //make menu on selected language
                    SharedPreferences shPrFav = getSharedPreferences("preffer_lang", MODE_PRIVATE);
                    // The language is read again at toggle time, so the filtered captions match
                    // whatever the spinner last stored.
                    int prefFav = shPrFav.getInt("pref", 0);

                    // modify arrays for adapter
                    unused = new String[BuildMeat.topics.length];
                    mainLangF = new ArrayList <String> ();
                    mainImagesF = new ArrayList <Integer> ();
                    favoriteF = new ArrayList <Integer> ();
                    favPos = new ArrayList <Integer> ();
                    englishF = new ArrayList <String> ();

                    // unused only sizes this loop to the number of topics.
                    for (int i = 0; i < unused.length; i++) {

                        int temp1 = BuildMeat.topics[i].getFav();
                        // Only a flag of exactly 1 admits a topic to the filtered list. For flags
                        // [0,1,0,1] the loop yields favPos {1,3} and two entries in each filtered
                        // list.
                        if (temp1 == 1) {

                            // The source index is recorded before the topic's data, so filtered
                            // row k and favPos.get(k) always refer to the same topic.
                            favPos.add(i);
                            mainLangF.add(BuildMeat.topics[i].getName());
                            mainImagesF.add(BuildMeat.topics[i].getImageResourceId());
                            favoriteF.add(BuildMeat.topics[i].getFav());

                            if(prefFav == 0) {
                                englishF.add(BuildMeat.topics[i].getNone());
                            }
                            if(prefFav == 1) {
                                englishF.add(BuildMeat.topics[i].getGer());
                            }
                            if(prefFav == 2) {
                                englishF.add(BuildMeat.topics[i].getEsp());
                            }
                            if(prefFav == 3) {
                                englishF.add(BuildMeat.topics[i].getFra());
                            }
                            if(prefFav == 4) {
                                englishF.add(BuildMeat.topics[i].getRus());
                            }
                            if(prefFav == 5) {
                                englishF.add(BuildMeat.topics[i].getTur());
                            }
                            if(prefFav == 6) {
                                englishF.add(BuildMeat.topics[i].getIta());
                            }
                            if(prefFav == 7) {
                                englishF.add(BuildMeat.topics[i].getPor());
                            }
                            if(prefFav == 8) {
                                englishF.add(BuildMeat.topics[i].getHin());
                            }
                            if(prefFav == 9) {
                                englishF.add(BuildMeat.topics[i].getJap());
                            }
                            if(prefFav == 10) {
                                englishF.add(BuildMeat.topics[i].getKor());
                            }
                            if(prefFav == 11) {
                                englishF.add(BuildMeat.topics[i].getChin());
                            }
                        }
                    }

                    // The lists are converted to arrays because the adapter constructor takes
                    // arrays. With no favorites, every array is empty and the grid shows nothing.
                    englishFav = englishF.toArray(new String[englishF.size()]);
                    mainLangFav = mainLangF.toArray(new String[mainLangF.size()]);

                    // Integer lists have no direct int[] conversion, so these loops unbox each
                    // entry one by one.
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

                    //when filter is true set new Adapter
                    final CaptionedImagesAdapterFavor adapterNoneFav = new CaptionedImagesAdapterFavor(mainLangFav, englishFav, mainImagesFav, favoriteFav);
                    CaptionedImagesAdapterFavor heartFav = adapterNoneFav;
                    ScaleInAnimationAdapter animAdapter = new ScaleInAnimationAdapter(heartFav);
                    animAdapter.setInterpolator(new OvershootInterpolator(.5f));
                    animAdapter.setDuration(500);
                    animAdapter.setFirstOnly(false);

                    AlphaInAnimationAdapter animationAdapterFav= new AlphaInAnimationAdapter(animAdapter);
                    pizzaRecycler.setAdapter(animationAdapterFav);


                    adapterNoneFav.setListener(new CaptionedImagesAdapterFavor.Listener() {
                        @Override
                        public void onClick(int position) {

                            // Converts the filtered row into a full-list index before explanation
                            // reads topics[position2].
                            MeatActivity.this.position2 = posit[position];
                            explanation();
                        }
                    });

                    //Listone onClick on the heart
                    adapterNoneFav.setListenerFav(new CaptionedImagesAdapterFavor.Listener() {
                        @Override
                        public void onClick(int position) {
                            //check current fav option
                            int temp = favoriteFav[position];

                            if (temp == 0) {
                                BuildMeat.topics[posit[position]].setFav(1);
                                // Three places change together: the topic, the full-list array and
                                // the filtered copy. An unhearted word stays visible here until
                                // the toggle is switched again, and the full list shows the change
                                // once restored.
                                favorite[posit[position]] = 1;
                                favoriteFav[position] = 1;

                            } else {

                                BuildMeat.topics[posit[position]].setFav(0);
                                favorite[posit[position]] = 0;
                                favoriteFav[position] = 0;

                            }
                        }
                    });

                } else {

                    toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_like_white));

                    //when filter is off return the full list
                    final CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLang, english, mainImages, favorite);
                    CaptionedImagesAdapterFavor heart = adapterNone;
                    ScaleInAnimationAdapter animAdapter = new ScaleInAnimationAdapter(heart);
                    animAdapter.setInterpolator(new OvershootInterpolator(.5f));
                    animAdapter.setDuration(500);
                    animAdapter.setFirstOnly(false);

                    AlphaInAnimationAdapter animationAdapter = new AlphaInAnimationAdapter(animAdapter);
                    pizzaRecycler.setAdapter(animationAdapter);

                    adapterNone.setListener(new CaptionedImagesAdapterFavor.Listener() {
                        @Override
                        public void onClick(int position) {
                            // Full-list position equals the topic index.
                            MeatActivity.this.position2 = position;
                            explanation();
                        }
                    });

                    //Listone onClick on the heart
                    adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener() {
                        @Override
                        public void onClick(int position) {
                            //check current fav option
                            int tem = favorite[position];
                            // The same flip as the first full-list listener, keeping the topic and
                            // favorite in step.
                            if (tem == 0) {
                                BuildMeat.topics[position].setFav(1);
                                favorite[position] = 1;

                            } else {

                                BuildMeat.topics[position].setFav(0);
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
        // The layout must be set first, because every findViewById below looks up views from it.
        setContentView(R.layout.activity_learn_favor);

        //Load
        loadFavorite();

        //initialize AdMob
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        // Built once and reused by every word card dialog's banner.
        adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();

        //recycler view with a grid of two columns
        pizzaRecycler = (RecyclerView)findViewById(R.id.pizza_recycler);
        // Kept final so the span toggle's animation callbacks can change the column count later.
        final GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        pizzaRecycler.setLayoutManager(layoutManager);

        //Code for spinner
        SharedPreferences shPr3 = getSharedPreferences("preffer_lang", MODE_PRIVATE);
        // Picks the spinner row to show at start, so the spinner matches the stored language.
        int pref3 = shPr3.getInt("pref",  0);

        // Row order defines the number stored as "pref". It must stay in the same order as the
        // getter branches in langAdapter, which read that number back.
        ArrayList<ItemData> listVOs = new ArrayList<>();
        ItemData itemData1 = new ItemData("English", R.drawable.ic_unitedkingdom);
        ItemData itemData2 = new ItemData("Deutsch", R.drawable.ic_germany);
        ItemData itemData3 = new ItemData("Español", R.drawable.ic_spain);
        ItemData itemData4 = new ItemData("Français", R.drawable.ic_france);
        ItemData itemData5 = new ItemData("Русский", R.drawable.ic_russia);
        ItemData itemData6 = new ItemData("Türkçe", R.drawable.ic_turkey);
        ItemData itemData7 = new ItemData("العربية", R.drawable.ic_arabic);
        ItemData itemData8 = new ItemData("Português", R.drawable.ic_brazil);
        ItemData itemData9 = new ItemData("हिन्दी", R.drawable.ic_india);
        ItemData itemData10 = new ItemData("日本語", R.drawable.ic_japan);
        ItemData itemData11 = new ItemData("한국어", R.drawable.ic_korea);
        ItemData itemData12 = new ItemData("中文 (简体)", R.drawable.ic_china);
        listVOs.add(itemData1);
        listVOs.add(itemData2);
        listVOs.add(itemData3);
        listVOs.add(itemData4);
        listVOs.add(itemData5);
        listVOs.add(itemData6);
        listVOs.add(itemData7);
        listVOs.add(itemData8);
        listVOs.add(itemData9);
        listVOs.add(itemData10);
        listVOs.add(itemData11);
        listVOs.add(itemData12);

        Spinner sp = (Spinner) findViewById(R.id.spinner_lang);
        SpinnerAdapter adapter = new SpinnerAdapter (this,
                R.layout.spinner_layout, R.id.txt, listVOs);
        sp.setAdapter(adapter);
        // Selecting the stored row makes the spinner report a selection, which builds the first
        // adapter through langAdapter.
        sp.setSelection(pref3);
        sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Every branch commits the new number before calling langAdapter, because
                // langAdapter reads the language back from these preferences, not from the
                // position argument.
                SharedPreferences shPr = getSharedPreferences("preffer_lang",  MODE_PRIVATE);
                SharedPreferences.Editor editor = shPr.edit();

                // For example, picking row 3 stores 3 and langAdapter then fills english with
                // getFra. The 12 rows match the 12 branches, so every row is handled.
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
            public void onNothingSelected(AdapterView<?> parentView) {
            }
        });

        //Back Button for close
        Button back = (Button) findViewById(R.id.back_button);

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes through the overridden finish, which saves the favorites and plays the exit
                // transition.
                finish();
            }
        });

        //Listener for button Toggle - Span
        final ToggleButton toggleSpan = (ToggleButton) findViewById(R.id.toggle_span);
        // Unchecked means two columns, matching the grid built in onCreate. Checking it switches
        // to one column.
        toggleSpan.setChecked(false);
        toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span1));
        toggleSpan.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (isChecked) {

                    toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span2));

                    // Phase one scales the grid up to 1.3 times its size around its centre while
                    // fading it out, over 200 ms.
                    AnimationSet set = new AnimationSet(true);
                    Animation scaleUp = new ScaleAnimation(1f, 1.3f, 1f, 1.3f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                    scaleUp.setInterpolator(new DecelerateInterpolator());
                    scaleUp.setDuration(200);
                    Animation fadeOut = new AlphaAnimation(1f, 0);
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
                            // The column count changes only when phase one ends, so the relayout
                            // happens while the grid is invisible. Phase two then shrinks it back
                            // from 1.3 and fades it in over 300 ms.
                            layoutManager.setSpanCount(1);
                            AnimationSet set2 = new AnimationSet(true);
                            Animation scaleDown = new ScaleAnimation(1.3f, 1f, 1.3f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                            scaleDown.setDuration(300);
                            scaleDown.setInterpolator(new DecelerateInterpolator());
                            Animation fadeIn = new AlphaAnimation(0, 1f);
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


                    // Starts phase one. The listener above chains phase two, so the column change
                    // waits for this animation to finish.
                    pizzaRecycler.startAnimation(set);


                } else {

                    // Mirror of the checked branch: the same two phases, but the count returns to
                    // two columns.
                    toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span1));

                    AnimationSet set = new AnimationSet(true);
                    Animation scaleUp = new ScaleAnimation(1f, 1.3f, 1f, 1.3f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                    scaleUp.setInterpolator(new DecelerateInterpolator());
                    scaleUp.setDuration(200);
                    Animation fadeOut = new AlphaAnimation(1f, 0);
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
                            // Back to the two-column grid that onCreate set up.
                            layoutManager.setSpanCount(2);
                            AnimationSet set2 = new AnimationSet(true);
                            Animation scaleDown = new ScaleAnimation(1.3f, 1f, 1.3f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                            scaleDown.setDuration(300);
                            scaleDown.setInterpolator(new DecelerateInterpolator());
                            Animation fadeIn = new AlphaAnimation(0, 1f);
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
     * Builds and shows a word card dialog for the topic at position2. Callers must set position2
     * to a full-list index first. Each call inflates a new view and dialog, so every field shown
     * is refreshed from the topic.
     */
    public void explanation(){
        //Declare variables for activity
        String nameText = BuildMeat.topics[position2].getName();
        String transcriptionText = BuildMeat.topics[position2].getTrans();
        String meaningText = BuildMeat.topics[position2].getDesc();
        final String example = BuildMeat.topics[position2].getUsage();
        // Resolves the topic's image resource id through the activity's resources.
        final Drawable drawable = getResources().getDrawable(BuildMeat.topics[position2].getImageResourceId());
        // A resource id handed to MediaPlayer.create whenever a sound control is clicked.
        final int sound = BuildMeat.topics[position2].getSound();

        //Dialog with the word card
        final LayoutInflater li = LayoutInflater.from(this);
        // Inflated with no parent, then set as the dialog's content view.
        View ExitDialogView = li.inflate(R.layout.learn_cards, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        //Find the font with asset manager
        AssetManager am = getAssets();
        // The typeface is loaded from assets on every call and applied to the name, the headers
        // and the text fields below.
        Typeface bariol = Typeface.createFromAsset(am,"fonts/bariolbold2.otf");

        //Add AdMob Banner
        MobileAds.initialize(getApplicationContext(),"ca-app-pub-0000000000000000~0000000000");

        //Show Add if request don't have Request code
        //add actual requests for AdMob
        mAdview=(AdView) ExitDialogView.findViewById(R.id.adView);
        //check whether ads were removed
        SharedPreferences shPrRequest = getSharedPreferences("request", MODE_PRIVATE);
        // A stored value equal to 77 hides the banner. Any other value, including the default 0,
        // loads an ad with the request built in onCreate.
        int num = shPrRequest.getInt("pref", 0);
        int val = 77;

        if (num == val){
            mAdview.setVisibility(View.GONE);
        }else{
            mAdview.loadAd(adRequest);
        }

        //Setup font for name
        TextView name = (TextView)ExitDialogView.findViewById(R.id.text_menu);
        name.setTypeface(bariol);

        //SetUp fonts for headers
        TextView name_example = (TextView)ExitDialogView.findViewById(R.id.name_example);
        TextView name_meaning = (TextView)ExitDialogView.findViewById(R.id.name_meaning);
        name_example.setTypeface(bariol);
        name_meaning.setTypeface(bariol);

        //Setup text for transcription
        final TextView transcription = (TextView)ExitDialogView.findViewById(R.id.transcription);
        transcription.setText(transcriptionText);

        //Setup font and text for info text menu
        final TextView info = (TextView)ExitDialogView.findViewById(R.id.info_text);
        info.setTypeface(bariol);
        info.setText(nameText);

        //Setup font and text for description
        final TextView meaning = (TextView)ExitDialogView.findViewById(R.id.descr);
        meaning.setTypeface(bariol);
        meaning.setText(meaningText);

        //Setup font and text for usage
        final TextView usage = (TextView)ExitDialogView.findViewById(R.id.usage);
        usage.setTypeface(bariol);
        usage.setText(example);

        //Find the image
        final ImageView infoImage = (ImageView)ExitDialogView.findViewById(R.id.info_image);
        infoImage.setImageDrawable(drawable);

        //Set up the listeners for the sound
        ImageView infoSound = (ImageView)ExitDialogView.findViewById(R.id.sound);
        infoSound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //start a sound
                if(player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(getApplicationContext(), sound);
                player.start();
            }
        });

        //Old devices does not have it - put gone for API < 23
        //Set up the listeners for slower playing
        final ImageView slowSound = (ImageView)ExitDialogView.findViewById(R.id.slow_play);
        // PlaybackParams needs API 23, so on older versions the slow button is hidden instead of
        // wired.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            slowSound.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    //start a sound
                    if (player != null) {
                        player.reset();
                        player.release();
                        player = null;
                    }

                    player = MediaPlayer.create(getApplicationContext(), sound);

                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                        // getPlaybackParams().setSpeed(0.5f) returns the adjusted params, which
                        // are applied to the player, so the clip plays at half speed.
                        player.setPlaybackParams(player.getPlaybackParams().setSpeed(0.5f));
                    }
                    player.start();
                }
            });
        }else{
            slowSound.setVisibility(View.GONE);
        }

        //cardView on dialog
        final CardView cardView = (CardView)ExitDialogView.findViewById(R.id.card_view);
        // Tapping the card plays the clip at normal speed, using the same release-then-create
        // sequence as the sound icon.
        cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //start a sound
                if(player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(getApplicationContext(), sound);
                player.start();
            }
        });

        //transcription on dialog
        transcription.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //start a sound
                if(player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(getApplicationContext(), sound);
                player.start();
            }
        });

        //Implementing the finish button for menu
        ImageView close = (ImageView)ExitDialogView.findViewById(R.id.close_menu);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes only the dialog. The activity and its grid stay as they were.
                exitDialog.dismiss();
            }
        });

        //show dialog
        exitDialog.show();
        // The window is adjusted after show(). A transparent background leaves only the inflated
        // layout visible, and MATCH_PARENT stretches the dialog to the screen width.
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //sets full width
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);


    }

    @Override
    protected void onPause() {
        super.onPause();
        // Saving here persists hearts even when the activity is left without calling finish.
        saveFavorite();
    }

    @Override
    public void onBackPressed() {
        // Routes the back key through finish, so it gets the same save and exit transition as the
        // back button.
        finish();
    }

    @Override
    public void finish() {
        super.finish();

        //Save values
        saveFavorite();

        // define custom animation
        overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
    }
}
