/*
 * Drives the editor for one links section of a bio site: it lists the section's links, edits one
 * draft link and its optional paywall, and picks the section's link layout. Every saved change
 * goes through changeLinkSection, which reads the stored bio site, rewrites only the section
 * matching sectionId and saves the whole site back. Two states are kept: screenState, a StateFlow
 * holding the draft link, paywall draft, layouts, tabs and payment status, and snapshotState, a
 * Compose list of the section's current links. observeBioSiteChanges keeps both states in step
 * with the repository. Some save paths also refresh the list right away from the site they just
 * saved.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.links

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.torlavio.unfold.android.util.extension.savedState
import com.torlavio.unfold.architecture.BaseViewModel
import com.torlavio.unfold.architecture.ComponentState
import com.torlavio.unfold.architecture.UserInteraction
import com.torlavio.unfold.biosite.domain.biosite.entities.AvailableIcon
import com.torlavio.unfold.biosite.domain.biosite.entities.AvailableLayout
import com.torlavio.unfold.biosite.domain.biosite.entities.BioSite
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionLink
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionLinks
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionType
import com.torlavio.unfold.biosite.domain.biosite.interactors.DuplicateBioSiteUseCase
import com.torlavio.unfold.biosite.domain.biosite.resourceprovider.ResourceProvider
import com.torlavio.unfold.biosite.domain.biosite.services.BioSiteRepository
import com.torlavio.unfold.biosite.domain.capabilities.BioSiteCapabilities
import com.torlavio.unfold.biosite.domain.links.LinkUtilityRepository
import com.torlavio.unfold.biosite.domain.payments.MonetaryValue
import com.torlavio.unfold.biosite.domain.payments.PaymentsOnboarding
import com.torlavio.unfold.biosite.domain.payments.PaymentsRepository
import com.torlavio.unfold.biosite.domain.payments.SupportedCurrency
import com.torlavio.unfold.biosite.domain.payments.wholeNumbersOnly
import com.torlavio.unfold.biosite.domain.theme.ThemeRepository
import com.torlavio.unfold.biosite.presentation.R
import com.torlavio.unfold.biosite.presentation.components.ImagePickerSource
import com.torlavio.unfold.biosite.presentation.components.InputValidationResult
import com.torlavio.unfold.biosite.presentation.edit.entities.SectionLinkUiModel
import com.torlavio.unfold.biosite.presentation.edit.sections.CloseSectionEditorCommand
import com.torlavio.unfold.biosite.presentation.edit.sections.FooterAction
import com.torlavio.unfold.biosite.presentation.edit.sections.SectionDeepLink
import com.torlavio.unfold.config.RemoteFeatureConfigProvider
import com.torlavio.unfold.library.design.compose.tabs.UnfoldTabItemState
import com.torlavio.unfold.library.design.compose.tabs.UnfoldTabsState
import com.torlavio.unfold.library.design.compose.tabs.setSelected
import com.torlavio.unfold.threading.CoroutineDispatchers
import com.torlavio.unfold.tracker.BioSiteTracker
import com.torlavio.unfold.tracker.ContentType
import com.torlavio.unfold.tracker.ObjectIdentifier
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.randomUuidString

/**
 * Takes remoteFeatureConfigProvider only as a constructor parameter, because it is read once to
 * seed isPaywallDeprecated and is not kept.
 */
internal class EditBioSiteLinksViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val tracker: BioSiteTracker,
    private val duplicateBioSiteUseCase: DuplicateBioSiteUseCase,
    private val bioSiteRepository: BioSiteRepository,
    private val paymentsRepository: PaymentsRepository,
    private val themeRepository: ThemeRepository,
    private val bioSiteCapabilities: BioSiteCapabilities,
    private val linkUtilityRepository: LinkUtilityRepository,
    private val resourceProvider: ResourceProvider,
    private val coroutineDispatchers: CoroutineDispatchers,
    remoteFeatureConfigProvider: RemoteFeatureConfigProvider
) : BaseViewModel() {

    /**
     * Holds everything the screen renders except the link list. draftLink is the link open in the
     * detail editor, and draftPaywall is the paywall form for that link. The two payment statuses
     * decide whether savePaywall may store a paywall.
     */
    data class ScreenState(
        val tabState: UnfoldTabsState<EditBioSiteLinksTab> = createTabsState(),
        val footerAction: FooterAction = FooterAction.Edit(active = false),
        val availableLayouts: ComponentState<List<AvailableLayout>> = ComponentState.Loading.FromEmpty,
        val draftLink: SectionLinkUiModel? = null,
        val validationResult: InputValidationResult? = null,
        val draftPaywall: DraftPaywallState? = null,
        val stripeStatus: PaymentsOnboarding.Status? = null,
        val paypalStatus: PaymentsOnboarding.Status? = null,
        val supportedCurrency: SupportedCurrency = SupportedCurrency.DEFAULT.wholeNumbersOnly(),
        val isPaywallDeprecated: Boolean = false
    )

    /**
     * Wraps the link list in a snapshot state list so that Compose sees items being added or
     * removed. It is only mutated on the main dispatcher.
     */
    data class SnapshotState(
        val currentLinks: SnapshotStateList<SectionLinkUiModel> = mutableStateListOf()
    )

    /**
     * Is stored in the Error state when the layout list comes back empty, so the design tab can
     * offer a retry.
     */
    data object EmptyLinkLayoutsException : IllegalStateException("Link Layouts failed to load.")

    /**
     * Is read from the saved state handle, so it survives process recreation.
     */
    private val bioSiteId: String by savedStateHandle.savedState()
    /**
     * Is a var because SectionFirstOpened can switch the editor to another section after creation.
     * observeBioSiteChanges, setSelection and changeLinkSection all read the current value.
     */
    private var sectionId: String by savedStateHandle.savedState()

    /**
     * Reads the locked-links flag once, at creation, so a later change in remote config does not
     * reach an open screen.
     */
    private val _screenState = MutableStateFlow(ScreenState(isPaywallDeprecated = remoteFeatureConfigProvider.isBiositeLockedLinksDisabled()))
    val screenState = _screenState.asStateFlow()

    /**
     * Only this class replaces snapshotState. Callers mutate its list in place rather than
     * assigning a new SnapshotState.
     */
    var snapshotState by mutableStateOf(SnapshotState())
        private set

    /**
     * Starts both observers before the layout fetch suspends, so bio site and capability updates
     * are collected while layouts load.
     */
    override suspend fun initializeComponents() {
        observeBioSiteChanges()
        observeBioSiteCapabilities()
        fetchLinkLayouts()
    }

    /**
     * Dispatches each interaction to one handler. Interactions of other types fall through the
     * when and are ignored.
     */
    override suspend fun handleUserInteraction(interaction: UserInteraction) {
        when (interaction) {
            is EditBioSiteLinksInteraction.TabSelected -> tabSelected(interaction.tab)
            is EditBioSiteLinksInteraction.RetryLoadingLayoutsClicked -> fetchLinkLayouts()
            is EditBioSiteLinksInteraction.LinkLayoutSelected -> linkLayoutSelected(interaction.availableLayout)
            is EditBioSiteLinksInteraction.SectionFirstOpened -> {
                // Must be set before the tab and the dialog are handled, because later lookups of
                // the section use this id.
                sectionId = interaction.sectionId
                // A LinkLayouts deep link opens the design tab. Any other deep link, including
                // none, opens the content tab.
                updateSelectedTabState(
                    when (interaction.sectionDeepLink) {
                        SectionDeepLink.LinkLayouts -> EditBioSiteLinksTab.DESIGN
                        else -> EditBioSiteLinksTab.CONTENT
                    }
                )
                // Only a LinkItem deep link opens the detail editor. If currentLinks has not been
                // filled yet, openEditDialog finds no match and starts a blank draft instead.
                when (val deepLink = interaction.sectionDeepLink) {
                    is SectionDeepLink.LinkItem -> openEditDialog(deepLink.itemId)
                    else -> Unit
                }
            }
            is EditBioSiteLinksInteraction.OpenEditLinkDialog -> openEditDialog(interaction.linkId)
            is EditBioSiteLinksInteraction.UpdateDraft -> updateDraft(interaction.title, interaction.link)
            is EditBioSiteLinksInteraction.SaveLink -> saveLinkInteraction(
                link = interaction.link,
                clearDraft = false,
                skipValidation = false
            )
            is EditBioSiteLinksInteraction.EditPaywall -> editPaywall()
            is EditBioSiteLinksInteraction.LearnMoreClicked -> paywallLearnMore()
            is EditBioSiteLinksInteraction.SetupPaymentMethod -> {
                // Sends the navigation command before the tracking lookup, so a missing bio site
                // skips only the analytics event.
                sendCommand(EditBioSiteLinksCommand.NavigateToPaymentSettings)
                bioSiteRepository.getBioSite(bioSiteId)?.let {
                    tracker.userSelectsSetupPayment(
                        bioSiteId = it.id,
                        bioSiteUrl = it.url
                    )
                }
            }
            is EditBioSiteLinksInteraction.UpdatePaywallDraft -> updatePaywallDraft(interaction.price, interaction.description, interaction.buttonText)
            is EditBioSiteLinksInteraction.SavePaywall -> savePaywall()
            is EditBioSiteLinksInteraction.RemovePaywall -> removePaywall()
            is EditBioSiteLinksInteraction.RemoveLink -> removeLink(interaction.linkId)
            is EditBioSiteLinksInteraction.SectionEditorClosed -> updateSelectedTabState(EditBioSiteLinksTab.CONTENT)
            is EditBioSiteLinksInteraction.RemoveLinkThumbnail -> saveLinkThumbnailInteraction(null, null, fromDetailEditor = true)
            is EditBioSiteLinksInteraction.SaveLinkThumbnail -> saveLinkThumbnailInteraction(interaction.path, interaction.source, interaction.fromDetailEditor)
            is EditBioSiteLinksInteraction.StartAddingLinkThumbnail -> startAddingThumbnail(interaction.link)
            is EditBioSiteLinksInteraction.ReorderLinks -> reorderLinks(interaction.links)
        }
    }

    /**
     * Seeds the paywall form from the draft link's existing paywall, falling back to defaults. For
     * a link without a paywall the form gets a null productId, the default button text and the
     * price "1".
     */
    private suspend fun editPaywall() {
        _screenState.update { state ->
            val paywall = state.draftLink?.paywall
            val draftPaywall = DraftPaywallState(
                productId = paywall?.productId,
                productDescription = paywall?.productDescription,
                buttonText = paywall?.buttonText
                    ?: resourceProvider.getString(R.string.links_paywall_button_text_default_value),
                price = paywall?.price?.value
                    ?: DEFAULT_PAYWALL_COST
            )
            // A null productId marks a paywall that is being added rather than edited, so only
            // that case is tracked.
            if (draftPaywall.productId == null) {
                bioSiteRepository.getBioSite(bioSiteId)?.let {
                    tracker.userAddsPaywallToLink(
                        bioSiteId = it.id,
                        bioSiteUrl = it.url
                    )
                }
            }
            // The editor command is sent only after the draft is in state, so the editor opens
            // with the filled form.
            state.copy(draftPaywall = draftPaywall)
        }
        sendCommand(EditBioSiteLinksCommand.OpenPaywallEditor)
    }

    /**
     * Shows loading from empty on every call, including retries, then loads the layouts and marks
     * which one is selected and which are locked.
     */
    private suspend fun fetchLinkLayouts() {
        _screenState.update { it.copy(availableLayouts = ComponentState.Loading.FromEmpty) }
        val bioSite = bioSiteRepository.getBioSite(bioSiteId)
        // The bio site may be null here. setSelection then falls back to the template lookup.
        val layouts = themeRepository.loadLinkLayouts().setSelection(bioSite).setIsLockedFlag()
        _screenState.update { state ->
            state.copy(
                availableLayouts = if (layouts.isNotEmpty()) {
                    ComponentState.Success(layouts)
                } else {
                    // An empty list is reported as an error rather than an empty success.
                    ComponentState.Error(EmptyLinkLayoutsException)
                }
            )
        }
    }

    /**
     * A locked layout only tracks the upsell and opens the subscription screen; the section is not
     * changed.
     */
    private suspend fun linkLayoutSelected(availableLayout: AvailableLayout) {
        if (availableLayout.isLocked) {
            bioSiteRepository.getBioSite(bioSiteId)?.let { bioSite ->
                tracker.userViewsUpsellPopup(
                    contentType = ContentType.BiositeUpsellPopup.LinkLayout,
                    bioSiteId = bioSite.id,
                    bioSiteUrl = bioSite.url,
                    designObjectId = availableLayout.id
                )
            }
            sendCommand(EditBioSiteLinksCommand.ShowSubscriptionScreen)
            return
        }
        // Saves the new layoutId and then marks the selection from the returned site. If the save
        // had no bio site (null), setSelection uses its fallbacks.
        val updatedBioSite = changeLinkSection(ContentType.BioSiteLink.LinkLayout(availableLayout.id)) { links ->
            links.copy(layoutId = availableLayout.id)
        }
        // Leaves the layout state alone while it is loading or failed, so a selection cannot
        // create a success state.
        _screenState.update { state ->
            state.copy(
                availableLayouts = when (val layouts = state.availableLayouts) {
                    is ComponentState.Success -> ComponentState.Success(layouts.result.setSelection(updatedBioSite))
                    else -> layouts
                }
            )
        }
    }

    /**
     * Recomputes the lock flags on each capability change. Loading and error states are left
     * unchanged.
     */
    private fun observeBioSiteCapabilities() {
        bioSiteCapabilities.capabilitiesChanged()
            .onEach {
                // Keeps the current selection and changes only isLocked.
                _screenState.update { state ->
                    state.copy(
                        availableLayouts = when (val layouts = state.availableLayouts) {
                            is ComponentState.Success -> ComponentState.Success(layouts.result.setIsLockedFlag())
                            else -> layouts
                        }
                    )
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Re-runs whenever the stored bio site or the "sectionId" entry of the saved state handle
     * changes. The combine block runs on the default dispatcher because of the flowOn below.
     */
    private fun observeBioSiteChanges() {
        bioSiteRepository
            .loadBioSite(bioSiteId)
            .combine(
                flow = savedStateHandle.getStateFlow("sectionId", sectionId)
            ) { bioSite, sectionId ->
                if (bioSite.body.none { it.id == sectionId }) {
                    // The section no longer exists in the site body, so the editor is closed and
                    // the rest of the block is skipped.
                    sendCommand(CloseSectionEditorCommand)
                    return@combine
                }
                // A section with no links object yields an empty list rather than an error.
                val links = bioSite.section(id = sectionId).section.links?.items
                val linkUiModels = links?.map { it.asUiModel() } ?: emptyList()
                // Replaces an open draft with its stored version when the draft's id is found
                // among the links. An unsaved new draft is kept as it is.
                _screenState
                    .update { state ->
                        state.copy(
                            availableLayouts = when (val layouts = state.availableLayouts) {
                                is ComponentState.Success -> ComponentState.Success(layouts.result.setSelection(bioSite))
                                else -> layouts
                            },
                            draftLink = state.draftLink?.let { draftLink ->
                                linkUiModels.find { it.id == draftLink.id } ?: draftLink
                            },
                            stripeStatus = bioSite.commerce?.stripeStoreStatus,
                            paypalStatus = bioSite.commerce?.paypalStoreStatus,
                        )
                    }
                // Switches to the main dispatcher because the Compose list must not be mutated
                // from the default dispatcher this block runs on.
                withContext(coroutineDispatchers.main) {
                    // Clears and refills the list in place so the same SnapshotStateList instance
                    // stays in use.
                    snapshotState.currentLinks.apply {
                        clear()
                        addAll(linkUiModels)
                    }
                }
                // Launched separately so the currency request does not hold up this collection. A
                // failure keeps the previous currency.
                viewModelScope.launch {
                    runCatching { paymentsRepository.getSupportedCurrency(bioSite.id) }.getOrNull()?.let { currency ->
                        _screenState.update { it.copy(supportedCurrency = currency) }
                    }
                }
            }
            .flowOn(coroutineDispatchers.default)
            .launchIn(viewModelScope)
    }

    /**
     * Opens an existing link by id. A null id, or one not in the list, starts a new draft with a
     * random id and empty link and title.
     */
    private suspend fun openEditDialog(linkId: String?) {
        val link = snapshotState.currentLinks.find { it.id == linkId }
            ?: SectionLinkUiModel(id = randomUuidString(), link = "", title = "")
        _screenState.update { it.copy(draftLink = link) }
        sendCommand(EditBioSiteLinksCommand.OpenDetailEditor)
    }

    /**
     * Tracks the explainer view when the bio site is found, then opens the explainer in any case.
     */
    private suspend fun paywallLearnMore() {
        bioSiteRepository.getBioSite(bioSiteId)?.let {
            tracker.userViewsPaywallExplainer(
                bioSiteId = it.id,
                bioSiteUrl = it.url
            )
        }
        sendCommand(EditBioSiteLinksCommand.OpenPaywallExplainer)
    }

    /**
     * A null linkId means the link open in the editor. The draft is cleared first, and if neither
     * id exists nothing is saved.
     */
    private suspend fun removeLink(linkId: String?) {
        val state = _screenState.value
        val linkIdToRemove = linkId ?: state.draftLink?.id
        _screenState.update { it.copy(draftLink = null) }
        if (linkIdToRemove != null) {
            changeLinkSection(
                changeBlock = { sectionLinks ->
                    sectionLinks.copy(
                        items = sectionLinks.items?.filter { it.id != linkIdToRemove }
                    )
                }
            )
        }
    }

    /**
     * Stores the draft link without its paywall, replacing it in place or appending it when it is
     * not yet in the section.
     */
    private suspend fun removePaywall() {
        val link = _screenState.value.draftLink ?: return
        val newLink = link.asDomainModel().copy(paywall = null)
        changeLinkSection { sectionLinks ->
            val originalItems = sectionLinks.items.orEmpty().toMutableList()
            val originalIndex = originalItems.indexOfFirst { it.id == link.id }
            if (originalIndex >= 0) {
                originalItems[originalIndex] = newLink
            } else {
                originalItems.add(newLink)
            }
            sectionLinks.copy(items = originalItems)
        }
        bioSiteRepository.getBioSite(bioSiteId)?.let {
            tracker.userRemovesPaywallFromLink(
                bioSiteId = it.id,
                bioSiteUrl = it.url
            )
        }
        // Keeps the editor open on the link, now without a paywall, and closes the paywall form.
        _screenState.update {
            it.copy(
                draftLink = newLink.asUiModel(),
                draftPaywall = null
            )
        }
    }

    /**
     * Replaces the whole item list in the given order, so the caller must pass every link of the
     * section.
     */
    private suspend fun reorderLinks(links: List<SectionLinkUiModel>) {
        _screenState.update { it.copy(draftLink = null) }
        changeLinkSection {
            it.copy(items = links.map { link -> link.asDomainModel() })
        }
    }

    /**
     * Saves a link given directly or, when link is null, the open draft. If there is no draft, the
     * call does nothing.
     */
    private suspend fun saveLinkInteraction(link: SectionLinkUiModel?, clearDraft: Boolean, skipValidation: Boolean) {
        val screenState = _screenState.value
        val draft = link ?: screenState.draftLink ?: return
        val draftLinkUrl = draft.link
        val savedLink = snapshotState.currentLinks.find { it.id == draft.id }
        if (!skipValidation) {
            // A URL passes when it is unchanged from the saved link, or when it is non-blank. For
            // example, a new link with an empty URL fails, while an existing link whose blank URL
            // is unchanged passes.
            val isValid = draftLinkUrl == savedLink?.link || !draftLinkUrl.isNullOrBlank()
            if (!isValid) {
                _screenState.update { it.copy(validationResult = InputValidationResult.Failed(resourceProvider.getString(R.string.bio_site_invalid_url_error))) }
                return
            }
        }
        // Link info is fetched only for a changed, non-blank URL. Otherwise title and thumbnail
        // are not autofilled.
        val linkInformation = if (draftLinkUrl == savedLink?.link || draftLinkUrl.isNullOrBlank()) {
            null
        } else {
            linkUtilityRepository.getInfo(draftLinkUrl)
        }
        // Tracks which fields autofill produced: Both, Title, Thumbnail or None. Only a changed
        // URL is tracked.
        if (draftLinkUrl != savedLink?.link) {
            bioSiteRepository.getBioSite(bioSiteId)?.let {
                tracker.userAutofillLinkDetails(
                    bioSiteId = it.id,
                    bioSiteUrl = it.url,
                    linkUrl = draftLinkUrl ?: "",
                    objectIdentifier = when {
                        linkInformation?.title?.isNotEmpty() == true && linkInformation.image?.isNotEmpty() == true -> ObjectIdentifier.BioSiteLinkAutofill.Both
                        linkInformation?.title?.isNotEmpty() == true -> ObjectIdentifier.BioSiteLinkAutofill.Title
                        linkInformation?.image?.isNotEmpty() == true -> ObjectIdentifier.BioSiteLinkAutofill.Thumbnail
                        else -> ObjectIdentifier.BioSiteLinkAutofill.None
                    }
                )
            }
        }

        // Fill empty title and thumbnail from the fetched link info
        val updatedLink = draft.copy(
            title = (draft.title ?: "").ifEmpty { linkInformation?.title },
            linkThumbnail = (draft.linkThumbnail ?: "").ifEmpty { linkInformation?.image }
        )
        // Decides the content type passed with the save. A non-blank thumbnail, including one just
        // autofilled, counts as WithThumbnail.
        val bioSiteLinkContent = if (updatedLink.linkThumbnail.isNullOrBlank().not()) {
            ContentType.BioSiteLink.WithThumbnail
        } else {
            ContentType.BioSiteLink.Standard
        }
        // Replaces the link at its current index so the order is kept. A new id is appended at the
        // end.
        val biositeAfterChanges = changeLinkSection(bioSiteLinkContent) { section ->
            val originalItems = section.items.orEmpty().toMutableList()
            val originalIndex = originalItems.indexOfFirst { it.id == updatedLink.id }
            val newLink = updatedLink.asDomainModel()
            if (originalIndex < 0) {
                originalItems.add(newLink)
            } else {
                originalItems[originalIndex] = newLink
            }
            section.copy(
                items = originalItems
            )
        }
        // Passed is set only when validation ran. The draft is dropped when clearDraft is true.
        _screenState.update {
            it.copy(
                draftLink = updatedLink.takeIf { clearDraft.not() },
                validationResult = InputValidationResult.Passed()
                    .takeIf { skipValidation.not() }
            )
        }
        // Refreshes the list from the saved site at once instead of waiting for the loadBioSite
        // flow. A null result leaves the list unchanged.
        if (biositeAfterChanges != null) {
            val links = biositeAfterChanges.section(sectionId).section.links?.items?.map { it.asUiModel() }.orEmpty()
            withContext(coroutineDispatchers.main) {
                snapshotState.currentLinks.apply {
                    clear()
                    addAll(links)
                }
            }
        }
        // Passes the new thumbnail and the saved site. The upload runs only when both are present.
        uploadNewAssets(updatedLink.linkThumbnail, biositeAfterChanges)
        // Keeps the Passed result visible for 200 ms before it is cleared.
        delay(200L)
        _screenState.update {
            it.copy(validationResult = null)
        }
    }

    /**
     * Needs an open draft. A link that is already saved is stored at once without validation. A
     * new link only gets its draft updated, so the thumbnail is saved together with the link
     * later.
     */
    private suspend fun saveLinkThumbnailInteraction(path: String?, source: ImagePickerSource?, fromDetailEditor: Boolean) {
        val newLink = _screenState.value.draftLink ?: return
        val newDraft = newLink.copy(linkThumbnail = path)
        val contains = snapshotState.currentLinks.any { it.id == newDraft.id }
        if (contains) {
            // Thumbnails set outside the detail editor drop the draft after saving. Thumbnails set
            // from the editor keep it open.
            saveLinkInteraction(
                link = newDraft,
                clearDraft = fromDetailEditor.not(),
                skipValidation = true
            )
        } else {
            _screenState.update { it.copy(draftLink = newDraft) }
        }
        // Removing a thumbnail passes a null path and source, so no analytics event is sent.
        if (path != null && source != null) {
            sendSaveLinkThumbnailAnalytics(source)
        }
    }

    /**
     * Maps the picker source to tracker values. A gallery image gets a fixed identifier and no
     * style, while an icon sends its own analyticsId and its style.
     */
    private suspend fun sendSaveLinkThumbnailAnalytics(source: ImagePickerSource) {
        bioSiteRepository.getBioSite(bioSiteId)?.let { bioSite ->
            val (analyticsSource, analyticsId) = when (source) {
                is ImagePickerSource.Gallery -> ContentType.BiositeThumbnailSource.CameraRoll to "gallery_image"
                is ImagePickerSource.IconLibrary -> ContentType.BiositeThumbnailSource.IconLibrary to source.icon.analyticsId
            }
            // Maps the icon style to the name sent to the tracker, so DEFAULT is reported as
            // "COLOR".
            val iconStyle = when (source) {
                is ImagePickerSource.Gallery -> null
                is ImagePickerSource.IconLibrary -> when (source.icon.style) {
                    AvailableIcon.Style.DEFAULT -> "COLOR"
                    AvailableIcon.Style.DARK -> "DARK"
                    AvailableIcon.Style.LIGHT -> "LIGHT"
                }
            }
            tracker.userAddImageLink(
                bioSiteId = bioSite.id,
                bioSiteUrl = bioSite.url,
                imageSource = analyticsSource,
                iconIdentifier = analyticsId,
                designObjectId = iconStyle.orEmpty()
            )
        }
    }

    /**
     * A missing form, or one with a blank price, closes the form without saving anything.
     */
    private suspend fun savePaywall() {
        val screenState = _screenState.value
        val draftPaywall = screenState.draftPaywall
        if (draftPaywall == null || draftPaywall.price.isNullOrBlank()) {
            _screenState.update { it.copy(draftPaywall = null) }
            return
        }
        // Needs at least one finished payment onboarding, judged from the statuses last read from
        // the bio site.
        val status = PaymentsOnboarding.anyCompleted(
            screenState.stripeStatus,
            screenState.paypalStatus
        )
        if (status.not()) {
            // Keeps the form open and sets the fifth constructor argument of DraftPaywallState to
            // true. Nothing is saved.
            _screenState.update {
                it.copy(
                    draftPaywall = it.draftPaywall?.let { paywall ->
                        paywall.copy(paywall.productId, paywall.productDescription, paywall.buttonText, paywall.price, true)
                    }
                )
            }
            return
        }
        // Without a draft link the paywall has nothing to attach to, so it is dropped.
        val newLink = screenState.draftLink ?: return
        // Stamps the price with the currency code last fetched for this site. The default is
        // SupportedCurrency.DEFAULT restricted to whole numbers.
        val newPaywall = newLink.asDomainModel().copy(
            paywall = SectionLink.Paywall(
                productId = draftPaywall.productId,
                productDescription = draftPaywall.productDescription,
                buttonText = draftPaywall.buttonText,
                price = MonetaryValue(
                    currency = screenState.supportedCurrency.currencyCode,
                    value = draftPaywall.price
                )
            )
        )
        // Replaces the link in place or appends it, so a paywall can be set on a link that is not
        // yet saved.
        val updatedBioSite = changeLinkSection(
            contentType = ContentType.BioSiteLink.WithPaywall(
                price = draftPaywall.price,
                currency = screenState.supportedCurrency.currencyCode
            )
        ) { section ->
            val originalItems = section.items.orEmpty().toMutableList()
            val originalIndex = originalItems.indexOfFirst { it.id == newLink.id }
            if (originalIndex >= 0) {
                originalItems[originalIndex] = newPaywall
            } else {
                originalItems.add(newPaywall)
            }
            section.copy(items = originalItems)
        }
        // Uploads assets when the link has a thumbnail, because this save may store a link that
        // was never saved before.
        uploadNewAssets(newLink.linkThumbnail, updatedBioSite)
        _screenState.update {
            it.copy(
                draftLink = newPaywall.asUiModel(),
                draftPaywall = null
            )
        }
    }

    /**
     * Puts the given link in the draft first, because saveLinkThumbnailInteraction reads the
     * thumbnail target from draftLink.
     */
    private suspend fun startAddingThumbnail(link: SectionLinkUiModel) {
        _screenState.update { it.copy(draftLink = link) }
        sendCommand(EditBioSiteLinksCommand.OpenImagePicker)
    }

    /**
     * Picks the selected layout id in this order: the section's own layoutId, then the theme
     * template's default, then the default of the template loaded by id. Any exception from the
     * section lookup is turned into null, so the fallbacks apply.
     */
    private suspend fun List<AvailableLayout>.setSelection(bioSite: BioSite?): List<AvailableLayout> {
        val layoutId = runCatching {
            bioSite?.section(sectionId)?.section?.links?.layoutId
        }
            .getOrNull()
            ?: bioSite?.theme?.template?.defaultLinkLayoutId
            ?: themeRepository.loadTemplate(bioSite?.templateId ?: "")?.content?.defaultLinkLayoutId
        // Marks as selected only the layout whose id equals the chosen id.
        return map { it.copy(isSelected = it.id == layoutId) }
    }

    /**
     * Returns an empty list as it is, without asking for capabilities.
     */
    private suspend fun List<AvailableLayout>.setIsLockedFlag(): List<AvailableLayout> {
        if (isEmpty()) return this
        val linkLayoutsAllowed = bioSiteCapabilities.linkLayoutsAllowed(bioSiteId = bioSiteId)
        // A layout is locked when its availability does not contain the availability that this bio
        // site is allowed.
        return map { it.copy(isLocked = it.availability.contains(linkLayoutsAllowed.availability).not()) }
    }

    /**
     * Applies changeBlock to the links of the section matching sectionId, saves the whole site and
     * returns it. It returns null, without saving, when the bio site is missing.
     */
    private suspend fun changeLinkSection(
        contentType: ContentType.BioSiteLink = ContentType.BioSiteLink.Standard,
        changeBlock: (SectionLinks) -> SectionLinks
    ): BioSite? {
        val bioSite = bioSiteRepository.getBioSite(bioSiteId) ?: return null
        val newBioSite = duplicateBioSiteUseCase.run(bioSite)
        val updatedBioSite = newBioSite.copy(
            body = newBioSite.body.map { section ->
                when {
                    section.id == sectionId -> {
                        // When the section has no links object, changeBlock is not called and
                        // links stay null.
                        val updatedSectionLinks = section.section.links?.let { changeBlock(it) }
                        // Tracks a save only when the block actually changed the links, judged by
                        // SectionLinks equality.
                        if (updatedSectionLinks != null && section.section.links != updatedSectionLinks) {
                            tracker.userSavesLinks(
                                bioSiteId = bioSite.id,
                                bioSiteUrl = bioSite.url,
                                linkCount = updatedSectionLinks.items.orEmpty().size,
                                contentType = contentType
                            )
                        }
                        // Raises the section version to the links maximum unless it is already
                        // above it. For example, with a maximum of 3, a null or 2 becomes 3 while
                        // 5 stays 5.
                        section.copy(
                            section = section.section.copy(links = updatedSectionLinks),
                            // At least the highest version the links section supports
                            version = section.version
                                ?.takeIf { it > SectionType.SECTION_LINKS.maxSupportedVersion }
                                ?: SectionType.SECTION_LINKS.maxSupportedVersion
                        )
                    }
                    else -> section
                }
            }
        )
        // Saves even when nothing changed, because every section is rebuilt into a new site.
        bioSiteRepository.saveBioSite(updatedBioSite)
        return updatedBioSite
    }

    /**
     * A null tab means CONTENT. The tab switch happens even when the bio site lookup for tracking
     * finds nothing.
     */
    private suspend fun tabSelected(linksTab: EditBioSiteLinksTab?) {
        val selectedTab = linksTab ?: EditBioSiteLinksTab.CONTENT
        bioSiteRepository.getBioSite(bioSiteId)?.let { bioSite ->
            tracker.userSelectsLinkTab(
                bioSiteId = bioSite.id,
                bioSiteUrl = bioSite.url,
                bioSiteSectionEditorTab = when (selectedTab) {
                    EditBioSiteLinksTab.CONTENT -> ContentType.BioSiteSectionEditorTab.Content
                    EditBioSiteLinksTab.DESIGN -> ContentType.BioSiteSectionEditorTab.Design
                }
            )
        }
        updateSelectedTabState(selectedTab)
    }

    /**
     * Sets the footer for the tab, an inactive edit action on content and none on design, and
     * marks only the matching tab as selected.
     */
    private fun updateSelectedTabState(tab: EditBioSiteLinksTab) {
        val footerAction = when (tab) {
            EditBioSiteLinksTab.CONTENT -> FooterAction.Edit(active = false)
            EditBioSiteLinksTab.DESIGN -> FooterAction.None
        }
        _screenState.update { state ->
            state.copy(
                footerAction = footerAction,
                tabState = state.tabState.copy(
                    tabs = state.tabState.tabs.map {
                        it.setSelected(value = it.item == tab)
                    }
                )
            )
        }
    }

    /**
     * A null argument keeps the current value. With no open draft, the draft stays null.
     */
    private fun updateDraft(
        title: String?,
        link: String?
    ) {
        _screenState.update { state ->
            state.copy(
                draftLink = state.draftLink?.copy(
                    title = title ?: state.draftLink.title,
                    link = link ?: state.draftLink.link
                )
            )
        }
    }

    /**
     * A null argument keeps the field. A blank button text is replaced by the default text, so the
     * button label is never left blank.
     */
    private fun updatePaywallDraft(
        price: String?,
        description: String?,
        buttonText: String?
    ) {
        _screenState.update { state ->
            state.copy(
                draftPaywall = state.draftPaywall?.copy(
                    price = price ?: state.draftPaywall.price,
                    productDescription = description ?: state.draftPaywall.productDescription,
                    buttonText = buttonText?.ifBlank {
                        resourceProvider.getString(R.string.links_paywall_button_text_default_value)
                    } ?: state.draftPaywall.buttonText
                )
            )
        }
    }

    /**
     * Is fire-and-forget in viewModelScope, so the caller does not wait for the upload and does
     * not see its failures.
     */
    private fun uploadNewAssets(thumbnail: String?, biositeAfterChanges: BioSite?) {
        if (thumbnail.isNullOrBlank().not() && biositeAfterChanges != null) {
            viewModelScope.launch {
                bioSiteRepository.uploadAssets(biositeAfterChanges)
            }
        }
    }

    /**
     * A null title is stored as an empty name. The validation flag is not carried back into the
     * domain link.
     */
    private fun SectionLinkUiModel.asDomainModel() = SectionLink(
        id = id,
        url = link,
        name = title ?: "",
        thumbnailUrl = linkThumbnail,
        paywall = paywall
    )

    /**
     * A null domain id becomes an empty string, because the UI model needs a non-null id for
     * lookups.
     */
    private fun SectionLink.asUiModel() = SectionLinkUiModel(
        id = id ?: "",
        title = name,
        link = url,
        linkValidated = urlValidated,
        linkThumbnail = thumbnailUrl,
        paywall = paywall
    )

    /**
     * The default paywall price is a string, because the form edits the price as text.
     */
    private companion object {
        private const val DEFAULT_PAYWALL_COST = "1"
        // Builds one tab per EditBioSiteLinksTab entry, in declaration order, with the first entry
        // selected.
        private fun createTabsState() = UnfoldTabsState(
            tabs = EditBioSiteLinksTab.entries.mapIndexed { index, tab ->
                UnfoldTabItemState.Local(
                    item = tab,
                    isSelected = index == 0,
                    titleRes = tab.tabName
                )
            }
        )
    }
}
