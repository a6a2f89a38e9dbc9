/*
 * Runnable that saves a float under a key in the activity's preferences, then reports success to
 * the page with the request's message id.
 */
package app.bridge;

public final class SetNumberRecordTask implements Runnable {
  public final WebBridge bridge;
  public final String key;
  public final float value;
  public final String messageId;

  public SetNumberRecordTask(final WebBridge bridge, final String key,
      final float value, final String messageId) {
    this.bridge = bridge;
    this.key = key;
    this.value = value;
    this.messageId = messageId;
  }

  @Override
  public final void run() {
    // apply() returns before the disk write finishes, so the reply is sent without waiting for it.
    bridge.activity.getAppPreferences().edit().putFloat(key, value).apply();
    bridge.activity.sendMessageToWebView("onSetSharedPrefsNumberRecordSuccess", messageId);
  }
}
