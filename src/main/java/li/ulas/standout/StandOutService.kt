package li.ulas.standout

import android.content.Context
import android.content.Intent
import android.os.IBinder
import android.util.Log
import android.view.MotionEvent
import android.view.WindowManager
import androidx.lifecycle.LifecycleService
import kotlin.math.abs
import window.StandOutWindow
import window.TouchInfo
import window.WindowLayoutParams
import window.WindowMap
import window.WindowPositioner
import window.WindowRegistry
import flags.WindowFlags

/**
 * Windows are kept in the shared WindowMap.windowMap by tag. Their state is 0 when not shown, 1
 * when shown and 2 when closing.
 */
class StandOutService : LifecycleService() {
    var windowManager: WindowManager? = null

    var focusedTag: String? = null

    /**
     * A window already in state 2 is ignored, so closing the same tag again does nothing.
     */
    @Synchronized fun closeWindow(tag: String) {

        var window = findWindow(tag);

        // If the window is currently null, do nothing
        if (window == null) {
            Log.w("StandOutWindow", "Tried to close(\" + id + \") a null window.")
            return
        }

        // Attempt to close the window if it isn't already in the process of closing (state 2)
        if (window.state == 2) {
            return
        }

        unfocusWindow(window.viewTag)

        // Mark the window as closing and remove the view from the WindowManager
        window.state = 2
        window.owner = null
        window.onCloseListener.invoke(window.closeData)

        try {
            windowManager!!.removeView(window);
            // The tag leaves the map only after removeView returns without throwing.
            WindowMap.windowMap.remove(tag)

            // If there are no other active windows, leave the foreground
            if (WindowMap.windowMap.size == 0) {
                // Passing true also removes the foreground notification once the last window is
                // gone.
                stopForeground(true)
            }

        } catch ( e : Exception) {
            // If it isn't attached to WindowManager, a call to removeView() will throw
            // an IllegalArgumentException. Ignore this.
            e.printStackTrace()
        }
    }

    @Synchronized fun closeAll() {
        // Copy key set to prevent ConcurrentModificationException
        val keys = LinkedHashSet<String>()
        // closeWindow removes entries from windowMap, so the loop iterates over a copy.
        keys.addAll(WindowMap.windowMap.keys)
        for (id in keys) {
            closeWindow(id)
        }
    }

    /**
     * dx and dy are read before this event updates touchInfo. They measure from the touch start to
     * the previously recorded point. For example, startX 100 and x 105 give dx 5, which is below
     * the default tolerance of 8 and so counts as a click.
     */
    fun handleTouch(tag: String, window: StandOutWindow, event: MotionEvent) {
        val layoutParams: WindowLayoutParams = window.layoutParams
        val touchInfo: TouchInfo = window.touchInfo
        val dx: Int = touchInfo.x - touchInfo.startX
        val dy: Int = touchInfo.y - touchInfo.startY

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                window.touchInfo.x = event.rawX.toInt()
                window.touchInfo.y = event.rawY.toInt()
                window.touchInfo.startX = window.touchInfo.x
                window.touchInfo.startY = window.touchInfo.y
            }
            MotionEvent.ACTION_UP -> {
                window.touchInfo.moved = false
                // A single finger that stays within tolerance on both axes is a click. Anything
                // larger is a drag and does not reorder the window.
                if (event.pointerCount == 1) {
                    // Check if it's a click
                    if (abs(dx) < layoutParams.touchTolerance && abs(dy) < layoutParams.touchTolerance) {
                        // Try bringing to front if bringToFrontOnClick is enabled
                        if (window.flags and WindowFlags.BRING_TO_FRONT_ON_TOUCH != WindowFlags.BRING_TO_FRONT_ON_TOUCH) {
                            return
                        }
                    } else {
                        // May be a drag by one finger. Don't bring to front.
                        return
                    }
                } else {
                    // Multi-touch event
                    if (window.flags and WindowFlags.BRING_TO_FRONT_ON_MULTI_TOUCH != WindowFlags.BRING_TO_FRONT_ON_MULTI_TOUCH) {
                        return
                    }
                }
                // Reached only when the matching bring-to-front flag is set.
                bringToFront(tag)
            }
            MotionEvent.ACTION_MOVE -> {
                // Calculate new change in position
                val stepX = event.rawX.toInt() - window.touchInfo.x
                val stepY = event.rawY.toInt() - window.touchInfo.y
                window.touchInfo.x = event.rawX.toInt()
                window.touchInfo.y = event.rawY.toInt()

                // Once the touch has moved past the tolerance, treat it as a drag
                if (window.touchInfo.moved
                    || abs(dx) >= layoutParams.touchTolerance
                    || abs(dy) >= layoutParams.touchTolerance
                ) {
                    // The moved flag stays true until ACTION_UP, so once tolerance is crossed even
                    // small later moves still drag.
                    window.touchInfo.moved = true
                    if (window.flags and WindowFlags.DRAG == WindowFlags.DRAG) {
                        // Don't treat pinch zooms as move
                        if (event.pointerCount == 1) {
                            layoutParams.x += stepX
                            layoutParams.y += stepY
                        }
                        // With several pointers the position is unchanged but is still committed.
                        val positioner = WindowPositioner(window)
                        positioner.setPosition(layoutParams.x, layoutParams.y)
                        positioner.commit()
                    }
                }
            }
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)

        if (intent != null) {
            val action: String? = intent.action
            // Intents without a "tag" extra act on "FLOATING_VIEW".
            val tag: String = intent.getStringExtra("tag") ?: "FLOATING_VIEW"

            // Perform action on window
            if ("SHOW" == action) {
                // This uses the same monitor as the @Synchronized methods, so SHOW cannot
                // interleave with close or focus calls.
                synchronized(this) {

                    // Fetch the window by tag
                    var searchedWindow: StandOutWindow? = findWindow(tag)

                    // A tag not already present in windowMap is never shown here.
                    searchedWindow?.let {
                        // If the window requested is already shown (state 1), do nothing
                        if (searchedWindow.state == 1) {
                            Log.i(
                                "StandOutWindow",
                                "Tried to show($tag) a window that is already shown."
                            );
                            return@synchronized
                        }

                        // Add the view to WindowManager and run lifecycle methods
                        searchedWindow.state = 1
                        val params = searchedWindow.layoutParams
                        // The window is initialized before it is attached to WindowManager.
                        searchedWindow.initialize(tag, this)
                        windowManager!!.addView(searchedWindow, params)
                        WindowMap.windowMap[tag] = searchedWindow

                        // If the window is focusable, focus it
                        focusWindow(tag)
                    }
                }
            } else if ("CLOSE" == action) {
                closeWindow(tag)
            } else if ("CLOSE_ALL" == action) {
                closeAll()
            } else if ("SEND_DATA" == action) {
                // Sent data is not handled
            }
        } else {
            Log.w("StandOutWindow", "Tried to onStartCommand() with a null intent.")
        }

        // Do not restart the service if the system kills it
        return START_NOT_STICKY
    }

    /**
     * Windows in state 0 are logged but still re-added. Only state 2 skips reordering.
     */
    @Synchronized fun bringToFront(tag: String) {
        var searchedWindow: StandOutWindow? = findWindow(tag);

        // If the window doesn't exist for some reason, do nothing
        if (searchedWindow == null) {
            Log.i("StandOutWindow", "Tried to bringToFront($tag) a window that is not exists.");
            return;
        }

        // Log if the window isn't shown yet (state 0)
        if (searchedWindow.state == 0) Log.i(
            "StandOutWindow",
            "Tried to bringToFront($tag) a window that is not shown.")

        // Already scheduled to be closed (state 2)
        if (searchedWindow.state == 2) {
            return
        }

        // Fetch and remove the window from the WindowManager
        val params =
            searchedWindow.layoutParams;
        // Removing and re-adding with the same params places the view above windows added earlier.
        try {
            windowManager!!.removeView(searchedWindow)
        } catch ( e : Exception) {
            // If it isn't attached to WindowManager, a call to removeView() will throw
            // an IllegalArgumentException. Ignore this.
            e.printStackTrace()
        }

        // Add the window back to the WindowManager
        try {
            windowManager!!.addView(searchedWindow, params)
        } catch ( e : Exception) {
            // Ignore failures to add the window back
            e.printStackTrace()
        }
    }
    @Synchronized fun focusWindow(tag: String) {
        // If the window doesn't exist for some reason, do nothing
        val window = findWindow(tag)
        if (window == null) {
            Log.i("StandOutWindow", "Tried to focus($tag) a null window.")
            return
        }

        // Only windows with this flag set are focused
        if (window.flags and WindowFlags.FOCUSABLE != WindowFlags.FOCUSABLE) {
            return
        }

        // Unfocus the previously focused window
        if (focusedTag != null) {
            unfocusWindow(focusedTag!!)
        }

        // Focus the window
        window.setFocused(true)
        focusedTag = tag
    }


    @Synchronized fun unfocusWindow(tag: String) {
        // If the window doesn't exist, do nothing
        val window = findWindow(tag)
        if (window == null) {
            Log.i("StandOutWindow", "Tried to unfocus a null window.")
            return
        }

        // Unfocus the window
        window.setFocused(false)
    }
    override fun onBind(intent: Intent): IBinder? {
        super.onBind(intent)
        // The service is used only through started intents, and clients cannot bind to it.
        return null
    }

    override fun onCreate() {
        super.onCreate()
        // Obtain references to system services
        windowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager

    }

    override fun onDestroy() {
        super.onDestroy()
        // When going down, take everything with you
        closeAll()
    }

    companion object {
        var windowRegistry : WindowRegistry = WindowRegistry
        /**
         * Returns null for tags that are not in windowMap. Every caller here checks for that.
         */
        fun findWindow(tag: String): StandOutWindow? {
            return WindowMap.windowMap.get(tag)
        }
    }

}
