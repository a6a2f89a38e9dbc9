// Stand-in for the AndroidX SDK check (Android 13 or later) under its shrunken name.
package Q;

import android.os.Build;

public final class b_2 {
    public static boolean c() { return Build.VERSION.SDK_INT >= 33; }
}
