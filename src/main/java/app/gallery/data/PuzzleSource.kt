/*
 * Returns either a File or a URL String as the picture's model, so callers must accept both.
 */
package app.gallery.data

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import app.download.ImageServer
import java.io.File

/**
 * Where a puzzle's picture comes from: the file of a downloaded image pack when there is one
 * (filesDir/images/<language>/ or filesDir/images/common/, as DownloadLanguageTask unpacks them),
 * else the image server's URL as a String.
 */
@Composable
fun puzzleSource(puzzleId: Int, language: String): Any {
    val filesDir = LocalContext.current.filesDir
    // The language folder is tried before common; e.g. puzzle 12 in "de" checks images/de/12.webp,
    // then images/common/12.webp, and otherwise falls back to the URL.
    return listOf(language, "common").map { File(filesDir, "images/$it/$puzzleId.webp") }.firstOrNull { it.isFile }
        ?: "${ImageServer.baseUrl}/api/v1/images/$language/$puzzleId.webp"
}
