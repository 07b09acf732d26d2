/*
 * Supplies result and bonus word groups for a settable language, each through a suspending call
 * that returns WordBuckets.
 */
package app.download

import app.language.Language

/**
 * The result and bonus words of [language]; setting another language makes the next load read
 * that language's words.
 */
interface WordRepository {
    var language: Language

    suspend fun loadResults(): WordBuckets

    suspend fun loadBonus(): WordBuckets
}
