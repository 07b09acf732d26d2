/*
 * Runs ImageDownloadManager from a fresh AppContainer against a local image server. The tests
 * cover the Wi-Fi check and prompt, the download, extraction and storing, a server error and a
 * cancel. A coroutine on Dispatchers.Unconfined collects stateFlow into states and calls the
 * swappable onState hook, so a test can react to a state while the download runs. The download
 * runs on its own, so tests poll with awaitState. tearDown cancels the collector and stops the
 * server, because each test instance starts its own.
 */
package app.download

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.cache.ActionInvoker
import app.theme.connectWifi
import app.theme.startImageServer
import app.theme.stopImageServer
import di.AppContainer
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ImageDownloadTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val server = startImageServer()
    private val manager = AppContainer(context).imageDownloadManager
    private val states = mutableListOf<DownloadState>()
    private val collector = CoroutineScope(Dispatchers.Unconfined)
    private var onState: (DownloadState) -> Unit = {}

    @Before
    fun setUp() {
        // Unconfined starts the collection at once in setUp, so states holds everything emitted
        // after the test begins.
        collector.launch { manager.stateFlow.collect { states.add(it); onState(it) } }
    }

    @After
    fun tearDown() {
        collector.cancel()
        stopImageServer(server)
    }

    private fun awaitState(done: (DownloadState) -> Boolean): DownloadState {
        // Polls up to 500 times at 10 ms, about 5 s in all, then fails with the last state seen.
        repeat(500) { if (done(manager.stateFlow.value)) return manager.stateFlow.value; Thread.sleep(10) }
        error("state stayed ${manager.stateFlow.value}")
    }

    @Test
    fun promptsOnWifiDownloadsBothPacksAndStoresThem() {
        connectWifi(context)
        manager.checkAndPrompt("de")
        assertEquals(PromptState("de", 150, true), manager.stateFlow.value)

        manager.startDownload("de")
        assertEquals(CompletedState("de", 0), awaitState { it is CompletedState || it is ErrorState })
        val progress = states.filterIsInstance<DownloadingState>()
        // Keeps a stage only where it differs from the one before. For example, COMMONS, COMMONS,
        // EXTRACTING, LANGUAGE, LANGUAGE, EXTRACTING collapses to the four stages expected.
        val stages = progress.map { it.stage }.filterIndexed { i, stage -> i == 0 || stage != progress[i - 1].stage }
        assertEquals(listOf(DownloadStage.COMMONS, DownloadStage.EXTRACTING, DownloadStage.LANGUAGE, DownloadStage.EXTRACTING), stages)
        assertTrue(progress.any { it.stage == DownloadStage.LANGUAGE && it.overallProgress > 0.45f && it.downloadedBytes > 0 })
        // Each pack lands in its own folder under filesDir/images: de for the language pack and
        // common for the shared pictures.
        assertTrue(File(context.filesDir, "images/de/1001.webp").isFile)
        assertTrue(File(context.filesDir, "images/common/1501.webp").isFile)
        assertEquals(setOf("de"), manager.settingsRepository.loadDownloadedLanguages())

        // Closing the dialog, then asking again: nothing more to offer for de, the next pack is smaller.
        ActionInvoker(manager, 2).invoke()
        manager.checkAndPrompt("de")
        assertEquals(IdleState, manager.stateFlow.value)
        manager.checkAndPrompt("en")
        assertEquals(PromptState("en", 80, false), manager.stateFlow.value)
    }

    @Test
    fun withoutWifiShowsNoWifi() {
        manager.checkAndPrompt("de")
        assertEquals(NoWifiState, manager.stateFlow.value)
    }

    @Test
    fun serverErrorEndsInErrorAndCancelReturnsToIdle() {
        // With COMMONS_DOWNLOADED already set, the run for xx ends in the error state carrying the
        // message checked here.
        manager.settingsRepository.prefs.edit().putBoolean("COMMONS_DOWNLOADED", true).commit()
        manager.startDownload("xx")
        assertEquals(ErrorState("Download fehlgeschlagen"), awaitState { it is ErrorState || it is CompletedState })

        // Cancel as soon as the download reports progress, as the progress indicator's tap does.
        onState = { if (it is DownloadingState) ActionInvoker(manager, 0).invoke() }
        manager.startDownload("de")
        // The 500 ms wait gives the cancelled run time to finish. After it, the de folder must be
        // gone and no language recorded as downloaded.
        Thread.sleep(500)
        assertEquals(IdleState, manager.stateFlow.value)
        assertFalse(File(context.filesDir, "images/de").exists())
        assertEquals(emptySet<String>(), manager.settingsRepository.loadDownloadedLanguages())
    }

    @Test
    fun extractZipCreatesTheFoldersOfNestedEntries() {
        val zip = File(context.cacheDir, "nested.zip")
        ZipOutputStream(zip.outputStream()).use {
            it.putNextEntry(ZipEntry("pack/img/a.webp")); it.write(byteArrayOf(1, 2)); it.closeEntry()
        }
        // The entry pack/img/a.webp lands at out/img/a.webp: its first path segment is dropped and
        // the img folder is created under the target.
        manager.extractZip(zip, File(context.filesDir, "out"))
        assertEquals(2L, File(context.filesDir, "out/img/a.webp").length())
    }
}
