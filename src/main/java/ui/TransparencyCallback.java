/*
 * Reads the stored window-settings string and parses it into an ordered map. It then sets one
 * field and writes the whole object back, so fields this class does not know survive. A missing,
 * empty or unreadable value starts from an empty object.
 */
package ui;

import android.content.SharedPreferences;

import com.velviro.helper.vierbilder1wort.SettingsFragment;

import core.UiHelpers;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;

/**
 * Saves the floating window's alpha while focused into the window settings JSON, keeping the
 * other fields stored there.
 */
public final class TransparencyCallback implements Function1<Integer, Unit> {
    private final SettingsFragment fragment;

    public TransparencyCallback(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Integer alpha) {
        SharedPreferences preferences = fragment.getPreferences();
        String json = preferences.getString(UiHelpers.WINDOW_SETTINGS_KEY, null);
        // LinkedHashMap keeps the stored field order, and a new alphaFocused key goes last.
        Map<String, JsonElement> fields = new LinkedHashMap<>();
        if (json != null && !json.isEmpty()) {
            try {
                // getJsonObject throws when the JSON parses but is not an object, such as an
                // array, and the catch treats that like a parse error.
                fields.putAll(JsonElementKt.getJsonObject(Json.Default.parseToJsonElement(json)));
            } catch (RuntimeException e) {
                // An unreadable value is replaced.
            }
        }
        // For example, a stored {"x":1} and alpha 80 become {"x":1,"alphaFocused":80}.
        fields.put("alphaFocused", JsonElementKt.JsonPrimitive(alpha));
        preferences.edit().putString(UiHelpers.WINDOW_SETTINGS_KEY, new JsonObject(fields).toString()).apply();
        return Unit.INSTANCE;
    }
}
