package app.bridge;

import prirelia.MainActivity;

/** Location updates for the page while it wants them; callback receives each new fix. */
public final class TrackingService {
    public final MainActivity activity;
    public X1.b_2 callback;
    public boolean active;

    public TrackingService(MainActivity activity) { this.activity = activity; }

    public boolean isEnabled() { return active; }

    public void start() { activity.fusedLocationClient.requestLocationUpdates(5000L, callback); }

    public void stop() { activity.fusedLocationClient.removeLocationUpdates(callback); }
}
