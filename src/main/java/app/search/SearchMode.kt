package app.search

/**
 * LETTERS searches the words buildable from the query's letters, LEVEL the words of a level number.
 */
enum class SearchMode { LETTERS, LEVEL }
