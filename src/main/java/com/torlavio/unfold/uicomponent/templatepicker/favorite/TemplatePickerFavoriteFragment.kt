/*
 * Shows the user's favorite templates as a grid inside the template picker. When a view is
 * created, the fragment sends its aspect ratio and filters to the view model and observes the page
 * state. Loading toggles the progress bar, and a successful state fills the adapter and the empty
 * message. Taps on a template and favorite toggles go back to the page view model as interactions.
 * The adapter is cached per view lifecycle and rebuilt when the view is recreated.
 */
package com.torlavio.unfold.uicomponent.templatepicker.favorite

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torlavio.unfold.architecture.ComponentState
import com.torlavio.unfold.discovery.domain.templatepicker.entity.TemplatesFilter
import com.torlavio.unfold.library.design.R
import com.torlavio.unfold.library.design.extension.dimenResOf
import com.torlavio.unfold.library.design.itemdecorators.GridSpacingItemDecoration
import com.torlavio.unfold.product.preview.list.ProductPreviewListAdapter
import com.torlavio.unfold.uicomponent.templatepicker.R as TemplatePickerR
import com.torlavio.unfold.uicomponent.templatepicker.base.BaseTemplatePickerPageInteraction
import com.torlavio.unfold.uicomponent.templatepicker.base.templatePickerSpanCount
import com.torlavio.unfold.uicomponent.templatepicker.databinding.FragmentTemplatePickerFavoriteBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TemplatePickerFavoriteFragment : Hilt_TemplatePickerFavoriteFragment(TemplatePickerR.layout.fragment_template_picker_favorite) {

    /**
     * Scoped to the fragment, so it survives view recreation while the adapter does not.
     */
    private val favoriteViewModel: TemplatePickerFavoriteViewModel by viewModels()

    /**
     * Lifecycle owner the cached adapter was built for, compared by identity to detect a new view.
     */
    private var templateListAdapterOwner: LifecycleOwner? = null
    private var templateListAdapterInstance: ProductPreviewListAdapter? = null

    /**
     * Built on first access for each view, which must happen while a view exists, because viewLifecycleOwner
     * throws before the view is created or after it is destroyed.
     */
    private val templateListAdapter: ProductPreviewListAdapter
        get() {
            val owner = viewLifecycleOwner
            val current = templateListAdapterInstance
            // A different viewLifecycleOwner means the view was recreated, so the old adapter,
            // tied to a destroyed lifecycle, is replaced.
            if (current != null && templateListAdapterOwner === owner) return current
            return ProductPreviewListAdapter(
                owner.lifecycle,
                { state, _ ->
                    pageViewModel.interact(BaseTemplatePickerPageInteraction.OnTemplateSelected(state.template.templateId))
                },
                { state ->
                    pageViewModel.interact(BaseTemplatePickerPageInteraction.TemplateFavoriteStateChanged(state))
                }
            ).also {
                templateListAdapterOwner = owner
                templateListAdapterInstance = it
            }
        }

    override val pageViewModel: TemplatePickerFavoriteViewModel
        get() = favoriteViewModel

    /**
     * Binds the current view anew on each access, so it throws through requireView when no view
     * exists.
     */
    override val templateRecyclerView: RecyclerView
        get() = FragmentTemplatePickerFavoriteBinding.bind(requireView()).templateList

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentTemplatePickerFavoriteBinding.bind(view)
        // Sent on every view creation, including after recreation, with the filter list spread
        // into the vararg.
        favoriteViewModel.interact(TemplatePickerFavoriteInteraction.InitializeComponent(aspectRatio, *filters.toTypedArray()))
        // Observing with the view owner drops the observer when the view is destroyed, so the
        // captured binding never outlives its view.
        favoriteViewModel.pageState.observe(viewLifecycleOwner) { it?.consumePageState(binding) }
    }

    override fun setupTemplateListComponent() {
        val recyclerView = templateRecyclerView
        val spanCount = resources.templatePickerSpanCount()
        (recyclerView.layoutManager as GridLayoutManager).spanCount = spanCount
        recyclerView.adapter = templateListAdapter
        // With no animator, list updates redraw items without change animations.
        recyclerView.itemAnimator = null
        recyclerView.setHasFixedSize(true)

        // Spacing uses the same span count as the grid, so the gaps line up with the columns.
        recyclerView.addItemDecoration(GridSpacingItemDecoration(spanCount, requireContext().dimenResOf(R.dimen.size_14)))
    }

    private fun ComponentState<TemplatePickerFavoriteState>.consumePageState(binding: FragmentTemplatePickerFavoriteBinding) {
        // The progress bar shows only while loading; every other state hides it.
        binding.progress.isVisible = this is ComponentState.Loading

        // States other than Success leave the list and the empty message as they were.
        if (this is ComponentState.Success) {
            result.renderUiTemplates(binding)
        }
    }

    private fun TemplatePickerFavoriteState.renderUiTemplates(binding: FragmentTemplatePickerFavoriteBinding) {
        // An empty list still goes to submitList, which clears any templates shown before.
        binding.emptyMessage.isVisible = templates.isEmpty()
        // Set before submitting, so items bound from this list use the new ratio.
        templateListAdapter.aspectRatio = aspectRatio
        templateListAdapter.submitList(templates)
    }

    companion object {

        /**
         * Packs the request code, aspect ratio and filters into arguments under fixed string keys,
         * which readers must match exactly.
         */
        fun create(
            requestCode: Int,
            aspectRatio: String,
            filters: ArrayList<TemplatesFilter>
        ) = TemplatePickerFavoriteFragment().also { fragment ->
            fragment.arguments = bundleOf(
                "REQUEST_CODE_KEY" to requestCode,
                "ASPECT_RATIO_KEY" to aspectRatio,
                "FILTERS_KEY" to filters
            )
        }
    }
}
