// Stand-in for the Play services location settings constants under their shrunken name.
package X1;

public final class d {
    public static final int a = 0;
}
