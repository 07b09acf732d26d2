package topics

import android.adservices.topics.GetTopicsRequest
import android.adservices.topics.GetTopicsResponse
import android.adservices.topics.Topic
import android.adservices.topics.TopicsManager
import android.annotation.SuppressLint
import com.google.android.gms.internal.ads.dO
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Base class that provides utility functions to call Topics API.
 *
 * @param manager Topics manager.
 */
abstract class TopicsFetcher(val manager: TopicsManager) {

    /**
     * Call the Topics API.
     *
     * @param requestOptions Parameters for the request to Topics API.
     */
    @SuppressLint("NewApi")
    open suspend fun fetch(requestOptions: TopicsOptions): Topics {
        // build request.
        val request: GetTopicsRequest = buildRequest(requestOptions)
        // Bridges the callback-based getTopics to suspension. fetch returns only once the
        // continuation passed in is resumed.
        val response: GetTopicsResponse = suspendCancellableCoroutine<GetTopicsResponse> { continuation ->
            manager.getTopics(
                request,
                j.a_2(1),
                N.c_2(continuation)
            )
        }

        // build result.
        return buildResult(response)
    }

    /**
     * Given Topics options [request] build a [GetTopicsRequest].
     */
    @SuppressLint("NewApi")
    open fun buildRequest(request: TopicsOptions): GetTopicsRequest {
        // Builds a default request. Subclasses override this to apply options, as
        // RecordingTopicsFetcher does in mode 1.
        return dO.h(dO.g()).build()
    }

    /**
     * NewApi is suppressed, so callers must only run this where the adservices Topics API exists.
     */
    @SuppressLint("NewApi")
    private fun buildResult(response: GetTopicsResponse): Topics {
        // convert GetTopicsResponse to Topics.
        val topicsResponse: MutableList<TopicInfo> = ArrayList<TopicInfo>()
        // Keeps the response order. An empty response yields Topics with an empty list.
        for (topic: Topic in response.getTopics()) {
            topicsResponse.add(
                TopicInfo(
                    topic.getTaxonomyVersion(),
                    topic.getModelVersion(),
                    topic.getTopicId()
                )
            )
        }
        return Topics(topicsResponse)
    }
}
