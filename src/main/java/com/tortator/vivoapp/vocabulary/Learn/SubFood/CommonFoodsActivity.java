/*
 * Shows food vocabulary as a grid of cards built from the static BuildCommonFoods.topics array.
 * Each card gets a caption in the language whose code (0 to 11) is stored under "pref" in the
 * "preffer_lang" preferences. Users can mark favourites, filter the grid to them, switch between
 * one and two columns, and open a detail dialog with pictures, texts and audio. onCreate restores
 * saved favourite flags into topics, then the spinner's selection callback stores the language
 * code and calls langAdapter, which rebuilds the parallel arrays and installs a fresh adapter and
 * favourites toggle. Favourite flags live both in topics and in the favorite array, and are
 * written to the "BuildCommonFoods" preferences when state is saved and on finish.
 */
package com.tortator.vivoapp.vocabulary.Learn.SubFood;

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
 * Every adapter installed by this activity reads from public array fields that are replaced on
 * each rebuild, so listeners created earlier read whatever arrays the fields hold when they run.
 */
public class CommonFoodsActivity extends AppCompatActivity {

    /**
     * The single grid whose adapter is replaced on every language selection and every favourites
     * toggle change.
     */
    RecyclerView pizzaRecycler;
    /**
     * Looked up inside langAdapter rather than onCreate, so it stays null until the spinner first
     * reports a selection.
     */
    ToggleButton toggleFavorite;


    public int[] pizzaImages;

    /**
     * Parallel arrays indexed exactly like topics; english[i] holds the translation picked by the
     * stored language code, which can be any of the twelve getters below.
     */
    public String[] mainLang;
    public String[] english;
    public int[] mainImages;

    /**
     * One 0/1 flag per topic, kept equal to topics[i].getFav() by every heart listener in both the
     * full and the filtered view.
     */
    public int[] favorite;
    /**
     * Compact arrays for the filtered view, built only when the favourites toggle turns on; entry
     * j belongs to topic posit[j].
     */
    public String[] mainLangFav;
    public String[] englishFav;
    public int[] mainImagesFav;
    public int[] favoriteFav;

    public String[] unused;
    /**
     * Growable builders filled during the favourites scan, then copied into the fixed arrays above
     * because the adapter takes arrays.
     */
    public List<String> mainLangF;
    public List<String>  englishF;
    public List<Integer>  mainImagesF;
    public List<Integer>  favoriteF;
    public List<Integer>  favPos;
    /**
     * Maps a filtered grid position to its topics index; if only topics 3 and 7 are favourites,
     * posit is {3, 7}, so tapping filtered card 1 opens topic 7.
     */
    public int[] posit;
    /**
     * Topics index read by explanation(); each card-tap listener sets it immediately before
     * calling explanation, so it must never hold a filtered position.
     */
    public int position2;

    /**
     * One player shared by all dialogs; each play handler releases the previous instance before
     * creating the next, so only the latest one is kept here.
     */
    MediaPlayer player;
    /**
     * Built once in onCreate and reused by the banner of every dialog that is opened.
     */
    AdRequest adRequest;
    AdView mAdview;

    /**
     * Name of the preferences file that holds one int per topic under the key "array_" plus its
     * index.
     */
    final String key = "BuildCommonFoods";

    /**
     * Writes topics[i].getFav() under "array_i" for every topic. Each putInt opens its own editor
     * and commits synchronously, so the loop performs one write per topic. Keys are positional, so
     * reordering topics would attach saved flags to different words.
     */
    public void saveFavorite(){

        SharedPreferences sps = getSharedPreferences(key, MODE_PRIVATE);

        int size = BuildCommonFoods.topics.length;

        for(int i = 0 ; i < size ;i++){
            sps.edit().putInt("array_" + i, BuildCommonFoods.topics[i].getFav()).commit();
        }
    }

    /**
     * Reads each flag back into topics; a missing key yields 0, so nothing is a favourite on first
     * launch. It must run before langAdapter copies the flags into favorite, which onCreate
     * ensures by calling it before the spinner is wired.
     */
    public void loadFavorite(){

        SharedPreferences sps = getSharedPreferences(key, MODE_PRIVATE);

        int size = BuildCommonFoods.topics.length;

        for(int i = 0 ; i < size ;i++){
            BuildCommonFoods.topics[i].setFav(sps.getInt("array_" + i, 0));
        }
    }

    /**
     * Rebuilds mainLang, mainImages and favorite from topics and fills english for the stored
     * language. It then installs a new animated adapter with tap and heart listeners, and resets
     * the favourites toggle to the full, unfiltered list.
     */
    public void langAdapter(){
        mainLang = new String[BuildCommonFoods.topics.length];

        mainImages = new int[BuildCommonFoods.topics.length];

        favorite = new int[BuildCommonFoods.topics.length];

        for (int i = 0; i < mainLang.length; i++){

            mainLang[i] = BuildCommonFoods.topics[i].getName();

            mainImages[i] = BuildCommonFoods.topics[i].getImageResourceId();

            favorite[i] = BuildCommonFoods.topics[i].getFav();
        }

        // Read back from preferences rather than passed in, so the spinner listener must commit
        // the new code before calling this method.
        SharedPreferences sharedPref = this.getSharedPreferences("preffer_lang", Context.MODE_PRIVATE);
        int lang = sharedPref.getInt("pref",0);

        int size = BuildCommonFoods.topics.length;
        // Each code selects one translation getter; for a code outside 0 to 11 no branch runs and
        // english keeps whatever array it held before.
        if (lang == 0) {
            english = new String[size];
            for(int i = 0 ; i < english.length;i++){
                english[i] = BuildCommonFoods.topics[i].getNone();
            }
        }
        if (lang == 1) {
            english = new String[size];
            for(int i = 0 ; i < english.length;i++){
                english[i] = BuildCommonFoods.topics[i].getGer();
            }
        }
        if (lang == 2) {
            english = new String[size];
            for(int i = 0 ; i < english.length;i++){
                english[i] = BuildCommonFoods.topics[i].getEsp();
            }
        }
        if (lang == 3) {
            english = new String[size];
            for(int i = 0 ; i < english.length;i++){
                english[i] = BuildCommonFoods.topics[i].getFra();
            }
        }
        if (lang == 4) {
            english = new String[size];
            for(int i = 0 ; i < english.length;i++){
                english[i] = BuildCommonFoods.topics[i].getRus();
            }
        }
        if (lang == 5) {
            english = new String[size];
            for(int i = 0 ; i < english.length;i++){
                english[i] = BuildCommonFoods.topics[i].getTur();
            }
        }
        if (lang == 6) {
            english = new String[size];
            for(int i = 0 ; i < english.length;i++){
                english[i] = BuildCommonFoods.topics[i].getIta();
            }
        }
        if (lang == 7) {
            english = new String[size];
            for(int i = 0 ; i < english.length;i++){
                english[i] = BuildCommonFoods.topics[i].getPor();
            }
        }
        if (lang == 8) {
            english = new String[size];
            for(int i = 0 ; i < english.length;i++){
                english[i] = BuildCommonFoods.topics[i].getHin();
            }
        }
        if (lang == 9) {
            english = new String[size];
            for(int i = 0 ; i < english.length;i++){
                english[i] = BuildCommonFoods.topics[i].getJap();
            }
        }
        if (lang == 10) {
            english = new String[size];
            for(int i = 0 ; i < english.length;i++){
                english[i] = BuildCommonFoods.topics[i].getKor();
            }
        }
        if (lang == 11) {
            english = new String[size];
            for(int i = 0 ; i < english.length;i++){
                english[i] = BuildCommonFoods.topics[i].getChin();
            }
        }

        // In this unfiltered view a grid position equals a topics index, which both listeners
        // below rely on when they index topics and favorite directly.
        CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLang, english, mainImages, favorite);

        // Each card scales in with a mild overshoot (tension 0.5) over 500 ms and also fades in
        // through the outer alpha adapter; setFirstOnly(false) replays the animation whenever a
        // card is bound again while scrolling.
        ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapterNone);
        alphaIn.setInterpolator(new OvershootInterpolator(0.5f));
        alphaIn.setDuration(500);
        alphaIn.setFirstOnly(false);
        pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));


        // The position is already a topics index here, so it is stored as is.
        adapterNone.setListener(new CaptionedImagesAdapterFavor.Listener() {
            @Override
            public void onClick(int position) {
                position2 = position;
                explanation();

            }
        });

        // Flips the flag in both topics and favorite; 0 becomes 1 and any other value becomes 0.
        // Nothing is persisted here; saveFavorite writes the change later.
        adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener() {
            @Override
            public void onClick(int position) {

                int fav = favorite[position];
                if (fav == 0) {
                    BuildCommonFoods.topics[position].setFav(1);
                    favorite[position] = 1;

                } else {
                    BuildCommonFoods.topics[position].setFav(0);
                    favorite[position] = 0;
                }
            }
        });

        // If the toggle was already checked, setChecked(false) first fires the listener attached
        // by the previous call. Its unchecked branch reads the arrays just rebuilt above, so the
        // grid ends on the full list in the new language before the new listener replaces it.
        toggleFavorite = (ToggleButton) findViewById(R.id.toggle_favor);

        toggleFavorite.setChecked(false);
        toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_like_white));
        toggleFavorite.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Scans topics in order and collects only entries whose flag is exactly 1, so the
                // filtered grid keeps the same relative order as the full one.
                if(isChecked){
                    SharedPreferences sharedPref = getSharedPreferences("preffer_lang",Context.MODE_PRIVATE);
                    int lang = sharedPref.getInt("pref",0);

                    // Only the length of this array is used, as the loop bound equal to
                    // topics.length.
                    unused = new String[BuildCommonFoods.topics.length];
                    mainLangF = new ArrayList<>();
                    mainImagesF = new ArrayList<>();
                    favoriteF = new ArrayList<>();
                    favPos = new ArrayList<>();
                    englishF = new ArrayList<>();

                    for(int i = 0; i < unused.length; i++){
                        int fav = BuildCommonFoods.topics[i].getFav();

                        if (fav==1){
                            favPos.add(i);
                            mainLangF.add(BuildCommonFoods.topics[i].getName());
                            mainImagesF.add(BuildCommonFoods.topics[i].getImageResourceId());
                            favoriteF.add(BuildCommonFoods.topics[i].getFav());


                            // The caption language is the code stored at the moment the toggle
                            // turns on; each matching topic adds exactly one caption, keeping
                            // englishF aligned with the other lists.
                            if (lang == 0) {
                                englishF.add(BuildCommonFoods.topics[i].getNone());
                            }
                            if (lang == 1) {

                                englishF.add(BuildCommonFoods.topics[i].getGer());
                            }
                            if (lang == 2) {

                                englishF.add(BuildCommonFoods.topics[i].getEsp());
                            }
                            if (lang == 3) {

                                englishF.add(BuildCommonFoods.topics[i].getFra());
                            }
                            if (lang == 4) {

                                englishF.add(BuildCommonFoods.topics[i].getRus());
                            }
                            if (lang == 5) {

                                englishF.add(BuildCommonFoods.topics[i].getTur());
                            }
                            if (lang == 6) {

                                englishF.add(BuildCommonFoods.topics[i].getIta());
                            }
                            if (lang == 7) {

                                englishF.add(BuildCommonFoods.topics[i].getPor());
                            }
                            if (lang == 8) {

                                englishF.add(BuildCommonFoods.topics[i].getHin());
                            }
                            if (lang == 9) {

                                englishF.add(BuildCommonFoods.topics[i].getJap());
                            }
                            if (lang == 10) {

                                englishF.add(BuildCommonFoods.topics[i].getKor());
                            }
                            if (lang == 11) {

                                englishF.add(BuildCommonFoods.topics[i].getChin());
                            }
                        }
                    }


                    // Copies the lists into arrays; the int loops unbox each Integer. With no
                    // favourites all arrays have length 0 and the grid shows nothing.
                    englishFav = englishF.toArray(new String[englishF.size()]);
                    mainLangFav = mainLangF.toArray(new String[mainLangF.size()]);
                    mainImagesFav = new int[mainImagesF.size()];
                    for(int i = 0; i < mainImagesFav.length;i++){
                        mainImagesFav[i] = mainImagesF.get(i);
                    }
                    favoriteFav = new int[favoriteF.size()];
                    for(int i = 0; i < favoriteFav.length;i++){
                        favoriteFav[i] = favoriteF.get(i);
                    }
                    posit = new int[favPos.size()];
                    for (int i = 0; i < posit.length; ++i) {
                        posit[i] = favPos.get(i);
                    }

                    // The filled heart marks the filtered state; the unchecked branch restores the
                    // white one.
                    toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_liked));

                    // In this adapter a position counts only favourites, so the listeners below
                    // translate it through posit before touching topics or favorite.
                    CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLangFav, englishFav, mainImagesFav, favoriteFav);

                    ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapterNone);
                    alphaIn.setInterpolator(new OvershootInterpolator(0.5f));
                    alphaIn.setDuration(500);
                    alphaIn.setFirstOnly(false);
                    pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));


                    adapterNone.setListener(new CaptionedImagesAdapterFavor.Listener() {
                        @Override
                        public void onClick(int position) {
                            // Converts the filtered position to the topics index that
                            // explanation() expects.
                            position2 = posit[position];
                            explanation();

                        }
                    });

                    // Updates all three stores so the full list shows the same state after the
                    // filter is switched off. An un-hearted card stays visible until the toggle is
                    // turned off and on again, because the filtered arrays are not rebuilt here.
                    adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener() {
                        @Override
                        public void onClick(int position) {

                            int fav = favoriteFav[position];
                            if(fav == 0) {
                                BuildCommonFoods.topics[posit[position]].setFav(1);
                                favorite[posit[position]] = 1;
                                favoriteFav[position] = 1;

                            } else {
                                BuildCommonFoods.topics[posit[position]].setFav(0);
                                favorite[posit[position]] = 0;
                                favoriteFav[position] = 0;
                            }
                        }
                    });
                }
                else{
                    // Restores the full list from the fields set by langAdapter; favorite already
                    // reflects any hearts changed in the filtered view.
                    toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_like_white));

                    CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLang, english, mainImages, favorite);

                    ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapterNone);
                    alphaIn.setInterpolator(new OvershootInterpolator(0.5f));
                    alphaIn.setDuration(500);
                    alphaIn.setFirstOnly(false);
                    pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));


                    // Positions are topics indices again, as in the listener set up in
                    // langAdapter.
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
                                BuildCommonFoods.topics[position].setFav(1);
                                favorite[position] = 1;

                            } else {
                                BuildCommonFoods.topics[position].setFav(0);
                                favorite[position] = 0;
                            }
                        }
                    });
                }

            }
        });
    }




    /**
     * Order matters: the layout must be inflated before views are looked up, and favourites must
     * be loaded before the spinner callback lets langAdapter copy them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_learn_favor);





        loadFavorite();

        MobileAds.initialize(getApplicationContext(),
                "ca-app-pub-0000000000000000~0000000000");

        adRequest = new AdRequest.Builder()
                .build();

        pizzaRecycler = (RecyclerView) findViewById(R.id.pizza_recycler);

        // Kept final so the span toggle's animation callbacks can switch the grid between 2 and 1
        // columns on this same instance.
        final GridLayoutManager layoutManager = new GridLayoutManager(this,2);
        pizzaRecycler.setLayoutManager(layoutManager);

        // The stored code doubles as the spinner position, so the spinner opens on the last chosen
        // language.
        SharedPreferences sharedPref = this.getSharedPreferences("preffer_lang",Context.MODE_PRIVATE);
        int lang = sharedPref.getInt("pref",0);

        // Item order defines the codes: the index of each entry is the value saved under "pref"
        // and the value langAdapter switches on.
        ArrayList<ItemData> list = new ArrayList<>();
        list.add(new ItemData("English",R.drawable.ic_unitedkingdom));
        list.add(new ItemData("Deutsch",R.drawable.ic_germany));
        list.add(new ItemData("Español",R.drawable.ic_spain));
        list.add(new ItemData("Français",R.drawable.ic_france ));
        list.add(new ItemData("Русский",R.drawable.ic_russia));
        list.add(new ItemData("Türkçe",R.drawable.ic_turkey));
        list.add(new ItemData("العربية",R.drawable.ic_arabic));
        list.add(new ItemData("Português",R.drawable.ic_brazil));
        list.add(new ItemData("हिन्दी",R.drawable.ic_india));
        list.add(new ItemData("日本語",R.drawable.ic_japan));
        list.add(new ItemData("한국어",R.drawable.ic_korea));
        list.add(new ItemData("中文 (简体)",R.drawable.ic_china));
        Spinner sp = (Spinner) findViewById(R.id.spinner_lang);
        SpinnerAdapter adapter2 = new SpinnerAdapter(this, R.layout.spinner_layout, R.id.txt, list);
        sp.setAdapter(adapter2);

        // Selecting the stored position makes the spinner report a selection, which is what first
        // installs the grid adapter through langAdapter.
        sp.setSelection(lang);

        sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                SharedPreferences sps = getSharedPreferences("preffer_lang",MODE_PRIVATE);
                SharedPreferences.Editor editor = sps.edit();
                // Each branch saves the selected position as the language code and commits
                // synchronously before langAdapter reads it back; positions above 11 change
                // nothing.
                if(position==0){
                    editor.putInt("pref", 0);
                    editor.commit();
                    langAdapter();
                }
                if(position==1){
                    editor.putInt("pref", 1);
                    editor.commit();
                    langAdapter();
                }
                if(position==2){
                    editor.putInt("pref", 2);
                    editor.commit();
                    langAdapter();
                }
                if(position==3){
                    editor.putInt("pref", 3);
                    editor.commit();
                    langAdapter();
                }
                if(position==4){
                    editor.putInt("pref", 4);
                    editor.commit();
                    langAdapter();
                }
                if(position==5){
                    editor.putInt("pref", 5);
                    editor.commit();
                    langAdapter();
                }
                if(position==6){
                    editor.putInt("pref", 6);
                    editor.commit();
                    langAdapter();
                }
                if(position==7){
                    editor.putInt("pref", 7);
                    editor.commit();
                    langAdapter();
                }
                if(position==8){
                    editor.putInt("pref", 8);
                    editor.commit();
                    langAdapter();
                }
                if(position==9){
                    editor.putInt("pref", 9);
                    editor.commit();
                    langAdapter();
                }
                if(position==10){
                    editor.putInt("pref", 10);
                    editor.commit();
                    langAdapter();
                }
                if(position==11){
                    editor.putInt("pref", 11);
                    editor.commit();
                    langAdapter();
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {}
        });

        // Routes through the overridden finish(), so favourites are saved and the exit animation
        // plays.
        Button back = (Button) findViewById(R.id.back_button);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Unchecked means two columns and checked means one; the icon switches between span1 and
        // span2 to match.
        final ToggleButton toggleSpan = (ToggleButton) findViewById(R.id.toggle_span);

        toggleSpan.setChecked(false);
        toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span1));
        toggleSpan.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Switching happens in two phases: the grid grows to 1.3x around its centre while
                // fading out over 200 ms. When that ends the column count changes while the grid
                // is invisible, then it shrinks back to 1x and fades in over 300 ms.
                if(isChecked){
                    toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span2));
                    AnimationSet animset = new AnimationSet(true);

                    Animation myanim = new ScaleAnimation(
                            1f, 1.3f, // Start and end values for the X axis scaling
                            1f, 1.3f, // Start and end values for the Y axis scaling
                            Animation.RELATIVE_TO_SELF, 0.5f, // Pivot point of X scaling
                            Animation.RELATIVE_TO_SELF, 0.5f); // Pivot point of Y scaling
                    myanim.setInterpolator(new DecelerateInterpolator());
                    myanim.setDuration(200);

                    Animation aanim = new AlphaAnimation(1f,0f);
                    aanim.setInterpolator(new DecelerateInterpolator());
                    aanim.setDuration(200);

                    animset.addAnimation(myanim);
                    animset.addAnimation(aanim);
                    animset.setDuration(200);
                    animset.setInterpolator(new DecelerateInterpolator());
                    animset.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            // Changing the span count only after the fade-out hides the relayout
                            // jump from the user.
                            layoutManager.setSpanCount(1);

                            AnimationSet animset1 = new AnimationSet(true);
                            Animation myanim1 = new ScaleAnimation(
                                    1.3f, 1f, // Start and end values for the X axis scaling
                                    1.3f, 1f, // Start and end values for the Y axis scaling
                                    Animation.RELATIVE_TO_SELF, 0.5f, // Pivot point of X scaling
                                    Animation.RELATIVE_TO_SELF, 0.5f); // Pivot point of Y scaling
                            myanim1.setDuration(300);
                            myanim1.setInterpolator(new DecelerateInterpolator());

                            Animation aanim1 = new AlphaAnimation(0f,1f);
                            aanim1.setDuration(300);
                            aanim1.setInterpolator(new DecelerateInterpolator());

                            animset1.addAnimation(myanim1);
                            animset1.addAnimation(aanim1);
                            animset1.setDuration(300);
                            animset1.setInterpolator(new DecelerateInterpolator());
                            pizzaRecycler.startAnimation(animset1);

                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                    pizzaRecycler.startAnimation(animset);}
                else{
                    // Same two-phase animation as the checked branch, but ending in the two-column
                    // layout.
                    toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span1));

                    AnimationSet animset = new AnimationSet(true);

                    Animation myanim = new ScaleAnimation(
                            1f, 1.3f, // Start and end values for the X axis scaling
                            1f, 1.3f, // Start and end values for the Y axis scaling
                            Animation.RELATIVE_TO_SELF, 0.5f, // Pivot point of X scaling
                            Animation.RELATIVE_TO_SELF, 0.5f); // Pivot point of Y scaling
                    myanim.setInterpolator(new DecelerateInterpolator());
                    myanim.setDuration(200);

                    Animation aanim = new AlphaAnimation(1f,0f);
                    aanim.setInterpolator(new DecelerateInterpolator());
                    aanim.setDuration(200);

                    animset.addAnimation(myanim);
                    animset.addAnimation(aanim);
                    animset.setDuration(200);
                    animset.setInterpolator(new DecelerateInterpolator());
                    animset.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            // Restores the default column count set in onCreate while the grid is
                            // faded out.
                            layoutManager.setSpanCount(2);

                            AnimationSet animset1 = new AnimationSet(true);
                            Animation myanim1 = new ScaleAnimation(
                                    1.3f, 1f, // Start and end values for the X axis scaling
                                    1.3f, 1f, // Start and end values for the Y axis scaling
                                    Animation.RELATIVE_TO_SELF, 0.5f, // Pivot point of X scaling
                                    Animation.RELATIVE_TO_SELF, 0.5f); // Pivot point of Y scaling
                            myanim1.setDuration(300);
                            myanim1.setInterpolator(new DecelerateInterpolator());

                            Animation aanim1 = new AlphaAnimation(0f,1f);
                            aanim1.setDuration(300);
                            aanim1.setInterpolator(new DecelerateInterpolator());

                            animset1.addAnimation(myanim1);
                            animset1.addAnimation(aanim1);
                            animset1.setDuration(300);
                            animset1.setInterpolator(new DecelerateInterpolator());
                            pizzaRecycler.startAnimation(animset1);

                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                    pizzaRecycler.startAnimation(animset);
                }

            }
        });


    }

    //The dialog
    public void explanation(){


        // position2 must already be a topics index; both the full and the filtered tap listeners
        // guarantee this before calling.
        String fruit = BuildCommonFoods.topics[position2].getName();
        String transcript = BuildCommonFoods.topics[position2].getTrans();
        String wordmeaning = BuildCommonFoods.topics[position2].getDesc();
        String example = BuildCommonFoods.topics[position2].getUsage();


        Drawable drawable = getResources().getDrawable(BuildCommonFoods.topics[position2].getImageResourceId());
        // Raw resource id of the word's audio, captured as final so every play handler in the
        // dialog can create a player from it.
        final int sound = BuildCommonFoods.topics[position2].getSound();


        LayoutInflater alert = LayoutInflater.from(this);
        View ExitDialogView = alert.inflate(R.layout.learn_cards, null);

        // The card layout is inflated fresh for every dialog, so no view state carries over
        // between opened words.
        final Dialog exitDialog = new Dialog(this,R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);


        AssetManager am = getAssets();
        // The font is loaded from assets each time a dialog opens and applied to every text except
        // the transcription.
        Typeface bariol = Typeface.createFromAsset(am, "fonts/bariolbold2.otf");
        // The banner inside the card reuses the request built in onCreate.
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        mAdview = (AdView) ExitDialogView.findViewById(R.id.adView);

        //Hide the ad when the stored request flag is 77
        SharedPreferences sps = getSharedPreferences("request", MODE_PRIVATE);

        int req =sps.getInt("pref", 0);
        if ( req == 77 ) {
            mAdview.setVisibility(View.GONE);
        } else {
            // Any other value, including the default 0 when the key is missing, loads the banner.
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

        ImageView info_image = (ImageView) ExitDialogView.findViewById(R.id.info_image);
        info_image.setImageDrawable(drawable);

        ImageView pronounce = (ImageView) ExitDialogView.findViewById(R.id.sound);
        // Releases any earlier player first, so repeated taps restart the sound instead of
        // layering playback.
        pronounce.setOnClickListener(new View.OnClickListener() {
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

        ImageView pronounceSlow = (ImageView) ExitDialogView.findViewById(R.id.slow_play);
// Slow playback needs setPlaybackParams, which exists from API 23; on older systems the slow
// button is hidden instead of doing nothing.
if (Build.VERSION.SDK_INT>=23) {
    pronounceSlow.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (player != null) {
                player.reset();
                player.release();
                player = null;

            }
            player = MediaPlayer.create(getApplicationContext(), sound);

            // This repeats the outer check, since M is API level 23.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Speed 0.5 plays the word at half its normal rate from the start.
                player.setPlaybackParams(player.getPlaybackParams().setSpeed(0.5f));
            }
            player.start();
        }
    });
}
else {
    pronounceSlow.setVisibility(View.GONE);
}
        // Tapping the card or the transcription plays at normal speed, using the same
        // release-then-create sequence as the sound button.
        CardView card_view = (CardView) ExitDialogView.findViewById(R.id.card_view);
        card_view.setOnClickListener(new View.OnClickListener() {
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


        ImageView closeDialog = (ImageView) ExitDialogView.findViewById(R.id.close_menu);

        closeDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Closing only dismisses the dialog; the player field keeps the last instance
                // until another play handler replaces it.
                exitDialog.dismiss();
            }
        });




        // The window is adjusted after show(): a transparent background leaves only the inflated
        // layout visible, and the dialog spans the full width with height sized to its content.
        exitDialog.show();
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Persists favourite flags whenever the system saves state, so heart changes survive the
     * activity being destroyed without finish().
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        saveFavorite();
    }

    /**
     * Sends the back key through the overridden finish() so favourites are saved and the exit
     * animation plays.
     */
    @Override
    public void onBackPressed(){
        finish();
    }

    /**
     * Saves favourites on every exit path that calls finish. overridePendingTransition is called
     * after super.finish() so the custom exit animation is used for this closing transition.
     */
    @Override
    public void finish() {
        super.finish();
        saveFavorite();
        //The exit animation
        overridePendingTransition(R.anim.pull_right2,R.anim.push_left2);
    }
}
