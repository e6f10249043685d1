/*
 * Shows a menu of six work-themed vocabulary topics for the second test. It reads each topic's
 * saved score from the "work5" preferences and animates it into that topic's progress bar. The
 * user can also wipe those scores through a confirmation dialog. Every forward move, whether a
 * topic card or the favorite button, goes through goActivity. That method reads a counter kept in
 * the "ads_clicked" preferences to choose between navigating at once and first showing the
 * interstitial, whose close listener then does the navigation. language() relabels five of the
 * cards from a stored language index.
 */
package com.tortator.vivoapp.vocabulary.Test2.Work2;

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

public class ActivityWorkTest2 extends AppCompatActivity {

    /**
     * Shared by onCreate, goActivity and requestNewInterstetial, so onCreate must create it before
     * any click can reach goActivity, which sets its listener and may call show().
     */
    InterstitialAd mInterstetialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);
        setContentView(R.layout.test_work);
        // Takes the root of the whole window rather than only the inflated layout, so setAppFont
        // can apply the font to every view in the tree.
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);
        TextView testT = (TextView) findViewById(R.id.test_text);
        testT.setText("Test-2");
        Button back = (Button) findViewById(R.id.back_button);
        Button favorite = (Button) findViewById(R.id.favorite_button);
        // Routed through goActivity like the topic cards, so this tap also advances the ad counter
        // and may trigger an interstitial.
        favorite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(FavoriteWorkTest2.class);
            }
        });
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // overridePendingTransition is called right after finish() so these animations
                // replace the default exit transition.
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

        // Each key defaults to 0, so a topic never scored animates nothing and its bar stays
        // empty; the values are final so the clear dialog's listener can animate the bars back
        // down from them.
        SharedPreferences sp = getSharedPreferences("work5", MODE_PRIVATE);
        final int Score1 = sp.getInt("comp_score", 0);
        final int Score2 = sp.getInt("cons_score", 0);
        final int Score3 = sp.getInt("media_score", 0);
        final int Score4 = sp.getInt("off_score", 0);
        final int Score5 = sp.getInt("prof_score", 0);
        final int Score6 = sp.getInt("prof2_score", 0);
        // The six bars pair by order with Score1..Score6, so the computer bar shows comp_score,
        // and so on down to professions2 with prof2_score.
        final ProgressBar mprogres1 = (ProgressBar) findViewById(R.id.progress_computer);
        final ProgressBar mprogres2 = (ProgressBar) findViewById(R.id.progress_construct);
        final ProgressBar mprogres3 = (ProgressBar) findViewById(R.id.progress_media);
        final ProgressBar mprogres4 = (ProgressBar) findViewById(R.id.progress_office);
        final ProgressBar mprogres5 = (ProgressBar) findViewById(R.id.progress_professions);
        final ProgressBar mprogres6 = (ProgressBar) findViewById(R.id.progress_professions2);


        //animation progress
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

                // Reuses the speech_download layout with no parent and overwrites its prompt and
                // button texts, so the dialog's look comes from that layout and the Dialog style.
                View ExitDialogView = LayoutInflater.from(ActivityWorkTest2.this).inflate(R.layout.speech_download, null);
                final Dialog exitDialog = new Dialog(ActivityWorkTest2.this, R.style.Dialog);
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
                        // Bars fall from the scores read in onCreate, not from the bars' current
                        // progress, so a bar still rising from its first animation may jump before
                        // going down.
                        animProgress(mprogres1, Score1, 0);
                        animProgress(mprogres2, Score2, 0);
                        animProgress(mprogres3, Score3, 0);
                        animProgress(mprogres4, Score4, 0);
                        animProgress(mprogres5, Score5, 0);
                        animProgress(mprogres6, Score6, 0);
                        SharedPreferences sp = getSharedPreferences("work5", MODE_PRIVATE);
                        SharedPreferences.Editor editor = sp.edit();
                        // clear() removes every key in "work5", not only the six scores read
                        // above; commit() writes synchronously before the dialog closes.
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

                // Window changes come after show(), once the window has been set up; the
                // transparent background lets the layout's own shape show, and MATCH_PARENT
                // stretches the dialog across the screen.
                Window window = exitDialog.getWindow();
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

            }
        });

        mInterstetialAd = new InterstitialAd(this);
        mInterstetialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        // An ad is requested here only when the "pref" value in the "request" preferences is
        // anything other than 77; otherwise nothing is loaded and isLoaded() stays false, so
        // goActivity always navigates directly.
        SharedPreferences sps = getSharedPreferences("request", MODE_PRIVATE);
        int req = sps.getInt("pref", 0);
        if (req != 77)
            requestNewInterstetial();

        CardView ship = (CardView) findViewById(R.id.computer);
        final CardView truck = (CardView) findViewById(R.id.construction);
        final CardView car = (CardView) findViewById(R.id.media);
        final CardView air = (CardView) findViewById(R.id.office);
        final CardView prof = (CardView) findViewById(R.id.professions);
        final CardView prof2 = (CardView) findViewById(R.id.professions2);

        // Runs after the cards are found but needs only the text views, so its position among
        // these calls does not matter.
        language();


        prof2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(Professions2Test2.class);
            }
        });

        prof.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(ProfessionsTest2.class);
            }
        });

        ship.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(ComputerTest2.class);
            }
        });

        truck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(ConstructionTest2.class);
            }
        });

        car.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(MediaTest2.class);
            }
        });
        air.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(OfficeTest2.class);
            }
        });

    }

    /**
     * ObjectAnimator drives the property by name, so "progress" makes it call setProgress on the
     * bar each frame; for example 0 to 40 over 2500 ms moves fast at first and slows near 40
     * because of the decelerate curve, and values above the bar's max are clamped by ProgressBar.
     */
    private void animProgress ( ProgressBar progressObj, Integer fromscore, Integer toscore){
        String progress = "progress";
        ObjectAnimator anim = ObjectAnimator.ofInt(progressObj, progress, fromscore, toscore);
        anim.setDuration ( 2500 );
        anim.setInterpolator( new DecelerateInterpolator());
        anim.start();
    }

    /**
     * Tints the image's current drawable in place using SRC_IN, so only its opaque pixels take the
     * color; Color.parseColor throws IllegalArgumentException for a string it cannot parse, and
     * the ImageView must already hold a drawable.
     */
    private void colorChange(ImageView drawable, String color) {
        drawable.getDrawable().setColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_IN);
    }

    /**
     * Takes the destination activity class and either opens it at once or shows the interstitial
     * first, depending on the stored "ads_number" counter.
     */
    private void goActivity(final Class activityClass) {

        SharedPreferences sp = getSharedPreferences("ads_clicked", MODE_PRIVATE);
        int ads = sp.getInt("ads_number", 0);

        // Replaced on every call so the latest tapped destination is the one opened when the ad
        // closes; closing also starts loading the next ad before leaving.
        mInterstetialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                requestNewInterstetial();
                Intent intent = new Intent(ActivityWorkTest2.this, activityClass);
                startActivity(intent);
                overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                finish();
            }
        });


        // With the counter at 0 it is set to 1 and the user navigates immediately; the next tap
        // finds 1, resets it to 0 and shows the ad if one is loaded, so at most every second
        // forward tap shows an ad.
        if (ads == 0) {
            checkAd1();
            Intent intent = new Intent(ActivityWorkTest2.this, activityClass);
            startActivity(intent);
            overridePendingTransition(R.anim.pull_right, R.anim.push_left);
            finish();
        }
        if (ads == 1) {
            checkAd0();

            // If the ad is not loaded yet, navigation happens here directly and the counter has
            // still been reset to 0, so the next tap goes straight through without an ad.
            if (mInterstetialAd.isLoaded())
                mInterstetialAd.show();
            else {
                Intent intent = new Intent(ActivityWorkTest2.this, activityClass);
                startActivity(intent);
                overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                finish();
            }

        }
        // The counter value 2, written only by checkAd2, takes the same path as 1: reset to 0,
        // then ad or direct navigation.
        if (ads == 2) {
            checkAd0();
            if (mInterstetialAd.isLoaded())
                mInterstetialAd.show();
            else {
                Intent intent = new Intent(ActivityWorkTest2.this, activityClass);
                startActivity(intent);
                overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                finish();
            }

        }
    }

    /**
     * Loading is asynchronous; isLoaded() in goActivity turns true only after this request
     * succeeds.
     */
    private void requestNewInterstetial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstetialAd.loadAd(adRequest);
    }

    /**
     * Each of these three writers stores one value of the counter read by goActivity, using
     * commit() so the value is on disk before the following navigation.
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
     * Reads the language index from the "main_lang" preferences, defaulting to 0 for English;
     * indices 1 to 11 choose the other translations, and any other value leaves the layout's own
     * texts. The professions2 card has no label set here.
     */
    public void language(){

        SharedPreferences preferences = getSharedPreferences("main_lang", MODE_PRIVATE);
        int lang = preferences.getInt("pref", 0);

        TextView tx1 = (TextView) findViewById(R.id.office_tx);
        TextView tx2 = (TextView) findViewById(R.id.media_tx);
        TextView tx3 = (TextView) findViewById(R.id.computer_tx);
        TextView tx4 = (TextView) findViewById(R.id.construction_tx);
        TextView tx5 = (TextView) findViewById(R.id.professions_tx);

        if (lang == 0){
            tx1.setText("Office");
            tx2.setText("Media");
            tx3.setText("Computer");
            tx4.setText("Construction");
            tx5.setText("Professions");
        }
        if (lang == 1){
            tx1.setText("Das Büro");
            tx2.setText("Die Medien");
            tx3.setText("Der Computer");
            tx4.setText("Der Bau");
            tx5.setText("Die Berufe");
        }
        if (lang == 2){
            tx1.setText("La Oficina");
            tx2.setText("Los Medios de Comunicación");
            tx3.setText("El Ordenador");
            tx4.setText("La Construcción");
            tx5.setText("Los Profesiones");
        }
        if (lang == 3){
            tx1.setText("Le Bureau");
            tx2.setText("Les Médias");
            tx3.setText("L\'Ordinateur");
            tx4.setText("La Construction");
            tx5.setText("Les Professions");
        }
        if (lang == 4){
            tx1.setText("Офис");
            tx2.setText("Медиа");
            tx3.setText("Компьютер");
            tx4.setText("Строительство");
            tx5.setText("Профессии");
        }
        if (lang == 5){
            tx1.setText("Ofis");
            tx2.setText("Medya");
            tx3.setText("Bilgisayar");
            tx4.setText("Inşaat");
            tx5.setText("Meslekler");
        }
        if (lang == 6){
            tx1.setText("المكتب");
            tx2.setText("الوسائط الإعلامية");
            tx3.setText("الكمبيوتر");
            tx4.setText("البناء");
            tx5.setText("المهن");
        }
        if (lang == 7){
            tx1.setText("Escritório");
            tx2.setText("Mídia");
            tx3.setText("Computador");
            tx4.setText("Construção");
            tx5.setText("Profissões");
        }
        if (lang == 8){
            tx1.setText("कार्यालय");
            tx2.setText("मीडिया");
            tx3.setText("कंप्यूटर");
            tx4.setText("निर्माण कार्य");
            tx5.setText("व्यवसाय");
        }
        if (lang == 9){
            tx1.setText("事務所");
            tx2.setText("報道");
            tx3.setText("コンピュータ");
            tx4.setText("建設");
            tx5.setText("職業");
        }
        if (lang == 10){
            tx1.setText("사무실");
            tx2.setText("미디어");
            tx3.setText("컴퓨터");
            tx4.setText("건축");
            tx5.setText("직업");
        }
        if (lang == 11){
            tx1.setText("办公室");
            tx2.setText("媒体");
            tx3.setText("计算机");
            tx4.setText("建筑");
            tx5.setText("职业");
        }
    }

    /**
     * Matches the back button's handler, so the system back key leaves with the same reverse
     * transition.
     */
    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
    }
}
