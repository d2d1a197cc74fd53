/*
 * Feeds a ViewPager with one inflated preview page per TemplateInfo, each hosting a
 * PreviewMediaView tied to the given lifecycle. updateList replaces the items, instantiateItem
 * builds a page and records its media view by position, and destroyItem releases the view and
 * removes that record. currentSelectedItem should be set before a page is built for that page to
 * get its video URL, and it also decides whose progress reaches onProgressListener.
 * activePreviewMediaViews lets callers reach the media views that are still alive.
 */
package com.torlavio.unfold.product.preview.story

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.viewpager.widget.PagerAdapter
import com.torlavio.unfold.discovery.domain.common.TemplateInfo
import com.torlavio.unfold.product.component.PreviewMediaView
import com.torlavio.unfold.product.preview.databinding.FragmentPreviewStoryProductItemBinding
import java.lang.ref.WeakReference
import kotlin.time.Duration

internal class PreviewStoryProductPagerAdapter(
    private val lifecycle: Lifecycle,
) : PagerAdapter() {

    /**
     * Read only when a page is built, so changing it leaves existing pages as they are.
     */
    internal var aspectRatio: String = "9:16"

    /**
     * -1 selects no page, so no page gets a video URL or forwards progress.
     */
    var currentSelectedItem: Int = -1

    private val items: MutableList<TemplateInfo> = mutableListOf()

    var onProgressListener: ((position: Duration, duration: Duration) -> Unit)? = null

    /**
     * Weak references keep this map from holding views alive after the pager drops them.
     */
    private val previewMediaViews = mutableMapOf<Int, WeakReference<PreviewMediaView>>()

    fun activePreviewMediaViews(): Map<Int, PreviewMediaView> {
        // Entries whose view was already collected are skipped.
        return previewMediaViews.mapValues { it.value.get() }
            .mapNotNull { entry ->
                entry.value?.let { entry.key to it }
            }.toMap()
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        val item = FragmentPreviewStoryProductItemBinding.bind(obj as View)
        item.previewMediaView.release()
        container.removeView(item.root)
        previewMediaViews.remove(position)
    }

    override fun getCount(): Int = items.size

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val item = itemAtPosition(position = position)

        val binding = FragmentPreviewStoryProductItemBinding.inflate(LayoutInflater.from(container.context))

        container.addView(binding.root)

        val corner = if (item.isVideoTemplate) 12F else 0F
        binding.roundCornerView.updateCorners(corner)

        // Pages other than the selected one render with videoUrl set to null. Selecting a page
        // later does not add the URL back until that page is built again.
        val template = if (position == currentSelectedItem) {
            item.preview
        } else {
            item.preview.copy(videoUrl = null)
        }

        binding.previewMediaView.apply {
            setAspectRatio(aspectRatio = this@PreviewStoryProductPagerAdapter.aspectRatio)
            render(mediaPreview = template)
            attached(lifecycle = this@PreviewStoryProductPagerAdapter.lifecycle)
            // Every page starts muted.
            setVolume(0F)
            // Only the selected page reports its playback progress
            setOnProgressListener { progress, duration ->
                if (currentSelectedItem == position) {
                    this@PreviewStoryProductPagerAdapter.onProgressListener?.invoke(progress, duration)
                }
            }
        }

        previewMediaViews[position] = WeakReference(binding.previewMediaView)

        return binding.root
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        // The object returned by instantiateItem is the root view itself.
        return view == obj
    }

    fun itemAtPosition(position: Int): TemplateInfo {
        return items[position]
    }

    fun updateList(updated: List<TemplateInfo>) {
        items.clear()
        items.addAll(elements = updated)
        // Existing pages are not rebuilt, because PagerAdapter's default getItemPosition reports
        // them as unchanged.
        notifyDataSetChanged()
    }
}
