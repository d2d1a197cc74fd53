/*
 * Hosts the linked social grid section editor as a container that shows one child screen at a
 * time, chosen by commands from its own view model. Once the view exists, each
 * LinkedSocialGridCommand is mapped either to the connected screen or to the connect screen. For
 * the connect screen, a title is picked per platform along with an error flag. Every swap replaces
 * the single child container and then hides the progress bar. Every resume reports the editor as
 * viewed to the activity-scoped dialog view model. The bioSiteId and sectionId values set in
 * newInstance feed every child screen.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.linkedsocialgrid

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.torlavio.unfold.android.util.extension.viewBinding
import com.torlavio.unfold.architecture.SingleLiveEvent
import com.torlavio.unfold.architecture.ViewCommand
import com.torlavio.unfold.biosite.domain.biosite.entities.LinkedSocialPlatform
import com.torlavio.unfold.biosite.presentation.R
import com.torlavio.unfold.biosite.presentation.databinding.FragmentEditBioSiteLinkedSocialGridBinding
import com.torlavio.unfold.biosite.presentation.edit.sections.EditBioSiteBaseBottomDialogViewModel
import com.torlavio.unfold.biosite.presentation.edit.sections.EditBioSiteBottomDialogInteraction
import com.torlavio.unfold.biosite.presentation.edit.sections.linkedsocialgrid.connect.LinkedSocialGridConnectFragment
import com.torlavio.unfold.biosite.presentation.edit.sections.linkedsocialgrid.connected.LinkedSocialGridConnectedFragment
import com.torlavio.unfold.biosite.presentation.edit.sections.requireSectionNavigator
import com.torlavio.unfold.biosite.presentation.platform.extension.bioSiteId
import com.torlavio.unfold.biosite.presentation.platform.extension.sectionId
import com.torlavio.unfold.tracker.ObjectIdentifier
import dagger.hilt.android.AndroidEntryPoint
import com.torlavio.unfold.library.design.R as DesignR

@AndroidEntryPoint
 class LinkedSocialGridFragment : Hilt_LinkedSocialGridFragment(
    R.layout.fragment_edit_bio_site_linked_social_grid
) {

    private val binding by viewBinding(FragmentEditBioSiteLinkedSocialGridBinding::bind)
    /**
     * Scoped to this fragment, while baseBottomDialogViewModel below is scoped to the activity and
     * so is reached by any fragment in it that asks for it the same way.
     */
    private val linkedSocialGridViewModel: LinkedSocialGridViewModel by viewModels()
    private val baseBottomDialogViewModel: EditBioSiteBaseBottomDialogViewModel by activityViewModels()

    companion object {

        // The ids are stored through the bioSiteId and sectionId extension properties, which
        // consumeLinkedSocialGridCommand reads back to build each child.
        fun newInstance(
            bioSiteId: String,
            sectionId: String,
        ) = LinkedSocialGridFragment().apply {
            this.bioSiteId = bioSiteId
            this.sectionId = sectionId
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The observer is bound to viewLifecycleOwner, so commands are only handled while the view
        // exists. Any ViewCommand that is not a LinkedSocialGridCommand is ignored.
        super.onViewCreated(view, savedInstanceState)
        (linkedSocialGridViewModel.commandObservable as SingleLiveEvent<ViewCommand>)
            .observe(viewLifecycleOwner.toString(), viewLifecycleOwner) { command ->
                if (command is LinkedSocialGridCommand) consumeLinkedSocialGridCommand(command)
            }
    }

    override fun onResume() {
        super.onResume()
        // Because this runs in onResume rather than onViewCreated, the viewed event is sent again
        // each time the fragment resumes.
        baseBottomDialogViewModel.interact(
            EditBioSiteBottomDialogInteraction.OnSectionEditorViewed(
                editor = ObjectIdentifier.BioSiteSectionEditor.LinkedSocialGrid
            )
        )
    }

    private fun consumeLinkedSocialGridCommand(command: LinkedSocialGridCommand) {
        // ShowConnected and ShowDeprecated both open the connected screen, but only ShowConnected
        // forwards showDeprecationWarning. ShowConnect opens the connect screen with isError
        // false, while ShowLoggedOut and ShowTokenExpired open it with isError true.
        when (command) {
            is LinkedSocialGridCommand.ShowConnected -> showContent(
                LinkedSocialGridConnectedFragment.newInstance(
                    bioSiteId = bioSiteId,
                    sectionId = sectionId,
                    showDeprecationWarning = command.showDeprecationWarning,
                )
            )
            is LinkedSocialGridCommand.ShowConnect -> showConnect(
                linkedSocialPlatform = command.linkedSocialPlatform,
                title = getString(
                    when (command.linkedSocialPlatform) {
                        // Each of the three platform when blocks covers both INSTAGRAM and TIKTOK,
                        // so a new platform needs a title string in all three.
                        LinkedSocialPlatform.INSTAGRAM -> R.string.bio_site_linked_social_grid_connect_instagram_title
                        LinkedSocialPlatform.TIKTOK -> R.string.bio_site_linked_social_grid_connect_tiktok_title
                    }
                ),
                isError = false,
            )
            is LinkedSocialGridCommand.ShowLoggedOut -> showConnect(
                linkedSocialPlatform = command.linkedSocialPlatform,
                title = getString(
                    when (command.linkedSocialPlatform) {
                        LinkedSocialPlatform.INSTAGRAM -> R.string.bio_site_linked_social_grid_connect_instagram_logged_out
                        LinkedSocialPlatform.TIKTOK -> R.string.bio_site_linked_social_grid_connect_tiktok_logged_out
                    }
                ),
                isError = true,
            )
            is LinkedSocialGridCommand.ShowTokenExpired -> showConnect(
                linkedSocialPlatform = command.linkedSocialPlatform,
                title = getString(
                    when (command.linkedSocialPlatform) {
                        // Unlike the other two cases, this string takes command.username as a
                        // format argument.
                        LinkedSocialPlatform.INSTAGRAM -> R.string.bio_site_linked_social_grid_connect_instagram_expired
                        LinkedSocialPlatform.TIKTOK -> R.string.bio_site_linked_social_grid_connect_tiktok_expired
                    },
                    command.username,
                ),
                isError = true,
            )
            // A deprecated grid shows only the items already stored in it.
            is LinkedSocialGridCommand.ShowDeprecated -> showContent(
                LinkedSocialGridConnectedFragment.newInstance(
                    bioSiteId = bioSiteId,
                    sectionId = sectionId,
                )
            )
        }
    }

    /**
     * Gathers the arguments shared by the three connect-style commands, so each one differs only
     * in platform, title and error flag.
     */
    private fun showConnect(
        linkedSocialPlatform: LinkedSocialPlatform,
        title: String,
        isError: Boolean
    ) {
        showContent(
            LinkedSocialGridConnectFragment.newInstance(
                bioSiteId = bioSiteId,
                sectionId = sectionId,
                linkedSocialPlatform = linkedSocialPlatform,
                title = title,
                isError = isError,
            )
        )
    }

    /**
     * replace removes any previous child, so only the latest command's screen is shown. commitNow
     * applies the transaction synchronously, so the child is attached before the delayed hide is
     * queued. For example, a command handled at time t hides the bar at about t plus 300 ms.
     * Nothing here shows the bar again, so later swaps only repeat the hide.
     */
    private fun showContent(fragment: Fragment) {
        childFragmentManager.beginTransaction()
            .replace(binding.linkedSocialGridFragmentContainer.id, fragment)
            .commitNow()
        // Hide the loading indicator shortly after the child content is shown
        binding.root.postDelayed({
            binding.progressBar.visibility = View.GONE
        }, 300L)
    }
}
