package app.subscription

/**
 * A premium product as the paywall shows it.
 */
data class GalleryItem(
    val productId: String,
    val title: String,
    val description: String,
    val price: String,
    val isLifetime: Boolean,
)
