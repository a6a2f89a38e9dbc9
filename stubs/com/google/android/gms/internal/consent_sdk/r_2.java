// Stand-in for the consent SDK's form web view under its shrunken name; compile-only.
package com.google.android.gms.internal.consent_sdk;

public class r_2 {
    public com.google.android.gms.internal.ads.mh k;
    public boolean l;
}
