/*
 * A single process-wide map; LinkedHashMap keeps the windows in insertion order.
 */
package window

/**
 * The windows that StandOutService shows, by tag.
 */
object WindowMap {
    val windowMap: MutableMap<String, StandOutWindow> = LinkedHashMap()
}
