/*
 * Shows the Writing section's topic menu: eleven cards, each with a progress bar filled from a
 * stored per-topic score. onCreate reads the scores from the "environment3" preferences and
 * animates each bar up from zero. It also sets the card labels through language() and wires the
 * buttons and cards. The clear button opens a confirmation dialog; on yes, the bars animate back
 * to zero and the preference file is wiped. Card and favorite taps go through goActivity, which
 * reads a counter in "ads_clicked" to decide between opening the target screen at once and first
 * showing the interstitial loaded by requestNewInterstetial.
 */
package com.tortator.vivoapp.vocabulary.Writing.SubWritingEnvironment;

import android.animation.ObjectAnimator;
import android.app.Dialog;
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

public class ActivityEnvironmentWriting extends AppCompatActivity {
    /**
     * The one interstitial shared by onCreate, goActivity and requestNewInterstetial. It is
     * created in onCreate, and goActivity replaces its listener on every call.
     */
    InterstitialAd mInterstetialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.test_environment);
        // The root of the whole window hierarchy is passed, not only the content layout, so
        // Parameters.setAppFont receives every view the activity shows.
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        TextView testT = (TextView) findViewById(R.id.test_text);
        testT.setText("Writing");

        Button back = (Button) findViewById(R.id.back_button);
        Button favorite = (Button) findViewById(R.id.favorite_button);
        // The favorite screen is reached through goActivity like the topic cards, so this tap also
        // advances the ad counter and can show an interstitial.
        favorite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(FavoriteEnvironmentWriting.class);

            }
        });
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This uses the same pull_right2/push_left2 transition pair as onBackPressed, so
                // both ways out of the screen animate the same.
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

        // Each topic's score lives under its own key with a "3" suffix. A missing key reads as 0,
        // so a topic never played shows an empty bar.
        SharedPreferences sp = getSharedPreferences("environment3", MODE_PRIVATE);

        // These are final so the clear dialog's listener, created later inside another listener,
        // can capture them as the starting values for the animation back to zero.
        final int Score1 = sp.getInt("weather_score3", 0);
        final int Score2 = sp.getInt("earth_score3", 0);
        final int Score3 = sp.getInt("plants_score3", 0);
        final int Score4 = sp.getInt("wild_score3", 0);
        final int Score5 = sp.getInt("domestic_score3", 0);
        final int Score6 = sp.getInt("birds_score3", 0);
        final int Score7 = sp.getInt("reptiles_score3", 0);
        final int Score8 = sp.getInt("sea_score3", 0);
        final int Score9 = sp.getInt("insect_score3", 0);
        final int Score10 = sp.getInt("space_score3", 0);
        final int Score11 = sp.getInt("AP_score3", 0);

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

        language();
        // Each bar animates from 0 to its stored score. ProgressBar clamps progress to its max, so
        // a score above the bar's max simply shows a full bar.
        animProgress(mprogres1, 0, Score1);
        animProgress(mprogres2, 0, Score2);
        animProgress(mprogres3, 0, Score3);
        animProgress(mprogres4, 0, Score4);
        animProgress(mprogres5, 0, Score5);
        animProgress(mprogres6, 0, Score6);
        animProgress(mprogres7, 0, Score7);
        animProgress(mprogres8, 0, Score8);
        animProgress(mprogres9, 0, Score9);
        animProgress(mprogres10, 0, Score10);
        animProgress(mprogres11, 0, Score11);

        Button clear = (Button) findViewById(R.id.clear_button);

        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The dialog reuses the speech_download layout and overwrites its texts. The no
                // button gets only the font, so it keeps whatever label the layout gives it.
                final View ExitDialogView = LayoutInflater.from(ActivityEnvironmentWriting.this).inflate(R.layout.speech_download, null);
                // Each tap on clear builds a new Dialog and view. Nothing from an earlier tap is
                // reused, and each dialog is dismissed by its own buttons.
                final Dialog exitDialog = new Dialog(ActivityEnvironmentWriting.this, R.style.Dialog);
                exitDialog.setContentView(ExitDialogView);

                Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf"); // font from assets
                TextView bar = (TextView) ExitDialogView.findViewById(R.id.swipetx);
                bar.setText("Do you want to clear your achievements?");
                bar.setTypeface(bariol);

                Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
                yes.setText("Yes");
                yes.setTypeface(bariol);

                Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
                no.setTypeface(bariol);

                ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // These are the scores captured in onCreate, not the preferences as they
                        // stand now. A second clear in the same screen therefore animates down
                        // from those same values again.
                        animProgress(mprogres1, Score1, 0);
                        animProgress(mprogres2, Score2, 0);
                        animProgress(mprogres3, Score3, 0);
                        animProgress(mprogres4, Score4, 0);
                        animProgress(mprogres5, Score5, 0);
                        animProgress(mprogres6, Score6, 0);
                        animProgress(mprogres7, Score7, 0);
                        animProgress(mprogres8, Score8, 0);
                        animProgress(mprogres9, Score9, 0);
                        animProgress(mprogres10, Score10, 0);
                        animProgress(mprogres11, Score11, 0);

                        SharedPreferences sp2 = getSharedPreferences("environment3", MODE_PRIVATE);
                        SharedPreferences.Editor editor = sp2.edit();
                        // clear() removes every key in the "environment3" file, not only the
                        // eleven read above. commit() writes synchronously, so the data is gone
                        // before the dialog closes.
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
                exitDialog.show();
                // getWindow is used after show(). The transparent background lets the layout's own
                // shape show through, and MATCH_PARENT stretches the dialog across the screen
                // width.
                Window window = exitDialog.getWindow();
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

            }

        });

        // The interstitial must exist before any goActivity call, since goActivity uses it without
        // a null check. Clicks can only arrive after onCreate returns, so this holds even for the
        // favorite listener set earlier.
        mInterstetialAd = new InterstitialAd(this);
        mInterstetialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

        // When "pref" in the "request" file holds 77, no ad is requested here. isLoaded() then
        // stays false, and onAdClosed, the only other place that requests an ad, never runs. As a
        // result, every goActivity call from this screen navigates directly. Any other value,
        // including the default 0, starts a load.
        SharedPreferences sps = getSharedPreferences("request", MODE_PRIVATE);
        int req = sps.getInt("pref", 0);

        if (req != 77) {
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

        // Every card passes its own target class to goActivity. That call also finishes this
        // activity, so only one navigation can come from a given instance.
        AP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(WritingAnimParts.class);
            }
        });

        weather.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(WritingWeather.class);
            }
        });


        earth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                goActivity(WritingEarth.class);


            }
        });


        plants.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                goActivity(WritingPlants.class);


            }
        });

        wildA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(WritingWildA.class);
            }
        });

        domestic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(WritingDomesticA.class);


            }
        });

        birds.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(WritingBirds.class);
            }
        });

        reptile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(WritingReptiles.class);
            }
        });

        seaA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(WritingSeaA.class);

            }
        });

        insect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                goActivity(WritingInsects.class);
            }
        });

        space.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(WritingSpace.class);
            }
        });
    }

    /**
     * ObjectAnimator drives the ProgressBar's "progress" property through its setProgress setter,
     * stepping from fromscore to toscore over 2500 ms. The steps slow down near the end. The
     * Integer arguments are unboxed below, so a null would throw NullPointerException; every shown
     * caller passes a primitive int. Animations on the same bar are not cancelled, so a new one
     * simply runs alongside any that is still going.
     */
    private void animProgress(ProgressBar progressObj, Integer fromscore, Integer toscore) {

        final String progress = "progress";

        int from_score = fromscore;
        int to_score = toscore;

        ObjectAnimator anim = ObjectAnimator.ofInt(progressObj,
                progress,
                from_score,
                to_score);

        anim.setDuration(2500);
        anim.setInterpolator(new DecelerateInterpolator());
        anim.start();

    }

    /**
     * Tints the ImageView's current drawable with a colour string parsed by Color.parseColor,
     * using SRC_IN so only the drawable's opaque pixels take the colour. parseColor throws
     * IllegalArgumentException for a string it cannot read, and a view without a drawable would
     * fail on getDrawable().
     */
    private void colorChange(ImageView drawable, String color) {

        drawable.getDrawable().setColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_IN);

    }

    /**
     * The "ads_number" counter alternates navigation between a direct jump and an ad. With the
     * default 0, the code stores 1 and opens the target at once. With 1 or 2, it stores 0 and
     * shows the interstitial if one has finished loading, otherwise it opens the target directly.
     * For example, on a fresh install the first tap goes straight through and stores 1. The next
     * tap, from whichever screen reads "ads_clicked", resets the counter to 0 and shows an ad if
     * it is ready.
     */
    private void goActivity(final Class activityClass) {


        SharedPreferences sp = getSharedPreferences("ads_clicked", MODE_PRIVATE);
        int ads = sp.getInt("ads_number", 0);
        // The listener is set before any show() call so that closing the ad opens this call's
        // activityClass. A later call replaces it, so only the most recent target is ever opened
        // from an ad.
        mInterstetialAd.setAdListener(new AdListener() {

            @Override
            public void onAdClosed() {
                // A new ad is requested before leaving, and the target is opened only after the
                // user closes the interstitial. This activity finishes at that point rather than
                // at the tap.
                requestNewInterstetial();
                Intent intent = new Intent(ActivityEnvironmentWriting.this, activityClass);
                startActivity(intent);
                overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                ActivityEnvironmentWriting.this.finish();

            }
        });
        // The counter is written before navigation so the next goActivity, on this or another
        // screen using "ads_clicked", sees 1 and takes the ad path.
        if (ads == 0) {
            checkAd1();
            Intent intent = new Intent(this, activityClass);
            startActivity(intent);
            overridePendingTransition(R.anim.pull_right, R.anim.push_left);
            this.finish();
        }

        if (ads == 1) {
            checkAd0();
            // isLoaded() is false while the load started in onCreate is still running. A tap soon
            // after the screen opens therefore navigates without an ad but still resets the
            // counter to 0.
            if (mInterstetialAd.isLoaded()) {
                mInterstetialAd.show();
            } else {
                Intent intent = new Intent(this, activityClass);
                startActivity(intent);
                overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                this.finish();
            }
        }
        // A stored 2 is handled exactly like 1: the counter goes back to 0 and the ad is shown if
        // it is loaded.
        if (ads == 2) {
            checkAd0();
            if (mInterstetialAd.isLoaded()) {
                mInterstetialAd.show();
            } else {
                Intent intent = new Intent(this, activityClass);
                startActivity(intent);
                overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                this.finish();
            }
        }
    }

    /**
     * Builds a default AdRequest and starts an asynchronous load. The ad becomes showable only
     * once loading completes, so this call alone does not make isLoaded() true.
     */
    private void requestNewInterstetial() {

        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstetialAd.loadAd(adRequest);

    }

    /**
     * checkAd0, checkAd1 and checkAd2 each overwrite "ads_number" with their own constant. They
     * use commit(), which writes synchronously, so a goActivity call right afterwards reads the
     * new value.
     */
    public void checkAd0() {

        SharedPreferences sp = getSharedPreferences("ads_clicked", MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("ads_number", 0);
        editor.commit();
    }

    public void checkAd1() {

        SharedPreferences sp = getSharedPreferences("ads_clicked", MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("ads_number", 1);
        editor.commit();
    }

    public void checkAd2() {

        SharedPreferences sp = getSharedPreferences("ads_clicked", MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("ads_number", 2);
        editor.commit();
    }

    /**
     * The stored "pref" value in "main_lang" selects one label set, with 0 (the default) giving
     * the English names. Each value from 0 to 11 sets all eleven card labels. Any other value
     * matches no branch, so the labels keep the text from the layout. The tx numbering does not
     * follow the card order: tx3 is the wild-animals label and tx5 the plants label.
     */
    public void language() {
        SharedPreferences sp2 = getSharedPreferences("main_lang", MODE_PRIVATE);
        int lang = sp2.getInt("pref", 0);
        TextView tx1 = (TextView) findViewById(R.id.weather_tx);
        TextView tx2 = (TextView) findViewById(R.id.earth_tx);
        TextView tx3 = (TextView) findViewById(R.id.wildA_tx);
        TextView tx4 = (TextView) findViewById(R.id.domesticA_tx);
        TextView tx5 = (TextView) findViewById(R.id.plants_tx);
        TextView tx6 = (TextView) findViewById(R.id.birds_tx);
        TextView tx7 = (TextView) findViewById(R.id.reptiles_tx);
        TextView tx8 = (TextView) findViewById(R.id.insects_tx);
        TextView tx9 = (TextView) findViewById(R.id.space_tx);
        TextView tx10 = (TextView) findViewById(R.id.seaanimals_tx);
        TextView tx11 = (TextView) findViewById(R.id.anim_parts_tx);

        // The branches test distinct values, so at most one of these separate if blocks runs for a
        // given lang.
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

    @Override
    public void onBackPressed() {
        this.finish();
        overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);

    }
}
