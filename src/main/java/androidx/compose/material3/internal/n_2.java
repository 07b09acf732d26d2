/*
 * Binds one String and applies it to a SemanticsPropertyReceiver argument, through
 * BasicTooltipKt$TooltipPopup$2.a for variant 0 or TextFieldImplKt.g for any other variant.
 */
package androidx.compose.material3.internal;

import functions.ValueCallback;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

public final class n_2 implements ValueCallback {
    // Selects the branch that invoke() runs.
    public final int e;
    public final String i;

    public n_2(String text, int variant) {
        this.e = variant;
        this.i = text;
    }

    @Override // functions.ValueCallback
    public final Object invoke(Object arg) {
        switch (this.e) {
            case 0:
                return BasicTooltipKt$TooltipPopup$2.a(this.i, (SemanticsPropertyReceiver) arg);
            default:
                return TextFieldImplKt.g(this.i, (SemanticsPropertyReceiver) arg);
        }
    }
}
