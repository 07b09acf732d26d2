/*
 * A composable lambda written as a Java Function2. The Compose runtime calls invoke with its
 * Composer and the change bits. The body then either composes AppNavigation with the stored
 * container or skips its group.
 */
package ui;

import androidx.compose.runtime.Composer;

import di.AppContainer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The Compose root that MainActivity sets: the app's screens in their theme (AppNavigation).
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
            // The theme and the screen switching live in AppNavigation.
            AppNavigationKt.AppNavigation(container, composer, 0);
        } else {
            // Skipping keeps the UI that was composed before, untouched.
            composer.skipToGroupEnd();
        }
        // Function2 must return a value, and Unit.INSTANCE is Kotlin's Unit.
        return Unit.INSTANCE;
    }
}
