// Stand-in for the ads SDK's main-thread check.
package checks;

public final class ThreadChecks {
    public static void checkMainThread(String message) { I1.x_2.d(message); }
}
