/*
 * Lists the languages the app supports, each with a two-letter code and the uppercase letters of
 * its alphabet; fromCode maps a code back to its language.
 */
package com.velviro.helper.vierbilder1wort.domain;

import kotlin.jvm.internal.Intrinsics;

public enum SupportedLanguage {

    /**
     * Beyond A to Z, the German alphabet adds the umlauts and the capital sharp S.
     */
    GERMAN("de", "ABCDEFGHIJKLMNOPQRSTUVWXYZÄÖÜẞ"),
    ENGLISH("en", "ABCDEFGHIJKLMNOPQRSTUVWXYZ"),
    FRENCH("fr", "ABCDEFGHIJKLMNOPQRSTUVWXYZÀÂÆÇÈÉÊËÎÏÔŒÙÛÜŸ"),
    SPANISH("es", "ABCDEFGHIJKLMNOPQRSTUVWXYZÑ")
    ;

    SupportedLanguage(String code, String alphabet) {
        this.code = code;
        this.alphabet = alphabet;
    }

    public final String getAlphabet() {
        return alphabet;
    }

    private final String alphabet;


    private final String code;

    public final String getCode() {
        return code;
    }

    public static final Companion Companion = new Companion();

    public static final class Companion {

        private Companion() {}

        /**
         * Scans the values in declaration order and returns the first whose code is equal; an
         * unknown code such as "it", or null, gives null.
         */
        public final SupportedLanguage fromCode(String code) {
            for (SupportedLanguage supportedLanguage: SupportedLanguage.values()) {
                if (Intrinsics.areEqual(supportedLanguage.getCode(), code))
                    return supportedLanguage;
            }
            return null;
        }
    }

}
