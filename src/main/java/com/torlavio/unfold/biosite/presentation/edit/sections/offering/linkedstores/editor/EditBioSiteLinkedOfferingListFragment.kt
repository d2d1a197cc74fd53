/*
 * Shows a Compose list of the offerings in a linked store and handles the actions that screen
 * triggers. An injected factory supplies the OfferingViewModel, and the fragment scope supplies
 * the OfferingImporterViewModel; both are passed to LinkedOfferingListScreen together with two
 * callbacks. One callback opens a context menu. Picking disconnect in that menu opens a
 * confirmation sheet, and its positive result calls disconnectStore on the importer. The other
 * callback shows a limit-reached sheet, while the importer's CloseImporter command navigates back.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.offering.linkedstores.editor

import com.torlavio.unfold.biosite.presentation.platform.extension.bioSiteId as argBioSiteId
import com.torlavio.unfold.biosite.presentation.platform.extension.bioSiteUrl as argBioSiteUrl
import com.torlavio.unfold.biosite.presentation.platform.extension.sectionId as argSectionId
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.mutableStateOf
import androidx.fragment.app.viewModels
import com.torlavio.unfold.android.util.extension.fragmentArgs
import com.torlavio.unfold.android.util.extension.viewBinding
import com.torlavio.unfold.architecture.SingleLiveEvent
import com.torlavio.unfold.architecture.ViewCommand
import com.torlavio.unfold.biosite.domain.linkedstores.LinkedStore
import com.torlavio.unfold.biosite.domain.linkedstores.LinkedStoreType
import com.torlavio.unfold.biosite.presentation.R
import com.torlavio.unfold.biosite.presentation.databinding.FragmentEditBioSiteLinkedStoreProductBrowserBinding
import com.torlavio.unfold.biosite.presentation.edit.sections.SectionNavigator
import com.torlavio.unfold.biosite.presentation.edit.sections.offering.linkedstores.importer.OfferingImporterCommand
import com.torlavio.unfold.biosite.presentation.edit.sections.offering.linkedstores.importer.OfferingImporterViewModel
import com.torlavio.unfold.biosite.presentation.edit.sections.offering.viewmodel.OfferingViewModel
import com.torlavio.unfold.biosite.presentation.edit.sections.offering.viewmodel.OfferingViewModelFactory
import com.torlavio.unfold.biosite.presentation.edit.sections.requireSectionNavigator
import com.torlavio.unfold.dialog.bottomsheet.ConfirmationBottomSheet
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme
import com.torlavio.unfold.ui.contextmenu.ContextMenuDirection
import com.torlavio.unfold.ui.contextmenu.ContextMenuManager
import com.torlavio.unfold.ui.contextmenu.ContextMenuOption
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class EditBioSiteLinkedOfferingListFragment : Hilt_EditBioSiteLinkedOfferingListFragment(R.layout.fragment_edit_bio_site_linked_store_product_browser) {

    /**
     * Hilt sets this field during injection, so it must not be read before then; the lazy
     * offeringViewModel below reads it only on first access.
     */
    @Inject
    internal lateinit var factory: OfferingViewModelFactory

    /**
     * Picks which OfferingViewModel the factory returns, and is written by newInstance.
     */
    private var delegateKey: OfferingViewModelFactory.Key by fragmentArgs()
    private var linkedStoreType: LinkedStoreType by fragmentArgs()
    private var linkedStoreId: String by fragmentArgs()

    private val binding by viewBinding(FragmentEditBioSiteLinkedStoreProductBrowserBinding::bind)
    /**
     * Built lazily on its first use, the setContent composition, with this fragment passed to the
     * factory along with the key.
     */
    private val offeringViewModel: OfferingViewModel by lazy { factory.getOfferingViewModel(delegateKey, this) }
    private val offeringImporterViewModel by viewModels<OfferingImporterViewModel>()
    /**
     * Looked up on first use, which happens when the importer emits CloseImporter.
     */
    private val navigator: SectionNavigator by lazy { requireSectionNavigator() }
    /**
     * Compose state read inside setContent, so changes made by the menu's shown and hidden
     * listeners recompose the screen with the current menu visibility.
     */
    private var isMenuVisible = mutableStateOf(false)

    /**
     * The importer's commandObservable is cast to SingleLiveEvent so it can be observed with a
     * string key and the view lifecycle owner; the cast throws if the observable is some other
     * type.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.composeView.setContent {
            UnfoldTheme(true) {
                LinkedOfferingListScreen(
                    offeringViewModel,
                    offeringImporterViewModel,
                    ::showMenu,
                    isMenuVisible.value,
                    ::showLimitExceededDialog
                )
            }
        }

        (offeringImporterViewModel.commandObservable as SingleLiveEvent<ViewCommand>).observe(
            viewLifecycleOwner.toString(),
            viewLifecycleOwner
        ) { command ->
            when (command) {
                is OfferingImporterCommand.CloseImporter -> navigator.goBack()
            }
        }
    }

    /**
     * The result listener is registered before the sheet is shown, and under the same key used as
     * the sheet id, so a positive click on this sheet reaches the lambda below.
     */
    private fun showDisconnectConfirmationDialog(linkedStore: LinkedStore) {
        ConfirmationBottomSheet.setPositiveButtonClickedResultListener(
            fragment = this,
            requestKey = DISCONNECT_CONFIRMATION_SHEET_ID
        ) {
            // Only the positive button of this sheet runs this; no handler is registered for
            // cancel.
            offeringImporterViewModel.disconnectStore()
        }
        // A null store title becomes an empty string before it is passed as the sheet title.
        ConfirmationBottomSheet.showNewInstance(
            fragmentManager = childFragmentManager,
            title = linkedStore.title.orEmpty(),
            positiveLabel = getString(R.string.bio_site_action_disconnect),
            message = getString(R.string.bio_site_products_imported_list_disconnect_title),
            negativeLabel = getString(R.string.bio_site_action_cancel),
            sheetId = DISCONNECT_CONFIRMATION_SHEET_ID
        )
    }

    /**
     * Unlike the disconnect sheet, no result listener is registered here and no negative label is
     * passed, so the sheet only informs the user.
     */
    private fun showLimitExceededDialog() {
        ConfirmationBottomSheet.showNewInstance(
            this@EditBioSiteLinkedOfferingListFragment.childFragmentManager,
            title = getString(
                R.string.bio_site_linked_stores_product_selection_limit_reached_description
            ),
            message = getString(
                R.string.bio_site_linked_stores_product_selection_limit_reached_title
            ),
            positiveLabel = getString(com.torlavio.unfold.dialog.R.string.ok),
            sheetId = LIMIT_REACHED_SHEET_ID
        )
    }

    /**
     * Called from the screen with the store whose menu was tapped. The menu is anchored to the
     * root and the contextMenuAnchor view and opens downward.
     */
    private fun showMenu(linkedStore: LinkedStore) {
        val menu = ContextMenuManager.createMenu()
            .withOptions(
                listOf(
                    ContextMenuOption(
                        id = R.id.bio_site_context_menu_disconnect,
                        titleRes = R.string.bio_site_action_disconnect,
                        iconRes = R.drawable.ic_disconnect,
                        colorRes = com.torlavio.unfold.library.design.R.color.state_buttons_content_tint_color_red
                    )
                )
            )
            .withBackgroundAnchor(binding.root)
            .withCloseButtonAnchor(binding.contextMenuAnchor)
            .withDirection(ContextMenuDirection.DOWN)
            .withMenuShownListener { isMenuVisible.value = true }
            .withMenuHiddenListener { isMenuVisible.value = false }
            .withOptionSelectedListener { option ->
                ContextMenuManager.currentShownMenu()?.hide()
                // The shown menu is hidden before the selection is handled; any option id other
                // than disconnect is ignored.
                when (option.id) {
                    R.id.bio_site_context_menu_disconnect -> showDisconnectConfirmationDialog(linkedStore)
                }
            }

        // Showing the menu fires the shown listener, which sets isMenuVisible to true.
        menu.showIn(binding.root)
    }

    companion object {
        /**
         * Serves as both the result request key and the sheet id, which ties the listener in
         * showDisconnectConfirmationDialog to this sheet.
         */
        private const val DISCONNECT_CONFIRMATION_SHEET_ID = "disconnect-confirmation-sheet"
        private const val LIMIT_REACHED_SHEET_ID = "limit-reached-sheet"

        fun newInstance(
            delegateKey: OfferingViewModelFactory.Key,
            bioSiteId: String,
            bioSiteUrl: String,
            sectionId: String,
            linkedStoreType: LinkedStoreType,
            linkedStoreId: String
        ) = EditBioSiteLinkedOfferingListFragment().apply {
            // The bio site arguments are written through extension properties imported under arg
            // aliases, because the parameters with matching names would otherwise shadow those
            // properties.
            this.delegateKey = delegateKey
            argBioSiteId = bioSiteId
            argBioSiteUrl = bioSiteUrl
            argSectionId = sectionId
            this.linkedStoreType = linkedStoreType
            this.linkedStoreId = linkedStoreId
        }
    }
}
