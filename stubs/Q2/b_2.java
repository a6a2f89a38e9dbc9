// Stand-in for the install referrer library's logger under its shrunken name.
package Q2;

import android.util.Log;

public final class b_2 {
    public static void r(String message) { Log.d("InstallReferrerClient", message); }

    public static void s(String message) { Log.w("InstallReferrerClient", message); }
}
