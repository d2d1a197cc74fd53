/*
 * Hosts the mailing-list additional settings screen as Compose content in a fragment. It shares
 * the bottom dialog view model scoped to its activity, and once its view exists it reports that no
 * footer action applies. newInstance sets the bio site and section ids on a fresh instance.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.mailinglist

import com.torlavio.unfold.biosite.presentation.platform.extension.bioSiteId as argBioSiteId
import com.torlavio.unfold.biosite.presentation.platform.extension.sectionId as argSectionId
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.compose.content
import com.torlavio.unfold.architecture.BaseViewModel
import com.torlavio.unfold.biosite.presentation.edit.sections.EditBioSiteBaseBottomDialogViewModel
import com.torlavio.unfold.biosite.presentation.edit.sections.EditBioSiteBottomDialogInteraction
import com.torlavio.unfold.biosite.presentation.edit.sections.FooterAction
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class MailingListAdditionalSettingsFragment: Hilt_MailingListAdditionalSettingsFragment() {

    /**
     * Activity scoped, so every fragment of the same activity gets this one instance.
     */
    private val baseBottomDialogViewModel: EditBioSiteBaseBottomDialogViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = content { MailingListAdditionalSettingsScreen() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Sent in onViewCreated, so it repeats each time the view is recreated.
        baseBottomDialogViewModel.interact(
            EditBioSiteBottomDialogInteraction.FooterActionRequested(FooterAction.None)
        )
    }

    companion object {
        fun newInstance(
            bioSiteId: String,
            sectionId: String
        ) = MailingListAdditionalSettingsFragment().apply {
            // Aliased imports keep these extension properties apart from the same-named
            // parameters.
            argBioSiteId = bioSiteId
            argSectionId = sectionId
        }
    }
}
