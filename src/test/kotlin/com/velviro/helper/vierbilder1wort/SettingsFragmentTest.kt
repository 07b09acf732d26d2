/*
 * Adds SettingsFragment to a bare FragmentActivity with Koin running and changes one switch of
 * each kind and two sliders in code. It then reads the fragment's preferences to check that each
 * change was stored straight away. It also checks that the key size reached the first key's layout
 * params and that the focused transparency comes out through UiHelpers.readWindowSettings.
 */
package com.velviro.helper.vierbilder1wort

import android.app.Application
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import core.UiHelpers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import startup.KoinStarter

@RunWith(RobolectricTestRunner::class)
class SettingsFragmentTest {
    @Before
    fun startKoinOnce() {
        if (GlobalContext.getOrNull() == null) startKoin(KoinStarter(ApplicationProvider.getApplicationContext<Application>()))
    }

    @After
    fun tearDown() = stopKoin()

    @Test
    fun switchesAndSlidersSaveTheirPreferences() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = SettingsFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val binding = fragment.binding
        // The minimize switch starts checked, so unchecking it below is a real change to store.
        assertTrue(binding.minimzeOnClickAppIcon.isChecked)

        binding.minimzeOnClickAppIcon.isChecked = false
        binding.settingsUseSystemKeyboard.isChecked = true
        // The controls are set in code with no separate save step; the checks below expect each
        // change to be stored already.
        binding.settingsKeyboardSize.progress = 100
        binding.transparencyOnFocusSlider.progress = 0

        val prefs = fragment.getPreferences()
        val maxKey = activity.resources.getDimensionPixelSize(R.dimen.keyboard_dimen_max)
        assertFalse(prefs.getBoolean("MINIMIZE_MAXIMIZE_ON_FOCUS", true))
        assertTrue(prefs.getBoolean("USER_SHOW_SYSTEM_KEYBOARD", false))
        // Progress 100 on the size slider maps to keyboard_dimen_max, both in the stored key size
        // and in the width of the first key's layout params; progress 0 on the transparency slider
        // maps to transparency_min.
        assertEquals(maxKey, prefs.getInt("USER_KEYBOARD_KEY_SIZE_KEY", -1))
        assertEquals(maxKey, fragment.keyboardKeys.first().layoutParams.width)
        assertEquals(activity.resources.getInteger(R.integer.transparency_min), UiHelpers.readWindowSettings(prefs).alphaFocused)
    }
}
