// Stand-in for the ads SDK's flag store under its shrunken name; every flag is off.
package l1;

public final class r_2 {
    public static final r_2 e = new r_2();

    public final Flags c = new Flags();

    public static final class Flags {
        public Object a(Object flag) { return Boolean.FALSE; }
    }
}
