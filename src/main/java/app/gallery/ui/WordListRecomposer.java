/*
 * Restart block for WordListKt.WordList: it captures the language list, header flag, title,
 * enabled flag, modifier and list state of one call, and repeats that call when Compose invokes it
 * with a composer.
 */
package app.gallery.ui;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WordListRecomposer implements Function2 {
    public final List supportedLanguages;
    public final boolean showHeader;
    public final String title;
    public final boolean enabled;
    public final Modifier modifier;
    public final LazyListState listState;
    public final int changedFlags;

    public WordListRecomposer(List supportedLanguages, boolean showHeader, String title, boolean enabled, Modifier modifier, LazyListState listState, int changedFlags) {
        this.supportedLanguages = supportedLanguages;
        this.showHeader = showHeader;
        this.title = title;
        this.enabled = enabled;
        this.modifier = modifier;
        this.listState = listState;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The stored mask gets its low bit set before updateChangedFlags; the incoming changed
        // value is only cast and null-checked, so it never affects the call.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        WordListKt.WordList(this.supportedLanguages, this.showHeader, this.title, this.enabled, this.modifier, this.listState, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }

}
