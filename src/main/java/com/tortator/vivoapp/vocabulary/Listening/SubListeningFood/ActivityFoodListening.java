/*
 * Shows a menu of ten food-topic cards for listening practice, each with a progress bar animated
 * up to a score read from the "FruitsListen" preferences and a caption chosen by the stored
 * "main_lang" value. onCreate wires the back, favorite, clear and card buttons. The favorite
 * button and every card go through goActivity, which uses the "ads_clicked" counter to alternate
 * between opening the target directly and first showing the interstitial if it has loaded. The
 * interstitial is loaded in onCreate unless the "request" preference holds 77, and it is reloaded
 * whenever an ad is closed. The clear button asks for confirmation, then animates all bars to zero
 * and wipes the score file.
 */
package com.tortator.vivoapp.vocabulary.Listening.SubListeningFood;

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

/**
 * Holds no progress state of its own beyond the views and the ad; scores, language and the ad
 * counter all live in SharedPreferences and are read when needed.
 */
public class ActivityFoodListening extends AppCompatActivity {

    /**
     * Nine of the ten topic cards are fields; the card for R.id.kitchen_verbs is a local in
     * onCreate, which is the only place any of them is used.
     */
    CardView fruits, vegetables, beverages, commonfoods, meat, bakery, dessert, dairy, grains;
    /**
     * Created in onCreate and shared by goActivity and requestNewInterstetial; click listeners set
     * earlier in onCreate are safe to use it because clicks are only delivered after onCreate
     * returns.
     */
    InterstitialAd mInterstetialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.test_food);

        // The root of the whole window is passed, so the font helper is handed the top of the view
        // tree rather than only the content frame.
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(),  "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner,bariol);
        TextView testT = (TextView) findViewById(R.id.test_text);
        // The title is set here in code and is not translated by language(), which only touches
        // the ten card captions.
        testT.setText("Listening");

        Button back = (Button)findViewById(R.id.back_button);
        Button favorite = (Button)findViewById(R.id.favorite_button);

        // The favorite list is opened through goActivity too, so it counts toward the ad
        // alternation just like a topic card.
        favorite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goActivity(FavoriteFoodListening.class);
            }
        });

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // finish() followed by overridePendingTransition replaces the default exit
                // animation; onBackPressed uses the same pair so both ways out look alike.
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);

            }
        });
        // All ten scores come from one preferences file; a key that was never written, or was
        // removed by the clear dialog, reads as 0, so its bar stays empty.
        SharedPreferences sp = getSharedPreferences("FruitsListen", MODE_PRIVATE);
        // The scores are final because the confirmation listener below captures them to animate
        // each bar from that value back to zero.
        final int fruitScore = sp.getInt("fruits_score", 0);
        final int vegScore = sp.getInt("veg_score", 0);
        final int bevScore = sp.getInt("bev_score", 0);
        final int CommScore = sp.getInt("comm_score", 0);
        final int MeatScore = sp.getInt("meat_score", 0);
        final int BakeScore = sp.getInt("bake_score", 0);
        final int DesScore = sp.getInt("des_score", 0);
        final int DaiScore = sp.getInt("dai_score", 0);
        final int GraScore = sp.getInt("gra_score", 0);
        final int KVScore = sp.getInt("KV_score", 0);

        final ProgressBar mprogressDai = (ProgressBar) findViewById(R.id.progress_dairy);
        final ProgressBar mprogressGra = (ProgressBar) findViewById(R.id.progress_grain);
        final ProgressBar mprogressFrut  = (ProgressBar) findViewById(R.id.circular_progress_bar);
        final ProgressBar mprogressVeg  = (ProgressBar) findViewById(R.id.progress_veg);
        final ProgressBar mprogressBev  = (ProgressBar) findViewById(R.id.progress_bev);
        final ProgressBar mprogressComm  = (ProgressBar) findViewById(R.id.progress_Comm);
        final ProgressBar mprogressMeat  = (ProgressBar) findViewById(R.id.progress_meat);
        final ProgressBar mprogressBake  = (ProgressBar) findViewById(R.id.progress_bake);
        final ProgressBar mprogressDes  = (ProgressBar) findViewById(R.id.progress_des);
        final ProgressBar mprogressKV  = (ProgressBar) findViewById(R.id.progress_kitchen_verbs);



        // Each bar animates from 0 up to its stored score; for example, a stored fruits_score of
        // 40 moves circular_progress_bar from 0 to 40 over 2.5 seconds, slowing toward the end.
        animProgress(mprogressBake, 0, BakeScore);
        animProgress(mprogressBev, 0, bevScore);
        animProgress(mprogressComm, 0, CommScore);
        animProgress(mprogressDai, 0, DaiScore);
        animProgress(mprogressDes, 0, DesScore);
        animProgress(mprogressFrut, 0, fruitScore);
        animProgress(mprogressGra, 0, GraScore);
        animProgress(mprogressKV, 0, KVScore);
        animProgress(mprogressMeat, 0, MeatScore);
        animProgress(mprogressVeg, 0, vegScore);



        Button clear = (Button)findViewById(R.id.clear_button);

        clear.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The dialog layout is inflated with no parent, so its root layout parameters are
                // not applied; the window width and height are set explicitly further down.
                View ExitDialogView = LayoutInflater.from(ActivityFoodListening.this).inflate(R.layout.speech_download, null);
                final Dialog exitDialog = new Dialog(ActivityFoodListening.this, R.style.Dialog);
                exitDialog.setContentView(ExitDialogView);

                Typeface bariol = Typeface.createFromAsset(getAssets(),  "fonts/bariolbold2.otf");
                TextView bar = (TextView) ExitDialogView.findViewById(R.id.swipetx);
                bar.setText("Do you want to clear your achievements?");
                bar.setTypeface(bariol);

                Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
                yes.setText("Yes");
                yes.setTypeface(bariol);

                // Only the prompt and the Yes button get new text here; the No button keeps the
                // text from the inflated layout and only receives the font.
                Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
                no.setTypeface(bariol);

                ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                            // Each bar animates down from the score read in onCreate to 0,
                            // mirroring the opening animation in reverse.
                            animProgress(mprogressBake, BakeScore, 0);
                            animProgress(mprogressBev, bevScore, 0);
                            animProgress(mprogressComm, CommScore, 0);
                            animProgress(mprogressDai, DaiScore, 0);
                            animProgress(mprogressDes, DesScore, 0);
                            animProgress(mprogressFrut, fruitScore, 0);
                            animProgress(mprogressGra, GraScore, 0);
                            animProgress(mprogressKV, KVScore, 0);
                            animProgress(mprogressMeat, MeatScore, 0);
                            animProgress(mprogressVeg, vegScore, 0);
                        // clear() removes every key in FruitsListen, not only the ten score keys,
                        // and commit() writes synchronously before the dialog closes, so the next
                        // onCreate reads 0 for every score.
                        SharedPreferences sp = getSharedPreferences("FruitsListen", MODE_PRIVATE);
                        SharedPreferences.Editor editor = sp.edit();
                        editor.clear();
                        editor.commit();
                        exitDialog.dismiss();
                    }
                });

                ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // No closes the dialog without touching the bars or the stored scores.
                        exitDialog.dismiss();
                    }
                });

                exitDialog.show();
                final Window window = exitDialog.getWindow();
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // The transparent background and this layout are applied to the window after show().
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            }
        });
        mInterstetialAd = new InterstitialAd(this);
        mInterstetialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        // Mode 0 is the value of MODE_PRIVATE. When the stored int is 77, no load is started here;
        // since onAdClosed can only run after a shown ad, isLoaded() then stays false and every
        // tap navigates straight to its topic.
        SharedPreferences sps = getSharedPreferences("request", 0);
        int req = sps.getInt("pref", 0);
        if (req != 77) {
            requestNewInterstetial();
        }

        fruits = (CardView)findViewById(R.id.fruits);
        vegetables = (CardView)findViewById(R.id.vegetables);
        beverages = (CardView)findViewById(R.id.beverages);
        commonfoods = (CardView)findViewById(R.id.commonfoods);
        meat = (CardView)findViewById(R.id.meat);
        bakery = (CardView)findViewById(R.id.bakery);
        dessert = (CardView)findViewById(R.id.dessert);
        dairy = (CardView)findViewById(R.id.dairy);
        grains = (CardView)findViewById(R.id.grains);
        CardView KV = (CardView)findViewById(R.id.kitchen_verbs);

        // language() looks up its own caption views, so it only needs setContentView to have run;
        // calling it in onCreate sets the captions before the first draw.
        language();

        // Every card listener only passes its target class to goActivity, which decides whether an
        // ad is shown first.
        KV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                goActivity(KitchenVerbsListening.class);
            }
        });

        grains.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                goActivity(GrainsListening.class);
            }
        });


        dairy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                goActivity(DairyListening.class);
            }
        });

        dessert.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                goActivity(DessertListening.class);
            }
        });

        bakery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                goActivity(BakeryListening.class);
            }
        });

        meat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                goActivity(MeatListening.class);
            }
        });

        fruits.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                goActivity(FruitsListening.class);
            }
        });

        vegetables.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                goActivity(VegetablesListening.class);

            }
        });
        beverages.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goActivity(BeveragesListening.class);
            }
        });
        commonfoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goActivity(CommFoodListening.class);
            }
        });
    }


    /**
     * ofInt on the "progress" property drives the bar through its setProgress setter. The Integer
     * arguments are unboxed, and every caller passes an int score or 0. The animator is started at
     * once and not kept, so it cannot be cancelled later.
     */
    private void animProgress(ProgressBar progressObj, Integer fromscore, Integer toscore){
        ObjectAnimator anim = ObjectAnimator.ofInt(progressObj, "progress",fromscore, toscore);
        anim.setDuration(2500);
        anim.setInterpolator(new DecelerateInterpolator());
        anim.start();

    }
    /**
     * Tints the image's current drawable with the parsed color using SRC_IN, which keeps the
     * drawable's shape and replaces its color; Color.parseColor throws IllegalArgumentException
     * for a string it cannot parse.
     */
    private void colorChange(ImageView imageView, String str){
        imageView.getDrawable().setColorFilter(Color.parseColor(str), PorterDuff.Mode.SRC_IN);
    }

    /**
     * Opens the given screen, offering the interstitial on every second call. The counter in
     * "ads_clicked" survives this activity finishing. Traced with nothing stored: the first tap
     * reads 0, writes 1 and navigates; the second reads 1, writes 0 and shows the ad if it has
     * loaded. A stored value outside 0 to 2 matches no branch, and the tap does nothing.
     */
    private void goActivity(final Class activityClass){
        SharedPreferences sps = getSharedPreferences("ads_clicked", MODE_PRIVATE);
        int ads = sps.getInt("ads_number", 0);
        // The listener is replaced on every call, so onAdClosed opens the class from the latest
        // tap; it fires only after show(), and it starts loading the next ad before leaving.
        mInterstetialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Load the next interstitial.
                requestNewInterstetial();
                Intent intent = new Intent(ActivityFoodListening.this, activityClass);
                startActivity(intent);
                overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                finish();
            }

        });

        // The counter is stored before navigating, so the next call sees 1 even though this
        // activity is finished right after.
        if (ads == 0){
            checkAd1();
            Intent intent = new Intent(ActivityFoodListening.this, activityClass);
            startActivity(intent);
            overridePendingTransition(R.anim.pull_right, R.anim.push_left);
            finish();
        }

        if (ads == 1){
            checkAd0();
            // When the ad is shown, navigation waits for onAdClosed. If it has not loaded (still
            // loading, failed or never requested), the topic opens at once; the counter has
            // already been reset to 0 in either case.
            if (mInterstetialAd.isLoaded()) {
                mInterstetialAd.show();
            }
            else{
                Intent intent = new Intent(ActivityFoodListening.this, activityClass);
                startActivity(intent);
                overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                finish();
            }

        }

        // Handled the same as 1: reset to 0, then show the ad or navigate directly.
        if (ads == 2){
            checkAd0();
            if (mInterstetialAd.isLoaded()) {
                mInterstetialAd.show();
            }
            else{
                Intent intent = new Intent(ActivityFoodListening.this, activityClass);
                startActivity(intent);
                overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                finish();
            }

        }

    }

    /**
     * Builds a default request and starts an asynchronous load; isLoaded() turns true only once
     * the load completes, so a tap soon after onCreate may still navigate without an ad.
     */
    private void requestNewInterstetial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstetialAd.loadAd(adRequest);

    }

    /**
     * Each of these setters writes one value to ads_number with commit(), which returns only after
     * the write; goActivity treats 0 as "skip the ad on the next tap" and 1 or 2 as "show it if
     * loaded".
     */
    public void checkAd0(){
        SharedPreferences sp = getSharedPreferences("ads_clicked", MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("ads_number", 0);
        editor.commit();
    }

    public void checkAd1(){
        SharedPreferences sp = getSharedPreferences("ads_clicked", MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("ads_number", 1);
        editor.commit();
    }

    public void checkAd2(){
        SharedPreferences sp = getSharedPreferences("ads_clicked", MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("ads_number", 2);
        editor.commit();
    }

    /**
     * Picks the captions for the ten cards from the int in "main_lang". Each value from 0 to 11
     * sets all ten labels in one language, and 0, which is also the default when nothing is
     * stored, gives English. Any other value leaves the labels as the layout defines them. The
     * checks are separate ifs, but at most one can match a given value.
     */
    public void  language(){

        SharedPreferences sps = getSharedPreferences("main_lang", MODE_PRIVATE);
        int lang = sps.getInt("pref", 0);

        TextView tx1 = (TextView) findViewById(R.id.fruits_tx);
        TextView tx2 = (TextView) findViewById(R.id.vegetables_tx);
        TextView tx3 = (TextView) findViewById(R.id.beverages_tx);
        TextView tx4 = (TextView) findViewById(R.id.commonfoods_tx);
        TextView tx5 = (TextView) findViewById(R.id.meat_tx);
        TextView tx6 = (TextView) findViewById(R.id.bakery_tx);
        TextView tx7 = (TextView) findViewById(R.id.dessert_tx);
        TextView tx8 = (TextView) findViewById(R.id.dairy_tx);
        TextView tx9 = (TextView) findViewById(R.id.grain_tx);
        TextView tx10 = (TextView) findViewById(R.id.kitchen_verbs_tx);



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
            tx3.setText("Içecekler");
            tx4.setText("Yaygın Gıdalar");
            tx5.setText("Et ve Deniz ürünleri");
            tx6.setText("Fırın Ürünleri");
            tx7.setText("Pasta ve Tatlılar");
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
            tx3.setText("饮料");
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
     * Does not call super; finish() closes the screen, and the override gives it the same exit
     * slide as the back button instead of the default transition.
     */
    @Override
    public void onBackPressed() {

        finish();
        overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);

    }

}
