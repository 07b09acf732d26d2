/*
 * Drives FloatingWindowService, and the FloatingWindowButton that starts it, through Robolectric
 * and Compose UI tests. The tests start the window with and without overlay permission, then
 * search, minimize, go fullscreen, resize, drag, touch outside and close it. The service reads its
 * saved size, position and language from the com.velviro.settings_preferences file. Each test
 * therefore writes those keys before the service is created and reads them back after a change.
 * Window geometry is checked on the service's layoutParams. Drags go straight to the composeView's
 * touch listener as hand-built MotionEvents.
 */
package app.floating

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.SystemClock
import android.provider.Settings
import android.view.MotionEvent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTouchInput
import app.gallery.ui.FloatingWindowButton
import coil3.SingletonImageLoader
import app.resources.LocalizedStrings
import app.theme.HostedComposeRule
import com.velviro.helper.vierbilder1wort.floating.FloatingWindowService
import java.io.File
import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.getString
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowSettings

@RunWith(RobolectricTestRunner::class)
class FloatingWindowTest {
    @get:Rule val rule = HostedComposeRule()
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * A getter, so every use reads the file of the current test's application.
     */
    private val prefs get() = app.getSharedPreferences("com.velviro.settings_preferences", Context.MODE_PRIVATE)

    /** The word lists load pictures through Coil's process-wide loader, made for this test's app. */
    @After
    fun forgetImageLoader() = SingletonImageLoader.reset()

    @Test
    fun withPermissionTheButtonStartsTheWindowAtTheSavedSize() {
        // The shadow's overlay permission decides which branch the button takes.
        ShadowSettings.setCanDrawOverlays(true)
        prefs.edit().putInt("FLOATING_WINDOW_WIDTH", 250).putInt("FLOATING_WINDOW_HEIGHT", 300).commit()
        rule.setContent { FloatingWindowButton() }
        rule.onNodeWithContentDescription("Open Floating Window").performClick()
        rule.waitForIdle()
        // Robolectric records the started intent without running the service, so the test builds
        // and creates the service itself from that intent.
        val intent = shadowOf(app).nextStartedService
        assertEquals(FloatingWindowService::class.java.name, intent.component!!.className)
        val service = Robolectric.buildService(FloatingWindowService::class.java, intent).create().get()
        val view = service.composeView!!
        assertTrue(view.isAttachedToWindow)
        // The saved 250 and 300 are applied to the layout params unchanged.
        assertEquals(250, view.layoutParams.width)
        assertEquals(300, view.layoutParams.height)
    }

    @Test
    fun withoutPermissionTheDialogOpensTheSystemScreen() {
        ShadowSettings.setCanDrawOverlays(false)
        rule.setContent { FloatingWindowButton() }
        rule.onNodeWithContentDescription("Open Floating Window").performClick()
        rule.onNodeWithText(label(LocalizedStrings.permissionRequiredTitle.value)).assertExists()
        rule.onNodeWithText(label(LocalizedStrings.openSettingsLabel.value)).performClick()
        rule.waitForIdle()
        val started = shadowOf(app).nextStartedActivity
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, started.action)
        assertEquals("package:${app.packageName}", started.dataString)
        // Besides opening the settings screen, no service may have started while the permission
        // was missing.
        assertTrue(shadowOf(app).nextStartedService == null)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w400dp-h800dp")
    fun theWindowSearchesMovesResizesAndCloses() {
        // The 400 by 800 dp qualifier fixes the screen that the fullscreen size is compared
        // against.
        prefs.edit().putInt("FLOATING_WINDOW_WIDTH", 320).putInt("FLOATING_WINDOW_HEIGHT", 560).commit()
        val controller = Robolectric.buildService(FloatingWindowService::class.java).create()
        val service = controller.get()
        val params = service.layoutParams
        // Opening the in-window keyboard and typing 1 into the query must produce a result
        // containing HAUS within 10 s.
        rule.onNodeWithContentDescription("Keyboard").performClick()
        rule.onNodeWithText("1").performClick()
        rule.waitUntil(10_000) { rule.onAllNodesWithText("HAUS", substring = true).fetchSemanticsNodes().isNotEmpty() }
        picture(service)
        // A press on a word hides the in-window keyboard (its key 2 goes).
        rule.onNodeWithText("2").assertExists()
        rule.onAllNodesWithText("HAUS", substring = true)[0].performClick()
        rule.waitForIdle()
        rule.onNodeWithText("2").assertDoesNotExist()
        rule.onNodeWithContentDescription("Keyboard").performClick()

        val (width, height) = params.width to params.height
        rule.onNodeWithContentDescription("Minimize").performClick()
        rule.waitForIdle()
        // Minimized, the window is 56 dp wide converted to pixels, for example 112 at density 2.0.
        assertEquals((56 * app.resources.displayMetrics.density).toInt(), params.width)
        rule.onNodeWithContentDescription("App Icon").performClick()
        rule.waitForIdle()
        // Tapping the icon restores the size the window had before it was minimized.
        assertEquals(width to height, params.width to params.height)

        rule.onNodeWithContentDescription("Fullscreen").performClick()
        rule.waitForIdle()
        // Fullscreen takes the service's screen size, and a second press returns to the earlier
        // size.
        assertEquals(service.screenWidth to service.screenHeight, params.width to params.height)
        rule.onNodeWithContentDescription("Fullscreen").performClick()
        rule.waitForIdle()
        assertEquals(width to height, params.width to params.height)

        // Dragging the resize handle by 60 and 80 px grows both sides, and the new width is
        // written to the preferences at once.
        rule.onNodeWithContentDescription("Resize").performTouchInput { down(center); moveBy(Offset(60f, 80f)); up() }
        rule.waitForIdle()
        assertTrue(params.width > width && params.height > height)
        assertEquals(params.width, prefs.getInt("FLOATING_WINDOW_WIDTH", -1))

        val (x, y) = params.x to params.y
        val touch = shadowOf(service.composeView!!).onTouchListener
        fun send(action: Int, at: Float) = touch.onTouch(service.composeView!!,
            MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, at, at, 0))
        send(MotionEvent.ACTION_DOWN, 100f); send(MotionEvent.ACTION_MOVE, 50f); send(MotionEvent.ACTION_UP, 50f)
        // Down at 100 and up at 50 moves the window by -50 on both axes, clamped at 0. For
        // example, x 30 becomes 0 and x 80 becomes 30.
        assertEquals(maxOf(0, x - 50) to maxOf(0, y - 50), params.x to params.y)
        assertEquals(params.y, prefs.getInt("FLOATING_WINDOW_Y", -1))
        // A pinch's first finger lifts and the second moves on by 5 px: too little to drag.
        val before = params.x to params.y
        fun fingers(action: Int, vararg at: Float) = touch.onTouch(service.composeView!!, MotionEvent.obtain(0,
            SystemClock.uptimeMillis(), action, at.size, Array(at.size) { i -> MotionEvent.PointerProperties().apply { id = i } },
            Array(at.size) { i -> MotionEvent.PointerCoords().apply { this.x = at[i]; this.y = at[i] } }, 0, 0, 1f, 1f, 0, 0, 0, 0))
        send(MotionEvent.ACTION_DOWN, 100f)
        // The pointer index 1 is packed into the action bits, marking the second finger at 200 as
        // the one going down.
        fingers(MotionEvent.ACTION_POINTER_DOWN or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100f, 200f)
        fingers(MotionEvent.ACTION_POINTER_UP, 100f, 200f)
        send(MotionEvent.ACTION_MOVE, 205f); send(MotionEvent.ACTION_UP, 205f)
        assertEquals(before, params.x to params.y)
        // A touch outside the window minimizes it, and the icon tap then reopens it so the close
        // button can be reached.
        send(MotionEvent.ACTION_OUTSIDE, 0f)
        assertTrue(service.isMinimized.value)
        rule.onNodeWithContentDescription("App Icon").performClick()

        // The first node with this text is the window's own close button, which makes the service
        // stop itself.
        rule.onAllNodesWithText("\u2715")[0].performClick()
        assertTrue(shadowOf(service).isStoppedBySelf)
        // Robolectric only records stopSelf, so destroy is called to run the service's teardown.
        controller.destroy()
    }

    @Test
    @Config(qualifiers = "w400dp-h800dp")
    fun aWindowDestroyedWhileMinimizedKeepsItsSizeForTheNextStart() {
        prefs.edit().putInt("FLOATING_WINDOW_WIDTH", 320).putInt("FLOATING_WINDOW_HEIGHT", 560).commit()
        val controller = Robolectric.buildService(FloatingWindowService::class.java).create()
        rule.onNodeWithContentDescription("Minimize").performClick()
        rule.waitForIdle()
        controller.destroy()
        // The expanded 320 by 560 must stay saved, not the minimized width.
        assertEquals(320 to 560, prefs.getInt("FLOATING_WINDOW_WIDTH", -1) to prefs.getInt("FLOATING_WINDOW_HEIGHT", -1))
    }

    @Test
    @Config(qualifiers = "w400dp-h800dp")
    fun theWindowsOwnKeysTypeTheChosenLanguageAndReachEveryKeyInANarrowWindow() {
        // French, in a window 300 dp wide and of the default 300 dp height: the rows are wider and the
        // keyboard higher than the window has room for.
        prefs.edit().putString("SELECTED_LANGUAGE_CODE", "fr")
            .putInt("FLOATING_WINDOW_WIDTH", 300).putInt("FLOATING_WINDOW_HEIGHT", 300).commit()
        val controller = Robolectric.buildService(FloatingWindowService::class.java).create()
        rule.onNodeWithContentDescription("Keyboard").performClick()
        // The keys come before the count bubbles, which show "0" too. The digit row's last key
        // scrolls into reach: level 20.
        fun press(keys: String) = keys.forEach { rule.onAllNodesWithText("$it")[0].performScrollTo().performClick() }
        press("20")
        rule.waitUntil(10_000) { rule.onAllNodesWithText("MER", substring = true).fetchSemanticsNodes().isNotEmpty() }
        // Cleared, the query takes the letters of a French word.
        rule.onAllNodesWithText("\u2715")[1].performClick()
        press("TACH")
        rule.waitUntil(10_000) { rule.onAllNodesWithText("CHAT", substring = true).fetchSemanticsNodes().isNotEmpty() }
        controller.destroy()
    }

    /**
     * Resolves a Compose Multiplatform string resource synchronously, so a node can be matched by
     * its displayed text.
     */
    private fun label(res: org.jetbrains.compose.resources.StringResource) = runBlocking { getString(res) }

    /** The expanded window as the README's start command shows it: target/floating-window.png. */
    private fun picture(service: FloatingWindowService) {
        val view = service.composeView!!
        // coerceAtLeast(1) keeps createBitmap from receiving a zero size if the view has not been
        // laid out.
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // The path is relative to the working directory, and the target folder must already exist
        // for the stream to open.
        File("target/floating-window.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
