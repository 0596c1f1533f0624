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
 * Rewarded-ad screen whose button opens j3. The activity is its own rewarded listener.
 */
public class j2 extends AppCompatActivity implements MaxRewardedAdListener {
private Button nextButton;
private MaxRewardedAd rewardedAd;
private final Handler retryHandler = new Handler();
private int retryAttempt;

@Override
protected void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
setContentView(R.layout.activity_j2);



        AppLovinSdk.getInstance( this ).setMediationProvider( "max" );
        AppLovinSdk.initializeSdk( this, new AppLovinSdk.SdkInitializationListener() {
        @Override
public void onSdkInitialized( final AppLovinSdkConfiguration configuration )
{
        }
        } );

// Rewarded Ad
rewardedAd = MaxRewardedAd.getInstance( "YOUR_REWARDED_AD_UNIT_ID", this );
// The rewarded ad is set up right away rather than in the initialization callback, which is empty
// here.
rewardedAd.setListener( this );
rewardedAd.loadAd();

nextButton = findViewById(R.id.n0);
nextButton.setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View v) {
    Intent intent = new Intent(j2.this, j3.class);
    startActivity(intent);

    // rewardedAd is assigned in onCreate before this listener is set, so it is never null here. j3
    // starts before the ad is shown.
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
// The wait is 2^min(6, retryAttempt) seconds. Attempt 1 waits 2 s, attempt 3 waits 8 s, and
// attempt 6 and later wait 64 s. onAdLoaded resets the count to 0.
long delayMillis = TimeUnit.SECONDS.toMillis( (long) Math.pow( 2, Math.min( 6, retryAttempt ) ) );

// retryHandler is bound to the main thread's Looper, so the retry runs on that thread.
retryHandler.postDelayed( new Runnable() {
@Override
public void run() {
        rewardedAd.loadAd();
        }
        }, delayMillis );
        }

public void onAdDisplayFailed( final MaxAd ad, final MaxError error ) {
// A display failure reloads at once, without the backoff delay.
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
