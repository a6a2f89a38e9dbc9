// Stand-in for the AndroidX permission rationale helper under its shrunken name.
package I;

import android.app.Activity;

public final class c {
    public static boolean b(Activity activity, String permission) { return activity.shouldShowRequestPermissionRationale(permission); }
}
