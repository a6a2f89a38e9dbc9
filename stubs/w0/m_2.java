// Stand-in for the AndroidX WebView feature list under its shrunken name.
package w0;

public final class m_2 {
    public static final m_2 c = new m_2("ALGORITHMIC_DARKENING");
    public static final m_2 f = new m_2("FORCE_DARK_STRATEGY");

    private final String feature;

    private m_2(String feature) { this.feature = feature; }

    public boolean b() { return Q1.f_2.p(feature); }

    public static UnsupportedOperationException a() {
        return new UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK");
    }
}
