/*
 * Shows the Writing topic menu. Six progress bars animate from zero up to the per-topic scores
 * saved in the "work3" preferences. The topic cards and the favourites button open other
 * activities through goActivity, which uses a counter stored in "ads_clicked" so that taps
 * alternate between opening the screen at once and first showing the shared interstitial ad. When
 * the ad path runs, navigation happens when the ad closes. A clear button asks for confirmation,
 * animates the bars back to zero and wipes the saved scores, and card titles follow a language
 * index read from "main_lang".
 */
package com.tortator.vivoapp.vocabulary.Writing.SubWritingWork;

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
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class ActivityWorkWriting extends AppCompatActivity {

    /**
     * Single interstitial shared by onCreate (which creates it, gives it a unit id and may load
     * it), goActivity (which sets its listener and shows it) and requestNewInterstetial (which
     * reloads it); goActivity relies on onCreate having created it first.
     */
    InterstitialAd mInterstetialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.test_work);

        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner,bariol);

        TextView testT = (TextView) findViewById(R.id.test_text);
        testT.setText("Writing");
        Button back = (Button) findViewById(R.id.back_button);
        Button favorite = (Button) findViewById(R.id.favorite_button);

        favorite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Favourites goes through goActivity, so it moves the same ad counter as the topic
                // cards.
                goActivity(FavoriteWorkWriting.class);

            }
        });

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaves without touching the ad counter; the pull_right2/push_left2 pair is the
                // same reverse transition that onBackPressed uses.
                finish();
                overridePendingTransition(R.anim.pull_right2,R.anim.push_left2);

            }
        });

        // Each score is 0 when it was never saved or after the clear button wiped this file. They
        // are final so the dialog listener below can reuse them as animation start points.
        SharedPreferences sp = getSharedPreferences("work3", Context.MODE_PRIVATE);
        final int Score1 = sp.getInt("comp_score3", 0);
        final int Score2 = sp.getInt("cons_score3", 0);
        final int Score3 = sp.getInt("media_score3", 0);
        final int Score4 = sp.getInt("off_score3", 0);
        final int Score5 = sp.getInt("prof_score3", 0);
        final int Score6 = sp.getInt("prof2_score3", 0);

        final ProgressBar mprogres1 = (ProgressBar) findViewById(R.id.progress_computer);
        final ProgressBar mprogres2 = (ProgressBar) findViewById(R.id.progress_construct);
        final ProgressBar mprogres3 = (ProgressBar) findViewById(R.id.progress_media);
        final ProgressBar mprogres4 = (ProgressBar) findViewById(R.id.progress_office);
        final ProgressBar mprogres5 = (ProgressBar) findViewById(R.id.progress_professions);
        final ProgressBar mprogres6 = (ProgressBar) findViewById(R.id.progress_professions2);

        // Each bar sweeps from 0 to its saved score; for example, a stored 40 moves the bar from 0
        // to 40 over 2.5 s.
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


                // The confirmation reuses the speech_download layout, and the text and font are
                // overwritten below; the font is loaded again here because this listener has no
                // access to the local from onCreate.
                View ExitDialogView = LayoutInflater.from(ActivityWorkWriting.this).inflate(R.layout.speech_download,null);
                final Dialog exitDialog = new Dialog(ActivityWorkWriting.this,R.style.Dialog);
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
                        // Starts from the scores read in onCreate, not from the bars' current
                        // values, so a second clear during the same visit replays the drop from
                        // those old numbers.
                        animProgress(mprogres1, Score1, 0);
                        animProgress(mprogres2, Score2, 0);
                        animProgress(mprogres3, Score3, 0);
                        animProgress(mprogres4, Score4, 0);
                        animProgress(mprogres5, Score5, 0);
                        animProgress(mprogres6, Score6, 0);

                        SharedPreferences sp = getSharedPreferences("work3", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = sp.edit();
                        // clear() drops every key in "work3", so the next visit reads the default
                        // 0 for all six scores. commit() writes synchronously before the dialog is
                        // dismissed.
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

                // Window settings are applied after show(): the default window background is made
                // transparent and the dialog spans the full width while its height follows its
                // content.
                Window window = exitDialog.getWindow();
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            }
        });

        mInterstetialAd = new InterstitialAd(this);
        mInterstetialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        SharedPreferences sps = getSharedPreferences("request",Context.MODE_PRIVATE);
        int req = sps.getInt("pref",0);

        // The ad is loaded only when the value stored in "request" is anything but 77. Otherwise
        // isLoaded() stays false, and goActivity always opens the target directly.
        if (req != 77)
        {
            requestNewInterstetial();
        }


        CardView ship = (CardView) findViewById(R.id.computer);
        CardView truck = (CardView) findViewById(R.id.construction);
        CardView car = (CardView) findViewById(R.id.media);
        CardView air = (CardView) findViewById(R.id.office);
        CardView prof = (CardView) findViewById(R.id.professions);
        CardView prof2 = (CardView) findViewById(R.id.professions2);


        // Sets the card titles before any card can be tapped.
        language();

        prof2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(WritingProfessions2.class);
            }
        });

        prof.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(WritingProfessions.class);
            }
        });

        ship.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(WritingComputer.class);
            }
        });

        truck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(WritingConstruction.class);
            }
        });

        car.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(WritingMedia.class);
            }
        });

        air.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(WritingOffice.class);
            }
        });

    }

    /**
     * ObjectAnimator drives the bar's "progress" property (its setProgress method) from fromscore
     * to toscore over 2500 ms, slowing toward the end. The Integer arguments are unboxed, so a
     * null would throw.
     */
    private void animProgress(ProgressBar progressObj, Integer fromscore, Integer toscore) {
        String progress = "progress";
        ObjectAnimator anim = ObjectAnimator.ofInt(progressObj, progress, fromscore, toscore);
        anim.setDuration(2500);
        anim.setInterpolator(new DecelerateInterpolator());
        anim.start();
    }

    private void colorChange(ImageView drawable, String color) {
        drawable.getDrawable().setColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_IN);
    }

    /**
     * Reads the counter (default 0) before choosing a path, so the value from the previous tap
     * decides whether this tap shows an ad.
     */
    private void goActivity(final Class activityClass) {
        SharedPreferences sp = getSharedPreferences("ads_clicked",Context.MODE_PRIVATE);
        final int ads = sp.getInt("ads_number",0);

        // The listener is replaced on every call, so onAdClosed opens the class from the latest
        // tap. Closing the ad also starts loading the next one before this activity finishes.
        mInterstetialAd.setAdListener(new AdListener(){
            @Override
            public void onAdClosed() {
                requestNewInterstetial();
                Intent intent = new Intent(ActivityWorkWriting.this, activityClass);
                startActivity(intent);
                overridePendingTransition(R.anim.pull_right,R.anim.push_left);
                finish();
            }
        });

        // Counter 0: store 1 and open the target at once, so the next tap takes the ad path. For
        // example, the taps go direct, ad, direct, ad, and so on.
        if (ads == 0) {
            checkAd1();
            Intent intent = new Intent(ActivityWorkWriting.this, activityClass);
            startActivity(intent);
            overridePendingTransition(R.anim.pull_right,R.anim.push_left);
            finish();
        }
        // Counters 1 and 2 behave the same way: reset to 0, then show the ad if one has finished
        // loading and leave navigation to onAdClosed. If no ad is loaded, open the target
        // directly. A stored value outside 0 to 2 matches no branch, so the tap neither navigates
        // nor changes the counter.
        if(ads == 1) {
            checkAd0();
            if (mInterstetialAd.isLoaded()) {
                mInterstetialAd.show();
            } else {
                Intent intent = new Intent(ActivityWorkWriting.this, activityClass);
                startActivity(intent);
                overridePendingTransition(R.anim.pull_right,R.anim.push_left);
                finish();
            }
        }
        if(ads == 2) {
            checkAd0();
            if (mInterstetialAd.isLoaded()) {
                mInterstetialAd.show();
            } else {
                Intent intent = new Intent(ActivityWorkWriting.this, activityClass);
                startActivity(intent);
                overridePendingTransition(R.anim.pull_right,R.anim.push_left);
                finish();
            }
        }
    }

    /**
     * Builds a default request and loads it into the shared field. Loading is asynchronous, so
     * isLoaded() stays false until the ad arrives.
     */
    private void requestNewInterstetial() {
        AdRequest adRequest =  new AdRequest.Builder()
                .build();

        mInterstetialAd.loadAd(adRequest);
    }

    /**
     * Stores 0 as the counter read by goActivity; commit() writes before goActivity continues.
     */
    public void checkAd0()
    {
        SharedPreferences sp = getSharedPreferences("ads_clicked",Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("ads_number", 0);
        editor.commit();

    }

    /**
     * Stores 1, the value that sends the next goActivity call down the ad path.
     */
    public void checkAd1()
    {
        SharedPreferences sp = getSharedPreferences("ads_clicked",Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("ads_number", 1);
        editor.commit();

    }
    /**
     * Stores 2, which goActivity treats exactly like 1.
     */
    public void checkAd2()
    {
        SharedPreferences sp = getSharedPreferences("ads_clicked",Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("ads_number", 2);
        editor.commit();

    }


    /**
     * Reads the language index, defaulting to 0, and writes the same five card labels in that
     * language; each index from 0 to 11 has its own block.
     */
    public void language() {

        SharedPreferences sp = getSharedPreferences("main_lang", Context.MODE_PRIVATE);
        int lang = sp.getInt("pref", 0);

        TextView tx1 = (TextView) findViewById(R.id.office_tx);
        TextView tx2 = (TextView) findViewById(R.id.media_tx);
        TextView tx3 = (TextView) findViewById(R.id.computer_tx);
        TextView tx4 = (TextView) findViewById(R.id.construction_tx);
        TextView tx5 = (TextView) findViewById(R.id.professions_tx);


        // Index 0, which is also the default, gives English labels. An index above 11 matches no
        // block and leaves the text from the layout unchanged.
        if (lang == 0)
        {
            tx1.setText("Office");
            tx2.setText("Media");
            tx3.setText("Computer");
            tx4.setText("Construction");
            tx5.setText("Professions");
        }
        if (lang == 1)
        {
            tx1.setText("Das Büro");
            tx2.setText("Die Medien");
            tx3.setText("Der Computer");
            tx4.setText("Der Bau");
            tx5.setText("Die Berufe");
        }
        if (lang == 2)
        {
            tx1.setText("La Oficina");
            tx2.setText("Los Medios de Comunicación");
            tx3.setText("El Ordenador");
            tx4.setText("La Construcción");
            tx5.setText("Los Profesiones");
        }
        if (lang == 3)
        {
            tx1.setText("Le Bureau");
            tx2.setText("Les Médias");
            tx3.setText("L'Ordinateur");
            tx4.setText("La Construction");
            tx5.setText("Les Professions");
        }
        if (lang == 4)
        {
            tx1.setText("Офис");
            tx2.setText("Медиа");
            tx3.setText("Компьютер");
            tx4.setText("Строительство");
            tx5.setText("Профессии");
        }
        if (lang == 5)
        {
            tx1.setText("Ofis");
            tx2.setText("Medya");
            tx3.setText("Bilgisayar");
            tx4.setText("Inşaat");
            tx5.setText("Meslekler");
        }
        if (lang == 6)
        {
            tx1.setText("المكتب");
            tx2.setText("الوسائط الإعلامية");
            tx3.setText("الكمبيوتر");
            tx4.setText("البناء");
            tx5.setText("المهن");
        }
        if (lang == 7)
        {
            tx1.setText("Escritório");
            tx2.setText("Mídia");
            tx3.setText("Computador");
            tx4.setText("Construção");
            tx5.setText("Profissões"); }

        if (lang == 8)
        {
            tx1.setText("कार्यालय");
            tx2.setText("मीडिया");
            tx3.setText("कंप्यूटर");
            tx4.setText("निर्माण कार्य");
            tx5.setText("व्यवसाय"); }

        if (lang == 9)
        {
            tx1.setText("事務所");
            tx2.setText("報道");
            tx3.setText("コンピュータ");
            tx4.setText("建設");
            tx5.setText("職業");
        }

        if (lang == 10)
        {
            tx1.setText("사무실");
            tx2.setText("미디어");
            tx3.setText("컴퓨터");
            tx4.setText("건축");
            tx5.setText("직업");
        }

        if (lang == 11)
        {
            tx1.setText("办公室");
            tx2.setText("媒体");
            tx3.setText("计算机");
            tx4.setText("建筑");
            tx5.setText("职业");
        }

    }


    /**
     * Matches the back button: finishes with the reverse transition instead of the default back
     * animation, and skips the ad logic.
     */
    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.pull_right2,R.anim.push_left2);
    }

}
