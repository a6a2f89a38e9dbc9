/*
 * A Runnable that performs one activity action picked by kind: cases 0 to 15, plus a default for
 * any other value, each acting on host.activity. The actions cover Mobile Ads start-up, starting
 * and stopping the location tracker, banner sizing, hiding and showing the banner container, and
 * interstitial and app-open display. They also open settings screens and request location
 * permissions. Kind 3 starts a consent info update. Kind 4 either shows a ready consent form or
 * posts a status code to a ConsentFormDismissListener, retrying the update when allowed.
 */
package app.bridge;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.internal.consent_sdk.C0_2;
import com.google.android.gms.internal.consent_sdk.E_2;
import com.google.android.gms.internal.consent_sdk.Z0_2;
import com.google.android.gms.internal.consent_sdk.c3;

import java.util.Queue;

import prirelia.MainActivity;
import prirelia.R;

public final class MainActivityTask implements Runnable {
    public final int kind;
    /**
     * Only its activity field is read, both in run and in refreshConsentStatus.
     */
    public final WebBridge host;

    public MainActivityTask(WebBridge webBridge, int kind) {
        this.kind = kind;
        this.host = webBridge;
    }

    /**
     * Posts m_2 to the dismiss listener with code 0 when there is no consent info, and 2 when the
     * status is NOT_REQUIRED. It posts 3 when c_2.c is set but no form is cached, and 1 when c_2.c
     * is unset. If a form exists, it shows the form instead.
     */
    private final void refreshConsentStatus() {
        MainActivity mainActivity = this.host.activity;
        ConsentFormDismissListener consentFormDismissListener = new ConsentFormDismissListener(mainActivity, 1);
        com.google.android.gms.internal.consent_sdk.o_2 formSource = (com.google.android.gms.internal.consent_sdk.o_2) ((c3) com.google.android.gms.internal.consent_sdk.b_2.q(mainActivity).e).c();
        E_2.a();
        Z0_2 consentInfo = (Z0_2) ((c3) com.google.android.gms.internal.consent_sdk.b_2.q(mainActivity).h).c();
        if (consentInfo == null) {
            E_2.a.post(new com.google.android.gms.internal.consent_sdk.m_2(consentFormDismissListener, 0));
            return;
        }
        boolean z = consentInfo.c_2.c.get() != null;
        e2.c notRequired = e2.c.NOT_REQUIRED;
        // NOT_REQUIRED is tested first, so a set c_2.c value never leads to a form while consent
        // is not required.
        if (z || consentInfo.b() == notRequired) {
            if (consentInfo.b() == notRequired) {
                E_2.a.post(new com.google.android.gms.internal.consent_sdk.m_2(consentFormDismissListener, 2));
                return;
            }
            com.google.android.gms.internal.consent_sdk.k_2 form = (com.google.android.gms.internal.consent_sdk.k_2) formSource.d.get();
            if (form == null) {
                E_2.a.post(new com.google.android.gms.internal.consent_sdk.m_2(consentFormDismissListener, 3));
                return;
            } else {
                form.a(mainActivity, consentFormDismissListener);
                formSource.b.execute(new com.google.android.gms.internal.consent_sdk.h_2(1, formSource));
                return;
            }
        }
        E_2.a.post(new com.google.android.gms.internal.consent_sdk.m_2(consentFormDismissListener, 1));
        // The retry runs only when d() is true and h, read under lock e, is false; every other
        // case ends at the warning below.
        if (consentInfo.d()) {
            synchronized (consentInfo.e) {
                z = consentInfo.h;
            }
            if (!z) {
                // Retry the consent info update with the previous request parameters
                consentInfo.c(true);
                e2.d requestParameters = consentInfo.i;
                C0_2 successListener = new C0_2(consentInfo);
                C0_2 failureListener = new C0_2(consentInfo);
                com.google.android.gms.internal.consent_sdk.b_2 loader = consentInfo.b;
                ((com.google.android.gms.internal.consent_sdk.D_2) loader.c).execute(new H0.n_2(loader, mainActivity, requestParameters, successListener, failureListener));
                return;
            }
        }
        Log.w("UserMessagingPlatform", "Retry request is not executed. consentInfoUpdateHasBeenCalled=" + consentInfo.d() + ", retryRequestIsInProgress=" + consentInfo.e());
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.host.activity.initializeMobileAds();
                break;
            case 1: {
                TrackingService trackingService = this.host.activity.locationTracker;
                // active is cleared before stop so the guard in case 10 lets a later start run.
                trackingService.active = false;
                trackingService.stop();
                break;
            }
            case 2: {
                MainActivity activity = this.host.activity;
                // Clearing bannerAdSize and emptying the container removes the banner, whereas
                // case 12 only hides it.
                activity.bannerAdSize = null;
                ConstraintLayout constraintLayout = activity.findViewById(R.id.adParentBottomContainer);
                constraintLayout.setVisibility(View.GONE);
                constraintLayout.removeAllViews();
                break;
            }
            case 3: {
                MainActivity activity = this.host.activity;
                // The fresh parameters are stored in consentInfo.i, the field that
                // refreshConsentStatus reads for its retry.
                e2.d requestParameters = new e2.d(0);
                Z0_2 consentInfo = (Z0_2) ((c3) com.google.android.gms.internal.consent_sdk.b_2.q(activity).h).c();
                activity.consentInformation = consentInfo;
                ConsentBillingBridge consentBillingBridge = new ConsentBillingBridge(activity);
                ConsentBillingBridge consentBillingBridge2 = new ConsentBillingBridge(activity);
                synchronized (consentInfo.d) {
                    consentInfo.g = true;
                }
                consentInfo.i = requestParameters;
                ((Queue) consentInfo.f.f.get()).add(System.currentTimeMillis());
                com.google.android.gms.internal.consent_sdk.b_2 loader = consentInfo.b;
                ((com.google.android.gms.internal.consent_sdk.D_2) loader.c).execute(new H0.n_2(loader, activity, requestParameters, consentBillingBridge, consentBillingBridge2));
                Z0_2 currentConsentInfo = activity.consentInformation;
                // getAndSet(true) lets this branch start Mobile Ads at most once, and only if a()
                // is already true; case 0 calls initializeMobileAds without this flag.
                if (currentConsentInfo.a() && !activity.initStarted.getAndSet(true)) {
                    activity.initializeMobileAds();
                    break;
                }
                break;
            }
            case 4:
                refreshConsentStatus();
                break;
            case 5: {
                Context context = this.host.activity;
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                // The package URI built from this app's own name opens this app's details screen.
                intent.setData(Uri.fromParts("package", context.getPackageName(), null));
                context.startActivity(intent);
                break;
            }
            case 6: {
                MainActivity activity = this.host.activity;
                String[] permissions = {"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};
                // Request code 222 keeps this request apart from the 111 used by
                // LocationChromeClient.
                I.f_2.c(activity, permissions, 222);
                break;
            }
            case 7: {
                AdCache adCache = this.host.activity.appOpenAdManager;
                // Skipped while a full-screen ad shows; otherwise showRequested is set before
                // showAdIfAvailable, as case 11 does with interstitialWanted.
                if (!adCache.activity.isFullScreenAdShowing()) {
                    adCache.showRequested = true;
                    adCache.showAdIfAvailable();
                    break;
                }
                break;
            }
            case 8: {
                MainActivity activity = this.host.activity;
                activity.bannerAdSize = AdBannerSize.LargeCollapsible;
                activity.loadBannerAd();
                break;
            }
            case 9: {
                Context context = this.host.activity;
                context.startActivity(new Intent("android.settings.NFC_SETTINGS"));
                break;
            }
            case 10: {
                TrackingService trackingService = this.host.activity.locationTracker;
                if (!trackingService.active) {
                    trackingService.active = true;
                    trackingService.start();
                    break;
                }
                break;
            }
            case 11: {
                MainActivity activity = this.host.activity;
                if (!activity.isFullScreenAdShowing()) {
                    activity.interstitialWanted = true;
                    activity.maybeShowInterstitial();
                    break;
                }
                break;
            }
            case 12: {
                ConstraintLayout constraintLayout = this.host.activity.findViewById(R.id.adParentBottomContainer);
                if (constraintLayout != null) {
                    constraintLayout.setVisibility(View.GONE);
                    break;
                }
                break;
            }
            case 13: {
                MainActivity activity = this.host.activity;
                activity.bannerAdSize = AdBannerSize.Large;
                activity.loadBannerAd();
                break;
            }
            case 14: {
                ConstraintLayout constraintLayout = this.host.activity.findViewById(R.id.adParentBottomContainer);
                // The container is shown again only if it still has children, so after case 2
                // emptied it the bar stays hidden.
                if (constraintLayout != null && constraintLayout.getChildCount() > 0) {
                    constraintLayout.setVisibility(View.VISIBLE);
                    break;
                }
                break;
            }
            case 15: {
                MainActivity activity = this.host.activity;
                activity.bannerAdSize = AdBannerSize.Medium;
                activity.loadBannerAd();
                break;
            }
            // Cases 8, 13 and 15 and this default each set a banner size before loadBannerAd; any
            // unlisted kind, such as 16 or 99, loads MediumCollapsible.
            default: {
                MainActivity activity = this.host.activity;
                activity.bannerAdSize = AdBannerSize.MediumCollapsible;
                activity.loadBannerAd();
                break;
            }
        }
    }
}
