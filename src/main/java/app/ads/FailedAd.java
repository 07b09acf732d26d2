/*
 * Immutable record of a failed ad load. It holds when the failure happened, whether it was a
 * no-fill and how many retries were made, with value equality over all three fields.
 */
package app.ads;

import com.google.android.gms.internal.ads.StringHelper;

public final class FailedAd {
    public final long timestamp;
    public final boolean isNoFill;
    public final int retryCount;

    public FailedAd(long timestamp, boolean isNoFill, int retryCount) {
        this.timestamp = timestamp;
        this.isNoFill = isNoFill;
        this.retryCount = retryCount;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FailedAd)) return false;

        FailedAd other = (FailedAd) o;
        if (this.timestamp != other.timestamp) return false;
        if (this.isNoFill != other.isNoFill) return false;
        return this.retryCount == other.retryCount;
    }

    @Override
    public final int hashCode() {
        // Combines the hashes as (h(timestamp)*31 + h(isNoFill))*31 + h(retryCount). For timestamp
        // 0, isNoFill false (hash 1237) and retryCount 2, this gives 1237*31 + 2 = 38349.
        int result = (Long.hashCode(this.timestamp) * 31 + Boolean.hashCode(this.isNoFill)) * 31;
        return Integer.hashCode(this.retryCount) + result;
    }

    @Override
    public final String toString() {
        return StringHelper.concat(new StringBuilder("FailedAd(timestamp=").append(this.timestamp).append(", isNoFill=").append(this.isNoFill), ", retryCount=",
                this.retryCount, ")");
    }
}
