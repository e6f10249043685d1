/*
 * Shows a menu of vocabulary topics, labels them in the user's stored language, and opens the
 * flash-card screen for whichever topic, or the favorites button, is tapped. onCreate builds the
 * layout and applies the font. It then creates the interstitial ad, may preload it, and wires a
 * click listener to each topic view. Every listener follows one pattern: it installs an ad
 * listener whose close callback reloads the ad and navigates, then shows the ad if one is loaded
 * or navigates at once if not. Navigation always passes "main" as 4 and finishes this activity, so
 * it leaves the back stack.
 */
package com.tortator.vivoapp.vocabulary.FlashCards.FlashEnvironment;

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

public class ActivityEnvironmentFlash extends AppCompatActivity {

	/**
	 * The single interstitial shared by all twelve click handlers; it is created in onCreate, so
	 * requestNewInterstetial and every handler depend on onCreate having run first.
	 */
	InterstitialAd mInterstetialAd;

	/**
	 * Starts an asynchronous load into the shared interstitial with a default request; until it
	 * completes, isLoaded stays false and a tap skips the ad and navigates directly.
	 */
	private void requestNewInterstetial() {

			AdRequest adRequest = new AdRequest.Builder()
					.build();
		mInterstetialAd.loadAd(adRequest);

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.flash_environment);

		// The whole view tree from the root down is handed with the typeface to
		// Parameters.setAppFont, after setContentView so the layout's views already exist in it.
		ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
		Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
		Parameters.setAppFont(mContaner, bariol);

		//Ads join

		mInterstetialAd = new InterstitialAd(this);
		// The ad unit id must be set before any loadAd call, which is why it comes ahead of the
		// preference check that may trigger the first load.
		mInterstetialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

		// An int under "pref" in the "request" preferences gates preloading: any value other than
		// 77, including the default 0 when nothing is stored, loads an ad now. When it equals 77
		// nothing loads, isLoaded never becomes true, onAdClosed never fires, and every tap
		// navigates directly.
		SharedPreferences sps = getSharedPreferences("request", 0);
		int req = sps.getInt("pref", 0);if(req!=77)
		requestNewInterstetial();

		Button favorite = (Button) findViewById(R.id.favorite_button);
		// This caption is set to the fixed English text "FlashCards" whatever language language()
		// later applies to the topic captions.
		TextView testT  = (TextView) findViewById(R.id.test_text);
		testT.setText("FlashCards");


		Button back = (Button) findViewById(R.id.back_button);

		// The back button and the system back key (onBackPressed) leave the same way, finishing
		// with the pull_right2/push_left2 pair rather than the pull_right/push_left pair used when
		// moving forward.
		back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();

				overridePendingTransition(R.anim.pull_right2,R.anim.push_left2);
			}
		});





		// Each topic view below gets a handler passing a fixed sub index to flashCards: weather 0,
		// earth 1, plants 2, wild animals 4, domestic animals 5, animal parts 6, birds 7, reptiles
		// 8, sea animals 9, insects 10, space 11; no view here uses 3. Each index must match that
		// topic's position in the array ProcessData returns for section 4.
		View bir = findViewById(R.id.birds);
		View Dom = findViewById(R.id.domesticA);
		View ear = findViewById(R.id.earth);
		View ins = findViewById(R.id.insects);
		View pla = findViewById(R.id.plants);
		View rep = findViewById(R.id.reptiles);
		View sea = findViewById(R.id.seaanimals);
		View spa = findViewById(R.id.space);
		View wea = findViewById(R.id.weather);
		View wil = findViewById(R.id.wildA);
		View AP = findViewById(R.id.anim_parts);


		//languages

		language();

		//Favorites


		favorite.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// The ad listener is replaced on every tap, so the close callback always carries
				// the destination of the button tapped last.
				mInterstetialAd.setAdListener(new AdListener() {
					@Override
					public void onAdClosed() {
						// An interstitial can be shown only once per load, so the next ad is
						// requested on the shared object before navigating away.
						requestNewInterstetial();

						// The favorites intent differs from the topic intents: it sets "favorite"
						// to true instead of a "sub" index and takes topic_name from the button's
						// current text rather than from ProcessData.
						Intent intent = new Intent(ActivityEnvironmentFlash.this, FlashCardsActivity.class).putExtra("main", 4).putExtra("favorite", true)
								.putExtra("topic_name", favorite.getText().toString());
						startActivity(intent);
						overridePendingTransition(R.anim.pull_right,R.anim.push_left);
						finish();
					}
				});
				// When no ad is loaded, whether it is still loading, failed, or was never
				// requested, the same intent is built and started at once, so navigation does not
				// wait on the ad.
				if (mInterstetialAd.isLoaded()) {
					mInterstetialAd.show();
				} else {
					Intent intent = new Intent(ActivityEnvironmentFlash.this, FlashCardsActivity.class).putExtra("main", 4).putExtra("favorite", true)
							.putExtra("topic_name", favorite.getText().toString());
					startActivity(intent);
					overridePendingTransition(R.anim.pull_right,R.anim.push_left);
					finish();
				}

			}
		});


		// Animal Parts

		AP.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Same ad-then-navigate pattern as favorites, with sub index 6; the handlers after
				// this one differ only in the index passed to flashCards.
				mInterstetialAd.setAdListener(new AdListener() {
					@Override
					public void onAdClosed() {
						requestNewInterstetial();

						Intent intent = flashCards(6);
						startActivity(intent);
						overridePendingTransition(R.anim.pull_right,R.anim.push_left);
						finish();
					}
				});
				if (mInterstetialAd.isLoaded()) {
					mInterstetialAd.show();
				} else {
					Intent intent = flashCards(6);
					startActivity(intent);
					overridePendingTransition(R.anim.pull_right,R.anim.push_left);
					finish();
				}
			}
		});


		//Wild A.
		wil.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mInterstetialAd.setAdListener(new AdListener() {
					@Override
					public void onAdClosed() {
						requestNewInterstetial();

						// Wild animals uses index 4, not 3, so the sub indices follow neither the
						// on-screen order of the views nor the order of the captions.
						Intent intent = flashCards(4);
						startActivity(intent);
						overridePendingTransition(R.anim.pull_right,R.anim.push_left);
						finish();
					}
				});
				if (mInterstetialAd.isLoaded()) {
					mInterstetialAd.show();
				} else {
					Intent intent = flashCards(4);
					startActivity(intent);
					overridePendingTransition(R.anim.pull_right,R.anim.push_left);
					finish();
				}
			}
		});
		//Weather
		wea.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mInterstetialAd.setAdListener(new AdListener() {
					@Override
					public void onAdClosed() {
						requestNewInterstetial();

						// Weather opens index 0, the first entry of the section 4 list.
						Intent intent = flashCards(0);
						startActivity(intent);
						overridePendingTransition(R.anim.pull_right,R.anim.push_left);
						finish();
					}
				});
				if (mInterstetialAd.isLoaded()) {
					mInterstetialAd.show();
				} else {
					Intent intent = flashCards(0);
					startActivity(intent);
					overridePendingTransition(R.anim.pull_right,R.anim.push_left);
					finish();
				}
			}
		});
		//Space
		spa.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mInterstetialAd.setAdListener(new AdListener() {
					@Override
					public void onAdClosed() {
						requestNewInterstetial();

						// Space uses 11, the highest index passed here, so the section 4 array
						// must hold at least twelve entries for this tap to succeed.
						Intent intent = flashCards(11);
						startActivity(intent);
						overridePendingTransition(R.anim.pull_right,R.anim.push_left);
						finish();
					}
				});
				if (mInterstetialAd.isLoaded()) {
					mInterstetialAd.show();
				} else {
					Intent intent = flashCards(11);
					startActivity(intent);
					overridePendingTransition(R.anim.pull_right,R.anim.push_left);
					finish();
				}
			}
		});
		//SeaA.
		sea.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mInterstetialAd.setAdListener(new AdListener() {
					@Override
					public void onAdClosed() {
						requestNewInterstetial();

						Intent intent = flashCards(9);
						startActivity(intent);
						overridePendingTransition(R.anim.pull_right,R.anim.push_left);
						finish();
					}
				});
				if (mInterstetialAd.isLoaded()) {
					mInterstetialAd.show();
				} else {
					Intent intent = flashCards(9);
					startActivity(intent);
					overridePendingTransition(R.anim.pull_right,R.anim.push_left);
					finish();
				}
			}
		});
		//Reptiles
		rep.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mInterstetialAd.setAdListener(new AdListener() {
					@Override
					public void onAdClosed() {
						requestNewInterstetial();

						Intent intent = flashCards(8);
						startActivity(intent);
						overridePendingTransition(R.anim.pull_right,R.anim.push_left);
						finish();
					}
				});
				if (mInterstetialAd.isLoaded()) {
					mInterstetialAd.show();
				} else {
					Intent intent = flashCards(8);
					startActivity(intent);
					overridePendingTransition(R.anim.pull_right,R.anim.push_left);
					finish();
				}
			}
		});
		//Plants
		pla.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mInterstetialAd.setAdListener(new AdListener() {
					@Override
					public void onAdClosed() {
						requestNewInterstetial();

						Intent intent = flashCards(2);
						startActivity(intent);
						overridePendingTransition(R.anim.pull_right,R.anim.push_left);
						finish();
					}
				});
				if (mInterstetialAd.isLoaded()) {
					mInterstetialAd.show();
				} else {
					Intent intent = flashCards(2);
					startActivity(intent);
					overridePendingTransition(R.anim.pull_right,R.anim.push_left);
					finish();
				}
			}
		});
		//Insects
		ins.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mInterstetialAd.setAdListener(new AdListener() {
					@Override
					public void onAdClosed() {
						requestNewInterstetial();

						Intent intent = flashCards(10);
						startActivity(intent);
						overridePendingTransition(R.anim.pull_right,R.anim.push_left);
						finish();
					}
				});
				if (mInterstetialAd.isLoaded()) {
					mInterstetialAd.show();
				} else {
					Intent intent = flashCards(10);
					startActivity(intent);
					overridePendingTransition(R.anim.pull_right,R.anim.push_left);
					finish();
				}
			}
		});
		//Earth
		ear.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mInterstetialAd.setAdListener(new AdListener() {
					@Override
					public void onAdClosed() {
						requestNewInterstetial();

						Intent intent = flashCards(1);
						startActivity(intent);
						overridePendingTransition(R.anim.pull_right,R.anim.push_left);
						finish();
					}
				});
				if (mInterstetialAd.isLoaded()) {
					mInterstetialAd.show();
				} else {
					Intent intent = flashCards(1);
					startActivity(intent);
					overridePendingTransition(R.anim.pull_right,R.anim.push_left);
					finish();
				}
			}
		});
		//Domestic Animal
		Dom.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mInterstetialAd.setAdListener(new AdListener() {
					@Override
					public void onAdClosed() {
						requestNewInterstetial();

						Intent intent = flashCards(5);
						startActivity(intent);
						overridePendingTransition(R.anim.pull_right,R.anim.push_left);
						finish();
					}
				});
				if (mInterstetialAd.isLoaded()) {
					mInterstetialAd.show();
				} else {
					Intent intent = flashCards(5);
					startActivity(intent);
					overridePendingTransition(R.anim.pull_right,R.anim.push_left);
					finish();
				}
			}
		});
		//Birds
		bir.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mInterstetialAd.setAdListener(new AdListener() {
					@Override
					public void onAdClosed() {
						requestNewInterstetial();

						Intent intent = flashCards(7);
						startActivity(intent);
						overridePendingTransition(R.anim.pull_right,R.anim.push_left);
						finish();
					}
				});
				if (mInterstetialAd.isLoaded()) {
					mInterstetialAd.show();
				} else {
					Intent intent = flashCards(7);
					startActivity(intent);
					overridePendingTransition(R.anim.pull_right,R.anim.push_left);
					finish();
				}
			}
		});



	}//OnCreate

	//languages

	public void language(){

		// The language code is an int under "pref" in the private "main_lang" preferences, and the
		// default 0 selects English when nothing is stored. Each block below is a separate if on
		// the same value, so at most one runs. A value outside 0 to 11 matches none, and the
		// captions keep whatever text the layout gives them.
		SharedPreferences sp = getSharedPreferences("main_lang", MODE_PRIVATE);
		int lang = sp.getInt("pref", 0);



		// tx1 to tx11 follow the caption order used in every block below, not the sub index order:
		// tx3 is wild animals (sub 4) while tx5 is plants (sub 2), and tx11 is animal parts (sub
		// 6).
		TextView tx1  = (TextView) findViewById(R.id.weather_tx);
		TextView tx2  = (TextView) findViewById(R.id.earth_tx);
		TextView tx3  = (TextView) findViewById(R.id.wildA_tx);
		TextView tx4  = (TextView) findViewById(R.id.domesticA_tx);
		TextView tx5  = (TextView) findViewById(R.id.plants_tx);
		TextView tx6  = (TextView) findViewById(R.id.birds_tx);
		TextView tx7  = (TextView) findViewById(R.id.reptiles_tx);
		TextView tx8  = (TextView) findViewById(R.id.insects_tx);
		TextView tx9  = (TextView) findViewById(R.id.space_tx);
		TextView tx10 = (TextView) findViewById(R.id.seaanimals_tx);
		TextView tx11 = (TextView) findViewById(R.id.anim_parts_tx);







		//English - 0


		if (lang==0){
			// English captions in tx1 to tx11 order; every other language block sets the same
			// eleven views in the same order.
			tx1.setText("Weather");
			tx2.setText("Earth");
			tx3.setText("Wild Animals");
			tx4.setText("Domestic Animals");
			tx5.setText("Plants");
			tx6.setText("Birds");
			tx7.setText("Reptiles & Amphibians");
			tx8.setText("Insects");
			tx9.setText("Space");
			tx10.setText("Sea Animals");
			tx11.setText("Animal Parts");
		}

		// German - 1
		if (lang==1){

			tx1.setText("Das Wetter");
			tx2.setText("Die Erde");
			tx3.setText("Die wilden Tiere");
			tx4.setText("Die Haustiere");
			tx5.setText("Die Pflanzen");
			tx6.setText("Die Vögel");
			tx7.setText("Die Reptilien und Amphibien");
			tx8.setText("Die Insekten");
			tx9.setText("Der Weltraum");
			tx10.setText("Die Meerestiere");
			tx11.setText("Die Körperteile");
		}



		//Spanish - 2

		if (lang==2){
			tx1.setText("El Tiempo");
			tx2.setText("La Tierra");
			tx3.setText("El Animal Salvaje");
			tx4.setText("Los Animales Domésticos");
			tx5.setText("Las Plantas");
			tx6.setText("Las Aves");
			tx7.setText("Los Reptiles y los Anfibios");
			tx8.setText("Los Insectos");
			tx9.setText("El Espacio");
			tx10.setText("Animales Marinos");
			tx11.setText("Partes del cuerpo");
		}
		// French - 3


		if (lang==3){
			tx1.setText("Les Temps");
			tx2.setText("La Terre");
			tx3.setText("Les Animaux Sauvages");
			tx4.setText("Les Animaux Domestiques");
			tx5.setText("Les Plantes");
			tx6.setText("Les Oiseaux");
			tx7.setText("Les Reptiles et les Amphibiens");
			tx8.setText("Les Insectes");
			tx9.setText("L'Espace");
			tx10.setText("Animaux Marins");
			tx11.setText("Parties du corps");
		}

		// Russian - 4


		if (lang==4){
			tx1.setText("Погода" );
			tx2.setText("Земля" );
			tx3.setText("Дикие Животные");
			tx4.setText("Домашние Животные");
			tx5.setText("Растения");
			tx6.setText("Птицы");
			tx7.setText("Рептилий и A\u043c\u0444\u0438\u0431\u0438\u0439");
			tx8.setText("Насекомые");
			tx9.setText("Космос");
			tx10.setText("Морские Животные");
			tx11.setText("Части тела животных");
		}

		// Turkish - 5

		if (lang==5){



			tx1.setText("Hava Durumu" );
			tx2.setText("Dünya" );
			tx3.setText("Vahşi Hayvanlar");
			tx4.setText("Evcil Hayvanlar");
			tx5.setText("Bitkiler");
			tx6.setText("Kuşlar");
			tx7.setText("Sürüngenler ve Amfibiler");
			tx8.setText("Haşarat");
			tx9.setText("Uzay");
			tx10.setText("Deniz Hayvanları");
			tx11.setText("Vücut bölümleri");

		}

		// Arabic - 6

		if (lang==6){

			tx1.setText("الجو" );
			tx2.setText("الكرة الأرضية" );
			tx3.setText("الحيوانات البرية");
			tx4.setText("الحيوانات الأليفة");
			tx5.setText("النباتات");
			tx6.setText("الطيور");
			tx7.setText("الزواحف والبرمائيات");
			tx8.setText("الحشرات");
			tx9.setText("الفضاء");
			tx10.setText("حيوانات البحر");
			tx11.setText("أجزاء الجسم");

		}

		// Portuguese - 7

		if (lang==7){
			tx1.setText("Clima");
			tx2.setText("Terra");
			tx3.setText("Animais Selvagens");
			tx4.setText("Animais Domésticos");
			tx5.setText("Plantas");
			tx6.setText("Aves");
			tx7.setText("Répteis");
			tx8.setText("Insects");
			tx9.setText("Espaço");
			tx10.setText("Animais Marinhos");
			tx11.setText("Partes do corpo");
		}

		// Hindi - 8

		if (lang==8){

			tx1.setText("मौसम");
			tx2.setText("पृथ्वी");
			tx3.setText("जंगली जानवर");
			tx4.setText("घरेलु जानवर");
			tx5.setText("वनस्पति");
			tx6.setText("पक्षी");
			tx7.setText("सरीसृप");
			tx8.setText("\u0915\u0940\u0921\u093c\u0947");
			tx9.setText("अंतरिक्ष");
			tx10.setText("समुद्री जानवर");
			tx11.setText("शरीर के अंग");

		}


		// Japanese - 9

		if(lang==9){
			tx1.setText("気象");
			tx2.setText("地球");
			tx3.setText("野生動物");
			tx4.setText("家畜");
			tx5.setText("植物");
			tx6.setText("鳥類");
			tx7.setText("爬虫類");
			tx8.setText("昆虫");
			tx9.setText("宇宙空間");
			tx10.setText("海洋性動物");
			tx11.setText("体の部分");

		}



		// Korean - 10

		if(lang==10){


			tx1.setText("기상");
			tx2.setText("지구");
			tx3.setText("야생 동물");
			tx4.setText("가축");
			tx5.setText("식물");
			tx6.setText("새");
			tx7.setText("파충류");
			tx8.setText("곤충");
			tx9.setText("우주");
			tx10.setText("해양 동물");
			tx11.setText("신체 부위");

		}


		// Chinese - 11

		if(lang==11){
			tx1.setText("天气");
			tx2.setText("地球");
			tx3.setText("野生动物");
			tx4.setText("家畜");
			tx5.setText("植物");
			tx6.setText("鸟");
			tx7.setText("爬行动物");
			tx8.setText("昆虫");
			tx9.setText("宇宙空间");
			tx10.setText("海洋动物");
			tx11.setText("身体部位");
		}


	}
	//onBackKey
	@Override
	public void onBackPressed() {
		// Calling overridePendingTransition right after finish makes the given animations apply to
		// this activity's exit, matching the back button.
		finish();
		overridePendingTransition(R.anim.pull_right2,R.anim.push_left2);
	}

	/**
	 * The flash-card screen on sub-topic sub of this section, in ProcessData's order, titled with
	 * that sub-topic's name.
	 */
	private Intent flashCards(int sub) {
		// For example, flashCards(9) yields main 4, sub 9, and topic_name from element 9 of
		// menuDataProccess(4). A sub past the array's last index would throw
		// ArrayIndexOutOfBoundsException while handling the tap. A new ProcessData is built on
		// every call.
		return new Intent(this, FlashCardsActivity.class).putExtra("main", 4).putExtra("sub", sub)
				.putExtra("topic_name", new ProcessData().menuDataProccess(4)[sub].getName());
	}
}
