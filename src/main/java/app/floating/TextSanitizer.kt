package app.floating

import app.language.Language

/**
 * Diese Klasse verarbeitet eingehenden Text:
 * 1. Er konvertiert den Eingangstext in Großbuchstaben.
 * 2. Filtert alle Zeichen, die nicht zum Alphabet einer gegebenen [source] gehören, heraus.
 *    Zeichen, die zum Alphabet gehören, Leerzeichen und sowie Zahlen werden beibehalten.
 * 3. Konvertiert das Ergebnis in Kleinbuchstaben.
 * 4. Führt eine nachgelagerte Aktion auf dem gefilterten Kleinbuchstaben-Text aus.
 *
 */
class TextSanitizer(
    private val callback: (String) -> Unit,
    private val source: Language,
    private val mode: Int) : (String) -> Unit {
    /**
     * The mode parameter is not read in this method.
     */
    override fun invoke(rawString: String)
    {
        // Schritt 1: In Großbuchstaben umwandeln
        val uppercasedText = rawString.uppercase()

        // Schritt 2: Nach Zeichen filtern
        val filteredBuilder = StringBuilder()
        for (char in uppercasedText) {
            // Matching uses the uppercased character, so the alphabet must hold uppercase letters.
            // Only a plain space is kept; tabs and newlines are dropped. isDigit also accepts
            // non-ASCII digits.
            if (source.alphabet.contains(char) || char == ' ' || Character.isDigit(char)) {
                filteredBuilder.append(char)
            }
        }
        // Empty input, or input with no allowed characters, still reaches the callback as an empty
        // string.
        val filteredText = filteredBuilder.toString()

        // Schritt 3: Gefilterten String in Kleinbuchstaben umwandeln
        val lowercasedResult = filteredText.lowercase()

        // Schritt 4: Die Callback Funktion aufrufen mit den finalen Kleinbuchstaben
        callback(lowercasedResult)
    }
}
