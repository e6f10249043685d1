/*
 * Presents a grid of sea animal vocabulary taken from the static BuildSeaAnimals.topics array,
 * with a caption in a chosen language, a favorite flag per word and a popup card with a
 * pronunciation sound. onCreate restores the favorite flags from preferences and wires the
 * language spinner, back button and span toggle, but leaves filling the grid to langAdapter, which
 * the spinner's selection listener calls. langAdapter copies names, images, flags and translations
 * out of topics into parallel arrays indexed like topics. It then installs the adapter and a
 * favorites toggle that can swap in a filtered list whose rows map back to topics through posit.
 * Tapping a row sets position2 and calls explanation, which builds the dialog from
 * topics[position2], and flags changed while the screen is open are written back by saveFavorite
 * on pause and on finish.
 */
package com.tortator.vivoapp.vocabulary.Learn.SubEnvironment;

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
 * Every list shown here is rebuilt from BuildSeaAnimals.topics, so the topic index is the one key
 * shared by the grid, the favorite flags, the saved preferences and the popup.
 */
public class SeaAnimalsActivity extends AppCompatActivity {

    /**
     * Grid that receives every adapter built in langAdapter and in the favorites toggle, and the
     * target of the span-change animations.
     */
    RecyclerView pizzaRecycler;

    /**
     * Assigned inside langAdapter, so it stays null until the spinner has reported a selection at
     * least once.
     */
    ToggleButton toggleFavorite;

    /**
     * Shared by all sound buttons of the popup, so starting one sound first releases whatever
     * player was created before.
     */
    MediaPlayer player;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout holds the grid, the language spinner, the back button and the span and
        // favorite toggles that are looked up below.
        setContentView(R.layout.activity_learn_favor);

        // Flags must be back in topics before the spinner triggers langAdapter, since langAdapter
        // copies them into the favorite array that the grid shows.
        loadFavorite();
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        // Built once and kept in a field; explanation reuses this same request for the banner of
        // each popup.
        adRequest = new AdRequest.Builder()
                .build();

        // Initialize the RecyclerView
        pizzaRecycler = (RecyclerView) findViewById(R.id.pizza_recycler);
        // Starts with two columns; the span toggle switches this same manager between 1 and 2
        // columns, which is why it is final and captured by the listeners.
        final GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        pizzaRecycler.setLayoutManager(layoutManager);

        // Index of the saved language, defaulting to 0 when nothing has been stored; it is the
        // same number that the spinner positions and langAdapter use.
        int lang = getSharedPreferences("preffer_lang", MODE_PRIVATE).getInt("pref", 0);

        //Spinner
        ArrayList<ItemData> list = new ArrayList<>();
        // The order of these entries defines the number saved under "pref", so moving an entry
        // changes which translation getter an already saved value selects.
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
        // Each ItemData entry is drawn with its flag icon in spinner_layout, using the txt view
        // for the label.
        SpinnerAdapter adapter2 = new SpinnerAdapter(this, R.layout.spinner_layout, R.id.txt, list);
        sp.setAdapter(adapter2);
        // Restores the saved choice; once laid out, the Spinner reports its selection to the
        // listener below, and that callback is the only place langAdapter is called, so it is what
        // first fills the grid.
        sp.setSelection(lang);

        sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Each branch stores the tapped position as the language and rebuilds the grid;
                // positions 0 to 11 match the twelve list entries, and any other position changes
                // nothing. For example, choosing position 2 saves 2, and langAdapter then reads
                // translations with getEsp.
                SharedPreferences sps = getSharedPreferences("preffer_lang", MODE_PRIVATE);
                SharedPreferences.Editor editor = sps.edit();

                if (position == 0) {
                    //save language
                    editor.putInt("pref", 0);
                    // commit writes synchronously, so the value is stored before langAdapter reads
                    // it back from the same preferences file.
                    editor.commit();
                    //rebuild the list with the selected language
                    langAdapter();
                }
                if (position == 1) {
                    //save language
                    editor.putInt("pref", 1);
                    editor.commit();
                    //rebuild the list with the selected language
                    langAdapter();
                }
                if (position == 2) {
                    //save language
                    editor.putInt("pref", 2);
                    editor.commit();
                    //rebuild the list with the selected language
                    langAdapter();
                }
                if (position == 3) {
                    //save language
                    editor.putInt("pref", 3);
                    editor.commit();
                    //rebuild the list with the selected language
                    langAdapter();
                }
                if (position == 4) {
                    //save language
                    editor.putInt("pref", 4);
                    editor.commit();
                    //rebuild the list with the selected language
                    langAdapter();
                }
                if (position == 5) {
                    //save language
                    editor.putInt("pref", 5);
                    editor.commit();
                    //rebuild the list with the selected language
                    langAdapter();
                }
                if (position == 6) {
                    //save language
                    editor.putInt("pref", 6);
                    editor.commit();
                    //rebuild the list with the selected language
                    langAdapter();
                }
                if (position == 7) {
                    //save language
                    editor.putInt("pref", 7);
                    editor.commit();
                    //rebuild the list with the selected language
                    langAdapter();
                }
                if (position == 8) {
                    //save language
                    editor.putInt("pref", 8);
                    editor.commit();
                    //rebuild the list with the selected language
                    langAdapter();
                }
                if (position == 9) {
                    //save language
                    editor.putInt("pref", 9);
                    editor.commit();
                    //rebuild the list with the selected language
                    langAdapter();
                }
                if (position == 10) {
                    //save language
                    editor.putInt("pref", 10);
                    editor.commit();
                    //rebuild the list with the selected language
                    langAdapter();
                }
                if (position == 11) {
                    //save language
                    editor.putInt("pref", 11);
                    editor.commit();
                    //rebuild the list with the selected language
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
                // finish is overridden below, so leaving through this button also saves favorites
                // and plays the slide transition.
                finish();
            }
        });

        final ToggleButton toggleSpan = (ToggleButton) findViewById(R.id.toggle_span);
        // Unchecked matches the two-column start, so the icon and the span count agree when the
        // screen opens.
        toggleSpan.setChecked(false);
        toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span1));
        // Both branches run the same two-stage animation and differ only in icon and target span
        // count: checked gives one column, unchecked gives two.
        toggleSpan.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span2));

                    AnimationSet set;
                    // With true the children share the set's interpolator, and the later
                    // setDuration on the set overrides the children's own durations.
                    set = new AnimationSet(true);

                    // Grows from 1.0 to 1.3 around the view's centre (pivot 0.5 of its own width
                    // and height) while the fade below drops alpha from 1 to 0 over the same 200
                    // ms.
                    Animation scaleUp = new ScaleAnimation(
                            1f, 1.3f, 1f, 1.3f,
                            Animation.RELATIVE_TO_SELF, 0.5f,
                            Animation.RELATIVE_TO_SELF, 0.5f
                    );
                    scaleUp.setInterpolator(new DecelerateInterpolator());
                    scaleUp.setDuration(200);

                    Animation fadeOut = new AlphaAnimation(1, 0);
                    fadeOut.setInterpolator(new DecelerateInterpolator());
                    fadeOut.setDuration(200);

                    //add the animations to the Animation class
                    set.addAnimation(scaleUp);
                    set.addAnimation(fadeOut);

                    //set parameters of finished animation Class
                    set.setDuration(200);
                    set.setInterpolator(new DecelerateInterpolator());

                    //animation listener to set alpha = 1 and scale back to 1
                    set.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            // The span count changes only after the first stage ends, while the
                            // grid is faded out, so the layout jump is hidden; the second stage
                            // then shrinks from 1.3 back to 1.0 and fades in over 300 ms.
                            layoutManager.setSpanCount(1);
                            AnimationSet set;
                            set = new AnimationSet(true);

                            Animation scaleDown = new ScaleAnimation(
                                    1.3f, 1.0f, 1.3f, 1.0f,
                                    Animation.RELATIVE_TO_SELF, 0.5f,
                                    Animation.RELATIVE_TO_SELF, 0.5f
                            );
                            scaleDown.setDuration(300);
                            scaleDown.setInterpolator(new DecelerateInterpolator());

                            Animation fadeIn = new AlphaAnimation(0, 1);
                            fadeIn.setDuration(300);
                            fadeIn.setInterpolator(new DecelerateInterpolator());

                            //add the animations to the AnimationSet Class
                            set.addAnimation(scaleDown);
                            set.addAnimation(fadeIn);

                            //set parameters of AnimationSet class animation
                            set.setDuration(300);
                            set.setInterpolator(new DecelerateInterpolator());

                            pizzaRecycler.startAnimation(set);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {
                        }
                    });
                    // Starts stage one; stage two begins from onAnimationEnd above, giving roughly
                    // 500 ms in total.
                    pizzaRecycler.startAnimation(set);
                } else {
                    toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span1));

                    AnimationSet set;
                    set = new AnimationSet(true);

                    Animation scaleUp = new ScaleAnimation(
                            1f, 1.3f, 1f, 1.3f,
                            Animation.RELATIVE_TO_SELF, 0.5f,
                            Animation.RELATIVE_TO_SELF, 0.5f
                    );
                    scaleUp.setInterpolator(new DecelerateInterpolator());
                    scaleUp.setDuration(200);

                    Animation fadeOut = new AlphaAnimation(1, 0);
                    fadeOut.setInterpolator(new DecelerateInterpolator());
                    fadeOut.setDuration(200);

                    //add the animations to the Animation class
                    set.addAnimation(scaleUp);
                    set.addAnimation(fadeOut);

                    //set parameters of finished animation Class
                    set.setDuration(200);
                    set.setInterpolator(new DecelerateInterpolator());

                    //animation listener to set alpha = 1 and scale back to 1
                    set.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            // Same sequence as the checked branch, but restoring two columns.
                            layoutManager.setSpanCount(2);
                            AnimationSet set;
                            set = new AnimationSet(true);

                            Animation scaleDown = new ScaleAnimation(
                                    1.3f, 1.0f, 1.3f, 1.0f,
                                    Animation.RELATIVE_TO_SELF, 0.5f,
                                    Animation.RELATIVE_TO_SELF, 0.5f
                            );
                            scaleDown.setDuration(300);
                            scaleDown.setInterpolator(new DecelerateInterpolator());

                            Animation fadeIn = new AlphaAnimation(0, 1);
                            fadeIn.setDuration(300);
                            fadeIn.setInterpolator(new DecelerateInterpolator());

                            //add the animations to the AnimationSet Class
                            set.addAnimation(scaleDown);
                            set.addAnimation(fadeIn);

                            //set parameters of AnimationSet class animation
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

    //Lists of words, translations, images and favorite flags built from BuildSeaAnimals.topics
    public String[] english;

    /**
     * Image resource ids, one per topic, in topic order.
     */
    public int[] mainImages;
    /**
     * Word names from getName, in topic order.
     */
    public String[] mainLang;
    /**
     * Favorite flags copied from topics and kept in step with them by the star listeners, so the
     * grid can be rebuilt without rereading topics.
     */
    public int[] favorite;

    //favorite
    public String[] unused;
    /**
     * These lists grow by one entry per topic whose flag is 1 and are then copied into the
     * matching arrays below, because CaptionedImagesAdapterFavor is given arrays.
     */
    public List<String> mainLangF;
    public List<Integer> mainImagesF;
    public List<Integer> favoriteF;
    public String[] mainLangFav;
    public int[] mainImagesFav;
    public int[] favoriteFav;
    /**
     * Maps a row of the favorites grid to its topic index; for example, if only topics 2 and 5 are
     * favorites, posit is {2, 5} and tapping row 1 opens topics[5].
     */
    public int[] posit;
    public List<Integer> favPos;
    public List<String> englishF;
    public String[] englishFav;

    /**
     * Rebuilds the full grid for the saved language; it reads topics afresh on each call, so flags
     * changed since the last call are picked up.
     */
    public void langAdapter() {
        mainLang = new String[BuildSeaAnimals.topics.length];
        mainImages = new int[BuildSeaAnimals.topics.length];
        favorite = new int[BuildSeaAnimals.topics.length];

        //creating all arrays
        for (int i = 0; i < mainLang.length; i++) {
            // Position i in each array is topic i, which the star listener and the popup rely on.
            mainLang[i] = BuildSeaAnimals.topics[i].getName();
            mainImages[i] = BuildSeaAnimals.topics[i].getImageResourceId();
            favorite[i] = BuildSeaAnimals.topics[i].getFav();
        }

        // The language is reread from preferences rather than passed in, so the caller must
        // already have committed it.
        int lang = getSharedPreferences("preffer_lang", MODE_PRIVATE).getInt("pref", 0);
        int size = BuildSeaAnimals.topics.length;
        // Exactly one branch runs for values 0 to 11; for any other value english is not
        // reassigned and keeps its previous contents, or null on the first call.
        if (lang == 0) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                // getNone is the getter used for language 0.
                english[i] = BuildSeaAnimals.topics[i].getNone();
            }
        }
        if (lang == 1) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildSeaAnimals.topics[i].getGer();
            }
        }
        if (lang == 2) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildSeaAnimals.topics[i].getEsp();
            }
        }
        if (lang == 3) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildSeaAnimals.topics[i].getFra();
            }
        }
        if (lang == 4) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildSeaAnimals.topics[i].getRus();
            }
        }
        if (lang == 5) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildSeaAnimals.topics[i].getTur();
            }
        }
        if (lang == 6) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildSeaAnimals.topics[i].getIta();
            }
        }
        if (lang == 7) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildSeaAnimals.topics[i].getPor();
            }
        }
        if (lang == 8) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildSeaAnimals.topics[i].getHin();
            }
        }
        if (lang == 9) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildSeaAnimals.topics[i].getJap();
            }
        }
        if (lang == 10) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildSeaAnimals.topics[i].getKor();
            }
        }
        if (lang == 11) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildSeaAnimals.topics[i].getChin();
            }
        }

        //Original adapter with popup
        final CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLang, english, mainImages, favorite);

        // The adapter is wrapped twice: the inner wrapper scales each item in with a slight
        // overshoot over 500 ms and the outer one fades items in; setFirstOnly(false) replays the
        // effect each time an item is bound again, not only on first display.
        ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapterNone);
        alphaIn.setInterpolator(new OvershootInterpolator(0.5f));
        alphaIn.setDuration(500);
        alphaIn.setFirstOnly(false);
        pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));

        // Row positions here equal topic indices, because the full list keeps topics order.
        adapterNone.setListener(new CaptionedImagesAdapterFavor.Listener() {
            @Override
            public void onClick(int position) {
                position2 = position;
                explanation();
            }
        });

        // Flips the flag in both topics and the local copy; any non-zero value counts as set and
        // becomes 0.
        adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener() {
            @Override
            public void onClick(int position) {
                int fav = favorite[position];
                if (fav == 0) {
                    BuildSeaAnimals.topics[position].setFav(1);
                    favorite[position] = 1;
                } else {
                    BuildSeaAnimals.topics[position].setFav(0);
                    favorite[position] = 0;
                }
            }
        });

        //favorite button
        toggleFavorite = (ToggleButton) findViewById(R.id.toggle_favor);
        // This runs while any listener from an earlier langAdapter call is still attached, so if
        // the toggle was checked, that old listener's unchecked branch rebuilds the full grid from
        // the freshly filled arrays before the new listener replaces it.
        toggleFavorite.setChecked(false);
        toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_like_white));
        toggleFavorite.setOnCheckedChangeListener(new ToggleButton.OnCheckedChangeListener(){
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (isChecked) {

                    // Read again when the toggle is pressed, since the language may have changed
                    // after this listener was installed.
                    int lang = getSharedPreferences("preffer_lang", MODE_PRIVATE).getInt("pref", 0);
                    // Only its length is read, as the loop bound over topics.
                    unused = new String[BuildSeaAnimals.topics.length];
                    mainLangF = new ArrayList<String>();
                    mainImagesF = new ArrayList<Integer>();
                    favoriteF = new ArrayList<Integer>();
                    favPos = new ArrayList<Integer>();
                    englishF = new ArrayList<String>();

                    //creating an array of FAVORITE
                    for (int i = 0; i < unused.length; i++) {
                        // Only a flag of exactly 1 counts here, and the four lists plus favPos
                        // grow together, so their entries stay index-aligned; with no favorites
                        // all arrays end up empty and the grid shows nothing.
                        int fav = BuildSeaAnimals.topics[i].getFav();
                        if (fav == 1) {
                            favPos.add(i);
                            mainLangF.add(BuildSeaAnimals.topics[i].getName());
                            mainImagesF.add(BuildSeaAnimals.topics[i].getImageResourceId());
                            favoriteF.add(BuildSeaAnimals.topics[i].getFav());
                            //translation
                            if (lang == 0) {
                                englishF.add(BuildSeaAnimals.topics[i].getNone());
                            }
                            if (lang == 1) {
                                englishF.add(BuildSeaAnimals.topics[i].getGer());
                            }
                            if (lang == 2) {
                                englishF.add(BuildSeaAnimals.topics[i].getEsp());
                            }
                            if (lang == 3) {
                                englishF.add(BuildSeaAnimals.topics[i].getFra());
                            }
                            if (lang == 4) {
                                englishF.add(BuildSeaAnimals.topics[i].getRus());
                            }
                            if (lang == 5) {
                                englishF.add(BuildSeaAnimals.topics[i].getTur());
                            }
                            if (lang == 6) {
                                englishF.add(BuildSeaAnimals.topics[i].getIta());
                            }
                            if (lang == 7) {
                                englishF.add(BuildSeaAnimals.topics[i].getPor());
                            }
                            if (lang == 8) {
                                englishF.add(BuildSeaAnimals.topics[i].getHin());
                            }
                            if (lang == 9) {
                                englishF.add(BuildSeaAnimals.topics[i].getJap());
                            }
                            if (lang == 10) {
                                englishF.add(BuildSeaAnimals.topics[i].getKor());
                            }
                            if (lang == 11) {
                                englishF.add(BuildSeaAnimals.topics[i].getChin());
                            }
                        }
                    }
                    //Array List to new Array
                    englishFav = englishF.toArray(new String[englishF.size()]);
                    // The typed toArray calls size the result exactly; the Integer lists are
                    // unboxed one by one below, because toArray cannot produce int arrays.
                    mainLangFav = mainLangF.toArray(new String[mainLangF.size()]);

                    mainImagesFav = new int[mainImagesF.size()];
                    for (int i = 0; i < mainImagesFav.length; i++) {
                        mainImagesFav[i] = mainImagesF.get(i);
                    }
                    favoriteFav = new int[favoriteF.size()];
                    for (int i = 0; i < favoriteFav.length; i++) {
                        favoriteFav[i] = favoriteF.get(i);
                    }
                    // posit records, for each favorites row, the topic index it came from.
                    posit = new int[favPos.size()];
                    for (int i = 0; i < posit.length; i++) {
                        posit[i] = favPos.get(i);
                    }


                    // The adapter below is a local built from snapshot arrays, so the filtered
                    // list does not change while this view is shown.
                    toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_liked));
                    final CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLangFav, englishFav, mainImagesFav, favoriteFav);

                    ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapterNone);
                    alphaIn.setInterpolator(new OvershootInterpolator(0.5f));
                    alphaIn.setDuration(500);
                    alphaIn.setFirstOnly(false);
                    // Replaces the full-list adapter; the favorites view is a separate adapter,
                    // not a filter over the old one.
                    pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));

                    adapterNone.setListener(new CaptionedImagesAdapterFavor.Listener() {
                        public void onClick(int position) {
                            // Row indices are translated through posit before reaching
                            // explanation, which indexes topics directly.
                            int newPosition = posit[position];
                            position2 = newPosition;
                            explanation();
                        }
                    });

                    adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener() {
                        public void onClick(int position) {
                            // Un-starring here updates topics, the full-list copy and this
                            // snapshot, but the row stays in the filtered grid until the toggle is
                            // pressed again.
                            int fav = favoriteFav[position];
                            if (fav == 0) {
                                BuildSeaAnimals.topics[posit[position]].setFav(1);
                                favorite[posit[position]] = 1;
                                favoriteFav[position] = 1;
                            } else {
                                BuildSeaAnimals.topics[posit[position]].setFav(0);
                                favorite[posit[position]] = 0;
                                favoriteFav[position] = 0;
                            }
                        }
                    });

                } else {
                    // When press button again
                    toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_like_white));
                    // Restores the full grid from the arrays langAdapter filled; favorite has been
                    // kept current by both star listeners, so changes made in the favorites view
                    // show up here.
                    final CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLang, english, mainImages, favorite);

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
                                BuildSeaAnimals.topics[position].setFav(1);
                                favorite[position] = 1;
                            } else {
                                BuildSeaAnimals.topics[position].setFav(0);
                                favorite[position] = 0;
                            }
                        }
                    });
                }
            }
        });

    }

    /**
     * Name of the preferences file in which each topic's flag is stored.
     */
    final String key = "sea_animal";

    //save to preferences values of objects
    public void saveFavorite() {
        // One key per topic index, "array_" followed by the index, for example "array_3" for
        // topics[3]; saved flags stay attached to positions, not to words, so reordering topics
        // would move them.
        SharedPreferences sps = getSharedPreferences(key, MODE_PRIVATE);
        int size = BuildSeaAnimals.topics.length;
        for (int i = 0; i < size; i++) {
            // A fresh editor and commit per topic means one synchronous write per entry.
            sps.edit().putInt("array_" + i, BuildSeaAnimals.topics[i].getFav()).commit();
        }
    }

    public void loadFavorite() {
        SharedPreferences sps = getSharedPreferences(key, MODE_PRIVATE);
        int size = BuildSeaAnimals.topics.length;
        // Any topic without a stored key gets 0, so on a first run nothing is marked.
        for (int i = 0; i < size; i++) {
            //restore the favorite flag of every topic
            BuildSeaAnimals.topics[i].setFav(sps.getInt("array_" + i, 0));
        }
    }

    /**
     * Topic index the popup will show; callers must set it before calling explanation.
     */
    public int position2;

    //Explanation popup
    public void explanation() {
        // All content of the card comes from topics[position2], read once when the popup is built.
        final String fruit = BuildSeaAnimals.topics[position2].getName();
        final String transcript = BuildSeaAnimals.topics[position2].getTrans();
        final String wordmeaning = BuildSeaAnimals.topics[position2].getDesc();
        final String example = BuildSeaAnimals.topics[position2].getUsage();
        final Drawable drawable = getResources().getDrawable(BuildSeaAnimals.topics[position2].getImageResourceId());
        // Raw resource id of the pronunciation clip, captured as final for the click listeners.
        final int sound = BuildSeaAnimals.topics[position2].getSound();


        LayoutInflater alert = LayoutInflater.from(this);
        final View ExitDialogView = alert.inflate(R.layout.learn_cards, null);
        // The view is inflated without a parent and handed to a dialog styled by R.style.Dialog.
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        AssetManager am = getAssets();
        // The typeface is loaded from the app's assets on each popup and applied to the title and
        // text fields below.
        Typeface bariol = Typeface.createFromAsset(am, "fonts/bariolbold2.otf");

        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");

        mAdview = ExitDialogView.findViewById(R.id.adView);

        // A stored value of 77 under "pref" in the "request" file hides the banner; any other
        // value, including the default 0, loads the request built in onCreate.
        SharedPreferences sps = getSharedPreferences("request", MODE_PRIVATE);
        int req = sps.getInt("pref", 0);
        if (req == 77) {
            mAdview.setVisibility(View.GONE);
        } else {
            mAdview.loadAd(adRequest);
        }

        final TextView name = ExitDialogView.findViewById(R.id.text_menu);
        name.setTypeface(bariol);
        final TextView name_example = ExitDialogView.findViewById(R.id.name_example);
        final TextView name_meaning = ExitDialogView.findViewById(R.id.name_meaning);
        name_example.setTypeface(bariol);
        name_meaning.setTypeface(bariol);

        final TextView transcription = ExitDialogView.findViewById(R.id.transcription);
        // The transcription text is also a tap target for the sound, wired further below.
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

        final ImageView infoImage = ExitDialogView.findViewById(R.id.info_image);
        infoImage.setImageDrawable(drawable);

        ImageView infoSound = ExitDialogView.findViewById(R.id.sound);
        // Each tap releases the previous player before creating a new one, so only one clip plays
        // at a time; the same pattern repeats for the slow button, the card and the transcription.
        infoSound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                // create returns an already prepared player, so start can follow directly.
                player = MediaPlayer.create(getApplicationContext(), sound);
                player.start();
            }
        });

        final ImageView slowSound = ExitDialogView.findViewById(R.id.slow_play);
        // Playback speed control needs API 23 (M) or newer, so on older devices the slow button is
        // hidden instead of wired.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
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
                        // Sets the speed to half, so the clip plays at half speed; the inner
                        // version check repeats the outer one.
                        player.setPlaybackParams(player.getPlaybackParams().setSpeed(0.5f));
                    }
                    player.start();
                }
            });
        } else {
            slowSound.setVisibility(View.GONE);
        }

        CardView cardView = ExitDialogView.findViewById(R.id.card_view);
        // Tapping anywhere on the card replays the sound at normal speed, like the sound icon.
        cardView.setOnClickListener(new View.OnClickListener() {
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

        ImageView close = ExitDialogView.findViewById(R.id.close_menu);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes only the dialog; the player field is not touched here.
                exitDialog.dismiss();
            }
        });

        // getWindow is used after show; the window gets a transparent background so the layout's
        // own card shape shows, and is stretched to full width with its height following the
        // content.
        exitDialog.show();
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Banner in the most recently opened popup; reassigned on each explanation call.
     */
    AdView mAdview;
    AdRequest adRequest;

    @Override
    protected void onPause() {
        super.onPause();
        // Saving on pause keeps the flags stored whenever the screen is paused, not only when it
        // goes through finish.
        saveFavorite();
    }

    //Animation for back
    @Override
    public void onBackPressed() {
        // Goes through the overridden finish, so the back key saves and animates like the back
        // button.
        finish();
    }

    @Override
    public void finish() {
        // Favorites are saved after super.finish returns, and the transition is set right after
        // finishing so it applies to this exit: pull_right2 for the screen coming in and
        // push_left2 for this one leaving.
        super.finish();
        saveFavorite();
        overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
    }

}
