/*
 * Shows the food section of the vocabulary tests as ten category cards, each with a progress bar
 * for its saved score. onCreate reads the scores from the "your_prefs" preferences and animates
 * every bar up from zero. The clear button asks for confirmation, then animates the bars back to
 * zero and wipes that preferences file. Tapping a card or the favorite button goes through
 * goActivity, which uses a counter in "ads_clicked" so that every other navigation may show an
 * interstitial ad before the target screen opens. language() sets the card labels from the
 * "main_lang" preference.
 */
package com.tortator.vivoapp.vocabulary.Test.SubTestFood;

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

public class ActivityFoodTest extends AppCompatActivity {

    /**
     * Category cards; each one starts its own test screen through goActivity. They are assigned in
     * onCreate before language() and the click listeners run.
     */
    CardView fruits,vegetables,beverages,commonfoods,meat,bakery
            ,dessert,dairy,grains,kitchenV;
    /**
     * One interstitial shared by every navigation. goActivity replaces its listener on each call,
     * so only the most recent target is opened when the ad closes.
     */
    InterstitialAd mInterstetialAd;

    /**
     * ObjectAnimator property name; "progress" makes the animator call ProgressBar.setProgress on
     * each frame.
     */
    final String progg = "progress";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.test_food);

        // getRootView climbs from the content frame to the window's top view, so the font helper
        // is handed the whole view tree.
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");

        Parameters.setAppFont(mContaner, bariol);

        Button back = (Button) findViewById(R.id.back_button);
        Button favorite = (Button) findViewById(R.id.favorite_button);

        favorite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(FavoriteFoodTest.class);
            }
        });

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
        //-----------------------------------------PROGRESS BAR--------------
        Button clear = (Button) findViewById(R.id.clear_button);

        // Each score defaults to 0 when its key is missing, so a fresh install shows every bar
        // empty. These finals are captured by the clear dialog below and are not re-read after a
        // clear.
        SharedPreferences sp = getSharedPreferences("your_prefs", Activity.MODE_PRIVATE);
        final int fruitScore = sp.getInt("fruits_score", 0);
        final int vegScore = sp.getInt("veg_score", 0);
        final int bevScore = sp.getInt("bev_score", 0);
        final int CommScore = sp.getInt("comm_score", 0);
        final int MeatScore = sp.getInt("meat_score", 0);
        final int BakeScore = sp.getInt("bake_score", 0);
        final int DesScore = sp.getInt("des_score", 0);
        final int DaiScore = sp.getInt("dai_score", 0);
        final int GraScore = sp.getInt("gra_score", 0);
        final int KVScore = sp.getInt("kitchen_verbs_score", 0);


        final ProgressBar mprogressDai = (ProgressBar) findViewById(R.id.progress_dairy);
        final ProgressBar mprogressFrut = (ProgressBar) findViewById(R.id.circular_progress_bar);
        final ProgressBar mprogressVeg = (ProgressBar) findViewById(R.id.progress_veg);
        final ProgressBar mprogressBev = (ProgressBar) findViewById(R.id.progress_bev);
        final ProgressBar mprogressComm = (ProgressBar) findViewById(R.id.progress_Comm);
        final ProgressBar mprogressMeat = (ProgressBar) findViewById(R.id.progress_meat);
        final ProgressBar mprogressBake = (ProgressBar) findViewById(R.id.progress_bake);
        final ProgressBar mprogressDes = (ProgressBar) findViewById(R.id.progress_des);
        final ProgressBar mprogressGra = (ProgressBar) findViewById(R.id.progress_grain);
        final ProgressBar mprogressKV = (ProgressBar) findViewById(R.id.progress_kitchen_verbs);

        // All ten animations start together and run concurrently. For example, a stored dairy
        // score of 7 moves that bar from 0 to 7 over 2.5 seconds.
        animProgress(mprogressDai,0,DaiScore,progg);
        animProgress(mprogressFrut,0,fruitScore,progg);
        animProgress(mprogressVeg,0,vegScore,progg);
        animProgress(mprogressBev,0,bevScore,progg);
        animProgress(mprogressComm,0,CommScore,progg);
        animProgress(mprogressMeat,0,MeatScore,progg);
        animProgress(mprogressBake,0,BakeScore,progg);
        animProgress(mprogressDes,0,DesScore,progg);
        animProgress(mprogressGra,0,GraScore,progg);
        animProgress(mprogressKV,0,KVScore,progg);

        // A new dialog and view are inflated on every press, so nothing from an earlier dialog is
        // reused.
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The download dialog layout is reused for this confirmation. Only the message,
                // the yes label and the fonts are changed; the no button keeps its layout text.
                View ExitDialogView = LayoutInflater.from(ActivityFoodTest.this).inflate(R.layout.speech_download, null);
                final Dialog exitDialog = new Dialog(ActivityFoodTest.this, R.style.Dialog);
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

                        // Reverses the opening animation, running each bar from the score read in
                        // onCreate down to 0.
                        animProgress(mprogressDai,DaiScore,0,progg);
                        animProgress(mprogressFrut,fruitScore,0,progg);
                        animProgress(mprogressVeg,vegScore,0,progg);
                        animProgress(mprogressBev,bevScore,0,progg);
                        animProgress(mprogressComm,CommScore,0,progg);
                        animProgress(mprogressMeat,MeatScore,0,progg);
                        animProgress(mprogressBake,BakeScore,0,progg);
                        animProgress(mprogressDes,DesScore,0,progg);
                        animProgress(mprogressGra,GraScore,0,progg);
                        animProgress(mprogressKV,KVScore,0,progg);

                        // clear() removes every key in "your_prefs", not only the ten scores.
                        // commit() writes synchronously, so the data is gone before the dialog
                        // closes.
                        SharedPreferences sp = getSharedPreferences("your_prefs", Activity.MODE_PRIVATE);
                        SharedPreferences.Editor editor = sp.edit();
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

                // The window is only adjusted after show(). It gets a transparent background, full
                // screen width and a height that fits its content.
                exitDialog.show();
                Window window = exitDialog.getWindow();
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            }
        });
        //------------------------------------------INTERSTETIAL ADS------------------------------------------------------
        mInterstetialAd = new InterstitialAd(this);

        // setAdUnitId has to be called before the first loadAd in requestNewInterstetial.
        mInterstetialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

        // When the stored "pref" value is 77, no ad is requested at all. isLoaded() then stays
        // false, and goActivity always falls through to direct navigation.
        SharedPreferences sps = getSharedPreferences("request", Activity.MODE_PRIVATE);
        int req = sps.getInt("pref",0);

        if (req == 77){
        }else{
            requestNewInterstetial();
        }

        fruits = (CardView) findViewById(R.id.fruits);
        vegetables = (CardView)findViewById(R.id.vegetables);
        beverages = (CardView)findViewById(R.id.beverages);
        commonfoods = (CardView)findViewById(R.id.commonfoods);
        meat = (CardView)findViewById(R.id.meat);
        bakery = (CardView)findViewById(R.id.bakery);
        dessert = (CardView)findViewById(R.id.dessert);
        dairy = (CardView)findViewById(R.id.dairy);
        grains = (CardView)findViewById(R.id.grains);
        kitchenV = (CardView)findViewById(R.id.kitchen_verbs);

        // Must run after setContentView, because it looks up the card label views by id.
        language();

        kitchenV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(KitchenVerbsTestActivity.class);
            }
        });

        grains.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(GrainsTestActivity.class);
            }
        });
        dairy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(DairyTestActivity.class);
            }
        });

        dessert.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(DessertTestActivity.class);
            }
        });

        bakery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(BakeryTestActivity.class);
            }
        });

        meat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(MeatTestActivity.class);
            }
        });

        fruits.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(FruitsTestActivity.class);
            }
        });
        vegetables.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(VegetablesTestActivity.class);
            }
        });
        beverages.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(BeveragesTestActivity.class);
            }
        });
        commonfoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(CommonFoodTestActivity.class);
            }
        });

    }

    /**
     * Animates a bar from fromscore to toscore in 2500 ms with a decelerating curve. setProgress
     * clamps each frame to the bar's own range. The Integer arguments are unboxed by ofInt's int
     * varargs, so a null would throw.
     */
    private void animProgress(ProgressBar progressObj,Integer fromscore,Integer toscore,String progress){

        ObjectAnimator animator = ObjectAnimator.ofInt(progressObj, progress, fromscore, toscore);
        animator.setDuration(2500);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.start();

    }
    private void colorChange(ImageView drawable,String color){

        drawable.getDrawable().setColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_IN);

    }

    // Alternates between opening the target directly and showing an interstitial first
    private void goActivity(final Class activityClass){

        // Reads the alternation counter. It starts at 0 when the key is missing, and each branch
        // below writes the next value before navigating.
        int ads = getSharedPreferences("ads_clicked", Activity.MODE_PRIVATE)
                .getInt("ads_number", 0);

        // Used only when an ad is actually shown. After the user closes it, another ad is
        // preloaded for the next tap, then the target screen opens and this one finishes.
        mInterstetialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {

                requestNewInterstetial();
                Intent intent = new Intent(ActivityFoodTest.this, activityClass);
                startActivity(intent);
                overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                finish();
            }
        });

        // Counter 0: set it to 1 and open the target with no ad. commit() saves the new value
        // before startActivity, so the next tap reads 1.
        if (ads == 0){

            checkAd1();

            Intent intent = new Intent(ActivityFoodTest.this, activityClass);
            startActivity(intent);
            overridePendingTransition(R.anim.pull_right, R.anim.push_left);
            finish();
        }

        // Counter 1: reset it to 0 and show the ad if one is loaded. Navigation then happens in
        // onAdClosed; otherwise the target opens at once. The first, third and fifth taps go
        // straight through, while the second, fourth and sixth may show an ad.
        if (ads == 1){

            checkAd0();

            // isLoaded() is false while a request is still in progress or has failed. In that case
            // the user is never kept waiting.
            if (mInterstetialAd.isLoaded()) {
                mInterstetialAd.show();
            } else {

                Intent intent = new Intent(ActivityFoodTest.this, activityClass);
                startActivity(intent);
                overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                finish();
            }
        }

        // Counter 2 is handled exactly like 1. No other value triggers any of these branches.
        if (ads == 2){

            checkAd0();

            if (mInterstetialAd.isLoaded()) {
                mInterstetialAd.show();
            } else {

                Intent intent = new Intent(ActivityFoodTest.this, activityClass);
                startActivity(intent);
                overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                finish();
            }
        }
    }

    /**
     * Builds a default request and starts loading into the shared interstitial. The result arrives
     * asynchronously, so it is only checked at the next isLoaded() call.
     */
    private void requestNewInterstetial() {

        AdRequest adRequest = new AdRequest.Builder()
                .build();

        mInterstetialAd.loadAd(adRequest);
    }

    /**
     * Each checkAd method overwrites the single "ads_number" key and commits synchronously.
     * goActivity therefore reads the updated value on the next tap.
     */
    public void checkAd0(){

        SharedPreferences sp = getSharedPreferences("ads_clicked", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("ads_number", 0);
        editor.commit();
    }

    public void checkAd1(){

        SharedPreferences sp = getSharedPreferences("ads_clicked", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("ads_number", 1);
        editor.commit();
    }
    public void checkAd2(){

        SharedPreferences sp = getSharedPreferences("ads_clicked", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("ads_number", 2);
        editor.commit();
    }

    /**
     * Chooses label text by the stored language index, defaulting to 0 for English. Indices 0 to
     * 11 each set all ten labels; any other value leaves the layout's own text unchanged.
     */
    public void language(){

        int lang = getSharedPreferences("main_lang", Activity.MODE_PRIVATE)
                .getInt("pref", 0);

        TextView tx1 = (TextView)findViewById(R.id.fruits_tx);
        TextView tx2 = (TextView)findViewById(R.id.vegetables_tx);
        TextView tx3 = (TextView)findViewById(R.id.beverages_tx);
        TextView tx4 = (TextView)findViewById(R.id.commonfoods_tx);
        TextView tx5 = (TextView)findViewById(R.id.meat_tx);
        TextView tx6 = (TextView)findViewById(R.id.bakery_tx);
        TextView tx7 = (TextView)findViewById(R.id.dessert_tx);
        TextView tx8 = (TextView)findViewById(R.id.dairy_tx);
        TextView tx9 = (TextView)findViewById(R.id.grain_tx);
        TextView tx10 = (TextView)findViewById(R.id.kitchen_verbs_tx);

        if (lang == 0){

            tx1.setText("Fruits");
            tx2.setText("Vegetables");
            tx3.setText("Beverages");
            tx4.setText("Common Foods");
            tx5.setText("Meat, Poultry & SeaFood");
            tx6.setText("Bakery");
            tx7.setText("Desserts");
            tx8.setText("Dairy Produce");
            tx9.setText("Grains and Pulses");
            tx10.setText("Kitchen (Verbs)");
        }
        if (lang == 1){

            tx1.setText("Das Obst");
            tx2.setText("Das Gemüse");
            tx3.setText("Die Getränke");
            tx4.setText("Gemeinsame Lebensmittel");
            tx5.setText("Das Fleisch");
            tx6.setText("Die Backwaren");
            tx7.setText("Kuchen und Nachspeisen");
            tx8.setText("Die Milchprodukte");
            tx9.setText("Die Getreidearten");
            tx10.setText("Die Küche (Verben)");

        }
        if (lang == 2){

            tx1.setText("La Fruta");
            tx2.setText("Las Verduras");
            tx3.setText("Las Bebidas");
            tx4.setText("Alimentos Comunes");
            tx5.setText("La Carne");
            tx6.setText("La Panadería");
            tx7.setText("La Repostería");
            tx8.setText("Los Productos Lácteos");
            tx9.setText("Los Granos y las Legumbres");
            tx10.setText("La Cocina (Verbos)");
        }
        if (lang == 3){

            tx1.setText("Le Fruit");
            tx2.setText("Les Légumes");
            tx3.setText("Les Boissons");
            tx4.setText("Aliments Communs");
            tx5.setText("La Viande");
            tx6.setText("La Boulangerie");
            tx7.setText("Les Desserts");
            tx8.setText("Les Produits Laitiers");
            tx9.setText("Les Céréales el les Légumes Secs");
            tx10.setText("La Cuisine (Verbes)");
        }
        if (lang == 4){

            tx1.setText("Фрукты");
            tx2.setText("Овощи");
            tx3.setText("Напитки");
            tx4.setText("Общие Продукты Питания");
            tx5.setText("Мясо и Морепродукты");
            tx6.setText("Хлебо-Булочные Изделия");
            tx7.setText("Десерты");
            tx8.setText("Молочные Продукты");
            tx9.setText("Зерновые и Бобовые Культуры");
            tx10.setText("Кухня (Глаголы)");
        }
        if (lang == 5){

            tx1.setText("Meyveler");
            tx2.setText("Sebzeler");
            tx3.setText("I\u00e7ecekler");
            tx4.setText("Yaygın Gıdalar");
            tx5.setText("Et ve Deniz ürünleri");
            tx6.setText("Fırın Ürünleri");
            tx7.setText("Pasta ve Tatl\u0131lar");
            tx8.setText("Süt Ürünleri");
            tx9.setText("Hububat ve Bakliyat");
            tx10.setText("Mutfak (Fiiller)");
        }
        if (lang == 6){

            tx1.setText("الفواكه");
            tx2.setText("الخضروات");
            tx3.setText("المشروبات");
            tx4.setText("الأطعمة الشائعة");
            tx5.setText("اللحم");
            tx6.setText("منتجات المخبز");
            tx7.setText("الكعك والحلويات");
            tx8.setText("منتجات الألبان");
            tx9.setText("الحبوب والبقول");
            tx10.setText("المطبخ (أفعال)");
        }
        if (lang == 7){

            tx1.setText("Frutas");
            tx2.setText("Legumes");
            tx3.setText("Bebidas");
            tx4.setText("Alimentos comuns");
            tx5.setText("Carne e frutos do mar");
            tx6.setText("Padaria");
            tx7.setText("Bolos e as Sobremesas");
            tx8.setText("Lacticínios");
            tx9.setText("Cereais e as Leguminosas");
            tx10.setText("Cozinha (Verbos)");
        }
        if (lang == 8){

            tx1.setText("फल");
            tx2.setText("\u0938\u092c\u094d\u095b\u093f\u092f\u093e\u0902");
            tx3.setText("पेय");
            tx4.setText("आम भोजन");
            tx5.setText("मांस और समुद्री भोजन");
            tx6.setText("बेकरी");
            tx7.setText("केक और मिष्टान्न");
            tx8.setText("डेयरी उत्पाद");
            tx9.setText("अनाज एवं दालें");
            tx10.setText("रसोई (क्रिया)");
        }
        if (lang == 9){

            tx1.setText("果物");
            tx2.setText("野菜");
            tx3.setText("飲物");
            tx4.setText("一般的な食べ物");
            tx5.setText("肉と魚介類");
            tx6.setText("ベーカリー");
            tx7.setText("ケーキとデザート");
            tx8.setText("乳製品");
            tx9.setText("穀類と豆類");
            tx10.setText("台所 (動詞)");
        }
        if (lang == 10){

            tx1.setText("과일");
            tx2.setText("채소");
            tx3.setText("음료");
            tx4.setText("식사");
            tx5.setText("고기와 해산물");
            tx6.setText("빵집");
            tx7.setText("케이크 류와 디저트 류");
            tx8.setText("유제품");
            tx9.setText("곡류와 콩류");
            tx10.setText("부엌 (동사)");
        }
        if (lang == 11){

            tx1.setText("水果");
            tx2.setText("蔬菜");
            tx3.setText("\u996e\u6599");
            tx4.setText("普通餐");
            tx5.setText("肉和海鲜");
            tx6.setText("面包店");
            tx7.setText("糕点");
            tx8.setText("乳制品");
            tx9.setText("谷物及豆类");
            tx10.setText("厨房 (动词)");
        }
    }
    /**
     * Mirrors the back button. overridePendingTransition right after finish() makes the closing
     * use the reverse slide animations.
     */
    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
    }
}
