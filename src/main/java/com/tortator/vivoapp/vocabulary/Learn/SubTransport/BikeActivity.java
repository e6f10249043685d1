/*
 * Shows the topics in BuildBike.topics as a grid of image cards, with a caption in the language
 * picked in a spinner, a favorites filter and a detail dialog that plays each word's sound.
 * Favorite flags live on the shared BuildBike.topics entries. onCreate loads them from the "bike"
 * preferences file, and onPause and finish write them back by array index. Each spinner choice
 * stores its position as "pref" in "preffer_lang" and calls langAdapter, which rebuilds the card
 * arrays and adapter and rewires the favorites toggle. Tapping a card stores a topic index in
 * position2 and calls explanation, which builds the dialog from that entry.
 */
package com.tortator.vivoapp.vocabulary.Learn.SubTransport;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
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

/**
 * Screen for one topic list; all word data comes from the static BuildBike.topics array, and every
 * array held here is indexed the same way as that array.
 */
public class BikeActivity extends AppCompatActivity {

    /**
     * Grid that shows either the full list or the favorites only; its adapter is replaced on every
     * language change and on every flip of the favorites toggle.
     */
    RecyclerView pizzaRecycler;
    /**
     * Index into BuildBike.topics that explanation reads. Click listeners must set it before
     * calling explanation. In the favorites view it comes from posit rather than from the adapter
     * position.
     */
    public int position2;
    /**
     * Parallel to mainLang, mainImages and favorite, with one entry per topic, holding the caption
     * in the chosen language; index i in each of them is topic i.
     */
    public String[] english;
    public String[] mainLang;
    public int[] mainImages;
    /**
     * Maps a card position in the favorites-only grid back to its topic index; it is refilled each
     * time the favorites toggle is switched on.
     */
    public int[] posit;
    /**
     * Flags the full-list adapter was built with, 1 for favorite and 0 otherwise; click handlers
     * flip it together with the topic's own flag so both grids agree.
     */
    public int[] favorite;

    /**
     * Growable lists collected while filtering favorites, then copied into the ...Fav arrays
     * because the adapter takes arrays.
     */
    public List<Integer> favPos;
    public String[] englishFav;
    public String[] mainLangFav;
    public int[] mainImagesFav;
    public int[] favoriteFav;

    public String[] unused;
    public List<String> mainLangF;
    public List<Integer> mainImagesF;
    public List<Integer> favoriteF;
    public List<String> englishF;
    /**
     * Name of the preferences file that holds the favorite flags, one int per topic under "array_"
     * plus its index.
     */
    final String key = "bike";
    public int[] pizzaImages;

    /**
     * The single MediaPlayer shared by every sound control in every dialog; each handler releases
     * the previous one before creating a new one, so only one clip plays at a time.
     */
    MediaPlayer player;
    ToggleButton toggleFavorite;

    /**
     * Writes each topic's flag under "array_" + index. Because the keys are positional, inserting
     * or reordering entries in BuildBike.topics would attach stored flags to other words. Each put
     * is committed on its own, synchronously.
     */
    public void saveFavorite(){
        SharedPreferences sp2 = getSharedPreferences(key, MODE_PRIVATE);
        int size = BuildBike.topics.length;

        for(int i = 0; i < size; i++)
            sp2.edit().putInt("array_" + i, BuildBike.topics[i].getFav()).commit();


    }

    /**
     * Inverse of saveFavorite; a missing key yields 0, so on first run, and for topics added
     * later, every flag starts unset. It runs in onCreate before any langAdapter call, so
     * favorite[] copies the loaded flags.
     */
    public void loadFavorite(){

        SharedPreferences sp2 = getSharedPreferences(key, MODE_PRIVATE);
        int size = BuildBike.topics.length;
        for(int i = 0; i < size; i++)
            BuildBike.topics[i].setFav(sp2.getInt("array_" + i, 0));


    }

    /**
     * adRequest is built once in onCreate and reused by every dialog; mAdview points at the ad
     * view of the most recently opened dialog.
     */
    AdRequest adRequest;
    AdView mAdview;
    //Заполним адаптер из SharedPrefferences для статичных данных
    public void langAdapter(){
        {
            // Copies the name, image and favorite flag of each topic into fresh parallel arrays,
            // so index i in every array and in BuildBike.topics refers to the same word.
            mainLang = new String[BuildBike.topics.length];
            mainImages = new int[BuildBike.topics.length];
            favorite = new int[BuildBike.topics.length];
            for (int i = 0; i < mainLang.length; i++) {
                mainLang[i] = BuildBike.topics[i].getName();
                mainImages[i] = BuildBike.topics[i].getImageResourceId();
                favorite[i] = BuildBike.topics[i].getFav();
            }
            // Picks the caption getter from the stored language index 0 to 11. For any other value
            // no branch runs, and english keeps the array it held before, which is null on the
            // first call.
            SharedPreferences showSwitch = getSharedPreferences("preffer_lang", MODE_PRIVATE);
            int pref = showSwitch.getInt("pref", 0);
            int size = BuildBike.topics.length;
            if (pref == 0){
                english = new String[size];
                for (int i = 0; i < english.length; i++)
                    english[i] = BuildBike.topics[i].getNone();
            }

            if (pref == 1){
                english = new String[size];
                for (int i = 0; i < english.length; i++)
                    english[i] = BuildBike.topics[i].getGer();
            }

            if (pref == 2){
                english = new String[size];
                for (int i = 0; i < english.length; i++)
                    english[i] = BuildBike.topics[i].getEsp();
            }

            if (pref == 3){
                english = new String[size];
                for (int i = 0; i < english.length; i++)
                    english[i] = BuildBike.topics[i].getFra();
            }

            if (pref == 4){
                english = new String[size];
                for (int i = 0; i < english.length; i++)
                    english[i] = BuildBike.topics[i].getRus();
            }

            if (pref == 5){
                english = new String[size];
                for (int i = 0; i < english.length; i++)
                    english[i] = BuildBike.topics[i].getTur();
            }

            if (pref == 6){
                english = new String[size];
                for (int i = 0; i < english.length; i++)
                    english[i] = BuildBike.topics[i].getIta();
            }

            if (pref == 7){
                english = new String[size];
                for (int i = 0; i < english.length; i++)
                    english[i] = BuildBike.topics[i].getPor();
            }

            if (pref == 8){
                english = new String[size];
                for (int i = 0; i < english.length; i++)
                    english[i] = BuildBike.topics[i].getHin();
            }

            if (pref == 9){
                english = new String[size];
                for (int i = 0; i < english.length; i++)
                    english[i] = BuildBike.topics[i].getJap();
            }

            if (pref == 10){
                english = new String[size];
                for (int i = 0; i < english.length; i++)
                    english[i] = BuildBike.topics[i].getKor();
            }

            if (pref == 11){
                english = new String[size];
                for (int i = 0; i < english.length; i++)
                    english[i] = BuildBike.topics[i].getChin();
            }

            // The card adapter is wrapped twice: first in a 500 ms scale-in with a slight
            // overshoot that runs on every bind, not only the first (setFirstOnly false), then in
            // an alpha fade-in. The outermost wrapper goes to the grid.
            CaptionedImagesAdapterFavor adapter = new CaptionedImagesAdapterFavor(mainLang, english, mainImages, favorite);
            ScaleInAnimationAdapter adapter1 = new ScaleInAnimationAdapter(adapter);
            adapter1.setInterpolator(new OvershootInterpolator(0.5f));
            adapter1.setDuration(500);
            adapter1.setFirstOnly(false);
            pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(adapter1));
            // In the full list the adapter position equals the topic index, so it is stored in
            // position2 unchanged.
            adapter.setListener(new CaptionedImagesAdapterFavor.Listener() {
                public void onClick(int position) {
                    position2 = position;
                    explanation();
                }
            });

            // A heart tap flips the flag both on the topic and in favorite[]; for example, topic 3
            // with flag 0 becomes 1 in both. The change reaches disk only at the next
            // saveFavorite.
            adapter.setListenerFav(new CaptionedImagesAdapterFavor.Listener() {
                public void onClick(int position) {
                    int favor = favorite[position];
                    if (favor == 0){
                        BuildBike.topics[position].setFav(1);
                        favorite[position] = 1;
                    }
                    else{
                        BuildBike.topics[position].setFav(0);
                        favorite[position] = 0;
                    }
                }
            });

            // Each call resets the toggle to unchecked with the white icon before attaching a new
            // listener, so a language change always returns to the full list. If the toggle was
            // checked, the previous call's listener runs its unchecked branch on this reset and
            // rebuilds the full list from the arrays just filled.
            toggleFavorite = (ToggleButton)findViewById(R.id.toggle_favor);

            toggleFavorite.setChecked(false);
            toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_like_white));

            toggleFavorite.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                    // Checked: scans all topics, keeps those whose flag is 1 and builds parallel
                    // arrays for them, with favPos recording the topic index each entry came from.
                    if(b) {
                        SharedPreferences sp2 = getSharedPreferences("preffer_lang", MODE_PRIVATE);
                        // The language is read again from preferences here, so the filtered
                        // captions follow the most recently committed spinner choice.
                        int lang = sp2.getInt("pref", 0);

                        // The unused array is sized to the topic count and serves only as the loop
                        // bound below.
                        unused = new String[BuildBike.topics.length];
                        mainLangF = new ArrayList<>();
                        mainImagesF = new ArrayList<>();
                        favoriteF = new ArrayList<>();
                        favPos = new ArrayList<>();
                        englishF = new ArrayList<>();
                        for (int i = 0; i < unused.length; i++) {
                            int favor = BuildBike.topics[i].getFav();
                            if (favor == 1) {
                                favPos.add(i);
                                mainLangF.add(BuildBike.topics[i].getName());
                                mainImagesF.add(BuildBike.topics[i].getImageResourceId());
                                favoriteF.add(BuildBike.topics[i].getFav());
                                // Captions use the same index-to-getter table as langAdapter; a
                                // lang outside 0 to 11 adds no caption for that topic, so englishF
                                // ends up shorter than the other lists.
                                if (lang == 0)
                                    englishF.add(BuildBike.topics[i].getNone());
                                if (lang == 1)
                                    englishF.add(BuildBike.topics[i].getGer());
                                if (lang == 2)
                                    englishF.add(BuildBike.topics[i].getEsp());
                                if (lang == 3)
                                    englishF.add(BuildBike.topics[i].getFra());
                                if (lang == 4)
                                    englishF.add(BuildBike.topics[i].getRus());
                                if (lang == 5)
                                    englishF.add(BuildBike.topics[i].getTur());

                                if (lang == 6)
                                    englishF.add(BuildBike.topics[i].getIta());
                                if (lang == 7)
                                    englishF.add(BuildBike.topics[i].getPor());

                                if (lang == 8)
                                    englishF.add(BuildBike.topics[i].getHin());
                                if (lang == 9)
                                    englishF.add(BuildBike.topics[i].getJap());

                                if (lang == 10)
                                    englishF.add(BuildBike.topics[i].getKor());
                                if (lang == 11)
                                    englishF.add(BuildBike.topics[i].getChin());
                            }
                        }
                        // The lists are copied into arrays for the adapter; with no favorites
                        // every array is empty and the grid shows no cards.
                        englishFav = englishF.toArray(new String[englishF.size()]);
                        mainLangFav = mainLangF.toArray(new String[mainLangF.size()]);
                        mainImagesFav = new int[mainImagesF.size()];
                        for (int i = 0; i < mainImagesFav.length; i++)
                            mainImagesFav[i] = mainImagesF.get(i);

                        favoriteFav = new int[favoriteF.size()];
                        for (int i = 0; i < favoriteFav.length; i++)
                            favoriteFav[i] = favoriteF.get(i);

                        // Example: if only topics 1 and 4 are favorites, posit is {1, 4}, so
                        // filtered card 1 maps back to topic 4.
                        posit = new int[favPos.size()];
                        for (int i = 0; i < posit.length; i++)
                            posit[i] = favPos.get(i);

                        // The filled heart icon marks the favorites-only mode.
                        toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_liked));


                        // Same double animation wrapping as the full-list adapter, built over the
                        // filtered arrays.
                        CaptionedImagesAdapterFavor adapter = new CaptionedImagesAdapterFavor(mainLangFav, englishFav, mainImagesFav, favoriteFav);
                        ScaleInAnimationAdapter adapter1 = new ScaleInAnimationAdapter(adapter);
                        adapter1.setInterpolator(new OvershootInterpolator(0.5f));
                        adapter1.setDuration(500);
                        adapter1.setFirstOnly(false);

                        pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(adapter1));
                        adapter.setListener(new CaptionedImagesAdapterFavor.Listener() {
                            public void onClick(int position) {
                                // The filtered position is translated through posit; with posit
                                // {1, 4}, tapping the second card opens topic 4.
                                position2 = posit[position];
                                explanation();
                            }
                        });

                        // Flips three copies of the flag: on the topic, in the full-list
                        // favorite[] at the mapped index, and in favoriteFav. An unfavorited card
                        // stays in the filtered grid, because the lists are rebuilt only when the
                        // toggle is switched again.
                        adapter.setListenerFav(new CaptionedImagesAdapterFavor.Listener() {
                            public void onClick(int position) {
                                int favor = favoriteFav[position];
                                if (favor == 0){
                                    BuildBike.topics[posit[position]].setFav(1);
                                    favorite[posit[position]] = 1;
                                    favoriteFav[position] = 1;
                                }

                                else{
                                    BuildBike.topics[posit[position]].setFav(0);
                                    favorite[posit[position]] = 0;
                                    favoriteFav[position] = 0;
                                }
                            }
                        });

                    }
                    else{
                        // Unchecked: rebuilds the full-list adapter from the arrays last filled by
                        // langAdapter; favorite[] already holds any changes made in the filtered
                        // view.
                        toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_like_white));
                        CaptionedImagesAdapterFavor adapter = new CaptionedImagesAdapterFavor(mainLang, english, mainImages, favorite);
                        ScaleInAnimationAdapter adapter1 = new ScaleInAnimationAdapter(adapter);
                        adapter1.setInterpolator(new OvershootInterpolator(0.5f));
                        adapter1.setDuration(500);
                        adapter1.setFirstOnly(false);

                        pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(adapter1));
                        adapter.setListener(new CaptionedImagesAdapterFavor.Listener() {
                            public void onClick(int position) {
                                position2 = position;
                                explanation();
                            }
                        });

                        adapter.setListenerFav(new CaptionedImagesAdapterFavor.Listener() {
                            public void onClick(int position) {
                                int favor = favorite[position];
                                if (favor == 0){
                                    BuildBike.topics[position].setFav(1);
                                    favorite[position] = 1;
                                }
                                else{
                                    BuildBike.topics[position].setFav(0);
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
        // Favorites are loaded right after the layout is set, before any adapter reads the flags.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_learn_favor);
        loadFavorite();

        // The ad request is built once here and reused by each dialog, so explanation depends on
        // onCreate having run first.
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        adRequest = new AdRequest.Builder().build();


        pizzaRecycler = (RecyclerView) findViewById(R.id.pizza_recycler);


        // Two columns by default; toggleSpan switches between one and two columns.
        final GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        pizzaRecycler.setLayoutManager(layoutManager);

        SharedPreferences showSwitch = getSharedPreferences("preffer_lang", MODE_PRIVATE);
        int pref = showSwitch.getInt("pref", 0);

        // Spinner entries are listed in the order of the stored language index, so position n is
        // saved as pref n and setSelection(pref) restores the last choice.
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
        sp.setSelection(pref);

        // onCreate never calls langAdapter itself; the grid is filled from this callback, which
        // the spinner also delivers for its initial selection.
        sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                SharedPreferences sps = getSharedPreferences("preffer_lang", MODE_PRIVATE);
                SharedPreferences.Editor editor = sps.edit();

                // Each branch commits the position synchronously before calling langAdapter, which
                // reads it back, so the new caption language takes effect at once.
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

        //Кнопка назад

        Button back = (Button) findViewById(R.id.back_button);
        // Goes through the overridden finish, so favorites are saved and the custom transition
        // plays.
        back.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                finish();
            }
        });


        // Starts unchecked with icon span1, matching the two-column layout set above.
        final ToggleButton toggleSpan = (ToggleButton)findViewById(R.id.toggle_span);
        toggleSpan.setChecked(false);
        toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span1));


        toggleSpan.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            Animation out;
            AnimationSet set;
            // Both branches play the same 200 ms scale-up to 1.3 with a fade-out. They change the
            // span count only in onAnimationEnd, while the grid is invisible, then scale back from
            // 1.3 to 1 while fading in over 300 ms.
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if(b) {
                    toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span2));

                    // AnimationSet(true) makes the children share the set's interpolator, and
                    // setDuration on the set is pushed down to every child animation.
                    set = new AnimationSet(true);

                    // The pivot sits at half the view's own width and height, so the grid grows
                    // from its center.
                    out = new ScaleAnimation(1, 1.3f, 1, 1.3f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                    out.setInterpolator(new DecelerateInterpolator());
                    out.setDuration(200);

                    Animation fade1 = new AlphaAnimation(1.0f, 0.0f);
                    fade1.setInterpolator(new DecelerateInterpolator());
                    fade1.setDuration(200);

                    set.addAnimation(out);
                    set.addAnimation(fade1);
                    set.setDuration(200);
                    set.setInterpolator(new DecelerateInterpolator());



                    set.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }
                        @Override
                        public void onAnimationEnd(Animation animation) {

                            // Checked means a single column.
                            layoutManager.setSpanCount(1);
                            AnimationSet set2;
                            set2 = new AnimationSet(true);
                            Animation in;
                            in = new ScaleAnimation(1.3f, 1, 1.3f, 1, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                            in.setDuration(300);
                            in.setInterpolator(new DecelerateInterpolator());
                            Animation fade2 = new AlphaAnimation(0.0f, 1.0f);
                            fade2.setDuration(300);
                            fade2.setInterpolator(new DecelerateInterpolator());
                            set2.addAnimation(in);
                            set2.addAnimation(fade2);
                            set2.setDuration(300);
                            set2.setInterpolator(new DecelerateInterpolator());
                            pizzaRecycler.startAnimation(set2);
                        }
                        @Override
                        public void onAnimationRepeat(Animation animation) {}
                    });
                    pizzaRecycler.startAnimation(set);

                }
                else{
                    toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span1));

                    set = new AnimationSet(true);

                    out = new ScaleAnimation(1, 1.3f, 1, 1.3f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                    out.setInterpolator(new DecelerateInterpolator());
                    out.setDuration(200);

                    Animation fade1 = new AlphaAnimation(1.0f, 0.0f);
                    fade1.setInterpolator(new DecelerateInterpolator());
                    fade1.setDuration(200);

                    set.addAnimation(out);
                    set.addAnimation(fade1);
                    set.setDuration(200);
                    set.setInterpolator(new DecelerateInterpolator());



                    set.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }
                        @Override
                        public void onAnimationEnd(Animation animation) {

                            // Unchecked restores two columns.
                            layoutManager.setSpanCount(2);
                            AnimationSet set2 = new AnimationSet(true);
                            Animation in = new ScaleAnimation(1.3f, 1, 1.3f, 1, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                            in.setDuration(300);
                            in.setInterpolator(new DecelerateInterpolator());
                            Animation fade2 = new AlphaAnimation(0.0f, 1.0f);
                            fade2.setDuration(300);
                            fade2.setInterpolator(new DecelerateInterpolator());
                            set2.addAnimation(in);
                            set2.addAnimation(fade2);
                            set2.setDuration(300);
                            set2.setInterpolator(new DecelerateInterpolator());
                            pizzaRecycler.startAnimation(set2);
                        }
                        @Override
                        public void onAnimationRepeat(Animation animation) {}
                    });
                    pizzaRecycler.startAnimation(set);

                }

            }
        });

    }



    //Метод для отображения всплывающего диалогового окна по нажатию на ячейку RecyckerView
    public void explanation(){

        // Every field comes from the topic at position2, so position2 must be a valid topic index
        // before this is called, or the array access throws.
        final String nameFru = BuildBike.topics[position2].getName();
        final String transcri = BuildBike.topics[position2].getTrans();
        final String descri = BuildBike.topics[position2].getDesc();
        final String example = BuildBike.topics[position2].getUsage();
        final Drawable phot = getResources().getDrawable(BuildBike.topics[position2].getImageResourceId());
        final int sound1 = BuildBike.topics[position2].getSound();


        LayoutInflater alert = LayoutInflater.from(this);
        // Inflated without a parent; the dialog's style and content come from this layout alone.
        final View ExitDialogView = alert.inflate(R.layout.learn_cards_tra, null);

        //Появление окна
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);


        AssetManager am = getAssets();
        // The typeface is loaded from assets each time a dialog opens and is applied to the
        // headings and text fields below.
        Typeface bariol = Typeface.createFromAsset(am, "fonts/bariolbold2.otf");

        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        mAdview = (AdView) ExitDialogView.findViewById(R.id.adView);

        // When the int stored under "pref" in the "request" file equals 77, the ad view is hidden;
        // otherwise it loads the request built in onCreate.
        SharedPreferences sp2 = getSharedPreferences("request", MODE_PRIVATE);
        int reklama = sp2.getInt("pref", 0);
        if(reklama == 77){
            mAdview.setVisibility(View.GONE);
        }
        else{
            mAdview.loadAd(adRequest);
        }

        TextView menu_name = (TextView)ExitDialogView.findViewById(R.id.text_menu);
        menu_name.setTypeface(bariol);

        TextView example_name = (TextView)ExitDialogView.findViewById(R.id.name_example);
        TextView meaning_name = (TextView)ExitDialogView.findViewById(R.id.name_meaning);
        example_name.setTypeface(bariol);
        meaning_name.setTypeface(bariol);


        // The transcription text also works as a play control; its click handler is set further
        // down.
        final TextView button_tran = (TextView)ExitDialogView.findViewById(R.id.transcription);
        button_tran.setText(transcri);

        final TextView button_nume = (TextView)ExitDialogView.findViewById(R.id.info_text);
        button_nume.setTypeface(bariol);
        button_nume.setText(nameFru);

        final TextView button_desc = (TextView)ExitDialogView.findViewById(R.id.descr);
        button_desc.setTypeface(bariol);
        button_desc.setText(descri);



        final TextView button_examp = (TextView)ExitDialogView.findViewById(R.id.usage);
        button_examp.setTypeface(bariol);
        button_examp.setText(example);


        final ImageView img_item = (ImageView)ExitDialogView.findViewById(R.id.info_image);
        img_item.setImageDrawable(phot);



        // Four controls play the word's sound: this icon, the slow icon, the image card and the
        // transcription text. Each one first releases the shared player, so taps never overlap
        // clips.
        ImageView play = (ImageView) ExitDialogView.findViewById(R.id.sound);
        play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                  // reset then release frees the previous clip's resources, and nulling the field
                  // keeps this check accurate for the next tap.
                  if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }

                player = MediaPlayer.create(getApplicationContext(), sound1);
                player.start();
            }
        });

        ImageView playslow = (ImageView) ExitDialogView.findViewById(R.id.slow_play);
        // Changing speed through PlaybackParams needs API 23 (M); on older devices the slow button
        // is hidden instead.
        if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            playslow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    if (player != null) {
                        player.reset();
                        player.release();
                        player = null;
                    }

                    player = MediaPlayer.create(getApplicationContext(), sound1);
                    if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M){
                        // Speed 0.5 plays the clip at half speed; this inner version check repeats
                        // the outer one.
                        player.setPlaybackParams(player.getPlaybackParams().setSpeed(0.5f));
                    }
                    player.start();
                }
            });
        }
        else{
            playslow.setVisibility(View.GONE);
        }

        CardView image = (CardView) ExitDialogView.findViewById(R.id.card_view);
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                  if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }

                player = MediaPlayer.create(getApplicationContext(), sound1);
                player.start();
            }
        });


        button_tran.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                  if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }

                player = MediaPlayer.create(getApplicationContext(), sound1);
                player.start();
            }
        });


        //Обработка нажатия на кнопку закрыть
        ImageView close = (ImageView) ExitDialogView.findViewById(R.id.close_menu);
        close.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                // Dismissing only closes the dialog; a clip that is already playing is left
                // running in the shared player.
                exitDialog.dismiss();
            }
        });

        //Показываем всплывающее окно
        exitDialog.show();

        //Описание размера всплывающего окна
        Window window = exitDialog.getWindow();
        // The window is configured after show(): its background is made transparent so the
        // layout's own shape shows, its width fills the screen and its height wraps the content.
        window.setBackgroundDrawable(new ColorDrawable(
                android.graphics.Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }







    @Override
    protected void onPause() {
        // Saves on every pause, so flags toggled here are already on disk if the process is
        // stopped while in the background.
        super.onPause();
        saveFavorite();
    }

    @Override
    public void finish() {
        // finish also saves, which covers the back button and onBackPressed;
        // overridePendingTransition right after finish sets the exit animation pair.
        super.finish();

        saveFavorite();
        overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);


    }

    @Override
    public void onBackPressed() {
        // Back presses go through the overridden finish, so the save and the custom transition
        // apply there too.
        finish();
    }
}
