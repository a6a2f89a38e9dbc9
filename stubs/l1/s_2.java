// Stand-in for the ads SDK's full-screen callback wrapper under its shrunken name.
package l1;

public final class s_2 {
    public final f1.s_2 a;

    public s_2(f1.s_2 callback) { this.a = callback; }
}
