/*
 * Shows the templates available for one bio site in a list inside a parent bottom sheet and
 * forwards the user's actions to EditTemplateViewModel. When the view is created, the footer,
 * adapter, spacing and retry button are wired up first, then the view model is initialized, then
 * the template flow is observed. Each emitted state switches between a spinner, an error layout
 * and the list, and on success the list jumps to the selected template. Picks, retries and
 * horizontal scrolls are each sent to the view model as an EditTemplateInteraction.
 */
package com.torlavio.unfold.biosite.presentation.edit.templates

import com.torlavio.unfold.biosite.presentation.platform.extension.bioSiteId as argBioSiteId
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
import com.torlavio.unfold.library.design.bottomsheet.requireParentBottomSheetHost
import com.torlavio.unfold.library.design.extension.dimenResOf
import com.torlavio.unfold.library.design.itemdecorators.SimpleSpaceItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import com.torlavio.unfold.library.design.R as DesignR

@AndroidEntryPoint
class BioSiteTemplatePickerFragment :
    Hilt_BioSiteTemplatePickerFragment(R.layout.fragment_bio_site_template_picker) {

    private val viewModel: EditTemplateViewModel by viewModels()
    private val binding by viewBinding(FragmentBioSiteTemplatePickerBinding::bind)
    /**
     * Created once per fragment instance and attached to the list again in setupView whenever the
     * view is rebuilt.
     */
    private val templateAdapter = TemplateAdapter(::onTemplateChosen)

    /**
     * Kept as a field so that the same instance can be removed and added back around the
     * programmatic jump.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            when (dx) {
                // Callbacks with no horizontal movement are ignored, such as the 0,0 call
                // RecyclerView makes after a layout pass.
                0 -> return
                else -> viewModel.interact(EditTemplateInteraction.ScrolledTemplates)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before the flow is observed, so the adapter is attached before the first state
        // arrives.
        setupView()
        viewModel.initialize()
        bindFlow(viewModel.templates, block = ::displayTemplates)
    }

    private fun onTemplateChosen(template: AvailableTemplate) {
        viewModel.interact(EditTemplateInteraction.ChangeTemplate(template))
    }

    private fun setupView() {
        val host = requireParentBottomSheetHost()
        host.setupFooter(
            title = getString(R.string.biosite_template_option_label),
            backOnClickListener = { navigateBack() },
            backIconRes = DesignR.drawable.ic_back
        )

        host.setFooterVisibility(isVisible = true)

        binding.templatesRv.adapter = templateAdapter
        binding.templatesRv.addOnScrollListener(scrollListener)

        // Adds 12dp-resource spacing on the right of the items; includeEdge = false leaves out
        // spacing at the outer edge.
        binding.templatesRv.addItemDecoration(
            SimpleSpaceItemDecoration(right = binding.root.context.dimenResOf(DesignR.dimen.size_12), includeEdge = false)
        )

        binding.buttonRetry.setOnClickListener(::onRetryClick)
    }

    private fun displayTemplates(state: ComponentState<List<AvailableTemplate>>) {
        // Loading, Error and Success each show their own views; the list and the caveat are shown
        // only on Success.
        binding.progressBar.isVisible = (state is ComponentState.Loading)
        binding.layoutError.isVisible = (state is ComponentState.Error)
        binding.templatesRv.isVisible = (state is ComponentState.Success)
        binding.caveat.isVisible = (state is ComponentState.Success)

        if (state is ComponentState.Success) {
            templateAdapter.submitList(state.result)

            // When no template is selected, the list is shown without scrolling.
            val selectedTemplate = state.result.firstOrNull { template -> template.isSelected }
            selectedTemplate?.id?.let { id ->
                // Detach the listener so the programmatic scroll is not reported as a user scroll
                binding.templatesRv.removeOnScrollListener(scrollListener)
                // If several items share the id, this scrolls to the first of them.
                binding.templatesRv.scrollToPosition(state.result.indexOfFirst { it.id == id })
                // Re-attached after the jump, so only later scrolls are reported. Removing it first
                // keeps it from being added twice.
                binding.templatesRv.addOnScrollListener(scrollListener)
            }
        }
    }

    private fun onRetryClick(view: View) {
        viewModel.interact(EditTemplateInteraction.RetryClicked)
    }

    private fun navigateBack() {
        // Does nothing when the fragment is not attached to an activity.
        activity?.onBackPressedDispatcher?.onBackPressed()
    }

    companion object {

        /**
         * The id is stored with the fragment through the bioSiteId extension.
         */
        fun newInstance(bioSiteId: String): BioSiteTemplatePickerFragment =
            BioSiteTemplatePickerFragment().apply { argBioSiteId = bioSiteId }
    }
}
