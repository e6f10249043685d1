/*
 * Shows the car vocabulary topics held in BuildCar.topics as a grid of cards, each with a word,
 * its translation in a chosen language, an image and a favorite flag. onCreate loads saved
 * favorite flags into the topic objects, then sets up the grid, the language spinner, the
 * favorites toggle and the column toggle. When the spinner reports a selection, its index is
 * stored and langAdapter is called; langAdapter rebuilds the parallel arrays and the adapter, and
 * rewires the favorites-only toggle. A card tap stores a topic index in position2 and calls
 * explanation, which opens a dialog with the word's details and its sound. Favorite flags are kept
 * on the topic objects and in parallel arrays at the same time, and are written back to
 * preferences on pause and on finish.
 */
package com.tortator.vivoapp.vocabulary.Learn.SubTransport;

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

public class CarActivity extends AppCompatActivity  {

    /**
     * Name of the SharedPreferences file that holds the favorite flags, one int per topic index.
     */
    final String key="car";
    /**
     * mainLang, mainImages and favorite are parallel arrays indexed by position in
     * BuildCar.topics; langAdapter rebuilds them on every language change.
     */
    public String[] mainLang;
    public int[] pizzaImages;
    public int[] mainImages;
    public int[] favorite;
    RecyclerView pizzaRecycler;
    /**
     * Holds the translations for the currently selected language, whatever that language is, in
     * the same order as mainLang.
     */
    public String[] english;
    ToggleButton toggleFavorite;
    /**
     * The Fav arrays hold only topics whose flag is 1, in topic order; they are built each time
     * the favorites toggle is switched on.
     */
    public int[] mainImagesFav;
    public int[] favoriteFav;
    /**
     * Topic index handed to explanation, which reads this field instead of taking a parameter, so
     * it must be set before each call.
     */
    public int position2;
    /**
     * Maps each row of the favorites-only list back to its index in BuildCar.topics; for example,
     * with topics 2 and 5 marked, posit is {2, 5} and a tap on row 1 opens topic 5.
     */
    public int[] posit;
    public String[] englishFav;
    public String[] unused;

    public String[] mainLangFav;

    /**
     * Growable lists used while scanning for favorites, because the count is not known in advance;
     * they are converted to the arrays the adapter takes afterwards.
     */
    public List<String> mainLangF;
    public List<String> englishF;
    public List<Integer> mainImagesF=null;
    public List<Integer> favoriteF;
    public List<Integer> favPos;

    /**
     * One player shared by every sound control in the dialog; each tap releases the current one
     * before creating a new one, so only one clip plays at a time.
     */
    MediaPlayer player;
    AdView mAdview;
    /**
     * Built once in onCreate and reused by the banner in every dialog that explanation opens.
     */
    AdRequest adRequest;

    /**
     * Writes each topic's flag under "array_" plus its index, so topic 3 goes to "array_3". Keys
     * follow array order, which means reordering BuildCar.topics would attach saved flags to
     * different words. Every iteration opens its own editor and commits synchronously.
     */
    public void saveFavorite(){
        SharedPreferences sps = getSharedPreferences(key, MODE_PRIVATE);
        for(int i=0;i<BuildCar.topics.length;i++)
        {
            sps.edit().putInt("array_" + i, BuildCar.topics[i].getFav()).commit();
        }
    }
    /**
     * Reverse of saveFavorite: a key that was never written reads as 0, meaning not a favorite.
     * Must run before langAdapter copies the flags into the favorite array, which is why onCreate
     * calls it before setting up the spinner.
     */
    public void loadFavorite(){
        SharedPreferences sps = getSharedPreferences(key, MODE_PRIVATE);
        for(int i=0;i<BuildCar.topics.length;i++)
        {
            BuildCar.topics[i].setFav(         sps.getInt("array_" + i, 0)         );
        }
    }
    /**
     * Rebuilds the full list for the current language and installs it as the grid's adapter. It
     * then wires the tap and favorite listeners and resets the favorites toggle with a fresh
     * listener that can switch between the full list and a filtered one.
     */
    public void langAdapter(){

        mainLang=new String[BuildCar.topics.length];
        mainImages=new int[BuildCar.topics.length];
        favorite=new int[BuildCar.topics.length];

        for(int i=0;i<mainLang.length;i++)
        {
            mainLang[i]=BuildCar.topics[i].getName();
            mainImages[i]=BuildCar.topics[i].getImageResourceId();
            favorite[i]=BuildCar.topics[i].getFav();
        }

        // Reads the language index that the spinner handler stored; with nothing stored, it
        // defaults to 0, which selects getNone.
        SharedPreferences shp = getSharedPreferences("preffer_lang", MODE_PRIVATE);
        int lang = shp.getInt("pref", 0);
        int size=BuildCar.topics.length;

        // Indexes 0 through 11 each pick one getter on the topic objects. Any other value matches
        // no branch and leaves english holding whatever it held before.
        if(lang==0)
        {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildCar.topics[i].getNone();
            }
        }
        if(lang==1)
        {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildCar.topics[i].getGer();
            }
        }
        if(lang==2)
        {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildCar.topics[i].getEsp();
            }
        }
        if(lang==3)
        {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildCar.topics[i].getFra();
            }
        }
        if(lang==4)
        {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildCar.topics[i].getRus();
            }
        }
        if(lang==5)
        {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildCar.topics[i].getTur();
            }
        }
        if(lang==6)
        {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildCar.topics[i].getIta();
            }
        }
        if(lang==7)
        {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildCar.topics[i].getPor();
            }
        }
        if(lang==8)
        {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildCar.topics[i].getHin();
            }
        }
        if(lang==9)
        {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildCar.topics[i].getJap();
            }
        }
        if(lang==10)
        {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildCar.topics[i].getKor();
            }
        }
        if(lang==11)
        {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildCar.topics[i].getChin();
            }
        }

        //Pass the lang names and image IDs into the adapter
        final CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLang,english,mainImages,favorite);
        // The base adapter is wrapped twice, so items scale in with a slight overshoot over 500 ms
        // and also fade in. setFirstOnly(false) replays the effect every time an item is bound,
        // not just the first time.
        ScaleInAnimationAdapter alphaInAnimationAdapter = new ScaleInAnimationAdapter(adapterNone);
        alphaInAnimationAdapter.setInterpolator(new OvershootInterpolator(0.5f));
        alphaInAnimationAdapter.setDuration(500);
        alphaInAnimationAdapter.setFirstOnly(false);

        // Installing a new adapter replaces whatever list was shown, including a favorites-only
        // list.
        pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaInAnimationAdapter));

        // In the full list, a row position is the topic index itself, so it passes straight into
        // position2.
        adapterNone.setListener(new CaptionedImagesAdapterFavor.Listener(){
            @Override
            public void onClick(int position){
                position2=position;
                explanation();
            }
        });
        // Flips the flag on both the topic object and the favorite array, keeping the two in step
        // so the unchecked toggle branch and saveFavorite see the same value.
        adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener() {
            @Override
            public void onClick(int position) {
                int fav = favorite[position];
                if (fav == 0) {
                    BuildCar.topics[position].setFav( 1 );
                    favorite[position]=1;
                } else {
                    BuildCar.topics[position].setFav( 0);
                    favorite[position]=0;
                }
            }
        });

        // Found again and forced unchecked on every langAdapter call, so a language change returns
        // to the full list. If it was checked, the listener left from the previous call fires its
        // unchecked branch before the new listener below replaces it.
        toggleFavorite=(ToggleButton)findViewById(R.id.toggle_favor);
        toggleFavorite.setChecked(false);

        // The white heart background marks the unchecked state; the checked branch swaps in the
        // liked icon.
        toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_like_white));
        toggleFavorite.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checked: rereads the language and scans every topic for flag 1, building the
                // filtered lists in topic order along with each match's topic index.
                if (isChecked) {

                    SharedPreferences shp = getSharedPreferences("preffer_lang", MODE_PRIVATE);
                    int lang = shp.getInt("pref", 0);

                    // Only the length of this array is used, as the loop bound, and it equals the
                    // number of topics.
                    unused=new String[BuildCar.topics.length];
                    mainLangF=new ArrayList<String>();
                    mainImagesF=new ArrayList<Integer>();
                    favoriteF=new ArrayList<Integer>();
                    favPos=new ArrayList<Integer>();
                    englishF=new ArrayList<String>();

                    for(int i=0;i<unused.length;i++)
                    {
                        int fav= BuildCar.topics[i].getFav();
                        // Only a flag of exactly 1 counts, so every entry added to favoriteF
                        // starts as 1.
                        if(fav==1)
                        {
                            favPos.add(i);
                            mainLangF.add(BuildCar.topics[i].getName());
                            mainImagesF.add(BuildCar.topics[i].getImageResourceId());
                            favoriteF.add(BuildCar.topics[i].getFav());
                            // The same 0 to 11 language mapping as in langAdapter, applied to one
                            // matching topic at a time.
                            if(lang==0)
                            {

                                englishF.add(BuildCar.topics[i].getNone());
                            }
                            if(lang==1)
                            {

                                englishF.add(BuildCar.topics[i].getGer());
                            }
                            if(lang==2)
                            {

                                englishF.add(BuildCar.topics[i].getEsp());
                            }
                            if(lang==3)
                            {

                                englishF.add(BuildCar.topics[i].getFra());
                            }
                            if(lang==4)
                            {

                                englishF.add(BuildCar.topics[i].getRus());
                            }
                            if(lang==5)
                            {

                                englishF.add(BuildCar.topics[i].getTur());
                            }
                            if(lang==6)
                            {

                                englishF.add(BuildCar.topics[i].getIta());
                            }
                            if(lang==7)
                            {

                                englishF.add(BuildCar.topics[i].getPor());
                            }
                            if(lang==8)
                            {

                                englishF.add(BuildCar.topics[i].getHin());
                            }
                            if(lang==9)
                            {

                                englishF.add(BuildCar.topics[i].getJap());
                            }
                            if(lang==10)
                            {

                                englishF.add(BuildCar.topics[i].getKor());
                            }
                            if(lang==11)
                            {

                                englishF.add(BuildCar.topics[i].getChin());
                            }

                        }
                    }
                    // The adapter takes arrays, so the lists are copied out; with no favorites,
                    // every array has length 0.
                    englishFav=englishF.toArray(new String[englishF.size()]);

                    mainLangFav=mainLangF.toArray(new String[mainLangF.size()]);

                    // These loops unbox the Integer lists into int arrays one element at a time,
                    // since toArray cannot produce primitive arrays.
                    mainImagesFav=new int[mainImagesF.size()];
                    for(int i=0;i<mainImagesFav.length;i++)
                    {
                        mainImagesFav[i]=mainImagesF.get(i);
                    }
                    favoriteFav=new int[favoriteF.size()];
                    for(int i=0;i<favoriteFav.length;i++)
                    {
                        favoriteFav[i]=favoriteF.get(i);
                    }
                    posit=new int[favPos.size()];
                    for(int i=0;i<posit.length;i++)
                    {
                        posit[i]=favPos.get(i);
                    }
                    toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_liked));
                    // Built the same way as the full-list adapter, but over the filtered arrays,
                    // so row numbers here no longer equal topic indexes.
                    final CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLangFav,englishFav,mainImagesFav,favoriteFav);
                    ScaleInAnimationAdapter alphaInAnimationAdapter = new ScaleInAnimationAdapter(adapterNone);
                    alphaInAnimationAdapter.setInterpolator(new OvershootInterpolator(0.5f));
                    alphaInAnimationAdapter.setDuration(500);
                    alphaInAnimationAdapter.setFirstOnly(false);

                    pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaInAnimationAdapter));

                    // A row in the filtered list is translated through posit before explanation
                    // reads the topic.
                    adapterNone.setListener(new CaptionedImagesAdapterFavor.Listener(){
                        @Override
                        public void onClick(int position){
                            position2=posit[position];
                            explanation();
                        }
                    });
                    // Reads the flag from favoriteFav by row, then writes the new value to the
                    // topic object, to favorite at the mapped topic index, and to favoriteFav. No
                    // list is rebuilt here; the filtered set changes only when the toggle is
                    // switched on again.
                    adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener() {
                        @Override
                        public void onClick(int position) {
                            int fav2 = favoriteFav[position];
                            if (fav2 == 0) {
                                BuildCar.topics[posit[position]].setFav( 1 );
                                favorite[posit[position]]=1;
                                favoriteFav[position]=1;
                            } else {
                                BuildCar.topics[posit[position]].setFav( 0);
                                favorite[posit[position]]=0;
                                favoriteFav[position]=0;
                            }
                        }
                    });
                } else {
                    // Unchecked: restores the full list from the arrays langAdapter built. Because
                    // both favorite listeners update favorite, changes made while filtered show up
                    // here.
                    toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_like_white));
                    final CaptionedImagesAdapterFavor adapterNone=new CaptionedImagesAdapterFavor(mainLang, english,mainImages,favorite);
                    ScaleInAnimationAdapter alphaInAnimationAdapter = new ScaleInAnimationAdapter(adapterNone);
                    alphaInAnimationAdapter.setInterpolator(new OvershootInterpolator(0.5f));
                    alphaInAnimationAdapter.setDuration(500);
                    alphaInAnimationAdapter.setFirstOnly(false);

                    pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaInAnimationAdapter));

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
                            // Same flip as the full-list listener above, since row and topic index
                            // are equal again.
                            int fav = favorite[position];
                            if (fav == 0) {
                                BuildCar.topics[ position].setFav( 1 );
                                favorite[position]=1;
                            } else {
                                BuildCar.topics[ position].setFav( 0);
                                favorite[position]=0;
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
        // The layout must be set before any findViewById call below can find its views.
        setContentView(R.layout.activity_learn_favor);

        // Loads flags before anything reads getFav, so the first grid shows saved favorites.
        loadFavorite();

        // Initializes the ads SDK before any banner in explanation loads a request.
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");

        adRequest = new AdRequest.Builder().build();

        //Get a reference to the RecyclerView
        pizzaRecycler = (RecyclerView) findViewById(R.id.pizza_recycler);

        //Set the layout manager
        final GridLayoutManager layoutManager = new GridLayoutManager(this,2);
        pizzaRecycler.setLayoutManager(layoutManager);

        SharedPreferences shp = getSharedPreferences("preffer_lang", MODE_PRIVATE);
        // The stored index is used only to preselect the spinner here; langAdapter rereads it
        // itself.
        int lang = shp.getInt("pref", 0);

        // Spinner position i becomes stored pref value i, which langAdapter maps to its i-th
        // getter, so the order of these entries has to match that mapping.
        ArrayList<ItemData> list = new ArrayList<>();
        list.add(new ItemData("English", Integer.valueOf(R.drawable.ic_unitedkingdom)));
        list.add(new ItemData("Deutsch", Integer.valueOf(R.drawable.ic_germany)));
        list.add(new ItemData("Español", Integer.valueOf(R.drawable.ic_spain)));
        list.add(new ItemData("Français", Integer.valueOf(R.drawable.ic_france)));
        list.add(new ItemData("Русский", Integer.valueOf(R.drawable.ic_russia)));
        list.add(new ItemData("Türkçe", Integer.valueOf(R.drawable.ic_turkey)));
        list.add(new ItemData("العربية", Integer.valueOf(R.drawable.ic_arabic)));
        list.add(new ItemData("Português", Integer.valueOf(R.drawable.ic_brazil)));
        list.add(new ItemData("हिन्दी", Integer.valueOf(R.drawable.ic_india)));
        list.add(new ItemData("日本語", Integer.valueOf(R.drawable.ic_japan)));
        list.add(new ItemData("한국어", Integer.valueOf(R.drawable.ic_korea)));
        list.add(new ItemData("中文 (简体)", Integer.valueOf(R.drawable.ic_china)));
        Spinner sp = (Spinner) findViewById(R.id.spinner_lang);
        SpinnerAdapter adapter2 = new SpinnerAdapter(this, R.layout.spinner_layout, R.id.txt, list);
        sp.setAdapter(adapter2);
        // Restores the saved choice. Once laid out, the spinner reports this selection to the
        // listener below, and that call is what first runs langAdapter and fills the grid.
        sp.setSelection(lang);
        sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {


                // Each branch stores the position as pref and commits synchronously before
                // langAdapter reads it back. Positions 0 through 11 each have a branch; any other
                // position stores nothing and does not rebuild.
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
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Goes through finish, so the favorites are saved and the custom transition runs.
        Button back = (Button) findViewById(R.id.back_button);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Switches the grid between one and two columns, with the change hidden behind a fade.
        final ToggleButton toggleSpan = (ToggleButton) findViewById(R.id.toggle_span);
        toggleSpan.setChecked(false);

        toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span1));
        toggleSpan.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checked selects one column. The grid first grows to 130 percent around its
                // center while fading out over 200 ms; the new span count is applied only once
                // that ends, so the relayout happens while the grid is invisible.
                if (isChecked) {
                    toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span2));
                    AnimationSet set = new AnimationSet(true);
                    // A pivot of 0.5 relative to the view's own size puts the scaling origin at
                    // its center.
                    Animation scale = new ScaleAnimation(1.0f, 1.3f, 1.0f, 1.3f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                    scale.setInterpolator(new DecelerateInterpolator());
                    scale.setDuration(200);
                    Animation fadeOut = new AlphaAnimation(1.0f, 0.0f);
                    fadeOut.setInterpolator(new DecelerateInterpolator());
                    fadeOut.setDuration(200);
                    set.addAnimation(scale);
                    set.addAnimation(fadeOut);
                    // AnimationSet(true) shares the set's interpolator with its children, and the
                    // set's duration is applied to them as well.
                    set.setDuration(200);
                    set.setInterpolator(new DecelerateInterpolator());
                    set.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            // Changing the span count triggers a relayout, which runs while the
                            // grid is fully transparent.
                            layoutManager.setSpanCount(1);

                            AnimationSet set = new AnimationSet(true);
                            // Second phase: shrinks from 130 percent back to normal size while
                            // fading in over 300 ms, so the grid appears to settle into its new
                            // columns.
                            Animation scale = new ScaleAnimation(1.3f, 1.0f, 1.3f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                            scale.setDuration(300);
                            scale.setInterpolator(new DecelerateInterpolator());

                            Animation fadeIn = new AlphaAnimation(0.0f, 1.0f);
                            fadeIn.setDuration(300);
                            fadeIn.setInterpolator(new DecelerateInterpolator());

                            set.addAnimation(scale);
                            set.addAnimation(fadeIn);
                            set.setDuration(300);
                            set.setInterpolator(new DecelerateInterpolator());
                            pizzaRecycler.startAnimation(set);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });

                    pizzaRecycler.startAnimation(set);
                } else {
                    // Unchecked runs the same two-phase animation but restores two columns.
                    toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span1));
                    AnimationSet set = new AnimationSet(true);
                    Animation scale = new ScaleAnimation(1.0f, 1.3f, 1.0f, 1.3f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                    scale.setInterpolator(new DecelerateInterpolator());
                    scale.setDuration(200);
                    Animation fadeOut = new AlphaAnimation(1.0f, 0.0f);
                    fadeOut.setInterpolator(new DecelerateInterpolator());
                    fadeOut.setDuration(200);
                    set.addAnimation(scale);
                    set.addAnimation(fadeOut);
                    set.setDuration(200);
                    set.setInterpolator(new DecelerateInterpolator());
                    set.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            // The span count goes back to two while the grid is hidden.
                            layoutManager.setSpanCount(2);

                            AnimationSet set = new AnimationSet(true);
                            Animation scale = new ScaleAnimation(1.3f, 1.0f, 1.3f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                            scale.setDuration(300);
                            scale.setInterpolator(new DecelerateInterpolator());

                            Animation fadeIn = new AlphaAnimation(0.0f, 1.0f);
                            fadeIn.setDuration(300);
                            fadeIn.setInterpolator(new DecelerateInterpolator());

                            set.addAnimation(scale);
                            set.addAnimation(fadeIn);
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

    /**
     * Builds and shows a detail dialog for the topic at position2, with its word, transcription,
     * meaning, usage example, image and sound. Each call inflates a fresh dialog view.
     */
    public void explanation() {

        String fruit = BuildCar.topics[position2].getName();
        String transcript = BuildCar.topics[position2].getTrans();
        String wordmeaning = BuildCar.topics[position2].getDesc();
        String example = BuildCar.topics[position2].getUsage();
        final Drawable drawable = getResources().getDrawable(BuildCar.topics[position2].getImageResourceId());
        // The sound resource id is captured as final so the click listeners below can create
        // players from it.
        final int sound = BuildCar.topics[position2].getSound();

        LayoutInflater alert = LayoutInflater.from(this);
        // Inflated with no parent because the Dialog becomes its container through setContentView.
        View ExitDialogView = alert.inflate(R.layout.learn_cards_tra, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        AssetManager am = getAssets();
        // The bold font is loaded from assets each time the dialog opens and applied to the
        // headings and text fields.
        Typeface bariol = Typeface.createFromAsset(am, "fonts/bariolbold2.otf");

        // Initializes the ads SDK again before the banner inside this dialog is used.
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");

        mAdview = (AdView) ExitDialogView.findViewById(R.id.adView);

        // A stored value of exactly 77 under "pref" in the "request" file hides the banner; any
        // other value, including the default 0, loads the shared adRequest.
        SharedPreferences sps = getSharedPreferences("request", 0);
        int req = sps.getInt("pref", 0);

        if (req == 77) {
            //hide ad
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

        // Declared final because its own click listener below uses it as a tap target.
        final TextView transcription = (TextView) ExitDialogView.findViewById(R.id.transcription);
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

        ImageView infoImage2 = (ImageView) ExitDialogView.findViewById(R.id.info_image);
        infoImage2.setImageDrawable(drawable);

        ImageView infoSound = (ImageView) ExitDialogView.findViewById(R.id.sound);
        // Normal-speed playback: any earlier player is reset and released first, so repeated taps
        // restart the clip instead of layering copies.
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
        // Slow playback relies on PlaybackParams, which exists from API 23 (M) on; on older
        // versions the button is hidden instead of wired.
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
                        // A speed of 0.5 plays the clip at half its normal rate; the repeated
                        // version check guards the call on its own.
                        player.setPlaybackParams(player.getPlaybackParams().setSpeed(0.5f));
                    }
                    player.start();
                }
            });
        }else{
            slowSound.setVisibility(View.GONE);
        }

        CardView cardView = (CardView) ExitDialogView.findViewById(R.id.card_view);
        // Tapping the card itself plays the word at normal speed, the same way the sound button
        // does.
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

        // The transcription text is also a tap target for normal-speed playback.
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

        ImageView close = (ImageView) ExitDialogView.findViewById(R.id.close_menu);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing only closes the dialog; the shared player field is left as it is for
                // the next dialog.
                exitDialog.dismiss();
            }
        });

        // The window styling below is applied after show, on the window the shown dialog uses.
        exitDialog.show();

        Window window = exitDialog.getWindow();
        // A transparent window background lets the layout's own card shape show, and MATCH_PARENT
        // makes the dialog span the screen width.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

    }

    /**
     * Saving on pause means flag changes survive even if the activity is never finished normally.
     */
    @Override
    protected void onPause() {
        super.onPause();
        saveFavorite();
    }

    /**
     * Routes the back key through finish so the favorites are saved and the custom transition
     * plays.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * Saves the flags again and replaces the default exit animation; overridePendingTransition has
     * to come right after super.finish for the transition to apply.
     */
    @Override
    public void finish() {
        super.finish();
        saveFavorite();
        overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
    }
}
