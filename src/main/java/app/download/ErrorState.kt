package app.download

/**
 * ImageDownloadManager builds this from an exception message, or "Unknown error" when there is
 * none.
 */
data class ErrorState(val message: String) : DownloadState() {
    override fun toString(): String = "Error(message=$message)"
}
