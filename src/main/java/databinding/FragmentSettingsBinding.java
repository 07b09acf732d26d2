/*
 * Groups the settings layout's views in final fields that are set once by the constructor. They
 * are a scroll view root, switches, seek bars with plain views beside the transparency slider, a
 * card, and an OnScreenKeyboard, the type UiHelpers.setupKeyboard fills with keys.
 */
package databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.SeekBar;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;

import li.ulas.standout.OnScreenKeyboard;

/**
 * The views of fragment_settings that SettingsFragment reads after inflating it.
 */
public final class FragmentSettingsBinding {
    public final ScrollView root;
    public final OnScreenKeyboard keyboardContainer;
    public final SwitchMaterial minimzeOnClickAppIcon;
    public final MaterialCardView settingsGpdrContainer;
    public final SeekBar settingsKeyboardSize;
    public final SwitchMaterial settingsUseSystemKeyboard;
    public final View transparencyEndIcon;
    public final SeekBar transparencyOnFocusSlider;
    public final View transparencyStartIcon;

    /**
     * Parameters are in the same order as the fields. None is checked, so a null view is stored as
     * null.
     */
    public FragmentSettingsBinding(ScrollView root, OnScreenKeyboard keyboardContainer,
            SwitchMaterial minimzeOnClickAppIcon, MaterialCardView settingsGpdrContainer,
            SeekBar settingsKeyboardSize, SwitchMaterial settingsUseSystemKeyboard,
            View transparencyEndIcon, SeekBar transparencyOnFocusSlider, View transparencyStartIcon) {
        this.root = root;
        this.keyboardContainer = keyboardContainer;
        this.minimzeOnClickAppIcon = minimzeOnClickAppIcon;
        this.settingsGpdrContainer = settingsGpdrContainer;
        this.settingsKeyboardSize = settingsKeyboardSize;
        this.settingsUseSystemKeyboard = settingsUseSystemKeyboard;
        this.transparencyEndIcon = transparencyEndIcon;
        this.transparencyOnFocusSlider = transparencyOnFocusSlider;
        this.transparencyStartIcon = transparencyStartIcon;
    }
}
