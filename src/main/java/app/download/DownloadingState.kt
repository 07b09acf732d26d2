package app.download

data class DownloadingState(
    val phase: DownloadStage,
    val progress: Float,
    val phaseProgress: Float,
    val downloadedBytes: Long,
    val totalBytes: Long,
    val speedBytesPerSec: Long,
    val language: String,
) : DownloadState() {
    /**
     * Prints the short name "Downloading(...)" instead of the generated "DownloadingState(...)",
     * listing every field.
     */
    override fun toString(): String =
        "Downloading(phase=$phase, progress=$progress, phaseProgress=$phaseProgress, " +
            "downloadedBytes=$downloadedBytes, totalBytes=$totalBytes, " +
            "speedBytesPerSec=$speedBytesPerSec, language=$language)"
}
