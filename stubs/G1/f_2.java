// Stand-in for the Play services client settings under their shrunken name.
package G1;

public final class f_2 {
    public static final f_2 b = new f_2();
}
