/*
 * Renders a word as a glassmorphic card. The card holds an optional thumbnail, the uppercased
 * solution, a date or level line, and a badge: a star for dated lists or a difficulty label
 * otherwise. Clicks go through a remembered PuzzleClickAction built from the word, the flags, the
 * callbacks and the card's expanded state. When no onPuzzleClick is given, that expanded state
 * reveals a larger inline picture. puzzleImage adapts Dp sizes to PuzzleImage's float parameters,
 * and WordListRow is how the grouped list reaches WordItem.
 */
package app.gallery.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.AppColors
import app.theme.DifficultyHardColor
import app.theme.DifficultySuperHardColor
import app.theme.ShimmerEffect
import app.theme.glassmorphic
import app.resources.LocalizedStrings
import app.resources.StringResolver.resolve as localizedString
import com.velviro.helper.vierbilder1wort.domain.VierBilder1WortWord
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import app.theme.AppTheme

@Composable
fun WordBadge(difficulty: String, isDated: Boolean) {
    val shape = RoundedCornerShape(8.dp)
    // Matched case-insensitively. Any value other than "hard" or "superhard", including an empty
    // string, gets the normal label.
    val difficultyResource = when (difficulty.lowercase()) {
        "hard" -> LocalizedStrings.difficultyHard.value
        "superhard" -> LocalizedStrings.difficultySuperHard.value
        else -> LocalizedStrings.difficultyNormal.value
    }
    val difficultyText = localizedString(difficultyResource)
    val bonusResource = LocalizedStrings.bonusBadgeLabel.value
    // The badge text is the resolved bonus label with a star character and a space in front.
    val starLabel = "\u2B50 " + localizedString(bonusResource)
    // This uses the same case-insensitive match as the label, so "HARD" gets both the hard label
    // and DifficultyHardColor.
    val difficultyColor = when (difficulty.lowercase()) {
        "hard" -> DifficultyHardColor
        "superhard" -> DifficultySuperHardColor
        else -> AppColors.AccentBlue
    }
    // WordItem passes showDate as isDated, so dated entries always get the star badge.
    // difficultyText and difficultyColor are then computed but not shown.
    if (isDated) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The Row holds only the star badge, which ShimmerEffect receives as its content
            // lambda.
            ShimmerEffect(Modifier) { BadgeStarContent(shape, starLabel) }
        }
    } else {
        // The tint is always AccentBlue. Only the text colour follows the difficulty.
        Box(
            modifier = Modifier
                .clip(shape)
                .background(AppColors.AccentBlue.copy(alpha = 0.15f))
                .padding(horizontal = 10.dp, vertical = 4.dp),
            contentAlignment = Alignment.TopStart
        ) {
            Text(
                text = difficultyText,
                color = difficultyColor,
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold
            )
        }
    }
}

@Composable
fun WordItem(
    word: VierBilder1WortWord,
    showDate: Boolean,
    imageLanguage: String,
    showImage: Boolean,
    modifier: Modifier = Modifier,
    onPuzzleClick: ((Int, String) -> Unit)? = null,
    onClick: () -> Unit = {}
) {
    // Remembered without keys, so the expanded flag outlives a change of word. It is passed into
    // the click action so the handler can toggle it.
    val expanded = remember { mutableStateOf(false) }
    // The handler is rebuilt only when one of these inputs changes. Leaving one out would keep a
    // click action that holds stale values.
    val clickHandler = remember(
        word,
        showImage,
        onPuzzleClick,
        imageLanguage,
        onClick
    ) {
        // The handler goes straight into clickable as its onClick, so PuzzleClickAction must be
        // callable with no arguments.
        PuzzleClickAction(
            word,
            showImage,
            onPuzzleClick,
            imageLanguage,
            onClick,
            expanded,
        )
    }

    // Modifier order: the outer 5 dp vertical padding spaces the cards apart, glassmorphic draws
    // the card, and clickable covers the whole card, including the inner 12 dp padding applied
    // last.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = 5.dp)
            .glassmorphic(16.dp)
            .clickable(onClick = clickHandler)
            .padding(12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Smart cast: inside this block puzzleId is known to be non-null.
            if (showImage && word.puzzleId != null) {
                // The 64 dp thumbnail with 10 dp corners shows whenever images are on and the id
                // exists, whatever the expanded state.
                puzzleImage(
                    puzzleId = word.puzzleId,
                    imageLanguage = imageLanguage,
                    imageSize = 64.dp,
                    cornerRadius = 10.dp,
                )
            }
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The solution is uppercased with the default locale, unlike the search field,
                // which uses Locale.ROOT.
                Text(
                    text = word.solution.uppercase(),
                    color = AppColors.TextPrimary,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = FontFamily.Monospace,
                    letterSpacing = 1.sp
                )
                if (showDate && word.date != null) {
                    // Reverse the dash-separated date parts into dot-separated order
                    val formattedDate = try {
                        // Year-month-day becomes day.month.year. Input with more or fewer than
                        // three dash parts is shown as stored.
                        val parts = word.date.split("-")
                        // Example: "a-b-c" splits into a, b, c and is shown as "c.b.a"; "a-b" has
                        // only two parts and is shown unchanged.
                        if (parts.size == 3) {
                            "${parts[2]}.${parts[1]}.${parts[0]}"
                        } else {
                            word.date
                        }
                    } catch (e: Exception) {
                        word.date
                    }
                    Text(
                        text = formattedDate,
                        color = AppColors.TextSecondary,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Normal
                    )
                } else if (!showDate && !word.levels.isNullOrEmpty()) {
                    // Example: levels [3, 17] shows "Level 3, 17". This line appears only when
                    // dates are off; with dates on and no date, neither line shows.
                    Text(
                        text = "Level ${word.levels.joinToString(", ")}",
                        color = AppColors.TextSecondary,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Normal
                    )
                }
            }
            // isDated is the showDate flag itself, not whether word.date exists, so a word without
            // a date still gets the star badge when dates are on.
            WordBadge(
                difficulty = word.difficulty,
                isDated = showDate
            )
        }
        // The inline expanded image is used only when no onPuzzleClick callback is given.
        if (onPuzzleClick == null) {
            // All three must hold. Without a puzzleId or with images off, clicking never reveals
            // anything here.
            AnimatedVisibility(
                visible = expanded.value && word.puzzleId != null && showImage,
                enter = expandVertically() + fadeIn(),
                exit = shrinkVertically() + fadeOut(),
            ) {
                Column {
                    // Keeps the image from touching the title row while it expands.
                    Spacer(modifier = Modifier.height(8.dp))
                    // The full-size picture uses puzzleImage's defaults of 200 dp with 16 dp
                    // corners. puzzleId is still nullable here, but the visibility condition
                    // requires it to be non-null before anything appears.
                    puzzleImage(
                        puzzleId = word.puzzleId,
                        imageLanguage = imageLanguage,
                    )
                }
            }
        }
    }
}

/**
 * The gold star badge of a dated word: [label] on a gold tint in [shape].
 */
@Composable
fun BadgeStarContent(shape: Shape, label: String) {
    val gold = AppTheme.LocalAppColors.current.accentGold
    // The tint is the gold accent at 15% alpha, and the text uses the full accent. The 10 by 4 dp
    // padding matches the difficulty chip.
    Box(modifier = Modifier.clip(shape).background(gold.copy(alpha = 0.15f)).padding(horizontal = 10.dp, vertical = 4.dp)) {
        Text(text = label, color = gold, fontSize = 12.sp, fontWeight = FontWeight.Bold)
    }
}

/**
 * A puzzle's picture for a word row, from the images of [imageLanguage]; the sizes are in dp.
 */
@Composable
fun puzzleImage(puzzleId: Int?, imageLanguage: String, imageSize: Dp = 200.dp, cornerRadius: Dp = 16.dp, modifier: Modifier? = null) {
    // A null modifier becomes the empty Modifier. Sizes pass as their raw dp numbers; for example,
    // 64.dp becomes 64f.
    PuzzleImage(puzzleId, imageLanguage, imageSize.value, cornerRadius.value, modifier ?: Modifier)
}

/**
 * One row of the grouped list: [showDate] shows the date of a dated word, [showImage] turns the
 * picture of [imageLanguage] on, and [onPuzzleClick] gets (puzzle id, language).
 */
@Composable
fun WordListRow(word: VierBilder1WortWord, showDate: Boolean, imageLanguage: String, showImage: Boolean, onPuzzleClick: ((Any?, Any?) -> Unit)?) {
    // The other WordItem parameters keep their defaults, so the modifier is empty and onClick does
    // nothing beyond what PuzzleClickAction does.
    WordItem(word = word, showDate = showDate, imageLanguage = imageLanguage, showImage = showImage, onPuzzleClick = onPuzzleClick)
}
