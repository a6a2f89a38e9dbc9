// Stand-in for the AndroidX permission check under its shrunken name.
package J;

import android.content.Context;

public final class d {
    public static int a(Context context, String permission) { return context.checkSelfPermission(permission); }
}
