// Stand-in for the ads SDK's error builder under its shrunken name; compile-only.
package com.google.android.gms.internal.ads;

public final class bl {
    public static Object G(int code, Object message, Object cause) { return code; }
}
