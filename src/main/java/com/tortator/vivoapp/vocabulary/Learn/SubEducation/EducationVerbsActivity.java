/*
 * Shows the education-verb topics from BuildEducationVerbs.topics as an animated grid in a
 * translation language chosen in a spinner, and opens a dialog card with text, picture, ad and
 * sound for a tapped topic. Stars are read from SharedPreferences into the topics on create,
 * flipped in place by the grid's star listeners, and written back on pause and finish. langAdapter
 * copies the topics into parallel arrays, builds the adapter and wires the favourites-only toggle;
 * onCreate never calls it directly, the spinner's selection listener does. Every card tap goes
 * through the shared position2 field into explanation, which reads the topic at that index.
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

public class EducationVerbsActivity extends AppCompatActivity {

    /**
     * Topic index that explanation reads; each card listener stores it first, mapping filtered
     * rows back through posit, so it indexes BuildEducationVerbs.topics and not the visible row.
     */
    public int position2;
    /**
     * Single grid whose adapter is replaced by every langAdapter call and every favourites toggle;
     * the span toggle animates this same view.
     */
    RecyclerView pizzaRecycler;
    /**
     * Shared by all dialogs and sound buttons, so starting any clip releases whichever clip was
     * playing before.
     */
    MediaPlayer player;

    //AdMob Initialization
    AdRequest adRequest;
    /**
     * Points at the banner in the most recently opened dialog; reassigned on every explanation
     * call.
     */
    AdView mAdview;
    /**
     * Name of the preferences file that holds one star flag per topic index.
     */
    final String key = "edu_verbs";

    /**
     * Writes each topic's star flag under "array_" plus its index, so stored stars are tied to
     * array position: reordering or inserting topics would move stars onto other words. Each entry
     * is committed on its own, so one save makes topics.length synchronous writes; with 3 topics
     * the keys array_0, array_1 and array_2 are written.
     */
    public void saveFavorite() {
        SharedPreferences sps = getSharedPreferences(key, MODE_PRIVATE);
        int allCount = BuildEducationVerbs.topics.length;
        for (int i = 0; i < allCount; i++){
            sps.edit().putInt("array_"+i, BuildEducationVerbs.topics[i].getFav()).commit();
        }
    }

    /**
     * Copies stored flags back into the topics, with 0 (not starred) for any index never saved,
     * such as a topic added after the last save. Must run before the first langAdapter call, since
     * that call snapshots getFav into the favorite array.
     */
    public void loadFavorite() {
        SharedPreferences sps = getSharedPreferences(key, MODE_PRIVATE);
        int allCount = BuildEducationVerbs.topics.length;
        for (int i = 0; i < allCount; i++){
            BuildEducationVerbs.topics[i].setFav(sps.getInt("array_"+i,0));
        }
    }

    /**
     * Full-list arrays, all indexed by topic index and rebuilt by langAdapter; english holds
     * whichever translation the stored language selects, and favorite mirrors each topic's star
     * flag.
     */
    public String[] mainLang;
    public String[] english;
    public int[] mainImages;
    public int[] favorite;


    /**
     * Only its length is used, as the loop bound when filtering favourites.
     */
    public String[] unused;
    /**
     * Growable lists filled while filtering starred topics, then copied into the arrays below;
     * favPos keeps the topic index of each starred row, in topic order.
     */
    public List<String> mainLangF;
    public List<Integer> mainImagesF;
    public List<Integer> favoriteF;
    public List<String> englishF;
    public List<Integer> favPos;

    /**
     * Favourites-only arrays indexed by visible row; posit[row] gives the topic index, e.g. with
     * topics 2 and 5 starred posit is {2, 5} and tapping row 1 opens topic 5.
     */
    public String[] englishFav;
    public String[] mainLangFav;
    public int[] mainImagesFav;
    public int[] favoriteFav;
    public int[] posit;


    /**
     * Looked up again and reset to unchecked on each langAdapter call.
     */
    ToggleButton toggleFavorite;

    /**
     * Rebuilds the full grid for the language stored under "pref" in "preffer_lang" and rewires
     * the favourites toggle. Stars come from the topics, not from the old favorite array, so stars
     * flipped in any earlier view carry over. Called from the spinner listener on every selection,
     * including the first one, which fills the empty grid.
     */
    public void langAdapter(){
        mainLang = new String[BuildEducationVerbs.topics.length];
        mainImages = new int[BuildEducationVerbs.topics.length];
        favorite = new int[BuildEducationVerbs.topics.length];
        for (int i = 0; i<mainLang.length; i++){
            mainLang[i] = BuildEducationVerbs.topics[i].getName();
            mainImages[i] = BuildEducationVerbs.topics[i].getImageResourceId();
            favorite[i] = BuildEducationVerbs.topics[i].getFav();
        }
        // Reads the value the spinner listener has just committed, so the branches below see the
        // new choice.
        SharedPreferences bps = getSharedPreferences("preffer_lang", MODE_PRIVATE);
        int lang = bps.getInt("pref", 0);
        int size = BuildEducationVerbs.topics.length;
        // At most one branch replaces english, chosen by stored value 0 to 11; each fills it from
        // the matching per-language getter in topic order, so it lines up with mainLang.
        if (lang == 0) {english = new String[size];
            for (int i = 0; i<english.length; i++){
                english[i] = BuildEducationVerbs.topics[i].getNone();
            }
        }
        if (lang == 1) {english = new String[size];
            for (int i = 0; i<english.length; i++){
                english[i] = BuildEducationVerbs.topics[i].getGer();
            } }
        if (lang == 2) {english = new String[size];
            for (int i = 0; i<english.length; i++){
                english[i] = BuildEducationVerbs.topics[i].getEsp();
            } }
        if (lang == 3) {english = new String[size];
            for (int i = 0; i<english.length; i++){
                english[i] = BuildEducationVerbs.topics[i].getFra();
            } }
        if (lang == 4) {english = new String[size];
            for (int i = 0; i<english.length; i++){
                english[i] = BuildEducationVerbs.topics[i].getRus();
            } }
        if (lang == 5) {english = new String[size];
            for (int i = 0; i<english.length; i++){
                english[i] = BuildEducationVerbs.topics[i].getTur();
            } }
        if (lang == 6) {english = new String[size];
            for (int i = 0; i<english.length; i++){
                english[i] = BuildEducationVerbs.topics[i].getIta();
            } }
        if (lang == 7) {english = new String[size];
            for (int i = 0; i<english.length; i++){
                english[i] = BuildEducationVerbs.topics[i].getPor();
            } }
        if (lang == 8) {english = new String[size];
            for (int i = 0; i<english.length; i++){
                english[i] = BuildEducationVerbs.topics[i].getHin();
            } }
        if (lang == 9) {english = new String[size];
            for (int i = 0; i<english.length; i++){
                english[i] = BuildEducationVerbs.topics[i].getJap();
            } }
        if (lang == 10) {english = new String[size];
            for (int i = 0; i<english.length; i++){
                english[i] = BuildEducationVerbs.topics[i].getKor();
            } }
        if (lang == 11){ english = new String[size];
            for (int i = 0; i<english.length; i++){
                english[i] = BuildEducationVerbs.topics[i].getChin();
            } }

        // The adapter is wrapped twice: ScaleInAnimationAdapter overshoots cards into place over
        // 500 ms on every bind, not only on first appearance because of setFirstOnly(false), and
        // AlphaInAnimationAdapter adds a fade around it.
        CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLang,english,mainImages,favorite);
        ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapterNone);
        alphaIn.setInterpolator(new OvershootInterpolator(.5f));
        alphaIn.setDuration(500);
        alphaIn.setFirstOnly(false);
        pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));
        // In the full list, rows and topics share indices, so the row index goes straight into
        // position2.
        adapterNone.setListener(new CaptionedImagesAdapterFavor.Listener() {
            @Override
            public void onClick(int position) {
                position2 = position;
                explanation();
            }
        });
        // Flips the star on both the topic and the favorite array, keeping them equal so the full
        // list rebuilt later by the toggle shows the current state.
        adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener() {
            @Override
            public void onClick(int position) {
                int faviter = favorite[position];
                if (faviter == 0) {
                    BuildEducationVerbs.topics[position].setFav(1);
                    favorite[position]=1;
                } else {
                    BuildEducationVerbs.topics[position].setFav(0);
                    favorite[position]=0;
                }
            }
        });
        //END FAVORITE MENU

        /** SHOW FAVORITES **/
        toggleFavorite = (ToggleButton) findViewById(R.id.toggle_favor);
        // The reset runs before the new listener is attached; if the toggle was checked, the
        // listener from the previous langAdapter call receives it and rebuilds the full list from
        // the fields just refreshed.
        toggleFavorite.setChecked(false);
        toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(),R.drawable.ic_like_white));
        // Checked shows only starred topics; unchecked restores the full list from the shared
        // arrays.
        toggleFavorite.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // The language is read at toggle time rather than captured, so it matches the
                    // latest spinner choice.
                    SharedPreferences bps = getSharedPreferences("preffer_lang", MODE_PRIVATE);
                    int lang = bps.getInt("pref", 0);
                    unused = new String[BuildEducationVerbs.topics.length];
                    mainLangF = new ArrayList<String>();
                    mainImagesF = new ArrayList<Integer>();
                    favoriteF = new ArrayList<Integer>();
                    favPos = new ArrayList<Integer>();
                    englishF = new ArrayList<String>();

                    // Filters on the live getFav of each topic, so stars set in either view are
                    // included; each starred topic adds one entry to each list (to englishF only
                    // for languages 0 to 11), keeping them aligned by row.
                    for (int i = 0; i<unused.length; i++){
                        int favFav = BuildEducationVerbs.topics[i].getFav();
                        if (favFav == 1) {
                            favPos.add(i);
                            mainLangF.add(BuildEducationVerbs.topics[i].getName());
                            mainImagesF.add(BuildEducationVerbs.topics[i].getImageResourceId());
                            favoriteF.add(BuildEducationVerbs.topics[i].getFav());
                            if (lang == 0) {englishF.add(BuildEducationVerbs.topics[i].getNone());}
                            if (lang == 1) {englishF.add(BuildEducationVerbs.topics[i].getGer());}
                            if (lang == 2) {englishF.add(BuildEducationVerbs.topics[i].getEsp());}
                            if (lang == 3) {englishF.add(BuildEducationVerbs.topics[i].getFra());}
                            if (lang == 4) {englishF.add(BuildEducationVerbs.topics[i].getRus());}
                            if (lang == 5) {englishF.add(BuildEducationVerbs.topics[i].getTur());}
                            if (lang == 6) {englishF.add(BuildEducationVerbs.topics[i].getIta());}
                            if (lang == 7) {englishF.add(BuildEducationVerbs.topics[i].getPor());}
                            if (lang == 8) {englishF.add(BuildEducationVerbs.topics[i].getHin());}
                            if (lang == 9) {englishF.add(BuildEducationVerbs.topics[i].getJap());}
                            if (lang == 10) {englishF.add(BuildEducationVerbs.topics[i].getKor());}
                            if (lang == 11) {englishF.add(BuildEducationVerbs.topics[i].getChin());}
                        }
                    }
                    // The lists become plain arrays because the adapter constructor takes arrays;
                    // the Integer lists are unboxed one element at a time.
                    englishFav = englishF.toArray(new String[englishF.size()]);
                    mainLangFav = mainLangF.toArray(new String[mainLangF.size()]);
                    mainImagesFav = new int[mainImagesF.size()];
                    for (int i = 0; i<mainImagesFav.length; i++){
                        mainImagesFav[i] = mainImagesF.get(i);
                    }
                    favoriteFav = new int[favoriteF.size()];
                    for (int i = 0; i<favoriteFav.length; i++){
                        favoriteFav[i] = favoriteF.get(i);
                    }
                    posit = new int[favPos.size()];
                    for (int i = 0; i<posit.length; i++){
                        posit[i] = favPos.get(i);
                    }
                    toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(),R.drawable.ic_liked));
                    // With nothing starred the adapter receives zero-length arrays.
                    CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLangFav,englishFav,mainImagesFav,favoriteFav);
                    ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapterNone);
                    alphaIn.setInterpolator(new OvershootInterpolator(.5f));
                    alphaIn.setDuration(500);
                    alphaIn.setFirstOnly(false);
                    pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));
                    adapterNone.setListener(new CaptionedImagesAdapterFavor.Listener() {
                        @Override
                        public void onClick(int position) {
                            // Maps the visible row back to its topic so explanation reads the
                            // right entry.
                            position2 = posit[position];
                            explanation();
                        }
                    });
                    //FAVORITE MENU
                    adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener() {

                        @Override
                        public void onClick(int position) {
                            // Unstarring here leaves the row visible until the filter is rebuilt;
                            // the topic, favorite and favoriteFav are all updated so both views
                            // agree afterwards.
                            int favoriter = favoriteFav[position];

                            if (favoriter == 0) {
                                BuildEducationVerbs.topics[posit[position]].setFav(1);
                                favorite[posit[position]] = 1;
                                favoriteFav[position] = 1;
                            } else {
                                BuildEducationVerbs.topics[posit[position]].setFav(0);
                                favorite[posit[position]] = 0;
                                favoriteFav[position] = 0;
                            }
                        }
                    });//END FAVORITE MENU
                } else {
                    // Rebuilds from the fields kept since langAdapter; favorite has received every
                    // change made in the filtered view through posit, so the stars shown are
                    // current.
                    toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_like_white));
                    CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLang,english,mainImages,favorite);
                    ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapterNone);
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
                            // Same toggle as the full-list listener in langAdapter, attached again
                            // because this adapter instance is new.
                            int faviterer = favorite[position];
                            if (faviterer == 0) {
                                BuildEducationVerbs.topics[position].setFav(1);
                                favorite[position] = 1;
                            } else {
                                BuildEducationVerbs.topics[position].setFav(0);
                                favorite[position] = 0;
                            }
                        }
                    });
                }
            }
        });//END SHOW FAVORITES
    }


    /**
     * Builds the screen: loads stars, prepares the ad request and a two-column grid, then sets up
     * the language spinner, back button and column toggle; the grid itself is filled by the
     * spinner's selection callback.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_learn_favor);

        // Must precede the spinner setup, because the first langAdapter call snapshots the loaded
        // stars.
        loadFavorite();
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        // Built once here and reused by the banner of every dialog.
        adRequest = new AdRequest.Builder()
                .build();

        pizzaRecycler = (RecyclerView) findViewById(R.id.pizza_recycler);
        // Kept final so the span toggle listeners can switch it between one and two columns.
        final GridLayoutManager layoutManager = new GridLayoutManager(this,2);
        pizzaRecycler.setLayoutManager(layoutManager);

        SharedPreferences bps = getSharedPreferences("preffer_lang", MODE_PRIVATE);
        // The stored value doubles as the spinner index, so the order of the list below must
        // follow the language codes that langAdapter branches on.
        int lang = bps.getInt("pref", 0);

        /** BEGIN SPINNER */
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
        // Preselects the stored language; the listener set below then reports a selection, which
        // is what first runs langAdapter.
        sp.setSelection(lang);
        sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                SharedPreferences sps = getSharedPreferences("preffer_lang", MODE_PRIVATE);
                SharedPreferences.Editor editor = sps.edit();
                // Each branch stores the chosen index as the language code, commits synchronously
                // so langAdapter reads the new value, and rebuilds; with 12 entries no index past
                // 11 can arrive.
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
                    langAdapter(); }
                if (position == 4) {
                    editor.putInt("pref", 4);
                    editor.commit();
                    langAdapter(); }
                if (position == 5) {
                    editor.putInt("pref", 5);
                    editor.commit();
                    langAdapter(); }
                if (position == 6) {
                    editor.putInt("pref", 6);
                    editor.commit();
                    langAdapter(); }
                if (position == 7) {
                    editor.putInt("pref", 7);
                    editor.commit();
                    langAdapter(); }
                if (position == 8) {
                    editor.putInt("pref", 8);
                    editor.commit();
                    langAdapter(); }
                if (position == 9) {
                    editor.putInt("pref", 9);
                    editor.commit();
                    langAdapter(); }
                if (position == 10) {
                    editor.putInt("pref", 10);
                    editor.commit();
                    langAdapter(); }
                if (position == 11) {
                    editor.putInt("pref", 11);
                    editor.commit();
                    langAdapter(); }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        //END SPINNER//

        Button back = (Button) findViewById(R.id.back_button);
        // Goes through finish, so stars are saved and the custom exit transition plays.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        /** BEGIN TOGGLE SPAN */
        final ToggleButton toggleSpan = (ToggleButton) findViewById(R.id.toggle_span);
        // Starts unchecked, matching the two columns set above.
        toggleSpan.setChecked(false);
        toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(),R.drawable.span1));
        toggleSpan.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checked means one column: the grid grows to 1.3x and fades out over 200 ms, the
                // column count changes only when that ends, then a 300 ms shrink from 1.3x with a
                // fade-in reveals the new layout, so the relayout happens between the two halves.
                if (isChecked) {
                    toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(),R.drawable.span2));

                    AnimationSet set = new AnimationSet( true );
                    // Scales about the view's centre, 0.5 of its own width and height.
                    Animation scale = new ScaleAnimation(

                            1, 1.3f, 1, 1.3f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);

                    scale.setInterpolator(new DecelerateInterpolator());
                    scale.setDuration(200);
                    AlphaAnimation alpha = new AlphaAnimation(1.0f,0.0f);
                    alpha.setInterpolator(new DecelerateInterpolator());
                    alpha.setDuration(200);
                    set.addAnimation(scale);
                    set.addAnimation(alpha);
                    // Because the set was created with shareInterpolator true, its duration and
                    // interpolator are pushed to both children.
                    set.setDuration(200);
                    set.setInterpolator(new DecelerateInterpolator());
                    set.setAnimationListener(new Animation.AnimationListener() {

                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            // Placed in onAnimationEnd so the column change waits for the fade-out
                            // to finish.
                            layoutManager.setSpanCount(1);
                            AnimationSet set = new AnimationSet(true);
                            Animation scale = new ScaleAnimation(
                                    1.3f, 1, 1.3f, 1, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                            scale.setDuration(300);
                            scale.setInterpolator(new DecelerateInterpolator());
                            AlphaAnimation alpha = new AlphaAnimation(0.0f, 1.0f);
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

                } else {
                    // Unchecked returns to two columns with the same two-stage animation.
                    toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(),R.drawable.span1));
                    AnimationSet set = new AnimationSet( true );
                    Animation scale = new ScaleAnimation(
                            1, 1.3f, 1, 1.3f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);

                    scale.setInterpolator(new DecelerateInterpolator());
                    scale.setDuration(200);
                    AlphaAnimation alpha = new AlphaAnimation(1.0f,0.0f);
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
                            layoutManager.setSpanCount(2);
                            AnimationSet set = new AnimationSet(true);
                            Animation scale = new ScaleAnimation(
                                    1.3f, 1, 1.3f, 1, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                            scale.setDuration(300);
                            scale.setInterpolator(new DecelerateInterpolator());
                            AlphaAnimation alpha = new AlphaAnimation(0.0f, 1.0f);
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
     * Opens a dialog card for the topic at position2, which callers must set first. Text, image
     * and sound id are read up front into final locals so the click listeners can capture them.
     * The font is loaded from assets and the ad is requested again on every call.
     */
    public void explanation() {
        final String fruit = BuildEducationVerbs.topics[position2].getName();
        final String transcript = BuildEducationVerbs.topics[position2].getTrans();
        final String wordmeaning = BuildEducationVerbs.topics[position2].getDesc();
        final String example = BuildEducationVerbs.topics[position2].getUsage();
        // Uses the same image resource id as the topic's grid card.
        final Drawable drawable = getResources().getDrawable(BuildEducationVerbs.topics[position2].getImageResourceId());
        final int sound = BuildEducationVerbs.topics[position2].getSound();
        LayoutInflater alert = LayoutInflater.from(this);

        View ExitDialogView =alert.inflate(R.layout.learn_cards_edu, null);
        // A new Dialog is made for each tap; its view was inflated without a root, so
        // setContentView below supplies the layout.
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);

        exitDialog.setContentView(ExitDialogView);
        AssetManager am = this.getAssets();
        Typeface bariol = Typeface.createFromAsset(am,
                String.format("fonts/bariolbold2.otf"));

        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        mAdview = (AdView) ExitDialogView.findViewById(R.id.adView);
        // The banner is hidden when the value under "pref" in the "request" file equals 77;
        // otherwise it loads the shared request built in onCreate.
        SharedPreferences sps = getSharedPreferences("request", MODE_PRIVATE);
        int req = sps.getInt("pref",0);
        if (req == 77){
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
        // The transcription keeps the default typeface, while the other text views use the asset
        // font.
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
        infoSound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Releasing before re-creating stops a clip still playing and frees its resources,
                // so rapid taps leave one player in the field.
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(getApplicationContext(), sound);
                player.start(); // no need to call prepare(); create() does that for you
            }
        });

        ImageView slowSound = (ImageView) ExitDialogView.findViewById(R.id.slow_play);
        // Playback speed needs API 23 (M), so on older devices the slow button is hidden.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            slowSound.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (player != null) {
                        player.reset();
                        player.release();
                        player = null;
                    }
                    player = MediaPlayer.create(getApplicationContext(), sound);
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                        // Half speed: a 2-second clip plays for about 4 seconds.
                        player.setPlaybackParams(player.getPlaybackParams().setSpeed(0.5f));
                    }
                    player.start(); // no need to call prepare(); create() does that for you
                }
            });
        } else {
            slowSound.setVisibility(View.GONE);
        }

        // Tapping the card, the sound icon or the transcription each plays the clip at normal
        // speed.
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
                player.start(); // no need to call prepare(); create() does that for you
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
                player.start(); // no need to call prepare(); create() does that for you
            }
        });

        ImageView close = (ImageView) ExitDialogView.findViewById(R.id.close_menu);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                exitDialog.dismiss();

            }
        });

        // Window changes come after show: a transparent background lets only the card's own shape
        // appear, and the width fills the screen while the height wraps the content.
        exitDialog.show();
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void onPause() {
        super.onPause();
        saveFavorite();
    }

    @Override
    public void onBackPressed() {
        // Calls finish directly instead of the default handling, so the overridden finish below
        // decides the exit.
        finish();
    }

    /**
     * Stars are saved in finish, so they persist both for the back button and for the back view's
     * finish call. onPause also saves them, so a leave that skips finish keeps them too.
     */
    @Override
    public void finish() {
        super.finish();
        // Still runs after super.finish, which only asks for the activity to close rather than
        // ending this method.
        saveFavorite();
        // Must follow super.finish to replace the default exit animation with these two.
        overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
    }
}
