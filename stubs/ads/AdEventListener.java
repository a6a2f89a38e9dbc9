// Stand-in for the ads SDK's ad listener. showView is told when a banner has loaded.
package ads;

public abstract class AdEventListener {
    public void onAdClosed() {
    }

    public void onAdLoaded(AdLoadError error) {
    }

    public void onAdImpression() {
    }

    public void showView() {
    }

    public void onAdOpened() {
    }

    public void onAdClicked() {
    }
}
