/*
 * Shows the environment flash-card result screen. It has a banner ad that is loaded unless a
 * stored preference turns it off, and a play-again action that opens a new
 * ActivityEnvironmentFlash and closes this screen.
 */
package com.tortator.vivoapp.vocabulary.FlashCards.FlashEnvironment;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class ResultEnvironmentFlash extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resultflash);

        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        SharedPreferences store1 = getSharedPreferences("request", 0);
        int request = store1.getInt("pref", 0);
        // Only the exact value 77 under "pref" hides the banner. The default 0, returned when
        // nothing is stored, and every other value load an ad.
        if (request == 77) {
            mAdview.setVisibility(View.GONE);


        } else {
            mAdview.loadAd(adRequest);


        }
    }

    /**
     * Starts a new ActivityEnvironmentFlash and finishes this screen, so the result screen does
     * not stay under it on the back stack.
     */
    public void playagain(View view) {
        {
            Intent intent2 = new Intent(this, ActivityEnvironmentFlash.class);
            startActivity(intent2);
            // Called right after startActivity so the slide animation applies to this transition.
            overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            finish();
        }
    }
}
