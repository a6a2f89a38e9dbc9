// Stand-in for the ads SDK's adapter creator under its shrunken name.
package com.google.android.gms.internal.ads;

public final class Vc {
}
