/*
 * Shows the health "Writing" topic menu: five progress bars animate up to scores saved in the
 * "health3" preferences, and each topic card opens its own writing screen. Most topic openings go
 * through goActivity, which uses a counter in "ads_clicked" to alternate between opening the topic
 * at once and first showing an interstitial ad if one is loaded. The interstitial is built in
 * onCreate and reloaded each time it closes, but onCreate skips the first request when
 * "request"/"pref" holds 77. The hygiene-verbs card opens its screen only when "pack_verbs2"
 * equals 7772 and otherwise sends the user to the store screen. A clear button wipes every saved
 * score after a yes/no dialog.
 */
package com.tortator.vivoapp.vocabulary.Writing.SubWritingHealth;

import android.animation.ObjectAnimator;
import android.app.Activity;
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
import com.tortator.vivoapp.vocabulary.StoreActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class ActivityHealthWriting extends AppCompatActivity {

    /**
     * Shared by onCreate, goActivity and requestNewInterstetial. goActivity replaces its listener
     * on every call, so when the ad closes, the screen opened is the target of the most recent
     * tap.
     */
    InterstitialAd mInterstetialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.test_health);

        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        TextView testT = (TextView) (findViewById(R.id.test_text));
        testT.setText("Writing");

        Button back = (Button) findViewById(R.id.back_button);
        Button favorite=(Button) findViewById(R.id.favorite_button);

        favorite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Favorites also goes through goActivity, so it takes part in the same ad
                // alternation as the topic cards.
                goActivity(FavoriteHealthWriting.class);
            }
        });

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Calling overridePendingTransition right after finish makes these animations play
                // for this exit instead of the default ones.
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

        // A missing key reads as 0, for example after the clear below, so a topic with no saved
        // score shows an empty bar.
        SharedPreferences sp = getSharedPreferences("health3", Activity.MODE_PRIVATE);
        // The scores are final because the dialog's yes listener captures them to animate each bar
        // back down from the value read here.
        final int Score1 = sp.getInt("den_score3", 0);
        final int Score2 = sp.getInt("hos_score3", 0);
        final int Score3 = sp.getInt("inj_score3", 0);
        final int Score4 = sp.getInt("opt_score3", 0);
        final int Score5 = sp.getInt("HV_score3", 0);

        final ProgressBar mprogres1 = ((ProgressBar) findViewById(R.id.progress_dentist));
        final ProgressBar mprogres2 = ((ProgressBar) findViewById(R.id.progress_hospital));
        final ProgressBar mprogres3 = ((ProgressBar) findViewById(R.id.progress_injury));
        final ProgressBar mprogres4 = ((ProgressBar) findViewById(R.id.progress_optician));
        final ProgressBar mprogres5 = ((ProgressBar) findViewById(R.id.progress_hygiene_verbs));

        // Each bar goes from 0 to its saved score. ProgressBar clamps values above its max, so a
        // score larger than the bar's max shows as a full bar.
        animProgress(mprogres1, 0, Score1);
        animProgress(mprogres2, 0, Score2);
        animProgress(mprogres3, 0, Score3);
        animProgress(mprogres4, 0, Score4);
        animProgress(mprogres5, 0, Score5);

        Button clear = (Button) findViewById(R.id.clear_button);
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog view and Dialog are built anew on each tap, so a dismissed dialog is
                // never reused.
                final View ExitDialogView = LayoutInflater.from(ActivityHealthWriting.this)
                        .inflate(R.layout.speech_download, null);

                final Dialog exitDialog = new Dialog(ActivityHealthWriting.this, R.style.Dialog);
                exitDialog.setContentView(ExitDialogView);

                final Typeface bariol = Typeface.createFromAsset(ActivityHealthWriting.this.getAssets(), "fonts/bariolbold2.otf");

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
                            public void onClick(View view) {

                                // Bars animate from the scores captured in onCreate down to 0,
                                // with the same 2.5 second decelerating animation used on entry.
                                animProgress(mprogres1, Score1, 0);
                                animProgress(mprogres2, Score2, 0);
                                animProgress(mprogres3, Score3, 0);
                                animProgress(mprogres4, Score4, 0);
                                animProgress(mprogres5, Score5, 0);

                                SharedPreferences sp = getSharedPreferences("health3", Activity.MODE_PRIVATE);
                                SharedPreferences.Editor editor = sp.edit();
                                // clear removes every key in "health3", not only the five scores
                                // read above. commit writes synchronously, so any screen that
                                // reads the file afterwards sees it empty.
                                editor.clear();
                                editor.commit();

                                // Dismissing only after the commit means the dialog stays up until
                                // the scores are actually erased.
                                exitDialog.dismiss();
                            }
                        });

                ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        exitDialog.dismiss();
                    }
                });

                exitDialog.show();

                // The window is only sized after show(), and its background is made transparent
                // so that the layout's own shape is what shows.
                Window window = exitDialog.getWindow();
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            }
        });

        // One interstitial is created per activity instance, and the same object is reused for
        // every later show and reload.
        mInterstetialAd = new InterstitialAd(this);
        mInterstetialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        SharedPreferences sps = getSharedPreferences("request", Activity.MODE_PRIVATE);
        int req = sps.getInt("pref", 0);
        // Only a value other than 77 triggers the first load. With 77, nothing is requested here,
        // isLoaded stays false, and goActivity opens topics directly.
        if (req != 77) {
            requestNewInterstetial();
        }

        final CardView den = (CardView) findViewById(R.id.dentist);
        final CardView hos = (CardView) findViewById(R.id.hospital);
        final CardView inj = (CardView) findViewById(R.id.injury);
        final CardView opt = (CardView) findViewById(R.id.optician);
        final CardView HV = (CardView) findViewById(R.id.hygien_verbs);

        //change language
        language();

        // The hygiene-verbs card does not use goActivity, so it never shows an ad and leaves the
        // ad counter unchanged.
        HV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SharedPreferences sp = getSharedPreferences("request", Activity.MODE_PRIVATE);
                int nback = sp.getInt("pack_verbs2", 0);

                // Only exactly 7772 opens the topic. Any other value, including the default 0,
                // opens StoreActivity, and this screen stays in the back stack because finish is
                // not called.
                if (nback == 7772) {
                    goHV();

                } else {
                    Intent intent = new Intent(ActivityHealthWriting.this, StoreActivity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                }
            }
        });

        den.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goActivity(WritingDentist.class);
            }
        });
        hos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goActivity(WritingHospital.class);
            }
        });
        inj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goActivity(WritingInjuries.class);
            }
        });

        opt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goActivity(WritingOptician.class);
            }
        });

    }

    /**
     * Opens the hygiene-verbs writing screen and finishes this one, so Back from there does not
     * return here.
     */
    private void goHV() {
        Intent intent = new Intent(this, WritingHygieneVerbs.class);
        startActivity(intent);
        overridePendingTransition(R.anim.pull_right, R.anim.push_left);

        finish();
    }

    /**
     * ObjectAnimator drives the "progress" property by calling the bar's setProgress(int) through
     * reflection, and the Integer arguments are unboxed into ofInt's int values. For example, from
     * 0 to 40 the bar rises quickly at first and slows toward 40 over 2500 ms because of the
     * decelerate interpolator.
     */
    private void animProgress(ProgressBar progressObj, Integer fromscore, Integer toscore) {
        String progress = "progress";
        ObjectAnimator anim = ObjectAnimator.ofInt(progressObj, progress, fromscore, toscore);
        anim.setDuration(2500);
        anim.setInterpolator(new DecelerateInterpolator());
        anim.start();
    }

    /**
     * Tints the image's drawable with a parsed color string. SRC_IN keeps the drawable's shape and
     * replaces its pixels with that color.
     */
    private void colorChange(ImageView drawable, String color) {

        drawable.getDrawable().setColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_IN);
    }

    /**
     * Counter trace: on the first tap, "ads_number" is 0, so it is set to 1 and the target opens
     * at once. On the next tap it is 1, so it is reset to 0 and the ad is shown if loaded. In
     * practice every second opening can show an ad. A stored value of 2 is handled like 1. Any
     * other value leaves both the counter and the screen unchanged.
     */
    private void goActivity(final Class activityClass) {

        SharedPreferences sp = getSharedPreferences("ads_clicked", Activity.MODE_PRIVATE);
        int ads = sp.getInt("ads_number", 0);

        // The listener is attached before the branches so that it is already in place if show()
        // runs below. Closing the ad starts loading the next one, then opens the target and
        // finishes this screen.
        mInterstetialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {

                requestNewInterstetial();
                Intent intent = new Intent(ActivityHealthWriting.this, activityClass);
                startActivity(intent);
                overridePendingTransition(R.anim.pull_right, R.anim.push_left);

                finish();
            }
        });
        if (ads == 0){
            // The counter is stored as 1 before navigating, so the next goActivity call, from this
            // or another screen using "ads_clicked", takes the ad branch.
            checkAd1();
            Intent intent = new Intent(this, activityClass);
            startActivity(intent);
            overridePendingTransition(R.anim.pull_right, R.anim.push_left);
            finish();
        }

        if (ads == 1){
            checkAd0();
            // When the ad is shown, navigation is left to onAdClosed. When no ad is loaded yet,
            // the topic opens directly so the tap is never lost.
            if (mInterstetialAd.isLoaded()) {mInterstetialAd.show();}
            else {
                Intent intent = new Intent(this, activityClass);
                startActivity(intent);
                overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                finish();

            }
        }
        if (ads == 2){
            checkAd0();
            if (mInterstetialAd.isLoaded()) {mInterstetialAd.show();}
            else {
                Intent intent = new Intent(this, activityClass);
                startActivity(intent);
                overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                finish();
            }
        }
    }

    /**
     * Each call builds a fresh default AdRequest and starts an asynchronous load. isLoaded only
     * turns true once that load completes.
     */
    private void requestNewInterstetial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstetialAd.loadAd(adRequest);
    }

    /**
     * checkAd0, checkAd1 and checkAd2 each overwrite the single "ads_number" value. commit is
     * synchronous, so goActivity's next read sees the new value.
     */
    public void checkAd0() {
        SharedPreferences sp = getSharedPreferences("ads_clicked", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("ads_number", 0);
        editor.commit();
    }

    public void checkAd1() {
        SharedPreferences sp = getSharedPreferences("ads_clicked", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("ads_number", 1);
        editor.commit();
    }

    public void checkAd2() {
        SharedPreferences sp = getSharedPreferences("ads_clicked", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("ads_number", 2);
        editor.commit();
    }

    /**
     * Relabels the five topic cards from the "main_lang"/"pref" index. A missing value defaults to
     * 0, which gives the English labels. Each index from 0 to 11 sets all five labels, and any
     * other value leaves the layout's own texts in place.
     */
    public void language() {

        SharedPreferences sp5 = getSharedPreferences("main_lang", Activity.MODE_PRIVATE);
        int lang = sp5.getInt("pref", 0);

        // These five labels are fetched in a different order from the cards in onCreate, so each
        // tx number is tied to the id it is read from, not to the card order.
        TextView tx1 = (TextView) findViewById(R.id.hospital_tx);
        TextView tx2 = (TextView) findViewById(R.id.injury_tx);
        TextView tx3 = (TextView) findViewById(R.id.optician_tx);
        TextView tx4 = (TextView) findViewById(R.id.dentist_tx);
        TextView tx5 = (TextView) findViewById(R.id.hygien_verbs_tx);

        //English
        if (lang == 0) {
            tx1.setText("Hospital");
            tx2.setText("Injury & Illness");
            tx3.setText("Optician");
            tx4.setText("Dentist");
            tx5.setText("Hygiene (Verbs)");
        }
        //German
        if (lang == 1) {
            tx1.setText("Das Krankenhaus");
            tx2.setText("Verletzung und Krankheit");
            tx3.setText("Der Augenoptiker");
            tx4.setText("Der Zahnarzt");
            tx5.setText("Die Hygiene (Verben)");
        }
        //Spanish
        if (lang == 2) {
            tx1.setText("El Hospital");
            tx2.setText("Lesiones y Enfermedades");
            tx3.setText("El \u00f3ptico");
            tx4.setText("El Dentista");
            tx5.setText("La Higiene (Verbos)");
        }
        //French
        if (lang == 3) {
            tx1.setText("L'H\u00f4pital");
            tx2.setText("Blessures et Maladies");
            tx3.setText("L'Opticien");
            tx4.setText("Le Dentiste");
            tx5.setText("Las Hygi\u00e8ne (Verbes)");
        }
        //Russian
        if (lang == 4) {
            tx1.setText("\u0411\u043e\u043b\u044c\u043d\u0438\u0446\u0430");
            tx2.setText("\u0422\u0440\u0430\u0432\u043c\u044b \u0438 \u0411\u043e\u043b\u0435\u0437\u043d\u0438");
            tx3.setText("\u041e\u043f\u0442\u0438\u043a");
            tx4.setText("C\u0442\u043e\u043c\u0430\u0442\u043e\u043b\u043e\u0433");
            tx5.setText("\u0413\u0438\u0433\u0438\u0435\u043d\u0430 (\u0413\u043b\u0430\u0433\u043e\u043b\u044b)");
        }
        //Turkish
        if (lang == 5) {
            tx1.setText("Hastane");
            tx2.setText("Sakatl\u0131k ve Hastal\u0131klar");
            tx3.setText("G\u00f6z Doktoru");
            tx4.setText("Di\u015f Hekimi");
            tx5.setText("Hijyen (Fiiller)");
        }

        //Arabic
        if (lang == 6) {
            tx1.setText("\u0627\u0644\u0645\u0633\u062a\u0634\u0641\u0649");
            tx2.setText("\u0627\u0644\u0625\u0635\u0627\u0628\u0627\u062a \u0648\u0627\u0644\u0645\u0631\u0636");
            tx3.setText("\u0637\u0628\u064a\u0628 \u0627\u0644\u0639\u064a\u0648\u0646");
            tx4.setText("\u0637\u0628\u064a\u0628 \u0627\u0644\u0623\u0633\u0646\u0627\u0646");
            tx5.setText("\u0627\u0644\u0646\u0638\u0627\u0641\u0629 (\u0623\u0641\u0639\u0627\u0644)");
        }

        //Brazil
        if (lang == 7) {
            tx1.setText("Hospital");
            tx2.setText("Doen\u00e7a");
            tx3.setText("Oftalmologistas");
            tx4.setText("Dentista");
            tx5.setText("Higiene (Verbos)");
        }
        //Hindi
        if (lang == 8) {
            tx1.setText("\u0905\u0938\u094d\u092a\u0924\u093e\u0932");
            tx2.setText("\u092c\u0940\u092e\u093e\u0930\u0940");
            tx3.setText("\u0926\u0943\u0937\u094d\u091f\u093f \u092a\u0930\u0940\u0915\u094d\u0937\u0915");
            tx4.setText("\u0926\u0902\u0924 \u091a\u093f\u0915\u093f\u0924\u094d\u0938\u0915");
            tx5.setText("\u0938\u094d\u0935\u091a\u094d\u091b\u0924\u093e (\u0915\u094d\u0930\u093f\u092f\u093e)");
        }
        //Japanese
        if (lang == 9) {
            tx1.setText("\u75c5\u9662");
            tx2.setText("\u75c5\u6c17");
            tx3.setText("\u773c\u93e1\u5e97");
            tx4.setText("\u6b6f\u533b\u8005");
            tx5.setText("\u885b\u751f (\u52d5\u8a5e)");
        }
        //Korean
        if (lang == 10) {
            tx1.setText("\ubcd1\uc6d0");
            tx2.setText("\uc9c8\ubcd1");
            tx3.setText("\uc548\uacbd\uc810");
            tx4.setText("\uce58\uacfc\uc758\uc0ac");
            tx5.setText("\uc704\uc0dd (\ub3d9\uc0ac)");
        }
        //Chinese
        if (lang == 11) {
            tx1.setText("\u533b\u9662");
            tx2.setText("\u75be\u75c5");
            tx3.setText("\u914d\u955c\u5e08");
            tx4.setText("\u7259\u533b");
            tx5.setText("\u536b\u751f (\u52a8\u8bcd)");
        }
    }

    /**
     * super.onBackPressed is not called. Instead, the system Back key does the same finish and
     * exit animation as the on-screen back button.
     */
    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
    }

}
