/*
 * Shows a grid of wild-animal vocabulary cards with translations in a chosen language, lets the
 * user mark favourites and opens a detail dialog with sound playback for a tapped card. All data
 * comes from the static BuildWildAnimals.topics array, and every list shown is built from it by
 * index. Favourite flags are read from per-index preferences in onCreate and written back in
 * onPause and finish. The grid is filled by langAdapter, which is reached only through the
 * language spinner's selection callback. Both its click listeners store the tapped topic index in
 * position2 before calling explanation, which reads that field.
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

public class WildAnimalsActivity extends AppCompatActivity {

    /**
     * Sized to the topic count in the favourites branch; only its length is read, as that loop's
     * bound.
     */
    public String[] unused;
    /**
     * Index into BuildWildAnimals.topics of the card last tapped; explanation reads it, so each
     * click listener sets it before calling explanation.
     */
    public int position2;
    public List<String> mainLangF;
    public List<Integer> mainImagesF;
    public List<Integer> favoriteF;
    /**
     * mainLang, mainImages, favorite and english are parallel arrays built by langAdapter, where
     * index i always describes topics[i] for the full grid.
     */
    public String[] mainLang;
    /**
     * Filled in the favourites branch with the topic index of each favourite, in topic order, and
     * then copied into posit.
     */
    public List<Integer> favPos;
    public int[] mainImages;
    public List<String> englishF;
    public String[] mainLangFav;
    public int[] mainImagesFav;
    public int[] favoriteFav;
    /**
     * Holds the translation for the language chosen in the spinner, not always English;
     * langAdapter rebuilds it on every language change.
     */
    public String[] english;
    public String[] englishFav;
    /**
     * Per-topic favourite flag, 1 for favourite and 0 otherwise; kept in step with
     * topics[i].getFav() by every favourite listener so the unfiltered view shows current flags
     * when rebuilt.
     */
    public int[] favorite;
    /**
     * Maps a position in the favourites-only grid to the topic index; e.g. favourites at topics 2
     * and 5 give posit = {2, 5}, so filtered position 1 means topic 5.
     */
    public int[] posit;
    public int[] pizzaImages;
    RecyclerView pizzaRecycler;
    ToggleButton toggleFavorite;
    /**
     * Name of the preferences file that holds this screen's favourite flags, kept apart from other
     * screens' files.
     */
    final String key = "BuildWildAnimals";
    /**
     * Built once in onCreate and reused by every detail dialog's banner.
     */
    AdRequest adRequest;
    /**
     * The single shared player; each play handler releases the previous one before creating a new
     * one, so at most one clip plays at a time.
     */
    MediaPlayer player;
    AdView mAdview;

    /**
     * Writes each topic's favourite flag under "array_" plus its index. The flags are keyed by
     * position only, so reordering the topics array would attach saved flags to different animals.
     */
    public void saveFavorite() {
        SharedPreferences sps = getSharedPreferences(key, MODE_PRIVATE);
        int size = BuildWildAnimals.topics.length;
        for (int i = 0; i < size; i++) {
            // commit writes synchronously, once per topic, so the flags are on disk before the
            // activity goes away.
            sps.edit().putInt("array_" + i, BuildWildAnimals.topics[i].getFav()).commit();
        }
    }

    /**
     * Restores each topic's favourite flag from the same "array_" keys; a key never saved reads as
     * 0, which means not a favourite. It must run before langAdapter copies the flags into
     * favorite.
     */
    public void loadFavorite() {
        SharedPreferences sps = getSharedPreferences(key, MODE_PRIVATE);
        int size = BuildWildAnimals.topics.length;
        for (int i = 0; i < size; i++) {
            BuildWildAnimals.topics[i].setFav(sps.getInt("array_" + i, 0));
        }
    }

    /**
     * Rebuilds the full grid for the current language preference and rewires the favourites
     * toggle. Names, images and flags are copied from topics into parallel arrays, the translation
     * getter is chosen from the stored language index, and a new adapter replaces the recycler's
     * current one. Favourites are shown only after the toggle is checked again.
     */
    public void langAdapter() {
        mainLang = new String[BuildWildAnimals.topics.length];
        mainImages = new int[BuildWildAnimals.topics.length];
        favorite = new int[BuildWildAnimals.topics.length];

        for (int i = 0; i < mainLang.length; i++) {
            mainLang[i] = BuildWildAnimals.topics[i].getName();
            mainImages[i] = BuildWildAnimals.topics[i].getImageResourceId();
            favorite[i] = BuildWildAnimals.topics[i].getFav();
        }
        // The language index is the spinner position stored under "pref" in the "preffer_lang"
        // file; 0 is the default when nothing has been stored yet.
        SharedPreferences shared = getSharedPreferences("preffer_lang", MODE_PRIVATE);
        int lang = (shared.getInt("pref", 0));
        int size = BuildWildAnimals.topics.length;
        // Each value 0 to 11 picks one translation getter per topic, in the same order as the
        // spinner entries built in onCreate.
        if (lang == 0) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildWildAnimals.topics[i].getNone();
            }
        }

        if (lang == 1) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildWildAnimals.topics[i].getGer();
            }
        }

        if (lang == 2) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildWildAnimals.topics[i].getEsp();
            }

        }
        if (lang == 3) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildWildAnimals.topics[i].getFra();
            }
        }
        if (lang == 4) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildWildAnimals.topics[i].getRus();
            }
        }
        if (lang == 5) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildWildAnimals.topics[i].getTur();
            }
        }
        if (lang == 6) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildWildAnimals.topics[i].getIta();
            }
        }
        if (lang == 7) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildWildAnimals.topics[i].getPor();
            }
        }
        if (lang == 8) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildWildAnimals.topics[i].getHin();
            }
        }
        if (lang == 9) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildWildAnimals.topics[i].getJap();
            }
        }
        if (lang == 10) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildWildAnimals.topics[i].getKor();
            }
        }
        if (lang == 11) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildWildAnimals.topics[i].getChin();
            }
        }

        // The adapter receives the four parallel arrays, so they must all have the topic count as
        // length.
        CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLang, english, mainImages, favorite);
        // The card adapter is wrapped twice, scale-in inside alpha-in, so new rows both grow and
        // fade in; setFirstOnly(false) replays the animation each time a row binds, not only on
        // first display.
        ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapterNone);

        alphaIn.setInterpolator(new OvershootInterpolator(0.5f));
        alphaIn.setDuration(500);
        alphaIn.setFirstOnly(false);
        pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));

        // In the full grid the adapter position equals the topic index, so it goes straight into
        // position2.
        adapterNone.setListener(new CaptionedImagesAdapterFavor.Listener() {
            public void onClick(int position) {
                position2 = position;
                explanation();
            }
        });

        // Flips the favourite flag of the tapped topic in both the static topic and the local
        // favorite array. E.g. favorite[3] = 0 becomes 1 and topics[3] is set to 1; tapping again
        // sets both back to 0.
        adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener() {
            public void onClick(int position) {
                int housebasecolor = favorite[position];
                if (housebasecolor == 0) {

                    BuildWildAnimals.topics[position].setFav(1);
                    favorite[position] = 1;
                } else {
                    BuildWildAnimals.topics[position].setFav(0);
                    favorite[position] = 0;
                }
            }
        });

        // The toggle is looked up again on every langAdapter call and its listener replaced, so
        // each listener always closes over the arrays of the latest language.
        toggleFavorite = (ToggleButton) findViewById(R.id.toggle_favor);
        // This runs while the previous call's listener is still attached, so if the toggle was
        // checked, that listener's unchecked branch rebuilds the full grid first; either way a
        // language change ends on the full list.
        toggleFavorite.setChecked(false);
        toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_like_white));
        toggleFavorite.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Checked: build a favourites-only grid from the current topic flags rather than
                // from the favorite array, so flags set in any view are included.
                if (b) {


                    SharedPreferences shared = getSharedPreferences("preffer_lang", MODE_PRIVATE);
                    int lang = (shared.getInt("pref", 0));
                    unused = new String[BuildWildAnimals.topics.length];
                    mainLangF = new ArrayList<>();
                    mainImagesF = new ArrayList<>();
                    favoriteF = new ArrayList<>();
                    favPos = new ArrayList<>();
                    englishF = new ArrayList<>();


                    // Collects each topic whose flag is 1, keeping topic order, and records its
                    // index in favPos. With no favourites every list stays empty and the grid
                    // shows no cards.
                    for (int i = 0; i < unused.length; i++) {
                        int housebasecolor = BuildWildAnimals.topics[i].getFav();
                        if (housebasecolor == 1) {
                            favPos.add(i);
                            mainLangF.add(BuildWildAnimals.topics[i].getName());
                            mainImagesF.add(BuildWildAnimals.topics[i].getImageResourceId());
                            favoriteF.add(BuildWildAnimals.topics[i].getFav());
                            // The same language index choices as in langAdapter, applied to one
                            // favourite at a time so englishF stays the same length as mainLangF.
                            if (lang == 0) englishF.add(BuildWildAnimals.topics[i].getNone());
                            if (lang == 1) englishF.add(BuildWildAnimals.topics[i].getGer());
                            if (lang == 2) englishF.add(BuildWildAnimals.topics[i].getEsp());
                            if (lang == 3) englishF.add(BuildWildAnimals.topics[i].getFra());
                            if (lang == 4) englishF.add(BuildWildAnimals.topics[i].getRus());
                            if (lang == 5) englishF.add(BuildWildAnimals.topics[i].getTur());
                            if (lang == 6) englishF.add(BuildWildAnimals.topics[i].getIta());
                            if (lang == 7) englishF.add(BuildWildAnimals.topics[i].getPor());
                            if (lang == 8) englishF.add(BuildWildAnimals.topics[i].getHin());
                            if (lang == 9) englishF.add(BuildWildAnimals.topics[i].getJap());
                            if (lang == 10) englishF.add(BuildWildAnimals.topics[i].getKor());
                            if (lang == 11) englishF.add(BuildWildAnimals.topics[i].getChin());
                        }
                    }

                    // The adapter takes arrays, so the lists are copied out; the int lists are
                    // unboxed element by element.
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
                    toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_liked));
                    // The filtered arrays are passed in, so adapter positions here are positions
                    // in the favourites list, not topic indexes.
                    CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLangFav, englishFav, mainImagesFav, favoriteFav);
                    ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapterNone);
                    alphaIn.setInterpolator(new OvershootInterpolator(0.5f));
                    alphaIn.setDuration(500);
                    alphaIn.setFirstOnly(false);
                    pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));

                    adapterNone.setListener(new CaptionedImagesAdapterFavor.Listener() {
                        public void onClick(int position) {
                            // Translates the filtered position back to the topic index through
                            // posit before opening the dialog.
                            position2 = posit[position];
                            explanation();
                        }
                    });

                    adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener() {
                        public void onClick(int position) {
                            // Un-favouriting here does not remove the card from the filtered grid;
                            // it only flips the flags, which take effect the next time the
                            // favourites list is built.
                            int housebasecolor = favoriteFav[position];
                            if (housebasecolor == 0) {

                                BuildWildAnimals.topics[posit[position]].setFav(1);
                                // All three copies are updated: the static topic for saving,
                                // favorite for the full grid shown when the toggle is cleared, and
                                // favoriteFav for this adapter.
                                favorite[posit[position]] = 1;
                                favoriteFav[position] = 1;
                            } else {
                                BuildWildAnimals.topics[posit[position]].setFav(0);
                                favorite[posit[position]] = 0;
                                favoriteFav[position] = 0;
                            }
                        }
                    });
                } else {
                    // Unchecked: reuse the full arrays built by the last langAdapter call;
                    // favorite already holds any changes made in the favourites view.
                    toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_like_white));
                    CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLang, english, mainImages, favorite);
                    ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapterNone);

                    alphaIn.setInterpolator(new OvershootInterpolator(0.5f));
                    alphaIn.setDuration(500);
                    alphaIn.setFirstOnly(false);
                    pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));

                    adapterNone.setListener(new CaptionedImagesAdapterFavor.Listener() {
                        public void onClick(int position) {
                            position2 = position;
                            explanation();
                        }
                    });

                    adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener() {
                        public void onClick(int position) {
                            int housebasecolor = favorite[position];
                            if (housebasecolor == 0) {

                                BuildWildAnimals.topics[position].setFav(1);
                                favorite[position] = 1;
                            } else {
                                BuildWildAnimals.topics[position].setFav(0);
                                favorite[position] = 0;
                            }
                        }
                    });
                }

            }
        });
    }

    /**
     * Sets up the screen: restores favourites, prepares ads, a two-column grid, the language
     * spinner, the back button and the layout toggle. The grid's adapter is not set here but by
     * langAdapter, which the spinner's selection callback calls.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_learn_favor);
        // Loaded before anything reads getFav, so the first grid build shows saved favourites.
        loadFavorite();

        MobileAds.initialize(this.getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        adRequest = new AdRequest.Builder().build();

        pizzaRecycler = (RecyclerView) findViewById(R.id.pizza_recycler);

        // Starts with two columns; the layout toggle switches between 1 and 2 and keeps this same
        // manager.
        final GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        pizzaRecycler.setLayoutManager(layoutManager);

        SharedPreferences shared = getSharedPreferences("preffer_lang", MODE_PRIVATE);
        int lang = (shared.getInt("pref", 0));

        // Spinner entries in list order; an entry's position is the value stored under "pref" and
        // read by langAdapter, so this order must match the getter order there.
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
        SpinnerAdapter adapter = new SpinnerAdapter(this, R.layout.spinner_layout, R.id.txt, list);
        sp.setAdapter(adapter);
        // Restores the saved language as the spinner's selected position; with no saved value the
        // first entry is selected.
        sp.setSelection(lang);

        sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Each branch stores the selected position as the language index and rebuilds the
                // grid, so the effect is pref = position for positions 0 to 11.
                SharedPreferences sps = getSharedPreferences("preffer_lang", MODE_PRIVATE);
                SharedPreferences.Editor editor = sps.edit();
                if (position == 0) {
                    editor.putInt("pref", 0).commit();
                    langAdapter();
                }
                if (position == 1) {
                    editor.putInt("pref", 1).commit();
                    langAdapter();

                }
                if (position == 2) {
                    editor.putInt("pref", 2).commit();
                    langAdapter();

                }
                if (position == 3) {
                    editor.putInt("pref", 3).commit();
                    langAdapter();

                }
                if (position == 4) {
                    editor.putInt("pref", 4).commit();
                    langAdapter();

                }
                if (position == 5) {
                    editor.putInt("pref", 5).commit();
                    langAdapter();

                }
                if (position == 6) {
                    editor.putInt("pref", 6).commit();
                    langAdapter();

                }
                if (position == 7) {
                    editor.putInt("pref", 7).commit();
                    langAdapter();

                }
                if (position == 8) {
                    editor.putInt("pref", 8).commit();
                    langAdapter();

                }
                if (position == 9) {
                    editor.putInt("pref", 9).commit();
                    langAdapter();

                }
                if (position == 10) {
                    editor.putInt("pref", 10).commit();
                    langAdapter();

                }
                if (position == 11) {
                    editor.putInt("pref", 11).commit();
                    langAdapter();

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });



        // The back button goes through finish, so favourites are saved and the custom exit
        // transition plays.
        Button back = (Button) findViewById(R.id.back_button);
        back.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
            }
        });

        // Switches the grid between one and two columns with a two-step animation: the grid scales
        // up and fades out, the span count changes at the end, then it scales back and fades in.
        // The change thus happens while the grid is invisible.
        final ToggleButton toggleSpan = (ToggleButton) findViewById(R.id.toggle_span);
        toggleSpan.setChecked(false);
        toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span1));
        toggleSpan.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span2));
                    AnimationSet set = new AnimationSet(true);

                    // Scales from 1 to 1.3 around the view's centre, as both pivots are 0.5
                    // relative to the view itself.
                    Animation scale = new ScaleAnimation(1, 1.3f, 1, 1.3f, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
                    scale.setInterpolator(new DecelerateInterpolator());
                    scale.setDuration(200);
                    set.addAnimation(scale);


                    Animation fade = new AlphaAnimation(1.0f, 0.0f);
                    fade.setInterpolator(new DecelerateInterpolator());
                    fade.setDuration(200);
                    set.addAnimation(fade);

                    // The set shares its interpolator (constructor argument true) and its duration
                    // applies to all children, so the out phase lasts 200 ms.
                    set.setDuration(200);
                    set.setInterpolator(new DecelerateInterpolator());

                    set.setAnimationListener(new Animation.AnimationListener() {

                        @Override
                        public void onAnimationStart(Animation animation) {


                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {

                            // Changed only once the fade-out has finished, so the relayout to one
                            // column is not seen.
                            layoutManager.setSpanCount(1);

                            AnimationSet set = new AnimationSet(true);

                            // The in phase reverses the out phase over 300 ms: scale 1.3 back to 1
                            // and alpha 0 back to 1.
                            Animation scale = new ScaleAnimation(1.3f, 1, 1.3f, 1, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
                            scale.setDuration(300);
                            scale.setInterpolator(new DecelerateInterpolator());
                            set.addAnimation(scale);

                            Animation fade = new AlphaAnimation(0.0f, 1.0f);
                            fade.setDuration(300);
                            fade.setInterpolator(new DecelerateInterpolator());
                            set.addAnimation(fade);

                            set.setDuration(300);
                            set.setInterpolator(new DecelerateInterpolator());

                            pizzaRecycler.startAnimation(set);
                        }
                    });

                    pizzaRecycler.startAnimation(set);
                } else {
                    // Same animation as the checked branch, restoring two columns at the
                    // fade-out's end.
                    toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span1));
                    AnimationSet set = new AnimationSet(true);

                    Animation scale = new ScaleAnimation(1, 1.3f, 1, 1.3f, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
                    scale.setInterpolator(new DecelerateInterpolator());
                    scale.setDuration(200);
                    set.addAnimation(scale);


                    Animation fade = new AlphaAnimation(1.0f, 0.0f);
                    fade.setInterpolator(new DecelerateInterpolator());
                    fade.setDuration(200);
                    set.addAnimation(fade);

                    set.setDuration(200);
                    set.setInterpolator(new DecelerateInterpolator());

                    set.setAnimationListener(new Animation.AnimationListener() {

                        @Override
                        public void onAnimationStart(Animation animation) {


                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            layoutManager.setSpanCount(2);

                            AnimationSet set = new AnimationSet(true);

                            Animation scale = new ScaleAnimation(1.3f, 1, 1.3f, 1, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
                            scale.setDuration(300);
                            scale.setInterpolator(new DecelerateInterpolator());
                            set.addAnimation(scale);

                            Animation fade = new AlphaAnimation(0.0f, 1.0f);
                            fade.setDuration(300);
                            fade.setInterpolator(new DecelerateInterpolator());
                            set.addAnimation(fade);

                            set.setDuration(300);
                            set.setInterpolator(new DecelerateInterpolator());

                            pizzaRecycler.startAnimation(set);


                        }
                    });

                    pizzaRecycler.startAnimation(set);
                }
            }
        });

    }


    /**
     * Opens a dialog for the topic at position2 with its name, transcription, meaning, usage
     * example, image and sound. position2 must already hold a valid topic index; both grid click
     * listeners set it before calling here. A new dialog, view tree and typeface are created on
     * every call.
     */
    public void explanation() {
        final String fruit = BuildWildAnimals.topics[position2].getName();
        final String transcript = BuildWildAnimals.topics[position2].getTrans();
        final String wordmeaning = BuildWildAnimals.topics[position2].getDesc();
        final String example = BuildWildAnimals.topics[position2].getUsage();

        Drawable drawable = getResources().getDrawable(BuildWildAnimals.topics[position2].getImageResourceId());
        // The sound is a resource id; each play handler creates a fresh player from it.
        final int sound = BuildWildAnimals.topics[position2].getSound();

        LayoutInflater alert = LayoutInflater.from(this);
        View ExitDialogView = alert.inflate(R.layout.learn_cards, null);

        // Uses a custom dialog style; its window is adjusted after show below.
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        AssetManager am = getAssets();
        // The bold font is loaded from the app's assets and applied to every text view except the
        // transcription.
        Typeface bariol = Typeface.createFromAsset(am, "fonts/bariolbold2.otf");

        MobileAds.initialize(this.getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        mAdview = (AdView) ExitDialogView.findViewById(R.id.adView);
        SharedPreferences sps = getSharedPreferences("request", MODE_PRIVATE);
        // Reads an int stored under "pref" in the "request" preferences file, 0 if absent; when it
        // equals 77 the banner is hidden, otherwise it loads the request built in onCreate.
        int req = sps.getInt("pref", 0);

        if (req == 77) mAdview.setVisibility(View.GONE);
        else {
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
        // Tapping the speaker releases any player still held, then plays the clip at normal speed.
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

        ImageView slowSound = (ImageView) ExitDialogView.findViewById(R.id.slow_play);

        // Slow playback uses PlaybackParams, available from Android 6.0 (API 23); on older
        // versions the slow button is hidden.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            slowSound.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    if (player != null) {
                        player.reset();
                        player.release();
                        player = null;
                    }
                    player = MediaPlayer.create(getApplicationContext(), sound);
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                        // Half speed; the new player's current params are changed only in speed
                        // and then set back.
                        player.setPlaybackParams(player.getPlaybackParams().setSpeed(0.5f));
                    }
                    player.start();
                }
            });
        } else {
            slowSound.setVisibility(View.GONE);
        }

        // Tapping the card itself or the transcription plays the clip as well, with the same
        // release-then-create order.
        CardView cardView = (CardView) ExitDialogView.findViewById(R.id.card_view);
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

        // Dismisses only the dialog; a clip already playing keeps playing and is released on the
        // next play.
        ImageView close = (ImageView) ExitDialogView.findViewById(R.id.close_menu);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitDialog.dismiss();
            }
        });
        // The window is adjusted after show: a transparent background lets the card layout show
        // its own shape, and the width is set to fill the screen.
        exitDialog.show();

        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Saves the favourite flags whenever the activity leaves the foreground, including when
     * another screen covers it.
     */
    @Override
    protected void onPause() {
        super.onPause();
        saveFavorite();
    }

    /**
     * Goes through finish so the save and the custom transition also apply to the system back key.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * Favourites are saved here as well as in onPause. Both the back button and
     * onBackPressed pass through finish, so leaving by either route persists them.
     */
    @Override
    public void finish() {
        // Saving after super.finish still works, as the activity has not been destroyed yet.
        super.finish();
        saveFavorite();
        // Replaces the default exit animation; it is set right after finish so it applies to this
        // transition.
        overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
    }
}
