// Stand-in for the ads SDK's native ad wrapper under its shrunken name; compile-only.
package com.google.android.gms.internal.ads;

public class kb {
}
