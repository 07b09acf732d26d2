/*
 * Renders a horizontally scrollable row of 48 dp square buttons, one per Language entry, each
 * showing a fixed text string for its language. The selector holds no selection state of its own.
 * The caller passes the current language in and receives the tapped one through the callback. The
 * caller must then pass that value back in for the highlight to move. Each button compares itself
 * with the selected language to choose between the gradient and plain glassmorphic backgrounds.
 */
package app.gallery.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.language.Language
import app.theme.glassmorphic
import app.theme.glassmorphicGradient

@Composable
fun LanguageSelector(
    selectedLanguage: Language,
    onLanguageSelected: (Language) -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .horizontalScroll(rememberScrollState()),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // Entries are visited in enum declaration order, so that order fixes the left-to-right
        // order of the buttons.
        Language.entries.forEach { language ->
            LanguageButton(
                language = language,
                selected = language == selectedLanguage,
                onClick = { onLanguageSelected(language) }
            )
        }
    }
}

@Composable
private fun LanguageButton(
    language: Language,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Flag emoji shown for each language
    val flag = when (language) {
        // The when is used as a value, so it must cover every Language entry; adding an entry
        // stops compilation until a branch is added here.
        Language.GERMAN -> "\uD83C\uDDE9\uD83C\uDDEA"
        Language.ENGLISH -> "\uD83C\uDDEC\uD83C\uDDE7"
        Language.FRENCH -> "\uD83C\uDDEB\uD83C\uDDF7"
        Language.SPANISH -> "\uD83C\uDDEA\uD83C\uDDF8"
        Language.ITALIAN -> "\uD83C\uDDEE\uD83C\uDDF9"
        Language.DUTCH -> "\uD83C\uDDF3\uD83C\uDDF1"
        Language.PORTUGUESE -> "\uD83C\uDDE7\uD83C\uDDF7"
    }

    Box(
        modifier = modifier
            .size(48.dp)
            .then(
                if (selected) Modifier.glassmorphicGradient(12.dp)
                else Modifier.glassmorphic(12.dp)
            )
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = flag,
            fontSize = 20.sp
        )
    }
}
