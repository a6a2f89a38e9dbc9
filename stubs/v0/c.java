// Stand-in for the AndroidX WebSettings adapter under its shrunken name: k answers the boundary
// interface by handing each call on to the platform WebSettings.
package v0;

import android.webkit.WebSettings;

import java.lang.reflect.Proxy;

import org.chromium.support_lib_boundary.WebSettingsBoundaryInterface;

public final class c {
    public final WebSettingsBoundaryInterface k;

    private c(WebSettings settings) {
        k = (WebSettingsBoundaryInterface) Proxy.newProxyInstance(WebSettingsBoundaryInterface.class.getClassLoader(),
                new Class<?>[] {WebSettingsBoundaryInterface.class}, (proxy, method, args) -> {
                    if (method.getName().equals("setAlgorithmicDarkeningAllowed")) {
                        settings.setAlgorithmicDarkeningAllowed((Boolean) args[0]);
                        return null;
                    }
                    throw w0.m_2.a();
                });
    }

    public static c a(WebSettings settings) { return new c(settings); }

    @SuppressWarnings("deprecation")
    public static void b(WebSettings settings, int forceDark) { settings.setForceDark(forceDark); }
}
