/*
 * Pointer input handler that runs a PressListener built from onPointer inside the scope's pointer
 * event scope, suspending until that listener finishes.
 */
package app.floating;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function0;

public final class PointerEventHandler implements PointerInputEventHandler {
    public final Function0 onPointer;

    public PointerEventHandler(Function0 onPointer) {
        this.onPointer = onPointer;
    }

    @Override
    public final Object invoke(PointerInputScope scope, Continuation continuation) {
        Object outcome = scope.awaitPointerEventScope(new PressListener(onPointer), continuation);
        // If the call suspended, the COROUTINE_SUSPENDED marker must be returned so the coroutine
        // resumes later; otherwise Unit signals completion.
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : Unit.INSTANCE;
    }
}
