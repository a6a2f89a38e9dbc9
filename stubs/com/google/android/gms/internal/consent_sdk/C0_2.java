// Stand-in for the consent SDK's retry listener under its shrunken name: a finished retry is no longer
// in progress.
package com.google.android.gms.internal.consent_sdk;

import consent.ConsentError;
import consent.ConsentFailureListener;
import consent.ConsentSuccessListener;

public final class C0_2 implements ConsentSuccessListener, ConsentFailureListener {
    private final Z0_2 information;

    public C0_2(Z0_2 information) { this.information = information; }

    @Override
    public void gatherConsent() { information.c(false); }

    @Override
    public void onConsentFailed(ConsentError formError) { information.c(false); }
}
