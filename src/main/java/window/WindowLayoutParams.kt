/*
 * Every overlay starts unfocusable and watching outside touches, so keys go to the app underneath
 * until StandOutWindow.setFocused clears the flag. Android 8.0 and later require
 * TYPE_APPLICATION_OVERLAY, and older versions use TYPE_PHONE.
 */
package window

import android.graphics.PixelFormat
import android.os.Build
import android.view.Gravity
import android.view.WindowManager
import li.ulas.standout.DefaultConfig

/**
 * An overlay window's place on the screen, anchored at the top start corner. A touch that moves less
 * than touchTolerance pixels counts as a click.
 */
class WindowLayoutParams(
    width: Int = WRAP_CONTENT,
    height: Int = WRAP_CONTENT,
    var touchTolerance: Int = DefaultConfig.TOUCH_TOLERANCE_IN_PX,
) : WindowManager.LayoutParams(
    width,
    height,
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) TYPE_APPLICATION_OVERLAY else @Suppress("DEPRECATION") TYPE_PHONE,
    FLAG_NOT_FOCUSABLE or FLAG_WATCH_OUTSIDE_TOUCH,
    PixelFormat.TRANSLUCENT,
) {
    init {
        // With this gravity, x and y count from the top start corner, and those are the values
        // WindowPositioner sets.
        gravity = Gravity.TOP or Gravity.START
    }
}
