/*
 * Shows six work-vocabulary test categories, each with a progress bar that animates up to the
 * score saved in the "work" preferences file. A clear button opens a confirmation dialog;
 * confirming animates every bar back to zero and wipes that file. Each category card and the
 * favorite button go through goActivity, which reads an "ads_clicked" counter to decide whether an
 * interstitial ad is shown before the next screen opens. The ad is loaded only when the "request"
 * preference is not 77. Five category labels are localized from the "main_lang" preference.
 */
package com.tortator.vivoapp.vocabulary.Test.SubTestWork;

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

public class ActivityWorkTest extends AppCompatActivity {
    /**
     * Property name given to ObjectAnimator, which resolves it to the ProgressBar's setProgress
     * setter.
     */
    final String progg = "progress";
    /**
     * Shared by onCreate, goActivity and requestNewInterstetial, so it must be created in onCreate
     * before any click can reach goActivity.
     */
    InterstitialAd mInterstetialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.test_work);

        // The whole root view is passed along with the loaded font so Parameters.setAppFont gets
        // every view in the window, not just the content layout.
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);
        Button back = (Button) findViewById(R.id.back_button);
        Button favorite = (Button) findViewById(R.id.favorite_button);

        favorite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                goActivity(FavoriteWorkTest.class);
            }
        });

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // overridePendingTransition must run right after finish for the exit animation to
                // apply to this transition.
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

        // A missing key reads as 0, so a category with no saved score shows an empty bar; the six
        // keys map in order to the six bars below.
        SharedPreferences sp = getSharedPreferences("work", Context.MODE_PRIVATE);
        final Integer Score1 = sp.getInt("comp_score", 0);
        final Integer Score2 = sp.getInt("cons_score", 0);
        final Integer Score3 = sp.getInt("media_score", 0);
        final Integer Score4 = sp.getInt("off_score", 0);
        final Integer Score5 = sp.getInt("pro_score", 0);
        final Integer Score6 = sp.getInt("pro2_score", 0);

        final ProgressBar mprogres1 = (ProgressBar) findViewById(R.id.progress_computer);
        final ProgressBar mprogres2 = (ProgressBar) findViewById(R.id.progress_construct);
        final ProgressBar mprogres3 = (ProgressBar) findViewById(R.id.progress_media);
        final ProgressBar mprogres4 = (ProgressBar) findViewById(R.id.progress_office);
        final ProgressBar mprogres5 = (ProgressBar) findViewById(R.id.progress_professions);
        final ProgressBar mprogres6 = (ProgressBar) findViewById(R.id.progress_professions2);

        // Each bar rises from 0 to its score over 2500 ms; for example a stored comp_score of 40
        // moves the computer bar from 0 to 40.
        animProgress(mprogres1, 0, Score1, progg);
        animProgress(mprogres2, 0, Score2, progg);
        animProgress(mprogres3, 0, Score3, progg);
        animProgress(mprogres4, 0, Score4, progg);
        animProgress(mprogres5, 0, Score5, progg);
        animProgress(mprogres6, 0, Score6, progg);

        Button clear = (Button) findViewById(R.id.clear_button);
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A shared dialog layout is reused, so its message and yes-button text are
                // overwritten here for the clear-achievements question.
                View ExitDialogView = LayoutInflater.from(ActivityWorkTest.this).inflate(R.layout.speech_download, null);
                final Dialog exitDialog = new Dialog(ActivityWorkTest.this, R.style.Dialog);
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
                ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Each bar animates down from the score read in onCreate to 0, mirroring
                        // the opening animation in reverse.
                        animProgress(mprogres1, Score1, 0, progg);
                        animProgress(mprogres2, Score2, 0, progg);
                        animProgress(mprogres3, Score3, 0, progg);
                        animProgress(mprogres4, Score4, 0, progg);
                        animProgress(mprogres5, Score5, 0, progg);
                        animProgress(mprogres6, Score6, 0, progg);

                        SharedPreferences sp = getSharedPreferences("work", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = sp.edit();
                        // clear removes every key in the "work" file, not only the six score keys;
                        // commit writes synchronously before the dialog closes.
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
                // Window settings are applied after show; the transparent background lets the
                // layout's own shape show, and the width fills the screen while the height fits
                // the content.
                Window window = exitDialog.getWindow();
                window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            }
        });

        //AD
        mInterstetialAd = new InterstitialAd(this);
        mInterstetialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        SharedPreferences sps = getSharedPreferences("request", Context.MODE_PRIVATE);
        Integer req = sps.getInt("pref", 0);
        // The default of 0 also triggers a load, so an ad is preloaded unless this preference
        // holds exactly 77.
        if (req != 77) {

            requestNewInterstetial();
        }

        CardView ship = (CardView) findViewById(R.id.computer);
        CardView truck = (CardView) findViewById(R.id.construction);
        CardView car = (CardView) findViewById(R.id.media);
        CardView air = (CardView) findViewById(R.id.office);
        CardView pro = (CardView) findViewById(R.id.professions);
        CardView pro2 = (CardView) findViewById(R.id.professions2);


        // Labels are set before any listener is attached, so text is localized as soon as the
        // screen appears.
        language();
        pro2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(Professions2TestActivity.class);
            }
        });

        pro.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(ProfessionsTestActivity.class);
            }
        });

        ship.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(ComputerTestActivity.class);
            }
        });

        truck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(ConstructionTestActivity.class);
            }
        });

        car.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(MediaTestActivity.class);
            }
        });

        air.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(OfficeTestActivity.class);
            }
        });


    }

    /**
     * Animates the named int property of progressObj from fromscore to toscore over 2500 ms, with
     * a decelerating curve that slows near the end; the call returns at once and the animation
     * runs on its own.
     */
    private void animProgress(ProgressBar progressObj, Integer fromscore, Integer toscore, String progress) {

        ObjectAnimator anim = ObjectAnimator.ofInt(progressObj, progress, fromscore, toscore);
        anim.setDuration(2500);
        anim.setInterpolator(new DecelerateInterpolator());
        anim.start();

    }

    /**
     * Tints the image's drawable with a parsed color string; SRC_IN keeps the drawable's shape and
     * alpha while replacing its colors, and Color.parseColor throws IllegalArgumentException for a
     * string it cannot parse.
     */
    private void colorChange(ImageView drawable, String color) {
        drawable.getDrawable().setColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_IN);
    }

    // Opens the given activity; every other call shows the interstitial first if it is loaded
    private void goActivity(final Class activityClass) {

        SharedPreferences clk = getSharedPreferences("ads_clicked", Context.MODE_PRIVATE);
        // Read once per call; the checkAd writes below change the stored value for the next call,
        // not this one.
        final Integer ads = clk.getInt("ads_number", 0);
        // The listener is replaced on every call, so when an ad closes it opens the class from the
        // latest tap; it also requests a fresh ad so one can be ready for a later navigation.
        mInterstetialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                requestNewInterstetial();
                Intent intent = new Intent(ActivityWorkTest.this, activityClass);
                startActivity(intent);
                overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                finish();
            }
        });
        if (ads == 0) {
            // Counter is set to 1 before navigating, so the next goActivity call takes the ad
            // branch; e.g. first tap 0 to 1 opens directly, next tap 1 to 0 tries the ad.
            checkAd1();

            Intent intent = new Intent(this, activityClass);
            startActivity(intent);
            overridePendingTransition(R.anim.pull_right, R.anim.push_left);
            finish();
        }
        if (ads == 1) {
            // The counter is reset to 0 whether or not an ad is loaded, so a tap that finds no
            // loaded ad still uses up the ad turn.
            checkAd0();

            if (mInterstetialAd.isLoaded()) {
                // Navigation is deferred to onAdClosed; this activity stays open until the ad is
                // dismissed.
                mInterstetialAd.show();
            } else {

                Intent intent = new Intent(this, activityClass);
                startActivity(intent);
                overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                finish();
            }
        }
        if (ads == 2) {
            checkAd0();

            // Same handling as the 1 branch: reset to 0, then show a loaded ad or navigate
            // directly.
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

    /**
     * Builds a request with no extra options and starts an asynchronous load; isLoaded in
     * goActivity turns true only once that load has finished.
     */
    private void requestNewInterstetial() {
        AdRequest adRequest = new AdRequest.Builder()

                .build();
        mInterstetialAd.loadAd(adRequest);
    }

    /**
     * Stores the ad counter with a synchronous commit so the next goActivity read sees it, even in
     * the activity it is about to start.
     */
    public void checkAd0() {
        SharedPreferences clk = getSharedPreferences("ads_clicked", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = clk.edit();
        editor.putInt("ads_number", 0);
        editor.commit();
    }

    /**
     * Sets the counter so the following navigation attempts to show an ad.
     */
    public void checkAd1() {
        SharedPreferences clk = getSharedPreferences("ads_clicked", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = clk.edit();
        editor.putInt("ads_number", 1);
        editor.commit();
    }

    /**
     * Stores 2, which goActivity handles the same way as 1.
     */
    public void checkAd2() {
        SharedPreferences clk = getSharedPreferences("ads_clicked", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = clk.edit();
        editor.putInt("ads_number", 2);
        editor.commit();
    }

    /**
     * Reads a language code from "main_lang" (default 0) and sets five category labels; a code
     * outside 0 to 11 leaves the layout's own text unchanged.
     */
    public void language() {
        SharedPreferences lng = getSharedPreferences("main_lang", Context.MODE_PRIVATE);
        Integer lang = lng.getInt("pref", 0);
        TextView tx1 = (TextView) findViewById(R.id.office_tx);
        TextView tx2 = (TextView) findViewById(R.id.media_tx);
        TextView tx3 = (TextView) findViewById(R.id.computer_tx);
        TextView tx4 = (TextView) findViewById(R.id.construction_tx);
        TextView tx5 = (TextView) findViewById(R.id.professions_tx);

        // Code 0, the default when nothing is stored, selects English labels.
        if (lang == 0) {
            tx1.setText("Office");
            tx2.setText("Media");
            tx3.setText("Computer");
            tx4.setText("Construction");
            tx5.setText("Professions");
        }
        if (lang == 1) {
            tx1.setText("Das Büro");
            tx2.setText("Die Medien");
            tx3.setText("Der Computer");
            tx4.setText("Der Bau");
            tx5.setText("Die Berufe");

        }
        if (lang == 2) {
            tx1.setText("La Oficina");
            tx2.setText("Los Medios de Comunicación");
            tx3.setText("El Ordenador");
            tx4.setText("La Construcción");
            tx5.setText("Los Profesiones");
        }
        if (lang == 3) {
            tx1.setText("Le Bureau");
            tx2.setText("Les Médias");
            tx3.setText("L'Ordinateur");
            tx4.setText("La Construction");
            tx5.setText("Les Professions");
        }
        if (lang == 4) {
            tx1.setText("Оффис");
            tx2.setText("Медиа");
            tx3.setText("Компьютер");
            tx4.setText("Строительство");
            tx5.setText("Профессии");

        }
        if (lang == 5) {
            tx1.setText("Ofis");
            tx2.setText("Medya");
            tx3.setText("Bilgisayar");
            tx4.setText("İnşaat");
            tx5.setText("Meslekler");
        }
        if (lang == 6) {
            tx1.setText("المكتب");
            tx2.setText("الوسائط الإعلامية");
            tx3.setText("الكمبيوتر");
            tx4.setText("البناء");
            tx5.setText("المهن");
        }
        if (lang == 7) {
            tx1.setText("Escritório");
            tx2.setText("Mídia");
            tx3.setText("Computador");
            tx4.setText("Construção");
            tx5.setText("Profissões");

        }
        if (lang == 8) {
            tx1.setText("कार्यालय");
            tx2.setText("मीडिया");
            tx3.setText("कंप्यूटर");
            tx4.setText("निर्माण कार्य");
            tx5.setText("व्यवसाय");
        }
        if (lang == 9) {
            tx1.setText("事務所");
            tx2.setText("報道");
            tx3.setText("コンピュータ");
            tx4.setText("建設");
            tx5.setText("職業");

        }
        if (lang == 10) {
            tx1.setText("사무실");
            tx2.setText("미디어");
            tx3.setText("컴퓨터");
            tx4.setText("건축");
            tx5.setText("직업");
        }
        if (lang == 11) {
            tx1.setText("办公室");
            tx2.setText("媒体");
            tx3.setText("计算机");
            tx4.setText("建筑");
            tx5.setText("职业");

        }
    }


    /**
     * Does not call super; finishing here instead lets the same reverse transition used by the
     * back button play.
     */
    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);

    }
}
