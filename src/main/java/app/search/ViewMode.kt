package app.search

/**
 * How the result list shows its words.
 */
enum class ViewMode { LEVEL_WITH_IMAGE }
