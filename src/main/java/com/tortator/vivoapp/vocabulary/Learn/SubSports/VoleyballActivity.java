/*
 * Shows the volleyball vocabulary set as an animated grid of picture cards, each captioned with
 * the word and its translation in the language picked from a spinner, and opens a detail dialog
 * with text, image and sound when a card is tapped. All word data comes from the static
 * BuildVoleyball.topics array, and the favourite flag on each topic is the state that the grid,
 * the favourites filter and the stored preferences share. onCreate loads the saved flags, then the
 * spinner's selection handler stores the chosen language and calls langAdapter, which builds the
 * grid and wires the favourites toggle; onCreate never fills the grid itself. Flags are written
 * back whenever the screen pauses or finishes.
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

public class VoleyballActivity extends AppCompatActivity {
    /**
     * Only one player exists at a time: every sound click releases the previous one before
     * creating the next, so clips never overlap.
     */
    MediaPlayer player;
    /**
     * Index into BuildVoleyball.topics of the card that explanation() shows. In favourites mode
     * the tapped row is first mapped through posit, so this always holds a topic index, not a row
     * index.
     */
    public int position2;
    public String [] english;
    /**
     * Name of the preferences file that holds this screen's favourite flags.
     */
    final String key = "BuildVoleyball";
    public String [] unused;
    /**
     * mainLang, mainImages and favorite are parallel arrays with one entry per topic, rebuilt by
     * every langAdapter call and handed to the full-list adapter.
     */
    public String [] mainLang;
    public int [] mainImages;
    public int [] pizzaImages;
    public int [] favorite;
    RecyclerView pizzaRecycler;
    /**
     * Scratch lists filled only while the favourites toggle is being switched on; they collect the
     * favourite topics in topic order before being copied into the plain arrays below.
     */
    public List<String> mainLangF;
    public List<Integer> mainImagesF;
    public List<Integer> favoriteF;
    public List<Integer> favPos;
    public List<String> englishF;
    /**
     * Parallel arrays for the favourites-only adapter: entry k describes the k-th favourite topic.
     */
    public String [] mainLangFav;
    public int [] mainImagesFav;
    public int [] favoriteFav;
    public String [] englishFav;
    /**
     * Maps a row in the favourites-only grid back to its index in BuildVoleyball.topics. With
     * favourites at topics 2 and 5, posit is {2, 5}, so row 1 stands for topic 5.
     */
    public int posit [];
    ToggleButton toggleFavorite;
    AdView mAdview;
    AdRequest adRequest;



    /**
     * Stores every topic's favourite flag under "array_<index>" in the "BuildVoleyball"
     * preferences file. The keys depend on array position, so reordering or inserting topics moves
     * saved favourites onto other words. commit() runs synchronously once per topic; this is
     * called from onPause() and finish().
     */
    public void saveFavorite(){
        SharedPreferences sps = getSharedPreferences(key, MODE_PRIVATE);
        int totalCount = BuildVoleyball.topics.length;

        for(int i=0; i<totalCount; i++) {
            sps.edit().putInt("array_" + i, BuildVoleyball.topics[i].getFav()).commit();
        }
    }

    /**
     * Restores each topic's flag from "array_<index>"; a missing key reads as 0, meaning not a
     * favourite. onCreate calls this before any adapter is built, so the first grid already shows
     * the stored flags.
     */
    public void loadFavorite(){
        SharedPreferences sps = getSharedPreferences(key, MODE_PRIVATE);
        int totalCount = BuildVoleyball.topics.length;


        for (int i=0; i<totalCount; i++) {
            BuildVoleyball.topics[i].setFav(sps.getInt("array_"+i, 0));
        }
    }
    /**
     * Rebuilds the full grid for the current language and re-arms the favourites toggle. The
     * spinner handler calls it on every selection, including the one the spinner reports when it
     * first shows the saved language, which is how the grid first appears.
     */
    public void langAdapter(){
        mainLang = new String[BuildVoleyball.topics.length];
        mainImages = new int[BuildVoleyball.topics.length];
        favorite = new int[BuildVoleyball.topics.length];

        // Copies name, image and flag out of each topic so the adapter works on plain arrays
        // indexed exactly like BuildVoleyball.topics.
        for (int i=0; i<mainLang.length;i++){
            mainLang[i]=BuildVoleyball.topics[i].getName();
            mainImages[i]=BuildVoleyball.topics[i].getImageResourceId();
            favorite[i]=BuildVoleyball.topics[i].getFav();
        }
        final int lang;
        // Reads the language the spinner handler committed just before this call, so the captions
        // match the spinner.
        lang = getSharedPreferences("preffer_lang",MODE_PRIVATE).getInt("pref", 0);
        int size = BuildVoleyball.topics.length;

        // Picks the caption getter for the language code 0–11. If the stored code is outside that
        // range no branch runs, and english keeps the array from the previous call, or stays null
        // on the first.
        if (lang==0) {
            english = new String[size];
            for (int i=0;i<english.length; i++){
                english[i]= BuildVoleyball.topics[i].getNone();
            }
        }
        if (lang==1) {
            english = new String[size];
            for (int i=0;i<english.length; i++){
                english[i]= BuildVoleyball.topics[i].getGer();
            }
        }
        if (lang==2) {
            english = new String[size];
            for (int i=0;i<english.length; i++){
                english[i]= BuildVoleyball.topics[i].getEsp();
            }
        }
        if (lang==3) {
            english = new String[size];
            for (int i=0;i<english.length; i++){
                english[i]= BuildVoleyball.topics[i].getFra();
            }
        }
        if (lang==4) {
            english = new String[size];
            for (int i=0;i<english.length; i++){
                english[i]= BuildVoleyball.topics[i].getRus();
            }
        }
        if (lang==5) {
            english = new String[size];
            for (int i=0;i<english.length; i++){
                english[i] = BuildVoleyball.topics[i].getTur();
            }
        }
        if (lang==6) {
            english = new String[size];
            for (int i=0;i<english.length; i++){
                english[i]= BuildVoleyball.topics[i].getIta();
            }
        }
        if (lang==7) {
            english = new String[size];
            for (int i=0;i<english.length; i++){
                english[i]= BuildVoleyball.topics[i].getPor();
            }
        }
        if (lang==8) {
            english = new String[size];
            for (int i=0;i<english.length; i++){
                english[i]= BuildVoleyball.topics[i].getHin();
            }
        }
        if (lang==9) {
            english = new String[size];
            for (int i=0;i<english.length; i++){
                english[i]= BuildVoleyball.topics[i].getJap();
            }
        }
        if (lang==10) {
            english = new String[size];
            for (int i=0;i<english.length; i++){
                english[i]= BuildVoleyball.topics[i].getKor();
            }
        }
        if (lang==11) {
            english = new String[size];
            for (int i=0;i<english.length; i++){
                english[i]= BuildVoleyball.topics[i].getChin();
            }
        }
        // The adapter gets the same favorite array this method keeps, so the star handler below
        // changes the very array the grid was built from.
        CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLang, english, mainImages, favorite);
        // Wraps the adapter twice so rows both scale in with a slight overshoot and fade in over
        // 500 ms. setFirstOnly(false) replays the effect each time a row is bound, not just on
        // first display.
        ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapterNone);
        alphaIn.setInterpolator(new OvershootInterpolator(.5f));
        alphaIn.setDuration(500);
        alphaIn.setFirstOnly(false);
        pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));
        // Card tap: in the full list the row position equals the topic index, so it is used
        // directly.
        adapterNone.setListener(new CaptionedImagesAdapterFavor.Listener() {
            @Override
            public void onClick(int position) {
                position2 = position;
                explanation();
            }
        });
        // Star tap flips the flag in two places: on the shared topic, which saveFavorite persists
        // and the favourites filter reads, and in the local favorite array the adapter was built
        // with.
        adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener() {
            @Override
            public void onClick(int position) {
                int fav = favorite[position];
                if (fav==0){
                    BuildVoleyball.topics[position].setFav(1);
                    favorite[position]=1;
                }
                else {
                    BuildVoleyball.topics[position].setFav(0);
                    favorite[position]=0;
                }
            }


        });
        toggleFavorite = (ToggleButton)findViewById(R.id.toggle_favor);
        // Unchecked before the new listener is attached, so after a language change the grid
        // starts in the full-list mode with the white icon. A listener left from an earlier call
        // is still attached at this point and sees the change if the toggle was on.
        toggleFavorite.setChecked(false);
        toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(
                getApplicationContext(), R.drawable.ic_like_white));
        // Checked shows only favourites, unchecked shows the full list again. Both paths replace
        // the RecyclerView's adapter instead of filtering the existing one.
        toggleFavorite.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The favourites list is built fresh from the topics' flags at the moment the
                // toggle turns on, so it reflects every star change made in the full list.
                if (isChecked) {
                    // Re-read here rather than captured from langAdapter, so the captions follow
                    // the language stored at the time of the click.
                    int lang = getSharedPreferences("preffer_lang", MODE_PRIVATE).getInt("pref", 0);
                    unused = new String[BuildVoleyball.topics.length];
                    mainLangF = new ArrayList<String>();
                    mainImagesF = new ArrayList<Integer>();
                    favoriteF = new ArrayList<Integer>();
                    favPos = new ArrayList<Integer>();
                    englishF = new ArrayList<String>();
                    // Keeps topics in their original order; for each one flagged 1 it appends the
                    // index, name, image, flag and translation, so entry k of every list refers to
                    // the same topic.
                    for (int i = 0; i < unused.length; i++) {
                        int fav = BuildVoleyball.topics[i].getFav();
                        if (fav == 1) {
                            favPos.add(i);
                            mainLangF.add(BuildVoleyball.topics[i].getName());
                            mainImagesF.add(BuildVoleyball.topics[i].getImageResourceId());
                            favoriteF.add(BuildVoleyball.topics[i].getFav());
                            if (lang == 0) {
                                englishF.add(BuildVoleyball.topics[i].getNone());
                            }
                            if (lang == 1) {
                                englishF.add(BuildVoleyball.topics[i].getGer());
                            }
                            if (lang == 2) {
                                englishF.add(BuildVoleyball.topics[i].getEsp());
                            }
                            if (lang == 3) {
                                englishF.add(BuildVoleyball.topics[i].getFra());
                            }
                            if (lang == 4) {
                                englishF.add(BuildVoleyball.topics[i].getRus());
                            }
                            if (lang == 5) {
                                englishF.add(BuildVoleyball.topics[i].getTur());
                            }
                            if (lang == 6) {
                                englishF.add(BuildVoleyball.topics[i].getIta());
                            }
                            if (lang == 7) {
                                englishF.add(BuildVoleyball.topics[i].getPor());
                            }
                            if (lang == 8) {
                                englishF.add(BuildVoleyball.topics[i].getHin());
                            }
                            if (lang == 9) {
                                englishF.add(BuildVoleyball.topics[i].getJap());
                            }
                            if (lang == 10) {
                                englishF.add(BuildVoleyball.topics[i].getKor());
                            }
                            if (lang == 11) {
                                englishF.add(BuildVoleyball.topics[i].getChin());
                            }
                        }
                    }
                    // Converts the lists into the array forms the adapter takes. When no topic is
                    // a favourite every array has length 0 and the grid shows nothing.
                    englishFav = englishF.toArray(new String[englishF.size()]);
                    mainLangFav =mainLangF.toArray(new String[mainLangF.size()]);
                    mainImagesFav = new int[mainImagesF.size()];
                    for (int i=0; i<mainImagesFav.length; i++){
                        mainImagesFav[i]=mainImagesF.get(i);
                    }
                    favoriteFav = new int[favoriteF.size()];
                    for (int i=0; i<favoriteFav.length; i++){
                        favoriteFav[i]=favoriteF.get(i);
                    }
                    // posit is built from favPos in the same order, so row k of this grid maps to
                    // topic posit[k].
                    posit = new int[favPos.size()];
                    for (int i=0; i<posit.length; i++){
                        posit[i]=favPos.get(i);
                    }
                    toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(
                            getApplicationContext(), R.drawable.ic_liked));
                    // Same double animation wrapper as the full list, but fed only the favourite
                    // entries.
                    CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLangFav, englishFav, mainImagesFav, favoriteFav);
                    ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapterNone);
                    alphaIn.setInterpolator(new OvershootInterpolator(.5f));
                    alphaIn.setDuration(500);
                    alphaIn.setFirstOnly(false);
                    pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));
                    adapterNone.setListener(new CaptionedImagesAdapterFavor.Listener() {
                        @Override
                        public void onClick(int position) {
                            // Translates the row into the topic index before showing the dialog,
                            // since explanation() indexes BuildVoleyball.topics.
                            position2 = posit[position];
                            explanation();
                        }
                    });
                    // Un-starring here updates three places: the topic, the full-list favorite
                    // array and this list's favoriteFav. The row stays in this grid until the
                    // toggle is switched again, because the list is only rebuilt on turning the
                    // toggle on.
                    adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener() {
                        @Override
                        public void onClick(int position) {
                            int fav = favoriteFav[position];
                            if (fav==0){
                                // Example: with posit {2, 5}, tapping the star on row 1 flips
                                // topic 5 and favorite[5], plus favoriteFav[1].
                                BuildVoleyball.topics[posit[position]].setFav(1);
                                favorite[posit[position]]=1;
                                favoriteFav[position]=1;
                            }
                            else {
                                BuildVoleyball.topics[posit[position]].setFav(0);
                                favorite[posit[position]]=0;
                                favoriteFav[position]=0;
                            }
                        }

                    });
                }
                else {
                    // Turning the filter off rebuilds the full-list adapter from the mainLang,
                    // english, mainImages and favorite arrays, which already carry any star
                    // changes made in favourites mode through the favorite[posit[...]] writes.
                    toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(
                            getApplicationContext(), R.drawable.ic_like_white));
                    CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLang, english, mainImages, favorite);
                    ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapterNone);
                    alphaIn.setInterpolator(new OvershootInterpolator(.5f));
                    alphaIn.setDuration(500);
                    alphaIn.setFirstOnly(false);
                    pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));
                    // Back in the full list, row position and topic index coincide again, so the
                    // handlers use the position directly.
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
                            if (fav==0){
                                BuildVoleyball.topics[position].setFav(1);
                                favorite[position]=1;
                            }
                            else {
                                BuildVoleyball.topics[position].setFav(0);
                                favorite[position]=0;
                            }
                        }

                    });
                }

            }
        });
    }
    /**
     * Order matters: flags are loaded before the spinner listener is attached, because that
     * listener's first call builds the grid from them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_learn_favor);

        loadFavorite();

        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        // Built once and reused for every detail dialog, so explanation() relies on onCreate
        // having run first.
        adRequest = new AdRequest.Builder().build();
        pizzaRecycler = (RecyclerView)findViewById(R.id.pizza_recycler);
        // Starts with two columns; the span toggle switches between 2 and 1 and mutates this same
        // manager.
        final GridLayoutManager layoutManager = new GridLayoutManager(this,2);
        pizzaRecycler.setLayoutManager(layoutManager);


        final int lang;
        // Saved language code; it selects the spinner entry so the spinner opens on the last
        // choice.
        lang = getSharedPreferences("preffer_lang",MODE_PRIVATE).getInt("pref", 0);
        // The spinner rows are ordered to match the language codes 0–11, because the selected
        // position is stored as the code itself.
        final ArrayList<ItemData> list = new ArrayList<>();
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

        Spinner sp = (Spinner)findViewById(R.id.spinner_lang);
        SpinnerAdapter adapter2 = new SpinnerAdapter(this, R.layout.spinner_layout, R.id.txt, list );
        sp.setAdapter(adapter2);
        // Setting the selection before the listener is attached means the spinner reports the
        // saved language once it is laid out, and that report is what first runs langAdapter.
        sp.setSelection(lang);
        sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Commits the chosen position as the language code before langAdapter reads it
                // back, so the rebuilt grid uses the new language at once. Positions outside 0–11
                // match no branch and change nothing.
                SharedPreferences sps = getSharedPreferences("preffer_lang",MODE_PRIVATE);
                final SharedPreferences.Editor editor = sps.edit();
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
        // Leaves through finish(), which also saves favourites and plays the exit transition.
        Button back = (Button)findViewById(R.id.back_button);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Starts unchecked with two columns; checked means one column per row.
        final ToggleButton toggleSpan = (ToggleButton)findViewById(R.id.toggle_span);
        toggleSpan.setChecked(false);
        toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(
                getApplicationContext(), R.drawable.span1));
        toggleSpan.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Both branches play the same out-and-in effect and differ only in icon and target
                // span count.
                if (isChecked) {
                    toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(
                            getApplicationContext(), R.drawable.span2));
                    // First half of the column switch: the grid grows to 130% around its centre
                    // while fading out over 200 ms, so the layout change happens while it is
                    // invisible.
                    final AnimationSet set= new AnimationSet(true);
                    Animation scaleUp = new ScaleAnimation(1,1.3f,1,1.3f,
                            Animation.RELATIVE_TO_SELF, 0.5f,
                            Animation.RELATIVE_TO_SELF, 0.5f);
                    scaleUp.setInterpolator(new DecelerateInterpolator());
                    scaleUp.setDuration(200);
                    Animation fadeOut = new AlphaAnimation(1, 0);
                    fadeOut.setInterpolator(new DecelerateInterpolator());
                    fadeOut.setDuration(200);
                    set.addAnimation(scaleUp);
                    set.addAnimation(fadeOut);

                    // Setting duration and interpolator on the set applies them to both child
                    // animations as well.
                    set.setDuration(200);
                    set.setInterpolator(new DecelerateInterpolator());
                    set.setAnimationListener(new Animation.AnimationListener() {

                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            // The span count changes only after the fade-out ends. The second set
                            // then shrinks from 130% back to normal while fading in over 300 ms,
                            // so the new layout appears in place.
                            layoutManager.setSpanCount(1);
                            AnimationSet set2= new AnimationSet(true);
                            Animation scaleDown = new ScaleAnimation(  1.3f,1,  1.3f,1,
                                    Animation.RELATIVE_TO_SELF, 0.5f,
                                    Animation.RELATIVE_TO_SELF, 0.5f);
                            scaleDown.setDuration(300);
                            scaleDown.setInterpolator(new DecelerateInterpolator());
                            Animation fadeIn = new AlphaAnimation(0, 1);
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
                    // The listener above starts the second animation, so this one call drives the
                    // whole sequence.
                    pizzaRecycler.startAnimation(set);
                }
                else {
                    toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(
                            getApplicationContext(), R.drawable.span1));
                    final AnimationSet set= new AnimationSet(true);
                    Animation scaleUp= new ScaleAnimation(  1,1.3f,1,1.3f,
                            Animation.RELATIVE_TO_SELF, 0.5f,
                            Animation.RELATIVE_TO_SELF, 0.5f);
                    scaleUp.setInterpolator(new DecelerateInterpolator());
                    scaleUp.setDuration(200);
                    Animation fadeOut = new AlphaAnimation(1, 0);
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
                            // Restores the two-column grid once the fade-out ends, then plays the
                            // same 300 ms scale-down and fade-in.
                            layoutManager.setSpanCount(2);
                            AnimationSet set2= new AnimationSet(true);
                            Animation scaleDown= new ScaleAnimation( 1.3f,1,  1.3f,1,
                                    Animation.RELATIVE_TO_SELF, 0.5f,
                                    Animation.RELATIVE_TO_SELF, 0.5f);
                            scaleDown.setDuration(300);
                            scaleDown.setInterpolator(new DecelerateInterpolator());
                            Animation fadeIn = new AlphaAnimation(0, 1);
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
     * Builds and shows the detail dialog for BuildVoleyball.topics[position2], so position2 must
     * be set by a tap handler beforehand. A new dialog and view are inflated on every call.
     */
    public void explanation(){
        final String fruit = BuildVoleyball.topics[position2].getName();
        final String transcript = BuildVoleyball.topics[position2].getTrans();
        final String wordmeaning = BuildVoleyball.topics[position2].getDesc();
        final String example = BuildVoleyball.topics[position2].getUsage();
        // Word text, transcription, meaning, example, image and sound id are all read up front
        // from the same topic, so every part of the dialog describes one word.
        final Drawable drawable = getResources().getDrawable(BuildVoleyball.topics[position2].getImageResourceId());
        final int sound=BuildVoleyball.topics[position2].getSound();
        LayoutInflater alert = LayoutInflater.from(this);
        final View ExitDialogView = alert.inflate(R.layout.learn_cards_spo, null);
        // The content view is set before any findViewById on it, and every lookup below goes
        // through the inflated view, not the activity.
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);
        AssetManager am = getAssets();
        // The font is loaded from the assets for each dialog and applied to the title and text
        // views.
        Typeface bariol = Typeface.createFromAsset(am, "fonts/bariolbold2.otf");

        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        mAdview = (AdView) ExitDialogView.findViewById(R.id.adView);

        // A stored value of 77 under "pref" in the "request" preferences hides the banner. Any
        // other value, or a missing key, loads the shared adRequest.
        SharedPreferences sps = getSharedPreferences("request", MODE_PRIVATE);
        int req = sps.getInt("pref", 0);
        if (req == 77){
            mAdview.setVisibility(View.GONE);
        }
        else {
            mAdview.loadAd(adRequest);
        }
        TextView name = (TextView) ExitDialogView.findViewById(R.id.text_menu);
        name.setTypeface(bariol);
        TextView name_example = (TextView) ExitDialogView.findViewById(R.id.name_example);
        TextView name_meaning = (TextView) ExitDialogView.findViewById(R.id.name_meaning);
        name_example.setTypeface(bariol);
        name_meaning.setTypeface(bariol);

        final TextView transcription = (TextView) ExitDialogView.findViewById(R.id.transcription);
        // The transcription is the only text view left in its default typeface.
        transcription.setText(transcript);

        final TextView info = (TextView) ExitDialogView.findViewById(R.id.info_text);
        info.setTypeface(bariol);
        info.setText(fruit);
        final TextView meaning = (TextView) ExitDialogView.findViewById(R.id.descr);
        meaning.setTypeface(bariol);
        meaning.setText(wordmeaning);

        final TextView usage = (TextView) ExitDialogView.findViewById(R.id.usage);
        usage.setTypeface(bariol);
        usage.setText(example);

        final ImageView infoImage = (ImageView) ExitDialogView.findViewById(R.id.info_image);
        infoImage.setImageDrawable(drawable);
        final ImageView infoSound = (ImageView) ExitDialogView.findViewById(R.id.sound);
        // Every playback control follows the same pattern: release any current player, create a
        // new one for this word's sound and start it.
        infoSound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (player!=null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(getApplicationContext(),sound);
                player.start();
            }
        });
        ImageView slowSound = (ImageView) ExitDialogView.findViewById(R.id.slow_play);
        // Slow play needs playback params, which this code only uses from API 23 on. On older
        // versions the button is hidden rather than left without a handler.
        if (Build.VERSION.SDK_INT>=23) {
            slowSound.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (player != null) {
                        player.reset();
                        player.release();
                        player = null;
                    }
                    player = MediaPlayer.create(getApplicationContext(), sound);
                    if (Build.VERSION.SDK_INT>=23){
                        // Halves the playback speed of the new player before it starts.
                        player.setPlaybackParams(player.getPlaybackParams().setSpeed(0.5f));
                    }
                    player.start();
                }
            });
        }
        else {
            slowSound.setVisibility(View.GONE);
        }
        // Tapping anywhere on the card, or on the transcription below, plays the word at normal
        // speed, the same as the sound icon.
        CardView cardView = (CardView)ExitDialogView.findViewById(R.id.card_view);
        cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (player!=null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(getApplicationContext(),sound);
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
        // Closing only dismisses the dialog; a player that is still running is left to finish.
        ImageView close = (ImageView) ExitDialogView.findViewById(R.id.close_menu);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                exitDialog.dismiss();
            }

        });
        // The window is adjusted after show(), making its background transparent so the card's own
        // shape shows, and stretching it to full width with height fitted to content.
        exitDialog.show();

        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);


    }
    /**
     * Saves flags whenever the screen leaves the foreground, so star changes are kept even if the
     * activity is later destroyed without finish().
     */
    @Override
    protected void onPause() {
        super.onPause();
        saveFavorite();
    }

    /**
     * Routes the back key through the overridden finish() so leaving by back also saves and plays
     * the same exit animation.
     */
    @Override
    public void onBackPressed(){
        finish();
    }
    @Override
    public void finish() {
        super.finish();
        // Flags are saved after super.finish(), while the activity can still read its preferences;
        // overridePendingTransition then sets the exit animation for this close.
        saveFavorite();
        overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
    }
}
