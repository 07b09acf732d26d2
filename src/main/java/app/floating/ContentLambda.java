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

/**
 * Restart lambda that repeats the FloatingWindowContent call with the arguments captured at
 * creation, letting recomposition re-run it on its own.
 */
public final class ContentLambda implements Function2 {
    public final WordSearchViewModel viewModel;
    public final boolean showHeader;
    public final boolean showFooter;
    public final boolean showToolbar;
    public final boolean showBorder;
    public final int width;
    public final int height;
    public final String title;
    public final KeyboardMode keyboardMode;
    public final Function0 onClose;
    public final Function0 onMinimize;
    public final Function0 onFullscreen;
    public final Function0 onSettings;
    public final Function1 onModeChange;
    public final Function0 onReset;
    public final Function2 content;
    public final Function0 onDismiss;
    public final Modifier modifier;
    /**
     * These are the changed-flag words for the two parameter groups of FloatingWindowContent. Both
     * are refreshed by updateChangedFlags on each restart.
     */
    public final int flags;
    public final int extraFlags;

    public ContentLambda(WordSearchViewModel viewModel,
                         boolean showHeader,
                         boolean showFooter,
                         boolean showToolbar,
                         boolean showBorder,
                         int width,
                         int height,
                         String title,
                         KeyboardMode keyboardMode,
                         Function0 onClose,
                         Function0 onMinimize,
                         Function0 onFullscreen,
                         Function0 onSettings,
                         Function1 onModeChange,
                         Function0 onReset,
                         Function2 content,
                         Function0 onDismiss,
						 Modifier modifier,
                         int flags,
                         int extraFlags) {
        this.viewModel = viewModel;
        this.showHeader = showHeader;
        this.showFooter = showFooter;
        this.showToolbar = showToolbar;
        this.showBorder = showBorder;
        this.width = width;
        this.height = height;
        this.title = title;
        this.keyboardMode = keyboardMode;
        this.onClose = onClose;
        this.onMinimize = onMinimize;
        this.onFullscreen = onFullscreen;
        this.onSettings = onSettings;
        this.onModeChange = onModeChange;
        this.onReset = onReset;
        this.content = content;
        this.onDismiss = onDismiss;
        this.modifier = modifier;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The changed argument is unboxed but not used; only the captured flag words reach the
        // call.
        Composer composer = (Composer)composerArg;
        ((Integer)changedArg).intValue();

        WordSearchViewModel viewModel = this.viewModel;
        boolean showHeader = this.showHeader;
        boolean showFooter = this.showFooter;
        boolean showToolbar = this.showToolbar;
        boolean showBorder = this.showBorder;
        int width = this.width;
        int height = this.height;
        KeyboardMode keyboardMode = this.keyboardMode;
        Function0 onClose = this.onClose;
        Function0 onMinimize = this.onMinimize;
        Function0 onFullscreen = this.onFullscreen;
        Function0 onSettings = this.onSettings;
        Function1 onModeChange = this.onModeChange;
        Function0 onReset = this.onReset;
        Function2 content = this.content;
        Function0 onDismiss = this.onDismiss;
        Modifier modifier = this.modifier;
        // Setting bit 0 on the first word forces the restarted call to run rather than skip.
        int flags1 = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        int flags2 = RecomposeScopeImplKt.updateChangedFlags(extraFlags);
        // Eighteen arguments precede composer, and their order must match FloatingWindowContent
        // exactly. Width and height are both int and several callbacks share Function0, so a swap
        // still compiles.
        FloatingWindowContentKt.FloatingWindowContent(viewModel, showHeader, showFooter, showToolbar, showBorder, width, height, this.title, keyboardMode, onClose, onMinimize, onFullscreen, onSettings, onModeChange, onReset, content, onDismiss, modifier, composer, flags1, flags2);
        return Unit.INSTANCE;
    }
}
