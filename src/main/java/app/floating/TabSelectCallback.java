/*
 * Gives the floating window's tab buttons a no-argument callback that writes a tab index into
 * WordSearchViewModel, picked by the kind fixed at construction.
 */
package app.floating;

import app.search.WordSearchViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Each invoke repeats the same write, so pressing the selected tab again sets the same index
 * again.
 */
public final class TabSelectCallback implements Function0 {
    public final int kind;
    public final WordSearchViewModel viewModel;

    public TabSelectCallback(WordSearchViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        // Kind 0 selects tab 0, and any other kind selects tab 1, so only these two tabs are
        // reachable.
        switch (kind) {
            case 0 -> {
                this.viewModel.setSelectedTab(0);
            }
            default -> viewModel.setSelectedTab(1);
        }
        return Unit.INSTANCE;
    }
}
