package app.download

import android.content.Context
import android.util.Log
import androidx.core.content.edit
import app.settings.SettingsStore
import java.io.File
import java.io.FileOutputStream
import java.util.zip.ZipInputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

// This class is responsible for managing the download of images.
// It handles the creation of download jobs, and the updating of the download state.
// Provides a flow of [DownloadState] to allow the UI to react to state changes.
// It also manages a queue of languages to be downloaded.
class ImageDownloadManager(
    context: Context,
    internal val settingsRepository: SettingsStore
) : DownloadController {
    // Context used for system services
    internal val appContext: Context = context

    @JvmField
    val stateFlow = MutableStateFlow<DownloadState>(IdleState)
    
    // State flow that the UI can observe
    val downloadState: StateFlow<DownloadState> = stateFlow.asStateFlow()
    
    /**
     * SupervisorJob keeps the scope alive after a failed download job, so later startDownload
     * calls can still launch new jobs.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    private var downloadJob: Job? = null
    
    // Track languages user has skipped to prevent repeated prompts
    private val skippedLanguages = mutableSetOf<String>()

    // Queue for pending downloads
    internal val downloadQueue = mutableListOf<String>()
    /**
     * True from startDownload until the download ends or cancelDownload runs; while true,
     * checkAndPrompt queues languages instead of prompting.
     */
    internal var isDownloading = false
    private var currentLanguage = ""

    // Download metrics
    internal var startTimeMillis = 0L
    internal var downloadedBytes = 0L
    internal var downloadSpeed = 0L

    /**
     * Checks run in this order: already downloaded, skipped, download in progress, WiFi, prompt.
     * The early exits reset to Idle only when no download is running, so they never overwrite the
     * state of a running download.
     */
    override fun checkAndPrompt(language: String) {
        Log.d("ImageDownloadManager", "checkAndPrompt called for language: $language")
        
        // Check if already downloaded for this language
        val downloadedLanguages = settingsRepository.loadDownloadedLanguages()
        Log.d("ImageDownloadManager", "Downloaded languages: $downloadedLanguages")
        
        if (downloadedLanguages.contains(language)) {
            // Already downloaded, no need to prompt
            Log.d("ImageDownloadManager", "Already downloaded for $language, skipping")
            if (!isDownloading) stateFlow.value = IdleState
            return
        }
        
        // Don't re-prompt for languages user has already skipped this session
        if (skippedLanguages.contains(language)) {
            Log.d("ImageDownloadManager", "User has skipped download for $language this session, returning Idle")
            if (!isDownloading) stateFlow.value = IdleState
            return
        }

        if (isDownloading) {
            // Already downloading, check if we should queue this one
             if (!downloadQueue.contains(language) && language != currentLanguage) {
                 Log.d("ImageDownloadManager", "Download in progress, queueing $language")
                 downloadQueue.add(language)
             }
             return
        }
        
        stateFlow.value = CheckingState
        // Set before the WiFi check, so it holds the prompted language even when NoWifi returns
        // early.
        currentLanguage = language // Set this so queue logic refers to it
        
        // Check WiFi connectivity
        val connectivityManager = appContext.getSystemService(android.content.Context.CONNECTIVITY_SERVICE) as android.net.ConnectivityManager
        val activeNetwork = connectivityManager.activeNetwork
        val capabilities = activeNetwork?.let { connectivityManager.getNetworkCapabilities(it) }
        // No active network, no capabilities or a non-WiFi transport all count as no WiFi, so
        // mobile data leads to NoWifiState.
        val hasWifi = capabilities?.hasTransport(android.net.NetworkCapabilities.TRANSPORT_WIFI) ?: false
        
        Log.d("ImageDownloadManager", "WiFi connected: $hasWifi")

        if (!hasWifi) {
            // No WiFi
            Log.d("ImageDownloadManager", "No WiFi, showing NoWifi state")
            stateFlow.value = NoWifiState
            return
        }

        // Check if commons download needed
        val hasDownloadedCommons = settingsRepository.prefs.getBoolean("COMMONS_DOWNLOADED", false)
        // Estimate in MB: 150 while the commons flag is unset, 80 once any download has completed
        // and set it.
        val estimatedSize = if (!hasDownloadedCommons) 150 else 80
        Log.d("ImageDownloadManager", "Needs commons download: ${!hasDownloadedCommons}")
        
        Log.d("ImageDownloadManager", "Showing Prompt for language: $language, needsCommons: ${!hasDownloadedCommons}")
        stateFlow.value = PromptState(language, estimatedSize, !hasDownloadedCommons)
        return
    }

    /**
     * Cancels any previous job first, so only one job updates the state at a time.
     */
    override fun startDownload(language: String) {
        downloadJob?.cancel()
        currentLanguage = language
        isDownloading = true
        
        startTimeMillis = System.currentTimeMillis()
        downloadedBytes = 0L
        downloadSpeed = 0L

        // The task publishes the progress, saves the language and starts the next queued one.
        downloadJob = scope.launch {
            DownloadLanguageTask(language, this@ImageDownloadManager).run(this)
        }
    }

    private fun processNextQueue() {
        if (downloadQueue.isNotEmpty()) {
            // First in, first out: the earliest queued language is checked next.
            val next = downloadQueue.removeFirst()
            Log.d("ImageDownloadManager", "Processing next queued download: $next")
            // Cleared first, so checkAndPrompt prompts for the language instead of queueing it again.
            isDownloading = false
            stateFlow.value = IdleState // Reset state to allow prompt/check again
            checkAndPrompt(next)
        } else {
            Log.d("ImageDownloadManager", "Queue empty, going Idle")
            isDownloading = false
            stateFlow.value = IdleState
        }
    }

    override fun cancelDownload() {
        Log.d("ImageDownloadManager", "Cancelling download, clearing queue")
        downloadJob?.cancel()
        downloadJob = null
        isDownloading = false
        // Without clearing, a finished job's processNextQueue would move on to queued languages
        // after the cancel.
        downloadQueue.clear() // Stop cascade
        stateFlow.value = IdleState
    }
    
    internal fun extractZip(bundle: File, targetDir: File) {
        targetDir.mkdirs()
        Log.d("ImageDownloadManager", "Extracting to: ${targetDir.absolutePath}")
        var count = 0
        ZipInputStream(bundle.inputStream().buffered()).use { zipIn ->
            var entry: java.util.zip.ZipEntry? = zipIn.nextEntry
            while (entry != null) {
                Log.d("ImageDownloadManager", "ZIP entry: ${entry.name}, isDir=${entry.isDirectory}")
                if (!entry.isDirectory) {
                    // Strip the leading directory from the entry path
                    var entryName = entry.name
                    // Drops the first path segment: "pack/img/a.png" becomes "img/a.png"; a name
                    // without a slash is kept as is.
                    val firstSlash = entryName.indexOf("/")
                    if (firstSlash != -1) {
                        entryName = entryName.substring(firstSlash + 1)
                    }
                    val outFile = File(targetDir, entryName)
                    // Skip entries that would be written outside the target directory
                    if (outFile.canonicalPath.startsWith(targetDir.canonicalPath + File.separator)) {
                        Log.d("ImageDownloadManager", "Extracting: ${entry.name} -> ${outFile.absolutePath}")
                        outFile.parentFile?.mkdirs()
                        FileOutputStream(outFile).use { output ->
                            zipIn.copyTo(output)
                        }
                        Log.d("ImageDownloadManager", "Extracted file size: ${outFile.length()} bytes")
                        count++
                        if (count % 100 == 0) {
                            Log.d("ImageDownloadManager", "Extracted $count files...")
                        }
                    }
                }
                // Closes the current entry before reading the next one.
                zipIn.closeEntry()
                entry = zipIn.nextEntry
            }
        }
        Log.d("ImageDownloadManager", "Total extracted: $count files to ${targetDir.absolutePath}")
        // Verify extraction
        val extractedFiles = targetDir.listFiles()
        Log.d("ImageDownloadManager", "Files in target dir: ${extractedFiles?.size ?: 0}")
        extractedFiles?.take(5)?.forEach { f ->
            Log.d("ImageDownloadManager", "  - ${f.name} (${f.length()} bytes)")
        }
    }

    companion object
}
