/*
 * Drives the screen that imports products from a linked Squarespace, Etsy or Shopify store into
 * one section of a bio site. On creation it loads the stores of the given type and, when a store
 * id is already known, that store's first page of products. Every result is written into one
 * Compose-observed ScreenState, which each step replaces with a modified copy. Selecting,
 * searching, paging and closing search all reload products through linkedStoresService. Importing
 * and disconnecting read the bio site from the repository, rewrite it through
 * productOfferingUtilities, save it, and send commands such as CloseImporter to the screen.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.offering.linkedstores.importer

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.torlavio.unfold.android.util.extension.savedState
import com.torlavio.unfold.architecture.BaseViewModel
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionStore
import com.torlavio.unfold.biosite.domain.biosite.services.BioSiteRepository
import com.torlavio.unfold.biosite.domain.linkedstores.LinkedStore
import com.torlavio.unfold.biosite.domain.linkedstores.LinkedStoreProducts
import com.torlavio.unfold.biosite.domain.linkedstores.LinkedStoreType
import com.torlavio.unfold.biosite.domain.linkedstores.LinkedStoresService
import com.torlavio.unfold.biosite.domain.payments.MonetaryValue
import com.torlavio.unfold.biosite.presentation.edit.sections.offering.BioSiteDraftOffering
import com.torlavio.unfold.biosite.presentation.edit.sections.offering.viewmodel.ProductOfferingBioSiteUtilities
import com.torlavio.unfold.tracker.BioSiteTracker
import com.torlavio.unfold.tracker.ContentType
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import unnamed.GeneralHelpers

class OfferingImporterViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val linkedStoresService: LinkedStoresService,
    private val bioSiteRepository: BioSiteRepository,
    private val productOfferingUtilities: ProductOfferingBioSiteUtilities,
    private val tracker: BioSiteTracker
) : BaseViewModel() {

    /**
     * Holds the pending debounced search so that each new query cancels the previous one while it
     * is still waiting. Once that job has called fetchProducts, the request runs in its own
     * viewModelScope coroutine, so cancelling afterwards does not stop it.
     */
    private var searchQueryJob: Job? = null

    private val bioSiteId: String by savedStateHandle.savedState()
    private val bioSiteUrl: String by savedStateHandle.savedState()
    private val sectionId: String by savedStateHandle.savedState()
    private val linkedStoreType: LinkedStoreType by savedStateHandle.savedState()
    /**
     * Nullable: when absent, init loads no products, and a store must be picked through
     * selectStore first.
     */
    private val linkedStoreId: String? by savedStateHandle.savedState()

    /**
     * Only this class assigns it, and always as a whole new copy, so Compose sees each change as a
     * new value.
     */
    var state by mutableStateOf(ScreenState())
        private set

    init {
        fetchData()
    }

    /**
     * With a null query the store's unfiltered first page is loaded; no cursor is passed, so the
     * product list is replaced, not extended. Concurrent calls can finish in any order, and the
     * last one to finish wins.
     */
    private fun fetchProducts(linkedStoreId: String, query: String? = null) {
        viewModelScope.launch {
            state = state.copy(isLoadingProducts = true)

            val products = linkedStoresService.getProducts(
                storeType = linkedStoreType,
                storeId = linkedStoreId,
                searchQuery = query,
                limit = DEFAULT_PAGE_SIZE
            )

            // State is read again after the suspending call, so flags changed meanwhile are kept.
            // A null result clears the products and marks the load as failed.
            state = state.copy(
                isLoadingProducts = false,
                products = products ?: LinkedStoreProducts(),
                didLoadingFail = products == null
            )
        }
    }

    private fun fetchStores() {
        viewModelScope.launch {
            state = state.copy(isLoadingStores = true)
            // Only the first emission of the stores flow is used; later emissions are not
            // observed. A failed refresh with nothing cached emits nothing: that is a failed load.
            val linkedStores = linkedStoresService.getStores(linkedStoreType).firstOrNull()

            // The store id is chosen as (selected id ?: linkedStoreId), because ?: binds tighter
            // than ==. For example, with nothing selected, linkedStoreId "a" and stores [a, b],
            // store a is selected. If no store matches, selectedStore becomes null. didLoadingFail
            // is shared with fetchProducts, so whichever finishes last sets it.
            state = state.copy(
                isLoadingStores = false,
                stores = linkedStores?.stores ?: emptyList(),
                selectedStore = linkedStores?.stores?.firstOrNull { it.id == state.selectedStore?.id ?: linkedStoreId },
                didLoadingFail = linkedStores == null
            )
        }
    }

    /**
     * The when has no else branch, so adding a LinkedStoreType forces each of these mappings to be
     * updated.
     */
    fun connectStoreScreenViewed() {
        val links = when (linkedStoreType) {
            LinkedStoreType.SQSP -> ContentType.BioSiteProductLinks.Squarespace
            LinkedStoreType.ETSY -> ContentType.BioSiteProductLinks.Etsy
            LinkedStoreType.SHOPIFY -> ContentType.BioSiteProductLinks.Shopify
        }
        tracker.userViewsConnectScreen(bioSiteId = bioSiteId, bioSiteUrl = bioSiteUrl, contentType = links)
    }

    /**
     * If the bio site cannot be loaded, nothing is saved or tracked and the importer stays open.
     */
    fun disconnectStore() {
        viewModelScope.launch {
            val bioSite = bioSiteRepository.getBioSite(bioSiteId) ?: return@launch
            // An empty set is passed as the linked product ids for this section.
            val updatedBiosite = productOfferingUtilities.deleteStaleLinkedProducts(bioSite, sectionId, linkedProductIds = emptySet())
            bioSiteRepository.saveBioSite(updatedBiosite)
            val links = when (linkedStoreType) {
                LinkedStoreType.SQSP -> ContentType.BioSiteProductLinks.Squarespace
                LinkedStoreType.ETSY -> ContentType.BioSiteProductLinks.Etsy
                LinkedStoreType.SHOPIFY -> ContentType.BioSiteProductLinks.Shopify
            }
            tracker.userDisconnectsProductLinkStore(bioSiteId = bioSiteId, bioSiteUrl = bioSiteUrl, contentType = links)

            sendCommand(OfferingImporterCommand.CloseImporter)
        }
    }

    /**
     * Public so the screen can retry. Stores and products load at the same time, so at init the
     * product fetch uses linkedStoreId, because selectedStore is still null.
     */
    fun fetchData() {
        fetchStores()

        (state.selectedStore?.id ?: linkedStoreId)?.let { id ->
            fetchProducts(linkedStoreId = id)
        }
    }

    /**
     * Returns without a request when no store is selected, when there is no cursor, or when a page
     * is already loading.
     */
    fun fetchNextProductPage() {
        viewModelScope.launch {
            val selectedStore = state.selectedStore ?: return@launch
            // No page to fetch next
            if (state.products.cursor == null) return@launch

            // Fetch for next page is in progress
            if (state.isLoadingNextPage) return@launch

            // Set before the suspending call, so a second call made while this one waits is
            // rejected by the check above.
            state = state.copy(isLoadingNextPage = true)

            val productPage = linkedStoresService.getProducts(
                storeType = linkedStoreType,
                storeId = selectedStore.id,
                nextPageCursor = state.products.cursor,
                limit = DEFAULT_PAGE_SIZE
            )

            // union keeps the existing products first and appends only new ones not already equal
            // to an existing product. A failed page (null) adds nothing and clears the cursor,
            // which stops further paging without setting didLoadingFail.
            state = state.copy(
                // merge existing and new products
                products = state.products.copy(
                    products = state.products.products.union(productPage?.products ?: emptyList()).toList(),
                    cursor = productPage?.cursor
                ),
                isLoadingNextPage = false
            )
        }
    }

    /**
     * Only products already loaded in state can be imported; ids not in that list are skipped.
     * Each offering gets a fresh random id, keeps the store's product id in storeProductId, and
     * falls back to MonetaryValue.DEFAULT when it has no price.
     */
    fun importProducts(productIds: Set<String>, firstImport: Boolean) {
        viewModelScope.launch {
            val bioSite = bioSiteRepository.getBioSite(bioSiteId) ?: return@launch
            val products = state.products.products
                .filter { product -> productIds.contains(product.id) }
                .map { imagedProduct ->
                    BioSiteDraftOffering(
                        id = GeneralHelpers.randomUuidString(),
                        title = imagedProduct.name,
                        thumbnail = imagedProduct.imageUrl,
                        monetaryValue = imagedProduct.price ?: MonetaryValue.DEFAULT,
                        link = imagedProduct.url,
                        storeType = when (linkedStoreType) {
                            LinkedStoreType.SQSP -> SectionStore.StoreType.SQUARESPACE
                            LinkedStoreType.SHOPIFY -> SectionStore.StoreType.SHOPIFY
                            LinkedStoreType.ETSY -> SectionStore.StoreType.ETSY
                        },
                        storeId = state.selectedStore?.id,
                        storeProductId = imagedProduct.id
                    )
                }
                .toTypedArray()

            // Upserts the new offerings, then passes the selected ids to deleteStaleLinkedProducts
            // on the result. The site is saved only if upsert returned a non-null model.
            bioSite.let { biositeModel ->
                val newBioSiteModel = productOfferingUtilities.upsertProduct(
                    biositeModel,
                    sectionId,
                    *products
                )
                    ?.let {
                        productOfferingUtilities.deleteStaleLinkedProducts(
                            bioSite = it,
                            sectionId = sectionId,
                            linkedProductIds = productIds
                        )
                    }
                newBioSiteModel?.let { bioSiteRepository.saveBioSite(it) }
            }
            // Sent even when nothing was saved because upsert returned null, but not when the bio
            // site could not be loaded.
            if (firstImport) {
                sendCommand(OfferingImporterCommand.CloseImporter)
            }
        }
    }

    fun productImportScreenViewed() {
        val links = when (linkedStoreType) {
            LinkedStoreType.SQSP -> ContentType.BioSiteProductLinks.Squarespace
            LinkedStoreType.ETSY -> ContentType.BioSiteProductLinks.Etsy
            LinkedStoreType.SHOPIFY -> ContentType.BioSiteProductLinks.Shopify
        }
        tracker.userViewsProductLinksImport(bioSiteId = bioSiteId, bioSiteUrl = bioSiteUrl, contentType = links)
    }

    /**
     * A blank query returns at once, without cancelling a pending search or reloading the list.
     * Typing "a" and then "ab" within 1000 ms fetches only "ab". shouldDelay = false fetches
     * immediately.
     */
    fun searchProducts(query: String, shouldDelay: Boolean = true) {
        val selectedStore = state.selectedStore ?: return

        if (query.isBlank()) {
            return
        }

        searchQueryJob?.cancel()
        searchQueryJob = viewModelScope.launch {
            if (shouldDelay) {
                delay(SEARCH_QUERY_DELAY)
            }
            fetchProducts(linkedStoreId = selectedStore.id, query = query)
        }
    }

    /**
     * An id missing from the loaded stores leaves selectedStore null, but products are still
     * requested for that id.
     */
    fun selectStore(linkedStoreId: String) {
        val selectedStore = state.stores.firstOrNull { it.id == linkedStoreId }
        state = state.copy(selectedStore = selectedStore)
        fetchProducts(linkedStoreId = linkedStoreId)
        viewModelScope.launch {
            sendCommand(OfferingImporterCommand.NavigateToItemSelection)
            val links = when (linkedStoreType) {
                LinkedStoreType.SQSP -> ContentType.BioSiteProductLinks.Squarespace
                LinkedStoreType.ETSY -> ContentType.BioSiteProductLinks.Etsy
                LinkedStoreType.SHOPIFY -> ContentType.BioSiteProductLinks.Shopify
            }
            tracker.userConnectsProductLinkStore(bioSiteId = bioSiteId, bioSiteUrl = bioSiteUrl, contentType = links)
        }
    }

    /**
     * Closing the search bar reloads the unfiltered first page; opening it only records a tracking
     * event.
     */
    fun toggleSearchBar() {
        val selectedStore = state.selectedStore ?: return

        state = state.copy(searchBarVisible = !state.searchBarVisible)
        if (!state.searchBarVisible) {
            fetchProducts(linkedStoreId = selectedStore.id)
        } else {
            tracker.userClicksProductLinksSearch(bioSiteId = bioSiteId, bioSiteUrl = bioSiteUrl)
        }
    }

    companion object {

        // Number of products fetched for a single request
        const val DEFAULT_PAGE_SIZE = 50

        // Delay between each keystroke for product search (In Milliseconds)
        private const val SEARCH_QUERY_DELAY = 1000L
    }

    /**
     * Stores, the first product page and later pages each have their own loading flag, so the
     * screen can show them separately.
     */
    data class ScreenState(
        val isLoadingStores: Boolean = false,
        val stores: List<LinkedStore> = emptyList(),
        val selectedStore: LinkedStore? = null,
        val isLoadingProducts: Boolean = false,
        val products: LinkedStoreProducts = LinkedStoreProducts(),
        val didLoadingFail: Boolean = false,
        val isLoadingNextPage: Boolean = false,
        val searchBarVisible: Boolean = false
    )
}
