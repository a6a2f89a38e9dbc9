// Stand-in for the Play services TaskCompletionSource under its shrunken name.
package a2;

public final class g_2 {
    public final j_2 a = new j_2();

    public g_2() {
    }

    public g_2(w0.j_2 cancellationSource) {
    }
}
