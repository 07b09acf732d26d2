/*
 * Builds the settings screen. onCreateView inflates fragment_settings, checks each required view,
 * stores a FragmentSettingsBinding, and then fills the controls from SharedPreferences obtained
 * through Koin. The stored values drive two switches, a preview on-screen keyboard and two
 * sliders; each control gets a listener or callback built with this fragment. Key size and focused
 * transparency are shown as 0..100 slider progress, mapped from min and max bounds read from
 * resources. The same bounds are passed to each RangeSeekBarListener. keyboardSize and
 * keyboardKeys are filled during onCreateView.
 */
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

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.ranges.IntRange;

import com.velviro.helper.vierbilder1wort.domain.SupportedLanguage;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;

import core.UiHelpers;

import databinding.FragmentSettingsBinding;

import java.util.List;

import li.ulas.standout.OnScreenKeyboard;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

import ui.GpdrClickListener;
import ui.KeyboardSizeCallback;
import ui.MinimizeSwitchListener;
import ui.RangeSeekBarListener;
import ui.SystemKeyboardSwitchListener;
import ui.TransparencyCallback;

public final class SettingsFragment extends Fragment {
    public static final int NONE = 0;
    /**
     * Set in onCreateView; nothing in this code clears it.
     */
    public FragmentSettingsBinding binding;
    /**
     * Synchronized lazy, resolved on the first getPreferences call.
     */
    public final kotlin.Lazy preferences = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new SharedPreferencesProvider(this));
    /**
     * The key size in pixels. It stays 0 until onCreateView loads the saved size or the default
     * dimension.
     */
    public int keyboardSize;
    /**
     * Starts empty and is replaced by the key views that setupKeyboard returns in
     * onCreateView.
     */
    public List<? extends TextView> keyboardKeys;
    public static final class SharedPreferencesProvider extends Lambda<SharedPreferences> implements Function0<SharedPreferences> {
        public final ComponentCallbacks callbacks;
        public SharedPreferencesProvider(ComponentCallbacks componentCallbacks) { super(0); this.callbacks = componentCallbacks; }
        @Override
        public final SharedPreferences invoke() {
            // Uses the Koin scope that belongs to the given component and asks it for a
            // SharedPreferences with no qualifier and no parameters.
            return (SharedPreferences) AndroidKoinScopeExtKt.getKoinScope(callbacks).get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null);
        }
    }
    /**
     * A single shared instance. invoke does nothing except return Unit.
     */
    public static final class EmptyAction extends Lambda implements Function0 {
        public static final EmptyAction INSTANCE = new EmptyAction();

        public EmptyAction() { super(0); }
        @Override
        public final Object invoke() { return Unit.INSTANCE; }
    }

    public SettingsFragment() {
        // Gives keyboardKeys a non-null value before any view exists.
        keyboardKeys= CollectionsKt.emptyList();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view itself.
        View root = layoutInflater.inflate(R.layout.fragment_settings, viewGroup, false);
        // id tracks the view being checked so that the exception at the end names whichever lookup
        // failed first.
        int id = R.id.customKeyboardCard;
        MaterialCardView materialCardView = (MaterialCardView) root.findViewById(R.id.customKeyboardCard);
        if (materialCardView != null) {
            id = R.id.endIcon;
            // endIcon, the Flow, the size label, openGpdr, startIcon, the system keyboard card and
            // the transparency label are only checked for presence. The first card
            // (customKeyboardCard) is likewise checked but not stored in the binding.
            if(((ImageView) root.findViewById(R.id.endIcon)) != null) {
                id = R.id.keyboard;
                if(((Flow) root.findViewById(R.id.keyboard)) != null) {
                    id = R.id.keyboardContainer;
                    OnScreenKeyboard onScreenKeyboard = (OnScreenKeyboard) root.findViewById(R.id.keyboardContainer);
                    if (onScreenKeyboard != null) {
                        id = R.id.keyboardSizeLabel;
                        if (((TextView) root.findViewById(R.id.keyboardSizeLabel)) != null) {
                            id = R.id.minimzeOnClickAppIcon;
                            SwitchMaterial switchMaterial = (SwitchMaterial) root.findViewById(R.id.minimzeOnClickAppIcon);
                            if (switchMaterial != null) {
                                id = R.id.openGpdr;
                                if(((TextView) root.findViewById(R.id.openGpdr)) != null) {
                                    id = R.id.settingsGpdrContainer;
                                    MaterialCardView materialCardView2 = (MaterialCardView) root.findViewById(R.id.settingsGpdrContainer);
                                    if (materialCardView2 != null) {
                                        id = R.id.settingsKeyboardSize;
                                        SeekBar seekBar = (SeekBar) root.findViewById(R.id.settingsKeyboardSize);
                                        if (seekBar != null) {
                                            id = R.id.settingsUseSystemKeyboard;
                                            SwitchMaterial switchMaterial2 = (SwitchMaterial) root.findViewById(R.id.settingsUseSystemKeyboard);
                                            if (switchMaterial2 != null) {
                                                id = R.id.startIcon;
                                                if(((ImageView) root.findViewById(R.id.startIcon)) != null) {
                                                    id = R.id.systemKeyboardCard;
                                                    if(((MaterialCardView) root.findViewById(R.id.systemKeyboardCard)) != null) {
                                                        id = R.id.transparencyEndIcon;
                                                        View transparencyEndIcon = root.findViewById(R.id.transparencyEndIcon);
                                                        if (transparencyEndIcon != null) {
                                                            id = R.id.transparencyOnFocusLabel;
                                                            if (((TextView) root.findViewById(R.id.transparencyOnFocusLabel)) != null) {
                                                                id = R.id.transparencyOnFocusSlider;
                                                                SeekBar seekBar2 = (SeekBar) root.findViewById(R.id.transparencyOnFocusSlider);
                                                                if (seekBar2 != null) {
                                                                    id = R.id.transparencyStartIcon;
                                                                    View transparencyStartIcon = root.findViewById(R.id.transparencyStartIcon);
                                                                    if (transparencyStartIcon != null) {
                                                                        // The cast assumes the layout's root element is a
                                                                        // ScrollView.
                                                                        this.binding = new FragmentSettingsBinding((ScrollView) root, onScreenKeyboard, switchMaterial, materialCardView2, seekBar, switchMaterial2, transparencyEndIcon, seekBar2, transparencyStartIcon);
                                                                        SharedPreferences sizePreferences = getPreferences();
                                                                        // Throws if the preferences lookup produced null.
                                                                        Intrinsics.checkNotNullParameter(sizePreferences, "<this>");
                                                                        // -1 stands for "no saved size". With the check
                                                                        // below, -1 or 0 falls back to
                                                                        // keyboard_dimen_default, while a saved 48 is used
                                                                        // as-is.
                                                                        int savedSize = sizePreferences.getInt("USER_KEYBOARD_KEY_SIZE_KEY", -1);
                                                                        // fall back to the default key size when none was saved
                                                                        this.keyboardSize = savedSize <= 0
                                                                                ? requireContext().getResources().getDimensionPixelSize(R.dimen.keyboard_dimen_default)
                                                                                : savedSize;
                                                                        SwitchCompat switchCompat = binding.minimzeOnClickAppIcon;
                                                                        SharedPreferences minimizePreferences = getPreferences();
                                                                        Intrinsics.checkNotNullParameter(minimizePreferences, "<this>");
                                                                        // Defaults to on when the key has never been
                                                                        // written.
                                                                        switchCompat.setChecked(minimizePreferences.getBoolean("MINIMIZE_MAXIMIZE_ON_FOCUS", true));
                                                                        switchCompat.setOnCheckedChangeListener(new MinimizeSwitchListener(this));
                                                                        SwitchCompat switchCompat2 = binding.settingsUseSystemKeyboard;
                                                                        SharedPreferences keyboardPreferences = getPreferences();
                                                                        Intrinsics.checkNotNullParameter(keyboardPreferences, "<this>");
                                                                        // Defaults to off when the key has never been
                                                                        // written.
                                                                        switchCompat2.setChecked(keyboardPreferences.getBoolean("USER_SHOW_SYSTEM_KEYBOARD", false));
                                                                        switchCompat2.setOnCheckedChangeListener(new SystemKeyboardSwitchListener(this));
                                                                        binding.settingsGpdrContainer.setOnClickListener(new GpdrClickListener(this));
                                                                        OnScreenKeyboard onScreenKeyboard2 = binding.keyboardContainer;
                                                                        Intrinsics.checkNotNullExpressionValue(onScreenKeyboard2, "binding.keyboardContainer");
                                                                        SharedPreferences languagePreferences = getPreferences();
                                                                        Intrinsics.checkNotNullParameter(languagePreferences, "<this>");
                                                                        String languageCode = languagePreferences.getString("SELECTED_LANGUAGE_CODE", null);
                                                                        SupportedLanguage language;
                                                                        // A missing code, or one that fromCode does not
                                                                        // recognize (returns null), falls back to GERMAN.
                                                                        if (languageCode == null
                                                                                || (language = SupportedLanguage.Companion.fromCode(languageCode)) == null) {
                                                                            language = SupportedLanguage.GERMAN;
                                                                        }
                                                                        // A range whose start and end are both keyboardSize
                                                                        // gives every key the same size. The views returned
                                                                        // are kept in keyboardKeys.
                                                                        this.keyboardKeys = UiHelpers.setupKeyboard(onScreenKeyboard2, language, new IntRange(this.keyboardSize, this.keyboardSize), null);
                                                                        SeekBar seekBar3 = binding.settingsKeyboardSize;
                                                                        Intrinsics.checkNotNullExpressionValue(seekBar3, "binding.settingsKeyboardSize");
                                                                        // The bounds are pixel sizes taken from dimension
                                                                        // resources, the same unit as keyboardSize.
                                                                        int minSize = requireContext().getResources().getDimensionPixelSize(R.dimen.keyboard_dimen_min);
                                                                        int maxSize = requireContext().getResources().getDimensionPixelSize(R.dimen.keyboard_dimen_max);
                                                                        int currentSize = this.keyboardSize;
                                                                        KeyboardSizeCallback sizeCallback = new KeyboardSizeCallback(this);
                                                                        float percent = 100;
                                                                        // map the value from its min..max range onto 0..100 progress
                                                                        seekBar3.setProgress((int) ((float) (currentSize - minSize) / (maxSize - minSize) * percent));
                                                                        // The maximum is passed before the minimum.
                                                                        seekBar3.setOnSeekBarChangeListener(new RangeSeekBarListener(maxSize, minSize, sizeCallback));
                                                                        // Reads the focused alpha from the window settings
                                                                        // that UiHelpers loads from these preferences.
                                                                        float alphaFocused = UiHelpers.readWindowSettings(getPreferences()).getAlphaFocused();
                                                                        SeekBar transparencySlider = binding.transparencyOnFocusSlider;
                                                                        Intrinsics.checkNotNullExpressionValue(transparencySlider, "binding.transparencyOnFocusSlider");
                                                                        int minTransparency = requireContext().getResources().getInteger(R.integer.transparency_min);
                                                                        int maxTransparency = requireContext().getResources().getInteger(R.integer.transparency_max);
                                                                        TransparencyCallback transparencyCallback = new TransparencyCallback(this);
                                                                        // The alpha is truncated to an int before mapping,
                                                                        // so 40.7 is treated as 40. It then goes through the
                                                                        // same 0..100 formula as the key size, using the
                                                                        // integer transparency bounds.
                                                                        transparencySlider.setProgress((int) ((float) ((int) alphaFocused - minTransparency) / (maxTransparency - minTransparency) * percent));
                                                                        transparencySlider.setOnSeekBarChangeListener(new RangeSeekBarListener(maxTransparency, minTransparency, transparencyCallback));
                                                                        ScrollView scrollView = binding.root;
                                                                        Intrinsics.checkNotNullExpressionValue(scrollView, "binding.root");
                                                                        // The ScrollView root is what the fragment manager
                                                                        // attaches.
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
        // Reached only when one of the lookups above returned null.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The first call runs the Koin lookup. The cast assumes that lookup yields a
     * SharedPreferences.
     */
    public final SharedPreferences getPreferences() {
        return (SharedPreferences) this.preferences.getValue();
    }
}
