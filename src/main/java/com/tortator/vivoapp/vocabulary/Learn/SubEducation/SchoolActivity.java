/*
 * Shows the school vocabulary topics held in BuildSchool.topics as a grid of cards. Each card
 * shows the word, a translation in the language saved under "pref" in "preffer_lang", an image and
 * a favorite heart. The language spinner saves its choice and calls langAdapter, which rebuilds
 * the per-row arrays and the recycler adapter and wires the heart toggle. That toggle switches
 * between the full list and a favorites-only list, mapping filtered rows back to topic indexes
 * through posit. Tapping a card stores the topic index in position2 and opens explanation's detail
 * dialog with sound playback. Favorite flags live in the topic objects, are read from the "school"
 * preferences in onCreate, and are written back in onPause and finish.
 */
package com.tortator.vivoapp.vocabulary.Learn.SubEducation;

import android.app.Dialog;
import android.content.Context;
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

public class SchoolActivity extends AppCompatActivity{

    /**
     * The grid of topic cards; its adapter is replaced every time langAdapter runs or the
     * favorites toggle changes state.
     */
    RecyclerView pizzaRecycler;
    public String[] mainLang;
    public String[] english;
    /**
     * One 0/1 flag per topic, in the same order as BuildSchool.topics, so a full-list row position
     * is also a topic index; the heart listeners keep it in step with the topic objects.
     */
    public int[] favorite;
    public int[] mainImages;
    public int[] pizzaImages;
    ToggleButton toggleFavorite;

    AdView mAdview;
    AdRequest adRequest;

    /**
     * Name of the SharedPreferences file that holds this screen's favorite flags, one int per
     * topic under the keys "array_0", "array_1" and so on.
     */
    final String key = "school";


    // sort
    public List<String> mainLangF;
    /**
     * The arrays ending in Fav hold only the topics whose flag was 1 when the favorites toggle was
     * switched on, built from the matching List fields in topic order.
     */
    public String[] mainLangFav;
    public List<String> englishF;
    public String[] englishFav;
    public List<Integer> favoriteF;
    public int[] favoriteFav;
    public List<Integer> mainImagesF;
    public int[] mainImagesFav;
    public String unused[];
    /**
     * Maps each row of the favorites-only list to its index in BuildSchool.topics. With favorites
     * at topics 2 and 5, posit is {2, 5}, so filtered row 1 stands for topic 5.
     */
    public int[] posit;
    // sort
    public List<Integer> favPos;

    /**
     * At most one player is held at a time; every sound handler in explanation releases the
     * previous player before creating a new one.
     */
    MediaPlayer player;

    /**
     * Always an index into BuildSchool.topics, never a filtered row number; explanation reads the
     * topic to show from it.
     */
    public int position2; // click on item position

    /**
     * Writes every topic's flag under "array_" plus its index, committing each put on its own, so
     * the stored keys follow the current order of BuildSchool.topics.
     */
    public void saveFavorite() {
        SharedPreferences sps = getSharedPreferences(key, Context.MODE_PRIVATE);
        int size = BuildSchool.topics.length;
        for(int i=0;i<size;i++) {
            sps.edit().putInt("array_" + i, BuildSchool.topics[i].getFav()).commit();
        }

    }

    /**
     * Reads each topic's flag back by index; a key that was never written gives 0, so a first run
     * starts with no favorites.
     */
    public void loadFavorite() {
        SharedPreferences sps = getSharedPreferences(key, Context.MODE_PRIVATE);
        int size = BuildSchool.topics.length;
        for (int i = 0; i < size; i++) {
            BuildSchool.topics[i].setFav(sps.getInt("array_" + i, 0));
        }
    }

    /**
     * Rebuilds the full-list arrays from the topic objects, picks the translation column from the
     * saved language, installs a new adapter and resets the favorites toggle to the full list. It
     * is called from the spinner listener, which is the only place in this class that gives the
     * recycler an adapter.
     */
    public void langAdapter() {
        mainLang = new String[BuildSchool.topics.length];
        mainImages = new int[BuildSchool.topics.length];
        favorite = new int[BuildSchool.topics.length];
        for(int i=0; i<mainLang.length; i++)
        {
            // mainlanguage
            mainLang[i] = BuildSchool.topics[i].getName();
            // mainimages
            mainImages[i] = BuildSchool.topics[i].getImageResourceId();
            //mainfavorites
            favorite[i] = BuildSchool.topics[i].getFav();
        }
        // The language is read again from preferences instead of being passed in, so this method
        // has to run after the spinner listener has committed the new value.
        int lang = getSharedPreferences("preffer_lang",Context.MODE_PRIVATE).getInt("pref", 0);
        int size =  BuildSchool.topics.length;
        // Each value from 0 to 11 fills english from one translation getter of the topics; the
        // checks are separate ifs, and at most one of them matches.
        if(lang == 0){
            english = new String[size];
            for(int i=0; i<english.length; i++)
                english[i] = BuildSchool.topics[i].getNone();
        }
        if(lang == 1){
            english = new String[size];
            for(int i=0; i<english.length; i++)
                english[i] = BuildSchool.topics[i].getGer();
        }
        if(lang == 2){
            english = new String[size];
            for(int i=0; i<english.length; i++)
                english[i] = BuildSchool.topics[i].getEsp();
        }
        if(lang == 3){
            english = new String[size];
            for(int i=0; i<english.length; i++)
                english[i] = BuildSchool.topics[i].getFra();
        }
        if(lang == 4){
            english = new String[size];
            for(int i=0; i<english.length; i++)
                english[i] = BuildSchool.topics[i].getRus();
        }
        if(lang == 5){
            english = new String[size];
            for(int i=0; i<english.length; i++)
                english[i] = BuildSchool.topics[i].getTur();
        }
        if(lang == 6){
            english = new String[size];
            for(int i=0; i<english.length; i++)
                english[i] = BuildSchool.topics[i].getIta();
        }

        if(lang == 7){
            english = new String[size];
            for(int i=0; i<english.length; i++)
                english[i] = BuildSchool.topics[i].getPor();
        }
        if(lang == 8){
            english = new String[size];
            for(int i=0; i<english.length; i++)
                english[i] = BuildSchool.topics[i].getHin();
        }
        if(lang == 9){
            english = new String[size];
            for(int i=0; i<english.length; i++)
                english[i] = BuildSchool.topics[i].getJap();
        }

        if(lang == 10){
            english = new String[size];
            for(int i=0; i<english.length; i++)
                english[i] = BuildSchool.topics[i].getKor();
        }

        if(lang == 11){
            english = new String[size];
            for(int i=0; i<english.length; i++)
                english[i] = BuildSchool.topics[i].getChin();
        }
        // The four arrays are parallel and indexed by row. The card adapter is wrapped in a
        // scale-in adapter and then an alpha-in adapter, so cards grow with a slight overshoot and
        // fade in over 500 ms.
        CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLang,english, mainImages, favorite);
        ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapterNone);
        alphaIn.setInterpolator(new OvershootInterpolator(.5f));
        alphaIn.setDuration(500);
        // With false, rows animate every time they are bound again while scrolling, not only on
        // their first appearance.
        alphaIn.setFirstOnly(false);
        pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));
        // The listeners are set on the inner card adapter, not on the animation wrappers, because
        // the card adapter is the object that reports taps.
        adapterNone.setListener(new CaptionedImagesAdapterFavor.Listener() {
            @Override
            public void onClick(int position) {
                position2 = position;
                explanation();
            }
        });

        // The heart flips between 0 and 1 in both the model and the local copy. The saved state
        // only reaches SharedPreferences later, in onPause or finish.
        adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener() {
            @Override
            public void onClick(int position) {
                // In the full list the row position equals the topic index, so the topic and the
                // local array are updated at the same index.
                int count = favorite[position];
                if(count == 0) {
                    BuildSchool.topics[position].setFav(1);
                    favorite[position] = 1;
                }
                else {
                    BuildSchool.topics[position].setFav(0);
                    favorite[position] = 0;
                }

            }
        });
        // setChecked(false) runs while the listener from any earlier langAdapter call is still
        // attached; if the toggle was on, that old listener's unchecked branch rebuilds the full
        // list from the fields just refilled, and the listener set below then takes over.
        toggleFavorite = (ToggleButton) findViewById(R.id.toggle_favor);
        toggleFavorite.setChecked(false);
        toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_like_white));
        toggleFavorite.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Turning the toggle on rebuilds the favorites-only lists from the topic objects,
                // so it reflects flags as they are now. Hearts turned off afterwards leave their
                // rows visible until the toggle is switched again.
                if (isChecked) {
                    // The language is read here on each check instead of using english, because
                    // the filtered translations are gathered one topic at a time.
                    int lang = getSharedPreferences("preffer_lang",Context.MODE_PRIVATE).getInt("pref", 0);
                    // sort name
                    unused = new String[BuildSchool.topics.length];
                    mainLangF = new ArrayList<>();
                    // sort image
                    mainImagesF = new ArrayList<>();
                    // sort favorites
                    favoriteF = new ArrayList<>();
                    // sort position
                    favPos = new ArrayList<>();
                    // translation
                    englishF = new ArrayList<>();

                    // unused is allocated only to give the loop its bound, which is the number of
                    // topics.
                    for(int i=0; i<unused.length; i++)
                    {
                        // Only topics whose flag is exactly 1 are copied, in topic order, and each
                        // copy records its topic index in favPos at the same list position.
                        int ind = BuildSchool.topics[i].getFav();
                        // sort
                        if(ind == 1) {
                            // original position
                            favPos.add(i);
                            // mainlanguage
                            mainLangF.add(BuildSchool.topics[i].getName());
                            // mainimages
                            mainImagesF.add(BuildSchool.topics[i].getImageResourceId());
                            //mainfavorites
                            favoriteF.add(BuildSchool.topics[i].getFav());
                            //translation
                            if(lang == 0)
                                englishF.add(BuildSchool.topics[i].getNone());
                            if(lang == 1)
                                englishF.add(BuildSchool.topics[i].getGer());
                            if(lang == 2)
                                englishF.add(BuildSchool.topics[i].getEsp());
                            if(lang == 3)
                                englishF.add(BuildSchool.topics[i].getFra());
                            if(lang == 4)
                                englishF.add(BuildSchool.topics[i].getRus());
                            if(lang == 5)
                                englishF.add(BuildSchool.topics[i].getTur());
                            if(lang == 6)
                                englishF.add(BuildSchool.topics[i].getIta());
                            if(lang == 7)
                                englishF.add(BuildSchool.topics[i].getPor());
                            if(lang == 8)
                                englishF.add(BuildSchool.topics[i].getHin());
                            if(lang == 9)
                                englishF.add(BuildSchool.topics[i].getJap());
                            if(lang == 10)
                                englishF.add(BuildSchool.topics[i].getKor());
                            if(lang == 11)
                                englishF.add(BuildSchool.topics[i].getChin());
                        }
                    }
                    // sort translation
                    englishFav = englishF.toArray(new String[englishF.size()]);
                    // sort name
                    mainLangFav = mainLangF.toArray(new String[mainLangF.size()]);
                    // sort image
                    mainImagesFav = new int[mainImagesF.size()];
                    // The Integer lists are copied into int arrays by hand because the card
                    // adapter takes primitive arrays; the String lists use toArray above.
                    for(int i=0; i<mainImagesFav.length; i++)
                        mainImagesFav[i] = mainImagesF.get(i);
                    // sort favorites
                    favoriteFav = new int[favoriteF.size()];
                    for(int i=0; i<favoriteFav.length; i++)
                        favoriteFav[i] = favoriteF.get(i);
                    // sort position
                    posit = new int[favPos.size()];
                    // posit is filled last, from favPos, and from then on it is the only bridge
                    // from a filtered row back to a topic.
                    for(int i=0; i<posit.length; i++)
                        posit[i] = favPos.get(i);


                    // If no topic is marked, every Fav array is empty and the recycler shows no
                    // cards until the toggle is switched off.
                    toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_liked));
                    CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLangFav,englishFav, mainImagesFav, favoriteFav);
                    ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapterNone);
                    alphaIn.setInterpolator(new OvershootInterpolator(.5f));
                    alphaIn.setDuration(500);
                    alphaIn.setFirstOnly(false);
                    pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));

                    adapterNone.setListener(new CaptionedImagesAdapterFavor.Listener() {
                        @Override
                        public void onClick(int position) {
                            // A filtered row must be turned into its topic index before
                            // explanation runs. Filtered row 0 with posit {2, 5} opens topic 2.
                            position2 = posit[position];
                            explanation();
                        }
                    });

                    adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener() {
                        @Override
                        public void onClick(int position) {
                            // The filtered heart updates three copies at once: the topic object,
                            // the full-list array at the topic index, and the filtered array at
                            // the row. Switching back to the full list then shows the same state
                            // without reading the topics again.
                            int count = favoriteFav[position];
                            if(count == 0) {
                                BuildSchool.topics[posit[position]].setFav(1);
                                favorite[posit[position]] = 1;
                                favoriteFav[position] = 1;
                            }
                            else {
                                BuildSchool.topics[posit[position]].setFav(0);
                                favorite[posit[position]] = 0;
                                favoriteFav[position] = 0;
                            }

                        }
                    });


                } else {

                    // Turning the toggle off shows the full list again from the fields filled by
                    // the last langAdapter call, including any heart changes made while filtered.
                    toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_like_white));
                    CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLang,english, mainImages, favorite);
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
                            // Same handling as the full-list heart listener set earlier in this
                            // method, since the row position is again the topic index.
                            int count = favorite[position];
                            if(count == 0) {
                                BuildSchool.topics[position].setFav(1);
                                favorite[position] = 1;
                            }
                            else {
                                BuildSchool.topics[position].setFav(0);
                                favorite[position] = 0;
                            }

                        }
                    });
                }
            }
        });
    }

    /**
     * Favorites must be loaded before langAdapter runs, because langAdapter copies each topic's
     * flag into favorite and the toggle reads the topic flags.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_learn_favor);
        // Flags are read from preferences into the shared topic objects before any list is built
        // from them.
        loadFavorite();
        // Advertisement
        MobileAds.initialize(getApplicationContext(),
                "ca-app-pub-0000000000000000~0000000000");
        // One ad request is built here and reused by every detail dialog opened from this screen.
        adRequest = new AdRequest.Builder().build();

        pizzaRecycler = (RecyclerView) findViewById(R.id.pizza_recycler);

        // Two columns by default; the span toggle switches between 1 and 2 and keeps this same
        // manager.
        final GridLayoutManager layoutManager = new GridLayoutManager(this,2);
        pizzaRecycler.setLayoutManager(layoutManager);


        // The saved language picks the initial spinner row, so the spinner order below must match
        // the index order used in langAdapter and in the filtered translation loop.
        int lang = getSharedPreferences("preffer_lang",Context.MODE_PRIVATE).getInt("pref", 0);
        ArrayList<ItemData> list = new ArrayList<>();
        list.add(new ItemData("English",R.drawable.ic_unitedkingdom));
        list.add(new ItemData("Deutsch",R.drawable.ic_germany));
        list.add(new ItemData("Español",R.drawable.ic_spain));
        list.add(new ItemData("Français",R.drawable.ic_france));
        list.add(new ItemData("Русский",R.drawable.ic_russia));
        list.add(new ItemData("Türkçe",R.drawable.ic_turkey));
        list.add(new ItemData("العربية",R.drawable.ic_arabic));
        list.add(new ItemData("Português",R.drawable.ic_brazil));
        list.add(new ItemData("हिन्दी",R.drawable.ic_india));
        list.add(new ItemData("日本語",R.drawable.ic_japan));
        list.add(new ItemData("한국어",R.drawable.ic_korea));
        list.add(new ItemData("中文 (简体)",R.drawable.ic_china));

        Spinner sp=(Spinner)findViewById(R.id.spinner_lang);
        SpinnerAdapter adapter=new SpinnerAdapter(SchoolActivity.this,R.layout.spinner_layout,R.id.txt,list);
        sp.setAdapter(adapter);
        // Selecting the saved row before the listener is attached keeps this call from running the
        // listener.
        sp.setSelection(lang);
        // The saved language index and the card adapter both change only through this listener.
        sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {
                // Each position from 0 to 11 saves itself under "pref" and commits synchronously,
                // so langAdapter reads the new value at once; any other position changes nothing.
                SharedPreferences  sps = getSharedPreferences("preffer_lang", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sps.edit();



                if(position == 0){
                    editor.putInt("pref", 0);
                    editor.commit();
                    langAdapter();

                }
                if(position == 1){
                    editor.putInt("pref", 1);
                    editor.commit();
                    langAdapter();
                }
                if(position == 2){
                    editor.putInt("pref", 2);
                    editor.commit();
                    langAdapter();
                }
                if(position == 3){
                    editor.putInt("pref", 3);
                    editor.commit();
                    langAdapter();
                }
                if(position == 4){
                    editor.putInt("pref", 4);
                    editor.commit();
                    langAdapter();
                }
                if(position == 5){
                    editor.putInt("pref", 5);
                    editor.commit();
                    langAdapter();
                }
                if(position == 6){
                    editor.putInt("pref", 6);
                    editor.commit();
                    langAdapter();
                }
                if(position == 7){
                    editor.putInt("pref", 7);
                    editor.commit();
                    langAdapter();
                }
                if(position == 8){
                    editor.putInt("pref", 8);
                    editor.commit();
                    langAdapter();
                }
                if(position == 9){
                    editor.putInt("pref", 9);
                    editor.commit();
                    langAdapter();
                }
                if(position == 10){
                    editor.putInt("pref", 10);
                    editor.commit();
                    langAdapter();
                }
                if(position == 11){
                    editor.putInt("pref", 11);
                    editor.commit();
                    langAdapter();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        // Back button
        Button back = (Button) findViewById(R.id.back_button);
        // Goes through finish, which saves the favorite flags.
        back.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Unchecked means two columns and checked means one; the icon is set from the new state on
        // each change.
        final ToggleButton toggleSpan = (ToggleButton) findViewById(R.id.toggle_span);
        toggleSpan.setChecked(false);
        toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span1));
        toggleSpan.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span2));

                    // The grid scales up to 1.3 and fades out over 200 ms, its span count changes
                    // only in onAnimationEnd while it is invisible, and it then scales back from
                    // 1.3 to 1.0 and fades in over 300 ms.
                    AnimationSet set = new AnimationSet(true);
                    Animation scale = new ScaleAnimation(1.0f,1.3f,1.0f,1.3f,Animation.RELATIVE_TO_SELF,0.5f,Animation.RELATIVE_TO_SELF,0.5f);

                    scale.setInterpolator(new DecelerateInterpolator());
                    scale.setDuration(200);



                    Animation alphaO = new AlphaAnimation(1.0f,0.0f);
                    alphaO.setInterpolator(new DecelerateInterpolator());
                    alphaO.setDuration(200);


                    set.addAnimation(scale);
                    set.addAnimation(alphaO);
                    // The set's duration and interpolator are set again here on top of the child
                    // animations' own settings.
                    set.setDuration(200);
                    set.setInterpolator(new DecelerateInterpolator());
                    set.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            // Changing the span count here, after the fade-out ends, keeps the
                            // relayout out of sight.
                            layoutManager.setSpanCount(1);

                            AnimationSet set = new AnimationSet(true);
                            Animation scale = new ScaleAnimation(1.3f,1.0f,1.3f,1.0f,Animation.RELATIVE_TO_SELF,0.5f,Animation.RELATIVE_TO_SELF,0.5f);
                            scale.setDuration(300);

                            scale.setInterpolator(new DecelerateInterpolator());


                            Animation alphaO = new AlphaAnimation(0.0f,1.0f);
                            alphaO.setDuration(300);
                            alphaO.setInterpolator(new DecelerateInterpolator());


                            set.addAnimation(scale);
                            set.addAnimation(alphaO);
                            set.setDuration(300);
                            set.setInterpolator(new DecelerateInterpolator());

                            // The fade-in starts from the end callback, so the two halves play one
                            // after the other.
                            pizzaRecycler.startAnimation(set);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });

                    pizzaRecycler.startAnimation(set);
                } else {
                    // Same two-step animation as the checked branch, ending at two columns instead
                    // of one.
                    toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span1));

                    AnimationSet set = new AnimationSet(true);
                    Animation scale = new ScaleAnimation(1.0f,1.3f,1.0f,1.3f,Animation.RELATIVE_TO_SELF,0.5f,Animation.RELATIVE_TO_SELF,0.5f);

                    scale.setInterpolator(new DecelerateInterpolator());
                    scale.setDuration(200);



                    Animation alphaO = new AlphaAnimation(1.0f,0.0f);
                    alphaO.setInterpolator(new DecelerateInterpolator());
                    alphaO.setDuration(200);


                    set.addAnimation(scale);
                    set.addAnimation(alphaO);
                    set.setDuration(200);
                    set.setInterpolator(new DecelerateInterpolator());
                    set.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            // Restores the two-column layout set in onCreate.
                            layoutManager.setSpanCount(2);

                            AnimationSet set = new AnimationSet(true);
                            Animation scale = new ScaleAnimation(1.3f,1.0f,1.3f,1.0f,Animation.RELATIVE_TO_SELF,0.5f,Animation.RELATIVE_TO_SELF,0.5f);
                            scale.setDuration(300);

                            scale.setInterpolator(new DecelerateInterpolator());


                            Animation alphaO = new AlphaAnimation(0.0f,1.0f);
                            alphaO.setDuration(300);
                            alphaO.setInterpolator(new DecelerateInterpolator());


                            set.addAnimation(scale);
                            set.addAnimation(alphaO);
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
     * Builds and shows a detail dialog for the topic at position2, which the card listeners set
     * before calling here. All text, the image and the sound id are read from that topic up front,
     * so a later change of position2 does not alter an open dialog.
     */
    public void explanation(){
        final String fruit = BuildSchool.topics[position2].getName();
        String transcript = BuildSchool.topics[position2].getTrans();
        String wordmeaning = BuildSchool.topics[position2].getDesc();
        String example = BuildSchool.topics[position2].getUsage();
        // The drawable comes from the same resource id the card shows, so the dialog image matches
        // the grid.
        Drawable drawable = getResources().getDrawable(BuildSchool.topics[position2].getImageResourceId());
        final int sound = BuildSchool.topics[position2].getSound();

        LayoutInflater alert = LayoutInflater.from(this);
        final View ExitDialogView =alert.inflate(R.layout.learn_cards_edu,null);
        // A new dialog and view are inflated on every call; nothing is reused from an earlier
        // dialog.
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        AssetManager am = this.getAssets();
        // The font is loaded from the app assets on every call and applied to the title and text
        // fields.
        Typeface bariol = Typeface.createFromAsset(am,"fonts/bariolbold2.otf");

        // Advertisement
        MobileAds.initialize(getApplicationContext(),
                "ca-app-pub-0000000000000000~0000000000");
        mAdview = (AdView) ExitDialogView.findViewById(R.id.adView);
        // The "pref" key in the "request" preferences decides the ad: when it equals 77 the ad
        // view is hidden, and any other value, including the missing-key default 0, loads the
        // shared request.
        SharedPreferences  sps = getSharedPreferences("request", Context.MODE_PRIVATE);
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

        ImageView infoSound = (ImageView) ExitDialogView.findViewById(R.id.sound);
        infoSound.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {

                // The previous player is reset and released before a new one is created, so rapid
                // taps never leave two players holding the audio.
                if (player != null){
                    player.reset();
                    player.release();
                    player = null;
                }
                // The sound id was read from the topic before the dialog was built, so this
                // listener always plays that dialog's word.
                player = MediaPlayer.create(getApplicationContext(),sound);
                player.start();
            }
        });

        ImageView slowSound = (ImageView) ExitDialogView.findViewById(R.id.slow_play);
        // Slow playback uses PlaybackParams, which needs API 23 (M); on older devices the slow
        // button is hidden instead of being given a listener.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M){
            slowSound.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View view) {

                    if (player != null){
                        player.reset();
                        player.release();
                        player = null;
                    }

                    player = MediaPlayer.create(getApplicationContext(),sound);

                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                        // A speed of 0.5 plays the word at half speed.
                        player.setPlaybackParams(player.getPlaybackParams().setSpeed(0.5F));
                    }
                    player.start();

                }
            });
        } else {
            slowSound.setVisibility(View.GONE);
        }

        // Tapping the card or the transcription plays the word at normal speed, the same way as
        // the sound icon.
        CardView cardView = (CardView) ExitDialogView.findViewById(R.id.card_view);
        cardView.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {

                if (player != null){
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(getApplicationContext(),sound);
                player.start();
            }
        });

        transcription.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {

                if (player != null){
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(getApplicationContext(),sound);
                player.start();
            }
        });
        ImageView close = (ImageView) ExitDialogView.findViewById(R.id.close_menu);
        close.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                exitDialog.dismiss();
            }
        });
        // The window's background and size are set after show, so the dialog is already displayed
        // when its window is given a transparent background and full width.
        exitDialog.show();

        // Transparent background with full width and content height, so only the inflated card is
        // visible and it spans the screen.
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Saving on every pause persists heart changes even when the activity is left without calling
     * finish.
     */
    @Override
    protected void onPause() {
        super.onPause();
        // saveFavorite runs after the base onPause.
        saveFavorite();
    }

    /**
     * Back always goes through finish, so it uses the same save and exit animation as the back
     * button.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * Overridden so every close through finish saves favorites and plays the custom transition.
     */
    @Override
    public void finish() {

        // Favorites are saved on every exit path that goes through finish. Flags changed in a
        // session that ends without finish are persisted by onPause.
        super.finish();
        // The flags are still in the topic objects after super.finish, so saving here writes the
        // latest hearts.
        saveFavorite();
        // The transition is applied right after finish, so the screen closes with this pair of
        // animations.
        overridePendingTransition(R.anim.pull_right2,R.anim.push_left2);
    }
}
