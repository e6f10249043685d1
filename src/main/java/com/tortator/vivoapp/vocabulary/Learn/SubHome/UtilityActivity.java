/*
 * Shows the vocabulary entries in BuildUtility.topics as a RecyclerView grid, with captions in the
 * language picked from a spinner, a switch between one and two columns, a filter that shows only
 * favourite entries, and a detail dialog that can play the entry's sound. onCreate loads the
 * favourite flags from preferences into the shared topics array. The spinner's selection callback
 * then stores the language index and calls langAdapter, which builds the arrays and the adapter
 * stack. The full list, the favourite filter and the detail dialog share position2 and the
 * favorite array, and they read and write the flags on BuildUtility.topics directly. The flags are
 * written back to preferences in onPause and in finish.
 */
package com.tortator.vivoapp.vocabulary.Learn.SubHome;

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
 * It is Activity class display Utility words
 */
public class UtilityActivity extends AppCompatActivity {

    //Recycle view for displaying items
    RecyclerView pizzaRecycler;

    //Toggle button for displaying favorite items
    ToggleButton toggleFavorite;

    //Initializing values for construction of recycler view to display items
    public String[] mainLang, english, unused, mainLangFav, englishFav;
    /**
     * mainImages and favorite are filled by langAdapter and indexed like BuildUtility.topics, so
     * slot i belongs to topic i; favorite holds 1 for a favourite entry and 0 otherwise, matching
     * the topic flags.
     */
    public int[] mainImages, favorite, pizzaImages;
    /**
     * Lists that grow while the favourite filter is built, one element per flagged topic in topic
     * order, and are then copied into the matching *Fav arrays.
     */
    public List<String> mainLangF, englishF;
    /**
     * favPos records the topic index of each favourite in the order found, and is copied into
     * posit.
     */
    public List<Integer> mainImagesF, favoriteF, favPos;
    /**
     * posit maps a row of the filtered grid back to its topic index; for example, if topics 2 and
     * 5 are the only favourites, posit is {2, 5}, so filtered row 1 refers to topic 5.
     */
    public int[] mainImagesFav, favoriteFav, posit;

    /**
     * This method saves status of favorite in shared preference
     */
    public void saveFavorite() {
        // Each topic's flag is stored under "array_" plus its index, so the saved data depends on
        // the order and length of BuildUtility.topics; commit writes to disk before returning.
        SharedPreferences sps = UtilityActivity.this.getSharedPreferences(key, MODE_PRIVATE);
        for (int i = 0; i < BuildUtility.topics.length; i++) {  sps.edit().putInt("array_" + i, BuildUtility.topics[i].getFav()).commit();  }
    }

    /**
     * This method loads favorite status from shared preference
     */
    public void loadFavorite() {
        SharedPreferences sps = UtilityActivity.this.getSharedPreferences(key, MODE_PRIVATE);
        // getInt returns 0 for a missing key, so on first run, and for any topic index that was
        // never saved, the flag is set to 0 (not favourite).
        for (int i = 0; i < BuildUtility.topics.length; i++) {  BuildUtility.topics[i].setFav(sps.getInt("array_"+i,0));}
    }

    //Int value for position of selected item
    public int position2;

    /**
     * Preferences file name used by both saveFavorite and loadFavorite; as a field initialiser it
     * is already set when onCreate calls loadFavorite.
     */
    final String key = "utilityRoom";

    /**
     * onCreate is the first method which is running and create an UI of main activity
     * @param savedInstanceState - an instance of class bundle with saved information
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_learn_favor);

        // Flags must be in place on the shared topics before langAdapter reads getFav, otherwise
        // the first grid shows whatever flags the array held before.
        loadFavorite();

        //Initializing of adRequest for admob adds
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        // The request is built once here and reused by explanation for the banner in each dialog,
        // so explanation relies on onCreate having run first.
        adRequest = new AdRequest.Builder().build();

        //Defining recycler view
        pizzaRecycler = findViewById(R.id.pizza_recycler);
        //Creating of layout manager with defined span count
        final GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        // The grid starts with two columns; toggleSpan later switches the same layout manager
        // between 1 and 2.
        pizzaRecycler.setLayoutManager(layoutManager);

        //Initializing value of selected language
        final int lang = UtilityActivity.this.getSharedPreferences("preffer_lang", MODE_PRIVATE).getInt("pref", 0);

        //Defining language spinner
        Spinner sp = findViewById(R.id.spinner_lang);
        // The order of these items is the language index stored under "pref" and read by
        // langAdapter: 0 is English through 11 Chinese. Adding or reordering entries must be
        // matched in both lang branch chains in langAdapter.
        ArrayList<ItemData> list = new ArrayList();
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
        SpinnerAdapter adapter2 = new SpinnerAdapter(this, R.layout.spinner_layout, R.id.txt, list);
        sp.setAdapter(adapter2);
        // Restores the stored language before the listener is attached, so the spinner opens on
        // the language chosen last time.
        sp.setSelection(lang);
        // The grid has no adapter until this handler calls langAdapter; the Spinner calls
        // onItemSelected after layout for its current selection, which builds the first list. The
        // position is stored before langAdapter runs because langAdapter reads it back from
        // preferences. A position outside 0 to 11 matches no branch and changes nothing.
        sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                SharedPreferences sps = UtilityActivity.this.getSharedPreferences("preffer_lang", MODE_PRIVATE);
                SharedPreferences.Editor editor = sps.edit();
                // For example, choosing Español gives position 2, so "pref" becomes 2 and
                // langAdapter fills the captions from getEsp.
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




        //Defining back button
        final Button back = findViewById(R.id.back_button);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish is overridden below to save the flags and play a slide transition, so the
                // back button takes that same path.
                finish();
            }
        });

        //Item to change span of view
        final ToggleButton toggleSpan = findViewById(R.id.toggle_span);
        // Starts unchecked to match the two columns set above: unchecked means two columns,
        // checked means one.
        toggleSpan.setChecked(false);
        toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span1));
        toggleSpan.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The change runs in two phases. A 200 ms zoom to 1.3x with fade-out plays first.
                // When it ends, the span count changes and a 300 ms zoom back from 1.3x with
                // fade-in plays, so the re-layout happens while the grid is faded out.
                if (isChecked) {
                    toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span2));

                    AnimationSet scaleOut = new AnimationSet(true);
                    // A pivot of 0.5 relative to the view on both axes scales the RecyclerView
                    // around its centre.
                    Animation a = new ScaleAnimation(1.0f, 1.3f, 1.0f, 1.3f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                    a.setInterpolator(new DecelerateInterpolator());
                    a.setDuration(200);
                    Animation b = new AlphaAnimation(1f, 0f);
                    b.setInterpolator(new DecelerateInterpolator());
                    b.setDuration(200);
                    scaleOut.addAnimation(a);
                    scaleOut.addAnimation(b);
                    // Setting the duration on the set applies it to both children, and passing
                    // true to AnimationSet makes them share the set's decelerate interpolator.
                    scaleOut.setDuration(200);
                    scaleOut.setInterpolator(new DecelerateInterpolator());
                    scaleOut.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }
                        @Override
                        public void onAnimationEnd(Animation animation) {
                            // The span count changes only after the fade-out finishes, so the new
                            // column count is what fades back in.
                            layoutManager.setSpanCount(1);
                            //Animation of span size scaling
                            AnimationSet scaleIn = new AnimationSet(true);
                            Animation c = new ScaleAnimation(1.3f, 1.0f, 1.3f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                            c.setDuration(300);
                            c.setInterpolator(new DecelerateInterpolator());
                            Animation d = new AlphaAnimation(0f, 1f);
                            d.setDuration(300);
                            d.setInterpolator(new DecelerateInterpolator());
                            scaleIn.addAnimation(c);
                            scaleIn.addAnimation(d);
                            scaleIn.setDuration(300);
                            scaleIn.setInterpolator(new DecelerateInterpolator());
                            // The fade-in starts from the scaled-up, transparent state that the
                            // fade-out ended on, which keeps the transition continuous.
                            pizzaRecycler.startAnimation(scaleIn);
                        }
                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });

                    pizzaRecycler.startAnimation(scaleOut);

                }
                else
                    {
                    // Mirror of the checked branch, switching back to two columns with the same
                    // 200 ms out and 300 ms in sequence.
                    toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span1));
                    //Animation of span size scaling
                    AnimationSet scaleOut = new AnimationSet(true);
                    Animation a = new ScaleAnimation(1.0f, 1.3f, 1.0f, 1.3f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                    a.setInterpolator(new DecelerateInterpolator());
                    a.setDuration(200);
                    Animation b = new AlphaAnimation(1f, 0f);
                    b.setInterpolator(new DecelerateInterpolator());
                    b.setDuration(200);
                    scaleOut.addAnimation(a);
                    scaleOut.addAnimation(b);
                    scaleOut.setDuration(200);
                    scaleOut.setInterpolator(new DecelerateInterpolator());
                    scaleOut.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }
                        @Override
                        public void onAnimationEnd(Animation animation) {
                            // Restores the two-column layout at the midpoint of the transition,
                            // while the grid is invisible.
                            layoutManager.setSpanCount(2);
                            //Animation of span size scaling
                            AnimationSet scaleIn = new AnimationSet(true);
                            Animation c = new ScaleAnimation(1.3f, 1.0f, 1.3f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                            c.setDuration(300);
                            c.setInterpolator(new DecelerateInterpolator());
                            Animation d = new AlphaAnimation(0f, 1f);
                            d.setDuration(300);
                            d.setInterpolator(new DecelerateInterpolator());
                            scaleIn.addAnimation(c);
                            scaleIn.addAnimation(d);
                            scaleIn.setDuration(300);
                            scaleIn.setInterpolator(new DecelerateInterpolator());
                            pizzaRecycler.startAnimation(scaleIn);
                        }
                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                    pizzaRecycler.startAnimation(scaleOut);

                }
            }
        });
    }

    /**
     * Rebuilds the full list from BuildUtility.topics with captions in the stored language and
     * installs a new animated adapter. It also resets the favourite toggle to unchecked and
     * attaches a fresh listener to it, so each language change ends on the unfiltered grid.
     */
    public void langAdapter()
    {
        //Initializing listeners to perform actions with recyclerview items by position

        //Initializing values for arrays to construct UI of view items
        mainLang = new String[BuildUtility.topics.length];
        // mainLang, mainImages and favorite are all sized to the topic count and filled at the
        // same index, so grid position i is topic i.
        mainImages = new int[BuildUtility.topics.length];
        favorite = new int[BuildUtility.topics.length];
        for (int i = 0; i < mainLang.length; i++){
            mainLang[i] = BuildUtility.topics[i].getName();
            mainImages[i] = BuildUtility.topics[i].getImageResourceId();
            favorite[i] = BuildUtility.topics[i].getFav();
        }

        final int lang = UtilityActivity.this.getSharedPreferences("preffer_lang", MODE_PRIVATE).getInt("pref", 0);
        // Only the branch whose number matches lang rebuilds the caption array; for example, lang
        // 3 makes english[i] the getFra value of topic i.
        if(lang == 0) {english = new String[BuildUtility.topics.length]; for (int i = 0; i < english.length; i++){  english[i] = BuildUtility.topics[i].getNone(); }}//English
        if(lang == 1) {english = new String[BuildUtility.topics.length]; for (int i = 0; i < english.length; i++){  english[i] = BuildUtility.topics[i].getGer(); }}//German
        if(lang == 2) {english = new String[BuildUtility.topics.length]; for (int i = 0; i < english.length; i++){  english[i] = BuildUtility.topics[i].getEsp(); }}//Spanish
        if(lang == 3) {english = new String[BuildUtility.topics.length]; for (int i = 0; i < english.length; i++){  english[i] = BuildUtility.topics[i].getFra(); }}//French
        if(lang == 4) {english = new String[BuildUtility.topics.length]; for (int i = 0; i < english.length; i++){  english[i] = BuildUtility.topics[i].getRus(); }}//Russian
        if(lang == 5) {english = new String[BuildUtility.topics.length]; for (int i = 0; i < english.length; i++){  english[i] = BuildUtility.topics[i].getTur(); }}//Turkish
        if(lang == 6) {english = new String[BuildUtility.topics.length]; for (int i = 0; i < english.length; i++){  english[i] = BuildUtility.topics[i].getIta(); }}//Arabian
        if(lang == 7) {english = new String[BuildUtility.topics.length]; for (int i = 0; i < english.length; i++){  english[i] = BuildUtility.topics[i].getPor(); }}//Portuguese
        if(lang == 8) {english = new String[BuildUtility.topics.length]; for (int i = 0; i < english.length; i++){  english[i] = BuildUtility.topics[i].getHin(); }}//Hindi
        if(lang == 9) {english = new String[BuildUtility.topics.length]; for (int i = 0; i < english.length; i++){  english[i] = BuildUtility.topics[i].getJap(); }}//Japanese
        if(lang == 10) {english = new String[BuildUtility.topics.length]; for (int i = 0; i < english.length; i++){  english[i] = BuildUtility.topics[i].getKor(); }}//Korean
        if(lang == 11) {english = new String[BuildUtility.topics.length]; for (int i = 0; i < english.length; i++){  english[i] = BuildUtility.topics[i].getChin(); }}//Chinese
        //Construction of recyclerview
        final CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLang, english, mainImages, favorite);
        //Animation in loading
        ScaleInAnimationAdapter alphaAdapter = new ScaleInAnimationAdapter(adapterNone);
        // ScaleInAnimationAdapter wraps the real adapter and zooms items in over 500 ms with a
        // mild overshoot. setFirstOnly(false) replays the animation whenever an item is bound
        // again, not only the first time, and AlphaInAnimationAdapter adds a fade on top.
        alphaAdapter.setInterpolator(new OvershootInterpolator(.5f));
        alphaAdapter.setDuration(500);
        alphaAdapter.setFirstOnly(false);
        AlphaInAnimationAdapter alphaIn = new AlphaInAnimationAdapter(alphaAdapter);
        // Setting a new adapter replaces whatever the grid was showing, including a filtered list.
        pizzaRecycler.setAdapter(alphaIn);

        //Set explanation dialog window when item pressed
        adapterNone.setListener(new CaptionedImagesAdapterFavor.Listener() {
            public void onClick(int position) {
                // In the full list the row position equals the topic index, so it goes straight
                // into position2, which explanation reads.
                position2 = position;
                explanation();
            }
        });

        //Initializing listener of favorite button of item
        adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener() {
            public void onClick(int position) {
                // Flips the flag on the shared topic and in the favorite array together, so
                // saveFavorite and a later filter or full-list rebuild all see the change. Any
                // value other than 0 counts as set and becomes 0.
                int fav = favorite[position];
                if (fav == 0){
                    BuildUtility.topics[position].setFav(1);
                    favorite[position] = 1;
                }
                else {
                    BuildUtility.topics[position].setFav(0);
                    favorite[position] = 0;
                }
            }
        });

        //Defining toggle button and setting animation of favorite items
        toggleFavorite = findViewById(R.id.toggle_favor);
        // Unchecking here, while the previous listener is still attached, restores the unfiltered
        // grid if the filter was on, before the new listener replaces it.
        toggleFavorite.setChecked(false);
        toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_like_white));
        toggleFavorite.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // The filter re-reads the language from preferences instead of reusing
                    // english. It then walks the topics in order and collects the ones whose flag
                    // is exactly 1, recording each topic index in favPos.
                    final int lang = UtilityActivity.this.getSharedPreferences("preffer_lang", MODE_PRIVATE).getInt("pref", 0);
                    unused = new String[BuildUtility.topics.length];
                    mainLangF = new ArrayList();
                    mainImagesF = new ArrayList();
                    favoriteF = new ArrayList();
                    favPos = new ArrayList();
                    englishF = new ArrayList();
                    for (int i = 0; i < unused.length; i++) {
                        int fav = BuildUtility.topics[i].getFav();
                        if (fav == 1) {
                            favPos.add(i);
                            mainLangF.add(BuildUtility.topics[i].getName());
                            mainImagesF.add(BuildUtility.topics[i].getImageResourceId());
                            favoriteF.add(BuildUtility.topics[i].getFav());
                            if(lang == 0){englishF.add(BuildUtility.topics[i].getNone());}//English
                            if(lang == 1){englishF.add(BuildUtility.topics[i].getGer());}//German
                            if(lang == 2){englishF.add(BuildUtility.topics[i].getEsp());}//Spanish
                            if(lang == 3){englishF.add(BuildUtility.topics[i].getFra());}//French
                            if(lang == 4){englishF.add(BuildUtility.topics[i].getRus());}//Russian
                            if(lang == 5){englishF.add(BuildUtility.topics[i].getTur());}//Turkish
                            if(lang == 6){englishF.add(BuildUtility.topics[i].getIta());}//Arabian
                            if(lang == 7){englishF.add(BuildUtility.topics[i].getPor());}//Portuguese
                            if(lang == 8){englishF.add(BuildUtility.topics[i].getHin());}//Hindi
                            if(lang == 9){englishF.add(BuildUtility.topics[i].getJap());}//Japanese
                            if(lang == 10){englishF.add(BuildUtility.topics[i].getKor());}//Korean
                            if(lang == 11){englishF.add(BuildUtility.topics[i].getChin());}//Chinese
                        }
                    }
                    // The lists are copied into arrays because CaptionedImagesAdapterFavor is
                    // built from arrays. mainLangFav, mainImagesFav, favoriteFav and posit get one
                    // element per favourite, in topic order. With no favourites they are empty and
                    // the grid shows no items.
                    englishFav = englishF.toArray(new String[englishF.size()]);
                    mainLangFav = mainLangF.toArray(new String[mainLangF.size()]);
                    mainImagesFav = new int[mainImagesF.size()];
                    for (int i = 0; i < mainImagesFav.length; i++) {  mainImagesFav[i] = mainImagesF.get(i);  }
                    favoriteFav = new int[favoriteF.size()];
                    for (int y = 0; y < favoriteFav.length; y++) {  favoriteFav[y] = favoriteF.get(y);  }
                    // posit is what lets the filtered listeners below reach the right topic and
                    // the right slot in favorite.
                    posit = new int[favPos.size()];
                    for (int z = 0; z < posit.length; z++) {  posit[z] = favPos.get(z);  }

                    toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_liked));
                    final CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLangFav, englishFav, mainImagesFav, favoriteFav);
                    ScaleInAnimationAdapter alphaAdapter = new ScaleInAnimationAdapter(adapterNone);
                    alphaAdapter.setInterpolator(new OvershootInterpolator(.5f));
                    alphaAdapter.setDuration(500);
                    alphaAdapter.setFirstOnly(false);
                    AlphaInAnimationAdapter alphaIn = new AlphaInAnimationAdapter(alphaAdapter);
                    pizzaRecycler.setAdapter(alphaIn);

                    //To set explanation of word when item pressed
                    adapterNone.setListener(new CaptionedImagesAdapterFavor.Listener() {
                        public void onClick(int position) {
                            // Translates the filtered row to a topic index before opening the
                            // dialog; for example, row 1 with posit {2, 5} opens topic 5.
                            position2 = posit[position];
                            explanation();
                        }
                    });
                    adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener() {
                        public void onClick(int position) {
                            // Updates three places: the shared topic flag, favorite at the topic
                            // index, and favoriteFav at the row. Because the filtered arrays are
                            // not rebuilt, an unfavourited row stays in this grid until the toggle
                            // is switched again.
                            int fav = favoriteFav[position];
                            if (fav == 0){
                                BuildUtility.topics[posit[position]].setFav(1);
                                favorite[posit[position]] = 1;
                                favoriteFav[position] = 1;
                            }
                            else {
                                BuildUtility.topics[posit[position]].setFav(0);
                                favorite[posit[position]] = 0;
                                favoriteFav[position] = 0;
                            }
                        }
                    });
                } else {
                    // Turning the filter off reinstalls the full-list arrays. They already reflect
                    // changes made while filtered, because the filtered heart handler also writes
                    // into favorite.
                    toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_like_white));
                    final CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLang, english, mainImages, favorite);
                    ScaleInAnimationAdapter alphaAdapter = new ScaleInAnimationAdapter(adapterNone);
                    alphaAdapter.setInterpolator(new OvershootInterpolator(.5f));
                    alphaAdapter.setDuration(500);
                    alphaAdapter.setFirstOnly(false);
                    AlphaInAnimationAdapter alphaIn = new AlphaInAnimationAdapter(alphaAdapter);
                    pizzaRecycler.setAdapter(alphaIn);

                    adapterNone.setListener(new CaptionedImagesAdapterFavor.Listener() {
                        // Same mapping as the initial full list: the row position is the topic
                        // index.
                        public void onClick(int position) { position2 = position; explanation(); }
                    });
                    adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener() {
                        public void onClick(int position) {
                            int fav = favorite[position];
                            if (fav == 0){
                                BuildUtility.topics[position].setFav(1);
                                favorite[position] = 1;
                            }
                            else {
                                BuildUtility.topics[position].setFav(0);
                                favorite[position] = 0;
                            }
                        }
                    });
                }
            }
        });
    }

    //Defining of adRequest and adView
    AdRequest adRequest; AdView mAdview;

    /**
     * Method for displaying explanation of every item
     */
    MediaPlayer player;
    /**
     * Builds and shows a dialog for the topic at position2, which callers set just before calling.
     * The dialog shows the name, transcription, meaning, usage example and image, plus controls
     * that play the topic's sound at normal or half speed.
     */
    public void explanation()
    {
        String fruit = BuildUtility.topics[position2].getName();
        String transcript = BuildUtility.topics[position2].getTrans();
        String wordmeaning = BuildUtility.topics[position2].getDesc();
        String example = BuildUtility.topics[position2].getUsage();
        // The image and sound id are read before the dialog is built and held in final locals so
        // the click handlers below can use them.
        final Drawable drawable = getResources().getDrawable(BuildUtility.topics[position2].getImageResourceId());
        final int sound = BuildUtility.topics[position2].getSound();
        LayoutInflater alert = LayoutInflater.from(this);
        View ExitDialogView = alert.inflate(R.layout.learn_cards, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        //Initialization of ad
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        mAdview = ExitDialogView.findViewById(R.id.adView);
        // The "request" preferences decide the banner: a stored "pref" of 77 hides the ad view,
        // and any other value loads an ad with the request built in onCreate.
        SharedPreferences sps = getSharedPreferences("request", 0);
        int req = sps.getInt("pref", 0);
        if (req == 77) {
            mAdview.setVisibility(View.GONE);
        } else {
            mAdview.loadAd(adRequest);
        }


        AssetManager am = getAssets();
        // The font is loaded from assets each time the dialog opens and applied to the labels and
        // texts; the transcription keeps its default typeface.
        Typeface bariol = Typeface.createFromAsset(am, "fonts/bariolbold2.otf");
        TextView name = ExitDialogView.findViewById(R.id.text_menu);
        name.setTypeface(bariol);
        TextView name_example = ExitDialogView.findViewById(R.id.name_example);
        TextView name_meaning = ExitDialogView.findViewById(R.id.name_meaning);
        name_example.setTypeface(bariol);
        name_meaning.setTypeface(bariol);
        TextView transcription = ExitDialogView.findViewById(R.id.transcription);
        transcription.setText(transcript);
        TextView info = ExitDialogView.findViewById(R.id.info_text);
        info.setTypeface(bariol);
        info.setText(fruit);
        TextView meaning = ExitDialogView.findViewById(R.id.descr);
        meaning.setTypeface(bariol);
        meaning.setText(wordmeaning);
        TextView usage = ExitDialogView.findViewById(R.id.usage);
        usage.setTypeface(bariol);
        usage.setText(example);

        //Item to display image
        ImageView infoImage = ExitDialogView.findViewById(R.id.info_image);
        infoImage.setImageDrawable(drawable);

        //listener to play item voice pronouce
        ImageView infoSound = ExitDialogView.findViewById(R.id.sound);
        infoSound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The player field is shared by the four sound triggers in this dialog. Any
                // earlier player is reset and released before a new one is created, so starting a
                // new clip stops the previous one.
                if (player != null) { player.reset(); player.release(); player = null;}
                player = MediaPlayer.create(getApplicationContext(), sound);
                player.start();
            }
        });

        //Play sound in slow speed
        ImageView slowSound = ExitDialogView.findViewById(R.id.slow_play);
        // Slow playback uses PlaybackParams, which needs API 23 (M); on older versions the slow
        // button is hidden rather than wired.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            slowSound.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (player != null) { player.reset(); player.release(); player = null;}
                    player = MediaPlayer.create(getApplicationContext(), sound);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // A speed of 0.5 plays the clip at half its normal rate, and it is set
                        // before start so playback begins slowed.
                        player.setPlaybackParams(player.getPlaybackParams().setSpeed(0.5f));
                    }
                    player.start();
                }
            });
        } else {
            slowSound.setVisibility(View.GONE);
        }

        // Tapping the card or the transcription replays the clip at normal speed, the same way the
        // sound icon does.
        CardView cardView = ExitDialogView.findViewById(R.id.card_view);
        cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (player != null) { player.reset(); player.release(); player = null;}
                player = MediaPlayer.create(getApplicationContext(), sound);
                player.start();
            }
        });

        transcription.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (player != null) { player.reset(); player.release(); player = null;}
                player = MediaPlayer.create(getApplicationContext(), sound);
                player.start();
            }
        });


        //Item to return from explanation to main menu
        ImageView close = ExitDialogView.findViewById(R.id.close_menu);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing only dismisses the dialog; the player field keeps its last instance
                // until the next sound tap replaces it.
                exitDialog.dismiss();
            }
        });

        exitDialog.show();
        // The window is adjusted after show(): a transparent background lets the card's own shape
        // show, and the width fills the screen while the height wraps the content.
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Saving on pause keeps the flags on disk when the activity goes to the background, not
        // only when it finishes.
        saveFavorite();
    }

    //Overriding onBackPressed to change behaviour of functions
    @Override
    public void onBackPressed() {
        // Back is routed through finish, so the save and the custom transition below run instead
        // of the default back handling.
        finish();
    }

    @Override
    public void finish() {
        super.finish();
        // saveFavorite runs after super.finish, while the activity object can still reach its
        // preferences.
        saveFavorite();
        // Replaces the default transition for leaving this screen with the given enter and exit
        // animations.
        overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
    }
}
