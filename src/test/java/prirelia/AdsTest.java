/*
 * Drives the ad bridge calls the way the page does and reads the results straight from the
 * activity's fields and from the bottom banner container. The tests cover initialisation loading
 * the banner, the interstitial and the app open ad; switching among the four banner sizes; hiding,
 * showing and dropping the banner; showing or waiting for interstitials and their retry counter;
 * and showing the app open ad only while no interstitial is up.
 */
package prirelia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.bridge.AdBannerSize;
import app.bridge.AdLoadCallback;
import app.bridge.MainThreadTask;

import com.google.android.gms.internal.ads.o8;

import org.junit.Test;

public class AdsTest extends AppTest {
    private ConstraintLayout container() { return activity.findViewById(R.id.adParentBottomContainer); }

    /**
     * Fails unless the container holds exactly one child, so each banner switch must replace the
     * old banner instead of adding another beside it.
     */
    private f1.h_2 banner() {
        assertEquals(1, container().getChildCount());
        return (f1.h_2) container().getChildAt(0);
    }

    @Test
    public void initialisesOnceThenLoadsTheAskedBannerTheInterstitialAndTheAppOpenAd() throws Exception {
        start();
        call("enableBottomAd");
        // Enabling the banner before initialisation places nothing and loads no interstitial. The
        // asked-for size is applied once initialisation runs.
        assertEquals(0, container().getChildCount());
        assertNull(activity.interstitialAd);

        call("initAdmobWithoutConsents");
        assertTrue(l1.J0_2.c().g);
        assertEquals("ca-app-pub-0000000000000000/0000000001", banner().getAdUnitId());
        assertNotNull(activity.interstitialAd);
        assertNotNull(activity.appOpenAdManager.appOpenAd);
    }

    @Test
    public void placesTheChosenBannerAloneAndHidesShowsOrDropsIt() throws Exception {
        start();
        call("initAdmobWithoutConsents");
        call("enableBottomAd");
        assertEquals(View.VISIBLE, container().getVisibility());
        f1.g_2 anchored = (f1.g_2) banner().adSize;
        assertTrue(anchored.d);
        assertTrue(anchored.height >= 50);
        // The plain banner's request has no "collapsible" extra. The collapsible variants put
        // "bottom" under that key.
        assertFalse(((f1.f_2) banner().request).extras.containsKey("collapsible"));

        call("enableCollapsibleBottomAd");
        assertEquals("ca-app-pub-0000000000000000/0000000002", banner().getAdUnitId());
        assertEquals("bottom", ((f1.f_2) banner().request).extras.getString("collapsible"));
        call("enableLargeBottomAd");
        assertEquals("ca-app-pub-0000000000000000/0000000003", banner().getAdUnitId());
        f1.g_2 large = (f1.g_2) banner().adSize;
        assertTrue(large.e);
        assertEquals(100, large.f);
        call("enableLargeCollapsibleBottomAd");
        assertEquals("ca-app-pub-0000000000000000/0000000004", banner().getAdUnitId());
        // Besides swapping the view, the last switch is recorded on the activity as the chosen
        // size.
        assertEquals(AdBannerSize.LargeCollapsible, activity.bannerAdSize);

        call("hideBottomAd");
        assertEquals(View.GONE, container().getVisibility());
        call("showBottomAd");
        assertEquals(View.VISIBLE, container().getVisibility());
        call("disableBottomAd");
        // Disabling clears the chosen size and removes the banner. A later showBottomAd therefore
        // leaves the container GONE instead of showing it empty.
        assertNull(activity.bannerAdSize);
        assertEquals(0, container().getChildCount());
        call("showBottomAd");
        assertEquals(View.GONE, container().getVisibility());
    }

    @Test
    public void showsTheInterstitialNowOrOnceLoadedThenLoadsTheNext() throws Exception {
        start();
        call("showInterstitialAd");
        // A show asked for before initialisation is only remembered. Initialisation then clears
        // the flag and leaves a loaded interstitial.
        assertTrue(activity.interstitialWanted);
        call("initAdmobWithoutConsents");
        assertFalse(activity.interstitialWanted);
        Object next = activity.interstitialAd;
        assertNotNull(next);

        call("showInterstitialAd");
        assertFalse(activity.interstitialShowing);
        // Showing the loaded interstitial replaces it with a different, newly loaded one.
        assertNotSame(next, activity.interstitialAd);
        assertNotNull(activity.interstitialAd);
    }

    @Test
    public void countsFailedInterstitialsUpToTheLimit() throws Exception {
        start();
        call("initAdmobWithoutConsents");
        // Running MainThreadTask kind 1 on the activity is treated by this test as an interstitial
        // failure. The counter is expected to stand at 2 afterwards.
        new MainThreadTask(1, activity).c(null);
        idle();
        assertEquals(2, activity.adRetryCount);
        activity.adRetryCount = activity.getMAX_AD_RETRIES();
        Object loaded = activity.interstitialAd;
        new AdLoadCallback(activity, activity).b(new f1.k_2());
        idle();
        // The counter was set to MAX_AD_RETRIES and one more failure brings it to 4, so the test
        // expects a limit of 3. At the limit no new ad replaces the loaded one.
        assertEquals(4, activity.adRetryCount);
        assertSame(loaded, activity.interstitialAd);

        call("showInterstitialAd");
        // A show request starts loading again: the counter is back at 1 and a different
        // interstitial is held.
        assertEquals(1, activity.adRetryCount);
        assertNotSame(loaded, activity.interstitialAd);
    }

    @Test
    public void showsTheAppOpenAdOnlyWhenNoOtherFullScreenAdShows() throws Exception {
        start();
        call("showAppOpenAd");
        // After one request, an app open ad is cached, no show is left waiting and none is
        // showing.
        assertFalse(activity.appOpenAdManager.showRequested);
        assertFalse(activity.appOpenAdManager.isShowingAd);
        o8 next = activity.appOpenAdManager.appOpenAd;
        assertNotNull(next);

        activity.interstitialShowing = true;
        call("showAppOpenAd");
        // While an interstitial is marked as showing, the request leaves the cached app open ad
        // untouched.
        assertSame(next, activity.appOpenAdManager.appOpenAd);
        activity.interstitialShowing = false;

        call("showAppOpenAd");
        assertNotSame(next, activity.appOpenAdManager.appOpenAd);
        next = activity.appOpenAdManager.appOpenAd;
        // AdCache sets this same task as the ad's callback before showing it, so running it by
        // hand stands in for that callback. Afterwards a different ad is cached.
        new MainThreadTask(0, activity.appOpenAdManager).c(null);
        idle();
        assertNotSame(next, activity.appOpenAdManager.appOpenAd);
        assertNotNull(activity.appOpenAdManager.appOpenAd);
    }
}
