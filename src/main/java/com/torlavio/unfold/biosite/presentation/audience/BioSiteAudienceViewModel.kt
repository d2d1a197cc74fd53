package com.torlavio.unfold.biosite.presentation.audience

import com.torlavio.unfold.architecture.BaseViewModel
import com.torlavio.unfold.architecture.UserInteraction
import com.torlavio.unfold.biosite.domain.biosite.entities.BioSite
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionMailingList
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionType
import com.torlavio.unfold.biosite.domain.biosite.services.BioSiteRepository
import com.torlavio.unfold.biosite.domain.mailinglist.AudienceMembersPage
import com.torlavio.unfold.biosite.domain.mailinglist.MailingListRepository
import com.torlavio.unfold.tracker.BioSiteTracker
import com.torlavio.unfold.tracker.ContentType
import com.torlavio.unfold.tracker.ObjectIdentifier
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * The state starts as Loading and only changes once an interaction is handled, so the screen must
 * send RefreshRequested before paging, exporting or deleting has a Loaded state to work on.
 */
class BioSiteAudienceViewModel @Inject constructor(
    val mailingListRepository: MailingListRepository,
    private val bioSiteRepository: BioSiteRepository,
    private val tracker: BioSiteTracker
) : BaseViewModel() {

    companion object {
        /**
         * The limit passed on every page request, so each page carries at most 50 members.
         */
        const val DEFAULT_PAGE_SIZE = 50
    }

    /**
     * Holds the request most recently started by loadPage and is never cleared, so cancel may hit
     * an already finished request, which has no effect.
     */
    private var deferredData: Deferred<AudienceMembersPage>? = null

    sealed class State {
        data object Loading : State()
        data object NotPublished : State()
        data object NoSection : State()
        data object FailedToLoad : State()

        /**
         * Both totalSize and the cursor come from the server, while audienceMembers holds only the
         * pages fetched so far. A null cursor means there is no further page.
         */
        data class Loaded(
            val audienceMembers: List<AudienceMemberUiModel>,
            val totalSize: Int,
            val nextPageCursor: String? = null,
            val isLoadingNextPage: Boolean = false,
            val isExporting: Boolean = false,
            val isDeleting: Boolean = false
        ) : State()
    }

    private val _state = MutableStateFlow<State>(State.Loading)
    val state: StateFlow<State> = _state.asStateFlow()

    override suspend fun handleUserInteraction(
        interaction: UserInteraction
    ) {
        // Interactions of other types are ignored, which lets the base class pass every
        // interaction through here.
        if (interaction !is BioSiteAudienceInteraction) return
        when (interaction) {
            is BioSiteAudienceInteraction.RefreshRequested -> {
                refreshAudienceData(interaction.bioSite)
            }

            is BioSiteAudienceInteraction.NextPageRequested -> {
                requestAudiencePage(interaction.bioSite)
            }
            is BioSiteAudienceInteraction.ExportCsv -> {
                exportCsv(interaction.bioSite)
            }
            is BioSiteAudienceInteraction.DeleteMember -> {
                deleteMember(interaction.bioSiteId, interaction.memberId)
            }

            is BioSiteAudienceInteraction.AddMailingListClicked -> {
                // The tracking branches look up the bio site by id and send nothing when the
                // repository returns null.
                bioSiteRepository.getBioSite(interaction.bioSiteId)?.let {
                    tracker.userClicksEmptyStateCta(
                        it.id,
                        it.url,
                        ContentType.BioSiteEmptyStateCta.AddMailingListSection
                    )
                }
            }
            is BioSiteAudienceInteraction.ViewMemberDetailsClicked -> {
                bioSiteRepository.getBioSite(interaction.bioSiteId)?.let {
                    tracker.userViewsMailingListContactDetails(it.id, it.url)
                }
            }
            is BioSiteAudienceInteraction.CopyFieldClicked -> {
                bioSiteRepository.getBioSite(interaction.bioSiteId)?.let {
                    val field = when (interaction.field) {
                        // This return leaves handleUserInteraction itself, so copying a name is
                        // never tracked, while email and phone map to their tracker identifiers.
                        SectionMailingList.InputFields.NAME -> return
                        SectionMailingList.InputFields.EMAIL -> ObjectIdentifier.BioSiteAudienceDetail.Email
                        SectionMailingList.InputFields.PHONE -> ObjectIdentifier.BioSiteAudienceDetail.Phone
                    }
                    tracker.userCopiesMailingListContactDetails(it.id, it.url, field)
                }
            }
            is BioSiteAudienceInteraction.SendEmailClicked -> {
                bioSiteRepository.getBioSite(interaction.bioSiteId)?.let {
                    tracker.userSendsEmailToMailingListContact(it.id, it.url)
                }
            }
        }
    }

    private suspend fun refreshAudienceData(bioSite: BioSite) {
        // Cancels any earlier load first, so its result cannot overwrite the state this refresh is
        // about to set.
        deferredData?.cancel()
        val hasPublicProfileAccess = bioSite.hasBioSiteBeenPublished()
        // An unpublished site never reaches the repository.
        if (!hasPublicProfileAccess) {
            _state.update { State.NotPublished }

            return
        }

        _state.update { State.Loading }
        try {
            val audienceMembers = loadPage(bioSiteId = bioSite.id)
            if (audienceMembers.totalCount == 0) {
                val hasMailingListSection = bioSite.body
                    ?.any { it.type == SectionType.SECTION_MAILING_LIST }
                    ?: false
                if (hasMailingListSection.not()) {
                    _state.update { State.NoSection }

                    return
                }
            }

            // Replacing the whole state also resets the loading, exporting and deleting flags to
            // false.
            _state.update {
                State.Loaded(
                    audienceMembers = audienceMembers.members.toUiModel(),
                    totalSize = audienceMembers.totalCount,
                    nextPageCursor = audienceMembers.nextPageCursor,
                )
            }
        } catch (cancellation: CancellationException) {
            // A cancelled load leaves the state unchanged.
        } catch (exception: Exception) {
            _state.update { State.FailedToLoad }
        }
    }

    /**
     * Appends the next page to the current Loaded state and does nothing in any other state.
     */
    private suspend fun requestAudiencePage(bioSite: BioSite) {
        val currentData = _state.value as? State.Loaded
            ?: return

        // A null cursor means the last page is already loaded.
        if (currentData.nextPageCursor == null) return
        // This guard stops repeated scroll events from starting duplicate requests for the same
        // cursor.
        if (currentData.isLoadingNextPage) return

        // Cancels the earlier request so that only this page's result lands in the state.
        deferredData?.cancel()
        _state.update { currentData.copy(isLoadingNextPage = true) }
        try {
            val nextPage = loadPage(
                bioSiteId = bioSite.id,
                nextPageCursor = currentData.nextPageCursor
            )

            // The page is merged into the latest Loaded state, so the total and the other flags
            // are kept and only the loading flag is cleared.
            _state.update { latest ->
                if (latest is State.Loaded) {
                    // union keeps the existing order and drops incoming members equal to ones
                    // already shown. For example, 50 shown plus 50 new distinct ones gives 100,
                    // and the new cursor replaces the old one.
                    latest.copy(
                        audienceMembers = latest.audienceMembers
                            .union(nextPage.members.toUiModel())
                            .toList(),
                        nextPageCursor = nextPage.nextPageCursor,
                        isLoadingNextPage = false
                    )
                } else latest
            }
        } catch (cancellation: CancellationException) {
            // A cancelled load leaves the state unchanged.
        } catch (exception: Exception) {
            // On failure only the flag is cleared, and the cursor is kept so the same page can be
            // requested again.
            _state.update { latest ->
                if (latest is State.Loaded) latest.copy(isLoadingNextPage = false) else latest
            }
        }
    }

    /**
     * Wraps the repository call in async inside coroutineScope so the Deferred can be stored and
     * cancelled from another handler while this one awaits it.
     */
    private suspend fun loadPage(
        bioSiteId: String,
        nextPageCursor: String? = null
    ) = coroutineScope {
        val asyncRequest = async {
            mailingListRepository.getAudienceMembers(
                bioSiteId = bioSiteId,
                nextPageCursor = nextPageCursor,
                limit = DEFAULT_PAGE_SIZE
            )
        }
        // The Deferred is stored before awaiting, which is what lets a later refresh or page
        // request cancel a fetch that is still running.
        deferredData = asyncRequest
        return@coroutineScope asyncRequest.await()
    }

    /**
     * The isExporting flag is set before the repository call and cleared after it whether or not
     * the export succeeded.
     */
    private suspend fun exportCsv(bioSite: BioSite) {
        _state.update { currentState ->
            if (currentState is State.Loaded) currentState.copy(isExporting = true) else currentState
        }
        try {
            val contents = mailingListRepository.exportAudienceMembersCsv(
                bioSiteId = bioSite.id,
                bioSiteHandle = bioSite.handle.orEmpty()
            )
            // Tracking happens only after the CSV has been produced, and the share sheet receives
            // the returned contents.
            tracker.userExportsMailingList(bioSite.id, bioSite.url)
            sendCommand(BioSiteAudienceCommand.OpenShareSheet(contents))
        } catch (exception: Exception) {
            sendCommand(BioSiteAudienceCommand.ShowExportError(bioSite.id))
        }
        // This update re-reads the state at this point, so a refresh that replaced it during the
        // export is not overwritten.
        _state.update { updatedState ->
            if (updatedState is State.Loaded) updatedState.copy(isExporting = false) else updatedState
        }
    }

    /**
     * Deletes one member on the server, then removes that member from the loaded list.
     */
    private suspend fun deleteMember(bioSiteId: String, memberId: String) {
        _state.update { currentState ->
            if (currentState is State.Loaded) currentState.copy(isDeleting = true) else currentState
        }
        try {
            mailingListRepository.deleteAudienceMembers(
                bioSiteId = bioSiteId,
                memberId = arrayOf(memberId)
            )
            bioSiteRepository.getBioSite(bioSiteId)?.let {
                tracker.userDeletesMailingListContact(bioSiteId, it.url)
            }
            _state.update { updatedState ->
                if (updatedState is State.Loaded) {
                    // Members are matched by id. totalSize drops by one for each successful
                    // delete, even when the member is not among the loaded pages.
                    val filteredMembers = updatedState.audienceMembers.filter { it.id != memberId }

                    updatedState.copy(
                        audienceMembers = filteredMembers,
                        totalSize = updatedState.totalSize - 1,
                        isDeleting = false
                    )
                } else {
                    updatedState
                }
            }
            // The details sheet is closed only after a successful delete. On failure it stays open
            // and shows the error instead.
            sendCommand(BioSiteAudienceCommand.CloseDetailsSheet)
        } catch (exception: java.lang.Exception) {
            // The error command is sent before the flag is cleared, so the member list is left
            // exactly as it was.
            sendCommand(BioSiteAudienceCommand.ShowDeleteError)
            _state.update { updatedState ->
                if (updatedState is State.Loaded) updatedState.copy(isDeleting = false) else updatedState
            }
        }
    }
}
