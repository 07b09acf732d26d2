package window

/**
 * The registry the service exposes; the windows themselves are kept in WindowMap.
 */
object WindowRegistry
