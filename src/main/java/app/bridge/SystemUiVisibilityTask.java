/*
 * Sets whether the status bar is drawn for a light background, with dark icons. Android 11 and
 * later use the window's insets controller; earlier versions use the decor view's visibility
 * flags.
 */
package app.bridge;

import android.os.Build;
import android.view.View;
import android.view.WindowInsetsController;

public final class SystemUiVisibilityTask implements Runnable {
    public final boolean lightBars;
    public final WebBridge bridge;

    public SystemUiVisibilityTask(boolean lightBars, WebBridge webBridge) {
        this.lightBars = lightBars;
        this.bridge = webBridge;
    }

    @Override
    public final void run() {
        WebBridge webBridge = this.bridge;
        int flags = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (lightBars) {
                // When lightBars is false, 0 clears it.
                flags = WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS;
            }
            WindowInsetsController insetsController = webBridge.activity.getWindow().getInsetsController();
            // A null controller leaves the status bar appearance as it was, and the request ends
            // without effect.
            if (insetsController != null) {
                G1.e_2.p(insetsController, flags);
                return;
            }
            return;
        }
        if (lightBars) {
            // The visibility flag used before Android 11.
            flags = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        // setSystemUiVisibility replaces the whole flag set, so any other visibility flag set
        // earlier on the decor view is cleared too.
        webBridge.activity.getWindow().getDecorView().setSystemUiVisibility(flags);
    }
}
