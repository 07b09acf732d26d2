/*
 * Replays one captured composable call on recomposition: kinds 0, 1 and 2 reach
 * PuzzleImageKt.skeletonBox, errorPlaceholder and placeholderImage with the stored spacing,
 * padding and modifier, and any other kind reaches AlertDialogKt.f with the stored content.
 */
package app.gallery.ui;

import androidx.compose.material3.AlertDialogKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block for several placeholder composables. The modifier field holds a Modifier for kinds
 * 0 to 2 and a Function2 for any other kind, so kind and field type must match or the cast fails.
 */
public final class DialogRecomposer implements Function2 {
    public final Object modifier;
    public final float spacing;
    public final float padding;
    public final int changedFlags;
    public final int kind;

    /**
     * The Object argument comes last and is stored unchecked; the cast that matches it to kind
     * happens only in invoke.
     */
    public DialogRecomposer(float spacing, float padding, int changedFlags, int kind, Object modifier) {
        this.kind = kind;
        this.spacing = spacing;
        this.padding = padding;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                Modifier modifier0 = (Modifier) this.modifier;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Setting the low bit of the stored mask before updateChangedFlags is shared by
                // kinds 0 to 2, which otherwise ignore the incoming changed value apart from a
                // null check.
                PuzzleImageKt.skeletonBox(this.spacing, this.padding, modifier0, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 1:
                Modifier modifier = (Modifier) this.modifier;
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                PuzzleImageKt.errorPlaceholder(this.spacing, this.padding, modifier, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 2:
                Modifier modifier2 = (Modifier) this.modifier;
                Composer composer3 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                PuzzleImageKt.placeholderImage(this.spacing, this.padding, modifier2, composer3, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                Function2 content = (Function2) this.modifier;
                // Unlike the other kinds, this branch passes the raw stored mask and the incoming
                // changed value as an int to f, and returns whatever f returns instead of Unit.
                return AlertDialogKt.f(this.spacing, this.padding, content, this.changedFlags, (Composer) composerArg, ((Integer) changedArg).intValue());
        }
    }

}
