/*
 * Builds the writing reference menu, which shows saved per-topic scores as animated progress bars
 * and opens each topic's writing screen. Navigation goes through goActivity, which reads a counter
 * in the "ads_clicked" preferences and rewrites it so that an interstitial ad is offered on every
 * second transition. The ad object is created and first loaded in onCreate, then shared with
 * goActivity and requestNewInterstetial. A confirmation dialog can wipe the scores. Card labels
 * are localized by language() from the "main_lang" preference.
 */
package com.tortator.vivoapp.vocabulary.Writing.SubWritingReference;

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

@SuppressWarnings("deprecation")
public class ActivityReferenceWriting extends AppCompatActivity {
    /**
     * Shared by onCreate (creation and first load), goActivity (listener and show) and
     * requestNewInterstetial (reload). Clicks are only dispatched after onCreate returns, so
     * goActivity always finds it assigned.
     */
    InterstitialAd mInterstetialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.test_reference);

        // The whole window's root view goes to Parameters.setAppFont together with the bold asset
        // font, before any text is set below.
        ViewGroup mContaner = (ViewGroup)findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(),"fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner,bariol);
        TextView testT = (TextView)findViewById(R.id.test_text);
        testT.setText("Writing");
        final Button back = (Button)findViewById(R.id.back_button);

        final Button favorite = (Button)findViewById(R.id.favorite_button);
        favorite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The favorite button also goes through goActivity, so it moves the same ad
                // counter as the topic cards.
                goActivity(FavoriteReferenceWriting.class);
            }
        });


        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing before the transition override lets the back button play the reverse
                // animation pair; onBackPressed does the same.
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
        //Shared preferences

        final SharedPreferences sp = getSharedPreferences("refer3", Context.MODE_PRIVATE);

        // Each score defaults to 0 when its key is absent, so a topic never played shows an empty
        // bar.
        final int Score1 = sp.getInt("cal_score3",  0);
        final int Score2 = sp.getInt("col_score3",  0);
        final int Score3 = sp.getInt("cont_score3",  0);
        final int Score4 = sp.getInt("num_score3",  0);
        final int Score5 = sp.getInt("mon_score3",  0);

        final ProgressBar mprogres1 = (ProgressBar)findViewById(R.id.progress_calendar);
        final ProgressBar mprogres2 = (ProgressBar)findViewById(R.id.progress_colors);
        final ProgressBar mprogres3 = (ProgressBar)findViewById(R.id.progress_quantity);
        final ProgressBar mprogres4 = (ProgressBar)findViewById(R.id.progress_numbers);
        final ProgressBar mprogres5 = (ProgressBar)findViewById(R.id.progress_money);

        // Each bar animates from 0 up to its stored score every time the screen is created.
        animProgress(mprogres1,0,Score1);
        animProgress(mprogres2,0,Score2);
        animProgress(mprogres3,0,Score3);
        animProgress(mprogres4,0,Score4);
        animProgress(mprogres5,0,Score5);

        Button clear = (Button)findViewById(R.id.clear_button);
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog reuses a layout that has swipetx, btn_yes and btn_no, and its texts
                // are replaced here. The font is loaded again because this listener runs later,
                // outside onCreate's local scope.
                View ExitDialogView = LayoutInflater.from(ActivityReferenceWriting.this).inflate(R.layout.speech_download, null);
                final Dialog exitDialog = new Dialog(ActivityReferenceWriting.this, R.style.Dialog);
                exitDialog.setContentView(ExitDialogView);

                Typeface bariol = Typeface.createFromAsset(getAssets(),"fonts/bariolbold2.otf");

                TextView bar = (TextView)ExitDialogView.findViewById(R.id.swipetx);

                bar.setText("Do you want to clear your achievements?");
                bar.setTypeface(bariol);

                Button yes = (Button)ExitDialogView.findViewById(R.id.btn_yes);
                yes.setText("Yes");
                yes.setTypeface(bariol);

                Button no = (Button)ExitDialogView.findViewById(R.id.btn_no);
                no.setTypeface(bariol);

                ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The bars animate back down from the scores captured in onCreate. These
                        // equal what is stored, because nothing on this screen changes them before
                        // the clear.
                        animProgress(mprogres1,Score1,0);
                        animProgress(mprogres2,Score2,0);
                        animProgress(mprogres3,Score3,0);
                        animProgress(mprogres4,Score4,0);
                        animProgress(mprogres5,Score5,0);

                        final SharedPreferences sp = getSharedPreferences("refer3", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = sp.edit();
                        // clear() removes every key in "refer3", not only the five score keys.
                        // commit() writes synchronously, so the scores are gone before the dialog
                        // closes.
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

                // A transparent window background and full-width layout leave only the inflated
                // layout visible, stretched across the screen.
                Window window = exitDialog.getWindow();
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                        WindowManager.LayoutParams.WRAP_CONTENT);
            }
        });

        /** Ads*/
        mInterstetialAd = new InterstitialAd(this);
        mInterstetialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

        SharedPreferences sps = getSharedPreferences("request", Context.MODE_PRIVATE);
        int req = sps.getInt("pref",  0);
        // The first ad load is skipped only when the "request" value is exactly 77. A missing key
        // reads as 0 and loads.
        if (req != 77){
            requestNewInterstetial();
        }

        CardView weather = (CardView)findViewById(R.id.calendar);
        CardView earth = (CardView)findViewById(R.id.colors);
        CardView plants = (CardView)findViewById(R.id.quantities);
        CardView wildA = (CardView)findViewById(R.id.numbers);
        CardView time = (CardView)findViewById(R.id.time);
        CardView prep = (CardView)findViewById(R.id.prepositions);
        CardView mon = (CardView)findViewById(R.id.money);

        /** Time and prepositions are hidden on this screen */
        time.setVisibility(View.INVISIBLE);
        prep.setVisibility(View.INVISIBLE);

        language();

        // Each visible card hands its writing screen's class to goActivity, which decides whether
        // an ad comes first.
        mon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(WritingMoney.class);
            }
        });

        weather.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(WritingCalendar.class);
            }
        });

        earth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(WritingColors.class);
            }
        });

        plants.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(WritingContainers.class);
            }
        });

        wildA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(WritingNumbers.class);
            }
        });
    }

    /** Animate progress bars*/
    private void animProgress(ProgressBar progressObj, Integer fromscore, Integer toscore){
        String progress = "progress";
        // ObjectAnimator drives setProgress through the "progress" property. Example: from 0 to
        // 40, the bar climbs quickly at first and slows as it reaches 40 over 2500 ms.
        ObjectAnimator anim = ObjectAnimator.ofInt(progressObj, progress, fromscore, toscore);
        anim.setDuration(2500);
        anim.setInterpolator(new DecelerateInterpolator());
        anim.start();
    }

    /** Tint the image's drawable with the given color*/
    private void colorChange(ImageView drawable, String color){
        // Color.parseColor throws IllegalArgumentException for strings it cannot parse. SRC_IN
        // keeps the drawable's shape (its alpha) and replaces its colors with the given one.
        drawable.getDrawable().setColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_IN);
    }

    @SuppressWarnings("unchecked")
    private void goActivity(final Class activityClass){

        /** Shared*/
        SharedPreferences sp = getSharedPreferences("ads_clicked",MODE_PRIVATE);
        // A missing counter reads as 0, so the first transition after install goes without an ad.
        int ads = sp.getInt("ads_number",0);

        // The listener is replaced on every call, so closing an ad always opens the most recently
        // requested screen. It starts loading the next ad before leaving.
        mInterstetialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                requestNewInterstetial();
                Intent intent = new Intent(ActivityReferenceWriting.this, activityClass);
                startActivity(intent);
                overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                // finish() after startActivity takes this menu off the back stack, so back from
                // the topic screen does not return here.
                finish();
            }
        });

        /** Show the interstitial on every other transition */
        if (ads == 0){
            checkAd1();
            Intent intent = new Intent(ActivityReferenceWriting.this, activityClass);
            startActivity(intent);
            overridePendingTransition(R.anim.pull_right, R.anim.push_left);
            finish();
        }
        if (ads == 1){
            checkAd0();
            // The counter is already reset to 0 at this point, so an ad that has not finished
            // loading is skipped for this cycle rather than retried on the next click.
            if (mInterstetialAd.isLoaded()) {
                mInterstetialAd.show();
            } else {
                Intent intent = new Intent(ActivityReferenceWriting.this, activityClass);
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
                Intent intent = new Intent(ActivityReferenceWriting.this, activityClass);
                startActivity(intent);
                overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                finish();
            }
        }
    }

    private void requestNewInterstetial(){
        // loadAd is asynchronous. goActivity checks isLoaded at click time, so a load that has not
        // finished simply means navigating without an ad.
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstetialAd.loadAd(adRequest);
    }

    /**
     * checkAd0, checkAd1 and checkAd2 write the counter with commit(), which is synchronous, so
     * the next goActivity call reads the new value. Only checkAd0 and checkAd1 are called in this
     * class.
     */
    public void checkAd0(){
        SharedPreferences sp = getSharedPreferences("ads_clicked",MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("ads_number", 0);
        editor.commit();
    }
    public void checkAd1(){
        SharedPreferences sp = getSharedPreferences("ads_clicked",MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("ads_number", 1);
        editor.commit();
    }
    public void checkAd2(){
        SharedPreferences sp = getSharedPreferences("ads_clicked",MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("ads_number", 2);
        editor.commit();
    }

    /** Set texts in many languages */
    public void language(){
        SharedPreferences langPref = getSharedPreferences("main_lang", Context.MODE_PRIVATE);
        // The stored value picks one of twelve label sets, 0 to 11, with 0 as the default when
        // unset. Any other value leaves the layout's own texts in place. The time and prepositions
        // labels are set even though their cards are hidden.
        int lang = langPref.getInt("pref", 0);

        TextView tx1 = (TextView)findViewById(R.id.time_tx);
        TextView tx2 = (TextView)findViewById(R.id.number_tx);
        TextView tx3 = (TextView)findViewById(R.id.colors_tx);
        TextView tx4 = (TextView)findViewById(R.id.calendar_tx);
        TextView tx5 = (TextView)findViewById(R.id.prepositions_tx);
        TextView tx6 = (TextView)findViewById(R.id.container_tx);
        TextView tx7 = (TextView)findViewById(R.id.money_tx);

        if (lang == 0){
            tx1.setText("Time");
            tx2.setText("Numbers");
            tx3.setText("Colors");
            tx4.setText("Calendar");
            tx5.setText("Prepositions");
            tx6.setText("Containers & Quantities");
            tx7.setText("Money");
        }
        if (lang == 1){
            tx1.setText("Die Uhrzeit");
            tx2.setText("Die Zahlen");
            tx3.setText("Die Farben");
            tx4.setText("Der Kalender");
            tx5.setText("Die Präpositionen");
            tx6.setText("Behälter und Mengen");
            tx7.setText("Das Geld");
        }
        if (lang == 2){
            tx1.setText("El Tiempo");
            tx2.setText("Los Números");
            tx3.setText("Los Colores");
            tx4.setText("El Almanaque");
            tx5.setText("Las Preposiciones");
            tx6.setText("Contenedores y Cantidades");
            tx7.setText("Dinero");
        }
        if (lang == 3){
            tx1.setText("L'Heure");
            tx2.setText("Les Nombres");
            tx3.setText("Les Couleurs");
            tx4.setText("Le Calendrier");
            tx5.setText("Les Prépositions");
            tx6.setText("Contenants et Quantités");
            tx7.setText("Argent");
        }
        if (lang == 4){
            tx1.setText("Время");
            tx2.setText("Числа");
            tx3.setText("Цвета");
            tx4.setText("Календарь");
            tx5.setText("Предлоги");
            tx6.setText("Контейнеры и Количества");
            tx7.setText("Деньги");
        }
        if (lang == 5){
            tx1.setText("Saat");
            tx2.setText("Sayılar");
            tx3.setText("Renkler");
            tx4.setText("Takvim");
            tx5.setText("Edatlar");
            tx6.setText("Kaplar ve Ölçüler");
            tx7.setText("Para");
        }
        if (lang == 6){
            tx1.setText("الوقت");
            tx2.setText("الأرقام");
            tx3.setText("ألوان");
            tx4.setText("التقويم");
            tx5.setText("حروف الجر");
            tx6.setText("الحاويات والكميات");
            tx7.setText("مال");
        }
        if (lang == 7){
            tx1.setText("Horário");
            tx2.setText("Números");
            tx3.setText("Cores");
            tx4.setText("Calendário");
            tx5.setText("Preposições");
            tx6.setText("Recipientes e Quantidades");
            tx7.setText("Dinheiro");
        }
        if (lang == 8){
            tx1.setText("समय");
            tx2.setText("अंक");
            tx3.setText("रंग");
            tx4.setText("कैलैंडर");
            tx5.setText("पूर्वसर्ग");
            tx6.setText("कंटेनर और मात्रा");
            tx7.setText("पैसे");
        }
        if (lang == 9){
            tx1.setText("時間");
            tx2.setText("数字");
            tx3.setText("色");
            tx4.setText("カレンダー");
            tx5.setText("前置詞");
            tx6.setText("容器");
            tx7.setText("お金");
        }
        if (lang == 10){
            tx1.setText("시간");
            tx2.setText("수");
            tx3.setText("색깔");
            tx4.setText("달력");
            tx5.setText("전치사");
            tx6.setText("그릇");
            tx7.setText("돈");
        }
        if (lang == 11){
            tx1.setText("时间");
            tx2.setText("数字");
            tx3.setText("颜色");
            tx4.setText("日历");
            tx5.setText("介词");
            tx6.setText("箱");
            tx7.setText("钱");
        }
    }

    @Override
    public void onBackPressed() {
        // The system back key mirrors the back button: finish without starting anything, then the
        // same reverse animation pair.
        finish();
        overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
    }
}
