/*
 * The chosen filter is held by the caller. This composable keeps only whether the menu is open.
 * The label comes from lengthLabel for both the button and the menu rows.
 */
package wordlist

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.download.WordBuckets
import colors.ThemeColors

/** The word-bucket keys the length filter offers: every word, then the lengths 3 to 12. */
private val lengthKeys = listOf(WordBuckets.ALL_WORDS) + (3..12).map { it.toString() }

/**
 * Example: the ALL_WORDS key shows as "Alle", and "7" shows as "7".
 */
private fun lengthLabel(key: String) = if (key == WordBuckets.ALL_WORDS) "Alle" else key

/**
 * The floating window's word-length filter: a small button with the chosen length that opens a
 * menu of the lengths. A choice goes to [onSelect] as its word-bucket key ("ALL_WORDS", "5", ...).
 */
@Composable
fun LengthButton(modifier: Modifier?, filter: String, onSelect: (String) -> Unit) {
    // remember keeps the flag across recompositions, and the menu starts closed whenever the
    // button enters the composition.
    var expanded by remember { mutableStateOf(false) }
    val shape = RoundedCornerShape(8.dp)
    // A null modifier falls back to the empty Modifier.
    Box(modifier ?: Modifier) {
        // The order is background, then clickable, then padding, so both the tinted area and the
        // touch area include the padding.
        Text(
            text = lengthLabel(filter),
            modifier = Modifier
                .background(ThemeColors.Accent.copy(alpha = 0.15f), shape)
                .clickable { expanded = true }
                .padding(horizontal = 10.dp, vertical = 4.dp),
            color = ThemeColors.Accent,
            fontSize = 11.sp,
            fontWeight = FontWeight.Bold
        )
        // Placed inside the Box, so the menu opens anchored at the button; a tap outside closes
        // it.
        DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
            for (key in lengthKeys) {
                // The menu closes before the key is reported, and choosing the current key is
                // still reported.
                DropdownMenuItem(text = { Text(lengthLabel(key)) }, onClick = {
                    expanded = false
                    onSelect(key)
                })
            }
        }
    }
}
