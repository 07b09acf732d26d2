package app.theme

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * [cornerRadius] is in dp. [variant] 0 selects the gradient glass, and any other value
 * selects the theme-dependent glass.
 */
class GlassmorphicModifier(private val cornerRadius: Float, private val variant: Int) {
    @Composable
    fun Modifier.build(): Modifier {
        // Create rounded corner shape for both border and background
        val shape = RoundedCornerShape(cornerRadius.dp)

        // Reading a composition local means build must run during composition.
        val appColors = AppTheme.LocalAppColors.current

        // glassmorphicGradient passes 0 and glassmorphic passes 1.
        return if (variant == 0) {
            // Gradient glass: translucent accent gradient with an accent border
            this
                .clip(shape)
                .background(
                    brush = Brush.linearGradient(
                        colors = listOf(
                            appColors.accentBlue.copy(alpha = 0.2f),
                            appColors.accentPurple.copy(alpha = 0.2f)
                        )
                    ),
                    shape = shape
                )
                .border(
                    width = 1.5.dp,
                    color = appColors.accentBlue,
                    shape = shape
                )
        } else {
            // In the light branch, shadow comes before clip because a clip applied first would cut
            // off the shadow drawn outside the shape.
            if (appColors.isDarkTheme) {
                // Dark theme: translucent glass background with a subtle border
                this
                    .clip(shape)
                    .background(color = appColors.glassBackground, shape = shape)
                    .border(
                        width = 1.5.dp,
                        color = appColors.glassBorder,
                        shape = shape
                    )
            } else {
                // Light theme: soft shadow with thin border
                this
                    .shadow(
                        1.5.dp,
                        shape,
                        spotColor = Color(0xFF64748B).copy(alpha = 0.1f),
                        ambientColor = Color(0xFF64748B).copy(alpha = 0.05f)
                    )
                    .clip(shape)
                    .background(
                        appColors.cardBackground,
                        shape = shape
                    )
                    .border(
                        width = 1.dp,
                        color = Color(0xFFCBD5E1),
                        shape = shape
                    )
            }
        }
    }
}
