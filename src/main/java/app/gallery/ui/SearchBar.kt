/*
 * Renders the main search input: a single-line, monospace, uppercased text field inside a rounded,
 * bordered box whose border reflects focus. Each typed edit passes through the selected language's
 * filterInput before it reaches onValueChange, while the clear button sends an empty string
 * directly. The caller owns the text, and this field only displays it. A local focus flag drives
 * the border and is also reported to onFocusChange. The Search key hides the keyboard.
 */
package app.gallery.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.language.Language
import app.search.SearchMode
import colors.ThemeColors
import java.util.Locale

/**
 * Shows the text uppercased and passes every edit through TextSanitizer for the selected language
 * before it reaches onValueChange.
 */
@Composable
fun MainInputField(
    inputText: String,
    onValueChange: (String) -> Unit,
    selectedLanguage: Language,
    searchMode: SearchMode? = SearchMode.LETTERS,
    modifier: Modifier = Modifier,
    onFocusChange: (Boolean) -> Unit = {}
) {
    // This may be null; the Search action then does nothing, because it only hides the keyboard.
    val keyboardController = LocalSoftwareKeyboardController.current
    // Local only: the caller learns about focus through onFocusChange, not by reading this.
    val focused = remember { mutableStateOf(false) }
    // The corner radius also sets the horizontal padding, so the text keeps clear of the rounded
    // corners.
    val corner = 20.dp
    // The same shape clips the background and outlines the border, so both follow one curve.
    val shape = RoundedCornerShape(corner)
    // The border gets thicker and changes colour while focused, so focus is visible.
    val borderWidth = if (focused.value) 2.dp else 1.5.dp
    // focused is state, so a focus change recomposes and picks the other ThemeColors border.
    val borderColor = if (focused.value) ThemeColors.focusedBorderColor() else ThemeColors.unfocusedBorderColor()

    Column(
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start,
        modifier = Modifier.padding(horizontal = 24.dp)
    ) {
        // Modifier order: clip and background first, then the border on the same shape, then the
        // inner padding, which insets the text by 20 dp at the sides and 16 dp at top and bottom.
        // The field shows uppercased text, so an edit hands filterInput the uppercased string.
        // Example: inputText "ab" plus a typed c reaches filterInput as "ABc".
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .clip(shape)
                .background(ThemeColors.background())
                .border(width = borderWidth, color = borderColor, shape = shape)
                .padding(horizontal = corner, vertical = 16.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // Locale.ROOT keeps the uppercasing the same on every device locale. Only the shown
            // text is uppercased; the caller's inputText stays as it is.
            val shownText = inputText.uppercase(Locale.ROOT)
            // The lambda is keyed on selectedLanguage, so a language change rebuilds it instead of
            // sanitizing with the old language.
            BasicTextField(
                value = shownText,
                onValueChange = remember(onValueChange, selectedLanguage) {
                    { text: String -> onValueChange(selectedLanguage.filterInput(text)) }
                },
                textStyle = TextStyle(
                    color = ThemeColors.textColor(),
                    fontSize = 22.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = FontFamily.Monospace,
                    letterSpacing = 4.sp
                ),
                decorationBox = { innerTextField ->
                    Box(
                        modifier = Modifier.fillMaxWidth(),
                        contentAlignment = Alignment.CenterStart
                    ) {
                        // The clear button sends "" straight to onValueChange, without
                        // TextSanitizer.
                        innerTextField()
                        // Clear button while there is input
                        if (inputText.isNotEmpty()) {
                            // The button shows only while the caller's inputText is non-empty, so
                            // it disappears once the caller has applied the empty string. It sits
                            // at the end of the same Box as the text, not in a separate row.
                            IconButton(
                                onClick = { onValueChange("") },
                                modifier = Modifier.align(Alignment.CenterEnd)
                            ) {
                                Icon(Icons.Default.Clear, contentDescription = null)
                            }
                        }
                    }
                },
                keyboardOptions = KeyboardOptions(
                    capitalization = KeyboardCapitalization.Characters,
                    imeAction = ImeAction.Search
                ),
                keyboardActions = KeyboardActions(
                    onSearch = remember(keyboardController) { { keyboardController?.hide() } }
                ),
                singleLine = true,
                enabled = true,
                modifier = Modifier
                    .fillMaxWidth()
                    .onFocusChanged(
                        remember(onFocusChange) {
                            { state ->
                                focused.value = state.isFocused
                                // focused comes from remember and stays the same object, so only
                                // onFocusChange needs to be a key.
                                onFocusChange(state.isFocused)
                            }
                        }
                    )
            )

        }
    }
}
