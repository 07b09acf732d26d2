/*
 * Checks that PuzzleImage shows a picture fetched from the local image server, and another read
 * from a downloaded pack after the server is gone. Pictures decode off the main thread. Each test
 * therefore waits up to 10 s for the node whose content description is Puzzle followed by the id.
 */
package app.gallery.ui

import android.graphics.ImageDecoder
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.test.core.app.ApplicationProvider
import app.download.CompletedState
import app.theme.HostedComposeRule
import app.theme.startImageServer
import app.theme.stopImageServer
import di.AppContainer
import java.io.File
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PuzzleImageTest {
    @get:Rule
    val rule = HostedComposeRule()
    private val server = startImageServer().also {
        // Loads the native decoder on the main thread before the pictures decode on a worker.
        ImageDecoder.decodeBitmap(ImageDecoder.createSource(File("stubs/imageserver/files/de/1001.webp")))
    }

    @After
    fun tearDown() {
        stopImageServer(server)
    }

    private fun awaitPicture(id: Int) = rule.waitUntil(10_000) {
        rule.onAllNodesWithContentDescription("Puzzle $id").fetchSemanticsNodes().isNotEmpty()
    }

    @Test
    fun loadsFromTheServer() {
        rule.setContent {
            PuzzleImage(1001, "de", 64f, 10f)
            // One German and one English id, so the pictures of both languages are fetched.
            PuzzleImage(1502, "en", 64f, 10f)
        }
        awaitPicture(1001)
        awaitPicture(1502)
    }

    @Test
    fun readsTheDownloadedPackFromTheDevice() {
        val manager = AppContainer(ApplicationProvider.getApplicationContext()).imageDownloadManager
        manager.startDownload("de")
        rule.waitUntil(10_000) { manager.stateFlow.value is CompletedState }
        // Stopping the server before composing means 1002 has to come from the pack the download
        // stored.
        server.stop()
        rule.setContent { PuzzleImage(1002, "de", 64f, 10f) }
        awaitPicture(1002)
    }
}
