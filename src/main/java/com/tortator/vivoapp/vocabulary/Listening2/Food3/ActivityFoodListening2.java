/*
 * Shows a listening-exercise menu of ten food categories, each with a progress bar that animates
 * up to a score stored in the "FruitsListen6" preferences. The favorites button and every category
 * card call goActivity. goActivity uses a counter in the "ads_clicked" preferences to alternate
 * between opening the target screen directly and first showing an interstitial, if one has loaded.
 * A clear button opens a confirmation dialog that animates the bars back to zero and erases the
 * stored scores. The category captions come from language(), which picks a translation by an index
 * stored in the "main_lang" preferences.
 */
package com.tortator.vivoapp.vocabulary.Listening2.Food3;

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
 * Every route to another screen ends in finish(), so this activity does not stay on the back stack
 * under the screen it opens.
 */
public class ActivityFoodListening2 extends AppCompatActivity {

    /**
     * Nine of the cards are kept as fields; the kitchen-verbs card is only a local inside
     * onCreate, because it is needed just long enough to attach its listener.
     */
    CardView fruits, vegetables, beverages, commonfoods, meat,bakery,dessert,dairy,grains;
    /**
     * Shared by onCreate, which starts the first load, goActivity, which shows it and sets its
     * listener, and requestNewInterstetial, which reloads it.
     */
    InterstitialAd mInterstetialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.test_food);

        // getRootView climbs from the content frame to the top of the window's view tree, so the
        // whole tree is handed to Parameters.setAppFont with the font.
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();


        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner,bariol);

        TextView testT = (TextView) findViewById(R.id.test_text);
        // This caption is fixed in English; language() only rewrites the category labels.
        testT.setText("Listening-2");

        Button back = (Button) findViewById(R.id.back_button);
        Button favorite = (Button) findViewById(R.id.favorite_button);
        favorite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Favorites goes through goActivity like the cards, so this tap also advances the
                // ad counter.
                goActivity(FavoriteFoodList2.class);
            }
        });
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                // Called after finish() so the closing screen uses this pair of animations instead
                // of the default transition.
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

        // Each key falls back to 0 when it is missing, so a category with no saved result shows an
        // empty bar. The values are final so the dialog's Yes handler below can capture them.
        SharedPreferences sp = getSharedPreferences("FruitsListen6", MODE_PRIVATE);
        final int fruitScore = sp.getInt("fruits_score", 0);
        final int vegScore = sp.getInt("veg_score", 0);
        final int bevScore = sp.getInt("bev_score", 0);
        final int CommScore = sp.getInt("comm_score", 0);
        final int MeatScore = sp.getInt("meat_score", 0);
        final int BakeScore = sp.getInt("bake_score", 0);
        final int DesScore = sp.getInt("des_score", 0);
        final int DaiScore = sp.getInt("dai_score", 0);
        final int GraScore = sp.getInt("gra_score", 0);
        final int kvScore = sp.getInt("KV_score", 0);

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

        // Each bar starts at 0 and climbs to its stored score, so every visit replays the fill
        // animation.
        animProgress(mprogressBake, 0, BakeScore);
        animProgress(mprogressBev, 0, bevScore);
        animProgress(mprogressComm, 0, CommScore);
        animProgress(mprogressDai, 0, DaiScore);
        animProgress(mprogressDes, 0, DesScore);
        animProgress(mprogressFrut, 0, fruitScore);
        animProgress(mprogressGra, 0, GraScore);
        animProgress(mprogressKV, 0, kvScore);
        animProgress(mprogressMeat, 0, MeatScore);
        animProgress(mprogressVeg, 0, vegScore);

        Button clear = (Button) findViewById(R.id.clear_button);
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new dialog view is inflated on every tap and is not reused. Inflating with a
                // null parent means the parent-dependent layout parameters of the layout's root
                // are ignored, so the window size is set explicitly after show().
                View ExitDialogView = LayoutInflater.from(ActivityFoodListening2.this).inflate(R.layout.speech_download, null);
                final Dialog exitDialog = new Dialog(ActivityFoodListening2.this, R.style.Dialog);
                exitDialog.setContentView(ExitDialogView);
                // The font is loaded again here because the dialog's views are not under the root
                // that setAppFont received in onCreate.
                Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
                TextView bar = (TextView) ExitDialogView.findViewById(R.id.swipetx);
                bar.setText("Do you want to clear your achievements?");
                bar.setTypeface(bariol);
                Button yes = (Button) ExitDialogView.findViewById(R.id.btn_yes);
                yes.setText("Yes");

                yes.setTypeface(bariol);
                Button no = (Button) ExitDialogView.findViewById(R.id.btn_no);

                no.setTypeface(bariol);
                // Only the "Yes" button clears anything; "No" just dismisses the dialog.
                ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // The start values are the scores captured in onCreate, not the bars'
                        // current progress. If Yes is pressed a second time in the same visit,
                        // each bar first jumps back to its old score and then falls to 0.
                        animProgress(mprogressBake, BakeScore, 0);
                        animProgress(mprogressBev, bevScore, 0);
                        animProgress(mprogressComm, CommScore, 0);
                        animProgress(mprogressDai, DaiScore, 0);
                        animProgress(mprogressDes, DesScore, 0);
                        animProgress(mprogressFrut, fruitScore, 0);
                        animProgress(mprogressGra, GraScore, 0);
                        animProgress(mprogressKV, kvScore, 0);
                        animProgress(mprogressMeat, MeatScore, 0);
                        animProgress(mprogressVeg, vegScore, 0);

                        SharedPreferences sp = getSharedPreferences("FruitsListen6", MODE_PRIVATE);
                        SharedPreferences.Editor editor = sp.edit();
                        // clear() removes every key in the "FruitsListen6" file, not only the ten
                        // score keys read above. commit() writes synchronously before the dialog
                        // is dismissed, so a screen opened right afterwards reads the emptied
                        // values.
                        editor.clear();
                        editor.commit();

                        exitDialog.dismiss();
                    }
                });
                ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        exitDialog.dismiss();
                    }
                });
                exitDialog.show();
                // The window is adjusted after show(). The transparent background leaves only the
                // inflated layout visible, and the layout parameters stretch it to the full screen
                // width with a height that fits its content.
                Window window = exitDialog.getWindow();
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);


            }
        });

        // Load an interstitial unless ad requests are switched off (pref == 77).
        mInterstetialAd = new InterstitialAd(this);
        mInterstetialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        // Mode 0 is the same as MODE_PRIVATE. When "pref" is 77 no load is ever started, so
        // isLoaded() stays false and goActivity always falls back to opening screens directly.
        SharedPreferences sps = getSharedPreferences("request", 0);
        int req = sps.getInt("pref", 0);
        if (req != 77) {
            requestNewInterstetial();
        }

        fruits = (CardView) findViewById(R.id.fruits);
        vegetables = (CardView) findViewById(R.id.vegetables);
        beverages = (CardView) findViewById(R.id.beverages);
        commonfoods = (CardView) findViewById(R.id.commonfoods);
        meat = (CardView) findViewById(R.id.meat);
        bakery= (CardView) findViewById(R.id.bakery);
        dessert= (CardView) findViewById(R.id.dessert);
        dairy = (CardView) findViewById(R.id.dairy);
        grains = (CardView) findViewById(R.id.grains);
        CardView kv = (CardView) findViewById(R.id.kitchen_verbs);
        // language() must run after setContentView, because it looks up the caption views in the
        // inflated layout.
        language();

        kv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goActivity(KitchenVerbsList2.class);
            }
        });

        grains.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goActivity(GrainsList2.class);
            }
        });
        dairy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goActivity(DairyList2.class);
            }
        });
        dessert.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goActivity(DessertList2.class);
            }
        });
        bakery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goActivity(BakeryList2.class);
            }
        });
        meat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goActivity(MeatList2.class);
            }
        });
        fruits.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goActivity(FruitsList2.class);
            }
        });
        vegetables.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goActivity(VegetablesList2.class);
            }
        });
        beverages.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goActivity(BeverageList2.class);
            }
        });
        commonfoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goActivity(CommFoodList2.class);
            }
        });

    }

    /**
     * ObjectAnimator drives the bar through the "progress" property name, which maps to
     * setProgress(int). The boxed Integer arguments are unboxed into the int values. For example,
     * animating from 0 to 8 over 2500 ms with DecelerateInterpolator moves fast at first and slows
     * as it nears 8.
     */
    private void animProgress(ProgressBar progressObj, Integer fromscore, Integer toscore) {

        String progress = "progress";

        ObjectAnimator anim = ObjectAnimator.ofInt(progressObj, progress, fromscore, toscore);
        anim.setDuration(2500);
        anim.setInterpolator(new DecelerateInterpolator());
        anim.start();

    }

    private void colorChange(ImageView drawable, String color){

        drawable.getDrawable().setColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_IN);

    }

    /**
     * Rotation traced from a stored 0: the call writes 1 and opens the screen directly. The next
     * call reads 1, writes 0 and shows the interstitial if one has loaded. After that the cycle
     * repeats. A stored 2 is treated the same as 1. Any other value matches no branch, so the tap
     * neither shows an ad nor opens a screen.
     */
    private void goActivity(final Class activityClass) {


        // Read fresh on every call from persistent preferences, so the rotation survives restarts
        // and is shared with any other code that uses the "ads_clicked" file.
        final int ads = getSharedPreferences("ads_clicked", MODE_PRIVATE).getInt("ads_number", 0);

        // After a shown interstitial is closed, load the next one and open the target screen.
        mInterstetialAd.setAdListener(new AdListener() {

            // The listener is replaced on every goActivity call, so onAdClosed opens the class
            // from the most recent tap. It asks for a new ad first, so one can be loading while
            // the user is on the next screen.
            @Override


            public void onAdClosed() {

                requestNewInterstetial();
                Intent intent = new Intent(ActivityFoodListening2.this, activityClass);
                startActivity(intent);
                overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                finish();
            }
        });

        if (ads == 0) {
            // Advancing the counter before navigating makes the next tap, on whatever screen reads
            // this file, take the ad branch.
            checkAd1();
            Intent intent = new Intent(ActivityFoodListening2.this, activityClass);
            startActivity(intent);
            overridePendingTransition(R.anim.pull_right, R.anim.push_left);
            finish();
        }

        //Interstitial
        if (ads == 1) {

            // The counter is reset to 0 whether or not an ad is shown. A missed ad therefore is
            // not retried on the next tap; that tap opens its screen directly.
            checkAd0();

            if (mInterstetialAd.isLoaded()) {
                // No navigation happens here. Opening the target screen and finishing this one are
                // deferred to onAdClosed in the listener set above.
                mInterstetialAd.show();

            } else {

                // Reached when the load has not finished, has failed, or was never requested
                // because of the pref value 77.
                Intent intent = new Intent(ActivityFoodListening2.this, activityClass);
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
                Intent intent = new Intent(ActivityFoodListening2.this, activityClass);
                startActivity(intent);
                overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                finish();
            }
        }

    }

    private void requestNewInterstetial() {
        // The request is built with default settings. loadAd returns before loading ends, so
        // isLoaded() stays false until the load completes.
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstetialAd.loadAd(adRequest);
    }

    // Store which step of the ad rotation comes next.
    public void checkAd0() {
        // Resetting the counter to 0 makes the next goActivity call open its screen without an ad
        // and then advance to 1.
        SharedPreferences sp = getSharedPreferences("ads_clicked", MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("ads_number", 0);
        // Commit the edits!
        editor.commit();
    }

    /**
     * Setting the counter to 1 sends the next goActivity call into the branch that tries to show
     * the interstitial.
     */
    public void checkAd1() {
        SharedPreferences sp = getSharedPreferences("ads_clicked", MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("ads_number", 1);
        // Commit the edits!
        editor.commit();
    }

    /**
     * Stores 2, which goActivity handles exactly like 1: it tries to show the ad and resets the
     * counter to 0.
     */
    public void checkAd2() {
        SharedPreferences sp = getSharedPreferences("ads_clicked", MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("ads_number", 2);
        // Commit the edits!
        editor.commit();
    }

    /**
     * The index defaults to 0, which selects English. Indices 0 through 11 each select one
     * translation. The tests are separate if statements, but at most one can match. Any other
     * value leaves the texts defined in the layout.
     */
    public void language() {
        int lang = getSharedPreferences("main_lang", MODE_PRIVATE).getInt("pref", 0);
        // All ten caption views are looked up before any branch runs, so a missing id would fail
        // here regardless of the chosen language.
        final TextView tx1 = (TextView) findViewById(R.id.fruits_tx);
        final TextView tx2 = (TextView) findViewById(R.id.vegetables_tx);
        final TextView tx3 = (TextView) findViewById(R.id.beverages_tx);
        final TextView tx4 = (TextView) findViewById(R.id.commonfoods_tx);
        final TextView tx5 = (TextView) findViewById(R.id.meat_tx);
        final TextView tx6 = (TextView) findViewById(R.id.bakery_tx);
        final TextView tx7 = (TextView) findViewById(R.id.dessert_tx);
        final TextView tx8 = (TextView) findViewById(R.id.dairy_tx);
        final TextView tx9 = (TextView) findViewById(R.id.grain_tx);
        final TextView tx10 = (TextView) findViewById(R.id.kitchen_verbs_tx);

        //ENG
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
        //GER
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
        //SPA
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
        //FR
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
        //RUS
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
        //TR
        if (lang == 5) {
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
        //AR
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
        //BR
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
        //HI
        if (lang == 8) {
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
        //JP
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
        //KR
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
        // CN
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

    @Override
    public void onBackPressed() {
        // The system back key behaves like the on-screen back button: it finishes the activity
        // with the same reverse pair of animations.
        finish();
        overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
    }
}
