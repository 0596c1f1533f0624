package com.torronix.play_3;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

/**
 * Reached from j3 or from MainActivity's third button. Its button opens j5, showing the
 * interstitial first when one is ready.
 */
public class j4 extends AppCompatActivity {
private Button nextButton;
private MaxInterstitialAd interstitialAd;
private MaxAdView adView;
@Override
protected void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
setContentView(R.layout.activity_j4);

nextButton = findViewById(R.id.p1);
nextButton.setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View v) {
        // The interstitial only exists once the SDK has finished initializing
        if (interstitialAd != null && interstitialAd.isReady()) {
            interstitialAd.showAd();
            // j5 opens once the ad is hidden, so that it does not cover the ad.
            return;
        }
        // No ad was shown, so j5 opens at once.
        Intent intent = new Intent(j4.this, j5.class);
        startActivity(intent);
    }
});

        // Set before initializeSdk so the provider is in place when initialization runs.
        AppLovinSdk.getInstance( this ).setMediationProvider( "max" );
        AppLovinSdk.initializeSdk( this, new AppLovinSdk.SdkInitializationListener() {
        @Override
public void onSdkInitialized( final AppLovinSdkConfiguration configuration )
{
        // AppLovin SDK is initialized, start loading ads
                interstitialadload();
                // The banner is added only once the SDK is initialized.
                bannerAd();
        }
        } );
        }

@Override
protected void onDestroy() {
super.onDestroy();
        // The banner exists only once the SDK is initialized.
        if (adView != null) {
        adView.destroy();
        }
        }


private void bannerAd() {
        adView = new MaxAdView( "YOUR_BANNER_AD_UNIT_ID", this );
        int width = ViewGroup.LayoutParams.MATCH_PARENT;
        int height = getResources().getDimensionPixelSize(R.dimen.banner);

        adView.setLayoutParams(new FrameLayout.LayoutParams(width, height));

        adView.setBackgroundColor( getColor( R.color.white ) );
        ViewGroup rootView = findViewById( R.id.maxad_container );
        rootView.addView( adView );

        // Load the ad
        adView.loadAd();
        }

/**
 * Overwrites interstitialAd on each call; the instance it replaces is destroyed once hidden. Load
 * failures trigger no further attempt.
 */
private void interstitialadload() {
        // Create an InterstitialAd object and specify the AD unit.
        interstitialAd = new MaxInterstitialAd(
        getResources().getString(R.string.interstitial_id), this);
        final MaxInterstitialAd thisAd = interstitialAd;

        MaxAdListener maxAdListener = new MaxAdListener() {
@Override
public void onAdLoaded(MaxAd ad) {
        // Interstitial ad is ready to be shown.
        Toast.makeText(j4.this, "Max ad loaded", Toast.LENGTH_SHORT).show();
        }

@Override
public void onAdDisplayed(MaxAd ad) {
        // Starts loading a replacement the moment one is shown.
        interstitialadload();
        }
@Override
public void onAdHidden(MaxAd ad) {
        thisAd.destroy();
        startActivity(new Intent(j4.this, j5.class));
        }

@Override
public void onAdLoadFailed(final String adUnitId, MaxError error) {
        // Interstitial ad failed to load
        }

@Override
public void onAdClicked(MaxAd ad) {

        }

@Override
public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        startActivity(new Intent(j4.this, j5.class));
        }
        };

        // Listener is set before loadAd so no load callback is missed.
        interstitialAd.setListener(maxAdListener);
        interstitialAd.loadAd();


        }

        }
