/*
 * Shows the topics in BuildMoney.topics as a grid of image cards, each captioned with its name and
 * a translation picked from a spinner, and opens a detail dialog with text and sound when a card
 * is tapped. The topic array is shared, mutable state. Favorite flags are read into it from
 * SharedPreferences in onCreate, flipped in place by the heart taps on cards, and written back in
 * onPause and finish. Choosing a spinner entry stores its position under "pref" and calls
 * langAdapter, which rebuilds the display arrays, installs a fresh animated adapter and rewires
 * the favorites toggle. onCreate never calls langAdapter itself, so the grid is filled only
 * through that spinner callback. Taps reach explanation through position2, which holds an index
 * into the full topic array even while the favorites-only list is shown.
 */
package com.tortator.vivoapp.vocabulary.Learn.SubReference;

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

/**
 * Holds two sets of parallel display arrays. The full set (mainLang, english, mainImages,
 * favorite) is indexed like BuildMoney.topics. The filtered set (the *Fav arrays) is indexed by
 * position in the favorites-only list, and posit maps each position back to a topic. Any change
 * that reorders one array of a set must reorder the others the same way.
 */
public class MoneyActivity extends AppCompatActivity {

    /**
     * Growable builders for the favorites-only list. They are refilled from scratch each time the
     * favorites toggle is switched on, then copied into the matching *Fav arrays because the
     * adapter takes arrays.
     */
    public List<String> mainLangF;
    public List<Integer> mainImagesF;
    public List<Integer> favoriteF;


    /**
     * Name of the preferences file that holds one favorite flag per topic. The keys are array_0,
     * array_1 and so on by topic index, so a stored flag follows array position, not topic
     * identity: reordering BuildMoney.topics would attach saved flags to different topics.
     */
    final String key = "BuildMoney";
    /**
     * Writes the current flag of every topic, whether or not it changed. Each iteration opens its
     * own editor and calls commit, which writes synchronously on the calling thread; here that is
     * the UI thread, from onPause or finish.
     */
    public void saveFavorite() {
        SharedPreferences sps = getSharedPreferences(key, MODE_PRIVATE);
        int size = BuildMoney.topics.length;
        for (int i = 0; i < size; i++) {
            sps.edit().putInt("array_" + i, BuildMoney.topics[i].getFav()).commit();
        }
    }
    /**
     * Copies the saved flags into the shared topic objects. A topic with no stored key gets 0, so
     * on first run every topic starts unmarked. This must run before langAdapter reads getFav,
     * which is why onCreate calls it before setting up the spinner.
     */
    public void loadFavorite() {
        SharedPreferences sps = getSharedPreferences(key, MODE_PRIVATE);
        int size = BuildMoney.topics.length;
        for (int i = 0; i < size; i++) {
            BuildMoney.topics[i].setFav(sps.getInt("array_" + i, 0));
        }
    }

    /**
     * Full-list arrays built by langAdapter, one entry per topic in BuildMoney.topics order.
     * favorite mirrors each topic's flag and is edited together with it by the heart listeners.
     */
    public String[] mainLang;
    public String[] english;
    public int[] mainImages;
    public int[] pizzaImages;
    public int[] favorite;
    /**
     * Index into BuildMoney.topics of the card tapped last. It is set just before explanation()
     * runs, and explanation() reads it instead of taking a parameter. In filtered mode the tapped
     * position is first translated through posit.
     */
    public int position2;
    public List<String> englishF;
    public String[] englishFav;
    public String[] unused;
    /**
     * Maps a position in the favorites-only list to a topic index. Example: if only topics 2 and 5
     * are favorites, posit is {2, 5}, so filtered card 1 refers to BuildMoney.topics[5].
     */
    public int[] posit;
    public List<Integer> favPos;
    /**
     * Filtered arrays passed to the favorites-only adapter; they share indexes with posit. They
     * are rebuilt only when the toggle is switched on, so they keep their length even after a
     * heart on one of their cards is cleared.
     */
    public String[] mainLangFav;
    public int[] mainImagesFav;
    public int[] favoriteFav;

    /**
     * Looked up again on every langAdapter call, which also resets it to unchecked and replaces
     * its listener.
     */
    ToggleButton toggleFavorite;

    /**
     * Assigned in onCreate. langAdapter and both span animations use it, so it must be set before
     * the spinner listener first fires.
     */
    RecyclerView pizzaRecycler;

    /**
     * Rebuilds the full-list arrays from the current topic state, picks the caption source from
     * the stored "pref" value, installs a new adapter on the grid and rewires the favorites
     * toggle. The spinner listener calls it after committing the new value, so the read below sees
     * that value.
     */
    public void langAdapter() {
        mainLang = new String[BuildMoney.topics.length];
        mainImages = new int[BuildMoney.topics.length];
        favorite = new int[BuildMoney.topics.length];
        // Copies name, image id and flag for each topic, so favorite reflects flags changed
        // earlier in this activity, not only the saved ones.
        for (int i = 0; i < mainLang.length; i++) {
            mainLang[i] = BuildMoney.topics[i].getName();
            mainImages[i] = BuildMoney.topics[i].getImageResourceId();
            favorite[i] = BuildMoney.topics[i].getFav();
        }
        SharedPreferences sps = getSharedPreferences("preffer_lang", MODE_PRIVATE);
        // Only values 0 to 11 select a getter. For any other value no branch runs, and english
        // keeps the array from the previous call, or null on the first call.
        int lang = sps.getInt("pref", 0);

        // Each branch fills english with one getter per topic, in topic order, so english[i]
        // captions mainLang[i]. Value 0 uses getNone, 1 uses getGer, and so on through 11, which
        // uses getChin.
        if (lang == 0) {
            int size = BuildMoney.topics.length;
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildMoney.topics[i].getNone();
            }
        }
        if (lang == 1) {
            int size = BuildMoney.topics.length;
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildMoney.topics[i].getGer();
            }
        }
        if (lang == 2) {
            int size = BuildMoney.topics.length;
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildMoney.topics[i].getEsp();
            }
        }
        if (lang == 3) {
            int size = BuildMoney.topics.length;
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildMoney.topics[i].getFra();
            }
        }
        if (lang == 4) {
            int size = BuildMoney.topics.length;
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildMoney.topics[i].getRus();
            }
        }
        if (lang == 5) {
            int size = BuildMoney.topics.length;
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildMoney.topics[i].getTur();
            }
        }
        if (lang == 6) {
            int size = BuildMoney.topics.length;
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildMoney.topics[i].getIta();
            }
        }
        if (lang == 7) {
            int size = BuildMoney.topics.length;
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildMoney.topics[i].getPor();
            }
        }
        if (lang == 8) {
            int size = BuildMoney.topics.length;
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildMoney.topics[i].getHin();
            }
        }
        if (lang == 9) {
            int size = BuildMoney.topics.length;
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildMoney.topics[i].getJap();
            }
        }
        if (lang == 10) {
            int size = BuildMoney.topics.length;
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildMoney.topics[i].getKor();
            }
        }
        if (lang == 11) {
            int size = BuildMoney.topics.length;
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildMoney.topics[i].getChin();
            }
        }

        // Built over the four full-list arrays, so a click position from this adapter is also the
        // topic index.
        CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLang, english, mainImages, favorite);

        // The scale-in adapter is wrapped in an alpha-in adapter, so items grow with a slight
        // overshoot (tension 0.5) while fading in over 500 ms. setFirstOnly(false) replays this
        // each time an item is bound, not only the first time it appears.
        ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapterNone);
        alphaIn.setInterpolator(new OvershootInterpolator(0.5f));
        alphaIn.setDuration(500);
        alphaIn.setFirstOnly(false);
        pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));
        adapterNone.setListener(new CaptionedImagesAdapterFavor.Listener() {
            @Override
            public void onClick(int position) {
                // Full list: the adapter position is already the topic index.
                position2 = position;
                explanation();
            }
        });
        // Toggles the flag in both the shared topic and the local array, keeping them in step. The
        // flag is only persisted when onPause() or finish() calls saveFavorite.
        adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener() {
            @Override
            public void onClick(int position) {
                // Reads the local mirror, not the topic, and updates both so they match. Any
                // non-zero value counts as set and is cleared to 0.
                int fav = favorite[position];
                if (fav == 0) {
                    BuildMoney.topics[position].setFav(1);
                    favorite[position] = 1;
                } else {
                    BuildMoney.topics[position].setFav(0);
                    favorite[position] = 0;
                }
            }
        });


        // Every rebuild resets the toggle to unchecked with the outline icon, so a language change
        // always returns to the full list. On later calls the listener from the previous call is
        // still attached during setChecked(false). If the toggle was checked, that listener fires
        // and installs another full-list adapter from the arrays just rebuilt, before the new
        // listener replaces it.
        toggleFavorite = (ToggleButton) findViewById(R.id.toggle_favor);
        toggleFavorite.setChecked(false);
        toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_like_white));
        // Switches the list between all topics and favorites only
        toggleFavorite.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {


            @Override
            public void onCheckedChanged(CompoundButton buttonView,

                                         boolean isChecked) {

                // Checked: build the favorites-only list. The stored language is read again here
                // because the toggle can be switched long after langAdapter ran.
                if (isChecked) {

                    SharedPreferences sps = getSharedPreferences("preffer_lang", MODE_PRIVATE);
                    int lang = sps.getInt("pref", 0);
                    unused = new String[BuildMoney.topics.length];
                    mainLangF = new ArrayList<>();
                    mainImagesF = new ArrayList<>();
                    favoriteF = new ArrayList<>();
                    favPos = new ArrayList<>();
                    englishF = new ArrayList<>();
                    // Walks all topics in order and keeps those whose flag is exactly 1. Each kept
                    // topic is appended to every builder list at once, so the same index in each
                    // list refers to the same topic, and favPos records that topic's index.
                    for (int i = 0; i < unused.length; i++) {
                        int fav = BuildMoney.topics[i].getFav();
                        if (fav == 1) {
                            favPos.add(i);
                            mainLangF.add(BuildMoney.topics[i].getName());
                            mainImagesF.add(BuildMoney.topics[i].getImageResourceId());
                            favoriteF.add(BuildMoney.topics[i].getFav());

                            // Same getter choice as in langAdapter. A value outside 0 to 11 adds
                            // no caption, which leaves englishF shorter than the other lists.
                            if (lang == 0) {
                                englishF.add(BuildMoney.topics[i].getNone());
                            }
                            if (lang == 1) {
                                englishF.add(BuildMoney.topics[i].getGer());
                            }
                            if (lang == 2) {
                                englishF.add(BuildMoney.topics[i].getEsp());
                            }
                            if (lang == 3) {
                                englishF.add(BuildMoney.topics[i].getFra());
                            }
                            if (lang == 4) {
                                englishF.add(BuildMoney.topics[i].getRus());
                            }
                            if (lang == 5) {
                                englishF.add(BuildMoney.topics[i].getTur());
                            }
                            if (lang == 6) {
                                englishF.add(BuildMoney.topics[i].getIta());
                            }
                            if (lang == 7) {
                                englishF.add(BuildMoney.topics[i].getPor());
                            }
                            if (lang == 8) {
                                englishF.add(BuildMoney.topics[i].getHin());
                            }
                            if (lang == 9) {
                                englishF.add(BuildMoney.topics[i].getJap());
                            }
                            if (lang == 10) {
                                englishF.add(BuildMoney.topics[i].getKor());
                            }
                            if (lang == 11) {
                                englishF.add(BuildMoney.topics[i].getChin());
                            }
                        }
                    }
                    // Unboxes the builder lists into the arrays the adapter takes. With no
                    // favorites, all of them are empty and the grid shows no cards.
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
                    posit = new int[favPos.size()];
                    for (int i = 0; i < posit.length; i++) {
                        posit[i] = favPos.get(i);

                    }
                    // The filled-heart icon marks filtered mode; the unchecked branch restores the
                    // outline icon.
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
                            // Translates the filtered position to a topic index, so explanation()
                            // always reads BuildMoney.topics by that array's own index.
                            position2 = posit[position];
                            explanation();
                        }
                    });
                    adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener() {
                        @Override
                        public void onClick(int position) {
                            // Updates three copies of the flag: the topic, which is persisted
                            // later; the full-list mirror favorite, so switching back shows the
                            // change; and favoriteFav, for this list. The filtered list is not
                            // rebuilt, so a cleared card stays visible until the toggle is
                            // switched on again.
                            int fav = favoriteFav[position];
                            if (fav == 0) {
                                BuildMoney.topics[posit[position]].setFav(1);
                                favorite[posit[position]] = 1;
                                favoriteFav[position] = 1;
                            } else {
                                BuildMoney.topics[posit[position]].setFav(0);
                                favorite[posit[position]] = 0;
                                favoriteFav[position] = 0;
                            }
                        }
                    });

                } else {
                    // Unchecked: reinstalls an adapter over the existing full-list arrays. These
                    // already carry any flags changed while filtered, because the filtered heart
                    // listener updates favorite too. Both listeners work as in the first setup.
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
                                BuildMoney.topics[position].setFav(1);
                                favorite[position] = 1;
                            } else {
                                BuildMoney.topics[position].setFav(0);
                                favorite[position] = 0;
                            }
                        }
                    });
                }
            }
        });

    }

    /**
     * One player shared by the sound buttons of every dialog. Each button releases the current
     * player before creating another, so at most one clip started from these buttons plays at a
     * time.
     */
    MediaPlayer player;
    /**
     * mAdview points at the banner of the dialog opened most recently; adRequest is built once in
     * onCreate and reused for every banner.
     */
    AdView mAdview;
    AdRequest adRequest;

    /**
     * Order matters. Favorites are loaded first, then the recycler and its grid manager are set
     * up, then the spinner, whose selection callback builds the first list.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_learn_favor);

        loadFavorite();
        
        // Initializes the Mobile Ads SDK before any banner is requested; explanation() repeats the
        // call for each dialog.
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        adRequest = new AdRequest.Builder().build();

        pizzaRecycler = (RecyclerView) findViewById(R.id.pizza_recycler);

        // Final so the span-toggle animation callbacks can change its column count. It starts at
        // two columns, which matches the unchecked toggle and the span1 icon.
        final GridLayoutManager layoutManager;
        layoutManager = new GridLayoutManager(this, 2);
        pizzaRecycler.setLayoutManager(layoutManager);
        // Stored caption choice, default 0, used here only to preselect the spinner.
        SharedPreferences sps = getSharedPreferences("preffer_lang", MODE_PRIVATE);
        int lang = sps.getInt("pref", 0);

        // Twelve entries whose positions are the values stored under "pref". Adding or reordering
        // entries changes which getter langAdapter uses for each one.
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
        // Preselects the stored choice. The spinner also reports its selection to the listener
        // once it is laid out, and that callback fills the grid for the first time.
        sp.setSelection(lang);
        sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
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
        // Finishing here runs the overridden finish() below, with its save and its exit animation.
        Button back = findViewById(R.id.back_button);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Unchecked means two columns and the span1 icon; checking switches to one column and the
        // span2 icon.
        final ToggleButton toggleSpan = (ToggleButton) findViewById(R.id.toggle_span);
        toggleSpan.setChecked(false);
        toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span1));
        // Switches the grid between one and two columns
        toggleSpan.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {


            @Override
            public void onCheckedChanged(CompoundButton buttonView,

                                         boolean isChecked) {

                if (isChecked) {
                    toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span2));
                    // First half: the grid grows to 1.3 times its size around its centre while
                    // fading to transparent over 200 ms. The column count changes only in
                    // onAnimationEnd, so the re-layout happens while the grid is faded out.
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
                            // Second half: after switching to one column, the grid shrinks from
                            // 1.3 back to normal size and fades in over 300 ms.
                            layoutManager.setSpanCount(1);
                            AnimationSet set2 = new AnimationSet(true);
                            Animation scale2 = new ScaleAnimation(1.3f, 1.0f, 1.3f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                            scale2.setDuration(300);
                            scale2.setInterpolator(new DecelerateInterpolator());
                            Animation alpha2 = new AlphaAnimation(0.0f, 1.0f);
                            alpha2.setDuration(300);
                            alpha2.setInterpolator(new DecelerateInterpolator());
                            set2.addAnimation(scale2);
                            set2.addAnimation(alpha2);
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
                    // Same two-step animation as the checked branch, but the midpoint restores two
                    // columns.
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
                            layoutManager.setSpanCount(2);
                            AnimationSet set2 = new AnimationSet(true);
                            Animation scale2 = new ScaleAnimation(1.3f, 1.0f, 1.3f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                            scale2.setDuration(300);
                            scale2.setInterpolator(new DecelerateInterpolator());
                            Animation alpha2 = new AlphaAnimation(0.0f, 1.0f);
                            alpha2.setDuration(300);
                            alpha2.setInterpolator(new DecelerateInterpolator());
                            set2.addAnimation(scale2);
                            set2.addAnimation(alpha2);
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
     * Shows the detail card for BuildMoney.topics[position2] in a custom dialog, so callers must
     * set position2 first. Each call inflates a new view and a new dialog; only the player field
     * is shared between them.
     */
    public void explanation() {

        String fruit = BuildMoney.topics[position2].getName();
        String transcript = BuildMoney.topics[position2].getTrans();
        String wordmeaning = BuildMoney.topics[position2].getDesc();
        String example = BuildMoney.topics[position2].getUsage();
        Drawable drawable = getResources().getDrawable(BuildMoney.topics[position2].getImageResourceId());
        // Final so the click handlers below can capture it; it is passed to MediaPlayer.create as
        // a raw resource id.
        final int sound = BuildMoney.topics[position2].getSound();

        LayoutInflater alert = LayoutInflater.from(this);
        // Inflated with no parent, so the root layout params from the XML are not applied; the
        // window size is set after show() instead.
        View ExitDialogView = alert.inflate(R.layout.learn_cards_ref, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        AssetManager am = this.getAssets();
        // Loaded from assets on every call, and createFromAsset throws if the font file is
        // missing. The typeface goes on every text field here except the transcription.
        final Typeface bariol = Typeface.createFromAsset(am, "fonts/bariolbold2.otf");

        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        mAdview = (AdView) ExitDialogView.findViewById(R.id.adView);
        // Reads the key "pref" from the file "request", which is separate from the language
        // setting, so the two values do not collide.
        SharedPreferences sps = getSharedPreferences("request", MODE_PRIVATE);
        int req = sps.getInt("pref", 0);
        // A stored value of 77 hides the ad
        if (req == 77) {
            mAdview.setVisibility(View.GONE);
        } else {
            mAdview.loadAd(adRequest);
        }

        // text_menu, name_example and name_meaning only get the font; their text comes from the
        // layout.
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

        final ImageView infoImage = (ImageView) ExitDialogView.findViewById(R.id.info_image);
        infoImage.setImageDrawable(drawable);

        ImageView infoSound = (ImageView) ExitDialogView.findViewById(R.id.sound);

        // Normal-speed playback. A repeat tap resets and releases the current player before
        // creating a new one, so the clip restarts from the beginning instead of overlapping.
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
        // PlaybackParams, used to halve the speed, exists from API 23 (M). On older devices the
        // slow-play button is hidden rather than left without a handler.
        int currentapiVersion = android.os.Build.VERSION.SDK_INT;
        if (currentapiVersion >= Build.VERSION_CODES.M) {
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
                        // Speed is set after create has prepared the player and before start, so
                        // the whole clip plays at half speed.
                        player.setPlaybackParams(player.getPlaybackParams().setSpeed(0.5f));
                    }
                    player.start();
                }
            });
        } else {
            slowSound.setVisibility(View.GONE);
        }
        // Tapping the card or the transcription plays the same clip at normal speed, with the same
        // release-then-create steps as the sound icon.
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


        // Only dismisses the dialog. The shared player is left as it is, and the next sound tap in
        // any dialog releases it.
        ImageView close = (ImageView) ExitDialogView.findViewById(R.id.close_menu);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                exitDialog.dismiss();
            }
        });
        // Background and size are applied after show(). The transparent background leaves only the
        // inflated layout visible, and the dialog spans the screen width while its height wraps
        // the content.
        exitDialog.show();
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Saves the flags whenever the activity leaves the foreground, including cases where finish()
     * never runs.
     */
    @Override
    protected void onPause() {
        super.onPause();
        saveFavorite();
    }

    /**
     * Sends the back key through finish(), so it gets the same save and exit animation as the back
     * button.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * The flags are saved after super.finish(), while the activity object still exists, so
     * getSharedPreferences still works; onPause will save the same values again. The override also
     * applies the custom animation pair, pull_right2 for entering and push_left2 for exiting.
     */
    @Override
    public void finish() {
        super.finish();
        saveFavorite();
        overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
    }
}
