/*
 * Shows the dentist vocabulary topics held in BuildDentist.topics as a grid of cards. Each card
 * carries a caption in the language picked from a spinner, a favorite flag that can be toggled,
 * and a detail dialog that plays the word's sound. onCreate loads the stored favorite flags and
 * builds the spinner. The spinner's selection handler saves the language index and calls
 * langAdapter, which fills parallel name, translation, image and favorite arrays and sets the grid
 * adapter. A favorites toggle swaps in an adapter built only from flagged topics, with posit
 * mapping its rows back to topic indexes. Card taps set position2 and call explanation, and the
 * flags are written back to preferences on pause and on finish.
 */
package com.tortator.vivoapp.vocabulary.Learn.SubHealth;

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
 * State is shared through instance fields rather than parameters: langAdapter fills the full-list
 * arrays, the favorites toggle fills the filtered ones, and the click listeners of both write
 * position2 before calling explanation.
 */
public class DentistActivity extends AppCompatActivity {

    /**
     * mainLang, mainImages and favorite are parallel arrays with one slot per entry of
     * BuildDentist.topics, so index z in each refers to topics[z].
     */
    public String[] mainLang;
    public int[] mainImages;
    public int[] pizzaImages;

    /**
     * Holds 0 or 1 per topic, and is kept equal to the topic's own fav value by every favorite
     * click handler, so the full-list adapter sees current flags when it is rebuilt.
     */
    public int[] favorite;
    /**
     * The *F lists collect the flagged topics while scanning, and the matching *Fav arrays are
     * their array copies handed to the filtered adapter; all of them share the row order of posit.
     */
    public int[] favoriteFav;
    public List<Integer> favoriteF;
    /**
     * Translation captions for the full list, chosen by the stored language index; if the index
     * matches none of 0 to 11, langAdapter leaves the previous array in place.
     */
    public String[] english;
    public List<String> englishF;
    public String[] englishFav;
    public String[] mainLangFav;
    public List<String> mainLangF;
    public int[] mainImagesFav;
    public List<Integer> mainImagesF;


    /**
     * Only its length is used, as the loop bound over all topics when the favorites list is built.
     */
    public String[] unused;
    /**
     * Maps a row of the favorites grid to its index in BuildDentist.topics; for example, if only
     * topics 2 and 5 are flagged, posit is {2, 5}, and row 1 refers to topics[5].
     */
    public int[] posit;
    public List<Integer> favPos;

    /**
     * Topic index read by explanation; every card click listener sets it just before the call,
     * translating through posit in favorites mode.
     */
    public int position2;

    /**
     * The single player shared by all sound buttons of the dialog; each button releases the old
     * instance before creating a new one, so only one clip plays at a time.
     */
    MediaPlayer player;

    ToggleButton toggleFavorite;
    RecyclerView pizzaRecycler;
    /**
     * Preferences file name for the favorite flags; keys inside it are "array_" plus the topic
     * index.
     */
    final String key = "BuildDentist";


    /**
     * Stores each topic's favorite flag under its array index, so the flags only match up again on
     * load if the order of BuildDentist.topics stays the same.
     */
    public void saveFavorite() {

        SharedPreferences sps = getSharedPreferences(key, MODE_PRIVATE);
        int size = BuildDentist.topics.length;
        for (int i = 0; i < size; i++) {

            // A new editor is committed on each pass, so every flag is written synchronously on
            // its own rather than in one batch.
            sps.edit().putInt("array_" + i, BuildDentist.topics[i].getFav()).commit();
        }
    }

    /**
     * Reads the flags written by saveFavorite back onto the shared topic objects; it must run
     * before langAdapter copies them into favorite.
     */
    public void loadFavorite() {

        SharedPreferences sps = getSharedPreferences(key, MODE_PRIVATE);
        int size = BuildDentist.topics.length;
        for (int i = 0; i < size; i++) {

          // A topic with no stored entry gets 0, so a first launch starts with no favorites.
          BuildDentist.topics[i].setFav(sps.getInt("array_" + i , 0));
        }
    }
    /**
     * Rebuilds the full, unfiltered grid for the current language and resets the favorites toggle
     * to off. It is called only from the spinner's selection handler, so the grid is first filled
     * when the spinner reports its initial selection.
     */
    public void langAdapter(){
        mainLang = new String[BuildDentist.topics.length];
        mainImages = new int[BuildDentist.topics.length];
        favorite = new int[BuildDentist.topics.length];
        for (int z = 0; z < mainLang.length; z++) {

            mainLang[z] = BuildDentist.topics[z].getName();
            mainImages[z] = BuildDentist.topics[z].getImageResourceId();
            favorite[z] = BuildDentist.topics[z].getFav();

        }

        // Reads the language index that the spinner handler committed just before this call.
        SharedPreferences sp = getSharedPreferences("preffer_lang", MODE_PRIVATE);
        int lang2 = sp.getInt("pref", 0);

        int size =  BuildDentist.topics.length;

        // Each index from 0 to 11 picks one translation getter on the topic; the same mapping is
        // repeated in the favorites branch below and must be kept in step with it.
        if (lang2 == 0) {
            english = new String[size];
            for (int z = 0; z < english.length; z++) {
                english[z] = BuildDentist.topics[z].getNone();
            }
        }
        if (lang2 == 1) {
            english = new String[size];
            for (int z = 0; z < english.length; z++) {
                english[z] = BuildDentist.topics[z].getGer();
            }
        }
        if (lang2 == 2) {
            english = new String[size];
            for (int z = 0; z < english.length; z++) {
                english[z] = BuildDentist.topics[z].getEsp();
            }
        }
        if (lang2 == 3) {
            english = new String[size];
            for (int z = 0; z < english.length; z++) {
                english[z] = BuildDentist.topics[z].getFra();
            }
        }
        if (lang2 == 4) {
            english = new String[size];
            for (int z = 0; z < english.length; z++) {
                english[z] = BuildDentist.topics[z].getRus();
            }
        }
        if (lang2 == 5) {
            english = new String[size];
            for (int z = 0; z < english.length; z++) {
                english[z] = BuildDentist.topics[z].getTur();
            }
        }

        if (lang2 == 6) {
            english = new String[size];
            for (int z = 0; z < english.length; z++) {
                english[z] = BuildDentist.topics[z].getIta();
            }
        }

        if (lang2 == 7) {
            english = new String[size];
            for (int z = 0; z < english.length; z++) {
                english[z] = BuildDentist.topics[z].getPor();
            }
        }

        if (lang2 == 8) {
            english = new String[size];
            for (int z = 0; z < english.length; z++) {
                english[z] = BuildDentist.topics[z].getHin();
            }
        }

        if (lang2 == 9) {
            english = new String[size];
            for (int z = 0; z < english.length; z++) {
                english[z] = BuildDentist.topics[z].getJap();
            }
        }

        if (lang2 == 10) {
            english = new String[size];
            for (int z = 0; z < english.length; z++) {
                english[z] = BuildDentist.topics[z].getKor();
            }
        }

        if (lang2 == 11) {
            english = new String[size];
            for (int z = 0; z < english.length; z++) {
                english[z] = BuildDentist.topics[z].getChin();
            }
        }

        // The last argument is the live favorite array, so flags changed by the listeners below
        // are stored in the same array this adapter was given.
        CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLang, english, mainImages,favorite);

        // The base adapter is wrapped twice, scale-in with a mild overshoot and then alpha-in, so
        // new cards both grow and fade in over 500 ms.
        ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapterNone);
        alphaIn.setInterpolator(new OvershootInterpolator(0.5f));
        alphaIn.setDuration(500);
        // With firstOnly false, the animation replays every time a card is bound while scrolling,
        // not only on the first pass through the list.
        alphaIn.setFirstOnly(false);
        pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));
        // In the full list the adapter position equals the topic index, so it is stored directly.
        adapterNone.setListener(new CaptionedImagesAdapterFavor.Listener() {
            public void onClick(int position) {
                position2 = position;
                explanation();

            }
        });

        // Flips the tapped topic between 0 and 1 on both the shared topic object and the favorite
        // array, so a later rebuild and saveFavorite see the same value.
        adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener() {
            public void onClick(int position) {

                    int row = position;
                    int to_change = favorite[row];


                    if (to_change == 0) {

                        BuildDentist.topics[row].setFav(1);
                        favorite[row] = 1;

                    } else {

                        BuildDentist.topics[row].setFav(0);
                        favorite[row] =0;
                    }

            }
        });

        // The toggle is unchecked with the unliked icon each time the language changes, because
        // the adapter set just above shows the full list.
        toggleFavorite = (ToggleButton) findViewById(R.id.toggle_favor);
        toggleFavorite.setChecked(false);
        toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_like_white));
        // Re-registering the listener on every langAdapter call replaces the previous one, so each
        // toggle change is handled by the handler built with the latest arrays.
        toggleFavorite.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Scans every topic in index order and keeps the flagged ones, recording each kept
                // index in favPos so rows can be mapped back later.
                if(isChecked){

                            // Favorites mode: collect only the topics marked as favorite
                            SharedPreferences sp = getSharedPreferences("preffer_lang", MODE_PRIVATE);
                            // The language is read again here rather than reused from langAdapter,
                            // so the filtered captions follow the value stored at the moment of
                            // the toggle.
                            int lang2 = sp.getInt("pref", 0);

                            unused = new String[BuildDentist.topics.length];
                            mainLangF = new ArrayList<>();
                            mainImagesF = new ArrayList<>();
                            favoriteF = new ArrayList<>();
                            favPos = new ArrayList<>();
                            englishF = new ArrayList<>();

                            for (int k = 0; k < unused.length; k++) {


                                // The flag is read from the topic object, which already holds any
                                // changes made in the full list since it was shown.
                                int likeFav = BuildDentist.topics[k].getFav();
                                if(likeFav == 1){

                                    favPos.add(k);
                                    mainLangF.add(BuildDentist.topics[k].getName());
                                    mainImagesF.add(BuildDentist.topics[k].getImageResourceId());
                                    favoriteF.add(BuildDentist.topics[k].getFav());
                                    // Same index-to-getter mapping as in langAdapter; for an index
                                    // outside 0 to 11 nothing is added, and englishF ends up
                                    // shorter than the other lists.
                                    if (lang2 == 0) {
                                        englishF.add(BuildDentist.topics[k].getNone());
                                    }
                                    if (lang2 == 1) {
                                        englishF.add(BuildDentist.topics[k].getGer());
                                    }
                                    if (lang2 == 2) {
                                        englishF.add(BuildDentist.topics[k].getEsp());
                                    }
                                    if (lang2 == 3) {
                                        englishF.add(BuildDentist.topics[k].getFra());
                                    }
                                    if (lang2 == 4) {
                                        englishF.add(BuildDentist.topics[k].getRus());
                                    }
                                    if (lang2 == 5) {
                                        englishF.add(BuildDentist.topics[k].getTur());
                                    }

                                    if (lang2 == 6) {
                                        englishF.add(BuildDentist.topics[k].getIta());
                                    }

                                    if (lang2 == 7) {
                                        englishF.add(BuildDentist.topics[k].getPor());
                                    }

                                    if (lang2 == 8) {
                                        englishF.add(BuildDentist.topics[k].getHin());
                                    }

                                    if (lang2 == 9) {
                                        englishF.add(BuildDentist.topics[k].getJap());
                                    }

                                    if (lang2 == 10) {
                                        englishF.add(BuildDentist.topics[k].getKor());
                                    }

                                    if (lang2 == 11) {
                                        englishF.add(BuildDentist.topics[k].getChin());
                                    }


                                }

                            }

                        // The adapter takes arrays, so each list is copied out; the int lists are
                        // copied element by element because they hold boxed Integers.
                        String[] englishList = englishF.toArray(new String[englishF.size()]);
                        englishFav = englishList ;

                        String[] mainLangList = mainLangF.toArray(new String[mainLangF.size()]);
                        mainLangFav = mainLangList ;

                        mainImagesFav = new int[mainImagesF.size()];
                        for (int e= 0;e<mainImagesFav.length;e++){
                            mainImagesFav[e] = mainImagesF.get(e);
                        }

                        favoriteFav = new int[favoriteF.size()];
                        for (int u= 0;u<favoriteFav.length;u++){
                            favoriteFav[u] = favoriteF.get(u);
                        }

                        // posit is built from favPos in the same order as the other filtered
                        // arrays, which keeps row r of every filtered array pointing at
                        // topics[posit[r]].
                        posit = new int[favPos.size()];
                        for (int i= 0;i<posit.length;i++){
                            posit[i] = favPos.get(i);
                        }


                        // The filled icon marks that favorites mode is on; with no flagged topics
                        // the arrays are empty and the grid shows no cards.
                        toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_liked));

                        // A separate adapter with its own listeners is set here; it lives only
                        // until the toggle is turned off or langAdapter runs again.
                        CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLangFav, englishFav, mainImagesFav,favoriteFav);

                        ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapterNone);
                        alphaIn.setInterpolator(new OvershootInterpolator(0.5f));
                        alphaIn.setDuration(500);
                        alphaIn.setFirstOnly(false);
                        pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));
                        adapterNone.setListener(new CaptionedImagesAdapterFavor.Listener() {
                            public void onClick(int position) {
                                // Translates the filtered row into the topic index; for example,
                                // with posit {2, 5}, tapping row 1 opens the dialog for topics[5].
                                position2 = posit[position];
                                explanation();

                            }
                        });

                        // Unflagging a card here does not remove it from the filtered grid; it
                        // stays visible until the favorites list is rebuilt.
                        adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener() {
                            public void onClick(int position) {

                                    int row = position;
                                    int to_change = favoriteFav[row];


                                    if (to_change == 0) {

                                        // The topic object, the full-list favorite array and the
                                        // filtered copy are all updated, so turning favorites mode
                                        // off shows the same flag without a reload.
                                        BuildDentist.topics[posit[row]].setFav(1);
                                        favorite[posit[row]] = 1;
                                        favoriteFav[row] = 1;

                                    } else {

                                        BuildDentist.topics[posit[row]].setFav(0);
                                        favorite[posit[row]] =0;
                                        favoriteFav[row] =0;
                                    }


                            }
                        });

                    }

                else{

                    // Turning favorites off restores the full list from the arrays langAdapter
                    // filled; these already hold any flag changes made in favorites mode.
                    toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_like_white));

                    CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLang, english, mainImages,favorite);

                    ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapterNone);
                    alphaIn.setInterpolator(new OvershootInterpolator(0.5f));
                    alphaIn.setDuration(500);
                    alphaIn.setFirstOnly(false);
                    pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));
                    // As in langAdapter, positions of the full list are topic indexes, so no
                    // mapping is needed.
                    adapterNone.setListener(new CaptionedImagesAdapterFavor.Listener() {
                        public void onClick(int position) {
                            position2 = position;
                            explanation();

                        }
                    });

                    // Same flip as the handler in langAdapter, repeated because this adapter is a
                    // fresh instance without listeners.
                    adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener() {
                        public void onClick(int position) {

                            int row = position;
                            int to_change = favorite[row];


                            if (to_change == 0) {

                                BuildDentist.topics[row].setFav(1);
                                favorite[row] = 1;

                            } else {

                                BuildDentist.topics[row].setFav(0);
                                favorite[row] =0;
                            }

                        }
                    });

                }


            }

        });
    }


    /**
     * Order matters here: flags are loaded first, then the recycler and its layout manager are set
     * up. The spinner is wired last, because its selection callback calls langAdapter, which needs
     * pizzaRecycler to exist.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_learn_favor);

        // Runs before any adapter is built, so the first favorite array copied by langAdapter
        // already holds the stored flags.
        loadFavorite();

        MobileAds.initialize(getApplicationContext(),
                "ca-app-pub-0000000000000000~0000000000");
        // Built once and kept in the adRequest field; explanation reuses it each time a dialog
        // loads its banner.
        adRequest = new AdRequest.Builder().build();

        pizzaRecycler = (RecyclerView) findViewById(R.id.pizza_recycler);
        // Starts with two columns; the span toggle below switches between two and one by changing
        // this same manager.
        final GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        pizzaRecycler.setLayoutManager(layoutManager);

        // The stored language index is used only to preselect the spinner entry.
        SharedPreferences sp = getSharedPreferences("preffer_lang", MODE_PRIVATE);
        int lang = sp.getInt("pref", 0);

        // Entries are added in index order, and the spinner position chosen is stored directly as
        // the language index, so this order must match the index-to-getter chain in langAdapter.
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


        final Spinner sp2 = (Spinner) findViewById(R.id.spinner_lang);
        SpinnerAdapter adapter2 = new SpinnerAdapter(this, R.layout.spinner_layout, R.id.txt, list);
        sp2.setAdapter(adapter2);
        // Preselects the stored language; the selection callback that follows is what first builds
        // the grid.
        sp2.setSelection(lang);

        // Commits the chosen position as the language index and then rebuilds the grid; every
        // branch does the same with its own position, and positions above 11 change nothing.
        sp2.setOnItemSelectedListener(new android.widget.AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                SharedPreferences sps = getSharedPreferences("preffer_lang", MODE_PRIVATE);
                SharedPreferences.Editor editor = sps.edit();

                if (position == 0) {
                    editor.putInt("pref", 0);
                    // commit writes synchronously, so langAdapter reads the new value when it
                    // opens the same preferences right after.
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

        // Goes through the overridden finish, so favorites are saved and the exit transition runs.
        Button back = (Button) findViewById(R.id.back_button);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Switches the grid between one and two columns behind a short zoom-and-fade so the
        // relayout is not seen.
        final ToggleButton toggleSpan = (ToggleButton) findViewById(R.id.toggle_span);
        toggleSpan.setChecked(false);
        toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span1));
        toggleSpan.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checked means one column; the icon changes at once, and the span count changes
                // only after the fade-out ends.
                if(isChecked){



                    toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span2));


                    // Phase one grows the grid to 130% around its center while fading it to
                    // transparent over 200 ms.
                    AnimationSet set = new AnimationSet(true);

                    Animation animation = new ScaleAnimation(1.0f, 1.3f, 1.0f, 1.3f,
                            Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                    animation.setInterpolator(new DecelerateInterpolator());
                    animation.setDuration(200);
                    set.addAnimation(animation);


                    animation = new AlphaAnimation(1.0f, 0.0f);
                    animation.setInterpolator(new DecelerateInterpolator());
                    animation.setDuration(200);
                    set.addAnimation(animation);



                    // The set-level duration and interpolator are applied to every child animation
                    // in the set.
                    set.setDuration(200);
                    set.setInterpolator(new DecelerateInterpolator());
                    set.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        // The span count is changed while the grid is fully transparent, then a
                        // 300 ms reverse animation shrinks it from 130% back to normal size and
                        // fades it in.
                        @Override
                        public void onAnimationEnd(Animation animation) {
                            // Switch to one column once the zoom-out has finished, then zoom back in
                            layoutManager.setSpanCount(1);

                            AnimationSet set2 = new AnimationSet(true);

                            Animation animation2 = new ScaleAnimation(1.3f, 1.0f, 1.3f, 1.0f,
                                    Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                            animation2.setDuration(300);
                            animation2.setInterpolator(new DecelerateInterpolator());
                            set2.addAnimation(animation2);

                            animation2 = new AlphaAnimation(0.0f, 1.0f);
                            animation2.setDuration(300);
                            animation2.setInterpolator(new DecelerateInterpolator());
                            set2.addAnimation(animation2);


                            set2.setDuration(300);
                            set2.setInterpolator(new DecelerateInterpolator());
                            pizzaRecycler.startAnimation(set2);

                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                    // The listener above is attached first, so its end callback runs after this
                    // 200 ms phase finishes.
                    pizzaRecycler.startAnimation(set);


                }
                else{

                    // Unchecked means two columns; this uses the same two-phase animation as the
                    // checked branch with the other span count.
                    toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span1));

                    AnimationSet set = new AnimationSet(true);

                    Animation animation = new ScaleAnimation(1.0f, 1.3f, 1.0f, 1.3f,
                            Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                    animation.setInterpolator(new DecelerateInterpolator());
                    animation.setDuration(200);
                    set.addAnimation(animation);


                    animation = new AlphaAnimation(1.0f, 0.0f);
                    animation.setInterpolator(new DecelerateInterpolator());
                    animation.setDuration(200);
                    set.addAnimation(animation);



                    set.setDuration(200);
                    set.setInterpolator(new DecelerateInterpolator());
                    set.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            // Switch back to two columns once the zoom-out has finished, then zoom back in
                            layoutManager.setSpanCount(2);

                            AnimationSet set2 = new AnimationSet(true);

                            Animation animation2 = new ScaleAnimation(1.3f, 1.0f, 1.3f, 1.0f,
                                    Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                            animation2.setDuration(300);
                            animation2.setInterpolator(new DecelerateInterpolator());
                            set2.addAnimation(animation2);

                            animation2 = new AlphaAnimation(0.0f, 1.0f);
                            animation2.setDuration(300);
                            animation2.setInterpolator(new DecelerateInterpolator());
                            set2.addAnimation(animation2);


                            set2.setDuration(300);
                            set2.setInterpolator(new DecelerateInterpolator());
                            pizzaRecycler.startAnimation(set2);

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
     * Builds and shows a detail dialog for topics[position2], so callers must set position2 first.
     * It shows the word, transcription, meaning, usage and image, and wires several views to play
     * the topic's sound. Every call inflates a new dialog.
     */
    public void explanation() {

        String fruit = BuildDentist.topics[position2].getName();
        String transcript = BuildDentist.topics[position2].getTrans();
        String wordmeaning = BuildDentist.topics[position2].getDesc();
        String example = BuildDentist.topics[position2].getUsage();
        // Topic data is read up front, so the dialog shows the topic selected at the moment of the
        // call even if position2 changes later.
        final Drawable drawable = getResources().getDrawable(BuildDentist.topics[position2].getImageResourceId());
        // Raw sound resource id, captured as final so the click listeners below can use it.
        final int sound    =  BuildDentist.topics[position2].getSound();
        //Create the Dialog here
        LayoutInflater alert = LayoutInflater.from(this);
        // Inflated with a null parent, since the Dialog supplies the container when the view is
        // set as its content.
        View ExitDialogView = alert.inflate(R.layout.learn_cards_hea, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        AssetManager am = getAssets();
        // The font is loaded from assets on every dialog opening and applied to the labels and
        // text fields below.
        final Typeface bariol = Typeface.createFromAsset(am, "fonts/bariolbold2.otf");
        MobileAds.initialize(getApplicationContext(),
                "ca-app-pub-0000000000000000~0000000000");
        // The banner lives inside the dialog layout, so it is looked up on the inflated view
        // rather than the activity.
        mAdview = (AdView) ExitDialogView.findViewById(R.id.adView);


        // A stored request flag of 77 hides the banner instead of loading an ad
        SharedPreferences sps = getSharedPreferences("request", MODE_PRIVATE);
        int req = sps.getInt("pref", 0);
        if (req == 77) {
            mAdview.setVisibility(View.GONE);
        } else {
            // Reuses the request built in onCreate.
            mAdview.loadAd(adRequest);
        }

        TextView name = (TextView) ExitDialogView.findViewById(R.id.text_menu);
        name.setTypeface(bariol);
        TextView name_example = (TextView)ExitDialogView.findViewById(R.id.name_example);
        TextView name_meaning = (TextView)ExitDialogView.findViewById(R.id.name_meaning);
        name_example.setTypeface(bariol);
        name_meaning.setTypeface(bariol);

        TextView transcription = (TextView)ExitDialogView.findViewById(R.id.transcription);
        // The transcription keeps the default font; only the other texts get the custom one.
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

        ImageView infoImage = (ImageView)ExitDialogView.findViewById(R.id.info_image);
        infoImage.setImageDrawable(drawable);

        final ImageView infoSound = (ImageView)ExitDialogView.findViewById(R.id.sound);
        infoSound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Any previous clip is reset and released before a new player is created, so
                // repeated taps do not leave players holding media resources.
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                // MediaPlayer.create prepares the player as well, so start can be called straight
                // away.
                player = MediaPlayer.create(getApplicationContext(), sound);
                player.start();

            }
        });

        // Slow playback needs PlaybackParams, which exists from API level 23; on older devices the
        // slow button is hidden.
        if (Build.VERSION.SDK_INT >= 23) {
            ImageView slowSound = (ImageView)ExitDialogView.findViewById(R.id.slow_play);
            slowSound.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (player != null) {
                        player.reset();
                        player.release();
                        player = null;
                    }
                    player = MediaPlayer.create(getApplicationContext(), sound);
                    if (Build.VERSION.SDK_INT >= 23) {
                        // A speed of 0.5 plays the clip at half speed.
                        player.setPlaybackParams(player.getPlaybackParams().setSpeed(0.5f));
                    }
                    player.start();

                }
            });
        }
        else{

            ImageView slowSound = (ImageView)ExitDialogView.findViewById(R.id.slow_play);
            slowSound.setVisibility(View.GONE);

        }

        // Tapping the card itself plays the sound at normal speed, with the same
        // release-then-create steps as the sound button.
        CardView cardView = (CardView)ExitDialogView.findViewById(R.id.card_view);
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

        // The transcription text also acts as a play button at normal speed.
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

        ImageView close = (ImageView)ExitDialogView.findViewById(R.id.close_menu);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissing the dialog does not stop or release the player, which stays in the
                // field until the next tap replaces it.
                exitDialog.dismiss();
            }
        });
        // The window is adjusted after show: a transparent background lets the card's own shape
        // show, and the layout fills the width while wrapping the height.
        exitDialog.show();
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * adRequest is created in onCreate and read by explanation; mAdview is reassigned to the
     * banner of each new dialog.
     */
    AdRequest adRequest;
    AdView mAdview;

    /**
     * Saving here persists flag changes whenever the activity leaves the foreground, not only when
     * it closes.
     */
    @Override
    protected void onPause() {
        super.onPause();
        saveFavorite();
    }

    /**
     * Routes the back key through the overridden finish, so the save and the exit transition also
     * run there.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * Flags are saved, and the custom transition is set right after super.finish, so the exit uses
     * these animations.
     */
    @Override
    public void finish() {
        super.finish();
        saveFavorite();
        overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
    }
}
