/*
 * Moves and resizes the floating window straight from raw touch events, writing the service's
 * layout params and pushing them to its window manager. A press expands the window and records
 * where the window and finger start. One-finger moves drag the window once past 10px, two-finger
 * moves scale it from the pinch start, an outside touch collapses or minimizes it, and lifts save
 * the bounds. The Ref holders keep the drag origin and flag between calls, and the service keeps
 * the pinch baseline.
 */
package app.floating

import android.view.MotionEvent
import android.view.View
import com.velviro.helper.vierbilder1wort.floating.FloatingWindowService
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.jvm.internal.Ref.FloatRef
import kotlin.jvm.internal.Ref.IntRef
import kotlin.math.abs
import kotlin.math.max

class FloatingWindowTouchListener(
    private val service: FloatingWindowService,
    private val startWindowX: IntRef,
    private val startWindowY: IntRef,
    private val startTouchX: FloatRef,
    private val startTouchY: FloatRef,
    private val dragging: BooleanRef
) : View.OnTouchListener
{
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.actionMasked) {
            // Raw coordinates are screen-based; the view moves with the window, so local
            // coordinates would shift under the finger during a drag.
            MotionEvent.ACTION_DOWN -> {
                // Expand if needed
                if (!service.isExpanded.value) {
                    service.isExpanded.value = true
                }

                // Record for dragging
                startWindowX.element = service.layoutParams.x
                startWindowY.element = service.layoutParams.y
                startTouchX.element = event.rawX
                startTouchY.element = event.rawY
                dragging.element = false
            }
            MotionEvent.ACTION_POINTER_DOWN -> {
                // Record pinch
                if (event.pointerCount >= 2) {
                    // Later moves scale from this baseline rather than from the previous move, so
                    // rounding does not build up.
                    service.lastPinchDistance = FloatingWindowService.distanceBetweenPointers(event)
                    service.startWidthPinch = service.layoutParams.width
                    service.startHeightPinch = service.layoutParams.height
                }
            }
            MotionEvent.ACTION_MOVE -> {
                if (event.pointerCount >= 2) {
                    // A) PINCH logic
                    val currentDistance = FloatingWindowService.distanceBetweenPointers(event)
                    // For example, a pinch that started 200px apart at width 600 and is now 300px
                    // apart gives factor 1.5 and width 900, then clamped to the allowed range. A
                    // zero baseline, as after a lift, skips scaling.
                    if (service.lastPinchDistance > 0.0) {
                        val scaleFactor = currentDistance / service.lastPinchDistance
                        var newWidth = (service.startWidthPinch * scaleFactor).toInt()
                        var newHeight = (service.startHeightPinch * scaleFactor).toInt()

                        // Enforce min/max
                        val density = service.resources.displayMetrics.density
                        val minWidthPx = (service.minWidthDp * density).toInt()
                        val minHeightPx = (service.minHeightDp * density).toInt()
                        newWidth = newWidth.coerceIn(minWidthPx, service.screenWidth)
                        newHeight = newHeight.coerceIn(minHeightPx, service.screenHeight)

                        service.layoutParams.width = newWidth
                        service.layoutParams.height = newHeight

                        // Keep within screen
                        val maxX = max(0, service.screenWidth - service.layoutParams.width)
                        val maxY = max(0, service.screenHeight - service.layoutParams.height)
                        service.layoutParams.x = service.layoutParams.x.coerceIn(0, maxX)
                        service.layoutParams.y = service.layoutParams.y.coerceIn(0, maxY)
                        service.windowManager.updateViewLayout(service.composeView, service.layoutParams)

                        // Sync states
                        service.widthState.intValue = service.layoutParams.width
                        service.heightState.intValue = service.layoutParams.height
                    }
                } else {
                    // B) SINGLE finger => drag
                    val deltaX = event.rawX - startTouchX.element
                    val deltaY = event.rawY - startTouchY.element

                    // If movement is big enough, we treat it as drag
                    if (!dragging.element) {
                        // Until one axis moves more than 10px the touch counts as a tap and the
                        // window stays put. Once set, dragging stays true until the next
                        // ACTION_DOWN, and the window follows the full offset: start x 100 plus
                        // 40px gives 140.
                        if (abs(deltaX) > 10f || abs(deltaY) > 10f) {
                            dragging.element = true
                        }
                    }
                    if (dragging.element) {
                        service.layoutParams.x = startWindowX.element + deltaX.toInt()
                        service.layoutParams.y = startWindowY.element + deltaY.toInt()

                        // Keep fully on screen
                        val maxX = max(0, service.screenWidth - service.layoutParams.width)
                        val maxY = max(0, service.screenHeight - service.layoutParams.height)
                        service.layoutParams.x = service.layoutParams.x.coerceIn(0, maxX)
                        service.layoutParams.y = service.layoutParams.y.coerceIn(0, maxY)
                        service.windowManager.updateViewLayout(service.composeView, service.layoutParams)
                    }
                }
            }
            MotionEvent.ACTION_OUTSIDE -> {
                // Touch outside the window
                val expanded = service.isExpanded
                val minimized = service.isMinimized
                if (expanded.value && !minimized.value) {
                    // With the preference on, which is its default when unset, the window
                    // minimizes and the event returns at once. Otherwise the next check only
                    // clears expanded.
                    if (service.settingsRepository.prefs.getBoolean("MINIMIZE_MAXIMIZE_ON_FOCUS", true)) {
                        expanded.value = false
                        minimized.value = true
                        service.resizeToCollapsed()
                        return true
                    }
                }
                if (expanded.value && !minimized.value) {
                    expanded.value = false
                }
            }
            MotionEvent.ACTION_POINTER_UP -> {
                // End pinch. A drag by the finger that stays starts again from where it and the
                // window are now, so the window does not jump to the lifted finger's start.
                val staying = if (event.actionIndex == 0) 1 else 0
                startWindowX.element = service.layoutParams.x
                startWindowY.element = service.layoutParams.y
                // rawX minus x is the view's screen offset, taken from the first pointer. Adding
                // it to the staying pointer's local x gives that pointer's screen x: first pointer
                // local 50 and raw 250, staying local 120, gives 320.
                startTouchX.element = event.getX(staying) + event.rawX - event.x
                startTouchY.element = event.getY(staying) + event.rawY - event.y
                service.lastPinchDistance = 0.0
                service.saveWindowBounds()
            }
            // A full lift ends any pinch and saves the bounds. Actions not listed return false and
            // stay unhandled.
            MotionEvent.ACTION_UP -> {
                service.lastPinchDistance = 0.0
                // Store final size/pos
                service.saveWindowBounds()
            }
            else -> return false
        }
        return true
    }
}
