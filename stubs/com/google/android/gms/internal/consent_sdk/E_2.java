// Stand-in for the consent SDK's main-thread helpers under their shrunken name.
package com.google.android.gms.internal.consent_sdk;

import android.os.Handler;
import android.os.Looper;

public final class E_2 {
    public static final Handler a = new Handler(Looper.getMainLooper());

    public static void a() { I1.x_2.d("Method must be called from the main thread."); }
}
