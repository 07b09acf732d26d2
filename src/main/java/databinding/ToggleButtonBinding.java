/*
 * Gives typed access to one toggle group; the private constructor means an instance can only come
 * from bind.
 */
package databinding;

import android.view.View;

import com.google.android.material.button.MaterialButtonToggleGroup;

/**
 * The included toggle_button layout, whose root is the toggle group itself.
 */
public final class ToggleButtonBinding {
    public final MaterialButtonToggleGroup toggleButton;

    private ToggleButtonBinding(MaterialButtonToggleGroup toggleButton) {
        this.toggleButton = toggleButton;
    }

    public static ToggleButtonBinding bind(View rootView) {
        // A null root fails at once with "rootView" as the message; a root of another type fails
        // at the cast with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new ToggleButtonBinding((MaterialButtonToggleGroup) rootView);
    }
}
