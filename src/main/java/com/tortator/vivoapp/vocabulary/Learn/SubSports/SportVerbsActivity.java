/*
 * Shows the sport-verb entries of BuildSportVerbs.topics as a grid of image cards, each captioned
 * with its name and a translation in the language picked from a spinner, and opens a detail dialog
 * with text and sound for a tapped card. BuildSportVerbs.topics holds the favourite flags: they
 * are loaded from SharedPreferences at start, written back to the topics on each heart tap, and
 * saved again on pause and finish. The language code is kept in the "preffer_lang" preferences
 * under "pref" and is read again each time a list is built. langAdapter rebuilds the grid, its
 * click listeners and the favourites toggle together. explanation reads position2, which each list
 * listener sets just before calling it.
 */
package com.tortator.vivoapp.vocabulary.Learn.SubSports;

import android.app.Dialog;
import android.content.Context;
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

public class SportVerbsActivity extends AppCompatActivity
{
    /**
     * Name of the SharedPreferences file that holds one favourite flag per topic index.
     */
    final String key = "BuildSportVerbs";
    /**
     * Maps a row of the favourites-only list to its index in BuildSportVerbs.topics; with
     * favourites at topics 2 and 5 it is {2, 5}.
     */
    public int[] posit;
    /**
     * Collects topic indices while the favourites-only list is built, and is then copied into
     * posit.
     */
    public List<Integer> favPos;
    /**
     * Topic index shown by explanation; each list listener sets it right before calling that
     * method.
     */
    public int position2;
    ToggleButton toggleFavorite;
    AdView mAdview;
    RecyclerView pizzaRecycler;
    /**
     * Favourite flags (0 or 1) of the full list, index-aligned with BuildSportVerbs.topics, so a
     * heart tap must update both this array and the topic.
     */
    public int[] favorite;
    /**
     * Names and images of the full list, built by langAdapter at the same indices as the topics;
     * english holds the caption in the chosen language at those same indices.
     */
    public String[] mainLang;
    public String[] english;
    public int[] mainImages;
    /**
     * Favourites-only counterparts of the full-list arrays, one entry per favourite topic in
     * ascending topic order, aligned with posit.
     */
    public int[] favoriteFav;
    public String[] mainLangFav;
    public String[] englishFav;
    public int[] mainImagesFav;
    /**
     * Sized to the topic count; only its length is used, as the loop bound while favourites are
     * collected.
     */
    public String[] unused;
    /**
     * Growable lists filled during the favourites scan and then copied into the Fav arrays,
     * because the number of favourites is not known beforehand.
     */
    public List<Integer> mainImagesF;
    public List<Integer> favoriteF;
    public List<String> mainLangF;
    public List<String> englishF;
    /**
     * Shared by every sound button in every detail dialog; each play releases the previous
     * instance first, so at most one player is held here.
     */
    MediaPlayer player;
    /**
     * Built once in onCreate and reused for the banner in each detail dialog.
     */
    AdRequest adRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_learn_favor);

        // Flags must be in the topics before any list is built, because langAdapter and the
        // favourites filter read getFav from them.
        loadFavorite();

        // The SDK is initialized before the request is built, and the detail dialog later loads
        // that request.
        MobileAds.initialize(getApplicationContext(), "YOUR_ADMOB_APP_ID");
        adRequest = new AdRequest.Builder()
                .build();

        pizzaRecycler = findViewById(R.id.pizza_recycler);

        // The grid starts with two columns; the span toggle switches it between 2 and 1, and both
        // animation paths capture this final reference.
        final GridLayoutManager layoutManager = new GridLayoutManager(this,2);
        pizzaRecycler.setLayoutManager(layoutManager);

        // The stored code is used here only to preselect the spinner; the grid itself is built
        // through the selection listener.
        SharedPreferences sharedPref_lang = getSharedPreferences("preffer_lang", Context.MODE_PRIVATE);
        final int lang = sharedPref_lang.getInt("pref", 0);

        // Item order defines the language codes 0 to 11 that are stored in preferences and
        // switched on in langAdapter, so inserting or reordering entries changes which getter each
        // code selects.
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

        final Spinner sp = findViewById(R.id.spinner_lang);
        final SpinnerAdapter adapter= new SpinnerAdapter(this, R.layout.spinner_layout,R.id.txt,list);
        sp.setAdapter(adapter);
        // langAdapter is called only from the selection listener, and a spinner also reports its
        // initial selection, so this preselection leads to the first build of the grid.
        sp.setSelection(lang);

        sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Each branch commits the chosen index synchronously before langAdapter runs,
                // because langAdapter reads the code from preferences instead of taking it as a
                // parameter; an index above 11 saves and rebuilds nothing.
                SharedPreferences sharedPref_lang = getSharedPreferences("preffer_lang", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPref_lang.edit();
                if (position == 0) { editor.putInt("pref", 0); editor.commit(); langAdapter(); }
                if (position == 1) { editor.putInt("pref", 1); editor.commit(); langAdapter(); }
                if (position == 2) { editor.putInt("pref", 2); editor.commit(); langAdapter(); }
                if (position == 3) { editor.putInt("pref", 3); editor.commit(); langAdapter(); }
                if (position == 4) { editor.putInt("pref", 4); editor.commit(); langAdapter(); }
                if (position == 5) { editor.putInt("pref", 5); editor.commit(); langAdapter(); }
                if (position == 6) { editor.putInt("pref", 6); editor.commit(); langAdapter(); }
                if (position == 7) { editor.putInt("pref", 7); editor.commit(); langAdapter(); }
                if (position == 8) { editor.putInt("pref", 8); editor.commit(); langAdapter(); }
                if (position == 9) { editor.putInt("pref", 9); editor.commit(); langAdapter(); }
                if (position == 10) { editor.putInt("pref", 10); editor.commit(); langAdapter(); }
                if (position == 11) { editor.putInt("pref", 11); editor.commit(); langAdapter(); }
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) { }
        });

        Button back = findViewById(R.id.back_button);
        back.setOnClickListener(new View.OnClickListener() { @Override public void onClick(View v) { finish(); } });

        // Unchecked means two columns and the span1 background; checked means one column and
        // span2.
        final ToggleButton toggleSpan = findViewById(R.id.toggle_span);
        toggleSpan.setChecked(false);

        toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span1));

        toggleSpan.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked) {
                    toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span2));
                    // First phase: the grid grows to 1.3 times its size around its centre while
                    // fading out over 200 ms, so the column change is not seen.
                    AnimationSet set = new AnimationSet(true);
                    Animation zoomAnimation = new ScaleAnimation(1, 1.3f, 1, 1.3f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                    zoomAnimation.setInterpolator(new DecelerateInterpolator());
                    zoomAnimation.setDuration(200);
                    Animation alpha = new AlphaAnimation(1.0f, 0.0f);
                    alpha.setInterpolator(new DecelerateInterpolator());
                    alpha.setDuration(200);
                    set.addAnimation(zoomAnimation);
                    set.addAnimation(alpha);
                    set.setDuration(200);
                    set.setInterpolator(new DecelerateInterpolator());
                    set.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {}
                        @Override
                        public void onAnimationEnd(Animation animation) {
                            // The span count changes only after the fade-out ends; the second
                            // phase then scales from 1.3 back to 1 and fades in over 300 ms, so
                            // the new layout appears as the grid settles.
                            layoutManager.setSpanCount(1);
                            AnimationSet set = new AnimationSet(true);
                            Animation zoomAnimation = new ScaleAnimation(1.3f, 1f, 1.3f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                            zoomAnimation.setDuration(300);
                            zoomAnimation.setInterpolator(new DecelerateInterpolator());
                            Animation alpha = new AlphaAnimation(0.0f, 1.0f);
                            alpha.setDuration(300);
                            alpha.setInterpolator(new DecelerateInterpolator());
                            set.addAnimation(zoomAnimation);
                            set.addAnimation(alpha);
                            set.setDuration(300);
                            set.setInterpolator(new DecelerateInterpolator());
                            pizzaRecycler.startAnimation(set);
                        }
                        @Override
                        public void onAnimationRepeat(Animation animation) { }
                    });
                    // Starting the set is what later triggers the listener above; the span count
                    // changes only through that callback.
                    pizzaRecycler.startAnimation(set);
                }
                else {

                    toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span1));

                    // Same two-phase animation as the checked branch, restoring two columns at the
                    // midpoint while the grid is faded out.
                    AnimationSet set = new AnimationSet(true);
                    Animation zoomAnimation = new ScaleAnimation(1, 1.3f, 1, 1.3f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                    zoomAnimation.setInterpolator(new DecelerateInterpolator());
                    zoomAnimation.setDuration(200);
                    Animation alpha = new AlphaAnimation(1.0f, 0.0f);
                    alpha.setInterpolator(new DecelerateInterpolator());
                    alpha.setDuration(200);
                    set.addAnimation(zoomAnimation);
                    set.addAnimation(alpha);
                    set.setDuration(200);
                    set.setInterpolator(new DecelerateInterpolator());
                    set.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {}
                        @Override
                        public void onAnimationEnd(Animation animation) {
                            layoutManager.setSpanCount(2);
                            AnimationSet set = new AnimationSet(true);
                            Animation zoomAnimation = new ScaleAnimation(1.3f, 1f, 1.3f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                            zoomAnimation.setDuration(300);
                            zoomAnimation.setInterpolator(new DecelerateInterpolator());
                            Animation alpha = new AlphaAnimation(0.0f, 1.0f);
                            alpha.setDuration(300);
                            alpha.setInterpolator(new DecelerateInterpolator());
                            set.addAnimation(zoomAnimation);
                            set.addAnimation(alpha);
                            set.setDuration(300);
                            set.setInterpolator(new DecelerateInterpolator());
                            pizzaRecycler.startAnimation(set);
                        }
                        @Override
                        public void onAnimationRepeat(Animation animation) { }
                    });
                    pizzaRecycler.startAnimation(set);

                }
            }
        });
    }

    /**
     * Writes each topic's flag under "array_" plus its index, so flags are tied to array
     * positions: a topic moved to another index picks up the flag stored for that index. Each
     * entry is committed on its own, synchronously, so N topics mean N writes.
     */
    public void saveFavorite() {
        SharedPreferences sps = getSharedPreferences(key, MODE_PRIVATE);
        int size = BuildSportVerbs.topics.length;
        for(int i=0;i<size;i++) sps.edit().putInt("array_"+i, BuildSportVerbs.topics[i].getFav()).commit();
    }

    /**
     * Reads the flags back by the same keys; a topic with no stored entry gets 0, meaning not a
     * favourite.
     */
    public void loadFavorite() {
        SharedPreferences sps = getSharedPreferences(key, MODE_PRIVATE);
        int size = BuildSportVerbs.topics.length;
        for(int i=0;i<size;i++) BuildSportVerbs.topics[i].setFav(sps.getInt("array_"+i, 0));
    }

    /**
     * Rebuilds the full list from BuildSportVerbs.topics: names, images and flags by index, then
     * captions for the stored language code. It replaces the adapter, attaches the tap and heart
     * listeners, and resets the favourites toggle and its listener, so after a language change the
     * grid shows the full list.
     */
    public void langAdapter() {
        mainLang = new String[BuildSportVerbs.topics.length];
        mainImages = new int[BuildSportVerbs.topics.length];
        favorite = new int[BuildSportVerbs.topics.length];
        for(int i=0; i<mainLang.length; i++) { mainLang[i] = BuildSportVerbs.topics[i].getName(); mainImages[i] = BuildSportVerbs.topics[i].getImageResourceId(); favorite[i] = BuildSportVerbs.topics[i].getFav(); }

        // Read again here because the spinner listener commits the new code just before calling
        // this method.
        SharedPreferences sharedPref_lang = getSharedPreferences("preffer_lang", Context.MODE_PRIVATE);
        int lang = sharedPref_lang.getInt("pref", 0);

        int size = BuildSportVerbs.topics.length;

        // The code picks which getter fills english; for code 3, english[i] is topics[i].getFra()
        // for each i, which keeps captions aligned with names and images.
        if (lang == 0) { english = new String[size]; for (int i = 0; i < english.length; i++) english[i] = BuildSportVerbs.topics[i].getNone(); }
        if (lang == 1) { english = new String[size]; for (int i = 0; i < english.length; i++) english[i] = BuildSportVerbs.topics[i].getGer(); }
        if (lang == 2) { english = new String[size]; for (int i = 0; i < english.length; i++) english[i] = BuildSportVerbs.topics[i].getEsp(); }
        if (lang == 3) { english = new String[size]; for (int i = 0; i < english.length; i++) english[i] = BuildSportVerbs.topics[i].getFra(); }
        if (lang == 4) { english = new String[size]; for (int i = 0; i < english.length; i++) english[i] = BuildSportVerbs.topics[i].getRus(); }
        if (lang == 5) { english = new String[size]; for (int i = 0; i < english.length; i++) english[i] = BuildSportVerbs.topics[i].getTur(); }
        if (lang == 6) { english = new String[size]; for (int i = 0; i < english.length; i++) english[i] = BuildSportVerbs.topics[i].getIta(); }
        if (lang == 7) { english = new String[size]; for (int i = 0; i < english.length; i++) english[i] = BuildSportVerbs.topics[i].getPor(); }
        if (lang == 8) { english = new String[size]; for (int i = 0; i < english.length; i++) english[i] = BuildSportVerbs.topics[i].getHin(); }
        if (lang == 9) { english = new String[size]; for (int i = 0; i < english.length; i++) english[i] = BuildSportVerbs.topics[i].getJap(); }
        if (lang == 10) { english = new String[size]; for (int i = 0; i < english.length; i++) english[i] = BuildSportVerbs.topics[i].getKor(); }
        if (lang == 11) { english = new String[size]; for (int i = 0; i < english.length; i++) english[i] = BuildSportVerbs.topics[i].getChin(); }

        // The adapter receives the four full-list arrays; the heart listener below updates
        // favorite and the topic, and the favourites filter later reads the topic.
        CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLang, english, mainImages, favorite);

        // Items scale in with a slight overshoot over 500 ms, and setFirstOnly(false) replays this
        // for every bound item, not only on the first pass; the alpha wrapper adds a fade on top.
        ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapterNone);
        alphaIn.setInterpolator(new OvershootInterpolator(0.5f));
        alphaIn.setDuration(500);
        alphaIn.setFirstOnly(false);
        pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));

        adapterNone.setListener(new CaptionedImagesAdapterFavor.Listener() {
            @Override
            public void onClick(int position) {
                // In the full list a row position equals the topic index, so it is stored as is.
                position2 = position;
                explanation();
            }
        });
        adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener() {
            @Override
            public void onClick(int position) {
                // Flips between 0 and 1 both in the topic, which saveFavorite persists, and in the
                // local array, which the next tap reads.
                int fav = favorite[position];
                if (fav == 0) {
                    BuildSportVerbs.topics[position].setFav(1);
                    favorite[position] = 1;
                }
                else {
                    BuildSportVerbs.topics[position].setFav(0);
                    favorite[position] = 0;
                }
            }
        });

        toggleFavorite = (ToggleButton) findViewById(R.id.toggle_favor);
        // This runs before the new listener is attached, so if the toggle was checked, the
        // listener from the previous build handles it and restores the full list from the fields
        // just refreshed.
        toggleFavorite.setChecked(false);

        toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_like_white));

        toggleFavorite.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checked: scans all topics and shows only those with flag 1, reading the flags
                // from the topics so that taps made in the full list count.
                if(isChecked) {

                    // Read again so that favourites show their captions in the current language.
                    SharedPreferences sharedPref_lang = getSharedPreferences("preffer_lang", Context.MODE_PRIVATE);
                    int lang = sharedPref_lang.getInt("pref", 0);

                    unused = new String[BuildSportVerbs.topics.length];
                    mainLangF = new ArrayList<String>();
                    mainImagesF = new ArrayList<Integer>();
                    favoriteF = new ArrayList<Integer>();
                    favPos = new ArrayList<Integer>();
                    englishF = new ArrayList<String>();

                    for(int i=0; i< unused.length; i++)
                    {
                        int fav = BuildSportVerbs.topics[i].getFav();

                        if (fav == 1)
                        {
                            // Each list below gets exactly one entry per favourite, so index k in
                            // each of them refers to topic favPos.get(k).
                            favPos.add(i);

                            mainLangF.add(BuildSportVerbs.topics[i].getName());
                            mainImagesF.add(BuildSportVerbs.topics[i].getImageResourceId());
                            favoriteF.add(BuildSportVerbs.topics[i].getFav());

                            if (lang == 0) { englishF.add(BuildSportVerbs.topics[i].getNone()); }
                            if (lang == 1) { englishF.add(BuildSportVerbs.topics[i].getGer());}
                            if (lang == 2) { englishF.add(BuildSportVerbs.topics[i].getEsp());}
                            if (lang == 3) { englishF.add(BuildSportVerbs.topics[i].getFra()); }
                            if (lang == 4) { englishF.add(BuildSportVerbs.topics[i].getRus());}
                            if (lang == 5) { englishF.add(BuildSportVerbs.topics[i].getTur()); }
                            if (lang == 6) { englishF.add(BuildSportVerbs.topics[i].getIta()); }
                            if (lang == 7) { englishF.add(BuildSportVerbs.topics[i].getPor()); }
                            if (lang == 8) { englishF.add(BuildSportVerbs.topics[i].getHin()); }
                            if (lang == 9) { englishF.add(BuildSportVerbs.topics[i].getJap()); }
                            if (lang == 10) { englishF.add(BuildSportVerbs.topics[i].getKor()); }
                            if (lang == 11) { englishF.add(BuildSportVerbs.topics[i].getChin()); }
                        }
                    }

                    // Converted to arrays because the adapter takes arrays; with no favourites
                    // each one is empty and the grid shows nothing.
                    englishFav = englishF.toArray(new String[englishF.size()]);
                    mainLangFav = mainLangF.toArray(new String[mainLangF.size()]);
                    mainImagesFav = new int[mainImagesF.size()];
                    for (int i = 0; i < mainImagesFav.length; i++) { mainImagesFav[i] = mainImagesF.get(i); }
                    favoriteFav = new int[favoriteF.size()];
                    for (int i = 0; i < favoriteFav.length; i++) { favoriteFav[i] = favoriteF.get(i); }

                    posit = new int[favPos.size()];
                    for (int i = 0; i < posit.length; i++) { posit[i] = favPos.get(i); }

                    toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_liked));

                    CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLangFav, englishFav, mainImagesFav, favoriteFav);

                    ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapterNone);
                    alphaIn.setInterpolator(new OvershootInterpolator(0.5f));
                    alphaIn.setDuration(500);
                    alphaIn.setFirstOnly(false);
                    pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));

                    adapterNone.setListener(new CaptionedImagesAdapterFavor.Listener() {
                        @Override
                        public void onClick(int position) {
                            // Translates the filtered row to its topic index: with posit = {2, 5},
                            // tapping row 1 opens topic 5.
                            position2 = posit[position];
                            explanation();
                        }
                    });

                    adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener() {
                        @Override
                        public void onClick(int position) {
                            // Updates the topic, the full-list flag and the filtered flag; the row
                            // stays visible until the favourites list is built again by checking
                            // the toggle once more.
                            int fav = favoriteFav[position];
                            if (fav == 0) {
                                BuildSportVerbs.topics[posit[position]].setFav(1);
                                favorite[posit[position]] = 1;
                                favoriteFav[position] = 1;
                            }
                            else {
                                BuildSportVerbs.topics[posit[position]].setFav(0);
                                favorite[posit[position]] = 0;
                                favoriteFav[position] = 0;
                            }
                        }
                    });
                }
                else
                {
                    // Unchecked: shows the full list from the fields langAdapter last built, which
                    // the heart listeners have kept in step with the topics.
                    toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_like_white));

                    CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLang, english, mainImages, favorite);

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
                            if (fav == 0) {
                                BuildSportVerbs.topics[position].setFav(1);
                                favorite[position] = 1;
                            }
                            else {
                                BuildSportVerbs.topics[position].setFav(0);
                                favorite[position] = 0;
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Fills a dialog with the name, transcription, meaning, usage, image and sound of topic
     * position2, so callers must set position2 first. The ad banner, the font and the play
     * handlers are set up again on each call.
     */
    public void explanation() {

        String fruit = BuildSportVerbs.topics[position2].getName();
        String transcript = BuildSportVerbs.topics[position2].getTrans();
        String wordmeaning = BuildSportVerbs.topics[position2].getDesc();
        String example = BuildSportVerbs.topics[position2].getUsage();
        Drawable drawable = getResources().getDrawable(BuildSportVerbs.topics[position2].getImageResourceId());
        final int sound = BuildSportVerbs.topics[position2].getSound();

        LayoutInflater alert = LayoutInflater.from(this);
        View ExitDialogView = alert.inflate(R.layout.learn_cards_sho, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        MobileAds.initialize(getApplicationContext(), "YOUR_ADMOB_APP_ID");
        mAdview = ExitDialogView.findViewById(R.id.adView);

        // The banner loads with the shared request unless the "pref" value stored in "request" is
        // 77, in which case it is removed from the layout.
        SharedPreferences sps = getSharedPreferences("request", MODE_PRIVATE);
        int req = sps.getInt("pref", 0);
        if (req == 77) mAdview.setVisibility(View.GONE); else mAdview.loadAd(adRequest);

        AssetManager am = getAssets();
        // Loaded from assets each time the dialog opens, and applied to the heading and text
        // views.
        final Typeface bariol = Typeface.createFromAsset(am, "fonts/bariolbold2.otf");

        final TextView name = ExitDialogView.findViewById(R.id.text_menu); name.setTypeface(bariol);
        final TextView name_example = ExitDialogView.findViewById(R.id.name_example);
        final TextView name_meaning = ExitDialogView.findViewById(R.id.name_meaning);
        name_example.setTypeface(bariol); name_meaning.setTypeface(bariol);
        final TextView transcription = ExitDialogView.findViewById(R.id.transcription); transcription.setText(transcript);
        final TextView info = ExitDialogView.findViewById(R.id.info_text); info.setTypeface(bariol); info.setText(fruit);
        final TextView meaning = ExitDialogView.findViewById(R.id.descr); meaning.setTypeface(bariol); meaning.setText(wordmeaning);
        final TextView usage = ExitDialogView.findViewById(R.id.usage); usage.setTypeface(bariol); usage.setText(example);
        ImageView infoImage = ExitDialogView.findViewById(R.id.info_image); infoImage.setImageDrawable(drawable);

        ImageView infoSound = ExitDialogView.findViewById(R.id.sound);
        infoSound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The previous player is released before the next is created, so sounds do not
                // overlap; the sound id is captured once per dialog.
                if (player != null) { player.reset(); player.release(); player = null; }
                player = MediaPlayer.create(getApplicationContext(), sound);
                player.start();
            }
        });

        ImageView slowSound = ExitDialogView.findViewById(R.id.slow_play);
        // Playback speed can be set only from API level 23, so on older devices the slow button is
        // hidden; 0.5 plays the sound at half speed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            slowSound.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (player != null) { player.reset(); player.release(); player = null; }
                    player = MediaPlayer.create(getApplicationContext(), sound);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        player.setPlaybackParams(player.getPlaybackParams().setSpeed(0.5f));
                    }
                    player.start();
                }
            });
        }
        else slowSound.setVisibility(View.GONE);

        // Tapping the card or the transcription plays the sound at normal speed, the same as the
        // sound icon.
        CardView cardView = ExitDialogView.findViewById(R.id.card_view);
        cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (player != null) { player.reset(); player.release(); player = null; }
                player = MediaPlayer.create(getApplicationContext(), sound);
                player.start();
            }
        });

        transcription.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (player != null) { player.reset(); player.release(); player = null; }
                player = MediaPlayer.create(getApplicationContext(), sound);
                player.start();
            }
        });

        // Closing only dismisses the dialog; the list and the favourites toggle stay as they were.
        final ImageView close = ExitDialogView.findViewById(R.id.close_menu);
        close.setOnClickListener(new View.OnClickListener() { @Override public void onClick(View view) { exitDialog.dismiss();}});
        exitDialog.show();
        // The window exists only after show, so sizing is done afterwards. The background is
        // transparent, so only the inflated card is visible.
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Saving on pause stores the flags when another screen covers this one or the app goes to
        // the background.
        saveFavorite();
    }

    /**
     * Back goes through finish, so the save and the exit animation there also run.
     */
    @Override
    public void onBackPressed() { finish(); }

    @Override
    public void finish()
    {
        super.finish();
        // Runs on every exit path, including the back button and onBackPressed, so favourite
        // changes are written when the screen pauses or closes rather than on every tap.
        saveFavorite();
        // Set right after finish so that closing uses these animations instead of the default
        // ones.
        overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
    }
}
