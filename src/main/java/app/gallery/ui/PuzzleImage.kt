/*
 * Shows a puzzle's picture as a square, clipped, rounded image loaded asynchronously. A shimmering
 * skeleton shows while it loads, a "!" tile on error, and a "?" tile when there is no puzzle id.
 * PuzzleImage turns the id and language into a model through puzzleSource, derives a pixel size
 * and a cache key from them, and builds one remembered request. The three fallback composables
 * share the same size, clip and card background, so every state takes the same space.
 */
package app.gallery.ui

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.AppColors
import app.theme.skeletonColor
import coil3.compose.SubcomposeAsyncImage
import coil3.network.NetworkHeaders
import coil3.network.httpHeaders
import coil3.request.ImageRequest
import app.gallery.data.puzzleSource

/**
 * Displays a puzzle image inside a rounded-corner clipped container,
 * with a shimmer skeleton while loading and an error placeholder on failure.
 *
 * @param puzzleId     Puzzle identifier (null shows a placeholder)
 * @param language     Image language, part of the image source and cache key
 * @param sizeDp       Width and height in dp (square)
 * @param cornerRadius Rounding radius in dp for the clipped container
 */
@Composable
fun PuzzleImage(
    puzzleId: Int?,
    language: String,
    sizeDp: Float,
    cornerRadius: Float,
    modifier: Modifier = Modifier,
) {
    // Returns before building any request, so a null id never triggers a load.
    if (puzzleId == null) {
        // The placeholder gets the caller's modifier, so gesture and transform modifiers still
        // apply when there is no id.
        PlaceholderImage(sizeDp, cornerRadius, modifier)
        return
    }

    // The model's type decides sourceType below: a String counts as remote, anything else as
    // local. The request's remember keys depend on the same check.
    val model = puzzleSource(puzzleId, language)
    val density = LocalDensity.current
    // Example: 48 dp at density 2.0 rounds to 96 px. Recomputed only when density or sizeDp
    // changes.
    val sizePx = remember(density, sizeDp) { with(density) { sizeDp.dp.roundToPx() } }
    val context = LocalContext.current

    // Cache key distinguishes local vs remote sources and the requested size.
    val sourceType = if (model is String) "remote" else "local"
    // Example: puzzle 7, language "de", 96 px, remote gives "puzzle_7_de_96_remote".
    // Including size and source keeps different sizes, and local versus remote copies, from
    // sharing one cache entry.
    val cacheKey = "puzzle_${puzzleId}_${language}_${sizePx}_${sourceType}"

    // Build an ImageRequest with explicit size, memory/disk cache keys
    // and the app secret header.
    val imageRequest = remember(model, sizePx, model !is String) {
        // The same key serves both the memory and disk caches, so a hit in either matches this
        // exact size and source.
        ImageRequest.Builder(context)
            .data(model)
            .size(sizePx)
            .memoryCacheKey(cacheKey)
            .diskCacheKey(cacheKey)
            .httpHeaders(
                NetworkHeaders.Builder()
                    .add("X-Mobile-App-Secret", "YOUR_MOBILE_APP_SECRET")
                    .build()
            )
            .build()
    }

    // cornerRadius and sizeDp arrive as plain floats and are read as dp here.
    val clipShape = RoundedCornerShape(cornerRadius.dp)
    // The caller's modifier comes first. The size is applied before the clip so the rounded shape
    // matches the square.
    val clipModifier = modifier.size(sizeDp.dp).clip(clipShape)

    // The loading and error slots size and clip themselves the same way, so the box keeps its
    // footprint in every state.
    SubcomposeAsyncImage(
        model = imageRequest,
        contentDescription = "Puzzle $puzzleId",
        modifier = clipModifier,
        loading = { SkeletonBox(sizeDp, cornerRadius) },
        error = { ErrorPlaceholder(sizeDp, cornerRadius) },
        contentScale = ContentScale.Crop,
    )
}

/**
 * Error placeholder: card background at 50% opacity with a red "!" at 70% opacity.
 */
@Composable
fun ErrorPlaceholder(sizeDp: Float, cornerRadius: Float, modifier: Modifier = Modifier) {
    // The error slot calls this without a modifier, so it sizes and clips itself inside the
    // already clipped image area.
    val clipShape = RoundedCornerShape(cornerRadius.dp)
    Box(
        modifier = modifier
            .size(sizeDp.dp)
            .clip(clipShape)
            .background(AppColors.CardBg.copy(alpha = 0.5f)),
        contentAlignment = Alignment.Center,
    ) {
        // Glyph is sized from the box, for example 40 dp gives 16 sp.
        Text(
            text = "!",
            color = Color(0xFFEF4444).copy(alpha = 0.7f),
            fontSize = (sizeDp / 2.5f).sp,
        )
    }
}

/**
 * Generic placeholder for when no puzzle ID is provided: card background
 * at 50% opacity with a neutral "?" at 50% secondary-text opacity.
 */
@Composable
fun PlaceholderImage(sizeDp: Float, cornerRadius: Float, modifier: Modifier) {
    // modifier has no default here, so every caller must pass one; PuzzleImage passes its own.
    val clipShape = RoundedCornerShape(cornerRadius.dp)
    Box(
        modifier = modifier
            .size(sizeDp.dp)
            .clip(clipShape)
            .background(AppColors.CardBg.copy(alpha = 0.5f)),
        contentAlignment = Alignment.Center,
    ) {
        // For example, 40 dp gives 20 sp.
        Text(
            text = "?",
            color = AppColors.TextSecondary.copy(alpha = 0.5f),
            fontSize = (sizeDp / 2).sp,
        )
    }
}

/**
 * Animated shimmer skeleton box used while puzzle images load.
 * Sweeps a horizontal gradient band across the element over 1.2 seconds.
 */
@Composable
fun SkeletonBox(sizeDp: Float, cornerRadius: Float, modifier: Modifier = Modifier) {
    // The transition runs for as long as this box stays composed.
    val infiniteTransition = rememberInfiniteTransition(label = "skeleton")
    // shimmer goes from 0 to 1 over 1200 ms with tween's default easing, then starts again at 0.
    val shimmer by infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(
            animation = tween(1200),
            repeatMode = RepeatMode.Restart,
        ),
        label = "shimmer",
    )

    // Offsets are in pixels and ignore sizeDp. At shimmer 0 the band spans -150..150 px, at 0.5 it
    // spans 0..300, and at 1 it spans 150..450. Restart then jumps it back to the left.
    val gradient = Brush.linearGradient(
        colors = listOf(
            skeletonColor().copy(alpha = 0.6f),
            skeletonColor().copy(alpha = 0.9f),
            skeletonColor().copy(alpha = 0.6f),
        ),
        start = Offset(shimmer * 300f - 150f, 0f),
        end = Offset(shimmer * 300f + 150f, 0f),
    )

    // The box is clipped before the background is drawn, so the sweeping gradient takes the
    // rounded shape.
    val clipShape = RoundedCornerShape(cornerRadius.dp)
    Box(
        modifier = modifier
            .size(sizeDp.dp)
            .clip(clipShape)
            .background(gradient),
    )
}
