/*
 * Hosts a Compose screen for editing a store-linked offering, backed by a draft view model that an
 * injected factory builds from the key held in the fragment arguments. The screen's callback opens
 * an external login page in a custom tab. Deletion starts from a footer action click on the shared
 * bottom-dialog view model, passes through a confirmation sheet and ends with the draft model
 * deleting the offering and the navigator going back. Create instances with newInstance so the
 * argument-backed properties are set before the lazy view model is first read.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.offering.linkedstores.editor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.compose.content
import com.torlavio.unfold.android.util.extension.fragmentArgs
import com.torlavio.unfold.architecture.extensions.bindFlow
import com.torlavio.unfold.biosite.presentation.R
import com.torlavio.unfold.biosite.presentation.edit.sections.EditBioSiteBaseBottomDialogViewModel
import com.torlavio.unfold.biosite.presentation.edit.sections.SectionNavigator
import com.torlavio.unfold.biosite.presentation.edit.sections.offering.EditBioSiteOfferingFragment
import com.torlavio.unfold.biosite.presentation.edit.sections.offering.viewmodel.OfferingDraftViewModel
import com.torlavio.unfold.biosite.presentation.edit.sections.offering.viewmodel.OfferingViewModelFactory
import com.torlavio.unfold.biosite.presentation.edit.sections.requireSectionNavigator
import com.torlavio.unfold.biosite.presentation.platform.extension.bioSiteId
import com.torlavio.unfold.biosite.presentation.platform.extension.bioSiteUrl
import com.torlavio.unfold.biosite.presentation.platform.extension.sectionId
import com.torlavio.unfold.dialog.bottomsheet.ConfirmationBottomSheet
import com.torlavio.unfold.domain.customtab.CustomTabLauncher
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class EditBioSiteLinkedOfferingFragment : Hilt_EditBioSiteLinkedOfferingFragment() {

    @Inject
    lateinit var customTabLauncher: CustomTabLauncher

    @Inject
    internal lateinit var factory: OfferingViewModelFactory

    private var delegateKey by fragmentArgs<OfferingViewModelFactory.Key>()
    private var offeringItemId by fragmentArgs<String>()

    /**
     * Scoped to the activity, so the hosting bottom dialog and this fragment share one instance
     * and footer clicks made outside this fragment reach it.
     */
    private val bottomDialogViewModel: EditBioSiteBaseBottomDialogViewModel by activityViewModels()

    /**
     * Lazy because factory is a lateinit field that Hilt fills in during attach; building the
     * model at construction would throw before injection. The same fragment is passed as the
     * owner.
     */
    private val draftViewModel: OfferingDraftViewModel by lazy { factory.getOfferingDraftViewModel(delegateKey, this) }

    private val navigator: SectionNavigator by lazy { requireSectionNavigator() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = content {
        UnfoldTheme(darkTheme = true) {
            // The trailing lambda is the screen's login action and is the only place the custom
            // tab is launched.
            LinkedOfferingScreen(model = draftViewModel) {
                openSquarespaceLogin()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The footer action of the bottom dialog deletes the offering
        bindFlow(bottomDialogViewModel.footerActionClicks(EditBioSiteOfferingFragment.OFFERING_FOOTER_ACTION_ID)) {
            showDeleteConfirmation()
        }
    }

    private fun openSquarespaceLogin() = customTabLauncher.launch(SQUARESPACE_LOGIN)

    private fun deleteOfferingAndGoBack() {
        // Delete runs before navigating back so the draft change is issued while this fragment
        // still holds its model.
        draftViewModel.deleteOffering()
        navigator.goBack()
    }

    private fun showDeleteConfirmation() {
        // The positive-result listener is registered on every call, before the sheet is shown, so
        // the result of that sheet reaches this fragment.
        ConfirmationBottomSheet.setPositiveButtonClickedResultListener(fragment = this) {
            deleteOfferingAndGoBack()
        }
        // The child fragment manager keeps the sheet tied to this fragment's lifecycle.
        ConfirmationBottomSheet.showNewInstance(
            fragmentManager = childFragmentManager,
            message = getString(R.string.bio_site_products_delete_message),
            positiveLabel = getString(R.string.bio_site_action_sheet_delete),
            title = getString(R.string.bio_site_products_delete_title),
            negativeLabel = getString(R.string.bio_site_action_cancel),
        )
    }

    companion object {
        private const val SQUARESPACE_LOGIN = "https://www.lorroza.com/login"

        fun newInstance(
            delegateKey: OfferingViewModelFactory.Key,
            bioSiteId: String,
            bioSiteUrl: String,
            sectionId: String,
            offeringItemId: String,
        ): EditBioSiteLinkedOfferingFragment {
            // Each assignment writes through an argument-backed setter, so the values survive
            // recreation instead of living only in fields.
            return EditBioSiteLinkedOfferingFragment().also {
                it.delegateKey = delegateKey
                it.bioSiteId = bioSiteId
                it.bioSiteUrl = bioSiteUrl
                it.sectionId = sectionId
                it.offeringItemId = offeringItemId
            }
        }
    }
}
