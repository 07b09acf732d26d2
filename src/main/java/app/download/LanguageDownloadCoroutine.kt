package app.download

import android.content.Context
import kotlinx.coroutines.async

class LanguageDownloadCoroutine(
    private val languages: List<String>,
    private val context: Context,
    private val downloader: U0.n_2,
) {
    /**
     * Each request is started with async and never awaited here, so this returns once all are
     * launched, not finished; an empty list does nothing.
     */
    suspend fun download() {
        languages.forEach {
            // The URL serves as data, memory cache key and disk cache key
            val imageRequest = i1.d_2(context).apply {
                c = it
                e = it
                g = it
            }.a()
            
            // Enqueue the request to warm up the cache
            val loader = downloader as U0.w_2
            loader.b.async(loader.a.c.value, block = U0.r_2(loader, imageRequest, null))
        }
    }
}
