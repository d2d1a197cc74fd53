/*
 * Shows the bio site style menu inside a parent bottom sheet. Taps on the template, background and
 * font buttons go to the view model as interactions, and the view model answers with commands that
 * push the matching picker onto the nested fragment stack with the same bioSiteId. A back callback
 * registered in onViewCreated hides the whole bottom sheet, and onDestroyView removes it again.
 */
package com.torlavio.unfold.biosite.presentation.edit.style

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
import com.torlavio.unfold.biosite.presentation.edit.templates.BioSiteTemplatePickerFragment
import com.torlavio.unfold.biosite.presentation.edit.theme.EditThemeFragment
import com.torlavio.unfold.biosite.presentation.platform.extension.bioSiteId
import com.torlavio.unfold.library.design.bottomsheet.requireParentBottomSheetHost
import com.torlavio.unfold.library.design.R as DesignR
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BioSiteStyleFragment : Hilt_BioSiteStyleFragment(R.layout.fragment_bio_site_design) {

    private val bioSiteDesignViewModel by viewModels<BioSiteDesignViewModel>()
    private val binding by viewBinding(FragmentBioSiteDesignBinding::bind)

    /**
     * Enabled from construction, so while registered it takes the back press and hides the host
     * sheet rather than letting the default back handling run.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            requireParentBottomSheetHost().hide()
        }
    }

    companion object {
        const val DIALOG_TAG = "BioSiteDesignBottomSheetDialog"

        /**
         * Returns the NestedNavHostFragment wrapper, not the style fragment. bioSiteId is set on
         * the inner fragment before wrapping so the pickers it pushes can read it.
         */
        fun newInstance(bioSiteId: String): Fragment {
            return NestedNavHostFragment.newInstance(
                BioSiteStyleFragment().apply {
                    this.bioSiteId = bioSiteId
                }
            )
        }
    }

    private fun setupViewModels() {
        // The cast assumes the view model's observable really is a SingleLiveEvent; any other
        // runtime type throws ClassCastException here.
        @Suppress("UNCHECKED_CAST")
        val commandObservable = bioSiteDesignViewModel.commandObservable as SingleLiveEvent<ViewCommand>
        // Keyed by the view lifecycle owner so each view instance gets its own single-shot delivery
        commandObservable.observe(viewLifecycleOwner.toString(), viewLifecycleOwner) { command ->
            when (command) {
                is BioSiteDesignCommand.OpenTemplatePicker -> {
                    // Pushes onto the nested controller, so the picker opens inside the same
                    // bottom sheet and not as a new screen.
                    requireNestedFragmentController().push(
                        BioSiteTemplatePickerFragment.newInstance(bioSiteId)
                    )
                }
                is BioSiteDesignCommand.OpenThemePicker -> {
                    requireNestedFragmentController().push(
                        EditThemeFragment.newInstance(bioSiteId)
                    )
                }
                is BioSiteDesignCommand.OpenFontPicker -> {
                    requireNestedFragmentController().push(
                        BioSiteFontPickerFragment.newInstance(bioSiteId)
                    )
                }
            }
        }
    }

    private fun setupViews() {
        requireParentBottomSheetHost().apply {
            // The footer back button goes through the activity dispatcher, the same one that holds
            // onBackPressedCallback, rather than hiding the sheet directly.
            setupFooter(
                title = getString(R.string.edit_bio_site_style_label),
                backOnClickListener = {
                    activity?.onBackPressedDispatcher?.onBackPressed()
                },
                backIconRes = DesignR.drawable.ic_unfold_chevron_down
            )
            setFooterVisibility(isVisible = true)
        }

        binding.buttonTemplate.setOnClickListener {
            // Buttons only report the choice. Navigation happens when the view model emits the
            // matching command handled in setupViewModels.
            bioSiteDesignViewModel.interact(BioSiteDesignInteraction.EditTemplateSelected)
        }

        binding.buttonBackground.setOnClickListener {
            bioSiteDesignViewModel.interact(BioSiteDesignInteraction.EditThemeSelected)
        }

        binding.buttonFonts.setOnClickListener {
            bioSiteDesignViewModel.interact(BioSiteDesignInteraction.EditFontSelected)
        }
    }

    override fun onDestroyView() {
        // The callback is registered with the activity as owner, so it is not removed with the
        // view. Without this call it would keep hiding the sheet after this view is gone.
        onBackPressedCallback.remove()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireActivity() as owner ties the registration to the activity lifecycle, hence the
        // manual removal in onDestroyView.
        activity?.onBackPressedDispatcher?.addCallback(requireActivity(), onBackPressedCallback)
        setupViews()
        setupViewModels()
    }
}
