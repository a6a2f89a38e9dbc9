// Stand-in for the AndroidX permission rationale helper under its shrunken name.
package I;

import android.app.Activity;

public final class b_2 {
    public static boolean c(Activity activity, String permission) { return activity.shouldShowRequestPermissionRationale(permission); }
}
