/*
 * Drives a bottom-sheet editor that shows the posts of a connected social account as a grid and
 * lets the user link each post to a URL within a plan-based limit. Posts are fetched page by page
 * into socialMediaPostsState, which is combined with the stored grid section, the account username
 * and capability changes to produce the UI model, with each post's status worked out against the
 * limit. Edits rewrite the grid section, publish the new state, save the site and then track the
 * save. User interactions come in through handleUserInteraction, and initializeComponents loads
 * the first page.
 */
package com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.linkedsocialgrid.connected

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.torlavio.unfold.android.util.extension.savedState
import com.torlavio.unfold.architecture.BaseViewModel
import com.torlavio.unfold.architecture.ComponentState
import com.torlavio.unfold.architecture.UserInteraction
import com.torlavio.unfold.biosite.domain.analytics.UpsellDesignObjectId
import com.torlavio.unfold.biosite.domain.biosite.entities.BioSite
import com.torlavio.unfold.biosite.domain.biosite.entities.LinkedSocialPlatform
import com.torlavio.unfold.biosite.domain.biosite.entities.LinkedSocialPost
import com.torlavio.unfold.biosite.domain.biosite.entities.Section
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionLinkedSocialGrid
import com.torlavio.unfold.biosite.domain.biosite.entities.copyModifyingSectionById
import com.torlavio.unfold.biosite.domain.biosite.interactors.DuplicateBioSiteUseCase
import com.torlavio.unfold.biosite.domain.biosite.services.BioSiteRepository
import com.torlavio.unfold.biosite.domain.capabilities.BioSiteCapabilities
import com.torlavio.unfold.social_feed.SocialMediaAccount
import com.torlavio.unfold.social_feed.SocialMediaPlatform
import com.torlavio.unfold.social_feed.SocialMediaPosts
import com.torlavio.unfold.social_feed.SocialMediaRepository
import com.torlavio.unfold.social_feed.SocialMediaUnauthorizedException
import com.torlavio.unfold.tracker.BioSiteTracker
import com.torlavio.unfold.tracker.ContentType
import com.torlavio.unfold.tracker.ObjectIdentifier
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The view model for one grid section of one site, both picked by ids held in the
 * SavedStateHandle; results the screen must act on are sent with sendCommand.
 */
@HiltViewModel
internal class LinkedSocialGridConnectedViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val bioSiteRepository: BioSiteRepository,
    private val socialMediaRepository: SocialMediaRepository,
    private val duplicateBioSiteUseCase: DuplicateBioSiteUseCase,
    private val bioSiteTracker: BioSiteTracker,
    private val bioSiteCapabilities: BioSiteCapabilities,
) : BaseViewModel() {

    /**
     * Both ids come from the saved state through a property delegate and are read on every access,
     * so every repository call below targets the same site and section.
     */
    private val bioSiteId: String by savedStateHandle.savedState()
    private val sectionId: String by savedStateHandle.savedState()

    /**
     * Holds the fetched pages of posts, starting as Loading.FromEmpty; statuses stored here from a
     * fetch are placeholders that the combine below recomputes.
     */
    private val socialMediaPostsState =
        MutableStateFlow<ComponentState<SocialMediaPostsState>>(ComponentState.Loading.FromEmpty)

    /**
     * Emits only after all four sources have emitted once; mapNotNull drops site emissions whose
     * section is missing or has no grid, and the capabilities flow is ignored except to force a
     * recompute so a changed limit is read again.
     */
    private val linkedSocialGridUiModelState: Flow<LinkedSocialGridUiModel> = combine(
        bioSiteRepository.loadBioSite(bioSiteId = bioSiteId).mapNotNull { bioSite ->
            bioSite.section(sectionId)?.section?.linkedSocialGrid
        },
        socialMediaPostsState,
        getUsername(),
        bioSiteCapabilities.capabilitiesChanged()
    ) { linkedSocialGrid, socialMediaPostState, username, _ ->
        val statedState = when (socialMediaPostState) {
            is ComponentState.Error -> ComponentState.Error(
                reason = socialMediaPostState.reason,
            )
            is ComponentState.Loading.FromEmpty -> ComponentState.Loading.FromEmpty

            is ComponentState.Loading.FromState -> ComponentState.Loading.FromState(
                previousState = socialMediaPostState.previousState,
            )
            is ComponentState.Success -> {
                // If two stored links share a socialResourceId, associateBy keeps the last one,
                // while indexOf below finds the first equal entry in the list.
                val storedPostsBySocialResourceId = linkedSocialGrid.links
                    .associateBy { it.socialResourceId }
                val linksLimit = bioSiteCapabilities.linkedSocialGridItemsLimit(bioSiteId)

                // Each fetched post gets a status from its position in the stored links: with a
                // limit of 2 and stored links A, B, C, posts A and B are LINKED, C is LOCKED, and
                // any unstored post is LOCKED because 3 links is not below 2.
                ComponentState.Success(
                    result = socialMediaPostState.result.posts.map { uiModelPost ->
                        val storedPost = storedPostsBySocialResourceId[
                            uiModelPost.linkedSocialPost.socialResourceId
                        ]

                        uiModelPost.copy(
                            status = getLinkedSocialPostStatus(
                                existingIndex = storedPost?.let { linkedSocialGrid.links.indexOf(it) },
                                currentNumberOfLinks = storedPostsBySocialResourceId.size,
                                permittedNumberOfLinks = linksLimit
                            )
                        )
                    }
                )
            }
        }

        // A null username, as before the account loads, shows as an empty string.
        LinkedSocialGridUiModel(
            platform = linkedSocialGrid.social,
            username = username.orEmpty(),
            linkedSocialGridUiModelState = statedState
        )
    }

    /**
     * Only the first site emission is used, so the account and its username are read once; sharing
     * starts on first collection and reports null until then.
     */
    private val socialMediaAccount: StateFlow<SocialMediaAccount?> = bioSiteRepository.loadBioSite(bioSiteId = bioSiteId)
        .take(1)
        .map { bioSite ->
            bioSite.socialMediaAccount
        }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Lazily,
            initialValue = null
        )

    /**
     * Runs in its own coroutine, so the interaction handler returns before the save; nothing
     * happens unless the site and grid exist and the posts are in the Success state.
     */
    private fun editPostLink(socialResourceId: String, targetUrl: String?) {
        viewModelScope.launch {
            val bioSite = bioSiteRepository.getBioSite(bioSiteId) ?: return@launch
            val grid = getLinkedSocialGrid() ?: return@launch
            val state = (socialMediaPostsState.value as? ComponentState.Success)?.result
                ?: return@launch

            // If the forthcoming link is blank, it means the user is unlinking the post.
            val unlinking = targetUrl.isNullOrBlank()

            val linkedPosts = grid.links
            // Int.MAX_VALUE stands for no limit and is left unchanged below, which also keeps it
            // from overflowing when one is added.
            val linksLimit = bioSiteCapabilities.linkedSocialGridItemsLimit(bioSiteId)

            // Adjust the limit for the pending change, unless it is unlimited.
            val fixedLinksLimit = if (linksLimit == Int.MAX_VALUE) {
                linksLimit
            } else if (unlinking) {
                linksLimit + 1
            } else {
                linksLimit - 1
            }

            // Recompute the status of every post.
            val posts = state.posts.map { uiModel ->
                if (uiModel.linkedSocialPost.socialResourceId == socialResourceId) {
                    uiModel.copy(
                        linkedSocialPost = uiModel.linkedSocialPost.copy(
                            targetUrl = if (unlinking) null else targetUrl,
                        ),
                        status = when {
                            // With a limit of 3, unlinking gives 4; with 3 stored links the post
                            // becomes UNLINKED, but with 5 stored links, as after the limit drops,
                            // 4 <= 5 keeps it LOCKED.
                            unlinking && fixedLinksLimit <= linkedPosts.size -> LinkedSocialPostUiModel.Status.LOCKED
                            unlinking -> LinkedSocialPostUiModel.Status.UNLINKED
                            else -> LinkedSocialPostUiModel.Status.LINKED
                        }
                    )
                } else {
                    // Other posts keep their stored index when they equal an entry in the stored
                    // links, with -1 from indexOf mapped to null so they are treated as new.
                    uiModel.copy(
                        status = getLinkedSocialPostStatus(
                            existingIndex = linkedPosts.indexOf(uiModel.linkedSocialPost).takeIf { it != -1 },
                            currentNumberOfLinks = linkedPosts.size,
                            permittedNumberOfLinks = fixedLinksLimit
                        )
                    )
                }
            }

            val updatedSocialMediaPostsState = state.copy(
                posts = posts
            )
            // The edited section is written into the site returned by the duplicate use case, and
            // only the section with sectionId is rebuilt from the updated posts.
            val newBioSiteUpdatedWithGrid = duplicateBioSiteUseCase.run(bioSite).let { duplicatedSite ->
                val newBioSite = duplicatedSite.copy(
                    body = duplicatedSite.body.copyModifyingSectionById(
                        sectionId to { section ->
                            updateSection(
                                linkedSocialGrid = grid,
                                socialMediaPostsState = updatedSocialMediaPostsState,
                                section = section
                            )
                        }
                    )
                )

                if (newBioSite.linkedSocialPosts.isNotEmpty()) {
                    launch { editPostLinkSite(newBioSite) }
                }

                newBioSite
            }

            // The new state is published before the save, so the grid shows the change even while
            // the save is still running.
            socialMediaPostsState.value = ComponentState.Success(updatedSocialMediaPostsState)
            // The item count sent to tracking is read back from the saved site's grid, or 0 if
            // that section has no grid.
            bioSiteRepository.saveBioSite(newBioSiteUpdatedWithGrid)

            // Track the saved section.
            bioSiteTracker.userSaveLinkedSocialGridSection(
                biositeId = newBioSiteUpdatedWithGrid.id,
                biositeUrl = newBioSiteUpdatedWithGrid.url,
                platform = when (grid.social) {
                    LinkedSocialPlatform.INSTAGRAM -> ObjectIdentifier.LinkedSocialGridPlatform.Instagram
                    LinkedSocialPlatform.TIKTOK -> ObjectIdentifier.LinkedSocialGridPlatform.TikTok
                },
                username = getUsername().firstOrNull().orEmpty(),
                itemCount = newBioSiteUpdatedWithGrid
                    .section(sectionId)
                    .section
                    .linkedSocialGrid
                    ?.links
                    ?.size ?: 0
            )
        }
    }

    /**
     * Rebuilds the section's links from the loaded posts that have a target URL, plus the stored
     * links that the loaded pages have not reached yet.
     */
    private fun updateSection(
        linkedSocialGrid: SectionLinkedSocialGrid,
        socialMediaPostsState: SocialMediaPostsState,
        section: Section
    ): Section {
        val newPosts = socialMediaPostsState.posts.mapNotNull { uiModelPost ->
            uiModelPost.linkedSocialPost.takeIf { linkedSocialPost ->
                linkedSocialPost.targetUrl != null
            }
        }

        // Relies on posts being ordered newest first, as the final sort stores them; with no posts
        // loaded it falls back to 0, so no stored link is kept as older.
        val lastVisiblePostTimestamp =
            socialMediaPostsState.posts.lastOrNull()?.linkedSocialPost?.socialResourceTimestamp
                ?: 0L

        // Find older posts linked to this section.
        val extraPosts = if (socialMediaPostsState.nextPageCursor != null) {
            linkedSocialGrid.links.filter { linkedSocialPost ->
                linkedSocialPost.socialResourceTimestamp < lastVisiblePostTimestamp
            }
        } else {
            emptyList()
        }

        return section.copy(
            section = section.section.copy(
                linkedSocialGrid = linkedSocialGrid.copy(
                    links = (newPosts + extraPosts)
                        .distinctBy { it.socialResourceId }
                        // Sort using the oldest one last
                        .sortedByDescending { it.socialResourceTimestamp },
                )
            )
        )
    }

    /**
     * Assigns the current value back to socialMediaPostsState when the site has linked posts.
     */
    private suspend fun editPostLinkSite(bioSite: BioSite) {
        if (bioSite.linkedSocialPosts.isNotEmpty()) {
            socialMediaPostsState.value = socialMediaPostsState.value
        }
    }

    /**
     * Reads the current stored grid each time instead of caching it, so edits and fetches use the
     * latest saved section.
     */
    private suspend fun getLinkedSocialGrid(): SectionLinkedSocialGrid? {
        val bioSite = bioSiteRepository.getBioSite(bioSiteId)
        return bioSite?.section(sectionId)?.section?.linkedSocialGrid
    }

    /**
     * With a limit of 3, a stored post at index 0, 1 or 2 is LINKED and one at index 3 is LOCKED;
     * a new post is UNLINKED while fewer than 3 links exist and LOCKED from 3 on.
     */
    private fun getLinkedSocialPostStatus(
        existingIndex: Int?,
        currentNumberOfLinks: Int,
        permittedNumberOfLinks: Int
    ) = when {
        existingIndex != null && existingIndex < permittedNumberOfLinks -> {
            // Post has been linked with this section and it is visible, so set to Linked.
            LinkedSocialPostUiModel.Status.LINKED
        }

        existingIndex == null && currentNumberOfLinks < permittedNumberOfLinks -> {
            // Post is new and we are below the limit, so set to Unlinked.
            LinkedSocialPostUiModel.Status.UNLINKED
        }

        else -> {
            // Post exists but is not visible, or we are above the limit, so set to Locked.
            LinkedSocialPostUiModel.Status.LOCKED
        }
    }

    private suspend fun getSocialMediaPosts(
        linkedSocialGrid: SectionLinkedSocialGrid,
        nextPageCursor: String?
    ): SocialMediaPosts {
        // Every failure is rethrown so the callers turn it into an Error state; an unauthorized
        // account also makes the screen show the account error for the grid's platform.
        return try {
            val socialMediaPlatform = when (linkedSocialGrid.social) {
                LinkedSocialPlatform.INSTAGRAM -> SocialMediaPlatform.INSTAGRAM
                LinkedSocialPlatform.TIKTOK -> SocialMediaPlatform.TIKTOK
            }
            val socialAccountId = linkedSocialGrid.socialAccountId
            socialMediaRepository.getSocialMediaPosts(
                platform = socialMediaPlatform,
                accountId = socialAccountId,
                nextPageCursor = nextPageCursor
            )
        } catch (error: Exception) {
            if (error is SocialMediaUnauthorizedException) {
                sendCommand(LinkedSocialGridConnectedCommand.ShowAccountError(linkedSocialGrid.social))
            }

            throw error
        }
    }

    /**
     * Fails with an exception from requireNotNull when the grid is missing, which callers catch
     * like any fetch error and turn into an Error state.
     */
    private suspend fun getSocialMediaPostsState(
        nextPageCursor: String? = null
    ): SocialMediaPostsState {
        val grid = requireNotNull(getLinkedSocialGrid())

        val storedPostsBySocialResourceId = grid.links.associateBy { it.socialResourceId }
        val mediaPosts = getSocialMediaPosts(grid, nextPageCursor)

        // Stored values win over the platform's: the image falls back from the stored image to the
        // thumbnail and then to the media URL, and the caption falls back to the media title.
        val posts = mediaPosts.media.map { media ->
            // Reuse the stored post's id if there is one, otherwise use a random id.
            val storedPost = storedPostsBySocialResourceId[media.id]
            LinkedSocialPostUiModel(
                linkedSocialPost = LinkedSocialPost(
                    id = storedPost?.id ?: UUID.randomUUID().toString(),
                    socialResourceId = media.id,
                    socialResourceTimestamp = media.timestamp,
                    imageUrl = storedPost?.imageUrl ?: media.thumbnailUrl ?: media.mediaUrl,
                    targetUrl = storedPost?.targetUrl,
                    caption = storedPost?.caption ?: media.title,
                ),
                status = LinkedSocialPostUiModel.Status.UNLINKED
            )
        }

        return SocialMediaPostsState(
            posts = posts,
            nextPageCursor = mediaPosts.nextPageCursor,
        )
    }

    /**
     * The flow builder delays reading socialMediaAccount until collection, which matters because
     * linkedSocialGridUiModelState calls this during construction, before socialMediaAccount is
     * initialized in declaration order.
     */
    private fun getUsername(): Flow<String?> = flow {
        emitAll(socialMediaAccount.map { it?.username })
    }

    /**
     * Locked posts lead to the subscription screen, with an upsell view tracked only when the site
     * can be loaded; other posts open the link editor for that post.
     */
    private suspend fun handleGridItemClicked(
        linkedSocialPostUiModel: LinkedSocialPostUiModel
    ) {
        if (linkedSocialPostUiModel.isLocked) {
            val bioSite = bioSiteRepository.getBioSite(bioSiteId)
            if (bioSite != null) {
                bioSiteTracker.userViewsUpsellPopup(
                    popup = ContentType.BiositeUpsellPopup.LinkedSocialGridItems,
                    biositeId = bioSite.id,
                    biositeUrl = bioSite.url,
                    section = UpsellDesignObjectId(bioSite.section(sectionId))
                )
            }

            sendCommand(LinkedSocialGridConnectedCommand.ShowSubscriptionScreen)
        } else {
            sendCommand(
                LinkedSocialGridConnectedCommand.ShowLinkEditor(
                    linkedSocialPost = linkedSocialPostUiModel.linkedSocialPost
                )
            )
        }
    }

    private suspend fun logout() {
        val linkedSocialGrid = getLinkedSocialGrid() ?: return

        // Username is needed for tracking, so keep it around.
        val username = getUsername().firstOrNull().orEmpty()

        // Returns whether the account was removed for the grid's platform and account id; tracking
        // runs only after a successful removal.
        val success =
            socialMediaRepository.removeConnectedAccount(
                platform = when (linkedSocialGrid.social) {
                    LinkedSocialPlatform.INSTAGRAM -> SocialMediaPlatform.INSTAGRAM
                    LinkedSocialPlatform.TIKTOK -> SocialMediaPlatform.TIKTOK
                },
                accountId = linkedSocialGrid.socialAccountId
            )

        if (success) {
            sendCommand(LinkedSocialGridConnectedCommand.ShowLoggedOut)
            trackLogout(
                social = linkedSocialGrid.social,
                username = username
            )
        } else {
            sendCommand(LinkedSocialGridConnectedCommand.ShowLogoutError)
        }
    }

    /**
     * Resetting to Loading.FromEmpty first clears any earlier error or posts while the retry runs.
     */
    private suspend fun requestFirstPage() {
        socialMediaPostsState.value = ComponentState.Loading.FromEmpty
        socialMediaPostsState.update {
            try {
                ComponentState.Success(getSocialMediaPostsState())
            } catch (error: Exception) {
                ComponentState.Error(error)
            }
        }
    }

    private suspend fun requestNextPage() {
        // Does nothing unless posts are already loaded and a non-blank cursor remains, so a
        // request during loading or after an error is ignored.
        val currentState = (socialMediaPostsState.value as? ComponentState.Success) ?: return

        // No more pages to request
        val nextPageCursor = currentState.result.nextPageCursor
        if (nextPageCursor.isNullOrBlank()) {
            return
        }

        // FromState keeps the current posts visible while the next page loads; new posts are
        // appended after the existing ones, and a failure replaces the whole list with Error.
        socialMediaPostsState.value = ComponentState.Loading.FromState(currentState)
        socialMediaPostsState.update {
            try {
                val nextPage = getSocialMediaPostsState(nextPageCursor)

                currentState.copy(
                    currentState.result.copy(
                        posts = currentState.result.posts + nextPage.posts,
                        nextPageCursor = nextPage.nextPageCursor,
                    )
                )
            } catch (error: Exception) {
                ComponentState.Error(error)
            }
        }
    }

    /**
     * Tracking is skipped silently when the site can no longer be loaded.
     */
    private suspend fun trackLogout(
        social: LinkedSocialPlatform,
        username: String
    ) {
        val bioSite = bioSiteRepository.getBioSite(bioSiteId) ?: return

        bioSiteTracker.userLogsOutFromSocialAccount(
            biositeId = bioSite.id,
            biositeUrl = bioSite.url,
            platform = when (social) {
                LinkedSocialPlatform.INSTAGRAM -> ContentType.SocialMediaPlatform.Instagram
                LinkedSocialPlatform.TIKTOK -> ContentType.SocialMediaPlatform.TikTok
            },
            username = username
        )
    }

    /**
     * Exposes the combined UI model; collecting it also starts the username loading through
     * socialMediaAccount.
     */
    fun getLinkedSocialGridUiModelState(): Flow<LinkedSocialGridUiModel> {
        return linkedSocialGridUiModelState
    }

    /**
     * Interactions from other screens are ignored; every branch except EditPostLink suspends until
     * its work finishes.
     */
    override suspend fun handleUserInteraction(interaction: UserInteraction) {
        if (interaction !is LinkedSocialGridConnectedInteraction) return

        when (interaction) {
            is LinkedSocialGridConnectedInteraction.EditPostLink -> editPostLink(
                socialResourceId = interaction.socialResourceId,
                targetUrl = interaction.targetUrl
            )

            is LinkedSocialGridConnectedInteraction.Logout -> {
                logout()
            }

            is LinkedSocialGridConnectedInteraction.RequestNextPage -> {
                requestNextPage()
            }

            is LinkedSocialGridConnectedInteraction.RetryLoading -> {
                requestFirstPage()
            }

            is LinkedSocialGridConnectedInteraction.GridItemClicked -> {
                handleGridItemClicked(interaction.linkedSocialPost)
            }
        }
    }

    /**
     * Loads the first page of posts, which the UI model needs before it can show a Success state.
     */
    override suspend fun initializeComponents() {
        requestFirstPage()
    }

    /**
     * One loaded list of posts across all fetched pages, plus the cursor for the next page, where
     * null means no more pages.
     */
    data class SocialMediaPostsState(
        val posts: List<LinkedSocialPostUiModel>,
        val nextPageCursor: String? = null,
    )
}
