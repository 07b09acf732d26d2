/*
 * The three phase values that a running pack download can report.
 */
package app.download

/**
 * Phase of a running pack download: the commons pack, the language's pack, or unzipping either.
 */
enum class DownloadStage {
    COMMONS,
    LANGUAGE,
    EXTRACTING
}
