/*
 * Each constant is a distinct single bit, so any mix of them fits in one Int and each is tested
 * with a bitwise and.
 */
package flags

/**
 * Bits of StandOutWindow.flags that StandOutService tests when a window is touched or focused.
 */
object WindowFlags {
    const val BRING_TO_FRONT_ON_TOUCH = 1
    const val BRING_TO_FRONT_ON_MULTI_TOUCH = 1 shl 1
    const val DRAG = 1 shl 2
    const val FOCUSABLE = 1 shl 3
}
