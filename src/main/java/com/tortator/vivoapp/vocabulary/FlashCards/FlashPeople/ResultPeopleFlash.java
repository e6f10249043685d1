/*
 * Shows the end-of-session screen for these flash cards with a banner ad. The banner is hidden
 * when the stored "pref" value under "request" is 77 and is loaded otherwise. playagain returns to
 * the topic menu.
 */
package com.tortator.vivoapp.vocabulary.FlashCards.FlashPeople;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import com.tortator.vivoapp.vocabulary.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class ResultPeopleFlash extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resultflash);

        // The Mobile Ads SDK is initialized with the app ID before the banner is loaded.
        MobileAds.initialize(getApplicationContext(),"ca-app-pub-0000000000000000~0000000000"); //admob app ID

        AdView mAdview = (AdView)findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();

        SharedPreferences request = getSharedPreferences("request", 0);
        // This is the same check ActivityPeopleFlash uses for its interstitial. GONE also frees
        // the banner's layout space.
        if (request.getInt("pref", 0) == 77) {
            mAdview.setVisibility(View.GONE);
        }
        else {
            mAdview.loadAd(adRequest);
        }


    }


    // back to the people flash cards menu
    public void playagain(View o) {
        // Starts a new menu instance rather than returning to an earlier one, which
        // ActivityPeopleFlash finished when it opened the cards.
        Intent intent = new Intent(this, ActivityPeopleFlash.class);

        startActivity(intent);
        overridePendingTransition(R.anim.pull_right2, R.anim.push_left2);
        // Finishing keeps this result screen from staying under the menu.
        finish();
    }
}
