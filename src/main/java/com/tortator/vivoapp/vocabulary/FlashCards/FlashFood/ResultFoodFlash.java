/*
 * Shows the food flash-card result screen with a banner ad. The ad is skipped when the "request"
 * preference holds 77. Play-again reopens ActivityFoodFlash and closes this screen.
 */
package com.tortator.vivoapp.vocabulary.FlashCards.FlashFood;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class ResultFoodFlash extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resultflash);

        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        AdView mAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        SharedPreferences store1 = getSharedPreferences("request", 0);
        int request = store1.getInt("pref", 0);
        // The exact value 77 hides the banner; 0, returned when the key is missing, and any other
        // value request one.
        if (request == 77) {
            mAdview.setVisibility(View.GONE);


        } else {
            mAdview.loadAd(adRequest);


        }
    }

    /**
     * Opens a fresh ActivityFoodFlash, then finishes, so Back from the new game does not land on
     * this result.
     */
    public void playagain(View view) {
        {
            Intent intent2 = new Intent(this, ActivityFoodFlash.class);
            startActivity(intent2);
            overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
            finish();
        }
    }
}
