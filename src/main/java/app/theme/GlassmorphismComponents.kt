package app.theme

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

@Composable
fun GradientBackground(
    modifier: Modifier = Modifier, 
    content: @Composable () -> Unit
) {
    // The gradient follows the palette provided by ProvideAppTheme, or darkColors when no
    // provider is present.
    val appColors = AppTheme.LocalAppColors.current
    
    val isDarkTheme = appColors.isDarkTheme

    // Diagonal gradient from the primary to the secondary theme color
    val gradientColors = if (isDarkTheme) {
        listOf(
            appColors.primary,
            Color(0xFF1A1F35),
            appColors.secondary
        )
    } else {
        // In light mode the middle stop equals lightColors.primary, so the first half of the
        // gradient is flat.
        listOf(
            appColors.primary,
            Color(0xFFF1F5F9),
            appColors.secondary
        )
    }
    
    // The gradient ends at 1000,1000 px. Past that point it clamps, so larger layouts show
    // appColors.secondary solid in that corner.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(
                brush = Brush.linearGradient(
                    colors = gradientColors,
                    start = androidx.compose.ui.geometry.Offset(0f, 0f),
                    end = androidx.compose.ui.geometry.Offset(1000f, 1000f)
                )
            ),
        contentAlignment = Alignment.TopStart
    ) {
        content()
    }
}

@Composable
fun ShimmerEffect(
    modifier: Modifier = Modifier, 
    content: @Composable () -> Unit
) {
    // Pulsing alpha animation
    val infiniteTransition = rememberInfiniteTransition(label = "shimmer")
    // Alpha moves from 1 to 0.7 over 2000 ms and then reverses, so one full pulse takes 4 s.
    val alpha = infiniteTransition.animateFloat(
        initialValue = 1f,
        targetValue = 0.7f,
        animationSpec = infiniteRepeatable(
            animation = tween(2000),
            repeatMode = RepeatMode.Reverse
        ),
        label = "alpha"
    )

    Box(
        modifier = modifier.alpha(alpha.value),
        contentAlignment = Alignment.TopStart
    ) {
        content()
    }
}

/**
 * composed is needed because build reads a composition local. This is the theme-dependent glass
 * (variant 1).
 */
fun Modifier.glassmorphic(cornerRadius: Dp): Modifier = composed {
    GlassmorphicModifier(cornerRadius.value, 1).run { build() }
}

/** The gradient glass (variant 0) that marks a selected item. */
fun Modifier.glassmorphicGradient(cornerRadius: Dp): Modifier = composed {
    GlassmorphicModifier(cornerRadius.value, 0).run { build() }
}
