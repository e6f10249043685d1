/*
 * Shows a finishing screen that carries one banner ad and can start the appearance flash cards
 * again. The banner is either hidden or requested, depending on an integer kept in the "request"
 * preferences file.
 */
package com.tortator.vivoapp.vocabulary.FlashCards.FlashAppearance;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class ResultAppearanceFlash extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resultflash);

        MobileAds.initialize(getApplicationContext(),"ca-app-pub-0000000000000000~0000000000");
        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();


        // A missing "pref" key reads as 0, so the banner loads unless the flag was explicitly
        // stored.
        SharedPreferences request = getSharedPreferences("request", Context.MODE_PRIVATE);
        // 77 marks that ads are disabled
        if (request.getInt("pref", 0) == 77) {
            mAdview.setVisibility(View.GONE);
        } else {
            mAdview.loadAd(adRequest);
        }
    }

    /**
     * Its public void (View) signature is the form an android:onClick layout attribute needs, and
     * finish() keeps this screen out of the back stack.
     */
    public void playagain(View view){
        Intent intent = new Intent(this, ActivityAppearanceFlash.class);
        startActivity(intent);
        overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
        finish();
    }
}
