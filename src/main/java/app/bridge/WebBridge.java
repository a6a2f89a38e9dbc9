/*
 * Exposes methods that the page's JavaScript calls through the WebView, and turns each call into
 * work for MainActivity. The WebView calls these methods on a background thread. So every method
 * except startOneTimeProductPurchase checks its arguments and then posts a WebviewAction,
 * MainActivityTask, PrefsRecordTask or typed writer task to runOnUiThread, where an index picks
 * the action. The static helpers at the end send results back to the page as a named event plus
 * the request's message id.
 */
package app.bridge;

import android.content.Context;
import android.webkit.JavascriptInterface;

import kotlin.jvm.internal.Intrinsics;

import prirelia.MainActivity;

public final class WebBridge {
  /**
   * Tasks and callbacks such as SetNumberRecordTask and BridgeCallback reach the preferences and
   * the page through this activity.
   */
  public final MainActivity activity;

  public WebBridge(final Context mContext) {
    Intrinsics.checkNotNullParameter(mContext, "mContext");
    // The context must be the MainActivity itself; any other Context fails this cast with
    // ClassCastException when the bridge is built.
    this.activity = (MainActivity) mContext;
  }

  @JavascriptInterface
  public final void changeNavigationBarColor(String hexColor) {
    // Null checks run on the calling thread and throw before anything is queued, so a null from
    // the page never reaches the UI thread.
    Intrinsics.checkNotNullParameter(hexColor, "hexColor");
    // Navigation and status bar colour share WebviewAction and differ only by index, 0 here and 13
    // below; the hex string goes to the task unparsed.
    var task = new WebviewAction(this, hexColor, 0);
    this.activity.runOnUiThread(task);
  }

  @JavascriptInterface
  public final void changeStatusBarColor(String hexColor) {
    Intrinsics.checkNotNullParameter(hexColor, "hexColor");
    var task = new WebviewAction(this, hexColor, 13);
    this.activity.runOnUiThread(task);
  }

  @JavascriptInterface
  public final void changeStatusBarContentColor(boolean useDarkMode) {
    // This task takes the flag and the bridge directly instead of an index.
    var task = new SystemUiVisibilityTask(useDarkMode, this);
    this.activity.runOnUiThread(task);
  }

  @JavascriptInterface
  public final void deleteAllSharedPrefs(String messageId) {
    Intrinsics.checkNotNullParameter(messageId, "messageId");
    // For requests that get a reply, the task carries the message id so the page can match the
    // answer to its request.
    var task = new WebviewAction(this, messageId, 4);
    this.activity.runOnUiThread(task);
  }

  @JavascriptInterface
  public final void deleteSharedPrefsRecord(String recordKey, String messageId) {
    // A failure here names the parameter key, not recordKey.
    Intrinsics.checkNotNullParameter(recordKey, "key");
    Intrinsics.checkNotNullParameter(messageId, "messageId");
    // PrefsRecordTask serves both this call, with index 1, and nfcTransceiveCommands, with index
    // 0; each passes one string and the message id.
    var task = new PrefsRecordTask(this, recordKey, messageId, 1);
    this.activity.runOnUiThread(task);
  }

  @JavascriptInterface
  public final void disableBottomAd() {
    // Ad calls carry no arguments, so only the index tells them apart: 2 here, 15, 16, 13 and 8
    // for the enable variants, 12 to hide and 14 to show. MainActivityTask indices 0 to 16 are all
    // taken in this class, one per method.
    var task = new MainActivityTask(this, 2);
    this.activity.runOnUiThread(task);
  }

  @JavascriptInterface
  public final void enableBottomAd() {
    var task = new MainActivityTask(this, 15);
    this.activity.runOnUiThread(task);
  }

  @JavascriptInterface
  public final void enableCollapsibleBottomAd() {
    var task = new MainActivityTask(this, 16);
    this.activity.runOnUiThread(task);
  }

  @JavascriptInterface
  public final void enableLargeBottomAd() {
    var task = new MainActivityTask(this, 13);
    this.activity.runOnUiThread(task);
  }

  @JavascriptInterface
  public final void enableLargeCollapsibleBottomAd() {
    var task = new MainActivityTask(this, 8);
    this.activity.runOnUiThread(task);
  }

  @JavascriptInterface
  public final void getCurrentLocation(String messageId) {
    Intrinsics.checkNotNullParameter(messageId, "messageId");
    // WebviewAction indices 0 to 15 are all taken in this class, one per method, so a new method
    // needs an index outside that range.
    var task = new WebviewAction(this, messageId, 3);
    this.activity.runOnUiThread(task);
  }

  @JavascriptInterface
  public final void getPlayStoreReferrerJSON(String messageId) {
    Intrinsics.checkNotNullParameter(messageId, "messageId");
    var task = new WebviewAction(this, messageId, 14);
    this.activity.runOnUiThread(task);
  }

  @JavascriptInterface
  public final void getSharedPrefsJSON(String messageId) {
    Intrinsics.checkNotNullParameter(messageId, "messageId");
    var task = new WebviewAction(this, messageId, 10);
    this.activity.runOnUiThread(task);
  }

  @JavascriptInterface
  public final void getUMPConsentInformationJSON(String messageId) {
    Intrinsics.checkNotNullParameter(messageId, "messageId");
    var task = new WebviewAction(this, messageId, 6);
    this.activity.runOnUiThread(task);
  }

  @JavascriptInterface
  public final void hasLocationPermission(String messageId) {
    Intrinsics.checkNotNullParameter(messageId, "messageId");
    var task = new WebviewAction(this, messageId, 8);
    this.activity.runOnUiThread(task);
  }

  @JavascriptInterface
  public final void hideBottomAd() {
    var task = new MainActivityTask(this, 12);
    this.activity.runOnUiThread(task);
  }

  @JavascriptInterface
  public final void initAdmobWithConsents() {
    // Initialisation with consents uses index 3 and without uses 0; the task class is the same.
    var task = new MainActivityTask(this, 3);
    this.activity.runOnUiThread(task);
  }

  @JavascriptInterface
  public final void initAdmobWithoutConsents() {
    var task = new MainActivityTask(this, 0);
    this.activity.runOnUiThread(task);
  }

  @JavascriptInterface
  public final void isLocationEnabled(String messageId) {
    Intrinsics.checkNotNullParameter(messageId, "messageId");
    var task = new WebviewAction(this, messageId, 7);
    this.activity.runOnUiThread(task);
  }

  @JavascriptInterface
  public final void isNfcEnabled(String messageId) {
    Intrinsics.checkNotNullParameter(messageId, "messageId");
    var task = new WebviewAction(this, messageId, 9);
    this.activity.runOnUiThread(task);
  }

  @JavascriptInterface
  public final void isNfcSupported(String messageId) {
    Intrinsics.checkNotNullParameter(messageId, "messageId");
    var task = new WebviewAction(this, messageId, 12);
    this.activity.runOnUiThread(task);
  }

  @JavascriptInterface
  public final void nfcTransceiveCommands(String commands, String messageId) {
    Intrinsics.checkNotNullParameter(commands, "commands");
    Intrinsics.checkNotNullParameter(messageId, "messageId");
    var task = new PrefsRecordTask(this, commands, messageId, 0);
    this.activity.runOnUiThread(task);
  }

  @JavascriptInterface
  public final void openAppSettings(String messageId) {
    Intrinsics.checkNotNullParameter(messageId, "messageId");
    var task = new MainActivityTask(this, 5);
    this.activity.runOnUiThread(task);
  }

  @JavascriptInterface
  public final void openNfcSystemSettings(String messageId) {
    Intrinsics.checkNotNullParameter(messageId, "messageId");
    var task = new MainActivityTask(this, 9);
    this.activity.runOnUiThread(task);
  }

  @JavascriptInterface
  public final void requestEnableLocation(String messageId) {
    Intrinsics.checkNotNullParameter(messageId, "messageId");
    var task = new WebviewAction(this, messageId, 2);
    this.activity.runOnUiThread(task);
  }

  @JavascriptInterface
  public final void requestLocationPermission(String messageId) {
    Intrinsics.checkNotNullParameter(messageId, "messageId");
    var task = new MainActivityTask(this, 6);
    this.activity.runOnUiThread(task);
  }

  @JavascriptInterface
  public final void resetUMPConsentInformation(String messageId) {
    Intrinsics.checkNotNullParameter(messageId, "messageId");
    var task = new WebviewAction(this, messageId, 1);
    this.activity.runOnUiThread(task);
  }

  @JavascriptInterface
  public final void setSharedPrefsBooleanRecord(
      String recordKey, boolean value, String messageId
  ) {
    Intrinsics.checkNotNullParameter(recordKey, "key");
    Intrinsics.checkNotNullParameter(messageId, "messageId");
    // Boolean, float and string writes each use their own task class instead of an index, so the
    // value keeps its type until it is stored.
    var task = new SharedPrefsBooleanWriter(this, recordKey, value, messageId);
    this.activity.runOnUiThread(task);
  }

  @JavascriptInterface
  public final void setSharedPrefsNumberRecord(
      String recordKey, final float value, String messageId
  ) {
    Intrinsics.checkNotNullParameter(recordKey, "key");
    Intrinsics.checkNotNullParameter(messageId, "messageId");
    // SetNumberRecordTask sends its own success reply, while the string and boolean writes have
    // reply helpers below.
    var task = new SetNumberRecordTask(this, recordKey, value, messageId);
    this.activity.runOnUiThread(task);
  }

  @JavascriptInterface
  public final void setSharedPrefsStringRecord(
      String recordKey, String value, String messageId
  ) {
    Intrinsics.checkNotNullParameter(recordKey, "key");
    // Only the string form checks value, because the other two take primitives that cannot be
    // null.
    Intrinsics.checkNotNullParameter(value, "value");
    Intrinsics.checkNotNullParameter(messageId, "messageId");
    var task = new SharedPrefsStringWriter(this, recordKey, value, messageId);
    this.activity.runOnUiThread(task);
  }

  @JavascriptInterface
  public final void shouldShowLocationPermissionRationale(String messageId) {
    Intrinsics.checkNotNullParameter(messageId, "messageId");
    var task = new WebviewAction(this, messageId, 15);
    this.activity.runOnUiThread(task);
  }

  @JavascriptInterface
  public final void showAppOpenAd() {
    var task = new MainActivityTask(this, 7);
    this.activity.runOnUiThread(task);
  }

  @JavascriptInterface
  public final void showBottomAd() {
    var task = new MainActivityTask(this, 14);
    this.activity.runOnUiThread(task);
  }

  @JavascriptInterface
  public final void showInAppReviewPopup(String messageId) {
    Intrinsics.checkNotNullParameter(messageId, "messageId");
    var task = new WebviewAction(this, messageId, 5);
    this.activity.runOnUiThread(task);
  }

  @JavascriptInterface
  public final void showInterstitialAd() {
    var task = new MainActivityTask(this, 11);
    this.activity.runOnUiThread(task);
  }

  @JavascriptInterface
  public final void showUMPPrivacyOptionsForm(String messageId) {
    Intrinsics.checkNotNullParameter(messageId, "messageId");
    var task = new MainActivityTask(this, 4);
    this.activity.runOnUiThread(task);
  }

  @JavascriptInterface
  public final void startLocationUpdates(String messageId) {
    Intrinsics.checkNotNullParameter(messageId, "messageId");
    var task = new MainActivityTask(this, 10);
    this.activity.runOnUiThread(task);
  }

  @JavascriptInterface
  public final void startOneTimeProductPurchase(
      String payloadJson, String messageId
  ) {
    Intrinsics.checkNotNullParameter(payloadJson, "payloadJson");
    Intrinsics.checkNotNullParameter(messageId, "messageId");
    // This is the only call not posted to runOnUiThread. launchPurchase runs on the WebView's
    // calling thread and gets a BillingPurchaseHandler with index 0 for the result.
    BillingPurchaseHandler onResult =
        new BillingPurchaseHandler(0, this);
    this.activity.launchPurchase(payloadJson, onResult);
  }

  @JavascriptInterface
  public final void startSubscriptionPurchase(
      String payloadJson, String messageId
  ) {
    Intrinsics.checkNotNullParameter(payloadJson, "payloadJson");
    Intrinsics.checkNotNullParameter(messageId, "messageId");
    // Unlike one-time products, subscriptions go through WebviewAction index 11 on the UI thread,
    // carrying the payload JSON.
    var task = new WebviewAction(this, payloadJson, 11);
    this.activity.runOnUiThread(task);
  }

  @JavascriptInterface
  public final void stopLocationUpdates(String messageId) {
    Intrinsics.checkNotNullParameter(messageId, "messageId");
    var task = new MainActivityTask(this, 1);
    this.activity.runOnUiThread(task);
  }

  // Replies of the tasks, as the page expects them.
  public static void _access$setSharedPrefsStringRecord$lambda$16$executeWebviewAction$15(WebBridge bridge, String messageId) {
    // Plain successes send only the event name and message id. Helpers with a text payload use
    // sendEscapedToWebView, and those with a boolean use sendBooleanToWebView.
    bridge.activity.sendMessageToWebView("onSetSharedPrefsStringRecordSuccess", messageId);
  }

  public static void _access$setSharedPrefsBooleanRecord$lambda$20$executeWebviewAction$19(WebBridge bridge, String messageId) {
    bridge.activity.sendMessageToWebView("onSetSharedPrefsBooleanRecordSuccess", messageId);
  }

  public static void _access$deleteSharedPrefsRecord$lambda$22$executeWebviewAction$21(WebBridge bridge, String messageId) {
    bridge.activity.sendMessageToWebView("onDeleteSharedPrefsRecordSuccess", messageId);
  }

  public static void _access$deleteAllSharedPrefs$lambda$24$executeWebviewAction$23(WebBridge bridge, String messageId) {
    bridge.activity.sendMessageToWebView("onDeleteAllSharedPrefsSuccess", messageId);
  }

  public static void _access$resetUMPConsentInformation$lambda$26$executeWebviewAction$25(WebBridge bridge, String messageId) {
    bridge.activity.sendMessageToWebView("onResetUMPConsentInformationSuccess", messageId);
  }

  public static void _access$getSharedPrefsJSON$lambda$14$executeWebviewAction(WebBridge bridge, String messageId, String json) {
    // These helpers take the message id before the payload, but sendEscapedToWebView takes the
    // payload before the id, so the two swap places here.
    bridge.activity.sendEscapedToWebView("onGetSharedPrefsJSONSuccess", json, messageId);
  }

  public static void _access$getUMPConsentInformationJSON$lambda$29$executeWebviewAction$28(WebBridge bridge, String messageId, String json) {
    bridge.activity.sendEscapedToWebView("onGetUMPConsentInformationJSONSuccess", json, messageId);
  }

  /**
   * The success and error of an NFC exchange use separate events, and each sends its text as an
   * escaped payload.
   */
  public static void _access$nfcTransceiveCommands$lambda$34$successCallback$33(WebBridge bridge, String messageId, String replies) {
    bridge.activity.sendEscapedToWebView("onNfcTransceiveCommandsSuccess", replies, messageId);
  }

  public static void _access$nfcTransceiveCommands$lambda$34$errorCallback(WebBridge bridge, String messageId, String error) {
    bridge.activity.sendEscapedToWebView("onNfcTransceiveCommandsError", error, messageId);
  }

  public static void _access$isNfcSupported$lambda$37$successCallback$36(WebBridge bridge, String messageId, boolean supported) {
    // Booleans go out typed rather than as text, the same way BridgeCallback sends the
    // location-enable result.
    bridge.activity.sendBooleanToWebView("onIsNfcSupportedSuccess", supported, messageId);
  }

  public static void _access$isNfcEnabled$lambda$39$successCallback$38(WebBridge bridge, String messageId, boolean enabled) {
    bridge.activity.sendBooleanToWebView("onIsNfcEnabledSuccess", enabled, messageId);
  }
}
