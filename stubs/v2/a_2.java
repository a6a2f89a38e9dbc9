// Stand-in for a Kotlin Function0 under its shrunken name: b is its invoke.
package v2;

import kotlin.jvm.functions.Function0;

public interface a_2 extends Function0 {
    Object b();

    @Override
    default Object invoke() { return b(); }
}
