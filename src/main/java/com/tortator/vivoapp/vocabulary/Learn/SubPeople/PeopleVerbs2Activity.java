/*
 * Shows the entries of BuildPeopleVerbs2.topics as a grid of cards, each with a name, a
 * translation, an image and a like flag, and opens a detail dialog with sound playback when a card
 * is tapped. The like flags live on the shared topic objects. onCreate loads them from a private
 * preferences file, the heart buttons flip them in memory, and onPause and finish write them back.
 * langAdapter builds the parallel arrays the adapter needs and runs again on every language
 * spinner selection, which also resets the favorites-only filter. Every click path sets position2
 * to an index into topics before calling explanation, which reads all dialog content from that
 * index.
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
 * Keeps its arrays and adapters in fields because the anonymous listeners created in langAdapter
 * and onCreate read and replace them after those methods return. All access comes from view and
 * lifecycle callbacks on the main thread.
 */
public class PeopleVerbs2Activity extends AppCompatActivity {

    /**
     * Grid that shows either the full list or the liked subset. Its adapter is replaced wholesale
     * whenever the language or the filter changes, not updated in place.
     */
    RecyclerView pizzaRecycler;
    /**
     * mainLang, mainImages and favorite are parallel arrays indexed like topics, so slot i always
     * describes topics[i]. All three are rebuilt on each langAdapter call.
     */
    public String[] mainLang;
    public int[] mainImages;
    /**
     * Holds 0 or 1 per entry and is kept in step with topics[i].getFav() by every heart-button
     * listener. The filter builds its subset from topics, not from this array.
     */
    public int[] favorite;
    /**
     * Holds the translation column chosen by the stored language index, whatever language that is.
     * It stays unchanged when the index is outside 0–11.
     */
    public String[] english;
    public int[] pizzaImages;
    /**
     * Index into topics of the entry whose dialog opens next. The click listeners set it just
     * before explanation() reads it.
     */
    public int position2;
    public String [] unused;
    /**
     * The *Fav arrays are the liked-only counterparts, in the order the entries appear in topics.
     * Slot j of each belongs to topics[posit[j]].
     */
    public int[] favoriteFav;
    public String[] englishFav;
    public String[] mainLangFav;
    public int[] mainImagesFav;
    /**
     * Growable lists that the filter loop fills and then copies into the *Fav arrays, since the
     * number of liked entries is only known after the scan.
     */
    public List<String>englishF;
    public List<String>mainLangF;
    public List<Integer> mainImagesF;
    public List<Integer> favoriteF;
    public List<Integer> favPos;
    /**
     * Maps a row of the filtered grid back to its index in topics. For example, flags 0,1,0,1,1
     * give posit = {1, 3, 4}, so tapping filtered row 1 opens topics[3].
     */
    public int [] posit;
    /**
     * Name of the private preferences file that stores the like flags, one int per entry under the
     * keys array_0, array_1 and so on.
     */
    final String key = "people_verbs2";
    /**
     * Single player shared by every sound button of the dialog. Each tap releases the previous
     * player before creating a new one, so this field never holds more than one clip at a time.
     */
    MediaPlayer player;
    ToggleButton toggleFavorite;
    /**
     * Banner inside the most recently opened dialog. It is reassigned on every explanation() call.
     */
    AdView mAdview;
    /**
     * Built once in onCreate and reused for every dialog's banner.
     */
    AdRequest adRequest;

    /**
     * Writes each entry's like flag under array_ plus its index. Each iteration opens its own
     * editor and commits synchronously, so saving n entries performs n writes on the calling
     * thread. Flags are stored by position, so an entry's saved like belongs to whatever sits at
     * that index of topics.
     */
    public void saveFavorite(){
        SharedPreferences sps = getSharedPreferences(key, MODE_PRIVATE);
        int size =  BuildPeopleVerbs2.topics.length;

        for (int i=0;i< size;i++){
            sps.edit().putInt("array_" +i, BuildPeopleVerbs2.topics[i].getFav()).commit();
        }
    }
    /**
     * Restores the flags written by saveFavorite into the topic objects. A key that was never
     * written reads as 0, so such entries start unliked. This must run before langAdapter copies
     * the flags into favorite, which onCreate ensures by calling it first.
     */
    public void loadFavorite(){
        SharedPreferences sps = getSharedPreferences(key, MODE_PRIVATE);
        int size =  BuildPeopleVerbs2.topics.length;

        for (int i=0;i< size;i++){
            BuildPeopleVerbs2.topics[i].setFav(sps.getInt("array_" + i,0));
        }
    }
    /**
     * Rebuilds the full-list arrays from topics and fills english from the language stored under
     * preffer_lang/pref. It then installs a fresh adapter chain on the grid, together with its
     * click listeners and the favorites toggle. It needs pizzaRecycler to be set, so it can only
     * run after onCreate has found the grid.
     */
    public void langAdapter(){

        // All three arrays are sized from topics, so row i of the adapter is always topics[i].
        // That identity lets the full-list listeners use the row position directly as a topics
        // index.
        mainLang = new String[BuildPeopleVerbs2.topics.length];
        mainImages = new int[BuildPeopleVerbs2.topics.length];
        favorite = new int[BuildPeopleVerbs2.topics.length];

        for (int i = 0; i < mainLang.length; i++){
            mainLang[i] = BuildPeopleVerbs2.topics[i].getName();
            mainImages[i] = BuildPeopleVerbs2.topics[i].getImageResourceId();
            favorite[i] = BuildPeopleVerbs2.topics[i].getFav();

        }

        // Reads the language index that the spinner wrote just before calling this method,
        // defaulting to 0 when nothing was stored.
        SharedPreferences shared1 = getSharedPreferences("preffer_lang", android.content.Context.MODE_PRIVATE);
        int lang = (shared1.getInt("pref",0));

        // Exactly one of these branches runs for an index in 0–11, each filling english with a
        // different getter. Any other value matches none and leaves english as it was, which is
        // null on the first call.
        if(lang==0){
            english = new String [ BuildPeopleVerbs2.topics.length];
            for (int i=0 ; i<english.length ; i++){
                english[i]= BuildPeopleVerbs2.topics[i].getNone();
            }
        }
        if(lang==1){
            english = new String [BuildPeopleVerbs2.topics.length];
            for (int i=0 ; i<english.length ; i++){
                english[i]= BuildPeopleVerbs2.topics[i].getGer();
            }
        }
        if(lang==2){
            english = new String [ BuildPeopleVerbs2.topics.length];
            for (int i=0 ; i<english.length ; i++){
                english[i]= BuildPeopleVerbs2.topics[i].getEsp();
            }
        }
        if(lang==3){
            english = new String [ BuildPeopleVerbs2.topics.length];
            for (int i=0 ; i<english.length ; i++){
                english[i]= BuildPeopleVerbs2.topics[i].getFra();
            }
        }
        if(lang==4){
            english = new String [ BuildPeopleVerbs2.topics.length];
            for (int i=0 ; i<english.length ; i++){
                english[i]= BuildPeopleVerbs2.topics[i].getRus();
            }
        }
        if(lang==5){
            english = new String [ BuildPeopleVerbs2.topics.length];
            for (int i=0 ; i<english.length ; i++){
                english[i]= BuildPeopleVerbs2.topics[i].getTur();
            }
        }
        if(lang==6){
            english = new String [ BuildPeopleVerbs2.topics.length];
            for (int i=0 ; i<english.length ; i++){
                english[i]= BuildPeopleVerbs2.topics[i].getIta();
            }
        }
        if(lang==7){
            english = new String [ BuildPeopleVerbs2.topics.length];
            for (int i=0 ; i<english.length ; i++){
                english[i]= BuildPeopleVerbs2.topics[i].getPor();
            }
        }
        if(lang==8){
            english = new String [ BuildPeopleVerbs2.topics.length];
            for (int i=0 ; i<english.length ; i++){
                english[i]= BuildPeopleVerbs2.topics[i].getHin();
            }
        }
        if(lang==9){
            english = new String [ BuildPeopleVerbs2.topics.length];
            for (int i=0 ; i<english.length ; i++){
                english[i]= BuildPeopleVerbs2.topics[i].getJap();
            }
        }
        if(lang==10){
            english = new String [ BuildPeopleVerbs2.topics.length];
            for (int i=0 ; i<english.length ; i++){
                english[i]= BuildPeopleVerbs2.topics[i].getKor();
            }
        }
        if(lang==11){
            english = new String [ BuildPeopleVerbs2.topics.length];
            for (int i=0 ; i<english.length ; i++){
                english[i]= BuildPeopleVerbs2.topics[i].getChin();
            }
        }

        // The same arrays go to the adapter and to the listeners below, so the listeners index
        // them with the row position that the adapter reports.
        CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLang,english ,mainImages, favorite);
        // The base adapter is wrapped first by a 500 ms scale-in with a mild overshoot and then by
        // an alpha fade-in, and the grid receives the outer wrapper. setFirstOnly(false) makes
        // rows animate every time they are bound, including when scrolled back into view.
        ScaleInAnimationAdapter alphaAdapter = new ScaleInAnimationAdapter(adapterNone);
        alphaAdapter.setInterpolator(new OvershootInterpolator(.5f));
        alphaAdapter.setDuration(500);
        alphaAdapter.setFirstOnly(false);
        AlphaInAnimationAdapter alphaAdapter2 = new AlphaInAnimationAdapter(alphaAdapter);
        pizzaRecycler.setAdapter(alphaAdapter2);


        // In the full list, a row tap opens the dialog for that same index, since rows and topics
        // line up one to one.
        adapterNone.setListener(new CaptionedImagesAdapterFavor.Listener(){
            @Override
            public void onClick(int position) {
                position2 = position;
                explanation();
            }
        });

        // Any value other than 0 counts as liked and flips to 0. A 0 flips to 1.
        adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener(){
            @Override
            public void onClick(int position) {
                // Here position is a row in the full list, which is also the index into topics and
                // favorite. Only the in-memory state changes; it is written to disk in onPause()
                // and finish().
                int fav = favorite[position];
                if (fav == 0){
                    BuildPeopleVerbs2.topics[position].setFav(1);
                    favorite[position] = 1;

                } else {
                    BuildPeopleVerbs2.topics[position].setFav(0);
                    favorite[position] = 0;
                }


            }
        });

        // Each call resets the toggle to unchecked with the outline icon, because a full-list
        // adapter has just been installed. If the toggle was checked, this unchecking fires the
        // listener from the previous call before the new one below is attached. That listener's
        // else branch then installs another full-list adapter over the freshly built fields.
        toggleFavorite = (ToggleButton) findViewById(R.id.toggle_favor);
        toggleFavorite.setChecked(false);
        toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(),R.drawable.ic_like_white));
        toggleFavorite.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Turning the filter on scans topics, not the favorite array. It copies every
                // entry whose flag is exactly 1 into the *F lists and records that entry's
                // original index in favPos.
                if(isChecked) {
                    SharedPreferences shared1 = getSharedPreferences("preffer_lang", android.content.Context.MODE_PRIVATE);
                    // The language is read again so the filtered translation column uses the same
                    // getter langAdapter chose for the full list.
                    int lang = (shared1.getInt("pref",0));
                    unused = new String[ BuildPeopleVerbs2.topics.length];
                    mainLangF = new ArrayList<>();
                    mainImagesF = new ArrayList<>();
                    favoriteF = new ArrayList<>();
                    favPos = new ArrayList<>();
                    englishF = new ArrayList<>();

                    for (int i = 0;  i<unused.length ;i++){
                        int fav= BuildPeopleVerbs2.topics[i].getFav();
                        if(fav == 1){
                            favPos.add(i);
                            mainLangF.add(BuildPeopleVerbs2.topics[i].getName());
                            mainImagesF.add(BuildPeopleVerbs2.topics[i].getImageResourceId());
                            favoriteF.add(BuildPeopleVerbs2.topics[i].getFav());
                            // For an index in 0–11, one of these branches adds entry i's
                            // translation, keeping englishF aligned with the other lists.
                            if(lang==0){
                                englishF.add(BuildPeopleVerbs2.topics[i].getNone());
                            }
                            if(lang==1){
                                englishF.add(BuildPeopleVerbs2.topics[i].getGer());
                            }
                            if(lang==2){
                                englishF.add(BuildPeopleVerbs2.topics[i].getEsp());
                            }
                            if(lang==3){
                                englishF.add(BuildPeopleVerbs2.topics[i].getFra());
                            }
                            if(lang==4){
                                englishF.add(BuildPeopleVerbs2.topics[i].getRus());
                            }
                            if(lang==5){
                                englishF.add(BuildPeopleVerbs2.topics[i].getTur());
                            }
                            if(lang==6){
                                englishF.add(BuildPeopleVerbs2.topics[i].getIta());
                            }
                            if(lang==7){
                                englishF.add(BuildPeopleVerbs2.topics[i].getPor());
                            }
                            if(lang==8){
                                englishF.add(BuildPeopleVerbs2.topics[i].getHin());
                            }
                            if(lang==9){
                                englishF.add(BuildPeopleVerbs2.topics[i].getJap());
                            }
                            if(lang==10){
                                englishF.add(BuildPeopleVerbs2.topics[i].getKor());
                            }
                            if(lang==11){
                                englishF.add(BuildPeopleVerbs2.topics[i].getChin());
                            }
                        }
                    }

                    // The lists are turned into arrays because the adapter constructor takes
                    // arrays. The Integer lists are unboxed one element at a time, since toArray
                    // cannot produce an int[].
                    englishFav = englishF.toArray(new String[englishF.size()]);
                    mainLangFav = mainLangF.toArray(new String[mainLangF.size()]);
                    mainImagesFav = new int[mainImagesF.size()];
                    for ( int i=0; i<mainImagesFav.length; i++){
                        mainImagesFav[i] = mainImagesF.get(i);
                    }
                    favoriteFav = new int[favoriteF.size()];
                    for ( int i=0; i<favoriteFav.length; i++){
                        favoriteFav[i] = favoriteF.get(i);
                    }
                    // posit comes from the same loop order as the other arrays, so filtered row j,
                    // posit[j] and slot j of each *Fav array all refer to the same entry.
                    posit =  new int[favPos.size()];
                    for ( int i=0; i<posit.length; i++){
                        posit[i] = favPos.get(i);
                    }


                    // With no liked entries every array is empty and the grid shows nothing.
                    toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(),R.drawable.ic_liked));
                    // This local shadows the adapter built in langAdapter, and the listeners below
                    // are attached to the filtered adapter only.
                    CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLangFav,englishFav,mainImagesFav,favoriteFav );
                    ScaleInAnimationAdapter alphaAdapter = new ScaleInAnimationAdapter(adapterNone);
                    alphaAdapter.setInterpolator(new OvershootInterpolator(.5f));
                    alphaAdapter.setDuration(500);
                    alphaAdapter.setFirstOnly(false);
                    AlphaInAnimationAdapter alphaAdapter2 = new AlphaInAnimationAdapter(alphaAdapter);
                    pizzaRecycler.setAdapter(alphaAdapter2);

                    // A filtered row index is translated through posit before the dialog opens, so
                    // explanation() still receives an index into topics.
                    adapterNone.setListener(new CaptionedImagesAdapterFavor.Listener(){
                        @Override
                        public void onClick(int position) {
                                position2 = posit[position];
                                explanation();

                        }
                    });
                    // Updates three copies of the flag: topics and favorite through posit, and
                    // favoriteFav at the filtered row. The grid is not rebuilt, so an entry
                    // unliked here stays visible until the filter is toggled again.
                    adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener(){
                        @Override
                        public void onClick(int position) {
                            int fav = favoriteFav[position];
                            if (fav == 0){
                                BuildPeopleVerbs2.topics[posit[position]].setFav(1);
                                favorite[posit[position]] = 1;
                                favoriteFav[position]= 1;

                            } else {
                                BuildPeopleVerbs2.topics[posit[position]].setFav(0);
                                favorite[posit[position]] = 0;
                                favoriteFav[position]= 0;
                            }
                        }
                    });
                }
                else{
                    // Turning the filter off reinstalls the full arrays from the last langAdapter
                    // call. favorite already reflects heart taps made in the filtered view,
                    // because those listeners wrote through posit into it.
                    toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(),R.drawable.ic_like_white));
                    CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLang,english ,mainImages, favorite);
                    ScaleInAnimationAdapter alphaAdapter = new ScaleInAnimationAdapter(adapterNone);
                    alphaAdapter.setInterpolator(new OvershootInterpolator(.5f));
                    alphaAdapter.setDuration(500);
                    alphaAdapter.setFirstOnly(false);
                    AlphaInAnimationAdapter alphaAdapter2 = new AlphaInAnimationAdapter(alphaAdapter);
                    pizzaRecycler.setAdapter(alphaAdapter2);

                    // Same mapping as the full-list listeners in langAdapter: a row position is a
                    // topics index.
                    adapterNone.setListener(new CaptionedImagesAdapterFavor.Listener() {
                        @Override
                        public void onClick(int position) {
                                position2 = position;
                                explanation();

                        }
                    });

                    adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener(){
                        @Override
                        public void onClick(int position) {
                            int fav = favorite[position];
                            if (fav == 0){
                                BuildPeopleVerbs2.topics[position].setFav(1);
                                favorite[position] = 1;

                            } else {
                                BuildPeopleVerbs2.topics[position].setFav(0);
                                favorite[position] = 0;
                            }

                        }
                    });
                }

            }
        });

    }

    /**
     * The order of steps matters. Flags are loaded before anything copies them, and the grid and
     * its layout manager exist before the spinner listener can call langAdapter. The list is first
     * populated by the spinner's initial selection callback, not by a direct call.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_learn_favor);
        loadFavorite();

        // Initializes the ads SDK with the application context before any banner is loaded.
        // explanation() repeats this for every dialog.
        MobileAds.initialize(getApplicationContext(),
                "ca-app-pub-0000000000000000~0000000000");

        adRequest = new AdRequest.Builder().build();

            pizzaRecycler = (RecyclerView) findViewById(R.id.pizza_recycler);
            // The grid starts with two columns. toggleSpan switches this same layout manager
            // between one and two columns, and its animation listeners capture it.
            GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
            pizzaRecycler.setLayoutManager(layoutManager);

            // The saved language index selects the spinner's starting row below.
            SharedPreferences shared1 = getSharedPreferences("preffer_lang", android.content.Context.MODE_PRIVATE);
            int lang2 = (shared1.getInt("pref",0));

            // The position of each entry in this list is the number stored as pref when it is
            // chosen, and langAdapter reads that number to pick a translation getter.
            ArrayList<ItemData> list = new ArrayList<>();
            list.add(new ItemData("English",R.drawable.ic_unitedkingdom));
            list.add(new ItemData("Deutsch", R.drawable.ic_germany));
            list.add(new ItemData("Español", R.drawable.ic_spain));
            list.add(new ItemData("Français", R.drawable.ic_france));
            list.add(new ItemData("Русский", R.drawable.ic_russia));
            list.add(new ItemData("Türkçe", R.drawable.ic_turkey));
            list.add(new ItemData("العربية",R.drawable.ic_arabic));
            list.add(new ItemData("Português", R.drawable.ic_brazil));
            list.add(new ItemData("हिन्दी", R.drawable.ic_india));
            list.add(new ItemData("日本語",R.drawable.ic_japan));
            list.add(new ItemData("한국어", R.drawable.ic_korea));
            list.add(new ItemData("中文 (简体)",R.drawable.ic_china));

            final Spinner sp = (Spinner) findViewById(R.id.spinner_lang);
            SpinnerAdapter adapter2 = new SpinnerAdapter(this, R.layout.spinner_layout,R.id.txt,list);
            sp.setAdapter(adapter2);
            // The spinner reports its initial selection to the listener once it is laid out, so
            // this stored row triggers the first langAdapter call.
            sp.setSelection(lang2);
            sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, final View view, int position, long id) {

                    SharedPreferences prefs = PeopleVerbs2Activity.this.getSharedPreferences("preffer_lang", android.content.Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = prefs.edit();

                    if (position == 0){
                        editor.putInt("pref", 0);
                        editor.commit();
                        langAdapter();
                    }
                    if (position == 1){
                        editor.putInt("pref", 1);
                        editor.commit();
                        langAdapter();
                    }
                    if (position == 2){
                        editor.putInt("pref", 2);
                        editor.commit();
                        langAdapter();
                    }
                    if (position == 3){
                        editor.putInt("pref", 3);
                        editor.commit();
                        langAdapter();
                    }
                    if (position == 4){
                        editor.putInt("pref", 4);
                        editor.commit();
                        langAdapter();
                    }
                    if (position == 5){
                        editor.putInt("pref", 5);
                        editor.commit();
                        langAdapter();
                    }
                    if (position == 6){
                        editor.putInt("pref", 6);
                        editor.commit();
                        langAdapter();
                    }
                    if (position == 7){
                        editor.putInt("pref", 7);
                        editor.commit();
                        langAdapter();
                    }
                    if (position == 8){
                        editor.putInt("pref", 8);
                        editor.commit();
                        langAdapter();
                    }
                    if (position == 9){
                        editor.putInt("pref", 9);
                        editor.commit();
                        langAdapter();
                    }
                    if (position == 10){
                        editor.putInt("pref", 10);
                        editor.commit();
                        langAdapter();
                    }
                    if (position == 11){
                        editor.putInt("pref", 11);
                        editor.commit();
                        langAdapter();
                    }

                }
                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                    // Do Nothing
                }
            });



            // The back button goes through the overridden finish(), so it saves likes and plays
            // the same exit transition as the system back key.
            Button back =(Button) findViewById(R.id.back_button);
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            });


            // Starts unchecked, matching the initial span count of 2 set above.
            final ToggleButton toggleSpan = (ToggleButton) findViewById(R.id.toggle_span);
            toggleSpan.setChecked(false);
            toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(),R.drawable.span1));
            toggleSpan.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
            {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Checked switches to one column in two phases. A 200 ms phase grows the grid
                    // to 130% around its center while fading it out. When it ends, the span
                    // changes and a 300 ms phase shrinks it from 130% back to full size while
                    // fading in. The relayout therefore happens at the point where the grid has
                    // faded out.
                    if(isChecked) {
                        toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(),R.drawable.span2));
                        // Passing true shares the set's decelerate interpolator with both child
                        // animations.
                        AnimationSet set = new AnimationSet(true);
                        ScaleAnimation scale = new ScaleAnimation(1, 1.3f, 1, 1.3f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
                        scale.setInterpolator(new DecelerateInterpolator());
                        scale.setDuration(200);
                        AlphaAnimation alpha = new AlphaAnimation(1, 0);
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
                                // The column count changes here, between the two phases, not
                                // before the first one starts, so the jump in layout is not
                                // visible mid-fade.
                                layoutManager.setSpanCount(1);
                                AnimationSet set = new AnimationSet(true);
                                ScaleAnimation scale = new ScaleAnimation(1.3f, 1, 1.3f, 1, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
                                scale.setDuration(300);
                                scale.setInterpolator(new DecelerateInterpolator());
                                AlphaAnimation alpha = new AlphaAnimation(0, 1);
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

                        // Starting the fade-out is all this branch does at once; the column change
                        // waits for onAnimationEnd.
                        pizzaRecycler.startAnimation(set);

                    }
                    else{
                        // Unchecked mirrors the checked branch with the same timings and returns
                        // the grid to two columns.
                        toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(),R.drawable.span1));
                        AnimationSet set = new AnimationSet(true);
                        ScaleAnimation scale = new ScaleAnimation(1, 1.3f, 1, 1.3f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
                        scale.setInterpolator(new DecelerateInterpolator());
                        scale.setDuration(200);
                        AlphaAnimation alpha = new AlphaAnimation(1, 0);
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
                                ScaleAnimation scale = new ScaleAnimation(1.3f, 1, 1.3f, 1, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
                                scale.setDuration(300);
                                scale.setInterpolator(new DecelerateInterpolator());
                                AlphaAnimation alpha = new AlphaAnimation(0, 1);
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
         * Builds and shows a card dialog for topics[position2] with its name, transcription,
         * description, usage example, image and sound controls. Callers must set position2 first.
         * The sound resource is copied into a final local, so a later change to position2 does not
         * affect a dialog that is already open.
         */
        public void explanation() {

            String fruit = BuildPeopleVerbs2.topics[position2].getName();
            String transcript = BuildPeopleVerbs2.topics[position2].getTrans();
            String wordmeaning = BuildPeopleVerbs2.topics[position2].getDesc();
            String example = BuildPeopleVerbs2.topics[position2].getUsage();
            Drawable drawable = getResources().getDrawable(BuildPeopleVerbs2.topics[position2].getImageResourceId());
            // Final so the click listeners below, which outlive this call, can capture it.
            final int sound = BuildPeopleVerbs2.topics[position2].getSound();

            LayoutInflater alert = LayoutInflater.from(this);
            // Inflated without a parent view; the dialog window's width and height are set at the
            // end of this method.
            View ExitDialogView = alert.inflate(R.layout.learn_cards, null);
            final Dialog exitDialog = new Dialog(this,R.style.Dialog);
            exitDialog.setContentView(ExitDialogView);

            MobileAds.initialize(getApplicationContext(),
                    "ca-app-pub-0000000000000000~0000000000");
            mAdview = (AdView) ExitDialogView.findViewById(R.id.adView);

            // A stored request value of 77 hides the banner. Any other value, including the
            // default 0 when nothing was stored, loads an ad with the shared request from
            // onCreate.
            SharedPreferences shared = getSharedPreferences("request", android.content.Context.MODE_PRIVATE);
            int req = (shared.getInt("pref", 0));

            if (req == 77){
                mAdview.setVisibility(View.GONE);
            }
            else{
                mAdview.loadAd(adRequest);
            }
            // The font is loaded from assets on every dialog open and applied to the title and
            // text views. The transcription view keeps its default typeface.
            AssetManager am = getAssets();
            Typeface bariol = Typeface.createFromAsset(am,
                    "fonts/bariolbold2.otf");

            TextView name = (TextView) ExitDialogView.findViewById(R.id.text_menu);
            name.setTypeface(bariol);
            TextView name_example= (TextView) ExitDialogView.findViewById(R.id.name_example);
            TextView name_meaning= (TextView) ExitDialogView.findViewById(R.id.name_meaning);
            name_example.setTypeface(bariol);
            name_meaning.setTypeface(bariol);

            TextView transcription =(TextView) ExitDialogView.findViewById(R.id.transcription);
            transcription.setText(transcript);

            TextView info =(TextView) ExitDialogView.findViewById(R.id.info_text);
            info.setTypeface(bariol);
            info.setText(fruit);

            TextView meaning =(TextView) ExitDialogView.findViewById(R.id.descr);
            meaning.setTypeface(bariol);
            meaning.setText(wordmeaning);

            TextView usage =(TextView) ExitDialogView.findViewById(R.id.usage);
            usage.setTypeface(bariol);
            usage.setText(example);

            ImageView infoImage = (ImageView) ExitDialogView.findViewById(R.id.info_image);
            infoImage.setImageDrawable(drawable);

            ImageView infoSound = (ImageView) ExitDialogView.findViewById(R.id.sound);

            // All four sound triggers follow one pattern: reset and release the previous player,
            // clear the field, then create and start a new one for this entry's clip. Releasing
            // first frees the old native player before another is allocated.
            infoSound.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(player != null)
                    {
                        player.reset();
                        player.release();
                        player = null;
                    }
                    player = MediaPlayer.create(getApplicationContext(), sound);
                    player.start();
                }
            });

            ImageView slowSound = (ImageView) ExitDialogView.findViewById(R.id.slow_play);

            // Changing playback speed needs PlaybackParams, available from Android 6.0 (API 23).
            // On older versions the slow-play button is hidden instead of left without a listener.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                slowSound.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(player != null)
                        {
                            player.reset();
                            player.release();
                            player = null;
                        }
                        player = MediaPlayer.create(getApplicationContext(), sound);

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            // Speed 0.5 plays the clip at half its normal rate.
                            player.setPlaybackParams(player.getPlaybackParams().setSpeed(0.5f));
                        }
                        player.start();

                    }
                });

            } else {
                slowSound.setVisibility(View.GONE);
            }

            // Tapping anywhere on the card replays the clip at normal speed, as does tapping the
            // transcription text below.
            CardView cardView = (CardView)  ExitDialogView.findViewById(R.id.card_view);
            cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(player != null)
                    {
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
                    if(player != null)
                    {
                        player.reset();
                        player.release();
                        player = null;
                    }
                    player = MediaPlayer.create(getApplicationContext(), sound);
                    player.start();

                }
            });


            // Closing only dismisses the dialog; the shared player field is left for the next
            // sound tap to release.
            ImageView  close= (ImageView) ExitDialogView.findViewById(R.id.close_menu);
            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    exitDialog.dismiss();
                }
            });

            // Background and size are applied after show(), so these are the values in effect on
            // the shown window. The transparent background leaves only the inflated layout
            // visible, at full width and with the height its content needs.
            exitDialog.show();
            Window window = exitDialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            window.setLayout(android.view.WindowManager.LayoutParams.MATCH_PARENT,android.view.WindowManager.LayoutParams.WRAP_CONTENT);

        }
        /**
         * Saves the flags whenever the activity leaves the foreground, including when the user
         * switches to another app. On exit, finish() writes the same flags as well.
         */
        @Override
        protected void onPause() {
            super.onPause();
            saveFavorite();
        }

        /**
         * Routes the system back key through the overridden finish(), so the save and the exit
         * transition always happen.
         */
        @Override
        public void onBackPressed () {
        finish();
    }

        /**
         * Likes are saved here rather than when they are toggled. Any path that ends the activity
         * without finish(), such as the process being killed, keeps them through onPause().
         */
        @Override
        public void finish () {
            super.finish();
            saveFavorite();
            // Called right after finish() so that these animations replace the default exit
            // transition for this activity.
            overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
        }
}
