/*
 * Shows a two-column grid of kitchen verb cards taken from the static BuildKitchenVerbs.topics
 * array, captioned in a language chosen from a spinner, with a favorite flag on each card, a
 * favorites-only filter, a one/two column switch and a detail dialog that plays the word's sound.
 * Favorite flags live on the topic objects; they are read from SharedPreferences in onCreate and
 * written back in onPause and finish. langAdapter rebuilds the adapter and all its listeners from
 * the topics and the stored language index, and its only caller is the spinner callback, so each
 * selection, including the first, refills the grid. Card taps set position2 before explanation
 * opens the dialog for that topic.
 */
package com.tortator.vivoapp.vocabulary.Learn.SubFood;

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
 * Keeps the shown arrays in fields so the anonymous listeners created in langAdapter read and
 * update the same data the current adapter was built from.
 */
public class KitcheVerbsActivity extends AppCompatActivity {

    /**
     * Grid that the adapters are swapped into; it is assigned in onCreate, so langAdapter must not
     * run before that.
     */
    RecyclerView pizzaRecycler;
    /**
     * One MediaPlayer shared by all the dialog's sound buttons; each play releases the previous
     * instance first, so only one sound plays at a time.
     */
    MediaPlayer player;
    /**
     * Favorites-only switch; langAdapter looks it up again and gives it a fresh listener on every
     * call.
     */
    ToggleButton toggleFavorite;

    //Google Ads
    AdRequest adRequest;
    /**
     * Banner inside the most recent detail dialog; explanation reassigns it each time it runs.
     */
    AdView mAdview;

    /**
     * Index into BuildKitchenVerbs.topics of the card to open; every click listener sets it before
     * calling explanation, mapping through posit when the favorites filter is on.
     */
    public int position2;

    // Favorite ArrayLists
    public int[] favorite;
    /**
     * Maps a row of the favorites-only list to its topic index; e.g. if only topics 2 and 5 are
     * favorites, posit is {2, 5}.
     */
    public int[] posit;

    /**
     * Growable buffers filled while scanning for favorites, then copied into the *Fav arrays that
     * the adapter takes.
     */
    public List<String> mainLangF;
    public List<Integer> favoriteF;
    public List<Integer> mainImagesF;
    public List<String> englishF;
    /**
     * Topic indexes of the favorites in ascending order; copied into posit.
     */
    public List<Integer> favPos;

    /**
     * Allocated with one slot per topic only so that its length bounds the favorites scan; no
     * element is ever written.
     */
    public String[] unused;
    /**
     * Captions in the language stored under "pref"; whatever its name, it holds the translation
     * that the stored index selects.
     */
    public String[] english;
    public String[] mainLang;
    public int[] mainImages;

    // Favorite arrays
    public String[] mainLangFav;
    /**
     * Filtered arrays; index i in each of them refers to the same topic, posit[i].
     */
    public int[] mainImagesFav;
    public String[] englishFav;
    public int[] favoriteFav;

    /**
     * Name of the SharedPreferences file that holds one "array_" entry per topic index.
     */
    final String key = "BuildKitchenVerbs";

    /**
     * Writes each topic's flag under "array_" plus its index; commit runs synchronously for each
     * entry, so this blocks until all are written. Keys go by index, so reordering topics would
     * attach stored flags to different words.
     */
    public void saveFavorite() {
        SharedPreferences sps = getSharedPreferences(key, MODE_PRIVATE);
        int size = BuildKitchenVerbs.topics.length;
        for (int i = 0; i < size; i++) {
            sps.edit().putInt("array_" + i, BuildKitchenVerbs.topics[i].getFav()).commit();
        }
    }

    /**
     * Restores flags by index; a topic with no stored entry, as on first launch, gets 0 (not
     * favorite). It must run before langAdapter copies the flags into favorite.
     */
    public void loadFavorite() {
        SharedPreferences sps = getSharedPreferences(key, MODE_PRIVATE);
        int size = BuildKitchenVerbs.topics.length;
        for (int i = 0; i < size; i++) {
            BuildKitchenVerbs.topics[i].setFav(sps.getInt("array_" + i, 0));
        }
    }

    /**
     * Rebuilds the full-list adapter: it copies names, images and flags from the topics, picks the
     * caption getter from the stored language index, wires the click and heart listeners, and
     * resets the favorites toggle to unchecked with a new listener.
     */
    public void langAdapter() {

        mainLang = new String[BuildKitchenVerbs.topics.length];
        mainImages = new int[BuildKitchenVerbs.topics.length];
        favorite = new int[BuildKitchenVerbs.topics.length];

        // The three arrays are filled in the same loop, so index i in each refers to topic i.
        for (int i = 0; i < mainLang.length; i++) {
            mainLang[i] = BuildKitchenVerbs.topics[i].getName();
            mainImages[i] = BuildKitchenVerbs.topics[i].getImageResourceId();
            favorite[i] = BuildKitchenVerbs.topics[i].getFav();
        }

        // The "pref" value is the spinner position stored by
        // onItemSelected, in the range 0 to 11.
        SharedPreferences shp = getSharedPreferences("preffer_lang", MODE_PRIVATE);
        // Read here rather than passed in, because the spinner callback commits the value just
        // before calling.
        int lang = shp.getInt("pref", 0);
        int size = BuildKitchenVerbs.topics.length;

        // Exactly one branch matches an index from 0 to 11; for any other value english keeps its
        // previous array, which is null if none was built yet.
        if (lang == 0) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildKitchenVerbs.topics[i].getNone();
            }
        }
        if (lang == 1) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildKitchenVerbs.topics[i].getGer();
            }
        }
        if (lang == 2) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildKitchenVerbs.topics[i].getEsp();
            }
        }
        if (lang == 3) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildKitchenVerbs.topics[i].getFra();
            }
        }
        if (lang == 4) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildKitchenVerbs.topics[i].getRus();
            }
        }
        if (lang == 5) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildKitchenVerbs.topics[i].getTur();
            }
        }
        if (lang == 6) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildKitchenVerbs.topics[i].getIta();
            }
        }
        if (lang == 7) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildKitchenVerbs.topics[i].getPor();
            }
        }
        if (lang == 8) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildKitchenVerbs.topics[i].getHin();
            }
        }
        if (lang == 9) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildKitchenVerbs.topics[i].getJap();
            }
        }
        if (lang == 10) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildKitchenVerbs.topics[i].getKor();
            }
        }
        if (lang == 11) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildKitchenVerbs.topics[i].getChin();
            }
        }

        // The scale wrapper animates each bound item with a slight overshoot over 500 ms, and
        // setFirstOnly(false) repeats this on every bind rather than only on first appearance; the
        // alpha wrapper adds a fade on top.
        CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLang, english, mainImages, favorite);
        ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapterNone);
        alphaIn.setInterpolator(new OvershootInterpolator(.5f));
        alphaIn.setDuration(500);
        alphaIn.setFirstOnly(false);
        pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));

        // In the full list the adapter position equals the topic index, so it goes straight into
        // position2.
        adapterNone.setListener(new CaptionedImagesAdapterFavor.Listener() {
            public void onClick(int position) {
                position2 = position;
                explanation();
            }
        });
        // Flips the flag in both the topic object and the favorite array; e.g. tapping position 3
        // while favorite[3] is 0 sets both to 1, and any non-zero value is cleared to 0. Nothing
        // is saved to preferences until onPause or finish.
        adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener() {
            public void onClick(int position) {
                int fav = favorite[position];
                if (fav == 0) {
                    BuildKitchenVerbs.topics[position].setFav(1);
                    favorite[position] = 1;
                } else {
                    BuildKitchenVerbs.topics[position].setFav(0);
                    favorite[position] = 0;
                }
            }
        });

        // If the toggle was checked, setChecked(false) fires the listener left by the previous
        // call, and its unchecked branch rebuilds the full list from the arrays just refilled;
        // that listener is replaced right after.
        toggleFavorite = (ToggleButton) findViewById(R.id.toggle_favor);
        toggleFavorite.setChecked(false);
        toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_like_white));

        // Checked builds a list of only the favorites; unchecked restores the full list from the
        // current fields.
        toggleFavorite.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // The caption language is read again from the same preference when the toggle
                    // changes.
                    SharedPreferences shp = getSharedPreferences("preffer_lang", MODE_PRIVATE);
                    int lang = shp.getInt("pref", 0);

                    unused = new String[BuildKitchenVerbs.topics.length];
                    mainLangF = new ArrayList<>();
                    mainImagesF = new ArrayList<>();
                    favoriteF = new ArrayList<>();
                    favPos = new ArrayList<>();
                    englishF = new ArrayList<>();

                    // Scans the topics in index order, so favPos and every filtered list stay
                    // ascending and aligned: entry k of each refers to topic favPos.get(k). Flags
                    // come from the topic objects, which the heart listeners keep in step with
                    // favorite.
                    for (int i = 0; i < unused.length; i++) {

                        int fav = BuildKitchenVerbs.topics[i].getFav();

                        if (fav == 1) {

                            favPos.add(i);
                            mainLangF.add(BuildKitchenVerbs.topics[i].getName());
                            mainImagesF.add(BuildKitchenVerbs.topics[i].getImageResourceId());
                            favoriteF.add(BuildKitchenVerbs.topics[i].getFav());

                            // Only one of these appends for each favorite, which keeps englishF
                            // the same length as the other lists; an index outside 0 to 11 appends
                            // nothing and leaves englishF shorter.
                            if (lang == 0) {
                                englishF.add(BuildKitchenVerbs.topics[i].getNone());
                            }
                            if (lang == 1) {
                                englishF.add(BuildKitchenVerbs.topics[i].getGer());
                            }
                            if (lang == 2) {
                                englishF.add(BuildKitchenVerbs.topics[i].getEsp());
                            }
                            if (lang == 3) {
                                englishF.add(BuildKitchenVerbs.topics[i].getFra());
                            }
                            if (lang == 4) {
                                englishF.add(BuildKitchenVerbs.topics[i].getRus());
                            }
                            if (lang == 5) {
                                englishF.add(BuildKitchenVerbs.topics[i].getTur());
                            }
                            if (lang == 6) {
                                englishF.add(BuildKitchenVerbs.topics[i].getIta());
                            }
                            if (lang == 7) {
                                englishF.add(BuildKitchenVerbs.topics[i].getPor());
                            }
                            if (lang == 8) {
                                englishF.add(BuildKitchenVerbs.topics[i].getHin());
                            }
                            if (lang == 9) {
                                englishF.add(BuildKitchenVerbs.topics[i].getJap());
                            }
                            if (lang == 10) {
                                englishF.add(BuildKitchenVerbs.topics[i].getKor());
                            }
                            if (lang == 11) {
                                englishF.add(BuildKitchenVerbs.topics[i].getChin());
                            }
                        }
                    }

                    // The lists are unboxed into plain arrays because the adapter constructor
                    // takes arrays; with no favorites all of them are empty and the grid shows
                    // nothing.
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

                    // posit is what lets the filtered listeners below translate a row back to its
                    // topic.
                    posit = new int[favPos.size()];
                    for (int i = 0; i < posit.length; i++) {
                        posit[i] = favPos.get(i);
                    }

                    // The filled heart icon marks filtered mode; the unchecked branch restores the
                    // outline icon.
                    toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_liked));

                    CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLangFav, englishFav, mainImagesFav, favoriteFav);
                    ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapterNone);
                    alphaIn.setInterpolator(new OvershootInterpolator(.5f));
                    alphaIn.setDuration(500);
                    alphaIn.setFirstOnly(false);
                    pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));

                    // Filtered row positions must go through posit; e.g. with posit {2, 5},
                    // tapping row 1 opens topic 5.
                    adapterNone.setListener(new CaptionedImagesAdapterFavor.Listener() {
                        public void onClick(int position) {
                            position2 = posit[position];
                            explanation();
                        }
                    });
                    // Updates three places: the topic object, the full-list favorite array at
                    // posit[position], and favoriteFav for this row. An unfavorited row stays
                    // visible until the list is rebuilt by toggling again.
                    adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener() {
                        public void onClick(int position) {
                            int fav = favoriteFav[position];
                            if (fav == 0) {
                                BuildKitchenVerbs.topics[posit[position]].setFav(1);
                                favorite[posit[position]] = 1;
                                favoriteFav[position] = 1;
                            } else {
                                BuildKitchenVerbs.topics[posit[position]].setFav(0);
                                favorite[posit[position]] = 0;
                                favoriteFav[position] = 0;
                            }

                        }
                    });
                } else {
                    // Rebuilds from the fields as they are now, so hearts changed in filtered mode
                    // show up here because those listeners also wrote to favorite.
                    toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_like_white));

                    CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLang, english, mainImages, favorite);
                    ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapterNone);
                    alphaIn.setInterpolator(new OvershootInterpolator(.5f));
                    alphaIn.setDuration(500);
                    alphaIn.setFirstOnly(false);
                    pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));

                    // Same handlers as the initial full list: here position is the topic index
                    // itself.
                    adapterNone.setListener(new CaptionedImagesAdapterFavor.Listener() {
                        public void onClick(int position) {
                            position2 = position;
                            explanation();
                        }
                    });
                    adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener() {
                        public void onClick(int position) {
                            int fav = favorite[position];
                            if (fav == 0) {
                                BuildKitchenVerbs.topics[position].setFav(1);
                                favorite[position] = 1;
                            } else {
                                BuildKitchenVerbs.topics[position].setFav(0);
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
        // This layout must provide the recycler, spinner, back button and both toggles that are
        // looked up below and in langAdapter.
        setContentView(R.layout.activity_learn_favor);

        //favorite action
        loadFavorite();

        //Google ads
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        // Built once here and reused for every banner that explanation loads, so explanation
        // relies on onCreate having run.
        adRequest = new AdRequest.Builder().build();

        pizzaRecycler = (RecyclerView) findViewById(R.id.pizza_recycler);
        // Starts with two columns; the span toggle switches this same manager between 1 and 2.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        pizzaRecycler.setLayoutManager(layoutManager);

        SharedPreferences shp = getSharedPreferences("preffer_lang", MODE_PRIVATE);
        // Used only to preselect the spinner; langAdapter reads the preference again itself.
        final int lang = shp.getInt("pref", 0);

        // Spinner rows in display order; a row's position is the index stored under "pref" and
        // interpreted by langAdapter.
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
        // setSelection runs before the listener is attached, but the Spinner still reports its
        // selection to the listener after layout, and that callback is what first calls
        // langAdapter and fills the grid.
        sp.setSelection(lang);
        sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, final View view, int position, long id) {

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

        // Back closes through finish, which saves favorites and plays the exit transition.
        Button back = (Button) findViewById(R.id.back_button);
        back.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
            }
        });

        // Switches between one and two columns with a two-stage animation; unchecked matches the
        // initial span of 2.
        final ToggleButton toggleSpan = (ToggleButton) findViewById(R.id.toggle_span);
        toggleSpan.setChecked(false);
        toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span1));

        toggleSpan.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {


                if (isChecked) {

                    toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span2));

                    // Stage one: over 200 ms the grid grows to 130% around its center while fading
                    // out, which hides the relayout; passing true shares the set's interpolator
                    // with both parts.
                    AnimationSet set = new AnimationSet(true);
                    Animation scale = new ScaleAnimation(1.0f, 1.3f, 1.0f, 1.3f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                    scale.setInterpolator(new DecelerateInterpolator());
                    scale.setDuration(200);
                    Animation alpha = new AlphaAnimation(1.0f, 0.0f);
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

                            // The span changes only once the grid is invisible; stage two then
                            // shrinks it from 130% back to normal size while fading it in over 300
                            // ms.
                            layoutManager.setSpanCount(1);

                            AnimationSet set = new AnimationSet(true);
                            Animation scale = new ScaleAnimation(1.3f, 1.0f, 1.3f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                            scale.setDuration(300);
                            scale.setInterpolator(new DecelerateInterpolator());
                            Animation alpha = new AlphaAnimation(0.0f, 1.0f);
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
                    // Mirror of the checked branch, ending with two columns instead of one.
                    toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span1));

                    AnimationSet set = new AnimationSet(true);
                    Animation scale = new ScaleAnimation(1.0f, 1.3f, 1.0f, 1.3f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                    scale.setInterpolator(new DecelerateInterpolator());
                    scale.setDuration(200);
                    Animation alpha = new AlphaAnimation(1.0f, 0.0f);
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

                            // Back to two columns, matching the span set in onCreate.
                            layoutManager.setSpanCount(2);

                            AnimationSet set = new AnimationSet(true);
                            Animation scale = new ScaleAnimation(1.3f, 1.0f, 1.3f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                            scale.setDuration(300);
                            scale.setInterpolator(new DecelerateInterpolator());
                            Animation alpha = new AlphaAnimation(0.0f, 1.0f);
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
     * Opens a dialog card for the topic at position2, which every caller sets first. It shows the
     * name, transcription, meaning, usage and image, loads or hides the banner, and wires the
     * sound buttons. Each call inflates a new dialog.
     */
    public void explanation() {

        final String fruit = BuildKitchenVerbs.topics[position2].getName();
        final String transcript = BuildKitchenVerbs.topics[position2].getTrans();
        final String wordmeaning = BuildKitchenVerbs.topics[position2].getDesc();
        final String example = BuildKitchenVerbs.topics[position2].getUsage();
        // The image resource is the same one the grid card shows, so card and dialog match.
        final Drawable drawable = getResources().getDrawable(BuildKitchenVerbs.topics[position2].getImageResourceId());
        final int sound = BuildKitchenVerbs.topics[position2].getSound();

        LayoutInflater alert = LayoutInflater.from(this);
        final View ExitDialogView = alert.inflate(R.layout.learn_cards, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        //Google ads
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        mAdview = (AdView) ExitDialogView.findViewById(R.id.adView);

        // A stored 77 hides the banner; any other value, including the default 0 when nothing is
        // stored, loads the request built in onCreate.
        SharedPreferences sps = getSharedPreferences("request", 0); // 0 - for private mode
        int req = sps.getInt("pref", 0);
        if (req == 77) {
            mAdview.setVisibility(View.GONE);
        } else {
            mAdview.loadAd(adRequest);
        }

        AssetManager am = getAssets();
        // The typeface is created from the asset each time a dialog opens and is applied to the
        // headings and text fields below.
        Typeface bariol = Typeface.createFromAsset(am, "fonts/bariolbold2.otf");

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
        meaning.setText(wordmeaning);
        TextView usage = (TextView) ExitDialogView.findViewById(R.id.usage);
        usage.setTypeface(bariol);
        usage.setText(example);
        ImageView infoImage = (ImageView) ExitDialogView.findViewById(R.id.info_image);
        infoImage.setImageDrawable(drawable);
        ImageView infoSound = (ImageView) ExitDialogView.findViewById(R.id.sound);
        // Each sound tap releases the previous player before creating a new one, so a replay
        // starts from the beginning and players do not pile up.
        infoSound.setOnClickListener(new View.OnClickListener() {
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

        final ImageView slowSound = (ImageView) ExitDialogView.findViewById(R.id.slow_play);
        // Slowed playback uses PlaybackParams, which exists from API 23 (M); on older devices the
        // button is hidden.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            slowSound.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    if (player != null) {
                        player.reset();
                        player.release();
                        player = null;
                    }

                    player = MediaPlayer.create(getApplicationContext(), sound);
                    if (Build.VERSION.SDK_INT >= 23) {
                        // A speed of 0.5 plays the clip at half its normal rate.
                        player.setPlaybackParams(player.getPlaybackParams().setSpeed(0.5f));
                    }
                    player.start();
                }
            });

        } else {
            slowSound.setVisibility(View.GONE);
        }

        CardView cardView = (CardView) ExitDialogView.findViewById(R.id.card_view);
        // Tapping the card itself or the transcription plays at normal speed, the same as the
        // sound icon.
        cardView.setOnClickListener(new View.OnClickListener() {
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

        // Dismissing leaves player alive; the next sound tap or a later dialog releases it.
        ImageView close = (ImageView) ExitDialogView.findViewById(R.id.close_menu);
        close.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                exitDialog.dismiss();
            }
        });


        // Window settings are applied after show(): a transparent background so only the card
        // layout's own drawing shows, full screen width, and height wrapped to the content.
        exitDialog.show();
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void onPause() {
        // Saves favorites whenever the activity leaves the foreground, so flags persist even when
        // finish is never reached.
        super.onPause();
        saveFavorite();
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void finish() {
        super.finish();
        saveFavorite();
        overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
    }

}
