/*
 * Shows a grid of vocabulary cards taken from BuildBabysroom.topics, each with a caption in a
 * chosen language, a favorite flag and a detail dialog with audio. Favorite flags live in the
 * topics array: loadFavorite copies them in from SharedPreferences in onCreate, the heart
 * listeners flip them, and saveFavorite writes them back on onPause and finish. The language
 * spinner stores its index under pref and calls langAdapter, which rebuilds the parallel name,
 * caption, image and flag arrays and installs a fresh animated adapter. A favorites toggle swaps
 * in a filtered adapter whose rows map back to topic indices through posit. Tapping any row sets
 * position2 and opens explanation.
 */
package com.tortator.vivoapp.vocabulary.Learn.SubHome;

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

/**
 * Parallel arrays indexed by topic position back the full list; the *Fav arrays and the *F lists
 * back the favorites-only list and are rebuilt each time that view is switched on.
 */
public class BabysRoomActivity extends AppCompatActivity {
    RecyclerView pizzaRecycler;
    public int[] pizzaImages;
    public String[] mainLang;
    public String[] english;
    public int[] mainImages;
    /**
     * Flags, 0 or 1, per topic index. Both heart listeners keep this in step with
     * topics[i].getFav(), so the full list shows the current state after the filtered view has
     * changed it.
     */
    public int[] favorite;
    public String[] mainLangFav;
    public String[] englishFav;
    public int[] mainImagesFav;
    public int[] favoriteFav;
    ToggleButton toggleFavorite;
    public List<String> mainLangF;
    public List<String> englishF;
    public List<Integer> mainImagesF;
    public List<Integer> favoriteF;
    /**
     * Topic index that explanation reads. Every row listener sets it just before calling
     * explanation, and filtered rows are translated through posit first.
     */
    public int position2;
    /**
     * Name of the SharedPreferences file that holds one int per topic under the keys array_0,
     * array_1 and so on.
     */
    final String key = "babyroom";
    public String[] unused;
    /**
     * Rebuilt on every switch to the favorites view; its length equals the number of favorites at
     * that moment.
     */
    public int[] posit;
    public List<Integer> favPos;
    /**
     * Writes each topic's flag under array_i, where i is its index in topics, so stored flags
     * follow index order; inserting or reordering topics would shift which word a saved flag
     * belongs to. Each iteration opens its own editor and calls commit(), which writes
     * synchronously, so n topics mean n blocking writes on the calling thread.
     */
    public void saveFavorite() {
        SharedPreferences sps = getSharedPreferences(key,MODE_PRIVATE);
        int size = BuildBabysroom.topics.length;
        for(int i=0;i<size;i++)
            sps.edit().putInt("array_"+i,BuildBabysroom.topics[i].getFav()).commit();
    }
    /**
     * Copies the stored flags into topics by index. A missing key yields 0, so on a first run
     * every topic starts as not favorite. This must run before langAdapter so that the arrays it
     * builds see the saved flags.
     */
    public void loadFavorite(){
        SharedPreferences sps = getSharedPreferences(key,MODE_PRIVATE);
        int size = BuildBabysroom.topics.length;
        for(int i=0;i<size;i++)
            BuildBabysroom.topics[i].setFav(sps.getInt("array_"+i, 0));
    }
    /**
     * Rebuilds the full list from scratch: it copies the name, image and flag of every topic into
     * the parallel arrays, picks the caption getter from the stored language index, and installs a
     * new adapter with new listeners. It also resets the favorites toggle, so every call ends on
     * the full list.
     */
    public void langAdapter() {

        mainLang = new String[BuildBabysroom.topics.length];
        mainImages = new int[BuildBabysroom.topics.length];
        favorite = new int[BuildBabysroom.topics.length];
        for (int i = 0; i<mainLang.length; i++) {
            mainLang[i] = BuildBabysroom.topics[i].getName();
            mainImages[i] = BuildBabysroom.topics[i].getImageResourceId();
            favorite[i] = BuildBabysroom.topics[i].getFav();
        }
        // Reads the same index that the spinner writes, with 0 when nothing is stored yet. Each
        // branch below fills english through one getter, so exactly one branch runs for values 0
        // through 11; any other value leaves english as it was before this call.
        SharedPreferences sps = getSharedPreferences("preffer_lang", MODE_PRIVATE);
        Integer lang = sps.getInt("pref", 0);
        if (lang == 0) {
            int size = BuildBabysroom.topics.length;
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildBabysroom.topics[i].getNone();
            }
        }
        if (lang == 1) {
            int size = BuildBabysroom.topics.length;
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildBabysroom.topics[i].getGer();
            }
        }
        if (lang == 2) {
            int size = BuildBabysroom.topics.length;
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildBabysroom.topics[i].getEsp();
            }
        }
        if (lang == 3) {
            int size = BuildBabysroom.topics.length;
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildBabysroom.topics[i].getFra();
            }
        }
        if (lang == 4) {
            int size = BuildBabysroom.topics.length;
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildBabysroom.topics[i].getRus();
            }
        }
        if (lang == 5) {
            int size = BuildBabysroom.topics.length;
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildBabysroom.topics[i].getTur();
            }
        }
        if (lang == 6) {
            int size = BuildBabysroom.topics.length;
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildBabysroom.topics[i].getIta();
            }
        }
        if (lang == 7) {
            int size = BuildBabysroom.topics.length;
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildBabysroom.topics[i].getPor();
            }
        }
        if (lang == 8) {
            int size = BuildBabysroom.topics.length;
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildBabysroom.topics[i].getHin();
            }
        }
        if (lang == 9) {
            int size = BuildBabysroom.topics.length;
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildBabysroom.topics[i].getJap();
            }
        }
        if (lang == 10) {
            int size = BuildBabysroom.topics.length;
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildBabysroom.topics[i].getKor();
            }
        }
        if (lang == 11) {
            int size = BuildBabysroom.topics.length;
            english = new String[size];
            for (int i = 0; i < english.length; i++) {
                english[i] = BuildBabysroom.topics[i].getChin();
            }
        }

        // The adapter receives the four parallel arrays, which all have topics.length entries. It
        // is wrapped twice. The scale wrapper overshoots slightly, with tension 0.5, over 500 ms,
        // and setFirstOnly(false) keeps the effect from being limited to each card's first
        // appearance.
        CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLang,english, mainImages,favorite);
        ScaleInAnimationAdapter alphaAdapter = new ScaleInAnimationAdapter(adapterNone);
        alphaAdapter.setInterpolator(new OvershootInterpolator(0.5f));
        alphaAdapter.setDuration(500);
        alphaAdapter.setFirstOnly(false);
        pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaAdapter));

        // A row tap in the full list already gives a topic index, so it goes straight into
        // position2.
        adapterNone.setListener(new CaptionedImagesAdapterFavor.Listener() {

            public void onClick(int position) {
                position2 = position;
                explanation();

            }
        });
        // A heart tap flips the flag in both topics and favorite, so saveFavorite and any later
        // rebuild of either list see the same value. For example, row 3 with flag 0 becomes 1 in
        // both places.
        adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener() {

            public void onClick(int position) {
                Integer fav = favorite[position];
                if(fav == 0) {
                    BuildBabysroom.topics[position].setFav(1);
                    favorite[position] = 1;


                } else {
                    BuildBabysroom.topics[position].setFav(0);
                    favorite[position] = 0;
                }
            }
        });
        // The toggle is looked up and reset on every call. setChecked(false) runs before the new
        // listener is attached, so if favorites were showing, the previous call's listener fires
        // with false and rebuilds the full list from the fields just refreshed above.
        toggleFavorite = (ToggleButton) findViewById(R.id.toggle_favor);
        toggleFavorite.setChecked(false);
        toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_like_white));
        // Checked: list only favorites; posit maps list positions back to topic indices
        toggleFavorite.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // The language is read again here rather than taken from langAdapter, so the
                    // captions follow whatever index is stored at the moment the toggle is
                    // flipped.
                    SharedPreferences sps = getSharedPreferences("preffer_lang", MODE_PRIVATE);
                    Integer lang = sps.getInt("pref", 0);
                    unused = new String[BuildBabysroom.topics.length];
                    mainLangF = new ArrayList<>();
                    mainImagesF = new ArrayList<>();
                    favoriteF = new ArrayList<>();
                    favPos = new ArrayList<>();
                    englishF = new ArrayList<>();
                    // Walks every topic in index order and keeps those with flag 1, so filtered
                    // rows keep the topic order. Example: flags {0,1,0,0,1} give favPos {1,4}, so
                    // rows 0 and 1 of the filtered list stand for topics 1 and 4. englishF gets an
                    // entry only when the language index is 0 to 11, matching the branches in
                    // langAdapter.
                    for (int i = 0; i < unused.length; i++) {
                        Integer fav = BuildBabysroom.topics[i].getFav();
                        if (fav == 1) {
                            favPos.add(i);
                            mainLangF.add(BuildBabysroom.topics[i].getName());
                            mainImagesF.add(BuildBabysroom.topics[i].getImageResourceId());
                            favoriteF.add(BuildBabysroom.topics[i].getFav());
                            if (lang == 0) {
                                englishF.add(BuildBabysroom.topics[i].getNone());
                            }
                            if (lang == 1) {
                                englishF.add(BuildBabysroom.topics[i].getGer());
                            }
                            if (lang == 2) {
                                englishF.add(BuildBabysroom.topics[i].getEsp());
                            }
                            if (lang == 3) {
                                englishF.add(BuildBabysroom.topics[i].getFra());
                            }
                            if (lang == 4) {
                                englishF.add(BuildBabysroom.topics[i].getRus());
                            }
                            if (lang == 5) {
                                englishF.add(BuildBabysroom.topics[i].getTur());
                            }
                            if (lang == 6) {
                                englishF.add(BuildBabysroom.topics[i].getIta());
                            }
                            if (lang == 7) {
                                englishF.add(BuildBabysroom.topics[i].getPor());
                            }
                            if (lang == 8) {
                                englishF.add(BuildBabysroom.topics[i].getHin());
                            }
                            if (lang == 9) {
                                englishF.add(BuildBabysroom.topics[i].getJap());
                            }
                            if (lang == 10) {
                                englishF.add(BuildBabysroom.topics[i].getKor());
                            }
                            if (lang == 11) {
                                englishF.add(BuildBabysroom.topics[i].getChin());
                            }



                        }
                    }


                    // The adapter takes arrays, so each list is copied out, and the int lists are
                    // unboxed one element at a time. With no favorites, every array is empty and
                    // the grid shows no cards.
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

                    // The filled-heart drawable marks the favorites view; the else branch restores
                    // the outline drawable.
                    toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_liked));


                    CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLangFav,englishFav, mainImagesFav, favoriteFav);
                    ScaleInAnimationAdapter alphaAdapter = new ScaleInAnimationAdapter(adapterNone);
                    alphaAdapter.setInterpolator(new OvershootInterpolator(0.5f));
                    alphaAdapter.setDuration(500);
                    alphaAdapter.setFirstOnly(false);
                    pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaAdapter));

                    adapterNone.setListener(new CaptionedImagesAdapterFavor.Listener() {

                        public void onClick(int position) {
                            // Filtered row numbers are not topic indices, so posit translates
                            // them. With posit {1,4}, tapping row 1 opens topic 4.
                            position2 = posit[position];
                            explanation();

                        }
                    });
                    // Unfavoriting here updates topics, the full-list favorite array and
                    // favoriteFav through the same posit mapping. The row stays visible until the
                    // filtered list is rebuilt by toggling again.
                    adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener() {

                        public void onClick(int position) {
                            Integer fav = favoriteFav[position];
                            if (fav == 0) {
                                BuildBabysroom.topics[posit[position]].setFav(1);
                                favorite[(posit[position])] = 1;
                                favoriteFav[position] = 1;
                            } else {
                                BuildBabysroom.topics[posit[position]].setFav(0);
                                favorite[(posit[position])] = 0;
                                favoriteFav[position] = 0;

                            }


                        }
                    });
                } else {
                        // Unchecked: rebuilds the full list from the fields that langAdapter last
                        // filled. These already hold any flags changed in the filtered view,
                        // because the filtered heart listener also writes favorite.
                        toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_like_white));
                        CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLang,english, mainImages, favorite);
                        ScaleInAnimationAdapter alphaAdapter = new ScaleInAnimationAdapter(adapterNone);
                        alphaAdapter.setInterpolator(new OvershootInterpolator(0.5f));
                        alphaAdapter.setDuration(500);
                        alphaAdapter.setFirstOnly(false);
                        pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaAdapter));

                        // Each new adapter gets its listeners attached here, matching the ones
                        // langAdapter sets for the full list.
                        adapterNone.setListener(new CaptionedImagesAdapterFavor.Listener() {

                            public void onClick(int position) {
                                position2 = position;
                                explanation();

                            }
                        });
                        adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener() {

                            public void onClick(int position) {
                                Integer fav = favorite[position];
                                if(fav == 0) {
                                    BuildBabysroom.topics[position].setFav(1);
                                    favorite[position] = 1;


                                } else {
                                    BuildBabysroom.topics[position].setFav(0);
                                    favorite[position] = 0;
                                }
                            }
                        });

                    }

            }
        });

    }

    /**
     * One player shared by the detail dialogs. Each play action releases the current player before
     * creating the next, so at most one plays at a time.
     */
    MediaPlayer player;
    /**
     * Built once in onCreate and reused by every detail dialog, so explanation depends on onCreate
     * having run first.
     */
    AdRequest adRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Favorites are loaded right after the layout is set and before any list is built.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_learn_favor);
        loadFavorite();
        // The ads SDK is initialized before the request is built; explanation repeats the same
        // call.
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        adRequest = new AdRequest.Builder()
                .build();
        pizzaRecycler = (RecyclerView) findViewById(R.id.pizza_recycler);
        // Two columns by default. The span toggle switches this same manager between 1 and 2,
        // which is why it is final and captured by those listeners.
        final GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        pizzaRecycler.setLayoutManager(layoutManager);
        SharedPreferences sps = getSharedPreferences("preffer_lang", MODE_PRIVATE);
        // Stored language index, 0 when unset, used to preselect the spinner.
        final Integer lang = sps.getInt("pref", 0);

        /*Adapter of Language*/
        ArrayList<ItemData> spinnerArray = new ArrayList<>();
        // Items are added in language-index order: position k in this list is the value stored as
        // pref and the branch that langAdapter chooses.
        spinnerArray.add(new ItemData("English", R.drawable.ic_unitedkingdom));
        spinnerArray.add(new ItemData("Deutsch", R.drawable.ic_germany));
        spinnerArray.add(new ItemData("Español", R.drawable.ic_spain));
        spinnerArray.add(new ItemData("Français", R.drawable.ic_france));
        spinnerArray.add(new ItemData("Русский", R.drawable.ic_russia));
        spinnerArray.add(new ItemData("Türkçe", R.drawable.ic_turkey));
        spinnerArray.add(new ItemData("العربية", R.drawable.ic_arabic));
        spinnerArray.add(new ItemData("Português", R.drawable.ic_brazil));
        spinnerArray.add(new ItemData("हिन्दी", R.drawable.ic_india));
        spinnerArray.add(new ItemData("日本語", R.drawable.ic_japan));
        spinnerArray.add(new ItemData("한국어", R.drawable.ic_korea));
        spinnerArray.add(new ItemData("中文 (简体)", R.drawable.ic_china));

        Spinner sp = (Spinner) findViewById(R.id.spinner_lang);
        SpinnerAdapter adapter2 = new SpinnerAdapter(this, R.layout.spinner_layout,R.id.txt,spinnerArray);

        sp.setAdapter(adapter2);
        // langAdapter is not called directly in onCreate. The grid is filled when the spinner
        // reports its initial selection to the listener attached below.
        sp.setSelection(lang);
        sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Stores the chosen position as the language index and rebuilds the list. commit()
                // writes synchronously, so langAdapter reads the new value immediately. Each of
                // the twelve positions has its own branch; any other position would leave both the
                // preference and the list unchanged.
                SharedPreferences sps = getSharedPreferences("preffer_lang", MODE_PRIVATE);
                SharedPreferences.Editor spsEdit = sps.edit();
                if (position == 0){
                    spsEdit.putInt("pref", 0);
                    spsEdit.commit();
                    langAdapter();

                }
                if (position == 1){
                    spsEdit.putInt("pref", 1);
                    spsEdit.commit();
                    langAdapter();

                }
                if (position == 2){
                    spsEdit.putInt("pref", 2);
                    spsEdit.commit();
                    langAdapter();

                }
                if (position == 3){
                    spsEdit.putInt("pref", 3);
                    spsEdit.commit();
                    langAdapter();

                }
                if (position == 4){
                    spsEdit.putInt("pref", 4);
                    spsEdit.commit();
                    langAdapter();

                }
                if (position == 5){
                    spsEdit.putInt("pref", 5);
                    spsEdit.commit();
                    langAdapter();

                }
                if (position == 6){
                    spsEdit.putInt("pref", 6);
                    spsEdit.commit();
                    langAdapter();

                }
                if (position == 7){
                    spsEdit.putInt("pref", 7);
                    spsEdit.commit();
                    langAdapter();

                }
                if (position == 8){
                    spsEdit.putInt("pref", 8);
                    spsEdit.commit();
                    langAdapter();

                }
                if (position == 9){
                    spsEdit.putInt("pref", 9);
                    spsEdit.commit();
                    langAdapter();

                }
                if (position == 10){
                    spsEdit.putInt("pref", 10);
                    spsEdit.commit();
                    langAdapter();

                }
                if (position == 11){
                    spsEdit.putInt("pref", 11);
                    spsEdit.commit();
                    langAdapter();

                }

            }

            // No action; the list keeps its current language.
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    /*End of Adapter*/
            /*Top menu*/

        Button back = (Button) findViewById(R.id.back_button);
        // The back button goes through finish, which also saves favorites and applies the exit
        // transition.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Checked means one column and unchecked means two, which matches the initial state set in
        // onCreate.
        final ToggleButton toggleSpan = (ToggleButton) findViewById(R.id.toggle_span);
        toggleSpan.setChecked(false);
        toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span1));
        toggleSpan.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span2));
                    AnimationSet s = new AnimationSet(true);
                    // The grid grows from its centre to 1.3 times its size while fading out over
                    // 200 ms. The span count changes only when this ends, so the re-layout happens
                    // while the list is invisible.
                    Animation scale = new ScaleAnimation(1, 1.3f,  1,1.3f,Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                    scale.setInterpolator(new DecelerateInterpolator());
                    scale.setDuration(200);
                    Animation alpha = new AlphaAnimation(1.0f, 0.0f);
                    alpha.setInterpolator(new DecelerateInterpolator());
                    alpha.setDuration(200);
                    s.addAnimation(scale);
                    s.addAnimation(alpha);
                    s.setDuration(200);
                    s.setInterpolator(new DecelerateInterpolator());
                    s.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            // After the span change, the grid shrinks back from 1.3 to normal size
                            // and fades in over 300 ms, a little longer than the fade-out.
                            layoutManager.setSpanCount(1);
                            AnimationSet s2 = new AnimationSet(true);
                            Animation scale2 = new ScaleAnimation(1.3f, 1,  1.3f,1,Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                            scale2.setDuration(300);
                            scale2.setInterpolator(new DecelerateInterpolator());
                            Animation alpha2 = new AlphaAnimation(0.0f, 1.0f);
                            alpha2.setDuration(300);
                            alpha2.setInterpolator(new DecelerateInterpolator());
                            s2.addAnimation(scale2);
                            s2.addAnimation(alpha2);
                            s2.setDuration(300);
                            s2.setInterpolator(new DecelerateInterpolator());
                            pizzaRecycler.startAnimation(s2);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                    pizzaRecycler.startAnimation(s);
                } else {
                    // Same two-step animation as the checked branch, but ending in two columns.
                    toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span1));
                    AnimationSet s = new AnimationSet(true);
                    Animation scale = new ScaleAnimation(1, 1.3f,  1,1.3f,Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                    scale.setInterpolator(new DecelerateInterpolator());
                    scale.setDuration(200);
                    Animation alpha = new AlphaAnimation(1.0f, 0.0f);
                    alpha.setInterpolator(new DecelerateInterpolator());
                    alpha.setDuration(200);
                    s.addAnimation(scale);
                    s.addAnimation(alpha);
                    s.setDuration(200);
                    s.setInterpolator(new DecelerateInterpolator());
                    s.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            // Back to two columns, the value set when the layout manager was
                            // created.
                            layoutManager.setSpanCount(2);
                            AnimationSet s2 = new AnimationSet(true);
                            Animation scale2 = new ScaleAnimation(1.3f, 1,  1.3f,1,Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                            scale2.setDuration(300);
                            scale2.setInterpolator(new DecelerateInterpolator());
                            Animation alpha2 = new AlphaAnimation(0.0f, 1.0f);
                            alpha2.setDuration(300);
                            alpha2.setInterpolator(new DecelerateInterpolator());
                            s2.addAnimation(scale2);
                            s2.addAnimation(alpha2);
                            s2.setDuration(300);
                            s2.setInterpolator(new DecelerateInterpolator());
                            pizzaRecycler.startAnimation(s2);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                    pizzaRecycler.startAnimation(s);
                }

            }
        });

    /*End of Menu*/


    }


    /**
     * Builds and shows a detail dialog for the topic at position2, which callers set first; an
     * out-of-range value fails at the first array access. Each call inflates a new view and
     * dialog, so no views or listeners carry over between openings.
     */
    public void explanation() {

        String fruit = BuildBabysroom.topics[position2].getName();
        String transcript = BuildBabysroom.topics[position2].getTrans();
        String wordmeaning = BuildBabysroom.topics[position2].getDesc();
        String example = BuildBabysroom.topics[position2].getUsage();
        // The drawable comes from the same resource id that the grid uses for the card image.
        Drawable drawable = getResources().getDrawable(BuildBabysroom.topics[position2].getImageResourceId());
        // Resource id of the word's audio, declared final so that each play listener below can
        // capture it.
        final int sound = BuildBabysroom.topics[position2].getSound();

        LayoutInflater alert = LayoutInflater.from(this);
        View ExitDialogView = alert.inflate(R.layout.learn_cards, null);
        // Dialog themed with R.style.Dialog; its window is adjusted only after it is shown, at the
        // end of this method.
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);


            /*Ads*/
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");

        mAdview = (AdView) ExitDialogView.findViewById(R.id.adView);
        // An int stored under pref in the request preferences decides whether the banner is
        // hidden. It defaults to 0 when unset, and in that case an ad is loaded with the request
        // built in onCreate.
        SharedPreferences sps = getSharedPreferences("request", 0);
        Integer req = sps.getInt("pref", 0);
        if(req == 77){
            mAdview.setVisibility(View.GONE);
        } else {
            mAdview.loadAd(adRequest);
        }
/*ends*/
        AssetManager am = this.getAssets();
        // The bold font is loaded from assets on each opening and applied to the title, the
        // labels, the word, the meaning and the usage texts; the transcription keeps the layout's
        // font.
        Typeface bariol = Typeface.createFromAsset(am,
                "fonts/bariolbold2.otf");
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
        // Normal-speed playback: any existing player is reset and released before a new one is
        // created from the word's sound, so repeated taps restart the clip instead of overlapping.
        infoSound.setOnClickListener(new View.OnClickListener() {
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

        ImageView slowSound = (ImageView) ExitDialogView.findViewById(R.id.slow_play);
        // Slow playback uses PlaybackParams, which exists only from API 23, so older devices hide
        // the button instead. A speed of 0.5 plays the clip at half speed.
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
                        player.setPlaybackParams(player.getPlaybackParams().setSpeed(0.5f));
                    }

                    player.start();

                }
            });
        }else{
            slowSound.setVisibility(View.GONE);
        }

        CardView cardView = (CardView) ExitDialogView.findViewById(R.id.card_view);
        // Tapping the card or the transcription also plays at normal speed, with the same
        // release-then-create steps as the sound icon.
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

        // The close icon only dismisses the dialog and leaves the player as it is, so a clip can
        // keep playing after the dialog closes.
        ImageView close = (ImageView) ExitDialogView.findViewById(R.id.close_menu);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                exitDialog.dismiss();
            }
        });

        // The window is adjusted after show(): full screen width, height wrapped to content, and a
        // transparent background in place of the theme's.
        exitDialog.show();
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);


    }
    @Override
    protected void onPause() {
        // Flags are saved whenever the screen pauses, which covers leaving by any route, not only
        // through the back button.
        super.onPause();
        saveFavorite();
    }

    @Override
    public void onBackPressed() {

        // Routed through finish so the back key gets the same save and transition as the on-screen
        // back button.
        finish();

    }

    /**
     * Banner of the most recently opened dialog; reassigned on every call to explanation.
     */
    AdView mAdview;

    @Override
    public void finish() {
        // Saves again after super.finish, and onPause will save once more, then sets the enter and
        // exit animations for the transition away from this screen.
        super.finish();
        saveFavorite();
        overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);

    }
}
