/*
 * Shows a shopping vocabulary test menu with three category cards, each with a progress bar
 * animated up from 0 to a score read from the "shopping5" preferences. Every card and the favorite
 * button go through goActivity, which reads an "ads_clicked" counter to decide whether to open the
 * next screen at once or after an interstitial ad, and this activity finishes in both cases. The
 * clear button opens a confirmation dialog that animates the bars back to 0 and erases
 * "shopping5". The card labels are set by language() from a stored language index.
 */
package com.tortator.vivoapp.vocabulary.Test2.Shopping2;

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
import android.view.WindowManager;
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

public class ActivityShoppingTest2 extends AppCompatActivity {

    /**
     * Shared by onCreate, goActivity and requestNewInterstetial. It must be created in onCreate
     * before any click can reach goActivity, which sets its listener and checks isLoaded().
     */
    InterstitialAd mInterstetialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.test_shopping);

        // The font is applied to the whole root view before the texts and labels below are set, so
        // those views already carry it.
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        TextView testT = (TextView) findViewById(R.id.test_text);
        testT.setText("Test-2");

        final Button back = findViewById(R.id.back_button);
        Button favorite = findViewById(R.id.favorite_button);

        favorite.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                goActivity(FavoriteShoppingTest2.class);
            }
        });

        back.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

        // The scores are stored as raw progress values and passed unchanged to the bars. A missing
        // key gives 0, so a category that has never been tested shows an empty bar.
        SharedPreferences sp = getSharedPreferences("shopping5", MODE_PRIVATE);
        int Score1 = sp.getInt("market_score", 0);
        int Score2 = sp.getInt("chem_score", 0);
        int Score3 = sp.getInt("mall_score", 0);

        final ProgressBar mprogres1 = findViewById(R.id.progress_supermarket);
        final ProgressBar mprogres2 = findViewById(R.id.progress_chemist);
        final ProgressBar mprogres3 = findViewById(R.id.progress_mall);

        animProgress(mprogres1, 0, Score1);
        animProgress(mprogres2, 0, Score2);
        animProgress(mprogres3, 0, Score3);

        Button clear = findViewById(R.id.clear_button);
        clear.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                final View ExitDialogView = LayoutInflater.from(ActivityShoppingTest2.this).inflate(R.layout.speech_download, null);
                final Dialog exitDialog = new Dialog(ActivityShoppingTest2.this, R.style.Dialog);
                exitDialog.setContentView(ExitDialogView);
                Typeface bariol = Typeface.createFromAsset(ActivityShoppingTest2.this.getAssets(), "fonts/bariolbold2.otf");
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
                        // The bars animate down from the scores read when the activity was
                        // created, not from values read again at this point, then the stored
                        // values are erased.
                        animProgress(mprogres1, Score1, 0);
                        animProgress(mprogres2, Score2, 0);
                        animProgress(mprogres3, Score3, 0);
                        SharedPreferences sp = ActivityShoppingTest2.this.getSharedPreferences("shopping5", ActivityShoppingTest2.this.MODE_PRIVATE);
                        SharedPreferences.Editor editor = sp.edit();
                        // clear() removes every key in "shopping5", not only the three score keys.
                        // commit() writes synchronously, so a screen opened right after this reads
                        // the cleared values.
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
                // The window is adjusted after show(). The transparent background lets the
                // inflated layout's own shape show, and MATCH_PARENT stretches the dialog across
                // the screen width.
                Window window = exitDialog.getWindow();
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            }
        });

        mInterstetialAd = new InterstitialAd(this);
        mInterstetialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        SharedPreferences sps = getSharedPreferences("request", MODE_PRIVATE);
        // An ad is loaded here only when the stored "request" value is not 77. When it is 77,
        // nothing in this activity loads an ad before the first show attempt, so isLoaded() stays
        // false and goActivity opens the next screen directly.
        if (sps.getInt("pref", 0) != 77) {
            requestNewInterstetial();
        }


        CardView ship = (CardView) findViewById(R.id.supermarket);
        CardView truck = (CardView) findViewById(R.id.chemist);
        CardView mall = (CardView) findViewById(R.id.mall);

        // Runs after the cards are found but before their listeners are attached. It only sets
        // text, so the order relative to the listeners does not matter.
        language();

        mall.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                goActivity(MallTest2.class);
            }
        });

        ship.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                goActivity(MarketTest2.class);
            }
        });

        truck.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                goActivity(ChemistTest2.class);
            }
        });
    }

    /**
     * Animates the bar's "progress" property, which ObjectAnimator drives through
     * setProgress(int), over 2.5 seconds and slowing toward the end. For example, going from 0 to
     * 7 passes through the values in between and settles on 7. The Integer arguments are unboxed
     * for ofInt.
     */
    private void animProgress(ProgressBar progressObj, Integer fromscore, Integer toscore) {
        String progress = "progress";
        ObjectAnimator anim = ObjectAnimator.ofInt(progressObj, progress, fromscore, toscore);
        anim.setDuration(2500);
        anim.setInterpolator(new DecelerateInterpolator());
        anim.start();
    }

    private void colorChange(ImageView drawable, String color) {
        // Parses a color string such as "#FF0000" and tints the image's current drawable with
        // SRC_IN, which keeps the drawable's shape and replaces its color. parseColor throws
        // IllegalArgumentException on a string it cannot read.
        drawable.getDrawable().setColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_IN);
    }

    // Alternates between opening the activity directly and showing an interstitial first.
    private void goActivity(final Class activityClass) {
        SharedPreferences spa = getSharedPreferences("ads_clicked", MODE_PRIVATE);
        int ads = spa.getInt("ads_number", 0);
        // The listener is set before the branch so that a shown ad knows which class to open when
        // it closes. Each call replaces the previous listener, so only the most recent target is
        // used.
        mInterstetialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // A new ad is requested as soon as the current one closes, so the next ad-eligible
                // click may find one loaded.
                requestNewInterstetial();
                Intent intent = new Intent(ActivityShoppingTest2.this, activityClass);
                startActivity(intent);
                overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                finish();
            }
        });

        // With a stored counter of 0, the counter is set to 1 and the target opens with no ad. The
        // next click then takes the branch below and sets it back to 0, so the counter runs 0, 1,
        // 0, 1.
        if (ads == 0) {
            checkAd1();
            Intent intent = new Intent(ActivityShoppingTest2.this, activityClass);
            startActivity(intent);
            overridePendingTransition(R.anim.pull_right, R.anim.push_left);
            finish();
        }

        if (ads == 1) {
            checkAd0();
            // If no ad has finished loading, the target opens directly so navigation never waits
            // on the ad. Either way the counter has already been reset to 0.
            if (mInterstetialAd.isLoaded()) {
                mInterstetialAd.show();
            } else {
                Intent intent = new Intent(ActivityShoppingTest2.this, activityClass);
                startActivity(intent);
                overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                finish();
            }

        }

        // Same handling as the branch for 1. A counter value other than 0, 1 or 2 matches no
        // branch, so the click does nothing.
        if (ads == 2) {
            checkAd0();
            if (mInterstetialAd.isLoaded()) {
                mInterstetialAd.show();
            } else {
                Intent intent = new Intent(ActivityShoppingTest2.this, activityClass);
                startActivity(intent);
                overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                finish();
            }
        }

    }

    private void requestNewInterstetial() {
        // Loading is asynchronous. isLoaded() in goActivity becomes true only after a request made
        // here completes.
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstetialAd.loadAd(adRequest);
    }

    /**
     * Sets the stored counter that goActivity reads on its next call. commit() writes
     * synchronously, so the new value is in place before any following click.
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

    /**
     * The index comes from "main_lang" under key "pref" and defaults to 0, which gives the English
     * labels. Each value from 0 to 11 matches exactly one branch. Any other value matches none, so
     * the labels keep the text from the layout.
     */
    public void language() {
        SharedPreferences spe = getSharedPreferences("main_lang", MODE_PRIVATE);
        int lang = spe.getInt("pref", 0);
        TextView tx1 = (TextView) findViewById(R.id.supermarket_tx);
        TextView tx2 = (TextView) findViewById(R.id.chemist_tx);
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
            // The first and third labels in this branch are written as Unicode escapes, and they
            // become the same kind of characters as the literal text on the middle label.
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
        finish();
        overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
    }
}
