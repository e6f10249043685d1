/*
 * Shows the shared result layout for the art section, with a banner that is removed or loaded
 * according to the "request" preference. Its playagain handler starts a new ActivityArtFlash run.
 */
package com.tortator.vivoapp.vocabulary.FlashCards.FlashArt;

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

public class ResultArtFlash extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resultflash);

        // The Mobile Ads SDK is initialized here, before the banner request below is issued.
        MobileAds.initialize(getApplicationContext(),"ca-app-pub-0000000000000000~0000000000");
        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();

        // An unset "pref" reads as 0, which takes the loadAd branch.
        SharedPreferences request = getSharedPreferences("request", Context.MODE_PRIVATE);
        // 77 marks that ads are disabled
        if (request.getInt("pref", 0) == 77) {
            mAdview.setVisibility(View.GONE);
        } else {
            mAdview.loadAd(adRequest);
        }
    }

    /**
     * finish() after starting the new run drops this result screen, so going back from the new run
     * does not return here.
     */
    public void playagain(View view){
        Intent intent = new Intent(this, ActivityArtFlash.class);
        startActivity(intent);
        overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
        finish();
    }


}
