/*
 * Renders the word-list native ads. All four use the WORD_LIST placement and differ only in the
 * slot id: "wordlist_" or "grouped_" followed by the word index or "end", which keeps every flat
 * and grouped slot distinct.
 */
package app.gallery.ui

import androidx.compose.runtime.Composable
import app.ads.AdPlacement
import app.ads.NativeAds

/**
 * The native ad after word [index] of the flat word list.
 */
@Composable
fun NativeAdSlot(index: Int) {
    NativeAds.Render(AdPlacement.WORD_LIST, "wordlist_$index")
}

/**
 * The native ad at the end of the flat word list.
 */
@Composable
fun WordListEndAd() {
    NativeAds.Render(AdPlacement.WORD_LIST, "wordlist_end")
}

/**
 * The native ad after word [index] of the grouped word list.
 */
@Composable
fun GroupedNativeAd(index: Int) {
    NativeAds.Render(AdPlacement.WORD_LIST, "grouped_$index")
}

/**
 * The native ad at the end of the grouped word list.
 */
@Composable
fun GroupedNativeAdEnd() {
    NativeAds.Render(AdPlacement.WORD_LIST, "grouped_end")
}
