/*
 * Shows the jewelry topics from BuildJewellery.topics in a grid, with each card's second text line
 * in the language picked from a spinner. The screen also has a favorites filter, a one or two
 * column switch and a detail dialog with audio playback. Favorite flags live on the topic objects
 * and are mirrored in the favorite array; loadFavorite fills them from SharedPreferences in
 * onCreate, and saveFavorite writes them back in onPause and finish. The spinner listener stores
 * the chosen index under "pref" and calls langAdapter, which rebuilds the arrays, the adapter and
 * the favorites toggle listener. Tapping a card sets position2 and then calls explanation, which
 * builds the dialog for that topic.
 */
package com.tortator.vivoapp.vocabulary.Learn.SubAppearance;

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

public class JewelryActivity extends AppCompatActivity {
    /**
     * Only one MediaPlayer is kept at a time: every sound handler in explanation resets and
     * releases the previous player before it creates a new one.
     */
    MediaPlayer player;
    RecyclerView pizzaRecycler;
    /**
     * Translated line for each topic, in the same order as BuildJewellery.topics, filled by
     * langAdapter from the getter chosen by the stored "pref" index.
     */
    public String[] english;
    public int[] mainImages;
    /**
     * Index into BuildJewellery.topics of the topic the dialog shows; each click listener sets it
     * before calling explanation, and in favorites mode it is first mapped back through posit.
     */
    public int position2;
    public String[] mainLang;
    /**
     * Favorite flag per topic index, 0 or 1, kept in step with the topic objects by the favorite
     * click listeners so the full grid can read the current state.
     */
    public int []favorite;
    AdView mAdview;
    AdRequest adRequest;
    ToggleButton toggleFavorite;
    /**
     * Only its length is read, and that length is the topic count used as the bound of the filter
     * loop.
     */
    public String[]unused;
    /**
     * The ...Fav arrays hold only the favorited topics, built when the favorites toggle is
     * switched on; row i of the filtered grid is topic posit[i].
     */
    public String[]mainLangFav;
    public String[]englishFav;
    public int[]mainImagesFav;
    public int[]favoriteFav;
    /**
     * Maps a row of the filtered grid to its index in BuildJewellery.topics. Example: if only
     * topics 2 and 5 are favorites, posit is {2, 5}, so a tap on row 1 opens topic 5.
     */
    public int[]posit;
    /**
     * Growable lists used while scanning the topics, because the favorite count is unknown until
     * the scan ends; they are then copied into the arrays above.
     */
    public List<String> mainLangF;
    public List<String>englishF;
    public List<Integer> mainImagesF;
    public List<Integer> favoriteF;
    public List<Integer>favPos;
    public int[]pizzaImages;
    /**
     * Name of the SharedPreferences file that holds the favorite flags, one int per topic under
     * "array_" plus its index.
     */
    final String key = "jewelry";

    /**
     * Writes every topic's flag, so an unfavorited topic is stored as 0 and not left with a stale
     * 1. Keys depend only on array position: if the order of BuildJewellery.topics changes, saved
     * flags attach to other topics.
     */
    public void saveFavorite()
    {

        SharedPreferences sps = getSharedPreferences(key, MODE_PRIVATE);
        for (int i = 0 ; i < BuildJewellery.topics.length; i++){
            // A fresh editor is taken and committed for each topic, so each flag is written
            // synchronously on its own.
            sps.edit().putInt("array_" + i, BuildJewellery.topics[i].getFav()).commit();

        }

    }
    /**
     * Restores the flags written by saveFavorite; a topic with no stored key, such as on first
     * launch, gets 0 and so starts as not favorited.
     */
    public void loadFavorite()
    {
        SharedPreferences sps = getSharedPreferences(key, MODE_PRIVATE);

        for (int i = 0 ; i < BuildJewellery.topics.length; i++){
            BuildJewellery.topics[i].setFav(sps.getInt("array_" + i, 0));

        }
    }

    /**
     * Rebuilds the full grid for the current language and resets the favorites filter. It copies
     * names, images and flags out of the topic objects, so it must run after loadFavorite or after
     * any other change to those flags, which is why onCreate calls loadFavorite first.
     */
    public void langAdapter()
    {
        mainLang = new String[BuildJewellery.topics.length];
        mainImages = new int[BuildJewellery.topics.length];
        favorite = new int[BuildJewellery.topics.length];

        for (int i = 0 ; i < mainLang.length; i++){
            mainLang[i] = BuildJewellery.topics[i].getName();
            mainImages[i] = BuildJewellery.topics[i].getImageResourceId();
            favorite[i] = BuildJewellery.topics[i].getFav();

        }
        // The language index is read again here and not passed in, so this method always uses
        // whatever the spinner listener has just committed.
        SharedPreferences sps2 = getSharedPreferences("preffer_lang", MODE_PRIVATE);
        int lang = sps2.getInt("pref", 0);

        // Each branch fills english with one getter. For an index outside 0 to 11 no branch runs
        // and english keeps its previous contents, or stays null on the very first call.
        if (lang == 0) {
            english = new String[BuildJewellery.topics.length];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildJewellery.topics[i].getNone();
            }
        }
        if (lang == 1)
        {
            english = new String[BuildJewellery.topics.length];
            for (int i = 0 ; i < english.length; i++){
                english[i] = BuildJewellery.topics[i].getGer();
            }
        }

        if (lang == 2)
        {
            english = new String[BuildJewellery.topics.length];
            for (int i = 0 ; i < english.length; i++){
                english[i] = BuildJewellery.topics[i].getEsp();
            }
        }

        if (lang == 3)
        {
            english = new String[BuildJewellery.topics.length];
            for (int i = 0 ; i < english.length; i++){
                english[i] = BuildJewellery.topics[i].getFra();
            }
        }

        if (lang == 4)
        {
            english = new String[BuildJewellery.topics.length];
            for (int i = 0 ; i < english.length; i++){
                english[i] = BuildJewellery.topics[i].getRus();
            }
        }

        if (lang == 5)
        {
            english = new String[BuildJewellery.topics.length];
            for (int i = 0 ; i < english.length; i++){
                english[i] = BuildJewellery.topics[i].getTur();
            }
        }

        if (lang == 6)
        {
            english = new String[BuildJewellery.topics.length];
            for (int i = 0 ; i < english.length; i++){
                english[i] = BuildJewellery.topics[i].getIta();
            }
        }

        if (lang == 7)
        {
            english = new String[BuildJewellery.topics.length];
            for (int i = 0 ; i < english.length; i++){
                english[i] = BuildJewellery.topics[i].getPor();
            }
        }

        if (lang == 8)
        {
            english = new String[BuildJewellery.topics.length];
            for (int i = 0 ; i < english.length; i++){
                english[i] = BuildJewellery.topics[i].getHin();
            }
        }

        if (lang == 9)
        {
            english = new String[BuildJewellery.topics.length];
            for (int i = 0 ; i < english.length; i++){
                english[i] = BuildJewellery.topics[i].getJap();
            }
        }

        if (lang == 10)
        {
            english = new String[BuildJewellery.topics.length];
            for (int i = 0 ; i < english.length; i++){
                english[i] = BuildJewellery.topics[i].getKor();
            }
        }

        if (lang == 11)
        {
            english = new String[BuildJewellery.topics.length];
            for (int i = 0 ; i < english.length; i++){
                english[i] = BuildJewellery.topics[i].getChin();
            }
        }

        // The caption adapter is wrapped twice: the scale-in layer grows each item with a small
        // overshoot over 500 ms, and the alpha-in layer fades it in. setFirstOnly(false) replays
        // the effect every time a row is bound, not only the first time.
        CaptionedImagesAdapterFavor adapterNone = new
            CaptionedImagesAdapterFavor(mainLang, english, mainImages, favorite);
        ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapterNone);
        alphaIn.setInterpolator(new OvershootInterpolator(0.5f));
        alphaIn.setDuration(500);
        alphaIn.setFirstOnly(false);
        pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));

        // In the full grid, adapter positions equal topic indices, so the position can be stored
        // in position2 directly.
        adapterNone.setListener(new CaptionedImagesAdapterFavor.Listener() {
            @Override
            public void onClick(int position) {
                position2 = position;
                explanation();
            }
        });

        // Flips the tapped topic's flag on both the topic object and the favorite array so they
        // stay equal. Nothing is saved here; the change is persisted by saveFavorite on pause or
        // finish.
        adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener() {
            @Override
            public void onClick(int position) {

                int fav = favorite[position];

                if (fav == 0)
                {
                    BuildJewellery.topics[position].setFav(1);
                    favorite[position] = 1;
                }
                else
                {
                    BuildJewellery.topics[position].setFav(0);
                    favorite[position] = 0;
                }

            }
        });

        // The toggle is set unchecked before its new listener is attached. If it was checked, the
        // listener left by the previous langAdapter call still sees this change and rebuilds the
        // full grid a second time with the same arrays.
        toggleFavorite = (ToggleButton) findViewById(R.id.toggle_favor);
        toggleFavorite.setChecked(false);
        // setBackgroundDrawable is used instead of a checked-state selector, so each branch below
        // swaps the icon by hand to match the toggle state.
        toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_like_white));

        toggleFavorite.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // Checked means favorites-only: the topics are scanned in order and those with
                // flag 1 are copied into the filtered lists, so the filtered rows keep the topic
                // order.
                if (isChecked)
                {
                    SharedPreferences sps2 = getSharedPreferences("preffer_lang", MODE_PRIVATE);
                    // The language is read from preferences when the toggle changes, so the
                    // filtered captions use the language selected at that moment.
                    int lang = sps2.getInt("pref", 0);

                    unused = new String[BuildJewellery.topics.length];

                    mainLangF = new ArrayList<String>();
                    mainImagesF = new ArrayList<Integer>();
                    favoriteF = new ArrayList<Integer>();
                    favPos = new ArrayList<Integer>();
                    englishF = new ArrayList<String>();

                    for (int i = 0 ; i < unused.length; i++)
                    {
                        int fav = BuildJewellery.topics[i].getFav();
                        if (fav == 1)
                        {

                            favPos.add(i);
                            mainLangF.add(BuildJewellery.topics[i].getName());

                            mainImagesF.add(BuildJewellery.topics[i].getImageResourceId());
                            favoriteF.add(BuildJewellery.topics[i].getFav());

                            // The same index-to-getter table as in langAdapter; an index outside 0
                            // to 11 adds nothing to englishF, which then ends shorter than the
                            // other lists.
                            if (lang == 0)
                                englishF.add(BuildJewellery.topics[i].getNone());

                            if (lang == 1)
                                englishF.add(BuildJewellery.topics[i].getGer());

                            if (lang == 2)
                                englishF.add(BuildJewellery.topics[i].getEsp());

                            if (lang == 3)
                                englishF.add(BuildJewellery.topics[i].getFra());

                            if (lang == 4)
                                englishF.add(BuildJewellery.topics[i].getRus());

                            if (lang == 5)
                                englishF.add(BuildJewellery.topics[i].getTur());

                            if (lang == 6)
                                englishF.add(BuildJewellery.topics[i].getIta());

                            if (lang == 7)
                                englishF.add(BuildJewellery.topics[i].getPor());

                            if (lang == 8)
                                englishF.add(BuildJewellery.topics[i].getHin());

                            if (lang == 9)
                                englishF.add(BuildJewellery.topics[i].getJap());

                            if (lang == 10)
                                englishF.add(BuildJewellery.topics[i].getKor());

                            if (lang == 11)
                                englishF.add(BuildJewellery.topics[i].getChin());

                        }

                    }

                    // Converts the lists to the array types the adapter constructor takes; the
                    // Integer lists are unboxed one element at a time.
                    englishFav = englishF.toArray(new String[englishF.size()]);
                    mainLangFav = mainLangF.toArray(new String[mainLangF.size()]);
                    mainImagesFav = new int[mainImagesF.size()];

                    for(int i = 0; i<mainImagesFav.length; i++){
                        mainImagesFav[i] = mainImagesF.get(i);
                    }

                    favoriteFav = new int[favoriteF.size()];

                    for(int i = 0; i<favoriteFav.length; i++){
                        favoriteFav[i] = favoriteF.get(i);
                    }

                    // posit keeps the topic index of each filtered row; both listeners below
                    // translate their row position through it.
                    posit = new int[favPos.size()];

                    for(int i = 0; i<posit.length; i++){
                        posit[i] = favPos.get(i);
                    }

                    toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_liked));

                    // The filtered grid gets its own adapter with the same wrappers and animation
                    // settings as the full grid.
                    CaptionedImagesAdapterFavor adapterNone = new
                            CaptionedImagesAdapterFavor(mainLangFav, englishFav, mainImagesFav, favoriteFav);
                    ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapterNone);
                    alphaIn.setInterpolator(new OvershootInterpolator(0.5f));
                    alphaIn.setDuration(500);
                    alphaIn.setFirstOnly(false);
                    pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));

                    // A tap opens the dialog for posit[position], the real topic index, not for
                    // the row number.
                    adapterNone.setListener(new CaptionedImagesAdapterFavor.Listener() {
                        @Override
                        public void onClick(int position) {
                            position2 = posit[position];
                            explanation();
                        }
                    });

                    // Unfavoriting a topic here does not remove its row; the flag changes in all
                    // three places (topic object, full array and filtered array) and the row stays
                    // until the filter is rebuilt.
                    adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener() {
                        @Override
                        public void onClick(int position) {

                            int fav = favoriteFav[position];

                            if (fav == 0)
                            {
                                BuildJewellery.topics[posit[position]].setFav(1);
                                favorite[posit[position]] = 1;
                                favoriteFav[position] = 1;
                            }
                            else
                            {
                                BuildJewellery.topics[posit[position]].setFav(0);
                                favorite[posit[position]] = 0;
                                favoriteFav[position] = 0;
                            }
                        }
                    });
                }
                else
                {


                    toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_like_white));

                    CaptionedImagesAdapterFavor adapterNone = new
                            CaptionedImagesAdapterFavor(mainLang, english, mainImages, favorite);
                    ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapterNone);
                    alphaIn.setInterpolator(new OvershootInterpolator(0.5f));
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

                            if (fav == 0)
                            {
                                BuildJewellery.topics[position].setFav(1);
                                favorite[position] = 1;
                            }
                            else
                            {
                                BuildJewellery.topics[position].setFav(0);
                                favorite[position] = 0;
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
        // The layout must be set before any findViewById below, and loadFavorite must run before
        // the spinner listener calls langAdapter so the grid shows the saved flags.
        setContentView(R.layout.activity_learn_favor);
        loadFavorite();

        // The SDK is initialized once here; the single AdRequest built below is reused by every
        // dialog that loads a banner.
        MobileAds.initialize(this.getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");

        adRequest = new AdRequest.Builder().build();

        pizzaRecycler = (RecyclerView) findViewById(R.id.pizza_recycler);
        // Starts with two columns; the span toggle switches this same layout manager between 1 and
        // 2.
        final GridLayoutManager layoutManager  = new GridLayoutManager(this,2);
        pizzaRecycler.setLayoutManager(layoutManager);

        SharedPreferences sps2 = getSharedPreferences("preffer_lang", MODE_PRIVATE);
        int lang = sps2.getInt("pref", 0);

        // The order of this list is the language index: the spinner position is stored as "pref"
        // unchanged, and langAdapter and the favorites filter pick a getter by that same number.
        final ArrayList<ItemData> list_langs = new ArrayList<>();

        ItemData item = new ItemData("English",R.drawable.ic_unitedkingdom);
        list_langs.add(item);

        item = new ItemData("Deutsch",R.drawable.ic_germany);
        list_langs.add(item);

        item = new ItemData("Español",R.drawable.ic_spain);
        list_langs.add(item);

        item = new ItemData("Français",R.drawable.ic_france);
        list_langs.add(item);

        item = new ItemData("Русский",R.drawable.ic_russia);
        list_langs.add(item);

        item = new ItemData("Türkçe",R.drawable.ic_turkey);
        list_langs.add(item);

        item = new ItemData("العربية",R.drawable.ic_arabic);
        list_langs.add(item);

        item = new ItemData("Português",R.drawable.ic_brazil);
        list_langs.add(item);

        item = new ItemData("हिन्दी",R.drawable.ic_india);
        list_langs.add(item);

        item = new ItemData("日本語",R.drawable.ic_japan);
        list_langs.add(item);

        item = new ItemData("한국어",R.drawable.ic_korea);
        list_langs.add(item);

        item = new ItemData("中文 (简体)",R.drawable.ic_china);
        list_langs.add(item);

        Spinner sp = (Spinner) findViewById(R.id.spinner_lang);

        SpinnerAdapter adapter = new SpinnerAdapter(this, R.layout.spinner_layout, R.id.txt,list_langs);
        sp.setAdapter(adapter);
        // Restores the saved language index as the spinner's selection.
        sp.setSelection(lang);

        // Stores the picked position under "pref" and rebuilds the grid. The grid's adapter is set
        // only through langAdapter, so this listener is what first fills the recycler. Positions
        // outside 0 to 11 are neither stored nor applied.
        sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                SharedPreferences sps = getSharedPreferences("preffer_lang", MODE_PRIVATE);
                SharedPreferences.Editor editor = sps.edit();

                if (position == 0) {
                    editor.putInt("pref", 0);
                    // commit writes synchronously, so the value is already stored when langAdapter
                    // reads "pref" on the next line.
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


        Button back = (Button) findViewById(R.id.back_button);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish is overridden below to save the favorites and set the exit transition, so
                // this path persists them too.
                finish();
            }
        });

        // Switches between one and two columns with a two-step animation, so the column change is
        // not visible as a jump.
        final ToggleButton toggleSpan = (ToggleButton) findViewById(R.id.toggle_span);
        toggleSpan.setChecked(false);
        toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span1));

        toggleSpan.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (isChecked)
                {

                    toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span2));

                    AnimationSet set = new AnimationSet(true);

                    // The first step grows the grid to 130% around its centre while it fades to
                    // transparent over 200 ms.
                    Animation scale = new ScaleAnimation(1.f, 1.3f, 1.f, 1.3f,
                            Animation.RELATIVE_TO_SELF, 0.5f,
                            Animation.RELATIVE_TO_SELF, 0.5f);

                    scale.setInterpolator(new DecelerateInterpolator());
                    scale.setDuration(200);

                    Animation animation = new AlphaAnimation(1.0f, 0.f);

                    animation.setInterpolator(new DecelerateInterpolator());
                    animation.setDuration(200);

                    set.addAnimation(scale);
                    set.addAnimation(animation);
                    set.setDuration(200);
                    set.setInterpolator(new DecelerateInterpolator());

                    set.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {


                            // The span count changes only when the fade-out ends, while the grid
                            // is fully transparent; then it shrinks from 130% back to 100% and
                            // fades in over 300 ms.
                            layoutManager.setSpanCount(1);

                            AnimationSet set = new AnimationSet(true);

                            Animation scale2 = new ScaleAnimation(1.3f, 1.f, 1.3f, 1.f,
                                    Animation.RELATIVE_TO_SELF, 0.5f,
                                    Animation.RELATIVE_TO_SELF, 0.5f);

                            scale2.setDuration(300);
                            scale2.setInterpolator(new DecelerateInterpolator());

                            Animation animation2 = new AlphaAnimation(0.f, 1.0f);

                            animation2.setDuration(300);
                            animation2.setInterpolator(new DecelerateInterpolator());

                            set.addAnimation(scale2);
                            set.addAnimation(animation2);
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
                else
                {
                    // Unchecked runs the same two-step animation but ends with two columns.
                    toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span1));

                    AnimationSet set = new AnimationSet(true);

                    Animation scale = new ScaleAnimation(1.f, 1.3f, 1.f, 1.3f,
                            Animation.RELATIVE_TO_SELF, 0.5f,
                            Animation.RELATIVE_TO_SELF, 0.5f);

                    scale.setInterpolator(new DecelerateInterpolator());
                    scale.setDuration(200);

                    Animation animation = new AlphaAnimation(1.0f, 0.f);

                    animation.setInterpolator(new DecelerateInterpolator());
                    animation.setDuration(200);

                    set.addAnimation(scale);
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

                            Animation scale2 = new ScaleAnimation(1.3f, 1.f, 1.3f, 1.f,
                                    Animation.RELATIVE_TO_SELF, 0.5f,
                                    Animation.RELATIVE_TO_SELF, 0.5f);

                            scale2.setDuration(300);
                            scale2.setInterpolator(new DecelerateInterpolator());

                            Animation animation2 = new AlphaAnimation(0.f, 1.0f);

                            animation2.setDuration(300);
                            animation2.setInterpolator(new DecelerateInterpolator());

                            set.addAnimation(scale2);
                            set.addAnimation(animation2);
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
     * Builds and shows a detail dialog for BuildJewellery.topics[position2], so position2 must
     * already hold a valid topic index. Each call inflates a new view and creates a new Dialog;
     * the close icon dismisses it.
     */
    public void explanation() {

        String fruit = BuildJewellery.topics[position2].getName();
        String transcript = BuildJewellery.topics[position2].getTrans();
        String descript = BuildJewellery.topics[position2].getDesc();
        String usage = BuildJewellery.topics[position2].getUsage();
        Drawable picture = getResources().getDrawable(BuildJewellery.topics[position2].getImageResourceId());
        final int sound = BuildJewellery.topics[position2].getSound();

        LayoutInflater alert = LayoutInflater.from(this);
        View ExitDialogView = alert.inflate(R.layout.learn_cards_app, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);

        exitDialog.setContentView(ExitDialogView);

        AssetManager am = getAssets();
        Typeface bariol = Typeface.createFromAsset(am, "fonts/bariolbold2.otf");

        // The SDK is initialized again before the dialog's banner is used; the banner reuses the
        // AdRequest built in onCreate, so explanation needs onCreate to have run.
        MobileAds.initialize(this.getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");

        mAdview = (AdView) ExitDialogView.findViewById(R.id.adView);

        SharedPreferences sps = getSharedPreferences("request", MODE_PRIVATE);

        int req = sps.getInt("pref", 0);

        // The banner is hidden when the int stored under "pref" in the "request" preferences
        // equals 77, and otherwise it loads an ad; with no stored value the default 0 makes it
        // load.
        if (req == 77)
        {
            mAdview.setVisibility(View.GONE);
        }
        else
            mAdview.loadAd(adRequest);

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
        meaning.setText(descript);

        TextView usage2 = (TextView) ExitDialogView.findViewById(R.id.usage);
        usage2.setTypeface(bariol);
        usage2.setText(usage);

        ImageView picturechoice = (ImageView) ExitDialogView.findViewById(R.id.info_image);
        picturechoice.setImageDrawable(picture);

        ImageView playsound = (ImageView) ExitDialogView.findViewById(R.id.sound);
        // The sound icon, the picture card and the transcription text all play the word at normal
        // speed: each releases the previous player and creates a new one for the same resource.
        playsound.setOnClickListener(new View.OnClickListener() {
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

        final ImageView playsound2 = (ImageView) ExitDialogView.findViewById(R.id.slow_play);

        // PlaybackParams needs API level 23, so on older devices the slow-play icon is hidden and
        // no listener is attached.
        if (Build.VERSION.SDK_INT >= 23) {

            playsound2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (player != null) {
                        player.reset();
                        player.release();
                        player = null;
                    }
                    player = MediaPlayer.create(getApplicationContext(), sound);

                    if (Build.VERSION.SDK_INT >= 23) {

                        // The current playback parameters are copied with speed 0.5, so the word
                        // plays at half speed; other parameters stay as they were.
                        player.setPlaybackParams(player.getPlaybackParams().setSpeed(0.5f));
                    }
                    player.start();
                }
            });


        } else
            playsound2.setVisibility(View.GONE);

        CardView cardPic = (CardView) ExitDialogView.findViewById(R.id.card_view);
        cardPic.setOnClickListener(new View.OnClickListener() {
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


        ImageView close_menu = (ImageView) ExitDialogView.findViewById(R.id.close_menu);
        close_menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitDialog.dismiss();
            }
        });

        // Window settings are applied after show(): the transparent background lets the inflated
        // card's own shape show, and the dialog fills the screen width while its height follows
        // the content.
        exitDialog.show();

        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

    }

    /**
     * Saves the flags whenever the activity leaves the foreground, so favorite changes made in the
     * grid are kept even if the activity is not finished normally.
     */
    @Override
    protected void onPause() {
        super.onPause();
        saveFavorite();
    }

    @Override
    public void onBackPressed() {
        // Goes through the overridden finish so that saving and the custom exit animation also
        // happen on a back press.
        finish();

    }
    @Override
    public void finish() {
        // The flags are saved after super.finish() and before the transition is set;
        // overridePendingTransition is called just after finish so the given exit animation is
        // used.
        super.finish();
        saveFavorite();
        overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
    }
}
