/*
 * Adds MainFragment to a bare FragmentActivity with Koin running, types letters into its search
 * field and reads the words the result list shows. Because the search settles asynchronously,
 * shownWords polls the adapter for a fixed time before returning what it last saw. Switching tabs
 * with the same letters changes the list that is shown.
 */
package com.velviro.helper.vierbilder1wort

import android.app.Application
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import startup.KoinStarter

@RunWith(RobolectricTestRunner::class)
class MainFragmentTest {
    @Before
    fun startKoinOnce() {
        // The application may already have started Koin, and a second startKoin throws. So Koin
        // starts here only when none is running, and stopKoin after each test leaves the next one
        // a clean start.
        if (GlobalContext.getOrNull() == null) startKoin(KoinStarter(ApplicationProvider.getApplicationContext<Application>()))
    }

    @After
    fun tearDown() = stopKoin()

    /** The solutions the list shows once the search has settled. */
    private fun RecyclerView.shownWords(): List<String> {
        var words = emptyList<String>()
        // The loop always runs all 100 rounds, about two seconds with the 20 ms sleeps, so a
        // search finishing elsewhere has time to post its result; only the last round's words are
        // returned.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            val adapter = adapter!!
            words = (0 until adapter.itemCount).map { position ->
                val holder = adapter.createViewHolder(this, 0)
                adapter.bindViewHolder(holder, position)
                (holder.itemView as TextView).text.toString()
            }
            Thread.sleep(20)
        }
        return words
    }

    @Test
    fun listsTheWordsForTypedLettersAndSwitchesTabs() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = MainFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val binding = fragment.binding

        binding.searchInput.setText("suahm")
        assertEquals(listOf("HAUS"), binding.searchResults.shownWords())

        binding.searchInput.setText("dnoms")
        assertEquals(emptyList<String>(), binding.searchResults.shownWords())
        // Selecting the second tab changes the words listed for the same letters.
        binding.tabs.getTabAt(1)!!.select()
        assertEquals(listOf("MOND"), binding.searchResults.shownWords())
    }
}
