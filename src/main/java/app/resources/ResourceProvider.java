/*
 * Maps an integer index, fixed when the object is built, to one value each time invoke is called.
 * Indices 0 to 19 yield a StringResource for one text key, 20 yields a kotlinx.serialization
 * serializer for a list of Int, and every other index yields AppTheme.darkColors. The only state
 * is the final index, so one instance always lands in the same branch, and the only call order
 * needed is to construct before invoking. Each string branch bundles seven ResourceItem entries,
 * one per language directory plus one without a qualifier, into an ordered set. Branches 0 to 20
 * allocate new objects on each call, while the default branch hands back whatever
 * AppTheme.darkColors holds.
 */
package app.resources;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.IntSerializer;

import org.jetbrains.compose.resources.ResourceItem;
import org.jetbrains.compose.resources.StringResource;

import kotlin.collections.SetsKt;
import kotlin.collections.ArraysKt;
import locale.LanguageTag;
import kotlin.jvm.functions.Function0;
import app.theme.AppTheme;

/** Builds the value selected by {@code index}: localized string resources, a list serializer, or a fallback. */
public final class ResourceProvider implements Function0 {
    /**
     * Chooses the branch that invoke takes; being public and final, it can be read but not changed
     * after construction. No range is enforced: negative values and values above 20 are accepted
     * and simply reach the default branch, so index 21 or -1 both yield AppTheme.darkColors rather
     * than an error.
     */
    public final int index;

    /**
     * Stores the index without checking it, so the constructor never fails and picking a
     * meaningful value is left to the caller. For example, new ResourceProvider(16) gives an
     * object whose invoke builds the theme_mode resource, and new ResourceProvider(20) gives one
     * whose invoke builds the list serializer.
     */
    public ResourceProvider(int index) {
        // This assignment is the constructor's only work and index is the only field, so two
        // instances built with the same index behave identically on every call.
        this.index = index;
    }

    /**
     * Returns Object because the branches produce unrelated types, so the caller must know which
     * index it passed and cast to match. Casting the result of index 20 to StringResource, for
     * instance, fails with ClassCastException in the caller. Nothing is cached: every call with an
     * index from 0 to 20 builds a fresh object, so repeated calls return distinct instances and
     * pay the cost of building seven entries each time.
     */
    @Override
    public final Object invoke() {
        // Each of cases 0 to 19 lists the same seven files in the same order: de, es, fr, it, nl,
        // pt, and then the entry without a qualifier. Adding or dropping a locale therefore
        // means editing all twenty cases the same way. The two longs of an entry belong to that
        // key and that file together, and the same key has different numbers in each locale.
        switch (index) {
            // Key search_placeholder. The long pair changes with the locale even for this one key:
            // the de entry carries 4915 and 46, the unqualified entry 4499 and 42. A pair
            // therefore can never be copied from one entry to another. The es and pt entries share
            // 38 as their second long, de has 46, and the other four use 42.
            case 0:
                // The first constructor argument is the text "string:" followed by the second
                // argument, here "string:search_placeholder" and "search_placeholder". Each of
                // cases 0 to 19 keeps that pattern, so renaming a key means changing both strings
                // together. ArraysKt.toSet keeps the array order for an array of more than one
                // element, since it fills a LinkedHashSet. It also drops any element that is
                // equal, by equals, to an earlier one.
                return new StringResource(
                        "string:search_placeholder",
                        "search_placeholder", ArraysKt.toSet(
                                new ResourceItem[] {
                                    new ResourceItem(
                                            LanguageTag.forLanguage("de"),
                                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-de/strings.commonMain.cvr",
                                            4915L,
                                            46L),
                                    new ResourceItem(
                                            LanguageTag.forLanguage("es"),
                                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                                            4839L,
                                            38L),
                                    new ResourceItem(
                                            LanguageTag.forLanguage("fr"),
                                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-fr/strings.commonMain.cvr",
                                            4995L,
                                            42L),
                                    new ResourceItem(
                                            LanguageTag.forLanguage("it"),
                                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                                            4795L,
                                            42L),
                                    new ResourceItem(
                                            LanguageTag.forLanguage("nl"),
                                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-nl/strings.commonMain.cvr",
                                            4855L,
                                            42L),
                                    new ResourceItem(
                                            LanguageTag.forLanguage("pt"),
                                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                                            4747L,
                                            38L),
                                    new ResourceItem(
                                            SetsKt.emptySet(),
                                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values/strings.commonMain.cvr",
                                            4499L,
                                            42L)
                                }));
            // Key settings. Case order does not follow the long values: this case has 5020 in the
            // de entry, while case 2 after it has 4962, so the switch order cannot be used to
            // predict or sort the pairs. Here the fr, it and nl entries share 32 as their second
            // long, de, es and pt share 36, and the unqualified entry has 28.
            case 1:
                // Each ResourceItem pairs a qualifier argument with a path. The six localized
                // paths differ only in the directory segment after values, and that segment
                // matches the language code passed to LanguageTag.forLanguage, for example
                // values-fr with "fr". The unqualified entry pairs SetsKt.emptySet() with the
                // plain values directory, and every string case keeps that same pairing.
                return new StringResource(
                        "string:settings",
                        "settings", ArraysKt.toSet(
                                new ResourceItem[] {
                                    new ResourceItem(
                                            LanguageTag.forLanguage("de"),
                                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-de/strings.commonMain.cvr",
                                            5020L,
                                            36L),
                                    new ResourceItem(
                                            LanguageTag.forLanguage("es"),
                                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                                            4928L,
                                            36L),
                                    new ResourceItem(
                                            LanguageTag.forLanguage("fr"),
                                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-fr/strings.commonMain.cvr",
                                            5096L,
                                            32L),
                                    new ResourceItem(
                                            LanguageTag.forLanguage("it"),
                                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                                            4896L,
                                            32L),
                                    new ResourceItem(
                                            LanguageTag.forLanguage("nl"),
                                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-nl/strings.commonMain.cvr",
                                            4952L,
                                            32L),
                                    new ResourceItem(
                                            LanguageTag.forLanguage("pt"),
                                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                                            4840L,
                                            36L),
                                    new ResourceItem(
                                            SetsKt.emptySet(),
                                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values/strings.commonMain.cvr",
                                            4596L,
                                            28L)
                                }));
            // Key settings_subtitle. Although it comes one case after settings, its first longs
            // are lower than those of settings in every locale, for example de 4962 against 5020
            // and unqualified 4542 against 4596. Its second longs are 57 for de, fr and it, 49 for
            // es, and 53 for nl, pt and the unqualified entry.
            case 2:
                return new StringResource(
                        "string:settings_subtitle",
                        "settings_subtitle", ArraysKt.toSet(
                                new ResourceItem[] {
                                    new ResourceItem(
                                            LanguageTag.forLanguage("de"),
                                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-de/strings.commonMain.cvr",
                                            4962L,
                                            57L),
                                    new ResourceItem(
                                            LanguageTag.forLanguage("es"),
                                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                                            4878L,
                                            49L),
                                    new ResourceItem(
                                            LanguageTag.forLanguage("fr"),
                                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-fr/strings.commonMain.cvr",
                                            5038L,
                                            57L),
                                    new ResourceItem(
                                            LanguageTag.forLanguage("it"),
                                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                                            4838L,
                                            57L),
                                    new ResourceItem(
                                            LanguageTag.forLanguage("nl"),
                                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-nl/strings.commonMain.cvr",
                                            4898L,
                                            53L),
                                    new ResourceItem(
                                            LanguageTag.forLanguage("pt"),
                                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                                            4786L,
                                            53L),
                                    new ResourceItem(
                                            SetsKt.emptySet(),
                                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values/strings.commonMain.cvr",
                                            4542L,
                                            53L)
                                }));
            // Key show_all_results. All six localized entries carry 32 as their second long while
            // the unqualified one carries 28, so the localized entries sharing a value does not
            // mean the unqualified one does too. First longs range from 4625 in the unqualified
            // entry to 5129 in fr.
            case 3:
                return new StringResource(
                        "string:show_all_results",
                        "show_all_results", ArraysKt.toSet(
                                new ResourceItem[] {
                                    new ResourceItem(
                                            LanguageTag.forLanguage("de"),
                                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-de/strings.commonMain.cvr",
                                            5057L,
                                            32L),
                                    new ResourceItem(
                                            LanguageTag.forLanguage("es"),
                                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                                            4965L,
                                            32L),
                                    new ResourceItem(
                                            LanguageTag.forLanguage("fr"),
                                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-fr/strings.commonMain.cvr",
                                            5129L,
                                            32L),
                                    new ResourceItem(
                                            LanguageTag.forLanguage("it"),
                                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                                            4929L,
                                            32L),
                                    new ResourceItem(
                                            LanguageTag.forLanguage("nl"),
                                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-nl/strings.commonMain.cvr",
                                            4985L,
                                            32L),
                                    new ResourceItem(
                                            LanguageTag.forLanguage("pt"),
                                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                                            4877L,
                                            32L),
                                    new ResourceItem(
                                            SetsKt.emptySet(),
                                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values/strings.commonMain.cvr",
                                            4625L,
                                            28L)
                                }));
            // Key solution_length. All seven entries share 35 as their second long, while every
            // first long differs, from 4654 in the unqualified entry up to 5162 in fr. An
            // identical second long therefore does not make two entries interchangeable.
            case 4:
                return new StringResource(
                        "string:solution_length",
                        "solution_length", ArraysKt.toSet(
                                new ResourceItem[] {
                                    new ResourceItem(
                                            LanguageTag.forLanguage("de"),
                                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-de/strings.commonMain.cvr",
                                            5090L,
                                            35L),
                                    new ResourceItem(
                                            LanguageTag.forLanguage("es"),
                                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                                            4998L,
                                            35L),
                                    new ResourceItem(
                                            LanguageTag.forLanguage("fr"),
                                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-fr/strings.commonMain.cvr",
                                            5162L,
                                            35L),
                                    new ResourceItem(
                                            LanguageTag.forLanguage("it"),
                                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                                            4962L,
                                            35L),
                                    new ResourceItem(
                                            LanguageTag.forLanguage("nl"),
                                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-nl/strings.commonMain.cvr",
                                            5018L,
                                            35L),
                                    new ResourceItem(
                                            LanguageTag.forLanguage("pt"),
                                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                                            4910L,
                                            35L),
                                    new ResourceItem(
                                            SetsKt.emptySet(),
                                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values/strings.commonMain.cvr",
                                            4654L,
                                            35L)
                                }));
            // Key statistics. The es and pt entries carry 38 as their second long and the other
            // five carry 34. In each locale its first long is above that of solution_length from
            // case 4, for example de 5126 against 5090 and unqualified 4690 against 4654.
            case 5:
                return new StringResource(
                        "string:statistics",
                        "statistics", ArraysKt.toSet(
                                new ResourceItem[] {
                                    new ResourceItem(
                                            LanguageTag.forLanguage("de"),
                                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-de/strings.commonMain.cvr",
                                            5126L,
                                            34L),
                                    new ResourceItem(
                                            LanguageTag.forLanguage("es"),
                                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                                            5034L,
                                            38L),
                                    new ResourceItem(
                                            LanguageTag.forLanguage("fr"),
                                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-fr/strings.commonMain.cvr",
                                            5198L,
                                            34L),
                                    new ResourceItem(
                                            LanguageTag.forLanguage("it"),
                                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                                            4998L,
                                            34L),
                                    new ResourceItem(
                                            LanguageTag.forLanguage("nl"),
                                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-nl/strings.commonMain.cvr",
                                            5054L,
                                            34L),
                                    new ResourceItem(
                                            LanguageTag.forLanguage("pt"),
                                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                                            4946L,
                                            38L),
                                    new ResourceItem(
                                            SetsKt.emptySet(),
                                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values/strings.commonMain.cvr",
                                            4690L,
                                            34L)
                                }));
            // Key subscribe_yearly. Its second longs split three ways: es and fr use 56, de, it
            // and nl use 52, and pt and the unqualified entry use 48. The de pair, for example, is
            // 5161 and 52.
            case 6:
                return new StringResource(
                        "string:subscribe_yearly",
                        "subscribe_yearly", ArraysKt.toSet(
                                new ResourceItem[] {
                                    new ResourceItem(
                                            LanguageTag.forLanguage("de"),
                                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-de/strings.commonMain.cvr",
                                            5161L,
                                            52L),
                                    new ResourceItem(
                                            LanguageTag.forLanguage("es"),
                                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                                            5073L,
                                            56L),
                                    new ResourceItem(
                                            LanguageTag.forLanguage("fr"),
                                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-fr/strings.commonMain.cvr",
                                            5233L,
                                            56L),
                                    new ResourceItem(
                                            LanguageTag.forLanguage("it"),
                                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                                            5033L,
                                            52L),
                                    new ResourceItem(
                                            LanguageTag.forLanguage("nl"),
                                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-nl/strings.commonMain.cvr",
                                            5089L,
                                            52L),
                                    new ResourceItem(
                                            LanguageTag.forLanguage("pt"),
                                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                                            4985L,
                                            48L),
                                    new ResourceItem(
                                            SetsKt.emptySet(),
                                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values/strings.commonMain.cvr",
                                            4725L,
                                            48L)
                                }));
            // Key color_purple. Its first longs are far lower than those of every other string
            // case, running from 616 in the unqualified entry to 672 in fr, against at least 4499
            // everywhere else in cases 0 to 19. All seven of its second longs are 28. An entry
            // copied from another case as a template therefore needs both longs replaced, not just
            // the key strings.
            case 7:
                // The seven paths here are the same seven used by every other string case, so only
                // the two key strings and the fourteen longs tell this case apart from the others.
                return new StringResource(
                        "string:color_purple",
                        "color_purple", ArraysKt.toSet(
                                new ResourceItem[] {
                                    new ResourceItem(
                                            LanguageTag.forLanguage("de"),
                                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-de/strings.commonMain.cvr",
                                            668L,
                                            28L),
                                    new ResourceItem(
                                            LanguageTag.forLanguage("es"),
                                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                                            660L,
                                            28L),
                                    new ResourceItem(
                                            LanguageTag.forLanguage("fr"),
                                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-fr/strings.commonMain.cvr",
                                            672L,
                                            28L),
                                    new ResourceItem(
                                            LanguageTag.forLanguage("it"),
                                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                                            648L,
                                            28L),
                                    new ResourceItem(
                                            LanguageTag.forLanguage("nl"),
                                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-nl/strings.commonMain.cvr",
                                            644L,
                                            28L),
                                    new ResourceItem(
                                            LanguageTag.forLanguage("pt"),
                                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                                            656L,
                                            28L),
                                    new ResourceItem(
                                            SetsKt.emptySet(),
                                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values/strings.commonMain.cvr",
                                            616L,
                                            28L)
                                }));
            // Key system_theme. The de and unqualified entries use 28 as their second long and the
            // other five use 32. The de pair, for example, is 5283 and 28.
            case 8:
                return new StringResource(
                        "string:system_theme",
                        "system_theme", ArraysKt.toSet(
                                new ResourceItem[] {
                                    new ResourceItem(
                                            LanguageTag.forLanguage("de"),
                                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-de/strings.commonMain.cvr",
                                            5283L,
                                            28L),
                                    new ResourceItem(
                                            LanguageTag.forLanguage("es"),
                                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                                            5207L,
                                            32L),
                                    new ResourceItem(
                                            LanguageTag.forLanguage("fr"),
                                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-fr/strings.commonMain.cvr",
                                            5355L,
                                            32L),
                                    new ResourceItem(
                                            LanguageTag.forLanguage("it"),
                                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                                            5159L,
                                            32L),
                                    new ResourceItem(
                                            LanguageTag.forLanguage("nl"),
                                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-nl/strings.commonMain.cvr",
                                            5203L,
                                            32L),
                                    new ResourceItem(
                                            LanguageTag.forLanguage("pt"),
                                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                                            5107L,
                                            32L),
                                    new ResourceItem(
                                            SetsKt.emptySet(),
                                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values/strings.commonMain.cvr",
                                            4835L,
                                            28L)
                                }));
            // Key version. The nl entry alone carries 23 as its second long, while the other six
            // carry 27. First longs run from 5120 in the unqualified entry to 5660 in fr.
            case 9:
                return new StringResource(
                        "string:version",
                        "version", ArraysKt.toSet(
                                new ResourceItem[] {
                                    new ResourceItem(
                                            LanguageTag.forLanguage("de"),
                                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-de/strings.commonMain.cvr",
                                            5580L,
                                            27L),
                                    new ResourceItem(
                                            LanguageTag.forLanguage("es"),
                                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                                            5508L,
                                            27L),
                                    new ResourceItem(
                                            LanguageTag.forLanguage("fr"),
                                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-fr/strings.commonMain.cvr",
                                            5660L,
                                            27L),
                                    new ResourceItem(
                                            LanguageTag.forLanguage("it"),
                                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                                            5460L,
                                            27L),
                                    new ResourceItem(
                                            LanguageTag.forLanguage("nl"),
                                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-nl/strings.commonMain.cvr",
                                            5504L,
                                            23L),
                                    new ResourceItem(
                                            LanguageTag.forLanguage("pt"),
                                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                                            5404L,
                                            27L),
                                    new ResourceItem(
                                            SetsKt.emptySet(),
                                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values/strings.commonMain.cvr",
                                            5120L,
                                            27L)
                                }));
            // Key width. The de, es and unqualified entries carry 21 as their second long, while
            // fr, it, nl and pt carry 25. The fr pair, for example, is 5688 and 25.
            case 10:
                return new StringResource(
                        "string:width",
                        "width", ArraysKt.toSet(
                                new ResourceItem[] {
                                    new ResourceItem(
                                            LanguageTag.forLanguage("de"),
                                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-de/strings.commonMain.cvr",
                                            5608L,
                                            21L),
                                    new ResourceItem(
                                            LanguageTag.forLanguage("es"),
                                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                                            5536L,
                                            21L),
                                    new ResourceItem(
                                            LanguageTag.forLanguage("fr"),
                                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-fr/strings.commonMain.cvr",
                                            5688L,
                                            25L),
                                    new ResourceItem(
                                            LanguageTag.forLanguage("it"),
                                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                                            5488L,
                                            25L),
                                    new ResourceItem(
                                            LanguageTag.forLanguage("nl"),
                                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-nl/strings.commonMain.cvr",
                                            5528L,
                                            25L),
                                    new ResourceItem(
                                            LanguageTag.forLanguage("pt"),
                                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                                            5432L,
                                            25L),
                                    new ResourceItem(
                                            SetsKt.emptySet(),
                                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values/strings.commonMain.cvr",
                                            5148L,
                                            21L)
                                }));
            // Key word_search. It has five distinct second longs: de 31, unqualified 35, it and nl
            // 39, fr 43, and es and pt 47. A single value cannot be assumed for every locale.
            case 11:
                return new StringResource(
                        "string:word_search",
                        "word_search", ArraysKt.toSet(
                                new ResourceItem[] {
                                    new ResourceItem(
                                            LanguageTag.forLanguage("de"),
                                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-de/strings.commonMain.cvr",
                                            5630L,
                                            31L),
                                    new ResourceItem(
                                            LanguageTag.forLanguage("es"),
                                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                                            5558L,
                                            47L),
                                    new ResourceItem(
                                            LanguageTag.forLanguage("fr"),
                                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-fr/strings.commonMain.cvr",
                                            5714L,
                                            43L),
                                    new ResourceItem(
                                            LanguageTag.forLanguage("it"),
                                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                                            5514L,
                                            39L),
                                    new ResourceItem(
                                            LanguageTag.forLanguage("nl"),
                                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-nl/strings.commonMain.cvr",
                                            5554L,
                                            39L),
                                    new ResourceItem(
                                            LanguageTag.forLanguage("pt"),
                                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                                            5458L,
                                            47L),
                                    new ResourceItem(
                                            SetsKt.emptySet(),
                                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values/strings.commonMain.cvr",
                                            5170L,
                                            35L)
                                }));
            // Key yearly_title. The de, it and nl entries carry 32 as their second long, while es,
            // fr, pt and the unqualified entry carry 28. Its pairs are separate from those of
            // subscribe_yearly in case 6; in de, for example, the first long is 5662 here against
            // 5161 there.
            case 12:
                return new StringResource(
                        "string:yearly_title",
                        "yearly_title", ArraysKt.toSet(
                                new ResourceItem[] {
                                    new ResourceItem(
                                            LanguageTag.forLanguage("de"),
                                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-de/strings.commonMain.cvr",
                                            5662L,
                                            32L),
                                    new ResourceItem(
                                            LanguageTag.forLanguage("es"),
                                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                                            5606L,
                                            28L),
                                    new ResourceItem(
                                            LanguageTag.forLanguage("fr"),
                                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-fr/strings.commonMain.cvr",
                                            5758L,
                                            28L),
                                    new ResourceItem(
                                            LanguageTag.forLanguage("it"),
                                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                                            5554L,
                                            32L),
                                    new ResourceItem(
                                            LanguageTag.forLanguage("nl"),
                                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-nl/strings.commonMain.cvr",
                                            5594L,
                                            32L),
                                    new ResourceItem(
                                            LanguageTag.forLanguage("pt"),
                                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                                            5506L,
                                            28L),
                                    new ResourceItem(
                                            SetsKt.emptySet(),
                                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values/strings.commonMain.cvr",
                                            5206L,
                                            28L)
                                }));
            // Key system_theme_enabled. Its es entry carries 76, the largest second long in cases
            // 0 to 19. The other entries range from 60 in nl and the unqualified entry to 72 in it
            // and pt. Its de first long, 5214, lies below system_theme's 5283 even though this
            // case comes later.
            case 13:
                return new StringResource(
                        "string:system_theme_enabled",
                        "system_theme_enabled", ArraysKt.toSet(
                                new ResourceItem[] {
                                    new ResourceItem(
                                            LanguageTag.forLanguage("de"),
                                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-de/strings.commonMain.cvr",
                                            5214L,
                                            68L),
                                    new ResourceItem(
                                            LanguageTag.forLanguage("es"),
                                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                                            5130L,
                                            76L),
                                    new ResourceItem(
                                            LanguageTag.forLanguage("fr"),
                                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-fr/strings.commonMain.cvr",
                                            5290L,
                                            64L),
                                    new ResourceItem(
                                            LanguageTag.forLanguage("it"),
                                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                                            5086L,
                                            72L),
                                    new ResourceItem(
                                            LanguageTag.forLanguage("nl"),
                                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-nl/strings.commonMain.cvr",
                                            5142L,
                                            60L),
                                    new ResourceItem(
                                            LanguageTag.forLanguage("pt"),
                                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                                            5034L,
                                            72L),
                                    new ResourceItem(
                                            SetsKt.emptySet(),
                                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values/strings.commonMain.cvr",
                                            4774L,
                                            60L)
                                }));
            // Key tab_all_title. The pt entry alone has 29 as its second long, while the other six
            // have 33. The unqualified pair, for example, is 4864 and 33.
            case 14:
                return new StringResource(
                        "string:tab_all_title",
                        "tab_all_title", ArraysKt.toSet(
                                new ResourceItem[] {
                                    new ResourceItem(
                                            LanguageTag.forLanguage("de"),
                                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-de/strings.commonMain.cvr",
                                            5312L,
                                            33L),
                                    new ResourceItem(
                                            LanguageTag.forLanguage("es"),
                                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                                            5240L,
                                            33L),
                                    new ResourceItem(
                                            LanguageTag.forLanguage("fr"),
                                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-fr/strings.commonMain.cvr",
                                            5388L,
                                            33L),
                                    new ResourceItem(
                                            LanguageTag.forLanguage("it"),
                                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                                            5192L,
                                            33L),
                                    new ResourceItem(
                                            LanguageTag.forLanguage("nl"),
                                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-nl/strings.commonMain.cvr",
                                            5236L,
                                            33L),
                                    new ResourceItem(
                                            LanguageTag.forLanguage("pt"),
                                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                                            5140L,
                                            29L),
                                    new ResourceItem(
                                            SetsKt.emptySet(),
                                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values/strings.commonMain.cvr",
                                            4864L,
                                            33L)
                                }));
            // Key tab_bonus_title. The es, nl and pt entries carry 47 as their second long, while
            // de, fr, it and the unqualified entry carry 43.
            case 15:
                return new StringResource(
                        "string:tab_bonus_title",
                        "tab_bonus_title", ArraysKt.toSet(
                                new ResourceItem[] {
                                    new ResourceItem(
                                            LanguageTag.forLanguage("de"),
                                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-de/strings.commonMain.cvr",
                                            5346L,
                                            43L),
                                    new ResourceItem(
                                            LanguageTag.forLanguage("es"),
                                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                                            5274L,
                                            47L),
                                    new ResourceItem(
                                            LanguageTag.forLanguage("fr"),
                                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-fr/strings.commonMain.cvr",
                                            5422L,
                                            43L),
                                    new ResourceItem(
                                            LanguageTag.forLanguage("it"),
                                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                                            5226L,
                                            43L),
                                    new ResourceItem(
                                            LanguageTag.forLanguage("nl"),
                                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-nl/strings.commonMain.cvr",
                                            5270L,
                                            47L),
                                    new ResourceItem(
                                            LanguageTag.forLanguage("pt"),
                                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                                            5170L,
                                            47L),
                                    new ResourceItem(
                                            SetsKt.emptySet(),
                                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values/strings.commonMain.cvr",
                                            4898L,
                                            43L)
                                }));
            // Key theme_mode. All seven second longs are 26, while the first longs differ by
            // locale, from 4942 in the unqualified entry to 5466 in fr.
            case 16:
                return new StringResource(
                        "string:theme_mode",
                        "theme_mode", ArraysKt.toSet(
                                new ResourceItem[] {
                                    new ResourceItem(
                                            LanguageTag.forLanguage("de"),
                                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-de/strings.commonMain.cvr",
                                            5390L,
                                            26L),
                                    new ResourceItem(
                                            LanguageTag.forLanguage("es"),
                                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                                            5322L,
                                            26L),
                                    new ResourceItem(
                                            LanguageTag.forLanguage("fr"),
                                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-fr/strings.commonMain.cvr",
                                            5466L,
                                            26L),
                                    new ResourceItem(
                                            LanguageTag.forLanguage("it"),
                                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                                            5270L,
                                            26L),
                                    new ResourceItem(
                                            LanguageTag.forLanguage("nl"),
                                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-nl/strings.commonMain.cvr",
                                            5318L,
                                            26L),
                                    new ResourceItem(
                                            LanguageTag.forLanguage("pt"),
                                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                                            5218L,
                                            26L),
                                    new ResourceItem(
                                            SetsKt.emptySet(),
                                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values/strings.commonMain.cvr",
                                            4942L,
                                            26L)
                                }));
            // Key transparency_focused. The fr and it entries carry 64 as their second long and
            // the other five carry 60. The de pair, for example, is 5417 and 60.
            case 17:
                return new StringResource(
                        "string:transparency_focused",
                        "transparency_focused", ArraysKt.toSet(
                                new ResourceItem[] {
                                    new ResourceItem(
                                            LanguageTag.forLanguage("de"),
                                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-de/strings.commonMain.cvr",
                                            5417L,
                                            60L),
                                    new ResourceItem(
                                            LanguageTag.forLanguage("es"),
                                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                                            5349L,
                                            60L),
                                    new ResourceItem(
                                            LanguageTag.forLanguage("fr"),
                                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-fr/strings.commonMain.cvr",
                                            5493L,
                                            64L),
                                    new ResourceItem(
                                            LanguageTag.forLanguage("it"),
                                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                                            5297L,
                                            64L),
                                    new ResourceItem(
                                            LanguageTag.forLanguage("nl"),
                                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-nl/strings.commonMain.cvr",
                                            5345L,
                                            60L),
                                    new ResourceItem(
                                            LanguageTag.forLanguage("pt"),
                                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                                            5245L,
                                            60L),
                                    new ResourceItem(
                                            SetsKt.emptySet(),
                                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values/strings.commonMain.cvr",
                                            4969L,
                                            60L)
                                }));
            // Key transparency_unfocused. The fr and it entries carry 70 as their second long, de,
            // es, nl and pt carry 66, and the unqualified entry carries 62.
            case 18:
                return new StringResource(
                        "string:transparency_unfocused",
                        "transparency_unfocused", ArraysKt.toSet(
                                new ResourceItem[] {
                                    new ResourceItem(
                                            LanguageTag.forLanguage("de"),
                                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-de/strings.commonMain.cvr",
                                            5478L,
                                            66L),
                                    new ResourceItem(
                                            LanguageTag.forLanguage("es"),
                                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                                            5410L,
                                            66L),
                                    new ResourceItem(
                                            LanguageTag.forLanguage("fr"),
                                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-fr/strings.commonMain.cvr",
                                            5558L,
                                            70L),
                                    new ResourceItem(
                                            LanguageTag.forLanguage("it"),
                                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                                            5362L,
                                            70L),
                                    new ResourceItem(
                                            LanguageTag.forLanguage("nl"),
                                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-nl/strings.commonMain.cvr",
                                            5406L,
                                            66L),
                                    new ResourceItem(
                                            LanguageTag.forLanguage("pt"),
                                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                                            5306L,
                                            66L),
                                    new ResourceItem(
                                            SetsKt.emptySet(),
                                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values/strings.commonMain.cvr",
                                            5030L,
                                            62L)
                                }));
            // Key understood, the last string case. The it and unqualified entries carry 26 as
            // their second long, es, fr, nl and pt carry 30, and de carries 34. Indices from 20
            // upward no longer produce a StringResource.
            case 19:
                return new StringResource(
                        "string:understood",
                        "understood", ArraysKt.toSet(
                                new ResourceItem[] {
                                    new ResourceItem(
                                            LanguageTag.forLanguage("de"),
                                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-de/strings.commonMain.cvr",
                                            5545L,
                                            34L),
                                    new ResourceItem(
                                            LanguageTag.forLanguage("es"),
                                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-es/strings.commonMain.cvr",
                                            5477L,
                                            30L),
                                    new ResourceItem(
                                            LanguageTag.forLanguage("fr"),
                                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-fr/strings.commonMain.cvr",
                                            5629L,
                                            30L),
                                    new ResourceItem(
                                            LanguageTag.forLanguage("it"),
                                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-it/strings.commonMain.cvr",
                                            5433L,
                                            26L),
                                    new ResourceItem(
                                            LanguageTag.forLanguage("nl"),
                                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-nl/strings.commonMain.cvr",
                                            5473L,
                                            30L),
                                    new ResourceItem(
                                            LanguageTag.forLanguage("pt"),
                                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-pt/strings.commonMain.cvr",
                                            5373L,
                                            30L),
                                    new ResourceItem(
                                            SetsKt.emptySet(),
                                            "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values/strings.commonMain.cvr",
                                            5093L,
                                            26L)
                                }));
            // Index 20 is the only branch that yields neither a string resource nor the default,
            // so a caller using it must cast the result to a serializer type.
            case 20:
                // Builds a kotlinx.serialization serializer for a list of Int, with
                // IntSerializer.INSTANCE handling each element. A new ArrayListSerializer is made
                // on every call, while the element serializer is the single INSTANCE object. Both
                // classes come from the library's internal package.
                return new ArrayListSerializer<>(IntSerializer.INSTANCE);
            // Catches every index outside 0 to 20, negatives included, so no index makes the
            // switch fall through without a value.
            default:
                // Reads the static field AppTheme.darkColors at call time and returns its
                // reference without building anything here, unlike branches 0 to 20. All callers
                // that land in this branch therefore share the object the field refers to.
                return AppTheme.darkColors;
        }
    }
}
