// Stand-in for the consent SDK's form loader factory: gives a new form.
package support;

import com.google.android.gms.internal.consent_sdk.k_2;

import java.util.function.Supplier;

public final class LoaderFactory implements Supplier {
    public LoaderFactory(Object context, Object executor, Object display, Object builders, Object holder, Object listener,
            Object timestamps) {
    }

    @Override
    public Object get() { return new k_2(); }
}
