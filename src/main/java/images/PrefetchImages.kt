/*
 * Ties an ImagePrefetcher run to the composition: an unequal new list cancels the running prefetch
 * and starts another, and leaving the composition cancels it.
 */
package images

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import app.download.ImagePrefetcher
import coil3.SingletonImageLoader

/**
 * Warms the app's image loader with the pictures of the given URLs whenever the list changes.
 */
@Composable
fun PrefetchImages(urls: List<String>) {
    val context = LocalContext.current
    LaunchedEffect(urls) {
        ImagePrefetcher(urls, context, SingletonImageLoader.get(context)).download()
    }
}
