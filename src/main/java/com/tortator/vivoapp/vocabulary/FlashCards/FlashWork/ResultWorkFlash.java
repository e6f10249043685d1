/*
 * Shows the flash-card result screen with a banner ad at the bottom and offers a way back to the
 * topic menu. onCreate initialises the Mobile Ads library, then hides the banner when the
 * "request" preference holds the off flag, or otherwise loads it.
 */
package com.tortator.vivoapp.vocabulary.FlashCards.FlashWork;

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

public class ResultWorkFlash extends Activity {

    @Override/*ads here*/
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resultflash);
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");


        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();

        SharedPreferences auto2 = getSharedPreferences("request", Context.MODE_PRIVATE);

        // 77 marks that ads are switched off
        if (auto2.getInt("pref", 0) == 77) {
            // GONE rather than INVISIBLE, so the layout frees the banner's space, and no ad
            // request is sent.
            mAdview.setVisibility(View.GONE);
        } else {
            mAdview.loadAd(adRequest);
        }
    }

    /**
     * Reopens the topic menu with the reverse animation and finishes this screen, so the result
     * screen is not left on the back stack.
     */
    public void playagain(View view) {
        Intent intent = new Intent(this, ActivityWorkFlash.class);
        startActivity(intent);
        overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
        finish();


    }

}
