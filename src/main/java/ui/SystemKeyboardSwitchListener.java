/*
 * Stores the switch state under USER_SHOW_SYSTEM_KEYBOARD. apply updates the in-memory preferences
 * now and writes the file in the background. The listener touches no view.
 */
package ui;

import android.widget.CompoundButton;

import com.velviro.helper.vierbilder1wort.SettingsFragment;

/**
 * Saves whether the system keyboard is used instead of the on-screen keyboard.
 */
public final class SystemKeyboardSwitchListener implements CompoundButton.OnCheckedChangeListener {
    private final SettingsFragment fragment;

    public SystemKeyboardSwitchListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        fragment.getPreferences().edit().putBoolean("USER_SHOW_SYSTEM_KEYBOARD", checked).apply();
    }
}
