package app.bridge;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.MailTo;
import android.net.Uri;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.android.gms.internal.ads.bl;
import com.google.android.gms.internal.ads.gw;
import com.google.android.gms.internal.ads.jw;
import com.google.android.gms.internal.ads.mh;
import com.google.android.gms.internal.ads.tw;
import com.google.android.gms.internal.consent_sdk.n0_2;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Locale;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import links.DeepLinks;

import prirelia.MainActivity;

public final class BridgeWebViewClient extends WebViewClient {
    // 0: MainActivity, 1: jw, 2: consent form view, 3: k1.l_2
    public final int kind;
    public final Object owner;

    public BridgeWebViewClient(jw bridge) {
        this.kind = 1;
        Objects.requireNonNull(bridge);
        this.owner = bridge;
    }

    public BridgeWebViewClient(com.google.android.gms.internal.consent_sdk.r_2 formView) {
        this.kind = 2;
        Objects.requireNonNull(formView);
        this.owner = formView;
    }

    @Override
    public final void onLoadResource(WebView view, String url) {
        switch (this.kind) {
            case 2:
                if (url != null && url.startsWith("consent://")) {
                    ((com.google.android.gms.internal.consent_sdk.r_2) this.owner).k.d(url);
                }
                break;
            default:
                super.onLoadResource(view, url);
                break;
        }
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        switch (this.kind) {
            case 2: {
                com.google.android.gms.internal.consent_sdk.r_2 formView = (com.google.android.gms.internal.consent_sdk.r_2) this.owner;
                // The l flag makes the log and the flag set happen on the first finished page
                // only; later page finishes for the same form view do nothing.
                if (!formView.l) {
                    Log.d("UserMessagingPlatform", "Wall html loaded.");
                    formView.l = true;
                }
                break;
            }
            default:
                super.onPageFinished(view, url);
                break;
        }
    }

    @Override
    public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        switch (this.kind) {
            case 2: {
                mh formHandler = ((com.google.android.gms.internal.consent_sdk.r_2) this.owner).k;
                ((com.google.android.gms.internal.consent_sdk.k_2) formHandler.p).c(new n0_2(String.format(Locale.US, "WebResourceError(%d, %s): %s", Integer.valueOf(errorCode), failingUrl, description), 2));
                break;
            }
            default:
                super.onReceivedError(view, errorCode, description, failingUrl);
                break;
        }
    }

    @Override
    public final boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
        switch (this.kind) {
            case 1: {
                String detailText = detail.toString();
                String viewText = String.valueOf(view);
                // The StringBuilder's starting capacity is the detail length plus the view text
                // length plus 36; for example, lengths 20 and 30 give 86.
                int length = String.valueOf(detailText).length();
                Log.w("NativeBridge", D.a_2.p(new StringBuilder(length + 36 + viewText.length()), "WebView renderer gone: ", detailText, "for WebView: ", viewText));
                gw bridge = (jw) this.owner;
                // The bridge is replaced only when the dead WebView is the one the bridge
                // currently returns from c(); any other view is just destroyed.
                if (bridge.c() == view) {
                    Log.w("NativeBridge", "Deallocating the Native bridge as it is unusable. No further events will be generated for this session.");
                    bridge.b = new tw(null);
                }
                // Returning true tells WebView that the app handled the renderer loss, so the app
                // process keeps running; the view is destroyed first so it is never used again.
                view.destroy();
                return true;
            }
            case 2:
                if (view != null) {
                    Log.w("UserMessagingPlatform", "WebView render process "
                            + (true != detail.didCrash() ? "was stopped by system" : "crashed")
                            + ". Renderer priority at exit: " + detail.rendererPriorityAtExit());
                    // The view is detached from its parent before destroy, so no layout keeps a
                    // destroyed WebView.
                    ViewGroup parent = (ViewGroup) view.getParent();
                    if (parent != null) {
                        parent.removeView(view);
                    }
                    view.destroy();
                    return true;
                }
                // A null view still returns true, so a renderer loss with nothing to clean up does
                // not end the app.
                return true;
            default:
                return super.onRenderProcessGone(view, detail);
        }
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        switch (this.kind) {
            case 2: {
                String url = request.getUrl().toString();
                if (url != null && url.startsWith("consent://")) {
                    ((com.google.android.gms.internal.consent_sdk.r_2) this.owner).k.d(url);
                    return true;
                }
                return false;
            }
            default:
                return super.shouldOverrideUrlLoading(view, request);
        }
    }

    public BridgeWebViewClient(k1.l_2 adManager) {
        this.kind = 3;
        Objects.requireNonNull(adManager);
        this.owner = adManager;
    }

    public BridgeWebViewClient(MainActivity activity) {
        this.kind = 0;
        this.owner = activity;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        // height stays 0 unless the adResized branch parses a height, and the noAdLoaded and
        // scriptLoadFailed branches also pass 0 to D3.
        int height = 0;
        switch (this.kind) {
            case 0: {
                Context context = (MainActivity) this.owner;
                if (url != null && (StringsKt.startsWith(url, "http://", false) || StringsKt.startsWith(url, "https://", false))) {
                    URL parsedUrl;
                    try {
                        parsedUrl = new URL(url);
                    } catch (MalformedURLException e) {
                        // A malformed http(s) URL leaves this method as IllegalArgumentException
                        // instead of being loaded or opened.
                        throw new IllegalArgumentException(e);
                    }
                    if ((!Intrinsics.areEqual(parsedUrl.getHost(), "webapp.example") || StringsKt.contains(url, "otExternalTarget", false))
                            && !StringsKt.contains(url, "target=internal", false) && !StringsKt.contains(url, "otInternalTarget", false)) {
                        try {
                            // A missing handler is only printed; true is still returned, so the
                            // WebView never loads an external URL itself.
                            context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                        } catch (ActivityNotFoundException e) {
                            e.printStackTrace();
                        }
                        return true;
                    }
                } else {
                    if (url != null && url.startsWith("mailto:")) {
                        // MailTo splits out recipient, subject and body; only the recipient goes
                        // back into the SENDTO URI, while subject and body travel as extras.
                        MailTo mailTo = MailTo.parse(url);
                        String to = mailTo.getTo();
                        String subject = mailTo.getSubject();
                        String body = mailTo.getBody();
                        try {
                            Intent intent = new Intent("android.intent.action.SENDTO", Uri.parse("mailto:" + to));
                            intent.putExtra("android.intent.extra.SUBJECT", subject);
                            intent.putExtra("android.intent.extra.TEXT", body);
                            context.startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            e.printStackTrace();
                        }
                        return true;
                    }
                    if (url != null && url.startsWith("tel:")) {
                        try {
                            context.startActivity(new Intent("android.intent.action.DIAL", Uri.parse(url)));
                        } catch (ActivityNotFoundException e) {
                            e.printStackTrace();
                        }
                        return true;
                    }
                    if (url != null && url.startsWith("sms:")) {
                        try {
                            context.startActivity(new Intent("android.intent.action.SENDTO", Uri.parse(url)));
                        } catch (ActivityNotFoundException e) {
                            e.printStackTrace();
                        }
                        return true;
                    }
                    if (url != null && url.startsWith("geo:")) {
                        try {
                            context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                        } catch (ActivityNotFoundException e) {
                            e.printStackTrace();
                        }
                        return true;
                    }
                    // These three app schemes go to DeepLinks.open instead of an intent; any other
                    // scheme falls through to return false, and the WebView loads it.
                    if (url != null && url.startsWith("fb://")) {
                        DeepLinks.open(context, url);
                        return true;
                    }
                    if (url != null && url.startsWith("twitter://")) {
                        DeepLinks.open(context, url);
                        return true;
                    }
                    if (url != null && url.startsWith("whatsapp://")) {
                        DeepLinks.open(context, url);
                        return true;
                    }
                }
                return false;
            }
            case 2:
                if (url != null && url.startsWith("consent://")) {
                    ((com.google.android.gms.internal.consent_sdk.r_2) this.owner).k.d(url);
                    return true;
                }
                return false;
            case 3: {
                k1.l_2 adManager = (k1.l_2) this.owner;
                if (url.startsWith(adManager.E3())) {
                    return false;
                }
                // noAdLoaded and scriptLoadFailed differ only in their codes: 3 to bl.G and E(3)
                // here, against 1 and E(0) below; both then call D3(0).
                if (url.startsWith("gmsg://noAdLoaded")) {
                    l1.x_2 listener = adManager.o;
                    if (listener != null) {
                        try {
                            listener.k0(bl.G(3, null, null));
                        } catch (RemoteException e) {
                            p1.i_2.k("#007 Could not call remote method.", e);
                        }
                    }
                    l1.x_2 currentListener = adManager.o;
                    if (currentListener != null) {
                        try {
                            currentListener.E(3);
                        } catch (RemoteException e) {
                            p1.i_2.k("#007 Could not call remote method.", e);
                        }
                    }
                    adManager.D3(0);
                    return true;
                }
                if (url.startsWith("gmsg://scriptLoadFailed")) {
                    l1.x_2 listener = adManager.o;
                    if (listener != null) {
                        try {
                            listener.k0(bl.G(1, null, null));
                        } catch (RemoteException e) {
                            p1.i_2.k("#007 Could not call remote method.", e);
                        }
                    }
                    l1.x_2 currentListener = adManager.o;
                    if (currentListener != null) {
                        try {
                            currentListener.E(0);
                        } catch (RemoteException e) {
                            p1.i_2.k("#007 Could not call remote method.", e);
                        }
                    }
                    adManager.D3(0);
                    return true;
                }
                if (url.startsWith("gmsg://adResized")) {
                    l1.x_2 listener = adManager.o;
                    if (listener != null) {
                        try {
                            listener.d();
                        } catch (RemoteException e) {
                            p1.i_2.k("#007 Could not call remote method.", e);
                        }
                    }
                    String queryParameter = Uri.parse(url).getQueryParameter("height");
                    if (!TextUtils.isEmpty(queryParameter)) {
                        try {
                            height = p1.d.b(adManager.l, Integer.parseInt(queryParameter));
                        } catch (NumberFormatException ignored) {
                        }
                    }
                    adManager.D3(height);
                    return true;
                }
                if (!url.startsWith("gmsg://")) {
                    l1.x_2 listener = adManager.o;
                    if (listener != null) {
                        try {
                            listener.g();
                            // If g() throws RemoteException, b() is skipped and a single failure
                            // is logged.
                            adManager.o.b();
                        } catch (RemoteException e) {
                            p1.i_2.k("#007 Could not call remote method.", e);
                        }
                    }
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse(url));
                    adManager.l.startActivity(intent);
                    return true;
                }
                return true;
            }
            default:
                return super.shouldOverrideUrlLoading(view, url);
        }
    }

    @Override
    public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        switch (this.kind) {
            // A request-based load error reports the same codes as scriptLoadFailed (1 to bl.G,
            // then E(0)), but, unlike that branch, it does not call D3.
            case 3: {
                k1.l_2 adManager = (k1.l_2) this.owner;
                l1.x_2 listener = adManager.o;
                if (listener != null) {
                    try {
                        listener.k0(bl.G(1, null, null));
                    } catch (RemoteException e) {
                        p1.i_2.k("#007 Could not call remote method.", e);
                    }
                }
                l1.x_2 currentListener = adManager.o;
                if (currentListener != null) {
                    try {
                        currentListener.E(0);
                    } catch (RemoteException e) {
                        p1.i_2.k("#007 Could not call remote method.", e);
                    }
                    break;
                }
                break;
            }
            default:
                super.onReceivedError(view, request, error);
                break;
        }
    }
}
