// Stand-in for the ads SDK's native bridge under its shrunken name; compile-only.
package com.google.android.gms.internal.ads;

public class jw extends gw {
}
