/*
 * Shows the entries of BuildHouses.topics as a grid of picture cards, each with its name and a
 * translation in the language picked in a spinner, and opens a detail dialog with text, picture,
 * banner ad and sound when a card is tapped. Favorite flags are stored on the topic objects
 * themselves. loadFavorite copies them in from the "houses" preferences file in onCreate, and
 * saveFavorite writes them back in onPause and finish. The spinner stores its position under
 * "pref" in "preffer_lang" and calls langAdapter, which rebuilds the caption, image and flag
 * arrays, installs a fresh adapter and rewires the favorites-only toggle. Every card click stores
 * a topics index in position2 and then calls explanation, which reads that entry.
 */
package com.tortator.vivoapp.vocabulary.Learn.SubHome;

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

/**
 * Every array built by langAdapter runs parallel to BuildHouses.topics, so index i of mainLang,
 * mainImages, favorite and english describes topics[i]. The *Fav arrays instead follow the rows of
 * the filtered grid and are mapped back through posit.
 */
public class HousesActivity extends AppCompatActivity {

    /**
     * The whole adapter of this grid is replaced on every language change and every flip of the
     * favorites toggle; it is not updated in place.
     */
    RecyclerView pizzaRecycler;
    ToggleButton toggleFavorite;
    /**
     * Holds an index into BuildHouses.topics for the entry explanation shows. Each click listener
     * sets it before calling explanation, translating filtered rows through posit, so it never
     * holds a filtered row number.
     */
    public int position2;
    /**
     * Only one MediaPlayer is kept. Every playback handler resets and releases the previous one
     * before creating the next, so repeated taps do not stack players.
     */
    MediaPlayer player;
    public String[] mainLang;
    /**
     * Sized to the topic count only to bound the loop that collects the favorites.
     */
    public String[] unused;
    public int[] mainImages;
    public int[] pizzaImages;
    /**
     * These growable lists are filled while scanning the topics for favorites, because the final
     * count is not known beforehand. They are copied into the matching *Fav arrays afterwards.
     */
    public List<String> mainLangF;
    public List<Integer> mainImagesF;
    public List<Integer> favoriteF;
    public List<Integer> favPos;
    /**
     * Maps a row of the favorites-only grid to its index in BuildHouses.topics. Example: with five
     * topics where entries 1 and 3 are flagged, posit is {1, 3}, so tapping the second filtered
     * card shows topics[3].
     */
    public int[] posit;
    public String[] mainLangFav;
    public int[] mainImagesFav;
    public int[] favoriteFav;

    public List<String> englishF;
    public String[] englishFav;
    public String[] english;
    /**
     * Favorite flags of the full list, 1 for set and 0 for cleared. Every favorite click handler
     * keeps them in step with the topic objects, so the full grid can be rebuilt from this array
     * without rereading the topics.
     */
    public int[] favorite;

    //Adds Requests
    AdView mAdview;
    /**
     * Built once in onCreate and reused for every banner the detail dialog loads, so explanation
     * depends on onCreate having run first.
     */
    AdRequest adRequest;

    //Save favorite
    final String key = "houses";

    /**
     * Writes each topic's flag under "array_" plus its index in the "houses" preferences file,
     * committing synchronously once per entry. The key is the position and not a name, so saved
     * flags only line up again if BuildHouses.topics keeps the same order between runs. Stored
     * keys beyond the current length are left untouched.
     */
    public void saveFavorite() {
        SharedPreferences sps = getSharedPreferences(key, MODE_PRIVATE);
        for (int i = 0, lenghtArray = BuildHouses.topics.length; i < lenghtArray; i++) {
            sps.edit().putInt("array_" + i, BuildHouses.topics[i].getFav()).commit();
        }
    }

    /**
     * Copies the saved flags back onto the topic objects. An index with no stored key gets 0, so
     * on a first run every entry starts unflagged. It must run before langAdapter, which snapshots
     * the flags into favorite.
     */
    public void loadFavorite() {
        SharedPreferences sps = getSharedPreferences(key, MODE_PRIVATE);
        for (int i = 0, lenghtArray = BuildHouses.topics.length; i < lenghtArray; i++) {
            int value = sps.getInt("array_" + i, 0);
            BuildHouses.topics[i].setFav(value);
        }
    }

    /**
     * Rebuilds the full-list arrays from the current topic objects and picks the translation
     * getter from the stored language index. It then installs a new animated adapter and resets
     * the favorites toggle, so after a language change the grid always starts unfiltered.
     */
    public void langAdapter() {

        // All three arrays are sized from the topic count and filled in topic order. That is what
        // lets a clicked adapter position be used directly as a topics index below.
        mainLang = new String[BuildHouses.topics.length];
        mainImages = new int[BuildHouses.topics.length];
        favorite = new int[BuildHouses.topics.length];
        for (int i = 0; i < mainLang.length; i++) {
            mainLang[i] = BuildHouses.topics[i].getName();
            mainImages[i] = BuildHouses.topics[i].getImageResourceId();
            favorite[i] = BuildHouses.topics[i].getFav();
        }

        SharedPreferences prefs =
                getSharedPreferences("preffer_lang", MODE_PRIVATE);
        // The index read here is the spinner position the listener in onCreate has just committed;
        // 0 is the default when nothing has been stored yet.
        int lang = prefs.getInt("pref", 0);

        // For an index from 0 to 11 exactly one of these twelve blocks runs, each filling english
        // from one getter of the topic objects. Any other index leaves english as it was before
        // this call.
        if (lang == 0) {
            english = new String[BuildHouses.topics.length];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildHouses.topics[i].getNone();
            }
        }
        if (lang == 1) {
            english = new String[BuildHouses.topics.length];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildHouses.topics[i].getGer();
            }
        }
        if (lang == 2) {
            english = new String[BuildHouses.topics.length];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildHouses.topics[i].getEsp();
            }
        }
        if (lang == 3) {
            english = new String[BuildHouses.topics.length];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildHouses.topics[i].getFra();
            }
        }
        if (lang == 4) {
            english = new String[BuildHouses.topics.length];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildHouses.topics[i].getRus();
            }
        }
        if (lang == 5) {
            english = new String[BuildHouses.topics.length];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildHouses.topics[i].getTur();
            }
        }
        if (lang == 6) {
            english = new String[BuildHouses.topics.length];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildHouses.topics[i].getIta();
            }
        }

        if (lang == 7) {
            english = new String[BuildHouses.topics.length];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildHouses.topics[i].getPor();
            }
        }

        if (lang == 8) {
            english = new String[BuildHouses.topics.length];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildHouses.topics[i].getHin();
            }
        }

        if (lang == 9) {
            english = new String[BuildHouses.topics.length];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildHouses.topics[i].getJap();
            }
        }

        if (lang == 10) {
            english = new String[BuildHouses.topics.length];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildHouses.topics[i].getKor();
            }
        }

        if (lang == 11) {
            english = new String[BuildHouses.topics.length];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildHouses.topics[i].getChin();
            }
        }


        // The adapter takes names, translations, images and flags as separate arrays, all of
        // length topics.length here.
        final CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLang, english, mainImages, favorite);
        // The inner adapter scales each card in with a slight overshoot over 500 ms, and the outer
        // one fades it in. With setFirstOnly(false) the effect plays again whenever a card is
        // rebound while scrolling, not only on its first appearance.
        ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapterNone);
        alphaIn.setInterpolator(new OvershootInterpolator(.5f));
        alphaIn.setDuration(500);
        alphaIn.setFirstOnly(false);
        pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));
        adapterNone.setListener(new CaptionedImagesAdapterFavor.Listener() {
            @Override
            public void onClick(int position) {
                // In the full list the adapter position already equals the topics index, so it is
                // stored unchanged.
                position2 = position;
                explanation();
            }
        });

        adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener() {
            @Override
            public void onClick(int position) {

                // Flips the flag: 0 becomes 1, and any other value becomes 0. The topic object,
                // which saveFavorite persists, and the favorite array, from which the unfiltered
                // grid is rebuilt, are updated together.
                int fav = favorite[position];
                if (fav == 0) {
                    BuildHouses.topics[position].setFav(1);
                    favorite[position] = 1;
                } else {
                    BuildHouses.topics[position].setFav(0);
                    favorite[position] = 0;
                }
            }
        });

        // The toggle is reset here rather than in onCreate because each language change must give
        // it a listener bound to the fresh arrays. setChecked(false) runs while the previous
        // listener is still attached. If the filter was on, that listener rebuilds the full grid
        // once before it is replaced.
        toggleFavorite = (ToggleButton) findViewById(R.id.toggle_favor);
        toggleFavorite.setChecked(false);
        toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(),R.drawable.ic_like_white));
        toggleFavorite.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if(isChecked){

                    // Builds the favorites-only view from the topic objects, not from the favorite
                    // array. It collects the entries whose flag is exactly 1, in topic order.
                    SharedPreferences prefs =
                            getSharedPreferences("preffer_lang", MODE_PRIVATE);
                    int lang = prefs.getInt("pref", 0);
                    unused = new String[BuildHouses.topics.length];
                    mainLangF = new ArrayList<String>();
                    mainImagesF = new ArrayList<Integer>();
                    favoriteF = new ArrayList<Integer>();
                    favPos= new ArrayList<Integer>();
                    englishF = new ArrayList<String>();

                    // Every flagged entry adds one element to each filtered list in the same
                    // iteration, and its translation uses the same index-to-getter mapping as the
                    // full list.
                    for (int i=0; i < unused.length; i++){
                        int fav = BuildHouses.topics[i].getFav();
                        if (fav == 1){
                            favPos.add(i);
                            mainLangF.add(BuildHouses.topics[i].getName());
                            mainImagesF.add(BuildHouses.topics[i].getImageResourceId());
                            favoriteF.add(BuildHouses.topics[i].getFav());

                            if (lang == 0) {
                                englishF.add(BuildHouses.topics[i].getNone());
                            }
                            if (lang == 1) {
                                englishF.add(BuildHouses.topics[i].getGer());
                            }
                            if (lang == 2) {
                                englishF.add(BuildHouses.topics[i].getEsp());
                            }
                            if (lang == 3) {
                                englishF.add( BuildHouses.topics[i].getFra());
                            }
                            if (lang == 4) {
                                englishF.add( BuildHouses.topics[i].getRus());
                            }
                            if (lang == 5) {
                                englishF.add(BuildHouses.topics[i].getTur());
                            }
                            if (lang == 6) {
                                englishF.add( BuildHouses.topics[i].getIta());
                            }
                            if (lang == 7) {
                                englishF.add( BuildHouses.topics[i].getPor());
                            }
                            if (lang == 8) {
                                englishF.add(BuildHouses.topics[i].getHin());
                            }

                            if (lang == 9) {
                                englishF.add(BuildHouses.topics[i].getJap());
                            }

                            if (lang == 10) {
                                englishF.add(BuildHouses.topics[i].getKor());
                            }
                            if (lang == 11) {
                                englishF.add(BuildHouses.topics[i].getChin());
                            }
                        }
                    }
                    // The lists become plain arrays because the adapter constructor takes arrays;
                    // the Integer lists are unboxed one element at a time. When nothing is
                    // flagged, every array has length zero and the grid is empty.
                    englishFav =  englishF.toArray(new String[englishF.size()]);
                    mainLangFav = mainLangF.toArray(new String[mainLangF.size()]);

                    mainImagesFav = new int[mainImagesF.size()];
                    for (int i=0; i < mainImagesFav.length; i++){
                        mainImagesFav [i] = mainImagesF.get(i);
                    }
                    favoriteFav = new int[favoriteF.size()];
                    for (int i=0; i < favoriteFav.length; i++){
                        favoriteFav [i] = favoriteF.get(i);
                    }
                    // posit is filled in the same loop order as the other filtered arrays, so row
                    // r of the filtered grid and posit[r] always refer to the same topic.
                    posit = new int[favPos.size()];
                    for (int i=0; i < posit.length; i++){
                        posit [i] = favPos.get(i);
                    }

                    // The filled icon marks the filter as on; the else branch swaps back to the
                    // outline icon.
                    toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(),R.drawable.ic_liked));

                    // Built from the filtered arrays, so the positions this adapter reports to its
                    // listeners are filtered rows, not topic indices.
                    final CaptionedImagesAdapterFavor adapterNoneFav = new CaptionedImagesAdapterFavor(mainLangFav, englishFav, mainImagesFav, favoriteFav);
                    ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapterNoneFav);
                    alphaIn.setInterpolator(new OvershootInterpolator(.5f));
                    alphaIn.setDuration(500);
                    alphaIn.setFirstOnly(false);
                    pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));
                    adapterNoneFav.setListener(new CaptionedImagesAdapterFavor.Listener() {
                        @Override
                        public void onClick(int position) {
                            // Translates the filtered row to its topic index before opening the
                            // dialog.
                            position2 = posit[position];
                            explanation();
                        }
                    });

                    adapterNoneFav.setListenerFav(new CaptionedImagesAdapterFavor.Listener() {
                        @Override
                        public void onClick(int position) {

                            // The flag is written in three places. The topic object is written for
                            // saving, and favorite so the full grid reflects the change when the
                            // filter is switched off. favoriteFav is written for this view. The
                            // filtered arrays are not rebuilt here, so an unflagged entry stays in
                            // them until the toggle is flipped again.
                            int fav = favoriteFav[position];

                            if (fav == 0) {
                                BuildHouses.topics[posit[position]].setFav(1);
                                favorite[posit[position]] = 1;
                                favoriteFav[position] = 1;

                            } else {
                                BuildHouses.topics[posit[position]].setFav(0);
                                favorite[posit[position]] = 0;
                                favoriteFav[position] = 0;
                            }
                        }
                    });

                }else {

                    // Switching the filter off reuses the arrays from the last langAdapter call
                    // instead of rereading the topics. This stays consistent because every
                    // favorite handler also writes into favorite.
                    toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(),R.drawable.ic_like_white));

                    final CaptionedImagesAdapterFavor adapter = new CaptionedImagesAdapterFavor(mainLang,english, mainImages, favorite);
                    ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapter);
                    alphaIn.setInterpolator(new OvershootInterpolator(.5f));
                    alphaIn.setDuration(500);
                    alphaIn.setFirstOnly(false);
                    pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));
                    adapter.setListener(new CaptionedImagesAdapterFavor.Listener() {
                        @Override
                        public void onClick(int position) {
                            position2 = position;
                            explanation();
                        }
                    });

                    adapter.setListenerFav(new CaptionedImagesAdapterFavor.Listener() {
                        @Override
                        public void onClick(int position) {

                            // Same flip as in the first full-list handler, repeated because this
                            // new adapter instance needs its own listeners.
                            int fav = favorite[position];
                            if (fav == 0) {
                                BuildHouses.topics[position].setFav(1);
                                favorite[position] = 1;
                            } else {
                                BuildHouses.topics[position].setFav(0);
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
        // Favorites are loaded right after the layout, before the spinner listener can call
        // langAdapter, so the first grid already shows the saved flags.
        setContentView(R.layout.activity_learn_favor);

        //loadFavorite
        loadFavorite();


        // The ad library is initialised here, and one request is built for reuse by every detail
        // dialog opened from this screen.
        MobileAds.initialize(getApplicationContext(), "YOUR_ADMOB_APP_ID");
        adRequest = new AdRequest.Builder().build();

        pizzaRecycler = (RecyclerView) findViewById(R.id.pizza_recycler);
        // Two columns is the starting layout, matching the unchecked state of the column toggle
        // set up below.
        final GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        pizzaRecycler.setLayoutManager(layoutManager);

        SharedPreferences prefs =
                getSharedPreferences("preffer_lang", MODE_PRIVATE);
        // The stored language index preselects the spinner, so the grid opens in the language
        // chosen last time.
        int lang = prefs.getInt("pref", 0);

        // The order of these entries defines the language index. The chosen spinner position is
        // stored as the number under "pref" and read back by langAdapter to pick a translation
        // getter.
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



        final Spinner sp = (Spinner) findViewById(R.id.spinner_lang);
        SpinnerAdapter adapter2 = new SpinnerAdapter(this,
                R.layout.spinner_layout, R.id.txt, list);
        sp.setAdapter(adapter2);
        // The selection is set before the listener is attached. The grid gets its first adapter
        // only through this listener calling langAdapter, which happens when the spinner reports
        // its selection after layout.
        sp.setSelection(lang);

        sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {

                // Each selection commits its position synchronously before calling langAdapter,
                // because langAdapter reads the index back from preferences instead of taking it
                // as an argument. Positions 0 to 11 each have a branch, one for each of the twelve
                // entries.
                SharedPreferences sps =
                        getSharedPreferences("preffer_lang", MODE_PRIVATE);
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

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });


        // Leaves through finish, so favorites are saved and the custom exit transition plays.
        Button back = (Button) findViewById(R.id.back_button);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // close this activity and return to preview activity (if there is any)
                finish();
            }
        });

        // Unchecked means two columns with the span1 icon; checked means one column with span2.
        final ToggleButton toggleSpan = (ToggleButton) findViewById(R.id.toggle_span);
        toggleSpan.setChecked(false);
        toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(),R.drawable.span1));

        toggleSpan.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (isChecked) {

                    toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(),R.drawable.span2));
                    // The switch runs in two stages. First the grid scales up to 1.3 times its
                    // size around its centre while fading out over 200 ms. Only when that ends is
                    // the span count changed, so the relayout happens while the grid is invisible.
                    AnimationSet set = new AnimationSet(true);

                    Animation a1 = new ScaleAnimation(1f,1.3f,1f,1.3f,Animation.RELATIVE_TO_SELF,0.5f,Animation.RELATIVE_TO_SELF,0.5f);
                    a1.setInterpolator(new DecelerateInterpolator());
                    a1.setDuration(200);
                    Animation a2 = new AlphaAnimation(1f,0);
                    a2.setInterpolator(new DecelerateInterpolator());
                    a2.setDuration(200);
                    set.addAnimation(a1);
                    set.addAnimation(a2);
                    set.setDuration(200);
                    set.setInterpolator(new DecelerateInterpolator());
                    set.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {

                            // With one column each card takes the full width. set2 then reverses
                            // the first stage, shrinking from 1.3 back to normal size while fading
                            // in over 300 ms.
                            layoutManager.setSpanCount(1);
                            AnimationSet set2 = new AnimationSet(true);

                            Animation b1 = new ScaleAnimation(1.3f,1f,1.3f,1f,Animation.RELATIVE_TO_SELF,0.5f,Animation.RELATIVE_TO_SELF,0.5f);
                            b1.setDuration(300);
                            b1.setInterpolator(new DecelerateInterpolator());
                            Animation b2 = new AlphaAnimation(0f,1);
                            b2.setDuration(300);
                            b2.setInterpolator(new DecelerateInterpolator());
                            set2.addAnimation(b1);
                            set2.addAnimation(b2);
                            set2.setDuration(300);
                            set2.setInterpolator(new DecelerateInterpolator());
                            pizzaRecycler.startAnimation(set2);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                    pizzaRecycler.startAnimation(set);
                }else{
                    // Mirror of the checked branch that restores two columns; only the icon and
                    // the span count set at the end differ.
                    toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(),R.drawable.span1));
                    AnimationSet set = new AnimationSet(true);

                    Animation a1 = new ScaleAnimation(1f,1.3f,1f,1.3f,Animation.RELATIVE_TO_SELF,0.5f,Animation.RELATIVE_TO_SELF,0.5f);
                    a1.setInterpolator(new DecelerateInterpolator());
                    a1.setDuration(200);
                    Animation a2 = new AlphaAnimation(1f,0);
                    a2.setInterpolator(new DecelerateInterpolator());
                    a2.setDuration(200);
                    set.addAnimation(a1);
                    set.addAnimation(a2);
                    set.setDuration(200);
                    set.setInterpolator(new DecelerateInterpolator());
                    set.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {

                            layoutManager.setSpanCount(2);
                            AnimationSet set2 = new AnimationSet(true);

                            Animation b1 = new ScaleAnimation(1.3f,1f,1.3f,1f,Animation.RELATIVE_TO_SELF,0.5f,Animation.RELATIVE_TO_SELF,0.5f);
                            b1.setDuration(300);
                            b1.setInterpolator(new DecelerateInterpolator());
                            Animation b2 = new AlphaAnimation(0f,1);
                            b2.setDuration(300);
                            b2.setInterpolator(new DecelerateInterpolator());
                            set2.addAnimation(b1);
                            set2.addAnimation(b2);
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
     * Builds and shows a detail dialog for the topic at position2, so callers must set that field
     * first. Name, transcription, description, usage, picture and sound id are all read from that
     * one entry at the start. The sound id is held in a final local, so the click handlers keep
     * playing this entry even if position2 changes later.
     */
    public void explanation() {


        String fruit = BuildHouses.topics[position2].getName();
        String transcript = BuildHouses.topics[position2].getTrans();
        String wordmeaning = BuildHouses.topics[position2].getDesc();
        String example = BuildHouses.topics[position2].getUsage();
        final Drawable drawable = getResources().getDrawable(BuildHouses.topics[position2].getImageResourceId());
        final int sound = BuildHouses.topics[position2].getSound();

        LayoutInflater alert = LayoutInflater.from(HousesActivity.this);

        View ExitDialogView = alert.inflate(R.layout.learn_cards, null);
        // A new dialog with the app's Dialog style is created on every call; nothing from an
        // earlier dialog is reused.
        final Dialog exitDialog = new Dialog(HousesActivity.this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);


        //Loads Requests
        MobileAds.initialize(getApplicationContext(), "YOUR_ADMOB_APP_ID");
        // The banner lives inside the dialog's layout, so it is looked up in the inflated view and
        // not in the activity.
        mAdview = (AdView) ExitDialogView.findViewById(R.id.adView);

        SharedPreferences sps = getSharedPreferences("request", 0);
        // The value under "pref" in the "request" preferences file decides the banner. 77 hides
        // it; any other value, including the default 0 when nothing is stored, loads an ad with
        // the request built in onCreate.
        int req = sps.getInt("pref", 0);

        //Check Request
        if (req == 77) {
            mAdview.setVisibility(View.GONE);
        } else {
            mAdview.loadAd(adRequest);
        }

        AssetManager am = getAssets();
        // The font is loaded from the app assets each time a dialog opens and is applied to the
        // caption and text views. The transcription view keeps its default font.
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


        // Plays at normal speed. The card itself and the transcription text below start the same
        // playback, so there are three ways to hear the word.
        ImageView infoSound = (ImageView) ExitDialogView.findViewById(R.id.sound);
        infoSound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Releasing the previous player before creating the next stops any sound still
                // playing and frees it, so only one player exists at a time.
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(getApplicationContext(), sound);
                player.start();
            }
        });

        final ImageView slowSound = (ImageView) ExitDialogView.findViewById(R.id.slow_play);
        // Changing playback speed needs PlaybackParams, which exists from API level 23, so on
        // older devices the slow button is hidden instead of wired. The inner check repeats this
        // outer one.
        if (Build.VERSION.SDK_INT>= 23){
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
                        // Plays at half speed. setSpeed returns the changed params, which are then
                        // applied to the same player before start.
                        player.setPlaybackParams(player.getPlaybackParams().setSpeed(0.5f));
                    }
                    player.start();
                }
            });
        }else{
            slowSound.setVisibility(View.GONE);
        }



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
                // Only dismisses the dialog; the shared player is not touched here.
                exitDialog.dismiss();
            }
        });

        // The window is adjusted after show, so the transparent background and the full-width,
        // content-height layout apply to the window the dialog is now using.
        exitDialog.show();

        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Saving here covers the activity being left or covered without finish, such as a switch
        // to another app.
        saveFavorite();
    }

    @Override
    public void onBackPressed() {
        // Routes the back key through finish, so leaving by back also saves favorites and plays
        // the custom transition.
        finish();
    }

    @Override
    public void finish() {
        // Saving in finish as well writes the favorites as soon as the screen is closed, whether
        // by the back button or the back key. overridePendingTransition right after finish sets
        // the exit animation pair.
        super.finish();

        //save favorite
        saveFavorite();

        overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
    }


}
