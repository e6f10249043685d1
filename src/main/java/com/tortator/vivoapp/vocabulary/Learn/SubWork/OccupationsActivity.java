/*
 * Shows a grid of occupation word cards taken from the shared BuildOccupations.topics array, with
 * captions in the language chosen in a spinner and a per-card favorite flag. onCreate restores the
 * favorite flags from preferences and wires the controls. langAdapter rebuilds the parallel arrays
 * and the adapter whenever the language changes, and it installs the favorites-only filter toggle.
 * explanation opens a detail dialog for the card index held in position2 and plays its sound
 * through one shared MediaPlayer. The flags are written back to preferences on pause and on
 * finish.
 */
package com.tortator.vivoapp.vocabulary.Learn.SubWork;

import android.app.Dialog;
import android.content.Context;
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
 * Screen that lists the occupation word cards in a grid, lets the user pick the translation
 * language, mark cards as favorites, filter to favorites only and open a detail dialog with sound
 * for one card. Favorite flags live on the shared BuildOccupations.topics entries and are written
 * to preferences when the activity pauses or finishes.
 */
public class OccupationsActivity extends AppCompatActivity {
    /**
     * Grid of word cards; its adapter is replaced each time the language or the favorites filter
     * changes.
     */
    RecyclerView pizzaRecycler;
    public int[] pizzaImages;
    MediaPlayer player;
    /**
     * Full-list index of the card to show in explanation(); every click listener sets it just
     * before calling that method.
     */
    public int position2;
    public String[] mainLang;
    public String[] english;
    /**
     * Arrays shown while the favorites filter is on, built from the List fields below and kept in
     * the same filtered order.
     */
    public String[] englishFav;
    public String[] mainLangFav;
    public String[] unused;
    /**
     * Scratch lists filled while scanning topics for favorites, then copied into the matching
     * arrays above.
     */
    public List<String> englishF;
    public List<String> mainLangF;
    public int[] mainImages;
    public int[] mainImagesFav;
    public List<Integer> mainImagesF;
    /**
     * Favorite flag per topic (0 or 1), index-aligned with mainLang, english and mainImages; kept
     * in step with BuildOccupations.topics on every toggle.
     */
    public int[] favorite;
    public List<Integer> favoriteF;
    public int[] favoriteFav;
    /**
     * Full-list indexes of the favorites, in ascending order; copied into posit.
     */
    public List<Integer> favPos;
    /**
     * Maps a filtered position to its full-list index. For example, with favorites at indexes 1
     * and 3, posit is {1, 3}, so tapping filtered card 1 works on topics[3].
     */
    public int[] posit;
    /**
     * Preferences file name under which the favorite flags are stored, one int per topic index.
     */
    final String key = "proffessions";
    /**
     * Favorites-only filter; it is looked up and given a new listener on each langAdapter call,
     * not in onCreate.
     */
    ToggleButton toggleFavorite;
    //AdMob
    AdView mAdview;
    /**
     * Built once in onCreate and reused by every detail dialog that loads an ad.
     */
    AdRequest adRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Flags must be loaded before any adapter is built, because langAdapter copies them from
        // the topics into favorite[].
        setContentView(R.layout.activity_learn_favor);
        //Load Favorite Cards
        loadFavorite();
        // AdMob
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        adRequest = new AdRequest.Builder().build();
        pizzaRecycler = (RecyclerView) findViewById(R.id.pizza_recycler);
        // Two columns by default; the span toggle switches this same layout manager between 1 and
        // 2 columns.
        final GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        pizzaRecycler.setLayoutManager(layoutManager);
        // Saved spinner index (0 to 11), default 0, matching the order of the list built below.
        int lang = getSharedPreferences("preffer_lang", Context.MODE_PRIVATE).getInt("pref", 0);
        final ArrayList<ItemData> list = new ArrayList<>();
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
        // Each ItemData's position in this list is the language index stored under "pref" and read
        // by langAdapter.
        final SpinnerAdapter adapter = new SpinnerAdapter(this, R.layout.spinner_layout, R.id.txt, list);
        sp.setAdapter(adapter);
        // No adapter is set on the grid in onCreate itself. The grid gets its first adapter when
        // the spinner reports this selection and onItemSelected calls langAdapter.
        sp.setSelection(lang);
        // Each branch stores the chosen position as "pref" and then rebuilds the grid. The commit
        // comes first because langAdapter reads the language back from preferences, not from the
        // position argument. Example: choosing position 3 stores 3, and langAdapter then fills
        // captions from getFra(). A position above 11 matches no branch, so nothing is stored or
        // rebuilt.
        sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                SharedPreferences sps = getSharedPreferences("preffer_lang", Context.MODE_PRIVATE);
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

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // The back button finishes the activity, so the save and the exit transition in finish()
        // also run.
        Button back = (Button) findViewById(R.id.back_button);
        back.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
            }
        });
        // Unchecked means two columns; the layout manager starts at two, so both agree at startup.
        final ToggleButton toggleSpan = (ToggleButton) findViewById(R.id.toggle_span);
        toggleSpan.setChecked(false);
        // The background drawable shows the current column mode: span1 for two columns, span2 for
        // one.
        toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span1));
        toggleSpan.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span2));
                    // First stage: the grid grows to 130% and fades out over 200 ms. The column
                    // count changes only in onAnimationEnd, so the relayout happens while the grid
                    // is invisible.
                    AnimationSet set = new AnimationSet(true);
                    // Scale pivots are 0.5 relative to the view itself, so the grid grows from its
                    // centre.
                    Animation animation = new ScaleAnimation(1.0f, 1.3f, 1.0f, 1.3f, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
                    animation.setInterpolator(new DecelerateInterpolator());
                    animation.setDuration(200);
                    Animation animation2 = new AlphaAnimation(1.0f, 0.0f);
                    animation2.setInterpolator(new DecelerateInterpolator());
                    animation2.setDuration(200);
                    set.addAnimation(animation);
                    set.addAnimation(animation2);
                    set.setDuration(200);
                    set.setInterpolator(new DecelerateInterpolator());
                    set.setAnimationListener(new Animation.AnimationListener() {
                        public void onAnimationStart(Animation animation) {

                        }

                        // Second stage: switch to one column, then shrink from 130% back to 100%
                        // while fading in over 300 ms.
                        public void onAnimationEnd(Animation animation) {
                            layoutManager.setSpanCount(1);
                            AnimationSet animationSet = new AnimationSet(true);
                            Animation animation1 = new ScaleAnimation(1.3f, 1.0f, 1.3f, 1.0f, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
                            animation1.setDuration(300);
                            animation1.setInterpolator(new DecelerateInterpolator());
                            Animation animation2 = new AlphaAnimation(0.0f, 1.0f);
                            animation2.setDuration(300);
                            animation2.setInterpolator(new DecelerateInterpolator());
                            animationSet.addAnimation(animation1);
                            animationSet.addAnimation(animation2);
                            animationSet.setDuration(300);
                            animationSet.setInterpolator(new DecelerateInterpolator());
                            pizzaRecycler.startAnimation(animationSet);
                        }

                        public void onAnimationRepeat(Animation animation) {
                        }
                    });
                    // Starting the first stage is all the toggle does directly; the span change
                    // runs from its end callback.
                    pizzaRecycler.startAnimation(set);
                } else {
                    toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span1));
                    AnimationSet set = new AnimationSet(true);
                    Animation animation = new ScaleAnimation(1.0f, 1.3f, 1.0f, 1.3f, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
                    animation.setInterpolator(new DecelerateInterpolator());
                    animation.setDuration(200);
                    Animation animation2 = new AlphaAnimation(1.0f, 0.0f);
                    animation2.setInterpolator(new DecelerateInterpolator());
                    animation2.setDuration(200);
                    set.addAnimation(animation);
                    set.addAnimation(animation2);
                    set.setDuration(200);
                    set.setInterpolator(new DecelerateInterpolator());
                    set.setAnimationListener(new Animation.AnimationListener() {
                        public void onAnimationStart(Animation animation) {

                        }

                        public void onAnimationEnd(Animation animation) {
                            // Same two-stage animation as the checked branch, but it returns the
                            // grid to two columns.
                            layoutManager.setSpanCount(2);
                            AnimationSet animationSet = new AnimationSet(true);
                            Animation animation1 = new ScaleAnimation(1.3f, 1.0f, 1.3f, 1.0f, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
                            animation1.setDuration(300);
                            animation1.setInterpolator(new DecelerateInterpolator());
                            Animation animation2 = new AlphaAnimation(0.0f, 1.0f);
                            animation2.setDuration(300);
                            animation2.setInterpolator(new DecelerateInterpolator());
                            animationSet.addAnimation(animation1);
                            animationSet.addAnimation(animation2);
                            animationSet.setDuration(300);
                            animationSet.setInterpolator(new DecelerateInterpolator());
                            pizzaRecycler.startAnimation(animationSet);
                        }

                        public void onAnimationRepeat(Animation animation) {
                        }
                    });
                    pizzaRecycler.startAnimation(set);
                }
            }
        });
    }

    /**
     * Rebuilds the grid for the stored language from BuildOccupations.topics and resets the
     * favorites filter to off. It runs on every spinner selection, including the first one after
     * onCreate.
     */
    public void langAdapter() {
        // All three arrays share one index space with topics, and the click listeners below rely
        // on that.
        mainLang = new String[BuildOccupations.topics.length];
        mainImages = new int[BuildOccupations.topics.length];
        favorite = new int[BuildOccupations.topics.length];
        for (int i = 0; i < mainLang.length; i++) {
            mainLang[i] = BuildOccupations.topics[i].getName();
            mainImages[i] = BuildOccupations.topics[i].getImageResourceId();
            favorite[i] = BuildOccupations.topics[i].getFav();
        }
        // The language is read back from preferences, so the spinner must commit "pref" before
        // calling this method.
        int lang = getSharedPreferences("preffer_lang", Context.MODE_PRIVATE).getInt("pref", 0);
        int size = BuildOccupations.topics.length;
        // Exactly one of these blocks fills english with the caption getter for the stored index.
        // If the stored value is outside 0 to 11, no block runs and english keeps its previous
        // array, or null on the first call.
        if (lang == 0) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildOccupations.topics[i].getNone();
            }
        }
        if (lang == 1) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildOccupations.topics[i].getGer();
            }
        }
        if (lang == 2) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildOccupations.topics[i].getEsp();
            }
        }
        if (lang == 3) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildOccupations.topics[i].getFra();
            }
        }
        if (lang == 4) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildOccupations.topics[i].getRus();
            }
        }
        if (lang == 5) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildOccupations.topics[i].getTur();
            }
        }
        if (lang == 6) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildOccupations.topics[i].getIta();
            }
        }
        if (lang == 7) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildOccupations.topics[i].getPor();
            }
        }
        if (lang == 8) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildOccupations.topics[i].getHin();
            }
        }
        if (lang == 9) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildOccupations.topics[i].getJap();
            }
        }
        if (lang == 10) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildOccupations.topics[i].getKor();
            }
        }
        if (lang == 11) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildOccupations.topics[i].getChin();
            }
        }
        // The card title comes from getName() and the caption from the language chosen above;
        // images and flags come from the same topic index.
        CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLang, english, mainImages, favorite);
        // Each card scales in with a slight overshoot over 500 ms. Because setFirstOnly(false) is
        // set, this happens every time a card is bound, not only the first time. The scale adapter
        // is then wrapped in an alpha fade.
        final ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapterNone);
        alphaIn.setInterpolator(new OvershootInterpolator(.5f));
        alphaIn.setDuration(500);
        alphaIn.setFirstOnly(false);
        pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));
        // Tapping a card opens its detail dialog; in the full list the adapter position is already
        // the topics index.
        adapterNone.setListener(new CaptionedImagesAdapterFavor.Listener() {
            public void onClick(int position) {
                position2 = position;
                explanation();
            }
        });
        // Toggling the heart flips the flag both in the shared topic, which is what saveFavorite
        // persists, and in the local favorite[] the adapter was built with.
        adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener() {
            public void onClick(int position) {
                int fav = favorite[position];
                if (fav == 0) {
                    BuildOccupations.topics[position].setFav(1);
                    favorite[position] = 1;
                } else {
                    BuildOccupations.topics[position].setFav(0);
                    favorite[position] = 0;
                }
            }
        });
        //FavoriteToggle
        toggleFavorite = (ToggleButton) findViewById(R.id.toggle_favor);
        // Unchecking before the new listener is attached resets the filter whenever the language
        // changes. If the filter was on, the listener from the previous call rebuilds the full
        // list from the fields that were just refilled.
        toggleFavorite.setChecked(false);
        toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_like_white));
        // Checked: build a filtered list of the current favorites. Unchecked: restore the full
        // list. The filtered list is a snapshot taken at the moment of checking.
        toggleFavorite.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    int lang = getSharedPreferences("preffer_lang", Context.MODE_PRIVATE).getInt("pref", 0);
                    // Only the length of this array is used, as the loop bound; it equals the
                    // number of topics.
                    unused = new String[BuildOccupations.topics.length];
                    mainLangF = new ArrayList<>();
                    mainImagesF = new ArrayList<>();
                    favoriteF = new ArrayList<>();
                    favPos = new ArrayList<>();
                    englishF = new ArrayList<>();
                    for (int i = 0; i < unused.length; i++) {
                        int fav = BuildOccupations.topics[i].getFav();
                        // Only topics whose flag is exactly 1 are kept, and they are appended in
                        // ascending index order. favPos records each one's full-list index so
                        // positions can be mapped back later.
                        if (fav == 1) {
                            favPos.add(i);
                            mainLangF.add(BuildOccupations.topics[i].getName());
                            mainImagesF.add(BuildOccupations.topics[i].getImageResourceId());
                            favoriteF.add(BuildOccupations.topics[i].getFav());
                            // The same language-to-getter mapping as in the full list. A stored
                            // value outside 0 to 11 adds no caption, which leaves englishF shorter
                            // than the other lists.
                            if (lang == 0) {
                                englishF.add(BuildOccupations.topics[i].getNone());
                            }
                            if (lang == 1) {
                                englishF.add(BuildOccupations.topics[i].getGer());
                            }
                            if (lang == 2) {
                                englishF.add(BuildOccupations.topics[i].getEsp());
                            }
                            if (lang == 3) {
                                englishF.add(BuildOccupations.topics[i].getFra());
                            }
                            if (lang == 4) {
                                englishF.add(BuildOccupations.topics[i].getRus());
                            }
                            if (lang == 5) {
                                englishF.add(BuildOccupations.topics[i].getTur());
                            }
                            if (lang == 6) {
                                englishF.add(BuildOccupations.topics[i].getIta());
                            }
                            if (lang == 7) {
                                englishF.add(BuildOccupations.topics[i].getPor());
                            }
                            if (lang == 8) {
                                englishF.add(BuildOccupations.topics[i].getHin());
                            }
                            if (lang == 9) {
                                englishF.add(BuildOccupations.topics[i].getJap());
                            }
                            if (lang == 10) {
                                englishF.add(BuildOccupations.topics[i].getKor());
                            }
                            if (lang == 11) {
                                englishF.add(BuildOccupations.topics[i].getChin());
                            }
                        }
                    }
                    // Converts the lists to arrays because CaptionedImagesAdapterFavor takes
                    // arrays; the int lists are unboxed one element at a time.
                    englishFav = englishF.toArray(new String[englishF.size()]);
                    mainLangFav = mainLangF.toArray(new String[mainLangF.size()]);
                    mainImagesFav = new int[mainImagesF.size()];
                    for (int i = 0; i < mainImagesFav.length; i++) mainImagesFav[i] = mainImagesF.get(i);
                    favoriteFav = new int[favoriteF.size()];
                    for (int i = 0; i < favoriteFav.length; i++) favoriteFav[i] = favoriteF.get(i);
                    posit = new int[favPos.size()];
                    for (int i = 0; i < posit.length; i++) posit[i] = favPos.get(i);
                    toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_liked));
                    // If there are no favorites, all filtered arrays are empty and the grid shows
                    // no cards.
                    CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLangFav, englishFav, mainImagesFav, favoriteFav);
                    ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapterNone);
                    alphaIn.setInterpolator(new OvershootInterpolator(.5f));
                    alphaIn.setDuration(500);
                    alphaIn.setFirstOnly(false);
                    pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));
                    adapterNone.setListener(new CaptionedImagesAdapterFavor.Listener() {
                        public void onClick(int position) {
                            // The filtered position is translated through posit so that
                            // explanation() reads the right topic.
                            position2 = posit[position];
                            explanation();
                        }
                    });
                    adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener() {
                        public void onClick(int position) {
                            // Unfavoriting here updates the topic, the full-list favorite[] and
                            // favoriteFav, but the card stays visible. The filtered list is
                            // rebuilt only the next time the filter is checked.
                            int fav = favoriteFav[position];
                            if (fav == 0) {
                                BuildOccupations.topics[posit[position]].setFav(1);
                                favorite[posit[position]] = 1;
                                favoriteFav[position] = 1;
                            } else {
                                BuildOccupations.topics[posit[position]].setFav(0);
                                favorite[posit[position]] = 0;
                                favoriteFav[position] = 0;
                            }
                        }
                    });
                } else {
                    // Unchecked: rebuild the full list from the arrays made by the last
                    // langAdapter call, which already reflect any changes made while filtering.
                    toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_like_white));
                    CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLang, english, mainImages, favorite);
                    ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapterNone);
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
                    // Same flag-flip logic as the full-list listener above; here positions are
                    // full-list indexes again.
                    adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener() {
                        public void onClick(int position) {
                            int fav = favorite[position];
                            if (fav == 0) {
                                BuildOccupations.topics[position].setFav(1);
                                favorite[position] = 1;
                            } else {
                                BuildOccupations.topics[position].setFav(0);
                                favorite[position] = 0;
                            }
                        }
                    });
                }
            }
        });
    }

    //Save Favorite
    public void saveFavorite() {
        SharedPreferences sps = getSharedPreferences(key, Context.MODE_PRIVATE);
        int size = BuildOccupations.topics.length;
        for (int i = 0; i < size; i++) {
            sps.edit().putInt("array_" + i, BuildOccupations.topics[i].getFav()).commit();
        }
    }

    //Load Favorite
    public void loadFavorite() {
        SharedPreferences sps = getSharedPreferences(key, Context.MODE_PRIVATE);
        int size = BuildOccupations.topics.length;
        for (int i = 0; i < size; i++) {
            BuildOccupations.topics[i].setFav(sps.getInt("array_" + i, 0));
        }
    }

    /**
     * Shows a dialog with the name, transcription, description, usage example, image and sound of
     * topics[position2]. position2 must already hold a valid full-list index.
     */
    public void explanation() {
        String fruit = BuildOccupations.topics[position2].getName();
        String transcript = BuildOccupations.topics[position2].getTrans();
        String wordmeaning = BuildOccupations.topics[position2].getDesc();
        String example = BuildOccupations.topics[position2].getUsage();
        // Resources.getDrawable without a theme; it loads the same image resource the grid card
        // uses.
        Drawable drawable = this.getResources().getDrawable(BuildOccupations.topics[position2].getImageResourceId());
        final int sound = BuildOccupations.topics[position2].getSound();
        LayoutInflater alert = LayoutInflater.from(this);
        View ExitDialogView = alert.inflate(R.layout.learn_cards_wor, null);
        // A new Dialog is created on every call, with the R.style.Dialog theme; it is not reused.
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);
        AssetManager am = getAssets();
        // The font is loaded from assets each time the dialog opens and is applied to the title
        // and text views below.
        Typeface bariol = Typeface.createFromAsset(am, "fonts/bariolbold2.otf");
        // Ad Mob
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        mAdview = (AdView) ExitDialogView.findViewById(R.id.adView);
        // When "pref" in the "request" file equals 77, the dialog's ad view is hidden. Any other
        // value, including the default 0, loads the request built in onCreate.
        SharedPreferences sps = getSharedPreferences("request", Context.MODE_PRIVATE);
        int req = sps.getInt("pref", 0);
        if (req == 77) {
            mAdview.setVisibility(View.GONE);
        } else {
            mAdview.loadAd(adRequest);
        }
        // End Ad Mob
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
        // Each of the four sound controls releases any existing player first. Because player is
        // shared, only one clip plays at a time, and a second tap restarts the sound rather than
        // overlapping it.
        infoSound.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                // The player comes from the topic's raw sound resource captured when the dialog
                // opened.
                player = MediaPlayer.create(getApplicationContext(), sound);
                player.start();
            }
        });
        ImageView slowSound = (ImageView) ExitDialogView.findViewById(R.id.slow_play);
        // Slow playback uses PlaybackParams, which exists only from API 23 (M). On older devices
        // the button is hidden instead of left inactive.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            slowSound.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    if (player != null) {
                        player.reset();
                        player.release();
                        player = null;
                    }
                    player = MediaPlayer.create(getApplicationContext(), sound);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // Half speed; the version check repeats the outer one, so this line only
                        // runs on API 23 and above.
                        player.setPlaybackParams(player.getPlaybackParams().setSpeed(0.5f));
                    }
                    player.start();
                }
            });
        } else {
            slowSound.setVisibility(View.GONE);
        }
        CardView cardView = (CardView) ExitDialogView.findViewById(R.id.card_view);
        // Tapping the card itself or the transcription plays the same sound at normal speed.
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
        ImageView close = (ImageView) ExitDialogView.findViewById(R.id.close_menu);
        // Closing the dialog does not stop or release the player, so a clip that is playing keeps
        // playing.
        close.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                exitDialog.dismiss();
            }
        });
        exitDialog.show();
        // Window settings are applied after show(): a transparent background and full width with
        // content height.
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Saving on pause keeps flags changed in this screen even when the activity is left
        // without finish().
        saveFavorite();
    }

    @Override
    public void onBackPressed() {
        // Goes through finish() so that the back key saves the flags and plays the same exit
        // transition as the back button.
        finish();
    }

    @Override
    public void finish() {
        super.finish();
        // Saves the flags again on the way out; onPause will normally also save them, which writes
        // the same values.
        saveFavorite();
        // Replaces the default exit animation with the app's own pair of slide animations.
        overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
    }
}
