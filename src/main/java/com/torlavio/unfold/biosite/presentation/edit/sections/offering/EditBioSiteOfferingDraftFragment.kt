/*
 * Hosts the Compose editor for one offering draft in a bio-site section, backed by a draft view
 * model that the injected factory builds from a key stored in the fragment arguments. Footer
 * action clicks carrying the offering footer id come through an activity-scoped view model and
 * open a delete confirmation sheet. A positive answer deletes the draft and navigates back. The
 * currency dropdown opens a selection sheet limited to a single currency, and newInstance writes
 * every argument the fragment later reads.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.offering

import com.torlavio.unfold.biosite.presentation.platform.extension.bioSiteId as argBioSiteId
import com.torlavio.unfold.biosite.presentation.platform.extension.sectionId as argSectionId
import android.icu.util.Currency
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
import com.torlavio.unfold.biosite.presentation.edit.sections.offering.viewmodel.OfferingDraftViewModel
import com.torlavio.unfold.biosite.presentation.edit.sections.offering.viewmodel.OfferingViewModelFactory
import com.torlavio.unfold.biosite.presentation.edit.sections.SectionNavigator
import com.torlavio.unfold.biosite.presentation.edit.sections.requireSectionNavigator
import com.torlavio.unfold.biosite.presentation.payments.providers.StoreCurrencySelectionFragment
import com.torlavio.unfold.dialog.bottomsheet.ConfirmationBottomSheet
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
internal class EditBioSiteOfferingDraftFragment : Hilt_EditBioSiteOfferingDraftFragment(),
    ConfirmationBottomSheet.ConfirmationClickListener {

    @Inject internal lateinit var factory: OfferingViewModelFactory
    private var delegateKey: OfferingViewModelFactory.Key by fragmentArgs()

    private val bottomDialogViewModel: EditBioSiteBaseBottomDialogViewModel by activityViewModels()
    /**
     * Built on first access, which happens while composing in onCreateView, so the injected
     * factory and the stored delegateKey are both available by then.
     */
    private val draftViewModel: OfferingDraftViewModel by lazy { factory.getOfferingDraftViewModel(delegateKey, this) }
    private val navigator: SectionNavigator by lazy { requireSectionNavigator() }
    internal var offeringItemId: String? by fragmentArgs()

    private fun onCurrencyDropdownClick() {
        // Locale.US gives the US dollar code, so the sheet offers exactly one currency, and that
        // currency is also the preselected one.
        val currencyCode = Currency.getInstance(Locale.US).currencyCode
        StoreCurrencySelectionFragment.showNewInstance(
            fragmentManager = parentFragmentManager,
            availableCurrencies = listOf(currencyCode),
            selectedCurrency = currencyCode,
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return content {
            UnfoldTheme(darkTheme = true) {
                OfferingDraftScreen(
                    model = draftViewModel,
                    onDropdownClick = ::onCurrencyDropdownClick,
                )
            }
        }
    }

    /**
     * sheetId is not checked, so a positive click deletes the draft whatever sheet reports it; the
     * only sheet this fragment shows is the delete prompt.
     */
    override fun onPositiveClick(sheetId: String?) {
        draftViewModel.deleteOffering()
        navigator.goBack()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is activity-scoped, so footer clicks reach this fragment through shared
        // state; the id restricts it to clicks on the offering footer action.
        bindFlow(bottomDialogViewModel.footerActionClicks(id = EditBioSiteOfferingFragment.OFFERING_FOOTER_ACTION_ID)) {
            // The sheet is shown in this fragment's child fragment manager, and its positive
            // button leads to onPositiveClick.
            ConfirmationBottomSheet.showNewInstance(
                fragmentManager = childFragmentManager,
                message = getString(R.string.bio_site_products_delete_message),
                positiveLabel = getString(R.string.bio_site_action_sheet_delete),
                title = getString(R.string.bio_site_products_delete_title),
                negativeLabel = getString(R.string.bio_site_action_cancel),
            )
        }

    }

    companion object {
        fun newInstance(
            delegateKey: OfferingViewModelFactory.Key,
            bioSiteId: String,
            sectionId: String,
            offeringItemId: String? = null,
        ): EditBioSiteOfferingDraftFragment {
            return EditBioSiteOfferingDraftFragment()
                .apply {
                    this.delegateKey = delegateKey
                    // bioSiteId and sectionId go through aliased argument extensions and are not
                    // read anywhere in this class.
                    argBioSiteId = bioSiteId
                    argSectionId = sectionId
                    // offeringItemId defaults to null and is stored unchanged.
                    this.offeringItemId = offeringItemId
                }
        }
    }
}
