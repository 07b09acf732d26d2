package app.download

/**
 * DownloadLanguageTask builds this when a pack fails, with the exception's message or else a fixed
 * German text.
 */
data class ErrorState(val message: String) : DownloadState() {
    override fun toString(): String = "Error(message=$message)"
}
