/*
 * Shows a menu of seven reference-test topics. Each topic has a progress bar that animates from
 * zero up to a score stored in the "refer" preferences file, and a card that opens that topic's
 * test activity. Every card tap goes through goActivity, which keeps a counter in the
 * "ads_clicked" preferences so an interstitial ad is shown at most on every second trip. When the
 * ad is shown, the move to the next screen waits for the ad's close callback. The clear button
 * asks for confirmation, animates every bar back to zero and wipes the "refer" file, and
 * language() sets the card labels from an index in "main_lang".
 */
package com.tortator.vivoapp.vocabulary.Test.SubTestReference;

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

public class ActivityReferenceTest extends AppCompatActivity {

    /**
     * Property name given to ObjectAnimator. "progress" makes the animator drive the bar through
     * ProgressBar.setProgress by reflection.
     */
    final String progg = "progress";

    /**
     * One interstitial is shared by onCreate and goActivity. goActivity replaces its listener on
     * every call, so only the most recent destination is used when the ad closes.
     */
    InterstitialAd mInterstetialAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.test_reference);


        // The window's root view is handed over, not just the content layout, together with the
        // bold typeface loaded from assets.
        ViewGroup mContaner = (ViewGroup)findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");

        Parameters.setAppFont(mContaner,bariol);

        Button back = (Button) findViewById(R.id.back_button);
        Button favorite = (Button) findViewById(R.id.favorite_button);

        favorite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(FavoriteReferenceTest.class);

            }
        });
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish comes first so the custom exit animation applies to this activity
                // closing. onBackPressed repeats the same pair.
                finish();
                overridePendingTransition(R.anim.pull_right2,R.anim.push_left2);
            }
        });




        // Each key defaults to 0 when missing, for example right after the clear button has
        // emptied the file. In that case its bar animates from 0 to 0 and stays empty. The keys
        // pair with the bars in order: cal is calendar, col is colors, cont is quantity, num is
        // numbers, prep is preposition, time is time and mon is money.
        SharedPreferences sp = getSharedPreferences("refer",MODE_PRIVATE);
        final int  Score1 = sp.getInt("cal_score",0);
         final int  Score2 = sp.getInt("col_score",0);
         final int  Score3 = sp.getInt("cont_score",0);
         final int  Score4 = sp.getInt("num_score",0);
         final int  Score5 = sp.getInt("prep_score",0);
         final int  Score6 = sp.getInt("time_score",0);
         final int  Score7 = sp.getInt("mon_score",0);

        // The bars and scores are final so the dialog's yes-listener can capture them and animate
        // each bar back down from its starting score.
        final ProgressBar mprogres7 = (ProgressBar) findViewById(R.id.progress_money);
        final ProgressBar mprogres1 = (ProgressBar) findViewById(R.id.progress_calendar);
        final ProgressBar mprogres2 = (ProgressBar) findViewById(R.id.progress_colors);
        final ProgressBar mprogres3 = (ProgressBar) findViewById(R.id.progress_quantity);
        final ProgressBar mprogres4 = (ProgressBar) findViewById(R.id.progress_numbers);
        final ProgressBar mprogres5 = (ProgressBar) findViewById(R.id.progress_preposition);
        final ProgressBar mprogres6 = (ProgressBar) findViewById(R.id.progress_time);

        animProgress(mprogres1, 0, Score1, progg);
        animProgress(mprogres2, 0, Score2, progg);
        animProgress(mprogres3, 0, Score3, progg);
        animProgress(mprogres4, 0, Score4, progg);
        animProgress(mprogres5, 0, Score5, progg);
        animProgress(mprogres6, 0, Score6, progg);
        animProgress(mprogres7, 0, Score7, progg);

        Button clear = (Button)findViewById(R.id.clear_button);
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog reuses the speech_download layout and overwrites its message and
                // yes-button text. The typeface is loaded from assets again on each tap.
                LayoutInflater imageDialog = LayoutInflater.from(ActivityReferenceTest.this);
                final View ExitDialogView = imageDialog.inflate(R.layout.speech_download,null);
                final Dialog exitDialog = new Dialog(ActivityReferenceTest.this, R.style.Dialog);
                exitDialog.setContentView(ExitDialogView);

                Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");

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
                        // The reverse animations start from the scores read in onCreate, not from
                        // what the bars show at the moment of the tap.
                        animProgress(mprogres1, Score1, 0, progg);
                        animProgress(mprogres2, Score2, 0, progg);
                        animProgress(mprogres3, Score3, 0, progg);
                        animProgress(mprogres4, Score4, 0, progg);
                        animProgress(mprogres5, Score5, 0, progg);
                        animProgress(mprogres6, Score6, 0, progg);
                        animProgress(mprogres7, Score7, 0, progg);

                        // clear() removes every key in "refer", not only the seven scores. commit
                        // writes synchronously before the dialog is dismissed.
                        SharedPreferences sp = getSharedPreferences("refer", MODE_PRIVATE);
                        SharedPreferences.Editor editor = sp.edit();
                        editor.clear();
                        editor.commit(); // commit changes
                        exitDialog.dismiss();
                    }
                });
                ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        exitDialog.dismiss();
                    }
                });
                // The window is adjusted after show(). Its transparent background lets the
                // layout's own background show, and the layout sets full width with height wrapped
                // to the content.
                exitDialog.show();
                Window window = exitDialog.getWindow();
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);


            }
        });

        mInterstetialAd = new InterstitialAd(this);
        mInterstetialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        // Loading is skipped when "pref" in "request" equals 77. The ad then never reports
        // isLoaded, so every branch of goActivity navigates straight away.
        SharedPreferences sps = getSharedPreferences("request",MODE_PRIVATE);
        int req = sps.getInt("pref",0);

        if(req != 77) {

            requestNewInterstetial();
        }

        // The variable names do not follow the ids. weather is the calendar card, earth is colors,
        // plants is quantities, wildA is numbers, domestic is prepositions and birds is time.
        CardView weather = (CardView)findViewById(R.id.calendar);
        CardView earth = (CardView)findViewById(R.id.colors);
        CardView plants = (CardView)findViewById(R.id.quantities);
        CardView wildA = (CardView)findViewById(R.id.numbers);
        CardView domestic = (CardView)findViewById(R.id.prepositions);
        CardView birds = (CardView)findViewById(R.id.time);
        CardView money = (CardView)findViewById(R.id.money);


        // Labels are set once here. A language change made elsewhere shows only after the activity
        // is created again.
        language();

        // Every card routes through goActivity, so the ad counter advances on each topic opened.
        money.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                goActivity(MoneyTestActivity.class);


            }
        });
        weather.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                goActivity(CalendarTestActivity.class);


            }
        });
        earth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(ColorsTestActivity.class);


            }
        });

        plants.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(ContainersTestActivity.class);


            }
        });
        wildA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(NumbersTestActivity.class);

            }
        });
        domestic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(PrepositionsTestActivity.class);


            }
        });
        birds.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(TimeTestActivity.class);


            }
        });

    }

    /**
     * Animates the named int property of the bar over 2500 ms. The Integer arguments are unboxed
     * into ofInt's int values, so a null would throw. With a decelerating curve, going from 0 to
     * 40 covers most of the distance early and reaches 40 at the end.
     */
    private void animProgress(ProgressBar progressObj, Integer fromscore, Integer toscore, String progress) {
        ObjectAnimator anim = ObjectAnimator.ofInt(progressObj, progress, fromscore, toscore);
        anim.setDuration(2500);
        anim.setInterpolator(new DecelerateInterpolator());
        // DecelerateInterpolator decelerates the animation from the start
        anim.start();
    }
    /**
     * Parses a colour string such as "#FF0000" and tints the image's drawable with it. SRC_IN
     * keeps the drawable's alpha shape but replaces its colours. An unparseable string makes
     * Color.parseColor throw IllegalArgumentException.
     */
    private void colorChange(ImageView  drawable,String color){
        drawable.getDrawable().setColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_IN);
    }
    /**
     * Reads the stored counter once into ads. Writes made by checkAd0 or checkAd1 below do not
     * change it, so at most one of the three if-blocks runs. A stored value other than 0, 1 or 2
     * matches no block, and the tap does nothing.
     */
    private void goActivity(final Class activityClass) {

        SharedPreferences Spad = getSharedPreferences ("ads_clicked", MODE_PRIVATE);
        final int ads = Spad.getInt("ads_number", 0);

        // The listener is set before any show() call. When the ad closes, it starts loading the
        // next ad, then opens the chosen activity and finishes this one.
        mInterstetialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                requestNewInterstetial();
                Intent intent = new Intent(ActivityReferenceTest.this, activityClass);
                startActivity(intent);
                overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                finish();

            }
        });

        // Counter 0 stores 1 and navigates without an ad. Starting from 0, taps therefore go: no
        // ad, then ad if loaded (counter back to 0), then no ad, and so on.
        if(ads== 0) {

            checkAd1();
            Intent intent = new Intent(ActivityReferenceTest.this, activityClass);
            startActivity(intent);
            overridePendingTransition(R.anim.pull_right, R.anim.push_left);
            finish();
        }
        // Counter 1 resets to 0 first. If an ad is ready, only show() runs here and navigation
        // waits for onAdClosed. Otherwise navigation happens at once.
        if(ads ==1) {
            checkAd0();
            if (mInterstetialAd.isLoaded()) {

                mInterstetialAd.show();

            }else {
                Intent intent = new Intent(ActivityReferenceTest.this, activityClass);
                startActivity(intent);
                overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                finish();
            }
        }
        // Counter 2 is handled exactly like 1. It is the value that checkAd2 writes.
        if(ads ==2) {
            checkAd0();
            if (mInterstetialAd.isLoaded()) {

                mInterstetialAd.show();

            }
            else {
                Intent intent = new Intent(this, activityClass);
                startActivity(intent);
                overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                finish();
            }
        }

    }

    /**
     * Uses the same exit transition as the on-screen back button.
     */
    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.pull_right2,R.anim.push_left2);
    }
    /**
     * Builds a default request. Loading is asynchronous, and goActivity later checks isLoaded to
     * see whether it finished.
     */
    private void requestNewInterstetial() {
        AdRequest adRequest = new AdRequest.Builder()

                .build();

        mInterstetialAd.loadAd(adRequest);
    }

    /**
     * checkAd0, checkAd1 and checkAd2 each overwrite ads_number in "ads_clicked" with their own
     * value. They use commit, so the value is on disk before the caller goes on to navigate.
     */
    public void checkAd0() {
        SharedPreferences sp = getSharedPreferences ("ads_clicked", MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("ads_number", 0);
        editor.commit(); // commit changes

    }
    public void checkAd1() {
        SharedPreferences sp = getSharedPreferences ("ads_clicked", MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("ads_number", 1);
        editor.commit(); // commit changes

    }
    public void checkAd2() {
        SharedPreferences sp = getSharedPreferences ("ads_clicked", MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("ads_number", 2);
        editor.commit(); // commit changes

    }
    /**
     * The index comes from "pref" in "main_lang", and a missing key gives 0, which is English.
     * Values 0 to 11 each fill all seven labels in one language. Any other value leaves the texts
     * from the layout untouched.
     */
    public void  language () {
        SharedPreferences sp = getSharedPreferences ("main_lang", MODE_PRIVATE);
        int lang = sp.getInt("pref",0);

        TextView tx1 = (TextView)findViewById(R.id.time_tx);
        TextView tx2 = (TextView)findViewById(R.id.number_tx);
        TextView tx3 = (TextView)findViewById(R.id.colors_tx);
        TextView tx4 = (TextView)findViewById(R.id.calendar_tx);
        TextView tx5 = (TextView)findViewById(R.id.prepositions_tx);
        TextView tx6 = (TextView)findViewById(R.id.container_tx);
        TextView tx7 = (TextView)findViewById(R.id.money_tx);
        if(lang==0) {
            tx1.setText("Time");
            tx2.setText("Numbers");
            tx3.setText("Colors");
            tx4.setText("Calendar");
            tx5.setText("Prepositions");
            tx6.setText("Containers & Quantities");
            tx7.setText("Money");
        }
        if(lang==1) {
            tx1.setText("Die Uhrzeit");

            tx2.setText("Die Zahlen");
            tx3.setText("Die Farben");
            tx4.setText("Der Kalender");
            tx5.setText("Die Präpositionen");
            tx6.setText("Behälter und Mengen");
            tx7.setText("Das Geld");

        }
        if(lang==2) {
            tx1.setText("El Tiempo");
            tx2.setText("Los Números");
            tx3.setText("Los Colores");
            tx4.setText("El Almanaque");
            tx5.setText("Las Preposiciones");
            tx6.setText("Contenedores y Cantidades");
            tx7.setText("Dinero");
        }
        if(lang==3) {
            tx1.setText("L'Heure");
            tx2.setText("Les Nombres");
            tx3.setText("Les Couleurs");
            tx4.setText("Le Calendrier");
            tx5.setText("Les Prépositions");
            tx6.setText("Contenants et Quantités");
            tx7.setText("Argent");
        }
        if(lang==4) {
            tx1.setText("Время");
            tx2.setText("Числа");
            tx3.setText("Цвета");
            tx4.setText("Календарь");
            tx5.setText("Предлоги");
            tx6.setText("Контейнеры и Количества");
            tx7.setText("Деньги");
        }
        if(lang==5) {
            tx1.setText("Saat");
            tx2.setText("Sayılar");
            tx3.setText("Renkler");
            tx4.setText("Takvim");
            tx5.setText("Edatlar");
            tx6.setText("Kaplar ve Ölçüler");
            tx7.setText("Para");
        }
        if(lang==6) {
            tx1.setText("الوقت");
            tx2.setText("الأرقام");
            tx3.setText("ألوان");
            tx4.setText("التقويم");
            tx5.setText("حروف الجر");
            tx6.setText("الحاويات والكميات");
            tx7.setText("مال");
        }
        if(lang==7) {
            tx1.setText("Horário");
            tx2.setText("Números");
            tx3.setText("Cores");
            tx4.setText("Calendário");
            tx5.setText("Preposições");
            tx6.setText("Recipientes e Quantidades");
            tx7.setText("Dinheiro");
        }
        if(lang==8) {
            tx1.setText("समय");
            tx2.setText("अंक");
            tx3.setText("रंग");
            tx4.setText("कैलैंडर");
            tx5.setText("पूर्वसर्ग");
            tx6.setText("कंटेनर और मात्रा");
            tx7.setText("पैसे");
        }
        if(lang==9) {
            tx1.setText("時間");
            tx2.setText("数字");
            tx3.setText("色");
            tx4.setText("カレンダー");
            tx5.setText("前置詞");
            tx6.setText("容器");
            tx7.setText("お金");
        }
        if(lang==10) {
            tx1.setText("시간");
            tx2.setText("수");
            tx3.setText("색깔");
            tx4.setText("달력");
            tx5.setText("전치사");
            tx6.setText("그릇");
            tx7.setText("돈");
        }
        if(lang==11) {
            tx1.setText("时间");
            tx2.setText("数字");
            tx3.setText("颜色");
            tx4.setText("日历");
            tx5.setText("介词");
            tx6.setText("箱");
            tx7.setText("钱");
        }

    }
}
