/*
 * Builds the screen state for managing one bio site's sections and turns user interactions into
 * commands, section updates and tracking events. `screenState` is rebuilt each time the loaded bio
 * site or the capabilities change. Each rebuild merges the site's current body with the sections
 * that can be added, plus one generated section per embed platform. Each offered section is
 * flagged when adding it needs a subscription. Adding a section goes through the use case, then
 * waits for the repository flow to contain the new id before it sends an open command and tracks
 * the choice. `bioSiteId` and `scrollToSectionType` come from saved state.
 */
package com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.section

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
import com.torlavio.unfold.biosite.domain.featureflag.FeatureFlagProvider
import com.torlavio.unfold.biosite.presentation.R
import com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.embed.getSectionType
import com.torlavio.unfold.network.NetworkBuildConfigProvider
import com.torlavio.unfold.tracker.BioSiteTracker
import com.torlavio.unfold.tracker.ContentType
import com.torlavio.unfold.tracker.ObjectIdentifier
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
class EditBioSiteSectionManagerViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val bioSiteRepository: BioSiteRepository,
    private val getAvailableSectionsUseCase: GetAvailableSectionsUseCase,
    private val updateSectionsUseCase: UpdateSectionsUseCase,
    private val addNewSectionUseCase: AddNewSectionUseCase,
    private val tracker: BioSiteTracker,
    private val resourceProvider: ResourceProvider,
    private val networkBuildConfigProvider: NetworkBuildConfigProvider,
    private val bioSiteCapabilities: BioSiteCapabilities,
    private val featureFlagProvider: FeatureFlagProvider,
) : BaseViewModel() {

    /**
     * Every repository, use case and capability call in this class is keyed by this id.
     */
    private val bioSiteId by savedStateHandle.savedState<String>()
    /**
     * May be null, meaning no target; it is copied unchanged into every ScreenState built by
     * `getScreenState`.
     */
    private val scrollToSectionType by savedStateHandle.savedState<SectionType?>()

    /**
     * `combine` emits only after both flows have emitted once, then again whenever either one
     * emits. The capabilities value is ignored: it only forces `getScreenState` to recompute limit
     * and pro flags. `Eagerly` starts collecting as soon as the view model exists, and the empty
     * default ScreenState is exposed until the first combined value arrives.
     */
    val screenState: StateFlow<ScreenState> = bioSiteRepository.loadBioSite(bioSiteId)
        .combine(bioSiteCapabilities.capabilitiesChanged())
        { bioSite, _ ->
            getScreenState(bioSite)
        }
        .stateIn(viewModelScope, SharingStarted.Eagerly, ScreenState())

    /**
     * The empty-list defaults make the initial state show no current or available sections.
     */
    data class ScreenState(
        val currentSections: List<SectionUiModel> = listOf(),
        val availableSections: List<SectionManagerItem> = listOf(),
        val initialScrollToSectionType: SectionType? = null,
    )

    /**
     * The current body goes through `toUi` without the subscription check, so sections already on
     * the site are never flagged. Only the offered sections and embed sections get the check.
     */
    private suspend fun getScreenState(bioSite: BioSite): ScreenState {
        val sections = getAvailableSectionsUseCase(bioSite).toUi(bioSite, applySubscriptionCheck = true)

        // Generates one candidate section per EmbedPlatform value, typed by `getSectionType`. The
        // ids are fresh random UUIDs, so they change on every rebuild of the screen state.
        val embedSectionModels = EmbedPlatform.values().map { platform ->
            Section(
                id = UUID.randomUUID().toString(),
                type = platform.getSectionType(),
                section = SectionObject(
                    embedMedia = SectionEmbedMedia(
                        platform = platform
                    )
                )
            )
        }.toUi(bioSite, applySubscriptionCheck = true)

        return ScreenState(
            currentSections = bioSite.body.toUi(bioSite = bioSite),
            availableSections = getSectionManagerItems(
                availableSections = sections,
                embedSections = embedSectionModels
            ),
            initialScrollToSectionType = scrollToSectionType,
        )
    }

    /**
     * The flow is: add through the use case, then wait for the new section to appear, then open
     * it, then track it. The open command goes out before tracking.
     */
    private suspend fun addSection(section: Section) {
        val newSection = when(val result = addNewSectionUseCase(bioSiteId, section)) {
            is AddSectionResult.SectionLimitReached -> {
                // When the limit is reached, only the subscription command is sent; nothing is
                // opened or tracked.
                sendCommand(EditBioSiteSectionsCommand.ShowSubscriptionScreen)
                return
            }
            is AddSectionResult.Success -> result.section
        }
        // Wait until the new section shows up in the loaded bio site
        bioSiteRepository.loadBioSite(bioSiteId).first { bioSite ->
            bioSite.body.any { it.id == newSection.id }
        }
        // `also` is used here only to branch on the embed platform. Embed sections open through
        // the embed-specific command with `addedByUser = true`, and every other type opens
        // generically.
        newSection.section.embedMedia?.platform.also { embedType ->
            if (embedType == null) {
                sendCommand(EditBioSiteSectionsCommand.OpenSection(newSection))
            } else {
                sendCommand(EditBioSiteSectionsCommand.OpenEmbedSection(bioSiteId, newSection.id, embedType, addedByUser = true))
            }
        }
        // Tracking reads the requested `section`, not the returned `newSection`. The grid platform
        // maps to a tracker identifier and is null for sections without a linked social grid.
        trackSectionSelected(
            sectionType = section.type,
            linkedSocialGridPlatform = when(section.section.linkedSocialGrid?.social) {
                LinkedSocialPlatform.INSTAGRAM -> ObjectIdentifier.LinkedSocialGridPlatform.Instagram
                LinkedSocialPlatform.TIKTOK -> ObjectIdentifier.LinkedSocialGridPlatform.TikTok
                null -> null
            }
        )
    }

    /**
     * Counts the existing sections that match the candidate. Embeds match on platform only, linked
     * social grids on the social value, and every other type on type. For example, with two
     * Instagram grids on the site and a matching limit of 2, 2 >= 2 returns true. A null bio site
     * or a count of zero never counts as reaching the limit, whatever the limit is.
     */
    private suspend fun hasReachedSectionLimit(bioSite: BioSite?, section: Section): Boolean {
        val bioSite = bioSite ?: return false
        val sectionCount = bioSite.body.filter { existingSection ->
            when {
                section.type in SectionType.embedTypes -> {
                    existingSection.section.embedMedia?.platform == section.section.embedMedia?.platform
                }
                section.type == SectionType.SECTION_LINKED_SOCIAL_GRID -> {
                    existingSection.section.linkedSocialGrid?.social == section.section.linkedSocialGrid?.social
                }
                else -> existingSection.type == section.type
            }
        }.count()
        // Takes the first limit entry with the same type; embed and linked-grid entries must also
        // match the platform's serialized name.
        val sectionLimit = bioSiteCapabilities.uniqueSectionsLimit(bioSiteId).first { uniqueSection ->
            when {
                section.type in SectionType.embedTypes -> {
                    uniqueSection.type == section.type && uniqueSection.platform == section.section.embedMedia?.platform?.serializedName
                }
                section.type == SectionType.SECTION_LINKED_SOCIAL_GRID -> {
                    uniqueSection.type == section.type && uniqueSection.platform == section.section.linkedSocialGrid?.social?.serializedName
                }
                else -> uniqueSection.type == section.type
            }
        }
        return sectionCount != 0 && sectionCount >= sectionLimit.limit
    }

    /**
     * Only a pro-exclusive mailing list section can require pro here, and only when the
     * capabilities disallow mailing lists.
     */
    private suspend fun requiresPro(section: Section): Boolean = when {
        section.type.proExclusive && section.type == SectionType.SECTION_MAILING_LIST -> !bioSiteCapabilities.mailingListSectionAllowed()

        else -> false
    }

    override suspend fun handleUserInteraction(interaction: UserInteraction) {
        when (interaction) {
            is EditBioSiteSectionsInteraction.ReorderSections -> {
                // The current sections passed to the lambda are ignored, so the stored order
                // becomes exactly `interaction.sections`.
                updateSectionsUseCase(bioSiteId) { sections ->
                    interaction.sections
                }
            }
            is EditBioSiteSectionsInteraction.OpenSection -> {
                // Sections with an unsupported payload show an error instead of opening.
                if (interaction.section.section.unsupported != null) {
                    sendCommand(EditBioSiteSectionsCommand.ShowUnsupportedSectionError)
                } else {
                    sendCommand(EditBioSiteSectionsCommand.OpenSection(interaction.section))
                }
            }
            is EditBioSiteSectionsInteraction.AddSection -> {
                addSection(interaction.section)
            }
            is EditBioSiteSectionsInteraction.ShortcutClicked -> {
                shortcutClicked(interaction.header)
            }
        }
    }

    private suspend fun shortcutClicked(header: SectionManagerItem.Header) {
        // This only tracks the click. If the repository returns no bio site, nothing happens.
        bioSiteRepository.getBioSite(bioSiteId)?.let { bioSite ->
            tracker.userClicksSectionShortcut(
                bioSiteId = bioSite.id,
                bioSiteHandle = bioSite.url,
                contentType = header.contentType,
            )
        }
    }

    /**
     * Drops sections whose type is disabled by feature flags, so they appear in neither the
     * current nor the available list. Because `||` short-circuits, `requiresPro` is not evaluated
     * once the limit is already reached.
     */
    private suspend fun List<Section>.toUi(bioSite: BioSite, applySubscriptionCheck: Boolean = false): List<SectionUiModel> {
        return mapNotNull { section ->
            if (!section.type.isEnabled(featureFlagProvider)) {
                return@mapNotNull null
            }
            val subscriptionRequired = applySubscriptionCheck &&
                    (hasReachedSectionLimit(bioSite, section) || requiresPro(section))
            section.toUi(networkBuildConfigProvider, resourceProvider, bioSite.commerce, subscriptionRequired)
        }
    }

    private suspend fun trackSectionSelected(
        sectionType: SectionType,
        linkedSocialGridPlatform: ObjectIdentifier.LinkedSocialGridPlatform? = null,
    ) {
        // Without a stored bio site there is nothing to report, so no event is sent.
        val bioSite = bioSiteRepository.getBioSite(bioSiteId) ?: return
        when (sectionType) {
            SectionType.SECTION_SOCIAL -> tracker.userAddsSocialSection(bioSite.id, bioSite.url)
            SectionType.SECTION_LINKS -> tracker.userAddsLinksSection(bioSite.id, bioSite.url)
            SectionType.SECTION_NFT_GALLERY -> tracker.userAddsNftGallerySection(bioSite.id, bioSite.url)
            SectionType.SECTION_SUPPORT -> tracker.userAddsSupportMeSection(bioSite.id, bioSite.url)
            SectionType.SECTION_CROWDFUNDING -> tracker.userAddsCrowdfundingSection(bioSite.id, bioSite.url)
            SectionType.SECTION_TEXT_BOX -> tracker.userAddsTextBoxSection(bioSite.id, bioSite.url)
            SectionType.SECTION_EMBED_MUSIC -> tracker.userAddsEmbedMusicSection(bioSite.id, bioSite.url)
            SectionType.SECTION_EMBED_VIDEO -> tracker.userAddsEmbedVideoSection(bioSite.id, bioSite.url)
            SectionType.SECTION_EMBED_SOCIAL -> tracker.userAddsEmbedSocialSection(bioSite.id, bioSite.url)
            // `requireNotNull` throws IllegalArgumentException when a linked-grid section reaches
            // here without a social platform.
            SectionType.SECTION_LINKED_SOCIAL_GRID -> tracker.userAddsLinkedSocialGridSection(bioSite.id, bioSite.url, requireNotNull(linkedSocialGridPlatform))
            SectionType.SECTION_MAILING_LIST -> tracker.userAddsMailingListSection(bioSite.id, bioSite.url)
            // Store additions send no tracking event.
            SectionType.SECTION_STORE -> {}
            SectionType.SECTION_UNSUPPORTED -> return
        }
    }

    /**
     * Produces a flat list with each group's header followed by its items. A group is added only
     * when it is non-empty, and the order is fixed: content, collect, music, video, social posts,
     * NFT.
     */
    private fun getSectionManagerItems(
        availableSections: List<SectionUiModel>,
        embedSections: List<SectionUiModel>,
    ): List<SectionManagerItem> {
        val contentSections = availableSections
            .filter { it.section.type in SectionType.contentTypes }
            .map { SectionManagerItem.Section(it) }
        val collectSections = availableSections
            .filter { it.section.type in SectionType.collectTypes }
            .map { SectionManagerItem.Section(it) }
        // Embed items are grouped two per row. For example, five music platforms give three
        // EmbedSection rows of 2, 2 and 1.
        val embedMusicSections = embedSections
            .filter { it.section.type == SectionType.SECTION_EMBED_MUSIC }
            .chunked(2)
            .map { SectionManagerItem.EmbedSection(it) }
        val embedVideoSections = embedSections
            .filter { it.section.type == SectionType.SECTION_EMBED_VIDEO }
            .chunked(2)
            .map { SectionManagerItem.EmbedSection(it) }
        val embedSocialSections = embedSections
            .filter { it.section.type == SectionType.SECTION_EMBED_SOCIAL }
            .chunked(2)
            .map { SectionManagerItem.EmbedSection(it) }

        return mutableListOf<SectionManagerItem>().apply {
            if (contentSections.isNotEmpty()) {
                // The Header arguments are the full title, the short title and the shortcut
                // content type. The content and NFT groups pass the same string for both titles.
                add(SectionManagerItem.Header(R.string.section_manager_group_content, R.string.section_manager_group_content, ContentType.BioSiteSectionEditorShortcut.Content))
                addAll(contentSections)
            }
            if (collectSections.isNotEmpty()) {
                add(SectionManagerItem.Header(R.string.section_manager_group_collect, R.string.section_manager_group_collect_short, ContentType.BioSiteSectionEditorShortcut.Audience))
                addAll(collectSections)
            }
            if (embedMusicSections.isNotEmpty()) {
                add(SectionManagerItem.Header(R.string.section_manager_group_music, R.string.section_manager_group_music_short, ContentType.BioSiteSectionEditorShortcut.Music))
                addAll(embedMusicSections)
            }
            if (embedVideoSections.isNotEmpty()) {
                add(SectionManagerItem.Header(R.string.section_manager_group_video, R.string.section_manager_group_video_short, ContentType.BioSiteSectionEditorShortcut.Video))
                addAll(embedVideoSections)
            }
            if (embedSocialSections.isNotEmpty()) {
                add(SectionManagerItem.Header(R.string.section_manager_group_post, R.string.section_manager_group_post_short, ContentType.BioSiteSectionEditorShortcut.Social))
                addAll(embedSocialSections)
            }
            // The NFT group holds at most one item, the first NFT gallery among the available
            // sections, added without chunking.
            availableSections.firstOrNull { it.section.type == SectionType.SECTION_NFT_GALLERY }?.let { nftGallerySection ->
                add(SectionManagerItem.Header(R.string.section_manager_group_nft, R.string.section_manager_group_nft, ContentType.BioSiteSectionEditorShortcut.Nft))
                add(SectionManagerItem.Section(nftGallerySection))
            }
        }
    }
}
