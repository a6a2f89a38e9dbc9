// Stand-in for the AndroidX receiver registration (Android 13 or later) under its shrunken name.
package B0;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

public final class c {
    public static void x(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
    }
}
