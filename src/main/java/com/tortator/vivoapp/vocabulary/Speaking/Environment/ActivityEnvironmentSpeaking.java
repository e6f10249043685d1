/*
 * Shows a speaking-practice menu of eleven environment topics: it reads a score per topic from the
 * "environment7" preferences and animates one progress bar per topic up to that score. It also
 * labels the topic cards in the language stored in "main_lang". Every card and the favorite button
 * call goActivity, which reads a counter in "ads_clicked" and uses it to switch between opening
 * the chosen screen directly and first showing an interstitial ad. Either way this screen is
 * finished after the next one starts. A clear button asks for confirmation, animates all bars back
 * to zero and erases the stored scores. The ad object must be created in onCreate before any click
 * can reach goActivity, because goActivity calls methods on it.
 */
package com.tortator.vivoapp.vocabulary.Speaking.Environment;

import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class ActivityEnvironmentSpeaking extends AppCompatActivity {

    /**
     * Shared by onCreate, goActivity and requestNewInterstetial; its listener is replaced on every
     * goActivity call, so only the most recent navigation target is opened when an ad closes.
     */
    InterstitialAd mInterstetialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The progress bars, cards, labels and buttons looked up below are all expected in this
        // layout; a missing id would make findViewById return null and the following calls fail.
        setContentView(R.layout.test_environment);

        // The root of the whole window is taken, rather than a single view, so that the complete
        // view hierarchy is handed to Parameters.setAppFont together with the font loaded from
        // assets.
        ViewGroup mContaner = (ViewGroup)findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);



        //////Top Panel
        TextView testT = findViewById(R.id.test_text);
        testT.setText("Speaking");

        Button back = (Button) findViewById(R.id.back_button);
        Button favorite = (Button) findViewById(R.id.favorite_button);

        favorite.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Favorites go through goActivity as well, so opening them also advances the ad
                // counter.
                goActivity(FavoriteEnvironmentSpeaking.class);
            }
        });

        // Closing uses the pull_right2/push_left2 pair, the same transition onBackPressed uses, so
        // both ways out animate alike.
        back.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

        // A missing key yields 0, so on first use or after clearing, every bar starts and stays
        // empty.
        SharedPreferences sp = getSharedPreferences("environment7", Context.MODE_PRIVATE);
        // The scores are final because the confirmation dialog's anonymous listener captures them
        // to animate each bar from its current value down to zero.
        final int Score1 = sp.getInt("weather_score",0);
        final int Score2 = sp.getInt("earth_score",0);
        final int Score3 = sp.getInt("plants_score",0);
        final int Score4 = sp.getInt("wild_score",0);
        final int Score5 = sp.getInt("domestic_score",0);
        final int Score6 = sp.getInt("birds_score",0);
        final int Score7 = sp.getInt("reptiles_score",0);
        final int Score8 = sp.getInt("sea_score",0);
        final int Score9 = sp.getInt("insect_score",0);
        final int Score10 = sp.getInt("space_score",0);
        final int Score11 = sp.getInt("AP_score",0);



        final ProgressBar mprogres1 = (ProgressBar) findViewById(R.id.progress_weather);
        final ProgressBar mprogres2 = (ProgressBar) findViewById(R.id.progress_earth);
        final ProgressBar mprogres3 = (ProgressBar) findViewById(R.id.progress_plants);
        final ProgressBar mprogres4 = (ProgressBar) findViewById(R.id.progress_wildA);
        final ProgressBar mprogres5 = (ProgressBar) findViewById(R.id.progress_domestic);
        final ProgressBar mprogres6 = (ProgressBar) findViewById(R.id.progress_birds);
        final ProgressBar mprogres7 = (ProgressBar) findViewById(R.id.progress_reptile);
        final ProgressBar mprogres8 = (ProgressBar) findViewById(R.id.progress_sea);
        final ProgressBar mprogres9 = (ProgressBar) findViewById(R.id.progress_insect);
        final ProgressBar mprogres10 = (ProgressBar) findViewById(R.id.progress_space);
        final ProgressBar mprogres11 = (ProgressBar) findViewById(R.id.progress_anim_parts);


        // Each bar runs from 0 up to its stored score, for example a stored 40 animates 0 to 40
        // over 2.5 seconds; the bar's maximum in the layout decides how full that looks.
        animProgress(mprogres1,0,Score1);
        animProgress(mprogres2,0,Score2);
        animProgress(mprogres3,0,Score3);
        animProgress(mprogres4,0,Score4);
        animProgress(mprogres5,0,Score5);
        animProgress(mprogres6,0,Score6);
        animProgress(mprogres7,0,Score7);
        animProgress(mprogres8,0,Score8);
        animProgress(mprogres9,0,Score9);
        animProgress(mprogres10,0,Score10);
        animProgress(mprogres11,0,Score11);



        Button clear = (Button) findViewById(R.id.clear_button);

        clear.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The dialog reuses the speech_download layout, and its message and button text
                // are overwritten below for the clear question.
                View ExitDialogView = LayoutInflater.from(ActivityEnvironmentSpeaking.this).inflate(R.layout.speech_download, null);
                final Dialog exitDialog = new Dialog(ActivityEnvironmentSpeaking.this, R.style.Dialog);
                exitDialog.setContentView(ExitDialogView);

                Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");

                TextView bar = ExitDialogView.findViewById(R.id.swipetx);
                bar.setText("Do you want to clear your achievements?");
                bar.setTypeface(bariol);

                Button yes = ExitDialogView.findViewById(R.id.btn_yes);
                yes.setText("Yes");
                yes.setTypeface(bariol);

                Button no = ExitDialogView.findViewById(R.id.btn_no);
                no.setTypeface(bariol);

                // Confirming uses the scores captured when the screen opened, so the bars fall
                // from the values they were animated to, not from any value written to storage
                // later.
                ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        animProgress(mprogres1,Score1,0);
                        animProgress(mprogres2,Score2,0);
                        animProgress(mprogres3,Score3,0);
                        animProgress(mprogres4,Score4,0);
                        animProgress(mprogres5,Score5,0);
                        animProgress(mprogres6,Score6,0);
                        animProgress(mprogres7,Score7,0);
                        animProgress(mprogres8,Score8,0);
                        animProgress(mprogres9,Score9,0);
                        animProgress(mprogres10,Score10,0);
                        animProgress(mprogres11,Score11,0);

                        // clear() removes every key in the "environment7" file, not only the
                        // eleven scores read above; commit writes synchronously, so the data is
                        // gone before the dialog closes.
                        SharedPreferences sp2 = getSharedPreferences("environment7", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = sp2.edit();
                        editor.clear();
                        editor.commit();

                        exitDialog.dismiss();
                    }
                });

                ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        exitDialog.dismiss();
                    }
                });

                // The window is adjusted after show(): the transparent background lets the
                // layout's own shape show, and MATCH_PARENT width stretches the dialog across the
                // screen.
                exitDialog.show();

                Window window = exitDialog.getWindow();
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);


            }
        });

        // Created before any card can be tapped; if no ad is loaded, isLoaded() stays false and
        // goActivity simply navigates without an ad.
        mInterstetialAd = new InterstitialAd(this);
        mInterstetialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

        SharedPreferences sps = getSharedPreferences("request", Context.MODE_PRIVATE);
        int req = sps.getInt("pref", 0);

        // Any stored value other than 77, including the default 0, starts loading an ad; when the
        // value is 77 no ad is requested, so every later navigation skips the ad.
        if (req!=77) {
            requestNewInterstetial();
        }


        CardView weather = (CardView) findViewById(R.id.weather);
        CardView earth = (CardView) findViewById(R.id.earth);
        CardView plants = (CardView) findViewById(R.id.plants);
        CardView wildA = (CardView) findViewById(R.id.wildA);
        CardView domestic = (CardView) findViewById(R.id.domesticA);
        CardView birds = (CardView) findViewById(R.id.birds);
        CardView reptile = (CardView) findViewById(R.id.reptiles);
        CardView seaA = (CardView) findViewById(R.id.seaanimals);
        CardView insect = (CardView) findViewById(R.id.insects);
        CardView space = (CardView) findViewById(R.id.space);
        CardView AP = (CardView) findViewById(R.id.anim_parts);

        // Fills the card labels before the listeners are set, using the language index from
        // preferences.
        language();

        // Each card passes only its target screen class; the ad check and the transition are
        // shared in goActivity.
        AP.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                goActivity(AnimPartsSpeaking.class);
            }
        });

        weather.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                goActivity(WeatherSpeaking.class);
            }
        });

        earth.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                goActivity(EarthSpeaking.class);
            }
        });

        plants.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                goActivity(PlantsSpeaking.class);
            }
        });

        wildA.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                goActivity(WildASpeaking.class);
            }
        });

        domestic.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                goActivity(DomesticASpeaking.class);
            }
        });

        birds.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                goActivity(BirdsSpeaking.class);
            }
        });

        reptile.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                goActivity(ReptilesSpeaking.class);
            }
        });

        seaA.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                goActivity(SeaASpeaking.class);
            }
        });

        insect.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                goActivity(InsectsSpeaking.class);
            }
        });

        space.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                goActivity(SpaceSpeaking.class);
            }
        });
    }

    /**
     * ObjectAnimator drives the bar through its setProgress method, chosen by the "progress"
     * property name, and works in either direction, so the same helper fills bars on open and
     * empties them on clear. The decelerating interpolator makes the bar slow down as it nears the
     * target.
     */
    private void animProgress(ProgressBar progressObj, Integer fromscore, Integer toscore){

        String progress = "progress";
        ObjectAnimator anim = ObjectAnimator.ofInt(progressObj, progress, fromscore, toscore);
        anim.setDuration(2500);
        anim.setInterpolator(new DecelerateInterpolator());
        anim.start();
    }


    /**
     * Tints the image's current drawable with the parsed colour using SRC_IN, so only the
     * drawable's visible pixels take the colour; Color.parseColor throws IllegalArgumentException
     * for a string it cannot parse.
     */
    private void colorChange(ImageView drawable, String color){
        drawable.getDrawable().setColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_IN);
    }

    /**
     * Navigation is driven by the "ads_number" counter: 0 means open the screen now and set the
     * counter to 1, while 1 or 2 means reset it to 0 and show an ad if one is ready. Tracing from
     * a fresh install: the first tap reads 0, writes 1 and opens directly; the second reads 1,
     * writes 0 and shows the ad, so ads are attempted on every second navigation.
     */
    private void goActivity(final Class activityClass) {

        SharedPreferences sp1 = getSharedPreferences("ads_clicked", Context.MODE_PRIVATE);
        int ads = sp1.getInt("ads_number",0);


        // The listener is attached before the branches so that, when an ad is shown, closing it
        // both starts loading the next ad and performs the deferred navigation; without it the
        // user would stay on this screen after the ad.
        mInterstetialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                requestNewInterstetial();
                Intent intent = new Intent(ActivityEnvironmentSpeaking.this, activityClass);
                startActivity(intent);
                overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                finish();
            }

        });

        // The counter is written before the activity finishes, so the next navigation, even from a
        // new instance of this screen, sees the updated value.
        if (ads == 0 ) {
            checkAd1();

            Intent intent = new Intent(ActivityEnvironmentSpeaking.this, activityClass);
            startActivity(intent);
            overridePendingTransition(R.anim.pull_right, R.anim.push_left);
            finish();
        }

        // When an ad is ready, navigation waits for onAdClosed; otherwise the screen opens at once
        // and the counter is still reset, so the ad turn is used up even without an ad.
        if (ads == 1) {

            checkAd0();
            if (mInterstetialAd.isLoaded()) {

                mInterstetialAd.show();

            } else {

                Intent intent = new Intent(ActivityEnvironmentSpeaking.this, activityClass);
                startActivity(intent);
                overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                finish();
            }
        }

        // A value of 2 is treated exactly like 1; only checkAd2 writes that value.
        if (ads == 2) {

            checkAd0();
            if (mInterstetialAd.isLoaded()) {

                mInterstetialAd.show();

            } else {

                Intent intent = new Intent(ActivityEnvironmentSpeaking.this, activityClass);
                startActivity(intent);
                overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                finish();
            }
        }

    }



    /**
     * Uses a default request; it runs once in onCreate and again after each ad is closed, since a
     * shown interstitial must be loaded again before the next show.
     */
    private void requestNewInterstetial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstetialAd.loadAd(adRequest);
    }

    /**
     * checkAd0, checkAd1 and checkAd2 each store one counter value with commit, so the value is on
     * disk before the navigation that follows finishes this activity.
     */
    public void checkAd0(){
        SharedPreferences sp = getSharedPreferences("ads_clicked", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("ads_number",0);
        editor.commit();
    }

    public void checkAd1(){
        SharedPreferences sp = getSharedPreferences("ads_clicked", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("ads_number",1);
        editor.commit();
    }

    public void checkAd2(){
        SharedPreferences sp = getSharedPreferences("ads_clicked", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("ads_number",2);
        editor.commit();
    }

    /**
     * The language index comes from the "pref" key of "main_lang"; the default 0 selects English.
     * Indexes 0 to 11 each set all eleven labels, and only one branch can match because each tests
     * a different value; any other value leaves the text defined in the layout.
     */
    public void language() {

        //////////language

        SharedPreferences sp99 = getSharedPreferences("main_lang", Context.MODE_PRIVATE);
        int lang = sp99.getInt("pref", 0);

        // The label numbering follows its own order, not the card order: tx3 is wild animals, tx5
        // plants, tx8 insects and tx10 sea animals, so edits to a branch must match these
        // assignments.
        TextView tx1 = (TextView) findViewById(R.id.weather_tx);
        TextView tx2 = (TextView) findViewById(R.id.earth_tx);
        TextView tx3 = (TextView) findViewById(R.id.wildA_tx);
        TextView tx4= (TextView) findViewById(R.id.domesticA_tx);
        TextView tx5 = (TextView) findViewById(R.id.plants_tx);
        TextView tx6 = (TextView) findViewById(R.id.birds_tx);
        TextView tx7= (TextView) findViewById(R.id.reptiles_tx);
        TextView tx8 = (TextView) findViewById(R.id.insects_tx);
        TextView tx9 = (TextView) findViewById(R.id.space_tx);
        TextView tx10 = (TextView) findViewById(R.id.seaanimals_tx);
        TextView tx11 = (TextView) findViewById(R.id.anim_parts_tx);

        // English is both the fallback for a missing preference and index 0.
        if (lang == 0) {

            tx1.setText("Weather");
            tx2.setText("Earth");
            tx3.setText("Wild Animals");
            tx4.setText("Domestic Animals");
            tx5.setText("Plants");
            tx6.setText("Birds");
            tx7.setText("Reptiles & Amphibians");
            tx8.setText("Insects");
            tx9.setText("Space");
            tx10.setText("Sea Animals");
            tx11.setText("Animal Parts");
        }


        if (lang == 1) {

            tx1.setText("Das Wetter");
            tx2.setText("Die Erde");
            tx3.setText("Die wilden Tiere");
            tx4.setText("Die Haustiere");
            tx5.setText("Die Pflanzen");
            tx6.setText("Die Vögel");
            tx7.setText("Die Reptilien und Amphibien");
            tx8.setText("Die Insekten");
            tx9.setText("Der Weltraum");
            tx10.setText("Die Meerestiere");
            tx11.setText("Die Körperteile");
        }

        if (lang == 2) {

            tx1.setText("El Tiempo");
            tx2.setText("La Tierra");
            tx3.setText("El Animal Salvaje");
            tx4.setText("Los Animales Domésticos");
            tx5.setText("Las Plantas");
            tx6.setText("Las Aves");
            tx7.setText("Los Reptiles y los Anfibios");
            tx8.setText("Los Insectos");
            tx9.setText("El Espacio");
            tx10.setText("Animales Marinos");
            tx11.setText("Partes del cuerpo");
        }

        if (lang == 3) {

            tx1.setText("Les Temps");
            tx2.setText("La Terre");
            tx3.setText("Les Animaux Sauvages");
            tx4.setText("Les Animaux Domestiques");
            tx5.setText("Les Plantes");
            tx6.setText("Les Oiseaux");
            tx7.setText("Les Reptiles et les Amphibiens");
            tx8.setText("Les Insectes");
            tx9.setText("L'Espace");
            tx10.setText("Animaux Marins");
            tx11.setText("Parties du corps");
        }

        if (lang == 4) {

            tx1.setText("Погода");
            tx2.setText("Земля");
            tx3.setText("Дикие Животные");
            tx4.setText("Домашние Животные");
            tx5.setText("Растения");
            tx6.setText("Птицы");
            tx7.setText("Рептилий и Aмфибий");
            tx8.setText("Насекомые");
            tx9.setText("Космос");
            tx10.setText("Морские Животные");
            tx11.setText("Части тела животных");
        }

        if (lang == 5) {

            tx1.setText("Hava Durumu");
            tx2.setText("Dünya");
            tx3.setText("Vahşi Hayvanlar");
            tx4.setText("Evcil Hayvanlar");
            tx5.setText("Bitkiler");
            tx6.setText("Kuşlar");
            tx7.setText("Sürüngenler ve Amfibiler");
            tx8.setText("Haşarat");
            tx9.setText("Uzay");
            tx10.setText("Deniz Hayvanları");
            tx11.setText("Vücut bölümleri");
        }

        if (lang == 6) {

            tx1.setText("الجو");
            tx2.setText("الكرة الأرضية");
            tx3.setText("الحيوانات البرية");
            tx4.setText("الحيوانات الأليفة");
            tx5.setText("النباتات");
            tx6.setText("الطيور");
            tx7.setText("الزواحف والبرمائيات");
            tx8.setText("الحشرات");
            tx9.setText("الفضاء");
            tx10.setText("حيوانات البحر");
            tx11.setText("أجزاء الجسم");

        }

        if (lang == 7) {

            tx1.setText("Clima");
            tx2.setText("Terra");
            tx3.setText("Animais Selvagens");
            tx4.setText("Animais Domésticos");
            tx5.setText("Plantas");
            tx6.setText("Aves");
            tx7.setText("Répteis");
            tx8.setText("Insects");
            tx9.setText("Espaço");
            tx10.setText("Animais Marinhos");
            tx11.setText("Partes do corpo");
        }


        if (lang == 8) {

            tx1.setText("मौसम");
            tx2.setText("पृथ्वी");
            tx3.setText("जंगली जानवर");
            tx4.setText("घरेलु जानवर");
            tx5.setText("वनस्पति");
            tx6.setText("पक्षी");
            tx7.setText("सरीसृप");
            tx8.setText("कीड़े");
            tx9.setText("अंतरिक्ष");
            tx10.setText("समुद्री जानवर");
            tx11.setText("शरीर के अंग");
        }


        if (lang == 9) {

            tx1.setText("気象");
            tx2.setText("地球");
            tx3.setText("野生動物");
            tx4.setText("家畜");
            tx5.setText("植物");
            tx6.setText("鳥類");
            tx7.setText("爬虫類");
            tx8.setText("昆虫");
            tx9.setText("宇宙空間");
            tx10.setText("海洋性動物");
            tx11.setText("体の部分");
        }


        if (lang == 10) {

            tx1.setText("기상");
            tx2.setText("지구");
            tx3.setText("야생 동물");
            tx4.setText("가축");
            tx5.setText("식물");
            tx6.setText("새");
            tx7.setText("파충류");
            tx8.setText("곤충");
            tx9.setText("우주");
            tx10.setText("해양 동물");
            tx11.setText("신체 부위");
        }

        if (lang == 11) {

            tx1.setText("天气");
            tx2.setText("地球");
            tx3.setText("野生动物");
            tx4.setText("家畜");
            tx5.setText("植物");
            tx6.setText("鸟");
            tx7.setText("爬行动物");
            tx8.setText("昆虫");
            tx9.setText("宇宙空间");
            tx10.setText("海洋动物");
            tx11.setText("身体部位");
        }
    }

    /**
     * Back leaves without going through goActivity, so it never shows an ad or changes the ad
     * counter, and uses the same transition as the on-screen back button.
     */
    public void onBackPressed()

    {
        finish();
        overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);

    }
}
