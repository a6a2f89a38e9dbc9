// Stand-in for the ads SDK's initialisation listener under its shrunken name.
package com.google.android.gms.internal.ads;

public final class Co {
    public Co(l1.J0_2 manager) {
    }
}
