/*
 * Shows a titled horizontal carousel of product preview templates with an optional new badge, and
 * passes item clicks and changes of the first fully visible item to callbacks set by the caller.
 * The adapter and the visibility observer are both created lazily. The adapter is created by
 * whichever of setTemplates or attaching to the window runs first, so the click callbacks have to
 * be assigned before either of them. On attach, the view connects the adapter, adds spacing, and
 * registers the observer, which turns position changes into items through the adapter.
 */
package com.torlavio.unfold.sdui.presentation.components

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.StyleRes
import com.torlavio.unfold.library.design.R
import com.torlavio.unfold.library.design.extension.dimenResOf
import com.torlavio.unfold.library.design.itemdecorators.BorderPaddingDecoration
import com.torlavio.unfold.library.design.itemdecorators.SimpleSpaceItemDecoration
import com.torlavio.unfold.library.design.recyclerview.FirstCompletelyVisibleItemObserver
import com.torlavio.unfold.product.state.ProductPreviewTemplateState
import com.torlavio.unfold.sdui.databinding.SduiTemplateCarouselBinding
import java.util.Objects

class SduiTemplateCarouselView(context: Context) : FrameLayout(context) {

    private val binding = SduiTemplateCarouselBinding.inflate(LayoutInflater.from(context), this, true)

    private val templateCarouselAdapter by lazy {
        createTemplateCarouselAdapter()
    }

    /**
     * Created on the first attach, once the binding's RecyclerView is in place.
     */
    private val firstCompletelyVisibleItemObserver by lazy {
        createFirstCompletelyVisibleItemObserver()
    }

    var onToggleItemSoundClick: ((ProductPreviewTemplateState, position: Int) -> Unit)? = null

    var onToggleFavoriteClick: ((ProductPreviewTemplateState, position: Int) -> Unit)? = null

    var onItemClick: ((ProductPreviewTemplateState, position: Int) -> Unit) = ::noOpItemClick

    var onItemLongClick: ((ProductPreviewTemplateState, position: Int) -> Unit) = ::noOpItemLongClick

    /**
     * This callback is read on each visibility change, so unlike the click callbacks it can be
     * reassigned at any time and still takes effect.
     */
    var onFirstVisibleItemChange: ((ProductPreviewTemplateState, position: Int) -> Unit) = ::noOpFirstVisibleItemChange

    private fun createFirstCompletelyVisibleItemObserver() = FirstCompletelyVisibleItemObserver(
        recyclerView = Objects.requireNonNull(binding.templatesRecyclerView),
        onFirstCompletelyVisibleItemChanged = ::onFirstCompletelyVisibleItemChanged,
    )

    /**
     * The observer reports only a position, so the item is looked up from the adapter's current
     * list at that same index.
     */
    private fun onFirstCompletelyVisibleItemChanged(position: Int) {
        val item = templateCarouselAdapter.getItemByIndex(position)
        onFirstVisibleItemChange(item, position)
    }

    // The adapter captures the callbacks set at the time of its first use
    private fun createTemplateCarouselAdapter() = SduiTemplateCarouselAdapter(
        onItemClick = onItemClick,
        onItemLongClick = onItemLongClick,
        onToggleItemSoundClick = onToggleItemSoundClick,
        onToggleFavoriteClick = onToggleFavoriteClick,
    )

    private fun noOpFirstVisibleItemChange(state: ProductPreviewTemplateState, pos: Int) {
        // No op
    }

    private fun noOpItemLongClick(state: ProductPreviewTemplateState, pos: Int) {
        // No op
    }

    private fun noOpItemClick(state: ProductPreviewTemplateState, pos: Int) {
        // No op
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        binding.templatesRecyclerView.apply {
            val dividerSize = context.dimenResOf(R.dimen.size_12)
            adapter = templateCarouselAdapter
            // With the item animator removed, list updates are applied without running item
            // animations.
            itemAnimator = null
            // Attaching can happen more than once, and each extra pair of decorations would add
            // its spacing again, so the decorations are added only while none are present.
            if (itemDecorationCount == 0) {
                addItemDecoration(SimpleSpaceItemDecoration(right = dividerSize))
                addItemDecoration(BorderPaddingDecoration(dividerSize))
            }
        }
        firstCompletelyVisibleItemObserver.register()
    }

    fun setTitle(title: String) {
        binding.title.text = title
    }

    fun setTitleStyle(@StyleRes resId: Int) {
        binding.title.setTextAppearance(resId)
    }

    fun setNewBadgeVisibility(visible: Boolean) {
        binding.newBadge.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setTemplates(templates: List<ProductPreviewTemplateState>) {
        // If this is called before the view is attached, it creates the adapter with whatever
        // callbacks are set at that moment.
        templateCarouselAdapter.submitList(templates)
    }

}
