/*
 * Restart block for one of two screen composables that take the same arguments: a
 * WordSearchViewModel, two Function0 slots, a ResultItem and a modifier. When Compose invokes it
 * with a composer, it repeats the captured call.
 */
package app.gallery.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.download.ResultItem;
import app.search.WordSearchViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenRecomposer implements Function2 {
    public final Function0 leadingContent;
    public final Modifier modifier;
    /**
     * Passed unchanged as the first argument of either screen.
     */
    public final WordSearchViewModel state;
    public final Function0 trailingContent;
    public final ResultItem data;
    public final int changedFlags;
    public final int kind;

    /**
     * The constructor order differs from the field order, and kind comes last.
     */
    public ScreenRecomposer(WordSearchViewModel state, Function0 leadingContent, ResultItem data, Function0 trailingContent, Modifier modifier, int changedFlags, int kind) {
        this.kind = kind;
        this.state = state;
        this.leadingContent = leadingContent;
        this.data = data;
        this.trailingContent = trailingContent;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Kind 0 reaches MainScreenKt.MainScreen and any other value reaches
        // WordSearchComponents.WordSearchScreen; both set the low bit of the stored mask before
        // updateChangedFlags and only null-check the incoming changed value.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                MainScreenKt.MainScreen(this.state, this.leadingContent, this.data, this.trailingContent, this.modifier, composer, updateChangedFlags);
                break;
            default:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                WordSearchComponents.WordSearchScreen(this.state, this.leadingContent, this.data, this.trailingContent, this.modifier, composer2, updateChangedFlags2);
                break;
        }
        return Unit.INSTANCE;
    }

}
