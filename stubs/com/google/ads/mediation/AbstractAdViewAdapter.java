// Stand-in for the ads SDK's mediation adapter; compile-only.
package com.google.ads.mediation;

public abstract class AbstractAdViewAdapter {
}
