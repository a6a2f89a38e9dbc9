// Stand-in for the ads SDK's logger under its shrunken name.
package p1;

import android.util.Log;

public final class i_2 {
    public static void c(String message) { Log.d("Ads", message); }

    public static void i(String message, Throwable error) { Log.e("Ads", message, error); }

    public static void k(String message, Throwable error) { Log.w("Ads", message, error); }
}
