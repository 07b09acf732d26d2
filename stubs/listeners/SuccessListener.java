package listeners;

/** Stand-in for ConsentInformation.OnConsentInfoUpdateSuccessListener of Google's consent SDK, UMP (not served here). */
public interface SuccessListener {
    void onSuccess();
}
