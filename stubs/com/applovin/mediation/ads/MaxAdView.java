// Stand-in for the AppLovin MAX SDK, which no registry here serves: just what play_3 calls.
package com.applovin.mediation.ads;

import android.content.Context;
import android.view.View;

/**
 * A banner: a plain view that the app sizes and places; a load only logs what it asked for and how
 * it went, unless the banner is destroyed first.
 */
public class MaxAdView extends View {
    private final String adUnitId;
    private boolean destroyed;

    public MaxAdView(String adUnitId, Context context) {
        super(context);
        this.adUnitId = adUnitId;
    }

    public void loadAd() {
        FullscreenAd.log("banner", adUnitId, "load");
        FullscreenAd.post(new Runnable() {
            @Override
            public void run() {
                if (!destroyed) {
                    FullscreenAd.fills("banner", adUnitId);
                }
            }
        });
    }

    /** Releases the banner: a load under way reports nothing. */
    public void destroy() {
        FullscreenAd.log("banner", adUnitId, "destroy");
        destroyed = true;
    }
}
