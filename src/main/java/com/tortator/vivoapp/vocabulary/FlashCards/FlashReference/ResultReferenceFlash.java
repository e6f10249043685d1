/*
 * Shows the flash-card result screen with a banner ad and lets the user return to the topic menu.
 * The banner is hidden instead of loaded when the shared "request" preference holds the opt-out
 * value.
 */
package com.tortator.vivoapp.vocabulary.FlashCards.FlashReference;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class ResultReferenceFlash extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resultflash);

        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");

        AdView mAdview = (AdView)findViewById(R.id.adView);

        AdRequest adRequest = new AdRequest.Builder().build();

        SharedPreferences sps = getSharedPreferences("request", 0);
        // This reads the same preference file and key as ActivityReferenceFlash, so one stored
        // value controls both ads.
        int nreq = sps.getInt("pref", 0);

        // a stored value of 77 hides the banner instead of loading it
        if(nreq ==77){
            mAdview.setVisibility(View.GONE);
        }
        else {
            mAdview.loadAd(adRequest);
        }


    }

    /**
     * Opens a new topic menu and finishes this screen, so back does not return here. The View
     * parameter matches the signature that android:onClick handlers require.
     */
    public void playagain(View o){
        Intent intent = new Intent(ResultReferenceFlash.this, ActivityReferenceFlash.class);
        startActivity(intent);
        overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
        finish();
    }
}
