/*
 * The Context is looked up in Koin only when initialisation ends, so Koin must be started before
 * the Mobile Ads SDK reports completion. Each call builds a new AdManager.
 */
package startup

import android.content.Context
import app.ads.AdManager
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * Hands the end of the Mobile Ads initialisation to AdManager, with the application context that
 * Koin holds, so that it preloads the ads.
 */
class AdsInitializationListener : OnInitializationCompleteListener, KoinComponent {
    override fun onInitializationComplete(status: InitializationStatus) {
        AdManager(get<Context>()).onInitializationComplete(status)
    }
}
