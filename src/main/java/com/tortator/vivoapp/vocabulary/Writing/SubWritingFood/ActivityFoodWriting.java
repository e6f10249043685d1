/*
 * Shows the food categories for the writing exercises, with one progress bar per category that
 * animates from zero up to a score saved in the "your_prefs3" preferences. The favorite button and
 * each category card go through goActivity, which reads a counter saved under "ads_clicked".
 * Depending on that counter, it either opens the target screen straight away or first shows the
 * interstitial ad, and the screen opens once the ad closes. The clear button asks for confirmation
 * in a dialog, then animates every bar back to zero and empties "your_prefs3". language() replaces
 * the card labels according to a saved language index from 0 to 11.
 */
package com.tortator.vivoapp.vocabulary.Writing.SubWritingFood;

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

public class ActivityFoodWriting extends AppCompatActivity {
    /**
     * Created in onCreate before any click can be delivered, so goActivity can use it without a
     * null check; it is reloaded after every close because an interstitial is shown once per load.
     */
    InterstitialAd mInterstetialAd;

    /**
     * Kept as fields while the kitchen-verbs card is a local; all are looked up once in onCreate
     * and only receive click listeners.
     */
    CardView fruits, vegetables,beverages,commonfoods,meat,bakery,dessert,dairy,grains;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.test_food);

        // The root of the content view is passed to Parameters.setAppFont, so the bold asset
        // typeface reaches the views of the whole layout.
        ViewGroup mContaner = (ViewGroup) this.findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner,bariol );

        TextView testT = (TextView) findViewById(R.id.test_text);
        testT.setText("Writing");

        final Button back = (Button) findViewById(R.id.back_button);
        final Button favorite = (Button) findViewById(R.id.favorite_button);

        // Goes through goActivity like the category cards, so the favorites screen is also subject
        // to the ad counter.
        favorite.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                goActivity(FavoriteFoodWriting.class);
            }
        });

        back.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            // overridePendingTransition must follow finish() immediately to replace the default
            // exit animation with the reversed slide.
            finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });
        final Button clear = (Button) findViewById(R.id.clear_button);
        // Each category has its own key with a "3" suffix; getInt returns 0 for a missing key, so
        // on a fresh install or after clearing, every bar stays empty.
        SharedPreferences sp5 = this.getSharedPreferences("your_prefs3", MODE_PRIVATE);

        final int fruitScore = sp5.getInt("fruits_score3",0);
        final int vegScore = sp5.getInt("veg_score3",0);
        final int bevScore = sp5.getInt("bev_score3",0);
        final int CommScore = sp5.getInt("comm_score3",0);
        final int MeatScore = sp5.getInt("meat_score3",0);
        final int BakeScore = sp5.getInt("bake_score3",0);
        final int DesScore = sp5.getInt("des_score3",0);
        final int DaiScore = sp5.getInt("dai_score3",0);
        final int GraScore = sp5.getInt("gra_score3",0);
        // The scores are final locals so the clear dialog's listener can capture them; it
        // therefore animates down from the values read when this screen was created.
        final int KVScore = sp5.getInt("KV_score3",0);

        final ProgressBar mprogressDai = (ProgressBar) findViewById(R.id.progress_dairy);
        final ProgressBar mprogressGra = (ProgressBar) findViewById(R.id.progress_grain);
        final ProgressBar mprogressFrut = (ProgressBar) findViewById(R.id.circular_progress_bar);
        final ProgressBar mprogressVeg = (ProgressBar) findViewById(R.id.progress_veg);
        final ProgressBar mprogressBev = (ProgressBar) findViewById(R.id.progress_bev);
        final ProgressBar mprogressComm = (ProgressBar) findViewById(R.id.progress_Comm);
        final ProgressBar mprogressMeat = (ProgressBar) findViewById(R.id.progress_meat);
        final ProgressBar mprogressBake = (ProgressBar) findViewById(R.id.progress_bake);
        final ProgressBar mprogressDes = (ProgressBar) findViewById(R.id.progress_des);
        final ProgressBar mprogressKV = (ProgressBar) findViewById(R.id.progress_kitchen_verbs);

        // Each bar animates from 0 to its stored score; a score above the bar's maximum is clamped
        // by ProgressBar when the animator sets it.
        animProgress(mprogressBake,0,BakeScore);
        animProgress(mprogressBev,0,bevScore);
        animProgress(mprogressComm,0,CommScore);
        animProgress(mprogressDai,0,DaiScore);
        animProgress(mprogressDes,0,DesScore);
        animProgress(mprogressFrut,0,fruitScore);
        animProgress(mprogressGra,0,GraScore);
        animProgress(mprogressKV,0,KVScore);
        animProgress(mprogressMeat,0,MeatScore);
        animProgress(mprogressVeg,0,vegScore);

        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Inflated with a null parent, so the layout's root parameters are ignored; the
                // window size is set after show() instead.
                View ExitDialogView = LayoutInflater.from(ActivityFoodWriting.this).inflate(R.layout.speech_download, null);
                final Dialog exitDialog = new Dialog(ActivityFoodWriting.this, R.style.Dialog);
                exitDialog.setContentView(ExitDialogView);
                // The same typeface is loaded from assets again on each click, because the one
                // from onCreate is not kept in a field.
                Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");

                TextView bar = (TextView) ExitDialogView.findViewById(R.id.swipetx);
                bar.setText("Do you want to clear your achievements?");
                bar.setTypeface(bariol);

                Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
                yes.setText("Yes");
                yes.setTypeface(bariol);

                Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);
                no.setTypeface(bariol);

                // Both the dialog and its listeners are rebuilt on every click of clear, so each
                // dialog instance captures its own exitDialog reference.
                ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Runs the same animation in reverse, from each captured score down to 0,
                        // so the bars drain visibly before the data is removed.
                        animProgress(mprogressBake,BakeScore,0);
                        animProgress(mprogressBev,bevScore,0);
                        animProgress(mprogressComm,CommScore,0);
                        animProgress(mprogressDai,DaiScore,0);
                        animProgress(mprogressDes,DesScore,0);
                        animProgress(mprogressFrut,fruitScore,0);
                        animProgress(mprogressGra,GraScore,0);
                        animProgress(mprogressKV,KVScore,0);
                        animProgress(mprogressMeat,MeatScore,0);
                        animProgress(mprogressVeg,vegScore,0);
                        SharedPreferences sp6 = getSharedPreferences("your_prefs3", MODE_PRIVATE);
                        SharedPreferences.Editor editor = sp6.edit();
                        // clear() removes every key in "your_prefs3", not just the ten scores read
                        // above; commit() writes synchronously, so the next screen that reads the
                        // file sees it empty.
                        editor.clear();
                        editor.commit();

                        exitDialog.dismiss();
                    }
                });
                ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        exitDialog.dismiss();
                    }
                });
                exitDialog.show();
                // The window is changed after show(): its default background becomes transparent
                // so only the inflated layout is visible, and it is stretched to full width while
                // keeping the height of its content.
                Window window = exitDialog.getWindow();
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }});

        mInterstetialAd = new InterstitialAd(this);
        mInterstetialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        // Mode 0 is the same as MODE_PRIVATE. When "pref" holds 77, no ad is ever requested, so
        // isLoaded() stays false and goActivity's fallback branches always navigate directly.
        SharedPreferences sps = this.getSharedPreferences("request", 0);
        int req = sps.getInt("pref", 0);

        if (req != 77){
            requestNewInterstetial();
        }


        fruits = (CardView) findViewById(R.id.fruits);
        vegetables = (CardView) findViewById(R.id.vegetables);
        beverages = (CardView) findViewById(R.id.beverages);
        commonfoods = (CardView) findViewById(R.id.commonfoods);
        meat = (CardView) findViewById(R.id.meat);
        bakery = (CardView) findViewById(R.id.bakery);
        dessert = (CardView) findViewById(R.id.dessert);
        dairy = (CardView) findViewById(R.id.dairy);
        grains = (CardView) findViewById(R.id.grains);
        CardView kv = (CardView) findViewById(R.id.kitchen_verbs);


        // Called after the card lookups; it finds the label TextViews on its own and only changes
        // their text.
        language();

        kv.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                goActivity(WritingKitchenVerbs.class);
            }
        });

        grains.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                goActivity(WritingGrains.class);
            }
        });

        dairy.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                goActivity(WritingDairy.class);
            }
        });

        dessert.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                goActivity(WritingDessert.class);
            }
        });

        bakery.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                goActivity(WritingBakery.class);
            }
        });
        meat.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                goActivity(WritingMeat.class);
            }
        });
        fruits.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                goActivity(WritingFruits.class);
            }
        });
        vegetables.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                goActivity(WritingVegetables.class);
            }
        });
        beverages.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                goActivity(WritingBeverages.class);
            }
        });
        commonfoods.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                goActivity(WritingCommonFoods.class);
            }
        });
    }

    /**
     * Animates the bar's "progress" property through setProgress over 2.5 seconds, slowing toward
     * the end. The Integer arguments are unboxed for ObjectAnimator.ofInt, so a null score would
     * throw. Each call starts its own animator, and nothing cancels an earlier one on the same
     * bar.
     */
    private void animProgress(ProgressBar progressObj, Integer fromscore, Integer toscore){
        ObjectAnimator anim = ObjectAnimator.ofInt(progressObj, "progress", fromscore, toscore);
        anim.setDuration(2500);
        anim.setInterpolator(new DecelerateInterpolator());
        anim.start();
    }

    /**
     * Tints the image's drawable to a single colour, keeping only its alpha shape (SRC_IN). The
     * colour string must be in a form Color.parseColor accepts, such as "#RRGGBB", or it throws
     * IllegalArgumentException.
     */
    private void colorChange(ImageView drawable, String color){
        drawable.getDrawable().setColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_IN );
    }

    /**
     * Decides whether an ad comes before navigation, using a counter persisted in "ads_clicked".
     * Example: the counter is 0, so it is set to 1 and the target opens at once; on the next tap
     * it reads 1, is reset to 0, and the ad is shown if it has loaded. If the ad has not loaded,
     * the target opens directly, and the following tap again finds 0.
     */
    private void goActivity( final Class activityClass){

        // Checking if ad is clicked
        SharedPreferences adsch = this.getSharedPreferences("ads_clicked", MODE_PRIVATE);
        int ads = adsch.getInt("ads_number", 0);
        // Set on every call, replacing any earlier listener, so closing the ad opens the class
        // chosen by the latest tap. It also starts loading the next ad before leaving.
        mInterstetialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                requestNewInterstetial();
                Intent intent = new Intent(ActivityFoodWriting.this, activityClass);
                startActivity(intent);
                overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                // finish() after startActivity removes this menu from the back stack, and the
                // transition call placed between them applies the forward slide.
                finish();
            }
        });

        // The three ifs are exclusive because the value is read once before them. Any stored value
        // other than 0, 1 or 2 matches none of them, so the tap neither navigates nor changes the
        // counter.
        if (ads == 0){

            checkAd1();
            Intent intent = new Intent(this, activityClass);
            startActivity(intent);
            overridePendingTransition(R.anim.pull_right, R.anim.push_left);
            finish();
        }
        if (ads == 1){
            checkAd0();
            // When the ad is shown, navigation is deferred to onAdClosed above, so the screen only
            // changes after the user dismisses the ad.
            if (mInterstetialAd.isLoaded()) {
                mInterstetialAd.show();
            }
            else{
                Intent intent = new Intent(this, activityClass);
                startActivity(intent);
                overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                finish();
            }
        }
        // This branch behaves the same as the value 1: it resets the counter to 0 and tries to
        // show the ad.
        if (ads == 2){
            checkAd0();
            if (mInterstetialAd.isLoaded()) {
                mInterstetialAd.show();
            }
            else{
                Intent intent = new Intent(this, activityClass);
                startActivity(intent);
                overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                finish();
            }
        }
    }
    /**
     * Builds a default request; loadAd works asynchronously, so isLoaded() turns true only after
     * loading completes, not when this method returns.
     */
    private void requestNewInterstetial(){
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mInterstetialAd.loadAd(adRequest);
    }

    /**
     * Uses commit() rather than apply(), so the counter is on disk before the next goActivity call
     * reads it.
     */
    public void checkAd0(){
        SharedPreferences sp = this.getSharedPreferences("ads_clicked", MODE_PRIVATE);

            SharedPreferences.Editor editor = sp.edit();
            editor.putInt("ads_number", 0);
            editor.commit();
        }

    /**
     * Writing 1 makes the next goActivity call take an ad-showing branch.
     */
    public void checkAd1(){
        SharedPreferences sp = this.getSharedPreferences("ads_clicked", MODE_PRIVATE);

        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("ads_number", 1);
        editor.commit();
    }
    /**
     * Stores 2 under the same key; goActivity handles 2 the same way as 1.
     */
    public void checkAd2(){
        SharedPreferences sp = this.getSharedPreferences("ads_clicked", MODE_PRIVATE);

        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("ads_number", 2);
        editor.commit();
    }
    /**
     * The index is read from "main_lang" under "pref", with 0 as the default when nothing is
     * saved. Only the values 0 to 11 match a branch; any other value leaves the labels as the
     * layout defines them.
     */
    public void language(){
        SharedPreferences sp = this.getSharedPreferences("main_lang", MODE_PRIVATE);
        int lang = sp.getInt("pref", 0);

        // Each TextView is the label of the card with the matching name; tx10 belongs to the
        // kitchen-verbs card.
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

        // The indexes select English, German, Spanish, French, Russian, Turkish, Arabic,
        // Portuguese, Hindi, Japanese, Korean and Chinese, in that order. Each branch sets all ten
        // labels.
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
            tx3.setText("İçecekler");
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
            tx2.setText("सब्ज़ियां");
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

    @Override
    public void onBackPressed() {
        // Does the same as the back button: it finishes with the reversed slide and does not call
        // super, so the transition set here is the one used.
        finish();
        overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);

    }
}
