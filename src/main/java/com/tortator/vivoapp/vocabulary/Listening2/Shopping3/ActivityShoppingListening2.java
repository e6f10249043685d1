/*
 * Shows three category cards, each with a progress bar that animates up to a score stored in the
 * "shopping6" preferences, and lets the user reset those scores through a confirmation dialog.
 * Tapping a card or the favorite button goes through goActivity. That method uses a counter in the
 * "ads_clicked" preferences to alternate between opening the target screen at once and first
 * showing an interstitial ad if one has loaded. When an ad is shown, its close callback does the
 * navigation and loads the next ad. The card labels come from language(), which picks text by an
 * integer read from the "main_lang" preferences.
 */
package com.tortator.vivoapp.vocabulary.Listening2.Shopping3;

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

/**
 * The interstitial is created in onCreate and must exist before any click reaches goActivity,
 * which uses it without a null check.
 */
public class ActivityShoppingListening2 extends AppCompatActivity {

/**
 * Shared by onCreate, goActivity and requestNewInterstetial; requested at start unless the request
 * preference equals 77, and requested again after each ad closes.
 */
InterstitialAd mInterstetialAd;


    /**
     * Wires views in a fixed order: fonts, title, buttons, score bars, the clear dialog, the ad,
     * then the card labels and card clicks.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.test_shopping);

        // The window's root view is passed so the font helper gets the whole view tree, not only
        // the content frame.
        final ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);


        final TextView testT = (TextView) findViewById(R.id.test_text);
        testT.setText("Listening-2");

        final Button back = (Button) findViewById(R.id.back_button);
        final Button favorite = (Button) findViewById(R.id.favorite_button);

        favorite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(FavoriteShoppingList2.class);
            }});

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.pull_right2,R.anim.push_left2);}});


        // Missing keys default to 0, so a fresh install or a cleared file shows empty bars.
        SharedPreferences sp = getSharedPreferences("shopping6", MODE_PRIVATE);
        // The three scores are read once here; the clear dialog later animates down from these
        // values, not from what the bars show at that moment.
        final Integer Score1 = sp.getInt("market_score", 0);
        final Integer Score2 = sp.getInt("chem_score", 0);
        final Integer Score3 = sp.getInt("mall_score", 0);

        final ProgressBar mprogres1 = (ProgressBar)findViewById(R.id.progress_supermarket);
        final ProgressBar mprogres2 = (ProgressBar)findViewById(R.id.progress_chemist);
        final ProgressBar mprogres3 = (ProgressBar)findViewById(R.id.progress_mall);

        // Each bar animates from 0 up to its score; for example, a stored market_score of 40 fills
        // the first bar from 0 to 40 over 2.5 seconds.
        animProgress(mprogres1, 0, Score1);
        animProgress(mprogres2, 0, Score2);
        animProgress(mprogres3, 0, Score3);


        Button clear = (Button) findViewById(R.id.clear_button);
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A new dialog is inflated on every tap of the clear button; nothing is kept
                // between taps.
                View ExitDialogView = LayoutInflater.from(ActivityShoppingListening2.this).inflate(R.layout.speech_download, null);
                final Dialog exitDialog = new Dialog(ActivityShoppingListening2.this,R.style.Dialog);
                exitDialog.setContentView(ExitDialogView);

                Typeface bariol = Typeface.createFromAsset(getAssets(),"fonts/bariolbold2.otf");

                TextView bar =(TextView) ExitDialogView.findViewById(R.id.swipetx);
                bar.setText("Do you want to clear your achievements?");
                bar.setTypeface(bariol);

                Button yes = (Button)ExitDialogView.findViewById(R.id.btn_yes);
                yes.setText("Yes");
                yes.setTypeface(bariol);

                Button no = (Button)ExitDialogView.findViewById(R.id.btn_no);
                no.setTypeface(bariol);

                ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Plays the reverse animation, for example from 40 back to 0, before the
                        // stored values are wiped.
                        animProgress(mprogres1, Score1, 0);
                        animProgress(mprogres2, Score2, 0);
                        animProgress(mprogres3, Score3, 0);


                        SharedPreferences sp = getSharedPreferences("shopping6", MODE_PRIVATE);
                        SharedPreferences.Editor editor = sp.edit();
                        // clear() removes every key in the "shopping6" file, not just the three
                        // score keys, and commit() writes synchronously before the dialog closes.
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
                // The window is adjusted after show(); the transparent background leaves only the
                // inflated layout visible, and the width spans the screen.
                Window window = exitDialog.getWindow();
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);


            }
        });

        mInterstetialAd = new InterstitialAd(this);
        mInterstetialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        SharedPreferences sps = getSharedPreferences("request", 0 );
        // With no stored value this reads 0, which is not 77, so an ad is requested by default.
        int pref = sps.getInt("pref", 0);

        if  (pref != 77 ){
            requestNewInterstetial();
        }


        final CardView ship = (CardView) findViewById(R.id.supermarket);
        final CardView truck = (CardView) findViewById(R.id.chemist);
        final CardView mall = (CardView) findViewById(R.id.mall);


        // Sets the label text before the card listeners are attached; it only reads preferences
        // and sets three text views.
        language();

        mall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(MallList2.class);
            }
        });

        ship.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(MarketList2.class);
            }
        });

        truck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(ChemistList2.class);
            }
        });


    }

    /**
     * Animates the bar's progress property between the two values over 2500 ms, slowing toward the
     * end; ProgressBar clamps values outside its 0 to max range.
     */
    private void animProgress(ProgressBar progressObj, Integer fromscore,Integer toscore){
        ObjectAnimator anim = ObjectAnimator.ofInt (progressObj, "progress",fromscore,toscore);
        anim.setDuration(2500);
        anim.setInterpolator(new DecelerateInterpolator());
        anim.start();

    }

    /**
     * Tints the image's drawable with the given color while keeping its shape; Color.parseColor
     * accepts forms such as "#FF8800" and throws IllegalArgumentException for text it cannot
     * parse.
     */
    private void colorChange(ImageView drawable,String color){
        drawable.getDrawable().setColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_IN);
    }


    /**
     * The counter flips between 0 and 1. With 0, it is set to 1 and the target opens at once. With
     * 1 or 2, it is reset to 0 and a loaded ad is shown first, so every second navigation is an ad
     * turn. A stored value outside 0 to 2 matches no branch, and nothing opens.
     */
    private void goActivity(final Class activityClass){

        SharedPreferences ads = this.getSharedPreferences("ads_clicked", MODE_PRIVATE);
        int ads_clicked = ads.getInt("ads_number", 0);


        // The listener is replaced on every call, so after an ad closes the app opens the class
        // from the most recent tap and starts loading the next ad.
        mInterstetialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                requestNewInterstetial();
                Intent intent = new Intent(ActivityShoppingListening2.this, activityClass);
                startActivity(intent);
                overridePendingTransition(R.anim.pull_right,R.anim.push_left);
                finish();

            }
        });

        // Marks the counter so the next tap is an ad turn, then leaves at once.
        if (ads_clicked == 0){
            checkAd1();
            Intent intent = new Intent(ActivityShoppingListening2.this, activityClass);
            startActivity(intent);
            overridePendingTransition(R.anim.pull_right,R.anim.push_left);
            finish();

        }


        if(ads_clicked == 1){
            checkAd0();

            // If no ad has finished loading, the screen opens directly; the counter is still reset
            // to 0, so the next tap also opens directly.
            if (mInterstetialAd.isLoaded()) {
                mInterstetialAd.show();

            }else {
                Intent intent = new Intent(ActivityShoppingListening2.this, activityClass);
                startActivity(intent);
                overridePendingTransition(R.anim.pull_right,R.anim.push_left);
                finish();

            }
        }

        // Handled the same way as 1; the value 2 is written only by checkAd2.
        if(ads_clicked == 2){

            checkAd0();

            if (mInterstetialAd.isLoaded()) {
                mInterstetialAd.show();

            }else {
                Intent intent = new Intent(ActivityShoppingListening2.this, activityClass);
                startActivity(intent);
                overridePendingTransition(R.anim.pull_right,R.anim.push_left);
                finish();
            }
        }



    }

    /**
     * Starts an asynchronous load; isLoaded() in goActivity stays false until the load completes.
     */
    private void requestNewInterstetial(){
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstetialAd.loadAd(adRequest);
    }

    /**
     * Each checkAd method stores a fixed value under "ads_number" with a synchronous commit, so
     * the next read in goActivity sees it.
     */
    public void checkAd0(){
        SharedPreferences sp = getSharedPreferences("ads_clicked", MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("ads_number", 0);
        editor.commit();
    }

    public void checkAd1(){
        SharedPreferences sp = getSharedPreferences("ads_clicked", MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("ads_number", 1);
        editor.commit();
    }

    public void checkAd2(){
        SharedPreferences sp = getSharedPreferences("ads_clicked", MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("ads_number", 2);
        editor.commit();
    }


    /**
     * Reads the language index, defaulting to 0, and sets the three card labels; indexes 0 to 11
     * each have a set of texts, and any other value leaves the layout's own text.
     */
    public void language(){


        SharedPreferences mainlang = this.getSharedPreferences("main_lang", MODE_PRIVATE);
        int lang = mainlang.getInt("pref", 0);


        TextView tx1 = (TextView) findViewById(R.id.supermarket_tx);
        TextView tx2 = (TextView) findViewById(R.id.chemist_tx);
        TextView tx3 = (TextView) findViewById(R.id.mall_tx);

        if (lang == 0){

            tx1.setText("Supermarket");
            tx2.setText("Chemist");
            tx3.setText("Shopping Center");

        }

        if (lang == 1){

            tx1.setText("Der Supermarkt");
            tx2.setText("Die Apotheke");
            tx3.setText("Das Einkaufszentrum");

        }

        if (lang == 2){

            tx1.setText("El Supermercado");
            tx2.setText("La Farmacia");
            tx3.setText("El Centro Comercial");

        }

        if (lang == 3){

            tx1.setText("Le Supermarch\u00e9");
            tx2.setText("La Pharmacie");
            tx3.setText("Le Centre Commercial");

        }

        if (lang == 4){

            tx1.setText("Супермаркет");
            tx2.setText("Аптека");
            tx3.setText("Торговый Центр");

        }

        if (lang == 5){

            tx1.setText("Market");
            tx2.setText("Eczane");
            tx3.setText("Alışveriş Merkezi");

        }

        if (lang == 6){

            tx1.setText("سوبر ماركت");
            tx2.setText("الصيدلية");
            tx3.setText("مركز التسوق");



        }

        if (lang == 7){

            tx1.setText("Supermercado");
            tx2.setText("Farm\u00e1cia");
            tx3.setText("Centro Comercial");


        }

        if (lang == 8){

            tx1.setText("\u0938\u0941\u092a\u0930 \u092c\u093e\u095b\u093e\u0930");
            tx2.setText("\u0926\u0935\u093e\u0908 \u0935\u093f\u0915\u094d\u0930\u0947\u0924\u093e");
            tx3.setText("\u0959\u0930\u0940\u0926\u093e\u0930\u0940 \u0915\u0947\u0902\u0926\u094d\u0930");


        }

        if (lang == 9){

            tx1.setText("スーパーマーケット");
            tx2.setText("薬局");
            tx3.setText("ショッピングセンター");


        }

        if (lang == 10){

            tx1.setText("슈퍼마켓");
            tx2.setText("약국");
            tx3.setText("쇼핑센터");


        }


        if (lang == 11){

            tx1.setText("超级市场");
            tx2.setText("药店");
            tx3.setText("购物中心");


        }



    }


    /**
     * The hardware back key mirrors the back button: it closes this screen with the same exit
     * animation instead of the default transition.
     */
    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.pull_right2,R.anim.push_left2);
    }

}
