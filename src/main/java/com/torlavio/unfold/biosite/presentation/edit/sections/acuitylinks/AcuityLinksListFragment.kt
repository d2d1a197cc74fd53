/*
 * Hosts the Acuity links list editor as a Compose screen inside a fragment and turns its view
 * model's commands into navigation. The screen reads from a fragment-scoped list view model and an
 * activity-scoped bottom-dialog view model. onViewCreated subscribes to the list view model's
 * command flow twice, once per command type. A close command goes back through the section
 * navigator. An open-detail command builds a detail fragment from this fragment's bio site id, URL
 * and section id plus the chosen link id, then pushes it as a nested section.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.acuitylinks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.fragment.compose.content
import androidx.lifecycle.Lifecycle
import com.torlavio.unfold.architecture.extensions.bindFlow
import com.torlavio.unfold.biosite.presentation.R
import com.torlavio.unfold.biosite.presentation.edit.sections.CloseSectionEditorCommand
import com.torlavio.unfold.biosite.presentation.edit.sections.EditBioSiteBaseBottomDialogViewModel
import com.torlavio.unfold.biosite.presentation.edit.sections.SectionNavigator
import com.torlavio.unfold.biosite.presentation.edit.sections.requireSectionNavigator
import com.torlavio.unfold.biosite.presentation.platform.extension.bioSiteId
import com.torlavio.unfold.biosite.presentation.platform.extension.bioSiteUrl
import com.torlavio.unfold.biosite.presentation.platform.extension.sectionId
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.filterIsInstance

@AndroidEntryPoint
class AcuityLinksListFragment : Hilt_AcuityLinksListFragment() {

    private val acuityLinksListViewModel: AcuityLinksListViewModel by viewModels()
    /**
     * Activity-scoped, so every fragment in the same activity that asks for this type receives
     * this one instance.
     */
    private val baseBottomDialogViewModel: EditBioSiteBaseBottomDialogViewModel by activityViewModels()
    /**
     * Lazy, so the navigator lookup runs only on first use, when a command is handled after the
     * view exists.
     */
    private val navigator: SectionNavigator by lazy { requireSectionNavigator() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = content { composeFragmentContent() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both subscriptions filter the same flow by type, so a command matching neither type is
        // ignored here, and collection follows the view lifecycle at the STARTED state.
        bindFlow(
            acuityLinksListViewModel.commandFlow.filterIsInstance<CloseSectionEditorCommand>(),
            viewLifecycleOwner,
            true,
            Lifecycle.State.STARTED,
            ::handleCloseEditorCommand
        )
        bindFlow(
            acuityLinksListViewModel.commandFlow.filterIsInstance<AcuityLinksListCommand>(),
            viewLifecycleOwner,
            true,
            Lifecycle.State.STARTED,
            ::handleListCommand
        )
    }

    @Composable
    private fun composeFragmentContent() {
        UnfoldTheme(true) {
            composeAcuityLinksScreen()
        }
    }

    @Composable
    private fun composeAcuityLinksScreen() {
        AcuityLinksListScreen(
            acuityLinksListViewModel,
            baseBottomDialogViewModel
        )
    }

    private fun handleCloseEditorCommand(command: CloseSectionEditorCommand) {
        navigator.goBack()
    }

    private fun handleListCommand(command: AcuityLinksListCommand) {
        when (command) {
            is AcuityLinksListCommand.OpenLinkDetail -> {
                // The detail editor reuses this fragment's stored ids and URL, so they must
                // already be set, as newInstance does.
                AcuityLinksDetailFragment.newInstance(
                    bioSiteId,
                    bioSiteUrl,
                    sectionId,
                    command.linkId
                ).also {
                    navigator.openNestedSection(
                        it,
                        getString(R.string.bio_site_acuity_links_detail_editor_title)
                    )
                }
            }
        }
    }

    companion object {
        /**
         * Stores the three values through extension properties on a fresh instance, and the detail
         * navigation later reads them back.
         */
        fun newInstance(bioSiteId: String, bioSiteUrl: String, sectionId: String) =
            AcuityLinksListFragment().apply {
                this.bioSiteId = bioSiteId
                this.bioSiteUrl = bioSiteUrl
                this.sectionId = sectionId
            }
    }
}
