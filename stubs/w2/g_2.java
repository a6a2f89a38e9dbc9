// Stand-in for the Kotlin class that owns the bridge's function references.
package w2;

public final class g_2 {
}
