// Stand-in for the ads SDK's logger.
package logging;

public final class AdLog {
    public static void debug(String message) { p1.i_2.c(message); }

    public static void warn(String message, Throwable error) { p1.i_2.k(message, error); }
}
