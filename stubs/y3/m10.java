package y3;

/** Stand-in for Google Mobile Ads' adapter status listener (not served here). */
public final class m10 {
}
