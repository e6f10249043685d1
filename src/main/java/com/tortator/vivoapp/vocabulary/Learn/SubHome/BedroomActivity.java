/*
 * Shows a grid of bedroom vocabulary cards drawn from the static BuildBedroom.topics array. Each
 * card has a caption in the language chosen in a spinner, a favourite flag, and a detail dialog
 * with audio. Favourite flags live on the topic objects themselves: onCreate reads them from a
 * private preferences file, and pause and finish write them back, keyed by array index. Choosing a
 * language stores the choice and calls langAdapter, which rebuilds parallel name, caption, image
 * and flag arrays, installs a fresh animated adapter, and re-arms a toggle that swaps between the
 * full list and a favourites-only list. Tapping a card sets position2 to a topic index and calls
 * explanation, which builds the dialog for that topic.
 */
package com.tortator.vivoapp.vocabulary.Learn.SubHome;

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
 * State is kept in parallel arrays that share an index. In the full list, index i of mainLang,
 * english, mainImages and favorite all describe BuildBedroom.topics[i]. In the favourites list,
 * the *Fav arrays share an index and posit maps that index back to a topic index.
 */
public class BedroomActivity extends AppCompatActivity {

    /**
     * Name of the SharedPreferences file that holds the favourite flags, one int per topic.
     */
    final String key = "bedroom";
    RecyclerView pizzaRecycler;
    /**
     * Copy of each topic's favourite flag (0 or 1) for the full list. The heart-click listeners
     * keep it in step with the topic objects, and it is passed to the adapter.
     */
    public int[] favorite;
    public String[] mainLang;
    public int[] mainImages;
    /**
     * Caption for each topic in the language chosen in the spinner, filled by langAdapter with
     * whichever per-language getter the stored choice selects.
     */
    public String[] english;
    /**
     * Index into BuildBedroom.topics of the card that explanation shows. Click listeners set it
     * just before that call, always as a topic index and never as a row of the filtered list.
     */
    public int position2;
    public int[] pizzaImages;
    ToggleButton toggleFavorite;
    /**
     * Only its length is read, as the bound of the loop that scans the topics for favourites.
     */
    public String[] unused;

    /**
     * At most one player is held at a time; every sound click releases the previous one before
     * creating the next.
     */
    MediaPlayer player;

    public String[] mainLangFav;
    public String[] englishFav;
    public int[] mainImagesFav;
    public int[] favoriteFav;
    /**
     * Maps a row of the favourites list to its topic index. Example: if only topics 1 and 3 are
     * favourites, posit is {1, 3}, so tapping row 1 opens topic 3.
     */
    public int[] posit;
    /**
     * Growable lists filled while scanning for favourites, then copied into the arrays above
     * because the adapter takes arrays.
     */
    public List<String> mainLangF;
    public List<String> englishF;
    public List<Integer> mainImagesF;
    public List<Integer> favoriteF;
    public List<Integer> favPos;

    AdView mAdview;
    AdRequest adRequest;

    /**
     * Writes each topic's flag under "array_" plus its index. A stored flag therefore belongs to a
     * position in BuildBedroom.topics, not to a word, so inserting or reordering topics would make
     * stored flags land on different words. Each put is committed on its own, synchronously.
     */
    public void saveFavorite(){
        SharedPreferences sps = getSharedPreferences(key, MODE_PRIVATE);
        int x =  BuildBedroom.topics.length;
        for(int i=0; i<x;i++){
            sps.edit().putInt("array_"+i, BuildBedroom.topics[i].getFav()).commit();
        }
    }

    /**
     * Reads the flags back with 0 as the default, so a topic with no stored value starts as not a
     * favourite. This must run before langAdapter copies the flags into favorite; onCreate ensures
     * that by calling it before the spinner listener is set.
     */
    public void loadFavorite(){
        SharedPreferences sps = getSharedPreferences(key, MODE_PRIVATE);
        int x =  BuildBedroom.topics.length;
        for(int i=0; i<x;i++){
            BuildBedroom.topics[i].setFav(sps.getInt("array_"+i,0));
        }
    }

    /**
     * Rebuilds the full-list arrays from BuildBedroom.topics and the stored language choice,
     * installs a new adapter on the recycler, and re-arms the favourites toggle. It is called from
     * the spinner listener each time a language is chosen, so every call discards the previous
     * adapter and returns the view to the unfiltered list.
     */
    public void langAdapter(){
        mainLang =new String[BuildBedroom.topics.length];
        mainImages =new int[BuildBedroom.topics.length];
        favorite =new int [BuildBedroom.topics.length];
            // Names, images and flags share index i with BuildBedroom.topics, which lets a click
            // position in the full list be used directly as a topic index.
            for (int i = 0; i < mainLang.length; i++){
                mainLang[i]=BuildBedroom.topics[i].getName();
                mainImages[i]=BuildBedroom.topics[i].getImageResourceId();
                favorite[i] =BuildBedroom.topics[i].getFav();
            }

        SharedPreferences sph = getSharedPreferences("preffer_lang",Context.MODE_PRIVATE);
        // Same preference the spinner writes; it is 0 when nothing has been stored yet.
        int my_selection = sph.getInt("pref", 0);
        int x = BuildBedroom.topics.length;
        // Each value from 0 to 11 picks one per-language getter. A value outside that range
        // matches no branch and leaves english as it was.
        if (my_selection == 0) {
            english = new String[x];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildBedroom.topics[i].getNone();
            }
        }
        if (my_selection == 1) {
            english = new String[x];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildBedroom.topics[i].getGer();
            }
        }
        if (my_selection == 2) {
            english = new String[x];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildBedroom.topics[i].getEsp();
            }
        }
        if (my_selection == 3) {
            english = new String[x];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildBedroom.topics[i].getFra();
            }
        }
        if (my_selection == 4) {
            english = new String[x];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildBedroom.topics[i].getRus();
            }
        }
        if (my_selection == 5) {
            english = new String[x];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildBedroom.topics[i].getTur();
            }
        }
        if (my_selection == 6) {
            english = new String[x];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildBedroom.topics[i].getIta();
            }
        }
        if (my_selection == 7) {
            english = new String[x];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildBedroom.topics[i].getPor();
            }
        }
        if (my_selection == 8) {
            english = new String[x];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildBedroom.topics[i].getHin();
            }
        }
        if (my_selection == 9) {
            english = new String[x];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildBedroom.topics[i].getJap();
            }
        }
        if (my_selection == 10) {
            english = new String[x];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildBedroom.topics[i].getKor();
            }
        }
        if (my_selection == 11) {
            english = new String[x];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildBedroom.topics[i].getChin();
            }
        }
        // The base adapter is wrapped twice: first in a scale-in animation (overshoot 0.5, 500
        // ms), then in an alpha-in one. setFirstOnly(false) replays the animation every time a
        // card is bound, not only the first time it appears.
        CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLang,english,mainImages,favorite);
        ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapterNone);
        alphaIn.setInterpolator(new OvershootInterpolator(0.5f));
        alphaIn.setDuration(500);
        alphaIn.setFirstOnly(false);
        pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));
        // In the full list the adapter position equals the topic index, so it goes straight into
        // position2.
        adapterNone.setListener(new CaptionedImagesAdapterFavor.Listener() {
            @Override
            public void onClick(int position) {
                position2=position;
                explanation();
            }
        });
        // Flips the flag on both the topic object and the favorite array, so the next save and the
        // next build of the favourites list both see the change.
        adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener() {
            @Override
            public void onClick(int position) {
                int favor=favorite[position];
                if(favor==0){
                    BuildBedroom.topics[position].setFav(1);
                    favorite[position]=1;
                } else {
                    BuildBedroom.topics[position].setFav(0);
                    favorite[position]=0;
                }
            }
        });
        // setChecked(false) runs while any listener from an earlier call is still attached. If the
        // toggle was on, that old listener's unchecked branch fires once, and the new listener is
        // attached only afterwards. Either way the screen ends on the full list with the toggle
        // unchecked.
        toggleFavorite = (ToggleButton) findViewById(R.id.toggle_favor);
        toggleFavorite.setChecked(false);
        toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_like_white));
        toggleFavorite.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checked: builds a filtered list from the topics whose flag is 1. It reads the
                // flags from the topic objects rather than from favorite; the heart listeners keep
                // the two equal.
                if(isChecked){
                    SharedPreferences sph = getSharedPreferences("preffer_lang",Context.MODE_PRIVATE);
                    int my_selection = sph.getInt("pref", 0);
                     unused=new String[BuildBedroom.topics.length];
                    mainLangF=new ArrayList<>();

                    mainImagesF =new ArrayList<>();
                     favoriteF =new ArrayList<>();
                    favPos =new ArrayList<>();
                    englishF=new ArrayList<>();

                    // One pass fills all five lists together, so entry k in each describes the
                    // same topic, and favPos holds that topic's index. Example: flags {0,1,0,1}
                    // give favPos {1,3} and two rows.
                    for(int i=0;i<unused.length;i++){
                        int favor=BuildBedroom.topics[i].getFav();
                        if(favor==1){
                            favPos.add(i);
                            mainLangF.add(BuildBedroom.topics[i].getName());
                            mainImagesF.add(BuildBedroom.topics[i].getImageResourceId());
                            favoriteF.add(BuildBedroom.topics[i].getFav());
                            if (my_selection == 0) {
                                englishF.add(BuildBedroom.topics[i].getNone());
                            }
                            if (my_selection == 1) {
                                englishF.add(BuildBedroom.topics[i].getGer());
                            }
                            if (my_selection == 2) {
                                englishF.add(BuildBedroom.topics[i].getEsp());
                            }
                            if (my_selection == 3) {
                                englishF.add(BuildBedroom.topics[i].getFra());
                            }
                            if (my_selection == 4) {
                                englishF.add(BuildBedroom.topics[i].getRus());
                            }
                            if (my_selection == 5) {
                                englishF.add(BuildBedroom.topics[i].getTur());
                            }
                            if (my_selection == 6) {
                                englishF.add(BuildBedroom.topics[i].getIta());
                            }
                            if (my_selection == 7) {
                                englishF.add(BuildBedroom.topics[i].getPor());
                            }
                            if (my_selection == 8) {
                                englishF.add(BuildBedroom.topics[i].getHin());
                            }
                            if (my_selection == 9) {
                                englishF.add(BuildBedroom.topics[i].getJap());
                            }
                            if (my_selection == 10) {
                                englishF.add(BuildBedroom.topics[i].getKor());
                            }
                            if (my_selection == 11) {
                                englishF.add(BuildBedroom.topics[i].getChin());
                            }
                        }
                    }

                    // toArray fills the passed array when it is large enough, which it is here
                    // because it is sized to the list.
                    englishFav=new String[englishF.size()];
                    englishFav= englishF.toArray(englishFav);

                    mainLangFav=new String[mainLangF.size()];
                    mainLangFav= mainLangF.toArray(mainLangFav);

                    // The Integer lists are unboxed by hand because toArray cannot produce an
                    // int[].
                    mainImagesFav =new int[mainImagesF.size()];
                    for(int i=0;i<mainImagesFav.length;i++){
                        mainImagesFav[i]=mainImagesF.get(i);
                    }

                    favoriteFav=new int[ favoriteF.size()];
                    for(int i=0;i< favoriteFav.length;i++){
                        favoriteFav[i]= favoriteF.get(i);
                    }

                    posit=new int[favPos.size()];
                    for(int i=0;i<posit.length;i++){
                        posit[i]=favPos.get(i);
                    }
                    toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_liked));
                    // Same double wrapping as the full list, but over the filtered arrays; with no
                    // favourites the grid is simply empty.
                    CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLangFav,englishFav,mainImagesFav,favoriteFav);
                    ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapterNone);
                    alphaIn.setInterpolator(new OvershootInterpolator(0.5f));
                    alphaIn.setDuration(500);
                    alphaIn.setFirstOnly(false);
                    pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));
                    adapterNone.setListener(new CaptionedImagesAdapterFavor.Listener() {
                        @Override
                        public void onClick(int position) {
                            // The row index is converted through posit so that explanation
                            // receives a topic index.
                            position2=posit[position];
                            explanation();
                        }
                    });
                    // Updates three places: the topic object, the full-list favorite entry and the
                    // filtered favoriteFav entry. Un-favouriting here does not remove the row; it
                    // disappears only when the filtered list is built again.
                    adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener() {
                        @Override
                        public void onClick(int position) {
                            int favor12=favoriteFav[position];
                            if(favor12==0){
                                BuildBedroom.topics[posit[position]].setFav(1);
                                favorite[posit[position]]=1;
                                favoriteFav[position]=1;
                            } else {
                                BuildBedroom.topics[posit[position]].setFav(0);
                                favorite[posit[position]]=0;
                                favoriteFav[position]=0;
                            }
                        }
                    });
                } else {
                    // Unchecked: restores the full list from the arrays langAdapter built, which
                    // the heart listeners have kept current, so no rescan of the topics is needed.
                    toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_like_white));
                    CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLang,english,mainImages,favorite);
                    ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapterNone);
                    alphaIn.setInterpolator(new OvershootInterpolator(0.5f));
                    alphaIn.setDuration(500);
                    alphaIn.setFirstOnly(false);
                    pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));
                    adapterNone.setListener(new CaptionedImagesAdapterFavor.Listener() {
                        @Override
                        public void onClick(int position) {
                            position2=position;
                            explanation();
                        }
                    });
                    adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener() {
                        @Override
                        public void onClick(int position) {
                            int favor=favorite[position];
                            if(favor==0){
                                BuildBedroom.topics[position].setFav(1);
                                favorite[position]=1;
                            } else {
                                BuildBedroom.topics[position].setFav(0);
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
        // Order matters: the layout is set first, favourites are loaded into the topics, then the
        // ads, recycler, spinner and buttons are set up.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_learn_favor);
        loadFavorite();
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        // Built once and reused for the banner in every detail dialog.
        adRequest = new AdRequest.Builder()
                .build();

        pizzaRecycler = (RecyclerView) findViewById(R.id.pizza_recycler);
        // Two columns by default; the span toggle switches this same manager between 2 and 1.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        pizzaRecycler.setLayoutManager(layoutManager);

        SharedPreferences sph = getSharedPreferences("preffer_lang",Context.MODE_PRIVATE);
        int my_selection = sph.getInt("pref", 0);
        // Spinner entries in display order. An entry's index is the value stored as the language
        // choice and read by langAdapter.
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
        final Spinner sp = (Spinner) findViewById(R.id.spinner_lang);
        SpinnerAdapter adapter2 = new SpinnerAdapter(this, R.layout.spinner_layout, R.id.txt, list);
        sp.setAdapter(adapter2);
        // The selection is restored before the listener is attached. Spinner reports its selected
        // item to the listener after layout, so langAdapter first runs from that callback, and the
        // grid is empty until then.
        sp.setSelection(my_selection);


        sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Stores the chosen index, then rebuilds the list. Every branch does the same for
                // its own index, so only positions 0 to 11 have any effect. The value is written
                // before langAdapter reads it back.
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

        Button back=(Button) findViewById(R.id.back_button);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish is overridden below, so this also saves favourites and applies the exit
                // transition.
                finish();
            }
        });

        // Switches the grid between one and two columns.
        final ToggleButton toggleSpan=(ToggleButton) findViewById(R.id.toggle_span);
        toggleSpan.setChecked(false);
        toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span1));
        toggleSpan.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checked switches to one column. The grid grows to 1.3 times its size while
                // fading out over 200 ms; the span count changes only when that animation ends;
                // then the grid shrinks back from 1.3 while fading in over 300 ms, which hides the
                // relayout.
                if(isChecked){
                    toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span2));
                    AnimationSet animation = new AnimationSet(true);
                    // Pivot 0.5 relative to the view itself scales around the grid's centre.
                    Animation an=new ScaleAnimation(1.0f,1.3f,1.0f,1.3f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                    an.setInterpolator(new DecelerateInterpolator());
                    an.setDuration(200);
                    animation.addAnimation(an);
                    an=new AlphaAnimation(1,0);
                    an.setInterpolator(new DecelerateInterpolator());
                    an.setDuration(200);
                    animation.addAnimation(an);
                    animation.setDuration(200);
                    animation.setInterpolator(new DecelerateInterpolator());
                    animation.setAnimationListener(new Animation.AnimationListener() {

                        @Override
                        public void onAnimationStart(Animation arg0) {
                        }
                        @Override
                        public void onAnimationRepeat(Animation arg0) {
                        }

                        @Override
                        public void onAnimationEnd(Animation arg0) {


                            // layoutManager is the local from onCreate, captured by this listener;
                            // changing its span count relays out the recycler.
                            layoutManager.setSpanCount(1);
                            AnimationSet animation = new AnimationSet(true);
                            Animation an=new ScaleAnimation(1.3f,1.0f,1.3f,1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                            an.setDuration(300);
                            an.setInterpolator(new DecelerateInterpolator());
                            animation.addAnimation(an);
                            an=new AlphaAnimation(0,1);
                            an.setDuration(300);
                            an.setInterpolator(new DecelerateInterpolator());
                            animation.addAnimation(an);
                            animation.setDuration(300);
                            animation.setInterpolator(new DecelerateInterpolator());
                            pizzaRecycler.startAnimation(animation);
                        }
                    });
                    pizzaRecycler.startAnimation(animation);

                } else {
                    // Unchecked runs the same out-then-in sequence but restores two columns.
                    toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span1));

                    AnimationSet animation = new AnimationSet(true);
                    Animation an=new ScaleAnimation(1.0f,1.3f,1.0f,1.3f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                    an.setInterpolator(new DecelerateInterpolator());
                    an.setDuration(200);
                    animation.addAnimation(an);
                    an=new AlphaAnimation(1,0);
                    an.setInterpolator(new DecelerateInterpolator());
                    an.setDuration(200);
                    animation.addAnimation(an);
                    animation.setDuration(200);
                    animation.setInterpolator(new DecelerateInterpolator());
                    animation.setAnimationListener(new Animation.AnimationListener() {

                        @Override
                        public void onAnimationStart(Animation arg0) {
                        }
                        @Override
                        public void onAnimationRepeat(Animation arg0) {
                        }

                        @Override
                        public void onAnimationEnd(Animation arg0) {


                            layoutManager.setSpanCount(2);
                            AnimationSet animation = new AnimationSet(true);
                            Animation an=new ScaleAnimation(1.3f,1.0f,1.3f,1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                            an.setDuration(300);
                            an.setInterpolator(new DecelerateInterpolator());
                            animation.addAnimation(an);
                            an=new AlphaAnimation(0,1);
                            an.setDuration(300);
                            an.setInterpolator(new DecelerateInterpolator());
                            animation.addAnimation(an);
                            animation.setDuration(300);
                            animation.setInterpolator(new DecelerateInterpolator());
                            pizzaRecycler.startAnimation(animation);
                        }
                    });
                    pizzaRecycler.startAnimation(animation);


                }
            }
        });

    }

    @Override
    public void onBackPressed() {
        // Routes the back key through finish so favourites are saved and the custom transition
        // plays.
        finish();
    }

    /**
     * Saves favourites when the screen is paused, so changes survive the process being killed
     * while the screen is in the background.
     */
    @Override
    protected void onPause() {
        super.onPause();
        saveFavorite();
    }

    /**
     * Every way out of this screen passes through here, so favourites are also saved here. The
     * transition is overridden after super.finish(), which is the order the platform expects for
     * the exit animation.
     */
    @Override
    public void finish() {
        super.finish();
        saveFavorite();
        overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
    }

    /**
     * Builds and shows the detail dialog for BuildBedroom.topics[position2], so callers must set
     * position2 first. Text, image and sound id are read up front; the click listeners capture the
     * sound id as a final local.
     */
    public void explanation(){
        String name=BuildBedroom.topics[position2].getName();
        String transcription=BuildBedroom.topics[position2].getTrans();
        String description=BuildBedroom.topics[position2].getDesc();
        String example=BuildBedroom.topics[position2].getUsage();
        Drawable image= getResources().getDrawable(BuildBedroom.topics[position2].getImageResourceId());
        final int play=BuildBedroom.topics[position2].getSound();
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.learn_cards, null);
        // A new dialog is created on each call; closing one only dismisses it.
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(dialogView);
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        mAdview = (AdView) dialogView.findViewById(R.id.adView);
        // The banner choice comes from a separate "request" preferences file and is read fresh for
        // every dialog.
        SharedPreferences sps = getSharedPreferences("request", MODE_PRIVATE);
        int req = sps.getInt("pref", 0);
        // a stored value of 77 hides the banner
        if (req == 77) {
            mAdview.setVisibility(View.GONE);
        } else {
            mAdview.loadAd(adRequest);
        }
        AssetManager am = getAssets();
        // The typeface is loaded from assets each time a dialog opens.
        Typeface bariol = Typeface.createFromAsset(am, "fonts/bariolbold2.otf");

        TextView name1=(TextView) dialogView.findViewById(R.id.text_menu);
        name1.setTypeface(bariol);

        TextView name_example = (TextView)dialogView.findViewById(R.id.name_example);
        TextView name_meaning = (TextView)dialogView.findViewById(R.id.name_meaning);
        name_example.setTypeface(bariol);
        name_meaning.setTypeface(bariol);

        TextView transcription_text=(TextView) dialogView.findViewById(R.id.transcription);
        transcription_text.setText(transcription);

        TextView info_text = (TextView)dialogView.findViewById(R.id.info_text);
        info_text.setTypeface(bariol);
        info_text.setText(name);

        TextView descr = (TextView)dialogView.findViewById(R.id.descr);
        descr.setTypeface(bariol);
        descr.setText(description);

        TextView usage = (TextView)dialogView.findViewById(R.id.usage);
        usage.setTypeface(bariol);
        usage.setText(example);

        ImageView image1= (ImageView) dialogView.findViewById(R.id.info_image);
        image1.setImageDrawable(image);

        // Normal-speed playback. Like the card and transcription handlers, it releases any
        // existing player, creates a new one for the topic's sound and starts it. Releasing first
        // means repeated taps leave only the newest player alive.
        ImageView sound = (ImageView)dialogView.findViewById(R.id.sound);
        sound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(getApplicationContext(), play);
                player.start();
            }
        });

        ImageView sound_slow = (ImageView)dialogView.findViewById(R.id.slow_play);
        // Playback speed via PlaybackParams exists only from API 23, so on older devices the slow
        // button is hidden instead of wired.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            sound_slow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (player != null) {
                        player.reset();
                        player.release();
                        player = null;
                    }
                    player = MediaPlayer.create(getApplicationContext(), play);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // Half speed. The player is created fresh on each tap, so this speed never
                        // carries over to normal playback.
                        player.setPlaybackParams(player.getPlaybackParams().setSpeed(0.5f));
                    }
                    player.start();
                }
            });
        } else {
            sound_slow.setVisibility(View.GONE);
        }

        // Tapping the card body also plays the sound at normal speed.
        CardView card_view=(CardView)dialogView.findViewById(R.id.card_view);
        card_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(getApplicationContext(), play);
                player.start();
            }
        });
        // Tapping the transcription text plays the same sound at normal speed.
        transcription_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(getApplicationContext(), play);
                player.start();
            }
        });

            ImageView close = (ImageView)dialogView.findViewById(R.id.close_menu);
            close.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    exitDialog.dismiss();
                }
            });
             exitDialog.show();
            // The window is adjusted after show(). The transparent background lets the card's own
            // shape show, and the layout spans the screen width while wrapping its content height.
            Window window = exitDialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
