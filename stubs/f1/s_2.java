// Stand-in for the ads SDK's FullScreenContentCallback under its shrunken name: e shown, a dismissed,
// c failed to show.
package f1;

public abstract class s_2 {
    public void e() {
    }

    public void a() {
    }

    public void c(H1.j_2 adError) {
    }
}
