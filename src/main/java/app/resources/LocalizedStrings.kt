/*
 * Gives each screen label a Lazy<StringResource>. strings wraps a table object, whose invocation
 * yields the resource, in Kotlin's lazy, so the table runs only when a caller first reads .value,
 * and the result is kept from then on. Callers therefore write LocalizedStrings.x.value, except
 * for appName, which is delegated with by and reads as a plain StringResource.
 */
package app.resources

import app.result.ValueSupplier
import org.jetbrains.compose.resources.StringResource

/**
 * The string resources the screens read, each built once on first use by its entry in the string
 * tables (ResourceProvider, StringResourceFactory, StringResourceProvider, StringResourceProvider2
 * and ValueSupplier).
 */
object LocalizedStrings {
    /**
     * The number picks an entry within its table, so equal numbers in different tables name
     * different strings: ResourceProvider(10) and StringResourceFactory(10) give the width and
     * height labels.
     */
    val searchPlaceholder = strings(ResourceProvider(0))
    val themeSystem = strings(ResourceProvider(8))
    val settingsLabel = strings(ResourceProvider(1))
    val alphaFocusedLabel = strings(ResourceProvider(17))
    val alphaUnfocusedLabel = strings(ResourceProvider(18))
    val initialWidthLabel = strings(ResourceProvider(10))
    val emptyState = strings(StringResourceFactory(2))
    val backLabel = strings(StringResourceFactory(19))
    val downloadStartLabel = strings(StringResourceFactory(0))
    val cancelLabel = strings(StringResourceFactory(1))
    val initialHeightLabel = strings(StringResourceFactory(10))
    val themeDark = strings(StringResourceProvider(0))
    val difficultyHard = strings(StringResourceProvider(4))
    val difficultySuperHard = strings(StringResourceProvider(6))
    val closeLabel = strings(StringResourceProvider(8))
    val downloadOkLabel = strings(StringResourceProvider(21))
    val downloadRetryLabel = strings(StringResourceProvider(28))
    val downloadSkipLabel = strings(StringResourceProvider(29))
    val themeLight = strings(StringResourceProvider2(9))
    val noResults = strings(StringResourceProvider2(11))
    val difficultyNormal = strings(StringResourceProvider2(13))
    val bonusBadgeLabel = strings(StringResourceProvider2(1))
    val openSettingsLabel = strings(StringResourceProvider2(16))
    val permissionRequiredTitle = strings(StringResourceProvider2(19))
    val permissionOverlayMessage = strings(StringResourceProvider2(18))
    val borderColorLabel = strings(ValueSupplier(28))
    val downloadImagesTitle = strings(StringResourceProvider(16))
    val downloadImagesMessage = strings(StringResourceProvider(15))
    val downloadPhaseCommons = strings(StringResourceProvider(22))
    val downloadComplete = strings(StringResourceProvider(10))
    val downloadCompleteMessage = strings(StringResourceProvider(11))
    val downloadError = strings(StringResourceProvider(12))
    val downloadNoWifi = strings(StringResourceProvider(18))
    val downloadNoWifiMessage = strings(StringResourceProvider(19))
    val statistics = strings(ResourceProvider(5))
    val appStarts = strings(StringResourceProvider(13))
    val aboutApp = strings(StringResourceProvider(9))
    val version = strings(ResourceProvider(9))

    /** The app's name, the floating window's title. */
    val appName: StringResource by strings(StringResourceProvider(1))
}

/**
 * lazy's default mode is synchronized, so a table runs once even if two threads read the property
 * first at the same time. The cast is unchecked: a table result that isn't a StringResource fails
 * with a ClassCastException where the value is read, not here.
 */
@Suppress("UNCHECKED_CAST")
private fun strings(table: () -> Any?): Lazy<StringResource> = lazy(table as () -> StringResource)
