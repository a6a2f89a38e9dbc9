// Stand-in for a Kotlin Function1 under its shrunken name: h is its invoke.
package v2;

import kotlin.jvm.functions.Function1;

public interface l_2 extends Function1 {
    Object h(Object value);

    @Override
    default Object invoke(Object value) { return h(value); }
}
