/*
 * Shows the templates available for a bio site inside a parent bottom sheet and lets the user pick
 * one. Item taps and horizontal scrolls go to EditTemplateViewModel as interactions. Its templates
 * flow decides whether the loading, error or list views are shown. On every successful state the
 * list is submitted and scrolled to the selected template, with the scroll listener detached
 * during that scroll.
 */
package com.torlavio.unfold.biosite.presentation.templateswitching

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.torlavio.unfold.android.util.extension.viewBinding
import com.torlavio.unfold.architecture.ComponentState
import com.torlavio.unfold.architecture.extensions.bindFlow
import com.torlavio.unfold.biosite.domain.biosite.entities.AvailableTemplate
import com.torlavio.unfold.biosite.presentation.R
import com.torlavio.unfold.biosite.presentation.databinding.FragmentBioSiteTemplatePickerBinding
import com.torlavio.unfold.biosite.presentation.platform.extension.setBioSiteId
import com.torlavio.unfold.library.design.bottomsheet.requireParentBottomSheetHost
import com.torlavio.unfold.library.design.extension.dimenResOf
import com.torlavio.unfold.library.design.itemdecorators.SimpleSpaceItemDecoration
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BioSiteTemplatePickerFragment : Hilt_BioSiteTemplatePickerFragment(
    R.layout.fragment_bio_site_template_picker
) {

    private val viewModel by viewModels<EditTemplateViewModel>()
    private val binding by viewBinding(FragmentBioSiteTemplatePickerBinding::bind)
    /**
     * Each tapped template becomes a ChangeTemplate interaction; the view model, not the adapter,
     * decides the new selection.
     */
    private val templateAdapter = TemplateAdapter { selectedTemplate ->
        viewModel.interact(EditTemplateInteraction.ChangeTemplate(selectedTemplate))
    }

    private val scrollListener = object: RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // Only horizontal movement counts, so a scroll event with dx of 0 sends nothing.
            if (dx != 0) {
                viewModel.interact(EditTemplateInteraction.ScrolledTemplates)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        // Runs after setupView, so the adapter and scroll listener are attached before any state
        // is collected.
        viewModel.initialize()
        bindFlow(viewModel.templates, this::displayTemplates)
    }

    /**
     * Loading shows only the progress bar, Error only the error layout, and Success the list and
     * caveat; any other state hides all four.
     */
    private fun displayTemplates(state: ComponentState<List<AvailableTemplate>>) {
        binding.progressBar.isVisible = state is ComponentState.Loading
        binding.layoutError.isVisible = state is ComponentState.Error
        binding.templatesRv.isVisible = state is ComponentState.Success
        binding.caveat.isVisible = state is ComponentState.Success

        // Non-success states leave the adapter's last list in place.
        if (state !is ComponentState.Success) return

        templateAdapter.submitList(state.result)
        binding.templatesRv.apply {
            // When no template is selected, no scroll happens.
            state.result
                .firstOrNull { it.isSelected }
                ?.id
                ?.let { selectedTemplateId ->
                    // Detach the listener so the programmatic scroll is not reported as a user scroll
                    removeOnScrollListener(scrollListener)
                    // If the selected template is third in the list, this scrolls to index 2.
                    scrollToPosition(state.result.indexOfFirst { it.id == selectedTemplateId })
                    addOnScrollListener(scrollListener)
                }
        }
    }

    private fun setupView() {
        // The footer action goes back through the back dispatcher, while the icon hides the host
        // sheet.
        requireParentBottomSheetHost().apply {
            setupFooter(
                actionTitle = getString(R.string.biosite_template_option_label),
                actionClickListener = { activity?.onBackPressedDispatcher?.onBackPressed() },
                iconDrawable = com.torlavio.unfold.library.design.R.drawable.ic_back,
                iconClickListener = { requireParentBottomSheetHost().hide() }
            )
            setFooterVisibility(true)
        }

        binding.templatesRv.adapter = templateAdapter
        // This is the listener's only other registration, so the remove-then-add in
        // displayTemplates keeps exactly one registration.
        binding.templatesRv.addOnScrollListener(scrollListener)
        binding.templatesRv.addItemDecoration(
            SimpleSpaceItemDecoration(
                widthInPixels = binding.root.context.dimenResOf(com.torlavio.unfold.library.design.R.dimen.size_12)
            )
        )
        binding.buttonRetry.setOnClickListener { viewModel.interact(EditTemplateInteraction.RetryClicked) }
    }

    companion object {
        fun newInstance(bioSiteId: String) =
            BioSiteTemplatePickerFragment().apply {
                // Fragments meant to carry a bio site id should be created here rather than with
                // the bare constructor.
                setBioSiteId(bioSiteId)
            }
    }
}
