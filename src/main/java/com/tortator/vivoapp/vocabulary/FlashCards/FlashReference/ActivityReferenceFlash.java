/*
 * Shows the flash-card topic menu for section 13, labels its topics in the language stored in
 * preferences, and opens FlashCardsActivity for the tapped topic or the favorites entry. onCreate
 * builds the screen, applies the bundled font, and creates one interstitial ad that every click
 * handler shares. It starts loading that ad unless the "request" preference opts out. Each tap
 * first tries to show the interstitial, and the navigation runs either when the ad closes or at
 * once if no ad is loaded. language() fills the topic labels, and flashCards() builds the intent
 * that the seven topic handlers share.
 */
package com.tortator.vivoapp.vocabulary.FlashCards.FlashReference;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.tortator.vivoapp.vocabulary.Data.Models.ProcessData;
import com.tortator.vivoapp.vocabulary.learn.FlashCardsActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class ActivityReferenceFlash extends AppCompatActivity{

    /**
     * One interstitial serves every click handler, and each handler replaces its listener, so only
     * the latest tap's destination runs when the ad closes.
     */
    InterstitialAd mInterstetialAd;
    /**
     * Starts an asynchronous load; isLoaded() stays false until it completes, so taps made before
     * then navigate without an ad.
     */
    private void requestNewInterstetial(){
        AdRequest adRequest =new AdRequest.Builder()
                .build();
        mInterstetialAd.loadAd(adRequest);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.flash_reference);
        // Takes the root of the content view's hierarchy so the font pass starts from the top of
        // the window rather than only this layout.
        ViewGroup mContaner = (ViewGroup)findViewById(android.R.id.content).getRootView();
        // Loads the typeface from the app's assets; if the file is missing, createFromAsset throws
        // and onCreate fails.
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        mInterstetialAd= new InterstitialAd(this);
        mInterstetialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        // Mode 0 is MODE_PRIVATE. A missing key reads as 0, so ads load by default.
        SharedPreferences sps = getSharedPreferences("request", 0);
        int req = sps.getInt("pref", 0);
        // a stored value of 77 turns interstitial loading off
        if(req !=77){
            requestNewInterstetial();
        }



        // The button is read again inside its click handler, so the favorites screen is titled
        // with whatever text the button shows at tap time.
        Button favorite = (Button)findViewById(R.id.favorite_button);

        TextView testT = (TextView)findViewById(R.id.test_text);
        // This is a fixed header string; language() does not translate it.
        testT.setText("FlashCards");

        Button back = (Button)findViewById(R.id.back_button);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish() comes first because overridePendingTransition applies to the activity
                // change just requested; without the call the default animation plays.
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

        // The seven topic views map to sub indexes as follows: money 0, time 1, numbers 2, colors
        // 3, calendar 4, prepositions 5, quantities 6.
        View cal = findViewById(R.id.calendar);
        View col = findViewById(R.id.colors);
        View tim = findViewById(R.id.time);
        View con = findViewById(R.id.quantities);
        View pre = findViewById(R.id.prepositions);
        View num = findViewById(R.id.numbers);
        View money = findViewById(R.id.money);

        // Labels are set only once here, so a language change made elsewhere appears only when
        // this screen is created again.
        language();
        favorite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is installed on every tap before the isLoaded check, so if the ad
                // is shown, its close callback carries this button's destination.
                mInterstetialAd.setAdListener(new AdListener(){
                    @Override
                    public void onAdClosed(){
                        // Loading the next ad starts before leaving, because an interstitial that
                        // has been shown cannot be shown again.
                        requestNewInterstetial();
                        // Favorites use the same section 13 but pass favorite=true and no sub,
                        // titling the next screen from the button's label.
                        Intent intent = new Intent(ActivityReferenceFlash.this, FlashCardsActivity.class).putExtra("main", 13).putExtra("favorite", true)
                        .putExtra("topic_name", favorite.getText().toString());
                        startActivity(intent);
                        overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                        finish();
                    }
                });
                // When no ad is ready, including when loading was turned off by the preference,
                // the user goes straight to the topic with the same intent the close callback
                // would build.
                if(mInterstetialAd.isLoaded()){
                    mInterstetialAd.show();}
                else{
                    Intent intent = new Intent(ActivityReferenceFlash.this, FlashCardsActivity.class).putExtra("main", 13).putExtra("favorite", true)
                        .putExtra("topic_name", favorite.getText().toString());
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                    finish();
                }
            }
        });


        // Money opens sub-topic 0; the topic handlers below repeat this pattern, each with its own
        // index.
        money.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mInterstetialAd.setAdListener(new AdListener(){
                    @Override
                    public void onAdClosed(){
                        requestNewInterstetial();
                        Intent intent = flashCards(0);
                        startActivity(intent);
                        overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                        finish();
                    }
                });
                if(mInterstetialAd.isLoaded()){
                    mInterstetialAd.show();}
                else{
                    Intent intent = flashCards(0);
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                    finish();
                }
            }
        });

        // Calendar is sub-topic 4.
        cal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mInterstetialAd.setAdListener(new AdListener(){
                    @Override
                    public void onAdClosed(){
                        requestNewInterstetial();
                        Intent intent = flashCards(4);
                        startActivity(intent);
                        overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                        finish();
                    }
                });
                if(mInterstetialAd.isLoaded()){
                    mInterstetialAd.show();}
                else{
                Intent intent = flashCards(4);
                startActivity(intent);
                overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                finish();
                }
            }
        });
        col.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mInterstetialAd.setAdListener(new AdListener(){
                    @Override
                    public void onAdClosed(){
                        requestNewInterstetial();
                        Intent intent = flashCards(3);
                        startActivity(intent);
                        overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                        finish();
                    }
                });
                if (mInterstetialAd.isLoaded()) {
                    mInterstetialAd.show();
                } else {
                    Intent intent = flashCards(3);
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                    finish();
                }
            }});

        // Time is sub-topic 1.
        tim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mInterstetialAd.setAdListener(new AdListener(){
                    @Override
                    public void onAdClosed(){
                        requestNewInterstetial();
                        Intent intent = flashCards(1);
                        startActivity(intent);
                        overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                        finish();
                    }
                });
                if (mInterstetialAd.isLoaded()) {
                    mInterstetialAd.show();
                } else {
                    Intent intent = flashCards(1);
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                    finish();
                }
            }});

        // The quantities view opens sub-topic 6.
        con.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mInterstetialAd.setAdListener(new AdListener(){
                    @Override
                    public void onAdClosed(){
                        requestNewInterstetial();
                        Intent intent = flashCards(6);
                        startActivity(intent);
                        overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                        finish();
                    }
                });
                if (mInterstetialAd.isLoaded()) {
                    mInterstetialAd.show();
                } else {
                    Intent intent = flashCards(6);
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                    finish();
                }
            }
        });

        pre.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mInterstetialAd.setAdListener(new AdListener(){
                    @Override
                    public void onAdClosed(){
                        requestNewInterstetial();
                        Intent intent = flashCards(5);
                        startActivity(intent);
                        overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                        finish();
                    }
                });
                if (mInterstetialAd.isLoaded()) {
                    mInterstetialAd.show();
                } else {
                    Intent intent = flashCards(5);
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                    finish();
                }
            }
        });

        num.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mInterstetialAd.setAdListener(new AdListener(){
                    @Override
                    public void onAdClosed(){
                        requestNewInterstetial();
                        Intent intent = flashCards(2);
                        startActivity(intent);
                        overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                        finish();
                    }
                });
                if (mInterstetialAd.isLoaded()) {
                    mInterstetialAd.show();
                } else {
                    Intent intent = flashCards(2);
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                    finish();
                }





            }
        });

        }
    /**
     * Reads the content-language index from the main_lang preference and writes localized names
     * into the seven topic labels. An absent key gives 0, which is English; a value outside 0 to
     * 11 matches no branch, so the layout's own text stays.
     */
    public void language(){

        SharedPreferences sp = getSharedPreferences("main_lang", MODE_PRIVATE);

        int lang = sp.getInt("pref", 0);


        TextView tx1 = (TextView)findViewById(R.id.time_tx);
        TextView tx2 = (TextView)findViewById(R.id.number_tx);
        TextView tx3 = (TextView)findViewById(R.id.colors_tx);
        TextView tx4 = (TextView)findViewById(R.id.calendar_tx);
        TextView tx5 = (TextView)findViewById(R.id.prepositions_tx);
        TextView tx6 = (TextView)findViewById(R.id.container_tx);
        TextView tx7 = (TextView)findViewById(R.id.money_tx);

        // Each branch sets all seven labels, so one match fully relabels the list. The checks are
        // separate ifs, but only one value can match.
        if(lang == 0){
            tx1.setText("Time");  tx2.setText("Numbers"); tx3.setText("Colors"); tx4.setText("Calendar");
            tx5.setText("Prepositions"); tx6.setText("Containers & Quantities");
            tx7.setText("Money");

        }

        if(lang == 1){
            tx1.setText("Die Uhrzeit");  tx2.setText("Die Zahlen"); tx3.setText("Die Farben"); tx4.setText("Der Kalender");
            tx5.setText("Die Präpositionen"); tx6.setText("Behälter und Mengen");
            tx7.setText("Das Geld");

        }
        if(lang == 2){
            tx1.setText("El Tiempo");  tx2.setText("Los Números"); tx3.setText("Los Colores"); tx4.setText("El Almanaque");
            tx5.setText("Las Preposiciones"); tx6.setText("Contenedores y Cantidades");
            tx7.setText("Dinero");

        }
        if(lang == 3){
            tx1.setText("L'Heure");  tx2.setText("Les Nombres"); tx3.setText("Les Couleurs"); tx4.setText("Le Calendrier");
            tx5.setText("Les Prépositions"); tx6.setText("Contenants et Quantités");
            tx7.setText("Argent");

        }

        if(lang == 4){
            tx1.setText("Время");  tx2.setText("Числа"); tx3.setText("Цвета"); tx4.setText("Календарь");
            tx5.setText("Предлоги"); tx6.setText("Контейнеры и Количества");
            tx7.setText("Деньги");

        }

        if(lang == 5){
            tx1.setText("Saat");  tx2.setText("Sayılar"); tx3.setText("Renkler"); tx4.setText("Takvim");
            tx5.setText("Edatlar"); tx6.setText("Kaplar ve Ölçüler");
            tx7.setText("Para");

        }

        if(lang == 6){
            tx1.setText("الوقت");  tx2.setText("الأرقام"); tx3.setText("ألوان"); tx4.setText("التقويم");
            tx5.setText("حروف الجر"); tx6.setText("الحاويات والكميات");
            tx7.setText("مال");

        }

        if(lang == 7){
            tx1.setText("Horário");  tx2.setText("Números"); tx3.setText("Cores"); tx4.setText("Calendário");
            tx5.setText("Preposições"); tx6.setText("Recipientes e Quantidades");
            tx7.setText("Dinheiro");

        }

        if(lang == 8){
            tx1.setText("समय");  tx2.setText("अंक"); tx3.setText("रंग"); tx4.setText("कैलैंडर");
            tx5.setText("पूर्वसर्ग"); tx6.setText("कंटेनर और मात्रा");
            tx7.setText("पैसे");

        }

        // The Japanese, Korean and Chinese branches use a shorter label for the containers topic
        // than the other languages do.
        if(lang == 9){
            tx1.setText("時間");  tx2.setText("数字"); tx3.setText("色"); tx4.setText("カレンダー");
            tx5.setText("前置詞"); tx6.setText("容器");
            tx7.setText("お金");

        }

        if(lang == 10){
            tx1.setText("시간");  tx2.setText("수"); tx3.setText("색깔"); tx4.setText("달력");
            tx5.setText("전치사"); tx6.setText("그릇");
            tx7.setText("돈");

        }


        if(lang == 11){
            tx1.setText("时间");  tx2.setText("数字"); tx3.setText("颜色"); tx4.setText("日历");
            tx5.setText("介词"); tx6.setText("箱");
            tx7.setText("钱");

        }



    }




    /**
     * System back mirrors the layout's back button: it finishes with the same reverse slide
     * instead of the default animation.
     */
    @Override
    public void onBackPressed()
    {
        finish();
        overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
    }

    /**
     * The flash-card screen on sub-topic sub of this section, in ProcessData's order, titled with
     * that sub-topic's name.
     */
    private Intent flashCards(int sub) {
        // Builds a new ProcessData on each call and indexes the section-13 menu array. A sub at or
        // beyond that array's length throws ArrayIndexOutOfBoundsException, so the seven indexes
        // must stay within it. For example, flashCards(3) passes sub=3 and titles the screen with
        // element 3's name.
        return new Intent(this, FlashCardsActivity.class).putExtra("main", 13).putExtra("sub", sub)
                .putExtra("topic_name", new ProcessData().menuDataProccess(13)[sub].getName());
    }
}
