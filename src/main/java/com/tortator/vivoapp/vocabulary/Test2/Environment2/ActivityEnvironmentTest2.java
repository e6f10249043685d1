/*
 * Shows a menu of eleven vocabulary topics for a second test. Each topic's progress bar animates
 * up to a score read from the "environment5" preferences. onCreate sets the font and toolbar text,
 * wires the back, favorite, clear and topic buttons, starts loading an interstitial ad and
 * localizes the card labels through language(). Every forward navigation goes through goActivity,
 * which reads a counter in the "ads_clicked" preferences. It navigates directly on one call and
 * tries to show the interstitial on the next, writing the counter back each time. Back navigation
 * finishes the activity with its own transition and never involves the ad.
 */
package com.tortator.vivoapp.vocabulary.Test2.Environment2;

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

public class ActivityEnvironmentTest2 extends AppCompatActivity {

    /**
     * Shared between onCreate, goActivity and requestNewInterstetial. goActivity replaces its
     * listener on every call, so onAdClosed always opens the screen chosen by the most recent tap.
     */
    InterstitialAd mInterstetialAd;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.test_environment);

        // The root of the whole window is passed, so Parameters.setAppFont receives every view of
        // the inflated layout together with the bold typeface loaded from assets.
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        /**
         * set Toolbar specs
         */

        TextView testT = (TextView) findViewById(R.id.test_text);

        // The toolbar title is fixed text and is not covered by the language() translations.
        testT.setText("Test-2");

        /**
         * set Buttons listeners
         */

        Button back = (Button) findViewById(R.id.back_button);
        // Favorite goes through goActivity like the topic cards, so it also advances the ad
        // counter and may show the interstitial first.
        Button favorite = (Button) findViewById(R.id.favorite_button);


        favorite.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                goActivity(FavoriteEnvironmentTest2.class);
            }
        });

        back.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Finishing before overridePendingTransition sets the exit animation for this
                // close. The same pair of animations is used by onBackPressed, so the toolbar
                // button and the system back key look alike.
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

        /**
         * Progress update
         */


        SharedPreferences sp = getSharedPreferences("environment5", MODE_PRIVATE);
        // Missing keys default to 0, so a topic never scored shows an empty bar. The eleven values
        // are read once and captured as finals, which lets the clear dialog animate each bar back
        // down from the value it was raised to.
        final int Score1 = sp.getInt("weather_score", 0);
        final int Score2 = sp.getInt("earth_score", 0);
        final int Score3 = sp.getInt("plants_score", 0);
        final int Score4 = sp.getInt("wild_score", 0);
        final int Score5 = sp.getInt("domestic_score", 0);
        final int Score6 = sp.getInt("birds_score", 0);
        final int Score7 = sp.getInt("reptiles_score", 0);
        final int Score8 = sp.getInt("sea_score", 0);
        final int Score9 = sp.getInt("insect_score", 0);
        final int Score10 = sp.getInt("space_score", 0);
        final int Score11 = sp.getInt("AP_score", 0);

        // Each bar is paired by number with the score of the same topic above. Reordering either
        // list would show one topic's score on another topic's bar.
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

        // Each bar animates from 0 to its stored score over 2.5 seconds. For example, a stored 7
        // moves the bar from 0 to 7 in the units of the bar's own max set in the layout.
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

        /**
         * Clear button
         */

        final Button clear = (Button) findViewById(R.id.clear_button);
        // A new confirmation dialog is inflated and styled on every tap; nothing is kept between
        // taps.
        clear.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Inflated with no parent, so the dialog's size comes from the setLayout call made
                // after show.
                View ExitDialogView = LayoutInflater.from(ActivityEnvironmentTest2.this).inflate(R.layout.speech_download, null);
                final Dialog exitDialog = new Dialog(ActivityEnvironmentTest2.this, R.style.Dialog);
                exitDialog.setContentView(ExitDialogView);

                // The typeface is loaded from assets again here rather than reusing the one made
                // in onCreate; the dialog views are not under the window root that setAppFont
                // handled.
                Typeface bariol = Typeface.createFromAsset(ActivityEnvironmentTest2.this.getAssets(), "fonts/bariolbold2.otf");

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
                        // Runs the same animation in reverse, from each captured score down to 0,
                        // so the bars empty at the same pace they filled.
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

                        SharedPreferences sp = getSharedPreferences("environment5", MODE_PRIVATE);
                        SharedPreferences.Editor editor = sp.edit();
                        // clear removes every key in the "environment5" file, not just these
                        // eleven scores. commit writes synchronously before the dialog closes, so
                        // a topic screen opened next reads the defaults.
                        editor.clear();
                        editor.commit();
                        exitDialog.dismiss();

                    }
                });

                ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Dismissing is the only effect of "no"; stored scores and bars stay as
                        // they were.
                        exitDialog.dismiss();
                    }
                });

                exitDialog.show();

                // Window settings are applied after show. The transparent background leaves only
                // the inflated layout visible, and the window takes the full screen width and
                // wraps its height.
                Window window = exitDialog.getWindow();
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            }
        });


        /**
         * Admob
         */


        mInterstetialAd = new InterstitialAd(this);
        // The ad unit id has to be set on the InterstitialAd before loadAd is called in
        // requestNewInterstetial.
        mInterstetialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

        SharedPreferences sps = getSharedPreferences("request", 0);
        // The "request" preference defaults to 0, so an ad is requested unless that key holds
        // exactly 77.
        final int req = sps.getInt("pref", 0);

        // When no ad is requested here, isLoaded stays false, so the ad-turn branches in
        // goActivity fall through to direct navigation.
        if (req != 77) {
            requestNewInterstetial();
        }

        /**
         * set Cards specs
         */


        final CardView weather = (CardView) findViewById(R.id.weather);
        final CardView earth = (CardView) findViewById(R.id.earth);
        final CardView plants = (CardView) findViewById(R.id.plants);
        final CardView wildA = (CardView) findViewById(R.id.wildA);
        final CardView domestic = (CardView) findViewById(R.id.domesticA);
        final CardView birds = (CardView) findViewById(R.id.birds);
        final CardView reptile = (CardView) findViewById(R.id.reptiles);
        final CardView seaA = (CardView) findViewById(R.id.seaanimals);
        final CardView insect = (CardView) findViewById(R.id.insects);
        final CardView space = (CardView) findViewById(R.id.space);
        final CardView AP = (CardView) findViewById(R.id.anim_parts);

        // Runs after the cards are found, so the labels are set before the screen is first drawn.
        language();

        // Every card follows the same pattern: tapping it hands the target test screen to
        // goActivity, which decides whether an ad comes first.
        AP.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                goActivity(AnimPartsTest2.class);
            }
        });

        weather.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                goActivity(WeatherTest2.class);
            }
        });

        earth.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                goActivity(EarthTest2.class);
            }
        });

        plants.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                goActivity(PlantsTest2.class);
            }
        });

        wildA.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                goActivity(WildATest2.class);
            }
        });

        domestic.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                goActivity(DomesticATest2.class);
            }
        });

        birds.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                goActivity(BirdsTest2.class);
            }
        });

        reptile.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                goActivity(ReptilesTest2.class);
            }
        });

        seaA.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                goActivity(SeaATest2.class);
            }
        });

        insect.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                goActivity(InsectsTest2.class);
            }
        });

        space.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                goActivity(SpaceTest2.class);
            }
        });

    }

    /**
     * ObjectAnimator drives the bar through its "progress" property, calling setProgress with int
     * values between the two scores. The DecelerateInterpolator makes the bar move fast at first
     * and slow down near the target. Each call starts its own independent 2500 ms animation.
     */
    private void animProgress(ProgressBar progressObj, Integer fromscore, Integer toscore) {
        ObjectAnimator anim = ObjectAnimator.ofInt(progressObj, "progress", fromscore, toscore);
        anim.setDuration(2500);
        anim.setInterpolator(new DecelerateInterpolator());
        anim.start();
    }

    /**
     * Tints the image's current drawable with the parsed colour. SRC_IN keeps the drawable's alpha
     * shape and replaces its colours. Color.parseColor throws IllegalArgumentException for strings
     * it cannot parse, such as a malformed hex value.
     */
    private void colorChange(ImageView drawable, String color) {
        drawable.getDrawable().setColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_IN);
    }

    /**
     * The counter stored under "ads_number" selects the branch, and each branch writes the next
     * value. Starting from 0, a tap stores 1 and navigates at once. The next tap stores 0 and
     * shows the ad if one is loaded. So ads are attempted on every second navigation across all
     * screens that share this preference.
     */
    private void goActivity(final Class activityClass) {

        SharedPreferences sp = getSharedPreferences("ads_clicked", MODE_PRIVATE);
        // Read once per call before any branch writes it, so only one branch runs even though the
        // checks are separate ifs.
        final int ads = sp.getInt("ads_number", 0);

        // Set before any show, so closing the ad continues to the requested screen. Without it,
        // the user would stay on this menu after the ad.
        mInterstetialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Another ad is requested as soon as this one closes, then the navigation that the
                // ad interrupted is performed and this menu is finished.
                requestNewInterstetial();
                Intent intent = new Intent(ActivityEnvironmentTest2.this, activityClass);
                startActivity(intent);
                overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                finish();
            }
        });

        // On a 0 counter the ad is skipped and the counter is moved to 1, so the next navigation
        // is an ad turn.
        if (ads == 0) {
            checkAd1();
            Intent intent = new Intent(this, activityClass);
            startActivity(intent);
            overridePendingTransition(R.anim.pull_right, R.anim.push_left);
            finish();
        }
        // On an ad turn the counter returns to 0 whether or not an ad is shown. If the ad is not
        // loaded yet, the user navigates directly and the next tap again skips the ad.
        if (ads == 1) {
            checkAd0();
            if (mInterstetialAd.isLoaded()) {
                mInterstetialAd.show();
            } else {
                Intent intent = new Intent(this, activityClass);
                startActivity(intent);
                overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                finish();
            }
        }
        // A stored 2 is treated exactly like 1. Any value other than 0, 1 or 2 matches no branch,
        // and the tap does nothing.
        if (ads == 2) {
            checkAd0();
            if (mInterstetialAd.isLoaded()) {
                mInterstetialAd.show();
            } else {
                Intent intent = new Intent(this, activityClass);
                startActivity(intent);
                overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                finish();
            }
        }
    }

    private void requestNewInterstetial() {
        // Builds a default request with no extra targeting and starts an asynchronous load;
        // isLoaded only becomes true once the load completes.
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mInterstetialAd.loadAd(adRequest);
    }

    /**
     * Each checkAd method overwrites "ads_number" with its constant and commits synchronously, so
     * the next goActivity call, even from another screen, reads the new value.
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
     * Label texts are chosen by an integer language index stored in "main_lang". A missing key
     * gives 0, English. An index outside 0 to 11 matches no block, so the cards keep the texts
     * from the layout.
     */
    public void language() {

        SharedPreferences sps = getSharedPreferences("main_lang", MODE_PRIVATE);
        int lang = sps.getInt("pref", 0);

        // The text views are numbered in a different order from the cards in onCreate. Each one is
        // set by its own view id, so the numbering does not affect which card gets which label.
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

        // Index 0 is the English set and also the default.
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
        // Index 1 uses German labels with articles.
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
        // Index 2 uses Spanish labels.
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
        // Index 3 uses French labels.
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
        // Index 4 uses Russian labels.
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
        // Index 5 uses Turkish labels.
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
        // Index 6 uses Arabic labels. They are plain setText strings, so their right-to-left
        // display depends on the TextView and layout settings.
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
        // Index 7 uses Portuguese labels.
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
        // Index 8 uses Hindi labels.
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
        // Index 9 uses Japanese labels.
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
        // Index 10 uses Korean labels.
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
        // Index 11 uses simplified Chinese labels and is the highest index handled.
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
     * The system back key behaves like the toolbar back button: the menu finishes with the same
     * exit animation and no ad is involved.
     */
    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
    }

}
