/*
 * Shows a Compose editor for a single link, sharing EditBioSiteLinksViewModel with the parent
 * section editor so edits and deletions reach the same state. A footer action click from the
 * activity-scoped bottom dialog view model opens a delete confirmation sheet. A positive answer
 * sends RemoveLink, and once screenState's draftLink turns null the navigator goes back. Commands
 * from the view model open either the paywall editor as a nested section or the image picker,
 * whose result returns to the view model as SaveLinkThumbnail. newInstance sets bioSiteId and
 * sectionId, which the paywall command reads later.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.links

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.fragment.compose.content
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelStoreOwner
import com.torlavio.unfold.architecture.extensions.bindFlow
import com.torlavio.unfold.architecture.extensions.bindTypedCommandFlow
import com.torlavio.unfold.biosite.presentation.R
import com.torlavio.unfold.biosite.presentation.components.ImagePickerSource
import com.torlavio.unfold.biosite.presentation.edit.sections.EditBioSiteBaseBottomDialogViewModel
import com.torlavio.unfold.biosite.presentation.edit.sections.requireParentSectionEditor
import com.torlavio.unfold.biosite.presentation.edit.sections.SectionNavigator
import com.torlavio.unfold.biosite.presentation.edit.sections.requireSectionNavigator
import com.torlavio.unfold.biosite.presentation.edit.helpers.ImageCopyHelper
import com.torlavio.unfold.biosite.presentation.edit.imagepicker.ImageResult
import com.torlavio.unfold.biosite.presentation.platform.extension.bioSiteId
import com.torlavio.unfold.biosite.presentation.platform.extension.sectionId
import com.torlavio.unfold.dialog.bottomsheet.ConfirmationBottomSheet
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme
import dagger.hilt.android.AndroidEntryPoint
import java.util.UUID
import com.torlavio.unfold.library.design.R as DesignR

@AndroidEntryPoint
internal class EditBioSiteLinkDetailFragment : Hilt_EditBioSiteLinkDetailFragment(),
    ConfirmationBottomSheet.ConfirmationClickListener {

    /**
     * Resolved lazily on first use, once the fragment is attached to its hierarchy, not during
     * construction.
     */
    private val navigator: SectionNavigator by lazy { findSectionNavigator() }
    /**
     * Activity-scoped, so footer clicks emitted elsewhere in the same activity reach this
     * fragment.
     */
    private val bottomDialogViewModel: EditBioSiteBaseBottomDialogViewModel by
        activityViewModels()

    /**
     * Scoped to the parent section editor rather than this fragment, so both screens see the same
     * draft link and the state outlives this fragment.
     */
    val editLinksViewModel: EditBioSiteLinksViewModel by viewModels(
        ownerProducer = { getEditLinksOwner() },
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView {
        return content {
            UnfoldTheme(true) {
                LinkSectionItemEditorScreen(editLinksViewModel)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only clicks tagged with this class's FOOTER_ACTION_ID open the sheet. The sheet goes
        // into childFragmentManager, under this fragment.
        bindFlow(bottomDialogViewModel.footerActionClicks(FOOTER_ACTION_ID)) {
            val message = getString(R.string.links_delete_message)
            val positive = getString(R.string.bio_site_action_sheet_delete)

            ConfirmationBottomSheet.showNewInstance(
                fragmentManager = childFragmentManager,
                message = message,
                title = getString(R.string.links_delete_title),
                positiveLabel = positive,
                negativeLabel = getString(R.string.bio_site_action_cancel),
            )
        }

        // Ensure fragment is closed when item has been deleted.
        bindFlow(editLinksViewModel.screenState) { state ->
            if (state.draftLink == null) {
                // Any emission with a null draftLink closes the screen, including the first one if
                // no link is being edited.
                navigator.goBack()
            }
        }

        // Only commands of type EditBioSiteLinksCommand are passed to consumeCommand.
        bindTypedCommandFlow<EditBioSiteLinksCommand>(editLinksViewModel) { consumeCommand(it) }
    }

    private fun consumeCommand(command: EditBioSiteLinksCommand) {
        // The when is used as an expression, so it must cover every command type, and a new
        // command type needs a branch here.
        return when (command) {
            is EditBioSiteLinksCommand.OpenDetailEditor -> {
                /* no op */
            }
            is EditBioSiteLinksCommand.OpenPaywallEditor -> {
                // Passes this fragment's own ids on and shows a close icon instead of a back
                // arrow.
                navigator.openNestedSection(
                    fragment = LinkPaywallFragment.newInstance(bioSiteId, sectionId),
                    title = getString(R.string.links_paywall),
                    backNavIcon = DesignR.drawable.ic_unfold_close,
                )
            }
            is EditBioSiteLinksCommand.OpenPaywallExplainer -> {
                /* no op */
            }
            is EditBioSiteLinksCommand.NavigateToPaymentSettings -> {
                /* no op */
            }
            is EditBioSiteLinksCommand.OpenImagePicker -> {
                openImagePicker()
            }
            is EditBioSiteLinksCommand.ShowSubscriptionScreen -> {
                /* no op */
            }
        }
    }

    private fun openImagePicker() {
        // LINK_THUMBNAIL_MAX_SIZE gives 450 as the size limit passed to cropping. The picked
        // result is routed to handleImagePicked.
        navigator.openImagePicker(
            fragment = this,
            cropOptions = ImageCopyHelper.CropOptions(
                false,
                getString(R.string.links_thumbnail),
                null,
                LINK_THUMBNAIL_MAX_SIZE,
            ),
            onComplete = { result -> handleImagePicked(result) },
        )
    }

    /**
     * Delegates to the default behaviour, leaving the draft link untouched.
     */
    override fun onNegativeClick(sheetId: String?) = super.onNegativeClick(sheetId)

    override fun onPositiveClick(sheetId: String?) {
        // sheetId is ignored, so a positive click from any confirmation sheet removes the current
        // draft. The screen then closes through the screenState observer.
        editLinksViewModel.interact(EditBioSiteLinksInteraction.RemoveLink())
    }

    companion object {
        private const val LINK_THUMBNAIL_MAX_SIZE = 450

        fun newInstance(bioSiteId: String, sectionId: String): EditBioSiteLinkDetailFragment {
            return EditBioSiteLinkDetailFragment().also {
                it.bioSiteId = bioSiteId
                it.sectionId = sectionId
            }
        }

        /**
         * Generated once, when the companion is initialised, so the id is stable within a process
         * but differs after a restart.
         */
        val FOOTER_ACTION_ID: String = UUID.randomUUID().toString()

        /**
         * Declared as fragment extensions inside the companion, so they run with the fragment as
         * receiver.
         */
        private fun EditBioSiteLinkDetailFragment.getEditLinksOwner(): ViewModelStoreOwner {
            return this.requireParentSectionEditor()
        }

        private fun EditBioSiteLinkDetailFragment.findSectionNavigator(): SectionNavigator {
            return this.requireSectionNavigator()
        }

        /**
         * Both branches mark the save as coming from the detail editor. A gallery image sends its
         * local path, and a library icon sends its URL plus the icon itself.
         */
        private fun EditBioSiteLinkDetailFragment.handleImagePicked(result: ImageResult): Unit = when (result) {
            is ImageResult.SelectedImage -> {
                editLinksViewModel.interact(
                    EditBioSiteLinksInteraction.SaveLinkThumbnail(
                        path = result.path,
                        source = ImagePickerSource.Gallery,
                        fromDetailEditor = true,
                    )
                )
            }
            is ImageResult.SelectedIcon -> editLinksViewModel.interact(
                EditBioSiteLinksInteraction.SaveLinkThumbnail(
                    path = result.icon.url,
                    source = ImagePickerSource.IconLibrary(result.icon),
                    fromDetailEditor = true,
                )
            )
        }
    }
}
