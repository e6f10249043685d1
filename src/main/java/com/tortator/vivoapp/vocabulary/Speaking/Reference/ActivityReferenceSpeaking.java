/*
 * Shows the speaking reference screen. Seven progress bars animate up to scores kept in the
 * "refer7" preferences, and a dialog can wipe those scores. Five of the seven topic cards open
 * their own activities through goActivity, which alternates between navigating directly and
 * showing an interstitial ad. It keeps its turn in the "ads_clicked" preferences, so the turn
 * survives this activity being finished. The ad is created in onCreate and loaded there unless a
 * stored flag says otherwise; once shown, its close listener performs the pending navigation and
 * loads the next ad. Topic labels are set by language() from a stored language index.
 */
package com.tortator.vivoapp.vocabulary.Speaking.Reference;

import android.animation.ObjectAnimator;
import android.app.Activity;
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

public class ActivityReferenceSpeaking extends AppCompatActivity {
    /**
     * Created in onCreate before any card listener is attached, so goActivity and
     * requestNewInterstetial can use it without a null check; goActivity replaces its ad listener
     * on every call.
     */
    InterstitialAd mInterstetialAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.test_reference);
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);
        TextView testT = (TextView) findViewById(R.id.test_text);
        testT.setText("Speaking");
        Button back = (Button) findViewById(R.id.back_button);
        Button favorite = (Button) findViewById(R.id.favorite_button);
        favorite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(FavoriteReferenceSpeaking.class);

            }
        });
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

        // Each score defaults to 0 when its key is absent, which is also the state right after the
        // clear dialog empties this file. The locals are final so the dialog's listener can still
        // read them later.
        SharedPreferences sp = getSharedPreferences("refer7", Activity.MODE_PRIVATE);
        final int Score1 = sp.getInt("cal_score", 0);
        final int Score2 = sp.getInt("col_score", 0);
        final int Score3 = sp.getInt("cont_score", 0);
        final int Score4 = sp.getInt("num_score", 0);
        final int Score5 = sp.getInt("prep_score", 0);
        final int Score6 = sp.getInt("time_score", 0);
        final int Score7 = sp.getInt("mon_score", 0);
        ProgressBar mprogres1 = (ProgressBar) findViewById(R.id.progress_calendar);
        ProgressBar mprogres2 = (ProgressBar) findViewById(R.id.progress_colors);
        ProgressBar mprogres3 = (ProgressBar) findViewById(R.id.progress_quantity);
        ProgressBar mprogres4 = (ProgressBar) findViewById(R.id.progress_numbers);
        ProgressBar mprogres5 = (ProgressBar) findViewById(R.id.progress_preposition);
        ProgressBar mprogres6 = (ProgressBar) findViewById(R.id.progress_time);
        ProgressBar mprogres7 = (ProgressBar) findViewById(R.id.progress_money);
        // Each bar animates from 0 up to its stored score; a score above the bar's maximum ends
        // with the bar full, because ProgressBar clamps the value it is given.
        animProgress(mprogres1, 0, Score1);
        animProgress(mprogres2, 0, Score2);
        animProgress(mprogres3, 0, Score3);
        animProgress(mprogres4, 0, Score4);
        animProgress(mprogres5, 0, Score5);
        animProgress(mprogres6, 0, Score6);
        animProgress(mprogres7, 0, Score7);
        Button clear = (Button) findViewById(R.id.clear_button);
        // The confirmation reuses the speech_download layout and changes only its message and the
        // yes button text; the no button keeps its text from the layout.
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final View ExitDialogView = LayoutInflater.from(ActivityReferenceSpeaking.this).inflate(R.layout.speech_download, null);
                final Dialog exitDialog = new Dialog(ActivityReferenceSpeaking.this, R.style.Dialog);
                exitDialog.setContentView(ExitDialogView);
                Typeface bariol = Typeface.createFromAsset(ActivityReferenceSpeaking.this.getAssets(), "fonts/bariolbold2.otf");
                TextView bar = (TextView) ExitDialogView.findViewById(R.id.swipetx);
                bar.setText("Do you want to clear your achievements?");
                bar.setTypeface(bariol);
                Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
                yes.setText("Yes");
                yes.setTypeface(bariol);
                Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
                no.setTypeface(bariol);
                // Confirming animates every bar from the score read in onCreate down to 0, then
                // empties "refer7". A second clear in the same activity instance animates from
                // those same scores again, because the locals are never re-read.
                ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        animProgress(mprogres1, Score1, 0);
                        animProgress(mprogres2, Score2, 0);
                        animProgress(mprogres3, Score3, 0);
                        animProgress(mprogres4, Score4, 0);
                        animProgress(mprogres5, Score5, 0);
                        animProgress(mprogres6, Score6, 0);
                        animProgress(mprogres7, Score7, 0);
                        SharedPreferences sp = getSharedPreferences("refer7", Activity.MODE_PRIVATE);
                        SharedPreferences.Editor editor = sp.edit();
                        // clear() removes every key in the file, not only the seven score keys,
                        // and commit() writes synchronously before the dialog is dismissed.
                        editor.clear();
                        editor.commit();
                        exitDialog.dismiss();
                    }
                });
                ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        exitDialog.dismiss();
                    }
                });

                // The window is adjusted after show(): the default window background is replaced
                // by a transparent one, and the width fills the screen while the height wraps the
                // content.
                exitDialog.show();
                Window window = exitDialog.getWindow();
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        });
        // The ad unit id is set once here, and requestNewInterstetial reuses this same object for
        // every load.
        mInterstetialAd = new InterstitialAd(this);
        mInterstetialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        // When the "pref" value in "request" equals 77, no ad is loaded here. isLoaded() then
        // stays false, so goActivity falls back to direct navigation on the turns that would show
        // an ad.
        SharedPreferences sps = getSharedPreferences("request", Activity.MODE_PRIVATE);
        int req=sps.getInt("pref", 0);
        if(req!=77) {
            requestNewInterstetial();
        }
        // The variable names do not match the topics; the view ids decide what each card opens.
        // For example, weather is the calendar card and leads to CalendarSpeaking.
        CardView weather=(CardView)findViewById(R.id.calendar);
        CardView earth=(CardView) findViewById(R.id.colors);
        CardView plants=(CardView) findViewById(R.id.quantities);
        CardView wildA=(CardView) findViewById(R.id.numbers);
        CardView domestic=(CardView) findViewById(R.id.prepositions);
        CardView birds=(CardView) findViewById(R.id.time);
        CardView money=(CardView) findViewById(R.id.money);
        // language() looks its label views up by id, so it must run after setContentView.
        language();
        // INVISIBLE hides the prepositions and time cards but keeps their space in the layout;
        // neither card gets a click listener.
        domestic.setVisibility(View.INVISIBLE);
        birds.setVisibility(View.INVISIBLE);
        money.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goActivity(MoneySpeaking.class);

            }
        });
        weather.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goActivity(CalendarSpeaking.class);

            }
        });
        earth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goActivity(ColorsSpeaking.class);

            }
        });
        plants.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goActivity(ContainersSpeaking.class);

            }
        });
        wildA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goActivity(NumbersSpeaking.class);

            }
        });

    }

    /**
     * Drives the bar's setProgress through the "progress" property name over 2.5 seconds, slowing
     * toward the end. start() returns at once, so the seven calls in onCreate run side by side.
     * The Integer arguments unbox into ofInt's int values, so passing null would throw.
     */
    private void animProgress(ProgressBar progressObj, Integer fromscore, Integer toscore){
        String progress="progress";
        ObjectAnimator animProgresObj = ObjectAnimator.ofInt(progressObj, progress, fromscore, toscore);
        animProgresObj.setDuration(2500);
        animProgresObj.setInterpolator(new DecelerateInterpolator());
        animProgresObj.start();
    }

    /**
     * Tints the image's drawable with a color parsed from a string such as "#FF0000";
     * Color.parseColor throws IllegalArgumentException for text it cannot parse.
     */
    private void colorChange(ImageView drawable ,String color){
        drawable.getDrawable().setColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_IN);
    };

    // Alternates between opening directly and showing the interstitial first
    private void goActivity(Class activityClass){
        final int ads=getSharedPreferences("ads_clicked", Activity.MODE_PRIVATE).getInt("ads_number", 0);
        // This replaces any earlier listener, so when the ad closes it opens the class from the
        // most recent click, loads the next ad and finishes this screen.
        mInterstetialAd.setAdListener(new AdListener(){
            public void onAdClosed(){
                requestNewInterstetial();
                Intent intent = new Intent(ActivityReferenceSpeaking.this, activityClass);
                startActivity(intent);
                overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                finish();
            }
        });
        // Turn 0 navigates at once and stores 1, so the next click tries the ad. The local ads was
        // read before checkAd1 wrote, so the checks below still see 0 and only this branch runs.
        // Example: stored 0 opens the topic directly, then stored 1 shows the ad if it is loaded
        // and resets the turn to 0.
        if(ads==0) {
            checkAd1();
            Intent intent = new Intent(this, activityClass);
            startActivity(intent);
            overridePendingTransition(R.anim.pull_right, R.anim.push_left);
            finish();
        }
            // Turns 1 and 2 behave the same: the turn is reset to 0, then the ad is shown if it
            // has finished loading, otherwise navigation happens straight away. A stored value
            // outside 0 to 2 matches none of the three branches, so such a click neither navigates
            // nor shows an ad.
            if (ads == 1) {
                checkAd0();
                if (mInterstetialAd.isLoaded()) {
                    mInterstetialAd.show();
                } else {
                    Intent intent = new Intent(this, activityClass);
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                    finish();
                }
            }
        if(ads==2){
            checkAd0();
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
     * Each call builds a fresh default request and starts loading into the shared ad object.
     * Loading is asynchronous, so isLoaded() can still be false right after this returns.
     */
    private void requestNewInterstetial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstetialAd.loadAd(adRequest);
    }

    /**
     * checkAd0, checkAd1 and checkAd2 each store a fixed turn value under "ads_number" with
     * commit(), so the write completes before goActivity navigates away.
     */
    public void checkAd0(){
        SharedPreferences sp = getSharedPreferences("ads_clicked", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("ads_number", 0);
        editor.commit();
    }
    public void checkAd1(){
        SharedPreferences sp = getSharedPreferences("ads_clicked", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("ads_number", 1);
        editor.commit();
    }
    public void checkAd2(){
        SharedPreferences sp = getSharedPreferences("ads_clicked", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("ads_number", 2);
        editor.commit();
    }
    /**
     * Reads the language index from "main_lang", defaulting to 0, and writes the seven card
     * labels; tx1 belongs to the time card and tx7 to the money card.
     */
    public void language(){

        int lang=getSharedPreferences("main_lang", Activity.MODE_PRIVATE).getInt("pref",0);
        TextView tx1=(TextView) findViewById(R.id.time_tx);
        TextView tx2= (TextView) findViewById(R.id.number_tx);
        TextView tx3= (TextView) findViewById(R.id.colors_tx);
        TextView tx4= (TextView) findViewById(R.id.calendar_tx);
        TextView tx5= (TextView) findViewById(R.id.prepositions_tx);
        TextView tx6= (TextView) findViewById(R.id.container_tx);
        TextView tx7= (TextView) findViewById(R.id.money_tx);
        // Indexes 0 to 11 each set all seven labels in one language. Any other index leaves the
        // texts that came from the layout.
        if(lang==0){
            tx1.setText("Time");
            tx2.setText("Numbers");
            tx3.setText("Colors");
            tx4.setText("Calendar");
            tx5.setText("Prepositions");
            tx6.setText("Containers & Quantities");
            tx7.setText("Money");
        }
        if(lang==1){
            tx1.setText("Die Uhrzeit");
            tx2.setText("Die Zahlen");
            tx3.setText("Die Farben");
            tx4.setText("Der Kalender");
            tx5.setText("Die Präpositionen");
            tx6.setText("Behälter und Mengen");
            tx7.setText("Das Geld");
        }
        if(lang==2){
            tx1.setText("El Tiempo");
            tx2.setText("Los Números");
            tx3.setText("Los Colores");
            tx4.setText("El Almanaque");
            tx5.setText("Las Preposiciones");
            tx6.setText("Contenedores y Cantidades");
            tx7.setText("Dinero");
        }
        if(lang==3){
            tx1.setText("L'Heure");
            tx2.setText("Les Nombres");
            tx3.setText("Les Couleurs");
            tx4.setText("Le Calendrier");
            tx5.setText("Les Prépositions");
            tx6.setText("Contenants et Quantités");
            tx7.setText("Argent");
        }
        if(lang==4){
            tx1.setText("Время");
            tx2.setText("Числа");
            tx3.setText("Цвета");
            tx4.setText("Календарь");
            tx5.setText("Предлоги");
            tx6.setText("Контейнеры и Количества");
            tx7.setText("Деньги");
        }
        if(lang==5){
            tx1.setText("Saat");
            tx2.setText("Sayılar");
            tx3.setText("Renkler");
            tx4.setText("Takvim");
            tx5.setText("Edatlar");
            tx6.setText("Kaplar ve Ölçüler");
            tx7.setText("Para");
        }
        if(lang==6){
            tx1.setText("الوقت");
            tx2.setText("الأرقام");
            tx3.setText("ألوان");
            tx4.setText("التقويم");
            tx5.setText("حروف الجر");
            tx6.setText("الحاويات والكميات");
            tx7.setText("مال");
        }
        if(lang==7){
            tx1.setText("Horário");
            tx2.setText("Números");
            tx3.setText("Cores");
            tx4.setText("Calendário");
            tx5.setText("Preposições");
            tx6.setText("Recipientes e Quantidades");
            tx7.setText("Dinheiro");
        }
        if(lang==8){
            tx1.setText("समय");
            tx2.setText("अंक");
            tx3.setText("रंग");
            tx4.setText("कैलेंडर");
            tx5.setText("पूर्वसर्ग");
            tx6.setText("कंटेनर और मात्रा");
            tx7.setText("पैसे");
        }
        if(lang==9){
            tx1.setText("時間");
            tx2.setText("数字");
            tx3.setText("色");
            tx4.setText("カレンダー");
            tx5.setText("前置詞");
            tx6.setText("容器");
            tx7.setText("お金");
        }
        if(lang==10){
            tx1.setText("시간");
            tx2.setText("수");
            tx3.setText("색깔");
            tx4.setText("달력");
            tx5.setText("전치사");
            tx6.setText("그릇");
            tx7.setText("돈");
        }
        if(lang==11){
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
     * Back behaves like the back button: the screen finishes and plays the pull_right2 and
     * push_left2 transition instead of the default one.
     */
    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
    }

}
