/*
 * Ties each native ad slot to its ad unit id; the constant's name also starts the slot's cache
 * key.
 */
package app.ads

/**
 * Where a native ad slot sits, with the ad unit it loads from.
 */
enum class AdPlacement(val adUnitId: String) {
    SETTINGS("ca-app-pub-0000000000000000/0000000001"),
    WORD_LIST("ca-app-pub-0000000000000000/0000000002"),
    GALLERY("ca-app-pub-0000000000000000/0000000003"),
}
