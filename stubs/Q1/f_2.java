// Stand-in for the AndroidX WebView feature check and the one-element list helper, merged under one
// shrunken name. A feature is supported where the platform WebSettings has the call it stands for.
package Q1;

import android.os.Build;

import java.util.Collections;
import java.util.List;

public final class f_2 {
    public static boolean p(String feature) {
        switch (feature) {
            case "ALGORITHMIC_DARKENING":
                return Build.VERSION.SDK_INT >= 33;
            case "FORCE_DARK":
                return Build.VERSION.SDK_INT >= 29 && Build.VERSION.SDK_INT < 33;
            default:
                return false;
        }
    }

    public static List q(Object element) { return Collections.singletonList(element); }
}
