/*
 * Shows the entries of BuildOffice.topics as a grid of cards, each captioned in the language
 * picked in a spinner, and lets the user mark favourites, filter the grid down to them, switch
 * between one and two columns, and open a detail dialog that plays the entry's sound. Favourite
 * flags live on the topic objects and are copied into this activity's arrays. loadFavorite
 * restores them in onCreate, and saveFavorite writes them back in onPause and finish. A spinner
 * selection stores the language index and calls langAdapter, which rebuilds the arrays and the
 * adapter and rewires the favourites toggle. A card tap sets position2 and calls explanation,
 * which fills the dialog from the topic at that index.
 */
package com.tortator.vivoapp.vocabulary.Learn.SubWork;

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

public class OfficeActivity extends AppCompatActivity {
    /**
     * Name of the SharedPreferences file that holds the favourite flags, one int per topic index.
     * The language choice is kept in a separate file, "preffer_lang".
     */
    final String key = "office";
    RecyclerView pizzaRecycler;
    MediaPlayer player;
    /**
     * Index into BuildOffice.topics of the card last tapped. In the favourites view it is
     * translated through posit first, so explanation can always index topics directly.
     */
    public int position2;

    /**
     * Used only for its length, which bounds the scan over topics when the favourites list is
     * built.
     */
    public String[] unused;
    /**
     * These four arrays are parallel and indexed by topic position. Entry i of each describes
     * BuildOffice.topics[i], and all four are rebuilt by langAdapter.
     */
    public String[] mainLang;
    public String[] english;
    public int[] mainImages;
    public int[] favorite;

    /**
     * Parallel arrays for the favourites-only grid, indexed by position in that grid rather than
     * by topic index.
     */
    public String[] mainLangFav;
    public String[] englishFav;
    public int[] mainImagesFav;
    public int[] favoriteFav;

    /**
     * Topic indices of the favourites, in topic order. posit is the same data as an int array, and
     * it maps a position in the favourites grid back to a topic index.
     */
    public List<Integer> favPos;
    public int[] posit;

    /**
     * Growable lists filled during the favourites scan, then copied into the ...Fav arrays because
     * the adapter takes arrays.
     */
    public List<String> mainLangF;
    public List<String> englishF;
    public List<Integer> mainImagesF;
    public List<Integer> favoriteF;

    ToggleButton toggleFavorite;

    AdView mAdview;
    AdRequest adRequest;

    /**
     * Writes each topic's flag under "array_" plus its index. Stored flags are tied to position,
     * so reordering BuildOffice.topics would attach saved favourites to different entries. Each
     * key is committed synchronously on its own editor.
     */
    public void saveFavorite() {
        SharedPreferences sps = getSharedPreferences(key, MODE_PRIVATE);
        for (int i = 0, l = BuildOffice.topics.length; i < l; i++) {
            sps.edit().putInt("array_" + i, BuildOffice.topics[i].getFav()).commit();
        }
    }

    /**
     * Reverse of saveFavorite. A topic with no stored key gets 0, meaning not a favourite, so a
     * first run starts with no favourites.
     */
    public void loadFavorite() {
        SharedPreferences sps = getSharedPreferences(key, MODE_PRIVATE);
        for (int i = 0, l = BuildOffice.topics.length; i < l; i++) {
            BuildOffice.topics[i].setFav(sps.getInt("array_" + i, 0));
        }
    }


    /**
     * Rebuilds the full grid for the current language. It reads names, images and favourite flags
     * into arrays, picks the caption getter from the stored "pref" index, installs a new animated
     * adapter with click listeners, and resets and rewires the favourites toggle. It is called
     * from the spinner listener, so it runs again on each language change.
     */
    public void langAdapter() {

        mainLang = new String[BuildOffice.topics.length];
        mainImages = new int[BuildOffice.topics.length];
        favorite = new int[BuildOffice.topics.length];

        for (int i = 0; i < mainLang.length; i++) {
            mainLang[i] = BuildOffice.topics[i].getName();
            mainImages[i] = BuildOffice.topics[i].getImageResourceId();
            favorite[i] = BuildOffice.topics[i].getFav();
        }

        // Reads the language index that the spinner listener has just committed, so the caption
        // arrays match the spinner's selection.
        SharedPreferences sp = getSharedPreferences("preffer_lang", MODE_PRIVATE);
        int spin = sp.getInt("pref", 0);

        // Each branch fills english from one per-language getter, with index 0 using getNone. A
        // value outside 0 to 11 matches no branch and leaves english as it was, which is null
        // before the first successful call.
        if (spin == 0) {
            english = new String[BuildOffice.topics.length];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildOffice.topics[i].getNone();
            }
        }
        if (spin == 1) {
            english = new String[BuildOffice.topics.length];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildOffice.topics[i].getGer();
            }
        }
        if (spin == 2) {
            english = new String[BuildOffice.topics.length];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildOffice.topics[i].getEsp();
            }
        }
        if (spin == 3) {
            english = new String[BuildOffice.topics.length];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildOffice.topics[i].getFra();
            }
        }
        if (spin == 4) {
            english = new String[BuildOffice.topics.length];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildOffice.topics[i].getRus();
            }
        }
        if (spin == 5) {
            english = new String[BuildOffice.topics.length];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildOffice.topics[i].getTur();
            }
        }
        if (spin == 6) {
            english = new String[BuildOffice.topics.length];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildOffice.topics[i].getIta();
            }
        }
        if (spin == 7) {
            english = new String[BuildOffice.topics.length];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildOffice.topics[i].getPor();
            }
        }
        if (spin == 8) {
            english = new String[BuildOffice.topics.length];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildOffice.topics[i].getHin();
            }
        }
        if (spin == 9) {
            english = new String[BuildOffice.topics.length];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildOffice.topics[i].getJap();
            }
        }
        if (spin == 10) {
            english = new String[BuildOffice.topics.length];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildOffice.topics[i].getKor();
            }
        }
        if (spin == 11) {
            english = new String[BuildOffice.topics.length];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildOffice.topics[i].getChin();
            }
        }

        // The captioning adapter is wrapped twice, first for a scale-in and then for an alpha-in.
        // The listeners are attached to the inner adapter, because the wrappers only add item
        // animations.
        final CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLang, english, mainImages, favorite);
        ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapterNone);

        // An OvershootInterpolator with tension 0.5 makes each card grow slightly past full size
        // before settling, over 500 ms. setFirstOnly(false) replays this every time a view is
        // bound, not only on first appearance.
        alphaIn.setInterpolator(new OvershootInterpolator(.5f));//spring
        alphaIn.setDuration(500);
        alphaIn.setFirstOnly(false);
        pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));//animAdapter

        // In the full grid the adapter position equals the topic index, so it is passed to
        // explanation unchanged.
        adapterNone.setListener(new CaptionedImagesAdapterFavor.Listener() {
            @Override
            public void onClick(int position) {
                position2 = position;
                explanation();
            }
        });

        // Flips the favourite flag both on the topic, which is what saveFavorite persists, and in
        // the local favorite array. A value other than 0 is treated as set and cleared to 0.
        adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener() {
            @Override
            public void onClick(int position) {
                int i = favorite[position];
                if (i == 0) {
                    BuildOffice.topics[position].setFav(1);
                    favorite[position] = 1;
                } else {
                    BuildOffice.topics[position].setFav(0);
                    favorite[position] = 0;
                }
            }
        });

        // The toggle is reset to unchecked on each rebuild because the new adapter shows the full
        // list. If it was checked, this call reaches the listener attached by the previous
        // langAdapter call, whose unchecked branch installs a full-list adapter from these same
        // fresh arrays.
        toggleFavorite = findViewById(R.id.toggle_favor);
        toggleFavorite.setChecked(false);
        toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_like_white));

        // Checked means show only favourites. Unchecked means restore the full grid from the
        // arrays built above.
        toggleFavorite.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The language is read again here because this listener outlives the langAdapter
                // call that attached it.
                if (isChecked) {
                    SharedPreferences sharedpref = getSharedPreferences("preffer_lang", MODE_PRIVATE);
                    int spin = sharedpref.getInt("pref", 0);

                    unused = new String[BuildOffice.topics.length];

                    mainLangF = new ArrayList<>();
                    mainImagesF = new ArrayList<>();
                    favoriteF = new ArrayList<>();

                    favPos = new ArrayList<>();
                    englishF = new ArrayList<>();

                    // Single pass over topics that collects every entry whose flag is exactly 1
                    // into the parallel lists, recording its topic index in favPos. For example,
                    // with favourites at topics 2 and 5, favPos becomes [2, 5] and the favourites
                    // grid has two cards.
                    for (int i = 0; i < unused.length; i++) {
                        int fav = BuildOffice.topics[i].getFav();
                        if (fav == 1) {
                            favPos.add(i);
                            mainLangF.add(BuildOffice.topics[i].getName());
                            mainImagesF.add(BuildOffice.topics[i].getImageResourceId());
                            favoriteF.add(BuildOffice.topics[i].getFav());
                            // A caption is added only for a spin value of 0 to 11. Any other value
                            // leaves englishF shorter than the other lists.
                            if (spin == 0) {
                                englishF.add(BuildOffice.topics[i].getNone());
                            }
                            if (spin == 1) {
                                englishF.add(BuildOffice.topics[i].getGer());
                            }
                            if (spin == 2) {
                                englishF.add(BuildOffice.topics[i].getEsp());
                            }
                            if (spin == 3) {
                                englishF.add(BuildOffice.topics[i].getFra());
                            }
                            if (spin == 4) {
                                englishF.add(BuildOffice.topics[i].getRus());
                            }
                            if (spin == 5) {
                                englishF.add(BuildOffice.topics[i].getTur());
                            }
                            if (spin == 6) {
                                englishF.add(BuildOffice.topics[i].getIta());
                            }
                            if (spin == 7) {
                                englishF.add(BuildOffice.topics[i].getPor());
                            }
                            if (spin == 8) {
                                englishF.add(BuildOffice.topics[i].getHin());
                            }
                            if (spin == 9) {
                                englishF.add(BuildOffice.topics[i].getJap());
                            }
                            if (spin == 10) {
                                englishF.add(BuildOffice.topics[i].getKor());
                            }
                            if (spin == 11) {
                                englishF.add(BuildOffice.topics[i].getChin());
                            }
                        }
                    }

                    // The typed arrays passed to toArray are sized exactly, so the lists are
                    // copied into them. The loops below unbox the Integer lists into int arrays,
                    // because the adapter takes arrays.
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

                    // The favourites grid gets its own adapter with the same animation wrapping.
                    // If no topic is marked, it is built from empty arrays and shows no cards.
                    final CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLangFav, englishFav, mainImagesFav, favoriteFav);
                    ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapterNone);

                    alphaIn.setInterpolator(new OvershootInterpolator(.5f));//spring
                    alphaIn.setDuration(500);
                    alphaIn.setFirstOnly(false);
                    pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));//animAdapter

                    // The tapped position is mapped back through posit. With posit [2, 5], tapping
                    // the second card sets position2 to 5, and explanation shows topic 5.
                    adapterNone.setListener(new CaptionedImagesAdapterFavor.Listener() {
                        @Override
                        public void onClick(int position) {
                            position2 = posit[position];
                            explanation();
                        }
                    });

                    // Updates the topic, the full-grid favorite array at the mapped index, and
                    // favoriteFav, so both views agree. The favourites list is not rebuilt here,
                    // so a cleared card stays visible until the toggle is switched again.
                    adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener() {
                        @Override
                        public void onClick(int position) {
                            int i = favoriteFav[position];
                            if (i == 0) {
                                BuildOffice.topics[posit[position]].setFav(1);
                                favorite[posit[position]] = 1;
                                favoriteFav[position] = 1;
                            } else {
                                BuildOffice.topics[posit[position]].setFav(0);
                                favorite[posit[position]] = 0;
                                favoriteFav[position] = 0;
                            }
                        }
                    });
                } else {
                    // Reinstalls the full grid from the arrays langAdapter built. Flags changed in
                    // the favourites view are already in favorite, because that view's listener
                    // writes through posit.
                    toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_like_white));

                    final CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLang, english, mainImages, favorite);
                    ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapterNone);

                    alphaIn.setInterpolator(new OvershootInterpolator(.5f));//spring
                    alphaIn.setDuration(500);
                    alphaIn.setFirstOnly(false);
                    pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));//animAdapter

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
                            int i = favorite[position];
                            if (i == 0) {
                                BuildOffice.topics[position].setFav(1);
                                favorite[position] = 1;
                            } else {
                                BuildOffice.topics[position].setFav(0);
                                favorite[position] = 0;
                            }
                        }
                    });
                }
            }
        });
    }


    /**
     * Order matters. Flags are loaded before the spinner triggers langAdapter, which reads them,
     * and adRequest is built here before any dialog's ad view needs it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_learn_favor);


        loadFavorite();

        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        adRequest = new AdRequest.Builder()
                .build();

        pizzaRecycler = findViewById(R.id.pizza_recycler);
        // Starts with two columns. The manager is final so the span toggle's animation callbacks
        // can switch it between one and two columns.
        final GridLayoutManager layoutManager = new GridLayoutManager(OfficeActivity.this, 2);
        pizzaRecycler.setLayoutManager(layoutManager);


        SharedPreferences sps = getSharedPreferences("preffer_lang", MODE_PRIVATE);
        int spin = sps.getInt("pref", 0);

        // Spinner entries in index order. The selected index is stored as "pref" and chosen
        // between the caption getters in langAdapter.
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

        Spinner sp = findViewById(R.id.spinner_lang);

        SpinnerAdapter adapter2 = new SpinnerAdapter(this, R.layout.spinner_layout, R.id.txt, list);
        sp.setAdapter(adapter2);
        // Restores the saved language. Because the listener is attached afterwards, a Spinner
        // still reports its initial selection once it is laid out, and that is what first runs
        // langAdapter and fills the grid.
        sp.setSelection(spin);

        sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                SharedPreferences sps = getSharedPreferences("preffer_lang", MODE_PRIVATE);
                SharedPreferences.Editor editor = sps.edit();

                // Each branch commits the selected index synchronously and then rebuilds. The
                // commit must come first, because langAdapter reads "pref" back from the same
                // preferences. Positions beyond 11 match no branch and change nothing.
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

        Button back = findViewById(R.id.back_button);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Toggles between one column (checked) and two columns (unchecked), hiding the relayout
        // inside a fade.
        final ToggleButton toggleSpan = findViewById(R.id.toggle_span);
        toggleSpan.setChecked(false);
        toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span1));

        toggleSpan.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span2));

                    // Phase one lasts 200 ms. The whole grid grows to 1.3 times its size around
                    // its centre while fading to transparent, and the span count is changed only
                    // when this finishes.
                    AnimationSet animSet = new AnimationSet(true);
                    Animation scaleUp = new ScaleAnimation(1f, 1.3f, 1f, 1.3f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                    scaleUp.setInterpolator(new DecelerateInterpolator());
                    scaleUp.setDuration(200);
                    Animation fadeOut = new AlphaAnimation(1f, 0f);
                    fadeOut.setInterpolator(new DecelerateInterpolator());
                    fadeOut.setDuration(200);
                    animSet.addAnimation(scaleUp);
                    animSet.addAnimation(fadeOut);
                    animSet.setDuration(200);
                    animSet.setInterpolator(new DecelerateInterpolator());
                    animSet.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                        }

                        // While the grid is invisible, it switches to one column and then plays
                        // phase two. Over 300 ms it shrinks from 1.3 back to 1 and fades in, so
                        // the reflow is not seen.
                        @Override
                        public void onAnimationEnd(Animation animation) {
                            layoutManager.setSpanCount(1);

                            AnimationSet animSet = new AnimationSet(true);
                            Animation scaleDown = new ScaleAnimation(1.3f, 1f, 1.3f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                            scaleDown.setDuration(300);
                            scaleDown.setInterpolator(new DecelerateInterpolator());
                            Animation fadeIn = new AlphaAnimation(0f, 1f);
                            fadeIn.setDuration(300);
                            fadeIn.setInterpolator(new DecelerateInterpolator());
                            animSet.addAnimation(scaleDown);
                            animSet.addAnimation(fadeIn);
                            animSet.setDuration(300);
                            animSet.setInterpolator(new DecelerateInterpolator());
                            pizzaRecycler.startAnimation(animSet);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {
                        }
                    });
                    pizzaRecycler.startAnimation(animSet);
                } else {
                    toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span1));

                    // Same two-phase animation as the checked branch, but it restores two columns
                    // at the midpoint.
                    AnimationSet animSet = new AnimationSet(true);
                    Animation scaleUp = new ScaleAnimation(1f, 1.3f, 1f, 1.3f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                    scaleUp.setInterpolator(new DecelerateInterpolator());
                    scaleUp.setDuration(200);
                    Animation fadeOut = new AlphaAnimation(1f, 0f);
                    fadeOut.setInterpolator(new DecelerateInterpolator());
                    fadeOut.setDuration(200);
                    animSet.addAnimation(scaleUp);
                    animSet.addAnimation(fadeOut);
                    animSet.setDuration(200);
                    animSet.setInterpolator(new DecelerateInterpolator());
                    animSet.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            layoutManager.setSpanCount(2);

                            AnimationSet animSet = new AnimationSet(true);
                            Animation scaleDown = new ScaleAnimation(1.3f, 1f, 1.3f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                            scaleDown.setDuration(300);
                            scaleDown.setInterpolator(new DecelerateInterpolator());
                            Animation fadeIn = new AlphaAnimation(0f, 1f);
                            fadeIn.setDuration(300);
                            fadeIn.setInterpolator(new DecelerateInterpolator());
                            animSet.addAnimation(scaleDown);
                            animSet.addAnimation(fadeIn);
                            animSet.setDuration(300);
                            animSet.setInterpolator(new DecelerateInterpolator());
                            pizzaRecycler.startAnimation(animSet);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {
                        }
                    });
                    pizzaRecycler.startAnimation(animSet);
                }
            }
        });
    }

    /**
     * Shows a dialog for BuildOffice.topics[position2], with its name, transcript, description,
     * usage example, image and sound. position2 must be set to a topic index before the call. Both
     * card listeners do this, translating through posit in the favourites view. A new dialog is
     * inflated on each call.
     */
    public void explanation() {
        final String fruit = BuildOffice.topics[position2].getName();
        String transcript = BuildOffice.topics[position2].getTrans();
        String wordmeaning = BuildOffice.topics[position2].getDesc();
        String example = BuildOffice.topics[position2].getUsage();
        Drawable drawable = getResources().getDrawable(BuildOffice.topics[position2].getImageResourceId());
        final int sound = BuildOffice.topics[position2].getSound();

        LayoutInflater alert = LayoutInflater.from(this);
        View ExitDialogView = alert.inflate(R.layout.learn_cards_wor, null);
        // The layout is inflated without a parent because it becomes the dialog's content view,
        // and R.style.Dialog styles the dialog window.
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        AssetManager am = getAssets();

        Typeface bariol = Typeface.createFromAsset(am, "fonts/bariolbold2.otf");

        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        mAdview = ExitDialogView.findViewById(R.id.adView);

        // A stored value of exactly 77 under "pref" in "request" hides the dialog's ad. Any other
        // value, including the default 0, loads the adRequest built in onCreate.
        SharedPreferences sps = getSharedPreferences("request", 0);
        int req = sps.getInt("pref", 0);

        if (req == 77) {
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

        TextView info = ExitDialogView.findViewById(R.id.info_text);
        info.setTypeface(bariol);
        info.setText(fruit);

        TextView meaning = ExitDialogView.findViewById(R.id.descr);
        meaning.setTypeface(bariol);
        meaning.setText(wordmeaning);

        TextView usage = ExitDialogView.findViewById(R.id.usage);
        usage.setTypeface(bariol);
        usage.setText(example);

        ImageView infoImage = ExitDialogView.findViewById(R.id.info_image);
        infoImage.setImageDrawable(drawable);

        // The sound icon, the card itself and the transcription all play the same sound. Each tap
        // first resets and releases any previous player, so only one MediaPlayer is held and a new
        // tap restarts playback instead of overlapping it.
        final ImageView infoSound = ExitDialogView.findViewById(R.id.sound);
        infoSound.setOnClickListener(new View.OnClickListener() {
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

        ImageView slowSound = ExitDialogView.findViewById(R.id.slow_play);

        // Half-speed playback uses MediaPlayer.setPlaybackParams, which needs API 23. On older
        // devices the slow-play icon is hidden instead of left inert.
        if (android.os.Build.VERSION.SDK_INT >= 23) {
            slowSound.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    if (player != null) {
                        player.reset();
                        player.release();
                        player = null;
                    }
                    player = MediaPlayer.create(getApplicationContext(), sound);
                    if (Build.VERSION.SDK_INT >= 23) {
                        // Speed 0.5 plays the recording at half its normal rate, set on the new
                        // player before start.
                        player.setPlaybackParams(player.getPlaybackParams().setSpeed(0.5f));
                    }
                    player.start();
                }
            });
        } else {
            slowSound.setVisibility(View.GONE);
        }

        CardView cardView = ExitDialogView.findViewById(R.id.card_view);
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

        ImageView close = ExitDialogView.findViewById(R.id.close_menu);
        close.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Dismissing only closes the dialog. The player field is kept, and it is released
                // on the next play request.
                exitDialog.dismiss();
            }
        });
        exitDialog.show();
        // After show(), the window gets a transparent background so the card's own shape shows,
        // and it is stretched to full width with a height that wraps its content.
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Saving on pause keeps favourites toggled in this screen even if the activity is later
     * destroyed without finish.
     */
    @Override
    protected void onPause() {
        super.onPause();
        saveFavorite();
    }

    /**
     * Routes Back through finish so the save and the exit transition also apply there.
     */
    public void onBackPressed() {
        finish();
    }

    /**
     * Persists favourites a second time on the way out and replaces the default exit animation
     * with this screen's slide pair.
     */
    public void finish() {
        super.finish();
        saveFavorite();
        overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
    }
}
