package com.belsatro.lib.ui.flowlayout

import android.view.View
import android.view.View.MeasureSpec
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FlowLayoutTest {
    @Test
    fun wrapsChildrenThatDoNotFitIntoTheNextRow() {
        val flow = FlowLayout(ApplicationProvider.getApplicationContext())
        val children = List(3) { View(flow.context).also { flow.addView(it, FlowLayout.LayoutParams(40, 20)) } }
        flow.measure(MeasureSpec.makeMeasureSpec(100, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
        flow.layout(0, 0, 100, flow.measuredHeight)

        assertEquals(40, flow.measuredHeight)
        assertEquals(listOf(0, 40, 0), children.map { it.left })
        assertEquals(listOf(0, 0, 20), children.map { it.top })
    }
}
