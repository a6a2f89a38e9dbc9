// Stand-in for kotlin.Unit under its shrunken name.
package l2;

import kotlin.Unit;

public final class g_2 {
    public static final Unit a = Unit.INSTANCE;
}
