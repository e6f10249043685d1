/*
 * Shows the writing-practice menu for the people topic: six category cards with animated progress
 * bars read from stored scores, a dialog to wipe those scores, and navigation to each category
 * screen. onCreate reads the scores, wires the buttons and cards, and preloads an interstitial ad.
 * Free categories and favorites go through goActivity, which uses a counter in shared preferences
 * to alternate between navigating directly and showing the preloaded ad first. The two verb packs
 * open only when a matching value is stored under "request" and otherwise send the user to
 * StoreActivity. language() then relabels the cards according to a stored language index.
 */
package com.tortator.vivoapp.vocabulary.Writing.SubWritingPeople;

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
import com.tortator.vivoapp.vocabulary.StoreActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class ActivityPeopleWriting extends AppCompatActivity {

    /**
     * Created and first loaded in onCreate, given a new listener on every goActivity call, and
     * reloaded by requestNewInterstetial after each ad is closed.
     */
    InterstitialAd mInterstetialAd;

    /**
     * Opens the first verbs pack screen directly, with no ad step, and finishes this menu so back
     * does not return here.
     */
    private void goPV() {
        Intent intent = new Intent(ActivityPeopleWriting.this, WritingPeopleVerbs.class);
        startActivity(intent);
        overridePendingTransition(R.anim.pull_right, R.anim.push_left);
        finish();
    }

    /**
     * Same as goPV but for the second verbs pack screen.
     */
    private void goPV2() {
        Intent intent = new Intent(ActivityPeopleWriting.this, WritingPeopleVerbs2.class);
        startActivity(intent);
        overridePendingTransition(R.anim.pull_right, R.anim.push_left);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.test_people);

        // The root of the content view is passed on so the font helper receives the whole view
        // tree rather than one widget.
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        TextView testT = (TextView) findViewById(R.id.test_text);
        testT.setText("Writing");

        Button back = (Button) findViewById(R.id.back_button);
        final Button favorite = (Button) findViewById(R.id.favorite_button);

        favorite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goActivity(FavoritePeopleWriting.class);
            }
        });

        // The reverse animation pair is used here and in onBackPressed, so leaving this screen
        // slides the opposite way to entering a category.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

            //RESOURCES
            SharedPreferences sp = getSharedPreferences("people3", MODE_PRIVATE);

            // Each score defaults to 0 when its key is missing, so a fresh install or a cleared
            // store shows empty bars; they are final so the clear dialog's listener can animate
            // down from them.
            final Integer Score1 = sp.getInt("org_score3", 0);
            final Integer Score2 = sp.getInt("emot_score3", 0);
            final Integer Score3 = sp.getInt("body_score3", 0);
            final Integer Score4 = sp.getInt("family_score3", 0);
            final Integer Score5 = sp.getInt("PV_score3", 0);
            final Integer Score6 = sp.getInt("PV2_score3", 0);

            final ProgressBar mprogress1 = findViewById(R.id.progress_organs);
            final ProgressBar mprogress2 = findViewById(R.id.progress_emotions);
            final ProgressBar mprogress3 = findViewById(R.id.progress_body);
            final ProgressBar mprogress4 = findViewById(R.id.progress_family);
            final ProgressBar mprogress5 = findViewById(R.id.progress_people_verbs);
            final ProgressBar mprogress6 = findViewById(R.id.progress_people_verbs2);


        // Bars grow from 0 to the stored score every time the activity is created; a score above
        // the bar's maximum is clamped by the ProgressBar.
        animProgress(mprogress1, 0, Score1);
        animProgress(mprogress2, 0, Score2);
        animProgress(mprogress3, 0, Score3);
        animProgress(mprogress4, 0, Score4);
        animProgress(mprogress5, 0, Score5);
        animProgress(mprogress6, 0, Score6);

        Button clear = (Button) findViewById(R.id.clear_button);
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new dialog and view are inflated on each tap, so repeated taps never reuse a
                // dismissed dialog.
                View ExitDialogView = LayoutInflater.from(ActivityPeopleWriting.this).inflate(R.layout.speech_download, null);
                final Dialog exitDialog = new Dialog(ActivityPeopleWriting.this, R.style.Dialog);
                exitDialog.setContentView(ExitDialogView);

                Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");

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

                    // Bars animate down from the values read in onCreate, not from whatever
                    // progress they currently show.
                    animProgress(mprogress1, Score1, 0);
                    animProgress(mprogress2, Score2, 0);
                    animProgress(mprogress3, Score3, 0);
                    animProgress(mprogress4, Score4, 0);
                    animProgress(mprogress5, Score5, 0);
                    animProgress(mprogress6, Score6, 0);

                    SharedPreferences sp = getSharedPreferences("people3", MODE_PRIVATE);
                    SharedPreferences.Editor editor = sp.edit();
                    // clear() removes every key in the "people3" file, not only the six score
                    // keys; commit() writes synchronously, so a category screen opened right
                    // afterwards reads zeros.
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

                // getWindow() is used after show(); the transparent background lets the inflated
                // layout's own shape show through, and the width spans the screen while the height
                // wraps the content.
                Window window = exitDialog.getWindow();
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            }
        });

        //ADS
        mInterstetialAd = new InterstitialAd(this);
        // The ad unit id has to be set before any loadAd call, which is why it comes before
        // requestNewInterstetial.
        mInterstetialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

        SharedPreferences sps = getSharedPreferences("request", 0);
        int req = sps.getInt("pref", 0);

        // A load is requested only when the stored value differs from 77; with 77 stored the ad
        // never loads, so goActivity always takes its not-loaded branch and navigates at once.
        if(req != 77) {
            requestNewInterstetial();
        }

        CardView organs = (CardView) findViewById(R.id.organs);
        CardView emotions = (CardView) findViewById(R.id.emotions);
        CardView body = (CardView) findViewById(R.id.body);
        CardView family = (CardView) findViewById(R.id.family);
        CardView PV = (CardView) findViewById(R.id.people_verbs);
        CardView PV2 = (CardView) findViewById(R.id.people_verbs2);


        // LANGUAGE FUNCTION
        language();

        // Second verbs pack: opens only when "pack_verbs2" holds exactly 7772, otherwise
        // StoreActivity is started without finishing this menu, so back returns here.
        PV2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SharedPreferences sp2 = getSharedPreferences("request", 0);
                Integer req2 = sp2.getInt("pack_verbs2", 0);

                if (req2 == 7772) {
                    goPV2();
                } else {
                    Intent intent = new Intent(ActivityPeopleWriting.this, StoreActivity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                }
            }
        });

        // First verbs pack: same check against "pack_verbs" with the value 7771; neither pack path
        // goes through the ad rotation in goActivity.
        PV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SharedPreferences sp2 = getSharedPreferences("request", 0);
                Integer req2 = sp2.getInt("pack_verbs", 0);

                if (req2 == 7771) {
                    goPV();
                } else {
                    Intent intent = new Intent(ActivityPeopleWriting.this, StoreActivity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                }
            }
        });

        // The four free categories all go through goActivity and so share the ad counter with the
        // favorites button.
        family.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goActivity(WritingFamily.class);
            }
        });

        organs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goActivity(WritingOrgans.class);
            }
        });

        emotions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goActivity(WritingEmotions.class);
            }
        });

        body.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goActivity(WritingBody.class);
            }
        });

    }

    /**
     * ObjectAnimator drives the ProgressBar's "progress" property, calling setProgress over 2.5
     * seconds with a decelerating curve, so the bar moves fast at first and settles gently on the
     * target value.
     */
    private void animProgress(ProgressBar progressObj, Integer fromscore, Integer toscore){

        String propertyName = "progress";
        ObjectAnimator anim = ObjectAnimator.ofInt(progressObj, propertyName, fromscore, toscore);
        anim.setDuration(2500);
        anim.setInterpolator(new DecelerateInterpolator());
        anim.start();
    }

    /**
     * Tints the image's current drawable with a colour string such as "#FF0000"; Color.parseColor
     * throws IllegalArgumentException for a string it cannot parse.
     */
    private void colorChange(ImageView drawable, String color){
        drawable.getDrawable().setColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_IN);
    }

    /**
     * Opens the given screen, showing an interstitial on every second call. The counter under
     * "ads_clicked" starts at 0: a call that reads 0 stores 1 and navigates at once, and the next
     * call reads 1, stores 0 and shows the ad if one is loaded. For example, tapping Family and
     * then Body in a fresh install gives no ad the first time and an ad the second time when
     * loading has finished.
     */
    private void goActivity(final Class activityClass){

        SharedPreferences sp = getSharedPreferences("ads_clicked", MODE_PRIVATE);
        int ads = sp.getInt("ads_number", 0);

        // The listener is replaced on each call so that closing the ad opens the screen chosen by
        // this call; it also requests the next ad before leaving.
        mInterstetialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                requestNewInterstetial();
                Intent intent = new Intent(ActivityPeopleWriting.this, activityClass);
                startActivity(intent);
                overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                finish();
            }
        });

        // The counter is written before navigating because finish() ends this activity and the
        // next menu instance reads the value from preferences.
        if(ads == 0){
            checkAd1();
            Intent intent = new Intent(ActivityPeopleWriting.this, activityClass);
            startActivity(intent);
            overridePendingTransition(R.anim.pull_right, R.anim.push_left);
            finish();
        }

        if(ads == 1){
            checkAd0();

            // When the ad is shown, navigation is deferred to onAdClosed; if loading has not
            // finished or was never requested, the user goes straight on and no ad is lost from
            // the rotation beyond this turn.
            if (mInterstetialAd.isLoaded()) {
                mInterstetialAd.show();
            } else {
                Intent intent = new Intent(ActivityPeopleWriting.this, activityClass);
                startActivity(intent);
                overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                finish();
            }
        }

        // A stored 2 is handled like 1: the counter resets to 0 and the ad is shown if ready.
        if(ads == 2){
            checkAd0();

            if (mInterstetialAd.isLoaded()) {
                mInterstetialAd.show();
            } else {
                Intent intent = new Intent(ActivityPeopleWriting.this, activityClass);
                startActivity(intent);
                overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                finish();
            }
        }
    }

    /**
     * Loading is asynchronous, so isLoaded() stays false until the request completes; goActivity
     * relies on that check rather than waiting.
     */
    private void requestNewInterstetial() {
        AdRequest adRequest = new AdRequest.Builder().build();

        mInterstetialAd.loadAd(adRequest);
    }

    /**
     * Resets the rotation counter so the next goActivity call navigates without an ad; commit()
     * makes the write visible before the activity finishes.
     */
    public void checkAd0(){
        SharedPreferences sp = getSharedPreferences("ads_clicked", MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("ads_number", 0);
        editor.commit();
    }

    /**
     * Sets the counter so the next goActivity call tries to show the ad.
     */
    public void checkAd1(){
        SharedPreferences sp = getSharedPreferences("ads_clicked", MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("ads_number", 1);
        editor.commit();
    }

    /**
     * Stores 2, which goActivity treats the same as 1.
     */
    public void checkAd2(){
        SharedPreferences sp = getSharedPreferences("ads_clicked", MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("ads_number", 2);
        editor.commit();
    }

    /**
     * Relabels the six cards from the index stored under "main_lang"; indexes 0 to 11 each select
     * one block, and any other value leaves the texts from the layout unchanged.
     */
    public void language(){
        SharedPreferences sp = getSharedPreferences("main_lang", MODE_PRIVATE);
        int lang = sp.getInt("pref", 0);

        //VIEWS
        TextView tx1 = (TextView) findViewById(R.id.body_tx);
        TextView tx2 = (TextView) findViewById(R.id.emotions_tx);
        TextView tx3 = (TextView) findViewById(R.id.organs_tx);
        TextView tx4 = (TextView) findViewById(R.id.family_tx);
        TextView tx5 = (TextView) findViewById(R.id.people_verbs_tx);
        TextView tx6 = (TextView) findViewById(R.id.people_verbs2_tx);

        //ENGLISH
        if(lang == 0) {

            tx1.setText("Body");
            tx2.setText("Emotions");
            tx3.setText("Internal Organs");
            tx4.setText("Family");
            tx5.setText("People (verbs)");
            tx6.setText("People (verbs)2");
        }

        //DEUTSCH
        if(lang == 1) {

            tx1.setText("Der Körper");
            tx2.setText("Die Gefühle");
            tx3.setText("Die inneren Organe");
            tx4.setText("Die Familie");
            tx5.setText("Die Menschen (Verben)");
            tx6.setText("Die Menschen (Verben)2");
        }

        //ESPAÑOL
        if(lang == 2) {

            tx1.setText("El Cuerpo");
            tx2.setText("Las Emociones");
            tx3.setText("Los órganos Internos");
            tx4.setText("La Familia");
            tx5.setText("La Gente (Verbos)");
            tx6.setText("La Gente (Verbos)2");
        }

        //FRANCAIS
        if(lang == 3) {

            tx1.setText("Le Corps");
            tx2.setText("Les èmotions");
            tx3.setText("Les Organes Internes");
            tx4.setText("La Famille");
            tx5.setText("Les Gens (Verbes)");
            tx6.setText("Les Gens (Verbes)2");
        }

        //RUSSIAN
        if(lang == 4) {

            tx1.setText("Тело");
            tx2.setText("Эмоции");
            tx3.setText("Внутренние Органы");
            tx4.setText("Семья");
            tx5.setText("Люди (Глаголы)");
            tx6.setText("Люди (Глаголы)2");
        }

        //TURKISH
        if(lang == 5) {

            tx1.setText("Beden");
            tx2.setText("Duygular");
            tx3.setText("Iç Organlar");
            tx4.setText("Aile");
            tx5.setText("Insanlar (Fiiller)");
            tx6.setText("Insanlar (Fiiller)2");
        }

        //ARABIC
        if(lang == 6) {

            tx1.setText("البدن");
            tx2.setText("العواطف");
            tx3.setText("الأعضاء الداخلية");
            tx4.setText("العائلة");
            tx5.setText("الناس (أفعال)");
            tx6.setText("الناس (أفعال)2");
        }

        //PORTUGUESE
        if(lang == 7) {

            tx1.setText("Corpo");
            tx2.setText("Emoções");
            tx3.setText("Internal Organs");
            tx4.setText("Família");
            tx5.setText("Seres Humanos (Verbos)");
            tx6.setText("Seres Humanos (Verbos)2");
        }

        //HINDI
        if(lang == 8) {

            tx1.setText("शरीर");
            tx2.setText("भावनाएं");
            tx3.setText("आंतरिक अंग");
            tx4.setText("परिवार");
            tx5.setText("लोग (क्रिया)");
            tx6.setText("लोग (क्रिया)2");
        }

        //JAPANESE
        if(lang == 9) {

            tx1.setText("身体");
            tx2.setText("感情");
            tx3.setText("内臓");
            tx4.setText("家族");
            tx5.setText("人 (動詞)");
            tx6.setText("人 (動詞)2");
        }

        //KOREAN
        if(lang == 10) {

            tx1.setText("신체");
            tx2.setText("감정");
            tx3.setText("내장 기관");
            tx4.setText("가족");
            tx5.setText("인간 (동사)");
            tx6.setText("인간 (동사)2");
        }

        //CHINESE SIMP
        if(lang == 11) {

            tx1.setText("人体");
            tx2.setText("情感");
            tx3.setText("内脏");
            tx4.setText("家庭");
            tx5.setText("人 (动词)");
            tx6.setText("人 (动词)2");
        }
    }

    /**
     * Mirrors the back button: finishes first, then applies the reverse transition so the system
     * back gesture animates the same way.
     */
    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
    }
}
