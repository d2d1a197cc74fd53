/*
 * Backs the editor for one product offering inside a bio-site store section. It reads the site,
 * section and item ids from saved state and loads or creates the draft on start, showing a loading
 * state until then. Every user edit passes the current screen state through coreReducer and writes
 * back the result. Some edits also persist it by reloading the site, upserting the draft and
 * saving. Pickers are opened through sendCommand, and analytics go to the tracker.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.offering.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.torlavio.unfold.android.util.extension.savedState
import com.torlavio.unfold.architecture.BaseViewModel
import com.torlavio.unfold.biosite.domain.biosite.resourceprovider.ResourceProvider
import com.torlavio.unfold.biosite.domain.biosite.services.BioSiteRepository
import com.torlavio.unfold.biosite.domain.commerce.service.BioSiteCommerceService
import com.torlavio.unfold.biosite.domain.links.LinkInfo
import com.torlavio.unfold.biosite.domain.links.LinkUtilityRepository
import com.torlavio.unfold.biosite.presentation.R
import com.torlavio.unfold.biosite.presentation.components.ImagePickerSource
import com.torlavio.unfold.biosite.presentation.components.InputValidationResult
import com.torlavio.unfold.biosite.presentation.edit.helpers.LinkGenerator
import com.torlavio.unfold.biosite.presentation.edit.sections.offering.BioSiteDraftOffering
import com.torlavio.unfold.biosite.presentation.edit.sections.offering.OfferingDraftScreenState
import com.torlavio.unfold.tracker.BioSiteTracker
import com.torlavio.unfold.tracker.ContentType
import com.torlavio.unfold.tracker.ObjectIdentifier
import javax.inject.Inject
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.randomUuidString

internal class ProductOfferingDraftViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val resourceProvider: ResourceProvider,
    private val coreReducer: OfferingDraftViewModelCoreReducer,
    private val linkUtilityRepository: LinkUtilityRepository,
    private val bioSiteRepository: BioSiteRepository,
    private val productOfferingUtilities: ProductOfferingBioSiteUtilities,
    private val commerceService: BioSiteCommerceService,
    private val tracker: BioSiteTracker,
) : BaseViewModel(), OfferingDraftViewModel {

    /**
     * Read from the saved-state handle through the savedState delegate; the nullable ones are
     * optional navigation arguments.
     */
    private val bioSiteId: String by savedState(savedStateHandle)
    private val bioSiteUrl: String? by savedState(savedStateHandle)
    private val sectionId: String by savedState(savedStateHandle)
    private val offeringItemId: String? by savedState(savedStateHandle)
    private val startingCurrency: String? by savedState(savedStateHandle)

    /**
     * Built during construction, so it can use resourceProvider; isLoading stays true until the
     * init coroutine replaces the draft.
     */
    private val _state: MutableState<OfferingDraftScreenState> = createInitialState()

    override val state: State<OfferingDraftScreenState> = _state

    /**
     * Runs after _state exists, because property initializers run in declaration order before this
     * block.
     */
    init {
        viewModelScope.launch {
            val offering = prepareDraft(offeringItemId, startingCurrency)
            _state.value = _state.value.copy(
                isLoading = false,
                draftOffering = offering,
            )
        }
    }

    // region Click actions

    override fun deleteOffering() {
        viewModelScope.launch {
            // Nothing is deleted when the site cannot be loaded; the product id comes from the
            // draft currently in state.
            val bioSite = bioSiteRepository.getBioSite(bioSiteId) ?: return@launch
            val updatedSite = productOfferingUtilities.deleteProduct(
                bioSite = bioSite,
                sectionId = sectionId,
                productId = state.value.draftOffering.id,
            )
            bioSiteRepository.saveBioSite(updatedSite)
        }
    }

    override fun openCurrencyPicker() {
        viewModelScope.launch {
            // Currencies are loaded on each open, and the picker preselects the draft's current
            // currency.
            val currencies = commerceService.loadCurrencies()
            sendCommand(
                command = OfferingDraftCommand.OpenCurrencyPicker(
                    selectedCurrency = state.value.draftOffering.monetaryValue.currency,
                    currencies = currencies,
                )
            )
        }
    }

    override fun removeThumbnailImage() {
        // Passing null clears the thumbnail, and the change is persisted at once.
        _state.value = coreReducer.updateThumbnail(_state.value, null)
        saveOffering()
    }

    override fun saveLink(link: String) {
        viewModelScope.launch {
            val corrected = LinkGenerator.ensureProtocol(link)

            // The link-info lookup is started only for a non-blank corrected link; otherwise no
            // request is made.
            val linkInfoAsync: Deferred<LinkInfo?>? = if (corrected.isNotBlank()) {
                async { linkUtilityRepository.getInfo(corrected) }
            } else null

            // A blank link shows the invalid-URL error and stops here, so no state change, save or
            // tracking follows.
            if (corrected.isBlank()) {
                _state.value = _state.value.copy(
                    validationResult = InputValidationResult.Failed(
                        errorMessage = resourceProvider.getString(R.string.bio_site_invalid_url_error)
                    )
                )
                return@launch
            }

            val linkInfo = linkInfoAsync?.await()

            // The reducer gets the link as typed, while the info was fetched for the
            // protocol-corrected form.
            _state.value = coreReducer.updateLinkInfo(
                _state.value,
                link,
                linkInfo,
            )
            // Launches a separate save coroutine; the code below does not wait for it to finish.
            saveOffering()

            // The tracking event is sent only when both the section and its store are found;
            // linkCount is the number of products in that store, counting zero when the list is
            // null.
            bioSiteRepository.getBioSite(bioSiteId)?.also { loaded ->
                loaded.section(
                    id = sectionId,
                )?.section?.store?.also { store ->
                    tracker.userSavesProductLink(
                        bioSiteId = bioSiteId,
                        bioSiteUrl = bioSiteUrl.orEmpty(),
                        linkCount = store.products.orEmpty().count(),
                        layoutName = store.layoutId.orEmpty(),
                        contentType = ContentType.BioSiteProductLinks.Manual,
                        editorPhase = ObjectIdentifier.BioSiteSectionEditorPhase.Edit,
                    )
                }
            }
            // Passed is shown for 200 ms and then cleared to null, so the UI sees a short success
            // state.
            _state.value =
                _state.value.copy(validationResult = InputValidationResult.Passed())
            delay(200)
            _state.value =
                _state.value.copy(validationResult = null)
        }
    }

    override fun saveOffering() {
        viewModelScope.launch {
            // Captures the draft at launch time, so edits made later are not part of this save.
            val offering = _state.value.draftOffering
            saveOffering(offering)
        }
    }

    override fun saveThumbnailImage(
        path: String,
        source: ImagePickerSource,
    ) {
        _state.value = coreReducer.updateThumbnail(_state.value, path)
        // Snapshot taken after the reducer runs, so the save includes the new thumbnail path.
        val offering = _state.value.draftOffering

        // The asset upload runs in the same coroutine, after the save completes. It is
        // skipped for a blank path or when the bio site cannot be loaded.
        viewModelScope.launch {
            // The site is reloaded after the save so the upload uses the stored version.
            saveOffering(offering)
            val loadedBioSite = bioSiteRepository.getBioSite(bioSiteId)
            if (path.isNotBlank() && loadedBioSite != null) {
                bioSiteRepository.uploadAssets(site = loadedBioSite)
            }
        }
    }

    override fun startAddingThumbnailImage() {
        viewModelScope.launch {
            sendCommand(OfferingDraftCommand.OpenImagePicker)
        }
    }

    /**
     * Saves and tracks on every call, even when the value has not changed.
     */
    override fun toggleShowPrice(showPrice: Boolean) {
        _state.value = coreReducer.toggleShowPrice(_state.value, showPrice)
        saveOffering()

        tracker.userChangesProductLinkPriceVisibility(
            bioSiteId = bioSiteId,
            bioSiteUrl = bioSiteUrl.orEmpty(),
            contentType = if (showPrice) ContentType.BioSiteProductLinks.PriceVisibility.On
            else ContentType.BioSiteProductLinks.PriceVisibility.Off,
        )

    }

    /**
     * Currency changes are saved at once, unlike the title, link and price edits below, which only
     * update state.
     */
    override fun updateCurrency(currency: String) {
        _state.value = coreReducer.updateCurrency(_state.value, currency)
        saveOffering()
    }

    override fun updateLink(link: String) {
        _state.value = coreReducer.updateLink(_state.value, link)
    }

    override fun updatePrice(price: String) {
        // A blank input keeps the current price; for example, clearing a field showing "12.50"
        // leaves "12.50" in the draft.
        val updatedPrice = price.ifBlank { _state.value.draftOffering.monetaryValue.value }
        _state.value = coreReducer.updatePrice(_state.value, updatedPrice)
    }

    override fun updateTitle(title: String) {
        _state.value = coreReducer.updateTitle(_state.value, title)
    }

    // endregion

    private fun Int.asString(): String = resourceProvider.getString(this)

    /**
     * The sheet title is resolved to a string once, at construction.
     */
    private fun createInitialState(): MutableState<OfferingDraftScreenState> {
        return mutableStateOf(
            OfferingDraftScreenState(
                resources = OfferingDraftScreenState.Resources(
                    draftEditorSheetTitle = R.string.bio_site_products_bottom_sheet_title.asString()
                ),
                isLoading = true,
            )
        )
    }

    /**
     * Returns either the existing item or a new one; in both cases the caller receives it without
     * waiting for any save.
     */
    private suspend fun prepareDraft(
        offeringItemId: String?,
        startingCurrency: String?,
    ): BioSiteDraftOffering {
        val loadedBioSite = bioSiteRepository.getBioSite(bioSiteId)
        val bioSiteItem = productOfferingUtilities.getItemAsDraft(
            bioSite = loadedBioSite,
            sectionId = sectionId,
            productId = offeringItemId,
        )
        // Any id other than "draft_offering" is returned unchanged as an existing product; only an
        // item with that id gets a fresh UUID and the starting currency.
        if (bioSiteItem.id != "draft_offering") {
            return bioSiteItem
        }
        val updatedItem = bioSiteItem.copy(
            id = randomUuidString(),
            monetaryValue = startingCurrency?.let {
                bioSiteItem.monetaryValue.copy(
                    currency = startingCurrency
                )
            } ?: bioSiteItem.monetaryValue
        )
        // Persist the newly created draft right away
        viewModelScope.launch {
            saveOffering(updatedItem)
        }

        return updatedItem
    }

    /**
     * Reloads the site on every call and upserts the draft into the section by going through
     * productOfferingUtilities. If the site is missing, nothing is written and no error is raised.
     */
    private suspend fun saveOffering(draft: BioSiteDraftOffering) {
        val updatedSite = bioSiteRepository.getBioSite(bioSiteId)?.let { site ->
            return@let productOfferingUtilities.upsertProduct(site, sectionId, draft)
        }

        if (updatedSite != null) {
            // Save only when the bio site was loaded and updated
            bioSiteRepository.saveBioSite(
                updatedSite,
            )
        }
    }
}
