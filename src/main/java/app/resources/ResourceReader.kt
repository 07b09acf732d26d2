/*
 * Loads a bundled resource whole as UTF-8 text on Dispatchers.IO, so callers may call it from the
 * main thread; use closes the stream even if reading throws.
 */
package app.resources

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Reads a text file shipped with the app (a Java resource at the root of the class path, such as
 * "words_de.json"). A missing file throws FileNotFoundException.
 */
class ResourceReader {
    suspend fun readText(path: String): String = withContext(Dispatchers.IO) {
        val stream = ResourceReader::class.java.classLoader?.getResourceAsStream(path)
            ?: throw java.io.FileNotFoundException(path)
        stream.bufferedReader(Charsets.UTF_8).use { it.readText() }
    }
}
