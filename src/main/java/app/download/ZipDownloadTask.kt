package app.download

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL

/**
 * Downloads a ZIP file from a URL and reports byte-level progress.
 *
 * @param url            Download URL
 * @param manager        Reference for updating download speed metrics and progress
 * @param fileName       Name used in cache directory
 * @param startProgress  Overall progress fraction (0–1) at the start of this download
 * @param progressSpan   Fraction of overall progress this download represents
 * @param stage          Stage label reported in progress callbacks
 * @param offset         Bytes already downloaded in previous steps
 * @param language       Language code forwarded in progress callbacks
 * @return the downloaded file paired with its byte count on success, `null` on error
 */
class ZipDownloadTask(
    private val url: String,
    private val manager: ImageDownloadManager,
    private val fileName: String,
    private val startProgress: Float,
    private val progressSpan: Float,
    private val stage: DownloadStage,
    private val offset: Long,
    private val language: String
) {
    /**
     * Returns null on a non-200 response, on any exception, or when cancellation is seen between
     * reads. In every case the finally block disconnects.
     */
    suspend fun download(scope: CoroutineScope): Pair<File, Long>? {
        var connection: HttpURLConnection? = null
        return try {
            connection = URL(url).openConnection() as HttpURLConnection
            connection.requestMethod = "GET"
            connection.setRequestProperty("X-Mobile-App-Secret", "YOUR_MOBILE_APP_SECRET")
            connection.connectTimeout = 60000
            connection.readTimeout = 300000

            val responseCode = connection.responseCode
            Log.d("ImageDownloadManager", "ZIP download response code: $responseCode")

            if (responseCode == HttpURLConnection.HTTP_OK) {
                // contentLength is -1 when the server sends no length. Then fileSize <= 0,
                // per-file progress stays 0 and the reported total is 0.
                val fileSize = connection.contentLength.toLong()
                Log.d("ImageDownloadManager", "Content length: $fileSize bytes")

                val zipFile = File(manager.appContext.cacheDir, "images_${fileName}.zip")
                val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
                var downloaded = 0L

                // Resets the speed window so the first sample measures only this file's bytes.
                manager.startTimeMillis = System.currentTimeMillis()
                manager.downloadedBytes = 0L

                connection.inputStream.use { input ->
                    FileOutputStream(zipFile).use { output ->
                        var bytes: Int
                        while (input.read(buffer).also { bytes = it } != -1) {
                            if (!scope.isActive) {
                                zipFile.delete()
                                // This returns from download() itself. The use blocks still close
                                // both streams, and finally still disconnects.
                                return null
                            }

                            output.write(buffer, 0, bytes)
                            downloaded += bytes

                            // Recompute the download speed (bytes per second) at most every 500 ms
                            val currentTime = System.currentTimeMillis()
                            val elapsed = currentTime - manager.startTimeMillis
                            if (elapsed >= 500) {
                                // Bytes since the last sample, scaled to per second. For example,
                                // 400,000 bytes in 800 ms gives 1000 * 400000 / 800 = 500,000 B/s.
                                // Multiplying first keeps precision in the integer division.
                                manager.downloadSpeed = 1000 * (downloaded - manager.downloadedBytes) / elapsed
                                manager.startTimeMillis = currentTime
                                manager.downloadedBytes = downloaded
                            }

                            // Maps this file into its slice of overall progress. With start 0,
                            // span 0.4 and half the file read, overall is 0 + 0.5 * 0.4 = 0.2.
                            val taskProgress = if (fileSize > 0) downloaded.toFloat() / fileSize else 0f
                            val overallProgress = startProgress + taskProgress * progressSpan

                            manager.stateFlow.value = DownloadingState(
                                stage = stage,
                                overallProgress = overallProgress.coerceIn(0f, 1f),
                                currentFileProgress = taskProgress.coerceIn(0f, 1f),
                                downloadedBytes = offset + downloaded,
                                totalBytes = if (fileSize > 0) offset + fileSize else 0L,
                                downloadSpeed = manager.downloadSpeed,
                                language = language
                            )
                        }
                    }
                }

                Log.d("ImageDownloadManager", "ZIP file downloaded: ${zipFile.length()} bytes")
                // Pairs the file with the bytes counted in the loop, not with the file length.
                Pair(zipFile, downloaded)
            } else {
                Log.e("ImageDownloadManager", "HTTP error: $responseCode")
                null
            }
        } catch (e: Exception) {
            Log.e("ImageDownloadManager", "Error downloading ZIP", e)
            null
        } finally {
            connection?.disconnect()
        }
    }
}
