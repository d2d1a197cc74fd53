/*
 * Builds the mailing-list audience screen for a bio site as Compose pieces. There is a header with
 * the member count and a CSV export button, a prompt shown in place of the list with a button to
 * add a section, and one clickable row per audience member. audienceMembersList adds these into a
 * caller's LazyColumn as a header item, one keyed item per loaded member and an optional footer
 * that reflects paging state. Each row works out which contact details to show from whichever of
 * name, email and phone are present. The private previews render each of these states with fixed
 * sample input.
 */
package com.torlavio.unfold.biosite.presentation.audience

import com.torlavio.unfold.biosite.presentation.components.SectionLoadingIndicator
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.torlavio.unfold.biosite.domain.platform.extension.formatThousands
import com.torlavio.unfold.biosite.presentation.R
import com.torlavio.unfold.library.design.compose.button.UnfoldButton
import com.torlavio.unfold.library.design.compose.divider.UnfoldDivider
import com.torlavio.unfold.library.design.compose.preview.ThemePreviews
import com.torlavio.unfold.library.design.compose.surface.UnfoldSurface
import com.torlavio.unfold.library.design.compose.theme.UnfoldPreviewTheme
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme

/**
 * Passes hasMembers = false with a zero count, so this preview shows the export button in its
 * disabled state.
 */
@ThemePreviews
@Composable
private fun AudienceNoMembersPreview() {
    UnfoldPreviewTheme {
        AudienceMembersHeader(
            audienceCount = 0.formatThousands(),
            hasMembers = false,
            onExportClick = { },
        )
    }
}

@ThemePreviews
@Composable
private fun AudienceUnpublishedSitePreview() {
    UnfoldPreviewTheme {
        UnfoldSurface {
            AudienceNoSection(onAddSectionClick = {})
        }
    }
}

@ThemePreviews
@Composable
private fun AudienceErrorPreview() {
    UnfoldPreviewTheme {
        UnfoldSurface {
            Text(
                text = "Error",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp, vertical = 16.dp),
                textAlign = TextAlign.Center,
                style = UnfoldTheme.typography.bodyBook.copy(color = UnfoldTheme.colors.errorText ),
            )
        }
    }
}

/**
 * Sets newPageLoading to true, so the footer is the loading item even though canPaginate is also
 * true.
 */
@ThemePreviews
@Composable
private fun AudienceMemberListPreview(
    @PreviewParameter(AudienceMemberProvider::class) list: List<AudienceMemberUiModel>,
) {
    UnfoldPreviewTheme {
        UnfoldSurface {
            LazyColumn {
                audienceMembersList(
                    audienceMembers = list,
                    audienceSize = list.size,
                    onExportClicked = {},
                    onAudienceMemberClicked = {},
                    canPaginate = true,
                    newPageLoading = true,
                )
            }
        }
    }
}

/**
 * Leaves newPageLoading at its default of false with canPaginate false, so the footer is the
 * NoMorePagesIndicator item.
 */
@ThemePreviews
@Composable
private fun AudienceMemberListAllPagesPreview(
    @PreviewParameter(AudienceMemberProvider::class) list: List<AudienceMemberUiModel>,
) {
    UnfoldPreviewTheme {
        UnfoldSurface {
            LazyColumn {
                audienceMembersList(
                    audienceMembers = list,
                    audienceSize = list.size,
                    onExportClicked = {},
                    onAudienceMemberClicked = {},
                    canPaginate = false,
                )
            }
        }
    }
}

@ThemePreviews
@Composable
private fun AudienceNoSectionPreview() {
    UnfoldPreviewTheme {
        UnfoldSurface {
            AudienceNoSection(onAddSectionClick = {})
        }
    }
}

/**
 * Adds items to the caller's lazy list rather than drawing its own. audienceSize is shown in the
 * header separately from audienceMembers, so the header count can differ from the number of loaded
 * rows while pages are still arriving. The export button's enabled state depends only on whether
 * any members are loaded.
 */
fun LazyListScope.audienceMembersList(
    audienceMembers: List<AudienceMemberUiModel>,
    audienceSize: Int,
    onExportClicked: () -> Unit,
    onAudienceMemberClicked: (AudienceMemberUiModel) -> Unit,
    isExporting: Boolean = false,
    canPaginate: Boolean = false,
    newPageLoading: Boolean = false,
) {
    item {
        AudienceMembersHeader(
            audienceCount = audienceSize.formatThousands(),
            hasMembers = audienceMembers.isNotEmpty(),
            onExportClick = onExportClicked,
            isExporting = isExporting,
        )
    }

    // Each row is keyed by its member id, and Compose lazy lists reject duplicate keys, so ids
    // must be unique within the loaded list. This includes ids that arrive across merged pages.
    items(
        count = audienceMembers.size,
        key = { index -> audienceMembers[index].id },
    ) { index ->
        AudienceMemberListItem(
            model = audienceMembers[index],
            function = onAudienceMemberClicked,
        )

        // The divider sits inside the same item as its row, so one is drawn after every member,
        // including the last.
        UnfoldDivider()
    }

    // A loading page takes precedence over the end marker. With canPaginate true and no page
    // loading, no footer item is added at all. The string keys must not match any member id.
    if (newPageLoading) {
        item(key = "audience-list-next-page-loading") {
            SectionLoadingIndicator()
        }
    } else if (!canPaginate) {
        item(key = "audience-list-all-pages-loaded") {
            NoMorePagesIndicator()
        }
    }
}

/**
 * Shown in place of the member list, with a title, a centred explanation and a full-width filled
 * button that only forwards taps to onAddSectionClick.
 */
@Composable
fun AudienceNoSection(
    onAddSectionClick: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = 20.dp,
                end = 20.dp,
                top = 12.dp,
                bottom = 20.dp,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = stringResource(R.string.bio_site_mailing_list_audience_members),
            style = UnfoldTheme.typography.subtitleMedium,
        )

        Text(
            text = stringResource(R.string.bio_site_mailing_list_audience_add_section_description),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp),
            textAlign = TextAlign.Center,
            style = UnfoldTheme.typography.bodyBook.copy(color = UnfoldTheme.colors.secondaryText),
        )

        UnfoldButton(
            text = stringResource(R.string.bio_site_mailing_list_audience_add_section),
            onClick = onAddSectionClick,
            style = UnfoldButton.Style.Filled,
            modifier = Modifier
                .padding(top = 20.dp)
                .fillMaxWidth(),
        )
    }
}

/**
 * audienceCount arrives already formatted and is inserted as the argument of the quantity string.
 * The caller decides how to format it, which is formatThousands in audienceMembersList.
 */
@Composable
fun AudienceMembersHeader(
    audienceCount: String,
    hasMembers: Boolean,
    onExportClick: () -> Unit,
    isExporting: Boolean = false,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = 20.dp,
                end = 20.dp,
                top = 12.dp,
                bottom = 20.dp,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(
                R.string.bio_site_mailing_list_audience_members_quantity,
                audienceCount
            ),
            style = UnfoldTheme.typography.subtitleMedium,
        )

        // When hasMembers is false the button is disabled. isExporting is passed through as its
        // loading state, which lets the caller show an export in progress.
        UnfoldButton(
            text = stringResource(R.string.bio_site_mailing_list_audience_download_csv),
            onClick = onExportClick,
            style = UnfoldButton.Style.Filled,
            modifier = Modifier
                .padding(top = 20.dp)
                .fillMaxWidth(),
            isLoading = isExporting,
            enabled = hasMembers,
            leadingIcon = painterResource(id = R.drawable.ic_download),
        )
    }
}

/**
 * Shows one member as a tappable block that passes the model back through function. The first line
 * holds a display name and the creation date, followed by up to two contact lines and an optional
 * purchase count.
 */
@Composable
private fun AudienceMemberListItem(
    model: AudienceMemberUiModel,
    function: (AudienceMemberUiModel) -> Unit,
) {
    // clickable comes before padding in the chain, so the whole padded area, not just the text,
    // responds to taps.
    val clickableModifier = Modifier
        .fillMaxWidth()
        .clickable { function(model) }
        .padding(horizontal = 20.dp, vertical = 16.dp)

    // Computed once per list item; not recomputed when the model changes.
    val name = remember { model.name ?: model.email ?: model.phone ?: "" }
    // Picks the second line so that it never repeats the value used as the name. With name and
    // email both present it shows the email. With exactly one of them present, that one is already
    // the name, so it shows the phone, which may be null. With neither present, the phone is
    // already the name, so it shows nothing.
    val email = remember {
        when {
            model.name != null && model.email != null -> model.email
            model.name != null || model.email != null -> model.phone
            else -> null
        }
    }
    // A separate phone line appears only when name and email both exist. For example, name "Ana",
    // email "a@x" and phone "123" give three lines. Name "Ana" with phone "123" gives two lines,
    // with the phone shown in the email slot.
    val phone = remember {
        if (model.name != null && model.email != null)
            model.phone
        else
            null
    }

    Column(
        modifier = clickableModifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top,
        ) {
            Text(
                modifier = Modifier.weight(1f),
                text = name,
                style = UnfoldTheme.typography.bodyMedium,
            )

            Text(
                text = model.createdAt,
                style = UnfoldTheme.typography.captionMedium,
            )
        }

        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top,
        ) {
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                if (email != null) {
                    Text(
                        text = email,
                        style = UnfoldTheme.typography.captionBook.copy(
                            color = UnfoldTheme.colors.secondaryText
                        ),
                    )
                }

                if (phone != null) {
                    Text(
                        text = phone,
                        style = UnfoldTheme.typography.captionBook.copy(
                            color = UnfoldTheme.colors.secondaryText
                        ),
                    )
                }
            }
        }

        // The purchase line is skipped for zero or negative counts. The count is passed twice:
        // once to choose the plural form and once as the format argument.
        if (model.purchases > 0) {
            Text(
                text = pluralStringResource(
                    R.plurals.bio_site_audience_purchases,
                    model.purchases,
                    model.purchases,
                ),
                style = UnfoldTheme.typography.captionBook.copy(
                    color = UnfoldTheme.colors.secondaryText
                ),
            )
        }
    }
}
