/*
 * Shows the second-test menu for a leisure topic: six cards with progress bars, each opening a
 * quiz screen. onCreate applies a font, reads six saved scores from the "leisure5" preferences,
 * animates the bars up to them, labels the cards through language() and wires the clicks. Five
 * cards go through goActivity, which uses a counter stored in "ads_clicked" to decide whether the
 * interstitial loaded in onCreate is shown before the target opens. The verbs card instead checks
 * a value in "request" and opens either the verbs test or the store. The clear button asks for
 * confirmation in a dialog, then animates the bars to zero and wipes "leisure5".
 */
package com.tortator.vivoapp.vocabulary.Test2.Leisure2;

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
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.tortator.vivoapp.vocabulary.StoreActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class ActivityLeisureTest2 extends AppCompatActivity {

    /**
     * The interstitial shared by onCreate, goActivity and requestNewInterstetial. It must be
     * created in onCreate before any card click, because goActivity sets its listener and calls
     * isLoaded on it.
     */
    InterstitialAd mInterstetialAd;

    /**
     * Opens the verbs test directly, with no interstitial, and finishes this screen so it is not
     * left on the back stack. It is called only from the verbs card once the store check passes.
     */
    private void goLV() {
        Intent intent = new Intent(this, LeisureVerbsTest2.class);

        startActivity(intent);
        overridePendingTransition(R.anim.pull_right, R.anim.push_left);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.test_leisure);

        // The root of the window is passed to Parameters.setAppFont, so that call receives the
        // whole view tree together with the bold font loaded from assets.
        final ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        TextView testT = (TextView) findViewById(R.id.test_text);
        testT.setText("Test-2");

        Button back = (Button) findViewById(R.id.back_button);
        Button favorite = (Button) findViewById(R.id.favorite_button);
        favorite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(FavoriteLeisureTest2.class);
            }
        });

        // The back button finishes with its own transition pair (pull_right2/push_left2), unlike
        // the system back key in onBackPressed, which sets none.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

        // Scores are keyed by topic prefix in "leisure5", and a missing key reads as 0, so an
        // untried topic shows an empty bar. They are final so that the clear dialog's listener can
        // animate down from these same values.
        SharedPreferences sp = getSharedPreferences("leisure5", Context.MODE_PRIVATE);
        final int Score1 = sp.getInt("bea_score",0);
        final int Score2 = sp.getInt("cam_score",0);
        final int Score3 = sp.getInt("gam_score",0);
        final int Score4 = sp.getInt("out_score",0);
        final int Score5 = sp.getInt("the_score",0);
        final int Score6 = sp.getInt("LV_score",0);

        final ProgressBar mprogres1 = (ProgressBar) findViewById(R.id.progress_beach);
        final ProgressBar mprogres2 = (ProgressBar) findViewById(R.id.progress_camping);
        final ProgressBar mprogres3 = (ProgressBar) findViewById(R.id.progress_games);
        final ProgressBar mprogres4 = (ProgressBar) findViewById(R.id.progress_outdoor);
        final ProgressBar mprogres5 = (ProgressBar) findViewById(R.id.progress_theatre);
        final ProgressBar mprogres6 = (ProgressBar) findViewById(R.id.progress_leisure_verbs);

        // Each bar animates from 0 up to its stored score. For example, a beach score of 40 moves
        // the beach bar to progress 40 over 2.5 seconds.
        animProgress(mprogres1, 0, Score1);
        animProgress(mprogres2, 0, Score2);
        animProgress(mprogres3, 0, Score3);
        animProgress(mprogres4, 0, Score4);
        animProgress(mprogres5, 0, Score5);
        animProgress(mprogres6, 0, Score6);

        Button clear = (Button) findViewById(R.id.clear_button);
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reuses the speech_download layout as a yes/no confirmation. The message and Yes
                // texts are overwritten below, while the No button keeps its text from the layout.
                View ExitDialogView = LayoutInflater.from(ActivityLeisureTest2.this).inflate(R.layout.speech_download, null);
                final Dialog exitDialog = new Dialog(ActivityLeisureTest2.this, R.style.Dialog);
                exitDialog.setContentView(ExitDialogView);

                Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
                TextView bar = (TextView) ExitDialogView.findViewById(R.id.swipetx);
                bar.setText("Do you want to clear your achievements?");
                bar.setTypeface(bariol);

                Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
                yes.setText("Yes");
                yes.setTypeface(bariol);

                Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
                no.setTypeface(bariol);

                // Yes animates each bar from the score read in onCreate down to 0, then clears
                // every key in "leisure5", not only the six read above. commit writes
                // synchronously before the dialog is dismissed.
                ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {

                        animProgress(mprogres1, Score1, 0);
                        animProgress(mprogres2, Score2, 0);
                        animProgress(mprogres3, Score3, 0);
                        animProgress(mprogres4, Score4, 0);
                        animProgress(mprogres5, Score5, 0);
                        animProgress(mprogres6, Score6, 0);

                        SharedPreferences sp = getSharedPreferences("leisure5", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = sp.edit();
                        editor.clear();
                        editor.commit();

                        exitDialog.dismiss();

                    }
                });

                // No only closes the dialog, leaving the scores and bars unchanged.
                ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {

                        exitDialog.dismiss();

                    }
                });

                // The window settings are applied after show(): a transparent background so only
                // the inflated view is drawn, the full screen width, and a height wrapped to the
                // content.
                exitDialog.show();
                Window window = exitDialog.getWindow();
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            }
        });

        mInterstetialAd = new InterstitialAd(this);
        mInterstetialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        // The ad is preloaded only when "pref" in "request" differs from 77. When it equals 77,
        // nothing is loaded here, isLoaded stays false, and goActivity falls through to opening
        // the target directly.
        SharedPreferences sps = this.getSharedPreferences("request", Context.MODE_PRIVATE);
        int req = sps.getInt("pref", 0);
        if (req != 77) {
            requestNewInterstetial();
        }

        // Each card is looked up by id whatever its variable is called. The card with id beach
        // opens BeachTest2, camping opens CampingTest2, games opens GamesTest2, otdooract opens
        // OutdoorActTest2, and theatre opens TheatreTest2.
        CardView weather = (CardView) findViewById(R.id.beach);
        CardView earth = (CardView) findViewById(R.id.camping);
        CardView plants = (CardView) findViewById(R.id.games);
        CardView wildA = (CardView) findViewById(R.id.otdooract);
        CardView domestic = (CardView) findViewById(R.id.theatre);
        CardView LV = (CardView) findViewById(R.id.leisure_verbs);

        language();

        // The verbs card bypasses goActivity and the ad counter. It opens the verbs test only when
        // "pack_verbs2" in "request" equals 7772. Any other value, including the default 0, opens
        // StoreActivity without finishing this screen, so pressing back returns here.
        LV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences sp = getSharedPreferences("request", Context.MODE_PRIVATE);
                int one = sp.getInt("pack_verbs2", 0);
                if (one == 7772) {
                    goLV();
                } else {

                    Intent intent = new Intent(ActivityLeisureTest2.this, StoreActivity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                }
            }
        });

        weather.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(BeachTest2.class);
            }
        });
        earth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(CampingTest2.class);
            }
        });

        plants.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(GamesTest2.class);
            }
        });
        wildA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(OutdoorActTest2.class);
            }
        });
        domestic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(TheatreTest2.class);
            }
        });

    }

    /**
     * Animates the bar's "progress" property, which ObjectAnimator drives through setProgress,
     * from fromscore to toscore over 2500 ms, slowing toward the end. The Integer arguments are
     * unboxed, so passing null would throw.
     */
    private void animProgress(ProgressBar progressObj, Integer fromscore, Integer toscore) {
        String progress = "progress";
        ObjectAnimator anim = ObjectAnimator.ofInt(progressObj, progress, fromscore, toscore);
        anim.setDuration(2500);
        anim.setInterpolator(new DecelerateInterpolator());
        anim.start();
    }

    /**
     * Tints the image's drawable with the parsed colour in SRC_IN mode, which keeps the drawable's
     * shape and replaces its colours. Color.parseColor throws IllegalArgumentException on a string
     * it does not recognise.
     */
    private void colorChange(ImageView drawable, String color) {
        drawable.getDrawable().setColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_IN);
    }

    // Alternates between opening directly and showing an interstitial first
    private void goActivity(final Class activityClass) {

        // The counter is read once before acting. A value of 0 sets it to 1 and opens the target
        // immediately. A value of 1 or 2 sets it back to 0 and shows the interstitial if one has
        // loaded, otherwise it opens the target. With ads loading, clicks therefore go direct, ad,
        // direct, ad. Any other stored value matches no branch.
        SharedPreferences pref = getSharedPreferences("ads_clicked", Context.MODE_PRIVATE);
        final int ads = pref.getInt("ads_number", 0);

        // The listener is replaced on every call, so closing the ad opens the card clicked last.
        // It requests a new ad before starting the target and finishing this screen.
        mInterstetialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                requestNewInterstetial();
                Intent intent = new Intent(ActivityLeisureTest2.this, activityClass);
                startActivity(intent);
                overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                finish();
            }
        });

        // These are separate ifs, but the local ads value is fixed above and checkAd1/checkAd0
        // only write preferences, so at most one branch runs per click.
        if (ads == 0) {
            checkAd1();
            Intent intent = new Intent(ActivityLeisureTest2.this, activityClass);
            startActivity(intent);
            overridePendingTransition(R.anim.pull_right, R.anim.push_left);
            finish();
        }
        if (ads == 1) {
            checkAd0();
            if (mInterstetialAd.isLoaded()) {
                mInterstetialAd.show();
            } else {
                Intent intent = new Intent(ActivityLeisureTest2.this, activityClass);
                startActivity(intent);
                overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                finish();
            }
        }
        if (ads == 2) {
            checkAd0();
            if (mInterstetialAd.isLoaded()) {
                mInterstetialAd.show();
            } else {
                Intent intent = new Intent(ActivityLeisureTest2.this, activityClass);
                startActivity(intent);
                overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                finish();
            }
        }
    }

    /**
     * Builds a default request and starts an asynchronous load. isLoaded turns true only after the
     * load completes, so a click soon after onCreate may open the target without showing an ad.
     */
    private void requestNewInterstetial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstetialAd.loadAd(adRequest);
    }

    /**
     * Each checkAd method overwrites "ads_number" in "ads_clicked" with a fixed value through a
     * synchronous commit. Because the value is stored, goActivity's alternation carries over to
     * later clicks, even after this activity is recreated.
     */
    public void checkAd0() {
        SharedPreferences sp = getSharedPreferences("ads_clicked", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("ads_number", 0);
        editor.commit();
    }

    public void checkAd1() {
        SharedPreferences sp = getSharedPreferences("ads_clicked", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("ads_number", 1);
        editor.commit();
    }

    public void checkAd2() {
        SharedPreferences sp = getSharedPreferences("ads_clicked", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("ads_number", 2);
        editor.commit();
    }

    /**
     * Sets the six card labels from "pref" in "main_lang". Indices 0 to 11 each select one
     * translation, and any other value leaves the texts from the layout. tx3 is the theatre label
     * and tx5 the games label, so their order differs from the order of the cards.
     */
    public void language() {
        SharedPreferences prefs = getSharedPreferences("main_lang", Context.MODE_PRIVATE);
        int lang = prefs.getInt("pref", 0);
        TextView tx1 = (TextView) findViewById(R.id.beach_tx);
        TextView tx2 = (TextView) findViewById(R.id.camping_tx);
        TextView tx3 = (TextView) findViewById(R.id.theatre_tx);
        TextView tx4 = (TextView) findViewById(R.id.outdooract_tx);
        TextView tx5 = (TextView) findViewById(R.id.games_tx);
        TextView tx6 = (TextView) findViewById(R.id.leisure_verbs_tx);
        if (lang == 0) {
            tx1.setText("Beach");
            tx2.setText("Camping");
            tx3.setText("Theatre");
            tx4.setText("Outdoor Activities");
            tx5.setText("Games");
            tx6.setText("Leisure (verbs)");
        }
        if (lang == 1) {
            tx1.setText("Der Strand");
            tx2.setText("Das Camping");
            tx3.setText("Das Theater");
            tx4.setText("Die Aktivitäten im Freien");
            tx5.setText("Die Spiele");
            tx6.setText("Die Freizeit (Verben)");
        }
        if (lang == 2) {
            tx1.setText("La Playa");
            tx2.setText("El Camping");
            tx3.setText("El Teatro");
            tx4.setText("Las Actividades al Aire Libre");
            tx5.setText("Los Juegos");
            tx6.setText("El Ocio (Verbos)");
        }
        if (lang == 3) {
            tx1.setText("La Plage");
            tx2.setText("Le Camping");
            tx3.setText("Le Théâtre");
            tx4.setText("Les Activités de Plein Air");
            tx5.setText("Les Jeux");
            tx6.setText("Le Loisir (Verbes)");
        }
        if (lang == 4) {
            tx1.setText("Пляж");
            tx2.setText("Кемпинг");
            tx3.setText("Театр");
            tx4.setText("Отдых на Свежем Воздухе");
            tx5.setText("Игры");
            tx6.setText("Досуг (Глаголы)");
        }
        if (lang == 5) {
            tx1.setText("Sahil");
            tx2.setText("Kamp Gezisi");
            tx3.setText("Tiyatro");
            tx4.setText("Dışarıda Yapılan Etkinlikler");
            tx5.setText("Oyunlar");
            tx6.setText("Serbest Vakit (Fiiller)");
        }
        if (lang == 6) {
            tx1.setText("الشاطئ");
            tx2.setText("التخييم");
            tx3.setText("المسرح");
            tx4.setText("الأنشطة خارج المنزل");
            tx5.setText("اللُعب");
            tx6.setText("الترفيه (أفعال)");
        }
        if (lang == 7) {
            tx1.setText("Praia");
            tx2.setText("Acampamento");
            tx3.setText("Teatro");
            tx4.setText("Atividades ao ar Livre");
            tx5.setText("Jogos");
            tx6.setText("Tempo Livre (Verbos)");
        }
        if (lang == 8) {
            tx1.setText("तट");
            tx2.setText("शिविर लगाना");
            tx3.setText("थिएटर");
            tx4.setText("बाहरी गतिविधियां");
            tx5.setText("खेल");
            tx6.setText("मनोरंजन (क्रिया)");
        }
        if (lang == 9) {
            tx1.setText("海辺");
            tx2.setText("キャンプ");
            tx3.setText("劇場");
            tx4.setText("野外活動");
            tx5.setText("ゲーム");
            tx6.setText("娯楽 (動詞)");
        }
        if (lang == 10) {
            tx1.setText("해변");
            tx2.setText("캠핑");
            tx3.setText("극장");
            tx4.setText("야외활동");
            tx5.setText("게임");
            tx6.setText("여가 (동사)");
        }
        if (lang == 11) {
            tx1.setText("海滩");
            tx2.setText("露营");
            tx3.setText("剧院");
            tx4.setText("户外活动");
            tx5.setText("游戏");
            tx6.setText("休闲 (动词)");
        }
    }

    /**
     * The system back key finishes without overridePendingTransition, so the platform's default
     * transition plays instead of the back button's animation pair.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

}
