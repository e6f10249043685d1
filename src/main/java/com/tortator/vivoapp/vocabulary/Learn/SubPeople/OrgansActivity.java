/*
 * Shows the organs vocabulary topics from BuildOrgans.topics as a grid of picture cards, each with
 * a translation. The user can star words, filter the grid to starred words, pick the translation
 * language and the column count, and open a detail dialog with audio. onCreate loads saved star
 * flags into the shared static topics array and wires the language spinner. The spinner's
 * selection callback stores the chosen index under "pref" in "preffer_lang" and calls langAdapter,
 * which rebuilds the card arrays, the adapter and the favorites filter toggle. Card taps set
 * position2 and call explanation; onPause and finish write the star flags back to preferences.
 */
package com.tortator.vivoapp.vocabulary.Learn.SubPeople;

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

public class OrgansActivity extends AppCompatActivity{

    /**
     * Name of the preferences file read by loadFavorite and written by saveFavorite. Only star
     * flags go here; the language choice is kept in the separate "preffer_lang" file.
     */
    final String key ="organs";

    /**
     * Writes each topic's favorite flag under "array_<index>", so flags are tied to array
     * position. Reordering or inserting topics shifts saved favorites onto other words. This runs
     * from onPause() and finish(), so changes are kept whenever the screen leaves the foreground.
     */
    public void saveFavorite(){

        SharedPreferences sps = getSharedPreferences(key, MODE_PRIVATE);


        int len = BuildOrgans.topics.length;
        for (int i = 0; i < len; ++i) {
            // A new editor is opened and committed for every topic. commit() writes synchronously,
            // so each flag is on disk before the loop moves to the next index.
            sps.edit().putInt("array_" + i, BuildOrgans.topics[i].getFav()).commit();
        }
    }

    /**
     * Reverse of saveFavorite: copies each stored "array_<index>" flag back into the static topics
     * array. An index with no stored value, such as on first launch, gets 0, meaning not starred.
     * onCreate calls this before the spinner triggers langAdapter, so the favorite array built
     * there already holds the saved stars.
     */
    public void loadFavorite(){

        SharedPreferences sps = getSharedPreferences(key, MODE_PRIVATE);

        int len = BuildOrgans.topics.length;

        for (int i = 0; i < len; ++i) {
            BuildOrgans.topics[i].setFav(sps.getInt("array_" + i, 0));
        }

    }

    /**
     * Parallel arrays for the full grid (mainLang, english, mainImages, favorite) and the filtered
     * grid (the *Fav arrays). Index i of every array in one set describes the same card.
     */
    public String[] unused;
    public String[] english;
    public String[] mainLang;
    public int[] mainImages;
    public int[] favorite;
    public String[] englishFav;
    public String[] mainLangFav;
    public int[] mainImagesFav;
    public int[] favoriteFav;
    /**
     * Maps a filtered card index to its index in BuildOrgans.topics. For example, if only topics 2
     * and 5 are starred, posit is {2, 5}.
     */
    public int[] posit;
    ToggleButton toggleFavorite;
    public int[] pizzaImages;
    /**
     * Index into BuildOrgans.topics of the word that explanation() shows. Both card listeners set
     * it before calling explanation().
     */
    public int position2;
    /**
     * Working lists for the favorites filter. They are filled in topic order and then copied into
     * the *Fav arrays, because the adapter takes arrays.
     */
    public List<String> mainLangF;
    public List<Integer> mainImagesF;
    public List<Integer> favoriteF;
    public List<Integer> favPos;
    public List<String> englishF;
    RecyclerView pizzaRecycler;

    /**
     * Rebuilds the full card grid for the current language and replaces the recycler's adapter. It
     * also resets and rewires the favorites toggle, so after any language change the grid shows
     * all topics with the filter off. The spinner callback calls this method; onCreate does not
     * call it directly.
     */
    public void langAdapter(){

        // These three arrays are reallocated on every call from the current topic state. Stars
        // changed earlier in this session are therefore picked up from BuildOrgans.topics, not
        // from the previous arrays.
        mainLang = new String[BuildOrgans.topics.length];
        mainImages = new int[BuildOrgans.topics.length];
        favorite = new int[BuildOrgans.topics.length];

        for(int i = 0; i<mainLang.length;i++){
            mainLang[i] = BuildOrgans.topics[i].getName();
            mainImages[i] = BuildOrgans.topics[i].getImageResourceId();
            favorite[i] = BuildOrgans.topics[i].getFav();
        }

        // The language index is read fresh from preferences, so it reflects the value the spinner
        // callback committed just before calling this method.
        SharedPreferences sPref = getSharedPreferences("preffer_lang", MODE_PRIVATE);
        int lang = sPref.getInt("pref", 0);

        // Each index selects one getter for the translation line. For example, "pref" = 2 uses
        // getEsp for every topic. A value outside 0–11 matches no branch, so english keeps
        // whatever the previous call built, or stays null on the first call.
        if (lang == 0) {
            english = new String[BuildOrgans.topics.length];
            for(int i = 0; i<english.length;i++) {
                english[i] = BuildOrgans.topics[i].getNone();
            }
        }
        if (lang == 1) {
            english = new String[BuildOrgans.topics.length];
            for(int i = 0; i<english.length;i++){
                english[i] = BuildOrgans.topics[i].getGer();
            }
        }
        if (lang == 2) {
            english = new String[BuildOrgans.topics.length];
            for(int i = 0; i<english.length;i++) {
                english[i] = BuildOrgans.topics[i].getEsp();
            }
        }
        if (lang == 3) {
            english = new String[BuildOrgans.topics.length];
            for(int i = 0; i<english.length;i++){
                english[i] = BuildOrgans.topics[i].getFra();
            }
        }
        if (lang == 4) {
            english = new String[BuildOrgans.topics.length];
            for(int i = 0; i<english.length;i++){
                english[i] = BuildOrgans.topics[i].getRus();
            }
        }
        if (lang == 5) {
            english = new String[BuildOrgans.topics.length];
            for(int i = 0; i<english.length;i++){
                english[i] = BuildOrgans.topics[i].getTur();
            }
        }
        if (lang == 6) {
            english = new String[BuildOrgans.topics.length];
            for(int i = 0; i<english.length;i++){
                english[i] = BuildOrgans.topics[i].getIta();
            }
        }

        if (lang == 7) {
            english = new String[BuildOrgans.topics.length];
            for(int i = 0; i<english.length;i++){
                english[i] = BuildOrgans.topics[i].getPor();
            }
        }

        if (lang == 8) {
            english = new String[BuildOrgans.topics.length];
            for(int i = 0; i<english.length;i++){
                english[i] = BuildOrgans.topics[i].getHin();
            }
        }
        if (lang == 9) {
            english = new String[BuildOrgans.topics.length];
            for(int i = 0; i<english.length;i++){
                english[i] = BuildOrgans.topics[i].getJap();
            }
        }
        if (lang == 10) {
            english = new String[BuildOrgans.topics.length];
            for(int i = 0; i<english.length;i++){
                english[i] = BuildOrgans.topics[i].getKor();
            }
        }
        if (lang == 11) {
            english = new String[BuildOrgans.topics.length];
            for(int i = 0; i<english.length;i++){
                english[i] = BuildOrgans.topics[i].getChin();
            }
        }

        // The base adapter is wrapped twice, in a scale-in and then an alpha-in animation. With
        // setFirstOnly(false), cards animate every time they are bound while scrolling, not only
        // the first time they appear. Overshoot tension 0.5 gives a slight bounce over 500 ms.
        CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLang,
                english,mainImages,favorite);
        ScaleInAnimationAdapter alphaAdapter = new ScaleInAnimationAdapter(adapterNone);
        alphaAdapter.setInterpolator(new OvershootInterpolator(0.5f));
        alphaAdapter.setDuration(500);
        alphaAdapter.setFirstOnly(false);
        pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaAdapter));
        // In the full grid the adapter position is the topic index itself, so it is passed
        // straight through.
        adapterNone.setListener(new CaptionedImagesAdapterFavor.Listener() {
            public void onClick(int position) {
                position2 = position;
                explanation();
            }
        });
        // Flips the star between 0 and 1, both in the topics entry (persisted later by
        // saveFavorite) and in the favorite array given to the adapter. Any value other than 0
        // counts as starred and becomes 0.
        adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener() {
            @Override
            public void onClick(int pos) {
                int likeValue = favorite[pos];
                if(likeValue == 0){
                    BuildOrgans.topics[pos].setFav(1);
                    favorite[pos] = 1;
                }else {
                    BuildOrgans.topics[pos].setFav(0);
                    favorite[pos] = 0;
                }
            }
        });

        //favorite stuff
        toggleFavorite = (ToggleButton) findViewById(R.id.toggle_favor);
        // The toggle is forced off before the new listener is attached, so the filter always
        // starts disabled after a rebuild.
        toggleFavorite.setChecked(false);
        toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_like_white));
        toggleFavorite.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Filter on: scans every topic and keeps only those whose flag is exactly 1. The
                // translation is chosen by the same 0–11 index mapping used above. If no topic is
                // starred, all the *Fav arrays are empty and the grid is blank.
                if (isChecked) {

                    SharedPreferences sPref = getSharedPreferences("preffer_lang", MODE_PRIVATE);
                    int lang = sPref.getInt("pref", 0);

                    int len = BuildOrgans.topics.length;
                    // This array is used only for its length, which equals the topic count and
                    // bounds the scan below.
                    unused = new String[len];

                    mainLangF = new ArrayList<>();
                    mainImagesF = new ArrayList<>();
                    favoriteF = new ArrayList<>();
                    favPos = new ArrayList<>();
                    englishF = new ArrayList<>();

                    // Example: with flags {0,0,1,0,0,1}, favPos becomes [2,5], and mainLangF holds
                    // the names of topics 2 and 5 in that order.
                    for (int i = 0; i < unused.length; ++i) {
                        int fav = BuildOrgans.topics[i].getFav();
                        if(fav == 1){
                            favPos.add(i);

                            mainLangF.add(BuildOrgans.topics[i].getName());
                            mainImagesF.add(BuildOrgans.topics[i].getImageResourceId());
                            favoriteF.add(BuildOrgans.topics[i].getFav());

                            if (lang == 0) {
                                englishF.add(BuildOrgans.topics[i].getNone());
                            }
                            if (lang == 1) {
                                englishF.add(BuildOrgans.topics[i].getGer());
                            }
                            if (lang == 2) {
                                englishF.add(BuildOrgans.topics[i].getEsp());
                            }
                            if (lang == 3) {
                                englishF.add(BuildOrgans.topics[i].getFra());
                            }
                            if (lang == 4) {
                                englishF.add(BuildOrgans.topics[i].getRus());
                            }
                            if (lang == 5) {
                                englishF.add(BuildOrgans.topics[i].getTur());
                            }
                            if (lang == 6) {
                                englishF.add(BuildOrgans.topics[i].getIta());
                            }
                            if (lang == 7) {
                                englishF.add(BuildOrgans.topics[i].getPor());
                            }
                            if (lang == 8) {
                                englishF.add(BuildOrgans.topics[i].getHin());
                            }
                            if (lang == 9) {
                                englishF.add(BuildOrgans.topics[i].getJap());
                            }
                            if (lang == 10) {
                                englishF.add(BuildOrgans.topics[i].getKor());
                            }
                            if (lang == 11) {
                                englishF.add(BuildOrgans.topics[i].getChin());
                            }

                        }
                    }

                    // The lists are converted to arrays for the adapter. Integer lists are unboxed
                    // element by element, because toArray cannot produce int[].
                    englishFav = englishF.toArray(new String[englishF.size()]);
                    mainLangFav = mainLangF.toArray(new String[mainLangF.size()]);
                    mainImagesFav = new int[mainImagesF.size()];
                    for(int i=0; i < mainImagesFav.length; i++){
                        mainImagesFav[i] = mainImagesF.get(i);
                    }
                    favoriteFav = new int[favoriteF.size()];
                    for(int i=0; i < favoriteFav.length; i++){
                        favoriteFav[i] = favoriteF.get(i);
                    }
                    posit = new int[favPos.size()];
                    for(int i=0; i < posit.length; i++){
                        posit[i] = favPos.get(i);
                    }

                    toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_liked));
                    CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLangFav,
                            englishFav,mainImagesFav, favoriteFav);
                    ScaleInAnimationAdapter alphaAdapter = new ScaleInAnimationAdapter(adapterNone);
                    alphaAdapter.setInterpolator(new OvershootInterpolator(0.5f));
                    alphaAdapter.setDuration(500);
                    alphaAdapter.setFirstOnly(false);
                    pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaAdapter));
                    // Filtered positions are translated through posit. With posit {2,5}, tapping
                    // card 1 sets position2 = 5, so the dialog shows topic 5.
                    adapterNone.setListener(new CaptionedImagesAdapterFavor.Listener() {
                        public void onClick(int position) {
                            position2 = posit[position];
                            explanation();
                        }
                    });
                    // A star change in the filtered grid is written to three places: the topic,
                    // the full favorite array at the mapped index, and favoriteFav. An unstarred
                    // card stays visible until the filter is toggled again, because the filtered
                    // lists are not rebuilt here.
                    adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener() {
                        @Override
                        public void onClick(int pos) {
                            int likeValue = favoriteFav[pos];
                            if(likeValue == 0){
                                BuildOrgans.topics[posit[pos]].setFav(1);
                                favorite[posit[pos]] = 1;
                                favoriteFav[pos] = 1;
                            }else {
                                BuildOrgans.topics[posit[pos]].setFav(0);
                                favorite[posit[pos]] = 0;
                                favoriteFav[pos] = 0;
                            }
                        }
                    });


                } else {
                    // Filter off: reuses the full arrays from the last langAdapter call. Stars
                    // changed while filtered already appear there, because the filtered listener
                    // also writes into favorite.
                    toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_like_white));
                    CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLang,
                            english,mainImages,favorite);
                    ScaleInAnimationAdapter alphaAdapter = new ScaleInAnimationAdapter(adapterNone);
                    alphaAdapter.setInterpolator(new OvershootInterpolator(0.5f));
                    alphaAdapter.setDuration(500);
                    alphaAdapter.setFirstOnly(false);
                    pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaAdapter));
                    adapterNone.setListener(new CaptionedImagesAdapterFavor.Listener() {
                        public void onClick(int position) {
                            position2 = position;
                            explanation();
                        }
                    });
                    adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener() {
                        @Override
                        public void onClick(int pos) {
                            int likeValue = favorite[pos];
                            if(likeValue == 0){
                                BuildOrgans.topics[pos].setFav(1);
                                favorite[pos] = 1;
                            }else {
                                BuildOrgans.topics[pos].setFav(0);
                                favorite[pos] = 0;
                            }
                        }
                    });

                }
            }
        });

    }



    /**
     * A single MediaPlayer shared by all audio buttons in the dialog. Each button releases the old
     * instance before creating a new one, so only one is alive at a time.
     */
    MediaPlayer player;
    AdView mAdview;
    /**
     * Built once in onCreate and reused for every banner load in explanation().
     */
    AdRequest adRequest;

    /**
     * Sets up the screen: loads star flags, prepares the ad request, the two-column grid, the
     * language spinner, the back button and the column-count toggle.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_learn_favor);
        loadFavorite();

        // Ad SDK initialisation comes before the request is built. explanation() initialises the
        // SDK again each time a dialog opens.
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        // Create an ad request.
        adRequest = new AdRequest.Builder()
                .build();


        pizzaRecycler = (RecyclerView) findViewById(R.id.pizza_recycler);
        // Starts at two columns. toggle_span switches between 1 and 2 through this same
        // layoutManager, which is why it is final and captured by the listener.
        final GridLayoutManager layoutManager = new GridLayoutManager(this,2);
        pizzaRecycler.setLayoutManager(layoutManager);



        // Read once here only to preselect the spinner; langAdapter reads the preference again
        // itself.
        final SharedPreferences sPref = getSharedPreferences("preffer_lang", MODE_PRIVATE);
        final int lang = sPref.getInt("pref", 0);

        // The spinner position becomes the stored "pref" value (position n stores n). The order of
        // these entries is what selects the translation branch in langAdapter.
        final ArrayList<ItemData> list = new ArrayList<ItemData>();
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


        SpinnerAdapter adapter2=new SpinnerAdapter(OrgansActivity.this,R.layout.spinner_layout,R.id.txt,list);

        sp.setAdapter(adapter2);

        // Preselecting the saved index means the spinner reports that selection when it is first
        // laid out. That first onItemSelected call is what first fills the grid.
        sp.setSelection(lang);

        sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {

                SharedPreferences sps = getSharedPreferences("preffer_lang", MODE_PRIVATE);
                SharedPreferences.Editor editor = sps.edit();

                // Each branch commits its own position and rebuilds the grid. A position outside
                // 0–11 writes nothing and leaves the grid unchanged.
                if (position == 0) {
                    editor.putInt("pref",0);
                    editor.commit();
                    langAdapter();
                }
                if (position == 1) {
                    editor.putInt("pref",1);
                    editor.commit();
                    langAdapter();
                }
                if (position == 2) {
                    editor.putInt("pref",2);
                    editor.commit();
                    langAdapter();
                }
                if (position == 3) {
                    editor.putInt("pref",3);
                    editor.commit();
                    langAdapter();
                }
                if (position == 4) {
                    editor.putInt("pref",4);
                    editor.commit();
                    langAdapter();
                }
                if (position == 5) {
                    editor.putInt("pref",5);
                    editor.commit();
                    langAdapter();
                }
                if (position == 6) {
                    editor.putInt("pref",6);
                    editor.commit();
                    langAdapter();
                }
                if (position == 7) {
                    editor.putInt("pref",7);
                    editor.commit();
                    langAdapter();
                }
                if (position == 8) {
                    editor.putInt("pref",8);
                    editor.commit();
                    langAdapter();
                }
                if (position == 9) {
                    editor.putInt("pref",9);
                    editor.commit();
                    langAdapter();
                }
                if (position == 10) {
                    editor.putInt("pref",10);
                    editor.commit();
                    langAdapter();
                }
                if (position == 11) {
                    editor.putInt("pref",11);
                    editor.commit();
                    langAdapter();
                }

            }
            // Nothing is changed when the selection is cleared; the current grid and stored
            // language stay as they are.
            public void onNothingSelected(AdapterView<?> adapterView) {
                return;
            }
        });



        // Goes through the overridden finish(), so leaving by this button saves stars and plays
        // the same exit transition as the system back key.
        Button back = (Button) findViewById(R.id.back_button);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        // Switches the grid between one and two columns. Each switch runs the same two-phase
        // animation and differs only in the icon and the target span count.
        final ToggleButton toggle_span = (ToggleButton) findViewById(R.id.toggle_span);

        toggle_span.setChecked(false);
        toggle_span.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span1));
        toggle_span.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    toggle_span.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span2));


                    // Set animation1 for std state to disappeared state
                    AnimationSet animationSet1 = new AnimationSet(true);
                    // Phase one: the grid grows from 1 to 1.3 times its size around its centre
                    // while fading from fully opaque to invisible, over 200 ms.
                    ScaleAnimation scaleAnimation1=new ScaleAnimation(1f, 1.3f, 1f, 1.3f, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
                    scaleAnimation1.setInterpolator(new DecelerateInterpolator());
                    scaleAnimation1.setDuration(200);

                    AlphaAnimation alphaAnimation1 = new AlphaAnimation(1.0f, 0.0f);
                    alphaAnimation1.setInterpolator(new DecelerateInterpolator());
                    alphaAnimation1.setDuration(200);


                    animationSet1.addAnimation(scaleAnimation1);
                    animationSet1.addAnimation(alphaAnimation1);
                    animationSet1.setDuration(200);
                    animationSet1.setInterpolator(new DecelerateInterpolator());
                    animationSet1.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            // The span count changes only once the grid is fully transparent, so
                            // the relayout from two columns to one is not seen. Phase two then
                            // shrinks the grid from 1.3 back to 1 and fades it in over 300 ms.
                            layoutManager.setSpanCount(1);
                            // Set animation2 for disappeared state to normal state
                            AnimationSet animationSet2 = new AnimationSet(true);


                            ScaleAnimation scaleAnimation2=new ScaleAnimation(1.3f, 1f, 1.3f, 1f, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
                            scaleAnimation2.setDuration(300);
                            scaleAnimation2.setInterpolator(new DecelerateInterpolator());


                            AlphaAnimation alphaAnimation2 = new AlphaAnimation(0.0f, 1.0f);
                            alphaAnimation2.setDuration(300);
                            alphaAnimation2.setInterpolator(new DecelerateInterpolator());

                            animationSet2.addAnimation(scaleAnimation2);
                            animationSet2.addAnimation(alphaAnimation2);
                            animationSet2.setDuration(300);
                            animationSet2.setInterpolator(new DecelerateInterpolator());
                            pizzaRecycler.startAnimation(animationSet2);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {
                        }



                    });

                    pizzaRecycler.startAnimation(animationSet1);




                } else {
                    // Same sequence as the checked branch, but it restores the two-column layout
                    // and its icon.
                    toggle_span.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span1));


                    // Set animation1 for std state to disappeared state
                    AnimationSet animationSet1 = new AnimationSet(true);
                    ScaleAnimation scaleAnimation1=new ScaleAnimation(1f, 1.3f, 1f, 1.3f, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
                    scaleAnimation1.setInterpolator(new DecelerateInterpolator());
                    scaleAnimation1.setDuration(200);

                    AlphaAnimation alphaAnimation1 = new AlphaAnimation(1.0f, 0.0f);
                    alphaAnimation1.setInterpolator(new DecelerateInterpolator());
                    alphaAnimation1.setDuration(200);


                    animationSet1.addAnimation(scaleAnimation1);
                    animationSet1.addAnimation(alphaAnimation1);
                    animationSet1.setDuration(200);
                    animationSet1.setInterpolator(new DecelerateInterpolator());
                    animationSet1.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            // Returns the grid to two columns while it is invisible, then replays
                            // the 300 ms grow-back and fade-in.
                            layoutManager.setSpanCount(2);
                            // Set animation2 for disappeared state to normal state
                            AnimationSet animationSet2 = new AnimationSet(true);


                            ScaleAnimation scaleAnimation2=new ScaleAnimation(1.3f, 1f, 1.3f, 1f, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
                            scaleAnimation2.setDuration(300);
                            scaleAnimation2.setInterpolator(new DecelerateInterpolator());


                            AlphaAnimation alphaAnimation2 = new AlphaAnimation(0.0f, 1.0f);
                            alphaAnimation2.setDuration(300);
                            alphaAnimation2.setInterpolator(new DecelerateInterpolator());

                            animationSet2.addAnimation(scaleAnimation2);
                            animationSet2.addAnimation(alphaAnimation2);
                            animationSet2.setDuration(300);
                            animationSet2.setInterpolator(new DecelerateInterpolator());
                            pizzaRecycler.startAnimation(animationSet2);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {
                        }



                    });

                    pizzaRecycler.startAnimation(animationSet1);



                }
            }
        });





    }

    /**
     * Opens a detail dialog for the topic at position2, showing its name, transcription, meaning,
     * usage example, image, a banner ad and audio controls. It reads position2 on entry, so
     * callers must set it first; both card listeners do so.
     */
    public void explanation(){
        final String fruit = BuildOrgans.topics[position2].getName();
        final String transcript = BuildOrgans.topics[position2].getTrans();
        final String wordmeaning = BuildOrgans.topics[position2].getDesc();
        final String example = BuildOrgans.topics[position2].getUsage();
        final Drawable drawable = getResources().getDrawable(BuildOrgans.topics[position2].getImageResourceId());
        final int sound = BuildOrgans.topics[position2].getSound();

        LayoutInflater alert = LayoutInflater.from(this);
        final View ExitDialogView = alert.inflate(R.layout.learn_cards_peo, null);
        // A new Dialog and view are inflated on every call. The close button dismisses only the
        // dialog built in this call.
        final Dialog exitDialog = new Dialog(this,R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        final AssetManager am = getAssets();
        // The bold font is loaded from assets each time a dialog opens and is applied to every
        // text view except the transcription.
        final Typeface bariol = Typeface.createFromAsset(am, "fonts/bariolbold2.otf");

        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        mAdview = (AdView) ExitDialogView.findViewById(R.id.adView);

        // The banner is hidden only when "pref" in the "request" preferences equals 77; any other
        // value, including the default 0, loads the shared ad request.
        final SharedPreferences sps = getSharedPreferences("request", 0);
        final int req = sps.getInt("pref", 0);

        if(req == 77){
            mAdview.setVisibility(View.GONE);
        } else {
            mAdview.loadAd(adRequest);
        }

        TextView name = (TextView) ExitDialogView.findViewById(R.id.text_menu);
        name.setTypeface(bariol);

        //name transcription etc

        final TextView name_example = (TextView) ExitDialogView.findViewById(R.id.name_example);
        final TextView name_meaning = (TextView) ExitDialogView.findViewById(R.id.name_meaning);
        name_example.setTypeface(bariol);
        name_meaning.setTypeface(bariol);

        final TextView transcription =(TextView) ExitDialogView.findViewById(R.id.transcription);
        transcription.setText(transcript);

        final TextView info = (TextView) ExitDialogView.findViewById(R.id.info_text);
        info.setTypeface(bariol);
        info.setText(fruit);


        final TextView descr = (TextView) ExitDialogView.findViewById(R.id.descr);
        descr.setTypeface(bariol);
        descr.setText(wordmeaning);

        final TextView usage = (TextView) ExitDialogView.findViewById(R.id.usage);
        usage.setTypeface(bariol);
        usage.setText(example);


        ImageView info_image = (ImageView) ExitDialogView.findViewById(R.id.info_image);
        info_image.setImageDrawable(drawable);

        ImageView sound_play = (ImageView) ExitDialogView.findViewById(R.id.sound);
        // Plays the word's sound at normal speed. Releasing any previous player first means
        // repeated taps restart the sound instead of layering several copies.
        sound_play.setOnClickListener(new View.OnClickListener(){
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

        ImageView slow_play = (ImageView) ExitDialogView.findViewById(R.id.slow_play);
        // Slow playback relies on setPlaybackParams, which exists only from API 23. Below that
        // level the button is hidden instead of being wired.
        if(android.os.Build.VERSION.SDK_INT >=23){
            slow_play.setOnClickListener(new View.OnClickListener(){
                public void onClick(View view) {


                    if (player != null) {
                        player.reset();
                        player.release();
                        player = null;
                    }
                    player = MediaPlayer.create(getApplicationContext(), sound);

                    if(android.os.Build.VERSION.SDK_INT >=23){
                        // A speed of 0.5 plays the clip at half its normal rate.
                        player.setPlaybackParams(player.getPlaybackParams().setSpeed(0.5f));
                    }


                    player.start();
                }
            });
        } else{
            slow_play.setVisibility(View.GONE);
        }


        CardView cardView= (CardView) ExitDialogView.findViewById(R.id.card_view);
        // Tapping the card or the transcription plays the same normal-speed sound, using the same
        // release-then-create order as the sound button.
        cardView.setOnClickListener(new View.OnClickListener(){
            public void onClick(View view) {


                if(player != null) {
                    player.reset();
                    player.release();
                    player=null;
                }
                player = MediaPlayer.create(getApplicationContext(), sound);
                player.start();
            }
        });

        transcription.setOnClickListener(new View.OnClickListener(){
            public void onClick(View view) {


                if(player != null) {
                    player.reset();
                    player.release();
                    player=null;
                }
                player = MediaPlayer.create(getApplicationContext(), sound);
                player.start();
            }
        });

        ImageView close_exit = (ImageView) ExitDialogView.findViewById(R.id.close_menu);
        close_exit.setOnClickListener(new View.OnClickListener(){
            public void onClick(View view) {
                exitDialog.dismiss();
            }
        });


        // After showing, the window gets a transparent background so only the inflated layout is
        // drawn, and it is sized to the full screen width and the content's height.
        exitDialog.show();

        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);




    }


    /**
     * Saving here keeps star changes whenever the screen leaves the foreground, including when the
     * activity is not finishing.
     */
    @Override
    protected void onPause() {
        super.onPause();
        saveFavorite();
    }

    /**
     * Routes the system back key through finish() so it gets the same save and exit transition as
     * the back button.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * Every exit through finish() saves the star flags and replaces the default close animation
     * with the pull_right2/push_left2 pair.
     */
    @Override
    public void finish(){
        super.finish();
        saveFavorite();
        overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
    }

}
