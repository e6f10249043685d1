/*
 * Shows the result screen at the end of a Leisure flash-card round. onCreate lays out
 * activity_resultflash and then either hides its banner or loads an ad into it, depending on the
 * int stored under "pref" in the "request" preferences. playagain returns to ActivityLeisureFlash.
 */
package com.tortator.vivoapp.vocabulary.FlashCards.FlashLeisure;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class ResultLeisureFlash extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resultflash);

        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().
                build();

        SharedPreferences pref6 = getSharedPreferences("request", MODE_PRIVATE);
        int premium = pref6.getInt("pref",0);

        // Only the exact value 77 hides the banner; a missing key reads as the default 0, so the
        // ad is loaded.
        if (premium  == 77) {
            mAdview.setVisibility(View.GONE);
        }else{
            mAdview.loadAd(adRequest);
        }
    }

    //onclick functions

    public void playagain(View view){
        final Intent intent = new Intent(this,ActivityLeisureFlash.class);
        startActivity(intent);
        overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
        // Finishing keeps the result screen off the back stack, so Back from the Leisure menu does
        // not come back here.
        finish();
    }
}
