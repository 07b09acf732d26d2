/*
 * Applied to a KoinApplication. It sets the application as Koin's Android context and declares one
 * module. In that module the preferences are a single shared instance, the language is read again
 * on every lookup, and each ViewModel owner gets its own MainViewModel.
 */
package startup

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import com.velviro.helper.vierbilder1wort.domain.SupportedLanguage
import org.koin.android.ext.koin.androidContext
import org.koin.core.KoinApplication
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module
import viewmodel.MainViewModel

/**
 * Koin set-up run by VierBilder1WortApp.onCreate: the settings preferences, the selected
 * SupportedLanguage and MainViewModel.
 */
class KoinStarter(private val application: Application) : (KoinApplication) -> Unit {
    override fun invoke(koinApplication: KoinApplication) {
        koinApplication.androidContext(application)
        koinApplication.modules(module {
            single<SharedPreferences> {
                // Created lazily on the first get, once androidContext is set; MODE_PRIVATE keeps
                // the file to this app's user id.
                application.getSharedPreferences("com.velviro.settings_preferences", Context.MODE_PRIVATE)
            }
            // A factory, so each lookup reads the code stored now. An unknown or missing code
            // gives GERMAN.
            factory {
                val code = get<SharedPreferences>().getString("SELECTED_LANGUAGE_CODE", null)
                // The entries are searched in declaration order, so the first entry whose code
                // equals the stored string wins.
                SupportedLanguage.entries.firstOrNull { it.code == code } ?: SupportedLanguage.GERMAN
            }
            viewModel { MainViewModel() }
        })
    }
}
