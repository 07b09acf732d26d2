/*
 * Each constant bundles the codes and letter set of one word-list language. filterInput turns raw
 * typing into a query that holds only that language's letters, spaces and digits, and all lists
 * the constants in declaration order.
 */
package app.language

/**
 * The word-list languages in the order the screens list them. [code] is the stored preference
 * value and the image locale, [alphabet] the upper-case letters a puzzle of that language offers,
 * and [einString] the suffix of the word file "words_<einString>.json".
 */
enum class Language(val code: String, val alphabet: String, val einString: String) {
    /**
     * Upper-casing first maps ß to SS, so "Straße" becomes "strasse" even though ß is not listed,
     * and "Bär 3!" becomes "bär 3".
     */
    GERMAN("de", "ABCDEFGHIJKLMNOPQRSTUVWXYZÄÖÜ", "de"),
    ENGLISH("en", "ABCDEFGHIJKLMNOPQRSTUVWXYZ", "en"),
    FRENCH("fr", "ABCDEFGHIJKLMNOPQRSTUVWXYZÀÂÆÇÉÈÊËÎÏÔŒÙÛÜŸ", "fr"),
    SPANISH("es", "ABCDEFGHIJKLMNOPQRSTUVWXYZÁÉÍÑÓÚÜ", "es"),
    ITALIAN("it", "ABCDEFGHIJKLMNOPQRSTUVWXYZÀÈÉÌÒÙ", "it"),
    DUTCH("nl", "ABCDEFGHIJKLMNOPQRSTUVWXYZ", "nl"),
    PORTUGUESE("pt", "ABCDEFGHIJKLMNOPQRSTUVWXYZÁÂÃÀÇÉÊÍÓÔÕÚ", "pt");

    /**
     * Keeps the letters of [alphabet] (compared in upper case), spaces and digits of [text], and
     * returns them in lower case, as the search query expects.
     */
    fun filterInput(text: String): String =
        text.uppercase().filter { it in alphabet || it == ' ' || Character.isDigit(it) }.lowercase()

    companion object {
        val all: List<Language> = entries
    }
}
