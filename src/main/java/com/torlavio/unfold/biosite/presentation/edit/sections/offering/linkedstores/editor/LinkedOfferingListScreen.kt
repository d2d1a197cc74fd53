/*
 * Shows the products of a linked store so they can be imported into an offering section. The
 * public composable reads the offering section snapshot and the importer state from two view
 * models, then picks one of three views: a spinner, a retry error, or the product list. The
 * private overload of the same name holds no state; it draws the store header and hands the
 * products, the selected ids and the callbacks to LinkedStoreProductsList. Chosen products go back
 * through importProducts with false as its second argument.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.offering.linkedstores.editor

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.torlavio.unfold.biosite.domain.linkedstores.LinkedStore
import com.torlavio.unfold.biosite.domain.linkedstores.LinkedStoreProducts
import com.torlavio.unfold.biosite.presentation.R
import com.torlavio.unfold.biosite.presentation.components.SectionEditorLoadingError
import com.torlavio.unfold.biosite.presentation.edit.sections.offering.OfferingSectionEditorSnapshotScreenState
import com.torlavio.unfold.biosite.presentation.edit.sections.offering.linkedstores.importer.LinkedStoreProductsList
import com.torlavio.unfold.biosite.presentation.edit.sections.offering.linkedstores.importer.OfferingImporterViewModel
import com.torlavio.unfold.biosite.presentation.edit.sections.offering.viewmodel.OfferingViewModel
import com.torlavio.unfold.library.design.compose.color.Gray600
import com.torlavio.unfold.library.design.compose.icon.UnfoldIcon
import com.torlavio.unfold.library.design.compose.modifier.clickable
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme

/**
 * Entry point that wires the two view models into the stateless layout below. onAction receives
 * the store when its options icon is tapped.
 */
@Composable
internal fun LinkedOfferingListScreen(
    viewModel: OfferingViewModel,
    offeringImporterViewModel: OfferingImporterViewModel,
    onAction: (LinkedStore) -> Unit,
    isEnabled: Boolean,
    onDismiss: () -> Unit
) {
    val offeringsState: OfferingSectionEditorSnapshotScreenState = viewModel.snapshotState
    val state = offeringImporterViewModel.state
    // Store product ids of the offerings already present in the section
    val productIds by remember {
        // The set is recomputed only when the snapshot items read here change, not on every
        // recomposition. Offerings without a storeProductId are dropped, so each id appears once
        // even if several offerings share it.
        derivedStateOf { offeringsState.items.mapNotNull { it.storeProductId }.toSet() }
    }
    // The Unit key makes this run once when the screen enters composition. Later recompositions do
    // not report the view again.
    LaunchedEffect(Unit) {
        offeringImporterViewModel.productImportScreenViewed()
    }
    // Loading is checked before failure, so the spinner wins while either stores or products are
    // still loading, even if didLoadingFail is set.
    if (state.isLoadingStores || state.isLoadingProducts) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 40.dp),
            contentAlignment = Alignment.Center
        ) {
            CircularProgressIndicator(
                modifier = Modifier.size(40.dp),
                color = UnfoldTheme.colors.primaryIcon
            )
        }
    } else if (state.didLoadingFail) {
        val errorText = stringResource(id = R.string.bio_site_loading_error_internet)
        // The retry action calls fetchData on the importer, which reloads the data that the two
        // loading flags track.
        SectionEditorLoadingError(
            errorText,
            offeringImporterViewModel::fetchData
        )
    } else {
        // If no store is selected, the elvis return leaves the composable early and nothing is
        // drawn in this branch.
        LinkedOfferingListScreen(
            store = state.selectedStore ?: return,
            onStoreSelected = onAction,
            isEnabled = isEnabled,
            products = state.products,
            selectedIds = productIds,
            isLoadingNextPage = state.isLoadingNextPage,
            onProductsSelected = {
                offeringImporterViewModel.importProducts(it, false)
            },
            onDismiss = onDismiss,
            onLoadNextPage = offeringImporterViewModel::fetchNextProductPage,
            modifier = Modifier.heightIn(max = dimensionResource(id = R.dimen.bottom_dialog_edit_max_height))
        )
    }
}

/**
 * Takes everything through parameters, so it works without either view model.
 */
@Composable
private fun LinkedOfferingListScreen(
    store: LinkedStore,
    onStoreSelected: (LinkedStore) -> Unit,
    isEnabled: Boolean,
    products: LinkedStoreProducts,
    selectedIds: Set<String>,
    isLoadingNextPage: Boolean,
    onProductsSelected: (Set<String>) -> Unit,
    onDismiss: () -> Unit,
    onLoadNextPage: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(horizontal = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The caller's modifier, with its maximum height, is applied here and on the header row as
        // well as on the column.
        Spacer(modifier = modifier.size(20.dp))
        Row(
            modifier = modifier
                .fillMaxWidth()
                .heightIn(min = 30.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            UnfoldIcon(
                painter = painterResource(id = R.drawable.ic_squarespace),
                tint = Color.White
            )
            // A store without a title shows an empty label instead of failing.
            Text(
                text = store.title ?: "",
                modifier = Modifier
                    .weight(1f),
                style = UnfoldTheme.typography.bodyMedium
            )
            // The options icon appears only when isEnabled is false. Tapping it passes the
            // displayed store to onStoreSelected.
            if (!isEnabled) {
                UnfoldIcon(
                    painter = painterResource(id = R.drawable.ic_options),
                    modifier = Modifier
                        .clickable { onStoreSelected(store) },
                    tint = Color.White
                )
            }
        }
        Spacer(modifier = Modifier.size(12.dp))
        Text(
            text = stringResource(id = R.string.bio_site_products_imported_list_title),
            color = Gray600,
            style = UnfoldTheme.typography.bodyBook
        )
        Spacer(modifier = Modifier.size(28.dp))
        // selectedIds holds the ids of offerings already in the section. The third argument is
        // fixed at false, and paging is driven by isLoadingNextPage together with onLoadNextPage.
        LinkedStoreProductsList(
            products,
            selectedIds,
            false,
            isLoadingNextPage,
            onProductsSelected,
            onDismiss,
            onLoadNextPage
        )
    }
}
