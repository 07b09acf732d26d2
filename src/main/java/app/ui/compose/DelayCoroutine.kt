package app.ui.compose

import kotlinx.coroutines.delay

/**
 * Suspends the current coroutine for [delayMillis] milliseconds.
 */
suspend fun delayCoroutine(delayMillis: Long) = delay(delayMillis)
