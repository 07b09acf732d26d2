/*
 * Coroutine body that records one more app launch. It bumps the persisted run count and mirrors it
 * into the settings state. On the first run it also clears the first-run flag in both preferences
 * and state. Preferences are written before each state update, and with no suspension point the
 * body finishes in one pass.
 */
package app.cache;

import app.search.SettingsState;
import app.search.SettingsStateHolder;
import app.settings.PreferencesStore;
import app.settings.SettingsStore;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.ResultKt;

public final class AppRunTracker extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SettingsStateHolder settingsStateHolder;

    public AppRunTracker(SettingsStateHolder settingsStateHolder, Continuation continuation) {
        super(2, continuation);
        this.settingsStateHolder = settingsStateHolder;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new AppRunTracker(this.settingsStateHolder, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Builds a fresh instance bound to the given continuation and runs its body at once. The
        // result of invokeSuspend is discarded and Unit is returned.
        AppRunTracker tracker = (AppRunTracker) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        tracker.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        SettingsStateHolder settingsStateHolder = this.settingsStateHolder;
        PreferencesStore settingsRepository = settingsStateHolder.settingsRepository;
        SettingsStore settingsStore = (SettingsStore) settingsRepository;
        // A missing key reads as 0, so the first launch stores 1.
        int runCount = settingsStore.prefs.getInt("APP_RUN_COUNT", 0) + 1;
        settingsStore.prefs.edit().putInt("APP_RUN_COUNT", runCount).apply();
        MutableStateFlow state = settingsStateHolder.state;
        Object value;
        // Compare-and-set loop. If another writer changes the state between the read and the set,
        // the loop retries on the new value. It copies every other field unchanged, so only
        // runCount changes.
        do {
            value = state.getValue();
        } while (!state.compareAndSet(value, ((SettingsState) value).copy(((SettingsState) value).getSelectedLanguage(), ((SettingsState) value).isFirstRun(), runCount, ((SettingsState) value).isDarkMode(), ((SettingsState) value).getThemeMode())));
        // Reads isFirstRun through stateFlow after the count update. Only when it is true is the
        // flag persisted as false and then cleared in state by the same retry loop.
        if (((SettingsState) settingsStateHolder.stateFlow.getValue()).isFirstRun()) {
            settingsStore.prefs.edit().putBoolean("IS_FIRST_RUN", false).apply();
            Object value2;
            do {
                value2 = state.getValue();
            } while (!state.compareAndSet(value2, ((SettingsState) value2).copy(((SettingsState) value2).getSelectedLanguage(), false, ((SettingsState) value2).getRunCount(), ((SettingsState) value2).isDarkMode(), ((SettingsState) value2).getThemeMode())));
        }
        return Unit.INSTANCE;
    }
}
