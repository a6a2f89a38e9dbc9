// Stand-in for the Play Store in-app review service under its shrunken name: a, the connection, is
// there only where a Play Store is installed; the flow it launches ends at once.
package b2;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

public final class g_2 {
    public static final I2.w_2 c = new I2.w_2("ReviewService");

    public final c2.h_2 a;
    public final String b;

    public g_2(Context context) {
        this.b = context.getPackageName();
        c2.h_2 connection;
        try {
            context.getPackageManager().getPackageInfo("com.android.vending", 0);
            connection = new c2.h_2();
        } catch (PackageManager.NameNotFoundException e) {
            connection = null;
        }
        this.a = connection;
    }

    public a2.j_2 launchReviewFlow(Activity activity, Object reviewInfo) {
        a2.j_2 flow = new a2.j_2();
        flow.g(null);
        return flow;
    }
}
