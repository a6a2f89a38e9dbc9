package app.bridge;

import com.google.android.gms.internal.ads.o8;

import prirelia.MainActivity;

/**
 * Keeps one app open ad loaded and shows it when the page asks. A show asked for while none is loaded
 * waits for the load.
 */
public final class AdCache {
    public interface LoadListener {
        void onAdLoaded();
    }

    public final MainActivity activity;
    public o8 appOpenAd;
    public boolean isLoadingAd;
    public boolean isShowingAd;
    public boolean showRequested;
    public boolean showPending;
    public long loadTime;
    public final LoadListener loadListener = () -> {
        if (showRequested) {
            showAdIfAvailable();
        }
    };

    public AdCache(MainActivity activity) { this.activity = activity; }

    public void loadAd() {
        if (isLoadingAd || appOpenAd != null) {
            return;
        }
        isLoadingAd = true;
        o8.a(activity, "ca-app-pub-0000000000000000/0000000006", new f1.f_2(new f1.e_2(1)), new AdLoadListener(this));
    }

    public void showAdIfAvailable() {
        if (isShowingAd) {
            return;
        }
        if (appOpenAd == null) {
            loadAd();
            return;
        }
        showRequested = false;
        showPending = true;
        isShowingAd = true;
        appOpenAd.c = new MainThreadTask(0, this);
        appOpenAd.b(activity);
    }
}
