/*
 * Builds and drives the section manager screen of the bio site editor. initializeComponents
 * combines the repository's bio site flow with capability changes, turns each emission into UI
 * models for the current sections and a grouped list of addable sections, and writes both into the
 * snapshot lists held by screenState on the main dispatcher. Every user action arrives through
 * handleUserInteraction. Reordering goes to the update use case. Adding or opening a section ends
 * in a command sent to the UI. Adding a section waits until the repository flow shows the new
 * section before it sends that command.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.manager

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.torlavio.unfold.android.util.extension.savedState
import com.torlavio.unfold.architecture.BaseViewModel
import com.torlavio.unfold.architecture.UserInteraction
import com.torlavio.unfold.biosite.domain.biosite.entities.BioSite
import com.torlavio.unfold.biosite.domain.biosite.entities.EmbedPlatform
import com.torlavio.unfold.biosite.domain.biosite.entities.LinkedSocialPlatform
import com.torlavio.unfold.biosite.domain.biosite.entities.Section
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionEmbedMedia
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionObject
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionType
import com.torlavio.unfold.biosite.domain.biosite.interactors.AddNewSectionUseCase
import com.torlavio.unfold.biosite.domain.biosite.interactors.AddSectionResult
import com.torlavio.unfold.biosite.domain.biosite.interactors.GetAvailableSectionsUseCase
import com.torlavio.unfold.biosite.domain.biosite.interactors.UpdateSectionsUseCase
import com.torlavio.unfold.biosite.domain.biosite.resourceprovider.ResourceProvider
import com.torlavio.unfold.biosite.domain.biosite.services.BioSiteRepository
import com.torlavio.unfold.biosite.domain.capabilities.BioSiteCapabilities
import com.torlavio.unfold.biosite.domain.capabilities.subscriptionRequired
import com.torlavio.unfold.biosite.presentation.R
import com.torlavio.unfold.biosite.presentation.edit.sections.asTrackingContentType
import com.torlavio.unfold.biosite.presentation.edit.sections.toUi as toSectionUi
import com.torlavio.unfold.biosite.presentation.edit.sections.SectionUiModel
import com.torlavio.unfold.biosite.presentation.edit.sections.embed.sectionType
import com.torlavio.unfold.config.RemoteFeatureConfigProvider
import com.torlavio.unfold.network.NetworkBuildConfigProvider
import com.torlavio.unfold.threading.CoroutineDispatchers
import com.torlavio.unfold.tracker.BioSiteTracker
import com.torlavio.unfold.tracker.ContentType
import com.torlavio.unfold.tracker.ObjectIdentifier

import javax.inject.Inject

import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn

import unnamed.GeneralHelpers

/**
 * Every method here depends on bioSiteId from the saved state. The other collaborators come from
 * injection.
 */
internal class EditBioSiteSectionManagerViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val bioSiteRepository: BioSiteRepository,
    private val getAvailableSectionsUseCase: GetAvailableSectionsUseCase,
    private val updateSectionsUseCase: UpdateSectionsUseCase,
    private val addNewSectionUseCase: AddNewSectionUseCase,
    private val tracker: BioSiteTracker,
    private val resourceProvider: ResourceProvider,
    private val networkBuildConfigProvider: NetworkBuildConfigProvider,
    private val bioSiteCapabilities: BioSiteCapabilities,
    private val remoteFeatureConfigProvider: RemoteFeatureConfigProvider,
    private val coroutineDispatchers: CoroutineDispatchers,
) : BaseViewModel() {

    /**
     * Both lists are snapshot lists that are changed in place rather than replaced. A copy of this
     * data class would share the same list instances. showShortcuts is false whenever consolidated
     * embeds are enabled.
     */
    data class ScreenState(
        val currentSections: SnapshotStateList<SectionUiModel> = mutableStateListOf(),
        val availableSections: SnapshotStateList<SectionManagerItem> = mutableStateListOf(),
        val initialScrollToSectionType: SectionType? = null,
        val showShortcuts: Boolean = true,
    )

    /**
     * This is the key for every repository, use case and tracker call in this class.
     */
    private val bioSiteId: String by savedStateHandle.savedState()
    /**
     * This is read only once, to seed initialScrollToSectionType in the first ScreenState.
     */
    private val scrollToSectionType: SectionType? by savedStateHandle.savedState()

    /**
     * In the code shown, this object is never reassigned after construction, so the UI sees
     * updates through mutations of its two lists.
     */
    var screenState: ScreenState by mutableStateOf(
        ScreenState(
            initialScrollToSectionType = scrollToSectionType,
            showShortcuts = !remoteFeatureConfigProvider.isBiositeConsolidatedEmbedsEnabled(),
        )
    )
        private set

    /**
     * Onboarding and web-only types never reach addNewSectionUseCase. They only send a navigation
     * command and are tracked without a social platform. Only the remaining types are created
     * through the use case.
     */
    private suspend fun addSection(section: Section) {
        if (SectionType.onboardingTypes.contains(section.type)) {
            sendCommand(EditBioSiteSectionsCommand.OpenOnboardingSection(section.type))
            trackSectionSelected(section.type)
            return
        }

        if (SectionType.webOnlyTypes.contains(section.type)) {
            sendCommand(EditBioSiteSectionsCommand.OpenWebOnlySection(section.type))
            trackSectionSelected(section.type)
            return
        }

        // A success leads to a command to open the created section. SectionLimitReached leads to
        // the subscription screen, and no tracking event is sent in that case.
        when (val result = addNewSectionUseCase(bioSiteId, section)) {
            is AddSectionResult.Success -> {
                val newSection = result.section
                // Embed types open through the dedicated embed command. Every other created type
                // uses the plain OpenSection command.
                val command = if (SectionType.embedTypes.contains(newSection.type)) {
                    EditBioSiteSectionsCommand.OpenEmbedSection(section = newSection)
                } else {
                    EditBioSiteSectionsCommand.OpenSection(newSection)
                }
                // The command is sent only after the repository flow has emitted a bio site that
                // contains the new id. If no such emission ever arrives, this suspends
                // indefinitely, and neither the command nor the tracking event follows.
                awaitSectionConfirmation(newSection.id)
                sendCommand(command)
                trackSectionSelected(
                    newSection.type,
                    when (newSection.section.linkedSocialGrid?.social) {
                        null -> null
                        LinkedSocialPlatform.INSTAGRAM -> ObjectIdentifier.LinkedSocialGridPlatform.Instagram
                        LinkedSocialPlatform.TIKTOK -> ObjectIdentifier.LinkedSocialGridPlatform.TikTok
                    }
                )
            }

            is AddSectionResult.SectionLimitReached -> sendCommand(EditBioSiteSectionsCommand.ShowSubscriptionScreen)
        }
    }

    // Kind of hacky way to know that we have a new section added & BioSite updated.
    private suspend fun awaitSectionConfirmation(newSectionId: String): BioSite {
        // first suspends and keeps collecting until a bio site's body holds a section with this
        // id, then returns that bio site.
        return bioSiteRepository.loadBioSite(bioSiteId).first { bioSite ->
            bioSite.body.any { it.id == newSectionId }
        }
    }

    /**
     * The section is opened through openSection, so the web-only and unsupported checks apply here
     * in the same way as for a section the user taps.
     */
    private suspend fun completeSectionOnboarding(sectionId: String) {
        val bioSite = awaitSectionConfirmation(sectionId)
        val section = bioSite.section(sectionId)
        openSection(section)
    }

    /**
     * Each group gets a header only when it has at least one item. The groups come out in a fixed
     * order: sell, content, collect, music, video, post, and finally NFT. Embed-typed entries in
     * availableSections are placed under content only when consolidated embeds are enabled. In
     * that case initializeComponents passes an empty embedSections list, so no music, video or
     * post rows appear.
     */
    private fun getSectionManagerItems(
        availableSections: List<SectionUiModel>,
        embedSections: List<SectionUiModel>,
    ): List<SectionManagerItem> {
        val availableContent = availableSections
            .filter {
                SectionType.contentTypes.contains(it.section.type) ||
                    (SectionType.embedTypes.contains(it.section.type) && remoteFeatureConfigProvider.isBiositeConsolidatedEmbedsEnabled())
            }
            .map { SectionManagerItem.Section(it) }
        val availableCollect = availableSections
            .filter { SectionType.collectTypes.contains(it.section.type) }
            .map { SectionManagerItem.Section(it) }
        // chunked(2) puts the music embeds two to a row, one EmbedSection per row, and gives no
        // row when none matched. The video and social groups below work the same way.
        val availableMix = embedSections
            .filter { it.section.type == SectionType.SECTION_EMBED_MUSIC }
            .chunked(2)
            .map { SectionManagerItem.EmbedSection(it) }
        // Given three video embeds a, b and c, chunked(2) produces [[a, b], [c]], which becomes
        // two EmbedSection rows, the second holding a single item.
        val availableContentVideo = embedSections
            .filter { it.section.type == SectionType.SECTION_EMBED_VIDEO }
            .chunked(2)
            .map { SectionManagerItem.EmbedSection(it) }
        val availableEmbedsSocial = embedSections
            .filter { it.section.type == SectionType.SECTION_EMBED_SOCIAL }
            .chunked(2)
            .map { SectionManagerItem.EmbedSection(it) }
        // Unlike the embed groups, sell and collect items are one Section row each, with no
        // chunking.
        val availableCommerce = availableSections
            .filter { SectionType.sellTypes.contains(it.section.type) }
            .map { SectionManagerItem.Section(it) }

        // The order of the blocks below decides the order of both the headers and the shortcut
        // targets on screen.
        return buildList {
            if (availableCommerce.isNotEmpty()) {
                add(
                    SectionManagerItem.Header(
                        title = R.string.section_manager_group_sell,
                        shortTitle = R.string.section_manager_group_sell,
                        contentType = ContentType.BioSiteSectionEditorShortcut.Sell,
                    )
                )
                addAll(availableCommerce)
            }
            if (availableContent.isNotEmpty()) {
                add(
                    SectionManagerItem.Header(
                        title = R.string.section_manager_group_content,
                        shortTitle = R.string.section_manager_group_content,
                        contentType = ContentType.BioSiteSectionEditorShortcut.Content,
                    )
                )
                addAll(availableContent)
            }
            if (availableCollect.isNotEmpty()) {
                add(
                    SectionManagerItem.Header(
                        title = R.string.section_manager_group_collect,
                        shortTitle = R.string.section_manager_group_collect_short,
                        contentType = ContentType.BioSiteSectionEditorShortcut.Audience,
                    )
                )
                addAll(availableCollect)
            }
            if (availableMix.isNotEmpty()) {
                add(
                    SectionManagerItem.Header(
                        title = R.string.section_manager_group_music,
                        shortTitle = R.string.section_manager_group_music_short,
                        contentType = ContentType.BioSiteSectionEditorShortcut.Music,
                    )
                )
                addAll(availableMix)
            }
            if (availableContentVideo.isNotEmpty()) {
                add(
                    SectionManagerItem.Header(
                        title = R.string.section_manager_group_video,
                        shortTitle = R.string.section_manager_group_video_short,
                        contentType = ContentType.BioSiteSectionEditorShortcut.Video,
                    )
                )
                addAll(availableContentVideo)
            }
            if (availableEmbedsSocial.isNotEmpty()) {
                add(
                    SectionManagerItem.Header(
                        title = R.string.section_manager_group_post,
                        shortTitle = R.string.section_manager_group_post_short,
                        contentType = ContentType.BioSiteSectionEditorShortcut.Social,
                    )
                )
                addAll(availableEmbedsSocial)
            }
            // Only the first NFT gallery entry is shown. Any further entries of that type are left
            // out of the list.
            val nftSection = availableSections.firstOrNull { it.section.type == SectionType.SECTION_NFT_GALLERY }
            if (nftSection != null) {
                add(
                    SectionManagerItem.Header(
                        title = R.string.section_manager_group_nft,
                        shortTitle = R.string.section_manager_group_nft,
                        contentType = ContentType.BioSiteSectionEditorShortcut.Nft,
                    )
                )
                add(SectionManagerItem.Section(nftSection))
            }
        }
    }

    /**
     * Web-only types are checked before the unsupported payload. So a web-only section opens on
     * the web even when its unsupported field is set, and only other sections can show the
     * unsupported error.
     */
    private suspend fun openSection(section: Section) {
        // First check if it's a web-only section
        if (SectionType.webOnlyTypes.contains(section.type)) {
            sendCommand(
                EditBioSiteSectionsCommand.OpenWebOnlySection(section.type, section.id)
            )
        } else if (section.section.unsupported != null) {
            sendCommand(EditBioSiteSectionsCommand.ShowUnsupportedSectionError)
        } else {
            sendCommand(EditBioSiteSectionsCommand.OpenSection(section))
        }
    }

    /**
     * This method only records the tracking event. If the repository returns no bio site, nothing
     * is tracked.
     */
    private suspend fun shortcutClicked(header: SectionManagerItem.Header) {
        bioSiteRepository.getBioSite(bioSiteId)?.let { bioSite ->
            tracker.userClicksSectionShortcut(
                bioSiteId = bioSite.id,
                bioSiteUrl = bioSite.url,
                contentType = header.contentType,
            )
        }
    }

    /**
     * Types that the remote config disables are skipped. A null result from toSectionUi is also
     * dropped. requiresPro can be true only when applySubscriptionCheck is set, which makes the
     * default call for current sections never mark anything as needing a subscription.
     */
    private suspend fun toUi(
        entities: List<Section>,
        bioSite: BioSite,
        applySubscriptionCheck: Boolean = false,
    ): List<SectionUiModel> = buildList {
        entities.forEach { entity ->
            val isEnabled = entity.type.isEnabled(remoteFeatureConfigProvider)
            if (isEnabled) {
                entity.toSectionUi(
                    networkBuildConfigProvider = networkBuildConfigProvider,
                    resourceProvider = resourceProvider,
                    commerce = bioSite.commerce,
                    requiresPro = applySubscriptionCheck && subscriptionRequired(
                        capabilities = bioSiteCapabilities,
                        bioSite = bioSite,
                        section = entity,
                    )
                )?.let { add(it) }
            }
        }
    }

    /**
     * No event is sent when the bio site is not available or when the type has no tracking content
     * type. Neither case is reported to the caller.
     */
    private suspend fun trackSectionSelected(
        sectionType: SectionType,
        linkedSocialGridPlatform: ObjectIdentifier.LinkedSocialGridPlatform? = null,
    ) {
        val bioSite = bioSiteRepository.getBioSite(bioSiteId) ?: return
        val contentType = sectionType.asTrackingContentType() ?: return
        tracker.userAddsNewSection(
            bioSiteId = bioSite.id,
            bioSiteUrl = bioSite.url,
            contentType = contentType,
            objectIdentifier = linkedSocialGridPlatform,
        )
    }

    /**
     * Interactions of any other type are ignored, so the when below only has to cover
     * EditBioSiteSectionsInteraction subtypes.
     */
    override suspend fun handleUserInteraction(userInteraction: UserInteraction) {
        if (userInteraction !is EditBioSiteSectionsInteraction) return
        when (userInteraction) {
            is EditBioSiteSectionsInteraction.ReorderSections -> {
                // The lambda ignores its input and returns the list from the interaction, so the
                // stored order is replaced with the order the user dragged.
                updateSectionsUseCase(
                    bioSiteId = bioSiteId,
                    updateSections = { userInteraction.sections },
                )
            }

            is EditBioSiteSectionsInteraction.AddSection -> addSection(userInteraction.section)
            is EditBioSiteSectionsInteraction.OpenSection -> openSection(userInteraction.section)
            is EditBioSiteSectionsInteraction.ShortcutClicked -> shortcutClicked(userInteraction.header)
            is EditBioSiteSectionsInteraction.CompleteSectionOnboarding -> {
                completeSectionOnboarding(userInteraction.sectionId)
            }
        }
    }

    /**
     * combine re-runs the block whenever either the bio site or the capabilities flow emits. The
     * capabilities value is discarded and serves only as a trigger to recompute the subscription
     * checks. The work runs on the default dispatcher through flowOn, and collection lasts as long
     * as viewModelScope.
     */
    override suspend fun initializeComponents() {
        super.initializeComponents()

        bioSiteRepository.loadBioSite(bioSiteId)
            .combine(bioSiteCapabilities.capabilitiesChanged()) { bioSite, _ ->
                val availableSections = toUi(getAvailableSectionsUseCase(bioSite), bioSite, applySubscriptionCheck = true)
                    .filterNot { it.requiresPro }
                // Without consolidated embeds, one placeholder section is synthesized for each
                // EmbedPlatform, with a fresh random id on every emission. With consolidated
                // embeds enabled, the list is empty and embeds come only from availableSections.
                val availableEmbeds = toUi(
                    entities = (
                        when {
                            remoteFeatureConfigProvider.isBiositeConsolidatedEmbedsEnabled() -> emptyArray<EmbedPlatform>()
                            else -> EmbedPlatform.values()
                        }
                        ).map { embedPlatform ->
                        Section(
                            id = GeneralHelpers.randomUuidString(),
                            type = embedPlatform.sectionType,
                            section = SectionObject(embedMedia = SectionEmbedMedia(platform = embedPlatform))
                        )
                    },
                    bioSite = bioSite,
                    applySubscriptionCheck = true,
                )
                    .filterNot { it.requiresPro }
                // The sections already on the page skip the subscription check, so none of them is
                // filtered out as pro-only.
                val currentSections = toUi(bioSite.body, bioSite)

                val sectionManagerItems = getSectionManagerItems(
                    availableSections = availableSections,
                    embedSections = availableEmbeds,
                )

                // The snapshot lists observed by Compose are mutated only on the main dispatcher.
                // Each list is cleared and refilled so it holds exactly the newest emission's
                // items.
                withContext(coroutineDispatchers.main) {
                    screenState.apply {
                        currentSections.also { sections ->
                            this.currentSections.clear()
                            this.currentSections.addAll(sections)
                        }
                        sectionManagerItems.let { items ->
                            this.availableSections.clear()
                            this.availableSections.addAll(items)
                        }
                    }
                }
            }
            .flowOn(coroutineDispatchers.default)
            .launchIn(viewModelScope)
    }
}
