/*
 * Drives the editing screen for a bio site section that shows a grid of posts from one connected
 * Instagram or TikTok account, where each post can carry a link. Fetched posts live in one mutable
 * state flow, which the public UI flow combines with the stored grid section, the account username
 * and capability changes to mark each post as linked, unlinked or locked against the item limit.
 * Interactions reload pages, open the link editor or upsell screen, log out, or save an edited
 * grid into a duplicated copy of the bio site. Page loads and link edits can overlap, so loads
 * commit their result through a compare-and-set retry loop.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.linkedsocialgrid.connected

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.torlavio.unfold.android.util.extension.savedState
import com.torlavio.unfold.architecture.BaseViewModel
import com.torlavio.unfold.architecture.UserInteraction
import com.torlavio.unfold.biosite.domain.analytics.UpsellDesignObjectId
import com.torlavio.unfold.biosite.domain.biosite.entities.LinkedSocialPlatform
import com.torlavio.unfold.biosite.domain.biosite.entities.LinkedSocialPost
import com.torlavio.unfold.biosite.domain.biosite.entities.Section
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionLinkedSocialGrid
import com.torlavio.unfold.biosite.domain.biosite.entities.copyModifyingSectionById
import com.torlavio.unfold.biosite.domain.biosite.interactors.DuplicateBioSiteUseCase
import com.torlavio.unfold.biosite.domain.biosite.services.BioSiteRepository
import com.torlavio.unfold.biosite.domain.capabilities.BioSiteCapabilities
import com.torlavio.unfold.config.RemoteFeatureConfigProvider
import com.torlavio.unfold.social_feed.SocialMediaAccount
import com.torlavio.unfold.social_feed.SocialMediaPlatform
import com.torlavio.unfold.social_feed.SocialMediaPosts
import com.torlavio.unfold.social_feed.SocialMediaRepository
import com.torlavio.unfold.social_feed.SocialMediaUnauthorizedException
import com.torlavio.unfold.tracker.BioSiteTracker
import com.torlavio.unfold.tracker.ContentType
import com.torlavio.unfold.tracker.ObjectIdentifier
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
import kotlinx.coroutines.launch
import unnamed.randomUuidString

class LinkedSocialGridConnectedViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    internal val bioSiteRepository: BioSiteRepository,
    internal val socialMediaRepository: SocialMediaRepository,
    private val duplicateBioSiteUseCase: DuplicateBioSiteUseCase,
    private val bioSiteTracker: BioSiteTracker,
    private val bioSiteCapabilities: BioSiteCapabilities,
    private val remoteFeatureConfigProvider: RemoteFeatureConfigProvider
) : BaseViewModel() {

    /**
     * Read from the saved state handle; bioSiteId is read as soon as the view model is
     * constructed, by the flow initializers below.
     */
    private var bioSiteId: String by savedState(savedStateHandle)
    internal var sectionId: String by savedState(savedStateHandle)

    /**
     * Starts in the loading state so the UI shows a loader until requestFirstPage commits a
     * result; requestFirstPage, requestNextPage and editPostLink all write it.
     */
    private val socialMediaPostsState: MutableStateFlow<SocialMediaPostsState> = MutableStateFlow(
        value = SocialMediaPostsState(
            isLoading = true
        )
    )

    /**
     * Re-emits when the stored grid, the fetched posts, the username or the capabilities change;
     * the capabilities value is ignored and only triggers a fresh read of the limit. Bio site
     * emissions without a linked grid section are dropped, so nothing is emitted until one exists.
     */
    val linkedSocialGridUiModelState: Flow<LinkedSocialGridUiModel> = combine(
        bioSiteRepository.loadBioSite(bioSiteId).mapNotNull { bioSite ->
            bioSite.section(sectionId)?.section?.linkedSocialGrid
        },
        socialMediaPostsState,
        getUsername(),
        bioSiteCapabilities.capabilitiesChanged()
    ) { linkedSocialGrid, socialMediaPostsState, username, _ ->
        val posts = if (socialMediaPostsState.posts.isEmpty()) {
            // With no fetched posts the grid shows nothing, even if the stored section has links.
            emptyList()
        } else {
            // associateBy keeps the last link for each social resource id, so the link count below
            // is the number of distinct ids.
            val linkedSocialGridItemsMap = linkedSocialGrid.links.associateBy { it.socialResourceId }
            val linkedSocialGridItems = linkedSocialGrid.links
            val linkedSocialGridItemsLimit = bioSiteCapabilities.linkedSocialGridItemsLimit(bioSiteId)
            // Statuses from the posts state are replaced using the stored grid: with a limit of 3,
            // a post stored at index 2 is LINKED, while an unstored post is LOCKED once 3 links
            // are stored.
            socialMediaPostsState.posts.map { uiModel ->
                val index = linkedSocialGridItemsMap[uiModel.linkedSocialPost.socialResourceId]?.let { post ->
                    linkedSocialGridItems.indexOf(post)
                }
                uiModel.copy(
                    status = getLinkedSocialPostStatus(
                        existingIndex = index,
                        currentNumberOfLinks = linkedSocialGridItemsMap.size,
                        permittedNumberOfLinks = linkedSocialGridItemsLimit
                    )
                )
            }
        }
        // username falls back to an empty string while the account is unknown; pagination is
        // offered only with a non-blank cursor.
        LinkedSocialGridUiModel(
            social = linkedSocialGrid.social,
            username = username ?: "",
            links = posts,
            isLoading = socialMediaPostsState.isLoading,
            canPaginate = !socialMediaPostsState.nextPageCursor.isNullOrBlank(),
            isLoadingNextPage = socialMediaPostsState.isLoadingNextPage,
            didLoadingFail = socialMediaPostsState.didLoadingFail,
            isSectionDeprecated = linkedSocialGrid.isSectionDeprecated()
        )
    }

    /**
     * take(1) reads only the first bio site emission, so a later change of the grid's account is
     * not picked up. Sharing starts on first collection and stays in viewModelScope; the value is
     * null until then, and when the section is missing or no connected account matches.
     */
    private val socialMediaAccount: StateFlow<SocialMediaAccount?> = bioSiteRepository.loadBioSite(bioSiteId).take(1)
        .map { bioSite ->
            val linkedSocialGrid = bioSite.section(sectionId)?.section?.linkedSocialGrid ?: return@map null
            // The when has no else branch, so a new LinkedSocialPlatform value will not compile
            // here until it is mapped.
            val socialMediaPlatform = when (linkedSocialGrid.social) {
                LinkedSocialPlatform.INSTAGRAM -> SocialMediaPlatform.INSTAGRAM
                LinkedSocialPlatform.TIKTOK -> SocialMediaPlatform.TIKTOK
            }
            // Only the first emission of the connected accounts flow is used; firstOrNull gives
            // null if that flow completes empty.
            socialMediaRepository.getConnectedAccounts(socialMediaPlatform).firstOrNull()?.find { it.accountId == linkedSocialGrid.socialAccountId }
        }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Lazily,
            initialValue = null
        )

    /**
     * Applies a link to the tapped post, or removes it when the url is null or blank, recomputes
     * the other posts' statuses as they will be after the edit, and saves a duplicated bio site
     * with the rebuilt grid. Runs in its own coroutine, so the interaction handler returns at
     * once.
     */
    private fun editPostLink(
        socialResourceId: String,
        targetUrl: String?
    ) {
        viewModelScope.launch {
            // Returns silently if the bio site or its grid cannot be read; both are read from the
            // repository, not from the UI flow.
            val bioSite = bioSiteRepository.getBioSite(bioSiteId) ?: return@launch
            val linkedSocialGrid = getLinkedSocialGrid() ?: return@launch
            val initialState = socialMediaPostsState.value
            val willUnlink = targetUrl.isNullOrBlank()
            val oldGridItems = linkedSocialGrid.links
            val linkedSocialGridItemsLimit = bioSiteCapabilities.linkedSocialGridItemsLimit(bioSiteId)
            // If the grid has unlimited items, the number of links exceeding the upper bound
            // won't affect the state.
            val numberOfLinksExceedingTheBounds = if (linkedSocialGridItemsLimit == Int.MAX_VALUE) {
                linkedSocialGridItemsLimit
            } else {
                // Shifts the limit to allow for the edit, which oldGridItems does not contain yet:
                // with a limit of 6 and 5 stored links, linking gives 5, so unstored posts fail 5
                // < 5 and lock; unlinking with 6 stored gives 7, so 6 < 7 leaves them UNLINKED.
                if (willUnlink) linkedSocialGridItemsLimit + 1 else linkedSocialGridItemsLimit - 1
            }
            val postsWithUpdatedLink = initialState.posts.map { uiModel ->
                if (uiModel.linkedSocialPost.socialResourceId == socialResourceId) {
                    // Updates the link for the tapped item.
                    uiModel.copy(
                        linkedSocialPost = uiModel.linkedSocialPost.copy(
                            targetUrl = if (willUnlink) null else targetUrl
                        ),
                        status = when {
                            // With a limit of 6, the tapped post stays LOCKED after unlinking only
                            // when at least 7 links were stored; an unlimited grid never reaches
                            // Int.MAX_VALUE links.
                            willUnlink && oldGridItems.size >= numberOfLinksExceedingTheBounds -> { // When unlinking, if the user was previously locked an unlink doesn't reset the state.
                                LinkedSocialPostUiModel.Status.LOCKED
                            }
                            willUnlink -> LinkedSocialPostUiModel.Status.UNLINKED
                            else -> LinkedSocialPostUiModel.Status.LINKED
                        }
                    )
                } else {
                    // Updates the status based on the number of links available.
                    val index = oldGridItems.indexOf(uiModel.linkedSocialPost).let { index ->
                        if (index == -1) { null } else { index }
                    }
                    // The index comes from indexOf, which matches by equality against the stored
                    // links, unlike the UI flow, which matches by social resource id.
                    uiModel.copy(
                        status = getLinkedSocialPostStatus(
                            existingIndex = index,
                            currentNumberOfLinks = oldGridItems.size,
                            permittedNumberOfLinks = numberOfLinksExceedingTheBounds
                        )
                    )
                }
            }
            // Only posts change; the cursor and loading flags are carried over.
            val updatedState = initialState.copy(
                posts = postsWithUpdatedLink
            )
            // The edit goes into a duplicate made by the use case, replacing only the section
            // whose id is sectionId.
            val duplicatedBioSite = duplicateBioSiteUseCase.run(bioSite).let { duplicate ->
                duplicate.copy(
                    body = duplicate.body.copyModifyingSectionById(sectionId to { section: Section ->
                        val sectionObject = section.section
                        // The links become every shown post with a url plus stored links that may
                        // still appear on later pages, deduplicated by social resource id with
                        // shown posts winning because they come first, then sorted newest first.
                        val linkedSocialGridWithUpdatedItems = linkedSocialGrid.copy(
                            links = (
                                (
                                    // Update the existing items with the new link.
                                    updatedState.posts.map { it.linkedSocialPost }.filter { it.targetUrl != null } +
                                        // Keep grid items that do not appear on screen.
                                        if (updatedState.nextPageCursor != null) {
                                            // If there are new items that we have yet to display, grid items
                                            // older than the first new item may appear on the screen so we
                                            // keep them.
                                            val timestampOfFirstNewItem = updatedState.posts.lastOrNull()?.linkedSocialPost?.socialResourceTimestamp
                                                ?: 0
                                            // Example: if the last shown post has timestamp 1000
                                            // and more pages exist, stored links with timestamps
                                            // below 1000 are kept; with no shown posts the cutoff
                                            // is 0.
                                            linkedSocialGrid.links.filter { it.socialResourceTimestamp < timestampOfFirstNewItem }
                                        } else { // We know all the items that can be displayed so no need to add them.
                                            // Without a cursor, stored links matching no shown
                                            // post are dropped on save.
                                            emptyList()
                                        }
                                    ).distinctBy { it.socialResourceId }
                                ).sortedByDescending { it.socialResourceTimestamp } // Sort by timestamp descending
                        )
                        val updatedBioSiteSection = sectionObject.copy(
                            linkedSocialGrid = linkedSocialGridWithUpdatedItems
                        )
                        section.copy(
                            section = updatedBioSiteSection
                        )
                    })
                )
            }
            // Runs only when the bio site has linked social posts.
            if (duplicatedBioSite.linkedSocialPosts.isNotEmpty()) {
                // Started as a child of this coroutine, so the state update and save below do not
                // wait for it.
                launch {
                    uploadEditedPostAssets(this@LinkedSocialGridConnectedViewModel, duplicatedBioSite)
                }
            }
            // Save the state.
            socialMediaPostsState.value = updatedState
            // Save the new biosite.
            bioSiteRepository.saveBioSite(duplicatedBioSite)

            // Track.
            val socialMediaPlatform = when (linkedSocialGrid.social) {
                LinkedSocialPlatform.INSTAGRAM -> ObjectIdentifier.LinkedSocialGridPlatform.Instagram
                LinkedSocialPlatform.TIKTOK -> ObjectIdentifier.LinkedSocialGridPlatform.TikTok
            }
            // getUsername maps the socialMediaAccount state flow, so this returns its current
            // value, null until the account lookup has finished.
            val username = getUsername().firstOrNull() ?: ""
            // Counted from the saved duplicate, so the tracked count includes this edit.
            val numberOfLinks = duplicatedBioSite.section(sectionId)?.section?.linkedSocialGrid?.links?.size ?: 0
            bioSiteTracker.userSaveLinkedSocialGridSection(
                bioSiteId = duplicatedBioSite.id,
                bioSiteUrl = duplicatedBioSite.url,
                identifier = socialMediaPlatform,
                socialAccountHandle = username,
                postCount = numberOfLinks
            )
        }
    }

    /**
     * Reads the grid fresh on every call; null when the bio site, the section or its linked grid
     * is missing.
     */
    private suspend fun getLinkedSocialGrid(): SectionLinkedSocialGrid? {
        return bioSiteRepository.getBioSite(bioSiteId)?.section(sectionId)?.section?.linkedSocialGrid
    }

    /**
     * Determines the status of a [LinkedSocialPostUiModel] based on its index and the number
     * of links in the grid.
     * @param existingIndex The item index in the grid, or null if it has not been added yet.
     * @param currentNumberOfLinks The current number of links in the grid.
     * @param permittedNumberOfLinks The maximum allowed number of links.
     * @return The corresponding [LinkedSocialPostUiModel.Status].
     */
    private fun getLinkedSocialPostStatus(
        existingIndex: Int?,
        currentNumberOfLinks: Int,
        permittedNumberOfLinks: Int
    ): LinkedSocialPostUiModel.Status {
        // Example with a limit of 3 and 3 stored links: index 2 gives LINKED, index 3 gives
        // LOCKED, and an unstored post gives LOCKED because 3 < 3 fails; with 2 stored links it
        // would be UNLINKED.
        return when {
            existingIndex != null && existingIndex < permittedNumberOfLinks -> LinkedSocialPostUiModel.Status.LINKED
            existingIndex == null && currentNumberOfLinks < permittedNumberOfLinks -> LinkedSocialPostUiModel.Status.UNLINKED
            else -> LinkedSocialPostUiModel.Status.LOCKED
        }
    }

    /**
     * Fetches one page for the grid's account, from the start when the cursor is null.
     */
    private suspend fun getSocialMediaPosts(
        linkedSocialGrid: SectionLinkedSocialGrid,
        nextPageCursor: String?
    ): SocialMediaPosts {
        return try {
            val platform = when (linkedSocialGrid.social) {
                LinkedSocialPlatform.INSTAGRAM -> SocialMediaPlatform.INSTAGRAM
                LinkedSocialPlatform.TIKTOK -> SocialMediaPlatform.TIKTOK
            }
            socialMediaRepository.getSocialMediaPosts(
                socialMediaPlatform = platform,
                accountId = linkedSocialGrid.socialAccountId,
                cursor = nextPageCursor
            )
        } catch (exception: Exception) {
            // Unauthorized errors show the account error before being rethrown.
            if (exception is SocialMediaUnauthorizedException) {
                sendCommand(
                    LinkedSocialGridConnectedCommand.ShowAccountError(
                        linkedSocialGrid.social
                    )
                )
            }
            // Every exception reaches the caller, where requestFirstPage and requestNextPage turn
            // it into a failed-loading state.
            throw exception
        }
    }

    /**
     * Builds one page of posts, from the stored links for a deprecated section or else from the
     * remote page merged with stored data. Statuses are left UNLINKED; the UI flow recomputes them
     * against the grid and limit.
     */
    private suspend fun getSocialMediaPostsState(nextPageCursor: String? = null): SocialMediaPostsState {
        // requireNotNull throws when the grid cannot be read; the callers' catch blocks turn that
        // into didLoadingFail.
        val linkedSocialGrid = requireNotNull(getLinkedSocialGrid())
        // Deprecated sections only show the items already stored in the grid.
        if (linkedSocialGrid.isSectionDeprecated()) {
            // No cursor is set, so a deprecated section never paginates.
            return SocialMediaPostsState(
                posts = linkedSocialGrid.links.map {
                    LinkedSocialPostUiModel(
                        linkedSocialPost = LinkedSocialPost(
                            id = it.id,
                            socialResourceId = it.socialResourceId,
                            socialResourceTimestamp = it.socialResourceTimestamp,
                            imageUrl = it.imageUrl,
                            targetUrl = it.targetUrl,
                            caption = it.caption
                        ),
                        status = LinkedSocialPostUiModel.Status.UNLINKED
                    )
                }
            )
        }
        // Group all grid items by their associated ID.
        val gridItems = linkedSocialGrid.links.associateBy { it.socialResourceId }
        val socialMediaPosts = getSocialMediaPosts(
            linkedSocialGrid = linkedSocialGrid,
            nextPageCursor = nextPageCursor
        )
        return SocialMediaPostsState(
            posts = socialMediaPosts.media.map { post ->
                val foundAssociation = gridItems[post.id]
                // Unstored posts get a new random id on each load; stored ones keep the grid
                // item's id, url and caption.
                LinkedSocialPostUiModel(
                    linkedSocialPost = LinkedSocialPost(
                        id = foundAssociation?.id ?: randomUuidString(),
                        socialResourceId = post.id,
                        socialResourceTimestamp = post.timestamp,
                        // The stored image of the associated grid item takes precedence over the remote ones.
                        imageUrl = foundAssociation?.imageUrl
                            ?: post.thumbnailUrl ?: post.mediaUrl,
                        targetUrl = foundAssociation?.targetUrl,
                        caption = foundAssociation?.caption ?: post.title
                    ),
                    status = LinkedSocialPostUiModel.Status.UNLINKED
                )
            },
            nextPageCursor = socialMediaPosts.nextPageCursor
        )
    }

    /**
     * The cold flow defers reading socialMediaAccount until collection: the UI flow initializer
     * calls getUsername before socialMediaAccount is initialized, and reading the property then
     * would find it null.
     */
    private fun getUsername(): Flow<String?> = flow {
        emitAll(
            socialMediaAccount.map { it?.username }
        )
    }

    /**
     * Unlocked posts open the link editor; locked ones track an upsell view, when the bio site can
     * be read, and then open the subscription screen.
     */
    private suspend fun handleGridItemClicked(linkedSocialPostUiModel: LinkedSocialPostUiModel) {
        if (!linkedSocialPostUiModel.isLocked()) {
            sendCommand(
                LinkedSocialGridConnectedCommand.ShowLinkEditor(
                    linkedSocialPost = linkedSocialPostUiModel.linkedSocialPost
                )
            )
            return
        }
        bioSiteRepository.getBioSite(bioSiteId)?.let { bioSite ->
            bioSiteTracker.userViewsUpsellPopup(
                contentType = ContentType.BiositeUpsellPopup.LinkedSocialGridItems,
                bioSiteId = bioSite.id,
                bioSiteUrl = bioSite.url,
                designObjectId = UpsellDesignObjectId(bioSite.section(sectionId))
            )
        }
        sendCommand(LinkedSocialGridConnectedCommand.ShowSubscriptionScreen)
    }

    /**
     * Only Instagram sections can be deprecated, and only while the remote flag is on.
     */
    private fun SectionLinkedSocialGrid.isSectionDeprecated(): Boolean {
        return LinkedSocialPlatform.INSTAGRAM == social &&
            remoteFeatureConfigProvider.isBiositeMobileLsgIgDisabled()
    }

    private suspend fun logout() {
        val linkedSocialGrid = getLinkedSocialGrid() ?: return
        // Read before the account is removed and passed to the logout tracking.
        val username = getUsername().firstOrNull() ?: ""
        val socialMediaPlatform = when (linkedSocialGrid.social) {
            LinkedSocialPlatform.INSTAGRAM -> SocialMediaPlatform.INSTAGRAM
            LinkedSocialPlatform.TIKTOK -> SocialMediaPlatform.TIKTOK
        }
        val loggedOut = socialMediaRepository.removeConnectedAccount(
            socialMediaPlatform = socialMediaPlatform,
            accountId = linkedSocialGrid.socialAccountId
        )
        // A false result shows an error and skips tracking.
        if (!loggedOut) {
            sendCommand(LinkedSocialGridConnectedCommand.ShowLogoutError)
            return
        }
        sendCommand(LinkedSocialGridConnectedCommand.ShowLoggedOut)
        trackLogout(
            social = linkedSocialGrid.social,
            username = username
        )
    }

    /**
     * Resets to a fresh loading state, dropping loaded posts, then fetches. compareAndSet commits
     * only if the state still equals the one read before the fetch; if an edit or another load
     * changed it meanwhile, the fetch is repeated. Failures, including a missing grid, leave an
     * empty state with didLoadingFail set.
     */
    private suspend fun requestFirstPage() {
        socialMediaPostsState.value = SocialMediaPostsState(isLoading = true)
        do {
            val initialState = socialMediaPostsState.value
        } while (!socialMediaPostsState.compareAndSet(
                expect = initialState,
                update = try {
                    getSocialMediaPostsState()
                } catch (e: Exception) {
                    SocialMediaPostsState(didLoadingFail = true)
                }
            )
        )
    }

    private suspend fun requestNextPage() {
        val initialState = socialMediaPostsState.value
        // No cursor, or a page already loading, means nothing to do, so repeated requests do not
        // start parallel loads.
        if (initialState.nextPageCursor.isNullOrBlank() || initialState.isLoadingNextPage) {
            return
        }
        // Set before fetching so the UI shows the page loader and the guard above rejects further
        // calls.
        socialMediaPostsState.value = initialState.copy(isLoadingNextPage = true)
        // Each retry fetches with the cursor captured before the loop.
        do {
            val originalState = socialMediaPostsState.value
        } while (!socialMediaPostsState.compareAndSet(
                expect = originalState,
                update = try {
                    // The merge is built from the state read on each pass, so the new page is
                    // appended to the current posts. On failure, the whole
                    // state is replaced: loaded posts and the cursor are dropped.
                    getSocialMediaPostsState(nextPageCursor = initialState.nextPageCursor).let {
                        originalState.copy(
                            posts = originalState.posts + it.posts,
                            nextPageCursor = it.nextPageCursor,
                            isLoadingNextPage = false
                        )
                    }
                } catch (e: Exception) {
                    SocialMediaPostsState(didLoadingFail = true)
                }
            )
        )
    }

    /**
     * Tracking is skipped when the bio site cannot be read.
     */
    private suspend fun trackLogout(social: LinkedSocialPlatform, username: String) {
        val bioSite = bioSiteRepository.getBioSite(bioSiteId) ?: return
        val platform = when (social) {
            LinkedSocialPlatform.INSTAGRAM -> ContentType.SocialMediaPlatform.Instagram
            LinkedSocialPlatform.TIKTOK -> ContentType.SocialMediaPlatform.TikTok
        }
        bioSiteTracker.userLogsOutFromSocialAccount(
            bioSiteId = bioSite.id,
            bioSiteUrl = bioSite.url,
            socialMediaPlatform = platform,
            socialAccountHandle = username
        )
    }

    /**
     * Other interaction types are ignored. Each branch is awaited except EditPostLink, which
     * launches its own coroutine.
     */
    override suspend fun handleUserInteraction(interaction: UserInteraction) {
        if (interaction !is LinkedSocialGridConnectedInteraction) {
            return
        }
        when (interaction) {
            is LinkedSocialGridConnectedInteraction.EditPostLink -> editPostLink(interaction.socialResourceId, interaction.targetUrl)
            is LinkedSocialGridConnectedInteraction.RetryLoading -> requestFirstPage()
            is LinkedSocialGridConnectedInteraction.RequestNextPage -> requestNextPage()
            is LinkedSocialGridConnectedInteraction.GridItemClicked -> handleGridItemClicked(interaction.linkedSocialPost)
            is LinkedSocialGridConnectedInteraction.Logout -> logout()
        }
    }

    /**
     * The UI flow and account lookup start only when collected; the first page load is started
     * here.
     */
    override suspend fun initializeComponents() {
        requestFirstPage()
    }

    /**
     * The defaults give an idle, empty state, so SocialMediaPostsState(didLoadingFail = true) also
     * clears posts, the cursor and both loading flags.
     */
    data class SocialMediaPostsState(
        val posts: List<LinkedSocialPostUiModel> = emptyList(),
        val nextPageCursor: String? = null,
        val isLoading: Boolean = false,
        val isLoadingNextPage: Boolean = false,
        val didLoadingFail: Boolean = false
    )
}
