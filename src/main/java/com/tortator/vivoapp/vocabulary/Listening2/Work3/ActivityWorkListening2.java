/*
 * Shows a menu for one listening exercise with six topic cards, each with a progress bar animated
 * up to a score saved in the "work6" preferences file. A dialog can wipe those scores. Each card
 * tap and the favorite button go through goActivity. goActivity uses a counter saved in
 * "ads_clicked" to swap between opening the target screen directly and first showing an
 * interstitial ad. When an ad is shown, its close listener does the navigation instead. onCreate
 * must create the interstitial before any click can reach goActivity, and it relabels five cards
 * from a language index stored in "main_lang".
 */
package com.tortator.vivoapp.vocabulary.Listening2.Work3;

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

public class ActivityWorkListening2 extends AppCompatActivity {
    /**
     * Created in onCreate and shared by goActivity, requestNewInterstetial and the close listener,
     * which goActivity replaces on each call.
     */
    InterstitialAd mInterstetialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.test_work);
        // The root view and the typeface are passed to Parameters.setAppFont, so the font is
        // handed the whole window hierarchy, not one widget.
        ViewGroup mContaner = (ViewGroup)findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(),"fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner,bariol);
        TextView testT = (TextView)findViewById(R.id.test_text);
        testT.setText("Listening-2");
        Button back = (Button)findViewById(R.id.back_button);
        Button favorite = (Button)findViewById(R.id.favorite_button);
        favorite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(FavoriteWorkList2.class);
            }
        });

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.pull_right2,R.anim.push_left2);
            }
        });

        // SHARED PREFERENCES PROGRESS PB
        SharedPreferences sp = getSharedPreferences("work6", MODE_PRIVATE );
        // A missing key reads as 0, so a topic with no saved score animates from 0 to 0 and its
        // bar stays empty. The scores are final so the clear dialog's listener can capture them.
        final int Score1 = sp.getInt("comp_score",0);
        final int Score2 = sp.getInt("cons_score",0);
        final int Score3 = sp.getInt("media_score",0);
        final int Score4 = sp.getInt("off_score",0);
        final int Score5 = sp.getInt("prof_score",0);
        final int Score6 = sp.getInt("prof2_score",0);

        // PROGRESS BARS
        final ProgressBar mprogres1 = (ProgressBar) findViewById(R.id.progress_computer);
        final ProgressBar mprogres2 = (ProgressBar) findViewById(R.id.progress_construct);
        final ProgressBar mprogres3 = (ProgressBar) findViewById(R.id.progress_media);
        final ProgressBar mprogres4 = (ProgressBar) findViewById(R.id.progress_office);
        final ProgressBar mprogres5 = (ProgressBar) findViewById(R.id.progress_professions);
        final ProgressBar mprogres6 = (ProgressBar) findViewById(R.id.progress_professions2);

        // Each bar animates from 0 up to its saved value. For example, Score1 = 80 fills
        // progress_computer to 80 over 2.5 seconds.
        animProgress(mprogres1,0,Score1);
        animProgress(mprogres2,0,Score2);
        animProgress(mprogres3,0,Score3);
        animProgress(mprogres4,0,Score4);
        animProgress(mprogres5,0,Score5);
        animProgress(mprogres6,0,Score6);

        // CLEAR PROGRESS BAR WITH DIALOG
        final Button clear = (Button)findViewById(R.id.clear_button);
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // DIALOG
                final Dialog exitDialog;
                // Inflated with no parent, so the dialog window supplies the layout params. The
                // texts are overwritten below because this layout is shared with another dialog.
                View ExitDialogView = LayoutInflater.from(ActivityWorkListening2.this).inflate(R.layout.speech_download,null);
                exitDialog = new Dialog(ActivityWorkListening2.this,R.style.Dialog);
                exitDialog.setContentView(ExitDialogView);
                Typeface bariol = Typeface.createFromAsset(getAssets(),"fonts/bariolbold2.otf");
                TextView bar = (TextView)ExitDialogView.findViewById(R.id.swipetx);
                bar.setText("Do you want to clear your achievements?");
                bar.setTypeface(bariol);
                Button yes = (Button)ExitDialogView.findViewById(R.id.btn_yes);
                yes.setText("Yes");
                yes.setTypeface(bariol);
                Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
                no.setTypeface(bariol);
                ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Each bar animates down from the score captured in onCreate. Nothing in
                        // this activity changes those scores, so the captured values still match
                        // what is shown.
                        animProgress(mprogres1,Score1,0);
                        animProgress(mprogres2,Score2,0);
                        animProgress(mprogres3,Score3,0);
                        animProgress(mprogres4,Score4,0);
                        animProgress(mprogres5,Score5,0);
                        animProgress(mprogres6,Score6,0);
                        SharedPreferences sp = getSharedPreferences("work6",MODE_PRIVATE);
                        SharedPreferences.Editor editor = sp.edit();
                        // clear() removes every key in the "work6" file, not only the six score
                        // keys. commit() writes synchronously, so the data is gone before the
                        // dialog closes.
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
                // The window is fetched after show(). The transparent background lets the inflated
                // layout's own background show, and MATCH_PARENT stretches the dialog to the
                // screen width.
                exitDialog.show();
                Window window = exitDialog.getWindow();
                window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        });
        //ADMOB
        mInterstetialAd = new InterstitialAd(this);
        // The ad unit id must be set before the first loadAd call in requestNewInterstetial.
        mInterstetialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        SharedPreferences sps = getSharedPreferences("request", MODE_PRIVATE );
        int req = sps.getInt("pref",0);
        // Unless the stored value is 77, an ad starts loading now. Otherwise nothing is loaded
        // here, isLoaded stays false, and goActivity always takes its direct path.
        if (req != 77){
            requestNewInterstetial();
        }
        // These variable names differ from their views. Each listener below opens the list that
        // matches the card's view id.
        final CardView ship = findViewById(R.id.computer);
        final CardView truck = findViewById(R.id.construction);
        final CardView car = findViewById(R.id.media);
        final CardView air = findViewById(R.id.office);
        final CardView prof = (CardView) findViewById(R.id.professions);
        final CardView prof2 = (CardView) findViewById(R.id.professions2);
        // Only five labels are localized. The professions2 card keeps its layout text.
        language();
        prof2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(Professions2List2.class);
            }
        });

        prof.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(ProfessionList2.class);
            }
        });
        ship.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(ComputerList2.class);
            }
        });
        truck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(ConstructionList2.class);
            }
        });
        car.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(MediaList2.class);
            }
        });
        air.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(OfficeList2.class);
            }
        });
    }
    //PROGRESS BAR PB SETTINGS
    private void animProgress(ProgressBar progressObj, Integer fromscore,Integer toscore) {
        String progress = "progress";
        // ObjectAnimator drives the "progress" property by calling ProgressBar.setProgress on each
        // frame. The Integer arguments are unboxed to ints.
        ObjectAnimator anim = ObjectAnimator.ofInt(progressObj, progress, fromscore, toscore);
        anim.setDuration(2500);
        // Decelerate easing makes the bar move fast at first and slow down near its target.
        anim.setInterpolator(new DecelerateInterpolator());
        anim.start();
    }
    // marker color setter
    private void colorChange(ImageView drawable, String color) {
        // SRC_IN replaces the colour of every opaque pixel with the parsed colour, so the shape
        // keeps its outline. Color.parseColor throws IllegalArgumentException for a string it
        // cannot parse, such as "red1".
        drawable.getDrawable().setColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_IN);
    }

    // activity starter method
    private void goActivity(final Class<?> activityClass) {
        SharedPreferences ads = getSharedPreferences("ads_clicked", MODE_PRIVATE );
        // The counter is read once into a local. Writes made later in this call do not affect
        // which branch runs.
        int ads_number = ads.getInt("ads_number",0);
        // The listener is set before any show(), so closing an ad from this call requests the next
        // ad and then opens this call's target class.
        mInterstetialAd.setAdListener(new AdListener(){
            @Override
            public void onAdClosed() {
                requestNewInterstetial();
                Intent intent = new Intent(ActivityWorkListening2.this,activityClass);
                startActivity(intent);
                overridePendingTransition(R.anim.pull_right,R.anim.push_left);
                finish();
            }
        });
        // Worked example: a stored 0 is rewritten as 1 and the screen opens with no ad. The next
        // call reads 1, writes 0 and shows an ad if one is loaded. So the two paths alternate.
        // These are separate ifs, but the local value keeps a second branch from also running in
        // the same call.
        if (ads_number == 0){
            checkAd1();
            Intent intent = new Intent(ActivityWorkListening2.this,activityClass);
            startActivity(intent);
            overridePendingTransition(R.anim.pull_right,R.anim.push_left);
            finish();
        }
        if (ads_number == 1){
            checkAd0();
            // If an ad is shown, navigation waits for onAdClosed. If no ad is ready, the screen
            // opens at once rather than blocking the user.
            if (mInterstetialAd.isLoaded()) {
                mInterstetialAd.show();

            }
            else {
                Intent intent = new Intent(ActivityWorkListening2.this,activityClass);
                startActivity(intent);
                overridePendingTransition(R.anim.pull_right,R.anim.push_left);
                finish();
            }
        }
        // A stored value of 2 is handled exactly like 1.
        if (ads_number == 2){
            checkAd0();
            if (mInterstetialAd.isLoaded()) {
                mInterstetialAd.show();
            }
            else {
                Intent intent = new Intent(ActivityWorkListening2.this,activityClass);
                startActivity(intent);
                overridePendingTransition(R.anim.pull_right,R.anim.push_left);
                // finish() after startActivity removes this menu from the back stack, so Back from
                // the list does not return here.
                finish();
            }
        }
    }
    //REQUEST OF ADS
    private void requestNewInterstetial() {
        // loadAd works asynchronously. isLoaded becomes true only once the load succeeds, so a
        // call made right after this still takes the direct path.
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstetialAd.loadAd(adRequest);
    }
    // check ad value zero
    public void checkAd0 (){
        SharedPreferences ads = getSharedPreferences("ads_clicked", MODE_PRIVATE );
        SharedPreferences.Editor editor = ads.edit();
        // commit() writes synchronously, so the next goActivity read sees the new value even if
        // the app closes right after.
        editor.putInt("ads_number",0);
        editor.commit();
    }

    //check ad value 1
    public void checkAd1 (){
        SharedPreferences ads = getSharedPreferences("ads_clicked", MODE_PRIVATE );
        SharedPreferences.Editor editor = ads.edit();
        editor.putInt("ads_number",1);
        editor.commit();
    }

    //check ad value 2
    public void checkAd2 (){
        SharedPreferences ads = getSharedPreferences("ads_clicked", MODE_PRIVATE );
        SharedPreferences.Editor editor = ads.edit();
        editor.putInt("ads_number",2);
        editor.commit();
    }
    public void language(){
        // Index 0 is both the default and English. Indexes 0 to 11 each set all five labels, and
        // any other value leaves the layout's texts as they are.
        SharedPreferences sp = getSharedPreferences("main_lang", MODE_PRIVATE);
        int lang = sp.getInt("pref",0);
        TextView tx1 = (TextView)findViewById(R.id.office_tx);
        TextView tx2 = (TextView)findViewById(R.id.media_tx);
        TextView tx3 = (TextView)findViewById(R.id.computer_tx);
        TextView tx4 = (TextView)findViewById(R.id.construction_tx);
        TextView tx5 = (TextView)findViewById(R.id.professions_tx);
        if (lang == 0){
            tx1.setText("Office");
            tx2.setText("Media");
            tx3.setText("Computer");
            tx4.setText("Construction");
            tx5.setText("Professions");
        }
        if (lang ==1){
            tx1.setText("Das Büro");
            tx2.setText("Die Medien");
            tx3.setText("Der Computer");
            tx4.setText("Der Bau");
            tx5.setText("Die Berufe");
        }
        if (lang ==2){
            tx1.setText("La Oficina");
            tx2.setText("Los Medios de Comunicación");
            tx3.setText("El Ordenador");
            tx4.setText("La Construcción");
            // Each branch sets the labels in the same order: office, media, computer,
            // construction, professions.
            tx5.setText("Los Profesiones");
        }
        if (lang ==3){
            tx1.setText("Le Bureau");
            tx2.setText("Les Médias");
            tx3.setText("L'Ordinateur");
            tx4.setText("La Construction");
            tx5.setText("Les Professions");
        }
        if (lang ==4){
            tx1.setText("Офис");
            tx2.setText("Медиа");
            tx3.setText("Компьютер");
            tx4.setText("Строительство");
            tx5.setText("Профессии");
        }
        if (lang ==5){
            tx1.setText("Ofis");
            tx2.setText("Medya");
            tx3.setText("Bilgisayar");
            tx4.setText("Inşaat");
            tx5.setText("Meslekler");
        }
        if (lang ==6){
            tx1.setText("المكتب");
            tx2.setText("الوسائط الإعلامية");
            tx3.setText("الكمبيوتر");
            tx4.setText("البناء");
            tx5.setText("المهن");
        }
        if (lang ==7){
            tx1.setText("Escritório");
            tx2.setText("Mídia");
            tx3.setText("Computador");
            tx4.setText("Construção");
            tx5.setText("Profissões");
        }
        if (lang ==8){
            tx1.setText("कार्यालय");
            tx2.setText("मीडिया");
            tx3.setText("कंप्यूटर");
            tx4.setText("निर्माण कार्य");
            tx5.setText("व्यवसाय");
        }
        if (lang ==9){
            tx1.setText("事務所");
            tx2.setText("報道");
            tx3.setText("コンピュータ");
            tx4.setText("建設");
            tx5.setText("職業");
        }
        if (lang ==10){
            tx1.setText("사무실");
            tx2.setText("미디어");
            tx3.setText("컴퓨터");
            tx4.setText("건축");
            tx5.setText("직업");
        }
        if (lang ==11){
            tx1.setText("办公室");
            tx2.setText("媒体");
            tx3.setText("计算机");
            tx4.setText("建筑");
            tx5.setText("职业");
        }
    }
    @Override
    public void onBackPressed() {
        // super is not called. finish() is paired with the same reverse transition the back button
        // uses, so both exits animate alike.
        finish();
        overridePendingTransition(R.anim.pull_right2,R.anim.push_left2);
    }
}
