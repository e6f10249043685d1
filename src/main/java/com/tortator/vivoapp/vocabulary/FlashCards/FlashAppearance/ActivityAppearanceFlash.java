/*
 * Shows a menu of flash-card sub-topics for section 3, labels them in the language stored under
 * "main_lang", and opens FlashCardsActivity for the card the user taps. onCreate sets the layout
 * and font, starts loading an interstitial unless the "request" preference holds 77, then wires
 * the back button, a favorite button and ten card views. Every card tap goes through the same ad
 * gate: if an ad has finished loading it is shown and navigation waits for onAdClosed, otherwise
 * the next screen opens at once. Each way of leaving calls finish(), so this menu is not kept on
 * the back stack.
 */
package com.tortator.vivoapp.vocabulary.FlashCards.FlashAppearance;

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

/**
 * One InterstitialAd serves the whole screen. Every click handler below swaps its own AdListener
 * onto it, so the listener set by the most recent tap decides where closing the ad leads.
 */
public class ActivityAppearanceFlash extends AppCompatActivity {

    //ad creation
    InterstitialAd mInterstetialAd;

    //ad method
    private void requestNewInterstetial() {
        // Builds a default request and starts an asynchronous load. isLoaded() stays false until
        // the load completes, so a tap made before then skips the ad entirely.
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstetialAd.loadAd(adRequest);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before any findViewById call below, or every lookup would
        // return null and the setText and setOnClickListener calls would throw.
        setContentView(R.layout.flash_appearance);

        // getRootView climbs from the content frame to the window's top view, so the font pass
        // receives the whole window hierarchy, not just this layout.
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content)
                .getRootView();

        //set parameter font
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        // The bold typeface is loaded from the app's assets on every onCreate and handed, with the
        // root view, to Parameters.setAppFont before language() writes the label texts.
        Parameters.setAppFont(mContaner, bariol);

        //ad settings
        mInterstetialAd = new InterstitialAd(this);
        // The unit id has to be set before loadAd is first reached through requestNewInterstetial,
        // which is why it comes before the preference check.
        mInterstetialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        //get parameter request
        SharedPreferences sps = getSharedPreferences("request", 0);
        // Mode 0 is MODE_PRIVATE. A missing "pref" key reads as 0, which differs from 77, so by
        // default an ad load starts here.
        int req = sps.getInt("pref", 0);
        // When the stored value is 77, no load is ever requested on this screen. isLoaded() then
        // stays false, and every tap below takes the direct branch with no ad shown.
        if (req != 77) {requestNewInterstetial();}

        //вызов кнопок
        Button favorite = (Button)findViewById(R.id.favorite_button);
        TextView testT = (TextView)findViewById(R.id.test_text);
        // The header text is a fixed literal, and language() does not translate it, unlike the
        // card labels.
        testT.setText("FlashCards");

        Button back = (Button)findViewById(R.id.back_button);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish() removes this activity. The overridePendingTransition call right after
                // it applies the pull_right2/push_left2 pair used for going back; onBackPressed
                // repeats these same two calls.
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

        //вызов View Cards
        View acc, cos, foot, jew, men, sle, wom, DC, hair,DT;
        // Ten card views are looked up by id, and each gets a handler below that passes a fixed
        // sub index to flashCards. DC and DT are the views under R.id.desc_cloth and
        // R.id.desc_things.
        acc = findViewById(R.id.accessories);
        cos = findViewById(R.id.cosmetics);
        foot = findViewById(R.id.footwear);
        jew = findViewById(R.id.jewelry);
        men = findViewById(R.id.men);
        sle = findViewById(R.id.sleep);
        wom = findViewById(R.id.women);
        DC = findViewById(R.id.desc_cloth);
        hair = findViewById(R.id.hair);
        DT = findViewById(R.id.desc_things);

        //language
        language();

        //method buttons
        favorite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is attached before show() so the close callback carries this
                // button's destination. A later tap on any other card replaces it with that card's
                // listener.
                mInterstetialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        // A fresh load is requested as soon as the shown ad closes, because an
                        // interstitial can be shown only once per load.
                        requestNewInterstetial();
                        // Unlike the card handlers, this intent has no "sub" extra. It sends
                        // main=3 with favorite=true, and takes topic_name from the button's
                        // displayed text rather than from ProcessData; favorite is captured here
                        // as an effectively final local.
                        Intent intent = new Intent(ActivityAppearanceFlash.this, FlashCardsActivity.class).putExtra("main", 3).putExtra("favorite", true)
                        .putExtra("topic_name", favorite.getText().toString());
                        // startActivity comes first so that the following
                        // overridePendingTransition applies the forward pull_right/push_left pair
                        // to this transition. finish() then drops this menu from the back stack.
                        startActivity(intent);
                        overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                        finish();
                    } });
                //show ad
                if (mInterstetialAd.isLoaded()) {
                    // show() returns immediately, and navigation for this branch happens only
                    // later, in onAdClosed above.
                    mInterstetialAd.show();
                } else {
                    // This fallback runs when no ad is ready, whether it is still loading, the
                    // load failed, or it was never requested because of the 77 value. It opens the
                    // same intent at once, repeating the onAdClosed body.
                    Intent intent = new Intent(ActivityAppearanceFlash.this, FlashCardsActivity.class).putExtra("main", 3).putExtra("favorite", true)
                        .putExtra("topic_name", favorite.getText().toString());
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                    finish();
                }
            }
        });

        // DT opens sub 1. The handler repeats the favorite button's ad-gate pattern and differs
        // only in the intent it builds.
        DT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mInterstetialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        requestNewInterstetial();
                        // For example, closing the ad after tapping DT builds flashCards(1):
                        // main=3, sub=1, and topic_name taken from element 1 of
                        // menuDataProccess(3).
                        Intent intent = flashCards(1);
                        startActivity(intent);
                        overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                        finish();
                    } });
                //show ad
                if (mInterstetialAd.isLoaded()) {
                    mInterstetialAd.show();
                } else {
                    // Same intent as the close path, so the destination does not depend on whether
                    // an ad was shown.
                    Intent intent = flashCards(1);
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                    finish();
                }
            }
        });

        // hair opens sub 2 through the same show-or-open-directly sequence.
        hair.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mInterstetialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        requestNewInterstetial();
                        // Index 2 selects both the "sub" extra and the ProcessData entry used for
                        // the title, so the two always agree.
                        Intent intent = flashCards(2);
                        startActivity(intent);
                        overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                        finish();
                    } });
                //show ad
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

        // DC opens sub 0, the first element of the array that menuDataProccess(3) returns.
        DC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mInterstetialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        requestNewInterstetial();
                        Intent intent = flashCards(0);
                        startActivity(intent);
                        overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                        finish();
                    } });
                //show ad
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

        // acc opens sub 3.
        acc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mInterstetialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        requestNewInterstetial();
                        // Index 3 here is the sub position, not the section; the section stays 3
                        // inside flashCards regardless of the index passed.
                        Intent intent = flashCards(3);
                        startActivity(intent);
                        overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                        finish();
                    } });
                //show ad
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

        // cos opens sub 6. Indices are assigned per view and do not follow the order in which the
        // views were looked up.
        cos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mInterstetialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        requestNewInterstetial();
                        Intent intent = flashCards(6);
                        startActivity(intent);
                        overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                        finish();
                    } });
                //show ad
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

        // foot opens sub 9.
        foot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mInterstetialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        requestNewInterstetial();
                        Intent intent = flashCards(9);
                        startActivity(intent);
                        overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                        finish();
                    } });
                //show ad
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

        // jew opens sub 5.
        jew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mInterstetialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        requestNewInterstetial();
                        Intent intent = flashCards(5);
                        startActivity(intent);
                        overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                        finish();
                    } });
                //show ad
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

        // men opens sub 8.
        men.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mInterstetialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        requestNewInterstetial();
                        Intent intent = flashCards(8);
                        startActivity(intent);
                        overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                        finish();
                    } });
                //show ad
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

        // sle opens sub 10, the largest index passed by any handler, so the array for section 3
        // must have at least 11 elements or this tap throws.
        sle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mInterstetialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        requestNewInterstetial();
                        Intent intent = flashCards(10);
                        startActivity(intent);
                        overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                        finish();
                    } });
                //show ad
                if (mInterstetialAd.isLoaded()) {
                    mInterstetialAd.show();
                } else {
                    Intent intent = flashCards(10);
                    startActivity(intent);
                    overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                    finish();
                }
            }
        });

        // wom opens sub 7.
        wom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mInterstetialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        // Like every handler, it requests the next ad before starting the
                        // activity, since the shown interstitial cannot be reused.
                        requestNewInterstetial();
                        Intent intent = flashCards(7);
                        startActivity(intent);
                        overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                        finish();
                    } });
                //show ad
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

    }

    /**
     * Reads the "main_lang" index, which defaults to 0 when unset, and writes ten card labels for
     * that language. Values outside 0–11 match no branch and leave whatever text the layout
     * defines.
     */
    public void language() {
        // This is a separate preferences file from the "request" one read in onCreate, though both
        // use the key "pref".
        SharedPreferences lang_set = getSharedPreferences("main_lang", MODE_PRIVATE);
        int set = lang_set.getInt("pref", 0);

        // The tx numbering follows the lookup order below, not the card views' order in onCreate:
        // tx2 is the jewelry label, tx3 footwear, and tx4 cosmetics.
        TextView tx1, tx2, tx3, tx4, tx5, tx6, tx7, tx8, tx9, tx10;
        tx1 = (TextView)findViewById(R.id.accessories_tx);
        tx2 = (TextView)findViewById(R.id.jewelry_tx);
        tx3 = (TextView)findViewById(R.id.footwear_tx);
        tx4 = (TextView)findViewById(R.id.cosmetics_tx);
        tx5 = (TextView)findViewById(R.id.women_tx);
        tx6 = (TextView)findViewById(R.id.men_tx);
        tx7 = (TextView)findViewById(R.id.sleep_tx);
        tx8 = (TextView)findViewById(R.id.desc_cloth_tx);
        tx9 = (TextView)findViewById(R.id.hair_tx);
        tx10 = (TextView)findViewById(R.id.desc_things_tx);

        // These are separate ifs rather than else-if, but each compares the same set, so at most
        // one branch runs. For example, set 4 fails branches 0–3, fills its labels, then fails
        // 5–11.
        if (set == 0) {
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
        // Each branch must set all ten labels; any it skipped would keep the layout's text while
        // the rest changed.
        if (set == 1) {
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
        if (set == 2) {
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
        if (set == 3) {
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
        if (set == 4) {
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
        if (set == 5) {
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
        if (set == 6) {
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
        if (set == 7) {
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
        if (set == 8) {
            tx1.setText("\u0938\u0939\u093e\u092f\u0915 \u0935\u0938\u094d\u0924\u0941\u090f\u0902");
            tx2.setText("\u095b\u0947\u0935\u0930");
            tx3.setText("\u091c\u0942\u0924\u0947");
            tx4.setText("\u092a\u094d\u0930\u0938\u093e\u0927\u0928 \u0938\u093e\u092e\u0917\u094d\u0930\u0940");
            tx5.setText("\u092e\u0939\u093f\u0932\u093e\u0913\u0902 \u0915\u0947 \u0915\u092a\u0921\u093c\u0947");
            tx6.setText("\u092a\u0941\u0930\u0941\u0937\u094b\u0902 \u0915\u093e \u092a\u0939\u0928\u0928\u093e");
            tx7.setText("\u0928\u093e\u0907\u091f\u0935\u093f\u092f\u0930");
            tx8.setText("\u0915\u092a\u0921\u093c\u0947 \u0915\u093e \u0935\u0930\u094d\u0923\u0928");
            tx9.setText("\u092c\u093e\u0932");
            tx10.setText("\u091a\u0940\u091c\u093c\u094b\u0902 \u0915\u093e \u0935\u0930\u094d\u0923\u0928");
        }
        if (set == 9) {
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
        // Index 10 is handled the same way as the others, and branch order has no effect because
        // the values are mutually exclusive.
        if (set == 10) {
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
        // Index 11 is the highest value handled; any larger stored value keeps the layout's own
        // labels.
        if (set == 11) {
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

    @Override
    public void onBackPressed() {
        // super.onBackPressed() is not called. The activity finishes directly so the back-specific
        // animation pair can be applied, matching the on-screen back button.
        finish();
        overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
    }

    /**
     * The flash-card screen on sub-topic sub of this section, in ProcessData's order, titled with
     * that sub-topic's name.
     */
    private Intent flashCards(int sub) {
        // Each call creates a new ProcessData and indexes the array returned for section 3, the
        // same 3 sent as "main". sub must fall within that array, or an
        // ArrayIndexOutOfBoundsException is thrown at tap time.
        return new Intent(this, FlashCardsActivity.class).putExtra("main", 3).putExtra("sub", sub)
                .putExtra("topic_name", new ProcessData().menuDataProccess(3)[sub].getName());
    }
}
