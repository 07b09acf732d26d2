/*
 * Restart block for PuzzleImageKt.puzzleImage: it keeps the icon resource, label, size and
 * modifier from one call and repeats that call when Compose invokes it with a composer.
 */
package app.gallery.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LabelRecomposer implements Function2 {
    public final String label;
    public final float width;
    public final float height;
    public final Modifier modifier;
    /**
     * Kept as a nullable Integer and handed on unchanged, so null reaches puzzleImage as is.
     */
    public final Integer iconRes;
    public final int changedFlags;
    public final int kind;

    /**
     * The constructor takes iconRes first and kind last.
     */
    public LabelRecomposer(Integer iconRes, String label, float width, float height, Modifier modifier, int changedFlags, int kind) {
        this.kind = kind;
        this.iconRes = iconRes;
        this.label = label;
        this.width = width;
        this.height = height;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Both branches set the low bit of the stored mask, pass it through updateChangedFlags and
        // make the same call, so kind changes nothing; the incoming changed value is only
        // null-checked.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                PuzzleImageKt.puzzleImage(this.iconRes, this.label, this.width, this.height, this.modifier, composer, updateChangedFlags);
                break;
            default:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                PuzzleImageKt.puzzleImage(this.iconRes, this.label, this.width, this.height, this.modifier, composer2, updateChangedFlags2);
                break;
        }
        return Unit.INSTANCE;
    }

}
