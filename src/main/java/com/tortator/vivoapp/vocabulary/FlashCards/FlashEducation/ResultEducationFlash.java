/*
 * Shows the flash-card result screen with a banner ad and leads back to the education topic menu.
 */
package com.tortator.vivoapp.vocabulary.FlashCards.FlashEducation;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class ResultEducationFlash extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resultflash);

        MobileAds.initialize(getApplicationContext(), "YOUR_ADMOB_APP_ID");

        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();


        SharedPreferences settings = getSharedPreferences("request", 0);
        int request = settings.getInt("pref", 0);
        // A stored "pref" of 77 removes the banner from layout with GONE; any other value,
        // including the default 0, loads it.
        if (request == 77) {

            mAdview.setVisibility(View.GONE);
        } else {
            mAdview.loadAd(adRequest);
        }


    }

    /**
     * Opens a new ActivityEducationFlash and finishes this screen, with the menu's reverse
     * animation; the View parameter fits the android:onClick handler form.
     */
    public void playagain(View o) {
        Intent intent = new Intent(ResultEducationFlash.this, ActivityEducationFlash.class);
        startActivity(intent);
        overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
        finish();
    }
}
