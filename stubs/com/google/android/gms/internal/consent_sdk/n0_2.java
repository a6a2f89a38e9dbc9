// Stand-in for the consent SDK's error under its shrunken name.
package com.google.android.gms.internal.consent_sdk;

import consent.ConsentError;

public final class n0_2 {
    private final String message;
    private final int code;

    public n0_2(String message, int code) {
        this.message = message;
        this.code = code;
    }

    public ConsentError a() { return new ConsentError(code, message); }
}
