/*
 * Backs the bottom-sheet editor for one links section of a bio site. It keeps a single ScreenState
 * flow that the UI reads, and turns each EditBioSiteLinksInteraction into state updates, commands
 * and saves. The stored site is the source of truth: observeBioSiteChanges rebuilds currentLinks,
 * the layout selection and the store payment info whenever the repository emits or sectionId
 * changes. Edits go through drafts held in state (draftLink, draftPaywall), and every site save in
 * this class goes through changeLinkSection, which rewrites only the section matching sectionId.
 * SectionFirstOpened sets sectionId, so section-specific results depend on it having arrived.
 */
package com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.links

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
import com.torlavio.unfold.biosite.domain.payments.getCurrencySymbol
import com.torlavio.unfold.biosite.domain.theme.ThemeRepository
import com.torlavio.unfold.biosite.presentation.R
import com.torlavio.unfold.biosite.presentation.components.ImagePickerSource
import com.torlavio.unfold.biosite.presentation.components.InputValidationResult
import com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.section.SectionDeepLink
import com.torlavio.unfold.biosite.presentation.edit.entities.SectionLinkUiModel
import com.torlavio.unfold.tracker.BioSiteTracker
import com.torlavio.unfold.tracker.ContentType
import com.torlavio.unfold.tracker.ObjectIdentifier
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Hilt supplies every constructor dependency. savedStateHandle is also read directly, to get the
 * sectionId flow that observeBioSiteChanges combines with the site.
 */
@HiltViewModel
internal class EditBioSiteLinksViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val tracker: BioSiteTracker,
    private val duplicateBioSiteUseCase: DuplicateBioSiteUseCase,
    private val bioSiteRepository: BioSiteRepository,
    private val themeRepository: ThemeRepository,
    private val bioSiteCapabilities: BioSiteCapabilities,
    private val linkUtilityRepository: LinkUtilityRepository,
    private val resourceProvider: ResourceProvider,
) : BaseViewModel() {

    /**
     * Both ids are backed by savedStateHandle through the savedState delegate. bioSiteId is only
     * read, while sectionId is reassigned when a section is first opened.
     */
    private val bioSiteId: String by savedStateHandle.savedState()
    /**
     * observeBioSiteChanges listens on the literal key "sectionId". A write here only reaches that
     * flow if the delegate stores the value under the same key.
     */
    private var sectionId: String by savedStateHandle.savedState()

    /**
     * All changes go through update, so the observers and the interaction handlers each apply a
     * copy to the latest state instead of overwriting one another.
     */
    private val _screenState = MutableStateFlow(ScreenState())
    val screenState = _screenState.asStateFlow()

    /**
     * Both observers launch in viewModelScope and return at once, while fetchLinkLayouts suspends
     * until the layouts load. Until then, a site emission leaves availableLayouts untouched
     * because it is not yet Success.
     */
    override suspend fun initializeComponents() {
        observeBioSiteChanges()
        observeBioSiteCapabilities()
        fetchLinkLayouts()
    }

    /**
     * Only EditBioSiteLinksInteraction is handled; any other interaction type is ignored.
     */
    override suspend fun handleUserInteraction(interaction: UserInteraction) {
        when (interaction) {
            is EditBioSiteLinksInteraction -> when (interaction) {
                is EditBioSiteLinksInteraction.TabSelected -> tabSelected(interaction.tab)
                is EditBioSiteLinksInteraction.RemoveLinkThumbnail -> saveLinkThumbnailInteraction(
                    thumbnatilPath = null,
                    source = null,
                    fromDetailEditor = true,
                )
                is EditBioSiteLinksInteraction.EditPaywall -> editPaywall()
                is EditBioSiteLinksInteraction.LearnMoreClicked -> paywallLearnMore()
                is EditBioSiteLinksInteraction.RemovePaywall -> removePaywall()
                is EditBioSiteLinksInteraction.RemoveLink -> removeLink(interaction.linkId)
                is EditBioSiteLinksInteraction.LinkLayoutSelected -> linkLayoutSelected(interaction.availableLayout)
                is EditBioSiteLinksInteraction.SavePaywall -> savePaywall()
                is EditBioSiteLinksInteraction.SetupPaymentMethod -> {
                    // The navigation command is sent before the site lookup, so tracking cannot
                    // hold it back. Tracking is skipped when the site is not found.
                    sendCommand(EditBioSiteLinksCommand.NavigateToPaymentSettings)

                    bioSiteRepository.getBioSite(bioSiteId = bioSiteId)?.let {
                        tracker.userSelectsSetupPayment(
                            biositeId = it.id,
                            biositeUrl = it.url,
                        )
                    }
                }
                is EditBioSiteLinksInteraction.RetryLoadingLayoutsClicked -> fetchLinkLayouts()
                is EditBioSiteLinksInteraction.OpenEditLinkDialog -> openEditDialog(interaction.linkId)
                is EditBioSiteLinksInteraction.UpdateDraft -> updateDraft(
                    title = interaction.title,
                    link = interaction.link,
                )
                is EditBioSiteLinksInteraction.UpdatePaywallDraft -> updatePaywallDraft(
                    price = interaction.price,
                    description = interaction.description,
                    buttonText = interaction.buttonText,
                )
                is EditBioSiteLinksInteraction.SaveLink -> saveLinkInteraction(
                    link = interaction.link,
                    clearDraft = false,
                    skipValidation = false,
                )
                is EditBioSiteLinksInteraction.SaveLinkThumbnail -> saveLinkThumbnailInteraction(
                    thumbnatilPath = interaction.path,
                    source = interaction.source,
                    fromDetailEditor = interaction.fromDetailEditor,
                )
                is EditBioSiteLinksInteraction.ReorderLinks -> reorderLinks(interaction.links)
                is EditBioSiteLinksInteraction.SectionFirstOpened -> {
                    // Writing sectionId updates the saved state, which re-runs the combine in
                    // observeBioSiteChanges for the newly opened section.
                    sectionId = interaction.sectionId
                    // Only the LinkLayouts deep link opens the DESIGN tab; every other deep link,
                    // including LinkItem, starts on CONTENT.
                    val defaultTab = when (interaction.sectionDeepLink) {
                        SectionDeepLink.LinkLayouts -> EditBioSiteLinksTab.DESIGN
                        else -> EditBioSiteLinksTab.CONTENT
                    }
                    _screenState.update { screenState ->
                        screenState.copy(selectedTab = defaultTab)
                    }

                    // A LinkItem deep link also opens the detail editor. openEditDialog looks the
                    // id up in currentLinks, so if this section's links have not been emitted yet,
                    // no link matches and a blank draft with a new random id is opened.
                    if (interaction.sectionDeepLink is SectionDeepLink.LinkItem) {
                        val linkId = interaction.sectionDeepLink.itemId
                        openEditDialog(linkId = linkId)
                    }
                }
                is EditBioSiteLinksInteraction.StartAddingLinkThumbnail -> startAddingThumbnail(
                    link = interaction.link,
                )
            }
            else -> Unit
        }
    }

    /**
     * Recomputes isLocked on layouts that are already loaded whenever capabilities change. While
     * layouts are Loading or Error nothing is touched, and fetchLinkLayouts applies the lock
     * itself once they load.
     */
    private fun observeBioSiteCapabilities() {
        bioSiteCapabilities.capabilitiesChanged()
            .onEach {
                _screenState.update {
                    it.copy(
                        availableLayouts = when (val layouts = it.availableLayouts) {
                            is ComponentState.Success -> ComponentState.Success(setIsLockedFlag(layouts.result))
                            else -> layouts
                        }
                    )
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * A change to either the site or the saved sectionId rebuilds the links list, the layout
     * selection and the payment info. When the site has no commerce data, the Stripe and PayPal
     * statuses become null, but storeCurrency and currencySymbol keep their previous values
     * (initially "USD" and "$").
     */
    private fun observeBioSiteChanges() {
        combine(
            bioSiteRepository.loadBioSite(bioSiteId = bioSiteId),
            savedStateHandle.getStateFlow("sectionId", sectionId),
        ) { bioSite, sectionId ->
            val commerce = bioSite.commerce
            // Any exception from section(sectionId) becomes null, as does a section with no links
            // block. Both give an empty currentLinks list.
            runCatching {
                bioSite.section(sectionId).section.links
            }.getOrNull().let { sectionLinks ->
                _screenState.update { screenState ->
                    screenState.copy(
                        currentLinks = sectionLinks?.items.orEmpty().map { sectionLink ->
                            sectionLink.asUiModel()
                        },
                        availableLayouts = when (val layouts = screenState.availableLayouts) {
                            is ComponentState.Success -> ComponentState.Success(setSelection(layouts.result, bioSite))
                            else -> layouts
                        },
                        stripeStatus = commerce?.stripeStoreStatus,
                        paypalStatus = commerce?.paypalStoreStatus,
                        storeCurrency = commerce?.storeCurrency ?: screenState.storeCurrency,
                        currencySymbol = commerce?.storeCurrency?.getCurrencySymbol() ?: screenState.currencySymbol,
                    )
                }
            }
        }
            .launchIn(viewModelScope)
    }

    /**
     * Uses the saved link with linkId as the draft, or a new empty link with a random UUID when
     * none matches. Clearing validationResult means the editor never opens with an earlier error
     * before OpenDetailEditor is sent.
     */
    private suspend fun openEditDialog(linkId: String) {
        _screenState.update { screenState ->
            screenState.copy(
                draftLink = _screenState.value.currentLinks.firstOrNull { it.id == linkId }
                    ?: SectionLinkUiModel(id = UUID.randomUUID().toString(),
                        link = "",
                        title = ""),
                validationResult = null,
            )
        }

        sendCommand(EditBioSiteLinksCommand.OpenDetailEditor)
    }

    /**
     * A null linkId means "remove the link being edited", so the draft's id is captured before the
     * draft is cleared. If both are null, nothing is saved.
     */
    private suspend fun removeLink(linkId: String?) {
        val id = linkId ?: _screenState.value.draftLink?.id
        _screenState.update { it.copy(draftLink = null) }
        id?.let {
            // A section whose items list is null keeps it null after filtering.
            changeLinkSection { sectionLinks ->
                sectionLinks.copy(
                    items = sectionLinks.items?.filterNot { link -> link.id == id },
                )
            }
        }
    }

    /**
     * A null argument keeps the current field, so the UI can send only the field that changed.
     * With no draft open this is a no-op, because draftLink stays null.
     */
    private fun updateDraft(title: String?, link: String?) {
        _screenState.update { screenState ->
            screenState.copy(
                draftLink = screenState.draftLink?.copy(
                    title = title ?: screenState.draftLink.title,
                    link = link ?: screenState.draftLink.link
                ),
            )
        }
    }

    /**
     * Saves a draft link in order: it starts a link-info fetch, checks the URL, fills an empty
     * title or thumbnail from the fetched info, updates state, persists through changeLinkSection,
     * and briefly shows the Passed result. An explicit link argument takes precedence over the
     * state draft; with neither, it returns at once.
     */
    private suspend fun saveLinkInteraction(
        link: SectionLinkUiModel?,
        clearDraft: Boolean,
        skipValidation: Boolean,
    ) {
        val draftLink = link ?: _screenState.value.draftLink ?: return
        // presentLink is the saved version of this link. For a new link it is null, so any
        // non-null URL counts as changed; a new link with a null URL does not.
        val presentLink = _screenState.value.currentLinks.firstOrNull { it.id == draftLink.id }

        val linkDidChange = draftLink.link != presentLink?.link
        // The fetch starts before validation so the two run at the same time, and any fetch
        // failure becomes null. It only runs for a non-blank URL that differs from the saved one.
        val deferredLinkInfo = if (draftLink.link?.isNotBlank() == true && linkDidChange) {
            viewModelScope.async {
                runCatching { linkUtilityRepository.fetchLinkInfo(draftLink.link.orEmpty()) }.getOrNull()
            }
        } else {
            null
        }

        // The flag is true when validate returns null, meaning the URL could not be normalized.
        // Thumbnail saves (skipValidation) and unchanged URLs bypass the check.
        val isValidURL = if (!skipValidation && !draftLink.link.isNullOrEmpty() && linkDidChange) {
            val normalizedURL = linkUtilityRepository.validate(draftLink.link)
            normalizedURL == null
        } else {
            false
        }

        // On a failed check the error is shown and nothing is saved. The draft stays open so the
        // user can correct the URL, and the fetch started above keeps running.
        if (isValidURL) {
            _screenState.update {
                it.copy(
                    validationResult = InputValidationResult.Failed(
                        message = resourceProvider.getString(
                            R.string.bio_site_invalid_url_error,
                        )
                    ),
                )
            }
            return
        }

        // Waits at most 100 ms for the link info. On timeout, or when no fetch was started,
        // linkInfo is null and the save goes ahead with no autofill.
        val linkInfo = withTimeoutOrNull(100L) {
            deferredLinkInfo?.await()
        }

        // Tracking fires for every changed URL. It reports Both, Title, Thumbnail or None
        // according to what the fetched info supplied, even when the user's own values are kept
        // below.
        if (linkDidChange) {
            bioSiteRepository.getBioSite(bioSiteId)?.let {
                tracker.userAutofillLinkDetails(it.id, it.url, when {
                    !linkInfo?.title.isNullOrEmpty() && !linkInfo?.image.isNullOrEmpty() -> ObjectIdentifier.BioSiteLinkAutofill.Both
                    !linkInfo?.title.isNullOrEmpty() -> ObjectIdentifier.BioSiteLinkAutofill.Title
                    !linkInfo?.image.isNullOrEmpty() -> ObjectIdentifier.BioSiteLinkAutofill.Thumbnail
                    else -> ObjectIdentifier.BioSiteLinkAutofill.None
                },)
            }
        }

        // User input wins: fetched values fill only a null or empty field. For example, a title of
        // "" with a fetched title "Shop" becomes "Shop", while a title of "Mine" stays "Mine".
        val newDraft = draftLink.copy(
            title = draftLink.title.orEmpty().ifEmpty { linkInfo?.title },
            linkThumbnail = draftLink.linkThumbnail.orEmpty().ifEmpty { linkInfo?.image },
        )

        // clearDraft closes the draft after saving. A skipped validation leaves validationResult
        // null instead of Passed.
        _screenState.update {
            it.copy(
                draftLink = if (clearDraft) null else newDraft,
                validationResult = if (!skipValidation) {
                    InputValidationResult.Passed()
                } else {
                    null
                }
            )
        }

        // The save event is tagged WithThumbnail when the final draft has a non-blank thumbnail,
        // and Standard otherwise.
        val site = changeLinkSection(
            saveEventContentType = if (newDraft.linkThumbnail.isNullOrBlank()) {
                ContentType.BioSiteLink.Standard
            } else {
                ContentType.BioSiteLink.WithThumbnail
            },
        ) {
            // Upsert by id: an existing link is replaced in place so the order is kept, and a new
            // link is appended at the end.
            val mutatedItems = it.items.orEmpty().toMutableList()
            val index = mutatedItems.indexOfFirst { sectionLink -> sectionLink.id == newDraft.id }
            val domainLink = newDraft.asDomainModel()
            if (index >= 0) {
                mutatedItems[index] = domainLink
            } else {
                mutatedItems.add(domainLink)
            }

            it.copy(items = mutatedItems)
        }
        // The upload starts only for a non-blank thumbnail and a successfully saved site. It runs
        // in its own coroutine, so this save does not wait for it.
        uploadNewAssets(
            newThumbnail = newDraft.linkThumbnail,
            bioSite = site,
        )

        // Clear the validation result after a short delay
        delay(200L)
        // After 200 ms, whatever validationResult then holds is cleared.
        _screenState.update {
            it.copy(
                validationResult = null
            )
        }
    }

    /**
     * On a link that is already saved, a thumbnail change is persisted at once through
     * saveLinkInteraction with validation skipped. On an unsaved link it only updates the draft,
     * so the thumbnail is saved together with the link later. A null path removes the thumbnail,
     * and with no draft open the method returns before doing anything.
     */
    private suspend fun saveLinkThumbnailInteraction(
        thumbnatilPath: String?,
        source: ImagePickerSource?,
        fromDetailEditor: Boolean,
    ) {
        val currentState = _screenState.value
        val newDraft = currentState.draftLink?.copy(
            linkThumbnail = thumbnatilPath,
        ) ?: return

        // True when the draft's id already exists among the saved links.
        val didAddLink = currentState.currentLinks.any { it.id == newDraft.id }

        if (didAddLink) {
            // Outside the detail editor the draft is cleared after saving, since no editor is left
            // to show it.
            saveLinkInteraction(
                link = newDraft,
                clearDraft = !fromDetailEditor,
                skipValidation = true,
            )
        } else {
            _screenState.update {
                it.copy(draftLink = newDraft)
            }
        }

        // Analytics are sent only for an actual image choice; removals pass a null path and
        // source.
        if (thumbnatilPath != null && source != null) {
            sendSaveLinkThumbnailAnalytics(source)
        }
    }

    /**
     * Gallery maps to CameraRoll, with the fixed action "gallery_image" and no detail. IconLibrary
     * reports the icon's analyticsId as the action and its style as the detail string.
     */
    private suspend fun sendSaveLinkThumbnailAnalytics(source: ImagePickerSource) {
        val bioSite = bioSiteRepository.getBioSite(bioSiteId = bioSiteId)
            ?: return

        tracker.userAddImageLink(
            biositeId = bioSite.id,
            biositeUrl = bioSite.url,
            source = when (source) {
                is ImagePickerSource.Gallery -> ContentType.BiositeThumbnailSource.CameraRoll
                else -> ContentType.BiositeThumbnailSource.IconLibrary
            },
            action = when (source) {
                is ImagePickerSource.Gallery -> "gallery_image"
                is ImagePickerSource.IconLibrary -> source.icon.analyticsId
            },
            detail = when (source) {
                is ImagePickerSource.Gallery -> null
                is ImagePickerSource.IconLibrary -> when (source.icon.style) {
                    AvailableIcon.Style.DEFAULT -> "COLOR"
                    AvailableIcon.Style.DARK -> "DARK"
                    AvailableIcon.Style.LIGHT -> "LIGHT"
                }
            },
        )
    }

    /**
     * Holds the link as the draft, so the image returned by the picker is applied to it by
     * saveLinkThumbnailInteraction.
     */
    private suspend fun startAddingThumbnail(link: SectionLinkUiModel) {
        _screenState.update { screenState ->
            screenState.copy(draftLink = link)
        }

        sendCommand(EditBioSiteLinksCommand.OpenImagePicker)
    }

    /**
     * Seeds draftPaywall from the draft link's existing paywall, falling back to the default
     * button text and DEFAULT_PAYWALL_COST for the price. A null productId is treated as adding a
     * new paywall and is tracked as such. With no draftLink, only the defaults are filled.
     */
    private suspend fun editPaywall() {
        _screenState.update { screenState ->
            val paywall = screenState.draftLink?.paywall
            val draftPaywall = DraftPaywallState(
                productId = paywall?.productId,
                productDescription = paywall?.productDescription,
                buttonText = paywall?.buttonText ?: resourceProvider.getString(
                    R.string.links_paywall_button_text_default_value,
                ),
                price = paywall?.price?.value ?: DEFAULT_PAYWALL_COST,
            )
            if (draftPaywall.productId == null) {
                bioSiteRepository.getBioSite(bioSiteId = bioSiteId)?.let {
                    tracker.userAddsPaywallToLink(
                        biositeId = it.id,
                        biositeUrl = it.url,
                    )
                }
            }
            screenState.copy(
                draftPaywall = draftPaywall,
            )
        }

        sendCommand(EditBioSiteLinksCommand.OpenPaywallEditor)
    }

    /**
     * Tracks the explainer view when the site exists, then always sends the command.
     */
    private suspend fun paywallLearnMore() {
        bioSiteRepository.getBioSite(bioSiteId = bioSiteId)?.let {
            tracker.userViewsPaywallExplainer(
                biositeId = it.id,
                biositeUrl = it.url,
            )
        }

        sendCommand(EditBioSiteLinksCommand.OpenPaywallExplainer)
    }

    /**
     * A null argument keeps the current value. A blank, non-null buttonText falls back to the
     * default text, so the button label is never left empty. This is a no-op when no paywall draft
     * is open.
     */
    private fun updatePaywallDraft(
        price: String?,
        description: String?,
        buttonText: String?,
    ) {
        _screenState.update { screenState ->
            screenState.copy(
                draftPaywall = screenState.draftPaywall?.copy(
                    price = price ?: screenState.draftPaywall.price,
                    productDescription = description ?: screenState.draftPaywall.productDescription,
                    buttonText = if (buttonText != null) {
                        buttonText.ifBlank {
                            resourceProvider.getString(
                                R.string.links_paywall_button_text_default_value,
                            )
                        }
                    } else {
                        screenState.draftPaywall.buttonText
                    },
                )
            )
        }
    }

    /**
     * Guards run in order. A missing paywall draft or a blank price discards the paywall draft. If
     * PaymentsOnboarding.anyCompleted is false for the Stripe and PayPal statuses, the draft is
     * kept but flagged needsPaymentSetup. A missing draftLink aborts. Only after all three is the
     * paywall built and upserted.
     */
    private suspend fun savePaywall() {
        val currentState = _screenState.value
        val draftPaywall = currentState.draftPaywall

        if (draftPaywall == null || draftPaywall.price.isNullOrBlank()) {
            _screenState.update { screenState ->
                screenState.copy(draftPaywall = null)
            }
            return
        }

        val hasPaymentsSetup = PaymentsOnboarding.anyCompleted(
            currentState.stripeStatus,
            currentState.paypalStatus
        )
        if (!hasPaymentsSetup) {
            _screenState.update { screenState ->
                screenState.copy(draftPaywall = screenState.draftPaywall?.copy(needsPaymentSetup = true))
            }
            return
        }

        val draftLink = currentState.draftLink
            ?: return

        // The price string is stored as entered, paired with storeCurrency, which stays "USD" if
        // the site never reported a currency.
        val newDraft = draftLink.asDomainModel().copy(
            paywall = SectionLink.Paywall(
                price = MonetaryValue(
                    currencyCode = currentState.storeCurrency,
                    value = draftPaywall.price,
                ),
                productId = draftPaywall.productId,
                productDescription = draftPaywall.productDescription,
                buttonText = draftPaywall.buttonText,
            )
        )

        // This is the same upsert by id as in saveLinkInteraction, so adding a paywall to an
        // unsaved link also saves the link itself.
        val site = changeLinkSection(
            saveEventContentType = ContentType.BioSiteLink.WithPaywall(
                price = draftPaywall.price,
                currencyCode = currentState.storeCurrency
            ),
        ) {
            val mutatedItems = it.items.orEmpty().toMutableList()
            val index = mutatedItems.indexOfFirst { sectionLink -> sectionLink.id == draftLink.id }
            if (index >= 0) {
                mutatedItems[index] = newDraft
            } else {
                mutatedItems.add(newDraft)
            }

            it.copy(items = mutatedItems)
        }

        uploadNewAssets(
            newThumbnail = draftLink.linkThumbnail,
            bioSite = site,
        )

        // The draft link now carries the paywall, which keeps the open detail editor in step with
        // the saved site. The paywall editor draft is dropped.
        _screenState.update { screenState ->
            screenState.copy(
                draftLink = newDraft.asUiModel(),
                draftPaywall = null,
            )
        }
    }

    /**
     * Saves the draft link without its paywall, adding the link if it is absent, then tracks the
     * removal and refreshes the draft. This is a no-op when no draft is open.
     */
    private suspend fun removePaywall() {
        val draftLink = _screenState.value.draftLink
            ?: return
        val newDraft = draftLink.asDomainModel().copy(
            paywall = null,
        )

        changeLinkSection(changeBlock = {
            val mutatedItems = it.items.orEmpty().toMutableList()
            val index = mutatedItems.indexOfFirst { sectionLink -> sectionLink.id == draftLink.id }
            if (index >= 0) {
                mutatedItems[index] = newDraft
            } else {
                mutatedItems.add(newDraft)
            }

            it.copy(items = mutatedItems)
        })

        bioSiteRepository.getBioSite(bioSiteId = bioSiteId)?.let {
            tracker.userRemovesPaywallFromLink(
                biositeId = it.id,
                biositeUrl = it.url,
            )
        }

        _screenState.update { screenState ->
            screenState.copy(
                draftLink = newDraft.asUiModel(),
                draftPaywall = null,
            )
        }
    }

    /**
     * The given list replaces all items, so it must hold every link in its new order. The open
     * draft is cleared first.
     */
    private suspend fun reorderLinks(links: List<SectionLinkUiModel>) {
        _screenState.update {
            it.copy(
                draftLink = null,
            )
        }

        changeLinkSection {
            it.copy(
                items = links.map { item ->
                    item.asDomainModel()
                }
            )
        }
    }

    /**
     * A locked layout is never saved; it tracks an upsell view and shows the subscription screen
     * instead. An unlocked layout is saved, and the selection flags are recomputed from the
     * returned site right away instead of waiting for the repository flow.
     */
    private suspend fun linkLayoutSelected(availableLayout: AvailableLayout) {
        // Don't emit changes if available layout is locked
        val bioSite = if (!availableLayout.isLocked) {
            changeLinkSection(
                saveEventContentType = ContentType.BioSiteLink.LinkLayout(selectedLayout = availableLayout.id),
            ) {
                it.copy(
                    layoutId = availableLayout.id,
                )
            }
        } else {
            bioSiteRepository.getBioSite(bioSiteId = bioSiteId)?.let {
                tracker.userViewsUpsellPopup(
                    contentType = ContentType.BiositeUpsellPopup.LinkLayout,
                    biositeId = it.id,
                    biositeUrl = it.url,
                    itemId = availableLayout.id,
                )
            }

            sendCommand(EditBioSiteLinksCommand.ShowSubscriptionScreen)
            return
        }

        // Mutate current state
        _screenState.update {
            it.copy(
                availableLayouts = when (val layouts = it.availableLayouts) {
                    is ComponentState.Success -> ComponentState.Success(setSelection(layouts.result, bioSite))
                    else -> layouts
                }
            )
        }
    }

    /**
     * A null tab defaults to CONTENT, and tracking happens before the state change.
     */
    private suspend fun tabSelected(linksTab: EditBioSiteLinksTab?) {
        val tab = linksTab ?: EditBioSiteLinksTab.CONTENT

        bioSiteRepository.getBioSite(bioSiteId = bioSiteId)?.let {
            tracker.userSelectsLinkTab(
                biositeId = it.id,
                biositeUrl = it.url,
                tab = when (tab) {
                    EditBioSiteLinksTab.CONTENT -> ContentType.BioSiteSectionEditorTab.Content
                    EditBioSiteLinksTab.DESIGN -> ContentType.BioSiteSectionEditorTab.Design
                },
            )
        }

        _screenState.update { screenState ->
            screenState.copy(selectedTab = tab)
        }
    }

    /**
     * Shows Loading, then loads the layouts and marks which one is selected and which are locked.
     * It publishes Success, or Error with EmptyLinkLayoutsException when the list is empty. The
     * retry interaction calls this again.
     */
    private suspend fun fetchLinkLayouts() {
        _screenState.update { currentState ->
            currentState.copy(
                availableLayouts = ComponentState.Loading.FromEmpty,
            )
        }

        val bioSite = bioSiteRepository.getBioSite(bioSiteId)

        val availableLayouts = setIsLockedFlag(
            availableLayouts = setSelection(
                availableLayouts = themeRepository.loadLinkLayouts(),
                bioSite = bioSite,
            )
        )

        _screenState.update { currentState ->
            currentState.copy(
                availableLayouts = if (availableLayouts.isNotEmpty()) {
                    ComponentState.Success(
                        result = availableLayouts,
                    )
                } else {
                    ComponentState.Error(
                        exception = EmptyLinkLayoutsException,
                    )
                },
            )
        }
    }

    /**
     * A layout is locked when its availability does not contain the availability that the
     * capabilities allow for this site. An empty list skips the capabilities call.
     */
    private suspend fun setIsLockedFlag(availableLayouts: List<AvailableLayout>): List<AvailableLayout> {
        if (availableLayouts.isEmpty()) {
            return availableLayouts
        }

        val allowedLinkLayouts = bioSiteCapabilities.linkLayoutsAllowed(
            bioSiteId = bioSiteId,
        )
        return availableLayouts.map { currentLayout ->
            currentLayout.copy(
                isLocked = !currentLayout.availability.contains(allowedLinkLayouts.availability)
            )
        }
    }

    /**
     * The selected id is taken from the first non-null of: this section's own layoutId, the theme
     * template's default, and the default of the template loaded by templateId. A null site
     * reaches the last step with an empty template id. Each layout's isSelected is set by
     * comparing its id with the result.
     */
    private suspend fun setSelection(
        availableLayouts: List<AvailableLayout>,
        bioSite: BioSite?,
    ): List<AvailableLayout> {
        val selectedLayoutId = runCatching {
            bioSite?.section(sectionId = sectionId)?.section?.links?.layoutId
        }.getOrNull() ?: bioSite?.theme?.template?.defaultLinkLayoutId ?: themeRepository.loadTemplate(
            id = bioSite?.templateId.orEmpty(),
        )?.content?.defaultLinkLayoutId

        return availableLayouts.map { currentLayout ->
            currentLayout.copy(
                isSelected = currentLayout.id == selectedLayoutId,
            )
        }
    }

    /**
     * Edits a copy from duplicateBioSiteUseCase rather than the loaded site, changes only the
     * section whose id equals sectionId, saves it, and returns the saved site. Returns null
     * without saving if the site cannot be loaded.
     */
    private suspend fun changeLinkSection(
        saveEventContentType: ContentType.BioSiteLink = ContentType.BioSiteLink.Standard,
        changeBlock: (SectionLinks) -> SectionLinks,
    ): BioSite? {
        val bioSite = bioSiteRepository.getBioSite(bioSiteId = bioSiteId)
            ?: return null

        val duplicatedBioSite = duplicateBioSiteUseCase.run(bioSite)
        val updatedBody = duplicatedBioSite.body.map { section ->
            if (section.id == sectionId) {
                // When the section has no links block, changeBlock does not run, links stay null
                // and no save event is tracked.
                val updatedBankAccounts = section.section.links?.let {
                    changeBlock(it)
                }?.also { sectionLinks ->
                    tracker.userSavesLinks(
                        biositeId = bioSite.id,
                        biositeUrl = bioSite.url,
                        itemCount = sectionLinks.items.orEmpty().size,
                        contentType = saveEventContentType,
                    )
                }
                // The version is raised to SECTION_LINKS.maxSupportedVersion unless it is already
                // higher, so it never goes down. For example, with a maximum of 3, null or 2
                // becomes 3 and 5 stays 5.
                val version = section.version
                section.copy(
                    section = section.section.copy(links = updatedBankAccounts),
                    version = if (version != null && version > SectionType.SECTION_LINKS.maxSupportedVersion) {
                        version
                    } else {
                        SectionType.SECTION_LINKS.maxSupportedVersion
                    }
                )
            } else {
                section
            }
        }

        // The site is saved even when no section matched sectionId; the saved body is then the
        // unchanged duplicate.
        return duplicatedBioSite.copy(body = updatedBody).also {
            bioSiteRepository.saveBioSite(it)
        }
    }

    private fun uploadNewAssets(
        newThumbnail: String?,
        bioSite: BioSite?,
    ) {
        // Immediately start uploading any assets
        if (!newThumbnail.isNullOrBlank() && bioSite != null) {
            viewModelScope.launch {
                bioSiteRepository.uploadAssets(bioSite = bioSite)
            }
        }
    }

    /**
     * A null domain id becomes an empty string in the UI model.
     */
    private fun SectionLink.asUiModel(): SectionLinkUiModel {
        return SectionLinkUiModel(
            id = id.orEmpty(),
            title = name,
            link = url,
            urlValidated = urlValidated,
            linkThumbnail = thumbnailUrl,
            paywall = paywall,
        )
    }

    /**
     * urlValidated is not passed, so each save uses SectionLink's default for it, and a null title
     * is saved as an empty name.
     */
    private fun SectionLinkUiModel.asDomainModel(): SectionLink {
        return SectionLink(
            id = id,
            url = link,
            name = title.orEmpty(),
            thumbnailUrl = linkThumbnail,
            paywall = paywall,
        )
    }

    /**
     * Stored in the Error state when the layout list is empty. Being a data object, it can be
     * compared by equality.
     */
    data object EmptyLinkLayoutsException : IllegalStateException("Link Layouts failed to load.")

    private companion object {
        /**
         * The price string used when a new paywall draft has no existing price.
         */
        private const val DEFAULT_PAYWALL_COST = "1"
    }

    /**
     * The defaults describe the state before any data arrives: the CONTENT tab, no links, layouts
     * loading, and "USD" with "$" until the site reports a store currency.
     */
    data class ScreenState(
        val selectedTab: EditBioSiteLinksTab = EditBioSiteLinksTab.CONTENT,
        val currentLinks: List<SectionLinkUiModel> = emptyList(),
        val availableLayouts: ComponentState<List<AvailableLayout>> = ComponentState.Loading.FromEmpty,
        val draftLink: SectionLinkUiModel? = null,
        val validationResult: InputValidationResult? = null,
        val draftPaywall: DraftPaywallState? = null,
        val stripeStatus: PaymentsOnboarding.Status? = null,
        val paypalStatus: PaymentsOnboarding.Status? = null,
        val storeCurrency: String = "USD",
        val currencySymbol: String = "$",
    )
}
