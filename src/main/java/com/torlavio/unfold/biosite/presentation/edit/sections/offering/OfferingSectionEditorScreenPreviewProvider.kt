/*
 * Supplies Compose preview inputs for the offering section editor screen as four StateProvider
 * entries. Each entry, when composed, builds a screen state from a tab state and resolved strings,
 * then pairs it with one snapshot state. Tab state comes from productOfferingTabState, which marks
 * exactly one tab selected. Labels come from productOfferingUiResources, which resolves each
 * string through the caller's getResource lambda. Every entry returns the same snapshotState
 * instance, so all previews show the same two draft offerings.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.offering

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.torlavio.unfold.biosite.domain.payments.MonetaryValue
import com.torlavio.unfold.biosite.presentation.R
import com.torlavio.unfold.biosite.presentation.edit.sections.FooterAction
import com.torlavio.unfold.library.design.compose.tabs.UnfoldTabItemState
import com.torlavio.unfold.library.design.compose.tabs.UnfoldTabsState

@Suppress("LongMethod")
internal class OfferingSectionEditorScreenPreviewProvider :
    PreviewParameterProvider<OfferingSectionEditorScreenPreviewProvider.StateProvider> {

    /**
     * Built once per provider instance and handed to every entry, so the offerings list is shared
     * across all four previews rather than rebuilt per entry.
     */
    private val snapshotState = run {
        // The two drafts cover both display cases: "foo" has a link and no price, while "bar" has
        // showPrice set with a EUR 149.99 value.
        val draftOfferings = mutableStateListOf(
            BioSiteDraftOffering(
                id = "foo",
                title = "Foo",
                link = "https://www.example.com",
            ),
            BioSiteDraftOffering(
                id = "bar",
                title = "Bar",
                showPrice = true,
                monetaryValue = MonetaryValue("EUR", "149.99"),
            ),
        )
        OfferingSectionEditorSnapshotScreenState(draftOfferings)
    }

    /**
     * The order here is the order in which previews are produced. The first two entries use the
     * default content tab, and the last two select the details tab.
     */
    override val values: Sequence<StateProvider> = sequenceOf(
        object : StateProvider {
            // Must be composable because it calls getResource and productOfferingUiResources,
            // which are composable and can only run during composition.
            @Composable
            override fun retrieve(
                getResource: @Composable (Int) -> String
            ): Pair<OfferingSectionEditorScreenState, OfferingSectionEditorSnapshotScreenState> {
                return OfferingSectionEditorScreenState(
                    tabState = productOfferingTabState(),
                    uiResources = productOfferingUiResources(getResource),
                    footerAction = FooterAction.Edit(false),
                ) to snapshotState
            }
        },
        object : StateProvider {
            @Composable
            override fun retrieve(
                getResource: @Composable (Int) -> String
            ): Pair<OfferingSectionEditorScreenState, OfferingSectionEditorSnapshotScreenState> {
                return OfferingSectionEditorScreenState(
                    tabState = productOfferingTabState(),
                    uiResources = productOfferingUiResources(getResource),
                    footerAction = FooterAction.Edit(false),
                ) to snapshotState
            }
        },
        object : StateProvider {
            @Composable
            override fun retrieve(
                getResource: @Composable (Int) -> String
            ): Pair<OfferingSectionEditorScreenState, OfferingSectionEditorSnapshotScreenState> {
                // Selecting DETAILS here gives a tab list where only the details tab has
                // isSelected set to true.
                return OfferingSectionEditorScreenState(
                    tabState = productOfferingTabState(
                        selectedTab = OfferingSectionEditorTab.DETAILS
                    ),
                    uiResources = productOfferingUiResources(getResource),
                    footerAction = FooterAction.Edit(active = false),
                ) to snapshotState
            }
        },
        object : StateProvider {
            @Composable
            override fun retrieve(
                getResource: @Composable (Int) -> String
            ): Pair<OfferingSectionEditorScreenState, OfferingSectionEditorSnapshotScreenState> {
                // Matches the third entry except that the details fields are filled with "Foo" and
                // "Bar", so the filled details form can be compared with the empty one.
                return OfferingSectionEditorScreenState(
                    tabState = productOfferingTabState(
                        selectedTab = OfferingSectionEditorTab.DETAILS
                    ),
                    uiResources = productOfferingUiResources(getResource),
                    footerAction = FooterAction.Edit(active = false),
                    detailsTitle = "Foo",
                    detailsDescription = "Bar"
                ) to snapshotState
            }
        },
    )

    /**
     * Maps every enum entry to one tab, marking a tab selected only when it equals selectedTab.
     * For example, with the default CONTENT the result is CONTENT selected and DETAILS and DESIGN
     * unselected.
     */
    private fun productOfferingTabState(
        selectedTab: OfferingSectionEditorTab = OfferingSectionEditorTab.CONTENT
    ): UnfoldTabsState<OfferingSectionEditorTab> {
        return UnfoldTabsState(
            tabs = OfferingSectionEditorTab.entries.map {
                UnfoldTabItemState.Local(
                    item = it,
                    isSelected = it == selectedTab,
                    titleRes = when (it) {
                        // The when is exhaustive over the enum, so adding a tab entry requires a
                        // title branch here. The content tab uses the products string, the same
                        // one that also labels the offerings list.
                        OfferingSectionEditorTab.CONTENT -> R.string.bio_site_products_tab_products
                        OfferingSectionEditorTab.DETAILS -> R.string.bio_site_offerings_tab_details
                        OfferingSectionEditorTab.DESIGN -> R.string.bio_site_offerings_tab_design
                    }
                )
            }
        )
    }

    /**
     * Resolves every text through getResource instead of reading resources directly, so the caller
     * decides how resource ids become strings.
     */
    @Composable
    private fun productOfferingUiResources(getResource: @Composable (Int) -> String): OfferingSectionEditorScreenState.Resources {
        return OfferingSectionEditorScreenState.Resources(
            emptyStateTitle = getResource(R.string.bio_site_products_empty_state_title),
            emptyStateDescription = getResource(R.string.bio_site_products_empty_state_description),
            startAddingButtonText = getResource(R.string.bio_site_products_add_products_button),
            startImportingButtonText = getResource(R.string.bio_site_products_import_products_button),
            manualOfferingEditorSheetTitle = getResource(R.string.bio_site_products_bottom_sheet_title),
            offeringsListLabel = getResource(R.string.bio_site_products_tab_products),
            detailsTitleLabel = getResource(R.string.bio_site_offerings_label_title),
            detailsTitlePlaceholder = getResource(R.string.bio_site_offerings_placeholder_title),
            detailsDescriptionLabel = getResource(R.string.bio_site_offerings_label_description),
            detailsDescriptionPlaceholder = getResource(R.string.bio_site_offerings_placeholder_description),
        )
    }

    /**
     * Wraps the state pair behind a composable call because the resources can only be resolved
     * inside composition, not while the values sequence is built.
     */
    interface StateProvider {
        @Composable
        fun retrieve(
            getResource: @Composable (Int) -> String,
        ): Pair<OfferingSectionEditorScreenState, OfferingSectionEditorSnapshotScreenState>
    }
}
