/*
 * Several setPosition calls can be made before a single commit.
 */
package window

/**
 * Moves a window: setPosition changes its layout params, commit hands them to the WindowManager.
 */
class WindowPositioner(private val window: StandOutWindow) {
    fun setPosition(x: Int, y: Int) {
        window.layoutParams.x = x
        window.layoutParams.y = y
    }

    fun commit() {
        // While detached, only the params change, and they apply when the window is added.
        if (window.isAttachedToWindow) window.owner?.windowManager?.updateViewLayout(window, window.layoutParams)
    }
}
