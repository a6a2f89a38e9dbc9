// Stand-in for Kotlin's parameter null check; hands on to kotlin-stdlib.
package w2;

import kotlin.jvm.internal.Intrinsics;

public final class NullChecks {
    public static void checkNotNullParameter(Object value, String parameter) { Intrinsics.checkNotNullParameter(value, parameter); }
}
