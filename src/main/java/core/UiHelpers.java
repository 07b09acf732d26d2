/*
 * Static helpers for the view-based screens. They map a language to its background drawable, fill
 * an on-screen keyboard with one key per letter plus a backspace key, read the floating window's
 * settings from preferences with a lenient JSON decoder, and raise the system keyboard for a
 * field. The only shared state is that decoder, and the class cannot be instantiated.
 */
package core;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.velviro.helper.vierbilder1wort.R;
import com.velviro.helper.vierbilder1wort.domain.SupportedLanguage;
import com.velviro.helper.vierbilder1wort.ui.FloatingWindowColorSettings;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.ranges.IntRange;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;
import li.ulas.standout.OnScreenKeyboard;

/**
 * Helpers of the view-based screens: language art, the preview keyboard and the window settings.
 */
public final class UiHelpers {
    /**
     * The preference that holds the floating window's settings as JSON, shared with SettingsStore.
     */
    public static final String WINDOW_SETTINGS_KEY = "FLOATING_WINDOW_COLORS";

    /**
     * Reads only the fields this model knows; SettingsStore writes more into the same JSON.
     */
    private static final Json LENIENT_JSON = JsonKt.Json(Json.Default, builder -> {
        // Without this, an unknown key would make decoding throw, and readWindowSettings would
        // fall back to the defaults.
        builder.setIgnoreUnknownKeys(true);
        return Unit.INSTANCE;
    });

    private UiHelpers() {
    }

    public static int getLanguageBackground(SupportedLanguage language) {
        // Every language except English, French and Spanish gets the German drawable.
        switch (language) {
            case ENGLISH:
                return R.drawable.language_en;
            case FRENCH:
                return R.drawable.language_fr;
            case SPANISH:
                return R.drawable.language_es;
            default:
                return R.drawable.language_de;
        }
    }

    /**
     * Adds one key per letter of the language's alphabet and a backspace key to the keyboard, lays
     * them out through its Flow and, when a field is given, attaches the keyboard to it. size.first
     * is the key width and size.last its height, in pixels. Returns the keys, backspace last.
     */
    public static List<TextView> setupKeyboard(OnScreenKeyboard keyboard, SupportedLanguage language,
            IntRange size, TextInputEditText field) {
        String letters = language.getAlphabet();
        List<TextView> keys = new ArrayList<>();
        // One slot more than the letters, for backspace: a 26-letter alphabet gives 27 ids and 27
        // keys, with backspace at index 26.
        int[] ids = new int[letters.length() + 1];
        for (int i = 0; i <= letters.length(); i++) {
            TextView key = new TextView(keyboard.getContext());
            key.setId(View.generateViewId());
            key.setGravity(Gravity.CENTER);
            key.setTextColor(Color.BLACK);
            key.setBackgroundResource(R.drawable.keyboard_key);
            if (i < letters.length()) {
                key.setText(String.valueOf(letters.charAt(i)));
                // The keyboard itself is each letter key's click listener.
                key.setOnClickListener(keyboard);
            } else {
                key.setText("<-");
                // The backspace key gets no click listener here; it is handed to the keyboard
                // instead.
                keyboard.setBackspaceButton(key);
            }
            // Each key is added with the given pixel width and height, and its id is collected for
            // the Flow.
            keyboard.addView(key, new ConstraintLayout.LayoutParams(size.getFirst(), size.getLast()));
            ids[i] = key.getId();
            keys.add(key);
        }
        // Without a Flow the keys are still added, but the Flow does not arrange them.
        if (keyboard.flow != null) {
            keyboard.flow.setReferencedIds(ids);
        }
        if (field != null) {
            keyboard.attachTextInput(field);
        }
        return keys;
    }

    /**
     * A missing or unreadable value gives the defaults.
     */
    public static FloatingWindowColorSettings readWindowSettings(SharedPreferences preferences) {
        String json = preferences.getString(WINDOW_SETTINGS_KEY, null);
        // An empty string is handled the same as a missing key.
        if (json == null || json.isEmpty()) {
            return new FloatingWindowColorSettings();
        }
        try {
            return LENIENT_JSON.decodeFromString(FloatingWindowColorSettings.Companion.serializer(), json);
        } catch (RuntimeException e) {
            return new FloatingWindowColorSettings();
        }
    }

    /**
     * Focuses the field and asks for the system keyboard.
     */
    public static void showKeyboard(Context context, View field) {
        field.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Focus is requested first because the input method works on the focused view;
        // SHOW_IMPLICIT asks for the keyboard without forcing it.
        imm.showSoftInput(field, InputMethodManager.SHOW_IMPLICIT);
    }
}
