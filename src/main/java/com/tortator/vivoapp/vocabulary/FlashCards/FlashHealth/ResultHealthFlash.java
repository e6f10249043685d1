/*
 * Shows the health flash-card result screen. The banner ad is hidden when the "request" preference
 * holds 77 and loaded otherwise. Play-again starts a fresh ActivityHealthFlash menu and closes
 * this screen.
 */
package com.tortator.vivoapp.vocabulary.FlashCards.FlashHealth;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class ResultHealthFlash extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resultflash);

        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        SharedPreferences store1 = getSharedPreferences("request", 0);
        int request = store1.getInt("pref", 0);
        // Only 77 hides the banner; the default 0 for a missing key loads an ad like any other
        // value.
        if (request == 77) {
            mAdview.setVisibility(View.GONE);


        } else {
            mAdview.loadAd(adRequest);


        }
    }

    /**
     * Starts a new ActivityHealthFlash rather than returning to an earlier one, then finishes so
     * this result is not left on the back stack.
     */
    public void playagain(View view) {
        {
            Intent intent2 = new Intent(this, ActivityHealthFlash.class);
            startActivity(intent2);
            overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            finish();
        }
    }
}
