/*
 * Shows the Speaking menu for ten appearance topics: each card has a progress bar animated up to a
 * score stored in the "appear7" preferences, and opens that topic's activity when tapped.
 * Navigation goes through goActivity, which alternates between opening the target directly and
 * showing the shared interstitial first, using an "ads_number" counter in the "ads_clicked"
 * preferences. When an ad is shown, the target opens from its onAdClosed callback instead. The
 * clear button opens a confirmation dialog whose Yes button animates the bars back to zero and
 * wipes the "appear7" file. Card labels come from language(), which reads a language index from
 * "main_lang".
 */
package com.tortator.vivoapp.vocabulary.Speaking.Appearance;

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

public class ActivityAppearanceSpeaking extends AppCompatActivity {

    /**
     * Single interstitial shared by onCreate, goActivity and requestNewInterstetial; it is built
     * in onCreate before any card can be tapped, so goActivity can use it without a null check.
     */
    InterstitialAd mInterstetialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.test_appearance);

        // The root of the whole window is passed with the bariol typeface, so
        // Parameters.setAppFont receives the full inflated view tree rather than only the content
        // frame.
        ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        Parameters.setAppFont(mContaner, bariol);

        TextView testT = (TextView) findViewById(R.id.test_text);
        // The title is set in code and is not touched by language(), so it reads the same for
        // every language index.
        testT.setText("Speaking");

        Button back = (Button) findViewById(R.id.back_button);
        Button favorite = (Button) findViewById(R.id.favorite_button);

        // The favourites button goes through goActivity like the cards, so it takes part in the
        // same ad alternation.
        favorite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(FavoriteAppearanceSpeaking.class);
            }
        });

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // overridePendingTransition right after finish() makes this exit use the
                // pull_right2/push_left2 pair instead of the default animation.
                finish();
                overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            }
        });

        // Each topic's score is read once with a default of 0, so a topic with no stored score, or
        // a cleared file, shows an empty bar; the values are final so the dialog's Yes listener
        // can capture them.
        SharedPreferences sp = getSharedPreferences("appear7",Context.MODE_PRIVATE);
        final int Score1 = sp.getInt("access_score",0);
        final int Score2 = sp.getInt("jewelry_score",0);
        final int Score3 = sp.getInt("cosmetics_score",0);
        final int Score4 = sp.getInt("women_score",0);
        final int Score5 = sp.getInt("men_score",0);
        final int Score6 = sp.getInt("foot_score",0);
        final int Score7 = sp.getInt("sleep_score",0);
        final int Score8 = sp.getInt("DC_score",0);
        final int Score9 = sp.getInt("hair_score",0);
        final int Score10 = sp.getInt("DT_score",0);


        final ProgressBar mprogres1 = (ProgressBar) findViewById(R.id.progress_access);
        final ProgressBar mprogres2 = (ProgressBar) findViewById(R.id.progress_jewel);
        final ProgressBar mprogres3 = (ProgressBar) findViewById(R.id.progress_cosmetics);
        final ProgressBar mprogres4 = (ProgressBar) findViewById(R.id.progress_women);
        final ProgressBar mprogres5 = (ProgressBar) findViewById(R.id.progress_men);
        final ProgressBar mprogres6 = (ProgressBar) findViewById(R.id.progress_footwear);
        final ProgressBar mprogres7 = (ProgressBar) findViewById(R.id.progress_sleep);
        final ProgressBar mprogres8 = (ProgressBar) findViewById(R.id.progress_descr_cloth);
        final ProgressBar mprogres9 = (ProgressBar) findViewById(R.id.progress_hair);
        final ProgressBar mprogres10 = (ProgressBar) findViewById(R.id.progress_desc_things);

        // Each bar animates from 0 to its stored score; for example a stored jewelry_score of 40
        // makes progress_jewel climb from 0 to 40 over 2.5 seconds, fast at first and slowing near
        // the end.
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

        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // The dialog reuses the speech_download layout; its message and Yes label are
                // overwritten below, while the No button keeps whatever text the layout gives it.
                View ExitDialogView = LayoutInflater.from(ActivityAppearanceSpeaking.this).inflate(R.layout.speech_download, null);
                final Dialog exitDialog = new Dialog(ActivityAppearanceSpeaking.this, R.style.Dialog);
                exitDialog.setContentView(ExitDialogView);

                // The dialog has its own window, so its views are not under the root passed to
                // setAppFont in onCreate and get the font one by one here.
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

                        // Bars run back from the scores read in onCreate, not from each bar's
                        // current progress, so pressing Yes again in the same visit replays the
                        // same start values.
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

                        // clear() removes every key in the appear7 file, not only the ten scores
                        // read above; commit() writes synchronously before the dialog is
                        // dismissed.
                        SharedPreferences sp = getSharedPreferences("appear7" , Context.MODE_PRIVATE);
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
                // The window is adjusted after show(): the transparent background lets the
                // inflated layout's own background define the dialog's look, and MATCH_PARENT
                // stretches it across the screen while the height wraps its content.
                exitDialog.show();

                Window window = exitDialog.getWindow();
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            }
        });

        // A load is requested only when the "pref" int in the "request" file is not 77; with 77
        // stored nothing loads here, isLoaded() stays false, and goActivity always opens the
        // target directly.
        mInterstetialAd = new InterstitialAd(this);
        mInterstetialAd.setAdUnitId("YOUR_AD_UNIT_ID");

        final SharedPreferences sps = getSharedPreferences("request" , Context.MODE_PRIVATE);
        int req = sps.getInt("pref", 0);
        if (req != 77) {
            requestNewInterstetial();
        }

        CardView access = (CardView) findViewById(R.id.accessories);
        CardView jewel = (CardView) findViewById(R.id.jewelry);
        CardView cosm = (CardView) findViewById(R.id.cosmetics);
        CardView women = (CardView) findViewById(R.id.women);
        CardView men = (CardView) findViewById(R.id.men);
        CardView foot = (CardView) findViewById(R.id.footwear);
        CardView sleep = (CardView) findViewById(R.id.sleep);
        CardView dc  = (CardView) findViewById(R.id.desc_cloth);
        CardView hair = (CardView) findViewById(R.id.hair);
        CardView DT = (CardView) findViewById(R.id.desc_things);

        // Called after setContentView so its findViewById lookups reach the label views; it
        // changes only text, leaving the click wiring below unaffected.
        language();

        // Every card follows the same pattern: a tap goes through goActivity, which decides
        // whether an ad comes first, and this screen is finished once the topic opens.
        DT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(DescribingThingsSpeaking.class);
            }
        });
        hair.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(HairSpeaking.class);
            }
        });
        dc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(DescribingClothSpeaking.class);
            }
        });
        access.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(AccessoriesSpeaking.class);
            }
        });
        jewel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(JewelrySpeaking.class);
            }
        });
        cosm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(CosmeticsSpeaking.class);
            }
        });
        women.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(WomenSpeaking.class);
            }
        });
        men.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(MenSpeaking.class);
            }
        });
        foot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(FootwearSpeaking.class);
            }
        });
        sleep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(SleepSpeaking.class);
            }
        });
    }

    /**
     * ObjectAnimator drives the ProgressBar's "progress" property, calling setProgress on each
     * frame between the two values; the Integer arguments unbox to ofInt's int values. Each call
     * starts its own 2500 ms decelerating animator, so all ten bars move together.
     */
    private void animProgress(ProgressBar progressObj, Integer fromscore, Integer toscore) {
        String progress = "progress";
        final ObjectAnimator anim = ObjectAnimator.ofInt(progressObj, progress,
                fromscore, toscore);
        anim.setDuration(2500);
        anim.setInterpolator(new DecelerateInterpolator());
        anim.start();
    }
    /**
     * Tints the ImageView's current drawable with the parsed colour using SRC_IN, which keeps the
     * drawable's alpha shape and replaces its colours; Color.parseColor throws
     * IllegalArgumentException for a string it cannot parse.
     */
    private void colorChange(ImageView drawable,String color) {
        drawable.getDrawable().setColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_IN);
    }
    /**
     * ads is read once before any branch runs, so the write made inside one branch cannot trigger
     * a later branch in the same call: with ads 0, checkAd1 stores 1 but the local stays 0, so
     * only the first block runs. The next call sees 1, stores 0 and tries the ad, so taps
     * alternate between a direct open and an ad attempt.
     */
    private void goActivity(final Class<?> activityClass) {

        int ads = getSharedPreferences("ads_clicked", Context.MODE_PRIVATE).getInt("ads_number", 0);

        // The listener is replaced on every call so onAdClosed opens the class just requested; it
        // starts loading the next ad before navigating, and finish() removes this menu just as the
        // direct paths do.
        mInterstetialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {

                requestNewInterstetial();

                Intent intent = new Intent(ActivityAppearanceSpeaking.this, activityClass);
                startActivity(intent);
                overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                finish();
            }
        });

        // Direct path: the counter flips to 1 so that the following navigation tries an ad.
        if (ads == 0) {
            checkAd1();
            Intent intent = new Intent(this, activityClass);
            startActivity(intent);
            overridePendingTransition(R.anim.pull_right, R.anim.push_left);
            finish();
        }
        if (ads == 1) {
            checkAd0();

            // If no ad has finished loading, the target opens at once; the counter was already
            // reset to 0, so the next tap also opens directly rather than retrying the ad.
            if (mInterstetialAd.isLoaded()) {
                mInterstetialAd.show();
            } else {

                Intent intent = new Intent(this, activityClass);
                startActivity(intent);
                overridePendingTransition(R.anim.pull_right, R.anim.push_left);
                finish();
            }
        }
        // A stored 2 is handled exactly like 1: the counter resets to 0 and the ad is shown if one
        // is loaded.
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
     * Starts an asynchronous load into the shared interstitial; isLoaded() in goActivity turns
     * true only after that load completes.
     */
    private void requestNewInterstetial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstetialAd.loadAd(adRequest);
    }
    /**
     * Writes the ads_number counter that goActivity reads; commit() stores it synchronously, so
     * the new value is saved before the activity finishes.
     */
    public void checkAd0() {
        SharedPreferences sp = getSharedPreferences("ads_clicked", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("ads_number", 0);
        editor.commit();
    }

    public void checkAd1() {
        SharedPreferences sp = getSharedPreferences("ads_clicked", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("ads_number", 1);
        editor.commit();
    }

    /**
     * Stores 2, which goActivity treats the same way as 1.
     */
    public void checkAd2() {
        SharedPreferences sp = getSharedPreferences("ads_clicked", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("ads_number", 2);
        editor.commit();
    }
    /**
     * Reads the language index from "main_lang", defaulting to 0 when unset, and writes the ten
     * card labels for indices 0 to 11; any other index leaves the layout's own texts in place. The
     * blocks are separate if statements, but a given index matches at most one of them.
     */
    public void language() {
        int lang = getSharedPreferences("main_lang", Context.MODE_PRIVATE).getInt("pref", 0);

        // The tx numbering does not follow the card order in onCreate: tx3 is the footwear label
        // and tx4 the cosmetics label, so each block's third and fourth strings go to those views.
        final TextView tx1 = (TextView) findViewById(R.id.accessories_tx);
        final TextView tx2 = (TextView) findViewById(R.id.jewelry_tx);
        final TextView tx3 = (TextView) findViewById(R.id.footwear_tx);
        final TextView tx4 = (TextView) findViewById(R.id.cosmetics_tx);
        final TextView tx5 = (TextView) findViewById(R.id.women_tx);
        final TextView tx6 = (TextView) findViewById(R.id.men_tx);
        final TextView tx7 = (TextView) findViewById(R.id.sleep_tx);
        final TextView tx8 = (TextView) findViewById(R.id.desc_cloth_tx);
        final TextView tx9 = (TextView) findViewById(R.id.hair_tx);
        final TextView tx10 = (TextView) findViewById(R.id.desc_things_tx);

        // Index 0, also used when no language was saved, sets the English labels.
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
    /**
     * Back handling ends with the same finish and pull_right2/push_left2 transition as the back
     * button, so both ways out of this screen animate alike.
     */
    @Override
    public void onBackPressed(){
        finish();
        overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
    }
}
