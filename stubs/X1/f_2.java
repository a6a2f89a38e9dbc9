// Stand-in for the Play services LocationSettingsResponse under its shrunken name.
package X1;

public final class f_2 {
}
