/*
 * Captures every input of the floating window content and replays it into FloatingWindowContent
 * each time the composer invokes this object. Those inputs are the view model, the window state
 * booleans, two alpha levels, the accent color, the keyboard mode, the callbacks for window
 * actions, resizing and background taps, and a modifier. Nothing is computed here: invoke only
 * rebuilds the two changed-flag words and forwards the call. Because all fields are final, a new
 * instance is needed to pass different values.
 */
package app.floating;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.velviro.helper.vierbilder1wort.settings.KeyboardMode;

import app.search.WordSearchViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {
    public final WordSearchViewModel viewModel;
    public final boolean isMinimized;
    public final boolean isFocused;
    public final boolean isFullscreen;
    public final boolean isKeyboardVisible;
    /**
     * Both alphas are plain ints passed straight through. No range is checked here, so any bounds
     * are left to FloatingWindowContent.
     */
    public final int focusedAlpha;
    public final int unfocusedAlpha;
    public final String accentColorHex;
    public final KeyboardMode keyboardMode;
    public final Function0 onClose;
    public final Function0 onMinimize;
    public final Function0 onMaximize;
    public final Function0 onToggleFullscreen;
    /**
     * This callback takes one argument and onResize takes two, unlike the zero-argument callbacks.
     * Because the types are raw, the argument types are checked only when the callee invokes them.
     */
    public final Function1 onKeyboardVisibilityChange;
    public final Function0 onResizeStart;
    public final Function2 onResize;
    public final Function0 onBackgroundTap;
    public final Modifier modifier;
    /**
     * In invoke, flags gets bit 0 forced on before updateChangedFlags, while extraFlags goes
     * through updateChangedFlags unchanged.
     */
    public final int flags;
    public final int extraFlags;

    /**
     * Parameters arrive in the same order as the fields and as FloatingWindowContent's arguments.
     * A new input must therefore be added at the same position in all three places.
     */
    public ContentLambda(WordSearchViewModel viewModel,
                         boolean isMinimized,
                         boolean isFocused,
                         boolean isFullscreen,
                         boolean isKeyboardVisible,
                         int focusedAlpha,
                         int unfocusedAlpha,
                         String accentColorHex,
                         KeyboardMode keyboardMode,
                         Function0 onClose,
                         Function0 onMinimize,
                         Function0 onMaximize,
                         Function0 onToggleFullscreen,
                         Function1 onKeyboardVisibilityChange,
                         Function0 onResizeStart,
                         Function2 onResize,
                         Function0 onBackgroundTap,
						 Modifier modifier,
                         int flags,
                         int extraFlags) {
        this.viewModel = viewModel;
        this.isMinimized = isMinimized;
        this.isFocused = isFocused;
        this.isFullscreen = isFullscreen;
        this.isKeyboardVisible = isKeyboardVisible;
        this.focusedAlpha = focusedAlpha;
        this.unfocusedAlpha = unfocusedAlpha;
        this.accentColorHex = accentColorHex;
        this.keyboardMode = keyboardMode;
        this.onClose = onClose;
        this.onMinimize = onMinimize;
        this.onMaximize = onMaximize;
        this.onToggleFullscreen = onToggleFullscreen;
        this.onKeyboardVisibilityChange = onKeyboardVisibilityChange;
        this.onResizeStart = onResizeStart;
        this.onResize = onResize;
        this.onBackgroundTap = onBackgroundTap;
        this.modifier = modifier;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        ((Integer)changedArg).intValue();

        WordSearchViewModel viewModel = this.viewModel;
        boolean isMinimized = this.isMinimized;
        boolean isFocused = this.isFocused;
        boolean isFullscreen = this.isFullscreen;
        boolean isKeyboardVisible = this.isKeyboardVisible;
        int focusedAlpha = this.focusedAlpha;
        int unfocusedAlpha = this.unfocusedAlpha;
        KeyboardMode keyboardMode = this.keyboardMode;
        Function0 onClose = this.onClose;
        Function0 onMinimize = this.onMinimize;
        Function0 onMaximize = this.onMaximize;
        Function0 onToggleFullscreen = this.onToggleFullscreen;
        Function1 onKeyboardVisibilityChange = this.onKeyboardVisibilityChange;
        Function0 onResizeStart = this.onResizeStart;
        Function2 onResize = this.onResize;
        Function0 onBackgroundTap = this.onBackgroundTap;
        Modifier modifier = this.modifier;
        // Example: stored flags 0 become 1 before the update, so the callee sees bit 0 set on
        // every call from here.
        int flags1 = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        int flags2 = RecomposeScopeImplKt.updateChangedFlags(extraFlags);
        // Eighteen arguments precede composer, and their order must match FloatingWindowContent
        // exactly. The two alphas are both int and several callbacks share Function0, so a swap
        // still compiles.
        FloatingWindowContentKt.FloatingWindowContent(viewModel, isMinimized, isFocused, isFullscreen, isKeyboardVisible, focusedAlpha, unfocusedAlpha, this.accentColorHex, keyboardMode, onClose, onMinimize, onMaximize, onToggleFullscreen, onKeyboardVisibilityChange, onResizeStart, onResize, onBackgroundTap, modifier, composer, flags1, flags2);
        // Unit is returned because the composable call is made only for its effect on the
        // composition.
        return Unit.INSTANCE;
    }
}
