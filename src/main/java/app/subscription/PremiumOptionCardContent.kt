/*
 * Renders the inside of one selectable plan card: a badge strip when highlighted, then a row
 * holding a radio button, the title with an optional description, the price and a checkmarked
 * feature list. All content comes from parameters, and no state is held here. Selection changes
 * only when the radio button calls onSelect. The highlighted flag swaps the description for the
 * badge, so a highlighted card never shows its description. accentColor tints the badge
 * background, the selected radio, the price and every check icon.
 */
package app.subscription

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Content of a premium option card: optional badge, radio button, title, price and feature list.
 */
@Composable
fun ColumnScope.PremiumOptionCardContent(
	highlighted: Boolean,
	accentColor: Color,
	badge: String,
	selected: Boolean,
	onSelect: () -> Unit,
	features: List<String>,
	price: String,
	title: String,
	description: String,
)
{
		Column(
			modifier = Modifier.fillMaxWidth(),
			horizontalAlignment = Alignment.Start,
			verticalArrangement = Arrangement.Top
		) {
			// The badge text is always white, so its readability depends on accentColor.
			if (highlighted) {
				Box(
					modifier = Modifier
						.fillMaxWidth()
						.background(accentColor)
						.padding(vertical = 4.dp),
					contentAlignment = Alignment.Center
				) {
					Text(
						text = badge,
						color = Color.White,
						letterSpacing = 1.sp,
						fontWeight = FontWeight.Bold,
						style = MaterialTheme.typography.labelSmall
					)
				}
			}

			Row(
				modifier = Modifier
					.fillMaxWidth()
					.padding(12.dp),
				verticalAlignment = Alignment.Top,
				horizontalArrangement = Arrangement.Start
			) {
				// Only the radio button is wired to onSelect; a tap elsewhere in this content is
				// not handled here.
				RadioButton(
					selected = selected,
					onClick = onSelect,
					modifier = Modifier.size(40.dp),
					colors = RadioButtonDefaults.colors(selectedColor = accentColor)
				)
				Spacer(modifier = Modifier.width(4.dp))
				// weight(1f) gives this column the row's width left over after the 40dp radio and
				// the 4dp spacer.
				Column(
					modifier = Modifier.weight(1f),
					verticalArrangement = Arrangement.Top,
					horizontalAlignment = Alignment.Start
				) {
					// SpaceBetween keeps the title block at the start and pushes the price to the
					// end edge.
					Row(
						modifier = Modifier.fillMaxWidth(),
						horizontalArrangement = Arrangement.SpaceBetween,
						verticalAlignment = Alignment.Top
					) {
						Column(
							verticalArrangement = Arrangement.Top,
							horizontalAlignment = Alignment.Start
						) {
							Text(
								text = title,
								fontWeight = FontWeight.Bold,
								style = MaterialTheme.typography.titleMedium
							)
							// A highlighted card omits the description, because the badge strip
							// above stands in for it.
							if (!highlighted) {
								Text(
									text = description,
									style = MaterialTheme.typography.bodySmall,
									color = MaterialTheme.colorScheme.onSurfaceVariant
								)
							}
						}
						Text(
							text = price,
							color = accentColor,
							fontWeight = FontWeight.Bold,
							style = MaterialTheme.typography.titleMedium
						)
					}

					// This spacer is always shown, even when features is empty and no rows follow.
					Spacer(modifier = Modifier.height(6.dp))

					// Features are drawn one row each, in list order.
					features.forEach { feature ->
						Row(
							modifier = Modifier.padding(vertical = 1.dp),
							verticalAlignment = Alignment.CenterVertically,
							horizontalArrangement = Arrangement.Start
						) {
							// A null contentDescription makes the icon decorative; the feature
							// text carries the meaning.
							Icon(
								Icons.Default.CheckCircle,
								contentDescription = null,
								modifier = Modifier.size(14.dp),
								tint = accentColor
							)
							Spacer(modifier = Modifier.width(6.dp))
							Text(
								text = feature,
								style = MaterialTheme.typography.bodySmall
							)
						}
					}
				}
			}
		}
}
