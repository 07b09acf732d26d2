/*
 * One call updates three things in order: the fragment's field, the stored preference and the
 * layout size of each preview key. Width and height get the same value, so the keys stay square.
 */
package ui;

import android.view.ViewGroup;
import android.widget.TextView;

import com.velviro.helper.vierbilder1wort.SettingsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Saves the chosen key size in pixels and resizes the preview keyboard's keys to it.
 */
public final class KeyboardSizeCallback implements Function1<Integer, Unit> {
    private final SettingsFragment fragment;

    public KeyboardSizeCallback(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Integer size) {
        fragment.keyboardSize = size;
        // apply writes to disk asynchronously, so quick slider moves do not block the UI thread,
        // and the last value wins.
        fragment.getPreferences().edit().putInt("USER_KEYBOARD_KEY_SIZE_KEY", size).apply();
        for (TextView key : fragment.keyboardKeys) {
            ViewGroup.LayoutParams params = key.getLayoutParams();
            params.width = size;
            params.height = size;
            // Setting the params again is what requests a new layout; changing the object alone
            // would not.
            key.setLayoutParams(params);
        }
        return Unit.INSTANCE;
    }
}
