/*
 * Supplies sample states for Compose previews of the offering section editor screen. Each value is
 * a StateProvider whose composable retrieve builds an OfferingSectionEditorScreenState, turning
 * string resource ids into text through the caller's asString. Both samples share the same tab
 * state, the same resources and an inactive edit footer, and differ only in their offering list.
 */
package com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.offering

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import com.torlavio.unfold.biosite.domain.payments.MonetaryValue
import com.torlavio.unfold.biosite.presentation.R
import com.torlavio.unfold.biosite.presentation.edit.bottomdialog.FooterAction
import com.torlavio.unfold.library.design.compose.tabs.UnfoldTabItemState
import com.torlavio.unfold.library.design.compose.tabs.UnfoldTabsState

internal class OfferingSectionEditorScreenPreviewProvider : PreviewParameterProvider<OfferingSectionEditorScreenPreviewProvider.StateProvider> {

    override val values: Sequence<StateProvider> = sequenceOf(
        // Empty State
        object : StateProvider {
            @Composable
            override fun retrieve(asString: @Composable Int.() -> String): OfferingSectionEditorScreenState {
                // No items argument is given, so this empty sample relies on the default that the
                // state class supplies for items.
                return OfferingSectionEditorScreenState(
                    tabState = productOfferingTabState(),
                    uiResources = productOfferingUiResources(asString),
                    footerAction = FooterAction.Edit(active = false)
                )
            }
        },
        // Non-Empty State
        object : StateProvider {
            @Composable
            override fun retrieve(asString: @Composable Int.() -> String): OfferingSectionEditorScreenState {
                return OfferingSectionEditorScreenState(
                    tabState = productOfferingTabState(),
                    uiResources = productOfferingUiResources(asString),
                    footerAction = FooterAction.Edit(active = false),
                    items = listOf(
                        BioSiteDraftOffering(
                            id = "foo",
                            title = "Foo",
                            link = "https://www.example.com"
                        ),
                        BioSiteDraftOffering(
                            id = "bar",
                            title = "Bar",
                            showPrice = true,
                            monetaryValue = MonetaryValue(
                                currency = "EUR",
                                value = "149.99"
                            )
                        )
                    )
                )
            }
        }
    )

    /**
     * Builds one Local tab per OfferingSectionEditorTab entry in declaration order and selects
     * only the first (index 0). The when covers every enum entry, so adding an entry requires a
     * new title mapping here.
     */
    private fun productOfferingTabState(): UnfoldTabsState<OfferingSectionEditorTab> = UnfoldTabsState(
        tabs = OfferingSectionEditorTab.entries.mapIndexed { index, offeringTab ->
            UnfoldTabItemState.Local(
                item = offeringTab,
                isSelected = index == 0,
                titleRes = when (offeringTab) {
                    OfferingSectionEditorTab.CONTENT -> R.string.bio_site_products_tab_products
                    OfferingSectionEditorTab.DETAILS -> R.string.bio_site_offerings_tab_details
                    OfferingSectionEditorTab.DESIGN -> R.string.bio_site_offerings_tab_design
                }
            )
        }
    )

    @Composable
    private fun productOfferingUiResources(asString: @Composable Int.() -> String) = OfferingSectionEditorScreenState.Resources(
        emptyStateTitle = asString(R.string.bio_site_products_empty_state_title),
        emptyStateDescription = asString(R.string.bio_site_products_empty_state_description),
        startAddingButtonText = asString(R.string.bio_site_products_add_products_button),
        startImportingButtonText = asString(R.string.bio_site_products_import_products_button),
        manualOfferingEditorSheetTitle = asString(R.string.bio_site_products_bottom_sheet_title),
        offeringsListLabel = asString(R.string.bio_site_products_tab_products)
    )

    /**
     * Returning the state from a composable function, instead of holding a ready value, lets each
     * sample resolve its strings while the preview composes.
     */
    interface StateProvider {
        @Composable
        fun retrieve(
            asString: @Composable Int.() -> String,
        ): OfferingSectionEditorScreenState
    }
}
