package app.floating

import android.content.Context

/**
 * Einfacher Halter für einen Kontext.
 */
class ContextHolder(val context: Context)
