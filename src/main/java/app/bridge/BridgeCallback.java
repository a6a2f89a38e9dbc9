/*
 * Turns one result into a page event. A caller builds one instance per pending request with the
 * bridge, the request's message id and an index. Later, invoke casts its argument to the type that
 * index expects and sends it with that id through the bridge's activity.
 */
package app.bridge;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * One-argument function reference that forwards a result to the page. callbackIndex picks both the
 * names given to the superclass and the page event sent from invoke.
 */
public final class BridgeCallback extends FunctionReferenceImpl
implements Function1 {
  // Selects which bridge callback this function reference forwards to.
  public final int callbackIndex;
  public final WebBridge bridge;
  public final String messageId;

  public BridgeCallback(final WebBridge bridge, final String messageId, final int callbackIndex) {
    // Arity 1 and owner WebBridge come first, then a name and a signature string picked per index,
    // and flags 0; invoke never reads these strings, so they only describe the reference.
    super(1, WebBridge.class,
        switch (callbackIndex) {
          case 0 -> "successCallback";
          case 1 -> "failureCallback";
          case 2 -> "executeWebviewAction";
          case 3 -> "successCallback";
          case 4 -> "failureCallback";
          case 5 -> "failureCallback";
          default -> "successCallback";
        },
        switch (callbackIndex) {
          case 0 -> "getCurrentLocation$lambda$48$successCallback$46(Loktransit/OtmAndroidBridge;Ljava/lang/String;Ljava/lang/String;)V";
          case 1 -> "getCurrentLocation$lambda$48$failureCallback$47(Loktransit/OtmAndroidBridge;Ljava/lang/String;Ljava/lang/String;)V";
          case 2 -> "getPlayStoreReferrerJSON$lambda$31$executeWebviewAction$30(Loktransit/OtmAndroidBridge;Ljava/lang/String;Ljava/lang/String;)V";
          case 3 -> "requestEnableLocation$lambda$53$successCallback$51(Loktransit/OtmAndroidBridge;Ljava/lang/String;Z)V";
          case 4 -> "requestEnableLocation$lambda$53$failureCallback$52(Loktransit/OtmAndroidBridge;Ljava/lang/String;Ljava/lang/String;)V";
          case 5 -> "showInAppReviewPopup$lambda$32$failureCallback(Loktransit/OtmAndroidBridge;Ljava/lang/String;I)V";
          default -> "getCurrentLocation$lambda$48$successCallback$46(Loktransit/OtmAndroidBridge;Ljava/lang/String;Ljava/lang/String;)V";
        },
        0);
    // Indices 0 to 5 each pick their own strings above, while any other index falls back to the
    // strings of index 0.
    this.callbackIndex = callbackIndex;
    this.bridge = bridge;
    this.messageId = messageId;
  }
  
  @Override
  public final Object invoke(Object object) {
    final String message;
    // Indices 0, 1, 2 and 4 expect a String, 3 a Boolean, and 5 or any other index a Number. An
    // argument of another type fails its cast with ClassCastException before anything is sent.
    switch(callbackIndex) {
      case 0: {
        message = (String) object;
        // A null String passes the cast but throws here, so no event reaches the page.
        Intrinsics.checkNotNullParameter(message, "p0");
        this.bridge.activity.sendEscapedToWebView("onGetCurrentLocationSuccess", message, this.messageId);
        break;
      }
      case 1: {
        message = (String) object;
        Intrinsics.checkNotNullParameter(message, "p0");
        this.bridge.activity.sendEscapedToWebView("onGetCurrentLocationError", message, this.messageId);
        break;
      }
      case 2: {
        message = (String) object;
        Intrinsics.checkNotNullParameter(message, "p0");

        this.bridge.activity.sendEscapedToWebView("onGetPlayStoreReferrerJSONSuccess", message, this.messageId);
        break;
      }
      case 3: {
        // Unboxing a null Boolean throws NullPointerException; the value goes out as a boolean,
        // not as escaped text.
        boolean enabled = ((Boolean) object).booleanValue();
        this.bridge.activity.sendBooleanToWebView("onRequestEnableLocationSuccess", enabled, this.messageId);
        break;
      }
      case 4: {
        message = (String) object;
        Intrinsics.checkNotNullParameter(message, "p0");
        this.bridge.activity.sendEscapedToWebView("onRequestEnableLocationError", message, this.messageId);
        break;
      }
      default: {
        // The error code is sent as its decimal text, so a Number of 3 reaches the page as the
        // string 3.
        int error = ((Number) object).intValue();
        this.bridge.activity.sendEscapedToWebView("onShowInAppReviewPopupError", String.valueOf(error), this.messageId);
        break;
      }
    }


    // Returns Unit only because Function1 must return a value.
    return Unit.INSTANCE;
  }
}
