/*
 * Pages through ZoomableImageOverlay for three words. The pictures come from a local ImageServer
 * whose address is set as the images.baseUrl property. The overlay opens on the word whose
 * puzzleId matches the id passed in. It shows that word's position as n/total and its level, and
 * its close button calls the callback.
 */
package app.gallery.ui

import android.graphics.ImageDecoder
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeLeft
import app.theme.HostedComposeRule
import com.velviro.helper.vierbilder1wort.domain.VierBilder1WortWord
import imageserver.ImageServer
import java.io.File
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ZoomableImageOverlayTest {
    @get:Rule
    val rule = HostedComposeRule()
    private val server = ImageServer(0, File("stubs/imageserver/files")).also {
        System.setProperty("images.baseUrl", it.baseUrl())
        // Loads the native decoder on the main thread before the pictures decode on a worker.
        ImageDecoder.decodeBitmap(ImageDecoder.createSource(File("stubs/imageserver/files/de/1001.webp")))
    }

    @After
    fun tearDown() {
        // Clearing the property keeps this server's address out of later tests.
        server.stop()
        System.clearProperty("images.baseUrl")
    }

    @Test
    fun pagesThroughTheLevelsPictures() {
        // The pages follow the levels, not the list order: HAUS is level 1, BAUM level 2 and AUTO
        // level 3. So BAUM, with id 1002, shows as 2/3, and a swipe left leads to AUTO at 3/3.
        val words = listOf(
            VierBilder1WortWord("AUTO", levels = listOf(3), puzzleId = 1003),
            VierBilder1WortWord("HAUS", levels = listOf(1, 31), puzzleId = 1001),
            VierBilder1WortWord("BAUM", levels = listOf(2), puzzleId = 1002),
        )
        var closed = false
        // The callback only sets closed, which the last check reads.
        rule.setContent { ZoomableImageOverlay(words, 1002, "de", true) { closed = true } }
        rule.onNodeWithText("BAUM").assertExists()
        rule.onNodeWithText("2/3").assertExists()
        // Waits up to 10 s for the decoded picture, whose content description carries the puzzle
        // id.
        rule.waitUntil(10_000) { rule.onAllNodesWithContentDescription("Puzzle 1002").fetchSemanticsNodes().isNotEmpty() }

        rule.onRoot().performTouchInput { swipeLeft() }
        rule.onNodeWithText("AUTO").assertExists()
        rule.onNodeWithText("Level 3").assertExists()
        rule.onNodeWithText("3/3").assertExists()
        rule.waitUntil(10_000) { rule.onAllNodesWithContentDescription("Puzzle 1003").fetchSemanticsNodes().isNotEmpty() }

        rule.onNodeWithContentDescription("Schließen").performClick()
        assertTrue(closed)
    }
}
