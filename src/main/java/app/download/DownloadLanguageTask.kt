/*
 * Downloads a language's image data in two phases, first a shared commons archive at most once per
 * install and then the language's own archive. Each phase fetches a ZIP through ZipDownloadTask on
 * the IO dispatcher, extracts it under filesDir/images and deletes the cached file. Progress goes
 * to the manager's stateFlow. The fields totalBytes, startProgress and progressSpan carry the byte
 * offset and progress window from the commons phase into the language phase. On success the
 * language is added to the stored set, and the next queued language is started or completion is
 * published.
 */
package app.download

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import java.io.File

/**
 * Orchestrates the two-phase download of a language's image data:
 *
 * 1. **Commons** – downloads and extracts the commons ZIP (skipped if already present).
 * 2. **Language** – downloads and extracts the language-specific ZIP.
 *
 * Progress and high-level state are published to [ImageDownloadManager]'s `stateFlow`.
 * HTTP I/O is handled by [ZipDownloadTask].
 *
 * @param language The language code to download.
 */
class DownloadLanguageTask(
    private val language: String,
    private val manager: ImageDownloadManager
) {
    /** Cumulative bytes downloaded across all steps, used for progress accounting. */
    private var totalBytes: Long = 0L

    /** Progress fraction at the start of the current download step (0.0–1.0). */
    private var startProgress = 0f

    /** Fraction of the overall progress covered by the language download step. */
    private var progressSpan = 0f

    /**
     * Runs the full download pipeline.
     *
     * @param scope Coroutine scope used to check for cancellation.
     */
    suspend fun run(scope: CoroutineScope) {
        // Everything runs inside one try, so any thrown failure ends in the catch below, which
        // clears manager.isDownloading.
        try {
            Log.d("ImageDownloadManager", "Starting ZIP download for language: $language")

            val settings = manager.settingsRepository
            // --- Step 1: Download commons.zip (skipped if already present) ---
            val commonsDownloaded = settings.prefs.getBoolean("COMMONS_DOWNLOADED", false)

            // This flag is read once and also picks the progress window for step 2, so it reflects
            // whether commons was fetched during this run.
            if (!commonsDownloaded) {
                Log.d("ImageDownloadManager", "Downloading commons.zip (first time)")
                manager.stateFlow.value = DownloadingState(
                    stage = DownloadStage.COMMONS,
                    overallProgress = 0.0f,
                    currentFileProgress = 0.0f,
                    downloadedBytes = 0,
                    totalBytes = 0,
                    downloadSpeed = 0L,
                    language = language
                )

                val commonsUrl = "${ImageServer.baseUrl}/api/v1/images/zip/commons"
                Log.d("ImageDownloadManager", "Commons ZIP URL: $commonsUrl")

                val commonsZip = withContext(Dispatchers.IO) {
                    // Commons fills the 0.0–0.4 slice of overall progress, with offset 0 because
                    // no bytes precede it.
                    ZipDownloadTask(
                        url = commonsUrl,
                        manager = manager,
                        fileName = "common",
                        startProgress = 0f,
                        progressSpan = 0.4f,
                        stage = DownloadStage.COMMONS,
                        offset = 0,
                        language = language
                    ).download(this)
                }

                // A null result covers an HTTP error, an exception, or cancellation inside
                // ZipDownloadTask. If the scope is inactive, the method returns silently;
                // otherwise it publishes an error.
                if (commonsZip == null || !scope.isActive) {
                    if (scope.isActive) {
                        manager.stateFlow.value =
                            ErrorState("Commons Download fehlgeschlagen")
                    }
                    return
                }
                // This running total becomes the byte offset for the language download, so its
                // reported byte counts continue from here.
                totalBytes += commonsZip.first.length()

                Log.d("ImageDownloadManager", "Extracting commons.zip...")
                manager.stateFlow.value = DownloadingState(
                    stage = DownloadStage.EXTRACTING,
                    overallProgress = 0.4f,
                    currentFileProgress = 0f,
                    downloadedBytes = totalBytes,
                    totalBytes = 0,
                    downloadSpeed = 0L,
                    language = language
                )

                val commonDir = File(manager.appContext.filesDir, "images/common")
                commonDir.mkdirs()

                // Extraction runs before the flag is set, so a failed extraction leaves
                // COMMONS_DOWNLOADED false and commons is fetched again on the next run.
                manager.extractZip(commonsZip.first, commonDir)
                commonsZip.first.delete()

                // Mark commons as downloaded
                settings.prefs.edit()
                    .putBoolean("COMMONS_DOWNLOADED", true)
                    .apply()

                Log.d("ImageDownloadManager", "Commons download complete")
            } else {
                Log.d("ImageDownloadManager", "Commons already downloaded, skipping")
            }

            // --- Step 2: Download language-specific ZIP ---
            startProgress = if (!commonsDownloaded) 0.45f else 0.0f
            // With a fresh install the language download maps to 0.45 + fraction × 0.45, ending at
            // 0.90. The 0.4–0.45 gap covers commons extraction. If commons is already present it
            // maps to 0.0–0.9. Both paths end at 0.9, where the extraction state takes over.
            progressSpan = if (!commonsDownloaded) 0.45f else 0.9f

            manager.stateFlow.value = DownloadingState(
                stage = DownloadStage.LANGUAGE,
                overallProgress = startProgress,
                currentFileProgress = 0.0f,
                downloadedBytes = totalBytes,
                totalBytes = 0,
                downloadSpeed = 0L,
                language = language
            )

            val languageUrl = "${ImageServer.baseUrl}/api/v1/images/zip/$language"
            Log.d("ImageDownloadManager", "Language ZIP URL: $languageUrl")

            val languageZip = withContext(Dispatchers.IO) {
                // The offset makes the reported downloadedBytes and totalBytes include the commons
                // bytes already counted.
                ZipDownloadTask(
                    url = languageUrl,
                    manager = manager,
                    fileName = language,
                    startProgress = startProgress,
                    progressSpan = progressSpan,
                    stage = DownloadStage.LANGUAGE,
                    offset = totalBytes,
                    language = language
                ).download(this)
            }

            // This follows the same cancellation-versus-failure rule as the commons step.
            if (languageZip == null || !scope.isActive) {
                if (scope.isActive) {
                    manager.stateFlow.value =
                        ErrorState("Download fehlgeschlagen")
                }
                return
            }
            totalBytes += languageZip.first.length()

            Log.d("ImageDownloadManager", "Extracting $language.zip...")
            // Both archive sizes are known at this point, so totalBytes is reported equal to
            // downloadedBytes.
            manager.stateFlow.value = DownloadingState(
                stage = DownloadStage.EXTRACTING,
                overallProgress = 0.9f,
                currentFileProgress = 0f,
                downloadedBytes = totalBytes,
                totalBytes = totalBytes,
                downloadSpeed = 0L,
                language = language
            )

            val languageDir = File(manager.appContext.filesDir, "images/$language")
            languageDir.mkdirs()

            // The language is recorded only after extraction returns, so an extraction exception
            // leaves it unmarked.
            manager.extractZip(languageZip.first, languageDir)
            languageZip.first.delete()
            Log.d("ImageDownloadManager", "ZIP file deleted, extraction complete")

            // Mark language as downloaded
            val downloadedLanguages = settings.loadDownloadedLanguages().toMutableSet()
            // Adding to a set means that downloading the same language again stores it only once.
            downloadedLanguages.add(language)
            settings.prefs.edit()
                .putString(
                    "IMAGES_DOWNLOADED_LANGUAGES",
                    Json.encodeToString(downloadedLanguages)
                )
                .apply()

            Log.d("ImageDownloadManager", "Download complete for $language")

            // Process queue if there are waiting downloads
            manager.isDownloading = false
            // isDownloading is cleared before the next queued download is started.
            if (manager.downloadQueue.isNotEmpty()) {
                // The queue is served first-in, first-out.
                val nextLanguage = manager.downloadQueue.removeAt(0)
                Log.d("ImageDownloadManager", "Processing queued download for: $nextLanguage")
                manager.startDownload(nextLanguage)
            } else {
                // Completion is published only when nothing is queued. The size uses integer
                // division, so 5.9 MiB reports 5 and anything under 1 MiB reports 0.
                manager.stateFlow.value = CompletedState(
                    language = language,
                    totalSizeMB = (totalBytes / (1024 * 1024)).toInt()
                )
            }

        } catch (e: Exception) {
            Log.e("ImageDownloadManager", "Download error", e)
            manager.isDownloading = false
            // Coroutine cancellation exceptions also land in this catch. Because the scope is then
            // inactive, no error state is published for them.
            if (scope.isActive) {
                manager.stateFlow.value =
                    ErrorState(e.message ?: "Download fehlgeschlagen")
            }
        }
    }
}
