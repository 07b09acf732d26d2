/*
 * Static helpers around java.time and View: a localized short date pattern, the UTC zone, a
 * first-of-month adjuster and an autofill flag setter.
 */
package androidx.compose.material3.internal;

import android.view.View;

import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.chrono.Chronology;
import java.time.format.DateTimeFormatterBuilder;
import java.time.format.FormatStyle;
import java.util.Locale;

public abstract class o {
    // Short localized date pattern for the given chronology and locale.
    public static String h(Chronology chronology, Locale locale) {
        return DateTimeFormatterBuilder.getLocalizedDateTimePattern(FormatStyle.SHORT, null, chronology, locale);
    }

    /**
     * Builds the UTC ZoneId through ZoneId.of on each call.
     */
    public static ZoneId l() {
        return ZoneId.of("UTC");
    }

    /**
     * Moves the value to day 1 of its month and keeps the time of day and the zone.
     */
    public static ZonedDateTime m(ZonedDateTime zonedDateTime) {
        return zonedDateTime.withDayOfMonth(1);
    }

    public static void u(View view) {
        // 1 is View.IMPORTANT_FOR_AUTOFILL_YES, so the view is marked as important for autofill.
        view.setImportantForAutofill(1);
    }
}
