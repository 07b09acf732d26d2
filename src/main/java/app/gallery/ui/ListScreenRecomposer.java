package app.gallery.ui;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import app.download.ResultItem;

/**
 * Restart block that re-runs ResultsList. Compose packs changed bits for at most ten parameters
 * per int, so this call's twelve parameters need two flag words.
 */
public final class ListScreenRecomposer implements G3.e_2 {
    public final List items;
    public final int firstIndex;
    public final int lastIndex;
    public final int count;
    public final G3.c_2 onItemClick;
    public final String title;
    public final LazyListState listState;
    public final G3.e_2 header;
    public final boolean showHeader;
    public final ResultItem theme;
    public final G3.a_2 onBack;
    public final Modifier modifier;
    public final int changedFlags;
    public final int changedFlags2;

    public ListScreenRecomposer(List items, int firstIndex, int lastIndex, int count, G3.c_2 onItemClick, String title, LazyListState listState, G3.e_2 header, boolean showHeader, ResultItem theme, G3.a_2 onBack, Modifier modifier, int changedFlags, int changedFlags2) {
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
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Only the first word carries bit 0, the force bit. The second word goes through
        // updateChangedFlags without it.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2);
        WordSearchComponents.ResultsList(this.items, this.firstIndex, this.lastIndex, this.count, this.onItemClick, this.title, this.listState, this.header, this.showHeader, this.theme, this.onBack, this.modifier, composer, updateChangedFlags, updateChangedFlags2);
        return q3.D.a;
    }

}
