// Stand-in for the consent SDK's form reload under its shrunken name: a shown form is used up.
package com.google.android.gms.internal.consent_sdk;

public final class h_2 implements Runnable {
    private final o_2 forms;

    public h_2(int kind, o_2 forms) { this.forms = forms; }

    @Override
    public void run() { forms.d.set(null); }
}
