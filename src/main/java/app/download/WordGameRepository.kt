package app.download

import app.language.Language
import app.resources.ResourceReader
import com.velviro.helper.vierbilder1wort.domain.VierBilder1WortGameData
import kotlinx.serialization.json.Json
import net.WordSortComparator

class WordGameRepository(
        private val language: Language,
        private val resourceReader: ResourceReader
) : WordDataSource {
    private val wordsByLength = WordBuckets()
    private val bonusByLength = WordBuckets()

    private var gameData: VierBilder1WortGameData? = null
    private var loaded = false

    /**
     * Loads lazily on the first call and returns the same bucket instance every time.
     */
    override suspend fun getWords(): WordBuckets {
        if (!loaded) loadData()
        return wordsByLength
    }

    override suspend fun getBonusWords(): WordBuckets {
        if (!loaded) loadData()
        return bonusByLength
    }

    /**
     * ignoreUnknownKeys lets JSON with extra fields decode instead of failing.
     */
    private val json = Json { ignoreUnknownKeys = true }

    private suspend fun loadData() {
        if (loaded) return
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

            // Set only after both maps are filled. Any exception leaves it false, so the next
            // getWords or getBonusWords call tries to load again.
            loaded = true
        } catch (e: Throwable) {
            // Loading failures are ignored; data stays unloaded
        }
    }
}
