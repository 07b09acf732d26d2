/*
 * Restart block for WordSearchComponents.ResultsList: it captures the list, index range, count,
 * callbacks, title, scroll state, header content, theme and modifier of one call, and repeats that
 * call with the same values when Compose invokes it with a composer.
 */
package app.gallery.ui;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import app.download.ResultItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListScreenRecomposer implements Function2 {
    public final List items;
    public final int firstIndex;
    public final int lastIndex;
    public final int count;
    public final Function1 onItemClick;
    public final String title;
    public final LazyListState listState;
    public final Function2 header;
    public final boolean showHeader;
    public final ResultItem theme;
    public final Function0 onBack;
    public final Modifier modifier;
    /**
     * Two changed masks are kept because ResultsList takes two; only the first gets its low bit
     * set before updateChangedFlags.
     */
    public final int changedFlags;
    public final int changedFlags2;

    public ListScreenRecomposer(List items, int firstIndex, int lastIndex, int count, Function1 onItemClick, String title, LazyListState listState, Function2 header, boolean showHeader, ResultItem theme, Function0 onBack, Modifier modifier, int changedFlags, int changedFlags2) {
        this.items = items;
        this.firstIndex = firstIndex;
        this.lastIndex = lastIndex;
        this.count = count;
        this.onItemClick = onItemClick;
        this.title = title;
        this.listState = listState;
        this.header = header;
        this.showHeader = showHeader;
        this.theme = theme;
        this.onBack = onBack;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The incoming changed value is only cast and null-checked; both masks come from the
        // stored fields.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // The second mask skips the or-1, so stored masks 4 and 4 go in as 5 and 4 before
        // updateChangedFlags.
        int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2);
        WordSearchComponents.ResultsList(this.items, this.firstIndex, this.lastIndex, this.count, this.onItemClick, this.title, this.listState, this.header, this.showHeader, this.theme, this.onBack, this.modifier, composer, updateChangedFlags, updateChangedFlags2);
        return Unit.INSTANCE;
    }

}
