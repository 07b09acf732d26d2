/*
 * Value holder that pairs a loaded native ad with the time it was cached and the time it was last
 * read. Equality and hashing use all three fields.
 */
package app.ads;

import com.google.android.gms.internal.ads.NativeAdImpl;

public final class CachedAd {
    public final NativeAdImpl ad;
    public final long timestamp;
    /**
     * The only mutable field, and it starts equal to timestamp. Because equals and hashCode
     * include it, changing it alters the hash of an instance already stored in a hash-based
     * collection.
     */
    public long lastAccessed;

    public CachedAd(NativeAdImpl ad, long timestamp) {
        this.ad = ad;
        this.timestamp = timestamp;
        this.lastAccessed = timestamp;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CachedAd)) return false;

        CachedAd other = (CachedAd) o;

        // Dereferences ad directly, so an instance holding a null ad throws NullPointerException
        // here and in hashCode.
        boolean adsEqual = this.ad.equals(other.ad);

        return adsEqual
                && this.timestamp == other.timestamp
                && this.lastAccessed == other.lastAccessed;
    }

    @Override
    public final int hashCode() {
        int result = this.ad.hashCode();
        result = 31 * result + Long.hashCode(this.timestamp);
        result = 31 * result + Long.hashCode(this.lastAccessed);
        return result;
    }

    @Override
    public final String toString() {
        return "CachedAd(ad=" + this.ad
                + ", timestamp=" + this.timestamp
                + ", lastAccessed=" + this.lastAccessed
                + ")";
    }
}
