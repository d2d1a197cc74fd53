/*
 * Turns one family's collections into a grid that scrolls by itself. onViewCreated sends the
 * family, aspect ratio, view lifecycle and filters to the view model once per view, then feeds
 * each successful page state into the adapter. setupTemplateListComponent fits that adapter into a
 * grid whose span count comes from resources, so a title row spans the width and every other row
 * takes one cell. Both paths go through the templatesAdapter getter, which keeps one adapter for
 * each view lifecycle, so they always share the same instance while a view exists.
 */
package com.torlavio.unfold.uicomponent.templatepicker.page

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torlavio.unfold.architecture.ComponentState
import com.torlavio.unfold.discovery.domain.templatepicker.entity.TemplatePickerFamily
import com.torlavio.unfold.discovery.domain.templatepicker.entity.TemplatesFilter
import com.torlavio.unfold.threading.CoroutineDispatchers
import com.torlavio.unfold.uicomponent.templatepicker.R
import com.torlavio.unfold.uicomponent.templatepicker.base.BaseTemplatePickerPageFragment
import com.torlavio.unfold.uicomponent.templatepicker.base.BaseTemplatePickerPageInteraction
import com.torlavio.unfold.uicomponent.templatepicker.base.templatePickerSpanCount
import com.torlavio.unfold.uicomponent.templatepicker.databinding.FragmentTemplatePickerPageBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * One family's page of the template picker: the templates of its collections in one grid, each
 * collection after the first under its title.
 */
@AndroidEntryPoint
class TemplatePickerPageFragment : Hilt_TemplatePickerPageFragment(R.layout.fragment_template_picker_page) {

    @Inject
    lateinit var dispatchers: CoroutineDispatchers

    private val viewModel: TemplatePickerPageViewModel by viewModels()

    /**
     * Gives the base class the same instance that onViewCreated initializes, so the adapter's
     * clicks, sent through pageViewModel, reach the view model that holds this page.
     */
    override val pageViewModel: TemplatePickerPageViewModel
        get() = viewModel

    /**
     * Read on first use, not at construction. requireArguments throws if the fragment was built
     * without create(), and the cast fails if the key holds anything but a family.
     */
    private val collectionFamily: TemplatePickerFamily by lazy {
        @Suppress("DEPRECATION")
        requireArguments().getSerializable(COLLECTION_FAMILY_KEY) as TemplatePickerFamily
    }

    /**
     * Resolved once per fragment instance and shared by the layout manager, the span lookup and
     * the item decoration, so all three agree on the column count.
     */
    private val spanCount: Int by lazy { resources.templatePickerSpanCount() }

    /**
     * Paired with currentTemplatesAdapter: the cached adapter is valid only for the view lifecycle
     * stored here.
     */
    private var templatesAdapterLifecycle: Lifecycle? = null
    private var currentTemplatesAdapter: TemplatePickerPageAdapter? = null

    private val templatesAdapter: TemplatePickerPageAdapter
        get() {
            // viewLifecycleOwner throws when there is no view, so this getter works only between
            // onCreateView and onDestroyView.
            val lifecycle = viewLifecycleOwner.lifecycle
            // A recreated view has a new lifecycle object, so the identity check fails and a fresh
            // adapter is built, rather than reusing one tied to the destroyed view.
            currentTemplatesAdapter?.takeIf { templatesAdapterLifecycle === lifecycle }?.let { return it }
            // Selection sends only the template id; a favourite change sends the whole state.
            return TemplatePickerPageAdapter(
                lifecycle,
                { state, _ ->
                    pageViewModel.interact(BaseTemplatePickerPageInteraction.OnTemplateSelected(state.template.templateId))
                },
                { state ->
                    pageViewModel.interact(BaseTemplatePickerPageInteraction.TemplateFavoriteStateChanged(state))
                }
            ).also {
                // Stored together so that later calls within the same view return this instance.
                templatesAdapterLifecycle = lifecycle
                currentTemplatesAdapter = it
            }
        }

    /**
     * Binds the current root view again on each access; requireView throws when no view exists.
     */
    override val templateRecyclerView: RecyclerView
        get() = FragmentTemplatePickerPageBinding.bind(requireView()).templateList

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentTemplatePickerPageBinding.bind(view)
        // Filters are spread into the varargs; the view lifecycle lets the view model tie its work
        // to this view.
        viewModel.interact(
            TemplatePickerPageInteraction.InitializeComponent(
                collectionFamily,
                aspectRatio,
                viewLifecycleOwner.lifecycle,
                *filters.toTypedArray()
            )
        )
        // The progress bar shows only while Loading. A Success sets the aspect ratio before
        // submitting the rows, so rows bound from the new list already use it; other states keep
        // the last list.
        viewModel.pageState.observe(viewLifecycleOwner) { state ->
            binding.progress.isVisible = state is ComponentState.Loading
            if (state is ComponentState.Success) {
                templatesAdapter.aspectRatio = state.result.aspectRatio
                templatesAdapter.submitList(state.result.templates)
            }
        }
    }

    override fun setupTemplateListComponent() {
        val recyclerView = templateRecyclerView
        recyclerView.layoutManager = GridLayoutManager(requireContext(), spanCount).apply {
            // A collection's title takes the whole row.
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                // For example, with a span count of 3, a header row gets 3 cells and a template or
                // empty cell gets 1, so three cards fill each row.
                override fun getSpanSize(position: Int): Int =
                    if (templatesAdapter.getItemViewType(position) == TemplatePickerPageAdapter.COLLECTION_HEADER_VIEW_TYPE) spanCount else 1
            }
        }
        recyclerView.adapter = templatesAdapter
        // With no animator, a newly submitted list replaces rows without change animations.
        recyclerView.itemAnimator = null
        recyclerView.addItemDecoration(TemplatePickerPageItemDecoration(requireContext(), spanCount))
    }

    companion object {
        private const val COLLECTION_FAMILY_KEY = "COLLECTION_FAMILY_KEY"

        /**
         * The filters are taken as an ArrayList so the Bundle can store them; the family is stored
         * as a Serializable and read back by collectionFamily.
         */
        fun create(
            requestCode: Int,
            aspectRatio: String,
            filters: ArrayList<TemplatesFilter>,
            collectionFamily: TemplatePickerFamily
        ) = TemplatePickerPageFragment().also { fragment ->
            fragment.arguments = bundleOf(
                BaseTemplatePickerPageFragment.REQUEST_CODE_KEY to requestCode,
                BaseTemplatePickerPageFragment.ASPECT_RATIO_KEY to aspectRatio,
                BaseTemplatePickerPageFragment.FILTERS_KEY to filters,
                COLLECTION_FAMILY_KEY to collectionFamily
            )
        }
    }
}
