/*
 * Shows a menu of eleven vocabulary topic tests, each with a progress bar, and sends taps on the
 * topic cards to the matching test screens. onCreate reads each topic's saved score from the
 * "environment" preferences and animates its bar up from zero through animProgress. A confirm
 * dialog can empty that whole file and animate the bars back down. Every card and the favorites
 * button go through goActivity, which keeps a counter in the "ads_clicked" preferences across
 * visits to decide whether the interstitial is shown first. The interstitial is created, and
 * loaded unless the "request" preference holds 77, in onCreate, and language() fills the card
 * labels from the "main_lang" preference.
 */
package com.tortator.vivoapp.vocabulary.Test.SubTestEnvironment;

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

public class ActivityEnvironmentTest extends AppCompatActivity {

    /**
     * A single interstitial serves every navigation from this screen. goActivity dereferences it
     * and replaces its listener on each call, so it must be assigned in onCreate before any click
     * can arrive.
     */
    InterstitialAd mInterstetialAd;

    /**
     * ObjectAnimator resolves this property name to ProgressBar.setProgress(int) by reflection, so
     * changing the string breaks every bar animation in this screen.
     */
    final String progg = "progress";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.test_environment);

        // Passes the root of the whole window view tree, not just the content layout, to
        // Parameters.setAppFont together with the bold font loaded from assets. createFromAsset
        // throws if the font file is missing from the assets folder.
        final ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        final Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner,bariol);

        Button back = (Button) findViewById(R.id.back_button);

        Button favorite = (Button) findViewById(R.id.favorite_button);
        favorite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Favorites goes through goActivity like the topic cards, so it advances the same
                // ad counter and also finishes this screen.
                goActivity(FavoriteEnvironmentTest.class);

            }
        });

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // overridePendingTransition is called right after finish so the
                // pull_right2/push_left2 pair replaces the default exit animation. onBackPressed
                // uses the same pair.
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

        // Each getInt defaults to 0, so a topic never played, or a file emptied by the clear
        // dialog, shows an empty bar. The scores are kept in final locals so the clear dialog's
        // listener can animate down from them.
        SharedPreferences sp = getSharedPreferences("environment", MODE_PRIVATE);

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

        // The bar order here matches the score order above and the card order below, but it
        // differs from the tx numbering in language().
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

        // All eleven animations start together and run from 0 up to the saved score. ProgressBar
        // clamps a value above the max set in the layout, so a score past that max just shows a
        // full bar.
        animProgress(mprogres1, 0, Score1, progg);
        animProgress(mprogres2, 0, Score2, progg);
        animProgress(mprogres3, 0, Score3, progg);
        animProgress(mprogres4, 0, Score4, progg);
        animProgress(mprogres5, 0, Score5, progg);
        animProgress(mprogres6, 0, Score6, progg);
        animProgress(mprogres7, 0, Score7, progg);
        animProgress(mprogres8, 0, Score8, progg);
        animProgress(mprogres9, 0, Score9, progg);
        animProgress(mprogres10, 0, Score10, progg);
        animProgress(mprogres11, 0, Score11, progg);

        Button clear = (Button) findViewById(R.id.clear_button);
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Reuses the speech_download layout as a yes/no confirmation and replaces its
                // message and yes label in code. Inflating with a null parent drops the root's
                // layout params, which is why the window size is set explicitly after show.
                View ExitDialogView = LayoutInflater.from(ActivityEnvironmentTest.this).inflate(R.layout.speech_download,
                        null);
                final Dialog exitDialog = new Dialog(ActivityEnvironmentTest.this, R.style.Dialog);
                exitDialog.setContentView(ExitDialogView);

                Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");

                TextView bar = (TextView) ExitDialogView.findViewById(R.id.swipetx);
                // The message and the yes label are fixed English strings set here, whatever
                // main_lang value language() applied to the cards.
                bar.setText("Do you want to clear your achievements?");
                bar.setTypeface(bariol);

                Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
                yes.setText("Yes");
                yes.setTypeface(bariol);

                // The no button keeps the text it has in the layout; only its font is changed.
                Button no = (Button) ExitDialogView.findViewById(R.id.btn_no );


                no.setTypeface(bariol);

                // Looks btn_yes up again; it is the same view already held in yes, so either
                // reference can carry the listener.
                ExitDialogView.findViewById(R.id.btn_yes)
                        .setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {

                                // The bars animate down from the scores captured when the screen
                                // opened, over the same 2500 ms decelerating curve as the fill.
                                animProgress(mprogres1, Score1, 0, progg);
                                animProgress(mprogres2, Score2, 0, progg);
                                animProgress(mprogres3, Score3, 0, progg);
                                animProgress(mprogres4, Score4, 0, progg);
                                animProgress(mprogres5, Score5, 0, progg);
                                animProgress(mprogres6, Score6, 0, progg);
                                animProgress(mprogres7, Score7, 0, progg);
                                animProgress(mprogres8, Score8, 0, progg);
                                animProgress(mprogres9, Score9, 0, progg);
                                animProgress(mprogres10, Score10, 0, progg);
                                animProgress(mprogres11, Score11, 0, progg);

                                // clear removes every key in the environment file, not only the
                                // eleven score keys. commit writes synchronously before the dialog
                                // closes, so a test screen opened next reads an empty file and
                                // gets its default values.
                                SharedPreferences sp = getSharedPreferences("environment", MODE_PRIVATE);
                                SharedPreferences.Editor editor = sp.edit();

                                editor.clear();
                                editor.commit();

                                exitDialog.dismiss();

                            }

                        });
                ExitDialogView.findViewById(R.id.btn_no)
                        .setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {

                                exitDialog.dismiss();

                            }

                        });

                exitDialog.show();

                // The window is adjusted after show. The transparent background lets only the
                // inflated layout draw, and MATCH_PARENT stretches the dialog to the full screen
                // width.
                Window window = exitDialog.getWindow();
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

            }
        });

        // goActivity dereferences this field on every tap. onCreate assigns it before returning,
        // and so before any click can be delivered.
        mInterstetialAd = new InterstitialAd(this);
        mInterstetialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        // Reads key pref of the request file, default 0. Only the value 77 skips this load.
        // Nothing else loads an ad until one has been shown and closed, so with 77 every
        // goActivity call during this visit navigates without an ad.
        SharedPreferences sps = getSharedPreferences("request", 0);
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

        // Runs after setContentView, so all eleven label views can be found.
        language();

        // Each card below passes its own test screen class to goActivity. The AP card pairs with
        // progress_anim_parts and the AP_score key.
        AP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                goActivity(AnimPartsTestActivity.class);

            }
        });

        weather.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(WeatherTestActivity.class);
            }
        });

        earth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(EarthTestActivity.class);
            }
        });

        plants.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                goActivity(PlantsTestActivity.class);

            }
        });

        wildA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                goActivity(WildATestActivity.class);

            }
        });

        domestic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                goActivity(DomesticATestActivity.class);

            }
        });

        birds.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                goActivity(BirdsTestActivity.class);

            }
        });

        reptile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                goActivity(ReptilesTestActivity.class);

            }
        });

        seaA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                goActivity(SeaATestActivity.class);

            }
        });

        insect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                goActivity(InsectsTestActivity.class);

            }
        });

        space.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {



                goActivity(SpaceTestActivity.class);

            }
        });
    }

    /**
     * The boxed Integer arguments are unboxed into ofInt's int varargs, so a null would throw
     * here. Each call builds and starts its own animator, which keeps running after this method
     * returns. Repeated calls on one bar are not cancelled, so overlapping animators both write
     * its progress.
     */
    private void animProgress(ProgressBar progressObj, Integer fromscore, Integer toscore, String progress) {
        ObjectAnimator animpv2 = ObjectAnimator.ofInt(progressObj, progress, fromscore, toscore);
        animpv2.setDuration(2500);
        animpv2.setInterpolator(new DecelerateInterpolator());
        animpv2.start();
    }

    private void colorChange(ImageView drawable, String color){
        drawable.getDrawable().setColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_IN);
    }

    // Alternates between opening the activity directly and showing an interstitial first
    private void goActivity(final Class activityClass){

        // The counter lives in the ads_clicked file, so it carries across screens and app
        // launches. Its default of 0 means the very first navigation goes straight through.
        SharedPreferences sp = getSharedPreferences("ads_clicked", MODE_PRIVATE);
        int ads = sp.getInt("ads_number", 0);

        // The listener is installed again on every call so the closed-ad callback opens the class
        // chosen by this tap. It requests the next ad before leaving, so a later navigation may
        // find one loaded.
        mInterstetialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                requestNewInterstetial();
                Intent intent = new Intent(ActivityEnvironmentTest.this, activityClass);
                startActivity(intent);
                overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                finish();
            }
        });

        // Trace from 0: this branch stores 1 and opens directly; the next call reads 1, stores 0
        // and shows the ad if one is loaded. The later checks test the local ads read earlier, not
        // the value just stored, so only one branch runs per call.
        if (ads == 0){

            checkAd1();

            Intent intent = new Intent(ActivityEnvironmentTest.this, activityClass);
            startActivity(intent);
            overridePendingTransition(R.anim.pull_right, R.anim.push_left);
            finish();

        }

        // If no ad has finished loading, navigation is not held back: it opens directly as in the
        // first branch, and the counter still goes back to 0.
        if (ads == 1){
            checkAd0();

            if (mInterstetialAd.isLoaded()) {
                mInterstetialAd.show();
            } else {
                Intent intent = new Intent(ActivityEnvironmentTest.this, activityClass);
                startActivity(intent);
                overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                finish();
            }

        }

        // A stored 2 behaves like 1. Any other value skips all three branches, so the tap opens
        // nothing.
        if (ads == 2){
            checkAd0();

            if (mInterstetialAd.isLoaded()) {
                mInterstetialAd.show();
            } else {
                Intent intent = new Intent(ActivityEnvironmentTest.this, activityClass);
                startActivity(intent);
                overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                finish();
            }

        }
    }

    /**
     * loadAd works asynchronously, so isLoaded in goActivity turns true only after the load
     * completes. A tap right after onCreate can therefore find no ad ready.
     */
    private void requestNewInterstetial(){
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstetialAd.loadAd(adRequest);
    }

    /**
     * commit writes synchronously, so the next goActivity call sees the new value, even one from
     * another screen that reads ads_clicked.
     */
    public void checkAd0(){
        SharedPreferences sp = getSharedPreferences("ads_clicked", MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("ads_number", 0 );
        editor.commit();
    }

    /**
     * Puts the counter in the state that makes the next navigation try the interstitial branch.
     */
    public void checkAd1(){
        SharedPreferences sp = getSharedPreferences("ads_clicked", MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("ads_number", 1 );
        editor.commit();
    }

    public void checkAd2(){
        SharedPreferences sp = getSharedPreferences("ads_clicked", MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("ads_number", 2 );
        editor.commit();
    }

    /**
     * Reads key pref of main_lang, default 0. Each value from 0 to 11 replaces all eleven labels;
     * any other value leaves the text the layout gives them.
     */
    public void language(){

        SharedPreferences sp1 = getSharedPreferences("main_lang", MODE_PRIVATE);
        int lang = sp1.getInt("pref", 0);

        // This numbering differs from the bars: tx3 is wildA_tx, tx5 plants_tx, tx8 insects_tx and
        // tx10 seaanimals_tx. Match edits by view id, not by index.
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

        // These are separate ifs rather than else-if, but lang holds a single value, so at most
        // one block runs.
        if (lang == 0){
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

        if (lang == 1){
            tx1.setText("Das Wetter");
            tx2.setText("Die Erde");
            tx3.setText("Die wilden Tiere");
            tx4.setText("Die Haustiere");
            tx5.setText("Die Pflanzen");
            tx6.setText("Die V\u00F6gel");
            tx7.setText("Die Reptilien und Amphibien");
            tx8.setText("Die Insekten");
            tx9.setText("Der Weltraum");
            tx10.setText("Die Meerestiere");
            tx11.setText("Die K\u00F6rperteile");
        }

        if (lang == 2) {
            tx1.setText("El Tiempo");
            tx2.setText("La Tierra");
            tx3.setText("El Animal Salvaje");
            tx4.setText("Los Animales Dom\u00E9sticos");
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
            // The escaped literals hold non-Latin text. Keep each block's eleven entries in the
            // same tx order as the other blocks.
            tx1.setText("\u041F\u043E\u0433\u043E\u0434\u0430");
            tx2.setText("\u0417\u0435\u043C\u043B\u044F");
            tx3.setText("\u0414\u0438\u043A\u0438\u0435 \u0416\u0438\u0432\u043E\u0442\u043D\u044B\u0435");
            tx4.setText("\u0414\u043E\u043C\u0430\u0448\u043D\u0438\u0435 \u0416\u0438\u0432\u043E\u0442\u043D\u044B\u0435");
            tx5.setText("\u0420\u0430\u0441\u0442\u0435\u043D\u0438\u044F");
            tx6.setText("\u041F\u0442\u0438\u0446\u044B");
            tx7.setText("\u0420\u0435\u043F\u0442\u0438\u043B\u0438\u0439 \u0438 A\u043c\u0444\u0438\u0431\u0438\u0439");
            tx8.setText("\u041D\u0430\u0441\u0435\u043A\u043E\u043C\u044B\u0435");
            tx9.setText("\u041A\u043E\u0441\u043C\u043E\u0441");
            tx10.setText("\u041C\u043E\u0440\u0441\u043A\u0438\u0435 \u0416\u0438\u0432\u043E\u0442\u043D\u044B\u0435");
            tx11.setText("\u0427\u0430\u0441\u0442\u0438 \u0442\u0435\u043B\u0430 \u0436\u0438\u0432\u043E\u0442\u043D\u044B\u0445");
        }

        if (lang == 5) {
            tx1.setText("Hava Durumu");
            tx2.setText("D\u00FCnya");
            tx3.setText("Vah\u015Fi Hayvanlar");
            tx4.setText("Evcil Hayvanlar");
            tx5.setText("Bitkiler");
            tx6.setText("Ku\u015Flar");
            tx7.setText("S\u00FCr\u00FCngenler ve Amfibiler");
            tx8.setText("Ha\u015Farat");
            tx9.setText("Uzay");
            tx10.setText("Deniz Hayvanlar\u0131");
            tx11.setText("V\u00FCcut b\u00F6l\u00FCmleri");
        }

        if (lang == 6) {
            tx1.setText("\u0627\u0644\u062C\u0648");
            tx2.setText("\u0627\u0644\u0643\u0631\u0629 \u0627\u0644\u0623\u0631\u0636\u064A\u0629");
            tx3.setText("\u0627\u0644\u062D\u064A\u0648\u0627\u0646\u0627\u062A \u0627\u0644\u0628\u0631\u064A\u0629");
            tx4.setText("\u0627\u0644\u062D\u064A\u0648\u0627\u0646\u0627\u062A \u0627\u0644\u0623\u0644\u064A\u0641\u0629");
            tx5.setText("\u0627\u0644\u0646\u0628\u0627\u062A\u0627\u062A");
            tx6.setText("\u0627\u0644\u0637\u064A\u0648\u0631");
            tx7.setText("\u0627\u0644\u0632\u0648\u0627\u062D\u0641 \u0648\u0627\u0644\u0628\u0631\u0645\u0627\u0626\u064A\u0627\u062A");
            tx8.setText("\u0627\u0644\u062D\u0634\u0631\u0627\u062A");
            tx9.setText("\u0627\u0644\u0641\u0636\u0627\u0621");
            tx10.setText("\u062D\u064A\u0648\u0627\u0646\u0627\u062A \u0627\u0644\u0628\u062D\u0631");
            tx11.setText("\u0623\u062C\u0632\u0627\u0621 \u0627\u0644\u062C\u0633\u0645");
        }

        if (lang == 7) {
            tx1.setText("Clima");
            tx2.setText("Terra");
            tx3.setText("Animais Selvagens");
            tx4.setText("Animais Dom\u00E9sticos");
            tx5.setText("Plantas");
            tx6.setText("Aves");
            tx7.setText("R\u00E9pteis");
            tx8.setText("Insects");
            tx9.setText("Espa\u00E7o");
            tx10.setText("Animais Marinhos");
            tx11.setText("Partes do corpo");
        }

        if (lang == 8) {
            tx1.setText("\u092E\u094C\u0938\u092E");
            tx2.setText("\u092A\u0943\u0925\u094D\u0935\u0940");
            tx3.setText("\u091C\u0902\u0917\u0932\u0940 \u091C\u093E\u0928\u0935\u0930");
            tx4.setText("\u0918\u0930\u0947\u0932\u0941 \u091C\u093E\u0928\u0935\u0930");
            tx5.setText("\u0935\u0928\u0938\u094D\u092A\u0924\u093F");
            tx6.setText("\u092A\u0915\u094D\u0937\u0940");
            tx7.setText("\u0938\u0930\u0940\u0938\u0943\u092A");
            tx8.setText("\u0915\u0940\u0921\u093C\u0947");
            tx9.setText("\u0905\u0902\u0924\u0930\u093F\u0915\u094D\u0937");
            tx10.setText("\u0938\u092E\u0941\u0926\u094D\u0930\u0940 \u091C\u093E\u0928\u0935\u0930");
            tx11.setText("\u0936\u0930\u0940\u0930 \u0915\u0947 \u0905\u0902\u0917");
        }

        if (lang == 9) {
            tx1.setText("\u6C17\u8C61");
            tx2.setText("\u5730\u7403");
            tx3.setText("\u91CE\u751F\u52D5\u7269");
            tx4.setText("\u5BB6\u755C");
            tx5.setText("\u690D\u7269");
            tx6.setText("\u9CE5\u985E");
            tx7.setText("\u722C\u866B\u985E");
            tx8.setText("\u6606\u866B");
            tx9.setText("\u5B87\u5B99\u7A7A\u9593");
            tx10.setText("\u6D77\u6D0B\u6027\u52D5\u7269");
            tx11.setText("\u4F53\u306E\u90E8\u5206");
        }

        if (lang == 10) {
            tx1.setText("\uAE30\uC0C1");
            tx2.setText("\uC9C0\uAD6C");
            tx3.setText("\uC57C\uC0DD \uB3D9\uBB3C");
            tx4.setText("\uAC00\uCD95");
            tx5.setText("\uC2DD\uBB3C");
            tx6.setText("\uC0C8");
            tx7.setText("\uD30C\uCDA9\uB958");
            tx8.setText("\uACE4\uCDA9");
            tx9.setText("\uC6B0\uC8FC");
            tx10.setText("\uD574\uC591 \uB3D9\uBB3C");
            tx11.setText("\uC2E0\uCCB4 \uBD80\uC704");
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
        // Does not call super. It finishes directly and applies the same animation pair as the
        // on-screen back button, so both exits look alike.
        finish();
        overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
    }
}
