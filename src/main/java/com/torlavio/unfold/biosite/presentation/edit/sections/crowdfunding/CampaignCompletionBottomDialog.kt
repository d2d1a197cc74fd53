/*
 * Bottom dialog for a crowdfunding section that offers two follow-ups: removing the section or
 * reopening it in the section editor. showNewInstance stores the bio site id, URL and section id
 * on a new instance before showing it, and every later step reads them back through the same
 * extension properties. Each button handler opens the next screen, logs a tracker event and then
 * dismisses this dialog, in that order. A separate view event is logged from onResume.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.crowdfunding

import com.torlavio.unfold.biosite.presentation.platform.extension.bioSiteId as argBioSiteId
import com.torlavio.unfold.biosite.presentation.platform.extension.bioSiteUrl as argBioSiteUrl
import com.torlavio.unfold.biosite.presentation.platform.extension.sectionId as argSectionId
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.torlavio.unfold.android.util.extension.viewBinding
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionType
import com.torlavio.unfold.biosite.presentation.R
import com.torlavio.unfold.biosite.presentation.databinding.BottomDialogCampaignCompletionBinding
import com.torlavio.unfold.biosite.presentation.edit.sections.BioSiteSectionEditorFragment
import com.torlavio.unfold.biosite.presentation.edit.sections.delete.DeleteSectionConfirmationBottomSheet
import com.torlavio.unfold.biosite.presentation.edit.sections.manager.SectionManagerDeepLink
import com.torlavio.unfold.library.design.bottomsheet.BottomSheetHost
import com.torlavio.unfold.tracker.BioSiteTracker
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class CampaignCompletionBottomDialog : Hilt_CampaignCompletionBottomDialog(
    R.layout.bottom_dialog_campaign_completion,
) {

    /**
     * Binds the layout passed to the superclass constructor; it is only read in onViewCreated,
     * once the view exists.
     */
    private val binding by viewBinding(BottomDialogCampaignCompletionBinding::bind)

    @Inject
    lateinit var tracker: BioSiteTracker

    companion object {

        /**
         * Tag passed to show, so the dialog can be found in the fragment manager under this name.
         */
        private const val FRAGMENT_TAG = "CampaignCompletionBottomDialog"

        fun showNewInstance(
            fragmentManager: FragmentManager,
            bioSiteId: String,
            bioSiteUrl: String,
            sectionId: String,
        ) {
            // The arguments are assigned before show, so the handlers below can read them back
            // later.
            CampaignCompletionBottomDialog().apply {
                argBioSiteId = bioSiteId
                argBioSiteUrl = bioSiteUrl
                argSectionId = sectionId
            }.show(fragmentManager, FRAGMENT_TAG)
        }
    }

    private fun openDeleteConfirmationDialog() {
        // Uses the parent manager rather than a child one, so the confirmation sheet survives this
        // dialog being dismissed right afterwards.
        DeleteSectionConfirmationBottomSheet.showNewInstance(
            fragmentManager = parentFragmentManager,
            bioSiteId = argBioSiteId,
            sectionId = argSectionId,
        )

        tracker.userClicksDeleteCampaignAfterCompletion(
            bioSiteId = argBioSiteId,
            bioSiteUrl = argBioSiteUrl,
        )

        // Allowing state loss avoids an exception if the click arrives after the host has saved
        // its state.
        dismissAllowingStateLoss()
    }

    private fun openSectionEditor() {
        // The editor is attached to the activity's content view and fragment manager, so it stays
        // open after this dialog goes away.
        BottomSheetHost.show(
            viewGroup = requireActivity().window.decorView.requireViewById<ViewGroup>(android.R.id.content),
            fragmentManager = requireActivity().supportFragmentManager,
            fragment = BioSiteSectionEditorFragment.newInstance(
                bioSiteId = argBioSiteId,
                bioSiteUrl = argBioSiteUrl,
                sectionManagerDeepLink = SectionManagerDeepLink.SectionEditor(
                    sectionId = argSectionId, sectionType = SectionType.SECTION_CROWDFUNDING
                ),
            )
        )

        tracker.userClicksUpdateCampaignAfterCompletion(
            bioSiteId = argBioSiteId,
            bioSiteUrl = argBioSiteUrl,
        )

        dismissAllowingStateLoss()
    }

    /**
     * onResume runs again whenever the dialog returns to the foreground, so this view event can be
     * logged more than once for one showing.
     */
    override fun onResume() {
        super.onResume()
        tracker.userViewsCampaignCompletionPopUp(
            bioSiteId = argBioSiteId,
            bioSiteUrl = argBioSiteUrl,
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Listeners are attached here because the binding needs the created view.
        binding.removeButton.setOnClickListener { openDeleteConfirmationDialog() }
        binding.updateButton.setOnClickListener { openSectionEditor() }
    }
}
