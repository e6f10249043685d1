/*
 * Shows the flash-card result screen with a banner ad. The banner is hidden when the "request"
 * preference "pref" holds 77 and loaded otherwise; playagain returns to the shopping flash-card
 * menu.
 */
package com.tortator.vivoapp.vocabulary.FlashCards.FlashShopping;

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

public class ResultShoppingFlash extends Activity {
@Override
protected void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
setContentView(R.layout.activity_resultflash);
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000"); // banner ad initialize
        AdView mAdview;
        mAdview=(AdView)findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        SharedPreferences requestshared = this.getSharedPreferences("request", Context.MODE_PRIVATE); //which store data in share files
        int preference1 = requestshared.getInt("pref",0);
        // GONE removes the banner and the space it takes; any other value, including the default
        // 0, loads it.
        if (preference1==77){
        mAdview.setVisibility(View.GONE);}
        else {
            mAdview.loadAd(adRequest);
        }

        }

/**
 * Starts a new ActivityShoppingFlash and finishes this screen, so the result screen is not left
 * underneath the menu.
 */
public void playagain(View o){

        Intent i2=new Intent(this,ActivityShoppingFlash.class);
        startActivity(i2);
        overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
        finish();
        }
        }
