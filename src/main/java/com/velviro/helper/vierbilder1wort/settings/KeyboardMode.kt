package com.velviro.helper.vierbilder1wort.settings

import kotlinx.serialization.Serializable

/**
 * Which keys the floating window's keyboard shows; stored by name in FloatingWindowColorSettings.
 */
@Serializable
enum class KeyboardMode { BOTH, LETTERS_ONLY, NUMBERS_ONLY }
