/*
 * Opens the system location source settings screen from the owning activity whenever a dialog
 * button is clicked; which button was clicked is ignored.
 */
package app.bridge;

import android.content.DialogInterface;
import android.content.Intent;

import prirelia.MainActivity;

public final class LocationSettingsClickListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public LocationSettingsClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
        activity.startActivity(intent);
    }
}
