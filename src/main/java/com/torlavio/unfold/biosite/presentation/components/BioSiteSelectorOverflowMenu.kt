/*
 * Shows a dropdown for switching between bio sites. Each entry of others that is not the current
 * bioSite becomes a row that passes that site to onSelectBioSite, and an optional last row calls
 * onNewBioSite. The caller controls visibility through expanded and gets close requests through
 * onDismissRequest.
 */
package com.torlavio.unfold.biosite.presentation.components

import androidx.compose.foundation.layout.size
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.torlavio.unfold.biosite.domain.biosite.entities.BioSite
import com.torlavio.unfold.biosite.presentation.R
import com.torlavio.unfold.library.design.compose.theme.UnfoldSpecs
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme
import com.torlavio.unfold.library.design.compose.theme.UnfoldTypography

@Composable
internal fun BioSiteSelectorOverflowMenu(
	bioSite: BioSite,
	others: List<BioSite>,
	expanded: Boolean,
	disableNewSite: Boolean,
	onDismissRequest: () -> Unit,
	onSelectBioSite: (BioSite) -> Unit,
	onNewBioSite: () -> Unit
) = DropdownMenu(
	expanded = expanded,
	onDismissRequest = onDismissRequest,
	offset = DpOffset(16.dp, 16.dp),
	containerColor = UnfoldTheme.colors.containerBackground,
) {
	// The currently selected site is not listed again
	for (site in others) {
		// The check uses BioSite equality, so an entry equal to the current site is hidden even if
		// it is a different instance. Duplicates in others that differ from bioSite each get their
		// own row.
		if (site != bioSite) {
			BioSiteMenuContent(site, onSelectBioSite)
		}
	}

	// The new-site row comes after all site rows, so it is always last. If it is disabled and
	// others holds only the current site, the menu has no items.
	if (!disableNewSite) {
		CreateSiteMenuContent(onNewBioSite)
	}
}

@Composable
private fun BioSiteMenuContent(
	site: BioSite,
	onSelectBioSite: (BioSite) -> Unit
) {
	DropdownMenuItem(
		leadingIcon = {
			SwitcherThumbnail(site)
		},
		text = {
			SwitcherTexts(
				site = site
			)
		},
		onClick = { onSelectBioSite(site) }
	)
}

@Composable
private fun CreateSiteMenuContent(
	onNewBioSite: () -> Unit
) {
	// The icon has no content description because the text beside it already labels the row.
	DropdownMenuItem(
		leadingIcon = {
			Icon(
				modifier = Modifier.size(UnfoldSpecs.DefaultTheme.IconSize),
				tint = UnfoldTheme.colors.textPurple,
				painter = painterResource(id = R.drawable.ic_plus),
				contentDescription = null
			)
		},
		text = {
			Text(
				text = stringResource(id = R.string.common_new_bsite),
				style = UnfoldTypography.PoppinsMedium.copy(
					fontSize = 16.sp,
					color = UnfoldTheme.colors.textPurple
				)
			)
		},
		onClick = onNewBioSite
	)
}
