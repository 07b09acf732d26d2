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
public final class SettingsContentLambda implements Function2 {
    public final WordSearchState layout;
    public final WordSearchViewModel viewModel;
    public final boolean visible;
    public final boolean fullscreen;
    public final KeyboardMode keyboardMode;
    public final Function1 onModeChange;
    public final Function0 onShow;
    public final Function0 onHide;
    public final Function0 onClose;
    public final Function0 onReset;
    public final Function2 content;
    public final float alpha;
    public final long color;
    public final Modifier modifier;
    /**
     * These are the changed-flag words for the first and second parameter groups of
     * ExpandedContent. Both go through updateChangedFlags on each restart.
     */
    public final int flags;
    public final int extraFlags;

    public SettingsContentLambda(WordSearchState layout,
                                 WordSearchViewModel viewModel,
                                 boolean visible,
                                 boolean fullscreen,
                                 KeyboardMode keyboardMode,
                                 Function1 onModeChange,
                                 Function0 onShow,
                                 Function0 onHide,
                                 Function0 onClose,
                                 Function0 onReset,
                                 Function2 content,
                                 float alpha,
                                 long color,
                                 Modifier modifier,
                                 int flags,
                                 int extraFlags) {
        this.layout = layout;
        this.viewModel = viewModel;
        this.visible = visible;
        this.fullscreen = fullscreen;
        this.keyboardMode = keyboardMode;
        this.onModeChange = onModeChange;
        this.onShow = onShow;
        this.onHide = onHide;
        this.onClose = onClose;
        this.onReset = onReset;
        this.content = content;
        this.alpha = alpha;
        this.color = color;
        this.modifier = modifier;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The changed argument is unboxed but ignored; the captured flags decide what the
        // restarted call may skip.
        Composer composer = (Composer)composerArg;
        ((Integer)changedArg).intValue();

        WordSearchState layout = this.layout;
        WordSearchViewModel viewModel = this.viewModel;
        boolean visible = this.visible;
        boolean fullscreen = this.fullscreen;
        KeyboardMode keyboardMode = this.keyboardMode;
        Function1 onModeChange = this.onModeChange;
        Function0 onShow = this.onShow;
        Function0 onHide = this.onHide;
        Function0 onClose = this.onClose;
        Function0 onReset = this.onReset;
        Function2 content = this.content;
        float alpha = this.alpha;
        long color = this.color;
        Modifier modifier = this.modifier;
        // Bit 0 is set on the first word so the restarted call runs instead of skipping. The
        // second word only gets updateChangedFlags.
        int flags1 = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        int flags2 = RecomposeScopeImplKt.updateChangedFlags(extraFlags);
        // The argument order must match ExpandedContent exactly, with composer before both flag
        // words.
        FloatingWindowContentKt.ExpandedContent(layout, viewModel, visible, fullscreen, keyboardMode, onModeChange, onShow, onHide, onClose, onReset, content, alpha, color, modifier, composer, flags1, flags2);
        return Unit.INSTANCE;
    }
}
