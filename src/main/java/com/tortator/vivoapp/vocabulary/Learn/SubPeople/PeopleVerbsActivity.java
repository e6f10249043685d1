/*
 * Shows a grid of vocabulary cards built from the shared array BuildPeopleVerbs.topics, with each
 * card pairing a word and image with a translation in the language chosen in a spinner. Favorite
 * flags live on the topic objects, are read from the "people_verb" preferences when the activity
 * is created, and are written back in onPause and finish. langAdapter builds the full grid and
 * wires its listeners, and the favorites toggle it sets up swaps between that grid and a filtered
 * grid of favorites only. Tapping a card stores the topic index in position2 and calls
 * explanation, which opens a dialog with details and normal or slow audio. A second toggle
 * switches the grid between one and two columns behind a fade-and-scale animation.
 */
package com.tortator.vivoapp.vocabulary.Learn.SubPeople;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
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

/**
 * Keeps two parallel views of the same topics: the full arrays indexed exactly like
 * BuildPeopleVerbs.topics, and the compact "Fav" arrays holding only favorited topics, joined by
 * the posit index map.
 */
public class PeopleVerbsActivity extends AppCompatActivity {
    /**
     * Growable accumulators filled during one favorites-filter pass, then copied into the matching
     * fixed arrays that the adapter constructor takes.
     */
    public List<Integer> favoriteF;
    public List<Integer> favPos;
    public List<String> mainLangF;
    public List<String> englishF;
    public List<Integer> mainImagesF;
    /**
     * Full-grid arrays; entry i of mainLang, english, mainImages and favorite always describes
     * topics[i], so a grid position is also a topic index.
     */
    public int[] mainImages;
    /**
     * Filtered-grid arrays; one entry per favorited topic in ascending topic order, all the same
     * length as posit.
     */
    public int[] mainImagesFav;
    public String[] english;
    public String[] englishFav;
    public int[] favorite;
    public int[] favoriteFav;
    public String[] mainLang;
    public String[] mainLangFav;
    /**
     * Allocated with the topics length during the favorites pass; its length is what bounds the
     * loop over topics there.
     */
    public String [] unused;
    /**
     * Maps a position in the filtered grid back to its topic index; with topics 1 and 4 favorited,
     * posit is {1, 4}, so filtered position 1 means topic 4.
     */
    public int[] posit;
    public int[] pizzaImages;
    /**
     * Topic index read by explanation(); every card listener sets it just before calling
     * explanation, translating through posit when the filtered grid is shown.
     */
    public int position2;
    RecyclerView pizzaRecycler;
    /**
     * The single MediaPlayer shared by every play button in the dialog; each button resets and
     * releases the old one before creating a new one, so at most one is held.
     */
    MediaPlayer player;
    ToggleButton toggleFavorite;

    /**
     * Name of the SharedPreferences file holding one favorite flag per topic.
     */
    final String key = "people_verb";

    /**
     * Writes each topic's favorite flag under "array_" plus its index, so topic 3 is stored as
     * "array_3"; each put is committed on its own before the loop moves on. Because keys follow
     * the array index, reordering topics would attach stored flags to different topics.
     */
    public void saveFavorite(){
        SharedPreferences sps = getSharedPreferences(key, MODE_PRIVATE);


        int size = BuildPeopleVerbs.topics.length;
        for (int i = 0; i < size; i++) {
            sps.edit().putInt("array_" + i, BuildPeopleVerbs.topics[i].getFav()).commit();
        }
    }

    /**
     * Reverse of saveFavorite: copies each stored "array_<index>" value onto the matching topic,
     * with a missing key read as 0, meaning not a favorite. It has to run before langAdapter,
     * which copies the flags into the favorite array.
     */
    public void loadFavorite(){
        SharedPreferences sps = getSharedPreferences(key, MODE_PRIVATE);


        int size = BuildPeopleVerbs.topics.length;
        for (int i = 0; i < size; i++) {
            BuildPeopleVerbs.topics[i].setFav(sps.getInt("array_" + i, 0));
        }
    }

    /**
     * Built once in onCreate and reused by the banner in every dialog that explanation() opens.
     */
    AdRequest adRequest;
    AdView mAdview;
    /**
     * Rebuilds the full grid: copies names, image ids and favorite flags from the topics, picks
     * the translation getter from the stored language number, installs an animated adapter with
     * click and favorite listeners, and resets the favorites toggle to its unchecked state. If the
     * stored number is outside 0 to 11, no branch assigns english, so it keeps whatever array it
     * held before, or null on the first call.
     */
    public void langAdapter(){
        //Eng
        mainLang = new String[BuildPeopleVerbs.topics.length];
        mainImages = new int[BuildPeopleVerbs.topics.length];

        favorite = new int[BuildPeopleVerbs.topics.length];

        for(int i = 0; i < mainLang.length; i++){

            mainLang[i] = BuildPeopleVerbs.topics[i].getName();
            mainImages[i] = BuildPeopleVerbs.topics[i].getImageResourceId();

            favorite[i] = BuildPeopleVerbs.topics[i].getFav();

        }

        // Same file and key that the spinner listener commits before calling this method, so the
        // number read here is the one just chosen.
        SharedPreferences langPref=getSharedPreferences("preffer_lang", MODE_PRIVATE);
        int lang = langPref.getInt("pref", 0);
        //En
        if (lang == 0) {
            english = new String[BuildPeopleVerbs.topics.length];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildPeopleVerbs.topics[i].getNone();
            }
        }

        //Ger
        if(lang == 1) {
            english = new String[BuildPeopleVerbs.topics.length];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildPeopleVerbs.topics[i].getGer();
            }
        }

        //Esp
        if(lang == 2) {
            english = new String[BuildPeopleVerbs.topics.length];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildPeopleVerbs.topics[i].getEsp();
            }
        }

        //Fra
        if(lang == 3) {
            english = new String[BuildPeopleVerbs.topics.length];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildPeopleVerbs.topics[i].getFra();
            }
        }

        //Rus
        if(lang == 4) {
            english = new String[BuildPeopleVerbs.topics.length];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildPeopleVerbs.topics[i].getRus();
            }
        }

        //Tur
        if(lang == 5) {
            english = new String[BuildPeopleVerbs.topics.length];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildPeopleVerbs.topics[i].getTur();
            }
        }

        //Ita
        if(lang == 6) {
            english = new String[BuildPeopleVerbs.topics.length];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildPeopleVerbs.topics[i].getIta();
            }
        }

        //Por
        if(lang == 7) {
            english = new String[BuildPeopleVerbs.topics.length];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildPeopleVerbs.topics[i].getPor();
            }
        }

        //Hin
        if(lang == 8) {
            english = new String[BuildPeopleVerbs.topics.length];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildPeopleVerbs.topics[i].getHin();
            }
        }

        //Jap
        if(lang == 9) {
            english = new String[BuildPeopleVerbs.topics.length];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildPeopleVerbs.topics[i].getJap();
            }
        }

        //Kor
        if(lang == 10) {
            english = new String[BuildPeopleVerbs.topics.length];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildPeopleVerbs.topics[i].getKor();
            }
        }

        //Chi
        if(lang == 11) {
            english = new String[BuildPeopleVerbs.topics.length];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildPeopleVerbs.topics[i].getChin();
            }
        }

        // The four arrays are handed over in the same index order as topics, which lets the click
        // listeners below treat the adapter position as a topic index.
        CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLang, english, mainImages, favorite);

        // The adapter is wrapped twice, so items scale in with an overshoot of tension 0.5 over
        // 500 ms and also fade in. With setFirstOnly(false) the animation plays every time an item
        // is bound, including when it scrolls back into view.
        ScaleInAnimationAdapter alphaIn=new ScaleInAnimationAdapter(adapterNone);
        alphaIn.setInterpolator(new OvershootInterpolator(.5f));
        alphaIn.setDuration(500);
        alphaIn.setFirstOnly(false);

        pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));

        // In the full grid the clicked position is already the topic index, so it goes straight
        // into position2.
        adapterNone.setListener(new CaptionedImagesAdapterFavor.Listener() {
            public void onClick(int position) {

                position2 = position;
                explanation();


            }
        });

        // The heart flips the flag between 0 and 1 on both the topic and the local favorite array;
        // it only reaches storage when saveFavorite runs.
        adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener() {
            public void onClick(int position) {

                int fav = favorite[position];
                if(fav == 0){

                    BuildPeopleVerbs.topics[position].setFav(1);
                    favorite[position] = 1;

                }

                else{

                    BuildPeopleVerbs.topics[position].setFav(0);
                    favorite[position] = 0;

                }
            }
        });
        // The toggle is looked up and reset on each call, so after a language change the full grid
        // is shown and the toggle reads as unchecked with the white icon.
        toggleFavorite = (ToggleButton) findViewById(R.id.toggle_favor);


        toggleFavorite.setChecked(false);
        toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_like_white));
        toggleFavorite.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // Checked means show favorites only: rebuild the compact arrays from the current
                // topic flags and install an adapter over them.
                if (isChecked) {

                    // Language is read again here because the toggle can be used long after
                    // langAdapter last ran.
                    SharedPreferences langPref=getSharedPreferences("preffer_lang", MODE_PRIVATE);
                    int lang = langPref.getInt("pref", 0);

                    unused = new String[BuildPeopleVerbs.topics.length];

                    mainLangF = new ArrayList<>();
                    mainImagesF = new ArrayList<>();
                    favoriteF = new ArrayList<>();
                    favPos = new ArrayList<>();
                    englishF = new ArrayList<>();

                    // Only a flag equal to 1 counts as a favorite; each match appends to every
                    // list at once, so the lists stay aligned with favPos.
                    for(int i = 0; i < unused.length; i++){

                        int fav = BuildPeopleVerbs.topics[i].getFav();

                        if(fav == 1){

                            favPos.add(i);
                            mainLangF.add(BuildPeopleVerbs.topics[i].getName());
                            mainImagesF.add(BuildPeopleVerbs.topics[i].getImageResourceId());
                            favoriteF.add(BuildPeopleVerbs.topics[i].getFav());

                            // Same number-to-getter mapping as in langAdapter, but one translation
                            // is appended per favorite so englishF stays as long as the other
                            // lists.
                            if (lang == 0) {
                               englishF.add(BuildPeopleVerbs.topics[i].getNone());

                            }

                            //Ger
                            if(lang == 1) {
                                englishF.add(BuildPeopleVerbs.topics[i].getGer());
                            }

                            //Esp
                            if(lang == 2) {
                                englishF.add(BuildPeopleVerbs.topics[i].getEsp());

                            }

                            //Fra
                            if(lang == 3) {
                                englishF.add(BuildPeopleVerbs.topics[i].getFra());

                            }

                            //Rus
                            if(lang == 4) {
                                englishF.add(BuildPeopleVerbs.topics[i].getRus());

                            }

                            //Tur
                            if(lang == 5) {
                                englishF.add(BuildPeopleVerbs.topics[i].getTur());

                            }

                            //Ita
                            if(lang == 6) {
                                englishF.add(BuildPeopleVerbs.topics[i].getIta());

                            }

                            //Por
                            if(lang == 7) {
                                englishF.add(BuildPeopleVerbs.topics[i].getPor());

                            }

                            //Hin
                            if(lang == 8) {
                                englishF.add(BuildPeopleVerbs.topics[i].getHin());

                            }

                            //Jap
                            if(lang == 9) {
                                englishF.add(BuildPeopleVerbs.topics[i].getJap());

                            }

                            //Kor
                            if(lang == 10) {
                                englishF.add(BuildPeopleVerbs.topics[i].getKor());

                            }

                            //Chi
                            if(lang == 11) {
                                englishF.add(BuildPeopleVerbs.topics[i].getChin());

                            }

                        }
                    }

                    // The lists are copied into arrays because the adapter constructor takes
                    // arrays; with no favorites every array has length 0 and the grid shows
                    // nothing.
                    englishFav = englishF.toArray(new String[englishF.size()]);

                    mainLangFav = mainLangF.toArray(new String[mainLangF.size()]);

                    mainImagesFav = new int[mainImagesF.size()];

                    for(int i = 0; i < mainImagesFav.length; i++){
                        mainImagesFav[i] = mainImagesF.get(i);
                    }

                    favoriteFav = new int[favoriteF.size()];

                    for(int i = 0; i < favoriteFav.length; i++){
                        favoriteFav[i] = favoriteF.get(i);
                    }

                    posit = new int[favPos.size()];

                    for(int i = 0; i < posit.length; i++){
                        posit[i] = favPos.get(i);
                    }

                    // Filled heart marks the filtered state; the else branch puts the white one
                    // back.
                    toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_liked));

                    CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLangFav, englishFav, mainImagesFav, favoriteFav);

                    ScaleInAnimationAdapter alphaIn=new ScaleInAnimationAdapter(adapterNone);
                    alphaIn.setInterpolator(new OvershootInterpolator(.5f));
                    alphaIn.setDuration(500);
                    alphaIn.setFirstOnly(false);

                    pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));

                    // The filtered position is translated through posit, so with posit {1, 4} a
                    // tap on the second card opens topic 4.
                    adapterNone.setListener(new CaptionedImagesAdapterFavor.Listener() {
                        public void onClick(int position) {

                            position2 = posit[position];
                            explanation();


                        }
                    });

                    // A heart tap here updates three places: the topic itself, the full favorite
                    // array at the mapped index so the full grid shows the change when the toggle
                    // is unchecked, and favoriteFav for this grid. An unmarked card stays in view
                    // until the filtered grid is rebuilt.
                    adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener() {
                        public void onClick(int position) {

                            int fav = favoriteFav[position];
                            if(fav == 0){

                                BuildPeopleVerbs.topics[posit[position]].setFav(1);
                                favorite[posit[position]] = 1;
                                favoriteFav[position] = 1;

                            }

                            else{

                                BuildPeopleVerbs.topics[posit[position]].setFav(0);
                                favorite[posit[position]] = 0;
                                favoriteFav[position] = 0;

                            }
                        }
                    });



                } else {

                    // Unchecked returns to the full grid using the arrays kept from the last
                    // langAdapter call, rather than reading the topics again; favorite stays
                    // current because both heart listeners write to it.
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

                            int fav = favorite[position];
                            if(fav == 0){

                                BuildPeopleVerbs.topics[position].setFav(1);
                                favorite[position] = 1;

                            }

                            else{

                                BuildPeopleVerbs.topics[position].setFav(0);
                                favorite[position] = 0;

                            }
                        }
                    });

                }

            }

        });

    }

    /**
     * Order matters here: the layout is set before any view lookup, and favorites are loaded
     * before the spinner listener can call langAdapter.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_learn_favor);
        loadFavorite();
        // Also called at the start of each explanation() dialog with the same application id.
        MobileAds.initialize(getApplicationContext(),"ca-app-pub-0000000000000000~0000000000");

        adRequest = new AdRequest.Builder().build();

        pizzaRecycler = (RecyclerView)findViewById(R.id.pizza_recycler);

        // Held in a final local so the span toggle listeners can change its column count later.
        final GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        pizzaRecycler.setLayoutManager(layoutManager);

        SharedPreferences langPref = getSharedPreferences("preffer_lang", MODE_PRIVATE);
        int lang = langPref.getInt("pref", 0);

        // List order equals the stored language number, so spinner position n corresponds to the
        // getter chosen for n in langAdapter.
        ArrayList<ItemData> list = new ArrayList<>();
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

        Spinner sp = (Spinner) findViewById(R.id.spinner_lang);
        SpinnerAdapter adapter2 = new SpinnerAdapter(this, R.layout.spinner_layout, R.id.txt, list);
        sp.setAdapter(adapter2);
        // Shows the stored language as the current spinner choice.
        sp.setSelection(lang);

        sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {


                // Each position writes its own number as the language and commits synchronously,
                // so langAdapter reads the new value; a position outside 0 to 11 changes nothing.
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

        // Routes through finish(), which saves favorites and plays the exit transition.
        Button back = (Button) findViewById(R.id.back_button);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        // Checked shows one column and unchecked shows two; the grid starts in the unchecked
        // two-column state.
        final ToggleButton toggleSpan = (ToggleButton) findViewById(R.id.toggle_span);
        toggleSpan.setChecked(false);

        toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span1));
        toggleSpan.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (isChecked) {

                    toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span2));

                    // First phase grows the grid to 1.3 times its size around its center while
                    // fading it to fully transparent over 200 ms.
                    final AnimationSet set = new AnimationSet(true);
                    Animation scaleUpOne = new ScaleAnimation(1f,1.3f,1f,1.3f,Animation.RELATIVE_TO_SELF,
                            0.5f,Animation.RELATIVE_TO_SELF,0.5f);
                    scaleUpOne.setInterpolator(new DecelerateInterpolator());
                    scaleUpOne.setDuration(200);
                    Animation fadeOutOne = new AlphaAnimation(1.0f, 0.0f);
                    fadeOutOne.setInterpolator(new DecelerateInterpolator());
                    fadeOutOne.setDuration(200);
                    set.addAnimation(scaleUpOne);
                    set.addAnimation(fadeOutOne);
                    set.setDuration(200);
                    set.setInterpolator(new DecelerateInterpolator());

                    // The column count changes only once the first phase ends, so the relayout
                    // happens while the grid is invisible.
                    set.setAnimationListener(new Animation.AnimationListener(){
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            // Switching to one column while the grid is faded out.
                            layoutManager.setSpanCount(1);


                            // Second phase runs the first one backwards, shrinking from 1.3 to
                            // normal size and fading back in over 300 ms, so the switch takes 500
                            // ms in all.
                            AnimationSet set2 = new AnimationSet(true);
                            Animation scaleDownOne = new ScaleAnimation(1.3f,1f,1.3f,1f,Animation.RELATIVE_TO_SELF,
                                    0.5f,Animation.RELATIVE_TO_SELF,0.5f);
                            scaleDownOne.setDuration(300);
                            scaleDownOne.setInterpolator(new DecelerateInterpolator());
                            Animation fadeInOne = new AlphaAnimation(0.0f, 1.0f);
                            fadeInOne.setDuration(300);
                            fadeInOne.setInterpolator(new DecelerateInterpolator());
                            set2.addAnimation(scaleDownOne);
                            set2.addAnimation(fadeInOne);
                            set2.setDuration(300);
                            set2.setInterpolator(new DecelerateInterpolator());



                            pizzaRecycler.startAnimation(set2);

                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });

                    pizzaRecycler.startAnimation(set);



                } else {

                    // Mirror of the checked branch: same two-phase animation, but the column count
                    // goes back to 2.
                    toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span1));
                    final AnimationSet set = new AnimationSet(true);
                    Animation scaleUpOne = new ScaleAnimation(1f,1.3f,1f,1.3f,Animation.RELATIVE_TO_SELF,
                            0.5f,Animation.RELATIVE_TO_SELF,0.5f);
                    scaleUpOne.setInterpolator(new DecelerateInterpolator());
                    scaleUpOne.setDuration(200);
                    Animation fadeOutOne = new AlphaAnimation(1.0f, 0.0f);
                    fadeOutOne.setInterpolator(new DecelerateInterpolator());
                    fadeOutOne.setDuration(200);
                    set.addAnimation(scaleUpOne);
                    set.addAnimation(fadeOutOne);
                    set.setDuration(200);
                    set.setInterpolator(new DecelerateInterpolator());

                    set.setAnimationListener(new Animation.AnimationListener(){
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            // Back to two columns while the grid is faded out.
                            layoutManager.setSpanCount(2);


                            AnimationSet set2 = new AnimationSet(true);
                            Animation scaleDownOne = new ScaleAnimation(1.3f,1f,1.3f,1f,Animation.RELATIVE_TO_SELF,
                                    0.5f,Animation.RELATIVE_TO_SELF,0.5f);
                            scaleDownOne.setDuration(300);
                            scaleDownOne.setInterpolator(new DecelerateInterpolator());
                            Animation fadeInOne = new AlphaAnimation(0.0f, 1.0f);
                            fadeInOne.setDuration(300);
                            fadeInOne.setInterpolator(new DecelerateInterpolator());
                            set2.addAnimation(scaleDownOne);
                            set2.addAnimation(fadeInOne);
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
     * Opens a detail dialog for topics[position2]: name, transcription, description, usage, image
     * and sound, with an ad banner and play buttons; position2 must hold a valid topic index
     * before it is called.
     */
    public void explanation(){

        final String fruit = BuildPeopleVerbs.topics[position2].getName();
        final String transcript = BuildPeopleVerbs.topics[position2].getTrans();
        String wordmeaning = BuildPeopleVerbs.topics[position2].getDesc();
        String example = BuildPeopleVerbs.topics[position2].getUsage();
        Drawable drawable = getResources().getDrawable(BuildPeopleVerbs.topics[position2].getImageResourceId());
        // Kept final so the play listeners below can capture the sound resource id.
        final int sound = BuildPeopleVerbs.topics[position2].getSound();

        LayoutInflater alert = LayoutInflater.from(PeopleVerbsActivity.this);
        View ExitDialogView = alert.inflate(R.layout.learn_cards_peo, null);
        // A new Dialog and view are inflated on each call, styled with R.style.Dialog.
        final Dialog exitDialog = new Dialog(PeopleVerbsActivity.this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        // The font is loaded from the assets folder on each call and applied to most text views in
        // the dialog.
        AssetManager am = getAssets();
        Typeface bariol = Typeface.createFromAsset(am,
                String.format("fonts/%s", "bariolbold2.otf"));

        MobileAds.initialize(getApplicationContext(),"ca-app-pub-0000000000000000~0000000000");

        mAdview = (AdView)ExitDialogView.findViewById(R.id.adView);
        // When the stored "pref" in the "request" file equals 77 the banner is hidden; any other
        // value, including the default 0, loads an ad with the shared adRequest.
        SharedPreferences sps = getSharedPreferences("request", MODE_PRIVATE);
        int req = sps.getInt("pref", 0);
        if(req == 77){
            mAdview.setVisibility(View.GONE);
        }

        else{
            mAdview.loadAd(adRequest);
        }

        TextView name = (TextView)ExitDialogView.findViewById(R.id.text_menu);
        name.setTypeface(bariol);

        TextView name_example = (TextView)ExitDialogView.findViewById(R.id.name_example);
        TextView name_meaning = (TextView)ExitDialogView.findViewById(R.id.name_meaning);
        name_example.setTypeface(bariol);
        name_meaning.setTypeface(bariol);

        TextView transcription = (TextView)ExitDialogView.findViewById(R.id.transcription);
        // Transcription keeps the default typeface; it is also a play target below.
        transcription.setText(transcript);

        TextView info = (TextView)ExitDialogView.findViewById(R.id.info_text);
        info.setTypeface(bariol);
        info.setText(fruit);

        TextView meaning = (TextView)ExitDialogView.findViewById(R.id.descr);
        meaning.setTypeface(bariol);
        meaning.setText(wordmeaning);

        TextView usage = (TextView)ExitDialogView.findViewById(R.id.usage);
        usage.setTypeface(bariol);
        usage.setText(example);

        ImageView infoImage = (ImageView)ExitDialogView.findViewById(R.id.info_image);
        infoImage.setImageDrawable(drawable);

        ImageView infoSound = (ImageView)ExitDialogView.findViewById(R.id.sound);
        // Three views play the word at normal speed: this sound icon, the card and the
        // transcription text. Each one frees the previous player before creating a new one, so
        // taps never overlap audio.
        infoSound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(PeopleVerbsActivity.this.getApplicationContext(), sound);
                player.start();
            }
        });

        ImageView slowSound = (ImageView)ExitDialogView.findViewById(R.id.slow_play);
        // PlaybackParams speed control needs API level 23 (M); on older devices the slow-play
        // button is hidden.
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
                        // A speed of 0.5 plays the word at half its normal rate.
                        player.setPlaybackParams(player.getPlaybackParams().setSpeed(0.5f));
                    }
                    player.start();
                }
            });
        }
        else {
            slowSound.setVisibility(View.GONE);
        }

        // The whole card is also a play target, using the same release-then-create sequence.
        CardView cardView = (CardView)ExitDialogView.findViewById(R.id.card_view);
        cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(PeopleVerbsActivity.this.getApplicationContext(), sound);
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
                player = MediaPlayer.create(PeopleVerbsActivity.this.getApplicationContext(), sound);
                player.start();
            }
        });


        // Closing only dismisses the dialog; the shared player is kept for the next tap.
        ImageView close = (ImageView)ExitDialogView.findViewById(R.id.close_menu);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                exitDialog.dismiss();
            }
        });


        // The window is given a transparent background and full width with content height, so the
        // card layout sets the visible shape.
        exitDialog.show();
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

    }

    /**
     * Saves favorites each time the activity leaves the foreground, so heart taps survive being
     * left in the background.
     */
    @Override
    protected void onPause() {
        super.onPause();
        saveFavorite();
    }

    /**
     * Sends the back key through finish() so saving and the exit transition run there too.
     */
    @Override
    public void onBackPressed(){

        finish();

    }

    /**
     * Saves the flags again and sets the exit transition, pull_right2 in and push_left2 out; when
     * leaving by back, the flags are written here and again in onPause.
     */
    @Override
    public void finish() {
        super.finish();
        saveFavorite();
        overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);


    }
}
