/*
 * Shows the vocabulary entries in BuildBaseball.topics in a RecyclerView grid, with captions in a
 * language picked from a spinner. The user can mark entries as favorites, filter the grid down to
 * favorites, switch between one and two columns, and open a detail dialog with audio playback.
 * Favorite flags live on the topic objects. loadFavorite copies them in from SharedPreferences in
 * onCreate, and saveFavorite writes them back in onStop and finish. Each spinner selection calls
 * langAdapter, which rebuilds the parallel arrays and the adapter and rewires the favorites
 * toggle. An item click stores a topic index in position2 and then calls explanation, which reads
 * that index.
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

public class BaseballActivity extends AppCompatActivity {

    /**
     * Name of the SharedPreferences file for favorite flags. saveFavorite and loadFavorite both
     * use it, with keys array_0, array_1 and so on, one per index of BuildBaseball.topics.
     */
    final String key = "BuildBaseball";
    AdView mAdview;
    /**
     * Built once in onCreate and reused by every detail dialog, so explanation depends on onCreate
     * having run first.
     */
    AdRequest adRequest;
    RecyclerView pizzaRecycler;
    ToggleButton toggleFavorite;
    /**
     * mainLang, mainImages, favorite and english are parallel arrays in the same order as
     * BuildBaseball.topics. langAdapter refills them on each call, and the full-list adapter and
     * its listeners read them.
     */
    public String[] mainLang; //объект который в цикле беру с класса
    public int[] mainImages;
    public int[] favorite;
    /**
     * Index into BuildBaseball.topics, always a full-list index even when the grid shows favorites
     * only. A click listener sets it just before it calls explanation, which reads it.
     */
    public int position2; //позиция элемента который взял
    /**
     * One MediaPlayer shared by every sound button in the dialog. Each click releases the previous
     * instance before it creates a new one, so a second tap restarts the sound instead of
     * overlapping it.
     */
    MediaPlayer player;
    public String[] english;
    public int[] pizzaImages;
    /**
     * Growable lists filled while the favorites toggle is checked. Once every topic has been
     * scanned they are copied into the matching *Fav arrays.
     */
    public List<String> mainLangF;
    public List<Integer> favoriteF;
    public List<Integer> mainImagesF;
    public List<String> englishF;
    public String[] unused;
    /**
     * Topic indices of the favorited entries, in ascending order because the scan runs from index
     * 0 upward.
     */
    public List<Integer> favPos;
    public String[] mainLangFav;
    public int[] mainImagesFav;
    public int[] favoriteFav;
    /**
     * Array form of favPos that maps a row of the favorites-only grid back to its topic index. For
     * example, if topics 2 and 5 are favorites, posit is {2, 5}, so tapping row 1 opens topic 5.
     */
    public int[] posit;
    public String[] englishFav;

    /**
     * Persists each topic's favorite flag under "array_" plus its index. Each pass of the loop
     * opens its own editor and commits it synchronously, so n topics cost n separate writes.
     */
    public void saveFavorite(){
        SharedPreferences sps = getSharedPreferences(key, MODE_PRIVATE);
        int length = BuildBaseball.topics.length;
        for (int i =0; i < length; i++){
            sps.edit().putInt("array_" + i,BuildBaseball.topics[i].getFav()).commit();
        }
    }

    /**
     * Restores favorite flags by index. A key that was never saved reads as 0, so on a first run
     * no topic is a favorite. Because flags are matched by position, reordering topics would
     * attach saved flags to different entries.
     */
    public void loadFavorite(){
        SharedPreferences sps = getSharedPreferences(key, MODE_PRIVATE);
        int length = BuildBaseball.topics.length;
        for (int i =0; i < length; i++){
            BuildBaseball.topics[i].setFav(sps.getInt("array_" + i, 0));
        }
    }
    /**
     * Rebuilds the full-list data for the current caption language, installs a new adapter and
     * resets the favorites toggle to show the full list. The spinner listener calls it after every
     * selection, and a Spinner also reports its initial selection, so this call is what first
     * fills the grid.
     */
    public void langAdapter(){
        mainLang = new String[BuildBaseball.topics.length];
        mainImages = new int[BuildBaseball.topics.length];
        favorite = new int[BuildBaseball.topics.length];

        for (int i = 0; i < mainLang.length; i++){
            mainLang[i] = BuildBaseball.topics[i].getName();
            mainImages[i] = BuildBaseball.topics[i].getImageResourceId();
            favorite[i] = BuildBaseball.topics[i].getFav();
        }

        // The caption language index shared with the spinner. It defaults to 0 when nothing has
        // been stored yet.
        SharedPreferences sps = getSharedPreferences("preffer_lang", MODE_PRIVATE);
        int lang = sps.getInt("pref", 0);
        int leng = BuildBaseball.topics.length;
        //EN
        if (lang == 0) {
            english = new String[leng];
            for (int i = 0; i < english.length; i++){
                english[i] = BuildBaseball.topics[i].getNone();
            }
        }
        //DE
        if (lang == 1) {
            english = new String[leng];
            for (int i = 0; i < english.length; i++){
                english[i] = BuildBaseball.topics[i].getGer();
            }
        }
        //ESP
        if (lang == 2) {
            english = new String[leng];
            for (int i = 0; i < english.length; i++){
                english[i] = BuildBaseball.topics[i].getEsp();
            }
        }
        //FRA
        if (lang == 3) {
            english = new String[leng];
            for (int i = 0; i < english.length; i++){
                english[i] = BuildBaseball.topics[i].getFra();
            }
        }
        //RUS
        if (lang == 4) {
            english = new String[leng];
            for (int i = 0; i < english.length; i++){
                english[i] = BuildBaseball.topics[i].getRus();
            }
        }
        //TUR
        if (lang == 5) {
            english = new String[leng];
            for (int i = 0; i < english.length; i++){
                english[i] = BuildBaseball.topics[i].getTur();
            }
        }
        //ITA
        if (lang == 6) {
            english = new String[leng];
            for (int i = 0; i < english.length; i++){
                english[i] = BuildBaseball.topics[i].getIta();
            }
        }
        //POR
        if (lang == 7) {
            english = new String[leng];
            for (int i = 0; i < english.length; i++){
                english[i] = BuildBaseball.topics[i].getPor();
            }
        }
        //HIN
        if (lang == 8) {
            english = new String[leng];
            for (int i = 0; i < english.length; i++){
                english[i] = BuildBaseball.topics[i].getHin();
            }
        }
        //JAP
        if (lang == 9) {
            english = new String[leng];
            for (int i = 0; i < english.length; i++){
                english[i] = BuildBaseball.topics[i].getJap();
            }
        }
        //KOR
        if (lang == 10) {
            english = new String[leng];
            for (int i = 0; i < english.length; i++){
                english[i] = BuildBaseball.topics[i].getKor();
            }
        }
        //CHIN
        if (lang == 11) {
            english = new String[leng];
            for (int i = 0; i < english.length; i++){
                english[i] = BuildBaseball.topics[i].getChin();
            }
        }

        // The adapter gets the four arrays in matching order. Element i of each describes topic i.
        final CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(
                mainLang, english,
                mainImages,favorite);

        // The adapter is wrapped twice, so items scale in with a mild overshoot inside a fade-in.
        // setFirstOnly(false) replays the animation each time an item is bound, not only on its
        // first appearance.
        final ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapterNone);
        alphaIn.setInterpolator(new OvershootInterpolator(.5f));
        alphaIn.setDuration(500);
        alphaIn.setFirstOnly(false);

        pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));

        // In the full list a row position equals the topic index, so it can go straight into
        // position2.
        adapterNone.setListener(new CaptionedImagesAdapterFavor.Listener() {
            @Override
            public void onClick(int position) {
                position2 = position;
                explanation();
            }
        });



        // Flips the flag in two places: on the topic, so saveFavorite persists it, and in the
        // favorite array, so the next tap on the same row reads the current state.
        adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener() {
            @Override
            public void onClick(int position) {
                int pos = favorite[position];
                if (pos == 0){
                    BuildBaseball.topics[position].setFav(1);
                    favorite[position] = 1;

                } else {
                    BuildBaseball.topics[position].setFav(0);
                    favorite[position] = 0;
                }
            }
        });

        // The toggle is forced back to unchecked on every call, so changing the language always
        // returns to the full list. On a repeat call this unchecking happens before the new
        // listener is attached, so it can fire the previous call's listener, whose unchecked
        // branch also shows the full list.
        toggleFavorite = (ToggleButton) findViewById(R.id.toggle_favor);
        toggleFavorite.setChecked(false);
        toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R
                .drawable.ic_like_white));
        toggleFavorite.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checked means favorites only. The subset is rebuilt from the topics' current
                // flags each time, so it includes favorites marked since the last filter.
                if (isChecked) {
                    SharedPreferences sps = getSharedPreferences("preffer_lang", MODE_PRIVATE);
                    int lang = sps.getInt("pref", 0);

                    // Only the length of this array is used, as the bound for the scan over all
                    // topics.
                    unused = new String[BuildBaseball.topics.length];

                    mainLangF = new ArrayList<String>();
                    mainImagesF = new ArrayList<Integer>();
                    favoriteF = new ArrayList<Integer>();
                    favPos = new ArrayList<Integer>();
                    englishF = new ArrayList<String>();
                    for (int i = 0; i < unused.length; i++){
                        int fav = BuildBaseball.topics[i].getFav();
                        // A flag of 1 means favorite. Any other value skips the topic, so it gets
                        // no entry in any of the five lists and they stay the same length.
                        if (fav == 1){
                            favPos.add(i);
                            mainLangF.add(BuildBaseball.topics[i].getName());
                            mainImagesF.add(BuildBaseball.topics[i].getImageResourceId());
                            favoriteF.add(BuildBaseball.topics[i].getFav());

                            // The same language mapping as in langAdapter, applied one favorite at
                            // a time so englishF stays aligned with mainLangF.
                            if (lang == 0) {
                                englishF.add(BuildBaseball.topics[i].getNone());
                            }

                            if (lang == 1) {
                                englishF.add(BuildBaseball.topics[i].getGer());
                            }

                            if (lang == 2) {
                                englishF.add(BuildBaseball.topics[i].getEsp());
                            }

                            if (lang == 3) {
                                englishF.add(BuildBaseball.topics[i].getFra());
                            }

                            if (lang == 4) {
                                englishF.add(BuildBaseball.topics[i].getRus());
                            }

                            if (lang == 5) {
                                englishF.add(BuildBaseball.topics[i].getTur());
                            }

                            if (lang == 6) {
                                englishF.add(BuildBaseball.topics[i].getIta());
                            }

                            if (lang == 7) {
                                englishF.add(BuildBaseball.topics[i].getPor());
                            }

                            if (lang == 8) {
                                englishF.add(BuildBaseball.topics[i].getHin());
                            }

                            if (lang == 9) {
                                englishF.add(BuildBaseball.topics[i].getJap());
                            }

                            if (lang == 10) {
                                englishF.add(BuildBaseball.topics[i].getKor());
                            }

                            if (lang == 11) {
                                englishF.add(BuildBaseball.topics[i].getChin());
                            }



                        }
                    }

                    // The lists become arrays because the adapter takes arrays. The Integer lists
                    // are unboxed in loops, since toArray cannot produce an int array.
                    englishFav = englishF.toArray(new String[englishF.size()]);

                    mainLangFav = mainLangF.toArray(new String[mainLangF.size()]);

                    mainImagesFav = new int[mainImagesF.size()];
                    for (int i = 0; i < mainImagesFav.length; i++) {
                        mainImagesFav[i] = mainImagesF.get(i);
                    }

                    favoriteFav = new int[favoriteF.size()];
                    for (int i = 0; i < favoriteFav.length; i++) {
                        favoriteFav[i] = favoriteF.get(i);
                    }

                    posit = new int[favPos.size()];
                    for (int i = 0; i < posit.length; i++){
                        posit[i] = favPos.get(i);
                    }

                    // The filled heart icon signals that the grid is filtered. The unchecked
                    // branch restores the outline icon.
                    toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable
                            (getApplicationContext(), R.drawable.ic_liked));

                    // With no favorites, every *Fav array is empty and the grid shows no items.
                    CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(
                            mainLangFav, englishFav,
                            mainImagesFav,
                            favoriteFav);

                    ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapterNone);
                    alphaIn.setInterpolator(new OvershootInterpolator(.5f));
                    alphaIn.setDuration(500);
                    alphaIn.setFirstOnly(false);

                    pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));

                    adapterNone.setListener(new CaptionedImagesAdapterFavor.Listener() {
                        @Override
                        public void onClick(int position) {
                            // Translates the filtered row to its topic index through posit, so
                            // explanation opens the right entry.
                            position2 = posit[position];
                            explanation();
                        }
                    });

                    adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener() {
                        @Override
                        public void onClick(int position) {
                            // Updates three places so they stay in agreement: the topic, the
                            // full-list favorite array at the mapped index, and the filtered
                            // array. Unfavoriting does not remove the row; the filtered set is
                            // rebuilt only the next time the toggle is checked.
                            int pos = favoriteFav[position];
                            if (pos == 0){
                                BuildBaseball.topics[posit[position]].setFav(1);
                                favorite[posit[position]] = 1;
                                favoriteFav[position] = 1;
                            } else {
                                BuildBaseball.topics[posit[position]].setFav(0);
                                favorite[posit[position]] = 0;
                                favoriteFav[position] = 0;
                            }
                        }
                    });
                } else {
                    // Back to the full list, using the arrays from the last langAdapter call.
                    // Those arrays include favorite changes made while filtered, because the
                    // filtered listener also writes to favorite.
                    toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable
                            (getApplicationContext(), R.drawable.ic_like_white));
                    CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(
                            mainLang, english,
                            mainImages, favorite);
                    ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapterNone);
                    alphaIn.setInterpolator(new OvershootInterpolator(.5f));
                    alphaIn.setDuration(500);
                    alphaIn.setFirstOnly(false);

                    pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));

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
                            int pos = favorite[position];
                            if (pos == 0){
                                BuildBaseball.topics[position].setFav(1);
                                favorite[position] = 1;
                            } else {
                                BuildBaseball.topics[position].setFav(0);
                                favorite[position] = 0;
                            }
                        }
                    });
                }
            }
        });
    }


    /**
     * Order matters here: flags are loaded before any adapter reads them, adRequest is built
     * before a dialog can use it, and the grid's layout manager is set before the spinner's first
     * selection triggers langAdapter.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_learn_favor);
        // Topic flags must be restored before langAdapter copies them into the favorite array, or
        // the grid would start with every heart empty.
        loadFavorite();

        // Initializes the Mobile Ads SDK with the app id before any AdView loads an ad.
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        adRequest = new AdRequest.Builder().build();

        //находим ресайклн
        pizzaRecycler = (RecyclerView) findViewById(R.id.pizza_recycler);

        //у ресайклера появляется двух колоночный лат менеджер
        final GridLayoutManager layoutManager = new GridLayoutManager(this, 2);

        pizzaRecycler.setLayoutManager(layoutManager);

        // Read here so the spinner opens at the language saved earlier.
        SharedPreferences sps = getSharedPreferences("preffer_lang", MODE_PRIVATE);
        final int lang = sps.getInt("pref", 0);

        // The index of each row in this list is the number stored under "pref" when that row is
        // picked.
        final ArrayList<ItemData> list = new ArrayList<ItemData>();
        list.add(new ItemData("English", R.drawable.ic_unitedkingdom));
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

        // SpinnerAdapter draws each row from the ItemData list, placing the label in R.id.txt
        // inside R.layout.spinner_layout.
        Spinner sp = (Spinner) findViewById(R.id.spinner_lang);
        SpinnerAdapter adapter2=new SpinnerAdapter(BaseballActivity.this,R.layout.spinner_layout,R.id.txt, list);
        sp.setAdapter(adapter2);
        sp.setSelection(lang);  //по умолчанию английский

        // Every branch stores the selected position as "pref" and then calls langAdapter. commit
        // writes synchronously, so the read at the start of langAdapter sees the new value.
        sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
        {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
            {
                SharedPreferences sps = getSharedPreferences("preffer_lang", MODE_PRIVATE);
                SharedPreferences.Editor editor = sps.edit();

                if(position == 0){
                    editor.putInt("pref",0);
                    editor.commit();

                    langAdapter();
                }
                if(position == 1){
                    editor.putInt("pref",1);
                    editor.commit();

                    langAdapter();
                }
                if(position == 2){
                    editor.putInt("pref",2);
                    editor.commit();

                    langAdapter();
                }
                if(position == 3){
                    editor.putInt("pref",3);
                    editor.commit();

                    langAdapter();
                }
                if(position == 4){
                    editor.putInt("pref",4);
                    editor.commit();

                    langAdapter();
                }
                if(position == 5){
                    editor.putInt("pref",5);
                    editor.commit();

                    langAdapter();
                }
                if(position == 6){
                    editor.putInt("pref",6);
                    editor.commit();

                    langAdapter();
                }
                if(position == 7){
                    editor.putInt("pref",7);
                    editor.commit();

                    langAdapter();
                }
                if(position == 8){
                    editor.putInt("pref",8);
                    editor.commit();

                    langAdapter();
                }
                if(position == 9){
                    editor.putInt("pref",9);
                    editor.commit();

                    langAdapter();
                }
                if(position == 10){
                    editor.putInt("pref",10);
                    editor.commit();

                    langAdapter();
                }
                if(position == 11){
                    editor.putInt("pref",11);
                    editor.commit();

                    langAdapter();
                }
            }

            // Nothing is cleared here; the grid keeps its last captions.
            public void onNothingSelected(AdapterView<?> parent)
            {
            }
        });

        // Routes through finish, which saves favorites and plays the exit transition.
        Button back = (Button) findViewById(R.id.back_button);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Switches between one and two columns in two stages. The grid grows and fades out over
        // 200 ms, and when that ends the span count changes and the grid shrinks back and fades in
        // over 300 ms. This way the re-layout happens while the grid is invisible.
        final ToggleButton toggleSpan = (ToggleButton) findViewById(R.id.toggle_span);
        toggleSpan.setChecked(false);
        toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R
                .drawable.span1));
        toggleSpan.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable
                            (getApplicationContext(), R.drawable.span2));
                    AnimationSet animationSet = new AnimationSet(true);

                    // Scales from 1x to 1.3x around the view's centre, since both pivots are 0.5
                    // relative to the view itself.
                    Animation animation1 = new ScaleAnimation(1f, 1.3f, 1f, 1.3f,
                            Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
                    animation1.setInterpolator(new DecelerateInterpolator());
                    animation1.setDuration(200);

                    Animation animation2 = new AlphaAnimation(1f, 0f);
                    animation2.setInterpolator(new DecelerateInterpolator());
                    animation2.setDuration(200);

                    animationSet.addAnimation(animation1);
                    animationSet.addAnimation(animation2);

                    // AnimationSet passes its duration to its children, so this 200 ms governs
                    // both children regardless of their own settings.
                    animationSet.setDuration(200);
                    animationSet.setInterpolator(new DecelerateInterpolator());

                    animationSet.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {}

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            // One column per row when checked. The unchecked branch restores two.
                            layoutManager.setSpanCount(1);
                            AnimationSet animationSet = new AnimationSet(true);

                            // The reverse of the first stage: from 1.3x back to 1x while alpha
                            // goes from 0 to 1.
                            Animation animation1 = new ScaleAnimation(1.3f, 1f, 1.3f, 1f,
                                    Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
                            animation1.setDuration(300);
                            animation1.setInterpolator(new DecelerateInterpolator());

                            Animation animation2 = new AlphaAnimation(0f, 1f);
                            animation2.setDuration(300);
                            animation2.setInterpolator(new DecelerateInterpolator());

                            animationSet.addAnimation(animation1);
                            animationSet.addAnimation(animation2);

                            animationSet.setDuration(300);
                            animationSet.setInterpolator(new DecelerateInterpolator());

                            pizzaRecycler.startAnimation(animationSet);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {}
                    });
                    pizzaRecycler.startAnimation(animationSet);
                } else {
                    toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable
                            (getApplicationContext(), R.drawable.span1));

                    AnimationSet animationSet = new AnimationSet(true);

                    Animation animation1 = new ScaleAnimation(1f, 1.3f, 1f, 1.3f,
                            Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
                    animation1.setInterpolator(new DecelerateInterpolator());
                    animation1.setDuration(200);

                    Animation animation2 = new AlphaAnimation(1f, 0f);
                    animation2.setInterpolator(new DecelerateInterpolator());
                    animation2.setDuration(200);

                    animationSet.addAnimation(animation1);
                    animationSet.addAnimation(animation2);

                    animationSet.setDuration(200);
                    animationSet.setInterpolator(new DecelerateInterpolator());

                    animationSet.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {}

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            // Returns the grid to the two columns that onCreate started with.
                            layoutManager.setSpanCount(2);
                            AnimationSet animationSet = new AnimationSet(true);
                            Animation animation1 = new ScaleAnimation(1.3f, 1f, 1.3f, 1f,
                                    Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
                            animation1.setDuration(300);
                            animation1.setInterpolator(new DecelerateInterpolator());
                            Animation animation2 = new AlphaAnimation(0f, 1f);
                            animation2.setDuration(300);
                            animation2.setInterpolator(new DecelerateInterpolator());
                            animationSet.addAnimation(animation1);
                            animationSet.addAnimation(animation2);
                            animationSet.setDuration(300);
                            animationSet.setInterpolator(new DecelerateInterpolator());
                            pizzaRecycler.startAnimation(animationSet);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {}
                    });
                    pizzaRecycler.startAnimation(animationSet);
                }
            }
        });

    }

    /**
     * Builds and shows a detail dialog for the topic at position2, with its name, transcription,
     * meaning, usage example, image and sound. A click listener must set position2 before calling
     * this.
     */
    public void explanation(){
        String fruit = BuildBaseball.topics[position2].getName();
        String transcript = BuildBaseball.topics[position2].getTrans();
        String wordmeaning = BuildBaseball.topics[position2].getDesc();
        String example = BuildBaseball.topics[position2].getUsage();
        Drawable drawable = getResources().getDrawable(BuildBaseball.topics[position2].getImageResourceId());
        final int sound = BuildBaseball.topics[position2].getSound();
        //загружаю вью из карточки
        LayoutInflater alert = LayoutInflater.from(this);
        // The card layout is inflated without a parent. The Dialog then takes it as its content
        // view.
        View ExitDialogView = alert.inflate(R.layout.learn_cards_spo, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        //шрифты
        AssetManager am = this.getAssets();
        // The bold font is loaded from the app's assets on every call and applied to the text
        // views below.
        Typeface bariol = Typeface.createFromAsset(am, "fonts/bariolbold2.otf");

        // The Mobile Ads SDK is initialized again here, before the dialog's AdView loads.
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");

        mAdview = (AdView) ExitDialogView.findViewById(R.id.adView);
        //при значении 77 реклама скрыта
        SharedPreferences sps = getSharedPreferences("request", MODE_PRIVATE);
        int req = sps.getInt("pref", 0);
        if (req == 77){
            mAdview.setVisibility(View.GONE);
        } else {
            // Reuses the request built in onCreate.
            mAdview.loadAd(adRequest);
        }

        TextView name = (TextView) ExitDialogView.findViewById(R.id.text_menu);
        name.setTypeface(bariol);
        TextView name_example = (TextView) ExitDialogView.findViewById(R.id.name_example);
        TextView name_meaning = (TextView) ExitDialogView.findViewById(R.id.name_meaning);
        name_example.setTypeface(bariol);
        name_meaning.setTypeface(bariol);

        // final because the click listener attached further down needs it.
        final TextView transcription = (TextView) ExitDialogView.findViewById(R.id.transcription);
        transcription.setText(transcript);

        TextView info = (TextView) ExitDialogView.findViewById(R.id.info_text);
        info.setTypeface(bariol);
        info.setText(fruit);

        final TextView meaning = (TextView) ExitDialogView.findViewById(R.id.descr);
        meaning.setTypeface(bariol);
        meaning.setText(wordmeaning);

        final TextView usage = (TextView) ExitDialogView.findViewById(R.id.usage);
        usage.setTypeface(bariol);
        usage.setText(example);

        ImageView infoImage = (ImageView) ExitDialogView.findViewById(R.id.info_image);
        infoImage.setImageDrawable(drawable);

        ImageView infoSound = (ImageView) ExitDialogView.findViewById(R.id.sound);
        //слушаю по нажатию
        infoSound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The previous player is reset and released before a new one is created, so only
                // one MediaPlayer is held at a time and tapping again restarts the sound.
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                // MediaPlayer.create prepares the player synchronously from the raw resource id
                // stored on the topic.
                player = MediaPlayer.create(getApplicationContext(), sound);
                player.start();//запуск
            }

        });
        //медленное воспроизведение доступно только с API 23
        ImageView slowSound = (ImageView) ExitDialogView.findViewById(R.id.slow_play);
        // setPlaybackParams exists from API level 23. On older devices the slow-play button is
        // hidden instead of being given a listener.
        if (Build.VERSION.SDK_INT >= 23){
            slowSound.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (player != null) {
                        player.reset();
                        player.release();
                        player = null;
                    }
                    player = MediaPlayer.create(getApplicationContext(), sound);
                    if (Build.VERSION.SDK_INT >= 23){
                        // Plays the same clip at half speed.
                        player.setPlaybackParams(player.getPlaybackParams().setSpeed(.5f));//скорость
                    }
                    player.start();//запуск
                }

            });
        } else {
            slowSound.setVisibility(View.GONE);
        }


        // Tapping the card itself or the transcription plays the sound at normal speed, in the
        // same way as the sound icon.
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
                player.start();//запуск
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
                player.start();//запуск
            }

        });

        ImageView close = (ImageView) ExitDialogView.findViewById(R.id.close_menu);
        // Closes the dialog. The shared player keeps its current state.
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                exitDialog.dismiss();
            }
        });

        // The window layout is set after show(). The transparent background lets the card's own
        // shape show, and the width fills the screen while the height wraps the content.
        exitDialog.show();
        final Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Saves favorites whenever the activity leaves the foreground, not only when it finishes.
     */
    @Override
    protected void onStop() {
        super.onStop();
        saveFavorite();
    }

    /**
     * Goes through finish so leaving with the back key also saves favorites and plays the same
     * transition as the back button.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * Saves favorites and sets the custom exit transition, which applies because it is set
     * immediately after super.finish().
     */
    @Override
    public void finish() {
        super.finish();
        saveFavorite();
        overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
    }
}
