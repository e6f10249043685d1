/*
 * Shows a grid of ten vocabulary-test categories. Each card's progress bar animates up to a score
 * read from the "appear5" preferences file, and the card labels are filled in one of twelve label
 * sets chosen by an index in "main_lang". Tapping a card or the favorite button goes through
 * goActivity, which uses a counter in "ads_clicked" to either open the target screen at once or
 * first show the interstitial, then finishes this screen. The clear button asks for confirmation,
 * animates every bar back to zero and empties "appear5". onCreate must create mInterstetialAd
 * before any click listener can fire, because goActivity and its ad listener use that field
 * without a null check.
 */
package com.tortator.vivoapp.vocabulary.Test2.Appearance2;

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

public class ActivityAppearanceTest2 extends AppCompatActivity {


    /**
     * Built in onCreate and shared by goActivity, requestNewInterstetial and the listener set in
     * goActivity; one listener is held at a time, so each goActivity call replaces the previous
     * target class.
     */
    InterstitialAd mInterstetialAd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.test_appearance);



        // getRootView climbs from the content frame to the window's top view, so the whole
        // on-screen tree is handed to Parameters.setAppFont together with the typeface loaded from
        // assets.
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);



        //<editor-fold defaultstate="collapsed" desc=" Header ">


        TextView testT = (TextView) findViewById(R.id.test_text);
        // The header text is fixed and does not follow the language index that language() reads.
        testT.setText("Test-2");



        Button back = (Button) findViewById(R.id.back_button);
        Button favorite = (Button) findViewById(R.id.favorite_button);

        // The favorite screen is opened through goActivity like the cards, so it also advances the
        // ad counter.
        favorite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(FavoriteAppearanceTest2.class);

            }
        });


        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish() comes first and the *2 animations then set the exit transition;
                // onBackPressed repeats the same two steps so both ways out look alike.
                finish();
                overridePendingTransition(R.anim.pull_right2,R.anim.push_left2);


            }
        });
        //</editor-fold>


        //<editor-fold defaultstate="collapsed" desc=" Scores ">

        SharedPreferences sp = getSharedPreferences("appear5",MODE_PRIVATE);
        // A missing key yields 0, so a category never scored shows an empty bar; the ten values
        // are final so the clear-dialog listener below can capture them.
        final int Score1  = sp.getInt("access_score",0);
        final int Score2  = sp.getInt("jewelry_score",0);
        final int Score3  = sp.getInt("cosmetics_score",0);
        final int Score4  = sp.getInt("women_score",0);
        final int Score5  = sp.getInt("men_score",0);
        final int Score6  = sp.getInt("foot_score",0);
        final int Score7  = sp.getInt("sleep_score",0);
        final int Score8  = sp.getInt("DC_score",0);
        final int Score9  = sp.getInt("hair_score",0);
        final int Score10  = sp.getInt("DT_score",0);



        final ProgressBar mprogres1 = (ProgressBar) findViewById(R.id.progress_access);
        final ProgressBar mprogres2 = (ProgressBar) findViewById(R.id.progress_jewel);
        final ProgressBar mprogres3 = (ProgressBar) findViewById(R.id.progress_cosmetics);
        final ProgressBar mprogres4 = (ProgressBar) findViewById(R.id.progress_women);
        final ProgressBar mprogres5 = (ProgressBar) findViewById(R.id.progress_men);
        final ProgressBar mprogres6 = (ProgressBar) findViewById(R.id.progress_footwear);
        final ProgressBar mprogres7 = (ProgressBar) findViewById(R.id.progress_sleep);
        final ProgressBar mprogres8 = (ProgressBar) findViewById(R.id.progress_descr_cloth);
        final ProgressBar mprogres9 = (ProgressBar) findViewById(R.id.progress_hair);
        final ProgressBar mprogres10 = (ProgressBar) findViewById(R.id.progress_desc_things);


        // Each bar animates from 0 to its stored score; for example a stored 40 climbs from 0 to
        // 40 over the 2500 ms set in animProgress.
        animProgress(mprogres1,0,Score1);
        animProgress(mprogres2,0,Score2);
        animProgress(mprogres3,0,Score3);
        animProgress(mprogres4,0,Score4);
        animProgress(mprogres5,0,Score5);
        animProgress(mprogres6,0,Score6);
        animProgress(mprogres7,0,Score7);
        animProgress(mprogres8,0,Score8);
        animProgress(mprogres9,0,Score9);
        animProgress(mprogres10,0,Score10);




        Button clear = (Button) findViewById(R.id.clear_button);
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog view and typeface are rebuilt on every tap, so nothing from an
                // earlier dialog is reused.
                View ExitDialogView= LayoutInflater.from(ActivityAppearanceTest2.this).inflate(R.layout.speech_download,null);
                final android.app.Dialog exitDialog = new android.app.Dialog(ActivityAppearanceTest2.this,R.style.Dialog);
                exitDialog.setContentView(ExitDialogView);
                Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");

                TextView bar = (TextView)ExitDialogView.findViewById(R.id.swipetx);
                bar.setText("Do you want to clear your achievements?");
                bar.setTypeface(bariol);

                Button yes = (Button)ExitDialogView.findViewById(R.id.btn_yes);
                yes.setText("Yes");
                yes.setTypeface(bariol);
                Button no = (Button)ExitDialogView.findViewById(R.id.btn_no);
                no.setTypeface(bariol);
                ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The animations start from the values captured in onCreate, not from the
                        // bars' current progress, so a second clear in the same session again runs
                        // from those old scores down to 0.
                        animProgress(mprogres1,Score1,0);
                        animProgress(mprogres2,Score2,0);
                        animProgress(mprogres3,Score3,0);
                        animProgress(mprogres4,Score4,0);
                        animProgress(mprogres5,Score5,0);
                        animProgress(mprogres6,Score6,0);
                        animProgress(mprogres7,Score7,0);
                        animProgress(mprogres8,Score8,0);
                        animProgress(mprogres9,Score9,0);
                        animProgress(mprogres10,Score10,0);

                        // editor.clear() removes every key in "appear5", not just the ten score
                        // keys read above; commit() writes synchronously before the dialog closes.
                        SharedPreferences sp = getSharedPreferences("appear5",MODE_PRIVATE);
                        SharedPreferences.Editor editor = sp.edit();
                        editor.clear();
                        editor.commit();
                        exitDialog.dismiss();



                    }});
                ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        exitDialog.dismiss();

                    }});
                // getWindow is styled after show(): the transparent background lets the inflated
                // layout's own shape show through, and MATCH_PARENT stretches the dialog across
                // the screen width while its height wraps the content.
                exitDialog.show();

                Window window = exitDialog.getWindow();
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);





            }
        });
        //</editor-fold>


        //<editor-fold defaultstate="collapsed" desc=" Interstetial ">
        mInterstetialAd = new InterstitialAd(this);
        mInterstetialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        SharedPreferences sps = getSharedPreferences("request",MODE_PRIVATE);
        // When the stored value equals 77 no ad is requested, so isLoaded() stays false and
        // goActivity always falls back to opening the target screen directly.
        final int req = sps.getInt("pref",0);
        if (req != 77) requestNewInterstetial();
        //</editor-fold>


        // <editor-fold defaultstate="collapsed" desc=" items ">


        CardView access = (CardView) findViewById(R.id.accessories);
        CardView jewel = (CardView) findViewById(R.id.jewelry);
        CardView cosm = (CardView) findViewById(R.id.cosmetics);
        CardView women = (CardView) findViewById(R.id.women);
        CardView men = (CardView) findViewById(R.id.men);
        CardView foot = (CardView) findViewById(R.id.footwear);
        CardView sleep = (CardView) findViewById(R.id.sleep);
        CardView dc = (CardView) findViewById(R.id.desc_cloth);
        CardView hair = (CardView) findViewById(R.id.hair);
        CardView DT = (CardView) findViewById(R.id.desc_things);

        //</editor-fold>


        language();


        DT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goActivity(DescribingThingsTest2.class);
            }
        });

        hair.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goActivity(HairTest2.class);
            }
        });

        dc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goActivity(DescribingClothTest2.class);
            }
        });



        access.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goActivity(AccessoriesTest2.class);
            }
        });

        jewel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goActivity(JewelryTest2.class);
            }
        });

        cosm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goActivity(CosmeticsTest2.class);
            }
        });

        women.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goActivity(WomenTest2.class);
            }
        });

        men.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goActivity(MenTest2.class);
            }
        });

        foot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goActivity(FootwearTest2.class);
            }
        });
        sleep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goActivity(SleepTest2.class);
            }
        });










    }



    /**
     * ObjectAnimator drives the bar through its setProgress setter found by the "progress"
     * property name; the Integer arguments are unboxed into the int range. With from 0 and to 40
     * the bar moves quickly at first and slows toward 40 under the DecelerateInterpolator. Calling
     * it with the arguments swapped, as the clear dialog does, animates the bar down instead.
     */
    private void animProgress(ProgressBar progressObj, Integer fromscore, Integer toscore)
    {
        String progress = "progress";
        ObjectAnimator anim = ObjectAnimator.ofInt(progressObj, progress, fromscore, toscore);
        anim.setDuration(2500);
        anim.setInterpolator(new DecelerateInterpolator());
        anim.start();
    }





    /**
     * Tints the view's current drawable with SRC_IN, which keeps the drawable's alpha shape and
     * replaces its colors; for example "#FF0000" turns every opaque pixel red. Color.parseColor
     * throws IllegalArgumentException for a string it cannot parse, and a view with no drawable
     * makes getDrawable return null.
     */
    private void colorChange (ImageView drawable,String color){
        drawable.getDrawable().setColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_IN);
    }



    // Alternates between opening the activity directly and showing the interstitial first
    private void goActivity(final Class activityClass)
    {
        // The counter lives in its own preferences file, so it survives across instances of this
        // screen and app restarts; a missing key counts as 0.
        SharedPreferences sps = getSharedPreferences("ads_clicked",MODE_PRIVATE);
        final int ads = sps.getInt("ads_number",0);


        // The listener is installed before the branch so that, whenever the ad is shown, closing
        // it starts the target screen; the new ad request is issued on the same object before this
        // screen finishes.
        mInterstetialAd.setAdListener(new AdListener() {


            @Override
            public void onAdClosed() {


                requestNewInterstetial();
                Intent intent = new Intent(ActivityAppearanceTest2.this,activityClass);

                startActivity(intent);
                overridePendingTransition(R.anim.pull_right,R.anim.push_left);
                finish();


            }
        });


        // Trace: stored 0 stores 1 and opens the target at once; the next goActivity call reads 1,
        // stores 0 and shows the ad if one is loaded. checkAd1 commits before startActivity so the
        // next instance reads the new value.
        if (ads == 0)
        {
            checkAd1();
            Intent intent = new Intent(ActivityAppearanceTest2.this,activityClass);

            startActivity(intent);
            overridePendingTransition(R.anim.pull_right,R.anim.push_left);
            finish();
        }

        // On this path a loaded ad only calls show(); the activity switch and finish() wait for
        // onAdClosed in the listener above.
        if (ads == 1)
        {
            checkAd0();
            if (mInterstetialAd.isLoaded()) {
                mInterstetialAd.show();
            }
            else {
                Intent intent = new Intent(ActivityAppearanceTest2.this,activityClass);

                startActivity(intent);
                overridePendingTransition(R.anim.pull_right,R.anim.push_left);
                finish();
            }
        }


        // A stored 2 is handled the same way as 1 and also resets the counter to 0. Values other
        // than 0, 1 or 2 match no branch, so the tap opens nothing.
        if (ads == 2)
        {
            checkAd0();
            if (mInterstetialAd.isLoaded()) {
                mInterstetialAd.show();
            }
            else {
                Intent intent = new Intent(ActivityAppearanceTest2.this,activityClass);

                startActivity(intent);
                overridePendingTransition(R.anim.pull_right,R.anim.push_left);
                finish();
            }
        }



    }




    /**
     * loadAd completes asynchronously; until it does, isLoaded() reports false and goActivity
     * opens screens directly.
     */
    private void requestNewInterstetial()
    {
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mInterstetialAd.loadAd(adRequest);
    }
    /**
     * Each checkAd method overwrites "ads_number" with a fixed value using commit(), which writes
     * synchronously; its boolean result is not checked.
     */
    public void checkAd0()
    {
        SharedPreferences sp = getSharedPreferences("ads_clicked", MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("ads_number",0);
        editor.commit();

    }

    public void checkAd1()
    {
        SharedPreferences sp = getSharedPreferences("ads_clicked",MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("ads_number",1);
        editor.commit();

    }

    public void checkAd2()
    {
        SharedPreferences sp = getSharedPreferences("ads_clicked",MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("ads_number",2);
        editor.commit();

    }



    //<editor-fold defaultstate="collapsed" desc=" Language ">

    public void language()
    {
        // A missing key gives index 0, which selects the English labels; indexes outside 0 to 11
        // match no branch and leave whatever text the layout holds.
        SharedPreferences sp = getSharedPreferences("main_lang",MODE_PRIVATE);
        final int lang  = sp.getInt("pref",0);


        // The tx numbering follows its own order (tx3 is footwear, tx4 cosmetics), unlike the
        // score and card order in onCreate, so a new language branch must match each string to the
        // tx view's id, not to its position in the score list.
        final TextView tx1 = (TextView) findViewById(R.id.accessories_tx);
        final TextView tx2 = (TextView) findViewById(R.id.jewelry_tx);
        final TextView tx3 = (TextView) findViewById(R.id.footwear_tx);
        final TextView tx4 = (TextView) findViewById(R.id.cosmetics_tx);
        final TextView tx5 = (TextView) findViewById(R.id.women_tx);
        final TextView tx6 = (TextView) findViewById(R.id.men_tx);
        final TextView tx7 = (TextView) findViewById(R.id.sleep_tx);
        final TextView tx8 = (TextView) findViewById(R.id.desc_cloth_tx);
        final TextView tx9 = (TextView) findViewById(R.id.hair_tx);
        final TextView tx10 = (TextView) findViewById(R.id.desc_things_tx);





        // Each branch sets all ten views, and the branches test distinct values, so at most one
        // runs.
        if (lang == 0) {

            tx1.setText("Accessories");
            tx2.setText("Jewelry");
            tx3.setText("Footwear");
            tx4.setText("Cosmetics");
            tx5.setText("Women's Clothes");
            tx6.setText("Men's Clothes");
            tx7.setText("Sleepwear & Underwear");
            tx8.setText("Describing Clothes");
            tx9.setText("Hair");
            tx10.setText("Describing Things");
        }



        if (lang ==1) {
            tx1.setText("Die Accessoires");
            tx2.setText("Der Schmuck");
            tx3.setText("Die Fußbekleidung");
            tx4.setText("Das Kosmetikum");
            tx5.setText("Die Damenkleidung");
            tx6.setText("Die Herrenkleidung");
            tx7.setText("Die Schlafanzüge");
            tx8.setText("Beschreibende Kleidung");
            tx9.setText("Das Haar");
            tx10.setText("Dinge beschreiben");
        }


        if (lang ==2) {
            tx1.setText("Los Accesorios");
            tx2.setText("Las Joyas");
            tx3.setText("El Calzado");
            tx4.setText("El Cosmético");
            tx5.setText("La Ropa de Señora");
            tx6.setText("La Ropa de Caballero");
            tx7.setText("Las Ropa de Dormir");
            tx8.setText("Describiendo la ropa");
            tx9.setText("El Pelo");
            tx10.setText("Describiendo cosas");
        }



        if (lang == 3){

            tx1.setText("Les Accessoires");
            tx2.setText("Les Bijoux");
            tx3.setText("Les Chaussures");
            tx4.setText("Le Cosmétique");
            tx5.setText("Les Vêtements pour Femmes");
            tx6.setText("Les Vêtements pour Hommes");
            tx7.setText("Le Vêtement de Nuit");
            tx8.setText("Décrivant les vêtements");
            tx9.setText("Les Cheveux");
            tx10.setText("Décrire des choses");
        }



        if (lang == 4){
            tx1.setText("Аксессуары");
            tx2.setText("Украшения");
            tx3.setText("Обувь");
            tx4.setText("Косметика");
            tx5.setText("Женская Одежда");
            tx6.setText("Мужская Одежда");
            tx7.setText("Ночная Одежда");
            tx8.setText("Описание одежды");
            tx9.setText("Волосы");
            tx10.setText("Описание вещей");
        }


        if (lang == 5){
            tx1.setText("Aksesuarlar");
            tx2.setText("Takılar");
            tx3.setText("Ayakkabılar");
            tx4.setText("Bakım Ürünleri");
            tx5.setText("Bayan Giyimi");
            tx6.setText("Erkek Giyimi");
            tx7.setText("Pijamalar");
            tx8.setText("Giyisi Sıfatları");
            tx9.setText("Saç");
            tx10.setText("Sıfatlar");
        }


        if (lang == 6){

            tx1.setText("الكماليات");
            tx2.setText("المجوهرات");
            tx3.setText("الأحذية");
            tx4.setText("مستحضر التجميل");
            tx5.setText("ملابس النساء");
            tx6.setText("ملابس الرجال");
            tx7.setText("ملابس النوم");
            tx8.setText("تصف الملابس");
            tx9.setText("الشعر");
            tx10.setText("وصف اشياء");
        }


        if (lang == 7) {
            tx1.setText("Acessórios");
            tx2.setText("Jóias");
            tx3.setText("Calçados");
            tx4.setText("Cosméticos");
            tx5.setText("Vestuário Feminino");
            tx6.setText("Roupas Masculinas");
            tx7.setText("Roupa de Dormir");
            tx8.setText("Descrevendo roupas");
            tx9.setText("Cabelo");
            tx10.setText("Descrevendo coisas");
        }

        // Several strings in this branch are written as Unicode escapes; Java turns them into
        // characters at compile time, so they behave like the literal strings next to them.
        if (lang == 8){
            tx1.setText("सहायक वस्तुएं");
            tx2.setText("\u095b\u0947\u0935\u0930");
            tx3.setText("जूते");
            tx4.setText("प्रसाधन सामग्री");
            tx5.setText("\u092e\u0939\u093f\u0932\u093e\u0913\u0902 \u0915\u0947 \u0915\u092a\u0921\u093c\u0947");
            tx6.setText("पुरुषों का पहनना");
            tx7.setText("नाइटवियर");
            tx8.setText("\u0915\u092a\u0921\u093c\u0947 \u0915\u093e \u0935\u0930\u094d\u0923\u0928");
            tx9.setText("बाल");
            tx10.setText("\u091a\u0940\u091c\u093c\u094b\u0902 \u0915\u093e \u0935\u0930\u094d\u0923\u0928");
        }


        if (lang == 9) {
            tx1.setText("装身具");
            tx2.setText("アクセサリー");
            tx3.setText("靴");
            tx4.setText("化粧品");
            tx5.setText("女性の服");
            tx6.setText("メンズウエア");
            tx7.setText("寝間着");
            tx8.setText("衣服を記述する");
            tx9.setText("髪");
            tx10.setText("ものを説明する");

        }

        if (lang == 10){
            tx1.setText("액세서리");
            tx2.setText("보석");
            tx3.setText("신발류");
            tx4.setText("화장품");
            tx5.setText("여성복");
            tx6.setText("신사복");
            tx7.setText("잠옷");
            tx8.setText("옷을 설명하다");
            tx9.setText("헤어");
            tx10.setText("물건 묘사하기");
        }

        if (lang == 11){
            tx1.setText("配饰");
            tx2.setText("首饰");
            tx3.setText("鞋类");
            tx4.setText("化妆品");
            tx5.setText("女装");
            tx6.setText("男装");
            tx7.setText("睡衣");
            tx8.setText("描述衣服");
            tx9.setText("头发");
            tx10.setText("描述事物");
        }




    }
    //</editor-fold>


    @Override
    public void onBackPressed() {


        // super.onBackPressed() is not called; finish() closes the screen directly, and the
        // pending transition matches the back button's.
        finish();
        overridePendingTransition(R.anim.pull_right2,R.anim.push_left2);

    }


}
