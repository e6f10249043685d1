/*
 * Shows a grid of body-part vocabulary cards built from the static BuildBodyparts.topics array,
 * captioned in the language picked in a spinner. It lets the user mark favourites, filter the grid
 * to favourites only, switch between one and two columns, and open a detail dialog that plays the
 * word's sound. Favourite flags live on the topic objects themselves: loadFavorite fills them from
 * preferences in onCreate, the adapter listeners change them together with parallel int arrays,
 * and saveFavorite writes them back in onPause and finish. langAdapter rebuilds the arrays and the
 * adapter each time the spinner reports a selection, and it re-attaches the favourites toggle
 * listener. explanation reads position2, which every row-tap listener sets just before calling it.
 */
package com.tortator.vivoapp.vocabulary.Learn.SubPeople;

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

public class BodypartsActivity extends AppCompatActivity {
    /**
     * Name of the private preferences file that holds the favourite flags, stored one per topic
     * under keys "array_0", "array_1" and so on.
     */
    final String key = "bodyparts";
    /**
     * Caption strings, one per topic in topic order, filled by langAdapter with the getter chosen
     * by the stored language index.
     */
    public String[] english;
    /**
     * mainLang, mainImages and favorite are parallel arrays indexed exactly like
     * BuildBodyparts.topics, so index i in each describes topic i.
     */
    public String[] mainLang;
    public int[] mainImages;
    public int[] favorite;
    public int[] pizzaImages;
    /**
     * Topic index that explanation shows; in the filtered favourites view it is translated through
     * posit before being stored here.
     */
    public int position2;
    /**
     * Maps each row of the filtered favourites grid to its topic index. For example, if only
     * topics 2 and 5 are favourites, posit is {2, 5}, and tapping row 1 opens topic 5.
     */
    public int[] posit;
    /**
     * One player shared by every sound button in the dialog; each click releases the current one
     * before creating a new one, so only one sound plays at a time.
     */
    MediaPlayer player;
    ToggleButton toggleFavorite;
    RecyclerView pizzaRecycler;
    AdView mAdview;
    AdRequest adRequest;
    /**
     * favoriteFav, mainLangFav, mainImagesFav and englishFav are the filtered copies built when
     * the favourites toggle is switched on, with their rows in topic order.
     */
    public int[] favoriteFav;
    public String[] mainLangFav;
    public int[] mainImagesFav;
    public String[] englishFav;
    /**
     * Only its length is read, as the loop bound when collecting favourites.
     */
    public String[] unused;
    /**
     * These lists gather the favourite rows while their final count is unknown; they are then
     * copied into the fixed-size arrays that the adapter takes.
     */
    public List<String> mainLangF;
    public List<Integer> mainImagesF;
    public List<Integer> favoriteF;
    public List<String> englishF;
    public List<Integer> favPos;

    public BodypartsActivity() {
    }

    /**
     * Writes each topic's flag with its own synchronous commit. The key is derived from the array
     * index alone, so reordering topics would attach stored flags to different words.
     */
    public void saveFavorite() {
        SharedPreferences sps = getSharedPreferences(key, Context.MODE_PRIVATE);
        int size = BuildBodyparts.topics.length;
        for (int i = 0 ; i < size ; i++) {
            sps.edit().putInt("array_" + i, BuildBodyparts.topics[i].getFav()).commit();
        }
    }

    /**
     * Reads the flags back using the same "array_" + index keys as saveFavorite. A key that was
     * never saved yields 0, meaning not a favourite. This must run before langAdapter copies the
     * flags into favorite, which is why onCreate calls it before setting up the spinner.
     */
    public void loadFavorite() {
        SharedPreferences sps = getSharedPreferences(key, Context.MODE_PRIVATE);
        int size = BuildBodyparts.topics.length;
        for (int i = 0 ; i < size ; i++) {
            BuildBodyparts.topics[i].setFav(sps.getInt("array_" + i, 0));
        }
    }

    /**
     * Rebuilds the full-list arrays from topics, picks the caption getter from the stored language
     * index, installs a fresh animated adapter, and resets the favourites toggle to off. Only the
     * spinner listener calls it, so the grid gets its adapter once the spinner reports a
     * selection. It reads the language back from preferences rather than taking it as an argument,
     * which is why the caller must commit the value first.
     */
    public void langAdapter(){

        mainLang = new String[BuildBodyparts.topics.length];
        mainImages = new int[BuildBodyparts.topics.length];
        favorite = new int[BuildBodyparts.topics.length];
        for (int i = 0; i < mainLang.length; i++) {
            mainLang[i] = BuildBodyparts.topics[i].getName();
            mainImages[i] = BuildBodyparts.topics[i].getImageResourceId();
            favorite[i] = BuildBodyparts.topics[i].getFav();
        }
        final SharedPreferences languagePref = getSharedPreferences("preffer_lang", Context.MODE_PRIVATE);
        // Each value from 0 to 11 selects one getter. The index has to line up with the order of
        // the spinner items built in onCreate, because the spinner position is what gets stored
        // under "pref".
        int langP = languagePref.getInt("pref", 0);
        final int size = BuildBodyparts.topics.length;
        if (langP == 0) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildBodyparts.topics[i].getNone();
            }
        }
        if (langP == 1) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildBodyparts.topics[i].getGer();
            }
        }
        if (langP == 2) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildBodyparts.topics[i].getEsp();
            }
        }
        if (langP == 3) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildBodyparts.topics[i].getFra();
            }
        }
        if (langP == 4) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildBodyparts.topics[i].getRus();
            }
        }
        if (langP == 5) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildBodyparts.topics[i].getTur();
            }
        }
        if (langP == 6) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildBodyparts.topics[i].getIta();
            }
        }
        if (langP == 7) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildBodyparts.topics[i].getPor();
            }
        }
        if (langP == 8) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildBodyparts.topics[i].getHin();
            }
        }
        if (langP == 9) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildBodyparts.topics[i].getJap();
            }
        }
        if (langP == 10) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildBodyparts.topics[i].getKor();
            }
        }
        if (langP == 11) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildBodyparts.topics[i].getChin();
            }
        }
        // The item adapter is wrapped twice: a scale-in with a 0.5 overshoot over 500 ms, then a
        // fade-in. setFirstOnly(false) makes rows animate every time they are bound while
        // scrolling, not only the first time they appear.
        final CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLang, english, mainImages, favorite);
        ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapterNone);
        alphaIn.setInterpolator(new OvershootInterpolator(.5f));
        alphaIn.setDuration(500);
        alphaIn.setFirstOnly(false);
        pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));
        // In the full list the row position equals the topic index, so it can be used directly.
        adapterNone.setListener(new CaptionedImagesAdapterFavor.Listener() {
            @Override
            public void onClick(int position) {
                position2 = position;
                explanation();
            }
        });
        // Topic and array are changed together so the next tap on the same row sees the new state;
        // saving to preferences only happens in onPause() and finish().
        adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener() {
            @Override
            public void onClick(int position) {
                // Any value other than 0 counts as a favourite here and is flipped to 0.
                int fav = favorite[position];
                if (fav == 0) {
                    BuildBodyparts.topics[position].setFav(1);
                    favorite[position] = 1;
                } else {
                    BuildBodyparts.topics[position].setFav(0);
                    favorite[position] = 0;
                }
            }
        });
        // Unchecking happens before the new listener is attached. If the toggle was on, the
        // listener left by the previous call runs its unchecked branch, using the arrays that were
        // just rebuilt above.
        toggleFavorite = (ToggleButton) findViewById(R.id.toggle_favor);
        toggleFavorite.setChecked(false);
        toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_like_white));
        toggleFavorite.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Filtering reads the flags from the topic objects rather than from favorite. The
                // two stay equal because every favourite listener writes to both.
                if(isChecked){
                    final SharedPreferences languagePref = getSharedPreferences("preffer_lang", Context.MODE_PRIVATE);
                    int langP = languagePref.getInt("pref", 0);
                    unused = new String[BuildBodyparts.topics.length];
                    mainLangF = new ArrayList<>();
                    mainImagesF = new ArrayList<>();
                    favoriteF = new ArrayList<>();
                    favPos = new ArrayList<>();
                    englishF = new ArrayList<>();
                    for (int i = 0; i < unused.length; i++) {
                        // Only a flag of exactly 1 puts a topic in the filtered list.
                        int fav = BuildBodyparts.topics[i].getFav();
                        if(fav==1){
                            favPos.add(i);
                            mainLangF.add(BuildBodyparts.topics[i].getName());
                            mainImagesF.add(BuildBodyparts.topics[i].getImageResourceId());
                            favoriteF.add(BuildBodyparts.topics[i].getFav());
                            // Picks the same getter as langAdapter for the same langP, so a
                            // filtered row's caption matches the full grid's caption.
                            if (langP == 0) {
                                englishF.add(BuildBodyparts.topics[i].getNone());
                            }
                            if (langP == 1) {
                                englishF.add(BuildBodyparts.topics[i].getGer());
                            }
                            if (langP == 2) {
                                englishF.add( BuildBodyparts.topics[i].getEsp());
                            }
                            if (langP == 3) {
                                englishF.add(BuildBodyparts.topics[i].getFra());
                            }
                            if (langP == 4) {
                                englishF.add( BuildBodyparts.topics[i].getRus());
                            }
                            if (langP == 5) {
                                englishF.add(BuildBodyparts.topics[i].getTur());
                            }
                            if (langP == 6) {
                                englishF.add(BuildBodyparts.topics[i].getIta());
                            }
                            if (langP == 7) {
                                englishF.add(BuildBodyparts.topics[i].getPor());
                            }
                            if (langP == 8) {
                                englishF.add(BuildBodyparts.topics[i].getHin());
                            }
                            if (langP == 9) {
                                englishF.add(BuildBodyparts.topics[i].getJap());
                            }
                            if (langP == 10) {
                                englishF.add(BuildBodyparts.topics[i].getKor());
                            }
                            if (langP == 11) {
                                englishF.add(BuildBodyparts.topics[i].getChin());
                            }
                        }
                    }
                    // The collected lists are turned into arrays because the adapter constructor
                    // takes arrays. Boxed Integers are unboxed one by one into int[].
                    englishFav = englishF.toArray(new String[englishF.size()]);
                    mainLangFav = mainLangF.toArray(new String[mainLangF.size()]);
                    mainImagesFav = new int[mainImagesF.size()];
                    for (int i = 0; i < mainImagesFav.length; i++)
                        mainImagesFav[i] = mainImagesF.get(i);
                    favoriteFav = new int[favoriteF.size()];
                    for (int i = 0; i < favoriteFav.length; i++)
                        favoriteFav[i] = favoriteF.get(i);
                    // posit is filled in the same order as the other filtered arrays, so row k of
                    // the filtered grid corresponds to topic posit[k].
                    posit = new int[favPos.size()];
                    for (int i = 0; i < posit.length; i++) {
                        posit[i] = favPos.get(i);
                    }
                    toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_liked));
                    // The filtered list is not rebuilt when a flag changes, so a row unfavourited
                    // here stays listed until the toggle is turned off and on again.
                    final CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLangFav, englishFav, mainImagesFav, favoriteFav);
                    ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapterNone);
                    alphaIn.setInterpolator(new OvershootInterpolator(.5f));
                    alphaIn.setDuration(500);
                    alphaIn.setFirstOnly(false);
                    pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));
                    adapterNone.setListener(new CaptionedImagesAdapterFavor.Listener() {
                        @Override
                        public void onClick(int position) {
                            // Translates the filtered row into its topic index before explanation
                            // reads position2.
                            position2 = posit[position];
                            explanation();
                        }
                    });
                    adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener() {
                        @Override
                        public void onClick(int position) {
                            // A change is written to three places: the topic object, the full-list
                            // array at the mapped index (so switching the filter off shows it),
                            // and the filtered array (so the next tap on this row sees the new
                            // state).
                            int fav = favoriteFav[position];
                            if (fav == 0) {
                                BuildBodyparts.topics[posit[position]].setFav(1);
                                favorite[posit[position]] = 1;
                                favoriteFav[position] = 1;
                            } else {
                                BuildBodyparts.topics[posit[position]].setFav(0);
                                favorite[posit[position]] = 0;
                                favoriteFav[position] = 0;
                            }
                        }
                    });
                }else{
                    // Back to the full list. Because the filtered-mode listeners also wrote to
                    // favorite, this adapter reflects any changes made while filtering.
                    toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_like_white));
                    final CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLang, english, mainImages, favorite);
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
                    // Same toggling as the full-list listener set up earlier in langAdapter,
                    // attached again because a new adapter instance was created.
                    adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener() {
                        @Override
                        public void onClick(int position) {
                            int fav = favorite[position];
                            if (fav == 0) {
                                BuildBodyparts.topics[position].setFav(1);
                                favorite[position] = 1;
                            } else {
                                BuildBodyparts.topics[position].setFav(0);
                                favorite[position] = 0;
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Order of setup: layout, favourite flags from preferences, ads, a two-column grid, the
     * language spinner restored to its stored value, the back button, then the column-count
     * toggle.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_learn_favor);
        loadFavorite();
        //--------------------------AdMob---------------------------------------
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        // A single request is built here and reused by every dialog that explanation opens, so
        // explanation relies on onCreate having run first.
        adRequest = new AdRequest.Builder().build();

        pizzaRecycler = (RecyclerView) findViewById(R.id.pizza_recycler);
        // Kept as a final local so the column toggle's animation listeners can change its span
        // count later.
        final GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        pizzaRecycler.setLayoutManager(layoutManager);

        final SharedPreferences languagePref = getSharedPreferences("preffer_lang", Context.MODE_PRIVATE);
        int lang = languagePref.getInt("pref", 0);
        // The order of this list defines the index stored under "pref" and decoded by langAdapter;
        // inserting or reordering entries would shift which caption getter each flag selects.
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
        // Restores the stored language, so the spinner shows the same choice as the captions
        // langAdapter will build.
        sp.setSelection(lang);
        sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                final SharedPreferences languagePref = getSharedPreferences("preffer_lang", Context.MODE_PRIVATE);
                final SharedPreferences.Editor editor = languagePref.edit();
                // The value is committed synchronously before langAdapter runs, because
                // langAdapter reads "pref" back from preferences rather than receiving the
                // position. With 12 items, positions 0 to 11 cover every choice.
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


        // Goes through finish, so the favourite flags are saved and the custom exit transition
        // runs.
        Button back = (Button) findViewById(R.id.back_button);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        // Checked means one column and unchecked means two. Each change runs a two-phase
        // animation: the grid grows to 1.3x about its centre while fading out over 200 ms, and
        // when that ends the span count changes and the grid shrinks back from 1.3x while fading
        // in over 300 ms.
        final ToggleButton toggleSpan = (ToggleButton) findViewById(R.id.toggle_span);
        toggleSpan.setChecked(false);
        toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span1));
        toggleSpan.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span2));
                    AnimationSet set = new AnimationSet(true);

                    Animation scale = new ScaleAnimation(1, 1.3f, 1, 1.3f, Animation.RELATIVE_TO_SELF, 0.5f
                            , Animation.RELATIVE_TO_SELF, 0.5f);
                    scale.setInterpolator(new DecelerateInterpolator());
                    scale.setDuration(200);

                    Animation alpha = new AlphaAnimation(1, 0);
                    alpha.setInterpolator(new DecelerateInterpolator());
                    alpha.setDuration(200);

                    set.addAnimation(scale);
                    set.addAnimation(alpha);
                    // The set's own duration and interpolator are applied to the whole set; the
                    // values given to the children here match them anyway.
                    set.setDuration(200);
                    set.setInterpolator(new DecelerateInterpolator());
                    set.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            // The column count changes only after the fade-out has ended, so the
                            // grid reflows while it is invisible, and the second animation then
                            // reveals the new layout.
                            layoutManager.setSpanCount(1);
                            AnimationSet set = new AnimationSet(true);

                            Animation scale = new ScaleAnimation(1.3f, 1, 1.3f, 1, Animation.RELATIVE_TO_SELF, 0.5f
                                    , Animation.RELATIVE_TO_SELF, 0.5f);
                            scale.setDuration(300);
                            scale.setInterpolator(new DecelerateInterpolator());

                            Animation alpha = new AlphaAnimation(0, 1);
                            alpha.setDuration(300);
                            alpha.setInterpolator(new DecelerateInterpolator());

                            set.addAnimation(scale);
                            set.addAnimation(alpha);
                            set.setDuration(300);
                            set.setInterpolator(new DecelerateInterpolator());
                            pizzaRecycler.startAnimation(set);

                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {
                        }
                    });
                    pizzaRecycler.startAnimation(set);
                } else {
                    toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span1));
                    AnimationSet set = new AnimationSet(true);

                    Animation scale = new ScaleAnimation(1, 1.3f, 1, 1.3f, Animation.RELATIVE_TO_SELF, 0.5f
                            , Animation.RELATIVE_TO_SELF, 0.5f);
                    scale.setInterpolator(new DecelerateInterpolator());
                    scale.setDuration(200);

                    Animation alpha = new AlphaAnimation(1, 0);
                    alpha.setInterpolator(new DecelerateInterpolator());
                    alpha.setDuration(200);

                    set.addAnimation(scale);
                    set.addAnimation(alpha);
                    set.setDuration(200);
                    set.setInterpolator(new DecelerateInterpolator());
                    set.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {



                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            // Mirror of the checked branch, going back to two columns once the
                            // grid has faded out.
                            layoutManager.setSpanCount(2);
                            AnimationSet set = new AnimationSet(true);

                            Animation scale = new ScaleAnimation(1.3f, 1, 1.3f, 1, Animation.RELATIVE_TO_SELF, 0.5f
                                    , Animation.RELATIVE_TO_SELF, 0.5f);
                            scale.setDuration(300);
                            scale.setInterpolator(new DecelerateInterpolator());

                            Animation alpha = new AlphaAnimation(0, 1);
                            alpha.setDuration(300);
                            alpha.setInterpolator(new DecelerateInterpolator());

                            set.addAnimation(scale);
                            set.addAnimation(alpha);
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
     * Builds and shows a dialog for the topic at position2, so every caller must set position2
     * first. The name, transcription, description, usage, image and sound come straight from the
     * topic object, not from the caption arrays, so they do not depend on the selected caption
     * language.
     */
    public void explanation(){

        final String fruit = BuildBodyparts.topics[position2].getName();
        final String transcript = BuildBodyparts.topics[position2].getTrans();
        final String wordmeaning = BuildBodyparts.topics[position2].getDesc();
        final String example =  BuildBodyparts.topics[position2].getUsage();
        Drawable drawable = getResources().getDrawable(BuildBodyparts.topics[position2].getImageResourceId());
        final int sound = BuildBodyparts.topics[position2].getSound();
        LayoutInflater alert = LayoutInflater.from(this);
        // Inflated without a parent because the dialog becomes the owner when the view is set as
        // its content.
        View ExitDialogView = alert.inflate(R.layout.learn_cards_peo, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);
        AssetManager am = getAssets();
        // The font is loaded from assets again each time a dialog opens and is applied to most of
        // the text views below.
        Typeface bariol = Typeface.createFromAsset(am, "fonts/bariolbold2.otf");
        //--------------------------AdMob---------------------------------------
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        // The banner belongs to the dialog's layout, so it is looked up in the inflated view, not
        // in the activity.
        mAdview = (AdView) ExitDialogView.findViewById(R.id.adView);
        // This is a separate preferences file from the language one, even though it also uses the
        // key "pref".
        final SharedPreferences sps = getSharedPreferences("request", Context.MODE_PRIVATE);
        int req = sps.getInt("pref", 0);
        // A stored value of 77 hides the banner instead of loading an ad
        if (req == 77) {
            mAdview.setVisibility(View.GONE);
        } else {
            // Uses the request built in onCreate.
            mAdview.loadAd(adRequest);
        }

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
        ImageView infoSound = (ImageView) ExitDialogView.findViewById(R.id.sound);
        // Releasing the current player before creating a new one keeps repeated taps from stacking
        // sounds and leaking players. MediaPlayer.create returns a player that is already
        // prepared, so start can follow immediately.
        infoSound.setOnClickListener(new View.OnClickListener() {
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
        ImageView slowSound = (ImageView) ExitDialogView.findViewById(R.id.slow_play);
        // Playback speed control through setPlaybackParams exists only from API 23 (M), so older
        // devices get the slow button hidden instead of a listener.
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
                        // A speed of 0.5 plays the clip at half its normal rate.
                        player.setPlaybackParams(player.getPlaybackParams().setSpeed(0.5f));
                    }
                    player.start();
                }
            });
        } else {
            slowSound.setVisibility(View.GONE);
        }

        // Tapping the card or the transcription plays the sound at normal speed, following the
        // same release-then-create steps as the sound icon.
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
        // Closing dismisses the dialog; the shared player field keeps whatever player was last
        // created.
        ImageView close = (ImageView) ExitDialogView.findViewById(R.id.close_menu);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                exitDialog.dismiss();
            }
        });

        // The window changes are applied after show(): a transparent background so only the
        // layout's own card shape is visible, full width, and a height that wraps the content.
        exitDialog.show();
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout( ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT );

    }

    /**
     * Saves the flags whenever the activity leaves the foreground, which covers ways of leaving
     * that do not pass through finish.
     */
    @Override
    protected void onPause() {
        super.onPause();
        saveFavorite();
    }

    /**
     * Routes back navigation through finish so the save and the custom transition always run.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * Saves the flags after the base finish call and then sets the exit animations, which apply to
     * the transition away from this activity.
     */
    @Override
    public void finish() {
        super.finish();
        saveFavorite();
        overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
    }
}
