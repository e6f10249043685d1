/*
 * Shows the shopping section's flash-card menu, where tapping one of three sub-topic tiles or the
 * favourites button opens FlashCardsActivity for section 8. onCreate applies the bold font,
 * prepares one shared interstitial ad, labels the tiles through language() and wires each tap
 * handler. Each handler first points the ad's listener at its own destination. It then either
 * shows a loaded ad and navigates once the ad closes, or navigates at once when no ad is ready.
 * Every way out of the screen calls finish(), so the menu is not left on the back stack.
 */
package com.tortator.vivoapp.vocabulary.FlashCards.FlashShopping;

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

public class ActivityShoppingFlash extends AppCompatActivity {
@Override
protected void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
        setContentView(R.layout.flash_shopping);
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView(); //groups all elemnts in one view group < cotainer to set new font in all elements (buttons, textviews, etc) >

        // The font file is read from the app's assets each time this screen is created.
        Typeface bariol = Typeface.createFromAsset(this.getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        // Created before the preference check, because requestNewInterstetial and every tap
        // handler below dereference this field.
        mInterstetialAd = new InterstitialAd(this);
        mInterstetialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        SharedPreferences requestshared = this.getSharedPreferences("request", Context.MODE_PRIVATE); //which store data in share files
        // Defaults to 0 when the key was never written, so an interstitial is requested unless the
        // stored value is exactly 77.
        int preference1 = requestshared.getInt("pref",0);
        // With 77 no load is ever requested, so isLoaded() stays false and every tap below takes
        // the direct-navigation branch.
        if (preference1==77){
        }
        else {
            requestNewInterstetial();
        }

        Button favorite = (Button) findViewById(R.id.favorite_button);
        TextView tx4 = (TextView) findViewById(R.id.test_text);
        tx4.setText("FlashCards");

        Button back= (Button) findViewById(R.id.back_button);
        back.setOnClickListener(new View.OnClickListener() {
@Override
public void onClick(View v) {
        finish();
        // The reverse animation pair, the same one onBackPressed uses, is applied after finish()
        // so it plays as this screen leaves.
        overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
        }
        });
        View mar = (View) findViewById(R.id.supermarket);
        View che = (View) findViewById(R.id.chemist);
        View mall = (View) findViewById(R.id.mall);

        // Must run after setContentView, since language() looks up the tile TextViews by id.
        ActivityShoppingFlash. this.language();
            favorite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting the listener on each tap replaces the one from any earlier tap, so a
                // closed ad leads to the destination of the most recent tap.
                mInterstetialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        // A fresh load is started on the shared ad object before navigating away.
                        requestNewInterstetial();
                        // Favourites carry favorite=true and the button's own label as topic_name
                        // but, unlike flashCards(), no "sub" extra.
                        Intent intent = new Intent(ActivityShoppingFlash.this, FlashCardsActivity.class).putExtra("main", 8).putExtra("favorite", true)
                        .putExtra("topic_name", favorite.getText().toString());
                        startActivity(intent);
                        overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                        finish();
                    }
                });

                if (mInterstetialAd.isLoaded()) {
                    mInterstetialAd.show();
                }
                else {
                    // Without a loaded ad the same intent is built and started at once, so the
                    // user never waits for an ad.
                    Intent intent = new Intent(ActivityShoppingFlash.this, FlashCardsActivity.class).putExtra("main", 8).putExtra("favorite", true)
                        .putExtra("topic_name", favorite.getText().toString());
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                    finish();
                }

            }
        });
        mall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mInterstetialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        requestNewInterstetial();
                        // The mall tile passes sub 2, the supermarket 0 and the chemist 1, the
                        // same order in which language() fills tx1, tx2 and tx3.
                        Intent intent = flashCards(2);
                        startActivity(intent);
                        overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                        finish();
                    }
                });
                if (mInterstetialAd.isLoaded()) {
                    mInterstetialAd.show();
                }
                else {
                    Intent intent = flashCards(2);
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                    finish();
                }

            }
        });
        mar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mInterstetialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        requestNewInterstetial();
                        // Supermarket tile maps to sub-topic index 0.
                        Intent intent = flashCards(0);
                        startActivity(intent);
                        overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                        finish();
                    }
                });
                if (mInterstetialAd.isLoaded()) {
                    mInterstetialAd.show();
                }
                else {
                    Intent intent = flashCards(0);
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                    finish();
                }

            }
        });
        che.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mInterstetialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        requestNewInterstetial();
                        // Chemist tile maps to sub-topic index 1.
                        Intent intent = flashCards(1);
                        startActivity(intent);
                        overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                        finish();
                    }
                });

                if (mInterstetialAd.isLoaded()) {
                    mInterstetialAd.show();
                }
                else {
                    Intent intent = flashCards(1);
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                    finish();
                }

            }
        });
        }

    /**
     * Reads the language index from the "main_lang" preferences (0 when unset) and writes the
     * three tile labels in that language. Indices 0 to 11 each have a block; any other value
     * leaves the layout's own texts in place. The checks are separate ifs, but they test distinct
     * values, so at most one block runs.
     */
    public void language() {

        int lang = 0;
        SharedPreferences numb = this.getSharedPreferences("main_lang", MODE_PRIVATE); //which store data in share files

        lang = numb.getInt("pref", 0);

        TextView tx1 = (TextView) findViewById(R.id.supermarket_tx);
        TextView tx2= (TextView) findViewById(R.id.chemist_tx);
        TextView tx3 = (TextView) findViewById(R.id.mall_tx);
        if (lang == 0) {
            tx1.setText("Supermarket");
            tx2.setText("Chemist");
            tx3.setText("Shopping Center");
        }
        if (lang == 1) {
            tx1.setText("Der Supermarkt");
            tx2.setText("Die Apotheke");
            tx3.setText("Das Einkaufszentrum");
        }
        if (lang == 2) {
            tx1.setText("El Supermercado");
            tx2.setText("La Farmacia");
            tx3.setText("El Centro Comercial");
        }
        if (lang == 3) {
            tx1.setText("Le Supermarché");
            tx2.setText("La Pharmacie");
            tx3.setText("Le Centre Commercial");
        }
        if (lang == 4) {
            tx1.setText("Супермаркет");
            tx2.setText("Аптека");
            tx3.setText("Торговый Центр");
        }
        if (lang == 5) {
            tx1.setText("Market");
            tx2.setText("Eczane");
            tx3.setText("Alışveriş Merkezi");
        }
        if (lang == 6) {
            tx1.setText("سوبر ماركت");
            tx2.setText("الصيدلية");
            tx3.setText("مركز التسوق");
        }
        if (lang == 7) {
            tx1.setText("Supermercado");
            tx2.setText("Farmácia");
            tx3.setText("Centro Comercial");
        }
        if (lang == 8) {
            tx1.setText("\u0938\u0941\u092a\u0930 \u092c\u093e\u095b\u093e\u0930");
            tx2.setText("दवाई विक्रेता");
            tx3.setText("\u0959\u0930\u0940\u0926\u093e\u0930\u0940 \u0915\u0947\u0902\u0926\u094d\u0930");
        }
        if (lang == 9) {
            tx1.setText("スーパーマーケット");
            tx2.setText("薬局");
            tx3.setText("ショッピングセンター");
        }
        if (lang == 10) {
            tx1.setText("슈퍼마켓");
            tx2.setText("약국");
            tx3.setText("쇼핑센터");
        }
        if (lang == 11) {
            tx1.setText("超级市场");
            tx2.setText("药店");
            tx3.setText("购物中心");
        }

    }
    /**
     * Shared by onCreate, every tap handler and requestNewInterstetial; it is assigned in onCreate
     * before any of them can run.
     */
    InterstitialAd mInterstetialAd;

    //-------------------------------interstetial ads--------------------------------------
    private void requestNewInterstetial() {
        // Each call builds a new default request and starts an asynchronous load on the shared
        // object; isLoaded() turns true only once that load has finished.
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstetialAd.loadAd(adRequest);
    }
    /**
     * Hardware back behaves like the on-screen back button: finish with the reverse animation
     * pair.
     */
    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.pull_right2,R.anim.push_left2 );
    }

    /**
     * The flash-card screen on sub-topic sub of this section, in ProcessData's order, titled with
     * that sub-topic's name.
     */
    private Intent flashCards(int sub) {
        // For sub 2 this builds main=8, sub=2 and the name of element 2 of menuDataProccess(8); an
        // index past that array's end throws ArrayIndexOutOfBoundsException. A new ProcessData is
        // created on every call.
        return new Intent(this, FlashCardsActivity.class).putExtra("main", 8).putExtra("sub", sub)
                .putExtra("topic_name", new ProcessData().menuDataProccess(8)[sub].getName());
    }
}
