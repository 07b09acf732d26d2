/*
 * Captures every argument of one ExpandedContent call so the Compose runtime can run that call
 * again on a restart. The constructor stores the arguments as given. invoke, called with a
 * composer and changed flags, passes them back in the same order with the composer it received and
 * two freshly derived flag words. The fields are final, so every invoke on one instance repeats
 * the same values.
 */
package app.floating;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.velviro.helper.vierbilder1wort.settings.KeyboardMode;

import app.search.WordSearchState;
import app.search.WordSearchViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda that re-invokes ExpandedContent with the arguments captured when it was created,
 * so recomposition can repeat the call.
 */
public final class ExpandedContentLambda implements Function2 {
    /**
     * The public final fields follow ExpandedContent's parameter list in order.
     */
    public final WordSearchState state;
    public final WordSearchViewModel viewModel;
    public final boolean isKeyboardVisible;
    public final boolean isFullscreen;
    public final KeyboardMode keyboardMode;
    /**
     * The callbacks are raw function types; invoke passes them on without calling or checking any
     * of them.
     */
    public final Function1 onKeyboardVisibilityChange;
    public final Function0 onClose;
    public final Function0 onMinimize;
    public final Function0 onToggleFullscreen;
    public final Function0 onResizeStart;
    public final Function2 onResize;
    public final float alpha;
    public final long accentColor;
    /**
     * The captured modifier is passed back as it is, so a restart reuses it instead of building a
     * new one.
     */
    public final Modifier modifier;
    /**
     * These are the changed-flag words for the first and second parameter groups of
     * ExpandedContent. Both go through updateChangedFlags on each restart.
     */
    public final int flags;
    public final int extraFlags;

    /**
     * Only stores its arguments; their order matches the fields and ExpandedContent's parameters,
     * with the two flag words last.
     */
    public ExpandedContentLambda(WordSearchState state,
                                 WordSearchViewModel viewModel,
                                 boolean isKeyboardVisible,
                                 boolean isFullscreen,
                                 KeyboardMode keyboardMode,
                                 Function1 onKeyboardVisibilityChange,
                                 Function0 onClose,
                                 Function0 onMinimize,
                                 Function0 onToggleFullscreen,
                                 Function0 onResizeStart,
                                 Function2 onResize,
                                 float alpha,
                                 long accentColor,
                                 Modifier modifier,
                                 int flags,
                                 int extraFlags) {
        this.state = state;
        this.viewModel = viewModel;
        this.isKeyboardVisible = isKeyboardVisible;
        this.isFullscreen = isFullscreen;
        this.keyboardMode = keyboardMode;
        this.onKeyboardVisibilityChange = onKeyboardVisibilityChange;
        this.onClose = onClose;
        this.onMinimize = onMinimize;
        this.onToggleFullscreen = onToggleFullscreen;
        this.onResizeStart = onResizeStart;
        this.onResize = onResize;
        this.alpha = alpha;
        this.accentColor = accentColor;
        this.modifier = modifier;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    /**
     * Keeps no reference to the composer it receives; the repeated call runs, or skips, inside
     * that composer before this returns.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The changed argument is unboxed but ignored; the captured flags decide what the
        // restarted call may skip.
        Composer composer = (Composer)composerArg;
        ((Integer)changedArg).intValue();

        WordSearchState state = this.state;
        WordSearchViewModel viewModel = this.viewModel;
        boolean isKeyboardVisible = this.isKeyboardVisible;
        boolean isFullscreen = this.isFullscreen;
        KeyboardMode keyboardMode = this.keyboardMode;
        Function1 onKeyboardVisibilityChange = this.onKeyboardVisibilityChange;
        Function0 onClose = this.onClose;
        Function0 onMinimize = this.onMinimize;
        Function0 onToggleFullscreen = this.onToggleFullscreen;
        Function0 onResizeStart = this.onResizeStart;
        Function2 onResize = this.onResize;
        float alpha = this.alpha;
        long accentColor = this.accentColor;
        Modifier modifier = this.modifier;
        // Bit 0 is set on the first word so the restarted call runs instead of skipping. The
        // second word only gets updateChangedFlags.
        int flags1 = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        int flags2 = RecomposeScopeImplKt.updateChangedFlags(extraFlags);
        // The argument order must match ExpandedContent exactly, with composer before both flag
        // words.
        FloatingWindowContentKt.ExpandedContent(state, viewModel, isKeyboardVisible, isFullscreen, keyboardMode, onKeyboardVisibilityChange, onClose, onMinimize, onToggleFullscreen, onResizeStart, onResize, alpha, accentColor, modifier, composer, flags1, flags2);
        return Unit.INSTANCE;
    }
}
