/*
 * Checks each screen's buttons, the screen each tap opens, and the ad traffic it causes, reading
 * results from Robolectric's shadows and the "AppLovinSdk" log tag. Ad log lines have the form
 * kind, ad unit id, colon, event, so the helpers count exact lines such as the interstitial prefix
 * plus "show". The helpers open a screen fully or only create it, tap and idle the main Looper,
 * and move the Looper clock forward by whole seconds for retry timing. FullscreenAd.failLoads is a
 * static switch shared by all ads, so it is reset after every test.
 */
package com.torronix.play_3;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.Button;

import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.ads.FullscreenAd;
import com.applovin.mediation.ads.MaxAdView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    /**
     * Prefix of every interstitial log line; an event word such as "load", "loaded" or "show" is
     * appended.
     */
    private static final String INTERSTITIAL = "interstitial YOUR_INTERSTITIAL_AD_UNIT_ID: ";
    private static final String REWARDED = "rewarded YOUR_REWARDED_AD_UNIT_ID: ";

    @After
    public void loadsFillAgain() {
        // The flag is static and would otherwise make the next test's loads fail too.
        FullscreenAd.failLoads(false);
    }

    private static <T extends Activity> T open(Class<T> screen) {
        // Callers assert finished loads right after this returns, so the posted load outcomes have
        // already run by then.
        return Robolectric.buildActivity(screen).setup().get();
    }

    /** Only created: the SDK's initialization callback is still waiting in the Looper. */
    private static Activity created(Class<? extends Activity> screen) {
        return Robolectric.buildActivity(screen).create().get();
    }

    /** Taps the view, runs the main Looper and returns the activity intent that the tap sent. */
    private static Intent tap(Activity activity, int id) {
        // The click comes first, then the idle runs posted ad callbacks. A navigation that waits
        // for an ad to be hidden is therefore sent before the intent is read.
        activity.findViewById(id).performClick();
        shadowOf(getMainLooper()).idle();
        // Consumes the intent; null when nothing was started.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void assertOpens(Class<? extends Activity> screen, Intent intent) {
        // Needs an explicit intent, because only the component's class name is compared.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    /** How many lines the ad SDK stand-in has logged that are this one. */
    private static int logged(String line) {
        // Exact match, so counting "…: load" does not also count "…: loaded".
        return (int) ShadowLog.getLogsForTag("AppLovinSdk").stream()
                .filter(item -> item.msg.equals(line)).count();
    }

    private static void idleSeconds(long seconds) {
        // Advances the Looper clock and runs every message that falls due within that span, which
        // lets retry delays be stepped through.
        shadowOf(getMainLooper()).idleFor(seconds, TimeUnit.SECONDS);
    }

    private static void assertBannerAndInterstitialLoaded(Activity activity) {
        ViewGroup container = activity.findViewById(R.id.maxad_container);
        // The banner is expected as the container's first child.
        MaxAdView banner = (MaxAdView) container.getChildAt(0);
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, banner.getLayoutParams().width);
        assertEquals(activity.getResources().getDimensionPixelSize(R.dimen.banner),
                banner.getLayoutParams().height);
        assertEquals(Color.WHITE, ((ColorDrawable) banner.getBackground()).getColor());
        assertEquals(1, logged("banner YOUR_BANNER_AD_UNIT_ID: loaded"));
        assertEquals(1, logged(INTERSTITIAL + "loaded"));
        assertTrue(ShadowToast.showedToast("Max ad loaded"));
    }

    @Test
    public void launcherShowsMainButtonsAndLoadsAds() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.torronix.play_3");
        assertOpens(MainActivity.class, launch);
        Activity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        // Each id must exist and be a Button; a missing view gives null, which fails instanceof.
        for (int id : new int[] {R.id.bnn1, R.id.bnn2, R.id.bnn3, R.id.btn_privacy}) {
            assertTrue(main.findViewById(id) instanceof Button);
        }
        assertBannerAndInterstitialLoaded(main);
    }

    @Test
    public void firstButtonShowsInterstitialAndOpensJ1() {
        assertOpens(j1.class, tap(open(MainActivity.class), R.id.bnn1));
        assertEquals(1, logged(INTERSTITIAL + "show"));
    }

    @Test
    public void secondAndThirdButtonsOpenJ2AndJ4AndShowInterstitial() {
        MainActivity main = open(MainActivity.class);
        // The same activity is reused, so show counts accumulate: 1 after the first tap, 2 after
        // the second.
        assertOpens(j2.class, tap(main, R.id.bnn2));
        assertEquals(1, logged(INTERSTITIAL + "show"));
        assertOpens(j4.class, tap(main, R.id.bnn3));
        assertEquals(2, logged(INTERSTITIAL + "show"));
    }

    @Test
    public void privacyButtonViewsPolicyPage() {
        Intent intent = tap(open(MainActivity.class), R.id.btn_privacy);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(Uri.parse("https://app-policy.example/policy.html"), intent.getData());
    }

    /**
     * The screen loads a banner and an interstitial; its button shows the ad and opens next once
     * the ad is hidden.
     */
    private static void assertAdScreen(Class<? extends Activity> screen, int button,
            Class<? extends Activity> next) {
        Activity activity = open(screen);
        assertBannerAndInterstitialLoaded(activity);
        activity.findViewById(button).performClick();
        // The click alone starts nothing; the next screen opens only after the Looper runs the
        // show's display and hide.
        assertNull("not over the ad", shadowOf(activity).getNextStartedActivity());
        shadowOf(getMainLooper()).idle();
        assertOpens(next, shadowOf(activity).getNextStartedActivity());
        assertEquals(1, logged(INTERSTITIAL + "show"));
    }

    /** The screen loads a rewarded ad; its button opens next and shows it, which loads another. */
    private static void assertRewardedScreen(Class<? extends Activity> screen, int button,
            Class<? extends Activity> next) {
        Activity activity = open(screen);
        assertEquals(1, logged(REWARDED + "loaded"));
        assertOpens(next, tap(activity, button));
        assertEquals(1, logged(REWARDED + "show"));
        // Hiding the shown ad triggers a second load, which fills.
        assertEquals("hidden, so loaded again", 2, logged(REWARDED + "loaded"));
    }

    @Test
    public void j1LoadsAdsAndShowsInterstitialBeforeJ2() {
        assertAdScreen(j1.class, R.id.v1, j2.class);
    }

    @Test
    public void j2LoadsRewardedAndShowsItOnWayToJ3() {
        assertRewardedScreen(j2.class, R.id.n0, j3.class);
    }

    @Test
    public void j3LoadsRewardedAndShowsItOnWayToJ4() {
        assertRewardedScreen(j3.class, R.id.p5, j4.class);
    }

    @Test
    public void j4LoadsAdsAndShowsInterstitialBeforeJ5() {
        assertAdScreen(j4.class, R.id.p1, j5.class);
    }

    @Test
    public void j5GoesBackToMain() {
        assertOpens(MainActivity.class, tap(open(j5.class), R.id.n1));
    }

    @Test
    public void shownInterstitialIsRenewed() {
        tap(open(MainActivity.class), R.id.bnn1);
        // One load at start and one after the shown ad is hidden make 2; j1 and j4 each add an
        // open load and a reload after showing, giving 6.
        assertEquals(2, logged(INTERSTITIAL + "loaded"));
        tap(open(j1.class), R.id.v1);
        tap(open(j4.class), R.id.p1);
        assertEquals(6, logged(INTERSTITIAL + "loaded"));
    }

    @Test
    public void failedInterstitialIsNotRetriedNorShown() {
        FullscreenAd.failLoads(true);
        MainActivity main = open(MainActivity.class);
        // Ten minutes pass, yet the load count stays 1, so a failed interstitial load is never
        // retried.
        idleSeconds(600);
        assertEquals(1, logged(INTERSTITIAL + "load"));
        assertOpens(j1.class, tap(main, R.id.bnn1));
        // Zero "show" lines means showAd was never called, because the SDK logs "show" even when
        // the ad is not ready.
        assertEquals(0, logged(INTERSTITIAL + "show"));
    }

    @Test
    public void tapBeforeSdkInitializedOnlyOpensNextScreen() {
        // Only created, then tapped: the tap must open the next screen without a ready ad. The
        // idle in tap runs initialization only after the click.
        assertOpens(j1.class, tap(created(MainActivity.class), R.id.bnn1));
        assertOpens(j2.class, tap(created(j1.class), R.id.v1));
        assertOpens(j5.class, tap(created(j4.class), R.id.p1));
        assertEquals(0, logged(INTERSTITIAL + "show"));
    }

    /**
     * Not shown before it is ready; retries after 2 s, then 4 s; a fill starts the count again; a
     * display failure reloads.
     */
    private static void assertRewardedRetries(Class<? extends Activity> screen, int next) {
        // Timeline: the first failed load happens at open, the retry at 2 s, and the next retry 4
        // s after that, at 6 s, when loads fill again.
        FullscreenAd.failLoads(true);
        Activity activity = open(screen);
        tap(activity, next);
        assertEquals("not ready, so not shown", 0, logged(REWARDED + "show"));
        idleSeconds(1);
        assertEquals(1, logged(REWARDED + "load"));
        idleSeconds(1);
        assertEquals(2, logged(REWARDED + "load"));
        idleSeconds(3);
        // At 5 s the count is still 2, because the next retry is not due until 6 s.
        assertEquals(2, logged(REWARDED + "load"));
        FullscreenAd.failLoads(false);
        idleSeconds(1);
        assertEquals(1, logged(REWARDED + "loaded"));
        FullscreenAd.failLoads(true);
        // Loads fail again, so the reload after hiding (load 4) fails, and a 2 s retry gives load
        // 5.
        tap(activity, next);
        assertEquals(1, logged(REWARDED + "show"));
        idleSeconds(2);
        assertEquals("after a fill the wait is 2 s again", 5, logged(REWARDED + "load"));
        ((MaxAdListener) activity).onAdDisplayFailed(null, null);
        // The screen itself must be a MaxAdListener; a display failure alone triggers load 6.
        assertEquals(6, logged(REWARDED + "load"));
    }

    @Test
    public void j2RetriesFailedRewardedLoads() {
        assertRewardedRetries(j2.class, R.id.n0);
    }

    @Test
    public void j3RetriesFailedRewardedLoads() {
        assertRewardedRetries(j3.class, R.id.p5);
    }
}
