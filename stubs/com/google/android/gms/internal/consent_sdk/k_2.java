// Stand-in for the consent SDK's consent form under its shrunken name. Shown, it is dismissed at once
// on the main thread (there is no one to answer it), with no error.
package com.google.android.gms.internal.consent_sdk;

import android.app.Activity;

import app.bridge.ConsentFormDismissListener;

public final class k_2 {
    public boolean n;

    public void a(Activity activity, ConsentFormDismissListener listener) { E_2.a.post(() -> listener.onConsentFormDismissed(null)); }

    public void b(n_2 success, z2_2 failure) { success.a(this); }

    public void c(n0_2 error) {
    }
}
