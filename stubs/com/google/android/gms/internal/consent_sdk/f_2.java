// Stand-in for the consent SDK's form cache under its shrunken name.
package com.google.android.gms.internal.consent_sdk;

public final class f_2 {
}
