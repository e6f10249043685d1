/*
 * Shows a menu of ten listening topics, each with a progress bar that animates from zero up to a
 * score read from the "appear6" preferences. Each topic card and the favorites button go through
 * goActivity, which uses a counter in "ads_clicked" to alternate between opening the target at
 * once and first showing an interstitial ad if one is loaded. When the ad is closed, its listener
 * opens the target instead. The clear button asks for confirmation, animates the bars back to zero
 * and erases "appear6", while language() picks card labels from an index stored in "main_lang".
 */
package com.tortator.vivoapp.vocabulary.Listening2.Appearance3;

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

public class ActivityAppearanceListening2 extends AppCompatActivity {


    /**
     * Created in onCreate and then used by goActivity and requestNewInterstetial. Clicks are only
     * handled after onCreate returns, so the listeners always find it set.
     */
    InterstitialAd mInterstetialAd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.test_appearance);


        // The window's root view is passed as a ViewGroup so Parameters.setAppFont receives the
        // whole view tree along with the loaded typeface.
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner,bariol);


        TextView testT = findViewById(R.id.test_text);
        testT.setText("Listening-2");

        Button back = findViewById(R.id.back_button);
        Button favorite = findViewById(R.id.favorite_button);


        favorite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(FavoriteAppearanceList2.class);

            }


        });


        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);


            }
        });


        // Each score is read once here, and a missing key gives 0, so a topic never played shows
        // an empty bar. The values are final so the clear dialog's listeners can capture them.
        SharedPreferences sp = getSharedPreferences("appear6", MODE_PRIVATE);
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

        final ProgressBar mprogres1 = findViewById(R.id.progress_access);
        final ProgressBar mprogres2 = findViewById(R.id.progress_jewel);
        final ProgressBar mprogres3 = findViewById(R.id.progress_cosmetics);
        final ProgressBar mprogres4 = findViewById(R.id.progress_women);
        final ProgressBar mprogres5 = findViewById(R.id.progress_men);
        final ProgressBar mprogres6 = findViewById(R.id.progress_footwear);
        final ProgressBar mprogres7 = findViewById(R.id.progress_sleep);
        final ProgressBar mprogres8 = findViewById(R.id.progress_descr_cloth);
        final ProgressBar mprogres9 = findViewById(R.id.progress_hair);
        final ProgressBar mprogres10 = findViewById(R.id.progress_desc_things);


        // Each bar runs from 0 up to its stored score. For example, a stored "access_score" of 40
        // moves the first bar from 0 to 40 over 2.5 seconds, slowing near the end.
        animProgress(mprogres1, 0, Score1);
        animProgress(mprogres2, 0, Score2);
        animProgress(mprogres3, 0, Score3);
        animProgress(mprogres4, 0, Score4);
        animProgress(mprogres5, 0, Score5);
        animProgress(mprogres6, 0, Score6);
        animProgress(mprogres7, 0, Score7);
        animProgress(mprogres8, 0, Score8);
        animProgress(mprogres9, 0, Score9);
        animProgress(mprogres10, 0, Score10);


        final Button clear = findViewById(R.id.clear_button);
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new dialog is built on each tap of clear. The view is inflated with no parent,
                // so the layout root's own layout parameters are not applied by a parent here.
                View ExitDialogView = LayoutInflater.from(ActivityAppearanceListening2.this).inflate(R.layout.speech_download, null);
                final Dialog exitDialog = new Dialog(ActivityAppearanceListening2.this, R.style.Dialog);
                exitDialog.setContentView(ExitDialogView);

                //Set fonts
                Typeface bariol = Typeface.createFromAsset(ActivityAppearanceListening2.this.getAssets(), "fonts/bariolbold2.otf");
                TextView bar = ExitDialogView.findViewById(R.id.swipetx);
                bar.setText("Do you want to clear your achievements?");
                bar.setTypeface(bariol);
                Button yes = ExitDialogView.findViewById(R.id.btn_yes);
                yes.setText("Yes");
                yes.setTypeface(bariol);
                Button no = ExitDialogView.findViewById(R.id.btn_no);
                no.setTypeface(bariol);


                ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {


                        // The bars start from the scores captured in onCreate, not from their
                        // current progress, and go back to 0.
                        animProgress(mprogres1, Score1, 0);
                        animProgress(mprogres2, Score2, 0);
                        animProgress(mprogres3, Score3, 0);
                        animProgress(mprogres4, Score4, 0);
                        animProgress(mprogres5, Score5, 0);
                        animProgress(mprogres6, Score6, 0);
                        animProgress(mprogres7, Score7, 0);
                        animProgress(mprogres8, Score8, 0);
                        animProgress(mprogres9, Score9, 0);
                        animProgress(mprogres10, Score10, 0);

                        SharedPreferences sp = getSharedPreferences("appear6", MODE_PRIVATE);
                        SharedPreferences.Editor editor = sp.edit();
                        // clear() removes every key in "appear6", not only the ten scores read
                        // above. commit() writes synchronously, so the data is gone before the
                        // dialog closes.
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

                //show exitDialog
                exitDialog.show();
                // The transparent background leaves only the inflated layout visible. The layout
                // call then makes the dialog span the screen width while its height wraps the
                // content.
                Window window = exitDialog.getWindow();
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                //set exitDialog width full screen
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

            }
        });

        //interstetialAds
        mInterstetialAd = new InterstitialAd(this);
        mInterstetialAd.setAdUnitId("YOUR_AD_UNIT_ID");

        // A load is requested only when "pref" in "request" differs from 77. Without a load,
        // isLoaded() stays false, so goActivity always takes its direct-navigation paths.
        SharedPreferences sps = getSharedPreferences("request", 0);
        int req = sps.getInt("pref", 0);
        if (req != 77) {
            requestNewInterstetial();
        }



        final CardView access = findViewById(R.id.accessories);
        CardView jewel = findViewById(R.id.jewelry);
        CardView cosm = findViewById(R.id.cosmetics);
        CardView women = findViewById(R.id.women);
        CardView men = findViewById(R.id.men);
        CardView foot = findViewById(R.id.footwear);
        CardView sleep = findViewById(R.id.sleep);
        CardView dsc = findViewById(R.id.desc_cloth);
        CardView hair = findViewById(R.id.hair);
        CardView DT = findViewById(R.id.desc_things);


        // Called after setContentView because it looks up the ten label views of this layout.
        language();

        // Every card sends its own list screen class through goActivity, so all of them follow the
        // same ad alternation and finish this activity.
        DT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(DescribingThingsList2.class);
            }
        });
        hair.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(HairList2.class);
            }
        });
        dsc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(DescribingClothList2.class);
            }
        });
        access.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(AccessoriesList2.class);
            }
        });
        jewel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(JewelryList2.class);
            }
        });
        cosm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(CosmeticsList2.class);
            }
        });
        women.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(WomenList2.class);
            }
        });
        men.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(MenList2.class);
            }
        });
        foot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(FootwearList2.class);
            }
        });
        sleep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(SleepList2.class);
            }
        });


    }


    //for progress
    private void animProgress(ProgressBar progressObj, Integer fromscore, Integer toscore) {
        // ObjectAnimator finds the setter from this property name and calls setProgress(int) on
        // the bar on each frame. The Integer arguments are unboxed into the int values passed to
        // ofInt.
        final String progress = "progress";
        ObjectAnimator anim = ObjectAnimator.ofInt(progressObj, progress, fromscore, toscore);
        // 2500 ms with a decelerating curve. The same timing is used both when the bars fill and
        // when they are cleared.
        anim.setDuration(2500);
        anim.setInterpolator(new DecelerateInterpolator());
        anim.start();
    }


    /**
     * Color.parseColor accepts forms like "#RRGGBB" and throws IllegalArgumentException on an
     * unknown string. SRC_IN keeps the drawable's shape and paints its visible pixels with that
     * color.
     */
    private void colorChange(ImageView drawable, String color) {
        drawable.getDrawable().setColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_IN);
    }


    //interstetial
    private void goActivity(final Class activityClass) {
        // The counter defaults to 0, so the first navigation after install opens the target
        // without an ad.
        SharedPreferences sp = getSharedPreferences("ads_clicked", MODE_PRIVATE);
        int ads = sp.getInt("ads_number", 0);

        // The listener is replaced on every call, so closing the ad opens the target of the latest
        // tap. It requests a fresh ad first, so a later ad turn can have one loaded.
        mInterstetialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                requestNewInterstetial();
                Intent intent = new Intent(ActivityAppearanceListening2.this, activityClass);
                startActivity(intent);
                overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                finish();

            }
        });

        // Counter 0 stores 1 and navigates at once, which makes the next navigation an ad turn.
        // For example, the sequence 0 → direct (store 1) → ad (store 0) → direct repeats.
        if (ads == 0) {
            checkAd1();
            Intent intent = new Intent(this, activityClass);
            startActivity(intent);
            overridePendingTransition(R.anim.pull_right, R.anim.push_left);
            finish();


        }


        // Counter 1 stores 0. If an ad is loaded, it is shown and navigation waits for onAdClosed.
        // Otherwise the target opens now, so a missing ad never blocks the user.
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
        // Counter 2, which only checkAd2 writes, is handled exactly like 1. Only the values 0, 1
        // and 2 lead to any navigation here.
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

    private void requestNewInterstetial() {
        // A default request with no targeting. Its result is checked later through isLoaded() in
        // goActivity.
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstetialAd.loadAd(adRequest);

    }


    /**
     * These three methods write the counter that goActivity reads. They use commit() so the new
     * value is stored before the next read.
     */
    public void checkAd0() {
        SharedPreferences sp = getSharedPreferences("ads_clicked", MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("ads_number", 0);
        editor.commit();
    }

    public void checkAd1() {
        SharedPreferences sp = getSharedPreferences("ads_clicked", MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("ads_number", 1);
        editor.commit();
    }

    public void checkAd2() {
        SharedPreferences sp = getSharedPreferences("ads_clicked", MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("ads_number", 2);
        editor.commit();
    }
    //interstetial


    //language
    public void language() {

        // With no stored choice, the index is 0, which selects the English labels below.
        SharedPreferences sp = this.getSharedPreferences("main_lang", MODE_PRIVATE);
        int lang = sp.getInt("pref", 0);


        final TextView tx1 = findViewById(R.id.accessories_tx);
        final TextView tx2 = findViewById(R.id.jewelry_tx);
        final TextView tx3 = findViewById(R.id.footwear_tx);
        final TextView tx4 = findViewById(R.id.cosmetics_tx);
        final TextView tx5 = findViewById(R.id.women_tx);
        final TextView tx6 = findViewById(R.id.men_tx);
        final TextView tx7 = findViewById(R.id.sleep_tx);
        final TextView tx8 = findViewById(R.id.desc_cloth_tx);
        final TextView tx9 = findViewById(R.id.hair_tx);
        final TextView tx10 = findViewById(R.id.desc_things_tx);


        // Each block tests a different constant, so at most one of them runs. An index outside 0
        // to 11 leaves whatever text the layout defines.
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

        if (lang == 1) {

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

        if (lang == 2) {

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
        if (lang == 3) {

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

        if (lang == 4) {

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

        if (lang == 5) {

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
        if (lang == 6) {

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
        if (lang == 8) {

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
        if (lang == 10) {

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


        if (lang == 11) {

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
        finish();
        overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);

    }
}
