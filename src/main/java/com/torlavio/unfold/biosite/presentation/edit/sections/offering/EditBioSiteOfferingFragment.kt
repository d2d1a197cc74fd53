/*
 * Hosts the Compose editor for a bio site's offering section and turns the screen's navigation
 * callbacks into either nested sections or separate activities. `newInstance` stores the delegate
 * key, bio site id, bio site URL and section id as fragment arguments, and each `open…` method
 * reads them back when it builds its destination. The manual editor, the linked offering editor
 * and the linked store list open through the `SectionNavigator`. Provider onboarding and the
 * product importer start their own activities. The screen's view model comes from the injected
 * factory, keyed by the delegate key.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.offering

import com.torlavio.unfold.biosite.presentation.platform.extension.bioSiteId as argBioSiteId
import com.torlavio.unfold.biosite.presentation.platform.extension.sectionId as argSectionId
import com.torlavio.unfold.biosite.presentation.platform.extension.bioSiteUrl as argBioSiteUrl
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.compose.content
import com.torlavio.unfold.android.util.extension.fragmentArgs
import com.torlavio.unfold.biosite.presentation.edit.sections.EditBioSiteBaseBottomDialogViewModel
import com.torlavio.unfold.biosite.presentation.edit.sections.FooterAction
import com.torlavio.unfold.biosite.domain.linkedstores.LinkedStoreType
import com.torlavio.unfold.biosite.presentation.edit.sections.offering.linkedstores.editor.EditBioSiteLinkedOfferingFragment
import com.torlavio.unfold.biosite.presentation.edit.sections.offering.linkedstores.editor.EditBioSiteLinkedOfferingListFragment
import com.torlavio.unfold.biosite.presentation.edit.sections.offering.linkedstores.importer.OfferingImporterActivity
import com.torlavio.unfold.biosite.presentation.edit.sections.offering.linkedstores.importer.OfferingImporterRoute
import com.torlavio.unfold.biosite.presentation.edit.sections.offering.linkedstores.onboarding.LinkedStoresOnboardingActivity
import com.torlavio.unfold.biosite.presentation.edit.sections.offering.linkedstores.onboarding.LinkedStoresOnboardingRoute
import com.torlavio.unfold.biosite.presentation.edit.sections.offering.viewmodel.OfferingViewModelFactory
import com.torlavio.unfold.biosite.presentation.edit.sections.SectionNavigator
import com.torlavio.unfold.biosite.presentation.edit.sections.requireSectionNavigator
import com.torlavio.unfold.biosite.presentation.R as BioSiteR
import com.torlavio.unfold.library.design.R
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme
import dagger.hilt.android.AndroidEntryPoint
import java.util.UUID
import javax.inject.Inject

@AndroidEntryPoint
class EditBioSiteOfferingFragment : Hilt_EditBioSiteOfferingFragment() {

    companion object {
        /**
         * Generated once per process when the companion is initialised, so it differs between
         * runs. Both editors pass this same id with their trash footer action, so a footer click
         * can be matched to an offering editor by comparing against this value.
         */
        val OFFERING_FOOTER_ACTION_ID = UUID.randomUUID().toString()

        fun newInstance(
            delegateKey: OfferingViewModelFactory.Key,
            bioSiteId: String,
            bioSiteUrl: String,
            sectionId: String,
        ): EditBioSiteOfferingFragment {
            return EditBioSiteOfferingFragment()
                .apply {
                    // `this.` is required because the parameter shadows the property. The three
                    // lines below use aliased extension names, so they need no qualifier.
                    this.delegateKey = delegateKey
                    argBioSiteId = bioSiteId
                    argBioSiteUrl = bioSiteUrl
                    argSectionId = sectionId
                }
        }
    }

    /**
     * Scoped to the hosting activity, so this instance is shared with the activity and its other
     * fragments and survives this fragment being recreated.
     */
    private val bottomDialogViewModel by activityViewModels<EditBioSiteBaseBottomDialogViewModel>()
    /**
     * Hilt fills this in during `onAttach`, so it is ready by `onCreateView`, its only use here.
     */
    @Inject
    internal lateinit var factory: OfferingViewModelFactory
    /**
     * Read on every call rather than cached. It selects which offering view model the factory
     * returns and is forwarded to every nested fragment.
     */
    private var delegateKey by fragmentArgs<OfferingViewModelFactory.Key>()

    /**
     * Resolved on first use, which is the first navigation callback, and then reused for the
     * fragment's lifetime.
     */
    private val navigator: SectionNavigator by lazy {
        requireSectionNavigator()
    }

    /**
     * `offeringItemId` is nullable here, unlike the linked editor's, and is forwarded to the draft
     * fragment unchanged. This editor does not receive the bio site URL.
     */
    private fun openManualOfferingEditor(title: String, offeringItemId: String?) {
        val bioSiteId: String = argBioSiteId
        val sectionId: String = argSectionId
        val fragment = EditBioSiteOfferingDraftFragment.newInstance(
            delegateKey,
            bioSiteId,
            sectionId,
            offeringItemId
        )

        // Opens in place inside the section flow, with the shared trash footer action.
        navigator.openNestedSection(
            fragment,
            title,
            footerAction = FooterAction.Custom(
                OFFERING_FOOTER_ACTION_ID,
                R.drawable.ic_unfold_trash
            )
        )
    }

    /** A linked store's product: the title and the shown price, with the delete in the footer. */
    private fun openLinkedOfferingEditor(title: String, offeringItemId: String) {
        // Takes the bio site URL in addition to the ids the manual editor gets.
        val fragment = EditBioSiteLinkedOfferingFragment.newInstance(
            delegateKey,
            argBioSiteId,
            argBioSiteUrl,
            argSectionId,
            offeringItemId
        )
        navigator.openNestedSection(
            fragment,
            title,
            footerAction = FooterAction.Custom(OFFERING_FOOTER_ACTION_ID, R.drawable.ic_unfold_trash)
        )
    }

    /** The linked store's products in this section, with the store's disconnect menu. */
    private fun openLinkedStore(linkedStoreType: LinkedStoreType, linkedStoreId: String) {
        val fragment = EditBioSiteLinkedOfferingListFragment.newInstance(
            delegateKey,
            argBioSiteId,
            argBioSiteUrl,
            argSectionId,
            linkedStoreType,
            linkedStoreId
        )
        // Opens with no footer action, and its title comes from a string resource rather than from
        // the screen.
        navigator.openNestedSection(fragment, getString(BioSiteR.string.bio_site_products_imported_list_title))
    }

    /** No linked store yet: the onboarding picks the provider, then the store and its products. */
    private fun openProviderSelection() {
        // Launched as a separate activity with plain `startActivity`, so this fragment receives no
        // result from it.
        startActivity(
            LinkedStoresOnboardingActivity.newIntent(
                requireContext(),
                bioSiteId = argBioSiteId,
                bioSiteUrl = argBioSiteUrl,
                sectionId = argSectionId,
                startDestination = LinkedStoresOnboardingRoute.PROVIDER_SELECTION
            )
        )
    }

    /** The linked store's products, picked in the importer, join this store section. */
    private fun openOfferingImporter(linkedStoreType: LinkedStoreType, linkedStoreId: String) {
        // Starts the importer at item selection for the given store, again without waiting for a
        // result.
        startActivity(
            OfferingImporterActivity.newIntent(
                requireContext(),
                bioSiteId = argBioSiteId,
                bioSiteUrl = argBioSiteUrl,
                sectionId = argSectionId,
                startDestination = OfferingImporterRoute.ITEM_SELECTION,
                linkedStoreType = linkedStoreType,
                linkedStoreId = linkedStoreId
            )
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = content {
        UnfoldTheme(true) {
            OfferingSectionEditorScreen(
                viewModel = factory.getOfferingViewModel(
                    key = delegateKey,
                    owner = this
                ),
                bottomDialogViewModel = bottomDialogViewModel,
                openOfferingEditor = ::openManualOfferingEditor,
                openOfferingImporter = ::openOfferingImporter,
                openLinkedOfferingEditor = ::openLinkedOfferingEditor,
                openLinkedStore = ::openLinkedStore,
                openProviderSelection = ::openProviderSelection
            )
        }
    }
}
