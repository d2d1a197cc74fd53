/*
 * Shows the bio site style menu inside a parent bottom sheet, with template, background and font
 * buttons. Each click is sent to BioSiteDesignViewModel as an interaction. The view model answers
 * through its command observable, and each command pushes the matching picker onto the nested
 * fragment controller with this site's bioSiteId. A back-press callback that hides the sheet is
 * added in onViewCreated and removed in onDestroyView.
 */
package com.torlavio.unfold.biosite.presentation.edit.bottomdialog

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.torlavio.unfold.android.util.extension.viewBinding
import com.torlavio.unfold.android.util.navigation.NestedNavHostFragment
import com.torlavio.unfold.android.util.navigation.requireNestedFragmentController
import com.torlavio.unfold.architecture.SingleLiveEvent
import com.torlavio.unfold.architecture.ViewCommand
import com.torlavio.unfold.biosite.presentation.R
import com.torlavio.unfold.biosite.presentation.databinding.FragmentBioSiteDesignBinding
import com.torlavio.unfold.biosite.presentation.edit.font.BioSiteFontPickerFragment
import com.torlavio.unfold.biosite.presentation.edit.theme.EditThemeFragment
import com.torlavio.unfold.biosite.presentation.platform.extension.bioSiteId
import com.torlavio.unfold.biosite.presentation.templateswitching.BioSiteTemplatePickerFragment
import com.torlavio.unfold.library.design.bottomsheet.requireParentBottomSheetHost
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BioSiteStyleFragment : Hilt_BioSiteStyleFragment(R.layout.fragment_bio_site_design) {

    private val bioSiteDesignViewModel: BioSiteDesignViewModel by viewModels()

    private val binding: FragmentBioSiteDesignBinding by viewBinding(FragmentBioSiteDesignBinding::bind)

    /**
     * Created enabled, so while registered it takes every back press and hides the host sheet
     * instead of letting the activity handle it.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            requireParentBottomSheetHost().hide()
        }
    }

    override fun onDestroyView() {
        // The callback is tied to the activity's lifecycle, not the view's, so removing it here
        // keeps it from intercepting back presses after this view is gone.
        onBackPressedCallback.remove()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.onBackPressedDispatcher?.addCallback(requireActivity(), onBackPressedCallback)

        setupViews()
        setupViewModels()
    }

    private fun setupViews() = with(requireParentBottomSheetHost()) {
        // The footer's left chevron sends a back press through the dispatcher, so it ends in the
        // same hide() as the system back button while the callback is registered.
        setupFooter(
            getString(R.string.edit_bio_site_style_label),
            onLeftClick = { activity?.onBackPressedDispatcher?.onBackPressed() },
            leftIcon = com.torlavio.unfold.library.design.R.drawable.ic_unfold_chevron_down
        )
        setFooterVisibility(true)
        binding.buttonTemplate.setOnClickListener { bioSiteDesignViewModel.interact(BioSiteDesignInteraction.EditTemplateSelected) }
        binding.buttonBackground.setOnClickListener { bioSiteDesignViewModel.interact(BioSiteDesignInteraction.EditThemeSelected) }
        binding.buttonFonts.setOnClickListener { bioSiteDesignViewModel.interact(BioSiteDesignInteraction.EditFontSelected) }
    }

    /**
     * The cast requires commandObservable to be a SingleLiveEvent at runtime. Commands that are
     * not BioSiteDesignCommand are ignored.
     */
    private fun setupViewModels() = with(bioSiteDesignViewModel) {
        // Observed under a key derived from the view lifecycle owner
        (commandObservable as SingleLiveEvent<ViewCommand>).observe(viewLifecycleOwner.toString(), viewLifecycleOwner) { command ->
            if (command is BioSiteDesignCommand) {
                // Each branch pushes a new picker above this menu. The bioSiteId it passes is the
                // one newInstance set on this fragment.
                when (command) {
                    is BioSiteDesignCommand.OpenTemplatePicker -> {
                        requireNestedFragmentController().push(BioSiteTemplatePickerFragment.newInstance(bioSiteId))
                    }
                    is BioSiteDesignCommand.OpenThemePicker -> {
                        requireNestedFragmentController().push(EditThemeFragment.newInstance(bioSiteId))
                    }
                    is BioSiteDesignCommand.OpenFontPicker -> {
                        requireNestedFragmentController().push(BioSiteFontPickerFragment.newInstance(bioSiteId))
                    }
                }
            }
        }
    }

    companion object {

        const val DIALOG_TAG = "BioSiteDesignBottomSheetDialog"

        fun newInstance(bioSiteId: String): Fragment = NestedNavHostFragment.newInstance(
            BioSiteStyleFragment().apply {
                // The id is set on the inner fragment before it is wrapped, so the command handler
                // can read it later.
                this.bioSiteId = bioSiteId
            }
        )
    }
}
