package app.bridge;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.nfc.NfcAdapter;

import prirelia.MainActivity;

/**
 * Kind 0 tells the page that the location mode changed, kind 1 that the NFC adapter was turned on or
 * off.
 */
public final class StateChangeReceiver extends BroadcastReceiver {
    public final MainActivity activity;
    public final int kind;

    public StateChangeReceiver(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (kind == 0) {
            activity.sendBooleanToWebView("onLocationEnabledChange", activity.isLocationEnabled(), "");
        } else {
            boolean enabled = intent.getIntExtra(NfcAdapter.EXTRA_ADAPTER_STATE, NfcAdapter.STATE_OFF) == NfcAdapter.STATE_ON;
            activity.sendBooleanToWebView("onNfcEnabledChange", enabled, "");
        }
    }
}
