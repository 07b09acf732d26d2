/*
 * The display metrics are read on every call, so a rotation between calls gives other numbers. The
 * maximum equals the starting size.
 */
package window

import android.content.res.Resources

/**
 * The default window size: the full screen, down to a 100 px square.
 */
object DefaultSizes {
    fun defaultSize(): WindowSize {
        val metrics = Resources.getSystem().displayMetrics
        return WindowSize(metrics.widthPixels, metrics.heightPixels, 100, 100, metrics.widthPixels, metrics.heightPixels)
    }
}
