/*
 * Shows a fullscreen overlay for a gallery list, with a header, a horizontally swipeable pager and
 * a banner ad at the bottom. The constructor holds the page list, the starting and requested
 * pages, the close callback, the total image count and the language. `invoke` builds a pager state
 * once and moves it to `targetPage` whenever that value changes. The header reads the pager's
 * current page to show the item's solution word, its level and an image counter. Each page is
 * drawn by `PagerPageContent`.
 */
package app.gallery.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ads.BannerAd

/**
 * Content composable for fullscreen image overlay with horizontal pager.
 */
internal class ZoomableImageOverlayContent(
    private val initialPage: Int,
    private val images: List<GalleryItem>,
    private val targetPage: Int?,
    private val onClose: () -> Unit,
    private val totalCount: Int,
    private val language: String
) {

    /**
     * Needs an `AnimatedVisibilityScope` receiver, so callers invoke it from inside that scope,
     * for example an `AnimatedVisibility` content lambda, as `content()`.
     */
    @Composable
    operator fun AnimatedVisibilityScope.invoke() {
        // The page count is read lazily from `images.size`, so the pager follows the list it was
        // given. `initialPage` is passed through without a range check.
        val pagerState = rememberPagerState(
            initialPage = initialPage,
            pageCount = { images.size }
        )

        // Scroll to target page when targetPage changes
        LaunchedEffect(targetPage) {
            // A null `targetPage` means no jump is requested, and an index outside the list is
            // ignored. Because the effect is keyed on `targetPage`, setting the same value again
            // does not scroll a second time.
            if (targetPage != null && targetPage in images.indices) {
                // `scrollToPage` jumps to the page without animating.
                pagerState.scrollToPage(targetPage)
            }
        }

        // Number of the current image, or of the last image before the current page
        val currentItem = images.elementAtOrNull(pagerState.currentPage)
        // The counter shows a 1-based `originalIndex`, not the pager position. For `[Image(orig
        // 0), other, Image(orig 1)]`, page 2 shows 2. Page 1 is not an `Image`, so it falls back
        // to the last image before it and shows 1. If no `Image` is at or before the current page,
        // it shows 1.
        val currentImageCount = (currentItem as? Image)?.originalIndex?.plus(1)
            ?: images.take(pagerState.currentPage).filterIsInstance<Image>().lastOrNull()?.originalIndex?.plus(1)
            ?: 1

        // The header sits at the top and the pager takes the remaining height through
        // `weight(1f)`. The banner gets its own space below the pager, so it never covers a page.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Black.copy(alpha = 0.95f)),
            verticalArrangement = Arrangement.Top
        ) {
            // Header
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Close button
                Box(
                    modifier = Modifier
                        .size(44.dp)
                        .clip(CircleShape)
                        .background(OverlayChipColor.copy(alpha = 0.9f))
                        .clickable(onClick = onClose),
                    contentAlignment = Alignment.Center
                ) {
                    // The content description is a fixed string and does not depend on `language`.
                    Icon(
                        imageVector = Icons.Default.Close,
                        contentDescription = "Schließen",
                        modifier = Modifier.size(22.dp),
                        tint = OverlayTextColor
                    )
                }

                // Center: solution word and subtitle
                Column(
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Solution word, shown only for images
                    currentItem?.let { item ->
                        when (item) {
                            is Image -> {
                                // Kotlin's `uppercase()` without a locale argument uses invariant
                                // rules, so the result does not change with the device locale.
                                Text(
                                    text = item.solution.uppercase(),
                                    color = OverlayTextColor,
                                    fontSize = 22.sp,
                                    fontWeight = FontWeight.Bold,
                                    fontFamily = FontFamily.Monospace,
                                    letterSpacing = 2.sp
                                )
                                // The subtitle is drawn only when `level` is non-null. For
                                // non-`Image` items the center column stays empty, and
                                // `SpaceBetween` keeps the close button and counter at the edges.
                                item.level?.let { subtitle ->
                                    Text(
                                        text = subtitle,
                                        color = LabelColor,
                                        fontSize = 13.sp,
                                        fontWeight = FontWeight.Medium
                                    )
                                }
                            }
                            else -> { }
                        }
                    }
                }

                // Page indicator
                Box(
                    modifier = Modifier
                        .clip(RoundedCornerShape(12.dp))
                        .background(OverlayChipColor.copy(alpha = 0.9f))
                        .padding(horizontal = 10.dp, vertical = 6.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    // The denominator is `totalCount`, not `images.size`, because the list can
                    // hold non-image pages that the counter skips.
                    Text(
                        text = "${currentImageCount}/${totalCount}",
                        color = OverlayTextColor,
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Medium
                    )
                }
            }

            // HorizontalPager
            HorizontalPager(
                state = pagerState,
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth(),
                beyondViewportPageCount = 1,
                pageContent = { page ->
                    val item = images.getOrNull(page)
                    PagerPageContent(item, language)
                }
            )

            // The banner is outside the pager, so it stays in place while the user swipes between
            // pages.
            BannerAd(Modifier.fillMaxWidth())
        }
    }
}
