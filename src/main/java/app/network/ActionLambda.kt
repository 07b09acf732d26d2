/*
 * Runs one of several UI actions that read and write Compose MutableState flags passed in as
 * untyped parameters. The actions are: native ad state, choosing the free-with-ads tier once
 * consent is ready, starting the floating window service when overlay permission is granted,
 * opening the system overlay permission screen, and restoring floating window defaults. Every
 * branch returns Unit after its side effects.
 */
package app.network

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.core.content.edit
import app.ads.NativeAds
import app.floating.ContextHolder
import app.sdk.AdsSdk
import app.settings.SettingsStore
import app.subscription.ConsentManager
import app.subscription.SubscriptionManager
import app.subscription.UserTier
import com.velviro.helper.vierbilder1wort.floating.FloatingWindowService
import com.velviro.helper.vierbilder1wort.settings.FloatingWindowColorSettings

/**
 * The ActionLambda class is used to create a lambda function that can be passed to other functions.
 */
class ActionLambda(
    private val p1: Any?,
    private val p2: Any?,
    private val p3: Any?,
    private val number: Int,
) : () -> Any? {
    /**
     * number selects the branch, and p1, p2 and p3 are cast to the types that branch needs; a
     * mismatch throws ClassCastException. Any number other than 5 to 8 runs the last branch, which
     * resets the floating window settings.
     */
    override fun invoke(): Any? {
        when (number) {
            5 -> {
                // This branch acts only when the p1 flag is false: NativeAds.set receives p2 with
                // false, and then p3 is raised.
                if (!(p1 as MutableState<Boolean>).value) {
                    NativeAds.set(p2 as MutableState<Boolean?>, false)
                    (p3 as MutableState<Boolean>).value = true
                }
                return Unit
            }

            6 -> {
                // Until consent is ready, nothing is configured or persisted; only the p3 flag is
                // raised.
                if (ConsentManager.isReady()) {
                    // The ads SDK gets the application context and the application before the tier
                    // is stored, and the p2 callback runs last, after the tier is persisted.
                    AdsSdk.setContext((p1 as Activity).applicationContext)
                    AdsSdk.setApplication(p1.application)
                    Log.d("SubscriptionManager", "User chose free with ads")
                    ConsentManager.userTier.value = UserTier.FREE_WITH_ADS
                    SubscriptionManager.persistTier("free")
                    (p2 as () -> Any?).invoke()
                } else {
                    (p3 as MutableState<Boolean>).value = true
                }
                return Unit
            }

            7 -> {
                // With overlay permission, FloatingWindowService is started and p2 is raised;
                // without it, only p3 is raised.
                if (Settings.canDrawOverlays((p1 as ContextHolder).context)) {
                    val ctx = p1.context
                    if (Settings.canDrawOverlays(ctx)) {
                        val svc = Intent(ctx, FloatingWindowService::class.java)
                        ctx.startService(svc)
                    }
                    (p2 as MutableState<Boolean>).value = true
                } else {
                    (p3 as MutableState<Boolean>).value = true
                }
                return Unit
            }

            // The p3 flag is cleared before launching, and the settings screen opens for this
            // app's package, with its result going to the launcher's callback.
            8 -> {
                (p3 as MutableState<Boolean>).value = false
                (p1 as ManagedActivityResultLauncher<Intent, *>).launch(
                    Intent(
                        Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse("package:${(p2 as ContextHolder).context.packageName}")
                    )
                )
                return Unit
            }

            else -> {
                (p2 as MutableState<FloatingWindowColorSettings>).value = FloatingWindowColorSettings()
                (p1 as SettingsStore).saveFloatingWindowColors(p2.value)
                // Colors are reset and saved first, then each key gets its own edit: width and
                // height -1, x 0, y 100. The minimize flag is set to true only after p3 is raised.
                val prefs = p1.prefs
                prefs.edit { putInt("FLOATING_WINDOW_WIDTH", -1) }
                prefs.edit { putInt("FLOATING_WINDOW_HEIGHT", -1) }
                prefs.edit { putInt("FLOATING_WINDOW_X", 0) }
                prefs.edit { putInt("FLOATING_WINDOW_Y", 100) }
                (p3 as MutableState<Boolean>).value = true
                prefs.edit { putBoolean("MINIMIZE_MAXIMIZE_ON_FOCUS", true) }

                return Unit
            }
        }
    }
}
