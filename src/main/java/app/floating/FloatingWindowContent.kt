/*
 * Draws the floating word-search window in Compose, either as a round button that restores it or
 * as a panel with title bar, search field, optional keyboard, result and bonus counts, length
 * filter, word list and resize handle. The top-level FloatingWindowContent function collects the
 * view model's state, turns the alpha and accent settings into a Float and a Color, and picks a
 * form inside ProvideAppTheme. The class of the same name picks from values it already holds.
 * Window size, keyboard visibility and full screen stay with the caller and are reported through
 * callbacks, while query, tab and filter edits go to the view model.
 */
package app.floating

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Fullscreen
import androidx.compose.material.icons.filled.FullscreenExit
import androidx.compose.material.icons.filled.Minimize
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.velviro.helper.vierbilder1wort.R
import com.velviro.helper.vierbilder1wort.settings.KeyboardMode

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import org.jetbrains.compose.resources.stringResource

import colors.ThemeColors
import app.language.Language
import app.search.SearchMode
import app.search.WordSearchState
import app.search.WordSearchViewModel
import app.resources.LocalizedStrings
import app.theme.AppTheme.LocalAppColors
import app.theme.AppTheme.ProvideAppTheme
import app.gallery.ui.GroupedWordList
import wordlist.LengthButton
import app.gallery.ui.WordList
import app.gallery.ui.VirtualKeyboard
import androidx.compose.runtime.State

/**
 * Holds the inputs of one render as constructor values. Content() makes the same
 * minimized-or-expanded choice as the top-level function, but it takes alpha already as 0f to 1f,
 * a non-null keyboard mode and a ready Color, and it sets up no theme.
 */
class FloatingWindowContent(
    private val minimized: Boolean,
    private val onRestore: () -> Unit,
    private val accentColor: Color,
    private val viewModel: WordSearchViewModel,
    private val isKeyboardVisible: Boolean,
    private val isFullscreen: Boolean,
    private val keyboardMode: KeyboardMode,
    private val onKeyboardVisibilityChange: (Boolean) -> Unit,
    private val onClose: () -> Unit,
    private val onMinimize: () -> Unit,
    private val onToggleFullscreen: () -> Unit,
    private val onResizeStart: () -> Unit,
    private val onResize: (Float, Float) -> Unit,
    private val alpha: Float,
    private val modifier: Modifier,
    private val visibleState: State<WordSearchState>)
{
    /**
     * Reading visibleState.value during composition subscribes Content to that State, so each new
     * WordSearchState recomposes the panel. The minimized branch never reads it and does not
     * recompose on state changes.
     */
    @Composable
    fun Content() {
        Box(modifier = Modifier, contentAlignment = Alignment.TopStart) {
            if (minimized) {
                MinimizedContent(onRestore, accentColor)
            } else {
                ExpandedContent(
                    visibleState.value,
                    viewModel,
                    isKeyboardVisible,
                    isFullscreen,
                    keyboardMode,
                    onKeyboardVisibilityChange,
                    onClose,
                    onMinimize,
                    onToggleFullscreen,
                    onResizeStart,
                    onResize,
                    alpha,
                    accentColor,
                    modifier)
            }
        }
    }
}

/**
 * Stored settings are normalised here before either form is drawn. For example, focusedAlpha 204
 * gives 204 / 255 = 0.8f and unfocusedAlpha 128 gives about 0.5f; a null keyboard mode and an
 * unparsable accent get defaults.
 */
@Composable
fun FloatingWindowContent(
    viewModel: WordSearchViewModel,
    isMinimized: Boolean,
    isFocused: Boolean,
    isFullscreen: Boolean,
    isKeyboardVisible: Boolean,
    focusedAlpha: Int,
    unfocusedAlpha: Int,
    accentColorHex: String?,
    keyboardMode: KeyboardMode?,
    onClose: () -> Unit,
    onMinimize: () -> Unit,
    onMaximize: () -> Unit,
    onToggleFullscreen: () -> Unit,
    onKeyboardVisibilityChange: (Boolean) -> Unit,
    onResizeStart: () -> Unit,
    onResize: (Float, Float) -> Unit,
    onBackgroundTap: () -> Unit,
    modifier: Modifier
) {
    // collectAsState turns stateFlow into Compose state, so every emitted WordSearchState
    // recomposes this function and reaches ExpandedContent as a plain value.
    val state by viewModel.stateFlow.collectAsState()

    // Calculate alpha from int (0-255) to float (0f-1f)
    val alphaFloat = (if (isFocused) focusedAlpha else unfocusedAlpha) / 255f

    // Parse the accent color from its hex string
    val fallbackColor = LocalAppColors.current.accentBlue
    // The fallback must be read before the try, because Compose does not allow a composable read
    // such as LocalAppColors.current inside try/catch. It is read outside ProvideAppTheme, so it
    // comes from the colors provided around this call. Any exception from parsing, as for a
    // malformed hex string, selects it.
    val accentColor = try {
        Color(android.graphics.Color.parseColor(accentColorHex))
    } catch (e: Exception) {
        // Fallback to default accent blue if parsing fails
        fallbackColor
    }

    // Tap handler modifier; it is built but not attached to the window
    val tapModifier = Modifier.pointerInput(Unit) {
        detectTapGestures(onTap = { onBackgroundTap() })
    }

    ProvideAppTheme {
        // The minimized form uses only the accent and onMaximize. Alpha, keyboard, full screen and
        // view-model state play no part until the window is expanded again.
        if (isMinimized) {
            MinimizedContent(
                onRestore = onMaximize,
                accentColor = accentColor
            )
        } else {
            // A null keyboardMode falls back to BOTH.
            ExpandedContent(
                state = state,
                viewModel = viewModel,
                isKeyboardVisible = isKeyboardVisible,
                isFullscreen = isFullscreen,
                mode = keyboardMode ?: KeyboardMode.BOTH,
                onKeyboardVisibilityChange = onKeyboardVisibilityChange,
                onClose = onClose,
                onMinimize = onMinimize,
                onToggleFullscreen = onToggleFullscreen,
                onResizeStart = onResizeStart,
                onResize = onResize,
                alpha = alphaFloat,
                accentColor = accentColor,
                modifier = modifier
            )
        }
    }
}

/**
 * A 56dp accent circle showing the launcher icon at 40dp. clip comes before background and
 * clickable, so the fill and the press ripple are both cut to the circle, and a tap calls
 * onRestore.
 */
@Composable
private fun MinimizedContent(
    onRestore: () -> Unit,
    accentColor: Color
) {
    Box(
        modifier = Modifier
            .size(56.dp)
            .clip(CircleShape)
            .background(accentColor)
            .clickable { onRestore() },
        contentAlignment = Alignment.Center
    ) {
        Image(
            painter = painterResource(R.mipmap.ic_launcher),
            contentDescription = "App Icon",
            modifier = Modifier.size(40.dp)
        )
    }
}

/**
 * Lays out the open window as a padded Column, with the fixed rows on top and the word list below
 * them. The resize handle is drawn over the outer Box's bottom-right corner, outside that padding.
 */
@Composable
private fun ExpandedContent(
    state: WordSearchState,
    viewModel: WordSearchViewModel,
    isKeyboardVisible: Boolean,
    isFullscreen: Boolean,
    mode: KeyboardMode,
    onKeyboardVisibilityChange: (Boolean) -> Unit,
    onClose: () -> Unit,
    onMinimize: () -> Unit,
    onToggleFullscreen: () -> Unit,
    onResizeStart: () -> Unit,
    onResize: (Float, Float) -> Unit,
    alpha: Float,
    accentColor: Color,
    modifier: Modifier = Modifier
) {
    // Extract state properties FIRST
    val selectedLanguage = state.selectedLanguage
    val searchMode = state.searchMode
    val query = state.query
    val filter = state.selectedFilter
    val activeTab = state.selectedTab
    val searchResult = state.searchResult

    // Remembered across recompositions and handed only to the bonus tab's WordList, so the scroll
    // watcher below follows that list and not the grouped results list.
    val listState = rememberLazyListState()

    // Hide the keyboard once the list has been scrolled
    LaunchedEffect(listState) {
        // snapshotFlow re-reads firstVisibleItemIndex and emits each change; the effect, keyed on
        // listState, starts once for it. For example, scrolling until item 3 is first emits 3,
        // which asks the caller to hide the keyboard if isKeyboardVisible is true. Going back to
        // index 0 asks for nothing.
        snapshotFlow { listState.firstVisibleItemIndex }
            .onEach { index ->
                if (isKeyboardVisible && index > 0) {
                    onKeyboardVisibilityChange(false)
                }
            }
            .launchIn(this)
    }

    // alpha fades the whole panel, and the clip before background rounds the fill. The 0.95
    // background alpha stacks with the window alpha: with 0.8f the background ends up about 0.76
    // opaque.
    Box(
        modifier = modifier
            .alpha(alpha)
            .clip(RoundedCornerShape(24.dp))
            .background(ThemeColors.WindowBackground.copy(alpha = 0.95f))
            .border(
                width = 2.dp,
                color = accentColor,
                shape = RoundedCornerShape(24.dp)
            ),
        contentAlignment = Alignment.TopStart
    ) {
        // Main content
        Column(
            modifier = Modifier
                .padding(16.dp)
        ) {
            // The keyboard toggle sends the negation of the flag it was given, and the caller
            // decides the new state.
            TitleBar(
                selectedLanguage = selectedLanguage,
                isFullscreen = isFullscreen,
                isKeyboardVisible = isKeyboardVisible,
                onMinimize = onMinimize,
                onToggleFullscreen = onToggleFullscreen,
                onToggleKeyboard = { onKeyboardVisibilityChange(!isKeyboardVisible) },
                onClose = onClose
            )

            Spacer(modifier = Modifier.height(12.dp))

            // Input field with flag
            SearchField(
                value = query,
                onValueChange = { viewModel.updateQuery(it, false) },
                selectedLanguage = state.selectedLanguage,
                searchMode = state.searchMode,
                onFocusChange = { focused ->
                    if (focused) {
                        onKeyboardVisibilityChange(true)
                    }
                }
            )

            // The mode label appears only once something is typed. LEVEL gets the level text in
            // accent colour; every other mode falls to the letter-search text in muted colour.
            if (query.isNotEmpty()) {
                Spacer(modifier = Modifier.height(4.dp))
                Text(
                    text = if (searchMode == SearchMode.LEVEL) "\uD83D\uDD22 Level-Suche" else "\uD83D\uDD24 Buchstaben-Suche",
                    color = if (searchMode == SearchMode.LEVEL) ThemeColors.Accent else ThemeColors.TextMuted,
                    fontSize = 10.sp
                )
            }

            // Animated toolbar, shown while the keyboard is visible
            AnimatedVisibility(
                visible = isKeyboardVisible,
                enter = expandVertically(),
                exit = shrinkVertically()
            ) {
                // AnimatedVisibility drops the keyboard from composition after its shrink
                // animation, so its remembered scroll positions start over each time it reappears.
                FloatingKeyboard(state, viewModel, mode)
            }

            Spacer(modifier = Modifier.height(8.dp))

            // Count bubbles row
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // Both counts use the same filter as the list below, so each bubble matches what
                // its tab would show: tab 0 is the results and tab 1 the bonus words.
                Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                    val resultCount = searchResult.results.wordsFor(filter).size
                    val bonusCount = searchResult.bonus.wordsFor(filter).size
                    // A tap only sets the tab in the view model; which bubble is active follows
                    // from state.selectedTab on the next recomposition.
                    FloatingCountBubble(
                        count = resultCount,
                        isActive = activeTab == 0,
                        color = ThemeColors.Primary,
                        onClick = { viewModel.setSelectedTab(0) }
                    )
                    FloatingCountBubble(
                        count = bonusCount,
                        isActive = activeTab == 1,
                        color = ThemeColors.Secondary,
                        onClick = { viewModel.setSelectedTab(1) }
                    )
                }

                // Length button (letter limit filter)
                LengthButton(null, filter) { viewModel.setFilter(it) }
            }

            // The list box below gets weight(1f), so it takes whatever height the fixed rows
            // leave, and the window's height decides how much of the list is visible.
            Spacer(modifier = Modifier.height(8.dp))

            // Content panel
            Box(
                modifier = Modifier
                    .weight(1f)
                    // A press anywhere on the lists, a word included, hides the keyboard too.
                    .pointerInput(Unit, PointerEventHandler { onKeyboardVisibilityChange(false) })
                    .clickable { onKeyboardVisibilityChange(false) }
            ) {
                // The tab picks the words and the list type together. 0 shows the results grouped;
                // any other value shows the bonus words as a flat list without images, sharing
                // listState with the scroll watcher.
                val words = if (activeTab == 0) searchResult.results.wordsFor(filter) else searchResult.bonus.wordsFor(filter)
                if (activeTab == 0) {
                    GroupedWordList(words, false)
                } else {
                    WordList(words, true, showImages = false, listState = listState)
                }
            }
        }

        // Resize handle at bottom-right
        ResizeHandle(
            onResizeStart = onResizeStart,
            onResize = onResize,
            modifier = Modifier.align(Alignment.BottomEnd)
        )
    }
}

/**
 * Shows one count as a pill. The active one gets a 0.25 fill and a 1.5dp border at 0.6 alpha; an
 * inactive one gets only a 0.08 fill.
 */
@JvmName("FloatingCountBubble")
@Composable
fun FloatingCountBubble(
    count: Int,
    isActive: Boolean,
    color: Color,
    onClick: () -> Unit
) {
    val shape = RoundedCornerShape(8.dp)

    // background and clickable come before padding, so both the fill and the touch area include
    // the 10dp by 4dp padding.
    Text(
        text = count.toString(),
        modifier = Modifier
            .background(color.copy(alpha = if (isActive) 0.25f else 0.08f), shape)
            .then(
                if (isActive) Modifier.border(1.5.dp, color.copy(alpha = 0.6f), shape)
                else Modifier
            )
            .clickable(onClick = onClick)
            .padding(horizontal = 10.dp, vertical = 4.dp),
        color = color,
        fontSize = 11.sp,
        fontWeight = FontWeight.Bold
    )
}

/**
 * The field shows value.uppercase() while the stored query keeps its own case. Edits therefore
 * start from the uppercased text, and each result passes through selectedLanguage.filterInput
 * before reaching onValueChange.
 */
@Composable
private fun SearchField(
    value: String,
    onValueChange: (String) -> Unit,
    selectedLanguage: Language,
    searchMode: SearchMode,
    onFocusChange: (Boolean) -> Unit
) {
    val shape = RoundedCornerShape(12.dp)
    val isLevelMode = searchMode == SearchMode.LEVEL

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(shape)
            .background(ThemeColors.InputBackground)
            .border(
                width = 1.5.dp,
                color = if (isLevelMode) ThemeColors.Accent else ThemeColors.InputBorder,
                shape = shape
            )
            .padding(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Flag of the selected language, indexed by its ordinal
        val flag = if (isLevelMode) {
            "\uD83D\uDD22"
        } else {
            // Ordinals 0 to 6 each map to one fixed string. An ordinal of 7 or more throws
            // NoWhenBranchMatchedException during composition, so a new Language entry needs a
            // branch here, and reordering the enum changes which string a language shows. LEVEL
            // mode shows one string for every language.
            when (selectedLanguage.ordinal) {
                0 -> "\uD83C\uDDE9\uD83C\uDDEA"
                1 -> "\uD83C\uDDEC\uD83C\uDDE7"
                2 -> "\uD83C\uDDEB\uD83C\uDDF7"
                3 -> "\uD83C\uDDEA\uD83C\uDDF8"
                4 -> "\uD83C\uDDEE\uD83C\uDDF9"
                5 -> "\uD83C\uDDF3\uD83C\uDDF1"
                6 -> "\uD83C\uDDE7\uD83C\uDDF7"
                else -> throw NoWhenBranchMatchedException()
            }
        }

        Text(
            text = flag,
            fontSize = 18.sp
        )

        Spacer(modifier = Modifier.width(8.dp))

        // weight(1f) gives the text field the width left by the flag and the clear button. Every
        // focus change is reported, but the caller acts only on gaining focus, by showing the
        // keyboard.
        BasicTextField(
            value = value.uppercase(),
            onValueChange = { newText -> onValueChange(selectedLanguage.filterInput(newText)) },
            modifier = Modifier
                .weight(1f)
                .onFocusChanged { onFocusChange(it.isFocused) },
            textStyle = TextStyle(
                color = if (isLevelMode) ThemeColors.Accent else ThemeColors.TextPrimary,
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold,
                letterSpacing = 2.sp
            ),
            singleLine = true,
            decorationBox = { innerTextField ->
                Box {
                    // The placeholder is tested against the raw value and drawn first in the Box,
                    // so the inner text field sits on top of it.
                    if (value.isEmpty()) {
                        Text(
                            text = "\u2026",
                            fontSize = 16.sp
                        )
                    }
                    innerTextField()
                }
            }
        )

        // Clear button
        if (value.isNotEmpty()) {
            // The clear button passes an empty string straight to onValueChange, skipping
            // filterInput; in ExpandedContent this becomes viewModel.updateQuery("", false).
            Spacer(modifier = Modifier.width(8.dp))
            Box(
                modifier = Modifier
                    .size(24.dp)
                    .clip(CircleShape)
                    .background(ThemeColors.Danger.copy(alpha = 0.2f))
                    .clickable { onValueChange("") },
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = "\u2715",
                    color = ThemeColors.Danger,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Bold
                )
            }
        }
    }
}

/**
 * Reports resize drags as pixel deltas: onResizeStart once when a drag begins, then onResize for
 * each move. For example, a move 30px right and 10px up gives onResize(30f, -10f), and the caller
 * applies it to the window.
 */
@Composable
private fun ResizeHandle(
    onResizeStart: () -> Unit,
    onResize: (Float, Float) -> Unit,
    modifier: Modifier = Modifier
) {
    // The gradient's end points are pixels, not dp. Where the 48dp box is wider than 100px, the
    // colour holds its end value over the rest. Only the top-start corner is rounded.
    Box(
        modifier = modifier
            .size(48.dp)
            .background(
                brush = Brush.linearGradient(
                    colors = listOf(
                        ThemeColors.Primary.copy(alpha = 0f),
                        ThemeColors.Primary.copy(alpha = 0.2f)
                    ),
                    start = Offset(0f, 0f),
                    end = Offset(100f, 100f)
                ),
                shape = RoundedCornerShape(topStart = 24.dp)
            )
            .pointerInput(Unit) {
                // Consuming each change marks these moves as handled, so other pointer handlers do
                // not act on them too.
                detectDragGestures(
                    onDragStart = {
                        onResizeStart()
                    },
                    onDrag = { change, dragAmount ->
                        change.consume()
                        onResize(dragAmount.x, dragAmount.y)
                    }
                )
            },
        contentAlignment = Alignment.BottomEnd
    ) {
        Icon(
            imageVector = Icons.Default.FullscreenExit,
            contentDescription = "Resize",
            modifier = Modifier
                .size(20.dp)
                .padding(4.dp)
                .alpha(0.6f),
            tint = ThemeColors.Primary
        )
    }
}

/**
 * A stateless header row: the icons only mirror the flags passed in, each control calls its
 * callback, and the title's weight(1f) pushes the controls to the end.
 */
@Composable
fun TitleBar(
    selectedLanguage: Language,
    isFullscreen: Boolean,
    isKeyboardVisible: Boolean,
    onMinimize: () -> Unit,
    onToggleFullscreen: () -> Unit,
    onToggleKeyboard: () -> Unit,
    onClose: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(
                brush = Brush.linearGradient(
                    colors = listOf(
                        ThemeColors.Primary.copy(alpha = 0.3f),
                        ThemeColors.Accent.copy(alpha = 0.3f)
                    )
                )
            )
            .padding(horizontal = 12.dp, vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // App Icon
        Image(
            painter = painterResource(R.mipmap.ic_launcher),
            contentDescription = "App Icon",
            modifier = Modifier.size(24.dp)
        )

        Spacer(modifier = Modifier.width(8.dp))

        // Title
        Text(
            text = stringResource(LocalizedStrings.appName),
            modifier = Modifier.weight(1f),
            color = ThemeColors.TextPrimary,
            fontSize = 8.sp,
            fontWeight = FontWeight.Bold
        )

        // Keyboard toggle (icon)
        IconButton(
            onClick = onToggleKeyboard,
            modifier = Modifier.size(28.dp)
        ) {
            Icon(
                imageVector = if (isKeyboardVisible) Icons.Default.Visibility else Icons.Default.VisibilityOff,
                modifier = Modifier.size(16.dp),
                contentDescription = "Keyboard",
                tint = Color.White.copy(alpha = 0.7f)
            )
        }

        // Fullscreen toggle (icon)
        IconButton(
            onClick = onToggleFullscreen,
            modifier = Modifier.size(28.dp)
        ) {
            Icon(
                imageVector = if (isFullscreen) Icons.Default.FullscreenExit else Icons.Default.Fullscreen,
                modifier = Modifier.size(16.dp),
                contentDescription = "Fullscreen",
                tint = Color.White.copy(alpha = 0.7f)
            )
        }

        // Minimize (icon)
        IconButton(
            onClick = onMinimize,
            modifier = Modifier.size(28.dp)
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Icon(
                    imageVector = Icons.Default.Minimize,
                    modifier = Modifier.size(14.dp),
                    contentDescription = "Minimize",
                    tint = Color.White.copy(alpha = 0.7f)
                )
            }
        }

        // Close button
        Box(
            modifier = Modifier
                .size(24.dp)
                .clip(RoundedCornerShape(6.dp))
                .background(ThemeColors.Danger.copy(alpha = 0.2f))
                .border(
                    width = 1.dp,
                    color = ThemeColors.Danger.copy(alpha = 0.4f),
                    shape = RoundedCornerShape(6.dp)
                )
                .clickable { onClose() },
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = "\u2715",
                fontSize = 12.sp,
                color = ThemeColors.Danger
            )
        }
    }
}

/**
 * The in-window keyboard under the search field; its compiled form is the content lambda
 * material3.carousel.a_2 case 3. It offers the digits and the selected language's alphabet, as
 * the main screen's keyboard does. A key appends its lowercased character to the query and the
 * backspace key drops the last one, both through updateQuery. The keys keep their size: in a
 * window narrower or lower than the keyboard it scrolls, so every key stays pressable.
 */
@Composable
fun FloatingKeyboard(state: WordSearchState, viewModel: WordSearchViewModel, mode: KeyboardMode) {
    // Keys build on state.query as it was passed in. With query "ab", key C sends
    // updateQuery("abc", false), and backspace on an empty query sends the empty string again.
    Box(Modifier.verticalScroll(rememberScrollState())) {
        Box(Modifier.fillMaxWidth().horizontalScroll(rememberScrollState())) {
            VirtualKeyboard(
                letters = state.selectedLanguage.alphabet,
                onKeyPressed = { viewModel.updateQuery(state.query + it.toString().lowercase(), false) },
                onBackspace = { viewModel.updateQuery(state.query.dropLast(1), false) },
                compact = true,
                mode = mode
            )
        }
    }
}
