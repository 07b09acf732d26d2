package topics

import java.util.Objects

class Topics(val topics: List<TopicInfo>) {

    /**
     * Compare whether the list of topics of two [Topics] objects are equal,
     * ignoring the order of the topics in the list.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Topics) return false

        // Two empty lists compare equal.
        val topicsA: List<TopicInfo> = topics
        val topicsB: List<TopicInfo> = other.topics

        // This is not necessary, but will accelerate false cases.
        if (topicsA.size != topicsB.size) {
            return false
        }

        // Comparing as sets drops duplicates, so [A, A, B] and [A, B, B] are equal here because
        // their sizes match.
        return HashSet(topicsA) == HashSet(topicsB)
    }

    override fun hashCode(): Int {
        // Hashed as a set, as equals compares, so the order of the topics does not matter.
        return Objects.hash(HashSet(topics))
    }

    override fun toString(): String {
        return "Topics=$topics"
    }
}
