package S1;

import java.util.LinkedHashMap;

/**
 * Results the activity waits for: each request code started for a result maps to the function that
 * takes whether it came back OK.
 */
public final class e_2 {
    public final Object k_3;
    public final Object l = new LinkedHashMap<Integer, kotlin.jvm.functions.Function1<Boolean, kotlin.Unit>>();

    public e_2(Object activity) { this.k_3 = activity; }
}
