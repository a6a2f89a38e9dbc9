// Stand-in for the consent SDK's privacy options error reply under its shrunken name.
package com.google.android.gms.internal.consent_sdk;

import app.bridge.ConsentFormDismissListener;

public final class m_2 implements Runnable {
    private static final String[] MESSAGES = {
        "No consent information.",
        "Privacy options form is not available.",
        "Privacy options form is not required.",
        "Privacy options form is not loaded yet."
    };

    private final ConsentFormDismissListener listener;
    private final int kind;

    public m_2(ConsentFormDismissListener listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() { listener.onConsentFormDismissed(new n0_2(MESSAGES[kind], kind == 0 ? 1 : 3).a()); }
}
