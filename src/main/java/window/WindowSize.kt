package window

/**
 * A window's start size in pixels with the bounds a resize keeps to.
 */
data class WindowSize(
    val width: Int,
    val height: Int,
    val minWidth: Int,
    val minHeight: Int,
    val maxWidth: Int,
    val maxHeight: Int,
)
