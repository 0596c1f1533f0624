package com.torronix.play_3;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

import java.util.concurrent.TimeUnit;

/**
 * Rewarded-ad screen reached from j2. Its button opens j4.
 */
public class j3 extends AppCompatActivity implements MaxRewardedAdListener {
private Button nextButton;
private MaxRewardedAd rewardedAd;
private final Handler retryHandler = new Handler();
        private int retryAttempt;
        @Override
protected void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
setContentView(R.layout.activity_j3);

        AppLovinSdk.getInstance( this ).setMediationProvider( "max" );
        AppLovinSdk.initializeSdk( this, new AppLovinSdk.SdkInitializationListener() {
        @Override
public void onSdkInitialized( final AppLovinSdkConfiguration configuration )
{
        }
        } );

// Rewarded Ad
rewardedAd = MaxRewardedAd.getInstance( "YOUR_REWARDED_AD_UNIT_ID", this );
// Created and loaded immediately in onCreate. The initialization callback above does nothing.
rewardedAd.setListener( this );
rewardedAd.loadAd();

nextButton = findViewById(R.id.p5);
nextButton.setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View v) {
        Intent intent = new Intent(j3.this, j4.class);
        startActivity(intent);

        // rewardedAd is always set by this point, since onCreate assigns it before the click
        // listener exists.
        if (rewardedAd.isReady()) {
            rewardedAd.showAd();
        }
    }
});

        }

@Override
protected void onDestroy() {
super.onDestroy();
// Drops the pending load retries, which would otherwise keep this screen and keep reloading.
retryHandler.removeCallbacksAndMessages(null);
}

public void onAdLoaded( final MaxAd ad ) {
        // Reset retry attempt
retryAttempt = 0;
        }

public void onAdLoadFailed( final String adUnitId, final MaxError error ) {
        // Rewarded ad failed to load. Retry with exponentially higher delays,
        // up to a maximum delay (in this case 64 seconds).
retryAttempt++;
// With the cap at exponent 6, attempt 2 waits 4 s, attempt 5 waits 32 s, and every attempt from 6
// on waits 64 s.
long delayMillis = TimeUnit.SECONDS.toMillis( (long) Math.pow( 2, Math.min( 6, retryAttempt ) ) );

// Posts to the main thread's Looper. A successful load in between does not cancel a pending
// retry; leaving the screen does.
retryHandler.postDelayed( new Runnable() {
@Override
public void run() {
        rewardedAd.loadAd();
        }
        }, delayMillis );
        }

public void onAdDisplayFailed( final MaxAd ad, final MaxError error ) {
// Reloads immediately, bypassing the retry delay used for load failures.
rewardedAd.loadAd();
        }

public void onAdClicked( final MaxAd ad ) {}
public void onAdDisplayed( final MaxAd ad ) {}

public void onAdHidden( final MaxAd ad ) {
        // Rewarded ad is hidden. Pre-load the next ad
rewardedAd.loadAd();
        }

public void onUserRewarded( final MaxAd ad, final MaxReward reward ) {
        // Rewarded ad was displayed and user should receive the reward
        }

public void onRewardedVideoStarted( final MaxAd ad ) {}
public void onRewardedVideoCompleted( final MaxAd ad ) {}

        }
