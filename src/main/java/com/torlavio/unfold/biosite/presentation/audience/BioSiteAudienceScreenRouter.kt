/*
 * Renders the audience tab as a lazy column driven by the view model's state. That state shows
 * loading, a retry row, a publish prompt, a prompt to add the mailing list section, or the loaded
 * members. Loads start when the passed site changes and on each refresh command from the
 * activity-wide home view model. The view model's commands are routed to host callbacks, and a
 * scroll watcher on the list asks for further pages while more exist. Member clicks and the
 * add-section click reach the view model before the host is called.
 */
package com.torlavio.unfold.biosite.presentation.audience

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.torlavio.unfold.architecture.compose.LocalComponentActivity
import com.torlavio.unfold.biosite.domain.biosite.entities.BioSite
import com.torlavio.unfold.biosite.presentation.R
import com.torlavio.unfold.biosite.presentation.components.SectionLoadingIndicator
import com.torlavio.unfold.biosite.presentation.home.BioSiteCommand
import com.torlavio.unfold.biosite.presentation.home.BioSiteViewModel
import com.torlavio.unfold.biosite.presentation.home.TabContentError
import com.torlavio.unfold.biosite.presentation.home.TabContentPlaceholder
import com.torlavio.unfold.library.design.container.LocalParentContainerInfo
import com.torlavio.unfold.library.design.container.overlappingBottomNavHeight
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance

/**
 * The home's audience tab for [site]: its mailing list members, page by page, with the CSV export.
 * The host opens a member ([onMemberSelected]), shares an unpublished site
 * ([onSiteAudienceExportUpsellClicked]), adds the mailing list section ([onAudienceAction]), shares
 * the exported file ([onAudienceItemSelected]) and tells of a failed export ([onAudienceItemViewed]).
 */
@Composable
fun BioSiteAudienceScreenRouter(
    site: BioSite,
    onMemberSelected: (String, AudienceMemberUiModel) -> Unit,
    onSiteAudienceExportUpsellClicked: (String, String) -> Unit,
    onAudienceAction: (String, String) -> Unit,
    onAudienceItemSelected: (String) -> Unit,
    onAudienceItemViewed: (String) -> Unit,
    audienceViewModel: BioSiteAudienceViewModel = hiltViewModel(),
    bioSiteViewModel: BioSiteViewModel = hiltViewModel(viewModelStoreOwner = LocalComponentActivity.current),
) {
    val state by audienceViewModel.state.collectAsStateWithLifecycle()
    // Lets the long-lived effects below, the pager among them, use the newest site without
    // restarting.
    val currentSite by rememberUpdatedState(newValue = site)
    // Remembered here and passed to the list, so the pager can read its layout.
    val listState = rememberLazyListState()

    // Starts a fresh load whenever the site passed in compares unequal to the previous one.
    LaunchedEffect(key1 = currentSite) {
        audienceViewModel.interact(BioSiteAudienceInteraction.RefreshRequested(currentSite))
    }

    // Keyed on the lifecycle owner's string, so it keeps collecting across recompositions. Each
    // home refresh reloads the newest site.
    LaunchedEffect(key1 = LocalLifecycleOwner.current.toString()) {
        bioSiteViewModel.commandFlow
            .filterIsInstance<BioSiteCommand.RefreshContent>()
            .collect { audienceViewModel.interact(BioSiteAudienceInteraction.RefreshRequested(currentSite)) }
    }

    LaunchedEffect(key1 = LocalLifecycleOwner.current.toString()) {
        // The filter drops commands of other types; each remaining one is matched below.
        audienceViewModel.commandFlow
            .filterIsInstance<BioSiteAudienceCommand>()
            .collect { command ->
                when (command) {
                    is BioSiteAudienceCommand.OpenShareSheet -> onAudienceItemSelected(command.filePath)
                    is BioSiteAudienceCommand.ShowExportError -> onAudienceItemViewed(command.bioSiteId)
                    // The member sheet listens for these itself.
                    BioSiteAudienceCommand.CloseDetailsSheet, BioSiteAudienceCommand.ShowDeleteError -> Unit
                }
            }
    }

    // The next page is asked for once the last row comes into view.
    LaunchedEffect(listState) {
        snapshotFlow {
            // With no visible row the index is 0. Traced: 20 rows with row 19 last visible gives
            // 19 >= 19, true; row 15 gives false; an empty list gives 0 >= -1, true.
            val lastVisible = listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0
            lastVisible >= listState.layoutInfo.totalItemsCount - 1
        }
            .distinctUntilChanged()
            .filter { it }
            .collect {
                // Reads the state at the moment of the trigger, not the composed value. Outside
                // Loaded this is null and no page is asked for.
                val loaded = audienceViewModel.state.value as? BioSiteAudienceViewModel.State.Loaded
                // A null cursor means there is no further page, and a page already loading is not
                // asked for twice.
                if (loaded?.nextPageCursor != null && !loaded.isLoadingNextPage) {
                    audienceViewModel.interact(BioSiteAudienceInteraction.NextPageRequested(currentSite))
                }
            }
    }

    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        state = listState,
        contentPadding = PaddingValues(bottom = 20.dp + overlappingBottomNavHeight(LocalParentContainerInfo.current)),
    ) {
        // Bound to a local so the Loaded branch can smart-cast it.
        when (val current = state) {
            BioSiteAudienceViewModel.State.Loading -> item { SectionLoadingIndicator() }
            BioSiteAudienceViewModel.State.FailedToLoad -> item {
                TabContentError(onRetry = {
                    audienceViewModel.interact(BioSiteAudienceInteraction.RefreshRequested(currentSite))
                })
            }
            // Unlike the analytics tab's prompt, this button passes the site's id and address to
            // the host.
            BioSiteAudienceViewModel.State.NotPublished -> item {
                TabContentPlaceholder(
                    title = stringResource(R.string.bio_site_analytics_unpublished_site_title),
                    subtitle = stringResource(R.string.bio_site_analytics_unpublished_site_description),
                    buttonText = stringResource(R.string.edit_bio_publish),
                    onClick = { onSiteAudienceExportUpsellClicked(currentSite.id, currentSite.url) },
                )
            }
            BioSiteAudienceViewModel.State.NoSection -> item {
                // The view model hears of the click first, then the host gets the site's id and
                // address.
                AudienceNoSection(onAddSectionClick = {
                    audienceViewModel.interact(BioSiteAudienceInteraction.AddMailingListClicked(currentSite.id))
                    onAudienceAction(currentSite.id, currentSite.url)
                })
            }
            is BioSiteAudienceViewModel.State.Loaded -> audienceMembersList(
                audienceMembers = current.audienceMembers,
                audienceSize = current.totalSize,
                onExportClicked = {
                    audienceViewModel.interact(BioSiteAudienceInteraction.ExportCsv(currentSite))
                },
                onAudienceMemberClicked = { member ->
                    audienceViewModel.interact(BioSiteAudienceInteraction.ViewMemberDetailsClicked(currentSite.id))
                    onMemberSelected(currentSite.id, member)
                },
                isExporting = current.isExporting,
                canPaginate = current.nextPageCursor != null,
                newPageLoading = current.isLoadingNextPage,
            )
        }
    }
}
