package app.gallery.ui;

import androidx.compose.runtime.MutableState;

import com.velviro.helper.vierbilder1wort.domain.VierBilder1WortWord;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Click handler for one puzzle word.
 */
public final class PuzzleClickAction implements Function0<Unit> {
    public final VierBilder1WortWord word;
    public final boolean canSubmit;
    public final Function2 onPuzzleSelected;
    public final String category;
    public final Function0 onDone;
    public final MutableState expanded;

    public PuzzleClickAction(VierBilder1WortWord word, boolean canSubmit, Function2 onPuzzleSelected, String category, Function0 onDone, MutableState expanded) {
        this.word = word;
        this.canSubmit = canSubmit;
        this.onPuzzleSelected = onPuzzleSelected;
        this.category = category;
        this.onDone = onDone;
        this.expanded = expanded;
    }

    /**
     * Nothing is selected or toggled unless the word has a puzzle id and canSubmit is true. A set
     * onPuzzleSelected takes priority. Without it the expanded flag is flipped instead, which
     * needs a non-null Boolean there.
     */
    @Override
    public final Unit invoke() {
        VierBilder1WortWord vierBilder1WortWord = this.word;
        if (vierBilder1WortWord.getPuzzleId() != null && this.canSubmit) {
            Function2 function2 = this.onPuzzleSelected;
            if (function2 != null) {
                function2.invoke(vierBilder1WortWord.getPuzzleId(), this.category);
            } else {
                MutableState mutableState = this.expanded;
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
            }
        }
        // onDone runs on every click, whether or not anything above happened.
        this.onDone.invoke();
        return Unit.INSTANCE;
    }

}
