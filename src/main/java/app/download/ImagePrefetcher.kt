/*
 * Warms Coil's caches for a list of image URLs by enqueueing one request per URL on the given
 * ImageLoader.
 */
package app.download

import android.content.Context
import coil3.ImageLoader
import coil3.request.ImageRequest

/**
 * Nothing is remembered between calls, so each download enqueues every URL again.
 */
class ImagePrefetcher(
    private val urls: List<String>,
    private val context: Context,
    private val imageLoader: ImageLoader,
) {
    /**
     * Each request is enqueued and never awaited here, so this returns once all are
     * launched, not finished; an empty list does nothing.
     */
    suspend fun download() {
        urls.forEach {
            // The URL serves as data, memory cache key and disk cache key
            val imageRequest = ImageRequest.Builder(context)
                .data(it)
                .memoryCacheKey(it)
                .diskCacheKey(it)
                .build()
            
            // Enqueue the request to warm up the cache
            imageLoader.enqueue(imageRequest)
        }
    }
}
