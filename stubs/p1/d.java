// Stand-in for the ads SDK's dp-to-pixel helper under its shrunken name.
package p1;

import android.content.Context;

public final class d {
    public static int b(Context context, int dp) { return Math.round(dp * context.getResources().getDisplayMetrics().density); }
}
