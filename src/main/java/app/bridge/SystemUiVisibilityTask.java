package app.bridge;

import android.os.Build;
import android.view.WindowInsetsController;

/**
 * Switches the system bars between light and dark appearance on the activity window.
 */
public final class SystemUiVisibilityTask implements Runnable {
    public final boolean lightBars;
    public final WebBridge bridge;

    public SystemUiVisibilityTask(boolean lightBars, WebBridge webBridge) {
        this.lightBars = lightBars;
        this.bridge = webBridge;
    }

    @Override // java.lang.Runnable
    public final void run() {
        boolean z = this.lightBars;
        WebBridge webBridge = this.bridge;
        int i = 0;
        if (Build.VERSION.SDK_INT >= 30) {
            if (z) {
                // 8 is WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS. When lightBars is
                // false, 0 clears it.
                i = 8;
            }
            WindowInsetsController insetsController = webBridge.activity.getWindow().getInsetsController();
            // With no insets controller, nothing changes.
            if (insetsController != null) {
                G1.e_2.p(insetsController, i);
                return;
            }
            return;
        }
        if (z) {
            // 8192 is View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, the visibility flag used before API
            // 30.
            i = 8192;
        }
        webBridge.activity.getWindow().getDecorView().setSystemUiVisibility(i);
    }
}
