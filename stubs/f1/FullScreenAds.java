// Part of the ads stand-in: full-screen ads load at once and, when shown, report shown and then, on
// the main thread, dismissed. No ad server is reached.
package f1;

import android.os.Handler;
import android.os.Looper;

public final class FullScreenAds {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void load(h1.a_2 callback, Object ad) { MAIN.post(() -> callback.d(ad)); }

    public static void show(s_2 callback) {
        if (callback != null) {
            callback.e();
            MAIN.post(callback::a);
        }
    }
}
