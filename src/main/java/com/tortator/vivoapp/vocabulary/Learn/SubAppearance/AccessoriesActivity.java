/*
 * Shows a grid of vocabulary cards built from the shared BuildAccessories.topics array. The user
 * can mark favorites, filter the grid to favorites only, pick the translation language, switch
 * between one and two columns, and open a detail dialog with audio playback. Favorite flags are
 * read from the "accessories" preferences in onCreate and written back in onPause and finish,
 * keyed by array index; the chosen language is stored under "pref" in "preffer_lang". The recycler
 * only gets an adapter when langAdapter runs from the spinner callback. Every card click sets
 * position2 before calling explanation, which reads it.
 */
package com.tortator.vivoapp.vocabulary.Learn.SubAppearance;

import android.app.Activity;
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
import android.widget.LinearLayout;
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

public class AccessoriesActivity extends AppCompatActivity {

    /**
     * Second caption for each card, filled by langAdapter with the getter chosen by the stored
     * language index; index-aligned with mainLang, mainImages and favorite.
     */
    public String[] english;

    /**
     * Card titles from getName, one per topic, in topic order.
     */
    public String[] mainLang;

    /**
     * Favorite flags (0 or 1) for the full list, kept in step with each topic's fav value by the
     * heart listeners so that both views see the same state.
     */
    public int[] favorite;

    public int[] pizzaImages;

    public int[] mainImages;

    /**
     * Index into BuildAccessories.topics of the card whose dialog explanation() builds; in the
     * filtered view it is translated through posit first.
     */
    public int position2;

    /**
     * Grid of cards; its adapter is replaced on every language change and every favorites-toggle
     * change.
     */
    RecyclerView pizzaRecycler;

    /**
     * The one MediaPlayer shared by all sound buttons of the dialog; each button releases the
     * previous player before creating a new one, so only one plays at a time.
     */
    MediaPlayer player;

    /**
     * Built once in onCreate and reused for the banner of every dialog opened later.
     */
    AdRequest adRequest;

    /**
     * Allocated only for its length, which bounds the loop over topics when favorites are
     * filtered.
     */
    public String[] unused;

    /**
     * Filtered lists grown in topic order while the favorites toggle is on, then copied into the
     * matching ...Fav arrays that the filtered adapter receives.
     */
    public List<String> mainLangF;

    public List<Integer> mainImagesF;

    public List<Integer> favoriteF;

    /**
     * Topic index of each favorite, in the order it was found; becomes posit.
     */
    public List<Integer> favPos;

    public List<String> englishF;

    /**
     * Array forms of the filtered lists. They are rebuilt each time the toggle is switched on and
     * stay index-aligned with posit.
     */
    public String[] englishFav;

    public String[] mainLangFav;

    public int[] mainImagesFav;

    public int[] favoriteFav;

    /**
     * Maps a position in the filtered grid back to its topic index. Example: if only topics 2 and
     * 5 have fav 1, posit is {2, 5}.
     */
    public int[] posit;

    AdView mAdview;

    /**
     * Looked up and re-wired inside langAdapter, so each language change resets it to unchecked
     * with a fresh listener.
     */
    ToggleButton toggleFavorite;

    /**
     * Writes each topic's fav under "array_<index>". This ties the stored flags to array order: a
     * topic moved to another index would pick up another topic's flag.
     */
    public void saveFavorite() {
        SharedPreferences sps = getSharedPreferences("accessories", Activity.MODE_PRIVATE);
        int size = BuildAccessories.topics.length;
        // commit() runs once per topic, so each key is written synchronously before the loop moves
        // on.
        for (int i = 0; i < size; i++) {
            sps.edit().putInt("array_" + i, BuildAccessories.topics[i].getFav()).commit();
        }
    }

    /**
     * Restores fav for every topic; a key that was never saved reads as 0, so new topics start
     * unmarked.
     */
    public void loadFavorite() {
        SharedPreferences sps = getSharedPreferences("accessories", Activity.MODE_PRIVATE);
        int size = BuildAccessories.topics.length;
        for (int i = 0; i < size; i++) {
            // Runs in onCreate before any adapter is built, so favorite[] copies the stored flags
            // when langAdapter later reads getFav.
            BuildAccessories.topics[i].setFav(sps.getInt("array_" + i, 0));
        }
    }

    final String key = "accessories";

    /**
     * Rebuilds the full-list arrays from topics, fills english for the stored language, installs a
     * fresh animated adapter, and re-wires the favorites toggle so that it can swap between the
     * full and filtered lists.
     */
    public void langAdapter() {
        mainLang = new String[BuildAccessories.topics.length];
        mainImages = new int[BuildAccessories.topics.length];
        favorite = new int[BuildAccessories.topics.length];

        // favorite[] is refreshed from topics, so hearts toggled in either view carry over when
        // the language changes.
        for (int i = 0; i < mainLang.length; i++) {
            mainLang[i] = BuildAccessories.topics[i].getName();
            mainImages[i] = BuildAccessories.topics[i].getImageResourceId();
            favorite[i] = BuildAccessories.topics[i].getFav();
        }

        // The spinner listener commits the new value before calling here, so this read sees the
        // language just picked.
        SharedPreferences sps = getSharedPreferences("preffer_lang", Activity.MODE_PRIVATE);
        int lang = sps.getInt("pref", 0);
        int size = BuildAccessories.topics.length;
        // Only one branch matches. Example: pref 3 fills english from getFra. A value outside 0–11
        // matches none, and english keeps its previous contents, which is null on the first call.
        if (lang==0) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildAccessories.topics[i].getNone();
            }
        }
        if (lang==1) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildAccessories.topics[i].getGer();
            }
        }
        if (lang==2) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildAccessories.topics[i].getEsp();
            }
        }
        if (lang==3) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildAccessories.topics[i].getFra();
            }
        }
        if (lang==4) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildAccessories.topics[i].getRus();
            }
        }
        if (lang==5) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildAccessories.topics[i].getTur();
            }
        }
        if (lang==6) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildAccessories.topics[i].getIta();
            }
        }
        if (lang==7) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildAccessories.topics[i].getPor();
            }
        }
        if (lang==8) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildAccessories.topics[i].getHin();
            }
        }
        if (lang==9) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildAccessories.topics[i].getJap();
            }
        }
        if (lang==10) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildAccessories.topics[i].getKor();
            }
        }
        if (lang==11) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildAccessories.topics[i].getChin();
            }
        }

        // The adapter receives the four parallel arrays. Index i in each refers to topic i.
        final CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLang, english, mainImages,
                favorite);
        // The adapter is wrapped twice, first to scale items in with a slight overshoot over 500
        // ms, then to fade them in.
        ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter
                (adapterNone);
        alphaIn.setInterpolator(new OvershootInterpolator(.5f));
        alphaIn.setDuration(500);
        // With setFirstOnly(false), items animate every time they are bound during scrolling, not
        // only the first time.
        alphaIn.setFirstOnly(false);
        pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));
        // In the full list a grid position equals the topic index, so it can be used as position2
        // directly.
        adapterNone.setListener(new CaptionedImagesAdapterFavor.Listener() {
            public void onClick(int position) {
                position2 = position;
                explanation();
            }
        });

        // Flips the heart on both the topic and favorite[], so saveFavorite and a later filter
        // both see the change.
        adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener() {
            public void onClick(int position) {
                int fav = favorite[position];
                if (fav == 0) {
                    BuildAccessories.topics[position].setFav(1);
                    favorite[position] = 1;
                } else {
                    BuildAccessories.topics[position].setFav(0);
                    favorite[position] = 0;
                }
            }
        });

        // Starts unchecked, so after a language change the grid always shows the full list.
        toggleFavorite = (ToggleButton) findViewById(R.id.toggle_favor);
        // setChecked(false) runs before the new listener is attached. If the toggle was on, the
        // previously attached listener handles this change and rebuilds the full list from the
        // fields that were just refreshed.
        toggleFavorite.setChecked(false);
        toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_like_white));
        toggleFavorite.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Switching on builds a favorites-only snapshot from the current topic flags;
                // switching off restores the full arrays kept from langAdapter.
                if (isChecked) {
                    SharedPreferences sps = getSharedPreferences("preffer_lang", Activity.MODE_PRIVATE);
                    int lang = sps.getInt("pref", 0);
                    unused = new String[BuildAccessories.topics.length];
                    mainLangF = new ArrayList<String>();
                    mainImagesF = new ArrayList<Integer>();
                    favoriteF = new ArrayList<Integer>();
                    favPos = new ArrayList<Integer>();
                    englishF = new ArrayList<String>();
                    // Collects topics whose fav is exactly 1, in ascending index order, so
                    // filtered position k corresponds to posit[k].
                    for (int i = 0; i < unused.length; i++) {
                        int fav = BuildAccessories.topics[i].getFav();
                        if (fav == 1) {
                            favPos.add(i);
                            mainLangF.add(BuildAccessories.topics[i].getName());
                            mainImagesF.add(BuildAccessories.topics[i].getImageResourceId());
                            favoriteF.add(BuildAccessories.topics[i].getFav());
                            // Uses the same index-to-getter mapping as langAdapter, so filtered
                            // captions match the full grid. With no favorites all lists stay empty
                            // and the grid shows no cards.
                            if (lang==0) {englishF.add(BuildAccessories.topics[i].getNone());}
                            if (lang==1) {englishF.add(BuildAccessories.topics[i].getGer());}
                            if (lang==2) {englishF.add(BuildAccessories.topics[i].getEsp());}
                            if (lang==3) {englishF.add(BuildAccessories.topics[i].getFra());}
                            if (lang==4) {englishF.add(BuildAccessories.topics[i].getRus());}
                            if (lang==5) {englishF.add(BuildAccessories.topics[i].getTur());}
                            if (lang==6) {englishF.add(BuildAccessories.topics[i].getIta());}
                            if (lang==7) {englishF.add(BuildAccessories.topics[i].getPor());}
                            if (lang==8) {englishF.add(BuildAccessories.topics[i].getHin());}
                            if (lang==9) {englishF.add(BuildAccessories.topics[i].getJap());}
                            if (lang==10) {englishF.add(BuildAccessories.topics[i].getKor());}
                            if (lang==11) {englishF.add(BuildAccessories.topics[i].getChin());}
                        }
                    }

                    // The adapter takes arrays, so each list is converted. The Integer lists are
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
                    // Same wrapping and animation as the full list, applied to the filtered
                    // arrays.
                    final CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLangFav,
                            englishFav, mainImagesFav, favoriteFav);
                    ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter
                            (adapterNone);
                    alphaIn.setInterpolator(new OvershootInterpolator(.5f));
                    alphaIn.setDuration(500);
                    alphaIn.setFirstOnly(false);
                    pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));
                    // explanation click, mapped back to the full topic list
                    adapterNone.setListener(new CaptionedImagesAdapterFavor.Listener() {
                        // Translates the filtered position to the topic index. With posit {2, 5},
                        // a click on position 1 opens topic 5.
                        public void onClick(int position) {
                            position2 = posit[position];
                            explanation();
                        }
                    });
                    // heart click
                    adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener() {
                        // Updates the topic, the full-list flag at posit[position] and the
                        // filtered copy. The filtered arrays are not rebuilt here, so the card
                        // stays in this list until the toggle is switched again.
                        public void onClick(int position) {
                            int fav = favoriteFav[position];
                            if (fav == 0) {
                                BuildAccessories.topics[posit[position]].setFav(1);
                                favorite[posit[position]] = 1;
                                favoriteFav[position] = 1;
                            } else {
                                BuildAccessories.topics[posit[position]].setFav(0);
                                favorite[posit[position]] = 0;
                                favoriteFav[position] = 0;
                            }
                        }
                    });
                } else {
                    // Reinstalls an adapter over the full arrays. Their favorite[] already
                    // reflects any hearts changed while filtered.
                    toggleFavorite.
                            setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(),
                                    R.drawable.ic_like_white));
                    // Same listeners as in the initial full list: position is the topic index.
                    final CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLang,
                            english, mainImages, favorite);
                    ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter
                            (adapterNone);
                    alphaIn.setInterpolator(new OvershootInterpolator(.5f));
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
                                BuildAccessories.topics[position].setFav(1);
                                favorite[position] = 1;
                            } else {
                                BuildAccessories.topics[position].setFav(0);
                                favorite[position] = 0;
                            }
                        }
                    });
                }
            }
        });
    }
    /**
     * Sets up the layout, restores favorite flags, prepares ads, the grid, the language spinner,
     * the back button and the column toggle.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_learn_favor);
        // Must run before the spinner callback reaches langAdapter, because langAdapter copies
        // getFav into favorite[].
        loadFavorite();
        // Initializes the mobile ads library before any banner loads; explanation() repeats the
        // call.
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        adRequest = new AdRequest.Builder().build();
        pizzaRecycler = (RecyclerView) findViewById(R.id.pizza_recycler);
        // The grid starts with two columns, matching the unchecked state of toggleSpan.
        final GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        pizzaRecycler.setLayoutManager(layoutManager);
        // The saved language index selects the spinner row, so the list order below must match the
        // index-to-getter mapping in langAdapter.
        SharedPreferences sps = getSharedPreferences("preffer_lang", Activity.MODE_PRIVATE);
        int lang = sps.getInt("pref", 0);
        // Twelve entries, positions 0 to 11, one for each pref value that langAdapter handles.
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

        Spinner sp = (Spinner) findViewById(R.id.spinner_lang); // get the reference of Spinner
        SpinnerAdapter adapter2 = new SpinnerAdapter(this,
                R.layout.spinner_layout, R.id.txt, list);
        sp.setAdapter(adapter2);
        // Selects the saved row before the listener is set, so the spinner shows the stored
        // language.
        sp.setSelection(lang);
        sp.setOnItemSelectedListener(
                new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position,
                    long id) {
                // Each branch commits the selected position as "pref" and rebuilds the grid.
                // Positions 0 to 11 are all covered, so every row triggers langAdapter.
                SharedPreferences sps = getSharedPreferences("preffer_lang", Activity.MODE_PRIVATE);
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
            public void onNothingSelected(AdapterView<?> parent) {}
        });

        // Goes through the overridden finish(), which saves favorites and sets the exit
        // transition.
        Button back = (Button) findViewById(R.id.back_button);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Switches the grid between one and two columns. It starts unchecked with the span1
        // background.
        final ToggleButton toggleSpan = (ToggleButton) findViewById(R.id.toggle_span);
        toggleSpan.setChecked(false);
        toggleSpan.setBackgroundDrawable(ContextCompat
                .getDrawable(getApplicationContext(), R.drawable.span1));

        toggleSpan.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // Checked means one column. The drawable changes at once, and the span change
                // waits for the fade-out.
                if (isChecked) {
                    toggleSpan.setBackgroundDrawable(ContextCompat
                            .getDrawable(getApplicationContext(), R.drawable.span2));

                    // First phase: over 200 ms the grid grows to 1.3 times its size around its
                    // center and fades to transparent.
                    AnimationSet set = new AnimationSet(true);
                    Animation scale = new ScaleAnimation(1.0f,1.3f,1.0f,1.3f,
                            Animation.RELATIVE_TO_SELF, 0.5f,
                            Animation.RELATIVE_TO_SELF, 0.5f);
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
                            // The span count changes only after the fade-out ends, so the
                            // re-layout happens while the grid is invisible.
                            layoutManager.setSpanCount(1);

                            // Second phase: over 300 ms the grid shrinks back from 1.3 to normal
                            // size and fades back in.
                            AnimationSet set = new AnimationSet(true);
                            Animation scale = new ScaleAnimation(1.3f,1.0f,1.3f,1.0f,
                                    Animation.RELATIVE_TO_SELF, 0.5f,
                                    Animation.RELATIVE_TO_SELF, 0.5f);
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
                    // Starts the first phase; its listener chains the second.
                    pizzaRecycler.startAnimation(set);
                } else {
                    // Unchecked mirrors the checked branch but restores two columns and the span1
                    // background.
                    toggleSpan.setBackgroundDrawable(ContextCompat
                            .getDrawable(getApplicationContext(), R.drawable.span1));

                    AnimationSet set = new AnimationSet(true);
                    Animation scale = new ScaleAnimation(1.0f,1.3f,1.0f,1.3f,
                            Animation.RELATIVE_TO_SELF, 0.5f,
                            Animation.RELATIVE_TO_SELF, 0.5f);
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
                            // The span count returns to 2 once the fade-out finishes, before the
                            // fade-in starts.
                            layoutManager.setSpanCount(2);
                            AnimationSet set = new AnimationSet(true);
                            Animation scale = new ScaleAnimation(1.3f,1.0f,1.3f,1.0f,
                                    Animation.RELATIVE_TO_SELF, 0.5f,
                                    Animation.RELATIVE_TO_SELF, 0.5f);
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
     * Builds and shows a card dialog for topics[position2]: name, transcription, description,
     * usage, image and sound buttons, plus a banner ad unless the "request" preference says
     * otherwise.
     */
    public void explanation() {
        String fruit = BuildAccessories.topics[position2].getName();
        String transcript = BuildAccessories.topics[position2].getTrans();
        String wordmeaning = BuildAccessories.topics[position2].getDesc();
        String example = BuildAccessories.topics[position2].getUsage();
        Drawable drawable = getResources()
                .getDrawable(BuildAccessories.topics[position2].getImageResourceId());
        // Declared final so the click listeners below can capture it. All four play buttons use
        // this same resource.
        final int sound = BuildAccessories.topics[position2].getSound();
        LayoutInflater alert = LayoutInflater.from(this);
        // A new view and Dialog are created on every call, so each click opens a fresh dialog.
        View ExitDialogView = alert.inflate(R.layout.learn_cards_app, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);
        AssetManager am = getAssets();
        Typeface bariol = Typeface.createFromAsset(am, "fonts/bariolbold2.otf");

        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        mAdview = (AdView) ExitDialogView.findViewById(R.id.adView);

        // When the stored value equals 77, the banner is hidden and no ad is loaded. Any other
        // value, including the default 0, loads the shared adRequest.
        SharedPreferences sps = getSharedPreferences("request", Activity.MODE_PRIVATE);
        int req = sps.getInt("pref", 0);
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

        // Plays at normal speed. The card view and the transcription text below repeat the same
        // handler.
        ImageView infoSound = (ImageView) ExitDialogView.findViewById(R.id.sound);
        infoSound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Resets and releases the previous player, if any, before a new one is created, so
                // repeated taps restart the sound rather than overlap.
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
        // setPlaybackParams exists only from API 23, so on older devices the slow button is hidden
        // instead of wired.
        if (Build.VERSION.SDK_INT >= 23) {
            slowSound.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (player != null) {
                        player.reset();
                        player.release();
                        player = null;
                    }
                    player = MediaPlayer.create(getApplicationContext(), sound);
                    if (Build.VERSION.SDK_INT >= 23){
                        // Half speed; the inner version check repeats the outer one.
                        player.setPlaybackParams(player.getPlaybackParams().setSpeed(0.50f));
                    }
                    player.start();
                }
            });
        } else {
            slowSound.setVisibility(View.GONE);
        }

        // Tapping anywhere on the card also replays the sound.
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

        // Tapping the transcription plays the sound too.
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

        // Only dismisses the dialog. A sound that is playing is left in the shared player and
        // released on the next tap.
        ImageView close = (ImageView) ExitDialogView.findViewById(R.id.close_menu);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                exitDialog.dismiss();
            }
        });
        exitDialog.show();
        // After show(), the dialog's window gets a transparent background and full width, and its
        // height wraps the content.
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Saves favorites whenever the activity leaves the foreground, so flags survive even if
     * finish() is never reached.
     */
    @Override
    protected void onPause() {
        super.onPause();
        saveFavorite();
    }

    /**
     * finish() already saves favorites and applies the same transition; the call here sets that
     * transition again.
     */
    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
    }

    /**
     * Every exit through finish(), from the back button or the back key, saves favorites and
     * slides out with the custom animation.
     */
    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish(); the topic array is still in memory, so the flags can still be
        // written.
        saveFavorite();
        overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
    }

}
