/*
 * Wraps a compose test rule so that two things are set up before its statement runs: Robolectric's
 * package manager knows the host ComponentActivity, and the Compose resources context provider
 * exists. Every other ComposeContentTestRule member is forwarded to the wrapped rule by
 * delegation, so tests use this class as the plain rule.
 */
package app.theme

import android.content.ComponentName
import android.content.ContentProvider
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.ComposeContentTestRule
import androidx.compose.ui.test.junit4.createComposeRule
import org.junit.rules.TestRule
import org.junit.runner.Description
import org.junit.runners.model.Statement
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A compose rule whose host ComponentActivity is first made known to Robolectric's package manager,
 * with the manifest's AndroidContextProvider created, as Robolectric leaves content providers to tests.
 */
class HostedComposeRule(private val compose: ComposeContentTestRule = createComposeRule()) :
    TestRule, ComposeContentTestRule by compose {
    override fun apply(base: Statement, description: Description): Statement {
        // The wrapped statement is built here but evaluated only after the set-up below, because
        // evaluating it launches the host activity, which must be resolvable by then.
        val inner = compose.apply(base, description)
        return object : Statement() {
            override fun evaluate() {
                val app = RuntimeEnvironment.getApplication()
                shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
                @Suppress("UNCHECKED_CAST")
                val provider = Class.forName("org.jetbrains.compose.resources.AndroidContextProvider")
                Robolectric.setupContentProvider(provider as Class<ContentProvider>)
                inner.evaluate()
            }
        }
    }
}
