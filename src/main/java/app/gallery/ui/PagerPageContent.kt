/*
 * Renders one page of the image overlay's pager from a GalleryItem. A picture page becomes a
 * PuzzleImage sized to the page that can be zoomed and panned. An ad page renders a gallery native
 * ad whose slot id is its index. A null item draws nothing.
 */
package app.gallery.ui

import androidx.compose.foundation.gestures.rememberTransformableState
import androidx.compose.foundation.gestures.transformable
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.graphicsLayer
import app.ads.AdPlacement
import app.ads.NativeAds

/**
 * One page of the image overlay: the puzzle's picture in [language], which pinches to zoom (1x to
 * 5x) and pans, or a native ad of the gallery placement.
 */
@Composable
fun PagerPageContent(item: GalleryItem?, language: String) {
    when (item) {
        is Image -> BoxWithConstraints(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            // Scale and offset live in this page's composition, so a page composed again starts at
            // 1x with no offset.
            var scale by remember { mutableFloatStateOf(1f) }
            var offset by remember { mutableStateOf(Offset.Zero) }
            // Example: at scale 4, a pinch with zoom 1.5 gives 6, which is clamped to 5. Once the
            // scale drops back to 1, the offset resets to zero and the picture recentres.
            val transform = rememberTransformableState { zoom, pan, _ ->
                scale = (scale * zoom).coerceIn(1f, 5f)
                offset = if (scale > 1f) offset + pan else Offset.Zero
            }
            // The picture's side is the smaller of the page's width and height, so the square fits
            // either orientation. graphicsLayer scales and moves it without changing its layout
            // size.
            PuzzleImage(
                item.puzzleId,
                language,
                minOf(maxWidth, maxHeight).value,
                16f,
                Modifier
                    // One finger pans only a zoomed picture, so at 1x a swipe turns the page.
                    .transformable(transform, canPan = { scale > 1f })
                    .graphicsLayer(scaleX = scale, scaleY = scale, translationX = offset.x, translationY = offset.y)
            )
        }
        is GalleryItem.NativeAd -> NativeAds.Render(AdPlacement.GALLERY, item.index.toString(), Modifier.fillMaxWidth())
        null -> {}
    }
}
