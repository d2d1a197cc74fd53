package com.torlavio.unfold.biosite.presentation.edit.sections.offering.viewmodel

import androidx.annotation.StringRes
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.torlavio.unfold.android.util.extension.savedState
import com.torlavio.unfold.architecture.BaseViewModel
import com.torlavio.unfold.architecture.ViewCommand
import com.torlavio.unfold.biosite.domain.biosite.resourceprovider.ResourceProvider
import com.torlavio.unfold.biosite.domain.biosite.services.BioSiteRepository
import com.torlavio.unfold.biosite.presentation.R
import com.torlavio.unfold.biosite.presentation.edit.sections.FooterAction
import com.torlavio.unfold.biosite.presentation.edit.sections.offering.BioSiteDraftOffering
import com.torlavio.unfold.biosite.presentation.edit.sections.offering.OfferingSectionEditorScreenState
import com.torlavio.unfold.biosite.presentation.edit.sections.offering.OfferingSectionEditorTab
import com.torlavio.unfold.library.design.compose.tabs.UnfoldTabItemState
import com.torlavio.unfold.library.design.compose.tabs.UnfoldTabsState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@HiltViewModel
internal class ProductOfferingViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val coreReducer: OfferingViewModelCoreReducer,
    private val resourceProvider: ResourceProvider,
    private val bioSiteRepository: BioSiteRepository,
    private val productOfferingUtilities: ProductOfferingBioSiteUtilities,
) : BaseViewModel(), OfferingViewModel {
    private val bioSiteId: String by savedState(savedStateHandle)
    private val sectionId: String by savedState(savedStateHandle)

    private fun asString(@StringRes stringId: Int): String = resourceProvider.getString(stringId)

    /**
     * Declared before the init block on purpose, because Kotlin runs property initializers and
     * init blocks in source order and the collector below reads _state.
     */
    private val _state: MutableState<OfferingSectionEditorScreenState> = createInitialState()

    override val state: State<OfferingSectionEditorScreenState> = _state

    init {
        // Each emission replaces only draftItems, so the selected tab, resources and footer
        // survive reloads. Collection is tied to viewModelScope and stops when the view model is
        // cleared.
        bioSiteRepository
            .loadBioSite(bioSiteId)
            .onEach { bioSite ->
                _state.value = _state.value.copy(
                    draftItems = productOfferingUtilities.getAllItemsAsDraft(bioSite, sectionId),
                )
            }
            .launchIn(viewModelScope)
    }

    private fun createInitialState(): MutableState<OfferingSectionEditorScreenState> =
        mutableStateOf(
            OfferingSectionEditorScreenState(
                tabsState = createTabsState(),
                resources = createUiResources(),
                footerAction = FooterAction.Edit(false),
            ),
        )

    /**
     * The tab at index 0 (the first enum entry) starts selected. The exhaustive when makes every
     * new tab entry declare a label.
     */
    private fun createTabsState() = UnfoldTabsState(
        tabs = OfferingSectionEditorTab
            .entries
            .mapIndexed { index, tab ->
                UnfoldTabItemState.Local(
                    item = tab,
                    isSelected = index == 0,
                    labelText = when (tab) {
                        OfferingSectionEditorTab.CONTENT -> R.string.bio_site_products_tab_products
                        OfferingSectionEditorTab.DETAILS -> R.string.bio_site_offerings_tab_details
                        OfferingSectionEditorTab.DESIGN -> R.string.bio_site_offerings_tab_design
                    },
                )
            },
    )

    private fun createUiResources() = OfferingSectionEditorScreenState.Resources(
        emptyProductsTitle = asString(R.string.bio_site_products_empty_state_title),
        emptyProductsDescription = asString(R.string.bio_site_products_empty_state_description),
        addProductsLabel = asString(R.string.bio_site_products_add_products_button),
        importFromStoreLabel = asString(R.string.bio_site_products_import_products_button),
        bottomSheetTitle = asString(R.string.bio_site_products_bottom_sheet_title),
        productsTabTitle = asString(R.string.bio_site_products_tab_products),
    )

    /**
     * Commands are fire-and-forget: each send launches its own coroutine, so callers never
     * suspend.
     */
    private fun send(command: ViewCommand) {
        viewModelScope.launch { sendCommand(command) }
    }

    override fun tabSelected(selectedItem: OfferingSectionEditorTab) {
        // The reducer returns a new state; assigning it to the MutableState is what triggers
        // recomposition.
        _state.value = coreReducer.tabSelected(_state.value, selectedItem)
    }

    override fun startAddingThumbnailImage(draftProduct: BioSiteDraftOffering?) {
    }

    override fun saveThumbnailImage(draftProduct: BioSiteDraftOffering?) {
    }

    override fun removeThumbnailImage(draftProduct: BioSiteDraftOffering?) {
    }

    override fun addManualOfferingClicked() {
        // Without an offering id, the editor opens for a new offering rather than an existing one.
        send(command = OfferingCommand.OpenManualOfferingEditor())
    }

    override fun deleteOfferingItem(offeringItemId: String) {
        viewModelScope.launch {
            // An unknown bio site makes the delete a silent no-op.
            val bioSite = bioSiteRepository.getBioSite(bioSiteId) ?: return@launch

            val updatedBioSite = productOfferingUtilities.deleteProduct(
                bioSite = bioSite,
                sectionId = sectionId,
                productId = offeringItemId
            )

            // State is not touched here; draftItems change only through the loadBioSite collector
            // in init.
            bioSiteRepository.saveBioSite(updatedBioSite)
        }
    }

    override fun editOfferingItem(offeringItemId: String) {
        // Passing the id opens the same editor for an existing offering.
        send(command = OfferingCommand.OpenManualOfferingEditor(offeringId = offeringItemId))
    }

    override fun importOfferingClicked() {
        send(command = OfferingCommand.OpenOfferingImporter)
    }

}
