// Stand-in for the one-element immutable list helper.
package collections;

import java.util.Collections;
import java.util.List;

public final class ListUtils {
    public static List listOf(Object element) { return Collections.singletonList(element); }
}
