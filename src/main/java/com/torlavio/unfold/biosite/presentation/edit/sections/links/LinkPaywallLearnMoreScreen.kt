/*
 * Shows a scrollable bottom sheet with a centered title, a remote explainer image, body text, four
 * bullet rows and a pair of Close and Learn more buttons. The caller supplies the static asset
 * base URL and both callbacks, which are passed straight to the buttons. The screen keeps no state
 * of its own beyond its scroll position and a remembered image URL. A private bullet row draws a
 * dot beside each string, and a preview renders the sheet with an empty URL and empty callbacks.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.links

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import com.torlavio.unfold.biosite.presentation.R
import com.torlavio.unfold.biosite.presentation.platform.extension.getDensityAwareRemoteImageUrl
import com.torlavio.unfold.library.design.compose.button.UnfoldButton
import com.torlavio.unfold.library.design.compose.modal.UnfoldBottomSheetLayout
import com.torlavio.unfold.library.design.compose.preview.ThemePreviews
import com.torlavio.unfold.library.design.compose.theme.UnfoldPreviewTheme
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme

@Composable
internal fun LinkPaywallLearnMoreScreen(
	url: String,
	onClose: () -> Unit,
	onLearnMore: () -> Unit,
) {
	UnfoldBottomSheetLayout {
		// nestedScroll comes before verticalScroll so the column's scroll deltas go through the
		// interop connection and an enclosing View-based parent can react to them. Padding comes
		// after the scroll, so it insets the content inside the scrolling area rather than
		// shrinking the viewport.
		Column(
			modifier = Modifier
				.fillMaxWidth()
				.nestedScroll(rememberNestedScrollInteropConnection())
				.verticalScroll(rememberScrollState())
				.padding(start = 22.dp, end = 22.dp, bottom = 30.dp),
			verticalArrangement = Arrangement.spacedBy(20.dp),
			horizontalAlignment = Alignment.Start,
		) {
			Text(
				text = stringResource(R.string.links_paywall_learn_more_title),
				modifier = Modifier
					.fillMaxWidth()
					.padding(horizontal = 20.dp),
				textAlign = TextAlign.Center,
				style = UnfoldTheme.typography.largeTitleMedium,
			)

			val context = LocalContext.current
			// The context is read outside the lambda because LocalContext.current can only be read
			// during composition. The remember key is url, so the density-aware image URL is
			// rebuilt only when the base URL changes, not on every recomposition.
			val explainerUri = remember(url) {
				context.getDensityAwareRemoteImageUrl(
					staticAccessUrl = url,
					imagePath = "biosites/images/locked-links/locked-links-explainer",
				)
			}
			// The height is fixed at 200dp and FillBounds stretches the image to exactly fill that
			// box, ignoring its aspect ratio. The null content description marks the image as
			// decorative for accessibility services.
			AsyncImage(
				model = explainerUri,
				contentDescription = null,
				modifier = Modifier
					.fillMaxWidth()
					.height(200.dp)
					.clip(RoundedCornerShape(16.dp)),
				contentScale = ContentScale.FillBounds,
			)

			Text(
				text = stringResource(R.string.links_paywall_learn_more_body),
				modifier = Modifier.fillMaxWidth(),
				style = UnfoldTheme.typography.bodyBook.copy(
					color = UnfoldTheme.colors.secondaryText,
				),
			)

			Column(
				modifier = Modifier
					.fillMaxWidth()
					.padding(horizontal = 8.dp),
				verticalArrangement = Arrangement.Top,
				horizontalAlignment = Alignment.Start,
			) {
				LearnMoreBullet(R.string.links_paywall_learn_more_bullet_1)
				LearnMoreBullet(R.string.links_paywall_learn_more_bullet_2)
				LearnMoreBullet(R.string.links_paywall_learn_more_bullet_3)
				LearnMoreBullet(R.string.links_paywall_learn_more_bullet_4)
			}

			// Both buttons use weight(1f), so each takes half of the row width left after the 12dp
			// gap.
			Row(
				modifier = Modifier.fillMaxWidth(),
				horizontalArrangement = Arrangement.spacedBy(12.dp),
				verticalAlignment = Alignment.Top,
			) {
				UnfoldButton(
					text = stringResource(R.string.bio_site_action_close),
					onClick = onClose,
					style = UnfoldButton.Style.Outlined(),
					modifier = Modifier.weight(1f),
				)
				UnfoldButton(
					text = stringResource(R.string.learn_more),
					onClick = onLearnMore,
					style = UnfoldButton.Style.Filled,
					modifier = Modifier.weight(1f),
				)
			}
		}
	}
}

/**
 * Draws one bullet row: a 5dp circle in the secondary text color, vertically centered against the
 * label. The label has weight(1f) so that long strings wrap within the row instead of widening it.
 */
@Composable
private fun LearnMoreBullet(
	@StringRes label: Int,
) {
	Row(
		modifier = Modifier.fillMaxWidth(),
		horizontalArrangement = Arrangement.spacedBy(8.dp),
		verticalAlignment = Alignment.CenterVertically,
	) {
		Box(
			modifier = Modifier
				.background(UnfoldTheme.colors.secondaryText, CircleShape)
				.size(5.dp),
		)
		Text(
			text = stringResource(label),
			modifier = Modifier.weight(1f),
			style = UnfoldTheme.typography.bodyBook.copy(
				color = UnfoldTheme.colors.secondaryText,
			),
		)
	}
}

/**
 * Renders the sheet for each theme variant that ThemePreviews declares.
 */
@ThemePreviews
@Composable
private fun LinkPaywallLearnMoreScreenPreview() {
	UnfoldPreviewTheme {
		LinkPaywallLearnMoreScreen(
			url = "",
			onClose = {},
			onLearnMore = {},
		)
	}
}
