// Stand-in for the consent SDK's buildable form under its shrunken name.
package com.google.android.gms.internal.consent_sdk;

public final class p {
}
