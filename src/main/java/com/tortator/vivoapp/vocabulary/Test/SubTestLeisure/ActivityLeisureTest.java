/*
 * Shows the leisure vocabulary test menu: six topic cards, each with a progress bar animated from
 * 0 up to the score stored in the "leisure" preferences file, plus a clear button that asks for
 * confirmation in a dialog and then animates the bars back to 0 and wipes that file. Topic cards
 * and the favorite button go through goActivity, which uses a persisted counter in "ads_clicked"
 * to alternate between navigating directly and first trying to show an interstitial ad. When an ad
 * is shown, navigation happens in its onAdClosed callback instead. The leisure-verbs card skips
 * the ad path and opens either its test or the store, depending on a value in "request".
 * language() relabels the cards from a language index in "main_lang".
 */
package com.tortator.vivoapp.vocabulary.Test.SubTestLeisure;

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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.tortator.vivoapp.vocabulary.StoreActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class ActivityLeisureTest extends AppCompatActivity {
    /**
     * One interstitial instance serves every navigation from this screen; goActivity replaces its
     * listener on each call and dereferences it, so onCreate must create it before any click
     * listener can fire.
     */
    InterstitialAd mInterstetialAd;
    /**
     * Property name handed to ObjectAnimator, which resolves it to the bar's setProgress(int)
     * setter.
     */
    final String progg ="progress";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.test_leisure);


        // The window's root view, not only the content layout, is passed along with the bold font
        // loaded from assets.
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface miso = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, miso);

        Button back = (Button) findViewById(R.id.back_button);
        Button favorite = (Button) findViewById(R.id.favorite_button);

        favorite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(FavoriteLeisureTest.class);
            }
        });
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                // Calling overridePendingTransition right after finish() picks the exit animation;
                // the "2" pair is used for leaving, while forward navigation uses
                // pull_right/push_left.
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

        // Missing keys default to 0, so an untested topic shows an empty bar. These locals are
        // also captured by the clear dialog, where they become the starting values of the reverse
        // animation.
        SharedPreferences sp = getSharedPreferences("leisure",MODE_PRIVATE);
        int Score1 = sp.getInt("bea_score",0);
        int Score2 = sp.getInt("cam_score",0);
        int Score3 = sp.getInt("gam_score",0);
        int Score4 = sp.getInt("out_score",0);
        int Score5 = sp.getInt("the_score",0);
        int Score6 = sp.getInt("LV_score",0);

        final ProgressBar mprogres1 = (ProgressBar)findViewById(R.id.progress_beach);
        final ProgressBar mprogres2 = (ProgressBar)findViewById(R.id.progress_camping);
        final ProgressBar mprogres3 = (ProgressBar)findViewById(R.id.progress_games);
        final ProgressBar mprogres4 = (ProgressBar)findViewById(R.id.progress_outdoor);
        final ProgressBar mprogres5 = (ProgressBar)findViewById(R.id.progress_theatre);
        final ProgressBar mprogres6 = (ProgressBar)findViewById(R.id.progress_leisure_verbs);
        // Each bar animates from 0 to its stored score over 2.5 s; for example, bea_score 40 makes
        // the beach bar count up to 40, measured against the max set in the layout.
        animProgress(mprogres1,0, Score1,progg);
        animProgress(mprogres2,0, Score2,progg);
        animProgress(mprogres3,0, Score3,progg);
        animProgress(mprogres4,0, Score4,progg);
        animProgress(mprogres5,0, Score5,progg);
        animProgress(mprogres6,0, Score6,progg);
        Button clear = (Button) findViewById(R.id.clear_button);
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                    View ExitDialogView;
                    // A shared dialog layout is inflated without a parent, and its message and
                    // button text are overwritten in code.
                    ExitDialogView = LayoutInflater.from(ActivityLeisureTest.this).inflate(R.layout.speech_download, null);
                    final Dialog exitDialog = new Dialog(ActivityLeisureTest.this, R.style.Dialog);
                    exitDialog.setContentView(ExitDialogView);

                    Typeface bariol = Typeface.createFromAsset(ActivityLeisureTest.this.getAssets(), "fonts/bariolbold2.otf");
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
                            // The reverse animation starts from the scores read when onCreate ran,
                            // not from values read again at click time.
                            animProgress(mprogres1,Score1,0, progg);
                            animProgress(mprogres2,Score2,0, progg);
                            animProgress(mprogres3,Score3,0, progg);
                            animProgress(mprogres4,Score4,0, progg);
                            animProgress(mprogres5,Score5,0, progg);
                            animProgress(mprogres6,Score6,0, progg);

                            SharedPreferences sp = getSharedPreferences("leisure",MODE_PRIVATE);
                            SharedPreferences.Editor editor = sp.edit();
                            // clear() drops every key in "leisure", so all six scores read back as
                            // 0. commit() writes synchronously, so the file is already empty when
                            // the dialog closes.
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

                    // After show(), the window gets a transparent background so only the inflated
                    // layout is visible, and is stretched to full width with a height that wraps
                    // its content.
                    exitDialog.show();
                    Window window = exitDialog.getWindow();
                    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    window.setLayout(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

            }
        });
        //inter ads
        mInterstetialAd = new InterstitialAd(this);
        mInterstetialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        // An ad load starts only when "pref" in "request" is anything other than 77. Loading here
        // gives the ad time to be ready before a card is tapped.
        SharedPreferences sps = getSharedPreferences("request",MODE_PRIVATE);
        int req = sps.getInt("pref",0);
        if ( req != 77) {
            requestNewInterstetial();
        }

        CardView weather = (CardView) findViewById(R.id.beach);
        CardView earth = (CardView) findViewById(R.id.camping);
        CardView plants = (CardView) findViewById(R.id.games);
        CardView wildA = (CardView) findViewById(R.id.otdooract);
        CardView domestic = (CardView) findViewById(R.id.theatre);
        CardView LV = (CardView) findViewById(R.id.leisure_verbs);
        // Labels are set before any listener exists, so the cards never show the layout's default
        // text once the screen is visible.
        language();
        LV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The verbs topic opens only when "pack_verbs2" equals 7772; any other value,
                // including the default 0, opens StoreActivity instead. This path never shows an
                // ad, and on the store path this menu stays open.
                if(getSharedPreferences("request", MODE_PRIVATE).getInt("pack_verbs2", 0)==7772) {
                    goLV();
                } else {
                    Intent intent = new Intent(ActivityLeisureTest.this, StoreActivity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);

                }

            }
        });

        // Each remaining card opens its topic test through goActivity, which may show an ad first
        // and always finishes this menu once navigation happens.
        weather.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(BeachTestActivity.class);
            }
        });
        earth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(CampingTestActivity.class);
            }
        });
        plants.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(GamesTestActivity.class);
            }
        });
        wildA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(OutdoorActTestActivity.class);
            }
        });
        domestic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(TheatreTestActivity.class);
            }
        });

    }

    /**
     * Starts the verbs test with the forward animation, then finishes this menu so back navigation
     * does not return here.
     */
    private void goLV() {
        Intent intent = new Intent(this, LeisureVerbsTestActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.pull_right, R.anim.push_left);
        finish();
    }
    /**
     * The animation runs asynchronously on the UI thread, and the method returns at once.
     * DecelerateInterpolator makes the bar move fast at first and slow down near the target. The
     * Integer arguments are unboxed to ints by ofInt.
     */
    private void animProgress(ProgressBar progressObj, Integer fromscore, Integer toscore, String progress) {

        ObjectAnimator anim = ObjectAnimator.ofInt(progressObj, progress,fromscore, toscore);
        anim.setDuration(2500);
        anim.setInterpolator(new DecelerateInterpolator());
        anim.start();
    }

    /**
     * SRC_IN keeps the drawable's shape and alpha but replaces its colour. Color.parseColor throws
     * IllegalArgumentException for a string it cannot parse.
     */
    private void colorChange(ImageView drawable,String color){

        drawable.getDrawable().setColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_IN);
    }
    /**
     * Alternates ads with a counter persisted in "ads_clicked". Tracing three taps from a fresh
     * install: counter 0 means navigate with no ad and store 1; counter 1 means store 0 and show
     * an ad if loaded; counter 0 again means no ad. A stored 2 behaves like 1. Any other value
     * matches no branch, and the tap does nothing.
     */
    private void goActivity(final Class activityClass) {

        SharedPreferences sp = this.getSharedPreferences("ads_clicked", MODE_PRIVATE);
        int ads = sp.getInt("ads_number",0);
        // The listener is replaced on every call, so closing the ad opens the activity from the
        // latest tap. It also requests the next ad before this activity finishes.
        mInterstetialAd.setAdListener(new AdListener(){
            @Override
            public void onAdClosed(){
                requestNewInterstetial();
                Intent intent = new Intent(ActivityLeisureTest.this, activityClass);
                startActivity(intent);
                overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                finish();
            } });

        // The local `ads` is read once before any write, so even though the checks are separate
        // ifs rather than else-if, only one branch runs per call.
        if( ads == 0){
            checkAd1();
            Intent intent = new Intent(this, activityClass);
            startActivity(intent);
            overridePendingTransition(R.anim.pull_right, R.anim.push_left);
            finish();
        }

        if(  ads == 1){
            checkAd0();
            // isLoaded() is false while a load is still pending, after it failed, or when onCreate
            // skipped loading. In those cases the user is sent straight on, and the counter has
            // already been reset to 0.
            if (mInterstetialAd.isLoaded()) {
                mInterstetialAd.show();
            } else {
                Intent intent = new Intent(this, activityClass);
                startActivity(intent);
                overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                finish();
            }
        }
        if( ads == 2){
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
     * Builds a default request; loadAd works asynchronously, and its readiness is later checked
     * through isLoaded().
     */
    private void requestNewInterstetial(){
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstetialAd.loadAd(adRequest);
    }
    /**
     * Each checkAd method stores its counter value with commit(), so the value is on disk before
     * goActivity starts the next activity.
     */
    public void checkAd0(){

        SharedPreferences sp = this.getSharedPreferences("ads_clicked", MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("ads_number", 0);
        editor.commit();
    }
    public void checkAd1(){

        SharedPreferences sp = this.getSharedPreferences("ads_clicked", MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("ads_number", 1);
        editor.commit();
    }
    public void checkAd2(){
        SharedPreferences sp = this.getSharedPreferences("ads_clicked", MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("ads_number", 2);
        editor.commit();
    }
    /**
     * The index comes from "main_lang"/"pref" and defaults to 0, which gives English. Indices 0
     * through 11 each set all six labels; any other value leaves the layout's own text. Labels are
     * matched to views by id, not by card order; tx3 is theatre and tx5 is games.
     */
    public void language(){
        SharedPreferences sp = getSharedPreferences("main_lang", MODE_PRIVATE);
        int lang = sp.getInt("pref", 0);

        TextView tx1 = (TextView) findViewById(R.id.beach_tx);
        TextView tx2 = (TextView) findViewById(R.id.camping_tx);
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
     * Back behaves like the back button: it finishes with the leaving animation and does not call
     * super.onBackPressed().
     */
    @Override
    public void onBackPressed(){
        finish();
        overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
    }

}
