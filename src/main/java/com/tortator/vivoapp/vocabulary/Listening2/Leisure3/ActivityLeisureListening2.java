/*
 * Shows a menu of six leisure vocabulary topics, each with a progress bar animated up to a score
 * saved in the "leisure6" preferences, and opens the chosen topic's screen. Five topic cards go
 * through goActivity, which uses a counter in the "ads_clicked" preferences so that opening a
 * topic either goes straight to the screen or first shows an interstitial ad, with the move made
 * when the ad closes. The verbs card instead checks a value in the "request" preferences and opens
 * either LeisureVerbsList2 or StoreActivity. A clear dialog resets the saved scores, and
 * language() sets the card captions from the "main_lang" setting.
 */
package com.tortator.vivoapp.vocabulary.Listening2.Leisure3;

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
import com.tortator.vivoapp.vocabulary.StoreActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class ActivityLeisureListening2 extends AppCompatActivity {

    /**
     * Built and first loaded in onCreate, so goActivity must not run before onCreate has set it.
     * Its listener is replaced on every goActivity call, so when an ad closes the app opens the
     * destination of the latest tap.
     */
    InterstitialAd mInterstetialAd;
    /**
     * Opens the verbs list directly, without the ad counter used by goActivity, and finishes this
     * screen so it is not left on the back stack.
     */
    private void goLV() {
        Intent intent = new Intent(ActivityLeisureListening2.this, LeisureVerbsList2.class);
        startActivity(intent);
        overridePendingTransition(R.anim.pull_right, R.anim.push_left);
        finish();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.test_leisure);
        // Takes the root of the whole window's view tree, not just the content frame, and passes
        // it with the typeface to Parameters.setAppFont.
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);
        TextView testT = (TextView) findViewById(R.id.test_text);
        testT.setText("Listening-2");
        Button back = (Button) findViewById(R.id.back_button);
        Button favorite = (Button) findViewById(R.id.favorite_button);
        favorite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(FavoriteLeisureList2.class);
            }
        });
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // overridePendingTransition is called after finish() so that the given animations
                // replace the default exit transition.
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
        // Each score defaults to 0 when its key is missing, for example after the clear dialog has
        // run, so that bar starts empty. The values are final so the dialog's listener can animate
        // each bar back down from them.
        SharedPreferences sp = getSharedPreferences("leisure6", MODE_PRIVATE);
        final int Score1 = sp.getInt("bea_score", 0);
        final int Score2 = sp.getInt("cam_score", 0);
        final int Score3 = sp.getInt("gam_score", 0);
        final int Score4 = sp.getInt("out_score", 0);
        final int Score5 = sp.getInt("the_score", 0);
        final int Score6 = sp.getInt("LV_score", 0);
        final ProgressBar mprogres1 = (ProgressBar) findViewById(R.id.progress_beach);
        final ProgressBar mprogres2 = (ProgressBar) findViewById(R.id.progress_camping);
        final ProgressBar mprogres3 = (ProgressBar) findViewById(R.id.progress_games);
        final ProgressBar mprogres4 = (ProgressBar) findViewById(R.id.progress_outdoor);
        final ProgressBar mprogres5 = (ProgressBar) findViewById(R.id.progress_theatre);
        final ProgressBar mprogres6 = (ProgressBar) findViewById(R.id.progress_leisure_verbs);
        // Each bar animates from 0 up to its stored score. A score above the bar's maximum is held
        // at the maximum by ProgressBar itself.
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
                // The dialog is built again on each tap of the clear button, so no dialog state
                // carries over between opens.
                View ExitDialogView = LayoutInflater.from(ActivityLeisureListening2.this).inflate(R.layout.speech_download, null);
                final Dialog exitDialog = new Dialog(ActivityLeisureListening2.this, R.style.Dialog);
                exitDialog.setContentView(ExitDialogView);
                Typeface bariol = Typeface.createFromAsset(ActivityLeisureListening2.this.getAssets(), "fonts/bariolbold2.otf");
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
                        // The bars run backward from the scores read in onCreate to 0, using the
                        // same 2.5 s animation as at start-up.
                        animProgress(mprogres1, Score1, 0);
                        animProgress(mprogres2, Score2, 0);
                        animProgress(mprogres3, Score3, 0);
                        animProgress(mprogres4, Score4, 0);
                        animProgress(mprogres5, Score5, 0);
                        animProgress(mprogres6, Score6, 0);
                        SharedPreferences sp = getSharedPreferences("leisure6", MODE_PRIVATE);
                        SharedPreferences.Editor editor = sp.edit();
                        // clear() removes every key in "leisure6", not only the six score keys.
                        // commit() writes synchronously, so the scores are gone before the dialog
                        // closes.
                        editor.clear().commit();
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
                Window window = exitDialog.getWindow();
                // The transparent background lets the inflated layout's own shape show. The width
                // fills the screen and the height wraps the content.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            }
        });
        mInterstetialAd = new InterstitialAd(ActivityLeisureListening2.this);
        mInterstetialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        // When the stored value is 77 no ad is ever requested, so isLoaded() stays false and
        // goActivity always opens the topic screen directly.
        SharedPreferences sps = getSharedPreferences("request", MODE_PRIVATE);
        final int req = sps.getInt("pref", 0);
        if (req != 77) {
            requestNewInterstetial();
        }
        CardView weather = (CardView) findViewById(R.id.beach);
        CardView earth = (CardView) findViewById(R.id.camping);
        CardView plants = (CardView) findViewById(R.id.games);
        CardView wildA = (CardView) findViewById(R.id.otdooract);
        CardView domestic = (CardView) findViewById(R.id.theatre);
        CardView LV = (CardView) findViewById(R.id.leisure_verbs);

        // Run after the views are inflated, because language() looks up the caption TextViews by
        // id.
        language();
        LV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is read on each tap rather than once in onCreate, so a value written
                // while the store screen was open applies when the user comes back.
                SharedPreferences ssps = getSharedPreferences("request", MODE_PRIVATE);
                final int pack_verbs2 = ssps.getInt("pack_verbs2", 0);

                if (pack_verbs2 == 7772) {
                    goLV();
                } else {
                    // This screen is not finished here, so returning from the store comes back to
                    // this menu.
                    Intent intent = new Intent(ActivityLeisureListening2.this, StoreActivity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                }


            }
        });
        weather.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(BeachList2.class);

            }
        });

        earth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(CampingList2.class);
            }
        });
        plants.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(GamesList2.class);
            }
        });
        wildA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(OutdoorActList2.class);
            }
        });
        domestic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(TheatreList2.class);
            }
        });


    }

    /**
     * ObjectAnimator drives the ProgressBar's setProgress(int) through the property name
     * "progress", stepping from fromscore to toscore over 2500 ms. DecelerateInterpolator makes
     * the bar move fast at first and slow near the end. The Integer arguments are unboxed for
     * ofInt.
     */
    private void animProgress(ProgressBar progressObj, Integer fromscore, Integer toscore) {
        String progress = "progress";
        ObjectAnimator anim = ObjectAnimator.ofInt(progressObj, progress, fromscore, toscore);
        anim.setDuration(2500);
        anim.setInterpolator(new DecelerateInterpolator());
        anim.start();
    }

    private void colorChange(ImageView drawable, String color) {
        // Tints the image with the parsed colour using SRC_IN, which keeps the drawable's shape
        // and replaces its colours. Color.parseColor throws IllegalArgumentException on a string
        // it cannot parse.
        drawable.getDrawable().setColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_IN);
    }


    /**
     * Works as a two-step cycle on "ads_number", which defaults to 0. With 0 it stores 1 and opens
     * the screen at once. With 1 or 2 it stores 0 and shows the ad if one is loaded, and otherwise
     * opens the screen at once. So with the counter at 0, the first tap opens the topic directly
     * and the second tap may show an ad.
     */
    private void goActivity(final Class activityClass) {
        SharedPreferences spa = getSharedPreferences("ads_clicked", MODE_PRIVATE);
        final int ads = spa.getInt("ads_number", 0);

        // Set before any show() call, so that closing the ad both requests the next ad and
        // finishes the move to the chosen screen.
        mInterstetialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Loads the next ad right away so it may be ready by the time the counter comes
                // round again.
                requestNewInterstetial();
                Intent intent = new Intent(ActivityLeisureListening2.this, activityClass);
                startActivity(intent);
                overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                finish();
            }
        });

        if (ads == 0) {
            // The counter is stored before the screen is opened, so the next call to goActivity
            // takes the ad branch.
            checkAd1();
            Intent intent = new Intent(ActivityLeisureListening2.this, activityClass);
            startActivity(intent);
            overridePendingTransition(R.anim.pull_right, R.anim.push_left);
            finish();
        }
        if (ads == 1) {
            // The counter is reset before the isLoaded() check, so the next tap opens a screen
            // directly even when no ad could be shown this time.
            checkAd0();
            if (mInterstetialAd.isLoaded()) {
                // Navigation is not done here. It happens in the onAdClosed listener set above,
                // after the user closes the ad.
                mInterstetialAd.show();
            } else {
                Intent intent = new Intent(ActivityLeisureListening2.this, activityClass);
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
                Intent intent = new Intent(ActivityLeisureListening2.this, activityClass);
                startActivity(intent);
                overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                finish();
            }
        }
    }

    private void requestNewInterstetial() {
        // Each call builds a fresh, default AdRequest. Loading runs asynchronously, so isLoaded()
        // is only true after the load has finished.
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstetialAd.loadAd(adRequest);
    }

    public void checkAd0() {
        // checkAd0, checkAd1 and checkAd2 differ only in the value written to "ads_number". Each
        // commits synchronously, so goActivity sees the new value on the next tap.
        SharedPreferences sp1 = getSharedPreferences("ads_clicked", MODE_PRIVATE);
        SharedPreferences.Editor editor = sp1.edit();
        editor.putInt("ads_number", 0);
        editor.commit();
    }

    public void checkAd1() {
        SharedPreferences sp1 = getSharedPreferences("ads_clicked", MODE_PRIVATE);
        SharedPreferences.Editor editor = sp1.edit();
        editor.putInt("ads_number", 1);
        editor.commit();
    }

    public void checkAd2() {
        SharedPreferences sp1 = getSharedPreferences("ads_clicked", MODE_PRIVATE);
        SharedPreferences.Editor editor = sp1.edit();
        editor.putInt("ads_number", 2);
        editor.commit();
    }

    public void language() {

        SharedPreferences MainLang = getSharedPreferences("main_lang", MODE_PRIVATE);
        // A missing setting reads as 0, which gives the English captions. The checks below are
        // separate ifs over distinct values, so at most one block runs. For any value outside 0 to
        // 11 the captions stay as the layout set them.
        final int lang = MainLang.getInt("pref", 0);

        final TextView tx1 = (TextView) findViewById(R.id.beach_tx);
        final TextView tx2 = (TextView) findViewById(R.id.camping_tx);
        // tx3 holds the theatre caption and tx5 the games caption, so the order here does not
        // follow the card order used in onCreate.
        final TextView tx3 = (TextView) findViewById(R.id.theatre_tx);
        final TextView tx4 = (TextView) findViewById(R.id.outdooract_tx);
        final TextView tx5 = (TextView) findViewById(R.id.games_tx);
        final TextView tx6 = (TextView) findViewById(R.id.leisure_verbs_tx);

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
            tx1.setText("Плаж");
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

    @Override
    public void onBackPressed() {
        // Finishes without the custom animation that the on-screen back button applies, so the
        // system's default exit transition plays.
        finish();
    }
}
