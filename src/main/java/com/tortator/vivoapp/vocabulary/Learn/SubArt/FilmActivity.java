/*
 * Shows a grid of film-vocabulary cards from the shared BuildFilm.topics array, with a caption in
 * the language picked in a spinner and per-card favorite flags kept in SharedPreferences. The
 * spinner listener stores the chosen language and calls langAdapter, which rebuilds the parallel
 * name, caption, image and favorite arrays and installs a fresh animated adapter. A toggle
 * switches the grid between all topics and only favorites, mapping filtered rows back to topic
 * indexes through posit. Tapping a card stores its topic index in position2 and opens
 * explanation(), a dialog with text, image, an ad and sound playback. Favorites are read in
 * onCreate and written back in onPause and finish.
 */
package com.tortator.vivoapp.vocabulary.Learn.SubArt;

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
 * The same favorite state lives in three places that the listeners keep in step: the topic
 * objects, the favorite array for the full grid, and favoriteFav for the filtered grid.
 */
public class FilmActivity extends AppCompatActivity {
    /**
     * Only one RecyclerView is used; each language change or filter toggle swaps its adapter
     * rather than its data.
     */
    RecyclerView pizzaRecycler;
    AdRequest adRequest;
    AdView mAdview;
    /**
     * Held as a field so each play handler can release the previous player before creating a new
     * one, keeping at most one MediaPlayer per activity.
     */
    MediaPlayer player;

    /**
     * Favorite flags indexed like BuildFilm.topics, 1 for a favorite and 0 otherwise; the
     * full-grid adapter receives this array, and the filtered-mode heart handler writes into it
     * too.
     */
    public int[] favorite;
    /**
     * Sized to the topic count and read only as the bound of the favorites filter loop.
     */
    public String[] unused;
    ToggleButton toggleFavorite;
    /**
     * Growable lists filled while filtering; they are copied into the ...Fav arrays because the
     * adapter constructor takes arrays.
     */
    public List<String> mainLangF;
    public List<Integer> mainImagesF;
    public List<Integer> favoriteF;
    public List<Integer> favPos;
    public List<String> englishF;

    public int[] mainImages;
    public int[] mainImagesFav;
    public int[] favoriteFav;
    public int[] pizzaImages;
    /**
     * Maps each row of the filtered grid to its index in BuildFilm.topics, for example favorites
     * at topics 2 and 5 give {2, 5}.
     */
    public int[] posit;
    /**
     * Topic index read by explanation(); every card click handler sets it right before calling
     * that method.
     */
    public int position2;
    public String[] mainLang, mainLangFav;
    public String[] english, englishFav;
    /**
     * Name of the preferences file that holds the favorite flags.
     */
    final String key = "BuildFilm";

    /**
     * Writes every topic's flag under "array_" plus its index, so the stored keys follow the order
     * of BuildFilm.topics; reordering that array would attach saved flags to different topics.
     */
    public void saveFavorite() {
        SharedPreferences sps = getSharedPreferences(key, Context.MODE_PRIVATE);
        int size = BuildFilm.topics.length;
        for (int i = 0; i < size; i++) {
            // Each iteration opens its own editor and commits synchronously, so one disk write
            // happens per topic.
            sps.edit().putInt("array_" + i, BuildFilm.topics[i].getFav()).commit();
        }
    }

    /**
     * Must run before langAdapter copies flags into favorite, otherwise the grid would show the
     * defaults.
     */
    public void loadFavorite() {
        SharedPreferences sps = getSharedPreferences(key, Context.MODE_PRIVATE);
        int size = BuildFilm.topics.length;
        for (int i = 0; i < size; i++) {
            // A topic with no stored key reads as 0, not a favorite, so new topics start unmarked.
            BuildFilm.topics[i].setFav(sps.getInt("array_" + i, 0));
        }
    }


    /**
     * Rebuilds the full-grid arrays from BuildFilm.topics, chooses the caption getter from the
     * stored "pref" value (0 to 11, matching the spinner order) and installs a new adapter with
     * click and heart listeners. It also resets the favorites toggle and registers its listener,
     * so it runs again on every language change.
     */
    public void langAdapter() {

        mainLang = new String[BuildFilm.topics.length];
        mainImages = new int[BuildFilm.topics.length];
        favorite = new int[BuildFilm.topics.length];

        // All three arrays share one index, i, so row i of the adapter always shows topic i.
        for (int i = 0; i < mainLang.length; i++) {
            mainLang[i] = BuildFilm.topics[i].getName();
            mainImages[i] = BuildFilm.topics[i].getImageResourceId();
            favorite[i] = BuildFilm.topics[i].getFav();

        }

        // Read back from the same preferences the spinner just committed to, so this reflects the
        // new choice.
        SharedPreferences sp1 = getSharedPreferences("preffer_lang", Context.MODE_PRIVATE);
        int lang = sp1.getInt("pref", 0);
        int size = BuildFilm.topics.length;

        // Exactly one branch matches a value from 0 to 11; for any other value none runs and
        // english keeps what it held before, which is null on the first call.
        if (lang == 0) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildFilm.topics[i].getNone();
            }
        }
        if (lang == 1) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildFilm.topics[i].getGer();
            }
        }
        if (lang == 2) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildFilm.topics[i].getEsp();
            }
        }
        if (lang == 3) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildFilm.topics[i].getFra();
            }
        }
        if (lang == 4) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildFilm.topics[i].getRus();
            }
        }
        if (lang == 5) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildFilm.topics[i].getTur();
            }
        }
        if (lang == 6) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildFilm.topics[i].getIta();
            }
        }
        if (lang == 7) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildFilm.topics[i].getPor();
            }
        }
        if (lang == 8) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildFilm.topics[i].getHin();
            }
        }
        if (lang == 9) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildFilm.topics[i].getJap();
            }
        }
        if (lang == 10) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildFilm.topics[i].getKor();
            }
        }
        if (lang == 11) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildFilm.topics[i].getChin();
            }
        }

        // Name, caption, image and flag arrays go in together; the adapter gets the favorite array
        // object itself, so the heart handler below changes the data this adapter reads.
        CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLang, english, mainImages, favorite);

        // The base adapter is wrapped twice, first for a scale-in with a slight overshoot (tension
        // 0.5) over 500 ms, then for a fade-in, so rows both grow and fade in.
        ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapterNone);
        alphaIn.setInterpolator(new OvershootInterpolator(0.5f));
        alphaIn.setDuration(500);
        // False makes the animation play whenever a row is bound, including when it scrolls back
        // into view, not just the first time.
        alphaIn.setFirstOnly(false);
        pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));
        // In the full grid the adapter position already equals the topic index, so it is stored
        // directly.
        adapterNone.setListener(new CaptionedImagesAdapterFavor.Listener() {

            public void onClick(int position) {
                position2 = position;
                explanation();

            }
        });

        // Flips the flag in both the topic object and the favorite array; nothing is saved here,
        // persistence waits for onPause or finish.
        adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener() {

            public void onClick(int position) {

                int fav = favorite[position];
                if (fav == 0) {
                    BuildFilm.topics[position].setFav(1);
                    favorite[position] = 1;

                } else {
                    BuildFilm.topics[position].setFav(0);
                    favorite[position] = 0;
                }

            }
        });

        // The toggle is looked up again and its listener replaced on each call, so only the most
        // recent listener is attached afterwards.
        toggleFavorite = (ToggleButton) findViewById(R.id.toggle_favor);
        // Calling this before the new listener is set matters on repeat calls: if the toggle was
        // checked, the listener from the previous call fires with false and installs a full-grid
        // adapter from the just-rebuilt arrays.
        toggleFavorite.setChecked(false);
        toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_like_white));
        toggleFavorite.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // Checked means favorites only: the filtered arrays are rebuilt from the live
                // topic flags each time, so hearts changed in the full grid show up here.
                if (isChecked) {

                    SharedPreferences sp1 = getSharedPreferences("preffer_lang", Context.MODE_PRIVATE);
                    int lang = sp1.getInt("pref", 0);
                    unused = new String[BuildFilm.topics.length];
                    mainLangF = new ArrayList<>();
                    mainImagesF = new ArrayList<>();
                    favoriteF = new ArrayList<>();
                    favPos = new ArrayList<>();
                    englishF = new ArrayList<>();


                    // Each topic with flag 1 appends to all five lists in the same pass, keeping
                    // them aligned; with no favorites every list is empty and the grid shows no
                    // rows.
                    for (int i = 0; i < unused.length; i++) {
                        int fav = BuildFilm.topics[i].getFav();
                        if (fav == 1) {
                            favPos.add(i);
                            mainLangF.add(BuildFilm.topics[i].getName());
                            mainImagesF.add(BuildFilm.topics[i].getImageResourceId());
                            favoriteF.add(BuildFilm.topics[i].getFav());
                            // Same language mapping as langAdapter; a value outside 0 to 11
                            // appends no caption, leaving englishF shorter than the other lists.
                            if (lang == 0) {
                                englishF.add(BuildFilm.topics[i].getNone());
                            }
                            if (lang == 1) {
                                englishF.add(BuildFilm.topics[i].getGer());
                            }
                            if (lang == 2) {
                                englishF.add(BuildFilm.topics[i].getEsp());
                            }
                            if (lang == 3) {
                                englishF.add(BuildFilm.topics[i].getFra());
                            }
                            if (lang == 4) {
                                englishF.add(BuildFilm.topics[i].getRus());
                            }
                            if (lang == 5) {
                                englishF.add(BuildFilm.topics[i].getTur());
                            }
                            if (lang == 6) {
                                englishF.add(BuildFilm.topics[i].getIta());
                            }
                            if (lang == 7) {
                                englishF.add(BuildFilm.topics[i].getPor());
                            }
                            if (lang == 8) {
                                englishF.add(BuildFilm.topics[i].getHin());
                            }
                            if (lang == 9) {
                                englishF.add(BuildFilm.topics[i].getJap());
                            }
                            if (lang == 10) {
                                englishF.add(BuildFilm.topics[i].getKor());
                            }
                            if (lang == 11) {
                                englishF.add(BuildFilm.topics[i].getChin());
                            }
                        }
                    }

                    // Copied to arrays because the adapter takes arrays; the int lists are unboxed
                    // one by one in the loops below.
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
                    // posit is taken from favPos in order, so filtered row k always refers to
                    // topic posit[k].
                    posit = new int[favPos.size()];
                    for (int i = 0; i < posit.length; i++) {
                        posit[i] = favPos.get(i);
                    }

                    toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_liked));
                    // This local adapter shadows the one built outside the listener; only the new
                    // one is installed.
                    CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLangFav, englishFav, mainImagesFav, favoriteFav);

                    ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapterNone);
                    alphaIn.setInterpolator(new OvershootInterpolator(0.5f));
                    alphaIn.setDuration(500);
                    alphaIn.setFirstOnly(false);
                    pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));
                    adapterNone.setListener(new CaptionedImagesAdapterFavor.Listener() {

                        public void onClick(int position) {
                            // Filtered row numbers are translated through posit, for example row 1
                            // with posit {2, 5} opens topic 5.
                            position2 = posit[position];
                            explanation();

                        }
                    });

                    // Un-hearting here updates all three copies of the flag but leaves the row in
                    // view, since the filtered list is rebuilt only the next time the toggle is
                    // checked.
                    adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener() {

                        public void onClick(int position) {
                            int fav = favoriteFav[position];
                            if (fav == 0) {
                                BuildFilm.topics[posit[position]].setFav(1);
                                favorite[posit[position]] = 1;
                                favoriteFav[position] = 1;

                            } else {
                                BuildFilm.topics[posit[position]].setFav(0);
                                favorite[posit[position]] = 0;
                                favoriteFav[position] = 0;
                            }

                        }
                    });

                } else {
                    // Unchecked restores the full grid from the existing arrays, whose favorite
                    // entries already reflect changes made while filtered.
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
                            int fav = favorite[position];
                            if (fav == 0) {
                                BuildFilm.topics[position].setFav(1);
                                favorite[position] = 1;

                            } else {
                                BuildFilm.topics[position].setFav(0);
                                favorite[position] = 0;
                            }

                        }
                    });

                }
            }
        });
    }

    /**
     * Order matters here: flags are loaded before any adapter exists, and the layout manager is
     * attached before the spinner callback triggers langAdapter, which sets the adapter.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_learn_favor);
        loadFavorite();
        // Initializes the mobile ads SDK; adRequest is built once and reused by every dialog's
        // AdView.
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        adRequest = new AdRequest.Builder().build();

        pizzaRecycler = (RecyclerView) findViewById(R.id.pizza_recycler);

        // Final so the span toggle's animation callbacks can switch it between one and two
        // columns.
        final GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        pizzaRecycler.setLayoutManager(layoutManager);


        // The saved language picks the spinner's starting item; 0 is the default when nothing is
        // stored.
        SharedPreferences sp = getSharedPreferences("preffer_lang", Context.MODE_PRIVATE);
        int lang = sp.getInt("pref", 0);
        // Item order here sets the spinner positions, and those positions are the very values
        // stored under "pref" and matched by langAdapter, so the list and the getter branches must
        // stay in the same order.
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
        Spinner sp1 = (Spinner) findViewById(R.id.spinner_lang);
        SpinnerAdapter adapter2 = new SpinnerAdapter(this, R.layout.spinner_layout,
                R.id.txt, list);
        sp1.setAdapter(adapter2);
        // The spinner reports its initial selection through the listener below, which is how the
        // grid is first filled.
        sp1.setSelection(lang);

        // Each branch commits the position as the new "pref" and then calls langAdapter, which
        // reads it back; the commit must happen first or the old language would be used.
        sp1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                SharedPreferences sp1 = getSharedPreferences("preffer_lang", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sp1.edit();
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

        // Goes through the overridden finish(), so favorites are saved and the custom transition
        // plays.
        Button back = (Button) findViewById(R.id.back_button);
        back.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
            }
        });

        // Switches between one and two grid columns behind an animation so the relayout is not
        // seen.
        final ToggleButton toggleSpan = (ToggleButton) findViewById(R.id.toggle_span);
        toggleSpan.setChecked(false);
        toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span1));
        toggleSpan.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // Checked means one column: the grid grows to 1.3x and fades out over 200 ms, and
                // only when that ends does the span change and the grid shrink back to 1x while
                // fading in over 300 ms.
                if (isChecked) {

                    toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span2));
                    AnimationSet animationOut = new AnimationSet(true);
                    // Pivot values of 0.5 relative to the view scale around the grid's center.
                    ScaleAnimation fade_out = new ScaleAnimation(1f, 1.3f, 1f, 1.3f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                    fade_out.setInterpolator(new DecelerateInterpolator());
                    fade_out.setDuration(200);
                    AlphaAnimation alpha_out = new AlphaAnimation(1.0f, 0.0f);
                    alpha_out.setInterpolator(new DecelerateInterpolator());
                    alpha_out.setDuration(200);
                    animationOut.addAnimation(fade_out);
                    animationOut.addAnimation(alpha_out);
                    // The set's own duration and interpolator are applied to its children, so the
                    // set governs the timing here.
                    animationOut.setDuration(200);
                    animationOut.setInterpolator(new DecelerateInterpolator());
                    animationOut.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {

                            // Changed while the grid is fully transparent, hiding the jump in item
                            // positions.
                            layoutManager.setSpanCount(1);

                            AnimationSet animationIn = new AnimationSet(true);
                            ScaleAnimation fade_in = new ScaleAnimation(1.3f, 1.0f, 1.3f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                            fade_in.setDuration(300);
                            fade_in.setInterpolator(new DecelerateInterpolator());
                            AlphaAnimation alpha_in = new AlphaAnimation(0.0f, 1.0f);
                            alpha_in.setDuration(300);
                            alpha_in.setInterpolator(new DecelerateInterpolator());
                            animationIn.addAnimation(fade_in);
                            animationIn.addAnimation(alpha_in);
                            animationIn.setDuration(300);
                            animationIn.setInterpolator(new DecelerateInterpolator());

                            pizzaRecycler.startAnimation(animationIn);

                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                    // Starts the first phase; the second is chained from its end callback, not
                    // started here.
                    pizzaRecycler.startAnimation(animationOut);

                } else {

                    toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span1));
                    AnimationSet animationOut = new AnimationSet(true);
                    ScaleAnimation fade_out = new ScaleAnimation(1f, 1.3f, 1f, 1.3f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                    fade_out.setInterpolator(new DecelerateInterpolator());
                    fade_out.setDuration(200);
                    AlphaAnimation alpha_out = new AlphaAnimation(1.0f, 0.0f);
                    alpha_out.setInterpolator(new DecelerateInterpolator());
                    alpha_out.setDuration(200);
                    animationOut.addAnimation(fade_out);
                    animationOut.addAnimation(alpha_out);
                    animationOut.setDuration(200);
                    animationOut.setInterpolator(new DecelerateInterpolator());
                    animationOut.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {

                            // Same two-phase sequence as the checked branch, ending with two
                            // columns.
                            layoutManager.setSpanCount(2);

                            AnimationSet animationIn = new AnimationSet(true);
                            ScaleAnimation fade_in = new ScaleAnimation(1.3f, 1.0f, 1.3f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                            fade_in.setDuration(300);
                            fade_in.setInterpolator(new DecelerateInterpolator());
                            AlphaAnimation alpha_in = new AlphaAnimation(0.0f, 1.0f);
                            alpha_in.setDuration(300);
                            alpha_in.setInterpolator(new DecelerateInterpolator());
                            animationIn.addAnimation(fade_in);
                            animationIn.addAnimation(alpha_in);
                            animationIn.setDuration(300);
                            animationIn.setInterpolator(new DecelerateInterpolator());

                            pizzaRecycler.startAnimation(animationIn);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                    pizzaRecycler.startAnimation(animationOut);

                }
            }
        });

    }

    /**
     * Builds and shows a dialog for topic position2 with its name, transcription, description,
     * usage, image and sound. position2 must be set to a valid topic index before the call.
     */
    public void explanation() {

        String fruit = BuildFilm.topics[position2].getName();
        String transcript = BuildFilm.topics[position2].getTrans();
        String wordmeaning = BuildFilm.topics[position2].getDesc();
        String example = BuildFilm.topics[position2].getUsage();
        // The image comes from the topic's resource id, the same one shown on its grid card.
        Drawable drawable = getResources().getDrawable(BuildFilm.topics[position2].getImageResourceId());
        final int sound = BuildFilm.topics[position2].getSound();

        LayoutInflater alert = LayoutInflater.from(this);
        View ExitDialogView = alert.inflate(R.layout.learn_cards_art, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);
        AssetManager am = getAssets();
        // Loaded from the app's assets on every call and applied to most text views in the dialog.
        Typeface Bariol = Typeface.createFromAsset(am, "fonts/bariolbold2.otf");

        // Repeated on each dialog so the AdView has an initialized SDK even if called again.
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        mAdview = (AdView) ExitDialogView.findViewById(R.id.adView);

        // When the stored "request" value equals 77 the dialog's ad view is removed from layout;
        // any other value, including the default 0, loads an ad with the shared adRequest.
        SharedPreferences pref_req = getSharedPreferences("request", Context.MODE_PRIVATE);
        int req = pref_req.getInt("pref", 0);

        if (req == 77) {
            mAdview.setVisibility(View.GONE);
        } else {
            mAdview.loadAd(adRequest);
        }

        final TextView name = (TextView) ExitDialogView.findViewById(R.id.text_menu);
        name.setTypeface(Bariol);
        final TextView name_example = (TextView) ExitDialogView.findViewById(R.id.name_example);
        final TextView name_meaning = (TextView) ExitDialogView.findViewById(R.id.name_meaning);
        name_example.setTypeface(Bariol);
        name_meaning.setTypeface(Bariol);

        final TextView transcription = (TextView) ExitDialogView.findViewById(R.id.transcription);
        transcription.setText(transcript);

        final TextView info = (TextView) ExitDialogView.findViewById(R.id.info_text);
        info.setTypeface(Bariol);
        info.setText(fruit);

        final TextView meaning = (TextView) ExitDialogView.findViewById(R.id.descr);
        meaning.setTypeface(Bariol);
        meaning.setText(wordmeaning);

        final TextView usage = (TextView) ExitDialogView.findViewById(R.id.usage);
        usage.setTypeface(Bariol);
        usage.setText(example);

        ImageView infoImage = (ImageView) ExitDialogView.findViewById(R.id.info_image);
        infoImage.setImageDrawable(drawable);

        ImageView infoSound = (ImageView) ExitDialogView.findViewById(R.id.sound);
        // The sound icon, the card itself and the transcription all start the topic's sound at
        // normal speed.
        infoSound.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Any earlier player is reset and released first, so repeated taps restart the
                // sound rather than stacking playbacks.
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

        // Speed control needs PlaybackParams, available from API 23; below that the slow button is
        // hidden instead of wired.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            slowSound.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    if (player != null) {
                        player.reset();
                        player.release();
                        player = null;
                    }
                    player = MediaPlayer.create(getApplicationContext(), sound);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // Half speed, so the word plays at 0.5x its normal rate.
                        player.setPlaybackParams(player.getPlaybackParams().setSpeed(0.5f));
                    }
                    player.start();
                }
            });

        } else {
            slowSound.setVisibility(View.GONE);
        }

        CardView cardView = (CardView) ExitDialogView.findViewById(R.id.card_view);

        cardView.setOnClickListener(new View.OnClickListener() {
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

        // Tapping the transcription plays the same sound, releasing any prior player first.
        transcription.setOnClickListener(new View.OnClickListener() {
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

        ImageView close = (ImageView) ExitDialogView.findViewById(R.id.close_menu);
        close.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                exitDialog.dismiss();
            }
        });
        // Window settings follow show(): a transparent background lets the card's own shape show,
        // and the dialog spans the screen width with height wrapping its content.
        exitDialog.show();
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

    }

    /**
     * Saves favorites whenever the activity leaves the foreground, so changes survive even without
     * finish().
     */
    @Override
    protected void onPause() {
        super.onPause();
        saveFavorite();
    }

    /**
     * Routed through finish() to get its saving and exit animation.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * Saves flags after super.finish(); on a normal exit onPause also saves, so the same values
     * are written twice.
     */
    @Override
    public void finish() {
        super.finish();
        saveFavorite();
        // Replaces the default exit transition with the app's own enter and exit animations.
        overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);

    }
}
