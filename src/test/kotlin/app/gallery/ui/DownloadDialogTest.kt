/*
 * Renders ImageDownloadDialogContent bound to the manager's stateFlow and walks it from the
 * no-Wi-Fi notice to a finished download. Fields initialize in order, so the server is started and
 * images.baseUrl is set before the AppContainer is built. tearDown stops the server and clears the
 * property, so later tests do not see it. Wi-Fi is switched on midway through the shadowed
 * ConnectivityManager, so the same checkAndPrompt call shows a prompt the second time.
 */
package app.gallery.ui

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.cache.ActionInvoker
import app.download.IdleState
import app.theme.HostedComposeRule
import di.AppContainer
import imageserver.ImageServer
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(RobolectricTestRunner::class)
class DownloadDialogTest {
    @get:Rule
    val rule = HostedComposeRule()
    private val server = ImageServer(0, File("stubs/imageserver/files")).also {
        System.setProperty("images.baseUrl", it.baseUrl())
    }
    private val manager = AppContainer(ApplicationProvider.getApplicationContext()).imageDownloadManager

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty("images.baseUrl")
    }

    @Test
    fun noWifiThenPromptDownloadsAndCompletes() {
        rule.setContent {
            val state by manager.stateFlow.collectAsState()
            // Both close callbacks run the same ActionInvoker action, which returns the manager to
            // IdleState, as the later checks show.
            val close = { ActionInvoker(manager, 2).invoke(); Unit }
            // Start and retry both begin the German download.
            ImageDownloadDialogContent(state, { manager.startDownload("de") }, close, close, { manager.startDownload("de") }, 0)(Unit)
        }
        manager.checkAndPrompt("de")
        rule.onNodeWithText("No Wi-Fi available").assertExists()
        rule.onNodeWithText("OK").performClick()
        assertEquals(IdleState, manager.stateFlow.value)

        val cm = manager.appContext.getSystemService(ConnectivityManager::class.java)!!
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        // Gives the active network a Wi-Fi transport, the condition that decides between the
        // no-Wi-Fi notice and the prompt.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
        // runOnIdle calls checkAndPrompt on the main thread once composition is idle, so the
        // prompt is drawn from the new state.
        rule.runOnIdle { manager.checkAndPrompt("de") }
        rule.onNodeWithText("Download pictures").assertExists()
        rule.onNodeWithText("Download").performClick()
        rule.waitUntil(10_000) { rule.onAllNodesWithText("Download complete").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("OK").performClick()
        assertEquals(IdleState, manager.stateFlow.value)
    }
}
