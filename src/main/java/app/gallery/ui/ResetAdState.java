package app.gallery.ui;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Finishes a pending selection, whether or not an ad was shown.
 */
public final class ResetAdState implements Function0 {
    public final int index;
    public final MutableState indexState;
    public final MutableState titleState;
    public final MutableState messageState;
    public final MutableState errorState;

    public ResetAdState(int index, MutableState indexState, MutableState titleState, MutableState messageState, MutableState errorState) {
        this.index = index;
        this.indexState = indexState;
        this.titleState = titleState;
        this.messageState = messageState;
        this.errorState = errorState;
    }

    @Override
    public final Object invoke() {
        Integer num = Integer.valueOf(this.index);
        // Applies the pending index, copies title into message, then clears the last state.
        // InterstitialAdLoader passes its pending index there, so the request ends.
        this.indexState.setValue(num);
        String title = (String) this.titleState.getValue();
        this.messageState.setValue(title);
        this.errorState.setValue(null);
        return Unit.INSTANCE;
    }

}
