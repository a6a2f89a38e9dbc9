// Stand-in for the ads SDK's AdSize under its shrunken name: width and height in dp, and the flags
// the app sets (d anchored, e inline adaptive, f its maximum height).
package f1;

public final class g_2 {
    public static final g_2 k = new g_2(0, 0);

    public final int width;
    public final int height;
    public boolean d;
    public boolean e;
    public int f;

    public g_2(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
