/*
 * Shows a shopping writing menu with three cards, each opening a writing exercise, and a progress
 * bar for each card filled from scores saved in the "shopping3" preferences file. onCreate wires
 * the views, animates the bars, loads an interstitial ad and labels the cards through language().
 * The cards and the favorite button all go through goActivity, which reads an "ads_number" counter
 * to decide whether the ad is shown before the next screen opens. When an ad is shown, its close
 * listener does the same navigation. The clear button opens a confirm dialog that empties the
 * saved scores and animates the bars back to zero.
 */
package com.tortator.vivoapp.vocabulary.Writing.SubWritingShopping;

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

public class ActivityShoppingWriting extends AppCompatActivity {

    /**
     * Used by onCreate, goActivity and requestNewInterstetial, so it must be created in onCreate
     * before any click can reach goActivity.
     */
    InterstitialAd mInterstetialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.test_shopping);

        // The root view is passed so the font is applied through the whole view hierarchy, not
        // only the content layout.
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();

        //Font setup
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        //Id setup
        TextView testT = (TextView) findViewById(R.id.test_text);
        testT.setText("Writing");

        Button back = (Button)findViewById(R.id.back_button);
        Button favorite = (Button)findViewById(R.id.favorite_button);

        favorite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(FavoriteShoppingWriting.class);
            }
        });

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                // Called right after finish() so this screen leaves with the reverse pair of
                // animations used when cards open.
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

        // Missing keys default to 0, so on a first run all three bars stay empty.
        SharedPreferences sp = getSharedPreferences("shopping3", MODE_PRIVATE);
        int Score1 = sp.getInt("market_score3", 0);
        int Score2 = sp.getInt("chem_score3", 0);
        int Score3 = sp.getInt("mall_score3", 0);

        final ProgressBar mprogres1 = (ProgressBar) findViewById(R.id.progress_supermarket);
        final ProgressBar mprogres2 = (ProgressBar) findViewById(R.id.progress_chemist);
        final ProgressBar mprogres3 = (ProgressBar) findViewById(R.id.progress_mall);

        // Each bar animates from 0 up to its saved score, for example 0 to 40 for a stored market
        // score of 40.
        animProgress(mprogres1, 0, Score1);
        animProgress(mprogres2, 0, Score2);
        animProgress(mprogres3, 0, Score3);

        final Button clear = (Button)findViewById(R.id.clear_button);
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A new dialog is inflated on each click of the clear button, so no dialog state
                // carries over between clicks.
                View ExitDialogView = LayoutInflater.from(ActivityShoppingWriting.this)
                        .inflate(R.layout.speech_download, null);
                final Dialog exitDialog = new Dialog(ActivityShoppingWriting.this, R.style.Dialog);
                exitDialog.setContentView(ExitDialogView);

                Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");


                TextView bar = (TextView)ExitDialogView.findViewById(R.id.swipetx);
                bar.setText("Do you want to clear your achievements?");
                bar.setTypeface(bariol);

                final Button yes = (Button)ExitDialogView.findViewById(R.id.btn_yes);
                yes.setText("Yes");
                yes.setTypeface(bariol);

                Button no = (Button)ExitDialogView.findViewById(R.id.btn_no);
                no.setTypeface(bariol);

                ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The bars run back down from the scores read in onCreate, which are the
                        // values they were animated to.
                        animProgress(mprogres1, Score1, 0);
                        animProgress(mprogres2, Score2, 0);
                        animProgress(mprogres3, Score3, 0);
                        SharedPreferences sp = getSharedPreferences("shopping3", MODE_PRIVATE);
                        SharedPreferences.Editor mEditor = sp.edit();
                        // clear() removes every key in "shopping3", not only the three scores read
                        // here, and commit() writes synchronously before the dialog closes.
                        mEditor.clear();
                        mEditor.commit();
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
                // The window is adjusted after show(). The transparent background leaves only the
                // inflated layout visible, and the width spans the screen.
                Window window = exitDialog.getWindow();
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);


            }
        });


        mInterstetialAd = new InterstitialAd(this);
        mInterstetialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        SharedPreferences sps = this.getSharedPreferences("request", 0);
        int nu4 = sps.getInt("pref", 0);
        // An ad is requested only when the "pref" value in "request" is not 77. Otherwise nothing
        // is loaded, isLoaded() stays false, and goActivity always navigates directly.
        if(nu4 != 77)
        {
            requestNewInterstetial();
        }

        CardView ship = (CardView)findViewById(R.id.supermarket);
        CardView truck = (CardView)findViewById(R.id.chemist);
        CardView mall = (CardView)findViewById(R.id.mall);

        // Must run after setContentView, since it looks up the three card labels by id.
        language();

        mall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(WritingMall.class);
            }
        });

        ship.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(WritingMarket.class);
            }
        });

        truck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(WritingChemist.class);
            }
        });


    }

    /**
     * ObjectAnimator drives the bar's progress setter, named by the "progress" property, over 2500
     * ms and slowing near the end. For example, 0 to 40 moves quickly at first and eases into 40.
     */
    private void animProgress(ProgressBar progressObj, Integer fromscore, Integer toscore) {
        String progress = "progress";
        ObjectAnimator anim = ObjectAnimator.ofInt(progressObj, progress, fromscore, toscore);
        anim.setDuration(2500);
        anim.setInterpolator(new DecelerateInterpolator());
        anim.start();
    }
    private void colorChange(ImageView drawable, String color){
        drawable.getDrawable().setColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_IN);
    }

    /**
     * Opens activityClass, alternating between plain navigation and an ad first. With the counter
     * at 0, the call navigates and sets it to 1. The next call resets it to 0 and shows the ad if
     * it is loaded. Every later navigation repeats this pattern.
     */
    private void goActivity(final Class activityClass) {


        SharedPreferences sps = getSharedPreferences("ads_clicked", MODE_PRIVATE);
        final int ads = sps.getInt("ads_number", 0);

        // The listener is replaced on every call, so closing the ad opens the most recently chosen
        // activity. It also starts loading the next ad.
        mInterstetialAd.setAdListener((new AdListener() {
            public void onAdClosed() {
                requestNewInterstetial();
                Intent intent = new Intent(ActivityShoppingWriting.this, activityClass);
                startActivity(intent);
                overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                finish();
            }
        }));

        // Counter 0 means no ad this time. The counter is set to 1 before navigating, so the next
        // navigation tries to show one.
        if(ads == 0)
        {
            checkAd1();
            Intent intent = new Intent(ActivityShoppingWriting.this, activityClass);
            startActivity(intent);
            overridePendingTransition(R.anim.pull_right, R.anim.push_left);
            finish();
        }

        // Counter 1 resets the counter to 0. If an ad is ready it is shown and navigation waits
        // for onAdClosed; if not, the app navigates at once so the user is never blocked.
        if(ads == 1)
        {
            checkAd0();
            if (mInterstetialAd.isLoaded())
            {
                mInterstetialAd.show();
            }
            else
            {
                Intent intent = new Intent(ActivityShoppingWriting.this, activityClass);
                startActivity(intent);
                overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                finish();
            }
        }

        // Value 2 is handled the same way as 1. A stored value outside 0 to 2 matches no branch,
        // so the click neither shows an ad nor navigates.
        if(ads == 2)
        {
            checkAd0();
            if (mInterstetialAd.isLoaded())
            {
                mInterstetialAd.show();
            }
            else
            {
                Intent intent = new Intent(ActivityShoppingWriting.this, activityClass);
                startActivity(intent);
                overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                finish();
            }
        }
    }

    /**
     * Runs in onCreate and again from onAdClosed, so a fresh ad is loading for the next navigation
     * that shows one.
     */
    private void requestNewInterstetial()
    {
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstetialAd.loadAd(adRequest);
    }

    /**
     * Each checkAd method stores a fixed counter value with commit(), a synchronous write, so the
     * next goActivity call reads the updated value.
     */
    public void checkAd0() {

        SharedPreferences sps = getSharedPreferences("ads_clicked", MODE_PRIVATE);

        SharedPreferences.Editor mEditor = sps.edit();
        mEditor.putInt("ads_number", 0);
        mEditor.commit();
    }

    public void checkAd1() {

        SharedPreferences sps = getSharedPreferences("ads_clicked", MODE_PRIVATE);

        SharedPreferences.Editor mEditor = sps.edit();
        mEditor.putInt("ads_number", 1);
        mEditor.commit();
    }
    public void checkAd2() {

        SharedPreferences sps = getSharedPreferences("ads_clicked", MODE_PRIVATE);

        SharedPreferences.Editor mEditor = sps.edit();
        mEditor.putInt("ads_number", 2);
        mEditor.commit();
    }

    /**
     * Reads a language index from "main_lang" (default 0) and sets the three card labels for
     * indexes 0 to 11. Any other index leaves the labels as the layout defines them.
     */
    public void language(){

        SharedPreferences sps = getSharedPreferences("main_lang", MODE_PRIVATE);
        int lang = sps.getInt("pref", 0);

        TextView tx1 = (TextView)findViewById(R.id.supermarket_tx);
        TextView tx2 = (TextView)findViewById(R.id.chemist_tx);
        TextView tx3 = (TextView)findViewById(R.id.mall_tx);

        if(lang == 0)
        {
            tx1.setText("Supermarket");
            tx2.setText("Chemist");
            tx3.setText("Shopping Center");

        }
        if(lang == 1)
        {
            tx1.setText("Der Supermarkt");
            tx2.setText("Die Apotheke");
            tx3.setText("Das Einkaufszentrum");
        }

        if(lang == 2)
        {
            tx1.setText("El Supermercado");
            tx2.setText("La Farmacia");
            tx3.setText("El Centro Comercial");
        }

        if(lang == 3)
        {
            tx1.setText("Le Supermarché");
            tx2.setText("La Pharmacie");
            tx3.setText("Le Centre Commercial");
        }

        if(lang == 4)
        {
            tx1.setText("Супермаркет");
            tx2.setText("Аптека");
            tx3.setText("Торговый Центр");
        }

        if(lang == 5)
        {
            tx1.setText("Market");
            tx2.setText("Eczane");
            tx3.setText("Alışveriş Merkezi");
        }

        if(lang == 6)
        {
            tx1.setText("سوبر ماركت");
            tx2.setText("الصيدلية");
            tx3.setText("مركز التسوق");
        }

        if(lang == 7)
        {
            tx1.setText("Supermercado");
            tx2.setText("Farmácia");
            tx3.setText("Centro Comercial");
        }

        if(lang == 8)
        {
            tx1.setText("सुपर बाज़ार");
            tx2.setText("दवाई विक्रेता");
            tx3.setText("ख़रीदारी केंद्र");
        }
        if(lang == 9)
        {
            tx1.setText("スーパーマーケット");
            tx2.setText("薬局");
            tx3.setText("ショッピングセンター");
        }
        if(lang == 10)
        {
            tx1.setText("슈퍼마켓");
            tx2.setText("약국");
            tx3.setText("쇼핑센터");
        }
        if(lang == 11)
        {
            tx1.setText("超级市场");
            tx2.setText("药店");
            tx3.setText("购物中心");
        }

    }

    @Override
    public void onBackPressed()
    {
        // The system back key does the same as the on-screen back button, closing with the same
        // reverse animation.
        finish();
        overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
    }
}
