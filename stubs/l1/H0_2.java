// Stand-in for the ads SDK's per-format preloader under its shrunken name.
package l1;

import android.content.Context;

public final class H0_2 {
    public final f1.a_2 format;

    public H0_2(Context context, f1.a_2 format) { this.format = format; }
}
