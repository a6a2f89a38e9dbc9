// Stand-in for the Play services LocationSettingsRequest under its shrunken name.
package X1;

import java.util.List;

public final class e_2 {
    public e_2(List requests, boolean alwaysShow, boolean needBle) {
    }
}
