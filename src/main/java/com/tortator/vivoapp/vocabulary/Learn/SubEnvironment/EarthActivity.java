/*
 * Shows the earth topics of BuildEarth in a RecyclerView grid, each card carrying the topic name,
 * a caption in the chosen language, an image and a favourite flag. onCreate loads the stored
 * favourite flags into BuildEarth.topics and sets up the grid, the language spinner, the span
 * toggle and the back button. The spinner listener stores the chosen index and calls langAdapter,
 * which builds the full list and wires the favourites toggle that swaps in a filtered list.
 * Tapping a card stores the topic index in position2 and calls explanation, which opens a dialog
 * with the topic's details, sound buttons and an ad banner. BuildEarth.topics is the shared state:
 * each favourite tap writes it, and saveFavorite copies it to preferences on pause and finish.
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

/**
 * Screen that lists the BuildEarth topics in a grid, with a translation column picked by the
 * stored language preference and a toggle that narrows the list to favourites. Favourite flags
 * live on BuildEarth.topics and are written to disk in onPause() and finish().
 */
public class EarthActivity extends AppCompatActivity {
    /**
     * Caption column for the full list, one entry per topic, filled by langAdapter from the getter
     * that matches the stored "pref" index; if that index is outside 0 to 11, no branch runs and
     * the array keeps its previous value.
     */
    public String[] english;
    /**
     * Only its length is read: it is sized to the topic count and bounds the loop that filters
     * favourites.
     */
    public String[] unused;
    /**
     * Index into BuildEarth.topics of the card last tapped; explanation reads it, so it must be
     * set before that call. In the filtered list it is taken from posit, not from the row
     * position.
     */
    public int position2;
    /**
     * Maps each row of the favourites-only list to its index in BuildEarth.topics. With flags
     * [0,1,0,1,1], posit is [1,3,4], so row 1 stands for topic 3.
     */
    public int[] posit;
    /**
     * The one player kept for word sounds; each sound button releases the previous player before
     * creating a new one, so at most one is held at a time.
     */
    MediaPlayer player;

    ToggleButton toggleFavorite;
    RecyclerView pizzaRecycler;
    /**
     * Growable lists that collect the favourite topics in topic order during the filter pass; they
     * are copied into the arrays below because the adapter constructor takes arrays.
     */
    public List<String> englishF;
    public List<Integer> favPos;
    public List<String> mainLangF;
    public List<Integer> mainImagesF;
    public List<Integer> favoriteF;

    /**
     * Arrays handed to the favourites-only adapter; entry i in each belongs to the topic at
     * posit[i]. favoriteFav is updated on heart taps so a row shows its new state while it stays
     * in the list.
     */
    public String[] englishFav;
    public String[] mainLangFav;
    public int[] mainImagesFav;
    public int[] favoriteFav;
    /**
     * Name, image and flag arrays of the full list, index-aligned with BuildEarth.topics and
     * rebuilt on each langAdapter call. favorite is also written from the filtered list, so both
     * views agree when the toggle is turned off.
     */
    public String[] mainLang;
    public int[] mainImages;
    public int[] pizzaImages;
    public int[] favorite;

    /**
     * Built once in onCreate and reused by each explanation dialog, so explanation must not run
     * before onCreate.
     */
    AdRequest adRequest;
    AdView mAdview;
    /**
     * Name of the private preferences file holding this screen's favourite flags.
     */
    final String key = "earth";

    /**
     * Writes each topic's flag under "array_" plus its index, so topic 3 lands under "array_3".
     * Keys are tied to array position, so reordering BuildEarth.topics would attach stored flags
     * to other topics. Each entry is committed on its own, synchronously.
     */
    public void saveFavorite() {
        SharedPreferences sps2 = getSharedPreferences(key, MODE_PRIVATE);
        int topicCount = BuildEarth.topics.length;
        for (int i = 0; i < topicCount; i++) {
            sps2.edit().putInt("array_" + i, BuildEarth.topics[i].getFav()).commit();
        }
    }

    /**
     * Reverse of saveFavorite: reads "array_" plus the index for each topic and sets its flag,
     * with 0 when a key is missing, as on first launch. Runs in onCreate before any list is built,
     * so the lists start from the stored flags.
     */
    public void loadFavorite(){
        SharedPreferences sps2 = getSharedPreferences(key, MODE_PRIVATE);
        int topicCount = BuildEarth.topics.length;
        for (int i = 0; i < topicCount; i++) {
            BuildEarth.topics[i].setFav(sps2.getInt("array_" + i, 0));

        }
    }
    /**
     * Rebuilds the full list from BuildEarth.topics using the current language preference,
     * installs it in the grid and resets the favourites toggle to off. It is called from the
     * spinner listener after the choice is committed, so the preference it reads is the new one.
     */
    public void langAdapter() {

        //Populate no-favorites
        mainLang = new String[BuildEarth.topics.length];
        mainImages = new int[BuildEarth.topics.length];
        favorite = new int[BuildEarth.topics.length];

        for (int i = 0; i < mainLang.length; i++) {
            mainLang[i] = BuildEarth.topics[i].getName();
            mainImages[i] = BuildEarth.topics[i].getImageResourceId();
            favorite[i] = BuildEarth.topics[i].getFav();
        }

        SharedPreferences sps = getSharedPreferences("preffer_lang", MODE_PRIVATE);
        int pref = sps.getInt("pref", 0);

        int topicCount = BuildEarth.topics.length;


        // At most one of these branches fills english, the pref value selecting the getter with
        // the same index; pref 0 uses getNone.
        if (pref == 0) {
            english = new String[topicCount];
            for (int i = 0; i < english.length; i++) { english[i] = BuildEarth.topics[i].getNone();
            }
        }

        if (pref == 1) {
            english = new String[topicCount];
            for (int i = 0; i < english.length; i++) { english[i] = BuildEarth.topics[i].getGer();
            }
        }

        if (pref == 2) {
            english = new String[topicCount];
            for (int i = 0; i < english.length; i++) { english[i] = BuildEarth.topics[i].getEsp();
            }
        }

        if (pref == 3) {
            english = new String[topicCount];
            for (int i = 0; i < english.length; i++) { english[i] = BuildEarth.topics[i].getFra();
            }
        }
        if (pref == 4) {
            english = new String[topicCount];
            for (int i = 0; i < english.length; i++) { english[i] = BuildEarth.topics[i].getRus();
            }
        }
        if (pref == 5) {
            english = new String[topicCount];
            for (int i = 0; i < english.length; i++) { english[i] = BuildEarth.topics[i].getTur();
            }
        }
        if (pref == 6) {
            english = new String[topicCount];
            for (int i = 0; i < english.length; i++) { english[i] = BuildEarth.topics[i].getIta();
            }
        }
        if (pref == 7) {
            english = new String[topicCount];
            for (int i = 0; i < english.length; i++) { english[i] = BuildEarth.topics[i].getPor();
            }
        }
        if (pref == 8) {
            english = new String[topicCount];
            for (int i = 0; i < english.length; i++) { english[i] = BuildEarth.topics[i].getHin();
            }
        }
        if (pref == 9) {
            english = new String[topicCount];
            for (int i = 0; i < english.length; i++) { english[i] = BuildEarth.topics[i].getJap();
            }
        }
        if (pref == 10) {
            english = new String[topicCount];
            for (int i = 0; i < english.length; i++) { english[i] = BuildEarth.topics[i].getKor();
            }
        }
        if (pref == 11) {
            english = new String[topicCount];
            for (int i = 0; i < english.length; i++) { english[i] = BuildEarth.topics[i].getChin();
            }
        }






        // The adapter reads the four arrays by index, so they must share a length and order; all
        // four have topicCount entries taken in topic order.
        CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLang, english, mainImages, favorite);


        // Entries scale in with a light overshoot over 500 ms and the whole adapter is wrapped
        // again to fade in; setFirstOnly(false) replays the animation each time a card is bound,
        // not only on first display.
        ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapterNone);
        alphaIn.setInterpolator(new OvershootInterpolator(.5f));
        alphaIn.setDuration(500);
        alphaIn.setFirstOnly(false);

        pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));

        // Card tap on the full list: the row position equals the topic index here, so it goes
        // straight into position2.
        adapterNone.setListener(new CaptionedImagesAdapterFavor.Listener() {
            public void onClick(int position) {
                position2 = position;
                explanation();
            }
        });

        // Heart tap on the full list: flips the topic's flag and mirrors it in favorite so later
        // binds show the new state. Any non-zero flag counts as set here and is cleared to 0.
        adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener() {

            public void onClick(int position) {
                int fav = favorite[position];
                if (fav == 0) {
                    BuildEarth.topics[position].setFav(1);
                    favorite[position] = 1;
                } else {
                    BuildEarth.topics[position].setFav(0);
                    favorite[position] = 0;
                }
            }
        });

                // The toggle is looked up again on each call and forced off, so a language change
                // always returns to the full list.
                toggleFavorite = (ToggleButton) findViewById(R.id.toggle_favor);
                // setChecked(false) runs before the new listener is attached, so if the toggle was
                // on, the listener left by the previous call handles the switch back, using the
                // fields just rebuilt.
                toggleFavorite.setChecked(false);
                toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_like_white));
                toggleFavorite.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // Turning the toggle on builds a list of only the topics flagged 1, in
                        // topic order, with captions from the same preference as the full list.
                        if (isChecked) {

                            SharedPreferences sps = getSharedPreferences("preffer_lang", MODE_PRIVATE);
                            int pref = sps.getInt("pref", 0);

                            unused = new String[BuildEarth.topics.length];

                            mainLangF = new ArrayList<String>();
                            mainImagesF = new ArrayList<Integer>();
                            favoriteF = new ArrayList<Integer>();
                            favPos = new ArrayList<Integer>();

                            englishF = new ArrayList<String>();

                            for (int i = 0; i < unused.length; i++) {
                                int fav = BuildEarth.topics[i].getFav();

                                // Only flag value 1 counts as favourite here. The topic's index
                                // goes into favPos so rows can be mapped back to
                                // BuildEarth.topics.
                                if (fav == 1) {
                                    favPos.add(i);
                                    mainLangF.add(BuildEarth.topics[i].getName());
                                    mainImagesF.add(BuildEarth.topics[i].getImageResourceId());
                                    favoriteF.add(BuildEarth.topics[i].getFav());

                                    if (pref == 0) {
                                        englishF.add(BuildEarth.topics[i].getNone());
                                    }

                                    if (pref == 1) {
                                        englishF.add(BuildEarth.topics[i].getGer());
                                    }

                                    if (pref == 2) {
                                        englishF.add(BuildEarth.topics[i].getEsp());
                                    }

                                    if (pref == 3) {
                                        englishF.add(BuildEarth.topics[i].getFra());
                                    }
                                    if (pref == 4) {
                                        englishF.add(BuildEarth.topics[i].getRus());
                                    }
                                    if (pref == 5) {
                                        englishF.add(BuildEarth.topics[i].getTur());
                                    }
                                    if (pref == 6) {
                                        englishF.add(BuildEarth.topics[i].getIta());
                                    }
                                    if (pref == 7) {
                                        englishF.add(BuildEarth.topics[i].getPor());
                                    }
                                    if (pref == 8) {
                                        englishF.add(BuildEarth.topics[i].getHin());
                                    }
                                    if (pref == 9) {
                                        englishF.add(BuildEarth.topics[i].getJap());
                                    }
                                    if (pref == 10) {
                                        englishF.add(BuildEarth.topics[i].getKor());
                                    }
                                    if (pref == 11) {
                                        englishF.add(BuildEarth.topics[i].getChin());
                                    }
                                }
                            }

                            // The lists are copied into arrays; all five have one entry per
                            // favourite, so they stay aligned. With no favourites they are empty
                            // and the grid shows nothing.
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


                            // The filled heart icon marks the filtered state; the else branch
                            // restores the outline icon.
                            toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_liked));

                            CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLangFav, englishFav, mainImagesFav, favoriteFav);


                            ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapterNone);
                            alphaIn.setInterpolator(new OvershootInterpolator(.5f));
                            alphaIn.setDuration(500);
                            alphaIn.setFirstOnly(false);

                            pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));

                            // Row position is translated through posit before opening the dialog,
                            // so the details match the tapped card.
                            adapterNone.setListener(new CaptionedImagesAdapterFavor.Listener() {
                                public void onClick(int position) {
                                    position2 = posit[position];
                                    explanation();
                                }
                            });

                            // Heart tap on the filtered list writes the flag into
                            // BuildEarth.topics, favorite and favoriteFav, going through posit for
                            // the first two. An unmarked row stays in place; the list is only
                            // rebuilt when the toggle is turned on again.
                            adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener() {
                                public void onClick(int position) {
                                    int fav = favoriteFav[position];
                                    if (fav == 0) {
                                        BuildEarth.topics[posit[position]].setFav(1);
                                        favorite[posit[position]] = 1;
                                        favoriteFav[position] = 1;
                                    } else {
                                        BuildEarth.topics[posit[position]].setFav(0);
                                        favorite[posit[position]] = 0;
                                        favoriteFav[position] = 0;

                                    }

                                }
                            });

                        } else {
                            // Turning the toggle off reinstalls the full-list arrays, which
                            // already hold any flag changes made in the filtered view, with the
                            // same animations and handlers as langAdapter.
                            toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_like_white));

                            CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLang, english, mainImages, favorite);

                            ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapterNone);
                            alphaIn.setInterpolator(new OvershootInterpolator(.5f));
                            alphaIn.setDuration(500);
                            alphaIn.setFirstOnly(false);

                            pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));


                            adapterNone.setListener(new CaptionedImagesAdapterFavor.Listener() {
                                public void onClick(int position) {
                                    position2 = position;
                                    explanation();
                                }
                            });

                            adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener() {

                                public void onClick(int position) {
                                    int fav = favorite[position];
                                    if (fav == 0) {
                                        BuildEarth.topics[position].setFav(1);
                                        favorite[position] = 1;
                                    } else {
                                        BuildEarth.topics[position].setFav(0);
                                        favorite[position] = 0;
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
        // Stored flags are loaded before anything reads BuildEarth.topics.
        loadFavorite();

        // Ad setup runs once here; the request it builds is used by every dialog opened later.
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        adRequest = new AdRequest.Builder()
                .build();




       pizzaRecycler = (RecyclerView) findViewById(R.id.pizza_recycler);

        // Two columns to start; the span toggle switches between 2 and 1. The listeners below
        // capture this local.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        pizzaRecycler.setLayoutManager(layoutManager);

        SharedPreferences sps = getSharedPreferences("preffer_lang", MODE_PRIVATE);
        int pref = sps.getInt("pref", 0);

        //Add spinner languages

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
        // The spinner starts on the stored index, so its items must stay in the same order as the
        // pref values langAdapter reads.
        sp.setSelection(pref);

        // The only caller of langAdapter: the grid is filled when the spinner reports its
        // selection, including the initial one after layout, and again on each change.
        sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {

                SharedPreferences sps = getSharedPreferences("preffer_lang", MODE_PRIVATE);
                SharedPreferences.Editor editor = sps.edit();

                // Each branch stores the position as "pref", commits it synchronously so
                // langAdapter reads the new value, and then rebuilds the list.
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

            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        Button back = (Button) findViewById(R.id.back_button);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes through finish, which saves favourites and sets the exit transition.
                finish();
            }
        });


        // Switches the grid between two columns (off) and one column (on) with an animation that
        // hides the relayout.
        final ToggleButton toggleSpan = (ToggleButton) findViewById(R.id.toggle_span);

        toggleSpan.setChecked(false);
        toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span1));
        toggleSpan.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {


            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span2));

                    // First stage: the grid grows to 130 percent about its centre and fades out
                    // over 200 ms.
                    AnimationSet set = new AnimationSet(true);

                    Animation animation = new ScaleAnimation(
                            1.0f, 1.3f,
                            1.0f, 1.3f,
                            Animation.RELATIVE_TO_SELF, 0.5f,
                            Animation.RELATIVE_TO_SELF, 0.5f
                    );

                    animation.setInterpolator(new DecelerateInterpolator());
                    animation.setDuration(200);
                    set.addAnimation(animation);

                    Animation animation2 = new AlphaAnimation(1.0f, 0.0f);
                    animation2.setInterpolator(new DecelerateInterpolator());
                    animation2.setDuration(200);

                    set.addAnimation(animation2);
                    set.setDuration(200);
                    set.setInterpolator(new DecelerateInterpolator());
                    set.setAnimationListener(new Animation.AnimationListener() {

                        @Override
                        public void onAnimationStart(Animation arg0) {


                        }

                        @Override
                        public void onAnimationRepeat(Animation arg0) {
                        }

                        @Override
                        public void onAnimationEnd(Animation arg0) {


                            // The span changes only once the grid is invisible, so the jump in
                            // layout is not seen; the second stage then shrinks it back from 130
                            // percent to full size and fades it in over 300 ms.
                            layoutManager.setSpanCount(1);

                            AnimationSet set2 = new AnimationSet(true);

                            Animation animation3 = new ScaleAnimation(
                                    1.3f, 1.0f,
                                    1.3f, 1.0f,
                                    Animation.RELATIVE_TO_SELF, 0.5f,
                                    Animation.RELATIVE_TO_SELF, 0.5f
                            );
                            animation3.setDuration(300);
                            animation3.setInterpolator(new DecelerateInterpolator());
                            set2.addAnimation(animation3);

                            Animation animation4 = new AlphaAnimation(0.0f, 1.0f);
                            animation4.setDuration(300);
                            animation4.setInterpolator(new DecelerateInterpolator());
                            set2.addAnimation(animation4);
                            set2.setDuration(300);
                            set2.setInterpolator(new DecelerateInterpolator());

                            pizzaRecycler.startAnimation(set2);
                        }
                    });


                    // Starting the first stage is enough; its end listener starts the second.
                    pizzaRecycler.startAnimation(set);


                } else {
                    // Same two-stage animation as above, ending with two columns.
                    toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span1));

                    AnimationSet set = new AnimationSet(true);

                    Animation animation = new ScaleAnimation(
                            1.0f, 1.3f,
                            1.0f, 1.3f,
                            Animation.RELATIVE_TO_SELF, 0.5f,
                            Animation.RELATIVE_TO_SELF, 0.5f
                    );

                    animation.setInterpolator(new DecelerateInterpolator());
                    animation.setDuration(200);
                    set.addAnimation(animation);

                    Animation animation2 = new AlphaAnimation(1.0f, 0.0f);
                    animation2.setInterpolator(new DecelerateInterpolator());
                    animation2.setDuration(200);

                    set.addAnimation(animation2);
                    set.setDuration(200);
                    set.setInterpolator(new DecelerateInterpolator());
                    set.setAnimationListener(new Animation.AnimationListener() {

                        @Override
                        public void onAnimationStart(Animation arg0) {


                        }

                        @Override
                        public void onAnimationRepeat(Animation arg0) {
                        }

                        @Override
                        public void onAnimationEnd(Animation arg0) {

                            layoutManager.setSpanCount(2);

                            AnimationSet set2 = new AnimationSet(true);

                            Animation animation3 = new ScaleAnimation(
                                    1.3f, 1.0f,
                                    1.3f, 1.0f,
                                    Animation.RELATIVE_TO_SELF, 0.5f,
                                    Animation.RELATIVE_TO_SELF, 0.5f
                            );

                            animation3.setDuration(300);
                            animation3.setInterpolator(new DecelerateInterpolator());
                            set2.addAnimation(animation3);

                            Animation animation4 = new AlphaAnimation(0.0f, 1.0f);
                            animation4.setDuration(300);
                            animation4.setInterpolator(new DecelerateInterpolator());
                            set2.addAnimation(animation4);
                            set2.setDuration(300);
                            set2.setInterpolator(new DecelerateInterpolator());

                            pizzaRecycler.startAnimation(set2);
                        }
                    });

                    pizzaRecycler.startAnimation(set);
                }
            }

        });
    }

    /**
     * Opens a dialog with the details of the topic at position2; callers set position2 first,
     * taking it from posit in the filtered list.
     */
    public void explanation() {

        String fruit = BuildEarth.topics[position2].getName();
        String transcript = BuildEarth.topics[position2].getTrans();
        String wordmeaning = BuildEarth.topics[position2].getDesc();
        String example = BuildEarth.topics[position2].getUsage();
        Drawable drawable = getResources().getDrawable(BuildEarth.topics[position2].getImageResourceId());
        // Kept final so the click handlers below can use it after this method returns.
        final int sound = BuildEarth.topics[position2].getSound();

        LayoutInflater alert = LayoutInflater.from(this);
        // Inflated with no parent; the dialog takes it as its content just below.
        View ExitDialogView = alert.inflate(R.layout.learn_cards, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);

        exitDialog.setContentView(ExitDialogView);

        //set type
        AssetManager am = getAssets();
        Typeface bariol = Typeface.createFromAsset(am, "fonts/bariolbold2.otf");

        //Init admob
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        mAdview = (AdView) ExitDialogView.findViewById(R.id.adView);
        // The banner is hidden when the "pref" entry of the "request" preferences is 77; any other
        // value, including the default 0, loads adRequest into it.
        SharedPreferences sps = getSharedPreferences("request", 0);
        int req = sps.getInt("pref", 0);

        if (req == 77) {
            mAdview.setVisibility(View.GONE);
        } else {
            mAdview.loadAd(adRequest);

        }


        TextView name = ExitDialogView.findViewById(R.id.text_menu);
        name.setTypeface(bariol);
        TextView name_example = ExitDialogView.findViewById(R.id.name_example);
        TextView name_meaning = ExitDialogView.findViewById(R.id.name_meaning);
        name_example.setTypeface(bariol);
        name_meaning.setTypeface(bariol);

        TextView transcription = ExitDialogView.findViewById(R.id.transcription);
        transcription.setText(transcript);

        TextView info = ExitDialogView.findViewById(R.id.info_text);
        info.setTypeface(bariol);
        info.setText(fruit);


        TextView meaning = ExitDialogView.findViewById(R.id.descr);
        meaning.setTypeface(bariol);
        meaning.setText(wordmeaning);

        TextView usage = ExitDialogView.findViewById(R.id.usage);
        usage.setTypeface(bariol);
        usage.setText(example);


        ImageView infoImage = ExitDialogView.findViewById(R.id.info_image);
        infoImage.setImageDrawable(drawable);

        ImageView infoSound = ExitDialogView.findViewById(R.id.sound);
        infoSound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Releases any previous player before creating a new one, so repeated taps restart
                // the sound instead of layering it.
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                player = MediaPlayer.create(getApplicationContext(), sound);
                player.start();
            }
        });

        ImageView slowSound = ExitDialogView.findViewById(R.id.slow_play);
        // Slow play needs setPlaybackParams, added in API 23 (M); below that the button is hidden.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            slowSound.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (player != null) {
                        player.reset();
                        player.release();
                        player = null;
                    }
                    player = MediaPlayer.create(getApplicationContext(), sound);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                            ) {
                        // Only the speed of the player's current playback params is changed, to
                        // 0.5, so the word plays at half speed.
                        player.setPlaybackParams(player.getPlaybackParams().setSpeed(0.5f));
                    }
                    player.start();
                }
            });
        else {
            slowSound.setVisibility(View.GONE);
        }

        // Tapping the card itself plays the sound at normal speed, the same as the sound icon.
        CardView cardView = ExitDialogView.findViewById(R.id.card_view);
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

        // The transcription text works as another normal-speed sound button.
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

        //Close-button
        ImageView close = (ImageView) ExitDialogView.findViewById(R.id.close_menu);

        close.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Dismissing leaves player as it is; it is only released on the next sound tap.
                exitDialog.dismiss();
            }
        });
        // The window is adjusted after show(): a transparent background so only the card's shape
        // shows, full width, and height wrapping the content.
        exitDialog.show();
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);


    }

    /**
     * Saving here also covers leaving for another app, since onPause runs whenever the screen
     * leaves the foreground.
     */
    @Override
    protected void onPause() {
        super.onPause();
        saveFavorite();
    }

    /**
     * Back is routed to finish so it gets the same save and exit transition.
     */
    public void onBackPressed() {
        finish();
    }

    /**
     * Every exit path, including the back button, goes through here. Favourites are written here
     * and in onPause(), so changes are kept even if the process dies without finish() being
     * called.
     */
    public void finish() {
        super.finish();
        saveFavorite();
        // The custom exit animation is set right after finish so it replaces the default
        // transition.
        overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
    }
}
