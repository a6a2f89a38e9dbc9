// Stand-in for Kotlin's string helpers under their shrunken name; hands on to kotlin-stdlib.
package C2;

import kotlin.text.StringsKt;

public final class g_2 {
    public static boolean v(String text, String part) { return StringsKt.contains(text, part, false); }

    public static boolean y(String text, String prefix) { return StringsKt.startsWith(text, prefix, false); }
}
