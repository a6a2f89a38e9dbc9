// Stand-in for the Play services task executors under their shrunken name.
package a2;

public final class h_2 {
    public static final H1.n_2 a = new H1.n_2();
}
