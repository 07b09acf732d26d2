/*
 * Resolves the image server's base address on every read, so a property set while the app runs
 * takes effect on the next URL.
 */
package app.download

/**
 * The one setting for the image server's address. The system property "images.baseUrl" points a
 * run or test at another host; without it the app uses its own server.
 */
object ImageServer {
    val baseUrl: String
        get() = System.getProperty("images.baseUrl") ?: "https://images.example"
}
