/*
 * Raw screen coordinates held as Ints; moved starts false.
 */
package window

/**
 * The last and the starting raw touch point of a window, and whether the touch has become a drag.
 */
class TouchInfo {
    var x = 0
    var y = 0
    var startX = 0
    var startY = 0
    var moved = false
}
