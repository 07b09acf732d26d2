/*
 * Stores the switch state under MINIMIZE_MAXIMIZE_ON_FOCUS with apply. The file is written in the
 * background, while readers of these preferences see the new value at once. Nothing else is
 * changed.
 */
package ui;

import android.widget.CompoundButton;

import com.velviro.helper.vierbilder1wort.SettingsFragment;

/**
 * Saves whether tapping the app icon minimizes and restores the floating window.
 */
public final class MinimizeSwitchListener implements CompoundButton.OnCheckedChangeListener {
    private final SettingsFragment fragment;

    public MinimizeSwitchListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        fragment.getPreferences().edit().putBoolean("MINIMIZE_MAXIMIZE_ON_FOCUS", checked).apply();
    }
}
