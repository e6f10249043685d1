/*
 * Shows a menu of ten appearance-vocabulary writing topics, each with a progress bar animated up
 * to a score saved in the "appear3" preferences. It lets the user wipe those scores and opens the
 * matching topic screen when a card is tapped. onCreate wires the views, reads the scores, starts
 * the animations and creates the interstitial ad. Card taps go through goActivity, which uses a
 * counter in the "ads_clicked" preferences to choose between opening the screen directly and
 * showing the ad first. Both goActivity and language() depend on onCreate having created the ad
 * and set the layout before they run.
 */
package com.tortator.vivoapp.vocabulary.Writing.SubWritingAppearance;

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

/**
 * Hub screen whose card taps and ad-close callback each finish this activity once the target
 * screen has been started.
 */
public class ActivityAppearanceWriting extends AppCompatActivity {
    /**
     * Created in onCreate and reused by goActivity, requestNewInterstetial and the ad listener, so
     * no card tap may be handled before onCreate has assigned it.
     */
    InterstitialAd mInterstetialAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.test_appearance);
        // Root of the whole window hierarchy, so the font call below reaches every view in the
        // layout.
        final ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();

        Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
        // Applies the bundled bold font across the tree; the dialog built later loads the same
        // font again because its views are not in this tree.
        Parameters.setAppFont(mContaner, bariol);

        TextView testT = (TextView)findViewById(R.id.test_text);
        // The shared layout's header is set in code, so this screen labels itself here.
        testT.setText("Writing");

        final Button back = (Button)findViewById(R.id.back_button);

        Button favorite = (Button)findViewById(R.id.favorite_button);

        favorite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Routed through goActivity, so opening favourites also advances the ad counter
                // and may show an interstitial first.
                goActivity(FavoriteAppearanceWriting.class);
            }
        });

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // finish() comes first and the reverse transition is applied right after, the same
                // sequence onBackPressed uses.
                finish();
                overridePendingTransition( R.anim.pull_right2, R.anim.push_left2);

            }
        });

        // Each topic's score is stored under its own key in this file; a missing key reads as 0,
        // so after a clear every bar starts empty.
        SharedPreferences sp = getSharedPreferences("appear3", Context.MODE_PRIVATE);
        // These values are captured once as finals; the clear dialog animates down from them and
        // does not re-read preferences.
        final int Score1 = sp.getInt("access_score3", 0 );
        final int Score2 = sp.getInt("jewelry_score3", 0 );
        final int Score3 = sp.getInt("cosmetics_score3", 0 );
        final int Score4 = sp.getInt("women_score3", 0 );
        final int Score5 = sp.getInt("men_score3", 0 );
        final int Score6 = sp.getInt("foot_score3", 0);
        final int Score7 = sp.getInt("sleep_score3", 0);
        final int Score8 = sp.getInt("DC_score3", 0 );
        final int Score9 = sp.getInt("hair_score3", 0 );
        final int Score10 = sp.getInt("DT_score3", 0);

        final ProgressBar mprogres1 = (ProgressBar)findViewById(R.id.progress_access);
        final ProgressBar mprogres2 = (ProgressBar)findViewById(R.id.progress_jewel);
        final ProgressBar mprogres3 = (ProgressBar)findViewById(R.id.progress_cosmetics);
        final ProgressBar mprogres4 = (ProgressBar)findViewById(R.id.progress_women);
        final ProgressBar mprogres5 = (ProgressBar)findViewById(R.id.progress_men);
        final ProgressBar mprogres6 = (ProgressBar)findViewById(R.id.progress_footwear);
        final ProgressBar mprogres7 = (ProgressBar)findViewById(R.id.progress_sleep);
        final ProgressBar mprogres8 = (ProgressBar)findViewById(R.id.progress_descr_cloth);
        final ProgressBar mprogres9 = (ProgressBar)findViewById(R.id.progress_hair);
        final ProgressBar mprogres10 = (ProgressBar)findViewById(R.id.progress_desc_things);

        // Animates each bar from 0 to its stored score; for example a score of 7 fills the bar to
        // 7 over 2.5 seconds, and how full that looks depends on the bar's max in the layout.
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

        Button clear = (Button)findViewById(R.id.clear_button);
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Builds a confirmation dialog from the shared layout and relabels its text and
                // yes button for clearing achievements.
                View ExitDialogView = LayoutInflater.from(ActivityAppearanceWriting.this).inflate(R.layout.speech_download, null, false);
                final Dialog exitDialog = new Dialog(ActivityAppearanceWriting.this, R.style.Dialog);
                exitDialog.setContentView(ExitDialogView);
                final Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
                TextView bar = (TextView)ExitDialogView.findViewById(R.id.swipetx);
                bar.setText("Do you want to clear your achievements?");
                bar.setTypeface(bariol);
                Button yes = (Button)ExitDialogView.findViewById(R.id.btn_yes);
                yes.setText("Yes");
                yes.setTypeface(bariol);
                Button no = (Button)ExitDialogView.findViewById(R.id.btn_no);
                no.setTypeface(bariol);

                // Confirming runs the bars back down from the onCreate scores, then wipes every
                // key in "appear3", not only the ten score keys.
                ExitDialogView.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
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
                        SharedPreferences sp = getSharedPreferences("appear3", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = sp.edit();
                        editor.clear();
                        // commit() writes synchronously before the dialog closes, so a topic
                        // screen opened next reads the cleared values.
                        editor.commit();
                        exitDialog.dismiss();
                    }
                });
                // Declining only closes the dialog and leaves scores and bars unchanged.
                ExitDialogView.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        exitDialog.dismiss();
                    }
                });

                // The window is adjusted after show(): its background becomes transparent and its
                // width is stretched to the screen.
                exitDialog.show();
                Window window = exitDialog.getWindow();
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

            }
        });

        // The interstitial must exist before any card tap, because goActivity installs its
        // listener and checks isLoaded() on it.
        mInterstetialAd = new InterstitialAd(this);
        mInterstetialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        SharedPreferences sps = getSharedPreferences("request", Context.MODE_PRIVATE);
        // An ad is loaded only when the stored value differs from 77; otherwise isLoaded() stays
        // false and goActivity opens each target directly.
        int req = sps.getInt("pref", 0);
        if (req != 77 ) {
            requestNewInterstetial();
        }


        final CardView access = (CardView)findViewById(R.id.accessories);
        final CardView jewel = (CardView)findViewById(R.id.jewelry);
        final CardView cosm = (CardView)findViewById(R.id.cosmetics);
        final CardView women = (CardView)findViewById(R.id.women);
        final CardView men = (CardView)findViewById(R.id.men);
        final CardView foot = (CardView)findViewById(R.id.footwear);
        final CardView sleep = (CardView)findViewById(R.id.sleep);
        final CardView decs = (CardView)findViewById(R.id.desc_cloth);
        final CardView hair = (CardView)findViewById(R.id.hair);
        final CardView DT = (CardView)findViewById(R.id.desc_things);


        // Labels are set after the layout is inflated; the cards' click handlers are attached
        // afterwards.
        language();



        // Every card follows the same pattern: goActivity decides whether an ad comes first, then
        // opens the topic screen.
        DT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goActivity(WritingDescribingThings.class);
            }
        });
        
        hair.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goActivity(WritingHair.class);
            }
        });

        decs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goActivity(WritingDescribingCloth.class);
            }
        });
        access.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goActivity(WritingAccessories.class);
            }
        });
        jewel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goActivity(WritingJewelry.class);
            }
        });
        cosm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goActivity(WritingCosmetics.class);
            }
        });

        women.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goActivity(WritingWomen.class);
            }
        });

        men.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goActivity(WritingMen.class);
            }
        });

        foot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goActivity(WritingFootwear.class);
            }
        });

        sleep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goActivity(WritingSleep.class);
            }
        });
    }
    /**
     * Drives the bar's setProgress through the "progress" property name, easing from fromscore to
     * toscore over 2500 ms with deceleration; a new call on the same bar starts a second animator
     * instead of cancelling the first.
     */
    private void animProgress(ProgressBar progressObj, Integer fromscore, Integer toscore){
        String progress = "progress";
        ObjectAnimator anim = ObjectAnimator.ofInt(progressObj, progress, fromscore, toscore);
        anim.setDuration(2500);
        anim.setInterpolator(new DecelerateInterpolator());
        anim.start();
    }
    private void colorChange(ImageView drawable, String color){
        drawable.getDrawable().setColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_IN);
    }

    // An interstitial is shown on every second navigation; otherwise the target opens directly.
    private void goActivity(final Class<?> activityClass) {
        // The counter lives in "ads_clicked" and persists across screens; a missing key reads as
        // 0, so the first tap opens the target directly.
        SharedPreferences sp = getSharedPreferences("ads_clicked", Context.MODE_PRIVATE);
        int ads = sp.getInt("ads_number", 0);



        // Each call replaces the listener, so closing the ad always opens the most recently tapped
        // target; the listener also requests a fresh ad before leaving.
        mInterstetialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                requestNewInterstetial();
                Intent intent = new Intent(ActivityAppearanceWriting.this, activityClass);
                startActivity(intent);
                overridePendingTransition( R.anim.pull_right, R.anim.push_left );
                finish();
            }
        });
        // From 0 the counter is set to 1 and the target opens at once, so the next tap takes the
        // ad path.
        if (ads == 0) {
            checkAd1();
            Intent intent = new Intent(ActivityAppearanceWriting.this, activityClass);
            startActivity(intent);
            overridePendingTransition( R.anim.pull_right, R.anim.push_left );
            finish();

        }
        // From 1 the counter returns to 0; the ad is shown if loaded, and navigation then waits
        // for onAdClosed, otherwise the target opens now.
        if (ads == 1) {
            checkAd0();

            // When no ad has loaded (for example, none was requested), this falls through to
            // direct navigation, so the user is never stuck.
            if (mInterstetialAd.isLoaded()) {
                mInterstetialAd.show();
            }else {
                Intent intent = new Intent(ActivityAppearanceWriting.this, activityClass);
                startActivity(intent);
                overridePendingTransition( R.anim.pull_right, R.anim.push_left );
                finish();
            }


        }
        // A stored 2 takes the same path as 1 and also resets the counter to 0; any value other
        // than 0, 1 or 2 matches no branch, and the tap does nothing.
        if (ads == 2) {
            checkAd0();
            if (mInterstetialAd.isLoaded()) {
                mInterstetialAd.show();
            }else {
                Intent intent = new Intent(ActivityAppearanceWriting.this, activityClass);
                startActivity(intent);
                overridePendingTransition( R.anim.pull_right, R.anim.push_left );
                finish();
            }



        }

    }
    /**
     * Starts an asynchronous load; isLoaded() becomes true only after it completes, so a tap made
     * immediately after may still navigate without an ad.
     */
    private void requestNewInterstetial(){
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstetialAd.loadAd(adRequest);
    }
    /**
     * Writes 0 synchronously, which makes goActivity's next call take the direct path.
     */
    public void checkAd0() {
        SharedPreferences sp = getSharedPreferences("ads_clicked", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();

        editor.putInt("ads_number", 0);
        editor.commit();
    }
    /**
     * Writes 1 synchronously, which makes goActivity's next call take the ad path.
     */
    public void checkAd1() {
        SharedPreferences sp = getSharedPreferences("ads_clicked", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();

        editor.putInt("ads_number", 1);
        editor.commit();
    }
    /**
     * Writes 2, which goActivity handles the same way as 1.
     */
    public void checkAd2() {
        SharedPreferences sp = getSharedPreferences("ads_clicked", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();

        editor.putInt("ads_number", 2);
        editor.commit();
    }

    /**
     * Sets the ten card labels according to the index stored in "main_lang"; a missing key reads
     * as 0, the English labels.
     */
    public void language(){
        SharedPreferences sPref = getSharedPreferences("main_lang", Context.MODE_PRIVATE);
        final int lang = sPref.getInt("pref", 0);


        // Note the order: tx3 is the footwear label and tx4 the cosmetics label, unlike the order
        // of the cards and scores above.
        TextView tx1 = (TextView)findViewById(R.id.accessories_tx);
        TextView tx2 = (TextView)findViewById(R.id.jewelry_tx);
        TextView tx3 = (TextView)findViewById(R.id.footwear_tx);
        TextView tx4 = (TextView)findViewById(R.id.cosmetics_tx);
        TextView tx5 = (TextView)findViewById(R.id.women_tx);
        TextView tx6 = (TextView)findViewById(R.id.men_tx);
        TextView tx7 = (TextView)findViewById(R.id.sleep_tx);
        TextView tx8 = (TextView)findViewById(R.id.desc_cloth_tx);
        TextView tx9 = (TextView)findViewById(R.id.hair_tx);
        TextView tx10 = (TextView)findViewById(R.id.desc_things_tx);


        // Indexes 0 to 11 each set all ten labels; any other value leaves the texts the layout
        // inflated with.
        if(lang == 0) {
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

        if(lang == 1) {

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

        if(lang == 2) {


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

        if(lang == 3) {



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

        if(lang == 4) {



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

        if(lang == 5) {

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

        if(lang == 6) {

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

        if(lang == 7) {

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

        if(lang == 8) {


            tx1.setText("सहायक वस्तुएं");
            // Some labels in this block are written as Unicode escapes; they hold the same kind of
            // text as the literal strings beside them.
            tx2.setText("\u095b\u0947\u0935\u0930");
            tx3.setText("जूते");
            tx4.setText("प्रसाधन सामग्री");
            tx5.setText("\u092e\u0939\u093f\u0932\u093e\u0913\u0902 \u0915\u0947 \u0915\u092a\u0921\u093c\u0947");
            tx6.setText("पुरुषों का पहनना");
            tx7.setText("नाइटवियर");
            tx8.setText("\u0915\u092a\u0921\u093c\u0947 \u0915\u093e \u0935\u0930\u094d\u0923\u0928");
            tx9.setText("बाल");
            tx10.setText("\u091a\u0940\u091c\u093c\u094b\u0902 \u0915\u093e \u0935\u0930\u094d\u0923\u0928");



        }

        if(lang == 9) {


             tx1.setText( "装身具");
             tx2.setText( "アクセサリー");
             tx3.setText( "靴");
             tx4.setText( "化粧品");
             tx5.setText( "女性の服");
             tx6.setText( "メンズウエア");
             tx7.setText( "寝間着");
             tx8.setText( "衣服を記述する");
             tx9.setText( "髪");
             tx10.setText( "ものを説明する");


        }

        if(lang == 10) {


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

        if(lang == 11) {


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
     * Does not call super; it closes the screen with the same reverse transition as the on-screen
     * back button.
     */
    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition( R.anim.pull_right2, R.anim.push_left2);
    }

}
