// Stand-in for the consent SDK's request parameters under their shrunken name.
package e2;

public final class d {
    public d(int kind) {
    }
}
