/*
 * Shows the emotion vocabulary from BuildEmotions.topics as a grid of cards, each captioned in a
 * second language picked from a spinner, with a favorites filter, a one- or two-column switch and
 * a detail dialog that plays the word's sound. Stars live in the topics themselves: they are
 * loaded from SharedPreferences when the screen is created and written back on pause and on
 * finish. Each spinner selection stores the language and calls langAdapter, which rebuilds the
 * card arrays and the adapter and re-wires the favorites toggle. A card tap stores the topic index
 * in position2 and then calls explanation, which reads it. The favorite array, the posit index map
 * and the single player are shared across these callbacks.
 */
package com.tortator.vivoapp.vocabulary.Learn.SubPeople;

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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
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
 * Every card list here is a set of parallel arrays indexed alike, so index i in mainLang, english,
 * mainImages and favorite all describe BuildEmotions.topics[i].
 */
public class EmotionsActivity extends AppCompatActivity {
    RecyclerView pizzaRecycler;
    /**
     * Only its length is read, to bound the favorites scan; its elements are never filled.
     */
    public String[]unused;
    /**
     * Holds the caption in whichever language is stored under "pref", not necessarily English;
     * lang 0 takes getNone.
     */
    public String[] english;
    public String[] mainLang;
    public String[] mainLangFav;
    public int[]mainImages;
    public int[]mainImagesFav;
    /**
     * Star flags, 1 for starred and 0 otherwise, copied from the topics and kept in step with them
     * by every star click, including clicks made in the favorites view.
     */
    public int[]favorite;
    public int[]favoriteFav;
    public int[]pizzaImages;
    /**
     * Maps a row in the favorites view back to its index in BuildEmotions.topics; for example, if
     * only topics 2 and 5 are starred, posit is {2, 5}.
     */
    public int []posit;
    public List<Integer> favPos;
    /**
     * Topic index for explanation to show; it is set by each card click right before explanation
     * runs.
     */
    public int position2;
    ToggleButton toggleFavorite;
    public List<String> mainLangF;
    public List<Integer> mainImagesF;
    public List<Integer> favoriteF;
    public List<String> englishF;
    /**
     * At most one player is kept: every sound tap releases the previous one before creating a new
     * one.
     */
    MediaPlayer player;
    /**
     * Name of the preferences file that holds the stars, one int per topic index.
     */
    final String key="emotions";
    public String[] englishFav;
    AdView mAdview;
    AdRequest adRequest;

    /**
     * Writes each topic's star under "array_" plus its index. Because the key is the array
     * position, reordering the topics would attach saved stars to different words.
     */
    public void saveFavorite() {
        SharedPreferences sps = getSharedPreferences(key, MODE_PRIVATE);
        int size=BuildEmotions.topics.length;
        // The commit runs once per topic, so each write reaches storage before the next one
        // starts.
        for(int i=0;i<size;i++)
            sps.edit().putInt("array_"+i, BuildEmotions.topics[i].getFav()).commit();
    }

    /**
     * Reads each star back, defaulting to 0 (not starred) for any index that has never been saved.
     * It must run before langAdapter copies the stars into favorite.
     */
    public void loadFavorite() {
        SharedPreferences sps = getSharedPreferences(key, MODE_PRIVATE);
        int size=BuildEmotions.topics.length;
        // A topic added after the last save has no stored key, so it starts unstarred.
        for(int i=0;i<size;i++)
            BuildEmotions.topics[i].setFav(sps.getInt("array_"+i,0));
    }

    /**
     * Rebuilds the full card list for the stored language, installs it in the grid, and re-wires
     * the favorites toggle so its filtered view uses the same language. It is called from each
     * spinner selection.
     */
    public void langAdapter(){
        mainLang =new String[BuildEmotions.topics.length];
        mainImages= new int[BuildEmotions.topics.length];
        favorite=new int[BuildEmotions.topics.length];

        // Snapshots name, image and star from the topics into fresh arrays, so the adapter works
        // on these arrays rather than on the topics.
        for(int i=0;i< mainLang.length;i++){
            mainLang[i]=BuildEmotions.topics[i].getName();
            mainImages[i]=BuildEmotions.topics[i].getImageResourceId();
            favorite[i]=BuildEmotions.topics[i].getFav();
        }

        // Reads the language index last written by the spinner listener, 0 if none has been stored
        // yet.
        SharedPreferences sp = getSharedPreferences("preffer_lang", MODE_PRIVATE);
        int lang = sp.getInt("pref", 0);

        int size=BuildEmotions.topics.length;

        // Each language index 0 to 11 selects one getter. For any other value no branch runs and
        // english keeps whatever it held before.
        if(lang==0) {
            english=new String[size];
            for (int i=0;i<english.length; i++)
                english[i] = BuildEmotions.topics[i].getNone();
        }
        if(lang==1) {
            english = new String[size];
            for (int i = 0; i < english.length; i++)
                english[i] = BuildEmotions.topics[i].getGer();
        }

        if(lang==2) {
            english = new String[size];
            for (int i = 0; i < english.length; i++)
                english[i] = BuildEmotions.topics[i].getEsp();
        }

        if(lang==3) {
            english = new String[size];
            for (int i = 0; i < english.length; i++)
                english[i] = BuildEmotions.topics[i].getFra();
        }

        if(lang==4) {
            english = new String[size];
            for (int i = 0; i < english.length; i++)
                english[i] = BuildEmotions.topics[i].getRus();
        }

        if(lang==5) {
            english = new String[size];
            for (int i = 0; i < english.length; i++)
                english[i] = BuildEmotions.topics[i].getTur();
        }

        if(lang==6) {
            english = new String[size];
            for (int i = 0; i < english.length; i++)
                english[i] = BuildEmotions.topics[i].getIta();
        }

        if(lang==7) {
            english = new String[size];
            for (int i = 0; i < english.length; i++)
                english[i] = BuildEmotions.topics[i].getPor();
        }

        if(lang==8) {
            english = new String[size];
            for (int i = 0; i < english.length; i++)
                english[i] = BuildEmotions.topics[i].getHin();
        }

        if(lang==9) {
            english = new String[size];
            for (int i = 0; i < english.length; i++)
                english[i] = BuildEmotions.topics[i].getJap();
        }

        if(lang==10) {
            english = new String[size];
            for (int i = 0; i < english.length; i++)
                english[i] = BuildEmotions.topics[i].getKor();
        }

        if(lang==11) {
            english = new String[size];
            for (int i = 0; i < english.length; i++)
                english[i] = BuildEmotions.topics[i].getChin();
        }


        // The adapter receives the parallel arrays in this order: name, caption, image, star.
        CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor( mainLang,  english,  mainImages,  favorite);
        // The adapter is wrapped twice, a scale-in with a mild overshoot (tension 0.5) over 500 ms
        // inside an alpha-in, so cards pop and fade in as they bind.
        ScaleInAnimationAdapter alphaIn=new ScaleInAnimationAdapter(adapterNone);
        alphaIn.setInterpolator(new OvershootInterpolator(.5f));
        alphaIn.setDuration(500);
        // With first-only off, the entrance animation replays every time a card is rebound while
        // scrolling, not just the first time it appears.
        alphaIn.setFirstOnly(false);
        pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));

        // In the full list, the row position equals the topic index, so it can go straight into
        // position2.
        adapterNone.setListener(new CaptionedImagesAdapterFavor.Listener() {
            public void onClick(int position) {
                position2=position;
                explanation();
            }
        });


        // Flips the star between 0 and 1 in both the topic and the favorite array. The topic copy
        // is what saveFavorite stores. The array copy is what the next rebuild of the full list
        // shows.
        adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener() {
            public void onClick(int position) {
                int fav=favorite[position];
                if(fav==0){
                    BuildEmotions.topics[position].setFav(1);
                    favorite[position]=1;
                }
                else{
                    BuildEmotions.topics[position].setFav(0);
                    favorite[position]=0;
                }

            }
        });


        // The toggle is reset to unchecked and given a new listener on every rebuild, so after a
        // language change the grid always starts on the full list.
        toggleFavorite = (ToggleButton) findViewById(R.id.toggle_favor);

        toggleFavorite.setChecked(false);
        toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_like_white));
        toggleFavorite.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
            {
                // Checked builds a filtered list of starred topics. Unchecked restores the full
                // list from the arrays langAdapter built.
                if (isChecked)
                {//favorites


                    //lang
                    SharedPreferences sp = getSharedPreferences("preffer_lang", MODE_PRIVATE);
                    // The language is read again here rather than captured, so the filter uses
                    // whatever language is stored at the moment the toggle is pressed.
                    final int lang = sp.getInt("pref", 0);

                    // Its length equals the topic count, which bounds the scan below.
                    unused=new String[BuildEmotions.topics.length];

                    mainLangF=new ArrayList<>();
                    mainImagesF= new ArrayList<>();
                    favoriteF=new ArrayList<>();
                    favPos=new ArrayList<>();
                    englishF=new ArrayList<>();


                    // Collects starred topics in their original order, recording each topic's
                    // index in favPos alongside its name, image, star and caption. For example,
                    // with stars on topics 2 and 5, every list gets two entries and favPos becomes
                    // [2, 5].
                    for(int i=0;i<unused.length;i++){
                        int fav=BuildEmotions.topics[i].getFav();
                        if(fav==1){


                            // This index is what later lets filtered rows be traced back to the
                            // topics.
                            favPos.add(i);
                            mainLangF.add(BuildEmotions.topics[i].getName());
                            mainImagesF.add(BuildEmotions.topics[i].getImageResourceId());
                            favoriteF.add(BuildEmotions.topics[i].getFav());

                            if(lang==0) {
                                englishF.add(BuildEmotions.topics[i].getNone());

                            }
                            if(lang==1) {
                                englishF.add( BuildEmotions.topics[i].getGer());
                            }
                            if(lang==2) {
                                englishF.add(BuildEmotions.topics[i].getEsp());
                            }
                            if(lang==3) {
                                englishF.add(BuildEmotions.topics[i].getFra());
                            }
                            if(lang==4) {
                                englishF.add(BuildEmotions.topics[i].getRus());
                            }
                            if(lang==5) {
                                englishF.add(BuildEmotions.topics[i].getTur());
                            }
                            if(lang==6) {
                                englishF.add(BuildEmotions.topics[i].getIta());
                            }
                            if(lang==7) {
                                englishF.add(BuildEmotions.topics[i].getPor());
                            }
                            if(lang==8) {
                                englishF.add(BuildEmotions.topics[i].getHin());
                            }
                            if(lang==9) {
                                englishF.add(BuildEmotions.topics[i].getJap());
                            }
                            if(lang==10) {
                                englishF.add(BuildEmotions.topics[i].getKor());
                            }
                            if(lang==11) {
                                englishF.add(BuildEmotions.topics[i].getChin());
                            }
                        }
                    }

                    // The lists are turned into arrays because the adapter takes arrays. When
                    // nothing is starred, all of them are empty and the grid shows no cards.
                    englishFav=englishF.toArray(new String[englishF.size()]);
                    mainLangFav=mainLangF.toArray(new String[mainLangF.size()]);

                    mainImagesFav=new int[mainImagesF.size()];
                    for(int i=0;i<mainImagesFav.length;i++)
                        mainImagesFav[i]=mainImagesF.get(i);

                    favoriteFav=new int[favoriteF.size()];
                    for(int i=0;i<favoriteFav.length;i++)
                        favoriteFav[i]=favoriteF.get(i);

                    // posit is rebuilt on every check, so it always matches the rows of the
                    // adapter created just after.
                    posit=new int[favPos.size()];
                    for(int i=0;i<posit.length;i++)
                        posit[i]=favPos.get(i);

                    toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_liked));
                    // A fresh adapter over the filtered arrays, wrapped in the same scale and
                    // alpha animations as the full list.
                    CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor( mainLangFav,  englishFav,  mainImagesFav,  favoriteFav);

                    ScaleInAnimationAdapter alphaIn=new ScaleInAnimationAdapter(adapterNone);
                    alphaIn.setInterpolator(new OvershootInterpolator(.5f));
                    alphaIn.setDuration(500);
                    alphaIn.setFirstOnly(false);
                    pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));

                    // A filtered row's position is translated through posit. For example, with
                    // posit {2, 5}, tapping row 1 opens topic 5.
                    adapterNone.setListener(new CaptionedImagesAdapterFavor.Listener() {
                        public void onClick(int position) {
                            position2=posit[position];
                            explanation();
                        }
                    });


                    // Unstarring here flips the star in place and leaves the row visible. The row
                    // disappears only when the filter is toggled again.
                    adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener() {
                        public void onClick(int position) {
                            int fav=favoriteFav[position];
                            if(fav==0){
                                BuildEmotions.topics[posit[position]].setFav(1);
                                // All three copies are updated: the topic for saving, favorite for
                                // the full list, and favoriteFav for this view.
                                favorite[posit[position]]=1;
                                favoriteFav[position]=1;
                            }
                            else{
                                BuildEmotions.topics[posit[position]].setFav(0);
                                favorite[posit[position]]=0;
                                favoriteFav[position]=0;
                            }

                        }
                    });
                }
                else
                {
                    // Restores the full list from the arrays built by langAdapter. Stars changed
                    // in the favorites view already show here, because those clicks also wrote to
                    // favorite.
                    toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_like_white));
                    CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLang, english, mainImages, favorite);

                    ScaleInAnimationAdapter alphaIn=new ScaleInAnimationAdapter(adapterNone);
                    alphaIn.setInterpolator(new OvershootInterpolator(.5f));
                    alphaIn.setDuration(500);
                    alphaIn.setFirstOnly(false);
                    pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));

                    adapterNone.setListener(new CaptionedImagesAdapterFavor.Listener() {
                        public void onClick(int position) {
                            position2 = position;
                            explanation();
                        }
                    });


                    adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener() {
                        public void onClick(int position) {
                            int fav=favorite[position];
                            if(fav==0){
                                BuildEmotions.topics[position].setFav(1);
                                favorite[position]=1;
                            }
                            else{
                                BuildEmotions.topics[position].setFav(0);
                                favorite[position]=0;
                            }

                        }
                    });
                }
            }
        });
    }

    /**
     * Sets up the grid, the language spinner, the back button and the column switch. The grid gets
     * its first adapter through the spinner listener, since onCreate never calls langAdapter
     * itself.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_learn_favor);
        // Stars must be loaded before the spinner listener calls langAdapter, which copies them
        // into favorite.
        loadFavorite();

        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        // A single request built here is reused by every detail dialog that loads an ad.
        adRequest = new AdRequest.Builder().build();

        pizzaRecycler = (RecyclerView)findViewById(R.id.pizza_recycler);
        // Two columns by default. The column switch later changes the span count on this same
        // manager.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        pizzaRecycler.setLayoutManager(layoutManager);

        SharedPreferences sp = getSharedPreferences("preffer_lang", MODE_PRIVATE);
        int lang = sp.getInt("pref", 0);


        // Spinner entries must stay in the same order as the language indices used by langAdapter,
        // because the selected position is stored as "pref" unchanged.
        ArrayList<ItemData> list=new ArrayList<>();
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

        Spinner sp1= (Spinner) findViewById(R.id.spinner_lang);
        SpinnerAdapter spinnerAdapter=new SpinnerAdapter(this,R.layout.spinner_layout,R.id.txt,list);
        sp1.setAdapter(spinnerAdapter);

        // Restores the saved choice so the spinner opens on the language last picked.
        sp1.setSelection(lang);

        // Stores the picked position as the language index and rebuilds the grid. Any position
        // outside 0 to 11 is ignored.
        sp1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                SharedPreferences sps = getSharedPreferences("preffer_lang", MODE_PRIVATE);
                SharedPreferences.Editor editor = sps.edit();
                if(i==0) {
                    // The commit finishes before langAdapter runs, which matters because
                    // langAdapter reads "pref" back from storage.
                    editor.putInt("pref", 0);
                    editor.commit();
                    langAdapter();
                }
                if(i==1) {
                    editor.putInt("pref", 1);
                    editor.commit();
                    langAdapter();
                }
                if(i==2) {
                    editor.putInt("pref", 2);
                    editor.commit();
                    langAdapter();
                }
                if(i==3) {
                    editor.putInt("pref", 3);
                    editor.commit();
                    langAdapter();
                }

                if(i==4) {
                    editor.putInt("pref", 4);
                    editor.commit();
                    langAdapter();
                }

                if(i==5) {
                    editor.putInt("pref", 5);
                    editor.commit();
                    langAdapter();
                }

                if(i==6) {
                    editor.putInt("pref", 6);
                    editor.commit();
                    langAdapter();
                }
                if(i==7) {
                    editor.putInt("pref", 7);
                    editor.commit();
                    langAdapter();
                }

                if(i==8) {
                    editor.putInt("pref", 8);
                    editor.commit();
                    langAdapter();
                }
                if(i==9) {
                    editor.putInt("pref", 9);
                    editor.commit();
                    langAdapter();
                }

                if(i==10) {
                    editor.putInt("pref", 10);
                    editor.commit();
                    langAdapter();
                }
                if(i==11) {
                    editor.putInt("pref", 11);
                    editor.commit();
                    langAdapter();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


        // Leaves through finish, so the stars are saved and the slide transition runs.
        Button back=(Button) findViewById(R.id.back_button);
        back.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
            }
        });

        // Switches the grid between one and two columns. The current view grows and fades out, the
        // span count changes while nothing is visible, then the view shrinks back and fades in.
        final ToggleButton toggleSpan = (ToggleButton) findViewById(R.id.toggle_span);

        toggleSpan.setChecked(false);
        toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span1));
        toggleSpan.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {

                    toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span2));


                    // The scale runs from 1 to 1.3 about the view's centre while alpha goes from 1
                    // to 0, both over 200 ms.
                    final AnimationSet set = new AnimationSet(true);

                    Animation animScaleSpread = new ScaleAnimation(
                            1, 1.3f, 1, 1.3f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                    animScaleSpread.setInterpolator(new DecelerateInterpolator());
                    animScaleSpread.setDuration(200);

                    Animation animAlphaSpread = new AlphaAnimation(1, 0);
                    animAlphaSpread.setInterpolator(new DecelerateInterpolator());
                    animAlphaSpread.setDuration(200);

                    set.addAnimation(animScaleSpread);
                    set.addAnimation(animAlphaSpread);

                    set.setDuration(200);
                    set.setInterpolator(new DecelerateInterpolator());
                    // The span count is changed only when the fade-out ends, so the re-layout
                    // happens while the grid is transparent.
                    set.setAnimationListener(new Animation.AnimationListener(){
                        @Override
                        public void onAnimationStart(Animation animation) {
                        }
                        @Override
                        public void onAnimationEnd(Animation animation) {
                            // Checked means one column. The second set reverses the first over 300
                            // ms, from 1.3 back to 1 and from transparent to opaque.
                            layoutManager.setSpanCount(1);

                            AnimationSet set2 = new AnimationSet(true);

                            Animation animScaleSpread = new ScaleAnimation(
                                    1.3f, 1f, 1.3f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                            animScaleSpread.setDuration(300);
                            animScaleSpread.setInterpolator(new DecelerateInterpolator());

                            Animation animAlphaSpread = new AlphaAnimation(0, 1);
                            animAlphaSpread.setDuration(300);
                            animAlphaSpread.setInterpolator(new DecelerateInterpolator());

                            set2.addAnimation(animScaleSpread);
                            set2.addAnimation(animAlphaSpread);
                            set2.setDuration(300);
                            set2.setInterpolator(new DecelerateInterpolator());
                            pizzaRecycler.startAnimation(set2);
                        }
                        @Override
                        public void onAnimationRepeat(Animation animation) {
                        }

                    });
                    // Both states animate the RecyclerView as a whole, not the individual cards.
                    pizzaRecycler.startAnimation(set);
                } else {

                    toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span1));

                    final AnimationSet set = new AnimationSet(true);

                    Animation animScaleSpread = new ScaleAnimation(
                            1, 1.3f, 1, 1.3f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                    animScaleSpread.setInterpolator(new DecelerateInterpolator());
                    animScaleSpread.setDuration(200);

                    Animation animAlphaSpread = new AlphaAnimation(1, 0);
                    animAlphaSpread.setInterpolator(new DecelerateInterpolator());
                    animAlphaSpread.setDuration(200);

                    set.addAnimation(animScaleSpread);
                    set.addAnimation(animAlphaSpread);

                    set.setDuration(200);
                    set.setInterpolator(new DecelerateInterpolator());
                    set.setAnimationListener(new Animation.AnimationListener(){
                        @Override
                        public void onAnimationStart(Animation animation) {
                        }
                        @Override
                        public void onAnimationEnd(Animation animation) {
                            // Unchecked returns to the default two columns.
                            layoutManager.setSpanCount(2);

                            AnimationSet set2 = new AnimationSet(true);

                            Animation animScaleSpread = new ScaleAnimation(
                                    1.3f, 1f, 1.3f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                            animScaleSpread.setDuration(300);
                            animScaleSpread.setInterpolator(new DecelerateInterpolator());

                            Animation animAlphaSpread = new AlphaAnimation(0, 1);
                            animAlphaSpread.setDuration(300);
                            animAlphaSpread.setInterpolator(new DecelerateInterpolator());

                            set2.addAnimation(animScaleSpread);
                            set2.addAnimation(animAlphaSpread);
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
     * Shows a detail dialog for the topic at position2: name, transcription, meaning, usage, image
     * and sound buttons. Callers must set position2 first.
     */
    public void explanation(){
        // Everything is read from the topics, not from the adapter arrays, so the dialog does not
        // depend on which view was open when the card was tapped.
        String fruit=BuildEmotions.topics[position2].getName();
        String transcript=BuildEmotions.topics[position2].getTrans();
        String wordmeaning=BuildEmotions.topics[position2].getDesc();
        String example=BuildEmotions.topics[position2].getUsage();
        Drawable drawable=getResources().getDrawable(BuildEmotions.topics[position2].getImageResourceId());
        // The sound is a resource id, captured once so every button in the dialog plays the same
        // clip.
        final int sound=BuildEmotions.topics[position2].getSound();

        LayoutInflater alert=LayoutInflater.from(this);
        // The dialog uses its own inflated layout, so all view lookups below go through
        // ExitDialogView, not the activity.
        View ExitDialogView=alert.inflate(R.layout.learn_cards_peo,null);
        final Dialog exitDialog =new Dialog(this,R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        AssetManager am =this.getAssets();
        // The font is loaded from assets on every call and applied to the headings and body text.
        final Typeface bariol=Typeface.createFromAsset(am,"fonts/bariolbold2.otf");

        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        mAdview=(AdView)ExitDialogView.findViewById(R.id.adView);

        // Ad visibility depends on an int stored under "pref" in the "request" preferences. A
        // value of 77 hides the banner; any other value loads the request built in onCreate.
        SharedPreferences sps = getSharedPreferences("request", 0);
        final int req=sps.getInt("pref", 0);

        if(req==77){
            mAdview.setVisibility(View.GONE);}
        else {
            mAdview.loadAd(adRequest);
        }

        TextView name=(TextView)ExitDialogView.findViewById(R.id.text_menu);
        name.setTypeface(bariol);

        TextView name_example=(TextView)ExitDialogView.findViewById(R.id.name_example);
        TextView name_meaning=(TextView)ExitDialogView.findViewById(R.id.name_meaning);

        name_example.setTypeface(bariol);
        name_meaning.setTypeface(bariol);

        TextView transcription=(TextView)ExitDialogView.findViewById(R.id.transcription);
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

        android.widget.ImageView infoSound=(android.widget.ImageView) ExitDialogView.findViewById(R.id.sound);
        infoSound.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // The previous player is reset and released before a new one is made, so repeated
                // taps never keep two players alive.
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                // The player is created from the clip captured above, so it plays the sound of the
                // topic the dialog was opened for.
                player = MediaPlayer.create(getApplicationContext(), sound);
                player.start();
            }
        });

        android.widget.ImageView slowSound=(android.widget.ImageView) ExitDialogView.findViewById(R.id.slow_play);
        // Playback speed can only be changed from API 23, so below that the slow button is hidden
        // instead of wired.
        if (Build.VERSION.SDK_INT >= 23) {
            slowSound.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    if (player != null) {
                        player.reset();
                        player.release();
                        player = null;
                    }
                    player = MediaPlayer.create(getApplicationContext(), sound);

                    if(Build.VERSION.SDK_INT>=23) {
                        // Setting the speed to 0.5 plays the clip at half speed.
                        player.setPlaybackParams(player.getPlaybackParams().setSpeed(0.5f));
                    }
                    player.start();
                }
            });
        } else {
            slowSound.setVisibility(View.GONE);
        }

        // Tapping the card or the transcription plays the clip at normal speed, exactly as the
        // sound button does.
        androidx.cardview.widget.CardView cardView=(androidx.cardview.widget.CardView) ExitDialogView.findViewById(R.id.card_view);
        cardView.setOnClickListener(new View.OnClickListener() {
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

        // Closing only dismisses the dialog. Any sound already playing keeps the player until the
        // next tap replaces it.
        ImageView close=(ImageView)ExitDialogView.findViewById(R.id.close_menu);
        close.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v)
            {
                exitDialog.dismiss();
            }
        });

        // The window is adjusted after show: a transparent background and full width with
        // wrap-content height.
        exitDialog.show();
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Saves the stars whenever the screen stops being in the foreground.
     */
    @Override
    protected void onPause() {
        super.onPause();
        saveFavorite();
    }

    /**
     * Routes the system back through finish, so the stars are saved and the same exit transition
     * runs as for the back button.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * Stars are written whenever the activity finishes, from either the back button or the system
     * back. Leaving by any other path is saved by onPause.
     */
    @Override
    public void finish() {
        super.finish();
        saveFavorite();
        // The transition override comes right after finishing, so it replaces the default
        // animation for this exit.
        overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
    }

}
