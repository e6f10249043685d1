/*
 * Shows the appearance vocabulary test menu: on creation it animates ten progress bars up to
 * scores saved in the "appear" preferences, labels the ten topic cards in the language stored in
 * "main_lang", and wires each card to its test activity. Navigation goes through goActivity, which
 * uses the "ads_clicked" counter to alternate between opening the target directly and first
 * showing the interstitial held in mInterstetialAd. The clear button asks for confirmation, then
 * animates the bars back to zero and wipes the stored scores. The ad is loaded in onCreate and
 * loaded again each time a shown one closes, so a later navigation can show a fresh one.
 */
package com.tortator.vivoapp.vocabulary.Test.SubTestAppearance;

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
import android.view.View.OnClickListener;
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

public class ActivityAppearanceTest extends AppCompatActivity{

	/**
	 * Created in onCreate before any click can reach goActivity or requestNewInterstetial, so
	 * those methods can use it without a null check; its ad listener is replaced on every
	 * goActivity call.
	 */
	InterstitialAd mInterstetialAd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.test_appearance);
       // The whole view tree, from the window root down, is handed to Parameters.setAppFont
       // together with the bold font loaded from assets.
       ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
       Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
       Parameters.setAppFont(mContaner, bariol);

       Button back = (Button) findViewById(R.id.back_button);
       Button favorite = (Button) findViewById(R.id.favorite_button);

       favorite.setOnClickListener(new OnClickListener() {

        @Override
        public void onClick(View v) {
        	// The favorites screen also opens through goActivity, so it counts toward the same ad
        	// alternation as the topic cards.
        	goActivity(FavoriteAppearanceTest.class);
        	}
    	});

       back.setOnClickListener(new OnClickListener() {

        @Override
        public void onClick(View v) {
        	finish();
        	// Called right after finish so the closing uses the pull_right2/push_left2 pair
        	// instead of the default transition; onBackPressed repeats the same pair.
        	overridePendingTransition(R.anim.pull_right2, R.anim.push_left2); 
     	}
     });

       // Each score defaults to 0 when its key is absent, so a fresh install or a cleared store
       // shows empty bars. The values are kept as finals because the clear dialog's listener later
       // animates down from them.
       SharedPreferences sp = getSharedPreferences("appear",Context.MODE_PRIVATE);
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

       // Each bar animates from 0 up to its stored score, and setProgress clamps the value to the
       // bar's own maximum as defined in the layout.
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
       clear.setOnClickListener(new OnClickListener() {
    	   @Override
       	public void onClick(View v) {

           	// The speech_download layout is reused as a yes/no dialog; its message and yes label
           	// are overwritten here, while the no button keeps the text from its layout.
           	final View ExitDialogView = LayoutInflater.from(ActivityAppearanceTest.this).inflate(R.layout.speech_download, null);
            final Dialog exitDialog = new Dialog(ActivityAppearanceTest.this,R.style.Dialog);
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
                public void onClick(View v) {
                	// Bars run down from the scores read in onCreate, not from their current
                	// progress, so a second clear on the same screen starts from those same values
                	// again.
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

                	SharedPreferences sp = getSharedPreferences("appear",Context.MODE_PRIVATE);
                	SharedPreferences.Editor editor = sp.edit();
                	// clear() removes every key in the "appear" file, not only the ten scores;
                	// commit writes synchronously, so the store is empty before the dialog closes.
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
            // The window is configured after show(); the transparent background lets only the
            // inflated layout's own background show, and MATCH_PARENT widens the dialog to the
            // full screen width.
            exitDialog.show();
            Window window = exitDialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
       	}
    }); 

    //Interstetial Ads
       mInterstetialAd = new InterstitialAd(this);
       mInterstetialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

       SharedPreferences sps = this.getSharedPreferences("request",Context.MODE_PRIVATE);
       final int req = sps.getInt("pref", 0);

       // a stored value of 77 turns off loading of interstitial ads
       if (req != 77){
    	   // Loading here starts early so an ad may be ready when goActivity checks isLoaded(); if
    	   // the load is skipped, isLoaded() stays false and every navigation goes straight to its
    	   // target.
    	   requestNewInterstetial();
       }

       CardView access = (CardView) findViewById(R.id.accessories);
       CardView jewel = (CardView) findViewById(R.id.jewelry);
       CardView cosm = (CardView) findViewById(R.id.cosmetics);
       CardView women = (CardView) findViewById(R.id.women);
       CardView men = (CardView) findViewById(R.id.men);
       CardView foot = (CardView) findViewById(R.id.footwear);
       CardView sleep = (CardView) findViewById(R.id.sleep);
       CardView desc_cloth = (CardView) findViewById(R.id.desc_cloth);
       CardView hair = (CardView) findViewById(R.id.hair);
       CardView DT = (CardView) findViewById(R.id.desc_things);
      // Works from its own findViewById calls on the label TextViews, not from the cards looked up
      // above.
      language();

      // Each card opens one test activity through goActivity, so all of them share the ad
      // alternation and finish this screen when leaving.
      DT.setOnClickListener(new OnClickListener() {

        	 @Override
        	 public void onClick(View v) {

        		 goActivity(DescribingThingsTestActivity.class);

            }
        });


        hair.setOnClickListener(new OnClickListener() {

       	 @Override
       	 public void onClick(View v) {

       		 goActivity(HairTestActivity.class);

           }
       });

	desc_cloth.setOnClickListener(new OnClickListener() {

       	 @Override
       	 public void onClick(View v) {

       		 goActivity(DescrClothTestActivity.class);

           }
       });

       access.setOnClickListener(new OnClickListener() {

       	 @Override
       	 public void onClick(View v) {

       		 goActivity(AccessoriesTestActivity.class);

           }
       });
       jewel.setOnClickListener(new OnClickListener() {

       	 @Override
       	 public void onClick(View v) {

       		 goActivity(JewelryTestActivity.class);

           }
       });
       cosm.setOnClickListener(new OnClickListener() {

       	 @Override
       	 public void onClick(View v) {

       		 goActivity(CosmeticsTestActivity.class);

           }
       });
       women.setOnClickListener(new OnClickListener() {

       	 @Override
       	 public void onClick(View v) {

       		 goActivity(WomenTestActivity.class);

           }
       });
       men.setOnClickListener(new OnClickListener() {

       	 @Override
       	 public void onClick(View v) {

       		 goActivity(MenTestActivity.class);

           }
       });
       foot.setOnClickListener(new OnClickListener() {

       	 @Override
       	 public void onClick(View v) {

       		 goActivity(FootwearTestActivity.class);

           }
       });
       sleep.setOnClickListener(new OnClickListener() {

       	 @Override
       	 public void onClick(View v) {

       		 goActivity(SleepTestActivity.class);

           }
       });


}

	/**
	 * Animates the bar's "progress" property by calling setProgress from fromscore to toscore over
	 * 2.5 s, fast at first and slowing near the end. The Integer arguments are unboxed by ofInt,
	 * so a null would throw. Example: animProgress(bar, 0, 40) covers most of the distance early
	 * and settles on 40 after 2500 ms.
	 */
	private void animProgress(ProgressBar progressObj, Integer fromscore, Integer toscore){
    	
    	//Animation
        final String progress = "progress";
        ObjectAnimator anim = ObjectAnimator.ofInt(progressObj, progress,fromscore,toscore);
        anim.setDuration(2500);
        anim.setInterpolator(new DecelerateInterpolator());
        anim.start();
	}
	
	/**
	 * Tints the image's current drawable with a colour string such as "#FF0000"; SRC_IN keeps the
	 * drawable's alpha shape and replaces its colours. Color.parseColor throws
	 * IllegalArgumentException on text it cannot parse, and an ImageView with no drawable gives a
	 * NullPointerException here.
	 */
	private void colorChange(ImageView drawable,String color){
		drawable.getDrawable().setColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_IN);
}

	@SuppressWarnings({ "rawtypes" })
    private void goActivity(final Class activityClass){

		SharedPreferences sp = this.getSharedPreferences("ads_clicked",Context.MODE_PRIVATE);
		
		//Interstetial Ads
		int ads = sp.getInt("ads_number", 0);
		// Installed before the branches so that, when an ad is shown below, closing it first
		// starts loading the next ad and then performs the navigation; the listener captures this
		// call's activityClass.
		mInterstetialAd.setAdListener(new AdListener() {
	            @Override
	            public void onAdClosed() {

	                requestNewInterstetial();

	                Intent intent = new Intent(ActivityAppearanceTest.this, activityClass);
		        	startActivity(intent);	
		        	overridePendingTransition(R.anim.pull_right,R.anim.push_left);
	        		finish();
	            }

	        });

		if (ads == 0){
			
        	// Only the stored value changes; the local ads stays 0, so the later checks for 1 and
        	// 2 do not also run in this call.
        	checkAd1();
        	Intent intent = new Intent(this,activityClass);
			startActivity(intent);
			overridePendingTransition(R.anim.pull_right, R.anim.push_left);
			finish();
		}
		if (ads == 1){
        	checkAd0();

        	// If no ad has finished loading the user is not held up: the target opens directly,
        	// and the counter has still been reset to 0, so the next call again skips the ad.
        	if (mInterstetialAd.isLoaded()) {
                mInterstetialAd.show();
            }
        	else{
    			Intent intent = new Intent(this,activityClass);
    			startActivity(intent);
    			overridePendingTransition(R.anim.pull_right, R.anim.push_left);
    			finish();
            }
       		}
		// Treated exactly the same as the value 1.
		if (ads == 2){
        	checkAd0();
        	if (mInterstetialAd.isLoaded()) {
                mInterstetialAd.show();
            }
        	else{
    			Intent intent = new Intent(this,activityClass);
    			startActivity(intent);
    			overridePendingTransition(R.anim.pull_right, R.anim.push_left);
    			finish();
            }

       		}

		}

    /**
     * Builds a default request with no extra targeting and starts an asynchronous load; isLoaded()
     * turns true only once that load completes.
     */
    private void requestNewInterstetial() {

		AdRequest adRequest = new AdRequest.Builder()
			
    			.build();

		mInterstetialAd.loadAd(adRequest);
    }

    /**
     * Each of these three writers commits synchronously to "ads_clicked", so the next goActivity
     * call reads the new value even when this activity finishes right away.
     */
    public void checkAd0(){
    	SharedPreferences sp = this.getSharedPreferences("ads_clicked",Context.MODE_PRIVATE);
    	SharedPreferences.Editor editor = sp.edit();
    	editor.putInt("ads_number", 0);
    	editor.commit();
    }
    public void checkAd1(){
    	SharedPreferences sp = this.getSharedPreferences("ads_clicked",Context.MODE_PRIVATE);
    	SharedPreferences.Editor editor = sp.edit();
    	editor.putInt("ads_number", 1);
    	editor.commit();
    }
    public void checkAd2(){
    	SharedPreferences sp = this.getSharedPreferences("ads_clicked",Context.MODE_PRIVATE);
    	SharedPreferences.Editor editor = sp.edit();
    	editor.putInt("ads_number", 2);
    	editor.commit();
    }
    
    /**
     * Reads the language index from "main_lang", defaulting to 0 for the English labels, and fills
     * the ten topic labels for indices 0 to 11; any other value leaves the texts from the layout.
     * Label order differs from the card order in onCreate: tx3 is footwear and tx4 is cosmetics.
     */
    public void language(){

    	SharedPreferences langpref = this.getSharedPreferences("main_lang",Context.MODE_PRIVATE);
    	final int lang = langpref.getInt("pref", 0);

    	TextView tx1 = (TextView) findViewById(R.id.accessories_tx);
    	TextView tx2 = (TextView) findViewById(R.id.jewelry_tx);
    	TextView tx3 = (TextView) findViewById(R.id.footwear_tx);
    	TextView tx4 = (TextView) findViewById(R.id.cosmetics_tx);
    	TextView tx5 = (TextView) findViewById(R.id.women_tx);
		TextView tx6 = (TextView) findViewById(R.id.men_tx);
		TextView tx7 = (TextView) findViewById(R.id.sleep_tx);
		TextView tx8 = (TextView) findViewById(R.id.desc_cloth_tx);
		TextView tx9 = (TextView) findViewById(R.id.hair_tx);
		TextView tx10 = (TextView) findViewById(R.id.desc_things_tx);

		if (lang == 0){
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
		if (lang == 1){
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
		if (lang == 2){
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
		if (lang == 3){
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
		if (lang == 4){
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
		if (lang == 5){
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
		if (lang == 6){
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
		if (lang == 7){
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
		if (lang == 8){
			tx1.setText("सहायक वस्तुएं");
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
		if (lang == 9){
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
		if (lang == 10){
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
		if (lang == 11){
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
