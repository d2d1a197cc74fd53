/*
 * Runs a two-step import of linked store products in Compose. A saved route string chooses between
 * the store list and the product picker, and a LaunchedEffect collecting the view model's
 * commandFlow moves that route forward or closes the importer. Both steps render from
 * viewModel.state, picking a spinner, a retry error, an empty message or the content, checked in
 * that order. Product picks stay in LinkedStoreProductsList's own state until its button hands
 * them to importProducts, and importRequested records that press so a later close can report
 * success.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.offering.linkedstores.importer

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import coil3.compose.AsyncImage
import com.torlavio.unfold.biosite.domain.linkedstores.LinkedStore
import com.torlavio.unfold.biosite.domain.linkedstores.LinkedStoreProduct
import com.torlavio.unfold.biosite.domain.linkedstores.LinkedStoreProducts
import com.torlavio.unfold.biosite.presentation.R
import com.torlavio.unfold.biosite.presentation.components.SectionEditorLoadingError
import com.torlavio.unfold.library.design.compose.button.UnfoldButton
import com.torlavio.unfold.library.design.compose.icon.UnfoldIcon
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme
import com.torlavio.unfold.library.design.R as DesignR
import kotlinx.coroutines.flow.filterIsInstance

/** At most this many products of a store are imported at once; more asks [onSelectionLimitExceeded]. */
internal const val PRODUCT_SELECTION_LIMIT = OfferingImporterViewModel.DEFAULT_PAGE_SIZE

/**
 * The linked store importer: the store to import from ([OfferingImporterRoute.STORE_SELECTION]), then its
 * products to pick ([OfferingImporterRoute.ITEM_SELECTION]), which the view model adds to the store section.
 * Closing the importer after an import reports it through [onProductsImportedSuccessfully], else [onClose].
 */
@Composable
internal fun OfferingImporterScreen(
    startDestination: OfferingImporterRoute,
    onClose: () -> Unit,
    onSelectionLimitExceeded: () -> Unit,
    onProductsImportedSuccessfully: () -> Unit,
    viewModel: OfferingImporterViewModel = hiltViewModel(),
) {
    // Saved as the route string so the current step survives recreation. It starts at
    // startDestination, and only the NavigateToItemSelection command changes it.
    var route by rememberSaveable { mutableStateOf(startDestination.route) }
    // Set when the product list's button is pressed, and saved so that a close after recreation
    // still knows an import was asked for.
    var importRequested by rememberSaveable { mutableStateOf(false) }
    // The collector below starts once per view model and would otherwise keep the value it
    // captured at start. Reading through this state, a CloseImporter that arrives after the button
    // press sees true and calls onProductsImportedSuccessfully instead of onClose.
    val currentImportRequested by rememberUpdatedState(importRequested)
    LaunchedEffect(viewModel) {
        // Only OfferingImporterCommand values of commandFlow are handled; anything else it emits
        // is dropped here.
        viewModel.commandFlow.filterIsInstance<OfferingImporterCommand>().collect { command ->
            when (command) {
                OfferingImporterCommand.NavigateToItemSelection -> route = OfferingImporterRoute.ITEM_SELECTION.route
                OfferingImporterCommand.CloseImporter ->
                    if (currentImportRequested) onProductsImportedSuccessfully() else onClose()
            }
        }
    }
    val state = viewModel.state
    Column(modifier = Modifier.fillMaxSize().padding(horizontal = 20.dp, vertical = 16.dp)) {
        when (OfferingImporterRoute.from(route, startDestination)) {
            OfferingImporterRoute.STORE_SELECTION -> {
                // Keyed on Unit, so it reports the view once each time this step enters
                // composition, including after recreation, and not on every recomposition.
                LaunchedEffect(Unit) { viewModel.connectStoreScreenViewed() }
                ImporterHeader(title = stringResource(R.string.bio_site_linked_stores_select_squarespace_store_title), onClose = onClose)
                Text(
                    text = stringResource(R.string.bio_site_linked_stores_select_squarespace_store_description),
                    color = UnfoldTheme.colors.secondaryText,
                    style = UnfoldTheme.typography.bodyBook,
                )
                Spacer(modifier = Modifier.size(20.dp))
                // Checked in order: while stores load, the spinner shows even though the list is
                // still empty, and the no-stores text appears only once loading has ended without
                // failure.
                when {
                    state.isLoadingStores -> Loading()
                    state.didLoadingFail -> LoadingError(viewModel::fetchData)
                    state.stores.isEmpty() -> Text(
                        text = stringResource(R.string.bio_site_linked_stores_connect_squarespace_no_stores),
                        style = UnfoldTheme.typography.bodyMedium,
                    )
                    else -> LazyColumn(verticalArrangement = Arrangement.spacedBy(12.dp)) {
                        items(state.stores, key = { it.id }) { store ->
                            LinkedStoreItem(store = store, onClick = { viewModel.selectStore(store.id) })
                        }
                    }
                }
            }
            OfferingImporterRoute.ITEM_SELECTION -> {
                LaunchedEffect(Unit) { viewModel.productImportScreenViewed() }
                // Falls back to the generic title while no store is selected or the selected store
                // has no title.
                ImporterHeader(
                    title = state.selectedStore?.title ?: stringResource(R.string.bio_site_linked_stores_product_selection_title),
                    onClose = onClose,
                    onSearch = viewModel::toggleSearchBar,
                )
                if (state.searchBarVisible) {
                    // Held here rather than in the view model, and dropped when the bar is hidden,
                    // so reopening the bar shows an empty field whatever was last searched.
                    var query by rememberSaveable { mutableStateOf("") }
                    TextField(
                        value = query,
                        onValueChange = { query = it; viewModel.searchProducts(it) },
                        placeholder = { Text(stringResource(R.string.bio_site_linked_stores_product_selection_search_hint)) },
                        singleLine = true,
                        modifier = Modifier.fillMaxWidth(),
                    )
                    Spacer(modifier = Modifier.size(12.dp))
                }
                when {
                    state.isLoadingStores || state.isLoadingProducts -> Loading()
                    state.didLoadingFail -> LoadingError(viewModel::fetchData)
                    // The no-results text shows only while searching; otherwise even an empty
                    // product list is shown. The list starts with nothing picked and isFirstImport
                    // set, so its button stays disabled until a pick. Pressing it sets
                    // importRequested before calling importProducts, so a later CloseImporter
                    // reports success.
                    state.searchBarVisible && state.products.products.isEmpty() -> Text(
                        text = stringResource(R.string.bio_site_linked_stores_product_selection_search_no_results),
                        style = UnfoldTheme.typography.bodyMedium,
                    )
                    else -> LinkedStoreProductsList(
                        products = state.products,
                        selectedIds = emptySet(),
                        isFirstImport = true,
                        isLoadingNextPage = state.isLoadingNextPage,
                        onProductsSelected = { ids ->
                            importRequested = true
                            viewModel.importProducts(ids, firstImport = true)
                        },
                        onSelectionLimitExceeded = onSelectionLimitExceeded,
                        onLoadNextPage = viewModel::fetchNextProductPage,
                    )
                }
            }
        }
    }
}

/**
 * The close icon and the optional search icon flank a title that takes the remaining width.
 * Without onSearch no search icon is drawn, as on the store step.
 */
@Composable
private fun ImporterHeader(title: String, onClose: () -> Unit, onSearch: (() -> Unit)? = null) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(bottom = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        UnfoldIcon(
            painter = painterResource(id = DesignR.drawable.ic_close),
            modifier = Modifier.clickable(onClick = onClose),
            tint = Color.White,
        )
        Text(text = title, modifier = Modifier.weight(1f), style = UnfoldTheme.typography.bodyMedium)
        if (onSearch != null) {
            UnfoldIcon(
                painter = painterResource(id = DesignR.drawable.ic_search),
                modifier = Modifier.clickable(onClick = onSearch),
                tint = Color.White,
            )
        }
    }
}

/**
 * Serves both as the placeholder for a whole step and as the footer row while another product page
 * loads.
 */
@Composable
private fun Loading() = Box(modifier = Modifier.fillMaxWidth().padding(vertical = 40.dp), contentAlignment = Alignment.Center) {
    CircularProgressIndicator(modifier = Modifier.size(40.dp), color = UnfoldTheme.colors.primaryIcon)
}

@Composable
private fun LoadingError(onRetry: () -> Unit) =
    SectionEditorLoadingError(stringResource(id = R.string.bio_site_loading_error_internet), onRetry)

/** A store to import from: its picture, name and address. */
@Composable
internal fun LinkedStoreItem(store: LinkedStore, onClick: () -> Unit, modifier: Modifier = Modifier) {
    // clickable comes before padding, so the padded area around the row also takes the tap.
    Row(
        modifier = modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        AsyncImage(model = store.imageUrl, contentDescription = null, modifier = Modifier.size(48.dp))
        Column(modifier = Modifier.weight(1f)) {
            // A missing title shows as empty text, and a missing address leaves out its line.
            Text(text = store.title.orEmpty(), style = UnfoldTheme.typography.bodyMedium)
            store.url?.let { Text(text = it, color = UnfoldTheme.colors.secondaryText, style = UnfoldTheme.typography.bodyBook) }
        }
    }
}

/**
 * A store's products to pick, those already in the section ([selectedIds]) picked at first. More than
 * [PRODUCT_SELECTION_LIMIT] picked asks [onSelectionLimitExceeded] and keeps the pick as it was; the button hands
 * the picked ids on. The next page loads once the last product is shown.
 */
@Composable
internal fun LinkedStoreProductsList(
    products: LinkedStoreProducts,
    selectedIds: Set<String>,
    isFirstImport: Boolean,
    isLoadingNextPage: Boolean,
    onProductsSelected: (Set<String>) -> Unit,
    onSelectionLimitExceeded: () -> Unit,
    onLoadNextPage: () -> Unit,
) {
    // Reset to selectedIds only when a set unequal to the previous one is passed. The importer
    // passes emptySet() on every composition, which compares equal, so picks survive
    // recomposition. They are not saved, so recreation starts again from selectedIds.
    var picked by remember(selectedIds) { mutableStateOf(selectedIds) }
    Column(modifier = Modifier.fillMaxSize()) {
        LazyColumn(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            items(products.products, key = { it.id }) { product ->
                LinkedStoreProductItem(product = product, checked = product.id in picked) {
                    // Removing is always allowed, even at the limit. Adding when the set already
                    // holds PRODUCT_SELECTION_LIMIT ids keeps the set and calls
                    // onSelectionLimitExceeded. With the limit reached, tapping a new product
                    // leaves the count at the limit, while tapping a picked one lowers it by one.
                    picked = when {
                        product.id in picked -> picked - product.id
                        picked.size >= PRODUCT_SELECTION_LIMIT -> picked.also { onSelectionLimitExceeded() }
                        else -> picked + product.id
                    }
                }
                // Composing the last product starts an effect keyed on the page cursor, so each
                // new cursor asks for one more page. The effect also runs again if that row leaves
                // composition and comes back, for example when it is scrolled away and back.
                if (product == products.products.last()) {
                    LaunchedEffect(products.cursor) { onLoadNextPage() }
                }
            }
            if (isLoadingNextPage) {
                item { Loading() }
            }
        }
        // The picked count and the limit are the two format arguments of the counter text.
        Text(
            text = stringResource(R.string.bio_site_linked_stores_product_selection_limit, picked.size, PRODUCT_SELECTION_LIMIT),
            color = UnfoldTheme.colors.secondaryText,
            style = UnfoldTheme.typography.bodyBook,
            modifier = Modifier.padding(top = 12.dp),
        )
        // A first import needs at least one pick. Otherwise the Done label is shown and the button
        // stays enabled with nothing picked, handing an empty set on.
        UnfoldButton(
            text = stringResource(if (isFirstImport) R.string.bio_site_linked_stores_product_selection_import else R.string.bio_site_action_done),
            onClick = { onProductsSelected(picked) },
            style = UnfoldButton.Style.Filled,
            enabled = picked.isNotEmpty() || !isFirstImport,
            modifier = Modifier.padding(vertical = 16.dp),
        )
    }
}

/**
 * The row and the checkbox both call onToggle, and the checkbox ignores its new value, so the
 * parent's toggle logic decides the state, including refusing a pick at the limit.
 */
@Composable
private fun LinkedStoreProductItem(product: LinkedStoreProduct, checked: Boolean, onToggle: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onToggle),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        AsyncImage(model = product.imageUrl, contentDescription = null, modifier = Modifier.size(48.dp))
        Column(modifier = Modifier.weight(1f)) {
            Text(text = product.name.orEmpty(), style = UnfoldTheme.typography.bodyMedium)
            // The price shows as its value followed by its currency, and not at all when price is
            // null.
            product.price?.let { Text(text = "${it.value} ${it.currency}", color = UnfoldTheme.colors.secondaryText, style = UnfoldTheme.typography.bodyBook) }
        }
        Checkbox(checked = checked, onCheckedChange = { onToggle() })
    }
}
