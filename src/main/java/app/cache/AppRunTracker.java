package app.cache;

import app.search.SettingsState;
import app.search.SettingsStore;
import app.settings.PreferencesStore;
import app.settings.SettingsRepository;

import continuation.Continuation;

import core.UnitResult;

import coroutine.SuspendBlock;

import functions.NodeUpdater;

import intrinsics.SuspendState;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

import proxy.DimensionsKt;

/**
 * Counts app launches in preferences and clears the first-run flag once; the body runs to
 * completion without suspending.
 */
public final class AppRunTracker extends SuspendBlock implements NodeUpdater {
    public final SettingsStore settingsStore;

    public AppRunTracker(SettingsStore settingsStore, Continuation continuation) {
        super(2, continuation);
        this.settingsStore = settingsStore;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AppRunTracker(this.settingsStore, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        AppRunTracker tracker = (AppRunTracker) create((CoroutineScope) obj, (Continuation) obj2);
        UnitResult unit = UnitResult.INSTANCE;
        // The body never suspends, so its result is ignored and Unit is returned directly.
        tracker.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
        DimensionsKt.throwOnFailure(obj);
        SettingsStore settingsStore = this.settingsStore;
        SettingsRepository settingsRepository = settingsStore.settingsRepository;
        PreferencesStore preferencesStore = (PreferencesStore) settingsRepository;
        // A missing key counts as 0, so the first launch stores 1. apply() persists
        // asynchronously.
        int runCount = preferencesStore.prefs.getInt("APP_RUN_COUNT", 0) + 1;
        preferencesStore.prefs.edit().putInt("APP_RUN_COUNT", runCount).apply();
        MutableStateFlow state = settingsStore.state;
        Object value;
        // Retry until compareAndSet succeeds on the value just read, so a concurrent change to the
        // state is not overwritten.
        do {
            value = state.getValue();
        } while (!state.compareAndSet(value, SettingsState.copy$default((SettingsState) value, null, runCount, false, null, 27)));
        // While isFirstRun is true, the persisted flag is set to false, then the in-memory state
        // is updated with the same retry loop.
        if (((SettingsState) settingsStore.stateFlow.getValue()).isFirstRun) {
            ((PreferencesStore) settingsRepository).prefs.edit().putBoolean("IS_FIRST_RUN", false).apply();
            Object value2;
            do {
                value2 = state.getValue();
            } while (!state.compareAndSet(value2, SettingsState.copy$default((SettingsState) value2, null, 0, false, null, 29)));
        }
        return UnitResult.INSTANCE;
    }
}
