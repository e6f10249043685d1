/*
 * Shows a grid of bird vocabulary cards built from BuildBirds.topics, each with the word, a
 * caption in a second language chosen from a spinner, an image and a 0/1 favorite flag. The
 * spinner index is stored as "pref" in the "preffer_lang" preferences, and the grid is filled only
 * from langAdapter(), which runs when the spinner reports a selection. Favorite flags are read
 * from the "birds" preferences in onCreate and written back from onPause() and finish(). A
 * favorites toggle swaps the grid to favorites only, keeping an index map so taps still reach the
 * right topic. A card tap opens explanation(), a dialog with transcription, meaning, usage, image
 * and sound playback.
 */
package com.tortator.vivoapp.vocabulary.Learn.SubEnvironment;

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

public class BirdsActivity extends AppCompatActivity {
    /**
     * Name of the SharedPreferences file that holds one favorite flag per topic, keyed "array_0",
     * "array_1", and so on by topic index.
     */
    final String key="birds";
    /**
     * mainImages is parallel to mainLang for the full list, mainImagesFav is parallel to the
     * favorites-only list, and posit maps a favorites-list position to a topic index.
     */
    public int[] mainImages,mainImagesFav,posit;
    /**
     * Scratch lists filled while filtering favorites and then copied into the matching int arrays,
     * since the adapter takes arrays.
     */
    public List<Integer> mainImagesF,favoriteF,favPos;
    /**
     * favorite holds the 0/1 flag for each topic in the full list, and favoriteFav holds the flags
     * for rows of the favorites list; heart taps keep them in step with the topics.
     */
    public int[] favorite,favoriteFav;
    /**
     * mainLang holds topic names and english holds the caption for the chosen language, whichever
     * language that is; the Fav arrays are their favorites-only counterparts.
     */
    public String[] mainLang,mainLangFav,english,englishFav,unused;
    public List<String> mainLangF, englishF;
    /**
     * Index into BuildBirds.topics of the card that explanation() will show; every click listener
     * sets it just before calling explanation().
     */
    public int position2;
    RecyclerView pizzaRecycler;
    public int[] pizzaImages;
    ToggleButton toggleFavorite;
    /**
     * Refers to the player created by the most recent sound tap; each tap creates a new one and
     * overwrites this field.
     */
    MediaPlayer player;
    AdView mAdview;
    /**
     * Built once in onCreate and reused by the AdView of every dialog that explanation() opens.
     */
    AdRequest adRequest;
    /**
     * Writes each topic's flag under "array_" plus its index, with one synchronous commit per
     * topic. The keys depend only on position, so reordering BuildBirds.topics would attach saved
     * flags to different words.
     */
    public void saveFavorite(){
        SharedPreferences sps=getSharedPreferences(key, MODE_PRIVATE);
        int itemCount=BuildBirds.topics.length;
        for (int i=0; i<itemCount;i++){
            sps.edit().putInt("array_"+i,BuildBirds.topics[i].getFav()).commit();
        }}
    /**
     * Restores each topic's flag, defaulting to 0 when no key exists, so on a first launch nothing
     * is a favorite. It must run before langAdapter() reads getFav().
     */
    public void loadFavorite(){
        SharedPreferences sps=getSharedPreferences(key, MODE_PRIVATE);
        int itemCount=BuildBirds.topics.length;
        for (int i=0; i<itemCount;i++) {
            BuildBirds.topics[i].setFav(sps.getInt("array_" + i, 0));
        }
    }
    /**
     * Rebuilds the full-list arrays from BuildBirds.topics, picks the caption getter for the
     * stored language, installs a fresh adapter with its tap listeners, and resets the favorites
     * toggle to unchecked so the toggle matches the full grid it just installed.
     */
    public void langAdapter() {
        mainLang = new String[BuildBirds.topics.length];
        mainImages = new int[BuildBirds.topics.length];
        favorite = new int[BuildBirds.topics.length];
        for (int i = 0; i < mainLang.length; i++) {
            mainLang[i] = BuildBirds.topics[i].getName();
            mainImages[i] = BuildBirds.topics[i].getImageResourceId();
            favorite[i] = BuildBirds.topics[i].getFav();
        }
        // The stored index runs 0–11 in spinner order, and each branch below fills english from
        // one getter. A value outside 0–11 matches no branch and leaves english as it was.
        SharedPreferences sp = getSharedPreferences("preffer_lang", MODE_PRIVATE);
        int arraySize = BuildBirds.topics.length;
        int spPref = sp.getInt("pref", 0);
        // Example: with pref 3 the branch at 108 runs, so english[i] becomes topics[i].getFra()
        // for every i.
        if (spPref == 0) {
            english = new String[arraySize];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildBirds.topics[i].getNone();
            }
        }
        if (spPref == 1) {
            english = new String[arraySize];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildBirds.topics[i].getGer();
            }
        }
        if (spPref == 2) {
            english = new String[arraySize];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildBirds.topics[i].getEsp();
            }
        }
        if (spPref == 3) {
            english = new String[arraySize];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildBirds.topics[i].getFra();
            }
        }
        if (spPref == 4) {
            english = new String[arraySize];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildBirds.topics[i].getRus();
            }
        }
        if (spPref == 5) {
            english = new String[arraySize];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildBirds.topics[i].getTur();
            }
        }
        if (spPref == 6) {
            english = new String[arraySize];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildBirds.topics[i].getIta();
            }
        }
        if (spPref == 7) {
            english = new String[arraySize];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildBirds.topics[i].getPor();
            }
        }
        if (spPref == 8) {
            english = new String[arraySize];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildBirds.topics[i].getHin();
            }
        }
        if (spPref == 9) {
            english = new String[arraySize];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildBirds.topics[i].getJap();
            }
        }
        if (spPref == 10) {
            english = new String[arraySize];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildBirds.topics[i].getKor();
            }
        }
        if (spPref == 11) {
            english = new String[arraySize];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildBirds.topics[i].getChin();
            }
        }

        // The adapter receives four arrays indexed alike, so row i shows mainLang[i], english[i],
        // mainImages[i] and favorite[i] for topic i.
        CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLang, english, mainImages,favorite);
        // The base adapter is wrapped twice. Rows scale in with an overshoot tension of 0.5 over
        // 500 ms and also fade in, and setFirstOnly(false) replays the animation each time a row
        // is bound, not only on its first appearance.
        ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapterNone);
        alphaIn.setInterpolator(new OvershootInterpolator(.5f));
        alphaIn.setDuration(500);
        alphaIn.setFirstOnly(false);
        AlphaInAnimationAdapter animationAdapter = new AlphaInAnimationAdapter(alphaIn);
        pizzaRecycler.setAdapter(animationAdapter);
        adapterNone.setListener(new CaptionedImagesAdapterFavor.Listener() {
            // In the full list the adapter position equals the topic index, so it can be passed
            // straight to explanation().
            public void onClick(int position) {
                position2=position;
                explanation();
            }
        });
        adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener() {
            @Override
            public void onClick(int position) {
                // A heart tap flips 0 and 1 in both the topic and the array the adapter was built
                // from, so redrawn rows match. The change is saved when onPause() or finish() runs.
                int tempFav =favorite[position];
                if (tempFav ==0){
                    BuildBirds.topics[position].setFav(1);
                    favorite[position]=1;

                }else{
                    BuildBirds.topics[position].setFav(0);
                    favorite[position]=0;
                }

            }
        });
        // The favorites toggle starts unchecked with the outline heart. A new listener is attached
        // on every langAdapter() call and replaces the previous one.
        toggleFavorite=((ToggleButton)findViewById(R.id.toggle_favor));
        toggleFavorite.setChecked(false);
        toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(),R.drawable.ic_like_white));
        toggleFavorite.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checked builds a favorites-only list from the topics' current flags, so hearts
                // tapped in the full view since the last rebuild are included.
                if(isChecked) {
                    SharedPreferences sp = getSharedPreferences("preffer_lang", MODE_PRIVATE);
                    int spPref = sp.getInt("pref", 0);
                    unused=new String[BuildBirds.topics.length];
                    mainLangF = new ArrayList<>();
                    mainImagesF = new ArrayList<>();
                    favoriteF = new ArrayList<>();
                    favPos = new ArrayList<>();
                    englishF = new ArrayList<>();
                    // Topics are scanned in index order, so favorites keep topic order. Example:
                    // flags [0,1,0,1] give favPos [1,3] and a two-row list.
                    for (int i = 0; i < unused.length; i++) {
                        int temp = BuildBirds.topics[i].getFav();
                        if (temp == 1) {
                            favPos.add(i);
                            mainLangF.add(BuildBirds.topics[i].getName());
                            mainImagesF.add(BuildBirds.topics[i].getImageResourceId());
                            favoriteF.add(BuildBirds.topics[i].getFav());
                            // The caption getter is chosen with the same index-to-getter mapping
                            // as in langAdapter(), so favorites show the same language as the full
                            // grid.
                            if (spPref == 0) {
                                englishF.add(BuildBirds.topics[i].getNone());
                            }
                            if (spPref == 1) {
                                englishF.add(BuildBirds.topics[i].getGer());
                            }
                            if (spPref == 2) {
                                englishF.add(BuildBirds.topics[i].getEsp());
                            }
                            if (spPref == 3) {
                                englishF.add(BuildBirds.topics[i].getFra());
                            }
                            if (spPref == 4) {
                                englishF.add(BuildBirds.topics[i].getRus());
                            }
                            if (spPref == 5) {
                                englishF.add(BuildBirds.topics[i].getTur());
                            }
                            if (spPref == 6) {
                                englishF.add(BuildBirds.topics[i].getIta());
                            }
                            if (spPref == 7) {
                                englishF.add(BuildBirds.topics[i].getPor());
                            }
                            if (spPref == 8) {
                                englishF.add(BuildBirds.topics[i].getHin());
                            }
                            if (spPref == 9) {
                                englishF.add(BuildBirds.topics[i].getJap());
                            }
                            if (spPref == 10) {
                                englishF.add(BuildBirds.topics[i].getKor());
                            }
                            if (spPref == 11) {
                                englishF.add(BuildBirds.topics[i].getChin());
                            }
                        }
                    }
                    // Each list becomes an array of the same length, and index k in each refers to
                    // the k-th favorite.
                    englishFav=englishF.toArray(new String[englishF.size()]);
                    mainLangFav=mainLangF.toArray(new String[mainLangF.size()]);
                    mainImagesFav=new int[mainImagesF.size()];
                    for (int i = 0; i < mainImagesFav.length; i++) {
                        mainImagesFav[i]=mainImagesF.get(i);
                    }
                    favoriteFav=new int[favoriteF.size()];
                    for (int i = 0; i < favoriteFav.length; i++) {
                        favoriteFav[i]=favoriteF.get(i);
                    }
                    // posit maps a position in the favorites list back to its topic index
                    posit=new int[favPos.size()];
                    for (int i = 0; i < posit.length; i++) {
                        posit[i]=favPos.get(i);
                    }

                    toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_liked));
                    // A new adapter over the favorites-only arrays replaces the current one, with
                    // the same scale-and-fade wrapping as the full list.
                    CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLangFav, englishFav, mainImagesFav,favoriteFav);
                    ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapterNone);
                    alphaIn.setInterpolator(new OvershootInterpolator(.5f));
                    alphaIn.setDuration(500);
                    alphaIn.setFirstOnly(false);
                    AlphaInAnimationAdapter animationAdapter = new AlphaInAnimationAdapter(alphaIn);
                    pizzaRecycler.setAdapter(animationAdapter);
                    adapterNone.setListener(new CaptionedImagesAdapterFavor.Listener() {
                        public void onClick(int position) {
                            // Row positions must be translated to topic indices. Example: with
                            // posit [1,3], tapping row 1 opens topic 3.
                            position2=posit[position];
                            explanation();
                        }
                    });
                    adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener() {
                        @Override
                        public void onClick(int position) {
                            // Unchecking a heart here clears the flag but does not remove the row;
                            // the filtered list reflects the change only when it is rebuilt on the
                            // next check of the toggle.
                            int tempFav =favoriteFav[position];
                            if (tempFav ==0){
                                BuildBirds.topics[posit[position]].setFav(1);
                                // favorite[] is updated as well because the unchecked branch
                                // reuses that array as it stands instead of rereading the topics.
                                favorite[posit[position]]=1;
                                favoriteFav[position]=1;

                            }else{
                                BuildBirds.topics[posit[position]].setFav(0);
                                favorite[posit[position]]=0;
                                favoriteFav[position]=0;
                            }

                        }
                    });

                }else{
                    // Unchecked restores the full grid from the arrays langAdapter() built,
                    // relying on favorite[] having been kept current by every heart tap.
                    toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_like_white));
                    CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLang, english, mainImages,favorite);
                    ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapterNone);
                    alphaIn.setInterpolator(new OvershootInterpolator(.5f));
                    alphaIn.setDuration(500);
                    alphaIn.setFirstOnly(false);
                    AlphaInAnimationAdapter animationAdapter = new AlphaInAnimationAdapter(alphaIn);
                    pizzaRecycler.setAdapter(animationAdapter);
                    // Back in the full list the position is the topic index again, so no mapping
                    // through posit is needed.
                    adapterNone.setListener(new CaptionedImagesAdapterFavor.Listener() {
                        public void onClick(int position) {
                            position2=position;
                            explanation();
                        }
                    });
                    // Same flip as the full-list heart listener in langAdapter(), attached to this
                    // new adapter instance.
                    adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener() {
                        @Override
                        public void onClick(int position) {
                            int tempFav =favorite[position];
                            if (tempFav ==0){
                                BuildBirds.topics[position].setFav(1);
                                favorite[position]=1;
                            }else{
                                BuildBirds.topics[position].setFav(0);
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
        setContentView(R.layout.activity_learn_favor);
        loadFavorite();
        // The ads SDK is initialized before any AdView is asked to load; explanation() initializes
        // it again each time a dialog opens.
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        adRequest = new AdRequest.Builder()
                .build();
        pizzaRecycler=(RecyclerView) findViewById(R.id.pizza_recycler);
        // The grid starts at two columns. This layoutManager is captured by the span toggle below,
        // which changes its span count.
        GridLayoutManager layoutManager=new GridLayoutManager(this, 2);
        pizzaRecycler.setLayoutManager(layoutManager);

        SharedPreferences langPref=getSharedPreferences("preffer_lang",MODE_PRIVATE);
        int lang=langPref.getInt("pref",0);

        // The order of these entries fixes the index saved as "pref", and langAdapter() maps each
        // index to a getter, so inserting or reordering entries changes which caption getter an
        // index selects.
        ArrayList<ItemData>list = new ArrayList<>();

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



        Spinner sp=(Spinner)findViewById(R.id.spinner_lang);

        SpinnerAdapter adapter=new SpinnerAdapter(this, R.layout.spinner_layout, R.id.txt, list);
        sp.setAdapter(adapter);
        // Shows the saved language before the listener is attached; the grid itself is filled when
        // the spinner reports its selection and the listener calls langAdapter().
        sp.setSelection(lang);

        sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // Each branch stores the spinner position as "pref" and rebuilds the grid. commit()
            // writes synchronously, so langAdapter() reads the new value. Positions outside 0–11
            // store nothing and leave the grid as it is.
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                SharedPreferences sps=getSharedPreferences("preffer_lang",MODE_PRIVATE);
                SharedPreferences.Editor editor=sps.edit();

                if (position==0) {

                    editor.putInt("pref", 0);
                    editor.commit();
                    langAdapter();
                }
                if (position==1) {
                    editor.putInt("pref", 1);
                    editor.commit();
                    langAdapter();
                }
                if (position==2) {
                    editor.putInt("pref", 2);
                    editor.commit();
                    langAdapter();
                }
                if (position==3) {
                    editor.putInt("pref", 3);
                    editor.commit();
                    langAdapter();
                }
                if (position==4) {
                    editor.putInt("pref", 4);
                    editor.commit();
                    langAdapter();
                }if (position==5) {
                    editor.putInt("pref", 5);
                    editor.commit();
                    langAdapter();
                }if (position==6) {
                    editor.putInt("pref", 6);
                    editor.commit();
                    langAdapter();
                }if (position==7) {
                    editor.putInt("pref", 7);
                    editor.commit();
                    langAdapter();
                }if (position==8) {
                    editor.putInt("pref", 8);
                    editor.commit();
                    langAdapter();
                }if (position==9) {
                    editor.putInt("pref", 9);
                    editor.commit();
                    langAdapter();
                }if (position==10) {
                    editor.putInt("pref", 10);
                    editor.commit();
                    langAdapter();
                }if (position==11) {
                    editor.putInt("pref", 11);
                    editor.commit();
                    langAdapter();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        // The back button calls finish(), which also saves favorites and sets the exit transition.
        Button back=(Button)findViewById(R.id.back_button);

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The span toggle starts unchecked with the two-column icon; checking it switches to one
        // column and unchecking returns to two.
        ToggleButton toggleSpan=((ToggleButton)findViewById(R.id.toggle_span));
        toggleSpan.setChecked(false);
        toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(),R.drawable.span1));
        toggleSpan.setOnCheckedChangeListener(new ToggleButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The switch runs in two phases: the grid grows to 1.3x and fades out over 200 ms,
                // then in onAnimationEnd the span count changes and the grid shrinks back to 1x
                // and fades in over 300 ms, so the relayout happens while the grid is invisible.
                if(isChecked) {
                    toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(),R.drawable.span2));
                    AnimationSet set = new AnimationSet(true);

                    // Scaling from 1 to 1.3 on both axes with both pivots at 0.5 relative to the
                    // view keeps the grid centred while it grows.
                    Animation animation1 = new ScaleAnimation(1,1.3f, 1, 1.3f, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
                    animation1.setInterpolator(new DecelerateInterpolator());
                    animation1.setDuration(200);
                    Animation animation2 = new AlphaAnimation(1, 0);
                    animation2.setInterpolator(new DecelerateInterpolator());
                    animation2.setDuration(200);

                    set.addAnimation(animation1);
                    set.addAnimation(animation2);
                    // Setting the duration on the set pushes 200 ms to both child animations, and
                    // the shared interpolator is applied because the set was created with true.
                    set.setDuration(200);
                    set.setInterpolator(new DecelerateInterpolator());

                    set.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            // Changing the span count while the grid is faded out hides the jump
                            // in layout; the new set then reverses the scale and fade.
                            layoutManager.setSpanCount(1);
                            AnimationSet set1=new AnimationSet(true);


                            Animation animation1 = new ScaleAnimation(1.3f,1, 1.3f, 1, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
                            animation1.setDuration(300);
                            animation1.setInterpolator(new DecelerateInterpolator());
                            Animation animation2 = new AlphaAnimation(0, 1);
                            animation2.setDuration(300);
                            animation2.setInterpolator(new DecelerateInterpolator());

                            set1.addAnimation(animation1);
                            set1.addAnimation(animation2);
                            set1.setDuration(300);
                            set1.setInterpolator(new DecelerateInterpolator());

                            pizzaRecycler.startAnimation(set1);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                    pizzaRecycler.startAnimation(set);


                }else{

                    // Unchecked runs the same fade-out, relayout and fade-in sequence but ends at
                    // two columns.
                    toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(),R.drawable.span1));
                    AnimationSet set = new AnimationSet(true);

                    Animation animation1 = new ScaleAnimation(1,1.3f, 1, 1.3f, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
                    animation1.setInterpolator(new DecelerateInterpolator());
                    animation1.setDuration(200);
                    Animation animation2 = new AlphaAnimation(1, 0);
                    animation2.setInterpolator(new DecelerateInterpolator());
                    animation2.setDuration(200);

                    set.addAnimation(animation1);
                    set.addAnimation(animation2);
                    set.setDuration(200);
                    set.setInterpolator(new DecelerateInterpolator());

                    set.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            // Restores the two-column layout that onCreate started with.
                            layoutManager.setSpanCount(2);
                            AnimationSet set1=new AnimationSet(true);


                            Animation animation1 = new ScaleAnimation(1.3f,1, 1.3f, 1, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
                            animation1.setDuration(300);
                            animation1.setInterpolator(new DecelerateInterpolator());
                            Animation animation2 = new AlphaAnimation(0, 1);
                            animation2.setDuration(300);
                            animation2.setInterpolator(new DecelerateInterpolator());

                            set1.addAnimation(animation1);
                            set1.addAnimation(animation2);
                            set1.setDuration(300);
                            set1.setInterpolator(new DecelerateInterpolator());

                            pizzaRecycler.startAnimation(set1);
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
     * Shows the topic at position2 in a dialog built from learn_cards. position2 must already hold
     * a valid topic index, which every caller sets just before the call.
     */
    public void explanation(){
        final String fruit=BuildBirds.topics[position2].getName();
        String transcript=BuildBirds.topics[position2].getTrans();
        String wordmeaning=BuildBirds.topics[position2].getDesc();
        String example=BuildBirds.topics[position2].getUsage();
        // Image and sound are resolved once here; the sound resource id is captured as a final
        // local by each playback listener below.
        final Drawable drawable=getResources().getDrawable(BuildBirds.topics[position2].getImageResourceId());
        final int sound =BuildBirds.topics[position2].getSound();

        LayoutInflater alert = LayoutInflater.from(this);
        View ExitDialogView = alert.inflate(R.layout.learn_cards, null);
        final Dialog exitDialog = new Dialog(this,R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);


        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        mAdview = (AdView) ExitDialogView.findViewById(R.id.adView);
        // When the "request" preferences hold 77 under "pref", the dialog's ad is hidden; any
        // other value, including the default 0, loads the shared adRequest.
        SharedPreferences sps=getSharedPreferences("request", MODE_PRIVATE);
        int req=sps.getInt("pref", 0);
        if (req==77){
            mAdview.setVisibility(View.GONE);
        }else{
            mAdview.loadAd(adRequest);
        }
        AssetManager am = getAssets();
        // The font is loaded from assets each time a dialog opens and applied to the labels and
        // text fields below.
        Typeface bariol = Typeface.createFromAsset(am, "fonts/bariolbold2.otf");

        TextView name=(TextView)ExitDialogView.findViewById(R.id.text_menu);
        name.setTypeface(bariol);
        TextView name_example=(TextView)ExitDialogView.findViewById(R.id.name_example);
        TextView name_meaning=(TextView)ExitDialogView.findViewById(R.id.name_meaning);
        name_example.setTypeface(bariol);
        name_meaning.setTypeface(bariol);
        final TextView transcription=(TextView)ExitDialogView.findViewById(R.id.transcription);
        transcription.setText(transcript);

        TextView info=(TextView)ExitDialogView.findViewById(R.id.info_text);
        info.setTypeface(bariol);
        info.setText(fruit);
        TextView meaning=(TextView)ExitDialogView.findViewById(R.id.descr);
        meaning.setTypeface(bariol);
        meaning.setText(wordmeaning);
        TextView usage=(TextView)ExitDialogView.findViewById(R.id.usage);
        usage.setTypeface(bariol);
        usage.setText(example);

        ImageView infoImage=(ImageView)ExitDialogView.findViewById(R.id.info_image);

        infoImage.setImageDrawable(drawable);
        ImageView infoSound=(ImageView)ExitDialogView.findViewById(R.id.sound);

        infoSound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap creates a new player for the topic's sound, and its completion listener
                // resets and releases that player once playback ends.
                player = MediaPlayer.create(BirdsActivity.this, sound);
                player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer) {
                        mediaPlayer.reset();
                        mediaPlayer.release();}
                });
                player.start();
            }
        });
        ImageView slowSound=(ImageView)ExitDialogView.findViewById(R.id.slow_play);
        // setPlaybackParams requires API 23, so slow playback is wired only from Android M onward;
        // on older devices the slow button is hidden.
        if (Build.VERSION.SDK_INT >=Build.VERSION_CODES.M){


            slowSound.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    player = MediaPlayer.create(getApplicationContext(), sound);
                    if (Build.VERSION.SDK_INT >=Build.VERSION_CODES.M){
                        // Speed 0.5 plays the clip at half speed.
                        player.setPlaybackParams(player.getPlaybackParams().setSpeed(0.5f));}
                    player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mediaPlayer) {
                            mediaPlayer.reset();
                            mediaPlayer.release();}
                    });
                    player.start();
                }
            });}else {slowSound.setVisibility(View.GONE);}
        // Tapping the card or the transcription plays the sound at normal speed, in the same way
        // as the sound icon.
        CardView cardView=(CardView)ExitDialogView.findViewById(R.id.card_view);
        cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                player = MediaPlayer.create(BirdsActivity.this, sound);
                player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer) {
                        mediaPlayer.reset();
                        mediaPlayer.release();}
                });
                player.start();
            }
        });
        transcription.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                player = MediaPlayer.create(BirdsActivity.this, sound);
                player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer) {
                        mediaPlayer.reset();
                        mediaPlayer.release();}
                });
                player.start();
            }
        });


        // The close icon dismisses the dialog; the activity's arrays and flags are not touched by
        // it.
        ImageView close=(ImageView)ExitDialogView.findViewById(R.id.close_menu);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                exitDialog.dismiss();
            }
        });
        // Window settings are applied after show(); the background is made transparent and the
        // dialog spans the full width while its height wraps the content.
        exitDialog.show();

        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void onPause() {
        super.onPause();
        saveFavorite();
    }

    /**
     * Back is routed through finish() so the save and the exit transition both run;
     * super.onBackPressed() is not called.
     */
    public void onBackPressed(){
        finish();
    }

    @Override
    public void finish() {
        super.finish();
        // Favorites are written here and in onPause(). Both the back button and onBackPressed go
        // through finish(), so either way persists them.
        saveFavorite();
        // Sets the exit animation for this activity, applied after super.finish() has been
        // requested.
        overridePendingTransition(R.anim.pull_right2,R.anim.push_left2);
    }
}
