package images

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import coil3.SingletonImageLoader
import coil3.compose.LocalPlatformContext
import coil3.request.ImageRequest

/**
 * Loads [urls] into the image loader's caches ahead of time, so the pictures of the rows about to
 * scroll in are ready. Runs again whenever the list of URLs changes.
 */
@Composable
fun PrefetchImages(urls: List<String>) {
    val context = LocalPlatformContext.current
    LaunchedEffect(urls) {
        val loader = SingletonImageLoader.get(context)
        urls.forEach { loader.enqueue(ImageRequest.Builder(context).data(it).build()) }
    }
}
