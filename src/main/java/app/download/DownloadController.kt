/*
 * Declares the download operations; all but cancel take the language as a string.
 */
package app.download

/**
 * Starts, offers and cancels the download of a language's image pack; ImageDownloadManager is
 * the implementation.
 */
interface DownloadController {
    fun checkAndPrompt(language: String)

    fun startDownload(language: String)

    fun cancelDownload()
}
