/*
 * Shows a grid of word cards built from the shared static array BuildFamily.topics, where the user
 * can pick a translation language, mark favourites, filter to favourites only, switch between one
 * and two columns, and open a detail dialog with sound. onCreate loads the favourite flags into
 * BuildFamily.topics. The spinner listener stores the chosen index under "pref" in "preffer_lang"
 * and calls langAdapter, which rebuilds the parallel arrays and installs a new adapter. Each
 * favourite toggle writes the flag both to BuildFamily.topics and to the parallel int arrays, and
 * saveFavorite persists the topic flags on pause and finish. Card clicks store a topic index in
 * position2 before calling explanation, which reads it.
 */
package com.tortator.vivoapp.vocabulary.Learn.SubPeople;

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

public class FamilyActivity extends AppCompatActivity {
    AdRequest adRequest;
    AdView mAdview;
    RecyclerView pizzaRecycler;
    /**
     * mainImages, mainLang, english and favorite are parallel arrays with one slot per entry of
     * BuildFamily.topics, in the same order, refilled by every langAdapter call.
     */
    public int[] mainImages;
    public int[] pizzaImages;
    public String[] mainLang;
    public String[] english;
    /**
     * Index into BuildFamily.topics for the card that explanation shows; in the favourites-only
     * view the grid position is first mapped through posit.
     */
    public int position2;
    public int[] favorite;
    ToggleButton toggleFavorite;
    /**
     * The single player shared by every sound button of the dialog; each click releases the
     * previous player before creating a new one.
     */
    MediaPlayer player;
    /**
     * Growable lists used only while the favourites-only view is built, then converted to the
     * arrays below because the adapter is given arrays.
     */
    public List<String> mainLangF;
    public List<Integer> mainImagesF;
    public List<Integer> favoriteF;
    public List<String> englishF;
    public  List<Integer> favPos;
    /**
     * Only its length is read, as the loop bound while scanning topics for favourites.
     */
    public String[] unused;
    public String[] mainLangFav;
    /**
     * Maps a position in the favourites-only grid to an index in BuildFamily.topics; if only
     * topics 2 and 5 are favourites, posit is {2, 5} and grid position 1 opens topic 5.
     */
    public int[] posit;
    public int[] mainImagesFav;
    public int[] favoriteFav;
    public String[] englishFav;
    /**
     * Name of the preferences file holding the favourite flags.
     */
    final String key="family";

    /**
     * Writes each topic's flag under keys array_0, array_1 and so on by index, so stored flags
     * only match the right topics while BuildFamily.topics keeps its order and length.
     */
    public void saveFavorite(){
        SharedPreferences sps = getSharedPreferences(key,MODE_PRIVATE);
        int size = BuildFamily.topics.length;
        for(int i=0;i<size;i++){
            // A new editor is committed for every entry, so each flag is written synchronously
            // before the loop moves on.
            sps.edit().putInt("array_" + i, BuildFamily.topics[i].getFav()).commit();
        }
    }
    /**
     * Reads back what saveFavorite wrote; an index with no stored key gets 0, so on a first run no
     * topic is a favourite.
     */
    public void loadFavorite(){
        SharedPreferences sps = getSharedPreferences(key,MODE_PRIVATE);
        int size = BuildFamily.topics.length;
        for(int i=0;i<size;i++){
            // Must run before langAdapter copies the flags into favorite, otherwise the grid would
            // show stale flags.
            BuildFamily.topics[i].setFav(sps.getInt("array_"+i,0));
        }
    }
    /**
     * Rebuilds the full grid: copies the name, image and flag of every topic, picks the
     * translation getter by the stored language index, installs a fresh animated adapter with both
     * click listeners, and resets the favourites toggle to unchecked.
     */
    public void langAdapter(){
        mainLang = new String[BuildFamily.topics.length];
        mainImages = new int[BuildFamily.topics.length];
        favorite = new int[BuildFamily.topics.length];
        for(int i=0;i<mainLang.length;i++){
            mainLang[i]=BuildFamily.topics[i].getName();
            mainImages[i]=BuildFamily.topics[i].getImageResourceId();
            favorite[i]=BuildFamily.topics[i].getFav();
        }
        // Reads the index that the spinner listener has just committed; values 0 to 11 select
        // getNone through getChin, and any other value leaves english as it was, which is null if
        // it was never filled.
        SharedPreferences sps = getSharedPreferences("preffer_lang",MODE_PRIVATE);
        int lang = sps.getInt("pref",0);
        int size = BuildFamily.topics.length;
        if(lang==0){
            english = new String[size];
            for(int i = 0; i<english.length;i++)english[i]=BuildFamily.topics[i].getNone();
        }
        if(lang==1){
            english = new String[size];
            for(int i = 0; i<english.length;i++)english[i]=BuildFamily.topics[i].getGer();
        }
        if(lang==2){
            english = new String[size];
            for(int i = 0; i<english.length;i++)english[i]=BuildFamily.topics[i].getEsp();
        }
        if(lang==3){
            english = new String[size];
            for(int i = 0; i<english.length;i++)english[i]=BuildFamily.topics[i].getFra();
        }
        if(lang==4){
            english = new String[size];
            for(int i = 0; i<english.length;i++)english[i]=BuildFamily.topics[i].getRus();

        }
        if(lang==5){
            english = new String[size];
            for(int i = 0; i<english.length;i++)english[i]=BuildFamily.topics[i].getTur();
        }
        if(lang==6){
            english = new String[size];
            for(int i = 0; i<english.length;i++)english[i]=BuildFamily.topics[i].getIta();
        }
        if(lang==7) {
            english = new String[size];
            for(int i = 0; i<english.length;i++)english[i]=BuildFamily.topics[i].getPor();

        }
        if(lang==8){
            english = new String[size];
            for(int i = 0; i<english.length;i++)english[i]=BuildFamily.topics[i].getHin();

        }
        if(lang==9){
            english = new String[size];
            for(int i = 0; i<english.length;i++)english[i]=BuildFamily.topics[i].getJap();

        }
        if(lang==10){
            english = new String[size];
            for(int i = 0; i<english.length;i++) english[i]=BuildFamily.topics[i].getKor();

        }
        if(lang == 11){
            english = new String[size];
            for(int i = 0; i<english.length;i++) english[i]=BuildFamily.topics[i].getChin();

        }
        final CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLang, english,mainImages,favorite);
        // The adapter is wrapped twice so items scale in with a slight overshoot and fade in over
        // 500 ms; setFirstOnly(false) replays the animation every time an item is bound, not only
        // on its first appearance.
        ScaleInAnimationAdapter alphaIn=new ScaleInAnimationAdapter(adapterNone);
        alphaIn.setInterpolator(new OvershootInterpolator(0.5f));
        alphaIn.setDuration(500);
        alphaIn.setFirstOnly(false);
        pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));
        // In the full view a grid position equals the topic index, so it is passed on unchanged.
        adapterNone.setListener(new CaptionedImagesAdapterFavor.Listener() {
            @Override
            public void onClick(int position) {
                position2=position;
                explanation();
            }
        });

        // Flips the flag between 0 and 1 in both BuildFamily.topics and favorite so the two stay
        // in step; any non-zero flag becomes 0.
        adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener() {
            @Override
            public void onClick(int position) {
                int fav = favorite[position];
                if(fav==0){
                    BuildFamily.topics[position].setFav(1);
                    favorite[position]=1;
                }else{
                    BuildFamily.topics[position].setFav(0);
                    favorite[position]=0;
                }
            }
        });
        toggleFavorite = (ToggleButton)findViewById(R.id.toggle_favor);
        // The toggle is reset before the new listener is attached, so this reset does not trigger
        // the listener created below; after a language change the full list is shown with the
        // toggle off.
        toggleFavorite.setChecked(false);
        toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_like_white));
        toggleFavorite.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checked: scans every topic for flag 1 and copies the matches, in topic order,
                // into the lists, taking the translation from the same language index as
                // langAdapter.
                if(isChecked){
                    SharedPreferences sps = getSharedPreferences("preffer_lang",MODE_PRIVATE);
                    int lang = sps.getInt("pref",0);
                    unused = new String[BuildFamily.topics.length];
                    mainLangF = new ArrayList<>();
                    mainImagesF = new ArrayList<>();
                    favoriteF = new ArrayList<>();
                    favPos = new ArrayList<>();
                    englishF = new ArrayList<>();
                    for(int i=0;i<unused.length;i++){
                        int fav = BuildFamily.topics[i].getFav();
                        if(fav == 1){
                            // favPos keeps the topic index of each match; it becomes posit so
                            // clicks in the filtered grid can find their topic.
                            favPos.add(i);
                            mainLangF.add(BuildFamily.topics[i].getName());
                            mainImagesF.add(BuildFamily.topics[i].getImageResourceId());
                            favoriteF.add(BuildFamily.topics[i].getFav());
                            if (lang == 0) englishF.add(BuildFamily.topics[i].getNone());
                            if (lang == 1) englishF.add(BuildFamily.topics[i].getGer());
                            if (lang == 2) englishF.add(BuildFamily.topics[i].getEsp());
                            if (lang == 3) englishF.add(BuildFamily.topics[i].getFra());
                            if (lang == 4) englishF.add(BuildFamily.topics[i].getRus());
                            if (lang == 5) englishF.add(BuildFamily.topics[i].getTur());
                            if (lang == 6) englishF.add(BuildFamily.topics[i].getIta());
                            if (lang == 7) englishF.add(BuildFamily.topics[i].getPor());
                            if (lang == 8) englishF.add(BuildFamily.topics[i].getHin());
                            if (lang == 9) englishF.add(BuildFamily.topics[i].getJap());
                            if (lang == 10) englishF.add(BuildFamily.topics[i].getKor());
                            if (lang == 11) englishF.add(BuildFamily.topics[i].getChin());
                        }
                    }
                    // With no favourites all the arrays are empty and the filtered grid shows no
                    // cards.
                    englishFav = (String[]) englishF.toArray( new String[englishF.size()] );
                    mainLangFav = (String[])mainLangF.toArray(new String[mainLangF.size()]);
                    mainImagesFav = new int[mainImagesF.size()];
                    for(int i=0;i<mainImagesFav.length;i++){
                        // Unboxes each Integer, because the adapter takes a primitive int array.
                        mainImagesFav[i]=(int)mainImagesF.get(i);
                    }
                    favoriteFav = new int[favoriteF.size()];
                    for(int i=0;i<favoriteFav.length;i++){
                        favoriteFav[i]=favoriteF.get(i);
                    }
                    posit = new int[favPos.size()];
                    for(int i=0;i<posit.length;i++){
                        posit[i]=favPos.get(i);
                    }
                    toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_liked));
                    // This adapter shadows the outer one and holds only the filtered arrays, so
                    // every position it reports must be translated through posit.
                    final CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLangFav, englishFav,mainImagesFav,favoriteFav);
                    ScaleInAnimationAdapter alphaIn=new ScaleInAnimationAdapter(adapterNone);
                    alphaIn.setInterpolator(new OvershootInterpolator(0.5f));
                    alphaIn.setDuration(500);
                    alphaIn.setFirstOnly(false);
                    pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));
                    adapterNone.setListener(new CaptionedImagesAdapterFavor.Listener() {
                        @Override
                        public void onClick(int position) {
                            // A grid position is mapped to its topic, so with posit {2, 5} a click
                            // on position 1 opens topic 5.
                            position2=posit[position];
                            explanation();
                        }
                    });
                    adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener() {
                        @Override
                        public void onClick(int position) {
                            // Flips the flag in three places: the topic, favorite at the mapped
                            // index, and favoriteFav at the grid position. An unmarked card stays
                            // in this view because the lists are rebuilt only when the toggle is
                            // checked again.
                            int fav = favoriteFav[position];
                            if(fav==0){
                                BuildFamily.topics[posit[position]].setFav(1);
                                favorite[posit[position]]=1;
                                favoriteFav[position]=1;
                            }else{
                                BuildFamily.topics[posit[position]].setFav(0);
                                favorite[posit[position]]=0;
                                favoriteFav[position]=0;
                            }
                        }
                    });
                } else {
                    // Unchecked: reinstalls an adapter over the full arrays, which already carry
                    // any flag changes made in the filtered view because both handlers write to
                    // favorite.
                    toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_like_white));
                    final CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLang, english,mainImages,favorite);
                    ScaleInAnimationAdapter alphaIn=new ScaleInAnimationAdapter(adapterNone);
                    alphaIn.setInterpolator(new OvershootInterpolator(0.5f));
                    alphaIn.setDuration(500);
                    alphaIn.setFirstOnly(false);
                    pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));
                    adapterNone.setListener(new CaptionedImagesAdapterFavor.Listener() {
                        @Override
                        public void onClick(int position) {
                            position2=position;
                            explanation();
                        }
                    });
                    adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener() {
                        @Override
                        public void onClick(int position) {
                            int fav = favorite[position];
                            if(fav==0){
                                BuildFamily.topics[position].setFav(1);
                                favorite[position]=1;
                            }else{
                                BuildFamily.topics[position].setFav(0);
                                favorite[position]=0;
                            }
                        }
                    });
                }
            }
        });

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_learn_favor);
        // Flags are loaded into BuildFamily.topics before anything reads them; langAdapter copies
        // them into favorite later.
        loadFavorite();
        // Initializes the ads library and builds the single AdRequest that every dialog opened by
        // explanation reuses.
        MobileAds.initialize(getApplicationContext(), "YOUR_ADMOB_APP_ID");
        adRequest = new AdRequest.Builder().build();
        pizzaRecycler=(RecyclerView)findViewById(R.id.pizza_recycler);
        // Declared final so the span-toggle animation listeners can change its column count later.
        final GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        pizzaRecycler.setLayoutManager(layoutManager);
        SharedPreferences sps = getSharedPreferences("preffer_lang",MODE_PRIVATE);
        final int lang = sps.getInt("pref",0);
        // The spinner position is stored directly as the language index, so the order of these
        // twelve entries decides which getter langAdapter uses for each entry.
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
        final Spinner sp = (Spinner)findViewById(R.id.spinner_lang);
        SpinnerAdapter adapter2 = new SpinnerAdapter(this,R.layout.spinner_layout,R.id.txt,list);
        sp.setAdapter(adapter2);
        // Restores the last choice; langAdapter, and with it the grid's adapter, only runs when
        // the listener below reports a selection.
        sp.setSelection(lang);
        sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Each branch commits the position synchronously before langAdapter reads it back
                // from the same preferences, so the commit must come first; positions outside 0 to
                // 11 change nothing.
                SharedPreferences sps = getSharedPreferences("preffer_lang",MODE_PRIVATE);
                SharedPreferences.Editor editor = sps.edit();
                if(position==0){
                    editor.putInt("pref",0);
                    editor.commit();
                    langAdapter();
                }
                if(position==1){
                    editor.putInt("pref",1);
                    editor.commit();
                    langAdapter();
                }
                if(position==2){
                    editor.putInt("pref",2);
                    editor.commit();
                    langAdapter();
                }
                if(position==3){
                    editor.putInt("pref",3);
                    editor.commit();
                    langAdapter();
                }
                if(position==4){
                    editor.putInt("pref",4);
                    editor.commit();
                    langAdapter();
                }
                if(position==5){
                    editor.putInt("pref",5);
                    editor.commit();
                    langAdapter();
                }
                if(position==6){
                    editor.putInt("pref",6);
                    editor.commit();
                    langAdapter();
                }
                if(position==7){
                    editor.putInt("pref",7);
                    editor.commit();
                    langAdapter();
                }
                if(position==8){
                    editor.putInt("pref",8);
                    editor.commit();
                    langAdapter();
                }
                if(position==9){
                    editor.putInt("pref",9);
                    editor.commit();
                    langAdapter();
                }
                if(position==10){
                    editor.putInt("pref",10);
                    editor.commit();
                    langAdapter();
                }
                if(position==11){
                    editor.putInt("pref",11);
                    editor.commit();
                    langAdapter();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        Button back = (Button)findViewById(R.id.back_button);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Switches between one and two columns in two steps: the grid grows to 1.3 times its size
        // about its centre while fading out over 200 ms, the span count changes when that ends,
        // and then it shrinks back and fades in over 300 ms.
        final ToggleButton toggleSpan = (ToggleButton)findViewById(R.id.toggle_span);
        toggleSpan.setChecked(false);
        toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span1));
        toggleSpan.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span2));
                    final AnimationSet set=new AnimationSet(true);
                    ScaleAnimation scaling = new ScaleAnimation(1.0f, 1.3f, 1.0f, 1.3f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                    scaling.setInterpolator(new DecelerateInterpolator());
                    scaling.setDuration(200L);
                    AlphaAnimation alpha = new AlphaAnimation(1.0f, 0.0f);
                    alpha.setInterpolator(new DecelerateInterpolator());
                    alpha.setDuration(200L);
                    set.addAnimation(scaling);
                    set.addAnimation(alpha);
                    set.setDuration(200L);
                    set.setInterpolator(new DecelerateInterpolator());
                    set.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            // Changing the span only after the fade-out ends means the relayout
                            // happens while the grid is invisible.
                            layoutManager.setSpanCount(1);
                            AnimationSet set1=new AnimationSet(true);
                            ScaleAnimation scaling = new ScaleAnimation(1.3f, 1.0f, 1.3f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                            scaling.setDuration(300L);
                            scaling.setInterpolator(new DecelerateInterpolator());
                            AlphaAnimation alpha = new AlphaAnimation(0.0f, 1.0f);
                            alpha.setDuration(300L);
                            alpha.setInterpolator(new DecelerateInterpolator());
                            set1.addAnimation(scaling);
                            set1.addAnimation(alpha);
                            set1.setDuration(300L);
                            set1.setInterpolator(new DecelerateInterpolator());
                            pizzaRecycler.startAnimation(set1);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });

                    pizzaRecycler.startAnimation(set);
                } else {
                    toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span1));
                    final AnimationSet set=new AnimationSet(true);
                    // Same fade-out as the checked branch; only the final span count, 2 instead of
                    // 1, differs.
                    ScaleAnimation scaling = new ScaleAnimation(1.0f, 1.3f, 1.0f, 1.3f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                    scaling.setInterpolator(new DecelerateInterpolator());
                    scaling.setDuration(200L);
                    AlphaAnimation alpha = new AlphaAnimation(1.0f, 0.0f);
                    alpha.setInterpolator(new DecelerateInterpolator());
                    alpha.setDuration(200L);
                    set.addAnimation(scaling);
                    set.addAnimation(alpha);
                    set.setDuration(200L);
                    set.setInterpolator(new DecelerateInterpolator());
                    set.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            // Restores the default two-column grid set in onCreate, again while
                            // the grid is faded out.
                            layoutManager.setSpanCount(2);
                            AnimationSet set1=new AnimationSet(true);
                            ScaleAnimation scaling = new ScaleAnimation(1.3f, 1.0f, 1.3f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                            scaling.setDuration(300L);
                            scaling.setInterpolator(new DecelerateInterpolator());
                            AlphaAnimation alpha = new AlphaAnimation(0.0f, 1.0f);
                            alpha.setDuration(300L);
                            alpha.setInterpolator(new DecelerateInterpolator());
                            set1.addAnimation(scaling);
                            set1.addAnimation(alpha);
                            set1.setDuration(300L);
                            set1.setInterpolator(new DecelerateInterpolator());
                            pizzaRecycler.startAnimation(set1);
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
     * Opens a dialog for the topic at position2, filled with its name, transcription, description,
     * usage, image and sound; position2 must already hold a valid topic index, set by a card
     * click.
     */
    public void explanation() {

        String fruit = BuildFamily.topics[position2].getName();
        String transcript = BuildFamily.topics[position2].getTrans();
        String wordmeaning = BuildFamily.topics[position2].getDesc();
        String example = BuildFamily.topics[position2].getUsage();
        Drawable drawable = getResources().getDrawable(BuildFamily.topics[position2].getImageResourceId());
        final int sound = BuildFamily.topics[position2].getSound();
        LayoutInflater alert = LayoutInflater.from(this);
        View ExitDialogView =alert.inflate(R.layout.learn_cards_peo,null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);
        AssetManager am = this.getAssets();
        // The font is loaded from the assets on every call, and the same typeface is applied to
        // most text views below.
        Typeface bariol = Typeface.createFromAsset(am, "fonts/bariolbold2.otf");
        MobileAds.initialize(getApplicationContext(), "YOUR_ADMOB_APP_ID");
        mAdview=(AdView)ExitDialogView.findViewById(R.id.adView);
        // A value of 77 under "pref" in the "request" preferences hides the ad view; any other
        // value, including the default 0, loads an ad with the request built in onCreate.
        SharedPreferences sps = getSharedPreferences("request", MODE_PRIVATE);
        int req=sps.getInt("pref",0);
        if(req==77){
            mAdview.setVisibility(View.GONE);
        } else {
            mAdview.loadAd(adRequest);
        }
        // Only the font is set here; this view's text comes from the layout.
        TextView name=(TextView)ExitDialogView.findViewById(R.id.text_menu);
        name.setTypeface(bariol);
        TextView name_example = (TextView)ExitDialogView.findViewById(R.id.name_example);
        TextView name_meaning = (TextView)ExitDialogView.findViewById(R.id.name_meaning);
        name_example.setTypeface(bariol);
        name_meaning.setTypeface(bariol);
        TextView transcription=(TextView)ExitDialogView.findViewById(R.id.transcription);
        transcription.setText(transcript);
        TextView info = (TextView)ExitDialogView.findViewById(R.id.info_text);
        info.setTypeface(bariol);
        info.setText(fruit);
        TextView meaning = (TextView)ExitDialogView.findViewById(R.id.descr);
        meaning.setTypeface(bariol);
        meaning.setText(wordmeaning);
        TextView usage = (TextView)ExitDialogView.findViewById(R.id.usage);
        usage.setTypeface(bariol);
        usage.setText(example);
        ImageView infoImage = (ImageView)ExitDialogView.findViewById(R.id.info_image);
        infoImage.setImageDrawable(drawable);
        ImageView infoSound = (ImageView)ExitDialogView.findViewById(R.id.sound);
        // Each sound handler releases the previous player before creating a new one, so repeated
        // taps restart playback instead of overlapping and at most one player is held.
        infoSound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(player!=null){
                    player.reset();
                    player.release();
                    player=null;
                }
                player=MediaPlayer.create(getApplicationContext(),sound);
                player.start();
            }
        });
        ImageView slowSound = (ImageView)ExitDialogView.findViewById(R.id.slow_play);
        // Slow playback uses setPlaybackParams, which needs API level 23 (M); on older devices the
        // slow button is hidden.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            slowSound.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(player!=null){
                        player.reset();
                        player.release();
                        player=null;
                    }
                    player=MediaPlayer.create(getApplicationContext(),sound);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
                        // Plays at half speed through the playback parameters of the newly created
                        // player.
                        player.setPlaybackParams(player.getPlaybackParams().setSpeed(0.5f));
                    }
                    player.start();
                }
            });
        } else  {
            slowSound.setVisibility(View.GONE);
        }
        // Tapping the card or the transcription plays the same normal-speed sound as the sound
        // icon.
        CardView cardView = (CardView)ExitDialogView.findViewById(R.id.card_view);
        cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(player!=null){
                    player.reset();
                    player.release();
                    player=null;
                }
                player=MediaPlayer.create(getApplicationContext(),sound);
                player.start();
            }
        });
        transcription.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(player!=null){
                    player.reset();
                    player.release();
                    player=null;
                }
                player=MediaPlayer.create(getApplicationContext(),sound);
                player.start();
            }
        });
        ImageView close = (ImageView)ExitDialogView.findViewById(R.id.close_menu);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing the dialog leaves the shared player as it is, so a sound that has
                // started keeps playing.
                exitDialog.dismiss();
            }
        });
        // The window is adjusted after show(): a transparent background so the card layout's own
        // shape shows, full width and content height.
        exitDialog.show();
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }
    @Override
    protected void onPause() {
        // Saves the flags whenever the activity leaves the foreground, so toggles survive even if
        // finish is never reached.
        super.onPause();
        saveFavorite();
    }

    @Override
    public void onBackPressed() {
        // Routes Back through finish so the flags are saved and the custom exit transition runs.
        finish();
    }
    @Override
    public void finish() {
        super.finish();
        saveFavorite();
        // Replaces the default exit animation; overridePendingTransition takes effect when called
        // right after finish.
        overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
    }
}
