/*
 * Runs one of many unrelated two-argument operations, chosen by the constructor's e, so a single
 * class can serve as many NodeUpdater instances. Some branches cast a SaverScope and a value and
 * hand both to a function. Others index characters, or combine an accumulator with a coroutine
 * context element. The rest are composable bodies that take a Composer and an Int of change flags
 * and emit a Text or an Icon. These bodies share one order: decide whether to run, open a trace
 * section when tracing is on, read theme colors and localized strings through the composer, emit
 * the element, then close every trace section they opened.
 */
package androidx.compose.ui.text

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.IconKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.text.style.TextMotion
import androidx.compose.ui.unit.TextUnitKt
import androidx.compose.ui.unit.dp
import callbacks.NodeUpdater
import context.ContextElement
import context.ContextSet
import context.EmptyContext
import context.Interceptor
import context.InterceptorKey
import context.JoinedContext
import core.UnitResult
import holders.TextHolder
import kotlinx.coroutines.CoroutineContextKt
import kotlinx.coroutines.debug.internal.ConcurrentWeakMap
import kotlinx.coroutines.flow.internal.SafeCollector
import resolver.StringResolver
import resources.StringResource
import app.resources.LocalizedStrings
import app.theme.AppTheme

// Binary functions
public class d_2 public constructor(public val e: Int) : NodeUpdater {
    /**
     * Returns the branch's own result. The composable branches return UnitResult.INSTANCE whether
     * they ran or skipped.
     */
    public override fun invoke(first: Any?, second: Any?): Any? {
        return when (e) {
            // Branches 0 to 9 only cast and forward, so a mismatched pair of arguments for the
            // given e throws ClassCastException.
            0 -> P(first as SaverScope, second as LinkAnnotation.Clickable)
            1 -> D(first as SaverScope, second as VerbatimTtsAnnotation)
            2 -> e(first as SaverScope, second as UrlAnnotation)
            3 -> n(first as SaverScope, second as ParagraphStyle)
            4 -> G(first as SaverScope, second as SpanStyle)
            5 -> L(first as SaverScope, second as TextLinkStyles)
            6 -> d(first as SaverScope, second as PlatformParagraphStyle)
            7 -> b(first as SaverScope, second as LineBreak)
            8 -> f(first as SaverScope, second as TextMotion)
            9 -> TextFieldValue.a(first as SaverScope, second as TextFieldValue)
            10 -> {
                val charSeq = first as CharSequence
                // second must be a valid index into the sequence, from 0 up to but not including
                // its length.
                charSeq.get(second as Int)
            }
            11 -> {
                val id = first as TextHolder
                // Reads from the holder's text, with the same index range rule as the branch
                // above.
                id.text.get(second as Int)
            }
            12 -> {
                val state = first as Boolean
                CoroutineContextKt.c(state, second as ContextElement)
            }
            13 -> {
                val state = first as ContextSet
                CoroutineContextKt.b(state, second as ContextElement)
            }
            14 -> ConcurrentWeakMap.a(first, second)
            15 -> ConcurrentWeakMap.b(first, second)
            16 -> {
                val name = first as Int
                SafeCollector.a(name, second as ContextElement)
            }
            17 -> {
                val composer = first as Composer
                val intValue = second as Int
                // The first argument to shouldExecute is false only when the low two bits of the
                // flags equal 2. For example, 6 and 3 gives 2, so the body may be skipped, while 5
                // and 3 gives 1, so it must run. The second argument passes the lowest flag bit.
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    if (isTraceInProgress()) {
                        // Trace sections are opened only while tracing is on, and each one is
                        // closed by a matching traceEventEnd below, innermost first, so the start
                        // and end calls stay balanced.
                        traceEventStart(-2135993270, intValue, -1,
                            "com.example.helper.vierbilder1wort.floating.ComposableSingletons\$FloatingWindowContentKt.lambda\$-2135993270.<anonymous> (FloatingWindowContent.kt:495)")
                    }
                    val sp = TextUnitKt.getSp(14)
                    val bold = FontWeight.Bold
                    if (isTraceInProgress()) {
                        // This nested section wraps only the read of the secondary text color. It
                        // is closed right after that read, before the outer section ends.
                        traceEventStart(1316560240, 6, -1,
                            "com.example.helper.vierbilder1wort.ui.theme.AppColors.<get-TextSecondary> (AppTheme.kt:77)")
                    }
                    // Reading the color through composer.consume makes this body depend on
                    // AppTheme.LocalAppColors, so a new colors value provided there recomposes it.
                    val secondaryColor = composer.consume(AppTheme.LocalAppColors).textSecondary
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                    // Draws a single dash at 14 sp in bold, tinted with the secondary text color
                    // that was just read.
                    TextKt.Text_Nvy7gAk("—", null, secondaryColor, null, sp, null, bold, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, null, composer, 1597446, 0, 262058)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // When skipped, the composer must still be moved past this group so that later
                    // groups stay aligned with what was stored in the earlier composition.
                    composer.skipToGroupEnd()
                }
                UnitResult.INSTANCE
            }
            18 -> {
                val accumulated = first as String
                val element = second as ContextElement
                // Builds a comma-separated list: "" with element A gives "A", and then "A" with B
                // gives "A, B". The empty check keeps a leading separator out of the result.
                if (accumulated.length == 0) element.toString() else accumulated + ", " + element
            }
            19 -> {
                val accumulated = first as ContextSet
                val element = second as ContextElement
                // Adds the element to the context while keeping the interceptor as the outermost part
                val removed = accumulated.minusKey(element.getKey())
                // If nothing else remains, the new element alone is the whole result.
                if (removed === EmptyContext.INSTANCE) {
                    element
                } else {
                    // The interceptor is pulled out here so it can be put back at the end of the
                    // chain, after the new element.
                    val left: Interceptor? = removed.get(InterceptorKey.INSTANCE)
                    if (left == null) {
                        JoinedContext(removed, element)
                    } else {
                        val rest = removed.minusKey(InterceptorKey.INSTANCE)
                        if (rest === EmptyContext.INSTANCE) {
                            // Only the interceptor was left, so the new element is placed directly
                            // before it.
                            JoinedContext(element, left)
                        } else {
                            JoinedContext(JoinedContext(rest, element), left)
                        }
                    }
                }
            }
            20 -> {
                val composer = first as Composer
                val intValue = second as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(772535798, intValue, -1,
                            "com.example.helper.vierbilder1wort.ui.components.ComposableSingletons\$FloatingWindowButton_androidKt.lambda\$772535798.<anonymous> (FloatingWindowButton.android.kt:95)")
                    }
                    // The title string is resolved through StringResolver with the composer and
                    // then passed as the first argument to Text.
                    TextKt.Text_Nvy7gAk(
                        StringResolver.resolve(LocalizedStrings.permissionRequiredTitle.getValue() as StringResource, composer),
                        null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                        0, 0, 262142)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                UnitResult.INSTANCE
            }
            21 -> {
                val composer = first as Composer
                val intValue = second as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-1836531563, intValue, -1,
                            "com.example.helper.vierbilder1wort.ui.components.ComposableSingletons\$FloatingWindowButton_androidKt.lambda\$-1836531563.<anonymous> (FloatingWindowButton.android.kt:98)")
                    }
                    // Follows the same pattern as the branch above, but shows the overlay
                    // permission message instead of the title.
                    TextKt.Text_Nvy7gAk(
                        StringResolver.resolve(LocalizedStrings.permissionOverlayMessage.getValue() as StringResource, composer),
                        null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                        0, 0, 262142)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                UnitResult.INSTANCE
            }
            22 -> {
                val composer = first as Composer
                val intValue = second as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-314325436, intValue, -1,
                            "com.example.helper.vierbilder1wort.ui.components.ComposableSingletons\$ImageDownloadDialogKt.lambda\$-314325436.<anonymous> (ImageDownloadDialog.kt:300)")
                    }
                    // This branch emits a close icon, sized 18 dp and tinted with the theme's
                    // secondary text color. Its content description comes from closeLabel so
                    // accessibility services can announce it.
                    val close: ImageVector = Icons.Default.Close
                    val description = StringResolver.resolve(LocalizedStrings.closeLabel.getValue() as StringResource, composer)
                    if (isTraceInProgress()) {
                        // This inner section covers only the color read and ends before the outer
                        // section is closed after the icon.
                        traceEventStart(1316560240, 6, -1,
                            "com.example.helper.vierbilder1wort.ui.theme.AppColors.<get-TextSecondary> (AppTheme.kt:77)")
                    }
                    val secondaryColor = composer.consume(AppTheme.LocalAppColors).textSecondary
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                    IconKt.Icon_ww6aTOc(close, description, Modifier.size(18.dp), secondaryColor, composer, 384, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                UnitResult.INSTANCE
            }
            23 -> {
                val composer = first as Composer
                val intValue = second as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(334643483, intValue, -1,
                            "com.example.helper.vierbilder1wort.ui.components.ComposableSingletons\$SettingsScreenKt.lambda\$334643483.<anonymous> (SettingsScreen.kt:160)")
                    }
                    // The auto-mirrored arrow flips in right-to-left layouts. It is tinted with
                    // the primary text color, and no size modifier is passed.
                    val arrowBack: ImageVector = Icons.AutoMirrored.Filled.ArrowBack
                    val description = StringResolver.resolve(LocalizedStrings.backLabel.getValue() as StringResource, composer)
                    if (isTraceInProgress()) {
                        traceEventStart(994337228, 6, -1,
                            "com.example.helper.vierbilder1wort.ui.theme.AppColors.<get-TextPrimary> (AppTheme.kt:76)")
                    }
                    val primaryColor = composer.consume(AppTheme.LocalAppColors).textPrimary
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                    // Passes null for the modifier, so the icon keeps its default size, unlike the
                    // close and settings icons.
                    IconKt.Icon_ww6aTOc(arrowBack, description, null, primaryColor, composer, 0, 4)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                UnitResult.INSTANCE
            }
            else -> {
                val composer = first as Composer
                val intValue = second as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(1579214501, intValue, -1,
                            "com.example.helper.vierbilder1wort.ui.components.ComposableSingletons\$WordSearchScreenKt.lambda\$1579214501.<anonymous> (WordSearchScreen.kt:170)")
                    }
                    // The settings icon is drawn at 22 dp with a description resolved from
                    // settingsLabel. The tint argument is 0L rather than a color read from the
                    // theme, and this branch opens no nested color trace.
                    IconKt.Icon_ww6aTOc(Icons.Default.Settings,
                        StringResolver.resolve(LocalizedStrings.settingsLabel.getValue() as StringResource, composer),
                        Modifier.size(22.dp), 0L, composer, 384, 8)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                UnitResult.INSTANCE
            }
        }
    }
}
