/*
 * Shows a bio site's audience as a Compose screen and connects it to two view models. The
 * activity-scoped BioSiteViewModel supplies the selected bio site and refresh commands, and each
 * of these becomes a RefreshRequested interaction on the fragment's own BioSiteAudienceViewModel.
 * Commands from the audience view model then open a share sheet for an exported file or show an
 * export error dialog. Clicks on the screen send interactions and open the editor through the
 * injected launcher.
 */
package com.torlavio.unfold.biosite.presentation.audience

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.torlavio.unfold.architecture.SingleLiveEvent
import com.torlavio.unfold.architecture.ViewCommand
import com.torlavio.unfold.architecture.extensions.bindFlow
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionType
import com.torlavio.unfold.biosite.presentation.R
import com.torlavio.unfold.biosite.presentation.components.BioSiteErrorDialog
import com.torlavio.unfold.biosite.presentation.edit.EditBioSiteActivity.ImmediateAction
import com.torlavio.unfold.biosite.presentation.edit.EditBioSiteLauncher
import com.torlavio.unfold.biosite.presentation.home.BioSiteCommand
import com.torlavio.unfold.biosite.presentation.home.BioSiteViewModel
import com.torlavio.unfold.export.helper.StorageHelper
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.filterNotNull

@AndroidEntryPoint
class BioSiteAudienceFragment : Hilt_BioSiteAudienceFragment() {
    @Inject
    lateinit var editBioSiteLauncher: EditBioSiteLauncher

    // Scoped to the activity, so activityViewModels() gives the shared instance.
    private val bioSitesViewModel: BioSiteViewModel by activityViewModels()
    /**
     * Scoped to this fragment, so this instance is separate from the shared activity-scoped one
     * above.
     */
    private val bioSiteAudienceViewModel: BioSiteAudienceViewModel by viewModels()

    /**
     * The returned view must stay a ComposeView, because setupViews casts requireView() to
     * ComposeView and that cast would fail otherwise.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(inflater.context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireView() in setupViews only works here because onCreateView has already returned
        // the view.
        setupViews()
        setupViewModels()
    }

    /**
     * The casts below assume both commandObservable values are SingleLiveEvent instances; the
     * generic argument is unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    private fun setupViewModels() {
        // filterNotNull drops null selections, so a refresh is requested only once a bio site is
        // selected, and again for each later non-null emission.
        bindFlow(bioSitesViewModel.selectedBioSite.filterNotNull()) { bioSite ->
            bioSiteAudienceViewModel.interact(BioSiteAudienceInteraction.RefreshRequested(bioSite))
        }

        (bioSitesViewModel.commandObservable as SingleLiveEvent<ViewCommand>)
            .observe(viewLifecycleOwner.toString(), viewLifecycleOwner) { command ->
                when (command) {
                    is BioSiteCommand.RefreshContent -> {
                        // A refresh command from the shared view model leads to the same
                        // interaction as a selection change.
                        bioSiteAudienceViewModel.interact(BioSiteAudienceInteraction.RefreshRequested(command.bioSite))
                    }
                }
            }

        (bioSiteAudienceViewModel.commandObservable as SingleLiveEvent<ViewCommand>)
            .observe(viewLifecycleOwner.toString(), viewLifecycleOwner) { command ->
                when (command) {
                    is BioSiteAudienceCommand.OpenShareSheet -> {
                        // The export result arrives as a file path and is shared with
                        // startShareSheet.
                        startShareSheet(command.filePath)
                    }

                    is BioSiteAudienceCommand.ShowExportError -> {
                        // The error dialog is shown in childFragmentManager and carries the bio
                        // site id with the export error title and message.
                        BioSiteErrorDialog.showNewInstance(
                            childFragmentManager,
                            command.bioSiteId,
                            null,
                            R.string.bio_site_mailing_list_audience_export_error_title,
                            R.string.bio_site_mailing_list_audience_export_error_message
                        )
                    }

                    is BioSiteAudienceCommand.CloseDetailsSheet -> Unit
                    is BioSiteAudienceCommand.ShowDeleteError -> Unit
                }
            }
    }

    private fun setupViews() {
        (requireView() as ComposeView).setContent {
            UnfoldTheme {
                BioSiteAudienceScreen(
                    fragmentManager = childFragmentManager,
                    bioSitesViewModel = bioSitesViewModel,
                    bioSiteAudienceViewModel = bioSiteAudienceViewModel,
                    onViewMemberDetailsClicked = { bioSiteId, audience ->
                        bioSiteAudienceViewModel.interact(BioSiteAudienceInteraction.ViewMemberDetailsClicked(bioSiteId))
                        AudienceMemberDetailsBottomSheet.showNewInstance(childFragmentManager, bioSiteId, audience)
                    },
                    onPublishBioSiteClicked = {
                        startEditBioSiteActivity(it.id, ImmediateAction.StartPublishFlow)
                    },
                    onAddMailingListClicked = {
                        bioSiteAudienceViewModel.interact(BioSiteAudienceInteraction.AddMailingListClicked(it.id))
                        startEditBioSiteActivity(it.id, ImmediateAction.OpenSectionManager(SectionType.SECTION_MAILING_LIST))
                    }
                )
            }
        }
    }

    private fun startEditBioSiteActivity(bioSiteId: String, action: ImmediateAction) {
        editBioSiteLauncher.openEditor(bioSiteId, action)
    }

    /**
     * Shares the file with ACTION_SEND and starts the intent directly, without a chooser.
     */
    private fun startShareSheet(filePath: String) {
        val shareIntent = Intent(Intent.ACTION_SEND)
        val file = File(filePath)

        // The path is turned into a content Uri through StorageHelper, using the fragment's
        // context.
        val contentUri = StorageHelper.fileProviderUri(file, requireContext())
        shareIntent.setDataAndType(contentUri, "text/*")
        shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri)
        startActivity(shareIntent)
    }

    companion object {
        fun newInstance() = BioSiteAudienceFragment()
        /**
         * Fixed string constant named TAG.
         */
        const val TAG = "BioSiteAudienceFragment"
    }
}
