/*
 * Shows the soccer vocabulary topics held in BuildSoccer.topics as an animated grid of cards. Each
 * card has a name, a translation in the language picked in the spinner, an image and a favourite
 * flag. onCreate restores the saved flags and wires the spinner, the back button and the span
 * toggle. Each spinner selection stores the language index and calls langAdapter, which rebuilds
 * the arrays and the adapter and installs the favourites toggle. Tapping a card stores its topic
 * index in position2 and calls explanation, which opens a detail dialog with sound playback and a
 * banner. Flags live in the shared topic objects and are written to preferences on pause and on
 * finish.
 */
package com.tortator.vivoapp.vocabulary.Learn.SubSports;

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

public class SoccerActivity extends AppCompatActivity {
    /**
     * english holds the translations for the selected language, in the same order as mainLang;
     * englishFav holds the same translations for favourites only, in the same order as posit.
     */
    public String[] english, englishFav;
    /**
     * mainLang and mainLangFav hold topic names for the full and favourites grids; unused is
     * allocated only so that its length can bound the scan over all topics.
     */
    public String[] mainLang, unused, mainLangFav;
    /**
     * favorite holds a 0 or 1 flag for each topic, indexed like BuildSoccer.topics; favoriteFav
     * holds the flags of the favourites grid, indexed like posit.
     */
    public int[] mainImages, favorite, favoriteFav;
    public List<String> englishF, mainLangF;
    /**
     * Lists are filled while scanning the topics for favourites and then copied into the matching
     * arrays; favPos records each favourite's index in BuildSoccer.topics.
     */
    public List<Integer> favoriteF, mainImagesF, favPos;
    /**
     * posit maps a position in the favourites grid back to a topic index; with topics 2 and 5
     * marked, posit is {2, 5}.
     */
    public int[] pizzaImages,mainImagesFav,posit;

    /**
     * Index into BuildSoccer.topics of the tapped card; explanation reads it, so every click
     * listener sets it just before that call.
     */
    public int position2;

    /**
     * One player shared by all sound buttons of the dialog; each click releases the previous
     * player before creating a new one.
     */
    MediaPlayer player;
    AdView mAdview;

    /**
     * Built once in onCreate and reused for every banner load in the dialog.
     */
    AdRequest adRequest;
    ToggleButton toggleFavorite;
    RecyclerView pizzaRecycler;
    /**
     * Name of the preferences file that holds the favourite flags, one int per topic under the
     * keys array_0, array_1 and so on.
     */
    final String key = "BuildSoccer"; // ключ для хранения списка избранных элементов

    @Override
    protected void onPause() {
        super.onPause();
        // Saving on every pause keeps the toggled flags even when the activity is left without
        // going through finish.
        saveFavorite();
    }

    /**
     * Sends the back key through finish, so the flags are saved and the custom exit transition
     * plays.
     */
    public void onBackPressed() { finish(); } // задействуем аппаратную кнопку "назад"

    @Override
    public void finish() {
        super.finish(); //закрываем активность
        saveFavorite(); //сохраняем список избранных элементов
        // Swaps the default closing animation for the pull and push animations; it has to come
        // right after finish to apply to this exit.
        overridePendingTransition(R.anim.pull_right2, R.anim.push_left2); //эффект анимации при закрытии активности
    }

    /**
     * Writes each topic's flag under array_ plus its index; each value is committed synchronously
     * on its own editor before the next index is written.
     */
    public void saveFavorite() {
        SharedPreferences sps = getSharedPreferences(key, Context.MODE_PRIVATE); //объект для хранения настроек
        int size = BuildSoccer.topics.length; //считаем длину массива
        for(int i = 0; i < size; i++)
            sps.edit().putInt("array_"+i, BuildSoccer.topics[i].getFav()).commit(); //проходим по массиву и сохраняем статус каждого элемента
    }

    /**
     * Restores flags by index; a key that was never written yields 0, meaning not a favourite, so
     * the first launch starts with no favourites. The topic order must match the order used when
     * the flags were saved.
     */
    public void loadFavorite() {
        SharedPreferences sps = getSharedPreferences(key, Context.MODE_PRIVATE);
        int size = BuildSoccer.topics.length;
        for(int i = 0; i < size; i++) BuildSoccer.topics[i].setFav(sps.getInt("array_"+i, 0)); //проходим по массиву и присваиваем значения
    }

    /**
     * Rebuilds the whole grid for the stored language. It copies names, images and flags from
     * BuildSoccer.topics into fresh parallel arrays, fills english from the getter picked by the
     * pref index, and wraps a new adapter in scale and alpha animation adapters. It then
     * reattaches the click handlers and the favourites toggle, and it runs again on every spinner
     * selection.
     */
    public void langAdapter() { //метод для построения адаптера в зависимости от выбранного языка
        // создаем массивы для названий, изображений и статусов избранного
        mainLang = new String[BuildSoccer.topics.length];
        mainImages = new int[BuildSoccer.topics.length];
        favorite = new int[BuildSoccer.topics.length];

        // проходим по массиву и присваиваем данные
        for(int i = 0; i < mainLang.length; i++) {
            mainLang[i] = BuildSoccer.topics[i].getName();
            mainImages[i] = BuildSoccer.topics[i].getImageResourceId();
            favorite[i] = BuildSoccer.topics[i].getFav();
        }

        // получаем значение выбранного языка в настройках и создаем массив на основе этого значения
        SharedPreferences sps = getSharedPreferences("preffer_lang", Context.MODE_PRIVATE);
        // Reads the index that the spinner listener has just committed; 0 is returned when nothing
        // has been stored yet.
        int lang = sps.getInt("pref", 0);
        int size = BuildSoccer.topics.length;

        // Each index from 0 to 11 selects one getter; an index outside that range leaves english
        // as it was before, which is null on the first call.
        if (lang == 0) {
            english = new String[size];
            for (int i = 0; i < english.length; i++) english[i] = BuildSoccer.topics[i].getNone(); // присваиваем значения
        }

        if (lang == 1) {english = new String[size]; for(int i = 0; i < english.length; i++) english[i] = BuildSoccer.topics[i].getGer();}
        if (lang == 2) {english = new String[size]; for(int i = 0; i < english.length; i++) english[i] = BuildSoccer.topics[i].getEsp();}
        if (lang == 3) {english = new String[size]; for(int i = 0; i < english.length; i++) english[i] = BuildSoccer.topics[i].getFra();}
        if (lang == 4) {english = new String[size]; for(int i = 0; i < english.length; i++) english[i] = BuildSoccer.topics[i].getRus();}
        if (lang == 5) {english = new String[size]; for(int i = 0; i < english.length; i++) english[i] = BuildSoccer.topics[i].getTur();}
        if (lang == 6) {english = new String[size]; for(int i = 0; i < english.length; i++) english[i] = BuildSoccer.topics[i].getIta();}
        if (lang == 7) {english = new String[size]; for(int i = 0; i < english.length; i++) english[i] = BuildSoccer.topics[i].getPor();}
        if (lang == 8) {english = new String[size]; for(int i = 0; i < english.length; i++) english[i] = BuildSoccer.topics[i].getHin();}
        if (lang == 9) {english = new String[size]; for(int i = 0; i < english.length; i++) english[i] = BuildSoccer.topics[i].getJap();}
        if (lang == 10) {english = new String[size]; for(int i = 0; i < english.length; i++) english[i] = BuildSoccer.topics[i].getKor();}
        if (lang == 11) {english = new String[size]; for(int i = 0; i < english.length; i++) english[i] = BuildSoccer.topics[i].getChin();}

        // создаем адаптер
        final CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLang, english, mainImages, favorite);
        // Cards scale in with a slight overshoot over 500 ms; setFirstOnly(false) replays the
        // animation every time a card is bound, not only the first time.
        ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapterNone); //устанавливаем для адаптера эффекты анимации
        alphaIn.setInterpolator(new OvershootInterpolator(0.5f));
        alphaIn.setDuration(500);
        alphaIn.setFirstOnly(false);

        // The scale adapter is wrapped again so that cards also fade in; only this outer adapter
        // is set on the RecyclerView.
        AlphaInAnimationAdapter adap = new AlphaInAnimationAdapter(alphaIn); //устанавливаем для адаптера эффекты анимации
        pizzaRecycler.setAdapter(adap); // выводим адаптер на экран


        //По нажатию на элемент открываем диалоговое окно с информацией об элементе
        adapterNone.setListener(new CaptionedImagesAdapterFavor.Listener() {
            @Override // проставляем лиснтенер на клик
            public void onClick(int position) {
                // In the full list the grid position equals the topic index, so it is used as-is.
                position2 = position; //фиксируем позицию нажатого элемента
                explanation();
            }
        });

        // при нажатии на пиктограмму избранного меняем статус элемента
        adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener() {
            @Override
            public void onClick(int position) {
                // Flips the flag both in the shared topic, which the favourites scan and
                // saveFavorite read, and in favorite, which the next tap on the same card reads.
                int fav = favorite[position]; // получаем в переменную fav значение 1 или 0
                if (fav == 0) {BuildSoccer.topics[position].setFav(1);favorite[position] = 1; //если нажатый предмет находится в обычном списке, добавляем его в избранное
                } else { BuildSoccer.topics[position].setFav(0);favorite[position] = 0; } //если нажатый предмет находится в списке избранных, удаляем его
            }
        });


        // по нажатию на кнопку "избранное" выводим список избранных элементов
        toggleFavorite = (ToggleButton) findViewById(R.id.toggle_favor); //находим кнопку
        // Resets the toggle to off on every rebuild, so a language change always shows the full
        // list with the white heart icon.
        toggleFavorite.setChecked(false); // по умолчанию она не нажата
        toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_like_white)); //устанавливаем иконку сердечка

        // Checked shows only the topics whose flag is 1, and unchecked restores the full list;
        // either branch builds a fresh adapter with its own click listeners.
        toggleFavorite.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() { //лиснтенер на нажатие кнопки "избранное" в нижней панели
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // открываем файл с настройками
                    SharedPreferences sps = getSharedPreferences("preffer_lang", Context.MODE_PRIVATE);
                    // Re-read here so that the favourites use the same translation getter as the
                    // full list built by langAdapter.
                    int lang = sps.getInt("pref", 0);// получаем, какой язык мы выбрали в настройках

                    // Only the length of this array is used, as the bound of the scan over all
                    // topics.
                    unused = new String[BuildSoccer.topics.length]; // создаем массив такой же длины как основной
                    mainLangF = new ArrayList<String>(); //создаем пустой ArrayList для избранных элментов
                    mainImagesF = new ArrayList<Integer>();
                    favoriteF = new ArrayList<Integer>();
                    favPos = new ArrayList<Integer>();
                    englishF = new ArrayList<String>();

                    // Scans every topic in order and appends those with flag 1, so the favourites
                    // keep their original relative order while favPos records where each one came
                    // from.
                    for(int i = 0; i < unused.length; i++) { // проходим по массивам и вносим в новый массив нужные данные
                        int fav = BuildSoccer.topics[i].getFav();

                        if (fav == 1) {
                            favPos.add(i);
                            mainLangF.add(BuildSoccer.topics[i].getName());
                            mainImagesF.add(BuildSoccer.topics[i].getImageResourceId());
                            // Always adds 1, since only topics with flag 1 reach this line.
                            favoriteF.add(BuildSoccer.topics[i].getFav());

                            if (lang == 0) { englishF.add(BuildSoccer.topics[i].getNone()); } // проверяем язык и добавляем нужный элемент в массив
                            if (lang == 1) { englishF.add(BuildSoccer.topics[i].getGer()); }
                            if (lang == 2) { englishF.add(BuildSoccer.topics[i].getEsp()); }
                            if (lang == 3) { englishF.add(BuildSoccer.topics[i].getFra()); }
                            if (lang == 4) { englishF.add(BuildSoccer.topics[i].getRus()); }
                            if (lang == 5) { englishF.add(BuildSoccer.topics[i].getTur()); }
                            if (lang == 6) { englishF.add(BuildSoccer.topics[i].getIta()); }
                            if (lang == 7) { englishF.add(BuildSoccer.topics[i].getPor()); }
                            if (lang == 8) { englishF.add(BuildSoccer.topics[i].getHin()); }
                            if (lang == 9) { englishF.add(BuildSoccer.topics[i].getJap()); }
                            if (lang == 10) { englishF.add(BuildSoccer.topics[i].getKor()); }
                            if (lang == 11) { englishF.add(BuildSoccer.topics[i].getChin()); }

                        }
                    }

                    // The adapter constructor takes arrays, so the lists are converted here; the
                    // loops below unbox the Integer lists one element at a time.
                    englishFav = englishF.toArray(new String[englishF.size()]); // переводим ArrayList в массив
                    mainLangFav = mainLangF.toArray(new String[mainLangF.size()]);


                    mainImagesFav = new int[mainImagesF.size()];
                    for(int i = 0; i < mainImagesFav.length; i++) {
                        mainImagesFav[i] = mainImagesF.get(i);
                    }

                    favoriteFav = new int[favoriteF.size()];
                    for(int i = 0; i < favoriteFav.length; i++) {
                        favoriteFav[i] = favoriteF.get(i);
                    }

                    // Example: flags 0,0,1,0,0,1 give posit {2, 5}, mainLangFav with the names of
                    // topics 2 and 5, and favoriteFav {1, 1}.
                    posit = new int[favPos.size()];
                    for(int i = 0; i < posit.length; i++) {
                        posit[i] = favPos.get(i);
                    }

                    toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_liked)); //меняем иконку сердечка при нажатии на кнопку

                    ///запускаем адаптер с данными из массивов, созданных выше
                    final CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLangFav, englishFav, mainImagesFav, favoriteFav);
                    ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapterNone);
                    alphaIn.setInterpolator(new OvershootInterpolator(0.5f));
                    alphaIn.setDuration(500);
                    alphaIn.setFirstOnly(false);

                    AlphaInAnimationAdapter adap = new AlphaInAnimationAdapter(alphaIn);
                    pizzaRecycler.setAdapter(adap);

                    //По нажатию на элемент открываем диалоговое окно с информацией об элементе
                    adapterNone.setListener(new CaptionedImagesAdapterFavor.Listener() {
                        @Override
                        public void onClick(int position) {
                            // Translates the position in the favourites grid into a topic index:
                            // with posit {2, 5}, tapping the second card sets position2 to 5, so
                            // the dialog shows topic 5.
                            position2 = posit[position]; //проверяем позицию в основном массиве и переносим ее сюда
                            explanation(); //открываем диалоговое окно
                        }
                    });

                    //При нажатии на пиктограмму избранного меняем статус элемента
                    adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener() {
                        @Override
                        public void onClick(int position) {
                            // Writes the new flag to three places: the topic, the full-list array
                            // at posit[position] and the filtered array, so the full list shows
                            // the change when the toggle is switched off.
                            int fav = favoriteFav[position];
                            if (fav == 0) {
                                BuildSoccer.topics[posit[position]].setFav(1);
                                favorite[posit[position]] = 1;
                                favoriteFav[position] = 1;
                            } else {
                                BuildSoccer.topics[posit[position]].setFav(0);
                                favorite[posit[position]] = 0;
                                favoriteFav[position] = 0;
                            }
                        }
                    });

                }
                else {
                    // Unchecked rebuilds the full-list adapter from the arrays that langAdapter
                    // filled; favorite already holds any flags changed in the favourites view.
                    toggleFavorite.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_like_white));
                    final CaptionedImagesAdapterFavor adapterNone = new CaptionedImagesAdapterFavor(mainLang, english, mainImages, favorite);
                    ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapterNone);
                    alphaIn.setInterpolator(new OvershootInterpolator(0.5f));
                    alphaIn.setDuration(500);
                    alphaIn.setFirstOnly(false);

                    AlphaInAnimationAdapter adap = new AlphaInAnimationAdapter(alphaIn);
                    pizzaRecycler.setAdapter(adap);


                    //По нажатию на элемент открываем диалоговое окно с информацией об элементе
                    adapterNone.setListener(new CaptionedImagesAdapterFavor.Listener() {
                        @Override
                        public void onClick(int position) {
                            // Back in the full list, the grid position again equals the topic
                            // index.
                            position2 = position;
                            explanation();
                        }
                    });

                    //При нажатии на пиктограмму избранного меняем статус элемента
                    adapterNone.setListenerFav(new CaptionedImagesAdapterFavor.Listener() {
                        @Override
                        public void onClick(int position) {
                            int fav = favorite[position];
                            if (fav == 0) {BuildSoccer.topics[position].setFav(1);favorite[position] = 1;
                            } else { BuildSoccer.topics[position].setFav(0);favorite[position] = 0; }
                        }
                    });

                }
            }
        });
    }

    // верхнее меню (спиннер для выбора языка перевода), кнопки и список
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before any findViewById call below.
        setContentView(R.layout.activity_learn_favor); // устанавливаем макет для активности

        // Flags must be restored before langAdapter copies them into favorite, and langAdapter
        // runs only from the spinner listener set up below.
        loadFavorite(); // загружаем массив с данными об избранных элементах


        // The ads SDK is started here and again in explanation; adRequest is built once so that
        // every dialog banner can reuse it.
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000"); //AdId баннера
        adRequest = new AdRequest.Builder().build(); // настраиваем баннер


        pizzaRecycler = (RecyclerView) findViewById(R.id.pizza_recycler);// связываем recyclerview с файлом макета
        // Starts with two cards per row; the span toggle switches between two columns and one.
        final GridLayoutManager layoutManager = new GridLayoutManager(this, 2); // указываем, сколько элементов выводить в ряд
        pizzaRecycler.setLayoutManager(layoutManager); // устанавливаем количество элементов в ряду

        // открываем настройки для получения используемого языка
        SharedPreferences sps1 = getSharedPreferences("preffer_lang", Context.MODE_PRIVATE);
        int lang1 = sps1.getInt("pref", 0);

        // создаем массив данных для спиннера (количество флагов на поле "языки")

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

        Spinner sp = (Spinner) findViewById(R.id.spinner_lang);  // связываем спиннер с файлом макета
        SpinnerAdapter adapter2 = new SpinnerAdapter(this, R.layout.spinner_layout, R.id.txt, list); // устанавливаем адаптер
        sp.setAdapter(adapter2); // выводим адаптер для спиннера

        // Shows the stored language without a tap; onCreate never calls langAdapter itself, so the
        // grid first gets an adapter through onItemSelected below.
        sp.setSelection(lang1); // выводим в спиннер значение выбранного языка

        // при выборе дополнительного языка в спиннере, меняем адаптер
        sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // The position is committed under pref before the rebuild, because langAdapter
                // reads the language back from preferences rather than taking it as an argument.
                SharedPreferences sps = getSharedPreferences("preffer_lang", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sps.edit();

                // Positions 0 to 11 each store their own index and rebuild the grid; any other
                // position stores nothing and leaves the grid unchanged.
                if (position == 0) {editor.putInt("pref", 0); editor.commit(); langAdapter();}
                if (position == 1) {editor.putInt("pref", 1); editor.commit(); langAdapter();}
                if (position == 2) {editor.putInt("pref", 2); editor.commit(); langAdapter();}
                if (position == 3) {editor.putInt("pref", 3); editor.commit(); langAdapter();}
                if (position == 4) {editor.putInt("pref", 4); editor.commit(); langAdapter();}
                if (position == 5) {editor.putInt("pref", 5); editor.commit(); langAdapter();}
                if (position == 6) {editor.putInt("pref", 6); editor.commit(); langAdapter();}
                if (position == 7) {editor.putInt("pref", 7); editor.commit(); langAdapter();}
                if (position == 8) {editor.putInt("pref", 8); editor.commit(); langAdapter();}
                if (position == 9) {editor.putInt("pref", 9); editor.commit(); langAdapter();}
                if (position == 10) {editor.putInt("pref", 10); editor.commit(); langAdapter();}
                if (position == 11) {editor.putInt("pref", 11); editor.commit(); langAdapter();}

            }
            public void onNothingSelected(AdapterView<?> parent) {}
        });



        //кнопка "back" выводит нас на главный экран
        Button back = (Button) findViewById(R.id.back_button);
        // Goes through finish, so the flags are saved and the exit transition plays.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) { finish(); }
        });


        // по нажатию на кнопку "span" меняем количество элементов в строке
        final ToggleButton toggleSpan = (ToggleButton) findViewById(R.id.toggle_span);
        // Starts unchecked to match the two-column layout manager created above.
        toggleSpan.setChecked(false);
        toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span1)); //меняем изображение элемента изначально

        toggleSpan.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checked switches to one card per row. A 200 ms grow and fade-out runs first;
                // when it ends, the span changes and a 300 ms shrink and fade-in follows, so the
                // relayout happens while the list is invisible.
                if (isChecked) {
                    toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span2)); //меняем изображение на кнопке

                    AnimationSet set = new AnimationSet(true);

                    // Scales to 130% around the view's own centre (pivots at 0.5 of its width and
                    // height), while the alpha below goes from 1 to 0.
                    Animation scale = new ScaleAnimation(1f, 1.3f, 1f, 1.3f, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
                    scale.setInterpolator(new DecelerateInterpolator());
                    scale.setDuration(200);
                    set.addAnimation(scale); //создаем анимацию

                    Animation alpha = new AlphaAnimation(1f, 0f);
                    alpha.setInterpolator(new DecelerateInterpolator());
                    alpha.setDuration(200);
                    set.addAnimation(alpha); //создаем анимацию

                    // AnimationSet(true) shares one interpolator with its children, and the set's
                    // duration is applied to them as well, so these two calls decide the timing of
                    // both parts.
                    set.setDuration(200);
                    set.setInterpolator(new DecelerateInterpolator());

                    set.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {}

                        @Override
                        public void onAnimationEnd(Animation animation) {

                            // The span count changes only after the fade-out has finished.
                            layoutManager.setSpanCount(1); // количество элементов в строке в RecyclerView

                            AnimationSet set = new AnimationSet(true);

                            // Reverses the first step, shrinking from 130% back to normal size
                            // while alpha rises from 0 to 1.
                            Animation scale = new ScaleAnimation(1.3f, 1f, 1.3f, 1f, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
                            scale.setDuration(300);
                            scale.setInterpolator(new DecelerateInterpolator());
                            set.addAnimation(scale); //создаем анимацию

                            Animation alpha = new AlphaAnimation(0f, 1f);
                            alpha.setDuration(300);
                            alpha.setInterpolator(new DecelerateInterpolator());
                            set.addAnimation(alpha); //создаем анимацию

                            set.setDuration(300);
                            set.setInterpolator(new DecelerateInterpolator());

                            pizzaRecycler.startAnimation(set); // запускаем анимацию
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {}
                    });

                    pizzaRecycler.startAnimation(set); // запускаем анимацию

                } else {
                    // Mirrors the checked branch, but the same two-step animation ends with two
                    // cards per row.
                    toggleSpan.setBackgroundDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.span1));

                    AnimationSet set = new AnimationSet(true);

                    Animation scale = new ScaleAnimation(1f, 1.3f, 1f, 1.3f, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
                    scale.setInterpolator(new DecelerateInterpolator());
                    scale.setDuration(200);
                    set.addAnimation(scale); //создаем анимацию

                    Animation alpha = new AlphaAnimation(1f, 0f);
                    alpha.setInterpolator(new DecelerateInterpolator());
                    alpha.setDuration(200);
                    set.addAnimation(alpha); //создаем анимацию

                    set.setDuration(200);
                    set.setInterpolator(new DecelerateInterpolator());

                    set.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {}

                        @Override
                        public void onAnimationEnd(Animation animation) {

                            // Back to two columns, matching the initial layout manager.
                            layoutManager.setSpanCount(2); // количество элементов в строке в RecyclerView

                            AnimationSet set = new AnimationSet(true);

                            Animation scale = new ScaleAnimation(1.3f, 1f, 1.3f, 1f, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
                            scale.setDuration(300);
                            scale.setInterpolator(new DecelerateInterpolator());
                            set.addAnimation(scale); //создаем анимацию

                            Animation alpha = new AlphaAnimation(0f, 1f);
                            alpha.setDuration(300);
                            alpha.setInterpolator(new DecelerateInterpolator());
                            set.addAnimation(alpha); //создаем анимацию

                            set.setDuration(300);
                            set.setInterpolator(new DecelerateInterpolator());

                            pizzaRecycler.startAnimation(set); // запускаем анимацию
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {}
                    });

                    pizzaRecycler.startAnimation(set); // запускаем анимацию
                }
            }
        });
    }



    // метод, который открывает диалоговое окно, когда мы нажимаем на элемент в списке RecyclerView
    public void explanation() {

        // все переменные (здесь String, int и Drawable), взятые с помощью getter - методов
        // используются в дальнейшем в данном методе
        String fruit = BuildSoccer.topics[position2].getName(); // в массиве BuildSoccer берем элемент по позиции
        String transcript = BuildSoccer.topics[position2].getTrans(); // в массиве BuildSoccer берем элемент по позиции
        String wordmeaning = BuildSoccer.topics[position2].getDesc();
        String example = BuildSoccer.topics[position2].getUsage();
        // The image is resolved once here from the same resource id the card shows and is reused
        // for the dialog's image view.
        Drawable drawable = getResources().getDrawable(BuildSoccer.topics[position2].getImageResourceId());
        // Final, so the click listeners below can capture the sound resource id.
        final int sound = BuildSoccer.topics[position2].getSound();

        // кастомное всплывающее меню с информацией об элементе
        LayoutInflater alert = LayoutInflater.from(this);
        // With a null parent the root view's own layout params are dropped; the dialog's width and
        // height are set on its window after show instead.
        final View ExitDialogView = alert.inflate(R.layout.learn_cards_spo, null);
        final Dialog exitDialog = new Dialog(this, R.style.Dialog);
        exitDialog.setContentView(ExitDialogView);

        AssetManager am = getAssets();
        // The font is loaded from assets each time a dialog opens and is applied to most of the
        // text views below.
        Typeface bariol = Typeface.createFromAsset(am,"fonts/bariolbold2.otf"); // шрифт для установки

        // AdId для рекламного баннера
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        mAdview = (AdView) ExitDialogView.findViewById(R.id.adView);

            // When the int stored under pref in the request file equals 77, the banner is hidden;
            // for any other value, including the default 0, an ad is requested with the shared
            // adRequest.
            SharedPreferences sps = getSharedPreferences("request", MODE_PRIVATE);
            int req = sps.getInt("pref",0);

            if(req == 77) {mAdview.setVisibility(View.GONE);
            } else {
                mAdview.loadAd(adRequest);
            }

        // находим текстовые поля и устанавливаем соответствующие им из массива элементы
        TextView name = (TextView) ExitDialogView.findViewById(R.id.text_menu);
        name.setTypeface(bariol); // здесь и далее устанавливаем шрифт

        TextView name_example = (TextView) ExitDialogView.findViewById(R.id.name_example);
        TextView name_meaning = (TextView) ExitDialogView.findViewById(R.id.name_meaning);
        name_example.setTypeface(bariol);
        name_meaning.setTypeface(bariol);

        TextView transcription = (TextView) ExitDialogView.findViewById(R.id.transcription);
        // The transcription keeps the default font; it also acts as a play button further down.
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

        // находим значки звука для проигрывания звуков
        ImageView infoSound = (ImageView) ExitDialogView.findViewById(R.id.sound);
        infoSound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (player != null) {
                    player.reset();
                    player.release();
                    player = null;
                }
                // create returns a player already prepared from the raw resource id, so start can
                // follow it immediately.
                player = MediaPlayer.create(getApplicationContext(), sound);
                player.start();
            }
        });

        ImageView slowSound = (ImageView) ExitDialogView.findViewById(R.id.slow_play);
        // Slow playback needs setPlaybackParams, which exists from API 23; on older devices the
        // slow button is hidden instead of getting a listener.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            slowSound.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (player != null) {
                        player.reset();
                        player.release();
                        player = null;
                    }
                    player = MediaPlayer.create(getApplicationContext(), sound);

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // A speed of 0.5 plays the same sound at half its normal rate.
                        player.setPlaybackParams(player.getPlaybackParams().setSpeed(0.5f));
                    }
                    player.start();
                }
            });
        } else { slowSound.setVisibility(View.GONE); }

        // Tapping anywhere on the card plays the word at normal speed, the same as the sound icon.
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

        // Tapping the transcription also plays the word at normal speed.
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

        // находим значок "закрыть"
        ImageView close = (ImageView) ExitDialogView.findViewById(R.id.close_menu);
        // Closes the dialog only; the player field is not touched here.
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                exitDialog.dismiss();
            }
        });

        // выводим диалоговое окно на экран и устанавливаем его размер
        exitDialog.show(); //Показываем диалоговое окно
        // Window settings are applied after show. The transparent background leaves only the
        // layout's own background visible, and the width fills the screen while the height follows
        // the content.
        Window window = exitDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

}
