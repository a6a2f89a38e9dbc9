// Stand-in for the AndroidX decor-fits helper (API 30+) under its shrunken name.
package U;

import android.view.Window;

public final class L_2 {
    public static void a(Window window, boolean decorFitsSystemWindows) { window.setDecorFitsSystemWindows(decorFitsSystemWindows); }
}
