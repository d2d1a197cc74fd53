/*
 * Shows a Compose screen in the section editor and acts on the commands its view model emits.
 * newInstance sets the site id, URL and section id through aliased extension properties. The same
 * properties are read back when the delete sheet or the payments screen is opened. The section
 * navigator, fetched lazily, handles going back, the image picker and the nested payments screen,
 * and the picker's result flows back into the view model's updateImage.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.digitaldownloads

import com.torlavio.unfold.biosite.presentation.platform.extension.bioSiteId as argBioSiteId
import com.torlavio.unfold.biosite.presentation.platform.extension.bioSiteUrl as argBioSiteUrl
import com.torlavio.unfold.biosite.presentation.platform.extension.sectionId as argSectionId
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import com.torlavio.unfold.architecture.extensions.bindCommand
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionType
import com.torlavio.unfold.biosite.presentation.R
import com.torlavio.unfold.biosite.presentation.edit.helpers.ImageCopyHelper
import com.torlavio.unfold.biosite.presentation.edit.imagepicker.ImageResult
import com.torlavio.unfold.biosite.presentation.edit.sections.CloseSectionEditorCommand
import com.torlavio.unfold.biosite.presentation.edit.sections.SectionNavigator
import com.torlavio.unfold.biosite.presentation.edit.sections.delete.DeleteSectionConfirmationBottomSheet
import com.torlavio.unfold.biosite.presentation.edit.sections.requireSectionNavigator
import com.torlavio.unfold.biosite.presentation.payments.providers.PaymentsProviderFragment
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme
import dagger.hilt.android.AndroidEntryPoint

/**
 * The digital download section's editor inside the section host: its Compose screen, with the
 * image picker and the payments screen opened through the host, and the delete button asking for
 * confirmation first. The view model reads the site, URL and section from the arguments.
 */
@AndroidEntryPoint
class DigitalDownloadsFragment : Hilt_DigitalDownloadsFragment() {

    companion object {
        /**
         * Passed as the crop's maximum resolution size, together with a 1:1 aspect ratio, for the
         * thumbnail.
         */
        private const val THUMBNAIL_MAX_SIZE = 450

        fun newInstance(
            biositeId: String,
            biositeUrl: String,
            digitalDownloadSectionId: String,
        ) = DigitalDownloadsFragment().apply {
            argBioSiteId = biositeId
            argBioSiteUrl = biositeUrl
            argSectionId = digitalDownloadSectionId
        }
    }

    /**
     * Scoped to this fragment, so it outlives view recreation; the base class's default factory
     * lets the component build it.
     */
    private val viewModel by viewModels<DigitalDownloadsViewModel>()

    /**
     * Lazy, so requireSectionNavigator first runs when a command or the image picker needs it,
     * after the view exists.
     */
    private val navigator: SectionNavigator by lazy { requireSectionNavigator() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        // Disposes the composition when the fragment's view lifecycle is destroyed, so a fragment
        // kept on the back stack without a view holds no stale composition.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            // Forces the dark palette whatever the system setting.
            UnfoldTheme(darkTheme = true) {
                // The screen's onBack callback is wired to confirmDelete, so it shows the delete
                // confirmation sheet.
                DigitalDownloadsScreen(viewModel = viewModel, onBack = ::confirmDelete)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // One observer for every command: the screen itself takes the price input command.
        bindCommand(viewModel) { command ->
            when (command) {
                is CloseSectionEditorCommand -> navigator.goBack()
                DigitalDownloadsCommand.OpenImagePicker -> openImagePicker()
                // The payments setup opens nested inside the section navigator for this same site
                // and section, with other payment options shown.
                DigitalDownloadsCommand.OpenPaymentSettings -> navigator.openNestedSection(
                    fragment = PaymentsProviderFragment.newInstance(
                        bioSiteId = argBioSiteId,
                        sectionId = argSectionId,
                        shouldShowOtherPaymentOptions = true,
                    ),
                    title = getString(R.string.bio_site_crowdfunding_payment_header),
                )
                else -> Unit
            }
        }
    }

    private fun confirmDelete() {
        // childFragmentManager ties the sheet to this fragment, so the sheet is removed along with
        // it.
        DeleteSectionConfirmationBottomSheet.showNewInstance(
            fragmentManager = childFragmentManager,
            bioSiteId = argBioSiteId,
            sectionId = argSectionId,
            sectionType = SectionType.SECTION_DIGITAL_DOWNLOAD,
        )
    }

    /**
     * Whether the user picks an image file or an icon, the view model receives a single string:
     * the file path or the icon URL.
     */
    private fun openImagePicker() {
        navigator.openImagePicker(
            fragment = this,
            cropOptions = ImageCopyHelper.CropOptions(
                toolbarTitle = getString(R.string.bio_site_image_picker_add_thumb),
                aspectRatio = Pair(1f, 1f),
                maxResolutionSize = THUMBNAIL_MAX_SIZE,
            ),
        ) { result ->
            when (result) {
                is ImageResult.SelectedImage -> viewModel.updateImage(result.path)
                is ImageResult.SelectedIcon -> viewModel.updateImage(result.icon.url)
            }
        }
    }
}
