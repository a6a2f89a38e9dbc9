// Stand-in for the AndroidX activity delegate under its shrunken name; it keeps what it is told.
package f;

public final class w_2 {
    public boolean r;
    public boolean handlesNativeActionModes = true;

    public void i0(boolean handles) { handlesNativeActionModes = handles; }
}
