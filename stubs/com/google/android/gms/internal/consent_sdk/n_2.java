// Stand-in for the consent SDK's form load listener under its shrunken name: shows the loaded form.
package com.google.android.gms.internal.consent_sdk;

import android.app.Activity;

import app.bridge.ConsentFormDismissListener;

public final class n_2 {
    private final Object activity;
    private final Object listener;

    public n_2(Activity activity, ConsentFormDismissListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public n_2(c3 display, composite.CompositeBuilder factory) {
        this.activity = display;
        this.listener = factory;
    }

    public void a(k_2 form) {
        if (activity instanceof Activity) {
            form.a((Activity) activity, (ConsentFormDismissListener) listener);
        }
    }
}
