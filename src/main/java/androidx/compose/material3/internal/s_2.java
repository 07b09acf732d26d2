package androidx.compose.material3.internal;

import functions.NodeUpdater;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;

/**
 * Captures a color packed in a long, a TextStyle, a content NodeUpdater and changed flags. It
 * forwards them, with the Composer and an int, to ProvideContentColorTextStyleKt.a for variant 0
 * or to TextFieldImplKt.e for any other variant.
 */
public final class s_2 implements NodeUpdater {
    // Selects the branch that invoke() runs.
    public final int e;
    public final long i;
    public final TextStyle j;
    public final NodeUpdater k;
    public final int l;

    public s_2(long color, TextStyle textStyle, NodeUpdater content, int changedFlags, int variant) {
        this.e = variant;
        this.i = color;
        this.j = textStyle;
        this.k = content;
        this.l = changedFlags;
    }

    @Override // functions.NodeUpdater
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.e) {
            case 0: {
                Composer composer = (Composer) composerArg;
                // The int argument is unboxed from an Integer, and the stored flags in l travel
                // separately as their own parameter.
                int intValue = (Integer) changedArg;
                return ProvideContentColorTextStyleKt.a(this.i, this.j, this.k, this.l, composer, intValue);
            }
            default: {
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                return TextFieldImplKt.e(this.i, this.j, this.k, this.l, composer, intValue);
            }
        }
    }
}
