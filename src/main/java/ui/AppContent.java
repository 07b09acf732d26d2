package ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.theme.AppTheme;

import di.AppContainer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The Compose root that MainActivity sets. Kind 10 puts the app theme around kind 11, the app's
 * screen.
 */
public final class AppContent implements Function2<Composer, Integer, Unit> {
    public final AppContainer container;
    public final int kind;

    public AppContent(AppContainer container, int kind) {
        this.container = container;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // Nothing that the body reads can change, so it runs only when forced or not yet composed.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (kind == 10) {
                // Default mask 1: darkTheme keeps its default.
                AppTheme.INSTANCE.ProvideAppTheme(false,
                        (Function2) ComposableLambdaKt.rememberComposableLambda(-1203419043, true, new AppContent(container, 11), composer, 54),
                        composer, 48, 1);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
