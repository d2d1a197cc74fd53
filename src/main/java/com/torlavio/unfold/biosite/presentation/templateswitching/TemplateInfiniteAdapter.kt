/*
 * Shows templates in an endless strip whose previews play video only while the item is fully on
 * screen. Adapter positions run up to Int.MAX_VALUE and wrap onto the templates list by modulo.
 * Each holder works out its visibility from scroll events while it is attached. A click on a fully
 * visible item sends the template to onFullyVisibleItemClick, and any other click sends the raw
 * position to onPartiallyVisibleItemClick.
 */
package com.torlavio.unfold.biosite.presentation.templateswitching

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import com.torlavio.unfold.biosite.domain.biosite.entities.AvailableTemplate
import com.torlavio.unfold.biosite.presentation.databinding.ItemAvailableTemplateBinding

class TemplateInfiniteAdapter(
    private val templates: List<AvailableTemplate>,
    private val lifecycle: Lifecycle,
    private val onFullyVisibleItemClick: (AvailableTemplate) -> Unit,
    private val onPartiallyVisibleItemClick: (Int) -> Unit,
) : RecyclerView.Adapter<TemplateInfiniteAdapter.ViewHolder>() {

    class ViewHolder(
        val binding: ItemAvailableTemplateBinding
    ) : RecyclerView.ViewHolder(binding.root)

    private fun getItem(position: Int): AvailableTemplate {
        /**
         * With 5 templates, position 12 maps to index 2. The templates list must not be empty,
         * because a size of 0 would divide by zero.
         */
        return templates[position % templates.size]
    }

    // Endless list: positions wrap around the templates in getItem
    override fun getItemCount(): Int = Int.MAX_VALUE

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val template = getItem(position)
        // Binding only changes the preview content. Play and pause are driven by the scroll
        // listener set up in onCreateViewHolder.
        holder.binding.preview.render(
            imageUrl = template.thumbnailUrl,
            hlsUrl = template.streamingUrl,
            lifecycle = lifecycle
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemAvailableTemplateBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding).apply {
            val bounds = Rect()
            // The scroll listener and the click listener share this flag for each holder. It stays
            // false until the first scroll change after attach.
            var isFullyVisible = false

            val scrollListener = ViewTreeObserver.OnScrollChangedListener {
                // getGlobalVisibleRect puts the visible part into bounds. A 300-pixel-wide item
                // clipped to 240 by the screen edge counts as partly visible.
                isFullyVisible =
                    itemView.getGlobalVisibleRect(bounds) &&
                        (itemView.height == bounds.height()) &&
                        (itemView.width == bounds.width())

                if (isFullyVisible) binding.preview.playVideo()
                else binding.preview.pauseVideo()
            }
            // The listener is added to the view's current ViewTreeObserver only while the view is
            // attached and is removed on detach.
            itemView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    v.viewTreeObserver.addOnScrollChangedListener(scrollListener)
                }

                override fun onViewDetachedFromWindow(v: View) {
                    v.viewTreeObserver.removeOnScrollChangedListener(scrollListener)
                }
            })

            itemView.setOnClickListener {
                // A click on a fully visible item passes the wrapped template. A click on a partly
                // visible item passes the unwrapped adapter position.
                if (isFullyVisible) onFullyVisibleItemClick(getItem(bindingAdapterPosition))
                else onPartiallyVisibleItemClick(bindingAdapterPosition)
            }
        }
    }
}
