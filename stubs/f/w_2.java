// Stand-in for the AndroidX activity delegate under its shrunken name; the platform Activity does its
// work, so i0 changes nothing.
package f;

public final class w_2 {
    public boolean r;

    public void i0(boolean value) {
    }
}
