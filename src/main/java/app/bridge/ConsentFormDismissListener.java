/*
 * Reports to the WebView how a consent-related form closed, with a null error meaning success.
 * Kind 0 sends the consent-form messages and may start mobile ads initialization; any other kind
 * sends only the privacy-options messages.
 */
package app.bridge;

import com.google.android.gms.internal.consent_sdk.Z0_2;

import consent.ConsentError;

import kotlin.jvm.internal.Intrinsics;

import prirelia.MainActivity;

public final class ConsentFormDismissListener {
    public final int kind;
    public final MainActivity activity;

    public ConsentFormDismissListener(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    public final void onConsentFormDismissed(ConsentError formError) {
        switch (kind) {
            case 0:
                {
                    // Notify web with success or error result
                    if (formError == null) {
                        activity.sendMessageToWebView("onUMPConsentFormDismissedSuccess", "");
                    } else {
                        activity.sendMessageToWebView("onUMPConsentFormDismissedError", "");
                    }

                    // Initialize mobile ads if appropriate
                    Z0_2 consentInformation = activity.consentInformation;
                    if (consentInformation == null) {
                        // consentInformation must be set before this runs or this throws; the
                        // throw null after it only satisfies the compiler.
                        Intrinsics.throwUninitializedPropertyAccessException("consentInformation");
                        throw null;
                    }
                    // getAndSet(true) lets only the first caller that finds the flag false start
                    // initialization, so repeated dismissals never initialize ads twice.
                    if (consentInformation.a() && !activity.initStarted.getAndSet(true)) {
                        activity.initializeMobileAds();
                    }
                    return;
                }
            default:
                {
                    if (formError == null) {
                        activity.sendMessageToWebView("onUMPPrivacyOptionsFormDismissedSuccess", "");
                    } else {
                        activity.sendMessageToWebView("onUMPPrivacyOptionsFormDismissedError", "");
                    }
                    return;
                }
        }
    }
}
