/*
 * Shows a grid page of templates mixed with header rows and empty spacer cells, and uses DiffUtil
 * to decide which template cells rebind when a new list is submitted. Each item subtype maps to a
 * view type, the view type picks a view holder, and binding is handed to that holder's bindView.
 * Template holders get their click, long-click and favorite listeners once, at creation; the
 * listeners look up the holder's current item when the gesture happens and report it through the
 * constructor callbacks. Window attach and detach events are passed to the holders, so previews
 * are tied to the given lifecycle only while a cell is on screen.
 */
package com.torlavio.unfold.uicomponent.templatepicker.page

import android.animation.Animator
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.torlavio.unfold.library.design.R
import com.torlavio.unfold.library.design.extension.setBlockIntervalClickListener
import com.torlavio.unfold.product.preview.databinding.FragmentPreviewListProductItemBinding
import com.torlavio.unfold.product.state.ProductPreviewTemplateLockedReason
import com.torlavio.unfold.product.state.ProductPreviewTemplateState
import com.torlavio.unfold.templatedatakit.extensions.getTemplateIndex
import com.torlavio.unfold.templatedatakit.extensions.inferCollectionId
import com.torlavio.unfold.uicomponent.templatepicker.databinding.ItemTemplateHeaderBinding

class TemplatePickerPageAdapter(
    private val lifecycle: Lifecycle,
    private val onItemClicked: (ProductPreviewTemplateState, Int) -> Unit,
    private val onToggleFavorite: (ProductPreviewTemplateState) -> Unit,
) : ListAdapter<TemplateAdapterItem, TemplatePickerPageAdapter.BaseTemplateViewHolder>(TemplateAdapterItemDiffAlgorithm) {

    /**
     * Read only in onCreateViewHolder, so a new value reaches template cells created later but not
     * holders that already exist.
     */
    var aspectRatio: String = "9:16"

    override fun getItemViewType(position: Int): Int {
        // Any item subtype other than these three throws here, so a new subtype needs a view type
        // here, a holder in onCreateViewHolder and a case in the item decoration.
        return when (getItem(position)) {
            is TemplateAdapterItem.EmptyTemplateSpace -> COLLECTION_EMPTY_TEMPLATE_VIEW_TYPE
            is TemplateAdapterItem.HeaderSeparator -> COLLECTION_HEADER_VIEW_TYPE
            is TemplateAdapterItem.Template -> COLLECTION_TEMPLATE_VIEW_TYPE
            else -> error("Not supported view type on TemplatePickerPageAdapter.")
        }
    }

    override fun onBindViewHolder(holder: BaseTemplateViewHolder, position: Int) {
        holder.bindView(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseTemplateViewHolder {
        return when (viewType) {
            COLLECTION_HEADER_VIEW_TYPE -> {
                TemplateHeaderViewHolder(
                    itemBinding = ItemTemplateHeaderBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            COLLECTION_EMPTY_TEMPLATE_VIEW_TYPE -> {
                // Spacer cells are a bare View with no content, and their holder keeps the default
                // no-op bindView.
                EmptyTemplateViewHolder(View(parent.context))
            }
            COLLECTION_TEMPLATE_VIEW_TYPE -> {
                TemplatePageViewHolder(
                    itemBinding = FragmentPreviewListProductItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                    lifecycle = lifecycle
                ).apply {
                    // The aspect ratio and the listeners are set once per holder here, not on each
                    // bind, so they stay in place when the holder is recycled.
                    itemBinding.previewImage.setAspectRatio(aspectRatio)
                    setClickListeners(this)
                }
            }
            else -> {
                // getItemViewType never produces any other value, so this only fires if a caller
                // passes an unknown view type.
                error("Not supported view type on TemplatePickerPageAdapter.")
            }
        }
    }

    override fun onViewAttachedToWindow(holder: BaseTemplateViewHolder) {
        super.onViewAttachedToWindow(holder)
        // Lets the holder attach its preview to the lifecycle only while the cell is in the
        // window; it pairs with onDetached below.
        holder.onAttached()
    }

    override fun onViewDetachedFromWindow(holder: BaseTemplateViewHolder) {
        // The holder releases its preview before the base detach handling runs, which is the
        // reverse of the attach order.
        holder.onDetached()
        super.onViewDetachedFromWindow(holder)
    }

    private fun setClickListeners(
        holder: TemplatePageViewHolder
    ) {
        val itemBinding = holder.itemBinding
        // Shared by the favorite button and the long press. The position is read when the gesture
        // happens, not captured at creation, because the same holder is rebound to other items as
        // it is recycled; NO_POSITION, for example while the item is being removed, turns the
        // gesture into a no-op.
        val toggleFavorite = toggleFavorite@{
            val currentHolderPosition = holder.bindingAdapterPosition
            if (currentHolderPosition == RecyclerView.NO_POSITION) return@toggleFavorite
            // The cast holds because these listeners are installed only on holders created for
            // COLLECTION_TEMPLATE_VIEW_TYPE.
            val item = getItem(currentHolderPosition) as TemplateAdapterItem.Template
            // The heart animation plays only when a non-favorite is being marked as favorite; the
            // callback fires in both directions, and the heart icon itself changes only on a later
            // bind.
            if (!item.templateState.isFavorite) {
                itemBinding.badgePackFavoriteAnimation.isVisible = true
                itemBinding.badgePackFavoriteAnimation.playAnimation()
            }
            onToggleFavorite(item.templateState)
        }

        // Registered once per holder; it hides the animation view whether the run ends or is
        // cancelled, so the view does not stay visible over the cell afterwards.
        itemBinding.badgePackFavoriteAnimation.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) = Unit
            override fun onAnimationRepeat(animation: Animator) = Unit
            override fun onAnimationEnd(animation: Animator) {
                itemBinding.badgePackFavoriteAnimation.isVisible = false
            }
            override fun onAnimationCancel(animation: Animator) {
                itemBinding.badgePackFavoriteAnimation.isVisible = false
            }
        })

        // The button and the root both pass 500 to setBlockIntervalClickListener; the button gives
        // a VIRTUAL_KEY haptic, while the long press below uses LONG_PRESS.
        itemBinding.toggleFavoriteButton.setBlockIntervalClickListener(500) {
            itemBinding.root.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
            toggleFavorite()
        }
        itemBinding.root.setBlockIntervalClickListener(500) {
            val currentHolderPosition = holder.bindingAdapterPosition
            if (currentHolderPosition == RecyclerView.NO_POSITION) return@setBlockIntervalClickListener
            val item = getItem(currentHolderPosition) as TemplateAdapterItem.Template
            // The adapter position is passed along with the state, so the receiver knows which
            // cell was tapped.
            onItemClicked(item.templateState, currentHolderPosition)
        }
        itemBinding.root.setOnLongClickListener {
            itemBinding.root.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
            toggleFavorite()
            // Returning true consumes the long press, so the root's click listener does not also
            // fire onItemClicked after a favorite toggle.
            true
        }
    }

    /**
     * Only Template items are compared by identity and content; headers and spacers fail both
     * checks, so on every submission DiffUtil treats them as removed and reinserted.
     */
    object TemplateAdapterItemDiffAlgorithm : DiffUtil.ItemCallback<TemplateAdapterItem>() {

        override fun areItemsTheSame(oldItem: TemplateAdapterItem, newItem: TemplateAdapterItem): Boolean {
            val oldTemplateItem = (oldItem as? TemplateAdapterItem.Template) ?: return false
            val newTemplateItem = (newItem as? TemplateAdapterItem.Template) ?: return false
            // Identity is the template id plus the inferred collection id and the template index,
            // so the same template appearing in two collections or at two indexes counts as two
            // distinct items.
            return oldTemplateItem.templateState.template.let { template ->
                newTemplateItem.templateState.template.let { newTemplate ->
                    template.templateId == newTemplate.templateId &&
                        template.inferCollectionId == newTemplate.inferCollectionId &&
                        template.getTemplateIndex() == newTemplate.getTemplateIndex()
                }
            }
        }

        override fun areContentsTheSame(oldItem: TemplateAdapterItem, newItem: TemplateAdapterItem): Boolean {
            val oldTemplateItem = (oldItem as? TemplateAdapterItem.Template) ?: return false
            val newTemplateItem = (newItem as? TemplateAdapterItem.Template) ?: return false

            val templateToCheck: ProductPreviewTemplateState = oldTemplateItem.templateState
            val anotherTemplateToCheck: ProductPreviewTemplateState = newTemplateItem.templateState

            // Only these fields trigger a rebind. For example, a new state that differs only in
            // isFavorite fails this check, so the cell rebinds and swaps its heart icon; a change
            // to any field not listed here leaves the old binding on screen.
            return templateToCheck.isLocked == anotherTemplateToCheck.isLocked &&
                templateToCheck.lockedReason == anotherTemplateToCheck.lockedReason &&
                templateToCheck.isFavorite == anotherTemplateToCheck.isFavorite &&
                templateToCheck.isSoundOn == anotherTemplateToCheck.isSoundOn &&
                templateToCheck.template.preview.image == anotherTemplateToCheck.template.preview.image &&
                templateToCheck.template.preview.video == anotherTemplateToCheck.template.preview.video &&
                templateToCheck.template.thumbnail.image == anotherTemplateToCheck.template.thumbnail.image &&
                templateToCheck.template.thumbnail.video == anotherTemplateToCheck.template.thumbnail.video
        }
    }

    /**
     * Base class for all three holders; the hooks default to no-ops, so spacer cells need no
     * overrides.
     */
    abstract class BaseTemplateViewHolder(
        val view: View
    ) : RecyclerView.ViewHolder(view) {

        open fun bindView(unParsedItem: TemplateAdapterItem) {}
        open fun onAttached() {}
        open fun onDetached() {}
    }

    class TemplatePageViewHolder(
        val itemBinding: FragmentPreviewListProductItemBinding,
        private val lifecycle: Lifecycle,
    ) : BaseTemplateViewHolder(itemBinding.root) {

        /**
         * The cast relies on onCreateViewHolder building this holder only for Template items.
         */
        override fun bindView(unParsedItem: TemplateAdapterItem) {
            val item = unParsedItem as TemplateAdapterItem.Template

            with(itemBinding) {
                // The two lock badges never show together: premium content shows badgePackStatus,
                // the follow requirement shows badgeInstagramStatus, and an unlocked template
                // shows neither.
                badgePackStatus.isVisible = item.templateState.let { state ->
                    state.isLocked &&
                        state.lockedReason == ProductPreviewTemplateLockedReason.PREMIUM_CONTENT
                }

                badgeInstagramStatus.isVisible = item.templateState.let { state ->
                    state.isLocked &&
                        state.lockedReason == ProductPreviewTemplateLockedReason.NEEDS_TO_FOLLOW_UNFOLD
                }

                // Set on every bind, so a recycled cell always shows the button.
                toggleFavoriteButton.isVisible = true

                toggleFavoriteButton.setImageResource(
                    if (item.templateState.isFavorite) {
                        R.drawable.ic_heart_filled
                    } else {
                        R.drawable.ic_heart_stroke
                    }
                )

                previewImage.render(
                    imageUrl = item.templateState.template.thumbnail.image,
                    videoUrl = item.templateState.template.thumbnail.video,
                )

                // Rewritten on every bind, so the root tag always matches the template currently
                // bound to the recycled cell.
                root.tag = item.templateState.template.templateId
            }
        }

        override fun onAttached() {
            // Paired with release in onDetached; the adapter calls both from its window attach and
            // detach callbacks.
            itemBinding.previewImage.attached(lifecycle)
        }

        override fun onDetached() {
            itemBinding.previewImage.release()
        }
    }

    class EmptyTemplateViewHolder(view: View) : BaseTemplateViewHolder(view)

    class TemplateHeaderViewHolder(
        private val itemBinding: ItemTemplateHeaderBinding
    ) : BaseTemplateViewHolder(itemBinding.root) {

        override fun bindView(unParsedItem: TemplateAdapterItem) {
            // The cast relies on HeaderSeparator being the only item mapped to
            // COLLECTION_HEADER_VIEW_TYPE.
            val item = unParsedItem as TemplateAdapterItem.HeaderSeparator
            itemBinding.title.setText(item.headerTitle)
        }
    }

    companion object {
        /**
         * These constants are public because TemplatePickerPageItemDecoration matches on them to
         * pick cell offsets.
         */
        const val COLLECTION_HEADER_VIEW_TYPE = 1

        const val COLLECTION_TEMPLATE_VIEW_TYPE = 2

        const val COLLECTION_EMPTY_TEMPLATE_VIEW_TYPE = 3
    }
}
