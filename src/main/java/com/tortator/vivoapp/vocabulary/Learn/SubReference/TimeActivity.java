/*
 * Shows a grid of vocabulary topics from the static BuildTime.topics array, each card carrying a
 * translation in the language stored under "pref" in the "preffer_lang" preferences, and opens a
 * detail dialog with text, image, sound and an ad when a card is tapped. onCreate restores each
 * topic's favorite flag from the "BuildTime" preferences. The language spinner's selection
 * callback then stores the chosen index and calls langAdapter, which builds parallel name,
 * translation, image and flag arrays and installs an animated adapter. A favorite toggle swaps in
 * a filtered adapter whose positions map back to topic indexes through posit, and a span toggle
 * animates the grid between two columns and one. Favorite flags live in the topic objects while
 * the screen is open and are written back in onSaveInstanceState and finish.
 */
package com.tortator.vivoapp.vocabulary.Learn.SubReference;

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

public class TimeActivity extends AppCompatActivity {
    /**
     * Name of the preferences file that holds one favorite flag per topic; loadFavorite and
     * saveFavorite must both use it, or flags would read back as 0.
     */
    final String key = "BuildTime";
    /**
     * Translation text per topic in the chosen language, index-aligned with mainLang, mainImages
     * and favorite, and rebuilt on each langAdapter call.
     */
    public String[] english;
    /**
     * Built once in onCreate and reused by each explanation dialog, so explanation depends on
     * onCreate having run first.
     */
    AdRequest adRequest;
    /**
     * Favorite flags (0 or 1) for the full list, indexed like BuildTime.topics; the star listeners
     * keep it in step with the topic objects so the unfiltered adapter shows current state.
     */
    public int[] favorite;
    /**
     * Flags for the filtered list only, indexed by filtered position rather than by topic index.
     */
    public int[] favoriteFav;
    /**
     * Topic indexes of the favorites found while building the filtered list, later copied into
     * posit.
     */
    public List<Integer> favPos;
    ToggleButton toggleFavorite;
    public List<Integer> favoriteF;
    /**
     * Topic index whose details explanation shows; every listener stores a BuildTime.topics index
     * here, never a filtered position.
     */
    public int position2;
    public String[] mainLang;
    public String[] mainLangFav;
    public List<String> mainLangF;
    public int[] mainImages;
    public int[] pizzaImages;
    /**
     * Only its length is read, as the loop bound over all topics when the filtered list is built.
     */
    public String[] unused;
    public List<Integer> mainImagesF;
    public int[] mainImagesFav;
    public List<String> englishF;
    public String[] englishFav;
    /**
     * Maps each filtered list position to its topic index; with favorites at topics 1 and 4 it
     * holds {1, 4}, so filtered position 1 opens topics[4].
     */
    public int[] posit;
    AdView mAdview;
    /**
     * Single player shared by every sound control in the dialog; each tap releases the previous
     * one before creating the next, so only one clip plays at a time.
     */
    MediaPlayer player;
    RecyclerView pizzaRecycler;


    public TimeActivity() {
    }

    //save favorite
    public void saveFavorite() {
        // Writes each topic's flag under "array_" plus its array index, so topic 3's flag lands in
        // "array_3"; stored flags are tied to array order, and reordering topics would attach them
        // to other topics.
        SharedPreferences sps = this.getSharedPreferences(key, Context.MODE_PRIVATE);

        int size = BuildTime.topics.length;
        for (int i = 0; i < size; i++) {
            // Each put is committed on its own, written synchronously before the next index is
            // handled.
            sps.edit().putInt("array_" + i, BuildTime.topics[i].getFav()).commit();
        }
    }

    //load favorite
    public void loadFavorite() {
        // Reads the flags back by the same index keys; a key never written yields 0, so a first
        // launch starts with no favorites.
        SharedPreferences sps = this.getSharedPreferences(key, Context.MODE_PRIVATE);

        int size = BuildTime.topics.length;
        for (int i = 0; i < size; i++) {
            BuildTime.topics[i].setFav(sps.getInt("array_" + i, 0));
        }
    }


    /**
     * Rebuilds the full-list arrays from BuildTime.topics, picks the translation getter from the
     * stored language index, installs a fresh adapter with click listeners and resets the favorite
     * filter. It uses pizzaRecycler and the toggle view, so it can only run after onCreate has set
     * the content view and found the recycler.
     */
    public void langAdapter() {
        int i;
        mainLang = new String[BuildTime.topics.length];
        mainImages = new int[BuildTime.topics.length];
        // favorite is copied from the topic objects each time, so a language change keeps any
        // flags toggled since loadFavorite.
        favorite = new int[BuildTime.topics.length];
        for (i = 0; i < mainLang.length; i++) {
            mainLang[i] = BuildTime.topics[i].getName();
            mainImages[i] = BuildTime.topics[i].getImageResourceId();
            favorite[i] = BuildTime.topics[i].getFav();
        }
        SharedPreferences sps = getSharedPreferences("preffer_lang", MODE_PRIVATE);
        // Index 0–11 written by the spinner listener selects one getter below; for example 2 fills
        // english with getEsp() values. A value outside 0–11 matches no branch, and english keeps
        // whatever it held before, null on the first call.
        int lang = sps.getInt("pref", 0);
        int size = BuildTime.topics.length;
        if (lang == 0) {
            english = new String[size];
            for (i = 0; i < english.length; i++) {
                english[i] = BuildTime.topics[i].getNone();
            }
        }

        if (lang == 1) {
            english = new String[size];
            for (i = 0; i < english.length; i++) {
                english[i] = BuildTime.topics[i].getGer();
            }
        }
        if (lang == 2) {
            english = new String[size];
            for (i = 0; i < english.length; i++) {
                english[i] = BuildTime.topics[i].getEsp();
            }
        }
        if (lang == 3) {
            english = new String[size];
            for (i = 0; i < english.length; i++) {
                english[i] = BuildTime.topics[i].getFra();
            }
        }
        if (lang == 4) {
            english = new String[size];
            for (i = 0; i < english.length; i++) {
                english[i] = BuildTime.topics[i].getRus();
            }
        }
        if (lang == 5) {
            english = new String[size];
            for (i = 0; i < english.length; i++) {
                english[i] = BuildTime.topics[i].getTur();
            }
        }
        if (lang == 6) {
            english = new String[size];
            for (i = 0; i < english.length; i++) {
                english[i] = BuildTime.topics[i].getIta();
            }
        }
        if (lang == 7) {
            english = new String[size];
            for (i = 0; i < english.length; i++) {
                english[i] = BuildTime.topics[i].getPor();
            }
        }

        if (lang == 8) {
            english = new String[size];
            for (i = 0; i < english.length; i++) {
                english[i] = BuildTime.topics[i].getHin();
            }
        }

        if (lang == 9) {
            english = new String[size];
            for (i = 0; i < english.length; i++) {
                english[i] = BuildTime.topics[i].getJap();
            }
        }
        if (lang == 10) {
            english = new String[size];
            for (i = 0; i < english.length; i++) {
                english[i] = BuildTime.topics[i].getKor();
            }
        }
        if (lang == 11) {
            english = new String[size];
            for (i = 0; i < english.length; i++) {
                english[i] = BuildTime.topics[i].getChin();
            }
        }
        // The four arrays go in parallel, so adapter position n is topic n; this identity mapping
        // is why the listeners below use position directly as a topic index.
        CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLang, english, mainImages, favorite);
        // Wraps the base adapter in a scale-in with slight overshoot, then an alpha fade-in around
        // that; setFirstOnly(false) replays the effect whenever a card is bound, not only on its
        // first appearance.
        ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapterNone);
        alphaIn.setInterpolator(new OvershootInterpolator(0.5f));
        alphaIn.setDuration(500);
        alphaIn.setFirstOnly(false);
        //Set the adapter
        pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));
        // Card tap: the position is already a topic index here, so it goes straight into position2
        // before explanation reads it.
        adapterNone.setListener(new CaptionedImagesAdapterFavor.Listener() {
            public void onClick(int position) {
                position2 = position;
                explanation();
            }
        });
        // Star tap flips 0 to 1 or 1 to 0 in both the topic object and the favorite array, so the
        // flag holds whether the next list is built from either source.
        adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener() {
            public void onClick(int position) {
                int fav = favorite[position];
                if (fav == 0) {
                    // The in-memory topic carries the flag until saveFavorite writes it, from
                    // onSaveInstanceState or finish().
                    BuildTime.topics[position].setFav(1);
                    favorite[position] = 1;

                } else {
                    BuildTime.topics[position].setFav(0);
                    favorite[position] = 0;
                }
            }
        });

        //favorite button
        toggleFavorite = (ToggleButton) findViewById(R.id.toggle_favor);
        {
            // Each call starts with the filter off, matching the full-list adapter just installed;
            // setChecked runs before this call's listener is attached.
            toggleFavorite.setChecked(false);
            toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_like_white));

            toggleFavorite.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, final boolean isChecked) {
                    if (isChecked) {
                        // Language is reread when the toggle changes, so the filtered list uses
                        // whatever language is stored at that moment.
                        SharedPreferences sps = getSharedPreferences("preffer_lang", MODE_PRIVATE);
                        int lang = sps.getInt("pref", 0);
                        unused = new String[BuildTime.topics.length];
                        mainLangF = new ArrayList<>();
                        mainImagesF = new ArrayList<>();
                        favoriteF = new ArrayList<>();
                        favPos = new ArrayList<>();
                        englishF = new ArrayList<>();
                        int i;
                        // Walks every topic and keeps those with flag 1, appending to five lists
                        // in the same order so index k in each refers to the same topic.
                        for (i = 0; i < unused.length; i++) {
                            int fav = BuildTime.topics[i].getFav();
                            if (fav == 1) {
                                favPos.add(i);
                                mainLangF.add(BuildTime.topics[i].getName());
                                mainImagesF.add(BuildTime.topics[i].getImageResourceId());
                                favoriteF.add(BuildTime.topics[i].getFav());
                                // Same index-to-getter choice as in langAdapter, applied one
                                // favorite at a time.
                                if (lang == 0) {
                                    englishF.add(BuildTime.topics[i].getNone());
                                }
                                if (lang == 1) {
                                    englishF.add(BuildTime.topics[i].getGer());
                                }
                                if (lang == 2) {
                                    englishF.add(BuildTime.topics[i].getEsp());
                                }
                                if (lang == 3) {
                                    englishF.add(BuildTime.topics[i].getFra());
                                }
                                if (lang == 4) {
                                    englishF.add(BuildTime.topics[i].getRus());
                                }
                                if (lang == 5) {
                                    englishF.add(BuildTime.topics[i].getTur());
                                }
                                if (lang == 6) {
                                    englishF.add(BuildTime.topics[i].getIta());
                                }
                                if (lang == 7) {
                                    englishF.add(BuildTime.topics[i].getPor());

                                }
                                if (lang == 8) {
                                    englishF.add(BuildTime.topics[i].getHin());
                                }
                                if (lang == 9) {
                                    englishF.add(BuildTime.topics[i].getJap());

                                }
                                if (lang == 10) {
                                    englishF.add(BuildTime.topics[i].getKor());
                                }
                                if (lang == 11) {
                                    englishF.add(BuildTime.topics[i].getChin());
                                }
                            }
                        }

                        // Converts the lists to the arrays the adapter takes; the Integer lists
                        // are unboxed by hand because toArray cannot produce int[]. With no
                        // favorites every array is empty and the grid shows no cards.
                        englishFav = (englishF.toArray(new String[englishF.size()]));
                        mainLangFav = (mainLangF.toArray(new String[mainLangF.size()]));
                        mainImagesFav = new int[mainImagesF.size()];
                        for (i = 0; i < mainImagesFav.length; i++) {
                            mainImagesFav[i] = mainImagesF.get(i);
                        }
                        favoriteFav = new int[favoriteF.size()];
                        for (i=0; i<favoriteFav.length; i++){
                            favoriteFav[i]=favoriteF.get(i);
                        }
                        posit = new int[favPos.size()];
                        for (i = 0; i < posit.length; i++) {
                            posit[i] = favPos.get(i);
                        }
                        // The liked icon marks the filter as on; the else branch restores the
                        // plain icon.
                        toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_liked));
                        // Adapter positions now count favorites only, so every lookup into
                        // BuildTime.topics below goes through posit.
                        CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLangFav, englishFav, mainImagesFav, favoriteFav);
                        ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapterNone);
                        alphaIn.setInterpolator(new OvershootInterpolator(0.5f));
                        alphaIn.setDuration(500);
                        alphaIn.setFirstOnly(false);
                        pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));
                        adapterNone.setListener(new CaptionedImagesAdapterFavor.Listener() {
                            @Override
                            public void onClick(int position) {
                                // Translates the filtered position to its topic index; explanation
                                // indexes BuildTime.topics with position2, so storing the raw
                                // position would open a different topic.
                                position2 = (posit[position]);
                                explanation();
                            }
                        });
                        adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener() {
                            @Override
                            public void onClick(int position) {
                                // Reads the filtered flag, then writes the topic object, the
                                // full-list favorite array and the filtered array together, so
                                // turning the filter off shows the same state. An un-starred card
                                // stays in the filtered grid until the filter is toggled again,
                                // since the lists are not rebuilt here.
                                int fav=favoriteFav[position];
                                if (fav == 0) {
                                    BuildTime.topics[posit[position]].setFav(1);
                                    favorite[posit[position]] = 1;
                                    favoriteFav[position] = 1;
                                } else {
                                    BuildTime.topics[posit[position]].setFav(0);
                                    favorite[posit[position]] = 0;
                                    favoriteFav[position] = 0;
                                }
                            }
                        });

                    } else {
                        // Filter off: reinstalls an adapter over the full-list arrays from the
                        // last langAdapter call, which the filtered star listener has kept
                        // current.
                        toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_like_white));
                        CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLang, english, mainImages, favorite);
                        ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapterNone);
                        alphaIn.setInterpolator(new OvershootInterpolator(0.5f));
                        alphaIn.setDuration(500);
                        alphaIn.setFirstOnly(false);
                        //Set the adapter
                        pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));
                        // Back on the full list, positions are topic indexes again, so no mapping
                        // through posit is needed.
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
                                    BuildTime.topics[position].setFav(1);
                                    favorite[position] = 1;
                                } else {
                                    BuildTime.topics[position].setFav(0);
                                    favorite[position] = 0;
                                }
                            }
                        });
                    }
                }

            });
        }


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_learn_favor);
        // Flags must be loaded before the spinner callback runs langAdapter, because langAdapter
        // copies them into favorite.
        loadFavorite();
        //adview
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        // Built once here and shared by every dialog that explanation opens.
        adRequest = new AdRequest.Builder()
                .build();

        pizzaRecycler = (RecyclerView) findViewById(R.id.pizza_recycler);
        // Starts at two columns; the span toggle switches this same manager between 2 and 1 from
        // its animation callbacks.
        final GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        pizzaRecycler.setLayoutManager(layoutManager);
        SharedPreferences sps = getSharedPreferences("preffer_lang", MODE_PRIVATE);
        final int lang = sps.getInt("pref", 0);

        // Spinner entries in index order; the chosen index is stored as the language preference
        // and matched by number in langAdapter, so this order must follow the getter choices
        // there.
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

        SpinnerAdapter adapter = new SpinnerAdapter(this,
                R.layout.spinner_layout, R.id.txt, list);

        sp.setAdapter(adapter);
        // Restores the stored language; the spinner then reports its initial selection to the
        // listener below, which is what first fills the grid through langAdapter.
        sp.setSelection(lang);
        sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Stores the selected index under "pref" with a synchronous commit before
                // langAdapter rereads it; the twelve branches differ only in the value written. A
                // position above 11 writes nothing and leaves the grid unchanged.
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

        //save favorites after back button click
        Button back = (Button) findViewById(R.id.back_button);
        // Goes through the overridden finish, so the back button also saves favorites and plays
        // the exit transition.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }); //back button end

        //spans toggle button
        final ToggleButton toggleSpan = (ToggleButton) findViewById(R.id.toggle_span);
        {
            // Starts unchecked with the span1 icon, matching the two-column layout set above.
            toggleSpan.setChecked(false);
            toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span1));

            toggleSpan.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, final boolean isChecked) {
                    // Checked switches to one column: the grid grows to 130% about its center
                    // while fading out over 200 ms, the span count changes in onAnimationEnd while
                    // it is invisible, then it shrinks back to 100% and fades in over 300 ms.
                    if (isChecked) {
                        toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span2));
                        // Passing true makes the set's own interpolator apply to both child
                        // animations instead of each child's own.
                        AnimationSet set = new AnimationSet(true);
                        // set interpolators for acceleration for scaling and alpha
                        Animation scale = new ScaleAnimation(1.0f, 1.3f, 1.0f, 1.3f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                        scale.setInterpolator(new DecelerateInterpolator());
                        scale.setDuration(200);
                        // add alpha
                        Animation alpha = new AlphaAnimation(1.0f, 0.0f);
                        alpha.setInterpolator(new DecelerateInterpolator());
                        alpha.setDuration(200);

                        // add both to first container
                        set.addAnimation(scale);
                        set.addAnimation(alpha);
                        // set duration for both animations
                        set.setDuration(200);
                        set.setInterpolator(new DecelerateInterpolator());
                        //add listener to first container to start the second animation
                        set.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                //change spans amount
                                layoutManager.setSpanCount(1);

                                // The second stage starts only from this callback, so the layout
                                // change and the reveal always follow the fade-out.
                                AnimationSet set2 = new AnimationSet(true);
                                // set interpolators for acceleration for scaling and alpha
                                Animation scale2 = new ScaleAnimation(1.3f, 1.0f, 1.3f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                                scale2.setDuration(300);
                                scale2.setInterpolator(new DecelerateInterpolator());
                                // add alpha
                                Animation alpha2 = new AlphaAnimation(0.0f, 1.0f);
                                alpha2.setDuration(300);
                                alpha2.setInterpolator(new DecelerateInterpolator());

                                // add both to second container
                                set2.addAnimation(scale2);
                                set2.addAnimation(alpha2);
                                // set duration for both animations
                                set2.setDuration(300);
                                set2.setInterpolator(new DecelerateInterpolator());
                                //start secondary animation
                                pizzaRecycler.startAnimation(set2);

                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {

                            }
                        });
                        //Start animation
                        pizzaRecycler.startAnimation(set);
                    } else {
                        // Unchecked runs the same two-stage animation but sets two columns while
                        // the grid is hidden.
                        toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span1));
                        AnimationSet set = new AnimationSet(true);
                        // set interpolators for acceleration for scaling and alpha
                        Animation scale = new ScaleAnimation(1.0f, 1.3f, 1.0f, 1.3f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                        scale.setInterpolator(new DecelerateInterpolator());
                        scale.setDuration(200);
                        // add alpha
                        Animation alpha = new AlphaAnimation(1.0f, 0.0f);
                        alpha.setInterpolator(new DecelerateInterpolator());
                        alpha.setDuration(200);

                        // add both to first container
                        set.addAnimation(scale);
                        set.addAnimation(alpha);
                        // set duration for both animations
                        set.setDuration(200);
                        set.setInterpolator(new DecelerateInterpolator());
                        //add listener to first container to start the second animation
                        set.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                //change spans amount
                                layoutManager.setSpanCount(2);

                                // Reverses the first stage: from 130% back to normal size and from
                                // transparent to opaque over 300 ms.
                                AnimationSet set2 = new AnimationSet(true);
                                // set interpolators for acceleration for scaling and alpha
                                Animation scale2 = new ScaleAnimation(1.3f, 1.0f, 1.3f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                                scale2.setDuration(300);
                                scale2.setInterpolator(new DecelerateInterpolator());
                                // add alpha
                                Animation alpha2 = new AlphaAnimation(0.0f, 1.0f);
                                alpha2.setDuration(300);
                                alpha2.setInterpolator(new DecelerateInterpolator());

                                // add both to second container
                                set2.addAnimation(scale2);
                                set2.addAnimation(alpha2);
                                // set duration for both animations
                                set2.setDuration(300);
                                set2.setInterpolator(new DecelerateInterpolator());
                                //start secondary animation
                                pizzaRecycler.startAnimation(set2);

                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {

                            }
                        });
                        //Start animation
                        pizzaRecycler.startAnimation(set);
                    }
                }
            });
        } //toggle button functions end

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the current flags so a recreated activity loads them back in onCreate.
        saveFavorite();
    }

    /**
     * Opens a dialog for the topic at position2, which callers must set to a BuildTime.topics
     * index first. It fills the text, image and font, shows or hides the ad, and wires four
     * controls to play the topic's sound through the shared player.
     */
    public void explanation() {
        final String fruit = BuildTime.topics[position2].getName();
        final String transcript = BuildTime.topics[position2].getTrans();
        final String wordmeaning = BuildTime.topics[position2].getDesc();
        final String example = BuildTime.topics[position2].getUsage();
        final Drawable drawable = getResources().getDrawable(BuildTime.topics[position2].getImageResourceId());
        final int sound = BuildTime.topics[position2].getSound();
        //dialog
        LayoutInflater alert = LayoutInflater.from(this);
        View ExitDialogView = alert.inflate(R.layout.learn_cards_ref, null);
        // The dialog takes the app's Dialog style, with the inflated card layout as its whole
        // content.
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);
        //get custom fonts
        AssetManager am = getAssets();
        // One asset font is loaded per dialog and applied to the title, headings and text views
        // below.
        Typeface barioll = Typeface.createFromAsset(am, "fonts/bariolbold2.otf");
        //adview
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");

        mAdview = (AdView) ExitDialogView.findViewById(R.id.adView);
        SharedPreferences sps = getSharedPreferences("request", Context.MODE_PRIVATE);
        // When the value stored under "pref" in the "request" preferences equals 77 the ad view is
        // hidden; any other value, including the default 0, loads the request built in onCreate.
        final int req = sps.getInt("pref", 0);
        if (req == 77) {
            mAdview.setVisibility(View.GONE);
        } else {
            mAdview.loadAd(adRequest);
        }
        //show text
        TextView name = (TextView) ExitDialogView.findViewById(R.id.text_menu);
        name.setTypeface(barioll);
        TextView name_example = (TextView) ExitDialogView.findViewById(R.id.name_example);
        TextView name_meaning = (TextView) ExitDialogView.findViewById(R.id.name_meaning);
        name_example.setTypeface(barioll);
        name_meaning.setTypeface(barioll);
        final TextView transcription = (TextView) ExitDialogView.findViewById(R.id.transcription);
        // Transcription keeps the default font, unlike the other text views, and also acts as a
        // play control further down.
        transcription.setText(transcript);
        TextView info = (TextView) ExitDialogView.findViewById(R.id.info_text);
        info.setTypeface(barioll);
        info.setText(fruit);
        TextView meaning = (TextView) ExitDialogView.findViewById(R.id.descr);
        meaning.setTypeface(barioll);
        meaning.setText(wordmeaning);
        TextView usage = (TextView) ExitDialogView.findViewById(R.id.usage);
        usage.setTypeface(barioll);
        usage.setText(example);
        //play sounds
        final ImageView infoImage = (ImageView) ExitDialogView.findViewById(R.id.info_image);
        infoImage.setImageDrawable(drawable);
        final ImageView infoSound = (ImageView) ExitDialogView.findViewById(R.id.sound);
        infoSound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops and frees any earlier playback before making a new player, so repeated
                // taps restart the sound instead of overlapping.
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }

                // MediaPlayer.create returns a prepared player for the raw resource, so start can
                // follow at once.
                player = MediaPlayer.create(getApplicationContext(), sound);
                player.start();

            }


        });
        final ImageView slowSound = (ImageView) ExitDialogView.findViewById(R.id.slow_play);
        // PlaybackParams exist from API 23, so below that the slow button is hidden instead of
        // wired.
        if (Build.VERSION.SDK_INT >= 23) {
            slowSound.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (player != null) {
                        player.reset();
                        player.release();
                        player = null;
                    }

                    player = MediaPlayer.create(getApplicationContext(), sound);
                    if (Build.VERSION.SDK_INT >= 23) {
                        // Halves the playback speed before start, so the clip plays at 0.5x.
                        player.setPlaybackParams(player.getPlaybackParams().setSpeed(0.5f));
                    }
                    player.start();

                }


            });

        } else {
            slowSound.setVisibility(View.GONE);
        }


        // Tapping the card or the transcription plays the normal-speed sound, the same as the
        // sound icon.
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

        //close button
        ImageView cancel = (ImageView) ExitDialogView.findViewById(R.id.close_menu);
        cancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                exitDialog.dismiss();

            }
        });
        // Window background and size are set after show, once the dialog's window exists; the
        // transparent background lets the card layout draw its own edges, and the width fills the
        // screen.
        exitDialog.show();
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    }

    /**
     * The back key takes the same path as the back button, through finish, so favorites are saved
     * there too.
     */
    public void onBackPressed() {
        finish();
    }

    //save and finish
    public void finish() {
        // Saves flags on every finish path; overridePendingTransition right after finish sets the
        // exit animation for this activity.
        super.finish();
        saveFavorite();
        overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
    }

}
