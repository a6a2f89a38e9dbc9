// Stand-in for the billing library's client as the purchase launcher sees it.
package billing;

import android.app.Activity;

public interface BillingConnection {
    BillingResponse launchFlow(Activity activity, FlowParams params);
}
