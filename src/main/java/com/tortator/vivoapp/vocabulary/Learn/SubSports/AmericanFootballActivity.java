/*
 * Shows American football vocabulary cards from the static array BuildAmericanFootball.topics in a
 * grid, each captioned with a translation in the language chosen in a spinner. Users can mark
 * favorites, filter the grid to favorites, switch between one and two columns, and open a detail
 * dialog that plays the word's sound. Favorite flags live on the topic objects themselves.
 * loadFavorite fills them from SharedPreferences in onCreate, the click listeners change them, and
 * saveFavorite writes them back on pause and finish. langAdapter rebuilds the parallel arrays and
 * the adapter each time the spinner reports a selection. Click listeners set position2 before
 * calling explanation, which reads it.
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

public class AmericanFootballActivity extends AppCompatActivity {

    /**
     * Names taken from topics in topics order. Index i here matches index i in english, mainImages
     * and favorite, so all four arrays must keep the same length and order.
     */
    public String[] mainLang;
    /**
     * Caption for each topic in the language picked by the stored "pref" value, rebuilt by
     * langAdapter. For a pref outside 0 to 11 it is not reassigned and keeps its previous
     * contents.
     */
    public String[] english;

    /**
     * Name of the SharedPreferences file holding the favorite flags, stored per topic under the
     * keys "array_0", "array_1" and so on.
     */
    final String key = "BuildAmericanFootball";

    /**
     * Only sized to the topic count and then used as the loop bound when the favorites-only lists
     * are built.
     */
    public String[] unused;

    /**
     * The lists below are filled only while the favorites toggle is checked. The matching arrays
     * are copies of them in the form the adapter's constructor takes.
     */
    public List<String> mainLangF;
    public String[] mainLangFav;
    public List<String> englishF;
    public String[] englishFav;
    // Image names
    public int[] mainImages;
    public List<Integer> mainImagesF;
    public int[] mainImagesFav;
    public int[] pizzaImages;
    /**
     * Maps a position in the favorites-only grid back to an index in topics. For example, if only
     * topics 1 and 3 are favorites, posit is [1, 3].
     */
    public int[] posit;
    /**
     * Index into topics that explanation reads. Every click listener sets it just before calling
     * explanation, translating through posit when the grid is filtered.
     */
    public int position2;

    /**
     * 0/1 favorite flags parallel to mainLang. The listeners update it together with the topic's
     * own flag so that both agree.
     */
    public int[] favorite;
    public List<Integer> favoriteF;
    public int[] favoriteFav;
    public List<Integer> favPos;

    /**
     * At most one player is held. Every sound click resets and releases the previous one before
     * creating a new one.
     */
    MediaPlayer player;
    ToggleButton toggleFavorite;

    AdView mAdview;
    /**
     * Built once in onCreate and reused for the banner in each detail dialog.
     */
    AdRequest adRequest;

    /**
     * Flags are keyed by array position, so a stored flag stays attached to a topic only while the
     * order of topics stays the same. For example, topic 3 with flag 1 is written as "array_3" =
     * 1.
     */
    public void saveFavorite() {

        /** Saving favorite into SharedPreferences */
        SharedPreferences sps = this.getSharedPreferences(key, MODE_PRIVATE);

        // One commit per entry, so every flag is written to disk before the loop moves on.
        // onPause() and finish() call this, so the flags are stored each time the screen pauses.
        int size = BuildAmericanFootball.topics.length;
        int i = 0;
        for (i = 0; i < size; i++) {
            int fav = BuildAmericanFootball.topics[i].getFav();
            sps.edit().putInt("array_" + i, fav).commit();
        }
    }

    /**
     * A key that was never written reads as 0, so every topic starts as not a favorite. This must
     * run before langAdapter copies getFav() into favorite, which onCreate ensures by calling it
     * first.
     */
    public void loadFavorite() {

        /** Loading favorite from SharedPreferences */
        SharedPreferences sps = this.getSharedPreferences(key, MODE_PRIVATE);
        int size = BuildAmericanFootball.topics.length;
        int i = 0;
        for (i = 0; i < size; i++) {
            int fav = sps.getInt("array_" + i, 0);
            BuildAmericanFootball.topics[i].setFav(fav);
        }
    }

    RecyclerView pizzaRecycler;

    /** Adapter for different languages */
    public void langAdapter() {
        // All three arrays are recreated from topics on each call, so they pick up flags changed
        // since the last call, including those changed in the filtered view.
        mainLang = new String[BuildAmericanFootball.topics.length];
        mainImages = new int[BuildAmericanFootball.topics.length];
        favorite = new int[BuildAmericanFootball.topics.length];


        int i = 0;
        for (i = 0; i < mainLang.length; i++) {

            mainLang[i] = BuildAmericanFootball.topics[i].getName();

            mainImages[i] = BuildAmericanFootball.topics[i].getImageResourceId();
            favorite[i] = BuildAmericanFootball.topics[i].getFav();
        }

        /** Getting integer value of prefer_lang */
        SharedPreferences sps = this.getSharedPreferences("preffer_lang", MODE_PRIVATE);
        // With no stored choice the default is 0, which uses getNone for the captions.
        int lang=sps.getInt("pref", 0);

        int size=BuildAmericanFootball.topics.length;

        // The pref value selects which getter supplies every caption. For example, pref 2 fills
        // english with getEsp() and pref 11 with getChin(). Only one branch can match.
        if(lang==0){
            english=new String[size];

            for (i = 0; i < english.length; i++) {
                english[i]=BuildAmericanFootball.topics[i].getNone();
            }
        }

        if(lang==1){
            english=new String[size];

            for (i = 0; i < english.length; i++) {
                english[i]=BuildAmericanFootball.topics[i].getGer();
            }
        }

        if(lang==2){
            english=new String[size];

            for (i = 0; i < english.length; i++) {
                english[i]=BuildAmericanFootball.topics[i].getEsp();
            }
        }


        if(lang==3){
            english=new String[size];

            for (i = 0; i < english.length; i++) {
                english[i]=BuildAmericanFootball.topics[i].getFra();
            }
        }

        if(lang==4){
            english=new String[size];

            for (i = 0; i < english.length; i++) {
                english[i]=BuildAmericanFootball.topics[i].getRus();
            }
        }
        if(lang==5){
            english=new String[size];

            for (i = 0; i < english.length; i++) {
                english[i]=BuildAmericanFootball.topics[i].getTur();
            }
        }
        if(lang==6){
            english=new String[size];

            for (i = 0; i < english.length; i++) {
                english[i]=BuildAmericanFootball.topics[i].getIta();
            }
        }
        if(lang==7){
            english=new String[size];

            for (i = 0; i < english.length; i++) {
                english[i]=BuildAmericanFootball.topics[i].getPor();
            }
        }
        if(lang==8){
            english=new String[size];

            for (i = 0; i < english.length; i++) {
                english[i]=BuildAmericanFootball.topics[i].getHin();
            }
        }
        if(lang==9){
            english=new String[size];

            for (i = 0; i < english.length; i++) {
                english[i]=BuildAmericanFootball.topics[i].getJap();
            }
        }
        if(lang==10){
            english=new String[size];

            for (i = 0; i < english.length; i++) {
                english[i]=BuildAmericanFootball.topics[i].getKor();
            }
        }

        if(lang==11){
            english=new String[size];

            for (i = 0; i < english.length; i++) {
                english[i]=BuildAmericanFootball.topics[i].getChin();
            }
        }

        CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLang,english,mainImages,favorite);

        // The adapter is wrapped in a scale-in and then an alpha-in animation adapter.
        // setFirstOnly(false) makes cards animate every time they are bound, not only the first
        // time.
        ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapterNone);
        alphaIn.setInterpolator(new OvershootInterpolator(.5f));
        alphaIn.setDuration(500);
        alphaIn.setFirstOnly(false);

        pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));

        // The full list is shown here, so the adapter position is already an index into topics.
        adapterNone.setListener(new CaptionedImagesAdapterFavor.Listener() {
            public void onClick(int position) {
                position2=position;
                explanation();
            }
        });

        // Flips the flag between 0 and 1 both in favorite and on the topic. The topic's flag is
        // what saveFavorite persists.
        adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener() {
            public void onClick(int position) {
                int fav=favorite[position];
                if(fav==0) {
                    BuildAmericanFootball.topics[position].setFav(1);
                    favorite[position]=1;
                } else {
                    BuildAmericanFootball.topics[position].setFav(0);
                    favorite[position]=0;
                }
            }
        });


        // Reset to unchecked because the adapter just installed shows the full list, and the white
        // icon matches that state.
        toggleFavorite = (ToggleButton) findViewById(R.id.toggle_favor);
        toggleFavorite.setChecked(false);
        toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_like_white));
        toggleFavorite.setOnCheckedChangeListener(new ToggleButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checked: builds a favorites-only grid. Unchecked: restores the full grid from
                // the arrays langAdapter made.
                if(isChecked){

                    int i = 0;

                    // Re-read here because the language can change between the moment the listener
                    // is attached and the moment the toggle is pressed.
                    SharedPreferences sps = getSharedPreferences("preffer_lang", MODE_PRIVATE);
                    int lang=sps.getInt("pref", 0);

                    unused = new String[BuildAmericanFootball.topics.length];

                    mainLangF = new ArrayList<String>();
                    mainImagesF = new ArrayList<Integer>();
                    favoriteF = new ArrayList<Integer>();
                    favPos = new ArrayList<Integer>();
                    englishF = new ArrayList<String>();

                    // Collects every topic whose flag is 1, in topics order, and records its index
                    // in favPos. For example, flags [0, 1, 0, 1] give favPos [1, 3] and two cards.
                    for(i=0;i<unused.length;i++){
                        int fav=BuildAmericanFootball.topics[i].getFav();
                        if(fav==1){
                            favPos.add(i);
                            mainLangF.add(BuildAmericanFootball.topics[i].getName());
                            mainImagesF.add(BuildAmericanFootball.topics[i].getImageResourceId());
                            favoriteF.add(BuildAmericanFootball.topics[i].getFav());

                            if(lang==0){
                                englishF.add(BuildAmericanFootball.topics[i].getNone());
                            }

                            if(lang==1){
                                englishF.add(BuildAmericanFootball.topics[i].getGer());
                            }

                            if(lang==2){
                                englishF.add(BuildAmericanFootball.topics[i].getEsp());
                            }

                            if(lang==3){
                                englishF.add(BuildAmericanFootball.topics[i].getFra());
                            }

                            if(lang==4){
                                englishF.add(BuildAmericanFootball.topics[i].getRus());
                            }

                            if(lang==5){
                                englishF.add(BuildAmericanFootball.topics[i].getTur());
                            }

                            if(lang==6){
                                englishF.add(BuildAmericanFootball.topics[i].getIta());
                            }

                            if(lang==7){
                                englishF.add(BuildAmericanFootball.topics[i].getPor());
                            }

                            if(lang==8){
                                englishF.add(BuildAmericanFootball.topics[i].getHin());
                            }
                            if(lang==9){
                                englishF.add(BuildAmericanFootball.topics[i].getJap());
                            }
                            if(lang==10){
                                englishF.add(BuildAmericanFootball.topics[i].getKor());
                            }
                            if(lang==11){
                                englishF.add(BuildAmericanFootball.topics[i].getChin());
                            }
                        }
                    }

                    // The adapter takes arrays, so the lists are copied out, and the Integer lists
                    // are unboxed one element at a time into int arrays.
                    englishFav= englishF.toArray(new String[englishF.size()]);
                    mainLangFav=mainLangF.toArray(new String[mainLangF.size()]);
                    mainImagesFav=new int[mainImagesF.size()];
                    for(i=0; i < mainImagesFav.length; i++)
                    {
                        mainImagesFav[i] = mainImagesF.get(i);
                    }

                    favoriteFav=new int[favoriteF.size()];
                    for(i=0; i < favoriteFav.length; i++)
                    {
                        favoriteFav[i] = favoriteF.get(i);
                    }

                    posit=new int[favPos.size()];

                    for(i=0; i < posit.length; i++)
                    {
                        posit[i] = favPos.get(i);
                    }

                    toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_liked));
                    // The adapter is built from the filtered arrays. Its positions are therefore
                    // 0..n-1 of the favorites and must go through posit to reach topics.
                    CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLangFav,englishFav,mainImagesFav,favoriteFav);

                    ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapterNone);
                    alphaIn.setInterpolator(new OvershootInterpolator(.5f));
                    alphaIn.setDuration(500);
                    alphaIn.setFirstOnly(false);

                    pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));

                    adapterNone.setListener(new CaptionedImagesAdapterFavor.Listener() {
                        public void onClick(int position) {
                            // For example, with posit [1, 3], tapping the second card gives
                            // position 1, so position2 becomes 3 and the dialog shows topics[3].
                            position2 = posit[position];
                            explanation();
                        }
                    });
                    // Updates three places: the topic, the full-list favorite at the original
                    // index, and favoriteFav. A card whose flag is cleared stays visible in this
                    // grid until the filter is applied again.
                    adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener() {
                        public void onClick(int position) {
                            int fav=favoriteFav[position];
                            if(fav==0) {
                                BuildAmericanFootball.topics[posit[position]].setFav(1);
                                favorite[posit[position]]=1;
                                favoriteFav[position]=1;
                            } else {
                                BuildAmericanFootball.topics[posit[position]].setFav(0);
                                favorite[posit[position]]=0;
                                favoriteFav[position]=0;
                            }
                        }
                    });
                } else {

                    toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_like_white));
                    // Reuses the full-list arrays from langAdapter. Because the filtered listener
                    // also wrote into favorite, changes made while filtering show up here.
                    CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLang,english,mainImages,favorite);

                    ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapterNone);
                    alphaIn.setInterpolator(new OvershootInterpolator(.5f));
                    alphaIn.setDuration(500);
                    alphaIn.setFirstOnly(false);

                    pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));

                    adapterNone.setListener(new CaptionedImagesAdapterFavor.Listener() {
                        public void onClick(int position) {
                            position2=position;
                            explanation();
                        }
                    });

                    adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener() {
                        public void onClick(int position) {
                            int fav=favorite[position];
                            if(fav==0) {
                                BuildAmericanFootball.topics[position].setFav(1);
                                favorite[position]=1;
                            } else {
                                BuildAmericanFootball.topics[position].setFav(0);
                                favorite[position]=0;
                            }
                        }
                    });


                }
            }
        });

    }

    /**
     * Order matters: the layout must be set before views are looked up, and favorites must be
     * loaded before langAdapter reads the flags.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_learn_favor);

        /** Loading favorite from SharedPreferences */
        loadFavorite();

        // Initializes mobile ads once here. The request built on the next line is shared by every
        // detail dialog.
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        adRequest = new AdRequest.Builder().build();

        // Get a reference to RecyclerView
        pizzaRecycler = (RecyclerView) findViewById(R.id.pizza_recycler);
        // Two columns to start with. toggleSpan switches this same layout manager between 1 and 2
        // columns.
        final GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        pizzaRecycler.setLayoutManager(layoutManager);

        /** Getting integer value of prefer_lang */
        SharedPreferences sps = this.getSharedPreferences("preffer_lang", MODE_PRIVATE);
        int lang=sps.getInt("pref", 0);

        //Creating the ArrayList of items
        final ArrayList<ItemData> list = new ArrayList<>();

        // The spinner position is stored directly as pref, so the order of this list decides which
        // getter langAdapter uses for each entry.
        list.add(new ItemData("English",R.drawable.ic_unitedkingdom));
        list.add(new ItemData("Deutsch",R.drawable.ic_germany));
        list.add(new ItemData("Español",R.drawable.ic_spain));
        list.add(new ItemData("Français",R.drawable.ic_france));
        list.add(new ItemData("Русский",R.drawable.ic_russia));
        list.add(new ItemData("Türkçe",R.drawable.ic_turkey));
        list.add(new ItemData("العربية",R.drawable.ic_arabic));
        list.add(new ItemData("Português",R.drawable.ic_brazil));
        list.add(new ItemData("हिन्दी" ,R.drawable.ic_india));
        list.add(new ItemData("日本語" ,R.drawable.ic_japan));
        list.add(new ItemData("한국어" ,R.drawable.ic_korea));
        list.add(new ItemData("中文 (简体)" ,R.drawable.ic_china));


        Spinner sp =(Spinner)findViewById(R.id.spinner_lang);
        SpinnerAdapter adapter = new SpinnerAdapter(this, R.layout.spinner_layout,R.id.txt,list);

        sp.setAdapter(adapter);
        // Restores the saved choice. The selection listener then stores it again and builds the
        // grid through langAdapter.
        sp.setSelection(lang);
        sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                SharedPreferences sps = getSharedPreferences("preffer_lang", MODE_PRIVATE);
                SharedPreferences.Editor editor = sps.edit();

                // Each branch stores the spinner position as pref, commits it at once so that
                // langAdapter reads the new value, and then rebuilds the grid. A position above 11
                // changes nothing.
                if(position==0){
                    editor.putInt("pref", 0);
                    editor.commit();
                    langAdapter();
                }

                if(position==1){
                    editor.putInt("pref", 1);
                    editor.commit();
                    langAdapter();
                }

                if (position==2){
                    editor.putInt("pref", 2);
                    editor.commit();
                    langAdapter();
                }

                if (position==3){
                    editor.putInt("pref", 3);
                    editor.commit();
                    langAdapter();
                }
                if (position==4){
                    editor.putInt("pref", 4);
                    editor.commit();
                    langAdapter();
                }
                if (position==5){
                    editor.putInt("pref", 5);
                    editor.commit();
                    langAdapter();
                }
                if (position==6){
                    editor.putInt("pref", 6);
                    editor.commit();
                    langAdapter();
                }
                if (position==7){
                    editor.putInt("pref", 7);
                    editor.commit();
                    langAdapter();
                }
                if (position==8){
                    editor.putInt("pref", 8);
                    editor.commit();
                    langAdapter();
                }
                if (position==9){
                    editor.putInt("pref", 9);
                    editor.commit();
                    langAdapter();
                }
                if (position==10){
                    editor.putInt("pref", 10);
                    editor.commit();
                    langAdapter();
                }
                if (position==11){
                    editor.putInt("pref", 11);
                    editor.commit();
                    langAdapter();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Leaving through finish also saves the favorites and plays the exit transition.
        Button back = (Button) findViewById(R.id.back_button);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        final ToggleButton toggleSpan = (ToggleButton) findViewById(R.id.toggle_span);
        toggleSpan.setChecked(false);
        toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span1));
        toggleSpan.setOnCheckedChangeListener(new ToggleButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Switches the grid to one column in two steps. First a 200 ms grow-and-fade-out,
                // then, at its end, the span change and a 300 ms shrink-and-fade-in. The span
                // changes only between the two animations.
                if(isChecked){

                    toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span2));
                    AnimationSet set = new AnimationSet(true);

                    // Scales from 1.0 to 1.3 about the view's centre, with both pivots at 0.5 of
                    // its own size.
                    Animation animation = new ScaleAnimation(1.0f, 1.3f, 1.0f, 1.3f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                    animation.setInterpolator(new DecelerateInterpolator());
                    animation.setDuration(200);
                    set.addAnimation(animation);

                    animation = new AlphaAnimation(1.0f, 0.0f);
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
                            // Changed here rather than when the toggle is pressed, so the grid
                            // relayouts between the fade-out and the fade-in.
                            layoutManager.setSpanCount(1);

                            AnimationSet set = new AnimationSet(true);

                            Animation anim = new ScaleAnimation(1.3f, 1.0f, 1.3f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                            anim.setDuration(300);
                            anim.setInterpolator(new DecelerateInterpolator());
                            set.addAnimation(anim);

                            anim = new AlphaAnimation(0.0f, 1.0f);
                            anim.setDuration(300);
                            anim.setInterpolator(new DecelerateInterpolator());
                            set.addAnimation(anim);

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

                    // Unchecked: the same sequence, except that the grid returns to two columns
                    // and the first icon.
                    toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span1));

                    AnimationSet set = new AnimationSet(true);

                    Animation animation = new ScaleAnimation(1.0f, 1.3f, 1.0f, 1.3f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                    animation.setInterpolator(new DecelerateInterpolator());
                    animation.setDuration(200);
                    set.addAnimation(animation);

                    animation = new AlphaAnimation(1.0f, 0.0f);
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

                            Animation anim = new ScaleAnimation(1.3f, 1.0f, 1.3f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                            anim.setDuration(300);
                            anim.setInterpolator(new DecelerateInterpolator());
                            set.addAnimation(anim);

                            anim = new AlphaAnimation(0.0f, 1.0f);
                            anim.setDuration(300);
                            anim.setInterpolator(new DecelerateInterpolator());
                            set.addAnimation(anim);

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
     * Builds and shows a detail dialog for topics[position2]: name, transcription, meaning, usage,
     * image, and sound controls. A new dialog, font and listeners are created on each call.
     */
    public void explanation(){
        String fruit=BuildAmericanFootball.topics[position2].getName();
        String transcript=BuildAmericanFootball.topics[position2].getTrans();
        String wordmeaning=BuildAmericanFootball.topics[position2].getDesc();
        String example =BuildAmericanFootball.topics[position2].getUsage();
        Drawable drawable = getResources().getDrawable(BuildAmericanFootball.topics[position2].getImageResourceId());
        final int sound=BuildAmericanFootball.topics[position2].getSound();

        LayoutInflater alert = LayoutInflater.from(this);
        View ExitDialogView =alert.inflate(R.layout.learn_cards_spo, null);

        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);
        AssetManager am = getAssets();
        // Loaded from the app's assets on each call and applied to the dialog's headings and text.
        Typeface bariol = Typeface.createFromAsset(am, "fonts/bariolbold2.otf");

        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        mAdview = (AdView) ExitDialogView.findViewById(R.id.adView);

        SharedPreferences sps = getSharedPreferences("request", 0);
        int req = sps.getInt("pref", 0);
        // A stored "request" value of 77 hides the banner. Any other value, including the default
        // 0, loads an ad using the shared request from onCreate.
        if(req==77){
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
        ImageView infoImage = (ImageView) ExitDialogView.findViewById(R.id.info_image);
        infoImage.setImageDrawable(drawable);

        ImageView infoSound = (ImageView) ExitDialogView.findViewById(R.id.sound);
        // sound is final so the click listeners can capture it. Each press releases any playing
        // player first, so repeated taps restart the clip instead of overlapping it.
        infoSound.setOnClickListener(new View.OnClickListener() {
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

        ImageView slowSound = (ImageView) ExitDialogView.findViewById(R.id.slow_play);
        // Playback speed can only be set on API 23 and above, so on older devices the slow button
        // is hidden instead of being given a listener.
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
                        // Speed 0.5 plays the clip at half its normal rate.
                        player.setPlaybackParams(player.getPlaybackParams().setSpeed(0.5f));
                    }
                    player.start();
                }
            });
        } else {
            slowSound.setVisibility(View.GONE);
        }

        // Tapping the card or the transcription plays the same clip at normal speed.
        CardView cardView = (CardView) ExitDialogView.findViewById(R.id.card_view);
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
                exitDialog.dismiss();
            }
        });

        // The window is adjusted after show(): a transparent background, so the card layout's own
        // shape shows, and full screen width with height fitted to the content.
        exitDialog.show();
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    }


    @Override
    protected void onPause() {
        super.onPause();
        // Saving here stores the flags whenever the screen leaves the foreground, not only when it
        // is closed.
        saveFavorite();
    }

    @Override
    public void onBackPressed() {
        // Goes through the overridden finish so that favorites are saved and the custom exit
        // animation runs.
        finish();
    }

    @Override
    public void finish() {
        // Saves after super.finish(). onPause will also save, so the flags are written twice when
        // this screen closes. overridePendingTransition is called right after finish so that it
        // applies to this exit.
        super.finish();
        saveFavorite();
        overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
    }
}
