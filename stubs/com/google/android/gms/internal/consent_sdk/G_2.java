// Stand-in for the consent SDK's storage helper under its shrunken name: removes the keys it wrote
// into the app's default preferences.
package com.google.android.gms.internal.consent_sdk;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Set;

public final class G_2 {
    public static void e(Context context, Set keys) {
        SharedPreferences.Editor editor = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE).edit();
        for (Object key : keys) {
            editor.remove((String) key);
        }
        editor.apply();
    }
}
