// Stand-in for the consent SDK's consent-info update failure listener.
package consent;

public interface ConsentFailureListener {
    void onConsentFailed(ConsentError formError);
}
