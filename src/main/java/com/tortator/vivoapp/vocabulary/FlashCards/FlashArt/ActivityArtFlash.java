/*
 * Shows a menu of four art sub-topics plus a favourites button, and sends each choice to
 * FlashCardsActivity as section 9. The four captions are written in the language stored in
 * "main_lang". One interstitial ad is created in onCreate and is loaded only when the "request"
 * flag is not 77. Each click first installs a listener that navigates once the ad closes, then
 * either shows the loaded ad or navigates at once. flashCards builds the intent for a numbered
 * sub-topic, and both back paths finish with the reverse animation.
 */
package com.tortator.vivoapp.vocabulary.FlashCards.FlashArt;

import android.content.Context;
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

public class ActivityArtFlash extends AppCompatActivity  {
    /**
     * This one ad is shared by all five click handlers, and each click replaces its AdListener, so
     * the last-clicked button decides where a closed ad leads.
     */
    InterstitialAd mInterstetialAd;
    /**
     * Loads into the existing mInterstetialAd, so it can run only after onCreate has created that
     * object and set its ad unit.
     */
    private void requestNewInterstetial(){
        AdRequest adRequest = new AdRequest.Builder()
                .build();

        mInterstetialAd.loadAd(adRequest);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.flash_art);

        // Walks up from the content frame to the window's root view, so the whole view tree rather
        // than only the inflated layout is passed with the typeface to Parameters.setAppFont.
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        // createFromAsset throws if the font file is missing from the assets, which would stop
        // onCreate here.
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        mInterstetialAd = new InterstitialAd(this);
        mInterstetialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        SharedPreferences request = getSharedPreferences("request", Context.MODE_PRIVATE);
        // With the flag at 77 no ad is ever requested, so isLoaded() stays false and every click
        // below takes the direct navigation branch.
        if (request.getInt("pref", 0) != 77) {
            requestNewInterstetial();
        }

        Button favorite = (Button) findViewById(R.id.favorite_button);

        TextView test = (TextView)findViewById(R.id.test_text);
        // The header label is fixed English text and is not localized by language().
        test.setText("FlashCards");

        Button back = (Button) findViewById(R.id.back_button);
        back.setOnClickListener (new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish() comes before overridePendingTransition so that the given pair replaces
                // this activity's exit animation.
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });


        View fil=findViewById(R.id.film);
        View pai=findViewById(R.id.painting);
        View mus=findViewById(R.id.music);
        View fot=findViewById(R.id.photography);


        // Runs after setContentView, because it looks up and rewrites the four caption TextViews.
        language();


        favorite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The listener is set before show() so it is already in place when the ad is
                // dismissed; the closed-ad path and the else branch open the same intent.
                mInterstetialAd.setAdListener(new AdListener() {

                    public void onAdClosed(){
                        requestNewInterstetial();
                        // Favourites are selected by a flag instead of a "sub" index, and the
                        // topic title is whatever text the favourite button shows at click time.
                        Intent intent = new Intent(ActivityArtFlash.this, FlashCardsActivity.class).putExtra("main", 9).putExtra("favorite", true)
                        .putExtra("topic_name", favorite.getText().toString());
                        startActivity(intent);
                        overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                        finish();
                    }
                });
                // If no ad has finished loading (still pending, failed or never requested), the
                // user goes on at once and the listener just set is never used.
                if (mInterstetialAd.isLoaded()){
                    mInterstetialAd.show();
                }
                else{
                    Intent intent = new Intent(ActivityArtFlash.this, FlashCardsActivity.class).putExtra("main", 9).putExtra("favorite", true)
                        .putExtra("topic_name", favorite.getText().toString());
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);

                    finish();
                }
            }
        });

        // Film maps to sub-topic 1, music to 0, painting to 2 and photography to 3. These must
        // line up with the order of the array ProcessData returns for section 9, because the title
        // is read from that array.
        fil.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mInterstetialAd.setAdListener(new AdListener() {

                    public void onAdClosed() {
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
            }
        });
        pai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mInterstetialAd.setAdListener(new AdListener() {

                    public void onAdClosed(){
                        requestNewInterstetial();
                        Intent intent = flashCards(2);
                        startActivity(intent);
                        overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                        finish();
                    }
                });
                if (mInterstetialAd.isLoaded()){
                    mInterstetialAd.show();
                }
                else{
                    Intent intent = flashCards(2);
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);

                    finish();
                }
            }
        });

        mus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mInterstetialAd.setAdListener(new AdListener() {

                    public void onAdClosed(){
                        requestNewInterstetial();
                        Intent intent = flashCards(0);
                        startActivity(intent);
                        overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                        finish();
                    }
                });
                if (mInterstetialAd.isLoaded()){
                    mInterstetialAd.show();
                }
                else{
                    Intent intent = flashCards(0);
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                    finish();
                }
            }
        });

        fot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mInterstetialAd.setAdListener(new AdListener() {

                    public void onAdClosed(){
                        requestNewInterstetial();
                        Intent intent = flashCards(3);
                        startActivity(intent);
                        overridePendingTransition(R.anim.pull_right, R.anim.push_left);

                        finish();
                    }
                });
                if (mInterstetialAd.isLoaded()){
                    mInterstetialAd.show();
                }
                else{
                    Intent intent = flashCards(3);
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                    finish();
                }
            }
        });
    }
    /**
     * Reads the interface language index w from "main_lang" (0 when unset, which gives English)
     * and writes the four captions. Each value from 0 to 11 picks one language, and any other
     * value leaves the captions as the layout defines them.
     */
    public void language(){

        SharedPreferences interfaceX = getSharedPreferences("main_lang", Context.MODE_PRIVATE);
        int w = interfaceX.getInt("pref",0);
        TextView tx1 = (TextView) findViewById(R.id.music_tx);
        TextView tx2 = (TextView) findViewById(R.id.film_tx);
        TextView tx3 = (TextView) findViewById(R.id.painting_tx);
        TextView tx4 = (TextView) findViewById(R.id.photography_tx);



        // The checks are separate ifs, but w can equal only one constant, so at most one block
        // runs for any value.
        if (w==0){

            tx1.setText("Music");
            tx2.setText("Film");
            tx3.setText("Painting");
            tx4.setText("Photography");

        }
        if (w==1){

            tx1.setText("Die Musik");
            tx2.setText("Der Film");
            tx3.setText("Die Malerei");
            tx4.setText("Die Fotografie");

        }
        if (w==2){

            tx1.setText("La Música");
            tx2.setText("La Película");
            tx3.setText("La Pintura");
            tx4.setText("La Fotografía");

        }
        if (w==3){

            tx1.setText("La Musique");
            tx2.setText("Le Film");
            tx3.setText("La Peinture");
            tx4.setText("La Photographie");

        }
        if (w==4){

            tx1.setText("M\u0443\u0437\u044b\u043a\u0430");
            tx2.setText("Фильм");
            tx3.setText("Картина");
            tx4.setText("Фотография");


        }
        if (w==5){

            tx1.setText("Müzik");
            tx2.setText("Film");
            tx3.setText("Resim");
            tx4.setText("Fotoğrafçılık");


        }
        if (w==6){

            tx1.setText("موسيقى");
            tx2.setText("فيلم");
            tx3.setText("لوحة");
            tx4.setText("التصوير");


        }
        if (w==7){

            tx1.setText("Música");
            tx2.setText("Filme");
            tx3.setText("Quadro");
            tx4.setText("Fotografia");


        }
        if (w==8){

            tx1.setText("संगीत");
            tx2.setText("\u092b\u093c\u093f\u0932\u094d\u092e");
            tx3.setText("चित्र");
            tx4.setText("\u095e\u094b\u091f\u094b\u0917\u094d\u0930\u093e\u095e\u0940");

        }
        if (w==9){

            tx1.setText("音楽");
            tx2.setText("映画");
            tx3.setText("絵");
            tx4.setText("写真");

        }
        if (w==10){

            tx1.setText("음악");
            tx2.setText("영화");
            tx3.setText("그림");
            tx4.setText("사진촬영");

        }
        if (w==11){

            tx1.setText("音乐");
            tx2.setText("电影");
            tx3.setText("画");
            tx4.setText("摄影");

        }


    }

    /**
     * Does not call super.onBackPressed(); finishing directly lets the system back key use the
     * same reverse animation as the on-screen back button.
     */
    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
    }

    /**
     * The flash-card screen on sub-topic sub of this section, in ProcessData's order, titled with
     * that sub-topic's name.
     */
    private Intent flashCards(int sub) {
        // Builds a fresh ProcessData on each call and indexes the section-9 array directly, so sub
        // must be within that array's bounds or an ArrayIndexOutOfBoundsException is thrown. For
        // example, painting passes 2, giving the extras main=9 and sub=2 plus the name of element
        // 2.
        return new Intent(this, FlashCardsActivity.class).putExtra("main", 9).putExtra("sub", sub)
                .putExtra("topic_name", new ProcessData().menuDataProccess(9)[sub].getName());
    }
}
