// Stand-in for the ads SDK's mediation listener under its shrunken name; compile-only.
package r1;

public interface j_2 {
}
