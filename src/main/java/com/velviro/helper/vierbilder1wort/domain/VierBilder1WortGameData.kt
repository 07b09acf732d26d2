/*
 * Serializable holder of word lists and bonus word lists, keyed by integer.
 */
package com.velviro.helper.vierbilder1wort.domain

import kotlinx.serialization.Serializable

@Serializable
data class VierBilder1WortGameData(
    val words: Map<Int, List<VierBilder1WortWord>>,
    val bonus: Map<Int, List<VierBilder1WortWord>>
)
