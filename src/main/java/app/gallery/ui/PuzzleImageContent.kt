/*
 * Loads an image from any model into a centered box, cropping it to fill whatever area the
 * caller's modifier gives that box.
 */
package app.gallery.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp
import coil3.compose.SubcomposeAsyncImage

/**
 * Loads a puzzle image, showing a skeleton while loading and a placeholder on error.
 */
@Composable
private fun PuzzleImage(
    model: Any?,
    contentDescription: String?,
    size: Dp,
    cornerRadius: Dp,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        SubcomposeAsyncImage(
            model = model,
            contentDescription = contentDescription,
            contentScale = ContentScale.Crop,
            modifier = Modifier.fillMaxSize(),
            loading = {
                // Skeleton while loading
                SkeletonBox(size.value, cornerRadius.value)
            },
            error = {
                // Error placeholder
                ErrorPlaceholder(size.value, cornerRadius.value)
            }
        )
    }
}
