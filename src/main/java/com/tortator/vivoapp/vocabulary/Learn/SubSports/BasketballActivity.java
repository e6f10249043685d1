/*
 * Shows the basketball vocabulary held in BuildBasketball.topics as an animated grid of images
 * with captions in a chosen language, lets the user mark favorites and filter to them, and opens a
 * detail dialog with sound for a tapped word. onCreate loads the saved favorite flags and wires
 * the language spinner. Each spinner selection stores its index under "pref" in "preffer_lang" and
 * calls langAdapter, which rebuilds the caption arrays and the list adapter and installs the
 * favorites toggle that switches between the full list and a filtered one. Favorite flags live on
 * the shared topics objects and are written back to preferences in onPause and finish. Taps in
 * either list set position2 and call explanation, which builds the dialog.
 */
package com.tortator.vivoapp.vocabulary.Learn.SubSports;

import android.app.Dialog;
import android.content.Context;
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

public class BasketballActivity extends AppCompatActivity {
    RecyclerView pizzaRecycler;
    /**
     * Parallel to BuildBasketball.topics: mainLang[i] holds the name of topic i. langAdapter
     * rebuilds it on every language change.
     */
    public String[] mainLang;
    /**
     * Captions for the full list, filled from the translation getter chosen by the stored language
     * index.
     */
    public String[] english;
    public String[] unused;
    /**
     * englishFav, mainImagesFav, mainLangFav and favoriteFav are the filtered favorites view, all
     * in the same row order as posit. They are rebuilt each time the favorites toggle is switched
     * on.
     */
    public String[] englishFav;
    /**
     * mainImages[i] and favorite[i] match topic i. favorite holds 0 or 1 and is changed in place
     * by the heart listeners, so the full-list adapter built on it sees those changes.
     */
    public int[] mainImages;
    public int[] favorite;
    public int[] mainImagesFav;
    public String[] mainLangFav;
    public int[] favoriteFav;
    /**
     * Growable lists that collect favorites during the scan before being copied into the fixed
     * arrays the adapter accepts.
     */
    public List<String> mainLangF;
    public List<Integer> mainImagesF;
    public List<String> englishF;
    public List<Integer> favoriteF;
    ToggleButton toggleFavorite;
    /**
     * favPos and posit map a filtered row number back to its index in BuildBasketball.topics.
     */
    public List<Integer> favPos;
    public int[] posit;
    /**
     * Topic index read by explanation. Every click listener sets it immediately before calling
     * explanation.
     */
    public int position2;
    public int[] pizzaImages;
    /**
     * One MediaPlayer shared by every sound button in every dialog. Each play releases the
     * previous instance first, so only one clip plays at a time.
     */
    MediaPlayer player;
    /**
     * Name of the preferences file that holds the favorite flags, one int per topic index.
     */
    final String key="BuildBasketball";
    /**
     * Built once in onCreate and reused by the banner of each detail dialog.
     */
    AdRequest adRequest;
    AdView mAdview;
    /**
     * Writes each topic's flag under "array_" plus its array index. The keys are positional, so a
     * saved flag belongs to whatever topic sits at that index. Each key gets its own editor and
     * synchronous commit, so N topics mean N writes.
     */
    public void saveFavorite(){
        SharedPreferences sps = getSharedPreferences(key,Context.MODE_PRIVATE);
        int size = BuildBasketball.topics.length;
        for (int i=0; i<size;i++){
            sps.edit().putInt("array_"+i,BuildBasketball.topics[i].getFav()).commit();
        }
    }
    /**
     * Restores the flags from preferences; a missing key yields 0 (not a favorite), so a first run
     * starts with no favorites. This must run before langAdapter copies getFav into favorite,
     * which onCreate ensures by calling it before the spinner is set up.
     */
    public void loadFavorite(){
        SharedPreferences sps = getSharedPreferences(key, Context.MODE_PRIVATE);
        int size = BuildBasketball.topics.length;
        for (int i = 0; i < size; i++) {
            BuildBasketball.topics[i].setFav(sps.getInt("array_" + i, 0));
        }
    }
    /**
     * Rebuilds the full-list arrays from the topics, selects the caption language, installs a
     * fresh animated adapter with its tap and heart listeners, and re-arms the favorites toggle.
     */
    public void langAdapter(){
        mainLang = new String[BuildBasketball.topics.length];
        mainImages = new int[BuildBasketball.topics.length];
        favorite = new int[BuildBasketball.topics.length];
        for (int i = 0; i < mainLang.length; i++) {
            mainLang[i] = BuildBasketball.topics[i].getName();
            mainImages[i] = BuildBasketball.topics[i].getImageResourceId();
            favorite[i] = BuildBasketball.topics[i].getFav();
        }
        // The spinner listener writes this same entry just before calling here, so the value read
        // is the one just selected.
        SharedPreferences sps = getSharedPreferences("preffer_lang", Context.MODE_PRIVATE);
        int lang = sps.getInt("pref",0);
            int size = BuildBasketball.topics.length;
                // Each index from 0 to 11 selects one translation getter for every topic; for
                // example, lang 3 fills english with getFra. A value outside 0–11 matches no
                // branch and leaves english as it was, which is null on the first call.
                if (lang == 0) {
                    english = new String[size];
                    for (int i = 0; i < english.length; i++){
                        english[i] = BuildBasketball.topics[i].getNone();
                    }
                }
                if (lang == 1) {
                    english = new String[size];
                    for (int i = 0; i < english.length; i++){
                        english[i] = BuildBasketball.topics[i].getGer();
                    }
                }
                if (lang == 2) {
                    english = new String[size];
                    for (int i = 0; i < english.length; i++) {
                        english[i] = BuildBasketball.topics[i].getEsp();
                    }
                }
                if (lang == 3) {
                    english = new String[size];
                    for (int i = 0; i < english.length; i++){
                        english[i] = BuildBasketball.topics[i].getFra();
                    }
                }
                if (lang == 4) {
                    english = new String[size];
                    for (int i = 0; i < english.length; i++){
                        english[i] = BuildBasketball.topics[i].getRus();
                    }
                }
                if (lang == 5) {
                    english = new String[size];
                    for (int i = 0; i < english.length; i++){
                        english[i] = BuildBasketball.topics[i].getTur();
                    }
                }
                if (lang == 6) {
                    english = new String[size];
                    for (int i = 0; i < english.length; i++){
                        english[i] = BuildBasketball.topics[i].getIta();
                    }
                }
                if (lang == 7) {
                    english = new String[size];
                    for (int i = 0; i < english.length; i++){
                        english[i] = BuildBasketball.topics[i].getPor();
                    }
                }
                if (lang == 8) {
                    english = new String[size];
                    for (int i = 0; i < english.length; i++){
                        english[i] = BuildBasketball.topics[i].getHin();
                    }
                }
                if (lang == 9) {
                    english = new String[size];
                    for (int i = 0; i < english.length; i++){
                        english[i] = BuildBasketball.topics[i].getJap();
                    }
                }
                if (lang == 10) {
                    english = new String[size];
                    for (int i = 0; i < english.length; i++){
                        english[i] = BuildBasketball.topics[i].getKor();
                    }
                }
                if (lang == 11) {
                    english = new String[size];
                    for (int i = 0; i < english.length; i++){
                        english[i] = BuildBasketball.topics[i].getChin();
                    }
                }
          // The adapter is wrapped twice: first in a scale-in with overshoot tension 0.5 over 500
          // ms, then in an alpha fade. setFirstOnly(false) replays the animation every time a row
          // is bound, not only when it first appears.
          CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLang,english,mainImages,favorite);
        ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapterNone);
        alphaIn.setInterpolator(new OvershootInterpolator(.5f));
        alphaIn.setDuration(500);
        alphaIn.setFirstOnly(false);
        pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));
        // In the full list a row number equals the topic index, so it is stored in position2
        // unchanged.
        adapterNone.setListener(new CaptionedImagesAdapterFavor.Listener() {
            @Override
            public void onClick(int position) {
                position2 = position;
                explanation();
            }
        });
        // Flips the flag both on the topics object, which saveFavorite persists, and in the
        // favorite array the adapter reads. For example, if favorite[4] is 0, both topics[4] and
        // favorite[4] become 1.
        adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener() {
            @Override
            public void onClick(int position) {
                int fav = favorite[position];
                if (fav == 0){
                    BuildBasketball.topics[position].setFav(1);
                    favorite[position] = 1;
                }
                else{
                    BuildBasketball.topics[position].setFav(0);
                    favorite[position] = 0;
                }
            }
        });
         // The toggle is set back to unchecked with the white heart each time the language
         // changes, so the full list shows. setChecked runs before the new listener is attached,
         // so if the toggle was checked, the listener from the previous call is the one told of
         // the change.
         toggleFavorite = (ToggleButton)findViewById(R.id.toggle_favor);
        toggleFavorite.setChecked(false);
        toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(),R.drawable.ic_like_white));
        toggleFavorite.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Checked: scan every topic in order and gather those whose flag is 1 into the
                // filtered view.
                if (b) {
                    SharedPreferences sps = getSharedPreferences("preffer_lang", Context.MODE_PRIVATE);
                    int lang = sps.getInt("pref", 0);
                    // unused is sized to the topic count and serves only as the scan's loop bound.
                    unused = new String[BuildBasketball.topics.length];
                    mainLangF = new ArrayList<String>();
                    mainImagesF = new ArrayList<Integer>();
                    favoriteF = new ArrayList<Integer>();
                    favPos = new ArrayList<Integer>();
                    englishF = new ArrayList<String>();
                    for (int i = 0; i < unused.length; i++) {
                        int fav = BuildBasketball.topics[i].getFav();
                        if (fav == 1) {
                            // Remembers the original topic index so a filtered row can be mapped
                            // back for the dialog and the heart button.
                            favPos.add(i);
                            mainLangF.add(BuildBasketball.topics[i].getName());
                            mainImagesF.add(BuildBasketball.topics[i].getImageResourceId());
                            favoriteF.add(BuildBasketball.topics[i].getFav());
                            // Same language index mapping as in langAdapter, applied to one
                            // favorite at a time.
                            if (lang == 0) {
                                englishF.add(BuildBasketball.topics[i].getNone());
                            }
                            if (lang == 1) {
                                englishF.add(BuildBasketball.topics[i].getGer());
                            }
                            if (lang == 2) {
                                englishF.add(BuildBasketball.topics[i].getEsp());
                            }
                            if (lang == 3) {
                                englishF.add(BuildBasketball.topics[i].getFra());
                            }
                            if (lang == 4) {
                                englishF.add(BuildBasketball.topics[i].getRus());
                            }
                            if (lang == 5) {
                                englishF.add(BuildBasketball.topics[i].getTur());
                            }
                            if (lang == 6) {
                                englishF.add(BuildBasketball.topics[i].getIta());
                            }
                            if (lang == 7) {
                                englishF.add(BuildBasketball.topics[i].getPor());
                            }
                            if (lang == 8) {
                                englishF.add(BuildBasketball.topics[i].getHin());
                            }
                            if (lang == 9) {
                                englishF.add(BuildBasketball.topics[i].getJap());
                            }
                            if (lang == 10) {
                                englishF.add(BuildBasketball.topics[i].getKor());
                            }
                            if (lang == 11) {
                                englishF.add(BuildBasketball.topics[i].getChin());
                            }
                        }
                    }
                    // The collected lists are copied into arrays because the adapter constructor
                    // takes arrays. The Integer lists are unboxed element by element.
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
                    // Example: with flags set only on topics 2 and 5, posit becomes {2, 5}, so
                    // filtered row 1 refers to topic 5.
                    posit = new int[favPos.size()];
                    for (int i = 0; i < posit.length; i++) {
                        posit[i] = favPos.get(i);
                    }
                    toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(),R.drawable.ic_liked));
                     // Installs an adapter over the filtered arrays, with the same
                     // scale-then-alpha wrapping as the full list.
                     CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLangFav,englishFav,mainImagesFav,favoriteFav);
                    ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapterNone);
                    alphaIn.setInterpolator(new OvershootInterpolator(.5f));
                    alphaIn.setDuration(500);
                    alphaIn.setFirstOnly(false);
                    pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));
                    adapterNone.setListener(new CaptionedImagesAdapterFavor.Listener() {
                        @Override
                        public void onClick(int position) {
                            // Converts the filtered row to its topic index through posit before
                            // opening the dialog.
                            position2 = posit[position];
                            explanation();
                        }
                    });
                    adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener() {
                        @Override
                        public void onClick(int position) {
                            // Flips the flag in three places: the topics object, the full-list
                            // favorite array at the mapped index, and this row of favoriteFav. The
                            // filtered lists are not rebuilt here, so an unmarked row stays
                            // visible until the toggle is switched on again.
                            int fav = favoriteFav[position];
                            if (fav == 0) {
                                BuildBasketball.topics[posit[position]].setFav(1);
                                favorite[posit[position]] = 1;
                                favoriteFav[position] = 1;
                            } else {
                                BuildBasketball.topics[posit[position]].setFav(0);
                                favorite[posit[position]] = 0;
                                favoriteFav[position] = 0;
                            }
                        }
                    });
                } else {
                    // Unchecked: reinstalls an adapter over the full-list fields. These already
                    // include any flags changed while filtered, because the filtered heart
                    // listener also writes to favorite.
                    toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(),R.drawable.ic_like_white));
                    CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLang,english,mainImages,favorite);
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
                            int fav = favorite[position];
                            if (fav == 0){
                                BuildBasketball.topics[position].setFav(1);
                                favorite[position]= 1 ;
                            }
                            else{
                                BuildBasketball.topics[position].setFav(0);
                                favorite[position]= 0;
                            }
                        }
                    });
                }
            }
        });
    }
    /**
     * Sets up the layout, restores favorites, prepares ads and the two-column grid, and wires the
     * language spinner, back button and column toggle. The list itself is built later by
     * langAdapter.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_learn_favor);
        // Flags must be loaded before langAdapter copies them into favorite.
        loadFavorite();
        // Initializes the mobile ads SDK and builds the single request that later dialogs reuse.
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        adRequest = new AdRequest.Builder().build();
        pizzaRecycler = (RecyclerView)findViewById(R.id.pizza_recycler);
        // The grid starts with two columns. The layout manager is final so the column toggle's
        // animation callbacks can change its span count.
        final GridLayoutManager layoutManager = new GridLayoutManager(this,2);
        pizzaRecycler.setLayoutManager(layoutManager);

        // The stored language index, default 0, is used to preselect the matching spinner entry.
        SharedPreferences sps = getSharedPreferences("preffer_lang", Context.MODE_PRIVATE);
        int lang = sps.getInt("pref",0);

        // Twelve entries whose positions 0–11 are the language indexes stored under "pref" and
        // read by langAdapter.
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
        Spinner sp = (Spinner) findViewById(R.id.spinner_lang);
        SpinnerAdapter adapter2 = new SpinnerAdapter(this,R.layout.spinner_layout,R.id.txt,list);
        sp.setAdapter(adapter2);
        // onCreate never calls langAdapter itself. The list is first filled when the spinner
        // reports its initial selection to the listener attached below.
        sp.setSelection(lang);
        // Each position from 0 to 11 stores the same number and commits synchronously before
        // langAdapter reads it back. Any other position stores nothing and does not rebuild the
        // list.
        sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long l) {
                SharedPreferences sps = getSharedPreferences("preffer_lang", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sps.edit();
                if(pos == 0) {
                    editor.putInt("pref", 0);
                    editor.commit();
                    langAdapter();
                }
                if (pos==1){
                    editor.putInt("pref",1);
                    editor.commit();
                    langAdapter();
                }
                if (pos==2){
                    editor.putInt("pref",2);
                    editor.commit();
                    langAdapter();
                }
                if (pos==3){
                    editor.putInt("pref",3);
                    editor.commit();
                    langAdapter();
                }
                if (pos==4){
                    editor.putInt("pref",4);
                    editor.commit();
                    langAdapter();
                }
                if (pos==5){
                    editor.putInt("pref",5);
                    editor.commit();
                    langAdapter();
                }
                if (pos==6){
                    editor.putInt("pref",6);
                    editor.commit();
                    langAdapter();
                }
                if (pos==7){
                    editor.putInt("pref",7);
                    editor.commit();
                    langAdapter();
                }
                if (pos==8){
                    editor.putInt("pref",8);
                    editor.commit();
                    langAdapter();
                }
                if (pos==9){
                    editor.putInt("pref",9);
                    editor.commit();
                    langAdapter();
                }
                if (pos==10){
                    editor.putInt("pref",10);
                    editor.commit();
                    langAdapter();
                }
                if (pos==11){
                    editor.putInt("pref",11);
                    editor.commit();
                    langAdapter();
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        // Closing goes through the overridden finish, so favorites are saved and the exit
        // transition plays.
        final Button back = (Button)findViewById(R.id.back_button);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Checked switches the grid to one column; unchecked switches back to two. The toggle's
        // icon changes to match.
        final ToggleButton toggleSpan = (ToggleButton)findViewById(R.id.toggle_span);
        toggleSpan.setChecked(false);
        toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(),R.drawable.span1));
        toggleSpan.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b){
                     toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(),R.drawable.span2));
                    // First phase: scale the list up to 1.3 about its centre while fading it to
                    // transparent, both over 200 ms.
                    AnimationSet expand = new AnimationSet(true);
                    ScaleAnimation subAnim2 = new ScaleAnimation(1, 1.3f, 1, 1.3f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
                    subAnim2.setInterpolator(new DecelerateInterpolator());
                    subAnim2.setDuration(200);
                    AlphaAnimation subAnim3 = new AlphaAnimation(1, 0);
                    subAnim3.setInterpolator(new DecelerateInterpolator());
                    subAnim3.setDuration(200);
                    expand.addAnimation(subAnim2);
                    expand.addAnimation(subAnim3);
                    expand.setDuration(200);
                    expand.setInterpolator(new DecelerateInterpolator());
                    // The span count changes only in onAnimationEnd, while the list is fully
                    // faded, so the re-layout is hidden.
                    expand.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            layoutManager.setSpanCount(1);
                            // Second phase reverses the first: scale from 1.3 back to 1 and fade
                            // from 0 to 1 over 300 ms, revealing the new layout.
                            AnimationSet expand2 = new AnimationSet(true);
                            ScaleAnimation subAnim4 = new ScaleAnimation(1.3f, 1, 1.3f, 1, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
                            subAnim4.setDuration(300);
                            subAnim4.setInterpolator(new DecelerateInterpolator());
                            AlphaAnimation subAnim5 = new AlphaAnimation(0, 1);
                            subAnim5.setDuration(300);
                            subAnim5.setInterpolator(new DecelerateInterpolator());
                            expand2.addAnimation(subAnim4);
                            expand2.addAnimation(subAnim5);
                            expand2.setDuration(300);
                            expand2.setInterpolator(new DecelerateInterpolator());
                            pizzaRecycler.startAnimation(expand2);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                    pizzaRecycler.startAnimation(expand);
                }else{
                    toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(),R.drawable.span1));
                    // Same two-phase fade as the checked branch, but the end callback restores two
                    // columns.
                    AnimationSet expand = new AnimationSet(true);
                    ScaleAnimation subAnim2 = new ScaleAnimation(1, 1.3f, 1, 1.3f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
                    subAnim2.setInterpolator(new DecelerateInterpolator());
                    subAnim2.setDuration(200);
                    AlphaAnimation subAnim3 = new AlphaAnimation(1, 0);
                    subAnim3.setInterpolator(new DecelerateInterpolator());
                    subAnim3.setDuration(200);
                    expand.addAnimation(subAnim2);
                    expand.addAnimation(subAnim3);
                    expand.setDuration(200);
                    expand.setInterpolator(new DecelerateInterpolator());
                    expand.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            layoutManager.setSpanCount(2);
                            AnimationSet expand2 = new AnimationSet(true);
                            ScaleAnimation subAnim4 = new ScaleAnimation(1.3f, 1, 1.3f, 1, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
                            subAnim4.setDuration(300);
                            subAnim4.setInterpolator(new DecelerateInterpolator());
                            AlphaAnimation subAnim5 = new AlphaAnimation(0, 1);
                            subAnim5.setDuration(300);
                            subAnim5.setInterpolator(new DecelerateInterpolator());
                            expand2.addAnimation(subAnim4);
                            expand2.addAnimation(subAnim5);
                            expand2.setDuration(300);
                            expand2.setInterpolator(new DecelerateInterpolator());
                            pizzaRecycler.startAnimation(expand2);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                    pizzaRecycler.startAnimation(expand);
                }
            }
        });
    }
    /**
     * Builds and shows the detail dialog for the topic at position2: name, transcription, meaning,
     * usage, image, ad banner and play buttons. Callers must set position2 to a valid topic index
     * first.
     */
    public void explanation(){
        final String fruit = BuildBasketball.topics[position2].getName();
        final String transcript = BuildBasketball.topics[position2].getTrans();
        final String wordmeaning = BuildBasketball.topics[position2].getDesc();
        final String example = BuildBasketball.topics[position2].getUsage();
        // The topic's image resource is resolved to a Drawable once and set on the dialog's image
        // view below.
        final Drawable drawable = getResources().getDrawable(BuildBasketball.topics[position2].getImageResourceId());
        final int sound = BuildBasketball.topics[position2].getSound();
        LayoutInflater alert = LayoutInflater.from(this);
        // Inflated without a parent; the dialog window's size is set explicitly after it is shown.
        View ExitDialogView = alert.inflate(R.layout.learn_cards_spo, null);
        final Dialog exitDialog = new Dialog(this,R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);
        AssetManager am = this.getAssets();
        // The bold typeface is loaded from assets each time a dialog opens and is applied to the
        // title and text views.
        final Typeface bariol = Typeface.createFromAsset(am, "fonts/bariolbold2.otf");
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        mAdview = (AdView) ExitDialogView.findViewById(R.id.adView);
        // The banner is hidden when the int under "pref" in "request" equals 77. Otherwise,
        // including the default 0, it loads the shared request.
        SharedPreferences sps = getSharedPreferences("request", Context.MODE_PRIVATE);
        int req = sps.getInt("pref",0);
        if (req==77){
            mAdview.setVisibility(View.GONE);
        }else{
            mAdview.loadAd(adRequest);
        }
        TextView name = (TextView) ExitDialogView.findViewById(R.id.text_menu);
        name.setTypeface(bariol);
        TextView name_example = (TextView) ExitDialogView.findViewById(R.id.name_example);
        TextView name_meaning = (TextView) ExitDialogView.findViewById(R.id.name_meaning);
        name_example.setTypeface(bariol);
        name_meaning.setTypeface(bariol);
        TextView transcription = (TextView)ExitDialogView.findViewById(R.id.transcription);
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
        infoSound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Resets and releases any clip from a previous tap or dialog before creating a new
                // player, so at most one player holds audio resources.
                if (player!=null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(getApplicationContext(),sound);
                player.start();
            }
        });
        final ImageView slowSound = (ImageView)ExitDialogView.findViewById(R.id.slow_play);
        // Slow playback relies on setPlaybackParams, which exists from API 23. On older devices
        // the slow button is hidden instead.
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
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // A speed of 0.5 plays the clip at half its normal rate.
                        player.setPlaybackParams(player.getPlaybackParams().setSpeed(0.5f));
                    }
                    player.start();
                }
            });
        }
        else {
            slowSound.setVisibility(View.GONE);
        }
        // Tapping the card or the transcription plays the clip at normal speed, with the same
        // release-then-create steps as the sound icon.
        CardView cardView = (CardView) ExitDialogView.findViewById(R.id.card_view);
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
                if (player!=null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(getApplicationContext(),sound);
                player.start();
            }
        });
        // The close icon only dismisses the dialog; the player field keeps whatever clip was last
        // started.
        final ImageView close = (ImageView)ExitDialogView.findViewById(R.id.close_menu);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                exitDialog.dismiss();
            }
        });
        // After show(), the window background is made transparent so only the inflated layout is
        // drawn. Its width is set to fill the screen and its height to wrap the content.
        exitDialog.show();
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Saves the flags whenever the activity leaves the foreground, which covers exits that do not
     * go through finish.
     */
    @Override
    protected void onPause() {
        super.onPause();
        saveFavorite();
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * Saves the flags after super.finish(), then sets this enter/exit animation pair.
     * overridePendingTransition must follow finish to apply to this exit.
     */
    @Override
    public void finish() {
        super.finish();
        saveFavorite();
        overridePendingTransition(R.anim.pull_right2,R.anim.push_left2);
    }
}
