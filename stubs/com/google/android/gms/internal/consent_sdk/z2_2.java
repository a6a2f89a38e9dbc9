// Stand-in for several merged consent SDK providers and listeners under one shrunken name: kind 3
// reports a form error to its listener, kind 7 gives what its provider k gives, kind 8 gives k.
package com.google.android.gms.internal.consent_sdk;

import app.bridge.ConsentFormDismissListener;

import consent.ConsentError;

public final class z2_2 {
    public final int kind;
    public Object k;

    public z2_2(int kind) { this.kind = kind; }

    public z2_2(int kind, Object target) {
        this.kind = kind;
        this.k = target;
    }

    public void a(ConsentError error) {
        if (kind == 3) {
            ((ConsentFormDismissListener) k).onConsentFormDismissed(error);
        }
    }

    public Object c() { return kind == 7 ? ((c3) k).c() : k; }
}
