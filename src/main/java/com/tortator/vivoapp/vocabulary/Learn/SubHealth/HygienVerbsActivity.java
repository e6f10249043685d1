/*
 * Shows the entries of the static BuildHygienVerbs.topics array in a grid and pairs each entry's
 * name with a translation chosen by the int "pref" in the "preffer_lang" preferences. onCreate
 * copies the stored favourite flags onto topics and builds the language spinner. The spinner's
 * selection listener saves the choice and calls langAdapter, which fills the full-list arrays,
 * installs the adapter and sets up the favourites toggle that swaps in a filtered adapter. A card
 * tap puts an index into topics in position2 and calls explanation, which builds a dialog whose
 * sound buttons all share the one player field. Favourite taps change topics and the local flag
 * arrays together, so saveFavorite only has to copy topics back to preferences.
 */
package com.tortator.vivoapp.vocabulary.Learn.SubHealth;

import android.app.Dialog;
import android.content.Context;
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
import java.util.Locale;

import jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter;

/**
 * Screen listing the hygiene verbs in BuildHygienVerbs.topics, with a favourites filter, a one or
 * two column toggle and a detail dialog per word. Favourite flags live on the shared topics array
 * while the screen is open and are written to preferences under the file named by key when the
 * activity saves its state or finishes.
 */
public class HygienVerbsActivity extends AppCompatActivity {

    /**
     * Built once in onCreate and passed to every dialog's banner, so explanation depends on
     * onCreate having run first.
     */
    AdRequest adRequest;
    AdView mAdview;
    /**
     * Name of the preferences file that holds one favourite flag per topics index.
     */
    final String key = "BuildHygienVerbs";
    RecyclerView pizzaRecycler;
    public int[] pizzaImages;
    /**
     * One player shared by every sound button in every dialog; each tap releases the old instance
     * before creating a new one, so only one clip plays at a time.
     */
    MediaPlayer player;
    /**
     * mainLang, english, mainImages and favorite are parallel arrays indexed the same way as
     * topics, and langAdapter rebuilds them all.
     */
    public String[] mainLang;
    public String[] english;
    public int[] mainImages;
    ToggleButton toggleFavorite;
    public String unused[];
    /**
     * Flags are 0 for not favourite and 1 for favourite, kept in step with topics by every
     * favourite tap handler.
     */
    public int favorite[];
    /**
     * The Fav arrays hold only the favourite entries, in topics order, and posit tells which
     * topics index each of their rows came from.
     */
    public String mainLangFav[];
    public String englishFav[];
    public int mainImagesFav[];
    public int favoriteFav[];
    /**
     * Scratch lists that grow while the favourites are collected, before they are turned into the
     * fixed arrays above.
     */
    public List<String> mainLangF;
    public List<String> englishF;
    public List<Integer> mainImagesF;
    public List<Integer> favoriteF;
    public List<Integer> favPos;
    /**
     * Maps a row of the filtered list to its topics index; with favourites at topics 2 and 5,
     * posit is {2, 5}, so filtered row 1 opens topics[5].
     */
    public int posit[];
    /**
     * Index into topics that explanation reads; it is always a full-list index, even when the tap
     * came from the filtered list.
     */
    public int position2;

    /**
     * Stores each entry's flag under "array_" + its index. Because the keys depend only on
     * position, reordering topics would attach saved flags to different words. A separate edit is
     * committed for each entry, so the file is written synchronously once per entry.
     */
    public void saveFavorite() {
        SharedPreferences sps = getSharedPreferences(key, Context.MODE_PRIVATE);

        for (int i = 0; i < BuildHygienVerbs.topics.length; i++){
            sps.edit().putInt("array_" + i, BuildHygienVerbs.topics[i].getFav()).commit();
        }
    }

    /**
     * A missing key reads as 0, so on a first run, or for an entry added later, the word starts
     * out not marked as favourite.
     */
    public void loadFavorite() {
        SharedPreferences sps = getSharedPreferences(key, Context.MODE_PRIVATE);

        for (int i = 0; i < BuildHygienVerbs.topics.length; i++){
            BuildHygienVerbs.topics[i].setFav(sps.getInt("array_" + i, 0));
        }
    }

    /**
     * Rebuilds the full list from topics in the currently saved language, installs it and resets
     * the favourites toggle. onCreate never calls it directly; it runs from the spinner's
     * selection listener.
     */
    public void langAdapter(){
        mainLang = new String[BuildHygienVerbs.topics.length];
        mainImages = new int[BuildHygienVerbs.topics.length];
        favorite = new int[BuildHygienVerbs.topics.length];


        // The arrays are filled in topics order, so a row position in the full adapter equals the
        // topics index.
        for (int i = 0; i < mainLang.length; i++){
            mainLang[i] = BuildHygienVerbs.topics[i].getName();
            mainImages[i] = BuildHygienVerbs.topics[i].getImageResourceId();
            favorite[i] = BuildHygienVerbs.topics[i].getFav();
        }

        // The values 0 to 11 match the spinner positions set up in onCreate. For any other value
        // english keeps its earlier contents, or stays null on the first call.
        SharedPreferences sp = getSharedPreferences("preffer_lang", MODE_PRIVATE);
        int lang = sp.getInt("pref", 0);
        int size = BuildHygienVerbs.topics.length;
        if (lang == 0) {
            english = new String[size];
            for (int i = 0; i < english.length; i++){
                english[i] = BuildHygienVerbs.topics[i].getNone();
            }
        }
        if (lang == 1) {
            english = new String[size];
            for (int i = 0; i < english.length; i++){
                english[i] = BuildHygienVerbs.topics[i].getGer();
            }
        }
        if (lang == 2) {
            english = new String[size];
            for (int i = 0; i < english.length; i++){
                english[i] = BuildHygienVerbs.topics[i].getEsp();
            }
        }
        if (lang == 3) {
            english = new String[size];
            for (int i = 0; i < english.length; i++){
                english[i] = BuildHygienVerbs.topics[i].getFra();
            }
        }
        if (lang == 4) {
            english = new String[size];
            for (int i = 0; i < english.length; i++){
                english[i] = BuildHygienVerbs.topics[i].getRus();
            }
        }
        if (lang == 5) {
            english = new String[size];
            for (int i = 0; i < english.length; i++){
                english[i] = BuildHygienVerbs.topics[i].getTur();
            }
        }
        if (lang == 6) {
            english = new String[size];
            for (int i = 0; i < english.length; i++){
                english[i] = BuildHygienVerbs.topics[i].getIta();
            }
        }
        if (lang == 7) {
            english = new String[size];
            for (int i = 0; i < english.length; i++){
                english[i] = BuildHygienVerbs.topics[i].getPor();
            }
        }
        if (lang == 8) {
            english = new String[size];
            for (int i = 0; i < english.length; i++){
                english[i] = BuildHygienVerbs.topics[i].getHin();
            }
        }
        if (lang == 9) {
            english = new String[size];
            for (int i = 0; i < english.length; i++){
                english[i] = BuildHygienVerbs.topics[i].getJap();
            }
        }
        if (lang == 10) {
            english = new String[size];
            for (int i = 0; i < english.length; i++){
                english[i] = BuildHygienVerbs.topics[i].getKor();
            }
        }
        if (lang == 11) {
            english = new String[size];
            for (int i = 0; i < english.length; i++){
                english[i] = BuildHygienVerbs.topics[i].getChin();
            }
        }

        //initialize the adapter with the names and images and inset the adapter in the recycler view
        CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLang, english, mainImages, favorite);
        // The item adapter is wrapped twice, so each card scales in with a slight overshoot
        // (tension 0.5) over 500 ms while it also fades in. setFirstOnly(false) replays the scale
        // each time a card is bound, not only the first time it appears.
        ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapterNone);
        alphaIn.setInterpolator(new OvershootInterpolator(.5f));
        alphaIn.setDuration(500);
        alphaIn.setFirstOnly(false);
        pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));
        //add listener to the click event on the card view
        adapterNone.setListener(new CaptionedImagesAdapterFavor.Listener() {
            @Override
            public void onClick(int position){
                // The full list is in topics order, so the row position can be used as the topics
                // index with no mapping.
                position2 = position;
                explanation();
            }
        });
        adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener() {
            @Override
            public void onClick(int position) {
                // Flips the flag between 0 and 1; any nonzero value counts as set and is cleared.
                // Writing to topics keeps the change for saving and filtering, and writing to
                // favorite keeps the array this adapter was built from in step.
                int fav = favorite[position];
                //favorite = 0 - no, 1 - yes
                if (fav == 0) {
                    BuildHygienVerbs.topics[position].setFav(1);
                    favorite[position] = 1;
                } else {
                    BuildHygienVerbs.topics[position].setFav(0);
                    favorite[position] = 0;
                }
            }
        });

        //favorite START
        toggleFavorite = (ToggleButton) findViewById(R.id.toggle_favor);
        // Returns the toggle to the full-list state that matches the adapter just installed. On
        // the first call no listener is attached yet, so this does not trigger a rebuild.
        toggleFavorite.setChecked(false);
        // The white heart drawable marks the unfiltered state, and the filled one set in the
        // checked branch marks the favourites view.
        toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_like_white));

        toggleFavorite.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
        {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
            {
                // Checked builds a list of favourites only; unchecked restores the full list from
                // the arrays langAdapter last built.
                if (isChecked)
                {

                    // The language is read again here, so the filtered list uses whatever choice
                    // is saved at the moment the toggle is pressed.
                    SharedPreferences sp = getSharedPreferences("preffer_lang", MODE_PRIVATE);
                    int lang = sp.getInt("pref", 0);

                    // This array is only used for its length, which bounds the scan over topics.
                    unused = new String[BuildHygienVerbs.topics.length];

                    //initialize the lists for the favorite items
                    mainLangF = new ArrayList<String>();
                    mainImagesF = new ArrayList<Integer>();
                    favoriteF = new ArrayList<Integer>();
                    favPos = new ArrayList<Integer>();
                    englishF = new ArrayList<String>();

                    // The scan keeps topics order and adds to every list at once for each entry
                    // whose flag is exactly 1, so index i refers to the same word in all five
                    // lists.
                    for (int i = 0; i < unused.length; i++) {
                        int fav = BuildHygienVerbs.topics[i].getFav();
                        if (fav == 1) {
                            favPos.add(i);
                            mainLangF.add(BuildHygienVerbs.topics[i].getName());
                            mainImagesF.add(BuildHygienVerbs.topics[i].getImageResourceId());
                            favoriteF.add(BuildHygienVerbs.topics[i].getFav());
                            if (lang == 0){
                                englishF.add(BuildHygienVerbs.topics[i].getNone());
                            }
                            if (lang == 1){
                                englishF.add(BuildHygienVerbs.topics[i].getGer());
                            }
                            if (lang == 2){
                                englishF.add(BuildHygienVerbs.topics[i].getEsp());
                            }
                            if (lang == 3){
                                englishF.add(BuildHygienVerbs.topics[i].getFra());
                            }
                            if (lang == 4){
                                englishF.add(BuildHygienVerbs.topics[i].getRus());
                            }
                            if (lang == 5){
                                englishF.add(BuildHygienVerbs.topics[i].getTur());
                            }
                            if (lang == 6){
                                englishF.add(BuildHygienVerbs.topics[i].getIta());
                            }
                            if (lang == 7){
                                englishF.add(BuildHygienVerbs.topics[i].getPor());
                            }
                            if (lang == 8){
                                englishF.add(BuildHygienVerbs.topics[i].getHin());
                            }
                            if (lang == 9){
                                englishF.add(BuildHygienVerbs.topics[i].getJap());
                            }
                            if (lang == 10){
                                englishF.add(BuildHygienVerbs.topics[i].getKor());
                            }
                            if (lang == 11){
                                englishF.add(BuildHygienVerbs.topics[i].getChin());
                            }
                        }
                    }


                    // The adapter takes arrays, so the lists are copied over; the Integer lists
                    // are unboxed one element at a time into int arrays.
                    englishFav = englishF.toArray(new String[englishF.size()]);

                    mainLangFav = mainLangF.toArray(new String[mainLangF.size()]);

                    mainImagesFav = new int[mainImagesF.size()];
                    for (int i = 0; i < mainImagesFav.length; i++){
                        mainImagesFav[i] = mainImagesF.get(i);
                    }
                    favoriteFav = new int[favoriteF.size()];
                    for (int i = 0; i < favoriteFav.length; i++){
                        favoriteFav[i] = favoriteF.get(i);
                    }
                    posit = new int[favPos.size()];
                    for (int i = 0; i < posit.length; i++){
                        posit[i] = favPos.get(i);
                    }

                    toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_liked));
                    //initialize the adapter with the names and images and inset the adapter in the recycler view
                    CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLangFav, englishFav, mainImagesFav, favoriteFav);
                    ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapterNone);
                    alphaIn.setInterpolator(new OvershootInterpolator(.5f));
                    alphaIn.setDuration(500);
                    alphaIn.setFirstOnly(false);
                    pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));
                    //add listener to the click event on the card view
                    adapterNone.setListener(new CaptionedImagesAdapterFavor.Listener() {
                        @Override
                        public void onClick(int position) {
                            // Converts the filtered row to its topics index through posit, because
                            // explanation reads from topics and not from the Fav arrays.
                            position2 = posit[position];
                            explanation();
                        }
                    });

                    adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener() {
                        @Override
                        public void onClick(int position) {
                            // Updates three places: topics for saving, favorite so the full list
                            // shows the change when the toggle is unchecked, and favoriteFav for
                            // this view. An unfavourited word stays in the filtered list until the
                            // filter is rebuilt.
                            int fav = favoriteFav[position];
                            //favorite = 0 - no, 1 - yes
                            if (fav == 0) {
                                BuildHygienVerbs.topics[posit[position]].setFav(1);
                                favorite[posit[position]] = 1;
                                favoriteFav[position] = 1;
                            } else {
                                BuildHygienVerbs.topics[posit[position]].setFav(0);
                                favorite[posit[position]] = 0;
                                favoriteFav[position] = 0;
                            }
                        }
                    });

                }
                else
                {
                    // Reuses the full-list arrays from langAdapter without re-reading topics;
                    // favourite taps in the filtered view already wrote into favorite, so those
                    // changes appear here.
                    toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_like_white));
                    //initialize the adapter with the names and images and inset the adapter in the recycler view
                    CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLang, english, mainImages, favorite);
                    ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapterNone);
                    alphaIn.setInterpolator(new OvershootInterpolator(.5f));
                    alphaIn.setDuration(500);
                    alphaIn.setFirstOnly(false);
                    pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));
                    //add listener to the click event on the card view
                    adapterNone.setListener(new CaptionedImagesAdapterFavor.Listener() {
                        @Override
                        public void onClick(int position){
                            position2 = position;
                            explanation();
                        }
                    });
                    adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener() {
                        @Override
                        public void onClick(int position) {
                            int fav = favorite[position];
                            //favorite = 0 - no, 1 - yes
                            if (fav == 0) {
                                BuildHygienVerbs.topics[position].setFav(1);
                                favorite[position] = 1;
                            } else {
                                BuildHygienVerbs.topics[position].setFav(0);
                                favorite[position] = 0;
                            }
                        }
                    });
                }
            }

        });
        //favorite END
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_learn_favor);

        // Has to run before the spinner listener calls langAdapter, because langAdapter and the
        // favourites filter read the flags from topics.
        loadFavorite();

        // Initialises the ads SDK with the app id before the request is built. explanation repeats
        // this call before it loads a banner.
        MobileAds.initialize(this.getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        adRequest = new AdRequest.Builder()
                .build();

        //initialize the recycler view
        pizzaRecycler = (RecyclerView) findViewById(R.id.pizza_recycler);

        // Starts with two columns, which matches the unchecked state of toggleSpan; the span
        // toggle later changes this same manager.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        pizzaRecycler.setLayoutManager(layoutManager);

        // Reads the saved language only to preselect the matching spinner row below.
        SharedPreferences sp = getSharedPreferences("preffer_lang", MODE_PRIVATE);
        int lang = sp.getInt("pref", 0);

        //initialize the spinner with all languages
        //setup the spinner
        final ArrayList<ItemData> list = new ArrayList<>();
        // The order of these items fixes the meaning of the stored "pref" value: a list position
        // is saved as the language index that langAdapter reads, so inserting or moving an item
        // changes which translation every saved value picks.
        list.add(new ItemData("English",R.drawable.ic_unitedkingdom));
        list.add(new ItemData("Deutsch",R.drawable.ic_germany));
        list.add(new ItemData("Español",R.drawable.ic_spain));
        list.add(new ItemData("Français",R.drawable.ic_france));
        list.add(new ItemData("Русский",R.drawable.ic_russia));
        list.add(new ItemData("Türkçe",R.drawable.ic_turkey));
        list.add(new ItemData("العربية",R.drawable.ic_arabic));
        list.add(new ItemData("Português",R.drawable.ic_brazil));
        list.add(new ItemData("हिन्दी",R.drawable.ic_india));
        list.add(new ItemData("日本語",R.drawable.ic_japan));
        list.add(new ItemData("한국어",R.drawable.ic_korea));
        list.add(new ItemData("中文 (简体)",R.drawable.ic_china));

        Spinner sp1 = findViewById(R.id.spinner_lang);
        SpinnerAdapter adapter1 = new SpinnerAdapter(this, R.layout.spinner_layout, R.id.txt, list);
        sp1.setAdapter(adapter1);

        // Restores the last saved language in the spinner.
        sp1.setSelection(lang);

        //detect language selector change
        sp1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                //shared preferences to save last selected language
                SharedPreferences sps = getSharedPreferences("preffer_lang", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor;
                editor = sps.edit();
                // Each branch saves its position and then rebuilds the list. The commit has to
                // come before langAdapter, because langAdapter reads "pref" back from preferences
                // instead of taking the position as a parameter. Positions above 11 change
                // nothing.
                if (position == 0){
                    editor.putInt("pref", 0);
                    editor.commit();
                    langAdapter();
                }
                if (position == 1){
                    editor.putInt("pref", 1);
                    editor.commit();
                    langAdapter();
                }
                if (position == 2){
                    editor.putInt("pref", 2);
                    editor.commit();
                    langAdapter();
                }
                if (position == 3){
                    editor.putInt("pref", 3);
                    editor.commit();
                    langAdapter();
                }
                if (position == 4){
                    editor.putInt("pref", 4);
                    editor.commit();
                    langAdapter();
                }
                if (position == 5){
                    editor.putInt("pref", 5);
                    editor.commit();
                    langAdapter();
                }
                if (position == 6){
                    editor.putInt("pref", 6);
                    editor.commit();
                    langAdapter();
                }
                if (position == 7){
                    editor.putInt("pref", 7);
                    editor.commit();
                    langAdapter();
                }
                if (position == 8){
                    editor.putInt("pref", 8);
                    editor.commit();
                    langAdapter();
                }
                if (position == 9){
                    editor.putInt("pref", 9);
                    editor.commit();
                    langAdapter();
                }
                if (position == 10){
                    editor.putInt("pref", 10);
                    editor.commit();
                    langAdapter();
                }
                if (position == 11){
                    editor.putInt("pref", 11);
                    editor.commit();
                    langAdapter();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }

        });

        //Press the button to leave this screen
        Button back = findViewById(R.id.back_button);
        // Leaves through finish, so the favourites are saved and the exit transition runs.
        back.setOnClickListener(
                new View.OnClickListener(){
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });

        //toggle button for span (view)
        ToggleButton toggleSpan = (ToggleButton) findViewById(R.id.toggle_span);
        // Starts unchecked, which matches the two-column layout set above.
        toggleSpan.setChecked(false);
        toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span1));

        toggleSpan.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
        {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
            {
                // Checked switches to one column and unchecked switches back to two. In both cases
                // the grid first scales up to 1.3 about its centre and fades out over 200 ms. The
                // span count changes in onAnimationEnd, and then the grid scales back from 1.3 to
                // 1 while fading in over 300 ms, so the relayout happens while the grid is faded
                // out.
                if (isChecked)
                {
                    toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span2));
                    // AnimationSet(true) makes the children share the set's interpolator, and
                    // set.setDuration overrides their own durations.
                    AnimationSet set = new AnimationSet(true);
                    Animation animation = new ScaleAnimation(1f, 1.3f, 1, 1.3f, Animation.RELATIVE_TO_SELF,0.5f,Animation.RELATIVE_TO_SELF,0.5f);
                    animation.setInterpolator(new DecelerateInterpolator());
                    animation.setDuration(200);
                    set.addAnimation(animation);

                    animation = new AlphaAnimation(1.0f,0.0f);
                    animation.setInterpolator(new DecelerateInterpolator());
                    animation.setDuration(200);
                    set.addAnimation(animation);

                    set.setDuration(200);
                    set.setInterpolator(new DecelerateInterpolator());
                    set.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {


                        }
                        @Override
                        public void onAnimationEnd(Animation animation) {

                            // The span change waits until the fade-out ends; calling it before
                            // startAnimation would relayout the grid while it is still visible.
                            layoutManager.setSpanCount(1);
                            AnimationSet set = new AnimationSet(true);
                            Animation animationIn = new ScaleAnimation(1.3f, 1, 1.3f, 1, Animation.RELATIVE_TO_SELF,0.5f, Animation.RELATIVE_TO_SELF,0.5f);
                            animationIn.setDuration(300);
                            animationIn.setInterpolator(new DecelerateInterpolator());
                            set.addAnimation(animationIn);

                            animationIn = new AlphaAnimation(0.0f,1.0f);
                            animationIn.setDuration(300);
                            animationIn.setInterpolator(new DecelerateInterpolator());
                            set.addAnimation(animationIn);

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
                else
                {
                    // Same sequence as the checked branch; only the drawable and the final span
                    // count of 2 differ.
                    toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span1));


                    AnimationSet set = new AnimationSet(true);
                    Animation animation = new ScaleAnimation(1, 1.3f, 1, 1.3f,Animation.RELATIVE_TO_SELF, 0.5f,Animation.RELATIVE_TO_SELF,0.5f);
                    animation.setInterpolator(new DecelerateInterpolator());
                    animation.setDuration(200);
                    set.addAnimation(animation);

                    animation = new AlphaAnimation(1.0f,0.0f);
                    animation.setInterpolator(new DecelerateInterpolator());
                    animation.setDuration(200);
                    set.addAnimation(animation);

                    set.setDuration(200);
                    set.setInterpolator(new DecelerateInterpolator());
                    set.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                        }
                        @Override
                        public void onAnimationEnd(Animation animation) {

                            layoutManager.setSpanCount(2);
                            AnimationSet set = new AnimationSet(true);
                            Animation animationIn = new ScaleAnimation(1.3f, 1, 1.3f, 1, Animation.RELATIVE_TO_SELF,0.5f, Animation.RELATIVE_TO_SELF,0.5f);
                            animationIn.setDuration(300);
                            animationIn.setInterpolator(new DecelerateInterpolator());
                            set.addAnimation(animationIn);

                            animationIn = new AlphaAnimation(0.0f,1.0f);
                            animationIn.setDuration(300);
                            animationIn.setInterpolator(new DecelerateInterpolator());
                            set.addAnimation(animationIn);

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



    //show the details of the selected word in a dialog window
    public void explanation(){


        String fruit = BuildHygienVerbs.topics[position2].getName();
        String transcript = BuildHygienVerbs.topics[position2].getTrans();
        String wordmeaning = BuildHygienVerbs.topics[position2].getDesc();
        String example = BuildHygienVerbs.topics[position2].getUsage();
        // Image, texts and the sound resource all come from the same topics entry, so the dialog
        // always describes the word that was tapped.
        Drawable drawable = getResources().getDrawable(BuildHygienVerbs.topics[position2].getImageResourceId());
        final int sound = BuildHygienVerbs.topics[position2].getSound();

        LayoutInflater alert = LayoutInflater.from(this);
        final View ExitDialogView = alert.inflate(R.layout.learn_cards_hea, null);

        final Dialog exitDialog= new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        //ADVERTISMENT
        AssetManager am = this.getAssets();
        // The typeface is loaded from assets on each call; the format uses Locale.US, so the path
        // is built the same way under any device locale.
        Typeface bariol = Typeface.createFromAsset(am, String.format(Locale.US, "fonts/%s", "bariolbold2.otf"));

        MobileAds.initialize(this.getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        mAdview = (AdView) ExitDialogView.findViewById(R.id.adView);

        // A stored value of 77 under "request" hides the banner; any other value, including the
        // default 0, loads an ad with the request built in onCreate.
        SharedPreferences sps = getSharedPreferences("request", Context.MODE_PRIVATE);
        int req = sps.getInt("pref", 0);

        if (req == 77){
            mAdview.setVisibility(View.GONE);
        }
        else {
            mAdview.loadAd(adRequest);
        }
        //ADVERTISMENT ENDS

        //initialise the textView in the dialog window and set the text for it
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

        //add image to the dialog window
        ImageView infoImage = (ImageView) ExitDialogView.findViewById(R.id.info_image);
        infoImage.setImageDrawable(drawable);

        // The speaker icon, the card and the transcription each play the word at normal speed, and
        // the slow icon plays it at half speed.
        ImageView infoSound = ExitDialogView.findViewById(R.id.sound);

        //detect OnCLick event for the sound
        infoSound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Resetting and releasing the previous player before creating a new one stops
                // overlapping playback and frees its native resources; setting it to null keeps a
                // released instance out of reach.
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }

                player = MediaPlayer.create(getApplicationContext(), sound);
                player.start();
            }
        });

        final ImageView slowSound = ExitDialogView.findViewById(R.id.slow_play);

        //slow speed works only on API 23 and above
        if(Build.VERSION.SDK_INT >= 23) {
            slowSound.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (player != null) {
                        player.reset();
                        player.release();
                        player = null;
                    }

                    player = MediaPlayer.create(getApplicationContext(), sound);

                    if (Build.VERSION.SDK_INT >= 23){
                        // Takes the player's current params and sets the speed to 0.5, so the word
                        // plays at half its normal rate.
                        player.setPlaybackParams(player.getPlaybackParams().setSpeed(0.5f));
                    }

                    player.start();
                }
            });
        }
        else{
            slowSound.setVisibility(View.GONE);
        }


        //INITIALIZE THE CARD VIEW WITH CLICK LISTENER - Click Listener for Card View & IMAGE
        CardView cardView = (CardView) ExitDialogView.findViewById(R.id.card_view);
        // Tapping anywhere on the card replays the word at normal speed, using the same
        // release-then-create steps as the speaker icon.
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

        //Click Listener for Transcription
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

        //close the dialog window - CLOSE BUTTON
        ImageView close = ExitDialogView.findViewById(R.id.close_menu);
        // Closing only dismisses the dialog; the shared player is left as it is and is replaced on
        // the next tap.
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitDialog.dismiss();
            }
        });

        //show the dialog view
        exitDialog.show();

        // The window is changed after show: the transparent background lets the layout's own shape
        // show, and the dialog spans the full width with its height set by the content.
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saves the flags whenever the system saves state, so favourites changed before the app
        // goes to the background are kept even if the activity never finishes.
        saveFavorite();
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onBackPressed() {

        finish();
    }



    //method to override the transition effects when leaving the activity
    @Override
    public void finish() {
        // Saves after super.finish, so the back button, the back key and any other exit all store
        // the favourites. overridePendingTransition comes after finish so that the slide
        // animations apply to this exit.
        super.finish();
        saveFavorite();
        overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
    }



}
