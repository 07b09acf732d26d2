/*
 * An immutable value: a topic code together with the taxonomy and model versions it belongs to.
 * equals, hashCode and toString are written out by hand over the same three fields. Because equals
 * and hashCode agree, instances work as map keys and set members.
 */
package topics;

public final class TopicInfo {
    public final long taxonomyVersion;
    public final long modelVersion;
    public final int topicCode;

    public TopicInfo(long taxonomyVersion, long modelVersion, int topicCode) {
        this.taxonomyVersion = taxonomyVersion;
        this.modelVersion = modelVersion;
        this.topicCode = topicCode;
    }


    /**
     * Two topics are equal only when all three fields match.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        // instanceof also rejects null; because the class is final, no subclass can make equality
        // asymmetric.
        if (!(o instanceof TopicInfo)) {
            return false;
        }

        TopicInfo topic = (TopicInfo) o;
        return this.taxonomyVersion == topic.taxonomyVersion &&
                this.modelVersion == topic.modelVersion &&
                this.topicCode == topic.topicCode;
    }


    @Override
    public final int hashCode() {

        // Hash over the same three fields as equals; for example versions 1 and 2 with code 3 give
        // 31 * (31 * 1 + 2) + 3 = 1026.
        int result = Long.hashCode(taxonomyVersion);
        // The multiply-and-add may overflow; Int wraparound is fine for a hash.
        result = 31 * result + Long.hashCode(modelVersion);
        result = 31 * result + Integer.hashCode(topicCode);
        return result;
    }


    @Override
    public final String toString() {
        // Example: versions 1 and 2 with code 3 give "Topic { TaxonomyVersion=1, ModelVersion=2,
        // TopicCode=3 }".
        return "Topic { " + ("TaxonomyVersion=" + this.taxonomyVersion + ", ModelVersion=" + this.modelVersion + ", TopicCode=" + this.topicCode + " }");
    }
}
