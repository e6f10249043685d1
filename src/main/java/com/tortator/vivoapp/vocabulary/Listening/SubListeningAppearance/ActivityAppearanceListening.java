/*
 * Shows a menu of ten listening topics for clothing and appearance vocabulary. Each topic has a
 * progress bar that animates up to a score saved in the "appear2" preferences, and a card that
 * opens that topic's activity. Every card and the favorites button go through goActivity, which
 * uses a counter kept in the "ads_clicked" preferences to switch between going straight to the
 * next screen and first showing the interstitial ad loaded in onCreate. The clear button asks for
 * confirmation, then animates every bar back to zero and wipes "appear2". language() sets the card
 * labels from the saved language index.
 */
package com.tortator.vivoapp.vocabulary.Listening.SubListeningAppearance;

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

public class ActivityAppearanceListening extends AppCompatActivity {

    /**
     * Created in onCreate before any click listener is attached, so goActivity and
     * requestNewInterstetial never see it null; goActivity replaces its ad listener on every call,
     * so closing the ad opens only the most recently chosen screen.
     */
    InterstitialAd mInterstetialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set first, because every findViewById below looks in this view tree.
        setContentView(R.layout.test_appearance);

        // The window's root view, not just the content frame, is handed to Parameters.setAppFont
        // together with the bold font loaded from assets.
        final ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(),"fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner,bariol);

        TextView testT = (TextView) findViewById(R.id.test_text);
        testT.setText("Listening");

        Button back = (Button) findViewById(R.id.back_button);
        Button favorite = (Button) findViewById(R.id.favorite_button);

        // Favorites goes through goActivity, so it follows the same ad counter as the topic cards.
        favorite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(FavoriteAppearanceListening.class);
            }
        });
        // Back closes this screen directly, with no ad, using the same reverse transition as
        // onBackPressed.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);

            }
        });

        // Scores are read only once, at creation; a key that was never saved reads as 0, so its
        // bar stays empty. These final locals are captured by the clear dialog's Yes handler
        // below.
        SharedPreferences sp = getSharedPreferences("appear2", Context.MODE_PRIVATE);
        final int Score1 = sp.getInt("access_score", 0);
        final int Score2 = sp.getInt("jewelry_score", 0);
        final int Score3 = sp.getInt("cosmetics_score", 0);
        final int Score4 = sp.getInt("women_score", 0);
        final int Score5 = sp.getInt("men_score", 0);
        final int Score6 = sp.getInt("foot_score", 0);
        final int Score7 = sp.getInt("sleep_score", 0);
        final int Score8 = sp.getInt("DC_score", 0);
        final int Score9 = sp.getInt("hair_score", 0);
        final int Score10 = sp.getInt("DT_score", 0);

        //ProgressBar
        final ProgressBar mprogres1 = (ProgressBar)findViewById(R.id.progress_access);
        final ProgressBar mprogres2 = (ProgressBar)findViewById(R.id.progress_jewel);
        final ProgressBar mprogres3 = (ProgressBar)findViewById(R.id.progress_cosmetics);
        final ProgressBar mprogres4 = (ProgressBar)findViewById(R.id.progress_women);
        final ProgressBar mprogres5 = (ProgressBar)findViewById(R.id.progress_men);
        final ProgressBar mprogres6 = (ProgressBar)findViewById(R.id.progress_footwear);
        final ProgressBar mprogres7 = (ProgressBar)findViewById(R.id.progress_sleep);
        final ProgressBar mprogres8 = (ProgressBar)findViewById(R.id.progress_descr_cloth);
        final ProgressBar mprogres9 = (ProgressBar)findViewById(R.id.progress_hair);
        final ProgressBar mprogres10 = (ProgressBar)findViewById(R.id.progress_desc_things);

        // Each bar animates from 0 to its saved score, for example 0 up to 12 for a stored
        // access_score of 12; the bar's maximum comes from the layout, not from this code.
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
        // A new dialog is inflated and built on every tap of clear, so no dialog state carries
        // over between taps.
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                View ExitDialogView = LayoutInflater.from(ActivityAppearanceListening.this).inflate(R.layout.speech_download, null);
                // The dialog uses the app's Dialog style, and its content is the inflated view, so
                // the lookups below search that view rather than the activity.
                final Dialog exitDialog = new Dialog(ActivityAppearanceListening.this, R.style.Dialog);
                exitDialog.setContentView(ExitDialogView);

                Typeface bariol = Typeface.createFromAsset(getAssets(),"fonts/bariolbold2.otf");

                TextView bar = (TextView) ExitDialogView.findViewById(R.id.swipetx);
                bar.setText("Do you want to clear your achievements?");
                bar.setTypeface(bariol);

                Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
                // Only the Yes label is set in code; No keeps whatever text the layout gives it.
                yes.setText("Yes");
                yes.setTypeface(bariol);

                Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
                no.setTypeface(bariol);

                ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Each bar runs backwards from the score read at creation to zero, over
                        // the same 2.5 s as the opening animation.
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

                        SharedPreferences sp = getSharedPreferences("appear2", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = sp.edit();
                        // clear() removes every key in "appear2", not only the ten score keys read
                        // above. commit() writes synchronously before the dialog closes, so a
                        // topic screen opened next reads the emptied file.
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

                // The window is fetched after show(). A transparent background lets the inflated
                // layout supply its own look, and the width is stretched to the screen while the
                // height wraps the content.
                exitDialog.show();
                Window window = exitDialog.getWindow();
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

            }
        });

        // The ad is created with this activity as its context, so it lives and dies with this
        // screen.
        mInterstetialAd= new InterstitialAd(this);
        mInterstetialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        // When "request" holds 77, no ad is requested here. isLoaded() then stays false, and
        // goActivity always falls through to direct navigation.
        SharedPreferences sps = getSharedPreferences("request", Context.MODE_PRIVATE);
        int req = sps.getInt("pref", 0);
        if(req !=77){
            requestNewInterstetial();
        }


        final CardView access =(CardView) findViewById(R.id.accessories);
        final CardView jewel =(CardView) findViewById(R.id.jewelry);
        final CardView cosm =(CardView) findViewById(R.id.cosmetics);
        final CardView women =(CardView) findViewById(R.id.women);
        final CardView men =(CardView) findViewById(R.id.men);
        final CardView foot =(CardView) findViewById(R.id.footwear);
        final CardView sleep =(CardView) findViewById(R.id.sleep);
        final CardView decs =(CardView) findViewById(R.id.desc_cloth);
        final CardView hair =(CardView) findViewById(R.id.hair);
        final CardView DT =(CardView) findViewById(R.id.desc_things);
        // Card labels are filled in from the saved language index, replacing the layout's text.
        language();



        // Every topic card below opens its own activity through goActivity, and so takes part in
        // the same ad alternation.
        DT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(DescribingThingsListening.class);
            }
        });

        hair.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(HairListening.class);
            }
        });


        decs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(DescribingClothListening.class);
            }
        });

        access.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(AccessoriesListening.class);
            }
        });

        jewel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(JewelryListening.class);
            }
        });

        cosm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(CosmeticsListening.class);
            }
        });

        women.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(WomenClothListening.class);
            }
        });

        men.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(MansClothListening.class);
            }
        });

        foot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(FootwearListening.class);
            }
        });

        sleep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(SleepwearListening.class);
            }
        });

    }

    /**
     * ObjectAnimator drives the "progress" property, meaning setProgress on the bar, from
     * fromscore to toscore over 2500 ms. The decelerate interpolator makes the bar move fast at
     * first and ease into its target. The Integer arguments are unboxed for ofInt, so a null would
     * throw.
     */
    private void animProgress(final ProgressBar progressObj, Integer fromscore, Integer toscore ){
        ObjectAnimator anim = ObjectAnimator.ofInt(progressObj, "progress", fromscore,toscore);
        anim.setDuration(2500);
        anim.setInterpolator(new DecelerateInterpolator());
        anim.start();

    }

    /**
     * Tints the image's current drawable with the parsed color; SRC_IN keeps the drawable's shape
     * and alpha but replaces its color. Color.parseColor throws IllegalArgumentException for a
     * string it cannot parse, such as "blue1".
     */
    private void colorChange(ImageView drawable, String color){
        drawable.getDrawable().setColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_IN);
    }

    /**
     * Navigation alternates on the stored "ads_number" counter. At 0, the counter is set to 1 and
     * the screen is left at once. At 1 or 2, the counter is reset to 0 and the ad is shown if
     * loaded. Taps from a fresh install therefore go direct, ad, direct, ad. Any other stored
     * value matches no branch, and the tap does nothing.
     */
    private void goActivity(final Class activityClass) {

        SharedPreferences sp0 = getSharedPreferences("ads_clicked", Context.MODE_PRIVATE);
        int ads = sp0.getInt("ads_number", 0);

        // The listener is set before any branch runs, so a shown ad always has it. On close, the
        // next ad is requested first, then the chosen screen is opened and this one finishes.
        mInterstetialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                requestNewInterstetial();
                Intent intent = new Intent(ActivityAppearanceListening.this, activityClass);
                startActivity(intent);
                overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                finish();
            }

        });
        // Writing 1 here makes the next tap, on this screen or another screen reading
        // "ads_clicked", try to show an ad.
        if(ads==0){
            checkAd1();
            Intent intent = new Intent(ActivityAppearanceListening.this, activityClass);
            startActivity(intent);
            overridePendingTransition(R.anim.pull_right, R.anim.push_left);
            finish();
        }

        if(ads==1){
            checkAd0();
            // When the ad is shown, navigation is left to onAdClosed above. When it is not loaded
            // yet, the screen is left at once; the counter is already reset to 0, so the next tap
            // goes direct again without an ad.
            if (mInterstetialAd.isLoaded()){
                mInterstetialAd.show();
            }else{
                Intent intent = new Intent(ActivityAppearanceListening.this, activityClass);
                startActivity(intent);
                overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                finish();
            }

        }
        // The value 2, written only by checkAd2, is handled exactly like 1.
        if(ads==2){
            checkAd0();
            if (mInterstetialAd.isLoaded()){
                mInterstetialAd.show();
            }else{
                Intent intent = new Intent(ActivityAppearanceListening.this, activityClass);
                startActivity(intent);
                overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                finish();
            }

        }

    }
    /**
     * Loading is asynchronous, so isLoaded() turns true only after the network request completes.
     * Until then, goActivity takes the direct path.
     */
    private void requestNewInterstetial(){
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstetialAd.loadAd(adRequest);
    }

    /**
     * checkAd0, checkAd1 and checkAd2 each overwrite the single "ads_number" counter with
     * commit(), a synchronous write, so the value is on disk before the next activity starts and
     * reads it.
     */
    public void checkAd0(){
        SharedPreferences sp = getSharedPreferences("ads_clicked", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("ads_number", 0);
        editor.commit();
    }
    public void checkAd1(){
        SharedPreferences sp = getSharedPreferences("ads_clicked", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("ads_number", 1);
        editor.commit();
    }
    public void checkAd2(){
        SharedPreferences sp = getSharedPreferences("ads_clicked", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("ads_number", 2);
        editor.commit();
    }

    /**
     * The index in "main_lang" picks one of twelve label sets, from 0 to 11, and a missing value
     * reads as 0, the English set. Each if is independent, but the indexes are distinct, so at
     * most one set is applied. Any other index leaves the layout's own text on the cards.
     */
    public void language(){
        SharedPreferences sp = getSharedPreferences("main_lang", Context.MODE_PRIVATE);
        int lang = sp.getInt("pref", 0);
        TextView tx1 = (TextView)findViewById(R.id.accessories_tx);
        TextView tx2 = (TextView)findViewById(R.id.jewelry_tx);
        TextView tx3= (TextView)findViewById(R.id.footwear_tx);
        TextView tx4 = (TextView)findViewById(R.id.cosmetics_tx);
        TextView tx5= (TextView)findViewById(R.id.women_tx);
        TextView tx6 = (TextView)findViewById(R.id.men_tx);
        TextView tx7= (TextView)findViewById(R.id.sleep_tx);
        TextView tx8 = (TextView)findViewById(R.id.desc_cloth_tx);
        TextView tx9= (TextView)findViewById(R.id.hair_tx);
        TextView tx10 = (TextView)findViewById(R.id.desc_things_tx);
        // The tx variables follow the card order of the findViewById calls above, so tx3 is the
        // footwear label and tx4 is cosmetics, not the order used for the cards in onCreate.
        if(lang==0){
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
        if(lang==1){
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
        if(lang==2){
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
        if(lang==3){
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
        if(lang==4){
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
        if(lang==5){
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
        if(lang==6){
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
        if(lang==7){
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
        if(lang==8){
            tx1.setText("सहायक वस्तुएं");
            tx2.setText("ज़ेवर");
            tx3.setText("जूते");
            tx4.setText("प्रसाधन सामग्री");
            tx5.setText("महिलाओं के कपड़े");
            tx6.setText("पुरुषों का पहनना");
            tx7.setText("नाइटवियर");
            tx8.setText("कपड़े का वर्णन");
            tx9.setText("बाल");
            tx10.setText("चीज़ों का वर्णन");
        }
        if(lang==9){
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
        if(lang==10){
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
        }  if(lang==11){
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



    /**
     * super.onBackPressed() is not called. finish() closes the screen itself, so the same reverse
     * transition as the back button can be applied.
     */
    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
    }
}
