// Stand-in for the ads SDK's flag registry under its shrunken name.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class Q9 {
    public static final Object oc = "init_on_background_thread";

    public static void a(Context context) {
    }
}
