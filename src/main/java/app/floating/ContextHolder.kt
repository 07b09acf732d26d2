package app.floating

import android.content.Context
import android.content.Intent
import android.provider.Settings
import com.velviro.helper.vierbilder1wort.floating.FloatingWindowService

/**
 * Einfacher Halter für einen Kontext.
 */
class ContextHolder(val context: Context) {
    /** Whether the app may draw over other apps, which the floating window needs. */
    fun hasOverlayPermission(): Boolean = Settings.canDrawOverlays(context)

    /** Starts the floating window's service. */
    fun startFloatingWindow(context: Context) {
        context.startService(Intent(context, FloatingWindowService::class.java))
    }
}
