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
    public final boolean showImage;
    public final Function2 onPuzzleSelected;
    public final String imageLanguage;
    public final Function0 onDone;
    public final MutableState expanded;

    public PuzzleClickAction(VierBilder1WortWord word, boolean showImage, Function2 onPuzzleSelected, String imageLanguage, Function0 onDone, MutableState expanded) {
        this.word = word;
        this.showImage = showImage;
        this.onPuzzleSelected = onPuzzleSelected;
        this.imageLanguage = imageLanguage;
        this.onDone = onDone;
        this.expanded = expanded;
    }

    /**
     * Nothing is selected or toggled unless the word has a puzzle id and showImage is true. A set
     * onPuzzleSelected takes priority. Without it the expanded flag is flipped instead, which
     * needs a non-null Boolean there.
     */
    @Override
    public final Unit invoke() {
        VierBilder1WortWord word = this.word;
        if (word.getPuzzleId() != null && this.showImage) {
            Function2 onPuzzleSelected = this.onPuzzleSelected;
            if (onPuzzleSelected != null) {
                onPuzzleSelected.invoke(word.getPuzzleId(), this.imageLanguage);
            } else {
                MutableState expanded = this.expanded;
                expanded.setValue(Boolean.valueOf(!((Boolean) expanded.getValue()).booleanValue()));
            }
        }
        // onDone runs on every click, whether or not anything above happened.
        this.onDone.invoke();
        return Unit.INSTANCE;
    }

}
