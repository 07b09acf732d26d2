/*
 * Describes one floating view: the view to show, its start size and position, its tag, its touch
 * toggles and a touch tolerance in pixels. Every field except customView has a default, and all
 * fields stay mutable.
 */
package li.ulas.standout

import android.view.View
import androidx.annotation.Keep
import window.DefaultSizes
import window.WindowSize

@Keep data class DefaultConfig(
    var customView : View,  // Must provide
    var size : WindowSize = DEFAULT_SIZE, // Defaults
    var floatViewTag: String ="tag_default_float_view",
    var x: Int = DEFAULT_EDGE_MARGIN,
    var y: Int = DEFAULT_EDGE_MARGIN,
    var enableDrag: Boolean = true,
    var useWindowDecoration: Boolean = true,
    var enablePinchResize: Boolean = true,
    var enableMoveOnBodyTouch: Boolean = true,

    var bringToFrontOnTouch: Boolean = true,

    var touchToleranceInPx: Int = TOUCH_TOLERANCE_IN_PX
) {

    // Defaults
    companion object {
        const val DEFAULT_FLOAT_VIEW_TAG = "tag_default_float_view"
        /**
         * Used as the starting value for both x and y.
         */
        const val DEFAULT_EDGE_MARGIN = 0
        const val TOUCH_TOLERANCE_IN_PX = 8
            // Initial size: the default width and 65% of the default height
        private val DEFAULT_START_WIDTH = DefaultSizes.defaultSize().width
        /**
         * toInt() truncates toward zero, so a default height of 999 gives 649.35 and then 649.
         */
        private val DEFAULT_START_HEIGHT: Int =
            (DefaultSizes.defaultSize().height * (0.65)).toInt()
            // Start size with the default minimum and maximum sizes
        private val DEFAULT_SIZE : WindowSize = DefaultSizes.defaultSize().let {
            // Only the start width and height differ from the default size, and the min and max
            // bounds are copied through unchanged.
            WindowSize(DEFAULT_START_WIDTH,
                DEFAULT_START_HEIGHT,
                it.minWidth,
                it.minHeight,
                it.maxWidth,
                it.maxHeight)
        }
    }
}
