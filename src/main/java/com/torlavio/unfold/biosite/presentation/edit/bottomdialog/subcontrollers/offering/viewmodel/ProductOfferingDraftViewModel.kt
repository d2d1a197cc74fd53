/*
 * Backs a bottom-sheet editor for one product offering inside a bio site section. On creation it
 * loads the bio site, turns the product into a draft and publishes it as Compose state. Title,
 * link and price edits change only that state through the reducer. Toggling price visibility,
 * saving a link or calling saveOffering writes the draft back with upsertProduct. Every write and
 * the delete fetch the bio site again by id and save a modified copy, so all of them rely on the
 * three ids held in the SavedStateHandle.
 */
package com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.offering.viewmodel

import androidx.annotation.StringRes
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torlavio.unfold.android.util.extension.savedState
import com.torlavio.unfold.biosite.domain.biosite.resourceprovider.ResourceProvider
import com.torlavio.unfold.biosite.domain.biosite.services.BioSiteRepository
import com.torlavio.unfold.biosite.domain.links.LinkInfo
import com.torlavio.unfold.biosite.domain.links.LinkUtilityRepository
import com.torlavio.unfold.biosite.presentation.R
import com.torlavio.unfold.biosite.presentation.components.InputValidationResult
import com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.offering.BioSiteDraftOffering
import com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.offering.OfferingDraftScreenState
import com.torlavio.unfold.biosite.presentation.edit.helpers.LinkGenerator
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

@HiltViewModel
internal class ProductOfferingDraftViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val resourceProvider: ResourceProvider,
    private val coreReducer: OfferingDraftViewModelCoreReducer,
    private val linkUtilityRepository: LinkUtilityRepository,
    private val bioSiteRepository: BioSiteRepository,
    private val productOfferingUtilities: ProductOfferingBioSiteUtilities
) : ViewModel(), OfferingDraftViewModel {

    private var bioSiteId: String by savedStateHandle.savedState()
    private var sectionId: String by savedStateHandle.savedState()
    private var offeringItemId: String by savedStateHandle.savedState()

    /**
     * Declared before the init block so the launched load has a state to copy. It starts with
     * isLoading true and no draft.
     */
    private val _state: MutableState<OfferingDraftScreenState> = createInitialState()

    override val state: State<OfferingDraftScreenState> = _state

    init {
        // The load finishes after construction. Until then draftOffering is still unset, so a save
        // that runs in between has no draft to write.
        viewModelScope.launch {
            val offering = prepareDraft(offeringItemId)
            // Update state
            _state.value = _state.value.copy(
                draftOffering = offering,
                isLoading = false
            )
        }
    }

    private fun asString(@StringRes id: Int): String {
        return resourceProvider.getString(id)
    }

    private fun createInitialState(): MutableState<OfferingDraftScreenState> {
        return mutableStateOf(
            OfferingDraftScreenState(
                resources = OfferingDraftScreenState.Resources(
                    screenTitle = asString(R.string.bio_site_products_bottom_sheet_title)
                ),
                isLoading = true
            )
        )
    }

    /**
     * The "draft_offering" id marks a product that does not exist yet. That draft is saved at once
     * so it exists in the stored bio site from the start.
     */
    private suspend fun prepareDraft(offeringItemId: String): BioSiteDraftOffering {
        val biosite = bioSiteRepository.getBioSite(bioSiteId = bioSiteId)

        val offering = productOfferingUtilities.getItemAsDraft(
            bioSite = biosite,
            sectionId = sectionId,
            productId = offeringItemId
        )

        // A newly created draft is saved right away
        if (offering.id == "draft_offering") {
            // The save is launched separately, so the state update in init does not wait for the
            // write to finish.
            viewModelScope.launch {
                saveOffering(offering)
            }
        }

        return offering
    }

    override fun deleteOffering() {
        viewModelScope.launch {
            // If no bio site is found for the id, the delete does nothing.
            val bioSite = bioSiteRepository.getBioSite(bioSiteId = bioSiteId) ?: return@launch

            bioSiteRepository.saveBioSite(
                productOfferingUtilities.deleteProduct(
                    bioSite = bioSite,
                    sectionId = sectionId,
                    productId = offeringItemId
                )
            )
        }
    }

    /**
     * The draft is read inside the coroutine, so it includes state changes made just before the
     * call. For example, toggleShowPrice updates the state first and then calls this.
     */
    override fun saveOffering() {
        viewModelScope.launch {
            val draftOffering = _state.value.draftOffering
            saveOffering(draftOffering)
        }
    }

    private suspend fun saveOffering(draftOffering: BioSiteDraftOffering?) {
        // The bio site is fetched again on every save rather than cached, and the draft is merged
        // into that fresh copy. If the bio site is missing or the draft is null, the method
        // returns without saving.
        val bioSite = bioSiteRepository.getBioSite(bioSiteId = bioSiteId) ?: return

        bioSiteRepository.saveBioSite(
            productOfferingUtilities.upsertProduct(
                bioSite = bioSite,
                sectionId = sectionId,
                draft = draftOffering ?: return
            )
        )
    }

    /**
     * Like updateLink and updatePrice, this changes only the screen state. The change reaches
     * storage on the next save.
     */
    override fun updateTitle(title: String) {
        _state.value = coreReducer.updateTitle(_state.value, title)
    }

    override fun updateLink(link: String) {
        _state.value = coreReducer.updateLink(_state.value, link)
    }

    override fun updatePrice(price: String) {
        _state.value = coreReducer.updatePrice(_state.value, price)
    }

    override fun toggleShowPrice(showPrice: Boolean) {
        _state.value = coreReducer.toggleShowPrice(_state.value, showPrice)
        saveOffering()
    }

    override fun saveLink(link: String) {
        viewModelScope.launch {
            val modifiedLink = LinkGenerator.ensureProtocol(link)

            // The info request starts before validation so the two run at the same time. A blank
            // link starts no request.
            val infoJob: Deferred<LinkInfo>? = if (modifiedLink.isNotBlank()) {
                async { linkUtilityRepository.getInfo(modifiedLink) }
            } else null

            // An empty link skips validation and is saved with null info. An invalid link only
            // sets the error message and returns, so nothing is saved.
            if (modifiedLink.isNotEmpty() && linkUtilityRepository.validate(modifiedLink) == null) {
                _state.value = _state.value.copy(
                    linkValidation = InputValidationResult.Failed(
                        message = resourceProvider.getString(R.string.bio_site_invalid_url_error)
                    )
                )
                return@launch
            }

            // This waits at most 100 ms for the link info. On a timeout, or when no request was
            // started, the reducer receives null.
            val info = withTimeoutOrNull(100) { infoJob?.await() }
            _state.value = coreReducer.updateLinkInfo(_state.value, info)
            saveOffering()
        }
    }

    override fun removeThumbnailImage(draftProduct: BioSiteDraftOffering?) {
    }

    override fun startAddingThumbnailImage(draftProduct: BioSiteDraftOffering?) {
    }

    override fun saveThumbnailImage(draftProduct: BioSiteDraftOffering?) {
    }
}
