package app.download

import app.language.Language
import app.resources.ResourceReader
import com.velviro.helper.vierbilder1wort.domain.VierBilder1WortGameData
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.json.Json
import net.WordSortComparator

class WordGameRepository(
        language: Language,
        private val resourceReader: ResourceReader
) : WordRepository {
    /**
     * Another language drops the loaded words, so the next call loads that language's file.
     */
    override var language: Language = language
        set(value) {
            if (value != field) {
                field = value
                loaded = false
            }
        }

    private var wordsByLength = WordBuckets()
    private var bonusByLength = WordBuckets()

    private var gameData: VierBilder1WortGameData? = null
    private var loaded = false
    private val loadLock = Mutex()

    /**
     * Loads lazily on the first call and returns the same bucket instance until the language
     * changes. Concurrent first calls load once.
     */
    override suspend fun loadResults(): WordBuckets {
        if (!loaded) loadLock.withLock { loadData() }
        return wordsByLength
    }

    override suspend fun loadBonus(): WordBuckets {
        if (!loaded) loadLock.withLock { loadData() }
        return bonusByLength
    }

    /**
     * ignoreUnknownKeys lets JSON with extra fields decode instead of failing.
     */
    private val json = Json { ignoreUnknownKeys = true }

    private suspend fun loadData() {
        if (loaded) return
        val language = language
        wordsByLength = WordBuckets()
        bonusByLength = WordBuckets()
        try {
            // One file per language, named "words_" + einString + ".json".
            val jsonString = resourceReader.readText("words_${language.einString}.json")
            gameData =
                    json.decodeFromString<VierBilder1WortGameData>(
                            jsonString
                    )

            // Populate wordsByLength from gameData.words
            gameData?.words?.forEach { (key, wordList) ->
                val sortedList =
                        wordList.sortedWith(WordSortComparator(3))
                wordsByLength.put(key, sortedList)
            }
            // The ALL_WORDS list is sorted again with a different comparator than the per-length
            // lists; lists with zero or one entry are left as they are.
            wordsByLength.map["ALL_WORDS"]?.let { allWords ->
                if (allWords.size > 1) {
                    allWords.sortWith(
                            WordSortComparator(6)
                    )
                }
            }

            // Populate bonusByLength from gameData.bonus
            gameData?.bonus?.forEach { (key, wordList) ->
                val sortedList =
                        wordList.sortedWith(WordSortComparator(4))
                bonusByLength.put(key, sortedList)
            }

            // Bonus words get the same treatment as the main words, each step with its own
            // comparator.
            bonusByLength.map["ALL_WORDS"]?.let { allWords ->
                if (allWords.size > 1) {
                    allWords.sortWith(
                            WordSortComparator(5)
                    )
                }

            }

            // Set only after both maps are filled, and only if the language did not change while
            // loading. Any exception leaves it false, so the next call tries to load again.
            loaded = language == this.language
        } catch (e: CancellationException) {
            // A cancelled caller stops here too.
            throw e
        } catch (e: Throwable) {
            // Loading failures are ignored; data stays unloaded
        }
    }
}
