// Stand-in for two of the ads SDK's switches under a shrunken name; both are off.
package com.google.android.gms.internal.ads;

public final class ra {
    public static final ra a = new ra();
    public static final ra b = new ra();

    public Object v() { return Boolean.FALSE; }
}
