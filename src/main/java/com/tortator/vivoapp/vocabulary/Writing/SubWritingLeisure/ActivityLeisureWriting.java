/*
 * Shows the leisure topics of the writing section as cards, each with a progress bar animated up
 * to a score saved in the "leisure3" preferences. The user can open a topic, open the favourites
 * screen, wipe all saved scores through a confirmation dialog, or go back. The verbs card opens
 * only when a purchase flag in "request" is set, and otherwise opens the store. Topic and
 * favourites clicks go through goActivity, which reads a counter in "ads_clicked" and rewrites it
 * on each use. When the counter is 0 the screen opens directly; when it is 1 or 2 the shared
 * interstitial is shown first if one has loaded. The interstitial is created and loaded once in
 * onCreate and reloaded after each one is closed.
 */
package com.tortator.vivoapp.vocabulary.Writing.SubWritingLeisure;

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

public class ActivityLeisureWriting extends AppCompatActivity {
    /**
     * Shared interstitial: onCreate creates it and starts the first load, goActivity attaches the
     * close listener and shows it, and requestNewInterstetial reloads it.
     */
    InterstitialAd mInterstetialAd;


    /**
     * Opens the verbs screen and finishes this one, so Back from the verbs screen does not return
     * here.
     */
    private void goLV() {
        Intent intent = new Intent(ActivityLeisureWriting.this, WritingLeisureVerbs.class);
        startActivity(intent);
        overridePendingTransition(R.anim.pull_right, R.anim.push_left);
        finish();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.test_leisure);

        // Passes the window's root view, not just the content layout, to the font helper.
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        TextView testT = (TextView) findViewById(R.id.test_text);
        testT.setText("Writing");

        Button back = (Button) findViewById(R.id.back_button);
        final Button favorite = (Button) findViewById(R.id.favorite_button);

        // Favourites also goes through goActivity, so it takes part in the same interstitial
        // alternation as the topic cards.
        favorite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(FavoriteLeisureWriting.class);
            }
        });

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The exit transition is set after finish() so it is used for closing this
                // activity; onBackPressed repeats the same two steps.
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });


        // Each score defaults to 0, so a topic with no saved score shows an empty bar. The values
        // are final so the dialog listener below can animate from them back to 0.
        SharedPreferences sp = getSharedPreferences("leisure3", MODE_PRIVATE);
        final int Score1 = sp.getInt("bea_score3", 0);
        final int Score2 = sp.getInt("cam_score3", 0);
        final int Score3 = sp.getInt("gam_score3", 0);
        final int Score4 = sp.getInt("out_score3", 0);
        final int Score5 = sp.getInt("the_score3", 0);
        final int Score6 = sp.getInt("LV_score3", 0);


        final ProgressBar mprogres1 = (ProgressBar) findViewById(R.id.progress_beach);
        final ProgressBar mprogres2 = (ProgressBar) findViewById(R.id.progress_camping);
        final ProgressBar mprogres3 = (ProgressBar) findViewById(R.id.progress_games);
        final ProgressBar mprogres4 = (ProgressBar) findViewById(R.id.progress_outdoor);
        final ProgressBar mprogres5 = (ProgressBar) findViewById(R.id.progress_theatre);
        final ProgressBar mprogres6 = (ProgressBar) findViewById(R.id.progress_leisure_verbs);

        // Every bar starts at 0 and runs up to its stored score. For example, a beach score of 40
        // makes progress_beach climb from 0 to 40 over 2.5 seconds.
        animProgress(mprogres1, 0, Score1);
        animProgress(mprogres2, 0, Score2);
        animProgress(mprogres3, 0, Score3);
        animProgress(mprogres4, 0, Score4);
        animProgress(mprogres5, 0, Score5);
        animProgress(mprogres6, 0, Score6);

        Button clear = (Button) findViewById(R.id.clear_button);

        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Reuses the speech_download layout as a generic yes/no dialog and overwrites its
                // message and button text.
                final View ExitDialogView = LayoutInflater.from(ActivityLeisureWriting.this).inflate(R.layout.speech_download, null);
                final Dialog exitDialog = new Dialog(ActivityLeisureWriting.this, R.style.Dialog);
                exitDialog.setContentView(ExitDialogView);
                Typeface bariol =
                        Typeface.createFromAsset(ActivityLeisureWriting.this.getAssets(), "fonts/bariolbold2.otf");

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

                        // Each bar runs down from the score read in onCreate to 0, mirroring the
                        // start-up animation.
                        animProgress(mprogres1, Score1, 0);
                        animProgress(mprogres2, Score2, 0);
                        animProgress(mprogres3, Score3, 0);
                        animProgress(mprogres4, Score4, 0);
                        animProgress(mprogres5, Score5, 0);
                        animProgress(mprogres6, Score6, 0);

                        SharedPreferences sp = getSharedPreferences("leisure3", MODE_PRIVATE);
                        SharedPreferences.Editor editor;
                        editor = sp.edit();
                        // clear() removes every key in "leisure3", not only the six score keys
                        // read above. commit() writes synchronously, so the cleared values are
                        // already stored when the dialog closes.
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

                // The window is styled after show(); it gets a transparent background so only the
                // inflated layout's own shapes are drawn, and it spans the full screen width.
                exitDialog.show();
                Window window = exitDialog.getWindow();
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        });


        mInterstetialAd = new InterstitialAd(ActivityLeisureWriting.this);
        mInterstetialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        SharedPreferences sps = getSharedPreferences("request", MODE_PRIVATE);
        int req = sps.getInt("pref", 0);
        // The first ad load is skipped when "pref" in the "request" preferences equals 77. In that
        // case isLoaded() stays false in goActivity and every topic opens directly.
        if (req != 77) {
            requestNewInterstetial();
        }
        final CardView weather = (CardView) findViewById(R.id.beach);
        final CardView earth = (CardView) findViewById(R.id.camping);
        final CardView plants = (CardView) findViewById(R.id.games);
        CardView wildA = (CardView) findViewById(R.id.otdooract);
        CardView domestic = (CardView) findViewById(R.id.theatre);
        final CardView LV = (CardView) findViewById(R.id.leisure_verbs);


        // Card titles are set here, after the views exist, according to the saved language index.
        language();

        // The verbs card does not use goActivity, so it never shows an interstitial.
        LV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences sp = getSharedPreferences("request", MODE_PRIVATE);

                // 7772 marks the purchased verbs pack; otherwise send the user to the store
                int pack_verbs2 = sp.getInt("pack_verbs2", 0);
                if (pack_verbs2 == 7772) {
                    goLV();
                } else {
                    // The store is opened without calling finish(), so returning from the store
                    // comes back to this screen.
                    Intent intent = new Intent(ActivityLeisureWriting.this, StoreActivity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);

                }
            }
        });


        weather.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                goActivity(WritingBeach.class);
            }
        });

        earth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                goActivity(WritingCamping.class);
            }
        });

        plants.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                goActivity(WritingGames.class);
            }
        });

        wildA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                goActivity(WritingOutdoorAct.class);
            }
        });

        domestic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                goActivity(WritingTheatre.class);
            }
        });
    }


    /**
     * ObjectAnimator.ofInt drives the bar's "progress" property through setProgress. It steps from
     * fromscore to toscore over 2500 ms, slowing down towards the end, and the animation runs on
     * its own after start().
     */
    private void animProgress(ProgressBar progressObj, Integer fromscore, Integer toscore) {
        String progress = "progress";
        ObjectAnimator anim = ObjectAnimator.ofInt(progressObj, progress, fromscore, toscore);
        anim.setDuration(2500);
        anim.setInterpolator(new DecelerateInterpolator());
        anim.start();
    }


    /**
     * Tints the image's drawable with a colour string parsed by Color.parseColor, such as
     * "#RRGGBB", replacing its original colours (SRC_IN).
     */
    private void colorChange(ImageView drawable, String color) {
        drawable.getDrawable().setColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_IN);
    }


    // Alternates between opening the topic directly and showing an interstitial first
    private void goActivity(final Class activityClass) {

        // The stored counter decides the path. With 0, this click stores 1 and opens directly.
        // With 1 or 2, this click stores 0 and tries the interstitial. So with a loaded ad, clicks
        // alternate direct, ad, direct, ad.
        int ads = getSharedPreferences("ads_clicked", MODE_PRIVATE).getInt("ads_number", 0);

        // The listener is set before the branch on every call, so the class captured is always the
        // one from the latest click. Navigation after an ad happens only here, when the user
        // closes it.
        mInterstetialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                requestNewInterstetial();
                Intent intent = new Intent(ActivityLeisureWriting.this, activityClass);
                startActivity(intent);
                overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                finish();
            }

        });

        // The counter is written before the activity starts, so the next visit to this screen
        // reads the updated value.
        if (ads == 0) {
            checkAd1();
            Intent intent = new Intent(ActivityLeisureWriting.this, activityClass);
            startActivity(intent);
            overridePendingTransition(R.anim.pull_right, R.anim.push_left);
            finish();
        }

        if (ads == 1) {
            checkAd0();
            // If no ad has finished loading, the topic opens at once; the counter is still reset
            // to 0, so the next click opens directly again.
            if (mInterstetialAd.isLoaded()) {
                mInterstetialAd.show();
            } else {
                Intent intent = new Intent(ActivityLeisureWriting.this, activityClass);
                startActivity(intent);
                overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                finish();
            }
        }

        if (ads == 2) {
            checkAd0();
            if (mInterstetialAd.isLoaded()) {
                mInterstetialAd.show();
            } else {
                Intent intent = new Intent(ActivityLeisureWriting.this, activityClass);
                startActivity(intent);
                overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                finish();
            }
        }

    }


    /**
     * Builds a default request and starts an asynchronous load; isLoaded() returns false until
     * that load completes.
     */
    private void requestNewInterstetial() {

        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mInterstetialAd.loadAd(adRequest);
    }

    /**
     * Each checkAd method overwrites "ads_number" with a fixed value. commit() is synchronous, so
     * a later goActivity read sees the new value.
     */
    public void checkAd0() {

        SharedPreferences sp = getSharedPreferences("ads_clicked", MODE_PRIVATE);
        SharedPreferences.Editor editor;
        editor = sp.edit();
        editor.putInt("ads_number", 0);
        editor.commit();
    }


    /**
     * Stores 1, so the next goActivity call takes the interstitial path.
     */
    public void checkAd1() {

        SharedPreferences sp = getSharedPreferences("ads_clicked", MODE_PRIVATE);
        SharedPreferences.Editor editor;
        editor = sp.edit();
        editor.putInt("ads_number", 1);
        editor.commit();
    }

    /**
     * Stores 2, which goActivity treats the same as 1.
     */
    public void checkAd2() {

        SharedPreferences sp = getSharedPreferences("ads_clicked", MODE_PRIVATE);
        SharedPreferences.Editor editor;
        editor = sp.edit();
        editor.putInt("ads_number", 2);
        editor.commit();
    }


    public void language() {
        // The index defaults to 0, which gives the English titles. Indexes 0 to 11 each set all
        // six titles, and any other value keeps the text from the layout.
        int lang = getSharedPreferences("main_lang", MODE_PRIVATE).getInt("pref", 0);
        TextView tx1 = (TextView) findViewById(R.id.beach_tx);
        TextView tx2 = (TextView) findViewById(R.id.camping_tx);
        // The ids are not in card order: tx3 is the theatre title and tx5 is the games title, and
        // each branch below follows that order.
        TextView tx3 = (TextView) findViewById(R.id.theatre_tx);
        TextView tx4 = (TextView) findViewById(R.id.outdooract_tx);
        TextView tx5 = (TextView) findViewById(R.id.games_tx);
        TextView tx6 = (TextView) findViewById(R.id.leisure_verbs_tx);

        if (lang == 0) {
            tx1.setText("Beach");
            tx2.setText("Camping");
            tx3.setText("Theatre");
            tx4.setText("Outdoor Activities");
            tx5.setText("Games");
            tx6.setText("Leisure (verbs)");
        }
        if (lang == 1) {
            tx1.setText("Der Strand");
            tx2.setText("Das Camping");
            tx3.setText("Das Theater");
            tx4.setText("Die Aktivitäten im Freien");
            tx5.setText("Die Spiele");
            tx6.setText("Die Freizeit (Verben)");
        }
        if (lang == 2) {
            tx1.setText("La Playa");
            tx2.setText("El Camping");
            tx3.setText("El Teatro");
            tx4.setText("Las Actividades al Aire Libre");
            tx5.setText("Los Juegos");
            tx6.setText("El Ocio (Verbos)");
        }
        if (lang == 3) {
            tx1.setText("La Plage");
            tx2.setText("Le Camping");
            tx3.setText("Le Théâtre");
            tx4.setText("Les Activités de Plein Air");
            tx5.setText("Les Jeux");
            tx6.setText("Le Loisir (Verbes)");
        }
        if (lang == 4) {
            tx1.setText("Пляж");
            tx2.setText("Кемпинг");
            tx3.setText("Театр");
            tx4.setText("Отдых на Свежем Воздухе");
            tx5.setText("Игры");
            tx6.setText("Досуг (Глаголы)");
        }

        if (lang == 5) {
            tx1.setText("Sahil");
            tx2.setText("Kamp Gezisi");
            tx3.setText("Tiyatro");
            tx4.setText("Dışarıda Yapılan Etkinlikler");
            tx5.setText("Oyunlar");
            tx6.setText("Serbest Vakit (Fiiller)");
        }


        if (lang == 6) {
            tx1.setText("الشاطئ");
            tx2.setText("التخييم");
            tx3.setText("المسرح");
            tx4.setText("الأنشطة خارج المنزل");
            tx5.setText("اللُعب");
            tx6.setText("الترفيه (أفعال)");
        }

        if (lang == 7) {
            tx1.setText("Praia");
            tx2.setText("Acampamento");
            tx3.setText("Teatro");
            tx4.setText("Atividades ao ar Livre");
            tx5.setText("Jogos");
            tx6.setText("Tempo Livre (Verbos)");
        }
        if (lang == 8) {
            tx1.setText("तट");
            tx2.setText("शिविर लगाना");
            tx3.setText("थिएटर");
            tx4.setText("बाहरी गतिविधियां");
            tx5.setText("खेल");
            tx6.setText("मनोरंजन (क्रिया)");
        }
        if (lang == 9) {
            tx1.setText("海辺");
            tx2.setText("キャンプ");
            tx3.setText("劇場");
            tx4.setText("野外活動");
            tx5.setText("ゲーム");
            tx6.setText("娯楽 (動詞)");
        }

        if (lang == 10) {
            tx1.setText("해변");
            tx2.setText("캠핑");
            tx3.setText("극장");
            tx4.setText("야외활동");
            tx5.setText("게임");
            tx6.setText("여가 (동사)");
        }

        if (lang == 11) {
            tx1.setText("海滩");
            tx2.setText("露营");
            tx3.setText("剧院");
            tx4.setText("户外活动");
            tx5.setText("游戏");
            tx6.setText("休闲 (动词)");
        }


    }


    /**
     * Back behaves like the back button: it finishes with the reverse transition, and unlike the
     * topic cards it shows no ad.
     */
    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
    }



}
