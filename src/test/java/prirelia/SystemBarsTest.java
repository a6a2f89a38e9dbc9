/*
 * Checks the system bar bridge calls and the edge-to-edge layout. The status bar color paints the
 * background of the mask_layout view and the navigation bar color that of background_layout, both
 * read back through background(), and colors that cannot be parsed leave the earlier ones in
 * place. The tests also toggle the light status bar flag and check that status and navigation bar
 * insets size the top spacer and the banner container.
 */
package prirelia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.Insets;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

import com.google.android.gms.ads.InterstitialAd;
import com.tortavel.OtmAndroidBridge;

import org.junit.Test;

public class SystemBarsTest extends AppTest {
    /**
     * Casts the view's background to ColorDrawable, so it throws ClassCastException if another
     * drawable is set there.
     */
    private int background(int id) { return ((ColorDrawable) activity.findViewById(id).getBackground()).getColor(); }

    @Test
    public void paintsTheBarsBackgrounds() throws Exception {
        start();
        call("changeStatusBarColor", "#112233");
        assertEquals(Color.rgb(0x11, 0x22, 0x33), background(R.id.mask_layout));
        // #AARRGGBB form: the 0x80 alpha is kept along with the color.
        call("changeNavigationBarColor", "#80445566");
        assertEquals(Color.argb(0x80, 0x44, 0x55, 0x66), background(R.id.background_layout));

        // "blau" and "#12" are not valid colors; both calls must leave the earlier colors
        // unchanged and not throw.
        call("changeStatusBarColor", "blau");
        call("changeNavigationBarColor", "#12");
        assertEquals(Color.rgb(0x11, 0x22, 0x33), background(R.id.mask_layout));
        assertEquals(Color.argb(0x80, 0x44, 0x55, 0x66), background(R.id.background_layout));
        // The older OtmAndroidBridge must also skip bad colors without throwing, and a valid one
        // lands on the window's navigation bar color.
        OtmAndroidBridge oldBridge = new OtmAndroidBridge(activity, new InterstitialAd());
        oldBridge.changeStatusBarColor("blau");
        oldBridge.changeNavigationBarColor("#12");
        oldBridge.changeNavigationBarColor("#445566");
        assertEquals(Color.rgb(0x44, 0x55, 0x66), activity.getWindow().getNavigationBarColor());
    }

    @Test
    public void setsAndClearsTheLightStatusBar() throws Exception {
        start();
        WindowInsetsController controller = activity.getWindow().getInsetsController();
        call("changeStatusBarContentColor", "true");
        assertEquals(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                controller.getSystemBarsAppearance() & WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
        call("changeStatusBarContentColor", "false");
        // Only the light-status-bar bit is masked out and checked, so other appearance flags do
        // not affect the test.
        assertEquals(0, controller.getSystemBarsAppearance() & WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
    }

    @Test
    public void drawsEdgeToEdgeAndSizesTheInsetViews() {
        start();
        // decorFitsSystemWindows is read by reflection; false means the app draws behind the
        // system bars.
        assertFalse(org.robolectric.util.ReflectionHelpers.<Boolean>callInstanceMethod(activity.getWindow(), "decorFitsSystemWindows"));
        WindowInsets insets = new WindowInsets.Builder()
                .setInsets(WindowInsets.Type.statusBars(), Insets.of(0, 24, 0, 0))
                .setInsets(WindowInsets.Type.navigationBars(), Insets.of(0, 0, 0, 48))
                .build();
        // A 24 px status bar top inset and a 48 px navigation bar bottom inset dispatched to the
        // root must be consumed and become those two heights.
        WindowInsets left = activity.findViewById(R.id.main).dispatchApplyWindowInsets(insets);
        assertTrue(left.isConsumed());
        View top = activity.findViewById(R.id.topInsetView);
        View bottom = activity.findViewById(R.id.bannerContainer);
        assertEquals(24, top.getLayoutParams().height);
        assertEquals(48, bottom.getLayoutParams().height);
    }
}
