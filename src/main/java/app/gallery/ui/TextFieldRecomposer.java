/*
 * Restart block for KeyboardComponents.CompactKeyboard: it captures the text, change and action
 * callbacks, size, color, spacing, two flags and modifier of one call, and repeats that call with
 * the same values when Compose invokes it with a composer.
 */
package app.gallery.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextFieldRecomposer implements Function2 {
    public final String text;
    public final Function1 onValueChange;
    public final Function0 onAction;
    public final float width;
    public final float height;
    public final long color;
    public final float spacing;
    public final boolean enabled;
    public final boolean checked;
    public final Modifier modifier;
    public final int changedFlags;

    /**
     * The constructor order matches the order of the arguments in the replayed call.
     */
    public TextFieldRecomposer(String text, Function1 onValueChange, Function0 onAction, float width, float height, long color, float spacing, boolean enabled, boolean checked, Modifier modifier, int changedFlags) {
        this.text = text;
        this.onValueChange = onValueChange;
        this.onAction = onAction;
        this.width = width;
        this.height = height;
        this.color = color;
        this.spacing = spacing;
        this.enabled = enabled;
        this.checked = checked;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // Arguments go in the stored order, with the stored mask given its low bit and passed
        // through updateChangedFlags; the incoming changed value is only cast and null-checked.
        KeyboardComponents.CompactKeyboard(this.text, this.onValueChange, this.onAction, this.width, this.height, this.color, this.spacing, this.enabled, this.checked, this.modifier, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }

}
