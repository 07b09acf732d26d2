/*
 * Download state carrying live progress for one language: its stage, overall and current-file
 * progress, byte counts and speed, all printed by toString under the name Downloading.
 */
package app.download

data class DownloadingState(
    val stage: DownloadStage,
    val overallProgress: Float,
    val currentFileProgress: Float,
    val downloadedBytes: Long,
    val totalBytes: Long,
    val downloadSpeed: Long,
    val language: String,
) : DownloadState() {
    override fun toString(): String =
        "Downloading(stage=$stage, overallProgress=$overallProgress, currentFileProgress=$currentFileProgress, " +
            "downloadedBytes=$downloadedBytes, totalBytes=$totalBytes, " +
            "downloadSpeed=$downloadSpeed, language=$language)"
}
