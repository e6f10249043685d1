/*
 * Shows the "Listening-2" menu of people-vocabulary topics, with one card and one progress bar per
 * topic. onCreate fills the six bars from scores saved in the "people6" preferences, offers a
 * confirmed reset of that store, and wires each card to its list screen. Four cards go through
 * goActivity, which keeps a counter in the "ads_clicked" preferences so that an interstitial ad is
 * tried only on every second navigation. The two verb cards open their lists only when a value in
 * the "request" preferences matches a fixed number, and open StoreActivity otherwise. language()
 * then sets the card labels from the number saved in "main_lang".
 */
package com.tortator.vivoapp.vocabulary.Listening2.People3;

import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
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
import com.tortator.vivoapp.vocabulary.StoreActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class ActivityPeopleListening2 extends AppCompatActivity {

    /**
     * Created and first loaded in onCreate, then shared by goActivity and requestNewInterstetial,
     * so onCreate must run before any card click reaches goActivity.
     */
    InterstitialAd mInterstetialAd;

    /**
     * Finishes after starting the list so this menu is not left under it on the back stack; goPV2
     * below does the same for the second verb list.
     */
    private void goPV() {
        Intent intent = new Intent(ActivityPeopleListening2.this, PeopleVerbsList2.class);
        startActivity(intent);
        overridePendingTransition(R.anim.pull_right, R.anim.push_left);
        finish();
    }

    private void goPV2() {
        Intent intent = new Intent(ActivityPeopleListening2.this, PeopleVerbs2List2.class);
        startActivity(intent);
        overridePendingTransition(R.anim.pull_right, R.anim.push_left);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.test_people);

        // The root view is passed so Parameters.setAppFont can apply the font to the whole layout
        // tree at once.
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        TextView testT = (TextView) findViewById(R.id.test_text);
        testT.setText("Listening-2");

        Button back = (Button) findViewById(R.id.back_button);

        Button favorite = (Button) findViewById(R.id.favorite_button);
        favorite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(FavoritePeopleList2.class);
            }
        });

        // finish() is called before the transition is overridden so the closing animation uses
        // this pair of animations instead of the default one.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

        // Each getInt falls back to 0 when its key is missing, as it is after the clear below, so
        // a fresh or reset store shows empty bars.
        SharedPreferences sp = this.getSharedPreferences("people6",
                Context.MODE_PRIVATE);
        // The scores are final so the "Yes" listener below can capture them and animate each bar
        // back down from the same starting value.
        final int Score1 = sp.getInt("org_score", 0);
        final int Score2 = sp.getInt("emot_score", 0);
        final int Score3 = sp.getInt("body_score", 0);
        final int Score4 = sp.getInt("family_score", 0);
        final int Score5 = sp.getInt("PV_score", 0);
        final int Score6 = sp.getInt("PV2_score", 0);

        final ProgressBar mprogress1 = (ProgressBar) findViewById(R.id.progress_organs);
        final ProgressBar mprogress2 = (ProgressBar) findViewById(R.id.progress_emotions);
        final ProgressBar mprogress3 = (ProgressBar) findViewById(R.id.progress_body);
        final ProgressBar mprogress4 = (ProgressBar) findViewById(R.id.progress_family);
        final ProgressBar mprogress5 = (ProgressBar) findViewById(R.id.progress_people_verbs);
        final ProgressBar mprogress6 = (ProgressBar) findViewById(R.id.progress_people_verbs2);

        // Each bar animates from 0 up to its saved score; a score of 40, for example, grows the
        // bar from 0 to 40 over the 2500 ms set in animProgress.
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
                // The speech_download layout is reused for the confirmation dialog, and its
                // message and "Yes" text are replaced just below.
                View ExitDialogView = LayoutInflater.from(ActivityPeopleListening2.this).inflate(R.layout.speech_download, null);
                final Dialog exitDialog = new Dialog(ActivityPeopleListening2.this, R.style.Dialog);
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

                        // The bars animate down from the scores read in onCreate, not from values
                        // reread now, so they start from the values shown when the screen opened.
                        animProgress(mprogress1, Score1, 0);
                        animProgress(mprogress2, Score2, 0);
                        animProgress(mprogress3, Score3, 0);
                        animProgress(mprogress4, Score4, 0);
                        animProgress(mprogress5, Score5, 0);
                        animProgress(mprogress6, Score6, 0);

                        SharedPreferences sp = ActivityPeopleListening2.this.getSharedPreferences("people6",
                                Context.MODE_PRIVATE);

                        SharedPreferences.Editor editor = sp.edit();
                        // clear() removes every key in "people6", not only the six scores read
                        // above, and commit() writes synchronously before the dialog closes.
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

                // The window background and width are set after show(), once the dialog window
                // holds its content; the transparent background lets the layout's own shape show.
                exitDialog.show();
                //make dialog transparent
                Window window = exitDialog.getWindow();
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

            }
        });
        // ADS START
        mInterstetialAd = new InterstitialAd(ActivityPeopleListening2.this);
        // The ad is only requested here; showing it is decided later in goActivity.
        mInterstetialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        SharedPreferences sps = this.getSharedPreferences("request",
                Context.MODE_PRIVATE);
        int req = sps.getInt("pref", 0);
        // When the "pref" value in "request" equals 77 no ad is loaded here, so isLoaded() in
        // goActivity stays false and its ad branches navigate at once.
        if (!(req == 77)) {
            requestNewInterstetial();
        }
        // ADS END

        CardView organs = (CardView) findViewById(R.id.organs);
        CardView emotions = (CardView) findViewById(R.id.emotions);
        CardView body = (CardView) findViewById(R.id.body);
        CardView family = (CardView) findViewById(R.id.family);
        CardView PV = (CardView) findViewById(R.id.people_verbs);
        CardView PV2 = (CardView) findViewById(R.id.people_verbs2);

        // Runs after setContentView so the six label views it looks up exist.
        language();

        PV2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                SharedPreferences sp = ActivityPeopleListening2.this.getSharedPreferences("request",
                        Context.MODE_PRIVATE);
                        // The list opens only when "pack_verbs2" holds 7772; the key defaults to
                        // 0, so with nothing saved the store opens.
                        int verb = sp.getInt("pack_verbs2", 0);

                if (verb == 7772) {
                    goPV2();
                } else {
                    // The store is started without finish(), so returning from it lands back on
                    // this menu.
                    Intent intent = new Intent(ActivityPeopleListening2.this, StoreActivity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                }
            }
        });

        PV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences sp = ActivityPeopleListening2.this.getSharedPreferences("request",
                        Context.MODE_PRIVATE);
                // Same gate as the second verb card, but on the "pack_verbs" key and the value
                // 7771.
                int verb = sp.getInt("pack_verbs", 0);
                if (verb == 7771) {
                    goPV();
                } else {
                    Intent intent = new Intent(ActivityPeopleListening2.this, StoreActivity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                }
            }
        });

        family.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Family, organs, emotions and body, like the favorite button, route through
                // goActivity so each of their clicks moves the ad counter.
                goActivity(FamilyList2.class);
            }
        });

        organs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(OrgansList2.class);
            }
        });
        emotions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(EmotionsList2.class);
            }
        });
        body.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(BodyList2.class);
            }
        });
    }


    /**
     * ObjectAnimator drives setProgress through the "progress" property name; the Integer
     * arguments are unboxed into its int values. The decelerate interpolator makes the bar slow
     * down as it reaches its target, and the upper limit comes from each bar's own maximum in the
     * layout.
     */
    private void animProgress(ProgressBar progressObj, Integer fromscore, Integer toscore) {
        final String progress = "progress";
        ObjectAnimator anim = ObjectAnimator.ofInt(progressObj, progress, fromscore, toscore);
        anim.setDuration(2500);
        anim.setInterpolator(new DecelerateInterpolator());
        anim.start();
    }

    private void colorChange(ImageView drawable, String color) {
        // SRC_IN keeps the drawable's shape and replaces its colour; Color.parseColor throws
        // IllegalArgumentException for a string it cannot parse.
        drawable.getDrawable().setColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_IN);
    }

    // ADS START
    private void goActivity(final Class activityClass) {
        // "ads_number" acts as an alternating counter: 0 lets this navigation through and sets it
        // to 1; 1 or 2 resets it to 0 and tries the ad. Starting from 0, clicks therefore go
        // direct, ad, direct, ad.
        SharedPreferences sp = ActivityPeopleListening2.this.getSharedPreferences("ads_clicked",
                Context.MODE_PRIVATE);
        int ads = sp.getInt("ads_number", 0);
        // The listener is attached before any show() so that closing the ad both requests the next
        // one and then opens the chosen screen; without it the user would stay on this menu after
        // the ad.
        mInterstetialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                requestNewInterstetial();
                Intent intent = new Intent(ActivityPeopleListening2.this, activityClass);
                startActivity(intent);
                overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                finish();
            }
        });
        // The counter is written before navigating, so the next click from any screen reading
        // "ads_clicked" takes the ad branch.
        if (ads == 0) {
            checkAd1();
            Intent intent = new Intent(ActivityPeopleListening2.this, activityClass);
            startActivity(intent);
            overridePendingTransition(R.anim.pull_right, R.anim.push_left);
            finish();
        }
        if (ads == 1) {
            checkAd0();
            // If the ad is not loaded yet, for example because the request from onCreate has not
            // finished or was skipped, navigation happens at once instead of waiting for the ad.
            if (mInterstetialAd.isLoaded()) {
                mInterstetialAd.show();
            } else {
                Intent intent = new Intent(ActivityPeopleListening2.this, activityClass);
                startActivity(intent);
                overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                finish();
            }
        }
        // Same handling as the value 1: the counter goes back to 0 and the ad is tried.
        if (ads == 2) {
            checkAd0();
            if (mInterstetialAd.isLoaded()) {
                mInterstetialAd.show();
            } else {
                Intent intent = new Intent(ActivityPeopleListening2.this, activityClass);
                startActivity(intent);
                overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                finish();
            }
        }
    }

    private void requestNewInterstetial() {
        // A fresh default request is built each time; it is sent on create and again after each
        // closed ad so an ad can be ready for the next turn.
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstetialAd.loadAd(adRequest);
    }

    /**
     * checkAd0, checkAd1 and checkAd2 each overwrite the same "ads_number" key with one fixed
     * value and commit it synchronously, so the next goActivity call reads the new value.
     */
    public void checkAd0() {
        SharedPreferences sp = getSharedPreferences("ads_clicked", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("ads_number", 0);
        editor.commit();
        return;
    }

    public void checkAd1() {
        SharedPreferences sp = getSharedPreferences("ads_clicked", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("ads_number", 1);
        editor.commit();
        return;
    }

    public void checkAd2() {
        SharedPreferences sp = getSharedPreferences("ads_clicked", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("ads_number", 2);
        editor.commit();
        return;
    }
    // ADS END

    public void language() {
        SharedPreferences sp1 = this.getSharedPreferences("main_lang", Context.MODE_PRIVATE);
        // With no saved value the default 0 selects the English labels.
        int lang = sp1.getInt("pref", 0);
        TextView tx1 = (TextView) findViewById(R.id.body_tx);
        TextView tx2 = (TextView) findViewById(R.id.emotions_tx);
        TextView tx3 = (TextView) findViewById(R.id.organs_tx);
        TextView tx4 = (TextView) findViewById(R.id.family_tx);
        TextView tx5 = (TextView) findViewById(R.id.people_verbs_tx);
        TextView tx6 = (TextView) findViewById(R.id.people_verbs2_tx);
        // Values 0 to 11 each pick one set of six labels; any other number matches no branch, and
        // the labels keep the text from the layout.
        if (lang == 0) {
            tx1.setText("Body");
            tx2.setText("Emotions");
            tx3.setText("Internal Organs");
            tx4.setText("Family");
            tx5.setText("People (verbs)");
            tx6.setText("People (verbs)2");
        }
        if (lang == 1) {
            tx1.setText("Der Körper");
            tx2.setText("Die Gefühle");
            tx3.setText("Die inneren Organe");
            tx4.setText("Die Familie");
            tx5.setText("Die Menschen (Verben)");
            tx6.setText("Die Menschen (Verben)2");
        }
        if (lang == 2) {
            tx1.setText("El Cuerpo");
            tx2.setText("Las Emociones");
            tx3.setText("Los órganos Internos");
            tx4.setText("La Familia");
            tx5.setText("La Gente (Verbos)");
            tx6.setText("La Gente (Verbos)2");
        }
        if (lang == 3) {
            tx1.setText("Le Corps");
            tx2.setText("Les èmotions");
            tx3.setText("Les Organes Internes");
            tx4.setText("La Famille");
            tx5.setText("Les Gens (Verbes)");
            tx6.setText("Les Gens (Verbes)2");
        }
        if (lang == 4) {
            tx1.setText("Тело");
            tx2.setText("Эмоции");
            tx3.setText("Внутренние Органы");
            tx4.setText("Семья");
            tx5.setText("Люди (Глаголы)");
            tx6.setText("Люди (Глаголы)2");
        }
        if (lang == 5) {
            tx1.setText("Beden");
            tx2.setText("Duygular");
            tx3.setText("Iç Organlar");
            tx4.setText("Aile");
            tx5.setText("Insanlar (Fiiller)");
            tx6.setText("Insanlar (Fiiller)2");
        }
        if (lang == 6) {
            tx1.setText("البدن");
            tx2.setText("العواطف");
            tx3.setText("الأعضاء الداخلية");
            tx4.setText("العائلة");
            tx5.setText("الناس (أفعال)");
            tx6.setText("الناس (أفعال)2");
        }
        if (lang == 7) {
            tx1.setText("Corpo");
            tx2.setText("Emoções");
            tx3.setText("Internal Organs");
            tx4.setText("Família");
            tx5.setText("Seres Humanos (Verbos)");
            tx6.setText("Seres Humanos (Verbos)2");
        }
        if (lang == 8) {
            tx1.setText("शरीर");
            tx2.setText("भावनाएं");
            tx3.setText("आंतरिक अंग");
            tx4.setText("परिवार");
            tx5.setText("लोग (क्रिया)");
            tx6.setText("लोग (क्रिया)2");
        }
        if (lang == 9) {
            tx1.setText("身体");
            tx2.setText("感情");
            tx3.setText("内臓");
            tx4.setText("家族");
            tx5.setText("人 (動詞)");
            tx6.setText("人 (動詞)2");
        }
        if (lang == 10) {
            tx1.setText("신체");
            tx2.setText("감정");
            tx3.setText("내장 기관");
            tx4.setText("가족");
            tx5.setText("인간 (동사)");
            tx6.setText("인간 (동사)2");
        }
        if (lang == 11) {
            tx1.setText("人体");
            tx2.setText("情感");
            tx3.setText("内脏");
            tx4.setText("家庭");
            tx5.setText("人 (动词)");
            tx6.setText("人 (动词)2");
        }
    }

    @Override
    public void onBackPressed() {
        // Closes the menu directly without the transition override used by the back button.
        finish();
    }
}
