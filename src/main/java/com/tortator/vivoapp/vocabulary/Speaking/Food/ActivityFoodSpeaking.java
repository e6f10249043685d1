/*
 * Shows the speaking-practice menu of ten food vocabulary categories and opens the chosen
 * category's screen, sometimes with an interstitial ad first. onCreate reads ten saved scores from
 * the "FruitsListen7" preferences and animates each category's progress bar up from zero. It
 * labels the cards in the language stored in "main_lang" and wires each card, and the favorite
 * button, to goActivity. goActivity uses a counter in the "ads_clicked" preferences to choose
 * between opening the screen directly and showing the ad that onCreate requested. The clear button
 * asks for confirmation, then animates the bars back to zero and wipes the score preferences.
 */
package com.tortator.vivoapp.vocabulary.Speaking.Food;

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

//0-English
//1-German
//2-spanish
//3-french
//4-russian
//5-turkish
//6-arabic
//7- portuguese
//8-hindi
//9-japanese
//10-korean
//11-chinese


public class ActivityFoodSpeaking extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.test_food);

        // The root of the whole window is passed with the loaded font so Parameters.setAppFont can
        // walk from the top of the view tree rather than from one layout.
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();

        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        TextView testT = (TextView) findViewById(R.id.test_text);
        testT.setText("Speaking");
        Button back = (Button) findViewById(R.id.back_button);
        Button favorite = (Button) findViewById(R.id.favorite_button);
        favorite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Favorites go through the same ad-counter logic as the category cards, not a
                // plain startActivity.
                goActivity(FavoriteFoodSpeaking.class);
            }
        });
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // overridePendingTransition called after finish() sets the animation for this
                // screen closing; onBackPressed uses the same pair so both exits look alike.
                finish();
                overridePendingTransition(R.anim.pull_right2,R.anim.push_left2);
            }
        });

        Button clear = (Button) findViewById(R.id.clear_button);
        // Scores live in their own preferences file, so clearing it further down leaves the ad
        // counter, ad request flag and language choice untouched.
        SharedPreferences sp = getSharedPreferences("FruitsListen7", Activity.MODE_PRIVATE);

        // Each missing key reads as 0, so after a clear, or before any practice, the bar animates
        // from 0 to 0 and stays empty.
        final int fruitScore = sp.getInt("fruits_score", 0);
        final int vegScore = sp.getInt("veg_score", 0);
        final int bevScore = sp.getInt("bev_score", 0);
        final int CommScore = sp.getInt("comm_score", 0);
        final int MeatScore = sp.getInt("meat_score", 0);
        final int BakeScore = sp.getInt("bake_score", 0);
        final int DesScore = sp.getInt("des_score", 0);
        final int DaiScore = sp.getInt("dai_score", 0);
        final int GraScore = sp.getInt("gra_score", 0);
        // The scores are final because the clear dialog's inner listener captures them as the
        // starting values for animating the bars back down.
        final int KVScore = sp.getInt("KV_score", 0);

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

        // Every bar starts at 0 and rises to its stored score, for example 0 to 7 when
        // "bake_score" holds 7, all ten running at once over the same 2.5 seconds.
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

        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The dialog is inflated fresh on each click, so listeners and texts are set again
                // every time it opens.
                View ExitDialogView = LayoutInflater.from(ActivityFoodSpeaking.this).inflate(R.layout.speech_download, null);
                final Dialog exitDialog = new Dialog(ActivityFoodSpeaking.this, R.style.Dialog);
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

                        // Each bar animates from the score read in onCreate down to 0, not from
                        // its current position, so a bar still mid-rise jumps back to its full
                        // score before falling.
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

                        SharedPreferences sp2 = getSharedPreferences("FruitsListen7", Activity.MODE_PRIVATE);
                        SharedPreferences.Editor editor = sp2.edit();
                        // clear() removes every key in "FruitsListen7", not only the ten score
                        // keys read above. commit() writes synchronously before the dialog closes.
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
                // The window settings are applied after show(): a transparent background so only
                // the inflated view is drawn, full screen width and height fitted to the content.
                Window window = exitDialog.getWindow();
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

            }
        });

        // The ad object is created before any card listener can run, since goActivity reads and
        // sets its listener on every click.
        mInterstetialAd = new InterstitialAd(this);
        mInterstetialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        SharedPreferences sps = getSharedPreferences("request", Activity.MODE_PRIVATE);
        final int req = sps.getInt("pref", 0);

        // When the stored "request" value is 77, no ad is ever loaded here, so isLoaded() stays
        // false and every navigation from goActivity happens immediately. The counter still
        // switches between 0 and 1.
        if (req !=77) {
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

        // Labels are set once here. A language change made elsewhere shows only when this activity
        // is created again.
        language();

        // Each card passes only its target class; goActivity decides whether an ad plays before
        // that screen starts.
        kv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(KitchenVerbsSpeaking.class);
            }
        });
        grains.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(GrainsSpeaking.class);
            }
        });

        dairy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(DairySpeaking.class);
            }
        });
        dessert.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(DessertSpeaking.class);
            }
        });
        bakery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(BakerySpeaking.class);
            }
        });
        meat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(MeatSpeaking.class);

            }
        });
        fruits.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(FruitsSpeaking.class);
            }
        });
        vegetables.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(VegetablesSpeaking.class);
            }
        });
        beverages.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(BeveragesSpeaking.class);
            }
        });
        commonfoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(CommonFoodsSpeaking.class);
            }
        });
    }

    /**
     * Shared by onCreate, goActivity and requestNewInterstetial. onAdClosed reloads it after each
     * shown ad, so a later click can show another.
     */
    InterstitialAd mInterstetialAd;
    /**
     * Kept as fields only so onCreate can look them up and attach listeners; the kitchen-verbs
     * card stays a local.
     */
    CardView fruits, vegetables, beverages, commonfoods, meat, bakery, dessert, dairy, grains;

    /**
     * ObjectAnimator drives the bar through its "progress" property by calling setProgress with
     * values between the two scores. The Integer arguments are unboxed to ints, so a null score
     * would throw.
     */
    private void animProgress(ProgressBar progressObj, Integer fromscore,
                              Integer toscore) {
        ObjectAnimator anim = ObjectAnimator.ofInt(progressObj, "progress",
                fromscore, toscore);
        // 2500 ms with a decelerating curve: the bar moves fastest at the start and settles gently
        // on the target value.
        anim.setDuration(2500);
        anim.setInterpolator(new DecelerateInterpolator());
        anim.start();
    }


    /**
     * SRC_IN keeps the drawable's shape and replaces its pixels with the parsed color.
     * Color.parseColor throws IllegalArgumentException for a string it cannot read, such as a name
     * without a leading '#' that it does not know.
     */
    private void colorChange(ImageView drawable, String color) {
        drawable.getDrawable().setColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_IN);
    }

    /**
     * Opens activityClass and finishes this screen, using the persistent "ads_clicked" counter to
     * alternate. Example from a fresh install: the counter reads 0, so the screen opens directly
     * and 1 is stored. The next click reads 1, stores 0 and shows the ad if one has loaded.
     */
    private void goActivity(final Class activityClass) {

        SharedPreferences shared = getSharedPreferences("ads_clicked", MODE_PRIVATE);
        int ads = (shared.getInt("ads_number", 0));

        // The listener is replaced on every call, so the screen opened after the ad closes is
        // always the class from the most recent click. A new ad is requested first so it can load
        // while the user is on the next screen.
        mInterstetialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                requestNewInterstetial();
                Intent intent = new Intent(ActivityFoodSpeaking.this, activityClass);
                startActivity(intent);
                overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                finish();
            }
        });

        // Writing 1 before navigating makes the next visit here, even after an app restart, take
        // the ad branch.
        if (ads == 0) {
            checkAd1();
            Intent intent = new Intent(ActivityFoodSpeaking.this, activityClass);
            startActivity(intent);
            overridePendingTransition(R.anim.pull_right, R.anim.push_left);
            finish();
        }
        // Counter 1 resets to 0 whether or not an ad is ready. An unloaded ad therefore skips this
        // turn rather than being retried on the next click.
        if (ads == 1) {
            checkAd0();
            // Showing the ad does not navigate by itself; navigation happens only in onAdClosed
            // once the user dismisses it.
            if (mInterstetialAd.isLoaded()) {
                mInterstetialAd.show();
            } else {
                Intent intent = new Intent(ActivityFoodSpeaking.this, activityClass);
                startActivity(intent);
                overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                finish();
            }
        }
        // Counter 2 behaves exactly like 1. A stored value other than 0, 1 or 2 matches no branch,
        // so the click neither navigates nor changes the counter.
        if (ads == 2) {
            checkAd0();
            if (mInterstetialAd.isLoaded()) {
                mInterstetialAd.show();
            } else {
                Intent intent = new Intent(ActivityFoodSpeaking.this, activityClass);
                startActivity(intent);
                overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                finish();
            }
        }
    }

    /**
     * loadAd works asynchronously; isLoaded() turns true only after the request completes, so a
     * click made right after onCreate may still take the direct path.
     */
    private void requestNewInterstetial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstetialAd.loadAd(adRequest);
    }

    /**
     * commit() stores the counter synchronously, so the value is on disk before goActivity
     * finishes this activity. checkAd0, checkAd1 and checkAd2 differ only in the number written.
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

    public void language() {
        // The key defaults to 0 when absent, so the English labels are used until a language has
        // been stored.
        SharedPreferences shared = getSharedPreferences("main_lang", MODE_PRIVATE);
        int lang = (shared.getInt("pref", 0));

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

        // Each value from 0 to 11 fills all ten labels, following the numbering in the header
        // comment. Any other value leaves the texts defined in the layout.
        if (lang == 0) {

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

        if (lang == 1) {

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

        if (lang == 2) {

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

        if (lang == 3) {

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

        if (lang == 4) {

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

        if (lang == 5) {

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

        if (lang == 6) {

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

        if (lang == 7) {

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

        if (lang == 8) {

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

        if (lang == 9) {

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

        if (lang == 10) {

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

        if (lang == 11) {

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
     * Back does the same as the back button: it finishes with the reverse transition and does not
     * return through goActivity's ad logic.
     */
    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.pull_right2,R.anim.push_left2);
    }
}
