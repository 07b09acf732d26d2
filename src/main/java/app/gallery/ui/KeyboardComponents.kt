/*
 * Draws an on-screen keyboard of digit keys, the given letters and a backspace key, and passes
 * each tap to the caller's callbacks as a Char or as a backspace. VirtualKeyboard turns mode,
 * compact and isEnabled into show flags, sizes and possibly no-op handlers. It then either hands
 * them to CompactKeyboard, which lays letters out in fixed rows of eight, or builds the regular
 * layout itself, with wrapping letters and a separate backspace key. KeyButton draws every key,
 * and its highlighted flag gives digits their accent look.
 */
package app.gallery.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.velviro.helper.vierbilder1wort.settings.KeyboardMode
import app.theme.AppColors

/**
 * The key size is fixed. With padding on each side, a key takes keySize + 2 × keyPadding, e.g. 32
 * + 2 × 2 = 36dp, so a full row of 8 letters plus backspace is 324dp wide.
 */
@Composable
fun CompactKeyboard(
    letters: String,
    onKeyPressed: (Char) -> Unit,
    onBackspace: () -> Unit,
    keySize: androidx.compose.ui.unit.Dp,
    keyPadding: androidx.compose.ui.unit.Dp,
    fontSize: androidx.compose.ui.unit.TextUnit,
    rowSpacing: androidx.compose.ui.unit.Dp,
    showDigits: Boolean,
    showLetters: Boolean,
    modifier: Modifier
) {
    // Fixed rows of 8 keys, e.g. 12 letters give rows of 8 and 4. Empty letters give no rows, so
    // the digit row then holds the backspace.
    val letterChunks = letters.chunked(8)

    // Rows are centred and separated by rowSpacing. The digit row comes first when shown, then the
    // letter rows.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(rowSpacing),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        if (showDigits) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
            ) {
                // With the compact sizes VirtualKeyboard passes, ten digit keys at 36dp each make
                // a 360dp row, or 396dp when the row also carries the backspace.
                for (c in "1234567890") {
                    // Caching the lambda keyed on both the handler and the character gives each
                    // key the same onClick across recompositions. A changed handler, such as
                    // VirtualKeyboard's no-op for a disabled keyboard, or a different letter in
                    // the same slot rebuilds it.
                    val keyCallback = remember(onKeyPressed, c) { { onKeyPressed(c) } }
                    KeyButton(
                        symbol = c.toString(),
                        onClick = keyCallback,
                        size = keySize,
                        padding = keyPadding,
                        fontSize = fontSize,
                        highlighted = true
                    )
                }
                // The backspace joins the digit row only when no letter row will be drawn. So
                // whenever digits are shown, exactly one backspace appears: here, or after the
                // last letter row.
                if (!showLetters || letterChunks.isEmpty()) {
                    KeyButton(
                        symbol = "⌫", onClick = onBackspace, size = keySize, padding = keyPadding, fontSize = fontSize,
                    )
                }
            }
        }

        if (showLetters) {
            for ((rowIdx, chunk) in letterChunks.withIndex()) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.Top
                ) {
                    for (c in chunk) {
                        val keyCallback = remember(onKeyPressed, c) { { onKeyPressed(c) } }
                        KeyButton(
                            symbol = c.toString(),
                            onClick = keyCallback,
                            size = keySize,
                            padding = keyPadding,
                            fontSize = fontSize,
                            highlighted = false
                        )
                    }
                    // The backspace follows only the last chunk. For example, 12 letters put it
                    // after the 4 letters of the second row, making that row 5 keys.
                    if (rowIdx == letterChunks.lastIndex) {
                        KeyButton(
                            symbol = "⌫", onClick = onBackspace, size = keySize, padding = keyPadding, fontSize = fontSize,
                        )
                    }
                }
            }
        }
    }
}

/**
 * A key's footprint is size + 2 × padding. Padding is applied before clip, background and
 * clickable, so the gap around a key is neither painted nor tappable. The caller's modifier comes
 * first in the chain, so an outer size set there overrides size.
 */
@Composable
fun KeyButton(
    symbol: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    size: androidx.compose.ui.unit.Dp = 38.dp,
    padding: androidx.compose.ui.unit.Dp = 3.dp,
    fontSize: androidx.compose.ui.unit.TextUnit,
    highlighted: Boolean = false
) {
    val shape = RoundedCornerShape(8.dp)
    // Highlighted keys get a 15% accent fill, a 30% accent border and accent text. Other keys use
    // the glass colours.
    val bgColor = if (highlighted) AppColors.AccentPurple.copy(alpha = 0.15f) else AppColors.GlassBg
    val borderColor = if (highlighted) AppColors.AccentPurple.copy(alpha = 0.3f) else AppColors.GlassBorder
    val textColor = if (highlighted) AppColors.AccentPurple else AppColors.TextPrimary

    Box(
        modifier = modifier
            .padding(padding)
            .size(size)
            .clip(shape)
            .background(bgColor)
            .border(1.dp, borderColor, shape)
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = symbol,
            color = textColor,
            fontSize = fontSize,
            fontWeight = FontWeight.SemiBold
        )
    }
}

/**
 * NUMBERS_ONLY hides the letters, LETTERS_ONLY hides the digits, and any other mode shows both.
 * Compact mode delegates to CompactKeyboard. Otherwise the digits, the wrapping letters and a wide
 * backspace are stacked here.
 */
@Composable
fun VirtualKeyboard(
    letters: String,
    onKeyPressed: (Char) -> Unit,
    onBackspace: () -> Unit,
    modifier: Modifier = Modifier,
    compact: Boolean = false,
    isEnabled: Boolean = true,
    isReadOnly: Boolean = true,
    mode: KeyboardMode = KeyboardMode.BOTH
) {
    val showLetters = mode != KeyboardMode.NUMBERS_ONLY
    val showDigits = mode != KeyboardMode.LETTERS_ONLY
    // A disabled keyboard's keys send nothing.
    val onKeyPressed: (Char) -> Unit = if (isEnabled) onKeyPressed else { _ -> }
    val onBackspace: () -> Unit = if (isEnabled) onBackspace else { {} }
    // A compact key takes 32 + 2 × 2 = 36dp and a regular one 38 + 2 × 3 = 44dp, so the regular
    // digit row is 440dp wide.
    val keySize = if (compact) 32.dp else 38.dp
    val keyPadding = if (compact) 2.dp else 3.dp
    val fontSize = if (compact) 14.sp else 16.sp
    val rowSpacing = if (compact) 2.dp else 6.dp
    val horizontalPadding = if (compact) 4.dp else 16.dp
    val verticalPadding = if (compact) 4.dp else 8.dp

    // Compact mode passes the padding on through the modifier, because CompactKeyboard adds only
    // fillMaxWidth to what it receives.
    if (compact) {
        CompactKeyboard(
            letters = letters,
            onKeyPressed = onKeyPressed,
            onBackspace = onBackspace,
            keySize = keySize,
            keyPadding = keyPadding,
            fontSize = fontSize,
            rowSpacing = rowSpacing,
            showDigits = showDigits,
            showLetters = showLetters,
            modifier = modifier.padding(horizontal = horizontalPadding, vertical = verticalPadding)
        )
    } else {
        // Arrangement.Top puts no gap between the digit row, the letters and the backspace. Here
        // rowSpacing only separates wrapped letter lines, and the backspace gets its own 12dp top
        // padding.
        Column(
            modifier = modifier.fillMaxWidth().padding(horizontal = horizontalPadding, vertical = verticalPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Unlike the compact layout, the digit row never carries the backspace here.
            if (showDigits) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.Top
                ) {
                    for (c in "1234567890") {
                        val keyCallback = remember(onKeyPressed, c) { { onKeyPressed(c) } }
                        KeyButton(
                            symbol = c.toString(),
                            onClick = keyCallback,
                            size = keySize,
                            padding = keyPadding,
                            fontSize = fontSize,
                            highlighted = true
                        )
                    }
                }
            }

            if (showLetters) {
                // FlowRow fits as many 44dp keys per line as the width allows. For example, a
                // 352dp-wide area holds 8 keys, and a 9th letter wraps to the next line.
                FlowRow(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center,
                    verticalArrangement = Arrangement.spacedBy(rowSpacing)
                ) {
                    // Repeated letters each get their own key, and both send the same Char.
                    letters.forEach { c ->
                        val keyCallback = remember(onKeyPressed, c) { { onKeyPressed(c) } }
                        KeyButton(
                            symbol = c.toString(),
                            onClick = keyCallback,
                            size = keySize,
                            padding = keyPadding,
                            fontSize = fontSize,
                            highlighted = false
                        )
                    }
                }
            }

            // The backspace is always shown, on its own line, and the Column centres it. The outer
            // 80×40 size is fixed first, so after the default 3dp padding the inner size(38.dp) is
            // held to the remaining 74×34dp, making this key wider than the letter keys.
            Box(modifier = Modifier.padding(top = 12.dp), contentAlignment = Alignment.TopStart) {
                KeyButton(
                    symbol = "⌫",
                    onClick = onBackspace,
                    modifier = Modifier.size(80.dp, 40.dp),
                    fontSize = fontSize,
                    highlighted = false
                )
            }
        }
    }
}
