package app.gallery.ui

/**
 * One page of the image overlay's pager: a puzzle's picture ([Image]) or a native ad.
 */
sealed class GalleryItem {
    /** The [index]-th ad of the overlay, counted from 0. */
    data class NativeAd(val index: Int) : GalleryItem()
}
