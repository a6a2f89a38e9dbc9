/*
 * Routes ad lifecycle callbacks by kind. With kind 0 only showView acts, swapping a banner into a
 * layout. With kind 1 the close, load, impression, open and click callbacks are forwarded to the
 * object held in view. The constructor stores target and its third argument without checking their
 * types, and each method casts them only inside its own kind's branch, so a mismatched pair fails
 * with ClassCastException only when that branch runs. Any other kind makes every method a no-op.
 */
package app.bridge;

import ads.AdEventListener;
import ads.AdLoadError;
import ads.BannerView;

import android.os.RemoteException;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import checks.ThreadChecks;

import com.google.android.gms.internal.ads.cd;
import com.google.android.gms.internal.ads.fu;
import com.google.android.gms.internal.ads.kb;

import logging.AdLog;

public final class AdEventForwarder extends AdEventListener {
    /**
     * Selects the behaviour: 0 for showView, 1 for the ad callbacks; any other value makes every
     * override do nothing.
     */
    public final int kind;
    public final Object target;
    /**
     * Holds a BannerView when kind is 0 and the kind-1 consumer when kind is 1; its declared type
     * is Object so one field serves both uses.
     */
    public final Object view;

    public AdEventForwarder(Object target, int kind, Object filter) {
        this.kind = kind;
        this.target = target;
        this.view = filter;
    }

    @Override
    public void onAdClosed() {
        switch (kind) {
            case 1:
                {
                    fu consumer = (fu) view;
                    // The main-thread check is called with the #008 message before anything is
                    // logged or forwarded.
                    ThreadChecks.checkMainThread("#008 Must be called on the main UI thread.");
                    AdLog.debug("Adapter called onAdClosed.");
                    try {
                        // Lets the RemoteException catch below compile
                        cd callback = (cd) consumer.k;
                        callback.d();
                    } catch (RemoteException e) {
                        String msg = "#007 Could not call remote method.";
                        AdLog.warn(msg, e);
                    }
                    return;
                }
            default:
                return;
        }
    }

    @Override
    public void onAdLoaded(AdLoadError value) {
        switch (kind) {
            case 1:
                fu consumer = (fu) view;
                // Passes the load result straight through with no thread check, logging or
                // exception handling, unlike the other kind-1 callbacks.
                consumer.m(value);
                return;
            default:
                return;
        }
    }

    @Override
    public void onAdImpression() {
        switch (kind) {
            case 1:
                {
                    fu consumer = (fu) view;
                    ThreadChecks.checkMainThread("#008 Must be called on the main UI thread.");
                    com.google.ads.mediation.a_2 data = (com.google.ads.mediation.a_2) consumer.l;
                    kb wrapper = (kb) consumer.m;
                    // The impression is forwarded when m is non-null. Otherwise l must exist and
                    // its m flag must be true, or the call stops after a log line. Example: m
                    // null, l present and flag false gives only the debug message and no call to
                    // j().
                    if (wrapper == null) {
                        if (data == null) {
                            AdLog.warn("#007 Could not call remote method.", (Throwable) null);
                            return;
                        }
                        boolean flag = data.m;
                        if (!flag) {
                            AdLog.debug("Could not call onAdImpression since setOverrideImpressionRecording is not set to true");
                            return;
                        }
                    }
                    AdLog.debug("Adapter called onAdImpression.");
                    try {
                        cd callback = (cd) consumer.k;
                        callback.j();
                    } catch (RemoteException e) {
                        String msg = "#007 Could not call remote method.";
                        AdLog.warn(msg, e);
                    }
                    return;
                }
            default:
                return;
        }
    }

    @Override
    public final void showView() {
        switch (kind) {
            case 0:
                ConstraintLayout container = (ConstraintLayout) target;
                // Existing children are removed first, so repeated calls leave only this banner in
                // the container, and the container is made visible in case it was hidden.
                container.removeAllViews();
                container.setVisibility(View.VISIBLE);
                BannerView view = (BannerView) this.view;
                container.addView(view);
                break;
            default:
                break;
        }
    }

    @Override
    public void onAdOpened() {
        switch (kind) {
            case 1:
                {
                    fu consumer = (fu) view;
                    ThreadChecks.checkMainThread("#008 Must be called on the main UI thread.");
                    AdLog.debug("Adapter called onAdOpened.");
                    try {
                        cd callback = (cd) consumer.k;
                        callback.k();
                    } catch (RemoteException e) {
                        String msg = "#007 Could not call remote method.";
                        AdLog.warn(msg, e);
                    }
                    return;
                }
            default:
                return;
        }
    }

    @Override
    public void onAdClicked() {
        switch (kind) {
            case 1:
                {
                    fu consumer = (fu) view;
                    ThreadChecks.checkMainThread("#008 Must be called on the main UI thread.");
                    com.google.ads.mediation.a_2 data = (com.google.ads.mediation.a_2) consumer.l;
                    kb wrapper = (kb) consumer.m;
                    // Same gate as onAdImpression but reading the n flag of l; when m is set, the
                    // flag is not consulted at all.
                    if (wrapper == null) {
                        if (data == null) {
                            AdLog.warn("#007 Could not call remote method.", (Throwable) null);
                            return;
                        }
                        boolean flag = data.n;
                        if (!flag) {
                            AdLog.debug("Could not call onAdClicked since setOverrideClickHandling is not set to true");
                            return;
                        }
                    }
                    AdLog.debug("Adapter called onAdClicked.");
                    try {
                        cd callback = (cd) consumer.k;
                        callback.b();
                    } catch (RemoteException e) {
                        String msg = "#007 Could not call remote method.";
                        AdLog.warn(msg, e);
                    }
                    return;
                }
            default:
                return;
        }
    }
}
