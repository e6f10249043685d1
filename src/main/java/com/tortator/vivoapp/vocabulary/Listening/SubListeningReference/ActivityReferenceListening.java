/*
 * Shows the Listening section's topic menu, where seven cards each open a listening exercise
 * screen and seven progress bars animate up to the scores stored in the "refer2" preferences file.
 * A clear button asks for confirmation in a dialog, then animates the bars back to zero and wipes
 * that file. Every forward navigation goes through goActivity, which reads a counter in the
 * "ads_clicked" file to decide whether an interstitial ad is shown first. onCreate preloads that
 * ad unless the "request" file says otherwise, and each closed ad triggers a reload. language()
 * fills in the topic titles from a stored language index.
 */
package com.tortator.vivoapp.vocabulary.Listening.SubListeningReference;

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

public class ActivityReferenceListening extends AppCompatActivity {

    /**
     * Shared between onCreate, which creates it and may start the first load, and goActivity,
     * which installs a close listener and shows it. It must exist before any card or favorite
     * click reaches goActivity.
     */
    InterstitialAd mInterstetialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, or those lookups return null.
        setContentView(R.layout.test_reference);

        // Starting from the window's root view lets the font be handed to Parameters.setAppFont
        // for the whole layout in one call, before language() fills in the titles.
        ViewGroup mContaner =  (ViewGroup) findViewById(android.R.id.content).getRootView();
        final Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        TextView testT = (TextView) findViewById(R.id.test_text);
        // The header text is fixed English and is not touched by language().
        testT.setText("Listening");

        Button back = (Button) findViewById(R.id.back_button);
        Button favorite = (Button) findViewById(R.id.favorite_button);

        favorite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Favorite goes through goActivity too, so it counts toward the same ad
                // alternation as the topic cards.
                goActivity(FavoriteReferenceListening.class);
            }
        });

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaving uses the pull_right2/push_left2 pair, the same as onBackPressed, while
                // forward navigation uses pull_right/push_left.
                finish();
                overridePendingTransition(R.anim.pull_right2,R.anim.push_left2);
            }
        });

        // Each key defaults to 0 when absent, so a topic never played, or one wiped by the clear
        // button, reads 0 and its bar stays empty. These finals are also captured by the clear
        // dialog's listener.
        SharedPreferences sp = getSharedPreferences("refer2",MODE_PRIVATE);
        final int Score1 = sp.getInt("cal_score", 0);
        final int Score2 = sp.getInt("col_score", 0);
        final int Score3 = sp.getInt("cont_score", 0);
        final int Score4 = sp.getInt("num_score", 0);
        final int Score5 = sp.getInt("prep_score", 0);
        final int Score6 = sp.getInt("time_score", 0);
        final int Score7 = sp.getInt("mon_score", 0);

        // Bars pair with scores by number, and the quantity bar (mprogres3) shows cont_score.
        final ProgressBar mprogres1 = (ProgressBar) findViewById(R.id.progress_calendar);
        final ProgressBar mprogres2 = (ProgressBar) findViewById(R.id.progress_colors);
        final ProgressBar mprogres3 = (ProgressBar) findViewById(R.id.progress_quantity);
        final ProgressBar mprogres4 = (ProgressBar) findViewById(R.id.progress_numbers);
        final ProgressBar mprogres5 = (ProgressBar) findViewById(R.id.progress_preposition);
        final ProgressBar mprogres6 = (ProgressBar) findViewById(R.id.progress_time);
        final ProgressBar mprogres7 = (ProgressBar) findViewById(R.id.progress_money);

        // Each bar rises from 0 to its stored score, and ProgressBar clamps any value above its
        // maximum.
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
            public void onClick(View v) {

                // The view is inflated with no parent because the Dialog becomes its container
                // through setContentView.
                View ExitDialogView = LayoutInflater.from(ActivityReferenceListening.this)
                        .inflate(R.layout.speech_download,
                                null);

                // A new dialog and a new typeface are built on every press of the clear button.
                final Dialog exitDialog = new Dialog(ActivityReferenceListening.this,
                        R.style.Dialog);

                exitDialog.setContentView(ExitDialogView);

                Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");

                TextView bar = (TextView) ExitDialogView.findViewById(R.id.swipetx);
                bar.setText("Do you want to clear your achievements?");
                bar.setTypeface(bariol);

                Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
                yes.setText( "Yes" );
                yes.setTypeface(bariol);

                Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
                no.setTypeface(bariol);

                ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The bars run backwards from the scores read in onCreate down to 0; the
                        // preferences are not read again here.
                        animProgress(mprogres1, Score1, 0);
                        animProgress(mprogres2, Score2, 0);
                        animProgress(mprogres3, Score3, 0);
                        animProgress(mprogres4, Score4, 0);
                        animProgress(mprogres5, Score5, 0);
                        animProgress(mprogres6, Score6, 0);
                        animProgress(mprogres7, Score7, 0);

                        SharedPreferences sp = getSharedPreferences("refer2", MODE_PRIVATE);
                        SharedPreferences.Editor editor = sp.edit();
                        // clear() removes every key in "refer2", not only the seven scores.
                        // commit() writes synchronously, so the data is gone before the dialog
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
                // Styling is applied to the dialog's window after show(): a transparent background
                // so only the inflated layout is visible, full width and content height.
                Window window = exitDialog.getWindow();
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }

        });



        // Interstetial Ads
        mInterstetialAd = new InterstitialAd(this);
        mInterstetialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        SharedPreferences sps = getSharedPreferences("request",MODE_PRIVATE);
        // With no stored value this reads 0, so the ad is requested.
        int req = sps.getInt("pref",0);

        // no ads are requested when the stored value is 77
        if(req == 77){
        }else {
            requestNewInterstetial();
        }


        // The variable names do not match the topics. The ids calendar, colors, quantities,
        // numbers, prepositions and time sit behind weather, earth, plants, wildA, domestic and
        // birds.
        CardView weather = (CardView) findViewById(R.id.calendar);
        CardView earth = (CardView) findViewById(R.id.colors);
        CardView plants = (CardView) findViewById(R.id.quantities);
        CardView wildA = (CardView) findViewById(R.id.numbers);
        CardView domestic = (CardView) findViewById(R.id.prepositions);
        CardView birds = (CardView) findViewById(R.id.time);
        CardView money = (CardView) findViewById(R.id.money);

        // change texts language
        language();

        // The money card opens MoneyListening, and the score it reads is mon_score.
        money.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(MoneyListening.class);
            }
        });


        
        weather.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(CalendarListening.class);
            }
        });

        earth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(ColorsListening.class);
            }
        });

        plants.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The quantities card opens ContainersListening, in line with the cont_score key
                // that feeds its bar.
                goActivity(ContainersListening.class);
            }
        });

        wildA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(NumbersListening.class);
            }
        });


        domestic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(PrepositionsListening.class);
            }
        });

        birds.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(TimeListening.class);
            }
        });
    }


    // Progresbar animation
    private void animProgress(final ProgressBar progressObj, Integer fromscore,
                              Integer toscore) {
        // ObjectAnimator resolves the property name "progress" to ProgressBar.setProgress(int) and
        // calls it on each frame.
        String progress = "progress";
        ObjectAnimator anim =
                ObjectAnimator.ofInt(progressObj, progress,
                        fromscore,
                        toscore);
        // For example, a bar animating from 0 to 60 takes 2.5 s, and the decelerating curve covers
        // most of the rise early and eases into 60.
        anim.setDuration(2500); //duration specified in ms.
        anim.setInterpolator(new DecelerateInterpolator());// Just
        // specify
        // animation
        // type.
        anim.start();
    }
    private void colorChange(ImageView drawable, String color){
        drawable.getDrawable().setColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_IN);
    }



    // Change screen and load Ads
    private void goActivity(final Class activityClass) {

        // The counter is read once, before any branch writes it. A value other than 0, 1 or 2
        // matches none of the branches below, and the click then does nothing.
        SharedPreferences sp = getSharedPreferences("ads_clicked", MODE_PRIVATE);
        int ads = sp.getInt("ads_number",0);

        // The listener is replaced on each call, so closing the ad opens the class from the latest
        // click. It requests the next ad before leaving, and finish() removes this menu from the
        // back stack.
        mInterstetialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                requestNewInterstetial();
                Intent intent = new Intent(ActivityReferenceListening.this, activityClass);
                startActivity(intent);
                overridePendingTransition(R.anim.pull_right,R.anim.push_left);

                finish();
            }
        });
        // Trace: a stored 0 is set to 1 and the screen opens with no ad. On the next call the 1 is
        // set back to 0 and an ad is shown if one has loaded, so an ad appears on at most every
        // second navigation.
        if(ads == 0) {
            checkAd1();
            Intent intent = new Intent(this, activityClass);
            startActivity(intent);
            overridePendingTransition(R.anim.pull_right,R.anim.push_left);
            finish();
        }
        // The counter is reset to 0 before the load check. If no ad is ready, navigation goes
        // ahead at once and the chance for an ad is spent anyway.
        if(ads == 1) {
            // Show Ads
            checkAd0();
            if (mInterstetialAd.isLoaded()) {
                // Navigation is deferred to onAdClosed in the listener set above.
                mInterstetialAd.show();
            } else { // Start activity if ads are not loaded
                Intent intent = new Intent(this, activityClass);
                startActivity(intent);
                overridePendingTransition(R.anim.pull_right,R.anim.push_left);
                finish();
            }
        }
        // A stored 2 is handled the same way as 1.
        if(ads == 2) {
            checkAd0();
            // Show Ads
            if (mInterstetialAd.isLoaded()) {
                mInterstetialAd.show();
            } else { // Start activity if ads are not loaded
                Intent intent = new Intent(this, activityClass);
                startActivity(intent);
                overridePendingTransition(R.anim.pull_right,R.anim.push_left);
                finish();
            }
        }

    }

    // Request New Interstetial
    private void requestNewInterstetial() {
        // Loading is asynchronous, and isLoaded() stays false until it completes, so a click made
        // soon after opening navigates without an ad.
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstetialAd.loadAd(adRequest);
    }
    // End of Ads


    // Ads counter for every screen (0 1 2)
    public void checkAd0(){
        // commit() stores the value synchronously, so the next goActivity read, on this or a later
        // screen, sees it.
        SharedPreferences sp = getSharedPreferences("ads_clicked", MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("ads_number", 0);
        editor.commit(); // commits the values
    }
    public void checkAd1(){
        SharedPreferences sp = getSharedPreferences("ads_clicked", MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("ads_number", 1);
        editor.commit(); // commits the values
    }
    public void checkAd2() {
        SharedPreferences sp = getSharedPreferences("ads_clicked", MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("ads_number", 2);
        editor.commit(); // commits the values
    }


    //Change Language (text here)
    public void language(){
        // With no stored value the index is 0, which selects the English titles.
        SharedPreferences sp1 = getSharedPreferences("main_lang",MODE_PRIVATE);
        int lang = sp1.getInt("pref",0);

        // The tx variables are numbered in a different order from the cards: tx1 is time, tx4 is
        // calendar and tx6 is container.
        TextView tx1 = (TextView) findViewById(R.id.time_tx);
        TextView tx2 = (TextView) findViewById(R.id.number_tx);
        TextView tx3 = (TextView) findViewById(R.id.colors_tx);
        TextView tx4 = (TextView) findViewById(R.id.calendar_tx);
       TextView tx5 = (TextView) findViewById(R.id.prepositions_tx);
        TextView tx6 = (TextView) findViewById(R.id.container_tx);
        TextView tx7 = (TextView) findViewById(R.id.money_tx);

        // Each index has its own independent if. Any value outside 0–11 leaves the texts defined
        // in the layout unchanged.
        if(lang == 0) {
            tx1.setText("Time");
            tx2.setText("Numbers");
            tx3.setText("Colors");
            tx4.setText("Calendar");
            tx5.setText("Prepositions");
            tx6.setText("Containers & Quantities");
            tx7.setText("Money");




        }
        if(lang == 1) {
            tx1.setText("Die Uhrzeit");
            tx2.setText("Die Zahlen");
            tx3.setText("Die Farben");
            tx4.setText("Der Kalender");
            tx5.setText("Die Präpositionen");
            tx6.setText("Behälter und Mengen");
            tx7.setText("Das Geld");
        }
        if(lang == 2) {
            tx1.setText("El Tiempo");
            tx2.setText("Los Números");
            tx3.setText("Los Colores");
            tx4.setText("El Almanaque");
            tx5.setText("Las Preposiciones");
            tx6.setText("Contenedores y Cantidades");
            tx7.setText("Dinero");
        }
        if(lang == 3) {
            tx1.setText("L'Heure");
            tx2.setText("Les Nombres");
            tx3.setText("Les Couleurs");
            tx4.setText("Le Calendrier");
            tx5.setText("Les Prépositions");
            tx6.setText("Contenants et Quantités");
            tx7.setText("Argent");
        }
        if(lang == 4) {
            tx1.setText("Время");
            tx2.setText("Числа");
            tx3.setText("Цвета");
            tx4.setText("Календарь");
            tx5.setText("Предлоги");
            tx6.setText("Контейнеры и Количества");
            tx7.setText("Деньги");
        }
        if(lang == 5) {
            tx1.setText("Saat");
            tx2.setText("Sayılar");
            tx3.setText("Renkler");
            tx4.setText("Takvim");
            tx5.setText("Edatlar");
            tx6.setText("Kaplar ve Ölçüler");
            tx7.setText("Para");
        }
        if(lang == 6) {
            tx1.setText("الوقت");
            tx2.setText("الأرقام");
            tx3.setText("ألوان");
            tx4.setText("التقويم");
            tx5.setText("حروف الجر");
            tx6.setText("الحاويات والكميات");
            tx7.setText("مال");
        }
        if(lang == 7) {
            tx1.setText("Horário");
            tx2.setText("Números");
            tx3.setText("Cores");
            tx4.setText("Calendário");
            tx5.setText("Preposições");
            tx6.setText("Recipientes e Quantidades");
            tx7.setText("Dinheiro");
        }
        if(lang == 8) {
            tx1.setText("समय");
            tx2.setText("अंक");
            tx3.setText("रंग");
            tx4.setText("कैलैंडर");
            tx5.setText("पूर्वसर्ग");
            tx6.setText("कंटेनर और मात्रा");
            tx7.setText("पैसे");
        }
        if(lang == 9){
            tx1.setText("時間");
            tx2.setText("数字");
            tx3.setText("色");
            tx4.setText("カレンダー");
            tx5.setText("前置詞");
            tx6.setText("容器");
            tx7.setText("お金");

        }
        if(lang == 10) {
            tx1.setText("시간");
            tx2.setText("수");
            tx3.setText("색깔");
            tx4.setText("달력");
            tx5.setText("전치사");
            tx6.setText("그릇");
            tx7.setText("돈");

        }
        if(lang == 11) {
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
        // The system back action behaves the same as the back button, closing with the
        // pull_right2/push_left2 transition.
        finish();
        overridePendingTransition(R.anim.pull_right2,R.anim.push_left2);
    }
}
