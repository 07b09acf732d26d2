/*
 * Measures and lays out FlowLayout at a fixed width of 100 px and checks where children wrap. It
 * also checks the height each row takes and how children added with plain params or no params are
 * treated. A last test checks that FlowKeyboardViewLayout, bound to a TextView that is not an
 * EditText, leaves the view's touch handling to the view.
 */
package com.belsatro.lib.ui.flowlayout

import android.view.MotionEvent
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FlowLayoutTest {
    @Test
    fun wrapsChildrenThatDoNotFitIntoTheNextRow() {
        val flow = FlowLayout(ApplicationProvider.getApplicationContext())
        val children = List(3) { View(flow.context).also { flow.addView(it, FlowLayout.LayoutParams(40, 20)) } }
        // The width is EXACTLY 100 and the height UNSPECIFIED, so the measured height is the sum
        // of the row heights, not a given bound.
        flow.measure(MeasureSpec.makeMeasureSpec(100, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
        flow.layout(0, 0, 100, flow.measuredHeight)

        assertEquals(40, flow.measuredHeight)
        // Two 40 px children fit into 100, at 0 to 40 and 40 to 80; the third would end at 120, so
        // it starts a new row at left 0 and top 20, giving two rows of 20 and a height of 40.
        assertEquals(listOf(0, 40, 0), children.map { it.left })
        assertEquals(listOf(0, 0, 20), children.map { it.top })
    }

    @Test
    fun eachRowTakesItsOwnHeightAndAChildFillingTheWidthKeepsIt() {
        val flow = FlowLayout(ApplicationProvider.getApplicationContext())
        flow.addView(View(flow.context), FlowLayout.LayoutParams(40, 30))
        // Plain params are turned into the layout's own.
        flow.addView(View(flow.context), ViewGroup.LayoutParams(40, 30))
        // Added without params, a child fills the width and both ways.
        val full = View(flow.context).also { flow.addView(it) }
        flow.addView(View(flow.context), FlowLayout.LayoutParams(40, 10))
        flow.measure(MeasureSpec.makeMeasureSpec(100, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
        flow.layout(0, 0, 100, flow.measuredHeight)

        // Rows of 30, 0 and 10.
        assertEquals(40, flow.measuredHeight)
        assertEquals(100, full.width)
    }

    @Test
    fun aKeyboardBoundToAViewThatIsNoEditTextLeavesItsTouchesToIt() {
        val keyboard = FlowKeyboardViewLayout(ApplicationProvider.getApplicationContext(), null)
        val target = TextView(keyboard.context)
        keyboard.bindEditText(target)

        // The event has down time 0, event time 0, x and y of 1 and no meta state; true means the
        // TextView's own dispatch handled the down event.
        assertTrue(target.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0)))
    }
}
