package com.torlavio.unfold.biosite.presentation.edit.templates

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import com.torlavio.unfold.biosite.domain.biosite.entities.AvailableTemplate
import com.torlavio.unfold.biosite.presentation.databinding.ItemAvailableTemplateBinding
import kotlin.jvm.internal.Ref

/**
 * Adapter that supports infinite scroll view by default.
 *
 * [onFullyVisibleItemClick] gets triggered only if user clicks on fully visible item rather than
 * partially visible one.
 * [onPartiallyVisibleItemClick] gets triggered when user clicks on partially visible item.
 */
internal class TemplateInfiniteAdapter(
    private val templates: List<AvailableTemplate>,
    private val lifecycle: Lifecycle,
    private val onFullyVisibleItemClick: (AvailableTemplate) -> Unit,
    private val onPartiallyVisibleItemClick: (Int) -> Unit,
): RecyclerView.Adapter<TemplateInfiniteAdapter.ViewHolder>() {

    /**
     * Reports Int.MAX_VALUE items so the carousel never reaches an end; getItem wraps each
     * position back onto templates.
     */
    override fun getItemCount(): Int {
        return Int.MAX_VALUE
    }

    /**
     * With 3 templates, position 7 shows index 1. The list must be non-empty, since the modulo
     * divides by its size.
     */
    private fun getItem(position: Int): AvailableTemplate {
        return templates[position % templates.size]
    }

    class ViewHolder(
        val binding: ItemAvailableTemplateBinding
    ): RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.preview.render(
            imageUrl = item.thumbnailUrl,
            hlsUrl = item.streamingUrl,
            lifecycle = lifecycle
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val holder = ViewHolder(
            binding = ItemAvailableTemplateBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

        // Detect whether item is fully visible or not.
        val scrollBounds = Rect()
        // Shared by the scroll and click listeners, which are both created once per holder and
        // outlive rebinds.
        val isFullyVisible = Ref.BooleanRef()
        // Fully visible means the on-screen rect has the same width and height as the view; any
        // clipping counts as partial.
        val scrollListener = ViewTreeObserver.OnScrollChangedListener {

            // Define whether or not item is fully visible or not.
            val isVisible = holder.itemView.getGlobalVisibleRect(scrollBounds)
                    && holder.itemView.height == scrollBounds.height()
                    && holder.itemView.width == scrollBounds.width()

            isFullyVisible.element = isVisible

            // Pause or start the video depending on whether item is fully visible.
            if (isVisible) {
                holder.binding.preview.playVideo()
            } else {
                holder.binding.preview.pauseVideo()
            }
        }
        holder.itemView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                v.viewTreeObserver.addOnScrollChangedListener(scrollListener)
            }

            override fun onViewDetachedFromWindow(v: View) {
                v.viewTreeObserver.removeOnScrollChangedListener(scrollListener)
            }
        })

        // Set on click listener that depends on whether item is fully visible.
        holder.itemView.setOnClickListener {
            if (holder.bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
            // The flag starts false and changes only on a scroll event, so clicks before any
            // scrolling go to the partial handler.
            if (isFullyVisible.element) {
                onFullyVisibleItemClick(getItem(holder.bindingAdapterPosition))
            } else {
                // Passes the raw adapter position, not the wrapped template.
                onPartiallyVisibleItemClick(holder.bindingAdapterPosition)
            }
        }

        return holder
    }
}
