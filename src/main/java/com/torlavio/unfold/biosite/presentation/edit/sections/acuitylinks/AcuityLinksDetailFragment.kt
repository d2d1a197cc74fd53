/*
 * Shows the editor for one Acuity link inside the bio-site section bottom dialog, drawing a
 * dark-themed Compose screen backed by its own view model. When the view is created it adds a
 * trash footer action to the activity-scoped dialog view model. A click on that action opens a
 * confirmation sheet, and its positive button asks the view model to delete the link. View model
 * commands come back here to open the image picker or go back, and a picked image returns to the
 * view model as a URL or a path.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.acuitylinks

import com.torlavio.unfold.biosite.presentation.platform.extension.bioSiteId as argBioSiteId
import com.torlavio.unfold.biosite.presentation.platform.extension.bioSiteUrl as argBioSiteUrl
import com.torlavio.unfold.biosite.presentation.platform.extension.sectionId as argSectionId
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.fragment.compose.content
import com.torlavio.unfold.android.util.extension.fragmentArgs
import com.torlavio.unfold.architecture.extensions.bindFlow
import com.torlavio.unfold.architecture.extensions.bindTypedCommandFlow
import com.torlavio.unfold.biosite.presentation.R
import com.torlavio.unfold.biosite.presentation.edit.helpers.ImageCopyHelper
import com.torlavio.unfold.biosite.presentation.edit.imagepicker.ImageResult
import com.torlavio.unfold.biosite.presentation.edit.sections.CloseSectionEditorCommand
import com.torlavio.unfold.biosite.presentation.edit.sections.EditBioSiteBaseBottomDialogViewModel
import com.torlavio.unfold.biosite.presentation.edit.sections.EditBioSiteBottomDialogInteraction
import com.torlavio.unfold.biosite.presentation.edit.sections.FooterAction
import com.torlavio.unfold.biosite.presentation.edit.sections.requireSectionNavigator
import com.torlavio.unfold.dialog.bottomsheet.ConfirmationBottomSheet
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme
import dagger.hilt.android.AndroidEntryPoint
import unnamed.randomUuidString
import com.torlavio.unfold.library.design.R as DesignR

@AndroidEntryPoint
class AcuityLinksDetailFragment : Hilt_AcuityLinksDetailFragment(),
    ConfirmationBottomSheet.ConfirmationClickListener {
    private val acuityLinksDetailViewModel: AcuityLinksDetailViewModel by viewModels()
    /**
     * Activity-scoped, so the footer action is registered on the dialog shared with the host
     * activity rather than on this fragment alone.
     */
    private val baseBottomDialogViewModel by activityViewModels<EditBioSiteBaseBottomDialogViewModel>()
    /**
     * Lazy, so the navigator is looked up on first use in callbacks, not while the fragment is
     * being built.
     */
    private val navigator by lazy { requireSectionNavigator() }
    /**
     * Written by newInstance before the fragment is attached, and may be null.
     */
    private var linkId: String? by fragmentArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = content {
        UnfoldTheme(darkTheme = true) {
            AcuityLinksDetailScreen(acuityLinksDetailViewModel)
        }
    }

    /**
     * sheetId is ignored; the delete confirmation is the only sheet this fragment opens, so any
     * positive click deletes the link.
     */
    override fun onPositiveClick(sheetId: String?) {
        acuityLinksDetailViewModel.deleteLink()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs each time a view is created, so the footer action is requested again after the view
        // is recreated.
        baseBottomDialogViewModel.interact(
            EditBioSiteBottomDialogInteraction.FooterActionRequested(
                footerAction = FooterAction.Custom(
                    id = FOOTER_ACTION_ID,
                    iconId = DesignR.drawable.ic_unfold_trash
                )
            )
        )

        bindFlow(
            flow = baseBottomDialogViewModel.footerActionClicks(FOOTER_ACTION_ID),
        ) {
            // Shown on childFragmentManager, and the user's choice comes back through
            // onPositiveClick.
            ConfirmationBottomSheet.showNewInstance(
                fragmentManager = childFragmentManager,
                message = getString(R.string.links_delete_message),
                positiveLabel = getString(R.string.bio_site_action_sheet_delete),
                title = getString(R.string.links_delete_title),
                negativeLabel = getString(R.string.bio_site_action_cancel)
            )
        }

        bindTypedCommandFlow<AcuityLinksDetailCommand>(acuityLinksDetailViewModel) { command ->
            when (command) {
                is AcuityLinksDetailCommand.OpenImagePicker -> openImagePicker()
                is AcuityLinksDetailCommand.CloseDetailEditor -> navigator.goBack()
            }
        }

        // A second command type that also closes the editor, handled apart from
        // AcuityLinksDetailCommand.
        bindTypedCommandFlow<CloseSectionEditorCommand>(acuityLinksDetailViewModel) {
            navigator.goBack()
        }
    }

    /**
     * Asks for a square crop with a largest side of LINK_THUMBNAIL_MAX_SIZE (450).
     */
    private fun openImagePicker() {
        navigator.openImagePicker(
            fragment = this,
            cropOptions = ImageCopyHelper.CropOptions(
                toolbarTitle = getString(R.string.links_thumbnail),
                aspectRatio = Pair(1f, 1f),
                maxResolutionSize = LINK_THUMBNAIL_MAX_SIZE
            )
        ) { imageResult ->
            when (imageResult) {
                is ImageResult.SelectedIcon -> acuityLinksDetailViewModel.updateImage(
                    url = imageResult.icon.url
                )

                is ImageResult.SelectedImage -> acuityLinksDetailViewModel.updateImage(
                    url = imageResult.path
                )
            }
        }
    }

    companion object {
        private const val LINK_THUMBNAIL_MAX_SIZE = 450

        /**
         * Made once when the companion object is initialised, so every instance in the process
         * shares this id and filters footer clicks by it.
         */
        private val FOOTER_ACTION_ID = randomUuidString()

        fun newInstance(bioSiteId: String, bioSiteUrl: String, sectionId: String, linkId: String?) = AcuityLinksDetailFragment().apply {
            argBioSiteId = bioSiteId
            argBioSiteUrl = bioSiteUrl
            argSectionId = sectionId
            this.linkId = linkId
        }
    }
}
