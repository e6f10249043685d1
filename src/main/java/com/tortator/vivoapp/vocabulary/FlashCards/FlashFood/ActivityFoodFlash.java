/*
 * Shows the food section's menu of flash-card topics, labels its tiles in the saved interface
 * language, and on a tap opens FlashCardsActivity for the chosen topic. onCreate sets the font,
 * may start loading an interstitial ad, then gives each tile a listener. Each listener either
 * shows a loaded ad and opens the topic when it closes, or opens the topic at once if no ad is
 * ready. All launches pass main=2, plus a sub index built by flashCards or, for the favorites
 * button, favorite=true. The single mInterstetialAd field is shared by every handler, and the menu
 * finishes itself after each launch.
 */
package com.tortator.vivoapp.vocabulary.FlashCards.FlashFood;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;
import com.tortator.vivoapp.vocabulary.Data.Models.ProcessData;
import com.tortator.vivoapp.vocabulary.learn.FlashCardsActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class ActivityFoodFlash extends AppCompatActivity{
    /**
     * One interstitial shared by all eleven click handlers; it is assigned in onCreate before any
     * listener is attached, and each handler reassigns its AdListener on every tap.
     */
    InterstitialAd mInterstetialAd;

    /**
     * Starts an asynchronous load and does not wait for it. Handlers later only check isLoaded, so
     * a tap made before the load completes opens the topic with no ad. It is called once from
     * onCreate and again from every onAdClosed, so a fresh ad can be ready for the next tap.
     */
    private void requestNewInterstetial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstetialAd.loadAd(adRequest);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.flash_food);

        // The font is applied from the window's root view through Parameters.setAppFont, so this
        // must run after setContentView has inflated the layout it walks.
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        mInterstetialAd = new InterstitialAd(this);
        // The ad unit id must be set before requestNewInterstetial calls loadAd on this object.
        mInterstetialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        // Mode 0 is Context.MODE_PRIVATE; getInt returns 0 when "pref" was never stored, so on a
        // fresh install the check below starts a load.
        SharedPreferences sps = getSharedPreferences("request", 0);
        int req = sps.getInt("pref", 0);
        // A load is started for every stored value except exactly 77. When it is 77, nothing in
        // this class ever calls loadAd, because the only other call sits in onAdClosed, which
        // needs an ad to have been shown.
        if (req != 77){
            requestNewInterstetial();
        }

        // Kept as a local because the favorites handler reads this button's current text at click
        // time and passes it as the topic_name extra.
        Button favorite = (Button) findViewById(R.id.favorite_button);

        TextView testT = (TextView) findViewById(R.id.test_text);
        // The header text is fixed to "FlashCards" and is not touched by language(), so it stays
        // the same in every interface language.
        testT.setText("FlashCards");

        Button back = (Button) findViewById(R.id.back_button);
        // Back closes this menu with the pull_right2/push_left2 pair, the same pair used in
        // onBackPressed, rather than the pair used when opening flash cards.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                // overridePendingTransition is called right after finish() so the given animations
                // replace the default exit transition.
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

        // Each of these ten tiles gets its own listener below, and the tile decides the sub index
        // passed to flashCards: kitchen verbs 0, fruits 1, vegetables 2, beverages 3, common foods
        // 4, meat 5, bakery 6, dessert 7, dairy 8, grains 9.
        View veg = findViewById(R.id.vegetables);
        View frut = findViewById(R.id.fruits);
        View bev = findViewById(R.id.beverages);
        View bak = findViewById(R.id.bakery);
        View com1 = findViewById(R.id.commonfoods);
        View des = findViewById(R.id.dessert);
        View mea = findViewById(R.id.meat);
        View dai = findViewById(R.id.dairy);
        View gra = findViewById(R.id.grains);
        View KV = findViewById(R.id.kitchen_verbs);

        // Runs before the listeners are attached but only changes the tile captions, so the sub
        // index each tile sends is the same in every language.
        language();

        // Favorites opens the same FlashCardsActivity with favorite=true and no sub extra, titled
        // with whatever text the button shows when tapped.
        favorite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The AdListener is replaced on every tap, so only the most recently tapped target
                // is opened when the ad closes. Setting it before show() ensures the close
                // callback belongs to this tap.
                mInterstetialAd.setAdListener(new AdListener() {
                    public void onAdClosed() {
                        // A new load is requested before leaving, so the shared ad object is
                        // refilled for the next time a menu click handler runs.
                        requestNewInterstetial();
                        Intent intent = new Intent(ActivityFoodFlash.this, FlashCardsActivity.class).putExtra("main", 2).putExtra("favorite", true)
                        .putExtra("topic_name", favorite.getText().toString());
                        startActivity(intent);
                        overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                        // finish() comes after startActivity and the transition override, so this
                        // menu closes once the flash-card screen has been launched.
                        finish();

                    }
                });
                // Without a loaded ad, the same intent is built and started immediately. The
                // listener set above remains attached but is only used if a later show() succeeds.
                if (mInterstetialAd.isLoaded()) {
                    mInterstetialAd.show();
                } else {
                    Intent intent = new Intent(ActivityFoodFlash.this, FlashCardsActivity.class).putExtra("main", 2).putExtra("favorite", true)
                        .putExtra("topic_name", favorite.getText().toString());
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                    finish();
                }

            }
        });

        // Kitchen verbs uses sub 0, the first entry of the array that flashCards reads from
        // ProcessData.
        KV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mInterstetialAd.setAdListener(new AdListener() {
                    public void onAdClosed() {
                        requestNewInterstetial();
                        // Built only when the ad closes, so the topic name lookup inside
                        // flashCards happens at that moment rather than at tap time.
                        Intent intent = flashCards(0);
                        startActivity(intent);
                        overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                        finish();

                    }
                });
                if (mInterstetialAd.isLoaded()) {
                    mInterstetialAd.show();
                } else {
                    Intent intent = flashCards(0);
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                    finish();
                }
            }
        });

        // Grains uses sub 9. For example, a tap with no loaded ad runs flashCards(9), which sends
        // main=2, sub=9 and topic_name equal to the name of element 9 of menuDataProccess(2).
        gra.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mInterstetialAd.setAdListener(new AdListener() {
                    public void onAdClosed() {
                        requestNewInterstetial();
                        Intent intent = flashCards(9);
                        startActivity(intent);
                        overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                        finish();

                    }
                });
                if (mInterstetialAd.isLoaded()) {
                    mInterstetialAd.show();
                } else {
                    Intent intent = flashCards(9);
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                    finish();
                }
            }
        });

        // Dairy uses sub 8; apart from the index, the flow is the same as the other tiles.
        dai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mInterstetialAd.setAdListener(new AdListener() {
                    public void onAdClosed() {
                        requestNewInterstetial();
                        Intent intent = flashCards(8);
                        startActivity(intent);
                        overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                        finish();

                    }
                });
                if (mInterstetialAd.isLoaded()) {
                    mInterstetialAd.show();
                } else {
                    Intent intent = flashCards(8);
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                    finish();
                }
            }
        });

        // Meat uses sub 5.
        mea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mInterstetialAd.setAdListener(new AdListener() {
                    public void onAdClosed() {
                        requestNewInterstetial();
                        Intent intent = flashCards(5);
                        startActivity(intent);
                        overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                        finish();

                    }
                });
                if (mInterstetialAd.isLoaded()) {
                    mInterstetialAd.show();
                } else {
                    Intent intent = flashCards(5);
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                    finish();
                }
            }
        });

        // Dessert uses sub 7.
        des.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mInterstetialAd.setAdListener(new AdListener() {
                    public void onAdClosed() {
                        requestNewInterstetial();
                        Intent intent = flashCards(7);
                        startActivity(intent);
                        overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                        finish();

                    }
                });
                if (mInterstetialAd.isLoaded()) {
                    mInterstetialAd.show();
                } else {
                    Intent intent = flashCards(7);
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                    finish();
                }
            }
        });

        // Common foods uses sub 4.
        com1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mInterstetialAd.setAdListener(new AdListener() {
                    public void onAdClosed() {
                        requestNewInterstetial();
                        Intent intent = flashCards(4);
                        startActivity(intent);
                        overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                        finish();

                    }
                });
                if (mInterstetialAd.isLoaded()) {
                    mInterstetialAd.show();
                } else {
                    Intent intent = flashCards(4);
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                    finish();
                }
            }
        });

        // Bakery uses sub 6.
        bak.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mInterstetialAd.setAdListener(new AdListener() {
                    public void onAdClosed() {
                        requestNewInterstetial();
                        Intent intent = flashCards(6);
                        startActivity(intent);
                        overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                        finish();

                    }
                });
                if (mInterstetialAd.isLoaded()) {
                    mInterstetialAd.show();
                } else {
                    Intent intent = flashCards(6);
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                    finish();
                }
            }
        });

        // Beverages uses sub 3.
        bev.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mInterstetialAd.setAdListener(new AdListener() {
                    public void onAdClosed() {
                        requestNewInterstetial();
                        Intent intent = flashCards(3);
                        startActivity(intent);
                        overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                        finish();

                    }
                });
                if (mInterstetialAd.isLoaded()) {
                    mInterstetialAd.show();
                } else {
                    Intent intent = flashCards(3);
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                    finish();
                }
            }
        });

        // Fruits uses sub 1.
        frut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mInterstetialAd.setAdListener(new AdListener() {
                    public void onAdClosed() {
                        requestNewInterstetial();
                        Intent intent = flashCards(1);
                        startActivity(intent);
                        overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                        finish();

                    }
                });
                if (mInterstetialAd.isLoaded()) {
                    mInterstetialAd.show();
                } else {
                    Intent intent = flashCards(1);
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                    finish();
                }
            }
        });

        // Vegetables uses sub 2. This is the last tile listener, so all ten tiles and the
        // favorites button are wired once onCreate returns.
        veg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mInterstetialAd.setAdListener(new AdListener() {
                    public void onAdClosed() {
                        requestNewInterstetial();
                        Intent intent = flashCards(2);
                        startActivity(intent);
                        overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                        finish();

                    }
                });
                if (mInterstetialAd.isLoaded()) {
                    mInterstetialAd.show();
                } else {
                    Intent intent = flashCards(2);
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                    finish();
                }
            }
        });
    }

    /**
     * Sets the ten tile captions from a language index stored in the "main_lang" preferences. Each
     * index from 0 to 11 selects one block of literal strings, and the blocks are independent ifs
     * on the same value, so at most one of them runs.
     */
    public void language(){
        SharedPreferences sp = getSharedPreferences("main_lang", MODE_PRIVATE);
        // A missing preference reads as 0, which takes the English block. A value outside 0 to 11
        // matches no block and leaves the captions from the layout unchanged.
        int lang = sp.getInt("pref", 0);

        // The caption views are listed in a different order from the tile views in onCreate: tx1
        // is fruits and tx2 is vegetables, while kitchen verbs is tx10 here but sub 0 in the click
        // handlers.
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


        //English
        if(lang==0){
            // Each block sets all ten captions, so switching languages never leaves a mix of two
            // languages on screen.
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
        if(lang==1){
            // Index 1 is German; the captions include articles, as in "Das Obst".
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
        if(lang==2){
            // Index 2 is Spanish.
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
        if(lang==3){
            // Index 3 is French.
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
        if(lang==4){
            // Index 4 is Russian, written directly as Cyrillic literals, so the source file must
            // be compiled as UTF-8.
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
        //Turkey
        if(lang==5){
            // Index 5 is Turkish.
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
        //Arabic
        if(lang==6){
            // Index 6 is Arabic. The strings are set as is, and their right-to-left display is
            // left to the TextView.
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
        if(lang==7)
        {
            // Index 7 is Portuguese.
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
        if(lang==8)
        {
            // Index 8 is Hindi. One caption in this block is written as Unicode escapes, which
            // Java decodes at compile time, so it is set the same way as the other literals.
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

        //Japanese
        if(lang==9)
        {
            // Index 9 is Japanese.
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
        if(lang==10)
        {
            // Index 10 is Korean.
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
        if(lang==11)
        {
            // Index 11 is Chinese, the highest index handled. Any larger stored value leaves the
            // captions unchanged.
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
 * Hardware back is handled the same way as the on-screen back button. It finishes directly with
 * the pull_right2/push_left2 pair instead of calling the superclass method.
 */
@Override
    public void onBackPressed(){
    finish();
        overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
    }

    /**
     * The flash-card screen on sub-topic sub of this section, in ProcessData's order, titled with
     * that sub-topic's name.
     */
    private Intent flashCards(int sub) {
        // A new ProcessData is created and menuDataProccess(2) is called on every launch, then
        // indexed by sub. The index must be within that array, and the tiles here pass only 0 to
        // 9. For example, flashCards(3) sends main=2, sub=3 and the name of element 3 as
        // topic_name.
        return new Intent(this, FlashCardsActivity.class).putExtra("main", 2).putExtra("sub", sub)
                .putExtra("topic_name", new ProcessData().menuDataProccess(2)[sub].getName());
    }
}
