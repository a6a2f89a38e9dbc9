// Stand-in for the AndroidX permission request helper under its shrunken name.
package I;

import android.app.Activity;

public final class f_2 {
    public static void c(Activity activity, String[] permissions, int requestCode) { activity.requestPermissions(permissions, requestCode); }
}
