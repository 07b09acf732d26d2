/*
 * Restart block for KeyboardComponents.KeyButton: it captures every argument of one call, and when
 * Compose invokes it with a composer, it repeats that call with the same text, action, modifier,
 * size, color and repeat flag.
 */
package app.gallery.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonRecomposer implements Function2 {
    public final String text;
    public final Function0 action;
    public final Modifier modifier;
    public final float width;
    public final float height;
    public final long backgroundColor;
    public final boolean holdToRepeat;
    public final int changedFlags;
    public final int extraFlags;

    public ButtonRecomposer(String text, Function0 action, Modifier modifier, float width, float height, long backgroundColor, boolean holdToRepeat, int changedFlags, int extraFlags) {
        this.text = text;
        this.action = action;
        this.modifier = modifier;
        this.width = width;
        this.height = height;
        this.backgroundColor = backgroundColor;
        this.holdToRepeat = holdToRepeat;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The stored changed mask gets its low bit set and passes through updateChangedFlags,
        // while extraFlags goes through untouched; the incoming changed value is only cast and
        // null-checked by getClass.
        KeyboardComponents.KeyButton(this.text, this.action, this.modifier, this.width, this.height, this.backgroundColor, this.holdToRepeat, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.extraFlags);
        return Unit.INSTANCE;
    }
}
