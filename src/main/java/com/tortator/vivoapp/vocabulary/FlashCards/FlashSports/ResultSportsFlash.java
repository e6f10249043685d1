/*
 * A results screen for the sports flash cards, with a banner ad at the bottom. The ad is hidden
 * when the "request" preferences hold 77 under "pref", and loaded otherwise. playagain reopens the
 * sports topic menu and closes this screen.
 */
package com.tortator.vivoapp.vocabulary.FlashCards.FlashSports;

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

public class ResultSportsFlash extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resultflash);

        MobileAds.initialize(getApplicationContext(),
                "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");

        AdView mAdview = (AdView) findViewById(R.id.adView);

        AdRequest adRequest = new AdRequest.Builder()
                .build();

        SharedPreferences mugh = getSharedPreferences("request", Context.MODE_PRIVATE);
        int me2 = mugh.getInt("pref", 0);

        // With 77 the banner is set to GONE and no request is made; any other value, including the
        // default 0, loads it.
        if (me2 == 77) {
            mAdview.setVisibility(View.GONE);
        } else {
            mAdview.loadAd(adRequest);
        }
    }


    public void playagain(View o) {
        // Starts a fresh menu instance, then finishes this one, so Back from the menu does not
        // return to the results.
        Intent intent = new Intent(this, ActivitySportsFlash.class);
        startActivity(intent);
        overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
        finish();
    }

}
