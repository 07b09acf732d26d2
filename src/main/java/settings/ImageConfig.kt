/*
 * lateinit, so a read of context before it is set throws UninitializedPropertyAccessException.
 */
package settings

import android.content.Context

/**
 * The application context for image code that runs outside a composition. It is set at the start
 * of VierBilder1WortApplication.onCreate.
 */
object ImageConfig {
    lateinit var context: Context
}
