package app.bridge;

import prirelia.MainActivity;

/** Kind 1 tells the page that an NFC tag was discovered. */
public final class TagDiscoveredTask implements Runnable {
    public final int kind;
    public final MainActivity activity;

    public TagDiscoveredTask(int kind, MainActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.sendMessageToWebView("onNfcTagDiscovered", "");
    }
}
