package U1;

/** Stand-in for Google Mobile Ads' InitializationStatus (not served here). */
public final class a_2 {
}
