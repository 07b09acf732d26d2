/*
 * Wraps Compose's stringResource, so it can be called only during composition; screens hand it
 * LocalizedStrings' resources.
 */
package app.resources

import androidx.compose.runtime.Composable
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource

/** Resolves a string resource to its text in the current locale. */
object StringResolver {
    @Composable
    fun resolve(resource: StringResource): String = stringResource(resource)
}
