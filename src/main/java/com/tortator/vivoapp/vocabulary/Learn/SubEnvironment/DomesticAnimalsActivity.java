/*
 * Shows the domestic-animal word cards from BuildDomesticAnimals.topics in a grid, with a language
 * spinner, a one/two column toggle, a favourites-only filter and a detail dialog that plays the
 * word's sound. onCreate first restores each topic's favourite flag from preferences. The
 * spinner's selection then writes the chosen index to "preffer_lang" and calls langAdapter, which
 * builds parallel name, translation, image and flag arrays and installs the grid adapter and the
 * favourites toggle. Tapping a card stores its topic index in position2 and calls explanation,
 * while tapping its heart flips the flag on the shared topic and on the local arrays. The flags
 * are written back on every pause and on finish.
 */
package com.tortator.vivoapp.vocabulary.Learn.SubEnvironment;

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
 * State lives in instance fields so that the anonymous listeners created in onCreate, langAdapter
 * and explanation can read and replace it after those methods have returned.
 */
public class DomesticAnimalsActivity extends AppCompatActivity {

    AdRequest adRequest;
    AdView mAdview;
    MediaPlayer player;
    /**
     * mainLang, english, mainImages and favorite are parallel arrays filled by langAdapter, where
     * index i always refers to BuildDomesticAnimals.topics[i]; english holds the translation for
     * whichever language is selected.
     */
    public String[] mainLang;
    public String[] english;
    public String[] unused;
    public int[] pizzaImages;
    public int[] mainImages;
    public int[] favorite;
    /**
     * Topic index read by explanation(). Every card listener sets it just before calling
     * explanation, and in the filtered view it first converts the row through posit.
     */
    public int position2;
    ToggleButton toggleFavorite;
    /**
     * Growable lists filled while filtering favourites, then copied into the fixed-length arrays
     * of the same name that the adapter takes.
     */
    public List<String> mainLangF;
    public List<String> englishF;
    public List<Integer> mainImagesF;
    public List<Integer> favoriteF;
    public List<Integer> favPos;
    public String[] mainLangFav;
    public String[] englishFav;
    public int[] mainImagesFav;
    public int[] favoriteFav;
    /**
     * Maps a row of the favourites-only grid to its topic index. For example, flags [0,1,0,1] give
     * posit {1,3}, so row 1 stands for topic 3.
     */
    public int[] posit;
    RecyclerView pizzaRecycler;
    /**
     * Name of the preferences file that holds the favourite flags, one int per topic under the
     * keys array_0, array_1, and so on.
     */
    final String key = "domestic_animals";

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_learn_favor);


        // Runs before any adapter is built, so the flags that langAdapter later copies into
        // favorite reflect what was saved on an earlier visit.
        loadFavorite();

        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");

        // Built once here and reused by every detail dialog, so it must exist before explanation()
        // can run.
        adRequest = new AdRequest.Builder()
                .build();

        pizzaRecycler = (RecyclerView) findViewById(R.id.pizza_recycler);
        // Kept final so that the span toggle's animation listeners can switch it between one and
        // two columns.
        final GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        pizzaRecycler.setLayoutManager(layoutManager);


        //Language Adapter
        SharedPreferences spm = getSharedPreferences("preffer_lang", Context.MODE_PRIVATE);
        // Index of the last chosen language, 0 when nothing has been saved. It is both the spinner
        // position and the value that langAdapter branches on.
        int langPref = spm.getInt("pref", 0);

        // The position of an item in this list is the number stored under pref when that item is
        // picked, so the order matters.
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


        Spinner sp = findViewById(R.id.spinner_lang);

        SpinnerAdapter adapter2 = new SpinnerAdapter(this, R.layout.spinner_layout, R.id.txt, list);

        sp.setAdapter(adapter2);
        // Restores the saved position. The spinner reports its selection to the listener below,
        // and that callback is what calls langAdapter and first fills the grid, since onCreate
        // never calls langAdapter itself.
        sp.setSelection(langPref);


        sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                SharedPreferences sps = getSharedPreferences("preffer_lang", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sps.edit();
                if(position==0){
                    editor.putInt("pref",0);
                    editor.commit();
                    langAdapter();
                }
                if(position==1){
                    editor.putInt("pref",1);
                    editor.commit();
                    langAdapter();
                }
                if(position==2){
                    editor.putInt("pref",2);
                    editor.commit();
                    langAdapter();
                }
                if(position==3){
                    editor.putInt("pref",3);
                    editor.commit();
                    langAdapter();
                }
                if(position==4){
                    editor.putInt("pref",4);
                    editor.commit();
                    langAdapter();
                }
                if(position==5){
                    editor.putInt("pref",5);
                    editor.commit();
                    langAdapter();
                }
                if(position==6){
                    editor.putInt("pref",6);
                    editor.commit();
                    langAdapter();
                }
                if(position==7){
                    editor.putInt("pref",7);
                    editor.commit();
                    langAdapter();
                }
                if(position==8){
                    editor.putInt("pref",8);
                    editor.commit();
                    langAdapter();
                }
                if(position==9){
                    editor.putInt("pref",9);
                    editor.commit();
                    langAdapter();
                }
                if(position==10){
                    editor.putInt("pref",10);
                    editor.commit();
                    langAdapter();
                }
                if(position==11){
                    editor.putInt("pref",11);
                    editor.commit();
                    langAdapter();
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });



        //back
        Button back = findViewById(R.id.back_button);
        // Goes through finish(), which saves the favourites and plays the slide transition.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        //span 1 - 2
        final ToggleButton toggleSpan = findViewById(R.id.toggle_span);
        // Unchecked means two columns, the state in which the GridLayoutManager was created.
        toggleSpan.setChecked(false);
        toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span1));
        toggleSpan.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checked switches to one column. The grid first grows to 130% while fading out
                // over 200 ms. Only when that ends does the span count change, so the relayout
                // happens while the list is invisible. The grid then shrinks back to 100% while
                // fading in over 300 ms.
                if (isChecked) {
                    toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span2));

                    // Passing true makes the set's own DecelerateInterpolator apply to both child
                    // animations.
                    AnimationSet s = new AnimationSet(true);
                    // Pivots of 0.5 relative to the view make it scale around its centre.
                    Animation scaleAnimation = new ScaleAnimation(1.0f, 1.3f, 1.0f, 1.3f, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
                    scaleAnimation.setInterpolator(new DecelerateInterpolator());
                    scaleAnimation.setDuration(200);
                    Animation animAlpha = new AlphaAnimation(1.0f, 0.0f);
                    animAlpha.setInterpolator(new DecelerateInterpolator());
                    animAlpha.setDuration(200);
                    s.addAnimation(scaleAnimation);
                    s.addAnimation(animAlpha);
                    s.setDuration(200);
                    s.setInterpolator(new DecelerateInterpolator());
                    s.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            // Changing the span count here, rather than before starting s, keeps
                            // the jump in layout hidden behind the fade.
                            layoutManager.setSpanCount(1);

                            AnimationSet t = new AnimationSet(true);
                            Animation scaleAnimation = new ScaleAnimation(1.3f, 1.0f, 1.3f, 1.0f, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
                            scaleAnimation.setDuration(300);
                            scaleAnimation.setInterpolator(new DecelerateInterpolator());
                            Animation animAlpha = new AlphaAnimation(0.0f, 1.0f);
                            animAlpha.setDuration(300);
                            animAlpha.setInterpolator(new DecelerateInterpolator());
                            t.addAnimation(scaleAnimation);
                            t.addAnimation(animAlpha);
                            t.setDuration(300);
                            t.setInterpolator(new DecelerateInterpolator());
                            pizzaRecycler.startAnimation(t);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });

                    pizzaRecycler.startAnimation(s);
                } else {
                    // The same fade-and-grow sequence, this time ending with two columns.
                    toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span1));

                    AnimationSet s = new AnimationSet(true);
                    Animation scaleAnimation = new ScaleAnimation(1.0f, 1.3f, 1.0f, 1.3f, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
                    scaleAnimation.setInterpolator(new DecelerateInterpolator());
                    scaleAnimation.setDuration(200);
                    Animation animAlpha = new AlphaAnimation(1.0f, 0.0f);
                    animAlpha.setInterpolator(new DecelerateInterpolator());
                    animAlpha.setDuration(200);
                    s.addAnimation(scaleAnimation);
                    s.addAnimation(animAlpha);
                    s.setDuration(200);
                    s.setInterpolator(new DecelerateInterpolator());
                    s.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                        }
                        @Override
                        public void onAnimationEnd(Animation animation) {
                            // Restores two columns while the grid is fully transparent.
                            layoutManager.setSpanCount(2);

                            AnimationSet t = new AnimationSet(true);
                            Animation scaleAnimation = new ScaleAnimation(1.3f, 1.0f, 1.3f, 1.0f, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
                            scaleAnimation.setDuration(300);
                            scaleAnimation.setInterpolator(new DecelerateInterpolator());
                            Animation animAlpha = new AlphaAnimation(0.0f, 1.0f);
                            animAlpha.setDuration(300);
                            animAlpha.setInterpolator(new DecelerateInterpolator());
                            t.addAnimation(scaleAnimation);
                            t.addAnimation(animAlpha);
                            t.setDuration(300);
                            t.setInterpolator(new DecelerateInterpolator());
                            pizzaRecycler.startAnimation(t);
                        }
                        @Override
                        public void onAnimationRepeat(Animation animation) {
                        }
                    });

                    pizzaRecycler.startAnimation(s);
                }
            }
        });
    }


    /**
     * Writes one int per topic index into the "domestic_animals" file. It runs from onPause() and
     * finish(), so favourites changed on this screen are kept whenever the activity pauses.
     */
    public void saveFavorite() {
        // Each flag is committed on its own. For example, 20 topics mean 20 synchronous writes, to
        // the keys array_0 through array_19.
        SharedPreferences sps = this.getSharedPreferences(key, Context.MODE_PRIVATE);
        int mSize = BuildDomesticAnimals.topics.length;
        for (int i = 0; i < mSize; i++) {
            int favArray = BuildDomesticAnimals.topics[i].getFav();
            sps.edit().putInt(("array_" + i), favArray).commit();
        }
    }

    /**
     * Copies the stored flag for each topic index back onto BuildDomesticAnimals.topics. A key
     * that was never written reads as 0, so a first visit starts with no favourites. Keys are
     * matched by index only, so reordering the topics would attach saved flags to other words.
     */
    public void loadFavorite() {
        SharedPreferences sps = this.getSharedPreferences(key, Context.MODE_PRIVATE);
        int mSize = BuildDomesticAnimals.topics.length;
        for (int i = 0; i < mSize; i++) {
            int favArray = sps.getInt(("array_" + i), 0);
            BuildDomesticAnimals.topics[i].setFav(favArray);
        }
    }


    /**
     * Rebuilds the full grid for the current language and resets the favourites toggle. It
     * snapshots the name, image and flag of every topic, picks the translation getter from the
     * stored pref, and wraps the adapter in entry animations. It also installs click listeners
     * that share these arrays with the favourites view.
     */
    public void langAdapter() {
        mainLang = new String[BuildDomesticAnimals.topics.length];
        mainImages = new int[BuildDomesticAnimals.topics.length];
        favorite = new int[BuildDomesticAnimals.topics.length];
        for (int i = 0; i < mainLang.length; i++) {
            mainLang[i] = BuildDomesticAnimals.topics[i].getName();
            mainImages[i] = BuildDomesticAnimals.topics[i].getImageResourceId();
            favorite[i] = BuildDomesticAnimals.topics[i].getFav();
        }

        SharedPreferences sps = getSharedPreferences("preffer_lang", Context.MODE_PRIVATE);
        int langPref = sps.getInt("pref", 0);
        int mSize = BuildDomesticAnimals.topics.length;
        // One branch per spinner index. If pref holds a value outside 0–11, no branch runs and
        // english keeps whatever array it held before.
        if (langPref == 0) {
            english = new String[mSize];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildDomesticAnimals.topics[i].getNone();
            }
        }
        if (langPref == 1) {
            english = new String[mSize];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildDomesticAnimals.topics[i].getGer();
            }
        }
        if (langPref == 2) {
            english = new String[mSize];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildDomesticAnimals.topics[i].getEsp();
            }
        }
        if (langPref == 3) {
            english = new String[mSize];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildDomesticAnimals.topics[i].getFra();
            }
        }
        if (langPref == 4) {
            english = new String[mSize];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildDomesticAnimals.topics[i].getRus();
            }
        }
        if (langPref == 5) {
            english = new String[mSize];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildDomesticAnimals.topics[i].getTur();
            }
        }
        if (langPref == 6) {
            english = new String[mSize];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildDomesticAnimals.topics[i].getIta();
            }
        }
        if (langPref == 7) {
            english = new String[mSize];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildDomesticAnimals.topics[i].getPor();
            }
        }
        if (langPref == 8) {
            english = new String[mSize];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildDomesticAnimals.topics[i].getHin();
            }
        }
        if (langPref == 9) {
            english = new String[mSize];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildDomesticAnimals.topics[i].getJap();
            }
        }
        if (langPref == 10) {
            english = new String[mSize];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildDomesticAnimals.topics[i].getKor();
            }
        }
        if (langPref == 11) {
            english = new String[mSize];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildDomesticAnimals.topics[i].getChin();
            }
        }


        CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLang, english, mainImages, favorite);
        // Both wrappers animate rows as they bind. ScaleInAnimationAdapter scales them with a
        // slight overshoot over 500 ms, and setFirstOnly(false) makes rows animate again whenever
        // they scroll back into view. AlphaInAnimationAdapter also fades them in.
        ScaleInAnimationAdapter alphaAdapter = new ScaleInAnimationAdapter(adapterNone);
        alphaAdapter.setInterpolator(new OvershootInterpolator(.5f));
        alphaAdapter.setDuration(500);
        alphaAdapter.setFirstOnly(false);
        pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaAdapter));
        adapterNone.setListener(new CaptionedImagesAdapterFavor.Listener() {
            // In the full grid the row position equals the topic index, so it can be used
            // directly.
            public void onClick(int position) {
                position2 = position;
                explanation();

            }
        });
        adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener() {
            @Override
            public void onClick(int position) {
                // Flips the flag between 0 and 1 in two places: the shared topic, which
                // saveFavorite persists, and the local favorite array, which the unfiltered grid
                // is rebuilt from.
                int mFav=favorite[position];
                if(mFav==0){
                    BuildDomesticAnimals.topics[position].setFav(1);
                    favorite[position]=1;
                }
                else{
                    BuildDomesticAnimals.topics[position].setFav(0);
                    favorite[position]=0;

                }
            }
        });


        //Favorite
        toggleFavorite = (ToggleButton) findViewById(R.id.toggle_favor);
        // Reset to unchecked every time the grid is rebuilt, for example after a language change,
        // so the toggle matches the full list now on screen.
        toggleFavorite.setChecked(false);
        toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_like_white));
        toggleFavorite.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView,
                                         boolean isChecked) {
                // Checked builds a grid of only the topics whose flag is 1. It scans all topics in
                // order, so the filtered rows keep their original relative order.
                if (isChecked) {

                    SharedPreferences sps = getSharedPreferences("preffer_lang", Context.MODE_PRIVATE);
                    int langPref = sps.getInt("pref", 0);

                    // Only its length is read, as the loop bound equal to the topic count.
                    unused = new String[BuildDomesticAnimals.topics.length];
                    mainLangF = new ArrayList<>();
                    mainImagesF = new ArrayList<>();
                    favoriteF = new ArrayList<>();
                    favPos = new ArrayList<>();
                    englishF=new ArrayList<>();
                    for (int i = 0; i < unused.length; i++) {
                        int mFav=BuildDomesticAnimals.topics[i].getFav();
                        // Flags are read from the topics rather than from favorite; both are
                        // updated together by every heart listener.
                        if(mFav==1) {
                            // Records the topic index of each kept row; it becomes posit below.
                            favPos.add(i);
                            mainLangF.add(BuildDomesticAnimals.topics[i].getName());
                            mainImagesF.add(BuildDomesticAnimals.topics[i].getImageResourceId());
                            favoriteF.add(BuildDomesticAnimals.topics[i].getFav());
                            // The same translation choice as in langAdapter. With pref outside
                            // 0–11 nothing is added here, and englishF ends up shorter than the
                            // other lists.
                            if (langPref == 0) {
                                englishF.add(BuildDomesticAnimals.topics[i].getNone());
                            }
                            if (langPref == 1) {
                                englishF.add(BuildDomesticAnimals.topics[i].getGer());
                            }
                            if (langPref == 2) {
                                englishF.add(BuildDomesticAnimals.topics[i].getEsp());
                            }
                            if (langPref == 3) {
                                englishF.add(BuildDomesticAnimals.topics[i].getFra());
                            }
                            if (langPref == 4) {
                                englishF.add(BuildDomesticAnimals.topics[i].getRus());
                            }
                            if (langPref == 5) {
                                englishF.add(BuildDomesticAnimals.topics[i].getTur());
                            }
                            if (langPref == 6) {
                                englishF.add(BuildDomesticAnimals.topics[i].getIta());
                            }
                            if (langPref == 7) {
                                englishF.add(BuildDomesticAnimals.topics[i].getPor());
                            }
                            if (langPref == 8) {
                                englishF.add(BuildDomesticAnimals.topics[i].getHin());
                            }
                            if (langPref == 9) {
                                englishF.add(BuildDomesticAnimals.topics[i].getJap());
                            }
                            if (langPref == 10) {
                                englishF.add(BuildDomesticAnimals.topics[i].getKor());
                            }
                            if (langPref == 11) {
                                englishF.add(BuildDomesticAnimals.topics[i].getChin());
                            }
                        }
                    }

                    // toArray fills the given array because it is already sized to the list, and
                    // returns that same array.
                    englishFav = new String[englishF.size()];
                    englishFav = englishF.toArray(englishFav);

                    mainLangFav = new String[mainLangF.size()];
                    mainLangFav = mainLangF.toArray(mainLangFav);

                    // The Integer lists are unboxed one by one because the adapter takes int
                    // arrays.
                    mainImagesFav = new int[mainImagesF.size()];
                    for (int i = 0; i < mainImagesFav.length; ++i) {
                        mainImagesFav[i] = mainImagesF.get(i);
                    }
                    favoriteFav = new int[favoriteF.size()];
                    for (int i = 0; i < favoriteFav.length; ++i) {
                        favoriteFav[i] = favoriteF.get(i);
                    }
                    posit = new int[favPos.size()];
                    for (int i = 0; i < posit.length; ++i) {
                        posit[i] = favPos.get(i);
                    }

                    // If no topic is a favourite, every list is empty and the grid shows no rows.
                    toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_liked));

                    CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLangFav, englishFav, mainImagesFav, favoriteFav);
                    ScaleInAnimationAdapter alphaAdapter = new ScaleInAnimationAdapter(adapterNone);
                    alphaAdapter.setInterpolator(new OvershootInterpolator(.5f));
                    alphaAdapter.setDuration(500);
                    alphaAdapter.setFirstOnly(false);
                    pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaAdapter));
                    adapterNone.setListener(new CaptionedImagesAdapterFavor.Listener() {
                        public void onClick(int position) {
                            // Converts the filtered row into a topic index before opening the
                            // dialog.
                            position2 = posit[position];
                            explanation();

                        }
                    });
                    adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener() {
                        @Override
                        public void onClick(int position) {
                            // Updates three places so the two views agree: the topic, which is
                            // persisted on pause; the full-grid favorite array; and favoriteFav
                            // for this view. Removing a heart here does not remove the row until
                            // the filter runs again.
                            int mFav=favoriteFav[position];
                            if(mFav==0){
                                BuildDomesticAnimals.topics[posit[position]].setFav(1);
                                favorite[posit[position]]=1;
                                favoriteFav[position]=1;
                            }
                            else{
                                BuildDomesticAnimals.topics[posit[position]].setFav(0);
                                favorite[posit[position]]=0;
                                favoriteFav[position]=0;

                            }
                        }
                    });

                } else {

                    // Unchecked reinstalls the full grid from the arrays langAdapter built, which
                    // already include hearts toggled in the filtered view. It does not reread the
                    // topics or the language.
                    toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_like_white));

                    CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLang, english, mainImages, favorite);
                    ScaleInAnimationAdapter alphaAdapter = new ScaleInAnimationAdapter(adapterNone);
                    alphaAdapter.setInterpolator(new OvershootInterpolator(.5f));
                    alphaAdapter.setDuration(500);
                    alphaAdapter.setFirstOnly(false);
                    pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaAdapter));
                    adapterNone.setListener(new CaptionedImagesAdapterFavor.Listener() {
                        public void onClick(int position) {
                            position2 = position;
                            explanation();

                        }
                    });
                    adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener() {
                        @Override
                        public void onClick(int position) {
                            // The same flip as the full-grid listener in langAdapter, keyed
                            // directly by topic index.
                            int mFav=favorite[position];
                            if(mFav==0){
                                BuildDomesticAnimals.topics[position].setFav(1);
                                favorite[position]=1;
                            }
                            else{
                                BuildDomesticAnimals.topics[position].setFav(0);
                                favorite[position]=0;

                            }
                        }
                    });

                }
            }

        });

    }


    /**
     * Opens a card dialog for the topic at position2, so callers must set position2 first. It
     * fills the card's texts and image from that topic, then shows or hides the banner ad. It also
     * wires four tap targets that play the word's sound through the shared player field.
     */
    public void explanation(){
        String fruit = BuildDomesticAnimals.topics[position2].getName();
        final String transcript = BuildDomesticAnimals.topics[position2].getTrans();
        String wordmeaning = BuildDomesticAnimals.topics[position2].getDesc();
        String example = BuildDomesticAnimals.topics[position2].getUsage();
        Drawable drawable = getResources().getDrawable(BuildDomesticAnimals.topics[position2].getImageResourceId());
        // Final so that the click listeners below can capture the raw resource id.
        final int sound = BuildDomesticAnimals.topics[position2].getSound();
        LayoutInflater alert = LayoutInflater.from(this);
        View ExitDialogView = alert.inflate(R.layout.learn_cards, null);

        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        //Ads
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        mAdview = (AdView) ExitDialogView.findViewById(R.id.adView);

        // A stored value of 77 under pref in the "request" file hides the banner and skips the ad
        // request. Any other value, including the default 0, loads an ad with the shared
        // adRequest.
        SharedPreferences sps = getSharedPreferences("request", Context.MODE_PRIVATE);
        int req = sps.getInt("pref", 0);
        if (req == 77) {
            mAdview.setVisibility(View.GONE);
        } else {
            mAdview.loadAd(adRequest);
        }

        AssetManager am = getAssets();

        // The font asset is loaded each time a card opens and applied to the headings and texts.
        Typeface bariol = Typeface.createFromAsset(am,
                "fonts/bariolbold2.otf");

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


        ImageView infoSound = (ImageView) ExitDialogView.findViewById(R.id.sound);
        infoSound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only one MediaPlayer is held at a time. Any previous one is reset and released
                // before a new one is created, so repeated taps restart the sound instead of
                // overlapping.
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                // MediaPlayer.create returns an already prepared player, so start can follow
                // immediately.
                player = MediaPlayer.create(getApplicationContext(), sound);
                player.start();
            }
        });

        ImageView slowSound = (ImageView) ExitDialogView.findViewById(R.id.slow_play);
        // Slow playback needs setPlaybackParams, which arrived in API 23. On older devices the
        // slow button is hidden rather than left doing nothing.
        if (Build.VERSION.SDK_INT >= 23) {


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
                        // Halves the speed in the new player's parameters before start, so the
                        // whole clip plays slowly.
                        player.setPlaybackParams(player.getPlaybackParams().setSpeed(0.5f));
                    }

                    player.start();
                }
            });
        } else {
            slowSound.setVisibility(View.GONE);
        }


        CardView cardView = (CardView) ExitDialogView.findViewById(R.id.card_view);
        // Tapping the card itself replays the sound at normal speed, like the sound icon.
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


        // The transcription text is another tap target for normal-speed playback.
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
            public void onClick(View view) {

                // Only dismisses the dialog; a sound that has already started keeps playing in
                // player.
                exitDialog.dismiss();
            }
        });

        exitDialog.show();

        // Window changes come after show(). The transparent background leaves only the card layout
        // visible, and the width stretches to the screen while the height wraps the content.
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Saving on every pause keeps the flags even when the activity is later destroyed without
        // finish() being called.
        saveFavorite();
    }

    public void onBackPressed() {
        // Back is routed through finish(), so it gets the same save and transition as the back
        // button.
        finish();
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish(). The activity is still alive at this point, so preferences can
        // still be written.
        saveFavorite();
        // Called right after finish so that the custom slide animations replace the default exit
        // transition.
        overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
    }
}
