/*
 * Shows a two-column grid of tennis vocabulary cards, each with a name, a translation in the
 * language picked from a spinner, an image and a favorite flag, and opens a detail dialog with
 * audio when a card is tapped. All card data comes from the static BuildTennis.topics array; the
 * favorite flags live on those topics, are restored from SharedPreferences in onCreate before any
 * adapter is built, and are written back in onPause and finish. The spinner stores the chosen
 * language index under "pref" and calls langAdapter, which rebuilds the parallel arrays and the
 * animated adapter and rewires the favorites toggle that switches the grid between all topics and
 * only flagged ones. Card taps set position2 to an index into topics and call explanation, whose
 * sound buttons share one MediaPlayer field. A second toggle animates the grid between two columns
 * and one.
 */
package com.tortator.vivoapp.vocabulary.Learn.SubSports;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.graphics.Color;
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

public class TennisActivity extends AppCompatActivity {

    /**
     * SharedPreferences file name holding one int per topic; saveFavorite and loadFavorite must
     * use the same name so flags written on pause come back on the next onCreate.
     */
    final String key = "BuildTennis";
    /**
     * Writes each topic's favorite flag under "array_" plus its index, so a flag is tied to the
     * topic's position in BuildTennis.topics rather than to its name; with three topics the keys
     * are array_0, array_1 and array_2.
     */
    public void saveFavorite()
    {
        SharedPreferences sps = getSharedPreferences(key, MODE_PRIVATE);

        int size = BuildTennis.topics.length;
        for(int i =0;i<size;i++) {
            // A fresh editor is committed for every topic, so each flag is written synchronously
            // before the loop moves on; commit blocks the calling thread, which here is the UI
            // thread in onPause and finish.
            sps.edit().putInt("array_" + i, BuildTennis.topics[i].getFav()).commit();
        }
    }
    /**
     * Restores the flags written by saveFavorite; must run before langAdapter builds the favorite
     * array, since that array copies getFav at build time and is not refreshed afterwards.
     */
    public void loadFavorite()
    {
        SharedPreferences sps = getSharedPreferences(key, MODE_PRIVATE);

        int size = BuildTennis.topics.length;
        for(int i =0;i<size;i++) {
            // An index that was never saved, such as on first launch, reads as 0, so every topic
            // starts unflagged.
            int favorite = sps.getInt("array_" + i, 0);
            BuildTennis.topics[i].setFav(favorite);

        }
    }

    RecyclerView pizzaRecycler;
    public int [] mainImages;
    public String [] english;
    public String [] mainLang;
    public int [] favorite;
    public int [] pizzaImages;
    /**
     * Index into BuildTennis.topics that explanation reads; in the favorites view it is mapped
     * back through posit first, so it always refers to the full array.
     */
    public int position2;
    /**
     * Shared by every sound button of every dialog, so starting a sound first releases whatever
     * this field still holds and at most one clip is tracked at a time.
     */
    MediaPlayer player;
    public List<String> mainLangF;
    public List<Integer> mainImagesF;
    public List<Integer> favoriteF;
    public List<Integer> favPos;
    public List<String> englishF;
    public String [] englishFav;
    public String [] mainLangFav;
    public int [] mainImagesFav;
    public int [] favoriteFav;
    /**
     * Maps a position in the favorites-only grid to the topic's index in BuildTennis.topics;
     * filled each time the favorites toggle is checked.
     */
    public int [] posit;
    public String [] unused;
    ToggleButton toggleFavorite;
    AdView mAdview;
    AdRequest adRequest;

    /**
     * Rebuilds the full grid for the current language and rewires the favorites toggle; called
     * from the spinner listener each time a language is selected, including the selection Android
     * reports when the spinner is first laid out, since onCreate never calls it directly.
     */
    public void langAdapter()
    {
        // mainLang, mainImages and favorite are parallel arrays indexed like BuildTennis.topics,
        // so in this view an adapter position equals a topic index.
        mainLang = new String[BuildTennis.topics.length];
        mainImages = new int[BuildTennis.topics.length];
        favorite = new int[BuildTennis.topics.length];
        for(int i=0;i<mainLang.length;i++)
        {
            mainLang[i] = BuildTennis.topics[i].getName();
            mainImages[i] = BuildTennis.topics[i].getImageResourceId();
            favorite[i] = BuildTennis.topics[i].getFav();
        }

        //language choice

        SharedPreferences sh = getSharedPreferences("preffer_lang", MODE_PRIVATE);
        // Read back from the value the spinner listener has just committed, so the translations
        // match the item that was selected.
        int lang = sh.getInt("pref", 0);

        int size = BuildTennis.topics.length;

        // Each value from 0 to 11 picks one translation getter for every topic; a value outside
        // that range matches no branch and english keeps whatever it held before.
        if (lang == 0)
        {
            english =new String[size];
            for(int i=0;i<english.length;i++) {
                english[i] = BuildTennis.topics[i].getNone();

            }

        }
        if (lang == 1)
        {
            english =new String[size];
            for(int i=0;i<english.length;i++) {
                english[i] = BuildTennis.topics[i].getGer();

            }

        }
        if (lang == 2)
        {
            english =new String[size];
            for(int i=0;i<english.length;i++) {
                english[i] = BuildTennis.topics[i].getEsp();

            }

        }
        if (lang == 3)
        {
            english =new String[size];
            for(int i=0;i<english.length;i++) {
                english[i] = BuildTennis.topics[i].getFra();

            }

        }
        if (lang == 4)
        {
            english =new String[size];
            for(int i=0;i<english.length;i++) {
                english[i] = BuildTennis.topics[i].getRus();

            }

        }
        if (lang == 5)
        {
            english =new String[size];
            for(int i=0;i<english.length;i++) {
                english[i] = BuildTennis.topics[i].getTur();

            }

        }
        if (lang == 6)
        {
            english =new String[size];
            for(int i=0;i<english.length;i++) {
                english[i] = BuildTennis.topics[i].getIta();

            }

        }
        if (lang == 7)
        {
            english =new String[size];
            for(int i=0;i<english.length;i++) {
                english[i] = BuildTennis.topics[i].getPor();

            }

        }
        if (lang == 8)
        {
            english =new String[size];
            for(int i=0;i<english.length;i++) {
                english[i] = BuildTennis.topics[i].getHin();

            }

        }
        if (lang == 9)
        {
            english =new String[size];
            for(int i=0;i<english.length;i++) {
                english[i] = BuildTennis.topics[i].getJap();

            }

        }
        if (lang == 10)
        {
            english =new String[size];
            for(int i=0;i<english.length;i++) {
                english[i] = BuildTennis.topics[i].getKor();

            }

        }
        if (lang == 11)
        {
            english =new String[size];
            for(int i=0;i<english.length;i++) {
                english[i] = BuildTennis.topics[i].getChin();

            }

        }


        // The favorite array is handed to the adapter and also flipped by the fav listener below,
        // so one array backs both the display and this class's own bookkeeping.
        CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLang,english, mainImages,favorite);
        // The base adapter is wrapped twice, scale-in inside alpha-in, so cards both grow and fade
        // in as they appear.
        ScaleInAnimationAdapter adapter = new ScaleInAnimationAdapter(adapterNone);

        // Tension 0.5 makes each card overshoot slightly past full size before settling, over 500
        // ms.
        adapter.setInterpolator(new OvershootInterpolator(0.5f));
        adapter.setDuration(500);
        // With firstOnly false the animation replays whenever a card is bound again, such as when
        // scrolling back, not just on its first appearance.
        adapter.setFirstOnly(false);
        pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(adapter));
        adapterNone.setListener(new CaptionedImagesAdapterFavor.Listener(){
            public void onClick(int position ){
                // The position is stored before calling explanation because explanation takes its
                // topic index from this field, not from a parameter.
                TennisActivity.this.position2 = position;
                explanation();


            }
        });
        adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener(){
            public void onClick(int position ){
                // Flips the flag both on the topic, which saveFavorite persists and the favorites
                // filter reads, and in the local array the adapter shows, so the two stay in step;
                // a 0 becomes 1 in both places, and a 1 becomes 0.
                int fav = favorite[position];
                if(fav == 0)
                {
                    BuildTennis.topics[position].setFav(1);
                    favorite[position] = 1;
                }
                else {
                    BuildTennis.topics[position].setFav(0);
                    favorite[position] = 0;

                }

            }
        });

        //favorite list
        toggleFavorite = (ToggleButton) findViewById(R.id.toggle_favor);
        // Unchecking happens before the new listener is set, so if the favorites view was on, the
        // listener from an earlier call still receives this change and rebuilds the full grid
        // before the new listener replaces it.
        toggleFavorite.setChecked(false);
        toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_like_white));
        toggleFavorite.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The toggle is enabled
                if (isChecked) {
                    // The language is read again so the filtered list uses the same translation
                    // column as the full grid.
                    SharedPreferences sh = getSharedPreferences("preffer_lang", MODE_PRIVATE);
                    int lang = sh.getInt("pref", 0);
                    // Only the length of unused is read; it sets how many topics the loop scans,
                    // the same count as BuildTennis.topics.length.
                    unused = new String[BuildTennis.topics.length];
                    mainLangF = new ArrayList<>();
                    mainImagesF = new ArrayList<>();
                    favoriteF = new ArrayList<>();
                    favPos = new ArrayList<>();
                    englishF = new ArrayList<>();
                    for (int i = 0; i < unused.length; i++) {
                        // The filter reads the topics' own flags rather than the favorite array;
                        // the fav listeners keep the two equal.
                        int fav = BuildTennis.topics[i].getFav();
                        if (fav == 1) {
                            // favPos records the original index of each kept topic in ascending
                            // order; with flags on topics 1 and 3 out of five, favPos becomes [1,
                            // 3] and each other list holds two entries.
                            favPos.add(i);
                            mainLangF.add(BuildTennis.topics[i].getName());
                            mainImagesF.add(BuildTennis.topics[i].getImageResourceId());
                            favoriteF.add(BuildTennis.topics[i].getFav());
                            if (lang == 0)
                                englishF.add(BuildTennis.topics[i].getNone());
                            if (lang == 1)
                                englishF.add(BuildTennis.topics[i].getGer());
                            if (lang == 2)
                                englishF.add(BuildTennis.topics[i].getEsp());
                            if (lang == 3)
                                englishF.add(BuildTennis.topics[i].getFra());
                            if (lang == 4)
                                englishF.add(BuildTennis.topics[i].getRus());
                            if (lang == 5)
                                englishF.add(BuildTennis.topics[i].getTur());
                            if (lang == 6)
                                englishF.add(BuildTennis.topics[i].getIta());
                            if (lang == 7)
                                englishF.add(BuildTennis.topics[i].getPor());
                            if (lang == 8)
                                englishF.add(BuildTennis.topics[i].getHin());
                            if (lang == 9)
                                englishF.add(BuildTennis.topics[i].getJap());
                            if (lang == 10)
                                englishF.add(BuildTennis.topics[i].getKor());
                            if (lang == 11)
                                englishF.add(BuildTennis.topics[i].getChin());
                        }
                    }
                    // The adapter takes arrays, so the string lists are copied with toArray and
                    // the Integer lists are unboxed element by element into int arrays of the same
                    // length.
                    englishFav = (String[])englishF.toArray(new String[englishF.size()]);
                    mainLangFav = (String[])mainLangF.toArray(new String[mainLangF.size()]);
                    mainImagesFav = new int[mainImagesF.size()];
                    for (int i=0;i<mainImagesFav.length;i++) mainImagesFav[i] = mainImagesF.get(i);
                    favoriteFav = new int[favoriteF.size()];
                    for (int i=0;i<favoriteFav.length;i++) favoriteFav[i] = favoriteF.get(i);
                    posit = new int[favPos.size()];
                    for (int i=0;i<posit.length;i++) posit[i] = favPos.get(i);


                    toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_liked));
                    // With no flagged topics every array is empty and the grid shows no cards.
                    CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLangFav, englishFav, mainImagesFav, favoriteFav);
                    ScaleInAnimationAdapter adapter = new ScaleInAnimationAdapter(adapterNone);

                    adapter.setInterpolator(new OvershootInterpolator(0.5f));
                    adapter.setDuration(500);
                    adapter.setFirstOnly(false);
                    pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(adapter));
                    adapterNone.setListener(new CaptionedImagesAdapterFavor.Listener() {
                        public void onClick(int position) {
                            // The filtered position is mapped to a topic index; with posit [1, 3],
                            // tapping the second card sets position2 to 3.
                            TennisActivity.this.position2 = posit[position];
                            explanation();


                        }
                    });
                    adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener() {
                        public void onClick(int position) {
                            // Updates the topic, the full-grid favorite array at the mapped index
                            // and favoriteFav at the filtered position, so this card redraws
                            // correctly and the full grid agrees once the toggle is switched off;
                            // an unflagged card stays listed until the filter is rebuilt by
                            // checking the toggle again.
                            int fav = favoriteFav[position];
                            if (fav == 0) {
                                BuildTennis.topics[posit[position]].setFav(1);
                                favorite[posit[position]] = 1;
                                favoriteFav[position] = 1;
                            }
                            else
                            {
                                BuildTennis.topics[posit[position]].setFav(0);
                                favorite[posit[position]] = 0;
                                favoriteFav[position] = 0;
                            }
                        }
                    });
                }
                else
                {
                    // Switching the toggle off rebuilds the full grid from the arrays langAdapter
                    // filled, which already reflect any flags flipped in the favorites view.
                    toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_like_white));
                    CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLang, english, mainImages,favorite);
                    ScaleInAnimationAdapter adapter = new ScaleInAnimationAdapter(adapterNone);

                    adapter.setInterpolator(new OvershootInterpolator(0.5f));
                    adapter.setDuration(500);
                    adapter.setFirstOnly(false);
                    pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(adapter));
                    adapterNone.setListener(new CaptionedImagesAdapterFavor.Listener(){
                        public void onClick(int position ){
                            TennisActivity.this.position2 = position;
                            explanation();



                        }
                    });
                    adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener(){
                        public void onClick(int position ){
                            // Same flip as the listener attached outside the toggle; this new
                            // adapter replaces that one, so it needs its own listener.
                            int fav = favorite[position];
                            if(fav == 0)
                            {
                                BuildTennis.topics[position].setFav(1);
                                favorite[position] = 1;
                            }
                            else {
                                BuildTennis.topics[position].setFav(0);
                                favorite[position] = 0;

                            }

                        }
                    });
                }
            }
        });

    }
    /**
     * Order matters here: flags are loaded before any adapter exists, and the layout manager is
     * attached before the spinner listener can first call langAdapter.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_learn_favor);
        loadFavorite();
        //ads
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");

        // Built once and reused by the ad view of every explanation dialog.
        adRequest = new AdRequest.Builder()
                .build();

        pizzaRecycler = (RecyclerView)findViewById(R.id.pizza_recycler);
        // Two columns by default; the span toggle switches this same manager between 2 and 1.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        pizzaRecycler.setLayoutManager(layoutManager);
//language
        SharedPreferences sh = getSharedPreferences("preffer_lang", MODE_PRIVATE);
        int lang = sh.getInt("pref", 0);

        // Item order sets the spinner position that is saved as "pref", so position n here selects
        // branch n in langAdapter.
        final ArrayList<ItemData> list = new ArrayList<ItemData>();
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
        Spinner sp =(Spinner)findViewById(R.id.spinner_lang);
        SpinnerAdapter adapter2 = new SpinnerAdapter(this,R.layout.spinner_layout,R.id.txt,list);
        sp.setAdapter(adapter2);
        // Restores the saved selection before the listener is attached.
        sp.setSelection(lang);
        sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                SharedPreferences sps = getSharedPreferences("preffer_lang", MODE_PRIVATE);

                SharedPreferences.Editor editor = sps.edit();

                // Every branch saves the position as the new preference, commits it and rebuilds
                // the grid; positions above 11 do neither.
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
        // finish is overridden below to save favorites and set the exit transition, so the back
        // button goes through both.
        Button back = (Button)findViewById(R.id.back_button);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();
            }
        });


        //transform recycler

        final ToggleButton toggleSpan = (ToggleButton) findViewById(R.id.toggle_span);
        // Unchecked means two columns, matching the layout manager's initial span count.
        toggleSpan.setChecked(false);
        toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span1));
        // Each change runs in two phases: the grid scales up to 1.3 and fades out over 200 ms, and
        // only when that ends is the span count changed, so the relayout happens while the grid is
        // invisible.
        toggleSpan.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The toggle is enabled
                if (isChecked) {
                    toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span2));
                    AnimationSet set = new AnimationSet(true);
                    // A pivot of 0.5, 0.5 relative to the view scales the grid around its centre.
                    Animation animation = new ScaleAnimation(1f, 1.3f, 1f, 1.3f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                    animation.setInterpolator(new DecelerateInterpolator());
                    animation.setDuration(200);
                    Animation a = new AlphaAnimation(1.00f, 0.00f); // Fade out
                    a.setInterpolator(new DecelerateInterpolator());
                    a.setDuration(200);
                    set.addAnimation(animation);
                    set.addAnimation(a);
                    set.setDuration(200);
                    set.setInterpolator(new DecelerateInterpolator());
                    set.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            // The second phase starts at the scale where the first ended, 1.3, and
                            // returns to 1 while fading in over 300 ms, so the grid reappears
                            // without a jump.
                            layoutManager.setSpanCount(1);
                            AnimationSet set = new AnimationSet(true);
                            Animation scale = new ScaleAnimation(1.3f, 1f, 1.3f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                            scale.setDuration(300);
                            scale.setInterpolator(new DecelerateInterpolator());
                            Animation a = new AlphaAnimation(0.00f, 1.00f); // Fade in
                            a.setDuration(300);
                            a.setInterpolator(new DecelerateInterpolator());
                            set.addAnimation(scale);
                            set.addAnimation(a);
                            set.setDuration(300);
                            set.setInterpolator(new DecelerateInterpolator());
                            pizzaRecycler.startAnimation(set);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                    // startAnimation only changes how the grid is drawn; its layout bounds stay
                    // the same during the animation.
                    pizzaRecycler.startAnimation(set);
                }
                else
                {

                    toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span1));
                    AnimationSet set = new AnimationSet(true);
                    Animation animation = new ScaleAnimation(1f, 1.3f, 1f, 1.3f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                    animation.setInterpolator(new DecelerateInterpolator());
                    animation.setDuration(200);
                    Animation a = new AlphaAnimation(1.00f, 0.00f); // Fade out
                    a.setInterpolator(new DecelerateInterpolator());
                    a.setDuration(200);
                    set.addAnimation(animation);
                    set.addAnimation(a);
                    set.setDuration(200);
                    set.setInterpolator(new DecelerateInterpolator());
                    set.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            // Same two-phase sequence as the checked branch, ending with two
                            // columns instead of one.
                            layoutManager.setSpanCount(2);
                            AnimationSet set = new AnimationSet(true);
                            Animation scale = new ScaleAnimation(1.3f, 1f, 1.3f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                            scale.setDuration(300);
                            scale.setInterpolator(new DecelerateInterpolator());
                            Animation a = new AlphaAnimation(0.00f, 1.00f); // Fade in
                            a.setDuration(300);
                            a.setInterpolator(new DecelerateInterpolator());
                            set.addAnimation(scale);
                            set.addAnimation(a);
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
     * Builds and shows a dialog for the topic at position2, which callers must set first; each
     * call inflates a new view and creates a new Dialog.
     */
    public void explanation()
    {
        String fruit = BuildTennis.topics[position2].getName();
        String transcript = BuildTennis.topics[position2].getTrans();
        String wordmeaning = BuildTennis.topics[position2].getDesc();
        String example = BuildTennis.topics[position2].getUsage();
        Drawable drawable = getResources().getDrawable(BuildTennis.topics[position2].getImageResourceId());
        // Kept final so the click listeners below can each create a fresh player for this clip.
        final int sound = BuildTennis.topics[position2].getSound();
        LayoutInflater alert = LayoutInflater.from(this);
        View ExitDialogView = alert.inflate(R.layout.learn_cards_spo, null);
        final Dialog exitDialog = new Dialog(this,R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        AssetManager am = getAssets();
        // The font is loaded from assets each time the dialog opens and applied to the text views
        // below; the transcription text keeps the layout's typeface.
        Typeface bariol = Typeface.createFromAsset(am, "fonts/bariolbold2.otf");
        //ads
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");
        mAdview = (AdView) ExitDialogView.findViewById(R.id.adView);
        // The ad view is hidden when the "pref" int in the "request" preferences equals 77;
        // otherwise it loads the request built in onCreate, which therefore must have run first.
        SharedPreferences sps = getSharedPreferences("request", MODE_PRIVATE);
        int req = sps.getInt("pref", 0);
        if(req==77)
            mAdview.setVisibility(View.GONE);
        else
            mAdview.loadAd(adRequest);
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

        //sound buttons code
        ImageView infoSound = (ImageView) ExitDialogView.findViewById(R.id.sound);
        // Each sound listener resets and releases the current player before creating a new one, so
        // tapping repeatedly restarts the clip rather than layering copies.
        infoSound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (player != null)
                {
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(getApplicationContext(), sound);
                player.start();

            }
        });
        final ImageView slowSound =(ImageView)ExitDialogView.findViewById(R.id.slow_play);
        // Speed control through setPlaybackParams exists only from API 23, so on older versions
        // the slow button is hidden instead of wired.
        if (Build.VERSION.SDK_INT >= 23) {
            slowSound.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (player != null) {
                        player.reset();
                        player.release();
                        player = null;
                    }
                player = MediaPlayer.create(getApplicationContext(), sound);
                if (Build.VERSION.SDK_INT >= 23) {
                    // Speed 0.5 plays the clip at half its normal rate; create has already
                    // prepared the player, so the params can be set before start.
                    player.setPlaybackParams(player.getPlaybackParams().setSpeed(0.5f));
                }
                player.start();
                }
            });
        }
        else {
            slowSound.setVisibility(View.GONE);
        }
        // Tapping the card or the transcription plays the clip at normal speed, the same as the
        // sound icon.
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
                if (player != null)
                {
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(getApplicationContext(), sound);
                player.start();

            }
        });

        // Close only dismisses the dialog; the player field keeps any clip until the next sound
        // button press releases it.
        ImageView close =(ImageView)ExitDialogView.findViewById(R.id.close_menu);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitDialog.dismiss();

            }
        });
        // The window is adjusted after show: a transparent background lets the inflated layout
        // define the visible shape, the width spans the screen and the height fits the content.
        exitDialog.show();
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }
    /**
     * Saving on pause covers leaving the screen without finishing, such as switching to another
     * app.
     */
    @Override
    protected void onPause() {
        super.onPause();
        saveFavorite();
    }

    /**
     * Routes back through finish so favorites are saved and the exit transition is applied.
     */
    @Override
    public void onBackPressed() {
        finish();
    }
    @Override
    public void finish() {
        // Favorites are persisted here and in onPause, so any path that ends the activity without
        // going through finish still keeps the toggles made in this session.
        super.finish();
        // super.finish only marks the activity as finishing, so SharedPreferences are still
        // reachable here.
        saveFavorite();
        // Must follow finish to replace the default exit animation with this pair.
        overridePendingTransition(R.anim.pull_right2,R.anim.push_left2);
    }
}
