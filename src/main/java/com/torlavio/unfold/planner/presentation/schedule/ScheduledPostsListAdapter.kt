/*
 * Shows scheduled posts as RecyclerView rows, letting ListAdapter diff each submitted list with
 * SimpleItemDiffCallback. Each row shows the date and time, a Glide-loaded media image, a bell for
 * reminders, and an action button. The button shows a red alert icon for failed auto-posts and a
 * themed close icon otherwise. Click listeners are set once per holder and look up the row's
 * current item when tapped. They then call InteractionListener: a row tap selects the post, and an
 * action tap reports either the error or a delete, depending on hasError.
 */
package com.torlavio.unfold.planner.presentation.schedule

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.torlavio.unfold.library.design.recyclerview.SimpleItemDiffCallback
import com.torlavio.unfold.planner.domain.schedule.entity.PlannerAutomaticScheduleStatus
import com.torlavio.unfold.planner.domain.schedule.entity.PlannerScheduleType
import com.torlavio.unfold.planner.presentation.R
import com.torlavio.unfold.planner.presentation.databinding.ViewScheduledPostsItemBinding
import com.torlavio.unfold.planner.presentation.schedule.entity.ScheduledMediaViewEntity
import com.torlavio.unfold.library.design.R as DesignR

class ScheduledPostsListAdapter(
    private val interactionListener: InteractionListener
) : ListAdapter<ScheduledMediaViewEntity, ScheduledPostsListAdapter.ViewHolder>(SimpleItemDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.view_scheduled_posts_item, parent, false)
        return ViewHolder(view)
    }

    /**
     * bind resets every part of the row that changes with the post, so a recycled view keeps no
     * icon, tint or image from an earlier post.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(post = getItem(position))
    }

    interface InteractionListener {
        fun onAutomaticScheduledErrorClicked(schedule: ScheduledMediaViewEntity)
        fun onScheduledPostSelected(schedule: ScheduledMediaViewEntity)
        fun onDeleteScheduledPostClicked(schedule: ScheduledMediaViewEntity)
    }

    /**
     * Declared inner so its click handlers can call the adapter's getItem and reach
     * interactionListener.
     */
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        /**
         * Listeners are registered once here rather than in bind, and the item is read at click
         * time so it matches the current list.
         */
        init {
            val binding = ViewScheduledPostsItemBinding.bind(itemView)
            // A holder that is being removed or not yet laid out reports NO_POSITION (-1), and
            // getItem(-1) would throw, so such taps are ignored.
            binding.root.setOnClickListener { if (bindingAdapterPosition != RecyclerView.NO_POSITION) onItemClick(getItem(bindingAdapterPosition)) }
            binding.action.setOnClickListener { if (bindingAdapterPosition != RecyclerView.NO_POSITION) onActionClick(getItem(bindingAdapterPosition)) }
        }

        fun bind(post: ScheduledMediaViewEntity) {
            val binding = ViewScheduledPostsItemBinding.bind(itemView)
            binding.date.text = post.formattedDate
            binding.time.text = post.formattedTime

            // Calling into on the same ImageView replaces any earlier request for it, so a slow
            // load for a previous post cannot land in this row.
            Glide.with(itemView.context)
                .load(post.media.mediaUrl)
                .into(binding.mediaIcon)

            setupBellIcon(binding.date, post)
            setupActionButton(binding.action, post)
        }

        private fun onItemClick(schedule: ScheduledMediaViewEntity) {
            interactionListener.onScheduledPostSelected(schedule)
        }

        private fun onActionClick(schedule: ScheduledMediaViewEntity) {
            if (schedule.hasError()) {
                onErrorClick(schedule)
            } else {
                onDeleteClick(schedule)
            }
        }

        private fun onDeleteClick(schedule: ScheduledMediaViewEntity) {
            interactionListener.onDeleteScheduledPostClicked(schedule)
        }

        private fun onErrorClick(schedule: ScheduledMediaViewEntity) {
            interactionListener.onAutomaticScheduledErrorClicked(schedule)
        }

        /**
         * Drawable order is start/left, top, end/right, bottom, so the bell sits after the date
         * text. Auto-posts pass null, which clears a bell left over from a recycled reminder row.
         */
        private fun setupBellIcon(textView: TextView, post: ScheduledMediaViewEntity) {
            val icon: Drawable? = when (post.type) {
                PlannerScheduleType.REMINDER -> {
                    ContextCompat.getDrawable(textView.context, DesignR.drawable.ic_bell)
                }
                PlannerScheduleType.AUTO_POST -> {
                    null
                }
            }

            textView.setCompoundDrawablesWithIntrinsicBounds(null, null, icon, null)
        }

        private fun setupActionButton(button: AppCompatImageView, post: ScheduledMediaViewEntity) {
            button.setImageResource(if (post.hasError()) DesignR.drawable.ic_issue_alert else DesignR.drawable.ic_close)

            val defaultIconColorRes = TypedValue()
            // Passing true resolves references so that data holds the final color int, which is
            // then used directly as the tint.
            button.context.theme.resolveAttribute(DesignR.attr.scheduledPostDeleteIconTint, defaultIconColorRes, true)
            val defaultIconColor = defaultIconColorRes.data
            val redColor = ContextCompat.getColor(button.context, DesignR.color.color_universal_red)

            button.imageTintList = ColorStateList.valueOf(if (post.hasError()) redColor else defaultIconColor)
        }

        /**
         * Only a failed auto-post counts: AUTO_POST with ERROR gives true, while a REMINDER with
         * any status gives false and so takes the close icon and delete path.
         */
        private fun ScheduledMediaViewEntity.hasError(): Boolean =
            type == PlannerScheduleType.AUTO_POST && status == PlannerAutomaticScheduleStatus.ERROR

    }
}
