/*
 * Lists the shopping topics in a RecyclerView with captions in the language saved under the
 * "main_lang" preferences, and opens a topic's screen when its row is tapped. onCreate sets the
 * layout, font, back button and layout manager, then calls language(). language() builds caption
 * arrays from BuildMainShopping.topics, picks one by the stored number and wraps the adapter in
 * scale and fade animation adapters. Each click listener writes the tapped position into position2
 * and then calls goToActivity, which reads that field to choose the next screen. finish is
 * overridden so the back button and system back both play the same exit animation.
 */
package com.tortator.vivoapp.vocabulary.Learn.SubShopping;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.tortator.vivoapp.vocabulary.CaptionedImagesAdapterMenu;
import com.tortator.vivoapp.vocabulary.Parameters;
import com.tortator.vivoapp.vocabulary.R;

import jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter;

public class ShoppingEmptyActivity extends AppCompatActivity {

	/**
	 * Shared between the click listeners and goToActivity: a listener writes it just before
	 * calling goToActivity, which reads it. Before any click it holds the int default 0, so
	 * calling goToActivity then would open MarketActivity.
	 */
	public int position2;

	/**
	 * Maps positions 0 to 3 to a target; any other position matches no branch and nothing happens.
	 * The ifs are separate but at most one can match, because position2 does not change inside the
	 * method.
	 */
	public void goToActivity() {
		// Position 0 opens MarketActivity; overridePendingTransition is called after startActivity
		// so the custom enter and exit animations replace the default for that launch.
		if (position2 == 0) {
			Intent intent = new Intent(ShoppingEmptyActivity.this, MarketActivity.class);
			startActivity(intent);
			overridePendingTransition(R.anim.pull_right, R.anim.push_left);
		}
		if (position2 == 1) {

			// Position 1 opens ChemistActivity with the same slide animations.
			Intent intent = new Intent(ShoppingEmptyActivity.this, ChemistActivity.class);
			startActivity(intent);
			overridePendingTransition(R.anim.pull_right, R.anim.push_left);
		}
		if (position2 == 2) {

			// Position 2 opens MallActivity with the same slide animations.
			Intent intent = new Intent(ShoppingEmptyActivity.this, MallActivity.class);
			startActivity(intent);
			overridePendingTransition(R.anim.pull_right, R.anim.push_left);
		}
		if (position2 == 3) {
			// No screen for this topic yet: show a "coming soon" toast with a spinning clock
			final View layout = LayoutInflater.from(this).inflate(R.layout.coming_soon, null);
			// The toast shows the inflated layout; the font and the clock animation are applied to
			// that same layout object after show() is called.
			Toast toast = new Toast(getBaseContext());
			toast.setDuration(Toast.LENGTH_SHORT);
			toast.setView(layout);
			toast.show();
			Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
			TextView bar = (TextView) layout.findViewById(R.id.doyou);
			bar.setTypeface(bariol);
			// new Handler() binds to the calling thread's looper, here the UI thread of the click,
			// so the Runnable runs there 200 ms after the toast is shown.
			Handler anim = new Handler();
			anim.postDelayed(new Runnable() {
				@Override
				public void run() {
					ImageView clock = (ImageView) layout.findViewById(R.id.clock);
					// One full turn (0 to 360 degrees) about the clock's own centre, since both
					// pivots are 0.5 of its size; 1300 ms with a linear interpolator gives a
					// steady speed, and with no repeat count set it turns once.
					RotateAnimation rotate = new RotateAnimation(0, 360, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
					rotate.setDuration(1300);
					rotate.setInterpolator(new LinearInterpolator());
					clock.startAnimation(rotate);
				}
			}, 200);
		}
	}


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_shopping_empty);


		// getRootView returns the window's top view, so the whole view tree, not only the content
		// area, is passed to Parameters.setAppFont with the bold font.
		ViewGroup mContaner = (ViewGroup) findViewById(android.R.id.content).getRootView();
		Typeface bariol = Typeface.createFromAsset(getAssets(), "fonts/bariolbold2.otf");
		Parameters.setAppFont(mContaner, bariol);



		Button back = (Button) findViewById(R.id.back_button);
		back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		// The layout manager must be set here, before language() attaches an adapter; language()
		// looks the same RecyclerView up again by id.
		final RecyclerView pizzaRecycler = (RecyclerView) findViewById(R.id.pizza_recycler);
		// Set the layout manager for the recyclers
		LinearLayoutManager layoutManager = new LinearLayoutManager(this);
		pizzaRecycler.setLayoutManager(layoutManager);
		// Must come after setContentView, because language() finds the RecyclerView by id in the
		// inflated layout.
		language();
	}




	public void language() {

		// The language choice is an int under the key "pref"; when it has never been saved, getInt
		// returns 0 and the list uses the default names.
		final SharedPreferences sprMainLang = getSharedPreferences("main_lang", MODE_PRIVATE);
		RecyclerView pizzaRecycler;
		CaptionedImagesAdapterMenu adapter;



		// Each caption array has one entry per topic, in topic order, so list position i always
		// refers to topics[i] and pizzaImages[i] whatever language is shown.
		String[] por = new String[BuildMainShopping.topics.length];
		for (int i = 0; i < por.length; i++) {
			por[i] = BuildMainShopping.topics[i].getPor();
		}

		String[] hin = new String[BuildMainShopping.topics.length];
		for (int i = 0; i < hin.length; i++) {
			hin[i] = BuildMainShopping.topics[i].getHin();
		}

		String[] jap = new String[BuildMainShopping.topics.length];
		for (int i = 0; i < jap.length; i++) {
			jap[i] = BuildMainShopping.topics[i].getJap();
		}
		String[] kor = new String[BuildMainShopping.topics.length];
		for (int i = 0; i < kor.length; i++) {
			kor[i] = BuildMainShopping.topics[i].getKor();
		}
		String[] chin = new String[BuildMainShopping.topics.length];
		for (int i = 0; i < chin.length; i++) {
			chin[i] = BuildMainShopping.topics[i].getChin();
		}

		// These names are the captions used when the stored language is 0.
		String[] pizzaNames = new String[BuildMainShopping.topics.length];
		for (int i = 0; i < pizzaNames.length; i++) {
			pizzaNames[i] = BuildMainShopping.topics[i].getName();
		}

		String[] None = new String[BuildMainShopping.topics.length];
		for (int i = 0; i < None.length; i++) {
			None[i] = BuildMainShopping.topics[i].getNone();
		}

		String[] Ger = new String[BuildMainShopping.topics.length];
		for (int i = 0; i < Ger.length; i++) {
			Ger[i] = BuildMainShopping.topics[i].getGer();
		}

		String[] Esp = new String[BuildMainShopping.topics.length];
		for (int i = 0; i < Esp.length; i++) {
			Esp[i] = BuildMainShopping.topics[i].getEsp();
		}

		String[] Fra = new String[BuildMainShopping.topics.length];
		for (int i = 0; i < Fra.length; i++) {
			Fra[i] = BuildMainShopping.topics[i].getFra();
		}
		String[] Rus = new String[BuildMainShopping.topics.length];
		for (int i = 0; i < Rus.length; i++) {
			Rus[i] = BuildMainShopping.topics[i].getRus();
		}

		String[] Tur = new String[BuildMainShopping.topics.length];
		for (int i = 0; i < Tur.length; i++) {
			Tur[i] = BuildMainShopping.topics[i].getTur();
		}

		String[] Ita = new String[BuildMainShopping.topics.length];
		for (int i = 0; i < Ita.length; i++) {
			Ita[i] = BuildMainShopping.topics[i].getIta();
		}

		// Pizza image

		int[] pizzaImages = new int[BuildMainShopping.topics.length];
		// The images do not depend on language; every branch below pairs this one array with the
		// chosen captions.
		for (int i = 0; i < pizzaImages.length; i++) {
			pizzaImages[i] = BuildMainShopping.topics[i].getImageResourceId();
		}

		// 0 picks names, 1 Ger, 2 Esp, 3 Fra, 4 Rus, 5 Tur, 6 Ita, 7 por, 8 hin, 9 jap, 10 kor, 11
		// chin. For example, a stored 3 shows the French captions. Any value outside 0 to 11
		// matches no branch, so no adapter is set and the list stays empty.
		int lang = sprMainLang.getInt("pref", 0);

		pizzaRecycler = (RecyclerView) findViewById(R.id.pizza_recycler);
		// The plain adapter is wrapped by ScaleInAnimationAdapter, and that by
		// AlphaInAnimationAdapter, so each row scales up with a slight overshoot (tension 0.5)
		// over 500 ms while fading in. setFirstOnly(false) replays the animation every time a row
		// is bound, not only on its first appearance.
		if (lang == 0) {
			adapter = new CaptionedImagesAdapterMenu(pizzaNames, pizzaImages);
			ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapter);
			alphaIn.setInterpolator(new OvershootInterpolator(0.5f));
			alphaIn.setDuration(500);
			alphaIn.setFirstOnly(false);
			pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));

			// The listener goes on the inner adapter, not the wrappers. It must store the position
			// before calling goToActivity, which reads only position2.
			adapter.setListener(new CaptionedImagesAdapterMenu.Listener() {
				@Override
				public void onClick(int position) {
					position2 = position;
					goToActivity();

				}
			});
		}

		// Same setup as above, using the Ger captions.
		if (lang == 1) {
			adapter = new CaptionedImagesAdapterMenu(Ger, pizzaImages);
			ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapter);
			alphaIn.setInterpolator(new OvershootInterpolator(0.5f));
			alphaIn.setDuration(500);
			alphaIn.setFirstOnly(false);
			pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));

			adapter.setListener(new CaptionedImagesAdapterMenu.Listener() {
				@Override
				public void onClick(int position) {
					position2 = position;
					goToActivity();

				}
			});
		}
		// Same setup, using the Esp captions.
		if (lang == 2) {
			adapter = new CaptionedImagesAdapterMenu(Esp, pizzaImages);
			ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapter);
			alphaIn.setInterpolator(new OvershootInterpolator(0.5f));
			alphaIn.setDuration(500);
			alphaIn.setFirstOnly(false);
			pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));

			adapter.setListener(new CaptionedImagesAdapterMenu.Listener() {
				@Override
				public void onClick(int position) {
					position2 = position;
					goToActivity();

				}
			});
		}
		// Same setup, using the Fra captions.
		if (lang == 3) {
			adapter = new CaptionedImagesAdapterMenu(Fra, pizzaImages);
			ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapter);
			alphaIn.setInterpolator(new OvershootInterpolator(0.5f));
			alphaIn.setDuration(500);
			alphaIn.setFirstOnly(false);
			pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));

			adapter.setListener(new CaptionedImagesAdapterMenu.Listener() {
				@Override
				public void onClick(int position) {
					position2 = position;
					goToActivity();

				}
			});
		}
		// Same setup, using the Rus captions.
		if (lang == 4) {
			adapter = new CaptionedImagesAdapterMenu(Rus, pizzaImages);
			ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapter);
			alphaIn.setInterpolator(new OvershootInterpolator(0.5f));
			alphaIn.setDuration(500);
			alphaIn.setFirstOnly(false);
			pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));

			adapter.setListener(new CaptionedImagesAdapterMenu.Listener() {
				@Override
				public void onClick(int position) {
					position2 = position;
					goToActivity();

				}
			});
		}
		// Same setup, using the Tur captions.
		if (lang == 5) {
			adapter = new CaptionedImagesAdapterMenu(Tur, pizzaImages);
			ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapter);
			alphaIn.setInterpolator(new OvershootInterpolator(0.5f));
			alphaIn.setDuration(500);
			alphaIn.setFirstOnly(false);
			pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));

			adapter.setListener(new CaptionedImagesAdapterMenu.Listener() {
				@Override
				public void onClick(int position) {
					position2 = position;
					goToActivity();

				}
			});
		}

		// Same setup, using the Ita captions.
		if (lang == 6) {
			adapter = new CaptionedImagesAdapterMenu(Ita, pizzaImages);
			ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapter);
			alphaIn.setInterpolator(new OvershootInterpolator(0.5f));
			alphaIn.setDuration(500);
			alphaIn.setFirstOnly(false);
			pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));

			adapter.setListener(new CaptionedImagesAdapterMenu.Listener() {
				@Override
				public void onClick(int position) {
					position2 = position;
					goToActivity();

				}
			});
		}

		// Same setup, using the por captions.
		if (lang == 7) {
			adapter = new CaptionedImagesAdapterMenu(por, pizzaImages);

			ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapter);
			alphaIn.setInterpolator(new OvershootInterpolator(0.5f));
			alphaIn.setDuration(500);
			alphaIn.setFirstOnly(false);
			pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));

			adapter.setListener(new CaptionedImagesAdapterMenu.Listener() {
				@Override
				public void onClick(int position) {

					position2 = position;
					goToActivity();
				}

			});

		}
		// Same setup, using the hin captions.
		if (lang == 8) {
			adapter = new CaptionedImagesAdapterMenu(hin, pizzaImages);

			ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapter);
			alphaIn.setInterpolator(new OvershootInterpolator(0.5f));
			alphaIn.setDuration(500);
			alphaIn.setFirstOnly(false);
			pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));

			adapter.setListener(new CaptionedImagesAdapterMenu.Listener() {
				@Override
				public void onClick(int position) {

					position2 = position;
					goToActivity();
				}

			});

		}
		// Same setup, using the jap captions.
		if (lang == 9) {

			adapter = new CaptionedImagesAdapterMenu(jap, pizzaImages);

			ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapter);
			alphaIn.setInterpolator(new OvershootInterpolator(0.5f));
			alphaIn.setDuration(500);
			alphaIn.setFirstOnly(false);
			pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));

			adapter.setListener(new CaptionedImagesAdapterMenu.Listener() {
				@Override
				public void onClick(int position) {

					position2 = position;
					goToActivity();
				}

			});

		}
		// Same setup, using the kor captions.
		if (lang == 10) {

			adapter = new CaptionedImagesAdapterMenu(kor, pizzaImages);

			ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapter);
			alphaIn.setInterpolator(new OvershootInterpolator(0.5f));
			alphaIn.setDuration(500);
			alphaIn.setFirstOnly(false);
			pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));

			adapter.setListener(new CaptionedImagesAdapterMenu.Listener() {
				@Override
				public void onClick(int position) {

					position2 = position;
					goToActivity();
				}

			});

		}
		// Last language branch, using the chin captions; it follows the same wrapping and listener
		// order as every other branch.
		if (lang == 11) {

			adapter = new CaptionedImagesAdapterMenu(chin, pizzaImages);

			ScaleInAnimationAdapter alphaIn = new ScaleInAnimationAdapter(adapter);
			alphaIn.setInterpolator(new OvershootInterpolator(0.5f));
			alphaIn.setDuration(500);
			alphaIn.setFirstOnly(false);
			pizzaRecycler.setAdapter(new AlphaInAnimationAdapter(alphaIn));

			adapter.setListener(new CaptionedImagesAdapterMenu.Listener() {
				@Override
				public void onClick(int position) {

					position2 = position;
					goToActivity();
				}

			});

		}

	}

	@Override
	public void onBackPressed() {
		finish();

	}

	@Override
	public void finish() {
		// super.finish() runs first; overridePendingTransition called right after it sets the
		// animation used while this screen closes.
		super.finish();
		// Transfer to previous
		overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
	}
}
