// Stand-in for the ads SDK's AdView under its shrunken name.
package f1;

import android.content.Context;

public final class h_2 extends ads.BannerView {
    public h_2(Context context) { super(context); }

    public void setAdSize(g_2 size) { adSize = size; }

    public void a(f_2 request) { load(request); }
}
