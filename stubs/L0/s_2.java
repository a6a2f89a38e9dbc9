// Stand-in for the AndroidX alert dialog builder under its shrunken name; builds a platform AlertDialog.
package L0;

import android.app.AlertDialog;
import android.content.Context;

public final class s_2 {
    public final f.c l = new f.c();
    private final Context context;

    public s_2(Context context) { this.context = context; }

    public AlertDialog d() {
        f.c params = l;
        return new AlertDialog.Builder(context)
                .setMessage(params.f)
                .setPositiveButton(params.g, params.h)
                .setNegativeButton(params.i, null)
                .setCancelable(params.j)
                .create();
    }
}
