/*
 * Drives StandOutService with start intents the way the system would deliver them. The windows are
 * created by the test and registered in the shared WindowMap under a tag. SHOW intents name that
 * tag, and a CLOSE_ALL intent closes every window shown. The tests check the window states, focus
 * flags and attachment, the close listeners and the emptied map. A second test sends a touch
 * sequence to a draggable window and checks that its layout position moved by the drag.
 */
package li.ulas.standout

import android.content.Intent
import android.os.Looper
import android.view.MotionEvent
import android.view.WindowManager
import flags.WindowFlags
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import window.StandOutWindow
import window.WindowMap

@RunWith(RobolectricTestRunner::class)
class StandOutServiceTest {
    @Test
    fun closeAllClosesEveryShownWindow() {
        val service = Robolectric.buildService(StandOutService::class.java).create().get()
        val closed = mutableListOf<Any?>()
        val windows = listOf("a", "b").map { tag ->
            StandOutWindow(service).also {
                it.closeData = tag
                it.onCloseListener = { data -> closed += data }
                // The service looks windows up by tag in the shared WindowMap, so each one is
                // registered before a SHOW intent names it.
                WindowMap.windowMap[tag] = it
            }
        }
        windows[1].flags = WindowFlags.FOCUSABLE
        // Each window is shown through onStartCommand, and the main looper is then idled so the
        // work the service posts has run.
        for (tag in listOf("a", "b")) service.onStartCommand(Intent("SHOW").putExtra("tag", tag), 0, 1)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(windows.all { it.state == 1 && it.isAttachedToWindow })
        // Only the focusable window is focused as it shows.
        assertEquals(listOf(true, false), windows.map { it.layoutParams.flags and WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE != 0 })

        service.onStartCommand(Intent("CLOSE_ALL"), 0, 2)
        shadowOf(Looper.getMainLooper()).idle()

        // The close listeners receive each window's closeData in the order a, b; the map is
        // emptied and every window leaves the window manager.
        assertEquals(listOf<Any?>("a", "b"), closed)
        assertTrue(WindowMap.windowMap.isEmpty())
        assertTrue(windows.all { it.state == 2 && !it.isAttachedToWindow })
    }

    @Test
    fun aDragOnTheShownWindowMovesIt() {
        val service = Robolectric.buildService(StandOutService::class.java).create().get()
        val window = StandOutWindow(service).also { it.flags = WindowFlags.DRAG; WindowMap.windowMap["w"] = it }
        service.onStartCommand(Intent("SHOW").putExtra("tag", "w"), 0, 1)
        shadowOf(Looper.getMainLooper()).idle()
        // The starting position is kept so the move can be checked as an offset.
        val (x, y) = window.layoutParams.x to window.layoutParams.y

        // The first move crosses the touch tolerance; the second drags the window by its 30 px.
        for ((action, at) in listOf(MotionEvent.ACTION_DOWN to 100f, MotionEvent.ACTION_MOVE to 130f,
                MotionEvent.ACTION_MOVE to 160f, MotionEvent.ACTION_UP to 160f)) {
            // Every event uses the same value for x and y, so both coordinates move alike: from
            // 130 to 160 is 30 px.
            window.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at, at, 0))
        }

        assertEquals(x + 30 to y + 30, window.layoutParams.x to window.layoutParams.y)
        // closeAll also empties the shared WindowMap, which would otherwise still hold this window
        // in later tests.
        service.closeAll()
    }
}
