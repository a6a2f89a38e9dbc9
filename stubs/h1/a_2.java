// Stand-in for the ads SDK's ad load callback under its shrunken name: b failed, d loaded.
package h1;

public abstract class a_2 {
    public void b(f1.k_2 error) {
    }

    public void d(Object ad) {
    }
}
