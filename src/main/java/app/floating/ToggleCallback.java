package app.floating;

import app.search.WordSearchViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleCallback implements Function0 {
    public final int flag;
    public final WordSearchViewModel viewModel;

    public ToggleCallback(WordSearchViewModel viewModel, int flag) {
        this.flag = flag;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        // Flag 0 selects tab 0, and any other flag selects tab 1, so only these two tabs are
        // reachable.
        switch (flag) {
            case 0 -> {
                this.viewModel.setSelectedTab(0);
            }
            default -> viewModel.setSelectedTab(1);
        }
        return Unit.INSTANCE;
    }
}
