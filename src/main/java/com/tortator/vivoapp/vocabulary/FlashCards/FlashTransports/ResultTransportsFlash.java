/*
 * Shows the flash-card result screen with a banner ad and offers a way back to the transport topic
 * picker. The banner is hidden rather than loaded when the int "pref" in the "request" preferences
 * equals 77.
 */
package com.tortator.vivoapp.vocabulary.FlashCards.FlashTransports;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class ResultTransportsFlash extends Activity {




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resultflash);

        MobileAds.initialize(getApplicationContext(), "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");

        AdView mAdview= (AdView)findViewById(R.id.adView);
        AdRequest adRequest=new AdRequest.Builder().build();
        SharedPreferences mySharedPreferes3=getSharedPreferences("request",0);
        if(mySharedPreferes3.getInt("pref",0)==77) {
            mAdview.setVisibility(View.GONE);
        }
        else {
            mAdview.loadAd(adRequest);
        }

    }
    /**
     * Takes a View so it can serve as a layout onClick handler. finish() drops this result screen
     * so the new picker replaces it.
     */
    public void playagain(View view){
        Intent intent=new Intent(this,ActivityTransportFlash.class);
        startActivity(intent);
        overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
        finish();




    }

}
