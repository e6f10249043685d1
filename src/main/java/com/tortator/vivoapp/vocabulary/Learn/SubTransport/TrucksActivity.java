/*
 * Shows a screen of vocabulary cards built from BuildTrucks.topics in a RecyclerView grid. A
 * spinner picks the caption language, one toggle narrows the grid to favourite cards, and another
 * switches between one and two columns. Favourite flags live on the topic objects and are copied
 * into parallel arrays that the adapters read; loadFavorite restores them in onCreate, and
 * saveFavorite writes them back in onPause and finish. The spinner stores its index under the key
 * "pref" and calls langAdapter, which reads that key back, installs a fresh adapter and rewires
 * the favourites toggle. Tapping a card stores its topic index in position2 and calls explanation,
 * which opens a dialog with the word's details, an ad and sound playback through one shared
 * MediaPlayer.
 */
package com.tortator.vivoapp.vocabulary.Learn.SubTransport;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.graphics.Color;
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

public class TrucksActivity extends AppCompatActivity {

    /**
     * Grid of word cards. Its adapter is always replaced whole, never updated in place: on each
     * language change and on each flip of the favourites toggle.
     */
    RecyclerView pizzaRecycler;
    /**
     * Index into BuildTrucks.topics of the card last tapped. Click listeners set it before calling
     * explanation, which reads it. In the favourites view it is mapped through posit, so it names
     * the topic and not the filtered row.
     */
    public int position2;
    /**
     * Shared by every sound handler in the dialog, so a new tap can first reset and release the
     * previous player. Null until the first sound is played.
     */
    MediaPlayer player;
    /**
     * Name of the preferences file holding one favourite flag per topic, under keys array_0,
     * array_1 and so on.
     */
    final String key = "trucks";
    /**
     * At index i, mainImages, mainLang, favorite and english hold the image, name, favourite flag
     * and caption of topics[i]; langAdapter fills them.
     */
    public int[] mainImages;
    public int[] pizzaImages;
    public String[] mainLang;
    public String[] english;
    ToggleButton toggleFavorite;
    /**
     * Maps a row of the favourites view to its index in topics. For example, with favourites at
     * topics 1 and 4 it is {1, 4}, so row 1 refers to topic 4.
     */
    public int[] posit;
    /**
     * The favourite listeners keep this in step with the topics' flags, so the full-list rebuild
     * in the toggle's unchecked branch, which is built from this array, shows taps made in either
     * view.
     */
    public int[] favorite;
    /**
     * Only its length is used, as the loop bound when collecting favourites.
     */
    public String[] unused;
    /**
     * Growable lists filled while filtering favourites, then copied into the plain arrays
     * mainLangFav, englishFav, mainImagesFav and favoriteFav that the adapter constructor takes.
     */
    public List<String> mainLangF;
    public List<Integer> mainImagesF;
    public List<Integer> favoriteF;
    public List<Integer> favPos;
    public List<String> englishF;
    public String[] mainLangFav;
    public String[] englishFav;
    public int[] mainImagesFav;
    public int[] favoriteFav;
    /**
     * Ad view of the dialog currently open; explanation looks it up again each time it runs.
     */
    AdView mAdview;
    /**
     * Built once in onCreate and reused for every dialog's ad load, so explanation depends on
     * onCreate having run first.
     */
    AdRequest adRequest;


    //вставка показателей фаворит в SharedPrefferences
    public void saveFavorite() {
        // Each pass opens its own editor and commits synchronously, so every flag is written by
        // the time the loop ends. With N topics that is N separate writes.
        SharedPreferences sps = getSharedPreferences(key, Context.MODE_PRIVATE);
        int size = BuildTrucks.topics.length;
        for (int i = 0; i < size; i++)
            sps.edit().putInt("array_" + i, BuildTrucks.topics[i].getFav()).commit();
    }

    //считывание показателей фаворит из SharedPrefferences
    public void loadFavorite() {
        SharedPreferences sps = getSharedPreferences(key, Context.MODE_PRIVATE);
        int size = BuildTrucks.topics.length;
        // A topic with no stored key gets 0, so on first launch no card is a favourite.
        for (int i = 0; i < size; i++)
            BuildTrucks.topics[i].setFav(sps.getInt("array_" + i, 0));
    }

    /**
     * Rebuilds the full card list for the caption language stored under "pref" and reinstalls the
     * favourites toggle. It uses pizzaRecycler, so it must run after onCreate assigns it. It reads
     * the language from preferences, not from a parameter, so callers must store the new choice
     * before calling it.
     */
    public void langAdapter() {
        //сбор данных и их тип для RecyclerView

        mainLang = new String[BuildTrucks.topics.length];
        mainImages = new int[BuildTrucks.topics.length];
        favorite = new int[BuildTrucks.topics.length];

        // Copies the current state of each topic into the parallel arrays, including favourite
        // flags already restored by loadFavorite.
        for (int i = 0; i < mainLang.length; i++) {
            mainLang[i] = BuildTrucks.topics[i].getName();
            mainImages[i] = BuildTrucks.topics[i].getImageResourceId();
            favorite[i] = BuildTrucks.topics[i].getFav();
        }


        SharedPreferences prefsAna = getSharedPreferences("preffer_lang", Context.MODE_PRIVATE);
        // Reads 0 when no language has been chosen yet.
        int unitName = prefsAna.getInt("pref", 0);
        int size = 0;
        size = BuildTrucks.topics.length;

        // Each branch fills english using one getter per topic. A stored value outside 0 to 11
        // matches no branch, and english keeps its previous contents, which are null on the first
        // call.
        if (unitName == 0) {
            english = new String[size];
            for (int i = 0; i < english.length; i++)
                english[i] = BuildTrucks.topics[i].getNone();
        }
        if (unitName == 1) {
            english = new String[size];
            for (int i = 0; i < english.length; i++)
                english[i] = BuildTrucks.topics[i].getGer();
        }
        if (unitName == 2) {
            english = new String[size];
            for (int i = 0; i < english.length; i++)
                english[i] = BuildTrucks.topics[i].getEsp();
        }
        if (unitName == 3) {
            english = new String[size];
            for (int i = 0; i < english.length; i++)
                english[i] = BuildTrucks.topics[i].getFra();
        }
        if (unitName == 4) {
            english = new String[size];
            for (int i = 0; i < english.length; i++)
                english[i] = BuildTrucks.topics[i].getRus();
        }
        if (unitName == 5) {
            english = new String[size];
            for (int i = 0; i < english.length; i++)
                english[i] = BuildTrucks.topics[i].getTur();
        }
        if (unitName == 6) {
            english = new String[size];
            for (int i = 0; i < english.length; i++)
                english[i] = BuildTrucks.topics[i].getIta();
        }
        if (unitName == 7) {
            english = new String[size];
            for (int i = 0; i < english.length; i++)
                english[i] = BuildTrucks.topics[i].getPor();
        }
        if (unitName == 8) {
            english = new String[size];
            for (int i = 0; i < english.length; i++)
                english[i] = BuildTrucks.topics[i].getHin();
        }
        if (unitName == 9) {
            english = new String[size];
            for (int i = 0; i < english.length; i++)
                english[i] = BuildTrucks.topics[i].getJap();
        }
        if (unitName == 10) {
            english = new String[size];
            for (int i = 0; i < english.length; i++)
                english[i] = BuildTrucks.topics[i].getKor();
        }
        if (unitName == 11) {
            english = new String[size];
            for (int i = 0; i < english.length; i++)
                english[i] = BuildTrucks.topics[i].getChin();
        }


        // The adapter takes the four parallel arrays together, each of length topics.length, so a
        // given index names the same topic in all four.
        CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLang, english, mainImages, favorite);


        /* Scale In With Overshoot Interpolator */
        ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapterNone);
        // The scale-in adapter sits inside an alpha-in adapter, so rows grow with a slight
        // overshoot and fade in over 500 ms. setFirstOnly(false) replays this each time a row is
        // bound, not only the first time.
        alphaIn.setInterpolator(new OvershootInterpolator(0.5f));
        alphaIn.setDuration(500);
        alphaIn.setFirstOnly(false);
        pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));


        //слушатель для адаптера
        adapterNone.setListener(new CaptionedImagesAdapterFavor.Listener() {

        // In the full list a row index equals the topic index, so it is stored as is.
        public void onClick(int position) {
            position2 = position;
            explanation();
        }
    });

        adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener() {

        public void onClick(int position) {

            // Flips the flag in both the topic and the local array, and both copies are needed.
            // saveFavorite and the favourites filter read the topics, while the full-list rebuild
            // in the toggle's unchecked branch reads favorite.
            int fav = favorite[position];


            if (fav == 0) {
                BuildTrucks.topics[position].setFav(1);
                favorite[position] = 1;

            } else {
                BuildTrucks.topics[position].setFav(0);
                favorite[position] = 0;
            }
        }
    });
        /**

         /******************************************************************************************************************
         /**                                                   КНОПКА ФАВОРИТЕ                                             **
         /*********************************************************************************************************************/
        toggleFavorite = (ToggleButton) findViewById(R.id.toggle_favor);
        // Each call starts from the full list, so the toggle is reset to unchecked and given the
        // outline icon to match.
        toggleFavorite.setChecked(false);
        toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_like_white));
        // Checked builds a filtered list of favourite topics; unchecked rebuilds the full list
        // from the arrays filled above.
        toggleFavorite.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {

                    /******************************************************************************************************************
                    /**                                                      WORK WITH PREFERENCYS                                     **
                    /*********************************************************************************************************************/
                    SharedPreferences prefsAna = getSharedPreferences("preffer_lang", Context.MODE_PRIVATE);
                    // Read when the toggle is checked, so the filtered captions use whatever
                    // language is stored at that moment.
                    int unitName = prefsAna.getInt("pref", 0);


                    /**Инициация массивов*/
                    int size = 0;
                    size = BuildTrucks.topics.length;
                    unused = new String[size];
                    mainLangF = new ArrayList<String>();
                    mainImagesF = new ArrayList<Integer>();
                    favoriteF = new ArrayList<Integer>();
                    favPos = new ArrayList<Integer>();
                    englishF = new ArrayList<String>();


                    // Scans topics in order, so filtered rows keep the topics' relative order.
                    // favPos records each kept index so rows can be mapped back later.
                    for (int i = 0; i < unused.length; i++) {
                        int fav = BuildTrucks.topics[i].getFav();


                        // Only a flag of exactly 1 counts as a favourite.
                        if (fav == 1) {
                            favPos.add(i);
                            mainLangF.add(BuildTrucks.topics[i].getName());
                            mainImagesF.add(BuildTrucks.topics[i].getImageResourceId());
                            favoriteF.add(BuildTrucks.topics[i].getFav());

                            if (unitName == 0) {

                                englishF.add(BuildTrucks.topics[i].getNone());
                            }
                            if (unitName == 1) {
                                englishF.add(BuildTrucks.topics[i].getGer());
                            }
                            if (unitName == 2) {
                                englishF.add(BuildTrucks.topics[i].getEsp());
                            }
                            if (unitName == 3) {
                                englishF.add(BuildTrucks.topics[i].getFra());
                            }
                            if (unitName == 4) {
                                englishF.add(BuildTrucks.topics[i].getRus());
                            }
                            if (unitName == 5) {
                                englishF.add(BuildTrucks.topics[i].getTur());
                            }
                            if (unitName == 6) {
                                englishF.add(BuildTrucks.topics[i].getIta());
                            }
                            if (unitName == 7) {
                                englishF.add(BuildTrucks.topics[i].getPor());
                            }
                            if (unitName == 8) {
                                englishF.add(BuildTrucks.topics[i].getHin());
                            }
                            if (unitName == 9) {
                                englishF.add(BuildTrucks.topics[i].getJap());
                            }
                            if (unitName == 10) {
                                englishF.add(BuildTrucks.topics[i].getKor());
                            }
                            if (unitName == 11) {
                                englishF.add(BuildTrucks.topics[i].getChin());
                            }
                        }
                    }


                    // The arrays are sized to match the lists. With no favourites, every filtered
                    // array is empty and the grid shows no cards.
                    englishFav = englishF.toArray(new String[(englishF.size())]);
                    mainLangFav = mainLangF.toArray(new String[(mainLangF.size())]);

                    /**                                        перевод arrayList в простой int массив                      **/
                    mainImagesFav = new int[mainImagesF.size()];
                    // Unboxes each Integer because the adapter constructor takes int arrays.
                    for (int i = 0; i < mainImagesFav.length; i++)
                        mainImagesFav[i] = mainImagesF.get(i).intValue();
                    /**                                        перевод arrayList в простой int массив                      **/
                    favoriteFav = new int[favoriteF.size()];
                    for (int i = 0; i < favoriteFav.length; i++)
                        favoriteFav[i] = favoriteF.get(i).intValue();



                    /**                                        перевод arrayList в простой int массив                      **/
                    posit = new int[favPos.size()];
                    // posit keeps favPos's order, so posit[row] is the topic shown in that
                    // filtered row.
                    for (int i = 0; i < posit.length; i++)
                        posit[i] = favPos.get(i).intValue();

                    // The filled heart icon shows that the grid is filtered.
                    toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_liked));
                    // Same adapter class as the full list but fed the filtered arrays, so the
                    // positions it reports are filtered row numbers.
                    CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLangFav, englishFav, mainImagesFav, favoriteFav);


                    /* Scale In With Overshoot Interpolator */
                    ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapterNone);
                    alphaIn.setInterpolator(new OvershootInterpolator(0.5f));
                    alphaIn.setDuration(500);
                    alphaIn.setFirstOnly(false);
                    pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));


                    //слушатель для адаптера
                    adapterNone.setListener(new CaptionedImagesAdapterFavor.Listener() {

                    public void onClick(int position) {
                        // Maps the filtered row to its topic index before opening the dialog; for
                        // example, row 0 with posit {3, 7} opens topic 3.
                        position2 = posit[position];
                        explanation();
                    }
                });
                    adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener() {

                    public void onClick(int position) {

                        // Updates three places: the topic, the full-list array at the mapped
                        // index, and the filtered array at the row. An unmarked card stays in the
                        // filtered grid until the toggle is flipped again, because nothing here
                        // rebuilds the filtered arrays.
                        int fav = favoriteFav[position];


                        if (fav == 0) {
                            BuildTrucks.topics[posit[position]].setFav(1);
                            favorite[posit[position]] = 1;
                            favoriteFav[position] = 1;

                        } else {
                            BuildTrucks.topics[posit[position]].setFav(0);
                            favorite[posit[position]] = 0;
                            favoriteFav[position] = 0;
                        }
                    }
                });

                } else {
                    toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_like_white));
                    // Reuses the arrays from the last langAdapter call, kept current by the
                    // favourite listeners, instead of reading the topics again.
                    CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLang, english, mainImages, favorite);


                    /* Scale In With Overshoot Interpolator */
                    ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapterNone);
                    alphaIn.setInterpolator(new OvershootInterpolator(0.5f));
                    alphaIn.setDuration(500);
                    alphaIn.setFirstOnly(false);
                    pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));


                    //слушатель для адаптера
                    adapterNone.setListener(new CaptionedImagesAdapterFavor.Listener() {

                    public void onClick(int position) {
                        // Full list again, so the row is the topic index.
                        position2 = position;
                        explanation();
                    }
                });

                    adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener() {

                    public void onClick(int position) {

                        // Same flip as in the first full list, keeping the topic and favorite in
                        // agreement.
                        int fav = favorite[position];


                        if (fav == 0) {
                            BuildTrucks.topics[position].setFav(1);
                            favorite[position] = 1;

                        } else {
                            BuildTrucks.topics[position].setFav(0);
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

        // Flags must be loaded before the spinner listener calls langAdapter, which copies them
        // into favorite.
        loadFavorite();

        /******************************************************************************************************************
         /**                                                       ЗАГРУЗКА РЕКЛАМЫ ДЛЯ ITEM                                  **
         ******************************************************************************************************************/
        //настройка гугл рекламы для item

        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        // Kept in a field because each dialog opened by explanation loads its ad with it.
        adRequest = new AdRequest.Builder().build();

        /******************************************************************************************************************
         /**                                                   РЕЦИКЛЕР ВЬЮ                                                **
         ******************************************************************************************************************/
        pizzaRecycler = (RecyclerView) findViewById(R.id.pizza_recycler);
        // Starts at two columns; the span toggle changes the count on this same manager.
        final GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        pizzaRecycler.setLayoutManager(layoutManager);

        /******************************************************************************************************************
         /**                                      КНОРА ДЛЯ РАБОТЫ СО СПИНЕРОМ                                             **
         ******************************************************************************************************************/
        /**Получение ранее введенных показателей из преффа                                             **/
        SharedPreferences prefsAna = getSharedPreferences("preffer_lang", Context.MODE_PRIVATE);
        // Last chosen language index, used to restore the spinner's selection.
        int unitName = prefsAna.getInt("pref", 0);

        /**Обпределение списка в спиннере**/
        ArrayList<ItemData> list = new ArrayList<>();
        // The list order fixes the numbers: each spinner position is the value stored under pref
        // and read by langAdapter.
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
        final Spinner sp = (Spinner) findViewById(R.id.spinner_lang);


        /**Определение исходной позиции спиннера**/
        SpinnerAdapter adapter = new SpinnerAdapter(this, R.layout.spinner_layout, R.id.txt, list);
        // Selecting the stored index restores the previous choice. onCreate never calls
        // langAdapter directly, so the first grid appears when the spinner reports this selection
        // to the listener below.
        sp.setAdapter(adapter);
        //проверка позиции спиннера и установка её из преффа
        sp.setSelection(unitName);


        //слушатель на спинер для создания адаптера RecyclerView
        sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // Stores the position and commits synchronously before calling langAdapter, because
            // langAdapter reads the language back from preferences rather than taking it as an
            // argument.
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                SharedPreferences sps = getSharedPreferences("preffer_lang", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sps.edit();


                // The branches for positions 0 to 11 differ only in the stored number, which
                // equals the position; any other position changes nothing.
                if (position == 0) {
                    editor.putInt("pref", 0);//рабата с преффами
                    editor.commit();
                    langAdapter();
                }

                if (position == 1) {
                    editor.putInt("pref", 1);//рабата с преффами
                    editor.commit();
                    langAdapter();
                }
                if (position == 2) {
                    editor.putInt("pref", 2);//рабата с преффами
                    editor.commit();
                    langAdapter();
                }
                if (position == 3) {
                    editor.putInt("pref", 3);//рабата с преффами
                    editor.commit();
                    langAdapter();
                }
                if (position == 4) {
                    editor.putInt("pref", 4);//рабата с преффами
                    editor.commit();
                    langAdapter();
                }
                if (position == 5) {
                    editor.putInt("pref", 5);//рабата с преффами
                    editor.commit();
                    langAdapter();
                }
                if (position == 6) {
                    editor.putInt("pref", 6);//рабата с преффами
                    editor.commit();
                    langAdapter();
                }
                if (position == 7) {
                    editor.putInt("pref", 7);//рабата с преффами
                    editor.commit();
                    langAdapter();
                }
                if (position == 8) {
                    editor.putInt("pref", 8);//рабата с преффами
                    editor.commit();
                    langAdapter();
                }
                if (position == 9) {
                    editor.putInt("pref", 9);//рабата с преффами
                    editor.commit();
                    langAdapter();
                }
                if (position == 10) {
                    editor.putInt("pref", 10);//рабата с преффами
                    editor.commit();
                    langAdapter();
                }
                if (position == 11) {
                    editor.putInt("pref", 11);//рабата с преффами
                    editor.commit();
                    langAdapter();
                }

            }

            // Nothing to do; the grid keeps its last adapter.
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        /******************************************************************************************************************
         /**                                              КНОПКА НАЗАД                                                  **
         ******************************************************************************************************************/
        Button back = (Button) findViewById(R.id.back_button);

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish is overridden below, so this also saves favourites and plays the exit
                // transition.
                finish();

            }
        });


        /******************************************************************************************************************
         /**                                                   РЕЦИКЛЕР ВЬЮ 1 OR 2 KOLONKI                                  **
         *******************************************************************************************************************/
        final ToggleButton toggleSpan = (ToggleButton) findViewById(R.id.toggle_span);
        // Unchecked means two columns, matching the layout manager's starting span.
        toggleSpan.setChecked(false);
        toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span1));
        toggleSpan.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The change runs in two steps. First the grid scales up to 1.3 and fades out over
                // 200 ms. Only when that ends does the span count change, followed by a 300 ms
                // scale back to 1.0 with a fade in, so the re-layout happens while the grid is
                // transparent.
                if (isChecked) {
                    toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span2));
                    // Passing true makes the child animations share the set's interpolator.
                    AnimationSet set = new AnimationSet(true);
                    Animation animation = new ScaleAnimation(1.0f, 1.3f, 1.0f, 1.3f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                    animation.setInterpolator(new DecelerateInterpolator());
                    animation.setDuration(200);
                    set.addAnimation(animation);
                    animation = new AlphaAnimation(1.0f, 0.00f);
                    animation.setInterpolator(new DecelerateInterpolator());
                    animation.setDuration(200);
                    set.addAnimation(animation);
                    set.setDuration(200);
                    set.setInterpolator(new DecelerateInterpolator());
                    set.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            // Checked switches to one column before the grid fades back in.
                            layoutManager.setSpanCount(1);
                            AnimationSet set = new AnimationSet(true);
                            Animation inAnimation = new ScaleAnimation(1.3f, 1.0f, 1.3f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                            inAnimation.setDuration(300);
                            inAnimation.setInterpolator(new DecelerateInterpolator());
                            set.addAnimation(inAnimation);
                            inAnimation = new AlphaAnimation(0.00f, 1.0f);
                            inAnimation.setDuration(300);
                            inAnimation.setInterpolator(new DecelerateInterpolator());
                            set.addAnimation(inAnimation);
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
                    // Unchecked goes back to two columns with the same out-then-in sequence.
                    toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span1));
                    AnimationSet set = new AnimationSet(true);
                    Animation animation = new ScaleAnimation(1.0f, 1.3f, 1.0f, 1.3f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                    animation.setInterpolator(new DecelerateInterpolator());
                    animation.setDuration(200);
                    set.addAnimation(animation);
                    animation = new AlphaAnimation(1.0f, 0.00f);
                    animation.setInterpolator(new DecelerateInterpolator());
                    animation.setDuration(200);
                    set.addAnimation(animation);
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
                            Animation inAnimation = new ScaleAnimation(1.3f, 1.0f, 1.3f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                            inAnimation.setDuration(300);
                            inAnimation.setInterpolator(new DecelerateInterpolator());
                            set.addAnimation(inAnimation);
                            inAnimation = new AlphaAnimation(0.00f, 1.0f);
                            inAnimation.setDuration(300);
                            inAnimation.setInterpolator(new DecelerateInterpolator());
                            set.addAnimation(inAnimation);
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
     * Opens a dialog for the topic at position2, so callers set position2 first. It reads the
     * word's text, image and sound id, fills the inflated layout, and wires the sound controls to
     * the shared player. It also loads an ad using the request built in onCreate.
     */
    public void explanation() {
        /**чтение данных для отображения**/
        String fruit = BuildTrucks.topics[position2].getName();
        String transcript = BuildTrucks.topics[position2].getTrans();
        String wordmeaning = BuildTrucks.topics[position2].getDesc();
        String example = BuildTrucks.topics[position2].getUsage();
        Drawable drawable = getResources().getDrawable(BuildTrucks.topics[position2].getImageResourceId());
        // Final so the click listeners created below can capture it.
        final int sound = BuildTrucks.topics[position2].getSound();


        /****создание диалогового окна                                                       **/
        LayoutInflater alert = LayoutInflater.from(this);
        // Inflated with a null parent; the dialog supplies the container when setContentView is
        // called.
        View ExitDialogView = alert.inflate(R.layout.learn_cards_tra, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        /**определяем шрифт**/
        AssetManager am = getAssets();
        // Loaded from assets on each dialog open; the same typeface goes on each label set below.
        Typeface bariol = Typeface.createFromAsset(am, "fonts/bariolbold2.otf");


        /******************************************************************************************************************
         /**                                                       ЗАГРУЗКА РЕКЛАМЫ ДЛЯ ITEM                                  **
         ******************************************************************************************************************/
        //настройка гугл рекламы для item

        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        mAdview = (AdView) ExitDialogView.findViewById(R.id.adView);
        SharedPreferences sps = getSharedPreferences("request", Context.MODE_PRIVATE);
        // A missing value reads as 0, which loads the ad; the ad view is hidden only when the
        // stored value is 77.
        int req = sps.getInt("pref", 0);


        //проверка на отключение рекламы
        if (req == 77) {
            mAdview.setVisibility(View.GONE);

        }
        else {
            mAdview.loadAd(adRequest);
        }


        /**установка шрифта (слово)**/
        TextView name = (TextView) ExitDialogView.findViewById(R.id.text_menu);
        name.setTypeface(bariol);

        /**установка шрифта (пример и значение)**/
        TextView name_example = (TextView) ExitDialogView.findViewById(R.id.name_example);
        TextView name_meaning = (TextView) ExitDialogView.findViewById(R.id.name_meaning);

        name_example.setTypeface(bariol);
        name_meaning.setTypeface(bariol);

        /**установка транскрипции**/
        TextView transcription = (TextView) ExitDialogView.findViewById(R.id.transcription);
        transcription.setText(transcript);

        /**установка надписи (слово)
         * и шрифта**/
        TextView info = (TextView) ExitDialogView.findViewById(R.id.info_text);
        info.setTypeface(bariol);
        info.setText(fruit);

        /**установка надписи (описание)
         * и шрифта**/
        TextView meaning = (TextView) ExitDialogView.findViewById(R.id.descr);
        meaning.setTypeface(bariol);
        meaning.setText(wordmeaning);

        /**установка надписи (пример)
         * и шрифта**/
        TextView usage = (TextView) ExitDialogView.findViewById(R.id.usage);
        usage.setTypeface(bariol);
        usage.setText(example);

        /**вставка фото в диалог**/
        ImageView infoImage = (ImageView) ExitDialogView.findViewById(R.id.info_image);
        infoImage.setImageDrawable(drawable);

        ImageView infoSound = (ImageView) ExitDialogView.findViewById(R.id.sound);
        infoSound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Resets and releases any earlier player before creating a new one, so the field
                // holds only one player at a time, even when taps alternate between the sound
                // controls.
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }

                // MediaPlayer.create returns a prepared player, so start can follow directly.
                player = MediaPlayer.create(getApplicationContext(), sound);
                player.start();

            }


        });





        ImageView slowSound = (ImageView) ExitDialogView.findViewById(R.id.slow_play);
        // Slow playback needs setPlaybackParams, added in API 23. On older versions the control is
        // hidden rather than left without a handler.
        if (Build.VERSION.SDK_INT >= 23) {
        slowSound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }

                player = MediaPlayer.create(getApplicationContext(), sound);
                if (Build.VERSION.SDK_INT >= 23) {
                    // Halves the speed, so a one-second clip plays over about two seconds.
                    player.setPlaybackParams(player.getPlaybackParams().setSpeed(0.5f));
                }
                player.start();

            }


        });}
        else {
        slowSound.setVisibility(View.GONE);
        }


        // Tapping the card plays the clip at normal speed, like the sound icon.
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
                player.start();

            }


        });

        // The transcription text is also a normal-speed play control.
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

        ImageView close = (ImageView) ExitDialogView.findViewById(R.id.close_menu);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only closes the dialog; any player keeps the clip it is playing.
                exitDialog.dismiss();
            }
        });
        // The window is adjusted after show. Its background is made transparent so only the
        // layout's own shapes show, and it is stretched to full width with its height fitted to
        // the content.
        exitDialog.show();
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Saving on every pause keeps the flags stored even if the activity ends without finish
        // being called.
        saveFavorite();
    }

    @Override
    public void onBackPressed() {
        // Routed through finish so the back key also saves and uses the custom transition.
        finish();
    }

    //переопределение метода для сохранения любимых
    @Override
    public void finish() {
        // super.finish only requests the close, so the save that follows still runs; the
        // transition then replaces the default closing animation.
        super.finish();
        saveFavorite();
        overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
    }
}
