package listeners;

/** Stand-in for ConsentInformation.OnConsentInfoUpdateFailureListener of Google's consent SDK, UMP (not served here). */
public interface FailureListener {
    void onFailure();
}
