// Stand-in for the consent SDK's storage under its shrunken name, over the real SharedPreferences;
// c holds the keys it wrote into the app's default preferences.
package com.google.android.gms.internal.consent_sdk;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;

public final class g_2 {
    public final Context a;
    public final SharedPreferences b;
    public final HashSet c = new HashSet();

    g_2(Context context) {
        this.a = context;
        this.b = context.getSharedPreferences("consent_sdk_storage", Context.MODE_PRIVATE);
    }
}
