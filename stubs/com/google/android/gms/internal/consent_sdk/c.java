// Stand-in for the consent SDK's request orchestrator under its shrunken name.
package com.google.android.gms.internal.consent_sdk;

public final class c {
    public final b_2 a;

    c(b_2 graph) { this.a = graph; }
}
