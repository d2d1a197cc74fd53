/*
 * Supplies a ViewPager with one inflated page per template state. Each page renders the template
 * image. Only the page at currentSelectedItem also gets the video and full volume. aspectRatio and
 * currentSelectedItem are read only when a page is instantiated, so changes reach existing pages
 * only after the pager rebuilds them, for example via updateList. Live media views are tracked per
 * position and exposed through activePreviewMediaViews.
 */
package com.torlavio.unfold.product.preview.story

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Lifecycle
import androidx.viewpager.widget.PagerAdapter

import com.torlavio.unfold.product.component.PreviewMediaView
import com.torlavio.unfold.product.preview.databinding.FragmentPreviewStoryProductItemBinding
import com.torlavio.unfold.product.state.ProductPreviewTemplateState
import com.torlavio.unfold.templatedatakit.extensions.isVideoTemplate

import java.lang.ref.WeakReference

class ProductPreviewStoryPagerAdapter(
    private val lifecycle: Lifecycle,
) : PagerAdapter() {

    private val items = mutableListOf<ProductPreviewTemplateState>()

    /**
     * Weak references keep this map from holding page views alive; instantiateItem adds entries
     * and destroyItem removes them.
     */
    private val previewMediaViews = mutableMapOf<Int, WeakReference<PreviewMediaView>>()

    /**
     * Drops entries whose view was collected before unwrapping, so the !! cannot fail.
     */
    fun activePreviewMediaViews(): Map<Int, PreviewMediaView> = previewMediaViews
        .mapValues { it.value.get() }
        .filterValues { it != null }
        .mapValues { it.value!! }

    internal var aspectRatio: String = "9:16"

    /**
     * -1 selects no page, so every page is built muted and without video.
     */
    var currentSelectedItem = -1

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // instantiateItem returns the page root itself as the key object.
        return view == `object`
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val item = items[position]
        val binding = FragmentPreviewStoryProductItemBinding.inflate(
            LayoutInflater.from(container.context)
        )
        container.addView(binding.root)

        binding.roundCornerView.updateCorners(if (item.template.isVideoTemplate()) 12f else 0f)

        // Only the selected page keeps its video; the other pages show the still preview.
        val previewToUse = if (position == currentSelectedItem) {
            item.template.preview
        } else {
            item.template.preview.copy(
                video = null
            )
        }

        binding.previewMediaView.apply {
            setAspectRatio(aspectRatio)
            render(
                imageUrl = previewToUse.image,
                videoUrl = previewToUse.video
            )
            attached(lifecycle)
            // With currentSelectedItem 2, page 2 plays at volume 1 while pages 1 and 3 get 0.
            volume = if (position == currentSelectedItem) 1f else 0f
        }

        previewMediaViews[position] = WeakReference(binding.previewMediaView)

        return binding.root
    }

    override fun getCount(): Int = items.size

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // Rebinds to the root returned by instantiateItem so its media view is released before
        // removal.
        val binding = FragmentPreviewStoryProductItemBinding.bind(`object` as View)
        binding.previewMediaView.release()
        container.removeView(binding.root)
        previewMediaViews.remove(position)
    }

    fun updateList(updated: List<ProductPreviewTemplateState>) {
        items.clear()
        items.addAll(updated)
        notifyDataSetChanged()
    }

    fun itemAtPosition(position: Int): ProductPreviewTemplateState {
        return items[position]
    }
}
