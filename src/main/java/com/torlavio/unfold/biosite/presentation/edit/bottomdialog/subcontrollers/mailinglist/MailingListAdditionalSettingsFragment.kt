/*
 * Hosts the mailing-list additional settings screen as a fragment, drawn with Compose in the dark
 * theme. Once its view exists, it asks the activity-scoped bottom dialog view model to show no
 * footer action. Callers build it through newInstance, which attaches the bio-site and section
 * IDs.
 */
package com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.mailinglist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.compose.content
import com.torlavio.unfold.biosite.presentation.edit.bottomdialog.EditBioSiteBaseBottomDialogViewModel
import com.torlavio.unfold.biosite.presentation.edit.bottomdialog.EditBioSiteBottomDialogInteraction
import com.torlavio.unfold.biosite.presentation.edit.bottomdialog.FooterAction
import com.torlavio.unfold.biosite.presentation.platform.extension.setBioSiteId
import com.torlavio.unfold.biosite.presentation.platform.extension.setSectionId
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MailingListAdditionalSettingsFragment : Hilt_MailingListAdditionalSettingsFragment() {

    /**
     * Scoped to the host activity, so every fragment in that activity shares this instance and its
     * dialog state.
     */
    private val baseBottomDialogViewModel: EditBioSiteBaseBottomDialogViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = content {
        UnfoldTheme(darkTheme = true) {
            MailingListAdditionalSettingsScreen()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs on each view creation, so the footer is cleared whenever this screen's view is
        // rebuilt.
        baseBottomDialogViewModel.interact(
            EditBioSiteBottomDialogInteraction.FooterActionRequested(
                action = FooterAction.None
            )
        )
    }

    companion object {
        fun newInstance(
            bioSiteId: String,
            sectionId: String
        ): MailingListAdditionalSettingsFragment {
            // The IDs are attached inside apply, before the caller receives the fragment.
            return MailingListAdditionalSettingsFragment().apply {
                setBioSiteId(bioSiteId)
                setSectionId(sectionId)
            }
        }
    }
}
