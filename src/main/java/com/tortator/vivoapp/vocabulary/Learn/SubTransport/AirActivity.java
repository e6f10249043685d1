/*
 * Shows the vocabulary topics held in BuildAir.topics as an animated grid, with a translation line
 * in the language picked from a spinner, and lets the user mark favorites and open a detail dialog
 * for each word. Favorite flags live on the topic objects: onCreate loads them from the "air"
 * preferences file, and onPause and finish write them back. The spinner stores the language index
 * and calls langAdapter, which rebuilds the grid and rewires the favorites-only toggle. Tapping a
 * card sets position2 and calls explanation, which reads that topic and shows the dialog with
 * sound playback.
 */
package com.tortator.vivoapp.vocabulary.Learn.SubTransport;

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

public class AirActivity extends AppCompatActivity
{
    /**
     * Grid of word cards; its adapter is replaced on every language change and every switch of the
     * favorites toggle.
     */
    RecyclerView pizzaRecycler;
    ToggleButton toggleFavorite;
    AdView mAdview;
    AdRequest adRequest;
    /**
     * Translations for the stored language index, parallel to mainLang by topic index; filled by
     * langAdapter.
     */
    public String[] english;
    /**
     * One player shared by every playback control in the dialog; each press releases the previous
     * player before creating a new one.
     */
    MediaPlayer player;
    /**
     * Sized to the topic count and used only as the loop bound when the favorites list is built.
     */
    public String[] unused;
    /**
     * Arrays for the favorites-only grid, all parallel to posit: entry k describes topic posit[k].
     */
    public int[] favoriteFav;
    public int[] mainImagesFav;
    public String[] mainLangFav;
    public String[] englishFav;
    /**
     * Topic indices whose flag was 1 when the favorites toggle was checked, in topic order; copied
     * into posit.
     */
    public List<Integer> favPos;
    /**
     * Index into BuildAir.topics of the word that explanation shows; a row of the favorites grid
     * is translated through posit before it is stored here.
     */
    public int position2;
    /**
     * Growable builders for the favorites grid, converted to the arrays above once the scan over
     * all topics is done.
     */
    public List<Integer> favoriteF;
    public List<Integer> mainImagesF;
    public List<String> englishF;
    public List<String> mainLangF;
    public int[] pizzaImages;
    /**
     * Per-topic favorite flags (0 or 1) copied from the topics and kept in step with them by the
     * heart listeners of both grids.
     */
    public int[] favorite;
    public int[] mainImages;
    /**
     * Maps a row of the favorites grid to its topic index; for example, with flags set on topics 1
     * and 3 it is {1, 3}, so row 1 means topic 3.
     */
    public int[] posit;
    public String[] mainLang;
    /**
     * Name of the preferences file that holds the favorite flags, one int per topic under
     * array_<index>.
     */
    final String key = "air";

    /**
     * Writes each topic's flag under array_<index>; the keys depend only on array position, so
     * reordering BuildAir.topics would attach the saved flags to other topics.
     */
    public void saveFavorite()
    {
        SharedPreferences sps = getSharedPreferences(key,Context.MODE_PRIVATE);
        int size = BuildAir.topics.length;
        for ( int i = 0; i<size; i++)
        {
            // A fresh editor is committed for each topic, so each flag is written synchronously on
            // its own before the loop moves on.
            sps.edit().putInt("array_" + i, BuildAir.topics[i].getFav()).commit();
        }
    }

    /**
     * Restores the flags written by saveFavorite; a topic with no stored key, as on first launch,
     * gets 0, meaning not a favorite.
     */
    public void loadFavorite()
    {
        SharedPreferences sps = getSharedPreferences(key,Context.MODE_PRIVATE);
        int size = BuildAir.topics.length;
        for ( int i =0; i<size;i++)
        {
            BuildAir.topics[i].setFav(sps.getInt("array_" + i, 0));
        }
    }

    /**
     * Rebuilds the full grid for the language index stored under pref in preffer_lang. It copies
     * the name, image and flag of each topic into parallel arrays, picks the translation getter
     * for that index, installs a new animated adapter, and resets the favorites toggle to off with
     * fresh listeners.
     */
    public void langAdapter()
    {
        // All three arrays are recreated, so they always match the current topic count and flags.
        mainLang = new String[BuildAir.topics.length];
        mainImages = new int[BuildAir.topics.length];
        favorite = new int[BuildAir.topics.length];
        for(int i =0; i<mainLang.length;i++)
        {
            mainLang[i] = BuildAir.topics[i].getName();
            mainImages[i] = BuildAir.topics[i].getImageResourceId();
            favorite[i] = BuildAir.topics[i].getFav();
        }
        SharedPreferences sps = getSharedPreferences("preffer_lang",MODE_PRIVATE);
        // An index from 0 to 11 selects one translation getter below; it is the same index the
        // spinner stored.
        final int lang = sps.getInt("pref", 0);
        final int size = BuildAir.topics.length;
        // Each branch fills english with one getter call per topic; at most one branch runs,
        // because lang equals a single value.
        if(lang==0)
        {
            english = new String[size];
            for(int i =0; i < english.length;i++)
            {
                english[i] = BuildAir.topics[i].getNone();
            }
        }
        if(lang==1)
        {
            english = new String[size];
            for(int i =0; i < english.length;i++)
            {
                english[i] = BuildAir.topics[i].getGer();
            }
        }
        if(lang==2)
        {
            english = new String[size];
            for(int i =0; i < english.length;i++)
            {
                english[i] = BuildAir.topics[i].getEsp();
            }
        }
        if(lang==3)
        {
            english = new String[size];
            for(int i =0; i < english.length;i++)
            {
                english[i] = BuildAir.topics[i].getFra();
            }
        }
        if(lang==4)
        {
            english = new String[size];
            for(int i =0; i < english.length;i++)
            {
                english[i] = BuildAir.topics[i].getRus();
            }
        }
        if(lang==5)
        {
            english = new String[size];
            for(int i =0; i < english.length;i++)
            {
                english[i] = BuildAir.topics[i].getTur();
            }
        }
        if(lang==6)
        {
            english = new String[size];
            for(int i =0; i < english.length;i++)
            {
                english[i] = BuildAir.topics[i].getIta();
            }
        }
        if(lang==7)
        {
            english = new String[size];
            for(int i =0; i < english.length;i++)
            {
                english[i] = BuildAir.topics[i].getPor();
            }
        }
        if(lang==8)
        {
            english = new String[size];
            for(int i =0; i < english.length;i++)
            {
                english[i] = BuildAir.topics[i].getHin();
            }
        }
        if(lang==9)
        {
            english = new String[size];
            for(int i =0; i < english.length;i++)
            {
                english[i] = BuildAir.topics[i].getJap();
            }
        }
        if(lang==10)
        {
            english = new String[size];
            for(int i =0; i < english.length;i++)
            {
                english[i] = BuildAir.topics[i].getKor();
            }
        }
        if(lang==11)
        {
            english = new String[size];
            for(int i =0; i < english.length;i++)
            {
                english[i] = BuildAir.topics[i].getChin();
            }
        }
        // The scale adapter is wrapped in an alpha adapter, so cards grow with a slight overshoot
        // and fade in over 500 ms; setFirstOnly(false) replays the effect every time a card is
        // bound, not only on its first appearance.
        CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLang, english, mainImages, favorite);
        ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapterNone);
        alphaIn.setInterpolator(new OvershootInterpolator(.5f));
        alphaIn.setDuration(500);
        alphaIn.setFirstOnly(false);
        pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));

        // In the full grid the row index equals the topic index, so it is passed to explanation
        // unchanged.
        adapterNone.setListener(new CaptionedImagesAdapterFavor.Listener() {
            @Override
            public void onClick(int position) {
                position2 = position;
                explanation();
            }
        });
        // Flips the heart flag on both the topic and the favorite array; the value reaches disk
        // only when saveFavorite runs from onPause or finish.
        adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener() {
            @Override
            public void onClick(int position) {
                int fav = favorite[position];
                if (fav ==0)
                {
                    BuildAir.topics[position].setFav(1);
                    favorite[position] = 1;

                }
                else
                {
                    BuildAir.topics[position].setFav(0);
                    favorite[position] = 0;
                }
            }
        });
        // A language change always returns to the full list. setChecked(false) runs while the
        // previous listener is still attached, so a checked toggle fires that listener's unchecked
        // branch, which rebuilds the full grid from the arrays just refreshed, before the new
        // listener replaces it.
        toggleFavorite = (ToggleButton)findViewById(R.id.toggle_favor);
        toggleFavorite.setChecked(false);
        toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_like_white));
        toggleFavorite.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checked: every topic whose flag is 1 is collected into the list builders, with
                // its topic index remembered in favPos, then the lists are converted to arrays and
                // only those cards are shown.
                if (isChecked)
                {
                    // The language is read again here, so the filtered translations use the index
                    // stored at the moment of toggling.
                    SharedPreferences sps = getSharedPreferences("preffer_lang",MODE_PRIVATE);
                    final int lang = sps.getInt("pref", 0);
                    unused = new String[BuildAir.topics.length];
                    mainLangF = new ArrayList<>();
                    mainImagesF = new ArrayList<>();
                    favoriteF = new ArrayList<>();
                    favPos = new ArrayList<>();
                    englishF = new ArrayList<>();
                    // The loop walks all topics in order, so favorites appear in the same order as
                    // in the full grid; if none is marked, every array is empty and the grid shows
                    // no cards.
                    for ( int i=0; i<unused.length;i++)
                    {
                        int fav = BuildAir.topics[i].getFav();
                        if (fav==1)
                        {
                            favPos.add(i);
                            mainLangF.add(BuildAir.topics[i].getName());
                            mainImagesF.add(BuildAir.topics[i].getImageResourceId());
                            favoriteF.add(BuildAir.topics[i].getFav());
                            if(lang==0)
                            {
                                englishF.add(BuildAir.topics[i].getNone());
                            }
                            if(lang==1)
                            {
                                englishF.add(BuildAir.topics[i].getGer());
                            }
                            if(lang==2)
                            {
                                englishF.add(BuildAir.topics[i].getEsp());
                            }
                            if(lang==3)
                            {
                                englishF.add(BuildAir.topics[i].getFra());
                            }
                            if(lang==4)
                            {
                                englishF.add(BuildAir.topics[i].getRus());
                            }
                            if(lang==5)
                            {
                                englishF.add(BuildAir.topics[i].getTur());
                            }
                            if(lang==6)
                            {
                                englishF.add(BuildAir.topics[i].getIta());
                            }
                            if(lang==7)
                            {
                                englishF.add(BuildAir.topics[i].getPor());
                            }
                            if(lang==8)
                            {
                                englishF.add(BuildAir.topics[i].getHin());
                            }
                            if(lang==9)
                            {
                                englishF.add(BuildAir.topics[i].getJap());
                            }
                            if(lang==10)
                            {
                                englishF.add(BuildAir.topics[i].getKor());
                            }
                            if(lang==11)
                            {
                                englishF.add(BuildAir.topics[i].getChin());
                            }
                        }
                    }
                    // toArray with an array of the right size returns a String[] holding exactly
                    // the collected entries.
                    englishFav = englishF.toArray(new String[englishF.size()]);
                    mainLangFav = mainLangF.toArray(new String[mainLangF.size()]);

                    // The boxed Integer lists are unboxed by hand into the int arrays that the
                    // adapter constructor takes.
                    mainImagesFav = new int[mainImagesF.size()];
                    for ( int i=0; i<mainImagesFav.length;i++)
                    {
                        mainImagesFav[i]= mainImagesF.get(i);
                    }
                    favoriteFav = new int[favoriteF.size()];
                    for ( int i=0; i<favoriteFav.length;i++)
                    {
                        favoriteFav[i]= favoriteF.get(i);
                    }
                    posit = new int[favPos.size()];
                    for ( int i=0; i<posit.length;i++)
                    {
                        posit[i]= favPos.get(i);
                    }
                    toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_liked));
                    // This local adapter is fed only the filtered arrays; it is unrelated to the
                    // one built for the full grid.
                    CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLangFav, englishFav, mainImagesFav,favoriteFav);
                    ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapterNone);
                    alphaIn.setInterpolator(new OvershootInterpolator(.5f));
                    alphaIn.setDuration(500);
                    alphaIn.setFirstOnly(false);
                    pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));

                    // Rows of the filtered grid are turned back into topic indices through posit
                    // before the dialog reads BuildAir.topics.
                    adapterNone.setListener(new CaptionedImagesAdapterFavor.Listener() {
                        @Override
                        public void onClick(int position) {
                            position2 = posit[position];
                            explanation();
                        }
                    });
                    // Un-marking a card here clears the flag in three places (the topic, the
                    // full-grid array and the filtered array), but the card stays in the filtered
                    // list until the toggle is switched again and the list is rebuilt.
                    adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener() {
                        @Override
                        public void onClick(int position) {
                            // The filtered flag decides the direction, so repeated taps on one
                            // card alternate 1, 0, 1.
                            int fav = favoriteFav[position];
                            if (fav ==0)
                            {
                                BuildAir.topics[posit[position]].setFav(1);
                                favorite[posit[position]] = 1;
                                favoriteFav[position] = 1;
                            }
                            else
                            {
                                BuildAir.topics[posit[position]].setFav(0);
                                favorite[posit[position]] = 0;
                                favoriteFav[position] = 0;

                            }
                        }
                    });
                }
                else
                {
                    // Unchecked: rebuilds the full grid from mainLang, english, mainImages and
                    // favorite, which already carry any flag changes made in the filtered view.
                    toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_like_white));
                    CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLang, english, mainImages, favorite);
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
                            if (fav ==0)
                            {
                                BuildAir.topics[position].setFav(1);
                                favorite[position] = 1;
                            }
                            else
                            {
                                BuildAir.topics[position].setFav(0);
                                favorite[position] = 0;
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Loads the saved flags before anything reads them, builds one ad request that every dialog
     * reuses, sets up a two-column grid, and wires the language spinner, the back button and the
     * column toggle. The grid gets its adapter from langAdapter when the spinner reports a
     * selection.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_learn_favor);
        // Must run before langAdapter, because langAdapter copies the flags out of the topics.
        loadFavorite();
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        // Built once and loaded into the banner of each dialog that explanation opens.
        adRequest = new AdRequest.Builder().build();

        pizzaRecycler = (RecyclerView) findViewById(R.id.pizza_recycler);
        // Two columns is the starting layout; the span toggle switches between 1 and 2.
        final GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        pizzaRecycler.setLayoutManager(layoutManager);


        // Index of the last chosen language, or 0 when none has been saved yet; it positions the
        // spinner.
        SharedPreferences sps = getSharedPreferences("preffer_lang",MODE_PRIVATE);
        final int lang = sps.getInt("pref", 0);

        // Spinner entries in index order; an entry's position is the value stored under pref.
        final ArrayList<ItemData> list = new ArrayList<>();
        list.add(new ItemData("English" , R.drawable.ic_unitedkingdom));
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
        SpinnerAdapter adapter = new SpinnerAdapter(this,R.layout.spinner_layout,R.id.txt,list);
        sp.setAdapter(adapter);
        // Selecting the stored index keeps the spinner in step with the saved preference.
        sp.setSelection(lang);
        sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
            {
                SharedPreferences sps = getSharedPreferences("preffer_lang",MODE_PRIVATE);
                SharedPreferences.Editor editor = sps.edit();
                // Each of the twelve branches stores its own position under pref and then rebuilds
                // the grid; commit writes synchronously, so langAdapter reads the new value back
                // from the same file.
                if(position==0)
                {
                    editor.putInt("pref" , 0).commit();
                    langAdapter();
                }
                if(position==1)
                {
                    editor.putInt("pref" , 1).commit();
                    langAdapter();
                }
                if(position==2)
                {
                    editor.putInt("pref" , 2).commit();
                    langAdapter();
                }
                if(position==3)
                {
                    editor.putInt("pref" , 3).commit();
                    langAdapter();
                }
                if(position==4)
                {
                    editor.putInt("pref" , 4).commit();
                    langAdapter();

                }
                if(position==5)
                {
                    editor.putInt("pref" , 5).commit();
                    langAdapter();
                }
                if(position==6)
                {
                    editor.putInt("pref" , 6).commit();
                    langAdapter();
                }
                if(position==7)
                {
                    editor.putInt("pref" , 7).commit();
                    langAdapter();
                }
                if(position==8)
                {
                    editor.putInt("pref" , 8).commit();
                    langAdapter();
                }
                if(position==9)
                {
                    editor.putInt("pref" , 9).commit();
                    langAdapter();
                }
                if(position==10)
                {
                    editor.putInt("pref" , 10).commit();
                    langAdapter();

                }
                if(position==11)
                {
                    editor.putInt("pref" , 11).commit();
                    langAdapter();
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Leaves through finish, which also saves the flags and plays the custom exit transition.
        Button back = (Button)findViewById(R.id.back_button);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Switches the grid between one and two columns behind a short animation: the grid grows
        // to 130% while fading out over 200 ms, the span count changes once it is invisible, then
        // it shrinks back and fades in over 300 ms.
        final ToggleButton toggleSpan = (ToggleButton)findViewById(R.id.toggle_span);
        toggleSpan.setChecked(false);
        toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span1));
        toggleSpan.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checked means the single-column layout; the icon changes at once, but the span
                // count changes only when the first animation ends.
                if (isChecked)
                {
                    toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span2));
                    AnimationSet animationSet = new AnimationSet(true);
                    Animation scale = new ScaleAnimation(1.0f, 1.3f, 1.0f, 1.3f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                    scale.setInterpolator(new DecelerateInterpolator());
                    scale.setDuration(200);
                    Animation alpha = new AlphaAnimation(1.0f, 0.0f);
                    alpha.setInterpolator(new DecelerateInterpolator());
                    alpha.setDuration(200);
                    animationSet.addAnimation(scale);
                    animationSet.addAnimation(alpha);
                    animationSet.setDuration(200);
                    animationSet.setInterpolator(new DecelerateInterpolator());
                    animationSet.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation)
                        {
                            // The span changes here, after the fade-out, so the relayout is hidden
                            // from the user.
                            layoutManager.setSpanCount(1);
                            AnimationSet animationSet2 = new AnimationSet(true);
                            Animation scale2 = new ScaleAnimation(1.3f, 1.0f, 1.3f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                            scale2.setDuration(300);
                            scale2.setInterpolator(new DecelerateInterpolator());
                            Animation alpha = new AlphaAnimation(0.0f, 1.0f);
                            alpha.setDuration(300);
                            alpha.setInterpolator(new DecelerateInterpolator());
                            animationSet2.addAnimation(scale2);
                            animationSet2.addAnimation(alpha);
                            animationSet2.setDuration(300);
                            animationSet2.setInterpolator(new DecelerateInterpolator());
                            pizzaRecycler.startAnimation(animationSet2);
                        }
                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                    pizzaRecycler.startAnimation(animationSet);
                }
                else
                {
                    // Unchecked restores two columns with the same fade-out and fade-in sequence.
                    toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span1));
                    AnimationSet animationSet = new AnimationSet(true);
                    Animation scale = new ScaleAnimation(1.0f, 1.3f, 1.0f, 1.3f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                    scale.setInterpolator(new DecelerateInterpolator());
                    scale.setDuration(200);
                    Animation alpha = new AlphaAnimation(1.0f, 0.0f);
                    alpha.setInterpolator(new DecelerateInterpolator());
                    alpha.setDuration(200);
                    animationSet.addAnimation(scale);
                    animationSet.addAnimation(alpha);
                    animationSet.setDuration(200);
                    animationSet.setInterpolator(new DecelerateInterpolator());
                    animationSet.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation)
                        {
                            layoutManager.setSpanCount(2);
                            AnimationSet animationSet2 = new AnimationSet(true);
                            Animation scale2 = new ScaleAnimation(1.3f, 1.0f, 1.3f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                            scale2.setDuration(300);
                            scale2.setInterpolator(new DecelerateInterpolator());
                            Animation alpha = new AlphaAnimation(0.0f, 1.0f);
                            alpha.setDuration(300);
                            alpha.setInterpolator(new DecelerateInterpolator());
                            animationSet2.addAnimation(scale2);
                            animationSet2.addAnimation(alpha);
                            animationSet2.setDuration(300);
                            animationSet2.setInterpolator(new DecelerateInterpolator());
                            pizzaRecycler.startAnimation(animationSet2);
                        }
                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                    pizzaRecycler.startAnimation(animationSet);
                }
            }
        });
    }
    /**
     * Builds and shows the word dialog for BuildAir.topics[position2], so position2 must already
     * hold a topic index. It fills the name, transcription, meaning and usage texts with one bold
     * asset font, shows the image, loads or hides the banner, and wires the sound controls.
     */
    public void explanation()
    {
        final String fruit = BuildAir.topics[position2].getName();
        final String transcript = BuildAir.topics[position2].getTrans();
        final String wordmeaning = BuildAir.topics[position2].getDesc();
        final String example = BuildAir.topics[position2].getUsage();
        // The topic's image resource, the same one shown on its card, becomes the dialog picture.
        final Drawable drawable = getResources().getDrawable(BuildAir.topics[position2].getImageResourceId());
        final int sound = BuildAir.topics[position2].getSound();
        LayoutInflater alert = LayoutInflater.from(this);
        View ExitDialogView = alert.inflate(R.layout.learn_cards_tra, null);
        final Dialog exitDialog = new Dialog(this,R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);
        AssetManager am = getAssets();
        // The font is loaded from assets on each call, so every dialog creates its own Typeface.
        final Typeface bariol = Typeface.createFromAsset(am,"fonts/bariolbold2.otf");

        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        mAdview = (AdView) ExitDialogView.findViewById(R.id.adView);
        // A stored value of exactly 77 under pref in the request file hides the banner; any other
        // value, including the default 0 when nothing is stored, loads an ad with the shared
        // request.
        SharedPreferences sps = getSharedPreferences("request",MODE_PRIVATE);
        int req = sps.getInt("pref", 0);
        if (req==77)
        {
            mAdview.setVisibility(View.GONE);
        }
        if (req!=77)
        {
            mAdview.loadAd(adRequest);
        }
        TextView name = (TextView)ExitDialogView.findViewById(R.id.text_menu);
        name.setTypeface(bariol);

        TextView name_example = (TextView)ExitDialogView.findViewById(R.id.name_example);
        TextView name_meaning = (TextView)ExitDialogView.findViewById(R.id.name_meaning);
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
        // Each playback control first resets and releases the current player, so only one sound
        // plays at a time, then creates a new player for this word's sound resource.
        final ImageView infoSound = (ImageView)ExitDialogView.findViewById(R.id.sound);
        infoSound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                if (player !=null)
                {
                    player.reset();
                    player.release();
                    player = null;
                }
                // MediaPlayer.create returns a prepared player, so start can be called right away.
                player = MediaPlayer.create(getApplicationContext(), sound);
                player.start();
            }
        });
        ImageView slowSound = (ImageView)ExitDialogView.findViewById(R.id.slow_play);
        // Half-speed playback needs PlaybackParams, available from API 23 (M); on older devices
        // the slow button is hidden.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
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
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // A speed of 0.5 plays the clip at half speed, so it takes twice as long.
                        player.setPlaybackParams(player.getPlaybackParams().setSpeed(0.5f));
                    }
                    player.start();
                }
            });
        }
        else
            {
                slowSound.setVisibility(View.GONE);
            }
        // Tapping the card or the transcription plays the sound at normal speed, the same as the
        // sound icon.
        CardView cardView = (CardView) ExitDialogView.findViewById(R.id.card_view);
        cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                if (player !=null)
                {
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
                if (player !=null)
                {
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(getApplicationContext(), sound);
                player.start();
            }
        });
        ImageView close = (ImageView)ExitDialogView.findViewById(R.id.close_menu);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitDialog.dismiss();
            }
        });
        // The window is adjusted after show: the transparent background lets the layout's own
        // shape show through, and the dialog fills the screen width while its height wraps the
        // content.
        exitDialog.show();
        Window window = exitDialog.getWindow();

        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
    }
    /**
     * Saves the flags whenever the activity leaves the foreground, so changes persist even if the
     * process is later ended.
     */
    @Override
    protected void onPause()
    {
        super.onPause();
        saveFavorite();
    }

    /**
     * Routed through finish, so the back key also gets the save and the custom transition.
     */
    @Override
    public void onBackPressed()
    {
        finish();
    }
    @Override
    public void finish()
    {
        super.finish();
        saveFavorite();
        overridePendingTransition(R.anim.pull_right2,R.anim.push_left2);
    }
}
