/*
 * Shows the shopping test menu, where three cards lead to the supermarket, chemist and mall tests
 * and three progress bars animate the scores stored for them in the "shopping" preferences. Every
 * navigation, the favorite button included, goes through goActivity. goActivity reads and flips a
 * counter in the "ads_clicked" preferences, so one visit opens the target at once and the next
 * shows an interstitial first when one is loaded. The ad is loaded in onCreate and reloaded after
 * each close, unless the "request" preferences hold 77 under "pref". A clear button asks for
 * confirmation, wipes the stored scores and animates the bars back to zero, and the card labels
 * follow the language stored in "main_lang".
 */
package com.tortator.vivoapp.vocabulary.Test.SubTestShopping;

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

public class ActivityShoppingTest extends AppCompatActivity {
    /**
     * One interstitial is shared by onCreate, goActivity and requestNewInterstetial. Its listener
     * is replaced on every goActivity call, so closing the ad opens the target of the latest call.
     */
    InterstitialAd mInterstetialAd;
    /**
     * ObjectAnimator resolves this property name to ProgressBar.setProgress.
     */
    final String  progg = "progress";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.test_shopping);
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);
        final Button back = (Button) findViewById(R.id.back_button);
        Button favorite = (Button) findViewById(R.id.favorite_button);
        favorite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Favorites go through goActivity, so they take part in the same ad alternation as
                // the three cards.
                goActivity(FavoriteShoppingTest.class);

            }
        });
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The reverse transition is applied right after finish so the screen slides back
                // the way it came; onBackPressed does the same.
                ActivityShoppingTest.this.finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

        SharedPreferences sp = getSharedPreferences("shopping",MODE_PRIVATE);
        // A missing key reads as 0, so a category that was never tested shows an empty bar. The
        // values are final so the clear dialog's listener can animate from them.
        final Integer Score1 = sp.getInt("market_score",0);
        final Integer Score2 = sp.getInt("chem_score",0);
        final Integer Score3 = sp.getInt("mall_score",0);
        final ProgressBar mprogres1 = (ProgressBar) findViewById(R.id.progress_supermarket);
        final ProgressBar mprogres2 = (ProgressBar) findViewById(R.id.progress_chemist);
        final ProgressBar mprogres3 = (ProgressBar) findViewById(R.id.progress_mall);
        // Each bar rises from 0 to its stored score; a stored 40, for example, animates 0 to 40
        // over 2.5 seconds.
        animProgress(mprogres1,0,Score1,progg);
        animProgress(mprogres2,0,Score2,progg);
        animProgress(mprogres3,0,Score3,progg);

        final Button clear = (Button) findViewById(R.id.clear_button);
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The layout is inflated with no parent, and its question and button texts are
                // overwritten below.
                View ExitDialogView = LayoutInflater.from(ActivityShoppingTest.this).inflate(R.layout.speech_download, null);
                final Dialog exitDialog = new Dialog(ActivityShoppingTest.this, R.style.Dialog);
                exitDialog.setContentView(ExitDialogView);
                Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
                TextView bar = (TextView) ExitDialogView.findViewById(R.id.swipetx);
                bar.setText("Do you want to clear your achievements?");
                bar.setTypeface(bariol);
                Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
                yes.setText("Yes");
                yes.setTypeface(bariol);
                Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
                no.setTypeface(bariol);
                ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The bars animate down from the scores read in onCreate. A second clear
                        // during the same visit therefore animates from those old scores again,
                        // even though the preferences are already empty.
                        animProgress(mprogres1,Score1,0,progg);
                        animProgress(mprogres2,Score2,0,progg);
                        animProgress(mprogres3,Score3,0,progg);
                        SharedPreferences sp = getSharedPreferences("shopping", MODE_PRIVATE);
                        SharedPreferences.Editor editor = sp.edit();
                        // clear removes every key in the "shopping" file, not only the three
                        // scores. commit writes synchronously before the dialog closes.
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
                // After show, the window gets a transparent background so only the inflated layout
                // is drawn. It is also set to full width with height wrapping the content.
                Window window = exitDialog.getWindow();
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        });

        mInterstetialAd = new InterstitialAd(this);
        mInterstetialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        SharedPreferences sps = getSharedPreferences("request", MODE_PRIVATE);
        int req = sps.getInt("pref", 0);
        // When 77 is stored, no ad is ever loaded, so isLoaded in goActivity stays false and every
        // navigation opens its target directly.
        if (req != 77) {
            requestNewInterstetial();
        }
        final CardView ship = (CardView) findViewById(R.id.supermarket);
        final CardView truck = (CardView) findViewById(R.id.chemist);
        final CardView mall = (CardView) findViewById(R.id.mall);
        language();
        mall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(MallTestActivity.class);
            }
        });
        ship.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(MarketTestActivity.class);
            }
        });

        truck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(ChemistTestActivity.class);
            }
        });
    }

    private void animProgress(ProgressBar progressObj, Integer fromscore, Integer toscore,String progress){
        // The animator calls setProgress with each intermediate int between the two scores.
        ObjectAnimator anim = ObjectAnimator.ofInt(progressObj, progress, fromscore, toscore);
        anim.setDuration(2500);
        // The decelerate curve makes the bar move fast at first and slow down near the final
        // value.
        anim.setInterpolator(new DecelerateInterpolator());
        anim.start();
    }

    private void colorChange(ImageView drawable, String color){
        // SRC_IN keeps the drawable's shape and alpha but replaces its colour. Color.parseColor
        // throws IllegalArgumentException for a string it cannot parse.
        drawable.getDrawable().setColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_IN);
    }

    // Alternates between opening the activity directly and showing an interstitial first
    private void goActivity(final Class activityClass){
        SharedPreferences s = getSharedPreferences("ads_clicked", MODE_PRIVATE);
        final Integer ads = s.getInt("ads_number",0);
        // The listener is attached before the branches, so when a branch below shows the ad,
        // closing it opens the chosen activity and starts loading the next ad.
        mInterstetialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                requestNewInterstetial();
                Intent intent = new Intent(ActivityShoppingTest.this, activityClass);
                ActivityShoppingTest.this.startActivity(intent);
                overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                // The menu finishes after starting the target, so returning from a test does not
                // land here.
                ActivityShoppingTest.this.finish();
            }
        });
        // Trace: with the counter at 0, the target opens at once and 1 is stored. The next call
        // reads 1, stores 0 and shows the ad if loaded. A stored 2 behaves like 1. Any other value
        // matches no branch, so no activity starts.
        if (ads == 0) {
            checkAd1();
            Intent intent = new Intent(ActivityShoppingTest.this, activityClass);
            ActivityShoppingTest.this.startActivity(intent);
            overridePendingTransition(R.anim.pull_right, R.anim.push_left);
            ActivityShoppingTest.this.finish();
        }
        if (ads == 1) {
            checkAd0();
            // If the ad is not loaded yet, the target opens directly. The counter is already reset
            // to 0, so the next call also opens directly.
            if (mInterstetialAd.isLoaded()) {
                mInterstetialAd.show();

            } else {
                Intent intent = new Intent(ActivityShoppingTest.this, activityClass);
                ActivityShoppingTest.this.startActivity(intent);
                overridePendingTransition(R.anim.pull_right,R.anim.push_left);
                ActivityShoppingTest.this.finish();
            }
        }
        if (ads == 2) {
            checkAd0();
            if (mInterstetialAd.isLoaded()) {
                mInterstetialAd.show();

            } else {
                Intent intent = new Intent(ActivityShoppingTest.this, activityClass);
                ActivityShoppingTest.this.startActivity(intent);
                overridePendingTransition(R.anim.pull_right,R.anim.push_left);
                ActivityShoppingTest.this.finish();
            }
        }
    }


    private void requestNewInterstetial() {
        // The request is built with defaults only. Loading is asynchronous, and goActivity checks
        // the result through isLoaded.
        AdRequest adRequest = new AdRequest.Builder().
                        build();
        mInterstetialAd.loadAd(adRequest);
    }

    /**
     * checkAd0, checkAd1 and checkAd2 store the counter value read by goActivity. Each commits
     * synchronously, so the next read sees the new value.
     */
    public void checkAd0(){
        SharedPreferences s = getSharedPreferences("ads_clicked", MODE_PRIVATE);
        SharedPreferences.Editor e = s.edit();
        e.putInt("ads_number", 0);
        e.commit();
    }
    public void checkAd1(){
        SharedPreferences s = getSharedPreferences("ads_clicked", MODE_PRIVATE);
        SharedPreferences.Editor e = s.edit();
        e.putInt("ads_number", 1);
        e.commit();
    }
    public void checkAd2(){
        SharedPreferences s = getSharedPreferences("ads_clicked", MODE_PRIVATE);
        SharedPreferences.Editor e = s.edit();
        e.putInt("ads_number", 2);
        e.commit();
    }
    public void language() {
        // A missing key reads as 0, which selects the first set of labels.
        SharedPreferences sp  = getSharedPreferences("main_lang", MODE_PRIVATE);
        int lang = sp.getInt("pref", 0);
        TextView  tx1=(TextView)findViewById(R.id.supermarket_tx);
        TextView  tx2=(TextView)findViewById(R.id.chemist_tx);
        TextView  tx3=(TextView)findViewById(R.id.mall_tx);

        // Each stored value from 0 to 11 sets the three card labels in one language. Any other
        // value leaves the texts defined in the layout.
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
            tx1.setText("Le Supermarch\u00e9");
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
            tx2.setText("Farm\u00e1cia");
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

    @Override
    public void onBackPressed() {
        // Back navigation mirrors the back button: it finishes with the same reverse transition
        // instead of the default one.
        this.finish();
        overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
    }
}
