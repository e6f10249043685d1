/*
 * Shows the Listening-2 reference menu: seven progress bars animate up to scores saved in the
 * "refer6" preferences, five topic cards and a favorites button open other activities, and a clear
 * button asks before wiping those scores. Every such move goes through goActivity, which reads an
 * "ads_clicked" counter so that a direct move and an interstitial-first move take turns, with the
 * ad's close callback finishing the move. The interstitial field is created in onCreate before any
 * click can reach goActivity. Card labels are filled in by language() from a stored language
 * index.
 */
package com.tortator.vivoapp.vocabulary.Listening2.Reference3;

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

public class ActivityReferenceListening2 extends AppCompatActivity {

    /**
     * Shared by onCreate, goActivity and requestNewInterstetial; goActivity calls methods on it,
     * so it must be created before any card or favorites click.
     */
    InterstitialAd mInterstetialAd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.test_reference);

        // The root of the whole window is passed with the font to Parameters.setAppFont.
        ViewGroup mContaner = (ViewGroup)this.findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");

        Parameters.setAppFont(mContaner, bariol);

        TextView testT = (TextView) findViewById(R.id.test_text);
        testT.setText("Listening-2");

        Button back = (Button) findViewById(R.id.back_button);
        Button favorite = (Button) findViewById(R.id.favorite_button);

        favorite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                goActivity(FavoriteReferenceList2.class);

            }
        });

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

        // A missing key reads as 0, so after a clear, or on first run, every bar starts and stays
        // empty.
        SharedPreferences sp = getSharedPreferences("refer6", Context.MODE_PRIVATE);
        int Score1 = sp.getInt("cal_score", 0);
        int Score2 = sp.getInt("col_score", 0);
        int Score3 = sp.getInt("cont_score", 0);
        int Score4 = sp.getInt("num_score", 0);
        int Score5 = sp.getInt("prep_score", 0);
        int Score6 = sp.getInt("time_score", 0);
        int Score7 = sp.getInt("mon_score", 0);
        // Declared final so the clear dialog's anonymous listener can later animate the same bars
        // back down.
        final ProgressBar mprogres1 = (ProgressBar) findViewById(R.id.progress_calendar);
        final ProgressBar mprogres2 = (ProgressBar) findViewById(R.id.progress_colors);
        final ProgressBar mprogres3 = (ProgressBar) findViewById(R.id.progress_quantity);
        final ProgressBar mprogres4 = (ProgressBar) findViewById(R.id.progress_numbers);
        final ProgressBar mprogres5 = (ProgressBar) findViewById(R.id.progress_preposition);
        final ProgressBar mprogres6 = (ProgressBar) findViewById(R.id.progress_time);
        final ProgressBar mprogres7 = (ProgressBar) findViewById(R.id.progress_money);

        // Each bar animates from 0 up to its saved score; for example, a stored cal_score of 60
        // sweeps the calendar bar from 0 to 60 over 2.5 seconds.
        animProgress(mprogres1, 0, Score1);
        animProgress(mprogres2, 0, Score2);
        animProgress(mprogres3, 0, Score3);
        animProgress(mprogres4, 0, Score4);
        animProgress(mprogres5, 0, Score5);
        animProgress(mprogres6, 0, Score6);
        animProgress(mprogres7, 0, Score7);

        Button clear = (Button) findViewById(R.id.clear_button);


        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // A fresh dialog is inflated on every clear tap, so its listeners always refer to
                // this dialog instance.
                View ExitDialogView = LayoutInflater.from(ActivityReferenceListening2.this)
                        .inflate(R.layout.speech_download, null);
                final Dialog exitDialog = new Dialog(ActivityReferenceListening2.this,  R.style.Dialog);
                exitDialog.setContentView(ExitDialogView);
                Typeface bariol = Typeface.createFromAsset(ActivityReferenceListening2.this.getAssets(), "fonts/bariolbold2.otf");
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
                        // Animates each bar from the score read in onCreate down to 0; the Score
                        // locals are not updated here, so a second clear in the same screen starts
                        // again from those old values.
                        animProgress(mprogres1, Score1, 0);
                        animProgress(mprogres2, Score2, 0);
                        animProgress(mprogres3, Score3, 0);
                        animProgress(mprogres4, Score4, 0);
                        animProgress(mprogres5, Score5, 0);
                        animProgress(mprogres6, Score6, 0);
                        animProgress(mprogres7, Score7, 0);

                        // clear() removes every key in "refer6", not only the seven scores, and
                        // commit() writes synchronously so the next onCreate reads 0 for each.
                        SharedPreferences sp = getSharedPreferences("refer6", Context.MODE_PRIVATE);

                        SharedPreferences.Editor editor = sp.edit();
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
                // Once the dialog is shown, its window gets a transparent background and full
                // screen width with height wrapped to the content.
                Window window = exitDialog.getWindow();
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

            }
        });

        mInterstetialAd = new InterstitialAd(this);

        mInterstetialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        // An ad is requested unless the stored "pref" value is 77; without a request the ad never
        // reports loaded, so goActivity always takes its direct-move branch.
        SharedPreferences sps = getSharedPreferences("request", Context.MODE_PRIVATE);
        int req = sps.getInt("pref", 0);
        if (req == 77) {


        } else {
            requestNewInterstetial();
        }


        CardView weather = (CardView) findViewById(R.id.calendar);
        CardView earth = (CardView) findViewById(R.id.colors);
        CardView plants = (CardView) findViewById(R.id.quantities);
        CardView wildA = (CardView) findViewById(R.id.numbers);
        CardView domestic = (CardView) findViewById(R.id.prepositions);
        CardView birds = (CardView) findViewById(R.id.time);
        CardView money = (CardView) findViewById(R.id.money);


        language();

        // INVISIBLE hides these two cards but keeps their layout space, and they get no click
        // listener, so they cannot be opened from here.
        domestic.setVisibility(View.INVISIBLE);
        birds.setVisibility(View.INVISIBLE);

        money.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(MoneyList2.class);

            }
        });

        weather.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                goActivity(CalenarList2.class);

            }
        });

        earth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                goActivity(ColorsList2.class);

            }
        });

        plants.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                goActivity(ContainersList2.class);

            }
        });

        wildA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                goActivity(NumbersList2.class);

            }
        });
    }

    private void animProgress(ProgressBar progressObj, Integer fromscore, Integer toscore){
        // Drives the bar through setProgress via the "progress" property, going from fromscore to
        // toscore in 2500 ms; the decelerate interpolator makes the bar move fast at first and
        // slow near the end.
        ObjectAnimator anim = ObjectAnimator.ofInt(progressObj, "progress", fromscore, toscore);

        anim.setDuration(2500);
        anim.setInterpolator(new DecelerateInterpolator());
        anim.start();
    }

    private void colorChange(ImageView drawable, String color){

        drawable.getDrawable().setColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_IN);

    }

    /**
     * Alternates between a direct move and an ad-first move, using the stored "ads_clicked"
     * counter as the turn marker; in every branch the target is started with the
     * pull_right/push_left transition and this activity finishes.
     */
    private void goActivity(final  Class activityClass) {

        // The counter is read once here, before checkAd0 or checkAd1 rewrite it, so only one of
        // the branches below runs per call.
        SharedPreferences sp = getSharedPreferences("ads_clicked", Context.MODE_PRIVATE);
        int ads = sp.getInt("ads_number", 0);

        // The listener is replaced on each call so that closing the ad opens the target of the
        // latest tap; it also requests a new ad for the next turn.
        mInterstetialAd.setAdListener(new AdListener() {
            public void onAdClosed() {
                requestNewInterstetial();
                Intent intent = new Intent(ActivityReferenceListening2.this, activityClass);
                startActivity(intent);
                overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                finish();

            }
        });

        // Counter 0: set it to 1 and move at once. The next call then sees 1, sets it back to 0
        // and shows the ad if loaded, giving the sequence direct, ad, direct, ad.
        if (ads == 0) {

            checkAd1();

            final Intent intent = new Intent(ActivityReferenceListening2.this, activityClass);
            startActivity(intent);
            overridePendingTransition(R.anim.pull_right, R.anim.push_left);
            finish();

        }
        // When the ad shows, navigation waits for onAdClosed; when it is not loaded, the move
        // happens now, so the turn still passes without an ad.
        if (ads == 1) {

            checkAd0();
            if (mInterstetialAd.isLoaded()) {


                mInterstetialAd.show();
            } else {


                final Intent intents = new Intent(ActivityReferenceListening2.this, activityClass);
                startActivity(intents);
                overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                finish();


            }
        }

        // A stored value of 2 is treated exactly like 1: reset to 0, then ad or direct move.
        if (ads == 2) {

            checkAd0();
            if (mInterstetialAd.isLoaded()) {


                mInterstetialAd.show();
            } else {


                final Intent intents = new Intent(ActivityReferenceListening2.this, activityClass);
                startActivity(intents);
                overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                finish();


            }
        }

    }

    private void requestNewInterstetial() {


        // Builds a default request and starts an asynchronous load; isLoaded in goActivity stays
        // false until it completes.
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mInterstetialAd.loadAd(adRequest);

    }


    /**
     * commit() writes synchronously, so the next goActivity call reads the new turn value even if
     * this activity finishes right away.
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
     * Reads the language index from "main_lang" (default 0) and sets the seven card captions;
     * indexes 0 to 11 each have one fixed set of strings, and any other value leaves the layout's
     * own text in place.
     */
    public void language() {

        SharedPreferences sp = getSharedPreferences("main_lang", Context.MODE_PRIVATE);
        int lang = sp.getInt("pref", 0);

        // tx1 to tx7 are the captions of the time, numbers, colors, calendar, prepositions,
        // containers and money cards, in that order.
        TextView tx1 = (TextView) findViewById(R.id.time_tx);
        TextView tx2 = (TextView) findViewById(R.id.number_tx);
        TextView tx3 = (TextView) findViewById(R.id.colors_tx);
        TextView tx4 = (TextView) findViewById(R.id.calendar_tx);
        TextView tx5 = (TextView) findViewById(R.id.prepositions_tx);
        TextView tx6 = (TextView) findViewById(R.id.container_tx);
        TextView tx7 = (TextView) findViewById(R.id.money_tx);


        // Index 0, also used when no language is saved, gives the English captions.
        if (lang == 0) {

            tx1.setText("Time");
            tx2.setText("Numbers");
            tx3.setText("Colors");
            tx4.setText("Calendar");
            tx5.setText("Prepositions");
            tx6.setText("Containers & Quantities");
            tx7.setText("Money");


        }


        if (lang == 1) {

            tx1.setText("Die Uhrzeit");
            tx2.setText("Die Zahlen");
            tx3.setText("Die Farben");
            tx4.setText("Der Kalender");
            tx5.setText("Die Präpositionen");
            tx6.setText("Behälter und Mengen");
            tx7.setText("Das Geld");


        }

        if (lang == 2) {
            tx1.setText("El Tiempo");
            tx2.setText("Los Números");
            tx3.setText("Los Colores");
            tx4.setText("El Almanaque");
            tx5.setText("Las Preposiciones");
            tx6.setText("Contenedores y Cantidades");
            tx7.setText("Dinero");


        }

        if (lang == 3) {
            tx1.setText("L'Heure");
            tx2.setText("Les Nombres");
            tx3.setText("Les Couleurs");
            tx4.setText("Le Calendrier");
            tx5.setText("Les Prépositions");
            tx6.setText("Contenants et Quantités");
            tx7.setText("Argent");


        }

        if (lang == 4) {
            tx1.setText("Время");
            tx2.setText("Числа");
            tx3.setText("Цвета");
            tx4.setText("Календарь");
            tx5.setText("Предлоги");
            tx6.setText("Контейнеры и Количества");
            tx7.setText("Деньги");

        }

        if (lang == 5) {

            tx1.setText("Saat");
            tx2.setText("Sayılar");
            tx3.setText("Renkler");
            tx4.setText("Takvim");
            tx5.setText("Edatlar");
            tx6.setText("Kaplar ve Ölçüler");
            tx7.setText("Para");

        }

        if (lang == 6) {

            tx1.setText("الوقت");
            tx2.setText("الأرقام");
            tx3.setText("ألوان");
            tx4.setText("التقويم");
            tx5.setText("حروف الجر");
            tx6.setText("الحاويات والكميات");
            tx7.setText("مال");


        }

        if (lang == 7) {
            tx1.setText("Horário");
            tx2.setText("Números");
            tx3.setText("Cores");
            tx4.setText("Calendário");
            tx5.setText("Preposições");
            tx6.setText("Recipientes e Quantidades");
            tx7.setText("Dinheiro");


        }

        if (lang == 8) {

            tx1.setText("समय");
            tx2.setText("अंक");
            tx3.setText("रंग");
            tx4.setText("कैलैंडर");
            tx5.setText("पूर्वसर्ग");
            tx6.setText("कंटेनर और मात्रा");
            tx7.setText("पैसे");

        }

        if (lang == 9) {

            tx1.setText("時間");
            tx2.setText("数字");
            tx3.setText("色");
            tx4.setText("カレンダー");
            tx5.setText("前置詞");
            tx6.setText("容器");
            tx7.setText("お金");

        }

        if (lang == 10) {

            tx1.setText("시간");
            tx2.setText("수");
            tx3.setText("색깔");
            tx4.setText("달력");
            tx5.setText("전치사");
            tx6.setText("그릇");
            tx7.setText("돈");

        }

        if (lang == 11) {
            tx1.setText("时间");
            tx2.setText("数字");
            tx3.setText("颜色");
            tx4.setText("日历");
            tx5.setText("介词");
            tx6.setText("箱");
            tx7.setText("钱");


        }

    }


    /**
     * The system back key ends this screen with the same reverse transition as the on-screen back
     * button, and shows no ad.
     */
    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
    }
}
