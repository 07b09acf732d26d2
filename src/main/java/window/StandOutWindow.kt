/*
 * Each window starts with WindowLayoutParams, and getLayoutParams casts back to that type. Touches
 * reach the owning service before the children see them. Focus changes reach the WindowManager
 * only while attached. initialize sets the owner; until it runs, touches and focus changes reach
 * no service.
 */
package window

import android.content.Context
import android.view.MotionEvent
import android.view.WindowManager
import android.widget.FrameLayout
import li.ulas.standout.StandOutService

/**
 * A floating window that StandOutService adds to and removes from the WindowManager. state is 0
 * when not shown, 1 when shown and 2 when closing; flags holds WindowFlags bits.
 */
class StandOutWindow(context: Context) : FrameLayout(context) {
    var state = 0
    var viewTag = ""
    var owner: StandOutService? = null
    var flags = 0
    var touchInfo = TouchInfo()
    var closeData: Any? = null
    var onCloseListener: (Any?) -> Unit = {}

    init {
        layoutParams = WindowLayoutParams()
    }

    /**
     * Throws ClassCastException if params of any other type were set.
     */
    override fun getLayoutParams(): WindowLayoutParams = super.getLayoutParams() as WindowLayoutParams

    /** Each touch goes to the owner's handleTouch too: a drag moves the window, a tap may bring it to the front. */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // The owner sees the event first, and the result still comes from normal dispatch to the
        // children.
        owner?.handleTouch(viewTag, this, event)
        return super.dispatchTouchEvent(event)
    }

    fun initialize(tag: String, service: StandOutService) {
        viewTag = tag
        owner = service
    }

    /**
     * A focused window takes key input: it loses FLAG_NOT_FOCUSABLE while focused.
     */
    fun setFocused(focused: Boolean) {
        val params = layoutParams
        params.flags = if (focused) {
            // Example: flags 0x40008 (FLAG_WATCH_OUTSIDE_TOUCH with FLAG_NOT_FOCUSABLE) become
            // 0x40000 when focused.
            params.flags and WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE.inv()
        } else {
            params.flags or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        }
        // A detached window only keeps the flags in its params, which are used when it is next
        // added.
        if (isAttachedToWindow) owner?.windowManager?.updateViewLayout(this, params)
    }
}
