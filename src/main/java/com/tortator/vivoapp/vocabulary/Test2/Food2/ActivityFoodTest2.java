/*
 * Shows the Test-2 food vocabulary menu and turns each category card into a navigation target. On
 * creation it reads ten per-category scores from the "FruitsListen5" preferences and animates each
 * progress bar from zero up to its score. The clear button opens a confirmation dialog that
 * animates the bars back to zero and erases that preferences file. Navigation runs through
 * goActivity, which uses a counter in the "ads_clicked" preferences to decide whether to show the
 * interstitial ad before starting the chosen screen and finishing this one. The card labels are
 * set by language() from a language index stored in "main_lang".
 */
package com.tortator.vivoapp.vocabulary.Test2.Food2;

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

public class ActivityFoodTest2 extends AppCompatActivity {

    /**
     * Category cards kept as fields; onCreate looks them up and gives each a click listener that
     * opens its test screen through goActivity.
     */
    CardView fruits, vegetables, beverages, commonfoods, meat, bakery, dessert, dairy, grains;
    /**
     * Single interstitial shared by onCreate, goActivity and requestNewInterstetial; goActivity
     * reads isLoaded() and replaces its listener on each call.
     */
    InterstitialAd mInterstetialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.test_food);

        // Apply the app font to the whole layout
        ViewGroup mContaner = (ViewGroup) this
                .findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        final TextView testT = (TextView) findViewById(R.id.test_text);
        // The shared test_food layout gets its heading set in code, so this screen shows "Test-2".
        testT.setText("Test-2");

        Button back = (Button) findViewById(R.id.back_button);
        Button favorite = (Button) findViewById(R.id.favorite_button);
        // The favorites screen goes through the same ad-gated navigation as the category cards.
        favorite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(FavoriteFoodTest2.class);
            }
        });


        // Back closes this screen with no ad, using the pull_right2/push_left2 pair that
        // onBackPressed also uses.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

        Button clear = (Button) findViewById(R.id.clear_button);

        /*Final Score Part*/
        SharedPreferences sp = getSharedPreferences("FruitsListen5", MODE_PRIVATE);

        // Each score defaults to 0 when its key is absent, as it is after the clear dialog has
        // emptied the file.
        final int fruitScore = sp.getInt("fruits_score5", 0);
        final int vegScore = sp.getInt("veg_score5", 0);
        final int bevScore = sp.getInt("bev_score5", 0);
        final int CommScore = sp.getInt("comm_score5", 0);
        final int MeatScore = sp.getInt("meat_score5", 0);
        final int BakeScore = sp.getInt("bake_score5", 0);
        final int DesScore = sp.getInt("des_score5", 0);
        final int DaiScore = sp.getInt("dai_score5", 0);
        final int GraScore = sp.getInt("gra_score5", 0);
        final int KVScore = sp.getInt("KV_score5", 0);

        final ProgressBar mprogressKV = (ProgressBar) findViewById(R.id.progress_kitchen_verbs);
        final ProgressBar mprogressDai = (ProgressBar) findViewById(R.id.progress_dairy);
        final ProgressBar mprogressGra = (ProgressBar) findViewById(R.id.progress_grain);
        final ProgressBar mprogressFrut = (ProgressBar) findViewById(R.id.circular_progress_bar);
        final ProgressBar mprogressVeg = (ProgressBar) findViewById(R.id.progress_veg);
        final ProgressBar mprogressBev = (ProgressBar) findViewById(R.id.progress_bev);
        final ProgressBar mprogressComm = (ProgressBar) findViewById(R.id.progress_Comm);
        final ProgressBar mprogressMeat = (ProgressBar) findViewById(R.id.progress_meat);
        final ProgressBar mprogressBake = (ProgressBar) findViewById(R.id.progress_bake);
        final ProgressBar mprogressDes = (ProgressBar) findViewById(R.id.progress_des);

        // Bars start at 0 and rise to the stored score; ProgressBar clamps values to its own
        // range, so a score above the bar's max shows as full.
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

                // Dialog view and Dialog are built anew on each tap of clear, so the listeners
                // below always belong to the dialog on screen.
                final View ExitDialogView = LayoutInflater.from(ActivityFoodTest2.this).inflate(R.layout.speech_download, null);

                final Dialog exitDialog = new Dialog(ActivityFoodTest2.this, R.style.Dialog);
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

                // Confirming runs each bar animation in reverse, from the score read in onCreate
                // down to 0, then wipes the stored scores.
                ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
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
                        // editor.clear() removes every key in "FruitsListen5", not only the ten
                        // score keys read above.
                        SharedPreferences sp = getSharedPreferences("FruitsListen5", MODE_PRIVATE);
                        SharedPreferences.Editor editor = sp.edit();
                        editor.clear();
                        // commit() writes synchronously, so the cleared scores are on disk before
                        // the dialog closes and any later read gets the 0 defaults.
                        editor.commit();
                        exitDialog.dismiss();
                    }
                });


                // Declining just closes the dialog; scores and bars stay as they are.
                ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        exitDialog.dismiss();
                    }
                });

                exitDialog.show();

                // Window settings come after show(); they make the dialog background transparent
                // and stretch it to full width with height fitted to content.
                Window window = exitDialog.getWindow();
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);


            }
        });

        // The ad object must exist before goActivity is called, since goActivity sets its listener
        // and checks isLoaded().
        mInterstetialAd = new InterstitialAd(ActivityFoodTest2.this);
        mInterstetialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        final SharedPreferences sps = getSharedPreferences("request", MODE_PRIVATE);
        // An ad is loaded on entry only when the stored "request" value differs from 77; when it
        // equals 77 no load is started here, and a goActivity call with counter 1 or 2 then
        // navigates at once because isLoaded() is false.
        int req = sps.getInt("pref", 0);
        if (req != 77) {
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

        // Labels are filled after the cards are looked up; language() finds its TextViews itself
        // and does not use these fields.
        language();

        // Each card maps to one test activity; all go through goActivity, so each tap counts
        // toward the alternating ad counter.
        kv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(KitchenVerbsTest2.class);
            }
        });
        grains.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(GrainsTest2.class);
            }
        });
        dairy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(DairyTestActivity2.class);
            }
        });
        dessert.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(DessertTest2.class);
            }
        });
        bakery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(BakeryTestActivity2.class);
            }
        });
        meat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(MeatTest2.class);
            }
        });
        fruits.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(FruitsTest2.class);
            }
        });
        vegetables.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(VegetablesTest2.class);
            }
        });
        beverages.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(BeveragesTest2.class);
            }
        });
        commonfoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(CommonFoodTest2.class);
            }
        });

    }

    /**
     * Animates the bar's "progress" property, calling setProgress with each step from fromscore to
     * toscore; e.g. fromscore 0 and toscore 80 fills the bar to 80 over the duration. The Integer
     * arguments are unboxed into ofInt's int varargs, so a null would throw.
     */
    private void animProgress(ProgressBar progressObj, Integer fromscore, Integer toscore) {
        final String progress = "progress";
        ObjectAnimator anim = ObjectAnimator.ofInt(progressObj, progress, fromscore,
                toscore); // animate the bar from the start value to the stored score
        // 2500 ms with a decelerating curve, so the bar moves fast at first and slows as it nears
        // the target.
        anim.setDuration(2500);
        anim.setInterpolator(new DecelerateInterpolator());
        anim.start();
    }


    /**
     * Tints the ImageView's current drawable with the parsed color in SRC_IN mode, which keeps the
     * drawable's shape and replaces its colors. Color.parseColor takes forms such as "#RRGGBB" or
     * "#AARRGGBB" and throws IllegalArgumentException on a string it cannot parse.
     */
    private void colorChange(ImageView drawable, String color) {
        int colorR = Color.parseColor(color);
        drawable.getDrawable().setColorFilter(colorR, PorterDuff.Mode.SRC_IN);
    }

    /**
     * Opens activityClass and finishes this screen, showing the interstitial on every other tap
     * according to the stored counter. Trace: counter 0 stores 1 and navigates at once; the next
     * tap reads 1, stores 0, and shows the ad if loaded, otherwise navigates at once. A counter of
     * 2 behaves like 1. For any other value none of the three branches runs and the tap does
     * nothing.
     */
    private void goActivity(final Class activityClass) {
        int ads = getSharedPreferences("ads_clicked", MODE_PRIVATE).getInt("ads_number", 0);


        // The listener is replaced on every call, so closing the ad opens the most recently chosen
        // target. It also starts loading the next ad before leaving, so a later visit can have one
        // ready.
        mInterstetialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                requestNewInterstetial();
                Intent intent = new Intent(ActivityFoodTest2.this, activityClass);
                startActivity(intent);
                overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                finish();
            }
        });

        // The counter is read once before the branches. Counter 0 sets it to 1 and opens the
        // target with no ad; because ads is a local copy, the branches below still test the old
        // value and do not run.
        if (ads == 0) {
            checkAd1();
            Intent intent = new Intent(this, activityClass);
            startActivity(intent);
            overridePendingTransition(R.anim.pull_right, R.anim.push_left);
            finish();
        }
        // Counter 1 resets to 0; a loaded ad is shown and navigation waits for onAdClosed, while
        // an unloaded ad leads straight to the target.
        if (ads == 1) {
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

        // Counter 2 behaves the same as 1. Only checkAd2 writes 2, and this class never calls it.
        if (ads == 2) {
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
     * Starts an asynchronous load with a default request; isLoaded() stays false until the load
     * finishes, so a tap in between navigates without an ad.
     */
    private void requestNewInterstetial() {
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mInterstetialAd.loadAd(adRequest);
    }


    /**
     * Sets the ad counter to 0, the value that makes the next goActivity call skip the ad;
     * commit() writes synchronously before returning.
     */
    public void checkAd0() {
        SharedPreferences sp = getSharedPreferences("ads_clicked", MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("ads_number", 0);
        editor.commit();
    }

    /**
     * Sets the ad counter to 1, so the next goActivity call tries to show the interstitial.
     */
    public void checkAd1() {
        SharedPreferences sp = getSharedPreferences("ads_clicked", MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("ads_number", 1);
        editor.commit();
    }

    /**
     * Sets the ad counter to 2, which goActivity treats like 1.
     */
    public void checkAd2() {
        SharedPreferences sp = getSharedPreferences("ads_clicked", MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("ads_number", 2);
        editor.commit();
    }


    /**
     * Sets the ten card labels from the index stored under "pref" in "main_lang", defaulting to 0
     * (English) when nothing is stored. Indexes 0 to 11 each pick one language block; the blocks
     * are separate ifs that exclude each other, so at most one runs. Any other value leaves the
     * labels as the layout defines them.
     */
    public void language() {
        SharedPreferences sp = getSharedPreferences("main_lang", MODE_PRIVATE);
        int lang = sp.getInt("pref", 0);
        // tx1 to tx10 follow the card order fruits, vegetables, beverages, common foods, meat,
        // bakery, dessert, dairy, grains and kitchen verbs, and every language block keeps that
        // order.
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

        //English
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
        //German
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
        //Spanish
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
        //French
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
        //Russian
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

        //Turkish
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

        //Arabic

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

        //Portuguese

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

        //Hindi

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

        //Japanese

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

        //Korean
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

        //Chinese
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
     * The system back button acts like the on-screen back button: it finishes with the same exit
     * animation, shows no ad and leaves the ad counter unchanged.
     */
    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
    }
}
