package app.resources;

import o4.p_2;
import o4.w_2;
import r3.x;
import u.LanguageTag;

/**
 * Maps a fixed int index to one string resource entry. Every entry lists the same seven sources in
 * the same order: tags de, es, fr, it, nl and pt, then the unqualified values/ file, which gets
 * x.e in place of a LanguageTag. Each source carries two numbers that belong to that file alone.
 * The same key has different numbers in each file: cancel is 505 and 26 in values-de but 457 and
 * 22 in values.
 */
public final class StringResourceFactory implements G3.a_2 {

    /**
     * Set once in the constructor and never changed, so one instance always yields the same key.
     * Indices 0 to 28 select a named key. Every other value, including negatives and anything
     * above 28, falls to the default case.
     */
    public final int index;

    /**
     * There is no range check here. An out-of-range index is not rejected; it simply returns the
     * language_portuguese entry.
     */
    public StringResourceFactory(int i) {
        this.index = i;
    }

    /**
     * Kept outside invoke() like the two helpers below, and case 26 is its only caller in this
     * class. It uses the same seven-source order as the inline cases, so a new language has to be
     * added here as well as in every case.
     */
    private Object languageFrench() {
        return new w_2(
                "string:language_french",
                r3.p_2.n0(new p_2[]{new p_2(LanguageTag.g("de"), "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-de/strings.commonMain.cvr", 3349L, 39L), new p_2(LanguageTag.g("es"), "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-es/strings.commonMain.cvr", 3345L, 35L), new p_2(LanguageTag.g("fr"), "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-fr/strings.commonMain.cvr", 3481L, 35L), new p_2(LanguageTag.g("it"), "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-it/strings.commonMain.cvr", 3297L, 35L), new p_2(LanguageTag.g("nl"), "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-nl/strings.commonMain.cvr", 3385L, 31L), new p_2(LanguageTag.g("pt"), "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 3241L, 35L), new p_2(x.e, "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values/strings.commonMain.cvr", 3073L, 31L)}));
    }

    /**
     * Returned for index 27. In each file the language_* keys follow one another: the first number
     * of one key plus its second number plus 1 gives the next key's first number. In values-de,
     * French 3349 + 39 + 1 = 3389, which is German's first number here. Changing one pair by hand
     * breaks this pattern with its neighbours.
     */
    private Object languageGerman() {
        return new w_2(
                "string:language_german",
                r3.p_2.n0(new p_2[]{new p_2(LanguageTag.g("de"), "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-de/strings.commonMain.cvr", 3389L, 35L), new p_2(LanguageTag.g("es"), "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-es/strings.commonMain.cvr", 3381L, 35L), new p_2(LanguageTag.g("fr"), "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-fr/strings.commonMain.cvr", 3517L, 35L), new p_2(LanguageTag.g("it"), "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-it/strings.commonMain.cvr", 3333L, 35L), new p_2(LanguageTag.g("nl"), "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-nl/strings.commonMain.cvr", 3417L, 31L), new p_2(LanguageTag.g("pt"), "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 3277L, 35L), new p_2(x.e, "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values/strings.commonMain.cvr", 3105L, 31L)}));
    }

    /**
     * Returned for index 28. Its second number is 36 in six files but 40 in values-de, so pairs
     * cannot be copied from one language to another. The pattern continues into the default case:
     * in values-nl, 3449 + 36 + 1 = 3486, the first number of language_portuguese.
     */
    private Object languageItalian() {
        return new w_2(
                "string:language_italian",
                r3.p_2.n0(new p_2[]{new p_2(LanguageTag.g("de"), "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-de/strings.commonMain.cvr", 3425L, 40L), new p_2(LanguageTag.g("es"), "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-es/strings.commonMain.cvr", 3417L, 36L), new p_2(LanguageTag.g("fr"), "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-fr/strings.commonMain.cvr", 3553L, 36L), new p_2(LanguageTag.g("it"), "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-it/strings.commonMain.cvr", 3369L, 36L), new p_2(LanguageTag.g("nl"), "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-nl/strings.commonMain.cvr", 3449L, 36L), new p_2(LanguageTag.g("pt"), "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 3313L, 36L), new p_2(x.e, "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values/strings.commonMain.cvr", 3137L, 36L)}));
    }

    /**
     * Builds a new entry on every call with nothing cached, so two calls give two separate objects
     * built from the same literals.
     */
    @Override
    public final Object invoke() {
        // The case numbers do not follow key names or the order of keys in the files. For example,
        // back is 19 although its number in values (261) comes before that of cancel (457), which
        // is index 1. Renumbering a case changes the key returned for that index.
        switch (this.index) {
            case 0:
                return new w_2(
                        "string:download_start",
                        r3.p_2.n0(new p_2[]{new p_2(LanguageTag.g("de"), "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-de/strings.commonMain.cvr", 2196L, 42L), new p_2(LanguageTag.g("es"), "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-es/strings.commonMain.cvr", 2192L, 34L), new p_2(LanguageTag.g("fr"), "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-fr/strings.commonMain.cvr", 2268L, 42L), new p_2(LanguageTag.g("it"), "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-it/strings.commonMain.cvr", 2160L, 34L), new p_2(LanguageTag.g("nl"), "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-nl/strings.commonMain.cvr", 2212L, 38L), new p_2(LanguageTag.g("pt"), "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 2096L, 30L), new p_2(x.e, "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values/strings.commonMain.cvr", 2008L, 34L)}));
            case 1:
                return new w_2(
                        "string:cancel",
                        r3.p_2.n0(new p_2[]{new p_2(LanguageTag.g("de"), "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-de/strings.commonMain.cvr", 505L, 26L), new p_2(LanguageTag.g("es"), "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-es/strings.commonMain.cvr", 497L, 26L), new p_2(LanguageTag.g("fr"), "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-fr/strings.commonMain.cvr", 513L, 26L), new p_2(LanguageTag.g("it"), "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-it/strings.commonMain.cvr", 493L, 26L), new p_2(LanguageTag.g("nl"), "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-nl/strings.commonMain.cvr", 481L, 26L), new p_2(LanguageTag.g("pt"), "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 489L, 26L), new p_2(x.e, "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values/strings.commonMain.cvr", 457L, 22L)}));
            case 2:
                return new w_2(
                        "string:empty_state_hint",
                        r3.p_2.n0(new p_2[]{new p_2(LanguageTag.g("de"), "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-de/strings.commonMain.cvr", 2239L, 76L), new p_2(LanguageTag.g("es"), "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-es/strings.commonMain.cvr", 2227L, 76L), new p_2(LanguageTag.g("fr"), "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-fr/strings.commonMain.cvr", 2311L, 80L), new p_2(LanguageTag.g("it"), "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-it/strings.commonMain.cvr", 2195L, 72L), new p_2(LanguageTag.g("nl"), "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-nl/strings.commonMain.cvr", 2251L, 80L), new p_2(LanguageTag.g("pt"), "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 2127L, 68L), new p_2(x.e, "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values/strings.commonMain.cvr", 2043L, 72L)}));
            case 3:
                return new w_2(
                        "string:feature_one_time_payment",
                        r3.p_2.n0(new p_2[]{new p_2(LanguageTag.g("de"), "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-de/strings.commonMain.cvr", 2316L, 76L), new p_2(LanguageTag.g("es"), "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-es/strings.commonMain.cvr", 2304L, 72L), new p_2(LanguageTag.g("fr"), "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-fr/strings.commonMain.cvr", 2392L, 84L), new p_2(LanguageTag.g("it"), "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-it/strings.commonMain.cvr", 2268L, 72L), new p_2(LanguageTag.g("nl"), "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-nl/strings.commonMain.cvr", 2332L, 80L), new p_2(LanguageTag.g("pt"), "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 2196L, 72L), new p_2(x.e, "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values/strings.commonMain.cvr", 2116L, 60L)}));
            case 4:
                return new w_2(
                        "string:filter_by_length",
                        r3.p_2.n0(new p_2[]{new p_2(LanguageTag.g("de"), "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-de/strings.commonMain.cvr", 2393L, 52L), new p_2(LanguageTag.g("es"), "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-es/strings.commonMain.cvr", 2377L, 52L), new p_2(LanguageTag.g("fr"), "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-fr/strings.commonMain.cvr", 2477L, 52L), new p_2(LanguageTag.g("it"), "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-it/strings.commonMain.cvr", 2341L, 52L), new p_2(LanguageTag.g("nl"), "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-nl/strings.commonMain.cvr", 2413L, 48L), new p_2(LanguageTag.g("pt"), "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 2269L, 56L), new p_2(x.e, "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values/strings.commonMain.cvr", 2177L, 48L)}));
            case 5:
                return new w_2(
                        "string:floating_mode",
                        r3.p_2.n0(new p_2[]{new p_2(LanguageTag.g("de"), "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-de/strings.commonMain.cvr", 2446L, 37L), new p_2(LanguageTag.g("es"), "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-es/strings.commonMain.cvr", 2430L, 41L), new p_2(LanguageTag.g("fr"), "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-fr/strings.commonMain.cvr", 2530L, 41L), new p_2(LanguageTag.g("it"), "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-it/strings.commonMain.cvr", 2394L, 45L), new p_2(LanguageTag.g("nl"), "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-nl/strings.commonMain.cvr", 2462L, 41L), new p_2(LanguageTag.g("pt"), "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 2326L, 41L), new p_2(x.e, "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values/strings.commonMain.cvr", 2226L, 41L)}));
            case 6:
                return new w_2(
                        "string:floating_window",
                        r3.p_2.n0(new p_2[]{new p_2(LanguageTag.g("de"), "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-de/strings.commonMain.cvr", 2573L, 43L), new p_2(LanguageTag.g("es"), "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-es/strings.commonMain.cvr", 2557L, 47L), new p_2(LanguageTag.g("fr"), "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-fr/strings.commonMain.cvr", 2653L, 47L), new p_2(LanguageTag.g("it"), "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-it/strings.commonMain.cvr", 2521L, 43L), new p_2(LanguageTag.g("nl"), "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-nl/strings.commonMain.cvr", 2589L, 43L), new p_2(LanguageTag.g("pt"), "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 2449L, 47L), new p_2(x.e, "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values/strings.commonMain.cvr", 2345L, 43L)}));
            case 7:
                return new w_2(
                        "string:auto_minimize_hint",
                        r3.p_2.n0(new p_2[]{new p_2(LanguageTag.g("de"), "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-de/strings.commonMain.cvr", 136L, 94L), new p_2(LanguageTag.g("es"), "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-es/strings.commonMain.cvr", 148L, 78L), new p_2(LanguageTag.g("fr"), "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-fr/strings.commonMain.cvr", 152L, 94L), new p_2(LanguageTag.g("it"), "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-it/strings.commonMain.cvr", 144L, 78L), new p_2(LanguageTag.g("nl"), "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-nl/strings.commonMain.cvr", 136L, 82L), new p_2(LanguageTag.g("pt"), "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 152L, 70L), new p_2(x.e, "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values/strings.commonMain.cvr", 132L, 78L)}));
            case 8:
                return new w_2(
                        "string:floating_window_subtitle",
                        r3.p_2.n0(new p_2[]{new p_2(LanguageTag.g("de"), "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-de/strings.commonMain.cvr", 2484L, 88L), new p_2(LanguageTag.g("es"), "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-es/strings.commonMain.cvr", 2472L, 84L), new p_2(LanguageTag.g("fr"), "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-fr/strings.commonMain.cvr", 2572L, 80L), new p_2(LanguageTag.g("it"), "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-it/strings.commonMain.cvr", 2440L, 80L), new p_2(LanguageTag.g("nl"), "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-nl/strings.commonMain.cvr", 2504L, 84L), new p_2(LanguageTag.g("pt"), "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 2368L, 80L), new p_2(x.e, "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values/strings.commonMain.cvr", 2268L, 76L)}));
            case 9:
                return new w_2(
                        "string:found_words",
                        r3.p_2.n0(new p_2[]{new p_2(LanguageTag.g("de"), "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-de/strings.commonMain.cvr", 2617L, 43L), new p_2(LanguageTag.g("es"), "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-es/strings.commonMain.cvr", 2605L, 47L), new p_2(LanguageTag.g("fr"), "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-fr/strings.commonMain.cvr", 2701L, 39L), new p_2(LanguageTag.g("it"), "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-it/strings.commonMain.cvr", 2565L, 39L), new p_2(LanguageTag.g("nl"), "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-nl/strings.commonMain.cvr", 2633L, 43L), new p_2(LanguageTag.g("pt"), "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 2497L, 47L), new p_2(x.e, "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values/strings.commonMain.cvr", 2389L, 35L)}));
            case 10:
                return new w_2(
                        "string:height",
                        r3.p_2.n0(new p_2[]{new p_2(LanguageTag.g("de"), "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-de/strings.commonMain.cvr", 2661L, 22L), new p_2(LanguageTag.g("es"), "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-es/strings.commonMain.cvr", 2653L, 22L), new p_2(LanguageTag.g("fr"), "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-fr/strings.commonMain.cvr", 2741L, 26L), new p_2(LanguageTag.g("it"), "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-it/strings.commonMain.cvr", 2605L, 26L), new p_2(LanguageTag.g("nl"), "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-nl/strings.commonMain.cvr", 2677L, 22L), new p_2(LanguageTag.g("pt"), "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 2545L, 22L), new p_2(x.e, "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values/strings.commonMain.cvr", 2425L, 22L)}));
            case 11:
                return new w_2(
                        "string:initial_size",
                        r3.p_2.n0(new p_2[]{new p_2(LanguageTag.g("de"), "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-de/strings.commonMain.cvr", 2762L, 44L), new p_2(LanguageTag.g("es"), "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-es/strings.commonMain.cvr", 2742L, 40L), new p_2(LanguageTag.g("fr"), "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-fr/strings.commonMain.cvr", 2842L, 40L), new p_2(LanguageTag.g("it"), "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-it/strings.commonMain.cvr", 2702L, 48L), new p_2(LanguageTag.g("nl"), "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-nl/strings.commonMain.cvr", 2774L, 44L), new p_2(LanguageTag.g("pt"), "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 2634L, 40L), new p_2(x.e, "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values/strings.commonMain.cvr", 2502L, 36L)}));
            case 12:
                return new w_2(
                        "string:color_blue",
                        r3.p_2.n0(new p_2[]{new p_2(LanguageTag.g("de"), "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-de/strings.commonMain.cvr", 532L, 26L), new p_2(LanguageTag.g("es"), "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-es/strings.commonMain.cvr", 524L, 26L), new p_2(LanguageTag.g("fr"), "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-fr/strings.commonMain.cvr", 540L, 26L), new p_2(LanguageTag.g("it"), "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-it/strings.commonMain.cvr", 520L, 22L), new p_2(LanguageTag.g("nl"), "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-nl/strings.commonMain.cvr", 508L, 26L), new p_2(LanguageTag.g("pt"), "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 516L, 26L), new p_2(x.e, "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values/strings.commonMain.cvr", 480L, 26L)}));
            case 13:
                return new w_2(
                        "string:initial_size_hint",
                        r3.p_2.n0(new p_2[]{new p_2(LanguageTag.g("de"), "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-de/strings.commonMain.cvr", 2684L, 77L), new p_2(LanguageTag.g("es"), "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-es/strings.commonMain.cvr", 2676L, 65L), new p_2(LanguageTag.g("fr"), "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-fr/strings.commonMain.cvr", 2768L, 73L), new p_2(LanguageTag.g("it"), "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-it/strings.commonMain.cvr", 2632L, 69L), new p_2(LanguageTag.g("nl"), "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-nl/strings.commonMain.cvr", 2700L, 73L), new p_2(LanguageTag.g("pt"), "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 2568L, 65L), new p_2(x.e, "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values/strings.commonMain.cvr", 2448L, 53L)}));
            case 14:
                return new w_2(
                        "string:keyboard_mode",
                        r3.p_2.n0(new p_2[]{new p_2(LanguageTag.g("de"), "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-de/strings.commonMain.cvr", 3227L, 41L), new p_2(LanguageTag.g("es"), "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-es/strings.commonMain.cvr", 3231L, 41L), new p_2(LanguageTag.g("fr"), "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-fr/strings.commonMain.cvr", 3367L, 37L), new p_2(LanguageTag.g("it"), "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-it/strings.commonMain.cvr", 3179L, 45L), new p_2(LanguageTag.g("nl"), "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-nl/strings.commonMain.cvr", 3267L, 45L), new p_2(LanguageTag.g("pt"), "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 3127L, 41L), new p_2(x.e, "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values/strings.commonMain.cvr", 2963L, 41L)}));
            // In each file keyboard_mode_both_hint (index 16) sits directly before this key. In
            // values, 2539 + 59 + 1 = 2599. So index order and file order differ even among
            // related keys.
            case 15:
                return new w_2(
                        "string:keyboard_mode_both",
                        r3.p_2.n0(new p_2[]{new p_2(LanguageTag.g("de"), "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-de/strings.commonMain.cvr", 2867L, 34L), new p_2(LanguageTag.g("es"), "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-es/strings.commonMain.cvr", 2839L, 34L), new p_2(LanguageTag.g("fr"), "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-fr/strings.commonMain.cvr", 2943L, 38L), new p_2(LanguageTag.g("it"), "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-it/strings.commonMain.cvr", 2807L, 38L), new p_2(LanguageTag.g("nl"), "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-nl/strings.commonMain.cvr", 2875L, 34L), new p_2(LanguageTag.g("pt"), "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 2731L, 34L), new p_2(x.e, "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values/strings.commonMain.cvr", 2599L, 34L)}));
            case 16:
                return new w_2(
                        "string:keyboard_mode_both_hint",
                        r3.p_2.n0(new p_2[]{new p_2(LanguageTag.g("de"), "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-de/strings.commonMain.cvr", 2807L, 59L), new p_2(LanguageTag.g("es"), "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-es/strings.commonMain.cvr", 2783L, 55L), new p_2(LanguageTag.g("fr"), "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-fr/strings.commonMain.cvr", 2883L, 59L), new p_2(LanguageTag.g("it"), "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-it/strings.commonMain.cvr", 2751L, 55L), new p_2(LanguageTag.g("nl"), "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-nl/strings.commonMain.cvr", 2819L, 55L), new p_2(LanguageTag.g("pt"), "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 2675L, 55L), new p_2(x.e, "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values/strings.commonMain.cvr", 2539L, 59L)}));
            case 17:
                return new w_2(
                        "string:keyboard_mode_hint",
                        r3.p_2.n0(new p_2[]{new p_2(LanguageTag.g("de"), "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-de/strings.commonMain.cvr", 2902L, 94L), new p_2(LanguageTag.g("es"), "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-es/strings.commonMain.cvr", 2874L, 94L), new p_2(LanguageTag.g("fr"), "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-fr/strings.commonMain.cvr", 2982L, 102L), new p_2(LanguageTag.g("it"), "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-it/strings.commonMain.cvr", 2846L, 86L), new p_2(LanguageTag.g("nl"), "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-nl/strings.commonMain.cvr", 2910L, 110L), new p_2(LanguageTag.g("pt"), "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 2766L, 94L), new p_2(x.e, "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values/strings.commonMain.cvr", 2634L, 94L)}));
            case 18:
                return new w_2(
                        "string:keyboard_mode_letters",
                        r3.p_2.n0(new p_2[]{new p_2(LanguageTag.g("de"), "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-de/strings.commonMain.cvr", 3064L, 49L), new p_2(LanguageTag.g("es"), "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-es/strings.commonMain.cvr", 3036L, 65L), new p_2(LanguageTag.g("fr"), "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-fr/strings.commonMain.cvr", 3156L, 69L), new p_2(LanguageTag.g("it"), "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-it/strings.commonMain.cvr", 2996L, 57L), new p_2(LanguageTag.g("nl"), "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-nl/strings.commonMain.cvr", 3088L, 53L), new p_2(LanguageTag.g("pt"), "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 2928L, 65L), new p_2(x.e, "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values/strings.commonMain.cvr", 2792L, 53L)}));
            case 19:
                return new w_2(
                        "string:back",
                        r3.p_2.n0(new p_2[]{new p_2(LanguageTag.g("de"), "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-de/strings.commonMain.cvr", 293L, 24L), new p_2(LanguageTag.g("es"), "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-es/strings.commonMain.cvr", 285L, 20L), new p_2(LanguageTag.g("fr"), "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-fr/strings.commonMain.cvr", 305L, 20L), new p_2(LanguageTag.g("it"), "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-it/strings.commonMain.cvr", 281L, 24L), new p_2(LanguageTag.g("nl"), "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-nl/strings.commonMain.cvr", 277L, 20L), new p_2(LanguageTag.g("pt"), "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 281L, 20L), new p_2(x.e, "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values/strings.commonMain.cvr", 261L, 20L)}));
            case 20:
                return new w_2(
                        "string:keyboard_mode_letters_hint",
                        r3.p_2.n0(new p_2[]{new p_2(LanguageTag.g("de"), "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-de/strings.commonMain.cvr", 2997L, 66L), new p_2(LanguageTag.g("es"), "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-es/strings.commonMain.cvr", 2969L, 66L), new p_2(LanguageTag.g("fr"), "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-fr/strings.commonMain.cvr", 3085L, 70L), new p_2(LanguageTag.g("it"), "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-it/strings.commonMain.cvr", 2933L, 62L), new p_2(LanguageTag.g("nl"), "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-nl/strings.commonMain.cvr", 3021L, 66L), new p_2(LanguageTag.g("pt"), "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 2861L, 66L), new p_2(x.e, "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values/strings.commonMain.cvr", 2729L, 62L)}));
            case 21:
                return new w_2(
                        "string:keyboard_mode_numbers",
                        r3.p_2.n0(new p_2[]{new p_2(LanguageTag.g("de"), "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-de/strings.commonMain.cvr", 3177L, 49L), new p_2(LanguageTag.g("es"), "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-es/strings.commonMain.cvr", 3169L, 61L), new p_2(LanguageTag.g("fr"), "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-fr/strings.commonMain.cvr", 3297L, 69L), new p_2(LanguageTag.g("it"), "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-it/strings.commonMain.cvr", 3121L, 57L), new p_2(LanguageTag.g("nl"), "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-nl/strings.commonMain.cvr", 3209L, 57L), new p_2(LanguageTag.g("pt"), "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 3061L, 65L), new p_2(x.e, "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values/strings.commonMain.cvr", 2909L, 53L)}));
            case 22:
                return new w_2(
                        "string:keyboard_mode_numbers_hint",
                        r3.p_2.n0(new p_2[]{new p_2(LanguageTag.g("de"), "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-de/strings.commonMain.cvr", 3114L, 62L), new p_2(LanguageTag.g("es"), "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-es/strings.commonMain.cvr", 3102L, 66L), new p_2(LanguageTag.g("fr"), "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-fr/strings.commonMain.cvr", 3226L, 70L), new p_2(LanguageTag.g("it"), "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-it/strings.commonMain.cvr", 3054L, 66L), new p_2(LanguageTag.g("nl"), "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-nl/strings.commonMain.cvr", 3142L, 66L), new p_2(LanguageTag.g("pt"), "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 2994L, 66L), new p_2(x.e, "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values/strings.commonMain.cvr", 2846L, 62L)}));
            // In values this key directly follows color_blue (index 12): 480 + 26 + 1 = 507.
            case 23:
                return new w_2(
                        "string:color_gold",
                        r3.p_2.n0(new p_2[]{new p_2(LanguageTag.g("de"), "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-de/strings.commonMain.cvr", 559L, 26L), new p_2(LanguageTag.g("es"), "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-es/strings.commonMain.cvr", 551L, 26L), new p_2(LanguageTag.g("fr"), "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-fr/strings.commonMain.cvr", 567L, 22L), new p_2(LanguageTag.g("it"), "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-it/strings.commonMain.cvr", 543L, 22L), new p_2(LanguageTag.g("nl"), "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-nl/strings.commonMain.cvr", 535L, 26L), new p_2(LanguageTag.g("pt"), "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 543L, 30L), new p_2(x.e, "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values/strings.commonMain.cvr", 507L, 26L)}));
            case 24:
                return new w_2(
                        "string:language_dutch",
                        r3.p_2.n0(new p_2[]{new p_2(LanguageTag.g("de"), "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-de/strings.commonMain.cvr", 3269L, 42L), new p_2(LanguageTag.g("es"), "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-es/strings.commonMain.cvr", 3273L, 34L), new p_2(LanguageTag.g("fr"), "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-fr/strings.commonMain.cvr", 3405L, 38L), new p_2(LanguageTag.g("it"), "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-it/strings.commonMain.cvr", 3225L, 34L), new p_2(LanguageTag.g("nl"), "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-nl/strings.commonMain.cvr", 3313L, 38L), new p_2(LanguageTag.g("pt"), "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 3169L, 34L), new p_2(x.e, "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values/strings.commonMain.cvr", 3005L, 30L)}));
            case 25:
                return new w_2(
                        "string:language_english",
                        r3.p_2.n0(new p_2[]{new p_2(LanguageTag.g("de"), "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-de/strings.commonMain.cvr", 3312L, 36L), new p_2(LanguageTag.g("es"), "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-es/strings.commonMain.cvr", 3308L, 36L), new p_2(LanguageTag.g("fr"), "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-fr/strings.commonMain.cvr", 3444L, 36L), new p_2(LanguageTag.g("it"), "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-it/strings.commonMain.cvr", 3260L, 36L), new p_2(LanguageTag.g("nl"), "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-nl/strings.commonMain.cvr", 3352L, 32L), new p_2(LanguageTag.g("pt"), "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 3204L, 36L), new p_2(x.e, "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values/strings.commonMain.cvr", 3036L, 36L)}));
            // Indices 26 to 28 go through the private helpers. Their results have the same shape
            // as the inline cases.
            case 26:
                return this.languageFrench();
            case 27:
                return this.languageGerman();
            case 28:
                return this.languageItalian();
            // Catches index 29 and also every index not listed above. A wrong index therefore
            // yields language_portuguese instead of failing.
            default:
                return new w_2(
                        "string:language_portuguese",
                        r3.p_2.n0(new p_2[]{new p_2(LanguageTag.g("de"), "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-de/strings.commonMain.cvr", 3466L, 47L), new p_2(LanguageTag.g("es"), "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-es/strings.commonMain.cvr", 3454L, 43L), new p_2(LanguageTag.g("fr"), "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-fr/strings.commonMain.cvr", 3590L, 39L), new p_2(LanguageTag.g("it"), "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-it/strings.commonMain.cvr", 3406L, 43L), new p_2(LanguageTag.g("nl"), "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-nl/strings.commonMain.cvr", 3486L, 39L), new p_2(LanguageTag.g("pt"), "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values-pt/strings.commonMain.cvr", 3350L, 43L), new p_2(x.e, "composeResources/vierbilder1wortmultiplatform.composeapp.generated.resources/values/strings.commonMain.cvr", 3174L, 43L)}));
        }
    }
}
