/*
 * Serializable puzzle word holding a solution, optional metadata, and an id for building its image
 * path.
 */
package com.velviro.helper.vierbilder1wort.domain

import kotlinx.serialization.Serializable

@Serializable
data class VierBilder1WortWord(
    val solution: String,
    val difficulty: String = "normal",
    val date: String? = null,
    val ref: String? = null,
    val levels: List<Int>? = null,
    val puzzleId: Int? = null
) {
    fun getImageUrl(baseUrl: String, language: String = "de"): String? {
        // Null when puzzleId is null; otherwise id 42 with base b and the default language gives
        // b/de/42.jpg.
        return puzzleId?.let { "$baseUrl/$language/$it.jpg" }
    }
}
