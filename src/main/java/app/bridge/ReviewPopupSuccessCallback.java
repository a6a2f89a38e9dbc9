package app.bridge;

/**
 * No-argument callback that tells the page the in-app review popup succeeded, tagged with the
 * request's message id.
 */
public final class ReviewPopupSuccessCallback extends w2.f_2
implements v2.a_2 {
  public final WebBridge bridge;
  public final String messageId;

  public ReviewPopupSuccessCallback(
      final WebBridge bridge, final String messageId
  ) {
    super(0, w2.g_2.class, "successCallback", "showInAppReviewPopup$lambda$32$successCallback(Loktransit/OtmAndroidBridge;Ljava/lang/String;)V", 0);
    this.bridge = bridge;
    this.messageId = messageId;
  }
  
  @Override
  public final Object b() {
    this.bridge.activity.sendMessageToWebView("onShowInAppReviewPopupSuccess", this.messageId);
    
    return l2.g_2.a;
  }
}
