/*
 * Shows the listening-topic menu. It animates six progress bars from zero up to scores saved in
 * the "work2" preferences, and lets the user wipe those scores through a yes/no dialog. It also
 * opens one of six topic screens through goActivity. goActivity uses an "ads_number" counter in
 * "ads_clicked" to switch between going straight to the screen and first showing the interstitial
 * ad. The ad is loaded in onCreate unless the "request" preference holds 77, and reloaded each
 * time it is closed. language() fills five card titles from the "main_lang" preference.
 */
package com.tortator.vivoapp.vocabulary.Listening.SubListeningWork;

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

public class ActivityWorkListening extends AppCompatActivity {
    /**
     * Created in onCreate after the favorite listener is attached, but clicks only arrive once
     * onCreate returns, so goActivity always finds it set.
     */
    InterstitialAd mInterstetialAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.test_work);

        // The root of the whole window is passed so that Parameters.setAppFont can apply the font
        // across the full view tree, not just the content layout.
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset( getAssets(),"fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);
        TextView testT = (TextView) findViewById(R.id.test_text);
        testT.setText("Listening");
        Button back = (Button)findViewById(R.id.back_button);

        Button favorite = (Button)findViewById(R.id.favorite_button);
        favorite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(FavoriteWorkListening.class);

            }
        });

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);

            }
        });

        SharedPreferences sp = getSharedPreferences("work2", MODE_PRIVATE);
        // A score never saved reads as 0, so that bar stays empty; the same six keys are animated
        // back to zero by the clear dialog.
        final int Score1 = sp.getInt("comp_score", 0);
        final int Score2 = sp.getInt("cons_score", 0);
        final int Score3 = sp.getInt("media_score", 0);
        final int Score4 = sp.getInt("off_score", 0);
        final int Score5 = sp.getInt("prof_score", 0);
        final int Score6 = sp.getInt("prof2_score", 0);

        final ProgressBar mprogres1 = (ProgressBar) findViewById(R.id.progress_computer);
        final ProgressBar mprogres2 = (ProgressBar) findViewById(R.id.progress_construct);
        final ProgressBar mprogres3 = (ProgressBar) findViewById(R.id.progress_media);
        final ProgressBar mprogres4 = (ProgressBar) findViewById(R.id.progress_office);
        final ProgressBar mprogres5 = (ProgressBar) findViewById(R.id.progress_professions);
        final ProgressBar mprogres6 = (ProgressBar) findViewById(R.id.progress_professions2);


        // Each bar animates from 0 up to its stored score over 2.5 seconds, for example 0 to 40
        // for a saved comp_score of 40.
        animProgress(mprogres1, 0, Score1);
        animProgress(mprogres2, 0, Score2);
        animProgress(mprogres3, 0, Score3);
        animProgress(mprogres4, 0, Score4);
        animProgress(mprogres5, 0, Score5);
        animProgress(mprogres6, 0, Score6);

        Button clear = (Button)findViewById(R.id.clear_button);
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is built again on every click of the clear button, so its listeners
                // always close over the current dialog instance.
                View ExitDialogView = LayoutInflater.from(ActivityWorkListening.this).inflate(R.layout.speech_download, null);
                final Dialog exitDialog = new Dialog(ActivityWorkListening.this, R.style.Dialog);
                exitDialog.setContentView(ExitDialogView);

                Typeface bariol = Typeface.createFromAsset( getAssets(),"fonts/bariolbold2.otf");

                TextView bar = (TextView) ExitDialogView.findViewById(R.id.swipetx);
                bar.setText("Do you want to clear your achievements?");
                bar.setTypeface(bariol);
                Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
                yes.setText("Yes");
                yes.setTypeface(bariol);
                Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
                no.setTypeface(bariol);

                ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Scores were captured as finals when the screen was created, so
                                // each bar animates down from that saved value; confirming a
                                // second time animates from the same old values again.
                                animProgress(mprogres1, Score1, 0);
                                animProgress(mprogres2, Score2, 0);
                                animProgress(mprogres3, Score3, 0);
                                animProgress(mprogres4, Score4, 0);
                                animProgress(mprogres5, Score5, 0);
                                animProgress(mprogres6, Score6, 0);

                                SharedPreferences sp = getSharedPreferences("work2", MODE_PRIVATE);
                                SharedPreferences.Editor editor = sp.edit();
                                // clear() removes every key in the "work2" file, not only the six
                                // scores, and commit() writes it synchronously before the dialog
                                // closes.
                                editor.clear();
                                editor.commit();

                                exitDialog.dismiss();
                            }
                        }
                );
                ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                exitDialog.dismiss();
                            }
                        }
                );

                exitDialog.show();
                Window window = exitDialog.getWindow();
                // Transparent background and full-width layout are set on the dialog's window
                // after show(), letting the inflated layout draw its own shape edge to edge.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            }
        });

        mInterstetialAd = new InterstitialAd(this);
        mInterstetialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        SharedPreferences sps = getSharedPreferences("request", 0);
        int req = sps.getInt("pref", 0);
        // With 77 stored, no ad is ever requested, so isLoaded() stays false and goActivity always
        // falls through to direct navigation.
        if(req != 77){
            requestNewInterstetial();
        }

        // The variable names do not match the topics: ship opens the computer topic, truck
        // construction, car media and air office.
        CardView ship = (CardView) findViewById(R.id.computer);
        CardView truck = (CardView) findViewById(R.id.construction);
        CardView car = (CardView) findViewById(R.id.media);
        CardView air = (CardView) findViewById(R.id.office);
        CardView prof = (CardView) findViewById(R.id.professions);
        CardView prof2 = (CardView) findViewById(R.id.professions2);

        // Runs after all cards are looked up; it only changes title text, so its order relative to
        // the click listeners does not matter.
        language();

        prof2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(Professions2Listening.class);
            }
        });

        prof.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(ProfessionsListening.class);
            }
        });

        ship.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(ComputerListening.class);
            }
        });

        truck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(ConstructionListening.class);
            }
        });

        car.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(MediaListening.class);
            }
        });

        air.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(OfficeListening.class);
            }
        });

    }


    /**
     * ObjectAnimator drives the "progress" property through the bar's setProgress, unboxing both
     * Integer bounds; DecelerateInterpolator makes the fill fast at first and slow near the
     * target.
     */
    private void animProgress(ProgressBar progressObj, Integer fromscore, Integer toscore) {
        String progress = "progress";
        ObjectAnimator anim = ObjectAnimator.ofInt(progressObj, progress,
                fromscore,  toscore);
        anim.setDuration(2500);
        anim.setInterpolator(new DecelerateInterpolator());
        anim.start();
    }


    /**
     * SRC_IN keeps the image's alpha shape and replaces its colour with the parsed one;
     * Color.parseColor throws IllegalArgumentException on a string it cannot read.
     */
    private void colorChange (ImageView drawable, String color){
        drawable.getDrawable().setColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_IN);
    }


    /**
     * Navigation alternates using "ads_number". At 0 it writes 1 and opens the screen at once. At
     * 1 it writes 0 and shows the ad if loaded, or otherwise opens the screen. So every second tap
     * may show an ad. A stored 2 behaves like 1, and any other value opens nothing.
     */
    private void goActivity(final Class activityClass){

        SharedPreferences sp = getSharedPreferences("ads_clicked", MODE_PRIVATE);
        int ads =sp.getInt("ads_number", 0);

        // Set before branching and replaced on every call, so closing a shown ad opens the screen
        // chosen by the latest tap and starts loading the next ad.
        mInterstetialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                requestNewInterstetial();
                Intent intent = new Intent(ActivityWorkListening.this, activityClass);
                startActivity(intent);
                overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                finish();
            }
        });

        if (ads == 0){
            // The counter is written before navigation so the next call, even from a new instance
            // of this screen, takes the ad branch.
            checkAd1();

            Intent intent = new Intent(ActivityWorkListening.this, activityClass);
            startActivity(intent);
            overridePendingTransition(R.anim.pull_right, R.anim.push_left);
            finish();
        }

        if (ads == 1){
            checkAd0();
            // An ad still loading or failed to load is skipped rather than waited for, so
            // navigation never blocks on the network.
            if (mInterstetialAd.isLoaded()) {
                mInterstetialAd.show();
            } else {

                Intent intent = new Intent(ActivityWorkListening.this, activityClass);
                startActivity(intent);
                overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                finish();
            }
        }

        if (ads == 2){
            checkAd0();
            if (mInterstetialAd.isLoaded()) {
                mInterstetialAd.show();
            } else {

                Intent intent = new Intent(ActivityWorkListening.this, activityClass);
                startActivity(intent);
                overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                finish();
            }
        }
    }

    /**
     * Builds a request with no targeting; loadAd returns at once and isLoaded only turns true
     * after loading finishes.
     */
    private void requestNewInterstetial() {
        AdRequest adRequest = new AdRequest.Builder()

                .build();
        mInterstetialAd.loadAd(adRequest);
    }


    /**
     * Sets the counter so the next goActivity call navigates directly without an ad.
     */
    public void checkAd0() {
        SharedPreferences sp = getSharedPreferences("ads_clicked", MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("ads_number",0);
        editor.commit();
    }

    /**
     * Sets the counter so the next goActivity call tries to show the ad.
     */
    public void checkAd1() {
        SharedPreferences sp = getSharedPreferences("ads_clicked", MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("ads_number",1);
        editor.commit();
    }

    /**
     * Stores 2, which goActivity handles the same way as 1.
     */
    public void checkAd2() {
        SharedPreferences sp = getSharedPreferences("ads_clicked", MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("ads_number",2);
        editor.commit();
    }

    public void language() {
        SharedPreferences sp = getSharedPreferences("main_lang", MODE_PRIVATE);
        // A missing preference reads as 0, which gives the English titles.
        int lang = sp.getInt("pref", 0);

        TextView tx1 = (TextView) findViewById(R.id.office_tx);
        TextView tx2 = (TextView) findViewById(R.id.media_tx);
        TextView tx3 = (TextView) findViewById(R.id.computer_tx);
        TextView tx4 = (TextView) findViewById(R.id.construction_tx);
        TextView tx5 = (TextView) findViewById(R.id.professions_tx);

        // Each block is a separate if, so only the matching index changes the text; any value
        // outside 0 to 11 keeps the layout's own titles.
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
            tx1.setText("Офис");
            tx2.setText("Медиа");
            tx3.setText("Компьютер");
            tx4.setText("Строительство");
            tx5.setText("Профессии");
        }

        if (lang == 5) {
            tx1.setText("Ofis");
            tx2.setText("Medya");
            tx3.setText("Bilgisayar");
            tx4.setText("Inşaat");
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
     * Does the same as the back button, closing this screen with the reverse slide animation
     * instead of calling the default handler.
     */
    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
    }
}
