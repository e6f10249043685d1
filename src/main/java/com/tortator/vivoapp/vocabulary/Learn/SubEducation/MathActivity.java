/*
 * Shows the math topics from BuildMath.topics as a picture grid with a caption in the language
 * chosen in a spinner, and lets the user mark favorites, filter to favorites, switch between one
 * and two columns, and open a detail dialog with sound playback. The spinner stores the language
 * index in shared preferences and calls langAdapter, which builds parallel arrays from the topics
 * and installs a fresh adapter and its click listeners. Favorite flags live in BuildMath.topics
 * and in the arrays at the same time; loadFavorite reads them when the activity is created, and
 * saveFavorite writes them back on pause and on finish. Tapping a card sets position2 and then
 * calls explanation, which reads that index.
 */
package com.tortator.vivoapp.vocabulary.Learn.SubEducation;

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

public class MathActivity extends AppCompatActivity {
    /**
     * Name of the shared preferences file that holds one favorite flag per topic; saveFavorite and
     * loadFavorite both use it, so changing it drops every saved favorite.
     */
    final String key = "math";
    ToggleButton toggleFavorite;
    /**
     * mainLang, english, mainImages and favorite are parallel arrays with one slot per entry of
     * BuildMath.topics, in the same order, and langAdapter rebuilds all of them together.
     */
    public String[] mainLang;
    /**
     * The lists ending in F collect the favorites one by one while the filter runs, and are then
     * copied into the matching arrays ending in Fav, which the filtered adapter needs.
     */
    public List<String> mainLangF;
    public List<String> englishF;
    public List<Integer> mainImagesF;
    public List<Integer> favoriteF;
    /**
     * Topic index of each favorite, in the same order as the filtered rows; it is copied into
     * posit.
     */
    public List<Integer> favPos;
    public int[] mainImagesFav;
    public String[] english;
    public String[] englishFav;
    public String[] unused;
    /**
     * Topic index that explanation reads, so every click handler sets it just before calling
     * explanation.
     */
    public int position2;
    /**
     * One player is shared by all sound buttons of all dialogs; each handler releases the previous
     * one before it creates a new one, so only one clip plays at a time.
     */
    MediaPlayer player;
    AdView mAdview;
    /**
     * Built once in onCreate and reused by every dialog, so explanation must not run before
     * onCreate.
     */
    AdRequest adRequest;
    public int[] pizzaImages;
    public int[] favorite;
    /**
     * Maps a row of the favorites-only list to its index in BuildMath.topics.
     */
    public int[] posit;
    public int[] favoriteFav;
    public String[] mainLangFav;
    public int[] mainImages;
    RecyclerView pizzaRecycler;

    /**
     * Writes each topic's flag under the key "array_" plus its index. The keys depend only on
     * position, so reordering BuildMath.topics would move saved favorites onto other topics.
     */
    public void saveFavorite(){
        SharedPreferences sps = getSharedPreferences(key, MODE_PRIVATE);
        for( int i = 0, size =  BuildMath.topics.length; i < size; i++) {
            // A separate editor and a synchronous commit are used for every entry, so the write
            // finishes before the method returns.
            sps.edit().putInt("array_" + i, BuildMath.topics[i].getFav()).commit();
        }
    }

    //Loading Favorite Array
    public void loadFavorite() {
        // Topics with no saved key get 0, meaning not a favorite, so a first run starts with
        // nothing marked.
        SharedPreferences sps = getSharedPreferences(key, MODE_PRIVATE);
        for( int i = 0, size =  BuildMath.topics.length; i < size; i++) {
            BuildMath.topics[i].setFav(sps.getInt("array_" + i, 0));
        }
    }

    /**
     * Rebuilds the full list in the current language, installs its adapter and rewires the
     * favorites toggle. It runs each time the spinner reports a selection, and the first of those
     * calls is what fills the grid.
     */
    public void langAdapter () {
        mainLang = new String[BuildMath.topics.length];
        mainImages = new int[BuildMath.topics.length];
        favorite = new int[BuildMath.topics.length];
        for (int i = 0; i < mainLang.length; i++) {
            mainLang[i] = BuildMath.topics[i].getName();
            mainImages[i] = BuildMath.topics[i].getImageResourceId();
            favorite[i] = BuildMath.topics[i].getFav();
        }
        // Language index stored by the spinner; 0 is used when nothing has been saved yet.
        SharedPreferences sps = getSharedPreferences("preffer_lang", MODE_PRIVATE);
        int lang = sps.getInt("pref", 0);
        int size = BuildMath.topics.length;
        // Each index from 0 to 11 selects one translation getter. Any other stored value leaves
        // english as it was, which is null on the first call.
        if (lang == 0) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildMath.topics[i].getNone();
            }
        }
        if (lang == 1) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildMath.topics[i].getGer();
            }
        }
        if (lang == 2) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildMath.topics[i].getEsp();
            }
        }
        if (lang == 3) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildMath.topics[i].getFra();
            }
        }
        if (lang == 4) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildMath.topics[i].getRus();
            }
        }
        if (lang == 5) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildMath.topics[i].getTur();
            }
        }
        if (lang == 6) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildMath.topics[i].getIta();
            }
        }
        if (lang == 7) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildMath.topics[i].getPor();
            }
        }
        if (lang == 8) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildMath.topics[i].getHin();
            }
        }

        if (lang == 9) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildMath.topics[i].getJap();
            }
        }
        if (lang == 10) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildMath.topics[i].getKor();
            }
        }
        if (lang == 11) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildMath.topics[i].getChin();
            }
        }
        // Installs the adapter for the full list. The listeners are set on the inner adapter after
        // it has been wrapped, which works because the wrappers keep a reference to that same
        // object.
        final CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLang, english, mainImages, favorite);
        // The inner adapter is wrapped twice, so each row scales in with a slight overshoot
        // (tension 0.5) over 500 ms and also fades in. With setFirstOnly(false), this plays on
        // every bind, not only the first time a row appears.
        final ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapterNone);
        alphaIn.setInterpolator(new OvershootInterpolator(.5f));
        alphaIn.setDuration(500);
        alphaIn.setFirstOnly(false);
        pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));
        // In the full list the row position is the topic index, so it is passed straight to
        // explanation.
        adapterNone.setListener(new CaptionedImagesAdapterFavor.Listener() {

            @Override
            public void onClick(int position) {
                position2 = position;
                explanation();
            }
        });
        // Flips the flag both in the topic and in the favorite array the adapter reads, so the
        // state survives saveFavorite and any later rebuild. This listener does not redraw the row
        // itself.
        adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener() {

            @Override
            public void onClick(int position) {
                int fav = favorite[position];

                if (fav == 0){
                    BuildMath.topics[position].setFav(1);
                    favorite[position] = 1;
                } else {
                    BuildMath.topics[position].setFav(0);
                    favorite[position] = 0;
                }

            }
        });

        // The toggle is reset and gets a new listener on every langAdapter call, so the grid
        // always starts unfiltered after a language change.
        toggleFavorite = (ToggleButton) findViewById(R.id.toggle_favor);
        // setChecked(false) runs before the new listener is attached. If the toggle was checked,
        // the old listener sees the uncheck and rebuilds the full list from the arrays just
        // refreshed above.
        toggleFavorite.setChecked(false);
        toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_like_white));
        toggleFavorite.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // When checked, the favorites are collected again from BuildMath.topics rather
                // than from the favorite array. Both are updated together, so any change made in
                // either view is included.
                if (isChecked) {
                    SharedPreferences sps = getSharedPreferences("preffer_lang", MODE_PRIVATE);
                    int lang = sps.getInt("pref", 0);
                    unused = new String[BuildMath.topics.length];
                    mainLangF = new ArrayList<>();
                    mainImagesF = new ArrayList<>();
                    favoriteF = new ArrayList<>();
                    favPos = new ArrayList<>();
                    englishF = new ArrayList<>();
                    // unused only supplies the loop bound, which equals the number of topics. Only
                    // topics whose flag is exactly 1 are copied.
                    for (int i = 0; i < unused.length; i++) {
                        int fav = BuildMath.topics[i].getFav();
                        if (fav == 1) {
                            favPos.add(i);
                            mainLangF.add(BuildMath.topics[i].getName());
                            mainImagesF.add(BuildMath.topics[i].getImageResourceId());
                            favoriteF.add(BuildMath.topics[i].getFav());
                            if (lang == 0) {
                                englishF.add(BuildMath.topics[i].getNone());
                            }
                            if (lang == 1) {
                                englishF.add(BuildMath.topics[i].getGer());
                            }
                            if (lang == 2) {
                                englishF.add(BuildMath.topics[i].getEsp());
                            }
                            if (lang == 3) {
                                englishF.add(BuildMath.topics[i].getFra());
                            }
                            if (lang == 4) {
                                englishF.add(BuildMath.topics[i].getRus());
                            }
                            if (lang == 5) {
                                englishF.add(BuildMath.topics[i].getTur());
                            }
                            if (lang == 6) {
                                englishF.add(BuildMath.topics[i].getIta());
                            }
                            if (lang == 7) {
                                englishF.add(BuildMath.topics[i].getPor());
                            }
                            if (lang == 8) {
                                englishF.add(BuildMath.topics[i].getHin());
                            }
                            if (lang == 9) {
                                englishF.add(BuildMath.topics[i].getJap());
                            }
                            if (lang == 10) {
                                englishF.add(BuildMath.topics[i].getKor());
                            }
                            if (lang == 11) {
                                englishF.add(BuildMath.topics[i].getChin());
                            }
                        }
                    }
                    // The adapter takes arrays, so the lists are copied out here; the loops unbox
                    // the Integer lists into int arrays. With no favorites, every array is empty
                    // and the grid shows nothing.
                    englishFav = englishF.toArray(new String[englishF.size()]);
                    mainLangFav = mainLangF.toArray(new String[mainLangF.size()]);
                    mainImagesFav = new int[mainImagesF.size()];
                    for(int i = 0; i < mainImagesFav.length; i++)
                        mainImagesFav[i] = mainImagesF.get(i);
                    favoriteFav = new int[favoriteF.size()];
                    for(int i = 0; i < favoriteFav.length; i++)
                        favoriteFav[i] = favoriteF.get(i);
                    // For example, if only topics 1 and 3 are favorites, posit is {1, 3}, and row
                    // 1 of the filtered grid stands for topic 3.
                    posit = new int[favPos.size()];
                    for (int i = 0; i < posit.length; i++)
                        posit[i] = favPos.get(i);
                    toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_liked));
                    // Adapter for favorites only, with the same animation wrappers as the full
                    // list.
                    final CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLangFav, englishFav, mainImagesFav, favoriteFav);
                    final ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapterNone);
                    alphaIn.setInterpolator(new OvershootInterpolator(.5f));
                    alphaIn.setDuration(500);
                    alphaIn.setFirstOnly(false);
                    pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));
                    adapterNone.setListener(new CaptionedImagesAdapterFavor.Listener() {

                        @Override
                        public void onClick(int position) {
                            // Translates the filtered row into a topic index, so explanation shows
                            // the right topic; in the example above, tapping row 1 opens topic 3.
                            position2 = posit[position];
                            explanation();
                        }
                    });
                    adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener() {

                        @Override
                        public void onClick(int position) {
                            // Updates the topic, the full-list array through posit, and the
                            // filtered array. An unmarked item stays visible until the filter is
                            // turned off and on again, because the list is not rebuilt here.
                            int fav = favoriteFav[position];

                            if (fav == 0){
                                BuildMath.topics[posit[position]].setFav(1);
                                favorite[posit[position]] = 1;
                                favoriteFav[position] = 1;
                            } else {
                                BuildMath.topics[posit[position]].setFav(0);
                                favorite[posit[position]] = 0;
                                favoriteFav[position] = 0;
                            }

                        }
                    });
                } else {
                    // When unchecked, the full list is shown again from the existing arrays
                    // without rereading the topics. This works because every favorite click also
                    // updated favorite.
                    toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_like_white));
                    final CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLang, english, mainImages, favorite);
                    final ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapterNone);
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

                            if (fav == 0){
                                BuildMath.topics[position].setFav(1);
                                favorite[position] = 1;
                            } else {
                                BuildMath.topics[position].setFav(0);
                                favorite[position] = 0;
                            }

                        }
                    });
                }
            }
        });

    }



    /**
     * Order matters: favorites are loaded before the spinner listener can call langAdapter, and
     * pizzaRecycler and adRequest are assigned before any handler can use them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_learn_favor);

        // Must come before the first langAdapter call, because that call copies the flags from
        // BuildMath.topics into favorite.
        loadFavorite();


        // Ads are initialized here and again in each dialog; the request built below is shared by
        // all dialogs.
        MobileAds.initialize(getApplicationContext(), "YOUR_ADMOB_APP_ID");
        adRequest = new AdRequest.Builder()
                .build();


        // Starts with two columns; the span toggle below switches between 1 and 2.
        pizzaRecycler = (RecyclerView) findViewById(R.id.pizza_recycler);
        final GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        pizzaRecycler.setLayoutManager(layoutManager);

        SharedPreferences sps2 = getSharedPreferences("preffer_lang", MODE_PRIVATE);
        int lang = sps2.getInt("pref", 0);

        // The order of this list defines the language index stored under "pref": the spinner
        // position becomes that value, and langAdapter maps it to a translation getter.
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
        Spinner sp = (Spinner)findViewById(R.id.spinner_lang);
        SpinnerAdapter adapter = new SpinnerAdapter(this, R.layout.spinner_layout, R.id.txt, list);
        sp.setAdapter(adapter);
        // Restores the saved language without writing anything. The spinner then reports this
        // selection to the listener below, and nothing else in onCreate sets an adapter on the
        // recycler.
        sp.setSelection(lang);

        // Stores the chosen position, with a synchronous commit so langAdapter reads the new
        // value, and then rebuilds the grid. A position above 11 would do nothing.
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

        // Closes through finish, which saves favorites and plays the exit transition.
        Button back = (Button)findViewById(R.id.back_button);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });



        // Changes the column count behind a short animation so the layout jump is hidden. Checked
        // means one column, unchecked means two.
        final ToggleButton toggleSpan = (ToggleButton) findViewById(R.id.toggle_span);
        toggleSpan.setChecked(false);
        toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span1));
        toggleSpan.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    buttonView.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span2));
                    // First phase: over 200 ms the grid grows to 130% around its centre while
                    // fading to transparent.
                    AnimationSet spanOut = new AnimationSet(true);
                    Animation scAnim = new ScaleAnimation(1.0f, 1.3f, 1.0f, 1.3f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                    scAnim.setInterpolator(new DecelerateInterpolator());
                    scAnim.setDuration(200);
                    Animation alphaAnim = new AlphaAnimation(1.0f, 0.0f);
                    alphaAnim.setInterpolator(new DecelerateInterpolator());
                    alphaAnim.setDuration(200);
                    spanOut.addAnimation(scAnim);
                    spanOut.addAnimation(alphaAnim);
                    spanOut.setDuration(200);
                    spanOut.setInterpolator(new DecelerateInterpolator());
                    spanOut.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }
                        @Override
                        public void onAnimationEnd(Animation animation) {
                            // The span count changes only once the grid is invisible. The second
                            // phase then shrinks it from 130% back to 100% while fading it in over
                            // 300 ms.
                            layoutManager.setSpanCount(1);
                            AnimationSet spanIn = new AnimationSet(true);
                            Animation scAnim2 = new ScaleAnimation(1.3f, 1.0f, 1.3f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                            scAnim2.setDuration(300);
                            scAnim2.setInterpolator(new DecelerateInterpolator());
                            Animation alphaAnim2 = new AlphaAnimation(0.0f, 1.0f);
                            alphaAnim2.setDuration(300);
                            alphaAnim2.setInterpolator(new DecelerateInterpolator());
                            spanIn.addAnimation(scAnim2);
                            spanIn.addAnimation(alphaAnim2);
                            spanIn.setDuration(300);
                            spanIn.setInterpolator(new DecelerateInterpolator());
                            pizzaRecycler.startAnimation(spanIn);
                        }
                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                    // Only the fade-out is started here; its end listener chains the span change
                    // and the fade-in.
                    pizzaRecycler.startAnimation(spanOut);
                }
                else{
                    // Same two-phase animation as the checked branch, except that the end listener
                    // goes back to two columns.
                    buttonView.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span1));
                    AnimationSet spanOut = new AnimationSet(true);
                    Animation scAnim = new ScaleAnimation(1.0f, 1.3f, 1.0f, 1.3f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                    scAnim.setInterpolator(new DecelerateInterpolator());
                    scAnim.setDuration(200);
                    Animation alphaAnim = new AlphaAnimation(1.0f, 0.0f);
                    alphaAnim.setInterpolator(new DecelerateInterpolator());
                    alphaAnim.setDuration(200);
                    spanOut.addAnimation(scAnim);
                    spanOut.addAnimation(alphaAnim);
                    spanOut.setDuration(200);
                    spanOut.setInterpolator(new DecelerateInterpolator());
                    spanOut.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }
                        @Override
                        public void onAnimationEnd(Animation animation) {
                            layoutManager.setSpanCount(2);
                            AnimationSet spanIn = new AnimationSet(true);
                            Animation scAnim2 = new ScaleAnimation(1.3f, 1.0f, 1.3f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                            scAnim2.setDuration(300);
                            scAnim2.setInterpolator(new DecelerateInterpolator());
                            Animation alphaAnim2 = new AlphaAnimation(0.0f, 1.0f);
                            alphaAnim2.setDuration(300);
                            alphaAnim2.setInterpolator(new DecelerateInterpolator());
                            spanIn.addAnimation(scAnim2);
                            spanIn.addAnimation(alphaAnim2);
                            spanIn.setDuration(300);
                            spanIn.setInterpolator(new DecelerateInterpolator());
                            pizzaRecycler.startAnimation(spanIn);
                        }
                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                    pizzaRecycler.startAnimation(spanOut);
                }
            }
        });

    }

    /**
     * Opens a dialog for the topic at position2, showing its name, transcription, description,
     * usage example and image, with buttons that play its sound at normal or half speed. Every
     * value is read from BuildMath.topics, so position2 must be a valid topic index when this is
     * called.
     */
    public void explanation(){
        final String fruit = BuildMath.topics[position2].getName();
        String transcript = BuildMath.topics[position2].getTrans();
        String wordmeaning = BuildMath.topics[position2].getDesc();
        String example = BuildMath.topics[position2].getUsage();
        // The resource id comes from the topic and is loaded through the activity's resources,
        // because the dialog's ImageView needs a Drawable.
        Drawable drawable = getResources().getDrawable(BuildMath.topics[position2].getImageResourceId());
        final int sound = BuildMath.topics[position2].getSound();
        LayoutInflater alert  = LayoutInflater.from(this);
        View ExitDialogView = alert.inflate(R.layout.learn_cards_edu, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);
        AssetManager am = getAssets();
        Typeface bariol = Typeface.createFromAsset(am, "fonts/bariolbold2.otf");

        MobileAds.initialize(getApplicationContext(), "YOUR_ADMOB_APP_ID");
        mAdview = (AdView)ExitDialogView.findViewById(R.id.adView);

        // When the int stored under "pref" in the "request" preferences is 77, the banner is
        // hidden. Any other value, including the default 0, loads the shared request.
        SharedPreferences sps = getSharedPreferences("request", MODE_PRIVATE);
        int req = sps.getInt("pref", 0);
        if(req==77) {
            mAdview.setVisibility(View.GONE);
        }
        else {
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
        // The sound icon, the card and the transcription all restart the clip the same way:
        // release any previous player, create a new one for this topic's raw resource, and start
        // it.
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

        final ImageView slowSound = (ImageView) ExitDialogView.findViewById(R.id.slow_play);
        // Playback speed can only be set through PlaybackParams from API 23 (M), so on older
        // devices the slow button is hidden rather than left without a handler. The inner check
        // repeats this condition.
        if(android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            slowSound.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (player != null) {
                        player.reset();
                        player.release();
                        player = null;
                    }
                    player = MediaPlayer.create(getApplicationContext(), sound);
                    if(android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // Speed 0.5 plays the clip at half speed; the player's existing parameters
                        // are reused with only the speed changed.
                        player.setPlaybackParams(player.getPlaybackParams().setSpeed(0.5f));
                    }
                    player.start();

                }

            });
        } else {
            slowSound.setVisibility(View.GONE);
        }

        // Tapping anywhere on the card also plays the sound at normal speed.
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

        // The transcription text is clickable too and plays the clip at normal speed.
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

        ImageView close  = (ImageView) ExitDialogView.findViewById(R.id.close_menu);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitDialog.dismiss();
            }

        });

        exitDialog.show();

        // The window is adjusted after show: a transparent background lets the layout's own shape
        // show, and the width is set to fill the screen.
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Saves favorites each time the activity leaves the foreground, so flags changed in the grid
     * persist even if the process is later killed.
     */
    @Override
    protected void onPause() {
        super.onPause();
        saveFavorite();
    }

    /**
     * Back goes through finish, so favorites are saved and the custom exit transition plays.
     */
    @Override
    public void onBackPressed() {
        finish();
    }
    /**
     * Saves favorites and sets the exit transition after super.finish(). overridePendingTransition
     * is called right after finish, so it applies to this exit.
     */
    @Override
    public void finish() {
        super.finish();
        saveFavorite();
        overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
    }

}
