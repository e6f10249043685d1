/*
 * Shows preposition topics from BuildPrepositions.topics as a grid of cards whose captions use the
 * language index stored under "pref" in the "preffer_lang" preferences. onCreate restores the
 * favorite flags and installs a language spinner; each selection commits the index and calls
 * langAdapter(), which rebuilds the parallel name, caption, image and flag arrays, installs the
 * grid adapter and rewires the favorites toggle. The favorites view is built as a separate
 * snapshot, and posit maps its positions back to topic indices. Tapping a card sets position2 and
 * calls explanation(), which opens a dialog with the topic's text, image and sound. Flags are held
 * both in the topics and in the favorite array, and both must be flipped together.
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
 * Shows the preposition topics as a grid of cards with a per-card favorite flag. A toggle filters
 * the grid to favorites only, and a spinner picks the translation language. Favorites live in
 * BuildPrepositions.topics, are loaded on create and are written back to preferences in onPause()
 * and finish().
 */
public class PrepositionsActivity extends AppCompatActivity {

    /**
     * The grid that every adapter swap targets; the span toggle also animates it and changes its
     * column count through the layout manager.
     */
    RecyclerView pizzaRecycler;

    /**
     * Captions for the full grid, indexed like topics; if the stored language is outside 0 to 11,
     * no branch in langAdapter() assigns it, so it keeps its previous value (null on the first
     * call).
     */
    public String[] english;
    /**
     * Captions for the favorites-only grid, in the same order as posit.
     */
    public String[] englishFav;

    /**
     * Looked up again on every langAdapter() call, so each language change replaces its listener.
     */
    ToggleButton toggleFavorite;

    public String[] mainLang;

    public String[] mainLangFav;

    public int[] mainImages;

    public int[] mainImagesFav;

    /**
     * Favorite flags (0 or 1) of the full grid, indexed like topics; every favorite click updates
     * this array and the matching topic so the two stay equal.
     */
    public int[] favorite;

    /**
     * Flags for the favorites-only grid; every entry is 1 when the snapshot is built and only
     * changes through that grid's favorite clicks.
     */
    public int[] favoriteFav;

    /**
     * Topic index read by explanation(); every card click sets it just before that call,
     * translating through posit in the favorites view.
     */
    public int position2;

    /**
     * Holds at most one live MediaPlayer; each play handler releases the previous one before
     * creating the next, so rapid taps never stack players.
     */
    MediaPlayer player;

    /**
     * Only allocated to give the favorites loop its bound of topics.length.
     */
    public String[] unused;

    /**
     * These four lists collect favorites in topic order before conversion to arrays; each gets one
     * entry per favorite, so equal indices describe the same topic.
     */
    public List<String> mainLangF;

    public List<String> englishF;

    public List<Integer> mainImagesF;

    public List<Integer> favoriteF;

    public int[] pizzaImages;

    /**
     * Topic indices of the favorites, ascending because the loop walks topics in order.
     */
    public List<Integer> favPos;

    /**
     * Maps a favorites-grid position to its topic index; with topics 2 and 5 marked, posit is {2,
     * 5}, and tapping the second card sets position2 to 5.
     */
    public int[] posit;


    /**
     * Writes each topic's flag under "array_" plus its index, so saved flags follow topic order;
     * reordering topics would attach stored flags to different entries.
     */
    public void saveFavorite(){
        SharedPreferences sps = getSharedPreferences(key, MODE_PRIVATE);

        int size = BuildPrepositions.topics.length;

        for (int i = 0; i < size; i++) {

            // Each put is committed on its own, so n topics cause n synchronous writes on the
            // calling thread.
            sps.edit().putInt("array_" + i, BuildPrepositions.topics[i].getFav()).commit();
        }
    }

    /**
     * Restores flags into the topics; a missing key gives 0, so topics never saved start as
     * non-favorites. It must run before langAdapter() copies flags out of the topics.
     */
    public void loadFavorite(){
        SharedPreferences sps = getSharedPreferences(key, MODE_PRIVATE);

        int size = BuildPrepositions.topics.length;

        for (int i = 0; i < size; i++) {

            BuildPrepositions.topics[i].setFav(sps.getInt("array_" + i, 0));
        }
    }


    /**
     * Name of the preferences file shared by saveFavorite() and loadFavorite(); changing it leaves
     * earlier saved flags unread.
     */
    final String key = "BuildPrepositions";

    /**
     * onCreate never calls this directly; the grid gets each adapter through the spinner's
     * selection handler, which commits the language index before the call.
     */
    public void langAdapter() {
        mainLang = new String[BuildPrepositions.topics.length];
        mainImages = new int[BuildPrepositions.topics.length];
        favorite = new int[BuildPrepositions.topics.length];

        for (int i = 0; i < mainLang.length; i++) {
            mainLang[i] = BuildPrepositions.topics[i].getName();
            mainImages[i] = BuildPrepositions.topics[i].getImageResourceId();
            favorite[i] = BuildPrepositions.topics[i].getFav();
        }


        // The language is read back from preferences rather than passed in, so the caller must
        // commit "pref" first.
        SharedPreferences sps = getSharedPreferences("preffer_lang", MODE_PRIVATE);
        int lang = sps.getInt("pref", 0);

        int size = BuildPrepositions.topics.length;


        // The branches are independent ifs but test distinct values, so at most one fills english;
        // for example lang 4 fills it from getRus() for every topic.
        if (lang == 0) {
            english = new String[size];

            for (int i = 0; i < english.length; i++) {
                english[i] = BuildPrepositions.topics[i].getNone();
            }

        }


        if (lang == 1){
            english = new String[size];

            for (int i =0; i<english.length;i++){
                english[i] = BuildPrepositions.topics[i].getGer();
            }
        }

        if (lang == 2){
            english = new String[size];

            for (int i =0; i<english.length;i++){
                english[i] = BuildPrepositions.topics[i].getEsp();
            }
        }

        if (lang == 3){
            english = new String[size];

            for (int i =0; i<english.length;i++){
                english[i] = BuildPrepositions.topics[i].getFra();
            }
        }

        if (lang == 4){
            english = new String[size];

            for (int i =0; i<english.length;i++){
                english[i] = BuildPrepositions.topics[i].getRus();
            }
        }

        if (lang == 5){
            english = new String[size];

            for (int i =0; i<english.length;i++){
                english[i] = BuildPrepositions.topics[i].getTur();
            }
        }

        if (lang == 6){
            english = new String[size];

            for (int i =0; i<english.length;i++){
                english[i] = BuildPrepositions.topics[i].getIta();
            }
        }

        if (lang == 7){
            english = new String[size];

            for (int i =0; i<english.length;i++){
                english[i] = BuildPrepositions.topics[i].getPor();
            }
        }

        if (lang == 8){
            english = new String[size];

            for (int i =0; i<english.length;i++){
                english[i] = BuildPrepositions.topics[i].getHin();
            }
        }

        if (lang == 9){
            english = new String[size];

            for (int i =0; i<english.length;i++){
                english[i] = BuildPrepositions.topics[i].getJap();
            }
        }

        if (lang == 10){
            english = new String[size];

            for (int i =0; i<english.length;i++){
                english[i] = BuildPrepositions.topics[i].getKor();
            }
        }

        if (lang == 11){
            english = new String[size];

            for (int i =0; i<english.length;i++){
                english[i] = BuildPrepositions.topics[i].getChin();
            }
        }




        // Four parallel arrays of length topics.length, so grid position i is topic i.
        CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLang, english, mainImages, favorite);

        // The adapter is wrapped twice, so cards scale in with a slight overshoot over 500 ms and
        // fade in; setFirstOnly(false) replays the animation each time a card is bound while
        // scrolling, not just the first time.
        ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapterNone);
        alphaIn.setInterpolator(new OvershootInterpolator(0.5f));
        alphaIn.setDuration(500);
        alphaIn.setFirstOnly(false);

        pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));

        // In the full grid a position equals its topic index, so it is stored without mapping.
        adapterNone.setListener(new CaptionedImagesAdapterFavor.Listener() {
            @Override
            public void onClick(int position) {

                position2 = position;

                explanation();
            }
        });

        // The current value is taken from favorite and the new one written to both the topic and
        // favorite; saving to preferences waits for onPause() or finish().
        adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener() {
            @Override
            public void onClick(int position) {

                int favor = favorite[position];
                if (favor == 0) {

                    BuildPrepositions.topics[position].setFav(1);

                    favorite[position] = 1;

                } else {
                    BuildPrepositions.topics[position].setFav(0);

                    favorite[position] = 0;
                }
            }
        });

        toggleFavorite = (ToggleButton) findViewById(R.id.toggle_favor);
        // If the toggle was checked, the listener still attached from the previous call runs its
        // unchecked branch here, rebuilding the full-grid adapter from the arrays just refreshed
        // above.
        toggleFavorite.setChecked(false);
        toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_like_white));
        toggleFavorite.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The snapshot reads flags from the topics, so changes made in the full grid are
                // included.
                if (isChecked) {

                    SharedPreferences sps = getSharedPreferences("preffer_lang", MODE_PRIVATE);
                    int lang = sps.getInt("pref", 0);

                    unused = new String[BuildPrepositions.topics.length];

                    mainLangF = new ArrayList<>();
                    mainImagesF = new ArrayList<>();
                    favoriteF = new ArrayList<>();
                    favPos = new ArrayList<>();

                    englishF = new ArrayList<>();


                    // Example: flags {0, 1, 0, 1} give favPos {1, 3} and two entries in each list.
                    for (int i = 0; i < unused.length; i++) {

                        int fav = BuildPrepositions.topics[i].getFav();

                        if (fav == 1) {

                            favPos.add(i);
                            mainLangF.add(BuildPrepositions.topics[i].getName());
                            mainImagesF.add(BuildPrepositions.topics[i].getImageResourceId());
                            favoriteF.add(BuildPrepositions.topics[i].getFav());

                            // For a language index in 0 to 11 exactly one of these adds a caption,
                            // keeping englishF as long as mainLangF.
                            if (lang == 0) {
                                englishF.add(BuildPrepositions.topics[i].getNone());
                            }

                            if (lang == 1) {
                                englishF.add(BuildPrepositions.topics[i].getGer());
                            }

                            if (lang == 2) {
                                englishF.add(BuildPrepositions.topics[i].getEsp());
                            }

                            if (lang == 3) {
                                englishF.add(BuildPrepositions.topics[i].getFra());
                            }

                            if (lang == 4) {
                                englishF.add(BuildPrepositions.topics[i].getRus());
                            }

                            if (lang == 5) {
                                englishF.add(BuildPrepositions.topics[i].getTur());
                            }

                            if (lang == 6) {
                                englishF.add(BuildPrepositions.topics[i].getIta());
                            }

                            if (lang == 7) {
                                englishF.add(BuildPrepositions.topics[i].getPor());
                            }

                            if (lang == 8) {
                                englishF.add(BuildPrepositions.topics[i].getHin());
                            }

                            if (lang == 9) {
                                englishF.add(BuildPrepositions.topics[i].getJap());
                            }

                            if (lang == 10) {
                                englishF.add(BuildPrepositions.topics[i].getKor());
                            }

                            if (lang == 11) {
                                englishF.add(BuildPrepositions.topics[i].getChin());
                            }

                        }

                    }

                    // toArray fills and returns the presized array; the int arrays below need
                    // manual loops because a List<Integer> cannot be converted to int[] directly.
                    englishFav = new String[englishF.size()];

                    englishFav = englishF.toArray(englishFav);

                    mainLangFav = new String[mainLangF.size()];

                    mainLangFav = mainLangF.toArray(mainLangFav);

                    mainImagesFav = new int[mainImagesF.size()];

                    // Each get() unboxes an Integer into the primitive array the adapter takes.
                    for (int i = 0; i < mainImagesFav.length; i++) {

                        mainImagesFav[i] = mainImagesF.get(i);
                    }

                    favoriteFav = new int[favoriteF.size()];

                    for (int i = 0; i < favoriteFav.length; i++) {

                        favoriteFav[i] = favoriteF.get(i);
                    }

                    // posit is the array form of favPos and the only link from favorites-grid
                    // positions back to topic indices.
                    posit = new int[favPos.size()];

                    for (int i = 0; i < posit.length; i++) {
                        posit[i] = favPos.get(i);
                    }


                    // The toggle's state is shown only through its background, so it is swapped by
                    // hand on each change.
                    toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_liked));

                    // With no favorites all arrays have length zero and the grid is empty.
                    CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLangFav, englishFav, mainImagesFav, favoriteFav);

                    ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapterNone);
                    alphaIn.setInterpolator(new OvershootInterpolator(0.5f));
                    alphaIn.setDuration(500);
                    alphaIn.setFirstOnly(false);

                    pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));

                    adapterNone.setListener(new CaptionedImagesAdapterFavor.Listener() {
                        @Override
                        public void onClick(int position) {

                            // Filtered positions are translated through posit before explanation()
                            // reads the topic.
                            position2 = posit[position];

                            explanation();
                        }
                    });

                    // The flip is written to the topic, to favorite at the mapped index and to
                    // favoriteFav, so the full grid matches when the toggle is cleared; the card
                    // stays listed until the snapshot is rebuilt by checking the toggle again.
                    adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener() {
                        @Override
                        public void onClick(int position) {

                            int favor = favoriteFav[position];
                            if (favor == 0) {

                                BuildPrepositions.topics[posit[position]].setFav(1);

                                favorite[posit[position]] = 1;

                                favoriteFav[position] = 1;

                            } else {
                                BuildPrepositions.topics[posit[position]].setFav(0);

                                favorite[posit[position]] = 0;

                                favoriteFav[position] = 0;
                            }
                        }
                    });


                } else {
                    // Returns to the full grid using the arrays as they stand, which already hold
                    // flag changes made in the favorites view through favorite.
                    toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_like_white));


                    // This adapter and its listeners repeat the full-grid setup in langAdapter(),
                    // with positions equal to topic indices.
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

                            int favor = favorite[position];
                            if (favor == 0) {

                                BuildPrepositions.topics[position].setFav(1);

                                favorite[position] = 1;

                            } else {
                                BuildPrepositions.topics[position].setFav(0);

                                favorite[position] = 0;
                            }

                        }
                    });

                }
            }
        });
    }


    /**
     * mAdview is reassigned for each dialog, while adRequest is built once in onCreate and reused
     * by every dialog.
     */
    com.google.android.gms.ads.AdView mAdview;
    com.google.android.gms.ads.AdRequest adRequest;

    /**
     * Favorites are loaded before any adapter exists, because langAdapter() copies flags out of
     * the topics.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_learn_favor);

        loadFavorite();

        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");

        adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();

        pizzaRecycler = (RecyclerView) findViewById(R.id.pizza_recycler);

        // Final so the span toggle's animation callbacks can switch it between one and two
        // columns.
        final GridLayoutManager layoutManager = new GridLayoutManager(this, 2);

        pizzaRecycler.setLayoutManager(layoutManager);

        // The stored index preselects the spinner, so the chosen language survives restarts.
        SharedPreferences sps = getSharedPreferences("preffer_lang", MODE_PRIVATE);
        final int lang = sps.getInt("pref", 0);

        // The list order defines the language indices: spinner position i is stored as "pref" i
        // and read by langAdapter() to pick the caption getter.
        ArrayList<ItemData> list = new ArrayList<>();
        list.add(new ItemData("English", R.drawable.ic_unitedkingdom));
        list.add(new ItemData("Deutsch", R.drawable.ic_germany));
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
        SpinnerAdapter adapter2 = new SpinnerAdapter(this, R.layout.spinner_layout, R.id.txt, list);
        sp.setAdapter(adapter2);

        // The saved index selects the spinner item, so the grid opens in the stored language.
        sp.setSelection(lang);

        sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Each branch commits the position as "pref" before langAdapter() reads it back;
                // for example position 3 stores 3 and the grid is rebuilt with getFra() captions.
                // Positions above 11 match no branch and change nothing.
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
                    editor.putInt("pref",8);

                    editor.commit();

                    langAdapter();
                }

                if (position == 9) {
                    editor.putInt("pref",9);

                    editor.commit();

                    langAdapter();
                }

                if (position == 10) {
                    editor.putInt("pref",10);

                    editor.commit();

                    langAdapter();
                }

                if (position == 11) {
                    editor.putInt("pref",11);

                    editor.commit();

                    langAdapter();
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Routed through finish(), which saves favorites and applies the exit transition.
        Button back = (Button) findViewById(R.id.back_button);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        // Checked shows one column, unchecked two; each change runs a 200 ms scale-up to 1.3 with
        // fade-out, then a 300 ms scale-back with fade-in.
        final ToggleButton toggleSpan = (ToggleButton) findViewById(R.id.toggle_span);
        toggleSpan.setChecked(false);
        toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span1));
        toggleSpan.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {

                    toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span2));


                    AnimationSet set = new AnimationSet(true);
                    // Both pivots are 0.5 relative to the view itself, so the grid grows about its
                    // center.
                    Animation scale = new ScaleAnimation(1, 1.3f, 1, 1.3f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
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
                            // The span count changes only when the fade-out ends, so the grid
                            // reflows while it is invisible.
                            layoutManager.setSpanCount(1);

                            AnimationSet set = new AnimationSet(true);
                            Animation scale = new ScaleAnimation(1.3f, 1, 1.3f, 1, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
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

                    // Starting the first phase here; the column change and the second phase follow
                    // only from onAnimationEnd.
                    pizzaRecycler.startAnimation(set);

                } else {

                    // Mirrors the checked branch, ending with two columns.
                    toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span1));

                    AnimationSet set = new AnimationSet(true);
                    Animation scale = new ScaleAnimation(1, 1.3f, 1, 1.3f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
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
                            // Restores the default two columns set in onCreate.
                            layoutManager.setSpanCount(2);

                            AnimationSet set = new AnimationSet(true);
                            Animation scale = new ScaleAnimation(1.3f, 1, 1.3f, 1, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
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
     * Builds a fresh dialog for the topic at position2, which callers must set first. Its text
     * views get topic name, transcription, description and usage, the image shows the topic
     * picture, and four views play the topic's sound, one at half speed where supported.
     */
    public void explanation() {
        String fruit = BuildPrepositions.topics[position2].getName();

        String transcript = BuildPrepositions.topics[position2].getTrans();

        String wordmeaning = BuildPrepositions.topics[position2].getDesc();

        String example = BuildPrepositions.topics[position2].getUsage();

        Drawable drawable = getResources().getDrawable(BuildPrepositions.topics[position2].getImageResourceId());
        final int sound = BuildPrepositions.topics[position2].getSound();


        LayoutInflater alert = LayoutInflater.from(PrepositionsActivity.this);
        View ExitDialogView = alert.inflate(R.layout.learn_cards_ref, null);

        final Dialog exitDialog = new Dialog(PrepositionsActivity.this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        AssetManager am = getAssets();
        // The typeface is loaded from assets each time a dialog opens.
        Typeface bariol = Typeface.createFromAsset(am, "fonts/bariolbold2.otf");


        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");

        mAdview = (AdView) ExitDialogView.findViewById(R.id.adView);

        // Preferences file "request" reuses the key name "pref" but is separate from the language
        // setting.
        SharedPreferences prefs = getSharedPreferences("request", 0);
        int req = prefs.getInt("pref", 0);

        // A stored request value of 77 hides the ad
        if (req == 77) {
            mAdview.setVisibility(View.GONE);
        } else {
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
        // The sound handlers share one pattern: reset and release any existing player, then create
        // and start a new one for the topic's sound resource.
        infoSound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (player != null) {
                    player.reset(); //Stops the sound if it is already playing (so the user can spam the play button).
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(getApplicationContext(), sound);

                player.start();
            }
        });

        ImageView slowSound = (ImageView) ExitDialogView.findViewById(R.id.slow_play);

        // PlaybackParams exist from API level 23, so on older devices the slow button is hidden.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            slowSound.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (player != null) {
                        player.reset(); //Stops the sound if it is already playing (so the user can spam the play button).
                        player.release();
                        player = null;
                    }
                    player = MediaPlayer.create(getApplicationContext(), sound);

                    if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // A speed of 0.5 halves the playback rate; the parameters are applied
                        // before start().
                        player.setPlaybackParams(player.getPlaybackParams().setSpeed(0.5f));
                    }

                    player.start();
                }
            });
        } else {
            slowSound.setVisibility(View.GONE);
        }


        // Tapping the card plays the sound at normal speed, like the sound button.
        CardView cardView = (CardView) ExitDialogView.findViewById(R.id.card_view);
        cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (player != null) {
                    player.reset(); //Stops the sound if it is already playing (so the user can spam the play button).
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(getApplicationContext(), sound);

                player.start();


            }
        });


        // The transcription text replays the sound at normal speed.
        transcription.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (player != null) {
                    player.reset(); //Stops the sound if it is already playing (so the user can spam the play button).
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(getApplicationContext(), sound);

                player.start();
            }
        });



        // Close only dismisses the dialog.
        ImageView close = (ImageView) ExitDialogView.findViewById(R.id.close_menu);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View super_view) {
                exitDialog.dismiss();


            }
        });

        exitDialog.show();


        // The window is set up after show(), giving the dialog a transparent background and
        // full-width, content-height layout.
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

    }


    /**
     * Saving here stores flags each time the screen leaves the foreground, not only when it
     * finishes.
     */
    @Override
    protected void onPause() {
        super.onPause();
        saveFavorite();
    }

    /**
     * Back goes straight to finish() without calling super, so the save and custom exit transition
     * run on this path too.
     */
    @Override
    public void onBackPressed() {
        finish();

    }

    /**
     * Every exit passes through here, so favorites are persisted here as well as in onPause().
     * The transition override must follow super.finish() to replace the default exit
     * animation.
     */
    @Override
    public void finish() {
        super.finish();

        saveFavorite();

        overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
    }


}
