/*
 * Shows the Test-2 overview screen: seven topic cards with animated score bars, a dialog that
 * wipes the stored scores, and navigation to each topic test with an interstitial ad shown on
 * alternate trips. onCreate reads the scores from the "refer5" preferences, animates each bar up
 * from zero and wires every card to goActivity. goActivity and the checkAd methods share an
 * "ads_number" counter in the "ads_clicked" preferences, which decides whether a trip goes
 * straight to the test or through the ad. The ad listener set in goActivity finishes the trip once
 * the ad closes and queues the next ad load. language relabels the cards from a stored language
 * index.
 */
package com.tortator.vivoapp.vocabulary.Test2.Reference2;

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
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class ActivityReferenceTest2 extends AppCompatActivity {

    /**
     * Created once in onCreate; goActivity and requestNewInterstetial both assume it is non-null,
     * so onCreate must run before any card can be clicked.
     */
    InterstitialAd mInterstetialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.test_reference);


        // Passes the whole root view tree to Parameters.setAppFont, together with the bold
        // typeface loaded from the assets folder.
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        TextView testT = (TextView) findViewById(R.id.test_text);

        testT.setText("Test-2");

        Button back = (Button) findViewById(R.id.back_button);
        Button favorite = (Button) findViewById(R.id.favorite_button);
        favorite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(FavoriteReferenceTest2.class);

            }
        });
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);

            }
        });

        // Each key holds one topic's score, and a missing key reads as 0, so a fresh install shows
        // all seven bars empty. "cont_score" feeds the quantities bar, which belongs to the card
        // that opens ContainersTest2.
        SharedPreferences sp = this.getSharedPreferences("refer5", Context.MODE_PRIVATE);
        final int Score1 = sp.getInt("cal_score", 0);
        final int Score2 = sp.getInt("col_score", 0);
        final int Score3 = sp.getInt("cont_score", 0);
        final int Score4 = sp.getInt("num_score", 0);
        final int Score5 = sp.getInt("prep_score", 0);
        final int Score6 = sp.getInt("time_score", 0);
        final int Score7 = sp.getInt("mon_score", 0);

        final ProgressBar mprogres1 = (ProgressBar) findViewById(R.id.progress_calendar);
        final ProgressBar mprogres2 = (ProgressBar) findViewById(R.id.progress_colors);
        final ProgressBar mprogres3 = (ProgressBar) findViewById(R.id.progress_quantity);
        final ProgressBar mprogres4 = (ProgressBar) findViewById(R.id.progress_numbers);
        final ProgressBar mprogres5 = (ProgressBar) findViewById(R.id.progress_preposition);
        final ProgressBar mprogres6 = (ProgressBar) findViewById(R.id.progress_time);
        final ProgressBar mprogres7 = (ProgressBar) findViewById(R.id.progress_money);

        // Boxed as Integer so that it matches animProgress's parameter types, both here and in the
        // clear dialog's reverse animations.
        final Integer zero = 0;
        // Each bar grows from 0 to its stored score, for example from 0 to 40 when "cal_score" is
        // 40.
        animProgress(mprogres1, zero, Score1);
        animProgress(mprogres2, zero, Score2);
        animProgress(mprogres3, zero, Score3);
        animProgress(mprogres4, zero, Score4);
        animProgress(mprogres5, zero, Score5);
        animProgress(mprogres6, zero, Score6);
        animProgress(mprogres7, zero, Score7);


        Button clear = (Button) findViewById(R.id.clear_button);
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Reuses the speech_download layout and overwrites its prompt and Yes label. The
                // No button keeps whatever text the layout gives it.
                View ExitDialogView = LayoutInflater.from(ActivityReferenceTest2.this).inflate(R.layout.speech_download, null);
                final Dialog exitDialog = new Dialog(ActivityReferenceTest2.this, R.style.Dialog);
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

                ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                // Runs the same bars backwards from the scores captured when
                                // onCreate ran, not from the bars' current progress. A bar whose
                                // score was 40 slides from 40 down to 0.
                                animProgress(mprogres1, Score1, zero);
                                animProgress(mprogres2, Score2, zero);
                                animProgress(mprogres3, Score3, zero);
                                animProgress(mprogres4, Score4, zero);
                                animProgress(mprogres5, Score5, zero);
                                animProgress(mprogres6, Score6, zero);
                                animProgress(mprogres7, Score7, zero);

                                SharedPreferences sp = getSharedPreferences("refer5", Context.MODE_PRIVATE);
                                SharedPreferences.Editor editor = sp.edit();
                                // clear() removes every key in the "refer5" file, not only the
                                // seven score keys. commit() writes synchronously before the
                                // dialog closes.
                                editor.clear();
                                editor.commit();
                                exitDialog.dismiss();

                            }
                        });
                ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                exitDialog.dismiss();
                            }
                        });
                // The window is adjusted after show(). The transparent background lets the
                // inflated layout supply its own look, and the width is set to match the screen.
                exitDialog.show();

                Window window = exitDialog.getWindow();
                window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            }
        });

        //Interstetial
        mInterstetialAd = new InterstitialAd(this);
        mInterstetialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        // When the stored "pref" value is 77, no ad is loaded here. isLoaded() then stays false,
        // so goActivity always falls back to navigating directly, and the ad is never shown from
        // this screen.
        SharedPreferences sps = this.getSharedPreferences("request", Context.MODE_PRIVATE);
        int req = sps.getInt("pref", 0);
        if (req != 77) {
            requestNewInterstetial();
        }

        CardView weather = (CardView) findViewById(R.id.calendar);
        CardView earth = (CardView) findViewById(R.id.colors);
        CardView plants = (CardView) findViewById(R.id.quantities);
        CardView wildA = (CardView) findViewById(R.id.numbers);
        CardView domestic = (CardView) findViewById(R.id.prepositions);
        CardView birds = (CardView) findViewById(R.id.time);
        CardView money = (CardView) findViewById(R.id.money);

        // Sets the card titles once, at creation. A language chosen later shows up only when the
        // activity is created again.
        language();

        // Each card opens its topic test through goActivity, so every trip goes through the ad
        // alternation. Card variables and targets pair up as money to MoneyTest2, weather to
        // CalendarTest2, earth to ColorsTest2, plants to ContainersTest2, wildA to NumbersTest2,
        // domestic to PrepositionsTest2 and birds to TimeTest2.
        money.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                goActivity(MoneyTest2.class);

            }
        });

        weather.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                goActivity(CalendarTest2.class);

            }
        });
        earth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                goActivity(ColorsTest2.class);

            }
        });
        plants.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                goActivity(ContainersTest2.class);

            }
        });
        wildA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                goActivity(NumbersTest2.class);

            }
        });
        domestic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                goActivity(PrepositionsTest2.class);

            }
        });

        birds.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                goActivity(TimeTest2.class);

            }
        });

    }

    /**
     * ObjectAnimator drives the named "progress" property through ProgressBar.setProgress, and
     * ProgressBar clamps values to its range, which is set in the layout. The bar changes over
     * 2500 ms and slows toward the end, so most of the movement happens early on. Several
     * animations on the same bar can overlap, because earlier ones are not cancelled.
     */
    private void animProgress(ProgressBar progressObj, Integer fromscore, Integer toscore) {

        String progress = "progress";
        ObjectAnimator anim = ObjectAnimator.ofInt(progressObj, progress, fromscore, toscore);
        anim.setDuration(2500);
        anim.setInterpolator(new DecelerateInterpolator());
        anim.start();
    }

    private void colorChange(ImageView drawable, String color) {
        drawable.getDrawable().setColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_IN);
    }

    @Override
    public void onBackPressed() {
        // Matches the back button, so both exits use the same slide transition instead of the
        // default back animation.
        finish();
        overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);

    }


    // Alternates between navigating directly and showing the interstitial first (if loaded)
    private void goActivity(final Class activityClass) {
        // The key defaults to 0, so the first trip after install goes straight to the test.
        SharedPreferences sp2 = this.getSharedPreferences("ads_clicked", Context.MODE_PRIVATE);
        int ads = sp2.getInt("ads_number", 0);

        // Replaced on every call, so a closing ad always navigates to the card most recently
        // tapped. It fires only when an ad was actually shown by one of the branches below.
        mInterstetialAd.setAdListener(new AdListener() {

            @Override
            public void onAdClosed() {
                // Starts loading the next ad before leaving, so a later visit to this screen may
                // find one ready. The navigation then mirrors the direct path, including finish().
                requestNewInterstetial();
                final Intent intent = new Intent(
                        ActivityReferenceTest2.this,

                        activityClass);

                startActivity(intent);
                overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                finish();
            }

        });
        // The if blocks test the local copy read above, so updating the stored counter inside one
        // block cannot trigger the next block in the same call. Stored 0 goes straight to the test
        // and stores 1. Stored 1 stores 0 and shows the ad when loaded, so trips alternate:
        // direct, ad, direct, ad. Any stored value other than 0, 1 or 2 matches no block, so
        // nothing happens and the counter stays as it is.
        if (ads == 0) {
            checkAd1();
            final Intent intent = new Intent(ActivityReferenceTest2.this,
                    activityClass);

            startActivity(intent);
            overridePendingTransition(R.anim.pull_right,
                    R.anim.push_left);
            finish();
        }
        if (ads == 1) {
            checkAd0();
            // When the ad has not finished loading, the trip goes straight to the test, yet the
            // counter is still reset to 0. The next trip is then a direct one, and an ad is not
            // made up later.
            if (mInterstetialAd.isLoaded()) {
                mInterstetialAd.show();
            } else {
                final Intent intent = new Intent(ActivityReferenceTest2.this,
                        activityClass);

                startActivity(intent);
                overridePendingTransition(R.anim.pull_right,
                        R.anim.push_left);
                finish();
            }

        }
        // A stored 2 is treated the same as 1: reset to 0 and show the ad if one has loaded.
        if (ads == 2) {
            checkAd0();
            if (mInterstetialAd.isLoaded()) {
                mInterstetialAd.show();
            } else {
                final Intent intent = new Intent(ActivityReferenceTest2.this,
                        activityClass);

                startActivity(intent);
                overridePendingTransition(R.anim.pull_right,
                        R.anim.push_left);
                finish();
            }
        }
    }

    /**
     * Loading runs in the background. isLoaded() becomes true only once it completes, so a card
     * tapped soon after onCreate finds no ad and navigates directly.
     */
    private void requestNewInterstetial() {
        AdRequest adRequest = new AdRequest.Builder().build();

        mInterstetialAd.loadAd(adRequest);
    }

    /**
     * commit() writes synchronously, so the next goActivity call, even right after, reads the new
     * counter value.
     */
    public void checkAd0() {

        SharedPreferences sp = getSharedPreferences("ads_clicked", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("ads_number", 0);
        editor.commit();
    }

    /**
     * Stores 1 so that the next goActivity call takes the ad branch.
     */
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
     * Reads the language index from the "main_lang" preferences, where a missing key gives 0 and
     * so the English labels. Indexes 0 to 11 each set all seven card titles, and any other value
     * leaves the titles as the layout defines them.
     */
    public void language() {

        SharedPreferences sp2 = getSharedPreferences("main_lang", Context.MODE_PRIVATE);
        int lang = sp2.getInt("pref", 0);

        // The TextView numbering does not follow the card order in onCreate. tx1 is the time card
        // and tx4 the calendar card, so when adding a language, match each label to its view id,
        // not to its position in the list.
        TextView tx1 = (TextView) findViewById(R.id.time_tx);
        TextView tx2 = (TextView) findViewById(R.id.number_tx);
        TextView tx3 = (TextView) findViewById(R.id.colors_tx);
        TextView tx4 = (TextView) findViewById(R.id.calendar_tx);
        TextView tx5 = (TextView) findViewById(R.id.prepositions_tx);
        TextView tx6 = (TextView) findViewById(R.id.container_tx);
        TextView tx7 = (TextView) findViewById(R.id.money_tx);


        // Separate if statements rather than else-if, so each one is checked in turn. Only the one
        // matching lang changes the text, because the values never overlap.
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
            // For this index and the next two, the container card label is shorter than the
            // "containers and quantities" wording used by the other languages.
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
}
