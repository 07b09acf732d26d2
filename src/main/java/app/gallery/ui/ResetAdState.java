package app.gallery.ui;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Finishes a pending selection, whether or not an ad was shown.
 */
public final class ResetAdState implements Function0 {
    public final int puzzleId;
    public final MutableState overlayPuzzleIdState;
    public final MutableState pendingLanguageState;
    public final MutableState overlayLanguageState;
    public final MutableState pendingPuzzleIdState;

    public ResetAdState(int puzzleId, MutableState overlayPuzzleIdState, MutableState pendingLanguageState, MutableState overlayLanguageState, MutableState pendingPuzzleIdState) {
        this.puzzleId = puzzleId;
        this.overlayPuzzleIdState = overlayPuzzleIdState;
        this.pendingLanguageState = pendingLanguageState;
        this.overlayLanguageState = overlayLanguageState;
        this.pendingPuzzleIdState = pendingPuzzleIdState;
    }

    @Override
    public final Object invoke() {
        Integer id = Integer.valueOf(this.puzzleId);
        // Applies the puzzle id and the pending language to the overlay, then clears the last state.
        // InterstitialAdLoader passes its pending index there, so the request ends.
        this.overlayPuzzleIdState.setValue(id);
        String language = (String) this.pendingLanguageState.getValue();
        this.overlayLanguageState.setValue(language);
        this.pendingPuzzleIdState.setValue(null);
        return Unit.INSTANCE;
    }

}
