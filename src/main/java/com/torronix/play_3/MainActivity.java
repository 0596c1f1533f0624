package com.torronix.play_3;

import android.content.Intent;
import android.net.Uri;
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
 * Entry screen. Three buttons open j1, j2 and j4, and a fourth opens the privacy policy page. Ads
 * are created only after the AppLovin SDK reports that it is initialized.
 */
public class MainActivity extends AppCompatActivity {
private Button firstButton, secondButton, thirdButton, privacy;
private MaxInterstitialAd interstitialAd;
private MaxAdView adView;
    @Override
protected void onCreate (Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
setContentView(R.layout.activity_main);

firstButton = findViewById(R.id.bnn1);
firstButton.setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View v) {
        // The next screen opens whether or not an ad was shown. j1 starts first, then the
        // interstitial is shown over it.
        Intent intent = new Intent(MainActivity.this, j1.class);
        startActivity(intent);
        // The interstitial only exists once the SDK has finished initializing
        if (interstitialAd != null && interstitialAd.isReady()) {
            interstitialAd.showAd();
        }
        }
});

secondButton = findViewById(R.id.bnn2);
secondButton.setOnClickListener(new View.OnClickListener() {
@Override
public void onClick(View v) {
Intent intent = new Intent(MainActivity.this, j2.class);
startActivity(intent);
        // Like the first button, this one starts j2 before showing the interstitial. The null
        // check covers taps made before initialization.
        if (interstitialAd != null && interstitialAd.isReady()) {
        interstitialAd.showAd();
        }
        }
});

thirdButton = findViewById(R.id.bnn3);
thirdButton.setOnClickListener(new View.OnClickListener() {
@Override
public void onClick(View v) {
Intent intent = new Intent(MainActivity.this, j4.class);
startActivity(intent);
        // Same order as the second button: j4 starts, then the interstitial is shown if ready.
        if (interstitialAd != null && interstitialAd.isReady()) {
        interstitialAd.showAd();
        }
}
});

privacy = findViewById(R.id.btn_privacy);
privacy.setOnClickListener(new View.OnClickListener() {
@Override
public void onClick(View v) {
        Uri uri = Uri.parse("https://app-policy.example/policy.html");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(intent);

}
});

        // Set before initializeSdk so the provider is in place when initialization runs.
        AppLovinSdk.getInstance( this ).setMediationProvider( "max" );
        AppLovinSdk.initializeSdk( this, new AppLovinSdk.SdkInitializationListener() {
        @Override
public void onSdkInitialized( final AppLovinSdkConfiguration configuration )
{
        // Both ads are created here, so interstitialAd stays null until this callback fires.
        interstitialadload();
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
 * Replaces interstitialAd with a new instance and starts loading it; the old one is destroyed once
 * hidden. onAdLoadFailed does nothing, so no new attempt follows a failed load.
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
                Toast.makeText(MainActivity.this, "Max ad loaded", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onAdDisplayed(MaxAd ad) {
                        // Starts loading a fresh instance as soon as one is shown, so a later tap
                        // can find a ready ad.
                        interstitialadload();
                        }
                @Override
                public void onAdHidden(MaxAd ad) {
                        thisAd.destroy();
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

                        }
                        };

                        // The listener is attached before loadAd so the load result reaches it.
                        interstitialAd.setListener(maxAdListener);
                        interstitialAd.loadAd();


                        }

                        }
