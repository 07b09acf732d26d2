/*
 * One-argument callback that serves four unrelated targets. Two captured objects and the argument
 * are cast to the types the chosen variant needs, then passed to one static function. Variants 0
 * to 2 map to fixed targets, and every other value goes to TextFieldImplKt.h.
 */
package androidx.compose.material3.internal;

import functions.ValueCallback;

import android.view.accessibility.AccessibilityManager;

import androidx.compose.material3.TooltipState;
import androidx.compose.ui.draw.CacheDrawScope;
import androidx.compose.ui.focus.FocusState;
import androidx.compose.ui.graphics.ColorProducer;
import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlinx.coroutines.CoroutineScope;

public final class c_2 implements ValueCallback {
    // Selects the branch that invoke() runs.
    public final int e;
    public final Object i;
    public final Object j;

    /**
     * The captured objects are untyped, so the caller must pair the variant with objects of
     * matching types; a mismatch shows up only as ClassCastException inside invoke().
     */
    public c_2(int variant, Object first, Object second) {
        this.e = variant;
        this.i = first;
        this.j = second;
    }

    @Override // functions.ValueCallback
    public final Object invoke(Object arg) {
        switch (this.e) {
            case 0:
                // Variant 0 takes a Listener and an AccessibilityManager, with the argument cast
                // to the lifecycle type.
                return AccessibilityServiceStateProvider_androidKt.e((Listener) this.i, (AccessibilityManager) this.j, (androidx.lifecycle.n_2) arg);
            case 1:
                return BasicTooltipKt.e((CoroutineScope) this.i, (TooltipState) this.j, (FocusState) arg);
            case 2:
                // Variants 2 and 3 both take a ColorProducer second, but they differ in the first
                // object (Outline or Shape) and in the scope type of the argument.
                return TextFieldImplKt.c((Outline) this.i, (ColorProducer) this.j, (DrawScope) arg);
            default:
                return TextFieldImplKt.h((Shape) this.i, (ColorProducer) this.j, (CacheDrawScope) arg);
        }
    }
}
