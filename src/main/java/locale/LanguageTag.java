/*
 * Builds the qualifier sets that the Compose resources library matches when it picks a string
 * value. The private constructor keeps the class a holder of static helpers only.
 */
package locale;

import java.util.Set;

import kotlin.collections.SetsKt;
import org.jetbrains.compose.resources.LanguageQualifier;
import org.jetbrains.compose.resources.Qualifier;

/** The qualifier set that tags one string-table entry with the language of its values-xx file. */
public final class LanguageTag {
    private LanguageTag() {
    }

    /** Returns a set holding only the language qualifier for {@code language}, such as "de". */
    public static Set<Qualifier> forLanguage(String language) {
        // The set holds one element, and no region or other qualifier is added.
        return SetsKt.setOf(new LanguageQualifier(language));
    }
}
