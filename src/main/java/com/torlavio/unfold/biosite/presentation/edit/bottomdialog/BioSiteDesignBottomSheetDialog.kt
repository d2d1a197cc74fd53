/*
 * Shows a bottom sheet of design options for one bio site: template, background and fonts. Each
 * button sends an interaction to a view model scoped to this sheet, and the sheet turns that view
 * model's commands into other sheets or into a request to the activity-scoped edit view model. The
 * activity view model can also close this sheet. A "new" badge on the fonts button uses
 * AnnouncementManager so it appears only until it has been recorded as announced.
 */
package com.torlavio.unfold.biosite.presentation.edit.bottomdialog

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.torlavio.unfold.android.util.extension.viewBinding
import com.torlavio.unfold.announcement.AnnouncementManager
import com.torlavio.unfold.architecture.SingleLiveEvent
import com.torlavio.unfold.architecture.ViewCommand
import com.torlavio.unfold.architecture.extensions.bindCommand
import com.torlavio.unfold.biosite.presentation.R
import com.torlavio.unfold.biosite.presentation.databinding.BottomSheetDialogBioSiteDesignBinding
import com.torlavio.unfold.biosite.presentation.edit.EditBioSiteCommand
import com.torlavio.unfold.biosite.presentation.edit.EditBioSiteInteraction
import com.torlavio.unfold.biosite.presentation.edit.EditBioSiteViewModel
import com.torlavio.unfold.biosite.presentation.edit.font.EditFontBottomSheetDialog
import com.torlavio.unfold.biosite.presentation.platform.extension.bioSiteId
import com.torlavio.unfold.biosite.presentation.templateswitching.EditTemplateBottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Hilt injects announcementManager at attach, before onViewCreated runs setupViews and reads it.
 */
@AndroidEntryPoint
class BioSiteDesignBottomSheetDialog : BottomSheetDialog(R.layout.bottom_sheet_dialog_bio_site_design) {

    @Inject
    lateinit var announcementManager: AnnouncementManager

    /**
     * Shared with the hosting activity, so close commands and screen state come from the edit
     * screen, while the view model on the next line lives and dies with this sheet.
     */
    private val editBioSiteViewModel by activityViewModels<EditBioSiteViewModel>()
    private val bioSiteDesignViewModel by viewModels<BioSiteDesignViewModel>()

    private val binding by viewBinding(BottomSheetDialogBioSiteDesignBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        setupViewModels()
    }

    private fun setupViewModels() {
        // Only CloseDesignDialogs is handled; other commands from the shared view model are
        // ignored by this sheet.
        bindCommand(editBioSiteViewModel) { command ->
            when (command) {
                EditBioSiteCommand.CloseDesignDialogs -> closeSheet()
                else -> {
                    // Ignore
                }
            }
        }
        (bioSiteDesignViewModel.commandObservable as SingleLiveEvent<ViewCommand>)
            .observe(viewLifecycleOwner.toString(), viewLifecycleOwner) { command ->
                if (command !is BioSiteDesignCommand) {
                    // Commands of any other type are dropped here, which also smart-casts command
                    // so the branches below can match BioSiteDesignCommand subtypes.
                    return@observe
                }
                when (command) {
                    is BioSiteDesignCommand.OpenTemplatePicker -> {
                        // Opened on parentFragmentManager, so it is added to the manager that
                        // holds this sheet rather than as a child of it. currentTemplateId is null
                        // if the screen state or its bio site is not loaded yet.
                        EditTemplateBottomSheetDialog.showNewInstance(
                            fragmentManager = parentFragmentManager,
                            bioSiteId = bioSiteId,
                            currentTemplateId = editBioSiteViewModel.screenState.value?.bioSite?.templateId
                        )
                    }
                    is BioSiteDesignCommand.OpenThemePicker -> {
                        // This sheet does not open the background and theme picker itself; the
                        // activity-level view model is asked to open the design flow that holds it.
                        editBioSiteViewModel.interact(EditBioSiteInteraction.Actions.StartEditDesignFlow)
                    }
                    is BioSiteDesignCommand.OpenFontPicker -> {
                        // Uses the same parentFragmentManager as the template picker and passes
                        // only the bio site id.
                        EditFontBottomSheetDialog.showNewInstance(
                            fragmentManager = parentFragmentManager,
                            bioSiteId = bioSiteId
                        )
                    }
                }
            }
    }

    private fun setupViews() = with(binding) {
        buttonCollapse.setOnClickListener(::onCollapseClicked)
        buttonTemplate.setOnClickListener(::onTemplateClicked)
        buttonBackground.setOnClickListener(::onBackgroundClicked)
        // The fonts button is made visible unconditionally whenever the views are set up.
        buttonFonts.isVisible = true
        buttonFonts.setOnClickListener(::onFontsClicked)
        // Show the "new" badge on the fonts button only until it has been announced once
        viewLifecycleOwner.lifecycleScope.launch {
            // The check and the marking run in one coroutine on the view lifecycle, so the badge
            // shows only on the first opening where it is unannounced and stays hidden on later
            // openings, whether or not the button was tapped.
            if (!announcementManager.hasAnnounced(BIO_SITE_FONT_PICKER_ANNOUNCEMENT)) {
                newBadgeFonts.isVisible = true
                announcementManager.setAsAnnounced(BIO_SITE_FONT_PICKER_ANNOUNCEMENT)
            }
        }
    }

    /**
     * The unused view parameter lets these handlers be passed as OnClickListener function
     * references.
     */
    private fun onCollapseClicked(view: View) = closeSheet()

    private fun onTemplateClicked(view: View) {
        bioSiteDesignViewModel.interact(BioSiteDesignInteraction.EditTemplateSelected)
    }

    private fun onBackgroundClicked(view: View) {
        bioSiteDesignViewModel.interact(BioSiteDesignInteraction.EditThemeSelected)
    }

    private fun onFontsClicked(view: View) {
        bioSiteDesignViewModel.interact(BioSiteDesignInteraction.EditFontSelected)
    }

    companion object {

        /**
         * Tag passed to show, under which the fragment manager records this sheet.
         */
        const val DIALOG_TAG = "BioSiteDesignBottomSheetDialog"

        private const val BIO_SITE_FONT_PICKER_ANNOUNCEMENT = "BIO_SITE_FONT_PICKER_ANNOUNCEMENT"

        /**
         * bioSiteId is assigned before show, and the created dialog is returned to the caller.
         */
        fun showNewInstance(
            fragmentManager: FragmentManager,
            bioSiteId: String
        ) = BioSiteDesignBottomSheetDialog().also { bottomSheetDialog ->
            bottomSheetDialog.bioSiteId = bioSiteId
            bottomSheetDialog.show(
                fragmentManager,
                DIALOG_TAG
            )
        }
    }
}
