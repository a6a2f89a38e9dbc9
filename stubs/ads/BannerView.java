// Stand-in for the ads SDK's banner view: a real, empty View. A load always succeeds and tells the
// listener on the main thread. No ad server is reached.
package ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class BannerView extends FrameLayout {
    private String adUnitId;
    public Object adSize;
    public Object request;
    public AdEventListener listener;

    public BannerView(Context context) { super(context); }

    public String getAdUnitId() { return adUnitId; }

    public void setAdUnitId(String adUnitId) { this.adUnitId = adUnitId; }

    public void setAdListener(AdEventListener listener) { this.listener = listener; }

    protected void load(Object request) {
        this.request = request;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.showView();
            }
        });
    }
}
