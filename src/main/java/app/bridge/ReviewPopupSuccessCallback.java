/*
 * Zero-argument function reference that, when invoked, sends onShowInAppReviewPopupSuccess with
 * its stored message id.
 */
package app.bridge;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ReviewPopupSuccessCallback extends FunctionReferenceImpl
implements Function0 {
  public final WebBridge bridge;
  public final String messageId;

  public ReviewPopupSuccessCallback(
      final WebBridge bridge, final String messageId
  ) {
    // Arity 0 and owner WebBridge; the name and signature strings only describe the reference,
    // since invoke reads neither.
    super(0, WebBridge.class, "successCallback", "showInAppReviewPopup$lambda$32$successCallback(Loktransit/OtmAndroidBridge;Ljava/lang/String;)V", 0);
    this.bridge = bridge;
    this.messageId = messageId;
  }
  
  @Override
  public final Object invoke() {
    this.bridge.activity.sendMessageToWebView("onShowInAppReviewPopupSuccess", this.messageId);
    
    return Unit.INSTANCE;
  }
}
