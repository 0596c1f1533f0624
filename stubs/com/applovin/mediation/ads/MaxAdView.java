// Stand-in for the AppLovin MAX SDK, which no registry here serves: just what play_3 calls.
package com.applovin.mediation.ads;

import android.content.Context;
import android.view.View;

/**
 * A banner: a plain view that the app sizes and places; a load only logs what it asked for and how
 * it went.
 */
public class MaxAdView extends View {
    private final String adUnitId;

    public MaxAdView(String adUnitId, Context context) {
        super(context);
        this.adUnitId = adUnitId;
    }

    public void loadAd() {
        FullscreenAd.log("banner", adUnitId, "load");
        FullscreenAd.post(new Runnable() {
            @Override
            public void run() {
                FullscreenAd.fills("banner", adUnitId);
            }
        });
    }
}
