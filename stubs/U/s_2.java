// Stand-in for the AndroidX view insets helper under its shrunken name; hands on to the platform listener.
package U;

import android.view.View;

import insets.InsetsListener;
import insets.WindowInsetsState;

public final class s_2 {
    public static void u(View view, InsetsListener listener) {
        view.setOnApplyWindowInsetsListener((target, platformInsets) ->
                listener.onApplyWindowInsets(target, new WindowInsetsState(platformInsets)).platformInsets);
    }
}
