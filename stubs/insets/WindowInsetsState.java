// Stand-in for the AndroidX window insets over the platform's WindowInsets.
package insets;

import android.graphics.Insets;
import android.view.WindowInsets;

import geometry.EdgeInsets;

public final class WindowInsetsState {
    public static final WindowInsetsState CONSUMED = new WindowInsetsState(WindowInsets.CONSUMED);

    public final WindowInsets platformInsets;
    public final WindowInsetsState impl = this;

    public WindowInsetsState(WindowInsets platformInsets) { this.platformInsets = platformInsets; }

    /**
     * Needs the platform getInsets from API 30; AndroidX also works on older versions.
     */
    public EdgeInsets getInsets(int typeMask) {
        Insets insets = platformInsets.getInsets(typeMask);
        return new EdgeInsets(insets.left, insets.top, insets.right, insets.bottom);
    }
}
