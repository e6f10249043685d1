/*
 * Shows a topic picker for the transport vocabulary section (section 5) and opens
 * FlashCardsActivity for the chosen topic, possibly after an interstitial ad. onCreate applies the
 * font, sets the captions through language() and starts an ad load. It then wires the back,
 * favorite and five topic views. Each topic view passes its fixed sub-topic index to flashCards(),
 * which builds the Intent. All click handlers share the one InterstitialAd held in
 * mInterstetialAd: each click installs its own close listener, then either shows a loaded ad or
 * opens the cards at once.
 */
package com.tortator.vivoapp.vocabulary.FlashCards.FlashTransports;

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

public class ActivityTransportFlash extends AppCompatActivity {
    /**
     * Shared by every click handler. Each click replaces the ad listener, so onAdClosed opens
     * whichever topic was clicked last.
     */
    InterstitialAd mInterstetialAd;

    private void requestNewInterstetial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstetialAd.loadAd(adRequest);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.flash_transport);
        // The root of the content view is passed so that Parameters.setAppFont gets the whole
        // window's view tree, not just one child.
        final ViewGroup mContaner=(ViewGroup)findViewById(android.R.id.content).getRootView();
        Typeface bariol= Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner,bariol);
        mInterstetialAd = new InterstitialAd(this);
        mInterstetialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        SharedPreferences mySharedPreferes3=getSharedPreferences("request",0);
        // A load is requested only when the int "pref" in the "request" preferences is not 77.
        // With no load, isLoaded() stays false and every click takes the direct branch.
        if(mySharedPreferes3.getInt("pref",0)!=77) {
            requestNewInterstetial();
        }
        Button favorite=(Button)findViewById(R.id.favorite_button);
        TextView mTestView=(TextView)findViewById(R.id.test_text);
        mTestView.setText("FlashCards");
        Button back = (Button) findViewById(R.id.back_button);
        back.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
        View ship=findViewById(R.id.ships);
        View car=findViewById(R.id.car);
        View truck=findViewById(R.id.trucks);
        View air=findViewById(R.id.air);
        View bike=findViewById(R.id.bike);

        // Must run after setContentView, since language() looks up the caption TextViews in this
        // layout.
        language();
        favorite.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The listener is installed before show() so that closing the ad continues to the
                // flash cards. It also requests a fresh ad, so a later visit can show one.
                mInterstetialAd.setAdListener(new AdListener(){
                    public void onAdClosed(){
                        requestNewInterstetial();
                        // Favorites send "favorite" true and no "sub" extra; the title comes from
                        // the button's current text.
                        Intent intent=new Intent(ActivityTransportFlash.this, FlashCardsActivity.class).putExtra("main", 5).putExtra("favorite", true)
                        .putExtra("topic_name", favorite.getText().toString());
                        startActivity(intent);
                        overridePendingTransition(R.anim.pull_right,R.anim.push_left);
                        // finish() removes this picker, so backing out of the flash cards does not
                        // return here.
                        finish();
                    }
                });
                // If no ad is ready yet (still loading, failed, or never requested), the cards
                // open immediately and the listener set above is never called.
                if(mInterstetialAd.isLoaded()){
                    mInterstetialAd.show();
                }
                else {
                    Intent intent=new Intent(ActivityTransportFlash.this, FlashCardsActivity.class).putExtra("main", 5).putExtra("favorite", true)
                        .putExtra("topic_name", favorite.getText().toString());
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right,R.anim.push_left);
                    finish();
                }


            }

        });
        // Topic indices map as bike 0, air 1, ship 2, car 3, truck 4; each index selects the entry
        // from ProcessData's section-5 menu in flashCards().
        bike.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                mInterstetialAd.setAdListener(new AdListener(){
                    public void onAdClosed(){
                        requestNewInterstetial();
                        Intent intent=flashCards(0);
                        startActivity(intent);
                        overridePendingTransition(R.anim.pull_right,R.anim.push_left);
                        finish();
                    }
                });
                if(mInterstetialAd.isLoaded()){
                    mInterstetialAd.show();
                }
                else {
                    Intent intent=flashCards(0);
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right,R.anim.push_left);
                    finish();
                }


            }

        });
        ship.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                mInterstetialAd.setAdListener(new AdListener(){
                    public void onAdClosed(){
                        requestNewInterstetial();
                        Intent intent=flashCards(2);
                        startActivity(intent);
                        overridePendingTransition(R.anim.pull_right,R.anim.push_left);
                        finish();
                    }
                });
                if(mInterstetialAd.isLoaded()){
                    mInterstetialAd.show();
                }
                else {
                    Intent intent=flashCards(2);
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right,R.anim.push_left);
                    finish();
                }


            }

        });
        car.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                mInterstetialAd.setAdListener(new AdListener(){
                    public void onAdClosed(){
                        requestNewInterstetial();
                        Intent intent=flashCards(3);
                        startActivity(intent);
                        overridePendingTransition(R.anim.pull_right,R.anim.push_left);
                        finish();
                    }
                });
                if(mInterstetialAd.isLoaded()){
                    mInterstetialAd.show();
                }
                else {
                    Intent intent=flashCards(3);
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right,R.anim.push_left);
                    finish();
                }



            }

        });
        truck.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                mInterstetialAd.setAdListener(new AdListener(){
                    public void onAdClosed(){
                        requestNewInterstetial();
                        Intent intent=flashCards(4);
                        startActivity(intent);
                        overridePendingTransition(R.anim.pull_right,R.anim.push_left);
                        finish();
                    }
                });
                if(mInterstetialAd.isLoaded()){
                    mInterstetialAd.show();
                }
                else {
                    Intent intent=flashCards(4);
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right,R.anim.push_left);
                    finish();
                }


            }

        });
        air.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                mInterstetialAd.setAdListener(new AdListener(){
                    public void onAdClosed(){
                        requestNewInterstetial();
                        Intent intent=flashCards(1);
                        startActivity(intent);
                        overridePendingTransition(R.anim.pull_right,R.anim.push_left);
                        finish();
                    }
                });
                if(mInterstetialAd.isLoaded()){
                    mInterstetialAd.show();
                }
                else {
                    Intent intent=flashCards(1);
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right,R.anim.push_left);
                    finish();
                }



            }

        });


    }
    /**
     * Reads the "main_lang" preference, which defaults to 0 and so gives the first caption set
     * when unset. The five captions are filled from one of twelve fixed sets for values 0 to 11.
     * Any other value matches no branch and leaves the layout's own text in place.
     */
    public void language(){
        SharedPreferences mySharedPreferes=getSharedPreferences("main_lang",MODE_PRIVATE);
        int lang=mySharedPreferes.getInt("pref",0);
        TextView tx1=(TextView)findViewById(R.id.air_tx);
        TextView tx2=(TextView)findViewById(R.id.car_tx);
        TextView tx3=(TextView)findViewById(R.id.ships_tx);
        TextView tx4=(TextView)findViewById(R.id.trucks_tx);
        TextView tx5=(TextView)findViewById(R.id.bike_tx);
        // The branches are independent ifs, but at most one can match because lang is a single
        // value.
        if(lang==0){
            tx1.setText("Aircraft");
            tx2.setText("Car");
            tx3.setText("Ship");
            tx4.setText("Trucks");
            tx5.setText("Bike");
        }
        if(lang==1){
            tx1.setText("Das Flugzeug");
            tx2.setText("Das Auto");
            tx3.setText("Das Schiff");
            tx4.setText("Der Lastwagen");
            tx5.setText("Das Fahrrad");
        }
        if(lang==2){
            tx1.setText("El Avión");
            tx2.setText("El Coche");
            tx3.setText("El Barco");
            tx4.setText("El Camión");
            tx5.setText("La Bicicleta");
        }
        if(lang==3){
            tx1.setText("L'Avion");
            tx2.setText("La Voiture");
            tx3.setText("Le Navire");
            tx4.setText("Le Camion");
            tx5.setText("Le Vélo");
        }
        if(lang==4){
            tx1.setText("Самолет");
            tx2.setText("Машина");
            tx3.setText("Судно");
            tx4.setText("Грузовая Машина");
            tx5.setText("Велосипед");
        }
        if(lang==5){
            tx1.setText("Uçak");
            tx2.setText("Otomobil");
            tx3.setText("Gemi");
            tx4.setText("Kamyon");
            tx5.setText("Bisiklet");
        }
        if(lang==6){
            tx1.setText("الطائرات");
            tx2.setText("السيارة");
            tx3.setText("الباخرة");
            tx4.setText("شاحنة");
            tx5.setText("دراجة هوائية");
        }
        if(lang==7){
            tx1.setText("Avião");
            tx2.setText("Automóvel");
            tx3.setText("Navio");
            tx4.setText("Caminhão");
            tx5.setText("Bicicleta");
        }
        if(lang==8){
            tx1.setText("वायुयान");
            tx2.setText("कार");
            tx3.setText("जहाज़");
            tx4.setText("ट्रक");
            tx5.setText("साइकिल");
        }
        if(lang==9){
            tx1.setText("航空機");
            tx2.setText("自動車");
            tx3.setText("船");
            tx4.setText("トラック");
            tx5.setText("自転車");
        }
        if(lang==10){
            tx1.setText("항공");
            tx2.setText("자동차");
            tx3.setText("배");
            tx4.setText("트럭");
            tx5.setText("자전거");
        }
        if(lang==11){
            tx1.setText("飞机");
            tx2.setText("汽车");
            tx3.setText("船");
            tx4.setText("卡车");
            tx5.setText("自行车");
        }


    }
    /**
     * super.onBackPressed() is not called; finish() plus the reverse animation matches the
     * on-screen back button.
     */
    @Override
    public void onBackPressed(){
        finish();
        overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
    }

    /**
     * The flash-card screen on sub-topic sub of this section, in ProcessData's order, titled with
     * that sub-topic's name.
     */
    private Intent flashCards(int sub) {
        // "main" 5 must agree with the section passed to menuDataProccess(5), so the screen and
        // its title refer to the same section. For example, flashCards(2) sends sub 2 and takes
        // its title from element 2 of that menu.
        return new Intent(this, FlashCardsActivity.class).putExtra("main", 5).putExtra("sub", sub)
                .putExtra("topic_name", new ProcessData().menuDataProccess(5)[sub].getName());
    }
}
