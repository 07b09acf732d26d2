/*
 * Packs twenty-four single-argument actions into one ValueCallback class: an instance stores a
 * selector e and two captured values i and j, and invoke casts those values and its argument to
 * the types the chosen branch expects. Branches 0 through 13, 16, 17 and the fallback only forward
 * to static helpers. Branches 14, 15 and 18 through 22 have their own bodies, which register
 * listeners, extend a search query, start an overlay service, track focus and switch the selected
 * language. Since e is fixed at construction, an instance always runs the same branch, and a
 * mismatched type surfaces only when invoke is called.
 */
package androidx.compose.animation.core

import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import android.provider.Settings
import androidx.compose.foundation.contextmenu.ContextMenuArea_androidKt
import androidx.compose.foundation.contextmenu.ContextMenuState
import androidx.compose.runtime.ControlledComposition
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.State
import androidx.compose.runtime.changelist.Operations
import androidx.compose.runtime.saveable.serialization.SerializableSaverKt
import androidx.compose.runtime.snapshots.`SnapshotStateList$Companion$CREATOR$1`
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.font.FontFamilyResolverImpl
import androidx.compose.ui.text.font.TypefaceRequest
import androidx.compose.ui.text.font.TypefaceRequestCache
import androidx.compose.ui.text.font.TypefaceResult
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.EditProcessor
import callbacks.NodeFactory
import callbacks.NodeUpdater
import callbacks.ValueCallback
import com.velviro.helper.vierbilder1wort.floating.FloatingWindowService
import composition.CompositionContent
import app.floating.ContextHolder
import java.util.concurrent.CompletableFuture
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.android.HandlerContext
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.future.FutureKt
import kotlinx.serialization.KSerializer
import language.Language
import listeners.CallbackToken
import listeners.ListenerToken
import listeners.RegistrationHandle
import registry.ListenerRegistry
import search.LanguageViewModel
import app.search.WordSearchState
import app.search.WordSearchViewModel
import app.serial.SerialModuleHolder
import settings.SettingsStore
import tasks.DeferredTask

/**
 * Callback holding two captured values; [e] selects which body runs.
 */
class f(
    @JvmField val e: Int,
    @JvmField val i: Any?,
    @JvmField val j: Any?
) : ValueCallback {

    /**
     * The forwarding branches use nullable casts, so null flows into the helper; most inline
     * bodies use non-null casts, so a null argument there throws instead.
     */
    override fun invoke(value: Any?): Any? {
        // Any e outside 0..22, negative values included, reaches the SerializableSaverKt fallback
        // rather than failing.
        return when (e) {
            0 -> InfiniteTransitionKt.a(
                i as InfiniteTransition?,
                j as InfiniteTransition.TransitionAnimationState<*, *>?,
                value as DisposableEffectScope?
            )
            1 -> SuspendAnimationKt.f(
                i as NodeUpdater?,
                j as TwoWayConverter<*, *>?,
                value as AnimationScope<*, *>?
            )
            2 -> androidx.compose.animation.core.Transition.d(
                i as CoroutineScope?,
                j as Transition<*>?,
                value as DisposableEffectScope?
            )
            3 -> TransitionKt.b(
                i as Transition<*>?,
                j as Transition<*>?,
                value as DisposableEffectScope?
            )
            4 -> TransitionKt.a(
                i as Transition<*>?,
                j as Transition<*>.DeferredAnimation<*, *>?,
                value as DisposableEffectScope?
            )
            5 -> TransitionKt.e(
                i as Transition<*>?,
                j as Transition<*>.TransitionAnimationState<*, *>?,
                value as DisposableEffectScope?
            )
            6 -> ContextMenuArea_androidKt.d(
                i as NodeFactory?,
                j as ContextMenuState?,
                value as Offset?
            )
            7 -> androidx.compose.runtime.Recomposer.c(
                i as Recomposer?,
                j as Throwable?,
                value as Throwable?
            )
            // The argument is forwarded without a cast, here and in branch 9, so its type is not
            // checked at this point.
            8 -> androidx.compose.runtime.Recomposer.b(
                i as ControlledComposition?,
                j as CompositionContent?,
                value
            )
            9 -> androidx.compose.runtime.changelist.Operations.a(
                i as Operations?,
                j as String?,
                value
            )
            10 -> `SnapshotStateList$Companion$CREATOR$1`.a(
                i as Parcel?,
                j as ClassLoader?,
                value as Int?
            )
            11 -> androidx.compose.ui.text.font.FontFamilyResolverImpl.a(
                i as FontFamilyResolverImpl?,
                j as TypefaceRequest?,
                value as ValueCallback?
            )
            12 -> androidx.compose.ui.text.font.TypefaceRequestCache.a(
                i as TypefaceRequestCache?,
                j as TypefaceRequest?,
                value as TypefaceResult?
            )
            13 -> androidx.compose.ui.text.input.EditProcessor.a(
                i as EditCommand?,
                j as EditProcessor?,
                value as EditCommand?
            )
            14 -> {
                val listenerRegistry = i as ListenerRegistry
                val token = j as ListenerToken
                val disposableEffectScope = value as DisposableEffectScope
                // The token is passed to the registry's a method before a RegistrationHandle is
                // built from the same registry and token, and that handle is the branch result;
                // the flag 0 here versus 1 in branch 15 is the only difference apart from the
                // token type.
                listenerRegistry.a(token)
                RegistrationHandle(listenerRegistry, token, 0)
            }
            15 -> {
                val listenerRegistry = i as ListenerRegistry
                val token = j as CallbackToken
                val disposableEffectScope = value as DisposableEffectScope
                listenerRegistry.a(token)
                RegistrationHandle(listenerRegistry, token, 1)
            }
            16 -> kotlinx.coroutines.android.HandlerContext.v(
                i as HandlerContext?,
                j as DeferredTask?,
                value as Throwable?
            )
            17 -> FutureKt.b(
                i as CompletableFuture<*>?,
                j as Deferred<*>?,
                value as Throwable?
            )
            // Appends the typed character, lowercased, to the query of the WordSearchState
            // captured at construction: with query "ab" and 'C' the new query is "abc". Unlike
            // branch 22, which rereads a State on every call, this reads the object that was
            // captured.
            18 -> {
                val viewModel = i as WordSearchViewModel
                val state = j as WordSearchState
                val char = value as Char
                viewModel.updateQuery(state.query + char.toString().lowercase(), false)
                Unit
            }
            19 -> {
                val contextHolder = i as ContextHolder
                val granted = j as MutableState<Boolean>
                // Nothing happens unless overlay permission is already granted; in that case the
                // floating-window service is started and granted is set to true, so readers of
                // that MutableState see the grant.
                if (Settings.canDrawOverlays(contextHolder.context)) {
                    val context = contextHolder.context
                    if (Settings.canDrawOverlays(context)) {
                        context.startService(Intent(context, FloatingWindowService::class.java))
                    }
                    granted.value = true
                }
                Unit
            }
            20 -> {
                val onFocused = i as ValueCallback?
                val isFocused = j as MutableState<Boolean>
                val focusState = value as FocusState
                // The state is written before the optional callback runs, so a callback that reads
                // isFocused sees the new value; a null callback is skipped by the safe call.
                isFocused.value = focusState.isFocused
                onFocused?.invoke(focusState.isFocused)
                Unit
            }
            21 -> {
                val languageStore = i as LanguageViewModel
                val onLanguageChanged = j as ValueCallback
                val lang = value as Language
                val repo = languageStore.settingsRepository
                (repo as SettingsStore).preferences.edit().putString("SELECTED_LANGUAGE_CODE", lang.code).apply()
                // update swaps the flow value atomically for a copy whose selectedLanguage is
                // lang. It runs before onLanguageChanged, so the callback already sees the new
                // selection through the flow.
                languageStore.stateFlow.update { it.copy(selectedLanguage = lang) }
                onLanguageChanged.invoke(lang)
                Unit
            }
            22 -> {
                val viewModel = i as WordSearchViewModel
                val uiState = j as State<WordSearchState>
                val char = value as Char
                // Reads uiState.value at the moment of each keystroke, so consecutive characters
                // build on the latest query: "ab" plus 'D' gives "abd".
                viewModel.updateQuery(uiState.value.query + char.toString().lowercase(), false)
                Unit
            }
            else -> SerializableSaverKt.a(
                i as KSerializer<*>?,
                j as SerialModuleHolder?,
                value as Bundle?
            )
        }
    }
}
