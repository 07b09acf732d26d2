/*
 * Packs several three-argument function bodies into one class, choosing the body by an integer
 * kind and reading two captured values from its fields. Kinds 0 and 2 pass the captured values and
 * the three call arguments straight to static helpers. Every other kind treats the call as a
 * composable invocation and routes the argument, Composer and changed flags into a shared
 * composable lambda. That lambda picks one of five private composables, and each casts first and
 * second back to the types its creator stored there. So the meaning of first and second depends
 * entirely on kind, and a mismatched pair fails with ClassCastException when the lambda is called.
 */
package app.ui.lambda

import android.text.Spannable
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DarkMode
import androidx.compose.material.icons.filled.LightMode
import androidx.compose.material.icons.filled.Smartphone
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.platform.extensions.SpannableExtensions_androidKt
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.gallery.ui.BoundAction
import colors.ThemeColors
import com.velviro.helper.vierbilder1wort.domain.VierBilder1WortWord
import app.floating.SelectionCallback
import components.languageItem
import components.puzzleImage
import components.themeModeItem
import app.resources.LocalizedStrings
import generated.MoreLocalizedStrings
import imageloader.EmptyState
import imageloader.ErrorState
import imageloader.ImageRequestHolder
import imageloader.LoadingState
import imageloader.StatusPlaceholder
import imageloader.SuccessState
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.BufferedChannel
import locale.Language
import localization.StringResolver
import app.settings.ThemeMode
import app.theme.LocalAppColors

/**
 * Several three-argument lambdas in one class: [kind] selects the body that runs,
 * [first] and [second] hold the values that body captured.
 */
@Suppress("UNCHECKED_CAST")
class DispatchingLambda(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : (Any?, Any?, Any?) -> Any? {

    // Image content chooser: the loading content goes to [second], the error content to [first].
    constructor(
        loading: (@Composable ImageRequestHolder.(LoadingState) -> Unit)?,
        error: (@Composable ImageRequestHolder.(ErrorState) -> Unit)?,
    ) : this(
        kind = 1,
        first = error,
        second = loading,
    )

    // Composable bodies; the first invoke argument is their receiver or parameter.
    private val content: @Composable (Any?) -> Unit = { argument ->
        when (kind) {
            // Kind 1 receives the image holder as its argument and kind 3 receives the inner text
            // field slot. Kinds 4 and 5 ignore the argument, and any kind outside 0 to 5 falls
            // through to the word image.
            1 -> ImageStateContent(argument as ImageRequestHolder)
            3 -> SearchFieldDecoration(argument as @Composable () -> Unit)
            4 -> ThemeModeOptions()
            5 -> LanguageOptions()
            else -> WordPuzzleImage()
        }
    }

    /**
     * The call arguments arrive untyped and each branch casts them, so kind must match what the
     * creator passed. Kind 0 expects a SpanStyle and two Ints, and kind 2 expects a Throwable, any
     * value and a CoroutineContext.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (kind) {
        // The captured first and second lead the argument list, ahead of the three call arguments.
        0 -> SpannableExtensions_androidKt.a(
            first as Spannable,
            second as (Any?, Any?, Any?, Any?) -> Any?,
            p1 as SpanStyle,
            p2 as Int,
            p3 as Int,
        )

        // Only second and p2 are passed on without a cast; every other value must already have the
        // type shown or the call throws.
        2 -> BufferedChannel.c(
            first as (Any?) -> Any?,
            second,
            p1 as Throwable,
            p2,
            p3 as CoroutineContext,
        )

        else -> {
            // A composable lambda compiles to (argument, composer, changed).
            (content as (Any?, Composer, Int) -> Unit).invoke(p1, p2 as Composer, p3 as Int)
            // Unit is returned explicitly so this branch, like the others, yields an Any? value
            // from invoke.
            Unit
        }
    }

    @Composable
    private fun ImageStateContent(holder: ImageRequestHolder) {
        // The secondary constructor stores loading in second and error in first, so these casts
        // mirror that swapped order.
        val loading = second as (@Composable ImageRequestHolder.(LoadingState) -> Unit)?
        val error = first as (@Composable ImageRequestHolder.(ErrorState) -> Unit)?
        var draw = false
        // collectAsState subscribes to the painter state, so this composable recomposes on each
        // state change and picks the slot again.
        when (val state = holder.painter.state.collectAsState().value) {
            is LoadingState -> if (loading != null) loading(holder, state) else draw = true
            is SuccessState -> draw = true
            is ErrorState -> if (error != null) error(holder, state) else draw = true
            is EmptyState -> draw = true
            else -> throw NoWhenBranchMatchedException()
        }
        // Success and empty states always fall back to the placeholder, and loading or error do
        // too when the matching slot is null. For example, a LoadingState with no loading slot
        // sets draw and reaches this call.
        if (draw) {
            StatusPlaceholder(holder, null, null, null, null, null, 0f, false)
        }
    }

    @Composable
    private fun SearchFieldDecoration(innerTextField: @Composable () -> Unit) {
        // first carries the current query text shown in the field.
        val query = first as String
        // second is the value-change callback that the clear control is bound to.
        val onValueChange = second as (String) -> Unit
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives the text area all the width that the badge and clear control leave
            // over.
            Box(modifier = Modifier.weight(1f)) {
                // The placeholder shares the Box with the field, so it shows behind it only while
                // the query is empty.
                if (query.isEmpty()) {
                    Text(
                        text = StringResolver.resolve(LocalizedStrings.searchPlaceholder.value),
                        color = LocalAppColors.current.textSecondary.copy(alpha = 0.3f),
                        fontSize = 16.sp,
                    )
                }
                // The field is drawn after the placeholder, so it sits on top of it.
                innerTextField()
            }
            if (query.isNotEmpty()) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The badge shows the query's character count; for example, a query of "abc"
                    // shows 3.
                    Text(
                        text = query.length.toString(),
                        modifier = Modifier
                            .background(ThemeColors.badgeBackground().copy(alpha = 0.8f), RoundedCornerShape(12.dp))
                            .padding(horizontal = 10.dp, vertical = 4.dp),
                        color = ThemeColors.badgeText(),
                        fontSize = 12.sp,
                        fontFamily = FontFamily.Monospace,
                    )
                    // The badge and this control appear only for a non-empty query. The click
                    // action is remembered per callback, so recomposition reuses it until
                    // onValueChange changes.
                    Box(
                        modifier = Modifier
                            .size(28.dp)
                            .clip(CircleShape)
                            .background(ThemeColors.accent().copy(alpha = 0.2f))
                            .clickable(onClick = remember(onValueChange) { BoundAction(onValueChange, 5) }),
                        contentAlignment = Alignment.Center,
                    ) {
                        Text(
                            text = "\u2715",
                            color = ThemeColors.accent(),
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Bold,
                        )
                    }
                }
            }
        }
    }

    @Composable
    private fun ThemeModeOptions() {
        // A row is marked selected only when themeMode equals that row's own constant.
        val themeMode = first as ThemeMode
        val onThemeModeChange = second as (ThemeMode) -> Unit
        Column {
            // Dividers come before every item, including the first, unlike the language list,
            // which only separates entries after its leading line.
            HorizontalDivider(
                modifier = Modifier.padding(horizontal = 16.dp),
                color = ThemeColors.divider(),
            )
            // Each item remembers its own BoundAction keyed on the callback, so the three actions
            // survive recomposition and are rebuilt only when onThemeModeChange changes.
            themeModeItem(
                Icons.Default.Smartphone,
                StringResolver.resolve(MoreLocalizedStrings.themeSystem.value),
                themeMode == ThemeMode.SYSTEM,
                remember(onThemeModeChange) { BoundAction(onThemeModeChange, 6) },
            )
            HorizontalDivider(
                modifier = Modifier.padding(horizontal = 16.dp),
                color = ThemeColors.divider(),
            )
            themeModeItem(
                Icons.Default.DarkMode,
                StringResolver.resolve(LocalizedStrings.themeDark.value),
                themeMode == ThemeMode.DARK,
                remember(onThemeModeChange) { BoundAction(onThemeModeChange, 7) },
            )
            HorizontalDivider(
                modifier = Modifier.padding(horizontal = 16.dp),
                color = ThemeColors.divider(),
            )
            themeModeItem(
                Icons.Default.LightMode,
                StringResolver.resolve(LocalizedStrings.themeLight.value),
                themeMode == ThemeMode.LIGHT,
                remember(onThemeModeChange) { BoundAction(onThemeModeChange, 8) },
            )
        }
    }

    @Composable
    private fun LanguageOptions() {
        val language = first as Language
        val onLanguageChange = second as (Language) -> Unit
        Column {
            // This divider is drawn once, above the first option.
            HorizontalDivider(
                modifier = Modifier.padding(horizontal = 16.dp),
                color = LocalAppColors.current.glassBorder,
            )
            // There is one row per Language entry in declaration order. The remembered callback is
            // keyed on both the callback and the option, so each row keeps its own instance.
            Language.entries.forEachIndexed { index, option ->
                languageItem(
                    option,
                    language == option,
                    remember(onLanguageChange, option) { SelectionCallback(onLanguageChange, option, 1) },
                )
                // Dividers only between options, not after the last one.
                if (index < Language.entries.lastIndex) {
                    // With three entries, indexes 0 and 1 get a divider and index 2 does not.
                    HorizontalDivider(
                        modifier = Modifier.padding(horizontal = 16.dp),
                        color = LocalAppColors.current.glassBorder,
                    )
                }
            }
        }
    }

    @Composable
    private fun WordPuzzleImage() {
        // first holds the word whose puzzleId selects the image.
        val word = first as VierBilder1WortWord
        // second is the text handed to puzzleImage along with that id.
        val puzzleText = second as String
        Column(
            modifier = Modifier.fillMaxWidth().padding(top = 12.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The surrounding Column only centres the image horizontally and adds 12dp of space
            // above it.
            puzzleImage(word.puzzleId, puzzleText, 200.dp, 16.dp, null)
        }
    }
}
