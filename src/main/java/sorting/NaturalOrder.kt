package sorting

/**
 * Comparator that orders [Comparable] elements according to their natural ordering.
 *
 * This enum provides two implementations: [ASCENDING] orders according to [Comparable.compareTo],
 * [DESCENDING] reverses that order.
 */
public enum class NaturalOrder : Comparator<Comparable<Any>> {
    /**
     * Compares two [Comparable] objects in ascending order.
     */
    ASCENDING,

    /**
     * Compares two [Comparable] objects in descending order.
     */
    DESCENDING;

    override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int = when (this) {
        ASCENDING -> a.compareTo(b)
        // Swapping the arguments instead of negating avoids overflow when compareTo returns
        // Int.MIN_VALUE.
        DESCENDING -> b.compareTo(a)
    }

    /**
     * Returns the other constant, so reversing twice gives back the same instance.
     */
    override fun reversed(): Comparator<Comparable<Any>> = when (this) {
        ASCENDING -> DESCENDING
        DESCENDING -> ASCENDING
    }
}
