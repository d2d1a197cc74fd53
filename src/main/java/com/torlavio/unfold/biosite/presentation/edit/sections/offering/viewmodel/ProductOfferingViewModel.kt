/*
 * Drives the editor screen for a bio site's product section: it keeps Compose screen state, pushes
 * navigation commands and writes edits back through the site repository. The init block collects
 * the site flow, and each emission refreshes the offerings list, the title and description fields
 * and the linked store. User edits go through the core reducer for pure state changes, or through
 * updateBioSite, which reloads the site, applies a utility transform and saves it. Layouts are
 * loaded only when the design tab is opened, and picking one both saves the section and re-marks
 * the selection.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.offering.viewmodel

import androidx.annotation.StringRes
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.torlavio.unfold.android.util.extension.savedState
import com.torlavio.unfold.architecture.BaseViewModel
import com.torlavio.unfold.architecture.ViewCommand
import com.torlavio.unfold.architecture.ComponentState
import com.torlavio.unfold.biosite.domain.biosite.entities.AvailableLayout
import com.torlavio.unfold.biosite.domain.biosite.entities.BioSite
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionStore.StoreType
import com.torlavio.unfold.biosite.domain.biosite.resourceprovider.ResourceProvider
import com.torlavio.unfold.biosite.domain.linkedstores.LinkedStoreType
import com.torlavio.unfold.biosite.domain.linkedstores.LinkedStoresService
import com.torlavio.unfold.biosite.domain.theme.ThemeRepository
import com.torlavio.unfold.biosite.presentation.components.ImagePickerSource
import com.torlavio.unfold.biosite.presentation.edit.sections.offering.OfferingSectionEditorSnapshotScreenState
import com.torlavio.unfold.config.RemoteFeatureConfigProvider
import com.torlavio.unfold.threading.CoroutineDispatchers
import com.torlavio.unfold.tracker.BioSiteTracker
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
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@HiltViewModel
internal class ProductOfferingViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val coreReducer: OfferingViewModelCoreReducer,
    private val resourceProvider: ResourceProvider,
    private val bioSiteRepository: BioSiteRepository,
    private val themeRepository: ThemeRepository,
    private val productOfferingUtilities: ProductOfferingBioSiteUtilities,
    private val linkedStoresService: LinkedStoresService,
    private val coroutineDispatchers: CoroutineDispatchers,
    private val remoteFeatureConfigProvider: RemoteFeatureConfigProvider,
    private val tracker: BioSiteTracker,
) : BaseViewModel(), OfferingViewModel {
    /**
     * Both ids come from the SavedStateHandle and key every load and save below, so they must be
     * declared before the init block that reads them.
     */
    private val bioSiteId: String by savedState(savedStateHandle)
    private val sectionId: String by savedState(savedStateHandle)

    private fun asString(@StringRes stringId: Int): String = resourceProvider.getString(stringId)

    /**
     * Assigning this Compose state makes the screen recompose. It is declared above init so that
     * the first flow emission's state.copy finds an initialized value.
     */
    override var state: OfferingSectionEditorScreenState by mutableStateOf(createInitialState())
        private set

    /**
     * Holds the mutable offerings list that updateBioSiteItems refills in place on each site
     * emission and on reorder.
     */
    override val snapshotState = OfferingSectionEditorSnapshotScreenState()

    init {
        // Each emission of the site flow redraws the list, then the details fields, then the
        // linked store; the linked store lookup may suspend on the stores service.
        bioSiteRepository
            .loadBioSite(bioSiteId)
            .onEach { bioSite ->
                val items = productOfferingUtilities.getAllItemsAsDraft(bioSite, sectionId)
                updateBioSiteItems(items)
                updateBioSiteTitle(bioSite)
                checkForLinkedStore(items)
            }
            .launchIn(viewModelScope)
    }

    private fun createInitialState(): OfferingSectionEditorScreenState =
        OfferingSectionEditorScreenState(
            tabState = createTabsState(),
            uiResources = createUiResources(),
            footerAction = FooterAction.Edit(false),
        )

    /**
     * Tabs follow the enum's declaration order and the first one (index 0) starts selected; the
     * exhaustive when means a new tab needs a title here.
     */
    private fun createTabsState() = UnfoldTabsState(
        tabs = OfferingSectionEditorTab
            .entries
            .mapIndexed { index, tab ->
                UnfoldTabItemState.Local(
                    item = tab,
                    isSelected = index == 0,
                    titleRes = when (tab) {
                        OfferingSectionEditorTab.CONTENT -> R.string.bio_site_products_tab_products
                        OfferingSectionEditorTab.DETAILS -> R.string.bio_site_offerings_tab_details
                        OfferingSectionEditorTab.DESIGN -> R.string.bio_site_offerings_tab_design
                    },
                )
            },
    )

    private fun createUiResources() = OfferingSectionEditorScreenState.Resources(
        emptyStateTitle = asString(R.string.bio_site_products_empty_state_title),
        emptyStateDescription = asString(R.string.bio_site_products_empty_state_description),
        startAddingButtonText = asString(R.string.bio_site_products_add_products_button),
        startImportingButtonText = asString(R.string.bio_site_products_import_products_button),
        manualOfferingEditorSheetTitle = asString(R.string.bio_site_products_bottom_sheet_title),
        offeringsListLabel = asString(R.string.bio_site_products_tab_products),
        detailsTitleLabel = asString(R.string.bio_site_offerings_label_title),
        detailsTitlePlaceholder = asString(R.string.bio_site_offerings_placeholder_title),
        detailsDescriptionLabel = asString(R.string.bio_site_offerings_label_description),
        detailsDescriptionPlaceholder = asString(R.string.bio_site_offerings_placeholder_description),
    )

    /**
     * Launching here lets the non-suspending UI callbacks below emit commands.
     */
    private fun send(command: ViewCommand) {
        viewModelScope.launch { sendCommand(command) }
    }

    /**
     * Every switch to the design tab refetches layouts, so the list and selection are rebuilt each
     * time.
     */
    override fun tabSelected(selectedItem: OfferingSectionEditorTab) {
        state = coreReducer.tabSelected(state, selectedItem)
        if (selectedItem == OfferingSectionEditorTab.DESIGN) fetchLayouts()
    }

    override fun fetchLayouts() {
        viewModelScope.launch {
            // The store's rows are drawn with the link layouts; the section's own layout is the
            // selected one.
            state = state.copy(availableLayouts = ComponentState.Loading.FromEmpty)
            // The layout id is null when the site, section or store is missing, and then no layout
            // is marked selected.
            val layoutId = bioSiteRepository.getBioSite(bioSiteId)?.section(sectionId)?.section?.store?.layoutId
            // A thrown load error folds into an empty list, so both failure and an empty result
            // show the Error state.
            val layouts = runCatching { themeRepository.loadLinkLayouts() }.getOrDefault(emptyList())
            state = state.copy(
                availableLayouts = if (layouts.isEmpty()) {
                    ComponentState.Error(IllegalStateException("Store layouts failed to load."))
                } else {
                    // For example, with layouts a and b and a stored layoutId of b, only b gets
                    // isSelected = true.
                    ComponentState.Success(layouts.map { it.copy(isSelected = it.id == layoutId) })
                }
            )
        }
    }

    override fun saveLayout(availableLayout: AvailableLayout) {
        // The save runs asynchronously, while the selection marks change at once, but only if
        // layouts already loaded; in Loading or Error the state is left untouched.
        updateBioSite { productOfferingUtilities.updateLayout(it, sectionId, availableLayout.id) }
        (state.availableLayouts as? ComponentState.Success)?.let { layouts ->
            state = state.copy(
                availableLayouts = ComponentState.Success(
                    layouts.result.map { it.copy(isSelected = it.id == availableLayout.id) }
                )
            )
        }
    }

    override fun updateSectionTitle(title: String) {
        state = coreReducer.updateSectionTitle(state, title)
    }

    override fun updateSectionDescription(description: String?) {
        // A null description is stored as an empty string.
        state = coreReducer.updateSectionDescription(state, description.orEmpty())
    }

    override fun saveOfferingSection() {
        // Title and description are read now, before the save coroutine starts, so later typing
        // doesn't change what gets saved.
        val title = state.detailsTitle
        val description = state.detailsDescription
        updateBioSite { productOfferingUtilities.updateSectionDetails(it, sectionId, title, description) }
    }

    override fun linkedStoreClicked() {
        val linkedStore = state.linkedStore
        send(
            command = if (linkedStore == null) {
                OfferingCommand.OpenProviderSelection
            } else {
                OfferingCommand.OpenLinkedStoreImporter(linkedStore.type, linkedStore.id)
            }
        )
    }

    override fun reorderOfferingItems(newOrder: List<BioSiteDraftOffering>) {
        // The list is reordered locally first so the UI shows the new order before the save
        // finishes.
        updateBioSiteItems(newOrder)
        updateBioSite { productOfferingUtilities.reorderProducts(it, sectionId, newOrder) }
    }

    override fun beginAddingItemThumbnail(offeringItemId: String) {
        send(command = OfferingCommand.OpenImagePicker(offeringItemId))
    }

    override fun saveItemThumbnail(offeringItemId: String, path: String, source: ImagePickerSource) {
        // Thumbnail changes add an asset upload after the save.
        updateBioSite(uploadAssets = true) {
            productOfferingUtilities.updateProductThumbnail(it, sectionId, offeringItemId, path)
        }
    }

    /**
     * Loads the site, applies [change] and saves the result; nothing happens when the site is
     * unknown.
     */
    private fun updateBioSite(uploadAssets: Boolean = false, change: (BioSite) -> BioSite?) {
        viewModelScope.launch {
            val bioSite = bioSiteRepository.getBioSite(bioSiteId) ?: return@launch
            // A null result from the transform skips the save, so callers can decline a change.
            val updatedBioSite = change(bioSite) ?: return@launch
            bioSiteRepository.saveBioSite(updatedBioSite)
            // The upload runs only after the save succeeds and only with the saved site.
            if (uploadAssets) bioSiteRepository.uploadAssets(site = updatedBioSite)
        }
    }

    private fun updateBioSiteItems(items: List<BioSiteDraftOffering>) {
        // Clearing and refilling keeps the same list instance that the screen holds.
        snapshotState.items.run {
            clear()
            addAll(items)
        }
    }

    private fun updateBioSiteTitle(bioSite: BioSite) {
        state = state.copy(
            detailsTitle = bioSite.section(sectionId).section.store?.title.orEmpty(),
            detailsDescription = bioSite.section(sectionId).section.store?.description.orEmpty(),
        )
    }

    /**
     * Looks up the linked store of the first non-manual offering and puts it into the state.
     * Clears the linked store when no offering belongs to a linked store.
     */
    private suspend fun checkForLinkedStore(offerings: List<BioSiteDraftOffering>) {
        // The first non-manual offering decides the store; for example, [MANUAL, ETSY, SHOPIFY]
        // resolves to ETSY.
        val linkedOffering = offerings
            .firstOrNull { offering -> offering.storeType != StoreType.MANUAL }
        val linkedStoreType = linkedOffering
            ?.let { offering ->
                when (offering.storeType) {
                    // The filter above already excludes MANUAL; this branch keeps the when
                    // exhaustive.
                    StoreType.MANUAL -> return
                    StoreType.SQUARESPACE -> LinkedStoreType.SQSP
                    StoreType.SHOPIFY -> LinkedStoreType.SHOPIFY
                    StoreType.ETSY -> LinkedStoreType.ETSY
                }
            }

        // A list with only manual offerings, or an empty list, clears the linked store.
        if (linkedStoreType == null) {
            state = state.copy(linkedStore = null)
            return
        }

        // When the state already holds a store of the same type, the service lookup is skipped.
        if (state.linkedStore?.type == linkedStoreType) {
            return
        }

        // Only the first emission of the stores flow is used. A failed call or no store matching
        // the offering's storeId returns early and leaves the current linked store in place.
        val newLinkedStore = runCatching { linkedStoresService.getStores(linkedStoreType).first() }
            .getOrNull()
            ?.stores
            ?.firstOrNull { it.id == linkedOffering.storeId }
            ?: return

        state = state.copy(linkedStore = newLinkedStore)
    }

    override fun addManualOfferingClicked() {
        // No id is passed, so the editor opens for a new offering.
        send(command = OfferingCommand.OpenManualOfferingEditor())
    }

    override fun deleteOfferingItem(offeringItemId: String) {
        // Unlike updateBioSite, this path always saves whatever deleteProduct returns, as long as
        // the site exists.
        viewModelScope.launch {
            val bioSite = bioSiteRepository.getBioSite(bioSiteId) ?: return@launch

            val updatedBioSite = productOfferingUtilities.deleteProduct(
                bioSite = bioSite,
                sectionId = sectionId,
                productId = offeringItemId
            )

            bioSiteRepository.saveBioSite(updatedBioSite)
        }
    }

    override fun editOfferingItem(offeringItemId: String) {
        // A linked store's product opens the linked product editor; a manual one, with its id, the manual editor.
        val item = snapshotState.items.firstOrNull { it.id == offeringItemId }
        // An id not found in the current list also falls through to the manual editor.
        send(
            command = if (item != null && item.storeType != StoreType.MANUAL) {
                OfferingCommand.OpenLinkedOfferingEditor(offeringItemId)
            } else {
                OfferingCommand.OpenManualOfferingEditor(offeringItemId = offeringItemId)
            }
        )
    }

    override fun importOfferingClicked() {
        // With a linked store its products are imported; without one the provider is chosen first.
        val linkedStore = state.linkedStore
        // The offering importer receives only the linked store's id, not its type.
        send(
            command = if (linkedStore == null) {
                OfferingCommand.OpenProviderSelection
            } else {
                OfferingCommand.OpenOfferingImporter(linkedStore.id)
            }
        )
    }

}
