// Stand-in for the AppLovin MAX SDK, which no registry here serves: just what play_3 calls.
package com.applovin.mediation.ads;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

/**
 * What the interstitial and the rewarded ad share. A load fills unless a test has called
 * failLoads(true); callbacks come on the main Looper, and each load, its outcome, each show, its
 * display and hiding, and each destroy are logged under the tag "AppLovinSdk".
 */
public abstract class FullscreenAd {
    private static boolean loadsFail;

    private final String kind;
    private final String adUnitId;
    private final MaxAd ad = new MaxAd() {
    };
    MaxAdListener listener;
    private boolean ready;
    private boolean destroyed;

    FullscreenAd(String kind, String adUnitId) {
        this.kind = kind;
        this.adUnitId = adUnitId;
    }

    /** For tests only: from now on every load fails, or fills again. */
    public static void failLoads(boolean fail) {
        loadsFail = fail;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public boolean isReady() {
        return ready;
    }

    public void loadAd() {
        ready = false;
        log(kind, adUnitId, "load");
        post(new Runnable() {
            @Override
            public void run() {
                if (destroyed) {
                    return;
                }
                ready = fills(kind, adUnitId);
                if (ready) {
                    listener.onAdLoaded(ad);
                } else {
                    listener.onAdLoadFailed(adUnitId, new MaxError() {
                    });
                }
            }
        });
    }

    public void showAd() {
        log(kind, adUnitId, "show");
        if (!ready) {
            log(kind, adUnitId, "not ready, nothing shown");
            return;
        }
        ready = false;
        post(new Runnable() {
            @Override
            public void run() {
                log(kind, adUnitId, "displayed");
                listener.onAdDisplayed(ad);
                played(ad);
                log(kind, adUnitId, "hidden");
                listener.onAdHidden(ad);
            }
        });
    }

    /** Releases the ad: it is no longer ready and a load under way reports nothing. */
    public void destroy() {
        log(kind, adUnitId, "destroy");
        destroyed = true;
        ready = false;
    }

    /** Called between displayed and hidden. */
    void played(MaxAd ad) {
    }

    /** Logs the outcome of a load; returns whether it fills. */
    static boolean fills(String kind, String adUnitId) {
        log(kind, adUnitId, loadsFail ? "failed to load" : "loaded");
        return !loadsFail;
    }

    static void log(String kind, String adUnitId, String what) {
        Log.i("AppLovinSdk", kind + " " + adUnitId + ": " + what);
    }

    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
