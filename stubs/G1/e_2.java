// Stand-in for the AndroidX insets controller helper under its shrunken name.
package G1;

import android.view.WindowInsetsController;

public final class e_2 {
    public static void p(WindowInsetsController controller, int appearance) {
        controller.setSystemBarsAppearance(appearance, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
    }
}
