// Stand-in for the Play Store review error table under its shrunken name: a the descriptions, b the names.
package d2;

import java.util.HashMap;

public final class a_2 {
    public static final HashMap a = new HashMap();
    public static final HashMap b = new HashMap();

    static {
        a.put(-1, "The Play Store app is not installed or is not the official version.");
        b.put(-1, "PLAY_STORE_NOT_FOUND");
        a.put(-100, "An internal error happened in the review service.");
        b.put(-100, "INTERNAL_ERROR");
    }
}
