/*
 * Checks that OnScreenKeyboard, set as the click listener of key views, types each key's text into
 * the attached field, and that its backspace view removes the last character. Typing W, O and X
 * and then pressing backspace once leaves WO.
 */
package li.ulas.standout

import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.google.android.material.textfield.TextInputEditText
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OnScreenKeyboardTest {
    @Test
    fun keysTypeIntoTheAttachedFieldAndBackspaceDeletes() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val keyboard = OnScreenKeyboard(activity, null)
        val field = TextInputEditText(activity)
        keyboard.attachTextInput(field)
        val back = TextView(activity)
        keyboard.setBackspaceButton(back)
        for (letter in listOf("W", "O", "X")) {
            // Each key is a plain TextView whose text is its letter and whose click listener is
            // the keyboard.
            TextView(activity).apply { text = letter; setOnClickListener(keyboard) }.performClick()
        }
        back.performClick()

        assertEquals("WO", field.text.toString())
    }
}
