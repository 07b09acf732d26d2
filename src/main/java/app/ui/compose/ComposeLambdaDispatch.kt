/*
 * Implements a single three-argument function object whose constructor integer picks one of
 * several unrelated bodies: two retry predicates over a throwable or a response, a pass-through to
 * a change-list operation, and a set of Compose content lambdas that draw labels, ad slots, an
 * image request and a gradient button. The Compose bodies read arg2 as the Composer and arg3 as
 * the Int change flags, and all but kind 14 use those flags to choose between running their
 * content and calling skipToGroupEnd. Each composable body calls traceEventStart and traceEventEnd
 * only while tracing is on, so the two calls stay paired. The instance holds no state beyond the
 * immutable kind.
 */
package app.ui.compose

import U2.e0
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.RememberManager
import androidx.compose.runtime.SlotWriter
import androidx.compose.runtime.Updater
import androidx.compose.runtime.changelist.Operation
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException
import nodes.NodeUpdates
import app.resources.LocalizedStrings
import app.theme.AppTheme
import app.ads.BannerAds
import app.ads.NativeAds
import widgets.Placement

/**
 * Three-argument lambdas merged into one class; [kind] selects the body.
 */
class ComposeLambdaDispatch(val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Arguments arrive untyped and each branch casts them to what it expects, so passing the wrong
     * types for the chosen kind raises ClassCastException rather than falling back to a default.
     * Kinds 0 and 1 return a Boolean, kind 3 returns whatever the operation call returns, and
     * every other kind returns Unit after emitting UI.
     */
    override fun invoke(arg1: Any?, arg2: Any?, arg3: Any?): Any? {
        when (kind) {
            // Retry on any exception except timeouts and cancellation.
            0 -> {
                // Only arg3 is read; arg1 and arg2 are ignored. The timeout tests below look at
                // the value returned from a3.a_2.a, while the cancellation test looks at err
                // itself, so a CancellationException blocks a retry whatever that call returns.
                val err = arg3 as Throwable
                val unwrapped = a3.a_2.a(err)
                // The negation makes the result true only when none of the four tests match: if
                // err is not a CancellationException and the unwrapped value is a
                // SocketTimeoutException, the result is false; if the unwrapped value is none of
                // the three listed types, it is true.
                return !(unwrapped is e0 || unwrapped is T2.a_2 || unwrapped is SocketTimeoutException || err is CancellationException)
            }
            // Retry on server errors (5xx).
            1 -> {
                // Only arg3 is used, and it must be a P2.h_2 or the cast throws.
                val resp = arg3 as P2.h_2
                val code = resp.e().e
                // The range is inclusive at both ends: 500 and 599 give true, while 499 and 600
                // give false.
                return code in 500..599
            }
            // Renders from a V0.w_2 request; unlike the other composable bodies, it works out its
            // own flag bits for the first parameter before deciding whether to skip.
            2 -> {
                val request = arg1 as V0.w_2
                val composer = arg2 as Composer
                var changed = arg3 as Int
                // When neither bit of mask 6 is set, the caller has not said whether request
                // changed, so the composer is asked and 4 is added if it reports a change, 2
                // otherwise. With changed = 0 and an unchanged request this yields 2.
                if (changed and 6 == 0) {
                    changed = changed or if (composer.changed(request)) 4 else 2
                }
                // The body is forced to run unless the masked flags equal exactly 18. Continuing
                // the example, 2 and 0x13 is 2, so it runs; with changed = 18 the first argument
                // is false and shouldExecute may let the composer skip.
                if (composer.shouldExecute(changed and 0x13 != 18, changed and 1)) {
                    if (isTraceInProgress()) traceEventStart(1938077476, changed, -1, "coil3.compose.ComposableSingletons\$SubcomposeAsyncImageKt.lambda\$1938077476.<anonymous> (SubcomposeAsyncImage.kt:309)")
                    // Only changed and 0xe is forwarded, so bit 0 and everything above bit 3 are
                    // dropped while the parameter bits just computed for request are kept.
                    V0.B_2.b(request, null, null, null, null, null, 0f, false, composer, changed and 0xe)
                    if (isTraceInProgress()) traceEventEnd()
                } else {
                    // Skipping leaves the content composed earlier for this group in place instead
                    // of emitting it again.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            3 -> {
                // All three arguments are passed straight through in order, cast to Applier,
                // SlotWriter and RememberManager, and the result is returned unchanged.
                return Operation.TestOperation.a(arg1 as Applier<*>, arg2 as SlotWriter, arg3 as RememberManager)
            }
            4 -> {
                val scope = arg1 as RowScope
                val composer = arg2 as Composer
                val changed = arg3 as Int
                // The first argument is false only when changed masked with 0x11 is exactly 16:
                // changed = 16 allows a skip, while 17 or 0 forces the body to run. scope is cast
                // but not used.
                if (composer.shouldExecute(if (changed and 0x11 == 16) false else true, changed and 1)) {
                    if (isTraceInProgress()) traceEventStart(-997259665, changed, -1, "com.example.helper.vierbilder1wort.subscription.ComposableSingletons\$PaywallScreenKt.lambda\$-997259665.<anonymous> (PaywallScreen.kt:265)")
                    // Typography and color are both read through the composer from the current
                    // MaterialTheme, so the label takes bodySmall style and the primary color.
                    val bodySmall = MaterialTheme.getTypography(composer, MaterialTheme.`$stable`).bodySmall
                    // This label and the one in branch 5 are literals. They are not looked up
                    // through LocalizedStrings like the other labels in this class.
                    Text("Käufe wiederherstellen", null, MaterialTheme.getColorScheme(composer, MaterialTheme.`$stable`).primary, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodySmall, composer, 6, 0, 131066)
                    if (isTraceInProgress()) traceEventEnd()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            5 -> {
                val scope = arg1 as RowScope
                val composer = arg2 as Composer
                val changed = arg3 as Int
                // Same gating as kind 4.
                if (composer.shouldExecute(if (changed and 0x11 == 16) false else true, changed and 1)) {
                    if (isTraceInProgress()) traceEventStart(922280770, changed, -1, "com.example.helper.vierbilder1wort.subscription.ComposableSingletons\$PaywallScreenKt.lambda\$922280770.<anonymous> (PaywallScreen.kt:283)")
                    val bodySmall = MaterialTheme.getTypography(composer, MaterialTheme.`$stable`).bodySmall
                    // Differs from kind 4 only in the literal and in using onSurfaceVariant
                    // instead of primary as the color.
                    Text("Später entscheiden", null, MaterialTheme.getColorScheme(composer, MaterialTheme.`$stable`).onSurfaceVariant, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodySmall, composer, 6, 0, 131066)
                    if (isTraceInProgress()) traceEventEnd()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            6 -> {
                val scope = arg1 as RowScope
                val composer = arg2 as Composer
                val changed = arg3 as Int
                // Same gating as kinds 4 and 5.
                if (composer.shouldExecute(if (changed and 0x11 == 16) false else true, changed and 1)) {
                    if (isTraceInProgress()) traceEventStart(1001981981, changed, -1, "com.example.helper.vierbilder1wort.ui.components.ComposableSingletons\$FloatingWindowButton_androidKt.lambda\$1001981981.<anonymous> (FloatingWindowButton.android.kt:107)")
                    // The label comes from a.b_2.w applied to the openSettingsLabel value and the
                    // composer; the Text keeps default color and style, unlike kinds 4 and 5.
                    Text(a.b_2.w(LocalizedStrings.openSettingsLabel.value, composer), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
                    if (isTraceInProgress()) traceEventEnd()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            7 -> {
                val scope = arg1 as RowScope
                val composer = arg2 as Composer
                val changed = arg3 as Int
                if (composer.shouldExecute(if (changed and 0x11 == 16) false else true, changed and 1)) {
                    if (isTraceInProgress()) traceEventStart(78814555, changed, -1, "com.example.helper.vierbilder1wort.ui.components.ComposableSingletons\$FloatingWindowButton_androidKt.lambda\$78814555.<anonymous> (FloatingWindowButton.android.kt:112)")
                    // Same shape as kind 6, with cancelLabel as the source of the text.
                    Text(a.b_2.w(LocalizedStrings.cancelLabel.value, composer), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
                    if (isTraceInProgress()) traceEventEnd()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            8 -> {
                val scope = arg1 as LazyItemScope
                val composer = arg2 as Composer
                val changed = arg3 as Int
                // Same test as the RowScope bodies, written as != 16 instead of == 16; the outcome
                // is identical.
                if (composer.shouldExecute(if (changed and 0x11 != 16) true else false, changed and 1)) {
                    if (isTraceInProgress()) traceEventStart(-307440443, changed, -1, "com.example.helper.vierbilder1wort.ui.components.ComposableSingletons\$GroupedWordListKt.lambda\$-307440443.<anonymous> (GroupedWordList.kt:119)")
                    // The slot uses the WORD_LIST placement with key grouped_end and spans the
                    // full width with 8 dp above and below; the key is the only argument that
                    // differs from the last branch.
                    NativeAds.Render(Placement.WORD_LIST, "grouped_end", Modifier.fillMaxWidth().padding(vertical = 8.dp), composer, 0x1b6, 0)
                    if (isTraceInProgress()) traceEventEnd()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Gradient button body: a centered box with the label.
            9 -> {
                val scope = arg1 as RowScope
                val composer = arg2 as Composer
                val changed = arg3 as Int
                if (composer.shouldExecute(if (changed and 0x11 != 16) true else false, changed and 1)) {
                    if (isTraceInProgress()) traceEventStart(169899421, changed, -1, "com.example.helper.vierbilder1wort.ui.components.ComposableSingletons\$ImageDownloadDialogKt.lambda\$169899421.<anonymous> (ImageDownloadDialog.kt:232)")
                    // The modifier is built in steps so that both accent colors can be read from
                    // LocalAppColors before the gradient is made.
                    val gradient_top = Modifier.fillMaxWidth()
                    // Each color read gets its own nested trace pair inside the outer one; both
                    // pairs close before the node is emitted, keeping starts and ends matched.
                    if (isTraceInProgress()) traceEventStart(-1877910194, 6, -1, "com.example.helper.vierbilder1wort.ui.theme.AppColors.<get-AccentBlue> (AppTheme.kt:72)")
                    // consume reads the composition local's current value, so both colors follow
                    // whatever AppTheme.LocalAppColors provides at this point in the tree.
                    val accentBlue = composer.consume(AppTheme.LocalAppColors).accentBlue
                    if (isTraceInProgress()) traceEventEnd()
                    if (isTraceInProgress()) traceEventStart(1596646030, 6, -1, "com.example.helper.vierbilder1wort.ui.theme.AppColors.<get-AccentPurple> (AppTheme.kt:73)")
                    val accentPurple = composer.consume(AppTheme.LocalAppColors).accentPurple
                    if (isTraceInProgress()) traceEventEnd()
                    // Order matters: the rounded 14 dp gradient background is applied first, and
                    // the 12 dp vertical padding comes after it, so the gradient also covers the
                    // padded area.
                    val modifier_bottom = gradient_top
                        .background(Brush.linearGradient(listOf(accentBlue, accentPurple)), RoundedCornerShape(14.dp))
                        .padding(vertical = 12.dp)
                    // The measure policy centers the box's child.
                    val policy = maybeCachedBoxMeasurePolicy(Alignment.Center, false)
                    // The key hash, the current locals and the materialized modifier are captured
                    // before the node starts, because they are applied to it right after it is
                    // created or reused.
                    val hashCode = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materializeModifier(modifier_bottom)
                    val constructor = ComposeUiNode.Constructor
                    // invalidApplier is called when the applier check fails, before any node is
                    // started.
                    if (composer.applier !is Applier<*>) invalidApplier()
                    composer.startReusableNode()
                    // A new node is created only while inserting new content; during recomposition
                    // the existing node is reused through useNode.
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    // Policy and locals are set on every pass, and the returned value feeds the
                    // key-hash update below.
                    val setKeyHash = NodeUpdates.setPolicyAndLocals(ComposeUiNode.Companion, composer, policy, composer, localMap)
                    // The key hash is written when the node is new or when the remembered value no
                    // longer matches, so an unchanged hash causes no write during recomposition.
                    if (composer.inserting || composer.rememberedValue() != hashCode) {
                        NodeUpdates.setKeyHash(setKeyHash, hashCode, composer, hashCode)
                    }
                    // The modifier materialized earlier is set on every pass, after the policy and
                    // key hash.
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    // Emitted between startReusableNode and endNode, this Text becomes the box's
                    // child: white SemiBold text placed on the gradient.
                    Text(a.b_2.w(LocalizedStrings.downloadStartLabel.value, composer), null, Color.White, null, 0L, null, FontWeight.SemiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1573248, 0, 262074)
                    // Must match the startReusableNode above; without it the node structure of
                    // this group would stay open.
                    composer.endNode()
                    if (isTraceInProgress()) traceEventEnd()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            10 -> {
                val scope = arg1 as RowScope
                val composer = arg2 as Composer
                val changed = arg3 as Int
                if (composer.shouldExecute(if (changed and 0x11 != 16) true else false, changed and 1)) {
                    if (isTraceInProgress()) traceEventStart(-241756333, changed, -1, "com.example.helper.vierbilder1wort.ui.components.ComposableSingletons\$ImageDownloadDialogKt.lambda\$-241756333.<anonymous> (ImageDownloadDialog.kt:448)")
                    // Black SemiBold label with 4 dp vertical padding; kind 13 shows the same
                    // downloadOkLabel text, but in white.
                    Text(a.b_2.w(LocalizedStrings.downloadOkLabel.value, composer), Modifier.padding(vertical = 4.dp), Color.Black, null, 0L, null, FontWeight.SemiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1573296, 0, 262072)
                    if (isTraceInProgress()) traceEventEnd()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            11 -> {
                val scope = arg1 as RowScope
                val composer = arg2 as Composer
                val changed = arg3 as Int
                if (composer.shouldExecute(if (changed and 0x11 != 16) true else false, changed and 1)) {
                    if (isTraceInProgress()) traceEventStart(1133689479, changed, -1, "com.example.helper.vierbilder1wort.ui.components.ComposableSingletons\$ImageDownloadDialogKt.lambda\$1133689479.<anonymous> (ImageDownloadDialog.kt:518)")
                    // The skip label keeps the default color and weight, unlike the neighboring
                    // download labels, which set SemiBold.
                    Text(a.b_2.w(LocalizedStrings.downloadSkipLabel.value, composer), Modifier.padding(vertical = 4.dp), 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 262140)
                    if (isTraceInProgress()) traceEventEnd()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            12 -> {
                val scope = arg1 as RowScope
                val composer = arg2 as Composer
                val changed = arg3 as Int
                if (composer.shouldExecute(if (changed and 0x11 != 16) true else false, changed and 1)) {
                    if (isTraceInProgress()) traceEventStart(-1051127991, changed, -1, "com.example.helper.vierbilder1wort.ui.components.ComposableSingletons\$ImageDownloadDialogKt.lambda\$-1051127991.<anonymous> (ImageDownloadDialog.kt:532)")
                    // White SemiBold retry label with the same 4 dp vertical padding as the other
                    // dialog labels.
                    Text(a.b_2.w(LocalizedStrings.downloadRetryLabel.value, composer), Modifier.padding(vertical = 4.dp), Color.White, null, 0L, null, FontWeight.SemiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1573296, 0, 262072)
                    if (isTraceInProgress()) traceEventEnd()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            13 -> {
                val scope = arg1 as RowScope
                val composer = arg2 as Composer
                val changed = arg3 as Int
                if (composer.shouldExecute(if (changed and 0x11 != 16) true else false, changed and 1)) {
                    if (isTraceInProgress()) traceEventStart(1355814490, changed, -1, "com.example.helper.vierbilder1wort.ui.components.ComposableSingletons\$ImageDownloadDialogKt.lambda\$1355814490.<anonymous> (ImageDownloadDialog.kt:595)")
                    // Same text as kind 10 but white, which matches the retry label's styling.
                    Text(a.b_2.w(LocalizedStrings.downloadOkLabel.value, composer), Modifier.padding(vertical = 4.dp), Color.White, null, 0L, null, FontWeight.SemiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1573296, 0, 262072)
                    if (isTraceInProgress()) traceEventEnd()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            14 -> {
                val scope = arg1 as AnimatedVisibilityScope
                val composer = arg2 as Composer
                val changed = arg3 as Int
                // Unlike the other composable bodies, this one never reads the change flags or
                // calls skipToGroupEnd, so the banner content is called on every invocation.
                if (isTraceInProgress()) traceEventStart(1125332225, changed, -1, "com.example.helper.vierbilder1wort.ui.components.ComposableSingletons\$MainScreenKt.lambda\$1125332225.<anonymous> (MainScreen.kt:48)")
                // Only navigationBarsPadding is applied to the banner; scope is cast but not used.
                BannerAds.Content(Modifier.navigationBarsPadding(), composer, 0)
                if (isTraceInProgress()) traceEventEnd()
                return Unit
            }
            else -> {
                // Reached for every kind not matched above, including negative values and values
                // above 14. An unexpected kind therefore renders this ad slot, and the cast throws
                // if arg1 is not a LazyItemScope.
                val scope = arg1 as LazyItemScope
                val composer = arg2 as Composer
                val changed = arg3 as Int
                if (composer.shouldExecute(if (changed and 0x11 != 16) true else false, changed and 1)) {
                    if (isTraceInProgress()) traceEventStart(-1347786083, changed, -1, "com.example.helper.vierbilder1wort.ui.components.ComposableSingletons\$WordListKt.lambda\$-1347786083.<anonymous> (WordList.kt:100)")
                    // Same ad slot as kind 8, but keyed wordlist_end.
                    NativeAds.Render(Placement.WORD_LIST, "wordlist_end", Modifier.fillMaxWidth().padding(vertical = 8.dp), composer, 0x1b6, 0)
                    if (isTraceInProgress()) traceEventEnd()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
