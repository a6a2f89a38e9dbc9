// Stand-in for the ads SDK's AdRequest under its shrunken name.
package f1;

import android.os.Bundle;

public final class f_2 {
    public final Bundle extras;

    public f_2(e_2 builder) { extras = builder.extras; }
}
