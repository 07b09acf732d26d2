package topics

import android.adservices.topics.GetTopicsRequest
import android.adservices.topics.TopicsManager
import android.annotation.SuppressLint
import com.google.android.gms.internal.ads.dO

/**
 * Calls the Topics API with a request built according to [mode].
 *
 * @param manager TopicsManager instance
 * @param mode selects how the Topics request is constructed; in mode 1 the request
 *     also carries whether the observation is recorded.
 */
class RecordingTopicsFetcher(
    manager: TopicsManager,
    val mode: Int,
) : TopicsFetcher(manager) {

    @SuppressLint("NewApi")
    override fun buildRequest(request: TopicsOptions): GetTopicsRequest {
        // Only mode 1 sets shouldRecordObservation. Every other mode uses the base request
        // unchanged.
        when (mode) {
            // The request carries the caller's shouldRecordObservation value.
            1 ->                 // request that also sets whether the observation is recorded.
                return dO.h(dO.g()).setShouldRecordObservation(request.shouldRecordObservation).build()
            else ->
                return super.buildRequest(request)
        }
    }
}
