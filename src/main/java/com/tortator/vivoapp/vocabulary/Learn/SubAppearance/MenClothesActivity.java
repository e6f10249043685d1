/*
 * Shows a grid of picture cards for the topics in BuildMensCloth.topics, each with a name and a
 * second caption in the language picked from a spinner, and opens a detail dialog with sound
 * playback when a card is tapped. The topics array is the shared state: favorite marks are copied
 * from it into parallel arrays, toggled on it by each card's heart, loaded from SharedPreferences
 * in onCreate and written back in onPause and finish. Choosing a language stores an index under
 * "pref" in "preffer_lang" and calls langAdapter, which rebuilds the captions and the adapter and
 * rewires the favorites filter toggle. A second toggle switches the grid between two columns and
 * one behind a fade-and-scale animation. explanation reads position2, so every card listener sets
 * position2 before calling it.
 */
package com.tortator.vivoapp.vocabulary.Learn.SubAppearance;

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
 * Keeps the arrays given to the grid adapter as fields, so click listeners created in langAdapter
 * can still read and change them after it returns.
 */
public class MenClothesActivity extends AppCompatActivity {

    /**
     * Names and image ids copied from the topics in index order, so index i in each array refers
     * to topics[i]; both are replaced on every langAdapter call.
     */
    public String[] mainLang;
    public int[] mainImages;
    /**
     * Second caption per topic, filled by langAdapter from the getter that the stored language
     * index picks.
     */
    public String[] english;
    public int[] pizzaImages;
    /**
     * Index into BuildMensCloth.topics of the card to show in the dialog; explanation reads it, so
     * it must be set first. In the favorites view it is translated through posit.
     */
    public int position2;

    RecyclerView pizzaRecycler;
    /**
     * At most one player is kept: every sound click resets and releases the previous one before
     * creating a new one.
     */
    MediaPlayer player;

    //for ads
    AdRequest adRequest;
    /**
     * adRequest is built once in onCreate and reused by every dialog; mAdview is reassigned to the
     * banner of the newest dialog each time explanation runs.
     */
    AdView mAdview;

    //for favorite
    ToggleButton toggleFavorite;
    /**
     * Favorite mark per topic, 1 for marked and 0 otherwise, kept in step with topics[i].getFav()
     * by the heart listeners.
     */
    public int[] favorite;

    /**
     * Name of the SharedPreferences file that holds the marks, one int per topic under "array_"
     * followed by its index.
     */
    final String key="mans_cloth";


    //SAVING FAVORITES
    //save favorite
    public void saveFavorite() {
        // Writes topics[i].getFav() under "array_i" for each index, committing each put on its
        // own, so n topics make n synchronous writes. Marks are stored by position, so inserting
        // or reordering topics would attach stored marks to different words.
        SharedPreferences sps = getSharedPreferences(key, Context.MODE_PRIVATE);

        int size=BuildMensCloth.topics.length;

        for(int i = 0; i < size; i++)
            sps.edit().putInt("array_" + i, BuildMensCloth.topics[i].getFav()).commit();
    }

    //load favorite
    public void loadFavorite() {
        // Reads each mark back with a default of 0, so topics that were never saved start
        // unmarked. It must run before langAdapter copies getFav() into favorite.
        SharedPreferences sps = getSharedPreferences(key, Context.MODE_PRIVATE);

        int size=BuildMensCloth.topics.length;

        for(int i = 0; i < size; i++)
            BuildMensCloth.topics[i].setFav(sps.getInt("array_" + i, 0));
    }


    //MAKING FAVORITES
    public List<Integer> favPos;
    /**
     * Only its length is used, as the bound of the loop over topics when filtering favorites.
     */
    public String[] unused;
    public String[] englishFav;
    public int[] favoriteFav;
    /**
     * Lists filled while filtering favorites and then copied into the arrays the adapter takes;
     * each holds one entry per marked topic, in topic order.
     */
    public List<String> mainLangF;
    public List<String> englishF;
    public String[] mainLangFav;
    public int[] mainImagesFav;
    public List<Integer> mainImagesF;
    public List<Integer> favoriteF;
    /**
     * Maps a card index in the favorites view to its topic index. Example: with marks on topics 1
     * and 4, posit is {1, 4}, so tapping the second filtered card sets position2 to 4.
     */
    public int[] posit;


    //languages adapter
    public void langAdapter()
    {
        //languages adapter
        mainLang= new String[BuildMensCloth.topics.length];
        // Copies the name, image id and mark of every topic into arrays of one length, then picks
        // the caption getter from the stored language index and builds a fresh adapter. It runs on
        // every spinner selection, so each run replaces the arrays and the adapter the grid shows.
        mainImages=new int[BuildMensCloth.topics.length];
        favorite=new int[BuildMensCloth.topics.length];

        for (int i=0; i<mainLang.length; i++)
        {
            mainLang[i]=BuildMensCloth.topics[i].getName();
            mainImages[i]=BuildMensCloth.topics[i].getImageResourceId();
            favorite[i]= BuildMensCloth.topics[i].getFav();
        }

        // Reads the index that the spinner listener has just committed; the default is 0 when
        // nothing was stored.
        SharedPreferences preffer = getSharedPreferences("preffer_lang", Context.MODE_PRIVATE);
        int lang = preffer.getInt("pref", 0);

        int size=BuildMensCloth.topics.length;
        // Each index from 0 to 11 has its own getter, and exactly one branch matches a value in
        // that range. Any other value skips every branch and leaves english as it already was.
        if (lang==0)
        {
            english=new String[size];
            for (int i=0; i<english.length; i++)
                english[i]= BuildMensCloth.topics[i].getNone();
        }
        if (lang==1)
        {
            english=new String[size];
            for (int i=0; i<english.length; i++)
                english[i]= BuildMensCloth.topics[i].getGer();
        }
        if (lang==2)
        {
            english=new String[size];
            for (int i=0; i<english.length; i++)
                english[i]= BuildMensCloth.topics[i].getEsp();
        }
        if (lang==3)
        {
            english=new String[size];
            for (int i=0; i<english.length; i++)
                english[i]= BuildMensCloth.topics[i].getFra();
        }
        if (lang==4)
        {
            english=new String[size];
            for (int i=0; i<english.length; i++)
                english[i]= BuildMensCloth.topics[i].getRus();
        }
        if (lang==5)
        {
            english=new String[size];
            for (int i=0; i<english.length; i++)
                english[i]= BuildMensCloth.topics[i].getTur();
        }
        if (lang==6)
        {
            english=new String[size];
            for (int i=0; i<english.length; i++)
                english[i]= BuildMensCloth.topics[i].getIta();
        }
        if (lang==7)
        {
            english=new String[size];
            for (int i=0; i<english.length; i++)
                english[i]= BuildMensCloth.topics[i].getPor();
        }
        if (lang==8)
        {
            english=new String[size];
            for (int i=0; i<english.length; i++)
                english[i]= BuildMensCloth.topics[i].getHin();
        }
        if (lang==9)
        {
            english=new String[size];
            for (int i=0; i<english.length; i++)
                english[i]= BuildMensCloth.topics[i].getJap();
        }
        if (lang==10)
        {
            english=new String[size];
            for (int i=0; i<english.length; i++)
                english[i]= BuildMensCloth.topics[i].getKor();
        }
        if (lang==11)
        {
            english=new String[size];
            for (int i=0; i<english.length; i++)
                english[i]= BuildMensCloth.topics[i].getChin();
        }


        // All four arrays have the length of topics, so position p in a callback from this adapter
        // names topics[p].
        CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLang, english, mainImages,favorite);
        // The base adapter is wrapped twice, first in a scale-in with a slight overshoot (tension
        // 0.5) over 500 ms, then in an alpha-in; setFirstOnly(false) animates items on every bind,
        // not only the first time they appear.
        ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapterNone);
        alphaIn.setInterpolator(new OvershootInterpolator(0.5f));
        alphaIn.setDuration(500);
        alphaIn.setFirstOnly(false);
        pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));


        // In the full list a card's position is already its topic index, so it goes straight into
        // position2.
        adapterNone.setListener(new CaptionedImagesAdapterFavor.Listener() {
            public void onClick(int position) {
                position2=position;
                explanation();
            }
        });

        // Flips the mark between 0 and 1 in memory; it reaches storage when onPause or finish
        // calls saveFavorite.
        adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener() {
            public void onClick(int position) {
                // Both the topic and the local array are updated, so the filter, which reads
                // topics, and later clicks here, which read favorite, see the same mark.
                int fav = favorite[position];
                if (fav == 0) {
                    BuildMensCloth.topics[position].setFav(1);
                    favorite[position]=1;

                } else {
                    BuildMensCloth.topics[position].setFav(0);
                    favorite[position]=0;
                }
            }
        });


        // Looked up again on each call and reset to unchecked with the outline icon, so every
        // language change returns the grid to full-list mode.
        toggleFavorite=(ToggleButton) findViewById(R.id.toggle_favor);

        // The toggle is unchecked before the new listener is attached. If it was checked, the
        // listener from the previous call runs its unchecked branch first, using the arrays
        // already rebuilt above.
        toggleFavorite.setChecked(false);
        toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_like_white));

        toggleFavorite.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checked: build a view that holds only topics whose mark is 1, read from topics
                // rather than from favorite.
                if (isChecked) {

                    //languages
                    SharedPreferences preffer = getSharedPreferences("preffer_lang", Context.MODE_PRIVATE);
                    // The stored language index picks the caption getter for each kept topic, as
                    // in langAdapter.
                    int lang = preffer.getInt("pref", 0);
                    unused = new String[BuildMensCloth.topics.length];
                    mainLangF = new ArrayList<>();
                    mainImagesF = new ArrayList<>();
                    favoriteF = new ArrayList<>();
                    favPos = new ArrayList<>();
                    englishF = new ArrayList<>();

                    // Walks topics in order, so filtered cards keep their relative order and
                    // favPos records each card's topic index. With no marks every list stays empty
                    // and the grid shows no cards.
                    for (int i=0; i< unused.length; i++)
                    {
                        int fav = BuildMensCloth.topics[i].getFav();
                        if (fav == 1)
                        {
                            favPos.add(i);
                            mainLangF.add(BuildMensCloth.topics[i].getName());
                            mainImagesF.add(BuildMensCloth.topics[i].getImageResourceId());
                            favoriteF.add(BuildMensCloth.topics[i].getFav());


                            if (lang==0)
                                englishF.add(BuildMensCloth.topics[i].getNone());
                            if (lang==1)
                                englishF.add(BuildMensCloth.topics[i].getGer());
                            if (lang==2)
                                englishF.add(BuildMensCloth.topics[i].getEsp());
                            if (lang==3)
                                englishF.add(BuildMensCloth.topics[i].getFra());
                            if (lang==4)
                                englishF.add(BuildMensCloth.topics[i].getRus());
                            if (lang==5)
                                englishF.add(BuildMensCloth.topics[i].getTur());
                            if (lang==6)
                                englishF.add(BuildMensCloth.topics[i].getIta());
                            if (lang==7)
                                englishF.add(BuildMensCloth.topics[i].getPor());
                            if (lang==8)
                                englishF.add(BuildMensCloth.topics[i].getHin());
                            if (lang==9)
                                englishF.add(BuildMensCloth.topics[i].getJap());
                            if (lang==10)
                                englishF.add(BuildMensCloth.topics[i].getKor());
                            if (lang==11)
                                englishF.add(BuildMensCloth.topics[i].getChin());
                        }
                    }

                    // toArray with a presized array returns that array filled; the Integer lists
                    // need the loops below to unbox into primitive arrays.
                    englishFav=englishF.toArray(new String[englishF.size()]);
                    mainLangFav=mainLangF.toArray(new String[mainLangF.size()]);

                    mainImagesFav=new int[mainImagesF.size()];
                    for(int i = 0; i < mainImagesFav.length ; i++)
                        mainImagesFav[i] = mainImagesF.get(i);


                    favoriteFav=new int[favoriteF.size()];
                    for(int i = 0; i < favoriteFav.length ; i++)
                        favoriteFav[i] = favoriteF.get(i);


                    // posit is rebuilt on every check, so its entries line up with the adapter
                    // created just below.
                    posit=new int[favPos.size()];
                    for (int i=0; i<posit.length; i++)
                        posit[i]=(int)favPos.get(i);


                    toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_liked));

// recycler view

                    CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLangFav, englishFav, mainImagesFav, favoriteFav);
                    ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapterNone);
                    alphaIn.setInterpolator(new OvershootInterpolator(0.5f));
                    alphaIn.setDuration(500);
                    alphaIn.setFirstOnly(false);
                    pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));


                    // Filtered card indices differ from topic indices, so posit translates the
                    // index before explanation reads position2.
                    adapterNone.setListener(new CaptionedImagesAdapterFavor.Listener() {
                        public void onClick(int position) {
                            position2=posit[position];
                            explanation();
                        }
                    });

                    // A mark changed here updates topics, the full-list array and the filtered
                    // copy together. The card stays in this view until the toggle is unchecked and
                    // checked again, because the filtered arrays are not rebuilt here.
                    adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener() {
                        public void onClick(int position) {
                            int fav = favoriteFav[position];
                            if (fav == 0) {
                                BuildMensCloth.topics[posit[position]].setFav(1);
                                favorite[posit[position]] = 1;
                                favoriteFav[position] = 1;

                            } else {
                                BuildMensCloth.topics[posit[position]].setFav(0);
                                favorite[posit[position]] = 0;
                                favoriteFav[position] = 0;
                            }
                        }
                    });
                }

                else
                {
                    // Unchecked: restore the outline icon and build a full-list adapter from the
                    // arrays langAdapter made, which the filtered-view heart kept in step.
                    toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_like_white));

                    CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLang, english, mainImages, favorite);
                    ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapterNone);
                    alphaIn.setInterpolator(new OvershootInterpolator(0.5f));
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
                            int fav = favorite[position];
                            if (fav == 0) {
                                BuildMensCloth.topics[position].setFav(1);
                                favorite[position]=1;

                            } else {
                                BuildMensCloth.topics[position].setFav(0);
                                favorite[position]=0;
                            }
                        }
                    });
                }
            }
        });

    }


    /**
     * Loads the marks, sets up the two-column grid and the language spinner, and wires the back
     * and span controls. The grid gets its first adapter only when the spinner reports a
     * selection.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_learn_favor);

        // Must come before any langAdapter run, which copies getFav() into favorite.
        loadFavorite();

        //ADS
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        // Built once and passed to every dialog's banner, so explanation relies on onCreate having
        // reached this line.
        adRequest = new AdRequest.Builder().build();

        pizzaRecycler = (RecyclerView)findViewById(R.id.pizza_recycler);

        // Final so that the span toggle's animation listener can change its column count later.
        final GridLayoutManager layoutManager=new GridLayoutManager(this,2);
        pizzaRecycler.setLayoutManager(layoutManager);


        //languages

        SharedPreferences preffer = getSharedPreferences("preffer_lang", Context.MODE_PRIVATE);
        int lang = preffer.getInt("pref", 0);


        // The order of entries matches the stored index: choosing the row at position p stores p
        // under "pref".
        ArrayList<ItemData> list = new ArrayList<>();
        list.add(new ItemData("English",R.drawable.ic_unitedkingdom));
        list.add(new ItemData("Deutsch",R.drawable.ic_germany));
        list.add(new ItemData("Español",R.drawable.ic_spain));
        list.add(new ItemData("Français",R.drawable.ic_france));
        list.add(new ItemData("Русский", R.drawable.ic_russia));
        list.add(new ItemData("Türkçe", R.drawable.ic_turkey));
        list.add(new ItemData("العربية", R.drawable.ic_arabic));
        list.add(new ItemData("Português", R.drawable.ic_brazil));
        list.add(new ItemData("हिन्दी", R.drawable.ic_india));
        list.add(new ItemData("日本語", R.drawable.ic_japan));
        list.add(new ItemData("한국어", R.drawable.ic_korea));
        list.add(new ItemData("中文 (简体)", R.drawable.ic_china));

        Spinner sp = (Spinner) findViewById(R.id.spinner_lang);
        SpinnerAdapter adapter2 = new SpinnerAdapter(this, R.layout.spinner_layout, R.id.txt ,list);
        sp.setAdapter(adapter2);
        // Selecting the stored index restores the last choice. The Spinner reports its initial
        // selection once it is laid out, and that call is what first runs langAdapter and fills
        // the grid.
        sp.setSelection(lang);


        sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Commits the position synchronously before langAdapter reads it back from the
                // same file; a position outside 0 to 11 stores nothing and leaves the grid as it
                // was.
                SharedPreferences sps = getSharedPreferences("preffer_lang", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sps.edit();
                if(position==0)
                {
                    editor.putInt("pref", 0);
                    editor.commit();
                    langAdapter();

                }
                if(position==1)
                {
                    editor.putInt("pref", 1);
                    editor.commit();
                    langAdapter();

                }
                if(position==2)
                {
                    editor.putInt("pref", 2);
                    editor.commit();
                    langAdapter();

                }
                if(position==3)
                {
                    editor.putInt("pref", 3);
                    editor.commit();
                    langAdapter();

                }
                if(position==4)
                {
                    editor.putInt("pref", 4);
                    editor.commit();
                    langAdapter();

                }
                if(position==5)
                {
                    editor.putInt("pref", 5);
                    editor.commit();
                    langAdapter();

                }
                if(position==6)
                {
                    editor.putInt("pref", 6);
                    editor.commit();
                    langAdapter();

                }
                if(position==7)
                {
                    editor.putInt("pref", 7);
                    editor.commit();
                    langAdapter();

                }
                if(position==8)
                {
                    editor.putInt("pref", 8);
                    editor.commit();
                    langAdapter();

                }
                if(position==9)
                {
                    editor.putInt("pref", 9);
                    editor.commit();
                    langAdapter();

                }
                if(position==10)
                {
                    editor.putInt("pref", 10);
                    editor.commit();
                    langAdapter();

                }
                if(position==11)
                {
                    editor.putInt("pref", 11);
                    editor.commit();
                    langAdapter();

                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });


        /////BACK BUTTON
        Button back = (Button) findViewById(R.id.back_button);
        // Goes through finish, which also saves the marks and plays the custom transition.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                finish();
            }
        });




        ///PART FOR SPAN
        final ToggleButton toggleSpan = (ToggleButton) findViewById(R.id.toggle_span);

        // Starts unchecked, matching the two-column layout manager built above.
        toggleSpan.setChecked(false);
        toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span1));

        toggleSpan.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checked switches to one column. The first phase scales the grid from 1 to 1.3
                // about its centre while fading it out over 200 ms; the column count changes in
                // onAnimationEnd while the grid is invisible, and a second phase scales it from
                // 1.3 back to 1 and fades it in over 300 ms.
                if (isChecked) {

                    toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span2));

                    AnimationSet set = new AnimationSet(true); // starting the animation
                    ScaleAnimation anim = new ScaleAnimation(
                            1f, 1.3f,
                            1f, 1.3f,
                            Animation.RELATIVE_TO_SELF, 0.5f,
                            Animation.RELATIVE_TO_SELF, 0.5f);
                    anim.setInterpolator(  new DecelerateInterpolator());
                    anim.setDuration(200L);
                    final AlphaAnimation animation1 = new AlphaAnimation(1.0f, 0.0f);
                    animation1.setInterpolator( new DecelerateInterpolator());
                    animation1.setDuration(200L);
                    set.addAnimation(anim);
                    set.addAnimation(animation1);
                    set.setDuration(200L);
                    set.setInterpolator(new DecelerateInterpolator());
                    set.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {}
                        @Override
                        public void onAnimationEnd(Animation animation) {

                            // Changing the span count here rather than when the toggle flips hides
                            // the relayout behind the faded-out grid.
                            layoutManager.setSpanCount(1);

                            final AnimationSet set = new AnimationSet(true);
                            ScaleAnimation anim = new ScaleAnimation(
                                    1.3f, 1f,
                                    1.3f, 1f,
                                            Animation.RELATIVE_TO_SELF, 0.5f,
                                            Animation.RELATIVE_TO_SELF, 0.5f);
                            anim.setDuration(300L);
                            anim.setInterpolator( new DecelerateInterpolator());
                            final AlphaAnimation fadeIn = new AlphaAnimation(0.0f, 1.0f);
                            fadeIn.setDuration(300L);
                            fadeIn.setInterpolator( new DecelerateInterpolator());
                            set.addAnimation(anim);
                            set.addAnimation(fadeIn);
                            set.setDuration(300L);
                            set.setInterpolator(new DecelerateInterpolator());
                            // A new set is started on the grid after the first phase has ended,
                            // bringing it back into view.
                            pizzaRecycler.startAnimation(set);
                        }
                        @Override
                        public void onAnimationRepeat(Animation animation) {}
                    });
                    pizzaRecycler.startAnimation(set);

                } else {

                    // Unchecked runs the same two phases but restores two columns.
                    toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span1));

                    AnimationSet set = new AnimationSet(true); // starting the animation
                    ScaleAnimation anim = new ScaleAnimation(
                            1f, 1.3f,
                            1f, 1.3f,
                            Animation.RELATIVE_TO_SELF, 0.5f,
                            Animation.RELATIVE_TO_SELF, 0.5f);
                    anim.setInterpolator(  new DecelerateInterpolator());
                    anim.setDuration(200L);
                    final AlphaAnimation animation1 = new AlphaAnimation(1.0f, 0.0f);
                    animation1.setInterpolator( new DecelerateInterpolator());
                    animation1.setDuration(200L);
                    set.addAnimation(anim);
                    set.addAnimation(animation1);
                    set.setDuration(200L);
                    set.setInterpolator(new DecelerateInterpolator());
                    set.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {}
                        @Override
                        public void onAnimationEnd(Animation animation) {

                            // Two columns again, set at the midpoint while the grid is faded out.
                            layoutManager.setSpanCount(2);

                            final AnimationSet set = new AnimationSet(true);
                            ScaleAnimation anim = new ScaleAnimation(
                                    1.3f, 1f,
                                    1.3f, 1f,
                                    Animation.RELATIVE_TO_SELF, 0.5f,
                                    Animation.RELATIVE_TO_SELF, 0.5f);
                            anim.setDuration(300L);
                            anim.setInterpolator( new DecelerateInterpolator());
                            final AlphaAnimation fadeIn = new AlphaAnimation(0.0f, 1.0f);
                            fadeIn.setDuration(300L);
                            fadeIn.setInterpolator( new DecelerateInterpolator());
                            set.addAnimation(anim);
                            set.addAnimation(fadeIn);
                            set.setDuration(300L);
                            set.setInterpolator(new DecelerateInterpolator());
                            pizzaRecycler.startAnimation(set);
                        }
                        @Override
                        public void onAnimationRepeat(Animation animation) {}
                    });
                    pizzaRecycler.startAnimation(set);
                }

            }
        });
    }

    //INFO WINDOW
    public void explanation()
    {
        // Reads every field of topics[position2] up front, so position2 must hold a valid topic
        // index; the card listeners set it just before calling.
        String fruit = BuildMensCloth.topics[position2].getName();//text
        final String transcript= BuildMensCloth.topics[position2].getTrans();//transcription
        String wordmeaning = BuildMensCloth.topics[position2].getDesc();//meaning
        String example = BuildMensCloth.topics[position2].getUsage();//usage example
        final Drawable drawable = getResources().getDrawable(BuildMensCloth.topics[position2].getImageResourceId());
        final int sound= BuildMensCloth.topics[position2].getSound();

        //creating of Dialog (Window)
        LayoutInflater alert = LayoutInflater.from(this);
        // A new view and dialog are inflated on each call; nothing from an earlier dialog is
        // reused.
        final View ExitDialogView = alert.inflate(R.layout.learn_cards_app, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        AssetManager am = getAssets();
        // Loaded from assets on every call and applied to the title, the labels and the text
        // fields below.
        Typeface bariol = Typeface.createFromAsset(am, "fonts/bariolbold2.otf");

        //make ads
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        mAdview = (AdView)ExitDialogView.findViewById(R.id.adView);

        //REMOVE ADS
        SharedPreferences sps = getSharedPreferences("request", Context.MODE_PRIVATE);
        // When the int stored under "pref" in the "request" file equals 77 the banner is hidden;
        // otherwise it loads with the request built in onCreate.
        int req= sps.getInt("pref",0);

        if(req==77)
            mAdview.setVisibility(View.GONE);

        else {
            mAdview.loadAd(adRequest);
        }


        TextView name = (TextView)ExitDialogView.findViewById(R.id.text_menu);
        name.setTypeface(bariol);

        TextView name_example = (TextView)ExitDialogView.findViewById(R.id.name_example);
        TextView name_meaning = (TextView)ExitDialogView.findViewById(R.id.name_meaning);
        name_example.setTypeface(bariol);
        name_meaning.setTypeface(bariol);


        final TextView transcription = (TextView)ExitDialogView.findViewById(R.id.transcription);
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
            public void onClick(View v) {
                // Releasing the old player before creating a new one keeps only one player alive,
                // so repeated taps restart the sound rather than overlap it.
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(getApplicationContext(), sound);
                player.start();
            }
        });

        // setPlaybackParams exists only from API 23 (M), so slow playback is offered only there
        // and the button is hidden on older devices.
        ImageView slowSound = (ImageView)ExitDialogView.findViewById(R.id.slow_play);

        //only for android 6 and above
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.M)
        {
            slowSound.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (player != null) {
                        player.reset();
                        player.release();
                        player = null;
                    }
                    player = MediaPlayer.create(getApplicationContext(), sound);

                    if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.M)
                        player.setPlaybackParams(player.getPlaybackParams().setSpeed(0.5f));

                    player.start();
                }
            });
        }
        else
            slowSound.setVisibility(View.GONE);


        CardView cardView = (CardView)ExitDialogView.findViewById(R.id.card_view);

        // Tapping the card or the transcription replays the sound at normal speed, through the
        // same release-then-create steps.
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
            public void onClick(View v) {
                exitDialog.dismiss();
            }
        });
        exitDialog.show();
        // The window is styled after show; the transparent background lets the card layout's own
        // shape show, and MATCH_PARENT makes the dialog full width with its height taken from the
        // content.
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
    }





    @Override
    protected void onPause() {
        super.onPause();
        // Saving here also covers leaving the screen without finish, for example by switching to
        // another app.
        saveFavorite();
    }

    @Override
    public void onBackPressed() {
        // Routes the back key through finish, so the save and the custom transition apply.
        finish();
    }




    @Override
    public void finish()
    {
        // overridePendingTransition is called right after finish, as Android needs in order to
        // replace the exit animation. Because onPause also saves, the marks are written twice on
        // this path.
        super.finish();
        saveFavorite();
        overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);

    }

}
