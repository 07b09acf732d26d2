/*
 * Bundles five unrelated three-argument callbacks into one Function3 type: the constructor
 * captures three values plus an id, and invoke switches on that id to decide how both the captured
 * values and the call arguments are cast. Ids 0 and 1 only forward their values to static helpers
 * on CarouselItemScopeImpl and BufferedChannel and return their results. Id 2 and up are
 * composable bodies that take a Composer in p2 and a changed mask in p3, ignore p1, and return
 * Unit. Ids 2, 4 and the default branch emit a layout node by hand, in the fixed order start node,
 * measure policy and locals, key hash, modifier, children, end node. Those branches keep callbacks
 * in remembered slots and rebuild them only when a captured instance changes; a wrongly typed
 * argument fails at its cast.
 */
package androidx.compose.material3.carousel

import android.content.Context
import android.view.View
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.velviro.helper.vierbilder1wort.settings.FloatingWindowColorSettings
import com.velviro.helper.vierbilder1wort.settings.KeyboardMode
import com.google.android.gms.ads.nativead.NativeAd
import components.FloatingWindowSettingsItems
import components.LetterInputs
import components.QueryFields
import components.Separators
import components.SettingsChangeHandler
import components.WordSearchIcons
import floatingactions.ExpandedContentAction
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.BufferedChannel
import kotlinx.coroutines.selects.SelectInstance
import layoutnode.LayoutNodeHelpers
import nativeads.NativeAdViewCallbacks
import palette.PaletteColors
import resourceloader.ResourceStrings
import resources.TextResource
import searchcallbacks.QueryChangeCallback
import settingsactions.SettingsResetAction
import settingsstore.FloatingSettingsStore
import stringkeys.AlphaStringKeys
import stringkeys.WindowStringKeys
import theme.AppColors
import theme.AppThemeLocals
import theme.ThemeModifiers
import wordsearch.WordSearchUiState
import app.search.WordSearchViewModel

/** Shared three-argument lambda whose behaviour is selected by [e]. */
@Suppress("UNCHECKED_CAST")
class a_2(first: Any?, second: Any?, third: Any?, id: Int) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Picks the branch in invoke; 0 to 4 have their own branches, and every other value, negative
     * ones included, runs the word-search header row branch.
     */
    @JvmField
    val e: Int = id

    /**
     * First captured value, whose type depends on e: a CarouselItemScopeImpl for 0, passed on
     * uncast for 1, a Modifier for 2, a WordSearchUiState for 3, a FloatingSettingsStore for 4,
     * and the back callback otherwise.
     */
    @JvmField
    val i: Any? = first

    /**
     * Second captured value: a Shape for 0, a BufferedChannel for 1, the ad state for 2, the view
     * model for 3 and the default branch, and the colour settings state for 4.
     */
    @JvmField
    val j: Any? = second

    /**
     * Third captured value: a Density for 0, a SelectInstance for 1, the loading flag for 2, a
     * KeyboardMode for 3, the toggle state for 4, and the WordSearchUiState state holder
     * otherwise.
     */
    @JvmField
    val k: Any? = third

    /**
     * Every branch returns directly, so the when is exhaustive in effect; the composable branches
     * return Unit after their trace end, and only ids 0 and 1 pass back another value.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val id = this.e
        val first = this.i
        val third = this.k
        val second = this.j
        when (id) {
            // The three call arguments must arrive in the order Path, Size, LayoutDirection, after
            // the captured scope, shape and density.
            0 -> return CarouselItemScopeImpl.a(
                first as CarouselItemScopeImpl, second as Shape, third as Density, p1 as Path, p2 as Size,
                p3 as LayoutDirection
            )
            1 -> {
                // Here i goes through without a cast and p2 is forwarded unchanged, so only the
                // channel, select instance, Throwable p1 and CoroutineContext p3 are type-checked.
                val channel = second as BufferedChannel<*>
                val instance = third as SelectInstance<*>
                val cause = p1 as Throwable
                val context = p3 as CoroutineContext
                return BufferedChannel.a(this.i, channel, instance, cause, p2, context)
            }
            2 -> {
                val modifier = first as Modifier
                val adState = second as MutableState<NativeAd?>
                val loadingState = third as MutableState<Boolean>
                val composer = p2 as Composer
                // The changed mask is used only as an argument to the trace event; no branch here
                // skips work based on it.
                val changed = p3 as Int
                // Trace start and end are both guarded by the same check, so each start at this
                // level is paired with the end after the branch; the key and label only name the
                // event.
                if (isTraceInProgress()) {
                    traceEventStart(
                        -1571999568, changed, -1,
                        "com.velviro.helper.vierbilder1wort.ads.NativeAdView.<anonymous> (NativeAd.android.kt:397)"
                    )
                }
                // The spinner shows only while there is no ad and loading is true. With an ad
                // present the ad shows even if loading is still true; with no ad and loading false
                // the empty group further down is emitted and nothing is drawn.
                if (adState.value == null && loadingState.value) {
                    // Distinct replace-group keys keep the spinner, the ad view and the empty case
                    // in separate slot groups, so switching branches replaces the content instead
                    // of reusing another branch's slots.
                    composer.startReplaceGroup(884364436)
                    val boxModifier = modifier.fillMaxWidth()
                    val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.Center, false)
                    // Hash and locals are read before the node starts so they describe this
                    // position in the composition.
                    val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materializeModifier(boxModifier)
                    val nodeCompanion = ComposeUiNode.Companion
                    val constructor = nodeCompanion.Constructor
                    // Fails fast when there is no applier, before any node operation runs.
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    // On first composition a new node is built from the constructor; on
                    // recomposition the node already in the tree is reused.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val setCompositeKeyHash = LayoutNodeHelpers.setMeasurePolicyAndLocals(
                        nodeCompanion, composer, measurePolicy, composer, localMap
                    )
                    // The key hash is written on insert, or when the remembered value differs from
                    // the current hash, so an unchanged node is not updated again.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        LayoutNodeHelpers.applyCompositeKeyHash(
                            setCompositeKeyHash, compositeKeyHash, composer, compositeKeyHash
                        )
                    }
                    // The modifier is set after measure policy and locals, completing the node
                    // before its children are emitted.
                    Updater<ComposeUiNode>(composer).set(materialized, nodeCompanion.SetModifier)
                    CircularProgressIndicator(
                        modifier = Modifier.size(32.dp),
                        color = Color(4282090230L)
                    )
                    // Closes the node opened above, so the spinner is its only child; each
                    // startReusableNode must be matched by one endNode.
                    composer.endNode()
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(884693997)
                    // Reading value inside composition subscribes this body, so a newly loaded ad
                    // recomposes it from the spinner into the ad view.
                    val nativeAd = adState.value
                    if (nativeAd != null) {
                        composer.startReplaceGroup(884745643)
                        val viewModifier = modifier.fillMaxWidth().wrapContentHeight()
                        // Factory and update each take the next remembered slot in turn, so the
                        // order of these rememberedValue calls must stay the same between
                        // compositions; a different NativeAd instance rebuilds both.
                        val factoryChanged = composer.changedInstance(nativeAd)
                        var factory = composer.rememberedValue()
                        if (factoryChanged || factory == Composer.Empty) {
                            factory = NativeAdViewCallbacks(nativeAd, 0)
                            composer.updateRememberedValue(factory)
                        }
                        // NativeAdViewCallbacks tagged 0 serves as the view factory and the one
                        // tagged 1 as the update callback, both capturing the same ad.
                        val createView = factory as (Context) -> View
                        val updateChanged = composer.changedInstance(nativeAd)
                        var update = composer.rememberedValue()
                        if (updateChanged || update == Composer.Empty) {
                            update = NativeAdViewCallbacks(nativeAd, 1)
                            composer.updateRememberedValue(update)
                        }
                        // The view fills the available width and takes its own height.
                        AndroidView(
                            factory = createView,
                            modifier = viewModifier,
                            update = update as (View) -> Unit
                        )
                        composer.endReplaceGroup()
                    } else {
                        // An empty group keeps the group structure the same shape when there is
                        // neither ad nor loading.
                        composer.startReplaceGroup(886203666)
                        composer.endReplaceGroup()
                    }
                    // Closes the group opened before the ad check, which wraps both the ad and the
                    // empty case.
                    composer.endReplaceGroup()
                }
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                return Unit
            }
            3 -> {
                val uiState = first as WordSearchUiState
                val viewModel = second as WordSearchViewModel
                val keyboardMode = third as KeyboardMode
                val composer = p2 as Composer
                val changed = p3 as Int
                if (isTraceInProgress()) {
                    traceEventStart(
                        936866603, changed, -1,
                        "com.velviro.helper.vierbilder1wort.floating.ExpandedContent.<anonymous>.<anonymous>.<anonymous> (FloatingWindowContent.kt:245)"
                    )
                }
                // The input shows the query's text; the callbacks receive the state and view model
                // they were built with.
                val text = uiState.query.text
                // The non-short-circuit or runs both changedInstance calls every time, which keeps
                // the number of slots read the same; the callback is rebuilt when either instance
                // differs by identity.
                val textChangeChanged = composer.changedInstance(viewModel) or composer.changedInstance(uiState)
                var onTextChange = composer.rememberedValue()
                if (textChangeChanged || onTextChange == Composer.Empty) {
                    onTextChange = androidx.compose.animation.core.f(18, viewModel, uiState)
                    composer.updateRememberedValue(onTextChange)
                }
                val textChangeCallback = onTextChange as (String) -> Unit
                // The same pair of instances decides when the submit action is rebuilt, checked in
                // the opposite order.
                val submitChanged = composer.changedInstance(uiState) or composer.changedInstance(viewModel)
                var onSubmit = composer.rememberedValue()
                if (submitChanged || onSubmit == Composer.Empty) {
                    onSubmit = ExpandedContentAction(20, uiState, viewModel)
                    composer.updateRememberedValue(onSubmit)
                }
                // The captured keyboard mode is passed through unchanged; the trailing integers
                // are mask arguments for the callee.
                LetterInputs.LetterInput(
                    text, textChangeCallback, onSubmit as () -> Unit, null, true, false, false, keyboardMode,
                    composer, 24576, 104
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                return Unit
            }
            4 -> {
                // Builds the floating-window settings list; every setting reads the current colour
                // settings state, so any change to it recomposes this column.
                val settingsStore = first as FloatingSettingsStore
                val colorSettingsState = second as MutableState<FloatingWindowColorSettings>
                val toggleState = third as MutableState<Boolean>
                val composer = p2 as Composer
                val changed = p3 as Int
                if (isTraceInProgress()) {
                    traceEventStart(
                        1291853815, changed, -1,
                        "com.velviro.helper.vierbilder1wort.ui.components.FloatingWindowSettingsSection.<anonymous>.<anonymous> (FloatingWindowSettings.android.kt:156)"
                    )
                }
                val modifierCompanion = Modifier
                // Children stack from the top, aligned to the start edge.
                val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start)
                val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
                val localMap = composer.currentCompositionLocalMap
                val materialized = composer.materializeModifier(modifierCompanion)
                val nodeCompanion = ComposeUiNode.Companion
                val constructor = nodeCompanion.Constructor
                if (composer.applier == null) {
                    invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                val setCompositeKeyHash = LayoutNodeHelpers.setMeasurePolicyAndLocals(
                    nodeCompanion, composer, measurePolicy, composer, localMap
                )
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    LayoutNodeHelpers.applyCompositeKeyHash(
                        setCompositeKeyHash, compositeKeyHash, composer, compositeKeyHash
                    )
                }
                // From here each setting is preceded by a divider with 16 dp horizontal padding,
                // and one more follows the last setting, seven in all, each reading the divider
                // colour afresh.
                Updater<ComposeUiNode>(composer).set(materialized, nodeCompanion.SetModifier)
                val dividerColor = PaletteColors.dividerColor(composer)
                val horizontalPadding = 16
                HorizontalDivider(
                    modifier = modifierCompanion.padding(horizontal = horizontalPadding.dp),
                    color = dividerColor
                )
                // The label's value is cast to TextResource before loading, so the key must hold
                // that type.
                val alphaFocusedLabel = ResourceStrings.loadString(
                    AlphaStringKeys.alphaFocusedLabel.value as TextResource, composer
                )
                val alphaFocused = colorSettingsState.value.alphaFocused
                // Only the store instance is compared; the settings state held by the handler is
                // the one captured when it was last built.
                val alphaFocusedChanged = composer.changedInstance(settingsStore)
                var onAlphaFocusedChange = composer.rememberedValue()
                if (alphaFocusedChanged || onAlphaFocusedChange == Composer.Empty) {
                    // Handler tags 0 to 3 share the colour settings state, while tag 4 further
                    // down is given the toggle state instead.
                    onAlphaFocusedChange = SettingsChangeHandler(settingsStore, colorSettingsState, 0)
                    composer.updateRememberedValue(onAlphaFocusedChange)
                }
                FloatingWindowSettingsItems.AlphaSetting(
                    alphaFocusedLabel, alphaFocused, onAlphaFocusedChange as (Int) -> Unit, composer, 0
                )
                val dividerColor1 = PaletteColors.dividerColor(composer)
                HorizontalDivider(
                    modifier = modifierCompanion.padding(horizontal = horizontalPadding.dp),
                    color = dividerColor1
                )
                val alphaUnfocusedLabel = ResourceStrings.loadString(
                    AlphaStringKeys.alphaUnfocusedLabel.value as TextResource, composer
                )
                val alphaUnfocused = colorSettingsState.value.alphaUnfocused
                val alphaUnfocusedChanged = composer.changedInstance(settingsStore)
                var onAlphaUnfocusedChange = composer.rememberedValue()
                if (alphaUnfocusedChanged || onAlphaUnfocusedChange == Composer.Empty) {
                    onAlphaUnfocusedChange = SettingsChangeHandler(settingsStore, colorSettingsState, 1)
                    composer.updateRememberedValue(onAlphaUnfocusedChange)
                }
                FloatingWindowSettingsItems.AlphaSetting(
                    alphaUnfocusedLabel, alphaUnfocused, onAlphaUnfocusedChange as (Int) -> Unit, composer, 0
                )
                val dividerColor2 = PaletteColors.dividerColor(composer)
                HorizontalDivider(
                    modifier = modifierCompanion.padding(horizontal = horizontalPadding.dp),
                    color = dividerColor2
                )
                val borderColorLabel = ResourceStrings.loadString(
                    WindowStringKeys.borderColorLabel.value as TextResource, composer
                )
                val borderColorHex = colorSettingsState.value.borderColorHex
                val borderColorChanged = composer.changedInstance(settingsStore)
                var onBorderColorChange = composer.rememberedValue()
                if (borderColorChanged || onBorderColorChange == Composer.Empty) {
                    onBorderColorChange = SettingsChangeHandler(settingsStore, colorSettingsState, 2)
                    composer.updateRememberedValue(onBorderColorChange)
                }
                FloatingWindowSettingsItems.BorderColorSetting(
                    borderColorLabel, borderColorHex, onBorderColorChange as (String) -> Unit, composer, 0
                )
                val dividerColor3 = PaletteColors.dividerColor(composer)
                HorizontalDivider(
                    modifier = modifierCompanion.padding(horizontal = horizontalPadding.dp),
                    color = dividerColor3
                )
                val widthLabel = ResourceStrings.loadString(
                    WindowStringKeys.initialWidthLabel.value as TextResource, composer
                )
                val heightLabel = ResourceStrings.loadString(
                    WindowStringKeys.initialHeightLabel.value as TextResource, composer
                )
                // Width and height are read together and one two-argument callback receives both,
                // so they change as a pair.
                val initialWidth = colorSettingsState.value.initialWidth
                val initialHeight = colorSettingsState.value.initialHeight
                val sizeChanged = composer.changedInstance(settingsStore)
                var onSizeChange = composer.rememberedValue()
                if (sizeChanged || onSizeChange == Composer.Empty) {
                    onSizeChange = androidx.compose.foundation.text.input.internal.selection.i_2(
                        3, settingsStore, colorSettingsState
                    )
                    composer.updateRememberedValue(onSizeChange)
                }
                FloatingWindowSettingsItems.InitialSizeSetting(
                    widthLabel, heightLabel, initialWidth, initialHeight, onSizeChange as (Int, Int) -> Unit,
                    composer, 0
                )
                val dividerColor4 = PaletteColors.dividerColor(composer)
                HorizontalDivider(
                    modifier = modifierCompanion.padding(horizontal = horizontalPadding.dp),
                    color = dividerColor4
                )
                // Keyboard mode comes from the same colour settings state as the alpha and size
                // values.
                val keyboardMode = colorSettingsState.value.keyboardMode
                val keyboardModeChanged = composer.changedInstance(settingsStore)
                var onKeyboardModeChange = composer.rememberedValue()
                if (keyboardModeChanged || onKeyboardModeChange == Composer.Empty) {
                    onKeyboardModeChange = SettingsChangeHandler(settingsStore, colorSettingsState, 3)
                    composer.updateRememberedValue(onKeyboardModeChange)
                }
                FloatingWindowSettingsItems.KeyboardModeSetting(
                    keyboardMode, onKeyboardModeChange as (KeyboardMode) -> Unit, composer, 0
                )
                val dividerColor5 = PaletteColors.dividerColor(composer)
                HorizontalDivider(
                    modifier = modifierCompanion.padding(horizontal = horizontalPadding.dp),
                    color = dividerColor5
                )
                // The switch reads its own boolean state, not a field of the colour settings.
                val toggleValue = toggleState.value
                val toggleChanged = composer.changedInstance(settingsStore)
                var onToggleChange = composer.rememberedValue()
                if (toggleChanged || onToggleChange == Composer.Empty) {
                    onToggleChange = SettingsChangeHandler(settingsStore, toggleState, 4)
                    composer.updateRememberedValue(onToggleChange)
                }
                FloatingWindowSettingsItems.SwitchSetting(
                    toggleValue, onToggleChange as (Boolean) -> Unit, composer, 0
                )
                val dividerColor6 = PaletteColors.dividerColor(composer)
                HorizontalDivider(
                    modifier = modifierCompanion.padding(horizontal = horizontalPadding.dp),
                    color = dividerColor6
                )
                val resetChanged = composer.changedInstance(settingsStore)
                var onReset = composer.rememberedValue()
                if (resetChanged || onReset == Composer.Empty) {
                    // The reset action captures the store and both states, unlike the
                    // single-setting handlers.
                    onReset = SettingsResetAction(settingsStore, colorSettingsState, toggleState, 9)
                    composer.updateRememberedValue(onReset)
                }
                FloatingWindowSettingsItems.ResetDefaultsButton(onReset as () -> Unit, composer, 0)
                // Closes the column node; every divider, setting and the reset button above are
                // its children.
                composer.endNode()
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                return Unit
            }
            else -> {
                // Builds the header row with a back button, a separator and a query field.
                val onBack = first as () -> Unit
                val viewModel = second as WordSearchViewModel
                val uiState = third as State<WordSearchUiState>
                val composer = p2 as Composer
                val changed = p3 as Int
                if (isTraceInProgress()) {
                    traceEventStart(
                        573470823, changed, -1,
                        "com.velviro.helper.vierbilder1wort.ui.components.WordSearchScreen.<anonymous>.<anonymous>.<anonymous> (WordSearchScreen.kt:154)"
                    )
                }
                val modifierCompanion = Modifier
                val fullWidth = modifierCompanion.fillMaxWidth()
                val horizontalPadding = 16.dp
                val spacing = 12
                // The row fills the width with 16 dp horizontal and 12 dp vertical padding; the
                // same 12 is also passed to roundedSurface for the button.
                val rowModifier = fullWidth.padding(horizontal = horizontalPadding, vertical = spacing.dp)
                val centerVertically = Alignment.CenterVertically
                // Children are spaced 8 dp apart, so from separator to query field the gap is 8 +
                // 4 (spacer) + 8 = 20 dp.
                val measurePolicy = rowMeasurePolicy(Arrangement.spacedBy(8.dp), centerVertically)
                val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
                val localMap = composer.currentCompositionLocalMap
                val materialized = composer.materializeModifier(rowModifier)
                val nodeCompanion = ComposeUiNode.Companion
                val constructor = nodeCompanion.Constructor
                if (composer.applier == null) {
                    invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                val setCompositeKeyHash = LayoutNodeHelpers.setMeasurePolicyAndLocals(
                    nodeCompanion, composer, measurePolicy, composer, localMap
                )
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    LayoutNodeHelpers.applyCompositeKeyHash(
                        setCompositeKeyHash, compositeKeyHash, composer, compositeKeyHash
                    )
                }
                Updater<ComposeUiNode>(composer).set(materialized, nodeCompanion.SetModifier)
                // The shared RowScope instance is what makes weight available for the query field
                // below.
                val rowScope: RowScope = RowScopeInstance
                val buttonModifier = ThemeModifiers.roundedSurface(modifierCompanion.size(48.dp), spacing.dp)
                // A nested trace event wraps only the read of the secondary text colour.
                if (isTraceInProgress()) {
                    traceEventStart(
                        1316560240, 6, -1,
                        "com.velviro.helper.vierbilder1wort.ui.theme.AppColors.<get-TextSecondary> (AppTheme.kt:77)"
                    )
                }
                // Consuming the local subscribes this body, so a theme change recomposes the
                // button colour.
                val textSecondary = (composer.consume(AppThemeLocals.LocalAppColors) as AppColors).textSecondary
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                // onBack is passed directly since it is already a stable captured value, so it
                // needs no remembered slot.
                IconButton(
                    onClick = onBack,
                    modifier = buttonModifier,
                    colors = IconButtonDefaults.iconButtonColors(contentColor = Color(textSecondary)),
                    content = WordSearchIcons.iconContent
                )
                Separators.Separator(composer, 0)
                Spacer(modifierCompanion.width(4.dp))
                val query = uiState.value.query
                // Only the view model instance is compared, so the callback is rebuilt when a new
                // view model arrives; QueryChangeCallback gets tag 4.
                val queryChanged = composer.changedInstance(viewModel)
                var onQueryChange = composer.rememberedValue()
                if (queryChanged || onQueryChange == Composer.Empty) {
                    onQueryChange = QueryChangeCallback(viewModel, 4)
                    composer.updateRememberedValue(onQueryChange)
                }
                // weight(1f) lets the field take all the width left after the 48 dp button,
                // separator, spacer and gaps.
                QueryFields.QueryField(
                    query, onQueryChange as (Any?) -> Unit, with(rowScope) { modifierCompanion.weight(1.0f) },
                    composer, 0
                )
                // Closes the row node, so button, separator, spacer and field are its children.
                composer.endNode()
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                return Unit
            }
        }
    }
}
