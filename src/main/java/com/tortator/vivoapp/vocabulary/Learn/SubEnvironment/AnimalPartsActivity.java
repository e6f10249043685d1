/*
 * Shows the animal-part vocabulary entries from BuildAnimParts.topics in a grid, with a caption in
 * the language chosen in a spinner, and opens a detail dialog with image, text and audio when an
 * entry is tapped. The language index is stored under "pref" in the "preffer_lang" preferences.
 * Each spinner selection writes it and calls langAdapter, which rebuilds the parallel arrays and
 * the animated adapter. Favourite flags live on the topic objects: loadFavorite fills them in
 * onCreate, heart taps flip them, and saveFavorite writes them back from onPause and finish. One
 * toggle switches between the full list and a favourites-only list whose positions map back
 * through posit, and another animates the grid between one and two columns.
 */
package com.tortator.vivoapp.vocabulary.Learn.SubEnvironment;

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

public class AnimalPartsActivity extends AppCompatActivity {

    /**
     * Index into BuildAnimParts.topics of the entry the detail dialog shows. Every tap listener
     * sets it before calling explanation(), and the favourites list first translates its own
     * position through posit.
     */
    public int position2;

    /**
     * Captions in the language picked by the "pref" preference, aligned by index with mainLang,
     * mainImages and favorite. langAdapter rebuilds all four together.
     */
    public String[] english;
    public String[] mainLang;
    public int[] mainImages;
    /**
     * Arrays for the favourites-only list, built each time toggleFavorite becomes checked. Index i
     * of each, like posit[i], describes topics[posit[i]].
     */
    public int[] mainImagesFav;
    public String[] mainLangFav;
    public String[] englishFav;
    /**
     * Favourite flags of the full list. Every heart listener keeps them equal to
     * topics[i].getFav(), so the full list shows current hearts whenever it is rebuilt from this
     * array.
     */
    public int[] favorite;
    public int[] favoriteFav;
    /**
     * Only its length, the topic count, is read, as the bound of the favourites scan.
     */
    public String[] unused;
    /**
     * Maps a position in the favourites-only list to its topics index. For example, flags
     * {0,1,0,1} give posit {1,3}.
     */
    public int[] posit;

    /**
     * Built once in onCreate and passed to the AdView of each dialog that loads an ad.
     */
    AdRequest adRequest;

    /**
     * Growable lists filled during the favourites scan, in topics order, then copied into the
     * fixed arrays the adapter takes.
     */
    public List<String> mainLangF;
    public List<String> englishF;
    public List<Integer> mainImagesF;
    public List<Integer> favoriteF;
    public List<Integer> favPos;
    ToggleButton toggleFavorite;
    public int[] pizzaImages;
    /**
     * Shared by every sound button in every dialog. Each click releases the previous instance
     * before creating a new one, so this activity holds at most one player at a time.
     */
    MediaPlayer player;

    /**
     * Name of the preferences file that holds the favourite flags under the keys array_0, array_1
     * and so on, one per topic index.
     */
    final String key= "anim_parts";

    /**
     * Writes each topic's flag under "array_" plus its index, with one edit and a synchronous
     * commit() per topic. The keys depend only on array position, so reordering topics would
     * attach stored flags to different entries.
     */
    public void saveFavorite(){

        SharedPreferences sps = getSharedPreferences(key,MODE_PRIVATE);
        final int size = BuildAnimParts.topics.length;
        for(int i =0; i<size; i++)
        {
            sps.edit().putInt("array_" + i, BuildAnimParts.topics[i].getFav()).commit();
        }
    }
    /**
     * Copies stored flags onto the topic objects. A topic with no stored key gets 0, so a first
     * run starts with no favourites. It must run before langAdapter, which reads getFav() into
     * favorite.
     */
    public void loadFavorite(){
        SharedPreferences sps = getSharedPreferences(key,MODE_PRIVATE);
        final int size = BuildAnimParts.topics.length;
        for(int i = 0; i < size; i++)
        {
            BuildAnimParts.topics[i].setFav(sps.getInt("array_" + i, 0));
        }
    }

    /**
     * Rebuilds the full list for the language currently stored in preferences, installs a fresh
     * adapter with its tap and heart listeners, and resets toggleFavorite with a new listener that
     * switches to and from the favourites view.
     */
    public void langAdapter(){
        // New arrays are sized to the topic count and filled in topics order, so index i in each
        // matches topics[i].
        mainLang = new String[BuildAnimParts.topics.length];
        mainImages = new int[BuildAnimParts.topics.length];
        favorite =  new int[BuildAnimParts.topics.length];
        for(int i=0; i<mainLang.length; i++)
        {
            mainLang[i]=BuildAnimParts.topics[i].getName();
            mainImages[i]=BuildAnimParts.topics[i].getImageResourceId();
            favorite[i]=BuildAnimParts.topics[i].getFav();
        }
        SharedPreferences sps = getSharedPreferences("preffer_lang",MODE_PRIVATE);
        final int lang = sps.getInt("pref", 0);
        final int size = BuildAnimParts.topics.length;
        // Each of the twelve branches fills english from one language getter of the topics. A
        // stored value outside 0 to 11 matches no branch, so this method does not reassign
        // english.
        if(lang==0){
            english = new String[size];
            for(int i=0; i<english.length; i++)
            {
                english[i]=BuildAnimParts.topics[i].getNone();
            }
        }
        if(lang==1){
            english = new String[size];
            for(int i=0; i<english.length; i++)
            {
                english[i]=BuildAnimParts.topics[i].getGer();
            }
        }
        if(lang==2){
            english = new String[size];
            for(int i=0; i<english.length; i++)
            {
                english[i]=BuildAnimParts.topics[i].getEsp();
            }
        }
        if(lang==3){
            english = new String[size];
            for(int i=0; i<english.length; i++)
            {
                english[i]=BuildAnimParts.topics[i].getFra();
            }
        }
        if(lang==4){
            english = new String[size];
            for(int i=0; i<english.length; i++)
            {
                english[i]=BuildAnimParts.topics[i].getRus();
            }
        }
        if(lang==5){
            english = new String[size];
            for(int i=0; i<english.length; i++)
            {
                english[i]=BuildAnimParts.topics[i].getTur();
            }
        }
        if(lang==6){
            english = new String[size];
            for(int i=0; i<english.length; i++)
            {
                english[i]=BuildAnimParts.topics[i].getIta();
            }
        }
        if(lang==7){
            english = new String[size];
            for(int i=0; i<english.length; i++)
            {
                english[i]=BuildAnimParts.topics[i].getPor();
            }
        }
        if(lang==8){
            english = new String[size];
            for(int i=0; i<english.length; i++)
            {
                english[i]=BuildAnimParts.topics[i].getHin();
            }
        }
        if(lang==9){
            english = new String[size];
            for(int i=0; i<english.length; i++)
            {
                english[i]=BuildAnimParts.topics[i].getJap();
            }
        }
        if(lang==10){
            english = new String[size];
            for(int i=0; i<english.length; i++)
            {
                english[i]=BuildAnimParts.topics[i].getKor();
            }
        }
        if(lang==11){
            english = new String[size];
            for(int i=0; i<english.length; i++)
            {
                english[i]=BuildAnimParts.topics[i].getChin();
            }
        }
        // The adapter is wrapped twice. ScaleInAnimationAdapter scales each bound item in with a
        // slight overshoot over 500 ms, and the AlphaInAnimationAdapter around it fades items in.
        // setFirstOnly(false) animates items every time they are bound, not only on their first
        // appearance.
        final CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLang,english,mainImages,favorite);
        ScaleInAnimationAdapter alphaIn=new ScaleInAnimationAdapter(adapterNone);
        alphaIn.setInterpolator(new OvershootInterpolator(0.5f));
        alphaIn.setDuration(500);
        alphaIn.setFirstOnly(false);
        pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));
        // In the full list an adapter position equals the topics index, so it is used directly as
        // position2.
        adapterNone.setListener(new CaptionedImagesAdapterFavor.Listener(){
            public void onClick(int position){
                position2=position;
                explanation();
            }
        });
        // Flips both the topic's flag and the matching favorite entry. The adapter was built from
        // favorite, so the two stay in step. The change reaches storage only when saveFavorite
        // runs.
        adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener(){
            public void onClick(int position){
                int fav = favorite[position];
                if(fav ==0){
                    BuildAnimParts.topics[position].setFav(1);
                    favorite[position]=1;
                }else{
                    BuildAnimParts.topics[position].setFav(0);
                    favorite[position]=0;
                }
            }
        });
        toggleFavorite = (ToggleButton) findViewById(R.id.toggle_favor);
        // This runs before the new listener is attached. If the toggle was checked, the listener
        // left from an earlier call sees the change and rebuilds the full list from the fields
        // just refilled above. As a result, every language change returns to the full list with an
        // unchecked white heart.
        toggleFavorite.setChecked(false);
        toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_like_white));
        toggleFavorite.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Scans all topics in order and keeps those whose flag is 1, recording each topics
                // index in favPos. Captions are picked with the same language-to-getter choice as
                // langAdapter.
                if(isChecked){
                    SharedPreferences sps = getSharedPreferences("preffer_lang",MODE_PRIVATE);
                    final int lang = sps.getInt("pref", 0);
                    unused =new String[BuildAnimParts.topics.length];
                    mainLangF= new ArrayList<String>();
                    mainImagesF= new ArrayList<Integer>();
                    favoriteF= new ArrayList<Integer>();
                    favPos = new ArrayList<Integer>();
                    englishF= new ArrayList<String>();
                    for(int i=0; i<unused.length; i++){

                        int fav=BuildAnimParts.topics[i].getFav();
                        if(fav==1){
                            favPos.add(i);
                            mainLangF.add(BuildAnimParts.topics[i].getName());
                            mainImagesF.add(BuildAnimParts.topics[i].getImageResourceId());
                            favoriteF.add(BuildAnimParts.topics[i].getFav());
                            if(lang==0){
                                englishF.add(BuildAnimParts.topics[i].getNone());
                            }
                            if(lang==1){
                                englishF.add(BuildAnimParts.topics[i].getGer());
                            }
                            if(lang==2){
                                englishF.add(BuildAnimParts.topics[i].getEsp());
                            }
                            if(lang==3){
                                englishF.add(BuildAnimParts.topics[i].getFra());
                            }
                            if(lang==4){
                                englishF.add(BuildAnimParts.topics[i].getRus());
                            }
                            if(lang==5){
                                englishF.add(BuildAnimParts.topics[i].getTur());
                            }
                            if(lang==6){
                                englishF.add(BuildAnimParts.topics[i].getIta());
                            }
                            if(lang==7){
                                englishF.add(BuildAnimParts.topics[i].getPor());
                            }
                            if(lang==8){
                                englishF.add(BuildAnimParts.topics[i].getHin());
                            }
                            if(lang==9){
                                englishF.add(BuildAnimParts.topics[i].getJap());
                            }
                            if(lang==10){
                                englishF.add(BuildAnimParts.topics[i].getKor());
                            }
                            if(lang==11){
                                englishF.add(BuildAnimParts.topics[i].getChin());
                            }
                        }
                    }
                    // Copies the lists into arrays in the same order, so index i of every
                    // favourites array and of posit describes the same topic. With no favourites
                    // all of them are empty, and the list shows nothing.
                    englishFav = englishF.toArray(new String[englishF.size()]);
                    mainLangFav = mainLangF.toArray(new String[mainLangF.size()]);
                    mainImagesFav = new int[mainImagesF.size()];
                    for(int i=0; i<mainImagesFav.length; i++)
                    {
                        mainImagesFav[i]=mainImagesF.get(i);
                    }
                    favoriteFav = new int[favoriteF.size()];
                    for(int i=0; i<favoriteFav.length; i++)
                    {
                        favoriteFav[i]=favoriteF.get(i);
                    }
                    posit = new int[favPos.size()];
                    for(int i=0; i<posit.length; i++)
                    {
                        posit[i]=favPos.get(i);
                    }
                    toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_liked));
                    final CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLangFav,englishFav,mainImagesFav,favoriteFav);
                    ScaleInAnimationAdapter alphaIn=new ScaleInAnimationAdapter(adapterNone);
                    alphaIn.setInterpolator(new OvershootInterpolator(0.5f));
                    alphaIn.setDuration(500);
                    alphaIn.setFirstOnly(false);
                    pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));
                    adapterNone.setListener(new CaptionedImagesAdapterFavor.Listener(){
                        public void onClick(int position){

                            // The filtered position is translated to its topics index. For
                            // example, position 1 with posit {1,3} opens topics[3].
                            position2=posit[position];

                            explanation();
                        }
                    });
                    // Updates the topic, the full-list flag at posit[position] and the filtered
                    // flag together. An entry whose heart is cleared stays in the filtered list
                    // until the toggle is switched again, because the list is built only when the
                    // toggle becomes checked.
                    adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener(){
                        public void onClick(int position){
                            int fav = favoriteFav[position];
                            if(fav ==0){
                                BuildAnimParts.topics[posit[position]].setFav(1);
                                favorite[posit[position]]=1;
                                favoriteFav[position]=1;
                            }else{
                                BuildAnimParts.topics[posit[position]].setFav(0);
                                favorite[posit[position]]=0;
                                favoriteFav[position]=0;
                            }
                        }
                    });
                }else{
                    // Unchecking restores the full-list adapter from mainLang, english, mainImages
                    // and favorite. favorite already holds any heart changes made in the filtered
                    // view.
                    toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_like_white));
                    final CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLang,english,mainImages,favorite);
                    ScaleInAnimationAdapter alphaIn=new ScaleInAnimationAdapter(adapterNone);
                    alphaIn.setInterpolator(new OvershootInterpolator(0.5f));
                    alphaIn.setDuration(500);
                    alphaIn.setFirstOnly(false);
                    pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));
                    adapterNone.setListener(new CaptionedImagesAdapterFavor.Listener(){
                        public void onClick(int position){
                            position2=position;
                            explanation();
                        }
                    });
                    adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener(){
                        public void onClick(int position){
                            int fav = favorite[position];
                            if(fav ==0){
                                BuildAnimParts.topics[position].setFav(1);
                                favorite[position]=1;
                            }else{
                                BuildAnimParts.topics[position].setFav(0);
                                favorite[position]=0;
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Grid that shows the captioned entries. Its adapter is replaced on every language change and
     * every favourites toggle.
     */
    RecyclerView pizzaRecycler;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_learn_favor);
        // Flags must be on the topic objects before any adapter is built from them.
        loadFavorite();
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        adRequest = new AdRequest.Builder().build();
        pizzaRecycler = (RecyclerView) findViewById(R.id.pizza_recycler);
        // Shared with the span toggle's animation listeners, which switch it between one and two
        // columns.
        final GridLayoutManager layoutManager = new GridLayoutManager(this,2);
        pizzaRecycler.setLayoutManager(layoutManager);

        SharedPreferences sps = getSharedPreferences("preffer_lang",MODE_PRIVATE);
        final int lang = sps.getInt("pref", 0);

        // Spinner items in index order. An item's position is the value stored in "pref", and
        // langAdapter uses that value to choose its getter branch.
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
        SpinnerAdapter adapter2 = new SpinnerAdapter(this, R.layout.spinner_layout, R.id.txt, list);
        sp.setAdapter(adapter2);
        // The stored language is selected before the listener is attached. onCreate never calls
        // langAdapter directly; the list is first filled when the spinner reports its selection
        // through onItemSelected, which Spinner also does for the initial selection after layout.
        sp.setSelection(lang);
        sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                SharedPreferences sps = getSharedPreferences("preffer_lang",MODE_PRIVATE);
                SharedPreferences.Editor editor=sps.edit();
                // Each position from 0 to 11 is stored as "pref" with commit() before langAdapter
                // runs. langAdapter reads the language back from preferences rather than taking it
                // as a parameter, so the write must come first.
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

        // Leaving through finish() runs the override below, which saves favourites and plays the
        // custom exit transition.
        Button back = (Button) findViewById(R.id.back_button);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Unchecked means the two-column grid that onCreate sets up, shown with the span1
        // drawable.
        final ToggleButton toggleSpan = (ToggleButton) findViewById(R.id.toggle_span);
        toggleSpan.setChecked(false);
        toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span1));
        toggleSpan.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The column change runs in two phases so the relayout is hidden. The grid first
                // grows to 130% about its centre while fading out over 200 ms. Then onAnimationEnd
                // sets the new span count and starts a 300 ms set that scales from 130% back to
                // 100% while fading in.
                if (isChecked) {
                    toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span2));
                    // AnimationSet(true) makes the children share the set's interpolator, and the
                    // set's setDuration also applies to its children.
                    AnimationSet set = new AnimationSet(true);
                    Animation shrink = new ScaleAnimation(1.0f, 1.3f, 1.0f, 1.3f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                    shrink.setInterpolator(new DecelerateInterpolator());
                    shrink.setDuration(200);
                    Animation fadeOut = new AlphaAnimation(1.0f, 0.0f);
                    fadeOut.setInterpolator(new DecelerateInterpolator());
                    fadeOut.setDuration(200);
                    set.addAnimation(shrink);
                    set.addAnimation(fadeOut);
                    set.setDuration(200);
                    set.setInterpolator(new DecelerateInterpolator());
                    set.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            // The span count changes only after the fade-out ends, while the grid
                            // is fully transparent.
                            layoutManager.setSpanCount(1);
                            AnimationSet set = new AnimationSet(true);
                            Animation stretch = new ScaleAnimation(1.3f, 1.0f, 1.3f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                            stretch.setDuration(300);
                            stretch.setInterpolator(new DecelerateInterpolator());
                            Animation fadeIn = new AlphaAnimation(0.0f, 1.0f);
                            fadeIn.setDuration(300);
                            fadeIn.setInterpolator(new DecelerateInterpolator());
                            set.addAnimation(stretch);
                            set.addAnimation(fadeIn);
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
                    // Same two-phase sequence as the checked branch, ending with two columns
                    // again.
                    toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span1));
                    AnimationSet set = new AnimationSet(true);
                    Animation shrink = new ScaleAnimation(1.0f, 1.3f, 1.0f, 1.3f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                    shrink.setInterpolator(new DecelerateInterpolator());
                    shrink.setDuration(200);
                    Animation fadeOut = new AlphaAnimation(1.0f, 0.0f);
                    fadeOut.setInterpolator(new DecelerateInterpolator());
                    fadeOut.setDuration(200);

                    set.addAnimation(shrink);
                    set.addAnimation(fadeOut);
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
                            Animation stretch = new ScaleAnimation(1.3f, 1.0f, 1.3f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                            stretch.setDuration(300);
                            stretch.setInterpolator(new DecelerateInterpolator());
                            Animation fadeIn = new AlphaAnimation(0.0f, 1.0f);
                            fadeIn.setDuration(300);
                            fadeIn.setInterpolator(new DecelerateInterpolator());
                            set.addAnimation(stretch);
                            set.addAnimation(fadeIn);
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
     * Builds and shows a new dialog for topics[position2]. It takes no argument, so position2 must
     * already hold a valid topics index when it is called.
     */
    public  void explanation(){

        final String fruit =BuildAnimParts.topics[position2].getName();
        final String transcript =BuildAnimParts.topics[position2].getTrans();
        final String wordmeaning=BuildAnimParts.topics[position2].getDesc();
        final String example=BuildAnimParts.topics[position2].getUsage();
        Drawable drawable = getResources().getDrawable(BuildAnimParts.topics[position2].getImageResourceId());
        // The values are read up front, and sound is final so the click listeners below can
        // capture it.
        final int sound=BuildAnimParts.topics[position2].getSound();

        LayoutInflater alert = LayoutInflater.from(this);
        // Inflated without a parent, because the Dialog takes the view as its content through
        // setContentView.
        View ExitDialogView = alert.inflate(R.layout.learn_cards, null);

        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        AssetManager am = getAssets();
        Typeface bariol = Typeface.createFromAsset(am, "fonts/bariolbold2.otf");
        //Admob
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");

        mAdview = (AdView) ExitDialogView.findViewById(R.id.adView);
        // A stored value of 77 under "pref" in the "request" preferences hides the banner. Any
        // other value, including the default 0, loads an ad with the shared adRequest.
        SharedPreferences sps = getSharedPreferences("request", 0);
        int req=sps.getInt("pref", 0);
        if(req==77) {
            mAdview.setVisibility(View.GONE);
        }else{

            mAdview.loadAd(adRequest);
        }
        TextView name = (TextView) ExitDialogView.findViewById(R.id.text_menu);
        name.setTypeface(bariol);
        TextView name_example=(TextView) ExitDialogView.findViewById(R.id.name_example);
        TextView name_meaning=(TextView)ExitDialogView.findViewById(R.id.name_meaning);

        name_example.setTypeface(bariol);
        name_meaning.setTypeface(bariol);

        TextView transcription = (TextView)ExitDialogView.findViewById(R.id.transcription);
        transcription.setText(transcript);

        TextView info=(TextView)ExitDialogView.findViewById(R.id.info_text);
        info.setTypeface(bariol);
        info.setText(fruit);

        TextView meaning=(TextView)ExitDialogView.findViewById(R.id.descr);
        meaning.setTypeface(bariol);
        meaning.setText(wordmeaning);
        TextView usage=(TextView)ExitDialogView.findViewById(R.id.usage);
        usage.setTypeface(bariol);
        usage.setText(example);
        ImageView infoImage= (ImageView) ExitDialogView.findViewById(R.id.info_image);
        infoImage.setImageDrawable(drawable);
        ImageView infoSound= (ImageView) ExitDialogView.findViewById(R.id.sound);
        // Every sound listener resets and releases the previous player first, so repeated taps
        // restart the clip instead of layering playback. MediaPlayer.create returns an already
        // prepared player, so start() can follow directly.
        infoSound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(player!=null){
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(getApplicationContext(),sound);
                player.start();
            }
        });
        ImageView slowSound= (ImageView) ExitDialogView.findViewById(R.id.slow_play);
        // setPlaybackParams needs API level 23. On older devices the slow button is hidden instead
        // of getting a listener.
        if (android.os.Build.VERSION.SDK_INT >= 23){
            slowSound.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(player!=null){
                        player.reset();
                        player.release();
                        player = null;
                    }
                    player = MediaPlayer.create(getApplicationContext(),sound);
                    if (android.os.Build.VERSION.SDK_INT >= 23){
                        // Speed 0.5 plays the same clip at half its normal rate.
                        player.setPlaybackParams(player.getPlaybackParams().setSpeed(0.5f));
                    }
                    player.start();
                }
            });
        }
        else{
            slowSound.setVisibility(View.GONE);
        }
        // Tapping the card, like tapping the sound icon, plays the clip at normal speed.
        CardView cardView=(CardView) ExitDialogView.findViewById(R.id.card_view);
        cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(player!=null){
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(getApplicationContext(),sound);
                player.start();
            }
        });
        // The transcription text is also a normal-speed play button, with the same
        // release-then-create sequence.
        transcription.setOnClickListener(new View.OnClickListener(){
            public void onClick(View view){
                if(player!=null){
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(getApplicationContext(),sound);
                player.start();
            }
        });
        final ImageView close = (ImageView) ExitDialogView.findViewById(R.id.close_menu);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissing only closes the dialog. Any player started from it stays in the
                // player field until the next sound tap replaces it.
                exitDialog.dismiss();
            }
        });
        // The window's background and size are set after show(). The transparent ColorDrawable
        // replaces the window's default background, and MATCH_PARENT stretches the dialog to the
        // screen width while its height follows the content.
        exitDialog.show();
        Window window=exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Banner of the most recently opened dialog, reassigned on every explanation() call.
     */
    AdView mAdview;

    @Override
    protected void onPause() {
        super.onPause();
        // Persists the flags each time the activity is paused, so heart changes survive even if
        // the process is stopped while in the background.
        saveFavorite();
    }

    @Override
    public void onBackPressed() {
        finish();
    }
    @Override
    public void finish() {
        super.finish();
        // Favourites are saved here. Every way of leaving through finish() therefore stores the
        // flags, and onPause() saves them when the activity ends without calling finish().
        saveFavorite();
        // Called right after finish() so the two custom animations replace the default exit
        // transition.
        overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
    }
}
