/*
 * A gallery item holding one puzzle's id, solution, optional level and index.
 */
package app.gallery.ui

data class Image(
    val puzzleId: Int,
    val solution: String,
    val level: String?,
    val originalIndex: Int
) : GalleryItem()
