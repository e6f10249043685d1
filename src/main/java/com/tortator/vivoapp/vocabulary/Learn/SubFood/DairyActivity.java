/*
 * Shows a grid of vocabulary cards built from the static BuildDairy.topics array. Each card has a
 * second-language caption chosen by a saved preference, a heart that flips a favorite flag, and a
 * toggle that narrows the grid to favorited cards. Favorite flags live on the topic objects
 * themselves; they are read from the "BuildDairy" preferences in onCreate and written back in
 * onPause and finish. Picking a language in the spinner stores it and calls langAdapter, which
 * rebuilds the grid and re-wires the favorite toggle. Tapping a card stores its topic index in
 * position2 and calls explanation, which opens a dialog with the word's details and sound buttons.
 */
package com.tortator.vivoapp.vocabulary.Learn.SubFood;

import android.app.Dialog;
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

public class DairyActivity extends AppCompatActivity {

    /**
     * One player is shared by every sound button in every dialog. Each tap releases the previous
     * instance before creating a new one, so at most one clip plays at a time.
     */
    MediaPlayer player;

    ToggleButton toggleFavorite;

    /**
     * Holds the banner of the most recently opened dialog; explanation reassigns it on each call.
     */
    AdView mAdview;

    /**
     * Name of the preferences file that holds one favorite flag per topic, keyed "array_" plus the
     * topic index.
     */
    final String key = "BuildDairy";

    RecyclerView pizzaRecycler;
    /**
     * Caption for each card in the selected language, parallel to mainLang; langAdapter rebuilds
     * it on each call.
     */
    public String[] english;

    /**
     * Index into BuildDairy.topics of the card last tapped. explanation reads it, so it must be
     * set before that call; in the favorites view it is converted back to the full-list index
     * through posit.
     */
    public int position2;

    public int[] pizzaImages;

    /**
     * Parallel arrays for the full grid: entry i of each describes BuildDairy.topics[i].
     */
    public String[] mainLang;
    public int[] mainImages;
    /**
     * Per-card favorite flags for the full grid. Both heart listeners keep it equal to the flags
     * on BuildDairy.topics.
     */
    public int[] favorite;

    // it is for favorite place

    public String[] unused;

    /**
     * Growable lists filled while filtering favorites; they are copied into the arrays below
     * because the adapter takes arrays.
     */
    public List<String> mainLangF;
    public List<Integer> mainImagesF;
    public List<Integer> favoriteF;
    public List<Integer> favPos;
    public List<String> englishF;

    public String[] mainLangFav;
    public int[] mainImagesFav;
    public int[] favoriteFav;
    /**
     * Maps each row of the favorites grid to its index in BuildDairy.topics. For example, if only
     * topics 2 and 5 are favorites, posit is {2, 5}, and a tap on the second row opens topic 5.
     */
    public int[] posit;
    public String[] englishFav;


    /**
     * Writes every topic's favorite flag under "array_" plus its index. Each value gets its own
     * editor and commit, so the loop makes one synchronous write per topic.
     */
    public void saveFavorite(){
        SharedPreferences sps = getSharedPreferences(key, MODE_PRIVATE);
        int size = BuildDairy.topics.length;
        for (int i = 0; i < size; i++) {
            sps.edit().putInt("array_" + i, BuildDairy.topics[i].getFav()).commit();
        }

    }

    /**
     * Restores the flags written by saveFavorite. A topic with no stored entry gets 0, which the
     * grid treats as not favorited. This must run before langAdapter copies the flags into
     * favorite.
     */
    public void loadFavorite() {
        SharedPreferences sps = getSharedPreferences(key, MODE_PRIVATE);
        int size = BuildDairy.topics.length;
        for (int i = 0; i < size; i++) {
            BuildDairy.topics[i].setFav(sps.getInt("array_" + i, 0));
        }

    }


    /**
     * Rebuilds the full grid. It copies each topic's name, image and favorite flag into parallel
     * arrays, picks the caption array for the saved language, installs a fresh adapter, and
     * re-attaches the favorite toggle's listener.
     */
    public void langAdapter() {

        mainLang = new String[BuildDairy.topics.length];
        mainImages = new int[BuildDairy.topics.length];
        favorite = new int[BuildDairy.topics.length];

        // Entry i of each array comes from topic i, so a grid row number doubles as a topic index.
        for (int i = 0; i < mainLang.length; i++) {
            mainLang[i] = BuildDairy.topics[i].getName();
            mainImages[i] = BuildDairy.topics[i].getImageResourceId();
            favorite[i] = BuildDairy.topics[i].getFav();

        }

        // The saved language index, 0 to 11, selects which topic getter fills english. The value
        // is the spinner position stored in onItemSelected.
        SharedPreferences preflang = getSharedPreferences("preffer_lang", MODE_PRIVATE);
        int lang = preflang.getInt("pref", 0);
        int size = BuildDairy.topics.length;
        if (lang == 0) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildDairy.topics[i].getNone();
            }

        }
        if (lang == 1) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildDairy.topics[i].getGer();
            }

        }
        if (lang == 2) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildDairy.topics[i].getEsp();
            }

        }
        if (lang == 3) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildDairy.topics[i].getFra();
            }

        }
        if (lang == 4) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildDairy.topics[i].getRus();
            }

        }
        if (lang == 5) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildDairy.topics[i].getTur();
            }

        }
        if (lang == 6) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildDairy.topics[i].getIta();
            }

        }
        if (lang == 7) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildDairy.topics[i].getPor();
            }

        }
        if (lang == 8) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildDairy.topics[i].getHin();
            }

        }
        if (lang == 9) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildDairy.topics[i].getJap();
            }

        }
        if (lang == 10) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildDairy.topics[i].getKor();
            }

        }
        if (lang == 11) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildDairy.topics[i].getChin();
            }

        }




        // The adapter is wrapped twice, so cards scale in with a slight overshoot over 500 ms and
        // also fade in. setFirstOnly(false) replays the effect each time a card is bound, not only
        // the first time it appears.
        final CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor (mainLang, english, mainImages, favorite);
        ScaleInAnimationAdapter alphaAdapter = new ScaleInAnimationAdapter(adapterNone);
        alphaAdapter.setInterpolator(new OvershootInterpolator(.5f));
        alphaAdapter.setDuration(500);
        alphaAdapter.setFirstOnly(false);
        pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaAdapter));

        // In the full grid, row numbers equal topic indexes, so the position is passed straight to
        // explanation.
        adapterNone.setListener(new  CaptionedImagesAdapterFavor .Listener() {
            public void onClick(int position) {
                position2 = position;
                explanation();

            }
        });

        // The heart listener flips the flag on both the topic object and the local favorite array.
        // The saved state and the array used to rebuild this grid stay in step. Only 0 counts as
        // unset; any other value is cleared to 0.
        adapterNone.setListenerFav(new  CaptionedImagesAdapterFavor .Listener() {
            public void onClick(int position) {

                int fav = favorite[position];
                if(fav == 0){
                    BuildDairy.topics[position].setFav(1);
                    favorite[position] = 1;

                } else {
                    BuildDairy.topics[position].setFav(0);
                    favorite[position] = 0;

                }

            }
        });


        // favorite
        toggleFavorite = findViewById(R.id.toggle_favor);
        // The toggle returns to its unchecked icon whenever the grid is rebuilt, matching the full
        // list just installed. This runs before the new listener below is attached.
        toggleFavorite.setChecked(false);
        toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_like_white));
        toggleFavorite.setOnCheckedChangeListener(new ToggleButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView,
                                         boolean isChecked) {
                // When checked, the loop scans all topics and keeps those whose flag is exactly 1.
                // It builds parallel lists plus favPos, the index of each kept topic. The caption
                // language is read again from preferences when the toggle changes.
                if (isChecked) {
                    SharedPreferences preflang = getSharedPreferences("preffer_lang", MODE_PRIVATE);
                    int lang = preflang.getInt("pref", 0);
                    unused = new String[BuildDairy.topics.length];

                    mainLangF = new ArrayList<String>();
                    mainImagesF = new ArrayList<Integer>();
                    favoriteF = new ArrayList<Integer>();
                    favPos = new ArrayList<Integer>();
                    englishF = new ArrayList<String>();

                    // unused only supplies the topic count for this loop; its elements are never
                    // read.
                    for (int i = 0; i < unused.length; i++) {
                        int fav = BuildDairy.topics[i].getFav();
                        if (fav == 1){
                            favPos.add(i);
                            mainLangF.add(BuildDairy.topics[i].getName());
                            mainImagesF.add(BuildDairy.topics[i].getImageResourceId());
                            favoriteF.add(BuildDairy.topics[i].getFav());


                            if (lang == 0) {
                                englishF.add(BuildDairy.topics[i].getNone());
                            }
                            if (lang == 1) {
                                englishF.add(BuildDairy.topics[i].getGer());
                            }
                            if (lang == 2) {
                                englishF.add(BuildDairy.topics[i].getEsp());
                            }
                            if (lang == 3) {
                                englishF.add(BuildDairy.topics[i].getFra());
                            }
                            if (lang == 4) {
                                englishF.add(BuildDairy.topics[i].getRus());
                            }
                            if (lang == 5) {
                                englishF.add(BuildDairy.topics[i].getTur());
                            }
                            if (lang == 6) {
                                englishF.add(BuildDairy.topics[i].getIta());
                            }
                            if (lang == 7) {
                                englishF.add(BuildDairy.topics[i].getPor());
                            }
                            if (lang == 8) {
                                englishF.add(BuildDairy.topics[i].getHin());
                            }
                            if (lang == 9) {
                                englishF.add(BuildDairy.topics[i].getJap());
                            }
                            if (lang == 10) {
                                englishF.add(BuildDairy.topics[i].getKor());
                            }
                            if (lang == 11) {
                                englishF.add(BuildDairy.topics[i].getChin());
                            }


                        }
                    }

                    // The adapter takes arrays, so the lists are copied out, and the boxed
                    // Integers are unboxed one at a time.
                    englishFav = englishF.toArray(new String[englishF.size()]);

                    mainLangFav = mainLangF.toArray(new String[mainLangF.size()]);

                    mainImagesFav = new int[mainImagesF.size()];
                    for (int i = 0; i < mainImagesFav.length; i++)
                        mainImagesFav[i] = mainImagesF.get(i);

                    favoriteFav = new int[favoriteF.size()];
                    for (int i = 0; i < favoriteFav.length; i++)
                        favoriteFav[i] = favoriteF.get(i);

                    posit = new int[favPos.size()];
                    for (int i = 0; i < posit.length; i++)
                        posit[i] = favPos.get(i);


                    toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_liked));
                    // Each switch swaps in a new adapter with the same scale and fade setup as the
                    // full grid.
                    CaptionedImagesAdapterFavor adapterNone = new  CaptionedImagesAdapterFavor (mainLangFav, englishFav, mainImagesFav, favoriteFav);
                    ScaleInAnimationAdapter alphaAdapter = new ScaleInAnimationAdapter(adapterNone);
                    alphaAdapter.setInterpolator(new OvershootInterpolator(.5f));
                    alphaAdapter.setDuration(500);
                    alphaAdapter.setFirstOnly(false);
                    pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaAdapter));

                    adapterNone.setListener(new  CaptionedImagesAdapterFavor .Listener() {
                        public void onClick(int position) {
                            // Row numbers here index the filtered arrays, so posit converts them
                            // to topic indexes before explanation reads position2.
                            position2 = posit[position];
                            explanation();
                        }
                    });

                    adapterNone.setListenerFav(new  CaptionedImagesAdapterFavor .Listener() {
                        public void onClick(int position) {

                            // Three copies of the flag are updated: the topic object, the
                            // full-grid array through posit, and this filtered array. Unchecking
                            // the toggle later shows the change. The filtered list is not rebuilt,
                            // so a card whose heart is cleared stays visible until the toggle is
                            // checked again.
                            int fav = favoriteFav[position];
                            if(fav == 0){
                                BuildDairy.topics[posit[position]].setFav(1);
                                favorite[posit[position]] = 1;
                                favoriteFav[position] = 1;
                            } else {
                                BuildDairy.topics[posit[position]].setFav(0);
                                favorite[posit[position]] = 0;
                                favoriteFav[position] = 0;
                            }


                        }
                    });


                } else {

                    // When unchecked, the full grid comes back from the arrays langAdapter built.
                    // Both heart listeners have kept its favorite array current.
                    toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_like_white));
                    CaptionedImagesAdapterFavor adapterNone = new  CaptionedImagesAdapterFavor (mainLang, english, mainImages, favorite);
                    ScaleInAnimationAdapter alphaAdapter = new ScaleInAnimationAdapter(adapterNone);
                    alphaAdapter.setInterpolator(new OvershootInterpolator(.5f));
                    alphaAdapter.setDuration(500);
                    alphaAdapter.setFirstOnly(false);
                    pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaAdapter));

                    adapterNone.setListener(new CaptionedImagesAdapterFavor .Listener() {
                        public void onClick(int position) {
                            position2 = position;
                            explanation();

                        }
                    });

                    // The position is a topic index, as in the listener langAdapter installs.
                    adapterNone.setListenerFav(new  CaptionedImagesAdapterFavor .Listener() {
                        public void onClick(int position) {

                            int fav = favorite[position];
                            if(fav == 0){
                                BuildDairy.topics[position].setFav(1);
                                favorite[position] = 1;
                            } else {
                                BuildDairy.topics[position].setFav(0);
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
        // Flags are restored right after the layout is set, so any grid built later reads the
        // saved favorites.
        setContentView(R.layout.activity_learn_favor);
        loadFavorite();

        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        // Built once here and reused for the banner in every dialog that explanation opens.
        adRequest = new AdRequest.Builder().build();

        pizzaRecycler = findViewById(R.id.pizza_recycler);
        // The grid starts at two columns; the span toggle switches between one and two. The
        // manager is final so the animation callbacks can change its span count.
        final GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        pizzaRecycler.setLayoutManager(layoutManager);

        /* language spinner start */

        SharedPreferences preflang = getSharedPreferences("preffer_lang", MODE_PRIVATE);
        int lang = preflang.getInt("pref", 0);

        // The order of this list sets the position numbers that the listener stores as the
        // language index.
        ArrayList<ItemData> list = new ArrayList<ItemData>();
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
        SpinnerAdapter adapter2 = new SpinnerAdapter(this,
                R.layout.spinner_layout, R.id.txt, list);
        sp.setAdapter(adapter2);
        // Starting at the saved language keeps the spinner and the stored preference in agreement.
        sp.setSelection(lang);
        // The chosen position is stored as the language index and the grid is rebuilt in that
        // language. langAdapter is called only from here, so the grid is first filled when the
        // spinner reports its initial selection. A position outside 0 to 11 stores nothing and
        // rebuilds nothing.
        sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                SharedPreferences preffer_lang = getSharedPreferences("preffer_lang", MODE_PRIVATE);
                SharedPreferences.Editor editor = preffer_lang.edit();
                if(position == 0){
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
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        /* language spinner end */

        Button back = findViewById(R.id.back_button);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes through the overridden finish, so favorites are saved and the slide
                // transition plays.
                finish();
            }
        });

     // span button start
        final ToggleButton toggleSpan = findViewById(R.id.toggle_span);
        toggleSpan.setChecked(false);
        toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span1));
        toggleSpan.setOnCheckedChangeListener(new ToggleButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView,
                                         boolean isChecked) {
                // When checked, the grid switches to one column; when unchecked, back to two. Both
                // paths scale the list to 130% about its centre while fading it out over 200 ms.
                // The span count changes only when that animation ends. Then the list scales back
                // from 130% and fades in over 300 ms, so the column change lands between the
                // fade-out and the fade-in.
                if (isChecked) {
                    toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span2));

                    AnimationSet animation = new AnimationSet(true);

                    // Pivot values of 0.5 relative to the view itself keep the zoom centred.
                    ScaleAnimation scale = new ScaleAnimation(1, 1.30f, 1, 1.30f, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
                    scale.setInterpolator(new DecelerateInterpolator());
                    scale.setDuration(200);

                    AlphaAnimation fade = new AlphaAnimation(1.0f, 0.0f);
                    fade.setInterpolator(new DecelerateInterpolator());
                    fade.setDuration(200);

                    animation.addAnimation(scale);
                    animation.addAnimation(fade);
                    // The duration and interpolator set on the AnimationSet also apply to its
                    // children, because the set was created with a shared interpolator.
                    animation.setDuration(200);
                    animation.setInterpolator(new DecelerateInterpolator());
                    animation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            // Setting the span count makes the grid lay out again with one card
                            // per row.
                            layoutManager.setSpanCount(1);
                            AnimationSet animationSet = new AnimationSet(true);

                            // Starts at the 1.30 scale where the fade-out ended, so the list
                            // appears to shrink back into place.
                            ScaleAnimation scaleAnimation = new ScaleAnimation(1.30f, 1.0f, 1.30f, 1.0f, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
                            scaleAnimation.setDuration(300);
                            scaleAnimation.setInterpolator(new DecelerateInterpolator());

                            AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
                            alphaAnimation.setDuration(300);
                            alphaAnimation.setInterpolator(new DecelerateInterpolator());

                            animationSet.addAnimation(scaleAnimation);
                            animationSet.addAnimation(alphaAnimation);
                            animationSet.setDuration(300);
                            animationSet.setInterpolator(new DecelerateInterpolator());
                            pizzaRecycler.startAnimation(animationSet);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {
                        }
                    });

                    // The callback above runs only when this animation ends, so the span change
                    // waits for the fade-out.
                    pizzaRecycler.startAnimation(animation);



                } else {
                    // Same fade-out and fade-in as the checked branch, differing only in the icon
                    // and the span count of 2 set at the end.
                    toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span1));

                    AnimationSet animation = new AnimationSet(true);

                    ScaleAnimation scale = new ScaleAnimation(1, 1.30f, 1, 1.30f, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
                    scale.setInterpolator(new DecelerateInterpolator());
                    scale.setDuration(200);

                    AlphaAnimation fade = new AlphaAnimation(1.0f, 0.0f);
                    fade.setInterpolator(new DecelerateInterpolator());
                    fade.setDuration(200);

                    animation.addAnimation(scale);
                    animation.addAnimation(fade);
                    animation.setDuration(200);
                    animation.setInterpolator(new DecelerateInterpolator());
                    animation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            layoutManager.setSpanCount(2);
                            AnimationSet animationSet = new AnimationSet(true);

                            ScaleAnimation scaleAnimation = new ScaleAnimation(1.30f, 1.0f, 1.30f, 1.0f, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
                            scaleAnimation.setDuration(300);
                            scaleAnimation.setInterpolator(new DecelerateInterpolator());

                            AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
                            alphaAnimation.setDuration(300);
                            alphaAnimation.setInterpolator(new DecelerateInterpolator());

                            animationSet.addAnimation(scaleAnimation);
                            animationSet.addAnimation(alphaAnimation);
                            animationSet.setDuration(300);
                            animationSet.setInterpolator(new DecelerateInterpolator());
                            pizzaRecycler.startAnimation(animationSet);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {
                        }
                    });

                    pizzaRecycler.startAnimation(animation);

                }
            }
        });
        // span button end
    }


    /**
     * Built in onCreate and loaded into each dialog's banner, so explanation must not run before
     * onCreate.
     */
    AdRequest adRequest;
    /**
     * Opens a dialog for the topic at position2 with its name, transcription, meaning, usage
     * example, picture and sound. Nothing is cached: each call inflates a new view, loads the font
     * from assets, and wires fresh listeners that capture the topic's sound resource id.
     */
    public void explanation() {
        String fruit = BuildDairy.topics[position2].getName();
        String transcript = BuildDairy.topics[position2].getTrans();
        String wordmeaning = BuildDairy.topics[position2].getDesc();
        String example = BuildDairy.topics[position2].getUsage();
        Drawable drawable;
        drawable = getResources().getDrawable(BuildDairy.topics[position2].getImageResourceId());
        // Stored in a final local so the click listeners below can capture it.
        final int sound = BuildDairy.topics[position2].getSound();

        LayoutInflater alert = LayoutInflater.from(this);
        final View ExitDialogView = alert.inflate(R.layout.learn_cards, null);

        // A new Dialog is created on each call; it is not kept after it is dismissed.
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        AssetManager am = this.getAssets();
        Typeface bariol = Typeface.createFromAsset(am, "fonts/bariolbold2.otf");

        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        mAdview = ExitDialogView.findViewById(R.id.adView);
        SharedPreferences sps = getSharedPreferences("request", 0);
        int req = sps.getInt("pref", 0);
        // Only the stored value 77 under "pref" in the "request" preferences hides the banner. Any
        // other value, including the default 0, loads an ad with the shared request.
        if(req == 77){
            mAdview.setVisibility(View.GONE);
        } else {
            mAdview.loadAd(adRequest);
        }

        TextView name = ExitDialogView.findViewById(R.id.text_menu);
        name.setTypeface(bariol);

        TextView name_example = ExitDialogView.findViewById(R.id.name_example);
        TextView name_meaning = ExitDialogView.findViewById(R.id.name_meaning);

        name_example.setTypeface(bariol);
        name_meaning.setTypeface(bariol);

        final TextView transcription = ExitDialogView.findViewById(R.id.transcription);
        transcription.setText(transcript);

        final TextView info = ExitDialogView.findViewById(R.id.info_text);
        info.setTypeface(bariol);
        info.setText(fruit);

        final TextView meaning = ExitDialogView.findViewById(R.id.descr);
        meaning.setTypeface(bariol);
        meaning.setText(wordmeaning);

        final TextView usage = ExitDialogView.findViewById(R.id.usage);
        usage.setTypeface(bariol);
        usage.setText(example);

        ImageView infoImage = ExitDialogView.findViewById(R.id.info_image);
        infoImage.setImageDrawable(drawable);

        ImageView infoSound = ExitDialogView.findViewById(R.id.sound);
        infoSound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Releasing the previous player before creating a new one frees its resources and
                // stops any clip still playing, whichever dialog started it.
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(getApplicationContext(), sound);
                player.start();
            }
        });

        ImageView slowSound = ExitDialogView.findViewById(R.id.slow_play);

        // Speed control through PlaybackParams exists only from API 23, so on older devices the
        // slow button is hidden instead of getting a listener.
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
                        // A speed of 0.5 plays the clip at half speed; pitch is left to the
                        // default params read from the player.
                        player.setPlaybackParams(player.getPlaybackParams().setSpeed(0.5f));
                    }
                    player.start();
                }
            });
        } else {
            slowSound.setVisibility(View.GONE);
        }



        CardView cardView = ExitDialogView.findViewById(R.id.card_view);
        // Tapping the card or the transcription plays the clip at normal speed, the same as the
        // sound button.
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

        ImageView close = ExitDialogView.findViewById(R.id.close_menu);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only closes the dialog; a clip already playing keeps going until it ends or
                // another tap replaces the player.
                exitDialog.dismiss();
            }
        });

        exitDialog.show();

        // The window is adjusted after show(). A transparent background leaves only the inflated
        // layout's own background visible.
        Window window2 = exitDialog.getWindow();
        window2.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // full width, height wraps the content
        window2.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Favorites are saved whenever the activity leaves the foreground, so flags changed in the
        // grid survive even if finish is never called.
        saveFavorite();
    }

    @Override
    public void onBackPressed() {
        // Back navigation goes through finish, so it gets the same save and transition as the back
        // button.
        finish();
    }

    @Override
    public void finish() {
        // saveFavorite runs after super.finish. overridePendingTransition follows right after
        // finish, so the custom enter and exit animations replace the default ones.
        super.finish();
        saveFavorite();
        overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
    }

}
