// Stand-in for the Play services "no options" value under its shrunken name.
package G1;

public final class b_2 {
    public static final a_2 a = new a_2();
}
