/*
 * Creates one SettingsStore eagerly and builds the settings holder, the word search and the image
 * download manager lazily on top of it, so all objects from one container share that store. Each
 * lazy property is built on first access and then reused, while separate AppContainer instances
 * each build their own set.
 */
package di

import android.content.Context
import app.download.ImageDownloadManager
import app.download.LetterWordFinder
import app.download.WordGameRepository
import app.resources.ResourceReader
import app.search.SettingsStateHolder
import app.search.WordSearchViewModel
import app.settings.SettingsStore

/**
 * Builds the app's shared objects once per container and hands them to the screens and the
 * floating window. The settings live in the preferences file "com.velviro.settings_preferences",
 * the one the app start counts launches in.
 */
class AppContainer(context: Context) {
    /**
     * Created eagerly because every other property here depends on it.
     */
    val settingsStore: SettingsStore = SettingsStore(
        context.getSharedPreferences("com.velviro.settings_preferences", Context.MODE_PRIVATE)
    )

    val settingsStateHolder: SettingsStateHolder by lazy { SettingsStateHolder(settingsStore) }

    /**
     * Searches the words of the language last chosen, kept under SELECTED_LANGUAGE_CODE.
     */
    val wordSearchViewModel: WordSearchViewModel by lazy {
        // The repository starts on the stored language, which is read only once, when the view
        // model is first built.
        WordSearchViewModel(
            WordGameRepository(settingsStore.loadSelectedLanguage(), ResourceReader()),
            LetterWordFinder(),
            settingsStore
        )
    }

    /** Offers, downloads and cancels the languages' image packs. */
    val imageDownloadManager: ImageDownloadManager by lazy { ImageDownloadManager(context, settingsStore) }
}
