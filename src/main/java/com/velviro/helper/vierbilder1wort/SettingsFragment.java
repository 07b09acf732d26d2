package com.velviro.helper.vierbilder1wort;

import android.content.ComponentCallbacks;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.fragment.app.Fragment;

import c6.g_2;
import c6.t_2;

import com.velviro.helper.vierbilder1wort.domain.SupportedLanguage;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;

import core.UiHelpers;

import databinding.FragmentSettingsBinding;

import java.util.List;

import li.ulas.standout.OnScreenKeyboard;

import o6.c0_2;
import o6.q_2;
import o6.s_2;

import ui.GpdrClickListener;
import ui.KeyboardSizeCallback;
import ui.MinimizeSwitchListener;
import ui.RangeSeekBarListener;
import ui.SystemKeyboardSwitchListener;
import ui.TransparencyCallback;

/**
 * Settings screen. It reads stored preferences into the switches, sliders and preview keyboard,
 * and hands changes to listeners.
 */
public final class SettingsFragment extends Fragment {
    public static final int NONE = 0;
    /**
     * Set in onCreateView and read back through binding rather than through local view variables.
     */
    public FragmentSettingsBinding binding;
    public final c6.f_2 preferences = g_2.a(1, new SharedPreferencesProvider(this));
    /**
     * Key size in pixels, taken from preferences or from the default dimension in onCreateView. It
     * is also used for the preview keyboard's keys.
     */
    public int keyboardSize;
    /**
     * Starts as d6.q_2.e and is replaced by the key views that setupKeyboard returns in
     * onCreateView.
     */
    public List<? extends TextView> keyboardKeys;
    public static final class SharedPreferencesProvider extends s_2 implements n6.a_2<SharedPreferences> {
        public final ComponentCallbacks callbacks;
        public SharedPreferencesProvider(ComponentCallbacks componentCallbacks) { super(0); this.callbacks = componentCallbacks; }
        @Override
        public final SharedPreferences invoke() {
            return (SharedPreferences) d.b_2.c(callbacks).a(null, c0_2.a(SharedPreferences.class), null);
        }
    }
    /**
     * A single shared instance. invoke does nothing except return t_2.a.
     */
    public static final class EmptyAction extends s_2 implements n6.a_2 {
        public static final EmptyAction INSTANCE = new EmptyAction();

        public EmptyAction() { super(0); }
        @Override
        public final Object invoke() { return t_2.a; }
    }

    public SettingsFragment() {
        keyboardKeys= d6.q_2.e;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        q_2.e(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.fragment_settings, viewGroup, false);
        int id = R.id.customKeyboardCard;
        MaterialCardView materialCardView = (MaterialCardView) d.e_2.c(inflate, R.id.customKeyboardCard);
        if (materialCardView != null) {
            id = R.id.endIcon;
            if(((ImageView) d.e_2.c(inflate, R.id.endIcon)) != null) {
                id = R.id.keyboard;
                if(((Flow) d.e_2.c(inflate, R.id.keyboard)) != null) {
                    id = R.id.keyboardContainer;
                    OnScreenKeyboard onScreenKeyboard = (OnScreenKeyboard) d.e_2.c(inflate, R.id.keyboardContainer);
                    if (onScreenKeyboard != null) {
                        id = R.id.keyboardSizeLabel;
                        if (((TextView) d.e_2.c(inflate, R.id.keyboardSizeLabel)) != null) {
                            id = R.id.minimzeOnClickAppIcon;
                            SwitchMaterial switchMaterial = (SwitchMaterial) d.e_2.c(inflate, R.id.minimzeOnClickAppIcon);
                            if (switchMaterial != null) {
                                id = R.id.openGpdr;
                                if(((TextView) d.e_2.c(inflate, R.id.openGpdr)) != null) {
                                    id = R.id.settingsGpdrContainer;
                                    MaterialCardView materialCardView2 = (MaterialCardView) d.e_2.c(inflate, R.id.settingsGpdrContainer);
                                    if (materialCardView2 != null) {
                                        id = R.id.settingsKeyboardSize;
                                        SeekBar seekBar = (SeekBar) d.e_2.c(inflate, R.id.settingsKeyboardSize);
                                        if (seekBar != null) {
                                            id = R.id.settingsUseSystemKeyboard;
                                            SwitchMaterial switchMaterial2 = (SwitchMaterial) d.e_2.c(inflate, R.id.settingsUseSystemKeyboard);
                                            if (switchMaterial2 != null) {
                                                id = R.id.startIcon;
                                                if(((ImageView) d.e_2.c(inflate, R.id.startIcon)) != null) {
                                                    id = R.id.systemKeyboardCard;
                                                    if(((MaterialCardView) d.e_2.c(inflate, R.id.systemKeyboardCard)) != null) {
                                                        id = R.id.transparencyEndIcon;
                                                        View transparencyEndIcon = d.e_2.c(inflate, R.id.transparencyEndIcon);
                                                        if (transparencyEndIcon != null) {
                                                            id = R.id.transparencyOnFocusLabel;
                                                            if (((TextView) d.e_2.c(inflate, R.id.transparencyOnFocusLabel)) != null) {
                                                                id = R.id.transparencyOnFocusSlider;
                                                                SeekBar seekBar2 = (SeekBar) d.e_2.c(inflate, R.id.transparencyOnFocusSlider);
                                                                if (seekBar2 != null) {
                                                                    id = R.id.transparencyStartIcon;
                                                                    View transparencyStartIcon = d.e_2.c(inflate, R.id.transparencyStartIcon);
                                                                    if (transparencyStartIcon != null) {
                                                                        this.binding = new FragmentSettingsBinding((ScrollView) inflate, onScreenKeyboard, switchMaterial, materialCardView2, seekBar, switchMaterial2, transparencyEndIcon, seekBar2, transparencyStartIcon);
                                                                        SharedPreferences sizePreferences = getPreferences();
                                                                        q_2.e(sizePreferences, "<this>");
                                                                        // -1 marks a missing key. A stored 0 or negative
                                                                        // value is also treated as unset.
                                                                        int savedSize = sizePreferences.getInt("USER_KEYBOARD_KEY_SIZE_KEY", -1);
                                                                        // fall back to the default key size when none was saved
                                                                        this.keyboardSize = savedSize <= 0
                                                                                ? Q().getResources().getDimensionPixelSize(R.dimen.keyboard_dimen_default)
                                                                                : savedSize;
                                                                        FragmentSettingsBinding binding = this.binding;
                                                                        q_2.b(binding);
                                                                        SwitchCompat switchCompat = binding.minimzeOnClickAppIcon;
                                                                        SharedPreferences minimizePreferences = getPreferences();
                                                                        q_2.e(minimizePreferences, "<this>");
                                                                        // Defaults to true when the key has never been
                                                                        // written.
                                                                        switchCompat.setChecked(minimizePreferences.getBoolean("MINIMIZE_MAXIMIZE_ON_FOCUS", true));
                                                                        FragmentSettingsBinding binding2 = this.binding;
                                                                        q_2.b(binding2);
                                                                        switchCompat.setOnCheckedChangeListener(new MinimizeSwitchListener(this));
                                                                        FragmentSettingsBinding binding3 = this.binding;
                                                                        q_2.b(binding3);
                                                                        SwitchCompat switchCompat2 = binding3.settingsUseSystemKeyboard;
                                                                        SharedPreferences keyboardPreferences = getPreferences();
                                                                        q_2.e(keyboardPreferences, "<this>");
                                                                        // Defaults to false when the key has never been
                                                                        // written.
                                                                        switchCompat2.setChecked(keyboardPreferences.getBoolean("USER_SHOW_SYSTEM_KEYBOARD", false));
                                                                        FragmentSettingsBinding binding4 = this.binding;
                                                                        q_2.b(binding4);
                                                                        switchCompat2.setOnCheckedChangeListener(new SystemKeyboardSwitchListener(this));
                                                                        FragmentSettingsBinding binding5 = this.binding;
                                                                        q_2.b(binding5);
                                                                        binding5.settingsGpdrContainer.setOnClickListener(new GpdrClickListener(this));
                                                                        FragmentSettingsBinding binding6 = this.binding;
                                                                        q_2.b(binding6);
                                                                        OnScreenKeyboard onScreenKeyboard2 = binding6.keyboardContainer;
                                                                        q_2.d(onScreenKeyboard2, "binding.keyboardContainer");
                                                                        SharedPreferences languagePreferences = getPreferences();
                                                                        q_2.e(languagePreferences, "<this>");
                                                                        String languageCode = languagePreferences.getString("SELECTED_LANGUAGE_CODE", null);
                                                                        SupportedLanguage language;
                                                                        // Both a missing code and a code that fromCode does
                                                                        // not recognise fall back to GERMAN.
                                                                        if (languageCode == null
                                                                                || (language = SupportedLanguage.Companion.fromCode(languageCode)) == null) {
                                                                            language = SupportedLanguage.GERMAN;
                                                                        }
                                                                        // The returned key views replace the initial
                                                                        // keyboardKeys list.
                                                                        this.keyboardKeys = UiHelpers.setupKeyboard(onScreenKeyboard2, language, new x6.m_2(this.keyboardSize, this.keyboardSize), null);
                                                                        FragmentSettingsBinding binding7 = this.binding;
                                                                        q_2.b(binding7);
                                                                        SeekBar seekBar3 = binding7.settingsKeyboardSize;
                                                                        q_2.d(seekBar3, "binding.settingsKeyboardSize");
                                                                        // Both bounds are in pixels, the same unit as
                                                                        // keyboardSize. They must differ, or the progress
                                                                        // calculation below divides by zero.
                                                                        int minSize = Q().getResources().getDimensionPixelSize(R.dimen.keyboard_dimen_min);
                                                                        int maxSize = Q().getResources().getDimensionPixelSize(R.dimen.keyboard_dimen_max);
                                                                        int currentSize = this.keyboardSize;
                                                                        KeyboardSizeCallback sizeCallback = new KeyboardSizeCallback(this);
                                                                        float percent = 100;
                                                                        // map the value from its min..max range onto 0..100 progress
                                                                        seekBar3.setProgress((int) ((float) (currentSize - minSize) / (maxSize - minSize) * percent));
                                                                        // Note the argument order: max comes before min.
                                                                        seekBar3.setOnSeekBarChangeListener(new RangeSeekBarListener(maxSize, minSize, sizeCallback));
                                                                        float alphaFocused = UiHelpers.readWindowSettings(getPreferences()).getAlphaFocused();
                                                                        FragmentSettingsBinding binding8 = this.binding;
                                                                        q_2.b(binding8);
                                                                        SeekBar transparencySlider = binding8.transparencyOnFocusSlider;
                                                                        q_2.d(transparencySlider, "binding.transparencyOnFocusSlider");
                                                                        int minTransparency = Q().getResources().getInteger(R.integer.transparency_min);
                                                                        int maxTransparency = Q().getResources().getInteger(R.integer.transparency_max);
                                                                        TransparencyCallback transparencyCallback = new TransparencyCallback(this);
                                                                        // alphaFocused is truncated to int before mapping,
                                                                        // so it must use the same whole-number scale as
                                                                        // transparency_min and transparency_max. With min
                                                                        // 20, max 100 and alpha 60, progress is 50. A
                                                                        // fractional alpha such as 0.8 would map as 0.
                                                                        transparencySlider.setProgress((int) ((float) ((int) alphaFocused - minTransparency) / (maxTransparency - minTransparency) * percent));
                                                                        transparencySlider.setOnSeekBarChangeListener(new RangeSeekBarListener(maxTransparency, minTransparency, transparencyCallback));
                                                                        FragmentSettingsBinding binding9 = this.binding;
                                                                        q_2.b(binding9);
                                                                        ScrollView scrollView = binding9.root;
                                                                        q_2.d(scrollView, "binding.root");
                                                                        return scrollView;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup above returned null. id holds the missing view's ID.
        String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Resolves the SharedPreferences through the provider held in preferences.
     */
    public final SharedPreferences getPreferences() {
        return (SharedPreferences) this.preferences.getValue();
    }
}
