// Stand-in for the Play services remote call builder under its shrunken name: d is the call itself.
package H1;

public final class l_2 {
    public boolean b;
    public Object d;
    public int c;

    public l_2 a() { return this; }
}
