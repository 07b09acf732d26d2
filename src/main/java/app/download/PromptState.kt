/*
 * Download state asking to confirm a language download; ImageDownloadManager sets the size to 150
 * when commons are still needed, else 80.
 */
package app.download

data class PromptState(val language: String, val estimatedSizeMB: Int, val needsCommons: Boolean) : DownloadState() {
    override fun hashCode(): Int =
        (needsCommons.hashCode() * 31 + language.hashCode()) * 31 + estimatedSizeMB.hashCode()

    override fun toString(): String =
        "Prompt(needsCommons=$needsCommons, language=$language, estimatedSizeMB=$estimatedSizeMB)"
}
