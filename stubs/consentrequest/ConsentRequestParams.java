package consentrequest;

/** Stand-in for ConsentRequestParameters of Google's consent SDK, UMP (not served here). */
public final class ConsentRequestParams {
    public final int flags;

    public ConsentRequestParams(int flags) {
        this.flags = flags;
    }
}
