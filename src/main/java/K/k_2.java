package K;

import prirelia.MainActivity;

/** Kind 1 tells the page that an NFC tag was discovered. */
public final class k_2 implements Runnable {
    public final int kind;
    public final MainActivity activity;

    public k_2(int kind, MainActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.sendMessageToWebView("onNfcTagDiscovered", "");
    }
}
