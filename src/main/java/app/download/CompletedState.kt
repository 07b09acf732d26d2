/*
 * Download state for a finished language pack, with its size in megabytes.
 */
package app.download

data class CompletedState(
    val language: String,
    val totalSizeMB: Int
) : DownloadState() {
    override fun toString(): String = "Completed(language=$language, totalSizeMB=$totalSizeMB)"
}
