/*
 * Shows the listening menu for the shopping topic: three cards that open the supermarket, chemist
 * and mall listening screens, each with a progress bar filled from a score saved in the
 * "shopping2" preferences. A clear button asks for confirmation, then animates the bars to zero
 * and wipes those preferences. Every card and the favorite button go through goActivity, which
 * reads a saved counter to decide whether to show a loaded interstitial ad before starting the
 * target screen. Card labels are chosen by the index saved under "main_lang".
 */
package com.tortator.vivoapp.vocabulary.Listening.SubListeningShopping;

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

public class ActivityShoppingListening extends AppCompatActivity{
    /**
     * Created in onCreate before any listener can fire; goActivity replaces its ad listener on
     * each call, so the listener always carries the most recent target screen.
     */
    InterstitialAd mInterstetialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.test_shopping);
        // Passes the topmost view of the window, so the font call receives the whole hierarchy
        // rather than only the content layout.
        ViewGroup mContaner =  (ViewGroup)findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        TextView testT = findViewById(R.id.test_text);
        testT.setText("Listening");

        Button back = findViewById(R.id.back_button);
        Button favorite = findViewById(R.id.favorite_button);
        favorite.setOnClickListener( new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                goActivity(FavoriteShoppingListening.class);
            }
        });
        back.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        finish();
                                        overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
                                    }
                                }
        );

        // Scores default to 0 when absent, so a fresh install or a cleared file shows empty bars.
        SharedPreferences sp = getSharedPreferences("shopping2",MODE_PRIVATE);
        final int Score1 = sp.getInt("market_score",0);
        final int Score2 = sp.getInt("chem_score",0);
        final int Score3 = sp.getInt("mall_score",0);
        final ProgressBar mprogres1 = findViewById(R.id.progress_supermarket);
        final ProgressBar mprogres2 = findViewById(R.id.progress_chemist);
        final ProgressBar mprogres3 = findViewById(R.id.progress_mall);

        // Each bar animates from 0 up to its saved score when the screen opens.
        animProgress(mprogres1,0,Score1);
        animProgress(mprogres2,0,Score2);
        animProgress(mprogres3,0,Score3);

        Button clear = findViewById(R.id.clear_button);
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The confirmation dialog is built anew on every press, so no dialog state
                // survives between presses.
                View ExitDialogView = LayoutInflater.from(ActivityShoppingListening.this).inflate(R.layout.speech_download, null);
                final Dialog exitDialog = new Dialog(ActivityShoppingListening.this, R.style.Dialog);
                exitDialog.setContentView(ExitDialogView);
                Typeface bariol =Typeface.createFromAsset(getAssets(),"fonts/bariolbold2.otf");
                TextView bar = ExitDialogView.findViewById(R.id.swipetx);
                bar.setText("Do you want to clear your achievements?");
                bar.setTypeface(bariol);
                Button yes = ExitDialogView.findViewById(R.id.btn_yes);
                yes.setText("Yes");
                yes.setTypeface(bariol);
                Button no = ExitDialogView.findViewById(R.id.btn_no);
                no.setTypeface(bariol);
                ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Uses the scores captured in onCreate as the starting point, so the bars
                        // run down from the values shown when the screen opened.
                        animProgress(mprogres1,Score1,0);
                        animProgress(mprogres2,Score2,0);
                        animProgress(mprogres3,Score3,0);
                        SharedPreferences sp = getSharedPreferences("shopping2", MODE_PRIVATE);
                        SharedPreferences.Editor editor = sp.edit();
                        // Clearing removes every key in the "shopping2" file, not only the three
                        // scores; commit writes synchronously, so the next screen that opens reads
                        // the empty file.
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
                // The window is adjusted after show(); the transparent background lets the
                // inflated layout's own shape show, and the width is stretched to fill the screen.
                Window window = exitDialog.getWindow();
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }

        });

        mInterstetialAd = new InterstitialAd(this);
        mInterstetialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        final SharedPreferences sps = getSharedPreferences("request", MODE_PRIVATE);
        // A load is requested at once unless the value saved under "pref" in the "request" file
        // equals 77; otherwise goActivity finds no loaded ad and never shows one.
        if (sps.getInt("pref", 0) != 77) {
            requestNewInterstetial();
        }
        final CardView ship = findViewById(R.id.supermarket);
        final CardView truck = findViewById(R.id.chemist);
        final CardView mall = findViewById(R.id.mall);

        // Runs after the card views are looked up here, but it finds its own text views, so it
        // only needs the layout to be set.
        language();

        //set On Click listener
        mall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(MallListening.class);
            }
        });
        ship.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(MarketListening.class);
            }
        });

        truck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(ChemistListening.class);
            }
        });


    }

    /**
     * Drives the bar's progress property through ObjectAnimator over 2.5 seconds with a
     * decelerating curve; for example 0 to 60 moves quickly at first and settles slowly near 60.
     */
    private void animProgress(ProgressBar progressObj, Integer fromscore, Integer toscore) {
        ObjectAnimator anim = ObjectAnimator.ofInt(progressObj, "progress", fromscore, toscore);
        anim.setDuration(2500);
        anim.setInterpolator(new DecelerateInterpolator());
        anim.start();
    }
    private void colorChange(ImageView drawable, String color) {
        drawable.getDrawable().setColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_IN);
    }
    private void goActivity(final Class activityClass){
        // The counter alternates between 0 and 1: a call that reads 0 opens the screen directly
        // and stores 1; the next call reads 1, stores 0 and shows the ad if one is loaded, so at
        // most every second navigation shows an ad.
        int ads = getSharedPreferences("ads_clicked", MODE_PRIVATE).getInt("ads_number", 0);
        mInterstetialAd.setAdListener(new AdListener() {

            @Override
            public void onAdClosed() {
                requestNewInterstetial();
                Intent intent = new Intent(ActivityShoppingListening.this, activityClass);
                startActivity(intent);
                overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                finish();
            }
        });

        // ads is a local copy read before any write, so storing 1 here does not make the following
        // ads == 1 check run in the same call.
        if (ads == 0){
            checkAd1();
            Intent intent = new Intent(this, activityClass);
            startActivity(intent);
            overridePendingTransition(R.anim.pull_right, R.anim.push_left);
            finish();
        }
        if (ads == 1) {
            checkAd0();
            // When no ad has finished loading, navigation happens immediately instead of waiting,
            // and the counter has already been reset to 0.
            if (mInterstetialAd.isLoaded()) {
                mInterstetialAd.show();
            } else {
                Intent intent = new Intent(this, activityClass);
                startActivity(intent);
                overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                finish();
            }
        }
        // A stored 2 is handled the same way as 1: the counter returns to 0 and an ad is shown if
        // loaded.
        if (ads == 2) {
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
     * Loading is asynchronous; isLoaded in goActivity stays false until this request completes.
     */
    private void requestNewInterstetial(){
        AdRequest adRequest = new AdRequest.Builder()
                .build();

        mInterstetialAd.loadAd(adRequest);
    }


    /**
     * commit writes synchronously, so the next goActivity call reads the value just stored.
     */
    public void checkAd0() {
        SharedPreferences sp = getSharedPreferences("ads_clicked", MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("ads_number", 0);
        editor.commit();
    }
    public void checkAd1() {
        SharedPreferences sp = getSharedPreferences("ads_clicked", MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("ads_number", 1);
        editor.commit();
    }
    public void checkAd2() {
        SharedPreferences sp = getSharedPreferences("ads_clicked", MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("ads_number", 2);
        editor.commit();
    }

    public void language(){
        // Missing preference gives 0, so the first label set is the default.
        int lang = getSharedPreferences("main_lang", MODE_PRIVATE).getInt("pref", 0);
        TextView tx1 = findViewById(R.id.supermarket_tx),
                tx2 = findViewById(R.id.chemist_tx),
                tx3 = findViewById(R.id.mall_tx);

        // Each index from 0 to 11 selects one set of three labels; any other value leaves the
        // texts from the layout unchanged.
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
            tx2.setText("\u0926\u0935\u093e\u0908 \u0935\u093f\u0915\u094d\u0930\u0947\u0924\u093e");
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

    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
    }
}
